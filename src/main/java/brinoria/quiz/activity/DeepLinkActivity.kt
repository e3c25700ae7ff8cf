package brinoria.quiz.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import brinoria.pdf.store.library.Utils
import brinoria.pdf.store.library.WebDetailsSingle

class DeepLinkActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appLinkAction = intent.action
        val appLinkData = intent.dataString
        val uriPath = intent.data
        // Both conditions are needed, and the non-null data string also makes uriPath non-null for
        // toString below.
        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            Log.i("shadow_clone", "DeepLink Inside if")

            Log.i("shadow_clone", "DeepLink uriPath = $uriPath")
            val path = uriPath.toString().replace("gkquiz://gkquiz/".toRegex(), "")
            Log.i("shadow_clone", "DeepLink path = $path")
            // Matching is exact and case-sensitive, so "Practice" or "practice/" falls through to
            // else.
            when (path) {
                "practice" -> {
                    val intent = Intent(this, CategoryListActivity::class.java)
                    intent.putExtra("title", "Practice")
                    intent.putExtra("category", "practice_one")
                    // CLEAR_TOP removes any activities above an existing instance of the target in
                    // the task.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                "test" -> {
                    val intent = Intent(this, CategoryListActivity::class.java)
                    intent.putExtra("title", "Take a Test")
                    intent.putExtra("category", "take_test")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                "lesson" -> {
                    val intent = Intent(this, CategoryListActivity::class.java)
                    intent.putExtra("title", "Lesson to Study")
                    intent.putExtra("category", "learn_to_study")
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
                else -> {
                    Log.i("shadow_clone", "DeepLink in side else")
                    if (isPdfStoreLink(path)) {
                        Log.i("shadow_clone", "DeepLink in side pdf")
                        Utils.set_color_code(this, "#7480FF")
                        Utils.set_campaign(this, "GKQUIZ")
                        Utils.setLocale(this, "en")
                        Utils.app_name_string(this, "brinoria.quiz.activity.SplashScreenActivity")
                        Utils.set_category(this, "")
                        val i = Intent(this, WebDetailsSingle::class.java)
                        // Passes the stripped path, which may have no scheme, rather than the
                        // original URI.
                        i.putExtra("url", path)
                        i.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(i)
                        finish()
                    } else {
                        Log.i("shadow_clone", "DeepLink in side else 2")
                        val intent = Intent(this, SplashScreenActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }
                }
            }
        } else {
            val intent = Intent(this, SplashScreenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    private fun isPdfStoreLink(link: String): Boolean {
        val parsed = Uri.parse(link)
        val uri = if (parsed.scheme == null) Uri.parse("https://$link") else parsed
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        if (host != "store.example" && !host.endsWith(".store.example")) return false
        // A null path yields null, which is not equal to true, so the result is false.
        return uri.path?.startsWith("/pdf_store", ignoreCase = true) == true
    }
}
