package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: vehicle management. Binding applications (a vehicle record with
 * status 0 under review, 1 approved, 2 refused), plate numbers, unbinding, the teams of
 * state.teams that a vehicle joins by a team's QR code (kept on the vehicle as
 * customerOrganizationId, teamId and teamName), pictures uploaded for an application, and the
 * link that shares a vehicle's position.
 *
 * OCR is an outside service and is not rebuilt: this stand-in does not read the pixels of a
 * document's photo. It answers with the fields that the picture itself carries as embedded text,
 * the PNG text chunks (tEXt, or uncompressed iTXt for UTF-8) whose keywords are the OCR result's
 * field names (e.g. "vin" and "name" for a driving licence, "vehicle_identification_number" and
 * "buyer_name" for an invoice). A picture without such text gets the backend's error, code 0.
 */
final class VehicleManageApi {

    private final BackendStandIn b;

    VehicleManageApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/app/vehicle/list", this::list);
        b.route("POST", "/lq/app/vehicle/bindVehicle", this::bindVehicle);
        b.route("POST", "/lq/app/vehicle/editPlateNo", this::editPlateNo);
        b.route("GET", "/lq/app/vehicle/unbind", c -> unbind(b.ownedVehicle(c, "id", c.q("id"))));
        b.route("POST", "/lq/app/vehicle/unbindByVin", this::unbindByVin);
        b.route("POST", "/lq/file/img", this::upload);
        b.route("POST", "/lq/ocr/drivingLicense", this::ocr);
        b.route("POST", "/lq/ocr/vehicleInvoice", this::ocr);
        b.route("GET", "/lq/app/team/myTeams", this::myTeams);
        b.route("GET", "/lq/app/team/getByQrCode", this::teamByQrCode);
        b.route("GET", "/lq/app/team/bindVehicle", this::bindTeam);
        b.route("GET", "/lq/app/team/unbindVehicle", this::unbindTeam);
        b.route("GET", "/lq/appIndex/locationShare", this::locationShare);
        b.route("GET", "/lq/share/location", this::sharedLocation);
    }

    /**
     * The app/vehicle/myVehicles list narrowed by its query: a team (customerOrganizationId), a
     * part of the plate or chassis number (plateNoOrChassisNo), shared vehicles (share=1).
     */
    static JsonArray narrowed(BackendStandIn.Call c, JsonArray vehicles) {
        String team = c.q("customerOrganizationId");
        String key = c.q("plateNoOrChassisNo");
        JsonArray out = new JsonArray();
        for (JsonElement e : vehicles) {
            JsonObject v = e.getAsJsonObject();
            if ((isEmpty(team) || team.equals(str(v, "customerOrganizationId")))
                    && (isEmpty(key) || String.valueOf(str(v, "plateNo")).contains(key)
                    || String.valueOf(str(v, "chassisNo")).contains(key))
                    && (!"1".equals(c.q("share")) || "1".equals(str(v, "share")))) {
                out.add(v);
            }
        }
        return out;
    }

    /** All the user's vehicles and applications, whatever their review status, newest first. */
    private Object list(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : b.arr("vehicles")) {
            if (str(user, "id").equals(str(e.getAsJsonObject(), "userId"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject v) -> String.valueOf(str(v, "createTime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject v : mine) {
            out.add(VehicleApi.view(v));
        }
        return ok(out);
    }

    /**
     * {id?, vin, ownerName, invoiceFileId, licenseFileId} (pictures uploaded before; a scanned VIN
     * comes alone): applies to bind the vehicle of this VIN, or with id changes the user's
     * application; either waits for review (status 0).
     */
    private Object bindVehicle(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject body = c.json();
        String vin = str(body, "vin");
        if (isEmpty(vin) || vin.length() != 17) {
            throw fail("车架号格式错误");
        }
        String invoice = str(body, "invoiceFileId");
        String license = str(body, "licenseFileId");
        if (!isEmpty(invoice) && !known(invoice) || !isEmpty(license) && !known(license)) {
            throw fail("证件照片不存在，请重新上传");
        }
        JsonObject edited = isEmpty(str(body, "id")) ? null : b.ownedVehicle(c, "id", str(body, "id"));
        JsonObject v = b.find("vehicles", "vin", vin);
        if (v != null && v != edited && !isEmpty(str(v, "userId"))) {
            throw fail(str(user, "id").equals(str(v, "userId")) ? "该车辆已绑定，请勿重复提交" : "该车辆已被其他用户绑定");
        }
        if (edited != null) {
            v = edited;
        } else if (v == null) {
            v = new JsonObject();
            v.addProperty("id", b.newId());
            v.addProperty("isSimulation", "0");
            v.addProperty("isOnline", "0");
            b.arr("vehicles").add(v);
        }
        v.addProperty("vin", vin);
        v.addProperty("userId", str(user, "id"));
        v.addProperty("ownerName", isEmpty(str(body, "ownerName")) ? str(user, "name") : str(body, "ownerName"));
        v.addProperty("ownerPhone", str(user, "telephone"));
        v.addProperty("invoiceFileId", invoice);
        v.addProperty("licenseFileId", license);
        v.addProperty("status", "0");
        v.addProperty(edited == null ? "createTime" : "updateTime", now());
        return ok(null);
    }

    private boolean known(String fileId) {
        return !isEmpty(fileId) && b.obj("files").has(fileId);
    }

    /** {id, plateNo}: a plate such as 鄂C12345 (or a new-energy one of 8), not another vehicle's. */
    private Object editPlateNo(BackendStandIn.Call c) {
        JsonObject body = c.json();
        JsonObject v = b.ownedVehicle(c, "id", str(body, "id"));
        String plate = str(body, "plateNo");
        if (plate == null || !plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
            throw fail("车牌号格式错误");
        }
        JsonObject other = b.find("vehicles", "plateNo", plate);
        if (other != null && other != v) {
            throw fail("该车牌号已被其他车辆使用");
        }
        v.addProperty("plateNo", plate);
        return ok(null);
    }

    /** {vin, userId}: the user (the token's, as the body names it) unbinds the vehicle of this VIN. */
    private Object unbindByVin(BackendStandIn.Call c) {
        JsonObject body = c.json();
        if (!str(b.requireUser(c), "id").equals(str(body, "userId"))) {
            throw fail("无权删除该车辆");
        }
        return unbind(b.ownedVehicle(c, "vin", str(body, "vin")));
    }

    /** The vehicle stays known to the backend, bound to no one and in no team. */
    private Object unbind(JsonObject v) {
        for (String key : new String[]{"userId", "isDefault", "customerOrganizationId", "teamId", "teamName"}) {
            v.remove(key);
        }
        return ok(null);
    }

    /** Stores the "file" part; data is the file's id. */
    private Object upload(BackendStandIn.Call c) {
        b.requireUser(c);
        byte[] content = c.part("file");
        if (content == null || content.length == 0) {
            throw fail("请选择图片");
        }
        String fileId = b.storeFile("upload-" + c.q("type"), "image/png", content);
        return ok(fileId);
    }

    /** {image: Base64}: {code, msg, result} with the fields the picture carries (see the top). */
    private Object ocr(BackendStandIn.Call c) {
        b.requireUser(c);
        String image = str(c.json(), "image");
        JsonObject fields = new JsonObject();
        try {
            fields = pngText(Base64.getDecoder().decode(isEmpty(image) ? "" : image));
        } catch (IllegalArgumentException notBase64) {
            // no picture: no fields
        }
        if (fields.entrySet().isEmpty()) {
            throw fail("未识别到证件信息，请上传清晰的证件照片");
        }
        JsonObject answer = ok(null);
        answer.remove("data");
        answer.add("result", fields);
        return answer;
    }

    /** The keyword -> text pairs of a PNG's tEXt and uncompressed iTXt chunks. */
    static JsonObject pngText(byte[] png) {
        JsonObject fields = new JsonObject();
        ByteBuffer buf = ByteBuffer.wrap(png);
        if (png.length < 8 || buf.getLong(0) != 0x89504E470D0A1A0AL) {
            return fields;
        }
        for (int at = 8; at + 12 <= png.length; at += 12 + buf.getInt(at)) {
            int length = buf.getInt(at);
            String type = new String(png, at + 4, 4, StandardCharsets.ISO_8859_1);
            int start = at + 8;
            int end = start + length;
            if (length < 0 || end > png.length) {
                break;
            }
            int nul = start;
            while (nul < end && png[nul] != 0) {
                nul++;
            }
            String keyword = new String(png, start, nul - start, StandardCharsets.ISO_8859_1);
            if (type.equals("tEXt") && nul < end) {
                fields.addProperty(keyword, new String(png, nul + 1, end - nul - 1, StandardCharsets.ISO_8859_1));
            } else if (type.equals("iTXt") && nul + 2 < end && png[nul + 1] == 0) {
                int text = nul + 3;
                for (int skip = 0; skip < 2 && text < end; text++) {
                    skip += png[text] == 0 ? 1 : 0; // language tag, translated keyword
                }
                fields.addProperty(keyword, new String(png, text, end - text, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** The teams that hold one of the user's vehicles, or that the user leads. */
    private Object myTeams(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : b.arr("teams")) {
            JsonObject team = e.getAsJsonObject();
            boolean mine = str(user, "id").equals(str(team, "leadUserId"));
            for (JsonElement v : b.arr("vehicles")) {
                mine |= str(user, "id").equals(str(v.getAsJsonObject(), "userId"))
                        && str(team, "id").equals(str(v.getAsJsonObject(), "customerOrganizationId"));
            }
            if (mine) {
                out.add(team);
            }
        }
        return ok(out);
    }

    /** TeamInfoEntity: the team of this code, with its number of vehicles. */
    private Object teamByQrCode(BackendStandIn.Call c) {
        b.requireUser(c);
        JsonObject team = b.find("teams", "qrCode", c.q("qrCode"));
        if (team == null) {
            throw fail("无效的车队二维码");
        }
        int count = 0;
        for (JsonElement v : b.arr("vehicles")) {
            count += str(team, "id").equals(str(v.getAsJsonObject(), "customerOrganizationId")) ? 1 : 0;
        }
        JsonObject info = team.deepCopy();
        info.addProperty("vehicleNum", String.valueOf(count));
        return ok(info);
    }

    /** {id: team, vehicleId}: the user's vehicle joins the team, if it is in none. */
    private Object bindTeam(BackendStandIn.Call c) {
        JsonObject v = b.ownedVehicle(c, "id", c.q("vehicleId"));
        JsonObject team = b.find("teams", "id", c.q("id"));
        if (team == null) {
            throw fail("车队不存在");
        }
        if (!isEmpty(str(v, "customerOrganizationId"))) {
            throw fail("该车辆已关联车队，请先解绑");
        }
        v.addProperty("customerOrganizationId", str(team, "id"));
        v.addProperty("teamId", str(team, "id"));
        v.addProperty("teamName", str(team, "name"));
        return ok(null);
    }

    private Object unbindTeam(BackendStandIn.Call c) {
        JsonObject v = b.ownedVehicle(c, "id", c.q("vehicleId"));
        if (isEmpty(str(v, "customerOrganizationId"))) {
            throw fail("该车辆未关联车队");
        }
        v.remove("customerOrganizationId");
        v.remove("teamId");
        v.remove("teamName");
        return ok(null);
    }

    /** {vin, type}: data is a link, on this server, at which the vehicle's position can be seen. */
    private Object locationShare(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject v = b.ownedVehicle(c, "vin", c.q("vin"));
        JsonObject share = new JsonObject();
        share.addProperty("code", b.randomHex(8));
        share.addProperty("vin", str(v, "vin"));
        share.addProperty("userId", str(user, "id"));
        share.addProperty("type", c.q("type"));
        share.addProperty("time", now());
        b.arr("locationShares").add(share);
        return ok(b.url() + "/lq/share/location?code=" + str(share, "code"));
    }

    /** The shared vehicle's plate and last position. */
    private Object sharedLocation(BackendStandIn.Call c) {
        JsonObject share = b.find("locationShares", "code", c.q("code"));
        if (share == null) {
            throw fail("分享链接无效");
        }
        JsonObject v = b.find("vehicles", "vin", str(share, "vin"));
        JsonObject data = new JsonObject();
        data.addProperty("plateNo", str(v, "plateNo"));
        data.add("position", b.obj("positions").get(str(v, "vin")));
        return ok(data);
    }
}
