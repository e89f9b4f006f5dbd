/*
 * Holds an evaluation record for a course: free-text fields, several _key fields and a list of
 * remark groups, each group a description with named checkable items. Its methods only store and
 * return values, and nothing in it checks or converts them.
 */
package com.nj.baijiayun.module_course.bean.wx;

import java.util.List;

public class EvalutionBean {

    /**
     * Four int level codes, 0 through 3; the level field is a String and no method in this class
     * maps between them.
     */
    public static final int TEACHER_EVALUTION_LEVEL_NONE = 0;
    public static final int TEACHER_EVALUTION_LEVEL_PERFECT = 1;
    public static final int TEACHER_EVALUTION_LEVEL_GOOD = 2;
    public static final int TEACHER_EVALUTION_LEVEL_NORMAL = 3;

    /**
     * course_id and course_type are ints, so they stay 0 when never set.
     */
    private int course_id;
    private int course_type;
    /**
     * Stored as a String, so comparing it with the int level constants needs a conversion by the
     * caller.
     */
    private String level;
    /**
     * An int with no range checked here.
     */
    private int score;
    private String content;
    private String subject;
    private String topic;
    private String learning_state;
    private String methods;
    private String skill;
    private String knowledge;
    private String comprehensive;
    private String teacher_content;
    private String course_name;
    private int basics_class;
    /**
     * The _key fields from learning_state_key to knowledge_key are Strings, while
     * comprehensive_key is an int that stays 0 when never set.
     */
    private String learning_state_key;
    private String methods_key;
    private String skill_key;
    private String knowledge_key;
    private int comprehensive_key;
    /**
     * Remark groups, each pairing a desc with its DataBean items; null until set.
     */
    private List<CommentRemarkBean> comment_remark;

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getLearning_state() {
        return learning_state;
    }

    public void setLearning_state(String learning_state) {
        this.learning_state = learning_state;
    }

    public String getMethods() {
        return methods;
    }

    public void setMethods(String methods) {
        this.methods = methods;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }

    public String getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(String comprehensive) {
        this.comprehensive = comprehensive;
    }

    public String getTeacher_content() {
        return teacher_content;
    }

    public void setTeacher_content(String teacher_content) {
        this.teacher_content = teacher_content;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public int getBasics_class() {
        return basics_class;
    }

    public void setBasics_class(int basics_class) {
        this.basics_class = basics_class;
    }

    public String getLearning_state_key() {
        return learning_state_key;
    }

    public void setLearning_state_key(String learning_state_key) {
        this.learning_state_key = learning_state_key;
    }

    public String getMethods_key() {
        return methods_key;
    }

    public void setMethods_key(String methods_key) {
        this.methods_key = methods_key;
    }

    public String getSkill_key() {
        return skill_key;
    }

    public void setSkill_key(String skill_key) {
        this.skill_key = skill_key;
    }

    public String getKnowledge_key() {
        return knowledge_key;
    }

    public void setKnowledge_key(String knowledge_key) {
        this.knowledge_key = knowledge_key;
    }

    public int getComprehensive_key() {
        return comprehensive_key;
    }

    public void setComprehensive_key(int comprehensive_key) {
        this.comprehensive_key = comprehensive_key;
    }

    public List<CommentRemarkBean> getComment_remark() {
        return comment_remark;
    }

    public void setComment_remark(List<CommentRemarkBean> comment_remark) {
        this.comment_remark = comment_remark;
    }

    /**
     * One group of remarks: desc labels the group and data lists its options.
     */
    public static class CommentRemarkBean {

        private String desc;
        /**
         * Null until set; an empty list means the group has no options.
         */
        private List<DataBean> data;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }
    }

    /**
     * One option in a remark group: name is its label and checked whether it is selected.
     */
    public static class DataBean {

        /**
         * A primitive boolean, so it is false until set.
         */
        private boolean checked;
        private String name;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
