package brinoria.quiz.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Builds the share list in the calling context, then shows the dialog on the main thread.
suspend fun linkDataResult(activity: WebViewActivity) {
    // The call resumes only after the dialog is shown, because withContext waits for its block.
    activity.getShareList(activity).let { list ->
        withContext(Dispatchers.Main) {
            showShareDialog(activity, list)
        }
    }
}
