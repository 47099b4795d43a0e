/*
 * Reports whether the device has a connected active network, and shows or hides an activity's
 * no-internet banner to match through a TimerTask that can be scheduled to repeat. Each time the
 * task runs, it calls the static check on the UI thread, so the banner follows the latest state.
 */
package com.norletix.bsreport.app;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.norletix.bsreport.R;

import java.util.TimerTask;

public class CheckInternet {

    public static boolean isNetworkAvailable(final Context context, Context baseContext) {
        final ConnectivityManager conMgr = (ConnectivityManager) baseContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // No active network gives a null NetworkInfo. That case and a network that exists but is
        // not connected both yield false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static class isNetworkAvailable extends TimerTask {
        private final Context context;
        private final Activity activity;

        public isNetworkAvailable(Context context, Activity activity) {
            this.context = context;
            this.activity = activity;
        }

        @Override
        public void run() {
            // Timer tasks run on a background thread, so the view lookup and the visibility change
            // are posted to the UI thread.
            activity.runOnUiThread(() -> {
                FrameLayout fl_no_internet_access = activity.findViewById(R.id.fl_no_internet_access);

                // The activity's layout must contain fl_no_internet_access for this branch to
                // reach a view.
                if (CheckInternet.isNetworkAvailable(context.getApplicationContext(), context)) {
                    fl_no_internet_access.setVisibility(View.GONE);

                } else {
                    fl_no_internet_access.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
