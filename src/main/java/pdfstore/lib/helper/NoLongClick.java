package pdfstore.lib.helper;

import android.view.View;

/** Swallows long clicks (no text selection or context menu in the store's web views). */
public final class NoLongClick implements View.OnLongClickListener {
    public static final NoLongClick INSTANCE = new NoLongClick();

    private NoLongClick() {}

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
