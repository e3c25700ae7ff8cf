/*
 * Runs once at process start, before any activity or receiver uses these services. It initialises
 * Firebase, opens both Room database singletons through getInstance, then initialises the Paytm
 * SDK, in that order.
 */
package brinoria.quiz.application

import android.app.Application
import com.google.firebase.FirebaseApp
import net.one97.paytm.nativesdk.PaytmSDK
import brinoria.quiz.room.database.AppDatabase
import brinoria.quiz.room.database.AppInternalDatabase

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this@MyApplication)
        AppDatabase.getInstance(this@MyApplication)
        AppInternalDatabase.getInstance(this@MyApplication)
        PaytmSDK.init(this)
    }
}
