/*
 * Answers the app's vehicle and car-control routes from the in-memory JSON state of a shared
 * BackendStandIn, which register() wires up and every handler reads and changes directly. Vehicle
 * lists keep only records whose userId matches the caller and whose status is "1", and view()
 * strips the controlStatus, commandStatus, overview and lastDriveTime keys before returning them.
 * send finds the vehicle by vin, then chassisNo, then productionCode, and checks that the caller
 * owns it and that the command has six digits. Any command other than "000000" also needs isOnline
 * "1", sets a controlStatus flag through the COMMANDS table, marks commandStatus and adds an entry
 * to the commands log. control() returns a copy of the flags with id, vin, time and a random uuid
 * added.
 */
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
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the user's vehicles and their commands. No vehicle is reached;
 * a command changes the vehicle's controlStatus in the state as the app's control rows read it
 * (1 on/open, 0 off/closed, -1 not supported) and is logged in state.commands. An offline vehicle
 * refuses commands with 2004, a vehicle that is not the user's or a feature it lacks with 2006.
 */
final class VehicleApi {

    static final int SEND_FAILED = 2004;
    static final int REFUSED = 2006;

    /** command -> {controlStatus field, value}, as the app's control rows map them. */
    private static final String[][] COMMANDS = {
            {"000001", "carDoor", "0"}, {"000002", "carDoor", "1"},
            {"000003", "remoteCarSearch", "1"},
            {"000004", "carWindow", "0"}, {"000005", "carWindow", "1"},
            {"000006", "distantLight", "1"}, {"000007", "distantLight", "0"},
            {"000008", "dippedLight", "1"}, {"000009", "dippedLight", "0"},
            {"000011", "frontFogLights", "1"}, {"000012", "frontFogLights", "0"},
            {"000013", "speaker", "1"}, {"000014", "speaker", "0"},
            {"000015", "leftAndRightDaylight", "1"}, {"000016", "leftAndRightDaylight", "0"},
            {"000017", "rearFogLamps", "1"}, {"000018", "rearFogLamps", "0"},
            {"000019", "leftTurnSignal", "1"}, {"000020", "leftTurnSignal", "0"},
            {"000021", "rightTurnSignal", "1"}, {"000022", "rightTurnSignal", "0"},
            {"000023", "brakeLight", "1"}, {"000024", "brakeLight", "0"},
            {"000025", "reversingLights", "1"}, {"000026", "reversingLights", "0"},
            {"000029", "wiper", "1"}, {"000030", "wiper", "0"},
            {"000031", "wiper", "1"}, {"000032", "wiper", "0"},
    };

    private final BackendStandIn b;

    VehicleApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/app/vehicle/myVehicles", c -> ok(VehicleManageApi.narrowed(c, mine(b.requireUser(c), false))));
        b.route("GET", "/lq/app/vehicle/myVehiclesWithRecord", c -> ok(mine(b.requireUser(c), true)));
        b.route("GET", "/lq/app/vehicle/visitorMode", this::visitorMode);
        b.route("GET", "/lq/appIndex/ownerOverview", c -> ok(b.ownedVehicle(c, "vin", c.q("vin")).get("overview")));
        b.route("GET", "/lq/simFlow/getExpireDateByCno",
                c -> ok(str(b.ownedVehicle(c, "chassisNo", c.q("chassisNo")), "expireDate")));
        b.route("GET", "/lq/app-control-status/detail", this::statusDetail);
        b.route("POST", "/lq/car-control/send", this::send);
        b.route("POST", "/lq/app/vehicle/setDefault", this::setDefault);
    }

    /** Approved vehicles bound to the user; with record, most recently driven first. */
    private JsonArray mine(JsonObject user, boolean byLastDrive) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (str(user, "id").equals(str(v, "userId")) && "1".equals(str(v, "status"))) {
                list.add(v);
            }
        }
        if (byLastDrive) {
            list.sort(Comparator.comparing((JsonObject v) -> String.valueOf(str(v, "lastDriveTime"))).reversed());
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : list) {
            out.add(view(v));
        }
        return out;
    }

    /** Binds a copy of the simulation vehicle to the user, once. */
    private Object visitorMode(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        for (JsonElement e : b.arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (str(user, "id").equals(str(v, "userId")) && "1".equals(str(v, "isSimulation"))) {
                return ok(view(v));
            }
        }
        JsonObject v = b.obj("simulationVehicle").deepCopy();
        v.addProperty("id", b.newId());
        v.addProperty("userId", str(user, "id"));
        v.addProperty("createTime", now());
        b.arr("vehicles").add(v);
        return ok(view(v));
    }

    private Object statusDetail(BackendStandIn.Call c) {
        JsonObject v = b.ownedVehicle(c, "vin", c.q("vin"));
        JsonObject detail = new JsonObject();
        detail.addProperty("plateNo", str(v, "plateNo"));
        detail.add("commandStatus", v.get("commandStatus"));
        detail.add("controlStatus", control(v));
        JsonArray messages = new JsonArray();
        for (JsonElement e : b.arr("commands")) {
            if (str(v, "vin").equals(str(e.getAsJsonObject(), "vin"))) {
                messages.add(e);
            }
        }
        detail.add("messages", messages);
        return ok(detail);
    }

    /** {vin, openid}: makes this vehicle the user's default one (isDefault 1, the others 0). */
    private Object setDefault(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject chosen = b.ownedVehicle(c, "vin", str(c.json(), "vin"));
        for (JsonElement e : b.arr("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (str(user, "id").equals(str(v, "userId"))) {
                v.addProperty("isDefault", v == chosen ? 1 : 0);
            }
        }
        return ok(null);
    }

    /**
     * {command, and vin, chassisNo or productionCode}: "000000" reads the status, the others change
     * it; data is the new status.
     */
    private Object send(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String command = str(body, "command");
        JsonObject v = null;
        for (String key : new String[] {"vin", "chassisNo", "productionCode"}) {
            if (v == null && !isEmpty(str(body, key))) {
                v = b.find("vehicles", key, str(body, key));
            }
        }
        if (v == null || !str(user, "id").equals(str(v, "userId"))) {
            throw new BackendStandIn.Fail(REFUSED, "车辆不存在或无权控制该车辆");
        }
        if (command == null || !command.matches("\\d{6}")) {
            throw new BackendStandIn.Fail(REFUSED, "指令格式错误");
        }
        if (!"000000".equals(command)) {
            if (!"1".equals(str(v, "isOnline"))) {
                log(v, user, command, "车辆离线");
                throw new BackendStandIn.Fail(SEND_FAILED, "车辆离线，指令下发失败");
            }
            JsonObject status = v.getAsJsonObject("controlStatus");
            for (String[] entry : COMMANDS) {
                if (entry[0].equals(command)) {
                    if ("-1".equals(str(status, entry[1]))) {
                        log(v, user, command, "不支持");
                        throw new BackendStandIn.Fail(REFUSED, "该车辆不支持此功能");
                    }
                    status.addProperty(entry[1], Short.valueOf(entry[2]));
                }
            }
            v.getAsJsonObject("commandStatus").addProperty(command, 1);
            log(v, user, command, "成功");
        }
        return ok(control(v));
    }

    private void log(JsonObject v, JsonObject user, String command, String result) {
        JsonObject entry = new JsonObject();
        entry.addProperty("vin", str(v, "vin"));
        entry.addProperty("userId", str(user, "id"));
        entry.addProperty("command", command);
        entry.addProperty("result", result);
        entry.addProperty("time", now());
        b.arr("commands").add(entry);
    }

    /** ControlStatusBean: the vehicle's flags plus vin, time and a request uuid. */
    private JsonObject control(JsonObject v) {
        JsonObject status = v.getAsJsonObject("controlStatus").deepCopy();
        status.addProperty("id", str(v, "id"));
        status.addProperty("vin", str(v, "vin"));
        status.addProperty("time", now());
        status.addProperty("uuid", b.randomHex(16));
        return status;
    }

    /** VehicleData: the vehicle without the stand-in's own keys. */
    static JsonObject view(JsonObject v) {
        JsonObject copy = v.deepCopy();
        copy.remove("controlStatus");
        copy.remove("commandStatus");
        copy.remove("overview");
        copy.remove("lastDriveTime");
        return copy;
    }
}
