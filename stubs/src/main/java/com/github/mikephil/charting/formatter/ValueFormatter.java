// Stand-in for MPAndroidChart (com.github.mikephil.charting) written for this project: only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns axis and point values into label text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(com.github.mikephil.charting.data.Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
