/*
 * Plain data holder for an item's numeric type and its name, plus an id and a display name, all
 * exposed through getters and setters.
 */
package com.nj.baijiayun.module_public.model;

public class ItemData {

    private int type;
    private String typeName;
    private int id;
    private String name;

    /**
     * Leaves type and id at zero and typeName and name null until the setters run.
     */
    public ItemData() {
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets only id and name, so type stays zero and typeName stays null.
     */
    public ItemData(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
