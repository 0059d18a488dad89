/*
 * Maps a string argument either to a message string taken from the captured Resources state or to
 * null, for a cell edit at row and column. The checks run in a fixed order. An export in progress
 * wins first. Next, a pending OdsCellEditRequest that matches the current sheet state is asked for
 * a block reason. Everything else falls through to a default message. All inputs are read from
 * Compose state at call time, so each call reflects the latest values.
 */
package app.viewer4;

import android.content.res.Resources;

import java.util.List;
import java.util.Map;

import np.NPFog;

public final class ErrorMessageResolver implements kotlin.jvm.functions.Function1 {
    public final SheetModel result;
    public final boolean isEnabled;
    public final int row;
    public final int column;
    public final androidx.compose.runtime.MutableState exportingState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState requestState;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState mapState;
    public final androidx.compose.runtime.MutableState extraMapState;
    public final androidx.compose.runtime.MutableState pairState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState textState;
    public final List columns;
    public final int sheetIndex;

    public ErrorMessageResolver(SheetModel result, boolean isEnabled, int row, int column, androidx.compose.runtime.MutableState exportingState,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState requestState, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState mapState,
            androidx.compose.runtime.MutableState extraMapState, androidx.compose.runtime.MutableState pairState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState textState, List columns,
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

    @Override
    public final Object invoke(Object o) {
        // The argument is only checked; it plays no further part in choosing the message.
        ae.l_2.g((String) o, "it");
        boolean exporting = CellRangeUtils.readExporting(exportingState);
        androidx.compose.runtime.State resources = this.resourcesState;
        // Exporting takes priority, so no request data is read while an export runs.
        if (exporting) {
            return ((Resources) resources.getValue()).getString(NPFog.d(2143488186));
        }
        OdsCellEditRequest request = (OdsCellEditRequest) requestState.getValue();
        if (request != null) {
            List list = (List) this.listState.getValue();
            Map map = (Map) mapState.getValue();
            Map extraMap = (Map) extraMapState.getValue();
            kotlin.Pair pair = (kotlin.Pair) pairState.getValue();
            boolean flag = (Boolean) flagState.getValue();
            boolean isEnabled = this.isEnabled;
            // allowed needs flagState true, textState null and isEnabled true; if any one fails,
            // allowed is false before matchesRequest sees it.
            boolean allowed = flag && (String) textState.getValue() == null && isEnabled;
            SheetModel result = this.result;
            if (request.matchesRequest(list, result, map, extraMap, pair, allowed)) {
                // A non-null reason is used as a string resource id. When it is null the edit is
                // not blocked, and the method returns null.
                Number reason = CellRangeUtils.getEditBlockReason(isEnabled, result, columns, sheetIndex, row, column);
                if (reason != null) {
                    return ((Resources) resources.getValue()).getString(reason.intValue());
                }
                return null;
            }
        }
        // Reached when there is no request, or when the request does not match the current list,
        // maps, pair and allowed flag.
        return ((Resources) resources.getValue()).getString(NPFog.d(2143488291));
    }
}
