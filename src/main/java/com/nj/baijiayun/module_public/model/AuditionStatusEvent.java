package com.nj.baijiayun.module_public.model;

/**
 * 试听课状态：status 取服务端的 have_schedule，请求失败时为 2
 */
public class AuditionStatusEvent {
    public int status;
}
