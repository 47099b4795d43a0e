/*
 * Signs the user in with email and password and keeps the session in shared preferences. onCreate
 * binds the views, wires the forgot-password link and the login button, and starts a one-second
 * connectivity timer. It goes straight to SplashActivity when a stored flag says the user is
 * logged in. A login tap validates both fields and sends the request only when both pass and the
 * no-internet overlay is gone. A true server status saves the id, name, token, type and typed
 * email before opening SplashActivity. onDestroy cancels the timer, and exiting takes two back
 * presses within two seconds.
 */
package com.norletix.bsreport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.CheckInternet;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.app.ThrowableHandling;
import com.norletix.bsreport.data.another.LoginResponse;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginActivity extends AppCompatActivity {

    /**
     * Both are read from the fields only when a tap passes validation, then handed to
     * sendServerLogin.
     */
    private String email, password;
    private TextInputEditText tiet_emailAddress, tiet_password;
    private TextInputLayout til_emailAddress, til_password;
    private AppCompatButton btn_login;
    private boolean statusValidateEmail = false, statusValidatePassword = false;
    /**
     * The first back press sets this, and a callback posted to the main thread clears it 2000 ms
     * later.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private TextView tv_forgotPassword, tv_error_login;
    private final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    private FrameLayout fl_no_internet_access;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ThrowableHandling.mainClass(this);

        // checkSession() needs the views from validateXML(). Its finish() call does not end
        // onCreate, so login() and checkInternet() still run and the timer still starts; onDestroy
        // cancels it.
        try {
            GeneralHelper.setStatusBarColor(this, R.color.white);
            validateXML();
            forgotPassword(this);
            checkSession();
            login();
            checkInternet();
        } catch (Exception ex) {
            ThrowableHandling.message(ex, "LoginActivity");
        }

    }

    private void validateXML() {
        this.btn_login = findViewById(R.id.btn_Login);
        this.tiet_emailAddress = findViewById(R.id.tiet_emailAddress);
        this.tiet_password = findViewById(R.id.tiet_password);
        this.tv_forgotPassword = findViewById(R.id.tv_forgotPassword);
        this.til_emailAddress = findViewById(R.id.til_emailAddress);
        this.til_password = findViewById(R.id.til_password);
        this.tv_error_login = findViewById(R.id.tv_error_login);
        this.fl_no_internet_access = findViewById(R.id.fl_no_internet_access);
    }
    private void checkEmailAndPassword() {
        if (tiet_emailAddress.getText().length() <= 0) {
            til_emailAddress.setError("This column cant empty");
        }
        if (tiet_password.getText().length() <= 0){
            til_password.setError("This column cant empty");
            statusValidatePassword = false;
        }

        // Empty and malformed emails get different messages. The match is done on trimmed text,
        // while login() sends the raw text.
        if (tiet_emailAddress.getText().toString().trim().matches(emailPattern) && tiet_emailAddress.getText().toString().length() > 0) {
            til_emailAddress.setError(null);
            statusValidateEmail = true;
        } else if(tiet_emailAddress.getText().toString().length() == 0){
            til_emailAddress.setError("This column cant empty");
            statusValidateEmail = false;
        } else {
            til_emailAddress.setError("Invalid Email");
            statusValidateEmail = false;
        }
        if (tiet_password.getText().toString().length() > 0) {
            til_password.setError(null);
            statusValidatePassword = true;
        } else {
            til_password.setError("This column cant empty");
            statusValidatePassword = false;
        }
    }

    private void login() {
        btn_login.setOnClickListener(view -> {
            checkEmailAndPassword();

            // Only send when the "no internet" overlay is hidden
            if (statusValidateEmail && statusValidatePassword && fl_no_internet_access.getVisibility() == View.GONE) {
                // INVISIBLE keeps the button's space in the layout while hiding it, which blocks
                // repeated taps during the request. Every response path, and onFailure, brings it
                // back.
                btn_login.setVisibility(View.INVISIBLE);
                email = Objects.requireNonNull(tiet_emailAddress.getText()).toString();
                password = Objects.requireNonNull(tiet_password.getText()).toString();
                sendServerLogin(email, password);
            }
        });
    }
    private void checkInternet() {
        // Checks connectivity every second
        timer = new Timer();
        // The task runs at once, then every 1000 ms on the Timer's background thread, until
        // onDestroy cancels the timer.
        timer.schedule(new CheckInternet.isNetworkAvailable(getApplicationContext(), this),0, 1000);
    }

    private void sendServerLogin(String email, String password) {
        Retrofit retrofit = api.getRetrofit(url.URL);
        MainInterface mainInterface = retrofit.create(MainInterface.class);
        Call<LoginResponse> responseCall = mainInterface.getLogin(email,password);
        responseCall.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // There are three outcomes. A 2xx body with a true status logs the user in. A 2xx
                // body with a false status shows the server message under the form. Anything else
                // shows the HTTP reason phrase in a toast.
                if(response.isSuccessful() && response.body() != null){
                    if(response.body().isStatus()) {
                        tv_error_login.setVisibility(View.GONE);
                        // The session is saved before this activity finishes, so checkSession() on
                        // a later launch finds the logged-in flag set.
                        saveSession(response.body().getId(),response.body().getName(),
                                response.body().getToken(),response.body().getType());
                        btn_login.setVisibility(View.VISIBLE);
                        startActivity(new Intent(LoginActivity.this, SplashActivity.class));
                        finish();
                    }else{
                        tv_error_login.setVisibility(View.VISIBLE);
                        tv_error_login.setText(response.body().getMsg());
                        btn_login.setVisibility(View.VISIBLE);
                    }
                } else {
                    btn_login.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this , response.message() , Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                call.cancel();
                // Every path makes the button visible again, so a failed attempt can be retried.
                btn_login.setVisibility(View.VISIBLE);
                Toast.makeText(LoginActivity.this , t.getMessage() , Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveSession(int id, String name, String token, String type){
        // The email is taken from the field, untrimmed, not from the response. checkSession()
        // reads it back to prefill the field.
        SharedPreferenceSource.setEmail(getApplicationContext(), Objects.requireNonNull(tiet_emailAddress.getText()).toString());
        SharedPreferenceSource.setId(getApplicationContext(), id);
        SharedPreferenceSource.setName(getApplicationContext(), name);
        SharedPreferenceSource.setIsLogIn(getApplicationContext(), true);
        SharedPreferenceSource.setToken(getApplicationContext(), token);
        SharedPreferenceSource.setType(getApplicationContext(),type);
    }

    /**
     * If the logged-in flag is set, this screen is skipped. Otherwise any email saved by an
     * earlier successful login goes back into the field.
     */
    private void checkSession(){
        if(SharedPreferenceSource.getIsLogIn(getApplicationContext())){
            startActivity(new Intent(this,SplashActivity.class));
            finish();
        }else{
            if(!SharedPreferenceSource.getEmail(getApplicationContext()).equalsIgnoreCase("")){
                tiet_emailAddress.setText(SharedPreferenceSource.getEmail(getApplicationContext()));
            }
        }
    }

    private void forgotPassword(Context context){
        tv_forgotPassword.setOnClickListener(view -> {
            startActivity(new Intent(context, ForgetPasswordActivity.class));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the connectivity task so it does not keep running after the activity is gone.
        timer.cancel();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // A second press within the 2000 ms window falls through to the default back handling,
            // which finishes the activity.
            super.onBackPressed();
        }else{
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }
}
