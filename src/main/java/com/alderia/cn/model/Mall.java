/*
 * Holds the reply of a goods detail request; the wrapper's one field is filled from the "mall"
 * key. MallBean extends the list entry Malls.MallsBean, so a detail carries the id, name, icon,
 * price, currency and counts as well as the extra fields declared here.
 */
package com.alderia.cn.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 商品详情
 */
public class Mall {

    /**
     * Null when the reply has no "mall" object.
     */
    private MallBean mall;

    public MallBean getMall() {
        return mall;
    }

    public void setMall(MallBean mall) {
        this.mall = mall;
    }

    public static class MallBean extends Malls.MallsBean {
        /**
         * Because abstract is a Java keyword, the annotation maps the JSON key "abstract" onto
         * abstractX; without the annotation this field would stay null.
         */
        @JSONField(name = "abstract")
        private String abstractX;

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        /**
         * These booleans and ints default to false and 0 when the reply lacks their keys.
         */
        private boolean alipay;
        private boolean identified;
        private int quota;
        private int express_id;
        private String service;
        private String distribution;
        private String prompt;
        private String body;
        /**
         * Holds one string per entry, and is null rather than empty when the key is absent.
         */
        private List<String> images;

        public boolean isAlipay() {
            return alipay;
        }

        public void setAlipay(boolean alipay) {
            this.alipay = alipay;
        }

        public boolean isIdentified() {
            return identified;
        }

        public void setIdentified(boolean identified) {
            this.identified = identified;
        }

        public int getQuota() {
            return quota;
        }

        public void setQuota(int quota) {
            this.quota = quota;
        }

        public int getExpress_id() {
            return express_id;
        }

        public void setExpress_id(int express_id) {
            this.express_id = express_id;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getDistribution() {
            return distribution;
        }

        public void setDistribution(String distribution) {
            this.distribution = distribution;
        }

        public String getPrompt() {
            return prompt;
        }

        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
