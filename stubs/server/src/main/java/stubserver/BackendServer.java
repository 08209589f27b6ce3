package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static stubserver.Store.ApiError;
import static stubserver.Store.i;
import static stubserver.Store.need;
import static stubserver.Store.obj;
import static stubserver.Store.s;

/**
 * The replacement backend of the doctor app: one process, the JDK's HTTP server, data in memory
 * (seeded from stubserver/seed.json at every start). Every endpoint is served under /jydoc/ (the
 * app's base path) and at /. Answers are HTTP 200 JSON {"header":{"resultCode","resultMsg"},
 * "response":...}; requests are {"request": payload}. The calls under /admin/ stand in for the
 * programs around the app (a patient's app, the operators' review, the SMS gateway).
 *
 * <p>Start: {@code java stubserver.BackendServer <port>} (0 = any free port; the bound port is
 * printed on the first line), or {@link #start(int)} in-process.
 */
public final class BackendServer {

    /** One endpoint: gets the call, returns the response payload (null = no "response"). */
    interface Handler {
        JsonElement handle(Call call) throws IOException;
    }

    /** A request as the handlers see it. */
    static final class Call {
        final Store store;
        final JsonObject req;
        final JsonObject doctor;
        final HttpExchange exchange;
        final byte[] body;

        Call(Store store, JsonObject req, JsonObject doctor, HttpExchange exchange, byte[] body) {
            this.store = store;
            this.req = req;
            this.doctor = doctor;
            this.exchange = exchange;
            this.body = body;
        }

        /** The multipart parts with this form-field name, in order: {fileName, bytes}. */
        List<Object[]> parts(String name) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw Store.error("请选择上传的文件");
            String boundary = type.substring(at + 9).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<Object[]> out = new ArrayList<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                if (name.equals(param(headers, "name"))) out.add(new Object[]{param(headers, "filename"), data});
                pos = next + 2;
            }
            if (out.isEmpty()) throw Store.error("请选择上传的文件");
            return out;
        }

        private static String param(String headers, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int k = from; k <= hay.length - needle.length; k++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[k + j] != needle[j]) continue outer;
                }
                return k;
            }
            return -1;
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Handler> admin = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port) throws IOException {
        Endpoints.register(this);
        registerAdmin();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.port());
        System.out.println("Backend server listening at " + server.baseUrl());
    }

    /** Starts a server on the port (0 = any free port) with the seed data loaded afresh. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/jydoc/ : the Custom URL to give the app. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/jydoc/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void route(String path, boolean auth, Handler handler) {
        routes.put(path, new Route(auth, handler));
    }

    // ---------------------------------------------------------------- admin calls

    /**
     * Runs an admin call by name, the same code as POST /admin/name: smsCode {phone, type},
     * setDoctorFlag {phone, flag}, createDoctor {phone, password, name, flag, ...profile},
     * placeOrder {see Store.placeOrder}, supplementIllness {orderId, ...fields, images},
     * buyRecipes {orderId}, expireToken {phone}, invalidateVoucher {phone}, tokenTtl {millis},
 * publishVersion {versionCode, versionName, content}.
     */
    public JsonElement admin(String name, JsonObject args) {
        Handler handler = admin.get(name);
        if (handler == null) throw new IllegalArgumentException("no admin call " + name);
        synchronized (store) {
            try {
                return handler.handle(new Call(store, args, null, null, new byte[0]));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The last SMS code sent to (phone, type: 1 register, 2 password reset, 3 code login), or null. */
    public String lastSmsCode(String phone, int type) {
        return s(admin("smsCode", obj("phone", phone, "type", type)).getAsJsonObject(), "code");
    }

    /** Sets a doctor's review flag ("9" approves the profile, "2" rejects it). */
    public void setDoctorFlag(String phone, String flag) {
        admin("setDoctorFlag", obj("phone", phone, "flag", flag));
    }

    /** Creates (or updates) a doctor account; password exactly as the app sends it. Returns the id. */
    public String createDoctor(String phone, String password, String name, String flag) {
        return s(admin("createDoctor", obj("phone", phone, "password", password, "name", name, "flag", flag))
                .getAsJsonObject(), "id");
    }

    /** Places an order as a patient's app would (keys in Store.placeOrder). Returns the order id. */
    public String placeOrder(JsonObject order) {
        return s(admin("placeOrder", order).getAsJsonObject(), "id");
    }

    public void supplementIllness(String orderId, JsonObject fields) {
        JsonObject args = fields.deepCopy();
        args.addProperty("orderId", orderId);
        admin("supplementIllness", args);
    }

    /** Makes the doctor's current tokens expired: the next call gets 9002. */
    public void expireToken(String phone) {
        admin("expireToken", obj("phone", phone));
    }

    /** Makes the doctor's vouchers unknown: autoLogin then gets 9003. */
    public void invalidateVoucher(String phone) {
        admin("invalidateVoucher", obj("phone", phone));
    }

    /** Lifetime of tokens issued from now on. */
    public void setTokenTtl(long millis) {
        admin("tokenTtl", obj("millis", millis));
    }

    private void registerAdmin() {
        admin.put("smsCode", c -> {
            String[] sent = c.store.smsCodes.get(s(c.req, "phone") + "|" + i(c.req, "type", 0));
            return obj("code", sent == null ? null : sent[0]);
        });
        admin.put("setDoctorFlag", c -> {
            c.store.doctorOrFail(s(c.req, "phone")).addProperty("flag", need(c.req, "flag", "flag"));
            return null;
        });
        admin.put("createDoctor", c -> obj("id", s(c.store.createDoctor(c.req), "id")));
        admin.put("placeOrder", c -> {
            JsonObject order = c.store.placeOrder(c.req);
            return obj("id", s(order, "id"), "illnessId", s(order.getAsJsonObject("illness"), "id"), "userId", s(order, "userId"));
        });
        admin.put("supplementIllness", c -> {
            c.store.supplementIllness(c.req);
            return null;
        });
        // The patient buying the drugs of a prescription: the order's recipes become payFlag 1.
        admin.put("buyRecipes", c -> {
            for (JsonObject recipe : c.store.recipesOf(need(c.req, "orderId", "订单"))) recipe.addProperty("payFlag", 1);
            return null;
        });
        admin.put("expireToken", c -> {
            String id = s(c.store.doctorOrFail(s(c.req, "phone")), "id");
            for (Store.Session session : c.store.tokens.values()) {
                if (session.doctorId.equals(id)) session.expires = 0;
            }
            return null;
        });
        admin.put("invalidateVoucher", c -> {
            String id = s(c.store.doctorOrFail(s(c.req, "phone")), "id");
            c.store.vouchers.values().removeIf(id::equals);
            return null;
        });
        admin.put("tokenTtl", c -> {
            c.store.tokenTtlMillis = Store.l(c.req, "millis", c.store.tokenTtlMillis);
            return null;
        });
        // An operator publishing a new version of the app: {versionCode, versionName, content}.
        admin.put("publishVersion", c -> {
            for (String key : c.req.keySet()) {
                c.store.seed.getAsJsonObject("appVersion").add(key, c.req.get(key));
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith("/jydoc/") ? path.substring(7) : path.substring(1);
            byte[] body = readAll(ex.getRequestBody());
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (store) {
                store.base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/jydoc/";
                if ("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) {
                    serveStatic(ex, path);
                } else {
                    sendJson(ex, answer(ex, path, body));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, envelope("9999", "服务器异常", null));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(HttpExchange ex, String path, byte[] body) throws IOException {
        try {
            boolean isAdmin = path.startsWith("admin/");
            Route route = isAdmin ? null : routes.get(path);
            Handler handler = isAdmin ? admin.get(path.substring(6)) : route == null ? null : route.handler;
            if (handler == null) return envelope("1404", "接口不存在", null);
            JsonObject req = new JsonObject();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                JsonElement parsed;
                try {
                    parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw Store.error("请求格式错误");
                }
                JsonObject whole = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                req = Store.o(whole, "request") != null ? Store.o(whole, "request") : isAdmin ? whole : req;
            }
            JsonObject doctor = route != null && route.auth ? authenticate(ex) : null;
            return envelope("0000", "成功", handler.handle(new Call(store, req, doctor, ex, body)));
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        }
    }

    /** The doctor of the Authorization token: none or unknown 9001, expired 9002. */
    private JsonObject authenticate(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Store.Session session = token == null ? null : store.tokens.get(token.trim());
        JsonObject doctor = session == null ? null : store.doctors.get(session.doctorId);
        if (doctor == null) throw new ApiError("9001", "请先登录");
        if (session.expires < System.currentTimeMillis()) throw new ApiError("9002", "登录已过期");
        return doctor;
    }

    static JsonObject envelope(String code, String msg, JsonElement response) {
        return obj("header", obj("resultCode", code, "resultMsg", msg), "response", response);
    }

    private void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : data.length == 0 ? -1 : data.length);
        if (!head && data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Uploaded files, the H5 pages and the app download. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        byte[] file = store.files.get(path);
        JsonObject pages = Store.o(store.seed, "pages");
        if (file != null) {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
        } else if (pages != null && s(pages, path) != null) {
            send(ex, 200, "text/html;charset=UTF-8", page(s(pages, path)));
        } else if (path.equals("info/healthRecord.html")) {
            send(ex, 200, "text/html;charset=UTF-8", page(healthRecord(query(ex, "orderId"))));
        } else if (path.equals("download")) {
            download(ex);
        } else {
            send(ex, 404, "text/plain;charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] page(String bodyHtml) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"></head><body>" + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange ex, String key) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key) && kv.length == 2) return URLDecoder.decode(kv[1], "UTF-8");
        }
        return null;
    }

    /** The health record page: the patient and the questionnaires of all their orders. */
    private String healthRecord(String orderId) {
        JsonObject order = orderId == null ? null : store.orders.get(orderId);
        if (order == null) return "<h3>健康档案</h3><p>暂无档案</p>";
        JsonObject p = store.patients.get(s(order, "userId"));
        StringBuilder html = new StringBuilder("<h3>健康档案</h3><p>")
                .append(esc(s(p, "name", ""))).append(" ").append("2".equals(s(p, "sex")) ? "女" : "男")
                .append(" ").append(esc(s(p, "age", ""))).append("岁</p>");
        for (JsonObject o : store.orders.values()) {
            if (!s(o, "userId").equals(s(order, "userId"))) continue;
            JsonObject ill = o.getAsJsonObject("illness");
            html.append("<hr><p>").append(Store.time(Store.l(o, "created", 0))).append("</p><p>主诉：")
                    .append(esc(s(ill, "main", ""))).append("</p><p>病情描述：").append(esc(s(ill, "description", "")))
                    .append("</p><p>过敏史：").append(esc(s(ill, "allergic", ""))).append("</p><p>既往史：")
                    .append(esc(s(ill, "history", ""))).append("</p>");
        }
        return html.toString();
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The app package placeholder, with "Range: bytes=N-" answered 206 from N. */
    private void download(HttpExchange ex) throws IOException {
        byte[] apk = new byte[32 * 1024];
        for (int k = 0; k < apk.length; k++) apk[k] = (byte) (k * 31);
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            try {
                from = Integer.parseInt(range.substring(6).split("-")[0].trim());
            } catch (NumberFormatException ignored) {
                from = 0;
            }
        }
        String type = "application/vnd.android.package-archive";
        if (from > 0 && from < apk.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(apk, from, apk.length));
        } else {
            send(ex, 200, type, apk);
        }
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o);
        return out;
    }
}
