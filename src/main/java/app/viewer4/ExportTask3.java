package app.viewer4;

import java.io.File;
import java.util.List;

/**
 * Draws BookReaderKt.showPagesDialog with the held values. Mode 0 and every other value run
 * identical branches, so mode does not change the output.
 */
public final class ExportTask3 implements zd.e_2 {
    public final int mode;

    public final File file;
    public final app.document3.ViewerIntent source;
    public final List items;
    public final int index;
    public final String label;
    public final zd.c_2 onSuccess;
    public final zd.c_2 onError;
    public final boolean isPreview;
    public final String tag;
    public final zd.a_2 onCancel;
    public final int changedBits;

    public ExportTask3(File file, app.document3.ViewerIntent source, List items, int index, String label, zd.c_2 onSuccess, zd.c_2 onError, boolean isPreview, String tag, zd.a_2 onCancel, int changedBits, int mode) {
        this.mode = mode;
        this.file = file;
        this.source = source;
        this.items = items;
        this.index = index;
        this.label = label;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.isPreview = isPreview;
        this.tag = tag;
        this.onCancel = onCancel;
        this.changedBits = changedBits;
    }

    @Override
    public Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer;
        switch (this.mode) {
            case 0: {
                composer = (f1.l0_2) composerArg;
                // changedBits gets bit 0 set before f1.t_2.T, and changedArg is never read. For
                // example, changedBits 6 is passed as 7, and 7 stays 7.
                int changed = f1.t_2.T(changedBits | 1);

                BookReaderKt.showPagesDialog(this.file, this.source, this.items, this.index, this.label, this.onSuccess, this.onError, this.isPreview, this.tag, this.onCancel, composer, changed);
                return kd.o_2.a;
            }
            default: {
                composer = (f1.l0_2) composerArg;
                int changed = f1.t_2.T(changedBits | 1);

                BookReaderKt.showPagesDialog(this.file, this.source, this.items, this.index, this.label, this.onSuccess, this.onError, this.isPreview, this.tag, this.onCancel, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
