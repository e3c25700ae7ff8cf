/*
 * Numbers a list of titles 1, 2, 3 and so on in notification-style rows with a random badge
 * colour. When a network is connected, rows whose entry in the one list is "native_ad" also show
 * an ad slot.
 */
package brinoria.quiz;

import android.app.Activity;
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Random;

public class CustomListonlinetest extends ArrayAdapter<String> {
	private final Activity context;
	String[] title;
    View rowView;
    int[] isRead;
    ArrayList<String> one;

	/**
	 * title sets the row count; one is read at the same position and must be at least as long.
	 */
	public CustomListonlinetest(Activity context, String[] title,ArrayList<String> one) {
		super(context, R.layout.gk_list_formula, title);
		this.context = context;
		this.title = title;
        this.one=one;
	}

    public String[] mColors = {"e57373", "f06292", "ba68c8", "9575cd",
            "7986cb", "64b5f6", "4fc3f7", "4dd0e1", "4db6ac", "81c784",
            "aed581", "ff8a65", "d4e157", "ffd54f", "ffb74d", "a1887f",
            "90a4ae"};

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		// Reuses the notification row layout; a new row is inflated on every call and kept in
		// rowView.
		rowView = inflater.inflate(R.layout.gk_list_notification, null,
				true);
        FrameLayout addlistview = (FrameLayout) rowView.findViewById(R.id.addview);
        // Hidden by default, so rows stay free of ads when offline.
        addlistview.setVisibility(View.GONE);
        if (isNetworkAvailable()) {

            if (one.get(position).equals("native_ad")) {
                HomeScreen.list_add(addlistview);
                addlistview.setVisibility(View.VISIBLE);
            } else {
                addlistview.setVisibility(View.GONE);
            }

        }
        CardView rippleViewNot = (CardView) rowView.findViewById(
                R.id.txtNotId);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txtNotHead);
		TextView txt_no = (TextView) rowView.findViewById(R.id.txt_one);
		// Shows position + 1, so the first row reads 1; the + "" turns the sum into text after the
		// addition is done.
		txt_no.setText(position+1+"");
		txtTitle.setText(title[position]);
        GradientDrawable shape = new GradientDrawable();
        // One of the 17 colours is picked at random on each rebuild.
        shape.setColor(Color.parseColor("#"+mColors[new Random().nextInt(17)]));

        rippleViewNot.setBackground(shape);
		return rowView;
	}

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
