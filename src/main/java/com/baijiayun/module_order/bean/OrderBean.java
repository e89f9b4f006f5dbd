/*
 * Holds one order summary as mutable fields with matching getters and setters. Gson's
 * @SerializedName ties the JSON key order_time to the field orderTime; with default naming, the
 * other fields match keys by their exact names. Unlike the other order beans here, it does not
 * implement Serializable, so writing an OrderBean through Java serialization throws
 * NotSerializableException.
 */
package com.baijiayun.module_order.bean;

import com.google.gson.annotations.SerializedName;

public class OrderBean {
    /**
     * id : 11
     * order_number : 20190222225322117
     * price : 19.00
     * status : 3
     * course_id : 7
     * create_time : 2019-03-03 10:25:09
     * old_price : 25.00
     * course_name : 基础-理论1
     * status_txt : 已失效
     * order_time : 1546084511000
     * is_logistics : 0 ----执行顺序1、（该字段为1时）判断该课程是否为物流课程 2、查询该用户地址栏中是否有地址 ，若没有 则不显示 3、查询的地址中有物流详情 若没有 则不显示；若有 则显示：物流订单号：xxx 4、若发货 (2)，则显示物流公司、物流订单号；若未发货(1)，则显示 申请中或未领取
     * logistics_msg : 收货人：xxx 收货号码：电话号码 收货地址：xx市xx区xxxxxx
     * pay_time : 2019年1月10日 14:20
     */

    private int id;
    private String order_number;
    /**
     * Prices are kept as text such as the sample's 19.00, so no floating-point rounding touches
     * them; callers must parse them before any arithmetic.
     */
    private String price;
    private int status;
    private int course_id;
    private String create_time;
    private String old_price;
    private String course_name;
    private String status_txt;
    /**
     * The annotation works both ways: parsing reads order_time into orderTime and serializing
     * writes it back under order_time. A 13-digit value like the sample's exceeds int's maximum of
     * 2147483647, so the field must stay long.
     */
    @SerializedName("order_time") //如果json字段和服务器成员名不对应，可以用该注解修饰
    private long orderTime;
    /**
     * Kept as the raw int; none of the display steps described above run in this class, and an
     * absent value reads as 0.
     */
    private int is_logistics;
    private String logistics_msg;
    private String pay_time;

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_logistics() {
        return is_logistics;
    }

    public String getLogistics_msg() {
        return logistics_msg;
    }

    public String getOld_price() {
        return old_price;
    }

    public long getOrderTime() {
        return orderTime;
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

    public int getStatus() {
        return status;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_logistics(int is_logistics) {
        this.is_logistics = is_logistics;
    }

    public void setLogistics_msg(String logistics_msg) {
        this.logistics_msg = logistics_msg;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }
}
