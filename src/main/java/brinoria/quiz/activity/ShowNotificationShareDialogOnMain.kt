package brinoria.quiz.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the share list in the calling context, then shows the dialog on the main thread.
suspend fun shareNotification(activity: WebViewActivity) {
    // The caller resumes only once the dialog is showing; withContext returns after its block
    // finishes.
    activity.getShareList(activity).let { list ->
        withContext(Dispatchers.Main) {
            showNotificationShareDialog(activity, list)
        }
    }
}
