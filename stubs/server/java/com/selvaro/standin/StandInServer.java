package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// One stand-in for every host the app talks to, reached with no change to the app's URLs: two
// MockWebServers on loopback (a plain http proxy, and a CONNECT + TLS one whose certificate names the
// app's https hosts), the JVM proxy properties, and a PKCS12 trust store holding that certificate.
// start() sets the properties, close() puts the previous values back. The public methods below are
// the API for tests and the start harness.

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HeldCertificate;

public final class StandInServer implements AutoCloseable {

    /** The https hosts the certificate names (the app's own verifier checks the SANs). */
    static final String[] TLS_HOSTS = {
            "mobile.coupon-app.example", "upload.coupon-app.example", "gather.coupon-app.example",
            "mobile.selvaro.com", "pub.alimama.com", "login.alimama.com", "www.alimama.com", "*.alimama.com",
            "login.taobao.com", "oauth.taobao.com", "hws.m.taobao.com", "*.taobao.com",
            "img.coupon-app.example", "user.app.example", "help.example"};

    private static final String[] PROPERTIES = {
            "http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    /**
     * One certificate and trust store per class loader: a client the app built during an earlier
     * stand-in (a long-lived singleton) keeps trusting a later one.
     */
    private static File trustStore;
    private static SSLContext serverTls;

    private final Store store;
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private final Map<String, String> saved = new LinkedHashMap<>();
    private boolean closed;

    private StandInServer() {
        store = new Store(new Catalogue());
        Router.Routes routes = new Router.Routes(store);
        UserHandlers.register(routes);
        CouponHandlers.register(routes);
        ManageHandlers.register(routes);
        MarketingHandlers.register(routes);
        AlimamaHandlers.register(routes);
        Pages.register(routes);
        http.setDispatcher(new Router(routes, false));
        https.setDispatcher(new Router(routes, true));
    }

    /** Starts a stand-in on 127.0.0.1, with fresh data from catalogue.json, and points the JVM at it. */
    public static StandInServer start() {
        StandInServer s = new StandInServer();
        try {
            s.listen();
        } catch (IOException | GeneralSecurityException e) {
            s.close();
            throw new IllegalStateException("stand-in did not start", e);
        }
        return s;
    }

    private void listen() throws IOException, GeneralSecurityException {
        tls();
        https.useHttps(serverTls.getSocketFactory(), true);
        https.setProtocolNegotiationEnabled(false);
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http.start(loopback, 0);
        https.start(loopback, 0);
        for (String p : PROPERTIES) {
            saved.put(p, System.getProperty(p));
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(https.getPort()));
        System.setProperty("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.out.println("[stand-in] started: http proxy 127.0.0.1:" + http.getPort()
                + ", https (CONNECT) 127.0.0.1:" + https.getPort());
    }

    private static synchronized void tls() throws IOException, GeneralSecurityException {
        if (serverTls != null) {
            return;
        }
        HeldCertificate.Builder b = new HeldCertificate.Builder().commonName("stand-in");
        for (String h : TLS_HOSTS) {
            b.addSubjectAlternativeName(h);
        }
        HeldCertificate cert = b.build();
        char[] password = "changeit".toCharArray();

        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, password);
        trust.setCertificateEntry("standin", cert.certificate());
        File file = File.createTempFile("standin-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, password);
        }

        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, password);
        keys.setKeyEntry("standin", cert.keyPair().getPrivate(), password, new Certificate[]{cert.certificate()});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);

        trustStore = file;
        serverTls = context;
    }

    /** Stops both servers and puts the JVM properties back as they were before start(). */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        for (Map.Entry<String, String> e : saved.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
        try {
            http.shutdown();
        } catch (IOException ignored) {
            // already down
        }
        try {
            https.shutdown();
        } catch (IOException ignored) {
            // already down
        }
    }

    // ------------------------------------------------------------------ API for tests and the start

    /** The last SMS code issued to this phone by 2/user/getCaptcha (null if none is pending). */
    public String issuedCaptcha(String phone) {
        synchronized (store) {
            return store.captchas.get(phone);
        }
    }

    /** Sets an account's level (role); the only way an account becomes level 3. */
    public void setUserLevel(String phoneOrUsername, int level) {
        synchronized (store) {
            account(phoneOrUsername).role = level;
        }
    }

    /** Adds an app account (level 1, no union account, no PID, one default template); returns its user id. */
    public int addAccount(String username, String password, String phone) {
        synchronized (store) {
            if (store.account(username) != null || (phone != null && !phone.isEmpty() && store.account(phone) != null)) {
                throw new IllegalArgumentException("account exists: " + username + " / " + phone);
            }
            return store.addAccount(username, password, phone).id;
        }
    }

    /** Opens a session for an account, as a login would; returns the token (the app's "sign"). */
    public String openSession(String phoneOrUsername) {
        synchronized (store) {
            return store.openSession(account(phoneOrUsername));
        }
    }

    /** Ends every session of an account (as a sign-in elsewhere or an expiry would): its calls then answer 1002. */
    public void endSessions(String phoneOrUsername) {
        synchronized (store) {
            store.endSessionsOf(account(phoneOrUsername));
        }
    }

    /** Live app sessions (tokens that a logout has not ended). */
    public int sessionCount() {
        synchronized (store) {
            return store.sessions.size();
        }
    }

    /** The notice of 1/init/index: an upgrade dialog shows when latestVersion > the app's versionCode / 10. */
    public void setNotice(int latestVersion, String message, String url, boolean compulsion, boolean download) {
        synchronized (store) {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("delay", 0);
            upgrade.addProperty("show", true);
            upgrade.addProperty("message", message);
            upgrade.addProperty("leftBtn", "以后再说");
            upgrade.addProperty("rightBtn", "立即更新");
            upgrade.addProperty("url", url);
            upgrade.addProperty("isCompulsion", compulsion);
            upgrade.addProperty("isDownload", download);
            JsonObject notice = new JsonObject();
            notice.addProperty("latestVersion", latestVersion);
            notice.add("upgrade", upgrade);
            store.notice = notice;
        }
    }

    /** agentVersion of the partner/staff lists (0 by default; 1 makes the app offer the sync link). */
    public void setAgentVersion(int agentVersion) {
        synchronized (store) {
            store.agentVersion = agentVersion;
        }
    }

    /** Adds an employee (type 1 partner, 2 staff) of an account, as 2/agent/add or 2/Staff/add would
     *  (password = username + "pw"); returns its user id. */
    public int addEmployee(String owner, int type, String username, String pid, String remark) {
        synchronized (store) {
            Store.Account e = store.addAccount(username, username + "pw", "");
            e.ownerId = account(owner).id;
            e.employeeType = type;
            e.role = type == ManageHandlers.STAFF ? 2 : 1;
            e.pid = pid;
            e.remark = remark;
            return e.id;
        }
    }

    /** Item ids in an instance's promotions, in list order: type 0 = queue (to send), 1 = sent. */
    public List<String> promotions(String phoneOrUsername, String uuid, int type) {
        synchronized (store) {
            Store.Account a = account(phoneOrUsername);
            List<String> ids = new ArrayList<>();
            for (Store.Promo p : MarketingHandlers.ordered(store, a, uuid, type)) {
                ids.add(p.itemId);
            }
            return ids;
        }
    }

    /** Sends the first count coupons of an instance's queue (as the backend's sender would); returns how many. */
    public int markSent(String phoneOrUsername, String uuid, int count) {
        synchronized (store) {
            return store.markSent(account(phoneOrUsername), uuid, count);
        }
    }

    /** Puts coupons at the end of an instance's queue, as an earlier 1/promotion/expend would have. */
    public void expend(String phoneOrUsername, String uuid, String... itemIds) {
        synchronized (store) {
            Store.Account a = account(phoneOrUsername);
            List<Store.Promo> q = store.queue(a, uuid);
            for (String id : itemIds) {
                Store.Promo p = new Store.Promo();
                p.itemId = id;
                p.score = q.stream().mapToLong(x -> x.score).max().orElse(0) + 1;
                p.pushTime = Store.now();
                q.add(p);
            }
        }
    }

    /** Signs a nick in on the Alimama stand-in (a new nick gets a new account); returns the cookie string
     *  a WebView would hold for pub.alimama.com ("t=..; cookie2=..; _tb_token_=..; v=0"). */
    public String aliSignIn(String nick, String password) {
        synchronized (store) {
            Store.AliSession s = store.aliSignIn(nick, password);
            if (s == null) {
                throw new IllegalArgumentException("wrong Alimama password for " + nick);
            }
            return Store.cookieString(s);
        }
    }

    /** Ends every Alimama sign-in (and OAuth grant): Alimama then answers "nologin". */
    public void endAliSessions() {
        synchronized (store) {
            for (Store.AliSession s : store.aliSessions.values()) {
                s.live = false;
            }
            store.oauthGranted.clear();
        }
    }

    /** Binds a union account to an app account (as 2/union/save does), with no PIDs. */
    public void addUnion(String phoneOrUsername, String memberId, String accountName) {
        synchronized (store) {
            store.saveUnion(account(phoneOrUsername), memberId, accountName);
        }
    }

    /** Adds an ad zone (tab 1-4) to an Alimama account's first site; returns its PID (mm_member_site_adzone). */
    public String addAdzone(String nick, int tab, String name) {
        synchronized (store) {
            Store.AliAccount a = store.aliByNick(nick);
            if (a == null) {
                throw new IllegalArgumentException("no Alimama account " + nick);
            }
            Store.Site site = a.sites.isEmpty() ? store.newSite(a, nick + "的导购", 8) : a.sites.get(0);
            return Store.pidOf(a, store.newAdzone(a, site, name, tab));
        }
    }

    /** "METHOD url" of every request so far (a tunnel shows as "CONNECT host:443 HTTP/1.1"). */
    public List<String> requests() {
        synchronized (store) {
            return new ArrayList<>(store.log);
        }
    }

    public int httpProxyPort() {
        return http.getPort();
    }

    public int httpsProxyPort() {
        return https.getPort();
    }

    private Store.Account account(String phoneOrUsername) {
        Store.Account a = store.account(phoneOrUsername);
        if (a == null) {
            throw new IllegalArgumentException("no account " + phoneOrUsername);
        }
        return a;
    }
}
