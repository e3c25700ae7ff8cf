/*
 * Returns values from native code; the init block loads the library before any external call runs.
 */
package brinoria.quiz.supports

import kotlin.jvm.JvmStatic

object SecureConstants {
    init {
        System.loadLibrary("native-lib")
    }

    @JvmStatic external fun getBaseUrl(): String
    @JvmStatic external fun getPrivacyPolicyUrl(): String
    @JvmStatic external fun getBillingKey(): String
}
