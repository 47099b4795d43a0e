// Part of the stand-in for the reporting REST server (see ReportServer): this product's own server
// can't be had here, so these paths compute their answers from reportserver/data.json.
package reportserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

/**
 * Inventory by principal (with its products and their per-warehouse stock) and by branch, from the
 * stock rows. A stock row's value is its units times the product's price.
 */
class InventoryApi {
    static void register(ReportServer s) {
        s.route("inventory/principals", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.paged(
                group(s, r, "principals", l -> l.product.get("principal_id").getAsString(), "principal_id", "principal_name"), r.page()));
        s.route("inventory/principals/total", r -> r.user() == null ? ReportServer.loggedOut() : total(stock(s, r)));
        s.route("inventory/branches", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.paged(
                group(s, r, "branches", l -> l.warehouse.get("branch_id").getAsString(), null, "branch_name"), r.page()));
        s.route("inventory/branches/total", r -> r.user() == null ? ReportServer.loggedOut() : total(stock(s, r)));
        s.route("inventory/principals/products", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.paged(products(s, r), r.page()));
        s.route("inventory/principals/products/warehouses", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            JsonArray out = new JsonArray();
            for (Line l : stock(s, r)) {
                if (!ReportServer.matches(r.p("product_id"), l.product, "id")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("warehouse", l.warehouse.get("id").getAsString());
                o.addProperty("warehouse_name", l.warehouse.get("name").getAsString());
                o.addProperty("warehouse_type", l.warehouse.get("type").getAsString().equals("BAD") ? "Bad Stock" : "Good Stock");
                o.addProperty("onhand_unit", l.good() + l.bad());
                o.addProperty("onhand_value", (l.good() + l.bad()) * l.price());
                out.add(o);
            }
            return ReportServer.ok(out);
        });
    }

    /** One stock row with its warehouse and product. */
    private static class Line {
        JsonObject row, warehouse, product;

        double good() { return row.get("good_unit").getAsDouble(); }
        double bad() { return row.get("bad_unit").getAsDouble(); }
        double so() { return row.get("so_unit").getAsDouble(); }
        double price() { return product.get("price").getAsDouble(); }
    }

    /** Stock rows narrowed by branch_id, principal_id and warehouse_id (one id or several, comma-separated). */
    private static List<Line> stock(ReportServer s, ReportServer.Req r) {
        String wh = r.p("warehouse_id");
        List<String> whs = ReportServer.isAll(wh) ? null : Arrays.asList(wh.split(","));
        List<Line> out = new ArrayList<>();
        for (JsonElement e : s.list("stock")) {
            Line l = new Line();
            l.row = e.getAsJsonObject();
            l.warehouse = s.byId("warehouses", l.row.get("warehouse_id").getAsString());
            l.product = s.byId("products", l.row.get("product_id").getAsString());
            if ((whs == null || whs.contains(l.warehouse.get("id").getAsString()))
                    && ReportServer.matches(r.p("branch_id"), l.warehouse, "branch_id")
                    && ReportServer.matches(r.p("principal_id"), l.product, "principal_id")) out.add(l);
        }
        return out;
    }

    private static boolean found(String search, String name) {
        return search == null || name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /** Good and bad values per element of data[list] that has stock rows, in list order, searched by name. */
    private static List<JsonObject> group(ReportServer s, ReportServer.Req r, String list, Function<Line, String> key,
                                          String idField, String nameField) {
        List<Line> lines = stock(s, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            String id = e.getAsJsonObject().get("id").getAsString(), name = e.getAsJsonObject().get("name").getAsString();
            double good = 0, bad = 0;
            boolean any = false;
            for (Line l : lines) {
                if (!key.apply(l).equals(id)) continue;
                any = true;
                good += l.good() * l.price();
                bad += l.bad() * l.price();
            }
            if (!any || !found(r.p("search_name"), name)) continue;
            JsonObject o = new JsonObject();
            if (idField != null) o.addProperty(idField, id);
            o.addProperty(nameField, name);
            o.addProperty("good_value", good);
            o.addProperty("bad_value", bad);
            out.add(o);
        }
        return out;
    }

    /** Totals of the lines and the date of their latest update (dd/MM/yyyy; absent with no lines). */
    private static JsonObject total(List<Line> lines) {
        double good = 0, bad = 0;
        Integer latest = null;
        for (Line l : lines) {
            good += l.good() * l.price();
            bad += l.bad() * l.price();
            int ago = l.row.get("last_update_days_ago").getAsInt();
            if (latest == null || ago < latest) latest = ago;
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_good_value", good);
        d.addProperty("total_bad_value", bad);
        if (latest != null) d.addProperty("max_last_update", LocalDate.now().minusDays(latest).format(ReportServer.DMY));
        return ReportServer.ok(d);
    }

    /** Per product: on-hand good and bad stock, sales-order units, and units as the app reads them. */
    private static List<JsonObject> products(ReportServer s, ReportServer.Req r) {
        List<Line> lines = stock(s, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("products")) {
            JsonObject p = e.getAsJsonObject();
            double good = 0, bad = 0, so = 0;
            List<String> branches = new ArrayList<>();
            for (Line l : lines) {
                if (!l.product.get("id").equals(p.get("id"))) continue;
                good += l.good();
                bad += l.bad();
                so += l.so();
                String b = l.warehouse.get("branch_id").getAsString();
                if (!branches.contains(b)) branches.add(b);
            }
            if (branches.isEmpty() || !found(r.p("search_name"), p.get("name").getAsString())) continue;
            double price = p.get("price").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("branch_id", String.join(",", branches));
            o.addProperty("product_id", p.get("id").getAsString());
            o.addProperty("product_name", p.get("name").getAsString());
            o.addProperty("so_unit", so);
            o.addProperty("so_value", so * price);
            o.addProperty("onhand_goodstock_unit", good);
            o.addProperty("onhand_goodstock_value", good * price);
            o.addProperty("onhand_badstock_unit", bad);
            o.addProperty("onhand_badstock_value", bad * price);
            units(p, o);
            out.add(o);
        }
        return out;
    }

    /**
     * The app reads product_uom and product_konversi as JSON arrays in a string: the units from the
     * largest down, and for each the count of the next unit in it ("" for the smallest). The data's
     * konversi reads "1 CTN = 24 PCS" (or just the base uom when there is one unit).
     */
    private static void units(JsonObject p, JsonObject o) {
        JsonArray uom = new JsonArray(), konversi = new JsonArray();
        String[] parts = p.get("konversi").getAsString().split("=");
        double before = 0;
        for (String part : parts) {
            String[] nu = part.trim().split("\\s+");
            if (nu.length < 2) {
                uom.add(p.get("uom").getAsString());
                break;
            }
            double n = Double.parseDouble(nu[0]);
            if (before > 0) konversi.add(number(n / before));
            uom.add(nu[1]);
            before = n;
        }
        konversi.add("");
        o.addProperty("product_uom", uom.toString());
        o.addProperty("product_konversi", konversi.toString());
    }

    private static String number(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
