// Part of the stand-in for the reporting REST server (see ReportServer): this product's own server
// can't be had here, so these paths compute their answers from reportserver/data.json.
package reportserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Sales reports by principal, salesman and customer, grouped from the sales lines. A row holds
 * the SI and CN note counts and amounts and the outlets with an SI note; a *_total path gives the
 * net (SI less CN) of the same filters without search and page.
 */
class SalesApi {
    static void register(ReportServer s) {
        group(s, "principals", "principal_id", "principals", "principal");
        group(s, "salesmans", "salesman_id", "salesmen", "salesman");
        group(s, "customers", "customer_id", "customers", "customer");
    }

    /** Routes sales/{path} (rows grouped by the key field, named from data[names]) and sales/{path}_total. */
    private static void group(ReportServer s, String path, String key, String names, String prefix) {
        s.route("sales/" + path, r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            Map<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject line : lines(s, r)) {
                groups.computeIfAbsent(line.get(key).getAsString(), k -> new ArrayList<>()).add(line);
            }
            String search = r.p("search_name") == null ? "" : r.p("search_name").toLowerCase(Locale.ROOT);
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                String name = s.name(names, g.getKey());
                if (!name.toLowerCase(Locale.ROOT).contains(search)) continue;
                JsonObject row = new JsonObject();
                row.addProperty(prefix + "_id", g.getKey());
                row.addProperty(prefix + "_name", name);
                row.addProperty("count_invoice_si", notes(g.getValue(), "SI"));
                row.addProperty("count_invoice_sn", notes(g.getValue(), "CN"));
                row.addProperty("si_amount", amount(g.getValue(), "SI"));
                row.addProperty("cn_amount", amount(g.getValue(), "CN"));
                if (!prefix.equals("customer")) row.addProperty("active_outlet", activeOutlets(g.getValue()));
                rows.add(row);
            }
            return ReportServer.paged(rows, r.page());
        });
        s.route("sales/" + path + "_total", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            List<JsonObject> lines = lines(s, r);
            JsonObject o = ReportServer.ok(null);
            o.addProperty("total", amount(lines, "SI") - amount(lines, "CN"));
            if (prefix.equals("customer")) o.addProperty("total_active_outlet", activeOutlets(lines));
            return o;
        });
    }

    /** The sales lines within date_from..date_to (inclusive) and the branch, principal, salesman and customer name filters. */
    private static List<JsonObject> lines(ReportServer s, ReportServer.Req r) {
        LocalDate from = r.date("date_from"), to = r.date("date_to");
        String customer = r.p("customer_name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("sales")) {
            JsonObject line = e.getAsJsonObject();
            LocalDate d = ReportServer.dateOf(line);
            if (from != null && d.isBefore(from) || to != null && d.isAfter(to)) continue;
            if (!ReportServer.matches(r.p("branch_id"), line, "branch_id")
                    || !ReportServer.matches(r.p("principal_id"), line, "principal_id")
                    || !ReportServer.matches(r.p("salesman_id"), line, "salesman_id")) continue;
            if (!ReportServer.isAll(customer) && !s.name("customers", line.get("customer_id").getAsString())
                    .toLowerCase(Locale.ROOT).contains(customer.toLowerCase(Locale.ROOT))) continue;
            out.add(line);
        }
        return out;
    }

    private static int notes(List<JsonObject> lines, String type) {
        Set<String> ids = new HashSet<>();
        for (JsonObject l : lines) if (l.get("type").getAsString().equals(type)) ids.add(l.get("notes_id").getAsString());
        return ids.size();
    }

    private static double amount(List<JsonObject> lines, String type) {
        double sum = 0;
        for (JsonObject l : lines) if (l.get("type").getAsString().equals(type)) sum += l.get("amount").getAsDouble();
        return sum;
    }

    /** Outlets (customers) with at least one SI note among the lines. */
    private static int activeOutlets(List<JsonObject> lines) {
        Set<String> ids = new HashSet<>();
        for (JsonObject l : lines) if (l.get("type").getAsString().equals("SI")) ids.add(l.get("customer_id").getAsString());
        return ids.size();
    }
}
