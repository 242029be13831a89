/*
 * Registers catalogue request handlers on the server, each a lambda that reads request fields
 * through Req and answers from the in-memory Store. The filtering endpoints scan a whole Store map
 * and keep the entries that match every given criterion, where a null id, an empty id list or an
 * empty name text lets everything through. They then cut one page of results with slice (a bare
 * list) or page (a list with totals). product refuses a missing or unknown id with a 400 failure,
 * and several endpoints look products up through it. Favourites live in each user's collects list,
 * and a new one is inserted at the front.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.map;
import static shopserver.ShopServer.page;
import static shopserver.ShopServer.slice;
import static shopserver.Store.i;
import static shopserver.Store.s;

/** Catalogue endpoints: brands, types, goods, fabrics, crafts and embroidery, collections, comments, gift cards. */
class Goods {

    static void register(ShopServer srv) {
        final Store st = srv.store;

        srv.on("/brand/getBrandList", r -> new ArrayList<>(st.brands.values()));
        srv.on("/type/getOneTypeList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : st.topTypes)
                list.add(map("id", i(t, "id"), "typeName", s(t, "typeName"), "showBanner", Store.b(t, "showBanner"),
                        "appPicture", s(t, "appPicture"), "state", i(t, "state")));
            return list;
        });
        srv.on("/type/getTypeList", r -> st.topTypes);
        srv.on("/product/getHotSearch", r -> st.seed.getAsJsonArray("hotSearch"));
        srv.on("/card/cardTypeList", r -> new ArrayList<>(st.cardTypes.values()));

        srv.on("/product/productList", r -> {
            Integer superior = r.id("superiorId");
            List<Integer> typeIds = r.ids("typeId"), brandIds = r.ids("brandId");
            String like = r.str("nameLike").toLowerCase();
            List<Object> list = new ArrayList<>();
            for (JsonObject p : st.products.values()) {
                JsonObject type = st.types.get(i(p, "typeId")), top = st.types.get(i(p, "superiorId"));
                String text = (s(p, "name") + " " + s(p, "keywords") + " " + s(p, "description") + " " + s(p, "brand") + " "
                        + s(type, "typeName") + " " + s(top, "typeName")).toLowerCase();
                if ((superior == null || superior == i(p, "superiorId")) && (typeIds.isEmpty() || typeIds.contains(i(p, "typeId")))
                        && (brandIds.isEmpty() || brandIds.contains(i(p, "brandId"))) && text.contains(like))
                    list.add(listItem(st, p));
            }
            return slice(list, r.pageNum("pageNum"), r.pageSize());
        });
        srv.on("/productDetails/product", r -> {
            JsonObject p = product(st, r.id("id"));
            Store.User u = r.optUser();
            JsonObject f = st.fabricByNo(s(p, "fabricNo"));
            List<JsonObject> up = new ArrayList<>(), down = new ArrayList<>();
            for (int id : Store.ints(p, "upSizeIds")) up.add(st.sizes.get(id));
            for (int id : Store.ints(p, "downSizeIds")) down.add(st.sizes.get(id));
            return map("isCollect", u != null && u.collects.contains(i(p, "id")), "product", p,
                    "brand", st.brands.get(i(p, "brandId")), "fabricBrand", st.fabricBrands.get(i(f, "fabricBrandId")),
                    "fabric", f, "upSizes", up, "downSizes", down);
        });
        srv.on("/productDetails/getEvaluate", r -> {
            int productId = i(product(st, r.id("productId")), "id");
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : st.comments) if (c.productId == productId) list.add(c);
            list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            return page(list, r.pageNum("pageNum"), r.pageSize());
        });
        srv.on("/productDetails/getCraftByBrandAndType", r -> {
            Integer productId = r.id("productId");
            JsonObject p = new JsonObject();
            p.addProperty("brandId", r.num("brandId", 0));
            p.addProperty("typeId", r.num("twoTypeId", 0));
            if (productId != null) {
                JsonObject real = product(st, productId);
                if (i(real, "brandId") != i(p, "brandId") || i(real, "typeId") != i(p, "typeId")) throw fail("商品信息有误");
            }
            List<Object> groups = new ArrayList<>(), defaults = new ArrayList<>();
            for (JsonObject g : st.craftGroups(p)) {
                groups.add(map("id", i(g, "id"), "attribute", s(g, "attribute"), "craftAttributeValues", g.get("values")));
                defaults.add(map("craftAttributeId", i(g, "id"), "craftAttributeValueId", i(Store.defaultValue(g), "id")));
            }
            return map("craftViews", groups, "embroidViews", new ArrayList<>(st.embGroups.values()), "craftVices", defaults);
        });

        // ---- fabrics ----
        srv.on("/productDetails/getFabricBrand", r -> {
            Integer id = r.id("brandId");
            JsonObject b = id == null ? null : st.brands.get(id);
            if (b == null) throw fail("品牌不存在");
            List<JsonObject> list = new ArrayList<>();
            for (int fb : Store.ints(b, "fabricBrandIds")) list.add(st.fabricBrands.get(fb));
            return list;
        });
        srv.on("/fabricBrand/fabricBrandList", r -> new ArrayList<>(st.fabricBrands.values()));
        srv.on("/fabricBrand/getSeriesByBrandId", r -> {
            Integer id = r.id("brandId");
            if (id == null || !st.fabricBrands.containsKey(id)) throw fail("面料品牌不存在");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : st.series.values()) if (i(s, "fabricBrandId") == id) list.add(s);
            Set<Integer> colour = new LinkedHashSet<>(), figure = new LinkedHashSet<>(), yarn = new LinkedHashSet<>();
            for (JsonObject f : st.fabrics.values())
                if (i(f, "fabricBrandId") == id) {
                    colour.add(i(f, "colourId"));
                    figure.add(i(f, "figureId"));
                    yarn.add(i(f, "yarnId"));
                }
            return map("list", list, "colour", filters(st, "colours", colour), "figure", filters(st, "figures", figure),
                    "yarn", filters(st, "yarns", yarn));
        });
        srv.on("/fabric/fabricList", r -> {
            Integer brand = r.id("fabricBrandId"), series = r.id("seriesId"), colour = r.id("colourId"),
                    figure = r.id("figureId"), yarn = r.id("yarnId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : st.fabrics.values())
                if (match(brand, f, "fabricBrandId") && match(series, f, "seriesId") && match(colour, f, "colourId")
                        && match(figure, f, "figureId") && match(yarn, f, "yarnId")) list.add(f);
            return slice(list, r.pageNum("pageNum"), r.pageSize());
        });
        srv.on("/fabric/getFabricListByNum", r -> st.fabricByNo(r.need("num", "请输入搜索内容")));

        // ---- collection ----
        srv.on("/productDetails/getIsCollect", r -> r.user().collects.contains(i(product(st, r.id("productId")), "id")));
        srv.on("/proCollect/deleteCollect", r -> {
            Store.User u = r.user();
            Integer id = i(product(st, r.id("productId")), "id");
            String v = r.str("isCollect");
            if (v.equals("1")) {
                if (u.collects.contains(id)) throw fail("已收藏该商品");
                u.collects.add(0, id);
            } else if (v.equals("0")) {
                if (!u.collects.remove(id)) throw fail("未收藏该商品");
            } else throw fail("参数错误");
            return null;
        });
        srv.on("/proCollect/getList", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : r.user().collects) list.add(map("product", st.products.get(id)));
            return page(list, r.pageNum("pageNum"), r.pageSize());
        });
    }

    static JsonObject product(Store st, Integer id) {
        JsonObject p = id == null ? null : st.products.get(id);
        if (p == null) throw fail("商品不存在");
        return p;
    }

    static Map<String, Object> listItem(Store st, JsonObject p) {
        JsonObject f = st.fabricByNo(s(p, "fabricNo")), b = st.brands.get(i(p, "brandId"));
        return map("id", i(p, "id"), "name", s(p, "name"), "fabricDes", s(f, "description"), "fabricNo", s(f, "fabricNo"),
                "fabricBrand", s(f, "brandName"), "ownCountry", s(f, "ownCountry"), "nationalFlag", s(f, "nationalFlag"),
                "logo", s(b, "appPicture"), "appPicture", s(p, "appListBigPicture"), "totalPrice", Store.l(p, "totalPrice"),
                "discounts", Store.b(p, "discounts"), "luxury", Store.b(p, "luxury"));
    }

    private static List<JsonObject> filters(Store st, String key, Set<Integer> used) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray(key)) if (used.contains(i(e, "id"))) r.add(e.getAsJsonObject());
        return r;
    }

    private static boolean match(Integer want, JsonObject o, String key) {
        return want == null || want == i(o, key);
    }
}
