/*
 * Base for cloneable types; clone() narrows Object's shallow field copy to BaseCloneable.
 */
package com.nj.baijiayun.module_public.util;

public abstract class BaseCloneable implements Cloneable {

    @Override
    public BaseCloneable clone() throws CloneNotSupportedException {
        return (BaseCloneable) super.clone();
    }
}
