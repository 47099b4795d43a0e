/*
 * Shows accounts-receivable totals per salesman as a paged list, with a grand total of remaining
 * payment above it, both fetched through a Retrofit service. Spinners and an outlet autocomplete
 * write the chosen filter values into fields, and the search box writes the search text; each
 * request reads those fields when it is built. Pressing the filter button cleans up the values,
 * resets to page 1, loads the total and the first page, and then turns on scroll paging. Every new
 * load cancels the earlier call of the same kind, so only the latest answer reaches the screen.
 * Tapping a row opens the invoice screen for that salesman.
 */
package com.norletix.bsreport.ui.ar_payment.ARBySalesman;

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
import com.norletix.bsreport.adapter.ar.ArBySalesman.ListARBySalesmanAdapter;
import com.norletix.bsreport.app.Debouncer;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.RoundingValue;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.ar.TotalRemainingPayment;
import com.norletix.bsreport.data.ar.arBySalesman.ARBySalesman;
import com.norletix.bsreport.data.ar.arBySalesman.ARBySalesmanData;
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

/**
 * Holds all screen state in fields; view fields are only usable after validateXML has run in
 * onCreateView.
 */
public class ArBySalesmanFragment extends Fragment {
  //  DeclarationUtils
  private Activity activity;
  /**
   * US-locale formatter for the total label, so a rounded total of 1234567 shows as 1,234,567.
   */
  private NumberFormat nf;
  /**
   * Used both by the search box and by the outlet box, each time keyed by Void.class.
   */
  private Debouncer debouncer;
  private Retrofit retrofit;
  private MainInterface mainInterface;

  //  DataList
  private final ArrayList<ARBySalesmanData> list = new ArrayList<>();
  /**
   * Names from the latest outlet lookup; also used to tell whether the box text is exactly one of
   * the suggestions.
   */
  private List<String> listCustomer = new ArrayList<>();

  //  DeclarationXML
  private View view;
  private EditText et_search;
  private TextView tv_rl_filter;
  private TextView tv_total_summary;
  private RelativeLayout rl_filter;
  private RelativeLayout rl_loading;
  private RecyclerView rv_ar_by_salesman;
  private ProgressBar p_ar_by_salesman;
  private AppCompatButton btn_filter;
  private LinearLayout ll_noData;
  /**
   * Static, so it points at the panel of the most recently inflated view.
   */
  public static SlidingUpPanelLayout sup_ar_by_salesman;
  private LinearLayout ll_remaining_payment;
  private LinearLayout ll_haveDatas;
  private NestedScrollView nsv_ar_by_salesman;
  private Spinner s_branch, s_principal, s_salesman, s_type;
  private AutoCompleteTextView ac_outlet;

  //  DeclarationData
  private ListARBySalesmanAdapter listARBySalesmanAdapter;
  /**
   * In-flight outlet lookup, cancelled before a new one is sent.
   */
  private Call<Filter> response;
  /**
   * Page to request next; overwritten by the server's current page on success, raised by one on
   * scroll, lowered by one when a page load fails.
   */
  private int pages;
  /**
   * Last page number reported by the server; paging stops once pages reaches it.
   */
  private int last_pages;
  /**
   * Stays null until the user first types in the search box.
   */
  private String search_name;
  private Call<ARBySalesman> responseARBySalesman;
  private Call<TotalRemainingPayment> responseTotalRemainingPayment;
  /**
   * Branch, principal and salesman hold "All" or an id until getFinalValueFilter turns "All" into
   * null; type and outlet are sent as they are.
   */
  private String filterBranch_id, filterPrincipal_id, filterSalesman_id, filterOutlet_name, filterType_id;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // validateClass must run first, because setTitle on the next line uses the activity it stores.
    super.onCreate(savedInstanceState);
    validateClass();
    activity.setTitle("AR by Salesman");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // No data is loaded here; the first load waits for the filter button or for typing in the
    // search box.
    try {
      view = inflater.inflate(R.layout.fragment_ar_by_salesman, container, false);
      // Views are found before anything else, since every later step uses them.
      validateXML(view);
      setFilter();
      btnFilter();
      // Opens the filter panel at start, so filters are picked before the first load.
      showFilterDisplay();
      btnFilterShow();
      getSearchValue();
      return view;
    } catch (Exception e) {
      // Any failure while building the view is logged, and null is returned so the fragment shows
      // no view.
      ThrowableHandling.message(e, "ARBySalesmanFragment");
    }

    return null;
  }

  /**
   * Runs after each page arrives and builds a new adapter over the same shared list, so all rows
   * loaded so far are bound again.
   */
  private void showRecyclerView() {
    rv_ar_by_salesman.setHasFixedSize(true);
    rv_ar_by_salesman.setLayoutManager(new LinearLayoutManager(getContext()));
    listARBySalesmanAdapter = new ListARBySalesmanAdapter(activity, list);
    rv_ar_by_salesman.setAdapter(listARBySalesmanAdapter);

    listARBySalesmanAdapter.setOnItemClickCallback(data -> {
      Intent intent = new Intent(activity, InvoiceSalesmanActivity.class);
      intent.putExtra("KEY_INTENT_SALESMAN_ID", data.getSalesman_id());
      intent.putExtra("KEY_INTENT_SALESMAN_NAME", data.getSalesman_name());
      intent.putExtra("KEY_INTENT_AVERAGE_OVERDUE", data.getAverage_overdue());
      // Overdue invoices are the total minus the current ones: for example, 12 invoices with 5
      // current gives 7.
      intent.putExtra("KEY_INTENT_TOTAL_INVOICE_OVERDUE", data.getTotal_invoice() - data.getTotal_invoice_current() );
      intent.putExtra("KEY_INTENT_REMAINING_PAYMENT", data.getTotal_amount_remaining());
      // Only branch, principal and type filters go with the row; salesman and outlet do not.
      intent.putExtra("KEY_INTENT_BRANCH_ID", filterBranch_id);
      intent.putExtra("KEY_INTENT_PRINCIPAL_ID", filterPrincipal_id);
      intent.putExtra("KEY_INTENT_TYPE", filterType_id);
      startActivity(intent);
    });

  }

  private void getSearchValue() {
    et_search.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        ll_noData.setVisibility(View.GONE);
        rl_loading.setVisibility(View.VISIBLE);
        ll_haveDatas.setVisibility(View.GONE);
        debouncer.debounce(Void.class, () -> {
          // The text is read inside the delayed task, so the request carries what the box holds
          // when the delay ends.
          search_name = String.valueOf(editable);
          // A search always restarts at page 1; getData loads with listClear true, so old rows are
          // replaced once data arrives.
          pages = 1;
          getData();
        }, url.delayTimeDebounce, TimeUnit.MILLISECONDS);
      }
    });
  }

  // Button
  private void btnFilterShow() {
    // Tapping the filter bar reopens the panel; it does not load anything.
    rl_filter.setOnClickListener(view -> showFilterDisplay());
  }

  private void showFilterDisplay() {
    sup_ar_by_salesman.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
  }

  private void btnFilter() {
    btn_filter.setOnClickListener(view -> {
      // Collapses the panel and clears the old rows before loading, so stale rows do not stay
      // under the new filter.
      sup_ar_by_salesman.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
      ll_noData.setVisibility(View.GONE);
      rl_loading.setVisibility(View.VISIBLE);
      // The filter bar turns blue with white text to mark that a filter has been applied.
      rl_filter.setBackground(activity.getResources().getDrawable(R.drawable.rounded_blue_button));
      tv_rl_filter.setTextColor(activity.getResources().getColor(R.color.white));
      // Must run before getData, so both requests are built from the cleaned-up filter values.
      getFinalValueFilter();
      list.clear();
      pages = 1;
      getData();
      nsv_ar_by_salesman.smoothScrollTo(0, rv_ar_by_salesman.getTop());
      // Scroll paging is turned on here only, so searching before the first filter press loads
      // page 1 alone. Each press replaces the previous listener instead of adding another.
      nsv_ar_by_salesman.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        // The list is at the bottom when scrollY equals the content height minus the viewport
        // height. For example, 3000 minus 1200 gives 1800.
        // While a page loads the spinner shows, and no further page is asked for until that load
        // ends.
        if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
            && p_ar_by_salesman.getVisibility() != View.VISIBLE) {
          // The spinner is shown before the page check and hidden again at once when no page is
          // left.
          p_ar_by_salesman.setVisibility(View.VISIBLE);
          // With pages 2 and last_pages 5 this asks for page 3; with pages 5 and last_pages 5 it
          // only hides the spinner.
          if (pages < last_pages) {
            pages += 1;
            getDataRecycler(false);
          } else {
            p_ar_by_salesman.setVisibility(View.GONE);
          }
        }
      });
    });
  }

  /**
   * Sends the total request and the first-page request side by side; neither waits for the other.
   */
  private void getData() {
    getDataTotalRemainingPayment();
    getDataRecycler(true);
  }

  private void getDataTotalRemainingPayment() {
    // Cancelling the earlier call keeps an older total from overwriting a newer one.
    if (responseTotalRemainingPayment != null) {
      responseTotalRemainingPayment.cancel();
    }
    responseTotalRemainingPayment = mainInterface.getArRemainingPayment(String.valueOf(SharedPreferenceSource.getId(activity)), filterBranch_id, filterPrincipal_id,
      filterSalesman_id, filterOutlet_name, search_name, filterType_id, String.valueOf(SharedPreferenceSource.getToken(activity)));
    responseTotalRemainingPayment.enqueue(new Callback<TotalRemainingPayment>() {
      @Override
      public void onResponse(Call<TotalRemainingPayment> call, Response<TotalRemainingPayment> response) {
        // The total changes only on a successful reply with a true status; failures are ignored,
        // so the previous total stays on screen.
        if (response.isSuccessful() && response.body() != null && response.body().isStatus()) {
          tv_total_summary.setText(nf.format((RoundingValue.roundDown(response.body().getData().getTotal_amount_remaining()))));
          // Tapping the total does nothing until the first good reply arrives; each later reply
          // replaces the listener with its own figures.
          ll_remaining_payment.setOnClickListener(view -> dialogSummary(response.body().getData().getTotal_amount_remaining(),
            response.body().getData().getAmount_remaining_current(),
            response.body().getData().getAmount_remaining_0_to_30(),
            response.body().getData().getAmount_remaining_31_to_60(),
            response.body().getData().getAmount_remaining_above_60(),
            response.body().getData().getTotal_invoice(),
            response.body().getData().getTotal_invoice_current(),
            response.body().getData().getTotal_invoice_0_to_30(),
            response.body().getData().getTotal_invoice_31_to_60(),
            response.body().getData().getTotal_invoice_above_60()));
        }
      }

      @Override
      public void onFailure(Call<TotalRemainingPayment> call, Throwable t) {

      }
    });
  }

  private void dialogSummary(double total_amount_remaining, double amount_remaining_current, double amount_remaining_0_to_30, double amount_remaining_31_to_60,
                             double amount_remaining_above_60, int total_invoice, int total_invoice_current, int total_invoice_0_to_30, int total_invoice_31_to_60, int total_invoice_above_60) {
    // Takes the amount and invoice count for each age bucket and shows them in a dialog.
    DialogSummary dialogSummary = new DialogSummary(activity, total_amount_remaining, amount_remaining_current, amount_remaining_0_to_30, amount_remaining_31_to_60,
      amount_remaining_above_60, total_invoice, total_invoice_current, total_invoice_0_to_30, total_invoice_31_to_60, total_invoice_above_60);
    // A transparent window background leaves only the dialog layout's own shape visible;
    // requireNonNull throws if the dialog has no window.
    Objects.requireNonNull(dialogSummary.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialogSummary.show();
  }


  // Retrofit
  private void getDataRecycler(boolean listClear) {
    // listClear is true for page-1 loads, where new rows replace old ones, and false for scroll
    // pages, where they are appended. Cancelling the earlier call keeps its results from mixing
    // into this load.
    if (responseARBySalesman != null) {
      responseARBySalesman.cancel();
    }
    // The page number is read now, so a scroll that already raised pages asks for that page.
    responseARBySalesman = mainInterface.getArBySalesmans(String.valueOf(SharedPreferenceSource.getId(activity)), filterBranch_id, filterPrincipal_id,
      filterSalesman_id, filterOutlet_name, search_name, filterType_id, pages, String.valueOf(SharedPreferenceSource.getToken(activity)));
    responseARBySalesman.enqueue(new Callback<ARBySalesman>() {
      @Override
      public void onResponse(Call<ARBySalesman> call, Response<ARBySalesman> response) {
        // The paging spinner is hidden on any reply, whether or not it holds data.
        p_ar_by_salesman.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body() != null) {
          // The logout flag is checked before status, so a logged-out session never shows data.
          if (response.body().isIs_logout()) {
            GeneralHelper.logout(activity);
          } else if (response.body().isStatus()) {
            // An empty data list shows the no-data view and hides the list, even when it is a
            // later page.
            if (response.body().getData().size() != 0) {
              ll_haveDatas.setVisibility(View.VISIBLE);
              // The server's page numbers replace the local counter, keeping the scroll check in
              // step with what was actually loaded.
              pages = response.body().getCurrent_page();
              last_pages = response.body().getLast_page();
              rl_loading.setVisibility(View.GONE);
              if (listClear) {
                list.clear();
              }
              et_search.setVisibility(View.VISIBLE);
              list.addAll(response.body().getData());
              // The adapter is rebuilt after the new rows are added, so the list shows them.
              showRecyclerView();
              ll_noData.setVisibility(View.GONE);
            } else {
              ll_noData.setVisibility(View.VISIBLE);
              ll_haveDatas.setVisibility(View.GONE);
              rl_loading.setVisibility(View.GONE);
            }
          } else {
            // A reply with a false status only shows its message; the list and loading views are
            // left as they are.
            Log.d("getDataSalesByPrincipal", "onResponse: " + response.body().getMsg());
            Toast.makeText(activity, response.body().getMsg(), Toast.LENGTH_SHORT).show();
          }
        } else {
          // A non-2xx reply goes through the failure path with its code, for example "HTTP 500";
          // the call was not cancelled, so the error toast shows.
          onFailure(call, new IOException("HTTP " + response.code()));
        }
      }

      @Override
      public void onFailure(Call<ARBySalesman> call, Throwable t) {
        // A call cancelled by a newer search, filter or page leaves the screen to that load. A
        // page that failed to load goes back on the counter.
        if (!call.isCanceled()) {
          Toast.makeText(activity, "Gagal", Toast.LENGTH_SHORT).show();
          rl_loading.setVisibility(View.GONE);
          p_ar_by_salesman.setVisibility(View.GONE);
          if (!listClear) {
            pages--;
          }
        }
      }
    });

  }

  // Filter
  private void getFinalValueFilter() {
    // Once a value is set to null it stays null until the user picks a row in that spinner again.
    if (Objects.equals(filterBranch_id, "All")) {
      filterBranch_id = null;
    }
    if (Objects.equals(filterPrincipal_id, "All")) {
      filterPrincipal_id = null;
    }
    if (Objects.equals(filterSalesman_id, "All")) {
      filterSalesman_id = null;
    }
    // The outlet text is taken as typed, even when it was not picked from suggestions; a blank box
    // gives an empty string.
    filterOutlet_name = ac_outlet.getText().toString();
    Log.d("ARByCustomer getValueFilter", "Branch onItemSelected: " + filterBranch_id);
    Log.d("ARByCustomer getValueFilter", "Principal_id onItemSelected: " + filterPrincipal_id);
    Log.d("ARByCustomer getValueFilter", "Salesman_id onItemSelected: " + filterSalesman_id);
    Log.d("ARByCustomer getValueFilter", "Customer_id onItemSelected: " + filterOutlet_name);
    Log.d("ARByCustomer getValueFilter", "Value_id onItemSelected: " + filterType_id);
    // The list stays hidden until the new load answers.
    ll_haveDatas.setVisibility(View.GONE);
  }

  private void setFilter() {
    // Adapters are set before the listeners, so each spinner already has rows when its listener is
    // attached.
    dropdownBranch();
    dropdownPrincipal();
    dropdownSalesman();
    dropdownOutlet();
    dropdownType();

    s_branch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // ArrayAdapter uses the row position as the item id, so row 2 picks listBranchId.get(2);
        // name and id lists must be in the same order.
        filterBranch_id = AllFilterData.listBranchId.get((int) parent.getItemIdAtPosition(position));
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    s_principal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filterPrincipal_id = AllFilterData.listPrincipalId.get((int) parent.getItemIdAtPosition(position));
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    s_salesman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        filterSalesman_id = AllFilterData.listSalesmanId.get((int) parent.getItemIdAtPosition(position));
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    ac_outlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Picking a suggestion copies its text into the filter and closes the dropdown.
        filterOutlet_name = ac_outlet.getText().toString();
        ac_outlet.dismissDropDown();
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    s_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Type ids come from the type id list at the same position as the chosen name.
        filterType_id = AllFilterData.listTypeInvoiceId.get((int) parent.getItemIdAtPosition(position));
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
  }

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
        // When the text is exactly a current suggestion, for example just after picking one, no
        // lookup is made and the dropdown stays closed.
        if (listCustomer.contains(ac_outlet.getText().toString())) {
          ac_outlet.dismissDropDown();
        } else {
          // Suggestions are cleared before the delay, so a stale list cannot match the new text.
          listCustomer.clear();
          debouncer.debounce(Void.class, () -> {
            // The text is checked again after the delay; a box emptied in the meantime sends no
            // request.
            if (ac_outlet.getText().length() > 0) {
              if (response != null) {
                response.cancel();
              }
              response = mainInterface.getFilterCustomer(String.valueOf(SharedPreferenceSource.getId(activity)), ac_outlet.getText().toString(), String.valueOf(SharedPreferenceSource.getToken(activity)));
              response.enqueue(new Callback<Filter>() {
                @Override
                public void onResponse(Call<Filter> call, Response<Filter> response) {
                  if (response.body() != null && response.isSuccessful()) {
                    if (response.body().getStatus()) {
                      // Cleared again because other edits may have changed the list while this
                      // call was in flight.
                      listCustomer.clear();
                      for (int i = 0; i < response.body().getData().size(); i++) {
                        listCustomer.add(response.body().getData().get(i).getName());
                      }
                      // A new adapter is set for every reply, and the dropdown is opened right
                      // away with the new names.
                      ac_outlet.setAdapter(new ArrayAdapter<>(activity, R.layout.dropdown_item, listCustomer));
                      ac_outlet.showDropDown();
                    }

                  } else {
                    // A reply without a body or with an error code shows a toast; a false status
                    // shows nothing.
                    Toast.makeText(activity, "Error get Data Filter", Toast.LENGTH_SHORT).show();
                  }
                }

                @Override
                public void onFailure(Call<Filter> call, Throwable t) {
                  // A lookup cancelled by a newer keystroke stays silent.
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
    // Unlike the other spinners, no empty check is made; an empty name list gives an empty
    // spinner.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listSalesmanName);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    s_salesman.setAdapter(adapter);
  }

  private void dropdownPrincipal() {
    // With no principal names the spinner gets no adapter, and its filter stays null.
    if (!AllFilterData.listPrincipalName.isEmpty()) {
      ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listPrincipalName);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s_principal.setAdapter(adapter);
    }
  }

  private void dropdownBranch() {
    if (!AllFilterData.listBranchName.isEmpty()) {
      ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listBranchName);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s_branch.setAdapter(adapter);
    }
  }

  private void dropdownType() {
    if (!AllFilterData.listTypeInvoiceName.isEmpty()) {
      ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, AllFilterData.listTypeInvoiceName);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      s_type.setAdapter(adapter);
    }
  }

  private void validateClass() {
    // Runs in onCreate, after the fragment is attached, so activity is set before any view or
    // network code uses it.
    activity = getActivity();
    nf = NumberFormat.getInstance(Locale.US);
    debouncer = new Debouncer();
    retrofit = api.getRetrofit(url.URL);
    // One service instance serves the list, total and outlet requests.
    mainInterface = retrofit.create(MainInterface.class);
  }

  public void validateXML(View view) {
    // Writes the static panel field, which the filter handlers read later.
    sup_ar_by_salesman = view.findViewById(R.id.sup_ar_by_salesman);
    rl_filter = view.findViewById(R.id.rl_filter);
    rl_loading = view.findViewById(R.id.rl_loading);
    tv_rl_filter = view.findViewById(R.id.tv_rl_filter);
    et_search = view.findViewById(R.id.et_search);
    ll_noData = view.findViewById(R.id.ll_noData);
    ll_haveDatas = view.findViewById(R.id.ll_haveDatas);
    ll_remaining_payment = view.findViewById(R.id.ll_remaining_payment);
    nsv_ar_by_salesman = view.findViewById(R.id.nsv_ar_by_salesman);
    rv_ar_by_salesman = view.findViewById(R.id.rv_ar_by_salesman);
    p_ar_by_salesman = view.findViewById(R.id.p_ar_by_salesman);
    s_branch = view.findViewById(R.id.s_branch);
    s_principal = view.findViewById(R.id.s_principal);
    s_type = view.findViewById(R.id.s_type);
    s_salesman = view.findViewById(R.id.s_salesman);
    ac_outlet = view.findViewById(R.id.ac_outlet);
    btn_filter = view.findViewById(R.id.btn_filter);
    tv_total_summary = view.findViewById(R.id.tv_total_summary);
  }
}
