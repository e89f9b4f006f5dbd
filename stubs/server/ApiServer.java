/*
 * Stand-in for the app's API server and web host (AppBuildConfig.API_HOST / WEB_HOST), which cannot be had
 * here: a small HTTP server on a loopback port that answers the endpoints of the app's Retrofit interfaces in
 * the {code, msg, data} envelope BaseResponse2 reads. State is kept in memory, seeded from data.json beside
 * this file, where {web} stands for this server's own address; each endpoint does its work on that state. The
 * web host's H5 pages are the files web/<path>.html beside the data file (a path ending in "/" serves its
 * index.html), and its images, documents and videos the files web/<path>. The app is pointed at it through the system
 * properties xueyoufang.api.host and xueyoufang.web.host.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

public final class ApiServer {
    static final Logger LOG = Logger.getLogger("server");
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An endpoint: returns the envelope's data, or throws Fail for an error envelope. */
    public interface Endpoint {
        Object handle(Call call) throws Fail;
    }

    /** An error answer: the envelope carries this code and message and no data. */
    public static final class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success answer whose envelope carries this message (the app shows it) with the data. */
    public static final class Said {
        final String msg;
        final Object data;

        public Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: its method, path, query and form parameters, and the user its token names. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonObject user;
        final byte[] body;

        Call(String method, String path, Map<String, String> params, JsonObject user, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.user = user;
            this.body = body;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String required(String name, String message) throws Fail {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, message);
            return v;
        }

        /** The logged-in user, or a 401 answer (BaseResponse2.isNeedLogin). */
        public JsonObject login() throws Fail {
            if (user == null) throw new Fail(401, "Token has expired");
            return user;
        }
    }

    public final Store store;
    private final HttpServer http;
    /** The web host's pages (H5UrlProvider's addresses) and media: web/<path>(.html) beside the data file. */
    private Path webRoot;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private ApiServer(String dataFile, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = Store.load(dataFile, baseUrl());
        http.createContext("/", this::serve);
        Endpoints.register(this);
    }

    /** Starts on the given loopback port (0: any free one), seeded from the data file. */
    public static ApiServer start(int port, String dataFile) throws IOException {
        ApiServer server = new ApiServer(dataFile, port);
        server.webRoot = Paths.get(dataFile).toAbsolutePath().normalize().resolveSibling("web");
        server.http.start();
        LOG.info("server stand-in at " + server.baseUrl());
        return server;
    }

    /** Starts it and points the app's HTTP clients at it. */
    public static ApiServer startForApp(String dataFile) throws IOException {
        ApiServer server = start(0, dataFile);
        System.setProperty("xueyoufang.api.host", server.baseUrl());
        System.setProperty("xueyoufang.web.host", server.baseUrl());
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an endpoint under its path, written as in the Retrofit interfaces (leading slash or not). */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject user = auth == null ? null : store.userByToken(auth.replaceFirst("^Bearer\\s+", ""));
        Map<String, Object> envelope = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            Object file = store.file(path);
            if (file instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) file);
                return;
            }
            Path asset = webRoot == null ? null : webRoot.resolve(path).normalize();
            if (asset != null && asset.startsWith(webRoot) && Files.isRegularFile(asset)) {
                String assetType = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, assetType == null ? "application/octet-stream" : assetType, Files.readAllBytes(asset));
                return;
            }
            Path page = webRoot == null ? null : webRoot.resolve((path.isEmpty() || path.endsWith("/") ? path + "index" : path) + ".html").normalize();
            if (page != null && page.startsWith(webRoot) && Files.isRegularFile(page)) {
                send(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
                return;
            }
            send(ex, 404, "text/plain", ("no such endpoint: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            Object data;
            synchronized (store) {
                data = endpoint.handle(new Call(ex.getRequestMethod(), path, params, user, body));
            }
            String msg = data instanceof Said ? ((Said) data).msg : "success";
            if (data instanceof Said) {
                data = ((Said) data).data;
            }
            if (data instanceof Page) {
                data = ((Page) data).json();
            }
            envelope.put("code", 200);
            envelope.put("status", 200);
            envelope.put("msg", msg);
            envelope.put("data", data);
        } catch (Fail f) {
            envelope.put("code", f.code);
            envelope.put("status", f.code);
            envelope.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            LOG.warning(path + ": " + e);
            envelope.put("code", 500);
            envelope.put("status", 500);
            envelope.put("msg", String.valueOf(e));
        }
        LOG.fine(ex.getRequestMethod() + " " + path + " " + params + " -> " + envelope.get("code"));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java server.ApiServer [port] [data file]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
    }
}
