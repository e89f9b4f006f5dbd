package com.nj.baijiayun.module_course.bean.wx;

/**
 * One common question of a course detail ("faq_data"): the question and its answer.
 */
public class DetailQaBean {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
