/*
 * Shows a paged list of customer balances and a remaining-payment total, filtered by spinners, a
 * customer-name autocomplete and a search box. Selection listeners store each filter choice in a
 * field. The filter button normalizes those fields, collapses the sliding panel and calls getData,
 * which sends two Retrofit requests, one for the list page and one for the total, each cancelling
 * its older request first. Debounced search text reloads from page 1 with the same filters, and
 * scrolling to the bottom appends later pages, tracked by pages and last_pages from each response.
 * onCreate must run first, because validateClass creates the activity reference, debouncer and
 * mainInterface that the view setup uses.
 */
package com.norletix.bsreport.ui.ar_payment.ARByCustomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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
import com.norletix.bsreport.adapter.ar.ArByCustomer.ListARByCustomerAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.TotalRemainingPayment;
import com.norletix.bsreport.data.ar.arByCustomer.ARByCustomer;
import com.norletix.bsreport.data.ar.arByCustomer.ARByCustomerData;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.filter.Filter;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.ar_payment.DialogSummary;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ARbyCustomerFragment extends Fragment {

    private NestedScrollView nsv_ar_by_customer;
    private AutoCompleteTextView ac_outlet;
    private Activity activity;
    private AppCompatButton btn_filter;
    /**
     * The pending customer-name lookup for the outlet autocomplete, kept so that the next lookup
     * can cancel it.
     */
    private Call<Filter> response;
    /**
     * Kept so that each new list request cancels the older one, which then ends in onFailure with
     * isCanceled true instead of updating the list.
     */
    private Call<ARByCustomer> responseARByCustomer;
    /**
     * Kept so that each new total request cancels the older one before it is sent.
     */
    private Call<TotalRemainingPayment> responseTotalRemainingPayment;
    /**
     * Static, so it holds the sliding panel found in the most recently inflated view.
     */
    public static SlidingUpPanelLayout sup_ar_by_customer;
    private EditText et_search;
    private LinearLayout ll_noData, ll_haveDatas, ll_remaining_payment;
    private ListARByCustomerAdapter listARByCustomerAdapter;
    private MainInterface mainInterface;
    /**
     * pages is the page last requested or shown, and last_pages is the final page reported by the
     * server; both are overwritten from each non-empty list response.
     */
    private int pages, last_pages;
    private ProgressBar p_ar_by_customer;
    /**
     * US-locale grouping for the total, so a value of 1234567 is shown as 1,234,567.
     */
    private NumberFormat nf;
    private RecyclerView rv_ar_by_customer;
    private RelativeLayout rl_filter, rl_loading;
    private Retrofit retrofit;
    private Spinner s_branch, s_principal, s_salesman, s_type;
    private TextView tv_rl_filter, tv_total_summary;
    private View view;

    /**
     * The one list the adapter is built over. It is cleared for a new query and appended to for
     * later pages, and it is final, so every adapter built in showRecyclerView reads the same
     * object.
     */
    private final ArrayList<ARByCustomerData> list = new ArrayList<>();
    /**
     * Names from the last customer lookup. They also serve as the test for whether the typed
     * outlet text is already one of the suggestions.
     */
    private List<String> listCustomer = new ArrayList<>();

    //deklarasi untuk debounce
    private Debouncer debouncer;

    /**
     * Filter values sent with every request. They are null until a spinner reports a selection,
     * and the branch, principal and salesman values become null again when the "All" entry is
     * chosen and the filter button is pressed.
     */
    private String filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name,
            filterType_id, search_name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // validateClass runs here, before onCreateView, so that activity is set for setTitle and
        // for every view step that follows.
        super.onCreate(savedInstanceState);
        validateClass();
        activity.setTitle("AR by Customer");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: validateXML must find the views before any adapter or listener is
        // attached to them, and showFilterDisplay opens the panel so the screen starts on the
        // filters. Any exception is passed to ThrowableHandling and null is returned, so the
        // fragment then has no view.
        try {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragment_ar_by_customer, container, false);

            validateXML(view);

            setFilter();

            btnFilter();

            showFilterDisplay();

            btnFilterShow();

            getSearchValue();

            return view;
        } catch (Exception e) {
            ThrowableHandling.message(e, "ARByCustomerFragment");
            return null;
        }
    }

    /**
     * Called after every non-empty page, so it builds a new adapter over the whole list each time
     * rather than notifying the old one.
     */
    private void showRecyclerView() {
        rv_ar_by_customer.setHasFixedSize(true);
        rv_ar_by_customer.setLayoutManager(new LinearLayoutManager(getContext()));
        listARByCustomerAdapter = new ListARByCustomerAdapter(activity, list);
        rv_ar_by_customer.setAdapter(listARByCustomerAdapter);
        // The filter fields are read when a row is tapped, so the activity receives the values
        // held at that moment along with the row's customer id and name.
        listARByCustomerAdapter.setOnItemClickCallback(data -> {
            Intent intent = new Intent(activity, InvoiceOutletActivity.class);

            intent.putExtra("KEY_INTENT_CUSTOMER_ID", data.getCustomer_id());
            intent.putExtra("KEY_INTENT_CUSTOMER_NAME",data.getCustomer_name());
            intent.putExtra("KEY_INTENT_BRANCH_ID", filterBranch_id);
            intent.putExtra("KEY_INTENT_PRINCIPAL_ID", filterPrincipal_id);
            intent.putExtra("KEY_INTENT_SALESMAN_ID", filterSalesman_id);
            intent.putExtra("KEY_INTENT_TYPE", filterType_id);
            startActivity(intent);
        });
    }

    /**
     * Every edit at once hides the list and no-data panels and shows the loading panel, while the
     * request itself waits until typing pauses for url.delayTimeDebounce milliseconds.
     */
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
                ll_noData.setVisibility(View.GONE);
                rl_loading.setVisibility(View.VISIBLE);
                ll_haveDatas.setVisibility(View.GONE);
                debouncer.debounce(Void.class, () -> {
                    // String.valueOf of the Editable gives the current text, so a cleared box
                    // sends an empty string rather than null.
                    search_name = String.valueOf(editable);
                    // A new search always starts again from page 1, replaces the list
                    // (listClear true) and reloads the total.
                    pages = 1;
                    // Uses the filter fields as last normalized by the filter button; it does not
                    // call getFinalValueFilter or install the scroll listener.
                    getData();
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);

            }
        });
    }

    private void btnFilterShow() {
        // Tapping the filter bar reopens the sliding panel so the filters can be changed.
        rl_filter.setOnClickListener(view -> showFilterDisplay());
    }

    private void showFilterDisplay() {
        // Also called once from onCreateView, so the panel is open when the screen first appears.
        sup_ar_by_customer.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void btnFilter() {
        // Collapses the panel, shows the loading panel, marks the filter bar as active and reloads
        // the list from page 1.
        btn_filter.setOnClickListener(view -> {
            sup_ar_by_customer.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ll_noData.setVisibility(View.GONE);
            rl_loading.setVisibility(View.VISIBLE);
            // Blue background and white text show that a filter has been applied.
            rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
            tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));
            // Must run before getData so that the request carries null instead of "All" and the
            // current outlet text.
            getFinalValueFilter();
            list.clear();
            pages = 1;
            getData();

            // Brings the list's top into view for the new results.
            nsv_ar_by_customer.smoothScrollTo(0, rv_ar_by_customer.getTop());
            // Paging only starts after the first filter press. Each press replaces the previous
            // scroll listener rather than adding another one.
            nsv_ar_by_customer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The bottom is detected by exact equality between scrollY and the content height
                // minus the viewport height. Each hit loads one more page and appends it
                // (listClear false). For example, with pages 2 and last_pages 5, pages becomes 3.
                // When pages has reached last_pages, the progress bar is hidden again and no
                // request is made. While a page loads the progress bar shows, and no further page
                // is asked for until that load ends.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && p_ar_by_customer.getVisibility() != View.VISIBLE) {
                    // The visible progress bar doubles as the lock that the condition above
                    // checks.
                    p_ar_by_customer.setVisibility(View.VISIBLE);
                    if (pages < last_pages) {
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_ar_by_customer.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    private void getData() {
        // The list request clears the list (listClear true), and the total is requested alongside
        // it with the same filters and search text.
        getDataRecycler(true);
        getDataTotalRemainingPayment();
    }

    /**
     * Fetches the overall remaining amount for the current filters and search text. A cancelled or
     * failed call leaves the previous total text and click handler in place.
     */
    private void getDataTotalRemainingPayment() {
        if (responseTotalRemainingPayment != null) {
            responseTotalRemainingPayment.cancel();
        }

        responseTotalRemainingPayment = mainInterface.getArRemainingPayment(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, search_name,
                filterType_id, String.valueOf(SharedPreferenceSource.getToken(activity)));

        responseTotalRemainingPayment.enqueue(new Callback<TotalRemainingPayment>() {
            @Override
            public void onResponse(Call<TotalRemainingPayment> call, Response<TotalRemainingPayment> response) {
                // Only a non-null body whose status is true updates the total; anything else
                // changes nothing on screen.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // The total is rounded down by RoundingValue before nf formats it.
                        tv_total_summary.setText(nf.format(RoundingValue.roundDown(response.body().getData().getTotal_amount_remaining())));

                        // The listener is replaced on each successful total, so the dialog always
                        // shows the breakdown from the latest response.
                        ll_remaining_payment.setOnClickListener(view -> {
                            dialogSummary(
                                    response.body().getData().getTotal_amount_remaining(),
                                    response.body().getData().getAmount_remaining_current(),
                                    response.body().getData().getAmount_remaining_0_to_30(),
                                    response.body().getData().getAmount_remaining_31_to_60(),
                                    response.body().getData().getAmount_remaining_above_60(),
                                    response.body().getData().getTotal_invoice(),
                                    response.body().getData().getTotal_invoice_current(),
                                    response.body().getData().getTotal_invoice_0_to_30(),
                                    response.body().getData().getTotal_invoice_31_to_60(),
                                    response.body().getData().getTotal_invoice_above_60());
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<TotalRemainingPayment> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the summary dialog with the remaining amounts and invoice counts for the total and for
     * the current, 0 to 30, 31 to 60 and above 60 groups, in that order.
     */
    private void dialogSummary(double total_amount_remaining,
                               double amount_remaining_current,
                               double amount_remaining_0_to_30,
                               double amount_remaining_31_to_60,
                               double amount_remaining_above_60,
                               int total_invoice,
                               int total_invoice_current,
                               int total_invoice_0_to_30,
                               int total_invoice_31_to_60,
                               int total_invoice_above_60) {
        final DialogSummary dialogSummary = new DialogSummary(activity,
                total_amount_remaining,
                amount_remaining_current,
                amount_remaining_0_to_30,
                amount_remaining_31_to_60,
                amount_remaining_above_60,
                total_invoice,
                total_invoice_current,
                total_invoice_0_to_30,
                total_invoice_31_to_60,
                total_invoice_above_60);
        // A transparent window background lets the dialog's own layout set its shape.
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialogSummary.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSummary.show();
    }

    /**
     * listClear true replaces the list with the returned page (new filter or search). False
     * appends it (next page from scrolling).
     */
    private void getDataRecycler(boolean listClear) {
        if (responseARByCustomer != null) {
            responseARByCustomer.cancel();
        }
        responseARByCustomer = mainInterface.getArByCustomer(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch_id, filterPrincipal_id, filterSalesman_id,
                filterOutlet_name, search_name, filterType_id, pages,
                String.valueOf(SharedPreferenceSource.getToken(activity)));

        responseARByCustomer.enqueue(new Callback<ARByCustomer>() {
            @Override
            public void onResponse(Call<ARByCustomer> call, Response<ARByCustomer> response) {
                // Hidden on every response, error or not, which releases the scroll lock so the
                // next bottom hit can load.
                p_ar_by_customer.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    // A successful response with no body ends here without changing the loading,
                    // list or no-data views.
                    if (response.body() == null) {
                        return;
                    }

                    // A server logout flag signs the user out instead of showing data.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    }else {
                        if (response.body().isStatus()) {
                            // An empty page shows the no-data panel and hides the list, leaving
                            // pages and last_pages as they were.
                            if (response.body().getData().size() != 0) {
                                ll_haveDatas.setVisibility(View.VISIBLE);
                                // Server values replace the local counter. For example,
                                // current_page 1 with last_page 4 lets scrolling request pages 2,
                                // 3 and 4.
                                pages = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();
                                rl_loading.setVisibility(View.GONE);
                                // Clearing here, only once the new page has arrived, means the old
                                // rows stay in the list until their replacement is ready.
                                if (listClear) {
                                    list.clear();
                                }
                                // The search box appears once the first rows have loaded.
                                et_search.setVisibility(View.VISIBLE);
                                list.addAll(response.body().getData());
                                showRecyclerView();
                                ll_noData.setVisibility(View.GONE);
                            } else {
                                ll_noData.setVisibility(View.VISIBLE);
                                ll_haveDatas.setVisibility(View.GONE);
                                rl_loading.setVisibility(View.GONE);
                            }
                        } else {
                            // A false status shows the server's message as a toast and leaves the
                            // loading panel as it was.
                            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A non-2xx reply is sent down the failure path with an IOException naming the
                    // code, for example "HTTP 500". It is not cancelled, so the toast is shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ARByCustomer> call, Throwable t) {
                // A call cancelled by a newer search, filter or page leaves the screen to that
                // load. A page that failed to load goes back on the counter.
                if (!call.isCanceled()) {
                    Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                    rl_loading.setVisibility(View.GONE);
                    p_ar_by_customer.setVisibility(View.GONE);
                    // Only appended pages roll back. If page 3 fails, pages goes back to 2, so the
                    // next bottom hit asks for page 3 again.
                    if (!listClear) {
                        pages--;
                    }
                }
            }
        });
    }

    /**
     * Turns the spinner choices into request values just before a filtered load.
     */
    private void getFinalValueFilter() {
        // The "All" entry means no filter, so it is sent as null. filterType_id is not converted
        // and is sent as chosen.
        if (Objects.equals(filterBranch_id, "All")) {
            filterBranch_id = null;
        }
        if (Objects.equals(filterPrincipal_id, "All")) {
            filterPrincipal_id = null;
        }
        if (Objects.equals(filterSalesman_id, "All")) {
            filterSalesman_id = null;
        }
        // Read straight from the box, so free text that was never picked from the suggestions is
        // also used; an empty box gives an empty string.
        filterOutlet_name = ac_outlet.getText().toString();

        Log.d("ARByCustomer getValueFilter", "Branch onItemSelected: " + filterBranch_id);
        Log.d("ARByCustomer getValueFilter", "Principal_id onItemSelected: " + filterPrincipal_id);
        Log.d("ARByCustomer getValueFilter", "Salesman_id onItemSelected: " + filterSalesman_id);
        Log.d("ARByCustomer getValueFilter", "Customer_id onItemSelected: " + filterOutlet_name);
        Log.d("ARByCustomer getValueFilter", "Value_id onItemSelected: " + filterType_id);

        // The list stays hidden until the list response decides between rows and the no-data
        // panel.
        ll_haveDatas.setVisibility(View.GONE);
    }

    /**
     * Adapters are set before the listeners. After layout a Spinner reports its first selection,
     * so each field normally starts with the entry at position 0.
     */
    private void setFilter() {
        dropdownBranch();
        dropdownPrincipal();
        dropdownSalesman();
        dropdownOutlet();
        dropdownType();
        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ArrayAdapter item ids equal positions, so the id list is read in step with the
                // name list; position 2 in listBranchName maps to listBranchId.get(2). The two
                // lists must have the same order and length.
                filterBranch_id = AllFilterData.listBranchId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-id lookup as the branch, using the principal id list.
                filterPrincipal_id = AllFilterData.listPrincipalId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-id lookup as the branch, using the salesman id list.
                filterSalesman_id = AllFilterData.listSalesmanId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen suggestion's text and closes the dropdown.
                filterOutlet_name = ac_outlet.getText().toString();
                ac_outlet.dismissDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-id lookup as the branch, using the invoice type id list.
                filterType_id = AllFilterData.listTypeInvoiceId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void dropdownOutlet() {
        // Looks up customer names as the user types and shows them as suggestions.
        ac_outlet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text exactly matches a fetched name, for example right after a
                // suggestion is picked, no new lookup is made and the dropdown closes.
                if (listCustomer.contains(ac_outlet.getText().toString())) {
                    ac_outlet.dismissDropDown();
                } else {
                    // Cleared at once, so stale names can no longer count as a match while the
                    // next lookup is pending.
                    listCustomer.clear();
                    debouncer.debounce(Void.class, () -> {
                        // An empty box makes no request and leaves the name list empty.
                        if (ac_outlet.getText().length() > 0) {
                            // Only the newest lookup is allowed to reach onResponse; the older one
                            // is cancelled.
                            if (response != null) {
                                response.cancel();
                            }
                            response = mainInterface.getFilterCustomer(String.valueOf(SharedPreferenceSource.getId(activity)),
                                    ac_outlet.getText().toString(),
                                    String.valueOf(SharedPreferenceSource.getToken(activity)));

                            response.enqueue(new Callback<Filter>() {
                                @Override
                                public void onResponse(Call<Filter> call, Response<Filter> response) {
                                    if (response.body() != null && response.isSuccessful()) {
                                        if (response.body().getStatus()) {
                                            listCustomer.clear();
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                listCustomer.add(response.body().getData().get(i).getName());
                                            }
                                            // A new adapter over the refreshed names, then the
                                            // dropdown is opened explicitly to show them.
                                            ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                                            ac_outlet.showDropDown();
                                        }
                                    } else {
                                        // A null body or non-2xx reply shows a toast and keeps the
                                        // old suggestions. A false status changes nothing.
                                        Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Filter> call, Throwable t) {
                                    // A lookup cancelled by a newer keystroke is ignored silently;
                                    // other failures show a toast.
                                    if (!call.isCanceled()){
                                        Toast.makeText(activity, "onFailure get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            listCustomer.clear();
                        }
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    private void dropdownSalesman() {
        // Unlike the other spinners, this one is given an adapter even when listSalesmanName is
        // empty, which leaves it with no entries and no selection callback.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item,
                AllFilterData.listSalesmanName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        s_salesman.setAdapter(adapter);
    }

    private void dropdownPrincipal() {
        // An empty name list leaves the spinner without an adapter, so filterPrincipal_id stays
        // null.
        if (!AllFilterData.listPrincipalName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_dropdown_item,
                    AllFilterData.listPrincipalName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            s_principal.setAdapter(adapter);
        }
    }

    private void dropdownBranch() {
        // An empty name list leaves the spinner without an adapter, so filterBranch_id stays null.
        if (!AllFilterData.listBranchName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_dropdown_item,
                    AllFilterData.listBranchName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            s_branch.setAdapter(adapter);
        }
    }

    private void dropdownType() {
        // An empty name list leaves the spinner without an adapter, so filterType_id stays null.
        if (!AllFilterData.listTypeInvoiceName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_spinner_dropdown_item,
                    AllFilterData.listTypeInvoiceName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            s_type.setAdapter(adapter);
        }
    }

    private void validateClass() {
        // Builds the objects this fragment needs that do not depend on the view: the hosting
        // activity, the US number format, the debouncer and the Retrofit service for url.URL.
        activity = getActivity();
        nf = NumberFormat.getInstance(Locale.US);

        debouncer = new Debouncer();

        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    public void validateXML(View view) {
        // Must run before any adapter or listener is attached. It also replaces the static panel
        // reference with the panel from this view.
        sup_ar_by_customer = view.findViewById(R.id.sup_ar_by_customer);
        rl_filter = view.findViewById(R.id.rl_filter);
        rl_loading = view.findViewById(R.id.rl_loading);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        et_search = view.findViewById(R.id.et_search);
        ll_noData = view.findViewById(R.id.ll_noData);
        ll_haveDatas = view.findViewById(R.id.ll_haveDatas);
        ll_remaining_payment = view.findViewById(R.id.ll_remaining_payment);
        nsv_ar_by_customer = view.findViewById(R.id.nsv_ar_by_customer);
        rv_ar_by_customer = view.findViewById(R.id.rv_ar_by_customer);
        p_ar_by_customer = view.findViewById(R.id.p_ar_by_customer);
        s_branch = view.findViewById(R.id.s_branch);
        s_principal = view.findViewById(R.id.s_principal);
        s_salesman = view.findViewById(R.id.s_salesman);
        s_type = view.findViewById(R.id.s_type);
        ac_outlet = view.findViewById(R.id.ac_outlet);
        btn_filter = view.findViewById(R.id.btn_filter);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
    }
}
