// Stand-in for the app's backend server: the "me" part's endpoints (my assessments by state, family member edits,
// personal info updates, the app's version file). It works on the same Store data that MainApi serves.
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MeApi {
    static final int PAGE_SIZE = 20;
    static final int RELATION_SPOUSE = 2, RELATION_PARENT = 4, MAX_PARENTS = 4;

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private StubServer server;

    MeApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("/biz/mem/testing/paper/list", this::paperList);
        server.route("/biz/mem/user/family/save", this::familySave);
        server.route("/biz/mem/user/family/delete", this::familyDelete);
        server.route("/biz/mem/user/family/detail", this::familyDetail);
        server.route("/biz/mem/user/profile/change", this::profileChange);
        server.route("/biz/mem/user/profile/filing/change", this::filingChange);
        server.route("/biz/mem/user/profile/idc/change", this::idcChange);
        server.getRoute("/app/version.json", (b, m) -> store.appVersion.deepCopy());
    }

    // ---- my assessments ----

    /**
     * The app's paper states: 1 unpaid, 2 in progress, 3 finished, 9 cloud report (none are kept here). Cancelled
     * papers are listed under no state.
     */
    static int appState(Store.Paper p) {
        switch (p.state) {
            case Store.PAPER_UNPAID: return 1;
            case Store.PAPER_OPEN: return 2;
            case Store.PAPER_FINISHED: return 3;
            default: return -1;
        }
    }

    /** {cond:{begin, close, states}, page:{page, size, time}}: the member's papers in those states, newest first. */
    private Object paperList(JsonObject body, Store.Member m) {
        JsonObject cond = obj(body, "cond");
        JsonObject page = obj(body, "page");
        List<Integer> states = new ArrayList<>();
        JsonElement st = cond.get("states");
        if (st != null && st.isJsonArray()) st.getAsJsonArray().forEach(e -> states.add(e.getAsInt()));
        String begin = text(cond, "begin"), close = text(cond, "close");
        int pageNo = Math.max(1, page.has("page") ? page.get("page").getAsInt() : 1);
        int size = page.has("size") && page.get("size").getAsInt() > 0 ? page.get("size").getAsInt() : PAGE_SIZE;
        long time = page.has("time") ? page.get("time").getAsLong() : 0;
        if (time <= 0) time = System.currentTimeMillis() / 1000;
        final long cursor = time;
        List<Store.Paper> all = store.papers.values().stream()
                .filter(p -> p.member.equals(m.id))
                .filter(p -> states.isEmpty() || states.contains(appState(p)))
                .filter(p -> appState(p) > 0 && epoch(p.start) <= cursor)
                .filter(p -> begin == null || begin.isEmpty() || p.start.compareTo(begin) >= 0)
                .filter(p -> close == null || close.isEmpty() || p.start.compareTo(close) <= 0)
                .sorted(Comparator.comparing((Store.Paper p) -> p.start).reversed().thenComparing(p -> p.id))
                .toList();
        int from = Math.min(all.size(), (pageNo - 1) * size);
        List<Store.Paper> rows = all.subList(from, Math.min(all.size(), from + size));
        JsonArray papers = new JsonArray();
        for (Store.Paper p : rows) papers.add(paperItem(m, p));
        JsonObject p = new JsonObject();
        p.addProperty("page", pageNo);
        p.addProperty("row", size);
        p.addProperty("size", rows.size());
        p.addProperty("time", cursor);
        p.addProperty("total", all.size());
        JsonObject data = new JsonObject();
        data.add("page", p);
        data.add("papers", papers);
        return data;
    }

    private JsonObject paperItem(Store.Member m, Store.Paper p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("state", appState(p));
        o.addProperty("free", p.free);
        o.addProperty("paid", p.state == Store.PAPER_OPEN || p.state == Store.PAPER_FINISHED);
        o.addProperty("amount", nz(p.amount));
        o.addProperty("start", nz(p.start));
        o.addProperty("finish", nz(p.finish));
        o.addProperty("cancel", nz(p.cancel));
        Store.Scale s = store.scaleById(p.scale);
        JsonObject sc = new JsonObject();
        sc.addProperty("id", p.scale);
        sc.addProperty("title", s == null ? "" : s.title);
        sc.addProperty("cover", s == null ? "" : s.cover);
        sc.add("frees", GSON.toJsonTree(s == null ? List.of() : s.frees));
        sc.add("price", s == null ? JsonNull.INSTANCE : GSON.toJsonTree(s.price));
        o.add("scale", sc);
        o.add("filing", filingJson(m, p.filing));
        if (p.state == Store.PAPER_FINISHED) {
            JsonObject r = new JsonObject();
            r.addProperty("alert", p.reportBuilt ? alert(store, p) : "");
            r.addProperty("audio", "");
            r.addProperty("build", p.reportBuilt);
            r.addProperty("h5", p.reportBuilt ? server.url(p.reportH5) : "");
            r.addProperty("pdf", p.reportBuilt ? server.url(p.reportPdf) : "");
            r.addProperty("sno", nz(p.reportSno));
            r.addProperty("video", "");
            o.add("report", r);
        } else {
            o.add("report", JsonNull.INSTANCE);
        }
        return o;
    }

    /** A finished paper's alert: a daily check's comes from its daily result, as the assessments tab reads it. */
    static String alert(Store store, Store.Paper p) {
        return p.scale.equals(store.dailyScale) ? AssessApi.dailyReport(store, p).alert : store.reportAlerts.getOrDefault(p.id, "");
    }

    private JsonObject filingJson(Store.Member m, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        if (m.id.equals(id)) {
            o.addProperty("name", m.name);
            o.addProperty("gender", m.gender);
            o.addProperty("birth", nz(m.birth));
            return o;
        }
        Store.Filing f = findFiling(m, id);
        o.addProperty("name", f == null ? "" : f.name);
        o.addProperty("gender", f == null ? 3 : f.gender);
        o.addProperty("birth", f == null ? "" : nz(f.birth));
        return o;
    }

    // ---- family members ----

    /** {form:{birth, enable, gender, id, mobile, name, relation, sort, idno}}: a new filing (id null) or an edit. */
    private Object familySave(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        String id = text(form, "id");
        String name = text(form, "name");
        String mobile = nz(text(form, "mobile"));
        int relation = form.has("relation") ? form.get("relation").getAsInt() : 9;
        if (name == null || name.isEmpty()) throw new ApiError(11, "请输入姓名");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new ApiError(12, "请输入正确的手机号码");
        if (relation != RELATION_SPOUSE && relation != 3 && relation != RELATION_PARENT && relation != 9) {
            throw new ApiError(13, "关系不正确");
        }
        Store.Filing f;
        if (id == null || id.isEmpty()) {
            if (familyOf(m).size() >= maxOf(m)) throw new ApiError(14, "家庭成员数量已达上限");
            f = new Store.Filing();
            f.id = store.newId("F");
            f.member = m.id;
        } else {
            f = findFiling(m, id);
            if (f == null) throw new ApiError(404, "家人不存在");
        }
        final String self = f.id;
        List<Store.Filing> others = familyOf(m).stream().filter(o -> !o.id.equals(self)).toList();
        if (relation == RELATION_SPOUSE && others.stream().anyMatch(o -> o.relation == RELATION_SPOUSE)) {
            throw new ApiError(15, "已经有配偶信息");
        }
        if (relation == RELATION_PARENT && others.stream().filter(o -> o.relation == RELATION_PARENT).count() >= MAX_PARENTS) {
            throw new ApiError(16, "父母数量不能超4位");
        }
        f.name = name;
        f.mobile = mobile;
        f.relation = relation;
        f.gender = form.has("gender") ? form.get("gender").getAsInt() : 3;
        f.birth = nz(text(form, "birth"));
        String idno = text(form, "idno");
        f.idno = idno == null || idno.isEmpty() ? null : idno;
        if (form.has("sort")) store.filingSorts.put(f.id, form.get("sort").getAsInt());
        if (!store.filings.contains(f)) store.filings.add(f);
        return null;
    }

    /** {form:{ids}}: removes those filings of the member. */
    private Object familyDelete(JsonObject body, Store.Member m) {
        JsonElement ids = obj(body, "form").get("ids");
        List<String> list = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        if (list.isEmpty()) throw new ApiError(17, "请选择家人");
        for (String id : list) {
            if (findFiling(m, id) == null) throw new ApiError(404, "家人不存在");
        }
        store.filings.removeIf(f -> m.id.equals(f.member) && list.contains(f.id));
        list.forEach(store.filingSorts::remove);
        return null;
    }

    /** {cond:{id}} -> {filing:{birth, enable, gender, id, mobile, name, relation, sort}}. */
    private Object familyDetail(JsonObject body, Store.Member m) {
        Store.Filing f = findFiling(m, text(obj(body, "cond"), "id"));
        if (f == null) throw new ApiError(404, "家人不存在");
        JsonObject o = new JsonObject();
        o.addProperty("birth", nz(f.birth));
        o.addProperty("enable", true);
        o.addProperty("gender", f.gender);
        o.addProperty("id", f.id);
        o.addProperty("mobile", nz(f.mobile));
        o.addProperty("name", f.name);
        o.addProperty("relation", f.relation);
        o.addProperty("sort", store.filingSorts.getOrDefault(f.id, 0));
        JsonObject data = new JsonObject();
        data.add("filing", o);
        return data;
    }

    // ---- personal info ----

    /** {form:{avatar, name}}. */
    private Object profileChange(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        String name = text(form, "name");
        if (name != null && !name.isEmpty()) m.name = name;
        String avatar = text(form, "avatar");
        if (avatar != null) m.avatar = avatar;
        return null;
    }

    /** {form:{birth, gender, name}}: the member's own filing. */
    private Object filingChange(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        String name = text(form, "name");
        if (name == null || name.isEmpty()) throw new ApiError(11, "请输入姓名");
        m.name = name;
        if (form.has("gender")) m.gender = form.get("gender").getAsInt();
        String birth = text(form, "birth");
        if (birth != null) m.birth = birth;
        return null;
    }

    /** {form:{idno, name}}: binds an identity card. */
    private Object idcChange(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        String idno = text(form, "idno");
        if (idno == null || !idno.matches("\\d{17}[\\dXx]")) throw new ApiError(18, "请输入正确的身份证号");
        m.idno = idno.toUpperCase();
        return null;
    }

    // ---- helpers ----

    private List<Store.Filing> familyOf(Store.Member m) {
        return store.filings.stream().filter(f -> m.id.equals(f.member)).toList();
    }

    private Store.Filing findFiling(Store.Member m, String id) {
        if (id == null) return null;
        for (Store.Filing f : store.filings) {
            if (f.id.equals(id) && m.id.equals(f.member)) return f;
        }
        return null;
    }

    private int maxOf(Store.Member m) {
        return store.familyMax[Math.max(0, Math.min(store.familyMax.length - 1, m.level))];
    }

    private static long epoch(String time) {
        if (time == null || time.isEmpty()) return 0;
        return LocalDateTime.parse(time, TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static JsonObject obj(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject obj, String name) {
        JsonElement e = obj.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString().trim();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
