package com.alderia.cn;

import com.facebook.soloader.SoLoader;

/** The app under Robolectric: SoLoader finds no native library folder there. */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
