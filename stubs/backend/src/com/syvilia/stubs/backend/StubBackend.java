package com.syvilia.stubs.backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's two servers, the REST server (InitLiveServiceChannel.baseURL) and the
 * Node server (baseNodeURL), in one process on one port: the routes of both never collide. It
 * speaks HTTP Basic as the app does (password or a token issued by POST /authenticate), answers
 * from the in-memory {@link BackendState} seeded from backend-seed.json, and changes that state on
 * every write. Start it in tests with {@code new StubBackend().start(0)}; by hand with
 * {@code main(port)}.
 */
public class StubBackend {

    /** As the app's own converter reads: unknown fields ignored. */
    static final ObjectMapper JSON = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    interface Handler { void handle(Call c) throws Exception; }

    private static final class Route {
        final String method; final Pattern path; final boolean open; final Handler handler;
        Route(String method, String path, boolean open, Handler handler) {
            this.method = method; this.path = Pattern.compile(path); this.open = open; this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final BackendState state;
    private HttpServer server;
    private ExecutorService executor;
    /** When set, every /maintenance/check reply carries it as the x-maintenance header. */
    public volatile String maintenanceAt;
    /** When true, every call is answered 426 (Upgrade Required), as the server does for an outdated app. */
    public volatile boolean upgradeRequired;

    public StubBackend() { this(BackendState.load("/backend-seed.json")); }

    public StubBackend(BackendState state) {
        this.state = state;
        new RestRoutes(this, state).register();
        new NodeRoutes(this, state).register();
    }

    /** Paths are regular expressions over the decoded path; groups become {@link Call#id(int)}. */
    void route(String method, String path, Handler handler) { routes.add(new Route(method, path, false, handler)); }

    /** A route that needs no credentials (downloads, sign-up, password reset, maintenance). */
    void open(String method, String path, Handler handler) { routes.add(new Route(method, path, true, handler)); }

    public BackendState state() { return state; }

    public StubBackend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return this;
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Call call = new Call(ex);
        try {
            if (upgradeRequired) {
                call.status(426);
                return;
            }
            String path = ex.getRequestURI().getPath();
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(ex.getRequestMethod())) continue;
                call.matcher = m;
                if (!r.open && (call.user = authenticate(call.basic())) == null) {
                    call.status(401);
                    return;
                }
                synchronized (state) {
                    r.handler.handle(call);
                }
                return;
            }
            call.status(pathKnown ? 405 : 404);
        } catch (Exception e) {
            e.printStackTrace();
            call.status(500);
        } finally {
            ex.close();
        }
    }

    /** The user whose Basic credentials carry his password or a token issued to him. */
    BackendState.User authenticate(String[] basic) {
        if (basic == null) return null;
        synchronized (state) {
            BackendState.User u = state.userByName(basic[0]);
            if (u == null) return null;
            if (basic[1].equals(u.password) || u.username.equalsIgnoreCase(state.tokens.get(basic[1]))) return u;
            return null;
        }
    }

    String issueToken(BackendState.User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.tokens.put(token, u.username);
        return token;
    }

    /** A new session replaces the user's earlier ones, as signing in on another device does. */
    String issueSession(BackendState.User u) {
        state.sessions.values().removeIf(id -> id == u.id);
        String session = UUID.randomUUID().toString();
        state.sessions.put(session, u.id);
        return session;
    }

    /** One request and its reply. */
    final class Call {
        final HttpExchange ex;
        Matcher matcher;
        BackendState.User user;
        private byte[] body;

        Call(HttpExchange ex) { this.ex = ex; }

        int id(int group) { return Integer.parseInt(matcher.group(group)); }
        String group(int group) { return matcher.group(group); }

        String[] basic() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null || !h.startsWith("Basic ")) return null;
            String pair = new String(Base64.getDecoder().decode(h.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? null : new String[] { pair.substring(0, colon), pair.substring(colon + 1) };
        }

        Map<String, String> query() { return decode(ex.getRequestURI().getRawQuery()); }
        String query(String name) { return query().get(name); }
        int queryInt(String name) { return Integer.parseInt(query(name).trim()); }

        byte[] body() throws IOException {
            if (body == null) body = ex.getRequestBody().readAllBytes();
            return body;
        }

        <T> T json(Class<T> type) throws IOException { return JSON.readValue(body(), type); }

        /** An application/x-www-form-urlencoded body, as OkHttp's FormBody sends it. */
        Map<String, String> form() throws IOException { return decode(new String(body(), StandardCharsets.UTF_8)); }

        /** The values of indexed form keys such as tag_ids[0], tag_ids[1]. */
        List<Integer> formList(String key) throws IOException {
            List<Integer> values = new ArrayList<>();
            for (Map.Entry<String, String> e : form().entrySet())
                if (e.getKey().startsWith(key + "[")) values.add(Integer.valueOf(e.getValue()));
            return values;
        }

        String baseUrl() { return "http://" + ex.getRequestHeaders().getFirst("Host"); }

        void status(int code) throws IOException {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(code, -1);
        }

        void reply(Object value) throws IOException { reply(200, value); }

        void reply(int code, Object value) throws IOException {
            send(code, "application/json;charset=UTF-8", JSON.writeValueAsBytes(value));
        }

        void send(int code, String contentType, byte[] bytes) throws IOException {
            ex.getResponseHeaders().set("Content-Type", contentType);
            ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }

        void header(String name, String value) { ex.getResponseHeaders().set(name, value); }
    }

    static Map<String, String> decode(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /**
     * Starts the stand-in until the process is stopped, on the port given as the first argument, or
     * else by the system property stub.port (exec:java passes -D options through), or else 8080.
     */
    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("stub.port", "8080");
        StubBackend backend = new StubBackend().start(Integer.parseInt(port));
        System.out.println("Stub backend (REST and Node) listening on " + backend.getBaseUrl());
    }
}
