/*
 * Passes categoryList to mainListAdapter even when the list is empty.
 */
package brinoria.quiz.activity

internal fun CategoryListActivity.showUpdatedPractice() {
    mainListAdapter.setMainList(categoryList)
}
