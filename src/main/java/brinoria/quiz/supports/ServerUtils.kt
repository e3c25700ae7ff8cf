/*
 * Sends this device's registration details to the server and, on a valid reply, records the result
 * in shared preferences. fcmRegisterOrUpdate gathers the Android ID, stored regId, app version, OS
 * release and stored screen metrics, then passes them to fcmProcess. fcmProcess packs them into
 * one map and picks the register or update endpoint. The request runs asynchronously through
 * Retrofit's enqueue, so the caller returns before any reply arrives.
 */
package brinoria.quiz.supports

import android.content.Context
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import brinoria.quiz.R
import brinoria.quiz.retrofit.RetrofitClient
import brinoria.quiz.sharedpreference.SharedPreference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ServerUtils {

    /**
     * The screen values are only read here, so they must already be stored in SharedPreference
     * under these keys.
     */
    fun fcmRegisterOrUpdate(context: Context, fcmMode: String) {
        val email = Utility.getAndroidId(context)
        val regId = SharedPreference.getString(context,"regId")
        val vname = Utility.getVersionName(context)
        val vcode = Utility.getVersionCode(context).toString() + ""
        val andver = Build.VERSION.RELEASE
        val sw = context.resources.getString(R.string.screen_identification)
        val asw = SharedPreference.getString(context,"smallestWidth")
        val w = SharedPreference.getString(context,"widthPixels")
        val h = SharedPreference.getString(context,"heightPixels")
        val d = SharedPreference.getString(context,"density")
        fcmProcess(context, fcmMode, email, regId, vname, vcode, andver, sw, asw, w, h, d)
    }

    private fun fcmProcess(context: Context, fcmMode: String, email: String, regId: String, vname: String, vcode: String, andver: String, sw: String, asw: String, w: String, h: String, d: String) {
        val map = hashMapOf("email" to email, "regId" to regId, "vname" to vname, "vcode" to vcode, "andver" to andver, "sw" to sw, "asw" to asw, "w" to w, "h" to h, "d" to d)
        // Any mode other than exactly "register" goes to the update endpoint.
        val apiInterface = if (fcmMode == "register") {
            RetrofitClient.myApi.fcmRegister(map)
        } else {
            RetrofitClient.myApi.fcmUpdate(map)
        }
        apiInterface.enqueue(object : Callback<List<HashMap<String, Any>>> {
            override fun onResponse(call: Call<List<HashMap<String, Any>>>, response: Response<List<HashMap<String, Any>>>) {
                Log.i(Constants.responseTag, "fcmProcess success : " + Gson().toJson(response.body()))
                // Only the first map in the reply is read. When its isvalid is 1.0, isvalid is set
                // and the current version code is saved under both vcode and fcm_update.
                if (response.body() != null) {
                    val k = response.body()!!
                    // The map values are untyped, so JSON numbers arrive as Double and the isvalid flag
                    // is compared with 1.0 rather than 1.
                    if (((k as List<*>)[0] as HashMap<*, *>)["isvalid"] as Double == 1.0) {
                        println("======FCM register successfully")
                        SharedPreference.putInt(context,"isvalid",1)
                        SharedPreference.putInt(context,"vcode",Utility.getVersionCode(context))
                        SharedPreference.putInt(context,"fcm_update",Utility.getVersionCode(context))
                    }
                }

            }

            // Failures are only logged, so nothing is stored and no retry happens here.
            override fun onFailure(call: Call<List<HashMap<String, Any>>>, t: Throwable) {
                Log.i(Constants.responseTag, "fcmProcess failed : " + t.message)
            }
        })
    }
}
