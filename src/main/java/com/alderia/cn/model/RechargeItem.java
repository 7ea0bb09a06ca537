/*
 * Holds a list of NormsBean entries, each tied to a commodity through commodity_id, and lets each
 * entry be written to and rebuilt from an Android Parcel along with its select flag.
 */
package com.alderia.cn.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 充值商品规格列表
 */
public class RechargeItem {

    private List<NormsBean> norms;

    public List<NormsBean> getNorms() {
        return norms;
    }

    public void setNorms(List<NormsBean> norms) {
        this.norms = norms;
    }

    public static class NormsBean implements Parcelable {

        private int id;
        private int commodity_id;
        private String name;
        private String price;
        /**
         * select defaults to false, and the JSON parse sets it only when the input carries a
         * select key.
         */
        private boolean select;

        public int getCommodity_id() {
            return commodity_id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCommodity_id(int commodity_id) {
            this.commodity_id = commodity_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }


        public NormsBean() {
        }

        /**
         * Field order mirrors writeToParcel: id, commodity_id, name, price, select. select is read
         * back from one byte, so 1 gives true and 0 gives false, and any other non-zero byte also
         * counts as true.
         */
        protected NormsBean(Parcel in) {
            this.id = in.readInt();
            this.commodity_id = in.readInt();
            this.name = in.readString();
            this.price = in.readString();
            this.select = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.commodity_id);
            dest.writeString(this.name);
            dest.writeString(this.price);
            // The boolean is stored as one byte, 1 for true and 0 for false, to match the read in
            // the Parcel constructor.
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        /**
         * Named CREATOR because the platform finds it by that name when it unparcels a NormsBean.
         */
        public static final Parcelable.Creator<NormsBean> CREATOR = new Parcelable.Creator<NormsBean>() {
            @Override
            public NormsBean createFromParcel(Parcel source) {
                return new NormsBean(source);
            }

            @Override
            public NormsBean[] newArray(int size) {
                return new NormsBean[size];
            }
        };
    }
}
