/*
 * Builds the catalogue once in the constructor: it reads seed.json, rewrites its img: and page:
 * tokens into URLs on the given base, indexes each seed array by id, and adds derived keys. Those
 * keys are parent type ids, fabric brand details, craft and embroidery picture links, and product
 * prices, where totalPrice is basePrice plus the fabric price times fabricDosage (rounded) plus
 * the price of each offered craft group's default value. Per-user records live in plain
 * collections that the request handlers and test hooks change while holding this object's lock.
 * Ids for new records and log entries come from one counter starting above 1000. Balance and
 * points helpers move a total and append a signed log entry in the same step.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory state of the replacement shop server: the catalogue read from seed.json (JsonObjects
 * whose keys are those the app's beans read) and every user's records. Callers hold its lock.
 */
class Store {
    static final long UNPAID_LIMIT = 96L * 3600 * 1000;

    final String base;
    final JsonObject seed;
    final Map<Integer, JsonObject> types = new LinkedHashMap<>(), brands, fabricBrands, series, fabrics,
            products, sizes, crafts = new LinkedHashMap<>(), craftValues = new HashMap<>(), embGroups,
            embValues = new HashMap<>(), cardTypes, gifts, recharges, couponTemplates, counselors;
    final List<JsonObject> topTypes = new ArrayList<>();
    final Map<Integer, Integer> embGroupOf = new HashMap<>();
    /** Gift cards by number; a bound card keeps the id of its user under "userId". */
    final Map<String, JsonObject> giftCards = new HashMap<>();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Integer, Address> addresses = new LinkedHashMap<>();
    final Map<Integer, Line> cart = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> invoices = new HashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Log> logs = new ArrayList<>();
    final Map<Integer, Exchange> exchanges = new LinkedHashMap<>();
    final List<Appointment> appointments = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Random random = new Random();
    private int seq = 1000;

    Store(String base) {
        this.base = base;
        String text = new String(read(Store.class.getResourceAsStream("/shopserver/seed.json")), StandardCharsets.UTF_8)
                .replaceAll("img:(\\w+)", base + "/img/$1.png").replaceAll("page:(\\w+)", base + "/page/$1");
        seed = new JsonParser().parse(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("types")) {
            JsonObject t = e.getAsJsonObject();
            topTypes.add(t);
            types.put(i(t, "id"), t);
            for (JsonElement c : t.getAsJsonArray("list")) {
                c.getAsJsonObject().addProperty("superiorId", i(t, "id"));
                types.put(i(c, "id"), c.getAsJsonObject());
            }
        }
        brands = index("brands");
        fabricBrands = index("fabricBrands");
        series = index("series");
        fabrics = index("fabrics");
        sizes = index("sizes");
        embGroups = index("embroidery");
        cardTypes = index("cardTypes");
        gifts = index("gifts");
        recharges = index("recharges");
        couponTemplates = index("couponTemplates");
        counselors = index("counselors");
        for (JsonElement e : seed.getAsJsonArray("giftCards")) giftCards.put(s(e.getAsJsonObject(), "cardNumber"), e.getAsJsonObject());
        for (JsonObject f : fabrics.values()) {
            JsonObject s = series.get(i(f, "seriesId")), fb = fabricBrands.get(i(s, "fabricBrandId"));
            s.addProperty("number", (s.has("number") ? i(s, "number") : 0) + 1);
            f.addProperty("fabricBrandId", i(fb, "id"));
            f.addProperty("brandName", s(fb, "name"));
            f.addProperty("ownCountry", s(fb, "ownCountry"));
            f.addProperty("nationalFlag", s(fb, "nationalFlag"));
            f.addProperty("appPicture", img("fabric_" + s(f, "fabricNo")));
        }
        for (JsonElement e : seed.getAsJsonArray("crafts")) {
            JsonObject g = e.getAsJsonObject();
            crafts.put(i(g, "id"), g);
            for (JsonElement v : g.getAsJsonArray("values")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("attributeId", i(g, "id"));
                o.addProperty("attribute", s(g, "attribute"));
                o.addProperty("attributePicture", img("craft_" + i(o, "id")));
                craftValues.put(i(o, "id"), o);
            }
        }
        for (JsonObject g : embGroups.values())
            for (JsonElement v : g.getAsJsonArray("embroidAttributeValues")) {
                JsonObject o = v.getAsJsonObject();
                o.addProperty("attributePicture", img("embroid_" + i(o, "id")));
                embValues.put(i(o, "id"), o);
                embGroupOf.put(i(o, "id"), i(g, "id"));
            }
        products = index("products");
        for (JsonObject p : products.values()) {
            int id = i(p, "id");
            JsonObject b = brands.get(i(p, "brandId")), f = fabricByNo(s(p, "fabricNo"));
            long craftSum = 0;
            for (JsonObject g : craftGroups(p)) craftSum += l(defaultValue(g), "attributePrice");
            p.addProperty("superiorId", i(types.get(i(p, "typeId")), "superiorId"));
            p.addProperty("brand", s(b, "name"));
            p.addProperty("fabricPrice", l(f, "price"));
            p.addProperty("carftPrice", craftSum);
            p.addProperty("totalPrice", l(p, "basePrice") + fabricMoney(p, f) + craftSum);
            p.addProperty("nationalFlag", s(f, "nationalFlag"));
            p.addProperty("productCode", "P" + (10000 + id));
            p.addProperty("state", 1);
            p.addProperty("pinkage", true);
            p.addProperty("appPicture", img("product_" + id + "_1") + "," + img("product_" + id + "_2") + "," + img("product_" + id + "_3"));
            p.addProperty("detailsAppPicture", img("product_" + id + "_detail_1") + "," + img("product_" + id + "_detail_2"));
            p.addProperty("appListBigPicture", img("product_" + id + "_big"));
            p.addProperty("appListSmallPicture", img("product_" + id + "_small"));
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            comments.add(new Comment(id(), i(o, "productId"), null, s(o, "userName"), "", i(o, "star"),
                    s(o, "content"), s(o, "pictures"), System.currentTimeMillis() - l(o, "daysAgo") * 86400000L));
        }
    }

    // ---- seed helpers ----

    private Map<Integer, JsonObject> index(String key) {
        Map<Integer, JsonObject> m = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray(key)) m.put(i(e, "id"), e.getAsJsonObject());
        return m;
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    static int i(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static long l(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? 0 : v.getAsLong();
    }

    static String s(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    static List<Integer> ints(JsonObject o, String k) {
        List<Integer> r = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsInt());
        return r;
    }

    JsonObject fabricByNo(String no) {
        for (JsonObject f : fabrics.values()) if (s(f, "fabricNo").equalsIgnoreCase(no.trim())) return f;
        return null;
    }

    /** Craft groups offered for a product: those of its second-level type, limited to listed brands. */
    List<JsonObject> craftGroups(JsonObject p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject g : crafts.values())
            if (ints(g, "typeIds").contains(i(p, "typeId")) && (!g.has("brandIds") || ints(g, "brandIds").contains(i(p, "brandId"))))
                r.add(g);
        return r;
    }

    static JsonObject defaultValue(JsonObject group) {
        JsonArray values = group.getAsJsonArray("values");
        for (JsonElement v : values) if (b(v.getAsJsonObject(), "default")) return v.getAsJsonObject();
        return values.get(0).getAsJsonObject();
    }

    static long fabricMoney(JsonObject product, JsonObject fabric) {
        return Math.round(l(fabric, "price") * product.get("fabricDosage").getAsDouble());
    }

    boolean fabricFits(JsonObject product, JsonObject fabric) {
        return ints(brands.get(i(product, "brandId")), "fabricBrandIds").contains(i(fabric, "fabricBrandId"));
    }

    // ---- state helpers ----

    int id() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** A test's handle on a user: a token or a phone number. */
    User find(String tokenOrPhone) {
        User u = tokens.containsKey(tokenOrPhone) ? tokens.get(tokenOrPhone) : userByPhone(tokenOrPhone);
        if (u == null) throw new IllegalArgumentException("no such user: " + tokenOrPhone);
        return u;
    }

    /** Balance ledger: 1 recharge, 2 consume, 3 card binding. */
    void moveBalance(User u, int type, long money, String text) {
        u.balance += money;
        logs.add(new Log(id(), u.id, false, type, money, text));
    }

    /** Points ledger: 1 earned, 2 spent. */
    void movePoints(User u, long points, String text) {
        u.points += points;
        logs.add(new Log(id(), u.id, true, points >= 0 ? 1 : 2, points, text));
    }

    void giveCoupon(User u, JsonObject t) {
        long start = now();
        coupons.add(new Coupon(id(), u.id, s(t, "name"), l(t, "size"), l(t, "fullMoney"), start,
                start + l(t, "validDays") * 86400000L, l(t, "giveCondition")));
    }

    String orderNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", id() % 10000);
    }

    /** An unpaid order closes itself 96 hours after it was made; its coupon comes back. */
    Order refresh(Order o) {
        if (o.payStatus == 1 && now() > o.orderDate + UNPAID_LIMIT) close(o);
        return o;
    }

    void close(Order o) {
        o.payStatus = 10;
        for (Coupon c : coupons) if (o.couponId != null && c.id == o.couponId) c.used = false;
    }

    static boolean sameMonth(long a, long b) {
        Calendar x = Calendar.getInstance(), y = Calendar.getInstance();
        x.setTimeInMillis(a);
        y.setTimeInMillis(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.MONTH) == y.get(Calendar.MONTH);
    }

    static byte[] read(InputStream in) {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- records (field names are the JSON keys; transient fields stay on the server) ----

    static class User {
        transient int id;
        transient String phone, password, payPassword, referrer, token;
        transient long balance;
        transient long points;
        transient JsonObject report;
        transient final List<Integer> collects = new ArrayList<>();
        String name, pic;
        Long birthday;
        int status = 1, alertMessage = 1;
        Integer measureId, measurementData;
    }

    static class Address {
        transient int userId;
        int id, isDefault;
        String takerName, takerTelephone, province, city, region, detailAddress;
    }

    /** A cart line; also the chosen options of a "buy now" before it becomes an order item. */
    static class Line {
        int id, userId, productId, fabricId, number;
        List<Integer> crafts = new ArrayList<>(), embroid = new ArrayList<>();
        Integer coatSizeId, staGarSizeId, ltSizeId;
        String embContent = "";
    }

    static class Order {
        transient int userId;
        transient Integer couponId, invoiceId;
        transient Long shipDate, receiveDate;
        transient String evaluation;
        transient final List<Map<String, Object>> items = new ArrayList<>(), cards = new ArrayList<>(), afterSales = new ArrayList<>();
        int id, payStatus = 1;
        String orderNum;
        Integer payType, proNum, returnIntegral;
        long payFee, totalFee;
        Long amount = 0L, freight = 0L, orderDate, payDate;
        String logisticsOddNumbers, logisticsName, consignee, conTel, conProvince, conCity, conArea, conDetail;
        Boolean enabledBalance, isEnabledBalance;
    }

    static class Coupon {
        transient int userId;
        transient boolean used;
        int id;
        String name;
        long size, fullMoney;
        Long startTime, endTime, giveCondition;

        Coupon(int id, int userId, String name, long size, long fullMoney, long start, long end, long giveCondition) {
            this.id = id;
            this.userId = userId;
            this.name = name;
            this.size = size;
            this.fullMoney = fullMoney;
            this.startTime = start;
            this.endTime = end;
            this.giveCondition = giveCondition;
        }
    }

    /** A balance (amount in fen) or points (amount in points) log entry; spending is negative. */
    static class Log {
        transient int userId;
        transient boolean points;
        int id, type;
        long amount, createTime = now();
        String description;

        Log(int id, int userId, boolean points, int type, long amount, String description) {
            this.id = id;
            this.userId = userId;
            this.points = points;
            this.type = type;
            this.amount = amount;
            this.description = description;
        }
    }

    /** A points exchange record; state 1 pending, 2 shipped (physical gifts), 3 received. */
    static class Exchange {
        transient int userId;
        int id, giftId, state = 1, consumerPoint, changeAmount = 1;
        Integer belongType;
        String giftName, pictureUrl, showUrl, remark, province, city, region, detailAddress, receiveName,
                receiveTelephone, name, telephone;
        long createTime = now();
    }

    static class Appointment {
        transient Integer userId;
        int id;
        String name, phone, province, city, region, address, remark;
        long waitTime, createTime = now();
    }

    static class Comment {
        transient Integer userId;
        int id, productId, star;
        String userName, userPhoto, content, pictures;
        long createTime;

        Comment(int id, int productId, Integer userId, String userName, String userPhoto, int star, String content,
                String pictures, long createTime) {
            this.id = id;
            this.productId = productId;
            this.userId = userId;
            this.userName = userName;
            this.userPhoto = userPhoto;
            this.star = star;
            this.content = content;
            this.pictures = pictures;
            this.createTime = createTime;
        }
    }
}
