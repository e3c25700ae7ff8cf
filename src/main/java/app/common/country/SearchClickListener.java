package app.common.country;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brinoria.quiz.countryquiz.Learn_activity;

/**
 * Search icon, shown while the box holds text: the list is already filtered as the user types, so
 * it closes the keyboard and hides the cursor.
 */
public class SearchClickListener implements View.OnClickListener {
    private final Learn_activity activity;

    public SearchClickListener(Learn_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchBox.getWindowToken(), 0);
        activity.searchBox.setCursorVisible(false);
    }
}
