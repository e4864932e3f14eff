/*
 * Stand-in for the app's server, which can't be had: a small working replacement on this machine,
 * for tests and the start only; it is no part of the app. A plain HTTP server (the JDK's
 * com.sun.net.httpserver) on the loopback interface with the endpoints the app's ApiService
 * declares, plus the weChatLogin address WXEntryActivity calls. It keeps users, SMS codes,
 * sessions, WeChat bindings, phone changes, cancelled accounts and drone models in memory (a
 * restart forgets them), prints each SMS code it "sends", and computes its weather answers
 * (Weather, Astro) from the request.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class ServerStandIn {

    /** The system property through which the app finds its server (RetrofitClient, WXEntryActivity). */
    public static final String URL_PROPERTY = "lowaltitude.server.url";

    private static final String PREFIX = "/v1/lowaltitude/";
    private static final long SMS_LIFETIME_MS = 5 * 60 * 1000L;
    /** The wind limit of a model the server does not know, and of added models (Beaufort 5). */
    private static final double DEFAULT_WIND_LIMIT = 10.7;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static State state;

    private ServerStandIn() {
    }

    /**
     * Starts the server on 127.0.0.1 on a free port, with empty accounts, and points the app at it
     * through the system property {@value #URL_PROPERTY}. Returns the base URL
     * ("http://127.0.0.1:PORT/"); when it already runs, returns the same URL.
     */
    public static synchronized String start() {
        if (server != null) {
            // Each Robolectric sandbox loads its own copy of this class and server: point the app at this one.
            System.setProperty(URL_PROPERTY, baseUrl);
            return baseUrl;
        }
        try {
            state = new State();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "server-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", ServerStandIn::handle);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /**
     * Stops the server; everything it kept is forgotten. The property keeps pointing at the
     * stopped address, so the app meets a server that is down rather than the given addresses.
     */
    public static synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        state = null;
    }

    /** The last SMS code "sent" to the phone while it still waits to be used, else null. */
    public static synchronized String lastSmsCode(String phone) {
        if (state == null) {
            return null;
        }
        Sms sms = state.sms.get(phone);
        return sms == null ? null : sms.code;
    }

    // ------------------------------------------------------------------------------ state

    private static final class User {
        String userId;
        String phone;
        String name;
        String openid = "";
        String unionid = "";
        int state;
    }

    private static final class Sms {
        final String code;
        final long expires;

        Sms(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private static final class Drone {
        final String name;
        final double wind;

        Drone(String name, double wind) {
            this.name = name;
            this.wind = wind;
        }
    }

    private static final class State {
        final Map<String, User> users = new HashMap<>();          // userId -> active user
        final Map<String, User> byPhone = new HashMap<>();        // phone -> active user
        final List<User> cancelled = new ArrayList<>();
        final Map<String, Sms> sms = new HashMap<>();             // phone -> code waiting to be used
        final Map<String, String> sessions = new HashMap<>();     // session id -> userId
        final Map<String, String> tokens = new HashMap<>();       // access token -> userId
        final Map<String, String> wechat = new HashMap<>();       // openid -> userId
        final Map<String, String> changes = new HashMap<>();      // phone-change token -> userId
        final Map<String, List<Drone>> drones = loadDrones();     // type -> models
        final Map<String, List<Drone>> added = new LinkedHashMap<>(); // brand -> added models
        int nextUserId = 100001;
    }

    private static Map<String, List<Drone>> loadDrones() {
        Map<String, List<Drone>> drones = new LinkedHashMap<>();
        InputStream in = ServerStandIn.class.getResourceAsStream("drones.txt");
        if (in == null) {
            throw new IllegalStateException("drones.txt is not on the class path");
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split("\\|");
                drones.computeIfAbsent(f[0].trim(), k -> new ArrayList<>())
                        .add(new Drone(f[1].trim(), Double.parseDouble(f[2].trim())));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return drones;
    }

    // ------------------------------------------------------------------------------ HTTP

    private static final class Req {
        String method;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        String sid;

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        String b(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    private static final class Resp {
        final int code;
        final Object body;

        Resp(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static final Map<String, Function<Req, Resp>> GET = new HashMap<>();
    private static final Map<String, Function<Req, Resp>> POST = new HashMap<>();

    static {
        GET.put("weather/minute", ServerStandIn::weatherMinute);
        GET.put("weather/nowcast", ServerStandIn::weatherNowcast);
        GET.put("weather/alerts", ServerStandIn::weatherAlerts);
        GET.put("weather/glow", r -> place(r, p -> ok("msg", Weather.glow(p[0], p[1], now()))));
        GET.put("weather/moon", r -> place(r, p -> ok("msg", Weather.moon(p[0], p[1], now()))));
        GET.put("weather/sun", r -> place(r, p -> ok("msg", Weather.sun(p[0], p[1], now()))));
        GET.put("weather/fly", ServerStandIn::weatherFly);
        GET.put("weather/modelTime", r -> ok("msg", Weather.modelTimes(now())));
        GET.put("weather/hourCompare", ServerStandIn::weatherHourCompare);
        GET.put("weather/radarTimes", r -> ok("result", map("timeSeries", Weather.radarTimes(now()))));
        GET.put("zone/flyStatus", ServerStandIn::flyStatus);
        GET.put("zone/regions", r -> new Resp(200, Zones.featureCollection()));
        GET.put("drone/list", ServerStandIn::droneList);
        POST.put("drone/addModel", ServerStandIn::droneAdd);
        POST.put("user/sendSmsCode", ServerStandIn::sendSmsCode);
        POST.put("user/phoneLogin", ServerStandIn::phoneLogin);
        POST.put("user/bindPhone", ServerStandIn::bindPhone);
        POST.put("user/oneKeyLogin", ServerStandIn::oneKeyLogin);
        POST.put("user/wxUserInfo", ServerStandIn::wxUserInfo);
        POST.put("user/loginInfo", ServerStandIn::loginInfo);
        GET.put("user/query", ServerStandIn::query);
        GET.put("user/loginOut", ServerStandIn::loginOut);
        GET.put("user/logOff", ServerStandIn::logOff);
        GET.put("user/unbindWechat", ServerStandIn::unbindWechat);
        GET.put("user/oldPhoneCode", ServerStandIn::oldPhoneCode);
        GET.put("user/checkOldPhoneCode", ServerStandIn::checkOldPhoneCode);
        GET.put("user/newPhoneCode", ServerStandIn::newPhoneCode);
        GET.put("user/checkNewPhoneCode", ServerStandIn::checkNewPhoneCode);
        GET.put("user/weChatLogin", ServerStandIn::weChatLogin);
    }

    private static void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : null;
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.sid = ex.getRequestHeaders().getFirst("sid");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    req.query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            byte[] in = ex.getRequestBody().readAllBytes();
            if (in.length > 0) {
                JsonElement body = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                if (body.isJsonObject()) {
                    req.body = body.getAsJsonObject();
                }
            }
            Function<Req, Resp> get = name == null ? null : GET.get(name);
            Function<Req, Resp> post = name == null ? null : POST.get(name);
            if (get == null && post == null) {
                resp = new Resp(404, fail(404, "没有这个接口"));
            } else if ("GET".equals(req.method) && get != null) {
                resp = get.apply(req);
            } else if ("POST".equals(req.method) && post != null) {
                resp = post.apply(req);
            } else {
                resp = new Resp(405, fail(405, "请求方法不对"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = new Resp(500, fail(500, "服务异常"));
        }
        byte[] out = GSON.toJson(resp.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(resp.code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Resp ok(Object... kv) {
        Map<String, Object> m = map("status", 0, "message", "success");
        m.putAll(map(kv));
        return new Resp(200, m);
    }

    private static Map<String, Object> fail(int status, String message) {
        return map("status", status, "message", message);
    }

    private static Resp error(String message) {
        return new Resp(200, fail(1, message));
    }

    private static Resp unauthorized() {
        return new Resp(401, fail(401, "登录已失效，请重新登录"));
    }

    /** "lon,lat" as two numbers, or null. */
    private static double[] lonLat(String location) {
        String[] f = location.split(",");
        if (f.length != 2) {
            return null;
        }
        try {
            double lon = Double.parseDouble(f[0].trim());
            double lat = Double.parseDouble(f[1].trim());
            return lon >= -180 && lon <= 180 && lat >= -90 && lat <= 90 ? new double[]{lon, lat} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Resp place(Req r, Function<double[], Resp> answer) {
        double[] p = lonLat(r.q("location"));
        return p == null ? error("位置参数不正确") : answer.apply(p);
    }

    // ------------------------------------------------------------------------------ weather

    private static Resp weatherMinute(Req r) {
        double limit = windLimit(r.q("drone"));
        return place(r, p -> ok("msg", Weather.minute(p[0], p[1], limit, now())));
    }

    private static Resp weatherNowcast(Req r) {
        return place(r, p -> ok("result", Weather.nowcast(p[0], p[1], now())));
    }

    private static Resp weatherAlerts(Req r) {
        return place(r, p -> ok("alertList", Weather.alerts(p[0], p[1], now())));
    }

    private static Resp weatherFly(Req r) {
        int model = Weather.modelIndex(r.q("model"));
        if (model < 0) {
            return error("没有这个预报模式");
        }
        double limit = windLimit(r.q("drone"));
        return place(r, p -> ok("msg", Weather.fly(p[0], p[1], model, limit, now())));
    }

    private static Resp weatherHourCompare(Req r) {
        List<Integer> models = new ArrayList<>();
        for (String m : r.q("models").split(",")) {
            int i = Weather.modelIndex(m);
            if (i >= 0 && !models.contains(i)) {
                models.add(i);
            }
        }
        if (models.isEmpty()) {
            return error("没有这个预报模式");
        }
        return place(r, p -> ok("msg", Weather.hourCompare(p[0], p[1], models, now())));
    }

    /** The wind the named model tolerates; a name the server doesn't know gets the default. */
    private static synchronized double windLimit(String name) {
        Drone d = drone(name);
        return d == null ? DEFAULT_WIND_LIMIT : d.wind;
    }

    /** The model of that name, served or added, or null. */
    private static Drone drone(String name) {
        for (Map<String, List<Drone>> group : List.of(state.drones, state.added)) {
            for (List<Drone> models : group.values()) {
                for (Drone d : models) {
                    if (d.name.equals(name)) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------ zones

    private static Resp flyStatus(Req r) {
        List<Object> data = new ArrayList<>();
        for (String location : r.q("locations").split(";")) {
            if (location.isBlank()) {
                continue;
            }
            double[] p = lonLat(location);
            if (p == null) {
                return error("位置参数不正确");
            }
            data.add(map("level", Zones.levelsAt(p[0], p[1]), "longitude", p[0], "latitude", p[1]));
        }
        return ok("msg", map("data", data));
    }

    // ------------------------------------------------------------------------------ drones

    private static synchronized Resp droneList(Req r) {
        Map<String, List<Object>> msg = new LinkedHashMap<>();
        for (Map<String, List<Drone>> group : List.of(state.drones, state.added)) {
            group.forEach((type, models) -> {
                List<Object> list = msg.computeIfAbsent(type, k -> new ArrayList<>());
                for (Drone d : models) {
                    list.add(map("name", d.name));
                }
            });
        }
        return ok("msg", msg);
    }

    private static synchronized Resp droneAdd(Req r) {
        String brand = r.b("brand").trim();
        String model = r.b("model").trim();
        if (brand.isEmpty() || model.isEmpty()) {
            return error("请填写品牌和型号");
        }
        if (drone(model) != null) {
            return error("该型号已存在");
        }
        state.added.computeIfAbsent(brand, k -> new ArrayList<>()).add(new Drone(model, DEFAULT_WIND_LIMIT));
        return ok("msg", "添加成功");
    }

    // ------------------------------------------------------------------------------ accounts

    private static Map<String, Object> userJson(User u) {
        return map("userId", u.userId, "phone", u.phone, "name", u.name, "headImgUrl", "",
                "openid", u.openid, "unionid", u.unionid, "state", u.state);
    }

    private static User userByPhone(String phone) {
        User u = state.byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.userId = String.valueOf(state.nextUserId++);
            u.phone = phone;
            u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            state.users.put(u.userId, u);
            state.byPhone.put(phone, u);
        }
        return u;
    }

    /** The user of the request's session, or null when the sid is no live session. */
    private static User sessionUser(Req r) {
        String userId = r.sid == null ? null : state.sessions.get(r.sid);
        return userId == null ? null : state.users.get(userId);
    }

    private static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String newSession(User u) {
        String sid = randomId();
        state.sessions.put(sid, u.userId);
        return sid;
    }

    private static String newToken(User u) {
        String token = randomId();
        state.tokens.put(token, u.userId);
        return token;
    }

    private static void sendCode(String phone) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        state.sms.put(phone, new Sms(code, now() + SMS_LIFETIME_MS));
        System.out.println("[server stand-in] SMS code for " + phone + ": " + code);
    }

    /** Null when the code is the one waiting for the phone (it is then used up), else the reason. */
    private static String useCode(String phone, String code) {
        Sms sms = state.sms.get(phone);
        if (sms == null) {
            return "请先获取验证码";
        }
        if (now() > sms.expires) {
            state.sms.remove(phone);
            return "验证码已过期，请重新获取";
        }
        if (!sms.code.equals(code)) {
            return "验证码错误";
        }
        state.sms.remove(phone);
        return null;
    }

    /** A WeChat code stands for one WeChat account: its openid and unionid are hashes of it. */
    private static String wechatId(String kind, String code) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((kind + ":" + code).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(kind.substring(0, 1));
            for (int i = 0; i < 14; i++) {
                sb.append(String.format(Locale.ROOT, "%02x", d[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> loginAnswer(User u, String message) {
        Map<String, Object> m = map("status", 0, "message", message);
        m.put("accessToken", newToken(u));
        m.put("sessionId", newSession(u));
        m.put("msg", userJson(u));
        return m;
    }

    private static synchronized Resp sendSmsCode(Req r) {
        String phone = r.b("phone").trim();
        if (phone.isEmpty()) {
            return error("请输入手机号");
        }
        sendCode(phone);
        return ok("msg", "验证码已发送");
    }

    private static synchronized Resp phoneLogin(Req r) {
        String phone = r.b("phone").trim();
        String wrong = useCode(phone, r.b("code").trim());
        if (wrong != null) {
            return error(wrong);
        }
        return new Resp(200, loginAnswer(userByPhone(phone), "登录成功"));
    }

    private static synchronized Resp bindPhone(Req r) {
        String phone = r.b("phone").trim();
        String wxCode = r.b("wxCode").trim();
        if (wxCode.isEmpty()) {
            return error("缺少微信授权码");
        }
        String wrong = useCode(phone, r.b("code").trim());
        if (wrong != null) {
            return error(wrong);
        }
        User u = userByPhone(phone);
        String openid = wechatId("openid", wxCode);
        String before = state.wechat.remove(openid);
        if (before != null && state.users.containsKey(before)) {
            state.users.get(before).openid = "";
            state.users.get(before).unionid = "";
        }
        state.wechat.remove(u.openid);
        u.openid = openid;
        u.unionid = wechatId("unionid", wxCode);
        state.wechat.put(openid, u.userId);
        return new Resp(200, loginAnswer(u, "绑定成功"));
    }

    /** WXEntryActivity reads one line: status 0 with the user and a session, or 61 with the openid. */
    private static synchronized Resp weChatLogin(Req r) {
        String code = r.q("code").trim();
        if (code.isEmpty()) {
            return error("缺少微信授权码");
        }
        String openid = wechatId("openid", code);
        String userId = state.wechat.get(openid);
        User u = userId == null ? null : state.users.get(userId);
        if (u == null) {
            return new Resp(200, map("status", 61, "message", "该微信尚未绑定手机号", "openid", openid));
        }
        return new Resp(200, map("status", 0, "message", "登录成功", "sessionId", newSession(u), "msg", userJson(u)));
    }

    private static synchronized Resp wxUserInfo(Req r) {
        String unionid = r.b("thirdID");
        for (String userId : state.wechat.values()) {
            User u = state.users.get(userId);
            if (u != null && !unionid.isEmpty() && unionid.equals(u.unionid)) {
                return ssoAnswer(u);
            }
        }
        return new Resp(200, map("code", 1, "success", false, "message", "该微信尚未绑定账号"));
    }

    /** The one-key sign-in stand-in hands the app "token-<phone>" for the device's own number. */
    private static synchronized Resp oneKeyLogin(Req r) {
        String token = r.b("accessToken").trim();
        String phone = token.startsWith("token-") ? token.substring("token-".length()) : "";
        if (phone.isEmpty()) {
            return new Resp(200, map("code", 1, "success", false, "message", "一键登录凭证无效"));
        }
        return ssoAnswer(userByPhone(phone));
    }

    /** The sign-in answer of the WeChat and one-key logins: an access token for loginInfo. */
    private static Resp ssoAnswer(User u) {
        return new Resp(200, map("code", 0, "success", true, "message", "success",
                "data", map("accessToken", newToken(u), "userInfo", map("id", u.userId, "phone", u.phone))));
    }

    /**
     * With an access token ("Bearer <token>" in ssoToken) it opens a session for that token's user;
     * without one it answers the user of the request's session.
     */
    private static synchronized Resp loginInfo(Req r) {
        String token = r.b("ssoToken").trim();
        if (token.startsWith("Bearer")) {
            token = token.substring("Bearer".length()).trim();
        }
        if (token.isEmpty()) {
            User u = sessionUser(r);
            return u == null ? unauthorized() : ok("sessionId", r.sid, "msg", userJson(u));
        }
        String userId = state.tokens.get(token);
        User u = userId == null ? null : state.users.get(userId);
        String claimed = r.b("ssoUserId");
        if (u == null || (!claimed.isEmpty() && !claimed.equals(u.userId))) {
            return error("登录凭证无效");
        }
        return ok("sessionId", newSession(u), "msg", userJson(u));
    }

    private static synchronized Resp query(Req r) {
        User u = sessionUser(r);
        return u == null ? unauthorized() : ok("msg", userJson(u));
    }

    private static synchronized Resp loginOut(Req r) {
        if (sessionUser(r) == null) {
            return unauthorized();
        }
        state.sessions.remove(r.sid);
        return ok();
    }

    private static synchronized Resp logOff(Req r) {
        User u = sessionUser(r);
        if (u == null) {
            return unauthorized();
        }
        u.state = 1;
        state.users.remove(u.userId);
        state.byPhone.remove(u.phone);
        state.wechat.remove(u.openid);
        state.sessions.values().removeIf(u.userId::equals);
        state.tokens.values().removeIf(u.userId::equals);
        state.changes.values().removeIf(u.userId::equals);
        state.cancelled.add(u);
        return ok("msg", "账号已注销");
    }

    private static synchronized Resp unbindWechat(Req r) {
        User u = sessionUser(r);
        if (u == null) {
            return unauthorized();
        }
        String openid = r.q("openId");
        if (openid.isEmpty() || !openid.equals(u.openid)) {
            return error("该微信未绑定当前账号");
        }
        state.wechat.remove(openid);
        u.openid = "";
        u.unionid = "";
        return ok("msg", "解绑成功");
    }

    private static synchronized Resp oldPhoneCode(Req r) {
        User u = sessionUser(r);
        if (u == null) {
            return unauthorized();
        }
        if (!u.phone.equals(r.q("phone"))) {
            return error("手机号与当前账号不符");
        }
        sendCode(u.phone);
        return ok("msg", "验证码已发送");
    }

    private static synchronized Resp checkOldPhoneCode(Req r) {
        User u = sessionUser(r);
        if (u == null) {
            return unauthorized();
        }
        if (!u.phone.equals(r.q("phone"))) {
            return error("手机号与当前账号不符");
        }
        String wrong = useCode(u.phone, r.q("code"));
        if (wrong != null) {
            return error(wrong);
        }
        String token = randomId();
        state.changes.put(token, u.userId);
        return ok("msg", token);
    }

    /** The session's user when the phone-change token is one it got from checkOldPhoneCode. */
    private static User changer(Req r) {
        User u = sessionUser(r);
        return u != null && u.userId.equals(state.changes.get(r.q("token"))) ? u : null;
    }

    private static synchronized Resp newPhoneCode(Req r) {
        if (sessionUser(r) == null) {
            return unauthorized();
        }
        if (changer(r) == null) {
            return error("请先验证原手机号");
        }
        String phone = r.q("phone").trim();
        if (phone.isEmpty()) {
            return error("请输入新手机号");
        }
        if (state.byPhone.containsKey(phone)) {
            return error("该手机号已注册");
        }
        sendCode(phone);
        return ok("msg", "验证码已发送");
    }

    private static synchronized Resp checkNewPhoneCode(Req r) {
        if (sessionUser(r) == null) {
            return unauthorized();
        }
        User u = changer(r);
        if (u == null) {
            return error("请先验证原手机号");
        }
        String phone = r.q("phone").trim();
        if (state.byPhone.containsKey(phone)) {
            return error("该手机号已注册");
        }
        String wrong = useCode(phone, r.q("code"));
        if (wrong != null) {
            return error(wrong);
        }
        state.changes.remove(r.q("token"));
        state.byPhone.remove(u.phone);
        u.phone = phone;
        state.byPhone.put(phone, u);
        return ok("msg", "手机号修改成功");
    }

    // ------------------------------------------------------------------------------ fly zones

    /**
     * The fly zones it serves (getRegionFly) and tests points against (getFlyStatus): a handful
     * of polygons around Beijing, each a 12-sided ring around a centre, with its zone level
     * ("0" warning, "1" no-fly, "2" height limit, "3" strong warning, "4" authorised, "7"
     * recommended, "8" restricted by regulation).
     */
    static final class Zones {
        private static final Object[][] ZONES = {
                // level, name, centre lon, centre lat, radius km
                {"1", "天安门地区", 116.397, 39.908, 6.0},
                {"2", "城区限高", 116.390, 39.900, 15.0},
                {"1", "首都机场", 116.603, 40.080, 8.0},
                {"3", "大兴机场", 116.410, 39.509, 10.0},
                {"0", "西山", 116.180, 39.980, 5.0},
                {"4", "昌平授权空域", 116.250, 40.190, 4.0},
                {"7", "延庆推荐空域", 116.050, 40.450, 6.0},
                {"8", "通州限制区", 116.750, 39.830, 4.0},
        };

        private Zones() {
        }

        /** The outer ring of a zone as [lon, lat] pairs, closed. */
        static double[][] ring(Object[] zone) {
            double lon = (Double) zone[2];
            double lat = (Double) zone[3];
            double km = (Double) zone[4];
            double[][] ring = new double[13][];
            for (int k = 0; k <= 12; k++) {
                double a = 2 * Math.PI * (k % 12) / 12;
                ring[k] = new double[]{
                        Math.round((lon + km * Math.cos(a) / (111.32 * Math.cos(Math.toRadians(lat)))) * 1e6) / 1e6,
                        Math.round((lat + km * Math.sin(a) / 111.32) * 1e6) / 1e6};
            }
            return ring;
        }

        static Map<String, Object> featureCollection() {
            List<Object> features = new ArrayList<>();
            for (Object[] zone : ZONES) {
                features.add(map("type", "Feature",
                        "properties", map("level", zone[0], "name", zone[1]),
                        "geometry", map("type", "Polygon", "coordinates", Collections.singletonList(ring(zone)))));
            }
            return map("type", "FeatureCollection", "features", features);
        }

        /** The levels of every zone the point lies in (ray casting on each outer ring). */
        static List<String> levelsAt(double lon, double lat) {
            Set<String> levels = new LinkedHashSet<>();
            for (Object[] zone : ZONES) {
                double[][] ring = ring(zone);
                boolean inside = false;
                for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
                    if ((ring[i][1] > lat) != (ring[j][1] > lat)
                            && lon < (ring[j][0] - ring[i][0]) * (lat - ring[i][1]) / (ring[j][1] - ring[i][1]) + ring[i][0]) {
                        inside = !inside;
                    }
                }
                if (inside) {
                    levels.add((String) zone[0]);
                }
            }
            return new ArrayList<>(levels);
        }
    }
}
