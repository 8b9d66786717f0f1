// Endpoints of the practice lists in the server stand-in: the user's collected and wrong questions
// counted per box, a box's materials, papers (their content, and their lists with each paper
// locked unless it is free or the user bought its box; the user's own: the open ones), the user's
// scan records, question-brushing ranks, computed from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ListsRoutes {
    static void register(TikuServer s) {
        s.route("/collect/totals", q -> totals(s, "collect_records", q));
        s.route("/collect/questions", q -> {
            JsonArray rows = records(s, "collect_records", q);
            int start = Integer.parseInt(q.get("start"));
            int end = Math.min(rows.size(), start + Integer.parseInt(q.get("num")));
            JsonArray page = new JsonArray();
            for (int i = start; i < end; i++) {
                JsonObject question = new JsonObject();
                question.add("id", rows.get(i).getAsJsonObject().get("question_id"));
                page.add(question);
            }
            return page;
        });
        s.route("/error_record/totals", q -> totals(s, "wrong_records", q));
        s.route("/error_record/question_ids", q -> {
            JsonArray rows = records(s, "wrong_records", q);
            int num = Integer.parseInt(q.get("num"));
            JsonArray ids = new JsonArray();
            for (int i = 0; i < rows.size() && i < num; i++) {
                ids.add(rows.get(i).getAsJsonObject().get("question_id"));
            }
            JsonObject answer = new JsonObject();
            answer.add("question_ids", ids);
            return answer;
        });
        s.route("/qr/records", q -> {
            List<JsonElement> rows = new ArrayList<>();
            TikuServer.where(s.table("qr_records"), "user_id", s.user(q.get("token")).get("id").getAsString())
                    .forEach(rows::add);
            rows.sort((x, y) -> Long.compare(y.getAsJsonObject().get("create_time").getAsLong(),
                    x.getAsJsonObject().get("create_time").getAsLong()));
            JsonArray newestFirst = new JsonArray();
            rows.forEach(newestFirst::add);
            return newestFirst;
        });
        s.route("/brush_rank", q -> {
            List<JsonElement> rows = new ArrayList<>();
            TikuServer.where(s.table("brush_counts"), "box_id", q.get("box_id")).forEach(rows::add);
            rows.sort((x, y) -> y.getAsJsonObject().get("count").getAsInt() - x.getAsJsonObject().get("count").getAsInt());
            String me = q.get("token") == null ? "" : s.user(q.get("token")).get("id").getAsString();
            JsonObject answer = new JsonObject();
            JsonArray list = new JsonArray();
            for (int i = 0; i < rows.size(); i++) {
                JsonObject item = rows.get(i).getAsJsonObject().deepCopy();
                item.addProperty("rank", i + 1);
                list.add(item);
                if (item.get("user_id").getAsString().equals(me)) {
                    answer.add("mine", item);
                }
            }
            answer.add("list", list);
            return answer;
        });
        s.route("/materiales", q -> TikuServer.where(s.table("materiales"), "category_id", q.get("category_id")));
        s.route("/paper/list", q -> {
            JsonArray papers = new JsonArray();
            for (JsonElement p : TikuServer.where(s.table("papers"), "box_id", q.get("box_id"))) {
                if (p.getAsJsonObject().get("type").getAsString().equals(q.get("type"))) {
                    papers.add(info(s, p.getAsJsonObject(), q));
                }
            }
            return papers;
        });
        s.route("/paper/user_papers", q -> {
            JsonArray mine = new JsonArray();
            for (JsonElement p : s.table("papers")) {
                JsonObject info = info(s, p.getAsJsonObject(), q);
                if (info.get("is_lock").getAsInt() == 0) {
                    mine.add(info);
                }
            }
            return mine;
        });
        s.route("/paper/content", q -> {
            JsonArray found = TikuServer.where(s.table("papers"), "id", q.get("paper_id"));
            if (found.size() == 0) {
                return null;
            }
            JsonObject paper = found.get(0).getAsJsonObject();
            JsonObject info = unlockedInfo(s, paper, q);
            JsonObject groups = new JsonObject();
            groups.add("group_list", paper.get("groups"));
            JsonObject content = new JsonObject();
            content.add("paper_info", info);
            content.add("question_list", groups);
            return content;
        });
    }

    /** The paper without its groups, is_lock 1 unless it is free or its box was bought. */
    private static JsonObject info(TikuServer s, JsonObject paper, Map<String, String> q) {
        JsonObject info = paper.deepCopy();
        info.remove("groups");
        boolean open = paper.get("free").getAsBoolean();
        if (!open && q.get("token") != null) {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            for (JsonElement p : TikuServer.where(s.table("purchases"), "box_id", paper.get("box_id").getAsString())) {
                open |= p.getAsJsonObject().get("user_id").getAsLong() == userId;
            }
        }
        info.addProperty("is_lock", open ? 0 : 1);
        return info;
    }

    /** The paper's info for a user it is open to; a locked paper is refused. */
    static JsonObject unlockedInfo(TikuServer s, JsonObject paper, Map<String, String> q) {
        JsonObject info = info(s, paper, q);
        if (info.get("is_lock").getAsInt() != 0) {
            throw new TikuServer.Fail(403, "paper not bought");
        }
        return info;
    }

    /** The asking user's rows of the table for the box, in stored order. */
    private static JsonArray records(TikuServer s, String table, Map<String, String> q) {
        return records(s, table, s.user(q.get("token")).get("id").getAsLong(), q.get("box_id"));
    }

    private static JsonArray records(TikuServer s, String table, long userId, String boxId) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : TikuServer.where(s.table(table), "box_id", boxId)) {
            if (row.getAsJsonObject().get("user_id").getAsLong() == userId) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Per box of box_ids, the user's count of rows; boxes without any are left out. */
    private static JsonArray totals(TikuServer s, String table, Map<String, String> q) {
        long userId = s.user(q.get("token")).get("id").getAsLong();
        JsonArray answer = new JsonArray();
        for (String boxId : q.get("box_ids").split(",")) {
            int total = records(s, table, userId, boxId).size();
            if (total > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("box_id", boxId);
                row.addProperty("total", total);
                answer.add(row);
            }
        }
        return answer;
    }
}
