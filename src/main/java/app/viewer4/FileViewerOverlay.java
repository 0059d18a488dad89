/*
 * Adapts FileOverlayKt.FileOverlay into a two-argument function that is called with a Composer and
 * an Integer. It captures the file, the controls flag, the cancel callback, the content lambda and
 * the flags, and forwards them with the Composer on each invocation.
 */
package app.viewer4;

import java.io.File;

public final class FileViewerOverlay implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final File file;
    public final boolean showControls;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function2 content;
    public final int flags;

    public FileViewerOverlay(File file, boolean showControls, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function2 content, int flags, int kind) {
        this.kind = kind;
        this.file = file;
        this.showControls = showControls;
        this.onCancel = onCancel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        // Both branches make the same call, so the value of kind does not change the result.
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                // Bit 0 is forced on before the stored flags go to f1.t_2.T, so stored flags 6
                // become 7 and 7 stays 7.
                int changedFlags = f1.t_2.T(flags | 1);
                FileOverlayKt.FileOverlay(file, showControls, onCancel, content, composer, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) scope;
                ((Integer) changed).getClass();
                int changedFlags2 = f1.t_2.T(flags | 1);
                FileOverlayKt.FileOverlay(file, showControls, onCancel, content, composer2, changedFlags2);
                break;
        }
        return kd.o_2.a;
    }
}
