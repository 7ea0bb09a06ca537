/*
 * Holds the reply of a goods list; fastjson fills the wrapper's list from the "malls" key, with
 * one MallsBean per item. MallsBean is also the base of Mall.MallBean, so any field added here
 * also appears in the detail reply.
 */
package com.alderia.cn.model;

import java.util.List;

/**
 * 商品列表
 */
public class Malls {

    /**
     * Null when the reply has no "malls" key.
     */
    private List<MallsBean> malls;

    public List<MallsBean> getMalls() {
        return malls;
    }

    public void setMalls(List<MallsBean> malls) {
        this.malls = malls;
    }

    public static class MallsBean {
        private int id;
        private String name;
        private String icon;
        /**
         * Price is kept as the text that was sent, and currency is a separate string beside it.
         */
        private String price;
        private String currency;
        /**
         * Count and order_count are plain ints, so they read 0 when absent.
         */
        private int count;
        private int order_count;
        /**
         * Sale_status is a plain string rather than an enum, so an unknown value still parses.
         */
        private String sale_status;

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

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getOrder_count() {
            return order_count;
        }

        public void setOrder_count(int order_count) {
            this.order_count = order_count;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }
    }
}
