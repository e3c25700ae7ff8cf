/*
 * Shows each language as a radio button in a list and keeps at most one checked across rows
 * through the shared previous_view field. Checking a row stores its language name and id in shared
 * preferences under "Language1" and "Language_id1". When a row is drawn, it starts checked if its
 * id matches the stored "Language_id" value. Rows are inflated fresh on every getView call, and
 * the listener is attached before the checked state is restored.
 */
package brinoria.pdf.store.library.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.quiz.R;
import brinoria.pdf.store.library.SharedPref;

public class Language_Adapter extends BaseAdapter {
    Context mcontext;
    ArrayList<HashMap<String, Object>> Language_arraylist = new ArrayList<>();
    /**
     * Last checked button across all rows, so checking another row can uncheck it.
     */
    CompoundButton previous_view;
    SharedPref pref;
    RadioButton txt_lan;

    public Language_Adapter(Context mcontext_, ArrayList<HashMap<String, Object>> Language_arraylist_) {
        this.mcontext = mcontext_;
        this.Language_arraylist = Language_arraylist_;
        pref = new SharedPref();
    }

    @Override
    public int getCount() {
        return Language_arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the map, so callers must read Language_arraylist
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The recycled view passed in is ignored, so every call builds a new row and listener.
        view = LayoutInflater.from(mcontext).inflate(R.layout.language_layout_pdf, viewGroup, false);

        txt_lan = view.findViewById(R.id.txt_language);
        txt_lan.setText("" + Language_arraylist.get(i).get("language"));

        // The lambda captures i, so each button writes the preferences for its own row.
        txt_lan.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                // Only one language can stay selected at a time
                if (previous_view != null) {
                    previous_view.setChecked(false);
                }
                previous_view = compoundButton;
                // Each id from "1" to "5" maps to one fixed name; any other id still unchecks the
                // previous row but leaves the preferences unchanged.
                if(Language_arraylist.get(i).get("id").equals("1")){
                    pref.putString(mcontext,"Language1","english");
                    pref.putString(mcontext,"Language_id1","1");
                }
                if(Language_arraylist.get(i).get("id").equals("2")){
                    pref.putString(mcontext,"Language1","tamil");
                    pref.putString(mcontext,"Language_id1","2");
                }
                if(Language_arraylist.get(i).get("id").equals("3")){
                    pref.putString(mcontext,"Language1","telugu");
                    pref.putString(mcontext,"Language_id1","3");
                }
                if(Language_arraylist.get(i).get("id").equals("4")){
                    pref.putString(mcontext,"Language1","hindi");
                    pref.putString(mcontext,"Language_id1","4");
                }
                if(Language_arraylist.get(i).get("id").equals("5")){
                    pref.putString(mcontext,"Language1","kannada");
                    pref.putString(mcontext,"Language_id1","5");
                }
            }
        });

        // Runs after the listener is attached, so setChecked(true) below fires it and rewrites
        // "Language1" and "Language_id1" from this row.
        if(pref.getString(mcontext,"Language_id").equals(Language_arraylist.get(i).get("id"))){
            txt_lan.setChecked(true);
            // Set again after the listener has run, so this button becomes the one the next
            // selection unchecks.
            previous_view = txt_lan;
        }

        return view;
    }
}
