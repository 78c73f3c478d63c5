// Stand-in for the app's backend server: the VIP part's endpoints (member levels and the upgrade fee, courses,
// buying a course, course orders, course exams, the course dictionary, user configs). Payments stay unpaid.
package com.garrifen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class VipApi {
    static final String[] LEVELS = {"Register", "VIP", "SVIP"};
    private final Store store;

    VipApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("/biz/mem/user/level/config", this::levelConfig);
        server.route("/biz/mem/user/level/fee/calc", this::feeCalc);
        server.route("/biz/mem/user/level/update", this::levelUpdate);
        server.route("/biz/mem/course/resource/list", this::resourceList);
        server.route("/biz/mem/course/resource/detail", this::resourceDetail);
        server.route("/biz/mem/course/order/buy", this::courseBuy);
        server.route("/biz/mem/course/order/list", this::orderList);
        server.route("/biz/mem/course/order/detail", this::orderDetail);
        server.route("/biz/mem/course/order/study", (b, m) -> null);
        server.route("/biz/mem/course/paper/start", this::paperStart);
        server.route("/biz/mem/course/paper/detail", this::paperDetail);
        server.route("/biz/mem/course/paper/answer", this::paperAnswer);
        server.route("/biz/mem/course/paper/finish", this::paperFinish);
        server.route("/pub/user/config/save", this::configSave);
        server.route("/pub/user/config/list", this::configList);
    }

    // ---- helpers ----

    static String levelOf(Store.Member m) {
        return LEVELS[Math.max(0, Math.min(LEVELS.length - 1, m.level))];
    }

    private static JsonObject obj(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        values.forEach(a::add);
        return a;
    }

    /** A copy without the server's own "_" keys. */
    private static JsonObject out(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.keySet().removeIf(k -> k.startsWith("_"));
        return c;
    }

    private static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(millis);
    }

    private static String dateAfter(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Pages items (already filtered and ordered) by page.page/size; page.time 0 starts a new snapshot. */
    private static <T> List<T> page(JsonObject body, List<T> items, JsonObject pageOut) {
        JsonObject page = obj(body, "page");
        int no = Math.max(1, num(page, "page", 1));
        int size = Math.max(1, num(page, "size", 20));
        int from = Math.min(items.size(), (no - 1) * size);
        int to = Math.min(items.size(), from + size);
        pageOut.addProperty("page", no);
        pageOut.addProperty("row", to - from);
        pageOut.addProperty("size", size);
        pageOut.addProperty("total", items.size());
        return items.subList(from, to);
    }

    /** The snapshot time of a paged request: the posted cursor, or now for a new listing. */
    private static long snapshot(JsonObject body) {
        JsonElement t = obj(body, "page").get("time");
        long time = t == null || t.isJsonNull() ? 0 : t.getAsLong();
        return time > 0 ? time : System.currentTimeMillis();
    }

    private JsonObject course(String id) {
        for (JsonObject c : store.courses) if (str(c, "id").equals(id)) return c;
        throw new ApiError(404, "课程不存在");
    }

    private static boolean isFree(JsonObject course) {
        String real = str(obj(course, "price"), "real");
        return real.isEmpty() || real.equals("0.00");
    }

    /** The member's order of the course that is still valid, or null. */
    private JsonObject validOrder(Store.Member m, String courseId) {
        String today = dateAfter(Calendar.DAY_OF_MONTH, 0);
        for (int i = store.courseOrders.size() - 1; i >= 0; i--) {
            JsonObject o = store.courseOrders.get(i);
            if (!str(o, "_member").equals(m.id) || !str(obj(o, "course"), "id").equals(courseId)) continue;
            String expire = str(o, "expire");
            if (expire.isEmpty() || expire.compareTo(today) >= 0) return o;
        }
        return null;
    }

    private JsonObject ownOrder(Store.Member m, String id) {
        for (JsonObject o : store.courseOrders) {
            if (str(o, "id").equals(id) && str(o, "_member").equals(m.id)) return o;
        }
        throw new ApiError(404, "订单不存在");
    }

    private JsonObject ownPaper(Store.Member m, String id) {
        JsonObject p = store.coursePapers.get(id);
        if (p == null || !str(p, "_member").equals(m.id)) throw new ApiError(404, "试卷不存在");
        return p;
    }

    /** A pending payment (state 1); nothing here ever marks it paid. */
    private JsonObject payment(Store.Member m, int mode, String total, String kind, JsonObject target) {
        String id = store.newId("P");
        long at = System.currentTimeMillis();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("mode", mode);
        p.addProperty("state", 1);
        p.addProperty("total", total);
        p.addProperty("create", now(at));
        p.addProperty("expire", now(at + 30 * 60_000L));
        p.addProperty("finish", "");
        p.addProperty("close", "");
        JsonObject aliapp = new JsonObject();
        aliapp.addProperty("orderInfo", mode == 31 ? "stub_order_info=" + id : "");
        p.add("aliapp", aliapp);
        JsonObject alimn = new JsonObject();
        alimn.addProperty("tradeNO", "");
        p.add("alimn", alimn);
        JsonObject aliqr = new JsonObject();
        aliqr.addProperty("url", "");
        p.add("aliqr", aliqr);
        JsonObject wxapp = new JsonObject();
        for (String k : Arrays.asList("appId", "nonceStr", "packageValue", "partnerId", "prepayId", "sign", "timeStamp")) {
            wxapp.addProperty(k, mode == 21 ? "stub-" + k + "-" + id : "");
        }
        p.add("wxapp", wxapp);
        JsonObject wxmn = new JsonObject();
        for (String k : Arrays.asList("nonceStr", "package", "paySign", "signType", "timeStamp")) wxmn.addProperty(k, "");
        p.add("wxmn", wxmn);
        p.add("wxqr", aliqr.deepCopy());
        p.addProperty("_member", m.id);
        p.addProperty("_kind", kind);
        p.add("_target", target);
        store.vipPayments.add(p);
        return p;
    }

    private static JsonObject payReply(boolean paying, JsonObject payment) {
        JsonObject r = new JsonObject();
        r.addProperty("paying", paying);
        r.add("payment", out(payment));
        return r;
    }

    // ---- member levels ----

    private Object levelConfig(JsonObject body, Store.Member m) {
        JsonArray levels = new JsonArray();
        store.memberLevels.forEach(l -> levels.add(out(l)));
        JsonObject r = new JsonObject();
        r.add("levels", levels);
        return r;
    }

    private JsonObject level(String tag) {
        for (JsonObject l : store.memberLevels) if (str(l, "tag").equals(tag)) return l;
        throw new ApiError(400, "会员等级不存在");
    }

    private JsonObject fee(Store.Member m, JsonObject form) {
        String tag = str(form, "level");
        String type = str(form, "type");
        JsonObject price = obj(level(tag), "price");
        boolean year = "Year".equals(type);
        JsonObject r = new JsonObject();
        r.addProperty("amount", str(obj(price, year ? "year" : "month"), "real"));
        r.addProperty("expire", dateAfter(year ? Calendar.YEAR : Calendar.MONTH, 1));
        // A member may renew or move up, never down.
        r.addProperty("flag", Arrays.asList(LEVELS).indexOf(tag) >= m.level && bool(price, "paying"));
        return r;
    }

    private Object feeCalc(JsonObject body, Store.Member m) {
        return fee(m, obj(body, "form"));
    }

    private Object levelUpdate(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        JsonObject fee = fee(m, form);
        if (!bool(fee, "flag")) throw new ApiError(400, "暂时不允许升级到此会员");
        int mode = num(form, "mode", 0);
        if (mode != 21 && mode != 31) throw new ApiError(400, "不支持的支付方式");
        return payReply(true, payment(m, mode, str(fee, "amount"), "level", form.deepCopy()));
    }

    // ---- courses ----

    private JsonObject resource(JsonObject c, Store.Member m) {
        JsonObject r = new JsonObject();
        for (String k : Arrays.asList("count", "covers", "frees", "id", "memo", "name", "price", "recommend", "top", "type")) {
            r.add(k, c.get(k).deepCopy());
        }
        JsonObject order = validOrder(m, str(c, "id"));
        r.addProperty("order", order == null ? "" : str(order, "id"));
        return r;
    }

    private Object resourceList(JsonObject body, Store.Member m) {
        JsonObject cond = obj(body, "cond");
        String tag = str(cond, "tag");
        String name = str(cond, "name");
        String title = str(cond, "title");
        Predicate<JsonObject> keep = c -> (!bool(cond, "great") || bool(c, "great"))
                && (!bool(cond, "hot") || bool(c, "hot"))
                && (tag.isEmpty() || strings(c, "tags").contains(tag))
                && (name.isEmpty() || str(c, "name").contains(name))
                && (title.isEmpty() || str(c, "name").contains(title));
        long time = snapshot(body);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : store.courses) {
            if (keep.test(c) && (c.has("_created") ? c.get("_created").getAsLong() : 0) <= time) found.add(c);
        }
        found.sort(Comparator.comparingInt(c -> num(c, "sort", 0)));
        JsonObject page = new JsonObject();
        JsonArray resources = new JsonArray();
        page(body, found, page).forEach(c -> resources.add(resource(c, m)));
        page.addProperty("time", time);
        JsonObject r = new JsonObject();
        r.add("page", page);
        r.add("resources", resources);
        return r;
    }

    private Object resourceDetail(JsonObject body, Store.Member m) {
        JsonObject c = course(str(obj(body, "cond"), "id"));
        JsonObject res = resource(c, m);
        for (String k : Arrays.asList("days", "exam", "express", "info", "show", "sort", "tags", "trial")) {
            res.add(k, c.get(k).deepCopy());
        }
        JsonObject r = new JsonObject();
        r.add("files", c.get("files").deepCopy());
        r.add("resource", res);
        r.add("sections", c.get("sections").deepCopy());
        return r;
    }

    // ---- buying a course and its orders ----

    private Object courseBuy(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        JsonObject c = course(str(form, "course"));
        int mode = num(form, "mode", 0);
        JsonObject owned = validOrder(m, str(c, "id"));
        if (owned != null) {
            JsonObject p = payment(m, mode, str(owned, "price"), "course", new JsonObject());
            p.addProperty("id", str(owned, "id"));
            p.addProperty("state", 2);
            return payReply(false, p);
        }
        JsonObject receiver = obj(form, "receiver");
        if (bool(c, "express") && (str(receiver, "addr").isBlank() || str(receiver, "name").isBlank()
                || str(receiver, "tel").isBlank())) {
            throw new ApiError(400, "请输入收货地址");
        }
        switch (mode) {
            case 10:
                if (!isFree(c) && !strings(c, "frees").contains(levelOf(m))) throw new ApiError(400, "该课程不能免费领取");
                return payReply(false, done(m, order(m, c, receiver, true, mode)));
            case 99:
                if (!store.courseCodes.remove(str(form, "code"))) throw new ApiError(400, "兑换码无效");
                return payReply(false, done(m, order(m, c, receiver, false, mode)));
            case 21:
            case 31:
                JsonObject target = new JsonObject();
                target.addProperty("course", str(c, "id"));
                target.add("receiver", receiver.deepCopy());
                return payReply(true, payment(m, mode, str(obj(c, "price"), "real"), "course", target));
            default:
                throw new ApiError(400, "不支持的支付方式");
        }
    }

    /** The reply payment of an order that needed no paying: its id is the order's. */
    private JsonObject done(Store.Member m, JsonObject order) {
        JsonObject p = payment(m, order.get("_mode").getAsInt(), str(order, "price"), "course", new JsonObject());
        p.addProperty("id", str(order, "id"));
        p.addProperty("state", 2);
        p.addProperty("finish", str(order, "create"));
        return p;
    }

    private JsonObject order(Store.Member m, JsonObject c, JsonObject receiver, boolean free, int mode) {
        long at = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        JsonObject course = new JsonObject();
        course.add("covers", c.get("covers").deepCopy());
        course.addProperty("id", str(c, "id"));
        course.addProperty("name", str(c, "name"));
        course.addProperty("order", "");
        course.addProperty("type", str(c, "type"));
        o.add("course", course);
        o.addProperty("create", now(at));
        JsonObject deliver = new JsonObject();
        deliver.addProperty("flag", false);
        deliver.addProperty("name", "");
        deliver.addProperty("sno", "");
        o.add("deliver", deliver);
        o.addProperty("exam", bool(c, "exam"));
        int days = num(c, "days", 0);
        o.addProperty("expire", days > 0 ? dateAfter(Calendar.DAY_OF_MONTH, days) : "");
        o.addProperty("express", bool(c, "express"));
        o.addProperty("free", free);
        String id = store.newId("O");
        o.addProperty("id", id);
        course.addProperty("order", id);
        JsonObject origin = new JsonObject();
        origin.addProperty("id", "");
        o.add("origin", origin);
        o.addProperty("paid", true);
        o.addProperty("price", free ? "0.00" : str(obj(c, "price"), "real"));
        JsonObject rec = new JsonObject();
        for (String k : Arrays.asList("addr", "name", "tel")) rec.addProperty(k, str(receiver, k));
        o.add("receiver", rec);
        o.addProperty("_member", m.id);
        o.addProperty("_mode", mode);
        o.addProperty("_created", at);
        o.addProperty("_paper", "");
        store.courseOrders.add(o);
        return o;
    }

    /** The order as sent: its paper, or a not-started placeholder (id "0") listing the course's questions. */
    private JsonObject orderOut(JsonObject o) {
        JsonObject r = out(o);
        String paperId = str(o, "_paper");
        if (!paperId.isEmpty()) {
            r.add("paper", paperOut(store.coursePapers.get(paperId)));
        } else {
            JsonObject p = newPaper("0", course(str(obj(o, "course"), "id")));
            p.addProperty("state", 1);
            r.add("paper", out(p));
        }
        return r;
    }

    private Object orderList(JsonObject body, Store.Member m) {
        long time = snapshot(body);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : store.courseOrders) {
            if (str(o, "_member").equals(m.id) && o.get("_created").getAsLong() <= time) mine.add(0, o);
        }
        JsonObject page = new JsonObject();
        JsonArray orders = new JsonArray();
        page(body, mine, page).forEach(o -> orders.add(orderOut(o)));
        page.addProperty("time", time);
        JsonObject r = new JsonObject();
        r.add("orders", orders);
        r.add("page", page);
        return r;
    }

    private Object orderDetail(JsonObject body, Store.Member m) {
        JsonObject r = new JsonObject();
        r.add("order", orderOut(ownOrder(m, str(obj(body, "cond"), "id"))));
        return r;
    }

    // ---- exams ----

    private JsonObject newPaper(String id, JsonObject c) {
        JsonObject p = new JsonObject();
        p.addProperty("checked", false);
        p.addProperty("finish", "");
        p.addProperty("id", id);
        JsonArray questions = new JsonArray();
        int n = 0;
        for (JsonElement e : c.getAsJsonArray("questions")) {
            JsonObject bank = e.getAsJsonObject();
            JsonObject q = new JsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("checked", false);
            answer.addProperty("correct", false);
            answer.addProperty("flag", false);
            answer.addProperty("result", "");
            answer.addProperty("score", 0);
            q.add("answer", answer);
            q.addProperty("content", str(bank, "content"));
            q.addProperty("id", id + "-" + (++n));
            q.addProperty("max", num(bank, "max", 0));
            q.addProperty("min", num(bank, "min", 0));
            q.add("options", bank.has("options") ? bank.get("options").deepCopy() : new JsonArray());
            q.addProperty("qid", str(bank, "id"));
            q.addProperty("result", "");
            q.addProperty("score", str(bank, "score"));
            q.addProperty("sort", n);
            q.addProperty("type", num(bank, "type", 1));
            q.addProperty("_key", str(bank, "key"));
            questions.add(q);
        }
        p.add("questions", questions);
        p.addProperty("reexam", false);
        p.addProperty("score", "0");
        p.addProperty("state", 2);
        return p;
    }

    private static JsonObject paperOut(JsonObject p) {
        JsonObject r = out(p);
        JsonArray qs = new JsonArray();
        p.getAsJsonArray("questions").forEach(q -> qs.add(out(q.getAsJsonObject())));
        r.add("questions", qs);
        return r;
    }

    private Object paperStart(JsonObject body, Store.Member m) {
        JsonObject o = ownOrder(m, str(obj(body, "form"), "order"));
        if (!bool(o, "exam")) throw new ApiError(400, "该课程没有考试");
        String paperId = str(o, "_paper");
        if (paperId.isEmpty()) {
            paperId = store.newId("E");
            JsonObject p = newPaper(paperId, course(str(obj(o, "course"), "id")));
            p.addProperty("_member", m.id);
            store.coursePapers.put(paperId, p);
            o.addProperty("_paper", paperId);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", paperId);
        return r;
    }

    private Object paperDetail(JsonObject body, Store.Member m) {
        JsonObject r = new JsonObject();
        r.add("paper", paperOut(ownPaper(m, str(obj(body, "cond"), "id"))));
        return r;
    }

    private Object paperAnswer(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        JsonObject p = ownPaper(m, str(form, "id"));
        if (num(p, "state", 0) == 3) throw new ApiError(400, "试卷已交卷");
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        p.getAsJsonArray("questions").forEach(q -> byId.put(str(q.getAsJsonObject(), "id"), q.getAsJsonObject()));
        if (form.has("answers")) {
            for (JsonElement e : form.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = byId.get(str(a, "id"));
                if (q == null) continue;
                String value = str(a, "answer").trim();
                JsonObject answer = q.getAsJsonObject("answer");
                answer.addProperty("flag", !value.isEmpty());
                answer.addProperty("result", value);
                q.addProperty("result", value);
            }
        }
        int count = 0;
        for (JsonObject q : byId.values()) if (bool(q.getAsJsonObject("answer"), "flag")) count++;
        JsonObject r = new JsonObject();
        r.addProperty("count", count);
        return r;
    }

    /** Hands the paper in: choice and number answers are graded against the key, text answers wait for a teacher. */
    private Object paperFinish(JsonObject body, Store.Member m) {
        JsonObject p = ownPaper(m, str(obj(body, "form"), "id"));
        if (num(p, "state", 0) == 3) throw new ApiError(400, "试卷已交卷");
        double total = 0;
        boolean allChecked = true;
        for (JsonElement e : p.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject answer = q.getAsJsonObject("answer");
            String key = str(q, "_key");
            if (key.isEmpty()) {
                allChecked = false;
                continue;
            }
            boolean correct = bool(answer, "flag") && matches(num(q, "type", 1), str(answer, "result"), key);
            int points = correct ? (int) Math.round(Double.parseDouble(str(q, "score"))) : 0;
            answer.addProperty("checked", true);
            answer.addProperty("correct", correct);
            answer.addProperty("score", points);
            total += points;
        }
        p.addProperty("score", String.valueOf((int) total));
        p.addProperty("checked", allChecked);
        p.addProperty("state", 3);
        p.addProperty("finish", now(System.currentTimeMillis()));
        return null;
    }

    static boolean matches(int type, String result, String key) {
        if (type == 1) {
            Set<String> a = new HashSet<>(Arrays.asList(result.split(",")));
            Set<String> b = new HashSet<>(Arrays.asList(key.split(",")));
            return a.equals(b);
        }
        try {
            return Double.parseDouble(result.trim()) == Double.parseDouble(key);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- user configs ----

    private Object configSave(JsonObject body, Store.Member m) {
        Map<String, JsonObject> mine = store.userConfigs.computeIfAbsent(m.id, k -> new LinkedHashMap<>());
        JsonObject form = obj(body, "form");
        if (form.has("configs")) {
            for (JsonElement e : form.getAsJsonArray("configs")) {
                JsonObject c = e.getAsJsonObject();
                String key = str(c, "key");
                if (key.isEmpty()) throw new ApiError(400, "配置项缺少key");
                JsonObject saved = new JsonObject();
                saved.addProperty("key", key);
                saved.addProperty("type", num(c, "type", 1));
                saved.addProperty("value", str(c, "value"));
                mine.put(key, saved);
            }
        }
        return null;
    }

    private Object configList(JsonObject body, Store.Member m) {
        JsonArray configs = new JsonArray();
        store.userConfigs.getOrDefault(m.id, Map.of()).values().forEach(c -> configs.add(c.deepCopy()));
        JsonObject r = new JsonObject();
        r.add("configs", configs);
        return r;
    }
}
