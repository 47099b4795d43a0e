/*
 * Shows the detail of one collection record fetched from the server by its collect and notes ids.
 * onCreate binds the views, titles the toolbar with the collect id from the intent extras, shows
 * the spinner and calls getDataRecycler. That method sends a Retrofit request with the stored user
 * id and token, and its callback fills the views by record type: giro, cash, or any other type,
 * which also lists collectors and notes. A reply whose status is false clears the stored session
 * and returns to login. The options menu copies the collect id to the clipboard.
 */
package com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.Collection;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.detailInvoice.collection.detailCollection.ListDetailCollectionAdapter;
import com.norletix.bsreport.app.Clipboard;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail.Collection;
import com.norletix.bsreport.data.ar.detailInvoice.collectionInvoice.collectionDetail.CollectionNotes;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Retrofit callback, showRecyclerView and the menu handler all read the view fields bound in
 * validateXML, so these fields must be set before any of them runs.
 */
public class DetailCollectionActivity extends AppCompatActivity {
    /**
     * Holds the notes that the RecyclerView adapter shows; the callback appends to it and the
     * adapter is built on this same list.
     */
    private final ArrayList<CollectionNotes> list = new ArrayList<>();

    private Toolbar toolbar;
    private ProgressBar lav_loading;
    private LinearLayout ll_noData, ll_data, ll_status_done, ll_status_incompleted, ll_confirmation,
            ll_collector, ll_invoice, ll_description, ll_tx_date;
    private NestedScrollView nsv_notes;
    private RecyclerView rv_notes;
    private TextView tv_collect_paid, tv_collect_date, tv_confirmations, tv_collector, tv_customer,
    tv_description, tv_tx_date;

    /**
     * Formats paid amounts; it is set in validateClass and must exist before the first response
     * arrives.
     */
    private NumberFormat nf;

    /**
     * Holds the call in flight so that a newer request can cancel it before it replaces it.
     */
    private Call<Collection> response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_collection);

        ThrowableHandling.mainClass(this);

        // Setup failures, such as missing intent extras that make requireNonNull throw, are handed
        // to ThrowableHandling.message instead of crashing the screen.
        try {
            validateXML();
            validateClass();

            GeneralHelper.setToolbar(this, Objects.requireNonNull(
                    getIntent().getExtras()).getString("KEY_INTENT_COLLECT_ID"),
                    R.color.white, toolbar, true);

            // Until the callback decides, neither the content nor the no-data panel is shown, only
            // the spinner.
            ll_noData.setVisibility(View.GONE);
            ll_data.setVisibility(View.GONE);
            lav_loading.setVisibility(View.VISIBLE);

            getDataRecycler();

        } catch (Exception e) {
            ThrowableHandling.message(e, "DetailCollectionActivity");
        }
    }

    /**
     * Builds the API client and issues the detail request; the views are updated only in the
     * asynchronous callback, never here.
     */
    private void getDataRecycler() {
        MainInterface apiInterface = api.getRetrofit(url.URL)
                .create(MainInterface.class);

        // Cancelling the earlier call means only the latest request can fill the views; the
        // cancelled one reaches onFailure, where isCanceled suppresses its toast.
        if (response != null) {
            response.cancel();
        }

        // The user id and token come from shared preferences and are sent as strings, while the
        // collect and notes ids come from the extras that started this screen.
        response = apiInterface.getCollection(String.valueOf(SharedPreferenceSource.
                        getId(DetailCollectionActivity.this)),
                getIntent().getExtras().getString("KEY_INTENT_COLLECT_ID"),
                getIntent().getExtras().getString("KEY_INTENT_NOTES_ID"),
                String.valueOf(SharedPreferenceSource.getToken(DetailCollectionActivity.this)));

        response.enqueue(new Callback<Collection>() {
            @Override
            public void onResponse(@NonNull Call<Collection> call,
                                   @NonNull Response<Collection> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        if (response.body().getData() != null) {
                            Toast.makeText(DetailCollectionActivity.this, response.body().getData().getType(),
                                    Toast.LENGTH_SHORT).show();

                            // The type is compared case-insensitively, so "GIRO" and "Cash" take
                            // the giro and cash branches, and every other value falls to the last
                            // branch.
                            if (response.body().getData().getType().equalsIgnoreCase("giro")) {
                                // For example, if roundDown returns 1234567, the US-locale
                                // formatter gives "Rp 1,234,567".
                                tv_collect_paid.setText("Rp " +
                                        nf.format(RoundingValue.roundDown(response.body().getData().getAmt_paid())));
                                // A posted flag other than "y" or "Y" swaps the done status for
                                // the incomplete one; otherwise both status views keep the
                                // visibility set by the layout.
                                if (!response.body().getData().getPosted().equalsIgnoreCase("y")) {
                                    ll_status_done.setVisibility(View.GONE);
                                    ll_status_incompleted.setVisibility(View.VISIBLE);
                                }
                                tv_collect_date.setText(response.body().getData().getCreated_date());
                                // Giro records hide the confirmation, collector and invoice rows,
                                // and their transaction date comes from date_sent.
                                ll_confirmation.setVisibility(View.GONE);
                                ll_collector.setVisibility(View.GONE);
                                tv_customer.setText(response.body().getData().getCustomer_id() + " - " +
                                        response.body().getData().getCustomer_name());
                                ll_invoice.setVisibility(View.GONE);
                                tv_description.setText(response.body().getData().getDescription());
                                tv_tx_date.setText(response.body().getData().getDate_sent());
                            } else if (response.body().getData().getType().equalsIgnoreCase("cash")) {
                                tv_collect_paid.setText("Rp " +
                                        nf.format(RoundingValue.roundDown(response.body().getData().getAmt_paid())));
                                if (!response.body().getData().getPosted().equalsIgnoreCase("y")) {
                                    ll_status_done.setVisibility(View.GONE);
                                    ll_status_incompleted.setVisibility(View.VISIBLE);
                                }
                                tv_collect_date.setText(response.body().getData().getCreated_date());
                                // Cash records keep the confirmation row, but the collector and
                                // invoice rows are hidden below, and the transaction date comes
                                // from tx_date.
                                tv_confirmations.setText(response.body().getData().getConfirmations());
                                tv_collector.setText(response.body().getData().getCustomer_id());
                                tv_customer.setText(response.body().getData().getCustomer_id() + " - " +
                                        response.body().getData().getCustomer_name());
                                tv_description.setText(response.body().getData().getDescription());
                                tv_tx_date.setText(response.body().getData().getTx_date());

                                ll_collector.setVisibility(View.GONE);
                                ll_invoice.setVisibility(View.GONE);
                            } else {
                                tv_collect_paid.setText("Rp " +
                                        nf.format(RoundingValue.roundDown(response.body().getData().getAmt_paid())));
                                // The remaining types judge completion by the approval flag
                                // instead of the posted flag, and show collect_date rather than
                                // created_date.
                                if (!response.body().getData().isApproved()) {
                                    ll_status_done.setVisibility(View.GONE);
                                    ll_status_incompleted.setVisibility(View.VISIBLE);
                                }
                                tv_collect_date.setText(response.body().getData().getCollect_date());
                                tv_confirmations.setText(response.body().getData().getConfirmations());

                                String names = "";
                                // Pairs each collector id with the collector name at the same
                                // index, so the name list needs at least as many entries as the id
                                // list. Ids "c1","c2" with names "n1","n2" give "c1 - n1,\nc2 -
                                // n2", with no separator after the last pair.
                                for (int i = 0; i < response.body().getData().getCollector_id().size(); i++) {
                                    names = names + response.body().getData().getCollector_id().get(i) + " - " +
                                            response.body().getData().getCollector_name().get(i);
                                    if (i < response.body().getData().getCollector_id().size() - 1) {
                                        names = names + ",\n";
                                    }
                                }

                                tv_collector.setText(names);
                                tv_customer.setText(response.body().getData().getCustomer_id() + " - " +
                                        response.body().getData().getCustomer_name());

                                // Notes are appended to the list that the adapter created in
                                // showRecyclerView is built on.
                                list.addAll(response.body().getData().getNotes());
                                showRecyclerView();

                                // These types show notes instead, so the description and
                                // transaction date rows are hidden.
                                ll_description.setVisibility(View.GONE);
                                ll_tx_date.setVisibility(View.GONE);
                            }

                            // Every branch ends here, hiding the spinner and showing the filled
                            // content panel.
                            lav_loading.setVisibility(View.GONE);
                            ll_data.setVisibility(View.VISIBLE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            // A true status with no data shows the no-data panel and hides the
                            // notes list.
                            rv_notes.setVisibility(View.GONE);

                            lav_loading.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A reply with a false status is logged with its message before the
                        // session is cleared below.
                        Log.e("InvoiceOutletActivity", "onResponse isStatus: " + response.body().isStatus());
                        Log.e("InvoiceOutletActivity", "onResponse getMsg: " + response.body().getMsg());

                        // Rejected request: clear the stored session and return to login
                        SharedPreferenceSource.deleteAllSharedPreferences(DetailCollectionActivity.this);

                        startActivity(new Intent(DetailCollectionActivity.this, LoginActivity.class));
                        // finishAffinity closes this screen and the activities below it in the
                        // task, so back does not return to it once login starts.
                        finishAffinity();
                    }
                } else {
                    // A non-2xx code or an empty body is routed through onFailure, so it gets the
                    // same spinner and toast handling as a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Collection> call, @NonNull Throwable t) {
                // Network and HTTP errors end up here, and so does a call cancelled by a newer
                // request, which is only logged. An error hides the spinner and shows a toast.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                if (!call.isCanceled()) {
                    lav_loading.setVisibility(View.GONE);
                    Toast.makeText(DetailCollectionActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Wires the notes list to a new adapter over the shared list and routes item clicks to
     * forEventDetailCollection; only the branch for types other than giro and cash calls it.
     * Nested scrolling is turned off so that the enclosing scroll view, not the list, does the
     * scrolling.
     */
    private void showRecyclerView() {
        rv_notes.setHasFixedSize(true);
        rv_notes.setNestedScrollingEnabled(false);
        rv_notes.suppressLayout(true);
        rv_notes.setLayoutManager(new LinearLayoutManager(this));
        ListDetailCollectionAdapter listDetailCollectionAdapter = new ListDetailCollectionAdapter(this, list);
        rv_notes.setAdapter(listDetailCollectionAdapter);

        listDetailCollectionAdapter.setOnItemClickCallback(this::forEventDetailCollection);
    }

    private void forEventDetailCollection(CollectionNotes data) {

    }

    /**
     * Binds every view field to the layout set by setContentView, so it must run after that call
     * and before anything touches the views.
     */
    private void validateXML() {
        toolbar = findViewById(R.id.toolbar);
        lav_loading = findViewById(R.id.lav_loading);
        ll_noData = findViewById(R.id.ll_noData);
        ll_data = findViewById(R.id.ll_data);
        nsv_notes = findViewById(R.id.nsv_notes);
        rv_notes = findViewById(R.id.rv_notes);
        tv_collect_paid = findViewById(R.id.tv_collect_paid);
        ll_status_done = findViewById(R.id.ll_status_done);
        ll_status_incompleted = findViewById(R.id.ll_status_incompleted);
        tv_collect_date = findViewById(R.id.tv_collect_date);
        tv_confirmations = findViewById(R.id.tv_confirmations);
        tv_collector = findViewById(R.id.tv_collector);
        tv_customer = findViewById(R.id.tv_customer);
        ll_confirmation = findViewById(R.id.ll_confirmation);
        ll_collector = findViewById(R.id.ll_collector);
        ll_invoice = findViewById(R.id.ll_invoice);
        tv_description = findViewById(R.id.tv_description);
        ll_description = findViewById(R.id.ll_description);
        ll_tx_date = findViewById(R.id.ll_tx_date);
        tv_tx_date = findViewById(R.id.tv_tx_date);
    }

    /**
     * Creates the US-locale formatter, which groups thousands with commas and uses a dot as the
     * decimal point.
     */
    private void validateClass() {
        nf = NumberFormat.getInstance(Locale.US);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail_collection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The copy item shows a toast with the collect id and puts the same id on the clipboard
        // under the label "BS_Report_Collect_ID".
        if (item.getItemId() == R.id.action_item_one) {
            Toast.makeText(this, "Copy " + getIntent().getExtras().getString("KEY_INTENT_COLLECT_ID"),
                    Toast.LENGTH_SHORT).show();
            Clipboard.copy(this, "BS_Report_Collect_ID",
                    getIntent().getExtras().getString("KEY_INTENT_COLLECT_ID"));

            return true;
        }
        // Any other item, such as the toolbar's navigation button, is left to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
