package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the calls of module_remote_control's screens. No vehicle is
 * reached. The vehicle's online state is its isOnline ("1" online; "0" offline or asleep), which
 * the wake-up message (send/active) sets to "1". A command of the digital key (newCarControl/send,
 * code with value "1" on/open or "2" off/closed) changes the same controlStatus flags that
 * VehicleApi's commands change; getStatus reads them back under the codes, and both are logged in
 * state.commands. An offline vehicle's command times out; a flag of -1 is a feature it lacks.
 */
final class RemoteControlApi {

    /** command code -> the controlStatus flag it drives. */
    private static final String[][] CODES = {
            {"0223", "carDoor"}, {"0224", "carWindow"}, {"0225", "mirrorHeating"},
            {"0218", "hazardWarningLights"}, {"0219", "trumpetWhistled"},
    };

    private final BackendStandIn b;

    RemoteControlApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("POST", "/lq/inspect/checkVehicle", this::checkVehicle);
        b.route("GET", "/lq/send/active", this::wakeUp);
        b.route("POST", "/lq/newCarControl/send", this::send);
        b.route("GET", "/lq/newCarControl/getStatus", this::status);
        b.route("POST", "/lq/app/user/checkForgetGesture", this::checkForgetGesture);
    }

    /** {vin}: VehicleOnlineStatusEntity, onlineStatus "online" or "offline". */
    private Object checkVehicle(BackendStandIn.Call c) {
        JsonObject v = owned(c, str(c.json(), "vin"));
        JsonObject data = new JsonObject();
        data.addProperty("onlineStatus", "1".equals(str(v, "isOnline")) ? "online" : "offline");
        data.addProperty("chassisNumber", str(v, "chassisNo"));
        data.addProperty("vin", str(v, "vin"));
        data.addProperty("productionCode", str(v, "vehicleModelCode"));
        data.addProperty("simNumber", str(v, "simNumber"));
        return ok(data);
    }

    /** phone (the vehicle's SIM number), vin: the wake-up message; the vehicle comes online. */
    private Object wakeUp(BackendStandIn.Call c) {
        JsonObject v = owned(c, c.q("vin"));
        if (isEmpty(c.q("phone")) || !c.q("phone").equals(str(v, "simNumber"))) {
            throw fail("SIM卡号与车辆不符");
        }
        v.addProperty("isOnline", "1");
        return BackendStandIn.reply(BackendStandIn.OK, "短信已发送", null);
    }

    /** {cmdType, cmds: [{code, value}], vin}: NewCarControlBean of the (last) command. */
    private Object send(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        JsonObject v = owned(c, str(body, "vin"));
        JsonArray cmds = body.has("cmds") && body.get("cmds").isJsonArray() ? body.getAsJsonArray("cmds") : new JsonArray();
        if (!"CONTROL".equals(str(body, "cmdType")) || cmds.size() == 0) {
            throw fail("指令格式错误");
        }
        JsonObject bean = null;
        for (JsonElement e : cmds) {
            String code = str(e.getAsJsonObject(), "code");
            String value = str(e.getAsJsonObject(), "value");
            String flag = flag(code);
            if (flag == null || !("1".equals(value) || "2".equals(value))) {
                throw fail("指令格式错误");
            }
            JsonObject status = v.getAsJsonObject("controlStatus");
            String result;
            String description;
            if (!"1".equals(str(v, "isOnline"))) {
                result = "TIME_OUT";
                description = "TERMINAL_DOES_NOT_RECEIVE";
            } else if ("-1".equals(str(status, flag))) {
                result = "NOT_SUPPORT";
                description = null;
            } else {
                status.addProperty(flag, (short) ("1".equals(value) ? 1 : 0));
                result = "SUCCESS";
                description = "NO_ABNORMALITY";
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("vin", str(v, "vin"));
            entry.addProperty("userId", str(user, "id"));
            entry.addProperty("command", code);
            entry.addProperty("value", value);
            entry.addProperty("result", result);
            entry.addProperty("time", now());
            b.arr("commands").add(entry);

            bean = new JsonObject();
            bean.addProperty("id", b.arr("commands").size());
            bean.addProperty("uuid", b.random.nextInt(Integer.MAX_VALUE));
            bean.addProperty("code", code);
            bean.addProperty("value", value);
            bean.addProperty("result", result);
            bean.addProperty("resultDescription", description);
            bean.addProperty("vin", str(v, "vin"));
            bean.addProperty("cmdType", "CONTROL");
            bean.addProperty("createTime", now());
            bean.addProperty("updateTime", now());
            bean.addProperty("chassisNumber", str(v, "chassisNo"));
            bean.addProperty("productionCode", str(v, "vehicleModelCode"));
        }
        return ok(bean);
    }

    /** s (the vin): ControlStatus, each code "1" on/open or "2" off/closed; unknown ones left out. */
    private Object status(BackendStandIn.Call c) {
        JsonObject status = owned(c, c.q("s")).getAsJsonObject("controlStatus");
        JsonObject data = new JsonObject();
        for (String[] entry : CODES) {
            String value = str(status, entry[1]);
            if ("1".equals(value) || "0".equals(value)) {
                data.addProperty(entry[0], "1".equals(value) ? "1" : "2");
            }
        }
        return ok(data);
    }

    /** {code, pwd}: the code sent to the user's phone and the login password, before a new gesture. */
    private Object checkForgetGesture(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String pwd = str(body, "pwd");
        if (isEmpty(pwd) || !BackendStandIn.digest(pwd, str(user, "salt")).equalsIgnoreCase(str(user, "pwd"))) {
            throw fail("登录密码错误");
        }
        b.useCode(str(user, "telephone"), str(body, "code"));
        return ok(null);
    }

    private static String flag(String code) {
        for (String[] entry : CODES) {
            if (entry[0].equals(code)) {
                return entry[1];
            }
        }
        return null;
    }

    /** The vehicle with this vin, if it is the logged-in user's. */
    private JsonObject owned(BackendStandIn.Call c, String vin) {
        JsonObject user = b.requireUser(c);
        JsonObject v = b.find("vehicles", "vin", vin);
        if (v == null || !str(user, "id").equals(str(v, "userId"))) {
            throw fail("未查询到车辆信息");
        }
        return v;
    }
}
