/*
 * Callback a WheelView calls with the old and new item index.
 */
package com.alderia.cn.widget.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
