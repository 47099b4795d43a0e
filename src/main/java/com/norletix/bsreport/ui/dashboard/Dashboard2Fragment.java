/*
 * Shows a dashboard of five summary cards (sales, principals, customers, inventory, AR) and three
 * detail lists (by principal, inventory and AR), each loaded by its own Retrofit request. onCreate
 * prepares the activity reference, the API interface and a number formatter, and onCreateView
 * binds every view, restores the two spinner positions from shared preferences and attaches their
 * listeners. A range-type selection stores a range key in a static field and starts the five card
 * requests plus the principal detail list; a group-date selection stores its label and starts the
 * three detail requests. Every request method shows a loader, cancels its previous call, enqueues
 * a new one, and then branches on logout, status, empty data or values. The summary cards share
 * percentageDisplay for the change against the previous period.
 */
package com.norletix.bsreport.ui.dashboard;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.adapter.dashboard.ar.ListArDetailDashboardAdapter;
import com.norletix.bsreport.adapter.dashboard.inventory.ListInventoryDetailDashboardAdapter;
import com.norletix.bsreport.adapter.dashboard.principal.ListSalesByPrincipalDetailDashboardAdapter;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.data.dashboard.Ar;
import com.norletix.bsreport.data.dashboard.ArResponse;
import com.norletix.bsreport.data.dashboard.Branches;
import com.norletix.bsreport.data.dashboard.Customers;
import com.norletix.bsreport.data.dashboard.Inventories;
import com.norletix.bsreport.data.dashboard.InventoriesResponse;
import com.norletix.bsreport.data.dashboard.Principals;
import com.norletix.bsreport.data.dashboard.PrincipalsResponse;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance keeps one Call field per request kind, so each kind cancels only its own
 * predecessor; the two static selection fields are shared by every instance of the class and
 * outlive any single view.
 */
public class Dashboard2Fragment extends Fragment {
    /**
     * Created in validateClass and used by all eight request methods; each call also passes the
     * user id and token read from shared preferences.
     */
    private MainInterface mainInterface;
    private View view;
    private ScrollView sv_dashboardFragment;
    private FloatingActionButton fab_up_scroll_dashboardFragment;
    private Spinner s_range_type, s_group_date_dashboardFragment;
    private LinearLayout ll_principal_customer_dashboard_fragment, ll_inventory_ar_dashboard_fragment, ll_salesByPrincipal_dashboardFragment,
            ll_main_sales_by_principal_dashboardFragment, ll_salesByInventory_dashboardFragment, ll_main_sales_by_inventory_dashboardFragment,
            ll_salesByAr_dashboardFragment, ll_main_sales_by_ar_dashboardFragment;

    private TextView tv_title_sales_dashboard_fragment, tv_title_principal_dashboard_fragment, tv_title_customer_dashboard_fragment, tv_title_inventory_dashboard_fragment, tv_title_ar_dashboard_fragment, tv_value_sales_dashboard_fragment,
            tv_value_principal_dashboard_fragment, tv_retry_sales_dashboard_fragment, tv_retry_principal_dashboard_fragment, tv_retry_customer_dashboard_fragment, tv_retry_inventory_dashboard_fragment, tv_retry_ar_dashboard_fragment, tv_value_customer_dashboard_fragment,
            tv_value_inventory_dashboard_fragment, tv_value_customer_up_percentage_dashboard_fragment, tv_value_principal_up_percentage_dashboard_fragment, tv_value_ar_dashboard_fragment,
            tv_value_ar_percentage_dashboard_fragment, tv_value_sales_up_percentage_dashboard_fragment, tv_value_inventory_percentage_dashboard_fragment,
            tv_title_sales_by_principal_dashboardFragment, tv_detail_sales_by_principal_dashboardFragment, tv_retry_sales_by_principal_dashboardFragment,
            tv_title_sales_by_inventory_dashboardFragment, tv_detail_sales_by_inventory_dashboardFragment, tv_retry_sales_by_inventory_dashboardFragment,
            tv_title_sales_by_ar_dashboardFragment, tv_detail_sales_by_ar_dashboardFragment, tv_retry_sales_by_ar_dashboardFragment;

    private ProgressBar p_sales_dashboard_fragment, p_principal_dashboard_fragment,
            p_customer_dashboard_fragment, p_inventory_dashboard_fragment,
            p_ar_dashboard_fragment, p_sales_by_principal_dashboardFragment,
            p_sales_by_inventory_dashboardFragment, p_sales_by_ar_dashboardFragment;

    private ImageView iv_upward_sales_percentage, iv_downward_sales_percentage, iv_upward_customer_percentage, iv_downward_customer_percentage, iv_upward_ar_percentage,
            iv_downward_ar_percentage, iv_upward_principal_percentage, iv_downward_principal_percentage, iv_upward_inventory_percentage, iv_downward_inventory_percentage;

    /**
     * Each Call field holds the latest request of one kind: a get method cancels the held call
     * before replacing it, and that method's onFailure compares the failing call with the field to
     * tell a replaced call from the current one.
     */
    private Call<Branches> responseBranches;
    private Call<Principals> responsePrincipals, responseSalesByPrincipal;
    private Call<Customers> responseCustomers;
    /**
     * The inventory card and the inventory detail list share the response type but keep separate
     * fields, so reloading one never cancels the other; the same holds for the two AR fields and
     * the two principal fields.
     */
    private Call<Inventories> responseInventorys, responseInventoryDetails;
    private Call<Ar> responseArs, responseArDetails;
    /**
     * These lists are final and reused: each successful detail response clears and refills its
     * list, then hands the same instance to a newly created adapter.
     */
    private final ArrayList<PrincipalsResponse> listSalesByPrincipals = new ArrayList<>();
    private final ArrayList<InventoriesResponse> listSalesByInventories = new ArrayList<>();
    private final ArrayList<ArResponse> listArDetails = new ArrayList<>();
    /**
     * Assigned from getContext in onCreate and used as the Context for preferences, spinner
     * adapters, layout managers, colors and logout.
     */
    private Activity activity;
    /**
     * US locale groups thousands with commas and uses a dot for decimals, so 1234567 formats as
     * "1,234,567" whatever the device language is.
     */
    private NumberFormat nf;
    private RelativeLayout rl_sales_branch_dashboard_fragment, rl_principal_dashboard_fragment, rl_customer_dashboard_fragment, rl_inventory_dashboard_fragment, rl_ar_dashboard_fragment;
    /**
     * Static, so the last range key and group-date label survive a new fragment instance; every
     * request method reads them when it builds its call, so a spinner listener must have set them
     * before the first request.
     */
    private static String selectedGroupDate, selectedRangeType;
    private RecyclerView rv_sales_by_principal_dashboardFragment, rv_sales_by_inventory_dashboardFragment, rv_sales_by_ar_dashboardFragment;
    /**
     * True until the range-type listener has fired once on this instance; it decides whether the
     * group-date spinner is wired in onCreateView or from the range-type listener.
     */
    private boolean firstLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setTitle, since it is what assigns activity; onCreate runs after the
        // fragment is attached, so getContext is already the host.
        validateClass();
        activity.setTitle("Dashboard");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_dashboard2, container, false);
        // Every later step in this method uses the bound fields, so binding has to come first.
        validateXml(view);
        scrollToTop();
        // Adapters and saved positions are set before any listener exists; a Spinner reports its
        // current selection to its listener once it is laid out, so the restored position still
        // starts the first round of requests.
        setSpinner(AllFilterData.listRangeType, AllFilterData.listGroupDate);
        spinnerRangeType(AllFilterData.listRangeType);
        // On a first view only the group-date spinner is wired here; when this instance builds its
        // view again, firstLoading is already false and the range-type listener wires it instead,
        // so each view wires it exactly once.
        if (firstLoading) {
            spinnerGroupDate(AllFilterData.listGroupDate);
        }
        // Runs with the title texts before any data arrives; the data callbacks call the same
        // helper again with the value texts.
        checkStartDisplay();
        return view;
    }

    /**
     * Called once per instance from onCreate; it sets the fields that the view setup and every
     * request depend on.
     */
    private void validateClass() {
        // The fragment is hosted by an Activity, so the context cast holds; the cast would throw
        // ClassCastException for any other host context.
        activity = (Activity) getContext();
        // Builds the interface from the Retrofit instance that api returns for url.URL; each get
        // method obtains its Call objects from it.
        mainInterface = api.getRetrofit(url.URL).create(MainInterface.class);
        // Locale.US is fixed here so that GeneralHelper.convertToShortCurrency always receives the
        // same separators.
        nf = NumberFormat.getInstance(Locale.US);
    }

    /**
     * Assigns every view field used elsewhere, grouped by card; the request methods, setSpinner
     * and scrollToTop dereference these fields, so they can only run after this method.
     */
    private void validateXml(View view) {
        sv_dashboardFragment = view.findViewById(R.id.sv_dashboardFragment2);
        fab_up_scroll_dashboardFragment = view.findViewById(R.id.fab_up_scroll_dashboardFragment2);
        s_range_type = view.findViewById(R.id.s_range_type);
        ll_principal_customer_dashboard_fragment = view.findViewById(R.id.ll_principal_customer_dashboard_fragment);
        ll_inventory_ar_dashboard_fragment = view.findViewById(R.id.ll_inventory_ar_dashboard_fragment);
        tv_title_sales_dashboard_fragment = view.findViewById(R.id.tv_title_sales_dashboard_fragment);
        tv_title_principal_dashboard_fragment = view.findViewById(R.id.tv_title_principal_dashboard_fragment);
        tv_title_customer_dashboard_fragment = view.findViewById(R.id.tv_title_customer_dashboard_fragment);
        tv_title_inventory_dashboard_fragment = view.findViewById(R.id.tv_title_inventory_dashboard_fragment);
        tv_title_ar_dashboard_fragment = view.findViewById(R.id.tv_title_ar_dashboard_fragment);
        tv_value_sales_dashboard_fragment = view.findViewById(R.id.tv_value_sales_dashboard_fragment);
        tv_value_sales_up_percentage_dashboard_fragment = view.findViewById(R.id.tv_value_sales_up_percentage_dashboard_fragment);
        iv_upward_sales_percentage = view.findViewById(R.id.iv_upward_sales_percentage);
        iv_downward_sales_percentage = view.findViewById(R.id.iv_downward_sales_percentage);
        rl_sales_branch_dashboard_fragment = view.findViewById(R.id.rl_sales_branch_dashboard_fragment);
        p_sales_dashboard_fragment = view.findViewById(R.id.p_sales_dashboard_fragment);
        tv_retry_sales_dashboard_fragment = view.findViewById(R.id.tv_retry_sales_dashboard_fragment);

//        Principal Card
        p_principal_dashboard_fragment = view.findViewById(R.id.p_principal_dashboard_fragment);
        tv_value_principal_dashboard_fragment = view.findViewById(R.id.tv_value_principal_dashboard_fragment);
        tv_retry_principal_dashboard_fragment = view.findViewById(R.id.tv_retry_principal_dashboard_fragment);
        rl_principal_dashboard_fragment = view.findViewById(R.id.rl_principal_dashboard_fragment);
        tv_value_principal_up_percentage_dashboard_fragment = view.findViewById(R.id.tv_value_principal_up_percentage_dashboard_fragment);
        iv_upward_principal_percentage = view.findViewById(R.id.iv_upward_principal_percentage);
        iv_downward_principal_percentage = view.findViewById(R.id.iv_downward_principal_percentage);

//        Customer Card
        rl_customer_dashboard_fragment = view.findViewById(R.id.rl_customer_dashboard_fragment);
        tv_value_customer_dashboard_fragment = view.findViewById(R.id.tv_value_customer_dashboard_fragment);
        iv_upward_customer_percentage = view.findViewById(R.id.iv_upward_customer_percentage);
        iv_downward_customer_percentage = view.findViewById(R.id.iv_downward_customer_percentage);
        tv_value_customer_up_percentage_dashboard_fragment = view.findViewById(R.id.tv_value_customer_up_percentage_dashboard_fragment);
        p_customer_dashboard_fragment = view.findViewById(R.id.p_customer_dashboard_fragment);
        tv_retry_customer_dashboard_fragment = view.findViewById(R.id.tv_retry_customer_dashboard_fragment);

//        Inventory Card
        tv_value_inventory_dashboard_fragment = view.findViewById(R.id.tv_value_inventory_dashboard_fragment);
        rl_inventory_dashboard_fragment = view.findViewById(R.id.rl_inventory_dashboard_fragment);
        p_inventory_dashboard_fragment = view.findViewById(R.id.p_inventory_dashboard_fragment);
        tv_retry_inventory_dashboard_fragment = view.findViewById(R.id.tv_retry_inventory_dashboard_fragment);
        iv_upward_inventory_percentage = view.findViewById(R.id.iv_upward_inventory_percentage);
        tv_value_inventory_percentage_dashboard_fragment = view.findViewById(R.id.tv_value_inventory_percentage_dashboard_fragment);
        iv_downward_inventory_percentage = view.findViewById(R.id.iv_downward_inventory_percentage);

//        AR Card
        rl_ar_dashboard_fragment = view.findViewById(R.id.rl_ar_dashboard_fragment);
        tv_value_ar_dashboard_fragment = view.findViewById(R.id.tv_value_ar_dashboard_fragment);
        iv_upward_ar_percentage = view.findViewById(R.id.iv_upward_ar_percentage);
        iv_downward_ar_percentage = view.findViewById(R.id.iv_downward_ar_percentage);
        tv_value_ar_percentage_dashboard_fragment = view.findViewById(R.id.tv_value_ar_percentage_dashboard_fragment);
        p_ar_dashboard_fragment = view.findViewById(R.id.p_ar_dashboard_fragment);
        tv_retry_ar_dashboard_fragment = view.findViewById(R.id.tv_retry_ar_dashboard_fragment);

//        Sales by Principal Card
        ll_salesByPrincipal_dashboardFragment = view.findViewById(R.id.ll_salesByPrincipal_dashboardFragment2);
        s_group_date_dashboardFragment = view.findViewById(R.id.s_group_date_dashboardFragment2);
        ll_main_sales_by_principal_dashboardFragment = view.findViewById(R.id.ll_main_sales_by_principal_dashboardFragment2);
        tv_title_sales_by_principal_dashboardFragment = view.findViewById(R.id.tv_title_sales_by_principal_dashboardFragment2);
        tv_detail_sales_by_principal_dashboardFragment = view.findViewById(R.id.tv_detail_sales_by_principal_dashboardFragment2);
        rv_sales_by_principal_dashboardFragment = view.findViewById(R.id.rv_sales_by_principal_dashboardFragment2);
        p_sales_by_principal_dashboardFragment = view.findViewById(R.id.p_sales_by_principal_dashboardFragment2);
        tv_retry_sales_by_principal_dashboardFragment = view.findViewById(R.id.tv_retry_sales_by_principal_dashboardFragment2);

//        Sales by Inventory Card
        ll_salesByInventory_dashboardFragment = view.findViewById(R.id.ll_salesByInventory_dashboardFragment2);
        ll_main_sales_by_inventory_dashboardFragment = view.findViewById(R.id.ll_main_sales_by_inventory_dashboardFragment2);
        tv_title_sales_by_inventory_dashboardFragment = view.findViewById(R.id.tv_title_sales_by_inventory_dashboardFragment2);
        tv_detail_sales_by_inventory_dashboardFragment = view.findViewById(R.id.tv_detail_sales_by_inventory_dashboardFragment2);
        tv_retry_sales_by_inventory_dashboardFragment = view.findViewById(R.id.tv_retry_sales_by_inventory_dashboardFragment2);
        p_sales_by_inventory_dashboardFragment = view.findViewById(R.id.p_sales_by_inventory_dashboardFragment2);
        rv_sales_by_inventory_dashboardFragment = view.findViewById(R.id.rv_sales_by_inventory_dashboardFragment2);

//        Sales by AR Card
        ll_salesByAr_dashboardFragment = view.findViewById(R.id.ll_salesByAr_dashboardFragment2);
        ll_main_sales_by_ar_dashboardFragment = view.findViewById(R.id.ll_main_sales_by_ar_dashboardFragment2);
        tv_title_sales_by_ar_dashboardFragment = view.findViewById(R.id.tv_title_sales_by_ar_dashboardFragment2);
        tv_detail_sales_by_ar_dashboardFragment = view.findViewById(R.id.tv_detail_sales_by_ar_dashboardFragment2);
        tv_retry_sales_by_ar_dashboardFragment = view.findViewById(R.id.tv_retry_sales_by_ar_dashboardFragment2);
        p_sales_by_ar_dashboardFragment = view.findViewById(R.id.p_sales_by_ar_dashboardFragment2);
        rv_sales_by_ar_dashboardFragment = view.findViewById(R.id.rv_sales_by_ar_dashboardFragment2);
    }

    /**
     * Retries itself after asking AllFilterData to fill whichever list is empty, checking range
     * types first and group dates second; the recursion repeats until both lists have entries, and
     * only then are the adapters set.
     */
    private void setSpinner(List<String> listRangeType, List<String> listGroupDate) {
        if (listRangeType.isEmpty()) {
            // getRangeType is expected to fill AllFilterData.listRangeType in place; the recursive
            // call rereads the static lists rather than using the parameters.
            AllFilterData.getRangeType();
            setSpinner(AllFilterData.listRangeType, AllFilterData.listGroupDate);
        } else if (listGroupDate.isEmpty()) {
            AllFilterData.getGroupDate();
            setSpinner(AllFilterData.listRangeType, AllFilterData.listGroupDate);
        } else {
            // The adapter is backed by the passed list itself, so the spinner rows follow the
            // order of AllFilterData's lists.
            ArrayAdapter<String> adapterRangeType = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, listRangeType);
            s_range_type.setAdapter(adapterRangeType);
            // The stored int is the spinner position written by the range-type listener; selecting
            // it here restores the previous choice before the listener is attached.
            s_range_type.setSelection(SharedPreferenceSource.getSpinnerRangeType(activity));

            ArrayAdapter<String> adapterGroupDate = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, listGroupDate);
            s_group_date_dashboardFragment.setAdapter(adapterGroupDate);
            // Same restore for the group date; spinnerGroupDate repeats this adapter and selection
            // before it adds the listener.
            s_group_date_dashboardFragment.setSelection(SharedPreferenceSource.getSpinnerGroupDate(activity));
        }
    }

    /**
     * The listener captures listRangeType, so it maps positions against the list that was passed
     * at setup time.
     */
    private void spinnerRangeType(List<String> listRangeType) {
        s_range_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter reports the position as the item id, so the saved int and the list
                // index are both simply the spinner position.
                SharedPreferenceSource.setSpinnerRangeType(activity, (int) parent.getItemIdAtPosition(position));
                selectedRangeType = listRangeType.get((int) parent.getItemIdAtPosition(position));
                // Turns the label into the key the API expects, for example "This Month" becomes
                // "this_month"; the group-date label is sent unchanged.
                selectedRangeType = selectedRangeType.replace(" ", "_").toLowerCase();
                // The five cards and the principal detail list reload with the new range; the
                // inventory and AR detail lists are requested only from the group-date listener.
                getSalesData();
                getPrincipalData();
                getCustomerData();
                getInventoryData();
                getArData();
                getSalesByPrincipalDetails();
                // On the first fire this is skipped because onCreateView already wired the
                // group-date spinner; on later range changes it rebuilds that spinner's adapter,
                // selection and listener.
                if (!firstLoading) {
                    spinnerGroupDate(AllFilterData.listGroupDate);
                }
                // Cleared after the checks so that the first fire is the only one that skips the
                // group-date setup.
                firstLoading = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sets the adapter and saved selection again before adding the listener, so it works whether
     * or not setSpinner ran just before it.
     */
    private void spinnerGroupDate(List<String> listGroupDate) {
        ArrayAdapter<String> adapterGroupDate = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, listGroupDate);
        s_group_date_dashboardFragment.setAdapter(adapterGroupDate);
        s_group_date_dashboardFragment.setSelection(SharedPreferenceSource.getSpinnerGroupDate(activity));

        s_group_date_dashboardFragment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Persists the position so that setSpinner can restore it when a view is built
                // later.
                SharedPreferenceSource.setSpinnerGroupDate(activity, (int) parent.getItemIdAtPosition(position));
                // Stored as the raw label, unlike the range type, which is lower-cased and
                // underscored.
                selectedGroupDate = listGroupDate.get((int) parent.getItemIdAtPosition(position));
                // All three detail lists reload here, each reading both static selections when it
                // builds its request.
                getSalesByPrincipalDetails();
                getInventoryDetails();
                getArDetails();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Puts the AR detail section into its loading state, cancels any earlier AR detail call and
     * enqueues a new one, then fills the list or shows the retry or no-data text.
     */
    private void getArDetails() {
        p_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
        tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.GONE);
        // The text is reset because an earlier empty result may have rewritten the retry view to
        // the no-data string.
        tv_retry_sales_by_ar_dashboardFragment.setText(R.string.retry);
        // The retry handler reruns the whole method, so a retry also cancels and replaces the
        // current call.
        tv_retry_sales_by_ar_dashboardFragment.setOnClickListener(v -> getArDetails());
        rv_sales_by_ar_dashboardFragment.setVisibility(View.GONE);

        // Cancel the previous AR detail call before starting a new one, so a slow older response
        // cannot overwrite the list after a newer selection. The cancelled call still reaches
        // onFailure, which leaves the views to the newer call.
        if (responseArDetails != null) {
            responseArDetails.cancel();
        }

        // Sends the user id as a string, the range key, the group-date label and the token; the
        // returned call is stored before enqueue so onFailure can compare against it.
        responseArDetails = mainInterface.getArDetailDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, selectedGroupDate, SharedPreferenceSource.getToken(activity));
        responseArDetails.enqueue(new Callback<Ar>() {
            @Override
            public void onResponse(@NonNull Call<Ar> call, @NonNull Response<Ar> response) {
                // A successful reply without a parsed body shows the retry view; a non-2xx status
                // goes to onFailure; only a 2xx reply with a body reaches the data branch.
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // The logout flag is a nullable Boolean, so it is checked for null before
                    // unboxing; a true value hands control to GeneralHelper.logout and touches no
                    // views.
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        // A false status hides the whole AR detail section, and it stays hidden
                        // until the view is inflated again.
                        if (!response.body().getStatus()) {
                            ll_salesByAr_dashboardFragment.setVisibility(View.GONE);
                        } else {
                            // Loader and retry are both hidden before choosing between the no-data
                            // text and the list.
                            p_sales_by_ar_dashboardFragment.setVisibility(View.GONE);
                            tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.GONE);

                            // The no-data text reuses the retry view, whose click handler still
                            // reruns this request.
                            if (response.body().getData().isEmpty()) {
                                tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
                                tv_retry_sales_by_ar_dashboardFragment.setText(R.string.no_data);
                                rv_sales_by_ar_dashboardFragment.setVisibility(View.GONE);
                            } else {
                                // Clearing first keeps rows from an earlier range or group date
                                // out of the new list.
                                listArDetails.clear();
                                listArDetails.addAll(response.body().getData());

                                // A new layout manager and a new adapter are set on every
                                // successful load; disabling nested scrolling lets the list move
                                // with the outer ScrollView instead of scrolling on its own.
                                rv_sales_by_ar_dashboardFragment.setHasFixedSize(true);
                                rv_sales_by_ar_dashboardFragment.setLayoutManager(new LinearLayoutManager(activity));
                                rv_sales_by_ar_dashboardFragment.setAdapter(new ListArDetailDashboardAdapter(activity, listArDetails, 5));
                                rv_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
                                rv_sales_by_ar_dashboardFragment.setNestedScrollingEnabled(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Ar> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseArDetails) return;
                // For an HTTP 500 sent here from onResponse the message is "HTTP 500", so the
                // loader hides and the retry view stays visible.
                p_sales_by_ar_dashboardFragment.setVisibility(View.GONE);
                tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_sales_by_ar_dashboardFragment.setVisibility(View.VISIBLE);
                    tv_retry_sales_by_ar_dashboardFragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the inventory detail list using the same steps as the AR detail list, with an extra
     * "5" argument in the request.
     */
    private void getInventoryDetails() {
        p_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
        tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);
        tv_retry_sales_by_inventory_dashboardFragment.setText(R.string.retry);
        // Retrying reruns the whole method, cancelling the call that is still held.
        tv_retry_sales_by_inventory_dashboardFragment.setOnClickListener(v -> getInventoryDetails());
        rv_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);

        if (responseInventoryDetails != null) {
            responseInventoryDetails.cancel();
        }

        // Logs the group-date label that is about to be sent, tagged with the fragment's name.
        Log.d("DashboardFragment2", "getInventoryDetails: selectedGroupDate: " + selectedGroupDate);

        // Stored before enqueue so onFailure can tell this call from a later one.
        responseInventoryDetails = mainInterface.getInventoryDetailDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, selectedGroupDate, "5", SharedPreferenceSource.getToken(activity));
        responseInventoryDetails.enqueue(new Callback<Inventories>() {
            @Override
            public void onResponse(@NonNull Call<Inventories> call, @NonNull Response<Inventories> response) {
                // Same branch order as the other requests: body missing on success, then HTTP
                // error, then the parsed body.
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // The inventory response exposes a primitive-style flag, so there is no null
                    // check here, unlike the Boolean flag of the other responses.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().isStatus()) {
                            // A false status hides the whole inventory detail section for the life
                            // of this view.
                            ll_salesByInventory_dashboardFragment.setVisibility(View.GONE);
                        } else {
                            p_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);
                            tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);

                            // An empty list shows the no-data text in the retry view and keeps the
                            // recycler hidden.
                            if (response.body().getData().isEmpty()) {
                                tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
                                tv_retry_sales_by_inventory_dashboardFragment.setText(R.string.no_data);
                                rv_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);
                            } else {
                                // The final list is cleared and refilled so the adapter sees only
                                // the latest response.
                                listSalesByInventories.clear();
                                listSalesByInventories.addAll(response.body().getData());

                                // Same recycler setup as the AR detail list: new layout manager,
                                // new adapter, nested scrolling off.
                                rv_sales_by_inventory_dashboardFragment.setHasFixedSize(true);
                                rv_sales_by_inventory_dashboardFragment.setLayoutManager(new LinearLayoutManager(activity));
                                rv_sales_by_inventory_dashboardFragment.setAdapter(new ListInventoryDetailDashboardAdapter(activity, listSalesByInventories, 5));
                                rv_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
                                rv_sales_by_inventory_dashboardFragment.setNestedScrollingEnabled(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Inventories> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseInventoryDetails) return;
                // An HTTP error forwarded from onResponse ends here with the retry view shown.
                p_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);
                tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_sales_by_inventory_dashboardFragment.setVisibility(View.VISIBLE);
                    tv_retry_sales_by_inventory_dashboardFragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the sales-by-principal list; both spinner listeners call it, so a range change and a
     * group-date change each cancel the one before.
     */
    private void getSalesByPrincipalDetails() {
        p_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
        tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.GONE);
        tv_retry_sales_by_principal_dashboardFragment.setText(R.string.retry);
        // The retry handler reruns the whole method, so the current call is cancelled before the
        // retry is sent.
        tv_retry_sales_by_principal_dashboardFragment.setOnClickListener(v -> getSalesByPrincipalDetails());
        rv_sales_by_principal_dashboardFragment.setVisibility(View.GONE);

        if (responseSalesByPrincipal != null) {
            responseSalesByPrincipal.cancel();
        }

        // Uses both static selections; if a listener fires before the other selection has been
        // set, the missing one is sent as null.
        responseSalesByPrincipal = mainInterface.getPrincipalDetailsDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, selectedGroupDate, SharedPreferenceSource.getToken(activity));
        responseSalesByPrincipal.enqueue(new Callback<Principals>() {
            @Override
            public void onResponse(@NonNull Call<Principals> call, @NonNull Response<Principals> response) {
                // A 2xx reply without a body shows retry, a non-2xx reply goes through onFailure,
                // and only a parsed body reaches the data handling.
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // Null-checked Boolean logout flag; when it is true, logout runs and the
                    // section is left as it is.
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            // A false status hides the entire principal detail section.
                            ll_salesByPrincipal_dashboardFragment.setVisibility(View.GONE);
                        } else {
                            p_sales_by_principal_dashboardFragment.setVisibility(View.GONE);
                            tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.GONE);

                            // An empty result shows the no-data text; otherwise the shared list is
                            // refilled and bound to a new adapter.
                            if (response.body().getData().isEmpty()) {
                                tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
                                tv_retry_sales_by_principal_dashboardFragment.setText(R.string.no_data);
                                rv_sales_by_principal_dashboardFragment.setVisibility(View.GONE);
                            } else {
                                // Refilling the same final list instance keeps its contents equal
                                // to the latest response only.
                                listSalesByPrincipals.clear();
                                listSalesByPrincipals.addAll(response.body().getData());

                                rv_sales_by_principal_dashboardFragment.setHasFixedSize(true);
                                rv_sales_by_principal_dashboardFragment.setLayoutManager(new LinearLayoutManager(activity));
                                rv_sales_by_principal_dashboardFragment.setAdapter(new ListSalesByPrincipalDetailDashboardAdapter(activity, listSalesByPrincipals, 5));
                                rv_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
                                rv_sales_by_principal_dashboardFragment.setNestedScrollingEnabled(false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Principals> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseSalesByPrincipal) return;
                // The retry view is shown first and undone only for a cancel or socket-closed
                // message on the current call.
                p_sales_by_principal_dashboardFragment.setVisibility(View.GONE);
                tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_sales_by_principal_dashboardFragment.setVisibility(View.VISIBLE);
                    tv_retry_sales_by_principal_dashboardFragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the AR summary card using only the range key; the group date plays no part here.
     */
    private void getArData() {
        p_ar_dashboard_fragment.setVisibility(View.VISIBLE);
        tv_retry_ar_dashboard_fragment.setVisibility(View.GONE);
        tv_retry_ar_dashboard_fragment.setText(R.string.retry);
        tv_retry_ar_dashboard_fragment.setOnClickListener(v -> getArData());

        // The value, both arrows and the percentage are hidden while loading so that numbers from
        // the previous range are not left on screen.
        tv_value_ar_dashboard_fragment.setVisibility(View.GONE);
        iv_upward_ar_percentage.setVisibility(View.GONE);
        iv_downward_ar_percentage.setVisibility(View.GONE);
        tv_value_ar_percentage_dashboard_fragment.setVisibility(View.GONE);

        if (responseArs != null) {
            responseArs.cancel();
        }

        // The call is held in responseArs, separate from responseArDetails, so card and list
        // requests never cancel each other.
        responseArs = mainInterface.getArDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, SharedPreferenceSource.getToken(activity));
        responseArs.enqueue(new Callback<Ar>() {
            @Override
            public void onResponse(@NonNull Call<Ar> call, @NonNull Response<Ar> response) {
                // Missing body on success shows retry; a non-2xx status is routed through
                // onFailure with its code.
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_ar_dashboard_fragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        // A false status hides the AR card itself.
                        if (!response.body().getStatus()) {
                            rl_ar_dashboard_fragment.setVisibility(View.GONE);
                        } else {
                            p_ar_dashboard_fragment.setVisibility(View.GONE);
                            // The current and previous amounts feed both the displayed value and
                            // the change percentage.
                            double previous_ar = response.body().getAr_last();
                            double now_ar = response.body().getAr_now();

                            tv_retry_ar_dashboard_fragment.setVisibility(View.GONE);
                            tv_value_ar_dashboard_fragment.setVisibility(View.VISIBLE);
                            // The amount is grouped by the US formatter first and then shortened
                            // by GeneralHelper.convertToShortCurrency.
                            tv_value_ar_dashboard_fragment.setText(GeneralHelper.convertToShortCurrency(String.valueOf(nf.format(now_ar))));
                            // Current value first, previous second; percentageDisplay computes the
                            // change relative to the previous value.
                            percentageDisplay(now_ar, previous_ar, iv_upward_ar_percentage, iv_downward_ar_percentage, tv_value_ar_percentage_dashboard_fragment);
                            // Called after the text is set, with the inventory and AR cards that
                            // share the row, so the helper can use the new value text.
                            GeneralHelper.changeLayoutHorizontalVertical(tv_value_ar_dashboard_fragment, ll_inventory_ar_dashboard_fragment, rl_inventory_dashboard_fragment, rl_ar_dashboard_fragment);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Ar> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseArs) return;
                p_ar_dashboard_fragment.setVisibility(View.GONE);
                tv_retry_ar_dashboard_fragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_ar_dashboard_fragment.setVisibility(View.VISIBLE);
                    tv_retry_ar_dashboard_fragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the inventory summary card for the current range key and shows its total and change.
     */
    private void getInventoryData() {
        p_inventory_dashboard_fragment.setVisibility(View.VISIBLE);
        tv_retry_inventory_dashboard_fragment.setText(R.string.retry);
        tv_retry_inventory_dashboard_fragment.setVisibility(View.GONE);
        tv_retry_inventory_dashboard_fragment.setOnClickListener(v -> getInventoryData());

        // Old values and arrows are hidden until the new response arrives.
        tv_value_inventory_dashboard_fragment.setVisibility(View.GONE);
        iv_upward_inventory_percentage.setVisibility(View.GONE);
        iv_downward_inventory_percentage.setVisibility(View.GONE);
        tv_value_inventory_percentage_dashboard_fragment.setVisibility(View.GONE);

        // The previous inventory summary call is cancelled; its onFailure then returns at the
        // identity check because the field already holds the new call.
        if (responseInventorys != null) {
            responseInventorys.cancel();
        }

        // Range key only; the group date is not sent for the summary card.
        responseInventorys = mainInterface.getInventoryDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, SharedPreferenceSource.getToken(activity));
        responseInventorys.enqueue(new Callback<Inventories>() {
            @Override
            public void onResponse(@NonNull Call<Inventories> call, @NonNull Response<Inventories> response) {
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_inventory_dashboard_fragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // No null check on this flag, unlike the Boolean flags of the other responses.
                    if (response.body().isIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().isStatus()) {
                            // A false status hides the inventory card.
                            rl_inventory_dashboard_fragment.setVisibility(View.GONE);
                        } else {
                            p_inventory_dashboard_fragment.setVisibility(View.GONE);
                            // previous_total is a primitive long while now_total is a boxed Long;
                            // both widen to double when passed to percentageDisplay.
                            long previous_total = response.body().getPrevious_total();
                            Long now_total = response.body().getNow_total();

                            tv_retry_inventory_dashboard_fragment.setVisibility(View.GONE);
                            tv_value_inventory_dashboard_fragment.setVisibility(View.VISIBLE);
                            // NumberFormat.format accepts the boxed Long as a Number, so the total
                            // is grouped with commas before it is shortened.
                            tv_value_inventory_dashboard_fragment.setText(GeneralHelper.convertToShortCurrency(String.valueOf(nf.format(now_total))));
                            percentageDisplay(now_total, previous_total, iv_upward_inventory_percentage, iv_downward_inventory_percentage, tv_value_inventory_percentage_dashboard_fragment);
                            // Runs with the new value text and the inventory/AR row, just as the
                            // AR card does.
                            GeneralHelper.changeLayoutHorizontalVertical(tv_value_inventory_dashboard_fragment, ll_inventory_ar_dashboard_fragment, rl_inventory_dashboard_fragment, rl_ar_dashboard_fragment);
                        }
                    }
                }
            }

            // Mirrors the other handlers: return if replaced, otherwise show retry unless the
            // message is a cancel or a closed socket.
            @Override
            public void onFailure(@NonNull Call<Inventories> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseInventorys) return;
                p_inventory_dashboard_fragment.setVisibility(View.GONE);
                tv_retry_inventory_dashboard_fragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_inventory_dashboard_fragment.setVisibility(View.VISIBLE);
                    tv_retry_inventory_dashboard_fragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the customer count card; only the first element of the response data is read.
     */
    private void getCustomerData() {
        // The text is set back to the retry string because an empty result may have replaced it
        // with the no-data text.
        tv_retry_customer_dashboard_fragment.setText(R.string.retry);
        p_customer_dashboard_fragment.setVisibility(View.VISIBLE);
        tv_retry_customer_dashboard_fragment.setVisibility(View.GONE);
        tv_retry_customer_dashboard_fragment.setOnClickListener(v -> getCustomerData());
        tv_value_customer_dashboard_fragment.setVisibility(View.GONE);
        tv_value_customer_up_percentage_dashboard_fragment.setVisibility(View.GONE);
        iv_upward_customer_percentage.setVisibility(View.GONE);
        iv_downward_customer_percentage.setVisibility(View.GONE);

        // Cancelling here keeps a slower earlier response from landing after a newer range choice.
        if (responseCustomers != null) {
            responseCustomers.cancel();
        }

        // Range key and credentials only.
        responseCustomers = mainInterface.getCustomersDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, SharedPreferenceSource.getToken(activity));
        responseCustomers.enqueue(new Callback<Customers>() {
            @Override
            public void onResponse(@NonNull Call<Customers> call, @NonNull Response<Customers> response) {
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_customer_dashboard_fragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // Null-checked Boolean; logout leaves the card in its loading state.
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            // A false status hides the customer card.
                            rl_customer_dashboard_fragment.setVisibility(View.GONE);
                        } else {
                            p_customer_dashboard_fragment.setVisibility(View.GONE);

                            // An empty data list shows the no-data text; otherwise element 0 holds
                            // both the current and previous counts.
                            if (response.body().getData().isEmpty()) {
                                tv_retry_customer_dashboard_fragment.setVisibility(View.VISIBLE);
                                tv_retry_customer_dashboard_fragment.setText(R.string.no_data);
                            } else {
                                double countCustomers = response.body().getData().get(0).getCount_customers();
                                double countPreviousCustomers = response.body().getData().get(0).getCount_customers_previous();

                                tv_retry_customer_dashboard_fragment.setVisibility(View.GONE);
                                tv_value_customer_dashboard_fragment.setVisibility(View.VISIBLE);
                                // The count is shown through String.valueOf of the getter's own
                                // type, with no US grouping and no short-currency form.
                                tv_value_customer_dashboard_fragment.setText(String.valueOf(response.body().getData().get(0).getCount_customers()));
                                // Example: 150 now against 120 before gives a 25 percent rise,
                                // shown with the up arrow in green.
                                percentageDisplay(countCustomers, countPreviousCustomers, iv_upward_customer_percentage, iv_downward_customer_percentage, tv_value_customer_up_percentage_dashboard_fragment);
                                // Called with the principal/customer row and its two cards, after
                                // the value text is set.
                                GeneralHelper.changeLayoutHorizontalVertical(tv_value_customer_dashboard_fragment, ll_principal_customer_dashboard_fragment, rl_principal_dashboard_fragment, rl_customer_dashboard_fragment);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Customers> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseCustomers) return;
                // An HTTP error status forwarded from onResponse shows the retry view here.
                p_customer_dashboard_fragment.setVisibility(View.GONE);
                tv_retry_customer_dashboard_fragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_customer_dashboard_fragment.setVisibility(View.VISIBLE);
                    tv_retry_customer_dashboard_fragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the principal count card from the first element of the response data.
     */
    private void getPrincipalData() {
        tv_retry_principal_dashboard_fragment.setText(R.string.retry);
        p_principal_dashboard_fragment.setVisibility(View.VISIBLE);
        tv_retry_principal_dashboard_fragment.setVisibility(View.GONE);
        tv_retry_principal_dashboard_fragment.setOnClickListener(v -> getPrincipalData());
        // Hides old value, percentage and arrows while loading.
        tv_value_principal_dashboard_fragment.setVisibility(View.GONE);
        tv_value_principal_up_percentage_dashboard_fragment.setVisibility(View.GONE);
        iv_upward_principal_percentage.setVisibility(View.GONE);
        iv_downward_principal_percentage.setVisibility(View.GONE);

        // The held call is cancelled, and its callback then returns because responsePrincipals has
        // moved on.
        if (responsePrincipals != null) {
            responsePrincipals.cancel();
        }

        // Range key only.
        responsePrincipals = mainInterface.getPrincipalsDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, SharedPreferenceSource.getToken(activity));
        responsePrincipals.enqueue(new Callback<Principals>() {
            @Override
            public void onResponse(@NonNull Call<Principals> call, @NonNull Response<Principals> response) {
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_principal_dashboard_fragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // Null-checked logout flag before any view change.
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            // A false status hides the principal card.
                            rl_principal_dashboard_fragment.setVisibility(View.GONE);
                        } else {
                            p_principal_dashboard_fragment.setVisibility(View.GONE);
                            if (response.body().getData().isEmpty()) {
                                tv_retry_principal_dashboard_fragment.setVisibility(View.VISIBLE);
                                tv_retry_principal_dashboard_fragment.setText(R.string.no_data);
                            } else {
                                // Counts arrive as numbers that are read as doubles for the
                                // percentage calculation.
                                double nowPrincipal = response.body().getData().get(0).getCount_principal();
                                double previousPrincipal = response.body().getData().get(0).getCount_previous_principal();

                                tv_retry_principal_dashboard_fragment.setVisibility(View.GONE);
                                tv_value_principal_dashboard_fragment.setVisibility(View.VISIBLE);
                                // The int cast drops the fraction, so 42.0 shows as "42" rather
                                // than "42.0".
                                tv_value_principal_dashboard_fragment.setText(String.valueOf((int) nowPrincipal));
                                percentageDisplay(nowPrincipal, previousPrincipal, iv_upward_principal_percentage, iv_downward_principal_percentage, tv_value_principal_up_percentage_dashboard_fragment);
                                // Same row helper as the customer card, since both cards sit in
                                // one row.
                                GeneralHelper.changeLayoutHorizontalVertical(tv_value_principal_dashboard_fragment, ll_principal_customer_dashboard_fragment, rl_principal_dashboard_fragment, rl_customer_dashboard_fragment);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Principals> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responsePrincipals) return;
                // A failing current call shows retry unless its message marks a cancel or closed
                // socket.
                p_principal_dashboard_fragment.setVisibility(View.GONE);
                tv_retry_principal_dashboard_fragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_principal_dashboard_fragment.setVisibility(View.VISIBLE);
                    tv_retry_principal_dashboard_fragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the sales card, the only request method that is public.
     */
    public void getSalesData() {
        tv_retry_sales_dashboard_fragment.setText(R.string.retry);
        iv_upward_sales_percentage.setVisibility(View.GONE);
        iv_downward_sales_percentage.setVisibility(View.GONE);
        tv_retry_sales_dashboard_fragment.setVisibility(View.GONE);
        p_sales_dashboard_fragment.setVisibility(View.VISIBLE);
        tv_value_sales_up_percentage_dashboard_fragment.setVisibility(View.GONE);
        tv_value_sales_dashboard_fragment.setVisibility(View.GONE);
        // Retry reruns this method, including the cancel of the held call.
        tv_retry_sales_dashboard_fragment.setOnClickListener(v -> getSalesData());

        // The previous sales call is cancelled before a new one is stored.
        if (responseBranches != null) {
            responseBranches.cancel();
        }

        // Range key and credentials only.
        responseBranches = mainInterface.getSalesDashboard(String.valueOf(SharedPreferenceSource.getId(activity)), selectedRangeType, SharedPreferenceSource.getToken(activity));
        responseBranches.enqueue(new Callback<Branches>() {
            @Override
            public void onResponse(@NonNull Call<Branches> call, @NonNull Response<Branches> response) {
                if (response.isSuccessful() && response.body() == null) {
                    tv_retry_sales_dashboard_fragment.setVisibility(View.VISIBLE);
                } else if (!response.isSuccessful()) {
                    // An HTTP error status carries no body: it is shown as a failed request.
                    onFailure(call, new Exception("HTTP " + response.code()));
                } else {
                    assert response.body() != null;
                    // Null-checked logout flag.
                    if (response.body().getIs_logout() != null && response.body().getIs_logout()) {
                        GeneralHelper.logout(activity);
                    } else {
                        if (!response.body().getStatus()) {
                            // A false status hides the sales card.
                            rl_sales_branch_dashboard_fragment.setVisibility(View.GONE);
                        } else {
                            p_sales_dashboard_fragment.setVisibility(View.GONE);

                            // An empty list shows the no-data text; otherwise element 0 gives the
                            // current and previous branch values.
                            if (response.body().getData().isEmpty()) {
                                tv_retry_sales_dashboard_fragment.setVisibility(View.VISIBLE);
                                tv_retry_sales_dashboard_fragment.setText(R.string.no_data);
                            } else {
                                tv_retry_sales_dashboard_fragment.setVisibility(View.GONE);
                                double value = response.body().getData().get(0).getBranch_value();
                                double lastValue = response.body().getData().get(0).getBranch_previous_value();
                                tv_value_sales_dashboard_fragment.setVisibility(View.VISIBLE);
                                // A negative value gets its minus sign written separately, ahead
                                // of the grouped amount rounded by RoundingValue.roundDown.
                                String valueSales = (value < 0 ? "-" : "") + nf.format(RoundingValue.roundDown(value));
                                tv_value_sales_dashboard_fragment.setText(GeneralHelper.convertToShortCurrency(valueSales));
                                // No row helper is called here, unlike the four smaller cards.
                                percentageDisplay(value, lastValue, iv_upward_sales_percentage, iv_downward_sales_percentage, tv_value_sales_up_percentage_dashboard_fragment);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Branches> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseBranches) return;
                p_sales_dashboard_fragment.setVisibility(View.GONE);
                tv_retry_sales_dashboard_fragment.setVisibility(View.VISIBLE);
                // A cancel or closed socket on this same call keeps the loader showing.
                if (Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")) {
                    p_sales_dashboard_fragment.setVisibility(View.VISIBLE);
                    tv_retry_sales_dashboard_fragment.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the change from lastValue to value as a whole percentage with an arrow and a color.
     * Example: value 150, lastValue 120 gives (30 / 120) * 100 = 25, so "25%" in green with the up
     * arrow; value 90, lastValue 120 gives -25, shown as "25%" in red with the down arrow.
     */
    private void percentageDisplay(double value, double lastValue, ImageView upward, ImageView downward, TextView tv) {
        // Computed before any check; double division never throws, so a lastValue of 0 yields
        // infinity or NaN here, and the branches below deal with that.
        double percentage = RoundingValue.round(((value - lastValue) / lastValue) * 100);

        // A negative previous value hides the percentage and both arrows altogether.
        if (lastValue < 0) {
            upward.setVisibility(View.GONE);
            downward.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else if (String.valueOf(percentage).equals("NaN") || lastValue <= 0) {
            upward.setVisibility(View.GONE);
            downward.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("0%");
        } else {
            // The percentage is rounded a second time before it is displayed.
            percentage = RoundingValue.round(percentage);
            // The int cast binds before the multiplication, so -12.7 becomes -12, then 12, giving
            // "12%"; a small rise such as 0.4 shows "0%" next to an up arrow, because the sign is
            // carried only by the arrow and the color.
            String percentageText = (int) percentage * (percentage > 0 ? 1 : -1) + "%";
            // Gray stays only when the percentage is exactly zero; the two branches below replace
            // it.
            tv.setTextColor(ContextCompat.getColor(activity, R.color.gray_shade));

            if (percentage > 0) {
                upward.setVisibility(View.VISIBLE);
                downward.setVisibility(View.GONE);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.dark_green));

            } else if (percentage < 0) {
                upward.setVisibility(View.GONE);
                downward.setVisibility(View.VISIBLE);
                tv.setTextColor(ContextCompat.getColor(activity, R.color.red_danger));
            } else {
                upward.setVisibility(View.GONE);
                downward.setVisibility(View.GONE);
            }

            // Visibility and text are set after the color so the view appears already styled.
            tv.setVisibility(View.VISIBLE);
            tv.setText(percentageText);
        }
    }

    /**
     * Applies GeneralHelper.changeLayoutHorizontalVertical to each card row using the title texts,
     * before any data has arrived.
     */
    private void checkStartDisplay() {
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_principal_dashboard_fragment, ll_principal_customer_dashboard_fragment, rl_principal_dashboard_fragment, rl_customer_dashboard_fragment);
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_customer_dashboard_fragment, ll_principal_customer_dashboard_fragment, rl_principal_dashboard_fragment, rl_customer_dashboard_fragment);
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_inventory_dashboard_fragment, ll_inventory_ar_dashboard_fragment, rl_inventory_dashboard_fragment, rl_ar_dashboard_fragment);
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_ar_dashboard_fragment, ll_inventory_ar_dashboard_fragment, rl_inventory_dashboard_fragment, rl_ar_dashboard_fragment);
        // The three detail sections pass null for the card pair, since each is a single block
        // rather than a row of two cards.
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_sales_by_principal_dashboardFragment, ll_main_sales_by_principal_dashboardFragment, null, null);
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_sales_by_inventory_dashboardFragment, ll_main_sales_by_inventory_dashboardFragment, null, null);
        GeneralHelper.changeLayoutHorizontalVertical(tv_title_sales_by_ar_dashboardFragment, ll_main_sales_by_ar_dashboardFragment, null, null);
    }

    /**
     * Wires the scroll-to-top button: hidden at first, shown once the ScrollView leaves the top,
     * and hidden again after a click scrolls back.
     */
    private void scrollToTop() {
        // A click starts a smooth scroll to the origin and hides the button at once, without
        // waiting for the scroll to finish.
        fab_up_scroll_dashboardFragment.setOnClickListener(v -> {
            sv_dashboardFragment.smoothScrollTo(0, 0);
            fab_up_scroll_dashboardFragment.hide();
        });
        // Starts hidden because a newly inflated ScrollView sits at the top.
        fab_up_scroll_dashboardFragment.hide();

        sv_dashboardFragment.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any offset above zero shows the button; returning to exactly zero hides it.
                if (scrollY > 0) {
                    fab_up_scroll_dashboardFragment.show();
                } else {
                    fab_up_scroll_dashboardFragment.hide();
                }
            }
        });
    }
}
