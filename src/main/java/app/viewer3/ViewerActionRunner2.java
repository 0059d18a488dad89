/*
 * Runs one of three viewer actions for a ReadyState. Kind 0 stores the ShareUtilsKt.toSnapshot
 * handoff in busyState and marks dialogState as shown through SaveFlow.setShown. Kind 1 collapses
 * busyState through SaveFlow.setExpanded and opens the CadExport panel on dialogState. Any other
 * kind does the same with the ModelExport panel.
 */
package app.viewer3;

public final class ViewerActionRunner2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ReadyState readyState;
    /**
     * Its role depends on kind. Kind 0 writes a ViewerReadyHandoff into it, while the other kinds
     * pass it to SaveFlow.setExpanded.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState dialogState;

    public ViewerActionRunner2(ReadyState readyState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.readyState = readyState;
        this.busyState = busyState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ViewerReadyHandoff handoff = ShareUtilsKt.toSnapshot(readyState);
                busyState.setValue(handoff);
                SaveFlow.setShown(dialogState, true);
                break;
            }
            case 1: {
                SaveFlow.setExpanded(busyState, false);
                EditorPanel panel = EditorPanel.CadExport;
                SaveFlow.openPanel(dialogState, readyState, panel);
                break;
            }
            default: {
                SaveFlow.setExpanded(busyState, false);
                EditorPanel panel = EditorPanel.ModelExport;
                SaveFlow.openPanel(dialogState, readyState, panel);
                break;
            }
        }
        return kd.o_2.a;
    }
}
