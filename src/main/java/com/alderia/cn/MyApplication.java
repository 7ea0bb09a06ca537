/*
 * Sets up the app-wide helpers once, when the process starts and before any screen runs: the
 * config store, Fresco's image pipeline and JUtils.
 */
package com.alderia.cn;

import android.app.Application;

import com.alderia.cn.utils.ConfigStore;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jude.utils.JUtils;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigStore.init(this);
        Fresco.initialize(this);
        JUtils.initialize(this);
    }
}
