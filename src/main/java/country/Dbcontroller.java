/*
 * Wraps a SQLite database shipped as an app asset and answers every lookup the quiz screens make
 * against its details table. createDataBase copies the asset over the file SQLiteOpenHelper keeps,
 * so the schema and rows come from that asset and never from onCreate. Each list method opens the
 * helper's database into the shared database field and runs one or more queries. It turns every
 * row into a Flagdetails built from the same 38 positional arguments, closes its cursors and
 * returns the list. The quiz methods hand back open cursors instead, and close() shuts both the
 * field's handle and the helper's connection.
 */
package country;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import brinoria.quiz.countryquiz.Flagdetails;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses SQLiteOpenHelper for its file location and cached connection, with onCreate and onUpgrade
 * both empty. The tables therefore exist only after copyDataBase has written the asset file into
 * place.
 */
public class Dbcontroller extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;
	// Database Name
	private static final String DATABASE_NAME = "countryquiz.db";
	// Table names
	private static final String TABLE_DETAILS = "details";
	/**
	 * Only quizsave reads this table. Every other query names the details table, many of them as
	 * literal text rather than through TABLE_DETAILS, so renaming that table means editing each
	 * query string.
	 */
	private static final String TABLE_DETAILS1 = "quiz";

	/**
	 * Opens the bundled asset in copyDataBase and owns the toast that getinformation shows when
	 * nothing matches.
	 */
	Context context;
	String DB_PATH = "";
	/**
	 * Shared handle that openDataBase and every list method overwrite on entry; close() closes
	 * whatever it holds last. The quiz methods never touch it and use a local handle from
	 * getReadableDatabase instead.
	 */
	SQLiteDatabase database;

	/**
	 * Constructor Takes and keeps a reference of the passed context in order to
	 * access to the application assets and resources.
	 *
	 * @param context
	 */
	public Dbcontroller(Context context) {
		// A null CursorFactory selects the default cursor type.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Held for the whole life of this helper, so whatever context is passed stays reachable as
		// long as this object is.
		this.context = context;

		// This must name the same folder where SQLiteOpenHelper keeps DATABASE_NAME, because
		// copyDataBase and openDataBase write and open the file by this path directly. The
		// trailing slash is needed because the file name is appended with no separator. For
		// example, package "a.b" may give "/data/user/0/a.b/databases/countryquiz.db".
		DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
	}

	/**
	 * Left empty, so the file the helper creates on first open has no tables. The details and quiz
	 * tables appear only after createDataBase copies the asset over it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}



	/**
	 * Creates a empty database on the system and rewrites it with your own
	 * database.
	 **/
	public void createDataBase() throws IOException {
		// Opening the database first makes SQLiteOpenHelper create the databases folder and a file
		// at DB_PATH + DATABASE_NAME, so the FileOutputStream in copyDataBase has an existing
		// folder to write into. Only the second call's handle matters here, and neither result is
		// kept.
		getReadableDatabase();
		getWritableDatabase();
		try {

			// Runs on every call with no check for an existing file. Any change written to the
			// copied database is replaced by the asset's contents each time createDataBase is
			// called.
			copyDataBase();

		} catch (IOException e) {

			// The IOException is rethrown as an Error, which a caller's catch of Exception or
			// IOException will not intercept. A missing or unreadable asset therefore ends the
			// calling thread unless Error or Throwable is caught.
			throw new Error("Error copying database");

		}

	}

	/**
	 * Copies your database from your local assets-folder to the just created
	 * empty database in the system folder, from where it can be accessed and
	 * handled. This is done by transferring bytestream.
	 */
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = context.getAssets().open(DATABASE_NAME);

		// Path to the just created empty db
		String outFileName = DB_PATH + DATABASE_NAME;

		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		// Holds the number of bytes the last read placed in the buffer, or -1 once the asset is
		// exhausted.
		int length;

		// Stops on -1 at end of stream. For example, a 2500-byte asset may arrive as reads of
		// 1024, 1024 and 452 bytes followed by -1.
		while ((length = myInput.read(buffer)) > 0) {

			// Only the first length bytes go out, so leftover bytes from an earlier, longer read
			// in the buffer never reach the file.
			myOutput.write(buffer, 0, length);

		}

		// Close the streams
		myOutput.flush();

		// A FileOutputStream opened without append truncates the old file first, so after closing,
		// the file holds exactly the asset's bytes.
		myOutput.close();
		myInput.close();
	}

	/**
	 * Opens a second connection by path, separate from the one SQLiteOpenHelper caches, and stores
	 * it in the database field. The next list method call replaces the field with the helper's
	 * handle.
	 */
	public void openDataBase() throws SQLException {

		// Open the database
		String myPath = DB_PATH + DATABASE_NAME;
		// OPEN_READWRITE without CREATE_IF_NECESSARY requires the file to exist already, so
		// createDataBase must have run first or opening fails with an SQLiteException.
		database = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	/**
	 * Returns every details row whose country or currency contains st, as full Flagdetails objects
	 * in the order SQLite yields them. A row that matches in both columns still appears once,
	 * because both tests sit in one WHERE clause. An empty list means nothing matched.
	 */
	public List<Flagdetails> getinfocurrency(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		// The field ends up with the handle from the second call; the first call's result is
		// overwritten at once.
		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		// Both placeholders take the same pattern. SQLite's LIKE ignores the case of ASCII
		// letters, so "abc" also matches "ABC".
		String query = "SELECT * FROM details  where  country  like ? "+ "or currency like ? " ;

		// Wrapping st in % on both sides matches it anywhere in the value. An empty st gives "%%",
		// which matches every non-null value, and a % or _ in st acts as a wildcard rather than a
		// literal character. Binding through ? keeps the text out of the SQL itself.
		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		// moveToFirst returns false on an empty result, which skips the loop and leaves the list
		// empty. Otherwise the do-while visits each row exactly once.
		if (cursor.moveToFirst()) {
			do {
				// Arguments are positional and must follow the Flagdetails constructor's order
				// exactly: id, then 34 text columns from country to fullflag, isfinished as an
				// int, then latitude and longtitude. getColumnIndex returns -1 for a column
				// missing from the asset database, and reading index -1 throws, so each name here
				// must match the table as spelled.
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		// Every value has already been copied into the list, so closing here loses nothing and
		// releases the cursor's row window.
		cursor.close();
		// Prints the whole list to standard output, which Android routes to the log. With many
		// rows this string gets large.
		System.out.println("getinfo : " + list);

		return list;
	}


	/**
	 * Same search as getinfocurrency, but the second column tested is animal: a row is kept when
	 * country or animal contains st. For example, st "lio" keeps a row whose animal is "Lion" even
	 * when its country has no "lio" in it.
	 */
	public List<Flagdetails> getinfoanimal(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		// The column names are fixed text in the SQL and only the search value is bound, so the
		// tested columns cannot change at run time.
		String query = "SELECT * FROM details  where  country  like ? "+ "or animal like ? " ;

		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Keeps rows whose country or bird contains st. A row whose bird holds "-" still appears
	 * whenever its country matches, unlike getinfonational_bird, which drops such rows.
	 */
	public List<Flagdetails> getinfobird(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		String query = "SELECT * FROM details  where  country  like ? "+ "or bird like ? " ;

		// The pattern is passed twice, once for each placeholder, in left-to-right order.
		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


	/**
	 * Keeps rows whose country or capital contains st. Because LIKE matches substrings, a
	 * one-letter st returns every row that has that letter anywhere in either column.
	 */
	public List<Flagdetails> getinfocapital(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		String query = "SELECT * FROM details  where  country  like ? "+ "or capital like ? " ;

		// When a row matches in both country and capital, the OR makes it one result row, not two.
		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


	/**
	 * Keeps rows whose country or flower contains st. It builds the same 38-argument Flagdetails
	 * as every other list method, so all these lists share one element type and field order.
	 */
	public List<Flagdetails> getinfoflower(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		String query = "SELECT * FROM details  where  country  like ? "+ "or flower like ? " ;

		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


	/**
	 * Keeps rows whose country or sports contains st. String concatenation turns a null st into
	 * the text "null", so the pattern becomes "%null%" rather than matching everything.
	 */
	public List<Flagdetails> getinfosports(CharSequence st) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();

		String query = "SELECT * FROM details  where  country  like ? "+ "or sports like ? " ;

		Cursor cursor = database.rawQuery(query, new String[] { "%" + st + "%", "%" + st + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Tests only the country column, so a match in capital or any other column is not returned.
	 * With searches "xa", a row with country "Xan" is kept, and a row with only capital "Xan" is
	 * not.
	 */
	public List<Flagdetails> getinfo2(CharSequence searches) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		 database=this.getReadableDatabase();
		 database=this.getWritableDatabase();

		String query = "SELECT * FROM details  where  country  like ?" ;

		// There is one placeholder, so the array holds a single pattern. Adding a second ? would
		// need a second element.
		Cursor cursor = database.rawQuery(query, new String[] { "%" + searches + "%" });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(
						cursor.getInt(cursor.getColumnIndex("id")),
						cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor
								.getColumnIndex("mainreliegen")), cursor
								.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor
								.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor
								.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor
								.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor
								.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Looks up rows whose country equals pak exactly, not by pattern. With SQLite's default binary
	 * collation, letter case and spacing must match the stored value. Returns an empty list when
	 * no country is spelled that way, or every row sharing the name when several do.
	 */
	public List<Flagdetails> getinfos(String pak) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// TABLE_DETAILS is joined into the SQL text, so it must remain a fixed constant; only the
		// country value is bound.
		String query = "SELECT * FROM " + TABLE_DETAILS + "  where country = ?";

		Cursor cursor = database.rawQuery(query, new String[] { pak });
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(
						cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor
								.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Builds labelled suggestion strings by running a separate LIKE query on each of 11 columns.
	 * For every matching row it adds that column's value with a label in parentheses, in the fixed
	 * order country, capital, location, flower, sports, animal, bird, currency, continent,
	 * mainreliegen and languages. One row can yield several entries, one per column that contains
	 * the text.
	 */
	public ArrayList<String> getinfo3(CharSequence title) {

		ArrayList<String> fav = new ArrayList<String>();

		// Here the readable call comes last, so the field keeps whatever getReadableDatabase
		// returns. Every query below only reads.
		database=this.getWritableDatabase();
		database=this.getReadableDatabase();

		// One pattern array serves all 11 queries, since each has a single placeholder.
		String[] like = { "%" + title + "%" };

		Cursor cursoru = database.rawQuery(
				"SELECT * FROM details  where  country  like ?", like);

		Cursor cursoru1 = database.rawQuery(
				"select * from details where capital like ?", like);

		Cursor cursoru2 = database.rawQuery(
				"select * from details where location like ?", like);

		Cursor cursoru3 = database.rawQuery(
				"select * from details where flower like ?", like);

		Cursor cursoru4 = database.rawQuery(
				"select * from details where sports like ?", like);

		Cursor cursoru5 = database.rawQuery(
				"select * from details where animal like ?", like);

		Cursor cursoru6 = database.rawQuery(
				"select * from details where bird like ?", like);

		Cursor cursoru7 = database.rawQuery(
				"select * from details where currency like ?", like);

		Cursor cursoru8 = database.rawQuery(
				"select * from details where continent like ?", like);

		Cursor cursoru9 = database.rawQuery(
				"select * from details where mainreliegen like ?", like);

		Cursor cursoru10 = database.rawQuery(
				"select * from details where languages like ?", like);

		// Each cursor is walked by position from 0 to getCount()-1, so an empty cursor adds
		// nothing. The label follows the value; for example, a row with country "Xan" gives "Xan
		// (Country)".
		for (int j = 0; j < cursoru.getCount(); j++) {

			cursoru.moveToPosition(j);

			fav.add(cursoru.getString(cursoru
					.getColumnIndex("country"))
					+ " (Country)");

		}

		// Capital matches come after all country matches, so the result is grouped by column
		// rather than by row.
		for (int j = 0; j < cursoru1.getCount(); j++) {

			cursoru1.moveToPosition(j);

			fav.add(cursoru1.getString(cursoru1
					.getColumnIndex("capital"))
					+ " (Capital)");

		}

		for (int j = 0; j < cursoru2.getCount(); j++) {

			cursoru2.moveToPosition(j);

			fav.add(cursoru2.getString(cursoru2
					.getColumnIndex("location"))
					+ " (Location)");

		}

		for (int j = 0; j < cursoru3.getCount(); j++) {

			cursoru3.moveToPosition(j);

			fav.add(cursoru3.getString(cursoru3
					.getColumnIndex("flower"))
					+ " (Flower)");

		}

		for (int j = 0; j < cursoru4.getCount(); j++) {

			cursoru4.moveToPosition(j);

			fav.add(cursoru4.getString(cursoru4
					.getColumnIndex("sports"))
					+ " (Sports)");

		}

		for (int j = 0; j < cursoru5.getCount(); j++) {

			cursoru5.moveToPosition(j);

			fav.add(cursoru5.getString(cursoru5
					.getColumnIndex("animal"))
					+ " (Animal)");

		}

		for (int j = 0; j < cursoru6.getCount(); j++) {
			cursoru6.moveToPosition(j);
			fav.add(cursoru6.getString(cursoru6
					.getColumnIndex("bird"))
					+ " (Bird)");

		}

		for (int j = 0; j < cursoru7.getCount(); j++) {
			cursoru7.moveToPosition(j);
			fav.add(cursoru7.getString(cursoru7
					.getColumnIndex("currency"))
					+ " (Currency)");

		}

		// Rows sharing a continent each add their own entry, so the same continent text can appear
		// many times. Duplicates are not removed.
		for (int j = 0; j < cursoru8.getCount(); j++) {
			cursoru8.moveToPosition(j);
			fav.add(cursoru8.getString(cursoru8
					.getColumnIndex("continent"))
					+ " (Continent)" );

		}

		// Matches in mainreliegen are labelled "(Religions)" and those in languages "(Languages)".
		// Any code that reads the suffix must expect exactly these texts.
		for (int j = 0; j < cursoru9.getCount(); j++) {
			cursoru9.moveToPosition(j);
			fav.add(cursoru9.getString(cursoru9
					.getColumnIndex("mainreliegen"))
					+ " (Religions)");

		}

		for (int j = 0; j < cursoru10.getCount(); j++) {
			cursoru10.moveToPosition(j);
			fav.add(cursoru10.getString(cursoru10
					.getColumnIndex("languages"))
					+ " (Languages)");

		}

		// All 11 cursors stay open until every loop has run and are closed together here. The
		// returned strings no longer need them.
		cursoru.close();
		cursoru1.close();
		cursoru2.close();
		cursoru3.close();
		cursoru4.close();
		cursoru5.close();
		cursoru6.close();
		cursoru7.close();
		cursoru8.close();
		cursoru9.close();
		cursoru10.close();
		System.out.println("getinfo : " + fav);
		return fav;

	}

	/**
	 * Returns a counterpart value for each match of the first seven queries of getinfo3, in the
	 * same column order. Each query adds one entry per row, so while the table is unchanged,
	 * position i here pairs with position i of getinfo3's result within those seven groups.
	 */
	public ArrayList<String> getinfo35(CharSequence title) {

		ArrayList<String> fav1 = new ArrayList<String>();

		database=this.getWritableDatabase();
		database=this.getReadableDatabase();

		String[] like = { "%" + title + "%" };

		Cursor cursoru = database.rawQuery(
				"SELECT * FROM details  where  country  like ?", like);

		Cursor cursoru1 = database.rawQuery(
				"select * from details where capital like ?", like);

		Cursor cursoru2 = database.rawQuery(
				"select * from details where location like ?", like);

        Cursor cursoru3 = database.rawQuery(
                "select * from details where flower like ?", like);

        Cursor cursoru4 = database.rawQuery(
                "select * from details where sports like ?", like);

        Cursor cursoru5 = database.rawQuery(
                "select * from details where animal like ?", like);

        // The list stops after the bird query, while getinfo3 goes on with currency, continent,
        // mainreliegen and languages. For the same text this list is shorter whenever those later
        // columns match.
        Cursor cursoru6 = database.rawQuery(
                "select * from details where bird like ?", like);

		// a country match yields its capital, every other match yields the country
		for (int j = 0; j < cursoru.getCount(); j++) {

			cursoru.moveToPosition(j);

			fav1.add(cursoru.getString(cursoru
					.getColumnIndex("capital")));

		}

		for (int j = 0; j < cursoru1.getCount(); j++) {

			cursoru1.moveToPosition(j);

			fav1.add(cursoru1.getString(cursoru1
					.getColumnIndex("country")));

		}

		for (int j = 0; j < cursoru2.getCount(); j++) {

			cursoru2.moveToPosition(j);

			fav1.add(cursoru2.getString(cursoru2
					.getColumnIndex("country")));

		}

        for (int j = 0; j < cursoru3.getCount(); j++) {

            cursoru3.moveToPosition(j);

            fav1.add(cursoru3.getString(cursoru3
                    .getColumnIndex("country")));

        }
        for (int j = 0; j < cursoru4.getCount(); j++) {

            cursoru4.moveToPosition(j);

            fav1.add(cursoru4.getString(cursoru4
                    .getColumnIndex("country")));

        }
        for (int j = 0; j < cursoru5.getCount(); j++) {

            cursoru5.moveToPosition(j);

            fav1.add(cursoru5.getString(cursoru5
                    .getColumnIndex("country")));

        }
        for (int j = 0; j < cursoru6.getCount(); j++) {

            cursoru6.moveToPosition(j);

            fav1.add(cursoru6.getString(cursoru6
                    .getColumnIndex("country")));

        }

		System.out.println("getinfo : " + fav1);

		cursoru.close();
		cursoru1.close();
		cursoru2.close();
		cursoru3.close();
		cursoru4.close();
		cursoru5.close();
		cursoru6.close();
		return fav1;
	}

    /**
     * Runs the same 11 LIKE queries as getinfo3, in the same order, and returns each matching
     * row's id instead of a labelled string. Entry i here is the id of the row behind entry i of
     * getinfo3 for the same text. One id repeats when its row matches in several columns.
     */
    public ArrayList<Integer> getinfo34(CharSequence title) {

        ArrayList<Integer> fav1 = new ArrayList<Integer>();

        database=this.getWritableDatabase();
        database=this.getReadableDatabase();

        String[] like = { "%" + title + "%" };

        Cursor cursoru = database.rawQuery(
                "SELECT * FROM details  where  country  like ?", like);

        Cursor cursoru1 = database.rawQuery(
                "select * from details where capital like ?", like);

        Cursor cursoru2 = database.rawQuery(
                "select * from details where location like ?", like);

        Cursor cursoru3 = database.rawQuery(
                "select * from details where flower like ?", like);

        Cursor cursoru4 = database.rawQuery(
                "select * from details where sports like ?", like);

        Cursor cursoru5 = database.rawQuery(
                "select * from details where animal like ?", like);

        Cursor cursoru6 = database.rawQuery(
                "select * from details where bird like ?", like);

        Cursor cursoru7 = database.rawQuery(
                "select * from details where currency like ?", like);

        Cursor cursoru8 = database.rawQuery(
                "select * from details where continent like ?", like);

        Cursor cursoru9 = database.rawQuery(
                "select * from details where mainreliegen like ?", like);

        Cursor cursoru10 = database.rawQuery(
                "select * from details where languages like ?", like);

        // The order of these loops must stay in step with getinfo3's, or the two lists stop lining
        // up by position.
        for (int j = 0; j < cursoru.getCount(); j++) {

            cursoru.moveToPosition(j);

            fav1.add(cursoru.getInt(cursoru
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru1.getCount(); j++) {

            cursoru1.moveToPosition(j);

            fav1.add(cursoru1.getInt(cursoru1
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru2.getCount(); j++) {

            cursoru2.moveToPosition(j);

            fav1.add(cursoru2.getInt(cursoru2
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru3.getCount(); j++) {

            cursoru3.moveToPosition(j);

            fav1.add(cursoru3.getInt(cursoru3
                    .getColumnIndex("id")));

        }
        for (int j = 0; j < cursoru4.getCount(); j++) {

            cursoru4.moveToPosition(j);

            fav1.add(cursoru4.getInt(cursoru4
                    .getColumnIndex("id")));

        }
        for (int j = 0; j < cursoru5.getCount(); j++) {

            cursoru5.moveToPosition(j);

            fav1.add(cursoru5.getInt(cursoru5
                    .getColumnIndex("id")));

        }
        for (int j = 0; j < cursoru6.getCount(); j++) {

            cursoru6.moveToPosition(j);

            fav1.add(cursoru6.getInt(cursoru6
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru7.getCount(); j++) {

            cursoru7.moveToPosition(j);

            fav1.add(cursoru7.getInt(cursoru7
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru8.getCount(); j++) {

            cursoru8.moveToPosition(j);

            fav1.add(cursoru8.getInt(cursoru8
                    .getColumnIndex("id")));

        }

        for (int j = 0; j < cursoru9.getCount(); j++) {

            cursoru9.moveToPosition(j);

            fav1.add(cursoru9.getInt(cursoru9
                    .getColumnIndex("id")));

        }
        for (int j = 0; j < cursoru10.getCount(); j++) {

            cursoru10.moveToPosition(j);

            fav1.add(cursoru10.getInt(cursoru10
                    .getColumnIndex("id")));

        }

        System.out.println("getinfo : " + fav1);

        cursoru.close();
        cursoru1.close();
        cursoru2.close();
        cursoru3.close();
        cursoru4.close();
        cursoru5.close();
        cursoru6.close();
        cursoru7.close();
        cursoru8.close();
        cursoru9.close();
        cursoru10.close();
        return fav1;
    }


	/**
	 * Returns the rows whose id equals rowId, or an empty list when none does.
	 */
	public List<Flagdetails> getinfo(int rowId) {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// The id is concatenated into the SQL text rather than bound. As an int it renders only as
		// digits with an optional leading minus; for example, rowId 7 gives "where id = 7".
		String query = "SELECT * FROM " + TABLE_DETAILS + "  where id = " + rowId;

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(
						cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));

			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Maps an exact value back to a row id by trying seven columns in priority order: country,
	 * then capital, location, flower, sports, animal and bird. It returns the id of the first row
	 * in the first non-empty result. If "Xan" is both one row's country and another row's capital,
	 * the country row wins. Returns 0 and shows a short toast when no column equals str.
	 */
	public int getinformation(String str) {
		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// 0 is the value left in place when no column matches.
		int position=0;
		String[] args = { str };
		Cursor cursoru = database.rawQuery(
				"SELECT id FROM details  where  country =?", args);
		// Each moveToFirst positions its cursor on row 0, ready for the getInt below. On an empty
		// cursor it returns false, and the getCount checks keep such cursors from being read.
		cursoru.moveToFirst();
		Cursor cursoru1 = database.rawQuery(
				"select id from details where capital =?", args);
		cursoru1.moveToFirst();
		Cursor cursoru2 = database.rawQuery(
				"select id from details where location =?", args);
		cursoru2.moveToFirst();
		Cursor cursoru3 = database.rawQuery(
				"select id from details where flower =?", args);
		cursoru3.moveToFirst();
        Cursor cursoru4 = database.rawQuery(
                "select id from details where sports =?", args);
        cursoru4.moveToFirst();
        Cursor cursoru5 = database.rawQuery(
                "select id from details where animal =?", args);
        cursoru5.moveToFirst();
        Cursor cursoru6 = database.rawQuery(
                "select id from details where bird =?", args);
        cursoru6.moveToFirst();




		// The checks run in the same order as the queries, and only the first hit is used. The
		// remaining cursors are still closed below even when unused.
		if (cursoru.getCount() != 0) {
			// Reading "id" works because each of these queries selects only that column.
			position = cursoru.getInt(cursoru.getColumnIndex("id"));
			System.out.println("mysearch country :" + position);
		} else if (cursoru1.getCount() != 0) {
			position = cursoru1.getInt(cursoru1.getColumnIndex("id"));
			System.out.println("mysearch captial :" + position);
		} else if (cursoru2.getCount() != 0) {
			position = cursoru2.getInt(cursoru2.getColumnIndex("id"));
			System.out.println("mysearch location :" + position);
		}
		else if (cursoru3.getCount() != 0) {
			position = cursoru3.getInt(cursoru3.getColumnIndex("id"));
			System.out.println("mysearch flower :" + position);
		}
		else if (cursoru4.getCount() != 0) {
			position = cursoru4.getInt(cursoru4.getColumnIndex("id"));
			System.out.println("mysearch flower :" + position);
		}
        else if (cursoru5.getCount() != 0) {
            position = cursoru5.getInt(cursoru5.getColumnIndex("id"));
            System.out.println("mysearch flower :" + position);
        }
        else if (cursoru6.getCount() != 0) {
            position = cursoru6.getInt(cursoru6.getColumnIndex("id"));
            System.out.println("mysearch flower :" + position);
        }
        else {
			// Toast.makeText needs a Looper on the calling thread, so this branch must run on the
			// main thread or another thread that has one.
			Toast.makeText(context, "no data found", Toast.LENGTH_SHORT)
					.show();
		}

		cursoru.close();
		cursoru1.close();
		cursoru2.close();
		cursoru3.close();
		cursoru4.close();
		cursoru5.close();
		cursoru6.close();
		// All seven cursors are closed before returning, whichever branch ran.
		return position;

	}



	/**
	 * Returns the rows whose isfinished compares equal to '1'. It is the only list method filtered
	 * on that column.
	 */
	public List<Flagdetails> fav() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// The value is written as the text '1'. If the column has numeric affinity, SQLite
		// converts it for the comparison.
		String query = "SELECT * FROM " + TABLE_DETAILS
				+ " where isfinished = '1'";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
                        cursor.getString(cursor.getColumnIndex("currency")),
                        cursor.getString(cursor.getColumnIndex("literacyrate")),
                        cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
                        cursor.getString(cursor.getColumnIndex("timezone")),
                        cursor.getString(cursor.getColumnIndex("typeofgovt")),
                        cursor.getString(cursor.getColumnIndex("headstate")),
                        cursor.getString(cursor.getColumnIndex("gdp")),
                        cursor.getString(cursor.getColumnIndex("population")),
                        cursor.getString(cursor.getColumnIndex("isdcode")),
                        cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
                        cursor.getString(cursor.getColumnIndex("sports")),
                        cursor.getString(cursor.getColumnIndex("climate")),
                        cursor.getString(cursor.getColumnIndex("motto")),
                        cursor.getString(cursor.getColumnIndex("constituion")),
                        cursor.getString(cursor.getColumnIndex("impcities")),
                        cursor.getString(cursor.getColumnIndex("holidays")),
                        cursor.getString(cursor.getColumnIndex("touristplace")),
                        cursor.getString(cursor.getColumnIndex("webcontent")),
                        cursor.getString(cursor.getColumnIndex("weblink")),
                        cursor.getString(cursor.getColumnIndex("anthem")),
                        cursor.getString(cursor.getColumnIndex("currencyicon")),
                        cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}
		cursor.close();
		System.out.println("getinfo : " + list);
		return list;
	}

	/**
	 * Returns every row of details with no filter and no ORDER BY, so the order is whatever SQLite
	 * scans in. All rows are held in memory at once.
	 */
	public List<Flagdetails> getinfo1() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		String query = "SELECT * FROM " + TABLE_DETAILS ;

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


	/**
	 * Runs the same unfiltered query as getinfo1, differing only by a trailing space in the SQL,
	 * so both return the same rows.
	 */
	public List<Flagdetails> getinfonational() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		String query = "SELECT * FROM " + TABLE_DETAILS + " ";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(
						cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Returns every row whose bird holds a value other than "-".
	 */
	public List<Flagdetails> getinfonational_bird() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// NOT applied to a comparison with NULL stays NULL, so rows with a NULL bird are dropped
		// along with those holding "-".
		String query = "select * from details where not bird ='-' ";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Applies the same filter to flower: a row is kept only when flower is neither "-" nor NULL.
	 */
	public List<Flagdetails> getinfonational_flower() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		// The single quotes make "-" a string literal, so only a value of exactly one hyphen is
		// excluded. Values such as "- " or "n/a" pass.
		String query = "select * from details where not flower ='-' ";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


	/**
	 * Returns rows whose animal is neither "-" nor NULL, with every column mapped into
	 * Flagdetails.
	 */
	public List<Flagdetails> getinfonational_animal() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		String query = "select * from details where not animal ='-' ";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}

	/**
	 * Returns rows whose sports is neither "-" nor NULL. Rows with "-" in other columns are still
	 * included, unlike in quiztwoo.
	 */
	public List<Flagdetails> getinfonational_sports() {
		List<Flagdetails> list = new ArrayList<Flagdetails>();

		database=this.getReadableDatabase();
		database=this.getWritableDatabase();
		String query = "select * from details where not sports ='-' ";

		Cursor cursor = database.rawQuery(query, null);
		if (cursor.moveToFirst()) {
			do {
				list.add(new Flagdetails(cursor.getInt(cursor.getColumnIndex("id")),cursor.getString(cursor.getColumnIndex("country")),
						cursor.getString(cursor.getColumnIndex("image")),
						cursor.getString(cursor.getColumnIndex("location")),
						cursor.getString(cursor.getColumnIndex("capital")),
						cursor.getString(cursor.getColumnIndex("area")),
						cursor.getString(cursor.getColumnIndex("languages")),
						cursor.getString(cursor.getColumnIndex("mainreliegen")),
						cursor.getString(cursor.getColumnIndex("currency")),
						cursor.getString(cursor.getColumnIndex("literacyrate")),
						cursor.getString(cursor.getColumnIndex("lifeexpectancy")),
						cursor.getString(cursor.getColumnIndex("timezone")),
						cursor.getString(cursor.getColumnIndex("typeofgovt")),
						cursor.getString(cursor.getColumnIndex("headstate")),
						cursor.getString(cursor.getColumnIndex("gdp")),
						cursor.getString(cursor.getColumnIndex("population")),
						cursor.getString(cursor.getColumnIndex("isdcode")),
						cursor.getString(cursor.getColumnIndex("internet")),
						cursor.getString(cursor.getColumnIndex("definition")),
						cursor.getString(cursor.getColumnIndex("continent")),
						cursor.getString(cursor.getColumnIndex("animal")),
						cursor.getString(cursor.getColumnIndex("flower")),
						cursor.getString(cursor.getColumnIndex("bird")),
						cursor.getString(cursor.getColumnIndex("sports")),
						cursor.getString(cursor.getColumnIndex("climate")),
						cursor.getString(cursor.getColumnIndex("motto")),
						cursor.getString(cursor.getColumnIndex("constituion")),
						cursor.getString(cursor.getColumnIndex("impcities")),
						cursor.getString(cursor.getColumnIndex("holidays")),
						cursor.getString(cursor.getColumnIndex("touristplace")),
						cursor.getString(cursor.getColumnIndex("webcontent")),
						cursor.getString(cursor.getColumnIndex("weblink")),
						cursor.getString(cursor.getColumnIndex("anthem")),
						cursor.getString(cursor.getColumnIndex("currencyicon")),
						cursor.getString(cursor.getColumnIndex("fullflag")),
						cursor.getInt(cursor.getColumnIndex("isfinished")),
						cursor.getString(cursor.getColumnIndex("latitude")),
						cursor.getString(cursor.getColumnIndex("longtitude"))));
			} while (cursor.moveToNext());
		}

		System.out.println("getinfo : " + list);

		cursor.close();
		return list;
	}


    /**
     * Closes the field's handle first, then lets SQLiteOpenHelper close its cached connection.
     * When the field came from openDataBase these are two separate connections, so both steps are
     * needed.
     */
    @Override
    public synchronized void close() {
        // The null check covers a helper on which neither openDataBase nor any list method has run
        // yet.
        if (database != null)
            database.close();
        super.close();
    }

	/**
	 * Returns an open cursor over rows in which none of sports, animal, continent, bird, flower or
	 * internet equals "-". The caller owns the cursor and must close it.
	 */
	public Cursor quiztwoo() {
		SQLiteDatabase db = getReadableDatabase();
		// The IN list tests all six columns at once. If any of them is NULL and none is "-", NOT
		// IN yields NULL, so that row is left out too.
		Cursor cur = db.rawQuery("SELECT * FROM " + TABLE_DETAILS
		                + " where '-' not in(sports,animal,continent,bird,flower,internet) ", null);
		return cur;
	}

    /**
     * Returns an open cursor over every details row, using a local handle rather than the shared
     * field. Closing the cursor is left to the caller.
     */
    public Cursor quizcommon()
    {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.rawQuery("Select * from details", null);
         return cur;
    }

    /**
     * The only reader of the quiz table. It returns all its rows as an open cursor for the caller
     * to close.
     */
    public Cursor quizsave() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT * FROM "+TABLE_DETAILS1+" ",  null);
        return cur;
    }

	/**
	 * Does nothing, so raising DATABASE_VERSION would leave the tables untouched. New rows arrive
	 * only by copying a new asset through createDataBase.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
}
