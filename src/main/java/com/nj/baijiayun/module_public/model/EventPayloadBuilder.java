/*
 * Holds one enabled flag, false until set. setEnabled returns this so calls can chain.
 */
package com.nj.baijiayun.module_public.model;

public class EventPayloadBuilder {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public EventPayloadBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
