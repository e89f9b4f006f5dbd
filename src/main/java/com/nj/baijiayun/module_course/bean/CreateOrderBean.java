/*
 * Holds the int ids s_id and o_id, which stay 0 until set. Implementing Serializable lets the bean
 * travel as an Intent or Bundle extra.
 */
package com.nj.baijiayun.module_course.bean;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    private int s_id;
    private int o_id;

    public int getO_id() {
        return o_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setO_id(int o_id) {
        this.o_id = o_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }
}
