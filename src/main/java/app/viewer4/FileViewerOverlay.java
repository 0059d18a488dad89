package app.viewer4;

import java.io.File;

/**
 * Rebuilds the FileOverlay call from the captured fields. Both kind values make the same call.
 */
public final class FileViewerOverlay implements zd.e_2 {
    public final int kind;
    public final File file;
    public final boolean showControls;
    public final zd.a_2 onCancel;
    public final zd.e_2 content;
    public final int flags;

    public FileViewerOverlay(File file, boolean showControls, zd.a_2 onCancel, zd.e_2 content, int flags, int kind) {
        this.kind = kind;
        this.file = file;
        this.showControls = showControls;
        this.onCancel = onCancel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object n(Object scope, Object changed) {
        switch (kind) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) scope;
                ((Integer) changed).getClass();
                // Sets the low bit on the stored flags before T, so 6 becomes 7. The incoming
                // changed value is only cast, never read.
                int changedFlags = f1.t_2.T(flags | 1);
                FileOverlayKt.FileOverlay(file, showControls, onCancel, content, composer, changedFlags);
                break;
            default:
                f1.l0_2 composer2 = (f1.l0_2) scope;
                ((Integer) changed).getClass();
                int changedFlags2 = f1.t_2.T(flags | 1);
                FileOverlayKt.FileOverlay(file, showControls, onCancel, content, composer2, changedFlags2);
                break;
        }
        return kd.o_2.a;
    }
}
