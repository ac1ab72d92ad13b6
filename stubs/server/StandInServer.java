// Stand-in of the app's own HTTP server (its API under /api/, which can't be had): a small
// in-memory server on 127.0.0.1 for runs and tests. Every answer is the envelope
// {flag, flagString, data} (flag 100 = success) computed from the requests and the state.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {
    /** IM token of each account (user id -> token), shared with the in-process IM stand-in. */
    private static final Map<String, String> IM_TOKENS = new ConcurrentHashMap<>();
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route { Object handle(Req r); }

    /** A refused request: its flag, text and optional data go back in the envelope. */
    static final class Fail extends RuntimeException {
        final int flag;
        final Object data;
        Fail(int flag, String text, Object data) { super(text); this.flag = flag; this.data = data; }
        Fail(int flag, String text) { this(flag, text, null); }
        Fail(String text) { this(0, text, null); }
    }

    /** The app server's side of the IM cloud (its server API): sends a message of objectName with JSON content between two users. */
    public interface ImSender { void send(String from, String to, String objectName, String json); }

    final Store store = new Store();
    /** Set by the run or test that joins this server to the IM stand-in; until then messages go nowhere. */
    public volatile ImSender im = (from, to, objectName, json) -> {};
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private StandInServer(int port) throws IOException {
        System.setProperty("sun.net.httpserver.nodelay", "true"); // else each answer waits ~40 ms for a TCP ack
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        PostRoutes.register(this);
        WalletRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() { http.stop(0); }

    /** The last SMS code "sent" to phone, as its log prints it. */
    public String smsCode(String phone) { return store.smsCodes.get(phone); }

    /** Runs the server alone: argument 1 is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    /** True when token is the IM token that the login gave to that user. */
    public static boolean isValidImToken(String userId, String token) {
        return token != null && token.equals(IM_TOKENS.get(userId));
    }

    /** The user id whose IM token this is, or null. */
    public static String imUserId(String token) {
        for (Map.Entry<String, String> e : IM_TOKENS.entrySet()) if (e.getValue().equals(token)) return e.getKey();
        return null;
    }

    static void putImToken(int userId, String token) {
        if (token == null) IM_TOKENS.remove(String.valueOf(userId)); else IM_TOKENS.put(String.valueOf(userId), token);
    }

    /** The IM cloud's message routing: a chat message went from one user to another. */
    public void routed(String from, String to) {
        synchronized (store) {
            Store.User u = store.users.get(id(from)), peer = store.users.get(id(to));
            if (u == null || peer == null) return;
            long[] day = u.sent.computeIfAbsent(peer.id, k -> new long[2]);
            long today = java.time.LocalDate.now().toEpochDay();
            if (day[0] != today) { day[0] = today; day[1] = 0; }
            day[1]++;
        }
    }

    private static int id(String userId) {
        try { return Integer.parseInt(userId); } catch (NumberFormatException e) { return -1; }
    }

    void on(String verbAndPath, Route route) { routes.put(verbAndPath, route); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Map<String, List<String>> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Map<String, Object> body = new LinkedHashMap<>();
        Route route = routes.get(ex.getRequestMethod() + " " + path);
        synchronized (store) {
            try {
                if (route == null) throw new Fail(404, "接口不存在: " + ex.getRequestMethod() + " " + path);
                Object data = route.handle(new Req(store, params, ex.getRequestHeaders().getFirst("Token")));
                body.put("flag", 100);
                body.put("flagString", "success");
                body.put("data", data == null ? new LinkedHashMap<>() : data);
            } catch (Fail f) {
                body.put("flag", f.flag);
                body.put("flagString", f.getMessage());
                if (f.data != null) body.put("data", f.data);
            }
        }
        byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static void parse(String encoded, Map<String, List<String>> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (key.endsWith("[]")) key = key.substring(0, key.length() - 2);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    /** One request: its parameters (query and form merged, "k[]" read as "k") and its caller. */
    static final class Req {
        final Store s;
        final Map<String, List<String>> params;
        final String token;

        Req(Store s, Map<String, List<String>> params, String token) { this.s = s; this.params = params; this.token = token; }

        /** The value, or null when absent or empty. */
        String str(String key) {
            List<String> v = params.get(key);
            return v == null || v.isEmpty() || v.get(0).isEmpty() ? null : v.get(0);
        }

        String need(String key) {
            String v = str(key);
            if (v == null) throw new Fail("缺少参数 " + key);
            return v;
        }

        int num(String key, int def) {
            String v = str(key);
            if (v == null) return def;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Fail("参数错误 " + key); }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(key, List.of())) if (!v.isEmpty()) out.add(v);
            return out;
        }

        /** The calling account, by its Token header. */
        Store.User me() {
            Store.User u = token == null ? null : s.byToken.get(token);
            if (u == null) throw new Fail(40001, "登录已失效，请重新登录");
            return u;
        }

        /** Another account named by a parameter. */
        Store.User user(String key) {
            Store.User u = s.users.get(num(key, -1));
            if (u == null || u.closed) throw new Fail("用户不存在");
            return u;
        }

        /** Page number "page" (from 1) of a list, 20 a page. */
        <T> List<T> page(List<T> all) {
            int from = (Math.max(1, num("page", 1)) - 1) * 20;
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 20)));
        }
    }
}
