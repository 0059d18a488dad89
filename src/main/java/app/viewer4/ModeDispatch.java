package app.viewer4;

import app.document3.ViewerIntent;

import java.io.File;

/**
 * One class, two screens. The constructor used fixes mode, and mode fixes the real type stored in
 * callback.
 */
public final class ModeDispatch implements zd.e_2 {
    public final kd.c_2 callback;
    public final ViewerIntent document;
    public final File file;
    public final int flags;
    public final int mode;
    public final zd.a_2 onBack;
    public final zd.c_2 onChange;
    public final zd.a_2 onClose;
    public final zd.c_2 onSelect;
    public final int startRow;
    public final int startColumn;

    /**
     * Mode 0: callback must be a zd.a_2. It is cast back to that type in n.
     */
    public ModeDispatch(File file, ViewerIntent viewerIntent, int startRow, int startColumn, zd.c_2 onSelect, zd.a_2 onBack, zd.c_2 onChange, zd.a_2 onClose, zd.a_2 callback, int flags) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // This cast holds only because the mode 0 constructor accepts a zd.a_2 here.
                zd.a_2 action = (zd.a_2) this.callback;
                f1.l0_2 composer = (f1.l0_2) obj;
                ((Integer) obj2).intValue();
                ViewerComposablesKt.showOfficeEditor(this.file, this.document, this.startRow, this.startColumn, this.onSelect, this.onBack, this.onChange, this.onClose, action, composer, f1.t_2.T(this.flags | 1));
                break;
            default:
                zd.c_2 handler = (zd.c_2) this.callback;
                f1.l0_2 composer2 = (f1.l0_2) obj;
                ((Integer) obj2).intValue();
                // Mode 1 passes the handler before onClose, the reverse of mode 0's argument
                // order.
                DocumentViewerKt.showDocumentPanel(this.file, this.document, this.startRow, this.startColumn, this.onSelect, this.onBack, this.onChange, handler, this.onClose, composer2, f1.t_2.T(this.flags | 1));
                break;
        }
        return kd.o_2.a;
    }

    /**
     * Mode 1: callback must be a zd.c_2. Both constructors set bit 0 on flags at call time.
     */
    public ModeDispatch(File file, ViewerIntent viewerIntent, int startRow, int startColumn, zd.c_2 onSelect, zd.a_2 onBack, zd.c_2 onChange, zd.c_2 callback, zd.a_2 onClose, int flags) {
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
