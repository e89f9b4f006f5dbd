package com.nj.baijiayun.module_public.model;

/**
 * 支付成功
 */
public class PaySuccessEvent {
}
