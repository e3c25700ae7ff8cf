/*
 * Static helpers shared by the app's screens: version lookup, toasts, 12-hour time and day
 * strings, connectivity, reads from main_table, and date-gated prompt checks. The prompt checks
 * (rate_check, fb_dialog_check, daily_chec, clr_chace) read a due date stored through
 * SharedPreference in the d/(month-1)/yyyy text form written by date_put. They restore the real
 * month with parse_shifted and compare the result with today at day precision. rate_check and
 * daily_chec read and advance the same rate_show and rate_date keys, so a call to either moves
 * that one schedule on.
 */
package brinoria.quiz;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings.Secure;
import android.view.Gravity;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class Utils
{

	/**
	 * Holds the dialog built by the most recent call to the mProgress method; each call replaces
	 * it, so only the latest one is reachable here.
	 */
	public static ProgressDialog mProgress;

	/**
	 * Builds and stores the dialog but does not show it, so callers must call show() themselves.
	 * cancelable must be non-null because it is unboxed for setCancelable.
	 */
	public static ProgressDialog mProgress(Context context, String msg, Boolean cancelable)
	{

		mProgress = new ProgressDialog(context);
		mProgress.setMessage(msg);
		mProgress.setCancelable(cancelable);
		return mProgress;
	}

	public static int MY_EMAIL_REQUEST_WRITE = 128;
	public static int MY_EMAIL_REQUEST_WRITE2 = 130;

	/**
	 * Reads the PackageInfo of this app's own package with no flags and returns its versionCode.
	 */
	public static int versioncode_get(Context ctx)
	{
		PackageInfo pInfo = null;
		try
		{
			pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		int my_val = pInfo.versionCode;
		return my_val;

	}

	/**
	 * Same lookup as versioncode_get, returning the versionName string instead.
	 */
	public static String versionname_get(Context ctx)
	{
		PackageInfo pInfo = null;
		try
		{
			pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}

		String my_val = pInfo.versionName;
		return my_val;

	}

	/**
	 * Concatenating with an empty string turns a null message into the text null instead of
	 * failing.
	 */
	public static void toast_normal(Context ctx, String str)
	{
		Toast.makeText(ctx, "" + str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Same message handling as toast_normal, but the toast is centred on screen with no x or y
	 * offset.
	 */
	public static void toast_center(Context ctx, String str)
	{
		Toast t1 = Toast.makeText(ctx, "" + str, Toast.LENGTH_SHORT);
		t1.setGravity(Gravity.CENTER, 0, 0);
		t1.show();
	}

	/**
	 * Only one-character input gets a leading zero, so 5 becomes 05, while 12 and an empty string
	 * come back unchanged; a null argument fails on length().
	 */
	public static String pad(String c)
	{
		if (c.length() == 1)
			return "0" + c;
		else
			return c;
	}

	/**
	 * Joins four Build fields with hyphens in the order manufacturer, model, brand, product.
	 */
	public static String getDeviceName()
	{
		return Build.MANUFACTURER + "-" + Build.MODEL + "-" + Build.BRAND + "-" + Build.PRODUCT;
	}

	/**
	 * True only when an active network exists and reports itself connected; with no active network
	 * it returns false.
	 */
	public static boolean isNetworkAvailable(Context ctx)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
		        .getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Converts a 24-hour hour and minute into a padded 12-hour string. Hours 12 and above are PM
	 * with 12 subtracted, and a resulting 0 becomes 12, so hour 0 gives 12 AM and hour 12 gives 12
	 * PM; for example 13 and 5 give 01 : 05 PM.
	 */
	public static String am_pm(int hour, int min)
	{
		String AM_PM;
		if (hour >= 12)
		{
			AM_PM = "PM";
			hour = hour - 12;
		}
		else
		{
			AM_PM = "AM";
		}
		if (hour == 0)
		{
			hour = 12;
		}
		return pad("" + hour) + " : " + pad("" + min) + " " + AM_PM;
	}

	/**
	 * Returns today shifted by val days (negative values go back) as day/month/year with no zero
	 * padding; Calendar months are 0-based, hence the +1.
	 */
	public static String get_curday(int val)
	{
		Calendar c = Calendar.getInstance();
		if (val != 0)
		{
			c.add(Calendar.DATE, val);
		}
		int month = c.get(Calendar.MONTH);
		int year = c.get(Calendar.YEAR);
		return c.get(Calendar.DATE) + "/" + (month + 1) + "/" + year;
	}

	/**
	 * Walks the date of every row whose year compares above 2015 as text and returns the index of
	 * the last row equal to day_str. With no match it returns 0, the same value as a match on the
	 * first row. The cursor is closed before returning.
	 */
	public static int get_cur_pos(DataBaseHelper ob, String day_str)
	{
		Cursor cur = ob.getQry("select date from main_table where "
		        + " year > '2015' ");
		int pos = 0;
		for (int i = 0; i < cur.getCount(); i++)
		{
			cur.moveToPosition(i);
			if (cur.getString(0).equals(day_str))
			{
				pos = i;
			}
		}
		cur.close();
		return pos;
	}

	/**
	 * Returns the distinct year values above 2015 (compared as text) in cursor order, one slot per
	 * row; an empty result gives an empty array.
	 */
	public static String[] get_year(DataBaseHelper ob)
	{
		Cursor Qry = ob.getQry("select distinct year from main_table where"
		        + " year > '2015'");
		String val[] = new String[Qry.getCount()];
		for (int i = 0; i < Qry.getCount(); i++)
		{
			Qry.moveToPosition(i);
			val[i] = Qry.getString(0);
		}
		Qry.close();
		return val;
	}

	/**
	 * Returns the Settings.Secure ANDROID_ID string for this device.
	 */
	public static String android_id1(Context ctx)
	{
		String android_id1 = Secure.getString(ctx.getContentResolver(), Secure.ANDROID_ID);
		return android_id1;

	}

	/**
	 * Decides whether the rating prompt should show, on a widening schedule kept under rate_show
	 * and rate_date. State 0 returns true at once, moves to 1 and sets the due date 15 days out.
	 * State 1 returns true once today reaches that date, moves to 2 and sets it 30 days out. State
	 * 2 returns true each time the date is reached and resets it 60 days out. Any other state
	 * returns false.
	 */
	public static boolean rate_check(Context ctx)
	{
		SharedPreference sp = new SharedPreference();
		long timeInMilliseconds1 = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");
		Date resultdate1 = new Date(timeInMilliseconds1);
		String hmy = sdf1.format(resultdate1);
		String date_val_now = hmy;

		// Today, formatted dd/M/yyyy, is rebuilt with the month token lowered by one and leading
		// zeros dropped, matching what date_put stores; a month token of 3 becomes 2, and
		// parse_shifted turns it back into 3.
		StringTokenizer tk = new StringTokenizer(date_val_now, "/");
		String cur_date = Integer.parseInt(tk.nextToken()) + "/" + (Integer.parseInt(tk.nextToken()) - 1) + "/"
		        + Integer.parseInt(tk.nextToken());
		Date cur1 = null;
		Date pre1 = null;
		try
		{
			cur1 = parse_shifted(sdf1, cur_date);
			// When the stored string is empty the due date becomes today, so the comparison below
			// is equal and counts as reached.
			if (!sp.getString(ctx, "rate_date").equals(""))
			{
				pre1 = parse_shifted(sdf1, sp.getString(ctx, "rate_date"));
			}
			else
			{
				pre1 = parse_shifted(sdf1, cur_date);
			}
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		boolean rate = false;
		if (sp.getInt(ctx, "rate_show") == 0)
		{
			rate = true;
			sp.putInt(ctx, "rate_show", 1);
			date_put(ctx, "rate_date", 15);
		}
		else if (sp.getInt(ctx, "rate_show") == 1)
		{
			// Both dates are parsed from day-level strings and so sit at midnight, which makes
			// this a whole-day comparison: any day before the due day means not yet.
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;
				sp.putInt(ctx, "rate_show", 2);
				date_put(ctx, "rate_date", 30);
			}
		}
		else if (sp.getInt(ctx, "rate_show") == 2)
		{
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;

				sp.putInt(ctx, "rate_show", 2);
				date_put(ctx, "rate_date", 60);
			}
		}

		return rate;

	}

	/**
	 * Follows the same schedule pattern as rate_check but on fb_show and fb_date. State 0 only
	 * schedules the first showing 14 days out and returns false. Later showings move the due date
	 * 28 and then, repeatedly, 56 days ahead.
	 */
	public static boolean fb_dialog_check(Context ctx)
	{
		SharedPreference sp = new SharedPreference();
		long timeInMilliseconds1 = Calendar.getInstance().getTimeInMillis();

		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");

		Date resultdate1 = new Date(timeInMilliseconds1);

		String hmy = sdf1.format(resultdate1);

		String date_val_now = hmy;

		StringTokenizer tk = new StringTokenizer(date_val_now, "/");

		String cur_date = Integer.parseInt(tk.nextToken()) + "/" + (Integer.parseInt(tk.nextToken()) - 1) + "/"
		        + Integer.parseInt(tk.nextToken());

		Date cur1 = null;
		Date pre1 = null;
		try
		{
			cur1 = parse_shifted(sdf1, cur_date);
			if (!sp.getString(ctx, "fb_date").equals(""))
			{
				pre1 = parse_shifted(sdf1, sp.getString(ctx, "fb_date"));
			}
			else
			{
				pre1 = parse_shifted(sdf1, cur_date);
			}
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}

		boolean rate = false;
		if (sp.getInt(ctx, "fb_show") == 0)
		{
			// first run only schedules the dialog
			sp.putInt(ctx, "fb_show", 1);
			date_put(ctx, "fb_date", 14);
		}
		else if (sp.getInt(ctx, "fb_show") == 1)
		{
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;
				sp.putInt(ctx, "fb_show", 2);
				date_put(ctx, "fb_date", 28);
			}
		}
		else if (sp.getInt(ctx, "fb_show") == 2)
		{
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;

				sp.putInt(ctx, "fb_show", 2);
				date_put(ctx, "fb_date", 56);
			}
		}

		return rate;

	}

	// parses a d/(month-1)/yyyy string by restoring the real month first
	private static Date parse_shifted(SimpleDateFormat sdf, String s) throws ParseException
	{
		// Expects three slash-separated tokens; the middle one is raised by one and the rebuilt
		// string is parsed with the caller's format. A non-numeric month throws
		// NumberFormatException, and a string the format rejects throws ParseException.
		StringTokenizer tk = new StringTokenizer(s, "/");
		return sdf.parse(tk.nextToken() + "/" + (Integer.parseInt(tk.nextToken()) + 1) + "/" + tk.nextToken());
	}

	// stores the date "days" ahead as d/(month-1)/yyyy, the same form the checks compare against
	public static void date_put(Context ctx, String key, int days)
	{
		// Adds whole 24-hour spans of milliseconds to the current time; for 15 days that is 15 ×
		// 86400000 = 1296000000 ms.
		long currentTimeMillis_check = Calendar.getInstance().getTimeInMillis() + (days * 86400000L);
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");
		Date resultdate1 = new Date(currentTimeMillis_check);
		String sp_all_check_val = sdf1.format(resultdate1);

		StringTokenizer tk = new StringTokenizer(sp_all_check_val, "/");

		// Applies the same month-minus-one transform as the checks, so parse_shifted can read the
		// value back; a month token of 12 is stored as 11.
		String add_parse = Integer.parseInt(tk.nextToken()) + "/" + (Integer.parseInt(tk.nextToken()) - 1) + "/"
		        + Integer.parseInt(tk.nextToken());
		SharedPreference sp = new SharedPreference();
		sp.putString(ctx, key, add_parse);
	}

	/**
	 * Same 12-hour conversion as am_pm; for example 0 and 30 give 12 : 30 AM.
	 */
	public static String am_pm1(int cu_hr, int cu_min)
	{
		String AM_PM;
		if (cu_hr >= 12)
		{
			AM_PM = "PM";
			cu_hr = cu_hr - 12;
		}
		else
		{
			AM_PM = "AM";
		}
		if (cu_hr == 0)
		{
			cu_hr = 12;
		}
		return pad("" + cu_hr) + " : " + pad("" + cu_min) + " " + AM_PM;

	}

	/**
	 * Reports whether the clr_chace date has been reached: true when the stored value is empty or
	 * today is on or after the stored day, and false before it. This method never writes the key,
	 * so it keeps returning true until a date is stored there, for example with date_put.
	 */
	public static Boolean clr_chace(Context ctx)
	{
		SharedPreference sp = new SharedPreference();
		long timeInMilliseconds1 = Calendar.getInstance().getTimeInMillis();

		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");

		Date resultdate1 = new Date(timeInMilliseconds1);

		String hmy = sdf1.format(resultdate1);

		String date_val_now = hmy;

		StringTokenizer tk = new StringTokenizer(date_val_now, "/");

		String cur_date = Integer.parseInt(tk.nextToken()) + "/" + (Integer.parseInt(tk.nextToken()) - 1) + "/"
		        + Integer.parseInt(tk.nextToken());

		Date cur1 = null;
		Date pre1 = null;
		try
		{
			cur1 = parse_shifted(sdf1, cur_date);
			if (!sp.getString(ctx, "clr_chace").equals(""))
			{
				pre1 = parse_shifted(sdf1, sp.getString(ctx, "clr_chace"));
			}
			else
			{
				pre1 = parse_shifted(sdf1, cur_date);
			}
		}
		catch (ParseException e)
		{
			e.printStackTrace();
			System.out.println("clr_chace : error");
		}

		Boolean rate_but = false;

		// The empty-value test comes before the date comparison, so an empty value returns true
		// without comparing.
		if (sp.getString(ctx, "clr_chace").equals(""))
		{
			rate_but = true;
			System.out.println("clr_chace : " + rate_but);
		}
		else if (cur1.compareTo(pre1) < 0)
		{
			rate_but = false;

		}
		else
		{
			rate_but = true;
			System.out.println("clr_chace : " + rate_but);
		}

		return rate_but;

	}

	/**
	 * Same logic as rate_check on the same rate_show and rate_date keys; each call that returns
	 * true advances that shared schedule.
	 */
	public static boolean daily_chec(Context ctx)
	{
		SharedPreference sp = new SharedPreference();

		long timeInMilliseconds1 = Calendar.getInstance().getTimeInMillis();

		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");

		Date resultdate1 = new Date(timeInMilliseconds1);

		String hmy = sdf1.format(resultdate1);

		String date_val_now = hmy;

		StringTokenizer tk = new StringTokenizer(date_val_now, "/");

		String cur_date = Integer.parseInt(tk.nextToken()) + "/" + (Integer.parseInt(tk.nextToken()) - 1) + "/"
		        + Integer.parseInt(tk.nextToken());
		Date cur1 = null;
		Date pre1 = null;
		try
		{
			cur1 = parse_shifted(sdf1, cur_date);
			if (!sp.getString(ctx, "rate_date").equals(""))
			{
				pre1 = parse_shifted(sdf1, sp.getString(ctx, "rate_date"));
			}
			else
			{
				pre1 = parse_shifted(sdf1, cur_date);
			}
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		boolean rate = false;
		if (sp.getInt(ctx, "rate_show") == 0)
		{
			rate = true;
			sp.putInt(ctx, "rate_show", 1);
			date_put(ctx, "rate_date", 15);
		}
		else if (sp.getInt(ctx, "rate_show") == 1)
		{
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;
				sp.putInt(ctx, "rate_show", 2);
				date_put(ctx, "rate_date", 30);
			}
		}
		else if (sp.getInt(ctx, "rate_show") == 2)
		{
			if (cur1.compareTo(pre1) < 0)
			{
				rate = false;
			}
			else
			{
				rate = true;

				sp.putInt(ctx, "rate_show", 2);
				date_put(ctx, "rate_date", 60);
			}
		}
		return rate;

	}

}
