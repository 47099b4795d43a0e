/*
 * Builds a sales dashboard for the current calendar month: it fetches a summary total and a branch
 * pie chart, and once branches arrive it fetches a sales-by-principal pie chart and three monthly
 * tables, each through its own Retrofit call. onCreate runs validateClass to set the activity,
 * number format and API interface, and onCreateView then binds every view in validateXML and sets
 * fromDate and toDate in getMonthToday before any request reads them. Every request sends the
 * stored user id and token. A successful response with no body ends the session for the branch and
 * table requests, and an is_logout flag does so for the summary and pie-chart requests, both
 * through GeneralHelper.logout. Each section switches between its own loader, retry and no-data
 * views, and the tables refetch on spinner selection, cancelling the previous call for that table.
 */
package com.norletix.bsreport.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.GenerateChart;
import com.norletix.bsreport.app.GenerateTableLayout;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.dashboard.ArByMonth.ArPrincipalByMonth;
import com.norletix.bsreport.data.dashboard.Branches;
import com.norletix.bsreport.data.dashboard.BranchesResponse;
import com.norletix.bsreport.data.dashboard.InventoryByMonth.InventoryPrincipalByMonth;
import com.norletix.bsreport.data.dashboard.SalesByCustomer;
import com.norletix.bsreport.data.dashboard.SalesByCustomerData;
import com.norletix.bsreport.data.dashboard.SalesByMonth.SalesByMonth;
import com.norletix.bsreport.data.dashboard.SalesByPrincipal;
import com.norletix.bsreport.data.dashboard.SalesByPrincipalData;
import com.norletix.bsreport.data.dashboard.SalesBySalesman;
import com.norletix.bsreport.data.dashboard.SalesBySalesmanData;
import com.norletix.bsreport.data.dashboard.SummaryBranches;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds every view and request handle of the dashboard as fields, so the asynchronous callbacks
 * can update the right section after the request that started them has returned.
 */
public class DashboardFragment extends Fragment {
    private View view;
    private NumberFormat nf;
    private Spinner s_salesByMonth, s_arByMonth, s_inventoryByMonth;
    /**
     * fromDate and toDate are the first and last day of the current month as dd/MM/yyyy, and every
     * chart and summary request sends them; rangeMonth, reportType and rangeMonthInventory keep
     * the latest spinner choice for each table so the view-all screens open with the same filter.
     */
    private String fromDate, toDate, rangeMonth, reportType, rangeMonthInventory;
    /**
     * All three totals are assigned the same summary total in getSummaryTotal.
     */
    private double totalSummaryPrincipals = 0, totalSummarySalesman = 0, totalSummaryCustomer = 0;
    private final int showCountDataPieChartPrincipals = 5, showCountDataPieChartSalesman = 5, showCountDataPieChartCustomer = 5;
    private LinearLayout ll_branch, ll_sales, ll_salesByPrincipal, ll_salesBySalesman, ll_salesByCustomer, ll_salesByMonth, ll_arPrincipalByMonth, ll_inventoryPrincipalByMonth,
            ll_try_again_branch, ll_try_again_salesByPrincipal, ll_try_again_salesBySalesman, ll_try_again_salesByCustomer, ll_try_again_salesByMonth, ll_no_data_arPrincipalByMonth,
            ll_try_again_arPrincipalByMonth, ll_try_again_inventoryPrincipalByMonth, ll_no_data_inventoryPrincipalByMonth,
            ll_no_data_branch, ll_no_data_salesByPrincipal, ll_no_data_salesBySalesman, ll_no_data_salesByCustomer, ll_no_data_salesByMonth;
    private ProgressBar p_loading_branch, p_loading_salesByPrincipal, p_loading_salesBySalesman, p_loading_salesByCustomer, p_loading_salesByMonth,
            p_loading_arPrincipalByMonth, p_loading_inventoryPrincipalByMonth;
    private PieChart pc_sales_by_principal, pc_sales_by_salesman, pc_sales_by_customer, pc_branches;
    private ArrayList<PieEntry> chartData_salesByPrincipal, chartData_salesBySalesman, chartData_salesByCustomer, chartData_branches;
    /**
     * Each name list runs parallel to its chart entry list, so the name at index i labels entry i;
     * the lists are final and are cleared and refilled in place on every non-empty response.
     */
    private final List<String> listBranches = new ArrayList<>(), listPrincipalName = new ArrayList<>(), listSalesmanName = new ArrayList<>(), listCustomerName = new ArrayList<>();
    /**
     * Captured once when the fragment object is created, so the month shown and the date range are
     * fixed at that moment rather than read again on each request.
     */
    private Calendar today = Calendar.getInstance();
    private Retrofit retrofit;
    private TextView tv_total_summary_salesByPrincipals, tv_month_dashboard, tv_viewAll_salesByMonth, tv_viewAll_arPrincipalByMonth, tv_viewAll_inventoryPrincipalByMonth;
    private ProgressBar p_total_summary_salesByPrincipals;
    private ImageButton ib_total_summary_salesByPrincipals;
    /**
     * The three table calls are kept so that a new spinner selection can cancel the previous
     * request and so that a failure callback can tell whether it belongs to the newest request.
     */
    private Call<InventoryPrincipalByMonth> responseInventoryByMonth;
    private Call<ArPrincipalByMonth> responseArPrincipalByMonth;
    private Call<SalesByMonth> responseSalesByMonth;
    private TableLayout tbl_salesByMonth, tbl_arPrincipalByMonth, tbl_inventoryPrincipalByMonth;
    private MainInterface mainInterface;
    /**
     * Taken in onCreate and used as the context for preferences, adapters, intents and logout;
     * callbacks that arrive after the fragment is detached still use this stored reference.
     */
    private Activity activity;

    public DashboardFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // validateClass must run before setTitle, because setTitle is called on the activity field
        // that validateClass assigns.
        super.onCreate(savedInstanceState);
        validateClass();
        activity.setTitle("Dashboard");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception thrown while building the view goes to ThrowableHandling with this class
        // name, and the method then returns null instead of the inflated view.
        try {
            view = inflater.inflate(R.layout.fragment_dashboard, container, false);
            validateXML();
            // getMonthToday must come before the fetches, since the summary and branch requests
            // send fromDate and toDate and would otherwise send null.
            getMonthToday();
            getData();
            // The branch request is started from a new thread, but enqueue itself is asynchronous.
            // The branch callback is what starts the principal chart and the three tables, so
            // those sections depend on this call succeeding with data.
            new Thread(this::pieChart_branches).start();
            // These calls only attach click listeners to the retry views; no request runs until
            // the user taps a retry view that a failure has made visible.
            tryAgainSalesByPrincipal();
            tryAgainSalesBySalesman();
            tryAgainSalesByCustomer();
            tryAgainSalesByMonth();
            tryAgainArByMonth();
            tryAgainInventoryByMonth();
            return view;
        } catch (Exception e) {
            ThrowableHandling.message(e, "DashboardFragment");
        }
        return null;
    }

    /**
     * Binds every view field from the inflated layout. It must run before any other method touches
     * a view, since all of them use these fields directly.
     */
    private void validateXML() {
        tv_month_dashboard = view.findViewById(R.id.tv_month_dashboard);

        p_loading_branch = view.findViewById(R.id.p_loading_branches);
        p_loading_salesByCustomer = view.findViewById(R.id.p_loading_salesByCustomer);
        p_loading_salesBySalesman = view.findViewById(R.id.p_loading_salesBySalesman);
        p_loading_salesByPrincipal = view.findViewById(R.id.p_loading_salesByPrincipal);
        p_loading_salesByMonth = view.findViewById(R.id.p_loading_salesByMonth);
        p_loading_arPrincipalByMonth = view.findViewById(R.id.p_loading_arPrincipalByMonth);
        p_loading_inventoryPrincipalByMonth = view.findViewById(R.id.p_loading_inventoryPrincipalByMonth);
        p_total_summary_salesByPrincipals = view.findViewById(R.id.p_total_summary_salesByPrincipals);

        tv_total_summary_salesByPrincipals = view.findViewById(R.id.tv_total_summary_salesByPrincipals);
        tv_viewAll_salesByMonth = view.findViewById(R.id.tv_viewAll_salesByMonth);
        tv_viewAll_arPrincipalByMonth = view.findViewById(R.id.tv_viewAll_arPrincipalByMonth);
        tv_viewAll_inventoryPrincipalByMonth = view.findViewById(R.id.tv_viewAll_inventoryPrincipalByMonth);

        ll_try_again_branch = view.findViewById(R.id.ll_try_again_branches);
        ll_try_again_salesByPrincipal = view.findViewById(R.id.ll_try_again_salesByPrincipal);
        ll_try_again_salesBySalesman = view.findViewById(R.id.ll_try_again_salesBySalesman);
        ll_try_again_salesByCustomer = view.findViewById(R.id.ll_try_again_salesByCustomer);
        ll_try_again_salesByMonth = view.findViewById(R.id.ll_try_again_salesByMonth);
        ll_try_again_arPrincipalByMonth = view.findViewById(R.id.ll_try_again_arPrincipalByMonth);
        ll_try_again_inventoryPrincipalByMonth = view.findViewById(R.id.ll_try_again_inventoryPrincipalByMonth);

        ll_no_data_branch = view.findViewById(R.id.ll_no_data_branches);
        ll_no_data_salesByPrincipal = view.findViewById(R.id.ll_no_data_salesByPrincipal);
        ll_no_data_salesBySalesman = view.findViewById(R.id.ll_no_data_salesBySalesman);
        ll_no_data_salesByCustomer = view.findViewById(R.id.ll_no_data_salesByCustomer);
        ll_no_data_salesByMonth = view.findViewById(R.id.ll_no_data_salesByMonth);

        pc_sales_by_principal = view.findViewById(R.id.pc_sales_by_principal);
        pc_sales_by_salesman = view.findViewById(R.id.pc_sales_by_salesman);
        pc_sales_by_customer = view.findViewById(R.id.pc_sales_by_customer);
        pc_branches = view.findViewById(R.id.pc_branches);

        ll_sales = view.findViewById(R.id.ll_sales);
        ll_branch = view.findViewById(R.id.ll_branch);
        ll_salesByPrincipal = view.findViewById(R.id.ll_salesByPrincipal);
        ll_salesBySalesman = view.findViewById(R.id.ll_salesBySalesman);
        ll_salesByCustomer = view.findViewById(R.id.ll_salesByCustomer);

        tbl_salesByMonth = view.findViewById(R.id.tbl_salesByMonth);
        tbl_arPrincipalByMonth = view.findViewById(R.id.tbl_arPrincipalByMonth);
        tbl_inventoryPrincipalByMonth = view.findViewById(R.id.tbl_inventoryPrincipalByMonth);

        s_salesByMonth = view.findViewById(R.id.s_salesByMonth);
        s_arByMonth = view.findViewById(R.id.s_arByMonth);
        s_inventoryByMonth = view.findViewById(R.id.s_inventoryByMonth);
        ll_salesByMonth = view.findViewById(R.id.ll_salesByMonth);
        ll_arPrincipalByMonth = view.findViewById(R.id.ll_arPrincipalByMonth);
        ll_inventoryPrincipalByMonth = view.findViewById(R.id.ll_inventoryPrincipalByMonth);
        ll_no_data_arPrincipalByMonth = view.findViewById(R.id.ll_no_data_arPrincipalByMonth);
        ll_no_data_inventoryPrincipalByMonth = view.findViewById(R.id.ll_no_data_inventoryPrincipalByMonth);

        ib_total_summary_salesByPrincipals = view.findViewById(R.id.ib_total_summary_salesByPrincipals);
    }

    /**
     * NumberFormat in US locale groups thousands with commas, so 1234567 is shown as "1,234,567".
     * The Retrofit client and the MainInterface built from it serve every request in this
     * fragment.
     */
    private void validateClass() {
        activity = getActivity();
        nf = NumberFormat.getInstance(Locale.US);
        retrofit = api.getRetrofit(url.URL);
        mainInterface = retrofit.create(MainInterface.class);
    }

    /**
     * Sets the header to the month name and year, then the range: in April the month string is
     * "04", fromDate becomes "01/04/yyyy" and toDate "30/04/yyyy".
     */
    public void getMonthToday() {
        tv_month_dashboard.setText(getMonth(today.get(Calendar.MONTH)) + " " + today.get(Calendar.YEAR));
        // Month is zero-padded to two digits (dd/MM/yyyy)
        String month = String.format(Locale.US, "%02d", today.get(Calendar.MONTH) + 1);
        fromDate = "01/" + month + "/" + today.get(Calendar.YEAR);
        // getActualMaximum returns the number of days in the current month, so the range ends on
        // 31, 30, 29 or 28 as the month requires, February of a leap year giving 29.
        toDate = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) + "/" + month + "/" + today.get(Calendar.YEAR);
    }

    /**
     * Only the summary total is fetched here; the charts and tables are started by the branch
     * callback.
     */
    private void getData() {
        getSummaryTotal();
    }

    /**
     * Tapping retry hides the retry view, shows the loader and fetches the principal chart again;
     * the salesman and customer retries below follow the same steps for their own charts.
     */
    public void tryAgainSalesByPrincipal() {
        ll_try_again_salesByPrincipal.setOnClickListener(view -> {
            ll_try_again_salesByPrincipal.setVisibility(View.GONE);
            p_loading_salesByPrincipal.setVisibility(View.VISIBLE);
            new Thread(this::pieChart_salesByPrincipals).start();
        });
    }

    public void tryAgainSalesBySalesman() {
        ll_try_again_salesBySalesman.setOnClickListener(view -> {
            ll_try_again_salesBySalesman.setVisibility(View.GONE);
            p_loading_salesBySalesman.setVisibility(View.VISIBLE);
            new Thread(this::pieChart_salesBySalesman).start();
        });
    }

    public void tryAgainSalesByCustomer() {
        ll_try_again_salesByCustomer.setOnClickListener(view -> {
            ll_try_again_salesByCustomer.setVisibility(View.GONE);
            p_loading_salesByCustomer.setVisibility(View.VISIBLE);
            new Thread(this::pieChart_salesByCustomer).start();
        });
    }

    /**
     * The month-table retries call the table setup method again, which sets a new adapter on the
     * spinner; the resulting selection event is what requests the data.
     */
    public void tryAgainSalesByMonth() {
        ll_try_again_salesByMonth.setOnClickListener(view -> {
            ll_try_again_salesByMonth.setVisibility(View.GONE);
            p_loading_salesByMonth.setVisibility(View.VISIBLE);
            table_salesByMonth();
        });
    }

    public void tryAgainArByMonth() {
        ll_try_again_arPrincipalByMonth.setOnClickListener(view -> {
            ll_try_again_arPrincipalByMonth.setVisibility(View.GONE);
            p_loading_arPrincipalByMonth.setVisibility(View.VISIBLE);
            table_arPrincipalByMonth();
        });
    }

    public void tryAgainInventoryByMonth() {
        ll_try_again_inventoryPrincipalByMonth.setOnClickListener(view -> {
            ll_try_again_inventoryPrincipalByMonth.setVisibility(View.GONE);
            p_loading_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
            table_inventoryPrincipalByMonth();
        });
    }

    /**
     * Takes the zero-based Calendar.MONTH value, so 0 gives the first month name, in the device's
     * default locale.
     */
    public String getMonth(int month) {
        return new DateFormatSymbols().getMonths()[month];
    }

    /**
     * Requests the branch totals for the month and draws them as a pie chart. A non-empty result
     * also starts the principal chart and the three monthly tables, so those sections load only
     * after branches succeed.
     */
    private void pieChart_branches() {
        Call<Branches> response = mainInterface.getBranches(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<Branches>() {
            @Override
            public void onResponse(Call<Branches> call, Response<Branches> response) {
                // Retrofit delivers these callbacks on the main thread on Android, which is what
                // allows them to change views. A successful response without a body is treated as
                // an ended session here and logs the user out.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(activity);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // A false status hides the whole branch section, and nothing dependent on it
                    // is started.
                    if (!response.body().getStatus()) {
                        ll_branch.setVisibility(View.GONE);
                    } else {
                        // Only a non-empty list goes on to draw the chart and start the dependent
                        // sections; an empty one only shows the no-data view.
                        if (response.body().getData().isEmpty()) {
                            ll_no_data_branch.setVisibility(View.VISIBLE);
                        } else {
                            ll_no_data_branch.setVisibility(View.GONE);
                            chartData_branches = new ArrayList<>();
                            // A new entry list is made and the name list is cleared each time, so
                            // a repeated branch load replaces the chart content instead of
                            // appending to it.
                            listBranches.clear();
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                // The slice value is the raw branch value cast to float, while the
                                // slice label is that value passed through RoundingValue.roundDown
                                // and formatted with commas.
                                chartData_branches.add(new PieEntry((float) response.body().getData().get(i).getBranch_value(), nf.format(RoundingValue.roundDown(response.body().getData().get(i).getBranch_value()))));
                                listBranches.add(response.body().getData().get(i).getBranch_name());
                            }
                            GenerateChart.pieChart("Branches", chartData_branches, listBranches, pc_branches);
                            p_loading_branch.setVisibility(View.GONE);
                            ll_try_again_branch.setVisibility(View.GONE);
                            // The principal chart and the three tables start only from here; the
                            // salesman and customer sections are hidden instead of being loaded.
                            pieChart_salesByPrincipals();
                            ll_salesBySalesman.setVisibility(View.GONE);
                            ll_salesByCustomer.setVisibility(View.GONE);
                            table_salesByMonth();
                            table_arPrincipalByMonth();
                            table_inventoryPrincipalByMonth();
                        }
                    }
                }
            }

            // Failure hides the loader and shows the retry layout, which requests the branches
            // again.
            @Override
            public void onFailure(Call<Branches> call, Throwable t) {
                // Also reached from onResponse for a non-2xx status, so an HTTP error and a
                // network error show the same retry view.
                p_loading_branch.setVisibility(View.GONE);
                ll_try_again_branch.setVisibility(View.VISIBLE);
                // The retry listener calls pieChart_branches directly, so a successful retry again
                // starts all dependent sections from the branch callback.
                ll_try_again_branch.setOnClickListener(view -> {
                    ll_try_again_branch.setVisibility(View.GONE);
                    p_loading_branch.setVisibility(View.VISIBLE);
                    pieChart_branches();
                });
            }
        });
    }

    /**
     * Shows the loader and hides the retry button, then requests the month's total sales. The
     * result fills the total text, and a failure swaps the loader for a retry button.
     */
    private void getSummaryTotal() {
        Log.d("DashboardFragment", "getSummaryTotalPrincipals: Start getSummaryPrincipals");
        p_total_summary_salesByPrincipals.setVisibility(View.VISIBLE);
        ib_total_summary_salesByPrincipals.setVisibility(View.GONE);
        Call<SummaryBranches> response = mainInterface.getSummaryBranches(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SummaryBranches>() {
            @Override
            public void onResponse(Call<SummaryBranches> call, Response<SummaryBranches> response) {
                if (response.isSuccessful() && response.body() == null) {
                    // A successful response without a body returns here without logging out,
                    // leaving the loader showing.
                    return;
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // The logout flag is checked before the status, so a logged-out response never
                    // updates the total.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        // A false status hides the whole sales section, including the total.
                        if (!response.body().isStatus()) {
                            ll_sales.setVisibility(View.GONE);
                        } else {
                            tv_total_summary_salesByPrincipals.setVisibility(View.VISIBLE);
                            p_total_summary_salesByPrincipals.setVisibility(View.GONE);
                            totalSummaryPrincipals = response.body().getTotal();
                            totalSummaryCustomer = response.body().getTotal();
                            totalSummarySalesman = response.body().getTotal();
                            // The total is cast to long before formatting, which drops the
                            // fraction: 1234567.89 is shown as "1,234,567".
                            tv_total_summary_salesByPrincipals.setText(nf.format((long) response.body().getTotal()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SummaryBranches> call, Throwable t) {
                tv_total_summary_salesByPrincipals.setVisibility(View.GONE);
                p_total_summary_salesByPrincipals.setVisibility(View.GONE);
                ib_total_summary_salesByPrincipals.setVisibility(View.VISIBLE);
                // The retry button calls getSummaryTotal again, which shows the loader and hides
                // the button before the new request.
                ib_total_summary_salesByPrincipals.setOnClickListener(view -> {
                    getSummaryTotal();
                });
                // Logs the error and the request URL; call.request() gives the request of the call
                // that failed.
                Log.d("Response.body.testt", "onResponse:" + t + " " + call.request().url());
            }
        });
    }

    /**
     * Requests sales per principal for the month and draws them as a pie chart. The entry list is
     * replaced on each call so retries do not add to earlier slices.
     */
    private void pieChart_salesByPrincipals() {
        Log.d("DashboardFragment", "getSummaryTotalPrincipals: Start getDataPieChartPrincipals");
        chartData_salesByPrincipal = new ArrayList<>();
        Call<SalesByPrincipal> response = mainInterface.getGraphSalesByPrincipal(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SalesByPrincipal>() {
            @Override
            public void onResponse(Call<SalesByPrincipal> call, Response<SalesByPrincipal> response) {
                if (response.isSuccessful() && response.body() == null) {
                    // A successful response without a body shows the retry view but leaves the
                    // loader visible.
                    ll_try_again_salesByPrincipal.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        // A false status hides the whole principal section; the logout flag has
                        // already been checked above.
                        if (!response.body().getStatus()) {
                            ll_salesByPrincipal.setVisibility(View.GONE);
                        } else {
                            // No-data is shown first and hidden only when the list has items, so
                            // an empty list leaves it visible while the loader and retry views are
                            // still hidden below.
                            ll_no_data_salesByPrincipal.setVisibility(View.VISIBLE);
                            if (!response.body().getData().isEmpty()) {
                                ll_no_data_salesByPrincipal.setVisibility(View.GONE);
                                listPrincipalName.clear();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // The rounded-down value is converted to float through its
                                    // string form, and the same rounded value, formatted with
                                    // commas, becomes the slice label.
                                    chartData_salesByPrincipal.add(new PieEntry(Float.parseFloat(String.valueOf(RoundingValue.roundDown(response.body().getData().get(i).getPrincipal_value()))), nf.format(RoundingValue.roundDown(response.body().getData().get(i).getPrincipal_value()))));
                                    // A slice named "Other", in any letter case, is labelled by
                                    // its name alone; any other slice is labelled as id, colon,
                                    // name, so id 7 with name ABC becomes "7 : ABC".
                                    if (!response.body().getData().get(i).getPrincipal_name().equalsIgnoreCase("Other")) {
                                        listPrincipalName.add(response.body().getData().get(i).getPrincipal_id() + " : " + response.body().getData().get(i).getPrincipal_name());
                                    } else {
                                        listPrincipalName.add(response.body().getData().get(i).getPrincipal_name());
                                    }
                                }
                                GenerateChart.pieChart("SalesByPrincipals", chartData_salesByPrincipal, listPrincipalName, pc_sales_by_principal);
                            }
                            p_loading_salesByPrincipal.setVisibility(View.GONE);
                            ll_try_again_salesByPrincipal.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SalesByPrincipal> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                p_loading_salesByPrincipal.setVisibility(View.GONE);
                // A failure also hides the chart view itself, together with the loader, and shows
                // the retry view.
                pc_sales_by_principal.setVisibility(View.GONE);
                ll_try_again_salesByPrincipal.setVisibility(View.VISIBLE);
            }
        });
        // Logged right after the request is queued, before any response arrives.
        Log.d("DashboardFragment", "getSummaryTotalPrincipals: Finish getDataPieChartPrincipals");
    }

    /**
     * Requests sales per salesman for the month and draws them as a pie chart, following the same
     * steps as the principal chart: logout flag first, then status, then the no-data check and the
     * "Other" labelling.
     */
    private void pieChart_salesBySalesman() {
        Log.d("DashboardFragment", "getSummaryTotalCustomer: Start getDataPieChartCustomer");
        chartData_salesBySalesman = new ArrayList<>();
        Call<SalesBySalesman> response = mainInterface.getGraphSalesBySalesman(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SalesBySalesman>() {
            @Override
            public void onResponse(Call<SalesBySalesman> call, Response<SalesBySalesman> response) {
                if (response.isSuccessful() && response.body() == null) {
                    // A successful response without a body shows the retry view and leaves the
                    // loader as it was.
                    ll_try_again_salesBySalesman.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            ll_salesBySalesman.setVisibility(View.GONE);
                        } else {
                            ll_no_data_salesBySalesman.setVisibility(View.VISIBLE);
                            if (!response.body().getData().isEmpty()) {
                                ll_no_data_salesBySalesman.setVisibility(View.GONE);
                                listSalesmanName.clear();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // Slice value and label both come from the rounded-down
                                    // salesman value, the label formatted with commas.
                                    chartData_salesBySalesman.add(new PieEntry(Float.parseFloat(String.valueOf(RoundingValue.roundDown(response.body().getData().get(i).getSalesman_value()))), nf.format(RoundingValue.roundDown(response.body().getData().get(i).getSalesman_value()))));
                                    if (!response.body().getData().get(i).getSalesman_name().equalsIgnoreCase("Other")) {
                                        listSalesmanName.add(response.body().getData().get(i).getSalesman_id() + " : " + response.body().getData().get(i).getSalesman_name());
                                    } else {
                                        listSalesmanName.add(response.body().getData().get(i).getSalesman_name());
                                    }
                                }
                                GenerateChart.pieChart("SalesBySalesman", chartData_salesBySalesman, listSalesmanName, pc_sales_by_salesman);
                            }
                            p_loading_salesBySalesman.setVisibility(View.GONE);
                            ll_try_again_salesBySalesman.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SalesBySalesman> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                p_loading_salesBySalesman.setVisibility(View.GONE);
                // The chart view is hidden along with the loader when the request fails.
                pc_sales_by_salesman.setVisibility(View.GONE);
                ll_try_again_salesBySalesman.setVisibility(View.VISIBLE);
            }
        });
        Log.d("DashboardFragment", "getSummaryTotalSalesman: Finish getDataPieChartSalesman");
    }

    /**
     * Fills the inventory spinner with the range labels and wires its selection to a table
     * request, then wires the view-all link. Setting an adapter makes the spinner report its first
     * entry, which starts the first load.
     */
    private void table_inventoryPrincipalByMonth() {
        s_inventoryByMonth.setVisibility(View.VISIBLE);
        // The adapter is replaced only when range labels are loaded; with an empty list the
        // spinner keeps whatever adapter it had, and no selection event is produced by this call.
        if (!AllFilterData.listRangeMonthLabel.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listRangeMonthLabel);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_inventoryByMonth.setAdapter(adapter);
        }
        s_inventoryByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // ArrayAdapter uses the position as the item id, so the same index reads both the
                // label and the value list; the two lists must match in length and order, and each
                // value must parse as an int.
                rangeMonthInventory = AllFilterData.listRangeMonthLabel.get((int) adapterView.getItemIdAtPosition(i));
                p_loading_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                getDataTableInventoryByMonth(Integer.parseInt(AllFilterData.listRangeMonthValue.get((int) adapterView.getItemIdAtPosition(i))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The view-all link passes the label of the latest selection, which is null until a
        // selection has been made, and shows it in a short toast before opening the screen.
        tv_viewAll_inventoryPrincipalByMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, InventoryPrincipalByMonthActivity.class);
                intent.putExtra("KEY_INTENT_INVENTORYPRINCIPALBYMONTH_TITLE", "Inventory Principal By Month");
                intent.putExtra("KEY_INTENT_INVENTORYPRINCIPALBYMONTH_RANGE_TYPE", rangeMonthInventory);
                Toast.makeText(activity, "" + rangeMonthInventory, Toast.LENGTH_SHORT).show();
                startActivity(intent);
            }
        });
    }

    /**
     * Fills the report-type spinner and wires its selection to the AR table request, then wires
     * the view-all link; as with the other tables, setting the adapter triggers the first load.
     */
    private void table_arPrincipalByMonth() {
        s_arByMonth.setVisibility(View.VISIBLE);
        if (!AllFilterData.listReportType.isEmpty()) {
            ArrayAdapter<String> adapterReportType = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item,  AllFilterData.listReportType);
            adapterReportType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_arByMonth.setAdapter(adapterReportType);
        }
        s_arByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                p_loading_arPrincipalByMonth.setVisibility(View.VISIBLE);
                // The selected text itself is sent as the report type, so the entries of
                // listReportType must be values the API accepts.
                reportType = String.valueOf(adapterView.getSelectedItem());
                getDataTableArByMonth(reportType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the full AR screen with the report type of the latest selection.
        tv_viewAll_arPrincipalByMonth.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ArPrincipalByMonthActivity.class);
            intent.putExtra("KEY_INTENT_ARPRINCIPALBYMONTH_TITLE", "AR Principal By Month");
            intent.putExtra("KEY_INTENT_ARPRINCIPALBYMONTH_REPORT_TYPE", reportType);
            startActivity(intent);
        });
    }

    /**
     * Same setup as the inventory table, but for sales by month: the label is kept for the
     * view-all screen and the parsed value is sent to the request.
     */
    private void table_salesByMonth() {
        s_salesByMonth.setVisibility(View.VISIBLE);
        if (!AllFilterData.listRangeMonthLabel.isEmpty()) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listRangeMonthLabel);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s_salesByMonth.setAdapter(adapter);
        }
        s_salesByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i reads both range lists, since the adapter's item id equals its position.
                rangeMonth = AllFilterData.listRangeMonthLabel.get((int) adapterView.getItemIdAtPosition(i));
                p_loading_salesByMonth.setVisibility(View.VISIBLE);
                getDataTableSalesByMonth(Integer.parseInt(AllFilterData.listRangeMonthValue.get((int) adapterView.getItemIdAtPosition(i))));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Opens the full sales-by-month screen with the label of the latest selection.
        tv_viewAll_salesByMonth.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SalesByMonthActivity.class);
            intent.putExtra("KEY_INTENT_SALESBYMONTH_TITLE", "Sales By Month");
            intent.putExtra("KEY_INTENT_SALESBYMONTH_RANGEMONTH", rangeMonth);
            startActivity(intent);
        });
    }

    /**
     * Cancels any earlier inventory call before starting a new one, so a quick series of
     * selections ends with only the newest request updating the table.
     */
    private void getDataTableInventoryByMonth(int selectedRangeValue) {
        if (responseInventoryByMonth != null) {
            responseInventoryByMonth.cancel();
        }
        responseInventoryByMonth = mainInterface.getDashboardInventoryPrincipalByMonth(String.valueOf(SharedPreferenceSource.getId(activity)), SharedPreferenceSource.getToken(activity), selectedRangeValue, "5");
        responseInventoryByMonth.enqueue(new Callback<InventoryPrincipalByMonth>() {
            @Override
            public void onResponse(Call<InventoryPrincipalByMonth> call, Response<InventoryPrincipalByMonth> response) {
                // A successful response without a body logs the user out.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(activity);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // A false status hides the whole inventory section.
                    if (!response.body().getStatus()) {
                        ll_inventoryPrincipalByMonth.setVisibility(View.GONE);
                    } else {
                        // The table is built even for an empty list; no-data is hidden first and
                        // shown again only when the list is empty.
                        ll_no_data_inventoryPrincipalByMonth.setVisibility(View.GONE);
                        if (response.body().getData().isEmpty()) {
                            ll_no_data_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                        }
                        GenerateTableLayout.inventoryPrincipalByMonth(activity, response.body().getData(), tbl_inventoryPrincipalByMonth);
                        Log.d("inventoryPrincipalByMonth", "onResponse: " + response.body().getData());
                        p_loading_inventoryPrincipalByMonth.setVisibility(View.GONE);
                        ll_try_again_inventoryPrincipalByMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<InventoryPrincipalByMonth> call, Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseInventoryByMonth) return;
                p_loading_inventoryPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_loading_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_inventoryPrincipalByMonth.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same cancel-and-replace pattern as the inventory table, keyed by report type instead of a
     * month range.
     */
    private void getDataTableArByMonth(String reportType) {
        if (responseArPrincipalByMonth != null) {
            responseArPrincipalByMonth.cancel();
        }
        Log.d("Dashboard Fragment", "Report Type: " + reportType);
        responseArPrincipalByMonth = mainInterface.getDashboardArPrincipalByMonth(String.valueOf(SharedPreferenceSource.getId(activity)), String.valueOf(SharedPreferenceSource.getToken(activity)), reportType, "5");
        responseArPrincipalByMonth.enqueue(new Callback<ArPrincipalByMonth>() {
            @Override
            public void onResponse(Call<ArPrincipalByMonth> call, Response<ArPrincipalByMonth> response) {
                // A successful response without a body logs the user out.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(activity);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (!response.body().getStatus()) {
                        ll_arPrincipalByMonth.setVisibility(View.GONE);
                    } else {
                        // No-data is reset to hidden on each response and shown again only when
                        // the list is empty; the table is built either way.
                        ll_no_data_arPrincipalByMonth.setVisibility(View.GONE);
                        if (response.body().getData().isEmpty()) {
                            ll_no_data_arPrincipalByMonth.setVisibility(View.VISIBLE);
                        }
                        GenerateTableLayout.arByMonthPrincipal(activity, response.body().getData(), tbl_arPrincipalByMonth);
                        p_loading_arPrincipalByMonth.setVisibility(View.GONE);
                        ll_try_again_arPrincipalByMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArPrincipalByMonth> call, Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseArPrincipalByMonth) return;
                p_loading_arPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_arPrincipalByMonth.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_loading_arPrincipalByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_arPrincipalByMonth.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same cancel-and-replace pattern for sales by month; the range value is sent as a string
     * here, unlike the int sent for inventory.
     */
    private void getDataTableSalesByMonth(int selectedRangeValue) {
        if (responseSalesByMonth != null) {
            responseSalesByMonth.cancel();
        }
        responseSalesByMonth = mainInterface.getSalesByMonth(String.valueOf(SharedPreferenceSource.getId(activity)), String.valueOf(SharedPreferenceSource.getToken(activity)), String.valueOf(selectedRangeValue), 5);
        responseSalesByMonth.enqueue(new Callback<SalesByMonth>() {
            @Override
            public void onResponse(Call<SalesByMonth> call, Response<SalesByMonth> response) {
                // A successful response without a body logs the user out.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(activity);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (!response.body().getStatus()) {
                        ll_salesByMonth.setVisibility(View.GONE);
                    } else {
                        // As with the other tables, the table is rebuilt from the returned list
                        // even when it is empty, with no-data shown in that case.
                        ll_no_data_salesByMonth.setVisibility(View.GONE);
                        if (response.body().getData().isEmpty()) {
                            ll_no_data_salesByMonth.setVisibility(View.VISIBLE);
                        }
                        GenerateTableLayout.salesByMonthPrincipal(activity, response.body().getData(), tbl_salesByMonth);
                        p_loading_salesByMonth.setVisibility(View.GONE);
                        ll_try_again_salesByMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SalesByMonth> call, Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseSalesByMonth) return;
                p_loading_salesByMonth.setVisibility(View.GONE);
                ll_try_again_salesByMonth.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_loading_salesByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_salesByMonth.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requests sales per customer for the month and draws them as a pie chart, with the same flow
     * as the principal and salesman charts: logout flag, status, no-data check, then one slice and
     * one label per entry.
     */
    private void pieChart_salesByCustomer() {
        Log.d("DashboardFragment", "getSummaryTotalCustomer: Start getDataPieChartCustomer");
        chartData_salesByCustomer = new ArrayList<>();
        Call<SalesByCustomer> response = mainInterface.getGraphSalesByCustomers(String.valueOf(SharedPreferenceSource.getId(activity)), fromDate, toDate, String.valueOf(SharedPreferenceSource.getToken(activity)));
        response.enqueue(new Callback<SalesByCustomer>() {
            @Override
            public void onResponse(Call<SalesByCustomer> call, Response<SalesByCustomer> response) {
                if (response.isSuccessful() && response.body() == null) {
                    // A successful response without a body shows the retry view but leaves the
                    // loader visible.
                    ll_try_again_salesByCustomer.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            ll_salesByCustomer.setVisibility(View.GONE);
                        } else {
                            ll_no_data_salesByCustomer.setVisibility(View.VISIBLE);
                            if (!response.body().getData().isEmpty()) {
                                ll_no_data_salesByCustomer.setVisibility(View.GONE);
                                listCustomerName.clear();
                                for (int i = 0; i < response.body().getData().size(); i++) {
                                    // The slice value and its label both come from the
                                    // rounded-down customer value, the label formatted with
                                    // commas.
                                    chartData_salesByCustomer.add(new PieEntry(Float.parseFloat(String.valueOf(RoundingValue.roundDown(response.body().getData().get(i).getCustomer_value()))), nf.format(RoundingValue.roundDown(response.body().getData().get(i).getCustomer_value()))));
                                    // "Other" in any letter case keeps its bare name; every other
                                    // customer label joins id and name with " : ".
                                    if (!response.body().getData().get(i).getCustomer_name().equalsIgnoreCase("Other")) {
                                        listCustomerName.add(response.body().getData().get(i).getCustomer_id() + " : " + response.body().getData().get(i).getCustomer_name());
                                    } else {
                                        listCustomerName.add(response.body().getData().get(i).getCustomer_name());
                                    }
                                }
                                GenerateChart.pieChart("SalesByCustomer", chartData_salesByCustomer, listCustomerName, pc_sales_by_customer);
                            }
                            p_loading_salesByCustomer.setVisibility(View.GONE);
                            ll_try_again_salesByCustomer.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SalesByCustomer> call, Throwable t) {
                Log.d("Response.body", "onResponse:" + t + " " + call.request().url());
                p_loading_salesByCustomer.setVisibility(View.GONE);
                // Failure hides the customer chart view and the loader and shows the retry view.
                pc_sales_by_customer.setVisibility(View.GONE);
                ll_try_again_salesByCustomer.setVisibility(View.VISIBLE);
            }
        });
        Log.d("DashboardFragment", "getSummaryTotalSalesman: Finish getDataPieChartSalesman");
    }
}
