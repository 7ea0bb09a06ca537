/*
 * Wraps a dialog whose content is the inflated city wheel layout. Callers fill the wheels through
 * getView, then call showBottomView and dismissBottomView. Each show pins the window to the bottom
 * at the given width.
 */
package com.alderia.cn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.yby.xdz.R;

/**
 * A sheet along the bottom of the screen holding the province and city wheels.
 */
public class BottomView {
    private final Dialog dialog;
    private final View view;
    /**
     * Used as the window width on every show; it is kept from the constructor.
     */
    private final int screenWidth;

    public BottomView(Context context, int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        view = View.inflate(context, R.layout.bottom_wheel_city, null);
        // The dialog is created once, so showing it again reuses the same view and wheel state.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
    }

    public View getView() {
        return view;
    }

    public void showBottomView() {
        // The window can be null, and then the dialog shows without the bottom placement.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width equals the passed screen width, and the height wraps the wheels. For a
            // 1080-pixel-wide screen, the sheet spans all 1080 pixels.
            params.width = screenWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }

    public void dismissBottomView() {
        dialog.dismiss();
    }
}
