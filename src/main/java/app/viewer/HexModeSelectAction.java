/*
 * Turns one menu entry into an action. invoke hides the menu through HexActions.setMenuVisible,
 * then asks HexActions.selectMode for the display mode that kind stands for. The stored viewer
 * data, callback, size maps and line flag are forwarded unchanged.
 */
package app.viewer;

public final class HexModeSelectAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 maps to HexPairs, 1 to Ascii and 2 to Line. Any other value, for example 7 or -1, falls to
     * default and selects Offset.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState visibleState;
    public final boolean showHexLines;
    public final HexRowData viewerData;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap viewportHeightPx;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap visibleLinesCount;
    /**
     * Forwarded to selectMode on every call; this class never invokes it itself.
     */
    public final kotlin.jvm.functions.Function2 vm;

    public HexModeSelectAction(androidx.compose.runtime.MutableState visibleState, boolean showHexLines, HexRowData viewerData,
            androidx.compose.runtime.snapshots.SnapshotStateMap viewportHeightPx, androidx.compose.runtime.snapshots.SnapshotStateMap visibleLinesCount, kotlin.jvm.functions.Function2 vm, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.showHexLines = showHexLines;
        this.viewerData = viewerData;
        this.viewportHeightPx = viewportHeightPx;
        this.visibleLinesCount = visibleLinesCount;
        this.vm = vm;
    }

    @Override
    public final Object invoke() {
        // Hide the menu, then switch to the display mode this action stands for
        switch (kind) {
            case 0:
                // Every branch hides the menu before selectMode runs, so the mode change happens
                // with the menu already closed.
                HexActions.setMenuVisible(visibleState, false);
                HexActions.selectMode(HexDisplayMode.HexPairs, viewerData, vm, viewportHeightPx, visibleLinesCount,
                        showHexLines);
                break;
            case 1:
                HexActions.setMenuVisible(visibleState, false);
                HexActions.selectMode(HexDisplayMode.Ascii, viewerData, vm, viewportHeightPx, visibleLinesCount,
                        showHexLines);
                break;
            case 2:
                HexActions.setMenuVisible(visibleState, false);
                HexActions.selectMode(HexDisplayMode.Line, viewerData, vm, viewportHeightPx, visibleLinesCount,
                        showHexLines);
                break;
            default:
                HexActions.setMenuVisible(visibleState, false);
                HexActions.selectMode(HexDisplayMode.Offset, viewerData, vm, viewportHeightPx, visibleLinesCount,
                        showHexLines);
                break;
        }
        return ud.o_2.a;
    }
}
