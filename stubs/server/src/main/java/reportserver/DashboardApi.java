// Part of the stand-in for the reporting REST server (see ReportServer): this product's own server
// can't be had here, so these paths compute their answers from reportserver/data.json.
package reportserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.DoubleUnaryOperator;
import java.util.function.Predicate;

/**
 * The two dashboards. Sales are net: SI lines add, CN lines subtract. A type_range_date is a window
 * ending today (see window()); its previous period is the same number of days just before it.
 * Stock is a balance: its value on a date counts the stock rows last updated on or before it.
 * AR of a window: the remaining amount today of the invoices dated in it (CN counts negative).
 */
class DashboardApi {
    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);

    static void register(ReportServer s) {
        route(s, "dashboard/sales/branch", (r, w) -> {
            JsonArray data = new JsonArray();
            data.add(branchRow("All", sales(s, w[0], w[1], x -> true), sales(s, w[2], w[3], x -> true)));
            for (JsonElement b : s.list("branches")) {
                String id = b.getAsJsonObject().get("id").getAsString();
                data.add(branchRow(s.name("branches", id), sales(s, w[0], w[1], x -> is(x, "branch_id", id)), sales(s, w[2], w[3], x -> is(x, "branch_id", id))));
            }
            return ReportServer.ok(data);
        });
        route(s, "dashboard/sales/principal", (r, w) -> counts(s, w, "principal", "principals", "count_principal", "count_previous_principal", "principal_id_previous", "principal_name_previous"));
        route(s, "dashboard/sales/customer", (r, w) -> counts(s, w, "customer", "customers", "count_customers", "count_customers_previous", "previous_customer_id", "previous_customer_name"));
        route(s, "dashboard/sales/principal/details", (r, w) -> {
            Map<String, LocalDate> keys = buckets(w[0], w[1], r.p("group_date"));
            if (keys == null) return ReportServer.fail("Unknown group_date");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("principals")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                List<JsonObject> now = lines(s, w[0], w[1], x -> is(x, "principal_id", id)), before = lines(s, w[2], w[3], x -> is(x, "principal_id", id));
                if (now.isEmpty() && before.isEmpty()) continue;
                JsonObject o = new JsonObject();
                if (!now.isEmpty()) name(o, "principal_id", "principal_name", id, s.name("principals", id));
                if (!before.isEmpty()) name(o, "principal_id_previous", "principal_name_previous", id, s.name("principals", id));
                Map<String, JsonObject> months = new LinkedHashMap<>();
                for (String k : keys.keySet()) months.put(k, siCn(filter(now, x -> key(ReportServer.dateOf(x), r.p("group_date")).equals(k))));
                o.add("monthly_sales", object(months));
                JsonObject t = siCn(now);
                for (String f : new String[]{"total_si_amount", "total_cn_amount", "total_amount"}) o.add(f, t.get(f));
                rows.add(o);
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("total_amount").getAsDouble()));
            return ReportServer.ok(array(rows));
        });
        route(s, "dashboard/inventory", (r, w) -> inventory(s, w, null, null));
        route(s, "dashboard/inventory/details", (r, w) -> inventory(s, w, r.p("group_date"), r.p("limit_item")));
        route(s, "dashboard/ar", (r, w) -> ar(s, w, null));
        route(s, "dashboard/ar/details", (r, w) -> ar(s, w, r.p("group_date")));

        // The charts dashboard: date_from..date_to (dd/MM/yyyy), and month tables ending this month.
        ranged(s, "sales/branches", (r, w) -> {
            JsonArray data = new JsonArray();
            for (JsonElement b : s.list("branches")) {
                String id = b.getAsJsonObject().get("id").getAsString();
                if (!lines(s, w[0], w[1], x -> is(x, "branch_id", id)).isEmpty()) data.add(branchRow(s.name("branches", id), sales(s, w[0], w[1], x -> is(x, "branch_id", id)), sales(s, w[2], w[3], x -> is(x, "branch_id", id))));
            }
            return ReportServer.ok(data);
        });
        ranged(s, "sales/branches_total", (r, w) -> {
            JsonObject o = ReportServer.ok(null);
            o.addProperty("total", sales(s, w[0], w[1], x -> true));
            return o;
        });
        ranged(s, "sales/graph/principals", (r, w) -> graph(s, w, "principal", "principals"));
        ranged(s, "sales/graph/salesmans", (r, w) -> graph(s, w, "salesman", "salesmen"));
        ranged(s, "sales/graph/customers", (r, w) -> graph(s, w, "customer", "customers"));
        s.route("dashboard/sales/by_principals", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            Map<String, LocalDate[]> months = months(r.p("totalMonth"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("principals")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                JsonObject o = new JsonObject();
                name(o, "principal_id", "principal_name", id, s.name("principals", id));
                Map<String, JsonObject> m = new LinkedHashMap<>();
                for (Map.Entry<String, LocalDate[]> k : months.entrySet()) m.put(k.getKey(), siCn(lines(s, k.getValue()[0], k.getValue()[1], x -> is(x, "principal_id", id))));
                o.add("monthly_sales", object(m));
                LocalDate first = months.values().iterator().next()[0];
                JsonObject t = siCn(lines(s, first, LocalDate.now(), x -> is(x, "principal_id", id)));
                for (String f : new String[]{"total_si_amount", "total_cn_amount", "total_amount"}) o.add(f, t.get(f));
                rows.add(o);
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("total_amount").getAsDouble()));
            return ReportServer.ok(array(limit(rows, r.p("totalPrincipal"))));
        });
        s.route("dashboard/inventory/by_principals", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            Map<String, LocalDate[]> months = months(r.p("limit_month"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("principals")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                JsonObject o = new JsonObject();
                name(o, "principal_id", "principal_name", id, s.name("principals", id));
                o.addProperty("onhand_value", stockOn(s, LocalDate.now(), id));
                Map<String, JsonObject> m = new LinkedHashMap<>();
                for (Map.Entry<String, LocalDate[]> k : months.entrySet()) m.put(k.getKey(), value(stockOn(s, k.getValue()[1], id)));
                o.add("monthly_inventory", object(m));
                rows.add(o);
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("onhand_value").getAsDouble()));
            return ReportServer.ok(array(limit(rows, r.p("limit_item"))));
        });
        s.route("dashboard/ar/by_principals", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            String type = r.p("report_type");
            // One report type alone is shown as it is; all types together net CN against SI.
            int k = "CN".equals(type) ? -1 : 1;
            DoubleUnaryOperator signed = v -> k * v + 0.0; // + 0.0: an empty sum reads 0, not -0.0
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.list("principals")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                List<JsonObject> mine = filter(rows(s, "invoices"), x -> is(x, "principal_id", id) && ReportServer.matches(type, x, "type"));
                if (mine.isEmpty()) continue;
                JsonObject o = new JsonObject();
                name(o, "principal_id", "principal_name", id, s.name("principals", id));
                o.addProperty("inv_amount_principal", signed.applyAsDouble(arSums(s, mine).get("value").getAsDouble()));
                o.addProperty("amount_remaining", signed.applyAsDouble(arSums(s, mine).get("amount_remaining").getAsDouble()));
                String[] buckets = {"current", "0_to_30", "31_to_60", "above_60"};
                int[] upTo = {0, 30, 60, Integer.MAX_VALUE};
                for (int b = 0; b < 4; b++) {
                    int lo = b == 0 ? Integer.MIN_VALUE : upTo[b - 1] + 1, hi = upTo[b];
                    List<JsonObject> in = filter(mine, x -> overdue(x) >= lo && overdue(x) <= hi);
                    o.addProperty("amount_remaining_" + buckets[b], signed.applyAsDouble(arSums(s, in).get("amount_remaining").getAsDouble()));
                }
                rows.add(o);
            }
            rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("amount_remaining").getAsDouble()));
            return ReportServer.ok(array(limit(rows, r.p("limit_item"))));
        });
    }

    /** A route that needs a login and date_from/date_to; w = {from, to, previous from, previous to}. */
    private static void ranged(ReportServer s, String path, BiFunction<ReportServer.Req, LocalDate[], JsonObject> h) {
        s.route(path, r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            LocalDate from = r.date("date_from"), to = r.date("date_to");
            if (from == null || to == null) return ReportServer.fail("date_from and date_to are required (dd/MM/yyyy)");
            long days = ChronoUnit.DAYS.between(from, to) + 1;
            return h.apply(r, new LocalDate[]{from, to, from.minusDays(days), from.minusDays(1)});
        });
    }

    /** Net sales per principal/salesman/customer in the range, largest first; past the fifth, one "Other" row. */
    private static JsonObject graph(ReportServer s, LocalDate[] w, String kind, String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list(list)) {
            String id = e.getAsJsonObject().get("id").getAsString();
            List<JsonObject> mine = lines(s, w[0], w[1], x -> is(x, kind + "_id", id));
            if (mine.isEmpty()) continue;
            JsonObject o = new JsonObject();
            name(o, kind + "_id", kind + "_name", id, s.name(list, id));
            o.add(kind + "_value", siCn(mine).get("total_amount"));
            rows.add(o);
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get(kind + "_value").getAsDouble()));
        if (rows.size() > GRAPH_SLICES) {
            double rest = 0;
            for (JsonObject o : rows.subList(GRAPH_SLICES, rows.size())) rest += o.get(kind + "_value").getAsDouble();
            rows = new ArrayList<>(rows.subList(0, GRAPH_SLICES));
            JsonObject other = new JsonObject();
            name(other, kind + "_id", kind + "_name", "", "Other");
            other.addProperty(kind + "_value", rest);
            rows.add(other);
        }
        return ReportServer.ok(array(rows));
    }

    static final int GRAPH_SLICES = 5;

    /** The last n months up to this one ("MMM yyyy"), oldest first, each with its first and last day (today for this month). */
    static Map<String, LocalDate[]> months(String n) {
        int count = n == null || !n.matches("\\d+") || n.equals("0") ? 1 : Integer.parseInt(n);
        Map<String, LocalDate[]> m = new LinkedHashMap<>();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        for (int i = count - 1; i >= 0; i--) {
            LocalDate start = first.minusMonths(i), end = i == 0 ? LocalDate.now() : start.plusMonths(1).minusDays(1);
            m.put(start.format(MONTH), new LocalDate[]{start, end});
        }
        return m;
    }

    /** Days past the due date (invoice date + due_in_days); 0 or less is current. */
    static int overdue(JsonObject inv) {
        return inv.get("days_ago").getAsInt() - inv.get("due_in_days").getAsInt();
    }

    /** A route that needs a login and a type_range_date; w = {from, to, previous from, previous to}. */
    private static void route(ReportServer s, String path, BiFunction<ReportServer.Req, LocalDate[], JsonObject> h) {
        s.route(path, r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            LocalDate[] w = window(r.p("type_range_date"), LocalDate.now());
            return w == null ? ReportServer.fail("Unknown type_range_date") : h.apply(r, w);
        });
    }

    /** The AllFilterData range label lower-cased with underscores, as a window ending today. */
    static LocalDate[] window(String type, LocalDate today) {
        LocalDate from;
        switch (String.valueOf(type)) {
            case "last_6_months": from = today.minusMonths(6).plusDays(1); break;
            case "last_3_months": from = today.minusMonths(3).plusDays(1); break;
            case "last_30_days": from = today.minusDays(29); break;
            case "last_7_days": from = today.minusDays(6); break;
            case "this_6_months": from = today.withDayOfMonth(1).minusMonths(5); break;
            case "this_3_months": from = today.withDayOfMonth(1).minusMonths(2); break;
            case "this_month": from = today.withDayOfMonth(1); break;
            case "this_week": from = today.with(DayOfWeek.MONDAY); break;
            case "today": from = today; break;
            default: return null;
        }
        long days = ChronoUnit.DAYS.between(from, today) + 1;
        return new LocalDate[]{from, today, from.minusDays(days), from.minusDays(1)};
    }

    /** A date's group_date key (year, month, week by its Monday, day), or null for another group. */
    static String key(LocalDate d, String group) {
        switch (String.valueOf(group)) {
            case "year": return String.valueOf(d.getYear());
            case "month": return d.format(MONTH);
            case "week": return d.with(DayOfWeek.MONDAY).format(ReportServer.DMY);
            case "day": return d.format(ReportServer.DMY);
            default: return null;
        }
    }

    /** The group keys of from..to in order, each with its last date in the range; null for an unknown group. */
    static Map<String, LocalDate> buckets(LocalDate from, LocalDate to, String group) {
        if (key(from, group) == null) return null;
        Map<String, LocalDate> m = new LinkedHashMap<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) m.put(key(d, group), d);
        return m;
    }

    static boolean is(JsonObject row, String field, String value) {
        return row.get(field).getAsString().equals(value);
    }

    static boolean in(LocalDate d, LocalDate from, LocalDate to) {
        return !d.isBefore(from) && !d.isAfter(to);
    }

    static <T> List<T> filter(List<T> rows, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : rows) if (p.test(t)) out.add(t);
        return out;
    }

    static List<JsonObject> rows(ReportServer s, String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Sales lines dated from..to that pass the filter. */
    static List<JsonObject> lines(ReportServer s, LocalDate from, LocalDate to, Predicate<JsonObject> p) {
        return filter(rows(s, "sales"), x -> in(ReportServer.dateOf(x), from, to) && p.test(x));
    }

    /** Net sales (SI less CN) of the lines dated from..to that pass the filter. */
    static double sales(ReportServer s, LocalDate from, LocalDate to, Predicate<JsonObject> p) {
        return siCn(lines(s, from, to, p)).get("total_amount").getAsDouble();
    }

    /** total_si_amount, total_cn_amount and total_amount (SI less CN) of the lines. */
    static JsonObject siCn(List<JsonObject> lines) {
        double si = 0, cn = 0;
        for (JsonObject x : lines) {
            if (is(x, "type", "CN")) cn += x.get("amount").getAsDouble();
            else si += x.get("amount").getAsDouble();
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_si_amount", si);
        o.addProperty("total_cn_amount", cn);
        o.addProperty("total_amount", si - cn);
        return o;
    }

    private static JsonObject branchRow(String name, double now, double before) {
        JsonObject o = new JsonObject();
        o.addProperty("branch_name", name);
        o.addProperty("branch_value", now);
        o.addProperty("branch_previous_value", before);
        return o;
    }

    private static void name(JsonObject o, String idField, String nameField, String id, String name) {
        o.addProperty(idField, id);
        o.addProperty(nameField, name);
    }

    /** Ids of the kind (principal/customer) with SI lines dated from..to, in data order. */
    private static List<String> active(ReportServer s, LocalDate from, LocalDate to, String kind, String list) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject x : lines(s, from, to, x -> is(x, "type", "SI"))) ids.add(x.get(kind + "_id").getAsString());
        List<String> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) if (ids.contains(e.getAsJsonObject().get("id").getAsString())) out.add(e.getAsJsonObject().get("id").getAsString());
        return out;
    }

    /** Row i pairs the i-th active one of the window with the i-th of the previous period; every row has both counts. */
    private static JsonObject counts(ReportServer s, LocalDate[] w, String kind, String list, String count, String countBefore, String idBefore, String nameBefore) {
        List<String> now = active(s, w[0], w[1], kind, list), before = active(s, w[2], w[3], kind, list);
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.max(now.size(), before.size()); i++) {
            JsonObject o = new JsonObject();
            if (i < now.size()) name(o, kind + "_id", kind + "_name", now.get(i), s.name(list, now.get(i)));
            if (i < before.size()) name(o, idBefore, nameBefore, before.get(i), s.name(list, before.get(i)));
            o.addProperty(count, now.size());
            o.addProperty(countBefore, before.size());
            data.add(o);
        }
        return ReportServer.ok(data);
    }

    /** Value of a stock row: (good + bad units) x the product's price. */
    static double stockValue(ReportServer s, JsonObject row) {
        JsonObject p = s.byId("products", row.get("product_id").getAsString());
        return (row.get("good_unit").getAsDouble() + row.get("bad_unit").getAsDouble()) * p.get("price").getAsDouble();
    }

    /** Stock value on a date (rows last updated on or before it), of one principal or all (null). */
    static double stockOn(ReportServer s, LocalDate date, String principalId) {
        double v = 0;
        for (JsonObject x : rows(s, "stock")) {
            LocalDate updated = LocalDate.now().minusDays(x.get("last_update_days_ago").getAsInt());
            String p = s.byId("products", x.get("product_id").getAsString()).get("principal_id").getAsString();
            if (!updated.isAfter(date) && (principalId == null || p.equals(principalId))) v += stockValue(s, x);
        }
        return v;
    }

    /** Inventories: now/previous totals; per principal its value at the window end and, with a group, at each group's end. */
    private static JsonObject inventory(ReportServer s, LocalDate[] w, String group, String limit) {
        Map<String, LocalDate> keys = group == null ? new LinkedHashMap<>() : buckets(w[0], w[1], group);
        if (keys == null) return ReportServer.fail("Unknown group_date");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("principals")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            JsonObject o = new JsonObject();
            name(o, "principal_id", "principal_name", id, s.name("principals", id));
            o.addProperty("onhand_value", stockOn(s, w[1], id));
            if (group != null) {
                Map<String, JsonObject> months = new LinkedHashMap<>();
                for (Map.Entry<String, LocalDate> k : keys.entrySet()) months.put(k.getKey(), value(stockOn(s, k.getValue(), id)));
                o.add("monthly_inventory", object(months));
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("onhand_value").getAsDouble()));
        JsonObject o = ReportServer.ok(array(limit(rows, limit)));
        o.addProperty("now_total", Math.round(stockOn(s, w[1], null)));
        o.addProperty("previous_total", Math.round(stockOn(s, w[3], null)));
        return o;
    }

    /** The first n rows; all when n is absent or not a number (the by-month screens send "null"). */
    static <T> List<T> limit(List<T> rows, String n) {
        return n == null || !n.matches("\\d+") ? rows : rows.subList(0, Math.min(rows.size(), Integer.parseInt(n)));
    }

    static JsonObject value(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("value", v);
        return o;
    }

    /** An invoice's total: sum of unit x value_per_unit less discount_value. */
    static double invoiceTotal(JsonObject inv) {
        double t = 0;
        for (JsonElement e : inv.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            t += l.get("unit").getAsDouble() * l.get("value_per_unit").getAsDouble() - l.get("discount_value").getAsDouble();
        }
        return t;
    }

    /** Total plus VAT. */
    static double invoiceAmount(JsonObject inv) {
        return invoiceTotal(inv) + invoiceTotal(inv) * inv.get("vat_percent").getAsDouble() / 100;
    }

    /** Sum of the collection notes for the invoice. */
    static double paid(ReportServer s, JsonObject inv) {
        double p = 0;
        for (JsonObject c : rows(s, "collections")) {
            for (JsonElement n : c.getAsJsonArray("notes")) {
                if (is(n.getAsJsonObject(), "notes_id", inv.get("notes_id").getAsString())) p += n.getAsJsonObject().get("notes_value").getAsDouble();
            }
        }
        return p;
    }

    /** Total + VAT - paid. */
    static double remaining(ReportServer s, JsonObject inv) {
        return invoiceAmount(inv) - paid(s, inv);
    }

    /** +1 for SI, -1 for CN. */
    static int sign(JsonObject inv) {
        return is(inv, "type", "CN") ? -1 : 1;
    }

    private static List<JsonObject> invoices(ReportServer s, LocalDate from, LocalDate to) {
        return filter(rows(s, "invoices"), x -> in(ReportServer.dateOf(x), from, to));
    }

    /** Ar: ar_now/ar_last for the window and the previous period; per principal with invoices in the window, paid and remaining, by group when given. */
    private static JsonObject ar(ReportServer s, LocalDate[] w, String group) {
        Map<String, LocalDate> keys = group == null ? new LinkedHashMap<>() : buckets(w[0], w[1], group);
        if (keys == null) return ReportServer.fail("Unknown group_date");
        List<JsonObject> now = invoices(s, w[0], w[1]), rows = new ArrayList<>();
        for (JsonElement e : s.list("principals")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            List<JsonObject> mine = filter(now, x -> is(x, "principal_id", id));
            if (mine.isEmpty()) continue;
            JsonObject o = new JsonObject();
            name(o, "principal_id", "principal_name", id, s.name("principals", id));
            JsonObject t = arSums(s, mine);
            o.add("total_amount_paid", t.get("amount_paid"));
            o.add("total_amount_remaining", t.get("amount_remaining"));
            if (group != null) {
                Map<String, JsonObject> months = new LinkedHashMap<>();
                for (String k : keys.keySet()) months.put(k, arSums(s, filter(mine, x -> key(ReportServer.dateOf(x), group).equals(k))));
                o.add("monthly_ar", object(months));
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("total_amount_remaining").getAsDouble()));
        JsonObject o = ReportServer.ok(array(rows));
        o.addProperty("ar_now", arSums(s, now).get("amount_remaining").getAsDouble());
        o.addProperty("ar_last", arSums(s, invoices(s, w[2], w[3])).get("amount_remaining").getAsDouble());
        return o;
    }

    /** value (total + VAT), amount_paid and amount_remaining of the invoices, CN counted negative. */
    static JsonObject arSums(ReportServer s, List<JsonObject> invoices) {
        double value = 0, paid = 0;
        for (JsonObject x : invoices) {
            value += sign(x) * invoiceAmount(x);
            paid += sign(x) * paid(s, x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("amount_paid", paid);
        o.addProperty("amount_remaining", value - paid);
        return o;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    static JsonObject object(Map<String, JsonObject> m) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonObject> e : m.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }
}
