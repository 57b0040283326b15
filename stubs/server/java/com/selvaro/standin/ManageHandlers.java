package com.selvaro.standin;

// Server stand-in (test side) for the app's backend; not the product's server.
// The user's own records: share templates (index/save/del), employees - partners (agent) and staff
// (index/add/edit/update/del; they are accounts that can log in) - and union accounts with their
// PIDs (list/getAlimama/save/del/getPid/setDefaultPid/uploadPid).

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class ManageHandlers {

    static final int PARTNER = 1;
    static final int STAFF = 2;
    private static final int LIST_PAGE = 20;

    private ManageHandlers() {
    }

    static void register(Router.Routes routes) {
        registerTemplates(routes);
        registerEmployees(routes);
        registerUnions(routes);
    }

    // ------------------------------------------------------------------ templates

    private static void registerTemplates(Router.Routes routes) {
        Store s = routes.store;

        // GET 2/template/index?wp=
        routes.own("2/template/index", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Template t : a.templates) {
                rows.add(s.templateJson(a, t));
            }
            return Json.ok(Catalogue.page(rows, r.p("wp"), LIST_PAGE));
        });

        // GET 2/template/save?id=(0 = new)&name=&pid=&def=(1 = make it the default)
        routes.own("2/template/save", (r, a) -> {
            String name = r.p("name").trim();
            String pid = r.p("pid").trim();
            if (name.isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "请输入名称");
            }
            if (pid.isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "请选择pid");
            }
            int id = r.intP("id", 0);
            Store.Template t;
            if (id == 0) {
                t = s.newTemplate(a);
            } else {
                t = s.template(a, id);
                if (t == null) {
                    return Json.fail(Json.NOT_FOUND, "模板不存在");
                }
            }
            t.name = name;
            t.pid = pid;
            if (r.intP("def", 0) == 1) {
                for (Store.Template other : a.templates) {
                    other.def = other == t;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("link", "/t/" + t.id);
            return Json.ok(result);
        });

        // GET 2/template/del?id=
        routes.own("2/template/del", (r, a) -> {
            Store.Template t = s.template(a, r.intP("id", -1));
            if (t == null) {
                return Json.fail(Json.NOT_FOUND, "模板不存在");
            }
            if (a.templates.size() == 1) {
                return Json.fail(Json.BAD_REQUEST, "至少保留一个模板");
            }
            a.templates.remove(t);
            if (t.def) {
                a.templates.get(0).def = true;
            }
            JsonObject result = new JsonObject();
            result.addProperty("id", t.id);
            return Json.ok(result);
        });
    }

    // ------------------------------------------------------------------ employees

    private static void registerEmployees(Router.Routes routes) {
        for (int type : new int[]{PARTNER, STAFF}) {
            String base = type == PARTNER ? "2/agent/" : "2/Staff/";
            routes.own(base + "index", (r, a) -> list(routes.store, r, a, type));
            routes.own(base + "add", (r, a) -> add(routes.store, r, a, type));
            routes.own(base + "update", (r, a) -> update(routes.store, r, a, type));
            routes.own(base + "del", (r, a) -> delete(routes.store, r, a, type));
        }
        // POST 2/Partner/edit and 2/Staff/edit (userId): one employee of this user
        Router.SessionHandler edit = (r, a) -> {
            Store.Account e = routes.store.employee(a, r.intP("userId", -1));
            return e == null ? Json.fail(Json.NOT_FOUND, "账号不存在") : Json.ok(routes.store.employeeJson(e));
        };
        routes.own("2/Partner/edit", edit);
        routes.own("2/Staff/edit", edit);
    }

    /** POST 2/agent/index, 2/Staff/index (wp, page, keyword) */
    private static okhttp3.mockwebserver.MockResponse list(Store s, Req r, Store.Account a, int type) {
        String kw = r.p("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Account e : s.employees(a, type)) {
            JsonObject o = s.employeeJson(e);
            if (kw.isEmpty() || e.username.contains(kw) || e.remark.contains(kw) || e.pid.contains(kw)
                    || o.get("pidName").getAsString().contains(kw)) {
                rows.add(o);
            }
        }
        JsonObject result = Catalogue.page(rows, r.p("wp"), LIST_PAGE);
        result.addProperty("agentVersion", s.agentVersion);
        result.addProperty("link", "http://mobile.shop.example/join?inviter=" + a.id + "&type=" + type);
        return Json.ok(result);
    }

    /** POST 2/agent/add (name, password, pid, rate, remark, pidName), 2/Staff/add (name, password, pid, remark) */
    private static okhttp3.mockwebserver.MockResponse add(Store s, Req r, Store.Account a, int type) {
        String name = r.p("name").trim();
        if (name.isEmpty()) {
            return Json.fail(Json.BAD_REQUEST, "请输入账号");
        }
        if (r.p("password").isEmpty()) {
            return Json.fail(Json.BAD_REQUEST, "请输入密码");
        }
        if (s.account(name) != null) {
            return Json.fail(Json.BAD_REQUEST, "账号已存在");
        }
        Store.Account e = s.addAccount(name, r.p("password"), "");
        e.ownerId = a.id;
        e.employeeType = type;
        // staff see no earnings (level 2); partners are plain level-1 accounts
        e.role = type == STAFF ? 2 : 1;
        e.pid = r.p("pid").trim();
        e.pidNameHint = r.p("pidName");
        e.rate = type == PARTNER ? r.intP("rate", 0) : 0;
        e.remark = r.p("remark");
        for (Store.Template t : e.templates) {
            t.pid = e.pid;
        }
        return Json.okEmpty();
    }

    /** POST 2/agent/update (userId, password, pid, rate, remark), 2/Staff/update (userId, password, pid, remark) */
    private static okhttp3.mockwebserver.MockResponse update(Store s, Req r, Store.Account a, int type) {
        Store.Account e = s.employee(a, r.intP("userId", -1));
        if (e == null || e.employeeType != type) {
            return Json.fail(Json.NOT_FOUND, "账号不存在");
        }
        if (!r.p("password").isEmpty()) {
            e.password = r.p("password");
        }
        if (!r.p("pid").trim().isEmpty()) {
            e.pid = r.p("pid").trim();
        }
        if (type == PARTNER && !r.p("rate").isEmpty()) {
            e.rate = r.intP("rate", e.rate);
        }
        e.remark = r.p("remark");
        JsonObject result = new JsonObject();
        result.addProperty("userId", e.id);
        return Json.ok(result);
    }

    /** POST 2/agent/del, 2/Staff/del (userId): the account goes, and its sessions end */
    private static okhttp3.mockwebserver.MockResponse delete(Store s, Req r, Store.Account a, int type) {
        Store.Account e = s.employee(a, r.intP("userId", -1));
        if (e == null || e.employeeType != type) {
            return Json.fail(Json.NOT_FOUND, "账号不存在");
        }
        s.endSessionsOf(e);
        s.accounts.remove(e);
        JsonObject result = new JsonObject();
        result.addProperty("userId", e.id);
        return Json.ok(result);
    }

    // ------------------------------------------------------------------ union accounts & PIDs

    private static void registerUnions(Router.Routes routes) {
        Store s = routes.store;

        // POST 2/union/list (wp, page)
        routes.own("2/union/list", (r, a) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Union u : a.unions) {
                rows.add(s.unionJson(u));
            }
            return Json.ok(Catalogue.page(rows, r.p("wp"), LIST_PAGE));
        });

        // POST 2/union/getAlimama (keyWord): the user's union accounts whose name or member id contains it
        routes.own("2/union/getAlimama", (r, a) -> {
            String kw = r.p("keyWord").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Union u : a.unions) {
                if (kw.isEmpty() || u.accountName.contains(kw) || u.memberId.contains(kw)) {
                    rows.add(s.unionJson(u));
                }
            }
            return Json.ok(Catalogue.page(rows, "", Integer.MAX_VALUE));
        });

        // POST 2/union/save (memberId, accountName)
        routes.own("2/union/save", (r, a) -> {
            if (r.p("memberId").trim().isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "memberId不能为空");
            }
            s.saveUnion(a, r.p("memberId").trim(), r.p("accountName").trim());
            return Json.okEmpty();
        });

        // POST 2/union/del (memberId): its PIDs go too; a default PID among them is cleared
        routes.own("2/union/del", (r, a) -> {
            Store.Union u = s.union(a, r.p("memberId").trim());
            if (u == null) {
                return Json.fail(Json.NOT_FOUND, "联盟账号不存在");
            }
            for (Store.Pid p : u.pids) {
                if (p.pid.equals(a.pid)) {
                    a.pid = "";
                }
            }
            a.unions.remove(u);
            JsonObject result = new JsonObject();
            result.addProperty("memberId", u.memberId);
            return Json.ok(result);
        });

        // POST 2/union/getPid (wp, memberId, keyword)
        routes.own("2/union/getPid", (r, a) -> {
            Store.Union u = s.union(a, r.p("memberId").trim());
            if (u == null && a.ownerId != 0 && s.accountById(a.ownerId) != null) {
                u = s.union(s.accountById(a.ownerId), r.p("memberId").trim());
            }
            if (u == null) {
                return Json.fail(Json.NOT_FOUND, "联盟账号不存在");
            }
            String kw = r.p("keyword").trim();
            List<JsonObject> rows = new ArrayList<>();
            for (Store.Pid p : u.pids) {
                if (kw.isEmpty() || p.pidName.contains(kw) || p.pid.contains(kw)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("pidName", p.pidName);
                    o.addProperty("type", p.type);
                    o.addProperty("pid", p.pid);
                    rows.add(o);
                }
            }
            return Json.ok(Catalogue.page(rows, r.p("wp"), LIST_PAGE));
        });

        // POST 2/union/setDefaultPid (pid): must be one of the user's PIDs
        routes.own("2/union/setDefaultPid", (r, a) -> {
            String pid = r.p("pid").trim();
            if (s.findPid(a, pid) == null) {
                return Json.fail(Json.NOT_FOUND, "PID不存在");
            }
            a.pid = pid;
            JsonObject result = new JsonObject();
            result.addProperty("pid", pid);
            return Json.ok(result);
        });

        // POST 2/union/uploadPid (memberId, pidData = JSON [{"pidName":base64,"type":int,"pid":str}]):
        // replaces the account's PIDs with the synced ones
        routes.own("2/union/uploadPid", (r, a) -> {
            String memberId = r.p("memberId").trim();
            if (memberId.isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "memberId不能为空");
            }
            JsonArray data;
            try {
                data = new JsonParser().parse(r.p("pidData")).getAsJsonArray();
            } catch (RuntimeException e) {
                return Json.fail(Json.BAD_REQUEST, "pidData格式错误");
            }
            List<Store.Pid> pids = new ArrayList<>();
            for (JsonElement el : data) {
                JsonObject o = el.getAsJsonObject();
                Store.Pid p = new Store.Pid();
                p.pid = o.has("pid") ? o.get("pid").getAsString() : "";
                p.pidName = o.has("pidName") ? base64OrPlain(o.get("pidName").getAsString()) : "";
                p.type = o.has("type") ? o.get("type").getAsInt() : 0;
                if (!p.pid.isEmpty()) {
                    pids.add(p);
                }
            }
            Store.Union u = s.saveUnion(a, memberId, null);
            u.pids.clear();
            u.pids.addAll(pids);
            return Json.okEmpty();
        });
    }

    /** The app sends PID names Base64-encoded (with line breaks); anything else is kept as it is. */
    static String base64OrPlain(String v) {
        String t = v.replaceAll("\\s", "");
        if (t.isEmpty() || t.length() % 4 != 0 || !t.matches("[A-Za-z0-9+/]+={0,2}")) {
            return v;
        }
        try {
            return StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(Base64.getDecoder().decode(t))).toString();
        } catch (IllegalArgumentException | CharacterCodingException e) {
            return v;
        }
    }
}
