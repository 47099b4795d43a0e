/*
 * Shows a sales-by-salesman report: a sliding filter panel collects a period, a branch, a
 * principal, a salesman and an outlet, and the filter button turns these into request fields. It
 * then loads a grand total and the first page of rows through MainInterface. The rows pile up in
 * one shared list that the RecyclerView adapter is rebuilt over after each page, and further pages
 * load as the scroll view reaches its bottom. The search box and the outlet box each pass their
 * work through the same debouncer before calling the server. Page numbers, filter values and the
 * chosen period live in fields that the listeners, the request builders and the callbacks all read
 * and write.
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
import com.norletix.bsreport.adapter.sales.ListSalesBySalesmanAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.filter.Filter;
import com.norletix.bsreport.data.sales.salesBySalesman.SalesBySalesman;
import com.norletix.bsreport.data.sales.salesBySalesman.SalesBySalesmanData;
import com.norletix.bsreport.data.sales.salesBySalesman.SummarySalesBySalesman;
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

public class SalesBySalesmanFragment extends Fragment {

    private Activity activity;
    private View view;

    /**
     * Static, so it holds the panel of the most recently inflated view and can be reached without
     * an instance of this fragment.
     */
    public static SlidingUpPanelLayout sup_SalesBySalesman;
    private RelativeLayout rl_loading, rl_filter, rl_fromDate_dmy , rl_toDate_dmy,
            rl_date_my;
    private LinearLayout ll_noData, ll_haveDatas, ll_date_month_year,
            ll_month_year,ll_date_filter;
    private ProgressBar p_sales_by_salesman;
    private Spinner s_salesman, s_principal, s_branch;
    private RecyclerView rv_sales_by_salesman;
    private TextView tv_rl_filter, tv_total_summary, et_search,
            tv_date_my, tv_toDate_dmy, tv_fromDate_dmy ,tv_fromDate, tv_toDate, tv_date_single;
    private MainInterface mainInterface;
    private AutoCompleteTextView ac_outlet;
    private AppCompatButton btn_filter;
    private Retrofit retrofit;
    /**
     * The outlet lookup in flight, kept so that a newer lookup can cancel it first.
     */
    private Call<Filter> response;
    private Debouncer debouncer;
    /**
     * Final and filled in place: each showRecyclerView builds a new adapter over this same list,
     * so clearing or appending here is what changes the rows shown.
     */
    private final ArrayList<SalesBySalesmanData> list = new ArrayList<>();
    private NestedScrollView nsv_sales_by_salesman;
    private NumberFormat nf;
    /**
     * pages is the page last asked for and last_pages is the server's final page number; *_my hold
     * the 0-based month and the year of the month-year mode, and *_dmy hold the from and to dates
     * of the date-range mode.
     */
    private int pages, last_pages, month_my, year_my,
            month_to_dmy, year_to_dmy, date_to_dmy,year_from_dmy, month_from_dmy, date_from_dmy;
    /**
     * Filter ids stay null until a spinner reports a selection, and the "All" entry is turned back
     * into null before a request, so that field goes out empty.
     */
    private String search_name = "", fromDate, toDate, filterPrincipal_id, filterBranch_id, filterSalesman_id, filterOutlet_name;
    private List<String> listCustomer = new ArrayList<>();
    private RadioGroup rg_date;
    private RadioButton rb_dmy, rb_my;
    public SalesBySalesmanFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTitle, since it is what assigns activity.
        validateClass();
        activity.setTitle("Sales by Salesman");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // validateXML has to run first, because every later step uses the widget fields it
            // fills; showFilterDisplay then opens the filter panel expanded so that the first load
            // waits for the filter button.
            view = inflater.inflate(R.layout.fragment_sales_by_salesman, container, false);
            validateXML();
            setFilter();
            btnFilter();
            showFilterDisplay();
            btnFilterShow();
            getSearchValue();
            return view;
        } catch (Exception e) {
            // On any exception the error goes to ThrowableHandling and the fragment gets no view.
            ThrowableHandling.message(e, "SalesBySalesmanFragment");
        }
        return null;
    }

    private void validateXML() {
        sup_SalesBySalesman = view.findViewById(R.id.sup_SalesBySalesman);
        rl_filter = view.findViewById(R.id.rl_filter);
        btn_filter = view.findViewById(R.id.btn_filter);
        ac_outlet = view.findViewById(R.id.ac_outlet);
        s_salesman = view.findViewById(R.id.s_salesman);
        s_principal = view.findViewById(R.id.s_principal);
        s_branch = view.findViewById(R.id.s_branch);
        rv_sales_by_salesman = view.findViewById(R.id.rv_sales_by_salesman);
        ll_noData = view.findViewById(R.id.ll_noData);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        rl_loading = view.findViewById(R.id.rl_loading);
        p_sales_by_salesman = view.findViewById(R.id.p_sales_by_salesman);
        nsv_sales_by_salesman = view.findViewById(R.id.nsv_sales_by_salesman);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        ll_haveDatas = view.findViewById(R.id.ll_haveDatas);
        et_search = view.findViewById(R.id.et_search);
        rg_date = view.findViewById(R.id.rg_date);
        ll_date_month_year = view.findViewById(R.id.ll_date_month_year);
        ll_month_year = view.findViewById(R.id.ll_month_year);
        tv_date_my = view.findViewById(R.id.tv_date_my);
        rl_date_my = view.findViewById(R.id.rl_date_my);
        tv_toDate_dmy = view.findViewById(R.id.tv_toDate_dmy);
        tv_fromDate_dmy = view.findViewById(R.id.tv_fromDate_dmy);
        rl_fromDate_dmy = view.findViewById(R.id.rl_fromDate_dmy);
        rl_toDate_dmy = view.findViewById(R.id.rl_toDate_dmy);
        rb_dmy = view.findViewById(R.id.rb_dmy);
        rb_my = view.findViewById(R.id.rb_my);
        tv_fromDate = view.findViewById(R.id.tv_fromDate);
        tv_toDate = view.findViewById(R.id.tv_toDate);
        tv_date_single = view.findViewById(R.id.tv_date_single);
        ll_date_filter = view.findViewById(R.id.ll_date_filter);
    }

    private void validateClass() {
        activity = getActivity();
        // Locale.US groups thousands with commas for the summary total.
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    private void getSearchValue() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The panels switch to loading at once on each edit, while the reload itself waits
                // for the debouncer.
                ll_noData.setVisibility(View.GONE);
                rl_loading.setVisibility(View.VISIBLE);
                ll_haveDatas.setVisibility(View.GONE);
                // Shares the Void.class key with the outlet lookup and waits url.delayTimeDebounce
                // milliseconds; the reload starts again from page 1 and clears the list, because
                // listClear is true.
                debouncer.debounce(Void.class, () -> {
                    search_name = String.valueOf(editable);
                    pages = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    private void showRecyclerView() {
        rv_sales_by_salesman.setHasFixedSize(true);
        rv_sales_by_salesman.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on every page, wrapping the same list field.
        rv_sales_by_salesman.setAdapter(new ListSalesBySalesmanAdapter(list));
    }

    /**
     * The summary and the first page are requested in parallel, and the two callbacks update
     * different views.
     */
    private void getData() {
        getDataSummary();
        getDataRecycler(true);
    }

    private void getDataRecycler(boolean listClear) {
        // The user id and token come from SharedPreferenceSource on every call; search_name is
        // sent here but not to the summary, so the total does not follow the search box.
        Call<SalesBySalesman> response = mainInterface.getSalesmans(String.valueOf(SharedPreferenceSource.getId(activity)),
                fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, search_name,
                pages, String.valueOf(SharedPreferenceSource.getToken(activity)));

        response.enqueue(new Callback<SalesBySalesman>() {
            @Override
            public void onResponse(Call<SalesBySalesman> call, Response<SalesBySalesman> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A logout flag from the server takes priority over the data.
                    if (response.body().isIs_logout()) GeneralHelper.logout(activity);
                    else if (response.body().isStatus()) {
                        if (response.body().getData().size() != 0) {
                            ll_haveDatas.setVisibility(View.VISIBLE);
                            // The server's page numbers overwrite the local ones, so the scroll
                            // listener compares against what the server reports.
                            pages = response.body().getCurrent_page();
                            last_pages = response.body().getLast_page();
                            // listClear is true for a new filter or search and false for a next
                            // page, which is appended after the rows already shown.
                            if (listClear) list.clear();
                            list.addAll(response.body().getData());
                            showRecyclerView();
                            et_search.setVisibility(View.VISIBLE);
                            rl_loading.setVisibility(View.GONE);
                            p_sales_by_salesman.setVisibility(View.GONE);
                            ll_noData.setVisibility(View.GONE);
                        } else {
                            // An empty data array shows the no-data panel whatever page was asked
                            // for.
                            ll_noData.setVisibility(View.VISIBLE);
                            ll_haveDatas.setVisibility(View.GONE);
                            rl_loading.setVisibility(View.GONE);
                        }
                    } else {
                        // A false status shows the server's message and hides the loading panel,
                        // leaving the list as it was.
                        Log.d("getDataSalesBySalesman", "onResponse: " + response.body().getMsg());
                        Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        rl_loading.setVisibility(View.GONE);
                    }
                } else {
                    // Non-2xx replies and empty bodies go through the same path as network errors;
                    // a 500 reply, for example, logs "HTTP 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<SalesBySalesman> call, Throwable t) {
                // A failed call only hides the loading panels. The visible list is kept, and a
                // failed next page is asked for again on the next scroll to the bottom.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                rl_loading.setVisibility(View.GONE);
                p_sales_by_salesman.setVisibility(View.GONE);
                // Rolls back the increment made by the scroll listener: with pages at 3 and
                // last_pages at 5, a failed page 3 returns pages to 2.
                if (!listClear) pages--;
            }
        });
    }

    private void getDataSummary() {
        // Sends the same filters as the row request, but with no page or search text.
        Call<SummarySalesBySalesman> response = mainInterface.getTotalSummarySalesmans(String.valueOf(SharedPreferenceSource.getId(activity)),
                fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name,
                String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SummarySalesBySalesman>() {
            @Override
            public void onResponse(Call<SummarySalesBySalesman> call, Response<SummarySalesBySalesman> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isIs_logout()) GeneralHelper.logout(activity);
                    else if (response.body().isStatus())
                        tv_total_summary.setText(nf.format((long) response.body().getTotal()));
                    else {
                        Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SummarySalesBySalesman> call, Throwable t) {
                Log.d("Response.body.testt", "onResponse:" + t + " " + call.request().url());
                Toast.makeText(activity, "Gagal Summary", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void btnFilterShow() {
        // Tapping the filter bar reopens the panel so the filters can be changed.
        rl_filter.setOnClickListener(view -> showFilterDisplay());
    }

    private void showFilterDisplay() {
        sup_SalesBySalesman.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void btnFilter() {
        btn_filter.setOnClickListener(view -> {
            sup_SalesBySalesman.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ll_noData.setVisibility(View.GONE);
            rl_loading.setVisibility(View.VISIBLE);
            // The filter bar turns blue with white text once a filter has been applied.
            rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
            tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));
            // Must come before the header text below, since it sets fromDate and toDate for the
            // date-range mode.
            getFinalValueFilter();
            if(rb_my.isChecked()){
                tv_date_single.setVisibility(View.VISIBLE);
                ll_date_filter.setVisibility(View.GONE);
                // Month names come from the default locale's DateFormatSymbols; month_my is
                // 0-based and indexes that array directly.
                tv_date_single.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
            }
            if(rb_dmy.isChecked()){
                tv_date_single.setVisibility(View.GONE);
                ll_date_filter.setVisibility(View.VISIBLE);
                tv_fromDate.setText(fromDate);
                tv_toDate.setText(toDate);
            }
            // Clearing and resetting to page 1 here makes the next scroll load start from the new
            // filter's first page.
            list.clear();
            pages = 1;
            getData();
            nsv_sales_by_salesman.smoothScrollTo(0, rv_sales_by_salesman.getTop());
            // Load the next page once the list is scrolled to the bottom
            nsv_sales_by_salesman.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The scroll view is at its bottom when scrollY equals the child's height minus
                // the viewport's height; with a child of 3000 px and a viewport of 1200 px, that
                // is 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    p_sales_by_salesman.setVisibility(View.VISIBLE);
                    // A page is asked for only while the server reports more pages; otherwise the
                    // small progress bar is hidden again at once.
                    if (pages < last_pages) {
                        pages += 1;
                        getDataRecycler(false);
                    } else {
                        p_sales_by_salesman.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    private void setFilter() {
        filterDate();
        dropdownBranch();
        dropdownPrincipal();
        dropdownSalesman();
        dropdownOutlet();
        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // ArrayAdapter reports each row's position as its id, so the id indexes
                // listBranchId, which must stay in the same order as listBranchName.
                filterBranch_id = AllFilterData.listBranchId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same position lookup, into listPrincipalId, which runs parallel to
                // listPrincipalName.
                filterPrincipal_id = AllFilterData.listPrincipalId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Same position lookup, into listSalesmanId, which runs parallel to
                // listSalesmanName.
                filterSalesman_id = AllFilterData.listSalesmanId.get((int) adapterView.getItemIdAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking a suggestion takes the box's current text as the outlet name;
                // getFinalValueFilter reads the text again anyway.
                filterOutlet_name = ac_outlet.getText().toString();
                ac_outlet.dismissDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getFinalValueFilter() {
        if( rb_dmy.isChecked()){
            // Date-range mode sends the two labels as they were formatted, dd/MM/yyyy.
            fromDate = String.valueOf(tv_fromDate_dmy.getText());
            toDate = String.valueOf(tv_toDate_dmy.getText());
        }
        if(rb_my.isChecked()){
            // Builds dd/MM/yyyy for the first and last day of the chosen month, adding a leading
            // zero for months before October: month_my = 2 gives 01/03/ plus the year, and
            // month_my = 10 gives 01/11/.
            fromDate = (month_my < 9 ? "01/0" : "01/") + (month_my + 1) + "/" + year_my;
            Calendar calendar_my = Calendar.getInstance();
            // The calendar is moved to the chosen month so that getActualMaximum returns that
            // month's length, for example 30 for month_my = 10 and 28 or 29 for month_my = 1
            // depending on the year.
            calendar_my.set(year_my, month_my, 1);
            calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (month_my < 9) {
                toDate =
                        calendar_my.getActualMaximum(Calendar.DATE) + "/0" + (month_my + 1) + "/" + year_my;
            } else {
                toDate = calendar_my.getActualMaximum(Calendar.DATE) + "/" + (month_my + 1) + "/" + year_my;
            }
        }
        // The "All" entries become null, so those filters go out empty.
        if (Objects.equals(filterBranch_id, "All")) filterBranch_id = null;
        if (Objects.equals(filterPrincipal_id, "All")) filterPrincipal_id = null;
        if (Objects.equals(filterSalesman_id, "All")) filterSalesman_id = null;
        // The outlet filter is whatever text is in the box, picked or typed, including an empty
        // string.
        filterOutlet_name = ac_outlet.getText().toString();
        ll_haveDatas.setVisibility(View.GONE);
    }

    private void filterDate(){
        // The listener is added before check so that checking rb_my below fires it and shows the
        // month-year inputs.
        rg_date.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_dmy :
                    ll_date_month_year.setVisibility(View.VISIBLE);
                    ll_month_year.setVisibility(View.GONE);
                    break;
                case R.id.rb_my :
                    ll_date_month_year.setVisibility(View.GONE);
                    ll_month_year.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // The month-year mode is the default.
        rg_date.check(R.id.rb_my);
        date_my();
        date_dmy();
    }

    private void date_my() {
        Calendar today = Calendar.getInstance();
        // The default is the current month, with a 0-based month.
        month_my = today.get(Calendar.MONTH);
        year_my = today.get(Calendar.YEAR);
        tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
        rl_date_my.setOnClickListener(view -> {
            MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(),
                    (selectedMonth, selectedYear) -> {
                        month_my = selectedMonth;
                        year_my = selectedYear;
                        tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
                    }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

            // Guards against both fields being zero by falling back to today.
            if (month_my == 0 && year_my == 0) {
                month_my = today.get(Calendar.MONTH);
                year_my = today.get(Calendar.YEAR);
            }

            // The picker opens on the month and year last chosen, from 1990 up to the current
            // year; the later setActivatedMonth call decides the month shown.
            builder.setActivatedMonth(6)
                    .setMinYear(1990)
                    .setActivatedMonth(month_my)
                    .setActivatedYear(year_my)
                    .setMaxYear(today.get(Calendar.YEAR))
                    .setMinMonth(0)
                    .setTitle("Select from date")
                    .build()
                    .show();
        });
    }

    private void date_dmy(){
        Calendar firstMonth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // The range defaults to the first of the current month through today.
        date_from_dmy = 1;
        month_from_dmy = firstMonth.get(Calendar.MONTH);
        year_from_dmy = firstMonth.get(Calendar.YEAR);
        date_to_dmy = today.get(Calendar.DATE);
        month_to_dmy = today.get(Calendar.MONTH);
        year_to_dmy = today.get(Calendar.YEAR);
        // This pattern is also the format the range labels are sent in by getFinalValueFilter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("in", "ID"));
        tv_toDate_dmy.setText(simpleDateFormat.format(today.getTime()));
        firstMonth.set(year_from_dmy,month_from_dmy,date_from_dmy);
        tv_fromDate_dmy.setText(simpleDateFormat.format(firstMonth.getTime()));
        rl_fromDate_dmy.setOnClickListener(view -> {
            // Each picker opens on its last chosen day; DatePickerDialog and Calendar both number
            // months from 0, so the values pass through unchanged.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (datePicker, year, month, dayOfMonth) -> {
                // The picked day is set on the shared today calendar only to format it for the
                // label.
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that matches a suggestion, such as one just picked, closes the dropdown and
                // fetches nothing.
                if (listCustomer.contains(ac_outlet.getText().toString())) {
                    ac_outlet.dismissDropDown();
                } else {
                    listCustomer.clear();
                    // Runs after the debounce delay under the same Void.class key as the search
                    // reload; empty text only clears the suggestions.
                    debouncer.debounce(Void.class, () -> {
                        if (ac_outlet.getText().length() > 0) {
                            // Cancelling the older lookup keeps a slower reply from replacing
                            // newer suggestions.
                            if (response != null) response.cancel();
                            response = mainInterface.getFilterCustomer(String.valueOf(SharedPreferenceSource.getId(activity)),
                                    ac_outlet.getText().toString(), String.valueOf(SharedPreferenceSource.getToken(activity)));
                            response.enqueue(new Callback<Filter>() {
                                @Override
                                public void onResponse(Call<Filter> call, Response<Filter> response) {
                                    if (response.body() != null && response.isSuccessful()) {
                                        if (response.body().getStatus()) {
                                            // The suggestions are rebuilt from the reply's names,
                                            // and a new adapter shows them.
                                            listCustomer.clear();
                                            for (int i = 0; i < response.body().getData().size(); i++) {
                                                listCustomer.add(response.body().getData().get(i).getName());
                                            }
                                            ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                                            ac_outlet.showDropDown();
                                        }
                                    } else {
                                        Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(Call<Filter> call, Throwable t) {
                                    // A lookup cancelled by a newer one lands here as well, and is
                                    // kept quiet.
                                    if (!call.isCanceled()) {
                                        Toast.makeText(activity, "onFailure get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else listCustomer.clear();
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    private void dropdownSalesman() {
        // The spinner shows AllFilterData.listSalesmanName, whose order must match listSalesmanId
        // for the selection lookup.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listSalesmanName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_salesman.setAdapter(adapter);
    }

    private void dropdownPrincipal() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_principal.setAdapter(adapter);
    }

    private void dropdownBranch() {
        // The branch spinner gets an adapter only when branch names are loaded, so with none it
        // stays without an adapter and without a selection.
        if (!AllFilterData.listBranchName.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_branch.setAdapter(adapter);
        }
    }
}
