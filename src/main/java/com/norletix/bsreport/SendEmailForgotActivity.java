/*
 * Displays an email address and a message taken from the launching intent's extras, with a back
 * icon that closes the screen. Any exception from these steps is caught and passed to
 * ThrowableHandling.message with this class name.
 */
package com.norletix.bsreport;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.ThrowableHandling;

public class SendEmailForgotActivity extends AppCompatActivity {

    private TextView tv_massage;
    private TextView tv_email;
    private ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_email_forgot);
        ThrowableHandling.mainClass(this);

        try {
            GeneralHelper.setStatusBarColor(this, R.color.white);

            back();
            getEmail();
            getMassage();
        } catch (Exception e) {
            ThrowableHandling.message(e, "SendEmailForgotActivity");
        }
    }
    private void getEmail() {
        // Needs extras on the intent: if there are none, getExtras returns null and this throws,
        // which onCreate catches. A missing key gives null text.
        String email = getIntent().getExtras().getString("KEY_EMAIL");

        tv_email = findViewById(R.id.tv_email);
        tv_email.setText(email);
    }
    private void getMassage() {
        String message = getIntent().getExtras().getString("KEY_MSG");

        tv_massage = findViewById(R.id.tv_massage);
        tv_massage.setText(message);
    }

    private void back() {
        iv_back = findViewById(R.id.iv_back);
        // Only finishes this activity and sets no result.
        iv_back.setOnClickListener(v -> finish());
    }
}
