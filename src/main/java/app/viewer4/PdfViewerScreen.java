/*
 * Captures every argument of ActionUtils.showFile plus three flag words, so that invoking it with
 * a Composer runs that call again with the same values. All fields are final and set once by the
 * constructor, which takes them in the same order as showFile. invoke derives the flag values it
 * passes on only from the stored flag fields.
 */
package app.viewer4;

import database.FileLocation;

import java.io.File;

/** Restart lambda that recomposes the PDF viewer screen with its captured arguments. */
public final class PdfViewerScreen implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final String source;
    public final boolean isLocked;
    public final String ownerPassword;
    public final String userPassword;
    public final String hint;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final boolean isEditable;
    public final boolean isSearchable;
    public final float scale;
    public final kotlin.jvm.functions.Function1 onError;
    public final FileLocation primaryTint;
    public final FileLocation secondaryTint;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function1 onRename;
    public final boolean showToolbar;
    public final kotlin.jvm.functions.Function1 onShare;
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function0 onPrint;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function1 onSave;
    public final kotlin.jvm.functions.Function0 onClose;
    public final String label;
    public final int maxLines;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int pageCountHint;
    public final long timestamp;
    /**
     * changedFlags, changedFlags2 and changedFlags3 are kept apart from the viewer arguments and
     * only feed the flag computation in invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    /**
     * Parameter order matches the order in which invoke forwards the fields to
     * ActionUtils.showFile, so adding an argument means keeping both lists aligned.
     */
    public PdfViewerScreen(File file, String source, boolean isLocked, String ownerPassword, String userPassword, String hint, kotlin.jvm.functions.Function0 onOpen, boolean isEditable, boolean isSearchable, float scale, kotlin.jvm.functions.Function1 onError, FileLocation primaryTint, FileLocation secondaryTint, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onRename, boolean showToolbar, kotlin.jvm.functions.Function1 onShare, boolean isVisible, kotlin.jvm.functions.Function0 onPrint, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function0 onClose, String label, int maxLines, kotlin.jvm.functions.Function1 onSelect, int pageCountHint, long timestamp, int changedFlags, int changedFlags2, int changedFlags3) {
        this.file = file;
        this.source = source;
        this.isLocked = isLocked;
        this.ownerPassword = ownerPassword;
        this.userPassword = userPassword;
        this.hint = hint;
        this.onOpen = onOpen;
        this.isEditable = isEditable;
        this.isSearchable = isSearchable;
        this.scale = scale;
        this.onError = onError;
        this.primaryTint = primaryTint;
        this.secondaryTint = secondaryTint;
        this.onBack = onBack;
        this.onRename = onRename;
        this.showToolbar = showToolbar;
        this.onShare = onShare;
        this.isVisible = isVisible;
        this.onPrint = onPrint;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.onClose = onClose;
        this.label = label;
        this.maxLines = maxLines;
        this.onSelect = onSelect;
        this.pageCountHint = pageCountHint;
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The first argument must be a Composer; invoke casts it without a check.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the first flag word has bit 0 forced on before going through f1.t_2.T: a stored 6
        // becomes 7, and a stored 7 stays 7. The other two words go through it as stored.
        int changed = f1.t_2.T(this.changedFlags | 1);
        int changed2 = f1.t_2.T(this.changedFlags2);
        int changed3 = f1.t_2.T(this.changedFlags3);
        // Every captured field is forwarded in the constructor's order, followed by the composer
        // and the three computed flag words. Any reordering of showFile's parameters must be
        // mirrored here.
        ActionUtils.showFile(this.file, this.source, this.isLocked, this.ownerPassword, this.userPassword, this.hint, this.onOpen, this.isEditable, this.isSearchable, this.scale, this.onError, this.primaryTint, this.secondaryTint, this.onBack, this.onRename, this.showToolbar, this.onShare, this.isVisible, this.onPrint, this.onDelete, this.onSave, this.onClose, this.label, this.maxLines, this.onSelect, this.pageCountHint, this.timestamp, composer, changed, changed2, changed3);
        return kd.o_2.a;
    }
}
