/*
 * Shows a paged, filterable inventory list grouped by principal, plus a grand total of good and
 * bad stock value. When the view is created, the widgets are bound, the branch and principal
 * spinners and the warehouse multi-select are filled from AllFilterData, and the filter panel is
 * opened. Applying the filter requires at least one warehouse, copies the selections into the
 * filter fields, and loads the summary and page 1. Scrolling to the bottom loads later pages, and
 * typing in the search box reloads page 1 after a debounce. Every request shares the filter
 * fields, searchName and the page counters, and all results collect in one list.
 */
package com.norletix.bsreport.ui.inventory.inventoryByPrincipal;

import android.app.Activity;
import android.content.Intent;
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.inventory.ListInventoryByPrincipalAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.MultiSelect;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.InventoryByPrincipal;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.InventoryByPrincipalData;
import com.norletix.bsreport.data.inventory.InventoryByPrincipal.Summary.InventoryByPrincipalSummary;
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

public class InventoryByPrincipalFragment extends Fragment {
    /**
     * Public and static, so it holds the panel of the most recently created view and can be
     * reached from outside this fragment. It is assigned in validateXML and switched between
     * expanded (filter open) and collapsed (results shown).
     */
    public static SlidingUpPanelLayout sup_inventory;

    private Activity activity;
    private View view;

    private RelativeLayout rl_filter, rl_data;
    private LinearLayout ll_noData, ll_total_summary;
    private FrameLayout fl_multiselect;
    private TextView tv_total_summary, tv_rl_filter, tv_multiselect;
    private AppCompatButton btn_filter;

    private ProgressBar p_inventory, p_inventory_recyclerview;
    private RecyclerView rv_inventory;
    private NestedScrollView nsv_inventory;

    private Spinner s_branch, s_principal;
    private EditText et_search;

    private Debouncer debouncer;
    private NumberFormat nf;

    private Retrofit retrofit;
    private MainInterface mainInterface;

    /**
     * Request parameters shared by the list and summary calls. Only searchName starts as an empty
     * string. The other three stay null until a spinner selection or the apply button sets them,
     * and "All" choices or an empty warehouse selection are sent as empty strings.
     */
    private String filterBranch, filterPrincipal, filterWarehouse, searchName = "";
    /**
     * pages is the page last requested or confirmed by the server, and last_pages is the server's
     * page count. Both are overwritten by each non-empty response, and the scroll listener
     * requests more only while pages < last_pages.
     */
    private int pages, last_pages;

    /**
     * Rows of every page loaded since the last reset. It is cleared only when a response to a
     * reset request (listClear true) arrives, and the same instance is handed to each new adapter.
     */
    private final ArrayList<InventoryByPrincipalData> list = new ArrayList<>();

    public InventoryByPrincipalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // validateClass must run first because it stores the host activity that setTitle and every
        // later call use. It is called only here, so activity is read once.
        validateClass();
        activity.setTitle("Inventory By Principal");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            view = inflater.inflate(R.layout.fragment_inventory_by_principal, container, false);
            // Views must be bound before any of the following steps, because those steps attach
            // adapters and listeners to them.
            validateXML();
            setSpinnerFilter();
            filterButton();
            getSearchValue();
            getDataFilter(); // to show when filter click
            // filterButton has already attached the click handler, so this opens the filter panel
            // as soon as the screen appears. No data loads until the apply button is pressed or
            // the search text changes.
            rl_filter.performClick();

            return view;
        } catch (Exception e) {
            // Any exception during setup goes to ThrowableHandling and null is returned, so the
            // fragment shows no view.
            ThrowableHandling.message(e, "InventoryByPrincipalFragment");
            return null;
        }

    }

    private void validateXML() {
        sup_inventory = view.findViewById(R.id.sup_inventory);
        rl_filter = view.findViewById(R.id.rl_filter);
        btn_filter = view.findViewById(R.id.btn_filter);
        ll_noData = view.findViewById(R.id.ll_noData);
        rl_data = view.findViewById(R.id.rl_data);
        et_search = view.findViewById(R.id.et_search);
        p_inventory = view.findViewById(R.id.p_inventory);
        p_inventory_recyclerview = view.findViewById(R.id.p_inventory_recyclerview);
        rv_inventory = view.findViewById(R.id.rv_inventory);
        nsv_inventory = view.findViewById(R.id.nsv_inventory);
        s_branch = view.findViewById(R.id.s_branch);
        s_principal = view.findViewById(R.id.s_principal);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        ll_total_summary = view.findViewById(R.id.ll_total_summary);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);

        fl_multiselect = view.findViewById(R.id.fl_multiselect);
        tv_multiselect = view.findViewById(R.id.tv_multiselect);



    }

    /**
     * Creates the non-view helpers. nf formats numbers with US grouping, so 1234567 becomes
     * 1,234,567, and one Retrofit service instance is reused for all requests.
     */
    private void validateClass() {
        activity = getActivity();
        debouncer = new Debouncer();
        nf = NumberFormat.getInstance(Locale.US);
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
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
                // The list is hidden and the loading spinner shown on every keystroke, before the
                // debounced request runs, so old rows are not shown while typing.
                ll_noData.setVisibility(View.GONE);
                rl_data.setVisibility(View.VISIBLE);
                p_inventory.setVisibility(View.VISIBLE);
                rv_inventory.setVisibility(View.GONE);
                // Each change hands a new task to the debouncer under the same Void.class key with
                // url.delayTimeDebounce milliseconds of delay. The task reads the editable when it
                // runs, then restarts at page 1 with listClear true so the results replace the
                // list.
                debouncer.debounce(Void.class, () -> {
                    searchName = String.valueOf(editable);
                    pages = 1;
                    getDataRecycler(true);


                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);

            }
        });
    }


    /**
     * Wires the apply button. The warehouse multi-select is the only required filter, and
     * MultiSelect's static state is read at click time.
     */
    private void getDataFilter() {
        btn_filter.setOnClickListener(view -> {
            // An empty itemsList means no warehouse is chosen, so nothing loads and the toast
            // shows the count, which is 0.
            if (MultiSelect.itemsList.size() != 0) {

                // TextUtils.isEmpty is true for both null and "", so either case is sent as an
                // empty string rather than null.
                if (TextUtils.isEmpty(MultiSelect.itemId)) {
                    filterWarehouse = "";
                } else {
                    filterWarehouse = MultiSelect.itemId;
                }

                // Recolors the filter bar to mark an active filter, then collapses the panel and
                // shows the loading state before both requests start.
                rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
                tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));
                sup_inventory.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                ll_noData.setVisibility(View.GONE);
                rl_data.setVisibility(View.VISIBLE);
                p_inventory.setVisibility(View.VISIBLE);
                rv_inventory.setVisibility(View.GONE);
                ll_total_summary.setVisibility(View.GONE);

                // The summary and page 1 are requested separately, so their responses may arrive
                // in either order.
                showTotalSummary();
                pages = 1;
                getDataRecycler(true);

                nsv_inventory.smoothScrollTo(0, rv_inventory.getTop());
                // setOnScrollChangeListener replaces any listener set by an earlier click, so only
                // one is active.
                nsv_inventory.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The bottom is reached when the scroll offset equals content height minus
                    // viewport height. For example, a 3000 px child in a 1200 px viewport triggers
                    // at scrollY 1800.
                    if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                        p_inventory_recyclerview.setVisibility(View.VISIBLE);
                        // pages is raised before the call, and onFailure lowers it again for these
                        // appending loads. With pages 2 and last_pages 3, page 3 is fetched; at
                        // pages 3, only the bottom spinner is hidden.
                        if (pages < last_pages) {
                            pages++;
                            getDataRecycler(false);
                        } else {
                            p_inventory_recyclerview.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                Toast.makeText(activity, "Warehouse must choice" + " | " + MultiSelect.itemsList.size(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Requests the current page with the user id and token from SharedPreferenceSource, the shared
     * filter fields and searchName. listClear true replaces the list (new filter or search), and
     * false appends the next page.
     */
    private void getDataRecycler(Boolean listClear) {
        Call<InventoryByPrincipal> response = mainInterface.getInventoryByPrincipal(String.valueOf(SharedPreferenceSource.getId(activity)), filterBranch, filterPrincipal, filterWarehouse, searchName, pages,
                String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<InventoryByPrincipal>() {
            @Override
            public void onResponse(Call<InventoryByPrincipal> call, Response<InventoryByPrincipal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A response flagged as logout ends the session through GeneralHelper.logout,
                    // whatever its status or data.
                    if (!response.body().isIs_logout()) {

                        if (response.body().isStatus()) {
                            if (response.body().getData().size() != 0) {
                                rv_inventory.setVisibility(View.VISIBLE);
                                rl_data.setVisibility(View.VISIBLE);
                                ll_total_summary.setVisibility(View.VISIBLE);

                                // The counters are taken from the server rather than kept locally,
                                // so they match the page actually returned.
                                pages = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();

                                // Clearing waits until the new page has arrived, so a failed reset
                                // request leaves the old rows in the list.
                                if (listClear) {
                                    list.clear();
                                }
                                list.addAll(response.body().getData());

                                // A new adapter is built over the whole accumulated list each
                                // time, not only over the new page.
                                showRecyclerView();

                                et_search.setVisibility(View.VISIBLE);
                                p_inventory.setVisibility(View.GONE);
                                p_inventory_recyclerview.setVisibility(View.GONE);
                                ll_noData.setVisibility(View.GONE);
                            } else {
                                // An empty page, even a later one, replaces the result area with
                                // the no-data view and leaves both counters unchanged.
                                ll_noData.setVisibility(View.VISIBLE);
                                rl_data.setVisibility(View.GONE);
                            }
                        } else {
                            // A false status means the server rejected the request; its message is
                            // logged and shown as a toast.
                            Log.d("InventoryByPrincipal", "getDataRecycler: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            p_inventory.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        GeneralHelper.logout(activity);
                    }
                } else {
                    // An HTTP error or empty body is handled like a network failure, wrapped as an
                    // IOException that carries the status code, for example "HTTP 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<InventoryByPrincipal> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                // Every failure shows the same fixed toast; the details go only to the log.
                Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                p_inventory.setVisibility(View.GONE);
                p_inventory_recyclerview.setVisibility(View.GONE);
                // A failed next page is asked for again on the next scroll to the bottom.
                if (!listClear) {
                    pages--;
                }
            }
        });
    }

    /**
     * Loads the grand total for the current branch, principal and warehouse filters. searchName
     * and the page are not sent, so the total does not follow the search box.
     */
    private void showTotalSummary() {
        Call<InventoryByPrincipalSummary> response = mainInterface.getInventoryByPrincipalSummary(String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch, filterPrincipal, filterWarehouse,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<InventoryByPrincipalSummary>() {
            @Override
            public void onResponse(Call<InventoryByPrincipalSummary> call, Response<InventoryByPrincipalSummary> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getData() != null) {
                        // The shown total is good plus bad value, passed through
                        // RoundingValue.roundDown and formatted by nf. A negative sum is also
                        // wrapped in parentheses; for example, good 500 and bad -800 give -300,
                        // which is shown inside "(" and ")".
                        if ((response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value()) < 0) {
                            tv_total_summary.setText("(" + nf.format(RoundingValue.roundDown(response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value())) + ")");
                        } else {
                            tv_total_summary.setText(nf.format(RoundingValue.roundDown(response.body().getData().getTotal_good_value() + response.body().getData().getTotal_bad_value())));
                        }


                        // The listener captures this response, so tapping the total shows the
                        // breakdown from the latest successful summary.
                        ll_total_summary.setOnClickListener(view -> dialogSummary(response.body().getData().getTotal_good_value(), response.body().getData().getTotal_bad_value(), response.body().getData().getMax_last_update()));
                    }
                }
            }

            @Override
            public void onFailure(Call<InventoryByPrincipalSummary> call, Throwable t) {
                // Failures are only logged, so the previous total text and click listener stay as
                // they were.
                Log.d("showTotalSummary", "Response.body: onResponse:" + t + " " + call.request().url());
            }
        });


    }

    /**
     * Shows the good and bad values and the last-update text in a DialogSummary. The window
     * background is made transparent before show, so no default window colour is drawn behind the
     * dialog's layout.
     */
    private void dialogSummary(double good_value, double bad_value, String max_last_update) {
        DialogSummary dialogSummary = new DialogSummary(activity, good_value, bad_value, max_last_update);
        dialogSummary.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSummary.show();
    }


    /**
     * Tapping the filter bar expands the sliding panel. This code collapses it again only when the
     * apply button passes its warehouse check.
     */
    private void filterButton() {
        rl_filter.setOnClickListener(view -> {
            sup_inventory.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

        });
    }

    private void showRecyclerView() {
        rv_inventory.setHasFixedSize(true);
        rv_inventory.setLayoutManager(new LinearLayoutManager(getContext()));
        ListInventoryByPrincipalAdapter listInventoryByPrincipalAdapter = new ListInventoryByPrincipalAdapter(activity, list);
        rv_inventory.setAdapter(listInventoryByPrincipalAdapter);
        // Opening a row passes the principal's name and id, with the current branch and warehouse
        // filters, to InventoryByPrincipalProductActivity. The search text is not passed.
        listInventoryByPrincipalAdapter.setOnItemClickCallback(inventoryByPrincipalData -> {
            Intent intent = new Intent(activity, InventoryByPrincipalProductActivity.class);
            intent.putExtra("KEY_INTENT_NAME", inventoryByPrincipalData.getPrincipal_name());
            intent.putExtra("KEY_FILTER_BRANCH", filterBranch);
            intent.putExtra("KEY_INTENT_PRINCIPAL", inventoryByPrincipalData.getPrincipal_id());
            intent.putExtra("KEY_FILTER_WAREHOUSE", filterWarehouse);
            startActivity(intent);
        });
    }

    /**
     * Adapters are set before the listeners are attached. Each listener turns the selected
     * position into an id from AllFilterData's matching id list.
     */
    private void setSpinnerFilter() {
        setSpinnerBranch();
        setSpinnerPrincipal();
        setSpinnerWarehouse();

        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For an ArrayAdapter the item id equals the position, so position 2 reads
                // listBranchId.get(2). The name and id lists must therefore have the same length
                // and order. The "All" id becomes an empty string, which means no branch filter.
                filterBranch = AllFilterData.listBranchId.get((int) adapterView.getItemIdAtPosition(i));
                if ("All".equals(filterBranch)) {
                    filterBranch = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same mapping as the branch spinner but using listPrincipalId, with "All"
                // likewise sent as an empty string.
                filterPrincipal = AllFilterData.listPrincipalId.get((int) adapterView.getItemIdAtPosition(i));
                if ("All".equals(filterPrincipal)) {
                    filterPrincipal = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    private void setSpinnerBranch() {
        // Shows listBranchName as is. The branch listener relies on listBranchId having the same
        // indexes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_branch.setAdapter(adapter);

    }

    private void setSpinnerPrincipal() {
        // Shows listPrincipalName as is. The principal listener relies on listPrincipalId having
        // the same indexes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_principal.setAdapter(adapter);


    }

    /**
     * The warehouse choice is kept in MultiSelect's static state rather than in this fragment. set
     * seeds it with names, ids and the label to update, and the click opens the selection dialog;
     * getDataFilter later reads itemsList and itemId from it.
     */
    private void setSpinnerWarehouse() {
        MultiSelect.set(AllFilterData.listWarehouseName, AllFilterData.listWarehouseId, tv_multiselect);
        fl_multiselect.setOnClickListener(v -> {
            MultiSelect.show(activity, "Select Warehouse", tv_multiselect);
        });
    }

}
