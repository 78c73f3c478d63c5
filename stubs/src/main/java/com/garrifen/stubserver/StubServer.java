// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that serves the app's POST endpoints
// from an in-memory Store, wrapping every answer in the app's envelope {data, stat:{duration, err, message, time}}.
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class StubServer {
    public static final int DEFAULT_PORT = 8765;
    public static final int ERR_TOKEN = 401;
    public static final String MSG_TOKEN = "登录已过期，请重新登录";

    private static StubServer shared;

    private record Route(boolean open, boolean get, Handler handler) {}

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Function<String, String>> pages = new ConcurrentHashMap<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    /** The one shared instance of this JVM on DEFAULT_PORT, started on first call. */
    public static synchronized StubServer ensureStarted() {
        if (shared == null) {
            // Another run on this machine may hold the default port: then take any free one, and point the app
            // at it through its base-URL setting.
            try {
                shared = new StubServer(DEFAULT_PORT);
            } catch (IOException busy) {
                shared = start(0);
            }
            System.setProperty(BASE_URL_PROPERTY, "http://127.0.0.1:" + shared.port() + "/");
        }
        return shared;
    }

    /** The system property that overrides the app's base_url setting. */
    public static final String BASE_URL_PROPERTY = "heartservice.base_url";

    /** A new server with a freshly seeded store on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("stub server cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        // One line per app part.
        new LoginApi(store).register(this);
        new VipApi(store).register(this);
        new MainApi(store).register(this);
        new MeApi(store).register(this);
        new AssessApi(store).register(this);
        new ConsultApi(store).register(this);
        new ChatApi(store).register(this);
        http.start();
    }

    public void stop() {
        synchronized (StubServer.class) {
            if (shared == this) shared = null;
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The full address of a path on this server, as the app's base URL names it. */
    public String url(String path) {
        return "http://127.0.0.1:" + port() + normalize(path);
    }

    public Store store() {
        return store;
    }

    /** Registers a POST endpoint that needs a valid token. */
    public void route(String path, Handler handler) {
        routes.put(normalize(path), new Route(false, false, handler));
    }

    /** Registers a POST endpoint that is served without a token. */
    public void openRoute(String path, Handler handler) {
        routes.put(normalize(path), new Route(true, false, handler));
    }

    /** Registers a file served by GET without a token (e.g. the app's version file), answered in the envelope. */
    public void getRoute(String path, Handler handler) {
        routes.put(normalize(path), new Route(true, true, handler));
    }

    /** Registers web pages served by GET without a token: prefix/name answers the page's HTML for name, outside the envelope. */
    public void pageRoute(String prefix, Function<String, String> page) {
        pages.put(normalize(prefix), page);
    }

    /** "biz/x", "/biz/x", "//biz/x/" all name "/biz/x". */
    static String normalize(String path) {
        String p = ("/" + path).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = normalize(ex.getRequestURI().getPath());
        Function<String, String> page = pages.get(path.substring(0, path.lastIndexOf('/')));
        if (page != null && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
            servePage(ex, page, path.substring(path.lastIndexOf('/') + 1));
            return;
        }
        long started = System.nanoTime();
        Object data = null;
        int err = 0;
        String message = null;
        try {
            Route route = routes.get(path);
            if (route == null) throw new ApiError(404, "接口不存在");
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())
                    && !(route.get() && "GET".equalsIgnoreCase(ex.getRequestMethod()))) throw new ApiError(405, "请求方式错误");
            JsonObject body = route.get() ? new JsonObject() : parseBody(ex);
            synchronized (store) {
                Store.Member member = store.memberByToken(ex.getRequestHeaders().getFirst("token"));
                if (!route.open() && member == null) throw new ApiError(ERR_TOKEN, MSG_TOKEN);
                data = route.handler().handle(body, member);
            }
        } catch (ApiError e) {
            data = e.data;
            err = e.err;
            message = e.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            data = null;
            err = 500;
            message = "服务器内部错误";
        }

        JsonObject stat = new JsonObject();
        stat.addProperty("duration", String.valueOf((System.nanoTime() - started) / 1_000_000));
        stat.addProperty("err", err);
        stat.addProperty("message", message);
        stat.addProperty("time", System.currentTimeMillis() / 1000);
        JsonObject envelope = new JsonObject();
        envelope.add("data", gson.toJsonTree(data));
        envelope.add("stat", stat);

        send(ex, 200, "application/json", gson.toJson(envelope));
    }

    private void servePage(HttpExchange ex, Function<String, String> page, String name) throws IOException {
        int status = 200;
        String html;
        try {
            synchronized (store) {
                html = page.apply(name);
            }
        } catch (ApiError e) {
            status = 404;
            html = e.getMessage();
        }
        send(ex, status, "text/html", html);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject parseBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonNull()) return new JsonObject();
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiError(400, "请求格式错误");
    }
}
