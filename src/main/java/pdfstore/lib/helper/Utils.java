package pdfstore.lib.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

import brinoria.quiz.R;

/**
 * The PDF store's settings, set by the app before it opens a store screen (through
 * brinoria.pdf.store.library.Utils), and small helpers of the store's screens.
 */
public class Utils {
    /** Language of the store screens, set by setLocale. */
    public static String languageCode = "en";
    /** The loading dialog last made by loadingDialog; the payment tasks close it. */
    public static Dialog loading;

    private static final SharedPreference prefs = new SharedPreference();

    /** Colour of the store's bars, e.g. "#7480FF". */
    public static void set_color_code(Context context, String colorCode) {
        prefs.putString(context, "color_code", colorCode);
    }

    /** Campaign sent with a payment request. */
    public static void set_campaign(Context context, String campaign) {
        prefs.putString(context, "campaign", campaign);
    }

    public static void setLocale(Context context, String language) {
        languageCode = language;
    }

    /** Class name of the app's entry screen, opened when the store is left and nothing is below it. */
    public static void app_name_string(Context context, String entryClassName) {
        prefs.putString(context, "app_name", entryClassName);
    }

    /** Category of the products listed (empty: all). */
    public static void set_category(Context context, String category) {
        prefs.putString(context, "category", category);
    }

    public static int getThemeColor(Context context) {
        return Color.parseColor(prefs.getString(context, "color_code"));
    }

    public static void applyLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static Dialog loadingDialog(Context context, String message, boolean cancelable) {
        loading = new Dialog(context);
        loading.setContentView(R.layout.loading_dialog_lay);
        ((TextView) loading.findViewById(R.id.loadingText)).setText(message);
        loading.setCancelable(cancelable);
        return loading;
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes a store screen. When it is the last screen of its task (the store was opened from a
     * link), the app's entry screen set through app_name_string opens first.
     */
    public static void closeStore(Activity activity) {
        if (activity.isTaskRoot()) {
            activity.startActivity(new Intent().setClassName(activity, prefs.getString(activity, "app_name")));
        }
        activity.finish();
    }
}
