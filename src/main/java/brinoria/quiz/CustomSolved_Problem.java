/*
 * Shows solved-problem topics as rows with a name, an asset icon and a random badge colour, and
 * slides each row in from a direction chosen by scroll order. When a network is connected, it
 * fills an ad slot for rows whose TopicSolved_Problems.one entry is "native_ad".
 */
package brinoria.quiz;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class CustomSolved_Problem extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] topicsId, topics, tableName;
	/**
	 * Position of the previously built row; -1 makes the first row count as moving downward.
	 */
	int lastPosition = -1;
	View rowView;

	public CustomSolved_Problem(Activity context, String[] topicsId,
								String[] topics, String[] tableName) {
		// super receives gk_list_practice, but getView inflates gk_list_solved_problem itself.
		super(context, R.layout.gk_list_practice, topics);
		this.context = context;
		this.topicsId = topicsId;
		this.topics = topics;
		this.tableName = tableName;
	}

    public String[] mColors = {"e57373", "f06292", "ba68c8", "9575cd",
            "7986cb", "64b5f6", "4fc3f7", "4dd0e1", "4db6ac", "81c784",
            "aed581", "ff8a65", "d4e157", "ffd54f", "ffb74d", "a1887f",
            "90a4ae"};

	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		rowView = inflater.inflate(R.layout.gk_list_solved_problem, null, true);
        FrameLayout addlistview = (FrameLayout) rowView.findViewById(R.id.addview);
        // The slot's visibility is not reset here, so when offline it keeps the layout's own
        // setting.
        if (isNetworkAvailable()) {

            if (TopicSolved_Problems.one.get(position).equals("native_ad")) {
                HomeScreen.list_add(addlistview);
                addlistview.setVisibility(View.VISIBLE);
            } else {
                addlistview.setVisibility(View.GONE);
            }

        }

        TextView Txt_topic = (TextView)rowView.findViewById(R.id.topictext);

        ImageView topicsimg = (ImageView)rowView.findViewById(R.id.topicimage);
        LinearLayout layout = (LinearLayout) rowView.findViewById(R.id.solved);
        Txt_topic.setText(topics[position]);

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#"+mColors[new Random().nextInt(17)]));
        layout.setBackground(shape);

		// Uses the same asset naming as the practice list: topicicons/a, then the id, an
		// underscore, the table name and .png.
		topicsimg.setImageBitmap(image("topicicons/a" + topicsId[position] + "_" + tableName[position] + ".png"));

		// A position above the last one built, as when scrolling down, slides up from the bottom;
		// otherwise the row slides down from the top. Example: after row 4, row 5 uses
		// up_from_bottom, then row 3 uses down_from_top.
		Animation animation = AnimationUtils
				.loadAnimation(
						getContext(),
						(position > lastPosition) ? R.anim.up_from_bottom
								: R.anim.down_from_top);
		rowView.startAnimation(animation);
		lastPosition = position;
        System.out.println(lastPosition+"--"+position);
		return rowView;
	}

	/**
	 * Loads an image from assets as the practice list does, with an outer catch that returns null
	 * for any other exception during loading.
	 */
	public Bitmap image(String str) {
		try {
			AssetManager mngr = context.getAssets();
			InputStream in = null;
			try {
				in = mngr.open(str);
			} catch (IOException e) {
				e.printStackTrace();
			}
			Bitmap bit = BitmapFactory.decodeStream(in);
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			return bit;
		} catch (Exception e) {
			return null;
		}
	}
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
