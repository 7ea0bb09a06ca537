/*
 * Holds a list of rechargeable commodities, each a CommoditiesBean that can be written into an
 * Android Parcel and passed between components. The bean's Parcel constructor and writeToParcel
 * must read and write the same fields in the same order. CREATOR lets the platform rebuild single
 * instances and arrays from a parcel.
 */
package com.alderia.cn.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 充值商品列表
 */
public class Recharge {

    /**
     * Null when not set; a null list and an empty list are distinct cases for callers.
     */
    private List<CommoditiesBean> commodities;

    public List<CommoditiesBean> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<CommoditiesBean> commodities) {
        this.commodities = commodities;
    }

    public static class CommoditiesBean implements Parcelable {
        private int id;
        private String name;
        private String icon;
        private String status;
        private String body;
        /**
         * lowest_price is text, while sales_volume is an int that defaults to 0.
         */
        private String lowest_price;
        private int sales_volume;

        public String getBody() {
            return body;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getLowest_price() {
            return lowest_price;
        }

        public String getName() {
            return name;
        }

        public int getSales_volume() {
            return sales_volume;
        }

        public String getStatus() {
            return status;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLowest_price(String lowest_price) {
            this.lowest_price = lowest_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSales_volume(int sales_volume) {
            this.sales_volume = sales_volume;
        }

        public void setStatus(String status) {
            this.status = status;
        }


        public CommoditiesBean() {
        }

        /**
         * Reads id, name, icon, status, body, lowest_price and sales_volume in exactly the order
         * writeToParcel writes them. Parcels carry no field names, so swapping two reads would,
         * for example, put the icon string into name.
         */
        protected CommoditiesBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.icon = in.readString();
            this.status = in.readString();
            this.body = in.readString();
            this.lowest_price = in.readString();
            this.sales_volume = in.readInt();
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.status);
            dest.writeString(this.body);
            dest.writeString(this.lowest_price);
            dest.writeInt(this.sales_volume);
        }

        /**
         * The platform looks up this public static field by the name CREATOR, so it must keep that
         * name; newArray only allocates, leaving each slot null.
         */
        public static final Parcelable.Creator<CommoditiesBean> CREATOR = new Parcelable.Creator<CommoditiesBean>() {
            @Override
            public CommoditiesBean createFromParcel(Parcel source) {
                return new CommoditiesBean(source);
            }

            @Override
            public CommoditiesBean[] newArray(int size) {
                return new CommoditiesBean[size];
            }
        };
    }


}
