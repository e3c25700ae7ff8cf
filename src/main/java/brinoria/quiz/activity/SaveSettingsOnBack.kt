/*
 * Extension on CategoryListActivity that only calls its saveSettings.
 */
package brinoria.quiz.activity

internal fun CategoryListActivity.saveSettingsOnBack() {
    saveSettings()
}
