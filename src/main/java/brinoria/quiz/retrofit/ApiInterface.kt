/*
 * Declares five Retrofit endpoints, each a form-encoded POST whose path is resolved against the
 * client's base URL. Every map entry becomes one form field, and each reply is parsed as a list of
 * string-keyed maps once the returned Call is executed or enqueued.
 */
package brinoria.quiz.retrofit

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiInterface {
    @FormUrlEncoded
    @POST("apps/appfeedback.php")
    fun sendFeedback(@FieldMap params: Map<String, String>): Call<List<HashMap<String, Any>>>

    @FormUrlEncoded
    @POST("apps/referrer.php")
    fun sendInstallReferrer(@FieldMap map: Map<String, String>): Call<List<HashMap<String, Any>>>

    @FormUrlEncoded
    @POST("quiz/getquiz.php")
    fun getOnlineTest(@FieldMap params: Map<String, String>): Call<List<HashMap<String, Any>>>

    @FormUrlEncoded
    @POST("appgcm/gcmquiz/register.php")
    fun fcmRegister(@FieldMap params: Map<String, String>): Call<List<HashMap<String, Any>>>

    @FormUrlEncoded
    @POST("appgcm/gcmquiz/update.php")
    fun fcmUpdate(@FieldMap params: Map<String, String>): Call<List<HashMap<String, Any>>>


}
