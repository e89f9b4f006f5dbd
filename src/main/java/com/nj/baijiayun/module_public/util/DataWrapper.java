/*
 * Holds a value together with a list of names. The varargs constructor wraps its arguments with
 * Arrays.asList, the list constructor keeps the given list, and the no-argument one leaves both
 * fields null.
 */
package com.nj.baijiayun.module_public.util;

import java.util.Arrays;
import java.util.List;

public class DataWrapper<T> {
    private T                 data;
    private List<String>      names;

    public List<String> getNames() {
        return names;
    }

    public T getData() {
        return data;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setData(T data) {
        this.data = data;
    }

    public DataWrapper(T data, String... names) {
        this.data = data;
        // Arrays.asList gives a fixed-size list backed by the arguments, so names built here can
        // be replaced through setNames but not added to or removed.
        this.names = Arrays.asList(names);

    }
    public DataWrapper(){

    }

    public DataWrapper(T data, List<String> names) {
        this.data = data;
        this.names = names;
    }

}
