/*
 * Builds practice-topic rows from parallel arrays: name, status, three detail lines, a coloured
 * badge and a topic icon loaded from app assets. When a network is connected, a row whose entry in
 * TopicListPractice.one is "native_ad" also shows an ad filled by HomeScreen.list_add. Topics
 * never played hide two detail lines, and "In-Active" topics show a question-mark icon with red
 * status text.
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
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class CustomListPractice extends ArrayAdapter<String> {
	private final Activity context;
	private final String[] topicsId, topics, status, tableName, Details,
			Details1,Details2;
	private final int[] playedOrNot;
	private int lastPosition = -1;
	View rowView;

	/**
	 * topics drives the row count; every other array, and TopicListPractice.one, is read at the
	 * same position and must be at least as long.
	 */
	public CustomListPractice(Activity context, String[] topicsId,
			String[] topics, String[] status, String[] tableName,
			String[] Details, String[] Details1,String[] Details2,
			int[] playedOrNot) {
		super(context, R.layout.gk_list_practice, topics);
		this.context = context;
		this.topicsId = topicsId;
		this.topics = topics;
		this.status = status;
		this.tableName = tableName;
		this.Details = Details;
		this.Details1 = Details1;
        this.Details2 = Details2;

		this.playedOrNot = playedOrNot;

	}

    public String[] mColors = {"e57373", "f06292", "ba68c8", "9575cd",
            "7986cb", "64b5f6", "4fc3f7", "4dd0e1", "4db6ac", "81c784",
            "aed581", "ff8a65", "d4e157", "ffd54f", "ffb74d", "a1887f",
            "90a4ae"};
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		// Each call inflates a new row, ignoring the recycled view, and stores it in the rowView
		// field, which reflects only the latest call.
		rowView = inflater.inflate(R.layout.gk_list_practice, null, true);
        FrameLayout addlistview = (FrameLayout) rowView.findViewById(R.id.addview);
        // The ad slot starts hidden, so it stays hidden when offline.
        addlistview.setVisibility(View.GONE);
        if (isNetworkAvailable()) {

            if (TopicListPractice.one.get(position).equals("native_ad")) {
                HomeScreen.list_add(addlistview);
                addlistview.setVisibility(View.VISIBLE);
            } else {
                addlistview.setVisibility(View.GONE);
            }

        }
        CardView cv=(CardView)rowView.findViewById(R.id.cv);

        TextView Txt_topic = (TextView)rowView.findViewById(R.id.txttopic);
        TextView Txt_status = (TextView)rowView.findViewById(R.id.topicstatus);
        TextView Txt_details = (TextView)rowView.findViewById(R.id.txtDetails);
        TextView Txt_details1 = (TextView)rowView.findViewById(R.id.txtDetails1);
        TextView Txt_details2 = (TextView)rowView.findViewById(R.id.txtDetails2);

        ImageView topicsimg = (ImageView)rowView.findViewById(R.id.img);
        LinearLayout layout=(LinearLayout)rowView.findViewById(R.id.solved);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#" + mColors[new Random().nextInt(17)]));
        layout.setBackground(shape);
		Txt_topic.setText(topics[position]);
		Txt_status.setText(status[position]);
		Txt_details.setText(Details[position]);
		Txt_details1.setText(Details1[position]);
        Txt_details2.setText(Details2[position]);

        TableRow tableRow=(TableRow)rowView.findViewById(R.id.newrow);

		// INVISIBLE rather than GONE keeps the hidden lines' space in the layout.
		if (playedOrNot[position] == 0) {
            Txt_details.setVisibility(View.INVISIBLE);
            Txt_details1.setVisibility(View.INVISIBLE);

		}

        // The icon path joins id and table name; for example, id 12 with table gk gives
        // topicicons/a12_gk.png.
        topicsimg.setImageBitmap(image("topicicons/a" + topicsId[position]	+ "_" + tableName[position] + ".png"));
     // Checked after the normal icon is set, so an In-Active row overrides it; the match is exact
     // and case-sensitive.
     if(status[position].equals("In-Active"))
     {
         topicsimg.setImageBitmap(image("topicicons/questionmark.png"));
         Txt_status.setTextColor(Color.RED);
     }


		return rowView;
	}

	/**
	 * Opens and decodes an image from the assets folder. If opening fails, the error is printed
	 * and decoding goes ahead with a null stream; the stream is closed only if it was opened.
	 */
	public Bitmap image(String str) {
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
	}
	/**
	 * True only when an active network exists and reports itself connected.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
