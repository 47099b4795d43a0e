/*
 * Wraps one private SharedPreferences file holding session and screen settings: login flag, user
 * id, name, email, token, type and two spinner positions. Each setter opens an editor, writes one
 * key and calls apply. apply updates memory at once and writes to disk in the background, so a
 * getter called right after sees the new value. Getters return a fixed default when a key is
 * missing.
 */
package com.norletix.bsreport.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.norletix.bsreport.ui.LoginActivity;

public class SharedPreferenceSource {

    /**
     * File name passed to getSharedPreferences; values saved under a different name are not read
     * back.
     */
    public static final String my_shared_preferences = "my_shared_preferences";
    public static final String TAG_IS_LOG_IN = "IS_LOG_IN";
    public static final String TAG_NAME = "NAME";
    public static final String TAG_EMAIL = "EMAIL";
    /**
     * These strings are the stored key names, so renaming one leaves values saved under the old
     * name unread.
     */
    public static final String TAG_TOKEN = "_token";
    public static final String TAG_ID = "ID";
    public static final String TAG_TYPE = "TYPE";
    public static final String TAG_RANGE_TYPE = "RANGE_TYPE";
    public static final String TAG_GROUP_DATE = "GROUP_DATE";

    /**
     * All accessors go through this, so they share one file opened in MODE_PRIVATE, which only
     * this app can read.
     */
    private static SharedPreferences getSharedPreference(Context context) {
        SharedPreferences data = context.getSharedPreferences(my_shared_preferences, Context.MODE_PRIVATE);
        if (data == null) {
            deleteAllSharedPreferences(context);
            Intent i = new Intent(context, LoginActivity.class);
            context.startActivity(i);
        }
        return data;
    }

    /**
     * Removes six keys in one apply. NAME and EMAIL stay stored, so getName and getEmail still
     * return their last values after this runs.
     */
    public static void deleteAllSharedPreferences(Context context) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();

        editor.remove(TAG_IS_LOG_IN);
        editor.remove(TAG_ID);
        editor.remove(TAG_TOKEN);
        editor.remove(TAG_TYPE);
        editor.remove(TAG_RANGE_TYPE);
        editor.remove(TAG_GROUP_DATE);
        editor.apply();
    }

    /** ID **/
    public static void setId(Context context, int value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(TAG_ID, value);
        Log.d("SharedPreferenceSource", "setEmail: " + value);
        editor.apply();
    }

    public static int getId(Context context) {
        // Returns 0 when no id was ever stored, or after deleteAllSharedPreferences has run.
        return getSharedPreference(context).getInt(TAG_ID, 0);
    }

    /** RANGE TYPE **/

    public static void setSpinnerRangeType(Context context, int value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(TAG_RANGE_TYPE, value);
        editor.apply();
    }

    public static int getSpinnerRangeType(Context context) {
        // Returns 6 when no range type is stored, and callers receive it as if it had been chosen.
        return getSharedPreference(context).getInt(TAG_RANGE_TYPE, 6);
    }

    /** GROUP DATE **/

    public static void setSpinnerGroupDate(Context context, int value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putInt(TAG_GROUP_DATE, value);
        editor.apply();
    }

    public static int getSpinnerGroupDate(Context context) {
        // Returns 1 when no group date is stored.
        return getSharedPreference(context).getInt(TAG_GROUP_DATE, 1);
    }

    /** EMAIL **/

    public static void setEmail(Context context, String value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(TAG_EMAIL, value);
        Log.d("SharedPreferenceSource", "setEmail: " + value);
        editor.apply();
    }

    public static String getEmail(Context context) {
        // A missing string key comes back as the empty string, not null.
        return getSharedPreference(context).getString(TAG_EMAIL, "");
    }

    /** NAME **/

    public static void setName(Context context, String value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(TAG_NAME, value);
        Log.d("SharedPreferenceSource", "setEmail: " + value);
        editor.apply();
    }

    public static String getName(Context context) {
        return getSharedPreference(context).getString(TAG_NAME, "");
    }

    /** TOKEN **/

    public static void setToken(Context context, String value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(TAG_TOKEN, value);
        // Only the event is logged here, not the token value.
        Log.d("SharedPreferenceSource", "setToken");
        editor.apply();
    }

    public static String getToken(Context context) {
        return getSharedPreference(context).getString(TAG_TOKEN, "");
    }

    /** IS LOG IN **/

    public static void setIsLogIn(Context context, boolean value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putBoolean(TAG_IS_LOG_IN, value);
        editor.apply();
    }

    public static Boolean getIsLogIn(Context context) {
        // Reports false when the flag was never set or was removed by deleteAllSharedPreferences.
        return getSharedPreference(context).getBoolean(TAG_IS_LOG_IN, false);
    }

    /** TYPE **/

    public static void setType(Context context, String value) {
        SharedPreferences.Editor editor = getSharedPreference(context).edit();
        editor.putString(TAG_TYPE, value);
        Log.d("SharedPreferenceSource", "setToken: " + value);
        editor.apply();
    }

    public static String getType(Context context) {
        return getSharedPreference(context).getString(TAG_TYPE, "");
    }
}
