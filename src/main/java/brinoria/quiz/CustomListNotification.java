/*
 * Adapter that turns parallel arrays into notification rows: each row shows the Id and title at
 * its position, a grey background for unread entries, and a badge in a randomly chosen colour.
 */
package brinoria.quiz;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Random;

public class CustomListNotification extends ArrayAdapter<String> {
	private final Activity context;
	String[] Id, title, message;
	int[] isRead;
	/**
	 * Id drives the row count; title and isRead are indexed by the same position, so they must be
	 * at least as long.
	 */
	public CustomListNotification(Activity context, String[] Id,
			String[] title, String[] message, int[] isRead) {
		super(context, R.layout.gk_list_notification, Id);
		this.context = context;
		this.Id = Id;
		this.title = title;
		this.message = message;
		this.isRead = isRead;
	}

    /**
     * Seventeen hex colours without '#'; getView adds the prefix before parsing.
     */
    public String[] mColors = {"e57373", "f06292", "ba68c8", "9575cd",
            "7986cb", "64b5f6", "4fc3f7", "4dd0e1", "4db6ac", "81c784",
            "aed581", "ff8a65", "d4e157", "ffd54f", "ffb74d", "a1887f",
            "90a4ae"};
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated on each call, and the recycled view argument is not reused.
		View rowView = inflater.inflate(R.layout.gk_list_notification, null,
				true);

        CardView rippleViewNot = (CardView) rowView
                .findViewById(R.id.txtNotId);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txtNotHead);
		TextView txt_no = (TextView) rowView.findViewById(R.id.txt_one);
		txt_no.setText(Id[position]);
		txtTitle.setText(title[position]);
        RelativeLayout relayout=(RelativeLayout)rowView.findViewById(R.id.relay_not);
        // An isRead value of 0 marks an unread entry; any other value keeps the layout's own
        // background.
        if(isRead[position]==0)
        relayout.setBackgroundColor(rowView.getResources().getColor(R.color.grey1));
        GradientDrawable shape = new GradientDrawable();
        // nextInt(17) yields 0 to 16, exactly covering the table, so the colour changes each time
        // the row is rebuilt.
        shape.setColor(Color.parseColor("#"+mColors[new Random().nextInt(17)]));

        rippleViewNot.setBackground(shape);

		return rowView;
	}
}
