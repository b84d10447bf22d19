package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: questionnaires, service policies, remote diagnosis and the
 * physical examination's report. The state holds surveys (each {id, surveyTitle, ..., status,
 * questions: [{id, sort, question, type (1 single, 2 multiple), must, note, options: [{id,
 * optionNo, optionName}]}]}), surveyAnswers ({userId, mainId, beginTime, submitTime, answers:
 * [{surveyId, optionId: [...]}]}), servicePolicies ({id, title, thumbnail, productTime,
 * updateTime, status, contant}), vehicleFaults (vin -> the faults the vehicle reports now: {spn,
 * fmi, sa, component, oc}), faultCodes (the fault dictionary the diagnosis joins them with) and
 * inspections (the examination reports sent).
 */
final class ServiceApi {

    private final BackendStandIn b;

    ServiceApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("POST", "/lq/survey/selectApp", this::surveys);
        b.route("GET", "/lq/survey/selectSurveyApp", this::survey);
        b.route("POST", "/lq/survey/submit", this::submit);
        b.route("POST", "/lq/app/servicePolicy/selectPage", this::policies);
        b.route("GET", "/lq/app/servicePolicy/getById", this::policy);
        b.route("GET", "/lq/diagnosis/send", this::diagnosis);
        b.route("POST", "/lq/vehicleInspection/result", this::inspection);
    }

    /** {pageNum, pageSize}: published surveys, newest first; completed when the user answered. */
    private Object surveys(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("surveys")) {
            JsonObject s = e.getAsJsonObject();
            if ("1".equals(str(s, "status"))) {
                JsonObject record = s.deepCopy();
                record.remove("questions");
                record.addProperty("questionNum", s.getAsJsonArray("questions").size());
                record.addProperty("completed", answer(user, str(s, "id")) != null);
                list.add(record);
            }
        }
        list.sort(Comparator.comparing((JsonObject s) -> str(s, "publishTime")).reversed());
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return page(all, BackendStandIn.toInt(str(body, "pageNum"), 1), BackendStandIn.toInt(str(body, "pageSize"), 10));
    }

    /** id: the survey's questions in order, the user's chosen options marked, and the time now. */
    private Object survey(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject s = published(c.q("id"));
        JsonObject answer = answer(user, str(s, "id"));
        Set<String> chosen = new HashSet<>();
        if (answer != null) {
            for (JsonElement a : answer.getAsJsonArray("answers")) {
                a.getAsJsonObject().getAsJsonArray("optionId").forEach(id -> chosen.add(id.getAsString()));
            }
        }
        JsonArray surveys = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            q.addProperty("mainId", str(s, "id"));
            for (JsonElement o : q.getAsJsonArray("options")) {
                o.getAsJsonObject().addProperty("surveyId", str(q, "id"));
                o.getAsJsonObject().addProperty("choose", chosen.contains(str(o.getAsJsonObject(), "id")));
            }
            surveys.add(q);
        }
        JsonObject data = new JsonObject();
        data.addProperty("time", now());
        data.add("surveys", surveys);
        return ok(data);
    }

    /**
     * {mainId, beginTime, answers}: once per user and survey; every required question answered,
     * a single-choice one with one option, each option one of its question's.
     */
    private Object submit(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        JsonObject s = published(str(body, "mainId"));
        if (answer(user, str(s, "id")) != null) {
            throw fail("您已参与过该问卷");
        }
        JsonArray answers = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement e : s.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray picked = null;
            for (JsonElement a : answers) {
                if (str(q, "id").equals(str(a.getAsJsonObject(), "surveyId"))) {
                    picked = a.getAsJsonObject().getAsJsonArray("optionId");
                }
            }
            if (picked == null || picked.size() == 0) {
                if ("1".equals(str(q, "must"))) {
                    throw fail("请回答第" + str(q, "sort") + "题");
                }
                continue;
            }
            if ("1".equals(str(q, "type")) && picked.size() > 1) {
                throw fail("第" + str(q, "sort") + "题为单选题");
            }
            Set<String> options = new HashSet<>();
            q.getAsJsonArray("options").forEach(o -> options.add(str(o.getAsJsonObject(), "id")));
            for (JsonElement id : picked) {
                if (!options.contains(id.getAsString())) {
                    throw fail("选项不存在");
                }
            }
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("userId", str(user, "id"));
        stored.addProperty("mainId", str(s, "id"));
        stored.addProperty("beginTime", str(body, "beginTime"));
        stored.addProperty("submitTime", now());
        stored.add("answers", answers);
        b.arr("surveyAnswers").add(stored);
        s.addProperty("viewNum", s.get("viewNum").getAsInt() + 1);
        return ok(null);
    }

    /** {title, status, pageNum, pageSize}: policies of that status whose title holds the keyword, latest first. */
    private Object policies(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonObject body = c.json();
        String keyword = str(body, "title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("servicePolicies")) {
            JsonObject p = e.getAsJsonObject();
            if ((isEmpty(str(body, "status")) || str(body, "status").equals(str(p, "status")))
                    && (isEmpty(keyword) || str(p, "title").contains(keyword))) {
                JsonObject info = p.deepCopy();
                info.remove("contant");
                list.add(info);
            }
        }
        list.sort(Comparator.comparing((JsonObject p) -> str(p, "updateTime")).reversed());
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        return page(all, BackendStandIn.toInt(str(body, "pageNum"), 1), BackendStandIn.toInt(str(body, "pageSize"), 10));
    }

    private Object policy(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonObject p = b.find("servicePolicies", "id", c.q("id"));
        if (p == null || !"1".equals(str(p, "status"))) {
            throw fail("服务政策不存在");
        }
        return ok(p);
    }

    /**
     * vin: the faults the user's vehicle reports, each joined with the dictionary entry of its
     * spn/fmi/component (an unknown one keeps only what the vehicle sent); an offline vehicle
     * cannot be diagnosed.
     */
    private Object diagnosis(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject v = b.find("vehicles", "vin", c.q("vin"));
        if (v == null || !str(user, "id").equals(str(v, "userId"))) {
            throw fail("未查询到车辆信息");
        }
        if (!"1".equals(str(v, "isOnline"))) {
            throw new BackendStandIn.Fail(VehicleApi.SEND_FAILED, "车辆离线，无法诊断");
        }
        JsonElement reported = b.obj("vehicleFaults").get(str(v, "vin"));
        JsonArray faults = new JsonArray();
        for (JsonElement e : reported == null ? new JsonArray() : reported.getAsJsonArray()) {
            JsonObject fault = e.getAsJsonObject().deepCopy();
            for (JsonElement d : b.arr("faultCodes")) {
                JsonObject code = d.getAsJsonObject();
                if (str(code, "spn").equals(str(fault, "spn")) && str(code, "fmi").equals(str(fault, "fmi"))
                        && str(code, "component").equals(str(fault, "component"))) {
                    code.entrySet().forEach(entry -> fault.add(entry.getKey(), entry.getValue()));
                }
            }
            faults.add(fault);
        }
        return ok(faults);
    }

    /** ResultBean: the checks run on one vehicle (vin, chassisNo or productionCode) and their results. */
    private Object inspection(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject report = c.json().deepCopy();
        if (isEmpty(str(report, "vin")) && isEmpty(str(report, "chassisNo")) && isEmpty(str(report, "productionCode"))) {
            throw fail("车辆标识不能为空");
        }
        if (!report.has("item") || report.getAsJsonArray("item").size() == 0) {
            throw fail("体检项目不能为空");
        }
        report.addProperty("userId", str(user, "id"));
        report.addProperty("time", now());
        b.arr("inspections").add(report);
        return ok(null);
    }

    private JsonObject published(String id) {
        JsonObject s = b.find("surveys", "id", id);
        if (s == null || !"1".equals(str(s, "status"))) {
            throw fail("问卷不存在");
        }
        return s;
    }

    private JsonObject answer(JsonObject user, String surveyId) {
        for (JsonElement e : b.arr("surveyAnswers")) {
            JsonObject a = e.getAsJsonObject();
            if (str(user, "id").equals(str(a, "userId")) && surveyId.equals(str(a, "mainId"))) {
                return a;
            }
        }
        return null;
    }
}
