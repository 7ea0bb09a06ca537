/*
 * Holds the user reply; fastjson fills the wrapper from the "user" key into UserBean, and the
 * class has no logic beyond its getters and setters.
 */
package com.alderia.cn.model;

/**
 * 用户信息：gold 为金币余额，balance 为现金余额，honor 为积分
 */
public class UserInfo {

    /**
     * Null when the reply has no "user" object.
     */
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {
        private int c_f_id;
        private String balance;
        /**
         * Balance stays as the text that was sent, while gold is parsed into a float.
         */
        private float gold;
        private int honor;
        /**
         * Ints such as honor and actives read 0 when the reply leaves them out.
         */
        private int actives;

        public int getC_f_id() {
            return c_f_id;
        }

        public void setC_f_id(int c_f_id) {
            this.c_f_id = c_f_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public float getGold() {
            return gold;
        }

        public void setGold(float gold) {
            this.gold = gold;
        }

        public int getHonor() {
            return honor;
        }

        public void setHonor(int honor) {
            this.honor = honor;
        }

        public int getActives() {
            return actives;
        }

        public void setActives(int actives) {
            this.actives = actives;
        }
    }
}
