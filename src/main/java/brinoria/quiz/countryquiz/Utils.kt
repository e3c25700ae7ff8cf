package brinoria.quiz.countryquiz

import android.app.ProgressDialog
import android.content.Context
import brinoria.quiz.supports.Utility

/**
 * Helpers the country pages call by this package's name: the network check, whether an app (Google
 * Maps) is installed, and the progress dialog a page may leave open, dismissed in onPause.
 */
object Utils {

    @JvmField
    var mProgress: ProgressDialog? = null

    fun isNetworkAvailable(context: Context): Boolean = Utility.isNetworkAvailable(context)

    fun appInstalledOrNot(context: Context, uri: String): Boolean = Utility.appInstalledOrNot(uri, context)
}
