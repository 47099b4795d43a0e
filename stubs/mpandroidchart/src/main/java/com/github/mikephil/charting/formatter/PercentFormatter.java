// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/** Formats a percentage with one decimal and a percent sign, e.g. "12.5 %". */
public class PercentFormatter extends ValueFormatter {

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.getDefault(), "%.1f %%", value);
    }
}
