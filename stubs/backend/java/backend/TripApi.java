package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;
import static backend.LocationApi.fmt;
import static backend.LocationApi.millis;
import static backend.LocationApi.num;

/**
 * Part of the backend stand-in: trip reports, fuel and driving analysis, AI driving and the model
 * ranking list, all worked out from the trips that LocationApi plays back (state "tracks"). A
 * trip's mileage and fuel are what its odometer (dashboardSpeedMileage) and fuel meter (totalFuel)
 * count from its first point to its last; each stretch between two points counts toward the speed,
 * rpm and throttle of the point it starts from, and is idle when the vehicle stands at both ends.
 * A trip's "events" are driving behaviours ({type, from, to}, two of its point times) of the types
 * in state "driveTypes" ({id, type, name, kind energy or safety, deduct}). A trip scores 100 less
 * the deducts of its events (0 at least), a period the mean of its trips' scores.
 */
final class TripApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static final String[] SPEEDS = {"0-10", "10-20", "20-30", "30-40", "40-50", "50-60", "60-70", "70-80", "80-90", "90以上"};
    private static final String[] RPMS = {"0-1000", "1000-1200", "1200-1400", "1400-1600", "1600-1800", "1800-2000", "2000以上"};
    private static final String[] THROTTLES = {"0-10", "10-20", "20-30", "30-40", "40-50", "50-60", "60-70", "70-80", "80以上"};

    private final BackendStandIn b;
    private final LocationApi location;

    TripApi(BackendStandIn backend) {
        this.b = backend;
        this.location = new LocationApi(backend);
    }

    void register() {
        b.route("POST", "/lq/appTrip/behaviorScore", c -> score(c, c.json(), "vin", "startTime", "endTime"));
        b.route("GET", "/lq/app/behaviour/score", c -> score(c, query(c), "vin", "startTime", "endTime"));
        b.route("GET", "/lq/appTrip/findBehaviorInfoByTripId", this::behaviorInfo);
        b.route("POST", "/lq/energyAnalysis/totalMilesAndFuels", this::totalMilesAndFuels);
        b.route("POST", "/lq/energyAnalysis/totalByDay", this::totalByDay);
        b.route("GET", "/lq/alarmDriveType/list", this::driveTypes);
        b.route("GET", "/lq/app/behaviour/summary", c -> ok(counts(sum(c, c.q("vinList"), c.q("start"), c.q("end")), null)));
        b.route("GET", "/lq/app/behaviour/classify/summary", this::classifySummary);
        b.route("POST", "/lq/appIndex/aiOverview", this::aiOverview);
        b.route("POST", "/lq/appIndex/foundVehicleAnalysisDescriptionSummary", this::found);
        b.route("GET", "/lq/event/vehicleSummary", this::eventSummary);
        b.route("POST", "/lq/trip/distribution/{kind}", this::distribution);
        b.route("POST", "/lq/vehicleOptimalDriving/foundRankingByVehicleModeCode", this::ranking);
        b.route("POST", "/lq/vehicleOptimalDriving/foundVehicleRankingByVehicleModeCode", this::vehicleRanking);
    }

    // ---------------------------------------------------------------- endpoints

    /** The mean score of the vehicle's trips in those days as records.list[0].score; no entry without trips. */
    private Object score(BackendStandIn.Call c, JsonObject in, String vin, String start, String end) {
        Sum sum = sum(c, str(in, vin), str(in, start), str(in, end));
        JsonArray list = new JsonArray();
        if (sum.trips > 0) {
            JsonObject score = new JsonObject();
            score.addProperty("score", fmt(sum.score / sum.trips));
            list.add(score);
        }
        JsonObject records = new JsonObject();
        records.add("list", list);
        JsonObject data = new JsonObject();
        data.add("records", records);
        return ok(data);
    }

    /** tripId: a record per driving behaviour (name, count, its hours, km and fuel), then the trip's own without a name. */
    private Object behaviorInfo(BackendStandIn.Call c) {
        JsonObject track = b.find("tracks", "id", c.q("tripId"));
        if (track == null) {
            throw fail("未查询到行程");
        }
        location.owned(c, str(track, "vin"));
        Sum sum = new Sum();
        sum.add(track);
        JsonArray records = new JsonArray();
        for (JsonElement e : b.arr("driveTypes")) {
            String type = str(e.getAsJsonObject(), "type");
            JsonObject record = figures(sum.events.get(type));
            record.addProperty("behavior_name", str(e.getAsJsonObject(), "name"));
            records.add(record);
        }
        JsonObject total = figures(new double[]{0, sum.seconds, sum.mile, sum.fuel});
        total.addProperty("behavior_name", "");
        total.addProperty("score", sum.score);
        records.add(total);
        JsonObject data = new JsonObject();
        data.add("records", records);
        return ok(data);
    }

    /** {vinList (vins joined by commas), start, end}: data.data[0] holds the km, fuel and hours of their trips. */
    private Object totalMilesAndFuels(BackendStandIn.Call c) {
        JsonObject body = c.json();
        Sum sum = sum(c, str(body, "vinList"), str(body, "start"), str(body, "end"));
        JsonObject total = new JsonObject();
        total.addProperty("miles", fmt(sum.mile));
        total.addProperty("fuels", fmt(sum.fuel));
        total.addProperty("hours", hours(sum.seconds));
        JsonArray list = new JsonArray();
        list.add(total);
        JsonObject data = new JsonObject();
        data.add("data", list);
        return ok(data);
    }

    /** {vin, start, end}: for each day of the range its km, fuel and fuel per 100 km. */
    private Object totalByDay(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = location.owned(c, str(body, "vin"));
        JsonArray days = new JsonArray();
        for (LocalDate d = date(str(body, "start")); !d.isAfter(date(str(body, "end"))); d = d.plusDays(1)) {
            Sum sum = sum(v, d, d);
            JsonObject day = new JsonObject();
            day.addProperty("day", d.format(DAY));
            day.addProperty("miles", round(sum.mile));
            day.addProperty("fuels", round(sum.fuel));
            day.addProperty("kmFuel", round(sum.kmFuel()));
            days.add(day);
        }
        return ok(days);
    }

    private Object driveTypes(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonArray types = new JsonArray();
        for (JsonElement e : b.arr("driveTypes")) {
            JsonObject type = new JsonObject();
            for (String key : new String[]{"id", "type", "name"}) {
                type.add(key, e.getAsJsonObject().get(key));
            }
            types.add(type);
        }
        return ok(types);
    }

    /** vin, behaviorType, startTime, endTime: how often the behaviour came up, and its hours, km and fuel. */
    private Object classifySummary(BackendStandIn.Call c) {
        Sum sum = sum(c, c.q("vin"), c.q("startTime"), c.q("endTime"));
        double[] event = sum.events.get(c.q("behaviorType"));
        JsonObject records = new JsonObject();
        records.addProperty("num", event == null ? 0 : (int) event[0]);
        records.addProperty("time", event == null ? 0 : round(event[1] / 3600));
        records.addProperty("miles", event == null ? 0 : round(event[2]));
        records.addProperty("fuels", event == null ? 0 : round(event[3]));
        JsonObject data = new JsonObject();
        data.add("records", records);
        return ok(data);
    }

    /**
     * {vin, startTime, stopTime}: the period's km, fuel, hours, trips, idle hours, mean speed and
     * behaviours, and its fuel per 100 km beside that of the month before stopTime's and of all trips.
     */
    private Object aiOverview(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = location.owned(c, str(body, "vin"));
        LocalDate from = date(str(body, "startTime"));
        LocalDate to = date(str(body, "stopTime"));
        Sum sum = sum(v, from, to);
        LocalDate lastMonth = to.withDayOfMonth(1).minusMonths(1);
        JsonObject data = new JsonObject();
        data.addProperty("totalMile", fmt(sum.mile));
        data.addProperty("totalFuel", fmt(sum.fuel));
        data.addProperty("totalHour", hours(sum.seconds));
        data.addProperty("kmFuel", round1(sum.kmFuel()));
        data.addProperty("lastKmFuel", round1(sum(v, lastMonth, lastMonth.plusMonths(1).minusDays(1)).kmFuel()));
        data.addProperty("historyKmFuel", round1(sum(v, LocalDate.of(2000, 1, 1), LocalDate.of(2100, 1, 1)).kmFuel()));
        data.addProperty("avgTripNums", String.format(Locale.ROOT, "%.2f", sum.trips / (double) (to.toEpochDay() - from.toEpochDay() + 1)));
        data.addProperty("avgSpeed", sum.seconds > 0 ? fmt(sum.mile * 3600 / sum.seconds) : "0");
        data.addProperty("totalIdleTime", hours(sum.idleSeconds));
        data.addProperty("totalTripNum", sum.trips);
        int behaviours = 0;
        for (double[] event : sum.events.values()) {
            behaviours += (int) event[0];
        }
        data.addProperty("badnessBehaviorNum", behaviours);
        return ok(data);
    }

    /**
     * {vin, startTime, endTime}: four findings, the speed and the rpm range the vehicle covered
     * most km in, its idle share of the time, and its km share at 80% throttle or more.
     */
    private Object found(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = location.owned(c, str(body, "vin"));
        Sum sum = sum(v, date(str(body, "startTime")), date(str(body, "endTime")));
        JsonArray findings = new JsonArray();
        if (sum.mile > 0) {
            findings.add(finding(v, SPEEDS, sum.speeds, -1, sum.mile));
            findings.add(finding(v, RPMS, sum.rpms, -1, sum.mile));
            findings.add(finding(v, null, new double[]{sum.idleSeconds}, 0, sum.seconds));
            findings.add(finding(v, THROTTLES, sum.throttles, THROTTLES.length - 1, sum.mile));
        }
        return ok(findings);
    }

    /** vinList, start, end: the behaviour counts, and which energy and which safety behaviours came up, most first. */
    private Object eventSummary(BackendStandIn.Call c) {
        Sum sum = sum(c, c.q("vinList"), c.q("start"), c.q("end"));
        JsonObject data = new JsonObject();
        data.add("list", counts(sum, null));
        data.add("energyHave", names(counts(sum, "energy")));
        data.add("secHave", names(counts(sum, "safety")));
        return ok(data);
    }

    /** {vin, start, end}: the km in each speed, rpm or throttle range, and its share of all km in percent. */
    private Object distribution(BackendStandIn.Call c) {
        String kind = c.pathParams.get("kind");
        if (!"speed".equals(kind) && !"rpm".equals(kind) && !"throttle".equals(kind)) {
            return null;
        }
        JsonObject body = c.json();
        JsonObject v = location.owned(c, str(body, "vin"));
        Sum sum = sum(v, date(str(body, "start")), date(str(body, "end")));
        String[] labels = "speed".equals(kind) ? SPEEDS : "rpm".equals(kind) ? RPMS : THROTTLES;
        double[] km = "speed".equals(kind) ? sum.speeds : "rpm".equals(kind) ? sum.rpms : sum.throttles;
        JsonArray list = new JsonArray();
        for (int i = 0; i < labels.length; i++) {
            JsonObject range = new JsonObject();
            range.addProperty("label", labels[i]);
            range.addProperty("mile", round(km[i]));
            range.addProperty("percents", sum.mile > 0 ? round1(km[i] * 100 / sum.mile) : 0);
            list.add(range);
        }
        JsonObject data = new JsonObject();
        data.addProperty("chassisNo", str(v, "chassisNo"));
        data.addProperty("plateNo", str(v, "plateNo"));
        data.add("data", list);
        return ok(data);
    }

    /**
     * {vehicleModeCode, startTime, endTime, url, rankDirection}: the vehicles of that model (the
     * first 13 characters of the code) that drove in those days, ranked by fuel per 100 km or km.
     */
    private Object ranking(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonObject body = c.json();
        boolean byFuel = String.valueOf(str(body, "url")).contains("KmFuel");
        List<JsonObject> rows = rank(str(body, "vehicleModeCode"), date(str(body, "startTime")),
                date(str(body, "endTime")), byFuel, "asc".equals(str(body, "rankDirection")));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return ok(ranked(list));
    }

    /**
     * {vehicleModeCode, startTime, endTime, vin, rankType, rankDirection}: the vehicle's fuel per
     * 100 km and km there, with the change (ratio) of the ranked figure since the month before.
     */
    private Object vehicleRanking(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = location.owned(c, str(body, "vin"));
        LocalDate from = date(str(body, "startTime"));
        Sum now = sum(v, from, date(str(body, "endTime")));
        Sum before = sum(v, from.minusMonths(1), from.minusDays(1));
        boolean byFuel = "KMfuel".equals(str(body, "rankType"));
        JsonArray list = new JsonArray();
        if (now.mile > 0) {
            JsonObject row = new JsonObject();
            row.addProperty("vin", str(v, "vin"));
            row.addProperty("KMfuel", round(now.kmFuel()));
            row.addProperty("mile", round(now.mile));
            double was = byFuel ? before.kmFuel() : before.mile;
            double is = byFuel ? now.kmFuel() : now.mile;
            if (was > 0) {
                row.addProperty("ratio", String.format(Locale.ROOT, "%+.1f%%", (is - was) * 100 / was));
            }
            list.add(row);
        }
        return ok(ranked(list));
    }

    // ---------------------------------------------------------------- figures

    /** What the trips of a period add up to. */
    private final class Sum {
        int trips;
        double mile;
        double fuel;
        double seconds;
        double idleSeconds;
        double score;
        final double[] speeds = new double[SPEEDS.length];
        final double[] rpms = new double[RPMS.length];
        final double[] throttles = new double[THROTTLES.length];
        /** type -> {count, seconds, km, fuel} of the behaviour. */
        final Map<String, double[]> events = new LinkedHashMap<>();

        void add(JsonObject track) {
            JsonArray points = track.getAsJsonArray("points");
            for (int i = 0; i + 1 < points.size(); i++) {
                JsonObject p = points.get(i).getAsJsonObject();
                JsonObject q = points.get(i + 1).getAsJsonObject();
                double km = num(q, "dashboardSpeedMileage") - num(p, "dashboardSpeedMileage");
                speeds[Math.min((int) (num(p, "ecuSpeed") / 10), SPEEDS.length - 1)] += km;
                rpms[Math.max(0, Math.min((int) (num(p, "rpm") - 800) / 200, RPMS.length - 1))] += km;
                throttles[Math.min((int) (num(p, "throttle") / 10), THROTTLES.length - 1)] += km;
                if (num(p, "ecuSpeed") == 0 && num(q, "ecuSpeed") == 0) {
                    idleSeconds += (millis(str(q, "time")) - millis(str(p, "time"))) / 1000.0;
                }
            }
            double[] whole = span(points, str(points.get(0).getAsJsonObject(), "time"),
                    str(points.get(points.size() - 1).getAsJsonObject(), "time"));
            trips++;
            seconds += whole[0];
            mile += whole[1];
            fuel += whole[2];
            double deducts = 0;
            JsonArray happened = track.has("events") ? track.getAsJsonArray("events") : new JsonArray();
            for (JsonElement e : happened) {
                JsonObject event = e.getAsJsonObject();
                double[] part = span(points, str(event, "from"), str(event, "to"));
                double[] total = events.computeIfAbsent(str(event, "type"), k -> new double[4]);
                total[0]++;
                total[1] += part[0];
                total[2] += part[1];
                total[3] += part[2];
                deducts += num(b.find("driveTypes", "type", str(event, "type")), "deduct");
            }
            score += Math.max(0, 100 - deducts);
        }

        double kmFuel() {
            return mile > 0 ? fuel * 100 / mile : 0;
        }
    }

    /** {seconds, km, fuel} from the point at time from to the one at time to. */
    private static double[] span(JsonArray points, String from, String to) {
        JsonObject start = null;
        JsonObject stop = null;
        for (JsonElement e : points) {
            if (e.getAsJsonObject().get("time").getAsString().equals(from)) {
                start = e.getAsJsonObject();
            }
            if (e.getAsJsonObject().get("time").getAsString().equals(to)) {
                stop = e.getAsJsonObject();
            }
        }
        return new double[]{(millis(to) - millis(from)) / 1000.0,
                num(stop, "dashboardSpeedMileage") - num(start, "dashboardSpeedMileage"),
                num(stop, "totalFuel") - num(start, "totalFuel")};
    }

    /** The trips of the user's vehicles (vins joined by commas) in the days from..to (yyyyMMdd or yyyy-MM-dd). */
    private Sum sum(BackendStandIn.Call c, String vins, String from, String to) {
        Sum sum = new Sum();
        for (String vin : String.valueOf(vins).split(",")) {
            JsonObject v = location.owned(c, vin.trim());
            for (JsonObject track : tracks(v, date(from), date(to))) {
                sum.add(track);
            }
        }
        return sum;
    }

    private Sum sum(JsonObject vehicle, LocalDate from, LocalDate to) {
        Sum sum = new Sum();
        for (JsonObject track : tracks(vehicle, from, to)) {
            sum.add(track);
        }
        return sum;
    }

    private List<JsonObject> tracks(JsonObject vehicle, LocalDate from, LocalDate to) {
        LocalDateTime start = from.atStartOfDay();
        return location.tracks(str(vehicle, "vin"), start, to.plusDays(1).atStartOfDay().minusSeconds(1));
    }

    /** {name, cnt} of each behaviour of this kind (all kinds for null) that came up, most first. */
    private JsonArray counts(Sum sum, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.arr("driveTypes")) {
            JsonObject type = e.getAsJsonObject();
            double[] event = sum.events.get(str(type, "type"));
            if (event != null && (kind == null || kind.equals(str(type, "kind")))) {
                JsonObject count = new JsonObject();
                count.addProperty("driveeventName", str(type, "name"));
                count.addProperty("cnt", (int) event[0]);
                found.add(count);
            }
        }
        found.sort((x, y) -> y.get("cnt").getAsInt() - x.get("cnt").getAsInt());
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private static JsonArray names(JsonArray counts) {
        JsonArray names = new JsonArray();
        for (JsonElement e : counts) {
            names.add(e.getAsJsonObject().get("driveeventName"));
        }
        return names;
    }

    /** A finding: the range with the most (or, given index, that range) and its share of all in percent. */
    private static JsonObject finding(JsonObject v, String[] labels, double[] values, int index, double all) {
        int at = index >= 0 ? index : argMax(values);
        JsonObject finding = new JsonObject();
        finding.addProperty("vin", str(v, "vin"));
        finding.addProperty("label", labels == null ? "" : labels[at]);
        finding.addProperty("mile", labels == null ? "" : fmt(values[at]));
        finding.addProperty("percent", all > 0 ? fmt(values[at] * 100 / all) : "0");
        return finding;
    }

    private static int argMax(double[] values) {
        int at = 0;
        for (int i = 1; i < values.length; i++) {
            at = values[i] > values[at] ? i : at;
        }
        return at;
    }

    /** RankListBean rows of the model's vehicles that drove in those days, numbered from 1. */
    private List<JsonObject> rank(String model, LocalDate from, LocalDate to, boolean byFuel, boolean ascending) {
        String prefix = model == null ? "" : model.substring(0, Math.min(13, model.length()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            String code = str(v, "vehicleModelCode");
            Sum sum = sum(v, from, to);
            if (code == null || model == null || !prefix.equals(code.substring(0, Math.min(13, code.length()))) || sum.mile <= 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("vin", str(v, "vin"));
            row.addProperty("plateNo", str(v, "plateNo"));
            row.addProperty("chassisNo", str(v, "chassisNo"));
            row.addProperty("ownerName", str(v, "ownerName"));
            row.addProperty("teamName", str(v, "teamName"));
            row.addProperty("mile", round(sum.mile));
            row.addProperty("KMfuel", round(sum.kmFuel()));
            rows.add(row);
        }
        String key = byFuel ? "KMfuel" : "mile";
        rows.sort((x, y) -> (ascending ? 1 : -1) * Double.compare(x.get(key).getAsDouble(), y.get(key).getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rowNum", i + 1);
        }
        return rows;
    }

    /** The ranking answers' own body: {data, status}. */
    private static JsonObject ranked(JsonArray list) {
        JsonObject status = new JsonObject();
        status.addProperty("code", "0");
        status.addProperty("msg", "成功");
        JsonObject data = new JsonObject();
        data.add("data", list);
        data.add("status", status);
        return data;
    }

    /** BehaviorInfoRecords figures of {count, seconds, km, fuel} (none: zeros). */
    private static JsonObject figures(double[] event) {
        double[] e = event == null ? new double[4] : event;
        JsonObject record = new JsonObject();
        record.addProperty("num", (int) e[0]);
        record.addProperty("hour", hours(e[1]));
        record.addProperty("mile", fmt(e[2]));
        record.addProperty("fuel", fmt(e[3]));
        return record;
    }

    private static JsonObject query(BackendStandIn.Call c) {
        JsonObject o = new JsonObject();
        c.query.forEach(o::addProperty);
        return o;
    }

    /** A day given as yyyyMMdd or yyyy-MM-dd; a missing one is refused. */
    private static LocalDate date(String text) {
        if (text == null || text.replace("-", "").length() != 8) {
            throw fail("时间格式错误");
        }
        return LocalDate.parse(text.replace("-", ""), DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static String hours(double seconds) {
        return String.format(Locale.ROOT, "%.2f", seconds / 3600);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
