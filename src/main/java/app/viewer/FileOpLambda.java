/*
 * Captures every argument of MarkdownPreview so that the composable call can be run later as a
 * two-argument function taking a Composer and an Integer. invoke unpacks the Composer, checks that
 * the second argument is an Integer, and calls MarkdownPreview with the stored fields in the order
 * the constructor received them, plus the value from f1.r_2.T(1). Both branches of the selector
 * make the same call, so the stored selector does not change the outcome.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileOpLambda implements Function2 {
    /**
     * Selector fixed at construction; in invoke, 0 and every other value lead to the same
     * MarkdownPreview call.
     */
    public final int $Arity_value;
    public final File file;
    public final ViewerIntent host;
    public final String label;
    public final Function0 onStart;
    public final Function1 onProgress;
    public final db.l_2 onDone;
    public final db.l_2 onError;
    public final Function0 onCancel;
    public final Function1 onRetry;
    public final float scale;
    public final Function1 onSelect;
    public final Function1 onUpdate;
    public final Function0 options;
    public final boolean keepOpen;
    public final boolean silent;
    public final long timeoutMillis;
    public final Function0 extra;

    /**
     * Each argument is stored in its own field, and invoke passes them back in this order;
     * reordering either side would hand values to the wrong MarkdownPreview parameters.
     */
    public FileOpLambda(File file, ViewerIntent viewerIntent, String str, Function0 function0, Function1 function1, db.l_2 onDone, db.l_2 onError, Function0 function02, Function1 function12, float f13, Function1 function13, Function1 function14, Function0 function03, boolean z12, boolean z13, long j12, Function0 function04, int flags, int i12) {
        this.$Arity_value = i12;
        this.file = file;
        this.host = viewerIntent;
        this.label = str;
        this.onStart = function0;
        this.onProgress = function1;
        this.onDone = onDone;
        this.onError = onError;
        this.onCancel = function02;
        this.onRetry = function12;
        this.scale = f13;
        this.onSelect = function13;
        this.onUpdate = function14;
        this.options = function03;
        this.keepOpen = z12;
        this.silent = z13;
        this.timeoutMillis = j12;
        this.extra = function04;
    }

    @Override
    public final Object invoke(Object p12, Object p22) {
        int i12 = this.$Arity_value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p12;
        switch (i12) {
            case 0:
                ((Integer) p22).getClass();
                MarkdownPreviewKt.MarkdownPreview(this.file, this.host, this.label, this.onStart, this.onProgress, this.onDone, this.onError, this.onCancel, this.onRetry, this.scale, this.onSelect, this.onUpdate, this.options, this.keepOpen, this.silent, this.timeoutMillis, this.extra, composer, f1.r_2.T(1));
                break;
            default:
                ((Integer) p22).getClass();
                MarkdownPreviewKt.MarkdownPreview(this.file, this.host, this.label, this.onStart, this.onProgress, this.onDone, this.onError, this.onCancel, this.onRetry, this.scale, this.onSelect, this.onUpdate, this.options, this.keepOpen, this.silent, this.timeoutMillis, this.extra, composer, f1.r_2.T(1));
                break;
        }
        // The composable call has no result, so the function reports Unit.
        return Unit.INSTANCE;
    }
}
