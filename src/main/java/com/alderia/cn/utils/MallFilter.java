package com.alderia.cn.utils;

import com.alderia.cn.model.Malls;

/**
 * Leaves out goods taken off the shelf.
 */
public class MallFilter {

    public static Malls.MallsBean filter(Malls.MallsBean bean) {
        if ("下架".equals(bean.getSale_status())) {
            return null;
        }
        return bean;
    }
}
