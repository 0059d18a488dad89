package app.viewer4;

import android.content.res.Resources;

import java.util.List;
import java.util.Map;

import np.NPFog;

/**
 * Gives the message explaining why a cell edit is refused, or null when the edit may proceed.
 */
public final class ErrorMessageResolver implements kotlin.jvm.functions.Function1 {
    public final SheetModel result;
    public final boolean isEnabled;
    public final int row;
    public final int column;
    public final f1.h1_2 exportingState;
    public final f1.h1_2 resourcesState;
    public final f1.h1_2 requestState;
    public final f1.h1_2 listState;
    public final f1.h1_2 mapState;
    public final f1.h1_2 extraMapState;
    public final f1.h1_2 pairState;
    public final f1.h1_2 flagState;
    public final f1.h1_2 textState;
    public final List columns;
    public final int sheetIndex;

    public ErrorMessageResolver(SheetModel result, boolean isEnabled, int row, int column, f1.h1_2 exportingState,
            f1.h1_2 resourcesState, f1.h1_2 requestState, f1.h1_2 listState, f1.h1_2 mapState,
            f1.h1_2 extraMapState, f1.h1_2 pairState, f1.h1_2 flagState, f1.h1_2 textState, List columns,
            int sheetIndex) {
        this.result = result;
        this.isEnabled = isEnabled;
        this.row = row;
        this.column = column;
        this.exportingState = exportingState;
        this.resourcesState = resourcesState;
        this.requestState = requestState;
        this.listState = listState;
        this.mapState = mapState;
        this.extraMapState = extraMapState;
        this.pairState = pairState;
        this.flagState = flagState;
        this.textState = textState;
        this.columns = columns;
        this.sheetIndex = sheetIndex;
    }

    /**
     * Exporting is checked first and overrides every other condition. With no request, or when
     * matchesRequest returns false, the generic refusal string is returned.
     */
    @Override
    public final Object invoke(Object o) {
        ae.l_2.g((String) o, "it");
        boolean exporting = CellRangeUtils.readExporting(exportingState);
        androidx.compose.runtime.State resources = this.resourcesState;
        if (exporting) {
            return ((Resources) resources.getValue()).getString(NPFog.d(2143488186));
        }
        OdsCellEditRequest request = (OdsCellEditRequest) requestState.getValue();
        if (request != null) {
            List list = (List) this.listState.getValue();
            Map map = (Map) mapState.getValue();
            Map extraMap = (Map) extraMapState.getValue();
            kd.g_2 pair = (kd.g_2) pairState.getValue();
            boolean flag = (Boolean) flagState.getValue();
            boolean isEnabled = this.isEnabled;
            // Editing is allowed only when flagState is true, textState holds null and isEnabled
            // is set. flagState is unboxed, so it must not be null.
            boolean allowed = flag && (String) textState.getValue() == null && isEnabled;
            SheetModel result = this.result;
            if (request.matchesRequest(list, result, map, extraMap, pair, allowed)) {
                Number reason = CellRangeUtils.getEditBlockReason(isEnabled, result, columns, sheetIndex, row, column);
                // A null reason means the edit may proceed, so null is returned instead of a
                // message.
                if (reason != null) {
                    return ((Resources) resources.getValue()).getString(reason.intValue());
                }
                return null;
            }
        }
        return ((Resources) resources.getValue()).getString(NPFog.d(2143488291));
    }
}
