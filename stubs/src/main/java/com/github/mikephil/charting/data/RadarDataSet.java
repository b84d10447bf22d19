// Stand-in for MPAndroidChart's RadarDataSet: one polygon of a radar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * Unlike MPAndroidChart's class, this stub has no highlight-circle colours, radii or stroke width.
 */
public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {

    protected boolean mDrawHighlightCircleEnabled = false;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public boolean isDrawHighlightCircleEnabled() {
        return mDrawHighlightCircleEnabled;
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircleEnabled = enabled;
    }
}
