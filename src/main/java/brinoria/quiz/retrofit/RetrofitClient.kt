package brinoria.quiz.retrofit

import android.os.Handler
import android.os.Looper
import brinoria.quiz.supports.SecureConstants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit client for the app's server. The base URL comes from SecureConstants, read when the
 * api is first used.
 */
object RetrofitClient {
    val myApi: ApiInterface by lazy {
        Retrofit.Builder()
            .baseUrl(SecureConstants.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit gives them on Android (the callers touch views).
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiInterface::class.java)
    }
}
