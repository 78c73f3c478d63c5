// Stand-in for the app's backend server: the assess part's endpoints (the daily check, its chart and the
// dictionaries such as the assessment tags). A daily check is a paper of the daily scale; paying, cancelling and
// answering it go through MainApi's paper endpoints. Payments are never marked paid here.
package com.garrifen.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

final class AssessApi {
    /** daily/start: today's paper is open (free or paid) and waits for its answers. */
    static final int ERR_DAILY_UNFINISHED = 97;
    /** daily/start: today's paper waits for its payment. */
    static final int ERR_DAILY_UNPAID = 98;
    /** daily/start: today's check is already done. */
    static final int ERR_DAILY_DONE = 96;
    /** How many of the latest finished checks the chart shows. */
    static final int CHART_SIZE = 7;

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;

    AssessApi(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("/biz/mem/testing/daily/list", this::dailyList);
        server.route("/biz/mem/testing/daily/start", this::dailyStart);
    }

    /** The member's finished daily checks: the latest CHART_SIZE in time order, the last one, and today's if any. */
    private Object dailyList(JsonObject body, Store.Member m) {
        List<Store.Paper> finished = daily(m).filter(p -> p.state == Store.PAPER_FINISHED)
                .sorted(Comparator.comparing((Store.Paper p) -> p.finish)).toList();
        JsonArray papers = new JsonArray();
        for (Store.Paper p : finished.subList(Math.max(0, finished.size() - CHART_SIZE), finished.size())) papers.add(paperJson(m, p));
        Store.Paper last = finished.isEmpty() ? null : finished.get(finished.size() - 1);
        JsonObject data = new JsonObject();
        data.add("last", last == null ? JsonNull.INSTANCE : paperJson(m, last));
        data.add("papers", papers);
        data.add("today", last != null && isToday(last.finish) ? paperJson(m, last) : JsonNull.INSTANCE);
        return data;
    }

    /**
     * Starts today's daily check for the member. err 0 with a new paper (free: open at once; else unpaid with a
     * payment to wait on); 98 when today's paper waits for its payment, 97 when it waits for its answers, both with
     * that paper; 96 when today's check is done.
     */
    private Object dailyStart(JsonObject body, Store.Member m) {
        Store.Scale s = store.scaleById(store.dailyScale);
        if (s == null) throw new ApiError(404, "每日心检未开放");
        for (Store.Paper p : daily(m).filter(p -> isToday(p.start)).toList()) {
            if (p.state == Store.PAPER_UNPAID) throw new ApiError(ERR_DAILY_UNPAID, "有未支付的心检", answer(p, store.payments.get(p.payment)));
            if (p.state == Store.PAPER_OPEN) throw new ApiError(ERR_DAILY_UNFINISHED, "有未完成的心检", answer(p, null));
            if (p.state == Store.PAPER_FINISHED) throw new ApiError(ERR_DAILY_DONE, "今日已检");
        }
        Store.Paper p = new Store.Paper();
        p.id = store.newId("P");
        p.member = m.id;
        p.filing = m.id;
        p.scale = s.id;
        p.amount = s.price == null || s.price.real == null ? "0.00" : s.price.real;
        p.start = LocalDateTime.now().format(TIME);
        p.free = MainApi.isFree(s, m);
        p.state = p.free ? Store.PAPER_OPEN : Store.PAPER_UNPAID;
        Store.Payment payment = null;
        if (!p.free) {
            payment = new Store.Payment();
            payment.id = store.newId("Y");
            payment.order = p.id;
            payment.mode = 21;
            payment.total = p.amount;
            payment.create = p.start;
            payment.expire = LocalDateTime.now().plusMinutes(MainApi.PAY_MINUTES).format(TIME);
            store.payments.put(payment.id, payment);
            p.payment = payment.id;
        }
        store.papers.put(p.id, p);
        return answer(p, payment);
    }

    private JsonObject answer(Store.Paper p, Store.Payment payment) {
        JsonObject data = new JsonObject();
        data.addProperty("paper", p.id);
        data.addProperty("paying", payment != null && payment.state == Store.PAY_PAYING);
        data.add("payment", payment == null ? JsonNull.INSTANCE : MainApi.paymentJson(payment));
        return data;
    }

    private java.util.stream.Stream<Store.Paper> daily(Store.Member m) {
        return store.papers.values().stream().filter(p -> p.member.equals(m.id) && p.scale.equals(store.dailyScale));
    }

    private static boolean isToday(String time) {
        return time != null && time.startsWith(LocalDate.now().toString());
    }

    private JsonObject paperJson(Store.Member m, Store.Paper p) {
        JsonObject filing = new JsonObject();
        filing.addProperty("id", m.id);
        filing.addProperty("name", m.name);
        filing.addProperty("mobile", m.mobile);
        filing.addProperty("gender", m.gender);
        filing.addProperty("birth", m.birth == null ? "" : m.birth);
        Store.DailyReport r = dailyReport(store, p);
        JsonObject report = new JsonObject();
        report.addProperty("alert", r.alert);
        report.addProperty("audio", "");
        report.addProperty("build", p.reportBuilt);
        report.addProperty("real", true);
        report.addProperty("score", r.score);
        report.addProperty("sno", p.reportSno);
        report.addProperty("video", "");
        JsonObject o = new JsonObject();
        o.add("filing", filing);
        o.addProperty("finish", p.finish);
        o.addProperty("id", p.id);
        o.add("report", report);
        o.addProperty("start", p.start);
        o.addProperty("state", p.state);
        return o;
    }

    /** The daily result of a finished check: the seed's, or the one computed from its answers. */
    static Store.DailyReport dailyReport(Store store, Store.Paper p) {
        return store.dailyReports.computeIfAbsent(p.id, id -> report(store, p));
    }

    /**
     * The report of a check answered in the app: each choice question scores by the chosen option's position (the
     * first option is the best), scaled to 0..100; the alert follows the score (G >= 80, B >= 60, Y >= 40, else R).
     */
    private static Store.DailyReport report(Store store, Store.Paper p) {
        Store.Scale s = store.scaleById(p.scale);
        List<Store.Question> qs = s == null || s.questionSet == null ? List.of() : store.questionSets.getOrDefault(s.questionSet, List.of());
        int lost = 0, range = 0;
        for (Store.Question q : qs) {
            if (q.type != 1 || q.options.size() < 2) continue;
            Store.Answer a = p.answers.get(q.id);
            range += q.options.size() - 1;
            for (int i = 0; a != null && i < q.options.size(); i++) {
                Store.Option o = q.options.get(i);
                if (o.id.equals(a.result) || o.content.equals(a.result)) lost += i;
            }
        }
        int score = range == 0 ? 100 : Math.round(100f - 100f * lost / range);
        Store.DailyReport r = new Store.DailyReport();
        r.score = String.valueOf(score);
        r.alert = score >= 80 ? "G" : score >= 60 ? "B" : score >= 40 ? "Y" : "R";
        return r;
    }
}
