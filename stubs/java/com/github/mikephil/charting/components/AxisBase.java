// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private ValueFormatter formatter;
    private int labelCount;
    public void setDrawAxisLine(boolean b) { }
    public void setDrawLabels(boolean b) { }
    public void setDrawGridLines(boolean b) { }
    public void setAxisLineColor(int color) { }
    public void setAxisMinimum(float min) { }
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setValueFormatter(ValueFormatter f) { formatter = f; }
    public ValueFormatter getValueFormatter() { return formatter; }
}
