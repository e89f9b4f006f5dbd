/*
 * Single boolean flag, false by default, whose setter returns this for chaining.
 */
package com.nj.baijiayun.module_public.model;

public class ToggleBuilder {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public ToggleBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }
}
