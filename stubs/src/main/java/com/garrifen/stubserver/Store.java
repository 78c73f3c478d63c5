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

    // ---- consult part (ConsultApi); entries are kept as the JSON the app reads ----
    /** Dictionaries by tag ({id, memo, name, tag, values:[{enable, memo, name, sort, tag}]}), shared by every part. */
    public final Map<String, JsonObject> dictionaries = new LinkedHashMap<>();
    /** Provinces, each with its cities as childrens. */
    public final List<JsonObject> districts = new ArrayList<>();
    /** Counsellors by id: the app's cta plus "times" (weekly open hours) and origin.levelTag. */
    public final Map<String, JsonObject> consultCtas = new LinkedHashMap<>();
    /** Card templates by id; activation codes (sno, pwd, tmpl, batch, usedBy). */
    public final Map<String, JsonObject> consultCardTmpls = new LinkedHashMap<>();
    public final List<JsonObject> consultCardCodes = new ArrayList<>();
    /** Every member's consult cards (the app's card plus "owner"). */
    public final List<JsonObject> consultCards = new ArrayList<>();
    /** Consultations (topics, plus "owner" and "payment"), newest last. */
    public final List<JsonObject> consultTopics = new ArrayList<>();
    /** Booked hours: cta id -> day (yyyy-MM-dd) -> hours. */
    public final Map<String, Map<String, List<Integer>>> consultBooks = new HashMap<>();
    /** Payments made by the consult part ({id, mode, state, total, goods...}); they stay unpaid (state 1). */
    public final Map<String, JsonObject> consultPayments = new LinkedHashMap<>();
    /** The member's signed counsellor (member id -> cta id) and change request (member id -> {apply, cause, memo, state, time}). */
    public final Map<String, String> consultSigned = new HashMap<>();
    public final Map<String, JsonObject> consultChanges = new HashMap<>();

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
        // consult part
        each(seed, "dictionaries", d -> dictionaries.put(d.get("tag").getAsString(), d));
        each(seed, "districts", districts::add);
        each(seed, "consultCtas", c -> consultCtas.put(c.get("id").getAsString(), c));
        each(seed, "consultCardTmpls", t -> consultCardTmpls.put(t.get("id").getAsString(), t));
        each(seed, "consultCardCodes", consultCardCodes::add);
    }

    private static void each(JsonObject seed, String key, java.util.function.Consumer<JsonObject> into) {
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> into.accept(e.getAsJsonObject().deepCopy()));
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
