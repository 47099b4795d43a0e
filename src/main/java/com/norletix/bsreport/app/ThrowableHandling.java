package com.norletix.bsreport.app;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import com.norletix.bsreport.interfaces.MainInterface;
import com.norletix.bsreport.interfaces.api;
import com.norletix.bsreport.interfaces.url;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ThrowableHandling {
    private static Retrofit retrofit;
    // The handler installed here last, and the one that was in place before it.
    private static Thread.UncaughtExceptionHandler installed, previous;

    // error handling
    public static Object mainClass(Activity context) {
        // Replaces the process-wide default handler and hands each exception on to the one that was
        // in place before (on a device the one that ends the process), once the report is sent
        // off. Only e.getMessage() is sent, not the stack trace.
        if (Thread.getDefaultUncaughtExceptionHandler() != installed) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
        }
        installed = (thread, e) -> {
            retrofit = api.getRetrofit(url.URL);
            MainInterface mInterface = retrofit.create(MainInterface.class);
            // When nothing is stored, the report goes out with id "0" and an empty token.
            Call<com.norletix.bsreport.data.another.ThrowableHandling> reportCall = mInterface.sendThrowable(String.valueOf(SharedPreferenceSource.getId(context.getApplicationContext())), String.valueOf(SharedPreferenceSource.getToken(context.getApplicationContext())), e.getMessage());
            reportCall.enqueue(new Callback<com.norletix.bsreport.data.another.ThrowableHandling>() {
                @Override
                public void onResponse(Call<com.norletix.bsreport.data.another.ThrowableHandling> call, Response<com.norletix.bsreport.data.another.ThrowableHandling> response) {
                    Log.d("Response.body", "onResponse:" + response.message().toString());
                }

                @Override
                public void onFailure(Call<com.norletix.bsreport.data.another.ThrowableHandling> call, Throwable t) {
                    // A failed upload of the report logs the user out.
                    GeneralHelper.logout(context);
                }
            });
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(installed);
        return true;
    }

    // for using by specific method
    public static Object message(Exception e, String page) {
        // Never returns normally. It always throws, carrying the device model, page and the
        // message of e, but not e itself as the cause.
        throw new RuntimeException("Device : " + Build.MODEL + "\nPage: " + page + "\nError: " + e.getMessage());
    }
}
