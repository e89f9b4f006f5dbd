/*
 * Carries two int ids, o_id and s_id, as a Serializable bean; both read 0 until set, so 0 also
 * means absent.
 */
package com.baijiayun.module_order.bean;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    /**
     * o_id : 10
     * s_id : 1
     */

    private int o_id;
    private int s_id;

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
