package shared.core.country;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import brinoria.quiz.countryquiz.MainActivity;

/**
 * Opens the country page of a search result. Swipe_Activity takes the page position of the
 * country in the details table as "id", not its database id, so the id is looked up there.
 */
public class ResultItemClickListener implements AdapterView.OnItemClickListener {
	private final MainActivity activity;

	public ResultItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int page = 0;
		Cursor cursor = activity.resultCallback.getQry("SELECT id FROM details");
		while (cursor.moveToNext()) {
			if (cursor.getInt(0) == activity.searchIds.get(position)) {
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
