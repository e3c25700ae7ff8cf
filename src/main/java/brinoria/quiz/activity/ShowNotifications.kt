/*
 * Shows notifications with a banner ad. When the list is empty, only the empty layout appears and
 * no ad loads.
 */
package brinoria.quiz.activity

import android.view.View

internal suspend fun CategoryListActivity.showNotifications() {
    if (categoryList.isNotEmpty()) {
        binding.adsLay.visibility = View.VISIBLE
        banner_ad_load(binding.adsLay)
        mainListAdapter.setMainList(categoryList)
    } else {
        binding.emptyLay.visibility = View.VISIBLE
    }
}
