package app.viewer;

import app.document2.ViewerIntent;
import java.io.File;

/**
 * Replays ArchiveExportUtils.ShowDocument with captured arguments; which constructor is used sets
 * mode.
 */
public final class FileActionContent implements ke.e_2 {

    public final int mode;
    public final File file;
    public final ViewerIntent scope;
    public final ke.c_2 onChange;
    public final ke.a_2 onDismiss;
    public final ke.e_2 content;
    public final boolean enabled;
    public final boolean visible;
    public final long maxSize;
    public final ke.a_2 onRetry;
    public final String title;
    public final int count;
    public final ke.c_2 onResult;

    /**
     * Parameter order differs from the other constructor: here showMarkdown goes to enabled and
     * markdownMode to visible, the reverse of mode 1.
     */
    public FileActionContent(int i, long j, ViewerIntent contentPadding, File file, String spec, ke.a_2 function0, ke.a_2 size, ke.c_2 retryPdf, ke.c_2 pendingNote, ke.e_2 text, boolean showMarkdown, boolean markdownMode) {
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
    public final Object m(Object obj, Object obj2) {
        int i = this.mode;
        f1.i0_2 extraSmall = (f1.i0_2) obj;
        switch (i) {
            case 0: {
                int i2 = (Integer) obj2;
                // Mode 0 renders only when W allows it and passes 0; mode 1 always renders,
                // passing T(1).
                if (extraSmall.W(i2 & 1, (i2 & 3) != 2)) {
                    ArchiveExportUtils.ShowDocument(file, this.scope, this.onChange, this.onDismiss, this.content, this.enabled, this.visible, this.maxSize, this.onRetry, this.title, this.count, this.onResult, extraSmall, 0);
                } else {
                    extraSmall.Z();
                }
                return ud.o_2.a;
            }
            // The Integer is only cast, so a null or wrong type throws; its value is not used.
            default:
                ((Integer) obj2).getClass();
                int i3 = f1.r_2.T(1);
                ArchiveExportUtils.ShowDocument(file, this.scope, this.onChange, this.onDismiss, this.content, this.enabled, this.visible, this.maxSize, this.onRetry, this.title, this.count, this.onResult, extraSmall, i3);
                return ud.o_2.a;
        }
    }

    /**
     * Sets mode 1; markdownMode goes to enabled and showMarkdown to visible.
     */
    public FileActionContent(File file, ViewerIntent contentPadding, ke.c_2 retryPdf, ke.a_2 function0, ke.e_2 text, boolean markdownMode, boolean showMarkdown, long j, ke.a_2 size, String spec, int i, ke.c_2 pendingNote, int i2) {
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
