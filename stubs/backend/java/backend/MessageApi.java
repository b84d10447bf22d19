package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.now;
import static backend.BackendStandIn.ok;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the push messages of module_message as the home screen and the
 * notice details read them. state.messages holds {id, userId, businessType, businessTypeName,
 * title, content, createTime, read}; state.announcementReads the notices a user has opened.
 */
final class MessageApi {

    private final BackendStandIn b;

    MessageApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("GET", "/lq/app/pushMessage/messageListVehicle", this::messageListVehicle);
        b.route("GET", "/lq/app/pushMessage/setRead", this::setRead);
        b.route("GET", "/lq/app/pushMessage/setAnnouncementRead", this::setAnnouncementRead);
    }

    /**
     * MyMessageInfo per business type of the user's messages: the unread count and the newest
     * message (the list is kept oldest first).
     */
    private Object messageListVehicle(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        Map<String, JsonObject> byType = new LinkedHashMap<>();
        for (JsonElement e : b.arr("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(user, "id").equals(str(m, "userId"))) {
                continue;
            }
            JsonObject info = byType.get(str(m, "businessType"));
            if (info == null) {
                info = new JsonObject();
                info.addProperty("businessType", m.get("businessType").getAsInt());
                info.addProperty("businessTypeName", str(m, "businessTypeName"));
                info.addProperty("unReadCount", 0);
                byType.put(str(m, "businessType"), info);
            }
            if (!m.get("read").getAsBoolean()) {
                info.addProperty("unReadCount", info.get("unReadCount").getAsInt() + 1);
            }
            info.addProperty("title", str(m, "title"));
            info.addProperty("content", str(m, "content"));
            info.addProperty("createTime", str(m, "createTime"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject info : byType.values()) {
            out.add(info);
        }
        return ok(out);
    }

    private Object setRead(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        JsonObject m = b.find("messages", "id", c.q("messageId"));
        if (m == null || !str(user, "id").equals(str(m, "userId"))) {
            throw fail("消息不存在");
        }
        m.addProperty("read", true);
        return ok(null);
    }

    private Object setAnnouncementRead(BackendStandIn.Call c) {
        JsonObject user = b.requireUser(c);
        if (b.find("notices", "id", c.q("contentId")) == null) {
            throw fail("公告不存在");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("contentId", c.q("contentId"));
        entry.addProperty("userId", str(user, "id"));
        entry.addProperty("time", now());
        b.arr("announcementReads").add(entry);
        return ok(null);
    }
}
