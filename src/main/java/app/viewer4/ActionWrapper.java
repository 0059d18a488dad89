package app.viewer4;

import app.document3.ViewerIntent;

import java.io.File;

/**
 * Holds every argument for one MediaEntryScreen call. Only mode is read to choose a branch.
 */
public final class ActionWrapper implements zd.e_2 {
    public final int mode;
    public final File file;
    public final ViewerIntent document;
    public final boolean enabled;
    public final long length;
    public final zd.a_2 onDismiss;
    public final zd.c_2 onSelect;
    public final db.n_2 firstState;
    public final db.n_2 secondState;
    public final zd.a_2 onConfirm;
    public final zd.c_2 onChange;
    public final zd.e_2 content;
    public final String title;
    public final int index;
    public final zd.c_2 onOpen;
    public final zd.c_2 onShare;
    public final zd.a_2 onClose;
    public final boolean visible;
    public final int count;
    public final zd.a_2 onBack;

    /**
     * flags is accepted but not stored.
     */
    public ActionWrapper(File file, ViewerIntent document, boolean enabled, long length, zd.a_2 onDismiss, zd.c_2 onSelect, db.n_2 firstState, db.n_2 secondState, zd.a_2 onConfirm, zd.c_2 onChange, zd.e_2 content, String title, int index, zd.c_2 onOpen, zd.c_2 onShare, zd.a_2 onClose, boolean visible, int count, zd.a_2 onBack, int flags, int mode) {
        this.mode = mode;
        this.file = file;
        this.document = document;
        this.enabled = enabled;
        this.length = length;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onConfirm = onConfirm;
        this.onChange = onChange;
        this.content = content;
        this.title = title;
        this.index = index;
        this.onOpen = onOpen;
        this.onShare = onShare;
        this.onClose = onClose;
        this.visible = visible;
        this.count = count;
        this.onBack = onBack;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.mode;
        f1.l0_2 composer = (f1.l0_2) obj;
        // Both branches make the identical call. Each always passes the constant 1 through
        // f1.t_2.T rather than any stored value.
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                MediaUtils.MediaEntryScreen(this.file, this.document, this.enabled, this.length, this.onDismiss, this.onSelect, this.firstState, this.secondState, this.onConfirm, this.onChange, this.content, this.title, this.index, this.onOpen, this.onShare, this.onClose, this.visible, this.count, this.onBack, composer, f1.t_2.T(1));
                break;
            default:
                ((Integer) obj2).intValue();
                MediaUtils.MediaEntryScreen(this.file, this.document, this.enabled, this.length, this.onDismiss, this.onSelect, this.firstState, this.secondState, this.onConfirm, this.onChange, this.content, this.title, this.index, this.onOpen, this.onShare, this.onClose, this.visible, this.count, this.onBack, composer, f1.t_2.T(1));
                break;
        }
        return kd.o_2.a;
    }
}
