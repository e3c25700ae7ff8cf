/*
 * Makes the ad area visible, loads a banner into it, then shows the question list.
 */
package brinoria.quiz.activity

import android.view.View

internal suspend fun CategoryListActivity.showQuestions() {
    binding.adsLay.visibility = View.VISIBLE
    banner_ad_load(binding.adsLay)
    mainListAdapter.setMainList(categoryList)
}
