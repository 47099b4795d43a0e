/*
 * Shows a searchable, paged list of receivable invoices for one principal, loaded with Retrofit
 * using IDs passed in the launching Intent's extras. onCreate binds views and helpers, fills the
 * two spinners, attaches the search watcher and requests the first page. A search edit or a
 * spinner choice resets the page to 1 and reloads with the list cleared, while reaching the bottom
 * of the scroll view asks for the next page and appends it. getDataRecycler cancels any call still
 * running before it starts a new one, and its callback copies the server's page counters and
 * rebuilds the adapter over the shared list. Tapping an invoice opens DetailInvoiceActivity with
 * that invoice's notes id.
 */
package com.norletix.bsreport.ui.ar_payment.ARByPrincipal;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.ArByPrincipal.ListARByPrincipalInvoiceAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.arByPrincipal.invoicePrincipal.InvoicePrincipal;
import com.norletix.bsreport.data.ar.arByPrincipal.invoicePrincipal.InvoicePrincipalData;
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

public class InvoicePrincipalActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText et_search;
    private LinearLayout ll_noData;
    private ProgressBar p_ar_by_principal_invoice, p_nsv_ar_by_principal_invoice;
    private NestedScrollView nsv_principal;
    private RecyclerView rv_ar_detail;
    private Spinner s_due_date, s_orderby;

    /**
     * Query values sent with every request. Search and the spinners overwrite the first three, and
     * nothing in this class changes orderByType from "asc".
     */
    private String searchName     = "";
    private String filter         = "Current";
    private String orderByName   = "Oldest";
    private String orderByType   = "asc";

    /**
     * One list object backs every adapter built in showRecyclerView: a fresh query clears it, and
     * a next-page load appends to it.
     */
    private final ArrayList<InvoicePrincipalData> list = new ArrayList<>();
    private NumberFormat nf;
    private Debouncer debouncer;
    /**
     * Page counters. pages is the page sent with the request, and last_pages is the server's last
     * page. Both stay 0 until a response sets them.
     */
    private int pages, last_pages;
    /**
     * Last call started, kept so that the next load can cancel it before it sends a new request.
     */
    private Call<InvoicePrincipal> response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_principal);
        ThrowableHandling.mainClass(this);

        try {
            // Must run first: every later step reads the view fields, and the listeners use the
            // debouncer that validateClass creates.
            validateXML();
            validateClass();

            // The title joins principal ID and name, for example "P01" and "Alpha" give "P01 -
            // Alpha". With no extras, requireNonNull throws, the catch below handles it, and the
            // rest of setup is skipped.
            GeneralHelper.setToolbar(this, Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_PRINCIPAL_ID") + " - " + getIntent().getExtras().getString("KEY_INTENT_PRINCIPAL_NAME"), R.color.white, toolbar, true);

            // Starting state: the main loader shows, and both the list and the empty view stay
            // hidden until the first response arrives.
            p_ar_by_principal_invoice.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            rv_ar_detail.setVisibility(View.GONE);

            setSpinnerValue();
            getSearchValue();

            getDataRecycler(true);

            nsv_principal.smoothScrollTo(0, rv_ar_detail.getTop());
            // Load the next page once the scroll view reaches the bottom
            nsv_principal.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // Exact equality with the maximum scroll offset, so a page is requested only at
                // the very bottom. The footer loader shows while a page loads, and no further page
                // is asked for until that load ends.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && p_nsv_ar_by_principal_invoice.getVisibility() != View.VISIBLE) {
                    // The footer loader shows at once, so further scroll events at the bottom are
                    // ignored while this load is pending.
                    p_nsv_ar_by_principal_invoice.setVisibility(View.VISIBLE);
                    // With pages 2 of 5, the counter becomes 3 and that page is appended. Once
                    // pages reaches last_pages, the loader is hidden again and nothing is sent.
                    if (pages < last_pages ) {
                        Log.d("nsv", "getData: Running Recyclerview "+ pages + " / " +last_pages);
                        pages ++;

                        getDataRecycler(false);
                    } else {
                        p_nsv_ar_by_principal_invoice.setVisibility(View.GONE);
                    }
                }
            });

            s_due_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // ArrayAdapter uses the position as the item id, so this picks the same
                    // AllFilterData.listTypeAR entry that the spinner shows.
                    filter   = AllFilterData.listTypeAR.get((int) adapterView.getItemIdAtPosition(position));

                    ll_noData.setVisibility(View.GONE);
                    // The whole scroll view is hidden here, and onResponse only makes it visible
                    // again when the result has rows.
                    nsv_principal.setVisibility(View.GONE);
                    p_ar_by_principal_invoice.setVisibility(View.VISIBLE);

                    // Search and both spinners all pass the key Void.class to the debouncer, with
                    // the url.delayTimeDebounce delay.
                    debouncer.debounce(Void.class, () -> {

                        // The reset to page 1 happens inside the delayed action, so it takes
                        // effect only when the reload actually runs.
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
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // Only the order name changes here. The direction sent stays orderByType.
                    orderByName = AllFilterData.listOrderBy.get((int) adapterView.getItemIdAtPosition(position));

                    ll_noData.setVisibility(View.GONE);
                    nsv_principal.setVisibility(View.GONE);
                    p_ar_by_principal_invoice.setVisibility(View.VISIBLE);

                    debouncer.debounce(Void.class, () -> {

                        pages = 1;
                        getDataRecycler(true);

                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
            ThrowableHandling.message(ex, "InvoicePrincipalActivity");
        }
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
                ll_noData.setVisibility(View.GONE);
                nsv_principal.setVisibility(View.GONE);
                p_ar_by_principal_invoice.setVisibility(View.VISIBLE);

                // editable is the live text, so String.valueOf reads whatever the field holds when
                // the delayed action runs, not the text of each keystroke.
                debouncer.debounce(Void.class, () -> {
                    Log.d("TAG", "afterTextChanged: " + editable);
                    searchName = String.valueOf(editable);
                    pages = 1;
                    getDataRecycler(true);

                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void setSpinnerValue() {
        // Both spinners wrap the shared AllFilterData lists and use the same dropdown layout for
        // the closed view and the open list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listTypeAR);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        s_due_date.setAdapter(adapter);

        ArrayAdapter<String> adapterOrderBy = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listOrderBy);
        adapterOrderBy.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        s_orderby.setAdapter(adapterOrderBy);
    }

    /**
     * listClear true replaces the list for a new query, and false appends a further page. It also
     * decides whether a failure rolls back pages.
     */
    private void getDataRecycler(Boolean listClear) {
        Log.d("InventoryByPrincipalProduct", "getDataRecycler: Run getDataRecycler");
        MainInterface service = api.getRetrofit(url.URL).create(MainInterface.class);

        // Cancelling the older call makes its onFailure see isCanceled and leave the screen alone,
        // so only the newest query fills the list.
        if (response != null) {
            response.cancel();
        }

        // Arguments go in this order: user id and token from shared preferences; branch,
        // principal, salesman, customer and type from the Intent extras; then the filter, search,
        // order values and page held in this activity.
        response = service.getArByPrincipalInvoice(
                String.valueOf(SharedPreferenceSource.getId(this)),
                getIntent().getExtras().getString("KEY_INTENT_BRANCH_ID"),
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

        response.enqueue(new Callback<InvoicePrincipal>() {
            @Override
            public void onResponse(Call<InvoicePrincipal> call, Response<InvoicePrincipal> response) {
                // The footer loader is hidden on every response, whether or not it brought data.
                p_nsv_ar_by_principal_invoice.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // An empty result neither clears the list nor touches the counters. It
                        // only hides the list and shows the no-data view, so old rows stay in
                        // memory behind it.
                        if (response.body().getData().size() != 0) {
                            nsv_principal.setVisibility(View.VISIBLE);
                            // The counters follow the server. With current_page 3 and last_page 5,
                            // two more bottom scrolls will load pages.
                            pages       = response.body().getCurrent_page();
                            last_pages  = response.body().getLast_page();

                            // On a fresh query the old rows are dropped before the first page is
                            // added, so results from an earlier query are not mixed in.
                            if (listClear) {
                                list.clear();
                            }

                            list.addAll(response.body().getData());

                            rv_ar_detail.setVisibility(View.VISIBLE);
                            // A new adapter and layout manager are built on each successful load,
                            // over the same list.
                            showRecyclerView();

                            p_ar_by_principal_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);

                        } else {
                            rv_ar_detail.setVisibility(View.GONE);

                            p_ar_by_principal_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Log.e("InvoiceOutletActivity", "onResponse isStatus: " + response.body().isStatus());
                        Log.e("InvoiceOutletActivity", "onResponse getMsg: " + response.body().getMsg());
                        Log.e("InvoiceOutletActiviry", String.valueOf(SharedPreferenceSource.getId(getApplicationContext())));

                        // A logout flag clears all stored preferences, opens the login screen and
                        // closes every activity in this task through finishAffinity.
                        if (response.body().is_logout()) {
                            SharedPreferenceSource.deleteAllSharedPreferences(InvoicePrincipalActivity.this);
                            startActivity(new Intent(InvoicePrincipalActivity.this, LoginActivity.class));
                            finishAffinity();
                        } else {
                            // Any other refusal hides the loader and shows the server's message.
                            p_ar_by_principal_invoice.setVisibility(View.GONE);
                            Toast.makeText(InvoicePrincipalActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply or a null body goes to onFailure as an IOException such as
                    // "HTTP 500". The call was not cancelled, so the loaders are hidden and the
                    // toast shows.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<InvoicePrincipal> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " +call.request().url());
                // A call cancelled by a newer load leaves the screen to that load. Any other
                // failure hides the loaders, puts a page that failed to load back on the counter
                // and shows a toast.
                if (!call.isCanceled()) {
                    p_ar_by_principal_invoice.setVisibility(View.GONE);
                    p_nsv_ar_by_principal_invoice.setVisibility(View.GONE);
                    if (!listClear) {
                        // This undoes the increment made by the scroll listener. If page 3 fails,
                        // pages goes back to 2, and the next bottom scroll asks for page 3 again.
                        pages--;
                    }
                    Toast.makeText(InvoicePrincipalActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sets the layout manager and a fresh adapter over the shared list. The click callback passes
     * the tapped row's notes id to the detail screen as KEY_INTENT_INVOICE_ID.
     */
    private void showRecyclerView()
    {
        rv_ar_detail.setHasFixedSize(true);
        rv_ar_detail.setLayoutManager(new LinearLayoutManager(this));
        ListARByPrincipalInvoiceAdapter listARByPrincipalInvoiceAdapter = new ListARByPrincipalInvoiceAdapter(this, list);
        rv_ar_detail.setAdapter(listARByPrincipalInvoiceAdapter);

        listARByPrincipalInvoiceAdapter.setOnItemClickCallback(invoicePrincipalData -> {
            Intent intent = new Intent(InvoicePrincipalActivity.this, DetailInvoiceActivity.class);
            intent.putExtra("KEY_INTENT_INVOICE_ID", invoicePrincipalData.getNotes_id());
            startActivity(intent);
        });
    }

    private void validateClass() {
        // The debouncer must exist before any search or spinner listener fires, because each of
        // them delays its reload through it.
        this.nf = NumberFormat.getInstance(Locale.US);
        this.debouncer = new Debouncer();
    }

    /**
     * Looks up each view field by id in activity_invoice_principal. An id missing from that layout
     * leaves its field null.
     */
    private void validateXML(){
        this.toolbar = findViewById(R.id.toolbar_principal);
        this.et_search = findViewById(R.id.et_search);
        this.ll_noData = findViewById(R.id.ll_noData);
        this.p_ar_by_principal_invoice = findViewById(R.id.p_ar_by_principal_invoice);
        this.p_nsv_ar_by_principal_invoice = findViewById(R.id.p_nsv_ar_by_principal_invoice);
        this.nsv_principal = findViewById(R.id.nsv_principal);
        this.rv_ar_detail = findViewById(R.id.rv_ar_detail);
        this.s_due_date = findViewById(R.id.s_due_date);
        this.s_orderby = findViewById(R.id.s_orderby);
    }
}
