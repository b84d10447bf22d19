package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: where the user's vehicles are and where they went. The state
 * holds positions (vin -> the last reported position, its time as "time") and tracks (one per
 * trip: {vin, startPlace, stopPlace, points}, each point a TrackInfo with its time as "time").
 * A trip's figures (mileage, fuel, speeds) are worked out from its points; times go out as
 * collectTime, in milliseconds.
 */
final class LocationApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final BackendStandIn b;

    LocationApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("POST", "/lq/app/location/now", this::now);
        b.route("POST", "/lq/app/location/travel", this::travel);
        b.route("POST", "/lq/app/location/formerly", this::formerly);
        b.route("POST", "/lq/location/trackSegment", this::trackSegment);
        b.route("POST", "/lq/location/trackSegmentCal", this::trackSegmentCal);
        b.route("GET", "/lq/app/vehicle/myVehiclesCount", this::myVehiclesCount);
    }

    /** {vin}: a page with the vehicle's last position (VehicleRealStateInfo), or none. */
    private Object now(BackendStandIn.Call c) {
        JsonObject v = owned(c, str(c.json(), "vin"));
        JsonElement at = b.obj("positions").get(str(v, "vin"));
        JsonArray records = new JsonArray();
        if (at != null) {
            JsonObject info = at.getAsJsonObject().deepCopy();
            info.remove("time");
            info.addProperty("collectTime", millis(str(at.getAsJsonObject(), "time")));
            info.addProperty("vehicleId", str(v, "id"));
            info.addProperty("vin", str(v, "vin"));
            info.addProperty("plateNo", str(v, "plateNo"));
            info.addProperty("chassisNo", str(v, "chassisNo"));
            info.addProperty("vehicleTypeName", str(v, "vehicleTypeName"));
            info.addProperty("onLineStatus", "1".equals(str(v, "isOnline")) ? 1 : 0);
            info.add("share", v.get("share"));
            records.add(info);
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", records.size());
        return ok(data);
    }

    /**
     * {vin, startTime, endTime (yyyyMMdd), curPage, pageSize}: the trips in those days, latest first,
     * with their total mileage (km) and time (h) as sum.
     */
    private Object travel(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = owned(c, str(body, "vin"));
        LocalDateTime from = LocalDate.parse(str(body, "startTime"), DAY).atStartOfDay();
        LocalDateTime to = LocalDate.parse(str(body, "endTime"), DAY).plusDays(1).atStartOfDay().minusSeconds(1);
        List<JsonObject> tracks = tracks(str(v, "vin"), from, to);
        JsonArray trips = new JsonArray();
        double mile = 0;
        double hours = 0;
        for (int i = tracks.size() - 1; i >= 0; i--) {
            JsonObject trip = trip(tracks.get(i));
            mile += num(trip, "mile");
            hours += (millis(str(trip, "stop_time")) - millis(str(trip, "start_time"))) / 3600000.0;
            trips.add(trip);
        }
        JsonObject answer = BackendStandIn.page(trips, BackendStandIn.toInt(str(body, "curPage"), 1),
                BackendStandIn.toInt(str(body, "pageSize"), 10));
        JsonObject sum = new JsonObject();
        sum.addProperty("totalMile", fmt(mile));
        sum.addProperty("totalTime", String.format(Locale.ROOT, "%.2f", hours));
        answer.getAsJsonObject("data").add("sum", sum);
        return answer;
    }

    /** {vin, startTime, endTime}: one record with every point of the vehicle in that time. */
    private Object formerly(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonArray points = new JsonArray();
        for (JsonElement segment : segments(c, body)) {
            points.addAll(segment.getAsJsonArray());
        }
        JsonObject record = new JsonObject();
        record.add("dataList", points);
        return ok(records(record));
    }

    /** {vin, startTime, endTime, isFilterSpeed, maxRows}: one record with a point list per trip. */
    private Object trackSegment(BackendStandIn.Call c) {
        JsonObject record = new JsonObject();
        record.add("dataList", segments(c, c.json()));
        return ok(records(record));
    }

    /** {vin, startTime, endTime}: mileage (km), fuel, hours and fuel per 100 km of the trips in that time. */
    private Object trackSegmentCal(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = owned(c, str(body, "vin"));
        double mile = 0;
        double fuel = 0;
        double seconds = 0;
        for (JsonObject track : tracks(str(v, "vin"), time(str(body, "startTime")), time(str(body, "endTime")))) {
            JsonArray points = track.getAsJsonArray("points");
            JsonObject first = points.get(0).getAsJsonObject();
            JsonObject last = points.get(points.size() - 1).getAsJsonObject();
            mile += num(last, "dashboardSpeedMileage") - num(first, "dashboardSpeedMileage");
            fuel += num(last, "totalFuel") - num(first, "totalFuel");
            seconds += (millis(str(last, "time")) - millis(str(first, "time"))) / 1000.0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("mile", fmt(mile));
        data.addProperty("fuel", fmt(fuel));
        data.addProperty("hour", fmt(seconds / 3600));
        data.addProperty("kmFuel", mile > 0 ? fmt(fuel * 100 / mile) : "0");
        return ok(data);
    }

    /** share=1: how many vehicles others share with the user. */
    private Object myVehiclesCount(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        int count = 0;
        for (JsonElement e : b.arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (str(user, "id").equals(str(v, "userId")) && "1".equals(str(v, "share"))) {
                count++;
            }
        }
        return ok(count);
    }

    /** The points (TrackInfo) of each of the vehicle's trips in the body's time, a list per trip. */
    private JsonArray segments(BackendStandIn.Call c, JsonObject body) {
        JsonObject v = owned(c, str(body, "vin"));
        LocalDateTime from = time(str(body, "startTime"));
        LocalDateTime to = time(str(body, "endTime"));
        JsonArray segments = new JsonArray();
        for (JsonObject track : tracks(str(v, "vin"), from, to)) {
            JsonArray points = new JsonArray();
            for (JsonElement e : track.getAsJsonArray("points")) {
                LocalDateTime at = time(str(e.getAsJsonObject(), "time"));
                if (!at.isBefore(from) && !at.isAfter(to)) {
                    points.add(point(e.getAsJsonObject(), str(v, "vin")));
                }
            }
            segments.add(points);
        }
        return segments;
    }

    /** The vehicle's trips with a point in [from, to], earliest first. */
    List<JsonObject> tracks(String vin, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.arr("tracks")) {
            JsonObject track = e.getAsJsonObject();
            JsonArray points = track.getAsJsonArray("points");
            if (!vin.equals(str(track, "vin")) || points.size() == 0) {
                continue;
            }
            LocalDateTime start = time(str(points.get(0).getAsJsonObject(), "time"));
            LocalDateTime stop = time(str(points.get(points.size() - 1).getAsJsonObject(), "time"));
            if (!stop.isBefore(from) && !start.isAfter(to)) {
                found.add(track);
            }
        }
        found.sort((x, y) -> str(x.getAsJsonArray("points").get(0).getAsJsonObject(), "time")
                .compareTo(str(y.getAsJsonArray("points").get(0).getAsJsonObject(), "time")));
        return found;
    }

    /** TripInfo of a track. */
    JsonObject trip(JsonObject track) {
        JsonArray points = track.getAsJsonArray("points");
        JsonObject first = points.get(0).getAsJsonObject();
        JsonObject last = points.get(points.size() - 1).getAsJsonObject();
        double mile = num(last, "dashboardSpeedMileage") - num(first, "dashboardSpeedMileage");
        double fuel = num(last, "totalFuel") - num(first, "totalFuel");
        double max = 0;
        double min = Double.MAX_VALUE;
        double sum = 0;
        for (JsonElement e : points) {
            double speed = num(e.getAsJsonObject(), "ecuSpeed");
            max = Math.max(max, speed);
            min = Math.min(min, speed);
            sum += speed;
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("id", str(track, "id"));
        trip.addProperty("vin", str(track, "vin"));
        trip.addProperty("start_time", str(first, "time"));
        trip.addProperty("stop_time", str(last, "time"));
        trip.add("start_lat", first.get("latitude"));
        trip.add("start_lon", first.get("longitude"));
        trip.add("stop_lat", last.get("latitude"));
        trip.add("stop_lon", last.get("longitude"));
        trip.addProperty("start_place", str(track, "startPlace"));
        trip.addProperty("stop_place", str(track, "stopPlace"));
        trip.addProperty("mile", fmt(mile));
        trip.addProperty("gps_mile", fmt(mile));
        trip.addProperty("fuel", fmt(fuel));
        trip.addProperty("km_fuel", mile > 0 ? fmt(fuel * 100 / mile) : "0");
        trip.addProperty("max_speed", fmt(max));
        trip.addProperty("min_speed", fmt(min));
        trip.addProperty("avg_speed", fmt(sum / points.size()));
        return trip;
    }

    /** TrackInfo of a stored point. */
    private static JsonObject point(JsonObject stored, String vin) {
        JsonObject point = stored.deepCopy();
        point.remove("time");
        point.addProperty("collectTime", millis(str(stored, "time")));
        point.addProperty("vin", vin);
        return point;
    }

    private static JsonObject records(JsonObject record) {
        JsonArray records = new JsonArray();
        records.add(record);
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", 1);
        return data;
    }

    /** The vehicle with this vin, if it is the logged-in user's. */
    JsonObject owned(BackendStandIn.Call c, String vin) {
        JsonObject user = b.requireUser(c);
        JsonObject v = b.find("vehicles", "vin", vin);
        if (v == null || !str(user, "id").equals(str(v, "userId"))) {
            throw fail("未查询到车辆信息");
        }
        return v;
    }

    static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, TIME);
    }

    static long millis(String text) {
        return time(text).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static String fmt(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
