/*
 * Captures every argument of one DocumentPaneKt.DocumentPane call and replays it when invoked with
 * a Composer, so the same pane can be drawn again with identical inputs. The constructor only
 * stores values. invoke converts the three stored int masks and forwards everything, in the same
 * order, to DocumentPane.
 */
package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * Implements Function2 so it can be passed around as a two-argument callback; the first argument
 * must be a Composer and the second is ignored.
 */
public final class ContentRenderer3 implements kotlin.jvm.functions.Function2 {
    public final File file;
    public final ViewerIntent intent;
    public final String title;
    public final float zoom;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final FileLocation style;
    public final FileLocation secondaryStyle;
    public final kotlin.jvm.functions.Function0 updateAnnotationWidth;
    public final kotlin.jvm.functions.Function1 onTextSelected;
    public final kotlin.jvm.functions.Function1 onDivider;
    public final kotlin.jvm.functions.Function1 onImageSaved;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 finishSelection;
    public final boolean allowAnnotate;
    public final long fileSize;
    public final kotlin.jvm.functions.Function0 onCropError;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 confirmReAnchor;
    public final String accessCode;
    public final kotlin.jvm.functions.Function0 onAddToConfirm;
    public final kotlin.jvm.functions.Function2 onJumpToResult;
    /**
     * changed, changed1 and defaultFlags are bit masks that are only read in invoke, where they
     * are converted before being handed to DocumentPane.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Each parameter maps one to one onto the field of the same name, and no argument is checked
     * here, so a null reaches DocumentPane as is.
     */
    public ContentRenderer3(File file, ViewerIntent intent, String title, float zoom, kotlin.jvm.functions.Function1 onZoom, FileLocation style,
            FileLocation secondaryStyle, kotlin.jvm.functions.Function0 updateAnnotationWidth, kotlin.jvm.functions.Function1 onTextSelected, kotlin.jvm.functions.Function1 onDivider,
            kotlin.jvm.functions.Function1 onImageSaved, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 finishSelection, boolean allowAnnotate, long fileSize,
            kotlin.jvm.functions.Function0 onCropError, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function1 confirmReAnchor, String accessCode,
            kotlin.jvm.functions.Function0 onAddToConfirm, kotlin.jvm.functions.Function2 onJumpToResult, int changed, int changed1, int defaultFlags) {
        this.file = file;
        this.intent = intent;
        this.title = title;
        this.zoom = zoom;
        this.onZoom = onZoom;
        this.style = style;
        this.secondaryStyle = secondaryStyle;
        this.updateAnnotationWidth = updateAnnotationWidth;
        this.onTextSelected = onTextSelected;
        this.onDivider = onDivider;
        this.onImageSaved = onImageSaved;
        this.onRetry = onRetry;
        this.finishSelection = finishSelection;
        this.allowAnnotate = allowAnnotate;
        this.fileSize = fileSize;
        this.onCropError = onCropError;
        this.onDismiss = onDismiss;
        this.onPageChange = onPageChange;
        this.confirmReAnchor = confirmReAnchor;
        this.accessCode = accessCode;
        this.onAddToConfirm = onAddToConfirm;
        this.onJumpToResult = onJumpToResult;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw ClassCastException before
        // DocumentPane runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the first mask gets bit 0 set before conversion; changed1 and defaultFlags are
        // converted as stored. Because the fields are final, every invoke passes the same three
        // masks.
        int updatedChanged = f1.r_2.T(this.changed | 1);
        int updatedChanged1 = f1.r_2.T(this.changed1);
        int updatedDefaults = f1.r_2.T(this.defaultFlags);
        // The argument order must match DocumentPane's parameter list exactly, with the composer
        // and the three converted masks last; adding a pane parameter means adding a field, a
        // constructor argument and a slot here.
        DocumentPaneKt.DocumentPane(this.file, this.intent, this.title, this.zoom, this.onZoom, this.style,
                this.secondaryStyle, this.updateAnnotationWidth, this.onTextSelected, this.onDivider,
                this.onImageSaved, this.onRetry, this.finishSelection, this.allowAnnotate, this.fileSize,
                this.onCropError, this.onDismiss, this.onPageChange, this.confirmReAnchor, this.accessCode,
                this.onAddToConfirm, this.onJumpToResult, composer, updatedChanged, updatedChanged1, updatedDefaults);
        return ud.o_2.a;
    }
}
