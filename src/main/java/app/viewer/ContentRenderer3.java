package app.viewer;

import app.data.FileLocation;
import app.document2.ViewerIntent;

import java.io.File;

/**
 * Redraws DocumentPane with the arguments captured here and the composer passed in as the first
 * argument; the second argument is not used.
 */
public final class ContentRenderer3 implements ke.e_2 {
    public final File file;
    public final ViewerIntent intent;
    public final String title;
    public final float zoom;
    public final ke.c_2 onZoom;
    public final FileLocation style;
    public final FileLocation secondaryStyle;
    public final ke.a_2 updateAnnotationWidth;
    public final ke.c_2 onTextSelected;
    public final ke.c_2 onDivider;
    public final ke.c_2 onImageSaved;
    public final ke.a_2 onRetry;
    public final ke.a_2 finishSelection;
    public final boolean allowAnnotate;
    public final long fileSize;
    public final ke.a_2 onCropError;
    public final ke.a_2 onDismiss;
    public final ke.c_2 onPageChange;
    public final ke.c_2 confirmReAnchor;
    public final String accessCode;
    public final ke.a_2 onAddToConfirm;
    public final ke.e_2 onJumpToResult;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public ContentRenderer3(File file, ViewerIntent intent, String title, float zoom, ke.c_2 onZoom, FileLocation style,
            FileLocation secondaryStyle, ke.a_2 updateAnnotationWidth, ke.c_2 onTextSelected, ke.c_2 onDivider,
            ke.c_2 onImageSaved, ke.a_2 onRetry, ke.a_2 finishSelection, boolean allowAnnotate, long fileSize,
            ke.a_2 onCropError, ke.a_2 onDismiss, ke.c_2 onPageChange, ke.c_2 confirmReAnchor, String accessCode,
            ke.a_2 onAddToConfirm, ke.e_2 onJumpToResult, int changed, int changed1, int defaultFlags) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        // The low bit of changed is forced on before the flags pass through f1.r_2.T. changed1 and
        // defaultFlags are passed through without that change.
        int updatedChanged = f1.r_2.T(this.changed | 1);
        int updatedChanged1 = f1.r_2.T(this.changed1);
        int updatedDefaults = f1.r_2.T(this.defaultFlags);
        DocumentPaneKt.DocumentPane(this.file, this.intent, this.title, this.zoom, this.onZoom, this.style,
                this.secondaryStyle, this.updateAnnotationWidth, this.onTextSelected, this.onDivider,
                this.onImageSaved, this.onRetry, this.finishSelection, this.allowAnnotate, this.fileSize,
                this.onCropError, this.onDismiss, this.onPageChange, this.confirmReAnchor, this.accessCode,
                this.onAddToConfirm, this.onJumpToResult, composer, updatedChanged, updatedChanged1, updatedDefaults);
        return ud.o_2.a;
    }
}
