/*
 * Tests how the push receiver turns the extras JSON of an opened notification into a screen to
 * launch, and that the launched screens and the service are wired up. tap hands a message with the
 * given extras to a fresh receiver and returns what it started on the application, or null.
 * assertOpens checks the target class and the new-task flag.
 */
package com.alderia.cn.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.module.infomation.InfomationDetailsActivity;
import com.alderia.cn.module.launch.MainActivity;
import com.alderia.cn.module.mall.GoodsDetailsActivity;
import com.alderia.cn.module.message.BulletinDetailActivity;
import com.alderia.cn.module.partner.BannerInfoActivity;
import com.alderia.cn.module.partner.PackageInfoActivity;
import com.alderia.cn.module.partner.PosterInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.jpush.android.api.NotificationMessage;
import cn.yby.xdz.R;

public class MyJPushMessageReceiverTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent tap(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        new MyJPushMessageReceiver().onNotifyMessageOpened(app, message);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void eachKeyOpensItsScreenWithItsId() {
        String[] keys = {"bulletin_id", "mall_id", "article_id", "package_id"};
        Class<?>[] screens = {BulletinDetailActivity.class, GoodsDetailsActivity.class, InfomationDetailsActivity.class, PackageInfoActivity.class};
        for (int i = 0; i < keys.length; i++) {
            // Ids arrive as JSON strings, 7 to 10, and come out as int extras.
            Intent intent = tap("{\"" + keys[i] + "\":\"" + (i + 7) + "\"}");
            assertOpens(screens[i], intent);
            assertEquals(i + 7, intent.getIntExtra("id", 0));
        }
        Intent banner = tap("{\"banner_url\":\"https://shop.example/b\"}");
        assertOpens(BannerInfoActivity.class, banner);
        assertEquals("https://shop.example/b", banner.getStringExtra("url"));
        // Both poster fields are read, poster_id as id and image_id as poster_image_id.
        Intent poster = tap("{\"poster_id\":\"4\",\"image_id\":\"9\"}");
        assertOpens(PosterInfoActivity.class, poster);
        assertEquals(4, poster.getIntExtra("id", 0));
        assertEquals(9, poster.getIntExtra("poster_image_id", 0));
    }

    @Test
    public void laterKeysWinAndNoKeyFallsBackToMain() {
        // With several keys the poster screen wins, yet the url from banner_url is still on the
        // same intent, so extras from earlier keys carry over.
        Intent intent = tap("{\"banner_url\":\"u\",\"mall_id\":\"3\",\"poster_id\":\"4\"}");
        assertOpens(PosterInfoActivity.class, intent);
        assertEquals(4, intent.getIntExtra("id", 0));
        assertEquals("u", intent.getStringExtra("url"));
        // image_id alone matches no screen and falls back to the main screen.
        assertOpens(MainActivity.class, tap("{\"image_id\":\"1\"}"));
        // Unparsable or missing extras start nothing.
        assertNull(tap("{bad json"));
        assertNull(tap(null));
    }

    @Test
    public void serviceIsRegisteredAndRoutedScreensOpen() throws Exception {
        // getServiceInfo throws NameNotFoundException unless the manifest declares XService.
        assertEquals(XService.class.getName(), app.getPackageManager().getServiceInfo(new ComponentName(app, XService.class), 0).name);
        PosterInfoActivity poster = Robolectric.buildActivity(PosterInfoActivity.class, new Intent().putExtra("id", 4)).setup().get();
        assertEquals("海报详情", ((TextView) poster.findViewById(R.id.tv_title_bar)).getText().toString());
        poster.findViewById(R.id.ll_back_title).performClick();
        assertTrue(poster.isFinishing());
        BannerInfoActivity banner = Robolectric.buildActivity(BannerInfoActivity.class, new Intent().putExtra("url", "https://shop.example/b")).setup().get();
        // The banner screen loads the url extra into its web view.
        assertEquals("https://shop.example/b", shadowOf(banner.webView).getLastLoadedUrl());
    }
}
