// Stand-in for the app's REST backend (UserApi, PaymentApi, SystemApi, MapApi, TripApi): a small HTTP server on 127.0.0.1.
package vn.fenradex.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Serves the paths that the app's Retrofit interfaces declare, each answered from {@link BackendStore}.
 * Every answer is the app's BaseResponse: {"message", "errorCode", "data", "time"}. Failures come back
 * with an HTTP status and the body that ErrorType reads: {"errorCode", "errorMessage"}.
 * Paths under _stub/ let a run or a test put in data (places, promotions, drivers, ...) and read the
 * sign-in codes the server sends.
 *
 * Start: java -cp classes:gson.jar vn.fenradex.backend.BackendServer [port]   (or -Dfenradex.backend.port=N; 0 = any free port)
 */
public final class BackendServer {

    /** One endpoint: gets the request, returns the value for "data" (null for none). */
    public interface Route {
        Object handle(Request request) throws ApiError;
    }

    /** A failure answered as HTTP status + {"errorCode", "errorMessage"}. */
    public static final class ApiError extends Exception {
        public final int status;
        public final String errorCode;

        public ApiError(int status, String errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    /** What a route sees of the call: method, path, query, JSON body and the caller's account. */
    public final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonElement body;
        public final String authorization;
        public final String deviceId;
        public final String appVersion;

        Request(String method, String path, Map<String, String> query, JsonElement body, String authorization,
                String deviceId, String appVersion) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.authorization = authorization;
            this.deviceId = deviceId;
            this.appVersion = appVersion;
        }

        /** The signed-in account of this call; 401 when there is none. */
        public BackendStore.Account account() throws ApiError {
            BackendStore.Account account = store.resolve(authorization);
            if (account == null) {
                throw new ApiError(401, "UnauthorizedException", "not signed in");
            }
            if (account.banned) {
                throw new ApiError(417, "BannedException", "account is banned");
            }
            return account;
        }

        public JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** First non-null of the body fields, then the query parameters, with these names. */
        public String str(String... names) {
            JsonObject o = obj();
            for (String name : names) {
                JsonElement e = o.get(name);
                if (e != null && !e.isJsonNull()) {
                    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
                if (query.get(name) != null) {
                    return query.get(name);
                }
            }
            return null;
        }

        public Double num(String... names) throws ApiError {
            String s = str(names);
            if (s == null || s.isEmpty()) {
                return null;
            }
            try {
                return Double.valueOf(s);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "InvalidParameterException", names[0] + " is not a number: " + s);
            }
        }

        public String need(String... names) throws ApiError {
            String s = str(names);
            if (s == null) {
                throw new ApiError(400, "InvalidParameterException", names[0] + " is required");
            }
            return s;
        }

        public double needNum(String... names) throws ApiError {
            Double d = num(names);
            if (d == null) {
                throw new ApiError(400, "InvalidParameterException", names[0] + " is required");
            }
            return d;
        }

        public int intParam(String name, int fallback) throws ApiError {
            Double d = num(name);
            return d == null ? fallback : d.intValue();
        }
    }

    public static final Gson GSON = new GsonBuilder().create();

    public final BackendStore store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer http;

    public BackendServer() {
        this(new BackendStore());
    }

    public BackendServer(BackendStore store) {
        this.store = store;
        route("GET", "pa/network_status", r -> {
            JsonObject status = new JsonObject();
            status.addProperty("online", true);
            return status;
        });
        // FeatureFlag: enabled = the app asks this server for sign-in codes (pa/request_code) instead of Firebase.
        route("GET", "pa/service_status", r -> {
            JsonObject flag = new JsonObject();
            flag.addProperty("enabled", store.internalSms);
            return flag;
        });
        new AccountHandler(store).register(this);
        new TripHandler(store).register(this);
        new WalletHandler(store).register(this);
        new MapHandler(store).register(this);
        new DocumentHandler(store).register(this);
        new SeedHandler(store).register(this);
    }

    /** What a route returns for a file the app downloads as it is: the JSON is the whole body. */
    public static final class RawJson {
        public final JsonObject json;

        public RawJson(JsonObject json) {
            this.json = json;
        }
    }

    /** Adds a route, returning the one it replaces (or null); path without leading slash, as the Retrofit interfaces write it. */
    public Route route(String method, String path, Route route) {
        return routes.put(method + " " + path, route);
    }

    /** Starts on 127.0.0.1 at port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Base URL with a trailing slash, as Retrofit wants it; null before start. */
    public synchronized String baseUrl() {
        return http == null ? null : "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonElement body = parseBody(exchange.getRequestBody());
            Request request = new Request(method, path, query, body,
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("x-device-id"),
                    exchange.getRequestHeaders().getFirst("x-app-version"));
            Route route = routes.get(method + " " + path);
            if (route == null) {
                boolean otherMethod = false;
                for (String key : routes.keySet()) {
                    otherMethod |= key.endsWith(" " + path);
                }
                throw otherMethod ? new ApiError(405, "MethodNotAllowedException", method + " " + path)
                        : new ApiError(404, "NotFoundException", "no endpoint " + path);
            }
            if (store.minAppVersion != null && request.appVersion != null
                    && BackendStore.compareVersions(request.appVersion, store.minAppVersion) < 0) {
                throw new ApiError(426, "ForceUpdateException", "app version " + request.appVersion + " < " + store.minAppVersion);
            }
            Object data;
            synchronized (store) {
                data = route.handle(request);
            }
            if (data instanceof RawJson) {
                // A file the app downloads as it is (no BaseResponse around it).
                answer = ((RawJson) data).json;
                status = -1;
            } else {
            answer.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            }
        } catch (ApiError e) {
            status = e.status;
            answer.addProperty("errorCode", e.errorCode);
            answer.addProperty("errorMessage", e.getMessage());
            answer.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer.addProperty("errorCode", "InternalServerException");
            answer.addProperty("errorMessage", String.valueOf(e));
            answer.addProperty("message", String.valueOf(e));
        }
        if (status == -1) {
            status = 200;
        } else {
        answer.addProperty("time", System.currentTimeMillis());
        }
        if (store.log) {
            System.out.println("[backend] " + method + " /" + path + " -> " + status);
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                query.put(key, value);
            }
        }
        return query;
    }

    private static JsonElement parseBody(InputStream in) throws ApiError, IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new ApiError(400, "InvalidBodyException", "body is not JSON");
        }
    }

    /** Puts a number in a JSON object as a long when it is whole, else as a double. */
    public static void put(JsonObject o, String name, Number n) {
        if (n == null) {
            return;
        }
        double d = n.doubleValue();
        o.add(name, d == Math.rint(d) && Math.abs(d) < 9e15 ? new JsonPrimitive((long) d) : new JsonPrimitive(d));
    }

    public static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /** The settings the app's configuration reads its REST and map base URLs from. */
    public static final String API_URL_PROPERTY = "fenradex.api.url";
    public static final String MAP_URL_PROPERTY = "fenradex.api.map.url";

    /** Starts a server (port 0 = any free port) and points the app at it through the two settings. */
    public static BackendServer startForApp(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.start(port);
        System.setProperty(API_URL_PROPERTY, server.baseUrl());
        System.setProperty(MAP_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /**
     * Starts the server and prints its base URL. Port: first argument, else -Dfenradex.backend.port, else 0.
     * Point the app at it with -Dfenradex.api.url=<printed URL> (and fenradex.api.map.url the same).
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        String portText = args.length > 0 ? args[0] : System.getProperty("fenradex.backend.port", "0");
        BackendServer server = new BackendServer();
        server.start(Integer.parseInt(portText));
        System.out.println(server.baseUrl());
        System.out.flush();
        // The server's threads are daemons (so tests end); the command keeps running until killed.
        Thread.currentThread().join();
    }
}
