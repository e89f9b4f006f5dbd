package com.nj.baijiayun.module_public.widget.area;

import java.util.List;

/**
 * One region of assets/area.json: name, administrative code and the regions below it
 * (province → city → district → town).
 */
public class Area {
    private String name;
    private String code;
    private List<Area> children;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<Area> getChildren() {
        return children;
    }

    /**
     * The wheel shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
