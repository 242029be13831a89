/*
 * Checks the shop server's business rules over real HTTP: login and registration, tokens, product
 * filters, payment, gift cards, the cart, points and order status. One server instance on a free
 * port serves the whole class, and newPhone gives each test fresh accounts. Requests go through
 * call and post, and ok or refused then check the JSON code and message. Some state that no
 * endpoint creates is seeded directly on ShopServer: SMS codes, recharge, points and shipping.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the app's jobs rest on, over HTTP against the replacement shop server. */
public class ShopServerTest {
    /**
     * Shared by all tests; started once before the first test and stopped after the last.
     */
    private static ShopServer srv;
    /**
     * Counter behind newPhone; it only grows during a run, so every test gets unused numbers.
     */
    private static int phones;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server pick a free port; baseUrl() is then used for every request.
        srv = ShopServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        srv.stop();
    }

    /**
     * Sends a form POST when body is non-null, otherwise a plain GET.
     */
    private static JsonObject call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(srv.baseUrl() + path).openConnection();
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any HTTP status other than 200 fails the test; business errors are expected inside the
        // JSON body.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The "\\A" delimiter makes the Scanner return the whole response as one token before
            // parsing.
            return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** POSTs alternating field names and values as a form. */
    private static JsonObject post(String path, Object... kv) throws Exception {
        StringBuilder b = new StringBuilder();
        // Pairs are read two at a time, so an odd number of arguments throws on kv[i + 1]; values
        // are URL-encoded after String.valueOf, names are not, and the first pair gets no leading
        // "&".
        for (int i = 0; i < kv.length; i += 2)
            b.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        return call(path, b.toString());
    }

    private static JsonElement ok(JsonObject r) {
        // The whole response is the failure message, so a failed check shows what the server
        // answered.
        assertEquals(r.toString(), 200, r.get("code").getAsInt());
        return r.get("result");
    }

    private static void refused(JsonObject r, int code, String msg) {
        assertEquals(r.toString(), code, r.get("code").getAsInt());
        assertEquals(msg, r.get("msg").getAsString());
    }

    private static String newPhone() {
        // Zero-padded to four digits: the first call gives 13900000001.
        return "1390000" + String.format("%04d", ++phones);
    }

    /** Registers with the SMS code the server issued, logs in and returns the token. */
    private static String newUser(String phone) throws Exception {
        ok(post("/message/sendMessage", "phoneNumber", phone));
        // lastSmsCode reads the code issued by sendMessage, so the send call must come first.
        ok(post("/user/register", "telephone", phone, "password", "abc123", "code", srv.lastSmsCode(phone), "referralTele", ""));
        // The login result is the token string.
        return ok(post("/user/login", "telephone", phone, "loginPassword", "abc123")).getAsString();
    }

    private static String address(String token) throws Exception {
        ok(post("/personalCenter/addAddress", "token", token, "takerName", "张三", "takerTelephone", "13911112222",
                "province", "广东省", "city", "深圳市", "region", "南山区", "detailAddress", "科技园1号", "isDefault", "1"));
        // The address was added as default, so its id is read back through getDefaultAddress.
        return ok(post("/personalCenter/getDefaultAddress", "token", token)).getAsJsonObject().get("id").getAsString();
    }

    private static JsonObject buyNow(String token, String addressId, int productId) throws Exception {
        // Buys one of a product directly, without the cart; empty strings leave the optional
        // choices unset.
        return ok(post("/productDetails/addToOrder", "token", token, "productId", productId, "fabricNo", "", "craftIds", "",
                "embroidIds", "", "coatSizeId", "2", "ltSizeId", "", "staGarSizeId", "12", "embContent", "", "number", "1",
                "addressId", addressId, "discountId", "", "invoiceId", "")).getAsJsonObject().getAsJsonObject("order");
    }

    private static Set<String> orderNums(String token, String status) throws Exception {
        Set<String> r = new HashSet<>();
        // All orders come back on one page of ten; an empty status lists every order.
        for (JsonElement e : ok(post("/order/getOrderList", "token", token, "payStatus", status, "pageNum", 1, "pageSize", 10)).getAsJsonArray())
            r.add(e.getAsJsonObject().getAsJsonObject("order").get("orderNum").getAsString());
        return r;
    }

    @Test
    public void loginAndRegisterRefuseWrongInput() throws Exception {
        String phone = newPhone();
        ok(post("/message/sendMessage", "phoneNumber", phone));
        // The code must come from the server; "x" is refused before the account exists.
        refused(post("/user/register", "telephone", phone, "password", "abc123", "code", "x", "referralTele", ""), 400, "验证码错误");
        newUser(phone);
        refused(post("/user/login", "telephone", phone, "loginPassword", "wrong1"), 400, "密码错误");
        // A second newPhone number has never been registered.
        refused(post("/user/login", "telephone", newPhone(), "loginPassword", "abc123"), 400, "该手机号未注册");
    }

    @Test
    public void unknownTokenGives401() throws Exception {
        refused(post("/user/getMessageByToken", "token", "nope"), 401, "请重新登录");
        // An empty token is refused the same way as an unknown one.
        refused(post("/cart/list", "token", ""), 401, "请重新登录");
        // Product detail still answers for an unknown token and reports the product as not
        // collected.
        assertEquals(false, ok(post("/productDetails/product", "token", "nope", "id", 1)).getAsJsonObject().get("isCollect").getAsBoolean());
    }

    @Test
    public void productFiltersAndPaging() throws Exception {
        // Ten rows on page 1 and two on page 2 means twelve products without filters.
        assertEquals(10, ok(post("/product/productList", "pageNum", 1, "pageSize", 10)).getAsJsonArray().size());
        assertEquals(2, ok(post("/product/productList", "pageNum", 2, "pageSize", 10)).getAsJsonArray().size());
        assertEquals(5, ok(post("/product/productList", "superiorId", 1, "pageNum", 1, "pageSize", 10)).getAsJsonArray().size());
        // Filters combine: the same category, two types and one brand leave two products, the
        // first with id 3.
        JsonArray two = ok(post("/product/productList", "superiorId", 1, "typeId", "11,12", "brandId", "2", "nameLike", "",
                "pageNum", 1, "pageSize", 10)).getAsJsonArray();
        assertEquals(2, two.size());
        assertEquals(3, two.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(3, ok(post("/product/productList", "nameLike", "衬衫", "pageNum", 1, "pageSize", 10)).getAsJsonArray().size());
    }

    @Test
    public void balancePaymentChecksPasswordAndMoney() throws Exception {
        String token = newUser(newPhone());
        JsonObject order = buyNow(token, address(token), 1);
        String num = order.get("orderNum").getAsString();
        long fee = order.get("payFee").getAsLong();
        // Product 1 with these sizes costs 257600.
        assertEquals(257600, fee);
        // The checks run in order: pay password set, password correct, enough balance, then not
        // already paid.
        refused(post("/pay/orderPay", "token", token, "type", "3", "orderNum", num, "payPassword", "123456"), 400, "请设置支付密码");
        ok(post("/personalCenter/updatePayPassword", "token", token, "payPassword", "123456"));
        refused(post("/pay/orderPay", "token", token, "type", "3", "orderNum", num, "payPassword", "654321"), 400, "支付密码错误");
        refused(post("/pay/orderPay", "token", token, "type", "3", "orderNum", num, "payPassword", "123456"), 400, "余额不足");
        srv.creditRecharge(token, 300000);
        ok(post("/pay/orderPay", "token", token, "type", "3", "orderNum", num, "payPassword", "123456"));
        // The balance drops by exactly the fee: 300000 − 257600 = 42400.
        assertEquals(300000 - fee, ok(post("/wallet/getUserBalance", "token", token)).getAsLong());
        JsonObject paid = ok(post("/order/orderItem", "token", token, "orderNum", num)).getAsJsonArray().get(0).getAsJsonObject().getAsJsonObject("order");
        assertEquals(2, paid.get("payStatus").getAsInt());
        assertEquals(3, paid.get("payType").getAsInt());
        // Points are the fee divided by 100: 257600 / 100 = 2576.
        assertEquals(fee / 100, ok(post("/pointStore/getPoint", "token", token)).getAsLong());
        refused(post("/pay/orderPay", "token", token, "type", "3", "orderNum", num, "payPassword", "123456"), 400, "订单已支付");
    }

    @Test
    public void giftCardBindsOnce() throws Exception {
        String token = newUser(newPhone()), other = newUser(newPhone());
        // An unknown card number is refused before the password is considered.
        refused(post("/card/bindCard", "token", token, "cardNumber", "GC0000", "cardPassword", "584216"), 400, "卡号不存在");
        ok(post("/card/bindCard", "token", token, "cardNumber", "GC2026000002", "cardPassword", "584216"));
        // Binding the card credits 100000 to the balance.
        assertEquals(100000, ok(post("/wallet/getUserBalance", "token", token)).getAsLong());
        // Once bound, a card is refused to any other user.
        refused(post("/card/bindCard", "token", other, "cardNumber", "GC2026000002", "cardPassword", "584216"), 400, "该卡已被绑定");
    }

    @Test
    public void cartLinesBecomeOneOrderAndLeaveTheCart() throws Exception {
        String token = newUser(newPhone()), addressId = address(token);
        ok(post("/cart/add", "token", token, "productId", 1, "fabricNo", "JY1002", "craftIds", "102", "embroidIds", "211,201,221",
                "coatSizeId", "2", "ltSizeId", "", "staGarSizeId", "12", "embContent", "ZS", "number", "2"));
        ok(post("/cart/add", "token", token, "productId", 6, "fabricNo", "", "craftIds", "", "embroidIds", "",
                "coatSizeId", "1", "ltSizeId", "", "staGarSizeId", "", "embContent", "", "number", "1"));
        JsonArray cart = ok(post("/cart/list", "token", token)).getAsJsonArray();
        assertEquals(2, cart.size());
        long total = 0;
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : cart) {
            JsonObject l = e.getAsJsonObject();
            // Each line's totalPrice is for one piece, so it is multiplied by the line's number.
            total += l.get("totalPrice").getAsLong() * l.get("number").getAsInt();
            ids.append(ids.length() == 0 ? "" : ",").append(l.get("id").getAsInt());
        }
        // 2 × (200000 + 57600 + 20000 + 5000) + (30000 + 24000) = 565200 + 54000 = 619200.
        assertEquals(2 * (200000 + 57600 + 20000 + 5000) + (30000 + 24000), total);
        JsonObject made = ok(post("/cart/addToOrder", "token", token, "cartIds", ids, "addressId", addressId, "discountId", "",
                "invoiceId", "")).getAsJsonObject();
        assertEquals(2, made.getAsJsonArray("orderItem").size());
        // proNum counts pieces, not lines: 2 + 1 = 3.
        assertEquals(3, made.getAsJsonObject("order").get("proNum").getAsInt());
        assertEquals(total, made.getAsJsonObject("order").get("payFee").getAsLong());
        // Ordered lines are removed from the cart.
        assertEquals(0, ok(post("/cart/list", "token", token)).getAsJsonArray().size());
    }

    @Test
    public void pointsExchangeRefusedWhenPointsAreShort() throws Exception {
        String token = newUser(newPhone());
        // A new user has no points, so exchanging gift 3 is refused.
        refused(post("/pointStore/convert", "token", token, "addressId", "", "giftId", 3, "name", "张三", "telephone", "13911112222"),
                400, "积分不足");
        srv.givePoints(token, 500);
        ok(post("/pointStore/convert", "token", token, "addressId", "", "giftId", 3, "name", "张三", "telephone", "13911112222"));
        // Gift 3 costs 300 points: 500 − 300 = 200 are left.
        assertEquals(200, ok(post("/pointStore/getPoint", "token", token)).getAsInt());
        assertEquals(1, ok(post("/pointStore/selectRecord", "token", token)).getAsJsonArray().size());
    }

    @Test
    public void orderListFiltersByStatus() throws Exception {
        String token = newUser(newPhone()), addressId = address(token);
        JsonObject toPay = buyNow(token, addressId, 9);
        String unpaid = toPay.get("orderNum").getAsString(), paidNum = buyNow(token, addressId, 10).get("orderNum").getAsString();
        ok(post("/personalCenter/updatePayPassword", "token", token, "payPassword", "123456"));
        srv.creditRecharge(token, 500000);
        // Only the second order is paid, leaving one order in each of the two statuses.
        ok(post("/pay/orderPay", "token", token, "type", "3", "orderNum", paidNum, "payPassword", "123456"));
        assertEquals(2, orderNums(token, "").size());
        assertEquals(Collections.singleton(unpaid), orderNums(token, "1"));
        assertEquals(Collections.singleton(paidNum), orderNums(token, "2"));
        // Shipping is set directly on the server and moves the paid order to status 3.
        srv.ship(paidNum);
        assertEquals(Collections.singleton(paidNum), orderNums(token, "3"));
        // Logistics is a GET with the order number in the query string.
        assertTrue(ok(call("/logistics/findLogistics?orderNum=" + paidNum, null)).getAsJsonArray().size() > 0);
        // Setting the unpaid order to status 10 takes it out of the status 1 list.
        ok(post("/order/updateOrderStatus", "token", token, "payStatus", "10", "id", toPay.get("id").getAsInt()));
        assertTrue(orderNums(token, "1").isEmpty());
    }
}
