package pdfstore.lib.helper;

import android.content.Context;

import java.util.HashMap;

/** "My PDF" of the store: the list of AllPdfFragment, only the products bought (purchased_book). */
public class MyPdfFragment extends AllPdfFragment {

    @Override
    boolean shows(Context context, HashMap<String, Object> product) {
        return PdfAdapter.isPurchased(context, product.get("product_id"));
    }
}
