/*
 * Builds the menu actions offered for a chart preview and maps the preview's chart kind to a
 * supported type code. chartActions uses normalizeChartType to decide on Edit, so an unsupported
 * kind hides Edit but not Delete.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import geom.Intrinsics;
import java.util.List;
import text3.StringUtils;
import xlsx.XlsxChartPreview;

public abstract class ChartActions {
    public static final List SUPPORTED_CHART_TYPES = ComposeUtilsKt.listOfElements(new String[]{"col", "bar", "line", "area", "pie"});

    public static final List chartActions(XlsxChartPreview xlsxChartPreview, boolean z, boolean z2) {
        ItemMenuAction itemMenuAction;
        List actionListNewDefaultBuilder = ComposeUtilsKt.newDefaultBuilder();
        String str = xlsxChartPreview.path;
        // A blank path yields an empty list whatever z and z2 are.
        if (!StringUtils.isBlank(str)) {
            if (z && normalizeChartType(xlsxChartPreview) != null) {
                itemMenuAction = ItemMenuAction.Edit;
                actionListNewDefaultBuilder.add(itemMenuAction);
            }
            if (z2) {
                itemMenuAction = ItemMenuAction.Delete;
                actionListNewDefaultBuilder.add(itemMenuAction);
            }
        }
        return ComposeUtilsKt.buildPersistentList(actionListNewDefaultBuilder);
    }

    public static final String normalizeChartType(XlsxChartPreview xlsxChartPreview) {
        String str = xlsxChartPreview.kind;
        // Example: kind "bar" with horizontal false becomes "col", with horizontal true stays
        // "bar", and "column" becomes "col".
        if (Intrinsics.areEqual(str, "bar")) {
            str = xlsxChartPreview.horizontal ? "bar" : "col";
        } else if (Intrinsics.areEqual(str, "column")) {
            str = "col";
        }
        // Other kinds pass through unchanged, so "scatter" returns null.
        if (SUPPORTED_CHART_TYPES.contains(str)) {
            return str;
        }
        return null;
    }
}
