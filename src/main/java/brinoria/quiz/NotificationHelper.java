/*
 * Builds and posts the app's quiz notifications. Each public Notification_* method takes the same
 * id, text, image, type and target-activity arguments and branches twice. On API 26+ it uses the
 * platform Notification.Builder on the channel the constructor registers; older releases use
 * NotificationCompat.Builder at maximum priority. A type of "bt" gives a big-text layout, and any
 * other value gives a big-picture or expanded custom layout. Images come from LargeIcon, which
 * downloads a URL or falls back to the bundled logo. Tap actions come from the resultPendingIntent
 * helpers, and every post goes through one lazily fetched NotificationManager keyed by the
 * caller's id.
 */
package brinoria.quiz;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import android.widget.RemoteViews;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class NotificationHelper extends ContextWrapper
{

	/**
	 * Filled by getManager on first use; null before that.
	 */
	private NotificationManager manager;
	/**
	 * Every API 26+ builder here names this channel id, so it must match the channel the
	 * constructor registers or those notifications are not shown.
	 */
	public static final String PRIMARY_CHANNEL = "default";

	Context context;
	NotificationChannel chan1 = null;

	public NotificationHelper(Context context) {

		super(context);
		this.context = context;


		// Channels exist only from API 26; on older releases each notification carries its own
		// sound and priority instead.
		if (Build.VERSION.SDK_INT >= 26)
		{
				chan1 = new NotificationChannel(PRIMARY_CHANNEL, "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);

				chan1.setLightColor(Color.GREEN);

				chan1.setShowBadge(true);

				chan1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

				// This runs on every construction. The platform keeps an existing channel with the
				// same id, so creating many helpers does not duplicate it.
				getManager().createNotificationChannel(chan1);


		}



	}

	public void Notification_normal(int id, String title, String message,

									String image, String type, String heading,
									Class act) {

		// On API 26+ the channel's sound settings take precedence over a builder's setSound.
		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		if (Build.VERSION.SDK_INT >= 26)
		{

			Notification.Builder notification;
			// type must be non-null. "bt" shows message as expanded text, and any other value
			// shows image as a big picture.
			if (type.equals("bt"))
			{


				// The large icon goes through LargeIcon, so a URL in image is downloaded before
				// posting. The group key is the title, so notifications that share a title can be
				// bundled.
				notification = new Notification.Builder(context,PRIMARY_CHANNEL)
						.setContentTitle(title)
						.setSound(uri)
						.setContentText(message)
						.setContentIntent(resultPendingIntent(title, message, id, act))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigtext1(title, "General Knowledge Quiz", message))
						.setAutoCancel(true)
						.setGroup(title);

			}
			else
			{
				notification = new Notification.Builder(context, PRIMARY_CHANNEL)
						.setContentTitle(title)
						.setSound(uri)
						.setContentText(message)
						.setContentIntent(resultPendingIntent(title, message, id, act))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigimg1(title, "General Knowledge Quiz", image))
						.setAutoCancel(true)
						.setGroup(title);

			}

			notify(id, notification);

		}
		else
		{


			// Older releases use the bundled logo as the large icon, though the big-picture branch
			// still downloads image for the expanded view.
			if (type.equals("bt"))
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent(title, message, id, act))
						.setContentTitle(title)
						.setContentText(message)
						.setGroup(title)
						.setStyle(bigtext(title, "General Knowledge Quiz", message)).build());
			}
			else
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent(title, message, id, act))
						.setContentTitle(title)
						.setContentText(message)
						.setGroup(title)
						.setStyle(bigimg(title, "General Knowledge Quiz", image)).build());

			}


		}
	}

	/**
	 * Works like Notification_normal, but heading carries the visible text. With "bt" it is the
	 * expanded body under the fixed quiz title; otherwise it is the title above the picture. The
	 * collapsed text is empty, heading rather than title goes into the tap intent's "title" extra,
	 * and title serves only as the group key.
	 */
	public void Notification_bm(int id, String title, String message,

								String image, String type, String heading,
								Class act) {


		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		if (Build.VERSION.SDK_INT >= 26)
		{

			Notification.Builder not_bm;
			if (type.equals("bt"))
			{

				not_bm = new Notification.Builder(context,PRIMARY_CHANNEL)
						.setContentTitle("General Knowledge Quiz")
						.setSound(uri)
						.setContentText("")
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigtext1("General Knowledge Quiz", "General Knowledge Quiz", heading))
						.setAutoCancel(true)
						.setGroup(title);

			}
			else
			{
				// Here the expanded title is a fixed literal and heading moves to the summary
				// line, whereas the pre-26 branch uses the quiz name as its expanded title.
				not_bm = new Notification.Builder(context,PRIMARY_CHANNEL)

						.setContentTitle(heading)
						.setSound(uri)
						.setContentText("")
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigimg1("ராசிபலன்", heading, image))
						.setAutoCancel(true)
						.setGroup(title);

			}

			notify(id, not_bm);

		}
		else
		{


			if (type.equals("bt"))
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setContentTitle("General Knowledge Quiz")
						.setContentText("")
						.setGroup(title)
						.setStyle(bigtext("General Knowledge Quiz", "General Knowledge Quiz", heading)).build());
			}
			else
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setContentTitle(heading)
						.setContentText("")
						.setGroup(title)
						.setStyle(bigimg("General Knowledge Quiz", heading, image)).build());

			}


		}
	}

	/**
	 * Posts with no body text. With "bt" a tap opens act. Other types show image, and a tap views
	 * heading through resultPendingIntent1, so in that case heading is treated as a link to open.
	 */
	public void Notification1(int id, String title, String message,

							  String image, String type, String heading,
							  Class act) {


		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		if (Build.VERSION.SDK_INT >= 26)
		{

			Notification.Builder notification;
			if (type.equals("bt"))
			{


				notification = new Notification.Builder(context,PRIMARY_CHANNEL)
						.setContentTitle(title)
						.setSound(uri)
						.setContentText("")
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigtext1(title, "General Knowledge Quiz", ""))
						.setAutoCancel(true)
						.setGroup(title);

			}
			else
			{
				notification = new Notification.Builder(context,PRIMARY_CHANNEL)
						.setContentTitle(title)
						.setSound(uri)
						.setContentText("")
						.setContentIntent(resultPendingIntent1(heading))
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(LargeIcon(image))
						.setStyle(bigimg1(title, "General Knowledge Quiz", image))
						.setAutoCancel(true)
						.setGroup(title);

			}

			notify(id, notification);

		}
		else
		{


			if (type.equals("bt"))
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent(heading, message, id, act))
						.setContentTitle(title)
						.setContentText("")
						.setGroup(title)
						.setStyle(bigtext(title, "General Knowledge Quiz", "")).build());
			}
			else
			{
				notify(id, new NotificationCompat.Builder(context)
						.setSound(uri)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setLargeIcon(getlogo1())
						.setAutoCancel(true)
						.setPriority(Notification.PRIORITY_MAX)
						.setContentIntent(resultPendingIntent1(heading))
						.setContentTitle(title)
						.setContentText("")
						.setGroup(title)
						.setStyle(bigimg(title, "General Knowledge Quiz", image)).build());

			}


		}
	}

	/**
	 * Uses the app's own layouts. The collapsed view always shows the logo and heading, and
	 * non-"bt" types add an expanded view with the downloaded image in R.id.imgg. message and act
	 * only shape the tap intent.
	 */
	public void Notification_custom(int id, String title, String message,

									String image, String type, String heading,
									Class act) {

		Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


		if (Build.VERSION.SDK_INT >= 26)
		{


			RemoteViews remoteViews = new RemoteViews(getPackageName(),
					R.layout.notification_shown_st);

			remoteViews.setImageViewResource(R.id.image, getlogo());
			remoteViews.setTextViewText(R.id.title, heading);

			Notification.Builder builder;
			if (type.equals("bt"))
			{


				builder = new Notification.Builder(context,PRIMARY_CHANNEL)

						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))

						.setGroup(heading)
						.setCustomContentView(remoteViews);

			}
			else
			{
				RemoteViews remoteViews1 = new RemoteViews(getPackageName(),
						R.layout.notification_shown_bi);

				remoteViews1.setImageViewResource(R.id.image, getlogo());
				remoteViews1.setTextViewText(R.id.title, heading);
				remoteViews1.setImageViewBitmap(R.id.imgg, LargeIcon(image));

				builder = new Notification.Builder(context,PRIMARY_CHANNEL)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setCustomContentView(remoteViews)

						.setGroup(heading)
						.setCustomBigContentView(remoteViews1);
			}

			// Auto-cancel, priority and the tap intent are written onto the built Notification
			// object, so they must follow build().
			Notification n = builder.build();

			n.flags |= Notification.FLAG_AUTO_CANCEL;
			n.priority |= Notification.PRIORITY_MAX;
			n.contentIntent = resultPendingIntent(heading, message, id, act);

			getManager().notify(id, n);

		}
		else
		{

			RemoteViews remoteViews = new RemoteViews(getPackageName(),
					R.layout.notification_shown_st);
			remoteViews.setImageViewResource(R.id.image, getlogo());
			remoteViews.setTextViewText(R.id.title, heading);


			NotificationCompat.Builder builder;
			if (type.equals("bt"))
			{

				builder = new NotificationCompat.Builder(context)

						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setContent(remoteViews)

						.setGroup(heading);



			}
			else
			{
				RemoteViews remoteViews1 = new RemoteViews(getPackageName(),
						R.layout.notification_shown_bi);

				remoteViews1.setImageViewResource(R.id.image, getlogo());
				remoteViews1.setTextViewText(R.id.title, heading);
				remoteViews1.setImageViewBitmap(R.id.imgg, LargeIcon(image));


				builder = new NotificationCompat.Builder(context)
						.setSmallIcon(getSmallIcon())
						.setColor(Color.parseColor("#F2B12F"))
						.setContent(remoteViews)
						.setCustomBigContentView(remoteViews1)
						.setGroup(heading);

			}

			Notification n = builder.build();

			n.flags |= Notification.FLAG_AUTO_CANCEL;
			// Before API 26 there is no channel to supply a sound, so the default tone is assigned
			// to this notification directly; the API 26+ branch leaves sound to the channel.
			n.sound = uri;
			n.priority |= Notification.PRIORITY_MAX;

			n.contentIntent = resultPendingIntent(heading, message, id, act);

			getManager().notify(id, n);

		}

	}

	/**
	 * Posting with an id that is already showing replaces that notification rather than adding a
	 * second one.
	 */
	@RequiresApi(api = 16)
    public void notify(int id, Notification.Builder notification) {

		getManager().notify(id, notification.build());
	}

	public void notify(int id, Notification notification) {

		getManager().notify(id, notification);
	}

	private int getSmallIcon() {

		int style = R.drawable.noti_icon;

		return style;
	}

	/**
	 * Drawable id used for the RemoteViews logo and as the fallback bitmap in getlogo1 and
	 * LargeIcon.
	 */
	private int getlogo() {

		int style = R.drawable.logo;

		return style;
	}


	private Bitmap getlogo1() {


		Bitmap icon = BitmapFactory.decodeResource(getResources(),
				getlogo());


		return icon;
	}

	/**
	 * Any string longer than five characters is treated as a URL and downloaded synchronously on
	 * the calling thread. Shorter strings, such as "", give the bundled logo, and val must be
	 * non-null for length() to run. A malformed URL or failed read raises IOException, which also
	 * falls back to the logo. If the bytes do not decode as an image, decodeStream returns null
	 * and that null is returned.
	 */
	private Bitmap LargeIcon(String val)
	{

		Bitmap icon = BitmapFactory.decodeResource(getResources(),

				getlogo());
		if (val.length() > 5)
		{

			try
			{

				URL url = null;
				Bitmap bmp = null;

				url = new URL(val);

				InputStream in = (InputStream) url.getContent();
				try
				{
					bmp = BitmapFactory.decodeStream(in);
				}
				finally
				{
					// Closing in finally releases the stream even when decoding throws.
					in.close();
				}

				icon = bmp;

			}
			catch (IOException e)
			{
				e.printStackTrace();

				icon = BitmapFactory.decodeResource(getResources(), getlogo());

			}

		}
		else
		{

			icon = BitmapFactory.decodeResource(getResources(), getlogo());

		}

		return icon;
	}

	/**
	 * Lazily fetches the system NotificationManager and caches it, so channel creation and every
	 * post share one instance.
	 */
	private NotificationManager getManager() {

		if (manager == null)
		{

			manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		}

		return manager;

	}

	/**
	 * Compat big-text style: val is the expanded title, val1 the summary line and des the body.
	 * bigtext1 is the platform twin used by the API 26+ builders.
	 */
	public NotificationCompat.BigTextStyle bigtext(String val, String val1,
												   String des) {

		return new NotificationCompat.BigTextStyle().setBigContentTitle(val)
				.setSummaryText(val1).bigText(des);
	}
	@RequiresApi(api = 16)
    public Notification.BigTextStyle bigtext1(String val, String val1, String des) {

		return new Notification.BigTextStyle().setBigContentTitle(val)
				.setSummaryText(val1).bigText(des);
	}

	/**
	 * The picture comes from LargeIcon, so passing a URL here triggers a download.
	 */
	public NotificationCompat.BigPictureStyle bigimg(String val, String val1,
													 String imgBm) {

		return new NotificationCompat.BigPictureStyle().setBigContentTitle(val)

				.bigPicture(LargeIcon(imgBm));

	}

	@RequiresApi(api = 16)
    public Notification.BigPictureStyle bigimg1(String val, String val1,
												String imgBm) {


		return new Notification.BigPictureStyle().setBigContentTitle(val)
						.setSummaryText(val1)
						.bigPicture(LargeIcon(imgBm));

	}

	/**
	 * TaskStackBuilder puts any parent activities declared for act beneath the opened screen, so
	 * Back from it goes to that parent instead of leaving the app.
	 */
	public PendingIntent resultPendingIntent(String title, String message, int idd, Class act) {

		Intent intent = set_intent(context, idd, title, message, act);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

		stackBuilder.addParentStack(act);

		stackBuilder.addNextIntent(intent);

		// The request code is the current time cast to int, so posts made in different
		// milliseconds get separate PendingIntents. With a shared code, FLAG_UPDATE_CURRENT would
		// replace the extras of an earlier notification's intent with the newest title and
		// message. For example, two posts 1 ms apart get codes differing by one, and each keeps
		// its own extras.
		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);

		return resultPendingIntent;

	}


	/**
	 * Views link in whichever app handles its scheme, without a parent stack.
	 */
	public PendingIntent resultPendingIntent1(String link) {


		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);



		stackBuilder.addNextIntent(i);

		PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_UPDATE_CURRENT);

		return resultPendingIntent;

	}

	/**
	 * Intent the notification opens. It carries message, title and idd, plus the fixed extras
	 * Noti_add=1 and screen=home.
	 */
	public Intent set_intent(Context context, int idd, String title, String message, Class act) {

		Intent intent = new Intent(context, act);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("message", message);
		intent.putExtra("title", title);
		intent.putExtra("idd", idd);
		intent.putExtra("Noti_add", 1);
		intent.putExtra("screen", "home");

		return intent;

	}

}
