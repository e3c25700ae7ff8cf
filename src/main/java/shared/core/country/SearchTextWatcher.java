/*
 * Runs the whole search from onTextChanged; the other two callbacks do nothing. The shared lists
 * are cleared, refilled from one LIKE query and wrapped in a fresh adapter. searchIds and
 * searchNames are filled together, so they stay index-aligned for ResultItemClickListener, which
 * reads searchIds at the clicked position.
 */
package shared.core.country;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import brinoria.quiz.countryquiz.DataBaseHelper1;
import brinoria.quiz.countryquiz.MainActivity;

/**
 * Live search of the country home: each change fills searchNames/searchIds with the countries whose
 * name holds the typed text and shows them in the result list; an empty box hides the list again.
 */
public class SearchTextWatcher implements TextWatcher {
	private final MainActivity activity;

	public SearchTextWatcher(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Cleared before the empty check as well, so erasing the text leaves no stale results
		// behind for a later click.
		activity.searchNames.clear();
		activity.searchIds.clear();
		if (s.length() == 0) {
			activity.micIcon.setVisibility(View.VISIBLE);
			activity.searchIcon.setVisibility(View.INVISIBLE);
			activity.resultList.setVisibility(View.GONE);
			activity.txtNo.setVisibility(View.GONE);
			return;
		}
		activity.micIcon.setVisibility(View.INVISIBLE);
		activity.searchIcon.setVisibility(View.VISIBLE);
		// The helper is opened lazily on the first non-empty search and kept on the activity,
		// where ResultItemClickListener queries it too.
		if (activity.resultCallback == null) {
			activity.resultCallback = new DataBaseHelper1(activity);
		}
		// The typed text is a bound argument inside % wildcards, so "ind" matches any country
		// whose name holds it anywhere. SQLite's LIKE ignores ASCII case, so "IND" matches the
		// same rows.
		Cursor cursor = activity.resultCallback.getReadableDatabase().rawQuery(
				"SELECT id, country FROM details where country like ?", new String[] { "%" + s + "%" });
		while (cursor.moveToNext()) {
			activity.searchIds.add(cursor.getInt(0));
			activity.searchNames.add(cursor.getString(1));
		}
		cursor.close();
		activity.resultAdapter = activity.new SearchResultAdapter();
		activity.resultList.setAdapter(activity.resultAdapter);
		// With no match, txtNo takes the list's place.
		boolean found = !activity.searchNames.isEmpty();
		activity.resultList.setVisibility(found ? View.VISIBLE : View.GONE);
		activity.txtNo.setVisibility(found ? View.GONE : View.VISIBLE);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
