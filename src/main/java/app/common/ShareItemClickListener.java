package app.common;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.AdapterView;

import brinoria.quiz.Share_Activity;

/**
 * A tap on a row of Share_Activity's app list sends its title and message as plain text to that
 * row's app, then the share screen closes.
 */
public class ShareItemClickListener implements AdapterView.OnItemClickListener {

    private final Share_Activity activity;

    public ShareItemClickListener(Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResolveInfo app = activity.apps.get(position);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.title);
        intent.putExtra(Intent.EXTRA_TEXT, activity.message);
        intent.setClassName(app.activityInfo.packageName, app.activityInfo.name);
        activity.startActivity(intent);
        activity.finish();
    }
}
