/*
 * Captures every argument of one ExactPdfKt.RenderPdf call so that the call can be replayed later
 * as a two-argument function. invoke receives a Composer and an Integer, ignores the integer's
 * value, and forwards the stored values together with that composer.
 */
package app.viewer4;

import java.io.File;

public final class BookViewerContent implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final String title;
    public final long offset;
    public final int count;
    public final String path;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Flag word stored at construction; invoke sets its lowest bit on a copy before passing it on,
     * so the stored value itself never changes.
     */
    public final int changed;

    public BookViewerContent(File file, String title, long offset, int count, String path, boolean enabled, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.file = file;
        this.title = title;
        this.offset = offset;
        this.count = count;
        this.path = path;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onAction = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; otherwise the
        // cast or the getClass call throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int flags = f1.t_2.T(this.changed | 1);
        ExactPdfKt.RenderPdf(this.file, this.title, this.offset, this.count, this.path, this.enabled, this.onBack, this.onOpen, this.onAction, this.content, composer, flags);
        return kd.o_2.a;
    }
}
