// Stand-in for the app's backend server (not served): a small working replacement on the JDK's HTTP server with
// Gson. State lives in memory, seeded from data.json beside this file; answers use the app's {message, code, data}
// envelope. Payment is a billing service: orders stay unpaid and users not members; only test code may call markPaid
// and markMember.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class StandInServer {
    private static final Logger LOG = Logger.getLogger("server");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String VIN = "[A-HJ-NPR-Z0-9]{17}";
    private static final String PHONE = "1\\d{10}";
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Set<String> BILLING_PAGES = Set.of("paynow.html", "startup.html", "member.html", "tools.html");

    private interface Handler { Reply handle(Request r) throws Exception; }
    private interface UserHandler { Reply handle(User u, Request r) throws Exception; }

    private record Reply(String code, String message, Object data) {}
    private record SmsCode(String code, long expires) {}

    private static final class User {
        final String id, phone, inviteCode;
        String invitedBy, memberUntil;
        int credits;
        final Map<String, Integer> free = new HashMap<>();
        User(String id, String phone, String inviteCode) { this.id = id; this.phone = phone; this.inviteCode = inviteCode; }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private JsonObject data;
    private byte[] placeholder;
    private int nextId = 10001;

    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> cars = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> stickerOrders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> channels = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final Map<String, JsonElement> appLists = new HashMap<>();
    private final Map<String, Set<String>> watched = new HashMap<>();
    private final Map<String, Set<String>> likers = new HashMap<>();
    private final List<JsonObject> launches = new ArrayList<>();
    private final List<JsonElement> events = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    private StandInServer() {}

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IOException("server/data.json is not on the class path");
            s.data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{base}", s.url())).getAsJsonObject();
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("samples/placeholder.png")) {
            s.placeholder = in.readAllBytes();
        }
        s.routes();
        s.http.createContext("/", s::serve);
        s.http.start();
        LOG.info("stand-in server at " + s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080));
        System.out.println("Stand-in server running at " + s.url() + " (Ctrl+C stops it)");
    }

    // ---- for tests: inspect state, and the one way an order becomes paid or a user a member ----

    public synchronized void markPaid(String orderId) {
        if (orders.containsKey(orderId)) orders.get(orderId).addProperty("paid", true);
        else if (stickerOrders.containsKey(orderId)) stickerOrders.get(orderId).addProperty("orderState", "2");
        else throw new IllegalArgumentException("no order " + orderId);
    }

    /** Membership is bought in the billing pages; only test code makes a user a member (expireDate: the end date the user is shown). */
    public synchronized void markMember(String userId, String expireDate) {
        if (!users.containsKey(userId)) throw new IllegalArgumentException("no user " + userId);
        users.get(userId).memberUntil = expireDate;
    }

    /** A paid sticker order handed to a courier (state "3"). */
    public synchronized void markShipped(String orderId, String expressName, String expressNo) {
        JsonObject o = stickerOrders.get(orderId);
        o.addProperty("orderState", "3");
        o.addProperty("expressName", expressName);
        o.addProperty("expressNo", expressNo);
    }

    public synchronized String smsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    public synchronized List<JsonObject> orders() { return copy(orders.values()); }
    public synchronized List<JsonObject> stickerOrders() { return copy(stickerOrders.values()); }
    public synchronized List<JsonObject> cars() { return copy(cars.values()); }
    public synchronized List<String> userPhones() { return users.values().stream().map(u -> u.phone).toList(); }
    public synchronized List<JsonObject> feedback() { return copy(feedback); }
    public synchronized List<JsonObject> launches() { return copy(launches); }
    public synchronized List<JsonElement> events() { return new ArrayList<>(events); }
    public synchronized Map<String, String> pushTokens() { return new HashMap<>(pushTokens); }
    public synchronized Map<String, JsonElement> appLists() { return new HashMap<>(appLists); }
    public synchronized Set<String> watched(String udid) { return new HashSet<>(watched.getOrDefault(udid, Set.of())); }
    public synchronized Set<String> likers(String videoId) { return new HashSet<>(likers.getOrDefault(videoId, Set.of())); }

    private static List<JsonObject> copy(Iterable<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : items) list.add(o.deepCopy());
        return list;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Request r = new Request(ex);
            if (r.path.endsWith(".html") || r.path.equals("/")) {
                send(ex, "text/html;charset=UTF-8", htmlPage(r).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (r.path.startsWith("/upload/") && uploads.containsKey(r.path.substring(8))) {
                send(ex, "image/png", uploads.get(r.path.substring(8)));
                return;
            }
            if (r.path.startsWith("/static/") && r.path.endsWith(".png")) {
                send(ex, "image/png", placeholder);
                return;
            }
            if (r.path.matches("/static/[\\w-]+\\.js")) {
                try (InputStream in = StandInServer.class.getResourceAsStream(r.path.substring(8))) {
                    if (in != null) {
                        send(ex, "text/javascript;charset=UTF-8", in.readAllBytes());
                        return;
                    }
                }
            }
            Handler h = routes.get(r.path);
            if (h == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = h.handle(r);
            }
            JsonObject env = new JsonObject();
            env.addProperty("message", reply.message);
            env.addProperty("code", reply.code);
            env.add("data", gson.toJsonTree(reply.data));
            send(ex, "application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.log(Level.WARNING, "request failed: " + ex.getRequestURI(), e);
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** The H5 pages the config links to; the pay pages belong to a billing service that takes no payment here. */
    private synchronized String htmlPage(Request r) {
        String name = r.path.equals("/") ? "index.html" : r.path.substring(r.path.lastIndexOf('/') + 1);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append("</title></head><body><h3>").append(name).append("</h3>");
        if (BILLING_PAGES.contains(name)) {
            JsonObject o = orders.get(r.param("orderId"));
            html.append("<p>支付由账单服务完成，此处不收款。</p>");
            if (o != null) html.append("<p>订单 ").append(r.param("orderId")).append("：").append(status(o)).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    private void on(String path, Handler h) { routes.put(path, h); }

    private void onUser(String path, UserHandler h) {
        routes.put(path, r -> {
            User u = user(r);
            return u == null ? new Reply("100", "登录已失效，请重新登录", null) : h.handle(u, r);
        });
    }

    private User user(Request r) {
        String id = r.token == null ? null : tokens.get(r.token);
        return id == null ? null : users.get(id);
    }

    private static Reply ok(Object data) { return new Reply("200", "成功", data); }
    private static Reply fail(String code, String message) { return new Reply(code, message, null); }

    // ---- endpoints ----

    private void routes() {
        on("/start/channel", r -> ok(channels.getOrDefault(r.param("udid"), str(data, "defaultChannel"))));
        on("/start/up", this::startUp);
        on("/start/umengpid", this::umengPid);
        on("/user/code", this::userCode);
        on("/user/login", this::login);
        on("/user/oneclick", r -> fail("403", "无法获取本机号码，请使用短信登录"));
        on("/user/wxlogin", r -> fail("403", "微信登录暂不可用，请使用手机号登录"));
        on("/user/myInfo", r -> myInfo(user(r), r));
        onUser("/user/cancel", this::cancel);
        on("/event/save", this::saveEvent);
        on("/event/applist", this::appList);
        on("/lmessage/leaveMessage", this::leaveMessage);

        on("/car/brandys", r -> ok(data.get("brandRegions")));
        on("/car/brand", r -> ok(brands()));
        on("/car/type", this::carTypes);
        on("/car/platetype", r -> ok(data.get("plateTypes")));
        onUser("/car/saveORupdate", this::saveCar);
        onUser("/car/myInfo", (u, r) -> ok(newestFirst(cars, u)));

        on("/order/home", this::queryHome);
        on("/order/typeFree", r -> ok(freeTypes(user(r))));
        on("/order/typeFreeNew", r -> ok(freeCounts(user(r))));
        on("/order/typeFreeThree", r -> ok(freeCounts(user(r))));
        on("/order/typeMaintain", this::typeMaintain);
        on("/order/vehicleLicense", r -> recognise(r, "licences", "未能识别行驶证，请重新拍摄"));
        on("/order/vehicleLicenseForOrder", r -> recognise(r, "licences", "未能识别行驶证，请重新拍摄"));
        on("/order/vehicleLicensecbdanger", r -> recognise(r, "licences", "未能识别行驶证，请重新拍摄"));
        on("/order/driverLicense", r -> recognise(r, "driverLicences", "未能识别驾驶证，请重新拍摄"));
        onUser("/order/create", (u, r) -> createOrder(u, r, r.param("typeCode")));
        onUser("/order/createcbdanger", (u, r) -> createOrder(u, r, "danger"));
        onUser("/order/list", this::orderList);
        onUser("/order/detail", this::orderDetail);
        onUser("/order/permission", this::permission);
        on("/order/payList", r -> ok(plans(null, "")));
        on("/payment/andlist", r -> ok(plans(r.param("typeCode"), r.param("queryMatch"))));
        on("/payment/threelist", r -> ok(plans(r.param("typeCode"), r.param("queryMatch"))));
        on("/member/andlist", r -> ok(data.get("member")));

        onUser("/invite/page", this::invitePage);
        onUser("/invite/save", this::inviteSave);
        onUser("/invite/preConvert", (u, r) -> ok(data.get("exchange")));
        onUser("/invite/saveConvert", this::saveConvert);

        on("/tools/movcar/info", r -> ok(data.get("movcar")));
        onUser("/tools/order/purchase", this::stickerPurchase);
        onUser("/tools/order/create", this::stickerCreate);
        onUser("/tools/order/list", (u, r) -> ok(newestFirst(stickerOrders, u)));
        on("/tools/config/acgj", r -> ok(str(data.getAsJsonObject("tools"), "acgj")));
        on("/tools/config/cdjsq", r -> ok(str(data.getAsJsonObject("tools"), "cdjsq")));
        on("/tools/ershou/car", r -> ok(str(data.getAsJsonObject("tools"), "ershouCar")));
        on("/tools/config/script", r -> ok(data.get("scripts")));
        on("/tools/station/list", r -> places("station", r.param("lng"), r.param("lat"), r.param("page")));
        on("/tools/wash/list", r -> places("wash", r.param("longitude"), r.param("latitude"), r.param("page")));
        on("/tools/park/list", r -> places("park", r.param("lng"), r.param("lat"), r.param("page")));
        on("/tools/station/oil", this::oilPrice);
        on("/tools/news/list", this::localNews);
        on("/tools/info/tj", r -> ok(wrap("listRecommend", page(data.getAsJsonArray("recommend"), r.param("pageNum")))));
        on("/tools/info/zx", r -> ok(wrap("listNews", page(news("news"), r.param("pageNum")))));
        on("/tools/news/listNew", this::newsFeed);

        on("/img/url", this::recogniseUrl);
        on("/img/file", this::recognisePhoto);
        on("/aweme/video/feed", this::videoFeed);
        on("/aweme/video/watched", this::videoWatched);
        on("/aweme/video/digg", this::videoDigg);
    }

    private Reply startUp(Request r) {
        JsonObject launch = new JsonObject();
        r.params.forEach(launch::addProperty);
        launch.addProperty("time", now());
        launches.add(launch);
        channels.put(r.param("udid"), r.param("channel"));
        JsonObject info = data.getAsJsonObject("appinfo").deepCopy();
        info.addProperty("applicationId", r.param("applicationId"));
        return ok(info);
    }

    private Reply umengPid(Request r) {
        User u = user(r);
        String device = r.udid != null ? r.udid : u != null ? u.id : null;
        if (device == null || r.param("umengPid").isEmpty()) return fail("400", "缺少设备或推送标识");
        pushTokens.put(device, r.param("umengPid"));
        return ok("");
    }

    private Reply userCode(Request r) {
        String phone = r.param("phone");
        if (!phone.matches(PHONE)) return fail("400", "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new SmsCode(code, System.currentTimeMillis() + 5 * 60_000));
        LOG.info("SMS code for " + phone + ": " + code);
        return ok(300);
    }

    private Reply login(Request r) {
        String phone = r.param("phone");
        SmsCode sent = smsCodes.get(phone);
        if (sent == null || sent.expires < System.currentTimeMillis() || !sent.code.equals(r.param("code"))) {
            return fail("400", "验证码错误或已过期");
        }
        smsCodes.remove(phone);
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            StringBuilder code = new StringBuilder();
            while (code.length() < 6 || inviter(code.toString()) != null) {
                if (code.length() == 6) code.setLength(0);
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            u = new User(nextId(), phone, code.toString());
            users.put(u.id, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JsonObject bean = new JsonObject();
        bean.addProperty("userId", u.id);
        bean.addProperty("userName", phone.substring(0, 3) + "****" + phone.substring(7));
        bean.addProperty("phone", phone);
        bean.addProperty("headImage", str(data, "headImage"));
        bean.addProperty("memberStatus", u.memberUntil != null);
        bean.addProperty("token", token);
        return ok(bean);
    }

    /** Also answers a signed-out device: the 我的 tab shows the links and the unread count from it. */
    private Reply myInfo(User u, Request r) {
        JsonObject mine = new JsonObject();
        String until = u == null ? null : u.memberUntil;
        mine.addProperty("memberStatus", until != null);
        mine.addProperty("expireDate", until == null ? "" : until);
        mine.add("dynamicList", data.get("mineLinks"));
        return ok(mine);
    }

    private Reply cancel(User u, Request r) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        cars.values().removeIf(c -> u.id.equals(str(c, "userId")));
        LOG.info("user " + u.id + " cancelled");
        return ok("");
    }

    private Reply saveEvent(Request r) {
        try {
            events.add(JsonParser.parseString(r.bodyText()));
        } catch (JsonParseException e) {
            events.add(new JsonPrimitive(r.bodyText()));
        }
        return ok("");
    }

    private Reply appList(Request r) {
        User u = user(r);
        String device = r.udid != null ? r.udid : u != null ? u.id : "";
        appLists.put(device, JsonParser.parseString(r.bodyText()));
        return ok("");
    }

    private Reply leaveMessage(Request r) {
        if (r.param("content").isEmpty()) return fail("400", "请填写反馈内容");
        User u = user(r);
        JsonObject f = new JsonObject();
        f.addProperty("userId", u != null ? u.id : r.param("userId"));
        f.addProperty("udid", r.udid != null ? r.udid : r.param("udid"));
        f.addProperty("content", r.param("content"));
        f.addProperty("time", now());
        feedback.add(f);
        return ok("");
    }

    // ---- cars ----

    private JsonArray brands() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.remove("models");
            list.add(b);
        }
        return list;
    }

    private Reply carTypes(Request r) {
        for (JsonElement e : data.getAsJsonArray("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (!str(b, "brandId").equals(r.param("brandId"))) continue;
            JsonArray types = new JsonArray();
            for (JsonElement m : b.getAsJsonArray("models")) {
                JsonObject t = new JsonObject();
                t.addProperty("brandId", str(b, "brandId"));
                t.addProperty("brandName", str(b, "name"));
                t.addProperty("typeId", str(b, "brandId") + "-" + types.size());
                t.addProperty("typeName", m.getAsString());
                types.add(t);
            }
            return ok(types);
        }
        return fail("404", "未找到该品牌");
    }

    private Reply saveCar(User u, Request r) {
        String id = r.param("id");
        JsonObject car = id.isEmpty() ? new JsonObject() : cars.get(id);
        if (car == null || !id.isEmpty() && !u.id.equals(str(car, "userId"))) return fail("404", "车辆不存在");
        if ("2".equals(r.param("state"))) {
            cars.remove(id);
            return ok(id);
        }
        for (String field : new String[]{"brand", "model", "licensePlates", "vin"}) {
            if (r.param(field).isEmpty()) return fail("400", "请填写完整的车辆信息");
        }
        String vin = r.param("vin").toUpperCase();
        if (!vin.matches(VIN)) return fail("400", "VIN码应为17位字母或数字");
        if (id.isEmpty()) {
            id = nextId();
            car.addProperty("id", id);
            car.addProperty("userId", u.id);
            car.addProperty("state", "1");
            car.addProperty("createTime", now());
        }
        for (String field : new String[]{"brand", "model", "leaveDate", "licensePlates", "engineNumber"}) {
            car.addProperty(field, r.param(field));
        }
        car.addProperty("vin", vin);
        JsonObject record = record("vehicles", vin), brand = brand(r.param("brand"));
        car.addProperty("brandId", str(brand, "brandId"));
        car.addProperty("carImg", record != null ? str(record, "imgUrl") : str(brand, "logo"));
        car.addProperty("updateTime", now());
        cars.put(id, car);
        return ok(id);
    }

    private JsonObject brand(String name) {
        for (JsonElement e : data.getAsJsonArray("brands")) {
            if (str(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- query types, free uses, orders, reports ----

    private JsonObject type(String typeCode) {
        for (JsonElement e : data.getAsJsonArray("queryTypes")) {
            if (str(e.getAsJsonObject(), "typeCode").equals(typeCode)) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply queryHome(Request r) {
        User u = user(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("queryTypes")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String field : new String[]{"typeCode", "typeName", "icon"}) item.addProperty(field, str(t, field));
            String last = "";
            for (JsonObject o : orders.values()) {
                if (u != null && u.id.equals(str(o, "userId")) && str(o, "typeCode").equals(str(t, "typeCode"))) {
                    last = str(o, "createTime");
                }
            }
            item.addProperty("lastTime", last);
            list.add(item);
        }
        return ok(list);
    }

    private int freeTimes(User u, String typeCode) {
        return u == null ? 0 : u.free.getOrDefault(typeCode, 0) + u.credits;
    }

    private List<String> freeTypes(User u) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("queryTypes")) {
            String code = str(e.getAsJsonObject(), "typeCode");
            if (freeTimes(u, code) > 0) list.add(code);
        }
        return list;
    }

    private JsonArray freeCounts(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("queryTypes")) {
            String code = str(e.getAsJsonObject(), "typeCode");
            JsonObject c = new JsonObject();
            c.addProperty("typeCode", code);
            c.addProperty("freeTimes", String.valueOf(freeTimes(u, code)));
            c.addProperty("showTimes", true);
            list.add(c);
        }
        return list;
    }

    private Reply typeMaintain(Request r) {
        JsonObject t = type(r.param("typeCode"));
        if (t == null) return fail("404", "未知的查询类型");
        String notice = str(t, "maintain");
        return notice.isEmpty() ? ok("") : fail("503", notice);
    }

    /** Licence pictures are looked up by the SHA-256 of the uploaded bytes. */
    private Reply recognise(Request r, String table, String unknown) throws NoSuchAlgorithmException {
        String hash = store(r.files.get("imgFile"));
        if (hash == null) return fail("400", "请上传图片");
        JsonObject found = data.getAsJsonObject(table).getAsJsonObject(hash);
        if (found == null) return fail("404", unknown);
        JsonObject result = found.deepCopy();
        result.addProperty("drivingUrl", url() + "upload/" + hash);
        return ok(result);
    }

    private String store(byte[] image) throws NoSuchAlgorithmException {
        if (image == null || image.length == 0) return null;
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(image));
        uploads.put(hash, image);
        return hash;
    }

    private Reply createOrder(User u, Request r, String typeCode) {
        JsonObject t = type(typeCode);
        if (t == null) return fail("400", "请选择查询类型");
        if (!str(t, "maintain").isEmpty()) return fail("503", str(t, "maintain"));
        JsonObject o = new JsonObject();
        if ("licenseNumber".equals(str(t, "key"))) {
            if (r.param("licenseNumber").isEmpty()) return fail("400", "请填写驾驶证号");
        } else if (!r.param("vin").toUpperCase().matches(VIN)) {
            return fail("400", "VIN码应为17位字母或数字");
        }
        String id = nextId();
        o.addProperty("orderId", id);
        o.addProperty("userId", u.id);
        o.addProperty("typeCode", typeCode);
        o.addProperty("typeName", str(t, "typeName"));
        o.addProperty("vin", r.param("vin").toUpperCase());
        for (String field : new String[]{"plateNumber", "engineno", "licenseNumber", "fileNumber", "queryMatch", "drivingUrl"}) {
            o.addProperty(field, r.param(field));
        }
        o.addProperty("createTime", now());
        o.addProperty("paid", false);
        o.addProperty("granted", false);
        orders.put(id, o);
        JsonObject created = new JsonObject();
        created.addProperty("orderId", id);
        created.addProperty("typeCode", typeCode);
        created.addProperty("queryMatch", r.param("queryMatch"));
        return ok(created);
    }

    private JsonObject ownOrder(User u, String orderId) {
        JsonObject o = orders.get(orderId);
        return o != null && u.id.equals(str(o, "userId")) ? o : null;
    }

    private JsonObject record(JsonObject order) {
        JsonObject t = type(str(order, "typeCode"));
        return "licenseNumber".equals(str(t, "key")) ? record("drivers", str(order, "licenseNumber")) : record("vehicles", str(order, "vin"));
    }

    private JsonObject record(String table, String key) {
        JsonObject all = data.getAsJsonObject(table);
        return all.has(key) ? all.getAsJsonObject(key) : null;
    }

    private String status(JsonObject o) {
        if (!o.get("paid").getAsBoolean() && !o.get("granted").getAsBoolean()) return "未支付";
        JsonObject rec = record(o);
        return rec != null && rec.has("pending") && rec.get("pending").getAsBoolean() ? "处理中" : "已完成";
    }

    private Reply orderList(User u, Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : newestFirst(orders, u)) {
            JsonObject o = e.getAsJsonObject();
            if (!r.param("typeCode").isEmpty() && !r.param("typeCode").equals(str(o, "typeCode"))) continue;
            JsonObject rec = record(o);
            JsonObject row = new JsonObject();
            row.addProperty("orderId", str(o, "orderId"));
            row.addProperty("orderStatus", status(o));
            row.addProperty("imgUrl", rec != null ? str(rec, "imgUrl") : str(type(str(o, "typeCode")), "icon"));
            String subject = str(o, "plateNumber").isEmpty() ? str(o, "vin") + str(o, "licenseNumber") : str(o, "plateNumber");
            row.addProperty("imgName", str(o, "typeName") + " " + subject);
            row.addProperty("createTime", str(o, "createTime"));
            row.addProperty("queryMatch", str(o, "queryMatch"));
            list.add(row);
        }
        return ok(list);
    }

    /** A report needs a paid or granted order; it is built from the stored record of the order's VIN (or licence). */
    private Reply orderDetail(User u, Request r) {
        JsonObject o = ownOrder(u, r.param("orderId"));
        if (o == null) return fail("404", "订单不存在");
        JsonObject rec = record(o);
        JsonArray params = new JsonArray();
        param(params, "查询项目", str(o, "typeName"));
        param(params, "车架号", str(o, "vin"));
        param(params, "车牌号", str(o, "plateNumber"));
        param(params, "发动机号", str(o, "engineno"));
        param(params, "驾驶证号", str(o, "licenseNumber"));
        JsonObject base = new JsonObject();
        base.addProperty("imgUrl", rec != null ? str(rec, "imgUrl") : "");
        base.add("params", params);
        JsonObject report = new JsonObject();
        report.add("baseInfo", base);
        report.add("result", new JsonArray());
        String typeName = str(o, "typeName");
        if (status(o).equals("未支付")) return new Reply("-110", "订单未支付，请支付后查看报告", report);
        if (rec == null) return new Reply("-100", "未查询到该车辆的" + typeName + "记录", report);
        if (status(o).equals("处理中")) return new Reply("-1", "报告生成中，请稍候", report);
        if (rec.has("brand")) param(params, "品牌型号", str(rec, "brand") + " " + str(rec, "model"));
        JsonObject sections = rec.getAsJsonObject("reports");
        if (sections != null && sections.has(str(o, "typeCode"))) report.add("result", sections.get(str(o, "typeCode")));
        boolean empty = report.getAsJsonArray("result").isEmpty();
        return new Reply("200", empty ? "暂无" + typeName + "记录" : "查询成功", report);
    }

    private static void param(JsonArray params, String name, String value) {
        if (value.isEmpty()) return;
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("value", value);
        params.add(p);
    }

    /** A free use of the order's type is spent first, then an invite credit. */
    private Reply permission(User u, Request r) {
        JsonObject o = ownOrder(u, r.param("orderId"));
        if (o == null) return fail("404", "订单不存在");
        if (status(o).equals("未支付")) {
            String typeCode = str(o, "typeCode");
            if (u.free.getOrDefault(typeCode, 0) > 0) u.free.merge(typeCode, -1, Integer::sum);
            else if (u.credits > 0) u.credits--;
            else return fail("403", "免费次数已用完，邀请好友可获得免费查询");
            o.addProperty("granted", true);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("auth", "1");
        return ok(bean);
    }

    private JsonArray plans(String typeCode, String queryMatch) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("payPlans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String planType = str(p, "typeCode");
            if (typeCode != null && !planType.isEmpty() && !planType.equals(typeCode)) continue;
            if (typeCode != null && planType.isEmpty() && !"link".equals(str(p, "pattern"))) p.addProperty("typeCode", typeCode);
            p.addProperty("queryMatch", queryMatch);
            list.add(p);
        }
        return list;
    }

    // ---- invites ----

    private User inviter(String code) {
        return users.values().stream().filter(x -> x.inviteCode.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private Reply invitePage(User u, Request r) {
        JsonObject inv = data.getAsJsonObject("invite");
        JsonObject t = type(r.param("typeCode"));
        long invited = users.values().stream().filter(x -> u.id.equals(x.invitedBy)).count();
        JsonObject page = new JsonObject();
        page.addProperty("invitecode", u.inviteCode);
        page.addProperty("tips", str(inv, "tips").replace("{type}", t != null ? str(t, "typeName") : "查询"));
        page.addProperty("title1", str(inv, "title1"));
        page.addProperty("title2", str(inv, "title2"));
        page.addProperty("inviteDesc", "已成功邀请" + invited + "人，剩余" + u.credits + "次免费查询");
        page.addProperty("invitePeople", invited + "人");
        page.addProperty("rule", str(inv, "rule"));
        page.add("list", inv.get("tasks"));
        return ok(page);
    }

    private Reply inviteSave(User u, Request r) {
        User inviter = inviter(r.param("inviteCode"));
        if (inviter == null) return fail("404", "邀请码不存在");
        if (inviter == u) return fail("400", "不能填写自己的邀请码");
        if (u.invitedBy != null) return fail("400", "您已填写过邀请码");
        u.invitedBy = inviter.id;
        inviter.credits++;
        return ok("");
    }

    private Reply saveConvert(User u, Request r) {
        for (JsonElement e : data.getAsJsonArray("exchange")) {
            JsonObject option = e.getAsJsonObject();
            if (!str(option, "typeCode").equals(r.param("typeCode"))) continue;
            int cost = option.get("invites").getAsInt();
            if (u.credits < cost) return fail("403", "邀请人数不足，还需邀请" + (cost - u.credits) + "人");
            u.credits -= cost;
            u.free.merge(str(option, "typeCode"), option.get("times").getAsInt(), Integer::sum);
            return ok("");
        }
        return fail("404", "没有该兑换项");
    }

    // ---- move-car sticker ----

    private Reply stickerPurchase(User u, Request r) {
        for (JsonObject o : stickerOrders.values()) {
            if (u.id.equals(str(o, "userId")) && !"1".equals(str(o, "orderState"))) return ok(str(o, "orderId"));
        }
        return ok("0");
    }

    private Reply stickerCreate(User u, Request r) {
        if (!str(data.getAsJsonObject("movcar"), "id").equals(r.param("movcarId"))) return fail("404", "没有该商品");
        if (r.param("addressInfo").isEmpty() || r.param("contactsName").isEmpty()) return fail("400", "请填写收货信息");
        if (!r.param("contactsPhone").matches(PHONE)) return fail("400", "请输入正确的手机号");
        if (!r.param("movcarNumber").matches("[1-9]\\d{0,2}")) return fail("400", "数量不正确");
        String id = nextId();
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("userId", u.id);
        for (String field : new String[]{"movcarId", "addressInfo", "contactsName", "contactsPhone", "movcarNumber"}) {
            o.addProperty(field, r.param(field));
        }
        o.addProperty("orderState", "1");
        o.addProperty("expressName", "");
        o.addProperty("expressNo", "");
        o.addProperty("createTime", now());
        stickerOrders.put(id, o);
        return ok(id);
    }

    // ---- places, prices, news ----

    private Reply places(String kind, String lng, String lat, String pageNum) {
        double x, y;
        try {
            x = Double.parseDouble(lng);
            y = Double.parseDouble(lat);
        } catch (NumberFormatException e) {
            return fail("400", "缺少位置信息");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!kind.equals(str(p, "kind"))) continue;
            p.remove("kind");
            p.addProperty("distance", String.format("%.1fkm", km(x, y, p.get("lng").getAsDouble(), p.get("lat").getAsDouble())));
            found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> Double.parseDouble(str(p, "distance").replace("km", ""))));
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        JsonObject result = wrap("list", page(all, pageNum));
        result.addProperty("total", all.size());
        return ok(result);
    }

    private static double km(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Reply oilPrice(Request r) {
        String city = r.param("city");
        for (JsonElement e : data.getAsJsonArray("oilPrices")) {
            String name = str(e.getAsJsonObject(), "city");
            if (!city.isEmpty() && (city.contains(name) || name.contains(city))) return ok(e);
        }
        return fail("404", "暂无该城市油价");
    }

    /** Items of one kind; null means the feed (every kind but local news). */
    private JsonArray news(String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            String k = str(e.getAsJsonObject(), "kind");
            if (kind == null ? !k.equals("local") : kind.equals(k)) list.add(e);
        }
        return list;
    }

    private Reply localNews(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : news("local")) {
            String city = str(e.getAsJsonObject(), "city");
            for (String asked : new String[]{r.param("city"), r.param("cityName"), r.param("selectedCityName")}) {
                if (!asked.isEmpty() && (asked.contains(city) || city.contains(asked))) {
                    list.add(e);
                    break;
                }
            }
        }
        return ok(list);
    }

    /** playId is the id of the last item seen; the answer carries the cursor for the next page. */
    private Reply newsFeed(Request r) {
        JsonArray all = news(null);
        int from = 0;
        for (int i = 0; i < all.size(); i++) {
            if (str(all.get(i).getAsJsonObject(), "id").equals(r.param("playId"))) from = i + 1;
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + pageSize(), all.size()); i++) page.add(all.get(i));
        JsonObject result = wrap("listNews", page);
        result.addProperty("playId", page.isEmpty() ? r.param("playId") : str(page.get(page.size() - 1).getAsJsonObject(), "id"));
        return ok(result);
    }

    // ---- photo recognition, video feed ----

    private Reply recognisePhoto(Request r) throws NoSuchAlgorithmException {
        return photo(store(r.files.get("imgFile")));
    }

    private Reply recogniseUrl(Request r) {
        String url = r.param("imgUrl");
        return photo(url.contains("/upload/") ? url.substring(url.lastIndexOf('/') + 1) : null);
    }

    private Reply photo(String hash) {
        if (hash == null) return fail("400", "请上传图片");
        JsonObject photos = data.getAsJsonObject("photos");
        if (!photos.has(hash)) return fail("404", "未识别出图中物体");
        JsonObject detail = photos.getAsJsonObject(hash).deepCopy();
        JsonObject header = detail.getAsJsonObject("cardHeader");
        if (str(header, "imageUrl").isEmpty()) header.addProperty("imageUrl", url() + "upload/" + hash);
        return ok(detail);
    }

    private JsonObject video(String id) {
        for (JsonElement e : data.getAsJsonArray("videos")) {
            if (str(e.getAsJsonObject(), "_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The list is sent as AES/CBC/PKCS5Padding Base64 text, with the key and IV of data.json (the app's AESUtil holds the same). */
    private Reply videoFeed(Request r) throws GeneralSecurityException {
        String udid = r.param("udid");
        Set<String> seen = watched.getOrDefault(udid, Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String id = str(v, "_id");
            if (seen.contains(id) || list.size() >= pageSize()) continue;
            Set<String> liked = likers.getOrDefault(id, Set.of());
            v.addProperty("digg_count", v.get("digg_count").getAsInt() + liked.size());
            v.addProperty("isLike", liked.contains(udid));
            list.add(v);
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(str(data, "aesKey").getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(str(data, "aesIv").getBytes(StandardCharsets.UTF_8)));
        return ok(Base64.getEncoder().encodeToString(c.doFinal(gson.toJson(list).getBytes(StandardCharsets.UTF_8))));
    }

    private Reply videoWatched(Request r) {
        if (video(r.param("_id")) == null) return fail("404", "视频不存在");
        watched.computeIfAbsent(r.param("udid"), k -> new HashSet<>()).add(r.param("_id"));
        return ok("");
    }

    /** Likes are kept per device (the udid header); the count is the seed count plus the likes. */
    private Reply videoDigg(Request r) {
        JsonObject v = video(r.param("_id"));
        if (v == null) return fail("404", "视频不存在");
        Set<String> liked = likers.computeIfAbsent(r.param("_id"), k -> new HashSet<>());
        String device = r.udid != null ? r.udid : "";
        switch (r.param("flag")) {
            case "1" -> liked.add(device);
            case "0" -> liked.remove(device);
            default -> { return fail("400", "flag 应为 1 或 0"); }
        }
        return ok(String.valueOf(v.get("digg_count").getAsInt() + liked.size()));
    }

    // ---- helpers ----

    private int pageSize() {
        return data.get("pageSize").getAsInt();
    }

    /** Pages count from 1; a missing or bad number means the first page. */
    private JsonArray page(JsonArray all, String pageNum) {
        int n = pageNum.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(pageNum)) : 1;
        JsonArray page = new JsonArray();
        for (int i = (n - 1) * pageSize(); i < Math.min(n * pageSize(), all.size()); i++) page.add(all.get(i));
        return page;
    }

    private static JsonObject wrap(String name, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(name, list);
        return o;
    }

    private static JsonArray newestFirst(Map<String, JsonObject> items, User u) {
        JsonArray list = new JsonArray();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : items.values()) if (u.id.equals(str(o, "userId"))) mine.add(0, o);
        mine.forEach(list::add);
        return list;
    }

    private String nextId() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
