// Stand-in for the question-bank server, which can't be had: a plain HTTP server (JDK HttpServer,
// Gson) that serves the endpoints the app's API interfaces call, and the site's plain pages. Its
// store is seeded from tiku-data.json beside this code and keeps what the app sends; every answer
// is computed from the store. Answers use the server's envelope {"status":{"code":0,"msg":"ok"},"data":...}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class TikuServer {
    /** The port the app's server_base_url setting points at by default. */
    public static final int DEFAULT_PORT = 8090;

    private final Gson gson = new Gson();
    private final Map<String, Function<Map<String, String>, Object>> routes = new LinkedHashMap<>();
    /** Plain web pages (HTML) by path. */
    private final Map<String, Function<Map<String, String>, String>> pages = new LinkedHashMap<>();
    /** The store: named JSON arrays, seeded from tiku-data.json. */
    public final JsonObject store;
    private HttpServer server;

    public TikuServer() {
        InputStream in = TikuServer.class.getResourceAsStream("/tiku-data.json");
        store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        route("/categories", q -> table("categories"));
        route("/question_boxes", q -> where(table("question_boxes"), "second_category", q.get("category_id")));
        route("/user_permissions", this::userPermissions);
        route("/wechat_sale/bind", this::bindWechatSale);
        route("/feedback/report_log", q -> insert("log_reports", q));
        route("/feedback.php", q -> insert("feedbacks", q));
        route("/question/bug", q -> insert("question_bugs", q));
        route("/material/user_packs", q -> where(table("material_packs"), "userId",
                user(q.get("token")).get("id").getAsString()));
        CouponRoutes.register(this);
        QuestionRoutes.register(this);
        MessageRoutes.register(this);
        MockRoutes.register(this);
        ListsRoutes.register(this);
        CourseRoutes.register(this);
        AccountRoutes.register(this);
        PageRoutes.register(this);
    }

    /** Stores the parameters as a new row of the table; answers the row's id. */
    public long insert(String table, Map<String, String> row) {
        JsonObject stored = gson.toJsonTree(row).getAsJsonObject();
        long id = table(table).size() + 1;
        stored.addProperty("id", id);
        table(table).add(stored);
        return id;
    }

    /** Thrown by a route to answer with an error status. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The rows of the table whose field has the value. */
    public static JsonArray where(JsonArray table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : table) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The user the token belongs to; fails when it belongs to nobody. */
    public JsonObject user(String token) {
        JsonArray users = where(table("users"), "passport", token);
        if (users.size() == 0) {
            throw new Fail(401, "not signed in");
        }
        return users.get(0).getAsJsonObject();
    }

    private boolean paid(long userId, String boxId) {
        for (JsonElement p : where(table("purchases"), "box_id", boxId)) {
            if (p.getAsJsonObject().get("user_id").getAsLong() == userId) {
                return true;
            }
        }
        return false;
    }

    /** Per bank: whole access when the user bought it; otherwise each locked part stays closed. */
    private Object userPermissions(Map<String, String> q) {
        long userId = user(q.get("token")).get("id").getAsLong();
        JsonArray answer = new JsonArray();
        for (String boxId : q.get("box_ids").split(",")) {
            boolean paid = paid(userId, boxId);
            JsonObject permission = new JsonObject();
            permission.addProperty("id", Long.parseLong(boxId));
            permission.addProperty("userid", userId);
            if (paid) {
                permission.addProperty("permisson", true);
            }
            JsonArray parts = new JsonArray();
            for (int lockType = 1; lockType <= 2; lockType++) {
                JsonObject part = new JsonObject();
                part.addProperty("lock_type", lockType);
                part.addProperty("permission", paid);
                parts.add(part);
            }
            permission.add("permissionTwos", parts);
            answer.add(permission);
        }
        return answer;
    }

    /** Binds the user to the category's WeChat sale contact; "first" only on the first bind. */
    private Object bindWechatSale(Map<String, String> q) {
        long userId = user(q.get("token")).get("id").getAsLong();
        JsonArray sales = where(table("wechat_sales"), "categoryId", q.get("category_id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("wechatSaleModule", q.get("product_code"));
        if (sales.size() > 0) {
            String key = userId + "/" + q.get("category_id") + "/" + q.get("product_code");
            boolean first = where(table("wechat_sale_binds"), "key", key).size() == 0;
            if (first) {
                JsonObject bind = new JsonObject();
                bind.addProperty("key", key);
                table("wechat_sale_binds").add(bind);
            }
            answer.addProperty("first", first);
            answer.add("wechatSaleBean", sales.get(0));
        }
        return answer;
    }

    /** Serves the path with the function of its query and form parameters. */
    public void route(String path, Function<Map<String, String>, Object> answer) {
        routes.put(path, answer);
    }

    /** Serves the path as a web page, the function's HTML of the query parameters. */
    public void page(String path, Function<Map<String, String>, String> html) {
        pages.put(path, html);
    }

    /** A table of the store, made empty on first use. */
    public JsonArray table(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** Starts on 127.0.0.1 at the port; 0 takes a free one. */
    public TikuServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] requestBody = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(requestBody, StandardCharsets.UTF_8), params);
        } else if (requestBody.length > 0) {
            params.put("body_size", String.valueOf(requestBody.length));
        }
        Function<Map<String, String>, String> page = pages.get(exchange.getRequestURI().getPath());
        if (page != null) {
            String html;
            synchronized (this) {
                html = page.apply(params);
            }
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            // the data's pictures (banners, share images): each is the one placeholder image
            send(exchange, 200, "image/png", readAll(TikuServer.class.getResourceAsStream("/placeholder.png")));
            return;
        }
        Function<Map<String, String>, Object> route = routes.get(exchange.getRequestURI().getPath());
        JsonObject body = new JsonObject();
        JsonObject status = new JsonObject();
        int code = 200;
        if (route == null) {
            code = 404;
            status.addProperty("code", 404);
            status.addProperty("msg", "no such endpoint");
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.apply(params);
                }
                status.addProperty("code", 0);
                status.addProperty("msg", "ok");
                body.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (Fail fail) {
                status.addProperty("code", fail.code);
                status.addProperty("msg", fail.getMessage());
            }
        }
        body.add("status", status);
        send(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IllegalArgumentException notAForm) {
                    // a body sent as a form that is none (Bugly's binary requests): no parameter
                }
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in on its default port (or the one given) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        TikuServer server = new TikuServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("question-bank stand-in listening on " + server.getBaseUrl());
    }
}
