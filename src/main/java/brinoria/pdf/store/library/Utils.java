package brinoria.pdf.store.library;

import android.content.Context;

/**
 * What the app sets before it opens the PDF store: colour, campaign, language, the app's entry
 * screen and the product category. The settings are kept by pdfstore.lib.helper.Utils.
 */
public class Utils {

    public static void set_color_code(Context context, String colorCode) {
        pdfstore.lib.helper.Utils.set_color_code(context, colorCode);
    }

    public static void set_campaign(Context context, String campaign) {
        pdfstore.lib.helper.Utils.set_campaign(context, campaign);
    }

    public static void setLocale(Context context, String language) {
        pdfstore.lib.helper.Utils.setLocale(context, language);
    }

    public static void app_name_string(Context context, String entryClassName) {
        pdfstore.lib.helper.Utils.app_name_string(context, entryClassName);
    }

    public static void set_category(Context context, String category) {
        pdfstore.lib.helper.Utils.set_category(context, category);
    }
}
