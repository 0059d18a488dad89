package app.viewer4;

import java.io.File;

/**
 * Holds the arguments for RenderPdf so the call can be run again later with the same values.
 */
public final class BookViewerContent implements zd.e_2 {
    public final File file;
    public final String title;
    public final long offset;
    public final int count;
    public final String path;
    public final boolean enabled;
    public final zd.a_2 onBack;
    public final zd.a_2 onOpen;
    public final zd.c_2 onAction;
    public final p1.g_2 content;
    public final int changed;

    public BookViewerContent(File file, String title, long offset, int count, String path, boolean enabled, zd.a_2 onBack, zd.a_2 onOpen, zd.c_2 onAction, p1.g_2 content, int changed) {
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
    public final Object n(Object obj, Object obj2) {
        f1.l0_2 composer = (f1.l0_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the stored change flags is always set before they are passed on.
        int flags = f1.t_2.T(this.changed | 1);
        ExactPdfKt.RenderPdf(this.file, this.title, this.offset, this.count, this.path, this.enabled, this.onBack, this.onOpen, this.onAction, this.content, composer, flags);
        return kd.o_2.a;
    }
}
