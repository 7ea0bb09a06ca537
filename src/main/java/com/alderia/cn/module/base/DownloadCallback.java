/*
 * Shows an APK download's progress in a horizontal dialog and, on success, gives the file to
 * CheckAppVersionActivity for installation; a failure shows a toast instead.
 */
package com.alderia.cn.module.base;

import android.app.ProgressDialog;

import com.alderia.cn.utils.ToastUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

class DownloadCallback extends FileCallBack {
    final CheckAppVersionActivity activity;
    private ProgressDialog progressDialog;

    DownloadCallback(CheckAppVersionActivity activity, String path, String destFileName) {
        super(path, destFileName);
        this.activity = activity;
    }

    @Override
    public void onResponse(File file, int i) {
        progressDialog.dismiss();
        // apkFile is set before checkInstallPermission because installApk reads it.
        if (file.exists()) {
            activity.apkFile = file;
            activity.checkInstallPermission();
        }
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        super.inProgress(progress, total, id);
        // progress is a fraction, so 0.42 becomes 42 on the dialog's default scale of 0 to 100.
        progressDialog.setProgress((int) (progress * 100));
    }

    @Override
    public void onBefore(Request request, int id) {
        super.onBefore(request, id);
        // The dialog is created here, before any progress or result callback, because every one of
        // those callbacks uses it.
        progressDialog = new ProgressDialog(activity.context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载中，请稍后");
        progressDialog.show();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        progressDialog.dismiss();
        ToastUtils.show(activity.context, "安装包下载失败");
    }
}
