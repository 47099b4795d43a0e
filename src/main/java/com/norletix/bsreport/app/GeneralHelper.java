/*
 * Shared activity and UI helpers: logging out to the login screen, setting up a toolbar and status
 * bar, setting a RelativeLayout's margins, switching layouts to vertical when a text wraps, and
 * shortening amounts with K, JT or M suffixes. setToolbar calls setStatusBarColor, and
 * changeLayoutHorizontalVertical calls setMarginRelativeLayout. The other helpers stand alone.
 */
package com.norletix.bsreport.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.norletix.bsreport.R;
import com.norletix.bsreport.ui.LoginActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GeneralHelper {

    public static void logout(Activity activity) {
        // Shared preferences are wiped before the login screen starts. finish then removes the
        // current activity, so back navigation does not return to it.
        SharedPreferenceSource.deleteAllSharedPreferences(activity);

        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void setToolbar(@NonNull final AppCompatActivity appCompatActivity, String title,
                                       @ColorRes int clr, Toolbar toolbar, Boolean optional) {
        setStatusBarColor(appCompatActivity, clr);

        appCompatActivity.setSupportActionBar(toolbar);
        appCompatActivity.setTitle(title);

        // optional is unboxed here, so it must not be null. Only when it is true does the toolbar
        // get a back arrow that calls onBackPressed.
        if (optional) {
            toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_new_24);
            toolbar.setNavigationOnClickListener(v -> appCompatActivity.onBackPressed());
        }
    }

    public static void setStatusBarColor(@NonNull final AppCompatActivity appCompatActivity,
                                         @ColorRes int colorId) {
        final Window window = appCompatActivity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(appCompatActivity, colorId));
        // setSystemUiVisibility replaces the whole flag set with just the light-status-bar flag,
        // which asks for dark status bar icons over the chosen color.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setMarginRelativeLayout(RelativeLayout relativeLayout, int left, int top, int right, int bottom) {
        // The cast requires the layout to sit in a parent whose layout params extend
        // MarginLayoutParams. Values are in pixels.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) relativeLayout.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        // Start and end are set to the same values as left and right, so the margins come out the
        // same in left-to-right and right-to-left layouts.
        layoutParams.setMarginStart(left);
        layoutParams.setMarginEnd(right);
        relativeLayout.setLayoutParams(layoutParams);
    }

    public static void changeLayoutHorizontalVertical (TextView mTextView, LinearLayout linearLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2) {
        // Posting defers the check until the text view has been laid out. Before layout,
        // getLineCount would still report zero.
        mTextView.post(() -> {
            // isSingleLine exists only from API 29, hence the version guard. When either this
            // branch or the line-count branch matches, the same changes follow: the row turns
            // vertical and each non-null RelativeLayout gets a bottom margin of 16.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (mTextView.isSingleLine()) {
                    if (linearLayout != null) {
                        linearLayout.setOrientation(LinearLayout.VERTICAL);
                    }

                    if (relativeLayout1 != null) {
                        setMarginRelativeLayout(relativeLayout1, 0, 0,0,16);
                    }

                    if (relativeLayout2 != null) {
                        setMarginRelativeLayout(relativeLayout2, 0, 0,0,16);
                    }
                }
            }

            if (mTextView.getLineCount() > 1) {
                if (linearLayout != null) {
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                }

                if (relativeLayout1 != null) {
                    setMarginRelativeLayout(relativeLayout1, 0, 0,0,16);
                }

                if (relativeLayout2 != null) {
                    setMarginRelativeLayout(relativeLayout2, 0, 0,0,16);
                }
            }
        });
    }

    /**
     * Commas are stripped, the value is made positive, and each divisor is tried from largest to
     * smallest. The first one whose quotient, truncated to two decimals, is at least 0.1 wins.
     * Examples: "150,000,000" gives 0.15 against 1e9 and becomes "0.15M". "1,250,000" gives 0.00
     * against 1e9 and 1.25 against 1e6, so it becomes "1.25JT". "-2,500" becomes "-2.50K". Input
     * that Double.parseDouble rejects throws NumberFormatException.
     */
    public static String convertToShortCurrency(String numbs) {
        String numbers = numbs.replace(",", "");

        String suffx = "";
        BigDecimal number = BigDecimal.valueOf(Double.parseDouble(numbers));

        boolean isNegative = (number.compareTo(BigDecimal.ZERO) < 0);
        if (isNegative) {
            number = number.multiply(BigDecimal.valueOf(-1));
        }

        if(number.divide(new BigDecimal(1000000000)).setScale(2, RoundingMode.DOWN).compareTo(new BigDecimal("0.1"))>= 0){
            number = number.divide(new BigDecimal(1000000000));
            suffx = "M";
            return (isNegative ? "-" : "") +number.setScale(2,RoundingMode.DOWN) + suffx;
        }else if(number.divide(new BigDecimal(1000000)).setScale(2, RoundingMode.DOWN).compareTo(new BigDecimal("0.1"))>= 0){
            number = number.divide(new BigDecimal(1000000));
            suffx = "JT";
            return (isNegative ? "-" : "") +number.setScale(2,RoundingMode.DOWN) + suffx;
        }else if(number.divide(new BigDecimal(1000)).setScale(2, RoundingMode.DOWN).compareTo(new BigDecimal("0.1"))>= 0){
            number = number.divide(new BigDecimal(1000));
            suffx = "K";
            return (isNegative ? "-" : "") +number.setScale(2,RoundingMode.DOWN) + suffx;
        }

        // Values below 100 fail every threshold, because 99 / 1000 truncates to 0.09. They come
        // back only without commas, for example "99".
        return numbers;
    }
}
