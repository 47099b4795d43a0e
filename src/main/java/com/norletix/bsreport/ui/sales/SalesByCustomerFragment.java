/*
 * Shows a paged sales-per-customer report with totals, controlled by a filter panel that slides up
 * over the list. onCreate builds the Retrofit service, and onCreateView binds the views, fills the
 * filter controls and opens the panel. No report data is requested until the filter button is
 * pressed or the search box changes. The filter button copies the control values into the filter
 * fields, then sends a totals request and a first-page request; scrolling to the bottom asks for
 * the next page and appends it. The filter fields, pages/last_pages and list are shared by every
 * callback, so getFinalValueFilter must run before any request reads them.
 */
package com.norletix.bsreport.ui.sales;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.norletix.bsreport.adapter.sales.ListSalesByCustomerAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.filter.Filter;
import com.norletix.bsreport.data.sales.salesByCustomer.SalesByCustomer;
import com.norletix.bsreport.data.sales.salesByCustomer.SalesByCustomerData;
import com.norletix.bsreport.data.sales.salesByCustomer.SummarySalesByCustomer;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SalesByCustomerFragment extends Fragment {

    private View view;
    private Activity activity;
    private RecyclerView rv_sales_by_customer;
    /**
     * Names from the latest outlet lookup. They back the outlet dropdown and are also checked to
     * tell whether the typed text is an already-picked suggestion.
     */
    private List<String> listCustomer = new ArrayList<>();
    private EditText et_search;
    private AutoCompleteTextView ac_outlet;
    private RadioGroup rg_date;
    private RadioButton rb_dmy, rb_my;
    private LinearLayout ll_date_month_year, ll_month_year, ll_haveDatas, ll_noData, ll_date_filter;
    private RelativeLayout rl_date_my, rl_fromDate_dmy, rl_toDate_dmy, rl_filter, rl_loading;
    private TextView tv_date_my, tv_fromDate_dmy, tv_toDate_dmy, tv_date_single, tv_rl_filter, tv_fromDate, tv_toDate, tv_total_active_outlet, tv_total_summary;
    private Spinner s_branch, s_principal, s_salesman;
    /**
     * The *_my month is a 0-based Calendar month. The *_dmy ints hold the last picked dates so
     * each DatePickerDialog reopens on them.
     */
    private int date_from_dmy, month_from_dmy, year_from_dmy, date_to_dmy, month_to_dmy, year_to_dmy, month_my, year_my;
    /**
     * Rows collected across all loaded pages; the same instance is handed to every adapter that
     * showRecyclerView creates.
     */
    private final ArrayList<SalesByCustomerData> list = new ArrayList<>();
    private ListSalesByCustomerAdapter listSalesByCustomerAdapter;
    private NumberFormat nf;
    private Debouncer debouncer;
    private Retrofit retrofit;
    /**
     * The outlet lookup currently in flight, kept so that a newer keystroke can cancel it.
     */
    private Call<Filter> response;
    private MainInterface mainInterface;
    /**
     * Branch, principal and salesman ids are null when no value is picked or after "All" is mapped
     * away in getFinalValueFilter; search_name stays null until the search box changes.
     */
    private String fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, search_name;
    private AppCompatButton btn_filter;
    /**
     * Static, so it points at the panel of the most recently created view of this fragment.
     */
    public static SlidingUpPanelLayout sup_SalesByCustomer;
    private NestedScrollView nsv_sales_by_Customer;
    private ProgressBar p_sales_by_customer;
    /**
     * pages is the page last requested or returned, and last_pages is the server's last page;
     * together they decide whether a scroll to the bottom loads more.
     */
    private int pages, last_pages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTitle, because it is what assigns activity.
        validateClass();
        activity.setTitle("Sales by Customer");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If any setup step throws, the exception goes to ThrowableHandling and null is returned,
        // leaving the fragment without a view.
        try {
            view = inflater.inflate(R.layout.fragment_sales_by_customer, container, false);
            validateXML();

            // validateXML has already bound every view these steps touch. The panel is expanded
            // last so the filters are the first thing seen.
            setFilter();
            btnFilter();
            showFilterDisplay();
            btnFilterShow();
            getSearchValue();

            return view;
        } catch (Exception e) {
            ThrowableHandling.message(e, "SalesByCustomerFragment");
        }

        return null;
    }

    private void validateXML() {
        ac_outlet = view.findViewById(R.id.ac_outlet);
        btn_filter = view.findViewById(R.id.btn_filter);
        et_search = view.findViewById(R.id.et_search);
        ll_date_month_year = view.findViewById(R.id.ll_date_month_year);
        ll_haveDatas = view.findViewById(R.id.ll_haveDatas);
        ll_month_year = view.findViewById(R.id.ll_month_year);
        ll_noData = view.findViewById(R.id.ll_noData);
        nsv_sales_by_Customer = view.findViewById(R.id.nsv_sales_by_Customer);
        p_sales_by_customer = view.findViewById(R.id.p_sales_by_customer);
        rb_dmy = view.findViewById(R.id.rb_dmy);
        rb_my = view.findViewById(R.id.rb_my);
        rg_date = view.findViewById(R.id.rg_date);
        rl_date_my = view.findViewById(R.id.rl_date_my);
        rl_filter = view.findViewById(R.id.rl_filter);
        rl_fromDate_dmy = view.findViewById(R.id.rl_fromDate_dmy);
        rl_loading = view.findViewById(R.id.rl_loading);
        rl_toDate_dmy = view.findViewById(R.id.rl_toDate_dmy);
        rv_sales_by_customer = view.findViewById(R.id.rv_sales_by_customer);
        sup_SalesByCustomer = view.findViewById(R.id.sup_SalesByCustomer);
        s_branch = view.findViewById(R.id.s_branch);
        s_principal = view.findViewById(R.id.s_principal);
        s_salesman = view.findViewById(R.id.s_salesman);
        tv_date_my = view.findViewById(R.id.tv_date_my);
        tv_fromDate_dmy = view.findViewById(R.id.tv_fromDate_dmy);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        tv_toDate_dmy = view.findViewById(R.id.tv_toDate_dmy);
        tv_total_active_outlet = view.findViewById(R.id.tv_total_active_outlet);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        tv_fromDate = view.findViewById(R.id.tv_fromDate);
        tv_toDate = view.findViewById(R.id.tv_toDate);
        tv_date_single = view.findViewById(R.id.tv_date_single);
        ll_date_filter = view.findViewById(R.id.ll_date_filter);
    }

    private void validateClass() {
        activity = getActivity();
        // US grouping puts commas between thousands, so 1234567 is shown as "1,234,567".
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    /**
     * Creates a new adapter on every call. Each arriving page therefore rebinds the whole
     * accumulated list rather than only the new rows.
     */
    private void showRecyclerView() {
        rv_sales_by_customer.setHasFixedSize(true);
        rv_sales_by_customer.setLayoutManager(new LinearLayoutManager(getContext()));

        listSalesByCustomerAdapter = new ListSalesByCustomerAdapter(activity, list);
        rv_sales_by_customer.setAdapter(listSalesByCustomerAdapter);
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
                rl_loading.setVisibility(View.VISIBLE);
                ll_haveDatas.setVisibility(View.GONE);
                debouncer.debounce(Void.class, () -> {
                    // The text is read inside the delayed task, so the query uses what was typed
                    // when the delay ended. pages is reset and listClear is true, so results
                    // replace the list instead of being appended.
                    search_name = String.valueOf(editable);

                    pages = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void btnFilterShow() {
        rl_filter.setOnClickListener(view -> {
            showFilterDisplay();
        });
    }

    /**
     * Called once at creation and again whenever the filter bar is tapped.
     */
    private void showFilterDisplay() {
        sup_SalesByCustomer.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void btnFilter() {
        btn_filter.setOnClickListener(view -> {
            sup_SalesByCustomer.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            ll_noData.setVisibility(View.GONE);
            rl_loading.setVisibility(View.VISIBLE);
            // After the first apply, the filter bar turns blue with white text.
            rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
            tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));

            // Must come first, because fromDate and toDate are both shown in the header below and
            // sent by getData.
            getFinalValueFilter();

            if (rb_my.isChecked()) {
                tv_date_single.setVisibility(View.VISIBLE);
                ll_date_filter.setVisibility(View.GONE);
                // month_my indexes the default locale's month names; for example, 2 gives the
                // third month's name followed by the year.
                tv_date_single.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
            }

            if (rb_dmy.isChecked()) {
                tv_date_single.setVisibility(View.GONE);
                ll_date_filter.setVisibility(View.VISIBLE);
                tv_fromDate.setText(fromDate);
                tv_toDate.setText(toDate);
            }

            // Cleared at once so rows from the previous filter are not left behind; a successful
            // first page clears again.
            list.clear();

            pages = 1;

            getData();

            // Jumps back to the top of the list. The scroll listener is set again on each apply,
            // replacing the one set before.
            nsv_sales_by_Customer.smoothScrollTo(0, rv_sales_by_customer.getTop());
            nsv_sales_by_Customer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The bottom is reached only when scrollY equals the content height minus the
                // viewport height. For example, content 3000 and viewport 1200 trigger at exactly
                // 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    p_sales_by_customer.setVisibility(View.VISIBLE);

                    // pages is raised before the request and lowered again in onFailure. At the
                    // last page the small spinner is hidden straight away and nothing is
                    // requested.
                    if (pages < last_pages) {
                        pages++;
                        getDataRecycler(false);
                    } else {
                        p_sales_by_customer.setVisibility(View.GONE);
                    }

                }
            });
        });
    }

    /**
     * Two independent asynchronous requests. The totals ignore the page and search text, so they
     * do not change while scrolling or searching.
     */
    private void getData() {
        getTotalSummary();
        getDataRecycler(true);
    }

    private void getDataRecycler(boolean listClear) {
        // The user id and token come from SharedPreferenceSource and are turned into strings.
        // search_name is null until something is typed.
        Call<SalesByCustomer> response = mainInterface.getCustomer(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, search_name, pages, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SalesByCustomer>() {
            @Override
            public void onResponse(Call<SalesByCustomer> call, Response<SalesByCustomer> response) {
                // A non-2xx code or an empty body goes through onFailure, so it is handled the
                // same way as a network error.
                if (response.isSuccessful() && response.body() != null) {
                    // The server's logout flag is checked before status, and when it is set
                    // nothing in the view is updated.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (response.body().isStatus()) {
                            if (response.body().getData().size() != 0) {
                                ll_haveDatas.setVisibility(View.VISIBLE);

                                // The server's page numbers overwrite the local ones. For example,
                                // current_page 2 with last_page 5 allows three more loads by
                                // scrolling.
                                pages = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();

                                rl_loading.setVisibility(View.GONE);

                                // true for a new filter or search, which replaces the rows; false
                                // for a scroll load, which appends them.
                                if (listClear) {
                                    list.clear();
                                }

                                et_search.setVisibility(View.VISIBLE);

                                list.addAll(response.body().getData());
                                showRecyclerView();

                                p_sales_by_customer.setVisibility(View.GONE);
                                ll_noData.setVisibility(View.GONE);
                            } else {
                                ll_noData.setVisibility(View.VISIBLE);
                                ll_haveDatas.setVisibility(View.GONE);

                                rl_loading.setVisibility(View.GONE);
                            }
                        } else {
                            // A false status shows the server's message; the rows already loaded
                            // stay as they are.
                            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rl_loading.setVisibility(View.GONE);
                        }
                    }
                } else {
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<SalesByCustomer> call, Throwable t) {
                // Any failure hides both loaders, and the rows already loaded stay on screen.
                Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();

                rl_loading.setVisibility(View.GONE);
                p_sales_by_customer.setVisibility(View.GONE);
                // A failed next page is asked for again on the next scroll to the bottom.
                if (!listClear) {
                    pages--;
                }
            }
        });
    }

    /**
     * Uses the same filters as the list but with no page or search text, and writes the outlet
     * count and the grand total.
     */
    private void getTotalSummary() {
        Call<SummarySalesByCustomer> response = mainInterface.getTotalSummaryCustomers(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SummarySalesByCustomer>() {
            @Override
            public void onResponse(Call<SummarySalesByCustomer> call, Response<SummarySalesByCustomer> response) {
                // A non-2xx reply or an empty body leaves the totals as they were and shows no
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    // When isIs_login() returns true the user is logged out and the totals are not
                    // updated.
                    if (response.body().isIs_login()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (response.body().isStatus()) {

                            tv_total_active_outlet.setText(String.valueOf(response.body().getTotal_active_outlet()));
                            // The cast to long drops any fraction before formatting, so a total of
                            // 1234567.89 is shown as "1,234,567".
                            tv_total_summary.setText(nf.format((long) response.body().getTotal()));
                        } else {
                            Log.d("getDataSalesByCustomer", "onResponse: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SummarySalesByCustomer> call, Throwable t) {
                Log.d("Response.body.testt", "onResponse:" + t + " " + call.request().url());
                Toast.makeText(activity, "Gagal Summary", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the chosen dates and filters into the fields read by the requests, as dd/MM/yyyy
     * strings.
     */
    private void getFinalValueFilter() {
        if (rb_dmy.isChecked()) {
            fromDate = String.valueOf(tv_fromDate_dmy.getText());
            toDate = String.valueOf(tv_toDate_dmy.getText());
        }

        if (rb_my.isChecked()) {
            // month_my is 0-based, so 1 is added. A leading zero is added for months 1 to 9:
            // month_my 1 gives "01/02/", while month_my 9 gives "01/10/".
            fromDate = "01/" + (month_my < 9 ? "0" : "") + (month_my + 1) + "/" + year_my;

            Calendar calendar_my = Calendar.getInstance();
            // Set to day 1 of the chosen month so that getActualMaximum gives that month's length.
            // For example, February of a leap year gives 29, making toDate start "29/02/".
            calendar_my.set(year_my, month_my, 1);
            calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (month_my < 9) {
                toDate = calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH) + "/0" + (month_my + 1) + "/" + year_my;
            } else {
                toDate = calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + (month_my + 1) + "/" + year_my;
            }
        }

        // The literal "All" entries become null rather than being sent as an id.
        if (Objects.equals(filterBranch_id, "All")) {
            filterBranch_id = null;
        }

        if (Objects.equals(filterPrincipal_id, "All")) {
            filterPrincipal_id = null;
        }

        if (Objects.equals(filterSalesman_id, "All")) {
            filterSalesman_id = null;
        }

        // Read from the box's current text, so free text is used even when no suggestion was
        // picked; an empty box gives "".
        filterOutlet_name = ac_outlet.getText().toString();

        Log.d("SalesByCustomer getValueFilter", "fromDate onItemSelected: " + fromDate);
        Log.d("SalesByCustomer getValueFilter", "toDate onItemSelected: " + toDate);

        Log.d("SalesByCustomer getValueFilter", "Branch onItemSelected: " + filterBranch_id);
        Log.d("SalesByCustomer getValueFilter", "Principal_id onItemSelected: " + filterPrincipal_id);
        Log.d("SalesByCustomer getValueFilter", "Salesman_id onItemSelected: " + filterSalesman_id);
        Log.d("SalesByCustomer getValueFilter", "Customer_id onItemSelected: " + filterOutlet_name);

        ll_haveDatas.setVisibility(View.GONE);
    }

    private void setFilter() {
        filterDate();

        dropdownBranch();
        dropdownPrincipal();
        dropdownSalesman();
        dropdownOutlet();

        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // For an ArrayAdapter the item id is the position, so the id lists must line up
                // with the name lists index for index. The spinner also reports its initial
                // selection, which sets the id of the first entry.
                filterBranch_id = AllFilterData.listBranchId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                filterPrincipal_id = AllFilterData.listPrincipalId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                filterSalesman_id = AllFilterData.listSalesmanId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the picked suggestion's text and closes the dropdown.
                filterOutlet_name = ac_outlet.getText().toString();
                ac_outlet.dismissDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void filterDate() {
        rg_date.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rb_dmy:
                    ll_date_month_year.setVisibility(View.VISIBLE);
                    ll_month_year.setVisibility(View.GONE);
                    break;
                case R.id.rb_my:
                    ll_date_month_year.setVisibility(View.GONE);
                    ll_month_year.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Called after the listener is set, so month-year mode is the default and its layout is
        // the one shown.
        rg_date.check(R.id.rb_my);

        date_my();
        date_dmy();
    }

    private void date_my() {
        Calendar today = Calendar.getInstance();

        month_my = today.get(Calendar.MONTH);
        year_my = today.get(Calendar.YEAR);

        tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);

        rl_date_my.setOnClickListener(view -> {
            // The dialog is created with today's year and month, and a pick updates month_my,
            // year_my and the label.
            MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(), (selectedMonth, selectedYear) -> {
                month_my = selectedMonth;
                year_my = selectedYear;

                tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

            if (month_my == 0 && year_my == 0) {
                month_my = today.get(Calendar.MONTH);
                year_my = today.get(Calendar.YEAR);
            }

            // Opens on the current month_my/year_my and allows years from 1990 up to the current
            // year.
            builder.setActivatedMonth(6)
                    .setMinYear(1990)
                    .setActivatedMonth(month_my)
                    .setActivatedYear(year_my)
                    .setMaxYear(today.get(Calendar.YEAR))
                    .setMinMonth(Calendar.JANUARY)
                    .setTitle("Select from date")
                    .build()
                    .show();
        });
    }

    /**
     * By default the range runs from the first of the current month to today.
     */
    private void date_dmy() {
        Calendar firstMonth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        date_from_dmy = 1;
        month_from_dmy = firstMonth.get(Calendar.MONTH);
        year_from_dmy = firstMonth.get(Calendar.YEAR);

        date_to_dmy = today.get(Calendar.DAY_OF_MONTH);
        month_to_dmy = today.get(Calendar.MONTH);
        year_to_dmy = today.get(Calendar.YEAR);

        // Day and month are always two digits; for example, March 5 starts as "05/03/" followed by
        // the four-digit year.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("in", "ID"));

        tv_toDate_dmy.setText(simpleDateFormat.format(today.getTime()));
        firstMonth.set(year_from_dmy, month_from_dmy, date_from_dmy);

        tv_fromDate_dmy.setText(simpleDateFormat.format(firstMonth.getTime()));

        rl_fromDate_dmy.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (datePicker, year, month, dayOfMonth) -> {
                // today is reused to format each pick. The int fields keep the pick, so reopening
                // either dialog starts on the last chosen date.
                today.set(year, month, dayOfMonth);

                year_from_dmy = year;
                month_from_dmy = month;
                date_from_dmy = dayOfMonth;

                tv_fromDate_dmy.setText(simpleDateFormat.format(today.getTime()));
            }, year_from_dmy, month_from_dmy, date_from_dmy);

            datePickerDialog.setTitle("Select date");
            datePickerDialog.show();
        });

        rl_toDate_dmy.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (datePicker, year, month, dayOfMonth) -> {
                today.set(year, month, dayOfMonth);

                year_to_dmy = year;
                month_to_dmy = month;
                date_to_dmy = dayOfMonth;

                tv_toDate_dmy.setText(simpleDateFormat.format(today.getTime()));
            }, year_to_dmy, month_to_dmy, date_to_dmy);

            datePickerDialog.setTitle("Select date");
            datePickerDialog.show();
        });
    }

    private void dropdownOutlet() {
        ac_outlet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //Jika terdapat itemnya maka akan dihentikan request data
                if (listCustomer.contains(ac_outlet.getText().toString())) {
                    ac_outlet.dismissDropDown();
                } else {
                    // Cleared before the delay so the old suggestions cannot match the next
                    // keystroke.
                    listCustomer.clear();
                    debouncer.debounce(Void.class, () -> {
                        if (ac_outlet.getText().length() > 0) {
                            // The previous lookup is cancelled so that only suggestions for the
                            // latest text arrive. A cancelled call's onFailure shows no toast
                            // because of the isCanceled check.
                            if (response != null) {
                                response.cancel();
                            }

                            response = mainInterface.getFilterCustomer(String.valueOf(SharedPreferenceSource.getId(activity)), ac_outlet.getText().toString(), String.valueOf(SharedPreferenceSource.getToken(activity)));
                            response.enqueue(new Callback<Filter>() {
                                @Override
                                public void onResponse(Call<Filter> call, Response<Filter> response) {
                                    if (response.body() != null && response.isSuccessful()) {
                                        if (response.body().getStatus()) {
                                            listCustomer.clear();

                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                listCustomer.add(response.body().getData().get(i).getName());
                                            }

                                            // A new adapter is built over listCustomer for each
                                            // response, and the dropdown is opened to show it.
                                            ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                                            ac_outlet.showDropDown();
                                        }
                                    } else {
                                        Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Filter> call, Throwable t) {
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
        // The names come from the shared AllFilterData; setFilter reads the ids at the same
        // positions.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listSalesmanName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_salesman.setAdapter(adapter);
    }

    private void dropdownPrincipal() {
        // With no principal names loaded, no adapter is set and filterPrincipal_id stays null.
        if (!AllFilterData.listPrincipalName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_principal.setAdapter(adapter);
        }
    }

    private void dropdownBranch() {
        // With no branch names loaded, no adapter is set and filterBranch_id stays null.
        if (!AllFilterData.listBranchName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_branch.setAdapter(adapter);
        }
    }
}
