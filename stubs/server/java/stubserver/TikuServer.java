// Stand-in for the question-bank server, which can't be had: a plain HTTP server (JDK HttpServer,
// Gson) that serves the endpoints the app's API interfaces call. Its store is seeded from
// tiku-data.json beside this code and keeps what the app sends; every answer is computed from the
// store. Answers use the server's envelope {"status":{"code":0,"msg":"ok"},"data":...}.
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
    /** The store: named JSON arrays, seeded from tiku-data.json. */
    final JsonObject store;
    private HttpServer server;

    public TikuServer() {
        InputStream in = TikuServer.class.getResourceAsStream("/tiku-data.json");
        store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        route("/categories", q -> table("categories"));
        CouponRoutes.register(this);
    }

    /** Serves the path with the function of its query and form parameters. */
    public void route(String path, Function<Map<String, String>, Object> answer) {
        routes.put(path, answer);
    }

    JsonArray table(String name) {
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
        if ("POST".equals(exchange.getRequestMethod())) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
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
            Object data;
            synchronized (this) {
                data = route.apply(params);
            }
            status.addProperty("code", 0);
            status.addProperty("msg", "ok");
            body.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        body.add("status", status);
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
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
