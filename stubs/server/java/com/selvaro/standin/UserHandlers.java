package com.selvaro.standin;

// Server stand-in (test side) for the app's backend; not the product's server.
// Accounts and sessions: SMS code, password and SMS-code login, logout, init (user, config, notice),
// the home instances (1/index/index) and the avatar upload.

import com.google.gson.JsonObject;

final class UserHandlers {

    private UserHandlers() {
    }

    static void register(Router.Routes routes) {
        Store s = routes.store;

        // GET 2/user/getCaptcha?phone=
        routes.open("2/user/getCaptcha", r -> {
            String phone = r.p("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                return Json.fail(Json.BAD_REQUEST, "请输入正确的手机号");
            }
            String code = s.newCaptcha();
            s.captchas.put(phone, code);
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return Json.okEmpty();
        });

        // POST 2/user/login (username, password, clientId)
        routes.open("2/user/login", r -> {
            Store.Account a = s.account(r.p("username").trim());
            if (a == null || a.password == null || a.password.isEmpty() || !a.password.equals(r.p("password"))) {
                return Json.fail(Json.BAD_REQUEST, "账号或密码错误");
            }
            return loginResult(s, a);
        });

        // POST 2/user/loginByCaptcha (phone, captcha, clientId): a phone seen for the first time gets an account
        routes.open("2/user/loginByCaptcha", r -> {
            String phone = r.p("phone").trim();
            String code = s.captchas.get(phone);
            if (code == null || !code.equals(r.p("captcha").trim())) {
                return Json.fail(Json.BAD_REQUEST, "验证码错误");
            }
            s.captchas.remove(phone);
            Store.Account a = s.account(phone);
            if (a == null) {
                a = s.addAccount(phone, "", phone);
            }
            return loginResult(s, a);
        });

        // POST 2/user/logout: ends the token
        routes.own("2/user/logout", (r, a) -> {
            s.sessions.remove(r.p("sign"));
            return Json.okEmpty();
        });

        // GET 1/init/index: without a token, config and notice only; an unknown token is 1002
        routes.open("1/init/index", r -> {
            Store.Account a = null;
            if (!r.p("sign").isEmpty()) {
                a = s.accountByToken(r.p("sign"));
                if (a == null) {
                    return Json.sessionEnded();
                }
            }
            JsonObject result = new JsonObject();
            if (a != null) {
                result.add("user", s.userJson(a));
            }
            JsonObject config = new JsonObject();
            config.add("whiteDomains", s.cat.root.getAsJsonArray("whiteDomains").deepCopy());
            result.add("config", config);
            result.add("notice", s.notice.deepCopy());
            return Json.ok(result);
        });

        // GET 1/index/index: the user's marketing instances
        routes.own("1/index/index", (r, a) -> {
            JsonObject result = new JsonObject();
            result.add("extraInfo", new JsonObject());
            result.add("instanceList", s.instancesJson(a));
            return Json.ok(result);
        });

        // POST http://upload.coupon-app.example/api/2/user/changeAvatar (avatar)
        routes.route("upload.coupon-app.example/api/2/user/changeAvatar", routes.session((r, a) -> {
            if (r.p("avatar").isEmpty()) {
                return Json.fail(Json.BAD_REQUEST, "请选择头像");
            }
            a.avatarVersion++;
            a.avatar = s.cat.imageHost + "/avatar/" + a.id + "-" + a.avatarVersion + ".png";
            JsonObject result = new JsonObject();
            result.addProperty("avatar", a.avatar);
            return Json.ok(result);
        }));
    }

    private static okhttp3.mockwebserver.MockResponse loginResult(Store s, Store.Account a) {
        JsonObject result = new JsonObject();
        result.addProperty("sign", s.openSession(a));
        result.add("user", s.userJson(a));
        return Json.ok(result);
    }
}
