/*
 * Holds the reply of the address list as a wrapper whose one list fastjson fills from the
 * "useraddresses" key, with each entry being one saved address. Entries are Serializable, so a
 * single address can be carried in an Intent, which is how the address screens pass it under
 * "key".
 */
package com.alderia.cn.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressInfo {

    /**
     * Stays null when the reply lacks the key, so callers check for null and for an empty list
     * before using it.
     */
    private List<UseraddressesBean> useraddresses;

    public List<UseraddressesBean> getUseraddresses() {
        return useraddresses;
    }

    public void setUseraddresses(List<UseraddressesBean> useraddresses) {
        this.useraddresses = useraddresses;
    }

    public static class UseraddressesBean implements Serializable {
        private int id;
        private String name;
        private String mobile;
        private String province;
        private String city;
        private String address;
        /**
         * Marks the default address; the order screen takes the first entry with this set, or the
         * first entry if none is set.
         */
        private boolean is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public boolean isIs_default() {
            return is_default;
        }

        public void setIs_default(boolean is_default) {
            this.is_default = is_default;
        }
    }
}
