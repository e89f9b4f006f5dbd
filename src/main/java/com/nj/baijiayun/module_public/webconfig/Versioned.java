/*
 * Exposes a long version number, which ConfigCache requires of its config type.
 */
package com.nj.baijiayun.module_public.webconfig;

public interface Versioned {

    long getVersion();
}
