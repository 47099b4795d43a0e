/*
 * Shows a paged list of amounts remaining per principal, with a filter panel, a search box and a
 * remaining-payment total. Nothing loads when the view opens. The sliding panel starts expanded,
 * and data loads only after the filter button is pressed or text is typed in the search box.
 * Spinner and outlet choices are kept in string fields that every request reads. getData sends one
 * summary request and one page request, and each cancels the previous call of its kind before it
 * is enqueued. Pages build up in one list shared with the adapter; a bottom-of-scroll listener
 * grows it, and tapping a row opens InvoicePrincipalActivity with that row's figures and the
 * current filters.
 */
package com.norletix.bsreport.ui.ar_payment.ARByPrincipal;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.ar.ArByPrincipal.ListARByPrincipalAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.TotalRemainingPayment;
import com.norletix.bsreport.data.ar.arByPrincipal.ARByPrincipal;
import com.norletix.bsreport.data.ar.arByPrincipal.ARByPrincipalData;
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

public class ArByPrincipalFragment extends Fragment {

    private Activity activity;
    private NumberFormat nf;
    /**
     * Runs the search and the outlet lookup after url.delayTimeDebounce milliseconds; both callers
     * pass Void.class as the key.
     */
    private Debouncer debouncer;

    private Retrofit retrofit;
    private MainInterface mainInterface;
    /**
     * Each field holds the last call of its kind. A new request cancels it first, so the reply to
     * an older query goes to onFailure instead of being shown.
     */
    private Call<ARByPrincipal> responseARByPrincipal;
    private Call<Filter> response;
    private Call<TotalRemainingPayment> responseTotalRemainingPayment;

    /**
     * Static, so validateXML reassigns it for each inflated view and it always refers to the panel
     * of the latest view.
     */
    public static SlidingUpPanelLayout sup_ar_by_principal;
    private RelativeLayout rl_filter, rl_loading;
    private TextView tv_rl_filter;
    private LinearLayout ll_noData, ll_haveDatas;
    private EditText et_search;

    private NestedScrollView nsv_ar_by_principal;
    private RecyclerView rv_ar_by_principal;
    private ProgressBar p_ar_by_principal;
    private ListARByPrincipalAdapter listARByPrincipalAdapter;
    /**
     * Names from the last outlet lookup. They also tell whether the outlet box holds a name that
     * was picked from the suggestions.
     */
    private List<String> listCustomer = new ArrayList<>();
    private TextView tv_total_summary;

    private Spinner s_branch, s_principal, s_salesman, s_type;
    private AppCompatButton btn_filter;
    private AutoCompleteTextView ac_outlet;
    private LinearLayout ll_remaining_payment;

    /**
     * Rows of every page loaded so far. The same instance goes to each adapter that
     * showRecyclerView builds, so clearing it empties what the adapter shows.
     */
    private final ArrayList<ARByPrincipalData> list = new ArrayList<>();
    /**
     * After getFinalValueFilter, a null branch, principal or salesman means no filter on it. The
     * outlet is the raw box text and may be empty.
     */
    private String filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, filterType_id;

    /**
     * pages is the page last requested, or as corrected by the server; last_pages is the server's
     * last page. Scroll paging stops once pages reaches last_pages.
     */
    private int pages, last_pages;
    /**
     * Stays null until the first search and is sent with every summary and page request.
     */
    private String search_name;

    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setTitle, because this is where activity is assigned.
        validateClass();

        activity.setTitle("AR by Principal");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            view = inflater.inflate(R.layout.fragment_ar_by_principal, container, false);
            // Binds every view field. It must come before the set-up calls below, which all use
            // those fields.
            validateXML(view);

            setFilter();
            btnFilter();
            // Opens the filter panel at start, so the user picks filters before the first load.
            showFilterDisplay();
            btnFilterShow();

            getSearchValue();

        } catch (Exception e) {
            // Any exception during set-up is reported and null is returned, so the fragment shows
            // no view.
            ThrowableHandling.message(e, "ARByPrincipalFragment");
            return null;
        }

        return view;
    }

    /**
     * Builds a new adapter over the shared list each time it runs, which is after every page that
     * loads.
     */
    private void showRecyclerView() {
        rv_ar_by_principal.setHasFixedSize(true);
        rv_ar_by_principal.setLayoutManager(new LinearLayoutManager(getContext()));
        listARByPrincipalAdapter = new ListARByPrincipalAdapter(activity, list);
        rv_ar_by_principal.setAdapter(listARByPrincipalAdapter);

        listARByPrincipalAdapter.setOnItemClickCallback((data) -> {
            Intent intent = new Intent(activity, InvoicePrincipalActivity.class);
            intent.putExtra("KEY_INTENT_PRINCIPAL_ID", data.getPrincipal_id());
            intent.putExtra("KEY_INTENT_PRINCIPAL_NAME", data.getPrincipal_name());
            intent.putExtra("KEY_INTENT_AVERAGE_OVERDUE", data.getAverage_overdue());
            // The count passed is all invoices minus current ones. For example, 12 total and 5
            // current pass 7 as overdue.
            intent.putExtra("KEY_INTENT_TOTAL_INVOICE_OVERDUE", data.getTotal_invoice() - data.getTotal_invoice_current());
            intent.putExtra("KEY_INTENT_REMAINING_PAYMENT", data.getTotal_amount_remaining());
            // The filter fields are passed as they stand, so a null branch or salesman reaches the
            // invoice screen as null.
            intent.putExtra("KEY_INTENT_BRANCH_ID", filterBranch_id);
            intent.putExtra("KEY_INTENT_SALESMAN_ID", filterSalesman_id);
            intent.putExtra("KEY_INTENT_TYPE", filterType_id);

            startActivity(intent);
        });
    }

    /**
     * Reloads from page 1 whenever the search text changes.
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
            public void afterTextChanged(Editable s) {
                // The loading view appears at once on every keystroke, before the delayed request
                // starts.
                ll_noData.setVisibility(View.GONE);
                rl_loading.setVisibility(View.VISIBLE);
                ll_haveDatas.setVisibility(View.GONE);

                // Reads the filter fields as they stand. getFinalValueFilter is not run here, so
                // any "All" value the spinners set stays until the filter button is pressed.
                debouncer.debounce(Void.class, () -> {
                    search_name = String.valueOf(s);
                    // A new search term starts again from page 1, replaces the list, since
                    // listClear is true, and reloads the summary total.
                    pages = 1;
                    getData();
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void btnFilterShow() {
        // Tapping the filter chip opens the panel again with the earlier choices still selected.
        rl_filter.setOnClickListener(view -> {
            showFilterDisplay();
        });
    }

    private void showFilterDisplay() {
        sup_ar_by_principal.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void btnFilter() {
        btn_filter.setOnClickListener(view -> {
            // Collapses the panel and swaps the screen to the loading view before the request goes
            // out.
            sup_ar_by_principal.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ll_noData.setVisibility(View.GONE);
            rl_loading.setVisibility(View.VISIBLE);

            // Turns the chip blue with white text to mark that filters have been applied. Nothing
            // here turns it back.
            rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
            tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));

            // The order matters. The filter values are converted first and the list and page are
            // reset, so the requests that getData sends read the new values and start at page 1.
            getFinalValueFilter();
            list.clear();
            pages = 1;
            getData();

            // The scroll listener is set again on each press. NestedScrollView keeps only one such
            // listener, so the new one replaces the old one.
            nsv_ar_by_principal.smoothScrollTo(0, rv_ar_by_principal.getTop());
            // Load the next page once the scroll view reaches the bottom
            nsv_ar_by_principal.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The bottom is reached when scrollY equals content height minus viewport height.
                // For example, a 2400px child in an 800px view gives 1600. The test is exact
                // equality. While a page loads the progress bar shows, and no further page is
                // asked for until that load ends.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && p_ar_by_principal.getVisibility() != View.VISIBLE) {
                    // The progress bar is shown before the page check and also acts as the busy
                    // flag tested above; when no pages are left it is hidden again straight away.
                    p_ar_by_principal.setVisibility(View.VISIBLE);
                    if (pages < last_pages) {
                        // The page number goes up before the request. onFailure takes it back down
                        // if that page fails to load.
                        ++pages;
                        getDataRecycler(false);
                    } else {
                        p_ar_by_principal.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    /**
     * Sends two independent requests: the total first, then page `pages` of the list, replacing
     * the current rows. Their replies may arrive in either order.
     */
    private void getData() {
        getDataTotalRemainingPayment();
        getDataRecycler(true);
    }

    private void getDataTotalRemainingPayment() {
        if (responseTotalRemainingPayment != null) {
            responseTotalRemainingPayment.cancel();
        }

        // The user id and token come from SharedPreferenceSource and are sent as strings, together
        // with every filter field and the search text.
        responseTotalRemainingPayment = mainInterface.getArRemainingPayment(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch_id,
                filterPrincipal_id,
                filterSalesman_id,
                filterOutlet_name,
                search_name,
                filterType_id,
                String.valueOf(SharedPreferenceSource.getToken(activity))
        );

        responseTotalRemainingPayment.enqueue(new Callback<TotalRemainingPayment>() {
            @Override
            public void onResponse(Call<TotalRemainingPayment> call, Response<TotalRemainingPayment> response) {
                // Only replies with status true change the screen. Failures and other replies
                // leave the label and its click listener as they were.
                if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
                    // The total is rounded down, then grouped with commas by the US format. For
                    // example, a rounded 1234567 shows as 1,234,567.
                    tv_total_summary.setText(nf.format(RoundingValue.roundDown(response.body().getData().getTotal_amount_remaining())));
                    // Replaced on each successful reply. It captures that reply's body, so the
                    // dialog always shows the latest figures. Until the first success there is no
                    // listener.
                    ll_remaining_payment.setOnClickListener((view) -> {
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
                                response.body().getData().getTotal_invoice_above_60()
                        );
                    });
                }
            }

            @Override
            public void onFailure(Call<TotalRemainingPayment> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the summary dialog with five remaining amounts and the matching five invoice counts:
     * total, current, 0–30, 31–60 and above 60.
     */
    private void dialogSummary(double total_amount_remaining, double amount_remaining_current, double amount_remaining_0_to_30, double amount_remaining_31_to_60, double amount_remaining_above_60, int total_invoice, int total_invoice_current, int total_invoice_0_to_30, int total_invoice_31_to_60, int total_invoice_above_60) {
        DialogSummary dialogSummary = new DialogSummary(activity,
                total_amount_remaining,
                amount_remaining_current,
                amount_remaining_0_to_30,
                amount_remaining_31_to_60,
                amount_remaining_above_60,

                total_invoice,
                total_invoice_current,
                total_invoice_0_to_30,
                total_invoice_31_to_60,
                total_invoice_above_60
        );
        // A transparent window background means only the dialog layout's own shape shows.
        dialogSummary.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSummary.show();
    }

    /**
     * Pass true to replace the rows with the reply's page, or false to append it for scroll
     * paging.
     */
    private void getDataRecycler(boolean listClear) {

        if (responseARByPrincipal != null) {
            responseARByPrincipal.cancel();
        }

        responseARByPrincipal = mainInterface.getArByPrincipals(
                String.valueOf(SharedPreferenceSource.getId(activity)),
                filterBranch_id,
                filterPrincipal_id,
                filterSalesman_id,
                filterOutlet_name,
                search_name,
                filterType_id,
                pages,
                String.valueOf(SharedPreferenceSource.getToken(activity))
        );

        responseARByPrincipal.enqueue(new Callback<ARByPrincipal>() {
            @Override
            public void onResponse(Call<ARByPrincipal> call, Response<ARByPrincipal> response) {
                // The paging progress bar is hidden on every reply, so the scroll listener can ask
                // for a later page again.
                p_ar_by_principal.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {

                    // The logout flag is checked before the status, so a logout reply ends the
                    // session whatever its status says.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (response.body().isStatus()) {

                            if (response.body().getData().size() != 0) {
                                ll_haveDatas.setVisibility(View.VISIBLE);
                                // The page numbers come from the server. For example, current 2
                                // and last 5 let scrolling fetch pages 3 to 5.
                                pages = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();

                                rl_loading.setVisibility(View.GONE);
                                // Clearing happens here, only once data has arrived, so the old
                                // rows stay until the new page is ready.
                                if (listClear) {
                                    list.clear();
                                }
                                et_search.setVisibility(View.VISIBLE);

                                list.addAll(response.body().getData());
                                showRecyclerView();
                                ll_noData.setVisibility(View.GONE);
                            } else {
                                // On an empty page the list is left as it is; only the data panel
                                // is hidden and the no-data view is shown. This also happens for
                                // an empty appended page.
                                ll_noData.setVisibility(View.VISIBLE);
                                ll_haveDatas.setVisibility(View.GONE);
                                rl_loading.setVisibility(View.GONE);
                            }
                        } else {
                            // A status of false logs the server's message and shows it in a toast.
                            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }

                } else {
                    // A non-2xx reply or a missing body is sent to onFailure as an IOException
                    // such as "HTTP 500". That call is not cancelled, so the toast is shown.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<ARByPrincipal> call, Throwable t) {
                // A call cancelled by a newer search, filter or page leaves the screen to that
                // load. A page that failed to load goes back on the counter.
                if (!call.isCanceled()) {
                    Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
                    rl_loading.setVisibility(View.GONE);
                    p_ar_by_principal.setVisibility(View.GONE);
                    // Only appended pages are rolled back. For example, if scrolling raised pages
                    // from 3 to 4 and the load failed, pages is 3 again and the next time the
                    // bottom is reached page 4 is requested again.
                    if (!listClear) {
                        pages--;
                    }
                }
            }
        });
    }

    /**
     * Turns the "All" choice into null for branch, principal and salesman; the type value is kept
     * as it is. A field stays null until its spinner picks an item again.
     */
    private void getFinalValueFilter() {

        if (Objects.equals(filterBranch_id, "All")) {
            filterBranch_id = null;
        }

        if (Objects.equals(filterPrincipal_id, "All")) {
            filterPrincipal_id = null;
        }

        if (Objects.equals(filterSalesman_id, "All")) {
            filterSalesman_id = null;
        }

        // Read when the button is pressed, so text that was typed but never picked counts too, and
        // a blank box gives an empty string.
        filterOutlet_name = ac_outlet.getText().toString();

        Log.d("ARByCustomer getValueFilter", "Branch onItemSelected: " + filterBranch_id);
        Log.d("ARByCustomer getValueFilter", "Principal_id onItemSelected: " + filterPrincipal_id);
        Log.d("ARByCustomer getValueFilter", "Salesman_id onItemSelected: " + filterSalesman_id);
        Log.d("ARByCustomer getValueFilter", "Customer_id onItemSelected: " + filterOutlet_name);
        Log.d("ARByCustomer getValueFilter", "Value_id onItemSelected: " + filterType_id);

        // Hides the old rows at once, while the new request is still pending.
        ll_haveDatas.setVisibility(View.GONE);
    }

    /**
     * The adapters are set before the listeners. Each spinner selection copies the matching id
     * into its filter field, and nothing loads until the filter button is pressed.
     */
    private void setFilter() {
        dropdownBranch();
        dropdownPrincipal();
        dropdownSalesman();
        dropdownOutlet();
        dropdownType();

        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter gives each item its position as its id, so the name and id lists
                // line up. For example, the third branch name maps to listBranchId.get(2).
                filterBranch_id = AllFilterData.listBranchId.get((int) parent.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterPrincipal_id = AllFilterData.listPrincipalId.get((int) parent.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterSalesman_id = AllFilterData.listSalesmanId.get((int) parent.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen outlet text and closes the suggestion list.
                filterOutlet_name = ac_outlet.getText().toString();
                ac_outlet.dismissDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        s_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterType_id = AllFilterData.listTypeInvoiceId.get((int) parent.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fetches outlet names that match the typed text and shows them as suggestions.
     */
    private void dropdownOutlet() {
        ac_outlet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the text matches a suggestion, for example just after one is picked, the list
                // is closed and no lookup is sent.
                if (listCustomer.contains(ac_outlet.getText().toString())) {
                    ac_outlet.dismissDropDown();
                } else {
                    // Old suggestions are dropped at once, so the match check above cannot use
                    // stale names while the lookup is waiting.
                    listCustomer.clear();
                    debouncer.debounce(Void.class, () -> {
                        // The text is checked again when the delayed task runs. An empty box
                        // clears the suggestions and sends no request.
                        if (ac_outlet.getText().length() > 0) {

                            // Cancels the previous lookup, so only the reply for the latest text
                            // fills the list.
                            if (response != null) {
                                response.cancel();
                            }

                            response = mainInterface.getFilterCustomer(
                                    String.valueOf(SharedPreferenceSource.getId(activity)),
                                    ac_outlet.getText().toString(),
                                    String.valueOf(SharedPreferenceSource.getToken(activity))
                            );
                            response.enqueue(new Callback<Filter>() {
                                @Override
                                public void onResponse(Call<Filter> call, Response<Filter> response) {
                                    if (response.body() != null && response.isSuccessful()) {
                                        if (response.body().getStatus()) {
                                            // Cleared again right before filling, so only names
                                            // from this reply end up in the adapter.
                                            listCustomer.clear();
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                listCustomer.add(response.body().getData().get(i).getName());
                                            }
                                            ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                                            ac_outlet.showDropDown();
                                        }
                                    } else {
                                        // Shown for a non-2xx reply or a missing body. A reply
                                        // with status false changes nothing.
                                        Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Filter> call, Throwable t) {
                                    // Calls cancelled above also end here. They are skipped,
                                    // so fast typing does not raise toasts.
                                    if (!call.isCanceled()) {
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
        // Set even when the name list is empty; the other spinners get an adapter only when their
        // names exist.
        ArrayAdapter<String> adapterSalesman = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listSalesmanName);
        adapterSalesman.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_salesman.setAdapter(adapterSalesman);
    }

    private void dropdownPrincipal() {
        // With no principal names the spinner has no adapter, so it never selects an item and
        // filterPrincipal_id stays null.
        if (!AllFilterData.listPrincipalName.isEmpty()) {
            ArrayAdapter<String> adapterPrincipal = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
            adapterPrincipal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_principal.setAdapter(adapterPrincipal);
        }
    }

    private void dropdownBranch() {
        if (!AllFilterData.listBranchName.isEmpty()) {
            ArrayAdapter<String> adapterBranch = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
            adapterBranch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_branch.setAdapter(adapterBranch);
        }
    }

    private void dropdownType() {
        // The type ids are sent exactly as chosen, because getFinalValueFilter does not turn them
        // into null.
        if (!AllFilterData.listTypeInvoiceName.isEmpty()) {
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listTypeInvoiceName);
            adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_type.setAdapter(adapterType);
        }
    }


    /**
     * Called from onCreate, before any view exists, so the helpers and the API interface are ready
     * when onCreateView wires up the listeners.
     */
    private void validateClass() {
        activity = getActivity();
        // The US locale makes every total shown group thousands with commas, whatever the device's
        // language.
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();

        retrofit = api.getRetrofit(url.URL);
        // The API interface is created once per fragment. All summary, page and outlet calls go
        // through it.
        mainInterface = retrofit.create(MainInterface.class);
    }

    /**
     * Binds every view this screen uses. It runs again for each new view, which also resets the
     * static panel field.
     */
    public void validateXML(View view) {
        sup_ar_by_principal = view.findViewById(R.id.sup_ar_by_principal);
        rl_filter = view.findViewById(R.id.rl_filter);
        rl_loading = view.findViewById(R.id.rl_loading);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        et_search = view.findViewById(R.id.et_search);
        ll_noData = view.findViewById(R.id.ll_noData);
        ll_haveDatas = view.findViewById(R.id.ll_haveDatas);

        nsv_ar_by_principal = view.findViewById(R.id.nsv_ar_by_principal);
        rv_ar_by_principal = view.findViewById(R.id.rv_ar_by_principal);
        p_ar_by_principal = view.findViewById(R.id.p_ar_by_principal);

        s_branch = view.findViewById(R.id.s_branch);
        s_principal = view.findViewById(R.id.s_principal);
        s_salesman = view.findViewById(R.id.s_salesman);
        s_type = view.findViewById(R.id.s_type);
        ac_outlet = view.findViewById(R.id.ac_outlet);
        btn_filter = view.findViewById(R.id.btn_filter);

        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        ll_remaining_payment = view.findViewById(R.id.ll_remaining_payment);

    }
}
