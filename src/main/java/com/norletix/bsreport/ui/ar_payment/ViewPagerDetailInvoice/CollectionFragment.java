package com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.detailInvoice.collection.ListCollectionAdapter;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.CollectionInvoice;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.CollectionInvoiceData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.Collection.DetailCollectionActivity;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Collection tab of the invoice detail pager. It lists collection entries for
 * DetailInvoiceActivity.invoice_id one page at a time and appends the next page when the user
 * scrolls to the end.
 */
public class CollectionFragment extends Fragment {
    private final ArrayList<CollectionInvoiceData> list = new ArrayList<>();
    private Activity activity;
    private RecyclerView rv_collection;
    private ProgressBar p_collection, p_nsv_collection;
    private NestedScrollView nsv_collection;
    private LinearLayout ll_noData;
    private Call<CollectionInvoice> response;
    private View view;
    private Retrofit retrofit;
    private MainInterface mainInterface;
    /**
     * pages is the page number sent with the next request. Each view's first load sends page 1.
     * After a non-empty reply it holds the server's current page, and last_pages holds the
     * server's last page, which stays 0 until the first non-empty reply.
     */
    private int pages, last_pages;

    public CollectionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity and the API client are set up here, before onCreateView sends the first
        // request.
        validateClass();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            /*LayoutInflater = is responsible for converting xml layout to corresponding view object*/
            view = inflater.inflate(R.layout.fragment_collection, container, false);
            validateXML(view);
            p_collection.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            nsv_collection.setVisibility(View.GONE);
            // true clears the list, so this first load replaces any rows kept from an earlier view
            // of this fragment, and it starts again from the first page.
            pages = 1;
            getDataRecycler(true);
            nsv_collection.smoothScrollTo(0, rv_collection.getTop());
            nsv_collection.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height, e.g. 1800 - 600 = 1200. Only an exact match loads the next page. While a
                // page loads the footer spinner shows, and no further page is asked for until that
                // load ends.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && p_nsv_collection.getVisibility() != View.VISIBLE) {
                    p_nsv_collection.setVisibility(View.VISIBLE);
                    // When pages has reached last_pages, no request is sent and the footer spinner
                    // is hidden again.
                    if (pages < last_pages) {
                        Log.d("nsv", "getData: Running Recyclerview" + " " + pages + " / " + last_pages);
                        // pages is advanced before the call because the request reads it. The
                        // reply then overwrites it with the server's current_page.
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_nsv_collection.setVisibility(View.GONE);
                    }
                }
            });
            return view;
        } catch (Exception e) {
            ThrowableHandling.message(e, "CollectionFragment");
            return null;
        }
    }

    private void getDataRecycler(Boolean listClear) {
        Log.d("InventoryByPrincipalProduct", "getDataRecycler: Run getDataRecycler");
        // The earlier call is cancelled so that only one request is in flight and an older page
        // can't arrive after a newer one.
        if (response != null) {
            response.cancel();
        }
        response = mainInterface.getCollectionAR(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                DetailInvoiceActivity.invoice_id,
                pages,
                String.valueOf(SharedPreferenceSource.getToken(activity))
        );
        response.enqueue(new Callback<CollectionInvoice>() {
            @Override
            public void onResponse(Call<CollectionInvoice> call, Response<CollectionInvoice> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // An empty page leaves pages and last_pages unchanged, hides the list and
                        // shows the no-data view.
                        if (response.body().getData().size() != 0) {
                            nsv_collection.setVisibility(View.VISIBLE);
                            pages = response.body().getCurrent_page();
                            last_pages = response.body().getLast_page();
                            if (listClear) {
                                list.clear();
                            }
                            list.addAll(response.body().getData());
                            rv_collection.setVisibility(View.VISIBLE);
                            p_collection.setVisibility(View.GONE);
                            nsv_collection.setVisibility(View.VISIBLE);
                            showRecyclerView();
                            p_nsv_collection.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            rv_collection.setVisibility(View.GONE);
                            p_nsv_collection.setVisibility(View.GONE);
                            p_collection.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A successful response with status false is treated as an ended session.
                        // Stored preferences are wiped and the whole task is replaced by the login
                        // screen.
                        String TAG = "InvoiceOutletActivity";
                        Log.e(TAG, "onResponse isStatus: " + response.body().isStatus());
                        Log.e(TAG, "onResponse getMsg: " + response.body().getMsg());
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<CollectionInvoice> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                // A cancelled call is only logged. Any other failure hides the spinners, puts a
                // page that failed to load back on the counter and shows a toast.
                if (!call.isCanceled()) {
                    p_collection.setVisibility(View.GONE);
                    p_nsv_collection.setVisibility(View.GONE);
                    if (!listClear) {
                        pages--;
                    }
                    Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A reply still in flight would land on a gone layout or a fragment without its activity, so
     * the call is cancelled here. A new view loads again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (response != null) {
            response.cancel();
        }
    }

    /**
     * A new adapter is built after every successful page, so the RecyclerView is rebound with all
     * accumulated rows.
     */
    private void showRecyclerView() {
        rv_collection.setHasFixedSize(true);
        rv_collection.setLayoutManager(new LinearLayoutManager(activity));
        ListCollectionAdapter listCollectionAdapter = new ListCollectionAdapter(activity, list);
        rv_collection.setAdapter(listCollectionAdapter);

        // The detail screen gets the collect_no of the tapped row plus the parent invoice id.
        listCollectionAdapter.setOnItemClickCallback(collectionInvoiceData -> {
            Intent detailCollectionIntent = new Intent(activity, DetailCollectionActivity.class);
            detailCollectionIntent.putExtra("KEY_INTENT_COLLECT_ID", collectionInvoiceData.getCollect_no());
            detailCollectionIntent.putExtra("KEY_INTENT_NOTES_ID", DetailInvoiceActivity.invoice_id);
            startActivity(detailCollectionIntent);
        });
    }

    private void validateXML(View view) {
        nsv_collection = view.findViewById(R.id.nsv_collection);
        rv_collection = view.findViewById(R.id.rv_collection);
        p_collection = view.findViewById(R.id.p_collection);
        p_nsv_collection = view.findViewById(R.id.p_nsv_collection);
        ll_noData = view.findViewById(R.id.ll_noData);
    }

    private void validateClass() {
        activity = getActivity();
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

}
