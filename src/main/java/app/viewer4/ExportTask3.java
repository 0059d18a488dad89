/*
 * A function object that stores the arguments of BookReaderKt.showPagesDialog and replays that
 * call when invoked with a Composer. Case 0 and the default branch are identical, so mode does not
 * change the behaviour. changedBits is ORed with 1 and passed through f1.t_2.T before being
 * forwarded as the last int argument.
 */
package app.viewer4;

import java.io.File;
import java.util.List;

public final class ExportTask3 implements kotlin.jvm.functions.Function2 {
    public final int mode;

    public final File file;
    public final app.document2.ViewerIntent source;
    public final List items;
    public final int index;
    public final String label;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean isPreview;
    public final String tag;
    public final kotlin.jvm.functions.Function0 onCancel;
    /**
     * Captured at construction and never used as is. Each invoke forces bit 0 on before calling
     * f1.t_2.T; for example, 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;

    public ExportTask3(File file, app.document2.ViewerIntent source, List items, int index, String label, kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError, boolean isPreview, String tag, kotlin.jvm.functions.Function0 onCancel, int changedBits, int mode) {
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
    public Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer;
        switch (this.mode) {
            // Nothing is cached: each invoke rebuilds the changed value and calls showPagesDialog
            // again with the stored references.
            case 0: {
                composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = f1.t_2.T(changedBits | 1);

                BookReaderKt.showPagesDialog(this.file, this.source, this.items, this.index, this.label, this.onSuccess, this.onError, this.isPreview, this.tag, this.onCancel, composer, changed);
                return kd.o_2.a;
            }
            // Reached for every mode other than 0, and it makes the same call as case 0.
            default: {
                composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = f1.t_2.T(changedBits | 1);

                BookReaderKt.showPagesDialog(this.file, this.source, this.items, this.index, this.label, this.onSuccess, this.onError, this.isPreview, this.tag, this.onCancel, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
