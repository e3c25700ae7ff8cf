/*
 * Volley string request whose form body carries one field, "action"; the answer and any error go
 * to the listeners passed to StringRequest.
 */
package quiz.support;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Asks the quiz server for the day's test: a form post of "action". */
public class DailyTestRequest extends StringRequest {
	private final String action;

	public DailyTestRequest(Context context, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String action) {
		super(method, url, listener, errorListener);
		this.action = action;
	}

	/**
	 * Volley encodes the returned map as the form body; each call builds a fresh map.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("action", action);
		return params;
	}
}
