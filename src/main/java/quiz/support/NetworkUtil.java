package quiz.support;

import android.content.Context;

import brinoria.quiz.supports.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NetworkUtil {
	/** The date days from today, as yyyy-MM-dd (the form the daily test's rows carry). */
	public static String getDate(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, days);
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
	}

	public static boolean isOnline(Context context) {
		return Utility.INSTANCE.isNetworkAvailable(context);
	}
}
