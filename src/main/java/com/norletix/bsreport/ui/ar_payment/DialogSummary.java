/*
 * Shows a dialog summarizing receivables. It gives the total remaining amount and invoice count,
 * then the same two figures for the current, 0–30, 31–60 and above-60 buckets. The constructor
 * only stores the ten values. onCreate sets the layout, looks up the views and creates the
 * formatter, then writes each figure. Amounts are rounded down and formatted with US grouping, and
 * counts are shown as plain integers. Any negative value, amount or count, is drawn in red.
 * onClick dismisses the dialog for whatever view it receives.
 */
package com.norletix.bsreport.ui.ar_payment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;

import java.text.NumberFormat;
import java.util.Locale;

public class DialogSummary extends Dialog implements View.OnClickListener {

    private Activity activity;

    private TextView tv_total_amount_remaining, tv_amount_remaining_current, tv_amount_remaining_0_to_30, tv_amount_remaining_31_to_60,tv_amount_remaining_above_60,
            tv_total_invoice_ar, tv_total_invoice_current, tv_totalInvoice_0_until_30, tv_totalInvoice_31_until_60, tv_totalInvoice_above_60;

    /**
     * Created in validateClass. onCreate must call that before any amount is formatted, or nf is
     * still null.
     */
    private NumberFormat nf;

    private double total_amount_remaining, amount_remaining_current, amount_remaining_0_to_30,amount_remaining_31_to_60,amount_remaining_above_60;

    private int total_invoice, total_invoice_current, total_invoice_0_to_30, total_invoice_31_to_60, total_invoice_above_60;

    /**
     * super(activity) binds the dialog to the activity's context. Nothing is drawn here; the
     * values wait for onCreate.
     */
    public DialogSummary(Activity activity, double total_amount_remaining,
                         double amount_remaining_current, double amount_remaining_0_to_30,double amount_remaining_31_to_60, double amount_remaining_above_60,
                         int total_invoice, int total_invoice_current,  int total_invoice_0_to_30, int total_invoice_31_to_60, int total_invoice_above_60) {

        super(activity);
        this.total_amount_remaining = total_amount_remaining;
        this.amount_remaining_current = amount_remaining_current;
        this.amount_remaining_0_to_30 = amount_remaining_0_to_30;
        this.amount_remaining_31_to_60 = amount_remaining_31_to_60;
        this.amount_remaining_above_60 = amount_remaining_above_60;
        this.total_invoice = total_invoice;
        this.total_invoice_current = total_invoice_current;
        this.total_invoice_0_to_30 = total_invoice_0_to_30;
        this.total_invoice_31_to_60 = total_invoice_31_to_60;
        this.total_invoice_above_60 = total_invoice_above_60;
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, because the framework
        // refuses window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_total_summary_ar);
        // The lookups must follow setContentView, since findViewById searches the layout that was
        // just set.
        validateXML();
        validateClass();

        // Example: if roundDown returns 1234567.5, the US formatter prints "1,234,567.5". Its
        // default allows up to three fraction digits.
        tv_total_amount_remaining.setText(nf.format(RoundingValue.roundDown(total_amount_remaining)));
        // The sign test uses the unrounded value, not the displayed one. The same pattern repeats
        // for every count and amount below.
        if(total_amount_remaining < 0){
            tv_total_amount_remaining.setTextColor(Color.RED);
        }

        tv_total_invoice_ar.setText(String.valueOf(total_invoice));
        if(total_invoice < 0){
            tv_total_invoice_ar.setTextColor(Color.RED);
        }

        tv_total_invoice_current.setText(String.valueOf(total_invoice_current));
        if(total_invoice_current < 0){
            tv_total_invoice_current.setTextColor(Color.RED);
        }

        tv_amount_remaining_current.setText(nf.format(RoundingValue.roundDown(amount_remaining_current)));
        if(amount_remaining_current<0){
            tv_amount_remaining_current.setTextColor(Color.RED);
        }

        tv_totalInvoice_0_until_30.setText(String.valueOf(total_invoice_0_to_30));
        if(total_invoice_0_to_30 < 0){
            tv_totalInvoice_0_until_30.setTextColor(Color.RED);
        }

        tv_amount_remaining_0_to_30.setText(nf.format(RoundingValue.roundDown(amount_remaining_0_to_30)));
        if(amount_remaining_0_to_30 < 0){
            tv_amount_remaining_0_to_30.setTextColor(Color.RED);
        }

        tv_totalInvoice_31_until_60.setText(String.valueOf(total_invoice_31_to_60));
        if(total_invoice_31_to_60 < 0){
            tv_totalInvoice_31_until_60.setTextColor(Color.RED);
        }

        tv_amount_remaining_31_to_60.setText(nf.format(RoundingValue.roundDown(amount_remaining_31_to_60)));
        if(amount_remaining_31_to_60 < 0){
            tv_amount_remaining_31_to_60.setTextColor(Color.RED);
        }

        tv_totalInvoice_above_60.setText(String.valueOf(total_invoice_above_60));
        if(total_invoice_above_60 < 0){
            tv_totalInvoice_above_60.setTextColor(Color.RED);
        }

        tv_amount_remaining_above_60.setText(nf.format(RoundingValue.roundDown(amount_remaining_above_60)));
        if(amount_remaining_above_60 < 0){
            tv_amount_remaining_above_60.setTextColor(Color.RED);
        }
    }

    private void validateXML() {
        tv_total_amount_remaining = findViewById(R.id.tv_total_amount_remaining);

        tv_amount_remaining_current = findViewById(R.id.tv_amount_remaining_current);
        tv_amount_remaining_0_to_30 = findViewById(R.id.tv_amount_remaining_0_to_30);
        tv_amount_remaining_31_to_60 = findViewById(R.id.tv_amount_remaining_31_to_60);
        tv_amount_remaining_above_60 = findViewById(R.id.tv_amount_remaining_above_60);

        tv_total_invoice_ar = findViewById(R.id.tv_total_invoice_ar);
        tv_total_invoice_current = findViewById(R.id.tv_total_invoice_current);
        tv_totalInvoice_0_until_30 = findViewById(R.id.tv_totalInvoice_0_until_30);
        tv_totalInvoice_31_until_60 = findViewById(R.id.tv_totalInvoice_31_until_60);
        tv_totalInvoice_above_60 = findViewById(R.id.tv_totalInvoice_above_60);

    }

    private void validateClass() {
        // Locale.US fixes a comma as the grouping separator and a dot as the decimal mark,
        // whatever the device locale is.
        nf = NumberFormat.getInstance(Locale.US);
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog no matter which view was clicked.
        dismiss();
    }
}
