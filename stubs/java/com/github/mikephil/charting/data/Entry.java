// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    public Entry(float x, float y) { this.x = x; this.y = y; }
    public float getX() { return x; }
    public float getY() { return y; }
}
