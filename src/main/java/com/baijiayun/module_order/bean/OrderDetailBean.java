/*
 * Holds the full detail of one order, covering course, payment, recipient and teacher data, in a
 * Serializable bean whose getters and setters pass values through unchanged. Integer codes such as
 * status and course_type are stored raw; the public constants name the values, but no method here
 * checks a field against them. Teachers arrive as a list of nested TeachersBean objects, which
 * also implement Serializable so the whole detail can be serialized.
 */
package com.baijiayun.module_order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {


    /**
     * These five constants follow the course_type enum in the sample below, 1 through 5;
     * is_package uses its own scale starting at 0, so they do not apply to it.
     */
    public static final int COURSE_VIP = 1;//正价课程

    public static final int COURSE_XIAO_BAN = 2; //小班课程

    public static final int COURSE_ZHI_BO = 3; //直播课程

    public static final int COURSE_VIP_SHI_TING = 4; //正价课程 的试听

    public static final int COURSE_TEST = 5; //真题库课程


    /**
     * Order state codes: cancel is -1 and the rest run from 1 to 3, so 0, the value an unset
     * status holds, matches none of them.
     */
    public static final int ORDER_CANCEL = -1;//无效 废单 （已取消 、已关闭、已失效）

    public static final int ORDER_WAIT_PAY = 1;//待支付（创建但未支付）

    public static final int ORDER_PAYED = 2; //已支付

    public static final int ORDER_UNSUBSCRIBE = 3; //取消支付


    /**
     * Payment style codes, ints like AppPayRequestBean.channel, whose sample value 13 equals
     * PAY_STYLE_WX; the channel field in this class is a String holding order source text instead.
     */
    public static final int PAY_STYLE_WX = 13;//微信支付

    public static final int PAY_STYLE_ZFB = 14;//支付宝支付


    /**
     * o_id : 17
     * order_number : 20190314120316083
     * price : 200
     * old_price : 50
     * course_name : 大型现场招生考试招生012
     * c_id : 101
     * course_time : 2019-04-06 --- 2019-05-06
     * status : 3
     * status_txt : 申请中
     * is_package ： 是否套餐 enum[0=>1=>2=>3] = [正价课/试听课/真题库]
     * lable : 标签
     * course_status : 单课 -1：已结束 0：未开课 1：正在更新
     * schedule_count : 10
     * is_material : 2  1:课程包含讲义 2：课程不包含讲义
     * grade_txt :年级
     * subject_data : [语文，数学，物理，生物] 学科
     * channel : 订单来源 enum[app,web,h5]
     * channel_txt : 支付方式
     * create_time :
     * pay_time :
     * cancel_time :
     * receipt_name : 收货人姓名
     * receipt_phone : 收货人电话
     * receipt_address : 收货人地址
     * course_type : 课程类型 enum[1=>正价，2=>小班，3=>直播4=>正价试听 5=>真题库]
     */

    private int o_id;
    private String order_number;
    /**
     * Price and old_price are kept as text; parse them before comparing or computing with them.
     */
    private String price;
    private String old_price;
    private String course_name;
    private int c_id;
    /**
     * Holds a range as one string in the sample, with no separate start or end field.
     */
    private String course_time;
    private String wx_image;
    private int status;
    private String status_txt;
    /**
     * Raw package flag; its scale starts at 0, so an unset value cannot be told apart from the
     * first listed kind.
     */
    private int is_package;
    private String lable;
    /**
     * The sample lists -1, 0 and 1, so an unset field reads as 0 and looks like a real state.
     */
    private int course_status;
    private int schedule_count;
    /**
     * Takes the values 1 and 2, so 0 here means the field was never set.
     */
    private int is_material;
    private String grade_txt;
    private String channel;
    private String channel_txt;
    private String create_time;
    private String pay_time;
    private String cancel_time;
    /**
     * Recipient name, phone and address are three separate strings, each null until set.
     */
    private String receipt_name;
    private String receipt_phone;
    private String receipt_address;
    /**
     * Compare against the COURSE_ constants above; no value outside 1 to 5 is rejected.
     */
    private int course_type;
    /**
     * binding_address_id and address_id below are independent ints; each reads 0 until set, and
     * nothing in this class keeps them in step.
     */
    private int binding_address_id;
    /**
     * Both list fields are stored and returned by reference, so edits through a returned list
     * change this object, and each is null until set.
     */
    private List<String> subject_data;
    private List<TeachersBean> teachers;
    private int address_id;

    public int getAddress_id() {
        return address_id;
    }

    public int getBinding_address_id() {
        return binding_address_id;
    }

    public int getC_id() {
        return c_id;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_txt() {
        return channel_txt;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getCourse_status() {
        return course_status;
    }

    public String getCourse_time() {
        return course_time;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getGrade_txt() {
        return grade_txt;
    }

    public int getIs_material() {
        return is_material;
    }

    public int getIs_package() {
        return is_package;
    }

    public String getLable() {
        return lable;
    }

    public int getO_id() {
        return o_id;
    }

    public String getOld_price() {
        return old_price;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPrice() {
        return price;
    }

    public String getReceipt_address() {
        return receipt_address;
    }

    public String getReceipt_name() {
        return receipt_name;
    }

    public String getReceipt_phone() {
        return receipt_phone;
    }

    public int getSchedule_count() {
        return schedule_count;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public List<String> getSubject_data() {
        return subject_data;
    }

    public List<TeachersBean> getTeachers() {
        return teachers;
    }

    public String getWx_image() {
        return wx_image;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public void setBinding_address_id(int binding_address_id) {
        this.binding_address_id = binding_address_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_txt(String channel_txt) {
        this.channel_txt = channel_txt;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_status(int course_status) {
        this.course_status = course_status;
    }

    public void setCourse_time(String course_time) {
        this.course_time = course_time;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGrade_txt(String grade_txt) {
        this.grade_txt = grade_txt;
    }

    public void setIs_material(int is_material) {
        this.is_material = is_material;
    }

    public void setIs_package(int is_package) {
        this.is_package = is_package;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public void setO_id(int o_id) {
        this.o_id = o_id;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceipt_address(String receipt_address) {
        this.receipt_address = receipt_address;
    }

    public void setReceipt_name(String receipt_name) {
        this.receipt_name = receipt_name;
    }

    public void setReceipt_phone(String receipt_phone) {
        this.receipt_phone = receipt_phone;
    }

    public void setSchedule_count(int schedule_count) {
        this.schedule_count = schedule_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public void setSubject_data(List<String> subject_data) {
        this.subject_data = subject_data;
    }

    public void setTeachers(List<TeachersBean> teachers) {
        this.teachers = teachers;
    }

    public void setWx_image(String wx_image) {
        this.wx_image = wx_image;
    }

    /**
     * One teacher entry; it implements Serializable because the teachers list is written along
     * with the outer object, and a non-Serializable element would make Java serialization fail.
     */
    public static class TeachersBean implements Serializable {
        /**
         * id : 1
         * name : 老师
         * desc : 1
         * realname : 职务
         */

        private int id;
        private String name;
        private String avatar_url;
        private String desc;
        private String realname;

        public String getAvatar_url() {
            return avatar_url;
        }

        public String getDesc() {
            return desc;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealname() {
            return realname;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }
    }

}
