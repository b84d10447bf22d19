// Stand-in for MPAndroidChart's AxisBase: range, label positions, grid and axis-line settings and
// the label formatter of an axis. calculate() and computeEntries() work out the shown range and
// the label values from the data range and the settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public abstract class AxisBase extends ComponentBase {

    protected ValueFormatter mAxisValueFormatter;

    private int mGridColor = Color.rgb(208, 208, 208);
    private float mGridLineWidth = 1f;
    private int mAxisLineColor = Color.GRAY;
    private float mAxisLineWidth = 1f;

    /** Label values worked out by computeEntries(). */
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    /** Decimal digits the default formatter shows for the label interval. */
    public int mDecimals;

    private int mLabelCount = 6;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mForceLabels = false;

    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected boolean mDrawGridLinesBehindData = true;

    private DashPathEffect mGridDashPathEffect = null;

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;

    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;

    public AxisBase() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    /** Approximate number of labels (2 to 25). */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    /** With force, exactly count labels spread evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** Smallest step between labels; turns granularity on. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        mDrawGridLinesBehindData = enabled;
    }

    public boolean isDrawGridLinesBehindDataEnabled() {
        return mDrawGridLinesBehindData;
    }

    /** Dashed grid lines; lengths in dp. A space of 0 keeps the lines solid. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // MPAndroidChart passes both lengths to DashPathEffect unconverted and unchecked, so its
        // lengths are pixels; this stub converts from dp and turns any non-positive length into
        // solid lines.
        if (spaceLength <= 0f || lineLength <= 0f) {
            mGridDashPathEffect = null;
            return;
        }
        mGridDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public void disableGridDashedLine() {
        mGridDashPathEffect = null;
    }

    public boolean isGridDashedLineEnabled() {
        return mGridDashPathEffect != null;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }

    /** The set formatter, or one showing as many decimals as the label interval needs. */
    public ValueFormatter getValueFormatter() {
        // The library stores the default formatter in the field and replaces it only when the
        // decimals change; this stub builds a new one on every call and leaves the field null.
        if (mAxisValueFormatter == null) {
            final int digits = mDecimals;
            return new ValueFormatter() {
                private final DecimalFormat format = new DecimalFormat(digits > 0
                        ? "###,###,###,##0." + repeat('0', digits) : "###,###,###,##0");

                @Override
                public String getFormattedValue(float value) {
                    return format.format(value);
                }
            };
        }
        return mAxisValueFormatter;
    }

    private static String repeat(char c, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(c);
        }
        return sb.toString();
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public String getLongestLabel() {
        String longest = "";
        ValueFormatter f = getValueFormatter();
        for (float v : mEntries) {
            String text = f.getAxisLabel(v, this);
            if (text != null && text.length() > longest.length()) {
                longest = text;
            }
        }
        return longest;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** Sets the shown range from the data range, keeping any custom minimum or maximum. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        // MPAndroidChart also widens custom ends by 1 on a zero range and pads the data range by
        // its space settings; here custom ends stay fixed and there is no padding.
        if (Math.abs(max - min) == 0f) {
            if (!mCustomAxisMax) {
                max = max + 1f;
            }
            if (!mCustomAxisMin) {
                min = min - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    /** Works out the label values (mEntries) for the current range. */
    public void computeEntries() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        double range = Math.abs(max - min);
        // For a zero or infinite range the library leaves no labels at all, while this stub keeps
        // one at the minimum.
        if (range == 0 || Double.isNaN(range) || Double.isInfinite(range)) {
            mEntries = new float[]{min};
            mEntryCount = 1;
            mDecimals = 0;
            return;
        }
        double interval;
        if (mForceLabels) {
            interval = range / (mLabelCount - 1);
            mEntryCount = mLabelCount;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) {
                mEntries[i] = (float) (min + i * interval);
            }
        } else {
            double raw = range / mLabelCount;
            if (mGranularityEnabled && raw < mGranularity) {
                raw = mGranularity;
            }
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double normalized = raw / magnitude;
            // The library keeps a rounded first digit up to 5, so steps of 3 or 4 occur, and only
            // moves larger ones up to 10; this stub snaps to 1, 2, 5 or 10.
            double step = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
            interval = step * magnitude;
            if (mGranularityEnabled && interval < mGranularity) {
                interval = mGranularity;
            }
            double lo = Math.min(min, max);
            double hi = Math.max(min, max);
            double first = Math.ceil(lo / interval - 1e-6) * interval;
            int count = 0;
            for (double v = first; v <= hi + interval * 1e-6 && count < 100; v += interval) {
                count++;
            }
            mEntryCount = count;
            mEntries = new float[count];
            for (int i = 0; i < count; i++) {
                double v = first + i * interval;
                mEntries[i] = Math.abs(v) < interval * 1e-6 ? 0f : (float) v;
            }
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }
}
