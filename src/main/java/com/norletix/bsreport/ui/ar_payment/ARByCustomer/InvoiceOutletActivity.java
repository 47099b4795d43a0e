/*
 * Shows one customer's invoices as a paged, searchable list and loads each page from the server
 * through Retrofit. The customer, branch, principal, salesman and type come from the launching
 * intent's extras. Two spinners and a search box change the filter, order and search text, and
 * each change reloads the list from the first page after a delay. Scrolling to the bottom appends
 * the next page to one shared list. A server reply that flags a logout clears stored preferences
 * and returns to the login screen.
 */
package com.norletix.bsreport.ui.ar_payment.ARByCustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.ArByCustomer.ListARByCustomerInvoiceAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.arByCustomer.invoiceOutlet.InvoiceOutlet;
import com.norletix.bsreport.data.ar.arByCustomer.invoiceOutlet.InvoiceOutletData;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.DetailInvoiceActivity;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceOutletActivity extends AppCompatActivity {
    private EditText et_search;
    private LinearLayout ll_noData;
    private ProgressBar p_ar_by_customer_invoice, p_nsv_ar_by_customer_invoice;

    private NestedScrollView nsv_customer;
    private RecyclerView rv_ar_detail;
    private Toolbar toolbar;

    private NumberFormat nf;
    private Debouncer debouncer;

    private Spinner s_due_date, s_orderby;

    /**
     * Holds the most recent request so that getDataRecycler can cancel it before it sends a new
     * one.
     */
    private Call<InvoiceOutlet> response;

    /**
     * searchName, filter and orderByName are sent with every request, so these starting values
     * apply until the user changes the search box or a spinner.
     */
    private String searchName = "";

    // Filter
    private String filter = "Current";
    private String orderByName = "Oldest";
    /**
     * Sent with every request. No code in this class assigns it after this point.
     */
    private String orderByType = "asc";

    // Pagination
    private int pages, last_pages;

    // ModelMain
    private final ArrayList<InvoiceOutletData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_outlet);

        try {
            // The view lookups and the debouncer have to exist first, because every later step and
            // listener uses them.
            validateXML();
            validateClass();

            // A missing extras bundle makes requireNonNull throw, and the catch below handles it.
            // The title joins customer id and name, for example "C12" and "Shop" give "C12 -
            // Shop".
            GeneralHelper.setToolbar(this, Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_CUSTOMER_ID") + " - " + getIntent().getExtras().getString("KEY_INTENT_CUSTOMER_NAME"), R.color.white, toolbar, true);

            // set default
            p_ar_by_customer_invoice.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            rv_ar_detail.setVisibility(View.GONE);

            setSpinnerValue();
            getSearchValue();
            // The first load passes true, so the list starts empty and is filled from the reply.
            getDataRecycler(true);

            nsv_customer.smoothScrollTo(0, rv_ar_detail.getTop());

            // untuk bottom line listview
            nsv_customer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // This fires only when the scroll position exactly equals the content height minus
                // the viewport height, which is the very bottom. The footer loader shows while a
                // page loads, and no further page is asked for until that load ends.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && p_nsv_ar_by_customer_invoice.getVisibility() != View.VISIBLE) {
                    /*
                       Kondisi Jika telah sampai kebawah (scroll)
                     */

                    p_nsv_ar_by_customer_invoice.setVisibility(View.VISIBLE);

                    // With pages 2 and last_pages 3, page 3 is requested. With pages 3 and
                    // last_pages 3, nothing is sent and the footer loader just set visible is
                    // hidden again.
                    if (pages < last_pages) {
                        Log.d("nsv", "getData: Running Recyclerview " + pages + " / " + last_pages);
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_nsv_ar_by_customer_invoice.setVisibility(View.GONE);
                    }

                }
            });

            s_due_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // ArrayAdapter gives each item an id equal to its position, so this reads the
                    // same index that the spinner shows from the list it was built with.
                    filter = AllFilterData.listTypeAR.get((int) adapterView.getItemIdAtPosition(i));
                    // The list is hidden and the loader shown right away. The fetch itself waits
                    // url.delayTimeDebounce ms, and pages is reset to 1 so results start from the first
                    // page.
                    ll_noData.setVisibility(View.GONE);
                    nsv_customer.setVisibility(View.GONE);
                    p_ar_by_customer_invoice.setVisibility(View.VISIBLE);
                    debouncer.debounce(Void.class, () -> {
                        pages = 1;
                        getDataRecycler(true);
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            s_orderby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only the order name is updated here. orderByType stays as it is.
                    orderByName = AllFilterData.listOrderBy.get((int) adapterView.getItemIdAtPosition(i));
                    ll_noData.setVisibility(View.GONE);
                    nsv_customer.setVisibility(View.GONE);
                    p_ar_by_customer_invoice.setVisibility(View.VISIBLE);
                    debouncer.debounce(Void.class, () -> {
                        pages = 1;
                        getDataRecycler(true);
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
            // Any exception during setup, including a null extras bundle, is handed to
            // ThrowableHandling instead of crashing the screen.
            ThrowableHandling.message(e, "InvoiceOutletActivity");
        }
    }

    private void setSpinnerValue() {
        // Both spinners are built from the shared lists in AllFilterData, which the listeners also
        // read by position. Those lists and these adapters therefore have to stay in the same
        // order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listTypeAR);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_due_date.setAdapter(adapter);

        ArrayAdapter<String> adapterOrderBy = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listOrderBy);
        adapterOrderBy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_orderby.setAdapter(adapterOrderBy);
    }

    private void getSearchValue() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The loader shows on each keystroke, while the text is read and sent only inside
                // the delayed task.
                ll_noData.setVisibility(View.GONE);
                nsv_customer.setVisibility(View.GONE);
                p_ar_by_customer_invoice.setVisibility(View.VISIBLE);
                debouncer.debounce(Void.class, () -> {
                    Log.d("TAG", "afterTextChanged: " + editable);
                    // The text is copied when the delayed task runs, so the query uses the box's
                    // contents at that moment.
                    searchName = String.valueOf(editable);
                    pages = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void getDataRecycler(Boolean listClear) {
        Log.d("InventoryByPrincipalProduct", "getDataRecycler: Run getDataRecycler");
        // A Retrofit service is created on every call from the base URL in the url interface.
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        // Cancelling stops an older search or filter result from landing after a newer one.
        // Retrofit reports a cancelled call through onFailure, which then only logs, so the screen
        // is left to the newer load.
        if (response != null) {
            response.cancel();
        }
        // User id and token come from shared preferences. The ids come from the intent extras, and
        // the requireNonNull on the first lookup covers the later getExtras calls.
        response = mainInterface.getArByCustomerInvoice(String.valueOf(SharedPreferenceSource.getId(this)),
                Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_BRANCH_ID"),
                getIntent().getExtras().getString("KEY_INTENT_PRINCIPAL_ID"),
                getIntent().getExtras().getString("KEY_INTENT_SALESMAN_ID"),
                getIntent().getExtras().getString("KEY_INTENT_CUSTOMER_ID"),
                filter,
                searchName,
                orderByName,
                orderByType,
                getIntent().getExtras().getString("KEY_INTENT_TYPE"),
                pages,
                String.valueOf(SharedPreferenceSource.getToken(this))
        );
        response.enqueue(new Callback<InvoiceOutlet>() {
            @Override
            public void onResponse(@NonNull Call<InvoiceOutlet> call, @NonNull Response<InvoiceOutlet> response) {
                // The footer loader is hidden before any branch runs, so it never stays visible
                // after a reply.
                p_nsv_ar_by_customer_invoice.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {

                        // An empty data list leaves pages, last_pages and the stored list
                        // unchanged and only switches the view to the no-data layout.
                        if (response.body().getData().size() != 0) {
                            nsv_customer.setVisibility(View.VISIBLE);
                            // set Page
                            pages = response.body().getCurrent_page();
                            last_pages = response.body().getLast_page();

                            // set list
                            if (listClear) {
                                list.clear();
                            }
                            list.addAll(response.body().getData());

                            rv_ar_detail.setVisibility(View.VISIBLE);
                            // The adapter is rebuilt on every successful load, with the whole
                            // list.
                            showRecyclerView();
                            p_ar_by_customer_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            rv_ar_detail.setVisibility(View.GONE);
                            p_ar_by_customer_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("InvoiceOutletActivity", "onResponse isStatus: " + response.body().isStatus());
                        Log.e("InvoiceOutletActivity", "onResponse getMsg: " + response.body().getMsg());

                        // finishAffinity closes every activity of this task below the login screen
                        // that has just started, so the back button cannot return to this data
                        // after the stored preferences are cleared.
                        if (response.body().is_logout()) {
                            SharedPreferenceSource.deleteAllSharedPreferences(InvoiceOutletActivity.this);
                            startActivity(new Intent(InvoiceOutletActivity.this, LoginActivity.class));
                            finishAffinity();
                        } else {
                            // Any other refusal hides the loader and shows the server's message.
                            p_ar_by_customer_invoice.setVisibility(View.GONE);
                            Toast.makeText(InvoiceOutletActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx status or a missing body goes through the same failure path as a
                    // network error, for example a 500 reply becomes "HTTP 500". The call is not
                    // cancelled, so the loaders are hidden and the toast is shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<InvoiceOutlet> call, @NonNull Throwable t) {
                // A cancellation is only logged. Any other failure hides the loaders, puts a page
                // that failed to load back on the counter and shows a toast.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                if (!call.isCanceled()) {
                    p_ar_by_customer_invoice.setVisibility(View.GONE);
                    p_nsv_ar_by_customer_invoice.setVisibility(View.GONE);
                    // Only scroll loads undo the counter. For example, pages goes from 2 to 3 at
                    // the bottom, and if page 3 fails it drops back to 2 so that the next scroll
                    // asks for page 3 again.
                    if (!listClear) {
                        pages--;
                    }
                    Toast.makeText(InvoiceOutletActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showRecyclerView() {
        // The layout manager is set again on each rebuild together with the new adapter.
        rv_ar_detail.setHasFixedSize(true);
        rv_ar_detail.setLayoutManager(new LinearLayoutManager(this));
        ListARByCustomerInvoiceAdapter listARByCustomerInvoiceAdapter = new ListARByCustomerInvoiceAdapter(this, list);
        rv_ar_detail.setAdapter(listARByCustomerInvoiceAdapter);
        // Tapping a row opens the invoice detail screen and passes that row's notes id as the
        // invoice key.
        listARByCustomerInvoiceAdapter.setOnItemClickCallback(data -> {
            Intent intent = new Intent(this, DetailInvoiceActivity.class);
            intent.putExtra("KEY_INTENT_INVOICE_ID", data.getNotes_id());
            startActivity(intent);
        });
    }

    private void validateClass() {
        // The debouncer made here is the one instance that all three reload triggers go through.
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();
    }

    /**
     * Every view field is assigned here. Any method that touches a view has to run after this,
     * which onCreate ensures by calling it first.
     */
    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_customer);
        et_search = findViewById(R.id.et_search);
        ll_noData = findViewById(R.id.ll_noData);
        p_ar_by_customer_invoice = findViewById(R.id.p_ar_by_customer_invoice);
        p_nsv_ar_by_customer_invoice = findViewById(R.id.p_nsv_ar_by_customer_invoice);
        nsv_customer = findViewById(R.id.nsv_customer);
        rv_ar_detail = findViewById(R.id.rv_ar_detail);
        s_due_date = findViewById(R.id.s_due_date);
        s_orderby = findViewById(R.id.s_orderby);
    }
}
