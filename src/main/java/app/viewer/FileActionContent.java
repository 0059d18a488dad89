/*
 * A Compose content lambda that forwards a fixed set of values captured for a file to
 * ArchiveExportUtils.ShowDocument. Two constructors take parameters in different orders. The first
 * sets mode 0, where invoke may skip the call based on the incoming change value. The second sets
 * mode 1, where invoke always calls ShowDocument with recomputed flags. The boolean arguments map
 * differently: the first constructor stores showMarkdown in enabled and markdownMode in visible,
 * and the second does the reverse.
 */
package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

public final class FileActionContent implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final File file;
    public final ViewerIntent scope;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;
    public final boolean enabled;
    public final boolean visible;
    public final long maxSize;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final String title;
    public final int count;
    public final kotlin.jvm.functions.Function1 onResult;

    /**
     * Mode 0 constructor; its positional order differs from the mode 1 constructor, so check each
     * argument against the field it lands in.
     */
    public FileActionContent(int i, long j, ViewerIntent contentPadding, File file, String spec, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 size, kotlin.jvm.functions.Function1 retryPdf, kotlin.jvm.functions.Function1 pendingNote, kotlin.jvm.functions.Function2 text, boolean showMarkdown, boolean markdownMode) {
        this.mode = 0;
        this.file = file;
        this.scope = contentPadding;
        this.onChange = retryPdf;
        this.onDismiss = function0;
        this.content = text;
        this.enabled = showMarkdown;
        this.visible = markdownMode;
        this.maxSize = j;
        this.onRetry = size;
        this.title = spec;
        this.count = i;
        this.onResult = pendingNote;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer extraSmall = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0: {
                int i2 = (Integer) obj2;
                // The low two bits of the change value and bit 0 go to shouldExecute; when it
                // declines, skipToGroupEnd keeps the earlier output instead of calling
                // ShowDocument.
                if (extraSmall.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    ArchiveExportUtils.ShowDocument(file, this.scope, this.onChange, this.onDismiss, this.content, this.enabled, this.visible, this.maxSize, this.onRetry, this.title, this.count, this.onResult, extraSmall, 0);
                } else {
                    extraSmall.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default:
                ((Integer) obj2).getClass();
                // The forwarded flags come from the constant 1, not from the incoming value, which
                // is only type-checked by the getClass call above.
                int i3 = f1.r_2.T(1);
                ArchiveExportUtils.ShowDocument(file, this.scope, this.onChange, this.onDismiss, this.content, this.enabled, this.visible, this.maxSize, this.onRetry, this.title, this.count, this.onResult, extraSmall, i3);
                return ud.o_2.a;
        }
    }

    /**
     * Mode 1 constructor; here markdownMode goes to enabled and showMarkdown to visible.
     */
    public FileActionContent(File file, ViewerIntent contentPadding, kotlin.jvm.functions.Function1 retryPdf, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 text, boolean markdownMode, boolean showMarkdown, long j, kotlin.jvm.functions.Function0 size, String spec, int i, kotlin.jvm.functions.Function1 pendingNote, int i2) {
        this.mode = 1;
        this.file = file;
        this.scope = contentPadding;
        this.onChange = retryPdf;
        this.onDismiss = function0;
        this.content = text;
        this.enabled = markdownMode;
        this.visible = showMarkdown;
        this.maxSize = j;
        this.onRetry = size;
        this.title = spec;
        this.count = i;
        this.onResult = pendingNote;
    }
}
