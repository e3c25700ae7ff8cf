/*
 * Sends the user to the app's store page, then records in shared preferences whether the visit
 * counts as a rating, and returns to the screen named by the stored "ratedRequesFrom" value. The
 * outcome is a race: a background thread waits four seconds and then reports ratedOrNot, while
 * onResume clears ratedOrNot once the user comes back.
 */
package brinoria.quiz;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

public class RateUs extends Activity
{

	DataBaseHelper1 dataBaseHelper;
	String rateReqFrom;
	public static SharedPreferences mPreferences;
	int from=0, ratedOrNot = 1;
	Thread checkUpdate;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// full screen
		setContentView(R.layout.gk_topic_list);

		mPreferences = getSharedPreferences("", 0);

		rateReqFrom = mPreferences.getString("ratedRequesFrom", "0");

		dataBaseHelper = new DataBaseHelper1(RateUs.this);

		from=0;

		thread();

		// If no app handles the market link, the activity stays on this blank screen and the
		// thread later stores "0".
		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HomeScreen.app_link)));
		}
		catch (ActivityNotFoundException e)
		{
			ratedOrNot = 0;// not rated
		}

	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// The first onResume follows onCreate with from at 0 and is skipped; after that, a resume
		// means the user came back from the store. Returning within four seconds clears ratedOrNot
		// before the thread reports, so "0" is stored; staying away longer stores "1". A stored
		// origin that matches no branch leaves this activity open.
		if (from == 1)
		{
			ratedOrNot = 0;// not rated

			if (rateReqFrom.equals("TopicListPractice"))
			{
				finish();
				Intent detail = new Intent(RateUs.this, TopicListPractice.class);
				startActivity(detail);
			}
			else if (rateReqFrom.equals("HomeScreen"))
			{
				finish();
				Intent detail = new Intent(RateUs.this, HomeScreen.class);
				detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				detail.putExtra("from", "otherscreen");
				startActivity(detail);

			}
			else if (rateReqFrom.equals("Questions"))
			{
				finish();
			}
			else if (rateReqFrom.equals("TopicListTest"))
			{
				finish();
				Intent detail = new Intent(RateUs.this, TopicListTest.class);
				startActivity(detail);
			}

			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);

		}

		from=1;

	}



	public void thread()
	{
		// The handler belongs to the main thread. Its message moves the preference write to the UI
		// thread, and the DataBaseHelper1 update runs only when "1" is stored.
		final Handler handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				// Records whether the user came back to this screen before the delay ran out
				Runnable myRunnable = new Runnable()
				{
					@Override
					public void run()
					{
						if (ratedOrNot == 1)
						{
							HomeScreen.sharedPrefAdd("ratedOrNot", "1", mPreferences);
							System.out.println("Rated..." + mPreferences.getString("ratedOrNot", "0"));

							dataBaseHelper.update_IfUserRateedOurApp();
						}
						else
						{

							HomeScreen.sharedPrefAdd("ratedOrNot", "0", mPreferences);
							System.out.println("Not Rated..." + mPreferences.getString("ratedOrNot", "0"));

						}
					}// End of Run()
				}; // End of Runnable
				runOnUiThread(myRunnable);
			}// End of Handle()

		};// End of Handler()

		checkUpdate = new Thread()
		{

			public void run()
			{

				try
				{
					sleep(4000);
					checkUpdate.stop();
				}
				catch (Throwable e)
				{
				}

				handler.sendEmptyMessage(0);
			}
		};

		checkUpdate.start();
	}


}
