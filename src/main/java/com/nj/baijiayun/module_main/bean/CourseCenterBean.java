/*
 * Serializable course-center entry: ids, names, teacher details, schedule strings and status
 * codes, plus a class-situation summary and a list of teachers. ClassSituationBean and TeacherBean
 * are the types of those two fields, while SchDataBean with its LastBean and NextBean is declared
 * here as well but held by no field of this class. Public int constants name course type codes 1
 * to 3 and status codes 1 to 4; they are plain values and nothing checks stored fields against
 * them. getLabel is the only accessor that alters its value, turning a null label into an empty
 * string.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;
import java.util.List;

public class CourseCenterBean implements Serializable {
    /**
     * Course type codes 1 to 3; the type and course_type fields are plain ints and are not limited
     * to these.
     */
    public static final int COURSE_TYPE_VIP = 1;
    public static final int COURSE_TYPE_BANZU = 2;
    public static final int COURSE_TYPE_ZHIBO = 3;
    /**
     * Status codes 1 to 4, the same numbers CourseBean maps to not started, in progress, ended and
     * abnormal; the status field is not checked against them, and its default 0 matches none.
     */
    public static final int COURSE_STATUS_NOT_BEGIN = 1;
    public static final int COURSE_STATUS_BEGIN = 2;
    public static final int COURSE_STATUS_OVER = 3;
    public static final int COURSE_STATUS_ABNORMITY = 4;

    private int course_id;
    /**
     * status holds the numeric code and status_txt a separate text, and nothing here derives the
     * text from the code, so the two can disagree if they are set apart.
     */
    private int status;
    private String status_txt;
    private String subject;
    private String course_name;
    private String course_slot;
    private String teacher_head;
    private String teacher_name;
    private String teachers;
    /**
     * time, team_time, next_time, course_date and course_week are all strings, so any ordering or
     * date arithmetic has to parse them first.
     */
    private String time;
    private String course_cover;
    private String team_time;
    private String course_date;
    private String course_week;
    private String label;
    /**
     * sch_status is a separate int from status; no member here ties the two together.
     */
    private int sch_status;
    private String next_time;
    /**
     * Its class implements Serializable because Java serialization of a CourseCenterBean that held
     * a non-serializable value here would throw NotSerializableException.
     */
    private ClassSituationBean class_situation;
    private int schedule_count;
    private int type;
    private int course_type;
    /**
     * The getter returns this list itself and the setter stores the caller's list, so changes made
     * through either reference show up in the other.
     */
    private List<TeacherBean> teacher_list;

    /**
     * A second int id kept apart from course_id; both default to 0 when not set.
     */
    private int c_id;

    public int getC_id() {
        return c_id;
    }

    public ClassSituationBean getClass_situation() {
        return class_situation;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getCourse_date() {
        return course_date;
    }

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_slot() {
        return course_slot;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getCourse_week() {
        return course_week;
    }

    /**
     * Returns "" in place of null, so callers get a string for a missing label without a null
     * check; setLabel still stores null as given, and only this getter replaces it.
     */
    public String getLabel() {
        return label == null ? "" : label;
    }

    public String getNext_time() {
        return next_time;
    }

    public int getSch_status() {
        return sch_status;
    }

    public int getSchedule_count() {
        return schedule_count;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public String getSubject() {
        return subject;
    }

    public String getTeacher_head() {
        return teacher_head;
    }

    public List<TeacherBean> getTeacher_list() {
        return teacher_list;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeachers() {
        return teachers;
    }

    public String getTeam_time() {
        return team_time;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setClass_situation(ClassSituationBean class_situation) {
        this.class_situation = class_situation;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_date(String course_date) {
        this.course_date = course_date;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_slot(String course_slot) {
        this.course_slot = course_slot;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCourse_week(String course_week) {
        this.course_week = course_week;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setNext_time(String next_time) {
        this.next_time = next_time;
    }

    public void setSch_status(int sch_status) {
        this.sch_status = sch_status;
    }

    public void setSchedule_count(int schedule_count) {
        this.schedule_count = schedule_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTeacher_head(String teacher_head) {
        this.teacher_head = teacher_head;
    }

    public void setTeacher_list(List<TeacherBean> teacher_list) {
        this.teacher_list = teacher_list;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public void setTeam_time(String team_time) {
        this.team_time = team_time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Counts and their titles, all kept as strings, so numeric values arrive and leave as text and
     * any arithmetic needs parsing by the caller.
     */
    public static class ClassSituationBean implements Serializable {

        private String haveCount;
        private String notHaveSchCount;
        private String vipTitle;
        private String notVipTitle;
        private String haveCountTitle;
        private String haveSchCount;
        private String haveSchCountTitle;
        /**
         * haveCount, haveSchCount and notHaveSchCount each have a matching title field by name,
         * while vipTitle and notVipTitle stand alone; nothing enforces the pairing.
         */
        private String notHaveSchCountTitle;

        public String getHaveCount() {
            return haveCount;
        }

        public String getHaveCountTitle() {
            return haveCountTitle;
        }

        public String getHaveSchCount() {
            return haveSchCount;
        }

        public String getHaveSchCountTitle() {
            return haveSchCountTitle;
        }

        public String getNotHaveSchCount() {
            return notHaveSchCount;
        }

        public String getNotHaveSchCountTitle() {
            return notHaveSchCountTitle;
        }

        public String getNotVipTitle() {
            return notVipTitle;
        }

        public String getVipTitle() {
            return vipTitle;
        }

        public void setHaveCount(String haveCount) {
            this.haveCount = haveCount;
        }

        public void setHaveCountTitle(String haveCountTitle) {
            this.haveCountTitle = haveCountTitle;
        }

        public void setHaveSchCount(String haveSchCount) {
            this.haveSchCount = haveSchCount;
        }

        public void setHaveSchCountTitle(String haveSchCountTitle) {
            this.haveSchCountTitle = haveSchCountTitle;
        }

        public void setNotHaveSchCount(String notHaveSchCount) {
            this.notHaveSchCount = notHaveSchCount;
        }

        public void setNotHaveSchCountTitle(String notHaveSchCountTitle) {
            this.notHaveSchCountTitle = notHaveSchCountTitle;
        }

        public void setNotVipTitle(String notVipTitle) {
            this.notVipTitle = notVipTitle;
        }

        public void setVipTitle(String vipTitle) {
            this.vipTitle = vipTitle;
        }
    }

    /**
     * One teacher entry in teacher_list, with an int id, name and realname strings, avatar_url and
     * desc; it is Serializable for the same reason as ClassSituationBean.
     */
    public static class TeacherBean implements Serializable {

        private int id;
        private String name;
        private String realname;

        private String avatar_url;
        private String desc;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }

    /**
     * Groups a last and a next entry. Each is its own class even though both carry the same four
     * fields, so a LastBean cannot be stored in next, or the reverse, without copying the fields.
     */
    public static class SchDataBean implements Serializable {
        private LastBean last;
        private NextBean next;

        public LastBean getLast() {
            return last;
        }

        public NextBean getNext() {
            return next;
        }

        public void setLast(LastBean last) {
            this.last = last;
        }

        public void setNext(NextBean next) {
            this.next = next;
        }


        /**
         * Class name, int id, time and topic for the earlier entry; each field is null or 0 until
         * set.
         */
        public static class LastBean implements Serializable {

            private String class_name;
            private int id;
            private String time;
            private String topic;

            public String getClass_name() {
                return class_name;
            }

            public int getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getTopic() {
                return topic;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }
        }

        /**
         * Same four fields as LastBean for the following entry; the two types share no parent, so
         * code handling both has to treat them separately.
         */
        public static class NextBean implements Serializable {

            private String class_name;
            private int id;
            private String time;
            private String topic;

            public String getClass_name() {
                return class_name;
            }

            public int getId() {
                return id;
            }

            public String getTime() {
                return time;
            }

            public String getTopic() {
                return topic;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }
        }
    }
}
