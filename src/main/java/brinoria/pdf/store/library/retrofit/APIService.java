/*
 * Retrofit interface whose calls send form-encoded POST bodies built from the given map.
 * Get_product and getPaymentType post to the same path, so only the form fields in the map tell
 * the two requests apart.
 */
package brinoria.pdf.store.library.retrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.pdf.store.library.pojo.BrinoriaPdfGetPaymentStatus;
import brinoria.pdf.store.library.pojo.BrinoriaPdfGetPaymentToken;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {

    @FormUrlEncoded
    @POST("api/index.php")
    Call<ArrayList<HashMap<String, Object>>> Get_product(@FieldMap Map<String, String> stringStringMap);

    @FormUrlEncoded
    @POST("paytm/pgRedirect_app.php")
    Call<List<BrinoriaPdfGetPaymentToken>> getPaymentToken(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/index.php")
    Call<List<BrinoriaPdfGetPaymentStatus>> getPaymentType(@FieldMap Map<String, String> map);

}
