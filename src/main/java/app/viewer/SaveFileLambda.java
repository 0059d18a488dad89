/*
 * Defers a call to DocumentPreviewKt.editOfficeFile as a function of a Composer and a changed
 * Integer. It holds the file, viewer intent, office family, page index and count, the callbacks,
 * options, presentation mode, title and level captured at construction. invoke does not use the
 * incoming Integer and passes the stored values through in constructor order.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.office2.OfficeFamily;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class SaveFileLambda implements Function2 {
    public final File file;
    public final ViewerIntent document;
    public final OfficeFamily context;
    public final int pageIndex;
    public final int pageCount;
    public final Function1 onDone;
    public final Function0 onError;
    public final Function1 onCancel;
    public final Function0 onProgress;
    public final Function1 onWarning;
    public final AbstractMarker options;
    public final Function0 onRetry;
    public final PresentationMode onSkip;
    public final Function0 onClose;
    public final String title;
    public final int level;
    public final Function1 onBack;

    /**
     * These are two flag words for the call. In invoke, flags is sent with the low bit set and
     * extra is sent as is, and both pass through updateChangedFlags.
     */
    public final int flags;
    public final int extra;

    /**
     * Every argument is stored exactly as given with no null checks, so any null reaches
     * editOfficeFile unchanged.
     */
    public SaveFileLambda(File file, ViewerIntent document, OfficeFamily context, int pageIndex, int pageCount, Function1 onDone, Function0 onError, Function1 onCancel, Function0 onProgress, Function1 onWarning, AbstractMarker options, Function0 onRetry, PresentationMode onSkip, Function0 onClose, String title, int level, Function1 onBack, int flags, int extra) {
        this.file = file;
        this.document = document;
        this.context = context;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.onDone = onDone;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onProgress = onProgress;
        this.onWarning = onWarning;
        this.options = options;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onClose = onClose;
        this.title = title;
        this.level = level;
        this.onBack = onBack;
        this.flags = flags;
        this.extra = extra;
    }

    /** Composes this declarative node into Compose UI. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        int extraChanged = ComposerKt.updateChangedFlags(this.extra);
        DocumentPreviewKt.editOfficeFile(this.file, this.document, this.context, this.pageIndex, this.pageCount, this.onDone, this.onError, this.onCancel, this.onProgress, this.onWarning, this.options, this.onRetry, this.onSkip, this.onClose, this.title, this.level, this.onBack, composer, changed, extraChanged);
        return Unit.INSTANCE;
    }
}
