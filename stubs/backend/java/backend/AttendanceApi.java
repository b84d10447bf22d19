package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the attendance of team vehicles' drivers (module_attendance_card).
 * state.attendance holds one record per shift in the shape of the app's Detail: who (userId,
 * userName, name, phoneNumber), which vehicle (vehicleId, licensePlate, orgId), and for clocking in
 * (goToWork*) and out (offWork*) the date, time, place, photo (a file id in state.files), phone and
 * kind (goToWorkType/offWorkType: 1 by place, 2 by photo, 3 by scanning). Clocking in opens a
 * record, clocking out closes it; a record left open from an earlier day can only be closed by a
 * forced clock-out (forceOffWork). A driver has at most one open record, a vehicle too.
 */
final class AttendanceApi {

    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final BackendStandIn b;

    AttendanceApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/customer/vehicle/scanQrCode", this::scanQrCode);
        b.route("GET", "/lq/app/attend/getLastRecord", this::lastRecord);
        b.route("POST", "/lq/app/attend/do", this::attend);
        b.route("POST", "/lq/app/attend/uploadPhoto", this::uploadPhoto);
        b.route("GET", "/lq/app/attend/month", this::month);
        b.route("GET", "/lq/app/attend/record", this::day);
    }

    /** The vehicle whose code (its uuid) was scanned, as VehicleData. */
    private Object scanQrCode(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonObject v = b.find("vehicles", "uuid", c.q("uuid"));
        if (v == null) {
            throw fail("未查询到车辆信息");
        }
        JsonObject view = v.deepCopy();
        for (String key : new String[]{"controlStatus", "commandStatus", "overview", "lastDriveTime"}) {
            view.remove(key);
        }
        return ok(view);
    }

    /**
     * LastRecordInfo for the driver at this vehicle. attendType 1 (next is clocking in): checkIn
     * with today's closed record here as detail, or not checkIn with the open record on another
     * vehicle as otherDetail. attendType 2 (next is clocking out): checkIn with the open record
     * here; not checkIn and forceOffWord when it is from an earlier day; not checkIn when another
     * driver has clocked in on this vehicle.
     */
    private Object lastRecord(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject vehicle = teamVehicle(c.q("vehicleId"));
        JsonObject mine = open("userId", str(user, "id"));
        JsonObject here = open("vehicleId", str(vehicle, "id"));
        JsonObject info = new JsonObject();
        if (mine != null && mine != here) {
            info.addProperty("attendType", 1);
            info.addProperty("checkIn", false);
            info.add("otherDetail", mine);
        } else if (here != null) {
            info.addProperty("attendType", 2);
            boolean old = mine == here && earlier(here);
            info.addProperty("checkIn", mine == here && !old);
            info.addProperty("forceOffWord", old);
            info.add("detail", here);
        } else {
            info.addProperty("attendType", 1);
            info.addProperty("checkIn", true);
            String today = LocalDate.now().toString();
            for (JsonElement e : b.arr("attendance")) {
                JsonObject r = e.getAsJsonObject();
                if (str(user, "id").equals(str(r, "userId")) && str(vehicle, "id").equals(str(r, "vehicleId"))
                        && today.equals(str(r, "offWorkDate"))) {
                    info.add("detail", r);
                }
            }
        }
        return ok(info);
    }

    /**
     * {vehicleId, attendType 1 in / 2 out, id (the record, to clock out), longitude, latitude, addr,
     * phoneId, phoneModel, type}: data is the record's id.
     */
    private Object attend(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        JsonObject vehicle = teamVehicle(str(body, "vehicleId"));
        if (isEmpty(str(body, "latitude")) || isEmpty(str(body, "longitude"))) {
            throw fail("定位失败，请重新定位");
        }
        String side;
        JsonObject record;
        if ("1".equals(str(body, "attendType"))) {
            JsonObject mine = open("userId", str(user, "id"));
            if (mine != null) {
                throw fail("您已在" + str(mine, "licensePlate") + "上打上班卡");
            }
            if (open("vehicleId", str(vehicle, "id")) != null) {
                throw fail("该车辆已有司机打上班卡");
            }
            record = new JsonObject();
            record.addProperty("id", b.newId());
            record.addProperty("userId", str(user, "id"));
            record.addProperty("userName", str(user, "userName"));
            record.addProperty("name", str(user, "name"));
            record.addProperty("phoneNumber", str(user, "telephone"));
            record.addProperty("vehicleId", str(vehicle, "id"));
            record.addProperty("licensePlate", str(vehicle, "plateNo"));
            record.addProperty("orgId", str(vehicle, "teamId"));
            b.arr("attendance").add(record);
            side = "goToWork";
        } else if ("2".equals(str(body, "attendType"))) {
            record = b.find("attendance", "id", str(body, "id"));
            if (record == null || !str(user, "id").equals(str(record, "userId")) || !isEmpty(str(record, "offWorkTime"))) {
                throw fail("未查询到上班打卡记录");
            }
            if (!str(vehicle, "id").equals(str(record, "vehicleId"))) {
                throw fail("请在上班打卡的车辆" + str(record, "licensePlate") + "上打下班卡");
            }
            record.addProperty("forceOffWork", earlier(record));
            side = "offWork";
        } else {
            throw fail("考勤类型错误");
        }
        record.addProperty(side + "Date", LocalDate.now().toString());
        record.addProperty(side + "Time", LocalTime.now().format(CLOCK));
        record.addProperty(side + "Addr", str(body, "addr"));
        record.addProperty(side + "Latitude", str(body, "latitude"));
        record.addProperty(side + "Longitude", str(body, "longitude"));
        record.addProperty(side + "PhoneId", str(body, "phoneId"));
        record.addProperty(side.equals("goToWork") ? "goToPhoneModel" : "offWorkPhoneModel", str(body, "phoneModel"));
        record.addProperty(side + "OperUserId", str(user, "id"));
        record.addProperty(side + "Type", str(body, "type"));
        return ok(str(record, "id"));
    }

    /** ?attendType=1|2&id=record, part "file": keeps the photo and puts its id on that side. */
    private Object uploadPhoto(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject record = b.find("attendance", "id", c.q("id"));
        if (record == null || !str(user, "id").equals(str(record, "userId"))) {
            throw fail("未查询到打卡记录");
        }
        byte[] content = c.part("file");
        if (content == null || content.length == 0) {
            throw fail("请拍照");
        }
        String side = "1".equals(c.q("attendType")) ? "goToWork" : "offWork";
        if (isEmpty(str(record, side + "Time"))) {
            throw fail("未查询到打卡记录");
        }
        String fileId = b.storeFile("attend-" + str(record, "id") + "-" + side + ".jpg", "image/jpeg", content);
        record.addProperty(side + "Photo", fileId);
        return ok(fileId);
    }

    /** ?month=yyyyMM: ClockData, one a day on which the driver clocked in. */
    private Object month(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        String month = c.q("month");
        if (month == null || !month.matches("\\d{6}")) {
            throw fail("月份格式错误");
        }
        String prefix = month.substring(0, 4) + "-" + month.substring(4) + "-";
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonElement e : b.arr("attendance")) {
            JsonObject r = e.getAsJsonObject();
            String date = str(r, "goToWorkDate");
            if (str(user, "id").equals(str(r, "userId")) && date != null && date.startsWith(prefix) && !days.containsKey(date)) {
                JsonObject day = new JsonObject();
                day.addProperty("id", str(r, "id"));
                day.addProperty("userId", str(user, "id"));
                day.addProperty("attendData", date);
                day.addProperty("attendMonth", month);
                days.put(date, day);
            }
        }
        JsonArray out = new JsonArray();
        days.values().forEach(out::add);
        return ok(out);
    }

    /** ?date=yyyyMMdd: the driver's records clocked in on that day. */
    private Object day(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        String date = c.q("date");
        if (date == null || !date.matches("\\d{8}")) {
            throw fail("日期格式错误");
        }
        String day = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        JsonArray out = new JsonArray();
        for (JsonElement e : b.arr("attendance")) {
            JsonObject r = e.getAsJsonObject();
            if (str(user, "id").equals(str(r, "userId")) && day.equals(str(r, "goToWorkDate"))) {
                out.add(r);
            }
        }
        return ok(out);
    }

    /** The vehicle with this id; only a team's vehicle takes attendance. */
    private JsonObject teamVehicle(String id) {
        JsonObject v = b.find("vehicles", "id", id);
        if (v == null) {
            throw fail("未查询到车辆信息");
        }
        if (isEmpty(str(v, "teamId"))) {
            throw fail("该车辆不属于车队，无需考勤");
        }
        return v;
    }

    /** The record not clocked out yet whose field has this value, or null. */
    private JsonObject open(String field, String value) {
        for (JsonElement e : b.arr("attendance")) {
            JsonObject r = e.getAsJsonObject();
            if (value != null && value.equals(str(r, field)) && isEmpty(str(r, "offWorkTime"))) {
                return r;
            }
        }
        return null;
    }

    private static boolean earlier(JsonObject record) {
        return LocalDate.parse(str(record, "goToWorkDate")).isBefore(LocalDate.now());
    }
}
