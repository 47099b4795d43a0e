// Stand-in for the MPAndroidChart library, written for this project from its callers
// (app/GenerateChart, DashboardFragment, FragmentDashboardBinding), not the library's code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart view. It draws one slice per entry, its share of the total, in the data set's
 * colours, starting at the rotation angle and going clockwise. Each slice gets its value text
 * (as a percentage when percent values are on) and its entry label, if the label fits: inside the
 * slice unless the data set puts it outside, where it hangs off a value line. The custom legend
 * is drawn centred below the pie. Touch rotation, highlighting and animation are not reproduced;
 * the chart is always drawn complete.
 */
public class PieChart extends View {

    private static final float LEGEND_TEXT_SIZE_DP = 11f;
    private static final float LEGEND_FORM_SIZE_DP = 8f;
    private static final float SPACE_DP = 4f;

    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private Typeface entryLabelTypeface;
    private boolean usePercentValues;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** Extra space in dp around the pie, inside the view's padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
    }

    /** When on, values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Touch rotation is not reproduced. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Touch rotation is not reproduced. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Tap highlighting is not reproduced. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Animation is not reproduced: the chart is redrawn complete. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float bottom = getHeight() - getPaddingBottom();
        if (legend.isEnabled() && !legend.getEntries().isEmpty()) {
            bottom -= drawLegend(canvas, density, bottom);
        }
        if (data == null || data.getDataSet() == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += Math.max(0f, entry.getValue());
        }
        if (total <= 0f) {
            return;
        }

        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(set.getValueTextSize() * density);
        labelPaint.setColor(entryLabelColor);
        labelPaint.setTextSize(entryLabelTextSize * density);
        labelPaint.setTypeface(entryLabelTypeface);
        linePaint.setColor(set.getValueLineColor());
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);
        slicePaint.setStyle(Paint.Style.FILL);

        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        boolean labelsOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float left = getPaddingLeft() + extraLeft * density;
        float top = getPaddingTop() + extraTop * density;
        float right = getWidth() - getPaddingRight() - extraRight * density;
        bottom -= extraBottom * density;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float half = Math.min(right - left, bottom - top) / 2f;
        float lineStart = set.getValueLinePart1OffsetPercentage() / 100f;
        float lineEnd = lineStart + set.getValueLinePart1Length();
        float radius = half;
        if (valuesOutside || labelsOutside) {
            // Shrink the pie so the value lines and their text stay inside the pie area.
            float textHeight = valuePaint.getFontSpacing() + labelPaint.getFontSpacing();
            radius = (half - textHeight / 2f) / Math.max(1f, lineEnd);
        }
        if (radius <= 0f) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            if (sweep > 0f) {
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
            }
            angle += sweep;
        }

        angle = rotationAngle;
        for (PieEntry entry : entries) {
            float value = Math.max(0f, entry.getValue());
            float sweep = value / total * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep <= 0f) {
                continue;
            }
            String valueText = null;
            if (set.isDrawValuesEnabled()) {
                float shown = usePercentValues ? value / total * 100f : entry.getValue();
                valueText = set.getValueFormatter().getFormattedValue(shown);
            }
            String label = entry.getLabel();
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);

            // Outside texts sit at the end of the value line, on the slice's side of the pie.
            List<String> outside = new ArrayList<>();
            List<Paint> outsidePaints = new ArrayList<>();
            float sign = cos >= 0f ? 1f : -1f;
            float endX = cx + cos * radius * lineEnd + sign * radius * set.getValueLinePart2Length();
            float endY = cy + sin * radius * lineEnd;
            float textX = endX + sign * SPACE_DP * density;
            if (valuesOutside && valueText != null) {
                outside.add(valueText);
                outsidePaints.add(valuePaint);
            }
            if (labelsOutside && label != null) {
                float width = labelPaint.measureText(label);
                boolean fits = sign > 0f ? textX + width <= getWidth() : textX - width >= 0f;
                if (fits) {
                    outside.add(label);
                    outsidePaints.add(labelPaint);
                }
            }
            if (!outside.isEmpty()) {
                float bendX = cx + cos * radius * lineEnd;
                canvas.drawLine(cx + cos * radius * lineStart, cy + sin * radius * lineStart,
                        bendX, endY, linePaint);
                canvas.drawLine(bendX, endY, endX, endY, linePaint);
                drawLines(canvas, outside, outsidePaints, textX, endY,
                        sign > 0f ? Paint.Align.LEFT : Paint.Align.RIGHT);
            }

            // Inside texts are centred at two thirds of the radius; the label only if it fits
            // within the slice's arc there.
            List<String> inside = new ArrayList<>();
            List<Paint> insidePaints = new ArrayList<>();
            float insideRadius = radius * 2f / 3f;
            if (!valuesOutside && valueText != null) {
                inside.add(valueText);
                insidePaints.add(valuePaint);
            }
            if (!labelsOutside && label != null) {
                float arc = (float) Math.toRadians(sweep) * insideRadius;
                float width = labelPaint.measureText(label);
                if (width <= arc && width <= radius && labelPaint.getFontSpacing() <= arc) {
                    inside.add(label);
                    insidePaints.add(labelPaint);
                }
            }
            if (!inside.isEmpty()) {
                drawLines(canvas, inside, insidePaints, cx + cos * insideRadius,
                        cy + sin * insideRadius, Paint.Align.CENTER);
            }
        }
    }

    /** Draws text lines stacked and vertically centred on y. */
    private static void drawLines(Canvas canvas, List<String> lines, List<Paint> paints, float x,
                                  float y, Paint.Align align) {
        float height = 0f;
        for (Paint paint : paints) {
            height += paint.getFontSpacing();
        }
        float lineTop = y - height / 2f;
        for (int i = 0; i < lines.size(); i++) {
            Paint paint = paints.get(i);
            paint.setTextAlign(align);
            canvas.drawText(lines.get(i), x, lineTop - paint.ascent(), paint);
            lineTop += paint.getFontSpacing();
        }
    }

    /**
     * Draws the custom legend as centred rows ending at bottom, wrapping to a new row when word
     * wrap is on and an entry would not fit. Returns the height used.
     */
    private float drawLegend(Canvas canvas, float density, float bottom) {
        legendPaint.setColor(Color.BLACK);
        legendPaint.setTextSize(LEGEND_TEXT_SIZE_DP * density);
        legendPaint.setTextAlign(Paint.Align.LEFT);
        float form = LEGEND_FORM_SIZE_DP * density;
        float space = SPACE_DP * density;
        float available = getWidth() - getPaddingLeft() - getPaddingRight();

        List<List<LegendEntry>> rows = new ArrayList<>();
        List<Float> rowWidths = new ArrayList<>();
        List<LegendEntry> row = new ArrayList<>();
        float rowWidth = 0f;
        for (LegendEntry entry : legend.getEntries()) {
            float width = entryWidth(entry, form, space);
            float needed = row.isEmpty() ? width : rowWidth + 2f * space + width;
            if (legend.isWordWrapEnabled() && !row.isEmpty() && needed > available) {
                rows.add(row);
                rowWidths.add(rowWidth);
                row = new ArrayList<>();
                needed = width;
            }
            row.add(entry);
            rowWidth = needed;
        }
        rows.add(row);
        rowWidths.add(rowWidth);

        float rowHeight = Math.max(legendPaint.getFontSpacing(), form) + space;
        float height = rows.size() * rowHeight;
        float rowTop = bottom - height;
        for (int r = 0; r < rows.size(); r++) {
            float x = getPaddingLeft() + (available - rowWidths.get(r)) / 2f;
            float centreY = rowTop + rowHeight / 2f;
            for (LegendEntry entry : rows.get(r)) {
                slicePaint.setStyle(Paint.Style.FILL);
                slicePaint.setColor(entry.formColor);
                canvas.drawRect(x, centreY - form / 2f, x + form, centreY + form / 2f, slicePaint);
                if (entry.label != null) {
                    float baseline = centreY - (legendPaint.ascent() + legendPaint.descent()) / 2f;
                    canvas.drawText(entry.label, x + form + space, baseline, legendPaint);
                }
                x += entryWidth(entry, form, space) + 2f * space;
            }
            rowTop += rowHeight;
        }
        return height;
    }

    private float entryWidth(LegendEntry entry, float form, float space) {
        return entry.label == null ? form : form + space + legendPaint.measureText(entry.label);
    }
}
