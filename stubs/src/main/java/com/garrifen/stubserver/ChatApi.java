// Stand-in server endpoints of the chat part (consult/presentation/screen/liteav): the consultation detail, the
// conversation's messages (paged by time) and sending them (text, emoji, file key, AI reply), paying a message,
// the upload token and the Qiniu upload stand-in's storage, real-time calls (now, start, end) with their room state,
// and assessment plans (start, papers). Payments stay unpaid (state 1).
package com.garrifen.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Answers the consultation endpoints from the shared Store's JSON objects and edits them in place,
 * so each change shows in later calls. The list endpoint creates a conversation, and the send
 * endpoint requires one that already exists. A TPlan message files its plan, which planStart and
 * planPapers then look up. Within a conversation, each message gets a tms larger than the previous
 * one, so paging by time neither skips nor repeats messages.
 */
public final class ChatApi {
    private final Store store;

    public ChatApi(Store store) {
        this.store = store;
    }

    public void register(StubServer server) {
        server.route("/biz/mem/consult/topic/detail", this::detail);
        server.route("/biz/mem/consult/message/list", this::list);
        server.route("/biz/mem/consult/message/send", this::send);
        server.route("/biz/mem/consult/message/pay", this::pay);
        server.route("/pub/comm/qiniu/info", this::uploadToken);
        server.openRoute("/debug/qiniu/upload", this::upload);
        server.route("/biz/mem/consult/realcall/now", this::callNow);
        server.route("/biz/mem/consult/realcall/start", this::callStart);
        server.route("/biz/mem/consult/realcall/end", this::callEnd);
        server.openRoute("/debug/trtc/room", this::room);
        server.route("/biz/mem/testing/plan/start", this::planStart);
        server.route("/biz/mem/testing/plan/papers", this::planPapers);
    }

    /** The conversation of a family member (filing) with a counsellor (the list's cta). */
    public static String conversation(String filing, String cta) {
        return "CV-" + filing + "-" + cta;
    }

    /** A message from the counsellor's side (type Text, TPlan, AIMessage, Payment...) with its type's fields. */
    public static JsonObject ctaSays(Store store, String conversation, String type, JsonObject fields) {
        JsonObject sender = new JsonObject();
        sender.addProperty("idt", "Cta");
        sender.addProperty("name", "咨询师");
        return add(store, conversation, type, sender, fields);
    }

    // ---- topics ----

    /** {cond:{filing, id}} -> {topic}. */
    private Object detail(JsonObject body, Store.Member member) {
        JsonObject topic = topic(member, text(part(body, "cond"), "id"));
        return wrap("topic", topicOut(topic));
    }

    /** A member's topic by its id, or (the call screens pass the counsellor) their newest open call with that counsellor. */
    private JsonObject topic(Store.Member member, String id) {
        JsonObject hit = null;
        for (JsonObject t : store.consultTopics) {
            if (!member.id.equals(text(t, "owner"))) continue;
            if (id != null && id.equals(text(t, "id"))) return t;
            JsonObject cta = store.consultCtas.get(text(t, "cta"));
            boolean ctaMatch = id != null && (id.equals(text(t, "cta")) || (cta != null && id.equals(text(cta.getAsJsonObject("origin"), "id"))));
            if (ctaMatch && !"Finish".equals(text(t, "state"))) hit = t;
        }
        if (hit == null) throw new ApiError(1, "咨询不存在");
        return hit;
    }

    private JsonObject topicOut(JsonObject t) {
        JsonObject out = t.deepCopy();
        out.remove("owner");
        out.remove("real");
        String payment = text(t, "payment");
        out.remove("payment");
        if (payment != null) {
            JsonObject p = new JsonObject();
            p.addProperty("id", payment);
            p.addProperty("type", "topic");
            out.add("payment", p);
        }
        String begin = full(text(t, "begin"));
        out.addProperty("begin", begin);
        String close = text(t, "close");
        out.addProperty("close", close == null || close.isEmpty() ? plusHour(begin) : full(close));
        JsonObject cta = store.consultCtas.get(text(t, "cta"));
        if (cta != null) {
            JsonObject c = cta.deepCopy();
            c.remove("times");
            out.add("cta", c);
        }
        return out;
    }

    // ---- messages ----

    /** {cond:{cta, dir:"Prov"|"Next", filing, size, tms, topic}} -> {msgs (oldest first), topic}: Prov the newest
     * `size` older than tms, Next all newer than tms. The answer's topic names the conversation for sending. */
    private Object list(JsonObject body, Store.Member member) {
        JsonObject cond = part(body, "cond");
        String conv = text(cond, "topic");
        if (conv == null || !store.chatMessages.containsKey(conv)) {
            String filing = text(cond, "filing"), cta = text(cond, "cta");
            if (blank(filing) || blank(cta)) throw new ApiError(1, "参数错误");
            conv = conversation(filing, cta);
            store.chatMessages.computeIfAbsent(conv, k -> new ArrayList<>());
        }
        long tms = cond.has("tms") ? cond.get("tms").getAsLong() : 0;
        int size = number(cond, "size", 20);
        boolean next = "Next".equals(text(cond, "dir"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : store.chatMessages.get(conv)) {
            long t = m.get("tms").getAsLong();
            if (next ? t > tms : (tms == 0 || t < tms)) hits.add(m);
        }
        if (!next && hits.size() > size) hits = hits.subList(hits.size() - size, hits.size());
        JsonArray msgs = new JsonArray();
        for (JsonObject m : hits) {
            JsonObject out = m.deepCopy();
            if (out.has("plan") && !out.get("plan").isJsonNull()) {
                JsonObject plan = store.chatPlans.get(text(out.getAsJsonObject("plan"), "id"));
                if (plan != null) out.add("plan", plan.deepCopy());
            }
            msgs.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("msgs", msgs);
        data.addProperty("topic", conv);
        return data;
    }

    /** {form:{filing, topic (the conversation), type, body, aiqid}} -> null. An AIReply answers the AI question
     * aiqid; the next question of the script (or an Abort) follows from the counsellor's side. */
    private Object send(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        String conv = text(form, "topic"), type = text(form, "type"), text = text(form, "body");
        if (conv == null || !store.chatMessages.containsKey(conv)) throw new ApiError(1, "会话不存在");
        if (blank(text)) throw new ApiError(1, "请输入内容");
        JsonObject sender = new JsonObject();
        sender.addProperty("idt", "Mem");
        sender.addProperty("name", member.name);
        JsonObject fields = new JsonObject();
        switch (type == null ? "" : type) {
            case "Text" -> fields.addProperty("text", text);
            case "Image", "Video", "Audio", "File" -> fields.addProperty("image", text);
            case "AIReply" -> {
                String qid = text(form, "aiqid");
                int at = aiIndex(qid);
                if (at < 0) throw new ApiError(1, "问题不存在");
                JsonObject q = store.chatAiQuestions.get(at);
                JsonObject reply = new JsonObject();
                reply.addProperty("qid", qid);
                reply.addProperty("result", text);
                reply.addProperty("text", text(q, "text"));
                reply.addProperty("type", text(q, "type"));
                reply.add("answers", q.get("answers").deepCopy());
                fields.add("aireply", reply);
                fields.addProperty("text", text);
                add(store, conv, type, sender, fields);
                JsonObject nextQ;
                if (at + 1 < store.chatAiQuestions.size()) {
                    nextQ = store.chatAiQuestions.get(at + 1).deepCopy();
                } else {
                    nextQ = new JsonObject();
                    nextQ.addProperty("qid", "");
                    nextQ.addProperty("type", "Abort");
                    nextQ.addProperty("text", "自助问答结束");
                    nextQ.add("answers", new JsonArray());
                }
                nextQ.addProperty("book", false);
                ctaSays(store, conv, "AIMessage", wrap("aimessage", nextQ));
                return null;
            }
            default -> throw new ApiError(1, "消息类型错误");
        }
        add(store, conv, type, sender, fields);
        return null;
    }

    private int aiIndex(String qid) {
        for (int i = 0; i < store.chatAiQuestions.size(); i++) if (text(store.chatAiQuestions.get(i), "qid").equals(qid)) return i;
        return -1;
    }

    private static JsonObject add(Store store, String conv, String type, JsonObject sender, JsonObject fields) {
        List<JsonObject> msgs = store.chatMessages.computeIfAbsent(conv, k -> new ArrayList<>());
        long tms = System.currentTimeMillis();
        if (!msgs.isEmpty()) tms = Math.max(tms, msgs.get(msgs.size() - 1).get("tms").getAsLong() + 1);
        JsonObject m = new JsonObject();
        m.addProperty("id", store.newId("MSG"));
        m.addProperty("type", type);
        m.addProperty("text", "");
        m.addProperty("image", "");
        m.addProperty("tms", tms);
        m.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(tms)));
        m.add("sender", sender);
        for (String k : fields.keySet()) m.add(k, fields.get(k).deepCopy());
        if ("TPlan".equals(type)) store.chatPlans.put(text(m.getAsJsonObject("plan"), "id"), m.getAsJsonObject("plan").deepCopy());
        msgs.add(m);
        return m;
    }

    /** {form:{message, mode}} -> null: an unpaid payment for the counsellor's Payment message. */
    private Object pay(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        String id = text(form, "message");
        for (List<JsonObject> msgs : store.chatMessages.values()) {
            for (JsonObject m : msgs) {
                if (id != null && id.equals(text(m, "id")) && "Payment".equals(text(m, "type"))) {
                    JsonObject p = payment(number(form, "mode", 21), text(m.getAsJsonObject("payment"), "amount"), "message", id);
                    m.getAsJsonObject("payment").addProperty("order", text(p, "id"));
                    return null;
                }
            }
        }
        throw new ApiError(1, "消息不存在");
    }

    // ---- uploads ----

    /** {form:{type}} -> {qiniu:{domain, expire, fileid, prefix, token}}: a token the upload stand-in accepts. */
    private Object uploadToken(JsonObject body, Store.Member member) {
        String token = store.newId("UPT");
        store.chatUploadTokens.add(token);
        JsonObject q = new JsonObject();
        q.addProperty("domain", "https://file.consult.example");
        q.addProperty("expire", 3600);
        q.addProperty("fileid", store.newId("F"));
        q.addProperty("prefix", "psy6/chat/" + text(part(body, "form"), "type"));
        q.addProperty("token", token);
        return wrap("qiniu", q);
    }

    /** {token, key, data (base64)} -> {key, size}: stores the file. */
    private Object upload(JsonObject body, Store.Member member) {
        String token = text(body, "token");
        if (token == null || !store.chatUploadTokens.contains(token)) throw new ApiError(401, "上传凭证无效");
        String key = text(body, "key");
        if (blank(key)) key = store.newId("FILE");
        byte[] bytes = Base64.getDecoder().decode(text(body, "data"));
        store.chatFiles.put(key, bytes);
        JsonObject out = new JsonObject();
        out.addProperty("key", key);
        out.addProperty("size", bytes.length);
        return out;
    }

    // ---- real-time calls ----

    /** -> {filing, topic, paying}: the member's open call (topic null when none); paying while none is open or its payment is unpaid. */
    private Object callNow(JsonObject body, Store.Member member) {
        JsonObject open = null;
        for (JsonObject t : store.consultTopics) {
            if (member.id.equals(text(t, "owner")) && t.has("real") && !"Finish".equals(text(t, "state"))) open = t;
        }
        JsonObject data = new JsonObject();
        data.addProperty("filing", open == null ? "" : text(open, "filing"));
        data.add("topic", open == null ? JsonNull.INSTANCE : topicOut(open));
        data.addProperty("paying", open == null || !paid(open));
        return data;
    }

    private boolean paid(JsonObject topic) {
        String id = text(topic, "payment");
        if (id == null) return true;
        JsonObject p = store.consultPayments.get(id);
        return p != null && number(p, "state", 1) == 2;
    }

    /** {form:{cta, filing, mode, type, card}} -> {paying, payment}: an open call with this counsellor is reused;
     * once its payment is paid (or a card paid it) the call runs and paying is false. */
    private Object callStart(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        String ctaId = text(form, "cta"), filing = text(form, "filing"), type = text(form, "type"), card = text(form, "card");
        JsonObject cta = store.consultCtas.get(ctaId);
        if (cta == null) throw new ApiError(1, "咨询师不存在");
        if (blank(filing)) throw new ApiError(1, "请选择咨询对象");
        JsonObject topic = null;
        for (JsonObject t : store.consultTopics) {
            if (member.id.equals(text(t, "owner")) && t.has("real") && ctaId.equals(text(t, "cta"))
                    && filing.equals(text(t, "filing")) && !"Finish".equals(text(t, "state"))) topic = t;
        }
        if (topic == null) {
            JsonObject usedCard = blank(card) ? null : ConsultApi.usableCard(store, member, card);
            topic = new JsonObject();
            topic.addProperty("id", store.newId("TP"));
            topic.addProperty("owner", member.id);
            topic.addProperty("real", true);
            topic.addProperty("filing", filing);
            topic.addProperty("state", "Wait");
            topic.addProperty("type", "Audio".equals(type) ? "Audio" : "Video");
            topic.addProperty("subject", "实时咨询");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            topic.addProperty("begin", now);
            topic.addProperty("create", now);
            for (String k : new String[]{"active", "close", "finish"}) topic.addProperty(k, "");
            topic.addProperty("cta", ctaId);
            JsonObject room = new JsonObject();
            String rid = String.valueOf(100000 + store.consultTopics.size());
            room.addProperty("rid", rid);
            room.addProperty("uid", member.id);
            room.addProperty("sig", "sig-" + rid);
            room.addProperty("state", "Create");
            room.addProperty("peer", "");
            topic.add("room", room);
            JsonObject last = new JsonObject();
            last.addProperty("idt", "");
            last.addProperty("time", now);
            last.addProperty("tms", System.currentTimeMillis());
            topic.add("last", last);
            if (usedCard == null) {
                topic.addProperty("payment", text(payment(number(form, "mode", 21), text(cta.getAsJsonObject("origin"), "fee"), "realcall", text(topic, "id")), "id"));
            } else {
                usedCard.addProperty("used", number(usedCard, "used", 0) + 1);
            }
            store.consultTopics.add(topic);
        }
        JsonObject data = new JsonObject();
        boolean done = paid(topic);
        if (done) topic.addProperty("state", "Run");
        data.addProperty("paying", !done);
        String pid = text(topic, "payment");
        data.add("payment", pid == null ? JsonNull.INSTANCE : store.consultPayments.get(pid).deepCopy());
        return data;
    }

    /** {form:{filing, topic}} -> null: the call ends; its room closes. */
    private Object callEnd(JsonObject body, Store.Member member) {
        JsonObject t = topic(member, text(part(body, "form"), "topic"));
        t.addProperty("state", "Finish");
        t.addProperty("finish", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        JsonObject room = t.getAsJsonObject("room");
        if (room != null) {
            room.addProperty("state", "Close");
            room.addProperty("peer", "");
        }
        return null;
    }

    /** {rid} -> {state, peer}: the room as the TRTC stand-in sees it; peer is the other side's user id ("" none). */
    private Object room(JsonObject body, Store.Member member) {
        String rid = text(body, "rid");
        for (JsonObject t : store.consultTopics) {
            JsonObject room = t.has("room") && t.get("room").isJsonObject() ? t.getAsJsonObject("room") : null;
            if (room != null && rid != null && rid.equals(text(room, "rid"))) {
                JsonObject out = new JsonObject();
                out.addProperty("state", text(room, "state"));
                out.addProperty("peer", room.has("peer") ? text(room, "peer") : "");
                return out;
            }
        }
        throw new ApiError(1, "房间不存在");
    }

    // ---- assessment plans ----

    /** {form:{filing, mode, plan, codes}} -> {paper, paying, payment}: a plan with a fee is paid first (an unpaid
     * payment, kept for the plan); a paid or free plan gets its papers (open papers of the filing, one per scale)
     * and answers the first one. */
    private Object planStart(JsonObject body, Store.Member member) {
        JsonObject form = part(body, "form");
        JsonObject plan = store.chatPlans.get(text(form, "plan"));
        if (plan == null) throw new ApiError(1, "评估计划不存在");
        JsonObject data = new JsonObject();
        String fee = text(plan, "fee");
        boolean free = fee == null || fee.isEmpty() || Double.parseDouble(fee) == 0;
        if (!free && !plan.get("paid").getAsBoolean()) {
            String pid = text(plan, "payment");
            JsonObject p = pid == null ? null : store.consultPayments.get(pid);
            if (p != null && number(p, "state", 1) == 2) {
                plan.addProperty("paid", true);
            } else {
                int mode = number(form, "mode", 21);
                if (p == null) p = payment(mode == 31 ? 31 : 21, fee, "plan", text(plan, "id"));
                plan.addProperty("payment", text(p, "id"));
                data.addProperty("paper", "");
                data.addProperty("paying", true);
                data.add("payment", p.deepCopy());
                return data;
            }
        }
        for (JsonElement e : plan.getAsJsonArray("papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (!blank(text(paper, "id"))) continue;
            Store.Paper p = new Store.Paper();
            p.id = store.newId("P");
            p.member = member.id;
            p.filing = blank(text(form, "filing")) ? member.id : text(form, "filing");
            p.scale = text(paper.getAsJsonObject("scale"), "id");
            p.state = Store.PAPER_OPEN;
            p.paid = !free;
            p.free = free;
            p.amount = "0";
            p.start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            store.papers.put(p.id, p);
            paper.addProperty("id", p.id);
        }
        JsonArray papers = plan.getAsJsonArray("papers");
        data.addProperty("paper", papers.isEmpty() ? "" : text(papers.get(0).getAsJsonObject(), "id"));
        data.addProperty("paying", false);
        data.add("payment", JsonNull.INSTANCE);
        return data;
    }

    /** {cond:{plan}} -> {papers, plan}. */
    private Object planPapers(JsonObject body, Store.Member member) {
        JsonObject plan = store.chatPlans.get(text(part(body, "cond"), "plan"));
        if (plan == null) throw new ApiError(1, "评估计划不存在");
        JsonArray papers = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("papers")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("paid", plan.get("paid").getAsBoolean());
            for (String k : new String[]{"cancel", "finish", "start"}) if (!p.has(k)) p.addProperty(k, "");
            if (!p.has("free")) p.addProperty("free", false);
            papers.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("papers", papers);
        data.add("plan", plan.deepCopy());
        return data;
    }

    // ---- helpers ----

    private JsonObject payment(int mode, String total, String goods, String goodsId) {
        JsonObject p = new JsonObject();
        String id = store.newId("PAY");
        p.addProperty("id", id);
        p.addProperty("mode", mode);
        p.addProperty("state", 1);
        p.addProperty("total", total);
        p.addProperty("goods", goods);
        p.addProperty("goodsId", goodsId);
        for (String k : new String[]{"create", "expire", "close", "finish"}) p.addProperty(k, "");
        JsonObject aliapp = new JsonObject();
        aliapp.addProperty("orderInfo", "order=" + id);
        p.add("aliapp", aliapp);
        JsonObject wxapp = new JsonObject();
        for (String k : new String[]{"appId", "nonceStr", "packageValue", "partnerId", "sign", "timeStamp"}) wxapp.addProperty(k, "");
        wxapp.addProperty("prepayId", id);
        p.add("wxapp", wxapp);
        p.add("alimn", wrap("tradeNO", new com.google.gson.JsonPrimitive("")));
        p.add("aliqr", wrap("url", new com.google.gson.JsonPrimitive("")));
        p.add("wxqr", wrap("url", new com.google.gson.JsonPrimitive("")));
        JsonObject wxmn = new JsonObject();
        for (String k : new String[]{"nonceStr", "package", "paySign", "signType", "timeStamp"}) wxmn.addProperty(k, "");
        p.add("wxmn", wxmn);
        store.consultPayments.put(id, p);
        return p;
    }

    /** "yyyy-MM-dd HH:mm" (a booked hour) -> "yyyy-MM-dd HH:mm:ss". */
    private static String full(String s) {
        if (s == null) return "";
        return s.matches("\\d{4}-\\d{2}-\\d{2} \\d{1,2}:\\d{2}") ? s + ":00" : s;
    }

    private static String plusHour(String begin) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            return f.format(new Date(f.parse(begin).getTime() + 3_600_000L));
        } catch (Exception e) {
            return "";
        }
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject part(JsonObject body, String name) {
        return body.has(name) && body.get(name).isJsonObject() ? body.getAsJsonObject(name) : new JsonObject();
    }

    private static String text(JsonObject obj, String name) {
        return obj != null && obj.has(name) && !obj.get(name).isJsonNull() ? obj.get(name).getAsString() : null;
    }

    private static int number(JsonObject obj, String name, int fallback) {
        return obj != null && obj.has(name) && !obj.get(name).isJsonNull() ? obj.get(name).getAsInt() : fallback;
    }
}
