/*
 * Immutable event carrying the chosen grade's id as an int and its name; MajorBean stores grade
 * ids as strings, so moving between the two needs parsing.
 */
package com.nj.baijiayun.module_public.model;

/**
 * 选中了一个年级
 */
public class GradeSelectEvent {
    private final int gradeId;
    private final String gradeName;

    public GradeSelectEvent(int gradeId, String gradeName) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
    }

    public int getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }
}
