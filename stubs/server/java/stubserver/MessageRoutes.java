// Message center endpoints of the server stand-in: a user's messages of one type, newest first, a
// page at a time after the last id the app holds; read marks the app sends; unread counts per type;
// one message. Read state comes from the stored marks. Also the user's exercise records of a bank
// by type, a page at a time, newest first.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class MessageRoutes {
    static void register(TikuServer s) {
        s.route("/msgcenter/list", q -> {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            long lastId = Long.parseLong(q.get("last_id"));
            int count = Integer.parseInt(q.get("count"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : messages(s, userId)) {
                if (m.get("type").getAsString().equals(q.get("type")) && (lastId == 0 || m.get("id").getAsLong() < lastId)) {
                    rows.add(m);
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            JsonArray page = new JsonArray();
            for (JsonObject m : rows.subList(0, Math.min(count, rows.size()))) {
                page.add(m);
            }
            return page;
        });
        s.route("/msgcenter/read", q -> {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            int marked = 0;
            for (String id : q.get("ids").split(",")) {
                if (!read(s, userId, Long.parseLong(id.trim()))) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("userId", userId);
                    mark.addProperty("msgId", Long.parseLong(id.trim()));
                    s.table("message_reads").add(mark);
                    marked++;
                }
            }
            return marked;
        });
        s.route("/msgcenter/unread", q -> {
            JsonObject counts = new JsonObject();
            for (JsonObject m : messages(s, s.user(q.get("token")).get("id").getAsLong())) {
                String type = m.get("type").getAsString();
                int unread = m.get("isRead").getAsInt() == 0 ? 1 : 0;
                counts.addProperty(type, (counts.has(type) ? counts.get(type).getAsInt() : 0) + unread);
            }
            return counts;
        });
        s.route("/msgcenter/detail", q -> {
            for (JsonObject m : messages(s, s.user(q.get("token")).get("id").getAsLong())) {
                if (m.get("id").getAsString().equals(q.get("id"))) {
                    return m;
                }
            }
            throw new TikuServer.Fail(404, "no such message");
        });
        s.route("/exercise/records", q -> {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("exercise_records")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("userId").getAsLong() == userId && r.get("boxId").getAsString().equals(q.get("box_id"))
                        && r.get("type").getAsString().equals(q.get("type")) && r.get("source").getAsString().equals(q.get("source"))
                        && (q.get("obj_type") == null || r.has("objType") && r.get("objType").getAsString().equals(q.get("obj_type")))) {
                    rows.add(r);
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
            int size = Integer.parseInt(q.get("page_size"));
            int from = Math.min(rows.size(), (Integer.parseInt(q.get("page")) - 1) * size);
            JsonArray list = new JsonArray();
            for (JsonObject r : rows.subList(from, Math.min(rows.size(), from + size))) {
                list.add(r);
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("list", list);
            return page;
        });
    }

    /** The user's messages, each with isRead from the stored marks. */
    private static List<JsonObject> messages(TikuServer s, long userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.table("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsLong() == userId) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("isRead", read(s, userId, m.get("id").getAsLong()) ? 1 : 0);
                mine.add(copy);
            }
        }
        return mine;
    }

    private static boolean read(TikuServer s, long userId, long msgId) {
        for (JsonElement e : s.table("message_reads")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userId").getAsLong() == userId && r.get("msgId").getAsLong() == msgId) {
                return true;
            }
        }
        return false;
    }
}
