// Stand-in for MPAndroidChart's RadarData: the polygons of a radar chart. A radar Highlight's x
// is the spoke index.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData() {
        super();
    }

    public RadarData(IRadarDataSet... dataSets) {
        super(dataSets);
    }

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight == null) {
            return null;
        }
        IRadarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        // Gives null for a missing data set or an out-of-range index, where MPAndroidChart's
        // RadarData throws.
        int index = (int) highlight.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }
}
