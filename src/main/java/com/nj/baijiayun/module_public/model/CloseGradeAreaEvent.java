package com.nj.baijiayun.module_public.model;

/**
 * 关闭年级地区选择页
 */
public class CloseGradeAreaEvent {
}
