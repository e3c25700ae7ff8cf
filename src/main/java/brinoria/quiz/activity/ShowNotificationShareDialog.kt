/*
 * Creates a share dialog from the list, stores it on the activity, then shows it;
 * shareNotification calls this on the main thread.
 */
package brinoria.quiz.activity

import brinoria.quiz.supports.CustomDialog

fun showNotificationShareDialog(activity: WebViewActivity, list: ArrayList<HashMap<String, Any>>) {
    activity.shareDialog = CustomDialog.shareDialog(activity, list)
    // The field was assigned on the line above, so it is non-null here.
    activity.shareDialog!!.show()
}
