// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase { }
