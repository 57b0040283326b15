package com.selvaro.standin;

// Server stand-in (test side) for the app's backend; not the product's server.
// The coupon catalogue endpoints: library (with categories, sort, filters, wp paging), keyword and
// super search, hot keys, suggestions, history, similar coupons, bitui, selected list, share items,
// the tkl trans content, and gather's transItem.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CouponHandlers {

    private CouponHandlers() {
    }

    static void register(Router.Routes routes) {
        Store s = routes.store;
        Catalogue cat = s.cat;

        // GET 2/coupon/index (search, cid, sort, filters, wp); POST with form "search" too (SearchService).
        // The first page carries the two-level categoryList.
        routes.own("2/coupon/index", (r, a) -> {
            JsonObject page = categoryPage(cat, r.params, "cid");
            if (r.p("wp").isEmpty()) {
                page.add("categoryList", cat.categories.deepCopy());
            }
            return Json.ok(page);
        });

        // GET 1/coupon/search (same map as 2/coupon/index, no categories)
        routes.own("1/coupon/search", (r, a) ->
                Json.ok(cat.couponPage(cat.query(r.params, false), r.p("wp"), false)));

        // GET/POST 2/coupon/superSearch (search = keyword, full title or a link with the item id)
        routes.own("2/coupon/superSearch", (r, a) -> {
            List<Catalogue.Coupon> found = r.p("search").trim().isEmpty()
                    ? new ArrayList<>() : cat.query(r.params, true);
            return Json.ok(cat.couponPage(found, r.p("wp"), true));
        });

        // GET 1/coupon/category (cId, sort, filters, wp)
        routes.own("1/coupon/category", (r, a) -> Json.ok(categoryPage(cat, r.params, "cId")));

        // GET 1/coupon/getCategory?cId=
        routes.own("1/coupon/getCategory", (r, a) -> {
            JsonObject c = cat.category(r.p("cId"));
            return c == null ? Json.fail(Json.NOT_FOUND, "分类不存在") : Json.ok(c.deepCopy());
        });

        // POST 2/coupon/history (wp as query): the coupons this user pushed, latest first
        routes.own("2/coupon/history", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            Set<String> seen = new LinkedHashSet<>();
            for (int i = a.history.size() - 1; i >= 0; i--) {
                Store.Promo p = a.history.get(i);
                Catalogue.Coupon c = cat.byItemId(p.itemId);
                if (c != null && seen.add(p.itemId)) {
                    JsonObject o = c.toJson();
                    o.addProperty("pushTime", String.valueOf(p.pushTime));
                    rows.add(o);
                }
            }
            return Json.ok(Catalogue.page(rows, r.p("wp"), cat.pageSize));
        });

        // GET 1/coupon/getCoupon (activityId, wp): the coupons of one campaign
        routes.own("1/coupon/getCoupon", (r, a) -> {
            List<Catalogue.Coupon> list = new ArrayList<>();
            for (Catalogue.Coupon c : cat.coupons) {
                if (c.activityId.equals(r.p("activityId"))) {
                    list.add(c);
                }
            }
            return Json.ok(cat.couponPage(list, r.p("wp"), false));
        });

        // GET 2/bitui/list (wp)
        routes.own("2/bitui/list", (r, a) -> {
            List<Catalogue.Coupon> list = new ArrayList<>();
            for (Catalogue.Coupon c : cat.coupons) {
                if (c.bitui) {
                    list.add(c);
                }
            }
            return Json.ok(cat.couponPage(list, r.p("wp"), false));
        });

        // POST 1/promotion/selectedList (ids = comma-joined itemIds): those coupons, in that order
        routes.own("1/promotion/selectedList", (r, a) -> {
            List<Catalogue.Coupon> list = new ArrayList<>();
            for (String id : r.p("ids").split(",")) {
                Catalogue.Coupon c = cat.byItemId(id.trim());
                if (c != null) {
                    list.add(c);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("wp", "");
            page.addProperty("isEnd", true);
            JsonArray all = new JsonArray();
            for (Catalogue.Coupon c : list) {
                all.add(c.toJson());
            }
            page.add("list", all);
            return Json.ok(page);
        });

        // POST 2/coupon/getHotKey
        routes.own("2/coupon/getHotKey", (r, a) -> {
            JsonArray words = new JsonArray();
            for (String key : cat.hotKeys) {
                JsonObject w = new JsonObject();
                w.addProperty("title", key);
                w.addProperty("link", "lanlanMobile://search?keywords=" + enc(key));
                words.add(w);
            }
            JsonObject result = new JsonObject();
            result.add("hotWords", words);
            return Json.ok(result);
        });

        // POST 2/coupon/getSuggest (type, keyword): hot keys and titles that contain the keyword
        routes.own("2/coupon/getSuggest", (r, a) -> {
            String kw = r.p("keyword").trim().toLowerCase();
            Set<String> words = new LinkedHashSet<>();
            if (!kw.isEmpty()) {
                for (String key : cat.hotKeys) {
                    if (key.toLowerCase().contains(kw)) {
                        words.add(key);
                    }
                }
                boolean superSearch = "2".equals(r.p("type"));
                for (Catalogue.Coupon c : cat.coupons) {
                    if ((superSearch || !c.superOnly) && c.title.toLowerCase().contains(kw) && words.size() < 10) {
                        words.add(c.title);
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (String w : words) {
                list.add(w);
            }
            JsonObject result = new JsonObject();
            result.add("keyWords", list);
            return Json.ok(result);
        });

        // GET 2/coupon/shareItem (itemId = the coupon's id, activityId, pid | templateId, isSuperSearch)
        routes.own("2/coupon/shareItem", (r, a) -> {
            Catalogue.Coupon c = cat.byIdOrItemId(r.p("itemId"));
            if (c == null) {
                return Json.fail(Json.NOT_FOUND, "商品不存在");
            }
            Store.Template selected = null;
            if (!r.p("templateId").isEmpty()) {
                selected = s.template(a, r.intP("templateId", -1));
                if (selected == null) {
                    return Json.fail(Json.NOT_FOUND, "模板不存在");
                }
            }
            String pid = r.p("pid");
            if (pid.isEmpty() && selected != null) {
                pid = selected.pid;
            }
            if (pid.isEmpty()) {
                pid = a.pid;
            }
            if (pid.isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "请先设置PID");
            }
            if (selected == null) {
                for (Store.Template t : a.templates) {
                    if (pid.equals(t.pid) && (selected == null || t.def)) {
                        selected = t;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("text", shareText(c, pid));
            JsonObject images = new JsonObject();
            JsonArray qr = new JsonArray();
            qr.add(image(cat.imageHost + "/qr/" + c.itemId + "_" + pid + ".png", "qr_" + c.itemId + ".png"));
            JsonArray sku = new JsonArray();
            sku.add(image(c.coverImage, "sku_" + c.itemId + "_1.png"));
            sku.add(image(cat.imageHost + "/sku/" + c.itemId + "_2.png", "sku_" + c.itemId + "_2.png"));
            images.add("qrImages", qr);
            images.add("skuImages", sku);
            result.add("images", images);
            JsonArray templates = new JsonArray();
            for (Store.Template t : a.templates) {
                templates.add(s.templateJson(a, t));
            }
            result.add("templates", templates);
            // the template the share is made with: the one asked for or holding the pid, else the
            // default one, shown with the pid the share uses (the app reads it unconditionally)
            for (Store.Template t : a.templates) {
                if (selected == null && t.def) {
                    selected = t;
                }
            }
            if (selected != null) {
                Store.Template shown = new Store.Template();
                shown.id = selected.id;
                shown.name = selected.name;
                shown.pid = pid;
                result.add("selectedTemplate", s.templateJson(a, shown));
            }
            return Json.ok(result);
        });

        // POST 1/coupon/getTransContent (url, coverImage, title): a 淘口令 for the link
        routes.own("1/coupon/getTransContent", (r, a) -> {
            if (r.p("url").isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "链接不能为空");
            }
            JsonObject result = new JsonObject();
            result.addProperty("content", "【" + r.p("title") + "】" + r.p("url") + " 复制这条信息"
                    + tkl(r.p("url")) + "，打开【手机淘宝】即可查看");
            return Json.ok(result);
        });

        // GET http://gather.coupon-app.example/api/1/gather/transItem?_app=couponapp&content= (no session)
        routes.route("gather.coupon-app.example/api/1/gather/transItem", r -> {
            Catalogue.Coupon c = cat.findInText(r.p("content"));
            if (c == null) {
                return Json.fail(Json.NOT_FOUND, "未识别到商品");
            }
            JsonObject o = new JsonObject();
            o.addProperty("itemId", c.itemId);
            o.addProperty("title", c.title);
            o.addProperty("price", Catalogue.money(c.price + c.amount));
            o.addProperty("couponAmount", Catalogue.num(c.amount));
            o.addProperty("activityId", c.activityId);
            o.addProperty("coverImage", c.coverImage);
            return Json.ok(o);
        });
    }

    /**
     * A library page of the category under cidKey. The cursor is opaque to the app and also carries
     * the category ("offset@cid"): the app sends the next page's request without its category.
     */
    private static JsonObject categoryPage(Catalogue cat, Map<String, String> params, String cidKey) {
        Map<String, String> p = new HashMap<>(params);
        String wp = Catalogue.first(p, "wp");
        String cid = Catalogue.first(p, cidKey);
        int at = wp.indexOf('@');
        if (at >= 0) {
            if (cid.isEmpty()) {
                cid = wp.substring(at + 1);
            }
            wp = wp.substring(0, at);
        }
        p.put("cid", cid);
        JsonObject page = cat.couponPage(cat.query(p, false), wp, false);
        if (!page.get("wp").getAsString().isEmpty() && !cid.isEmpty()) {
            page.addProperty("wp", page.get("wp").getAsString() + "@" + cid);
        }
        return page;
    }

    /** The text a share carries: title, prices, the order link with the pid, and the 淘口令. */
    static String shareText(Catalogue.Coupon c, String pid) {
        String link = "http://mobile.shop.example/s/" + c.itemId + "?pid=" + pid;
        return c.title + "\n"
                + "【原价】" + Catalogue.money(c.price + c.amount) + "元\n"
                + "【券后】" + Catalogue.money(c.price) + "元\n"
                + "【下单链接】" + link + "\n"
                + "复制这条信息" + tkl(link) + "，打开【手机淘宝】即可查看";
    }

    /** A 淘口令 made from the link: ￥ + 11 letters/digits + ￥, the same for the same link. */
    static String tkl(String url) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        long h = 1125899906842597L;
        for (int i = 0; i < url.length(); i++) {
            h = 31 * h + url.charAt(i);
        }
        StringBuilder sb = new StringBuilder("￥");
        for (int i = 0; i < 11; i++) {
            sb.append(alphabet.charAt((int) Math.floorMod(h, (long) alphabet.length())));
            h = h / alphabet.length() + 7919L * (i + 1);
        }
        return sb.append("￥").toString();
    }

    private static JsonObject image(String url, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("imageName", name);
        return o;
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
