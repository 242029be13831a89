/*
 * Builds in-memory sample data for the app's screens: each public static method returns a new list
 * (or one bean) of show beans filled with fixed text, image URLs and a few random numbers. No
 * state is shared between calls, so every call yields fresh objects and, where Random is used,
 * different values. Several builders reuse others: groups take their children from
 * generateTechnologyItems, generateSizes or the two report-item builders, and orders take their
 * items from generateOrderItems and their address from generateAddressList. generateLoginStrs is
 * derived from generateLogins, so the two stay in the same order.
 */
package com.welrarex.clotheshelper.debug;

import com.welrarex.clotheshelper.bean.account.BalanceLogShowBean;
import com.welrarex.clotheshelper.bean.account.LoginBean;
import com.welrarex.clotheshelper.bean.account.RechargeNumberShowBean;
import com.welrarex.clotheshelper.bean.cart.CartShowBean;
import com.welrarex.clotheshelper.bean.good.BrandShowBean;
import com.welrarex.clotheshelper.bean.good.CardGoodShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderColorShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderFontShowBean;
import com.welrarex.clotheshelper.bean.good.EmbroiderLocationShowBean;
import com.welrarex.clotheshelper.bean.good.FabricBrandShowBean;
import com.welrarex.clotheshelper.bean.good.FabricItemShowBean;
import com.welrarex.clotheshelper.bean.good.FabricSetShowBean;
import com.welrarex.clotheshelper.bean.good.GoodCommentShowBean;
import com.welrarex.clotheshelper.bean.good.GoodDetailShowBean;
import com.welrarex.clotheshelper.bean.good.GoodListShowBean;
import com.welrarex.clotheshelper.bean.good.GoodRightShowBean;
import com.welrarex.clotheshelper.bean.good.SizeGroupShowBean;
import com.welrarex.clotheshelper.bean.good.SizeShowBean;
import com.welrarex.clotheshelper.bean.good.StyleShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyGroupShowBean;
import com.welrarex.clotheshelper.bean.good.TechnologyItemShowBean;
import com.welrarex.clotheshelper.bean.good.TypeShowBean;
import com.welrarex.clotheshelper.bean.integral.IntegralGoodShowBean;
import com.welrarex.clotheshelper.bean.integral.IntegralLogShowBean;
import com.welrarex.clotheshelper.bean.order.AddressShowBean;
import com.welrarex.clotheshelper.bean.order.AppointmentInfoShowBean;
import com.welrarex.clotheshelper.bean.order.OrderItemShowBean;
import com.welrarex.clotheshelper.bean.order.OrderShowBean;
import com.welrarex.clotheshelper.bean.sundry.AreaBean;
import com.welrarex.clotheshelper.bean.sundry.ArticleShowBean;
import com.welrarex.clotheshelper.bean.sundry.ArticleTypeShowBean;
import com.welrarex.clotheshelper.bean.sundry.DiscountcouponShowBean;
import com.welrarex.clotheshelper.bean.sundry.LocationBean;
import com.welrarex.clotheshelper.bean.sundry.PicBean;
import com.welrarex.clotheshelper.bean.sundry.ReportItemShowBean;
import com.welrarex.clotheshelper.bean.sundry.ReportTypeShowBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 假数据生成工具类
 */
public class DebugUtil {

    /**
     * Returns three banner pictures in a fixed order; the list is rebuilt on each call, so callers
     * may change it freely.
     */
    public static List<PicBean> generateHomeBanner() {
        List<PicBean> picBeans = new ArrayList<>();
        picBeans.add(new PicBean("https://timgsa.baidu.com/timg?image&quality=80&" +
                "size=b9999_10000&sec=1512819669218&" +
                "di=8a8a1cb78747018ac2d65db9d6384341" +
                "&imgtype=0&src=http%3A%2F%2Fimg01.baimao.com%2FM00%2FA2%" +
                "2F6D%2FwKgAFFUXtxqAPUtPAAFRn6CVNDs239.jpg"));
        picBeans.add(new PicBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy" +
                "/it/u=169104726,543742883&fm=27&gp=0.jpg"));
        picBeans.add(new PicBean("https://timgsa.baidu.com/timg?image&quality=80&" +
                "size=b9999_10000&sec=1512819631777&di=500ad7a055c32cbbc7817d621bfbc6db" +
                "&imgtype=0&src=http%3A%2F%2Fpic1a.nipic.com%2F2008-08-04%2" +
                "F2008848330317_2.jpg"));
        return picBeans;
    }

    /**
     * Returns six pictures: the same three URLs added twice in the same order, so index k and k +
     * 3 show the same image.
     */
    public static List<PicBean> generateHomeGallery() {
        List<PicBean> picBeans = new ArrayList<>();
        picBeans.add(new PicBean("http://img006.hc360.cn/m8/M0C/C5/EB/" +
                "wKhQpVaKNVyEcwuyAAAAANjBRko949.jpg"));
        picBeans.add(new PicBean("http://img.mp.itc.cn/upload/20160722/" +
                "f5c4f7d3c9df47f39fefce490f2c62f5_th.jpg"));
        picBeans.add(new PicBean("http://img010.hc360.cn/m8/M09/C5/ED/wKhQpVaKNWOETyJBAAAAAHocwYE860.jpg"));

        picBeans.add(new PicBean("http://img006.hc360.cn/m8/M0C/C5/EB/" +
                "wKhQpVaKNVyEcwuyAAAAANjBRko949.jpg"));
        picBeans.add(new PicBean("http://img.mp.itc.cn/upload/20160722/" +
                "f5c4f7d3c9df47f39fefce490f2c62f5_th.jpg"));
        picBeans.add(new PicBean("http://img010.hc360.cn/m8/M09/C5/ED/wKhQpVaKNWOETyJBAAAAAHocwYE860.jpg"));
        return picBeans;
    }

    /**
     * Builds ten list items with ids "0" to "9"; only the fabric name (suffixed with the index)
     * and the price type differ between them.
     */
    public static List<GoodListShowBean> generateGoodList() {
        List<GoodListShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GoodListShowBean good = new GoodListShowBean();
            good.setId(i + "");
            good.setGoodName("蓝黑色那不勒斯商务男装");
            good.setFabricName("意大利进口AlIBINI面料" + i);
            good.setCountryPic("http://img.sj33.cn/uploads/allimg/201401/7-14012Q51ADc.jpg");
            good.setGoodPic("http://a.vpimg4.com/upload/merchandise/249968/PROGEN-2T260301209-1.jpg");
            // The switch sets the price type to i % 3, so the types cycle 0, 1, 2, 0, … across the
            // ten items (item 7 gets 7 % 3 = 1).
            switch (i % 3) {
                case 0:
                    good.setPriceType(0);
                    break;
                case 1:
                    good.setPriceType(1);
                    break;
                case 2:
                    good.setPriceType(2);
                    break;
            }
            good.setPrice(65888);

            list.add(good);
        }
        return list;
    }

    /**
     * Ten identical card goods apart from their ids "0" to "9", all with the same picture and a
     * price of 100000.
     */
    public static List<CardGoodShowBean> generateCardGoodList() {
        List<CardGoodShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CardGoodShowBean good = new CardGoodShowBean();
            good.setId(i + "");
            good.setGoodName("锦绣服饰1000面值礼卡");
            good.setGoodPic("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1514431321&di=ff3c3b9934cd" +
                    "0e13ec3b91387648e6e0&imgtype=jpg&er=1&src=http%3A%2F%2Fgfs2.gomein.net.cn%2FT1qJATBmDT1RCvBVdK_800.jpg");
            good.setPrice(100000);

            list.add(good);
        }
        return list;
    }

    /**
     * Thirty brand entries with ids "0" to "29" and identical name and picture.
     */
    public static List<BrandShowBean> generateBrandList() {
        List<BrandShowBean> brandShowBean = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            BrandShowBean brand = new BrandShowBean();
            brand.setId(i + "");
            brand.setBrandName("肯德基");
            brand.setBrandPic("http://photocdn.sohu.com/20150622/mp19709978_1434957470773_1_th.jpeg");
            brandShowBean.add(brand);
        }
        return brandShowBean;
    }

    /**
     * Six fabric brands; brandPic is set to an empty string while only brandTitlePic carries a
     * URL.
     */
    public static List<FabricBrandShowBean> generateFabricBrandList() {
        List<FabricBrandShowBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i ++) {
            FabricBrandShowBean bean = new FabricBrandShowBean();
            bean.setId("" + i);
            bean.setBrandName("肯德基");
            bean.setBrandPic("");
            bean.setBrandTitlePic("http://pic.sc.chinaz.com/files/pic/pic9/201712/zzpic8996.jpg");
            list.add(bean);
        }
        return list;
    }

    /**
     * Ten fabric sets with ids "0" to "9"; showPic and titlePic get the same URL and brandPic is
     * left empty.
     */
    public static List<FabricSetShowBean> generateFabricSetList() {
        List<FabricSetShowBean> setShowBeen = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            FabricSetShowBean set = new FabricSetShowBean();
            set.setId(i + "");
            set.setName("TORNADO");
            // nextInt(100) yields 0 to 99, so adding 1 gives an item count from 1 to 100 and never
            // zero.
            set.setItemCount(new Random().nextInt(100) + 1);
            set.setBrandPic("");
            set.setShowPic("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1513925190874&di=f9510ca634404348" +
                    "366d56c163857cec&imgtype=0&src=http%3A%2F%2Fpic18.nipic.com%2F20120113%2F8815972_145222066000_2.jpg");
            set.setTitlePic("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1513925190874&di=f9510ca634404348" +
                    "366d56c163857cec&imgtype=0&src=http%3A%2F%2Fpic18.nipic.com%2F20120113%2F8815972_145222066000_2.jpg");
            setShowBeen.add(set);
        }
        return setShowBeen;
    }

    /**
     * Ten fabric items whose names are the fixed prefix followed by the index, all priced 150000
     * with the same description and picture.
     */
    public static List<FabricItemShowBean> generateFabricItemList() {
        List<FabricItemShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            FabricItemShowBean item = new FabricItemShowBean();
            item.setId(i + "");
            item.setName("70454" + i);
            item.setDescription("100% WOOL");
            item.setPrice(150000);
            item.setFabricPic("http://pic.qiantucdn.com/58pic/18/15/45/35v58PIC3pi_1024.jpg");
            list.add(item);
        }
        return list;
    }

    /**
     * Ten exchangeable goods, all of type 1 and all needing 1000 points.
     */
    public static List<IntegralGoodShowBean> generateExchangeGoodList() {
        List<IntegralGoodShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            IntegralGoodShowBean good = new IntegralGoodShowBean();
            good.setId(i + "");
            good.setGoodName("遥控高清实时航拍智能无人机(高配版)");
            good.setGoodPic("http://img0.imgtn.bdimg.com/it/u=2843379442,648546080&fm=27&gp=0.jpg");
            good.setType(1);
            good.setNeedIntegral(1000);
            list.add(good);
        }
        return list;
    }

    /**
     * Twenty point-log rows, all stamped with the current time at the moment each row is built.
     */
    public static List<IntegralLogShowBean> generateIntegralLog() {
        List<IntegralLogShowBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i ++) {
            IntegralLogShowBean log = new IntegralLogShowBean();
            log.setId(i + "");
            // Even indexes get +100 and odd indexes −100, so the twenty changes sum to zero.
            log.setChange(i % 2 == 0 ? 100 : -100);
            log.setTime(new Date().getTime());
            log.setItemContent("交易记录");
            list.add(log);
        }
        return list;
    }

    /**
     * Five addresses that share the same receiver, contact and location; each gets its own
     * LocationBean and AreaBean objects.
     */
    public static List<AddressShowBean> generateAddressList() {
        List<AddressShowBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            AddressShowBean address = new AddressShowBean();
            address.setId(i + "");
            address.setReceiverName("刘备");
            address.setContact("13800000000");
            LocationBean location = new LocationBean();
            location.setProvince(new AreaBean("北京市"));
            location.setCity(new AreaBean("北京市"));
            location.setArea(new AreaBean("东城区"));
            address.setLocation(location);
            address.setDetailAddress("天安门广场");
            // Only the first address is marked as the default choice, so a consumer looking for
            // the default finds exactly one, at index 0; generateOrderList relies on that entry.
            if (i == 0) {
                address.setDefaultChoose(true);
            } else {
                address.setDefaultChoose(false);
            }
            list.add(address);
        }
        return list;
    }

    /**
     * Six recharge options with ids "0" to "5" and identical amounts and description.
     */
    public static List<RechargeNumberShowBean> generateRechargeItem() {
        List<RechargeNumberShowBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i ++) {
            RechargeNumberShowBean item = new RechargeNumberShowBean();
            item.setId(i + "");
            item.setRechargeMoney(10000);
            item.setExtraMoney(100);
            item.setExtraCoupon(100);
            item.setExtraDescription("送100+100券");
            list.add(item);
        }
        return list;
    }

    /**
     * Twenty balance-log rows stamped with the current time, each given one of three kinds at
     * random.
     */
    public static List<BalanceLogShowBean> generateBalanceLogItem() {
        List<BalanceLogShowBean> list = new ArrayList<>();
        for (int i = 0; i < 20; i ++) {
            BalanceLogShowBean item = new BalanceLogShowBean();
            item.setId(i + "");
            item.setTime(new Date().getTime());
            // nextInt(100) gives 0 to 99; taking it mod 3 gives 0 for 34 of those values and 1 or
            // 2 for 33 each. Case 0 sets type 2 with +2000, case 1 type 4 with +1500, case 2 type
            // 3 with −1000.
            switch (new Random().nextInt(100) % 3) {
                case 0:
                    item.setType(2);
                    item.setDescription("充值");
                    item.setMoney(2000);
                    break;
                case 1:
                    item.setType(4);
                    item.setDescription("礼卡绑定");
                    item.setMoney(1500);
                    break;
                case 2:
                    item.setType(3);
                    item.setDescription("消费");
                    item.setMoney(-1000);
                    break;
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Ten cart entries whose ids and good ids are both the index as a string; every entry is
     * flagged as coming from the cart and has buy-item type 1.
     */
    public static List<CartShowBean> generateCartShowBean() {
        List<CartShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            CartShowBean item = new CartShowBean();
            item.setId(i + "");
            item.setGoodId(i + "");
            item.setName("蓝黑色那不勒斯商务男装");
            item.setGoodPic("http://a.vpimg4.com/upload/merchandise/249968/PROGEN-2T260301209-1.jpg");
            // As in generateGoodList, the price type cycles through 0, 1, 2 by the index mod 3.
            switch (i % 3) {
                case 0:
                    item.setPriceType(0);
                    break;
                case 1:
                    item.setPriceType(1);
                    break;
                case 2:
                    item.setPriceType(2);
                    break;
            }
            item.setFromCart(true);
            // Price is 1 to 100000 and quantity 1 to 3, so the total is their product: price 30000
            // with quantity 3 gives 90000, and the largest possible total is 300000.
            item.setPrice(new Random().nextInt(100000) + 1);
            item.setNumber(new Random().nextInt(3) + 1);
            item.setTotalPrice(item.getPrice() * item.getNumber());
            item.setBuyItemType(1);
            item.setDescribeLine1("面料：阿玛尼CLLE20118762");
            item.setDescribeLine2("西装：50");
            item.setDescribeLine3("西裤：52");
            // The fourth description line repeats the quantity chosen above, so it must be built
            // after setNumber.
            item.setDescribeLine4("数量：" + item.getNumber());
            list.add(item);
        }
        return list;
    }

    /**
     * Ten goods types with ids "0" to "9" and the same name.
     */
    public static List<TypeShowBean> generateGoodType() {
        List<TypeShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TypeShowBean type = new TypeShowBean();
            type.setId(i + "");
            type.setName("西服");
            list.add(type);
        }
        return list;
    }

    /**
     * Two styles with ids "0" and "1" and the same name.
     */
    public static List<StyleShowBean> generateStyle() {
        List<StyleShowBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            StyleShowBean styleShowBean = new StyleShowBean();
            styleShowBean.setId(i + "");
            styleShowBean.setName("休闲风格");
            list.add(styleShowBean);
        }
        return list;
    }

    /**
     * Returns a detail bean with no setter called, so every field holds whatever the bean's own
     * defaults are.
     */
    public static GoodDetailShowBean generateGoodDetail() {
        GoodDetailShowBean goodDetailShowBean = new GoodDetailShowBean();
        return goodDetailShowBean;
    }

    /**
     * Ten rights entries with ids "0" to "9" sharing the same name and description.
     */
    public static List<GoodRightShowBean> generateGoodRights() {
        List<GoodRightShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GoodRightShowBean item = new GoodRightShowBean();
            item.setId(i + "");
            item.setName("100%合身保证");
            item.setDescription("严格测量制作，100%保证合身");
            list.add(item);
        }
        return list;
    }

    /**
     * Ten comments with no id set; each gets the current time, a star rating from 1 to 5 and its
     * own new list of the same three picture URLs.
     */
    public static List<GoodCommentShowBean> generateGoodComments() {
        List<GoodCommentShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GoodCommentShowBean item = new GoodCommentShowBean();
            item.setUserName("张三");
            item.setUserPhotoPath("http://www.soideas.cn/uploads/allimg/111207/0J5304295-12.jpg");
            item.setGenerateDate(System.currentTimeMillis());
            item.setStar(new Random().nextInt(5) + 1);
            item.setContent("高速上网,就用搜狗高速浏览器!搜狗高速浏览器独创预取引擎技术,引领新的上网速度革命,给您带来秒开网页的超快体验。简洁时尚的界面,为您献上一场极致的视觉盛宴。");
            List<String> pics = new ArrayList<>();
            pics.add("http://i1.ymfile.com/uploads/product/08/31/0831152519987289_4366_3114_407622.jpg");
            pics.add("http://img006.hc360.cn/m2/M07/02/48/wKhQcVQ-dpiEAU1QAAAAALtVcRA669.jpg");
            pics.add("http://qnm.hunliji.com/o_1albv0p811pi11j4lvm9k4a4n5r.jpg");
            item.setPath(pics);
            list.add(item);
        }
        return list;
    }

    /**
     * Ten technology groups named with 1-based numbers; each group gets its own freshly generated
     * item list.
     */
    public static List<TechnologyGroupShowBean> generateTechnologyGroups() {
        List<TechnologyGroupShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            TechnologyGroupShowBean group = new TechnologyGroupShowBean();
            group.setId(i + "");
            group.setName("工艺组" + (i + 1));
            group.setList(generateTechnologyItems());
            // The first item is preselected; this cannot fail because generateTechnologyItems
            // always returns at least one item, and that item is also the one it marks as default.
            group.setChoose(group.getList().get(0));
            list.add(group);
        }
        return list;
    }

    /**
     * Returns between 1 and 4 items, since nextInt(4) gives 0 to 3 and one is added.
     */
    public static List<TechnologyItemShowBean> generateTechnologyItems() {
        List<TechnologyItemShowBean> list = new ArrayList<>();
        int number = new Random().nextInt(4) + 1;
        for (int i = 0; i < number; i ++) {
            TechnologyItemShowBean item = new TechnologyItemShowBean();
            item.setId(i + "");
            item.setName("工艺" + (i + 1));
            item.setPicPath("http://photocdn.sohu.com/20150622/mp19709978_1434957470773_1_th.jpeg");
            // nextInt(30) + 20 is 20 to 49, times 50 gives 1000 to 2450 in steps of 50; for
            // example a draw of 5 gives 25 × 50 = 1250.
            item.setMoney((new Random().nextInt(30) + 20) * 50);
            // Only the item at index 0 is flagged default, matching the preselection made in
            // generateTechnologyGroups.
            if (i == 0) {
                item.setDefault(true);
            } else {
                item.setDefault(false);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Ten embroidery colours with ids "0" to "9", all with the same name and picture.
     */
    public static List<EmbroiderColorShowBean> generateEmbroiderColors() {
        List<EmbroiderColorShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            EmbroiderColorShowBean item = new EmbroiderColorShowBean();
            item.setId(i + "");
            item.setName("彩色");
            item.setPic("http://pic.58pic.com/58pic/" +
                    "15/51/92/16M58PICQXc_1024.png");
            list.add(item);
        }
        return list;
    }

    /**
     * Five embroidery fonts with ids "0" to "4", all with the same name and picture.
     */
    public static List<EmbroiderFontShowBean> generateEmbroiderFonts() {
        List<EmbroiderFontShowBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i ++) {
            EmbroiderFontShowBean item = new EmbroiderFontShowBean();
            item.setId(i + "");
            item.setName("宋体");
            item.setPic("http://img.zcool.cn/community/" +
                    "018fbf554b401f000001bf728319fd.jpg");
            list.add(item);
        }
        return list;
    }

    /**
     * Three embroidery locations with ids "0" to "2", all with the same name and picture.
     */
    public static List<EmbroiderLocationShowBean> generateEmbroiderLocations() {
        List<EmbroiderLocationShowBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i ++) {
            EmbroiderLocationShowBean item = new EmbroiderLocationShowBean();
            item.setId(i + "");
            item.setName("袖口");
            item.setPic("http://photocdn.sohu.com/20150622/mp19709978_1434957470773_1_th.jpeg");
            list.add(item);
        }
        return list;
    }

    /**
     * Five article types with ids "0" to "4" and the same name.
     */
    public static List<ArticleTypeShowBean> generateArticleTypes() {
        List<ArticleTypeShowBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i ++) {
            ArticleTypeShowBean item = new ArticleTypeShowBean();
            item.setId(i + "");
            item.setName("华服百科");
            list.add(item);
        }
        return list;
    }

    /**
     * Ten articles with ids "0" to "9"; each has the same title, picture and link URL.
     */
    public static List<ArticleShowBean> generateArticles() {
        List<ArticleShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            ArticleShowBean item = new ArticleShowBean();
            item.setId(i + "");
            item.setTitle("标题");
            item.setPic("http://qnm.hunliji.com/o_1albv0p811pi11j4lvm9k4a4n5r.jpg");
            item.setUrl("http://www.company.example/");
            list.add(item);
        }
        return list;
    }

    /**
     * Two size groups, each with its own list of ten sizes from generateSizes.
     */
    public static List<SizeGroupShowBean> generateSizeGroups() {
        List<SizeGroupShowBean> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SizeGroupShowBean group = new SizeGroupShowBean();
            group.setId(i + "");
            group.setName("西服尺码");
            group.setList(generateSizes());
            // Unlike the technology groups, no size is preselected, so the choice stays null until
            // the user picks one.
            group.setChoose(null);
            list.add(group);
        }
        return list;
    }

    /**
     * Ten sizes named "40" to "49" after their index plus 40; each of the four measurement lines
     * gets an independent random number from 0 to 99.
     */
    public static List<SizeShowBean> generateSizes() {
        List<SizeShowBean> list = new ArrayList<>();
        for (int i = 0;i < 10; i ++) {
            SizeShowBean size = new SizeShowBean();
            size.setId(i + "");
            size.setName((i + 40) + "");
            size.setData1("胸围 " + new Random().nextInt(100));
            size.setData2("肩宽 " + new Random().nextInt(100));
            size.setData3("腰围 " + new Random().nextInt(100));
            size.setData4("袖长 " + new Random().nextInt(100));
            list.add(size);
        }
        return list;
    }

    /**
     * Ten coupons with values from 10000 to 200000 in steps of 10000, since nextInt(20) + 1 is 1
     * to 20.
     */
    public static List<DiscountcouponShowBean> generateDiscountcoupons() {
        List<DiscountcouponShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            DiscountcouponShowBean item = new DiscountcouponShowBean();
            item.setId(i + "");
            item.setName("无门槛优惠券");
            item.setValue((new Random().nextInt(20) + 1) * 10000);
            // Start and end are 100000 ms before and after the current time, read by two separate
            // clock calls, so each coupon is valid in a window of about 200 seconds around its
            // creation.
            item.setStartTime(System.currentTimeMillis() - 100000);
            item.setEndTime(System.currentTimeMillis() + 100000);
            // nextInt(5) gives 0 to 4 and only 3 and 4 pass the test, so a coupon is usable in 2
            // of 5 cases on average.
            item.setUseAble(new Random().nextInt(5) > 2);
            item.setUseCondition("满300可用");
            list.add(item);
        }
        return list;
    }

    /**
     * Four report sections with no id set: the first holds four text items from
     * generateReportItems1 and the other three each hold ten numeric items from
     * generateReportItems2.
     */
    public static List<ReportTypeShowBean> generateReportTypes() {
        List<ReportTypeShowBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i ++) {
            ReportTypeShowBean item = new ReportTypeShowBean();
            if (i == 0) {
                item.setName("基本信息");
                item.setList(generateReportItems1());
            } else {
                item.setName("数据信息");
                item.setList(generateReportItems2());
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Four text items flagged as non-numeric, all with the same name and value.
     */
    public static List<ReportItemShowBean> generateReportItems1() {
        List<ReportItemShowBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i ++) {
            ReportItemShowBean item = new ReportItemShowBean();
            item.setName("信息");
            item.setNumberValue(false);
            item.setValue("信息内容");
            list.add(item);
        }
        return list;
    }

    /**
     * The loop runs once, so the list always has a single appointment stamped with the current
     * time, at the same fixed location as the sample addresses and with an empty remark.
     */
    public static List<AppointmentInfoShowBean> generateAppointments() {
        List<AppointmentInfoShowBean> list = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            AppointmentInfoShowBean appointmentInfoShowBean = new AppointmentInfoShowBean();
            appointmentInfoShowBean.setId(i + "");
            appointmentInfoShowBean.setAppointmentTime(System.currentTimeMillis());
            LocationBean location = new LocationBean();
            location.setProvince(new AreaBean("北京市"));
            location.setCity(new AreaBean("北京市"));
            location.setArea(new AreaBean("东城区"));
            appointmentInfoShowBean.setLocation(location);
            appointmentInfoShowBean.setDetailAddress("天安门广场");
            appointmentInfoShowBean.setRemark("");
            list.add(appointmentInfoShowBean);
        }
        return list;
    }

    /**
     * Ten items flagged as numeric; the value is still a string that includes its unit.
     */
    public static List<ReportItemShowBean> generateReportItems2() {
        List<ReportItemShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            ReportItemShowBean item = new ReportItemShowBean();
            item.setName("数据");
            item.setNumberValue(true);
            item.setValue("13cm");
            list.add(item);
        }
        return list;
    }

    /**
     * Ten orders with ids "0" to "9" and codes made by appending the index to a fixed prefix; each
     * order gets its own random items.
     */
    public static List<OrderShowBean> generateOrderList() {
        List<OrderShowBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i ++) {
            OrderShowBean order = new OrderShowBean();
            order.setId(i + "");
            order.setOrderCode("10092598" + i);
            // Indexes 0 to 7 map to order types 2 to 9 (type = index + 2), and indexes 8 and 9
            // repeat types 2 and 3, so types 2 and 3 each appear twice.
            switch (i) {
                case 0:
                    order.setOrderType(2);
                    break;
                case 1:
                    order.setOrderType(3);
                    break;
                case 2:
                    order.setOrderType(4);
                    break;
                case 3:
                    order.setOrderType(5);
                    break;
                case 4:
                    order.setOrderType(6);
                    break;
                case 5:
                    order.setOrderType(7);
                    break;
                case 6:
                    order.setOrderType(8);
                    break;
                case 7:
                    order.setOrderType(9);
                    break;
                case 8:
                    order.setOrderType(2);
                    break;
                case 9:
                    order.setOrderType(3);
                    break;
            }
            order.setOrderItems(generateOrderItems());
            // The order count is the number of item rows, not the sum of their quantities.
            order.setOrderCount(order.getOrderItems().size());
            order.setPostFee(0);
            // The goods value is the sum of the item totals; with items totalling 90000 and 20000
            // it is 110000.
            long value = 0;
            for (int j = 0; j < order.getOrderItems().size(); j ++) {
                value += order.getOrderItems().get(j).getTotalPrice();
            }
            order.setOrderValue(value);
            // The discount is stored as a negative number from −999 to 0, so adding it lowers the
            // total; for the value above with discount −250 and post fee 0 the total is 109750.
            order.setDiscountFee(-new Random().nextInt(1000));
            order.setOrderTotalMoney(order.getOrderValue() + order.getPostFee() +
                    order.getDiscountFee());
            order.setIntegralReturn(500);
            // Each order takes the first entry of a new address list, which is the one marked as
            // default.
            order.setAddress(generateAddressList().get(0));
            // 1000 × 60 × 60 × 24 × 3 is 259200000 ms, three days, and still fits in int
            // arithmetic before being subtracted from the long clock value.
            order.setGenerateTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 3);
            // Orders of type 2 (indexes 0 and 8) get no pay time and pay type 0; all others get a
            // pay time two days ago (172800000 ms) and pay type 1, one day after their creation
            // time.
            if (order.getOrderType() != 2) {
                order.setPayTime(System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 2);
                order.setPayType(1);
            } else {
                order.setPayType(0);
            }
            // Every order carries the same logistics code, company name and company code.
            order.setLogisticsCode("11111110011");
            order.setLogisticsCompanyName("顺丰快递");
            order.setLogisticsCompanyCode("sf");
            list.add(order);
        }
        return list;
    }

    /**
     * Returns 1 to 6 items, since nextInt(6) gives 0 to 5 and one is added; the id, good id and
     * detail id are all the index as a string.
     */
    public static List<OrderItemShowBean> generateOrderItems() {
        List<OrderItemShowBean> list = new ArrayList<>();
        int number = new Random().nextInt(6) + 1;
        for (int i = 0; i < number; i ++) {
            OrderItemShowBean item = new OrderItemShowBean();
            item.setId(i + "");
            item.setGoodId(i + "");
            item.setDetailId(i + "");
            item.setName("蓝黑色那不勒斯商务男装");
            item.setGoodPic("http://a.vpimg4.com/upload/merchandise/249968/PROGEN-2T260301209-1.jpg");
            // The price type cycles 0, 1, 2 by index mod 3, as in the cart builder.
            switch (i % 3) {
                case 0:
                    item.setPriceType(0);
                    break;
                case 1:
                    item.setPriceType(1);
                    break;
                case 2:
                    item.setPriceType(2);
                    break;
            }
            item.setPrice(new Random().nextInt(100000) + 1);
            item.setNumber(new Random().nextInt(3) + 1);
            // The item total is price times quantity, with price 1 to 100000 and quantity 1 to 3;
            // generateOrderList sums these totals into the order value.
            item.setTotalPrice(item.getPrice() * item.getNumber());
            item.setBuyItemType(1);
            item.setDescribeLine1("面料：阿玛尼CLLE20118762");
            item.setDescribeLine2("西装：50");
            item.setDescribeLine3("西裤：52");
            // The fourth line shows the chosen quantity, so it has to follow setNumber.
            item.setDescribeLine4("数量：" + item.getNumber());
            list.add(item);
        }
        return list;
    }

    /**
     * Returns two fixed login entries, each built from a phone number, a password string and a
     * describe label.
     */
    public static List<LoginBean> generateLogins() {
        List<LoginBean> list = new ArrayList<>();
        list.add(new LoginBean("13800000001", "PASSWORD_PLACEHOLDER", "测试账号1"));
        list.add(new LoginBean("13800000002", "PASSWORD_PLACEHOLDER", "测试账号2"));
        return list;
    }

    /**
     * Maps each login from a new call to generateLogins to its describe value, keeping the same
     * order, so index k of this list labels index k of generateLogins.
     */
    public static List<String> generateLoginStrs() {
        List<LoginBean> loginBeanList = generateLogins();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < loginBeanList.size(); i ++) {
            list.add(loginBeanList.get(i).getDescribe());
        }
        return list;
    }

}
