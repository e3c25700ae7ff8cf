/*
 * Hands the current practice list straight to the adapter, with no empty-state check.
 */
package brinoria.quiz.activity

internal suspend fun CategoryListActivity.showPractice() {
    mainListAdapter.setMainList(categoryList)
}
