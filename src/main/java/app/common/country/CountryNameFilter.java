package app.common.country;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only what a country name holds into the learn search box: letters, spaces, apostrophes,
 * hyphens and dots.
 */
public class CountryNameFilter implements InputFilter {
    public static final CountryNameFilter INSTANCE = new CountryNameFilter();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetter(c) && !Character.isSpaceChar(c) && "'-.".indexOf(c) < 0) {
                return "";
            }
        }
        return null;
    }
}
