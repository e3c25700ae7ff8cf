/*
 * Shows the current daily tests in the list, or an empty-state message when there are none.
 */
package brinoria.quiz.activity

import android.view.View

internal suspend fun CategoryListActivity.showDailyTest() {
    if (categoryList.isNotEmpty()) {
        mainListAdapter.setMainList(categoryList)
    } else {
        binding.emptyLay.visibility = View.VISIBLE
        binding.emptyText.text = "No Test Available"
    }
}
