/*
 * Deserialized address list. The outer bean maps the JSON key site_data onto siteData through
 * @SerializedName. The nested SiteDataBean keeps snake_case field names that match their keys
 * directly.
 */
package com.nj.baijiayun.module_public.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 地址列表：site_data 为各条地址
 */
public class AddressListBean {

    @SerializedName("site_data")
    private List<SiteDataBean> siteData;

    /**
     * Gson leaves this null when the response has no site_data key, so check for null before
     * iterating.
     */
    public List<SiteDataBean> getSiteData() {
        return siteData;
    }
    /**
     * One address entry; is_default is the only field with a setter, so the client can change the
     * default flag in place.
     */
    public static class SiteDataBean {

        private int id;
        /**
         * Default flag kept as an int; nothing here compares it, so callers decide which value
         * means default.
         */
        private int is_default;
        private String site_name;
        private String site_phone;
        private String site_take;
        private String site_detail;
        private String combined_code;

        public int getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getSite_name() {
            return site_name;
        }

        public String getSite_phone() {
            return site_phone;
        }

        public String getSite_take() {
            return site_take;
        }

        public String getSite_detail() {
            return site_detail;
        }

        public String getCombined_code() {
            return combined_code;
        }
    }
}
