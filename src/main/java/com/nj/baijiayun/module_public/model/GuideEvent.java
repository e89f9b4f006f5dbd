package com.nj.baijiayun.module_public.model;

/**
 * 请求显示首页引导
 */
public class GuideEvent {
}
