/*
 * Checks MainActivity startup against the mock server: the interfaces.json request, the stored
 * config and where each main button leads. It also covers the upgrade flow (dialog, APK download,
 * install-permission round trip through settings, install intent), the cases that skip it, a
 * failed download, and the template ABCActivity. Each reply must be queued before the action that
 * sends the request, because the fail-fast queue answers an unexpected request with a failure at
 * once.
 */
package com.alderia.cn.module.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.alderia.cn.AppTestBase;
import com.alderia.cn.module.base.ABCActivity;
import com.alderia.cn.module.mall.EnjoyListActivity;
import com.alderia.cn.module.mall.GoodsListActivity;
import com.alderia.cn.module.mall.RechargeListActivity;
import com.alderia.cn.module.wallet.WalletActivity;
import com.alderia.cn.utils.ConfigStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.yby.xdz.R;

public class LaunchTest extends AppTestBase {
    /**
     * The first %s is the upgrade's package name and the second its download URL; varying them
     * decides whether the upgrade dialog appears.
     */
    private static final String UPGRADE = "{\"upgrade\":{\"package_name\":\"%s\",\"download\":\"%s\"}}";

    /**
     * The config reply is queued before setup because the activity requests it while starting;
     * idle() then runs the reply's callback on the main looper.
     */
    private MainActivity start(String config) {
        reply(config);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    @Test
    public void startStoresConfigAndOffersScreens() throws Exception {
        MainActivity activity = start("{\"config\":[]}");
        assertEquals("/api/v5/interfaces.json", request().getPath());
        assertEquals("{\"config\":[]}", ConfigStore.getInterfaces());
        assertNull(ShadowDialog.getLatestDialog());
        int[] buttons = {R.id.btn_enjoy, R.id.btn_goods, R.id.btn_recharge, R.id.btn_wallet};
        Class<?>[] screens = {EnjoyListActivity.class, GoodsListActivity.class, RechargeListActivity.class, WalletActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Clicking goods again is checked for its "type" extra of 5; 0 would mean the extra is
        // missing.
        activity.findViewById(R.id.btn_goods).performClick();
        assertEquals(5, shadowOf(activity).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void upgradeDownloadsThenAsksForInstallPermissionThenInstalls() throws Exception {
        MainActivity activity = start(String.format(UPGRADE, "cn.other.app", "https://www.shop-app.example/new.apk"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("此APP需要升级", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        // The APK body is queued before confirm(), since clicking the positive button and idling
        // starts the download right away.
        reply("APK-BYTES");
        confirm();
        // The first request() consumes the startup interfaces.json call, so the next one is the
        // download, whose path carries a "t=" query.
        request();
        assertTrue(request().getPath().startsWith("/new.apk?t="));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog && !progress.isShowing());

        // With install permission not yet granted, the test expects settings to open for a result.
        // Granting permission and returning RESULT_OK must then produce the install intent through
        // the provider, with a file name ending in the package name plus ".apk".
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.yby.xdz.provider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("cn.other.app.apk"));
    }

    @Test
    public void upgradeSkippedForOwnPackageOrNoDownload() {
        // The first start uses the app's own package name and the second an empty download URL;
        // each queues its own reply, and neither may raise a dialog.
        start(String.format(UPGRADE, "cn.yby.xdz", "https://www.shop-app.example/new.apk"));
        assertNull(ShadowDialog.getLatestDialog());
        start(String.format(UPGRADE, "cn.other.app", ""));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadToasts() {
        // No APK reply is queued, so the confirmed download gets the fail-fast failure and the
        // test expects the failure toast.
        start(String.format(UPGRADE, "cn.other.app", "https://www.shop-app.example/new.apk"));
        confirm();
        assertEquals("安装包下载失败", toast());
    }

    @Test
    public void templateScreenShowsTitleAndBackCloses() {
        ABCActivity activity = Robolectric.setupActivity(ABCActivity.class);
        assertEquals("模板", ((TextView) activity.findViewById(R.id.tv_title_bar)).getText().toString());
        activity.findViewById(R.id.ll_back_title).performClick();
        assertTrue(activity.isFinishing());
    }
}
