package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// All state, in memory: app accounts and their sessions, SMS codes, per-user templates, employees,
// union accounts + PIDs and promotion queues; on the Alimama side its accounts, sites, ad zones,
// sign-in sessions and campaigns. Seeded from the catalogue at start. Callers hold the lock (the
// Store itself) while they read or change it.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.LinkedHashSet;

final class Store {

    final Catalogue cat;
    private final Random random = new Random();

    // ---- app (OWN) side ----
    final List<Account> accounts = new ArrayList<>();
    /** session token (the app's "sign") -> account id */
    final Map<String, Integer> sessions = new LinkedHashMap<>();
    /** phone -> last SMS code issued */
    final Map<String, String> captchas = new LinkedHashMap<>();
    JsonObject notice;
    /** EmployeeInfoEntity.agentVersion: 1 makes the employee list offer its sync link */
    int agentVersion;
    private int nextUserId = 1001;
    private int nextTemplateId = 1;
    private int nextUnionId = 1;

    // ---- Alimama side ----
    final List<AliAccount> aliAccounts = new ArrayList<>();
    /** cookie2 value -> session */
    final Map<String, AliSession> aliSessions = new LinkedHashMap<>();
    /** one-time sign-in ticket (login.taobao.com -> login.alimama.com) -> cookie2 value */
    final Map<String, String> ssoTickets = new LinkedHashMap<>();
    /** member ids that granted the app OAuth access (re-authorisation of a union account) */
    final Set<String> oauthGranted = new LinkedHashSet<>();
    private long nextMemberId = 120000001L;
    private long nextSiteId = 5001;
    private long nextAdzoneId = 8001;

    /** "METHOD url" of every request, in order (CONNECT lines included). */
    final List<String> log = new ArrayList<>();

    static final class Account {
        int id;
        String username;
        String password;
        String phone = "";
        String name;
        String avatar = "";
        int role = 1;
        /** default pid ("channel") */
        String pid = "";
        /** employee fields: owner's id (0 = not an employee), 1 partner / 2 staff */
        int ownerId;
        int employeeType;
        int rate;
        String remark = "";
        String pidNameHint = "";
        int avatarVersion;
        final List<Union> unions = new ArrayList<>();
        final List<Template> templates = new ArrayList<>();
        /** instance uuid -> queue (type 0, ordered by score) */
        final Map<String, List<Promo>> queues = new LinkedHashMap<>();
        /** instance uuid -> sent (type 1) */
        final Map<String, List<Promo>> sent = new LinkedHashMap<>();
        /** every coupon this user pushed, latest last */
        final List<Promo> history = new ArrayList<>();
    }

    static final class Union {
        String id;
        String memberId;
        String accountName;
        final List<Pid> pids = new ArrayList<>();
    }

    static final class Pid {
        String pid;
        String pidName;
        int type;
    }

    static final class Template {
        int id;
        String name;
        String pid;
        boolean def;
    }

    static final class Promo {
        String itemId;
        long score;
        long pushTime;
        long sendTime;
    }

    static final class AliAccount {
        long memberId;
        String nick;
        String password;
        final List<Site> sites = new ArrayList<>();
        final List<Adzone> adzones = new ArrayList<>();
        /** campaign id -> status text */
        final Map<Long, String> joined = new LinkedHashMap<>();
    }

    static final class Site {
        long siteId;
        String name;
        int gcid;
        String categoryId = "";
        String account1 = "";
        long createTime;
    }

    static final class Adzone {
        long adzoneId;
        long siteId;
        String name;
        int tab;
    }

    static final class AliSession {
        String sid;
        String tbToken;
        long memberId;
        boolean live = true;
    }

    Store(Catalogue cat) {
        this.cat = cat;
        JsonObject root = cat.root;
        notice = root.getAsJsonObject("notice").deepCopy();
        agentVersion = root.get("agentVersion").getAsInt();
        for (JsonElement e : root.getAsJsonArray("alimama")) {
            JsonObject o = e.getAsJsonObject();
            AliAccount a = new AliAccount();
            a.memberId = o.get("memberId").getAsLong();
            a.nick = o.get("nick").getAsString();
            a.password = o.get("password").getAsString();
            for (JsonElement s : o.getAsJsonArray("sites")) {
                JsonObject so = s.getAsJsonObject();
                Site site = new Site();
                site.siteId = so.get("siteId").getAsLong();
                site.name = so.get("name").getAsString();
                site.gcid = so.get("gcid").getAsInt();
                site.createTime = now();
                a.sites.add(site);
            }
            for (JsonElement z : o.getAsJsonArray("adzones")) {
                JsonObject zo = z.getAsJsonObject();
                Adzone zone = new Adzone();
                zone.adzoneId = zo.get("adzoneId").getAsLong();
                zone.siteId = zo.get("siteId").getAsLong();
                zone.name = zo.get("name").getAsString();
                zone.tab = zo.get("tab").getAsInt();
                a.adzones.add(zone);
            }
            aliAccounts.add(a);
        }
        for (JsonElement e : root.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = addAccount(o.get("username").getAsString(), o.get("password").getAsString(),
                    o.get("phone").getAsString());
            a.name = o.get("name").getAsString();
            if (o.has("unions")) {
                for (JsonElement u : o.getAsJsonArray("unions")) {
                    JsonObject uo = u.getAsJsonObject();
                    Union union = saveUnion(a, uo.get("memberId").getAsString(), uo.get("accountName").getAsString());
                    // seeded as authorised (OAuth) and as if its PIDs had already been synced from Alimama
                    oauthGranted.add(union.memberId);
                    AliAccount ali = aliByMember(union.memberId);
                    if (ali != null) {
                        for (Adzone z : ali.adzones) {
                            Pid p = new Pid();
                            p.pid = pidOf(ali, z);
                            p.pidName = z.name;
                            union.pids.add(p);
                        }
                    }
                }
            }
            if (o.has("defaultPid")) {
                a.pid = o.get("defaultPid").getAsString();
                for (Template t : a.templates) {
                    if (t.def && t.pid.isEmpty()) {
                        t.pid = a.pid;
                    }
                }
            }
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    String newCaptcha() {
        return String.format("%04d", random.nextInt(10000));
    }

    // ---------------------------------------------------------------- accounts & sessions

    Account addAccount(String username, String password, String phone) {
        Account a = new Account();
        a.id = nextUserId++;
        a.username = username;
        a.password = password;
        a.phone = phone == null ? "" : phone;
        a.name = username;
        Template t = new Template();
        t.id = nextTemplateId++;
        t.name = cat.root.getAsJsonObject("defaultTemplate").get("name").getAsString();
        t.pid = a.pid;
        t.def = true;
        a.templates.add(t);
        accounts.add(a);
        return a;
    }

    /** By user name, then by phone. */
    Account account(String phoneOrUsername) {
        if (phoneOrUsername == null || phoneOrUsername.isEmpty()) {
            return null;
        }
        for (Account a : accounts) {
            if (phoneOrUsername.equals(a.username)) {
                return a;
            }
        }
        for (Account a : accounts) {
            if (phoneOrUsername.equals(a.phone)) {
                return a;
            }
        }
        return null;
    }

    Account accountById(int id) {
        for (Account a : accounts) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    Account accountByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : accountById(id);
    }

    String openSession(Account a) {
        String token = newToken();
        sessions.put(token, a.id);
        return token;
    }

    void endSessionsOf(Account a) {
        sessions.values().removeIf(id -> id == a.id);
    }

    /** The pid's entry among the user's union accounts, or for an employee its owner's. */
    Object[] findPid(Account a, String pid) {
        if (pid == null || pid.isEmpty()) {
            return null;
        }
        List<Account> lookIn = new ArrayList<>();
        lookIn.add(a);
        if (a.ownerId != 0 && accountById(a.ownerId) != null) {
            lookIn.add(accountById(a.ownerId));
        }
        for (Account owner : lookIn) {
            for (Union u : owner.unions) {
                for (Pid p : u.pids) {
                    if (p.pid.equals(pid)) {
                        return new Object[]{u, p};
                    }
                }
            }
        }
        return null;
    }

    /** UserEntity: name, mobile, avatar, role, pid, pidName, alimamaAccountName, defaultMemberId. */
    JsonObject userJson(Account a) {
        Object[] found = findPid(a, a.pid);
        Union u = found == null ? null : (Union) found[0];
        Pid p = found == null ? null : (Pid) found[1];
        JsonObject o = new JsonObject();
        o.addProperty("name", a.name);
        o.addProperty("mobile", a.phone);
        o.addProperty("avatar", a.avatar);
        o.addProperty("role", a.role);
        o.addProperty("pid", a.pid);
        o.addProperty("pidName", p != null ? p.pidName : a.pidNameHint);
        o.addProperty("alimamaAccountName", u != null ? u.accountName : "");
        o.addProperty("defaultMemberId", u != null ? u.memberId : "");
        return o;
    }

    // ---------------------------------------------------------------- union accounts

    Union union(Account a, String memberId) {
        for (Union u : a.unions) {
            if (u.memberId.equals(memberId)) {
                return u;
            }
        }
        return null;
    }

    Union saveUnion(Account a, String memberId, String accountName) {
        Union u = union(a, memberId);
        if (u == null) {
            u = new Union();
            u.id = String.valueOf(nextUnionId++);
            u.memberId = memberId;
            a.unions.add(u);
        }
        if (accountName != null && !accountName.isEmpty()) {
            u.accountName = accountName;
        } else if (u.accountName == null) {
            AliAccount ali = aliByMember(memberId);
            u.accountName = ali != null ? ali.nick : memberId;
        }
        return u;
    }

    /** 1 while Alimama has a live sign-in for the member or the member granted OAuth access, else 0. */
    int unionStatus(Union u) {
        if (oauthGranted.contains(u.memberId)) {
            return 1;
        }
        for (AliSession s : aliSessions.values()) {
            if (s.live && String.valueOf(s.memberId).equals(u.memberId)) {
                return 1;
            }
        }
        return 0;
    }

    JsonObject unionJson(Union u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("memberId", u.memberId);
        o.addProperty("accountName", u.accountName);
        o.addProperty("status", unionStatus(u));
        o.addProperty("pidCount", u.pids.size());
        o.addProperty("link", "http://pub.alimama.com/myunion.htm?memberId=" + u.memberId);
        return o;
    }

    // ---------------------------------------------------------------- templates

    Template template(Account a, int id) {
        for (Template t : a.templates) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    Template newTemplate(Account a) {
        Template t = new Template();
        t.id = nextTemplateId++;
        a.templates.add(t);
        return t;
    }

    JsonObject templateJson(Account a, Template t) {
        Object[] found = findPid(a, t.pid);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("pid", t.pid);
        o.addProperty("pidName", found == null ? "" : ((Pid) found[1]).pidName);
        o.addProperty("unionName", found == null ? "" : ((Union) found[0]).accountName);
        o.addProperty("memberId", found == null ? "" : ((Union) found[0]).memberId);
        return o;
    }

    // ---------------------------------------------------------------- employees

    List<Account> employees(Account owner, int type) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts) {
            if (a.ownerId == owner.id && a.employeeType == type) {
                out.add(a);
            }
        }
        return out;
    }

    Account employee(Account owner, int userId) {
        Account e = accountById(userId);
        return e != null && e.ownerId == owner.id ? e : null;
    }

    /** EmployeeItemEntity: userId, name, memberId, accountName, pid, pidName, rate, remark. */
    JsonObject employeeJson(Account e) {
        Object[] found = findPid(e, e.pid);
        JsonObject o = new JsonObject();
        o.addProperty("userId", e.id);
        o.addProperty("name", e.username);
        o.addProperty("memberId", found == null ? "" : ((Union) found[0]).memberId);
        o.addProperty("accountName", found == null ? "" : ((Union) found[0]).accountName);
        o.addProperty("pid", e.pid);
        o.addProperty("pidName", found == null ? e.pidNameHint : ((Pid) found[1]).pidName);
        o.addProperty("rate", e.rate);
        o.addProperty("remark", e.remark);
        return o;
    }

    // ---------------------------------------------------------------- marketing instances

    JsonObject instance(String uuid) {
        for (JsonElement e : cat.root.getAsJsonArray("instances")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    List<Promo> queue(Account a, String uuid) {
        return a.queues.computeIfAbsent(uuid, k -> new ArrayList<>());
    }

    List<Promo> sentList(Account a, String uuid) {
        return a.sent.computeIfAbsent(uuid, k -> new ArrayList<>());
    }

    /** HomeEntity.instanceList for this user. */
    JsonArray instancesJson(Account a) {
        JsonObject user = userJson(a);
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.root.getAsJsonArray("instances")) {
            JsonObject def = e.getAsJsonObject();
            String uuid = def.get("uuid").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("uuid", uuid);
            o.addProperty("instanceName", def.get("instanceName").getAsString());
            o.addProperty("alimamaName", user.get("alimamaAccountName").getAsString());
            o.addProperty("pidName", user.get("pidName").getAsString());
            o.addProperty("gatherType", def.get("gatherType").getAsString());
            o.addProperty("runTime", def.get("runTime").getAsString());
            o.addProperty("totalItem", queue(a, uuid).size());
            o.addProperty("sendStatus", queue(a, uuid).isEmpty() ? 0 : 1);
            o.addProperty("exception", a.pid.isEmpty() ? "未设置PID" : "");
            o.addProperty("qqNum", def.get("qqNum").getAsInt());
            o.addProperty("wxNum", def.get("wxNum").getAsInt());
            list.add(o);
        }
        return list;
    }

    /** Moves the first count coupons of the queue to the sent list, as the backend's sender does. */
    int markSent(Account a, String uuid, int count) {
        List<Promo> q = queue(a, uuid);
        int n = 0;
        while (n < count && !q.isEmpty()) {
            Promo p = q.remove(0);
            p.sendTime = now();
            sentList(a, uuid).add(p);
            n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- Alimama

    AliAccount aliByNick(String nick) {
        for (AliAccount a : aliAccounts) {
            if (a.nick.equals(nick)) {
                return a;
            }
        }
        return null;
    }

    AliAccount aliByMember(String memberId) {
        for (AliAccount a : aliAccounts) {
            if (String.valueOf(a.memberId).equals(memberId)) {
                return a;
            }
        }
        return null;
    }

    static String pidOf(AliAccount a, Adzone z) {
        return "mm_" + a.memberId + "_" + z.siteId + "_" + z.adzoneId;
    }

    Site site(AliAccount a, long siteId) {
        for (Site s : a.sites) {
            if (s.siteId == siteId) {
                return s;
            }
        }
        return null;
    }

    Adzone adzone(AliAccount a, long adzoneId) {
        for (Adzone z : a.adzones) {
            if (z.adzoneId == adzoneId) {
                return z;
            }
        }
        return null;
    }

    /** Signs a nick in (a new nick becomes a new Alimama account with one guide site and one ad zone). */
    AliSession aliSignIn(String nick, String password) {
        AliAccount a = aliByNick(nick);
        if (a == null) {
            a = new AliAccount();
            a.memberId = nextMemberId++;
            a.nick = nick;
            a.password = password;
            Site s = newSite(a, nick + "的导购", 8);
            newAdzone(a, s, "默认推广位", 3);
            aliAccounts.add(a);
        } else if (a.password != null && !a.password.isEmpty() && !a.password.equals(password)) {
            return null;
        }
        AliSession session = new AliSession();
        session.sid = newToken();
        session.tbToken = newToken().substring(0, 13);
        session.memberId = a.memberId;
        aliSessions.put(session.sid, session);
        return session;
    }

    Site newSite(AliAccount a, String name, int gcid) {
        Site s = new Site();
        s.siteId = nextSiteId++;
        s.name = name;
        s.gcid = gcid;
        s.createTime = now();
        a.sites.add(s);
        return s;
    }

    Adzone newAdzone(AliAccount a, Site s, String name, int tab) {
        Adzone z = new Adzone();
        z.adzoneId = nextAdzoneId++;
        z.siteId = s.siteId;
        z.name = name;
        z.tab = tab;
        a.adzones.add(z);
        return z;
    }

    /** The cookie string a browser would hold for pub.alimama.com after signing in. */
    static String cookieString(AliSession s) {
        return "t=" + s.sid.substring(0, 16) + "; cookie2=" + s.sid + "; _tb_token_=" + s.tbToken + "; v=0";
    }

    /** The live session named by the request's cookie2 cookie, or null. */
    AliSession aliSession(Req r) {
        AliSession s = aliSessions.get(r.cookies.get("cookie2"));
        return s != null && s.live ? s : null;
    }

    AliAccount aliOf(AliSession s) {
        return aliByMember(String.valueOf(s.memberId));
    }
}
