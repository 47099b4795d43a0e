/*
 * Drives the accounts-receivable screens end to end, from the navigation drawer through a grouped
 * report, its invoice list, an invoice's detail tabs and a single collection. Each test builds on
 * `server.data`, a JSON copy of data.json that tests may extend before the screens load. Tests can
 * make an endpoint fail through `server.failing` and see which paths were asked for in
 * `server.requests`. Private helpers log in, open a report, pick spinner positions and wait on
 * list contents. Most checks therefore follow one chain: `open`, `filter`,
 * `row(...).performClick()`, `follow` to the next activity, then `rows` or `waitText` until the
 * expected figures appear.
 */
package com.norletix.bsreport.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.norletix.bsreport.AppTestBase;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.ar_payment.ARByCustomer.InvoiceOutletActivity;
import com.norletix.bsreport.ui.ar_payment.ARByPrincipal.InvoicePrincipalActivity;
import com.norletix.bsreport.ui.ar_payment.ARBySalesman.InvoiceSalesmanActivity;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.CollectionFragment;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.Collection.DetailCollectionActivity;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.DetailInvoiceActivity;
import com.norletix.bsreport.ui.ar_payment.ViewPagerDetailInvoice.InvoiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * AR reports from the drawer down to a collection. Figures worked out by hand from data.json
 * (remaining = total + VAT - collection notes; open SI invoices by days overdue: current 001, 011;
 * 0-30 003, 004, 009, 014; 31-60 005, 010; above 60 006, 007, 013; open CN: 008 current, 012 31-60).
 */
public class ArReportTest extends AppTestBase {
    /**
     * Positions in the report-type spinner `s_type`: 0 picks sales invoices (SI) and 1 credit
     * notes (CN), as `filter` passes them to `select`.
     */
    private static final int SI = 0, CN = 1;
    /**
     * Set by each `open` call; later steps use it to follow the next started activity and to write
     * the session token.
     */
    private MainActivity main;

    /** Logs in, opens the report from the drawer and returns its fragment's view. */
    private View open(int navId) {
        // Each test starts logged in as the admin before it touches the drawer, so `main` is
        // always the activity that holds the report.
        main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        // A one-slot array lets the lambda below keep the fragment it found, because a lambda
        // cannot assign a local variable.
        Fragment[] f = new Fragment[1];
        // The report counts as ready only once the fragment in `fLayout_main` has a view
        // containing `btn_filter`. Returning earlier would give callers a view whose spinners and
        // list are not yet there.
        waitFor("report fragment", () -> (f[0] = main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main)) != null
                && f[0].getView() != null && f[0].getView().findViewById(R.id.btn_filter) != null);
        return f[0].getView();
    }

    /** Chooses the report type, presses Filter and waits for the list's ids. */
    private RecyclerView filter(View v, int rvId, int type, String... ids) {
        // The type is selected and confirmed before Filter is pressed, so the request carries SI
        // or CN and not the spinner's previous value.
        select(v.findViewById(R.id.s_type), type);
        v.findViewById(R.id.btn_filter).performClick();
        // The list is checked by the ids shown in `tv_id_recyclerview`, in order, so a wrong sort
        // order fails just as wrong contents do.
        return rows(v.findViewById(rvId), R.id.tv_id_recyclerview, ids);
    }

    private void select(Spinner s, int position) {
        // `setSelection` alone does not confirm the change, so the wait below holds until the
        // spinner reports the new position.
        s.setSelection(position);
        waitFor("selection", () -> s.getSelectedItemPosition() == position);
    }

    /** Waits until the list shows exactly these ids (in the view idView of each row). */
    private RecyclerView rows(RecyclerView rv, int idView, String... ids) {
        // The condition compares the whole ordered list, so both an extra row and a row still
        // unbound keep the wait going.
        waitFor(Arrays.toString(ids), () -> ids(rv, idView).equals(Arrays.asList(ids)));
        return rv;
    }

    /**
     * Returns one entry per adapter item, in adapter order. A position with no view holder, for
     * example off screen or not laid out yet, adds null, so such a list never equals a list of
     * real ids.
     */
    private static List<String> ids(RecyclerView rv, int idView) {
        List<String> out = new ArrayList<>();
        // The adapter null check in the loop condition gives an empty list while the RecyclerView
        // has no adapter yet, instead of failing.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            out.add(h == null ? null : text(h.itemView, idView));
        }
        return out;
    }

    private static View row(RecyclerView rv, int i) {
        // Only valid for a position that has a view holder. Callers first wait through `rows` or
        // `waitFor`, because an unbound position gives null and the call throws.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        // Throws if the view under `id` is not a TextView or is absent from `root`.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for an exact string, so formatting counts. For example, "1,865,077" and "1865077"
     * differ.
     */
    private void waitText(View root, int id, String expected) {
        waitFor(expected, () -> text(root, id).equals(expected));
    }

    /** Scrolls to the very bottom, as far as the laid-out list reaches. */
    private void scrollToEnd(NestedScrollView nsv) {
        // `laidOut` is called first so the measured heights used below describe the current
        // content and not a stale layout.
        laidOut(nsv);
        // The bottom is the content height minus the viewport height. For example, content 2,000
        // tall in a 700 viewport scrolls to y = 1,300.
        nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
    }

    /** Scrolls to the bottom, up and to the bottom again before any reply can arrive, as a quick swipe does. */
    private void scrollToEndTwice(NestedScrollView nsv) {
        laidOut(nsv);
        // `end` is worked out once from a single layout, so both bottom scrolls reach the same
        // offset even if rows arrive in between.
        int end = nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight();
        // The first bottom asks for the next page; going up and back down reaches the bottom a
        // second time while that page is still in flight. The tests then expect exactly one more
        // page, for example 22 rows and not 33.
        nsv.scrollTo(0, end);
        nsv.scrollTo(0, 0);
        nsv.scrollTo(0, end);
    }

    private void count(RecyclerView rv, int n) {
        // This counts adapter items, not bound views, so it works for rows scrolled out of sight,
        // where `rows` would see nulls.
        waitFor(n + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n);
    }

    /** Waits for an invoice list's first page of 11 and for the reload that its range spinner's first selection sends. */
    private void firstPage(RecyclerView rv, String path) {
        // `Collections.frequency` counts recorded requests equal to `path`. Two means the list's
        // own load and the reload from the range spinner's first selection have both been sent.
        // Counting 11 rows before that could pass on the first load and then be upset by the
        // reload.
        waitFor("the range spinner's reload", () -> Collections.frequency(server.requests, path) >= 2);
        // Eleven is one full page in these lists.
        count(rv, 11);
    }

    private void gone(View root, int id) {
        // Checks GONE and not INVISIBLE, so a progress view that is only hidden still fails the
        // wait.
        waitFor("hidden", () -> root.findViewById(id).getVisibility() == View.GONE);
    }

    private void toast(String text) {
        // Compares against the latest toast only. Tests that expect the same text twice call
        // `ShadowToast.reset` first, so the old toast cannot satisfy the wait.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adds copies of SI-INV-001 (C001, P01, S01, current), each with a collection of 100 (a copy of COL-001). */
    private void addInvoiceCopies(int count) {
        // The first entries of `invoices` and `collections` are taken as SI-INV-001 and COL-001,
        // matching the order of data.json.
        JsonObject first = server.data.getAsJsonArray("invoices").get(0).getAsJsonObject();
        JsonObject paid = server.data.getAsJsonArray("collections").get(0).getAsJsonObject();
        for (int i = 1; i <= count; i++) {
            // `deepCopy` keeps edits to the copies from changing the originals that other rows
            // still show.
            JsonObject inv = first.deepCopy(), col = paid.deepCopy();
            // Each copy gets a unique number, SI-X-1 to SI-X-n, so rows can be told apart.
            // Customer, principal, salesman and age stay those of SI-INV-001.
            inv.addProperty("notes_id", "SI-X-" + i);
            server.data.getAsJsonArray("invoices").add(inv);
            col.addProperty("collect_no", "COL-X-" + i);
            // Only the first note of the copied collection is changed, setting its paid value to
            // 100.
            col.getAsJsonArray("notes").get(0).getAsJsonObject().addProperty("notes_value", 100);
            server.data.getAsJsonArray("collections").add(col);
        }
    }

    /** Adds customers C101 to C1nn, each with one open SI invoice (a copy of SI-INV-001 under a new number). */
    private void addCustomers(int count) {
        for (int i = 1; i <= count; i++) {
            // The invoice is copied fresh on each pass, because the same object cannot be added to
            // the array twice and still carry different fields.
            JsonObject c = new JsonObject(), inv = server.data.getAsJsonArray("invoices").get(0).getAsJsonObject().deepCopy();
            // "%02d" pads the counter to two digits, so 5 gives C105 and 17 gives C117; ids stay
            // in order next to C001 to C006 up to C199.
            c.addProperty("id", String.format("C1%02d", i));
            c.addProperty("name", "Extra " + c.get("id").getAsString());
            // Every extra customer is placed in branch B01.
            c.addProperty("branch_id", "B01");
            server.data.getAsJsonArray("customers").add(c);
            inv.addProperty("notes_id", "SI-X-" + i);
            inv.addProperty("customer_id", String.format("C1%02d", i));
            server.data.getAsJsonArray("invoices").add(inv);
        }
    }

    private static String clipboard(Activity a) {
        // Reads the text of the first item in the primary clip. It throws if nothing was copied,
        // which fails the test.
        return ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** AR by customer, SI, Mini Market Jaya, range 0 to 30, first invoice: SI-INV-003. */
    private DetailInvoiceActivity invoice003() {
        View v = open(R.id.nav_ar_by_customer);
        // Row 2 is C003, Mini Market Jaya.
        RecyclerView rv = filter(v, R.id.rv_ar_by_customer, SI, "C001", "C002", "C003", "C004", "C005", "C006");
        row(rv, 2).performClick();
        InvoiceOutletActivity list = follow(main, InvoiceOutletActivity.class);
        // Range position 1 is 0 to 30 days, which leaves SI-INV-003 and SI-INV-009 for this
        // customer.
        select(list.findViewById(R.id.s_due_date), 1);
        row(rows(list.findViewById(R.id.rv_ar_detail), R.id.tv_notes_id, "SI-INV-003", "SI-INV-009"), 0).performClick();
        // The returned activity comes from the intent the list started, so callers get the detail
        // screen of the clicked invoice.
        return follow(list, DetailInvoiceActivity.class);
    }

    private static View tab(AppCompatActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the requested class in the activity's fragment
        // manager.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        // The message names the missing fragment class, for example "CollectionFragment", when a
        // tab has not been added.
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void arByPrincipalShowsAgingBucketsTotalAndSummary() {
        View v = open(R.id.nav_ar_by_principal);
        RecyclerView rv = filter(v, R.id.rv_ar_by_principal, SI, "P01", "P02", "P03", "P04");
        // P01 Alpha, first row, with a remaining 224,442.
        assertEquals("224,442", text(row(rv, 0), R.id.tv_remaining_ar_recyclerview));
        // Gamma Care: 014 (0-30) 123,765; 005 (31-60) 233,766; 006 + 013 (above 60) 610,167
        View p03 = row(rv, 2);
        // Sum of the three ranges for P03: 123,765 + 233,766 + 610,167 = 967,698.
        assertEquals("967,698", text(p03, R.id.tv_remaining_ar_recyclerview));
        // Invoice counts per range for P03: no current invoice, 014 in 0-30, 005 in 31-60, and 006
        // and 013 above 60.
        assertEquals(Arrays.asList("0", "1", "1", "2"), Arrays.asList(text(p03, R.id.tv_current_invoice_recyclerview),
                text(p03, R.id.tv_0_until_30_invoice_recyclerview), text(p03, R.id.tv_30_until_60_invoice_recyclerview),
                text(p03, R.id.tv_above_60_invoice_recyclerview)));
        // Each range's share of 967,698, rounded: 123,765 is 12.8% and shows as 13%, 233,766 is
        // 24.2% and shows as 24%, 610,167 is 63.05% and shows as 63%.
        assertEquals(Arrays.asList("(0%)", "(13%)", "(24%)", "(63%)"), Arrays.asList(text(p03, R.id.tv_current_value_percentage_recyclerview),
                text(p03, R.id.tv_0_until_30_value_percentage_recyclerview), text(p03, R.id.tv_30_until_60_value_percentage_recyclerview),
                text(p03, R.id.tv_above_60_value_percentage_recyclerview)));
        // The above-60 amount is shown as a value as well as a percentage.
        assertEquals("610,167", text(p03, R.id.tv_above_60_value_recyclerview));
        // invoices of the last 90 days: 005 and 014, (233,766 + 123,765) / 2
        assertEquals("178,766", text(p03, R.id.tv_avg_3_month_invoice_recyclerview));

        // The summary covers every principal shown before any search.
        waitText(v, R.id.tv_total_summary, "1,865,077");
        v.findViewById(R.id.ll_remaining_payment).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // Invoice counts in the summary dialog: 2 current, 4 in 0-30, 2 in 31-60 and 3 above 60
        // make the 11 open SI invoices.
        assertEquals(Arrays.asList("11", "2", "4", "2", "3"), Arrays.asList(text(d.getWindow().getDecorView(), R.id.tv_total_invoice_ar),
                text(d.getWindow().getDecorView(), R.id.tv_total_invoice_current), text(d.getWindow().getDecorView(), R.id.tv_totalInvoice_0_until_30),
                text(d.getWindow().getDecorView(), R.id.tv_totalInvoice_31_until_60), text(d.getWindow().getDecorView(), R.id.tv_totalInvoice_above_60)));
        // The range amounts add up to the total: 381,840 + 310,467 + 420,246 + 752,524 =
        // 1,865,077.
        assertEquals(Arrays.asList("381,840", "310,467", "420,246", "752,524"), Arrays.asList(
                text(d.getWindow().getDecorView(), R.id.tv_amount_remaining_current), text(d.getWindow().getDecorView(), R.id.tv_amount_remaining_0_to_30),
                text(d.getWindow().getDecorView(), R.id.tv_amount_remaining_31_to_60), text(d.getWindow().getDecorView(), R.id.tv_amount_remaining_above_60)));
        // Dismissed so the later `getLatestDialog` call returns the dialog opened after the
        // search, not this one.
        d.dismiss();

        ((EditText) v.findViewById(R.id.et_search)).setText("gamma");
        // The search matches the principal's name case-insensitively: "gamma" finds Gamma Care,
        // P03.
        rows(rv, R.id.tv_id_recyclerview, "P03");
        waitText(v, R.id.tv_total_summary, "967,698"); // the total follows the search
        v.findViewById(R.id.ll_remaining_payment).performClick();
        // The reopened dialog counts only P03's 4 invoices, so the dialog follows the search too.
        assertEquals("4", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_total_invoice_ar));
    }

    @Test
    public void arBySalesmanCreditNotesNarrowListAndTotal() {
        View v = open(R.id.nav_ar_by_salesman);
        // Credit notes leave only S02 and S04; open CN 008 and 012 each fall under one of them.
        RecyclerView rv = filter(v, R.id.rv_ar_by_salesman, CN, "S02", "S04");
        assertEquals("251,970", text(row(rv, 0), R.id.tv_remaining_ar_recyclerview));
        // S02's 251,970 plus S04's 74,370 make 326,340.
        waitText(v, R.id.tv_total_summary, "326,340");
        ((EditText) v.findViewById(R.id.et_search)).setText("citra");
        rows(rv, R.id.tv_id_recyclerview, "S02");
        waitText(v, R.id.tv_total_summary, "251,970"); // the total follows the search
    }

    @Test
    public void arByCustomerBranchFilterNarrowsListAndTotal() {
        View v = open(R.id.nav_ar_by_customer);
        // Position 2 of the branch spinner is Surabaya, so C001 to C003 drop out.
        select(v.findViewById(R.id.s_branch), 2); // All, Jakarta, Surabaya
        // The branch is picked before Filter is pressed, so the request carries it.
        RecyclerView rv = filter(v, R.id.rv_ar_by_customer, SI, "C004", "C005", "C006");
        assertEquals("598,956", text(row(rv, 1), R.id.tv_remaining_ar_recyclerview));
        // C005's 598,956 plus C004 and C006 together, 319,125, make 918,081.
        waitText(v, R.id.tv_total_summary, "918,081");
        ((EditText) v.findViewById(R.id.et_search)).setText("grosir");
        rows(rv, R.id.tv_id_recyclerview, "C005");
        waitText(v, R.id.tv_total_summary, "598,956"); // the total follows the search
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a page's height is real
    public void arByCustomerPagesSearchesAndShowsNoData() {
        // C001 to C006 plus C101 to C117 make 23 customers, sent as 11, 11 and 1.
        addCustomers(17); // 23 customers: two full pages of 11, then one
        List<String> all = new ArrayList<>(Arrays.asList("C001", "C002", "C003", "C004", "C005", "C006"));
        for (int i = 1; i <= 17; i++) all.add(String.format("C1%02d", i));
        View v = open(R.id.nav_ar_by_customer);
        // Only the first page's 11 ids are expected before any scroll.
        RecyclerView rv = filter(v, R.id.rv_ar_by_customer, SI, all.subList(0, 11).toArray(new String[0]));
        scrollToEndTwice(v.findViewById(R.id.nsv_ar_by_customer)); // the second bottom comes while page 2 loads
        // One extra page arrives for the two bottoms, so the list holds 22 and not 33.
        rows(rv, R.id.tv_id_recyclerview, all.subList(0, 22).toArray(new String[0]));
        // A single bottom brings the third page, which holds only C117.
        scrollToEnd(v.findViewById(R.id.nsv_ar_by_customer));
        rows(rv, R.id.tv_id_recyclerview, all.toArray(new String[0]));
        // Recorded before the scroll, so any request it causes shows up as a larger count.
        int sent = server.requests.size();
        scrollToEnd(v.findViewById(R.id.nsv_ar_by_customer));
        // Gives waitFor a condition that is true at once, so work posted by the scroll gets its
        // turn before the count is compared.
        waitFor("looper", () -> true);
        assertEquals(sent, server.requests.size()); // last page: nothing more asked

        ((EditText) v.findViewById(R.id.et_search)).setText("toko");
        // "toko" matches only C001 and C004 among the 23 names; the names of the added customers
        // begin with "Extra".
        rows(rv, R.id.tv_id_recyclerview, "C001", "C004");
        ((EditText) v.findViewById(R.id.et_search)).setText("nobody");
        // No customer matches "nobody", so the list empties and `ll_noData` appears in its place.
        waitFor("no data", () -> v.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void badTokenLogsOutToLogin() {
        View v = open(R.id.nav_ar_by_principal);
        // The token is changed only after the report has opened, so the login and the report
        // itself still work. Only the Filter request carries "expired".
        SharedPreferenceSource.setToken(main, "expired");
        v.findViewById(R.id.btn_filter).performClick();
        // The test passes only if the app moves on to LoginActivity after the rejected request.
        follow(main, LoginActivity.class);
    }

    @Test
    public void principalRowOpensItsInvoicesByRange() {
        View v = open(R.id.nav_ar_by_principal);
        row(filter(v, R.id.rv_ar_by_principal, SI, "P01", "P02", "P03", "P04"), 0).performClick();
        InvoicePrincipalActivity a = follow(main, InvoicePrincipalActivity.class);
        // The list opens on the Current range, where P01 has only SI-INV-001.
        RecyclerView rv = rows(a.findViewById(R.id.rv_ar_detail), R.id.tv_notes_id, "SI-INV-001"); // Current
        select(a.findViewById(R.id.s_due_date), 2); // 31 to 60
        // Range 31-60 for P01 holds SI-INV-010 alone.
        rows(rv, R.id.tv_notes_id, "SI-INV-010");
        // SI-INV-010's remaining after VAT and collections is 186,480.
        assertEquals("186,480", text(row(rv, 0), R.id.tv_remaining_ar));
    }

    @Test
    public void salesmanRowOpensItsInvoicesInEachOrder() {
        View v = open(R.id.nav_ar_by_salesman);
        row(filter(v, R.id.rv_ar_by_salesman, SI, "S01", "S02", "S03", "S04"), 0).performClick();
        InvoiceSalesmanActivity a = follow(main, InvoiceSalesmanActivity.class);
        select(a.findViewById(R.id.s_due_date), 1); // 0 to 30: 003 (40 days old, 115,440), 009 (33 days, 21,312)
        // The default order is Oldest first: 003, 40 days old, comes before 009, 33 days old.
        RecyclerView rv = rows(a.findViewById(R.id.rv_ar_detail), R.id.tv_notes_id, "SI-INV-003", "SI-INV-009"); // Oldest
        Spinner order = a.findViewById(R.id.s_orderby);
        // Positions in `s_orderby`: 0 Oldest, 1 Newest, 2 Amount Min, 3 Amount Max.
        select(order, 1); // Newest
        rows(rv, R.id.tv_notes_id, "SI-INV-009", "SI-INV-003");
        select(order, 3); // Amount Max
        // By amount, 003's 115,440 comes before 009's 21,312.
        rows(rv, R.id.tv_notes_id, "SI-INV-003", "SI-INV-009");
        select(order, 2); // Amount Min
        rows(rv, R.id.tv_notes_id, "SI-INV-009", "SI-INV-003");
    }

    @Test
    public void customerRowOpensItsInvoicesAndSearchesThem() {
        // Index 12 is SI-INV-013, which belongs to C001 and is above 60 days.
        JsonObject other = server.data.getAsJsonArray("invoices").get(12).getAsJsonObject().deepCopy(); // SI-INV-013
        other.addProperty("notes_id", "INV-015"); // neither SI nor CN: the layout's colour
        // At 150 days it is older than 006, 007 and 013, so under the default Oldest order it
        // comes first.
        other.addProperty("days_ago", 150); // the oldest, so the first row
        server.data.getAsJsonArray("invoices").add(other);
        View v = open(R.id.nav_ar_by_customer);
        row(filter(v, R.id.rv_ar_by_customer, SI, "C001", "C002", "C003", "C004", "C005", "C006"), 0).performClick();
        InvoiceOutletActivity a = follow(main, InvoiceOutletActivity.class);
        select(a.findViewById(R.id.s_due_date), 3); // Above 60
        // C001's above-60 list holds the added invoice, 007 and 013, ordered by age.
        RecyclerView rv = rows(a.findViewById(R.id.rv_ar_detail), R.id.tv_notes_id, "INV-015", "SI-INV-007", "SI-INV-013");
        // A row scrolled off and bound again to another invoice takes that invoice's colour.
        TextView id = row(rv, 1).findViewById(R.id.tv_notes_id);
        // SI-INV-007 at position 1 is drawn in blue, the colour for SI numbers.
        assertEquals(Color.BLUE, id.getCurrentTextColor());
        // Rebinding position 1's holder with position 0's data acts as a recycled row. It checks
        // that binding sets the colour anew and does not keep the previous row's blue.
        rv.getAdapter().bindViewHolder(rv.findViewHolderForAdapterPosition(1), 0);
        assertEquals("INV-015", id.getText().toString());
        // An id with neither the SI nor the CN prefix shows black.
        assertEquals(Color.BLACK, id.getCurrentTextColor());
        ((EditText) a.findViewById(R.id.et_search)).setText("013");
        // Searching "013" leaves only SI-INV-013; the added invoice, INV-015, does not match.
        rows(rv, R.id.tv_notes_id, "SI-INV-013");
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invoiceListAndCollectionsPageOnScroll() {
        // Collections of SI-INV-001 become 25: COL-001 plus 24 copies, which page as 11, 11 and 3.
        addInvoiceCopies(24); // 25 collections of SI-INV-001: pages of 11, 11 and 3
        View v = open(R.id.nav_ar_by_salesman);
        row(filter(v, R.id.rv_ar_by_salesman, SI, "S01", "S02", "S03", "S04"), 0).performClick();
        InvoiceSalesmanActivity a = follow(main, InvoiceSalesmanActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_ar_detail);
        // S01's invoice list must hold its first page and the range reload before it can be
        // scrolled.
        firstPage(rv, "ar/salesmans/unfinish");
        scrollToEndTwice(a.findViewById(R.id.nsv_salesman)); // the second bottom comes while page 2 loads
        count(rv, 22);
        // After page 2 has loaded, the footer progress under the list is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.p_nsv_ar_by_salesman_invoice).getVisibility());

        // With a 500 reply in force, the search request fails.
        server.failing.put("ar/salesmans/unfinish", 500);
        ((EditText) a.findViewById(R.id.et_search)).setText("SI-INV");
        toast("Gagal");
        // The failure must also hide the full-screen progress, or it would cover the list.
        gone(a.getWindow().getDecorView(), R.id.p_ar_by_salesman_invoice);
        server.failing.remove("ar/salesmans/unfinish");
        ((EditText) a.findViewById(R.id.et_search)).setText("SI-INV-001");
        // The exact number leaves one row, so the click opens SI-INV-001 itself.
        row(rows(rv, R.id.tv_notes_id, "SI-INV-001"), 0).performClick();

        View tab = tab(follow(a, DetailInvoiceActivity.class), CollectionFragment.class);
        RecyclerView col = tab.findViewById(R.id.rv_collection);
        NestedScrollView nsv = tab.findViewById(R.id.nsv_collection);
        // The collection tab loads its first page, 11 of the 25.
        count(col, 11);
        scrollToEndTwice(nsv);
        count(col, 22);
        // Cleared so the wait below needs a new "Gagal" and cannot match an older toast.
        ShadowToast.reset();
        server.failing.put("ar/invoice/collections", 500);
        scrollToEnd(nsv);
        toast("Gagal");
        // The failed page hides the footer progress in the tab.
        gone(tab, R.id.p_nsv_collection);
        server.failing.remove("ar/invoice/collections");
        // Asking again after a failure must fetch page 3, which gives 25 rows, all of the
        // collections.
        scrollToEndTwice(nsv); // asks again for the page that failed
        // 11 + 11 + 3 = 25, so no page is loaded twice and none is skipped.
        count(col, 25);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void customerInvoicesLoadEachPageOnceAndAskAgainForAFailedPage() {
        addInvoiceCopies(24);
        View v = open(R.id.nav_ar_by_customer);
        row(filter(v, R.id.rv_ar_by_customer, SI, "C001", "C002", "C003", "C004", "C005", "C006"), 0).performClick();
        InvoiceOutletActivity a = follow(main, InvoiceOutletActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_ar_detail);
        NestedScrollView nsv = a.findViewById(R.id.nsv_customer);
        firstPage(rv, "ar/customers/unfinish");
        scrollToEndTwice(nsv);
        count(rv, 22);

        // Per the comment here, status 0 makes the request fail without any HTTP reply, not with
        // an error code.
        server.failing.put("ar/customers/unfinish", 0); // the connection drops
        scrollToEnd(nsv);
        toast("Gagal");
        gone(a.getWindow().getDecorView(), R.id.p_nsv_ar_by_customer_invoice);
        server.failing.remove("ar/customers/unfinish");
        scrollToEndTwice(nsv); // asks again for the page that failed
        // Checks only that rows beyond 22 arrive, proving page 3 is asked for again once the
        // failure is cleared.
        waitFor("page 3", () -> rv.getAdapter().getItemCount() > 22);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void principalInvoicesHideTheFooterAfterAPageAndShowAFailedReload() {
        // Eleven copies give P01 more than one page of current invoices.
        addInvoiceCopies(11);
        View v = open(R.id.nav_ar_by_principal);
        row(filter(v, R.id.rv_ar_by_principal, SI, "P01", "P02", "P03", "P04"), 0).performClick();
        InvoicePrincipalActivity a = follow(main, InvoicePrincipalActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_ar_detail);
        firstPage(rv, "ar/principals/unfinish");
        scrollToEnd(a.findViewById(R.id.nsv_principal));
        waitFor("page 2", () -> rv.getAdapter().getItemCount() > 11);
        // After page 2 the footer progress is gone.
        assertEquals(View.GONE, a.findViewById(R.id.p_nsv_ar_by_principal_invoice).getVisibility());

        server.failing.put("ar/principals/unfinish", 500);
        // Changing the range reloads the list, and with a 500 in force that reload fails.
        select(a.findViewById(R.id.s_due_date), 1);
        toast("Gagal");
        gone(a.getWindow().getDecorView(), R.id.p_ar_by_principal_invoice);

        // Per the comment here, a 200 reply that refuses the request makes the app show the
        // reply's message, "Data unavailable".
        server.failing.put("ar/principals/unfinish", 200); // refused with a message
        // Position 2 is a new range, so this is a new reload, not a repeat of the one before.
        select(a.findViewById(R.id.s_due_date), 2);
        toast("Data unavailable");
        gone(a.getWindow().getDecorView(), R.id.p_ar_by_principal_invoice);
    }

    @Test
    public void invoiceAndCollectionShowFailedLoads() {
        // Both detail endpoints fail before the invoice opens, so each screen's first request
        // already gets the 500.
        server.failing.put("ar/invoice/detail", 500);
        server.failing.put("ar/invoice/collections/detail", 500);
        DetailInvoiceActivity inv = invoice003();
        // The invoice tab's progress bar must be hidden after its load fails.
        gone(tab(inv, InvoiceFragment.class), R.id.p_bar);
        toast("Gagal");
        // Cleared so the second "Gagal" can only come from the collection screen.
        ShadowToast.reset();
        // The collection list itself still loads. Row 1 is COL-003, whose detail request is the
        // one made to fail.
        row(rows(tab(inv, CollectionFragment.class).findViewById(R.id.rv_collection), R.id.tv_collect_no, "COL-004", "COL-003"), 1).performClick();
        DetailCollectionActivity a = follow(inv, DetailCollectionActivity.class);
        toast("Gagal");
        // The collection screen hides its loading animation after the failure.
        gone(a.getWindow().getDecorView(), R.id.lav_loading);
    }

    @Test
    public void leavingAnInvoiceBeforeItsAnswersArrive() {
        View v = open(R.id.nav_ar_by_customer);
        row(filter(v, R.id.rv_ar_by_customer, SI, "C001", "C002", "C003", "C004", "C005", "C006"), 0).performClick();
        InvoiceOutletActivity list = follow(main, InvoiceOutletActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_ar_detail);
        // Waits until row 0 has a holder, so it can be clicked.
        waitFor("an invoice", () -> rv.findViewHolderForAdapterPosition(0) != null);
        // Set after the list has loaded and before the detail opens, so only the detail screen's
        // requests are refused.
        SharedPreferenceSource.setToken(main, "expired"); // both tabs' answers say the session ended
        row(rv, 0).performClick();
        // The stand-in notes each request in this list before it answers, so holding the list
        // holds the answers until the user has gone Back.
        synchronized (server.requests) {
            // The activity is built from the intent the list started, instead of following it, so
            // its whole lifecycle can be driven here.
            ActivityController<DetailInvoiceActivity> c = Robolectric.buildActivity(DetailInvoiceActivity.class,
                    shadowOf(list).getNextStartedActivity()).setup();
            // Created, paused, stopped and destroyed while `server.requests` is held, so both
            // tabs' requests are sent but answered only after the screen is gone.
            c.pause().stop().destroy();
        }
        // Both paths must have been asked for, or the test would end before any late answer
        // existed.
        waitFor("both tabs' requests", () -> server.requests.contains("ar/invoice/detail") && server.requests.contains("ar/invoice/collections"));
        long end = System.currentTimeMillis() + 500;
        // About half a second lets the late answers come back. No assertion follows, so what is
        // checked is that handling them throws nothing that reaches the test.
        waitFor("their answers", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void invoiceShowsLinesTotalsAndCollectionsAndCopiesItsId() {
        DetailInvoiceActivity a = invoice003();
        View inv = tab(a, InvoiceFragment.class);
        // The line total of SI-INV-003 is 208,000.
        waitText(inv, R.id.tv_total, "208,000");
        // VAT is 11% of 208,000, which is 22,880. Paid 115,440 comes from COL-004 plus COL-003,
        // and remaining = 208,000 + 22,880 − 115,440 = 115,440.
        assertEquals(Arrays.asList("Mini Market Jaya", "1", "22,880", "2,000", "115,440", "115,440"), Arrays.asList(text(inv, R.id.tv_name),
                text(inv, R.id.tv_item_product), text(inv, R.id.tv_vat), text(inv, R.id.tv_discount), text(inv, R.id.tv_sum_paid),
                text(inv, R.id.tv_total_remaining_payment)));
        RecyclerView lines = inv.findViewById(R.id.rv_invoice);
        RecyclerView.ViewHolder line = lines.getAdapter().createViewHolder(lines, 0);
        lines.getAdapter().bindViewHolder(line, 0);
        // The line shows product code and name joined by " - ".
        assertEquals("PR03 - Orange Juice 1L", text(line.itemView, R.id.tv_name_product));
        assertEquals("208,000", text(line.itemView, R.id.tv_sum_price));

        // COL-004 comes before COL-003.
        RecyclerView col = rows(tab(a, CollectionFragment.class).findViewById(R.id.rv_collection), R.id.tv_collect_no, "COL-004", "COL-003");
        // COL-003 pays 69,264, so COL-004 pays 115,440 − 69,264 = 46,176.
        assertEquals("69,264", text(row(col, 1), R.id.tv_amt_paid));

        // The first menu action copies the invoice number to the clipboard.
        shadowOf(a).clickMenuItem(R.id.action_item_one);
        assertEquals("SI-INV-003", clipboard(a));
    }

    @Test
    public void collectionShowsCollectorsAndNotesAndCopiesItsId() {
        ((JsonObject) server.data.getAsJsonArray("collections").get(2)).addProperty("type", "TRANSFER"); // COL-003, two collectors
        DetailInvoiceActivity inv = invoice003();
        row(rows(tab(inv, CollectionFragment.class).findViewById(R.id.rv_collection), R.id.tv_collect_no, "COL-004", "COL-003"), 1).performClick();
        DetailCollectionActivity a = follow(inv, DetailCollectionActivity.class);
        View screen = a.getWindow().getDecorView();
        waitText(screen, R.id.tv_collect_paid, "Rp 69,264");
        // With type TRANSFER, COL-003's two collectors show as "code - name", separated by a comma
        // and a line break.
        assertEquals("S01 - Budi,\nS02 - Citra", text(screen, R.id.tv_collector));
        RecyclerView notes = a.findViewById(R.id.rv_notes);
        // COL-003 settles one note, so the notes list has a single item.
        assertEquals(1, notes.getAdapter().getItemCount());

        shadowOf(a).clickMenuItem(R.id.action_item_one);
        // The same menu action on the collection screen copies the collection number, not the
        // invoice's.
        assertEquals("COL-003", clipboard(a));
    }
}
