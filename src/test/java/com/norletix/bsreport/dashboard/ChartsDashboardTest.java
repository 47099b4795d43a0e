/*
 * Robolectric tests that log in as admin, open the charts dashboard from the navigation drawer,
 * and compare its summary total, pie slice counts and by-month tables with figures recomputed from
 * data.json through HomeDashboardTest's helpers. The static helpers read TableLayout cells and
 * PieChart entries straight from an activity's view tree, and charts() is the entry point of the
 * first test. Failures are produced by putting a path and HTTP status into server.failing, which
 * is cleared before the next step so that step gets normal answers again. Each test ends by
 * setting a stale token through SharedPreferenceSource and checking that the app falls back to
 * LoginActivity with the stored id reset to 0.
 */
package com.norletix.bsreport.dashboard;

import static com.norletix.bsreport.dashboard.HomeDashboardTest.data;
import static com.norletix.bsreport.dashboard.HomeDashboardTest.netSales;
import static com.norletix.bsreport.dashboard.HomeDashboardTest.shown;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norletix.bsreport.AppTestBase;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.dashboard.ArPrincipalByMonthActivity;
import com.norletix.bsreport.ui.dashboard.InventoryPrincipalByMonthActivity;
import com.norletix.bsreport.ui.dashboard.SalesByMonthActivity;

import org.junit.Test;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** J6: the charts dashboard (DashboardFragment), reached from the drawer, and its three by-month screens. */
public class ChartsDashboardTest extends AppTestBase {

    /**
     * Reads the text of column col in row row of a TableLayout. Row 0 is the header in the tables
     * checked here, so data rows start at 1. Every row must be a TableRow whose cells are
     * TextViews, or the casts throw.
     */
    static String cell(Activity a, int table, int row, int col) {
        TableLayout t = a.findViewById(table);
        return ((TextView) ((TableRow) t.getChildAt(row)).getChildAt(col)).getText().toString();
    }

    /**
     * Counts every child row, header included, so a table of four principals gives 5.
     */
    static int rows(Activity a, int table) {
        return ((TableLayout) a.findViewById(table)).getChildCount();
    }

    static int columns(Activity a, int table) {
        TableLayout t = a.findViewById(table);
        // An empty table reports 0 instead of failing on getChildAt(0). Otherwise the header row's
        // cell count is the column count, e.g. Principals, Total and three months give 5.
        return t.getChildCount() == 0 ? 0 : ((TableRow) t.getChildAt(0)).getChildCount();
    }

    static int slices(Activity a, int chart) {
        PieChart c = a.findViewById(chart);
        // A chart without data yet counts as 0 slices, so waitFor can poll it before the response
        // arrives.
        return c.getData() == null ? 0 : c.getData().getEntryCount();
    }

    /** Principals ("id - name") by net sales over the days ago range, largest first, with their totals. */
    static List<String[]> principalsBySales(long days) {
        // For each principal in data.json, the label is "id - name" and the value is netSales over
        // days 0..days ago, restricted to that principal_id.
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : data().getAsJsonArray("principals")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            out.add(new String[]{id + " - " + e.getAsJsonObject().get("name").getAsString(),
                    String.valueOf(netSales(0, days, x -> x.get("principal_id").getAsString().equals(id)))});
        }
        // Comparing y against x sorts descending. Totals stay in Double.toString form such as
        // "700000.0", because the table cells are compared with exactly that text.
        out.sort((x, y) -> Double.compare(Double.parseDouble(y[1]), Double.parseDouble(x[1])));
        return out;
    }

    MainActivity charts() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.main, 0);
        // The dashboard counts as open once its sales-by-month table exists in the activity's view
        // tree.
        waitFor("charts dashboard", () -> main.findViewById(R.id.tbl_salesByMonth) != null);
        return main;
    }

    @Test
    public void chartsDashboardShowsTheMonthAndEachViewAllOpensItsScreen() {
        MainActivity main = charts();
        // monthDays is the number of days since the 1st of this month, so days_ago 0..monthDays
        // covers the 1st through today; on the 15th it is 14. threeMonths reaches back to the 1st
        // of the month two months earlier, so it covers this month and the two before it.
        long monthDays = LocalDate.now().getDayOfMonth() - 1, threeMonths = ChronoUnit.DAYS.between(LocalDate.now().withDayOfMonth(1).minusMonths(2), LocalDate.now());
        waitFor("summary, pies and tables", () -> shown(main, R.id.tv_total_summary_salesByPrincipals) && slices(main, R.id.pc_sales_by_principal) > 0
                && rows(main, R.id.tbl_salesByMonth) > 0 && rows(main, R.id.tbl_arPrincipalByMonth) > 0 && rows(main, R.id.tbl_inventoryPrincipalByMonth) > 0);
        // The summary shows the whole part of net sales with US grouping, e.g. 2042500.0 becomes
        // "2,042,500". The long cast drops any fraction.
        assertEquals(NumberFormat.getInstance(Locale.US).format((long) netSales(0, monthDays, x -> true)), HomeDashboardTest.text(main, R.id.tv_total_summary_salesByPrincipals));
        int branches = 0, principals = 0;
        // Only B01 and B02 are checked, and a branch gets a slice only when its net sales this
        // month are not zero.
        for (String b : new String[]{"B01", "B02"}) if (netSales(0, monthDays, x -> x.get("branch_id").getAsString().equals(b)) != 0) branches++;
        // A principal whose total is exactly "0.0" gets no slice in the principal pie.
        for (String[] p : principalsBySales(monthDays)) if (!p[1].equals("0.0")) principals++;
        assertEquals(branches, slices(main, R.id.pc_branches));
        assertEquals(principals, slices(main, R.id.pc_sales_by_principal));
        assertEquals(Color.BLACK, ((PieChart) main.findViewById(R.id.pc_branches)).getData().getDataSet().getValueTextColor());

        // Sales table, 3 months: header Principals, Total and the months; the 4 principals by total.
        List<String[]> expected = principalsBySales(threeMonths);
        // Four principals plus the header give 5 rows, and Principals, Total and three months give
        // 5 columns. The last column, index 4, is headed with the current month in "MMM yyyy"
        // form.
        assertEquals(5, rows(main, R.id.tbl_salesByMonth));
        assertEquals(5, columns(main, R.id.tbl_salesByMonth));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.US)), cell(main, R.id.tbl_salesByMonth, 0, 4));
        for (int i = 0; i < 4; i++) {
            assertEquals(expected.get(i)[0], cell(main, R.id.tbl_salesByMonth, i + 1, 0));
            assertEquals(expected.get(i)[1], cell(main, R.id.tbl_salesByMonth, i + 1, 1));
        }
        // AR, SI: P03 remains 967,698 of which 123,765 is 0-30, 233,766 31-60 and 610,167 above 60 days overdue.
        assertEquals("P03 - Gamma Care", cell(main, R.id.tbl_arPrincipalByMonth, 1, 0));
        // The AR row's cells 1 to 5 are joined with "|", so a single assertion covers the total
        // and every bucket.
        assertEquals("967698.0|0.0|123765.0|233766.0|610167.0", String.join("|", cell(main, R.id.tbl_arPrincipalByMonth, 1, 1), cell(main, R.id.tbl_arPrincipalByMonth, 1, 2),
                cell(main, R.id.tbl_arPrincipalByMonth, 1, 3), cell(main, R.id.tbl_arPrincipalByMonth, 1, 4), cell(main, R.id.tbl_arPrincipalByMonth, 1, 5)));
        // Inventory: P03 holds 4,993,500 now, which is also this month's column.
        assertEquals("P03 - Gamma Care", cell(main, R.id.tbl_inventoryPrincipalByMonth, 1, 0));
        assertEquals("4993500.0", cell(main, R.id.tbl_inventoryPrincipalByMonth, 1, 1));
        // Column 4 is the current month, so it must equal the present stock in column 1.
        assertEquals("4993500.0", cell(main, R.id.tbl_inventoryPrincipalByMonth, 1, 4));

        main.findViewById(R.id.tv_viewAll_salesByMonth).performClick();
        SalesByMonthActivity sales = follow(main, SalesByMonthActivity.class);
        waitFor("sales by month", () -> rows(sales, R.id.tbl_salesByMonth) == 5);
        assertEquals("Sales By Month", sales.getTitle().toString());
        ((Spinner) sales.findViewById(R.id.s_salesByMonth)).setSelection(1);
        // Spinner position 1 widens the table to six months: two fixed columns plus six gives 8.
        waitFor("6 months", () -> columns(sales, R.id.tbl_salesByMonth) == 8);
        // An HTTP error status shows the retry view, on each by-month screen.
        server.failing.put("dashboard/sales/by_principals", 500);
        ((Spinner) sales.findViewById(R.id.s_salesByMonth)).setSelection(2);
        // Both conditions are needed: the retry view is shown and the loading indicator is hidden
        // again after the error.
        waitFor("sales error", () -> shown(sales, R.id.ll_try_again_salesByMonth) && !shown(sales, R.id.p_loading_salesByMonth));
        server.failing.clear();

        main.findViewById(R.id.tv_viewAll_inventoryPrincipalByMonth).performClick();
        InventoryPrincipalByMonthActivity inv = follow(main, InventoryPrincipalByMonthActivity.class);
        waitFor("inventory by month", () -> rows(inv, R.id.tbl_inventoryPrincipalByMonth) == 5);
        assertEquals("Inventory Principal By Month", inv.getTitle().toString());
        ((Spinner) inv.findViewById(R.id.s_inventoryPrincipalByMonth)).setSelection(2);
        // Position 2 gives twelve months, so 14 columns. The last column, 13, is the current month
        // and matches the present stock.
        waitFor("12 months", () -> columns(inv, R.id.tbl_inventoryPrincipalByMonth) == 14);
        assertEquals("4993500.0", cell(inv, R.id.tbl_inventoryPrincipalByMonth, 1, 13));
        server.failing.put("dashboard/inventory/by_principals", 500);
        ((Spinner) inv.findViewById(R.id.s_inventoryPrincipalByMonth)).setSelection(1);
        waitFor("inventory error", () -> shown(inv, R.id.ll_try_again_inventoryPrincipalByMonth) && !shown(inv, R.id.p_loading_inventoryPrincipalByMonth));
        server.failing.clear();

        // Credit notes: P04 251,970 not yet due, then P02; the AR screen opens on the same type.
        ((Spinner) main.findViewById(R.id.s_arByMonth)).setSelection(1);
        // With CN selected, the table has the header plus two principal rows, and P04 comes first.
        waitFor("AR CN", () -> rows(main, R.id.tbl_arPrincipalByMonth) == 3 && cell(main, R.id.tbl_arPrincipalByMonth, 1, 0).startsWith("P04"));
        assertEquals("251970.0", cell(main, R.id.tbl_arPrincipalByMonth, 1, 2));
        assertEquals("an empty bucket reads 0", "0.0", cell(main, R.id.tbl_arPrincipalByMonth, 1, 3));
        main.findViewById(R.id.tv_viewAll_arPrincipalByMonth).performClick();
        ArPrincipalByMonthActivity ar = follow(main, ArPrincipalByMonthActivity.class);
        waitFor("AR by month", () -> rows(ar, R.id.tbl_arPrincipalByMonth) == 3);
        assertEquals("AR Principal By Month", ar.getTitle().toString());
        // The AR screen's spinner shows "CN" without being set here, because it takes the type
        // chosen on the dashboard.
        assertEquals("CN", ((Spinner) ar.findViewById(R.id.s_arPrincipalByMonth)).getSelectedItem());
        assertEquals("P02 - Beta Drinks", cell(ar, R.id.tbl_arPrincipalByMonth, 2, 0));
        server.failing.put("dashboard/ar/by_principals", 500);
        ((Spinner) ar.findViewById(R.id.s_arPrincipalByMonth)).setSelection(0);
        waitFor("AR error", () -> shown(ar, R.id.ll_try_again_arPrincipalByMonth) && !shown(ar, R.id.p_loading_arPrincipalByMonth));
        server.failing.clear();

        // A token the server no longer knows ends the session on a by-month screen: back to Login.
        SharedPreferenceSource.setToken(sales, "stale");
        ((Spinner) sales.findViewById(R.id.s_salesByMonth)).setSelection(0);
        // The selection reloads with the stale token, and follow waits until LoginActivity starts.
        follow(sales, LoginActivity.class);
        // An id of 0 shows that the stored session was cleared.
        assertEquals(0, SharedPreferenceSource.getId(sales));
    }

    @Test
    public void retriesReloadAPieAndATableAndAnEndedSessionLogsOut() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // The branches get no answer and the month total an HTTP error: each shows its retry.
        server.failing.put("sales/branches", 0);
        // The branches call and the month total are made to fail in two different ways before the
        // dashboard opens.
        server.failing.put("sales/branches_total", 500);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.main, 0);
        waitFor("branch and total failures", () -> shown(main, R.id.ll_try_again_branches) && !shown(main, R.id.p_loading_branches)
                && shown(main, R.id.ib_total_summary_salesByPrincipals));
        // Switching from no answer to status 500 runs the branches retry through the HTTP error
        // path as well.
        server.failing.put("sales/branches", 500);
        main.findViewById(R.id.ll_try_again_branches).performClick();
        waitFor("branch error status", () -> shown(main, R.id.ll_try_again_branches) && !shown(main, R.id.p_loading_branches));

        // Once the branches load, the pie and the tables that fail show their retries.
        server.failing.remove("sales/branches");
        server.failing.put("dashboard/ar/by_principals", 500);
        // Removing principals from the server data makes the principal pie and the sales table
        // fail. The removed element is kept so it can be restored below.
        JsonElement principals = server.data.remove("principals");
        main.findViewById(R.id.ll_try_again_branches).performClick();
        // Branch slices above 0 prove that the branches loaded even though the other parts failed.
        waitFor("failures", () -> shown(main, R.id.ll_try_again_salesByPrincipal) && shown(main, R.id.ll_try_again_salesByMonth)
                && shown(main, R.id.ll_try_again_arPrincipalByMonth) && slices(main, R.id.pc_branches) > 0);
        server.data.add("principals", principals);
        server.failing.clear();
        // Failures are cleared and principals restored first, so each retry click below reloads
        // successfully. A single wait covers all four reloads.
        main.findViewById(R.id.ll_try_again_salesByPrincipal).performClick();
        main.findViewById(R.id.ll_try_again_salesByMonth).performClick();
        main.findViewById(R.id.ll_try_again_arPrincipalByMonth).performClick();
        main.findViewById(R.id.ib_total_summary_salesByPrincipals).performClick();
        waitFor("reloaded", () -> slices(main, R.id.pc_sales_by_principal) > 0 && rows(main, R.id.tbl_salesByMonth) == 5
                && rows(main, R.id.tbl_arPrincipalByMonth) > 0 && shown(main, R.id.tv_total_summary_salesByPrincipals));

        SharedPreferenceSource.setToken(main, "stale");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.main, 0);
        // Reopening the dashboard with the stale token is enough to send the app to Login.
        follow(main, LoginActivity.class);
        assertEquals(0, SharedPreferenceSource.getId(main));
    }
}
