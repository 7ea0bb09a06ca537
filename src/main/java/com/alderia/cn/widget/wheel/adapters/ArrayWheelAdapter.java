/*
 * Holds the items and a text size that WheelView.setViewAdapter reads as sp, shown through
 * String.valueOf; a null array counts as zero items.
 */
package com.alderia.cn.widget.wheel.adapters;

import android.content.Context;

/**
 * The items of a wheel, shown as their text.
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;
    private final int textSize;

    public ArrayWheelAdapter(Context context, T[] items, int textSize) {
        this.items = items;
        this.textSize = textSize;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    public String getItemText(int index) {
        return String.valueOf(items[index]);
    }

    public int getTextSize() {
        return textSize;
    }
}
