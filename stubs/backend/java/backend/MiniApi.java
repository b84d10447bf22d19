package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendStandIn.MINI_OK;
import static backend.BackendStandIn.isEmpty;
import static backend.BackendStandIn.str;

/**
 * Part of the backend stand-in: the mini-program service the app calls by full URL
 * (/tg-cvcar-api/...). Its answers are {"code":200,"msg","data","token"}; it knows a user by the
 * openid in the body, and its data sits under state.mini.
 */
final class MiniApi {

    private static final String BASE = "/tg-cvcar-api";

    private final BackendStandIn b;

    MiniApi(BackendStandIn backend) {
        this.b = backend;
    }

    void register() {
        b.route("POST", BASE + "/mini/carMasterVip/findByOpenId", c -> answer(member(c.text())));
        b.route("POST", BASE + "/mini/order/findAllOrderSum",
                c -> answer(String.valueOf(byOpenid("orders", c.text()).size())));
        b.route("POST", BASE + "/mini/coupon/findAllMyCouponNotUsed", this::coupons);
        b.route("POST", BASE + "/mini/news/findAllByOpenId", c -> answer(byOpenid("posts", str(c.json(), "openid"))));
        b.route("POST", BASE + "/mini/news/findPage", c -> springPage("headlines", c.json(), "showTag"));
        b.route("POST", BASE + "/sys/events_config/findByPageV2", c -> springPage("events", c.json(), "title"));
        b.route("GET", BASE + "/mini/shoppingHome/findGoodsEntitiesByRecommendation",
                c -> answer(filter("goods", "recommend", "true")));
        b.route("GET", BASE + "/mini/banner/findBanners/{positionType}",
                c -> answer(filter("banners", "positionType", c.pathParams.get("positionType"))));
    }

    private JsonObject mini() {
        return b.obj("mini");
    }

    private JsonObject member(String openid) {
        JsonElement m = isEmpty(openid) ? null : mini().getAsJsonObject("members").get(openid);
        return m == null ? null : m.getAsJsonObject();
    }

    /** The openid's coupons that are not used yet. */
    private Object coupons(BackendStandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : byOpenid("coupons", str(c.json(), "openid"))) {
            if (!"true".equals(str(e.getAsJsonObject(), "used"))) {
                out.add(e);
            }
        }
        return answer(out);
    }

    private JsonArray byOpenid(String key, String openid) {
        return isEmpty(openid) ? new JsonArray() : filter(key, "openid", openid);
    }

    private JsonArray filter(String key, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : mini().getAsJsonArray(key)) {
            if (value.equals(str(e.getAsJsonObject(), field))) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * A Spring page of state.mini[key] from {params:{...}, page, size} (page counts from 0);
     * params[field] filters: equal for showTag, contained for title.
     */
    private Object springPage(String key, JsonObject request, String field) {
        JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
        String wanted = str(params, field);
        JsonArray all = new JsonArray();
        for (JsonElement e : mini().getAsJsonArray(key)) {
            String value = str(e.getAsJsonObject(), field);
            boolean match = isEmpty(wanted) || (value != null
                    && ("title".equals(field) ? value.contains(wanted) : value.equals(wanted)));
            if (match) {
                all.add(e);
            }
        }
        int page = Math.max(BackendStandIn.toInt(str(request, "page"), 0), 0);
        int size = Math.max(BackendStandIn.toInt(str(request, "size"), 10), 1);
        JsonArray content = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
            content.add(all.get(i));
        }
        int totalPages = (all.size() + size - 1) / size;
        // The sort flags are fixed as unsorted, and content keeps the order of state.mini[key]. A
        // Spring Data page instead reports the Sort of the Pageable it was built with.
        JsonObject sort = new JsonObject();
        sort.addProperty("empty", true);
        sort.addProperty("sorted", false);
        sort.addProperty("unsorted", true);
        JsonObject pageable = new JsonObject();
        pageable.addProperty("offset", page * size);
        pageable.addProperty("pageNumber", page);
        pageable.addProperty("pageSize", size);
        pageable.addProperty("paged", true);
        pageable.addProperty("unpaged", false);
        pageable.add("sort", sort.deepCopy());
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("empty", content.size() == 0);
        data.addProperty("first", page == 0);
        data.addProperty("last", page + 1 >= totalPages);
        data.addProperty("number", page);
        data.addProperty("numberOfElements", content.size());
        data.add("pageable", pageable);
        data.addProperty("size", size);
        data.add("sort", sort);
        data.addProperty("totalElements", all.size());
        data.addProperty("totalPages", totalPages);
        return answer(data);
    }

    private static JsonObject answer(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", MINI_OK);
        o.addProperty("msg", "success");
        o.add("data", BackendStandIn.json(data));
        o.add("token", com.google.gson.JsonNull.INSTANCE);
        return o;
    }
}
