/*
 * Shows a month-by-month inventory principal table for a month range picked in a spinner. The
 * spinner lists labels from AllFilterData.listRangeMonthLabel, but requests use the entry of
 * listRangeMonthValue at the same index. Both lists must therefore keep the same length and order.
 * setSpinnerRangeType picks the starting value, and each later selection refreshes
 * selectedRangeValue and calls getData. getData cancels the previous call, keeps the new one in
 * responseInventoryPrincipalByMonth, and lets its callback update the table and the no-data,
 * loader and retry views.
 */
package com.norletix.bsreport.ui.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.GenerateTableLayout;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.dashboard.InventoryByMonth.InventoryPrincipalByMonth;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class InventoryPrincipalByMonthActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TableLayout tbl_inventoryPrincipalByMonth;
    private Spinner s_inventoryPrincipalByMonth;
    private LinearLayout ll_no_data_inventoryPrincipalByMonth;
    private LinearLayout ll_try_again_inventoryPrincipalByMonth;
    private ProgressBar p_loading_inventoryPrincipalByMonth;

    private Retrofit retrofit;
    /**
     * Holds only the newest request; the failure callback checks against it so that a cancelled
     * older call cannot change the views.
     */
    private Call<InventoryPrincipalByMonth> responseInventoryPrincipalByMonth;

    /**
     * Holds a value from listRangeMonthValue, not a label. getData parses it as an int, so every
     * value must be a decimal integer or parseInt throws NumberFormatException.
     */
    private String selectedRangeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_principal_by_month);
        ThrowableHandling.mainClass(this);

        // Without intent extras requireNonNull throws and the catch hands the exception on. The
        // spinner is then left unset and no data is ever requested.
        try {
            validateXML();
            validateClass();

            GeneralHelper.setToolbar(
                    InventoryPrincipalByMonthActivity.this,
                    Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_INVENTORYPRINCIPALBYMONTH_TITLE"),
                    R.color.white,
                    toolbar,
                    true
            );

            // The extra is a label to preselect; null leaves the spinner on its first item.
            setSpinnerRangeType(getIntent().getExtras().getString("KEY_INTENT_INVENTORYPRINCIPALBYMONTH_RANGE_TYPE"));

        } catch (Exception e) {
            ThrowableHandling.message(e, "InventoryPrincipalByMonthActivity");
        }
    }

    /*
    * User defined function
    * */

    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_inventoryPrincipalByMonth);
        tbl_inventoryPrincipalByMonth = findViewById(R.id.tbl_inventoryPrincipalByMonth);
        s_inventoryPrincipalByMonth = findViewById(R.id.s_inventoryPrincipalByMonth);
        ll_no_data_inventoryPrincipalByMonth = findViewById(R.id.ll_no_data_inventoryPrincipalByMonth);
        ll_try_again_inventoryPrincipalByMonth = findViewById(R.id.ll_try_again_inventoryPrincipalByMonth);
        p_loading_inventoryPrincipalByMonth = findViewById(R.id.p_loading_inventoryPrincipalByMonth);
    }

    private void validateClass() {
        // Built before the spinner is set up, so it exists by the time any selection calls
        // getData.
        retrofit = api.getRetrofit(url.URL);
    }

    private void setSpinnerRangeType(String selectedValue) {
        // With no range labels there is no adapter, no listener and therefore no request.
        if (AllFilterData.listRangeMonthLabel.isEmpty()) { return; }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                InventoryPrincipalByMonthActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                AllFilterData.listRangeMonthLabel
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_inventoryPrincipalByMonth.setAdapter(adapter);

        if(selectedValue != null){
            // getPosition matches with equals, so the extra must equal a label exactly.
            int spinnerPosition = adapter.getPosition(selectedValue);
            s_inventoryPrincipalByMonth.setSelection(spinnerPosition);
        }

        // This maps the selected label to its value by position: the passed label, or the first
        // one when no range extra was passed.
        selectedRangeValue = AllFilterData.listRangeMonthValue.get(s_inventoryPrincipalByMonth.getSelectedItemPosition());
        // These two toasts show the label that was passed in and the value it mapped to, before
        // any request is sent.
        Toast.makeText(this, "SelectedRange: " + selectedValue, Toast.LENGTH_SHORT).show();
        Toast.makeText(this, "SelectedRangeValue: " + selectedRangeValue, Toast.LENGTH_SHORT).show();

        s_inventoryPrincipalByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // An ArrayAdapter's item id equals its position, so this reads the value at index
                // i. For example, picking the third label (i = 2) sends
                // listRangeMonthValue.get(2).
                selectedRangeValue = AllFilterData.listRangeMonthValue.get((int)adapterView.getItemIdAtPosition(i));
                // Shown here and hidden only by the callback: on success, or on a failure of the
                // current call that is not a cancel.
                p_loading_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getData(){
        // A new service proxy is made per request; only the stored Call links one request to the
        // next.
        MainInterface mainInterface = retrofit.create(MainInterface.class);

        // if there is any responseInventoryPrincipalByMonth, will be canceled
        if(responseInventoryPrincipalByMonth != null){ responseInventoryPrincipalByMonth.cancel();}

        // Unlike the sales screen, the range goes out as an int, and the last argument is a Java
        // null.
        responseInventoryPrincipalByMonth = mainInterface.getDashboardInventoryPrincipalByMonth(
                String.valueOf(SharedPreferenceSource.getId(InventoryPrincipalByMonthActivity.this)),
                String.valueOf(SharedPreferenceSource.getToken(InventoryPrincipalByMonthActivity.this)),
                Integer.parseInt(selectedRangeValue),
                null
        );
        responseInventoryPrincipalByMonth.enqueue(new Callback<InventoryPrincipalByMonth>() {
            @Override
            public void onResponse(@NonNull Call<InventoryPrincipalByMonth> call, @NonNull Response<InventoryPrincipalByMonth> response) {
                // A 2xx reply with no body, and below it a body whose status is false, both log
                // the user out instead of showing the retry view.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(InventoryPrincipalByMonthActivity.this);
                    return;
                }
                // An HTTP error status carries no body: it is shown as a failed request.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                assert response.body() != null;
                if(!response.body().getStatus()){
                    GeneralHelper.logout(InventoryPrincipalByMonthActivity.this);
                    return;
                }

                // Reset before the check so the no-data view reflects only this response; the
                // table is rebuilt even when the list is empty.
                ll_no_data_inventoryPrincipalByMonth.setVisibility(View.GONE);
                if(response.body().getData().isEmpty()){
                    ll_no_data_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                }
                GenerateTableLayout.inventoryPrincipalByMonth(
                        InventoryPrincipalByMonthActivity.this,
                        response.body().getData(),
                        tbl_inventoryPrincipalByMonth
                );

                // Success clears the loader and any retry view from an earlier failed request.
                p_loading_inventoryPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_inventoryPrincipalByMonth.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<InventoryPrincipalByMonth> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseInventoryPrincipalByMonth) return;
                // An HTTP error forwarded from onResponse lands here. A 404, for example, becomes
                // "HTTP 404", is not a cancel, and so leaves the retry view showing.
                p_loading_inventoryPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);

                // A cancel or closed socket on this same call keeps the loader showing.
                if(Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")){
                    p_loading_inventoryPrincipalByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_inventoryPrincipalByMonth.setVisibility(View.GONE);
                }
            }
        });
    }
}
