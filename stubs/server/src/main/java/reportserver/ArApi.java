// Part of the stand-in for the reporting REST server (see ReportServer): this product's own server
// can't be had here, so these paths compute their answers from reportserver/data.json.
package reportserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Receivables: open invoices (remaining > 0) aged by days overdue today, grouped by principal,
 * salesman or customer; their invoice lists; an invoice's lines, totals and collections.
 * Buckets by days overdue (today - due date): current (not yet due, 0 or less), 0 to 30, 31 to 60,
 * above 60.
 */
class ArApi {
    static final String[] BUCKETS = {"current", "0_to_30", "31_to_60", "above_60"};
    static final String[] RANGE_TYPES = {"Current", "0 to 30", "31 to 60", "Above 60"};

    static void register(ReportServer s) {
        s.route("ar/principals", r -> groups(s, r, "principal", "principals"));
        s.route("ar/salesmans", r -> groups(s, r, "salesman", "salesmen"));
        s.route("ar/customers", r -> groups(s, r, "customer", "customers"));
        // The total takes the list filters but not page. Each list searches its own names; the total
        // can't tell which list asked, so search_name matches a principal, salesman or customer name.
        s.route("ar/total_remaining", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject inv : open(s, r)) {
                if (contains(s.name("principals", inv.get("principal_id").getAsString()), r.p("search_name"))
                        || contains(s.name("salesmen", inv.get("salesman_id").getAsString()), r.p("search_name"))
                        || contains(s.name("customers", inv.get("customer_id").getAsString()), r.p("search_name"))) found.add(inv);
            }
            return ReportServer.ok(aging(s, found));
        });
        s.route("ar/principals/unfinish", r -> unfinished(s, r));
        s.route("ar/salesmans/unfinish", r -> unfinished(s, r));
        s.route("ar/customers/unfinish", r -> unfinished(s, r));
        s.route("ar/invoice/detail", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(detail(s, r.p("notes_id"))));
        s.route("ar/invoice/collections", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : collectionsOf(s, r.p("notes_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("collect_no", c.get("collect_no").getAsString());
                o.addProperty("collect_date", ReportServer.dateOf(c).format(ReportServer.DMY));
                o.addProperty("collector_id", String.join(", ", collectors(s, c, false)));
                o.addProperty("collector_name", String.join(", ", collectors(s, c, true)));
                o.addProperty("notes_id", r.p("notes_id"));
                o.addProperty("collect_invoice_id", r.p("notes_id"));
                o.addProperty("collect_approved", c.get("approved").getAsBoolean() ? "Y" : "N");
                o.addProperty("amt_paid", noteValue(c, r.p("notes_id")));
                rows.add(o);
            }
            return ReportServer.paged(rows, r.page());
        });
        s.route("ar/invoice/collections/detail", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            for (JsonObject c : collectionsOf(s, r.p("notes_id"))) {
                if (c.get("collect_no").getAsString().equals(r.p("collect_no"))) return ReportServer.ok(collection(s, c));
            }
            return ReportServer.ok(null);
        });
    }

    // Invoice total, paid, remaining and days overdue are DashboardApi's, so both agree.
    static double remaining(ReportServer s, JsonObject inv) {
        return DashboardApi.remaining(s, inv);
    }

    static int overdue(JsonObject inv) {
        return DashboardApi.overdue(inv);
    }

    /** 0 current (0 days overdue or less), 1 1-30, 2 31-60, 3 above 60. */
    static int bucket(JsonObject inv) {
        int d = overdue(inv);
        return d <= 0 ? 0 : d <= 30 ? 1 : d <= 60 ? 2 : 3;
    }

    /** Open invoices (remaining > 0) matching branch, principal, salesman, customer name and report type. */
    private static List<JsonObject> open(ReportServer s, ReportServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        String customer = r.p("customer_name");
        for (JsonElement e : s.list("invoices")) {
            JsonObject inv = e.getAsJsonObject();
            if (!ReportServer.matches(r.p("branch_id"), inv, "branch_id") || !ReportServer.matches(r.p("principal_id"), inv, "principal_id")
                    || !ReportServer.matches(r.p("salesman_id"), inv, "salesman_id") || !ReportServer.matches(r.p("report_type"), inv, "type")
                    || !contains(s.name("customers", inv.get("customer_id").getAsString()), customer)
                    || remaining(s, inv) <= 0) continue;
            out.add(inv);
        }
        return out;
    }

    private static boolean contains(String text, String search) {
        return ReportServer.isAll(search) || text.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /** Counts, amounts, percentages and averages of a set of invoices, named as the Ar*Data classes. */
    private static JsonObject aging(ReportServer s, List<JsonObject> invoices) {
        int[] count = new int[4];
        double[] amount = new double[4];
        double total = 0, recent = 0;
        int overdueDays = 0, overdueCount = 0, recentCount = 0;
        for (JsonObject inv : invoices) {
            double rem = remaining(s, inv);
            int b = bucket(inv);
            count[b]++;
            amount[b] += rem;
            total += rem;
            if (b > 0) {
                overdueDays += overdue(inv);
                overdueCount++;
            }
            if (inv.get("days_ago").getAsInt() <= 90) {
                recent += rem;
                recentCount++;
            }
        }
        JsonObject o = new JsonObject();
        for (int i = 0; i < 4; i++) {
            o.addProperty("total_invoice_" + BUCKETS[i], count[i]);
            o.addProperty("amount_remaining_" + BUCKETS[i], amount[i]);
            o.addProperty("amount_remaining_" + BUCKETS[i] + "_percentage", total == 0 ? 0 : amount[i] * 100 / total);
        }
        o.addProperty("total_invoice", invoices.size());
        o.addProperty("total_amount_remaining", total);
        o.addProperty("average_overdue", overdueCount == 0 ? 0 : overdueDays / overdueCount);
        o.addProperty("average_amount_remaining_per_invoice_3_month", recentCount == 0 ? 0 : recent / recentCount);
        return o;
    }

    /** One aged row per principal, salesman or customer with open invoices; search_name narrows by name. */
    private static JsonObject groups(ReportServer s, ReportServer.Req r, String key, String listName) {
        if (r.user() == null) return ReportServer.loggedOut();
        Map<String, List<JsonObject>> byId = new LinkedHashMap<>();
        for (JsonElement e : s.list(listName)) byId.put(e.getAsJsonObject().get("id").getAsString(), new ArrayList<>());
        for (JsonObject inv : open(s, r)) byId.get(inv.get(key + "_id").getAsString()).add(inv);
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> g : byId.entrySet()) {
            String name = s.name(listName, g.getKey());
            if (g.getValue().isEmpty() || !contains(name, r.p("search_name"))) continue;
            JsonObject o = aging(s, g.getValue());
            o.addProperty(key + "_id", g.getKey());
            o.addProperty(key + "_name", name);
            rows.add(o);
        }
        return ReportServer.paged(rows, r.page());
    }

    /** Open invoices of one aging bucket (range_type), narrowed by cust_id and search, ordered, paged. */
    private static JsonObject unfinished(ReportServer s, ReportServer.Req r) {
        if (r.user() == null) return ReportServer.loggedOut();
        String range = r.p("range_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : open(s, r)) {
            String customer = s.name("customers", inv.get("customer_id").getAsString());
            if (!ReportServer.matches(r.p("cust_id"), inv, "customer_id")
                    || (!ReportServer.isAll(range) && !RANGE_TYPES[bucket(inv)].equalsIgnoreCase(range))
                    || !(contains(inv.get("notes_id").getAsString(), r.p("search_name")) || contains(customer, r.p("search_name")))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("notes_id", inv.get("notes_id").getAsString());
            o.addProperty("inv_date", ReportServer.dateOf(inv).format(ReportServer.DMY));
            o.addProperty("inv_due_date", ReportServer.dateOf(inv).plusDays(inv.get("due_in_days").getAsInt()).format(ReportServer.DMY));
            o.addProperty("total_product", inv.getAsJsonArray("lines").size());
            o.addProperty("amount_remaining", remaining(s, inv));
            o.addProperty("customer_name", customer);
            o.addProperty("principal_name", s.name("principals", inv.get("principal_id").getAsString()));
            o.addProperty("salesman_name", s.name("salesmen", inv.get("salesman_id").getAsString()));
            o.addProperty("overdue", overdue(inv));
            o.addProperty("days_ago", inv.get("days_ago").getAsInt());
            rows.add(o);
        }
        rows.sort(order(r.p("order_by_name"), r.p("order_by_type")).thenComparing(o -> o.get("notes_id").getAsString()));
        return ReportServer.paged(rows, r.page());
    }

    /**
     * AllFilterData.listOrder labels carry their own direction: Oldest / Newest by invoice date,
     * Amount Min / Amount Max by remaining amount; listOrderName's Overdue / Amount take
     * order_by_type (asc / desc). Default: Oldest.
     */
    private static Comparator<JsonObject> order(String name, String type) {
        String n = name == null ? "oldest" : name.toLowerCase(Locale.ROOT);
        Comparator<JsonObject> c = n.startsWith("amount") ? Comparator.comparingDouble(o -> o.get("amount_remaining").getAsDouble())
                : n.equals("overdue") ? Comparator.comparingInt(o -> o.get("overdue").getAsInt())
                : Comparator.comparingInt(o -> -o.get("days_ago").getAsInt());
        boolean desc = n.equals("newest") || n.equals("amount max") || ((n.equals("overdue") || n.equals("amount")) && "desc".equalsIgnoreCase(type));
        return desc ? c.reversed() : c;
    }

    private static JsonObject detail(ReportServer s, String notesId) {
        for (JsonElement e : s.list("invoices")) {
            JsonObject inv = e.getAsJsonObject();
            if (!inv.get("notes_id").getAsString().equals(notesId)) continue;
            double total = DashboardApi.invoiceTotal(inv), discount = 0;
            for (JsonElement le : inv.getAsJsonArray("lines")) discount += le.getAsJsonObject().get("discount_value").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("notes_id", notesId);
            o.addProperty("inv_date", ReportServer.dateOf(inv).format(ReportServer.DMY));
            o.addProperty("customer_id", inv.get("customer_id").getAsString());
            o.addProperty("customer_name", s.name("customers", inv.get("customer_id").getAsString()));
            o.addProperty("total", total);
            o.addProperty("total_vat", DashboardApi.invoiceAmount(inv) - total);
            o.addProperty("total_discount", discount);
            o.addProperty("total_paid", DashboardApi.paid(s, inv));
            o.addProperty("remaining_payment", remaining(s, inv));
            JsonArray lines = new JsonArray();
            for (JsonElement le : inv.getAsJsonArray("lines")) {
                JsonObject l = le.getAsJsonObject(), d = new JsonObject();
                d.addProperty("product_id", l.get("product_id").getAsString());
                d.addProperty("product_name", s.name("products", l.get("product_id").getAsString()));
                d.addProperty("unit", l.get("unit").getAsInt());
                d.addProperty("value_per_unit", l.get("value_per_unit").getAsDouble());
                d.addProperty("discount_value", l.get("discount_value").getAsDouble());
                d.addProperty("value", l.get("unit").getAsDouble() * l.get("value_per_unit").getAsDouble() - l.get("discount_value").getAsDouble());
                lines.add(d);
            }
            o.add("detail", lines);
            return o;
        }
        return null;
    }

    /** Collections with a note for that invoice, newest first. */
    private static List<JsonObject> collectionsOf(ReportServer s, String notesId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement n : c.getAsJsonArray("notes")) {
                if (n.getAsJsonObject().get("notes_id").getAsString().equals(notesId)) {
                    out.add(c);
                    break;
                }
            }
        }
        out.sort(Comparator.comparingInt(c -> c.get("days_ago").getAsInt()));
        return out;
    }

    private static double noteValue(JsonObject c, String notesId) {
        double v = 0;
        for (JsonElement n : c.getAsJsonArray("notes")) {
            if (n.getAsJsonObject().get("notes_id").getAsString().equals(notesId)) v += n.getAsJsonObject().get("notes_value").getAsDouble();
        }
        return v;
    }

    private static List<String> collectors(ReportServer s, JsonObject c, boolean names) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("collectors")) out.add(names ? s.name("salesmen", e.getAsString()) : e.getAsString());
        return out;
    }

    private static JsonObject collection(ReportServer s, JsonObject c) {
        String date = ReportServer.dateOf(c).format(ReportServer.DMY);
        JsonObject o = new JsonObject();
        o.addProperty("collect_no", c.get("collect_no").getAsString());
        for (String f : new String[]{"collect_date", "created_date", "tx_date", "date_sent"}) o.addProperty(f, date);
        o.addProperty("customer_id", c.get("customer_id").getAsString());
        o.addProperty("customer_name", s.name("customers", c.get("customer_id").getAsString()));
        o.addProperty("type", c.get("type").getAsString());
        o.addProperty("posted", c.get("posted").getAsString());
        o.addProperty("approved", c.get("approved").getAsBoolean());
        o.addProperty("confirmations", c.get("approved").getAsBoolean() ? "Approved" : "Waiting for approval");
        o.addProperty("description", c.get("description").getAsString());
        JsonArray ids = new JsonArray(), names = new JsonArray();
        for (String id : collectors(s, c, false)) ids.add(id);
        for (String n : collectors(s, c, true)) names.add(n);
        o.add("collector_id", ids);
        o.add("collector_name", names);
        double total = 0;
        for (JsonElement n : c.getAsJsonArray("notes")) total += n.getAsJsonObject().get("notes_value").getAsDouble();
        o.addProperty("amt_paid", total);
        o.add("notes", c.getAsJsonArray("notes").deepCopy());
        return o;
    }
}
