/*
 * Shows a dialog-style screen listing every activity the package manager resolves for a plain-text
 * send intent, with each app's icon, label and package name. onCreate reads an optional title and
 * message from the launching intent's extras and queries the matching activities into the shared
 * apps list. It then hands that list to the inner adapter, which reads it on every count and row
 * request. Taps on the list go to a ShareItemClickListener built around this activity.
 */
package brinoria.quiz;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.ShareItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class Share_Activity extends AppCompatActivity
{
    /**
     * Stays empty unless the launching intent carries extras, and Bundle.getString returns null
     * for a missing key, so this field and title can become null.
     */
    public String message = "";
    public String title = "";
    /**
     * Filled once in onCreate and read directly by AppAdapter, so it must be set before the
     * adapter is attached to the list.
     */
    public List<ResolveInfo> apps;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both the platform window and the AppCompat delegate drop the title bar, and window
        // features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.share_dialog);
        setFinishOnTouchOutside(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            title = extras.getString("title");
            message = extras.getString("message");
        }
        ListView share_list = findViewById(R.id.share_list);
        List<String> apps_name = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        // Only the action and MIME type decide which activities match the query; this class never
        // starts the intent, so the extra text is not sent anywhere.
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        intent.setType("text/plain");
        final PackageManager pm = getPackageManager();
        apps = pm.queryIntentActivities(intent, 0);
        if (apps != null)
        {
            AppAdapter adapter = new AppAdapter();
            share_list.setAdapter(adapter);
            share_list.setOnItemClickListener(new ShareItemClickListener(Share_Activity.this));
        }
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView name, packageName;
    }

    public class AppAdapter extends BaseAdapter {
        public PackageManager packageManager = null;

        public AppAdapter() {
            packageManager = getPackageManager();
        }

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View row = convertView;

            // Inflates a row only when none is recycled and caches its three views in a tag
            // holder, so scrolling reuses rows without repeating findViewById.
            if (row == null) {
                holder = new ViewHolder();

                LayoutInflater layoutInflater = LayoutInflater.from(Share_Activity.this);
                row = layoutInflater.inflate(R.layout.layout_share_app, parent, false);

                holder.icon = row.findViewById(R.id.iv_logo1);
                holder.name = row.findViewById(R.id.tv_app_name1);
                holder.packageName = row.findViewById(R.id.tv_app_package_name1);
                row.setTag(holder);
            } else {
                holder = (ViewHolder) row.getTag();
            }

            ResolveInfo item = apps.get(position);
            holder.icon.setImageDrawable(item.loadIcon(packageManager));
            holder.name.setText(item.loadLabel(packageManager));
            holder.packageName.setText(item.activityInfo.packageName);

            return row;
        }
    }
}
