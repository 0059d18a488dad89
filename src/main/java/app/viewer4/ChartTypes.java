/*
 * Maps a chart preview's type to one of five supported chart names, or returns null when the type
 * has no match.
 */
package app.viewer4;

import app.util5.ResultUtils;
import app.util.Intrinsics;
import xlsx.XlsxChartPreview;
import java.util.List;

public abstract class ChartTypes {

    public static final List chartTypes;

    static {
        Object[] elements = new String[]{"col", "bar", "line", "area", "pie"};
        chartTypes = ResultUtils.d0(elements);
    }

    /**
     * The type "bar" splits on horizontal into "bar" or "col", and "column" becomes "col"; other
     * types pass through unchanged. For example, "area" returns "area", while "scatter" is not in
     * the list and returns null.
     */
    public static final String normalizeType(XlsxChartPreview refItem) {
        String actualType = refItem.type;
        String chartType;
        if (Intrinsics.c(actualType, "bar")) {
            // Horizontal bar charts stay "bar", vertical ones are columns
            if (refItem.horizontal) {
                chartType = "bar";
            } else {
                chartType = "col";
            }
        } else if (Intrinsics.c(actualType, "column")) {
            chartType = "col";
        } else {
            chartType = actualType;
        }
        if (!ChartTypes.chartTypes.contains(chartType)) {
            return null;
        }
        return chartType;
    }
}
