/*
 * Undo or redo callback for a hex edit history: it moves one EditChange between the two deques of
 * the history's buffer and applies it. Kind 0 undoes and any other kind redoes. Both do nothing
 * unless isMobile was true at construction.
 */
package app.viewer;

import app.cache.FrameCacheEntry;
import constants.LinkedDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HexEditHistoryAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final boolean isMobile;
    public final EditHistory session;

    public HexEditHistoryAction(boolean z, EditHistory editHistory, int i) {
        // Registers as a function reference named redoHexEdit for kind 1 and undoHexEdit
        // otherwise.
        super(0, Intrinsics.Kotlin.class, i == 1 ? "redoHexEdit" : "undoHexEdit", i == 1 ? "HexViewer$redoHexEdit(ZLcom/example/universalfileopener/ui/screens/viewer/viewers/HexEditSession;)V" : "HexViewer$undoHexEdit(ZLcom/example/universalfileopener/ui/screens/viewer/viewers/HexEditSession;)V", 0);
        this.kind = i;
        this.isMobile = z;
        this.session = editHistory;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.isMobile) {
                    EditHistory editHistory = this.session;
                    FrameCacheEntry frameCacheEntry = editHistory.buffer;
                    // Undo pops from activeFrame and appends the change to positions, so a later
                    // redo can pop it back. When pop yields null, nothing is moved or applied.
                    EditChange editChange = (EditChange) ((LinkedDeque) frameCacheEntry.activeFrame).pop();
                    if (editChange != null) {
                        ((LinkedDeque) frameCacheEntry.positions).addLast(editChange);
                    } else {
                        editChange = null;
                    }
                    if (editChange != null) {
                        // Undo passes true as applyEdit's flag; the redo branch passes false.
                        editHistory.applyEdit(editChange, true);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.isMobile) {
                    EditHistory editHistory2 = this.session;
                    FrameCacheEntry frameCacheEntry2 = editHistory2.buffer;
                    // Redo mirrors undo: it pops from positions, appends to activeFrame and
                    // applies with false.
                    EditChange editChange2 = (EditChange) ((LinkedDeque) frameCacheEntry2.positions).pop();
                    if (editChange2 != null) {
                        ((LinkedDeque) frameCacheEntry2.activeFrame).addLast(editChange2);
                    } else {
                        editChange2 = null;
                    }
                    if (editChange2 != null) {
                        editHistory2.applyEdit(editChange2, false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
