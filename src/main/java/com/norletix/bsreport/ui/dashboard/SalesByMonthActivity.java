/*
 * Shows a month-by-month sales table for a month range picked in a spinner. Spinner labels come
 * from AllFilterData.listRangeMonthLabel, and the value sent for a label is the
 * listRangeMonthValue entry at the same index. setSpinnerRange sets the starting value, and every
 * selection updates selectedRangeValue and calls getData. getData cancels the call still in flight
 * and stores the new one in responseSalesByMonth. Its callback either logs out, shows the retry
 * view, or fills the table and hides the loader.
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
import com.norletix.bsreport.data.dashboard.SalesByMonth.SalesByMonth;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SalesByMonthActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TableLayout tbl_salesByMonth;
    private Spinner s_salesByMonth;
    private LinearLayout ll_no_data_salesByMonth;
    private LinearLayout ll_try_again_salesByMonth;
    private ProgressBar p_loading_salesByMonth;

    private Retrofit retrofit;
    /**
     * The newest request only; onFailure ignores any call that is not this one, such as the one
     * just cancelled.
     */
    private Call<SalesByMonth> responseSalesByMonth;

    /**
     * A value from listRangeMonthValue, sent as a string; setSpinnerRange assigns it before any
     * request can be made.
     */
    private String selectedRangeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_by_month);
        ThrowableHandling.mainClass(this);

        // A missing extras bundle makes requireNonNull throw inside this try. Spinner setup is
        // then skipped, so no request is ever made.
        try {
            validateXML();
            validateClass();

            GeneralHelper.setToolbar(
                    SalesByMonthActivity.this,
                    Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_SALESBYMONTH_TITLE"),
                    R.color.white,
                    toolbar,
                    true
            );
            // The extra names the label to preselect; null keeps the first item.
            setSpinnerRange(getIntent().getExtras().getString("KEY_INTENT_SALESBYMONTH_RANGEMONTH"));

        } catch (Exception e) {
            ThrowableHandling.message(e, "SalesByMonthActivity");
        }
    }

    /*
    * User defined function
    * */

    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_salesByMonth);
        tbl_salesByMonth = findViewById(R.id.tbl_salesByMonth);
        s_salesByMonth = findViewById(R.id.s_salesByMonth);
        ll_no_data_salesByMonth = findViewById(R.id.ll_no_data_salesByMonth);
        ll_try_again_salesByMonth = findViewById(R.id.ll_try_again_salesByMonth);
        p_loading_salesByMonth = findViewById(R.id.p_loading_salesByMonth);
    }

    private void validateClass() {
        // Runs before the spinner is filled, so getData always finds it set.
        retrofit = api.getRetrofit(url.URL);
    }

    private void setSpinnerRange(String selectedValue){
        // An empty label list means no adapter and no listener, so getData is never reached.
        if (AllFilterData.listRangeMonthLabel.isEmpty()) { return; }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                SalesByMonthActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                AllFilterData.listRangeMonthLabel
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_salesByMonth.setAdapter(adapter);

        if(selectedValue != null){
            // getPosition matches with equals, so only an exactly equal label is preselected.
            int spinnerPosition = adapter.getPosition(selectedValue);
            s_salesByMonth.setSelection(spinnerPosition);
        }

        // This maps the selected label to its value by position: the passed label, or the first
        // one when no range extra was passed.
        selectedRangeValue = AllFilterData.listRangeMonthValue.get(s_salesByMonth.getSelectedItemPosition());

        s_salesByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For an ArrayAdapter the item id is the position. Selecting the second label (i =
                // 1) therefore sends listRangeMonthValue.get(1).
                selectedRangeValue = AllFilterData.listRangeMonthValue.get((int)adapterView.getItemIdAtPosition(i));
                // Hidden again only by the callback, on success or on a non-cancel failure of the
                // current call.
                p_loading_salesByMonth.setVisibility(View.VISIBLE);
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getData(){
        MainInterface mainInterface = retrofit.create(MainInterface.class);

        // if there is any responseSalesByMonth, will be canceled
        if(responseSalesByMonth != null){ responseSalesByMonth.cancel();}

        // The range is sent as text, unlike the inventory screen, which parses it to an int; the
        // final argument is a Java null.
        responseSalesByMonth = mainInterface.getSalesByMonth(
                String.valueOf(SharedPreferenceSource.getId(SalesByMonthActivity.this)),
                String.valueOf(SharedPreferenceSource.getToken(SalesByMonthActivity.this)),
                String.valueOf(selectedRangeValue),
                null
        );

        // Shows the range value just sent, once per request.
        Toast.makeText(this, "" + selectedRangeValue, Toast.LENGTH_SHORT).show();

        responseSalesByMonth.enqueue(new Callback<SalesByMonth>() {
            @Override
            public void onResponse(@NonNull Call<SalesByMonth> call, @NonNull Response<SalesByMonth> response) {
                // A 2xx reply with no body logs the user out, as does a body with a false status
                // below.
                if (response.isSuccessful() && response.body() == null) {
                    GeneralHelper.logout(SalesByMonthActivity.this);
                    return;
                }
                // An HTTP error status carries no body: it is shown as a failed request.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                assert response.body() != null;
                if(!response.body().getStatus()){
                    GeneralHelper.logout(SalesByMonthActivity.this);
                    return;
                }

                // Reset before the check so that only this response decides the no-data view; the
                // table is redrawn even for an empty list.
                ll_no_data_salesByMonth.setVisibility(View.GONE);
                if(response.body().getData().isEmpty()){
                    ll_no_data_salesByMonth.setVisibility(View.VISIBLE);
                }

                GenerateTableLayout.salesByMonthPrincipal(
                        SalesByMonthActivity.this,
                        response.body().getData(),
                        tbl_salesByMonth
                );

                // A successful load clears both the loader and any retry view left over from
                // earlier.
                p_loading_salesByMonth.setVisibility(View.GONE);
                ll_try_again_salesByMonth.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<SalesByMonth> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseSalesByMonth) return;
                // An HTTP error forwarded from onResponse arrives here as "HTTP 500" (for a 500).
                // It matches neither text below, so the retry view replaces the loader.
                p_loading_salesByMonth.setVisibility(View.GONE);
                ll_try_again_salesByMonth.setVisibility(View.VISIBLE);

                // A cancel or closed socket on this same call keeps the loader showing.
                if(Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")){
                    p_loading_salesByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_salesByMonth.setVisibility(View.GONE);
                }
            }
        });
    }
}
