package com.nj.baijiayun.module_course.bean;

/**
 * One entry of the course detail's "roll_data" list (抢课). Nothing reads its fields yet.
 */
public class RollData {
}
