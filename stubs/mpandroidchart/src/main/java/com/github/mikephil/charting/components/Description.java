// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.components;

/** The chart's description text. The stand-in never draws one; only the enabled flag is kept. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
