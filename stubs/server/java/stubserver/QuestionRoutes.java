// Question endpoints of the server stand-in: questions by id, by paper, or by box (of chapters, a
// node of the chapter tree, a question type, the user's wrong ones; in order or at random), a
// question's knowledge points (and a scanned point with its videos), the banners of an exam, and
// the comments users wrote on a question with their likes; a like is stored and counted;
// collecting and uncollecting a question.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class QuestionRoutes {
    static void register(TikuServer s) {
        s.route("/questions", q -> {
            JsonArray answer = new JsonArray();
            for (String id : q.get("ids").split(",")) {
                answer.addAll(TikuServer.where(s.table("questions"), "id", id));
            }
            return answer;
        });
        s.route("/box_questions", q -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : TikuServer.where(s.table("questions"), "box_id", q.get("box_id"))) {
                if (asked(s, e.getAsJsonObject(), q)) {
                    found.add(e);
                }
            }
            if ("1".equals(q.get("random"))) {
                Collections.shuffle(found);
            }
            JsonArray answer = new JsonArray();
            for (int i = 0; i < found.size() && i < Integer.parseInt(q.get("num")); i++) {
                answer.add(found.get(i));
            }
            return answer;
        });
        s.route("/paper/questions", q -> {
            JsonArray answer = new JsonArray();
            for (JsonElement paper : TikuServer.where(s.table("papers"), "id", q.get("paper_id"))) {
                ListsRoutes.unlockedInfo(s, paper.getAsJsonObject(), q);
                for (JsonElement group : paper.getAsJsonObject().getAsJsonArray("groups")) {
                    for (JsonElement id : group.getAsJsonObject().getAsJsonArray("question_id_list")) {
                        answer.addAll(TikuServer.where(s.table("questions"), "id", id.getAsString()));
                    }
                }
            }
            return answer;
        });
        s.route("/qr/knowledge", q -> {
            JsonArray found = TikuServer.where(s.table("knowledges"), "id", q.get("id"));
            return found.size() == 0 ? null : found.get(0);
        });
        s.route("/qr/knowledge_videos", q -> TikuServer.where(s.table("knowledge_videos"), "knowledge_id", q.get("id")));
        s.route("/banners", q -> TikuServer.where(TikuServer.where(s.table("banners"), "category_id", q.get("category_id")),
                "position", q.get("position")));
        s.route("/collect/add", q -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", s.user(q.get("token")).get("id").getAsLong());
            row.addProperty("box_id", Long.parseLong(q.get("box_id")));
            row.addProperty("question_id", Long.parseLong(q.get("question_id")));
            s.table("collect_records").add(row);
            return null;
        });
        s.route("/collect/remove", q -> {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            s.table("collect_records").asList().removeIf(e -> e.getAsJsonObject().get("user_id").getAsLong() == userId
                    && e.getAsJsonObject().get("question_id").getAsString().equals(q.get("question_id")));
            return null;
        });
        s.route("/question/knowledges", q -> {
            JsonArray answer = new JsonArray();
            for (JsonElement e : TikuServer.where(s.table("questions"), "id", q.get("question_id"))) {
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("knowledge_ids")) {
                    answer.addAll(TikuServer.where(s.table("knowledges"), "id", id.getAsString()));
                }
            }
            return answer;
        });
        s.route("/question/comments", q -> {
            JsonArray answer = new JsonArray();
            for (JsonElement e : TikuServer.where(s.table("question_comments"), "question_id", q.get("question_id"))) {
                JsonObject comment = e.getAsJsonObject().deepCopy();
                comment.add("uid", comment.get("userId"));
                JsonArray likes = TikuServer.where(s.table("comment_likes"), "comment_id", comment.get("id").getAsString());
                comment.addProperty("thumb_up_num", likes.size());
                boolean mine = q.get("token") != null && !q.get("token").isEmpty()
                        && TikuServer.where(likes, "uid", s.user(q.get("token")).get("id").getAsString()).size() > 0;
                comment.addProperty("is_like", mine ? 1 : 0);
                answer.add(comment);
            }
            return answer;
        });
        s.route("/question/comment/like", q -> {
            String uid = s.user(q.get("token")).get("id").getAsString();
            JsonArray likes = TikuServer.where(s.table("comment_likes"), "comment_id", q.get("comment_id"));
            if (TikuServer.where(likes, "uid", uid).size() == 0) {
                JsonObject like = new JsonObject();
                like.addProperty("comment_id", q.get("comment_id"));
                like.addProperty("uid", uid);
                s.table("comment_likes").add(like);
            }
            return null;
        });
    }

    /**
     * Whether the box's question is one the parameters ask for: tech_id (materials, "801,802") and
     * chapter_id its chapter; obj_type 0, 1 or 2 with obj_id its chapter, section or knowledge
     * point; qtype its type; wrong 1 among the user's wrong questions. An absent parameter (or a 0
     * id, a -1 type) asks for any.
     */
    private static boolean asked(TikuServer s, JsonObject question, Map<String, String> q) {
        if (given(q, "tech_id") && !Arrays.asList(q.get("tech_id").split(",")).contains(String.valueOf(question.get("chapter_id")))) {
            return false;
        }
        if (given(q, "chapter_id") && !q.get("chapter_id").equals(String.valueOf(question.get("chapter_id")))) {
            return false;
        }
        if (given(q, "obj_id")) {
            String objType = q.get("obj_type");
            if ("2".equals(objType) ? !question.getAsJsonArray("knowledge_ids").contains(new JsonPrimitive(Long.parseLong(q.get("obj_id"))))
                    : !q.get("obj_id").equals(String.valueOf(question.get("1".equals(objType) ? "section_id" : "chapter_id")))) {
                return false;
            }
        }
        if (q.get("qtype") != null && !"-1".equals(q.get("qtype")) && !q.get("qtype").equals(question.get("qtype").getAsString())) {
            return false;
        }
        if ("1".equals(q.get("wrong"))) {
            long userId = s.user(q.get("token")).get("id").getAsLong();
            for (JsonElement row : TikuServer.where(s.table("wrong_records"), "question_id", question.get("id").getAsString())) {
                if (row.getAsJsonObject().get("user_id").getAsLong() == userId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private static boolean given(Map<String, String> q, String key) {
        return q.get(key) != null && !q.get(key).isEmpty() && !"0".equals(q.get(key));
    }
}
