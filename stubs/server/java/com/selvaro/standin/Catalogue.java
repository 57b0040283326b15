package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// The coupon catalogue, loaded at start from catalogue.json on the class path (stubs/server/data):
// categories, coupons, hot keys, marketing instances and the other defaults. Search, sort, filter
// and wp paging run on it for real.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalogue {

    static final String RESOURCE = "catalogue.json";

    final JsonObject root;
    final String imageHost;
    final int pageSize;
    final JsonArray categories;
    final List<Coupon> coupons = new ArrayList<>();
    final List<String> hotKeys = new ArrayList<>();

    static final class Coupon {
        int order;
        String id, itemId, activityId, cid, topCid, title;
        List<String> tabs = new ArrayList<>();
        double price, amount, tkRate;
        int rateType, isFinished;
        long monthSales, monthSales2h;
        String priorityRecommend, shopRank;
        double dsr;
        boolean bitui, superOnly;
        int itemCount;
        String coverImage, link, wqLink;

        double fee() {
            return round2(price * tkRate / 100);
        }

        /** The CouponInfo JSON the app reads. */
        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("itemId", itemId);
            o.addProperty("activityId", activityId);
            o.addProperty("title", title);
            JsonArray t = new JsonArray();
            for (String tab : tabs) {
                t.add(tab);
            }
            o.add("tabs", t);
            o.addProperty("coverImage", coverImage);
            o.addProperty("link", link);
            o.addProperty("wqLink", wqLink);
            o.addProperty("price", money(price));
            o.addProperty("fee", money(fee()));
            o.addProperty("amount", num(amount));
            o.addProperty("tkRate", num(tkRate));
            o.addProperty("rateType", rateType);
            o.addProperty("monthSales", String.valueOf(monthSales));
            o.addProperty("monthSales2h", String.valueOf(monthSales2h));
            o.addProperty("priorityRecommend", priorityRecommend);
            o.addProperty("itemCount", itemCount);
            o.addProperty("status", 1);
            o.addProperty("isFinished", isFinished);
            o.addProperty("isSuperSearch", false);
            return o;
        }
    }

    Catalogue() {
        InputStream in = Catalogue.class.getClassLoader().getResourceAsStream(RESOURCE);
        if (in == null) {
            throw new IllegalStateException("stand-in data " + RESOURCE + " is not on the class path (stubs/server/data)");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        imageHost = root.get("imageHost").getAsString();
        pageSize = root.get("pageSize").getAsInt();
        categories = root.getAsJsonArray("categories");
        for (JsonElement e : root.getAsJsonArray("hotKeys")) {
            hotKeys.add(e.getAsString());
        }
        int order = 0;
        for (JsonElement e : root.getAsJsonArray("coupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.order = order++;
            c.id = o.get("id").getAsString();
            c.itemId = o.get("itemId").getAsString();
            c.activityId = o.get("activityId").getAsString();
            c.cid = o.get("cid").getAsString();
            c.topCid = topCategoryOf(c.cid);
            c.title = o.get("title").getAsString();
            for (JsonElement t : o.getAsJsonArray("tabs")) {
                c.tabs.add(t.getAsString());
            }
            c.price = o.get("price").getAsDouble();
            c.amount = o.get("amount").getAsDouble();
            c.tkRate = o.get("tkRate").getAsDouble();
            c.rateType = o.get("rateType").getAsInt();
            c.monthSales = o.get("monthSales").getAsLong();
            c.monthSales2h = o.get("monthSales2h").getAsLong();
            c.priorityRecommend = o.get("priorityRecommend").getAsString();
            c.shopRank = o.get("shopRank").getAsString();
            c.dsr = o.get("dsr").getAsDouble();
            c.bitui = o.has("bitui") && o.get("bitui").getAsBoolean();
            c.superOnly = o.has("superOnly") && o.get("superOnly").getAsBoolean();
            c.isFinished = o.has("isFinished") ? o.get("isFinished").getAsInt() : 0;
            c.coverImage = imageHost + "/cover/" + c.itemId + ".png";
            coupons.add(c);
        }
        // itemCount = coupons of the same campaign; a multi-item campaign links to its item page (a path
        // the app puts after http://mobile.example), a single item to its own page.
        for (Coupon c : coupons) {
            int n = 0;
            for (Coupon other : coupons) {
                if (other.activityId.equals(c.activityId)) {
                    n++;
                }
            }
            c.itemCount = n;
            c.link = n > 1 ? "/activity/" + c.activityId : "http://mobile.shop.example/item/" + c.itemId;
            c.wqLink = "http://mobile.shop.example/wq/" + c.itemId;
        }
    }

    private String topCategoryOf(String cid) {
        for (JsonElement e : categories) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("id").getAsString().equals(cid)) {
                return cid;
            }
            for (JsonElement s : top.getAsJsonArray("list")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(cid)) {
                    return top.get("id").getAsString();
                }
            }
        }
        return "";
    }

    JsonObject category(String id) {
        for (JsonElement e : categories) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("id").getAsString().equals(id)) {
                return top;
            }
            for (JsonElement s : top.getAsJsonArray("list")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    Coupon byItemId(String itemId) {
        for (Coupon c : coupons) {
            if (c.itemId.equals(itemId)) {
                return c;
            }
        }
        return null;
    }

    /** The share endpoints name a coupon by its "id"; an itemId is accepted too. */
    Coupon byIdOrItemId(String id) {
        for (Coupon c : coupons) {
            if (c.id.equals(id) || c.itemId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The first catalogue item named in a text: its item id (e.g. "...item.htm?id=560001") or its full title. */
    Coupon findInText(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        for (Coupon c : coupons) {
            if (text.contains(c.itemId) || text.contains(c.title)) {
                return c;
            }
        }
        return null;
    }

    /**
     * The library (or, for super search, every item) filtered by the map's search/cid/filters and sorted
     * by its sort key. Super search also finds an item by its item id or by a pasted full title.
     */
    List<Coupon> query(Map<String, String> p, boolean superSearch) {
        String search = first(p, "search", "keywords").trim().toLowerCase(Locale.ROOT);
        String cid = first(p, "cid", "cId");
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.superOnly && !superSearch) {
                continue;
            }
            if (!search.isEmpty()) {
                String title = c.title.toLowerCase(Locale.ROOT);
                boolean hit = title.contains(search)
                        || (superSearch && (search.contains(title) || search.contains(c.itemId)));
                if (!hit) {
                    continue;
                }
            }
            if (!cid.isEmpty() && !"0".equals(cid) && !cid.equals(c.cid) && !cid.equals(c.topCid)) {
                continue;
            }
            if (!inRange(c.price, p, "minPrice", "maxPrice")
                    || !inRange(c.fee(), p, "minTkPrice", "maxTkPrice")
                    || !inRange(c.monthSales, p, "minYxl", "maxYxl")
                    || !inRange(c.tkRate, p, "minTkRate", "maxTkRate")) {
                continue;
            }
            String shopRank = first(p, "shopRank");
            if (!shopRank.isEmpty() && !shopRank.equals(c.shopRank)) {
                continue;
            }
            Double dsr = number(first(p, "dsr"));
            if (dsr != null && c.dsr < dsr) {
                continue;
            }
            out.add(c);
        }
        sort(out, first(p, "sort"));
        return out;
    }

    static void sort(List<Coupon> list, String key) {
        Comparator<Coupon> byOrder = Comparator.comparingInt(c -> c.order);
        Comparator<Coupon> cmp;
        switch (key) {
            case "xl": // 月销量
                cmp = Comparator.comparingLong((Coupon c) -> c.monthSales).reversed();
                break;
            case "monthSales2h": // 2小时销量
                cmp = Comparator.comparingLong((Coupon c) -> c.monthSales2h).reversed();
                break;
            case "yjb": // 佣金比
                cmp = Comparator.comparingDouble((Coupon c) -> c.tkRate).reversed();
                break;
            case "yjl": // 佣金量
                cmp = Comparator.comparingDouble(Coupon::fee).reversed();
                break;
            case "zx": // 最新: later catalogue entries are newer
                cmp = Comparator.comparingInt((Coupon c) -> c.order).reversed();
                break;
            case "yxse": // 月销售额
                cmp = Comparator.comparingDouble((Coupon c) -> c.price * c.monthSales).reversed();
                break;
            case "zkld": // 折扣力度: coupon amount against the price before the coupon
                cmp = Comparator.comparingDouble((Coupon c) -> c.amount / (c.price + c.amount)).reversed();
                break;
            case "jggd": // 价格由高到低
                cmp = Comparator.comparingDouble((Coupon c) -> c.price).reversed();
                break;
            case "jgdg": // 价格由低到高
                cmp = Comparator.comparingDouble((Coupon c) -> c.price);
                break;
            default: // zhpx 综合排序: the catalogue's own order
                cmp = byOrder;
        }
        Collections.sort(list, cmp.thenComparing(byOrder));
    }

    /** One page of a list: {"wp":next cursor or "","isEnd":bool,"list":[...]} with wp an offset. */
    static JsonObject page(List<JsonObject> all, String wp, int size) {
        int from = 0;
        try {
            from = Math.max(0, Integer.parseInt(wp.trim()));
        } catch (NumberFormatException ignored) {
            // a missing or foreign cursor starts at the first page
        }
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        boolean end = to >= all.size();
        JsonObject o = new JsonObject();
        o.addProperty("wp", end ? "" : String.valueOf(to));
        o.addProperty("isEnd", end);
        o.add("list", list);
        return o;
    }

    JsonObject couponPage(List<Coupon> all, String wp, boolean superSearch) {
        List<JsonObject> rows = new ArrayList<>();
        for (Coupon c : all) {
            JsonObject o = c.toJson();
            o.addProperty("isSuperSearch", superSearch);
            rows.add(o);
        }
        return page(rows, wp, pageSize);
    }

    private static boolean inRange(double v, Map<String, String> p, String minKey, String maxKey) {
        Double min = number(first(p, minKey));
        Double max = number(first(p, maxKey));
        return (min == null || v >= min) && (max == null || v <= max);
    }

    static String first(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    static Double number(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 20.0 -> "20", 20.5 -> "20.5". */
    static String num(double v) {
        BigDecimal d = new BigDecimal(String.valueOf(v)).stripTrailingZeros();
        return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }
}
