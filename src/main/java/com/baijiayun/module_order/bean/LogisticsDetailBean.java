/*
 * Models a logistics query result in three nested Serializable levels. The top object carries the
 * response code, message and shipment labels. DataBean holds the status fields, and each
 * TracesBean is one entry of its trace list. Every field is private and reached only through a
 * getter and setter that neither check nor convert it. Every level implements Serializable, which
 * Java serialization needs before it can write the whole object graph.
 */
package com.baijiayun.module_order.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsDetailBean implements Serializable {

    /**
     * code : 200
     * msg : 查询成功
     * update_time : 2019-03-09 10:50:16
     * logistics_num : 1234567
     * logistics_name : 中通
     * course_name:护额考试真题库
     * data:{
     * State:"",
     * Location:"",
     * EBusinessID:"",
     * ShipperCode:"",
     * LogisticCode:"",
     * StateEx:"",
     * Success:"",
     * Traces:{
     * AcceptTime:"",
     * AcceptStation:"",
     * Action:"",
     * Location:""
     * }
     * }
     */

    private int code;
    private String msg;
    private String update_time;
    private String logistics_num;
    private String logistics_name;
    private String course_name;
    /**
     * Null until set, so callers reading getData().getTraces() must check both levels, since
     * neither getter substitutes an empty object.
     */
    private DataBean data;

    /**
     * Returns 0 when code was never set, the default for an int field, so 0 cannot be told apart
     * from a missing code.
     */
    public int getCode() {
        return code;
    }

    public String getCourse_name() {
        return course_name;
    }

    public DataBean getData() {
        return data;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public String getLogistics_num() {
        return logistics_num;
    }

    public String getMsg() {
        return msg;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public void setLogistics_num(String logistics_num) {
        this.logistics_num = logistics_num;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Field names keep the capital first letters of the keys in the sample above; a parser that
     * binds keys to field names by exact name would leave a renamed field null.
     */
    public static class DataBean implements Serializable {

        private String State;
        private String Location;
        private String EBusinessID;
        private String ShipperCode;
        private String LogisticCode;
        private String StateEx;
        /**
         * A primitive boolean, so it reads false both when false was stored and when it was never
         * set.
         */
        private boolean Success;
        /**
         * getTraces returns this stored list itself, so edits made through it change this object,
         * and it is null, not empty, until set.
         */
        private List<TracesBean> Traces;

        public String getEBusinessID() {
            return EBusinessID;
        }

        public String getLocation() {
            return Location;
        }

        public String getLogisticCode() {
            return LogisticCode;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public String getState() {
            return State;
        }

        public String getStateEx() {
            return StateEx;
        }

        public List<TracesBean> getTraces() {
            return Traces;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setEBusinessID(String EBusinessID) {
            this.EBusinessID = EBusinessID;
        }

        /**
         * The parameter differs from the field only in case, which is why the bare assignment
         * reaches the field; naming the parameter Location would make it assign to itself.
         */
        public void setLocation(String location) {
            Location = location;
        }

        public void setLogisticCode(String logisticCode) {
            LogisticCode = logisticCode;
        }

        public void setShipperCode(String shipperCode) {
            ShipperCode = shipperCode;
        }

        public void setState(String state) {
            State = state;
        }

        public void setStateEx(String stateEx) {
            StateEx = stateEx;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public void setTraces(List<TracesBean> traces) {
            Traces = traces;
        }

        /**
         * One trace entry whose four fields are plain strings with no parsing, so AcceptTime stays
         * in whatever text form was stored.
         */
        public static class TracesBean implements Serializable {

            private String AcceptTime;
            private String AcceptStation;
            private String Action;
            private String Location;

            public String getAcceptStation() {
                return AcceptStation;
            }

            public String getAcceptTime() {
                return AcceptTime;
            }

            public String getAction() {
                return Action;
            }

            public String getLocation() {
                return Location;
            }

            /**
             * Same case-only naming as DataBean's setters; keep the parameter lowercase or write
             * this.AcceptStation.
             */
            public void setAcceptStation(String acceptStation) {
                AcceptStation = acceptStation;
            }

            public void setAcceptTime(String acceptTime) {
                AcceptTime = acceptTime;
            }

            public void setAction(String action) {
                Action = action;
            }

            public void setLocation(String location) {
                Location = location;
            }
        }
    }
}
