/*
 * Passes the current category list to the adapter unchanged, even when it is empty.
 */
package brinoria.quiz.activity

internal suspend fun CategoryListActivity.showSubTakeTestList() {
    mainListAdapter.setMainList(categoryList)
}
