package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: banners, news, notices, agreements, about, regions, feedback,
 * activities, the splash page, the car handbook, the latest app version, the visit log and the
 * stored files. Lists are read from the state and filtered by the request's parameters.
 */
final class ContentApi {

    private final BackendStandIn b;

    ContentApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/app/banner/list", c -> ok(where("banners", "type", c.q("type"), "status", "1")));
        b.route("GET", "/lq/app/announcement/list",
                c -> ok(where("notices", "appType", c.q("appType"), "status", "1")));
        b.route("GET", "/lq/app/newsType/list", c -> ok(where("newsTypes", "status", "1")));
        b.route("GET", "/lq/app/news/selectPage", this::news);
        b.route("GET", "/lq/app/news/getById", c -> ok(found(b.find("news", "id", c.q("id")), "资讯不存在")));
        b.route("GET", "/lq/app/aboutus/getContent", c -> ok(b.obj("aboutUs")));
        b.route("GET", "/lq/app/agreement/selectOne", c -> ok(b.find("agreements", "type", c.q("type"))));
        b.route("GET", "/lq/area/provinceCityArea", c -> ok(b.arr("areas")));
        b.route("GET", "/lq/app/feedback/getFeedbackType", c -> ok(b.arr("feedbackTypes")));
        b.route("POST", "/lq/app/feedback/saveFeedback", this::saveFeedback);
        b.route("GET", "/lq/app/activity/selectPage", this::activities);
        b.route("GET", "/lq/app/startPage/getPageUrl", c -> ok(b.find("splash", "type", c.q("type"))));
        b.route("GET", "/lq/treasureType/query", c -> ok(b.arr("treasureTypes")));
        b.route("GET", "/lq/treasureCar/page", this::treasureCars);
        b.route("GET", "/lq/app/appVersion/selectLatest", this::latestVersion);
        b.route("POST", "/lq/visit/log/add", this::visitLog);
        b.route("GET", "/lq/file/imgRead", c -> b.file(c.q("id")));
        b.route("GET", "/file/imgRead", c -> b.file(c.q("id")));
    }

    /** Published news of the type, pinned first, then newest first. */
    private Object news(BackendStandIn.Call c) {
        String typeId = c.q("newsTypeId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : where("news", "status", "1")) {
            if (isEmpty(typeId) || typeId.equals(str(e.getAsJsonObject(), "newsTypeId"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "isTop")).reversed()
                .thenComparing(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()));
        return page(toArray(list), c.qInt("pageNum", 1), c.qInt("pageSize", 10));
    }

    private Object saveFeedback(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        if (isEmpty(str(body, "feedbackContent"))) {
            throw fail("反馈内容不能为空");
        }
        if (b.find("feedbackTypes", "id", str(body, "feedbackTypeId")) == null) {
            throw fail("请选择反馈类型");
        }
        JsonObject feedback = body.deepCopy();
        feedback.addProperty("id", b.newId());
        feedback.addProperty("userId", str(user, "id"));
        feedback.addProperty("createTime", now());
        b.arr("feedbacks").add(feedback);
        return ok(null);
    }

    /** Activities, newest first; indexFlag and hot filter when given. */
    private Object activities(BackendStandIn.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : where("activities", "indexFlag", c.q("indexFlag"), "hot", c.q("hot"))) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return page(toArray(list), c.qInt("pageNum", 1), c.qInt("pageSize", 10));
    }

    /** Handbook articles by status and type; title is a keyword. */
    private Object treasureCars(BackendStandIn.Call c) {
        String keyword = c.q("title");
        JsonArray list = new JsonArray();
        for (JsonElement e : where("treasureCars", "status", c.q("status"), "treasureTypeId", c.q("treasureTypeId"))) {
            String title = str(e.getAsJsonObject(), "title");
            if (isEmpty(keyword) || (title != null && title.contains(keyword))) {
                list.add(e);
            }
        }
        return page(list, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
    }

    /** The highest version for appType/type; isLatest is 1 when the caller's version is not older. */
    private Object latestVersion(BackendStandIn.Call c) {
        JsonObject latest = null;
        for (JsonElement e : where("appVersions", "appType", c.q("appType"), "type", c.q("type"))) {
            if (latest == null || compareVersions(str(e.getAsJsonObject(), "version"), str(latest, "version")) > 0) {
                latest = e.getAsJsonObject();
            }
        }
        if (latest == null) {
            return ok(null);
        }
        JsonObject answer = latest.deepCopy();
        String current = c.q("version");
        answer.addProperty("isLatest", !isEmpty(current) && compareVersions(current, str(latest, "version")) >= 0 ? 1 : 0);
        return ok(answer);
    }

    private Object visitLog(BackendStandIn.Call c) {
        JsonObject entry = c.json().deepCopy();
        JsonObject user = b.userOf(c);
        entry.addProperty("userId", user == null ? null : str(user, "id"));
        entry.addProperty("time", now());
        b.arr("visitLogs").add(entry);
        return ok(null);
    }

    /** Elements of state[key] matching each given (field, value) pair; null values match all. */
    private JsonArray where(String key, String... pairs) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.arr(key)) {
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                if (pairs[i + 1] != null && !pairs[i + 1].equals(str(e.getAsJsonObject(), pairs[i]))) {
                    match = false;
                }
            }
            if (match) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject found(JsonObject o, String msg) {
        if (o == null) {
            throw fail(msg);
        }
        return o;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            out.add(o);
        }
        return out;
    }

    /** Compares dotted versions part by part as numbers, e.g. 2.10.0 > 2.9.1. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? BackendStandIn.toInt(x[i], 0) : 0;
            int q = i < y.length ? BackendStandIn.toInt(y[i], 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
