// Stand-in for the app's backend server: the consult part's endpoints (counsellors, dictionaries and districts,
// booking, consultation records, consult cards, signing and changing the family counsellor). Payments stay unpaid.
package com.garrifen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class ConsultApi {
    static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    static final int UNPAID = 1;

    private final Store store;

    ConsultApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.openRoute("/pub/data/dictionary", this::dictionary);
        server.openRoute("/pub/data/districts", this::districts);
        server.route("/biz/mem/consult/cta/list", this::ctaList);
        server.route("/biz/mem/consult/cta/detail", this::ctaDetail);
        server.route("/biz/mem/consult/cta/config", this::ctaConfig);
        server.route("/biz/mem/consult/family/cta/sign", this::sign);
        server.route("/biz/mem/consult/family/cta/change/apply", this::changeApply);
        server.route("/biz/mem/consult/topic/apply", this::topicApply);
        server.route("/biz/mem/consult/topic/list", this::topicList);
        server.route("/biz/mem/consult/card/list", this::cardList);
        server.route("/biz/mem/consult/card/sales", this::cardSales);
        server.route("/biz/mem/consult/card/buy", this::cardBuy);
        server.route("/biz/mem/consult/card/active", this::cardActive);
    }

    /** {cond:{tag}} -> {dictionary}. */
    private Object dictionary(JsonObject body, Store.Member member) {
        JsonObject dictionary = store.dictionaries.get(text(part(body, "cond"), "tag"));
        if (dictionary == null) throw new ApiError(1, "字典不存在");
        return wrap("dictionary", dictionary);
    }

    /** {cond:{level}} -> {districts}: level 1 the provinces, level 2 the provinces with their cities. */
    private Object districts(JsonObject body, Store.Member member) {
        int level = number(part(body, "cond"), "level", 2);
        JsonArray out = new JsonArray();
        for (JsonObject province : store.districts) {
            JsonObject p = province.deepCopy();
            if (level < 2) p.add("childrens", new JsonArray());
            out.add(p);
        }
        return wrap("districts", out);
    }

    /** {cond:{sort, tag, level, city, gender}, page} -> {ctas, page}. tag is a tag code, or text matched against names and tags. */
    private Object ctaList(JsonObject body, Store.Member member) {
        JsonObject cond = part(body, "cond");
        String tag = text(cond, "tag"), level = text(cond, "level"), city = text(cond, "city");
        int gender = number(cond, "gender", 0);
        String tagName = valueName("BIZ_CONSULT_CTA_TAG", tag);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject cta : store.consultCtas.values()) {
            JsonObject origin = cta.getAsJsonObject("origin");
            if (gender != 0 && number(origin, "gender", 0) != gender) continue;
            if (!blank(level) && !level.equals(text(origin, "levelTag"))) continue;
            if (!blank(city) && !city.equals(text(origin.getAsJsonObject("district"), "code"))) continue;
            if (!blank(tag)) {
                String tags = origin.getAsJsonArray("tags").toString();
                boolean byCode = tagName != null && tags.contains("\"" + tagName + "\"");
                if (!byCode && !text(origin, "name").contains(tag) && !tags.contains(tag)) continue;
            }
            hits.add(cta);
        }
        return page(body, hits, "ctas", this::ctaOut);
    }

    /** {cond:{id}} -> {cta}. */
    private Object ctaDetail(JsonObject body, Store.Member member) {
        return wrap("cta", ctaOut(cta(text(part(body, "cond"), "id"))));
    }

    /** {cond:{day, id}} -> {books:[{day, bookeds}], times:[{weekday, opens}], summs:{count, hours, signed}}. */
    private Object ctaConfig(JsonObject body, Store.Member member) {
        JsonObject cond = part(body, "cond");
        JsonObject cta = cta(text(cond, "id"));
        String from = blank(text(cond, "day")) ? today() : text(cond, "day");
        JsonArray books = new JsonArray();
        new TreeMap<>(booked(cta)).forEach((day, hours) -> {
            if (day.compareTo(from) < 0) return;
            JsonObject book = new JsonObject();
            book.addProperty("day", day);
            JsonArray h = new JsonArray();
            hours.forEach(h::add);
            book.add("bookeds", h);
            books.add(book);
        });
        JsonObject summs = new JsonObject();
        summs.add("count", cta.get("count"));
        summs.add("hours", cta.get("hours"));
        summs.add("signed", cta.get("signed"));
        JsonObject data = new JsonObject();
        data.add("books", books);
        data.add("times", cta.get("times").deepCopy());
        data.add("summs", summs);
        return data;
    }

    /** {form:{cta}} -> null: the member's family counsellor becomes cta. */
    private Object sign(JsonObject body, Store.Member member) {
        JsonObject cta = cta(text(part(body, "form"), "cta"));
        String id = text(cta, "id");
        if (id.equals(store.consultSigned.get(member.id))) throw new ApiError(1, "已签约该咨询师");
        if (store.consultSigned.put(member.id, id) == null) cta.addProperty("signed", number(cta, "signed", 0) + 1);
        store.consultChanges.remove(member.id);
        return null;
    }

    /** {form:{cause}} -> null: a change request under review (state 1) on the signed counsellor. */
    private Object changeApply(JsonObject body, Store.Member member) {
        String cause = text(part(body, "form"), "cause");
        if (blank(cause)) throw new ApiError(1, "请输入更换原因");
        if (!store.consultSigned.containsKey(member.id)) throw new ApiError(1, "尚未签约咨询师");
        JsonObject current = store.consultChanges.get(member.id);
        if (current != null && number(current, "state", 0) == 1) throw new ApiError(1, "审核中，无法提交");
        JsonObject change = new JsonObject();
        change.addProperty("apply", now());
        change.addProperty("cause", cause);
        change.addProperty("memo", "");
        change.addProperty("state", 1);
        change.addProperty("time", now());
        store.consultChanges.put(member.id, change);
        return null;
    }

    /** {form:{cta, filing, mode, subject, time:"yyyy-MM-dd H", type, card}} -> {paying, payment}. */
    private Object topicApply(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        JsonObject cta = cta(text(form, "cta"));
        String filing = text(form, "filing"), subject = text(form, "subject"), time = text(form, "time");
        String type = text(form, "type"), cardId = text(form, "card");
        if (blank(filing)) throw new ApiError(1, "请选择咨询对象");
        if (blank(subject)) throw new ApiError(1, "请输入咨询主题");
        if (!"Audio".equals(type) && !"Video".equals(type)) throw new ApiError(1, "咨询方式错误");
        String[] at = time == null ? new String[0] : time.trim().split("\\s+");
        int hour;
        try {
            hour = Integer.parseInt(at[1].replaceAll(":.*", ""));
        } catch (RuntimeException e) {
            throw new ApiError(1, "请选择咨询时间");
        }
        String day = at[0];
        if (!opens(cta, day).contains(hour)) throw new ApiError(1, "该时间不可预约");
        List<Integer> taken = booked(cta).computeIfAbsent(day, d -> new ArrayList<>());
        if (taken.contains(hour)) throw new ApiError(1, "该时间已被预约");

        JsonObject card = blank(cardId) ? null : usableCard(store, member, cardId);
        taken.add(hour);
        JsonObject topic = new JsonObject();
        topic.addProperty("id", store.newId("TP"));
        topic.addProperty("owner", member.id);
        topic.addProperty("filing", filing);
        topic.addProperty("state", "Wait");
        topic.addProperty("type", type);
        topic.addProperty("subject", subject);
        topic.addProperty("begin", String.format(Locale.ROOT, "%s %02d:00", day, hour));
        topic.addProperty("create", now());
        topic.addProperty("active", "");
        topic.addProperty("close", "");
        topic.addProperty("finish", "");
        topic.addProperty("cta", text(cta, "id"));
        JsonObject room = new JsonObject();
        room.addProperty("rid", "");
        room.addProperty("sig", "");
        room.addProperty("state", "");
        room.addProperty("uid", "");
        topic.add("room", room);
        JsonObject last = new JsonObject();
        last.addProperty("idt", "");
        last.addProperty("time", now());
        last.addProperty("tms", System.currentTimeMillis());
        topic.add("last", last);
        store.consultTopics.add(topic);

        JsonObject data = new JsonObject();
        if (card != null) {
            card.addProperty("used", number(card, "used", 0) + 1);
            data.addProperty("paying", false);
            data.add("payment", JsonNull.INSTANCE);
            return data;
        }
        JsonObject payment = payment(number(form, "mode", 21), text(cta.getAsJsonObject("origin"), "fee"), "topic", text(topic, "id"), member);
        topic.addProperty("payment", text(payment, "id"));
        data.addProperty("paying", true);
        data.add("payment", payment);
        return data;
    }

    /** {cond:{begin, close, cta, filing, state}, page} -> {topics, page}, newest first. */
    private Object topicList(JsonObject body, Store.Member member) {
        JsonObject cond = part(body, "cond");
        String filing = text(cond, "filing"), state = text(cond, "state");
        List<JsonObject> hits = new ArrayList<>();
        for (int i = store.consultTopics.size() - 1; i >= 0; i--) {
            JsonObject t = store.consultTopics.get(i);
            if (!member.id.equals(text(t, "owner"))) continue;
            if (!blank(filing) && !filing.equals(member.id) && !filing.equals(text(t, "filing"))) continue;
            if (!blank(state) && !state.equals(text(t, "state"))) continue;
            hits.add(t);
        }
        return page(body, hits, "topics", t -> {
            JsonObject out = t.deepCopy();
            out.remove("owner");
            out.remove("payment");
            out.add("cta", ctaOut(cta(text(t, "cta"))));
            return out;
        });
    }

    /** {cond:{state, sort}, page} -> {cards, page, tmpls}: state 1 the usable cards, else all; sort 1 soonest expiry first. */
    private Object cardList(JsonObject body, Store.Member member) {
        JsonObject cond = part(body, "cond");
        int state = number(cond, "state", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject c : store.consultCards) {
            if (member.id.equals(text(c, "owner")) && (state != 1 || usable(c))) mine.add(c);
        }
        if (number(cond, "sort", 0) == 1) mine.sort((a, b) -> text(a, "expire").compareTo(text(b, "expire")));
        JsonObject data = (JsonObject) page(body, mine, "cards", c -> {
            JsonObject out = c.deepCopy();
            out.remove("owner");
            return out;
        });
        JsonArray tmpls = new JsonArray();
        store.consultCardTmpls.values().stream()
                .filter(t -> mine.stream().anyMatch(c -> text(t, "id").equals(text(c, "tmpl"))))
                .forEach(t -> tmpls.add(t.deepCopy()));
        data.add("tmpls", tmpls);
        return data;
    }

    /** {page} -> {tmpls, page}: the templates on sale. */
    private Object cardSales(JsonObject body, Store.Member member) {
        return page(body, new ArrayList<>(store.consultCardTmpls.values()), "tmpls", JsonObject::deepCopy);
    }

    /** {form:{mode, tmpl}} -> {paying:true, payment}: an unpaid order; the card comes only with payment. */
    private Object cardBuy(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        JsonObject tmpl = store.consultCardTmpls.get(text(form, "tmpl"));
        if (tmpl == null) throw new ApiError(1, "咨询卡不存在");
        int max = number(tmpl.getAsJsonObject("limit"), "max", 0);
        long owned = store.consultCards.stream().filter(c -> member.id.equals(text(c, "owner")) && text(tmpl, "id").equals(text(c, "tmpl"))).count();
        if (max > 0 && owned >= max) throw new ApiError(1, "已达购买上限");
        JsonObject data = new JsonObject();
        data.addProperty("paying", true);
        data.add("payment", payment(number(form, "mode", 21), text(tmpl.getAsJsonObject("price"), "real"), "card", text(tmpl, "id"), member));
        return data;
    }

    /** {form:{sno, pwd}} -> null: the code's card becomes the member's, activated. */
    private Object cardActive(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        String sno = text(form, "sno"), pwd = text(form, "pwd");
        if (blank(sno) || blank(pwd)) throw new ApiError(1, "请输入卡号和密码");
        JsonObject code = store.consultCardCodes.stream().filter(c -> sno.equals(text(c, "sno")) && pwd.equals(text(c, "pwd")))
                .findFirst().orElseThrow(() -> new ApiError(1, "卡号或密码错误"));
        if (code.has("usedBy")) throw new ApiError(1, "该卡已被激活");
        JsonObject tmpl = store.consultCardTmpls.get(text(code, "tmpl"));
        code.addProperty("usedBy", member.id);
        JsonObject card = new JsonObject();
        card.addProperty("id", sno);
        card.addProperty("owner", member.id);
        card.addProperty("tmpl", text(tmpl, "id"));
        card.addProperty("count", number(tmpl, "count", 0));
        card.addProperty("used", 0);
        card.addProperty("create", now());
        card.addProperty("effect", today());
        card.addProperty("expire", day(number(tmpl, "days", 0)));
        card.addProperty("isSelect", false);
        JsonObject active = new JsonObject();
        active.addProperty("batch", text(code, "batch"));
        active.addProperty("code", sno);
        active.addProperty("flag", true);
        active.addProperty("time", now());
        card.add("active", active);
        store.consultCards.add(card);
        return null;
    }

    // ---- helpers ----

    private JsonObject payment(int mode, String total, String goods, String goodsId, Store.Member member) {
        if (mode != 21 && mode != 31) throw new ApiError(1, "支付方式错误");
        JsonObject p = new JsonObject();
        String id = store.newId("PAY");
        p.addProperty("id", id);
        p.addProperty("mode", mode);
        p.addProperty("state", UNPAID);
        p.addProperty("total", total);
        p.addProperty("create", now());
        p.addProperty("expire", "");
        p.addProperty("close", "");
        p.addProperty("finish", "");
        JsonObject aliapp = new JsonObject();
        aliapp.addProperty("orderInfo", "order=" + id);
        p.add("aliapp", aliapp);
        JsonObject alimn = new JsonObject();
        alimn.addProperty("tradeNO", "");
        p.add("alimn", alimn);
        JsonObject aliqr = new JsonObject();
        aliqr.addProperty("url", "");
        p.add("aliqr", aliqr);
        JsonObject wxapp = new JsonObject();
        for (String k : new String[]{"appId", "nonceStr", "packageValue", "partnerId", "sign", "timeStamp"}) wxapp.addProperty(k, "");
        wxapp.addProperty("prepayId", id);
        p.add("wxapp", wxapp);
        JsonObject wxmn = new JsonObject();
        for (String k : new String[]{"nonceStr", "package", "paySign", "signType", "timeStamp"}) wxmn.addProperty(k, "");
        p.add("wxmn", wxmn);
        JsonObject wxqr = new JsonObject();
        wxqr.addProperty("url", "");
        p.add("wxqr", wxqr);
        JsonObject kept = p.deepCopy();
        kept.addProperty("owner", member.id);
        kept.addProperty("goods", goods);
        kept.addProperty("goodsId", goodsId);
        store.consultPayments.put(id, kept);
        return p;
    }

    /** The member's card by id, if it can pay now; else an error. */
    static JsonObject usableCard(Store store, Store.Member member, String cardId) {
        JsonObject card = store.consultCards.stream().filter(c -> cardId.equals(text(c, "id")) && member.id.equals(text(c, "owner")))
                .findFirst().orElseThrow(() -> new ApiError(1, "咨询卡不存在"));
        if (!usable(card)) throw new ApiError(1, "咨询卡不可用");
        return card;
    }

    private static boolean usable(JsonObject card) {
        boolean active = card.getAsJsonObject("active").get("flag").getAsBoolean();
        int count = number(card, "count", 0);
        return active && text(card, "expire").compareTo(today()) >= 0 && (count == 0 || number(card, "used", 0) < count);
    }

    private JsonObject cta(String id) {
        JsonObject cta = id == null ? null : store.consultCtas.get(id);
        if (cta == null) throw new ApiError(1, "咨询师不存在");
        return cta;
    }

    /** The cta as the app reads it: without the weekly hours and the level tag. */
    private JsonObject ctaOut(JsonObject cta) {
        JsonObject out = cta.deepCopy();
        out.remove("times");
        out.getAsJsonObject("origin").remove("levelTag");
        return out;
    }

    private Map<String, List<Integer>> booked(JsonObject cta) {
        return store.consultBooks.computeIfAbsent(text(cta, "id"), k -> new TreeMap<>());
    }

    private List<Integer> opens(JsonObject cta, String day) {
        List<Integer> hours = new ArrayList<>();
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day);
        } catch (Exception e) {
            throw new ApiError(1, "请选择咨询时间");
        }
        if (day.compareTo(today()) < 0) return hours;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String weekday = WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
        for (JsonElement t : cta.getAsJsonArray("times")) {
            if (weekday.equals(text(t.getAsJsonObject(), "weekday"))) t.getAsJsonObject().getAsJsonArray("opens").forEach(h -> hours.add(h.getAsInt()));
        }
        return hours;
    }

    private String valueName(String dictionaryTag, String valueTag) {
        JsonObject d = store.dictionaries.get(dictionaryTag);
        if (d == null || valueTag == null) return null;
        for (JsonElement v : d.getAsJsonArray("values")) {
            if (valueTag.equals(text(v.getAsJsonObject(), "tag"))) return text(v.getAsJsonObject(), "name");
        }
        return null;
    }

    /** Pages the list by {page:{page, size, time}}; the answer's page.time is the cursor to send next (0 starts over). */
    private Object page(JsonObject body, List<JsonObject> all, String key, java.util.function.Function<JsonObject, JsonObject> out) {
        JsonObject page = part(body, "page");
        int size = Math.max(1, number(page, "size", 20));
        int no = Math.max(1, number(page, "page", 1));
        long time = page.has("time") && !page.get("time").isJsonNull() ? page.get("time").getAsLong() : 0;
        if (time == 0) time = System.currentTimeMillis() / 1000;
        JsonArray items = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) items.add(out.apply(all.get(i)));
        JsonObject p = new JsonObject();
        p.addProperty("page", no);
        p.addProperty("row", items.size());
        p.addProperty("size", size);
        p.addProperty("time", time);
        p.addProperty("total", all.size());
        JsonObject data = new JsonObject();
        data.add(key, items);
        data.add("page", p);
        return data;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value.deepCopy());
        return data;
    }

    static String today() {
        return day(0);
    }

    static String day(int after) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, after);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject part(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject obj, String name) {
        JsonElement e = obj == null ? null : obj.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString().trim();
    }

    private static int number(JsonObject obj, String name, int fallback) {
        JsonElement e = obj == null ? null : obj.get(name);
        try {
            return e == null || e.isJsonNull() ? fallback : e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }
}
