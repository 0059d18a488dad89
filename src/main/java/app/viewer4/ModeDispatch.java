/*
 * A Compose content lambda whose constructor fixes which screen it renders. The constructor that
 * takes a Function0 callback sets mode 0, and invoke then calls
 * ViewerComposablesKt.showOfficeEditor. The constructor that takes a Function1 callback sets mode
 * 1, and invoke then calls DocumentViewerKt.showDocumentPanel. Both screens receive the same file,
 * intent, start row, start column and callbacks, plus the Composer and a flag value computed from
 * flags | 1.
 */
package app.viewer4;

import app.document2.ViewerIntent;

import java.io.File;

public final class ModeDispatch implements kotlin.jvm.functions.Function2 {
    /**
     * Holds either a Function0 or a Function1, depending on the constructor. invoke casts it back
     * to the type that goes with mode, and since only the constructors set mode, the cast always
     * matches.
     */
    public final kotlin.Function callback;
    public final ViewerIntent document;
    public final File file;
    public final int flags;
    public final int mode;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int startRow;
    public final int startColumn;

    public ModeDispatch(File file, ViewerIntent viewerIntent, int startRow, int startColumn, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 callback, int flags) {
        // Mode 0 always goes with a Function0 callback.
        this.mode = 0;
        this.file = file;
        this.document = viewerIntent;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onChange = onChange;
        this.onClose = onClose;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.callback;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // The flags are ORed with 1 before conversion; for example, flags 6 becomes 7.
                ViewerComposablesKt.showOfficeEditor(this.file, this.document, this.startRow, this.startColumn, this.onSelect, this.onBack, this.onChange, this.onClose, action, composer, f1.t_2.T(this.flags | 1));
                break;
            default:
                kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) this.callback;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // In this screen the callback is passed before onClose, whereas in mode 0 the
                // action comes after onClose.
                DocumentViewerKt.showDocumentPanel(this.file, this.document, this.startRow, this.startColumn, this.onSelect, this.onBack, this.onChange, handler, this.onClose, composer2, f1.t_2.T(this.flags | 1));
                break;
        }
        return kd.o_2.a;
    }

    public ModeDispatch(File file, ViewerIntent viewerIntent, int startRow, int startColumn, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 onClose, int flags) {
        // Mode 1 always goes with a Function1 callback.
        this.mode = 1;
        this.file = file;
        this.document = viewerIntent;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onChange = onChange;
        this.callback = callback;
        this.onClose = onClose;
        this.flags = flags;
    }
}
