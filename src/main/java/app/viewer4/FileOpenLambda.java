/*
 * Defers one call to DocumentViewerKt.showDocumentScreen until it is invoked with a Composer and
 * an Integer. It then passes the stored file, settings, wrap flag and four callbacks, followed by
 * the composer and one flag word. A switchId fixed at construction picks one of three branches,
 * and all three make the same call with the same arguments.
 */
package app.viewer4;

import java.io.File;

import app.document2.ViewerIntent;

public final class FileOpenLambda implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final File file;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final ViewerIntent settings;
    public final int switchId;
    public final boolean wrap;

    /**
     * switchId comes from the last parameter, i2, and changedFlags from i, so the flag word comes
     * before the branch selector in the argument list.
     */
    public FileOpenLambda(File file, ViewerIntent settings, boolean wrap, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onChange, int i, int i2) {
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
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 and 1 have their own cases, and every other int, negatives included, goes to
        // the default branch.
        switch (this.switchId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 of the stored flag word is set before the value goes through f1.t_2.T, so
                // 6 becomes 7. The Integer argument is only unboxed, so a null there throws before
                // the call.
                int T = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer, T);
                return kd.o_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int T2 = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer2, T2);
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int T3 = f1.t_2.T(this.changedFlags | 1);
                DocumentViewerKt.showDocumentScreen(this.file, this.settings, this.wrap, this.onSave, this.onCancel, this.onSelect, this.onChange, composer3, T3);
                return kd.o_2.a;
        }
    }
}
