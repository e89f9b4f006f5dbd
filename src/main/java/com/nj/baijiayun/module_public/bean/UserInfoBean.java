/*
 * Profile of the logged-in user: id, nickname, avatar, mobile, grade id and name, grade_list and
 * is_vip. AccountHelper.isVip treats the user as VIP only when is_vip equals 1.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * 用户信息；grade_list 为服务端下发的年级 id 与名称对照
 */
public class UserInfoBean {

    private int id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String grade;
    private String gradeName;
    /**
     * Declared as Object, so readers must cast or convert it before they can look up grade names.
     */
    private Object grade_list;
    private int is_vip;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Nickname and avatar are the only fields with setters, so a held profile can be updated in
     * place after an edit or an upload.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public Object getGrade_list() {
        return grade_list;
    }
}
