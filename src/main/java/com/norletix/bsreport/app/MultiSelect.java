/*
 * Keeps one shared multi-choice selection in static fields and shows it as an AlertDialog bound to
 * a TextView. set must run first: it loads the labels and ids into parallel arrays and starts with
 * every item checked. While the dialog is open, itemsList holds the sorted indices of checked
 * items, and the dialog writes check marks into selectedItems. The OK, Check All and Clear all
 * buttons turn that state into the TextView text and the comma-joined ids in itemId.
 */
package com.norletix.bsreport.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiSelect {
    public static String item;
    /**
     * Indices into items and itemsId, kept in ascending order so labels and ids are joined in list
     * order.
     */
    public static ArrayList<Integer> itemsList = new ArrayList<Integer>();
    public static String itemId;
    public static ArrayList<String> itemListId = new ArrayList<String>();
    static String[] items;
    static String[] itemsId;
    static boolean[] selectedItems;

    public static Object set(List<String> arrayList,
                             List<String> arrayListId, TextView tvMultiselect) {
        // The two lists are read by shared index, so arrayListId needs at least as many entries as
        // arrayList.
        items = arrayList.toArray(new String[arrayList.size()]);
        itemsId = arrayListId.toArray(new String[arrayListId.size()]);
        selectedItems = new boolean[arrayList.size()];

        checkAll(tvMultiselect);
        return null;
    }

    /**
     * builder.show does not wait for the user, so the returned value is whatever item holds when
     * the dialog opens; the choice itself is read later from itemId and the TextView.
     */
    public static String show(Activity context, String title, TextView tvMultiselect) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMultiChoiceItems(items, selectedItems, (dialog, which, isChecked) -> {
            if (isChecked) {
                itemsList.add(which);
                // Sorting ArrayList AS soon As it changes
                Collections.sort(itemsList);
            } else {
                // indexOf boxes which, and its int result makes this call the remove-by-position
                // overload rather than remove-by-value.
                itemsList.remove(itemsList.indexOf(which));
            }

        }).setPositiveButton("OK", (dialog, which) -> {

            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilderId = new StringBuilder();
            StringBuilder shortLabelBuilder = new StringBuilder();
            int checkedCount = 0;

            // With nothing checked, OK changes neither the text nor itemId.
            if (itemsList.size() > 0) {
                for (int ii = 0; ii < selectedItems.length; ii++) {
                    if (selectedItems[ii]) {
                        checkedCount = checkedCount + 1;
                    }
                }
                // When every box is checked, the result is shown as All and itemId is null rather
                // than a list of every id.
                if (selectedItems.length != checkedCount) {
                    for (int i = 0; i < itemsList.size(); i++) {
                        stringBuilder.append(items[itemsList.get(i)]);
                        stringBuilderId.append(itemsId[itemsList.get(i)]);
                        if (i != itemsList.size() - 1) {
                            stringBuilder.append(", ");
                            stringBuilderId.append(",");
                        }
                        item = stringBuilder.toString();
                        itemId = stringBuilderId.toString();
                        // Keeps the first three labels, each followed by a comma; with five
                        // checked labels A to E the text becomes "A, B, C,  2 more+".
                        if (i < 3) {
                            shortLabelBuilder.append(items[itemsList.get(i)]);
                            shortLabelBuilder.append(", ");
                        }
                    }
                    if (itemsList.size() <= 3) {
                        tvMultiselect.setText(item);
                    } else {
                        tvMultiselect.setText(shortLabelBuilder + " " + (itemsList.size() - 3) + " more+");
                    }
                } else {
                    item = "All";
                    itemId = null;
                    tvMultiselect.setText(item);
                }
            }
            // item is cleared after OK in every case, while itemId keeps the result.
            item = "";
        }).setNegativeButton("Check All", (dialog, which) -> {
            checkAll(tvMultiselect);
            item = "";
        }).setNeutralButton("Clear all", (dialog, which) -> {
            clearAll(tvMultiselect);
            dialog.dismiss();
        });
        builder.show();
        return item;
    }

    private static void checkAll(TextView tvMultiselect) {
        itemsList.clear();
        itemId = null;
        item = null;
        for (int i = 0; i < items.length; i++) {
            selectedItems[i] = true;
            itemsList.add(i);
        }
        tvMultiselect.setText("All");
    }

    private static void clearAll(TextView tvMultiselect) {
        for (int i = 0; i < items.length; i++) {
            selectedItems[i] = false;
        }
        itemsList.clear();
        item = "";
        itemId = null;
        tvMultiselect.setText(item);
    }

}
