package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.BackendServer.array;
import static stubserver.Store.ApiError;
import static stubserver.Store.NOT_FOUND;
import static stubserver.Store.arr;
import static stubserver.Store.contains;
import static stubserver.Store.copy;
import static stubserver.Store.empty;
import static stubserver.Store.error;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.listData;
import static stubserver.Store.need;
import static stubserver.Store.o;
import static stubserver.Store.obj;
import static stubserver.Store.page;
import static stubserver.Store.s;

/**
 * Every endpoint the app calls (paths relative to the base URL), by domain. Decisions on the
 * points the app's code leaves open are noted where they are taken.
 */
final class Endpoints {

    private Endpoints() {
    }

    static void register(BackendServer s) {
        account(s);
        profile(s);
        common(s);
        workbench(s);
        orders(s);
        patients(s);
        drugs(s);
        recipes(s);
        services(s);
    }

    // ---------------------------------------------------------------- A. account and auth

    private static void account(BackendServer s) {
        // Register, login, autoLogin, SMS and the forgotten-password reset ignore the Authorization
        // header: the app sends a stale token with them too.
        s.route("api/doctor/doctorRegister/register", false, c -> {
            String phone = phone(c.req);
            String password = password(c.req);
            if (c.store.doctorByPhone(phone) != null) throw error("该手机号已注册，请直接登录");
            c.store.checkSms(phone, 1, s(c.req, "verifycode"));
            return c.store.issue(c.store.createDoctor(obj("phone", phone, "password", password)));
        });
        // actFlag "1": password as the app sends it; "2": the SMS code of type 3 in "password".
        // An unknown phone is refused, also for code login (no account is made by logging in).
        s.route("api/doctor/doctorLogin/login", false, c -> {
            String phone = phone(c.req);
            String password = s(c.req, "password");
            JsonObject doctor = c.store.doctorOrFail(phone);
            String act = s(c.req, "actFlag", "1");
            if ("2".equals(act)) {
                c.store.checkSms(phone, 3, password);
            } else if ("1".equals(act)) {
                if (empty(password)) throw error("请输入密码");
                if (!password.equals(s(doctor, "password"))) throw error("密码错误，请重新输入");
            } else {
                throw error("不支持的登录方式");
            }
            return c.store.issue(doctor);
        });
        // The voucher is single-use: each autoLogin rotates it. Unknown voucher: 9003.
        s.route("api/doctor/doctorLogin/autoLogin", false, c -> {
            String voucher = s(c.req, "voucher");
            String id = voucher == null ? null : c.store.vouchers.remove(voucher);
            if (id == null || !c.store.doctors.containsKey(id)) throw new ApiError("9003", "登录信息过期，请重新登录");
            return c.store.issue(c.store.doctors.get(id));
        });
        s.route("api/doctor/doctorSetUp/updatePassword", false, c -> {
            String phone = phone(c.req);
            JsonObject doctor = c.store.doctorOrFail(phone);
            String password = password(c.req);
            c.store.checkSms(phone, 2, s(c.req, "verifycode"));
            doctor.addProperty("password", password);
            return null;
        });
        s.route("api/doctor/doctorSetUp/updatePasswordForToken", true, c -> {
            String phone = phone(c.req);
            if (!phone.equals(s(c.doctor, "phone"))) throw error("手机号与当前账号不一致");
            String password = password(c.req);
            c.store.checkSms(phone, 2, s(c.req, "verifycode"));
            c.doctor.addProperty("password", password);
            return null;
        });
        // type 1 register (phone must be new), 2 password reset and 3 code login (phone must be
        // registered). The code is kept 10 minutes and printed on stdout (no SMS gateway here).
        s.route("api/common/checkCode/appsms", false, c -> {
            String phone = phone(c.req);
            int type = i(c.req, "type", 0);
            if (type < 1 || type > 3) throw error("验证码类型错误");
            boolean known = c.store.doctorByPhone(phone) != null;
            if (type == 1 && known) throw error("该手机号已注册，请直接登录");
            if (type != 1 && !known) throw new ApiError(NOT_FOUND, "该手机号未注册");
            c.store.sendSms(phone, type);
            return null;
        });
        // Chat runs on the IM service, not here: this only hands out stable credentials.
        s.route("api/info/imAccount/getImAccount", true, c -> obj("imId", s(c.doctor, "imId"), "imPwd", s(c.doctor, "imPwd")));
    }

    private static String phone(JsonObject req) {
        String phone = need(req, "phone", "手机号");
        if (!phone.matches("\\d{6,15}")) throw error("请输入正确的手机号");
        return phone;
    }

    /** The password exactly as sent (the app transforms it; it is stored and compared as is). */
    private static String password(JsonObject req) {
        String password = s(req, "password");
        if (empty(password)) throw error("请输入密码");
        return password;
    }

    // ---------------------------------------------------------------- B. profile

    private static void profile(BackendServer s) {
        s.route("api/doctor/doctorInfo/listDoctorInfo", true, c -> c.store.doctorView(c.doctor));
        // Submitting the main profile puts it under review (flag "1"); an operator's admin call
        // sets "9" (approved) or "2" (rejected). certifImgs: ";"-joined relative paths.
        s.route("api/doctor/doctorInfo/updateMain", true, c -> {
            copy(c.req, c.doctor, "certificate", "department", "name", "orgDept", "orgId", "title");
            if (s(c.req, "certifImgs") != null) c.doctor.add("certifImgs", split(s(c.req, "certifImgs"), ";"));
            c.doctor.addProperty("flag", "1");
            return null;
        });
        // The app sends the portrait nowhere else, so this upload sets it.
        s.route("api/doctor/doctorInfo/headPicUpload", true, c -> {
            Object[] part = c.parts("file").get(0);
            String path = c.store.storeFile((byte[]) part[1], (String) part[0]);
            c.doctor.addProperty("portrait", path);
            return c.store.image(path);
        });
        // Partial update: each screen sends only its own keys. metier: comma-joined disease codes.
        s.route("api/doctor/doctorInfo/updateSecondary", true, c -> {
            copy(c.req, c.doctor, "award", "introduction", "special", "words");
            if (s(c.req, "awardImgs") != null) c.doctor.add("awardImgs", split(s(c.req, "awardImgs"), ";"));
            if (s(c.req, "metier") != null) {
                JsonArray codes = split(s(c.req, "metier"), ",");
                for (JsonElement code : codes) {
                    if (c.store.find("diseases", "code", code.getAsString()) == null) throw error("擅长疾病不存在");
                }
                c.doctor.add("metier", codes);
            }
            return null;
        });
        s.route("api/doctor/doctorInfo/selectFlag", true, c -> obj("flag", s(c.doctor, "flag", "0")));
        // Parameters are key/value; values that are paths are answered as URLs of this server.
        s.route("api/common/dataManager/getParam", true, c -> {
            String key = need(c.req, "key", "参数");
            String value = s(o(c.store.seed, "params"), key);
            if (value == null) throw new ApiError(NOT_FOUND, "参数不存在");
            return obj("key", key, "value", value.startsWith("info/") ? c.store.url(value) : value);
        });
    }

    private static JsonArray split(String joined, String separator) {
        JsonArray out = new JsonArray();
        for (String part : joined.split(java.util.regex.Pattern.quote(separator))) {
            if (!part.trim().isEmpty()) out.add(part.trim());
        }
        return out;
    }

    // ---------------------------------------------------------------- C. common and dictionaries

    private static void common(BackendServer s) {
        // VersionInfo: {versionCode, versionName, content, downloadUrl}, downloadUrl = the
        // download of this server.
        s.route("api/common/versionManager/appVersion", false, c -> {
            JsonObject version = o(c.store.seed, "appVersion").deepCopy();
            version.addProperty("appType", i(c.req, "appType", 1));
            version.addProperty("downloadUrl", c.store.url(s(version, "downloadUrl", "download")));
            return version;
        });
        s.route("api/common/upload/images", true, c -> {
            JsonArray out = new JsonArray();
            for (Object[] part : c.parts("files")) {
                out.add(c.store.image(c.store.storeFile((byte[]) part[1], (String) part[0])));
            }
            return out;
        });
        s.route("api/common/dataManager/getDict", true, c -> arr(o(c.store.seed, "dicts"), need(c.req, "code", "字典编码")));
        s.route("api/doctor/doctorService/listCodeService", true, c -> array(c.store.codeServices(need(c.req, "code", "服务编码"))));
        s.route("api/info/infoDisease/listLikeName", true, c -> array(filterPart(c.store.list("diseases"), "name", s(c.req, "name"))));
        s.route("api/doctor/doctorInfo/selectTitle", true, c -> listData(c.store.list("titles"), c.req));
        s.route("api/doctor/doctorDept/getFirstDept", true, c -> listData(byParent(c.store.list("departments"), ""), c.req));
        s.route("api/doctor/doctorDept/getSecondDept", true, c -> listData(
                byParent(c.store.list("departments"), need(c.req, "parentCode", "一级科室")), c.req));
        s.route("api/doctor/doctorInfo/selectOrg", true, c -> page(filterPart(c.store.list("orgs"), "name", s(c.req, "name")), c.req));
        s.route("api/doctor/medicine/getDiseaseChinese", true, c -> page(filterPart(c.store.list("diagnosesChinese"), "dictName", s(c.req, "name")), c.req));
        s.route("api/doctor/medicine/getDiseaseWestern", true, c -> page(filterPart(c.store.list("diagnosesWestern"), "dictName", s(c.req, "name")), c.req));
    }

    /** Departments under parentCode ("" = first level). */
    private static List<JsonObject> byParent(List<JsonObject> departments, String parentCode) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject dept : departments) {
            if (s(dept, "parentCode", "").equals(parentCode)) out.add(dept);
        }
        return out;
    }

    /** Items whose key contains part (all items for an empty part). */
    private static List<JsonObject> filterPart(List<JsonObject> items, String key, String part) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            if (contains(s(item, key), part)) out.add(item);
        }
        return out;
    }

    // ---------------------------------------------------------------- D. workbench

    private static void workbench(BackendServer s) {
        // One row per order, latest patient event (order placed, questionnaire supplemented) first.
        s.route("api/doctor/doctorInfoWorkbench/selectWorkbenchNews", true, c -> {
            List<JsonObject> news = c.store.ordersOf(c.doctor, o -> true);
            news.sort((a, b) -> Long.compare(l(b, "eventTime", 0), l(a, "eventTime", 0)));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : news) {
                JsonObject v = c.store.orderView(order);
                Store.putTime(v, "created", l(order, "eventTime", 0));
                rows.add(v);
            }
            return page(rows, c.req);
        });
        // Counts of what waits for the doctor: image-text orders not accepted, bookings not
        // confirmed, prescription requests not answered (paid ones only).
        s.route("api/doctor/doctorInfoWorkbench/selectCurrService", true, c -> {
            JsonObject services = o(c.doctor, "services");
            return obj("flag", "9".equals(s(c.doctor, "flag")) ? 1 : 0,
                    "ds01Flag", i(o(services, "DS-01"), "flag", 0), "ds02Flag", i(o(services, "DS-02"), "flag", 0),
                    "ds03Flag", i(o(services, "DS-03"), "flag", 0),
                    "ds01wReceiveTotal", c.store.ordersOf(c.doctor, o -> paid(o) && type(o) == 1 && i(o, "flag", 0) == 0).size(),
                    "ds02BookTotal", c.store.ordersOf(c.doctor, o -> paid(o) && type(o) == 2 && i(o, "confirmFlag", 0) == 0).size(),
                    "ds03wReplyTotal", c.store.ordersOf(c.doctor, o -> paid(o) && type(o) == 3 && i(o, "isConfirm", 0) == 0).size());
        });
        // The reception room: consultations, i.e. image-text orders and confirmed video bookings,
        // not refunded. "No" = not finished (flag 0/1/2), "Yes" = finished (flag 9).
        s.route("api/doctor/doctorInfoWorkbench/selectReceiveNo", true, c -> page(receptions(c, false), c.req));
        s.route("api/doctor/doctorInfoWorkbench/selectReceiveYes", true, c -> page(receptions(c, true), c.req));
        // The bookings of the day of startBookTime (not refused), by booking time.
        s.route("api/doctor/doctorInfoWorkbench/selectReservationsUser", true, c -> {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(l(c.req, "startBookTime", System.currentTimeMillis()));
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            long from = day.getTimeInMillis();
            long to = from + 24 * 60 * Store.MINUTE;
            List<JsonObject> list = c.store.ordersOf(c.doctor, o -> type(o) == 2 && i(o, "confirmFlag", 0) != 2
                    && l(o, "bookTime", 0) >= from && l(o, "bookTime", 0) < to);
            list.sort((a, b) -> Long.compare(l(a, "bookTime", 0), l(b, "bookTime", 0)));
            return page(views(c.store, list), c.req);
        });
        // Booking management: confirmFlag 0 pending, 1 confirmed (2 refused shows in neither).
        s.route("api/doctor/doctorInfoWorkbench/selectReservationsList", true, c -> {
            int confirmFlag = i(c.req, "confirmFlag", 0);
            return page(views(c.store, c.store.ordersOf(c.doctor, o -> type(o) == 2 && i(o, "confirmFlag", 0) == confirmFlag)), c.req);
        });
        s.route("api/doctor/doctorInfoWorkbench/selectReservationDetail", true, c -> c.store.orderView(booking(c)));
        s.route("api/doctor/doctorInfoWorkbench/agreeReservation", true, c -> {
            JsonObject order = pendingBooking(c);
            long time = l(c.req, "confirmTime", 0);
            if (time <= 0) throw error("请选择接诊时间");
            order.addProperty("confirmFlag", 1);
            order.addProperty("confirmTime", time);
            copy(c.req, order, "remark");
            return null;
        });
        // Refusing a booking refunds it (payFlag 3, shown as "已退款").
        s.route("api/doctor/doctorInfoWorkbench/refuseReservation", true, c -> {
            JsonObject order = pendingBooking(c);
            order.addProperty("confirmFlag", 2);
            copy(c.req, order, "remark");
            if (i(order, "payFlag", 2) == 2) order.addProperty("payFlag", 3);
            return null;
        });
        // Prescription requests (orderType 3): type 0 waiting for a reply, 1 answered.
        s.route("api/doctor/medicine/selectMedicalList", true, c -> {
            boolean answered = i(c.req, "type", 0) != 0;
            return page(views(c.store, c.store.ordersOf(c.doctor, o -> type(o) == 3 && (i(o, "isConfirm", 0) != 0) == answered)), c.req);
        });
        s.route("api/doctor/medicine/selectMedical", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "orderId", "订单"));
            JsonObject v = prescribeRow(c.store, order, null);
            int total = 0;
            for (JsonObject r : c.store.recipesOf(s(order, "id"))) total += i(r, "drugPrice", 0);
            v.addProperty("drugPrice", total);
            v.addProperty("results", c.store.results(order));
            return v;
        });
        s.route("api/doctor/medicine/getRecipeListTwo", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "orderId", "订单"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : c.store.recipesOf(s(order, "id"))) rows.add(prescribeRow(c.store, order, r));
            return array(rows);
        });
    }

    private static int type(JsonObject order) {
        return i(order, "orderType", 1);
    }

    private static boolean paid(JsonObject order) {
        return i(order, "payFlag", 2) == 2;
    }

    private static List<JsonObject> views(Store store, List<JsonObject> orders) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders) out.add(store.orderView(order));
        return out;
    }

    /** Recepition rows: the order view with "results" (has a prescription) and "myUser" as booleans. */
    private static List<JsonObject> receptions(BackendServer.Call c, boolean finished) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : c.store.ordersOf(c.doctor, o -> i(o, "payFlag", 2) != 3
                && (type(o) == 1 || (type(o) == 2 && i(o, "confirmFlag", 0) == 1)) && (i(o, "flag", 0) == 9) == finished)) {
            JsonObject v = c.store.orderView(order);
            v.addProperty("results", i(order, "isHaveRecipe", 0) == 1);
            v.addProperty("myUser", c.store.myUserOf(c.doctor, s(order, "userId")) != null);
            out.add(v);
        }
        return out;
    }

    private static JsonObject booking(BackendServer.Call c) {
        JsonObject order = c.store.order(c.doctor, need(c.req, "id", "预约"));
        if (type(order) != 2) throw new ApiError(NOT_FOUND, "预约不存在");
        return order;
    }

    private static JsonObject pendingBooking(BackendServer.Call c) {
        JsonObject order = booking(c);
        if (i(order, "confirmFlag", 0) != 0) throw error("该预约已处理");
        return order;
    }

    /** PrescribeDetailInfo / PrescribeListInfo: the request's patient and reply, one recipe's figures. */
    private static JsonObject prescribeRow(Store store, JsonObject order, JsonObject recipe) {
        JsonObject p = store.patients.get(s(order, "userId"));
        JsonObject ill = order.getAsJsonObject("illness");
        JsonObject v = obj("orderId", s(order, "id"), "name", s(p, "name", ""), "userName", s(p, "name", ""),
                "sex", s(p, "sex", ""), "age", s(p, "age"), "description", s(ill, "description", ""),
                "doctorWord", s(ill, "doctorWord", ""), "isConfirm", i(order, "isConfirm", 0));
        Store.putTime(v, "confirmTime", l(order, "confirmTime", 0));
        if (recipe != null) {
            int serviceType = i(recipe, "serviceType", 0);
            copy(recipe, v, "id", "drugPrice", "payFlag", "serviceType", "results");
            v.addProperty(serviceType == 1 ? "recipeCid" : "recipeEid", s(recipe, "id"));
        }
        return v;
    }

    // ---------------------------------------------------------------- E. orders and questionnaires

    private static void orders(BackendServer s) {
        s.route("api/info/infoOrder/accept", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "id", "订单"));
            if (i(order, "flag", 0) != 0) throw error("该订单已接诊");
            order.addProperty("flag", 1);
            order.addProperty("acceptTime", System.currentTimeMillis());
            return null;
        });
        s.route("api/info/infoOrder/launchFinish", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "id", "订单"));
            if (i(order, "flag", 0) == 9) throw error("该问诊已结束");
            if (i(order, "flag", 0) == 0) throw error("该订单尚未接诊");
            order.addProperty("flag", 9);
            order.addProperty("finishTime", System.currentTimeMillis());
            return null;
        });
        s.route("api/info/infoOrder/selectDetail", true, c -> c.store.orderView(c.store.order(c.doctor, need(c.req, "id", "订单"))));
        // By illness id ("id") when given, else by "orderId".
        s.route("api/info/infoIllness/select", true, c -> c.store.illnessView(illnessOrder(c), false));
        s.route("api/info/infoIllness/selectHealth", true, c -> {
            String orderId = s(c.req, "orderId");
            if (orderId != null) c.store.order(c.doctor, orderId);
            return obj("url", c.store.base + "info/healthRecord.html" + (orderId == null ? "" : "?orderId=" + orderId));
        });
        s.route("api/info/infoIllness/update", true, c -> {
            JsonObject ill = c.store.orderByIllness(c.doctor, need(c.req, "id", "问诊单")).getAsJsonObject("illness");
            copy(c.req, ill, "doctorWord", "main", "reason", "allergic", "history", "description");
            if (s(c.req, "images") != null) ill.add("images", split(s(c.req, "images"), ";"));
            ill.addProperty("updated", System.currentTimeMillis());
            return null;
        });
        // The consultation (image-text or video, not refunded) that the chat with this patient is
        // about: the newest one still open (flag 0/1/2), else the newest one; no "response" when
        // the patient has none with the doctor.
        s.route("api/info/infoOrder/selectInquisition", true, c -> {
            String userId = need(c.req, "userId", "患者");
            List<JsonObject> all = c.store.ordersOf(c.doctor, o -> userId.equals(s(o, "userId")) && type(o) != 3
                    && i(o, "payFlag", 2) != 3);
            for (JsonObject order : all) {
                if (i(order, "flag", 0) != 9) return c.store.orderView(order);
            }
            return all.isEmpty() ? null : c.store.orderView(all.get(0));
        });
    }

    private static JsonObject illnessOrder(BackendServer.Call c) {
        if (!empty(s(c.req, "id"))) return c.store.orderByIllness(c.doctor, s(c.req, "id"));
        return c.store.order(c.doctor, need(c.req, "orderId", "订单"));
    }

    // ---------------------------------------------------------------- F. patients and money

    private static void patients(BackendServer s) {
        s.route("api/doctor/doctorMyUser/selectMyUserList", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : c.store.myUsers.values()) {
                if (!s(u, "doctorId").equals(s(c.doctor, "id"))) continue;
                if (!contains(s(u, "name"), s(c.req, "name")) && !contains(s(u, "phone"), s(c.req, "name"))) continue;
                rows.add(0, myUserView(c, u));
            }
            return page(rows, c.req);
        });
        s.route("api/doctor/doctorMyUser/addDoctorMyUser", true, c -> {
            c.store.addMyUser(c.doctor, c.req);
            return null;
        });
        s.route("api/doctor/doctorMyUser/selectMyUser", true, c -> {
            JsonObject p = c.store.patient(need(c.req, "userId", "患者"));
            JsonObject u = c.store.myUserOf(c.doctor, s(p, "userId"));
            JsonObject v = u != null ? myUserView(c, u) : c.store.patientView(p);
            v.addProperty("doctorImId", s(c.doctor, "imId"));
            v.addProperty("userImId", s(p, "imId"));
            return v;
        });
        // The "flag" key ("10" from the service-order list) is not a filter here: every order of
        // the patient with this doctor is listed, newest first.
        s.route("api/info/infoOrder/listUserOrder", true, c -> {
            String userId = need(c.req, "userId", "患者");
            return page(views(c.store, c.store.ordersOf(c.doctor, o -> userId.equals(s(o, "userId")))), c.req);
        });
        s.route("api/info/infoOrder/listUserOrderMoney", true, c -> {
            JsonObject p = c.store.patient(need(c.req, "userId", "患者"));
            JsonObject v = money(c.store.ordersOf(c.doctor, o -> s(p, "userId").equals(s(o, "userId"))));
            v.addProperty("userImId", s(p, "imId"));
            v.addProperty("doctorImId", s(c.doctor, "imId"));
            v.add("userInfo", c.store.patientView(p));
            return v;
        });
        s.route("api/info/infoOrder/listDoctorOrder", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : c.store.ordersOf(c.doctor, o -> true)) {
                JsonObject user = c.store.patientView(c.store.patients.get(s(order, "userId")));
                user.addProperty("myUser", c.store.myUserOf(c.doctor, s(order, "userId")) != null ? 1 : 0);
                rows.add(obj("listOrders", c.store.orderView(order), "userInfos", user));
            }
            return page(rows, c.req);
        });
        s.route("api/info/infoOrder/listDoctorOrderMoney", true, c -> money(c.store.ordersOf(c.doctor, o -> true)));
    }

    /**
     * Money in fen as integer text: totalAmount = paid orders (refunds excluded),
     * nonServiceAmount = the part of it not yet served.
     */
    private static JsonObject money(List<JsonObject> orders) {
        long total = 0;
        long notServed = 0;
        for (JsonObject order : orders) {
            if (!paid(order)) continue;
            total += i(order, "price", 0);
            if (Store.serviceType(order) == 1) notServed += i(order, "price", 0);
        }
        return obj("totalAmount", String.valueOf(total), "nonServiceAmount", String.valueOf(notServed));
    }

    /** PatientListInfo / PatientBaseInfo; recent* from the patient's latest order with the doctor. */
    private static JsonObject myUserView(BackendServer.Call c, JsonObject u) {
        JsonObject p = s(u, "userId") == null ? null : c.store.patients.get(s(u, "userId"));
        JsonObject v = obj("id", s(u, "id"), "userId", s(u, "userId"), "name", s(u, "name", ""), "phone", s(u, "phone"),
                "sex", s(u, "sex", ""), "remark", s(u, "remark", ""), "flag", p == null ? "0" : "1",
                "age", s(p, "age"), "portrait", p == null ? "" : c.store.url(s(p, "portrait")), "recentDiagnosis", "");
        List<JsonObject> orders = p == null ? new ArrayList<>() : c.store.ordersOf(c.doctor, o -> s(p, "userId").equals(s(o, "userId")));
        long recent = orders.isEmpty() ? 0 : l(orders.get(0), "created", 0);
        v.addProperty("recentTime", recent == 0 ? "" : String.valueOf(recent));
        v.addProperty("recentTimeStr", Store.time(recent));
        for (JsonObject order : orders) {
            String results = c.store.results(order);
            if (!results.isEmpty()) {
                v.addProperty("recentDiagnosis", results);
                break;
            }
        }
        return v;
    }

    // ---------------------------------------------------------------- G. drug base and my drugs

    private static void drugs(BackendServer s) {
        // "Yes" = drugs on sale (flag 1), used when prescribing; the plain lists hold all drugs.
        for (String yes : new String[]{"", "Yes"}) {
            boolean onSale = !yes.isEmpty();
            s.route("api/medical/drugBase/getDrugList" + yes, true, c -> page(drugs(c, onSale), c.req));
            s.route("api/medical/drugBase/getDrugList" + yes + "Count", true,
                    c -> obj("count", String.valueOf(drugs(c, onSale).size())));
            // The distinct values of one column ("type": name | factory | standard) among the drugs
            // matching the other filters.
            s.route("api/medical/drugBase/getParamsList" + yes, true, c -> {
                String column = need(c.req, "type", "类型");
                Map<String, JsonObject> distinct = new LinkedHashMap<>();
                for (JsonObject drug : drugs(c, onSale)) {
                    String value = s(drug, column);
                    if (value != null && !distinct.containsKey(value)) {
                        distinct.put(value, obj("name", s(drug, "name"), "factory", s(drug, "factory"), "standard", s(drug, "standard")));
                    }
                }
                return obj("list", array(new ArrayList<>(distinct.values())));
            });
        }
        s.route("api/doctor/myDrug/getList", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject mine : c.store.myDrugs.values()) {
                if (s(mine, "doctorId").equals(s(c.doctor, "id"))) rows.add(0, myDrugView(c.store, mine, c.store.drug(s(mine, "drugId"))));
            }
            return page(rows, c.req);
        });
        // The doctor's record for the drug if there is one, else the base drug with id = drugId
        // (the app then inserts rather than updates).
        s.route("api/doctor/myDrug/selectDrug", true, c -> {
            JsonObject drug = baseDrug(c);
            JsonObject mine = myDrug(c, s(drug, "drugId"));
            return mine != null ? myDrugView(c.store, mine, drug) : myDrugView(c.store, obj("id", s(drug, "drugId")), drug);
        });
        // Upsert keyed by (doctor, drugId), so a drug is in the list once.
        s.route("api/doctor/myDrug/updateOrInsert", true, c -> {
            JsonObject drug = baseDrug(c);
            JsonObject mine = myDrug(c, s(drug, "drugId"));
            if (mine == null) {
                mine = obj("id", c.store.nextId(), "doctorId", s(c.doctor, "id"), "drugId", s(drug, "drugId"));
                c.store.myDrugs.put(s(mine, "id"), mine);
            }
            copy(c.req, mine, "usageFreq", "usagePer", "usageRoute", "remark");
            return null;
        });
        s.route("api/doctor/myDrug/delete", true, c -> {
            JsonObject mine = myDrug(c, need(c.req, "drugId", "药品"));
            if (mine == null) throw new ApiError(NOT_FOUND, "常用药品不存在");
            c.store.myDrugs.remove(s(mine, "id"));
            return null;
        });
    }

    private static List<JsonObject> drugs(BackendServer.Call c, boolean onSale) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject drug : c.store.list("drugs")) {
            if (onSale && i(drug, "flag", 0) != 1) continue;
            if (contains(s(drug, "name"), s(c.req, "name")) && contains(s(drug, "factory"), s(c.req, "factory"))
                    && contains(s(drug, "standard"), s(c.req, "standard"))) out.add(drug);
        }
        return out;
    }

    private static JsonObject baseDrug(BackendServer.Call c) {
        JsonObject drug = c.store.drug(need(c.req, "drugId", "药品"));
        if (drug == null) throw new ApiError(NOT_FOUND, "药品不存在");
        return drug;
    }

    private static JsonObject myDrug(BackendServer.Call c, String drugId) {
        for (JsonObject mine : c.store.myDrugs.values()) {
            if (s(mine, "doctorId").equals(s(c.doctor, "id")) && drugId.equals(s(mine, "drugId"))) return mine;
        }
        return null;
    }

    /** DrugInfo: the base drug's fields, the doctor's usage, id = the my-drug record id. */
    private static JsonObject myDrugView(Store store, JsonObject mine, JsonObject drug) {
        JsonObject v = drug.deepCopy();
        v.addProperty("imgFaceMin", store.url(s(drug, "imgFaceMin")));
        v.addProperty("imgFaceMax", store.url(s(drug, "imgFaceMax")));
        copy(mine, v, "id", "usageFreq", "usagePer", "usageRoute", "remark");
        return v;
    }

    // ---------------------------------------------------------------- H. recipes and prescriptions

    private static void recipes(BackendServer s) {
        // Prescription templates, per doctor, kept as the app sends them (drug items get ids).
        // recipeType filters when given; the template list's "confirmFlag" is not a filter.
        s.route("api/doctor/myRecipe/selectList", true, c -> {
            String recipeType = s(c.req, "recipeType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : c.store.myRecipes.values()) {
                if (!s(r, "doctorId").equals(s(c.doctor, "id"))) continue;
                if (recipeType != null && i(r, "recipeType", 0) != i(c.req, "recipeType", 0)) continue;
                rows.add(0, r);
            }
            return page(rows, c.req);
        });
        // isSale (1 on sale, 0 no longer sold) is the drug's current flag, read at each select.
        s.route("api/doctor/myRecipe/select", true, c -> {
            JsonObject r = myRecipe(c).deepCopy();
            for (JsonElement e : arr(r, "recipeCList")) {
                e.getAsJsonObject().addProperty("isSale", i(c.store.find("herbs", "drugId", s(e.getAsJsonObject(), "drugId")), "flag", 0));
            }
            for (JsonElement e : arr(r, "recipeEList")) {
                e.getAsJsonObject().addProperty("isSale", i(c.store.drug(s(e.getAsJsonObject(), "drugId")), "flag", 0));
            }
            return r;
        });
        s.route("api/doctor/myRecipe/addExc", true, c -> {
            JsonObject r = new JsonObject();
            String id = c.store.nextId();
            r.addProperty("id", id);
            r.addProperty("doctorId", s(c.doctor, "id"));
            r.addProperty("created", System.currentTimeMillis());
            r.add("recipeCList", new JsonArray());
            r.add("recipeEList", new JsonArray());
            saveRecipe(c, r);
            c.store.myRecipes.put(id, r);
            return null;
        });
        // Drug items carry actType: 1 added, 2 kept (updated by id), 3 removed (by id).
        s.route("api/doctor/myRecipe/editExc", true, c -> {
            saveRecipe(c, myRecipe(c));
            return null;
        });
        s.route("api/doctor/myRecipe/delExc", true, c -> {
            c.store.myRecipes.remove(s(myRecipe(c), "id"));
            return null;
        });
        // A reply to an order: isConfirm 1 writes one recipe per recipeTwoBO item, 2 declines
        // (a declined prescription request is refunded). Either answers and finishes a
        // prescription request (orderType 3); an order gets one reply.
        s.route("api/doctor/medicine/replyMedical", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "orderId", "订单"));
            if (i(order, "isHaveRecipe", 0) == 1 || i(order, "isConfirm", 0) != 0 && type(order) == 3) throw error("该订单已处理，不能重复开方");
            int confirm = i(c.req, "isConfirm", 1);
            long now = System.currentTimeMillis();
            if (confirm == 1) {
                JsonArray groups = arr(c.req, "recipeTwoBO");
                if (groups.size() == 0) throw error("请填写处方");
                for (int k = 0; k < groups.size(); k++) {
                    JsonObject bo = groups.get(k).getAsJsonObject();
                    JsonObject recipe = obj("id", c.store.nextId(), "orderId", s(order, "id"), "doctorId", s(c.doctor, "id"),
                            "groupIndex", k, "serviceType", i(bo, "serviceType", 0), "attention", s(bo, "attention", ""),
                            "drugPrice", i(bo, "drugPrice", 0), "results1", s(bo, "results1", ""), "results2", s(bo, "results2", ""),
                            "totalDose", i(bo, "totalDose", 0), "usageInfo", s(bo, "usageInfo", ""), "created", now, "payFlag", 0);
                    recipe.addProperty("results", i(bo, "serviceType", 0) == 1 ? s(bo, "results2", "") : s(bo, "results1", ""));
                    JsonArray items = new JsonArray();
                    for (JsonElement item : arr(bo, "recipeDetailBO")) {
                        JsonObject copy = item.getAsJsonObject().deepCopy();
                        copy.addProperty("id", c.store.nextId());
                        items.add(copy);
                    }
                    recipe.add("items", items);
                    c.store.recipes.put(s(recipe, "id"), recipe);
                }
                order.addProperty("isHaveRecipe", 1);
                order.addProperty("treatFee", i(c.req, "treatFee", 0));
                order.addProperty("otherFee", i(c.req, "otherFee", 0));
                order.addProperty("otherItem", s(c.req, "otherItem", ""));
            } else if (confirm == 2) {
                if (i(order, "payFlag", 2) == 2) order.addProperty("payFlag", 3);
            } else {
                throw error("处理结果错误");
            }
            if (type(order) == 3) {
                order.addProperty("isConfirm", confirm);
                order.addProperty("flag", 9);
                order.addProperty("finishTime", now);
            }
            order.addProperty("confirmTime", now);
            copy(c.req, order.getAsJsonObject("illness"), "doctorWord");
            return null;
        });
        // Recipes of a reply: one by recipe id ("id"), else all of the order ("orderId").
        s.route("api/doctor/medicine/detailData", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject one = empty(s(c.req, "id")) ? null : recipe(c);
            for (JsonObject r : one != null ? java.util.Collections.singletonList(one) : c.store.recipesOf(s(replyOrder(c), "id"))) {
                rows.add(medicineDetail(r));
            }
            return array(rows);
        });
        s.route("api/doctor/medicine/detailDocAndUser", true, c -> {
            JsonObject order = replyOrder(c);
            JsonObject p = c.store.patients.get(s(order, "userId"));
            JsonObject d = c.doctor;
            JsonObject dept = c.store.find("departments", "code", s(d, "department"));
            JsonObject org = c.store.find("orgs", "id", s(d, "orgId"));
            JsonObject title = c.store.find("titles", "dictCode", s(d, "title"));
            return obj("userName", s(p, "name", ""), "sex", s(p, "sex", ""), "age", s(p, "age"), "phone", s(p, "phone"),
                    "doctorId", s(d, "id"), "doctorName", s(d, "name", ""), "doctorPortrait", c.store.url(s(d, "portrait")),
                    "deptName", s(dept, "name", ""), "orgName", s(org, "name", ""), "orgDept", s(d, "orgDept", ""),
                    "title", s(title, "dictName", ""), "treatFee", i(order, "treatFee", 0), "otherFee", i(order, "otherFee", 0),
                    "otherItem", s(order, "otherItem", ""));
        });
        s.route("api/doctor/medicine/getMedIllness", true, c -> {
            JsonObject order = replyOrder(c);
            JsonObject p = c.store.patients.get(s(order, "userId"));
            JsonObject dept = c.store.find("departments", "code", s(c.doctor, "department"));
            return obj("id", s(order.getAsJsonObject("illness"), "id"), "orderId", s(order, "id"), "userId", s(p, "userId"),
                    "userName", s(p, "name", ""), "sex", s(p, "sex", ""), "age", s(p, "age"), "deptName", s(dept, "name", ""),
                    "timeStr", Store.time(l(order, "created", 0)));
        });
        s.route("api/doctor/medicine/selectDrugChinese", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject herb : c.store.list("herbs")) {
                if (contains(s(herb, "name"), s(c.req, "name")) || contains(s(herb, "alias"), s(c.req, "name"))) rows.add(herb);
            }
            return page(rows, c.req);
        });
        // A diagnosis on an order (DiagnosisAdd), kept as sent and read back by selectRecipe.
        s.route("api/info/recipe/addDiagnosis", true, c -> {
            JsonObject bo = o(c.req, "recipeBO");
            JsonObject order = c.store.order(c.doctor, need(bo == null ? new JsonObject() : bo, "orderId", "订单"));
            JsonObject diagnosis = c.req.deepCopy();
            diagnosis.addProperty("id", c.store.nextId());
            diagnosis.addProperty("created", System.currentTimeMillis());
            order.add("diagnosis", diagnosis);
            return null;
        });
        s.route("api/doctor/doctorInfoWorkbench/selectRecipe", true, c -> {
            JsonObject order = c.store.order(c.doctor, need(c.req, "orderId", "订单"));
            JsonObject diagnosis = o(order, "diagnosis");
            if (diagnosis == null) throw new ApiError(NOT_FOUND, "暂无诊断记录");
            JsonObject bo = o(diagnosis, "recipeBO");
            JsonObject dept = c.store.find("departments", "code", s(c.doctor, "department"));
            JsonObject org = c.store.find("orgs", "id", s(c.doctor, "orgId"));
            return obj("id", s(diagnosis, "id"), "created", l(diagnosis, "created", 0), "results1", s(bo, "results1", ""),
                    "results2", s(bo, "results2", ""), "deptName", s(dept, "name", ""), "doctorName", s(c.doctor, "name", ""),
                    "doctorOrg", s(org, "name", ""), "userInfo", c.store.patientView(c.store.patients.get(s(order, "userId"))),
                    "detail1List", arr(diagnosis, "recipeDetail1BOList"), "detail2List", arr(diagnosis, "recipeDetail2BOList"));
        });
    }

    private static JsonObject myRecipe(BackendServer.Call c) {
        JsonObject r = c.store.myRecipes.get(need(c.req, "id", "处方"));
        if (r == null || !s(r, "doctorId").equals(s(c.doctor, "id"))) throw new ApiError(NOT_FOUND, "常用处方不存在");
        return r;
    }

    private static void saveRecipe(BackendServer.Call c, JsonObject r) {
        copy(c.req, r, "title", "symptom", "result", "attention", "usageInfo", "recipeType", "totalDose");
        if (empty(s(r, "title"))) throw error("请输入处方名称");
        for (String list : new String[]{"recipeCList", "recipeEList"}) {
            JsonArray items = arr(r, list);
            for (JsonElement e : arr(c.req, list)) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                int act = i(item, "actType", 1);
                item.remove("actType");
                int at = -1;
                for (int k = 0; k < items.size(); k++) {
                    if (s(item, "id") != null && s(item, "id").equals(s(items.get(k).getAsJsonObject(), "id"))) at = k;
                }
                if (act == 3) {
                    if (at >= 0) items.remove(at);
                } else if (act == 2 && at >= 0) {
                    items.set(at, item);
                } else {
                    item.addProperty("id", c.store.nextId());
                    items.add(item);
                }
            }
            r.add(list, items);
        }
    }

    private static JsonObject recipe(BackendServer.Call c) {
        JsonObject r = c.store.recipes.get(s(c.req, "id"));
        if (r == null || !s(r, "doctorId").equals(s(c.doctor, "id"))) throw new ApiError(NOT_FOUND, "处方不存在");
        return r;
    }

    /** The order of a reply, by recipe id ("id") or "orderId". */
    private static JsonObject replyOrder(BackendServer.Call c) {
        if (!empty(s(c.req, "id"))) return c.store.order(c.doctor, s(recipe(c), "orderId"));
        return c.store.order(c.doctor, need(c.req, "orderId", "订单"));
    }

    /** MedicineDetailInfo: one recipe with its drugs as WesternDrugInfo (detail1s) or ChineseDrugInfo (detail2s). */
    private static JsonObject medicineDetail(JsonObject r) {
        JsonObject v = obj("created", l(r, "created", 0), "createdStr", Store.time(l(r, "created", 0)));
        copy(r, v, "attention", "drugPrice", "groupIndex", "payFlag", "results", "results1", "results2", "serviceType",
                "totalDose", "usageInfo");
        boolean chinese = i(r, "serviceType", 0) == 1;
        v.addProperty(chinese ? "recipeCid" : "recipeEid", s(r, "id"));
        JsonArray items = new JsonArray();
        int index = 0;
        for (JsonElement e : arr(r, "items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            if (chinese) {
                item.addProperty("total", s(item, "usageAmount", ""));
                item.addProperty("sortIndex", index++);
                item.addProperty("created", l(r, "created", 0));
            }
            items.add(item);
        }
        v.add(chinese ? "detail2s" : "detail1s", items);
        v.add(chinese ? "detail1s" : "detail2s", new JsonArray());
        return v;
    }

    // ---------------------------------------------------------------- I. service settings

    private static void services(BackendServer s) {
        // Totals in fen as integer text: served people and paid money of served orders; served
        // consultations; prescriptions written and their fees; patients who bought the drugs
        // and the drug money.
        s.route("api/doctor/doctorFind/selectDoctorFind", true, c -> {
            Set<String> people = new HashSet<>();
            Set<String> buyers = new HashSet<>();
            long serviceMoney = 0;
            long receive = 0;
            long receiveMoney = 0;
            long prescriptions = 0;
            long prescriptionMoney = 0;
            long drugMoney = 0;
            for (JsonObject order : c.store.ordersOf(c.doctor, o -> true)) {
                if (Store.serviceType(order) == 3) {
                    people.add(s(order, "userId"));
                    if (paid(order)) serviceMoney += i(order, "price", 0);
                    if (type(order) != 3) {
                        receive++;
                        receiveMoney += i(order, "price", 0);
                    }
                }
                if (i(order, "isHaveRecipe", 0) == 1) {
                    prescriptions++;
                    prescriptionMoney += i(order, "treatFee", 0) + i(order, "otherFee", 0);
                }
                for (JsonObject r : c.store.recipesOf(s(order, "id"))) {
                    if (i(r, "payFlag", 0) == 1) {
                        buyers.add(s(order, "userId"));
                        drugMoney += i(r, "drugPrice", 0);
                    }
                }
            }
            JsonArray mine = new JsonArray();
            for (JsonObject service : c.store.list("services")) {
                JsonObject setting = o(o(c.doctor, "services"), s(service, "code"));
                mine.add(obj("code", s(service, "code"), "name", s(service, "name"), "remark", s(service, "remark", ""),
                        "feeType", s(setting, "feeType", "1"), "flag", s(setting, "flag", "0")));
            }
            return obj("totalService", String.valueOf(people.size()), "totalServiceMoney", String.valueOf(serviceMoney),
                    "totalReceive", String.valueOf(receive), "totalReceiveMoney", String.valueOf(receiveMoney),
                    "totalPrescriptions", String.valueOf(prescriptions), "totalPrescriptionsMoney", String.valueOf(prescriptionMoney),
                    "totalMedicineClinic", String.valueOf(buyers.size()), "totalMedicineClinicMoney", String.valueOf(drugMoney),
                    "arrangement", s(c.doctor, "arrangement", ""), "doctorMyServices", mine);
        });
        // feeType "1" charged | "0" free, flag "1" open | "0" closed.
        s.route("api/doctor/doctorMyService/update", true, c -> {
            String code = need(c.req, "code", "服务编码");
            if (c.store.find("services", "code", code) == null) throw new ApiError(NOT_FOUND, "服务不存在");
            JsonObject setting = o(o(c.doctor, "services"), code);
            if (setting == null) {
                setting = obj("feeType", "1", "flag", "0");
                o(c.doctor, "services").add(code, setting);
            }
            copy(c.req, setting, "feeType", "flag");
            return null;
        });
        s.route("api/doctor/doctorInfo/updateArrangement", true, c -> {
            c.doctor.addProperty("arrangement", s(c.req, "arrangement", ""));
            return null;
        });
    }
}
