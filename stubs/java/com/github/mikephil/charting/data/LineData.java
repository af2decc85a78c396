// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> sets = new ArrayList<>();
    public void addDataSet(LineDataSet set) { sets.add(set); }
    public List<LineDataSet> getDataSets() { return sets; }
}
