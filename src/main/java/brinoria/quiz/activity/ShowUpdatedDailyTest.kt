/*
 * Works like the daily-test view: it lists the rows when any exist, otherwise it shows the empty
 * layout and message.
 */
package brinoria.quiz.activity

import android.view.View

internal suspend fun CategoryListActivity.showUpdatedDailyTest() {
    if (categoryList.isNotEmpty()) {
        mainListAdapter.setMainList(categoryList)
    } else {
        binding.emptyLay.visibility = View.VISIBLE
        binding.emptyText.text = "No Test Available"
    }
}
