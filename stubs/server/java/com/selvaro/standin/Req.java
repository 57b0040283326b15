package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and Alimama; not the product's server.
// One request as the stand-in sees it: the URL rebuilt from the request line (absolute form through
// the plain proxy) or the Host header (origin form inside the CONNECT tunnel), with query and form
// fields merged.

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

final class Req {

    final String method;
    final String url;
    final String host;
    final String path;
    /** Query parameters first, then form fields (a form field wins over a query one of the same name). */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> cookies = new LinkedHashMap<>();
    final RecordedRequest raw;

    Req(RecordedRequest r, boolean tunnel) {
        raw = r;
        method = r.getMethod();
        String target = r.getRequestLine().split(" ")[1];
        String u;
        if (target.startsWith("/")) {
            u = (tunnel ? "https://" : "http://") + r.getHeader("Host") + target;
        } else {
            u = target;
        }
        url = u;
        HttpUrl parsed = HttpUrl.parse(u);
        if (parsed == null) {
            host = "";
            path = target;
        } else {
            host = parsed.host();
            path = parsed.encodedPath();
            for (String name : parsed.queryParameterNames()) {
                String v = parsed.queryParameter(name);
                params.put(name, v == null ? "" : v);
            }
        }
        String contentType = r.getHeader("Content-Type");
        if (r.getBodySize() > 0 && contentType != null) {
            String body = r.getBody().clone().readUtf8();
            if (contentType.contains("x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    params.put(k, v);
                }
            } else if (contentType.contains("multipart/")) {
                // Only the part names matter here (e.g. "avatar"); a file part's content is not kept.
                int at = 0;
                while ((at = body.indexOf("name=\"", at)) >= 0) {
                    int end = body.indexOf('"', at + 6);
                    if (end < 0) {
                        break;
                    }
                    params.put(body.substring(at + 6, end), "(part)");
                    at = end;
                }
            }
        }
        String cookieHeader = r.getHeader("Cookie");
        if (cookieHeader != null) {
            for (String c : cookieHeader.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) {
                    cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
                }
            }
        }
    }

    /** The parameter, or "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    int intP(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long longP(String name, long def) {
        try {
            return Long.parseLong(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
