/*
 * Robolectric tests of the home dashboard that MainActivity opens on: five figure cards (sales,
 * principals, customers, AR, inventory), each with a percentage against the previous period, and
 * three detail RecyclerViews. The static helpers text, shown, data and netSales are also imported
 * by ChartsDashboardTest. Expected values come either from netSales over data.json or from
 * hand-worked numbers noted beside the assertions. select() waits for a fresh request to a path
 * recorded in server.requests, so a wait cannot pass on values left from an earlier selection.
 * Empty data and failures are produced by editing server.data and server.failing, and the tests
 * restore or clear them before moving on.
 */
package com.norletix.bsreport.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norletix.bsreport.AppTestBase;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.GeneralHelper;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;

import org.junit.Test;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.Locale;

/** J5: the home dashboard (Dashboard2Fragment), MainActivity's first screen. */
public class HomeDashboardTest extends AppTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both return false. A missing view throws
        // instead.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Returns -1 while no adapter is set, so callers can tell "not bound yet" from an empty
        // list (0). The AR list, which may be empty, is therefore waited on with >= 0.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The text of a TextView in row i of a RecyclerView, laid out for reading. */
    static String cell(RecyclerView rv, int i, int id) {
        // Creates and binds a new ViewHolder of row i's view type, independent of what is on
        // screen. This lets rows that were never laid out be read.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().onBindViewHolder(h, i);
        return ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    static RecyclerView inner(RecyclerView rv, int i) {
        // Always uses view type 0 and returns the nested RecyclerView of period rows bound to item
        // i. Each call builds a new holder, so the result only reflects item i.
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().onBindViewHolder(h, i);
        return h.itemView.findViewById(R.id.rv_detail_item_list_range_month_dashboard);
    }

    int count(String path) {
        // Counts the recorded requests equal to path, working on a copy of the request list.
        return Collections.frequency(new java.util.ArrayList<>(server.requests), path);
    }

    /** Selects a spinner position and waits until the path was asked again and the condition holds. */
    void select(Activity a, int spinner, int pos, String path, java.util.function.BooleanSupplier done) {
        // The count is taken before the selection, so only a request made after it can satisfy the
        // wait. A selection that causes no new request for path never passes.
        int before = count(path);
        ((Spinner) a.findViewById(spinner)).setSelection(pos);
        waitFor(path, () -> count(path) > before && done.getAsBoolean());
    }

    static JsonObject data() {
        // Parses data.json from the test classpath on every call. The result is a new object, so
        // edits to server.data never show up here.
        return new JsonParser().parse(new InputStreamReader(HomeDashboardTest.class.getResourceAsStream("/reportserver/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Net sales (SI less CN) of the lines from daysAgoMin to daysAgoMax days ago that pass the filter. */
    static double netSales(long daysAgoMin, long daysAgoMax, java.util.function.Predicate<JsonObject> p) {
        double v = 0;
        for (JsonElement e : data().getAsJsonArray("sales")) {
            JsonObject x = e.getAsJsonObject();
            int d = x.get("days_ago").getAsInt();
            // Both day bounds are inclusive, and CN lines subtract. For example, an SI of 100 and
            // a CN of 30 in range give 70.
            if (d >= daysAgoMin && d <= daysAgoMax && p.test(x)) v += (x.get("type").getAsString().equals("CN") ? -1 : 1) * x.get("amount").getAsDouble();
        }
        return v;
    }

    static String shortMoney(double v) {
        // The sign is handled separately from the number, which is truncated to whole units and
        // grouped with US commas before going to GeneralHelper.convertToShortCurrency. For
        // example, -1234.7 is passed as "-1,234".
        return GeneralHelper.convertToShortCurrency((v < 0 ? "-" : "") + NumberFormat.getInstance(Locale.US).format((long) Math.abs(v)));
    }

    static String percent(double now, double before) {
        // A previous period of zero or less gives "0%". Otherwise the change is rounded and made
        // absolute, so the direction shows only through the arrow icons. Example: 2,042,500
        // against 1,274,000 gives 768,500 / 1,274,000 × 100 = 60.3, which reads "60%".
        return before <= 0 ? "0%" : Math.round(Math.abs((now - before) / before * 100)) + "%";
    }

    MainActivity home() {
        MainActivity main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Home is ready once the sales card shows a value.
        waitFor("home sales card", () -> shown(main, R.id.tv_value_sales_dashboard_fragment));
        return main;
    }

    @Test
    public void homeShowsEveryFigureWithItsPreviousPeriodAndTheDetailLists() {
        MainActivity main = home();
        // Last 7 Days (days 0-6 ago, previous 7-13 ago), grouped by day.
        select(main, R.id.s_range_type, 3, "dashboard/ar", () -> shown(main, R.id.tv_value_ar_dashboard_fragment)
                && shown(main, R.id.tv_value_sales_dashboard_fragment) && shown(main, R.id.tv_value_inventory_dashboard_fragment)
                && shown(main, R.id.tv_value_principal_dashboard_fragment) && shown(main, R.id.tv_value_customer_dashboard_fragment));
        // Group-date position 3 is chosen while waiting for a new AR details request. The AR list
        // may be empty, hence >= 0.
        select(main, R.id.s_group_date_dashboardFragment2, 3, "dashboard/ar/details", () -> rows(main, R.id.rv_sales_by_ar_dashboardFragment2) >= 0
                && shown(main, R.id.rv_sales_by_principal_dashboardFragment2) && shown(main, R.id.rv_sales_by_inventory_dashboardFragment2) && shown(main, R.id.rv_sales_by_ar_dashboardFragment2));
        // Both spinner choices are written to SharedPreferenceSource.
        assertEquals(3, SharedPreferenceSource.getSpinnerRangeType(main));
        assertEquals(3, SharedPreferenceSource.getSpinnerGroupDate(main));

        // Sales 2,042,500 against 1,274,000: up 60%.
        assertEquals("2.04JT", text(main, R.id.tv_value_sales_dashboard_fragment));
        assertEquals("60%", text(main, R.id.tv_value_sales_up_percentage_dashboard_fragment));
        assertTrue(shown(main, R.id.iv_upward_sales_percentage) && !shown(main, R.id.iv_downward_sales_percentage));
        // Principals with SI lines: 4 against 2; customers 6 against 2.
        assertEquals("4", text(main, R.id.tv_value_principal_dashboard_fragment));
        // (4 − 2) / 2 = 100%; for customers, (6 − 2) / 2 = 200%.
        assertEquals("100%", text(main, R.id.tv_value_principal_up_percentage_dashboard_fragment));
        assertEquals("6", text(main, R.id.tv_value_customer_dashboard_fragment));
        assertEquals("200%", text(main, R.id.tv_value_customer_up_percentage_dashboard_fragment));
        // AR: SI-INV-001 33,300 less 16,650 paid, against SI-INV-011 365,190 less CN-INV-008 251,970: down 85%.
        assertEquals("16.65K", text(main, R.id.tv_value_ar_dashboard_fragment));
        // Now 33,300 − 16,650 = 16,650; before 365,190 − 251,970 = 113,220. (16,650 − 113,220) /
        // 113,220 = −85.3%, which is shown as "85%" with the downward arrow.
        assertEquals("85%", text(main, R.id.tv_value_ar_percentage_dashboard_fragment));
        assertTrue(shown(main, R.id.iv_downward_ar_percentage) && !shown(main, R.id.iv_upward_ar_percentage));
        // Stock (good + bad units x price) is all updated within 3 days: 9,103,500 now, none a week ago.
        assertEquals("9.10JT", text(main, R.id.tv_value_inventory_dashboard_fragment));
        // The previous stock is 0, and percent's rule turns a zero base into "0%".
        assertEquals("0%", text(main, R.id.tv_value_inventory_percentage_dashboard_fragment));

        // Detail lists: principals by net sales (P03 700,000 first), 7 day rows each.
        RecyclerView sales = main.findViewById(R.id.rv_sales_by_principal_dashboardFragment2);
        assertEquals(4, sales.getAdapter().getItemCount());
        assertEquals("P03", cell(sales, 0, R.id.tv_id_item_list_range_month_dashboard));
        assertEquals("0.70JT", cell(sales, 0, R.id.tv_value_now_item_list_range_month_dashboard));
        RecyclerView days = inner(sales, 0);
        assertEquals(7, days.getAdapter().getItemCount());
        // The last of the seven day rows, index 6, is today in dd/MM/yyyy form.
        assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                cell(days, 6, R.id.tv_title_now_item_list_detail_range_month_dashboard));
        // inner is called again because each call returns a list bound to a new holder.
        assertEquals("0.21JT", cell(inner(sales, 0), 3, R.id.tv_value_now_item_list_detail_range_month_dashboard));
        // Inventory: P03 (shampoo and soap) 4,993,500 first; AR: only P01 has an invoice this week.
        RecyclerView inv = main.findViewById(R.id.rv_sales_by_inventory_dashboardFragment2);
        assertEquals(4, inv.getAdapter().getItemCount());
        assertEquals("4.99JT", cell(inv, 0, R.id.tv_value_now_item_list_range_month_dashboard));
        RecyclerView ar = main.findViewById(R.id.rv_sales_by_ar_dashboardFragment2);
        assertEquals(1, ar.getAdapter().getItemCount());
        assertEquals("P01", cell(ar, 0, R.id.tv_id_item_list_range_month_dashboard));
        assertEquals("16.65K", cell(inner(ar, 0), 1, R.id.tv_value_now_item_list_detail_range_month_dashboard));

        // Scrolled down, the up button shows; tapped, it scrolls to the top and hides.
        android.widget.ScrollView page = main.findViewById(R.id.sv_dashboardFragment2);
        page.scrollTo(0, 400);
        waitFor("up button", () -> page.getScrollY() > 0 && shown(main, R.id.fab_up_scroll_dashboardFragment2));
        main.findViewById(R.id.fab_up_scroll_dashboardFragment2).performClick();
        // Idling the main looper for a second lets the scroll to the top and the hiding of the
        // button run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(!shown(main, R.id.fab_up_scroll_dashboardFragment2));

        // The choices are kept: Home again opens on them.
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Going Home again rebuilds the spinners, so the wait checks both restored positions on
        // the new views.
        waitFor("home again", () -> main.findViewById(R.id.s_range_type) != null && ((Spinner) main.findViewById(R.id.s_range_type)).getSelectedItemPosition() == 3
                && ((Spinner) main.findViewById(R.id.s_group_date_dashboardFragment2)).getSelectedItemPosition() == 3);
    }

    @Test
    public void everyRangeTypeComparesWithThePreviousPeriodOfTheSameLength() {
        MainActivity main = home();
        LocalDate today = LocalDate.now();
        // Index i is spinner position i. Positions 0 to 3 are rolling windows ending today (six
        // months, three months, 30 days, 7 days). Positions 4 to 6 start on the 1st of a month
        // five, two or zero months back. Position 7 starts on this week's Monday, and position 8
        // is today only.
        LocalDate[] starts = {today.minusMonths(6).plusDays(1), today.minusMonths(3).plusDays(1), today.minusDays(29), today.minusDays(6),
                today.withDayOfMonth(1).minusMonths(5), today.withDayOfMonth(1).minusMonths(2), today.withDayOfMonth(1), today.with(DayOfWeek.MONDAY), today};
        for (int i = 0; i < starts.length; i++) {
            long days = ChronoUnit.DAYS.between(starts[i], today);
            // The current period is days 0..days ago, and the previous one has the same length
            // just before it, days+1..2×days+1. For Last 7 Days, days is 6 and the previous period
            // is 7..13.
            double now = netSales(0, days, x -> true), before = netSales(days + 1, 2 * days + 1, x -> true);
            select(main, R.id.s_range_type, i, "dashboard/sales/branch", () -> shown(main, R.id.tv_value_sales_dashboard_fragment));
            assertEquals("range " + i, shortMoney(now), text(main, R.id.tv_value_sales_dashboard_fragment));
            assertEquals("range " + i, percent(now, before), text(main, R.id.tv_value_sales_up_percentage_dashboard_fragment));
            // The upward arrow is expected exactly when the previous period is positive and the
            // rounded signed change is above zero. The percentage text itself drops the sign.
            assertEquals(before > 0 && Math.round((now - before) / before * 100) > 0, shown(main, R.id.iv_upward_sales_percentage));
        }
    }

    @Test
    public void noDataRetryAndEndedSession() {
        MainActivity main = home();
        // No sales at all: the count cards and the principal list say so.
        server.data.add("sales", new JsonArray());
        select(main, R.id.s_range_type, 8, "dashboard/sales/principal/details", () -> shown(main, R.id.tv_retry_sales_by_principal_dashboardFragment2)
                && shown(main, R.id.tv_retry_principal_dashboard_fragment) && shown(main, R.id.tv_retry_customer_dashboard_fragment)
                && shown(main, R.id.tv_value_sales_dashboard_fragment));
        assertEquals("No data", text(main, R.id.tv_retry_sales_by_principal_dashboardFragment2));
        assertEquals("No data", text(main, R.id.tv_retry_principal_dashboard_fragment));
        // With no sales, the sales card still shows a value, "0", rather than a retry.
        assertEquals("0", text(main, R.id.tv_value_sales_dashboard_fragment));

        // A failed AR call shows Retry; once the server answers again, Retry loads the figure.
        JsonElement invoices = server.data.remove("invoices");
        select(main, R.id.s_range_type, 3, "dashboard/ar", () -> shown(main, R.id.tv_retry_ar_dashboard_fragment));
        assertEquals("Retry", text(main, R.id.tv_retry_ar_dashboard_fragment));
        server.data.add("invoices", invoices);
        main.findViewById(R.id.tv_retry_ar_dashboard_fragment).performClick();
        waitFor("AR after retry", () -> shown(main, R.id.tv_value_ar_dashboard_fragment));
        assertEquals("16.65K", text(main, R.id.tv_value_ar_dashboard_fragment));

        // Every figure and detail list answered with an HTTP error status shows Retry in its place.
        for (String p : new String[]{"dashboard/sales/branch", "dashboard/sales/principal", "dashboard/sales/customer", "dashboard/inventory",
                "dashboard/ar", "dashboard/sales/principal/details", "dashboard/inventory/details", "dashboard/ar/details"}) server.failing.put(p, 500);
        // The retry ids are listed in the same order as the failing paths above, one for each
        // figure and detail list.
        int[] retries = {R.id.tv_retry_sales_dashboard_fragment, R.id.tv_retry_principal_dashboard_fragment, R.id.tv_retry_customer_dashboard_fragment,
                R.id.tv_retry_inventory_dashboard_fragment, R.id.tv_retry_ar_dashboard_fragment, R.id.tv_retry_sales_by_principal_dashboardFragment2,
                R.id.tv_retry_sales_by_inventory_dashboardFragment2, R.id.tv_retry_sales_by_ar_dashboardFragment2};
        select(main, R.id.s_range_type, 2, "dashboard/ar/details", () -> java.util.Arrays.stream(retries).allMatch(id -> shown(main, id)));
        for (int id : retries) assertEquals("Retry", text(main, id));
        // After the errors, the loading indicators are hidden as well.
        assertTrue(!shown(main, R.id.p_inventory_dashboard_fragment) && !shown(main, R.id.p_sales_by_ar_dashboardFragment2));
        server.failing.clear();

        // A token the server no longer knows ends the session: back to Login, session wiped.
        SharedPreferenceSource.setToken(main, "stale");
        ((Spinner) main.findViewById(R.id.s_range_type)).setSelection(0);
        follow(main, LoginActivity.class);
        assertEquals(0, SharedPreferenceSource.getId(main));
    }
}
