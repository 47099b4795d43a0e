// Part of the stand-in for the reporting REST server (see ReportServer): this product's own server
// can't be had here, so these paths compute their answers from reportserver/data.json.
package reportserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/** Log in, token, role, version check, passwords, crash messages and the filter lists. */
class SessionApi {
    static void register(ReportServer s) {
        s.route("login", r -> {
            for (JsonElement e : s.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("email").getAsString().equalsIgnoreCase(String.valueOf(r.p("username")))
                        && u.get("password").getAsString().equals(r.p("password"))) {
                    JsonObject o = ReportServer.ok(null);
                    o.addProperty("id", u.get("id").getAsInt());
                    o.addProperty("name", u.get("name").getAsString());
                    o.addProperty("type", u.get("type").getAsString());
                    o.addProperty("token", s.issueToken(u.get("id").getAsInt()));
                    return o;
                }
            }
            return ReportServer.fail("Email or password is wrong");
        });
        s.route("forgot-password", r -> userByEmail(s, r.p("email")) == null
                ? ReportServer.fail("Email is not registered")
                : okMsg("We have sent a link to reset your password to your email"));
        s.route("check-token", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(null));
        s.route("get/role", r -> {
            JsonObject u = r.user();
            if (u == null) return ReportServer.loggedOut();
            String role = u.get("role").getAsString();
            JsonObject d = new JsonObject();
            d.addProperty("role_name", role);
            d.add("role_pages", s.data.getAsJsonObject("roles").get(role));
            return ReportServer.ok(d);
        });
        s.route("check-update", r -> {
            if (r.user() == null) return ReportServer.loggedOut();
            JsonObject latest = s.data.getAsJsonObject("app_version");
            int sent = Integer.parseInt(r.p("version_code"));
            if (sent >= latest.get("version_code").getAsInt()) return okMsg("Your app is up to date");
            JsonObject o = ReportServer.fail("A new version is available");
            o.add("data", latest);
            return o;
        });
        s.route("user/change/password", r -> {
            JsonObject u = r.user();
            if (u == null) return ReportServer.loggedOut();
            String problem = null;
            if (!u.get("email").getAsString().equalsIgnoreCase(String.valueOf(r.p("email")))) {
                problem = "Email does not match the account";
            } else if (!u.get("password").getAsString().equals(r.p("old_password"))) {
                problem = "Your old password is wrong";
            } else if (r.p("new_password") == null || !r.p("new_password").equals(r.p("confirm_password"))) {
                problem = "The confirmation does not match the new password";
            }
            JsonObject o = problem == null ? okMsg("success") : ReportServer.fail("failed");
            if (problem == null) u.addProperty("password", r.p("new_password"));
            o.addProperty("data", problem == null ? "Your password has been changed" : problem);
            return o;
        });
        s.route("handlingThrowable/message", r -> {
            s.throwables.add(String.valueOf(r.p("message")));
            return ReportServer.ok(null);
        });
        s.route("filter/branches", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "branches", null, null)));
        s.route("filter/principals", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "principals", null, null)));
        s.route("filter/salesmans", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "salesmen", r.p("branch_id"), null)));
        s.route("filter/warehouses", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "warehouses", r.p("branch_id"), null)));
        s.route("filter/customers", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "customers", r.p("branch_id"), null)));
        s.route("filter/customers/search", r -> r.user() == null ? ReportServer.loggedOut() : ReportServer.ok(pick(s, "customers", null, r.p("search_name"))));
    }

    private static JsonObject okMsg(String msg) {
        JsonObject o = ReportServer.ok(null);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject userByEmail(ReportServer s, String email) {
        for (JsonElement e : s.list("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) return e.getAsJsonObject();
        }
        return null;
    }

    /** id/name pairs of a list, narrowed by branch_id (when the rows have one) and by a name search. */
    private static JsonArray pick(ReportServer s, String list, String branchId, String search) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(list)) {
            JsonObject row = e.getAsJsonObject();
            if (!ReportServer.isAll(branchId) && row.has("branch_id") && !branchId.equals(row.get("branch_id").getAsString())) continue;
            if (search != null && !row.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", row.get("id").getAsString());
            o.addProperty("name", row.get("name").getAsString());
            out.add(o);
        }
        return out;
    }
}
