package app.viewer4;

import java.io.File;

import app.document3.ViewerIntent;

/**
 * Calls DocumentViewerKt.showDocumentScreen again with the arguments captured here.
 */
public final class FileOpenLambda implements zd.e_2 {
    public final int changedFlags;
    public final zd.a_2 onCancel;
    public final File file;
    public final zd.c_2 onChange;
    public final zd.a_2 onSave;
    public final zd.c_2 onSelect;
    public final ViewerIntent settings;
    public final int switchId;
    public final boolean wrap;

    /**
     * switchId is taken from the last int, changedFlags from the one before it.
     */
    public FileOpenLambda(File file, ViewerIntent settings, boolean wrap, zd.a_2 onSave, zd.a_2 onCancel, zd.c_2 onSelect, zd.c_2 onChange, int i, int i2) {
        this.switchId = i2;
        this.file = file;
        this.settings = settings;
        this.wrap = wrap;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = i;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // All three branches make the same call, so switchId does not change the result.
        switch (this.switchId) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the value reaches f1.t_2.T. For example, changedFlags
                // 6 becomes 7, and 7 stays 7.
                int T = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer, T);
                return kd.o_2.a;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                ((Integer) obj2).intValue();
                int T2 = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer2, T2);
                return kd.o_2.a;
            default:
                f1.l0_2 composer3 = (f1.l0_2) obj;
                ((Integer) obj2).intValue();
                int T3 = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer3, T3);
                return kd.o_2.a;
        }
    }
}
