package pdfstore.lib.helper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import brinoria.pdf.store.library.MainProductView;
import brinoria.pdf.store.library.WebDetailsSingle;
import brinoria.quiz.R;

/**
 * Rows of the store's PDF lists: a product's "title" and its price ("dis_amount"), or
 * "Purchased" once its "product_id" is in the purchased books. A tap opens the product's page
 * ("url") in WebDetailsSingle; a tap on the price of an item not yet bought starts its payment.
 */
public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.Holder> {
    private final ArrayList<HashMap<String, Object>> products = new ArrayList<>();

    public void setProducts(ArrayList<HashMap<String, Object>> list) {
        products.clear();
        products.addAll(list);
        notifyDataSetChanged();
    }

    /** A value of a product as text; Gson reads JSON numbers as doubles, whole ones show without ".0". */
    public static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : String.valueOf(value);
    }

    /** True when the product id is in the comma-separated "purchased_book" list. */
    public static boolean isPurchased(Context context, Object productId) {
        String books = new SharedPreference().getString(context, "purchased_book");
        return Arrays.asList(books.split(",")).contains(text(productId));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_list_item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HashMap<String, Object> product = products.get(position);
        Context context = holder.itemView.getContext();
        holder.title.setText(text(product.get("title")));
        boolean bought = isPurchased(context, product.get("product_id"));
        holder.price.setText(bought ? "Purchased" : "\u20B9 " + text(product.get("dis_amount")));
        // An item not yet bought is bought from its price: the payment is for this item.
        holder.price.setOnClickListener(bought ? null : v -> {
            SharedPreference prefs = new SharedPreference();
            prefs.putString(context, "PDR_STORE_BUY_product_id", text(product.get("product_id")));
            prefs.putString(context, "PDR_STORE_BUY_dis_amount", text(product.get("dis_amount")));
            prefs.putString(context, "PDR_STORE_BUY_title", text(product.get("title")));
            MainProductView.startPaymentRequest(context, null, "other_upi");
        });
        holder.price.setClickable(!bought);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebDetailsSingle.class);
            intent.putExtra("url", text(product.get("url")));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.pdf_title_txt);
            price = itemView.findViewById(R.id.pdf_price_txt);
        }
    }
}
