/*
 * Aggregates one course's detail screen data into six sections: basic info, a teacher summary,
 * preparation info, and three material lists (practice, preview and review). Each section is a
 * nested static class, and the outer getters return those objects or lists as stored, null when
 * the JSON lacks them. Gson fills fields by their snake_case names, except where `@SerializedName`
 * gives a different key. `BasicInfoBean.getCourseTypeName` is the only method that derives a value
 * rather than returning a field.
 */
package com.nj.baijiayun.module_course.bean.wx;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XdCourseDetailBean {

    private BasicInfoBean basic_info;
    private List<MyPracticelistBean> my_practicelist;
    private List<PreviewMateriaListBean> preview_materia_list;
    private ReadyInfoBean ready_info;
    private List<ReviewMateriaListBean> review_materia_list;
    /**
     * Inside this class the simple name `TeacherInfoBean` means the nested class declared below,
     * which shadows the top-level class of the same name in this package, so this field never
     * holds that top-level type.
     */
    private TeacherInfoBean teacher_info;

    public BasicInfoBean getBasic_info() {
        return basic_info;
    }

    public List<MyPracticelistBean> getMy_practicelist() {
        return my_practicelist;
    }

    public List<PreviewMateriaListBean> getPreview_materia_list() {
        return preview_materia_list;
    }

    public ReadyInfoBean getReady_info() {
        return ready_info;
    }

    public List<ReviewMateriaListBean> getReview_materia_list() {
        return review_materia_list;
    }

    public TeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public void setBasic_info(BasicInfoBean basic_info) {
        this.basic_info = basic_info;
    }

    public void setMy_practicelist(List<MyPracticelistBean> my_practicelist) {
        this.my_practicelist = my_practicelist;
    }

    public void setPreview_materia_list(List<PreviewMateriaListBean> preview_materia_list) {
        this.preview_materia_list = preview_materia_list;
    }

    public void setReady_info(ReadyInfoBean ready_info) {
        this.ready_info = ready_info;
    }

    public void setReview_materia_list(List<ReviewMateriaListBean> review_materia_list) {
        this.review_materia_list = review_materia_list;
    }

    public void setTeacher_info(TeacherInfoBean teacher_info) {
        this.teacher_info = teacher_info;
    }

    /**
     * Basic course facts; the int fields `course_status`, `course_type`, `is_evaluate` and
     * `transcoding_status` read as 0 when absent from the JSON.
     */
    public static class BasicInfoBean {
        private String class_date;
        private String class_duration;
        private String class_type;
        private String course_id;
        private String course_name;
        private int course_status;
        private int course_type;
        private String grade;
        private int is_evaluate;
        private String subject;
        private String teacher_name;
        private int transcoding_status;

        public String getClass_date() {
            return class_date;
        }

        public String getClass_duration() {
            return class_duration;
        }

        public String getClass_type() {
            return class_type;
        }

        /**
         * Maps `course_type` codes 1 to 4 onto fixed label texts and returns an empty string for
         * any other code, never null. For example, 2 gives "小班课", while an absent type (0) or 5
         * gives "". A caller can therefore display the result without a null check.
         */
        public String getCourseTypeName(){
            if (course_type == 1){
                return "VIP辅导";
            }else if(course_type == 2){
                return "小班课";
            }else if(course_type == 3){
                return "直播课";
            }else if (course_type == 4){
                return "VIP试听";
            }else {
                return "";
            }
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public int getCourse_status() {
            return course_status;
        }

        public int getCourse_type() {
            return course_type;
        }

        public String getGrade() {
            return grade;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public String getSubject() {
            return subject;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public int getTranscoding_status() {
            return transcoding_status;
        }

        public void setClass_date(String class_date) {
            this.class_date = class_date;
        }

        public void setClass_duration(String class_duration) {
            this.class_duration = class_duration;
        }

        public void setClass_type(String class_type) {
            this.class_type = class_type;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public void setCourse_status(int course_status) {
            this.course_status = course_status;
        }

        public void setCourse_type(int course_type) {
            this.course_type = course_type;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setIs_evaluate(int is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setTranscoding_status(int transcoding_status) {
            this.transcoding_status = transcoding_status;
        }
    }

    /**
     * Preparation section: a list of strings plus one text field; the list is null, not empty,
     * when the key is missing.
     */
    public static class ReadyInfoBean {

        private List<String> data;
        private String ready_details;

        public List<String> getData() {
            return data;
        }

        public String getReady_details() {
            return ready_details;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public void setReady_details(String ready_details) {
            this.ready_details = ready_details;
        }
    }

    /**
     * Same fields as the top-level `TeacherInfoBean`, declared separately so the JSON
     * `teacher_info` object binds to this nested type.
     */
    public static class TeacherInfoBean {

        private String grade;
        private String subject;
        private String teacher_avatar;
        private String teacher_details;

        private String teacher_details_mp4;
        private String teacher_id;
        private String teacher_name;
        private String teacher_sex;

        public String getGrade() {
            return grade;
        }

        public String getSubject() {
            return subject;
        }

        public String getTeacher_avatar() {
            return teacher_avatar;
        }

        public String getTeacher_details() {
            return teacher_details;
        }

        public String getTeacher_details_mp4() {
            return teacher_details_mp4;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTeacher_sex() {
            return teacher_sex;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setTeacher_avatar(String teacher_avatar) {
            this.teacher_avatar = teacher_avatar;
        }

        public void setTeacher_details(String teacher_details) {
            this.teacher_details = teacher_details;
        }

        public void setTeacher_details_mp4(String teacher_details_mp4) {
            this.teacher_details_mp4 = teacher_details_mp4;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setTeacher_sex(String teacher_sex) {
            this.teacher_sex = teacher_sex;
        }
    }

    public static class MyPracticelistBean {

        private String practice_id;
        private String practice_name;
        /**
         * Gson fills this field from the JSON key `preview_link`, not from `practice_url`; the
         * getter and setter keep the field's own name.
         */
        @SerializedName("preview_link")
        private String practice_url;
        private String preview_type;

        public String getPractice_id() {
            return practice_id;
        }

        public String getPractice_name() {
            return practice_name;
        }

        public String getPractice_url() {
            return practice_url;
        }

        public String getPreview_type() {
            return preview_type;
        }

        public void setPractice_id(String practice_id) {
            this.practice_id = practice_id;
        }

        public void setPractice_name(String practice_name) {
            this.practice_name = practice_name;
        }

        public void setPractice_url(String practice_url) {
            this.practice_url = practice_url;
        }

        public void setPreview_type(String preview_type) {
            this.preview_type = preview_type;
        }
    }

    /**
     * Review material entry whose URL is read from the key `review_link`.
     */
    public static class ReviewMateriaListBean {

        private String review_id;
        private String review_name;
        /**
         * Gson binds the JSON key `review_link` to this field, so a `review_url` key in the input
         * is ignored.
         */
        @SerializedName("review_link")
        private String review_url;
        private String review_type;


        public String getReview_id() {
            return review_id;
        }

        public String getReview_name() {
            return review_name;
        }

        public String getReview_type() {
            return review_type;
        }

        public String getReview_url() {
            return review_url;
        }

        public void setReview_id(String review_id) {
            this.review_id = review_id;
        }

        public void setReview_name(String review_name) {
            this.review_name = review_name;
        }

        public void setReview_type(String review_type) {
            this.review_type = review_type;
        }

        public void setReview_url(String review_url) {
            this.review_url = review_url;
        }
    }

    /**
     * Preview material entry; unlike the practice and review entries, it has no type field.
     */
    public static class PreviewMateriaListBean {

        private String preview_id;
        private String preview_name;
        /**
         * Read from the key `preview_link`, the same key that fills
         * `MyPracticelistBean.practice_url`.
         */
        @SerializedName("preview_link")
        private String preview_url;

        public String getPreview_id() {
            return preview_id;
        }

        public String getPreview_name() {
            return preview_name;
        }

        public String getPreview_url() {
            return preview_url;
        }

        public void setPreview_id(String preview_id) {
            this.preview_id = preview_id;
        }

        public void setPreview_name(String preview_name) {
            this.preview_name = preview_name;
        }

        public void setPreview_url(String preview_url) {
            this.preview_url = preview_url;
        }
    }
}
