// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> values;
    private final String label;
    public LineDataSet(List<Entry> values, String label) { this.values = values; this.label = label; }
    public List<Entry> getValues() { return values; }
    public void setDrawValues(boolean b) { }
    public void setColor(int color) { }
    public void setCircleColor(int color) { }
    public void setLineWidth(float w) { }
    public void setDrawCircleHole(boolean b) { }
    public void setCircleRadius(float r) { }
}
