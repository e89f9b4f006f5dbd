/*
 * Part of the API server stand-in (see ApiServer): the endpoints of module_main's ApiService
 * (com.nj.baijiayun.module_main.repository.ApiService) and the web host's api/client/versions.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static server.Endpoints.*;

final class MainEndpoints {
    private MainEndpoints() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // ---- app start: splash banner, tabs, version check ----

        server.on("api/client/acquirePictureFour", call -> {
            int cate = call.intParam("cate_id", 0);
            String grade = call.param("grade", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : objects(store.where("banners", b -> num(b, "cate_id") == cate
                    && (grade.isEmpty() || str(b, "grade").isEmpty() || str(b, "grade").equals(grade))))) {
                out.add(banner(b));
            }
            return out;
        });
        server.on("api/app/banner", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : objects(store.where("banners", b -> num(b, "cate_id") == 1))) out.add(banner(b));
            return out;
        });

        server.on("api/client/edu", call -> {
            String type = call.required("type", "type 不能为空");
            JsonElement list = store.object("edu").get(type);
            if (list == null) throw new ApiServer.Fail(400, "未知类型 " + type);
            return list;
        });
        server.on("api/user/gradeList", call -> store.object("edu").get("grade"));
        server.on("api/app/get/config/course_type", call -> store.object("edu").get("course_cate"));

        server.on("api/user/getCourseCenterList", call -> {
            JsonObject user = call.login();
            int subject = call.intParam("subject", 0);
            int cate = call.intParam("course_cate", 0);
            return new Page(call, myCourses(store, user, c -> (subject == 0 || num(c, "subject") == subject)
                    && (cate == 0 || (cate == 20 ? num(c, "type") == 20 : num(c, "course_type") == cate && num(c, "type") != 20))));
        });
        server.on("api/user/getCourseCenter", call -> {
            JsonObject user = call.login();
            int type = call.intParam("course_type", 0);
            return new Page(call, myCourses(store, user, c -> type == 0 || num(c, "course_type") == type));
        });

        server.on("api/user/myCourseCalendar", call -> {
            JsonObject user = call.login();
            LocalDate day = dayOfEpoch(call.param("time"));
            Set<LocalDate> days = new TreeSet<>();
            for (JsonObject lesson : myLessons(store, user)) days.add(start(lesson).toLocalDate());
            List<String> month = new ArrayList<>();
            List<String> around = new ArrayList<>();
            for (LocalDate d : days) {
                if (d.getYear() == day.getYear() && d.getMonth() == day.getMonth()) month.add(d.format(DAY));
                if (Math.abs(d.toEpochDay() - day.toEpochDay()) <= 31) around.add(String.valueOf(epoch(d.atStartOfDay())));
            }
            return obj("time_list", month, "time_list2", around);
        });

        server.on("api/user/getCourseListByDate", call -> {
            JsonObject user = call.login();
            LocalDate day = dayOfEpoch(call.param("time"));
            List<JsonObject> lessons = new ArrayList<>();
            for (JsonObject lesson : myLessons(store, user)) {
                if (start(lesson).toLocalDate().equals(day)) lessons.add(lesson);
            }
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject lesson : lessons) out.add(dayLesson(store, user, lesson, lessons.size()));
            return new Page(call, out);
        });

        server.on("api/client/versions", call -> {
            JsonObject v = store.object("version");
            JsonObject data = v.deepCopy();
            data.remove("down_path");
            data.addProperty("down_url", server.baseUrl() + str(v, "down_path"));
            return data;
        });
        store.putFile(str(store.object("version"), "down_path"), emptyApk());

        // ---- room tokens for lessons (module_main and module_course send course_id = the lesson's id and
        // course_type; module_public sends live_id and source) ----

        server.on("api/user/getRoomSign", call -> {
            JsonObject user = call.login();
            JsonObject lesson = lesson(store, call);
            if (!ownedCourses(store, user).contains(num(lesson, "course_id"))) throw new ApiServer.Fail(403, "请先购买课程");
            if (lessonStatus(lesson) == 3) throw new ApiServer.Fail(400, "直播已结束，请观看回放");
            return roomSign(user, str(lesson, "room_id"), num(course(store, num(lesson, "course_id")), "course_type"));
        });
        server.on("api/user/getVideoToken", call -> {
            JsonObject user = call.login();
            JsonObject lesson = lesson(store, call);
            if (!ownedCourses(store, user).contains(num(lesson, "course_id"))) throw new ApiServer.Fail(403, "请先购买课程");
            if (num(lesson, "transcoding_status") != 1) throw new ApiServer.Fail(400, "回放生成中");
            return playbackToken(user, str(lesson, "room_id"));
        });

        // ---- free online classes ----

        server.on("api/client/freeLiveSubject", call -> {
            String grade = call.param("grade", "");
            Set<Integer> ids = new TreeSet<>();
            for (JsonObject live : objects(store.where("free_lives", o -> true))) {
                if (intOf(grade, 0) <= 0 || str(live, "grade").equals(grade)) ids.add(num(live, "subject"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (int sid : ids) out.add(obj("id", sid, "name", subjectName(store, sid)));
            return out;
        });
        server.on("api/client/freeLiveList", call -> {
            String grade = call.param("grade", "");
            int liveType = call.intParam("live_type", 1);
            int subject = call.intParam("subject", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject live : objects(store.where("free_lives", o -> true))) {
                if (intOf(grade, 0) > 0 && !str(live, "grade").equals(grade)) continue;
                if (subject != 0 && num(live, "subject") != subject) continue;
                boolean over = lessonStatus(live) == 3;
                if ((liveType == 0) != over) continue;
                out.add(freeLive(store, call.user, live));
            }
            return new Page(call, out);
        });
        server.on("api/client/freeLiveOrder", call -> {
            boolean upcoming = false;
            for (JsonObject live : objects(store.where("free_lives", o -> true))) upcoming |= lessonStatus(live) != 3;
            return obj("order", upcoming ? 1 : 0);
        });
        server.on("api/user/free/setLiveRemind", call -> {
            JsonObject user = call.login();
            JsonObject live = store.byId("free_lives", call.required("id", "id 不能为空"));
            int remind = call.intParam("is_remind", 1);
            List<JsonObject> mine = objects(store.where("reminders", r -> num(r, "user_id") == id(user) && num(r, "live_id") == id(live)));
            // status 1 (开播提醒) asks for a reminder; 3 (取消提醒) or 0 drops it
            if (remind == 1) {
                if (mine.isEmpty()) store.add("reminders", obj("user_id", id(user), "live_id", id(live)));
            } else {
                for (JsonObject r : mine) store.remove("reminders", r);
            }
            return null;
        });
        server.on("api/user/free/getRoomSign", call -> {
            JsonObject user = call.login();
            JsonObject live = store.byId("free_lives", call.required("id", "id 不能为空"));
            if (lessonStatus(live) == 3) throw new ApiServer.Fail(400, "直播已结束，请观看回放");
            return roomSign(user, str(live, "room_id"), 3);
        });
        server.on("api/user/free/getFreeVideoToken", call -> {
            JsonObject user = call.login();
            JsonObject live = store.byId("free_lives", call.required("id", "id 不能为空"));
            if (lessonStatus(live) != 3) throw new ApiServer.Fail(400, "直播尚未结束");
            return playbackToken(user, str(live, "room_id"));
        });

        // ---- home screens (older tabs) ----

        server.on("api/app/recommend/appIndex", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : objects(store.where("index_channels", o -> true))) {
                List<JsonObject> list = new ArrayList<>();
                for (int id : ints(ch, "ids")) {
                    if (num(ch, "type") == 1) {
                        JsonObject c = store.find("courses", "id", String.valueOf(id));
                        if (c != null) list.add(obj("id", id, "courseType", num(c, "course_type"), "title", str(c, "name")));
                    } else {
                        JsonObject t = store.find("teachers", "id", String.valueOf(id));
                        if (t != null) list.add(obj("teacherId", id, "name", str(t, "name"), "realname", str(t, "realname"), "avatar", str(t, "avatar_url")));
                    }
                }
                out.add(obj("channelInfo", obj("type", num(ch, "type"), "title", str(ch, "title")), "list", list));
            }
            return out;
        });
        server.on("api/user/courseHome", call -> {
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject b : objects(store.where("banners", b -> num(b, "cate_id") == 1))) banners.add(obj("banner_img", str(b, "banner_img")));
            List<JsonObject> expe = new ArrayList<>();
            List<JsonObject> special = new ArrayList<>();
            List<JsonObject> synchro = new ArrayList<>();
            for (JsonObject c : objects(store.where("courses", o -> true))) {
                if (num(c, "is_package") == 1) special.add(homeCourse(store, c));
                else if (Double.parseDouble(str(c, "price")) == 0) expe.add(homeCourse(store, c));
                else synchro.add(homeCourse(store, c));
            }
            List<List<JsonObject>> specials = new ArrayList<>();
            if (!special.isEmpty()) specials.add(special);
            return obj("bannerList", banners, "expeCourseList", expe, "expeSpecialList", specials,
                    "synchroCourseList", synchro, "navigationList", store.all("navigations"));
        });
        server.on("api/user/haveSchedule", call -> {
            JsonObject user = call.login();
            boolean lessons = !myLessons(store, user).isEmpty();
            boolean isNew = store.where("orders", o -> num(o, "user_id") == id(user)).isEmpty();
            return obj("have_schedule", lessons ? 1 : 0, "is_new", isNew ? 1 : 0, "msg", lessons ? "" : "您还没有课程，快去试听吧");
        });
        server.on("api/client/iconListFour", call -> store.all("icons"));
        server.on("api/app/courseClassify", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement s : store.object("edu").getAsJsonArray("subject")) {
                JsonObject o = s.getAsJsonObject();
                out.add(obj("id", id(o), "name", str(o, "name"), "subject", id(o), "is_activity", 0, "url_type", 0, "url", ""));
            }
            return out;
        });
        server.on("api/client/columnList", call -> {
            int subject = call.intParam("subject", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject col : objects(store.where("columns", c -> num(c, "is_activity") == 0))) {
                if (subject != 0 && columnCourses(store, id(col), "", subject).isEmpty()) continue;
                JsonObject o = col.deepCopy();
                o.remove("is_activity");
                o.addProperty("sub", subject);
                out.add(o);
            }
            return out;
        });
        // the home tabs (HomeTabBean): id -1 the recommend feed, a subject's columns, an activity column's
        // courses (is_activity 1) or a web page (url_type 1)
        server.on("api/client/activityColumnList", call -> store.all("home_tabs"));
        server.on("api/course/columnCourse", call -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : columnCourses(store, call.intParam("column_id", 0), call.param("grade", ""), call.intParam("subject", 0))) {
                out.add(courseItem(store, c));
            }
            return new Page(call, out);
        });
        server.on("api/course/activityColumnCourse", call -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : columnCourses(store, call.intParam("column_id", 0), call.param("grade", ""), 0)) {
                out.add(courseItem(store, c));
            }
            return new Page(call, out);
        });
        server.on("api/user/mealCourseList", call -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : objects(store.where("courses", c -> num(c, "is_package") == 1))) {
                JsonObject o = homeCourse(store, c);
                o.addProperty("course_start_data", str(o, "course_start"));
                out.add(o);
            }
            return out;
        });
        server.on("api/user/userSubjectList", call -> {
            int grade = call.intParam("grade_id", 0);
            Set<Integer> ids = new TreeSet<>();
            for (JsonObject c : objects(store.where("courses", o -> true))) {
                if (grade == 0 || num(c, "grade") == grade) ids.add(num(c, "subject"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (int sid : ids) out.add(obj("id", sid, "name", subjectName(store, sid), "selected", false));
            return out;
        });
        server.on("api/user/synchroCourseList", call -> {
            int subject = call.intParam("subject_id", 0);
            int grade = call.intParam("grade_id", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : objects(store.where("courses", c -> (subject == 0 || num(c, "subject") == subject)
                    && (grade == 0 || num(c, "grade") == grade)))) {
                out.add(homeCourse(store, c));
            }
            return out;
        });
        server.on("api/client/qudaoArea", call -> store.all("areas"));
    }

    static JsonObject banner(JsonObject b) {
        return obj("title", str(b, "title"), "banner_img", str(b, "banner_img"), "extras", b.get("extras"));
    }

    /** The lesson named by course_id (module_main, module_course) or live_id (module_public). */
    static JsonObject lesson(Store store, ApiServer.Call call) throws ApiServer.Fail {
        String id = call.param("course_id", call.param("live_id", ""));
        if (id.isEmpty()) throw new ApiServer.Fail(400, "课节 id 不能为空");
        JsonObject lesson = store.find("schedules", "id", id);
        if (lesson == null) throw new ApiServer.Fail(404, "课节不存在");
        return lesson;
    }

    static List<JsonObject> myLessons(Store store, JsonObject user) {
        Set<Integer> owned = ownedCourses(store, user);
        List<JsonObject> out = objects(store.where("schedules", s -> owned.contains(num(s, "course_id"))));
        out.sort((a, b) -> start(a).compareTo(start(b)));
        return out;
    }

    /** My courses (CourseCenterBean), those the test accepts, in the order they were bought. */
    static List<JsonElement> myCourses(Store store, JsonObject user, java.util.function.Predicate<JsonObject> test) {
        List<JsonElement> out = new ArrayList<>();
        for (int cid : ownedCourses(store, user)) {
            JsonObject c = store.find("courses", "id", String.valueOf(cid));
            if (c != null && num(c, "is_package") == 0 && test.test(c)) out.add(courseCenter(store, c));
        }
        return out;
    }

    static JsonObject courseCenter(Store store, JsonObject c) {
        List<JsonObject> lessons = lessonsOf(store, id(c));
        int done = 0;
        JsonObject next = null;
        for (JsonObject l : lessons) {
            if (lessonStatus(l) == 3) done++;
            else if (next == null) next = l;
        }
        int status = num(c, "type") == 20 ? 2 : lessons.isEmpty() || done == 0 && next != null && lessonStatus(next) == 1 ? 1
                : done == lessons.size() ? 3 : 2;
        String statusTxt = status == 1 ? "未开课" : status == 2 ? "学习中" : "已结课";
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : teachersOf(store, c)) {
            teachers.add(obj("id", id(t), "name", str(t, "name"), "realname", str(t, "realname"),
                    "avatar_url", str(t, "avatar_url"), "desc", str(t, "desc")));
        }
        JsonObject first = lessons.isEmpty() ? null : lessons.get(0);
        String time = first == null ? "" : start(first).toLocalDate().format(DAY) + "至"
                + start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY);
        return obj("course_id", id(c), "c_id", id(c), "status", status, "status_txt", statusTxt,
                "subject", subjectName(store, str(c, "subject")), "course_name", str(c, "name"),
                "course_slot", first == null ? "" : slot(first),
                "teacher_head", teachers.isEmpty() ? "" : str(teachers.get(0), "avatar_url"),
                "teacher_name", teachers.isEmpty() ? "" : str(teachers.get(0), "name"),
                "teachers", teacherNames(store, c), "time", time, "course_cover", str(c, "image"),
                "team_time", time, "course_date", first == null ? "" : start(first).toLocalDate().format(DAY),
                "course_week", first == null ? "" : WEEK[start(first).getDayOfWeek().getValue() - 1],
                "label", str(c, "label"), "sch_status", next == null ? 3 : lessonStatus(next),
                "next_time", next == null ? "" : lessonTime(next),
                "class_situation", situation(lessons.size(), done),
                "schedule_count", lessons.size(), "type", num(c, "type"), "course_type", num(c, "course_type"),
                "teacher_list", teachers);
    }

    /** The "已上 / 已排 / 未上" counts the course lists and course detail show. */
    static JsonObject situation(int total, int done) {
        return obj("haveCount", String.valueOf(done), "haveCountTitle", "已上", "vipTitle", "节", "notVipTitle", "节",
                "haveSchCount", String.valueOf(total), "haveSchCountTitle", "已排",
                "notHaveSchCount", String.valueOf(total - done), "notHaveSchCountTitle", "未上");
    }

    /** A lesson of the day list (CourseBean): course_id is the lesson's id, as the room calls take it. */
    static JsonObject dayLesson(Store store, JsonObject user, JsonObject lesson, int dayCount) {
        JsonObject c = store.find("courses", "id", str(lesson, "course_id"));
        JsonObject t = store.find("teachers", "id", str(lesson, "teacher_id"));
        int status = lessonStatus(lesson);
        boolean evaluated = !store.where("evaluations", e -> num(e, "user_id") == id(user)
                && str(e, "course_id").equals(str(lesson, "id"))).isEmpty();
        return obj("course_id", id(lesson), "course_topic", str(lesson, "topic"),
                "course_date", start(lesson).toLocalDate().format(DAY),
                "course_week", WEEK[start(lesson).getDayOfWeek().getValue() - 1], "course_slot", slot(lesson),
                "course_status", status, "course_grade", gradeName(store, str(c, "grade")),
                "course_subject", subjectName(store, str(c, "subject")), "teacher_id", str(lesson, "teacher_id"),
                "teacher_name", str(t, "name"), "teacher_avatar", str(t, "avatar_url"),
                "course_type", str(c, "course_type"), "cls_duration", String.valueOf(minutes(lesson)),
                "course_tag", str(c, "label"), "is_evaluate", evaluated ? 1 : 0,
                "transcoding_status", str(lesson, "transcoding_status"), "room_id", str(lesson, "room_id"),
                "status_txt", lessonStatusText(status), "status", status, "teacher_type", "1",
                "teacher_type_name", "主讲", "platform_type", num(lesson, "platform_type"), "day_sch_count", dayCount);
    }

    /** A free online class (FreeOnlineCourseBean); status 0 replay, 1 remind me, 2 live, 3 reminder set. */
    static JsonObject freeLive(Store store, JsonObject user, JsonObject live) {
        JsonObject t = store.find("teachers", "id", str(live, "teacher_id"));
        int state = lessonStatus(live);
        boolean reminded = user != null && !store.where("reminders", r -> num(r, "user_id") == id(user)
                && num(r, "live_id") == id(live)).isEmpty();
        int status = state == 3 ? 0 : state == 2 ? 2 : reminded ? 3 : 1;
        return obj("id", id(live), "name", str(live, "name"), "team_large_schedules", id(live),
                "teacher_data", obj("avatar_url", str(t, "avatar_url"), "id", id(t), "name", str(t, "name")),
                "status", status, "live_time", slot(live), "live_date", start(live).toLocalDate().format(DAY),
                "subject_ext", subjectName(store, str(live, "subject")));
    }

    /** The home-page course card (ExpeCourseListBean and its kin). */
    static JsonObject homeCourse(Store store, JsonObject c) {
        List<JsonObject> lessons = lessonsOf(store, id(c));
        List<JsonObject> teachers = new ArrayList<>();
        for (JsonObject t : teachersOf(store, c)) {
            teachers.add(obj("teacher_avatar", str(t, "avatar_url"), "teacher_id", id(t), "teacher_name", str(t, "name"),
                    "teacher_type", "1", "teacher_type_name", "主讲"));
        }
        long orders = store.where("orders", o -> num(o, "course_id") == id(c) && num(o, "status") == 2).size();
        return obj("course_chapter_count", lessons.size(), "course_classify_name", subjectName(store, str(c, "subject")),
                "course_discount_name", "", "course_discount_status", 0,
                "course_start", lessons.isEmpty() ? "" : start(lessons.get(0)).toLocalDate().format(DAY),
                "course_end", lessons.isEmpty() ? "" : start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY),
                "course_id", id(c), "course_join_name", "人已报名", "course_order_count", num(c, "apply_number") + orders,
                "course_price", Double.parseDouble(str(c, "price")), "course_tag", str(c, "label"),
                "course_title", str(c, "name"), "course_type", num(c, "course_type"),
                "course_underlined_price", (int) Double.parseDouble(str(c, "pre_price")), "teacher_list", teachers);
    }

    static List<JsonObject> columnCourses(Store store, int columnId, String grade, int subject) {
        return objects(store.where("courses", c -> (columnId == 0 || ints(c, "column_ids").contains(columnId))
                && (intOf(grade, 0) <= 0 || str(c, "grade").equals(grade)) && (subject == 0 || num(c, "subject") == subject)));
    }

    /** A zip with no entries: the bytes served at the version's down_url. */
    static byte[] emptyApk() {
        // The zip has no AndroidManifest.xml, so Android's package installer rejects it as an app
        // package. An update the client downloads from down_url can therefore never be installed.
        byte[] b = new byte[22];
        b[0] = 'P';
        b[1] = 'K';
        b[2] = 5;
        b[3] = 6;
        return b;
    }
}
