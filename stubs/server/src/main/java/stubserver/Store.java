package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The replacement backend's data, all in memory: one JsonObject per record, one map per domain.
 * The catalogues the app only reads stay in the seed object; doctors, patients and orders of the
 * seed go through the same code as the admin calls. Every access runs under the server's lock.
 */
final class Store {

    /** A business error: answered as HTTP 200 with this result code and message. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Session {
        final String doctorId;
        long expires;

        Session(String doctorId, long expires) {
            this.doctorId = doctorId;
            this.expires = expires;
        }
    }

    static final long MINUTE = 60_000L;
    static final String BAD = "1001";
    static final String NOT_FOUND = "1004";
    /** A 1x1 grey PNG: the bytes behind the seed's and the admin calls' placeholder images. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mOYOXMmAAOaAcwxmLe2AAAAAElFTkSuQmCC");

    final JsonObject seed;
    final Map<String, JsonObject> doctors = new LinkedHashMap<>();
    final Map<String, JsonObject> patients = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Recipes written by replyMedical, each under one order. */
    final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    /** Per doctor: common drugs (my drugs), prescription templates (my recipes), my patients. */
    final Map<String, JsonObject> myDrugs = new LinkedHashMap<>();
    final Map<String, JsonObject> myRecipes = new LinkedHashMap<>();
    final Map<String, JsonObject> myUsers = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Session> tokens = new HashMap<>();
    final Map<String, String> vouchers = new HashMap<>();
    /** Key phone + "|" + type; value {code, expires}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    long tokenTtlMillis = 2 * 60 * MINUTE;
    /** http://host:port/jydoc/ of the request being served (set by the server under its lock). */
    String base = "http://127.0.0.1/jydoc/";
    private long seq = 1000;
    private final SecureRandom random = new SecureRandom();

    Store() {
        Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/stubserver/seed.json"),
                StandardCharsets.UTF_8);
        seed = new JsonParser().parse(reader).getAsJsonObject();
        for (JsonElement p : arr(seed, "patients")) {
            JsonObject patient = p.getAsJsonObject().deepCopy();
            patient.addProperty("imId", "user" + s(patient, "userId"));
            patients.put(s(patient, "userId"), patient);
            seedFile(s(patient, "portrait"));
        }
        for (JsonElement d : arr(seed, "doctors")) {
            createDoctor(d.getAsJsonObject());
        }
        for (JsonElement o : arr(seed, "orders")) {
            placeOrder(o.getAsJsonObject());
        }
        for (JsonElement u : arr(seed, "myUsers")) {
            JsonObject args = u.getAsJsonObject();
            addMyUser(doctorByPhone(s(args, "doctorPhone")), args);
        }
    }

    // ---------------------------------------------------------------- JSON helpers

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String s(JsonObject o, String key, String def) {
        String v = s(o, key);
        return v == null ? def : v;
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** An int member, accepting numbers and numeric text; def when absent or not a number. */
    static int i(JsonObject o, String key, int def) {
        return (int) l(o, key, def);
    }

    static long l(JsonObject o, String key, long def) {
        String v = s(o, key);
        if (empty(v)) return def;
        try {
            return new java.math.BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) put(o, (String) kv[k], kv[k + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    /** Copies the given keys of from into to, where present (a partial update). */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            JsonElement e = from.get(k);
            if (e != null && !e.isJsonNull()) to.add(k, e.deepCopy());
        }
    }

    static boolean contains(String value, String part) {
        return empty(part) || (value != null && value.contains(part.trim()));
    }

    /**
     * The page asked for by "paging" {currentPage, pageSize} (1-based), or everything when the
     * request has no paging. A paging without pageSize pages by 10.
     */
    static JsonArray page(List<JsonObject> all, JsonObject req) {
        JsonObject paging = o(req, "paging");
        int from = 0;
        int to = all.size();
        if (paging != null) {
            int size = i(paging, "pageSize", 10);
            int current = Math.max(1, i(paging, "currentPage", 1));
            if (size > 0) {
                from = (int) Math.min(all.size(), (long) (current - 1) * size);
                to = (int) Math.min(all.size(), (long) from + size);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : all.subList(from, to)) out.add(o);
        return out;
    }

    static JsonObject listData(List<JsonObject> all, JsonObject req) {
        return obj("list", page(all, req));
    }

    static String time(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    /** Adds key (epoch ms; 0 when unset) and its "yyyy-MM-dd HH:mm" twin keyStr. */
    static void putTime(JsonObject view, String key, long ms) {
        view.addProperty(key, ms);
        view.addProperty(key + "Str", time(ms));
    }

    static ApiError error(String msg) {
        return new ApiError(BAD, msg);
    }

    static String need(JsonObject req, String key, String label) {
        String v = s(req, key);
        if (empty(v)) throw error("请输入" + label);
        return v.trim();
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** A stored path ("upload/x.jpg") as the absolute URL the app loads; full URLs pass through. */
    String url(String path) {
        if (empty(path)) return "";
        return path.startsWith("http://") || path.startsWith("https://") ? path : base + path;
    }

    /** The {url, path} pair the app reads for an image (full URL = url + path). */
    JsonObject image(String path) {
        return obj("url", base, "path", path);
    }

    JsonArray images(JsonArray paths) {
        JsonArray out = new JsonArray();
        for (JsonElement p : paths) out.add(image(p.getAsString()));
        return out;
    }

    String storeFile(byte[] data, String fileName) {
        String ext = fileName != null && fileName.lastIndexOf('.') > 0
                ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase().replaceAll("[^.a-z0-9]", "") : ".jpg";
        String path = "upload/" + nextId() + "-" + randomHex(4) + ext;
        files.put(path, data);
        return path;
    }

    private void seedFile(String path) {
        if (!empty(path) && !path.startsWith("http")) files.put(path, PLACEHOLDER_PNG);
    }

    /** Paths from a list of base64 images ("" = placeholder) or a count of placeholders. */
    JsonArray imagesFrom(JsonElement spec) {
        JsonArray paths = new JsonArray();
        if (spec == null || spec.isJsonNull()) return paths;
        if (spec.isJsonPrimitive()) {
            for (int k = 0; k < spec.getAsInt(); k++) paths.add(storeFile(PLACEHOLDER_PNG, "image.png"));
            return paths;
        }
        for (JsonElement e : spec.getAsJsonArray()) {
            String data = e.getAsString();
            if (files.containsKey(data)) {
                paths.add(data);
            } else if (data.startsWith("upload/")) {
                seedFile(data);
                paths.add(data);
            } else {
                paths.add(storeFile(data.isEmpty() ? PLACEHOLDER_PNG : Base64.getDecoder().decode(data), "image.png"));
            }
        }
        return paths;
    }

    // ---------------------------------------------------------------- catalogue lookups

    JsonObject find(String catalogue, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : arr(seed, catalogue)) {
            if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    List<JsonObject> list(String catalogue) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(seed, catalogue)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject drug(String drugId) {
        return find("drugs", "drugId", drugId);
    }

    // ---------------------------------------------------------------- doctors and sessions

    JsonObject doctorByPhone(String phone) {
        for (JsonObject d : doctors.values()) {
            if (d.get("phone").getAsString().equals(phone)) return d;
        }
        return null;
    }

    /**
     * Creates a doctor account (or, for a phone already known, updates it) from {phone, password,
     * name, flag, ...profile keys}. The password is kept exactly as given: the app sends it already
     * transformed and compares nothing itself. Every service starts closed and charged.
     */
    JsonObject createDoctor(JsonObject args) {
        String phone = need(args, "phone", "手机号");
        JsonObject d = doctorByPhone(phone);
        if (d == null) {
            d = obj("id", nextId(), "phone", phone, "flag", "0", "name", "");
            d.addProperty("imId", "doc" + d.get("id").getAsString());
            d.addProperty("imPwd", randomHex(6));
            d.add("certifImgs", new JsonArray());
            d.add("awardImgs", new JsonArray());
            d.add("metier", new JsonArray());
            d.addProperty("arrangement", "");
            JsonObject services = new JsonObject();
            for (JsonObject service : list("services")) {
                services.add(s(service, "code"), obj("feeType", "1", "flag", "0"));
            }
            d.add("services", services);
            doctors.put(d.get("id").getAsString(), d);
        }
        for (Map.Entry<String, JsonElement> e : args.entrySet()) {
            if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) d.add(e.getKey(), e.getValue().deepCopy());
        }
        for (String key : new String[]{"certifImgs", "awardImgs"}) {
            for (JsonElement p : arr(d, key)) seedFile(p.getAsString());
        }
        seedFile(s(d, "portrait"));
        return d;
    }

    JsonObject doctorOrFail(String phone) {
        JsonObject d = doctorByPhone(phone);
        if (d == null) throw new ApiError(NOT_FOUND, "该手机号未注册");
        return d;
    }

    /** A new token (expiring after tokenTtlMillis) and voucher for the doctor: RegisterInfo. */
    JsonObject issue(JsonObject doctor) {
        String id = doctor.get("id").getAsString();
        String token = randomHex(16);
        String voucher = randomHex(16);
        tokens.put(token, new Session(id, System.currentTimeMillis() + tokenTtlMillis));
        vouchers.put(voucher, id);
        return obj("token", token, "voucher", voucher);
    }

    String sendSms(String phone, int type) {
        String code = randomDigits(4);
        smsCodes.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 10 * MINUTE)});
        System.out.println("SMS to " + phone + " type " + type + ": " + code);
        return code;
    }

    /** Checks and consumes the SMS code last sent to (phone, type). */
    void checkSms(String phone, int type, String code) {
        String[] sent = smsCodes.get(phone + "|" + type);
        if (sent == null || empty(code) || !sent[0].equals(code.trim())) throw error("验证码错误");
        smsCodes.remove(phone + "|" + type);
        if (Long.parseLong(sent[1]) < System.currentTimeMillis()) throw error("验证码已过期，请重新获取");
    }

    // ---------------------------------------------------------------- patients and orders

    JsonObject patient(String userId) {
        JsonObject p = userId == null ? null : patients.get(userId);
        if (p == null) throw new ApiError(NOT_FOUND, "患者不存在");
        return p;
    }

    JsonObject patientByPhone(String phone) {
        for (JsonObject p : patients.values()) {
            if (phone != null && phone.equals(s(p, "phone"))) return p;
        }
        return null;
    }

    /**
     * What a patient's app does when ordering. Order flag (as the app's screens read it): 0
     * awaiting acceptance, 1/2 in progress, 9 finished. Args: {doctorPhone | doctorId, userId | patient{name,
     * phone, sex, age}, orderType 1 image-text | 2 video | 3 prescription request, price (fen;
     * default the service's price), payFlag (1 unpaid, 2 paid (default), 3 refunded), flag,
     * confirmFlag, duration, bookInMinutes (video), minutesAgo, illness{main, description, reason,
     * allergic, history, hepar, kidney, birth, historyOrg, historyDept, historyDesc, historyDate,
     * remark}, images (a count of placeholders, or base64 strings)}. Returns the order.
     */
    JsonObject placeOrder(JsonObject args) {
        JsonObject doctor = s(args, "doctorId") != null ? doctors.get(s(args, "doctorId")) : doctorByPhone(s(args, "doctorPhone"));
        if (doctor == null) throw new ApiError(NOT_FOUND, "医生不存在");
        JsonObject p;
        if (s(args, "userId") != null) {
            p = patient(s(args, "userId"));
        } else {
            JsonObject given = o(args, "patient");
            p = given == null ? null : patientByPhone(s(given, "phone"));
            if (p == null) {
                if (given == null || empty(s(given, "phone"))) throw error("缺少患者信息");
                p = obj("userId", nextId(), "name", s(given, "name", ""), "phone", s(given, "phone"),
                        "sex", s(given, "sex", "1"), "idCard", s(given, "idCard", ""));
                // age must stay numeric text (some entities read it as int).
                if (s(given, "age") != null) p.addProperty("age", String.valueOf(i(given, "age", 0)));
                p.addProperty("imId", "user" + s(p, "userId"));
                patients.put(s(p, "userId"), p);
            }
        }
        int type = i(args, "orderType", 1);
        if (type < 1 || type > 3) throw error("订单类型错误");
        long now = System.currentTimeMillis();
        long created = now - l(args, "minutesAgo", 0) * MINUTE;
        String id = nextId();
        JsonObject service = codeServices("DS-0" + type).isEmpty() ? null : codeServices("DS-0" + type).get(0);
        JsonObject order = obj("id", id, "orderNo", "JY" + new SimpleDateFormat("yyyyMMdd").format(new Date(created)) + id,
                "doctorId", doctor.get("id").getAsString(), "userId", s(p, "userId"), "orderType", type,
                "serviceId", "DS-0" + type, "price", i(args, "price", service == null ? 0 : i(service, "price", 0)),
                "payFlag", i(args, "payFlag", 2), "flag", i(args, "flag", 0), "isConfirm", i(args, "isConfirm", 0),
                "isHaveRecipe", 0, "created", created, "eventTime", created, "remark", s(args, "remark", ""));
        order.addProperty("orgId", s(doctor, "orgId", ""));
        if (type == 2) {
            order.addProperty("duration", i(args, "duration", 30));
            order.addProperty("durationUsed", 0);
            order.addProperty("bookTime", now + l(args, "bookInMinutes", 24 * 60) * MINUTE);
            order.addProperty("confirmFlag", i(args, "confirmFlag", 0));
        }
        int flag = order.get("flag").getAsInt();
        if (flag != 0) order.addProperty("acceptTime", created + 5 * MINUTE);
        if (flag == 9) order.addProperty("finishTime", created + 30 * MINUTE);
        if (type == 2 && i(args, "confirmFlag", 0) == 1) order.addProperty("confirmTime", order.get("bookTime").getAsLong());
        JsonObject illness = o(args, "illness") == null ? new JsonObject() : o(args, "illness").deepCopy();
        illness.addProperty("id", nextId());
        illness.addProperty("created", created);
        illness.addProperty("updated", created);
        illness.add("images", imagesFrom(args.get("images")));
        order.add("illness", illness);
        orders.put(id, order);
        return order;
    }

    /** What a patient's app does when adding to the questionnaire: merges fields, appends images. */
    JsonObject supplementIllness(JsonObject args) {
        JsonObject order = orders.get(s(args, "orderId"));
        if (order == null) throw new ApiError(NOT_FOUND, "订单不存在");
        JsonObject illness = order.getAsJsonObject("illness");
        copy(args, illness, "main", "description", "reason", "allergic", "history", "hepar", "kidney", "birth",
                "historyOrg", "historyDept", "historyDesc", "historyDate", "remark");
        illness.getAsJsonArray("images").addAll(imagesFrom(args.get("images")));
        long now = System.currentTimeMillis();
        illness.addProperty("updated", now);
        order.addProperty("eventTime", now);
        return order;
    }

    JsonObject order(JsonObject doctor, String id) {
        JsonObject order = id == null ? null : orders.get(id);
        if (order == null || !s(order, "doctorId").equals(s(doctor, "id"))) throw new ApiError(NOT_FOUND, "订单不存在");
        return order;
    }

    JsonObject orderByIllness(JsonObject doctor, String illnessId) {
        for (JsonObject order : orders.values()) {
            if (illnessId != null && illnessId.equals(s(order.getAsJsonObject("illness"), "id"))) return order(doctor, s(order, "id"));
        }
        throw new ApiError(NOT_FOUND, "问诊单不存在");
    }

    /** The doctor's orders matching the filter, newest first. */
    List<JsonObject> ordersOf(JsonObject doctor, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (s(order, "doctorId").equals(s(doctor, "id")) && filter.test(order)) out.add(order);
        }
        Collections.reverse(out);
        out.sort((a, b) -> Long.compare(l(b, "created", 0), l(a, "created", 0)));
        return out;
    }

    List<JsonObject> recipesOf(String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recipes.values()) {
            if (orderId.equals(s(r, "orderId"))) out.add(r);
        }
        return out;
    }

    List<JsonObject> codeServices(String code) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject all = o(seed, "codeServices");
        for (JsonElement e : arr(all, code)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject myUserOf(JsonObject doctor, String userId) {
        for (JsonObject u : myUsers.values()) {
            if (s(u, "doctorId").equals(s(doctor, "id")) && userId != null && userId.equals(s(u, "userId"))) return u;
        }
        return null;
    }

    /** Adds {name, phone, sex, remark} to the doctor's patients, linked to a registered patient by phone. */
    JsonObject addMyUser(JsonObject doctor, JsonObject args) {
        String phone = need(args, "phone", "手机号");
        for (JsonObject u : myUsers.values()) {
            if (s(u, "doctorId").equals(s(doctor, "id")) && phone.equals(s(u, "phone"))) throw error("该患者已在您的患者列表中");
        }
        JsonObject p = patientByPhone(phone);
        JsonObject u = obj("id", nextId(), "doctorId", s(doctor, "id"), "name", s(args, "name", ""), "phone", phone,
                "sex", s(args, "sex", ""), "remark", s(args, "remark", ""), "created", System.currentTimeMillis());
        if (p != null) {
            u.addProperty("userId", s(p, "userId"));
            if (empty(s(u, "name"))) u.addProperty("name", s(p, "name"));
            if (empty(s(u, "sex"))) u.addProperty("sex", s(p, "sex"));
        }
        myUsers.put(s(u, "id"), u);
        return u;
    }

    // ---------------------------------------------------------------- views (the entity shapes the app reads)

    /** PatientInfo: age (numeric text), idCard, name, phone (digits), portrait (full URL), sex, userId, userImId. */
    JsonObject patientView(JsonObject p) {
        return obj("userId", s(p, "userId"), "name", s(p, "name", ""), "phone", s(p, "phone"), "sex", s(p, "sex", ""),
                "age", s(p, "age"), "idCard", s(p, "idCard", ""), "portrait", url(s(p, "portrait")), "userImId", s(p, "imId"));
    }

    /**
     * The questionnaire with patient and order fields: the union of IllnessDetails and
     * PrescribeDetailsInfo. embedded: the copy inside order lists, where "updated" is an int and
     * so is left out.
     */
    JsonObject illnessView(JsonObject order, boolean embedded) {
        JsonObject ill = order.getAsJsonObject("illness");
        JsonObject p = patients.get(s(order, "userId"));
        JsonObject doctor = doctors.get(s(order, "doctorId"));
        JsonObject v = obj("id", s(ill, "id"), "orderId", s(order, "id"), "orderNo", s(order, "orderNo"),
                "userId", s(p, "userId"), "userImId", s(p, "imId"), "userName", s(p, "name", ""), "phone", s(p, "phone"),
                "age", s(p, "age"), "sex", s(p, "sex", ""), "doctorImId", s(doctor, "imId"), "flag", i(order, "flag", 0),
                "created", l(ill, "created", 0), "createdStr", time(l(ill, "created", 0)),
                "acceptTime", l(order, "acceptTime", 0), "acceptTimeStr", time(l(order, "acceptTime", 0)),
                "viewDoc", 1, "docId", s(ill, "id"), "docUrl", base + "info/healthRecord.html?orderId=" + s(order, "id"),
                "images", images(arr(ill, "images")));
        for (String k : new String[]{"main", "description", "reason", "allergic", "history", "hepar", "kidney", "birth",
                "historyOrg", "historyDept", "historyDesc", "historyDate", "remark", "doctorWord"}) {
            v.addProperty(k, s(ill, k, ""));
        }
        if (!embedded) v.addProperty("updated", l(ill, "updated", 0));
        return v;
    }

    /** The diagnosis texts of the order's recipes ("results"), joined. */
    String results(JsonObject order) {
        List<String> out = new ArrayList<>();
        for (JsonObject r : recipesOf(s(order, "id"))) {
            if (!empty(s(r, "results"))) out.add(s(r, "results"));
        }
        return String.join("；", out);
    }

    /**
     * List type: 1 not yet served, 2 refunded, 3 served (an order finished, or a prescription
     * request answered).
     */
    static int serviceType(JsonObject order) {
        if (i(order, "payFlag", 0) == 3) return 2;
        if (i(order, "flag", 0) == 9 || (i(order, "orderType", 1) == 3 && i(order, "isConfirm", 0) != 0)) return 3;
        return 1;
    }

    static int isConfirm(JsonObject order) {
        // A video order's isConfirm mirrors its booking's confirmFlag (the workbench opens the
        // pending or the confirmed booking list by it).
        return i(order, "orderType", 1) == 2 ? i(order, "confirmFlag", 0) : i(order, "isConfirm", 0);
    }

    /**
     * One order flattened for every order-shaped entity (OrderInfo, WorkMsgInfo, BookUser,
     * BookDetails, PrescribeInfo, ListUserOrderInfo, ListDocOrderInfo.listOrders): times as epoch
     * ms with *Str twins, money in fen, the patient both flat and as userInfo.
     */
    JsonObject orderView(JsonObject order) {
        JsonObject p = patients.get(s(order, "userId"));
        JsonObject doctor = doctors.get(s(order, "doctorId"));
        int type = i(order, "orderType", 1);
        int flag = i(order, "flag", 0);
        int payFlag = i(order, "payFlag", 2);
        int confirm = isConfirm(order);
        List<JsonObject> rs = recipesOf(s(order, "id"));
        String flagDesc = flag == 9 ? "已完成" : flag != 0 ? "进行中"
                : type != 2 ? "待接诊" : new String[]{"待确认", "已确认", "已拒绝"}[Math.min(2, i(order, "confirmFlag", 0))];
        int st = serviceType(order);
        JsonObject v = obj("id", s(order, "id"), "orderId", s(order, "id"), "orderNo", s(order, "orderNo"),
                "doctorId", s(order, "doctorId"), "doctorImId", s(doctor, "imId"), "doctorPortrait", url(s(doctor, "portrait")),
                "orgId", s(order, "orgId"), "serviceId", s(order, "serviceId"), "orderType", type,
                "price", i(order, "price", 0), "servicePrice", String.valueOf(i(order, "price", 0)),
                "flag", flag, "flagDesc", flagDesc, "payFlag", payFlag, "payStatus", payFlag,
                "payFlagDesc", new String[]{"", "未支付", "已支付", "已退款"}[Math.max(0, Math.min(3, payFlag))],
                "isConfirm", confirm, "isConfirmDesc", new String[]{"待处理", "已开方", "不开方"}[Math.max(0, Math.min(2, confirm))],
                "confirmFlag", i(order, "confirmFlag", 0), "isHaveRecipe", i(order, "isHaveRecipe", 0),
                "recipeId", rs.isEmpty() ? "" : s(rs.get(0), "id"), "results", results(order),
                "type", st, "typeStr", new String[]{"", "未服务", "已退款", "已服务"}[st],
                "illnessId", s(order.getAsJsonObject("illness"), "id"), "main", s(order.getAsJsonObject("illness"), "main", ""),
                "remark", s(order, "remark", ""), "duration", i(order, "duration", 0), "durationUsed", i(order, "durationUsed", 0),
                "userId", s(p, "userId"), "userImId", s(p, "imId"), "name", s(p, "name", ""), "phone", s(p, "phone"),
                "age", s(p, "age"), "sex", s(p, "sex", ""), "portrait", url(s(p, "portrait")), "userPortrait", url(s(p, "portrait")),
                "userInfo", patientView(p), "infoIllness", illnessView(order, true));
        putTime(v, "created", l(order, "created", 0));
        putTime(v, "acceptTime", l(order, "acceptTime", 0));
        putTime(v, "bookTime", l(order, "bookTime", 0));
        putTime(v, "confirmTime", l(order, "confirmTime", 0));
        putTime(v, "finishTime", l(order, "finishTime", 0));
        return v;
    }

    /** LoginUser: the doctor's profile with its department, organisation and title objects. */
    JsonObject doctorView(JsonObject d) {
        JsonObject v = obj("name", s(d, "name", ""), "phone", s(d, "phone"), "portrait", url(s(d, "portrait")),
                "flag", s(d, "flag", "0"), "certificate", s(d, "certificate", ""), "orgDept", s(d, "orgDept", ""),
                "award", s(d, "award", ""), "introduction", s(d, "introduction", ""), "special", s(d, "special", ""),
                "words", s(d, "words", ""), "certifImgs", images(arr(d, "certifImgs")), "awardImgs", images(arr(d, "awardImgs")));
        JsonObject dept = find("departments", "code", s(d, "department"));
        JsonObject org = find("orgs", "id", s(d, "orgId"));
        JsonObject title = find("titles", "dictCode", s(d, "title"));
        // The app's bean spells "introduction" as "Stringroduction"; both keys are sent.
        if (dept != null) {
            dept = dept.deepCopy();
            dept.addProperty("Stringroduction", s(dept, "introduction", ""));
            v.add("doctorInfoDeptVO", dept);
        }
        if (org != null) {
            org = org.deepCopy();
            org.addProperty("Stringroduction", s(org, "introduction", ""));
            v.add("doctorInfoOrgVO", org);
        }
        if (title != null) v.add("title", title);
        JsonArray metier = new JsonArray();
        for (JsonElement code : arr(d, "metier")) {
            JsonObject disease = find("diseases", "code", code.getAsString());
            if (disease != null) metier.add(disease);
        }
        v.add("metier", metier);
        return v;
    }
}
