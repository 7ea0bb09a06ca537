/*
 * Holds the parsed interface configuration. CheckAppVersionActivity turns the stored JSON into
 * this object with fastjson, and the upgrade check there reads only the upgrade part; active_rule
 * and config are plain holders in this code. Each nested bean is a mutable field-and-accessor
 * class that fastjson fills through its setters, so property names come from the setter names
 * unless a JSONField annotation renames them.
 */
package com.alderia.cn.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 接口配置
 */
public class Interfaces {

    /**
     * Filled from the JSON key active_rule; like config and upgrade, it stays null when the key is
     * absent.
     */
    private ActiveRuleBean active_rule;
    private List<InterfacesBean> config;
    private UpgradeBean upgrade;

    public ActiveRuleBean getActive_rule() {
        return active_rule;
    }

    public List<InterfacesBean> getConfig() {
        return config;
    }

    public UpgradeBean getUpgrade() {
        return upgrade;
    }

    public void setActive_rule(ActiveRuleBean active_rule) {
        this.active_rule = active_rule;
    }

    public void setConfig(List<InterfacesBean> config) {
        this.config = config;
    }

    public void setUpgrade(UpgradeBean upgrade) {
        this.upgrade = upgrade;
    }

    /**
     * checkUpgrade offers an upgrade only when download is non-empty and package_name differs from
     * the running app's package; package_name also names the saved APK file.
     */
    public static class UpgradeBean {
        private String download;
        private String package_name;

        public String getDownload() {
            return download;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setDownload(String download) {
            this.download = download;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }
    }

    public static class ActiveRuleBean {
        /**
         * The numeric JSON keys "1" to "5" are not valid Java names, so JSONField maps each key
         * onto one int field; a missing key leaves its field at 0.
         */
        @JSONField(name = "5")
        private int five_low;
        @JSONField(name = "4")
        private int four_low;
        @JSONField(name = "1")
        private int one_low;
        @JSONField(name = "3")
        private int three_low;
        @JSONField(name = "2")
        private int two_low;

        public int getFive_low() {
            return five_low;
        }

        public int getFour_low() {
            return four_low;
        }

        public int getOne_low() {
            return one_low;
        }

        public int getThree_low() {
            return three_low;
        }

        public int getTwo_low() {
            return two_low;
        }

        public void setFive_low(int five_low) {
            this.five_low = five_low;
        }

        public void setFour_low(int four_low) {
            this.four_low = four_low;
        }

        public void setOne_low(int one_low) {
            this.one_low = one_low;
        }

        public void setThree_low(int three_low) {
            this.three_low = three_low;
        }

        public void setTwo_low(int two_low) {
            this.two_low = two_low;
        }
    }

    public static class InterfacesBean {
        private int id;
        /**
         * interface is a Java keyword, so the JSON key interface is mapped onto interface_name.
         */
        @JSONField(name = "interface")
        private String interface_name;
        /**
         * types, user_values and user_attribute are kept as raw strings; nothing in this class
         * parses or checks them.
         */
        private String types;
        private String user_values;
        private String user_attribute;

        public void setId(int id) {
            this.id = id;
        }

        public void setInterface_name(String interface_name) {
            this.interface_name = interface_name;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUser_values(String user_values) {
            this.user_values = user_values;
        }

        public void setUser_attribute(String user_attribute) {
            this.user_attribute = user_attribute;
        }

        public int getId() {
            return id;
        }

        public String getInterface_name() {
            return interface_name;
        }

        public String getTypes() {
            return types;
        }

        public String getUser_values() {
            return user_values;
        }

        public String getUser_attribute() {
            return user_attribute;
        }
    }
}
