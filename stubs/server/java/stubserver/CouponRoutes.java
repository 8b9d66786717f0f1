// Coupon endpoints of the server stand-in: a coupon with the asking user's instance of it (by
// coupon or by instance), and the goods a coupon applies to, a page at a time. The coupon's state
// is computed from its time window and the user's instance; everything comes from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class CouponRoutes {
    static void register(TikuServer s) {
        s.route("/coupon/detail_v2", q -> {
            long couponId = Long.parseLong(q.get("coupon_id"));
            JsonObject instance = null;
            for (JsonElement e : s.table("coupon_instances")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("couponId").getAsLong() == couponId && ownedBy(i, q)) {
                    instance = i;
                }
            }
            return detail(find(s.table("coupons"), couponId), instance);
        });
        s.route("/coupon/detail", q -> {
            JsonObject instance = find(s.table("coupon_instances"), Long.parseLong(q.get("coupon_inst_id")));
            if (instance == null || !ownedBy(instance, q)) {
                return null;
            }
            return detail(find(s.table("coupons"), instance.get("couponId").getAsLong()), instance);
        });
        s.route("/coupon/goods_group_list", q -> {
            JsonArray page = new JsonArray();
            JsonObject coupon = find(s.table("coupons"), Long.parseLong(q.get("coupon_id")));
            if (coupon == null) {
                return page;
            }
            JsonArray goodsIds = coupon.getAsJsonArray("goodsIds");
            // Pages are whole: an offset inside a page answers that page from its start.
            int limit = Integer.parseInt(q.get("limit"));
            int start = Integer.parseInt(q.get("offset")) / limit * limit;
            int end = Math.min(goodsIds.size(), start + limit);
            for (int i = start; i < end; i++) {
                page.add(find(s.table("goods_groups"), goodsIds.get(i).getAsLong()));
            }
            return page;
        });
    }

    private static boolean ownedBy(JsonObject instance, Map<String, String> q) {
        return instance.get("passport").getAsString().equals(q.get("token"));
    }

    private static JsonObject find(JsonArray table, long id) {
        for (JsonElement e : table) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The coupon as the app shows it; status and code come from the user's instance, if any. */
    private static JsonObject detail(JsonObject coupon, JsonObject instance) {
        if (coupon == null) {
            return null;
        }
        JsonObject d = new JsonObject();
        d.addProperty("couponId", coupon.get("id").getAsLong());
        for (String key : new String[]{"type", "value", "conditionValue", "name", "description", "beginTime", "endTime", "useRule"}) {
            d.add(key, coupon.get(key));
        }
        long now = System.currentTimeMillis();
        d.addProperty("activityStatus", now < coupon.get("beginTime").getAsLong() ? 0 : now > coupon.get("endTime").getAsLong() ? 2 : 1);
        d.addProperty("status", instance == null ? 0 : instance.get("status").getAsInt());
        if (instance != null && instance.has("thirdPartyCode")) {
            d.add("thirdPartyCode", instance.get("thirdPartyCode"));
        }
        return d;
    }
}
