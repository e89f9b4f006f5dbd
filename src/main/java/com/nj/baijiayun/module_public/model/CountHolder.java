/*
 * Mutable box for one int count, exposed as a public field that starts at zero.
 */
package com.nj.baijiayun.module_public.model;

public class CountHolder {
    public int count;
}
