package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// Routing: one Dispatcher per MockWebServer (the plain http proxy, and the CONNECT + TLS one). A
// request is routed on host + path taken from the request line and Host header (never getPath(),
// which turns an absolute-form target into "/"). Unknown routes answer 404 and are logged.

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

final class Router extends Dispatcher {

    static final String OWN = "mobile.coupon-app.example/api/";

    interface Handler {
        MockResponse handle(Req r) throws Exception;
    }

    /** An OWN endpoint that needs a session: it gets the account the request's "sign" names. */
    interface SessionHandler {
        MockResponse handle(Req r, Store.Account a) throws Exception;
    }

    /** The route table shared by both dispatchers. */
    static final class Routes {
        final Store store;
        /** "host/path" -> handler */
        final Map<String, Handler> exact = new HashMap<>();
        /** host -> handler for any path on it (images, pages) */
        final Map<String, Handler> hosts = new HashMap<>();

        Routes(Store store) {
            this.store = store;
        }

        void route(String hostAndPath, Handler h) {
            exact.put(hostAndPath, h);
        }

        void host(String host, Handler h) {
            hosts.put(host, h);
        }

        /** An OWN endpoint that answers without a session. */
        void open(String path, Handler h) {
            route(OWN + path, h);
        }

        /** An OWN endpoint behind the session check: status 1002 for a missing, unknown or ended token. */
        void own(String path, SessionHandler h) {
            route(OWN + path, session(h));
        }

        Handler session(SessionHandler h) {
            return r -> {
                Store.Account a = store.accountByToken(r.p("sign"));
                return a == null ? Json.sessionEnded() : h.handle(r, a);
            };
        }

        MockResponse handle(Req r) {
            Handler h = exact.get(r.host + r.path);
            if (h == null) {
                h = hosts.get(r.host);
            }
            if (h == null) {
                System.out.println("[stand-in] 404 " + r.method + " " + r.url);
                return Json.notFound();
            }
            try {
                MockResponse resp = h.handle(r);
                if (resp == null) {
                    System.out.println("[stand-in] 404 " + r.method + " " + r.url);
                    return Json.notFound();
                }
                return resp;
            } catch (Exception e) {
                System.out.println("[stand-in] 500 " + r.method + " " + r.url + ": " + e);
                e.printStackTrace(System.out);
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
    }

    private final Routes routes;
    private final boolean tunnel;

    Router(Routes routes, boolean tunnel) {
        this.routes = routes;
        this.tunnel = tunnel;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            synchronized (routes.store) {
                routes.store.log.add(request.getRequestLine());
            }
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        Req r = new Req(request, tunnel);
        synchronized (routes.store) {
            routes.store.log.add(r.method + " " + r.url);
            return routes.handle(r);
        }
    }

    @Override
    public MockResponse peek() {
        // MockWebServer peeks before each request on a tunnel: keep upgrading to TLS after CONNECT
        return tunnel ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
    }
}
