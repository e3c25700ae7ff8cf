/*
 * Passes categoryList to mainListAdapter when it has items; otherwise hides adsLay and shows
 * emptyLay.
 */
package brinoria.quiz.activity

import android.view.View

internal fun CategoryListActivity.showUpdatedNotifications() {
    if (categoryList.isNotEmpty()) {
        mainListAdapter.setMainList(categoryList)
    } else {
        binding.adsLay.visibility = View.GONE
        binding.emptyLay.visibility = View.VISIBLE
    }
}
