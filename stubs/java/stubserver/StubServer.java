// Stand-in for the app's backend server: the HTTP API that AbstractCommonService calls (sign-in by
// password or SMS code, tokens, profile, products, promotion links, platform authorisation, rotate
// captcha, ...). JDK HttpServer + Gson on 127.0.0.1; data set in stubs/resources/stubserver/data.json.
// Every answer is the app's envelope {code (0 = success), message, data | list, details[{reason}]}.
// Protected endpoints answer HTTP 401 (code 30000) without a valid access token in "Authorization".
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    static final int OK = 0, FAILED = 10000, NO_LOGIN = 30000, NOT_REGISTERED = 50001, JD_NO_AUTH = 70001,
            PDD_NO_AUTH = 420372, TB_NO_AUTH = 420373;
    static final long MINUTE = 60_000L;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final List<String> PLATFORMS = Arrays.asList("tb", "jd", "pdd", "dy", "wph", "sn");
    static final Map<String, String> ITEM_URL = new HashMap<>();
    static final Map<String, List<String>> HOSTS = new HashMap<>();
    static {
        ITEM_URL.put("tb", "https://item.taobao.com/item.htm?id=%s");
        ITEM_URL.put("jd", "https://item.jd.com/%s.html");
        ITEM_URL.put("pdd", "https://mobile.yangkeduo.com/goods.html?goods_id=%s");
        ITEM_URL.put("dy", "https://haohuo.jinritemai.com/views/product/detail?id=%s");
        ITEM_URL.put("wph", "https://detail.vip.com/detail-0-%s.html");
        ITEM_URL.put("sn", "https://product.suning.com/0000000000/%s.html");
        HOSTS.put("tb", Arrays.asList("taobao.com", "tmall.com", "tb.cn"));
        HOSTS.put("jd", Arrays.asList("jd.com", "3.cn"));
        HOSTS.put("pdd", Arrays.asList("yangkeduo.com", "pinduoduo.com"));
        HOSTS.put("dy", Arrays.asList("jinritemai.com", "douyin.com"));
        HOSTS.put("wph", Arrays.asList("vip.com"));
        HOSTS.put("sn", Arrays.asList("suning.com"));
    }

    /** A business failure: answered with the envelope's code and message, on HTTP status `status`. */
    static final class Fail extends RuntimeException {
        final int status, code;
        Fail(int status, int code, String message) { super(message); this.status = status; this.code = code; }
    }

    static final class Session { String userId, access, refresh; long accessEnd, refreshEnd; }

    private final HttpServer http;
    private final JsonObject data;
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, JsonObject> products = new LinkedHashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();          // mobile -> {code, type, end}
    private final Map<String, String> lastSms = new HashMap<>();        // mobile -> last code sent
    private final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();
    private final Map<String, long[]> captchas = new HashMap<>();       // key -> {angle, end}
    private final Map<String, String[]> tickets = new HashMap<>();      // auth ticket -> {userId, platform}
    private final Map<String, String[]> shortLinks = new HashMap<>();   // code -> {productId, target url}
    private final Map<String, byte[]> files = new HashMap<>();          // uploaded images by name
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Random random = new Random();
    private Session current;

    private StubServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("users")) users.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("products")) prepareProduct(e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static StubServer start(int port) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8089/ (the app's paths are absolute). */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub server running at " + s.url() + "  (start the app with -Dflyy.baseUrl=" + s.url() + ")");
    }

    // ---- accessors for tests ----

    /** The last SMS code "sent" to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** A copy of the stored user with this phone (all fields, incl. password and platform ids), or null. */
    public synchronized JsonObject user(String phone) {
        JsonObject u = userBy("mobile", phone);
        return u == null ? null : u.deepCopy();
    }

    /** One stored field of the user with this phone (objects as JSON text), or null. */
    public synchronized String userField(String phone, String field) { return str(userBy("mobile", phone), field); }

    /** The bytes of the avatar last uploaded by this user, or null. */
    public synchronized byte[] avatarBytes(String phone) {
        String a = userField(phone, "avatar");
        return a == null ? null : files.get(a.substring(a.lastIndexOf('/') + 1));
    }

    /** The answer (degrees) the rotate captcha with this key accepts, or -1. */
    public synchronized int captchaAnswer(String key) { long[] c = captchas.get(key); return c == null ? -1 : (int) c[0]; }

    /** Adds a product (fields as in data.json; the server fills in the rest); removeProduct takes it out again. */
    public synchronized void addProduct(JsonObject p) { prepareProduct(p); }

    public synchronized void removeProduct(String id) { products.remove(id); }

    /** "METHOD /path?query" of every request received so far. */
    public List<String> requests() { synchronized (requests) { return new ArrayList<>(requests); } }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            requests.add(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            log(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            Map<String, String> q = query(rawQuery);
            byte[] raw = readAll(ex);
            if (method.equals("GET") && !path.startsWith("/v1/") && !path.startsWith("/appConfig/") && servePage(ex, path, q)) return;
            int status = 200;
            JsonObject env;
            try {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                JsonObject body = raw.length == 0 || (type != null && type.startsWith("multipart/")) ? new JsonObject()
                        : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    current = null;
                    env = route(method + " " + path, q, body, raw, ex);
                }
            } catch (Fail f) {
                status = f.status;
                env = envelope(f.code, f.getMessage());
                JsonObject reason = new JsonObject();
                reason.addProperty("reason", f.getMessage());
                JsonArray details = new JsonArray();
                details.add(reason);
                env.add("details", details);
            } catch (RuntimeException e) { // malformed JSON, wrong field types
                log("bad request: " + e);
                status = 400;
                env = envelope(FAILED, "参数错误: " + e.getMessage());
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(absolute(env)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            log("error: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        return q;
    }

    private static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    private static String enc(String s) {
        try { return URLEncoder.encode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    static void log(String line) { System.out.println("[stubserver] " + line); }

    /** Non-API GETs: generated/uploaded images, short links, platform authorisation pages, web pages. */
    private synchronized boolean servePage(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String rest = path.substring(path.indexOf('/', 1) + 1);
        if (path.startsWith("/img/")) {
            byte[] img = files.get(rest);
            if (img == null) img = Images.label(rest.replaceFirst("\\.\\w+$", ""), 200, 200);
            send(ex, 200, Images.type(img), img);
        } else if (path.startsWith("/s/")) {
            String[] link = shortLinks.get(rest);
            if (link == null) send(ex, 404, "text/plain", "unknown link".getBytes(StandardCharsets.UTF_8));
            else { ex.getResponseHeaders().set("Location", link[1]); send(ex, 302, "text/plain", new byte[0]); }
        } else if (path.startsWith("/auth/")) {
            String[] t = tickets.remove(q.getOrDefault("ticket", ""));
            JsonObject u = t == null || !t[1].equals(rest) ? null : userBy("id", t[0]);
            if (u != null) u.addProperty(rest + "AuthorizationId", rest + "-" + u.get("id").getAsString());
            html(ex, u == null ? 404 : 200, u == null ? "授权链接无效或已使用" : "授权成功");
        } else if (path.startsWith("/page/")) {
            Session s = byAccess.get(q.getOrDefault("token", ""));
            JsonObject u = s == null ? null : userBy("id", s.userId);
            html(ex, 200, rest + (u == null ? "（未登录）" : "（" + str(u, "name") + "）"));
        } else return false;
        return true;
    }

    private static void html(HttpExchange ex, int status, String text) throws IOException {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + text + "</title></head><body><h1>" + text + "</h1></body></html>";
        send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- envelope and JSON helpers ----

    private static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = envelope(OK, "success");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject okList(JsonElement list) {
        JsonObject o = envelope(OK, "success");
        o.add("list", list);
        return o;
    }

    /** Copies a JSON tree, turning data-set paths "~/x" into absolute URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absolute(m.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("~/"))
            return new JsonPrimitive(url() + e.getAsString().substring(2));
        return e;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String req(JsonObject o, String k) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw fail("缺少参数 " + k);
        return v.trim();
    }

    static Fail fail(String message) { return new Fail(200, FAILED, message); }

    static double num(String s) {
        try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms)); }

    private String token() { return Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime()); }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? null : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static int intParam(String v, int dflt, int min, int max) {
        int n;
        try { n = v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw fail("参数错误"); }
        if (n < min || n > max) throw fail("参数超出范围");
        return n;
    }

    private JsonObject userBy(String field, String value) {
        for (JsonObject u : users) if (value != null && value.equals(str(u, field))) return u;
        return null;
    }

    // ---- routing ----

    private JsonObject route(String key, Map<String, String> q, JsonObject b, byte[] raw, HttpExchange ex) {
        switch (key) {
            case "GET /appConfig/myOptionData.json": return okList(data.get("me"));
            case "GET /appConfig/mallHomePlatformData.json": return okList(data.get("mall"));
            case "GET /appConfig/homeWaterfallData.json": return ok(data.get("home"));
            case "GET /v1/captcha": return ok(captcha(q.get("type")));
            case "POST /v1/captcha": checkCaptcha(b); return ok(null);
            case "POST /v1/verification_code": sendSms(b, ex); return ok(null);
            case "POST /v1/sign_in": return ok(signIn(b));
            case "POST /v1/user/token": return ok(refresh(b));
            case "GET /v1/orders/notification": return ok(notifications());
            case "GET /v1/products/recommend": return ok(recommend(q));
            default:
        }
        JsonObject u = auth(ex);
        switch (key) {
            case "POST /v1/sign_out":
                byAccess.remove(current.access);
                byRefresh.remove(current.refresh);
                return ok(null);
            case "POST /v1/user/account/verification": {
                useCode(str(u, "mobile"), "account_update", req(b, "verificationCode"));
                String t = token();
                u.addProperty("updateToken", t);
                u.addProperty("updateTokenEnd", System.currentTimeMillis() + 10 * MINUTE);
                return ok(obj("updateToken", t, "accountId", str(u, "id")));
            }
            case "POST /v1/user/account/wechat_authorization": {
                String openId = req(b, "openId");
                JsonObject other = null;
                for (JsonObject x : users) if (x != u && x.has("wechat") && openId.equals(str(x.getAsJsonObject("wechat"), "openId"))) other = x;
                if (other != null) throw fail("该微信已绑定其他账号");
                u.add("wechat", obj("openId", openId, "unionId", str(b, "unionId"), "name", str(b, "name"), "avatar", str(b, "avatar")));
                return ok(null);
            }
            case "POST /v1/user/account/wechat_authorization/revoke":
                if (u.remove("wechat") == null) throw fail("未绑定微信");
                return ok(null);
            case "PUT /v1/user/account/cancel":
                useCode(str(u, "mobile"), "account_update", req(b, "verificationCode"));
                users.remove(u);
                byAccess.values().removeIf(s -> s.userId.equals(str(u, "id")));
                byRefresh.values().removeIf(s -> s.userId.equals(str(u, "id")));
                log("account " + str(u, "id") + " (" + str(u, "mobile") + ") cancelled");
                return ok(null);
            case "PUT /v1/user/account/password": {
                String pw = req(b, "password");
                if (pw.length() < 6 || pw.length() > 20) throw fail("密码长度应大于等于6位小于20位");
                useCode(str(u, "mobile"), "account_update", req(b, "verificationCode"));
                u.addProperty("password", pw);
                return ok(null);
            }
            case "GET /v1/user/account/profile": return ok(profile(u, ex));
            case "PUT /v1/user/account/profile": {
                String name = str(b, "name"), gender = str(b, "gender");
                if (name == null && gender == null) throw fail("缺少参数 name");
                if (name != null) {
                    name = name.trim();
                    if (name.isEmpty() || name.length() > 20) throw fail("昵称长度应为1到20个字");
                    u.addProperty("name", name);
                }
                if (gender != null) u.addProperty("gender", gender);
                u.addProperty("updateTime", time(System.currentTimeMillis()));
                return ok(null);
            }
            case "PUT /v1/user/account/avatar": uploadAvatar(u, raw, ex); return ok(null);
            case "POST /v1/user/account/mobile": {
                String t = req(b, "updateToken"), mobile = req(b, "mobile");
                if (!t.equals(str(u, "updateToken")) || u.get("updateTokenEnd").getAsLong() < System.currentTimeMillis())
                    throw fail("身份验证已失效，请重新验证");
                if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
                if (userBy("mobile", mobile) != null) throw fail("该手机号已被其他账号使用");
                useCode(mobile, "account_update", req(b, "verificationCode"));
                u.addProperty("mobile", mobile);
                u.remove("updateToken");
                u.remove("updateTokenEnd");
                return ok(null);
            }
            case "GET /v1/user/account/authorization":
                return ok(obj("tbAuthorizationConfirm", str(u, "tbAuthorizationId") != null,
                        "tbAuthorizationId", str(u, "tbAuthorizationId"),
                        "jdAuthorizationConfirm", str(u, "jdAuthorizationId") != null, "jdAuthorizationId", str(u, "jdAuthorizationId"),
                        "pddAuthorizationConfirm", str(u, "pddAuthorizationId") != null, "pddAuthorizationId", str(u, "pddAuthorizationId")));
            case "GET /v1/user/assets/revenue/summary": return ok(u.get("revenue"));
            case "GET /v1/user/assets/point/summary": return ok(obj("point", obj("availablePoint", str(u, "availablePoint"))));
            case "GET /v1/user/account/summary": {
                long days = 1 + (System.currentTimeMillis() - parseTime(str(u, "createTime"))) / (24 * 60 * MINUTE);
                return ok(obj("name", str(u, "name"), "aliName", str(u, "aliName"), "savedAmount", str(u, "savedAmount"),
                        "registrationDays", String.valueOf(days), "creditScore", str(u, "creditScore"), "idCard", str(u, "idCard")));
            }
            case "POST /third/jPush/bindJpush": {
                if (!str(u, "id").equals(str(b, "userId")) || !str(u, "id").equals(str(b, "alias"))) throw fail("alias 与当前用户不符");
                if (!u.has("jpush")) u.add("jpush", new JsonObject());
                u.getAsJsonObject("jpush").addProperty(req(b, "registrationId"), req(b, "platform"));
                return ok(null);
            }
            case "POST /third/jPush/deleteByAlias":
                if (!str(u, "id").equals(req(b, "alias"))) throw fail("alias 与当前用户不符");
                u.remove("jpush");
                return ok(null);
            case "POST /v1/promotion_parse": return ok(parse(u, req(b, "content"), str(b, "coupon")));
            case "POST /v1/user/User/authorizationJd": {
                String t = ticket(u, "jd");
                return ok(obj("appUrl", url() + "auth/jd?ticket=" + t, "h5Url", url() + "auth/jd?ticket=" + t));
            }
            case "POST /v1/promotion_authorization": {
                String platform = req(b, "platformCode");
                if (platform.equals("tb")) {
                    String session = req(b, "session");
                    u.addProperty("tbAuthorizationId", "tb-" + Integer.toString(session.hashCode() & 0x7fffffff, 36));
                    JsonObject o = ok(new JsonObject());
                    o.addProperty("message", "授权成功");
                    return o;
                }
                if (!platform.equals("pdd")) throw fail("不支持的平台 " + platform);
                String h5 = url() + "auth/pdd?ticket=" + ticket(u, "pdd");
                return ok(obj("deepLink", "pinduoduo://com.xunmeng.pinduoduo/h5?url=" + enc(h5), "url", h5));
            }
            case "GET /v1/products/search": return ok(search(u, q));
            case "POST /v1/message/getLastMessageTime": return ok(messageTimes(b));
            case "GET /v1/home/linkQRcode": return ok(new JsonPrimitive(Images.dataUri(Images.qrStandIn(req(obj("link", q.get("link")), "link")))));
            case "POST /v1/home/getLinkQRcode": return ok(obj("qrCodeBase64", Images.dataUri(Images.qrStandIn(req(b, "url")))));
            case "POST /v1/home/linkTbQRcode": {
                JsonObject p = products.get(req(b, "productId"));
                if (p == null) throw fail("商品不存在");
                String link = str(p, "url") + (str(b, "inviteCode") == null ? "" : "&invite=" + str(b, "inviteCode"));
                return ok(new JsonPrimitive(Images.dataUri(Images.qrStandIn(req(b, "taoPwd") + " " + link))));
            }
            case "POST /v1/goods/goods/share": return ok(shareTemplate(u, b));
            default: throw new Fail(404, FAILED, "no such endpoint: " + key);
        }
    }

    private JsonObject auth(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h != null && h.startsWith("Bearer ")) h = h.substring(7);
        Session s = h == null ? null : byAccess.get(h.trim());
        JsonObject u = s == null || s.accessEnd < System.currentTimeMillis() ? null : userBy("id", s.userId);
        if (u == null) throw new Fail(401, NO_LOGIN, "请先登录");
        current = s;
        return u;
    }

    private String ticket(JsonObject u, String platform) {
        String t = token();
        tickets.put(t, new String[]{str(u, "id"), platform});
        return t;
    }

    private static long parseTime(String t) {
        try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(t).getTime(); } catch (Exception e) { return System.currentTimeMillis(); }
    }

    // ---- sign-in, SMS codes, tokens, captcha ----

    private void sendSms(JsonObject b, HttpExchange ex) {
        String mobile = req(b, "mobile"), type = req(b, "type");
        if (!mobile.matches("1\\d{10}")) throw fail("手机号格式不正确");
        if (type.equals("account_update")) {
            JsonObject owner = userBy("mobile", mobile);
            if (owner != null && owner != auth(ex)) throw fail("该手机号已被其他账号使用");
            if (owner == null) auth(ex);
        } else if (!type.equals("sign_in")) throw fail("不支持的验证码类型 " + type);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        sms.put(mobile, new String[]{code, type, String.valueOf(System.currentTimeMillis() + 5 * MINUTE)});
        lastSms.put(mobile, code);
        log("SMS to " + mobile + " (" + type + "): verification code " + code);
    }

    private void checkCode(String mobile, String type, String code) {
        String[] c = sms.get(mobile);
        if (c == null || !c[1].equals(type) || !c[0].equals(code) || Long.parseLong(c[2]) < System.currentTimeMillis())
            throw fail("验证码错误或已过期");
    }

    private void useCode(String mobile, String type, String code) {
        checkCode(mobile, type, code);
        sms.remove(mobile);
    }

    private JsonObject signIn(JsonObject b) {
        String mobile = req(b, "mobile"), code = str(b, "verificationCode"), password = str(b, "password");
        JsonObject u = userBy("mobile", mobile);
        if (code != null) {
            checkCode(mobile, "sign_in", code);
            if (u == null) {
                JsonObject inviter = userBy("inviteCode", str(b, "inviteCode"));
                if (inviter == null) throw new Fail(200, NOT_REGISTERED, "该手机号未注册");
                u = register(mobile, inviter, b.get("extraParam"));
            }
            sms.remove(mobile);
        } else if (password != null) {
            if (u == null) throw new Fail(200, NOT_REGISTERED, "该手机号未注册");
            if (!password.equals(str(u, "password"))) throw fail("手机号或密码错误");
        } else throw fail("请输入密码或验证码");
        return issue(u);
    }

    private JsonObject register(String mobile, JsonObject inviter, JsonElement extra) {
        int id = 10001;
        for (JsonObject x : users) id = Math.max(id, Integer.parseInt(str(x, "id")) + 1);
        String invite = Long.toString(random.nextInt(Integer.MAX_VALUE), 36).toUpperCase(Locale.ROOT);
        JsonObject u = obj("id", String.valueOf(id), "mobile", mobile, "name", "用户" + mobile.substring(7), "gender", "",
                "avatar", "", "inviteCode", invite, "inviterId", str(inviter, "id"), "createTime", time(System.currentTimeMillis()),
                "revenue", obj("pendingAmount", "0.00", "availableAmount", "0.00", "totalAmount", "0.00"),
                "availablePoint", "0", "savedAmount", "0.00", "aliName", "", "creditScore", "80", "idCard", "", "extraParam", extra);
        users.add(u);
        log("registered user " + id + " (" + mobile + "), invited by " + str(inviter, "id"));
        return u;
    }

    private JsonObject issue(JsonObject u) {
        Session s = new Session();
        s.userId = str(u, "id");
        s.access = token();
        s.refresh = token();
        s.accessEnd = System.currentTimeMillis() + 120 * MINUTE;
        s.refreshEnd = System.currentTimeMillis() + 30 * 24 * 60 * MINUTE;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return obj("accessToken", s.access, "refreshToken", s.refresh, "accessExpire", time(s.accessEnd),
                "refreshExpire", time(s.refreshEnd), "accountId", s.userId);
    }

    private JsonObject refresh(JsonObject b) {
        Session s = byRefresh.remove(req(b, "refreshToken"));
        JsonObject u = s == null ? null : userBy("id", s.userId);
        if (u == null || s.refreshEnd < System.currentTimeMillis()) throw new Fail(200, NO_LOGIN, "登录已过期，请重新登录");
        byAccess.remove(s.access);
        return issue(u);
    }

    private JsonObject profile(JsonObject u, HttpExchange ex) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "name", "mobile", "avatar", "inviteCode", "createTime", "updateTime", "gender"}) p.add(k, u.get(k));
        p.add("wechat", obj("authorized", u.has("wechat")));
        p.addProperty("application", ex.getRequestHeaders().getFirst("X-Application"));
        return p;
    }

    private JsonObject captcha(String type) {
        if (!"rotate".equals(type)) throw fail("不支持的验证码类型 " + type);
        int angle = 30 + random.nextInt(301);
        String key = token();
        String[] images = Images.rotateCaptcha(angle, random);
        captchas.put(key, new long[]{angle, System.currentTimeMillis() + 2 * MINUTE});
        return obj("key", key, "backgroundImage", images[0], "targetImage", images[1]);
    }

    /** One try per key: value is how many degrees the user turned the target back; 8 degrees of slack. */
    private void checkCaptcha(JsonObject b) {
        long[] c = captchas.remove(req(b, "key"));
        if (c == null || c[1] < System.currentTimeMillis()) throw fail("验证码已失效，请刷新");
        int value = intParam(req(b, "value"), 0, -3600, 3600);
        long diff = Math.abs(((value - c[0]) % 360 + 540) % 360 - 180);
        if (diff > 8) throw fail("验证失败，请重试");
    }

    private void uploadAvatar(JsonObject u, byte[] raw, HttpExchange ex) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!type.startsWith("multipart/") || !m.find()) throw fail("需要 multipart 请求");
        byte[] img = part(raw, m.group(1), "data");
        if (img == null || img.length == 0) throw fail("缺少文件 data");
        String mime = Images.type(img);
        if (!mime.startsWith("image/")) throw fail("图片格式不支持");
        String name = "avatar-" + str(u, "id") + "-" + token().substring(0, 6) + "." + mime.substring(6);
        files.put(name, img);
        u.addProperty("avatar", "~/img/" + name);
        u.addProperty("updateTime", time(System.currentTimeMillis()));
    }

    // ---- products and promotion ----

    private void prepareProduct(JsonObject p) {
        String id = str(p, "id"), url = String.format(ITEM_URL.get(str(p, "platformCode")), id);
        p.addProperty("url", url);
        p.addProperty("skuId", id);
        JsonArray images = new JsonArray();
        images.add("~/img/p" + id + "-1.png");
        images.add("~/img/p" + id + "-2.png");
        p.add("images", images);
        p.addProperty("cover", "~/img/p" + id + "-cover.png");
        double coupon = 0;
        int n = 0;
        for (JsonElement e : p.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("url", url + (url.contains("?") ? "&" : "?") + "coupon=" + id + "-" + (++n));
            if (n == 1 && num(str(p, "discountPrice")) >= num(str(c, "quota"))) {
                coupon = num(str(c, "amount"));
                p.addProperty("couponAmount", money(coupon));
                p.addProperty("couponUrl", str(c, "url"));
            }
        }
        double finalPrice = num(str(p, "discountPrice")) - coupon;
        p.addProperty("finalPrice", money(finalPrice));
        p.addProperty("commissionAmount", money(finalPrice * num(str(p, "commissionRate")) / 100));
        products.put(id, p);
    }

    private void requireAuthorisation(JsonObject u, String platform, boolean jd) {
        if (platform.equals("tb") && str(u, "tbAuthorizationId") == null) throw new Fail(200, TB_NO_AUTH, "请先完成淘宝授权");
        if (platform.equals("pdd") && str(u, "pddAuthorizationId") == null) throw new Fail(200, PDD_NO_AUTH, "请先完成拼多多授权");
        if (jd && platform.equals("jd") && str(u, "jdAuthorizationId") == null) throw new Fail(200, JD_NO_AUTH, "请先完成京东授权");
    }

    private static Comparator<JsonObject> by(String field) { return Comparator.comparingDouble(p -> num(str(p, field))); }

    private JsonObject page(List<JsonObject> list, Map<String, String> q) {
        int page = intParam(q.get("page"), 1, 1, 10_000), size = intParam(q.get("size"), 20, 1, 100);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(list.get(i));
        return obj("products", out, "totalCount", list.size());
    }

    private JsonObject search(JsonObject u, Map<String, String> q) {
        String keyword = q.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT), platform = q.get("platformCode");
        if (keyword.isEmpty()) throw fail("请输入搜索内容");
        if (!PLATFORMS.contains(platform)) throw fail("不支持的平台 " + platform);
        requireAuthorisation(u, platform, false);
        boolean couponOnly = "true".equals(q.get("coupon"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : products.values()) {
            String text = (str(p, "name") + " " + str(p, "brandName") + " " + str(p, "shopName") + " " + str(p, "tags")).toLowerCase(Locale.ROOT);
            boolean all = platform.equals(str(p, "platformCode")) && (!couponOnly || p.getAsJsonArray("coupons").size() > 0);
            for (String word : keyword.split("\\s+")) all &= text.contains(word);
            if (all) hits.add(p);
        }
        String sort = q.get("sort");
        if (sort != null && !sort.isEmpty()) {
            String[] s = sort.split(",");
            String field = s[0].equals("price") ? "finalPrice" : s[0];
            if (!Arrays.asList("finalPrice", "volume", "commissionAmount").contains(field)) throw fail("不支持的排序 " + s[0]);
            Comparator<JsonObject> c = by(field);
            hits.sort(s.length > 1 && s[1].equals("desc") ? c.reversed() : c);
        }
        return page(hits, q);
    }

    /** With itemId: products sharing its tags or platform first; without: best sellers. */
    private JsonObject recommend(Map<String, String> q) {
        JsonObject item = q.containsKey("itemId") ? products.get(q.get("itemId")) : null;
        if (q.containsKey("itemId") && item == null) throw fail("商品不存在");
        List<JsonObject> list = new ArrayList<>(products.values());
        list.remove(item);
        Comparator<JsonObject> c = by("volume").reversed();
        if (item != null) {
            String tags = str(item, "tags"), platform = str(item, "platformCode");
            c = Comparator.<JsonObject>comparingInt(p -> (tags.equals(str(p, "tags")) ? 2 : 0)
                    + (platform.equals(str(p, "platformCode")) ? 1 : 0)).reversed().thenComparing(c);
        }
        list.sort(c);
        return page(list, q);
    }

    private JsonObject parse(JsonObject u, String content, String coupon) {
        JsonObject found = null;
        for (JsonObject p : products.values()) {
            boolean link = HOSTS.get(str(p, "platformCode")).stream().anyMatch(content::contains)
                    && Pattern.compile("(?<!\\d)" + str(p, "id") + "(?!\\d)").matcher(content).find();
            if (link || content.contains(str(p, "name"))) { found = p; break; }
        }
        Matcher m = Pattern.compile("(?:/s/|￥)([0-9a-z]{4,})").matcher(content);
        while (found == null && m.find()) if (shortLinks.containsKey(m.group(1))) found = products.get(shortLinks.get(m.group(1))[0]);
        if (found == null) return obj("content", content); // not recognised: no product, the app offers a search
        String platform = str(found, "platformCode"), id = str(found, "id"), uid = str(u, "id");
        requireAuthorisation(u, platform, true);
        String target = str(found, "url");
        for (JsonElement c : found.getAsJsonArray("coupons")) if (str(c.getAsJsonObject(), "url").equals(coupon)) target = coupon;
        target += (target.contains("?") ? "&" : "?") + "pid=u" + uid;
        String code = Integer.toString((id + "/" + uid + "/" + target).hashCode() & 0x7fffffff, 36);
        if (code.length() < 4) code = "000".substring(code.length() - 1) + code;
        shortLinks.put(code, new String[]{id, target});
        JsonObject promo = obj("platformCode", platform, "itemId", id, "url", target, "shortUrl", url() + "s/" + code);
        if (platform.equals("tb")) {
            promo.addProperty("shortCommand", "￥" + code + "￥");
            promo.addProperty("command", "￥" + code + "￥ " + str(found, "name"));
        }
        if (platform.equals("pdd")) promo.addProperty("deepLink", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + id + "&pid=u" + uid);
        if (platform.equals("dy")) promo.addProperty("deepLink", "snssdk1128://ec_goods_detail?promotion_id=" + id + "&pid=u" + uid);
        if (platform.equals("wph")) promo.addProperty("miniProgramLink", "pages/goodsDetail/goodsDetail?goodsId=" + id);
        return obj("content", content, "product", found, "promotion", promo);
    }

    private JsonObject notifications() {
        List<JsonObject> rows = new ArrayList<>();
        int i = 0;
        for (JsonElement e : data.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject(), p = products.get(str(n, "productId"));
            rows.add(obj("id", "n" + (++i), "accountName", str(n, "accountName"), "accountAvatar", "~/img/fan-" + i + ".png",
                    "platformCode", str(p, "platformCode"), "skuName", str(p, "name"), "commissionAmount", str(p, "commissionAmount"),
                    "savedAmount", money(num(str(p, "price")) - num(str(p, "finalPrice"))), "submittedTime", str(n, "submittedTime")));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "submittedTime")).reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return obj("notifications", list, "totalCount", rows.size());
    }

    /** Per kind (system, earn, fans): the newest message time and how many are newer than the client's time. */
    private JsonObject messageTimes(JsonObject b) {
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"system", "earn", "fans"}) {
            String since = str(b, kind + "Time"), latest = null;
            int count = 0;
            for (JsonElement e : data.getAsJsonArray("messages")) {
                String t = str(e.getAsJsonObject(), "time");
                if (!kind.equals(str(e.getAsJsonObject(), "kind"))) continue;
                if (since == null || t.compareTo(since) > 0) count++;
                if (latest == null || t.compareTo(latest) > 0) latest = t;
            }
            out.addProperty(kind + "Time", latest);
            out.addProperty(kind, count);
        }
        return out;
    }

    /** operationType 0 detail, 1 back to default, 2 preview (${shortURL} filled with the link), 3 save. */
    private JsonObject shareTemplate(JsonObject u, JsonObject b) {
        String type = str(b, "type") == null ? "0" : str(b, "type"), dflt = str(data, "shareTemplate");
        if (!u.has("shareTemplates")) u.add("shareTemplates", new JsonObject());
        JsonObject saved = u.getAsJsonObject("shareTemplates");
        String text = saved.has(type) ? str(saved, type) : dflt;
        switch (intParam(req(b, "operationType"), 0, 0, 3)) {
            case 1: saved.remove(type); text = dflt; break;
            case 2:
                text = (str(b, "copywriting") == null ? text : str(b, "copywriting")).replace("${shortURL}", String.valueOf(str(b, "tranPwd")));
                break;
            case 3: text = req(b, "copywriting"); saved.addProperty(type, text); break;
            default:
        }
        return obj("copywriting", text, "explains", str(data, "shareExplains"), "type", Integer.parseInt(type), "isShow", true);
    }

    /** The content of the multipart/form-data part named `name`, or null. */
    static byte[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // byte-for-byte view
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", start), next = text.indexOf("\r\n" + delimiter, start + delimiter.length());
            if (headEnd < 0 || next < 0) return null;
            if (text.substring(start, headEnd).matches("(?is).*content-disposition:[^\r\n]*name=\"" + Pattern.quote(name) + "\".*"))
                return Arrays.copyOfRange(body, headEnd + 4, next);
            start = next + 2;
        }
        return null;
    }
}
