/*
 * Serves the shop's cart, order, payment, after-sale, evaluation and logistics routes against one
 * shared in-memory Store. register binds each path to a handler. Cart and buy-now lines are
 * checked by line and priced by prices. Goods orders are built by order and gift-card orders by
 * the card handler; both start from newOrder and end in commit, which sets payFee to totalFee plus
 * freight minus the coupon amount. Handlers, ship and settleAfterSale then move each order through
 * its payStatus values.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.slice;
import static shopserver.Store.i;
import static shopserver.Store.l;
import static shopserver.Store.s;

/** Cart, orders (three sources), payment, after-sale, evaluation, invoices and logistics. */
class Orders {
    static final String CARRIER = "示例快递";

    static void register(ShopServer srv) {
        final Store st = srv.store;

        // ---- cart ----
        srv.on("/cart/add", r -> {
            Store.Line line = line(st, r, r.user());
            line.id = st.id();
            st.cart.put(line.id, line);
            return null;
        });
        srv.on("/cart/list", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Line l : st.cart.values()) if (l.userId == u.id) list.add(0, cartJson(st, l));
            return list;
        });
        srv.on("/cart/del", r -> {
            List<Integer> ids = r.ids("ids");
            if (ids.isEmpty()) throw fail("请选择要删除的商品");
            for (int id : ids) cartLine(st, id);
            for (int id : ids) st.cart.remove(id);
            return null;
        });
        srv.on("/cart/updateFabric", r -> {
            Store.Line l = cartLine(st, r.id("cartId"));
            l.fabricId = fabric(st, st.products.get(l.productId), r.need("fabricNo", "请选择面料"));
            return null;
        });
        srv.on("/cart/updateCraft", r -> {
            Store.Line l = cartLine(st, r.id("cartId"));
            JsonObject p = st.products.get(l.productId);
            List<Integer> crafts = crafts(st, p, r.ids("craftIds")), emb = embroid(st, p, r.ids("embroidIds"), r.str("embContent"));
            l.crafts = crafts;
            l.embroid = emb;
            l.embContent = emb.isEmpty() ? "" : r.str("embContent");
            return null;
        });
        srv.on("/cart/addToOrder", r -> {
            Store.User u = r.user();
            List<Store.Line> lines = new ArrayList<>();
            for (int id : r.ids("cartIds")) {
                Store.Line l = cartLine(st, id);
                if (l.userId != u.id) throw fail("购物车商品不存在");
                lines.add(l);
            }
            if (lines.isEmpty()) throw fail("请选择结算的商品");
            Store.Order o = order(st, r, u, lines);
            for (Store.Line l : lines) st.cart.remove(l.id);
            return orderJson(st, o);
        });

        // ---- orders ----
        srv.on("/productDetails/addToOrder", r -> {
            Store.User u = r.user();
            return orderJson(st, order(st, r, u, Arrays.asList(line(st, r, u))));
        });
        srv.on("/card/createCardOrder", r -> {
            Store.User u = r.user();
            Integer typeId = r.id("cardTypeId");
            JsonObject card = typeId == null ? null : st.cardTypes.get(typeId);
            if (card == null) throw fail("礼品卡不存在");
            int n = r.num("buyNumber", 0);
            if (n < 1) throw fail("购买数量有误");
            Store.Order o = newOrder(st, r, u, "adressId");
            Map<String, Object> detail = map("id", st.id(), "orderId", o.id, "cardTypeId", typeId, "cardName", s(card, "name"),
                    "cardUrl", s(card, "url"), "number", n, "cardMoney", l(card, "price"), "totalMoney", l(card, "price") * n);
            o.cards.add(map("orderCardDetail", detail, "cardType", card));
            o.proNum = n;
            o.totalFee = l(card, "price") * n;
            o.enabledBalance = o.isEnabledBalance = true;
            return orderJson(st, commit(st, o));
        });
        srv.on("/order/addInvoice", r -> {
            String type = r.str("type"), title = r.str("title");
            if (type.equals("1")) {
                if (!title.equals("1") && !title.equals("2")) throw fail("请选择发票抬头");
                if (title.equals("2")) {
                    r.need("companyName", "请输入单位名称");
                    r.need("ratepayerNum", "请输入纳税人识别号");
                }
            } else if (type.equals("2")) {
                r.need("companyName", "请输入单位名称");
                r.need("ratepayerNum", "请输入纳税人识别号");
                r.need("address", "请输入地址");
                r.need("phone", "请输入电话");
                r.need("bankName", "请输入开户行");
                r.need("bankNum", "请输入账号");
            } else throw fail("请选择发票类型");
            int id = st.id();
            Map<String, Object> inv = new LinkedHashMap<String, Object>(r.p);
            inv.put("id", id);
            st.invoices.put(id, inv);
            return id;
        });
        srv.on("/order/getOrderList", r -> {
            Store.User u = r.user();
            Integer status = r.id("payStatus");
            List<Object> list = new ArrayList<>();
            for (Store.Order o : st.orders.values()) {
                st.refresh(o);
                if (o.userId != u.id || o.payStatus == 9) continue;
                if (status == null || o.payStatus == status || status == 6 && (o.payStatus == 7 || o.payStatus == 8))
                    list.add(0, orderJson(st, o));
            }
            return slice(list, r.pageNum("pageNum"), r.pageSize());
        });
        srv.on("/order/orderItem", r -> {
            Store.User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Store.Order o : st.orders.values())
                if (o.userId == u.id && o.orderNum.equals(r.str("orderNum")) && o.payStatus != 9) list.add(orderJson(st, st.refresh(o)));
            return list;
        });
        srv.on("/order/updateOrderStatus", r -> {
            Store.Order o = own(st, r, r.user());
            int to = r.num("payStatus", 0);
            boolean card = !o.cards.isEmpty();
            if (to == 10 && o.payStatus == 1) st.close(o);
            else if (to == 9 && (o.payStatus == 4 || o.payStatus == 5 || o.payStatus == 8 || o.payStatus == 10)) o.payStatus = 9;
            else if ((to == 4 && !card || to == 5 && card) && o.payStatus == 3) {
                o.payStatus = to;
                o.receiveDate = Store.now();
            } else throw fail("订单状态已变更，请刷新后重试");
            return null;
        });
        srv.on("/order/deleteOrder", r -> {
            Store.Order o = own(st, r, r.user());
            if (r.num("payStatus", 0) != 9 || o.payType != null || o.payStatus != 1 && o.payStatus != 10)
                throw fail("订单状态已变更，请刷新后重试");
            st.close(o);
            o.payStatus = 9;
            return null;
        });
        srv.on("/order/orderEval", r -> evaluate(st, r));
        srv.on("/order/afterSalesOrder", r -> afterSale(st, r));
        srv.on("/order/updateOrderItemState", r -> {
            Store.Order o = byNum(st, r.user(), r.str("orderNum"));
            Map<String, Object> item = item(o, r.id("itemId"));
            if (!pending(item)) throw fail("该商品没有进行中的售后");
            item.put("state", 1);
            settleAfterSale(o);
            return null;
        });
        srv.on("/logistics/findLogistics", r -> logistics(st, r.str("orderNum")));

        // ---- pay ----
        srv.on("/pay/orderPay", r -> {
            Store.User u = r.user();
            Store.Order o = st.refresh(byNum(st, u, r.str("orderNum")));
            if (o.payStatus != 1) throw fail(o.payStatus == 10 ? "订单已关闭" : "订单已支付");
            String type = r.str("type");
            if (!type.equals("3")) return payString(st, type, o.orderNum, o.payFee, "订单支付");
            if (!Boolean.TRUE.equals(o.enabledBalance)) throw fail("该订单不支持余额支付");
            if (u.payPassword == null) throw fail("请设置支付密码");
            if (!u.payPassword.equals(r.str("payPassword"))) throw fail("支付密码错误");
            if (u.balance < o.payFee) throw fail("余额不足");
            st.moveBalance(u, 2, -o.payFee, "订单消费 " + o.orderNum);
            o.payStatus = 2;
            o.payType = 3;
            o.payDate = Store.now();
            o.returnIntegral = (int) (o.payFee / 100);
            if (o.returnIntegral > 0) st.movePoints(u, o.returnIntegral, "订单赠送积分 " + o.orderNum);
            return null;
        });
    }

    // ---- cart lines ----

    /** The options of a cart/add or buy-now request, checked against the catalogue. */
    static Store.Line line(Store st, ShopServer.Req r, Store.User u) {
        JsonObject p = Goods.product(st, r.id("productId"));
        Store.Line l = new Store.Line();
        l.userId = u.id;
        l.productId = i(p, "id");
        l.fabricId = fabric(st, p, r.str("fabricNo").isEmpty() ? s(p, "fabricNo") : r.str("fabricNo"));
        l.crafts = crafts(st, p, r.ids("craftIds"));
        l.embroid = embroid(st, p, r.ids("embroidIds"), r.str("embContent"));
        l.embContent = l.embroid.isEmpty() ? "" : r.str("embContent");
        l.ltSizeId = r.id("ltSizeId");
        if (l.ltSizeId != null) {
            if (!l.ltSizeId.equals(u.measurementData)) throw fail("量体数据不存在，请先预约量体");
        } else {
            l.coatSizeId = size(p, "upSizeIds", r.id("coatSizeId"), "请选择上装尺码");
            l.staGarSizeId = size(p, "downSizeIds", r.id("staGarSizeId"), "请选择下装尺码");
        }
        l.number = r.num("number", 0);
        if (l.number < 1) throw fail("购买数量有误");
        return l;
    }

    static Store.Line cartLine(Store st, Integer id) {
        Store.Line l = id == null ? null : st.cart.get(id);
        if (l == null) throw fail("购物车商品不存在");
        return l;
    }

    static int fabric(Store st, JsonObject p, String no) {
        JsonObject f = st.fabricByNo(no);
        if (f == null) throw fail("面料不存在");
        if (!st.fabricFits(p, f)) throw fail("该面料不适用于此商品");
        return i(f, "id");
    }

    /** One value per craft group of the product; groups left out get their default value. */
    static List<Integer> crafts(Store st, JsonObject p, List<Integer> ids) {
        List<Integer> r = new ArrayList<>();
        for (JsonObject g : st.craftGroups(p)) {
            Integer chosen = null;
            for (JsonElement v : g.getAsJsonArray("values"))
                if (ids.contains(i(v, "id"))) {
                    if (chosen != null) throw fail("每项工艺只能选择一种");
                    chosen = i(v, "id");
                }
            r.add(chosen != null ? chosen : i(Store.defaultValue(g), "id"));
        }
        if (!r.containsAll(ids)) throw fail("工艺选择有误");
        return r;
    }

    /** Embroidery value ids ordered font, colour, position; empty when there is no text. */
    static List<Integer> embroid(Store st, JsonObject p, List<Integer> ids, String content) {
        List<Integer> r = new ArrayList<>(Arrays.asList(0, 0, 0));
        if (content.trim().isEmpty()) return new ArrayList<>();
        if (!Store.b(p, "embroid")) throw fail("该商品不支持刺绣");
        for (int id : ids) {
            Integer g = st.embGroupOf.get(id);
            if (g == null) throw fail("刺绣选项有误");
            r.set(g - 1, id);
        }
        String[] missing = {"请选择刺绣字体", "请选择刺绣颜色", "请选择刺绣位置"};
        for (int k = 0; k < 3; k++) if (r.get(k) == 0) throw fail(missing[k]);
        return r;
    }

    static Integer size(JsonObject p, String key, Integer id, String missing) {
        List<Integer> allowed = Store.ints(p, key);
        if (allowed.isEmpty()) return null;
        if (id == null) throw fail(missing);
        if (!allowed.contains(id)) throw fail("尺码选择有误");
        return id;
    }

    /** Prices of one piece: {fabric per metre, craft, embroidery, total}. */
    static long[] prices(Store st, Store.Line l) {
        JsonObject p = st.products.get(l.productId), f = st.fabrics.get(l.fabricId);
        long tec = 0, emb = 0;
        for (int id : l.crafts) tec += l(st.craftValues.get(id), "attributePrice");
        for (int id : l.embroid) emb += l(st.embValues.get(id), "attributePrice");
        return new long[]{l(f, "price"), tec, emb, l(p, "basePrice") + Store.fabricMoney(p, f) + tec + emb};
    }

    static String sizeName(Store st, Integer id) {
        return id == null ? null : s(st.sizes.get(id), "name");
    }

    static Map<String, Object> cartJson(Store st, Store.Line l) {
        JsonObject p = st.products.get(l.productId), f = st.fabrics.get(l.fabricId);
        long[] pr = prices(st, l);
        List<Object> subs = new ArrayList<>();
        for (int id : l.crafts) {
            JsonObject v = st.craftValues.get(id);
            subs.add(map("id", l.id * 100 + subs.size(), "cartId", l.id, "type", 1, "tecEmbAttrId", i(v, "attributeId"),
                    "tecEmbAttrName", s(v, "attribute"), "tecEmbAttrId2", id, "tecEmbAttrName2", s(v, "attributeName"),
                    "tecEmbAttrPicture", s(v, "attributePicture")));
        }
        for (int id : l.embroid) {
            JsonObject v = st.embValues.get(id), g = st.embGroups.get(st.embGroupOf.get(id));
            subs.add(map("id", l.id * 100 + subs.size(), "cartId", l.id, "type", 2, "tecEmbAttrId", i(g, "id"),
                    "tecEmbAttrName", s(g, "name"), "tecEmbAttrId2", id, "tecEmbAttrName2", s(v, "attributeName"),
                    "tecEmbAttrPicture", s(v, "attributePicture")));
        }
        return map("id", l.id, "proId", l.productId, "number", l.number, "fabricNum", s(f, "fabricNo"), "fabricPrice", pr[0],
                "tecPrice", pr[1], "embPrice", pr[2], "totalPrice", pr[3], "coatSize", sizeName(st, l.coatSizeId),
                "staGarSize", sizeName(st, l.staGarSizeId), "ltSizeId", l.ltSizeId, "embContent", l.embContent,
                "upAndDown", upAndDown(p), "didCustomized", l.ltSizeId == null ? null : 1, "product", p, "fabric", f,
                "brand", st.brands.get(i(p, "brandId")), "cartSubs", subs);
    }

    static int upAndDown(JsonObject p) {
        boolean up = !Store.ints(p, "upSizeIds").isEmpty(), down = !Store.ints(p, "downSizeIds").isEmpty();
        return up && !down ? 1 : down && !up ? 2 : 3;
    }

    // ---- orders ----

    /** An order header for the user: the address copied from addressField, the invoice checked. */
    static Store.Order newOrder(Store st, ShopServer.Req r, Store.User u, String addressField) {
        Integer aid = r.id(addressField);
        Store.Address a = aid == null ? null : st.addresses.get(aid);
        if (a == null || a.userId != u.id) throw fail("请选择收货地址");
        Store.Order o = new Store.Order();
        o.id = st.id();
        o.invoiceId = r.id("invoiceId");
        if (o.invoiceId != null && !st.invoices.containsKey(o.invoiceId)) throw fail("发票信息不存在");
        o.userId = u.id;
        o.consignee = a.takerName;
        o.conTel = a.takerTelephone;
        o.conProvince = a.province;
        o.conCity = a.city;
        o.conArea = a.region;
        o.conDetail = a.detailAddress;
        o.freight = l(st.seed, "freight");
        return o;
    }

    /** An order of goods from cart lines or a buy-now line, with an optional coupon. */
    static Store.Order order(Store st, ShopServer.Req r, Store.User u, List<Store.Line> lines) {
        Store.Order o = newOrder(st, r, u, "addressId");
        boolean balance = true;
        int count = 0;
        for (Store.Line l : lines) {
            o.items.add(orderItem(st, o, l));
            o.totalFee += prices(st, l)[3] * l.number;
            count += l.number;
            balance &= Store.b(st.brands.get(i(st.products.get(l.productId), "brandId")), "enabledBalance");
        }
        o.proNum = count;
        o.enabledBalance = o.isEnabledBalance = balance;
        Integer couponId = r.id("discountId");
        if (couponId != null) {
            Store.Coupon c = null;
            for (Store.Coupon x : st.coupons) if (x.id == couponId && x.userId == u.id && !x.used) c = x;
            long now = Store.now();
            if (c == null || c.startTime != null && c.startTime > now || c.endTime != null && c.endTime > 0 && c.endTime < now)
                throw fail("优惠券不可用");
            if (c.fullMoney > o.totalFee) throw fail("未达到优惠券使用条件");
            c.used = true;
            o.couponId = c.id;
            o.amount = Math.min(c.size, o.totalFee);
        }
        return commit(st, o);
    }

    static Store.Order commit(Store st, Store.Order o) {
        o.orderNum = st.orderNum();
        o.orderDate = Store.now();
        o.payFee = o.totalFee + o.freight - o.amount;
        st.orders.put(o.id, o);
        return o;
    }

    static Map<String, Object> orderItem(Store st, Store.Order o, Store.Line l) {
        JsonObject p = st.products.get(l.productId), f = st.fabrics.get(l.fabricId), b = st.brands.get(i(p, "brandId"));
        JsonObject type = st.types.get(i(p, "typeId")), top = st.types.get(i(p, "superiorId"));
        int id = st.id();
        long[] pr = prices(st, l);
        List<Object> subs = new ArrayList<>();
        for (int v : l.crafts) {
            JsonObject x = st.craftValues.get(v);
            subs.add(map("id", st.id(), "orderItemId", id, "embType", "1", "embAttId", i(x, "attributeId"), "embAttName",
                    s(x, "attribute"), "embAttValueId", v, "embAttValue", s(x, "attributeName"), "embImgUrl", s(x, "attributePicture")));
        }
        for (int v : l.embroid) {
            JsonObject x = st.embValues.get(v), g = st.embGroups.get(st.embGroupOf.get(v));
            subs.add(map("id", st.id(), "orderItemId", id, "embType", "2", "embAttId", i(g, "id"), "embAttName", s(g, "name"),
                    "embAttValueId", v, "embAttValue", s(x, "attributeName"), "embImgUrl", s(x, "attributePicture")));
        }
        Map<String, Object> m = map("id", id, "orderId", o.id + "", "didCustomized", l.ltSizeId == null ? null : 1,
                "proId", l.productId, "fabricNum", s(f, "fabricNo"), "proUpSize", sizeNumber(st, l.coatSizeId),
                "proDownSize", sizeNumber(st, l.staGarSizeId), "ltNumId", l.ltSizeId, "fabricBind", s(f, "brandName"),
                "fabricSeries", s(st.series.get(i(f, "seriesId")), "name"), "fabricComposition", s(f, "description"),
                "fabricColor", seedName(st, "colours", i(f, "colourId")), "fabricPattern", seedName(st, "figures", i(f, "figureId")),
                "garBrand", s(b, "name"), "garClassOne", s(top, "typeName"), "garClassTwo", s(type, "typeName"),
                "garName", s(p, "name"), "embroideryContent", l.embContent, "orderAmount", pr[3], "fabricPrice", pr[0],
                "tecPrice", pr[1], "embPrice", pr[2], "proDetailNum", l.number, "brandSign", s(b, "appPicture"));
        m.putAll(map("proPicture", s(p, "appPicture"), "proListBigPicture", s(p, "appListBigPicture"),
                "proListSmallPicture", s(p, "appListSmallPicture"), "discounts", Store.b(p, "discounts"),
                "luxury", Store.b(p, "luxury"), "tagPrice", l(p, "tagPrice"), "oldNationalFlag", s(f, "nationalFlag"),
                "oldDescription", s(p, "description"), "fabricPicture", s(f, "appPicture"), "state", null, "orderItemSub", subs));
        return m;
    }

    static Integer sizeNumber(Store st, Integer id) {
        String name = sizeName(st, id);
        return name == null || !name.matches("\\d+") ? null : Integer.valueOf(name);
    }

    static String seedName(Store st, String key, int id) {
        for (JsonElement e : st.seed.getAsJsonArray(key)) if (i(e, "id") == id) return s(e.getAsJsonObject(), "name");
        return "";
    }

    static Map<String, Object> orderJson(Store st, Store.Order o) {
        return map("order", o, "orderItem", o.items, "orderCardResults", o.cards);
    }

    static Store.Order own(Store st, ShopServer.Req r, Store.User u) {
        Integer id = r.id("id");
        Store.Order o = id == null ? null : st.orders.get(id);
        if (o == null || o.userId != u.id || o.payStatus == 9) throw fail("订单不存在");
        return st.refresh(o);
    }

    static Store.Order byNum(Store st, Store.User u, String num) {
        for (Store.Order o : st.orders.values()) if (o.orderNum.equals(num) && (u == null || o.userId == u.id) && o.payStatus != 9) return o;
        throw fail("订单不存在");
    }

    static Map<String, Object> item(Store.Order o, Integer id) {
        for (Map<String, Object> m : o.items) if (m.get("id").equals(id)) return m;
        throw fail("订单商品不存在");
    }

    static boolean pending(Map<String, Object> item) {
        Object s = item.get("state");
        return s != null && ((Integer) s >= 2 && (Integer) s <= 4);
    }

    /** The order leaves after-sale (8) once none of its items is pending. */
    static void settleAfterSale(Store.Order o) {
        for (Map<String, Object> m : o.items) if (pending(m)) return;
        o.payStatus = 8;
    }

    /** After-sale item states: 2 return, 3 exchange, 4 alteration (pending); 1 finished. */
    static Object afterSale(Store st, ShopServer.Req r) {
        Store.User u = r.user();
        Integer id = r.id("orderId");
        Store.Order o = id == null ? null : st.orders.get(id);
        if (o == null || o.userId != u.id) throw fail("订单不存在");
        Map<String, Object> item = item(o, r.id("orderDetailId"));
        if (o.payStatus < 4 || o.payStatus > 8) throw fail("该订单暂不能申请售后");
        if (item.get("state") != null) throw fail("该商品已申请过售后");
        String type = r.str("type");
        int state = type.equals("1") ? 2 : type.equals("3") ? 3 : type.equals("2") ? 4 : 0;
        if (state == 0) throw fail("请选择售后类型");
        Map<String, Object> apply = map("itemId", item.get("id"), "type", type, "asUserComment", r.str("asUserComment"),
                "asPic", r.str("asPic"), "createTime", Store.now());
        if (item.get("didCustomized") != null) {
            apply.put("name", r.need("name", "请输入收货人姓名"));
            apply.put("phone", r.need("phone", "请输入手机号码"));
            apply.put("province", r.need("province", "请选择您所在的城市"));
            apply.put("city", r.str("city"));
            apply.put("region", r.str("region"));
            apply.put("address", r.need("address", "请输入您的详细地址"));
            apply.put("waitTime", r.num("waitTime"));
        }
        o.afterSales.add(apply);
        item.put("state", state);
        o.payStatus = 6;
        return null;
    }

    static Object evaluate(Store st, ShopServer.Req r) {
        Store.User u = r.user();
        Store.Order o = byNum(st, u, r.str("orderNum"));
        if (o.payStatus != 4) throw fail("该订单暂不能评价");
        JsonArray list;
        try {
            list = new JsonParser().parse(r.need("orderEvalParams", "请为商品进行评价")).getAsJsonArray();
        } catch (RuntimeException e) {
            if (e instanceof ShopServer.Fail) throw e;
            throw fail("评价内容格式错误");
        }
        if (list.size() == 0) throw fail("请为商品进行评价");
        List<Store.Comment> made = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            JsonElement itemId = any(c, "orderItemId", "itemId", "id"), stars = any(c, "star", "grade");
            Map<String, Object> item = item(o, itemId == null ? null : itemId.getAsInt());
            int star = stars == null ? 0 : stars.getAsInt();
            if (star < 1 || star > 5) throw fail("请为每件商品评1-5星");
            JsonElement anon = any(c, "anonymous", "isAnonymous", "hideName"), pics = any(c, "pictures", "pics", "picture");
            boolean hide = anon != null && (anon.getAsJsonPrimitive().isBoolean() ? anon.getAsBoolean() : "1".equals(anon.getAsString()));
            String pictures = pics == null ? "" : pics.isJsonArray() ? join(pics.getAsJsonArray()) : pics.getAsString();
            JsonElement content = any(c, "content");
            made.add(new Store.Comment(st.id(), (Integer) item.get("proId"), u.id, hide ? "匿名用户" : u.name, hide ? "" : u.pic,
                    star, content == null ? "" : content.getAsString(), pictures, Store.now()));
        }
        st.comments.addAll(made);
        o.evaluation = list.toString();
        o.payStatus = 5;
        return null;
    }

    private static JsonElement any(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && !o.get(k).isJsonNull()) return o.get(k);
        return null;
    }

    private static String join(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) b.append(b.length() == 0 ? "" : ",").append(e.getAsString());
        return b.toString();
    }

    /** The trace of a shipped order, newest first, from its ship and receive times. */
    static List<Object> logistics(Store st, String orderNum) {
        Store.Order o = byNum(st, null, orderNum);
        if (o.shipDate == null) throw fail("订单尚未发货");
        long now = Store.now(), ship = o.shipDate;
        List<Object> list = new ArrayList<>();
        trace(list, ship, "【" + CARRIER + "】商家已发货，运单号 " + o.logisticsOddNumbers, "");
        if (now >= ship + 3600000L || o.receiveDate != null) trace(list, ship + 3600000L, "快件已揽收", "发货仓");
        if (now >= ship + 86400000L || o.receiveDate != null) trace(list, ship + 86400000L, "快件已到达【" + o.conCity + "】，正在派送", o.conCity);
        if (o.receiveDate != null) trace(list, o.receiveDate, "快件已签收，签收人：" + o.consignee, o.conCity);
        return list;
    }

    private static void trace(List<Object> list, long time, String context, String location) {
        String t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
        list.add(0, map("time", t, "ftime", t, "context", context, "location", location));
    }

    static void ship(Store st, String orderNum) {
        Store.Order o = byNum(st, null, orderNum);
        if (o.payStatus != 2) throw new IllegalStateException("order is not waiting for shipping: " + orderNum);
        o.payStatus = 3;
        o.shipDate = Store.now();
        o.logisticsName = CARRIER;
        o.logisticsOddNumbers = "EX" + o.orderNum;
    }

    /** The string a payment SDK takes: type "1" a WeChat-style JSON, type "2" an order-info query string. */
    static String payString(Store st, String type, String tradeNo, long fen, String subject) {
        String nonce = Long.toHexString(st.random.nextLong()), stamp = "" + Store.now() / 1000;
        if (type.equals("1")) {
            // The appid and partnerid are fixed strings, and the sign is a hex MD5 of the map's
            // toString with no merchant key. WeChat Pay itself signs the parameters sorted as
            // key=value pairs with the merchant key appended, so this string only has the shape of
            // an app-pay request.
            Map<String, Object> m = map("appid", "wxshopserverstub", "noncestr", nonce, "package", "Sign=WXPay",
                    "partnerid", "1900000000", "prepayid", "wx" + tradeNo, "timestamp", stamp);
            m.put("sign", sign(m.toString()));
            return ShopServer.GSON.toJson(m);
        }
        if (type.equals("2")) {
            // Amounts in fen get two decimals here, so 12345 becomes 123.45. The string declares
            // sign_type RSA2, which at the payment service means an RSA signature over SHA-256,
            // but this stub appends a hex MD5 digest of the string instead.
            String info = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\""
                    + String.format("%d.%02d", fen / 100, fen % 100) + "\",\"subject\":\"" + subject
                    + "\"}&charset=utf-8&method=trade.app.pay&sign_type=RSA2&timestamp=" + stamp + "&version=1.0";
            return info + "&sign=" + sign(info);
        }
        throw fail("请选择支付方式");
    }

    private static String sign(String s) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
