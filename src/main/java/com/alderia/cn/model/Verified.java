/*
 * Holds the reply of the identity check. The wrapper's one field comes from the "verified" key,
 * and VerifiedBean carries the name, ID number and Alipay account as plain strings.
 */
package com.alderia.cn.model;

/**
 * 实名认证与支付宝绑定
 */
public class Verified {

    /**
     * Null when the reply has no "verified" object, so read it with a null check.
     */
    private VerifiedBean verified;

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public static class VerifiedBean {
        private String name;
        private String id_card;
        private String alipay_account;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }
    }
}
