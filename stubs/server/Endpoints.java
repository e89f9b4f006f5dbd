/*
 * Part of the API server stand-in (see ApiServer): registers the endpoints of the app's four Retrofit
 * interfaces (split by module into MainEndpoints, UserEndpoints, CourseEndpoints and OrderEndpoints) and
 * holds the helpers they share: JSON building, the seed's lookups, lesson times and the user's courses.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Endpoints {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** The order screens parse create_time in this form (OrderDetailActivity.remainTime). */
    static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm");
    static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private Endpoints() {
    }

    static void register(ApiServer server) {
        MainEndpoints.register(server);
        UserEndpoints.register(server);
        CourseEndpoints.register(server);
        OrderEndpoints.register(server);
    }

    // ---- JSON ----

    /** An object from name/value pairs. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], json(pairs[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(json(e));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int id(JsonObject o) {
        return num(o, "id");
    }

    static List<JsonObject> objects(Collection<JsonElement> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) out.add(e.getAsJsonObject());
        return out;
    }

    static List<Integer> ints(JsonObject o, String field) {
        List<Integer> out = new ArrayList<>();
        if (o != null && o.has(field) && o.get(field).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(field)) out.add(e.getAsInt());
        }
        return out;
    }

    static int intOf(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- seed lookups ----

    static String gradeName(Store store, Object gradeId) {
        String id = String.valueOf(gradeId);
        for (JsonElement level : store.object("edu").getAsJsonArray("grade")) {
            for (JsonElement g : level.getAsJsonObject().getAsJsonArray("data")) {
                if (str(g.getAsJsonObject(), "id").equals(id)) return str(g.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    static String subjectName(Store store, Object subjectId) {
        String id = String.valueOf(subjectId);
        for (JsonElement s : store.object("edu").getAsJsonArray("subject")) {
            if (str(s.getAsJsonObject(), "id").equals(id)) return str(s.getAsJsonObject(), "name");
        }
        return "";
    }

    static List<JsonObject> teachersOf(Store store, JsonObject course) {
        List<JsonObject> out = new ArrayList<>();
        for (int tid : ints(course, "teacher_ids")) {
            JsonObject t = store.find("teachers", "id", String.valueOf(tid));
            if (t != null) out.add(t);
        }
        return out;
    }

    static String teacherNames(Store store, JsonObject course) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : teachersOf(store, course)) names.add(str(t, "name"));
        return String.join("、", names);
    }

    static List<JsonObject> lessonsOf(Store store, int courseId) {
        List<JsonObject> out = objects(store.where("schedules", s -> num(s, "course_id") == courseId));
        out.sort((a, b) -> start(a).compareTo(start(b)));
        return out;
    }

    // ---- times: lessons and free lives keep "day" (days from today) and "start"/"end" (HH:mm) ----

    static LocalDateTime start(JsonObject lesson) {
        return LocalDate.now().plusDays(num(lesson, "day")).atTime(LocalTime.parse(str(lesson, "start")));
    }

    static LocalDateTime end(JsonObject lesson) {
        return LocalDate.now().plusDays(num(lesson, "day")).atTime(LocalTime.parse(str(lesson, "end")));
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static LocalDate dayOfEpoch(String seconds) {
        long s = seconds == null || seconds.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(seconds.trim());
        return java.time.Instant.ofEpochSecond(s).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** 1 not started, 2 on now, 3 over (the study and calendar lists' course_status). */
    static int lessonStatus(JsonObject lesson) {
        LocalDateTime now = LocalDateTime.now();
        if (now.isBefore(start(lesson))) return 1;
        return now.isAfter(end(lesson)) ? 3 : 2;
    }

    static String lessonStatusText(int status) {
        return status == 1 ? "未开始" : status == 2 ? "直播中" : "已结束";
    }

    /** "19:00-20:30". */
    static String slot(JsonObject lesson) {
        return str(lesson, "start") + "-" + str(lesson, "end");
    }

    /** "2024-07-01 19:00-20:30". */
    static String lessonTime(JsonObject lesson) {
        return start(lesson).toLocalDate().format(DAY) + " " + slot(lesson);
    }

    static int minutes(JsonObject lesson) {
        return (int) java.time.Duration.between(start(lesson), end(lesson)).toMinutes();
    }

    static String now(DateTimeFormatter f) {
        return LocalDateTime.now().format(f);
    }

    // ---- the user's courses: those of their paid orders, packages adding their child courses ----

    static Set<Integer> ownedCourses(Store store, JsonObject user) {
        Set<Integer> out = new LinkedHashSet<>();
        if (user == null) return out;
        for (JsonObject order : objects(store.where("orders", o -> num(o, "user_id") == id(user) && num(o, "status") == 2))) {
            int cid = num(order, "course_id");
            out.add(cid);
            out.addAll(ints(store.find("courses", "id", String.valueOf(cid)), "child_ids"));
        }
        return out;
    }

    static JsonObject course(Store store, int courseId) throws ApiServer.Fail {
        JsonObject c = store.find("courses", "id", String.valueOf(courseId));
        if (c == null) throw new ApiServer.Fail(404, "课程不存在");
        return c;
    }

    /** The paged course item of module_public (CourseItemBean). */
    static JsonObject courseItem(Store store, JsonObject c) {
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : teachersOf(store, c)) {
            teachers.add(obj("name", str(t, "name"), "realname", str(t, "realname"), "avatar_url", str(t, "avatar_url")));
        }
        List<JsonObject> lessons = lessonsOf(store, id(c));
        String time = lessons.isEmpty() ? "" : start(lessons.get(0)).toLocalDate().format(DAY) + "至"
                + start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY);
        return obj("id", id(c), "is_package", num(c, "is_package"), "schedule_count", lessons.size(),
                "name", str(c, "name"), "image", str(c, "image"), "label", str(c, "label"),
                "price", str(c, "price"), "pre_price", str(c, "pre_price"), "time", time,
                "subject", subjectName(store, str(c, "subject")),
                "package_cause", num(c, "is_package") == 1 ? "含" + ints(c, "child_ids").size() + "门课程" : "",
                "courseType", str(c, "course_type"), "teacher", teachers);
    }

    /** The lesson-room sign (TokenBean) for the user. */
    static JsonObject roomSign(JsonObject user, String roomId, int roomType) {
        return obj("room_id", roomId, "room_type", String.valueOf(roomType), "user_name", str(user, "nickname"),
                "user_avatar", str(user, "avatar"), "user_role", 0,
                "sign", "sign-" + roomId + "-" + id(user), "user_number", id(user));
    }

    /** The playback token (BackTokenBean) for the user. */
    static JsonObject playbackToken(JsonObject user, String roomId) {
        return obj("room_id", roomId, "token", "pb-" + roomId + "-" + id(user), "class_in_data", new ArrayList<>());
    }
}
