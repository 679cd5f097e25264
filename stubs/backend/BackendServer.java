// Replaces the app's backend server, which can't be had here: a small working server on 127.0.0.1
// (JDK HttpServer + Gson, plain Java) answering every address the app requests from the data in
// /backend/data.json, doing the work from each request's parameters.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Bodies: AES/CBC/PKCS5 + Base64 (QBG lists: plain JSON). The caller is the mid in the encrypted
 * "sign". "state": 200 ok, 300 not signed in, 400 bad parameters. Lists: "page" from 1, 10 a page.
 */
public class BackendServer {
    static final String KEY = "jqtm0dordanor0tv", IV = "1234567890123456", API = "/index.php/index/";
    static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    // The shapes of data.json
    static class Area { String id, name; List<Area> cities = new ArrayList<>(); }
    static class Project { String id, name, typename; List<Project> types = new ArrayList<>(); }
    static class Named { String id, name; boolean caigou; double min, max; }
    static class Article { String aid, title, nativeplace, infotype, reid, tid, text; double price; int daysAgo; }
    static class News { String id, tid, title, text; int click, daysAgo; }
    static class User { String mid, uname, face, sex, birthday, company, typename, address, telphone, province; }
    static class Sub { String id, mid, nativeplace, infotype, reid, tid, function, keyword; int type; }
    static class Data {
        List<Area> provinces; List<Project> projects; List<Named> infotypes, days, functions;
        List<Article> articles; List<News> news; List<User> users; List<Sub> subscriptions;
        Map<String, List<Map<String, Object>>> qbg;
    }
    static class Code { final long issued = System.currentTimeMillis(); volatile String mid; }
    @SuppressWarnings("serial")
    static class BadParam extends RuntimeException { BadParam(String m) { super(m); } }

    private final Data d;
    private final Map<String, String> placeNames = new HashMap<>(), provinceOf = new HashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Set<String> signedIn = ConcurrentHashMap.newKeySet();
    private final long startSec = System.currentTimeMillis() / 1000;
    private volatile long codeLifetimeMs = 120_000, delayMs;
    private final HttpServer server;
    private final ExecutorService pool;
    private final byte[] png, apk = new byte[256 * 1024];

    private BackendServer(int port) throws Exception {
        try (InputStreamReader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/data.json"), UTF_8)) {
            d = GSON.fromJson(r, Data.class);
        }
        for (Area p : d.provinces) {
            placeNames.put(p.id, p.name);
            provinceOf.put(p.id, p.id);
            for (Area c : p.cities) { placeNames.put(c.id, c.name); provinceOf.put(c.id, p.id); }
        }
        d.articles.sort(Comparator.<Article>comparingInt(a -> a.daysAgo).thenComparing(a -> -Integer.parseInt(a.aid)));
        d.news.sort(Comparator.comparingInt(n -> n.daysAgo));
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB); // the placeholder image
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0x3A7BD5);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        png = o.toByteArray();
        new Random(1).nextBytes(apk); // the upgrade file: some bytes, zip-like
        System.arraycopy(new byte[]{'P', 'K', 3, 4}, 0, apk, 0, 4);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1 at the port (0: a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the backend on port " + port, e);
        }
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** How long a login code stays valid (default 2 minutes). */
    public BackendServer codeLifetime(long millis) { codeLifetimeMs = millis; return this; }

    /** How long each answer waits (default none), as on a slow network. */
    public BackendServer delay(long millis) { delayMs = millis; return this; }

    /**
     * Plays the phone that scans the login code: confirms the code of the token (or, when null, the
     * newest pending one) for the user mid and returns the token; IllegalArgumentException if none.
     */
    public synchronized String confirm(String token, String mid) {
        if (user(mid) == null) throw new IllegalArgumentException("unknown user " + mid);
        if (token == null || token.isEmpty())
            token = codes.entrySet().stream().filter(e -> e.getValue().mid == null && !expired(e.getValue()))
                    .max(Comparator.comparingLong(e -> e.getValue().issued)).map(Map.Entry::getKey)
                    .orElseThrow(() -> new IllegalArgumentException("no pending login code"));
        Code c = codes.get(token);
        if (c == null || expired(c)) throw new IllegalArgumentException("unknown or expired login code " + token);
        c.mid = mid;
        return token;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) {
        try {
            Thread.sleep(delayMs);
            String low = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT), text = "text/plain; charset=utf-8";
            Map<String, String> p = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            form(new String(ex.getRequestBody().readAllBytes(), UTF_8), p);
            if (low.matches(".*\\.(png|jpe?g)")) {
                send(ex, 200, "image/png", png);
            } else if (low.equals("/stub/app.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (low.equals("/stub/confirm")) {
                try {
                    send(ex, 200, text, confirm(p.get("token"), p.get("mid")));
                } catch (IllegalArgumentException e) {
                    send(ex, 404, text, e.getMessage());
                }
            } else if (low.equals("/public/contentss-test.html") || low.equals(API + "newss/content")) {
                send(ex, 200, "text/html; charset=utf-8", page(p.get("aid")));
            } else {
                String route = low.startsWith(API) ? low.substring(API.length()) : "";
                Object res;
                try {
                    res = api(route, p, user(signer(p.get("sign"))));
                } catch (BadParam e) {
                    res = err(400, e.getMessage());
                }
                if (res == null) send(ex, 404, text, "no such address");
                else if (route.startsWith("qbg/")) send(ex, 200, "application/json; charset=utf-8", GSON.toJson(res));
                else send(ex, 200, text, aes(Cipher.ENCRYPT_MODE, GSON.toJson(res)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object data) throws Exception {
        byte[] body = data instanceof byte[] ? (byte[]) data : data.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
    }

    private static void form(String s, Map<String, String> p) {
        if (s != null && !s.isEmpty())
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
    }

    static String aes(int mode, String s) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"), new IvParameterSpec(IV.getBytes(UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) return Base64.getEncoder().encodeToString(c.doFinal(s.getBytes(UTF_8)));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(s)), UTF_8);
    }

    /** The mid inside a sign, or null. */
    private static String signer(String sign) {
        try {
            return GSON.fromJson(aes(Cipher.DECRYPT_MODE, sign), JsonObject.class).get("mid").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- API

    private Object api(String route, Map<String, String> p, User me) {
        switch (route) {
            case "user/islogin":
                if (me == null) return err(300, "请先登录");
                return ok("my_data", map("mid", me.mid, "uname", me.uname, "face", me.face, "sex", me.sex, "birthday", me.birthday,
                                "company", me.company, "typename", me.typename, "address", me.address, "telphone", me.telphone),
                        "ip_address", map("province", map("id", me.province, "name", placeNames.get(me.province))));
            case "login/tokenimg": {
                String token = UUID.randomUUID().toString().replace("-", "");
                codes.put(token, new Code());
                return ok("token", token, "image", "127.0.0.1:" + getPort() + "/stub/code/" + token + ".png");
            }
            case "login/status": {
                Code c = codes.get(p.getOrDefault("token", ""));
                if (c == null) return err(402, "登录码无效，请刷新");
                User u = user(c.mid);
                if (u != null) return map("state", 200, "msg", "登录成功", "face", u.face, "mid", u.mid, "uname", u.uname);
                return expired(c) ? err(401, "登录码已过期，请重新扫码") : err(201, "请使用手机扫码登录");
            }
            case "area/province":
                return ok("nativeplace", list(d.provinces, a -> map("id", a.id, "name", a.name)));
            case "area/city": {
                Area prov = first(d.provinces, a -> a.id.equals(p.get("id")));
                if (prov == null) throw new BadParam("没有这个省份");
                List<Area> all = new ArrayList<>(List.of(prov));
                all.addAll(prov.cities);
                return ok("nativeplace", list(all, a -> map("id", a.id, "name", a.name)));
            }
            case "home/titles": {
                Project pr = project(need(p, "tid"));
                if (pr == null) throw new BadParam("没有这个工程类别");
                return ok("type", types(pr));
            }
            case "home/caigoumenu":
                return ok("infotype", list(d.infotypes.stream().filter(i -> i.caigou).collect(Collectors.toList()), i -> map("id", i.id, "name", i.name)));
            case "lists/menu": {
                List<Object> reid = new ArrayList<>(List.of(map("id", "0", "name", "全部")));
                for (Project pr : d.projects) reid.add(map("id", pr.id, "name", pr.name, "data", pr.types.isEmpty() ? null : types(pr)));
                return ok("reid", reid, "infotype", menu(d.infotypes), "days", menu(d.days), "function", menu(d.functions));
            }
            case "lists/data":
            case "lists/search":
            case "home/articles": // the same list: Home's whole, the others paged
                if (!route.startsWith("home")) need(p, "page");
                return ok("data", rows(find(route.equals("lists/search") ? map("keyword", p.get("keyword")) : p), this::shown, p));
            case "newss/xiongans":
                return ok("data", rows(find(p), a -> map("id", a.aid, "aid", a.aid, "title", a.title, "senddate", stamp(a.daysAgo)), p));
            case "newss/xiongan":
                return ok("data", rows(news("5"), n -> map("id", n.id, "aid", n.id, "title", n.title, "senddate", stamp(n.daysAgo)), p));
            case "newss/newslist":
                return ok("new", rows(news(need(p, "tid")), n -> map("id", n.id, "title", n.title, "click", "" + n.click, "senddate", stamp(n.daysAgo)), p));
            case "dingyue/more":
            case "dingyue/content": {
                if (me == null) return err(300, "请先登录");
                String type = p.get("type");
                if (!"0".equals(type) && !"1".equals(type)) throw new BadParam("参数错误: type");
                need(p, "page");
                List<Sub> mine = d.subscriptions.stream().filter(s -> s.mid.equals(me.mid) && type.equals("" + s.type)).collect(Collectors.toList());
                if (route.equals("dingyue/more"))
                    return ok("data", rows(mine, s -> map("id", s.id, "keyword", s.keyword, "placename", placeName(s.nativeplace),
                            "infoname", nameOf(d.infotypes, s.infotype), "typename", typeName(s.reid, s.tid, "全部"),
                            "functionname", nameOf(d.functions, s.function)), p));
                String id = need(p, "id");
                Sub s = first(mine, x -> x.id.equals(id));
                if (s == null) throw new BadParam("没有这个订阅");
                List<Article> found = find(map("nativeplace", s.nativeplace, "infotype", s.infotype, "reid", s.reid, "tid", s.tid,
                        "function", s.function, "keyword", s.keyword));
                return ok("list", map("data", rows(found, a -> map("id", a.aid, "title", a.title, "typename", typeName(a.reid, a.tid, "其他"),
                        "infoname", nameOf(d.infotypes, a.infotype), "senddate", stamp(a.daysAgo)), p)));
            }
            case "user/qiandaoinfo":
            case "user/qiandao": {
                if (me == null) return map("status", 300, "msg", "请先登录");
                String key = me.mid + "|" + LocalDate.now();
                if (route.equals("user/qiandaoinfo")) return map("status", 200, "msg", "ok", "sign", map("is_sign", signedIn.contains(key) ? 1 : 0));
                if (!signedIn.add(key)) return map("status", 400, "msg", "今天已经签到过了", "sign", map("is_sign", 1));
                return map("status", 200, "msg", "签到成功", "sign", map("is_sign", 1));
            }
            case "qbg/yeji":
            case "qbg/company":
            case "qbg/people": // images are loaded as given: full addresses
                return map("status", 200, "msg", "ok", "content", map("content", map("data", list(d.qbg.get(route.substring(4)), m -> {
                    Map<String, Object> c = new LinkedHashMap<>(m);
                    if (c.get("image") != null) c.put("image", baseUrl() + c.get("image"));
                    return c;
                }))));
            default:
                return null;
        }
    }

    /** Articles matching the filters in c (absent, empty or "0" = all), newest first. */
    private List<Article> find(Map<String, String> c) {
        String info = c.get("infotype"), place = c.get("nativeplace"), reid = c.get("reid"), tid = c.get("tid"),
                days = c.get("days"), fn = c.get("function"), kw = c.get("keyword");
        Named band = all(fn) ? null : first(d.functions, f -> f.id.equals(fn));
        if (!all(fn) && band == null) throw new BadParam("参数错误: function");
        int maxDays = all(days) ? Integer.MAX_VALUE : number(days, "days");
        return d.articles.stream().filter(a -> (all(info) || info.equals(a.infotype))
                && (all(place) || place.equals(a.nativeplace) || place.equals(provinceOf.get(a.nativeplace)))
                && (all(reid) || reid.equals(a.reid)) && (all(tid) || tid.equals(a.tid)) && a.daysAgo <= maxDays
                && (band == null || (a.price >= band.min && a.price < band.max)) && (kw == null || a.title.contains(kw)))
                .collect(Collectors.toList());
    }

    /** An article as the article cells show it: type and info type names, a date. */
    private Map<String, Object> shown(Article a) {
        return map("id", a.aid, "aid", a.aid, "title", a.title, "typeid", typeName(a.reid, a.tid, "其他"),
                "infotype", nameOf(d.infotypes, a.infotype), "senddate", date(a.daysAgo));
    }

    /** The page p asks for, mapped. */
    private static <T> List<Object> rows(List<T> all, Function<T, Object> f, Map<String, String> p) {
        int from = 0, to = all.size();
        if (p.get("page") != null) {
            from = Math.min(to, (Math.max(1, number(p.get("page"), "page")) - 1) * PAGE_SIZE);
            to = Math.min(to, from + PAGE_SIZE);
        }
        return list(all.subList(from, to), f);
    }

    /** The article page (article or news item) with buttons for the page script interface. */
    private String page(String aid) {
        String title = "没有找到这篇文章", meta = "", text = "";
        Article a = first(d.articles, x -> x.aid.equals(aid));
        News n = first(d.news, x -> x.id.equals(aid));
        if (a != null) {
            title = a.title; text = a.text;
            meta = placeName(a.nativeplace) + " · " + nameOf(d.infotypes, a.infotype) + " · " + typeName(a.reid, a.tid, "其他")
                    + " · 造价" + Math.round(a.price) + "万元 · " + date(a.daysAgo);
        } else if (n != null) {
            title = n.title; text = n.text;
            meta = "浏览 " + n.click + " · " + date(n.daysAgo);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body style=\"font-size:22px;padding:16px\"><h2 id=\"title\">" + esc(title)
                + "</h2><p style=\"color:#888\">" + esc(meta) + "</p><p id=\"text\">" + esc(text) + "</p>"
                + "<button onclick=\"control.mBack()\">返回</button> <button onclick=\"control.mClose()\">关闭</button></body></html>";
    }

    // ---------------------------------------------------------------- helpers

    private User user(String mid) { return first(d.users, u -> u.mid.equals(mid)); }

    private List<News> news(String tid) { return d.news.stream().filter(n -> n.tid.equals(tid)).collect(Collectors.toList()); }

    private boolean expired(Code c) { return System.currentTimeMillis() - c.issued > codeLifetimeMs; }

    /** Seconds, as text (the app adds "000"). */
    private String stamp(int daysAgo) { return String.valueOf(startSec - daysAgo * 86400L); }

    private String date(int daysAgo) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(stamp(daysAgo)) * 1000)); }

    private Project project(String id) { return first(d.projects, x -> x.id.equals(id)); }

    private static List<Object> types(Project pr) { return list(pr.types, t -> map("id", t.id, "reid", pr.id, "typename", t.typename)); }

    private String typeName(String reid, String tid, String none) {
        Project pr = project(reid);
        return pr == null ? none : pr.types.stream().filter(t -> t.id.equals(tid)).map(t -> t.typename).findFirst().orElse(pr.name);
    }

    private String placeName(String id) { return all(id) ? "全国" : placeNames.getOrDefault(id, id); }

    private static String nameOf(List<Named> list, String id) {
        Named n = first(list, x -> x.id.equals(id));
        return all(id) ? "全部" : n == null ? id : n.name;
    }

    private static List<Object> menu(List<Named> list) {
        List<Object> out = new ArrayList<>(List.of(map("id", "0", "name", "全部")));
        out.addAll(list(list, x -> map("id", x.id, "name", x.name)));
        return out;
    }

    private static <T> T first(List<T> list, Predicate<T> f) { return list.stream().filter(f).findFirst().orElse(null); }

    private static <T> List<Object> list(List<T> list, Function<T, Object> f) { return list.stream().map(f).collect(Collectors.toList()); }

    private static boolean all(String v) { return v == null || v.isEmpty() || v.equals("0"); }

    private static String need(Map<String, String> p, String k) {
        if (p.get(k) == null || p.get(k).isEmpty()) throw new BadParam("缺少参数: " + k);
        return p.get(k);
    }

    private static int number(String v, String k) {
        try { return Integer.parseInt(v.trim()); } catch (Exception e) { throw new BadParam("参数错误: " + k); }
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return (Map<String, V>) m;
    }

    private static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("state", 200, "msg", "ok");
        m.putAll(map(kv));
        return m;
    }

    private static Map<String, Object> err(int state, String msg) { return map("state", state, "msg", msg); }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
