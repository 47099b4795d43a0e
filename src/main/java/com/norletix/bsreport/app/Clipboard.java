/*
 * Places text on the system clipboard as a plain-text clip that carries the given tag as its
 * label.
 */
package com.norletix.bsreport.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Clipboard {

    public static Object copy(Activity activity, String tag, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(tag, text);
        clipboard.setPrimaryClip(clip);

        // The result is always true, boxed and returned as an Object.
        return true;
    }
}
