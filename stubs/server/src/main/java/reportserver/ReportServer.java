/*
 * Stand-in for the reporting REST server that the app talks to, which can't be had here.
 * A small working server on 127.0.0.1 (JDK HttpServer + Gson): every MainInterface path under
 * /api/, each answer computed from the data file reportserver/data.json and the request.
 * Tests start it in-process (ReportServer.start()); main() starts it for a manual run.
 */
package reportserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class ReportServer {
    public static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    /**
     * The app asks for the next page only when its list is scrolled to the end, so a full page must
     * overflow the screen: the smallest paged row (4 text lines of 19 dp) is 76 dp, and 11 of them
     * (836 dp) overflow a 360x800 dp phone even without the screen's header.
     */
    public static final int PER_PAGE = 11;

    /** The data file, loaded fresh for each server; tests may change it. */
    public final JsonObject data;
    /** Messages received on handlingThrowable/message, in order. */
    public final List<String> throwables = Collections.synchronizedList(new ArrayList<>());
    /** Every request path received (without /api/), in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Live tokens by user id; a test may clear it to end every session. */
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /**
     * Paths (without /api/) that a test makes fail: the HTTP status to answer with, body empty, or
     * 0 to close the connection with no answer at all (a network failure on the app's side), or
     * 200 to answer status false with the message "Data unavailable".
     */
    public final Map<String, Integer> failing = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final HttpServer http;

    private ReportServer(int port) throws IOException {
        data = new JsonParser().parse(new InputStreamReader(
                ReportServer.class.getResourceAsStream("/reportserver/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        SessionApi.register(this);
        SalesApi.register(this);
        InventoryApi.register(this);
        ArApi.register(this);
        DashboardApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        http.start();
    }

    public static ReportServer start() throws IOException {
        return new ReportServer(0);
    }

    public static void main(String[] args) throws IOException {
        ReportServer s = new ReportServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Report server stand-in at " + s.baseUrl());
    }

    /** Base URL for url.URL, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Function<Req, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** Issues a token for the user id; later calls send it in the token header. */
    String issueToken(int userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        requests.add(path);
        Integer failure = failing.get(path);
        if (failure != null && failure != 200) {
            if (failure != 0) ex.sendResponseHeaders(failure, -1);
            ex.close();
            return;
        }
        Map<String, String> params = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Function<Req, JsonObject> handler = routes.get(path);
        int code = 200;
        JsonObject answer;
        if (handler == null) {
            code = 404;
            answer = fail("not found");
        } else if (failure != null) {
            answer = fail("Data unavailable");
        } else {
            answer = handler.apply(new Req(this, params, ex.getRequestHeaders().getFirst("id"), ex.getRequestHeaders().getFirst("token")));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    // ---- helpers shared by the *Api classes ----

    /** status false with the message; is_logout false. */
    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("is_logout", false);
        o.addProperty("msg", msg);
        return o;
    }

    /** status true, msg "success", is_logout false, and the given data. */
    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("is_logout", false);
        o.addProperty("msg", "success");
        if (data != null) o.add("data", data);
        return o;
    }

    /** The answer to a call whose token is not valid: the session has ended. */
    static JsonObject loggedOut() {
        JsonObject o = fail("Your session has ended, please log in again");
        o.addProperty("is_logout", true);
        o.addProperty("is_login", true);
        return o;
    }

    /** ok() with one page of rows (PER_PAGE a page, pages from 1), current_page and last_page. */
    static JsonObject paged(List<JsonObject> rows, int page) {
        int last = Math.max(1, (rows.size() + PER_PAGE - 1) / PER_PAGE);
        int p = Math.max(1, page);
        JsonArray arr = new JsonArray();
        for (int i = (p - 1) * PER_PAGE; i < Math.min(rows.size(), p * PER_PAGE); i++) arr.add(rows.get(i));
        JsonObject o = ok(arr);
        o.addProperty("current_page", p);
        o.addProperty("last_page", last);
        return o;
    }

    JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The element of data[listName] whose "id" is id, or null. */
    JsonObject byId(String listName, String id) {
        for (JsonElement e : list(listName)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Name of the element of data[listName] with that id, or "" if none. */
    String name(String listName, String id) {
        JsonObject o = byId(listName, id);
        return o == null ? "" : o.get("name").getAsString();
    }

    /** Rows carry "days_ago": their date is today less that many days. */
    static LocalDate dateOf(JsonObject row) {
        return LocalDate.now().minusDays(row.get("days_ago").getAsInt());
    }

    /** A filter value that means no filter: absent, empty or "All" (any case). */
    static boolean isAll(String v) {
        return v == null || v.isEmpty() || v.equalsIgnoreCase("all");
    }

    /** True when the filter value is "all" or equals the row's field. */
    static boolean matches(String filter, JsonObject row, String field) {
        return isAll(filter) || filter.equals(row.get(field).getAsString());
    }

    /** One request: its query and form parameters and the id/token headers. */
    public static class Req {
        final ReportServer server;
        final Map<String, String> params;
        final String id, token;

        Req(ReportServer server, Map<String, String> params, String id, String token) {
            this.server = server;
            this.params = params;
            this.id = id;
            this.token = token;
        }

        String p(String name) {
            return params.get(name);
        }

        int page() {
            String v = params.get("page");
            return v == null || v.isEmpty() ? 1 : Integer.parseInt(v);
        }

        /** dd/MM/yyyy parameter as a date, or null when absent or unreadable. */
        LocalDate date(String name) {
            try {
                return LocalDate.parse(params.get(name), DMY);
            } catch (RuntimeException e) {
                return null;
            }
        }

        /** The user whose token and id headers these are, or null when they don't match. */
        JsonObject user() {
            Integer uid = token == null ? null : server.tokens.get(token);
            if (uid == null || id == null || !id.equals(String.valueOf(uid))) return null;
            for (JsonElement e : server.list("users")) {
                if (e.getAsJsonObject().get("id").getAsInt() == uid) return e.getAsJsonObject();
            }
            return null;
        }
    }
}
