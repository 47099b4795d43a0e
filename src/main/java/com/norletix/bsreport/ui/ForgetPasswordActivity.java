/*
 * Lets the user ask for a password reset by email. onCreate binds the views, wires the back and
 * Next buttons and attaches a text watcher. The watcher keeps statusValidateEmail in step with the
 * field, and the Next handler reads only that flag to decide whether to call the forgot-password
 * endpoint through Retrofit. While the request runs, a progress bar takes the button's place, and
 * every response or failure path swaps them back. A true server status opens
 * SendEmailForgotActivity with the email and the server message; otherwise the message appears as
 * the field error or in a toast.
 */
package com.norletix.bsreport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.norletix.bsreport.R;
import com.norletix.bsreport.SendEmailForgotActivity;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.another.ForgotPasswordResponse;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ForgetPasswordActivity extends AppCompatActivity {

    private TextInputEditText tiet_emailAddress;
    private TextInputLayout til_emailAddress;
    private AppCompatButton btn_next;
    private ImageView iv_back;
    private ProgressBar p_loading_forgotPassword;
    private Retrofit retrofit;
    /**
     * Only the text watcher in checkEmail() writes this flag, so it stays false until the user
     * first edits the field.
     */
    private boolean statusValidateEmail = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ThrowableHandling.mainClass(this);

        // validateXML() must run before nextButton() and checkEmail(), because both use the fields
        // it assigns; backButton() looks up its own view. Any exception thrown during setup goes
        // to ThrowableHandling.message with this class name as the tag, and the setup steps after
        // it are skipped.
        try{
            GeneralHelper.setStatusBarColor(this, R.color.white);
            validateXML();
            backButton();
            nextButton(this);
            checkEmail();
        }catch (Exception ex){
            ThrowableHandling.message(ex, "ForgetPasswordActivity");
        }

    }

    private void validateXML() {
        this.tiet_emailAddress = findViewById(R.id.tiet_emailAddress);
        this.til_emailAddress = findViewById(R.id.til_emailAddress);
        this.btn_next = findViewById(R.id.btn_next);
        this.p_loading_forgotPassword = findViewById(R.id.p_loading_forgotPassword);
    }

    private void checkEmail() {
        final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
        tiet_emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The match is done on trimmed text, so trailing spaces still pass. The request in
                // nextButton() sends the untrimmed text.
                if (Objects.requireNonNull(tiet_emailAddress.getText()).toString().trim().matches(emailPattern) && editable.length() > 0) {
                    til_emailAddress.setError(null);
                    statusValidateEmail = true;
                } else {
                    til_emailAddress.setError("Invalid Email");
                    statusValidateEmail = false;
                }
            }
        });
    }

    private void backButton() {
        this.iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(view -> {
            finish();
        });
    }

    private void nextButton(final Activity context) {
        btn_next.setOnClickListener(view -> {
            // The field is not checked again on click. Only the flag last set by the watcher
            // decides whether a request is sent.
            if(statusValidateEmail) {
                // The progress bar replaces the button so a second tap cannot send another request
                // while this one is pending.
                p_loading_forgotPassword.setVisibility(View.VISIBLE);
                btn_next.setVisibility(View.GONE);
                retrofit = api.getRetrofit(url.URL);
                MainInterface mainInterface = retrofit.create(MainInterface.class);
                Call<ForgotPasswordResponse> responseCall = mainInterface.getForgotPassword(Objects.requireNonNull(tiet_emailAddress.getText()).toString());
                responseCall.enqueue(new Callback<ForgotPasswordResponse>() {
                    @Override
                    public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                        // A 2xx reply with a body is split on the server's status flag. Any other
                        // reply goes to the toast branch with the HTTP reason phrase.
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().isStatus()){
                                btn_next.setVisibility(View.VISIBLE);
                                p_loading_forgotPassword.setVisibility(View.GONE);
                                til_emailAddress.setError(null);
                                // This activity is not finished, so pressing back on the next
                                // screen returns here with the button already restored.
                                Intent intent = new Intent(context,SendEmailForgotActivity.class);
                                intent.putExtra("KEY_EMAIL", tiet_emailAddress.getText().toString());
                                intent.putExtra("KEY_MSG", response.body().getMsg());
                                startActivity(intent);
                            }else {
                                til_emailAddress.setError(response.body().getMsg());
                                btn_next.setVisibility(View.VISIBLE);
                                p_loading_forgotPassword.setVisibility(View.GONE);
                            }
                        }else{
                            Log.d("MainActivity", "onResponse: Gagal");
                            btn_next.setVisibility(View.VISIBLE);
                            p_loading_forgotPassword.setVisibility(View.GONE);
                            Toast.makeText(ForgetPasswordActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                        btn_next.setVisibility(View.VISIBLE);
                        p_loading_forgotPassword.setVisibility(View.GONE);
                        Toast.makeText(ForgetPasswordActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            }else {
                // When the flag is false and the field has text, the watcher has already shown
                // Invalid Email, so only the empty case needs a message here.
                if (Objects.requireNonNull(tiet_emailAddress.getText()).length() == 0){
                    til_emailAddress.setError("This column cant empty");
                }
            }
        });
    }

}
