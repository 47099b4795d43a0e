/*
 * Drives MainActivity under Robolectric through the three sales report screens reached from the
 * navigation drawer, and checks totals, rows, loaders and toasts against figures worked out from
 * the fake server's data. Each test logs in as admin, opens a screen with open, sets a day range
 * (filterFrom) or a month (pickMonth), presses Filter, then polls the views with await until they
 * match. Rows are read by binding every adapter position and joining its TextViews with "|", so
 * rows scrolled off screen are still compared. Some tests add customers, principals or sales lines
 * to server.data before opening a screen. Others mark a request path as failing or count entries
 * in server.requests to check paging, debouncing, retries and the move to the login screen.
 */
package com.norletix.bsreport.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.norletix.bsreport.AppTestBase;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.interfaces.url;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.sales.SalesByPrincipalFragment;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

/**
 * Sales by principal / salesman / customer (J7-J9), opened from the drawer. Figures are worked out
 * by hand from data.json's sales lines: a row holds SI / CN note counts, SI amount, (CN amount),
 * net and the outlets with an SI note; the total is the net of the filters.
 */
public class SalesReportsTest extends AppTestBase {
    /**
     * From-date for filterFrom in the tests that expect every sales line to count, so the day
     * range runs from here to today.
     */
    private static final LocalDate LONG_AGO = LocalDate.of(2020, 1, 1);
    private MainActivity main;

    @Before
    public void login() {
        // The debounce delay is a static field shared by every screen, so it is lowered for each
        // test and put back in resetDebounce; otherwise the next test class would run with the
        // shortened value.
        url.delayTimeDebounce = 200;
        main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
    }

    @After
    public void resetDebounce() {
        url.delayTimeDebounce = 1000;
    }

    @Test
    public void salesByPrincipalBackClosesThePanelListsTheRangeAndSearchNarrowsTheListOnly() {
        // The panel starts expanded, so the first Back press must collapse it rather than close
        // the activity; the isFinishing check below confirms that.
        open(R.id.nav_sales_by_principal);
        SlidingUpPanelLayout panel = SalesByPrincipalFragment.sup_SalesByPrincipal;
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, panel.getPanelState());
        main.onBackPressed();
        // Robolectric draws no frames: step the panel's slide as frames would.
        waitFor("panel collapsed", () -> {
            // Each pass moves the main looper's clock on 50 ms and calls computeScroll, which
            // advances the slide one step until the panel reports COLLAPSED.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            panel.computeScroll();
            return panel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED;
        });
        assertFalse(main.isFinishing());

        filterFrom(LocalDate.now().minusDays(30));
        // The total is the sum of the net column: 308,500 + 840,000 + 1,882,500 + 1,283,500 =
        // 4,314,500. Each net is the SI amount less the CN amount, e.g. 564,500 - 256,000 =
        // 308,500.
        await("4,314,500", () -> text(R.id.tv_total_summary));
        await(Arrays.asList("P01|Alpha Foods|3 / 1|564,500|(256,000)|308,500|3",
                "P02|Beta Drinks|3 / 1|903,000|(63,000)|840,000|3",
                "P03|Gamma Care|4 / 0|1,882,500|0|1,882,500|4",
                "P04|Delta Snacks|4 / 0|1,283,500|0|1,283,500|4"), () -> rows(R.id.rv_sales_by_principal));

        EditText search = main.findViewById(R.id.et_search);
        // Three quick setText calls stand in for typing. Only the last text, "BETA", should reach
        // the server, and it matches P02 in either case.
        for (String typed : new String[]{"b", "be", "BETA"}) search.setText(typed);
        await(Collections.singletonList("P02|Beta Drinks|3 / 1|903,000|(63,000)|840,000|3"), () -> rows(R.id.rv_sales_by_principal));
        // Two calls in all: one from the Filter press in filterFrom and one for the whole search
        // burst.
        assertEquals("one search call for the burst", 2, Collections.frequency(server.requests, "sales/principals"));
        // The search narrows only the list; the total still covers all four principals.
        assertEquals("4,314,500", text(R.id.tv_total_summary));
    }

    @Test
    public void salesBySalesmanBranchFilterNarrowsRowsAndTotal() {
        open(R.id.nav_sales_by_salesman);
        filterFrom(LONG_AGO);
        // 2,592,500 + 1,752,500 + 3,023,000 + 1,051,500 = 8,419,500.
        await("8,419,500", () -> text(R.id.tv_total_summary));
        await(Arrays.asList("S01|Budi|3|9 / 1|3,237,500|(645,000)|2,592,500",
                "S02|Citra|3|9 / 2|2,071,500|(319,000)|1,752,500",
                "S03|Dewi|3|9 / 1|3,058,000|(35,000)|3,023,000",
                "S04|Eko|3|8 / 1|1,251,500|(200,000)|1,051,500"), () -> rows(R.id.rv_sales_by_salesman));

        ((Spinner) main.findViewById(R.id.s_branch)).setSelection(2); // All, Jakarta, Surabaya
        // Lets the main looper run so the spinner's new selection is handled before Filter reads
        // it.
        waitFor("selection", () -> true);
        main.findViewById(R.id.btn_filter).performClick();
        // Only S03 and S04 stay after the branch filter, and the total is their net: 3,023,000 +
        // 1,051,500 = 4,074,500.
        await("4,074,500", () -> text(R.id.tv_total_summary));
        await(Arrays.asList("S03|Dewi|3|9 / 1|3,058,000|(35,000)|3,023,000",
                "S04|Eko|3|8 / 1|1,251,500|(200,000)|1,051,500"), () -> rows(R.id.rv_sales_by_salesman));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a page's height is real
    public void salesByCustomerPagesOnScrollFiltersByOutletAndEndsAnEndedSession() {
        // Each added customer is in branch B01 and gets one SI line of 1,000 dated today, with
        // customer_id set on the line that addSale returns.
        for (int i = 1; i <= 6; i++) { // 12 customers: a full page of 11, then one
            JsonObject c = new JsonObject();
            c.addProperty("id", "C10" + i);
            c.addProperty("name", "Extra C10" + i);
            c.addProperty("branch_id", "B01");
            server.data.getAsJsonArray("customers").add(c);
            addSale("P01", LocalDate.now(), 1000).addProperty("customer_id", "C10" + i);
        }
        open(R.id.nav_sales_by_Customer);
        filterFrom(LONG_AGO);
        // This is 6,000 more than the salesman total for the same range, one added line of 1,000
        // for each of the six new customers.
        await("8,425,500", () -> text(R.id.tv_total_summary));
        assertEquals("12", text(R.id.tv_total_active_outlet));
        // The first page has 11 rows. The NATIVE graphics mode and the fixed screen size give the
        // scroll view a real height, so scrolling can reach the end.
        await(11, () -> rows(R.id.rv_sales_by_customer).size());
        assertEquals("C001|Toko Makmur|6 / 1|1,025,000|(63,000)|962,000", rows(R.id.rv_sales_by_customer).get(0));

        NestedScrollView nsv = main.findViewById(R.id.nsv_sales_by_Customer);
        scrollToBottom(nsv);
        // Reaching the bottom loads the second page, which holds only C106, the twelfth customer.
        await(12, () -> rows(R.id.rv_sales_by_customer).size());
        assertEquals("C106|Extra C106|1 / 0|1,000|0|1,000", rows(R.id.rv_sales_by_customer).get(11));
        scrollToBottom(nsv);
        waitFor("looper", () -> true);
        // Two requests in all, one per page. The second scroll to the bottom must not ask for a
        // page beyond the last one.
        assertEquals("no page after the last", 2, Collections.frequency(server.requests, "sales/customers"));

        AutoCompleteTextView outlet = main.findViewById(R.id.ac_outlet);
        outlet.setText("toko");
        // Typing "toko" fills the suggestion list with two outlets; the count is read as 0 until
        // an adapter is set.
        await(2, () -> outlet.getAdapter() == null ? 0 : outlet.getAdapter().getCount());
        assertEquals("Toko Sentosa", outlet.getAdapter().getItem(1));
        main.findViewById(R.id.btn_filter).performClick();
        // Filtering on the typed outlet text keeps both Toko customers: 962,000 + 1,162,000 =
        // 2,124,000.
        await("2,124,000", () -> text(R.id.tv_total_summary));
        assertEquals("2", text(R.id.tv_total_active_outlet));
        await(Arrays.asList("C001|Toko Makmur|6 / 1|1,025,000|(63,000)|962,000",
                "C004|Toko Sentosa|6 / 1|1,197,000|(35,000)|1,162,000"), () -> rows(R.id.rv_sales_by_customer));

        // Stores a token that the next request carries; follow then expects the Filter press to
        // start LoginActivity.
        SharedPreferenceSource.setToken(main, "expired");
        main.findViewById(R.id.btn_filter).performClick();
        follow(main, LoginActivity.class);
    }

    @Test
    public void monthChoiceSendsItsFirstAndLastDayAndAnEmptyMonthShowsNoData() {
        open(R.id.nav_sales_by_principal);
        // Month 1 is February, since pickMonth counts months from 0. The server holds no lines for
        // February 1999, so the screen shows No data.
        pickMonth(1, 1999);
        main.findViewById(R.id.btn_filter).performClick();
        await(View.VISIBLE, () -> main.findViewById(R.id.ll_noData).getVisibility());
        assertEquals("no loader over No data", View.GONE, main.findViewById(R.id.rl_loading).getVisibility());
        assertEquals("February 1999", text(R.id.tv_date_single));

        // February 2000 has 29 days; a line on each side of each end, only the inner two count.
        addSale("P01", LocalDate.of(2000, 1, 31), 1000);
        addSale("P01", LocalDate.of(2000, 2, 1), 20000);
        addSale("P02", LocalDate.of(2000, 2, 29), 300000);
        addSale("P02", LocalDate.of(2000, 3, 1), 4000);
        // February 2000 runs from the 1st to the 29th, so the 20,000 and 300,000 lines count and
        // the 1,000 and 4,000 lines fall outside: 20,000 + 300,000 = 320,000.
        pickMonth(1, 2000);
        main.findViewById(R.id.btn_filter).performClick();
        await("320,000", () -> text(R.id.tv_total_summary));
        await(Arrays.asList("P01|Alpha Foods|1 / 0|20,000|0|20,000|1",
                "P02|Beta Drinks|1 / 0|300,000|0|300,000|1"), () -> rows(R.id.rv_sales_by_principal));
        // A month with data hides the No data view again, after it was shown for 1999.
        assertEquals(View.GONE, main.findViewById(R.id.ll_noData).getVisibility());
    }

    @Test
    public void anEmptyOrRefusedListHidesTheLoader() {
        open(R.id.nav_sales_by_salesman);
        pickMonth(1, 1999);
        main.findViewById(R.id.btn_filter).performClick();
        await(View.VISIBLE, () -> main.findViewById(R.id.ll_noData).getVisibility());
        assertEquals("no loader over No data", View.GONE, main.findViewById(R.id.rl_loading).getVisibility());

        int[] screens = {R.id.nav_sales_by_principal, R.id.nav_sales_by_salesman, R.id.nav_sales_by_Customer};
        String[] paths = {"sales/principals", "sales/salesmans", "sales/customers"};
        // Each pass opens one screen and marks only that screen's path as failing. The loader must
        // be hidden and a "Data unavailable" toast shown.
        for (int i = 0; i < screens.length; i++) {
            open(screens[i]);
            server.failing.put(paths[i], 200); // status false
            main.findViewById(R.id.btn_filter).performClick();
            await(View.GONE, () -> main.findViewById(R.id.rl_loading).getVisibility());
            assertEquals(paths[i], "Data unavailable", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void salesByPrincipalAsksForAFailedPageAgain() {
        // P05 to P12 are eight new principals, each with one 1,000 sale today; with P01 to P04
        // that makes 12. The format pads the number, giving ids like P05.
        for (int i = 5; i <= 12; i++) { // 12 principals: a full page of 11, then one
            JsonObject p = new JsonObject();
            p.addProperty("id", String.format("P%02d", i));
            p.addProperty("name", "Extra P" + i);
            server.data.getAsJsonArray("principals").add(p);
            addSale(String.format("P%02d", i), LocalDate.now(), 1000);
        }
        open(R.id.nav_sales_by_principal);
        filterFrom(LONG_AGO);
        await(11, () -> rows(R.id.rv_sales_by_principal).size());

        NestedScrollView nsv = main.findViewById(R.id.nsv_sales_by_principal);
        // Status 0 makes the next page request fail as a dropped connection.
        server.failing.put("sales/principals", 0); // the connection drops
        scrollToBottom(nsv);
        // The page spinner shows as soon as the scroll asks for the next page. It must hide again
        // once the request fails.
        assertEquals(View.VISIBLE, main.findViewById(R.id.p_sales_by_principal).getVisibility());
        await(View.GONE, () -> main.findViewById(R.id.p_sales_by_principal).getVisibility());
        server.failing.remove("sales/principals");
        // Scrolling to the top first means the next scroll reaches the end afresh, which must ask
        // again for the page that failed.
        nsv.scrollTo(0, 0);
        scrollToBottom(nsv);
        await(12, () -> rows(R.id.rv_sales_by_principal).size());
        assertEquals("P12|Extra P12|1 / 0|1,000|0|1,000|1", rows(R.id.rv_sales_by_principal).get(11));
    }

    // ---- helpers ----

    private void open(int navId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        // The Filter button appears only once the chosen report screen is shown.
        waitFor("report screen", () -> main.findViewById(R.id.btn_filter) != null);
    }

    /** Day-range mode, from the date picked in the from-date picker to today, then Filter. */
    private void filterFrom(LocalDate from) {
        main.findViewById(R.id.rb_dmy).performClick();
        main.findViewById(R.id.rl_fromDate_dmy).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so a LocalDate month of 3 is passed as 2.
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Filter is pressed only after the dialog has closed and the picked date is set on the
        // screen.
        waitFor("from date", () -> !picker.isShowing());
        main.findViewById(R.id.btn_filter).performClick();
    }

    /** Month mode: picks the month (0-11) and year in MonthPickerDialog and presses OK. */
    private void pickMonth(int month, int year) {
        main.findViewById(R.id.rb_my).performClick();
        main.findViewById(R.id.rl_date_my).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in view-tree order; the code takes the first one found as the month
        // and the second as the year.
        collect(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(month);
        wheels.get(1).setValue(year);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("month picked", () -> !dialog.isShowing());
    }

    /**
     * Depth-first walk that adds each NumberPicker without going into its own children.
     */
    private static void collect(View v, List<NumberPicker> into) {
        if (v instanceof NumberPicker) into.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }

    private void scrollToBottom(NestedScrollView nsv) {
        laidOut(nsv);
        // Scrolls to the content height minus the viewport height, which is the lowest scroll
        // position. laidOut runs first so both heights are measured.
        nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
    }

    private JsonObject addSale(String principal, LocalDate date, int amount) {
        JsonObject line = new JsonObject();
        // The id includes the current size of the sales array, which grows by one on each call.
        // Two lines added on the same date therefore still get different ids.
        line.addProperty("notes_id", "T-" + date + "-" + server.data.getAsJsonArray("sales").size());
        // Days back from today, e.g. a line dated 30 days ago gets 30.
        line.addProperty("days_ago", ChronoUnit.DAYS.between(date, LocalDate.now()));
        line.addProperty("branch_id", "B01");
        line.addProperty("principal_id", principal);
        line.addProperty("salesman_id", "S01");
        line.addProperty("customer_id", "C001");
        line.addProperty("type", "SI");
        line.addProperty("amount", amount);
        server.data.getAsJsonArray("sales").add(line);
        // Returned so that a caller can override a field, as the customer test does with
        // customer_id.
        return line;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Each adapter row bound afresh, its TextViews joined with "|". */
    private List<String> rows(int rvId) {
        RecyclerView rv = main.findViewById(rvId);
        List<String> out = new ArrayList<>();
        // Each position gets a new holder that is bound once. Rows not laid out on screen are
        // included too.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            StringBuilder b = new StringBuilder();
            joinTexts(h.itemView, b);
            // Drops the "|" that joinTexts puts before the first text.
            out.add(b.substring(1));
        }
        return out;
    }

    private static void joinTexts(View v, StringBuilder b) {
        // Any TextView subclass, such as a Button, counts as one field. The walk does not descend
        // into a TextView.
        if (v instanceof TextView) b.append('|').append(((TextView) v).getText());
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) joinTexts(((ViewGroup) v).getChildAt(i), b);
    }

    /** Idles until the value equals expected (or the wait times out), then asserts it. */
    private <T> void await(T expected, Supplier<T> actual) {
        try {
            // waitFor fails with an AssertionError when it times out. That error is caught so the
            // assertEquals below reports the value actually shown.
            waitFor(String.valueOf(expected), () -> expected.equals(actual.get()));
        } catch (AssertionError timedOut) {
            // reported below with the actual value
        }
        assertEquals(expected, actual.get());
    }
}
