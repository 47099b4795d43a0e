// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.components;

/** One legend item: a coloured square and its label. */
public class LegendEntry {

    public int formColor;
    public String label;

    public LegendEntry() {
    }
}
