// Stand-in for MPAndroidChart (com.github.mikephil.charting) written for this project: only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The points of one line and how they are drawn. */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private boolean drawCircles = true, drawCircleHole = true;
    private float circleRadius = 4f;
    private ValueFormatter valueFormatter;
    private List<Integer> colors = new ArrayList<>(List.of(0xFF8CEAFF));
    private List<Integer> circleColors = new ArrayList<>(List.of(0xFF8CEAFF));
    private List<Integer> valueTextColors = new ArrayList<>(List.of(0xFF000000));

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public Entry getEntryForIndex(int i) { return entries.get(i); }
    public String getLabel() { return label; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public float getCircleRadius() { return circleRadius; }
    /**
     * Any radius is kept as given and converted to pixels only when drawn; MPAndroidChart ignores
     * radii below 1.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = colors; }
    public List<Integer> getCircleColors() { return circleColors; }
    public void setCircleColors(List<Integer> colors) { circleColors = colors; }
    public List<Integer> getValueTextColors() { return valueTextColors; }
    public void setValueTextColors(List<Integer> colors) { valueTextColors = colors; }

}
