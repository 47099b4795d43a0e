/*
 * Shows a logout confirmation over a host activity. onCreate registers the dialog as click
 * listener for both options. Cancel only closes it; logout also wipes stored preferences, opens
 * the login screen and finishes the host's task.
 */
package com.norletix.bsreport;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;

public class DialogLogout extends Dialog implements
        android.view.View.OnClickListener {

    public Activity activity;
    public Dialog dialog;
    private LinearLayout mLl_cancel_dialogLogout;
    private LinearLayout mLl_logout_dialogLogout;

    public DialogLogout(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_logout);

        mLl_cancel_dialogLogout = findViewById(R.id.ll_cancel_dialogLogout);
        mLl_logout_dialogLogout = findViewById(R.id.ll_logout_dialogLogout);
        mLl_cancel_dialogLogout.setOnClickListener(this);
        mLl_logout_dialogLogout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cancel_dialogLogout:
                dismiss();
                break;
            case R.id.ll_logout_dialogLogout:
                // Runs before the login screen starts, so it opens with no stored values.
                SharedPreferenceSource.deleteAllSharedPreferences(getContext());
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                // Finishes the host and the activities below it with the same affinity, so Back
                // cannot return to them.
                activity.finishAffinity();
                break;
            default:
                break;
        }
        // Reached for either option and any other id.
        dismiss();
    }
}
