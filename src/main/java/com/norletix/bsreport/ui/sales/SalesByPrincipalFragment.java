/*
 * Shows a sales-by-principal report: a sliding-up panel collects a date choice (one month, or a
 * from/to range), branch, principal and salesman spinners and an outlet autocomplete, and the
 * filter button turns these into request fields. Pressing it makes two Retrofit calls, one for the
 * total summary and one for the first page of rows, and both callbacks update the views. The
 * fields pages and last_pages are shared between the list callback, the bottom-of-scroll listener
 * that appends later pages, and the debounced search box that reloads page 1. onCreate must run
 * before onCreateView, because validateClass sets activity and mainInterface, which every request
 * and dialog uses.
 */
package com.norletix.bsreport.ui.sales;

import android.annotation.SuppressLint;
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
import com.norletix.bsreport.adapter.sales.ListSalesByPrincipalAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.data.filter.Filter;
import com.norletix.bsreport.data.sales.salesByPrincipal.SalesByPrincipal;
import com.norletix.bsreport.data.sales.salesByPrincipal.SalesByPrincipalData;
import com.norletix.bsreport.data.sales.salesByPrincipal.SummarySalesByPrincipal;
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

/**
 * Holds all filter state in fields, so each request reads whatever values the filter panel, search
 * box and paging last left there.
 */
public class SalesByPrincipalFragment extends Fragment {
    private RecyclerView rv_sales_by_principal;
    private ListSalesByPrincipalAdapter listSalesByPrincipalAdapter;
    /**
     * The one list behind the adapter: a page-1 load clears it first and a later page is appended
     * to it, so it only grows between filter presses or searches.
     */
    private final ArrayList<SalesByPrincipalData> list = new ArrayList<>();
    private LinearLayout ll_noData,ll_haveDatas;
    /**
     * Static, so it holds the panel from the most recently inflated view; validateXML assigns it.
     */
    public static SlidingUpPanelLayout sup_SalesByPrincipal;
    private RelativeLayout rl_filter,rl_loading;
    private TextView tv_rl_filter, tv_total_summary;
    private AppCompatButton btn_filter;
    private Activity activity;
    private MainInterface mainInterface;
    private NumberFormat nf;
    /**
     * The three spinner ids stay null until their spinner reports a selection, and
     * getFinalValueFilter also turns "All" into null. search_name starts empty, so the first list
     * request sends no search text.
     */
    private String filterBranch_id,filterPrincipal_id,filterSalesman_id,filterOutlet_name,search_name="";
    /**
     * month_my is zero-based like Calendar.MONTH, so January is 0; the _dmy fields hold the day,
     * month and year last picked in each range dialog.
     */
    private int date_from_dmy, month_from_dmy, year_from_dmy, date_to_dmy, month_to_dmy, year_to_dmy, month_my, year_my;
    private TextView tv_fromDate_dmy, tv_toDate_dmy, tv_date_single, tv_date_my, tv_toDate, tv_fromDate;
    private RelativeLayout rl_fromDate_dmy, rl_toDate_dmy, rl_date_my;
    private Spinner s_salesman, s_principal, s_branch;
    private AutoCompleteTextView ac_outlet;
    private LinearLayout ll_date_month_year, ll_month_year, ll_date_filter;
    private RadioButton rb_dmy, rb_my;
    private RadioGroup rg_date;
    private EditText et_search;
    private Debouncer debouncer;
    private List<String> listCustomer = new ArrayList<>();
    private Retrofit retrofit;
    /**
     * Last outlet-suggestion call, kept so a newer lookup can cancel it before it is enqueued.
     */
    private Call<Filter> response;
    private String fromDate, toDate;
    /**
     * pages is the page the next list request asks for; last_pages is the server's last page and
     * caps the scroll loading.
     */
    private int pages,last_pages;
    private NestedScrollView nsv_sales_by_principal;
    private ProgressBar p_sales_by_principal;
    private View view;

    public SalesByPrincipalFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: setTitle below and every later request need the activity and API
        // interface set here.
        validateClass();
        activity.setTitle("Sales by Principal");
    }

    /**
     * Setup order matters: validateXML binds every view the later steps use, and showFilterDisplay
     * opens the panel so the user starts on the filters. Any exception is passed to
     * ThrowableHandling and null is returned, so no view is shown.
     */
    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            view = inflater.inflate(R.layout.fragment_sales_by_principal, container, false);
            //initialisasi xml
            validateXML();
            //filter
            setFilter();
            //Button Filter
            btnFilter();
            showFilterDisplay();
            //button display filter
            btnFilterShow();
            //search data
            getSearchValue();
            return view;
        }catch (Exception e){
            ThrowableHandling.message(e,"SalesByPrincipalFragment");
        }
        return null;
    }

    /**
     * Wires the apply-filter button, which closes the panel, shows the loading state, restyles the
     * filter chip, rebuilds request values, updates the date header, then loads page 1 and arms
     * paging.
     */
    private void btnFilter() {
        btn_filter.setOnClickListener(view -> {
            sup_SalesByPrincipal.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            ll_noData.setVisibility(View.GONE);
            rl_loading.setVisibility(View.VISIBLE);
            ll_haveDatas.setVisibility(View.GONE);
            // Restyles the filter chip with the rounded_blue_button drawable and white text after
            // a filter has been applied.
            rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
            tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));
            // Must run before the header is set and before getData, because it fills fromDate and
            // toDate, which both are built from.
            getFinalValueFilter();
            if (rb_my.isChecked()){
                tv_date_single.setVisibility(View.VISIBLE);
                ll_date_filter.setVisibility(View.GONE);
                // The month name comes from the default-locale month names at index month_my;
                // month_my 2 picks the third name, followed by the year.
                tv_date_single.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
            }
            if (rb_dmy.isChecked()){
                tv_date_single.setVisibility(View.GONE);
                ll_date_filter.setVisibility(View.VISIBLE);
                tv_fromDate.setText(fromDate);
                tv_toDate.setText(toDate);
            }
            //get data Recycler
            pages =1;
            // The list callback then overwrites pages with the server's current_page and sets
            // last_pages.
            getData();
            // Scrolls back to the top of the list so the new results start in view.
            nsv_sales_by_principal.smoothScrollTo(0,rv_sales_by_principal.getTop());
            // load the next page when scrolled to the bottom
            nsv_sales_by_principal.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // At the bottom the scroll offset equals the content height minus the viewport
                // height: content 3000 px in a 1200 px viewport is at the bottom when scrollY is
                // 1800. Each button press replaces this listener with a new one.
                if (scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() )){
                    p_sales_by_principal.setVisibility(View.VISIBLE);
                    // With pages 2 and last_pages 5 this asks for page 3 and appends it; once
                    // pages reaches last_pages only the footer spinner is hidden.
                    if (pages < last_pages) {
                        pages = pages+1;
                        getDataRecycler(false);
                    }else{
                        p_sales_by_principal.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    //getData
    private void getData() {
        // The two calls run concurrently and update separate views, so neither waits for the
        // other.
        getTotalSummary();
        getDataRecycler(true);
    }

    /**
     * Loads one page of rows for the current fields; listClear true replaces the list (filter
     * press or search), false appends the next page from scrolling.
     */
    private void getDataRecycler(boolean listClear) {
        Call<SalesByPrincipal> response = mainInterface.getPrincipals(String.valueOf(SharedPreferenceSource.getId(activity)),fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name,search_name, pages,String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SalesByPrincipal>() {
            @Override
            public void onResponse(@NonNull Call<SalesByPrincipal> call, @NonNull Response<SalesByPrincipal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A logout flag from the server ends the session and skips every other branch,
                    // leaving the views as they are.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (response.body().isStatus()) {
                            // An empty page leaves pages and last_pages unchanged and shows the
                            // no-data panel instead of the list.
                            if (response.body().getData().size() != 0){
                                ll_haveDatas.setVisibility(View.VISIBLE);
                                // Taking the page numbers from the server keeps the scroll
                                // listener's bound in step with what was actually returned.
                                pages = response.body().getCurrent_page();
                                last_pages = response.body().getLast_page();
                                if (listClear){
                                    list.clear();
                                }
                                list.addAll(response.body().getData());
                                // Rebuilt after adding rows so the view reflects the whole list.
                                showRecyclerView();
                                et_search.setVisibility(View.VISIBLE);
                                rl_loading.setVisibility(View.GONE);
                                p_sales_by_principal.setVisibility(View.GONE);
                                ll_noData.setVisibility(View.GONE);
                            } else {
                                // Loading is hidden here so the spinner does not stay over the
                                // no-data panel.
                                ll_noData.setVisibility(View.VISIBLE);
                                ll_haveDatas.setVisibility(View.GONE);
                                rl_loading.setVisibility(View.GONE);
                            }

                        }else {
                            // A false status shows the server's message; only the loading overlay
                            // is hidden.
                            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            rl_loading.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // An HTTP error or a missing body goes to the same handling as a network
                    // failure, with the code in the message, for example "HTTP 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalesByPrincipal> call, @NonNull Throwable t) {
                // This hides the spinner but leaves the data and no-data panels hidden. A failed
                // next page is asked for again on the next scroll to the bottom.
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                rl_loading.setVisibility(View.GONE);
                p_sales_by_principal.setVisibility(View.GONE);
                // Reverses the scroll listener's pages+1: if page 3 failed, pages goes back to 2,
                // and the next bottom scroll asks for 3 again. Page-1 loads do not change the
                // counter.
                if (!listClear) {
                    pages--;
                }
            }
        });
    }

    //get totalSummary
    private void getTotalSummary() {
        // Asks for the overall total with the same date and dropdown filters but no page and no
        // search text, so typing in the search box never changes the total.
        Call<SummarySalesByPrincipal> response = mainInterface.getTotalSummaryPrincipals(String.valueOf(SharedPreferenceSource.getId(activity)),fromDate, toDate, filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name,String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SummarySalesByPrincipal>() {
            @Override
            public void onResponse(@NonNull Call<SummarySalesByPrincipal> call, @NonNull Response<SummarySalesByPrincipal> response) {
                // An unsuccessful response or empty body does nothing here, so the previous total
                // stays on screen.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (response.body().isStatus()) {
                            // The cast to long drops any fraction before US grouping: a total of
                            // 1234567.89 is shown as 1,234,567.
                            tv_total_summary.setText(nf.format((long) response.body().getTotal()));
                        }else {
                            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SummarySalesByPrincipal> call, @NonNull Throwable t) {
                Log.d("Response.body.testt", "onResponse:" + t + " " + call.request().url());
                // The toast reports a failed summary request; the list request is unaffected.
                Toast.makeText(activity, "Gagal Summary", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Fills the three spinners from the AllFilterData name lists, then maps each selection to the
     * id list at the same index, so each name list and its id list must line up position for
     * position.
     */
    private void setFilter() {
        //Filter Date,Monthyear,range
        filterDate();
        //Dropdown filterBranch
        dropdownBranch();
        //Dropdown filterPrincipal
        dropdownPrincipal();
        //Dropdown filterSalesman
        dropdownSalesman();
        //Dropdown filterOutlet
        dropdownOutlet();
        //Value dropdown branch
        s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // ArrayAdapter uses the position as the item id, so position 2 reads
                // listBranchId.get(2).
                filterBranch_id = AllFilterData.listBranchId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Value dropdown principal
        s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-id lookup as the branch spinner, using listPrincipalId.
                filterPrincipal_id = AllFilterData.listPrincipalId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Value dropdown Salesman
        s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-id lookup, using listSalesmanId.
                filterSalesman_id = AllFilterData.listSalesmanId.get((int) adapterView.getItemIdAtPosition(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Value dropdown Outlet
        ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The picked name is stored here, but getFinalValueFilter reads the text box
                // again, so text that was typed and never picked from the list is also sent.
                filterOutlet_name = String.valueOf(ac_outlet.getText());
                //close dropdown ac_outlet
                ac_outlet.dismissDropDown();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    //Search edittext
    private void getSearchValue() {
        // Each edit shows the loading state at once, and the request waits for the debounce delay,
        // so fast typing sends only the final text.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //loading
                ll_noData.setVisibility(View.GONE);
                rl_loading.setVisibility(View.VISIBLE);
                ll_haveDatas.setVisibility(View.GONE);
                // The outlet lookup passes the same Void.class key to the same debouncer instance.
                debouncer.debounce(Void.class, () -> {
                    // The text is read inside the delayed task, so it is the value the user
                    // stopped typing at.
                    search_name = String.valueOf(editable);
                    // A new search starts from page 1 and replaces the list; the total summary is
                    // not requested again.
                    pages = 1;
                    getDataRecycler(true);
                }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
            }
        });
    }

    /**
     * Turns the panel's inputs into request fields: a from/to pair of dd/MM/yyyy strings, null in
     * place of "All" for each spinner id, and the outlet text.
     */
    @SuppressLint("DefaultLocale")
    private void getFinalValueFilter() {
        //get from date and to date
        if (rb_dmy.isChecked()) {
            // The range texts already have the dd/MM/yyyy form that date_dmy formats them in.
            fromDate = String.valueOf(tv_fromDate_dmy.getText());
            toDate = String.valueOf(tv_toDate_dmy.getText());
        }
        if (rb_my.isChecked()) {
            // Builds the first and last day of the chosen month. A zero is added while month_my +
            // 1 is a single digit: month_my 1 in a leap year gives 01/02/yyyy to 29/02/yyyy, and
            // month_my 10 gives 01/11/yyyy to 30/11/yyyy.
            fromDate = "01/" + (month_my < 9 ? "0" : "") + (month_my + 1) + "/" + year_my;
            Calendar calendar_my = Calendar.getInstance();
            calendar_my.set(year_my, month_my, 1);
            calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (month_my < 9) {
                toDate = (calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH)) + "/0" + (month_my + 1) + "/" + year_my;
            } else {
                toDate = (calendar_my.getActualMaximum(Calendar.DAY_OF_MONTH)) + "/" + (month_my + 1) + "/" + year_my;
            }
        }

        //get filter report list dropdown
        if (Objects.equals(filterBranch_id, "All")) {
            // Because the field itself becomes null, it stays null on later presses until its
            // spinner reports a selection again.
            filterBranch_id = null;
        }
        if (Objects.equals(filterPrincipal_id, "All")) {
            filterPrincipal_id = null;
        }
        if (Objects.equals(filterSalesman_id, "All")) {
            filterSalesman_id = null;
        }
        // Taken from the box as typed, so an empty box sends an empty string.
        filterOutlet_name = ac_outlet.getText().toString();

        // Hides the list while new results load; the list callback shows it again when rows
        // arrive.
        ll_haveDatas.setVisibility(View.GONE);
    }

    /**
     * Switches between the month picker and the range pickers and sets both to their defaults.
     */
    private void filterDate() {
        // Registered before the check below, so checking rb_my fires it and the month layout shows
        // first.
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
        // Makes single-month mode the default filter.
        rg_date.check(R.id.rb_my);
        date_my();
        date_dmy();
    }

    /**
     * Starts the month filter at the current month and lets a month picker replace month_my and
     * year_my.
     */
    private void date_my() {
        final Calendar today = Calendar.getInstance();
        month_my = today.get(Calendar.MONTH);
        year_my = today.get(Calendar.YEAR);
        tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
        rl_date_my.setOnClickListener(view -> {
            // The picker's callback writes the chosen month and year and refreshes the label that
            // getFinalValueFilter and the header read from.
            MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getContext(), (selectedMonth, selectedYear) -> {
                month_my = selectedMonth;
                year_my = selectedYear;
                tv_date_my.setText(new DateFormatSymbols().getMonths()[month_my] + " " + year_my);
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));

            if (month_my == 0 && year_my == 0) {
                month_my = today.get(Calendar.MONTH);
                year_my = today.get(Calendar.YEAR);
            }
            // Years run from 1990 to the current year, and the picker opens on the last chosen
            // month and year.
            builder.setActivatedMonth(6).setMinYear(1990).setActivatedMonth(month_my).setActivatedYear(year_my).setMaxYear(today.get(Calendar.YEAR)).setMinMonth(0).setTitle("Select from date").build().show();
        });
    }

    /**
     * Sets the default range from the first of the current month to today, and wires a date dialog
     * to each end.
     */
    private void date_dmy() {
        final Calendar firstMonth = Calendar.getInstance();
        final Calendar today = Calendar.getInstance();
        // Day 1 with the current month and year makes the default start the first of this month.
        date_from_dmy = 1;
        month_from_dmy = firstMonth.get(Calendar.MONTH);
        year_from_dmy = firstMonth.get(Calendar.YEAR);
        date_to_dmy = today.get(Calendar.DAY_OF_MONTH);
        month_to_dmy = today.get(Calendar.MONTH);
        year_to_dmy = today.get(Calendar.YEAR);
        // The pattern is all digits, so the text matches what getFinalValueFilter passes on as the
        // request dates.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("in", "ID"));
        tv_toDate_dmy.setText(simpleDateFormat.format(today.getTime()));
        // Only the day changes, so the start shares today's month and year.
        firstMonth.set(year_from_dmy, month_from_dmy, date_from_dmy);
        tv_fromDate_dmy.setText(simpleDateFormat.format(firstMonth.getTime()));
        // Each dialog opens on the day stored from the last pick for that end of the range.
        rl_fromDate_dmy.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, (datePicker, year, month, dayOfMonth) -> {
                // Both dialogs write into the same today calendar, only to format the picked date;
                // the stored ints, not this calendar, feed the next dialog.
                today.set(year, month, dayOfMonth);
                year_from_dmy = year;
                month_from_dmy = month;
                date_from_dmy = dayOfMonth;
                tv_fromDate_dmy.setText(simpleDateFormat.format(today.getTime()));
            }, year_from_dmy, month_from_dmy, date_from_dmy);
            datePickerDialog.setTitle("Select date");
            datePickerDialog.show();
        });
        // The end-date dialog works like the start-date one but updates the _to_ fields and
        // tv_toDate_dmy.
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

    /**
     * Suggests outlet names from the server as the user types, after the debounce delay,
     * cancelling any earlier lookup still in flight.
     */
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
                // Text that equals a current suggestion means a name was just picked, so the list
                // only closes and no new lookup is sent.
                if (listCustomer.contains(ac_outlet.getText().toString())) {
                    //close dropdown ac_outlet
                    ac_outlet.dismissDropDown();
                } else {
                    // Old suggestions are dropped at once so they are not offered for the new
                    // text.
                    listCustomer.clear();
                    debouncer.debounce(Void.class, () -> {
                        // The length is checked when the delayed task runs, so clearing the box
                        // before then sends no request.
                        if (ac_outlet.getText().length() > 0) {
                            // Cancelling the older call means a slow earlier reply cannot reach
                            // onResponse and replace the newer suggestions.
                            if (response != null) {
                                response.cancel();
                            }
                            response = mainInterface.getFilterCustomer(String.valueOf(SharedPreferenceSource.getId(activity)), ac_outlet.getText().toString(),String.valueOf(SharedPreferenceSource.getToken(activity)));
                            response.enqueue(new Callback<Filter>() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(@NonNull Call<Filter> call, @NonNull Response<Filter> response) {
                                    // A successful reply with a false status leaves the
                                    // suggestions empty and shows no message.
                                    if (response.body() != null && response.isSuccessful()) {
                                        if (response.body().getStatus()) {
                                            // Cleared again because text changes in the meantime
                                            // may have left entries in the list.
                                            listCustomer.clear();
                                            for (int u = 0; u < response.body().getData().size(); u++) {
                                                listCustomer.add(response.body().getData().get(u).getName());
                                            }
                                            // A new adapter over the filled list, then the
                                            // dropdown is shown.
                                            ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                                            ac_outlet.showDropDown();
                                        }
                                    } else {
                                        Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailure(Call<Filter> call, Throwable t) {
                                    // Retrofit reports a cancelled call through onFailure with
                                    // isCanceled true, so lookups replaced by newer ones stay
                                    // silent.
                                    if (!call.isCanceled()) {
                                        Toast.makeText(activity, "onFailure get Data Filter", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        } else {
                            // An empty box leaves no suggestions.
                            listCustomer.clear();
                        }
                    }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
                }
            }
        });
    }

    /**
     * Each spinner shows the AllFilterData name list, whose index order setFilter relies on to
     * find the matching id.
     */
    private void dropdownSalesman() {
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
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_branch.setAdapter(adapter);
    }

    /**
     * Must run after inflation and before any other setup, since every other method uses these
     * fields.
     */
    private void validateXML() {
        sup_SalesByPrincipal = view.findViewById(R.id.sup_SalesByPrincipal);
        rl_filter = view.findViewById(R.id.rl_filter);
        btn_filter = view.findViewById(R.id.btn_filter);
        rg_date = view.findViewById(R.id.rg_date);
        rl_fromDate_dmy = view.findViewById(R.id.rl_fromDate_dmy);
        tv_fromDate_dmy = view.findViewById(R.id.tv_fromDate_dmy);
        rl_toDate_dmy = view.findViewById(R.id.rl_toDate_dmy);
        tv_toDate_dmy = view.findViewById(R.id.tv_toDate_dmy);
        tv_date_my = view.findViewById(R.id.tv_date_my);
        rl_date_my = view.findViewById(R.id.rl_date_my);
        ll_date_month_year = view.findViewById(R.id.ll_date_month_year);
        ll_month_year = view.findViewById(R.id.ll_month_year);
        ac_outlet = view.findViewById(R.id.ac_outlet);
        s_salesman = view.findViewById(R.id.s_salesman);
        s_principal = view.findViewById(R.id.s_principal);
        s_branch = view.findViewById(R.id.s_branch);
        rv_sales_by_principal = view.findViewById(R.id.rv_sales_by_principal);
        ll_noData = view.findViewById(R.id.ll_noData);
        ll_haveDatas = view.findViewById(R.id.ll_haveDatas);
        tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
        rl_loading = view.findViewById(R.id.rl_loading);
        nsv_sales_by_principal = view.findViewById(R.id.nsv_sales_by_principal);
        p_sales_by_principal = view.findViewById(R.id.p_sales_by_principal);
        tv_total_summary = view.findViewById(R.id.tv_total_summary);
        et_search = view.findViewById(R.id.et_search);
        rb_dmy = view.findViewById(R.id.rb_dmy);
        rb_my = view.findViewById(R.id.rb_my);
        ll_date_filter = view.findViewById(R.id.ll_date_filter);
        tv_fromDate = view.findViewById(R.id.tv_fromDate);
        tv_toDate = view.findViewById(R.id.tv_toDate);
        tv_date_single = view.findViewById(R.id.tv_date_single);
    }

    /**
     * Builds the non-view helpers; onCreate runs it before the view exists.
     */
    private void validateClass() {
        activity = getActivity();
        // US format gives comma grouping for the total summary.
        nf = NumberFormat.getInstance(Locale.US);
        debouncer = new Debouncer();
        // The interface from this Retrofit instance builds every report, summary and customer
        // request.
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    /**
     * Tapping the filter chip reopens the panel with the values from the last use still set.
     */
    private void btnFilterShow() {
        rl_filter.setOnClickListener(view -> {
            showFilterDisplay();
        });
    }

    private void showFilterDisplay() {
        sup_SalesByPrincipal.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Called after each successful page: every call sets a new layout manager and a new adapter
     * over the shared list, so the view is rebuilt from the whole list.
     */
    private void showRecyclerView() {
        rv_sales_by_principal.setHasFixedSize(true);
        rv_sales_by_principal.setLayoutManager(new LinearLayoutManager(getContext()));
        listSalesByPrincipalAdapter = new ListSalesByPrincipalAdapter(list);
        rv_sales_by_principal.setAdapter(listSalesByPrincipalAdapter);
    }
}
