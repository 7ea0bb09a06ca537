/*
 * Holds one record of a task; the outer class has no fields of its own and only scopes the nested
 * WechatBean. WechatBean has a getter and setter per field and is Serializable, so it can be put
 * in an Intent or Bundle.
 */
package com.alderia.cn.model;

import java.io.Serializable;

/**
 * 任务记录
 */
public class HistoryTask {

    public static class WechatBean implements Serializable {
        private int wechat_id;
        private String currency;
        /**
         * Price and total_price are kept as the text that was sent, so their decimals are not
         * altered by a float conversion.
         */
        private String price;
        private String total_price;
        private int reward_type;
        private String types;
        /**
         * Upper_limit is an int, so it reads 0 when the reply leaves the key out.
         */
        private int upper_limit;

        public int getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(int wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public int getReward_type() {
            return reward_type;
        }

        public void setReward_type(int reward_type) {
            this.reward_type = reward_type;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public int getUpper_limit() {
            return upper_limit;
        }

        public void setUpper_limit(int upper_limit) {
            this.upper_limit = upper_limit;
        }
    }
}
