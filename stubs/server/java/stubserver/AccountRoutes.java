// Sign-in and push endpoints of the server stand-in: a name and password checked against the
// store's users (the user with its passport, or a refusal); the pushes held for a user or for one
// of the topics a device receives, each handed to that user once.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class AccountRoutes {
    static void register(TikuServer s) {
        s.route("/account/login", q -> {
            for (JsonElement e : TikuServer.where(s.table("users"), "name", q.get("name"))) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("password").getAsString().equals(q.get("password"))) {
                    JsonObject answer = user.deepCopy();
                    answer.remove("password");
                    return answer;
                }
            }
            throw new TikuServer.Fail(403, "用户名或密码错误");
        });
        s.route("/push/pull", q -> {
            String userId = q.get("user_id");
            List<String> topics = Arrays.asList(q.getOrDefault("topics", "").split(","));
            JsonArray handed = new JsonArray();
            for (JsonElement e : s.table("pushes")) {
                JsonObject push = e.getAsJsonObject();
                boolean forUser = push.has("user_id") && push.get("user_id").getAsString().equals(userId);
                boolean forTopic = push.has("topic") && topics.contains(push.get("topic").getAsString());
                String key = push.get("id").getAsString() + "/" + userId;
                if ((forUser || forTopic) && TikuServer.where(s.table("push_deliveries"), "key", key).size() == 0) {
                    JsonObject delivery = new JsonObject();
                    delivery.addProperty("key", key);
                    s.table("push_deliveries").add(delivery);
                    handed.add(push);
                }
            }
            return handed;
        });
    }
}
