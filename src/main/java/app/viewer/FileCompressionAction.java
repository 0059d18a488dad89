/*
 * Acts as a Compose recomposition callback. It is invoked with a Composer and an integer and calls
 * showStructuredEdit again with the file, intent, label, flag, callback and default mask captured
 * at construction. Both kind branches make the identical call, so kind never changes the
 * behaviour. The incoming integer is only cast, and the flags handed on come from the fixed value
 * 385. The constructor's changed argument is not stored.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FileCompressionAction implements Function2 {
    public final int kind;
    public final int defaultMask;
    public final boolean flag;
    public final ViewerIntent viewerIntent;
    public final String label;
    public final Function2 callback;
    public final File file;

    public FileCompressionAction(File file, ViewerIntent viewerIntent, String label, boolean flag, Function2 callback, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.label = label;
        this.flag = flag;
        this.callback = callback;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0: {
                // The flags are derived from the constant 385, not from the integer this callback
                // received.
                changedFlags = f1.r_2.T(385);
                File file = this.file;
                ViewerIntent viewerIntent = this.viewerIntent;
                String label = this.label;
                boolean flag = this.flag;
                Function2 callback = this.callback;
                int defaultMask = this.defaultMask;
                ArchiveFilesKt.showStructuredEdit(file, viewerIntent, label, flag, callback, composer, changedFlags, defaultMask);
                break;
            }
            default: {
                changedFlags = f1.r_2.T(385);
                File file = this.file;
                ViewerIntent viewerIntent = this.viewerIntent;
                String label = this.label;
                boolean flag = this.flag;
                Function2 callback = this.callback;
                int defaultMask = this.defaultMask;
                ArchiveFilesKt.showStructuredEdit(file, viewerIntent, label, flag, callback, composer, changedFlags, defaultMask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
