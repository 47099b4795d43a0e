/*
 * Fills an MPAndroidChart PieChart with slices from listKey, percentage labels drawn outside the
 * slices, and a custom legend built from listName. setPieDataSet styles the data set, and both the
 * slices and the legend draw their colors from the same six-color palette in chartColor. That
 * shared palette makes legend swatches match slice colors only when listName is ordered like
 * listKey.
 */
package com.norletix.bsreport.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class GenerateChart {

    public static void pieChart(String nameLabel, ArrayList<PieEntry> listKey, List<String> listName,
                                PieChart pieChart) {
        // nameLabel becomes the data set's label. The slices themselves come straight from
        // listKey.
        PieData pieData = new PieData(setPieDataSet(listKey, nameLabel));

        pieChart.setVisibility(View.VISIBLE);
        // The wide left and right offsets leave room for the value lines and labels drawn outside
        // the slices.
        pieChart.setExtraOffsets(40, 10, 40, 10);
        pieChart.getLegend().setEnabled(true);
        pieChart.getDescription().setEnabled(false);

        List<LegendEntry> entries = new ArrayList<>();

        for(int i=0; i < listName.size(); i++){
            LegendEntry entry = new LegendEntry();
            // The index wraps modulo the palette size, just as the data set cycles its colors per
            // entry, so legend entry i gets slice i's color, for example the seventh name reuses
            // the first color.
            entry.formColor = chartColor().get(i % chartColor().size());
            entry.label = listName.get(i);
            entries.add(entry);
        }

        pieChart.getLegend().setCustom(entries);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        pieChart.getLegend().setWordWrapEnabled(true);
        pieChart.setEntryLabelColor(Color.BLACK);
        pieChart.setEntryLabelTextSize(14f);
        pieChart.setEntryLabelTypeface(Typeface.DEFAULT_BOLD);
        // Together with the PercentFormatter set on the data set, this makes each value show as
        // its share of the total.
        pieChart.setUsePercentValues(true);
        pieChart.setRotationEnabled(true);
        pieChart.setDragDecelerationFrictionCoef(220);
        pieChart.setRotationAngle(220);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        pieChart.setData(pieData);
        pieChart.animate();
        // invalidate forces a redraw with the new data and settings.
        pieChart.invalidate();
    }

    private static PieDataSet setPieDataSet(ArrayList<PieEntry> listKey, String nameLabel) {
        PieDataSet pieDataSet = new PieDataSet(listKey, nameLabel);
        pieDataSet.setColors(chartColor());
        pieDataSet.setValueTextSize(14f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // A 100% offset starts each value line at the slice's outer edge. A second segment of
        // length 0 leaves a single straight segment out to the label.
        pieDataSet.setValueLinePart1OffsetPercentage(100);
        pieDataSet.setValueLinePart1Length(0.8f);
        pieDataSet.setValueLinePart2Length(0.0f);
        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueLineColor(0x112233);
        pieDataSet.setDrawValues(true);

        pieDataSet.setValueFormatter(new PercentFormatter());
        return pieDataSet;
    }

    /**
     * Builds a new list on every call, and pieChart calls it twice per legend entry. The order of
     * the colors decides which slice gets which color.
     */
    private static ArrayList<Integer> chartColor() {
        ArrayList<Integer> myColor = new ArrayList<>();
        myColor.add(Color.parseColor("#010e54"));
        myColor.add(Color.parseColor("#0855b1"));
        myColor.add(Color.parseColor("#f67845"));
        myColor.add(Color.parseColor("#4fa5d8"));
        myColor.add(Color.parseColor("#daeaf7"));
        myColor.add(Color.parseColor("#00022b"));

        return myColor;
    }
}
