/*
 * Part of the API server stand-in (see ApiServer): the endpoints of module_course's CourseService
 * (com.nj.baijiayun.module_course.api.CourseService): course and lesson detail, schedule, outline,
 * recorded courses and their watch progress, evaluation and teachers. Orders are in OrderEndpoints, room
 * tokens and column lists in MainEndpoints, agreements in UserEndpoints.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static server.Endpoints.*;

/**
 * Registers the course endpoints. Every handler reads and writes the one shared Store, and
 * ApiServer runs each handler while holding a lock on that store, so the lists a handler builds
 * from several tables stay consistent for that one request.
 */
final class CourseEndpoints {
    private CourseEndpoints() {
    }

    /**
     * Handlers that need a purchase call login first and then owned. A missing token is turned
     * into 401 and an unbought course into 403 before any data is built.
     */
    static void register(ApiServer server) {
        Store store = server.store;

        // The course detail does not call login, so call.user may be null here; it is passed to
        // ownedCourses as it is, and its result decides is_pay and whether wx_image is sent.
        server.on("api/course/courseDetails", call -> {
            JsonObject c = course(store, call.intParam("course_id", 0));
            List<JsonObject> lessons = lessonsOf(store, id(c));
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject t : teachersOf(store, c)) {
                teachers.add(obj("teacherId", id(t), "name", str(t, "name"), "realname", str(t, "realname"), "avatar", str(t, "avatar_url")));
            }
            List<JsonObject> sections = new ArrayList<>();
            for (JsonObject l : lessons) sections.add(obj("id", id(l), "name", str(l, "topic")));
            List<JsonObject> chapters = new ArrayList<>();
            // The whole schedule is reported as one chapter at tier 1. Its class_data lists every
            // lesson by id and topic.
            chapters.add(obj("class_data", sections, "course_type", num(c, "course_type"),
                    "subject", subjectName(store, str(c, "subject")), "tier", 1, "season", str(c, "season")));
            List<JsonObject> children = new ArrayList<>();
            // A package course lists its children from the ids in child_ids, in that order, each
            // with its own price and its pre_price as the underlined price.
            for (int cid : ints(c, "child_ids")) {
                JsonObject child = course(store, cid);
                children.add(obj("course_id", cid, "course_price", str(child, "price"), "course_title", str(child, "name"),
                        "course_underlined_price", str(child, "pre_price")));
            }
            boolean paid = ownedCourses(store, call.user).contains(id(c));
            // Sales count only this course's orders whose status is 2, and they are added to the
            // seeded apply_number. A seeded 30 with two such orders is shown as 32.
            long sold = store.where("orders", o -> num(o, "course_id") == id(c) && num(o, "status") == 2).size();
            // time runs from the first lesson's start date to the last lesson's, joined by 至,
            // using the first and last entries of the list lessonsOf returns. With no lessons it
            // is an empty string.
            String time = lessons.isEmpty() ? "" : start(lessons.get(0)).toLocalDate().format(DAY) + "至"
                    + start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY);
            return obj("id", id(c), "name", str(c, "name"), "image", str(c, "image"), "wx_image", paid ? str(c, "wx_image") : "",
                    "type", num(c, "course_type"), "grade", gradeName(store, str(c, "grade")),
                    "subject", subjectName(store, str(c, "subject")), "details", str(c, "details"),
                    "per_price", str(c, "pre_price"), "price", str(c, "price"), "status", num(c, "status"),
                    "apply_time", 0, "is_pay", paid ? 1 : 0, "is_package", num(c, "is_package"),
                    "apply_number", num(c, "apply_number") + sold, "rob_number", num(c, "rob_number"),
                    "schedule_count", lessons.size(), "service", str(c, "service"), "label", str(c, "label"),
                    "teacher", teachers, "course_chapter_data", chapters, "faq_data", c.get("faq"),
                    "child_course_data", children, "time", time, "roll_data", new ArrayList<>(), "roll_time", 0);
        });

        // The outline lists every lesson of the course with its start and end times, teacher and
        // status, and needs no login.
        server.on("api/course/courseKnonb", call -> {
            JsonObject c = course(store, call.intParam("course_id", 0));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : lessonsOf(store, id(c))) {
                JsonObject t = store.find("teachers", "id", str(l, "teacher_id"));
                out.add(obj("id", id(l), "name", str(l, "topic"), "start_time", epoch(start(l)), "end_time", epoch(end(l)),
                        "subject", subjectName(store, str(c, "subject")), "teacher_name", str(t, "name"),
                        "time_quantum", lessonTime(l),
                        "sch_status", obj("courseStatus", lessonStatus(l), "schId", id(l), "courseType", num(c, "course_type"))));
            }
            // the outline (DetailOutlineHolder) reads total as the number of pages
            JsonObject page = new Page(call, out).json();
            // limit falls back to 10 when it is absent, unparsable, zero or negative, so the
            // division below never divides by zero.
            int limit = call.intParam("limit", 10) <= 0 ? 10 : call.intParam("limit", 10);
            // This replaces the total in Page's JSON with a page count by ceiling division. 23
            // lessons at limit 10 give (23 + 9) / 10 = 3, and no lessons give 0.
            page.addProperty("total", (out.size() + limit - 1) / limit);
            return page;
        });

        // my course's detail (CourseDetailBean) and its schedule, for the course center
        server.on("api/user/courseDetail", call -> {
            JsonObject user = call.login();
            JsonObject c = owned(store, user, course(store, call.intParam("course_id", 0)));
            List<JsonObject> lessons = lessonsOf(store, id(c));
            int done = 0;
            // Lessons whose status is 3 count as done, and the done count goes into
            // class_situation.
            for (JsonObject l : lessons) if (lessonStatus(l) == 3) done++;
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject t : teachersOf(store, c)) {
                teachers.add(obj("id", id(t), "name", str(t, "name"), "realname", str(t, "realname"),
                        "desc", str(t, "desc"), "avatar_url", str(t, "avatar_url")));
            }
            String time = lessons.isEmpty() ? "" : start(lessons.get(0)).toLocalDate().format(DAY) + "至"
                    + start(lessons.get(lessons.size() - 1)).toLocalDate().format(DAY);
            return obj("course_id", id(c), "course_type", num(c, "course_type"), "name", str(c, "name"),
                    "label", str(c, "label"), "teacher_names", teacherNames(store, c), "course_time", time,
                    "wx_image", str(c, "wx_image"), "schedule_count", String.valueOf(lessons.size()),
                    "class_situation", MainEndpoints.situation(lessons.size(), done), "teacher", teachers);
        });
        server.on("api/user/courseScheduling", call -> {
            JsonObject user = call.login();
            int cid = call.intParam("c_id", 0);
            // A non-zero c_id wins; otherwise course_id is read, so callers may send either name.
            JsonObject c = owned(store, user, course(store, cid != 0 ? cid : call.intParam("course_id", 0)));
            List<JsonObject> lessons = lessonsOf(store, id(c));
            // Only order_by DESC, in any letter case, reverses the list. Any other value, or none,
            // keeps the order lessonsOf gives.
            if ("DESC".equalsIgnoreCase(call.param("order_by", "ASC"))) java.util.Collections.reverse(lessons);
            // A second, unreversed list supplies num, each lesson's 1-based place in the original
            // order. With 5 lessons in DESC order, the first row is the fifth lesson and still
            // shows num 5.
            List<JsonObject> ordered = lessonsOf(store, id(c));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject l : lessons) {
                JsonObject t = store.find("teachers", "id", str(l, "teacher_id"));
                int status = lessonStatus(l);
                out.add(obj("course_id", id(l), "course_type", num(c, "course_type"), "sch_status", status,
                        "grade", gradeName(store, str(c, "grade")), "num", ordered.indexOf(l) + 1,
                        "status_ext", lessonStatusText(status), "transcoding_status", num(l, "transcoding_status"),
                        "course_name", str(l, "topic"), "subject", subjectName(store, str(c, "subject")),
                        "teacher_name", str(t, "name"), "cls_times", minutes(l) + "分钟", "time", lessonTime(l),
                        "status", status));
            }
            // The list is wrapped in a Page, which ApiServer converts to JSON before writing the
            // envelope.
            return new Page(call, out);
        });

        // a lesson's detail: its course_id is the lesson's id
        server.on("api/user/getMaterialByCourseid", call -> {
            JsonObject user = call.login();
            // Here course_id names a schedules row. A blank value is 400, an unknown one 404, and
            // only after both checks is the lesson's course checked for purchase.
            JsonObject l = store.find("schedules", "id", call.required("course_id", "课节 id 不能为空"));
            if (l == null) throw new ApiServer.Fail(404, "课节不存在");
            JsonObject c = owned(store, user, course(store, num(l, "course_id")));
            JsonObject t = store.find("teachers", "id", str(l, "teacher_id"));
            List<JsonObject> preview = new ArrayList<>();
            List<JsonObject> review = new ArrayList<>();
            List<JsonObject> practice = new ArrayList<>();
            List<String> ready = new ArrayList<>();
            // The lesson's materials are sorted by kind. Any kind other than preview, review or
            // practice counts as a preparation item, and only its name is kept.
            for (JsonObject m : objects(store.where("materials", m -> num(m, "schedule_id") == id(l)))) {
                switch (str(m, "kind")) {
                    case "preview":
                        preview.add(obj("preview_id", str(m, "id"), "preview_name", str(m, "name"), "preview_link", str(m, "link")));
                        break;
                    case "review":
                        review.add(obj("review_id", str(m, "id"), "review_name", str(m, "name"), "review_link", str(m, "link"), "review_type", str(m, "type")));
                        break;
                    case "practice":
                        practice.add(obj("practice_id", str(m, "id"), "practice_name", str(m, "name"), "preview_link", str(m, "link"), "preview_type", str(m, "type")));
                        break;
                    default:
                        ready.add(str(m, "name"));
                }
            }
            // is_evaluate becomes 1 once this user has saved an evaluation of this lesson through
            // evaluateCourse.
            boolean evaluated = evaluation(store, user, str(l, "id")) != null;
            // The reply groups the lesson, its materials, the preparation names and its teacher.
            // ready_details joins the names with a full-width semicolon and is empty when there
            // are none.
            return obj("basic_info", obj("class_date", start(l).toLocalDate().format(DAY), "class_duration", minutes(l) + "分钟",
                            "class_type", str(c, "label"), "course_id", str(l, "id"), "course_name", str(l, "topic"),
                            "course_status", lessonStatus(l), "course_type", num(c, "course_type"),
                            "grade", gradeName(store, str(c, "grade")), "is_evaluate", evaluated ? 1 : 0,
                            "subject", subjectName(store, str(c, "subject")), "teacher_name", str(t, "name"),
                            "transcoding_status", num(l, "transcoding_status")),
                    "my_practicelist", practice, "preview_materia_list", preview,
                    "ready_info", obj("data", ready, "ready_details", ready.isEmpty() ? "" : String.join("；", ready)),
                    "review_materia_list", review,
                    "teacher_info", obj("grade", str(t, "grade"), "subject", str(t, "subject"), "teacher_avatar", str(t, "avatar_url"),
                            "teacher_details", str(t, "desc"), "teacher_details_mp4", str(t, "video_url"),
                            "teacher_id", str(t, "id"), "teacher_name", str(t, "name"), "teacher_sex", str(t, "gender_txt")));
        });

        // evaluation of a lesson (course_id = the lesson's id; the key is spelled courser_type)
        server.on("api/user/commentDetails", call -> {
            JsonObject user = call.login();
            JsonObject l = store.find("schedules", "id", call.required("course_id", "课节 id 不能为空"));
            if (l == null) throw new ApiServer.Fail(404, "课节不存在");
            JsonObject c = owned(store, user, course(store, num(l, "course_id")));
            // mine is the user's own evaluation of the lesson. tc is the teacher's comment on this
            // user for the lesson and stays null until one exists.
            JsonObject mine = evaluation(store, user, str(l, "id"));
            JsonObject tc = null;
            // If several teacher comments match, the loop keeps the last one the store returns.
            for (JsonObject x : objects(store.where("teacher_comments", x -> num(x, "schedule_id") == id(l) && num(x, "user_id") == id(user)))) tc = x;
            // Chosen tags are stored as one comma-joined option string. With no evaluation,
            // nothing is checked.
            List<String> chosen = mine == null ? new ArrayList<>() : Arrays.asList(str(mine, "option").split(","));
            // one remark level per star (CourseEvalutionActivity shows entry n-1 for n stars); the saved tags are those of the saved level
            List<JsonObject> remarks = new ArrayList<>();
            // Every comment_remarks row becomes one remark level, in the order the store returns
            // them.
            for (JsonObject r : objects(store.where("comment_remarks", r -> true))) {
                List<JsonObject> data = new ArrayList<>();
                // remarks.size() is the index of the level being built. With a saved level of 4,
                // only the fourth level, at index 3, gets its matching tags checked.
                boolean savedLevel = mine != null && remarks.size() == num(mine, "level") - 1;
                for (JsonElement d : r.getAsJsonArray("data")) {
                    String name = str(d.getAsJsonObject(), "name");
                    data.add(obj("checked", savedLevel && chosen.contains(name), "name", name));
                }
                remarks.add(obj("desc", str(r, "desc"), "data", data));
            }
            // course_type echoes the courser_type parameter and falls back to the course's own
            // type. Until the user evaluates, level and content are empty strings and basics_class
            // is 0.
            return obj("course_id", id(l), "course_type", call.intParam("courser_type", num(c, "course_type")),
                    "level", mine == null ? "" : str(mine, "level"), "score", num(tc, "score"),
                    "content", mine == null ? "" : str(mine, "content"), "subject", subjectName(store, str(c, "subject")),
                    "topic", str(l, "topic"), "learning_state", str(tc, "learning_state"), "methods", str(tc, "methods"),
                    "skill", str(tc, "skill"), "knowledge", str(tc, "knowledge"), "comprehensive", str(tc, "comprehensive"),
                    "teacher_content", str(tc, "teacher_content"), "course_name", str(c, "name"),
                    "basics_class", mine == null ? 0 : num(mine, "level"), "learning_state_key", key(tc, "learning_state_key"),
                    "methods_key", key(tc, "methods_key"), "skill_key", key(tc, "skill_key"),
                    "knowledge_key", key(tc, "knowledge_key"), "comprehensive_key", num(tc, "comprehensive_key"),
                    "comment_remark", remarks);
        });
        // Saves the user's evaluation of a lesson they own, replacing an earlier one.
        server.on("api/user/evaluateCourse", call -> {
            JsonObject user = call.login();
            JsonObject l = store.find("schedules", "id", call.required("course_id", "课节 id 不能为空"));
            if (l == null) throw new ApiServer.Fail(404, "课节不存在");
            owned(store, user, course(store, num(l, "course_id")));
            // A lesson with status 1 counts as not yet started and cannot be rated; any other
            // status may be.
            if (lessonStatus(l) == 1) throw new ApiServer.Fail(400, "课程尚未开始，暂不能评价");
            int level = call.intParam("level", 0);
            // level must be 1 to 5. A missing or unparsable level reads as 0 and fails here.
            if (level < 1 || level > 5) throw new ApiServer.Fail(400, "请选择评分");
            JsonObject e = evaluation(store, user, str(l, "id"));
            // The first evaluation creates a row keyed by user id and the lesson id as a string,
            // and later calls update that row. Through this endpoint a user therefore has at most
            // one evaluation per lesson.
            if (e == null) e = store.add("evaluations", obj("user_id", id(user), "course_id", str(l, "id")));
            e.addProperty("course_type", call.param("courser_type", ""));
            e.addProperty("content", call.param("content", ""));
            e.addProperty("option", call.param("option", ""));
            // level is stored as a string. commentDetails reads it back both as a number, to pick
            // the remark level, and as text.
            e.addProperty("level", String.valueOf(level));
            e.addProperty("created_time", now(MINUTE));
            // A null result becomes data null in the envelope, with msg success.
            return null;
        });

        // ---- recorded courses ----

        server.on("api/course/recordedLessons", call -> {
            // Builds a two-level tree. Top chapters have parent_id 0 and hierarchy 1, and each
            // holds its own sections with hierarchy 2, whose children list is always empty.
            JsonObject user = call.login();
            JsonObject c = owned(store, user, course(store, intOf(call.required("course_id", "课程 id 不能为空"), 0)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : chapters(store, id(c), 0)) {
                JsonObject node = chapter(store, user, ch, "1");
                List<JsonObject> sections = new ArrayList<>();
                for (JsonObject s : chapters(store, id(c), id(ch))) {
                    JsonObject sn = chapter(store, user, s, "2");
                    sn.add("children", json(new ArrayList<>()));
                    sections.add(sn);
                }
                node.add("children", json(sections));
                out.add(node);
            }
            return out;
        });
        // The recorded course's description and teachers need no login.
        server.on("api/course/recordedDetails", call -> {
            JsonObject c = course(store, intOf(call.required("course_id", "课程 id 不能为空"), 0));
            List<JsonObject> teachers = new ArrayList<>();
            for (JsonObject t : teachersOf(store, c)) {
                teachers.add(obj("avatar_url", str(t, "avatar_url"), "desc", str(t, "desc"), "fea_desc", str(t, "fea_desc"),
                        "id", id(t), "name", str(t, "name"), "realname", str(t, "realname")));
            }
            return obj("cls_desc", str(c, "details"), "name", str(c, "name"), "teachers", teachers);
        });
        // The playback token is built from the room id and the user id, so room r1 and user 7 give
        // pb-r1-7. class_in_data falls back to an empty array.
        server.on("api/course/recordedPlayBack", call -> {
            JsonObject user = call.login();
            JsonObject v = store.find("record_videos", "id", call.required("id", "视频 id 不能为空"));
            if (v == null) throw new ApiServer.Fail(404, "视频不存在");
            owned(store, user, course(store, num(v, "course_id")));
            return obj("class_in_data", v.has("class_in_data") ? v.get("class_in_data") : new JsonArray(), "platform_type", num(v, "platform_type"), "room_id", str(v, "room_id"),
                    "token", "pb-" + str(v, "room_id") + "-" + id(user), "user_avatar", str(user, "avatar"),
                    "user_name", str(user, "nickname"), "user_number", id(user), "web_url", str(v, "web_url"));
        });
        // watch progress: content is {"progress":..,"total_duration":..}; sid is what the app sends as the user
        server.on("api/course/video/log", call -> {
            JsonObject user = call.login();
            JsonObject v = store.find("record_videos", "id", call.required("video_id", "视频 id 不能为空"));
            if (v == null) throw new ApiServer.Fail(404, "视频不存在");
            JsonObject content;
            // content must be a JSON object. A blank content is a 400 from required, which this
            // catch does not touch; a parse error or a value that is not an object is turned into
            // a 400 here.
            try {
                content = JsonParser.parseString(call.required("content", "进度不能为空")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiServer.Fail(400, "进度格式不正确");
            }
            JsonObject log = null;
            // If several logs match the user and video, the loop keeps the last one.
            for (JsonObject x : objects(store.where("video_logs", x -> num(x, "uid") == id(user) && num(x, "video_id") == id(v)))) log = x;
            // The first report creates the log for this user and video. Later reports overwrite
            // sid, progress, total_duration and the update time.
            if (log == null) log = store.add("video_logs", obj("uid", id(user), "video_id", id(v)));
            log.addProperty("sid", call.param("sid", ""));
            log.addProperty("progress", num(content, "progress"));
            log.addProperty("total_duration", num(content, "total_duration"));
            log.addProperty("updated_at", now(MINUTE));
            return null;
        });

        // Lists the child courses of the package given by id, in child_ids order, without
        // requiring a login.
        server.on("api/app/sysCourseList", call -> {
            JsonObject c = course(store, call.intParam("id", 0));
            List<JsonObject> out = new ArrayList<>();
            for (int cid : ints(c, "child_ids")) out.add(courseItem(store, course(store, cid)));
            return out;
        });
        server.on("api/app/appStudentRoomCode", call -> {
            JsonObject user = call.login();
            JsonObject l = store.find("schedules", "id", call.required("chapter_id", "课节 id 不能为空"));
            if (l == null) throw new ApiServer.Fail(404, "课节不存在");
            owned(store, user, course(store, num(l, "course_id")));
            // The student code is built from the room id and the user id, for example sc-r1-7.
            return obj("room_id", str(l, "room_id"), "student_code", "sc-" + str(l, "room_id") + "-" + id(user));
        });

        // The teacher profile is public. A blank t_id is 400 and an unknown one 404.
        server.on("api/mini/TeacherDetail", call -> {
            JsonObject t = store.find("teachers", "id", call.required("t_id", "老师 id 不能为空"));
            if (t == null) throw new ApiServer.Fail(404, "老师不存在");
            return obj("area_txt", str(t, "area_txt"), "class_type_txt", str(t, "class_type_txt"), "desc", str(t, "desc"),
                    "fea_desc", str(t, "fea_desc"), "gender_txt", str(t, "gender_txt"),
                    "grade_subject", obj("grade", str(t, "grade"), "subject", str(t, "subject")),
                    "name", str(t, "name"), "qualifications", str(t, "qualifications"), "seniority", num(t, "seniority"),
                    "sub_desc", str(t, "sub_desc"), "teach_style_map", str(t, "teach_style_map"),
                    "text_books", str(t, "text_books"), "video_url", str(t, "video_url"), "x_image", str(t, "x_image"));
        });
    }

    /** The course, if the user has bought it. */
    static JsonObject owned(Store store, JsonObject user, JsonObject course) throws ApiServer.Fail {
        // Purchase is decided only by ownedCourses containing the course's id, and anything else
        // throws 403.
        Set<Integer> owned = ownedCourses(store, user);
        if (!owned.contains(id(course))) throw new ApiServer.Fail(403, "请先购买课程");
        return course;
    }

    /** A teacher's rating key; "0" while the teacher has not rated (EvalutionActivity parses them as numbers). */
    static String key(JsonObject teacherComment, String field) {
        // A null teacher comment gives "0" for every key read through here.
        return teacherComment == null ? "0" : str(teacherComment, field);
    }

    /**
     * Returns the first evaluation whose user and lesson id match. The lesson id is compared as a
     * string, because evaluateCourse stores it that way.
     */
    static JsonObject evaluation(Store store, JsonObject user, String lessonId) {
        for (JsonObject e : objects(store.where("evaluations", e -> num(e, "user_id") == id(user) && str(e, "course_id").equals(lessonId)))) {
            return e;
        }
        return null;
    }

    /**
     * Returns the chapters of a course under one parent, sorted ascending by their sorted field. A
     * parent of 0 selects the top-level chapters.
     */
    static List<JsonObject> chapters(Store store, int courseId, int parent) {
        List<JsonObject> out = objects(store.where("record_chapters", x -> num(x, "course_id") == courseId && num(x, "parent_id") == parent));
        out.sort((a, b) -> num(a, "sorted") - num(b, "sorted"));
        return out;
    }

    /** A node of the recorded course (CourseRecordResBean) with its videos and the user's progress. */
    static JsonObject chapter(Store store, JsonObject user, JsonObject ch, String hierarchy) {
        // Each video of this node is listed with its teacher's name and this user's watch
        // progress, if any.
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject v : objects(store.where("record_videos", v -> num(v, "section_id") == id(ch)))) {
            JsonObject t = store.find("teachers", "id", str(v, "teacher_id"));
            JsonObject log = null;
            // If several logs match the user and video, the last one the store returns is used.
            for (JsonObject x : objects(store.where("video_logs", x -> num(x, "uid") == id(user) && num(x, "video_id") == id(v)))) log = x;
            // id is the video row's id and video_id its room id. cls_duration is the stored
            // duration times 1000, so 90 is sent as 90000. history is null until the user reports
            // progress through video/log.
            videos.add(obj("id", id(v), "video_id", str(v, "room_id"), "c_id", num(v, "course_id"), "admin_id", 0,
                    "cls_duration", num(v, "duration") * 1000, "web_url", str(v, "web_url"), "is_del", 0,
                    "created_at", str(v, "open_date"), "updated_at", null, "section_id", id(ch), "sch_type", 0,
                    "sch_id", 0, "platform_type", num(v, "platform_type"), "old_course_name", str(v, "name"), "new_course_name", str(v, "name"),
                    "large_cid", 0, "t_name", str(t, "name"), "open_date", str(v, "open_date"), "t_id", num(v, "teacher_id"),
                    "history", log == null ? null : obj("progress", num(log, "progress"), "total_duration", num(log, "total_duration"), "uid", id(user)),
                    "class_in_data", v.has("class_in_data") ? v.get("class_in_data") : new JsonArray()));
        }
        // path joins parent_id and id with a comma, giving 0,12 for top chapter 12 and 12,15 for
        // its section 15.
        return obj("id", id(ch), "name", str(ch, "name"), "c_id", num(ch, "course_id"), "hierarchy", hierarchy,
                "parent_id", num(ch, "parent_id"), "sorted", num(ch, "sorted"), "path", num(ch, "parent_id") + "," + id(ch),
                "des", null, "is_del", 0, "created_at", "", "updated_at", "", "videos", videos);
    }
}
