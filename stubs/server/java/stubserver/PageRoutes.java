// The web pages of the app's site, served by the server stand-in as plain HTML from the store's
// pages: the pay page (no payment is taken: the bank is not activated), the user protocol, the
// privacy page, the course app page, and a course's buy page naming its goods group.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class PageRoutes {
    static void register(TikuServer s) {
        for (JsonElement e : s.table("pages")) {
            JsonObject page = e.getAsJsonObject();
            s.page(page.get("path").getAsString(), q -> html(s, page, q));
        }
    }

    private static String html(TikuServer s, JsonObject page, Map<String, String> q) {
        StringBuilder body = new StringBuilder();
        if (q.containsKey("group_id")) {
            JsonArray groups = TikuServer.where(s.table("goods_groups"), "id", q.get("group_id"));
            if (groups.size() > 0) {
                JsonObject group = groups.get(0).getAsJsonObject();
                body.append("<h2>").append(group.get("name").getAsString()).append("</h2><p>¥")
                        .append(group.get("minPrice").getAsString()).append("</p>");
            }
        }
        body.append("<p>").append(page.get("body").getAsString()).append("</p>");
        String title = page.get("title").getAsString();
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }
}
