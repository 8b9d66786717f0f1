// Mock-exam endpoints of the server stand-in: the mocks a user applied for (paged), a user's
// report computed from the stored answers of everyone who sat the mock (score, accuracy, places by
// score, time and submit order, defeated share, per-type counts), the leaderboard, and forecast
// scores the app saves. Everything comes from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MockRoutes {
    static void register(TikuServer s) {
        s.route("/mock/my_list", q -> {
            JsonArray page = new JsonArray();
            JsonArray applies = TikuServer.where(s.table("mock_applies"), "uid", q.get("uid"));
            int offset = Integer.parseInt(q.get("offset"));
            int end = Math.min(applies.size(), offset + Integer.parseInt(q.get("limit")));
            for (int i = offset; i < end; i++) {
                JsonObject mock = find(s.table("mock_exams"), applies.get(i).getAsJsonObject().get("mockId").getAsLong());
                JsonObject row = new JsonObject();
                row.addProperty("id", mock.get("id").getAsString());
                row.add("mockName", mock.get("mockName"));
                page.add(row);
            }
            return page;
        });
        s.route("/mock/report", q -> report(s, s.user(q.get("authorization")), Long.parseLong(q.get("mock_id")),
                Long.parseLong(q.get("apply_id"))));
        s.route("/mock/ranking_list", q -> {
            JsonArray list = new JsonArray();
            List<JsonObject> byScore = byScore(s, Long.parseLong(q.get("mock_id")));
            for (int i = 0; i < Math.min(byScore.size(), Integer.parseInt(q.get("limit"))); i++) {
                JsonObject row = new JsonObject();
                row.add("userName", byScore.get(i).get("userName"));
                row.addProperty("score", format(score(byScore.get(i))));
                list.add(row);
            }
            return list;
        });
        s.route("/mock/ranking_detail", q -> {
            JsonArray list = new JsonArray();
            List<JsonObject> byScore = byScore(s, Long.parseLong(q.get("mock_id")));
            for (JsonObject answer : byScore) {
                JsonObject row = new JsonObject();
                row.add("userName", answer.get("userName"));
                row.add("headPic", answer.get("headPic"));
                row.add("useTime", answer.get("useTime"));
                row.addProperty("score", format(score(answer)));
                row.addProperty("ranking", String.valueOf(byScore.indexOf(answer) + 1));
                list.add(row);
            }
            return list;
        });
        s.route("/forecast/save", q -> {
            // Stored only for a student's own answer; false for anyone else's.
            long userId = s.user(q.get("passport")).get("id").getAsLong();
            JsonObject answer = find(s.table("mock_answers"), Long.parseLong(q.get("bizid")));
            if (answer == null || answer.get("uid").getAsLong() != userId
                    || Long.parseLong(q.get("student_id")) != userId) {
                return false;
            }
            s.insert("forecast_scores", q);
            return true;
        });
    }

    private static JsonObject find(JsonArray table, long id) {
        for (JsonElement e : table) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> answers(TikuServer s, long mockId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : TikuServer.where(s.table("mock_answers"), "mockId", String.valueOf(mockId))) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> byScore(TikuServer s, long mockId) {
        List<JsonObject> list = answers(s, mockId);
        list.sort(Comparator.comparingDouble(a -> -score(a)));
        return list;
    }

    /** The sum of the scores of the rightly answered questions. */
    static double score(JsonObject answer) {
        double score = 0;
        for (JsonElement e : answer.getAsJsonArray("answers")) {
            if (e.getAsJsonObject().get("right").getAsBoolean()) {
                score += e.getAsJsonObject().get("score").getAsDouble();
            }
        }
        return score;
    }

    private static String format(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The place (1-based) of the answer among all, counting those strictly better before it. */
    private static int place(List<JsonObject> all, JsonObject answer, Comparator<JsonObject> better) {
        int place = 1;
        for (JsonObject other : all) {
            if (better.compare(other, answer) < 0) {
                place++;
            }
        }
        return place;
    }

    private static Object report(TikuServer s, JsonObject user, long mockId, long applyId) {
        JsonObject mine = null;
        List<JsonObject> all = answers(s, mockId);
        for (JsonObject a : all) {
            if (a.get("applyId").getAsLong() == applyId && a.get("uid").getAsLong() == user.get("id").getAsLong()) {
                mine = a;
            }
        }
        JsonObject mock = find(s.table("mock_exams"), mockId);
        if (mine == null || mock == null) {
            return null;
        }
        double score = score(mine);
        int n = all.size();
        int lower = 0;
        double top = 0;
        for (JsonObject a : all) {
            lower += score(a) < score ? 1 : 0;
            top = Math.max(top, score(a));
        }
        JsonObject r = new JsonObject();
        JsonObject category = find(s.table("categories"), mock.get("categoryId").getAsLong());
        r.add("categoryName", category.get("name"));
        r.add("categoryAlias", mock.get("mockName"));
        r.add("submitTime", mine.get("submitTime"));
        r.add("useTime", mine.get("useTime"));
        r.add("resit", mine.get("resit"));
        r.addProperty("allData", System.currentTimeMillis() > mock.get("endTime").getAsLong());
        r.addProperty("score", format(score));
        r.addProperty("totalScore", format(mock.get("totalScore").getAsDouble()));
        r.addProperty("topScore", format(top));
        r.addProperty("defeated", (n > 1 ? lower * 100 / (n - 1) : 100) + "%");
        r.addProperty("rankingForScore", place(all, mine, Comparator.comparingDouble(a -> -score(a))) + "/" + n);
        r.addProperty("rankingForTime", place(all, mine, Comparator.comparingLong(a -> a.get("useTime").getAsLong())) + "/" + n);
        r.addProperty("ranking", String.valueOf(place(all, mine, Comparator.comparingLong(a -> a.get("submitTime").getAsLong()))));
        r.add("paperId", mock.get("paperId"));
        r.add("userAnswerId", mine.get("id"));
        r.add("suggest", mock.get("suggest"));
        r.add("saying", mock.get("saying"));
        JsonArray wrong = new JsonArray();
        JsonArray allIds = new JsonArray();
        int right = 0;
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonElement e : mine.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            allIds.add(a.get("questionId"));
            if (a.get("right").getAsBoolean()) {
                right++;
            } else {
                wrong.add(a.get("questionId"));
            }
            JsonObject type = count(types, a.get("qTypeName").getAsString(), a);
            if (a.has("caseName")) {
                Map<String, JsonObject> cases = new LinkedHashMap<>();
                if (!type.has("myMockReportPaperDetailList")) {
                    type.add("myMockReportPaperDetailList", new JsonArray());
                }
                for (JsonElement c : type.getAsJsonArray("myMockReportPaperDetailList")) {
                    cases.put(c.getAsJsonObject().get("qTypeName").getAsString(), c.getAsJsonObject());
                }
                JsonObject c = count(cases, a.get("caseName").getAsString(), a);
                if (c.get("totalNum").getAsInt() == 1) {
                    type.getAsJsonArray("myMockReportPaperDetailList").add(c);
                }
            }
        }
        r.addProperty("accuracy", (allIds.size() == 0 ? 0 : right * 100 / allIds.size()) + "%");
        r.add("wrongQuestionIdList", wrong);
        r.add("allQuestionIdList", allIds);
        JsonArray details = new JsonArray();
        types.values().forEach(details::add);
        r.add("myMockReportPaperDetailList", details);
        if (mock.has("goodsGroupId")) {
            JsonObject goods = find(s.table("goods_groups"), mock.get("goodsGroupId").getAsLong()).deepCopy();
            for (JsonElement d : TikuServer.where(s.table("goods_discounts"), "goodsGroupId", goods.get("id").getAsString())) {
                goods.add("discountEndTime", d.getAsJsonObject().get("endTime"));
            }
            r.add("goodsGroupListBean", goods);
        }
        return r;
    }

    /** Adds the answer to the named entry's total and right counts; makes the entry on first use. */
    private static JsonObject count(Map<String, JsonObject> entries, String name, JsonObject answer) {
        JsonObject entry = entries.computeIfAbsent(name, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("qTypeName", k);
            o.addProperty("totalNum", 0);
            o.addProperty("rightNum", 0);
            return o;
        });
        entry.addProperty("totalNum", entry.get("totalNum").getAsInt() + 1);
        entry.addProperty("rightNum", entry.get("rightNum").getAsInt() + (answer.get("right").getAsBoolean() ? 1 : 0));
        return entry;
    }
}
