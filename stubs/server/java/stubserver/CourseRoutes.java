// Course endpoints of the server stand-in: the user's live courses grouped by exam and category,
// the user's recorded courses. Everything comes from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CourseRoutes {
    static void register(TikuServer s) {
        s.route("/course/online_list", q -> onlineCourses(s, s.user(q.get("token")).get("id").getAsString()));
        s.route("/course/user_courses", q -> TikuServer.where(s.table("user_courses"), "userId",
                s.user(q.get("token")).get("id").getAsString()));
        s.route("/goods_comment/list", q -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : TikuServer.where(s.table("goods_comments"), "userId", s.user(q.get("token")).get("id").getAsString())) {
                if (e.getAsJsonObject().has("star") == q.get("commented").equals("1")) {
                    rows.add(e);
                }
            }
            return rows;
        });
        s.route("/goods_comment/commit", q -> {
            String userId = s.user(q.get("token")).get("id").getAsString();
            int star = Integer.parseInt(q.get("star"));
            if (star < 1 || star > 5 || q.get("content") == null || q.get("content").isEmpty()) {
                throw new TikuServer.Fail(400, "bad review");
            }
            for (JsonElement e : TikuServer.where(s.table("goods_comments"), "buyOrderId", q.get("buy_order_id"))) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("userId").getAsString().equals(userId) && row.get("goodsId").getAsString().equals(q.get("goods_id"))
                        && !row.has("star")) {
                    row.addProperty("star", star);
                    row.addProperty("evaluation", q.get("content"));
                    row.addProperty("createDate", System.currentTimeMillis());
                    return null;
                }
            }
            throw new TikuServer.Fail(404, "no such bought goods to review");
        });
        s.route("/question_comment/my_list", q -> TikuServer.where(s.table("question_comments"), "userId",
                s.user(q.get("token")).get("id").getAsString()));
        s.route("/course/detail", q -> {
            JsonArray found = TikuServer.where(s.table("excellent_courses"), "id", q.get("course_id"));
            if (found.size() == 0) {
                throw new TikuServer.Fail(404, "no such course");
            }
            return found.get(0);
        });
        s.route("/course/comments", q -> {
            JsonArray all = TikuServer.where(s.table("course_comments"), "groupId", q.get("group_id"));
            JsonArray page = new JsonArray();
            int offset = Integer.parseInt(q.get("offset"));
            for (int i = offset; i < Math.min(all.size(), offset + Integer.parseInt(q.get("limit"))); i++) {
                page.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("total", all.size());
            answer.add("goodsEvals", page);
            return answer;
        });
        s.route("/recommend/activity", q -> {
            JsonArray found = TikuServer.where(s.table("recommend_activities"), "id", q.get("activity_id"));
            if (found.size() == 0) {
                throw new TikuServer.Fail(404, "no such activity");
            }
            JsonObject activity = found.get(0).getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.add("banner", activity.get("banner"));
            JsonArray classList = new JsonArray();
            for (JsonElement id : activity.getAsJsonArray("goodsGroupIds")) {
                classList.add(TikuServer.where(s.table("recommend_goods"), "goodsGroupId", id.getAsString()).get(0));
            }
            answer.add("classList", classList);
            return answer;
        });
        s.route("/course/lessons", q -> lessons(s, s.user(q.get("token")).get("id").getAsString(), q.get("course_id")));
    }

    /** The course's lessons by version (new / old) and the user's last studied one. */
    private static JsonObject lessons(TikuServer s, String userId, String courseId) {
        JsonObject data = new JsonObject();
        data.add("newLessons", new JsonArray());
        data.add("oldLessons", new JsonArray());
        for (JsonElement e : TikuServer.where(s.table("lessons"), "course_id", courseId)) {
            JsonObject lesson = e.getAsJsonObject();
            data.getAsJsonArray(lesson.get("old").getAsBoolean() ? "oldLessons" : "newLessons").add(lesson);
        }
        for (JsonElement e : TikuServer.where(s.table("lesson_records"), "userId", userId)) {
            JsonObject record = e.getAsJsonObject();
            if (record.get("course_id").getAsString().equals(courseId)) {
                JsonObject last = new JsonObject();
                last.add("lastLesson", record);
                data.add("lastLearnLesson", last);
            }
        }
        return data;
    }

    /** One entry per exam (second category); in it one per category with the user's courses. */
    private static JsonArray onlineCourses(TikuServer s, String userId) {
        JsonArray exams = new JsonArray();
        JsonObject byExam = new JsonObject();
        for (JsonElement e : TikuServer.where(s.table("online_courses"), "userId", userId)) {
            JsonObject course = e.getAsJsonObject();
            JsonObject category = TikuServer.where(s.table("categories"), "id", course.get("categoryId").getAsString())
                    .get(0).getAsJsonObject();
            String examId = category.get("parent_id").getAsString();
            if (!byExam.has(examId)) {
                JsonObject exam = new JsonObject();
                exam.add("list", new JsonArray());
                byExam.add(examId, exam);
                exams.add(exam);
            }
            JsonArray categories = byExam.getAsJsonObject(examId).getAsJsonArray("list");
            JsonArray found = TikuServer.where(categories, "category_id", category.get("id").getAsString());
            JsonObject bean;
            if (found.size() == 0) {
                bean = new JsonObject();
                bean.add("category_id", category.get("id"));
                bean.add("category_name", category.get("name"));
                bean.add("list", new JsonArray());
                categories.add(bean);
            } else {
                bean = found.get(0).getAsJsonObject();
            }
            bean.getAsJsonArray("list").add(course);
        }
        return exams;
    }
}
