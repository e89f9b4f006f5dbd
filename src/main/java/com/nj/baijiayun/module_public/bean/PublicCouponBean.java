/*
 * Coupon usable on a course; amount stays a string as sent, so any arithmetic needs parsing first.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 课程可用的优惠券
 */
public class PublicCouponBean {

    private int id;
    private String name;
    private String amount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
