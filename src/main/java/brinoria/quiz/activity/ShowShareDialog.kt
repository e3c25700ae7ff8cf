/*
 * Creates a share dialog from the list, stores it on the activity, and shows it; linkDataResult
 * calls this on the main thread.
 */
package brinoria.quiz.activity

import brinoria.quiz.supports.CustomDialog

fun showShareDialog(activity: WebViewActivity, list: ArrayList<HashMap<String, Any>>) {
    activity.shareDialog = CustomDialog.shareDialog(activity, list)
    // Non-null here because the previous line just assigned the field.
    activity.shareDialog!!.show()
}
