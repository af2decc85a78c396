// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis left = new YAxis();
    private final YAxis right = new YAxis();
    private final Legend legend = new Legend();
    private LineData data;
    private String noDataText;

    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawGridBackground(boolean b) { }
    public void setDrawBorders(boolean b) { }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setDescription(Description d) { }
    public void setHighlightPerTapEnabled(boolean b) { }
    public void setTouchEnabled(boolean b) { }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return left; }
    public YAxis getAxisRight() { return right; }
    public void setData(LineData data) { this.data = data; }
    public LineData getData() { return data; }
}
