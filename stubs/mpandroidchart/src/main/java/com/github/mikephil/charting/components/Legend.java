// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart legend. Only a custom entry list is supported; PieChart draws it centred below the
 * pie, wrapping onto more rows when word wrap is on.
 */
public class Legend {

    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    private boolean enabled = true;
    private List<LegendEntry> custom = new ArrayList<>();
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.CENTER;
    private boolean wordWrapEnabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCustom(List<LegendEntry> entries) {
        custom = new ArrayList<>(entries);
    }

    public List<LegendEntry> getEntries() {
        return custom;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }
}
