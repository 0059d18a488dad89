/*
 * Puts the selected entry on the FolderAccessViewModel clipboard, clearing busyState first. Mode 0
 * passes false as setClipboard's second argument, and any other mode passes true.
 */
package app.browse;

import java.util.List;

public final class ClipboardAction implements kotlin.jvm.functions.Function0 {
    public final FolderAccessViewModel clipboard;
    public final int mode;
    public final androidx.compose.runtime.MutableState busyState;
    public final BrowseEntry selection;
    public ClipboardAction(FolderAccessViewModel clipboard, BrowseEntry selection, androidx.compose.runtime.MutableState busyState, int mode) {
        this.mode = mode;
        this.clipboard = clipboard;
        this.selection = selection;
        this.busyState = busyState;
    }
    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        // Both branches clear busyState before building the list from w7.u_2.c0 with the
        // selection; they differ only in the Boolean passed to setClipboard.
        switch (mode) {
            case 0:
                {
                    this.busyState.setValue(null);
                    List items = w7.u_2.c0(this.selection);
                    this.clipboard.setClipboard(items, false);
                    break;
                }
            default:
                {
                    this.busyState.setValue(null);
                    List items = w7.u_2.c0(this.selection);
                    this.clipboard.setClipboard(items, true);
                    break;
                }
        }
        return unit;
    }
}
