/*
 * Gates app startup. On each resume it checks connectivity every second and asks the server
 * whether the stored session token is still valid. If the token is rejected, preferences are
 * cleared and the user goes to login. If it is accepted, the role request and the version check
 * start together. A passed check, or a dismissed optional update, loads the filter data. A poll
 * then opens MainActivity once the filters and the role pages are both ready. The role fields are
 * shared between the role callback and the poll's Timer thread, and onPause cancels both timers.
 */
package com.norletix.bsreport.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.norletix.bsreport.R;
import com.norletix.bsreport.app.CheckInternet;
import com.norletix.bsreport.app.DataFilter;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.data.CheckUpdate;
import com.norletix.bsreport.data.another.Role;
import com.norletix.bsreport.data.another.Token;
import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SplashActivity extends AppCompatActivity {

    // Written by the role reply on the main thread, read by the filter poll on its Timer thread.
    private volatile String role_name;
    private volatile String[] role_pages;
    /**
     * Kept as fields so onPause can cancel them. dataFilterTimer is also cancelled and replaced by
     * each getDataFilter call, so only one filter poll runs at a time.
     */
    private Timer dataFilterTimer, internetTimer;
    /**
     * The update popup. It is kept so the tv_update click listener can show the same dialog again
     * after an urgent update.
     */
    private AlertDialog dialog;
    /**
     * Rebuilt by each request method from url.URL before it creates its MainInterface.
     */
    private Retrofit retrofit;
    private AppCompatButton btn_cancel_check_update, btn_update_check_update;
    private TextView tv_version_name_after, tv_version_name_before, tv_msg_check_update, tv_detail_check_update, tv_update, tv_loading;
    /**
     * Looked up in onResume. popupCheckVersion swaps p_loadData for tv_update when an update is
     * urgent.
     */
    private ProgressBar p_loadData;
    private AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }


    /**
     * Runs on every resume, not only on creation, so coming back to this screen repeats the whole
     * token, role and version sequence; onPause stops the timers of the last run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GeneralHelper.setStatusBarColor(this, R.color.white);
        // The view lookups and both checks are started from one single-thread executor. shutdown()
        // lets this one submitted task finish, and no further task can be queued.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> {

            p_loadData = findViewById(R.id.p_loadData);
            tv_update = findViewById(R.id.tv_update);

            // Connectivity polling starts before the token request, so it is already running while
            // the startup chain waits on replies.
            checkInternet();
            checkTokenAndCheckVersion();
        });
        executorService.shutdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Either timer can still be null. internetTimer exists only once the executor task has
        // run, and dataFilterTimer only once the version check passes or the update popup is
        // dismissed.
        if (internetTimer != null) {
            internetTimer.cancel();
        }
        if (dataFilterTimer != null) {
            dataFilterTimer.cancel();
        }
    }

    /**
     * Sends the installed versionCode to the server. A false status means a newer build exists and
     * opens the update popup. A true status goes on to filter loading. A failure is shown and
     * closes the splash, as nothing can go on without the check.
     */
    private void checkVersionAPK(String versionName, int versionCode) {
        Log.d("checkVersionAPK", "onResponse: Running");
        retrofit = api.getRetrofit(url.URL);
        MainInterface mainInterface = retrofit.create(MainInterface.class);
        // Sent as the stored user id in string form, the installed versionCode and the stored
        // token.
        Call<CheckUpdate> responseCall = mainInterface.getCheckUpdate(
                String.valueOf(SharedPreferenceSource.getId(this)),
                versionCode,
                SharedPreferenceSource.getToken(this)

        );
        responseCall.enqueue(new Callback<CheckUpdate>() {
            @Override
            public void onResponse(@NonNull Call<CheckUpdate> call, @NonNull Response<CheckUpdate> response) {
                // A non-successful response or a null body matches no branch, so filter loading
                // never starts from this call.
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().isStatus()) {
                        Toast.makeText(SplashActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        // The installed versionName becomes the "before" label and the server's
                        // version name the "after" label, each with a "v" prefix.
                        popupCheckVersion(response.body().getMsg(), response.body().getData().getDetail(), response.body().getData().getUrl(),
                                versionName, response.body().getData().getVersion_name(), response.body().getData().getName(), response.body().getData().isIs_urgent());
                    } else {
                        getDataFilter();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckUpdate> call, @NonNull Throwable t) {
                Log.d("checkVersionAPK", "onResponse: " + call);
                Log.d("checkVersionAPK", "onResponse: " + t);
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Builds the update popup from popup_check_update. Tapping outside does not close it. For an
     * urgent update the cancel button is hidden, and that button is the only path from the popup
     * to getDataFilter. The progress bar is hidden and tv_update, when tapped, reopens the popup.
     */
    private void popupCheckVersion(String msg, String detail, String url, String versionNameBefore, String versionNameAfter, String name, boolean is_urgent) {
        builder = new AlertDialog.Builder(this);
        final View contactPopupView = getLayoutInflater().inflate(R.layout.popup_check_update, null);

        btn_cancel_check_update = contactPopupView.findViewById(R.id.btn_cancel_check_update);
        btn_update_check_update = contactPopupView.findViewById(R.id.btn_update_check_update);
        tv_detail_check_update = contactPopupView.findViewById(R.id.tv_detail_check_update);
        tv_msg_check_update = contactPopupView.findViewById(R.id.tv_msg_check_update);
        tv_version_name_before = contactPopupView.findViewById(R.id.tv_version_name_before);
        tv_version_name_after = contactPopupView.findViewById(R.id.tv_version_name_after);


        builder.setView(contactPopupView);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        tv_version_name_before.setText("v" + versionNameBefore);
        tv_version_name_after.setText("v" + versionNameAfter);

        if (is_urgent) {
            btn_cancel_check_update.setVisibility(View.GONE);
            p_loadData.setVisibility(View.GONE);
            tv_update.setVisibility(View.VISIBLE);
            tv_update.setOnClickListener(view -> dialog.show());
        }
        dialog.show();

        // Skipping an optional update continues exactly as a true version status would.
        btn_cancel_check_update.setOnClickListener(view -> {
            dialog.dismiss();
            getDataFilter();
        });

        // Opens the server's download url in whatever app handles ACTION_VIEW. The popup stays
        // open behind it.
        btn_update_check_update.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });
    }

    /**
     * Fetches the role for the stored id and token. Success stores the role name and pages for the
     * filter poll. A non-successful response or a null body shows the HTTP message and closes the
     * splash, and so does a transport failure.
     */
    private void checkRole() {

        Log.d("SplashActivity", "get Role");

        Retrofit retrofit = api.getRetrofit(url.URL);
        MainInterface mainInterface = retrofit.create(MainInterface.class);
        Call<Role> responseCall = mainInterface.getRole(
                String.valueOf(SharedPreferenceSource.getId(this)),
                SharedPreferenceSource.getToken(this)
        );

        responseCall.enqueue(new Callback<Role>() {
            @Override
            public void onResponse(@NonNull Call<Role> call, @NonNull Response<Role> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("Splash Activity", "onResponse getMsg: " + response.body().getMsg());
                    Log.d("Splash Activity", "onResponse isStatus: " + response.body().isStatus());

                    // A false status leaves role_name and role_pages as they were: the menu can't
                    // be built, so the message is shown and the splash closes.
                    if (!response.body().isStatus()) {
                        Toast.makeText(SplashActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                        return;
                    }

                    // These assignments are what release the filter poll. The poll tests only
                    // role_pages, so a null role_name still lets MainActivity open.
                    role_name = response.body().getData().getRole_name();
                    role_pages = response.body().getData().getRole_pages();
                } else {
                    Toast.makeText(SplashActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<Role> call, @NonNull Throwable t) {
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * This starts the startup chain. A false status drops the session: the user goes to
     * LoginActivity and all shared preferences are wiped. A non-successful response or a null body
     * does nothing, and a failure shows a toast and closes the splash.
     */
    private void checkTokenAndCheckVersion() {

        Log.d("SplashActivity", "onResponse: Start Check Token");
        retrofit = api.getRetrofit(url.URL);
        MainInterface mainInterface = retrofit.create(MainInterface.class);
        Call<Token> responseCall = mainInterface.getCheckToken(
                String.valueOf(SharedPreferenceSource.getId(this)),
                SharedPreferenceSource.getToken(SplashActivity.this)
        );
        responseCall.enqueue(new Callback<Token>() {
            @Override
            public void onResponse(@NonNull Call<Token> call, @NonNull Response<Token> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (!response.body().isStatus()) {
                        // The login screen is started first, then the preferences are deleted,
                        // then the splash finishes.
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        SharedPreferenceSource.deleteAllSharedPreferences(SplashActivity.this);
                        finish();
                    } else {
                        // The role request and the version check run side by side, and neither
                        // waits for the other. role_name and role_pages stay null until the role
                        // reply has arrived; the filter poll waits for them.
                        checkRole();
                        try {
                            // Reads this app's own package info with flags 0. If the lookup
                            // throws, only the stack trace is printed, and the chain stops before
                            // the version check.
                            PackageInfo pInfo = SplashActivity.this.getPackageManager().getPackageInfo(SplashActivity.this.getPackageName(), 0);
                            checkVersionAPK(pInfo.versionName, pInfo.versionCode);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Token> call, @NonNull Throwable t) {
                Toast.makeText(SplashActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Clears the cached filters, starts loading them, then polls checkFilterData every 1000 ms,
     * starting at once. On the first true, once the role has arrived, it opens MainActivity with
     * the role extras. A poll left from an earlier run is cancelled first.
     */
    private void getDataFilter() {
        Log.d("getDataFilter", "getDataFilter: ");
        DataFilter.clearFilterData();
        DataFilter.getFilterData(this);
        if (dataFilterTimer != null) {
            dataFilterTimer.cancel();
        }
        // The new Timer is kept in a local as well, so the task cancels its own Timer even if
        // dataFilterTimer has since been replaced by a later call.
        Timer timer = new Timer();
        dataFilterTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread. Example: filters are ready at 1.2 s and the role reply
                // lands at 2.5 s. The ticks at 0, 1 and 2 s fail, and the tick at 3 s opens
                // MainActivity.
                if (DataFilter.checkFilterData() && role_pages != null) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("KEY_ROLE_NAME", role_name);
                    intent.putExtra("KEY_ROLE_PAGES", role_pages);

                    startActivity(intent);
                    // Cancelling after the first success stops later ticks, so MainActivity is
                    // started only once.
                    timer.cancel();
                    Log.d("SplashActivity", "Timer Finish");
                    finish();

                }
            }

        }, 0, 1000);
    }

    private void checkInternet() {
        HandlerThread handlerThread = new HandlerThread("CheckInternetThread");
        handlerThread.start();
        final Handler handler = new Handler(handlerThread.getLooper());
        new Runnable() {
            @Override
            public void run() {
                //Check Internet Connection logic
                CheckInternet.isNetworkAvailable(getApplicationContext(), SplashActivity.this);
                handler.postDelayed(this, 1000);
            }
        };

        // Runs isNetworkAvailable at once and then every 1000 ms on the Timer's own thread,
        // passing both the application context and this activity. onPause cancels it.
        internetTimer = new Timer();
        internetTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                CheckInternet.isNetworkAvailable(getApplicationContext(), SplashActivity.this);
            }
        }, 0, 1000);
    }

    /**
     * The empty body makes the back button do nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }
}
