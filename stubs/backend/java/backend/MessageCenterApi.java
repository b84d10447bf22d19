package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.page;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the message centre of module_message over state.messages (see
 * MessageApi; a message also has actualBusinessType, the screen it leads to, and contentId, the
 * record it is about), and the records that messages point at: state.faults, state.oilErrors,
 * state.aiReports and state.teamInvitations (status 0 pending, 1 accepted, 2 refused; with the
 * team's teamId and teamName). A user reads a record only through a message of his that names it.
 */
final class MessageCenterApi {

    private final BackendStandIn b;

    MessageCenterApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/app/pushMessage/userMessageList", this::userMessageList);
        b.route("GET", "/lq/app/pushMessage/delete", c -> {
            b.arr("messages").remove(message(c));
            return ok(null);
        });
        b.route("GET", "/lq/app/pushMessage/setAllRead", this::setAllRead);
        b.route("GET", "/lq/app/pushMessage/selectById", c -> ok(info(message(c))));
        b.route("GET", "/lq/app/pushMessage/getFaultByContentId", c -> ok(content(c, "faults", c.q("contentId"))));
        b.route("GET", "/lq/app/pushMessage/getOilErrorByContentId", c -> ok(content(c, "oilErrors", c.q("contentId"))));
        b.route("GET", "/lq/app/pushMessageInfo/getPushMessageInfo", c -> ok(content(c, "aiReports", c.q("id"))));
        b.route("GET", "/lq/teamInvitation/detail", c -> ok(content(c, "teamInvitations", c.q("id"))));
        b.route("GET", "/lq/teamInvitation/handleInvitation", this::handleInvitation);
    }

    /** One page of the user's messages of a businessType, newest first, with that type's unread count. */
    private Object userMessageList(BackendStandIn.Call c) {
        List<JsonObject> list = new ArrayList<>();
        int unRead = 0;
        for (JsonObject m : mine(b.requireUser(c))) {
            if (str(m, "businessType").equals(c.q("businessType"))) {
                list.add(info(m));
                unRead += m.get("read").getAsBoolean() ? 0 : 1;
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        JsonArray all = new JsonArray();
        list.forEach(all::add);
        JsonObject reply = page(all, c.qInt("pageNum", 1), c.qInt("pageSize", 10));
        reply.getAsJsonObject("data").addProperty("unReadCount", unRead);
        return reply;
    }

    /** Marks the user's messages read: all of them, or those of the businessType given. */
    private Object setAllRead(BackendStandIn.Call c) {
        for (JsonObject m : mine(b.requireUser(c))) {
            if (c.q("businessType") == null || str(m, "businessType").equals(c.q("businessType"))) {
                m.addProperty("read", true);
            }
        }
        return ok(null);
    }

    /**
     * Accepting (status 1) puts the vehicles named in vehicleIds, which must be the user's, in the
     * invitation's team; refusing (2) only closes the invitation. Either only once.
     */
    private Object handleInvitation(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject invitation = content(c, "teamInvitations", c.q("id"));
        if (invitation.get("status").getAsInt() != 0) {
            throw fail("邀请已处理");
        }
        int status = c.qInt("status", 0);
        if (status == 1) {
            List<JsonObject> vehicles = new ArrayList<>();
            for (String id : Arrays.asList(String.valueOf(c.q("vehicleIds")).split(","))) {
                JsonObject v = b.find("vehicles", "id", id);
                if (v == null || !str(user, "id").equals(str(v, "userId"))) {
                    throw fail("请选择您的车辆");
                }
                vehicles.add(v);
            }
            for (JsonObject v : vehicles) {
                v.addProperty("teamId", str(invitation, "teamId"));
                v.addProperty("teamName", str(invitation, "teamName"));
            }
        } else if (status != 2) {
            throw fail("处理状态错误");
        }
        invitation.addProperty("status", status);
        invitation.addProperty("handleTime", now());
        return ok(null);
    }

    private List<JsonObject> mine(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.arr("messages")) {
            if (str(user, "id").equals(str(e.getAsJsonObject(), "userId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's message of the query's messageId. */
    private JsonObject message(BackendStandIn.Call c) {
        JsonObject m = b.find("messages", "id", c.q("messageId"));
        if (m == null || !mine(b.requireUser(c)).contains(m)) {
            throw fail("消息不存在");
        }
        return m;
    }

    /** The record of state[key] with this id, if a message of the user names it. */
    private JsonObject content(BackendStandIn.Call c, String key, String id) {
        JsonObject record = b.find(key, "id", id);
        for (JsonObject m : mine(b.requireUser(c))) {
            if (record != null && id.equals(str(m, "contentId"))) {
                return record;
            }
        }
        throw fail("消息内容不存在");
    }

    /** A message as NotificationInfo reads it: isRead 1 or 0. */
    private static JsonObject info(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("read");
        out.addProperty("isRead", m.get("read").getAsBoolean() ? 1 : 0);
        return out;
    }
}
