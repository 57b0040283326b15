package com.selvaro.standin;

// Server stand-in (test side) for the app's backend; not the product's server.
// Promotions per marketing instance: push coupons into instances' queues (expend), the queue
// (type 0, ordered by score, lowest first) and the sent list (type 1, latest first), pin to top,
// delete and re-sort.

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MarketingHandlers {

    private MarketingHandlers() {
    }

    /** An instance's promotions in list order: the queue by score, the sent ones latest first. */
    static List<Store.Promo> ordered(Store s, Store.Account a, String uuid, int type) {
        if (type == 1) {
            List<Store.Promo> sent = new ArrayList<>(s.sentList(a, uuid));
            Collections.reverse(sent);
            sent.sort(Comparator.comparingLong((Store.Promo p) -> p.sendTime).reversed());
            return sent;
        }
        List<Store.Promo> q = s.queue(a, uuid);
        q.sort(Comparator.comparingLong(p -> p.score));
        return new ArrayList<>(q);
    }

    static void register(Router.Routes routes) {
        Store s = routes.store;

        // GET 1/promotion/list (uuid, type 0 = to send / 1 = sent, wp): the app loads the queue in one
        // request, so it is answered whole; the sent list pages
        routes.own("1/promotion/list", (r, a) -> {
            String uuid = r.p("uuid");
            if (s.instance(uuid) == null) {
                return Json.fail(Json.NOT_FOUND, "推广实例不存在");
            }
            int type = r.intP("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Promo p : ordered(s, a, uuid, type)) {
                Catalogue.Coupon c = s.cat.byItemId(p.itemId);
                if (c == null) {
                    continue;
                }
                JsonObject o = c.toJson();
                o.addProperty("score", String.valueOf(p.score));
                o.addProperty("pushTime", String.valueOf(p.pushTime));
                if (type == 1) {
                    o.addProperty("sendTime", String.valueOf(p.sendTime));
                }
                rows.add(o);
            }
            return Json.ok(Catalogue.page(rows, r.p("wp"), type == 0 ? rows.size() : s.cat.pageSize));
        });

        // POST 1/promotion/expend (uuids, ids): each coupon joins the end of each instance's queue
        routes.own("1/promotion/expend", (r, a) -> {
            List<String> uuids = split(r.p("uuids"));
            List<String> ids = split(r.p("ids"));
            if (uuids.isEmpty() || ids.isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "请选择推广实例和商品");
            }
            for (String uuid : uuids) {
                if (s.instance(uuid) == null) {
                    return Json.fail(Json.NOT_FOUND, "推广实例不存在");
                }
            }
            for (String id : ids) {
                if (s.cat.byItemId(id) == null) {
                    return Json.fail(Json.NOT_FOUND, "商品不存在: " + id);
                }
            }
            long now = Store.now();
            for (String uuid : uuids) {
                List<Store.Promo> q = s.queue(a, uuid);
                for (String id : ids) {
                    if (find(q, id) != null) {
                        continue;
                    }
                    Store.Promo p = new Store.Promo();
                    p.itemId = id;
                    p.score = maxScore(q) + 1;
                    p.pushTime = now;
                    q.add(p);
                    Store.Promo h = new Store.Promo();
                    h.itemId = id;
                    h.pushTime = now;
                    a.history.add(h);
                }
            }
            return Json.okEmpty();
        });

        // POST 1/promotion/top (uuid, ids): those coupons move to the head of the queue, in the given order
        routes.own("1/promotion/top", (r, a) -> {
            List<Store.Promo> q = queueOf(s, a, r.p("uuid"));
            if (q == null) {
                return Json.fail(Json.NOT_FOUND, "推广实例不存在");
            }
            List<Store.Promo> ordered = ordered(s, a, r.p("uuid"), 0);
            List<Store.Promo> top = new ArrayList<>();
            for (String id : split(r.p("ids"))) {
                Store.Promo p = find(q, id);
                if (p != null && !top.contains(p)) {
                    top.add(p);
                }
            }
            ordered.removeAll(top);
            top.addAll(ordered);
            for (int i = 0; i < top.size(); i++) {
                top.get(i).score = i + 1;
            }
            return Json.okEmpty();
        });

        // POST 1/promotion/delete (uuid, ids): out of the queue
        routes.own("1/promotion/delete", (r, a) -> {
            List<Store.Promo> q = queueOf(s, a, r.p("uuid"));
            if (q == null) {
                return Json.fail(Json.NOT_FOUND, "推广实例不存在");
            }
            List<String> ids = split(r.p("ids"));
            q.removeIf(p -> ids.contains(p.itemId));
            return Json.okEmpty();
        });

        // POST 1/promotion/sort (uuid, coupons = "itemId:score,itemId:score")
        routes.own("1/promotion/sort", (r, a) -> {
            List<Store.Promo> q = queueOf(s, a, r.p("uuid"));
            if (q == null) {
                return Json.fail(Json.NOT_FOUND, "推广实例不存在");
            }
            Map<Store.Promo, Long> scores = new LinkedHashMap<>();
            for (String pair : split(r.p("coupons"))) {
                int colon = pair.lastIndexOf(':');
                if (colon <= 0) {
                    return Json.fail(Json.BAD_REQUEST, "排序参数错误");
                }
                Store.Promo p = find(q, pair.substring(0, colon));
                try {
                    if (p != null) {
                        scores.put(p, Long.parseLong(pair.substring(colon + 1).trim()));
                    }
                } catch (NumberFormatException e) {
                    return Json.fail(Json.BAD_REQUEST, "排序参数错误");
                }
            }
            for (Map.Entry<Store.Promo, Long> e : scores.entrySet()) {
                e.getKey().score = e.getValue();
            }
            ordered(s, a, r.p("uuid"), 0);
            return Json.okEmpty();
        });
    }

    private static List<Store.Promo> queueOf(Store s, Store.Account a, String uuid) {
        return s.instance(uuid) == null ? null : s.queue(a, uuid);
    }

    private static Store.Promo find(List<Store.Promo> list, String itemId) {
        for (Store.Promo p : list) {
            if (p.itemId.equals(itemId.trim())) {
                return p;
            }
        }
        return null;
    }

    private static long maxScore(List<Store.Promo> q) {
        long max = 0;
        for (Store.Promo p : q) {
            max = Math.max(max, p.score);
        }
        return max;
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String part : csv.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }
}
