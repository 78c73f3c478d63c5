// Stand-in for the app's backend server: the login part's endpoints (sign-in code, sign-in, app configs).
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.UUID;

final class LoginApi {
    static final int CODE_SECONDS = 5 * 60;
    static final int RESEND_SECONDS = 60;

    private static final Gson GSON = new Gson();

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    LoginApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.openRoute("/biz/base/util/mobile/captch", this::captcha);
        server.openRoute("/biz/base/user/mobile/signin", this::signin);
        server.route("/biz/base/data/configs", this::configs);
    }

    /** {"form":{"mobile","term","type"}} -> {limit, vcode, vinfo}. */
    private Object captcha(JsonObject body, Store.Member member) {
        String mobile = text(form(body), "mobile");
        if (mobile == null || !mobile.matches("\\d{11}")) throw new ApiError(1, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String vinfo = UUID.randomUUID().toString().replace("-", "");
        store.captchas.put(vinfo, new Store.Captcha(mobile, code, System.currentTimeMillis() + CODE_SECONDS * 1000L));

        JsonObject data = new JsonObject();
        data.addProperty("limit", RESEND_SECONDS);
        data.addProperty("vcode", code);
        data.addProperty("vinfo", vinfo);
        return data;
    }

    /** {"form":{"mobile","term","vinfo","vcode","code"}} -> {user:{id,name,avatar,type,token}}. */
    private Object signin(JsonObject body, Store.Member member) {
        JsonObject form = form(body);
        String mobile = text(form, "mobile");
        String vinfo = text(form, "vinfo");
        String vcode = text(form, "vcode");
        Store.Captcha issued = vinfo == null ? null : store.captchas.get(vinfo);
        if (issued == null || !issued.mobile.equals(mobile) || !issued.code.equals(vcode)
                || System.currentTimeMillis() > issued.expiresAtMillis) {
            throw new ApiError(2, "验证码错误或已过期");
        }
        store.captchas.remove(vinfo);

        Store.Member user = store.memberByMobile(mobile);
        if (user == null) {
            user = new Store.Member();
            user.id = store.newId("M");
            user.name = "用户" + mobile.substring(mobile.length() - 4);
            user.mobile = mobile;
            store.members.put(user.id, user);
        }

        JsonObject out = new JsonObject();
        out.addProperty("id", user.id);
        out.addProperty("name", user.name);
        out.addProperty("avatar", user.avatar == null ? "" : user.avatar);
        out.addProperty("type", user.type);
        out.addProperty("token", store.issueToken(user));
        JsonObject data = new JsonObject();
        data.add("user", out);
        return data;
    }

    /** no body -> {configs:[{cata,key,type,value}]}. */
    private Object configs(JsonObject body, Store.Member member) {
        JsonObject data = new JsonObject();
        data.add("configs", GSON.toJsonTree(store.appConfigs));
        return data;
    }

    private static JsonObject form(JsonObject body) {
        JsonElement form = body.get("form");
        return form != null && form.isJsonObject() ? form.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject obj, String name) {
        JsonElement e = obj.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString().trim();
    }
}
