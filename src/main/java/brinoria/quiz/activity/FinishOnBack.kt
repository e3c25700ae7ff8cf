/*
 * Extension on CategoryListActivity that only calls finish.
 */
package brinoria.quiz.activity

internal fun CategoryListActivity.finishOnBack() {
    finish()
}
