/*
 * Shows the invoices of one salesman, chosen through intent extras, as a paged list loaded from
 * the server with Retrofit. The search box, due-date spinner and order spinner each change one
 * query field and, after a shared debounce, reload from page 1 and replace the list. Scrolling to
 * the bottom of the scroll view asks for the next page and appends it. The page counters, the item
 * list and the single in-flight call are shared by every load. A newer load cancels the older one,
 * and tapping an item opens the invoice detail screen.
 */
package com.norletix.bsreport.ui.ar_payment.ARBySalesman;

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
import com.norletix.bsreport.adapter.ar.ArBySalesman.ListARBySalesmanInvoiceAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.arBySalesman.invoiceSalesman.InvoiceSalesman;
import com.norletix.bsreport.data.ar.arBySalesman.invoiceSalesman.InvoiceSalesmanData;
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

public class InvoiceSalesmanActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private EditText et_search;
    private LinearLayout ll_noData;
    private ProgressBar p_ar_by_salesman_invoice, p_nsv_ar_by_salesman_invoice;
    private NumberFormat nf;
    private Debouncer debouncer;
    private NestedScrollView nsv_salesman;
    private RecyclerView rv_ar_detail;
    private Spinner s_due_date, s_orderby;
    /**
     * Query state sent with every request: searchName comes from the search box, filter and
     * orderByName from the spinners, and orderByType is not reassigned anywhere in this class.
     */
    private String searchName = "", filter = "Current", orderByName = "Oldest", orderByType = "asc";
    /**
     * Holds the most recently enqueued call so that the next load can cancel it.
     */
    private Call<InvoiceSalesman> response;
    /**
     * After each reply with data, pages and last_pages are overwritten by the server's
     * current_page and last_page, and scroll loading compares them.
     */
    private int pages, last_pages;
    /**
     * The same list instance is handed to each new adapter, so clearing or appending here is what
     * the adapter shows.
     */
    private final ArrayList<InvoiceSalesmanData> list = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_salesman);
        ThrowableHandling.mainClass(InvoiceSalesmanActivity.this);
        try {
            // Views must be bound and the debouncer created before the toolbar, spinners and
            // listeners below use them.
            validateXML();
            validateClass();
            // The title reads "<salesman id> - <salesman name>". If the intent has no extras,
            // requireNonNull throws and the catch at the end of onCreate handles it.
            GeneralHelper.setToolbar(
                    InvoiceSalesmanActivity.this,
                    Objects.requireNonNull(
                            getIntent().getExtras()
                    ).getString("KEY_INTENT_SALESMAN_ID") + " - " + getIntent().getExtras().getString("KEY_INTENT_SALESMAN_NAME"),
                    R.color.white,
                    toolbar,
                    true
            );
            // Until the first reply arrives, only the main loader is visible.
            p_ar_by_salesman_invoice.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            rv_ar_detail.setVisibility(View.GONE);
            setSpinnerValue();
            getSearchValue();
            // The first load replaces the list rather than appending to it.
            getDataRecycler(true);
            nsv_salesman.smoothScrollTo(0, rv_ar_detail.getTop());
            nsv_salesman.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // in this method we are incrementing page number,
                // making progress bar visible and calling get data method.
                // While a page loads its footer loader shows, and no further page is asked for
                // until that load ends.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && p_nsv_ar_by_salesman_invoice.getVisibility() != View.VISIBLE) {
                    // tampil animasi loading jika tarikan recycleView sudah sampai di batas akhir scrolling
                    p_nsv_ar_by_salesman_invoice.setVisibility(View.VISIBLE);
                    // Example: with pages 2 and last_pages 5, pages becomes 3 and page 3 is
                    // appended. Once pages equals last_pages, the footer loader is hidden at once
                    // and no request is made.
                    if (pages < last_pages) {
                        Log.d("nsv", "getData: Running Recyclerview " + pages + " / " + last_pages);
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_nsv_ar_by_salesman_invoice.setVisibility(View.GONE);
                    }
                }
            });
            s_due_date.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // ArrayAdapter returns the position as the item id, so this reads the label at
                    // that position. The list must be the same one the spinner adapter was built
                    // from.
                    filter = AllFilterData.listTypeAR.get((int) parent.getItemIdAtPosition(position));
                    ll_noData.setVisibility(View.GONE);
                    // The scroll view stays hidden until a reply with data makes it visible again.
                    nsv_salesman.setVisibility(View.GONE);
                    p_ar_by_salesman_invoice.setVisibility(View.VISIBLE);
                    // The due filter, the order spinner and the search box all pass the same key
                    // and the url.delayTimeDebounce delay to the debouncer.
                    debouncer.debounce(Void.class, () -> {
                        // Resetting to page 1 and passing true makes the reply replace the list
                        // instead of appending to it.
                        pages = 1;
                        getDataRecycler(true);
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            s_orderby.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Same position-to-label lookup as the due filter, here into the order-by
                    // list.
                    orderByName = AllFilterData.listOrderBy.get((int) parent.getItemIdAtPosition(position));
                    ll_noData.setVisibility(View.GONE);
                    nsv_salesman.setVisibility(View.GONE);
                    p_ar_by_salesman_invoice.setVisibility(View.VISIBLE);
                    debouncer.debounce(Void.class, () -> {
                        pages = 1;
                        getDataRecycler(true);
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            ThrowableHandling.message(e, InvoiceSalesmanActivity.class.getSimpleName());
        }
    }

    /**
     * Both spinners use the same platform layout for the closed view and the dropdown, and both
     * read their options from AllFilterData.
     */
    private void setSpinnerValue() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listTypeAR);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_due_date.setAdapter(adapter);

        ArrayAdapter<String> adapterByOrder = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listOrderBy);
        adapterByOrder.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_orderby.setAdapter(adapterByOrder);
    }

    private void getSearchValue() {
        // search data
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Loaders show at once on each edit, but the request waits until typing pauses for
                // the debounce delay.
                ll_noData.setVisibility(View.GONE);
                nsv_salesman.setVisibility(View.GONE);
                p_ar_by_salesman_invoice.setVisibility(View.VISIBLE);
                debouncer.debounce(Void.class, () -> {
                    Log.d("TAG", "afterTextChanged: " + s);
                    // The Editable is read when the debounced task runs, not when the event fires,
                    // so the text sent is the box's content at that moment.
                    searchName = String.valueOf(s);
                    pages = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    /**
     * With listClear true the reply replaces the list (new search, filter or order). With false it
     * is appended as the next page.
     */
    private void getDataRecycler(Boolean listClear) {
        Log.d("InventoryByPrincipalProduct", "getDataRecycler: Run getDataRecycler");
        // A fresh service is built from the configured base URL on each load.
        MainInterface mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        // Cancelling the previous call keeps a late reply from an older search, filter or page
        // from landing in the list after a newer request. Retrofit reports a cancelled call to
        // onFailure, which then only logs.
        if (response != null) {
            response.cancel();
        }
        // The user id and token come from shared preferences. Branch, principal, salesman,
        // customer and type come from the intent extras, followed by the current filter, search,
        // order and page.
        response = mainInterface.getArBySalesmanInvoice(
                String.valueOf(SharedPreferenceSource.getId(InvoiceSalesmanActivity.this)),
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
                String.valueOf(SharedPreferenceSource.getToken(InvoiceSalesmanActivity.this))
        );
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch the
        // views directly.
        response.enqueue(new Callback<InvoiceSalesman>() {
            @Override
            public void onResponse(Call<InvoiceSalesman> call, Response<InvoiceSalesman> response) {
                // Any reply ends a pending next-page load, so the footer loader is hidden first.
                p_nsv_ar_by_salesman_invoice.setVisibility(View.GONE);
                // A successful HTTP reply with a body fills the views. Any other reply is handled
                // as a failure.
                if (response.isSuccessful() && response.body() != null) {
                    // A false status means the server refused the request even though HTTP
                    // succeeded.
                    if (response.body().isStatus()) {
                        // An empty data array leaves the list, pages and last_pages as they were
                        // and shows the no-data view.
                        if (response.body().getData().size() != 0) {
                            nsv_salesman.setVisibility(View.VISIBLE);
                            // Taking the server's numbers keeps the local counter in step, and
                            // last_page limits how far scrolling can ask.
                            pages = response.body().getCurrent_page();
                            last_pages = response.body().getLast_page();

                            if (listClear) {
                                list.clear();
                            }
                            list.addAll(response.body().getData());
                            rv_ar_detail.setVisibility(View.VISIBLE);
                            // The adapter is rebuilt over the whole list after every page.
                            showRecyclerView();
                            p_ar_by_salesman_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            rv_ar_detail.setVisibility(View.GONE);
                            p_ar_by_salesman_invoice.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("InvoiceOutletActivity", "onResponse isStatus: " + response.body().isStatus());
                        Log.e("InvoiceOutletActivity", "onResponse getMsg: " + response.body().getMsg());
                        // A logout flag clears all stored preferences, opens the login screen, and
                        // finishAffinity closes this task's activities so that back does not
                        // return here.
                        if (response.body().is_logout()) {
                            SharedPreferenceSource.deleteAllSharedPreferences(InvoiceSalesmanActivity.this);
                            startActivity(new Intent(InvoiceSalesmanActivity.this, LoginActivity.class));
                            finishAffinity();
                        } else {
                            // Any other refusal hides the loader and shows the server's message.
                            p_ar_by_salesman_invoice.setVisibility(View.GONE);
                            Toast.makeText(InvoiceSalesmanActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx code or an empty body goes through the same failure path with an
                    // "HTTP <code>" message. The call was not cancelled, so that path shows the
                    // toast.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<InvoiceSalesman> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                // A call cancelled by a newer load leaves the screen to that load. Any other
                // failure hides the loaders, puts a page that failed to load back on the counter
                // and shows a toast.
                if (!call.isCanceled()) {
                    p_ar_by_salesman_invoice.setVisibility(View.GONE);
                    p_nsv_ar_by_salesman_invoice.setVisibility(View.GONE);
                    // Example: a scroll raised pages from 2 to 3 and page 3 failed, so pages
                    // returns to 2 and the next bottom scroll asks for page 3 again.
                    if (!listClear) {
                        pages--;
                    }
                    Toast.makeText(InvoiceSalesmanActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets a new layout manager and a new adapter over the shared list each time a page with data
     * arrives.
     */
    private void showRecyclerView() {
        rv_ar_detail.setHasFixedSize(true);
        rv_ar_detail.setLayoutManager(new LinearLayoutManager(this));
        ListARBySalesmanInvoiceAdapter listARBySalesmanInvoiceAdapter = new ListARBySalesmanInvoiceAdapter(InvoiceSalesmanActivity.this, list);
        rv_ar_detail.setAdapter(listARBySalesmanInvoiceAdapter);
        // Tapping an invoice passes its notes id to the detail screen under KEY_INTENT_INVOICE_ID.
        listARBySalesmanInvoiceAdapter.setOnItemClickCallback(data -> {
            Intent moveWithDataIntent = new Intent(InvoiceSalesmanActivity.this, DetailInvoiceActivity.class);
            moveWithDataIntent.putExtra("KEY_INTENT_INVOICE_ID", data.getNotes_id());
            startActivity(moveWithDataIntent);
        });
    }

    private void validateClass() {
        // Creates the US-locale number formatter and the one Debouncer whose key the search box
        // and both spinners share.
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();
    }

    /**
     * Binds the views from activity_invoice_salesman. Every later step assumes these fields are
     * set.
     */
    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_salesman);
        et_search = findViewById(R.id.et_search);
        ll_noData = findViewById(R.id.ll_noData);
        p_ar_by_salesman_invoice = findViewById(R.id.p_ar_by_salesman_invoice);
        p_nsv_ar_by_salesman_invoice = findViewById(R.id.p_nsv_ar_by_salesman_invoice);
        nsv_salesman = findViewById(R.id.nsv_salesman);
        rv_ar_detail = findViewById(R.id.rv_ar_detail);
        s_due_date = findViewById(R.id.s_due_date);
        s_orderby = findViewById(R.id.s_orderby);
    }
}
