package pdfstore.lib.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Plain HTTP calls of the PDF store. */
public class HttpHandler {

    /**
     * POSTs the entries of all the maps as one form (application/x-www-form-urlencoded) to the
     * URL and returns the response body. Fails with an IOException on a network error or an
     * error status.
     */
    public String postRequest(String requestURL, ArrayList<HashMap<String, String>> values) throws IOException {
        StringBuilder form = new StringBuilder();
        for (HashMap<String, String> map : values) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (form.length() > 0) form.append('&');
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(form.toString().getBytes("UTF-8"));
            }
            StringBuilder response = new StringBuilder();
            try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
                String line;
                while ((line = br.readLine()) != null) {
                    response.append(line);
                }
            }
            return response.toString();
        } finally {
            conn.disconnect();
        }
    }
}
