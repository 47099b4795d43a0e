/*
 * Fetches one invoice by the id that DetailInvoiceActivity holds, then shows a header, the
 * invoice's line items and a footer of totals. onCreate builds the Retrofit service and the number
 * format before any view exists. onCreateView inflates and binds the layout, shows only the
 * progress bar and starts getData. A reply with a true status and data fills the header, the list
 * and the footer. A true status with null data shows the no-data panel instead. A false status
 * clears the stored preferences and returns to login, and an HTTP error is passed to onFailure.
 * onDestroyView cancels any call still pending.
 */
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.detailInvoice.invoice.ListInvoiceAdapter;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.detailInvoice.invoice.DetailInvoice;
import com.norletix.bsreport.data.ar.detailInvoice.invoice.Invoice;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InvoiceFragment extends Fragment {

    /**
     * Owned by the fragment instance, not by the view. It outlives each view and is refilled on
     * every successful reply.
     */
    private final ArrayList<DetailInvoice> list = new ArrayList<>();
    /**
     * Captured in onCreate. Every request, toast and intent here uses it as the context.
     */
    private Activity activity;
    private TextView tv_id, tv_date, tv_name, tv_item_product, tv_total, tv_vat, tv_discount, tv_total_remaining_payment, tv_sum_paid;
    private LinearLayout ll_noData, ll_data;
    private RecyclerView rv_invoice;
    private View view;
    private Call<Invoice> response;
    private Retrofit retrofit;
    private MainInterface mainInterface;
    private ProgressBar p_bar;
    /**
     * US grouping, so a value such as 1234567.0 shows as "1,234,567".
     */
    private NumberFormat nf;


    public InvoiceFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so mainInterface and nf exist by the time getData and
        // setFooter use them.
        validateClass();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            /*LayoutInflater = is responsible for converting xml layout to corresponding view object*/
            view = inflater.inflate(R.layout.fragment_invoice, container, false);
            // Must run before the visibility calls below, which use the bound views.
            validateXML(view);
            ll_noData.setVisibility(View.GONE);
            ll_data.setVisibility(View.GONE);
            // Until a reply arrives, only the progress bar is visible and both panels stay hidden.
            p_bar.setVisibility(View.VISIBLE);
            getData();
            return view;
        } catch (Exception e) {
            ThrowableHandling.message(e, "InvoiceFragment");
            // Any exception from inflating or binding leaves the fragment with no view.
            return null;
        }
    }

    private void getData() {
        if (response != null) {
            // Only the latest call may fill the views. Retrofit sends a cancelled call to
            // onFailure, and there it is only logged.
            response.cancel();
        }
        // The user id and token come from shared preferences as strings. The invoice id is the
        // static field set by DetailInvoiceActivity.
        response = mainInterface.getInvoiceAR(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                DetailInvoiceActivity.invoice_id,
                String.valueOf(SharedPreferenceSource.getToken(activity))
        );
        response.enqueue(new Callback<Invoice>() {
            @Override
            public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // A true status with a null data object is treated as no data, not as an
                        // error.
                        if (response.body().getData() != null) {
                            setHeader(
                                    response.body().getData().getCustomer_id(),
                                    response.body().getData().getCustomer_name(),
                                    response.body().getData().getInv_date(),
                                    response.body().getData().getDetail().size()
                            );
                            setFooter(
                                    response.body().getData().getTotal(),
                                    response.body().getData().getTotal_vat(),
                                    response.body().getData().getTotal_discount(),
                                    response.body().getData().getTotal_paid(),
                                    response.body().getData().getRemaining_payment()
                            );
                            // The list lives as long as the fragment instance, so it is emptied
                            // before this view's lines are added.
                            list.clear();
                            list.addAll(response.body().getData().getDetail());
                            showRecyclerView();
                            ll_data.setVisibility(View.VISIBLE);
                            ll_noData.setVisibility(View.GONE);
                            p_bar.setVisibility(View.GONE);
                        } else {
                            ll_data.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                            p_bar.setVisibility(View.GONE);
                        }
                    } else {
                        // A false status is handled as an ended session. All stored preferences
                        // are cleared, login opens, and finishAffinity closes this activity along
                        // with those below it in the task that share its affinity.
                        String TAG = "InvoiceOutletActivity";
                        Log.e(TAG, "onResponse isStatus: " + response.body().isStatus());
                        Log.e(TAG, "onResponse getMsg: " + response.body().getMsg());
                        SharedPreferenceSource.deleteAllSharedPreferences(activity);
                        startActivity(new Intent(activity, LoginActivity.class));
                        activity.finishAffinity();
                    }
                } else {
                    // A non-2xx code or an empty body becomes an IOException such as "HTTP 500".
                    // That call is not cancelled, so it reaches the toast branch.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<Invoice> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                // A cancelled call is only logged. Any other failure hides the progress bar and
                // shows a toast.
                if (!call.isCanceled()) {
                    // Only the progress bar is hidden, so after a failure the data panel and the
                    // no-data panel both stay hidden.
                    p_bar.setVisibility(View.GONE);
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
     * A new adapter is set over the shared list on each successful reply, so the rows always match
     * the list's current contents.
     */
    private void showRecyclerView() {
        rv_invoice.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own. Its rows move with the
        // parent layout instead.
        rv_invoice.setNestedScrollingEnabled(false);
        // Layout requests and scrolling are held back until suppressLayout(false) is called, and
        // no code here calls it.
        rv_invoice.suppressLayout(true);
        rv_invoice.setLayoutManager(new LinearLayoutManager(activity));
        ListInvoiceAdapter listInvoiceAdapter = new ListInvoiceAdapter(activity, list);
        rv_invoice.setAdapter(listInvoiceAdapter);
    }

    /**
     * Each amount goes through RoundingValue.roundDown and then nf, so it shows with US digit
     * grouping.
     */
    private void setFooter(Double total, Double vat, Double discount, Double paidAmount, Double remainingPayment) {
        tv_total.setText(nf.format(RoundingValue.roundDown(total)));
        tv_vat.setText(nf.format(RoundingValue.roundDown(vat)));
        tv_discount.setText(nf.format(RoundingValue.roundDown(discount)));
        tv_sum_paid.setText(nf.format(RoundingValue.roundDown(paidAmount)));
        tv_total_remaining_payment.setText(nf.format(RoundingValue.roundDown(remainingPayment)));
    }

    private void setHeader(String id, String name, String date, int sumItem) {
        tv_id.setText(id);
        tv_name.setText(name);
        tv_date.setText(date);
        // The count is shown as plain decimal text.
        tv_item_product.setText(String.valueOf(sumItem));
    }

    private void validateClass() {
        activity = getActivity();
        // Built once per fragment instance and reused by every setFooter call.
        nf = NumberFormat.getInstance(Locale.US);
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    /**
     * Rebinds every view on each inflate, so the fields always point at the current layout and not
     * at one already destroyed.
     */
    private void validateXML(View view) {
        tv_id = view.findViewById(R.id.tv_id);
        tv_date = view.findViewById(R.id.tv_date);
        tv_name = view.findViewById(R.id.tv_name);
        tv_item_product = view.findViewById(R.id.tv_item_product);
        rv_invoice = view.findViewById(R.id.rv_invoice);
        tv_total = view.findViewById(R.id.tv_total);
        tv_vat = view.findViewById(R.id.tv_vat);
        tv_discount = view.findViewById(R.id.tv_discount);
        tv_sum_paid = view.findViewById(R.id.tv_sum_paid);
        tv_total_remaining_payment = view.findViewById(R.id.tv_total_remaining_payment);
        ll_data = view.findViewById(R.id.ll_data);
        ll_noData = view.findViewById(R.id.ll_noData);
        p_bar = view.findViewById(R.id.p_bar);
    }
}
