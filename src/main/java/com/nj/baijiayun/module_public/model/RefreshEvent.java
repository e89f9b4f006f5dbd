package com.nj.baijiayun.module_public.model;

/**
 * 要求列表重新加载
 */
public class RefreshEvent {
}
