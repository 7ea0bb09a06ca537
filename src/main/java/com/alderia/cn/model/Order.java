/*
 * Wraps a single order record under the JSON key order, and OrderBean carries that order's fields
 * as plain mutable properties, each with one getter and one setter. OrderBean implements
 * Serializable and holds only ints, a float and Strings, so default Java serialization handles it
 * with no custom code, while the outer Order wrapper is not serializable itself.
 */
package com.alderia.cn.model;

import java.io.Serializable;

/**
 * 订单记录
 */
public class Order {

    /**
     * Null until set or parsed, so callers going through getOrder must handle a missing order.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Default serialization writes every non-transient field, so adding a field of a
     * non-serializable type here would make writing the bean throw NotSerializableException.
     */
    public static class OrderBean implements Serializable {
        private int id;
        /**
         * number is text, separate from the int id, so it keeps any leading zeros or letters it
         * arrives with.
         */
        private String number;
        private int user_id;
        private String name;
        private String mobile;
        private String address;
        /**
         * status is an unconstrained string; no values are checked or enumerated here.
         */
        private String status;
        /**
         * The amounts total_price, rmb, cash and mall_price are strings, so callers must parse
         * them before doing arithmetic, and a malformed or empty value only fails at that parse.
         */
        private String total_price;
        private String currency;
        private String rmb;
        private String cash;
        /**
         * jb and count are ints that default to 0 when absent, which cannot be told apart from an
         * explicit zero.
         */
        private int jb;
        private String remarks;
        private int count;
        /**
         * refer_id defaults to 0 and refer_type to null when absent; nothing here ties the two
         * together.
         */
        private int refer_id;
        private String refer_type;
        private String types;
        private String mall_name;
        private String mall_icon;
        private String mall_price;
        private String courier;
        private String courier_code;
        /**
         * courier_fees is the only float amount; float cannot hold most decimal fractions exactly,
         * so a value such as 0.1 is stored as an approximation.
         */
        private float courier_fees;
        /**
         * created_at is kept as unparsed text; any date handling happens outside this class.
         */
        private String created_at;


        public String getAddress() {
            return address;
        }

        public String getCash() {
            return cash;
        }

        public int getCount() {
            return count;
        }

        public String getCourier() {
            return courier;
        }

        public String getCourier_code() {
            return courier_code;
        }

        public float getCourier_fees() {
            return courier_fees;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCurrency() {
            return currency;
        }

        public int getId() {
            return id;
        }

        public int getJb() {
            return jb;
        }

        public String getMall_icon() {
            return mall_icon;
        }

        public String getMall_name() {
            return mall_name;
        }

        public String getMall_price() {
            return mall_price;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public int getRefer_id() {
            return refer_id;
        }

        public String getRefer_type() {
            return refer_type;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getRmb() {
            return rmb;
        }

        public String getStatus() {
            return status;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getTypes() {
            return types;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCourier(String courier) {
            this.courier = courier;
        }

        public void setCourier_code(String courier_code) {
            this.courier_code = courier_code;
        }

        public void setCourier_fees(float courier_fees) {
            this.courier_fees = courier_fees;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJb(int jb) {
            this.jb = jb;
        }

        public void setMall_icon(String mall_icon) {
            this.mall_icon = mall_icon;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public void setMall_price(String mall_price) {
            this.mall_price = mall_price;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRefer_id(int refer_id) {
            this.refer_id = refer_id;
        }

        public void setRefer_type(String refer_type) {
            this.refer_type = refer_type;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

}
