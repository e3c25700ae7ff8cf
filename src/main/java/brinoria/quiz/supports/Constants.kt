/*
 * Holds compile-time string constants: the dialog and toast messages shown to users, the app name,
 * and the tags passed to logging calls such as those in ServerUtils and Utility.
 */
package brinoria.quiz.supports

object Constants {
    const val adnotloadContent = "Rewarded ads not loaded. Please try again"
    const val rewardedContent = "If you want to get 50-50 option Please watch rewarded video. Do you want to continue?"
    const val settingsExitContent = "Do you want to save changes?"
    const val exitContent = "Are you sure want to exit?"
    const val testExitContent = "Are you sure want to finish?"
    const val deleteContent = "Are you sure want to delete?"
    const val pressAgain = "Press one more time to exit"
    const val netCheck = "Please check your internet connection"
    const val somethingWrong = "Something went wrong\n Please try again..."
    const val appName = "GK Quiz"

    /**
     * These are log tags. ServerUtils logs responses under responseTag and Utility logs under tag,
     * so changing a value changes which log filters match.
     */
    const val referrerTag = "installReferrer"
    const val firebaseTag = "firebaseMessaging"
    const val tag = "dragon_test"
    const val androidIdTag = "android_id"
    const val responseTag = "serverResponse"
    const val adListener = "AdListener"
    const val myTag = "shadow_clone"
    const val receiverTag = "shadow_receiver"

    const val crazyTag = "crazy_man"
}
