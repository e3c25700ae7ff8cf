/*
 * Shows topics by passing the current list straight to the adapter, without an empty check.
 */
package brinoria.quiz.activity

internal suspend fun CategoryListActivity.showTopics() {
    mainListAdapter.setMainList(categoryList)
}
