/*
 * Turns NumberPicker into a text wheel fed by an ArrayWheelAdapter. setViewAdapter copies the
 * adapter's texts into the displayed values and resets the range to 0..count-1. Both a user turn
 * and setCurrentItem end in notifyChangingListeners. A user turn gets there through the
 * value-changed listener set in the constructor, while setCurrentItem calls it directly. A turn
 * only reaches listeners that were added before it.
 */
package com.alderia.cn.widget.wheel;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.alderia.cn.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items built on NumberPicker; turning it, or setCurrentItem, tells each changing
 * listener the old and new index.
 */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Blocking descendant focus keeps NumberPicker's inner text field from taking focus, so
        // items can only be picked by turning.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        // NumberPicker calls this listener only for user turns, which is why setCurrentItem
        // notifies on its own.
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChangingListeners(oldVal, newVal));
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        // The array has at least one slot, so an empty or null-backed adapter gives the single
        // entry "" and a range of 0..0 instead of an invalid max of -1.
        String[] values = new String[Math.max(adapter.getItemsCount(), 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = i < adapter.getItemsCount() ? adapter.getItemText(i) : "";
        }
        // Clearing the old array first means the new min and max are never paired with the
        // previous, possibly shorter, array of displayed values.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
        // size; the adapter's value is read as sp and converted to pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(), getResources().getDisplayMetrics()));
        }
    }

    /**
     * NumberPicker draws a fixed number of rows; the wheel keeps that.
     */
    public void setVisibleItems(int count) {
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return getValue();
    }

    /**
     * setValue clamps out-of-range indexes because wrapping is off, and it fires no listener
     * itself. Comparing against the value read back means listeners hear only real changes, with
     * the clamped index; for example, index 99 on a 3-item wheel reports 2.
     */
    public void setCurrentItem(int index) {
        int old = getValue();
        setValue(index);
        if (old != getValue()) {
            notifyChangingListeners(old, getValue());
        }
    }

    /**
     * Listeners are called in the order they were added, and one added twice is called twice.
     */
    private void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
