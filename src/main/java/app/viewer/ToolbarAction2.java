/*
 * Wraps a call to one of two composables so it can be invoked later as a Function2 taking a
 * Composer and a changed value. Variant 0 calls DocumentUtils2.showDocumentLayout, and variant 1
 * calls PresentationViewerKt.ShowPresentationViewer. The chosen constructor sets the variant and
 * stores its arguments, and invoke passes them back with flags derived from the stored
 * changedFlags. Both variants share one set of fields, so the variant 1 constructor puts its
 * callbacks into fields named for variant 0.
 */
package app.viewer;

import java.io.File;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarAction2 implements Function2 {
    public final int variant;
    /**
     * Both variants share these fields. In variant 1, several of them hold callbacks that have
     * nothing to do with their names.
     */
    public final File file;
    public final ViewerIntent mode;
    public final int screenWidthPx;
    public final int screenHeightPx;
    public final Function1 onArchiveSelected;
    public final Function0 onShowComicPages;
    public final Function1 onShowPresentationMode;
    public final Function0 onBackToCompare;
    public final Function onShowRtfViewer;
    public final Function1 onOpenAccessViewer;
    /**
     * Flags captured at construction. invoke bases its call on these rather than on the changed
     * value it receives.
     */
    public final int changedFlags;

    /**
     * Stores each argument in the field of the matching name and sets variant 0.
     */
    public ToolbarAction2(
            File selectedFile,
            ViewerIntent mode,
            int screenWidthPx,
            int screenHeightPx,
            Function1 onArchiveSelected,
            Function0 onShowComicPages,
            Function1 onShowPresentationMode,
            Function0 onBackToCompare,
            Function0 onShowRtfViewer,
            Function1 onOpenAccessViewer,
            int $changed) {
        this.variant = 0;
        this.file = selectedFile;
        this.mode = mode;
        this.screenWidthPx = screenWidthPx;
        this.screenHeightPx = screenHeightPx;
        this.onArchiveSelected = onArchiveSelected;
        this.onShowComicPages = onShowComicPages;
        this.onShowPresentationMode = onShowPresentationMode;
        this.onBackToCompare = onBackToCompare;
        this.onShowRtfViewer = onShowRtfViewer;
        this.onOpenAccessViewer = onOpenAccessViewer;
        this.changedFlags = $changed;
    }

    /**
     * The mapping is widthPx to screenWidthPx, screenTitle to screenHeightPx, description to
     * onArchiveSelected, onBusy to onOpenAccessViewer, onIdle to onBackToCompare, onProgress to
     * onShowRtfViewer, and onNeedMoreTokens to changedFlags.
     */
    public ToolbarAction2(
            File doc,
            ViewerIntent isVertical,
            int widthPx,
            int screenTitle,
            Function1 description,
            Function0 onLaunchImageViewer,
            Function1 extra,
            Function1 onBusy,
            Function0 onIdle,
            Function1 onProgress,
            int onNeedMoreTokens) {
        this.variant = 1;
        this.file = doc;
        this.mode = isVertical;
        this.screenWidthPx = widthPx;
        this.screenHeightPx = screenTitle;
        this.onArchiveSelected = description;
        this.onShowComicPages = onLaunchImageViewer;
        this.onShowPresentationMode = extra;
        this.onOpenAccessViewer = onBusy;
        this.onBackToCompare = onIdle;
        this.onShowRtfViewer = onProgress;
        this.changedFlags = onNeedMoreTokens;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // onShowRtfViewer is typed Function because it holds a Function0 in variant 0
                // and a Function1 in variant 1. Each branch casts it to its own type.
                Function0 onShowRtfViewer = (Function0) this.onShowRtfViewer;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit of the stored flags and passes the result through
                // updateChangedFlags before the call.
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // Passes the arguments in the same order as the variant 0 constructor.
                DocumentUtils2.showDocumentLayout(
                        this.file, this.mode, this.screenWidthPx, this.screenHeightPx,
                        this.onArchiveSelected, this.onShowComicPages, this.onShowPresentationMode,
                        this.onBackToCompare,
                        onShowRtfViewer,
                        this.onOpenAccessViewer,
                        composer,
                        changed);
                break;
            }
            default: {
                // Variant 1 stored a Function1 in this field, so it is cast back to that type
                // here.
                Function1 onProgress = (Function1) this.onShowRtfViewer;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are derived the same way as in variant 0.
                int changed2 = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                // onOpenAccessViewer comes before onBackToCompare here, which restores the
                // constructor's order of onBusy, onIdle and onProgress.
                PresentationViewerKt.ShowPresentationViewer(
                        this.file, this.mode, this.screenWidthPx, this.screenHeightPx,
                        this.onArchiveSelected, this.onShowComicPages,
                        this.onShowPresentationMode, this.onOpenAccessViewer,
                        this.onBackToCompare,
                        onProgress, composer2,
                        changed2);
                break;
            }
        }
        // Both branches finish here and return Unit.
        return Unit.INSTANCE;
    }
}
