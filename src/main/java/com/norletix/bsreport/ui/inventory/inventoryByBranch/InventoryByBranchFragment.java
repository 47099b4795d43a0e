/*
 * Lists per-branch inventory rows from the server, filtered by branch and principal spinners, a
 * warehouse multi-select and a search box, with paged loading and a stock-value total. When the
 * view is created, the filter panel is opened. Pressing the filter button collapses the panel,
 * requests the summary and page 1, and installs a scroll listener that asks for the next page when
 * the bottom is reached. Typing in the search box hands a page-1 reload to the debouncer. The
 * filter strings, page, last_pages and list are shared by these paths. The single in-flight list
 * call is cancelled whenever a newer one starts, and any response flagged for logout goes to
 * GeneralHelper.logout.
 */
package com.norletix.bsreport.ui.inventory.inventoryByBranch;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.inventory.ListInventoryByBranchAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.MultiSelect;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.inventory.InventoryByBranch.InventoryByBranch;
import com.norletix.bsreport.data.inventory.InventoryByBranch.InventoryByBranchData;
import com.norletix.bsreport.data.inventory.InventoryByBranch.Summary.InventoryByBranchSummary;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.inventory.DialogSummary;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InventoryByBranchFragment extends Fragment {
    private View view;

    private LinearLayout ll_noData, ll_data, ll_total_summary;
    private ProgressBar p_inventory, p_inventory_recyclerview;
    private RecyclerView rv_inventory;
    /**
     * The same list instance is handed to each new adapter. A fresh query clears it and a further
     * page appends to it.
     */
    private final ArrayList<InventoryByBranchData> list = new ArrayList<>();
    private NestedScrollView nsv_inventory;
    private FrameLayout fl_multiselect;
    private Spinner s_branch, s_principal;
    private AppCompatButton btn_filter;
    /**
     * searchName starts as "", so requests sent before any typing carry an empty search. The other
     * three filters stay null until a spinner listener or the filter button assigns them.
     */
    private String filterBranch,filterPrincipal,filterWarehouse, searchName = "";
    private EditText et_search;
    private NumberFormat nf;
    private TextView tv_rl_filter,tv_total_summary, tv_multiselect;
    private MainInterface mainInterface;
    /**
     * This static field is reassigned in validateXML on every onCreateView, so it refers to the
     * panel of the most recently created view.
     */
    public static SlidingUpPanelLayout sup_inventory_by_branch;
    private RelativeLayout rl_filter;
    private Activity activity;
    private Retrofit retrofit;
    private Debouncer debouncer;
    /**
     * The latest list request is kept so that getDataRecycler can cancel it before starting
     * another.
     */
    private Call<InventoryByBranch> responseInventoryByBranch;
    /**
     * page is the page last requested or loaded. last_pages is the server's last page number and
     * bounds the scroll-driven paging.
     */
    private int page, last_pages;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // validateClass must come first, because it assigns activity, which setTitle uses on the
        // next line.
        validateClass();
        activity.setTitle("Inventory By Branch");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            view = inflater.inflate(R.layout.fragment_inventory_by_branch, container, false);

            // Views have to be found before the spinner and click listeners below are attached to
            // them.
            validateXML();
            setSpinnerFilter();

            filterButton();
            getSearchValue();
            buttonFilterData();

            // The click listener set in filterButton is already attached at this point, so this
            // opens the filter panel as soon as the view is built.
            rl_filter.performClick();
            return view;
        }catch (Exception e){
            // Any exception during setup is reported, and null is returned, so the fragment ends
            // up with no view.
            ThrowableHandling.message(e,"InventoryByBranchFragment");
            return null;
        }
    }

    private void validateXML() {
        rl_filter = view.findViewById(R.id.rl_filter);
        et_search = view.findViewById(R.id.et_search);
        ll_noData = view.findViewById(R.id.ll_noData);
        ll_data = view.findViewById(R.id.ll_data);
        p_inventory = view.findViewById(R.id.p_inventory);
        nsv_inventory = view.findViewById(R.id.nsv_inventory);
        rv_inventory = view.findViewById(R.id.rv_inventory);
        p_inventory_recyclerview = view.findViewById(R.id.p_inventory_recyclerview);
        sup_inventory_by_branch = view.findViewById(R.id.sup_inventory_by_branch);
        s_branch = view.findViewById(R.id.s_branch);
        s_principal = view.findViewById(R.id.s_principal);
        btn_filter = view.findViewById(R.id.btn_filter);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        ll_total_summary = view.findViewById(R.id.ll_total_summary);
        tv_multiselect = view.findViewById(R.id.tv_multiselect);
        fl_multiselect = view.findViewById(R.id.fl_multiselect);
    }

    private void validateClass() {
        activity = getActivity();
        debouncer = new Debouncer();
        nf = NumberFormat.getInstance(Locale.US);
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    private void buttonFilterData() {
        btn_filter.setOnClickListener(v -> {
            // With an empty MultiSelect.itemsList, a toast shows the size (0) and no request is
            // made.
            if (MultiSelect.itemsList.size() != 0){
                // TextUtils.isEmpty covers both null and "", so an unset itemId is always sent as
                // "".
                if (TextUtils.isEmpty(MultiSelect.itemId)) {
                    filterWarehouse = "";
                } else {
                    filterWarehouse = MultiSelect.itemId;
                }

                // The filter chip is recoloured to show that a filter has been applied.
                rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
                tv_rl_filter.setTextColor(activity.getResources().getColor( R.color.white));
                sup_inventory_by_branch.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                // The lists and total stay hidden behind the main progress bar until the first
                // page answers.
                ll_noData.setVisibility(View.GONE);
                p_inventory.setVisibility(View.VISIBLE);
                nsv_inventory.setVisibility(View.GONE);
                ll_total_summary.setVisibility(View.GONE);

                getTotalSummary();

                // Paging restarts at 1, and passing true makes the response replace the list
                // instead of extending it.
                page = 1;
                getDataRecycler(true);
                nsv_inventory.smoothScrollTo(0, rv_inventory.getTop());
                // setOnScrollChangeListener replaces any earlier listener, so repeated presses
                // leave just one paging listener.
                nsv_inventory.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height. For example, 3000 − 1200 = 1800.
                    if (scrollY == (v1.getChildAt(0).getMeasuredHeight()-v1.getMeasuredHeight())) {
                        p_inventory_recyclerview.setVisibility(View.VISIBLE);
                        // page is incremented before the request is sent. onFailure decrements it
                        // again for a non-clearing request, so the same page is asked for on the
                        // next bottom scroll.
                        if (page < last_pages) {
                            page++;
                            getDataRecycler(false);
                        }else {
                            p_inventory_recyclerview.setVisibility(View.GONE);
                        }
                    }
                });
            }else {
                Toast.makeText(activity, "Warehouse must choice | "+ MultiSelect.itemsList.size(), Toast.LENGTH_SHORT).show();
            }

        });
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
                // The loading state is shown on every edit, before the debounced request runs.
                ll_noData.setVisibility(View.GONE);
                ll_data.setVisibility(View.VISIBLE);
                p_inventory.setVisibility(View.VISIBLE);
                rv_inventory.setVisibility(View.GONE);
                debouncer.debounce(Void.class, () -> {
                    // The text is read from the editable when the task runs. Unlike the filter
                    // button, this path does not check the warehouse selection; it uses whatever
                    // filter values were last set.
                    searchName = String.valueOf(editable);
                    page = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void getTotalSummary(){
        // The summary uses the same branch, principal and warehouse filters but no search text or
        // page, so the total ignores what is typed in the search box.
        Call<InventoryByBranchSummary> response  = mainInterface.getInventoryByBranchSummary(String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch,
                filterPrincipal,
                filterWarehouse,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<InventoryByBranchSummary>() {
            @Override
            public void onResponse(Call<InventoryByBranchSummary> call, Response<InventoryByBranchSummary> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // A logout flag is checked before status, so a logout response never
                        // updates the views.
                        if (response.body().isIs_logout()){
                            GeneralHelper.logout(activity);
                        }else if (response.body().isStatus()) {
                            if (response.body().getData() != null) {

                                // The total is the good value plus the bad value, and negatives
                                // are shown in parentheses, matching DialogSummary.
                                if ((response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value()) < 0) {
                                    tv_total_summary.setText("(" + nf.format(RoundingValue.roundDown((response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value()))) + ")");
                                } else {
                                    tv_total_summary.setText(nf.format(RoundingValue.roundDown((response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value()))));
                                }

                                // The listener captures this response, and each successful summary
                                // replaces it, so the dialog shows the values from the latest
                                // summary.
                                ll_total_summary.setOnClickListener(v -> dialogSummary(response.body().getData().getTotal_good_value(),
                                        response.body().getData().getTotal_bad_value(),
                                        response.body().getData().getMax_last_update())
                                );
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<InventoryByBranchSummary> call, Throwable t) {
                // A failed summary is only logged, so the total keeps whatever text it showed
                // before.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
            }
        });
    }

    private void dialogSummary(double total_good_value, double total_bad_value, String max_last_update){
        DialogSummary dialogSummary = new DialogSummary(activity, total_good_value, total_bad_value, max_last_update);
        // A fully transparent window background, so the layout's own background is all that shows
        // behind the dialog.
        dialogSummary.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSummary.show();
    }

    /**
     * A listClear of true means a fresh query whose results replace the list. A listClear of false
     * means a further page whose results are appended.
     */
    private void getDataRecycler(Boolean listClear){
        //menghentikan proses call jika ada call baru
        if (responseInventoryByBranch != null){
            // Retrofit delivers a cancelled call to onFailure with isCanceled() true.
            responseInventoryByBranch.cancel();
        }

        responseInventoryByBranch  = mainInterface.getInventoryByBranch(String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch,
                filterPrincipal,
                filterWarehouse,
                searchName,
                page,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        responseInventoryByBranch.enqueue(new Callback<InventoryByBranch>() {
            @Override
            public void onResponse(Call<InventoryByBranch> call, Response<InventoryByBranch> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isIs_logout()){
                            GeneralHelper.logout(activity);
                        }else if (response.body().isStatus()) {
                            // When status is true, getData() is dereferenced without a null check.
                            // An empty array, even for a later page, shows the no-data view and
                            // hides ll_data.
                            if (response.body().getData().size() != 0) {
                                ll_data.setVisibility(View.VISIBLE);
                                rv_inventory.setVisibility(View.VISIBLE);
                                nsv_inventory.setVisibility(View.VISIBLE);
                                ll_total_summary.setVisibility(View.VISIBLE);
                                // page and last_pages are taken from the server, so the scroll
                                // listener compares against the server's own paging.
                                page = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();

                                if (listClear){
                                    list.clear();
                                }
                                list.addAll(response.body().getData());
                                showRecyclerView();
                                et_search.setVisibility(View.VISIBLE);
                                p_inventory_recyclerview.setVisibility(View.GONE);
                                ll_noData.setVisibility(View.GONE);

                            } else {
                                ll_noData.setVisibility(View.VISIBLE);
                                ll_data.setVisibility(View.GONE);
                            }

                            // The main progress bar is hidden whether or not the page had rows.
                            p_inventory.setVisibility(View.GONE);
                        } else {
                            Log.d("InventoryByBranch","getDataRecycler: "+response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            p_inventory.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-2xx reply is routed to onFailure with a message such as "HTTP 500", so
                    // HTTP errors and network errors are handled the same way.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<InventoryByBranch> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                // A call cancelled for a newer one leaves the views to that one. A failed next
                // page is asked for again on the next scroll to the bottom.
                if (!call.isCanceled()) {
                    Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                    p_inventory.setVisibility(View.GONE);
                    p_inventory_recyclerview.setVisibility(View.GONE);
                    if (!listClear) {
                        page--;
                    }
                }
            }
        });

    }

    private void showRecyclerView() {
        // This runs after every successful page and builds a new layout manager and adapter over
        // the whole list.
        rv_inventory.setHasFixedSize(true);
        rv_inventory.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_inventory.setAdapter(new ListInventoryByBranchAdapter(activity,list));
    }

    private void filterButton(){
        // The panel is expanded on tap, and once programmatically when the view is created.
        rl_filter.setOnClickListener(v -> sup_inventory_by_branch.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED));
    }

    private void setSpinnerFilter(){
        setSpinnerBranch();
        setSpinnerPrincipal();
        setSpinnerWarehouse();
        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For an ArrayAdapter, getItemIdAtPosition returns the position itself, so
                // listBranchId is indexed in step with listBranchName. An id of "All" is sent as
                // an empty string.
                filterBranch = AllFilterData.listBranchId.get((int) parent.getItemIdAtPosition(position));
                if ("All".equals(filterBranch)){
                    filterBranch = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // listPrincipalId is indexed in the same way, in step with listPrincipalName, with
                // "All" mapped to "".
                filterPrincipal = AllFilterData.listPrincipalId.get((int) parent.getItemIdAtPosition(position));
                if ("All".equals(filterPrincipal)){
                    filterPrincipal = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void setSpinnerBranch(){
        // The same dropdown layout is used for both the closed spinner and its dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_branch.setAdapter(adapter);
    }

    private void setSpinnerPrincipal(){
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_principal.setAdapter(adapter);
    }

    private void setSpinnerWarehouse(){
        // MultiSelect is given the warehouse names and ids along with the label to update. The
        // filter button later reads the chosen ids from MultiSelect.itemId.
        MultiSelect.set(AllFilterData.listWarehouseName,AllFilterData.listWarehouseId, tv_multiselect);
        fl_multiselect.setOnClickListener(v -> MultiSelect.show(activity,"Select Warehouse", tv_multiselect));
    }
}
