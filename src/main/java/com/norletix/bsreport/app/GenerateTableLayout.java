/*
 * Fills an Android TableLayout with one row per principal for three dashboard reports: sales by
 * month, inventory by month and receivables by age. Each method first empties the table. On the
 * first pass of its loop it builds a bold header row and adds it before the first data row, so the
 * header always sits on top. For the two monthly reports, the month columns come from iterating
 * the first principal's map. Every later row adds its cells in its own map's iteration order, so
 * columns only line up when all maps hold the same keys in the same order.
 */
package com.norletix.bsreport.app;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.norletix.bsreport.data.dashboard.ArByMonth.ArPrincipalByMonthData;
import com.norletix.bsreport.data.dashboard.InventoryByMonth.InventoryPrincipalByMonthData;
import com.norletix.bsreport.data.dashboard.InventoryByMonth.MonthlyInventory;
import com.norletix.bsreport.data.dashboard.SalesByMonth.MonthlySales;
import com.norletix.bsreport.data.dashboard.SalesByMonth.SalesByMonthData;

import java.util.ArrayList;
import java.util.Map;

public class GenerateTableLayout {

    /**
     * Builds the sales table, where each data row holds the principal label, its overall total,
     * then one cell per month entry. For two principals with three months each, the table ends
     * with three rows: a five-cell header (Principals, Total and three month keys) and two data
     * rows of five cells each. An empty list leaves the table empty, with no header row at all.
     */
    public static void salesByMonthPrincipal(Activity context, ArrayList<SalesByMonthData> data, TableLayout tl) {
        // Clearing first lets the method be called again on the same table without stacking the
        // old rows under the new ones.
        tl.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TableRow row = new TableRow(context);
            // A header row is created on every pass, but only the one from the first pass is ever
            // added to the table; the later ones are discarded.
            TableRow rowHeader = new TableRow(context);
            TextView tvPrincipal = new TextView(context);
            tvPrincipal.setText(data.get(i).getPrincipal_id() + " - " + data.get(i).getPrincipal_name());
            // setPaddingRelative takes pixels in start, top, end, bottom order, so start and end
            // swap sides in right-to-left layouts.
            tvPrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvPrincipal);
            TextView tvTotalValuePrincipal = new TextView(context);
            tvTotalValuePrincipal.setText(String.valueOf(data.get(i).getTotal_amount()));
            tvTotalValuePrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvTotalValuePrincipal);
            // The header is attached before the month loop runs, yet the loop can still append
            // month headers to it, because it is the same row object that is already in the table.
            if (i == 0) {
                TextView tvHeader = new TextView(context);
                tvHeader.setText("Principals");
                tvHeader.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeader.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeader);
                TextView tvHeaderTotal = new TextView(context);
                tvHeaderTotal.setText("Total");
                tvHeaderTotal.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderTotal.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderTotal);
                // Added here, ahead of the data row that is added at the end of this pass, so the
                // header stays the top row.
                tl.addView(rowHeader);
            }
            // The order in which the map returns its entries sets the order of the month columns,
            // both for the header cells and for the value cells.
            for (Map.Entry<String, MonthlySales> monthEntry : data.get(i).getMonthly_sales().entrySet()) {
                TextView tvValueTotal = new TextView(context);
                tvValueTotal.setText(String.valueOf(monthEntry.getValue().getTotal_amount()));
                tvValueTotal.setPaddingRelative(8, 4, 8, 4);

                // Only the first principal's keys become month headers, so a month present only in
                // a later principal's map gets a value cell with no header above it.
                if (i == 0) {
                    TextView tvHeaderDate = new TextView(context);
                    tvHeaderDate.setText(monthEntry.getKey());
                    tvHeaderDate.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    tvHeaderDate.setPaddingRelative(8, 4, 8, 4);
                    rowHeader.addView(tvHeaderDate);
                }
                row.addView(tvValueTotal);
            }
            // Each data row goes in after the header, so the first principal's row is the second
            // row of the table.
            tl.addView(row);
        }
    }

    /**
     * Same layout as the sales table, but the second column is the principal's on-hand value under
     * the header "Now", and the monthly cells show each month's inventory value.
     */
    public static void inventoryPrincipalByMonth(Activity context, ArrayList<InventoryPrincipalByMonthData> data, TableLayout tl) {
        tl.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TableRow row = new TableRow(context);
            TableRow rowHeader = new TableRow(context);
            TextView tvPrincipal = new TextView(context);
            tvPrincipal.setText(data.get(i).getPrincipal_id() + " - " + data.get(i).getPrincipal_name());
            tvPrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvPrincipal);
            TextView tvTotalValuePrincipal = new TextView(context);
            tvTotalValuePrincipal.setText(String.valueOf(data.get(i).getOnhand_value()));
            tvTotalValuePrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvTotalValuePrincipal);
            if (i == 0) {
                TextView tvHeader = new TextView(context);
                tvHeader.setText("Principals");
                tvHeader.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeader.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeader);
                TextView tvHeaderTotal = new TextView(context);
                tvHeaderTotal.setText("Now");
                tvHeaderTotal.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderTotal.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderTotal);
                tl.addView(rowHeader);
            }
            // As in the sales table, only the first principal's month keys become headers, and
            // each row's cells follow its own map's order.
            for (Map.Entry<String, MonthlyInventory> monthEntry : data.get(i).getMonthly_inventory().entrySet()) {
                TextView tvValueTotal = new TextView(context);
                tvValueTotal.setText(String.valueOf(monthEntry.getValue().getValue()));
                tvValueTotal.setPaddingRelative(8, 4, 8, 4);

                if (i == 0) {
                    TextView tvHeaderDate = new TextView(context);
                    tvHeaderDate.setText(monthEntry.getKey());
                    tvHeaderDate.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    tvHeaderDate.setPaddingRelative(8, 4, 8, 4);
                    rowHeader.addView(tvHeaderDate);
                }
                row.addView(tvValueTotal);
            }
            tl.addView(row);
        }
    }

    /**
     * Builds the receivables table with a fixed set of columns instead of a per-month map. The
     * columns are the principal label, then five amounts read from the getters in the order
     * remaining, current, 0 to 30, 31 to 60 and above 60. The header cells are added in the same
     * order, so a new column needs a value cell and a header cell at matching positions.
     */
    public static void arByMonthPrincipal(Activity context, ArrayList<ArPrincipalByMonthData> data, TableLayout tl) {
        tl.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            TableRow row = new TableRow(context);
            TableRow rowHeader = new TableRow(context);
            TextView tvPrincipal = new TextView(context);
            tvPrincipal.setText(data.get(i).getPrincipal_id() + " - " + data.get(i).getPrincipal_name());
            tvPrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvPrincipal);
            TextView tvAmountRemainingARPrincipal = new TextView(context);
            tvAmountRemainingARPrincipal.setText(String.valueOf(data.get(i).getAmount_remaining()));
            tvAmountRemainingARPrincipal.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvAmountRemainingARPrincipal);
            TextView tvAmountRemainingCurrent = new TextView(context);
            tvAmountRemainingCurrent.setText(String.valueOf(data.get(i).getAmount_remaining_current()));
            tvAmountRemainingCurrent.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvAmountRemainingCurrent);
            TextView tvAmountRemaining0To30 = new TextView(context);
            tvAmountRemaining0To30.setText(String.valueOf(data.get(i).getAmount_remaining_0_to_30()));
            tvAmountRemaining0To30.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvAmountRemaining0To30);
            TextView tvAmountRemaining31To60 = new TextView(context);
            tvAmountRemaining31To60.setText(String.valueOf(data.get(i).getAmount_remaining_31_to_60()));
            tvAmountRemaining31To60.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvAmountRemaining31To60);
            TextView tvAmountRemainingAbove60 = new TextView(context);
            tvAmountRemainingAbove60.setText(String.valueOf(data.get(i).getAmount_remaining_above_60()));
            tvAmountRemainingAbove60.setPaddingRelative(16, 4, 16, 4);
            row.addView(tvAmountRemainingAbove60);
            // The header row has six cells, one per column above, and is built only for the first
            // principal.
            if (i == 0) {
                TextView tvHeader = new TextView(context);
                tvHeader.setText("Principals");
                tvHeader.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeader.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeader);
                TextView tvHeaderRemainingAmount = new TextView(context);
                tvHeaderRemainingAmount.setText("Remaining Amount");
                tvHeaderRemainingAmount.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderRemainingAmount.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderRemainingAmount);
                TextView tvHeaderAmountRemainingCurrent = new TextView(context);
                tvHeaderAmountRemainingCurrent.setText("Amount Remaining Current");
                tvHeaderAmountRemainingCurrent.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderAmountRemainingCurrent.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderAmountRemainingCurrent);
                TextView tvHeaderAmountRemaining0To30 = new TextView(context);
                tvHeaderAmountRemaining0To30.setText("Amount Remaining 0 to 30");
                tvHeaderAmountRemaining0To30.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderAmountRemaining0To30.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderAmountRemaining0To30);
                TextView tvHeaderAmountRemaining31To60 = new TextView(context);
                tvHeaderAmountRemaining31To60.setText("Amount Remaining 30 to 60");
                tvHeaderAmountRemaining31To60.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderAmountRemaining31To60.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderAmountRemaining31To60);
                TextView tvHeaderAmountRemainingAbove60 = new TextView(context);
                tvHeaderAmountRemainingAbove60.setText("Amount Remaining Above 60");
                tvHeaderAmountRemainingAbove60.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                tvHeaderAmountRemainingAbove60.setPaddingRelative(8, 4, 8, 4);
                rowHeader.addView(tvHeaderAmountRemainingAbove60);
                tl.addView(rowHeader);
            }
            // There is no month loop here, so each data row always has exactly six cells.
            tl.addView(row);
        }
    }
}
