/*
 * Builds and shows a two-button AlertDialog with an optional title. Only 确定 runs the listener.
 */
package com.alderia.cn.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A confirm dialog: the listener runs on 确定, 取消 only closes it.
 */
public class DialogHelper {

    public void show(Context context, String message, DialogInterface.OnClickListener listener) {
        // The title is passed as null, so the dialog shows just the message.
        show(context, null, message, listener);
    }

    public void show(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
