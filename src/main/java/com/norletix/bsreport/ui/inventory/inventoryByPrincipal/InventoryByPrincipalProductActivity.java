/*
 * Shows a paged, searchable list of one principal's products, filtered by the branch, principal
 * and warehouse passed in the launching intent's extras. onCreate binds the views and sets up a
 * debounced search watcher. It then loads the first page and adds a scroll listener that asks for
 * the next page when the NestedScrollView reaches its bottom. getDataRecycler sends each request
 * with the user id and token from shared preferences. Its callback replaces or extends the shared
 * list, copies the server's current and last page into the counters, or sends the user back to
 * login when the status flag is false. pages, last_pages, searchName and list are shared by the
 * scroll listener, the search watcher and the callback.
 */
package com.norletix.bsreport.ui.inventory.inventoryByPrincipal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.inventory.ListInventoryByPrincipalProductAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProduct;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Product.InventoryByPrincipalProductData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryByPrincipalProductActivity extends AppCompatActivity {

    private RecyclerView rv_principal_detail;
    private ProgressBar p_inventory_by_principal_product, p_nsv_inventory_by_principal_product;
    private LinearLayout ll_noData;
    private NestedScrollView nsv_inventory;
    private EditText et_search;
    /**
     * Starts empty and is sent to the server unchanged on every request until a debounced search
     * replaces it.
     */
    private String searchName = "";
    /**
     * pages starts at 0, so the first request asks for page 0; each successful response then
     * overwrites both counters with the server's values.
     */
    private int pages, last_pages;
    /**
     * The one list every page is added to; each adapter built in showRecyclerView is handed this
     * same instance.
     */
    private final ArrayList<InventoryByPrincipalProductData> list = new ArrayList<>();
    private Debouncer debouncer;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_detail);

        ThrowableHandling.mainClass(InventoryByPrincipalProductActivity.this);
        try {
            validateXML();
            validateClass();

            // The toolbar title comes from KEY_INTENT_NAME; with no extras at all, requireNonNull
            // throws and the catch block below handles it.
            GeneralHelper.setToolbar(
                    InventoryByPrincipalProductActivity.this,
                    Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_NAME"),
                    R.color.white,
                    toolbar,
                    true);

            // Initial state: only the main spinner shows until the first response decides between
            // the list and the no-data view.
            p_inventory_by_principal_product.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
            rv_principal_detail.setVisibility(View.GONE);

            getSearchValue();

            getDataRecycler(true);

            nsv_inventory.smoothScrollTo(0, rv_principal_detail.getTop());
            nsv_inventory.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Fires only when the scroll offset equals the content height minus the viewport
                // height, i.e. exactly at the bottom: content 3000 px in a 1200 px view triggers
                // at scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    p_nsv_inventory_by_principal_product.setVisibility(View.VISIBLE);

                    // With pages 2 and last_pages 5, pages becomes 3 and page 3 is appended; at 5
                    // of 5 only the footer spinner is hidden again.
                    if(pages < last_pages){
                        Log.d("nsv", "getData: Running Recyclerview " + pages + " / " + last_pages);
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_nsv_inventory_by_principal_product.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
            ThrowableHandling.message(ex, "InventoryByPrincipalProductActivity");
        }
    }

    /**
     * The debouncer must exist before the first text change reaches the watcher set up in
     * getSearchValue.
     */
    private void validateClass() {
        debouncer = new Debouncer();
    }

    /**
     * Must run first in onCreate, since every later step uses these fields.
     */
    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_principal);
        rv_principal_detail = findViewById(R.id.rv_principal_detail);
        ll_noData = findViewById(R.id.ll_noData);
        p_inventory_by_principal_product = findViewById(R.id.p_inventory_by_principal_product);
        nsv_inventory = findViewById(R.id.nsv_inventory);
        p_nsv_inventory_by_principal_product = findViewById(R.id.p_nsv_inventory_by_principal_product);
        et_search = findViewById(R.id.et_search);
    }

    private void getSearchValue() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides the list at once, so results for the old text are not shown while the
                // debounced search is still waiting.
                ll_noData.setVisibility(View.GONE);
                nsv_inventory.setVisibility(View.GONE);
                p_inventory_by_principal_product.setVisibility(View.VISIBLE);

                // The search runs url.delayTimeDebounce ms after a text change, through the
                // debouncer, under one key shared by every keystroke.
                debouncer.debounce(Void.class, () -> {
                    Log.d("TAG", "afterTextChanged: " + editable);
                    searchName = String.valueOf(editable);
                    // A new search restarts at page 1 and clears the list, so results from the
                    // previous text are replaced rather than appended.
                    pages = 1;
                    getDataRecycler(true);

                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void getDataRecycler(Boolean listClear) {
        Log.d("InventoryByPrincipalProduct", "getDataRecycler: Run getDataRecycler");
        // Builds a new service from api.getRetrofit on every call.
        MainInterface apiInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        Call<InventoryByPrincipalProduct> response = apiInterface.getInventoryByPrincipalProduct(
                String.valueOf(SharedPreferenceSource.getId(this)),
                getIntent().getExtras().getString("KEY_FILTER_BRANCH"),
                getIntent().getExtras().getString("KEY_INTENT_PRINCIPAL"),
                getIntent().getExtras().getString("KEY_FILTER_WAREHOUSE"),
                searchName,
                pages,
                String.valueOf(SharedPreferenceSource.getToken(this))
        );

        response.enqueue(new Callback<InventoryByPrincipalProduct>() {
            @Override
            public void onResponse(@NonNull Call<InventoryByPrincipalProduct> call, @NonNull Response<InventoryByPrincipalProduct> response) {
                // A non-success HTTP code or a null body is handled as a failed call.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isStatus()) {
                        // On an empty page the list and both page counters are left as they were.
                        if (response.body().getData().size() != 0) {
                            nsv_inventory.setVisibility(View.VISIBLE);

                            pages = response.body().getCurrent_page();
                            last_pages = response.body().getLast_page();
                            // listClear is true for the first load and for searches, which replace
                            // the list, and false for scroll loads, which append to it.
                            if (listClear) list.clear();
                            list.addAll(response.body().getData());
                            rv_principal_detail.setVisibility(View.VISIBLE);

                            // Each successful page sets a fresh adapter over the whole shared
                            // list.
                            showRecyclerView();
                            p_inventory_by_principal_product.setVisibility(View.GONE);
                            p_nsv_inventory_by_principal_product.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            rv_principal_detail.setVisibility(View.GONE);
                            p_inventory_by_principal_product.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // A false status is taken as an ended session: stored preferences are
                        // wiped, LoginActivity is started and finishAffinity closes this task's
                        // activities.
                        SharedPreferenceSource.deleteAllSharedPreferences(InventoryByPrincipalProductActivity.this);
                        startActivity(new Intent(InventoryByPrincipalProductActivity.this, LoginActivity.class));
                        finishAffinity();
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<InventoryByPrincipalProduct> call, Throwable t) {
                // A failure hides the spinners and says so. A failed next page is asked for again
                // on the next scroll to the bottom.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                Toast.makeText(InventoryByPrincipalProductActivity.this, "Gagal", Toast.LENGTH_SHORT).show();
                p_inventory_by_principal_product.setVisibility(View.GONE);
                p_nsv_inventory_by_principal_product.setVisibility(View.GONE);
                if (!listClear) pages--;
            }
        });
    }

    private void showRecyclerView() {
        rv_principal_detail.setHasFixedSize(true);
        rv_principal_detail.setLayoutManager(new LinearLayoutManager(this));
        ListInventoryByPrincipalProductAdapter listInventoryByPrincipalProductAdapter = new ListInventoryByPrincipalProductAdapter(this, list);
        rv_principal_detail.setAdapter(listInventoryByPrincipalProductAdapter);
        // US grouping for the value extras: 1500000 + 250000 becomes "1,750,000".
        NumberFormat nf = NumberFormat.getInstance(Locale.US);

        listInventoryByPrincipalProductAdapter.setOnItemClickCallback(data -> {
            Intent intent = new Intent(InventoryByPrincipalProductActivity.this, DetailProductActivity.class);
            intent.putExtra("KEY_INTENT_ID_PRODUCT", data.getProduct_id());
            intent.putExtra("KEY_INTENT_NAME_PRODUCT", data.getProduct_name());
            intent.putExtra("KEY_FILTER_BRANCH", getIntent().getExtras().getString("KEY_FILTER_BRANCH"));
            intent.putExtra("KEY_INTENT_PRINCIPAL", getIntent().getExtras().getString("KEY_INTENT_PRINCIPAL"));
            intent.putExtra("KEY_FILTER_WAREHOUSE", getIntent().getExtras().getString("KEY_FILTER_WAREHOUSE"));
            // On-hand figures combine good and bad stock, while the sales-order figures are passed
            // as they are.
            intent.putExtra("KEY_ONHAND_UNIT", data.getOnhand_goodstock_unit() + data.getOnhand_badstock_unit());
            intent.putExtra("KEY_ONHAND_VALUE", nf.format(data.getOnhand_goodstock_value() + data.getOnhand_badstock_value()));
            intent.putExtra("KEY_ONSALES_UNIT", data.getSo_unit());
            intent.putExtra("KEY_ONSALES_VALUE", nf.format(data.getSo_value()));
            intent.putExtra("KEY_PRODUCT_UOM", data.getProduct_uom());
            intent.putExtra("KEY_PRODUCT_KONVERSI", data.getProduct_konversi());
            startActivity(intent);
        });

    }
}
