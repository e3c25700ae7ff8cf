package app.common.country;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import brinoria.quiz.countryquiz.DataBaseHelper1;
import brinoria.quiz.countryquiz.Learn_activity;

/**
 * Opens the page of the tapped country. The list may be a search result, and Swipe_Activity takes
 * the page position of the country in the details table as "id", so the position is looked up by
 * the country's id.
 */
public class CountryItemClickListener implements AdapterView.OnItemClickListener {
    private final Learn_activity activity;

    public CountryItemClickListener(Learn_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int page = 0;
        Cursor cursor = new DataBaseHelper1(activity).getQry("SELECT id FROM details");
        while (cursor.moveToNext()) {
            if (cursor.getInt(0) == Learn_activity.countries.get(position).getId()) {
                page = cursor.getPosition();
                break;
            }
        }
        cursor.close();
        Intent intent = new Intent();
        intent.setClassName(activity, "brinoria.quiz.countryquiz.Swipe_Activity");
        intent.putExtra("id", page);
        activity.startActivity(intent);
    }
}
