/*
 * Shows a month-by-month principal table for the report type picked in a spinner, loaded through
 * Retrofit. onCreate binds the views, builds the Retrofit instance, sets the toolbar title from
 * the intent and fills the spinner. Each selection stores the chosen label and calls getData.
 * getData cancels any call still running, sends a new one and keeps it in
 * responseArPrincipalByMonth. The callback then logs out, shows the retry view, or draws the table
 * and switches the no-data, loader and retry views.
 */
package com.norletix.bsreport.ui.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.GenerateTableLayout;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.dashboard.ArByMonth.ArPrincipalByMonth;
import com.norletix.bsreport.data.filter.AllFilterData;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ArPrincipalByMonthActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TableLayout tbl_arPrincipalByMonth;
    private Spinner s_arPrincipalByMonth;
    private LinearLayout ll_no_data_arPrincipalByMonth;
    private LinearLayout ll_try_again_arPrincipalByMonth;
    private ProgressBar p_loading_arPrincipalByMonth;

    private Retrofit retrofit;
    /**
     * Holds only the latest request; getData overwrites it, and onFailure compares against it to
     * tell a stale call from the current one.
     */
    private Call<ArPrincipalByMonth> responseArPrincipalByMonth;

    /**
     * The report type label sent to the server, set by the spinner listener just before every
     * getData call.
     */
    private String selectedReportTypeValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_principal_by_month);
        ThrowableHandling.mainClass(this);

        // If the intent has no extras, requireNonNull throws here and the handler gets the
        // exception. The spinner is then never filled, so no request is ever made.
        try {
            validateXML();
            validateClass();

            GeneralHelper.setToolbar(
                    ArPrincipalByMonthActivity.this,
                    Objects.requireNonNull(getIntent().getExtras()).getString("KEY_INTENT_ARPRINCIPALBYMONTH_TITLE"),
                    R.color.white,
                    toolbar,
                    true
            );
            // The extra names the label to preselect; when it is absent getString gives null and
            // the spinner stays on its first item.
            setSpinnerReportType(getIntent().getExtras().getString("KEY_INTENT_ARPRINCIPALBYMONTH_REPORT_TYPE"));

        } catch (Exception e) {
            ThrowableHandling.message(e, "ArPrincipalByMonthActivity");
        }
    }

    /*
    * User defined function
    * */

    private void validateXML() {
        toolbar = findViewById(R.id.toolbar_arPrincipalByMonth);
        tbl_arPrincipalByMonth = findViewById(R.id.tbl_arPrincipalByMonth);
        s_arPrincipalByMonth = findViewById(R.id.s_arPrincipalByMonth);
        ll_no_data_arPrincipalByMonth = findViewById(R.id.ll_no_data_arPrincipalByMonth);
        ll_try_again_arPrincipalByMonth = findViewById(R.id.ll_try_again_arPrincipalByMonth);
        p_loading_arPrincipalByMonth = findViewById(R.id.p_loading_arPrincipalByMonth);
    }

    private void validateClass() {
        // Must be set before any spinner selection, which holds because onCreate calls this before
        // setSpinnerReportType.
        retrofit = api.getRetrofit(url.URL);
    }

    private void setSpinnerReportType(String selectedValue) {
        // With no report types loaded there is no adapter and no listener, so getData never runs
        // and the table stays empty.
        if (AllFilterData.listReportType.isEmpty()) { return; }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                ArPrincipalByMonthActivity.this,
                android.R.layout.simple_spinner_dropdown_item,
                AllFilterData.listReportType
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        s_arPrincipalByMonth.setAdapter(adapter);

        if(selectedValue != null){
            // ArrayAdapter.getPosition compares with equals, so the extra must match a label
            // exactly.
            int spinnerPosition = adapter.getPosition(selectedValue);
            s_arPrincipalByMonth.setSelection(spinnerPosition);
        }
        // This listener is the only caller of getData; here the label text itself becomes the
        // request parameter.
        s_arPrincipalByMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedReportTypeValue = adapterView.getSelectedItem().toString();
                // The loader shown here is hidden again only by the callback.
                p_loading_arPrincipalByMonth.setVisibility(View.VISIBLE);
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getData(){
        MainInterface mainInterface = retrofit.create(MainInterface.class);

        // if there is any responseArPrincipalByMonth, will be canceled
        if(responseArPrincipalByMonth != null){ responseArPrincipalByMonth.cancel();}

        // User id and token come from shared preferences; the last argument is the literal text
        // "null", not a Java null.
        responseArPrincipalByMonth = mainInterface.getDashboardArPrincipalByMonth(
                String.valueOf(SharedPreferenceSource.getId(ArPrincipalByMonthActivity.this)),
                SharedPreferenceSource.getToken(ArPrincipalByMonthActivity.this),
                selectedReportTypeValue,
                "null"
        );
        responseArPrincipalByMonth.enqueue(new Callback<ArPrincipalByMonth>() {
            @Override
            public void onResponse(@NonNull Call<ArPrincipalByMonth> call, @NonNull Response<ArPrincipalByMonth> response) {
                // A 2xx reply without a body, and below it a body whose status is false, both end
                // the session through logout rather than showing the retry view.
                if (response.isSuccessful() && response.body() == null) {
                    Log.d("ArPrincipalByMonthActivity", "a");
                    GeneralHelper.logout(ArPrincipalByMonthActivity.this);
                    return;
                }
                // An HTTP error status carries no body: it is shown as a failed request.
                if (!response.isSuccessful()) {
                    onFailure(call, new Exception("HTTP " + response.code()));
                    return;
                }

                assert response.body() != null;
                if(!response.body().getStatus()){
                    Log.d("ArPrincipalByMonthActivity", "b");
                    GeneralHelper.logout(ArPrincipalByMonthActivity.this);
                    return;
                }

                // The no-data view is reset first so an earlier empty result does not linger; the
                // table is still rebuilt when the list is empty.
                ll_no_data_arPrincipalByMonth.setVisibility(View.GONE);
                if(response.body().getData().isEmpty()){
                    ll_no_data_arPrincipalByMonth.setVisibility(View.VISIBLE);
                }
                GenerateTableLayout.arByMonthPrincipal(
                        ArPrincipalByMonthActivity.this,
                        response.body().getData(),
                        tbl_arPrincipalByMonth
                );

                // Success clears the loader and any retry view left by an earlier failure.
                p_loading_arPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_arPrincipalByMonth.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<ArPrincipalByMonth> call, @NonNull Throwable t) {
                // A call replaced by a newer one leaves the loader and the retry view to that request.
                if (call != responseArPrincipalByMonth) return;
                // Other failures of the current call swap the loader for the retry view; e.g. a
                // 500 reply arrives as "HTTP 500", matches neither text below, and the retry view
                // stays.
                p_loading_arPrincipalByMonth.setVisibility(View.GONE);
                ll_try_again_arPrincipalByMonth.setVisibility(View.VISIBLE);

                // A cancel or closed socket on this same call keeps the loader showing.
                if(Objects.equals(t.getMessage(), "Canceled") || Objects.equals(t.getMessage(), "Socket closed")){
                    p_loading_arPrincipalByMonth.setVisibility(View.VISIBLE);
                    ll_try_again_arPrincipalByMonth.setVisibility(View.GONE);
                }
            }
        });
    }
}
