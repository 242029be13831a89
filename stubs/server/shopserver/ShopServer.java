/*
 * Stand-in for the app's shop server: the host named in net/Api.java (https://app.tailor-shop.example/...,
 * 71 endpoints) and the picture upload host (/MySpringUpload/upload/Img), neither of which can be had.
 * A small working replacement on the JDK's com.sun.net.httpserver and Gson: all state in memory, the
 * catalogue loaded from seed.json beside this file. Every answer is HTTP 200 with
 * {"code","msg","result"}: 200 success, 401 token missing or unknown, 400 business failure (msg in Chinese).
 * Test scope only; main() runs it alone (port from args, default 18093). Binds 127.0.0.1 only.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String UPLOAD_DIR = "/MySpringUpload/upload/";

    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: code 400 (business, msg shown to the user) or 401 (token missing or unknown). */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(400, msg);
    }

    final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        store = new Store(baseUrl());
        Accounts.register(this);
        Goods.register(this);
        Orders.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18093);
        System.out.println("[shopserver] listening on " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    // ---- steps no endpoint makes, for tests ----

    /** The last SMS code issued to a phone (null if none). */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** Ends a user's session, as its expiry would: its token is refused (401) until the user logs in again. */
    public void endSession(String phone) {
        synchronized (store) {
            store.tokens.remove(store.find(phone).token);
        }
    }

    /** Ships a paid order (status 2 to 3) with a carrier and tracking number. */
    public void ship(String orderNum) {
        synchronized (store) {
            Orders.ship(store, orderNum);
        }
    }

    /** Credits a completed recharge: the money, the tier's bonus money and the tier's coupon. Returns the balance. */
    public long creditRecharge(String tokenOrPhone, long fen) {
        synchronized (store) {
            return Accounts.creditRecharge(store, store.find(tokenOrPhone), fen);
        }
    }

    /** Gives a user points (a log entry records it). Returns the new points balance. */
    public long givePoints(String tokenOrPhone, long points) {
        synchronized (store) {
            Store.User u = store.find(tokenOrPhone);
            store.movePoints(u, points, "系统赠送积分");
            return u.points;
        }
    }

    /** Records a home measurement for a user: a body report and its measurement id (sent as ltSizeId). */
    public int measure(String tokenOrPhone) {
        synchronized (store) {
            return Accounts.measure(store, store.find(tokenOrPhone));
        }
    }

    /** Ships a physical gift of a points exchange record (state 1 to 2). */
    public void shipGift(int recordId) {
        synchronized (store) {
            Store.Exchange e = store.exchanges.get(recordId);
            if (e == null || e.state != 1 || !Integer.valueOf(1).equals(e.belongType))
                throw new IllegalStateException("record cannot be shipped: " + recordId);
            e.state = 2;
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, "image/png", placeholder(path.substring(5)));
            } else if (path.startsWith(UPLOAD_DIR) && !path.equals(UPLOAD_DIR + "Img")) {
                byte[] b = store.uploads.get(path.substring(UPLOAD_DIR.length()));
                if (b == null) ex.sendResponseHeaders(404, -1);
                else send(ex, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
            } else if (path.startsWith("/page/")) {
                send(ex, "text/html;charset=UTF-8", ("<html><body><h3>" + path.substring(6)
                        + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = new Req(store);
                r.parse(ex);
                Map<String, Object> env = new LinkedHashMap<>();
                String json;
                synchronized (store) {
                    try {
                        Handler h = routes.get(path);
                        if (h == null) throw new Fail(404, "接口不存在");
                        Object result = h.handle(r);
                        env.put("code", 200);
                        env.put("msg", r.msg);
                        env.put("result", result);
                    } catch (Fail f) {
                        env.put("code", f.code);
                        env.put("msg", f.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        env.put("code", 500);
                        env.put("msg", "服务器繁忙，请稍后再试");
                    }
                    json = GSON.toJson(env);
                }
                send(ex, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
    }

    /** A plain solid-colour PNG, its colour taken from the picture's name. */
    private byte[] placeholder(String name) {
        return images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f);
            for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** One request: its form, query and multipart fields, and the user its token names. */
    static class Req {
        final Store s;
        final Map<String, String> p = new HashMap<>();
        String msg = "ok", fileName;
        byte[] file;

        Req(Store s) {
            this.s = s;
        }

        void parse(HttpExchange ex) {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = Store.read(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) multipart(body, type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim());
            else form(new String(body, StandardCharsets.UTF_8));
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            try {
                for (String kv : raw.split("&")) {
                    int eq = kv.indexOf('=');
                    if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2, next = indexOf(body, sep, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    String name = attr(head, "name"), file = attr(head, "filename");
                    if (file != null) {
                        this.fileName = file;
                        this.file = data;
                    } else if (name != null) {
                        p.put(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf("; " + key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 4;
            return head.substring(from, head.indexOf('"', from));
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        /** A field, trimmed; "" when absent. */
        String str(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        String need(String k, String failMsg) {
            String v = str(k);
            if (v.isEmpty()) throw fail(failMsg);
            return v;
        }

        /** A number field; null when empty. */
        Long num(String k) {
            String v = str(k);
            if (v.isEmpty()) return null;
            try {
                return Long.valueOf(v);
            } catch (NumberFormatException e) {
                throw fail("参数格式错误");
            }
        }

        Integer id(String k) {
            Long v = num(k);
            return v == null ? null : v.intValue();
        }

        int num(String k, int def) {
            Long v = num(k);
            return v == null ? def : v.intValue();
        }

        /** A comma-joined id list; blanks (e.g. a trailing comma) are skipped. */
        List<Integer> ids(String k) {
            List<Integer> r = new ArrayList<>();
            for (String x : str(k).split(",")) {
                if (x.trim().isEmpty()) continue;
                try {
                    r.add(Integer.valueOf(x.trim()));
                } catch (NumberFormatException e) {
                    throw fail("参数格式错误");
                }
            }
            return r;
        }

        /** The user the token names; 401 when missing or unknown. */
        Store.User user() {
            Store.User u = s.tokens.get(str("token"));
            if (u == null) throw new Fail(401, "请重新登录");
            return u;
        }

        /** For screens that work logged out: the token's user, or null. */
        Store.User optUser() {
            return s.tokens.get(str("token"));
        }

        int pageNum(String k) {
            int n = num(k, 1);
            if (n < 1) throw fail("页码错误");
            return n;
        }

        int pageSize() {
            int n = num("pageSize", 10);
            if (n < 1) throw fail("每页条数错误");
            return n;
        }
    }

    /** The items of one page (PageHelper style: offset = (pageNum - 1) * pageSize). */
    static <T> List<T> slice(List<T> all, int pageNum, int pageSize) {
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** A page bean: {pageNum, pageSize, size, total, pages, list, hasNextPage}. */
    static Map<String, Object> page(List<?> all, int pageNum, int pageSize) {
        List<?> list = slice(all, pageNum, pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);
        m.put("size", list.size());
        m.put("total", all.size());
        m.put("pages", (all.size() + pageSize - 1) / pageSize);
        m.put("list", list);
        m.put("hasNextPage", (long) pageNum * pageSize < all.size());
        return m;
    }

    /** A map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
