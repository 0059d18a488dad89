/*
 * Runs one of four export variants as a no-argument callback. Each call passes the stored
 * MutableState and false to DefaultScope.setVisible, then calls DefaultScope.export with the
 * stored flag, row data, maps and context, choosing the ViewFormat by mode.
 */
package app.viewer4;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class ExportAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    public final boolean selectedOnly;
    public final HexRowData rowData;
    public final SnapshotStateMap outputUri;
    public final SnapshotStateMap inputUri;
    public final Context context;

    /**
     * mode comes last in the parameters but is assigned first. No argument is checked or copied.
     */
    public ExportAction(androidx.compose.runtime.MutableState state, boolean selectedOnly, HexRowData rowData, SnapshotStateMap outputUri, SnapshotStateMap inputUri, Context context, int mode) {
        this.mode = mode;
        this.state = state;
        this.selectedOnly = selectedOnly;
        this.rowData = rowData;
        this.outputUri = outputUri;
        this.inputUri = inputUri;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Mode 0 selects HexPairs, 1 Ascii and 2 Line. Any other value, negative or above 2, falls
        // to Offset, so mode 7 exports as Offset.
        switch (this.mode) {
            case 0:
                // setVisible runs before export in every branch, so it has already taken effect
                // even if export then throws.
                DefaultScope.setVisible(this.state, false);
                ViewFormat hexPairs = ViewFormat.HexPairs;
                DefaultScope.export(this.selectedOnly, this.rowData, this.outputUri, this.inputUri, this.context, hexPairs);
                break;
            case 1:
                DefaultScope.setVisible(this.state, false);
                ViewFormat ascii = ViewFormat.Ascii;
                DefaultScope.export(this.selectedOnly, this.rowData, this.outputUri, this.inputUri, this.context, ascii);
                break;
            case 2:
                DefaultScope.setVisible(this.state, false);
                ViewFormat line = ViewFormat.Line;
                DefaultScope.export(this.selectedOnly, this.rowData, this.outputUri, this.inputUri, this.context, line);
                break;
            default:
                DefaultScope.setVisible(this.state, false);
                ViewFormat offset = ViewFormat.Offset;
                DefaultScope.export(this.selectedOnly, this.rowData, this.outputUri, this.inputUri, this.context, offset);
                break;
        }
        return kd.o_2.a;
    }
}
