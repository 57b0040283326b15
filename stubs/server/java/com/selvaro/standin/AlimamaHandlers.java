package com.selvaro.standin;

// Server stand-in (test side) for Alimama / Taobao; not the real sites.
// The sign-in service (login.taobao.com -> login.alimama.com sets the session cookies for
// .alimama.com -> pub.alimama.com/myunion.htm), the OAuth authorize page, and pub.alimama.com's JSON
// endpoints with the session rules the app relies on: without a live "cookie2" cookie the answer is
// info.message "nologin"; a POST also needs the session's _tb_token_. Plus hws.m.taobao.com wdetail.

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class AlimamaHandlers {

    private static final String PUB = "pub.alimama.com";

    private AlimamaHandlers() {
    }

    /** An Alimama JSON endpoint that needs the signed-in account. */
    interface AliHandler {
        MockResponse handle(Req r, Store.AliSession session, Store.AliAccount account) throws Exception;
    }

    private static Router.Handler signedIn(Store s, boolean post, AliHandler h) {
        return r -> {
            Store.AliSession session = s.aliSession(r);
            if (session == null) {
                JsonObject data = new JsonObject();
                data.addProperty("noLogin", true);
                return Json.aliNoLogin(data);
            }
            if (post && !session.tbToken.equals(r.p("_tb_token_"))) {
                return Json.aliFail("_tb_token_ 无效");
            }
            return h.handle(r, session, s.aliOf(session));
        };
    }

    static void register(Router.Routes routes) {
        Store s = routes.store;
        Catalogue cat = s.cat;

        // ---------------------------------------------------------------- sign-in service

        Router.Handler loginPage = r -> {
            String redirect = r.p("redirectURL").isEmpty() ? "http://pub.alimama.com/myunion.htm" : r.p("redirectURL");
            if ("POST".equals(r.method)) {
                String nick = r.p("TPL_username").trim();
                Store.AliSession session = nick.isEmpty() ? null : s.aliSignIn(nick, r.p("TPL_password"));
                if (session != null) {
                    String ticket = s.newToken();
                    s.ssoTickets.put(ticket, session.sid);
                    return Json.redirect("https://login.alimama.com/sso.htm?ticket=" + ticket
                            + "&redirectURL=" + CouponHandlers.enc(redirect));
                }
            }
            String error = "POST".equals(r.method) ? "<p class=\"error\">账号或密码错误</p>" : "";
            return Json.html("淘宝登录（stand-in）", "<h3>登录淘宝账号</h3>" + error
                    + "<form method=\"post\" action=\"/member/login.jhtml\">"
                    + "<input type=\"hidden\" name=\"redirectURL\" value=\"" + Json.esc(redirect) + "\">"
                    + "<input name=\"TPL_username\" placeholder=\"会员名\">"
                    + "<input name=\"TPL_password\" type=\"password\" placeholder=\"密码\">"
                    + "<button type=\"submit\">登录</button></form>");
        };
        routes.route("login.taobao.com/member/login.jhtml", loginPage);

        // the SSO hop sets the session cookies for .alimama.com, then goes on to the redirect
        routes.route("login.alimama.com/sso.htm", r -> {
            String sid = s.ssoTickets.remove(r.p("ticket"));
            Store.AliSession session = sid == null ? null : s.aliSessions.get(sid);
            if (session == null) {
                return Json.redirect("https://login.taobao.com/member/login.jhtml?redirectURL="
                        + CouponHandlers.enc(r.p("redirectURL")));
            }
            String redirect = r.p("redirectURL").isEmpty() ? "http://pub.alimama.com/myunion.htm" : r.p("redirectURL");
            return Json.redirect(redirect)
                    .addHeader("Set-Cookie", "t=" + session.sid.substring(0, 16) + "; Domain=.alimama.com; Path=/")
                    .addHeader("Set-Cookie", "cookie2=" + session.sid + "; Domain=.alimama.com; Path=/; HttpOnly")
                    .addHeader("Set-Cookie", "_tb_token_=" + session.tbToken + "; Domain=.alimama.com; Path=/")
                    .addHeader("Set-Cookie", "v=0; Domain=.alimama.com; Path=/");
        });

        routes.route(PUB + "/myunion.htm", r -> {
            Store.AliSession session = s.aliSession(r);
            if (session == null) {
                return Json.redirect("https://login.taobao.com/member/login.jhtml?redirectURL="
                        + CouponHandlers.enc("http://pub.alimama.com/myunion.htm"));
            }
            Store.AliAccount a = s.aliOf(session);
            return Json.html("我的联盟", "<h3>阿里妈妈 · 我的联盟</h3><p>" + Json.esc(a.nick) + " (" + a.memberId + ")</p>");
        });

        routes.route("www.alimama.com/index.htm", r -> Json.html("阿里妈妈", "<h3>阿里妈妈</h3>"));

        // OAuth: the authorize page; confirming grants the member in state (time::md5:146:<memberId>:web:lanlan)
        routes.route("oauth.taobao.com/authorize", r -> {
            String query = r.url.contains("?") ? r.url.substring(r.url.indexOf('?') + 1) : "";
            return Json.html("淘宝授权（stand-in）", "<h3>授权给应用</h3><p>client_id: " + Json.esc(r.p("client_id"))
                    + "</p><a id=\"confirm\" href=\"/authorize/confirm?" + Json.esc(query) + "\">授权</a>");
        });
        routes.route("oauth.taobao.com/authorize/confirm", r -> {
            String redirect = r.p("redirect_uri");
            if (redirect.isEmpty()) {
                return Json.html("授权失败", "<p>redirect_uri missing</p>");
            }
            String[] state = r.p("state").split(":");
            String memberId = state.length > 4 ? state[4] : "";
            if (!memberId.isEmpty()) {
                s.oauthGranted.add(memberId);
            }
            return Json.redirect(redirect + "#access_token=" + s.newToken() + "&token_type=Bearer&expires_in=86400"
                    + "&taobao_user_id=" + CouponHandlers.enc(memberId) + "&state=" + CouponHandlers.enc(r.p("state")));
        });
        routes.route("user.app.example/taoke/oauth", r -> Json.html("授权成功", "<h3>授权成功</h3>"));

        // ---------------------------------------------------------------- pub.alimama.com JSON

        // GET common/getUnionPubContextInfo.json
        routes.route(PUB + "/common/getUnionPubContextInfo.json", signedIn(s, false, (r, session, a) -> {
            JsonObject data = new JsonObject();
            data.addProperty("memberid", a.memberId);
            data.addProperty("mmNick", a.nick);
            data.addProperty("noLogin", false);
            return Json.ali(data);
        }));

        // GET common/adzone/adzoneManage.json (tab, _tb_token_, toPage, perPageSize, gcid, _input_charset)
        routes.route(PUB + "/common/adzone/adzoneManage.json", signedIn(s, false, (r, session, a) -> {
            int tab = r.intP("tab", 1);
            int size = Math.max(1, Math.min(100, r.intP("perPageSize", 40)));
            int page = Math.max(1, r.intP("toPage", 1));
            List<Store.Adzone> zones = new ArrayList<>();
            for (Store.Adzone z : a.adzones) {
                if (z.tab == tab) {
                    zones.add(z);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(zones.size(), page * size); i++) {
                Store.Adzone z = zones.get(i);
                Store.Site site = s.site(a, z.siteId);
                JsonObject o = new JsonObject();
                o.addProperty("name", z.name);
                o.addProperty("adzonePid", Store.pidOf(a, z));
                o.addProperty("adzoneid", z.adzoneId);
                o.addProperty("siteid", z.siteId);
                o.addProperty("sitename", site == null ? "" : site.name);
                list.add(o);
            }
            JsonObject paginator = new JsonObject();
            paginator.addProperty("pages", (zones.size() + size - 1) / size);
            paginator.addProperty("page", page);
            paginator.addProperty("items", zones.size());
            paginator.addProperty("length", size);
            JsonObject owner = new JsonObject();
            owner.addProperty("memberid", a.memberId);
            JsonObject data = new JsonObject();
            data.add("pagelist", list);
            data.add("paginator", paginator);
            data.add("adzonesDO", owner);
            return Json.ali(data);
        }));

        // POST common/adzone/selfAdzoneCreate.json (tag, gcid, siteid, selectact, newadzonename, _tb_token_)
        routes.route(PUB + "/common/adzone/selfAdzoneCreate.json", signedIn(s, true, (r, session, a) -> {
            Store.Site site = s.site(a, r.longP("siteid", -1));
            if (site == null) {
                return Json.aliFail("siteid 无效");
            }
            String name = r.p("newadzonename").trim();
            if (name.isEmpty()) {
                return Json.aliFail("推广位名称不能为空");
            }
            int gcid = r.intP("gcid", site.gcid);
            Store.Adzone z = s.newAdzone(a, site, name, gcid == 0 ? 1 : gcid == 7 ? 2 : gcid == 8 ? 3 : 4);
            JsonObject data = new JsonObject();
            data.addProperty("siteId", site.siteId);
            data.addProperty("adzoneId", z.adzoneId);
            data.addProperty("pid", Store.pidOf(a, z));
            return Json.ali(data);
        }));

        // POST common/site/generalize/guideAdd.json (name, categoryId, account1, _tb_token_): a new guide site
        routes.route(PUB + "/common/site/generalize/guideAdd.json", signedIn(s, true, (r, session, a) -> {
            String name = r.p("name").trim();
            if (name.isEmpty()) {
                return Json.aliFail("导购名称不能为空");
            }
            Store.Site site = s.newSite(a, name, 8);
            site.categoryId = r.p("categoryId");
            site.account1 = r.p("account1");
            JsonObject data = new JsonObject();
            data.addProperty("guideID", site.siteId);
            return Json.ali(data);
        }));

        // GET common/site/generalize/guideList.json: the guide sites
        routes.route(PUB + "/common/site/generalize/guideList.json", signedIn(s, false, (r, session, a) -> {
            JsonArray guides = new JsonArray();
            for (Store.Site site : a.sites) {
                if (site.gcid == 8) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", site.name);
                    o.addProperty("memberID", a.memberId);
                    o.addProperty("guideID", site.siteId);
                    o.addProperty("siteType", "导购推广");
                    o.addProperty("siteStatus", "1");
                    o.addProperty("category2", site.categoryId);
                    o.addProperty("category3", "");
                    o.addProperty("autoGeneratedSite", false);
                    o.addProperty("auditNum", 0);
                    o.addProperty("account1", site.account1);
                    guides.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("maxSiteNum", 20);
            data.add("guideList", guides);
            return Json.ali(data);
        }));

        // GET common/adzone/newSelfAdzone2.json?tag=29: every site with its ad zones
        routes.route(PUB + "/common/adzone/newSelfAdzone2.json", signedIn(s, false, (r, session, a) -> {
            JsonArray otherList = new JsonArray();
            JsonArray otherAdzones = new JsonArray();
            for (Store.Site site : a.sites) {
                JsonObject o = new JsonObject();
                o.addProperty("name", site.name);
                o.addProperty("type", site.gcid == 8 ? "guide" : "app");
                o.addProperty("status", "1");
                o.addProperty("url", "");
                o.addProperty("autoGeneratedSite", false);
                o.addProperty("memberid", a.memberId);
                o.addProperty("gcid", site.gcid);
                o.addProperty("siteid", String.valueOf(site.siteId));
                JsonObject props = new JsonObject();
                JsonArray account1 = new JsonArray();
                if (!site.account1.isEmpty()) {
                    account1.add(site.account1);
                }
                props.add("account1", account1);
                props.add("account2", new JsonArray());
                o.add("propsMap", props);
                o.addProperty("siteType", site.gcid);
                o.addProperty("createtime", String.valueOf(site.createTime * 1000));
                o.addProperty("updatetime", String.valueOf(site.createTime * 1000));
                o.addProperty("typename", site.gcid == 8 ? "导购推广" : "APP推广");
                o.addProperty("sitestat", 1);
                o.addProperty("needRemind", false);
                o.addProperty("auditnum", 0);
                int count = 0;
                JsonArray sub = new JsonArray();
                for (Store.Adzone z : a.adzones) {
                    if (z.siteId == site.siteId) {
                        JsonObject so = new JsonObject();
                        so.addProperty("id", z.adzoneId);
                        so.addProperty("name", z.name);
                        sub.add(so);
                        count++;
                    }
                }
                o.addProperty("channelCount", 0);
                o.addProperty("wirelessadzoneCount", count);
                otherList.add(o);
                JsonObject group = new JsonObject();
                group.addProperty("id", String.valueOf(site.siteId));
                group.addProperty("name", site.name);
                group.add("sub", sub);
                otherAdzones.add(group);
            }
            JsonObject data = new JsonObject();
            data.add("webAdzones", new JsonArray());
            data.add("appAdzones", new JsonArray());
            data.add("softAdzones", new JsonArray());
            data.add("appList", new JsonArray());
            data.add("otherList", otherList);
            data.add("otherAdzones", otherAdzones);
            return Json.ali(data);
        }));

        // GET common/code/getAuctionCode.json (scenes 1 = 短信/DX, 3 = QQ; auctionid, siteid, adzoneid, ...)
        routes.route(PUB + "/common/code/getAuctionCode.json", signedIn(s, false, (r, session, a) -> {
            Catalogue.Coupon c = cat.byItemId(r.p("auctionid"));
            if (c == null) {
                return Json.aliFail("商品不存在");
            }
            Store.Adzone z = s.adzone(a, r.longP("adzoneid", -1));
            if (z == null || z.siteId != r.longP("siteid", -1)) {
                return Json.aliFail("推广位无效");
            }
            String pid = Store.pidOf(a, z);
            String click = "https://s.click.taobao.com/t?e=" + c.itemId + "_" + pid;
            String couponLink = "https://uland.taobao.com/coupon/edetail?itemId=" + c.itemId + "&pid=" + pid;
            JsonObject data = new JsonObject();
            data.addProperty("scenes", r.p("scenes"));
            data.addProperty("clickUrl", click);
            data.addProperty("shortLinkUrl", click);
            data.addProperty("couponLink", couponLink);
            data.addProperty("couponShortLinkUrl", couponLink);
            data.addProperty("taoToken", CouponHandlers.tkl(click));
            data.addProperty("couponLinkTaoToken", CouponHandlers.tkl(couponLink));
            data.addProperty("qrCodeUrl", cat.imageHost + "/qr/" + c.itemId + "_" + pid + ".png");
            return Json.ali(data);
        }));

        // GET pubauc/getCommonCampaignByItemId.json?url= : the campaign of the item the url names
        routes.route(PUB + "/pubauc/getCommonCampaignByItemId.json", signedIn(s, false, (r, session, a) -> {
            JsonArray list = new JsonArray();
            Catalogue.Coupon c = cat.findInText(r.p("url"));
            if (c != null) {
                list.add(campaignJson(c, a));
            }
            return Json.ali(list);
        }));

        // POST pubauc/applyForCommonCampaign.json (campId, keeperid, applyreason, t, pvid, _tb_token_)
        routes.route(PUB + "/pubauc/applyForCommonCampaign.json", signedIn(s, true, (r, session, a) -> {
            Catalogue.Coupon c = campaignCoupon(cat, r.longP("campId", -1));
            if (c == null || shopKeeperId(c) != r.longP("keeperid", -1)) {
                return Json.aliFail("活动不存在");
            }
            String status = c.rateType == 2 ? "审核中" : "已通过";
            a.joined.put(campaignId(c), status);
            JsonObject data = new JsonObject();
            data.addProperty("campId", campaignId(c));
            data.addProperty("status", status);
            return Json.ali(data);
        }));

        // GET campaign/joinedCampaigns.json (toPage, perPageSize, ...)
        routes.route(PUB + "/campaign/joinedCampaigns.json", signedIn(s, false, (r, session, a) -> {
            int size = Math.max(1, r.intP("perPageSize", 20));
            int page = Math.max(1, r.intP("toPage", 1));
            List<Long> ids = new ArrayList<>(a.joined.keySet());
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
                Catalogue.Coupon c = campaignCoupon(cat, ids.get(i));
                JsonObject o = campaignJson(c, a);
                o.addProperty("status", a.joined.get(ids.get(i)));
                list.add(o);
            }
            JsonObject head = new JsonObject();
            head.addProperty("docsfound", ids.size());
            head.addProperty("pages", (ids.size() + size - 1) / size);
            head.addProperty("pageNo", page);
            JsonObject data = new JsonObject();
            data.add("head", head);
            data.add("pagelist", list);
            return Json.ali(data);
        }));

        // GET items/search.json?perPageSize=1&q= (a keyword, or a link naming the item); no sign-in needed
        routes.route(PUB + "/items/search.json", r -> {
            String q = r.p("q").trim();
            int size = Math.max(1, r.intP("perPageSize", 20));
            List<Catalogue.Coupon> found = new ArrayList<>();
            Catalogue.Coupon named = cat.findInText(q);
            if (named != null) {
                found.add(named);
            } else if (!q.isEmpty()) {
                java.util.Map<String, String> p = new java.util.HashMap<>();
                p.put("search", q);
                found.addAll(cat.query(p, true));
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < Math.min(size, found.size()); i++) {
                Catalogue.Coupon c = found.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("auctionId", Long.parseLong(c.itemId));
                o.addProperty("title", c.title);
                o.addProperty("pictUrl", c.coverImage);
                o.addProperty("zkPrice", c.price + c.amount);
                o.addProperty("couponAmount", c.amount);
                o.addProperty("tkRate", c.tkRate);
                o.addProperty("tkCommFee", c.fee());
                o.addProperty("biz30day", c.monthSales);
                o.addProperty("userType", "tmall".equals(c.shopRank) ? 1 : 0);
                list.add(o);
            }
            JsonObject head = new JsonObject();
            head.addProperty("docsfound", found.size());
            head.addProperty("pageNo", 1);
            head.addProperty("pageSize", size);
            JsonObject data = new JsonObject();
            data.add("head", head);
            data.add("pageList", list);
            return Json.ali(data);
        });

        // GET http://hws.m.taobao.com/cache/wdetail/5.0?id= (not enveloped)
        routes.route("hws.m.taobao.com/cache/wdetail/5.0", r -> {
            Catalogue.Coupon c = cat.byItemId(r.p("id").trim());
            JsonObject body = new JsonObject();
            body.addProperty("api", "wdetail");
            body.addProperty("v", "5.0");
            JsonArray ret = new JsonArray();
            JsonObject data = new JsonObject();
            if (c == null) {
                ret.add("ERRCODE_QUERY_DETAIL_FAIL::宝贝不存在");
            } else {
                ret.add("SUCCESS::调用成功");
                JsonObject item = new JsonObject();
                item.addProperty("itemId", c.itemId);
                item.addProperty("title", c.title);
                JsonArray pics = new JsonArray();
                pics.add(c.coverImage);
                item.add("picsPath", pics);
                item.addProperty("price", Catalogue.money(c.price + c.amount));
                data.add("itemInfoModel", item);
                JsonObject seller = new JsonObject();
                seller.addProperty("type", "tmall".equals(c.shopRank) ? "B" : "C");
                data.add("seller", seller);
            }
            body.add("ret", ret);
            body.add("data", data);
            return Json.json(body);
        });
    }

    static long campaignId(Catalogue.Coupon c) {
        return Long.parseLong(c.activityId.replaceAll("\\D", ""));
    }

    static long shopKeeperId(Catalogue.Coupon c) {
        return 700000000L + campaignId(c);
    }

    static Catalogue.Coupon campaignCoupon(Catalogue cat, long campaignId) {
        for (Catalogue.Coupon c : cat.coupons) {
            if (campaignId(c) == campaignId) {
                return c;
            }
        }
        return null;
    }

    /** AliCommonCampaignEntity for the campaign a catalogue coupon belongs to. */
    static JsonObject campaignJson(Catalogue.Coupon c, Store.AliAccount a) {
        JsonObject o = new JsonObject();
        o.addProperty("commissionRate", c.tkRate);
        o.addProperty("CampaignID", campaignId(c));
        o.addProperty("CampaignName", (c.rateType == 2 ? "定向计划-" : "通用计划-") + c.activityId);
        o.addProperty("CampaignType", c.rateType == 2 ? "定向" : "通用");
        o.addProperty("AvgCommission", Catalogue.money(c.fee()));
        o.addProperty("Exist", a.joined.containsKey(campaignId(c)));
        o.addProperty("manualAudit", c.rateType == 2 ? 1 : 0);
        o.addProperty("ShopKeeperID", shopKeeperId(c));
        o.addProperty("Properties", "");
        return o;
    }
}
