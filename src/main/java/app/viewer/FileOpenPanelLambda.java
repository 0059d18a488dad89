/*
 * Stores the arguments of ViewerPanels.FileOpenPanel and repeats that call when invoked with a
 * Composer and an Integer. The stored arguments are the file, the viewer options, the preview flag
 * and four callbacks. mode picks a switch branch, but every branch does the same cast and makes
 * the identical call, so mode does not change the outcome.
 */
package app.viewer;

import app.model.ViewerOptions;

import java.io.File;

public final class FileOpenPanelLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final File file;
    public final ViewerOptions options;
    public final boolean showPreview;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final int changedBits;

    /**
     * mode is the last parameter but is assigned first; callers pass changedBits just before mode,
     * and the two ints are easy to swap.
     */
    public FileOpenPanelLambda(final File file, final ViewerOptions options, final boolean showPreview, final kotlin.jvm.functions.Function0 onCancel, final kotlin.jvm.functions.Function0 onRetry, final kotlin.jvm.functions.Function1 onItemClick, final kotlin.jvm.functions.Function1 onItemLongClick, final int changedBits, final int mode) {
        this.mode = mode;
        this.file = file;
        this.options = options;
        this.showPreview = showPreview;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object c, Object p1) {
        // Case 0, case 1 and any other value run the same body; a mode that should behave
        // differently needs its own case here.
        switch (this.mode) {
            case 0: {
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
                ((Integer) p1).intValue();
                // The Integer is only unboxed with intValue, which throws if it is null. The flags
                // passed on are changedBits with bit 0 set, run through f1.r_2.T.
                final int changedBits = f1.r_2.T(this.changedBits | 0x1);
                ViewerPanels.FileOpenPanel(file, options, showPreview, onCancel, onRetry, onItemClick, onItemLongClick, composer, changedBits);
                break;
            }
            case 1: {
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) c;
                ((Integer) p1).intValue();
                final int changedBits2 = f1.r_2.T(this.changedBits | 0x1);
                ViewerPanels.FileOpenPanel(file, options, showPreview, onCancel, onRetry, onItemClick, onItemLongClick, composer2, changedBits2);
                break;
            }
            default: {
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) c;
                ((Integer) p1).intValue();
                final int changedBits3 = f1.r_2.T(this.changedBits | 0x1);
                ViewerPanels.FileOpenPanel(file, options, showPreview, onCancel, onRetry, onItemClick, onItemLongClick, composer3, changedBits3);
                break;
            }
        }
        return ud.o_2.a;
    }
}
