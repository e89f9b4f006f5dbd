package com.nj.baijiayun.module_public.model;

/**
 * 留空
 */
public class BlankModel {
}
