/*
 * Shows a titleless dialog with good-stock, bad-stock and combined stock values, plus a
 * last-update text. All four values are passed to the constructor and held in fields. In onCreate
 * the views and formatter are looked up, then each value is passed through RoundingValue.roundDown
 * and formatted with US number grouping. Negative values are wrapped in parentheses.
 */
package com.norletix.bsreport.ui.inventory;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.RoundingValue;

import java.text.NumberFormat;
import java.util.Locale;

public class DialogSummary extends Dialog implements View.OnClickListener{
    private TextView tv_good_stock_value, tv_bad_stock_value, tv_total_stock_value, tv_max_last_update;
    private double total_good_value,total_bad_value;
    private NumberFormat nf;
    private String max_last_update;

    public DialogSummary(Activity activity, double total_good_value, double total_bad_value, String max_last_update) {
        super(activity);
        this.total_good_value = total_good_value;
        this.total_bad_value = total_bad_value;
        this.max_last_update = max_last_update;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_total_summary_inventory);

        // Both lookups must finish before the setText calls below, which use the view fields and
        // nf that these methods assign.
        validateXML();
        validateClass();

        tv_max_last_update.setText(max_last_update);

        if (total_good_value < 0){
            tv_good_stock_value.setText("("+nf.format(RoundingValue.roundDown(total_good_value))+")");
        }else {
            tv_good_stock_value.setText(nf.format(RoundingValue.roundDown(total_good_value)));
        }

        if (total_bad_value < 0){
            tv_bad_stock_value.setText("("+nf.format(RoundingValue.roundDown(total_bad_value))+")");
        }else {
            tv_bad_stock_value.setText(nf.format(RoundingValue.roundDown(total_bad_value)));
        }

        // The combined value is summed from the raw doubles and then rounded once, rather than
        // adding the two rounded figures shown above.
        if ((total_good_value + total_bad_value) < 0){
            tv_total_stock_value.setText("("+nf.format(RoundingValue.roundDown((total_good_value + total_bad_value)))+")");
        }else {
            tv_total_stock_value.setText(nf.format(RoundingValue.roundDown((total_good_value + total_bad_value))));
        }
    }

    private void validateXML() {
        tv_good_stock_value = findViewById(R.id.tv_good_stock_value);
        tv_bad_stock_value =  findViewById(R.id.tv_bad_stock_value);
        tv_total_stock_value =  findViewById(R.id.tv_total_stock_value);
        tv_max_last_update =  findViewById(R.id.tv_max_last_update);
    }

    private void validateClass() {
        // Locale.US fixes a comma grouping separator and a point decimal on every device, so
        // 1234567.5 formats as "1,234,567.5".
        nf = NumberFormat.getInstance(Locale.US);
    }

    @Override
    public void onClick(View v) {
        // This closes the dialog for any view whose click listener is set to this dialog.
        dismiss();
    }
}
