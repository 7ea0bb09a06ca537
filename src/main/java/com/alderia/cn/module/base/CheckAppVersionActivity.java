/*
 * Base screen that offers a switch to a different app package and installs its APK. checkUpgrade
 * reads the stored interface JSON and shows a dialog when the upgrade entry points elsewhere.
 * downloadApk fetches the file through DownloadCallback, which stores it in apkFile and calls
 * checkInstallPermission. That method makes sure the install permission is held on API 26 and
 * above, sending the user to system settings if needed, and then installApk hands the file to the
 * system installer.
 */
package com.alderia.cn.module.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alderia.cn.utils.ConfigStore;
import com.alderia.cn.utils.LogUtil;
import com.alderia.cn.utils.StorageUtil;
import com.alderia.cn.model.Interfaces;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

import rx.permissions.core.PermissionRequester;

public abstract class CheckAppVersionActivity extends BaseActivity {
    /**
     * Set by DownloadCallback before checkInstallPermission runs; installApk reads it, so it must
     * be set first.
     */
    File apkFile;

    protected void checkUpgrade() {
        Interfaces interfaces = null;
        try {
            interfaces = JSON.parseObject(ConfigStore.getInterfaces(), Interfaces.class);
        } catch (Exception e) {
            LogUtil.log(e.toString());
        }
        String packageName = null;
        String download = null;
        if (interfaces != null) {
            Interfaces.UpgradeBean upgrade = interfaces.getUpgrade();
            if (upgrade != null) {
                packageName = upgrade.getPackage_name();
                download = upgrade.getDownload();
            }
        }
        if (TextUtils.isEmpty(download)) {
            return;
        }
        if (getPackageName().equals(packageName)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("此APP需要升级");
        builder.setMessage("因为某些原因此APP将停止更新\n请尽快升级到新的APP");
        String finalDownload = download;
        String finalPackageName = packageName;
        builder.setPositiveButton("升级", (dialog, which) -> downloadApk(finalDownload,
                finalPackageName));
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10012 is the request code used when opening the unknown-sources settings screen below,
        // so returning from that screen repeats the permission check.
        if (requestCode == 10012) {
            checkInstallPermission();
        }
    }

    final void checkInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, installing another APK needs the user to allow this app as an
            // install source.
            if (!getPackageManager().canRequestPackageInstalls()) {
                PermissionRequester requester = new PermissionRequester(this);
                requester.request(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES,})
                        .subscribe(granted -> {
                            if (granted) {
                                installApk(this);
                            } else {
                                Intent intent = new Intent(Settings
                                        .ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                // Opens the settings page for this package only, so the user can
                                // grant the install permission to this app.
                                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                startActivityForResult(intent, 10012);
                            }
                        });
            } else {
                //有安装未知来源应用的权限
                installApk(this);
            }
        } else {//8.0系统之前的手机,直接安装
            installApk(this);
        }
    }

    /**
     * 跳转安装应用
     */
    public void installApk(Context context) {
        String path = apkFile.getPath();
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() +
                    ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    private void downloadApk(String downloadUrl, String packageName) {
        String path = StorageUtil.getDownloadDir(this);
        // The APK is named after the target package, so x.y becomes x.y.apk in the download
        // directory, and any older copy is deleted first.
        String destFileName = packageName + ".apk";
        final File file = new File(path, destFileName);
        if (file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }
        // Appending the current time as t makes each request URL distinct, so a cached response is
        // not reused.
        OkHttpUtils.get().url(downloadUrl + "?t=" + System.currentTimeMillis()).build().execute
                (new DownloadCallback(this, path, destFileName));
    }
}
