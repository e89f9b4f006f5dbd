/*
 * Models a payment request. A single appPayRequest object carries amounts, ids, status codes and
 * timestamps, plus two nested objects. channel_info holds app id, nonce, partner, prepay,
 * timestamp and sign strings, and callback holds a class name, a method and two string lists.
 * Gson's @SerializedName maps the JSON keys package and class, which are Java reserved words, onto
 * packageX and classX. Every level implements Serializable, and all values pass through getters
 * and setters unchanged.
 */
package com.baijiayun.module_order.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayRequestBean implements Serializable {

    /**
     * Null until set, so check it first: chained calls such as
     * getAppPayRequest().getChannel_info() throw NullPointerException when any level is missing.
     */
    private AppPayRequestBean appPayRequest;

    public AppPayRequestBean getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequestBean appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    public static class AppPayRequestBean implements Serializable {
        /**
         * from : 1
         * p_id : 1
         * pay_config_id : 1    ---支付来自 数据库的 id
         * channel : 13         ----支付方式
         * channel_pay_time : 1506424605
         * from_pri_id :
         * money : 0.01
         * status : 1
         * pay_type : 0
         * created_at : 2017-08-23 13:38:22
         * updated_at : 2017-09-26 21:28:20
         */

        private int from;
        private int p_id;
        private int pay_config_id;
        /**
         * An int code, the same type as OrderDetailBean's PAY_STYLE_ constants; the sample's 13
         * equals PAY_STYLE_WX.
         */
        private int channel;
        private String channel_pri_id;
        /**
         * Held as int: the sample value 1506424605 fits under int's maximum of 2147483647, while a
         * 13-digit value like OrderBean's order_time would not.
         */
        private int channel_pay_time;
        /**
         * Null until set, like callback; this class treats both nested objects as optional.
         */
        private ChannelInfoBean channel_info;
        private String from_pri_id;
        /**
         * money and price are strings such as 0.01, which keeps the two decimal places exactly;
         * parse them, for example as BigDecimal, before any arithmetic.
         */
        private String money;
        private int status;
        /**
         * status and pay_type are raw ints with no constants in this class; the sample's pay_type
         * of 0 is also what an unset field holds.
         */
        private int pay_type;
        private int admin_id;
        private String created_at;
        private String updated_at;
        private String price;
        private int s_id;
        /**
         * create_time is an int, whereas created_at and updated_at are strings; nothing here
         * converts between the two kinds.
         */
        private int create_time;
        private CallbackBean callback;

        public int getAdmin_id() {
            return admin_id;
        }

        public CallbackBean getCallback() {
            return callback;
        }

        public int getChannel() {
            return channel;
        }

        public ChannelInfoBean getChannel_info() {
            return channel_info;
        }

        public int getChannel_pay_time() {
            return channel_pay_time;
        }

        public String getChannel_pri_id() {
            return channel_pri_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getFrom() {
            return from;
        }

        public String getFrom_pri_id() {
            return from_pri_id;
        }

        public String getMoney() {
            return money;
        }

        public int getP_id() {
            return p_id;
        }

        public int getPay_config_id() {
            return pay_config_id;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPrice() {
            return price;
        }

        public int getS_id() {
            return s_id;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAdmin_id(int admin_id) {
            this.admin_id = admin_id;
        }

        public void setCallback(CallbackBean callback) {
            this.callback = callback;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setChannel_info(ChannelInfoBean channel_info) {
            this.channel_info = channel_info;
        }

        public void setChannel_pay_time(int channel_pay_time) {
            this.channel_pay_time = channel_pay_time;
        }

        public void setChannel_pri_id(String channel_pri_id) {
            this.channel_pri_id = channel_pri_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setFrom_pri_id(String from_pri_id) {
            this.from_pri_id = from_pri_id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }

        public void setPay_config_id(int pay_config_id) {
            this.pay_config_id = pay_config_id;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setS_id(int s_id) {
            this.s_id = s_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Every field here is a String, including timestamp, even though channel_pay_time above is
         * an int, so values are stored exactly as given.
         */
        public static class ChannelInfoBean implements Serializable {
            /**
             * appid : YOUR_APP_ID
             * noncestr : YOUR_NONCE
             * package : Sign=WXPay
             * partnerid : YOUR_PARTNER_ID
             * prepayid : YOUR_PREPAY_ID
             * timestamp : 1506433708
             * sign : YOUR_SIGN
             */

            private String appid;
            private String noncestr;
            /**
             * package is a reserved word in Java, so the field is named packageX and the
             * annotation keeps the JSON key package for both parsing and serializing; renaming the
             * field is safe only while the annotation stays.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String timestamp;
            private String sign;
            /**
             * Not in the sample above; with Gson's default naming it binds to the key qrCode
             * exactly as spelled and stays null when that key is missing.
             */
            private String qrCode;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getQrCode() {
                return qrCode;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public void setQrCode(String qrCode) {
                this.qrCode = qrCode;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }

        /**
         * class is also reserved, so the annotated field classX carries the JSON key class; init
         * and params are string lists read and set as whole references.
         */
        public static class CallbackBean implements Serializable {
            /**
             * class : apps\app\interfaces\callback\order\OrderChannelCallback
             * init : ["onTradeClose","onTradeFailure","onTradeSuccess"]
             * method : callback
             * params : ["o_id"]
             */

            @SerializedName("class")
            private String classX;
            /**
             * Null, not empty, when absent; getInit and getParams return the stored lists, so
             * edits to them change this object.
             */
            private List<String> init;
            private String method;
            private List<String> params;

            public String getClassX() {
                return classX;
            }

            public List<String> getInit() {
                return init;
            }

            public String getMethod() {
                return method;
            }

            public List<String> getParams() {
                return params;
            }

            public void setClassX(String classX) {
                this.classX = classX;
            }

            public void setInit(List<String> init) {
                this.init = init;
            }

            public void setMethod(String method) {
                this.method = method;
            }

            public void setParams(List<String> params) {
                this.params = params;
            }
        }
    }
}
