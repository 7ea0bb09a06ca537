/*
 * Holds the single shared loading dialog. startProgressDialog closes any shown one and opens a new
 * non-cancelable spinner on the given context, and stopProgressDialog closes it. Both act on the
 * same instance field.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import cn.yby.xdz.R;

/**
 * The one loading dialog the screens share while a request runs.
 */
public class ProgressDialog {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final ProgressDialog INSTANCE = new ProgressDialog();
    private Dialog dialog;

    public static ProgressDialog getInstance() {
        return INSTANCE;
    }

    public void startProgressDialog(Context context) {
        // Dismissing first keeps at most one loading dialog on screen when requests overlap.
        stopProgressDialog();
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(new ProgressBar(context));
        // Back and outside taps cannot close it; only stopProgressDialog does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void stopProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next start builds a new one.
        dialog = null;
    }
}
