/*
 * Starts ShopServer on the data file named by the shop.data property, or the sample file, and
 * points OkHttpUtils at the port it reports. It then launches MainActivity and waits until the
 * interfaces config is stored. Finally it prints the server address, that config and the main
 * screen's button labels, and stops the server in finally even if a step throws.
 */
package com.alderia.cn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;

import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import shop.ShopServer;

/**
 * The start (README): the shop server stand-in on the sample data, then MainActivity under
 * Robolectric talking to it; prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer shop = new ShopServer(System.getProperty("shop.data", "stubs/shop/sample-data.json"), 0);
        shop.start();
        try {
            // A plain OkHttp Dispatcher runs calls on background threads, unlike AppTestBase's
            // direct executor, so the loop below has to wait for the reply.
            AppTestBase.pointAt(HttpUrl.get("http://127.0.0.1:" + shop.port() + "/"), new Dispatcher());
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // Allows up to 100 rounds of 50 ms, about five seconds. Each round sleeps, then drains
            // the main looper so a finished call's callback can store the config; the loop stops
            // early once the config is non-empty.
            for (int i = 0; i < 100 && TextUtils.isEmpty(ConfigStore.getInterfaces()); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("shop server: http://127.0.0.1:" + shop.port());
            System.out.println("stored interfaces config: " + ConfigStore.getInterfaces());
            // Expects the content view's first child to be a ViewGroup whose children are all
            // Buttons; any other child type throws ClassCastException in the cast below.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            System.out.print("main screen offers:");
            for (int i = 0; i < buttons.getChildCount(); i++) {
                System.out.print(" [" + ((Button) buttons.getChildAt(i)).getText() + "]");
            }
            System.out.println();
        } finally {
            shop.stop();
        }
    }
}
