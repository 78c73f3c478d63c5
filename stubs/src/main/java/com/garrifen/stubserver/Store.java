// Stand-in for the app's backend server: its in-memory store, seeded from stubserver/seed.json on the class path.
// Handlers run while holding the Store's monitor; code outside the server (tests) that changes it should do
// synchronized (store) { ... } too.
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    public static final String SEED = "/stubserver/seed.json";

    public static final class Member {
        public String id;
        public String name;
        public String avatar = "";
        public String mobile;
        public int type = 1;
        public int level;
    }

    /** An app-wide switch, as served by /biz/base/data/configs. */
    public static final class Config {
        public String cata;
        public String key;
        public int type;
        public boolean value;
    }

    /** One issued sign-in code, keyed by its vinfo. */
    public static final class Captcha {
        public final String mobile;
        public final String code;
        public final long expiresAtMillis;

        public Captcha(String mobile, String code, long expiresAtMillis) {
            this.mobile = mobile;
            this.code = code;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    public final Map<String, Member> members = new LinkedHashMap<>();   // id -> member
    public final Map<String, String> tokens = new HashMap<>();           // token -> member id
    public final Map<String, Captcha> captchas = new HashMap<>();        // vinfo -> code issue
    public final List<Config> appConfigs = new ArrayList<>();

    // ---- vip part (VipApi): courses with their files, sections and question banks; course orders; exam papers;
    // vip payments (never paid); user configs (the shipping address); dictionaries; member levels; redeem codes.
    // Kept as JSON objects; keys starting with "_" are the server's own and never sent.
    public final List<JsonObject> courses = new ArrayList<>();
    public final List<JsonObject> courseOrders = new ArrayList<>();          // newest last
    public final Map<String, JsonObject> coursePapers = new LinkedHashMap<>(); // paper id -> paper
    public final List<JsonObject> vipPayments = new ArrayList<>();
    public final Map<String, Map<String, JsonObject>> userConfigs = new HashMap<>(); // member id -> key -> config
    public final Map<String, JsonObject> dictionaries = new LinkedHashMap<>(); // tag -> dictionary
    public final List<JsonObject> memberLevels = new ArrayList<>();          // SVIP first, VIP second
    public final Set<String> courseCodes = new HashSet<>();                  // unused redeem codes

    private long idSeq = 10000;

    /** A fresh store filled from the seed file. */
    public static Store seeded() {
        InputStream in = Store.class.getResourceAsStream(SEED);
        if (in == null) throw new IllegalStateException("missing class-path resource " + SEED);
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Store(JsonObject seed) {
        Gson gson = new Gson();
        List<Member> seedMembers = gson.fromJson(seed.get("members"), new TypeToken<List<Member>>() {}.getType());
        if (seedMembers != null) seedMembers.forEach(m -> members.put(m.id, m));
        List<Config> seedConfigs = gson.fromJson(seed.get("configs"), new TypeToken<List<Config>>() {}.getType());
        if (seedConfigs != null) appConfigs.addAll(seedConfigs);
        // vip part
        if (seed.has("courses")) seed.getAsJsonArray("courses").forEach(c -> courses.add(c.getAsJsonObject()));
        if (seed.has("dictionaries")) seed.getAsJsonArray("dictionaries").forEach(d ->
                dictionaries.put(d.getAsJsonObject().get("tag").getAsString(), d.getAsJsonObject()));
        if (seed.has("memberLevels")) seed.getAsJsonArray("memberLevels").forEach(l -> memberLevels.add(l.getAsJsonObject()));
        if (seed.has("courseCodes")) seed.getAsJsonArray("courseCodes").forEach(c -> courseCodes.add(c.getAsString()));
    }

    /** A new id, unique within this store: prefix + a running number. */
    public synchronized String newId(String prefix) {
        return prefix + (++idSeq);
    }

    public synchronized Member memberByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : members.get(id);
    }

    public synchronized Member memberByMobile(String mobile) {
        for (Member m : members.values()) {
            if (mobile.equals(m.mobile)) return m;
        }
        return null;
    }

    public synchronized String issueToken(Member member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.id);
        return token;
    }
}
