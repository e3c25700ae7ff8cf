/*
 * Sends one JSON POST request over HttpURLConnection and reads the whole response as UTF-8 text.
 * It blocks the calling thread for up to 15 seconds to connect and 15 seconds for each read.
 */
package brinoria.quiz;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts a JSON body to a server address and returns the answer (ServerUtilities). */
public class HttpHandler {

	/** Returns the response body, or null when the call fails. */
	public String makeServiceCall(String reqUrl, JSONObject body) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(reqUrl).openConnection();
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream os = conn.getOutputStream();
			os.write(body.toString().getBytes("UTF-8"));
			os.close();
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line ends, so each line gets a newline back, and a response with
				// any content always ends with one.
				sb.append(line).append('\n');
			}
			reader.close();
			return sb.toString();
		} catch (Exception e) {
			System.out.println("HttpHandler: " + e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
