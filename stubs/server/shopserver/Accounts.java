/*
 * Adds the account, address, wallet, points-shop and sundry endpoints to a ShopServer; these exist
 * only once register has called srv.on for each. Each handler gets a request r, checks its
 * parameters, and throws fail(...) with the message the app shows when a check fails. Otherwise it
 * returns the response payload, or null for none. Every handler reads and changes the one shared
 * Store, so state set by one endpoint is seen by the others. For example, SMS codes stored by
 * sendMessage are checked by checkCode, and tokens stored at login are used by later requests. The
 * static helpers below are shared by several handlers: fillAddress keeps at most one default
 * address per user, and exchange and creditRecharge move points and balance through the Store.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.slice;
import static shopserver.Store.l;
import static shopserver.Store.s;

/** Accounts, profile, addresses, wallet, points shop and sundry endpoints (SMS, FAQ, ads, measurement, upload). */
class Accounts {
    /**
     * String.matches needs the whole value to match. "13800138000" passes PHONE, but
     * "+8613800138000" and a 10-digit number fail. PASSWORD allows only 6 to 16 ASCII letters or
     * digits, with no symbols.
     */
    static final String PHONE = "1\\d{10}", PASSWORD = "[0-9A-Za-z]{6,16}";

    static void register(ShopServer srv) {
        final Store st = srv.store;

        // ---- account ----
        srv.on("/message/sendMessage", r -> {
            String phone = r.str("phoneNumber");
            if (!phone.matches(PHONE)) throw fail("请输入正确的手机号码");
            // nextInt gives 0 to 999999, and %06d pads it to six digits, so 4217 becomes "004217".
            // The put replaces any earlier code for this phone, so only the newest code is
            // accepted.
            String code = String.format("%06d", st.random.nextInt(1000000));
            st.smsCodes.put(phone, code);
            // Printing to the console is the only way the code is delivered.
            System.out.println("[shopserver] SMS to " + phone + ": 验证码 " + code);
            return null;
        });
        srv.on("/user/register", r -> {
            String phone = r.str("telephone"), password = r.str("password"), referrer = r.str("referralTele");
            if (!phone.matches(PHONE)) throw fail("请输入正确的手机号码");
            if (!password.matches(PASSWORD)) throw fail("密码必须由6-16位的数字字母组成");
            // The code is checked after both format checks and before the duplicate check. It is
            // removed only after the account is stored, so a registration that fails here or later
            // leaves the code usable for a retry.
            checkCode(st, phone, r.str("code"));
            if (st.userByPhone(phone) != null) throw fail("该手机号已注册");
            // An empty referrer means there is no referrer. A non-empty one must be the phone
            // number of an existing user.
            if (!referrer.isEmpty() && st.userByPhone(referrer) == null) throw fail("推荐人不存在");
            Store.User u = new Store.User();
            u.id = st.id();
            u.phone = phone;
            u.password = password;
            u.referrer = referrer;
            // The default nickname uses the last four digits: for "13800138000", substring(7) is
            // "8000", which gives "用户8000".
            u.name = "用户" + phone.substring(7);
            u.pic = "";
            st.users.put(u.id, u);
            st.smsCodes.remove(phone);
            return null;
        });
        srv.on("/user/login", r -> {
            Store.User u = st.userByPhone(r.str("telephone"));
            if (u == null) throw fail("该手机号未注册");
            // The raw parameter is compared, so a missing loginPassword gives false and fails as a
            // wrong password.
            if (!u.password.equals(r.p.get("loginPassword"))) throw fail("密码错误");
            if (u.status != 1) throw fail("账号已被禁用");
            // One session token per user: logging in again after the session ended revives it, so the requests the
            // app kept for replay after a forced re-login still carry a valid token.
            if (u.token == null) u.token = UUID.randomUUID().toString().replace("-", "");
            // The token map is filled again even for a token that already exists. This restores
            // the entry if it was removed when the session ended.
            st.tokens.put(u.token, u);
            return u.token;
        });
        srv.on("/user/getMessageByToken", r -> {
            Store.User u = r.user();
            // The pay password itself is never returned, only 1 if it is set and 0 if it is not.
            return map("id", u.id, "telephone", u.phone, "name", u.name, "pic", u.pic, "status", u.status,
                    "alertMessage", u.alertMessage, "birthday", u.birthday, "payPassword", u.payPassword == null ? 0 : 1,
                    "measureId", u.measureId, "measurementData", u.measurementData, "balance", u.balance, "point", u.points);
        });
        srv.on("/personalCenter/forgetPassword", r -> {
            String phone = r.str("telephone");
            Store.User u = st.userByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            // The new password's format is checked before the SMS code. A badly formed password
            // therefore fails without touching the stored code, and on success the code is
            // removed, so it cannot be used again.
            String password = checkPassword(r.str("loginPassword"));
            checkCode(st, phone, r.str("code"));
            u.password = password;
            st.smsCodes.remove(phone);
            return null;
        });
        srv.on("/personalCenter/updateLoginPassword", r -> {
            Store.User u = r.user();
            String password = checkPassword(r.str("loginPassword"));
            checkCode(st, u.phone, r.str("code"));
            u.password = password;
            st.smsCodes.remove(u.phone);
            return null;
        });
        srv.on("/personalCenter/updatePayPassword", r -> {
            Store.User u = r.user();
            String pay = r.str("payPassword");
            // The pay password must be exactly six digits; leading zeros are kept, as in "012345".
            if (!pay.matches("\\d{6}")) throw fail("支付密码必须为6位数字");
            u.payPassword = pay;
            return null;
        });
        srv.on("/personalCenter/updatePetName", r -> {
            r.user().name = r.need("name", "昵称不能为空");
            return null;
        });
        srv.on("/personalCenter/upadteBirthday", r -> {
            Store.User u = r.user();
            Long b = r.num("longBirthday");
            // A missing or non-numeric value gives null. A birthday later than the Store's current
            // time is also rejected.
            if (b == null || b > Store.now()) throw fail("请选择正确的生日");
            u.birthday = b;
            return null;
        });
        srv.on("/personalCenter/upadteHead", r -> {
            r.user().pic = r.need("head", "请上传头像");
            return null;
        });
        srv.on("/personalCenter/updateIsPush", r -> {
            Store.User u = r.user();
            String v = r.str("isPush");
            if (!v.equals("1") && !v.equals("0")) throw fail("参数错误");
            // The check above allows only "0" or "1", so parseInt cannot fail here.
            u.alertMessage = Integer.parseInt(v);
            return null;
        });
        srv.on("/personalCenter/privateConsultant", r -> {
            Store.User u = r.user();
            if (u.measureId == null) throw fail("您还没有专属顾问");
            return st.counselors.get(u.measureId);
        });

        // ---- addresses ----
        srv.on("/personalCenter/getAddressList", r -> {
            Store.User u = r.user();
            List<Store.Address> list = new ArrayList<>();
            // The default address goes to index 0 and the others are appended in the map's
            // iteration order. For stored addresses A, B (default) and C, the result is [B, A, C].
            for (Store.Address a : st.addresses.values()) if (a.userId == u.id) list.add(a.isDefault == 1 ? 0 : list.size(), a);
            return list;
        });
        srv.on("/personalCenter/getDefaultAddress", r -> {
            Store.User u = r.user();
            for (Store.Address a : st.addresses.values()) if (a.userId == u.id && a.isDefault == 1) return a;
            // A user with no default address gets a null payload, not an error.
            return null;
        });
        srv.on("/personalCenter/addAddress", r -> {
            Store.Address a = new Store.Address();
            // userId must be set before fillAddress, which uses it to find the user's other
            // addresses.
            a.userId = r.user().id;
            a.id = st.id();
            fillAddress(st, r, a);
            st.addresses.put(a.id, a);
            return null;
        });
        srv.on("/personalCenter/updateAddress", r -> {
            fillAddress(st, r, address(st, r));
            return null;
        });
        srv.on("/personalCenter/deleteAddress", r -> {
            Store.Address a = address(st, r);
            st.addresses.remove(a.id);
            // When the removed address was the default, the first remaining address of the same
            // owner, in map iteration order, becomes the default. If none remain, nothing changes.
            if (a.isDefault == 1)
                for (Store.Address o : st.addresses.values())
                    if (o.userId == a.userId) {
                        o.isDefault = 1;
                        break;
                    }
            return null;
        });

        // ---- wallet ----
        srv.on("/wallet/getUserBalance", r -> r.user().balance);
        srv.on("/wallet/getWallet", r -> {
            r.user();
            List<Object> discount = new ArrayList<>();
            // Only some fields of each coupon template are exposed; any other template fields are
            // left out.
            for (JsonObject t : st.couponTemplates.values())
                discount.add(map("id", t.get("id"), "name", s(t, "name"), "size", l(t, "size"), "fullMoney", l(t, "fullMoney"),
                        "giveCondition", l(t, "giveCondition"), "validDays", l(t, "validDays")));
            return map("recharge", new ArrayList<>(st.recharges.values()), "discount", discount);
        });
        srv.on("/card/bindCard", r -> {
            Store.User u = r.user();
            JsonObject card = st.giftCards.get(r.str("cardNumber"));
            if (card == null) throw fail("卡号不存在");
            if (!s(card, "cardPassword").equals(r.str("cardPassword"))) throw fail("卡密码错误");
            // A bound card carries a userId property. Adding it below makes any later bind of the
            // same card fail here.
            if (card.has("userId")) throw fail("该卡已被绑定");
            card.addProperty("userId", u.id);
            st.moveBalance(u, 3, l(card, "money"), "礼卡绑定");
            return null;
        });
        srv.on("/pay/orderRechargePay", r -> {
            Store.User u = r.user();
            Integer id = r.id("rechargeId");
            JsonObject tier = id == null ? null : st.recharges.get(id);
            if (tier == null) throw fail("请选择充值金额");
            // Only the payment string is built here, and the balance is not touched. The order
            // number is "R" followed by Store.orderNum() and then the user id. The amount is the
            // tier's rechargeMoney.
            return Orders.payString(st, r.str("type"), "R" + st.orderNum() + u.id, l(tier, "rechargeMoney"), "余额充值");
        });
        srv.on("/wallet/transactionRecord", r -> {
            Store.User u = r.user();
            Long date = r.num("date");
            Integer type = r.id("type");
            List<Store.Log> list = new ArrayList<>();
            // The list keeps only this user's balance entries (not points), with optional type and
            // month filters. add(0) reverses the order of st.logs, so the newest appended entries
            // come first. The list is then paged ten at a time.
            for (Store.Log g : st.logs)
                if (g.userId == u.id && !g.points && (type == null || g.type == type) && (date == null || Store.sameMonth(date, g.createTime)))
                    list.add(0, g);
            return page(list, r.pageNum("pageNumber"), 10);
        });
        srv.on("/personalCenter/getDiscountList", r -> {
            Store.User u = r.user();
            List<Store.Coupon> list = new ArrayList<>();
            // Only coupons not yet used are listed.
            for (Store.Coupon c : st.coupons) if (c.userId == u.id && !c.used) list.add(c);
            return list;
        });

        // ---- points ----
        srv.on("/pointStore/getPoint", r -> (int) r.user().points);
        srv.on("/pointStore/selectPointDetail", r -> {
            Store.User u = r.user();
            List<Store.Log> list = new ArrayList<>();
            // Only points entries are kept, again newest first because of add(0). sumPoint is the
            // current total, not a sum of the page.
            for (Store.Log g : st.logs) if (g.userId == u.id && g.points) list.add(0, g);
            return map("sumPoint", u.points, "pointDetail", page(list, r.pageNum("pageNum"), r.pageSize()));
        });
        srv.on("/pointStore/getList", r -> {
            List<JsonObject> list = new ArrayList<>();
            // Only gifts whose isUp is 1 are offered, and exchange applies the same rule.
            for (JsonObject g : st.gifts.values()) if (Store.i(g, "isUp") == 1) list.add(g);
            return slice(list, r.pageNum("pageNum"), r.pageSize());
        });
        srv.on("/pointStore/selectGiftDetail", r -> {
            Integer id = r.id("giftId");
            JsonObject g = id == null ? null : st.gifts.get(id);
            if (g == null) throw fail("礼品不存在");
            return g;
        });
        srv.on("/pointStore/convert", r -> exchange(st, r));
        srv.on("/pointStore/selectRecord", r -> {
            Store.User u = r.user();
            List<Store.Exchange> list = new ArrayList<>();
            // add(0) puts the exchange records in the reverse of the map's iteration order.
            for (Store.Exchange e : st.exchanges.values()) if (e.userId == u.id) list.add(0, e);
            return list;
        });
        srv.on("/pointStore/getPointDetailById", r -> record(st, r.id("id")));
        srv.on("/pointStore/confirmGift", r -> {
            // The giftId parameter here is used as the exchange record's id, not a gift id.
            Store.Exchange e = record(st, r.id("giftId"));
            if (e.state == 3) throw fail("礼品已确认收货");
            // Gifts with belongType 1 must have reached state 2 before they can be confirmed.
            // Other kinds can be confirmed from any state except 3. Integer.valueOf(1).equals also
            // copes with a null belongType.
            if (Integer.valueOf(1).equals(e.belongType) && e.state != 2) throw fail("礼品尚未发货");
            e.state = 3;
            return null;
        });

        // ---- sundry ----
        srv.on("/faq/getList", r -> st.seed.getAsJsonArray("faq"));
        srv.on("/ad/getAdList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (com.google.gson.JsonElement a : st.seed.getAsJsonArray("ads"))
                if (s(a.getAsJsonObject(), "type").equals(r.str("type"))) list.add(a.getAsJsonObject());
            return list;
        });
        srv.on("/feedBack/addFeedBack", r -> {
            Store.User u = r.optUser();
            // Feedback needs no login: without a user, userId is stored as null.
            st.feedbacks.add(map("userId", u == null ? null : u.id, "content", r.need("content", "请输入反馈内容"),
                    "telephone", r.str("telephone"), "createTime", Store.now()));
            return null;
        });
        srv.on("/user/appointmentMeasure", r -> {
            Store.Appointment a = new Store.Appointment();
            a.name = r.need("name", "请输入您的姓名");
            a.phone = r.need("phone", "请输入您的手机号");
            a.province = r.need("province", "请选择您所在的城市");
            a.city = r.str("city");
            a.region = r.str("region");
            a.address = r.need("address", "请输入您的详细地址");
            Long wait = r.num("waitTime");
            if (wait == null) throw fail("请选择预约时间");
            a.waitTime = wait;
            a.remark = r.str("remark");
            a.id = st.id();
            Store.User u = r.optUser();
            if (u != null) {
                a.userId = u.id;
                // the measurer who visits becomes the user's private counselor
                if (u.measureId == null) u.measureId = new ArrayList<>(st.counselors.keySet()).get(u.id % st.counselors.size());
            }
            st.appointments.add(a);
            return null;
        });
        srv.on("/user/getUserWaitListOrder", r -> {
            Store.User u = r.user();
            List<Store.Appointment> list = new ArrayList<>();
            // Integer.valueOf(u.id).equals skips anonymous appointments, whose userId is null. The
            // reverse then puts the newest first.
            for (Store.Appointment a : st.appointments) if (Integer.valueOf(u.id).equals(a.userId)) list.add(a);
            Collections.reverse(list);
            return list;
        });
        srv.on("/imageReport/getReport", r -> r.user().report);
        srv.on(ShopServer.UPLOAD_DIR + "Img", r -> {
            if (r.file == null || r.file.length == 0) throw fail("请选择上传的图片");
            // Only a name ending in .png keeps .png; every other upload is stored under a .jpg
            // name.
            String ext = r.fileName != null && r.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
            // The stored name is the new id, then "_", then the current time in hex. With id 12
            // and time 255, it is "12_ff.jpg".
            String name = st.id() + "_" + Long.toHexString(Store.now()) + ext;
            st.uploads.put(name, r.file);
            // The returned URL is the server base plus the upload path plus the stored name.
            r.msg = st.base + ShopServer.UPLOAD_DIR + name;
            return r.msg;
        });
    }

    static void checkCode(Store st, String phone, String code) {
        if (code.isEmpty()) throw fail("请输入验证码");
        // When no code was ever sent to this phone, get returns null and equals is false, so this
        // fails with "验证码错误". The code is not removed here; callers remove it after they succeed.
        if (!code.equals(st.smsCodes.get(phone))) throw fail("验证码错误");
    }

    static String checkPassword(String password) {
        if (password.isEmpty()) throw fail("请输入密码");
        if (!password.matches(PASSWORD)) throw fail("密码必须由6-16位的数字字母组成");
        return password;
    }

    static Store.Address address(Store st, ShopServer.Req r) {
        Integer id = r.id("id");
        Store.Address a = id == null ? null : st.addresses.get(id);
        if (a == null) throw fail("地址不存在");
        return a;
    }

    static void fillAddress(Store st, ShopServer.Req r, Store.Address a) {
        String name = r.need("takerName", "联系人不能为空"), phone = r.str("takerTelephone");
        if (!phone.matches(PHONE)) throw fail("请输入正确的手机号");
        String province = r.need("province", "请选择所在城市"), detail = r.need("detailAddress", "请输入详细地址");
        boolean first = true;
        // first stays true only when the user has no other address, so a user's first address
        // always becomes the default.
        for (Store.Address o : st.addresses.values()) if (o.userId == a.userId && o.id != a.id) first = false;
        a.takerName = name;
        a.takerTelephone = phone;
        a.province = province;
        a.city = r.str("city");
        a.region = r.str("region");
        a.detailAddress = detail;
        // The whole condition (first || isDefault is "1") picks 1 or 0.
        a.isDefault = first || "1".equals(r.str("isDefault")) ? 1 : 0;
        // Clearing the user's other defaults keeps at most one default address per user.
        if (a.isDefault == 1)
            for (Store.Address o : st.addresses.values()) if (o.userId == a.userId && o.id != a.id) o.isDefault = 0;
    }

    static Store.Exchange record(Store st, Integer id) {
        Store.Exchange e = id == null ? null : st.exchanges.get(id);
        if (e == null) throw fail("兑换记录不存在");
        return e;
    }

    static Object exchange(Store st, ShopServer.Req r) {
        Store.User u = r.user();
        Integer giftId = r.id("giftId");
        JsonObject g = giftId == null ? null : st.gifts.get(giftId);
        // The checks run in this order: the gift exists and is listed, then it has not expired,
        // then there is stock, then the user has enough points. Every check and the address or
        // contact check below run before any change, so a failed exchange changes nothing.
        if (g == null || Store.i(g, "isUp") != 1) throw fail("礼品不存在");
        long end = l(g, "endTime");
        // An endTime of 0 or less means the gift never stops being exchangeable.
        if (end > 0 && Store.now() > end) throw fail("该礼品已停止兑换");
        if (Store.i(g, "storeAmount") <= 0) throw fail("礼品库存不足");
        long cost = l(g, "point");
        if (u.points < cost) throw fail("积分不足");
        Store.Exchange e = new Store.Exchange();
        e.belongType = Store.i(g, "belongType");
        if (e.belongType == 1) {
            Integer aid = r.id("addressId");
            Store.Address a = aid == null ? null : st.addresses.get(aid);
            // The address must exist and belong to this user, so another user's address id fails
            // too.
            if (a == null || a.userId != u.id) throw fail("请选择收货地址");
            e.province = a.province;
            e.city = a.city;
            e.region = a.region;
            e.detailAddress = a.detailAddress;
            e.receiveName = a.takerName;
            e.receiveTelephone = a.takerTelephone;
        } else {
            e.name = r.need("name", "请填写您的姓名");
            e.telephone = r.need("telephone", "请填写您的联系方式");
        }
        e.id = st.id();
        e.userId = u.id;
        e.giftId = giftId;
        e.giftName = s(g, "giftName");
        e.pictureUrl = s(g, "pictureUrl");
        e.showUrl = s(g, "showUrl");
        e.remark = s(g, "remark");
        e.consumerPoint = (int) cost;
        // Stock goes down by one and changeAmount up by one for every successful exchange. The
        // points are then taken off through movePoints with a negative amount.
        g.addProperty("storeAmount", Store.i(g, "storeAmount") - 1);
        g.addProperty("changeAmount", Store.i(g, "changeAmount") + 1);
        st.movePoints(u, -cost, "兑换" + e.giftName);
        st.exchanges.put(e.id, e);
        return null;
    }

    /**
     * The amount is credited first. Any tier whose rechargeMoney equals it exactly adds its
     * presentMoney as a second entry. For example, a tier of 10000 with presentMoney 1000 raises
     * the balance by 11000. A coupon is given for each template whose giveCondition equals the
     * amount. Amounts matching no tier get no bonus. The new balance is returned.
     */
    static long creditRecharge(Store st, Store.User u, long fen) {
        if (fen <= 0) throw new IllegalArgumentException("amount must be positive");
        st.moveBalance(u, 1, fen, "余额充值");
        for (JsonObject t : st.recharges.values())
            if (l(t, "rechargeMoney") == fen && l(t, "presentMoney") > 0) st.moveBalance(u, 1, l(t, "presentMoney"), "充值赠送");
        for (JsonObject t : st.couponTemplates.values()) if (l(t, "giveCondition") == fen) st.giveCoupon(u, t);
        return u.balance;
    }

    static int measure(Store st, Store.User u) {
        u.measurementData = st.id();
        // deepCopy gives each user a separate report, so later changes do not reach the seed or
        // other users. The id fields are stamped with the new measurement id, which is also
        // returned.
        u.report = st.seed.getAsJsonObject("report").deepCopy();
        JsonObject data = u.report.getAsJsonObject("userData");
        data.addProperty("id", u.measurementData);
        data.addProperty("userId", u.id);
        data.addProperty("ltsId", u.measurementData);
        data.addProperty("userPhotoUrl", u.pic);
        return u.measurementData;
    }
}
