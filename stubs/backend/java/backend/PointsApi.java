package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: daily sign-in and points. A sign-in on the n-th day of a streak
 * earns min(n, 7) points, added to the user's points; state.pointRecords keeps one entry per
 * sign-in {userId, modeName, signInDate, score}.
 */
final class PointsApi {

    private final BackendStandIn b;

    PointsApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        // The balance goes out as text: the app shows String.valueOf(data), and a JSON number
        // would read back as a Double ("121.0").
        b.route("GET", "/lq/app/integralTerm/getAllScore", c -> ok(str(b.requireUser(c), "points")));
        b.route("GET", "/lq/app/signIn/isSign", c -> ok(signed(b.requireUser(c), LocalDate.now())));
        b.route("GET", "/lq/app/signIn/sign", this::sign);
        b.route("GET", "/lq/app/signIn/getRecentlySign", this::recent);
        b.route("GET", "/lq/app/signIn/selectHistory", this::history);
    }

    /** data is the number of points this sign-in earned. */
    private Object sign(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        LocalDate today = LocalDate.now();
        if (signed(user, today)) {
            throw fail("今日已签到");
        }
        int score = Math.min(streak(user, today.minusDays(1)) + 1, 7);
        JsonObject record = new JsonObject();
        record.addProperty("userId", str(user, "id"));
        record.addProperty("modeName", "签到");
        record.addProperty("signInDate", today.toString());
        record.addProperty("score", score);
        b.arr("pointRecords").add(record);
        user.addProperty("points", user.get("points").getAsInt() + score);
        return ok(score);
    }

    /** The last seven days, oldest first, each with the streak as it stands today. */
    private Object recent(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        LocalDate today = LocalDate.now();
        int streak = signed(user, today) ? streak(user, today) : streak(user, today.minusDays(1));
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            JsonObject record = record(user, day);
            JsonObject info = new JsonObject();
            info.addProperty("signInDate", day.toString());
            info.addProperty("continueTimes", streak);
            info.addProperty("score", record == null ? 0 : record.get("score").getAsInt());
            info.addProperty("isSign", record == null ? 0 : 1);
            days.add(info);
        }
        return ok(days);
    }

    /** The user's point records, newest first, score as a string. */
    private Object history(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonArray mine = new JsonArray();
        JsonArray all = b.arr("pointRecords");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (str(user, "id").equals(str(r, "userId"))) {
                JsonObject info = new JsonObject();
                info.addProperty("modeName", str(r, "modeName"));
                info.addProperty("signInDate", str(r, "signInDate"));
                info.addProperty("score", str(r, "score"));
                mine.add(info);
            }
        }
        return page(mine, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
    }

    private JsonObject record(JsonObject user, LocalDate day) {
        for (JsonElement e : b.arr("pointRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (str(user, "id").equals(str(r, "userId")) && day.toString().equals(str(r, "signInDate"))) {
                return r;
            }
        }
        return null;
    }

    private boolean signed(JsonObject user, LocalDate day) {
        return record(user, day) != null;
    }

    /** Consecutive signed days ending with last. */
    private int streak(JsonObject user, LocalDate last) {
        int n = 0;
        while (signed(user, last.minusDays(n))) {
            n++;
        }
        return n;
    }
}
