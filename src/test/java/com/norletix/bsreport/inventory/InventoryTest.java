/*
 * Robolectric tests of the inventory reports opened from the drawer: the by-principal list, each
 * principal's products, a product's detail with stock per warehouse, and the by-branch list.
 * open() logs in, waits for DataFilter's filter lists and stores the report fragment's view in
 * screen; filter(), total() and warehouses() then act on that view. Several tests add rows to
 * server.data before open() so the first request already includes them, and use server.failing to
 * make a path drop or return an error. Rows are read from laid-out ViewHolders after idling the
 * main looper, so only positions the RecyclerView has laid out can be read.
 */
package com.norletix.bsreport.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.norletix.bsreport.AppTestBase;
import com.norletix.bsreport.R;
import com.norletix.bsreport.app.DataFilter;
import com.norletix.bsreport.app.SharedPreferenceSource;
import com.norletix.bsreport.ui.LoginActivity;
import com.norletix.bsreport.ui.MainActivity;
import com.norletix.bsreport.ui.inventory.DialogSummary;
import com.norletix.bsreport.ui.inventory.inventoryByPrincipal.DetailProductActivity;
import com.norletix.bsreport.ui.inventory.inventoryByPrincipal.InventoryByPrincipalProductActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * J10 inventory by principal (products, product detail) and J11 inventory by branch, from the
 * drawer. Figures are worked out by hand from data.json: value = units x price.
 */
public class InventoryTest extends AppTestBase {
    /**
     * Set by open() and reused to reach the drawer and to wait for activities started from it.
     */
    private MainActivity main;
    /**
     * Root view of the current report fragment; null until open() finds it, and reassigned by hand
     * when a test switches report.
     */
    private View screen;

    /** Logs in, waits for the filter lists and opens a report from the drawer. */
    private void open(int navId) {
        main = loginToMain(ADMIN_EMAIL, ADMIN_PASSWORD);
        // Waits until DataFilter.checkFilterData returns true, so the report's spinners have their
        // lists before the drawer item is chosen.
        waitFor("filter lists", DataFilter::checkFilterData);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        waitFor("report", () -> {
            // The fragment may be missing or may not have a view yet. The report counts as ready
            // only once btn_filter is in its view.
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main);
            screen = f == null ? null : f.getView();
            return screen != null && screen.findViewById(R.id.btn_filter) != null;
        });
    }

    private void filter() {
        // Runs the query with the current spinner and warehouse choices. Each report test clicks
        // it before expecting any rows.
        screen.findViewById(R.id.btn_filter).performClick();
    }

    private static int count(View root, int rvId) {
        RecyclerView rv = root.findViewById(rvId);
        // Returns -1 when there is no adapter or the list is not VISIBLE, so a hidden list still
        // holding old items never counts as loaded.
        return rv.getAdapter() == null || rv.getVisibility() != View.VISIBLE ? -1 : rv.getAdapter().getItemCount();
    }

    private void waitRows(View root, int rvId, int n) {
        waitFor(n + " rows", () -> count(root, rvId) == n);
    }

    /** A row of a RecyclerView, laid out. */
    private static View row(View root, int rvId, int pos) {
        // Idling first applies pending layout so the holder exists. A position that was never laid
        // out gives a null holder and throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) root.findViewById(rvId)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private String total() {
        return text(screen, R.id.tv_total_summary);
    }

    private static void select(View root, int spinnerId, int pos) {
        ((Spinner) root.findViewById(spinnerId)).setSelection(pos);
        // Idles so the spinner's selection listener has run before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the warehouses at these positions in the multi-select dialog (all are checked at first). */
    private void warehouses(int... keep) {
        // The dialog belongs to the report shown in screen and is taken as the latest AlertDialog.
        screen.findViewById(R.id.fl_multiselect).performClick();
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView lv = d.getListView();
        shadowOf(Looper.getMainLooper()).idle(); // lays the list out, which checks its rows
        for (int i = 0; i < lv.getCount(); i++) {
            boolean want = false;
            for (int k : keep) want |= k == i;
            // performItemClick toggles a row, so only rows whose state differs from the wanted one
            // are clicked. For example, warehouses(1) with three checked rows unchecks rows 0 and
            // 2.
            if (want != lv.isItemChecked(i)) lv.performItemClick(null, i, i);
        }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the button's listener is posted
    }

    private void openPrincipalsWithAll() {
        open(R.id.nav_inventory);
        filter();
        // With no filters chosen, the report lists 4 principals.
        waitRows(screen, R.id.rv_inventory, 4);
    }

    private InventoryByPrincipalProductActivity openProducts(int principalRow) {
        row(screen, R.id.rv_inventory, principalRow).performClick();
        return follow(main, InventoryByPrincipalProductActivity.class);
    }

    @Test
    public void principalReportListsPrincipalsWithSummaryDialog() {
        openPrincipalsWithAll();
        View r = row(screen, R.id.rv_inventory, 0);
        assertEquals("Alpha Foods", text(r, R.id.tv_principal_name_recyclerview));
        // Good 396,000 plus bad 8,000 gives the row total of 404,000.
        assertEquals("396,000", text(r, R.id.tv_good_stock_value));
        assertEquals("8,000", text(r, R.id.tv_bad_stock_value));
        assertEquals("404,000", text(r, R.id.tv_total_value_recyclerview));
        // The total is waited for separately, because it may arrive after the rows.
        waitFor("total", () -> total().equals("9,103,500"));

        screen.findViewById(R.id.ll_total_summary).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof DialogSummary);
        // 8,739,000 good plus 364,500 bad equals the 9,103,500 total.
        assertEquals("8,739,000", text(d.getWindow().getDecorView(), R.id.tv_good_stock_value));
        assertEquals("364,500", text(d.getWindow().getDecorView(), R.id.tv_bad_stock_value));
        assertEquals("9,103,500", text(d.getWindow().getDecorView(), R.id.tv_total_stock_value));
        // The latest update among the stock rows is today.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                text(d.getWindow().getDecorView(), R.id.tv_max_last_update));
    }

    @Test
    public void principalOpensItsProducts() {
        openPrincipalsWithAll();
        InventoryByPrincipalProductActivity products = openProducts(0);
        View root = products.getWindow().getDecorView();
        waitRows(root, R.id.rv_principal_detail, 2);
        View r = row(root, R.id.rv_principal_detail, 1);
        assertEquals("PR02", text(r, R.id.tv_product_id_recyclerview));
        assertEquals("Rice Crackers 100g", text(r, R.id.tv_product_name_recyclerview));
        // The good stock is shown in cartons and pieces, and the bad stock the same way below.
        assertEquals("On Hand : 1 CTN 13 PCS", text(r, R.id.tv_on_sales_good_unit));
        assertEquals("Value : 296,000", text(r, R.id.tv_on_sales_good_value));
        assertEquals("On Hand : 0 CTN 1 PCS", text(r, R.id.tv_on_hand_bad_unit));
        assertEquals("Value : 8,000", text(r, R.id.tv_on_hand_bad_value));
    }

    @Test
    public void productDetailShowsDescriptionAndStockPerWarehouse() {
        openPrincipalsWithAll();
        InventoryByPrincipalProductActivity products = openProducts(2);
        waitRows(products.getWindow().getDecorView(), R.id.rv_principal_detail, 2);
        row(products.getWindow().getDecorView(), R.id.rv_principal_detail, 0).performClick();
        DetailProductActivity detail = follow(products, DetailProductActivity.class);
        View root = detail.getWindow().getDecorView();
        // Shampoo: 89 + 5 + 89 units on hand, 3 x 8 on sales order, at 22,000 each
        assertEquals("PR05", text(root, R.id.tv_product_id));
        // 183 units at 24 PCS a carton is 7 × 24 + 15, and 183 × 22,000 = 4,026,000. On sales, 24
        // units are 1 CTN 0 PCS and 24 × 22,000 = 528,000.
        assertEquals("7 CTN 15 PCS", text(root, R.id.tv_on_hand_unit));
        assertEquals("4,026,000", text(root, R.id.tv_on_hand_value));
        assertEquals("1 CTN 0 PCS", text(root, R.id.tv_on_sales_unit));
        assertEquals("528,000", text(root, R.id.tv_on_sales_value));
        assertEquals(1, count(root, R.id.rv_desc_detail));
        assertEquals("1 CTN = 24 PCS", text(row(root, R.id.rv_desc_detail, 0), R.id.tv_desc));
        waitRows(root, R.id.rv_warehouse_detail, 3);
        View w01 = row(root, R.id.rv_warehouse_detail, 0), w02 = row(root, R.id.rv_warehouse_detail, 1);
        assertEquals("Jakarta Main", text(w01, R.id.tv_warehouse_name));
        // Jakarta Main holds 89 units, 3 × 24 + 17, worth 89 × 22,000 = 1,958,000. W02's 5 units
        // give 110,000.
        assertEquals("On Hand : 3 CTN 17 PCS", text(w01, R.id.tv_on_hand_unit));
        assertEquals("Value : 1,958,000", text(w01, R.id.tv_on_hand_value));
        assertEquals("W02", text(w02, R.id.tv_warehouse_id));
        // W02's id is drawn in red.
        assertEquals(Color.RED, ((TextView) w02.findViewById(R.id.tv_warehouse_id)).getCurrentTextColor());
        assertEquals("Value : 110,000", text(w02, R.id.tv_on_hand_value));
    }

    @Test
    public void branchReportListsBranchesWithSummary() {
        open(R.id.nav_inventory_by_branch);
        filter();
        waitRows(screen, R.id.rv_inventory, 2);
        View r = row(screen, R.id.rv_inventory, 0);
        assertEquals("Jakarta", text(r, R.id.tv_branch_name_recyclerview));
        assertEquals("4,669,500", text(r, R.id.tv_good_stock_value));
        assertEquals("291,500", text(r, R.id.tv_bad_stock_value));
        // 4,669,500 + 291,500 = 4,961,000. Subtracted from 9,103,500, this leaves Surabaya's
        // 4,142,500 checked in the filter test.
        assertEquals("4,961,000", text(r, R.id.tv_total_value_recyclerview));
        assertEquals("Surabaya", text(row(screen, R.id.rv_inventory, 1), R.id.tv_branch_name_recyclerview));
        waitFor("total", () -> total().equals("9,103,500"));
        screen.findViewById(R.id.ll_total_summary).performClick();
        assertEquals("364,500", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_bad_stock_value));
    }

    @Test
    public void principalFiltersNarrowListAndTotalAlike() {
        open(R.id.nav_inventory);
        select(screen, R.id.s_branch, 2); // Surabaya
        filter();
        // The four principal rows remain, but the total drops to Surabaya's 4,142,500.
        waitFor("Surabaya total", () -> count(screen, R.id.rv_inventory) == 4 && total().equals("4,142,500"));
        assertEquals("50,000", text(row(screen, R.id.rv_inventory, 0), R.id.tv_total_value_recyclerview));

        // The Surabaya branch filter is still set, so the one chosen warehouse yields no rows.
        warehouses(1); // W02 lies in Jakarta: nothing in Surabaya
        filter();
        waitFor("no data", () -> screen.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);

        // The branch goes back to position 0 while only W02 stays selected.
        select(screen, R.id.s_branch, 0);
        select(screen, R.id.s_principal, 2); // Beta Drinks, bad stock only in W02
        filter();
        waitFor("Beta Drinks in W02", () -> count(screen, R.id.rv_inventory) == 1 && total().equals("96,000"));
        View r = row(screen, R.id.rv_inventory, 0);
        assertEquals("Beta Drinks", text(r, R.id.tv_principal_name_recyclerview));
        assertEquals("0", text(r, R.id.tv_good_stock_value));
        assertEquals("96,000", text(r, R.id.tv_bad_stock_value));

        warehouses(0, 1, 2); // every warehouse ticked by hand means no warehouse filter
        // The label reads "All" because every warehouse is ticked.
        assertEquals("All", text(screen, R.id.tv_multiselect));
        filter();
        // This equals the two Beta Drinks branch rows in the next test: 1,149,000 + 1,053,000.
        waitFor("Beta Drinks everywhere", () -> total().equals("2,202,000"));
    }

    @Test
    public void branchPrincipalFilterNarrowsListAndTotal() {
        open(R.id.nav_inventory_by_branch);
        select(screen, R.id.s_principal, 2); // Beta Drinks
        filter();
        waitFor("Beta Drinks total", () -> count(screen, R.id.rv_inventory) == 2 && total().equals("2,202,000"));
        assertEquals("1,149,000", text(row(screen, R.id.rv_inventory, 0), R.id.tv_total_value_recyclerview));
        assertEquals("1,053,000", text(row(screen, R.id.rv_inventory, 1), R.id.tv_total_value_recyclerview));
    }

    @Test
    public void searchNarrowsPrincipalsAndProductsButNotTheTotal() {
        openPrincipalsWithAll();
        ((EditText) screen.findViewById(R.id.et_search)).setText("TA");
        waitFor("Beta and Delta", () -> count(screen, R.id.rv_inventory) == 2);
        assertEquals("Delta Snacks", text(row(screen, R.id.rv_inventory, 1), R.id.tv_principal_name_recyclerview));
        // The total still covers all principals after the search.
        assertEquals("9,103,500", total());

        InventoryByPrincipalProductActivity products = openProducts(1);
        View root = products.getWindow().getDecorView();
        waitRows(root, R.id.rv_principal_detail, 2);
        ((EditText) products.findViewById(R.id.et_search)).setText("chips");
        // The wait needs the scroll view visible and a single row.
        waitFor("chips", () -> root.findViewById(R.id.nsv_inventory).getVisibility() == View.VISIBLE
                && count(root, R.id.rv_principal_detail) == 1);
        assertEquals("PR07", text(row(root, R.id.rv_principal_detail, 0), R.id.tv_product_id_recyclerview));

        ((EditText) screen.findViewById(R.id.et_search)).setText("zzz");
        waitFor("no data", () -> screen.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
    }

    /** Adds to the stand-in's data: a product of the principal (1,000 each) with units in W01. */
    private void addStock(String principal, String product, int units) {
        // The new product is worth units × 1,000 with no bad or sales-order stock and was updated
        // today. Its "konversi" uses the same 24-piece carton as the existing product.
        JsonObject pr = new JsonObject(), st = new JsonObject();
        pr.addProperty("id", product);
        pr.addProperty("name", "Extra " + product);
        pr.addProperty("principal_id", principal);
        pr.addProperty("uom", "PCS");
        pr.addProperty("konversi", "1 CTN = 24 PCS");
        pr.addProperty("price", 1000);
        server.data.getAsJsonArray("products").add(pr);
        st.addProperty("warehouse_id", "W01");
        st.addProperty("product_id", product);
        st.addProperty("good_unit", units);
        st.addProperty("bad_unit", 0);
        st.addProperty("so_unit", 0);
        st.addProperty("last_update_days_ago", 0);
        server.data.getAsJsonArray("stock").add(st);
    }

    private void scrollToBottom(View root) {
        NestedScrollView nsv = root.findViewById(R.id.nsv_inventory);
        laidOut(nsv);
        // laidOut measures the view first. The child's height minus the viewport height is the
        // largest scroll offset, the bottom.
        nsv.scrollTo(0, nsv.getChildAt(0).getMeasuredHeight() - nsv.getMeasuredHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, so a page's height is real
    public void scrollingLoadsPagesUpToTheLast() {
        // X1..X10 add (1 + ... + 10) × 1,000 = 55,000 to Alpha Foods. P5..P12 add 8 × 10 × 1,000 =
        // 80,000, for 135,000 in all.
        for (int i = 1; i <= 10; i++) addStock("P01", "X" + i, i);       // Alpha Foods: 12 products
        for (int i = 5; i <= 12; i++) { // 12 principals: a full page of 11, then one
            JsonObject p = new JsonObject();
            p.addProperty("id", "P" + i);
            p.addProperty("name", "Extra P" + i);
            server.data.getAsJsonArray("principals").add(p);
            addStock("P" + i, "Y" + i, 10);
        }
        open(R.id.nav_inventory);
        filter();
        waitRows(screen, R.id.rv_inventory, 11);
        // 11 rows load first, and reaching the bottom brings in the 12th.
        waitFor("total", () -> total().equals("9,238,500")); // 9,103,500 + (1 + ... + 10 + 8 x 10) x 1,000
        scrollToBottom(screen);
        waitRows(screen, R.id.rv_inventory, 12);
        assertEquals("Extra P12", text(row(screen, R.id.rv_inventory, 11), R.id.tv_principal_name_recyclerview));
        int asked = server.requests.size();
        scrollToBottom(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // After the last page, scrolling to the bottom again sends no request.
        assertEquals(asked, server.requests.size());

        InventoryByPrincipalProductActivity products = openProducts(0);
        View root = products.getWindow().getDecorView();
        waitRows(root, R.id.rv_principal_detail, 11);
        // Status 0 makes the next products page get no answer.
        server.failing.put("inventory/principals/products", 0); // the connection drops
        scrollToBottom(root);
        waitFor("failed page", () -> "Gagal".equals(ShadowToast.getTextOfLatestToast()));
        // The page loading indicator is hidden again after the failure.
        assertEquals(View.GONE, root.findViewById(R.id.p_nsv_inventory_by_principal_product).getVisibility());
        server.failing.remove("inventory/principals/products");
        ((NestedScrollView) root.findViewById(R.id.nsv_inventory)).scrollTo(0, 0);
        scrollToBottom(root);
        waitRows(root, R.id.rv_principal_detail, 12);
        assertEquals(View.GONE, root.findViewById(R.id.p_nsv_inventory_by_principal_product).getVisibility());
        assertEquals("X10", text(row(root, R.id.rv_principal_detail, 11), R.id.tv_product_id_recyclerview));
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void branchListPagesOnScroll() {
        // B3..B12 plus the existing two give 12 branches. Each gets one GOOD warehouse holding 1
        // unit of PR01.
        for (int i = 3; i <= 12; i++) { // 12 branches, each with a warehouse holding stock
            JsonObject b = new JsonObject(), w = new JsonObject(), st = new JsonObject();
            b.addProperty("id", "B" + i);
            b.addProperty("name", "Extra B" + i);
            server.data.getAsJsonArray("branches").add(b);
            w.addProperty("id", "W" + i);
            w.addProperty("name", "Extra W" + i);
            w.addProperty("branch_id", "B" + i);
            w.addProperty("type", "GOOD");
            server.data.getAsJsonArray("warehouses").add(w);
            st.addProperty("warehouse_id", "W" + i);
            st.addProperty("product_id", "PR01");
            st.addProperty("good_unit", 1);
            st.addProperty("bad_unit", 0);
            st.addProperty("so_unit", 0);
            st.addProperty("last_update_days_ago", 0);
            server.data.getAsJsonArray("stock").add(st);
        }
        open(R.id.nav_inventory_by_branch);
        filter();
        waitRows(screen, R.id.rv_inventory, 11);
        scrollToBottom(screen);
        waitRows(screen, R.id.rv_inventory, 12);
        assertEquals("Extra B12", text(row(screen, R.id.rv_inventory, 11), R.id.tv_branch_name_recyclerview));

        select(screen, R.id.s_principal, 1); // Alpha Foods: a new filter starts again at page 1
        filter();
        // After a new filter the list holds 11 rows again, starting from Jakarta.
        waitRows(screen, R.id.rv_inventory, 11);
        assertEquals("Jakarta", text(row(screen, R.id.rv_inventory, 0), R.id.tv_branch_name_recyclerview));
    }

    @Test
    public void aFailedLoadHidesTheSpinnerAndSaysSo() {
        openPrincipalsWithAll();
        InventoryByPrincipalProductActivity products = openProducts(0);
        View root = products.getWindow().getDecorView();
        waitRows(root, R.id.rv_principal_detail, 2);
        server.failing.put("inventory/principals/products", 500);
        ((EditText) products.findViewById(R.id.et_search)).setText("x");
        waitFor("products spinner hidden", () -> root.findViewById(R.id.p_inventory_by_principal_product).getVisibility() == View.GONE);
        // The products load failed, and its spinner is gone.
        assertEquals("Gagal", ShadowToast.getTextOfLatestToast());

        for (int status : new int[]{0, 500, 200}) { // dropped, HTTP error, status false
            // Resetting first makes each pass read its own toast, not the previous one.
            ShadowToast.reset();
            server.failing.put("inventory/principals", status);
            filter();
            // Every outcome, including a 200 reply, must hide the report's spinner.
            waitFor("spinner hidden on " + status, () -> screen.findViewById(R.id.p_inventory).getVisibility() == View.GONE);
            assertEquals(status == 200 ? "Data unavailable" : "Gagal", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Binds the row shown at position from to the item at to, as the list does when it recycles a row. */
    private static View rebind(View root, int rvId, int from, int to) {
        RecyclerView rv = root.findViewById(rvId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(from);
        // The holder keeps its views, so any colour not set on every bind would carry over from
        // the earlier item.
        rv.getAdapter().bindViewHolder(h, to);
        return h.itemView;
    }

    private static int colour(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void aRecycledRowShowsItsNewItemInItsOwnColour() {
        // −10,000 units × 1,000 puts Alpha Foods and its Jakarta warehouse below zero.
        addStock("P01", "NEG", -10000); // Alpha Foods and Jakarta go below zero
        for (com.google.gson.JsonElement st : server.data.getAsJsonArray("stock")) {
            JsonObject o = st.getAsJsonObject();
            // Sets PR05's good units in W01 to −100, so Gamma's first product is negative in that
            // warehouse.
            if (o.get("warehouse_id").getAsString().equals("W01") && o.get("product_id").getAsString().equals("PR05")) o.addProperty("good_unit", -100);
        }
        openPrincipalsWithAll();
        assertEquals(Color.RED, colour(row(screen, R.id.rv_inventory, 0), R.id.tv_good_stock_value));
        // Row 0 (Alpha, red) is rebound to Beta, which must come back black.
        View beta = rebind(screen, R.id.rv_inventory, 0, 1);
        assertEquals(Color.BLACK, colour(beta, R.id.tv_good_stock_value));
        assertEquals(Color.BLACK, colour(beta, R.id.tv_total_value_recyclerview));

        InventoryByPrincipalProductActivity products = openProducts(0);
        View root = products.getWindow().getDecorView();
        waitRows(root, R.id.rv_principal_detail, 3);
        // NEG is at position 0 or 2 depending on the product order, so its position is looked up.
        int neg = "NEG".equals(text(row(root, R.id.rv_principal_detail, 0), R.id.tv_product_id_recyclerview)) ? 0 : 2;
        assertEquals(Color.RED, colour(row(root, R.id.rv_principal_detail, neg), R.id.tv_on_sales_good_value));
        assertEquals(Color.BLACK, colour(rebind(root, R.id.rv_principal_detail, neg, 1), R.id.tv_on_sales_good_value));

        products = openProducts(2); // Gamma: the first product is PR05, in W01 (below zero), W02 (bad stock) and W03
        waitRows(products.getWindow().getDecorView(), R.id.rv_principal_detail, 2);
        row(products.getWindow().getDecorView(), R.id.rv_principal_detail, 0).performClick();
        View detail = follow(products, DetailProductActivity.class).getWindow().getDecorView();
        waitRows(detail, R.id.rv_warehouse_detail, 3);
        assertEquals(Color.RED, colour(row(detail, R.id.rv_warehouse_detail, 0), R.id.tv_on_hand_value));
        // Row 1 (W02, red id) is rebound to W01, and the id must turn black. Row 0 (W01, red
        // value) is rebound to W02, and the value must turn black.
        assertEquals(Color.BLACK, colour(rebind(detail, R.id.rv_warehouse_detail, 1, 0), R.id.tv_warehouse_id));
        assertEquals(Color.BLACK, colour(rebind(detail, R.id.rv_warehouse_detail, 0, 1), R.id.tv_on_hand_value));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_inventory_by_branch, 0);
        waitFor("branch report", () -> main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main) instanceof com.norletix.bsreport.ui.inventory.inventoryByBranch.InventoryByBranchFragment
                && (screen = main.getSupportFragmentManager().findFragmentById(R.id.fLayout_main).getView()) != null);
        filter();
        waitRows(screen, R.id.rv_inventory, 2);
        // Jakarta's total is negative and shown in red, and Surabaya, rebound into that row, shows
        // in black.
        assertEquals(Color.RED, colour(row(screen, R.id.rv_inventory, 0), R.id.tv_total_value_recyclerview));
        assertEquals(Color.BLACK, colour(rebind(screen, R.id.rv_inventory, 0, 1), R.id.tv_total_value_recyclerview));
    }

    @Test
    public void endedSessionReturnsToLogin() {
        openPrincipalsWithAll();
        InventoryByPrincipalProductActivity products = openProducts(0);
        waitRows(products.getWindow().getDecorView(), R.id.rv_principal_detail, 2);
        // The token is changed on main, and the products screen's next request uses it.
        SharedPreferenceSource.setToken(main, "ended");
        ((EditText) products.findViewById(R.id.et_search)).setText("x");
        follow(products, LoginActivity.class);
        // The stored id is cleared when the session ends.
        assertEquals(0, SharedPreferenceSource.getId(main));

        filter(); // the report screen behind it is refused too (is_logout)
        follow(main, LoginActivity.class);
        // The report activity is also finishing once Login is shown.
        assertTrue(main.isFinishing());
    }
}
