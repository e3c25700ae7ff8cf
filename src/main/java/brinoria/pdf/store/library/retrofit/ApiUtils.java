/*
 * Builds the API service against a fixed base URL.
 */
package brinoria.pdf.store.library.retrofit;

public class ApiUtils {

    private static final String BASE_URL = "https://store.example/pdf_store/";

    private ApiUtils() {}

    public static APIService getAPIService() {

        // Creates a new service proxy on each call.
        return RetrofitClient.getClient(BASE_URL).create(APIService.class);
    }
}
