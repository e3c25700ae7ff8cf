package brinoria.quiz.retrofit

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
            .build()
            .create(ApiInterface::class.java)
    }
}
