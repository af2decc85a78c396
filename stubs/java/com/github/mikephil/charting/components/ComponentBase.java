// Stand-in for MPAndroidChart (served only by JitPack, not a registry reachable here): only the members this app calls; keeps its data, draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    public void setTextColor(int color) { }
}
