/*
 * Reads every row of noti_cal into parallel arrays and lists them, with a placeholder text when
 * there are none. Tapping a row sets its isclose to 1, shows its title and message in an alert,
 * and rebuilds the list so the read state shows at once. The back button and the Back key both
 * restart HomeScreen with the "from" extra "otherscreen". The database stays open until onDestroy.
 */
package brinoria.quiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The notification list HomeScreen opens (drawer and toolbar bell): the messages of its "mydb"
 * table noti_cal, newest first. Opening one shows it and marks it read (isclose 1). HomeScreen
 * finishes itself before starting this screen, so Back goes home again.
 */
public class Noti_Fragment extends Activity {

	SQLiteDatabase myDB;
	/**
	 * Parallel arrays indexed by list position: Id holds the row ids used for updates, and Id1
	 * holds the numbers shown in the list.
	 */
	String[] Id, Id1, title, message;
	int[] isRead;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gk_noti_fragment);
		myDB = openOrCreateDatabase("mydb", Context.MODE_PRIVATE, null);
		// The table may not exist yet if no message has been stored, so it is created with all its
		// columns before the first query.
		myDB.execSQL("CREATE TABLE IF NOT EXISTS " + "noti_cal" + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		showList();
	}

	void showList() {
		Cursor c = myDB.rawQuery("select id, title, message, isclose from noti_cal order by id desc", null);
		int cc = c.getCount();
		Id = new String[cc];
		Id1 = new String[cc];
		title = new String[cc];
		message = new String[cc];
		isRead = new int[cc];
		for (int i = 0; i < cc; i++) {
			c.moveToPosition(i);
			Id[i] = c.getString(0);
			// Numbers follow list order, not row id: rows 7, 5 and 2 are shown as 1, 2 and 3.
			Id1[i] = "" + (i + 1);
			title[i] = c.getString(1);
			message[i] = c.getString(2);
			isRead[i] = c.getInt(3);
		}
		c.close();
		TextView txtNoNotification = (TextView) findViewById(R.id.txtNoNotification);
		txtNoNotification.setVisibility(cc == 0 ? View.VISIBLE : View.GONE);
		ListView list = (ListView) findViewById(R.id.list);
		list.setAdapter(new CustomListNotification(this, Id1, title, message, isRead));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Uses the row id, because the position only indexes the arrays built by the last
				// showList call.
				myDB.execSQL("update noti_cal set isclose=1 where id=?", new Object[]{Id[position]});
				new AlertDialog.Builder(Noti_Fragment.this).setTitle(title[position])
						.setMessage(message[position]).setPositiveButton("OK", null).show();
				// Rebuilds the arrays and the adapter from the database, so the row just opened
				// shows as read.
				showList();
			}
		});
	}

	@Override
	public void onBackPressed() {
		Intent i = new Intent(this, HomeScreen.class);
		i.putExtra("from", "otherscreen");
		startActivity(i);
		finish();
	}

	@Override
	protected void onDestroy() {
		myDB.close();
		super.onDestroy();
	}
}
