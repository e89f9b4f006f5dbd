/*
 * Serializable, self-nesting area entry. Each entry carries region ids, titles, pinyin, a level
 * and its own list of child entries, so a tree of any depth can be built from it. It also keeps
 * two flags, an expand state and a has-children flag, which are set and read apart from the
 * children list.
 */
package com.nj.baijiayun.module_main.bean;

import java.io.Serializable;
import java.util.List;

public class AreaChildrenBean implements Serializable {

    /**
     * Named ints 0 and 1 for area kinds; level is a plain int and also accepts values outside
     * these two.
     */
    public static final int AREA_PROVINCE = 0;
    public static final int AREA_CITY = 1;

    private List<AreaChildrenBean> children;
    private String lable;
    private int level;
    private int qudao_id;
    private String qudao_title;
    private int region_id;
    private int region_pid;
    private String region_pinyin;
    private String region_title;
    /**
     * Defaults to false, and is read through isExpand and written through setIsExpand rather than
     * through accessors named after the field.
     */
    private boolean is_expand;
    /**
     * Stored separately from children, so a true flag with a null or empty list, or the reverse,
     * can occur unless callers keep the two in step.
     */
    private boolean has_children;

    public List<AreaChildrenBean> getChildren() {
        return children;
    }

    public String getLable() {
        return lable;
    }

    public int getLevel() {
        return level;
    }

    public int getQudao_id() {
        return qudao_id;
    }

    public String getQudao_title() {
        return qudao_title;
    }

    public int getRegion_id() {
        return region_id;
    }

    public int getRegion_pid() {
        return region_pid;
    }

    public String getRegion_pinyin() {
        return region_pinyin;
    }

    public String getRegion_title() {
        return region_title;
    }

    public boolean isExpand() {
        return is_expand;
    }

    public boolean isHas_children() {
        return has_children;
    }

    public void setChildren(List<AreaChildrenBean> children) {
        this.children = children;
    }

    public void setHas_children(boolean has_children) {
        this.has_children = has_children;
    }

    public void setIsExpand(boolean expand) {
        is_expand = expand;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQudao_id(int qudao_id) {
        this.qudao_id = qudao_id;
    }

    public void setQudao_title(String qudao_title) {
        this.qudao_title = qudao_title;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public void setRegion_pid(int region_pid) {
        this.region_pid = region_pid;
    }

    public void setRegion_pinyin(String region_pinyin) {
        this.region_pinyin = region_pinyin;
    }

    public void setRegion_title(String region_title) {
        this.region_title = region_title;
    }

}
