// Stand-in for MPAndroidChart (com.github.mikephil.charting) written for this project: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * A line chart that draws the points it is given: the left axis range with its labels, each data set's
 * line and circles in their colours, the values above the points and the x labels from the x axis formatter.
 * Without data it shows the no-data text.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    /**
     * The description, legend and right axis are kept for callers but never drawn here, unlike
     * MPAndroidChart.
     */
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * onDraw never reads these three flags, while MPAndroidChart uses them for the grid
     * background, the border and touch scaling.
     */
    private boolean drawGridBackground = true, drawBorders, scaleEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setNoDataTextColor(int color) { noDataTextColor = color; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setDrawBorders(boolean enabled) { drawBorders = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public LineData getData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** No animation here: the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = dp(28), right = getWidth() - dp(12), top = dp(14), bottom = getHeight() - dp(20);
        float min = axisLeft.getAxisMinimum(), max = axisLeft.getAxisMaximum();
        if (max <= min) max = min + 1;
        // left axis labels and grid
        int labels = Math.max(2, axisLeft.getLabelCount());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < labels; i++) {
            float v = min + (max - min) * i / (labels - 1);
            float y = bottom - (bottom - top) * i / (labels - 1);
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(axisLeft.getTextColor());
            // Labels are rounded whole numbers; the axis value formatter is not used here, unlike
            // MPAndroidChart.
            canvas.drawText(String.valueOf(Math.round(v)), left - dp(4), y + dp(3), paint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        // x range over all entries
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        float span = xMax - xMin;
        float inset = dp(12);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            float px = 0, py = 0;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = span == 0 ? (left + right) / 2 : left + inset + (right - left - 2 * inset) * (e.getX() - xMin) / span;
                float y = bottom - (bottom - top) * (Math.max(min, Math.min(max, e.getY())) - min) / (max - min);
                int color = pick(set.getColors(), i);
                if (i > 0) {
                    paint.setColor(color);
                    paint.setStrokeWidth(dp(1.5f));
                    canvas.drawLine(px, py, x, y, paint);
                }
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(pick(set.getCircleColors(), i));
                    // Only a filled circle is drawn; the circle hole setting is ignored here.
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                }
                ValueFormatter vf = set.getValueFormatter();
                paint.setColor(pick(set.getValueTextColors(), i));
                paint.setTextSize(dp(9));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(vf == null ? String.valueOf(e.getY()) : vf.getFormattedValue(e.getY()), x, y - dp(6), paint);
                ValueFormatter xf = xAxis.getValueFormatter();
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(dp(xAxis.getTextSize()));
                // Each entry gets its own x label, always below the plot whatever the x axis
                // position says; MPAndroidChart places them by that position.
                canvas.drawText(xf == null ? String.valueOf(e.getX()) : xf.getAxisLabel(e.getX(), xAxis), x, bottom + dp(14), paint);
                px = x;
                py = y;
            }
        }
    }

    private static int pick(List<Integer> list, int i) {
        return list == null || list.isEmpty() ? Color.GRAY : list.get(i % list.size());
    }
}
