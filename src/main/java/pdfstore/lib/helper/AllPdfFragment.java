package pdfstore.lib.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.pdf.store.library.retrofit.ApiUtils;
import brinoria.quiz.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * "All PDF" of the store: the products the store's server lists (APIService.Get_product with
 * action "get_product" and the campaign, category and Language_id set for the store; the answer
 * is a JSON array of products with "product_id", "title", "dis_amount" and "url"). When offline,
 * or when the server gives no products, the list stays empty and a note says so.
 */
public class AllPdfFragment extends Fragment {
    /** Adapter of the list last shown; MainProductView refreshes it on return to the store. */
    public static PdfAdapter adapter;
    public final SharedPreference prefs = new SharedPreference();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_list_pdf, container, false);
        RecyclerView list = view.findViewById(R.id.pdf_list);
        TextView empty = view.findViewById(R.id.pdf_empty_txt);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        PdfAdapter listAdapter = new PdfAdapter();
        adapter = listAdapter;
        list.setAdapter(listAdapter);

        Context context = requireContext();
        if (!Utils.isNetworkAvailable(context)) {
            empty.setText(R.string.no_network_pdf);
            empty.setVisibility(View.VISIBLE);
            return view;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "get_product");
        map.put("campaign", prefs.getString(context, "campaign"));
        map.put("category", prefs.getString(context, "category"));
        map.put("language_id", prefs.getString(context, "Language_id"));
        ApiUtils.getAPIService().Get_product(map).enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                show(listAdapter, empty, response.body());
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                show(listAdapter, empty, null);
            }
        });
        return view;
    }

    /** Which products this list shows: all. */
    boolean shows(Context context, HashMap<String, Object> product) {
        return true;
    }

    // Retrofit may answer on its own thread, so the list is filled on the UI thread.
    private void show(PdfAdapter listAdapter, TextView empty, ArrayList<HashMap<String, Object>> products) {
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            ArrayList<HashMap<String, Object>> shown = new ArrayList<>();
            if (products != null) {
                for (HashMap<String, Object> product : products) {
                    if (shows(activity, product)) shown.add(product);
                }
            }
            listAdapter.setProducts(shown);
            empty.setText(R.string.no_pdf_pdf);
            empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }
}
