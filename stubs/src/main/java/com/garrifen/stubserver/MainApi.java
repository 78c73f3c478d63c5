// Stand-in for the app's backend server: the main part's endpoints (home tab, profile and family, scales,
// papers and their payments, static pages, tool functions). Payments are created here but never marked paid.
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MainApi {
    static final int ERR_PAPER_EXISTS = 98;
    static final int PAGE_SIZE = 20;
    static final int PAY_MINUTES = 30;

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<String, String> ALERTS = Map.of("G", "绿色预警", "B", "蓝色预警", "Y", "黄色预警", "R", "红色预警");

    private final Store store;
    private StubServer server;

    MainApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        this.server = server;
        server.route("/biz/mem/user/profile/info", this::profile);
        server.route("/biz/mem/user/family/list", this::familyList);
        server.route("/biz/mem/consult/family/cta/info", this::familyCta);
        server.route("/biz/base/util/district/current", (b, m) -> one("district", store.district.deepCopy()));
        server.route("/biz/base/data/banners", this::banners);
        server.route("/biz/mem/ui/funcs/list", this::funcs);
        server.openRoute("/biz/base/data/spage", this::spage);
        server.route("/biz/mem/testing/scale/list", this::scaleList);
        server.route("/biz/mem/testing/scale/detail", this::scaleDetail);
        server.route("/biz/mem/testing/paper/start", this::paperStart);
        server.route("/biz/mem/testing/paper/pay", this::paperPay);
        server.route("/biz/base/payment/state", this::paymentState);
        server.route("/debug/payment/finish", this::debugFinish);
        server.route("/biz/mem/testing/paper/cancel", this::paperCancel);
        server.route("/biz/mem/testing/paper/detail", this::paperDetail);
        server.route("/biz/mem/testing/paper/answer", this::paperAnswer);
        server.pageRoute("/report/h5", this::reportPage);
    }

    // ---- profile, family, counsellor ----

    private Object profile(JsonObject body, Store.Member m) {
        JsonObject member = new JsonObject();
        member.addProperty("id", m.id);
        member.addProperty("name", m.name);
        member.addProperty("avatar", nz(m.avatar));
        member.addProperty("mobile", m.mobile);
        member.addProperty("level", level(m));
        member.addProperty("expire", nz(m.expire));
        member.addProperty("family", m.family);
        member.addProperty("register", "");
        JsonObject idc = new JsonObject();
        idc.addProperty("idno", nz(m.idno));
        idc.addProperty("name", m.name);
        member.add("idc", idc);
        JsonObject filing = new JsonObject();
        filing.addProperty("id", m.id);
        filing.addProperty("name", m.name);
        filing.addProperty("gender", m.gender);
        filing.addProperty("birth", nz(m.birth));
        member.add("filing", filing);
        JsonObject lock = new JsonObject();
        lock.addProperty("flag", false);
        member.add("lock", lock);
        member.add("last", new JsonObject());
        member.add("station", new JsonObject());
        return one("member", member);
    }

    private Object familyList(JsonObject body, Store.Member m) {
        JsonArray out = new JsonArray();
        for (Store.Filing f : store.filings) {
            if (!m.id.equals(f.member)) continue;
            JsonObject o = GSON.toJsonTree(f).getAsJsonObject();
            o.remove("member");
            o.addProperty("family", true);
            out.add(o);
        }
        JsonObject data = one("filings", out);
        JsonObject config = new JsonObject();
        config.addProperty("max", store.familyMax[Math.max(0, Math.min(store.familyMax.length - 1, m.level))]);
        data.add("config", config);
        return data;
    }

    private Object familyCta(JsonObject body, Store.Member m) {
        JsonObject data = new JsonObject();
        JsonObject cta = store.familyCtas.get(m.id);
        // A counsellor signed through the consult part, and its change request, win over the seed.
        String signed = store.consultSigned.get(m.id);
        if (signed != null && store.consultCtas.containsKey(signed)) cta = store.consultCtas.get(signed);
        JsonObject change = store.consultChanges.get(m.id);
        data.add("cta", cta == null ? JsonNull.INSTANCE : cta.deepCopy());
        data.add("change", change == null ? JsonNull.INSTANCE : change.deepCopy());
        return data;
    }

    // ---- banners, functions, static pages ----

    private Object banners(JsonObject body, Store.Member m) {
        JsonObject cond = obj(body, "cond");
        List<String> tags = strings(cond.get("tags"));
        int size = cond.has("size") ? cond.get("size").getAsInt() : 10;
        List<Store.Banner> out = new ArrayList<>();
        for (Store.Banner b : store.banners) {
            if (tags.isEmpty() || tags.contains(b.tag)) out.add(b);
        }
        out.sort(Comparator.comparingInt(b -> b.sort));
        return one("banners", GSON.toJsonTree(out.subList(0, Math.min(size, out.size()))));
    }

    /** {cond:{type}}: the enabled functions shown on that screen; an empty type lists all of them. */
    private Object funcs(JsonObject body, Store.Member m) {
        String type = text(obj(body, "cond"), "type");
        boolean known = type != null && !type.isEmpty();
        JsonArray out = new JsonArray();
        store.funcs.stream()
                .filter(f -> f.enable && (!known || f.types.contains(type)))
                .sorted(Comparator.comparingInt((Store.Func f) -> f.sort).thenComparingInt(f -> f.index))
                .forEach(f -> {
                    JsonObject o = GSON.toJsonTree(f).getAsJsonObject();
                    o.remove("types");
                    out.add(o);
                });
        return one("funcs", out);
    }

    private Object spage(JsonObject body, Store.Member m) {
        String tag = text(obj(body, "cond"), "tag");
        for (Store.Spage p : store.spages) {
            if (p.tag.equals(tag)) return one("spage", GSON.toJsonTree(p));
        }
        throw new ApiError(404, "页面不存在");
    }

    // ---- scales ----

    /** {cond:{great,hot,sort,tag,name,title}, page:{page,size,time}}: shown scales, paged under the time cursor. */
    private Object scaleList(JsonObject body, Store.Member m) {
        JsonObject cond = obj(body, "cond");
        JsonObject page = obj(body, "page");
        boolean hot = bool(cond, "hot"), great = bool(cond, "great");
        String tag = text(cond, "tag");
        String title = text(cond, "title");
        if (title == null || title.isEmpty()) title = text(cond, "name");
        int pageNo = Math.max(1, page.has("page") ? page.get("page").getAsInt() : 1);
        int size = page.has("size") && page.get("size").getAsInt() > 0 ? page.get("size").getAsInt() : PAGE_SIZE;
        long time = page.has("time") ? page.get("time").getAsLong() : 0;
        if (time <= 0) time = System.currentTimeMillis() / 1000;
        final long cursor = time;
        final String key = title;
        List<Store.Scale> all = store.scales.stream()
                .filter(s -> s.show && s.created <= cursor)
                .filter(s -> !hot || s.hot)
                .filter(s -> !great || s.great)
                .filter(s -> tag == null || tag.isEmpty() || s.tags.contains(tag))
                .filter(s -> key == null || key.isEmpty() || s.title.toLowerCase(Locale.ROOT).contains(key.toLowerCase(Locale.ROOT)))
                .sorted(Comparator.comparingInt((Store.Scale s) -> s.sort).thenComparing(s -> s.id))
                .toList();
        int from = Math.min(all.size(), (pageNo - 1) * size);
        List<Store.Scale> rows = all.subList(from, Math.min(all.size(), from + size));
        JsonArray scales = new JsonArray();
        for (Store.Scale s : rows) scales.add(listItem(s));
        JsonObject data = new JsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("page", pageNo);
        p.addProperty("row", size);
        p.addProperty("size", rows.size());
        p.addProperty("time", cursor);
        p.addProperty("total", all.size());
        data.add("page", p);
        data.add("scales", scales);
        return data;
    }

    private JsonObject listItem(Store.Scale s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("title", s.title);
        o.addProperty("desc", s.desc);
        o.addProperty("cover", s.cover);
        o.addProperty("count", s.count);
        o.add("frees", GSON.toJsonTree(s.frees));
        o.add("price", GSON.toJsonTree(s.price));
        o.add("tags", GSON.toJsonTree(s.tags));
        o.addProperty("hot", s.hot);
        o.addProperty("great", s.great);
        o.addProperty("recommend", s.recommend);
        o.addProperty("show", s.show);
        o.addProperty("sort", s.sort);
        o.addProperty("sync", s.sync);
        return o;
    }

    private Object scaleDetail(JsonObject body, Store.Member m) {
        Store.Scale s = scale(text(obj(body, "cond"), "id"));
        JsonObject o = listItem(s);
        o.addProperty("memo", s.memo);
        o.add("covers", GSON.toJsonTree(s.covers.isEmpty() && !s.cover.isEmpty() ? List.of(s.cover) : s.covers));
        o.addProperty("question", questions(s).size());
        return one("scale", o);
    }

    // ---- papers and payments ----

    /**
     * {form:{filing, mode, scale, message, code}}: a new paper. Free (price 0, the member's level among the scale's
     * frees, or a valid code with mode 99) papers open at once; others wait for a payment. An open or unpaid paper of
     * the same filing and scale answers err 98 with that paper.
     */
    private Object paperStart(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        Store.Scale s = scale(text(form, "scale"));
        String filing = text(form, "filing");
        if (filing == null || filing.isEmpty()) filing = m.id;
        checkFiling(m, filing);
        int mode = form.has("mode") ? form.get("mode").getAsInt() : 10;
        for (Store.Paper p : store.papers.values()) {
            if (p.member.equals(m.id) && p.filing.equals(filing) && p.scale.equals(s.id)
                    && (p.state == Store.PAPER_UNPAID || p.state == Store.PAPER_OPEN)) {
                boolean unpaid = p.state == Store.PAPER_UNPAID;
                throw new ApiError(ERR_PAPER_EXISTS, unpaid ? "有未支付的测评" : "有未完成的测评",
                        payingAnswer(p, unpaid ? store.payments.get(p.payment) : null, true));
            }
        }
        Store.Paper p = new Store.Paper();
        p.id = store.newId("P");
        p.member = m.id;
        p.filing = filing;
        p.scale = s.id;
        p.amount = nz(s.price == null ? null : s.price.real);
        p.start = now();
        boolean free = isFree(s, m);
        if (!free && mode == 99) {
            useCode(text(form, "code"));
            free = true;
        }
        p.free = free;
        p.state = free ? Store.PAPER_OPEN : Store.PAPER_UNPAID;
        Store.Payment payment = free ? null : newPayment(p, mode);
        store.papers.put(p.id, p);
        return payingAnswer(p, payment, true);
    }

    /** {form:{mode, paper, code}}: pays an unpaid paper with a code (state 2) or opens a payment to wait on. */
    private Object paperPay(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        Store.Paper p = paper(m, text(form, "paper"));
        int mode = form.has("mode") ? form.get("mode").getAsInt() : 21;
        if (p.state == Store.PAPER_CANCELLED) throw new ApiError(4, "测评已取消");
        if (p.state != Store.PAPER_UNPAID) {
            Store.Payment done = new Store.Payment();
            done.id = nz(p.payment);
            done.order = p.id;
            done.mode = mode;
            done.state = Store.PAY_PAID;
            done.total = p.amount;
            return payingAnswer(p, done, false);
        }
        if (mode == 99) {
            useCode(text(form, "code"));
            Store.Payment old = store.payments.get(p.payment);
            if (old != null && old.state == Store.PAY_PAYING) old.state = Store.PAY_CANCELLED;
            p.free = true;
            p.state = Store.PAPER_OPEN;
            Store.Payment redeemed = new Store.Payment();
            redeemed.id = store.newId("Y");
            redeemed.order = p.id;
            redeemed.mode = 99;
            redeemed.state = Store.PAY_PAID;
            redeemed.total = "0.00";
            redeemed.create = now();
            store.payments.put(redeemed.id, redeemed);
            p.payment = redeemed.id;
            return payingAnswer(p, redeemed, false);
        }
        Store.Payment payment = store.payments.get(p.payment);
        if (payment == null || payment.state != Store.PAY_PAYING || payment.mode != mode) {
            if (payment != null && payment.state == Store.PAY_PAYING) payment.state = Store.PAY_CANCELLED;
            payment = newPayment(p, mode);
        }
        return payingAnswer(p, payment, false);
    }

    private Object paymentState(JsonObject body, Store.Member m) {
        Store.Payment payment = store.payments.get(text(obj(body, "cond"), "id"));
        if (payment == null || !ownsOrder(m, payment)) throw new ApiError(404, "支付单不存在");
        return one("state", GSON.toJsonTree(payment.state));
    }

    /** Never marks anything paid: only a real payment provider could, and there is none here. */
    private Object debugFinish(JsonObject body, Store.Member m) {
        throw new ApiError(403, "此环境不支持模拟支付");
    }

    private Object paperCancel(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        String id = text(form, "paper");
        Store.Paper p = paper(m, id == null ? text(form, "id") : id);
        if (p.state == Store.PAPER_FINISHED) throw new ApiError(5, "测评已完成，不能取消");
        p.state = Store.PAPER_CANCELLED;
        p.cancel = now();
        Store.Payment payment = store.payments.get(p.payment);
        if (payment != null && payment.state == Store.PAY_PAYING) payment.state = Store.PAY_CANCELLED;
        return null;
    }

    private Object paperDetail(JsonObject body, Store.Member m) {
        Store.Paper p = paper(m, text(obj(body, "cond"), "id"));
        Store.Scale s = scale(p.scale);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("state", p.state);
        o.addProperty("free", p.free);
        o.addProperty("paid", p.state == Store.PAPER_OPEN || p.state == Store.PAPER_FINISHED);
        o.addProperty("amount", p.amount);
        o.addProperty("start", p.start);
        o.addProperty("finish", p.finish);
        o.addProperty("cancel", p.cancel);
        o.add("filing", filingOf(m, p.filing));
        JsonObject sc = new JsonObject();
        sc.addProperty("id", s.id);
        sc.addProperty("title", s.title);
        sc.add("frees", GSON.toJsonTree(s.frees));
        sc.add("price", GSON.toJsonTree(s.price));
        o.add("scale", sc);
        JsonArray qs = new JsonArray();
        for (Store.Question q : questions(s)) {
            JsonObject qo = GSON.toJsonTree(q).getAsJsonObject();
            qo.addProperty("qid", q.id);
            Store.Answer a = p.answers.getOrDefault(q.id, new Store.Answer());
            qo.add("answer", GSON.toJsonTree(a));
            JsonObject origin = new JsonObject();
            origin.addProperty("qid", q.id);
            origin.addProperty("tid", s.id);
            qo.add("origin", origin);
            qs.add(qo);
        }
        o.add("questions", qs);
        if (p.state == Store.PAPER_FINISHED) {
            JsonObject r = new JsonObject();
            r.addProperty("build", p.reportBuilt);
            r.addProperty("h5", p.reportBuilt ? server.url(p.reportH5) : "");
            r.addProperty("pdf", p.reportBuilt ? server.url(p.reportPdf) : "");
            r.addProperty("sno", p.reportSno);
            r.addProperty("alert", "");
            r.addProperty("audio", "");
            r.addProperty("video", "");
            o.add("report", r);
        } else {
            o.add("report", JsonNull.INSTANCE);
        }
        return one("paper", o);
    }

    /** {form:{paper, answers:[{id, answer, duration}]}}: keeps the answers; all answered finishes the paper and builds its report. */
    private Object paperAnswer(JsonObject body, Store.Member m) {
        JsonObject form = obj(body, "form");
        Store.Paper p = paper(m, text(form, "paper"));
        if (p.state == Store.PAPER_UNPAID) throw new ApiError(6, "测评未支付");
        if (p.state != Store.PAPER_OPEN) throw new ApiError(7, "测评已结束");
        List<Store.Question> qs = questions(scale(p.scale));
        JsonElement list = form.get("answers");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                String qid = text(a, "id");
                if (qs.stream().noneMatch(q -> q.id.equals(qid))) throw new ApiError(8, "题目不存在");
                Store.Answer answer = new Store.Answer();
                answer.result = nz(text(a, "answer"));
                answer.duration = a.has("duration") && !a.get("duration").isJsonNull() ? a.get("duration").getAsLong() : 0;
                answer.flag = !answer.result.isBlank();
                p.answers.put(qid, answer);
            }
        }
        int finished = (int) qs.stream().filter(q -> p.answers.containsKey(q.id) && p.answers.get(q.id).flag).count();
        if (finished == qs.size()) {
            p.state = Store.PAPER_FINISHED;
            p.finish = now();
            p.reportSno = "R" + p.id.substring(1);
            p.reportH5 = "/report/h5/" + p.id;
            p.reportPdf = "/report/pdf/" + p.id + ".pdf";
            p.reportBuilt = true;
        }
        JsonObject data = new JsonObject();
        data.addProperty("finish", finished);
        data.addProperty("total", qs.size());
        return data;
    }

    /** The report page of a finished paper (the h5 address): scale, member, the daily score or each answer, and its alert. */
    private String reportPage(String id) {
        Store.Paper p = store.papers.get(id);
        if (p == null || !p.reportBuilt) throw new ApiError(404, "报告不存在");
        Store.Scale s = scale(p.scale);
        JsonElement name = filingOf(store.members.get(p.member), p.filing).get("name");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>测评报告</title></head><body>")
                .append("<h2>").append(s.title).append("</h2><p>测评人：").append(name == null ? "" : escape(name.getAsString()))
                .append("</p><p>完成时间：").append(p.finish).append("</p>");
        if (p.scale.equals(store.dailyScale)) {
            html.append("<p>得分：").append(AssessApi.dailyReport(store, p).score).append("</p>");
        } else {
            html.append("<ol>");
            for (Store.Question q : questions(s)) {
                Store.Answer a = p.answers.get(q.id);
                String answer = a == null ? "未作答" : a.result;
                for (Store.Option o : q.options) {
                    if (o.id.equals(answer)) answer = o.content;
                }
                html.append("<li>").append(q.content).append("<p>回答：").append(escape(answer)).append("</p></li>");
            }
            html.append("</ol>");
        }
        String alert = MeApi.alert(store, p);
        html.append("<p>预警：").append(ALERTS.getOrDefault(alert, "无")).append("</p></body></html>");
        return html.toString();
    }

    /** Text typed by members (names, text answers) shown as text in a page. */
    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    static String level(Store.Member m) {
        return Store.LEVELS[Math.max(0, Math.min(Store.LEVELS.length - 1, m.level))];
    }

    /** Free when the price is missing or zero, or when the member's level is among the scale's frees. */
    static boolean isFree(Store.Scale s, Store.Member m) {
        String real = s.price == null ? null : s.price.real;
        if (real == null || real.isBlank() || new BigDecimal(real).signum() == 0) return true;
        return s.frees.contains(level(m));
    }

    private void useCode(String code) {
        for (Store.RedeemCode c : store.redeemCodes) {
            if (c.code.equals(code) && !c.used) {
                c.used = true;
                return;
            }
        }
        throw new ApiError(3, "兑换码无效或已使用");
    }

    private Store.Payment newPayment(Store.Paper p, int mode) {
        Store.Payment pay = new Store.Payment();
        pay.id = store.newId("Y");
        pay.order = p.id;
        pay.mode = mode == 31 ? 31 : 21;
        pay.total = p.amount;
        pay.create = now();
        pay.expire = LocalDateTime.now().plusMinutes(PAY_MINUTES).format(TIME);
        store.payments.put(pay.id, pay);
        p.payment = pay.id;
        return pay;
    }

    private JsonObject payingAnswer(Store.Paper p, Store.Payment payment, boolean withPaper) {
        JsonObject data = new JsonObject();
        if (withPaper) data.addProperty("paper", p.id);
        data.addProperty("paying", payment != null && payment.state == Store.PAY_PAYING);
        data.add("payment", payment == null ? JsonNull.INSTANCE : paymentJson(payment));
        return data;
    }

    static JsonObject paymentJson(Store.Payment pay) {
        JsonObject o = new JsonObject();
        o.addProperty("id", pay.id);
        o.addProperty("mode", pay.mode);
        o.addProperty("state", pay.state);
        o.addProperty("total", pay.total);
        o.addProperty("create", nz(pay.create));
        o.addProperty("expire", nz(pay.expire));
        o.addProperty("finish", "");
        o.addProperty("close", "");
        JsonObject ali = new JsonObject();
        // The Alipay order string carries a fixed app_id of "stub" and no sign, and the WeChat
        // fields below use fixed "stub" ids with an empty sign, so neither payment SDK can
        // complete a real payment from them. The Alipay and WeChat Pay services only accept signed
        // order parameters, so a payment opened here stays paying until it is cancelled.
        ali.addProperty("orderInfo", "app_id=stub&biz_content={\"out_trade_no\":\"" + pay.id + "\",\"total_amount\":\"" + pay.total + "\"}");
        o.add("aliapp", ali);
        JsonObject wx = new JsonObject();
        wx.addProperty("appId", "stub");
        wx.addProperty("partnerId", "stub");
        wx.addProperty("prepayId", pay.id);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("nonceStr", pay.id);
        wx.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", "");
        o.add("wxapp", wx);
        o.add("alimn", new JsonObject());
        o.add("aliqr", new JsonObject());
        o.add("wxmn", new JsonObject());
        o.add("wxqr", new JsonObject());
        return o;
    }

    private boolean ownsOrder(Store.Member m, Store.Payment pay) {
        Store.Paper p = store.papers.get(pay.order);
        return p == null || p.member.equals(m.id);
    }

    private void checkFiling(Store.Member m, String filing) {
        if (filing.equals(m.id)) return;
        for (Store.Filing f : store.filings) {
            if (f.id.equals(filing) && m.id.equals(f.member)) return;
        }
        throw new ApiError(404, "家人不存在");
    }

    private JsonObject filingOf(Store.Member m, String filing) {
        JsonObject o = new JsonObject();
        JsonObject member = new JsonObject();
        member.addProperty("id", m.id);
        member.addProperty("name", m.name);
        member.addProperty("mobile", m.mobile);
        member.addProperty("level", level(m));
        member.addProperty("expire", nz(m.expire));
        member.addProperty("family", m.family);
        o.add("member", member);
        o.addProperty("id", filing);
        if (filing.equals(m.id)) {
            o.addProperty("name", m.name);
            o.addProperty("mobile", m.mobile);
            o.addProperty("gender", m.gender);
            o.addProperty("birth", nz(m.birth));
            return o;
        }
        for (Store.Filing f : store.filings) {
            if (f.id.equals(filing)) {
                o.addProperty("name", f.name);
                o.addProperty("mobile", nz(f.mobile));
                o.addProperty("gender", f.gender);
                o.addProperty("birth", nz(f.birth));
            }
        }
        return o;
    }

    private Store.Scale scale(String id) {
        Store.Scale s = id == null ? null : store.scaleById(id);
        if (s == null) throw new ApiError(404, "测评不存在");
        return s;
    }

    private List<Store.Question> questions(Store.Scale s) {
        List<Store.Question> qs = s.questionSet == null ? null : store.questionSets.get(s.questionSet);
        return qs == null ? List.of() : qs;
    }

    private Store.Paper paper(Store.Member m, String id) {
        Store.Paper p = id == null ? null : store.papers.get(id);
        if (p == null || !p.member.equals(m.id)) throw new ApiError(404, "测评记录不存在");
        return p;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject one(String name, Object value) {
        JsonObject data = new JsonObject();
        data.add(name, value instanceof JsonElement e ? e : GSON.toJsonTree(value));
        return data;
    }

    private static JsonObject obj(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean bool(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        return out;
    }

    private static String text(JsonObject obj, String name) {
        JsonElement e = obj.get(name);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString().trim();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
