/*
 * Collects stateless helpers used across the app: connectivity and ad checks, package and version
 * lookups, toasts and keyboard handling, and opening links in Custom Tabs or the Play Store. It
 * also covers HTML conversion, time and date formatting, a weekly refresh check, a ViewPager2 drag
 * tweak and unit conversion. Most helpers read the Context or the platform directly. isAdRemoves
 * and getDataFromServer also read SharedPreference, and getDataFromServer writes to it, so its
 * result depends on earlier calls.
 */
package brinoria.quiz.supports

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import brinoria.quiz.sharedpreference.SharedPreference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

object Utility {

    /**
     * From API 23 the active network must report a cellular, Wi-Fi or Ethernet transport. A null
     * capability set, as when there is no active network, or any other transport gives false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                return when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
            false
        } else {
            // Below API 23 the result depends only on whether the active network is connected.
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    }

    /**
     * Returns true only when the device is online and the stored adRemoves flag is false; offline
     * it always returns false.
     */
    fun isAdRemoves(context: Context): Boolean {
        return if (isNetworkAvailable(context)) !SharedPreference.getBoolean(context, "adRemoves") else false
    }

    /**
     * The uri argument is used as a package name. NameNotFoundException means the package is not
     * installed and yields false; other exceptions propagate.
     */
    fun appInstalledOrNot(uri: String, context: Context): Boolean {
        val pm = context.packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Shows a short toast centred on screen, whereas normalToast below shows the same text at the
     * default position.
     */
    fun centerToast(context: Context?, str: String) {
        val toast = Toast.makeText(context, "" + str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun normalToast(context: Context?, str: String) {
        Toast.makeText(context, "" + str, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any exception from the system service or the view is printed and swallowed. If hiding fails,
     * clearFocus is skipped and focus stays on the view.
     */
    fun hideSoftKeyBoard(context: Context, view: View) {
        try {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            view.clearFocus()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Joins manufacturer, model, brand and product with hyphens, in that order.
     */
    fun getDeviceName(): String {
        return android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL +
                "-" + android.os.Build.BRAND + "-" + android.os.Build.PRODUCT
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        val android_id = android.provider.Settings.Secure.getString(context.contentResolver,
            android.provider.Settings.Secure.ANDROID_ID)
        print("---getAndroidId:$android_id")
        return android_id
    }

    fun getVersionName(context: Context): String {
        // The !! throws if the package reports no version name.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }

    fun getVersionCode(context: Context): Int {
        // From API 28, longVersionCode is cut to Int, so only its low 32 bits are kept; older
        // versions use versionCode.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        }
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * Tries a Custom Tab with fixed toolbar and navigation-bar colours. If no activity can handle
     * it, it falls back to a plain browsable ACTION_VIEW intent for the same URL.
     */
    fun customTabs(context: Context, url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            val params = CustomTabColorSchemeParams.Builder()
                .setNavigationBarColor(Color.parseColor("#7480FF"))
                .setToolbarColor(Color.parseColor("#7480FF"))
                .setSecondaryToolbarColor(Color.parseColor("#7480FF"))
                .build()
            builder.setDefaultColorSchemeParams(params)

            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.i(Constants.tag, "customTabs Exception : " + e.message)
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }
    }

    fun htmlToString(html: String): Spanned {
        // From API 24 it uses compact mode, which separates block elements with single newlines;
        // older versions use the one-argument call.
        return if (android.os.Build.VERSION.SDK_INT >= 24) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(html)
        }
    }

    /**
     * Returns true when quiz data should be reloaded, and the first call always stores the current
     * time and returns true. Later calls format both the stored time and now as dd/MM/yyyy and
     * parse them back, so only calendar days count. For example, a time stored at 23:00 on day 1
     * and checked at 00:10 on day 8 gives 7, stores now and returns true; checked on day 7 it
     * gives 6 and returns false.
     */
    fun getDataFromServer(context: Context): Boolean {
        if (SharedPreference.getString(context,
                "online_data_from_remote_fetched_date"
            ).isEmpty()
        ) {
            val c = Calendar.getInstance().timeInMillis
            SharedPreference.putString(context,
                "online_data_from_remote_fetched_date",
                "" + c)
            return true
        } else {
            val t1 = SharedPreference.getString(context,
                "online_data_from_remote_fetched_date").toLong()
            var t2 = Calendar.getInstance().timeInMillis

            val f = SimpleDateFormat("dd/MM/yyyy")
            var date1 = f.format(t2)
            var date2 = f.format(t1)
            // Stays 0 if parsing fails, so the method then returns false and keeps the stored
            // time.
            var timeDiff: Long = 0
            try {
                timeDiff = TimeUnit.DAYS.convert(
                    f.parse(date1)!!.time - f.parse(date2)!!.time, TimeUnit.MILLISECONDS)

                Log.i(Constants.tag, "getDataFromServer timeDiff : $timeDiff")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // if current and last loaded date difference is greater than or equal to 7 days then reload quiz data
            if (timeDiff.toInt() >= 7) {
                SharedPreference.putString(context, "online_data_from_remote_fetched_date", "" + t2)
                return true
            }
        }

        return false
    }

    /**
     * Converts a 24-hour time to 12-hour text: 0:05 becomes "12:05 AM", 12:30 becomes "12:30 PM"
     * and 15:07 becomes "3:07 PM". Minutes get a leading zero but hours do not.
     */
    fun getTime(hourOfDay: Int, minute: Int): String {
        var hour = hourOfDay
        var time: String
        val timeSet: String
        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        val min1: String = if (minute < 10) "0$minute" else minute.toString()

        val hou1: String = hour.toString()

        time = "$hou1:$min1 $timeSet"

        return time
    }

    /**
     * Applies the same conversion to an "H:mm" string, so "18:45" gives "6:45 PM". Input without a
     * colon, or with non-numeric parts, throws.
     */
    fun getTime(time: String): String {
        var result: String
        var hour = 0
        var min = 0
        val timeSet: String
        val hourMin = time.split(":").toTypedArray()
        hour = hourMin[0].toInt()
        min = hourMin[1].toInt()

        if (hour > 12) {
            hour -= 12
            timeSet = "PM"
        } else if (hour == 0) {
            hour += 12
            timeSet = "AM"
        } else if (hour == 12) {
            timeSet = "PM"
        } else {
            timeSet = "AM"
        }

        val min1: String = if (min < 10) "0$min" else min.toString()

        val hou1: String = hour.toString()

        result = "$hou1:$min1 $timeSet"

        return result
    }

    /**
     * Opens the Play Store details page for this package. If no activity handles the market URI,
     * the exception is swallowed and nothing opens.
     */
    fun appRateUs(context: Context) {
        try {
            val appPackageName = context.packageName // getPackageName() from Context or Activity object
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: Exception) {
            println()
        }
    }

    /**
     * Compares only hour and minute. At 09:30, selecting "09" and "45" gives "today", while an
     * equal or earlier selection gives "tomorrow". Unparsable input returns an empty string.
     */
    fun alarmTomorrowOrToday(selectedHour: String, selectedMinute: String): String {
        try {
            val formatter = SimpleDateFormat("HH:mm")
            val instance = Calendar.getInstance()
            val currentTimeStr = "${instance.get(Calendar.HOUR_OF_DAY)}:${instance.get(Calendar.MINUTE)}"
            val currentTime = formatter.parse(currentTimeStr)
            val selectedTimeStr = "$selectedHour:$selectedMinute"
            val selectedTime = formatter.parse(selectedTimeStr)

            return if (currentTime!!.compareTo(selectedTime) < 0) // current < selected
                "today"
            else // current >= selected
                "tomorrow"

        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Formats today as dd/MM/yyyy, padding day and month to two digits, so month 2 from Calendar
     * becomes "03".
     */
    fun getCurrentDay(): String {
        val calendar = Calendar.getInstance()
        val month = calendar.get(Calendar.MONTH) // 0-11 so 1 less
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dayStr: String = if (day < 10) "0$day" else day.toString()
        val monthStr: String = if (month + 1 < 10) "0${month + 1}" else (month + 1).toString()

        return "$dayStr/$monthStr/$year"
    }

    /**
     * Adds the time as hh:mm AM/PM. Calendar.HOUR is 0 in the noon and midnight hours, so 12:15 in
     * the afternoon prints as "00:15 PM".
     */
    fun getCurrentDay(calendar: Calendar): String {
        val month = calendar.get(Calendar.MONTH) // 0-11 so 1 less
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour12Format = calendar.get(Calendar.HOUR)
        val min = calendar.get(Calendar.MINUTE)
        val mode = calendar.get(Calendar.AM_PM) // 0-AM / 1-PM

        val dayStr: String = if (day < 10) "0$day" else day.toString()
        val monthStr: String = if (month + 1 < 10) "0${month + 1}" else (month + 1).toString()
        val hrStr: Any = if (hour12Format < 10) "0$hour12Format" else hour12Format
        val minStr: Any = if (min < 10) "0$min" else min
        val modeStr: String = if (mode == 0) "AM" else "PM"

        return "$dayStr/$monthStr/$year $hrStr:$minStr $modeStr"
    }

    // Raises the inner RecyclerView's touch slop so that paging needs a longer drag
    @SuppressLint("PrivateApi")
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun ViewPager2.reduceDragSensitivity() {
        // Both fields are private, so they are read by reflection; a missing field raises
        // NoSuchFieldException to the caller.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Multiplies the current slop by 10, so 8 px becomes 80; calling this twice on the same
        // pager multiplies it by 100.
        touchSlopField.set(recyclerView, touchSlop * 10)
    }

    fun getPendingIntentFlag(): Int{
        // From API 31 a mutability flag is required, so that branch returns FLAG_MUTABLE together
        // with FLAG_UPDATE_CURRENT.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Uses the system display metrics rather than a context's, and toInt truncates: 10.5 dp at
     * density 1.5 gives 15.75, returned as 15.
     */
    fun toDp(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
    /**
     * Takes the size as text, so a non-numeric string throws NumberFormatException from toFloat.
     */
    fun toSp(sp: String): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).toInt()
}
