package com.selvaro.standin;

// Server stand-in (test side) for the app's backend and its web pages; not the product's server.
// Images (a small PNG made in code for any path on the image hosts) and the plain pages the app
// opens in its WebViews: item pages, a campaign's items, template previews, the help manual.

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Pages {

    private Pages() {
    }

    static void register(Router.Routes routes) {
        Store s = routes.store;
        Catalogue cat = s.cat;
        String imageHost = okhttp3.HttpUrl.parse(cat.imageHost).host();

        Router.Handler image = r -> "GET".equals(r.method) || "HEAD".equals(r.method) ? Json.png(png(r.path)) : null;
        routes.host(imageHost, image);
        routes.host("static.example", image);

        // item pages (link / wqLink) and share order links
        routes.host("mobile.shop.example", r -> {
            String[] parts = r.path.split("/");
            String kind = parts.length > 1 ? parts[1] : "";
            String id = parts.length > 2 ? parts[2] : "";
            if ("item".equals(kind) || "wq".equals(kind) || "s".equals(kind)) {
                Catalogue.Coupon c = cat.byItemId(id);
                return c == null ? null : itemPage(c, r.p("pid"));
            }
            if ("t".equals(kind)) {
                // template preview: the owner is whoever has the template
                for (Store.Account a : s.accounts) {
                    for (Store.Template t : a.templates) {
                        if (String.valueOf(t.id).equals(id)) {
                            return Json.html("模板预览", "<h3>" + Json.esc(t.name) + "</h3><p>PID: " + Json.esc(t.pid) + "</p>");
                        }
                    }
                }
                return null;
            }
            if ("join".equals(kind)) {
                return Json.html("加入团队", "<h3>加入团队</h3><p>邀请人: " + Json.esc(r.p("inviter")) + "</p>");
            }
            return null;
        });

        // http://mobile.example + link of a multi-item campaign
        routes.host("mobile.example", r -> {
            if (!r.path.startsWith("/activity/")) {
                return null;
            }
            String activityId = r.path.substring("/activity/".length());
            StringBuilder list = new StringBuilder("<ul>");
            for (Catalogue.Coupon c : cat.coupons) {
                if (c.activityId.equals(activityId)) {
                    list.append("<li><a href=\"").append(c.link.startsWith("http") ? c.link : "http://mobile.shop.example/item/" + c.itemId)
                            .append("\">").append(Json.esc(c.title)).append("</a> ¥").append(Catalogue.money(c.price)).append("</li>");
                }
            }
            return Json.html("活动商品", "<h3>" + Json.esc(activityId) + "</h3>" + list.append("</ul>"));
        });

        routes.host("help.example", r -> Json.html("使用帮助", "<h3>使用帮助</h3><p>" + Json.esc(r.path) + "</p>"));
    }

    private static okhttp3.mockwebserver.MockResponse itemPage(Catalogue.Coupon c, String pid) {
        return Json.html(c.title, "<h3>" + Json.esc(c.title) + "</h3>"
                + "<img src=\"" + Json.esc(c.coverImage) + "\">"
                + "<p>券后 ¥" + Catalogue.money(c.price) + "，券 ¥" + Catalogue.num(c.amount) + "</p>"
                + (pid.isEmpty() ? "" : "<p>PID: " + Json.esc(pid) + "</p>"));
    }

    /** A 16x16 PNG of one colour taken from the path. */
    static byte[] png(String path) {
        int h = path.hashCode();
        byte r = (byte) (h >> 16), g = (byte) (h >> 8), b = (byte) h;
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0}; // 8-bit RGB
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
