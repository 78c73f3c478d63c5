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
        // main part: the member's own profile (gender 3 = not set) and membership
        public int gender = 3;
        public String birth = "";
        public String idno = "";
        public String expire = "";
        public int family;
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
    // ---- main part: home tab and assessment flow (MainApi) ----

    /** Membership level names as the app reads them, indexed by Member.level. */
    public static final String[] LEVELS = {"Register", "VIP", "SVIP"};

    /** A family member filed by a member (the member's own filing is the member itself). */
    public static final class Filing {
        public String id;
        public String member;
        public String name;
        public String mobile = "";
        public int gender = 3;
        public String birth = "";
        public int relation = 9;
        public String idno;
        public int insure;
    }

    public static final class Banner {
        public String action;
        public String image;
        public int sort;
        public String tag;
        public String title;
    }

    /** A function tile; types lists the screens ("Index", "Tools", ...) that show it. */
    public static final class Func {
        public String action;
        public String bgcolor = "";
        public String code;
        public boolean enable = true;
        public String group;
        public String icon = "";
        public String id;
        public int index;
        public String name;
        public boolean recommend;
        public int sort;
        public List<String> types = new ArrayList<>();
    }

    /** A static page (agreement, privacy policy, tips). */
    public static final class Spage {
        public String id;
        public String tag;
        public String title;
        public String content;
        public String publish;
    }

    public static final class Price {
        public String disp;
        public String real;
    }

    public static final class Option {
        public String id;
        public String content;
    }

    /** A question of a scale: type 1 choice, 2 text. */
    public static final class Question {
        public String id;
        public int sort;
        public int type = 1;
        public String content;
        public String video = "";
        public String audio = "";
        public List<Option> options = new ArrayList<>();
    }

    /** An assessment scale. created (epoch s) keeps paged lists stable under the page.time cursor. */
    public static final class Scale {
        public String id;
        public String title;
        public String desc = "";
        public String memo = "";
        public String cover = "";
        public List<String> covers = new ArrayList<>();
        public int count;
        public List<String> frees = new ArrayList<>();
        public Price price;
        public List<String> tags = new ArrayList<>();
        public boolean hot;
        public boolean great;
        public boolean recommend;
        public boolean show = true;
        public int sort;
        public String sync = "";
        public long created;
        public String questionSet;
    }

    public static final class Answer {
        public String result = "";
        public long duration;
        public boolean flag;
    }

    public static final int PAPER_UNPAID = 0, PAPER_OPEN = 1, PAPER_FINISHED = 2, PAPER_CANCELLED = 9;

    /** A test taken by a member for one filing. */
    public static final class Paper {
        public String id;
        public String member;
        public String filing;
        public String scale;
        public int state;
        public boolean free;
        public boolean paid;
        public String amount;
        public String start;
        public String finish = "";
        public String cancel = "";
        public String payment;
        public final Map<String, Answer> answers = new LinkedHashMap<>();
        public boolean reportBuilt;
        public String reportH5 = "";
        public String reportPdf = "";
        public String reportSno = "";
    }

    public static final int PAY_PAYING = 1, PAY_PAID = 2, PAY_FAILED = 3, PAY_CANCELLED = 9;

    /** A payment of a paper (or of another order, for other parts). Nothing in the server marks it paid. */
    public static final class Payment {
        public String id;
        public String order;
        public int mode;
        public int state = PAY_PAYING;
        public String total;
        public String create;
        public String expire;
    }

    /** A redemption code; each one is used once. */
    public static final class RedeemCode {
        public String code;
        public boolean used;
    }

    public final List<Filing> filings = new ArrayList<>();
    public final Map<String, JsonObject> familyCtas = new HashMap<>();      // member id -> cta
    public final List<Banner> banners = new ArrayList<>();
    public final List<Func> funcs = new ArrayList<>();
    public final List<Spage> spages = new ArrayList<>();
    public final List<Scale> scales = new ArrayList<>();
    public final Map<String, List<Question>> questionSets = new HashMap<>();
    public final Map<String, Paper> papers = new LinkedHashMap<>();        // id -> paper
    public final Map<String, Payment> payments = new LinkedHashMap<>();    // id -> payment
    public final List<RedeemCode> redeemCodes = new ArrayList<>();
    public JsonObject district = new JsonObject();

    public synchronized Scale scaleById(String id) {
        for (Scale s : scales) {
            if (s.id.equals(id)) return s;
        }
        return null;
    }

    // ---- end of main part ----

    // ---- me part: my assessments, family edits, version file (MeApi) ----

    /** How many family members a member may file, indexed by Member.level. */
    public int[] familyMax = {3, 6, 10};
    public final Map<String, Integer> filingSorts = new HashMap<>();       // filing id -> sort
    public final Map<String, String> reportAlerts = new HashMap<>();       // paper id -> alert (Y, B, R, G)
    /** The version file the app's update check reads: {code, force, memo, name, time, url}. */
    public JsonObject appVersion = new JsonObject();

    // ---- end of me part ----
    // ---- assess part: the daily check (AssessApi); its dictionaries are the vip part's `dictionaries` ----

    /** The report of a finished daily check: alert Y/B/R/G and a score of 0..100. */
    public static final class DailyReport {
        public String alert;
        public String score;
    }

    /** A daily check finished before the server started (seed), daysAgo days before today. */
    static final class DailyHistory {
        String id;
        String member;
        int daysAgo;
        String alert;
        String score;
    }

    /** The scale the daily check answers (kept among the scales, not shown in lists). */
    public String dailyScale;
    public final Map<String, DailyReport> dailyReports = new HashMap<>();         // paper id -> report

    private void loadAssess(Gson gson, JsonObject seed) {
        addAll(funcs, gson.fromJson(seed.get("assessFuncs"), new TypeToken<List<Func>>() {}.getType()));
        JsonObject daily = seed.has("assessDaily") ? seed.getAsJsonObject("assessDaily") : null;
        if (daily == null) return;
        Scale scale = gson.fromJson(daily.get("scale"), Scale.class);
        scales.add(scale);
        dailyScale = scale.id;
        List<Question> questions = gson.fromJson(daily.get("questions"), new TypeToken<List<Question>>() {}.getType());
        if (questions != null) questionSets.put(scale.questionSet, questions);
        List<DailyHistory> history = gson.fromJson(daily.get("history"), new TypeToken<List<DailyHistory>>() {}.getType());
        if (history == null) return;
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        for (DailyHistory h : history) {
            java.time.LocalDateTime at = java.time.LocalDate.now().minusDays(h.daysAgo).atTime(0, 5);
            Paper p = new Paper();
            p.id = h.id;
            p.member = h.member;
            p.filing = h.member;
            p.scale = scale.id;
            p.state = PAPER_FINISHED;
            p.free = true;
            p.amount = "0.00";
            p.start = at.format(time);
            p.finish = at.plusMinutes(3).format(time);
            p.reportBuilt = true;
            p.reportSno = "R" + h.id.substring(1);
            p.reportH5 = "/report/h5/" + h.id;
            p.reportPdf = "/report/pdf/" + h.id + ".pdf";
            papers.put(p.id, p);
            DailyReport r = new DailyReport();
            r.alert = h.alert;
            r.score = h.score;
            dailyReports.put(p.id, r);
        }
    }

    // ---- end of assess part ----
    // ---- consult part (ConsultApi); entries are kept as the JSON the app reads ----
    // Dictionaries by tag ({id, memo, name, tag, values:[{enable, memo, name, sort, tag}]}) are the vip part's
    // `dictionaries`, shared by every part.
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

    // ---- chat part (ChatApi) ----
    /** Messages by conversation (ChatApi.conversation(filing, cta)), oldest first, as the app reads them. */
    public final Map<String, List<JsonObject>> chatMessages = new LinkedHashMap<>();
    /** Assessment plans sent in the chat, by id ({id, fee, paid, expire, papers, payment}). */
    public final Map<String, JsonObject> chatPlans = new LinkedHashMap<>();
    /** The AI self-help questions in order ({qid, type: Radio|Checkbox|Text, text, answers:[{id, info}]}). */
    public final List<JsonObject> chatAiQuestions = new ArrayList<>();
    /** Upload tokens given out, and the files stored through the Qiniu stand-in (key -> bytes). */
    public final Set<String> chatUploadTokens = new HashSet<>();
    public final Map<String, byte[]> chatFiles = new HashMap<>();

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
        loadMain(gson, seed);
        loadMe(gson, seed);
        loadAssess(gson, seed);
        // consult part
        each(seed, "districts", districts::add);
        each(seed, "consultCtas", c -> consultCtas.put(c.get("id").getAsString(), c));
        each(seed, "consultCardTmpls", t -> consultCardTmpls.put(t.get("id").getAsString(), t));
        each(seed, "consultCardCodes", consultCardCodes::add);
        // chat part
        each(seed, "chatAiQuestions", chatAiQuestions::add);
    }

    private void loadMain(Gson gson, JsonObject seed) {
        addAll(filings, gson.fromJson(seed.get("filings"), new TypeToken<List<Filing>>() {}.getType()));
        addAll(banners, gson.fromJson(seed.get("banners"), new TypeToken<List<Banner>>() {}.getType()));
        addAll(funcs, gson.fromJson(seed.get("funcs"), new TypeToken<List<Func>>() {}.getType()));
        addAll(spages, gson.fromJson(seed.get("spages"), new TypeToken<List<Spage>>() {}.getType()));
        addAll(scales, gson.fromJson(seed.get("scales"), new TypeToken<List<Scale>>() {}.getType()));
        addAll(redeemCodes, gson.fromJson(seed.get("redeemCodes"), new TypeToken<List<RedeemCode>>() {}.getType()));
        Map<String, List<Question>> sets = gson.fromJson(seed.get("questionSets"), new TypeToken<Map<String, List<Question>>>() {}.getType());
        if (sets != null) questionSets.putAll(sets);
        Map<String, JsonObject> ctas = gson.fromJson(seed.get("familyCtas"), new TypeToken<Map<String, JsonObject>>() {}.getType());
        if (ctas != null) familyCtas.putAll(ctas);
        if (seed.has("district")) district = seed.getAsJsonObject("district");
    }

    private void loadMe(Gson gson, JsonObject seed) {
        List<Paper> seedPapers = gson.fromJson(seed.get("papers"), new TypeToken<List<Paper>>() {}.getType());
        if (seedPapers != null) seedPapers.forEach(p -> papers.put(p.id, p));
        Map<String, String> alerts = gson.fromJson(seed.get("reportAlerts"), new TypeToken<Map<String, String>>() {}.getType());
        if (alerts != null) reportAlerts.putAll(alerts);
        if (seed.has("familyMax")) familyMax = gson.fromJson(seed.get("familyMax"), int[].class);
        if (seed.has("appVersion")) appVersion = seed.getAsJsonObject("appVersion");
    }

    private static <T> void addAll(List<T> into, List<T> from) {
        if (from != null) into.addAll(from);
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
