/*
 * A Compose content lambda that holds a long list of drawing settings and callbacks and, on each
 * invoke, passes all of them to one of two markup composables in a single call. Only kind decides
 * which composable runs, and whichever constructor built the object sets kind, so an instance
 * never changes branch. invoke receives the Composer and the changed-flags integer from Compose.
 * The Bitmap branch always makes its call, while the ImageBitmap branch may skip. Every field is
 * final and only read, so an instance can be invoked again on each recomposition with the same
 * values.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * Two-argument composable body with two shapes, fixed by which constructor ran. Kind 0 holds an
 * android Bitmap and renders ViewerUtilsKt.MarkupCanvas. Kind 1 holds a androidx.compose.ui.graphics.ImageBitmap and renders
 * DragUtils.MarkupOverlay. The bitmap field is typed Object so one field serves both kinds.
 */
public final class MarkupSheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 or 1 is ever stored: 0 by the Bitmap constructor and 1 by the ImageBitmap one. invoke
     * sends any value other than 0 to the overlay branch.
     */
    public final int kind;
    /**
     * Each constructor pairs its bitmap type with its kind, so the cast in invoke always matches
     * the stored object.
     */
    public final Object bitmap;
    /**
     * Every field from here on is set by both constructors in the same order and handed on by
     * position in invoke. Adding, removing or reordering one means changing both constructors and
     * both calls together.
     */
    public final int pageIndex;
    /**
     * strokeWidth, strokeAlpha and cornerRadius are three adjacent floats, passed in this order to
     * both composables; their positions, not their names, decide which parameter each fills.
     */
    public final float strokeWidth;
    public final float strokeAlpha;
    public final float cornerRadius;
    /**
     * colorArgb and shadowColor are both raw long values, forwarded without conversion.
     */
    public final long colorArgb;
    /**
     * A nullable box; a null is forwarded unchanged to both composables.
     */
    public final Float dashLength;
    public final s3.l_2 paddingInsets;
    public final long shadowColor;
    /**
     * points and items are passed on as plain Lists and attributes as a Map; none of them is read
     * here.
     */
    public final List points;
    public final kotlin.jvm.functions.Function1 onDrag;
    public final kotlin.jvm.functions.Function1 onRelease;
    public final kotlin.jvm.functions.Function0 onTap;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final boolean enabled;
    public final int maxLines;
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final int markerCount;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final PdfToolGroup toolGroup;
    public final kotlin.jvm.functions.Function1 onToolChange;
    public final kotlin.jvm.functions.Function0 onCommit;
    public final kotlin.jvm.functions.Function3 onMove;
    public final kotlin.jvm.functions.Function2 onResize;
    public final kotlin.jvm.functions.Function1 onRotate;
    public final kotlin.jvm.functions.Function0 onFlip;
    public final kotlin.jvm.functions.Function1 onScale;
    public final kotlin.jvm.functions.Function2 onPan;
    public final kotlin.jvm.functions.Function8 onDismiss;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final int anchorIndex;
    public final DragMode dragMode;
    public final kotlin.jvm.functions.Function0 onHover;
    public final int pointerIndex;
    public final kotlin.jvm.functions.Function1 onZoom;
    public final kotlin.Pair pivot;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final List items;
    public final Map attributes;
    public final kotlin.jvm.functions.Function2 onPress;
    public final kotlin.jvm.functions.Function0 onReleaseAll;
    /**
     * A nullable box, forwarded unchanged like dashLength.
     */
    public final Integer zIndex;
    public final kotlin.jvm.functions.Function0 onSettle;
    public final kotlin.jvm.functions.Function2 onLayout;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Only kind 0 has its own case; every other value, which the constructors limit to 1,
        // reaches the default branch.
        switch (this.kind) {
            case 0: {
                // The cast matches because only the Bitmap constructor sets kind 0.
                Bitmap bitmap = (Bitmap) this.bitmap;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                // changedValue is unboxed, but the result is dropped. MarkupCanvas gets a changed
                // value computed from the constant 1, so what the caller passes has no effect on
                // this branch.
                int changed = f1.r_2.T(1);
                // The arguments follow MarkupCanvas's parameter order, and long runs of Function0
                // and Function1 callbacks share a type, so swapping two of them still compiles.
                ViewerUtilsKt.MarkupCanvas(bitmap, this.pageIndex, this.strokeWidth, this.strokeAlpha, this.cornerRadius, this.colorArgb, this.dashLength, this.paddingInsets, this.shadowColor, this.points, this.onDrag, this.onRelease, this.onTap, this.onLongPress, this.onCancel, this.enabled, this.maxLines, this.onChange, this.onSelect, this.onClose, this.onOpen, this.markerCount, this.onRetry, this.onShare, this.onDelete, this.toolGroup, this.onToolChange, this.onCommit, this.onMove, this.onResize, this.onRotate, this.onFlip, this.onScale, this.onPan, this.onDismiss, this.onUndo, this.anchorIndex, this.dragMode, this.onHover, this.pointerIndex, this.onZoom, this.pivot, this.onFocus, this.items, this.attributes, this.onPress, this.onReleaseAll, this.zIndex, this.onSettle, this.onLayout, composer, changed);
                // This branch never skips; it calls MarkupCanvas on every invoke, unlike the
                // overlay branch.
                return ud.o_2.a;
            }
            default: {
                // Matches the androidx.compose.ui.graphics.ImageBitmap constructor, the only one that sets kind 1.
                androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) this.bitmap;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // Unlike the Bitmap branch, this one reads changedValue and passes its low bits to
                // shouldExecute.
                int intValue = ((Integer) changedValue).intValue();
                // W receives the lowest bit of changedValue and whether its lowest two bits differ
                // from 2. For changedValue 2 or 6, the second argument is false. When W returns
                // false, the overlay is not called and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Compared with the MarkupCanvas call, this one adds a literal true after
                    // shadowColor, a null after onFlip and a null after onPress. It also passes a
                    // fixed changed value instead of one taken from changedValue. Every field
                    // keeps its relative order.
                    DragUtils.MarkupOverlay(bitmap, this.pageIndex, this.strokeWidth, this.strokeAlpha, this.cornerRadius, this.colorArgb, this.dashLength, this.paddingInsets, this.shadowColor, true, this.points, this.onDrag, this.onRelease, this.onTap, this.onLongPress, this.onCancel, this.enabled, this.maxLines, this.onChange, this.onSelect, this.onClose, this.onOpen, this.markerCount, this.onRetry, this.onShare, this.onDelete, this.toolGroup, this.onToolChange, this.onCommit, this.onMove, this.onResize, this.onRotate, this.onFlip, null, this.onScale, this.onPan, this.onDismiss, this.onUndo, this.anchorIndex, this.dragMode, this.onHover, this.pointerIndex, this.onZoom, this.pivot, this.onFocus, this.items, this.attributes, this.onPress, null, this.onReleaseAll, this.zIndex, this.onSettle, this.onLayout, composer, 805306368);
                } else {
                    // Runs when shouldExecute returns false, so the overlay is not called and no
                    // field is handed on during this pass.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }

    /**
     * Overlay constructor: the androidx.compose.ui.graphics.ImageBitmap bitmap and no trailing int select kind 1.
     */
    public MarkupSheetContent(androidx.compose.ui.graphics.ImageBitmap bitmap, int pageIndex, float strokeWidth, float strokeAlpha, float cornerRadius, long colorArgb, Float dashLength, s3.l_2 paddingInsets, long shadowColor, List points, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function1 onRelease, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onCancel, boolean enabled, int maxLines, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onOpen, int markerCount, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, PdfToolGroup toolGroup, kotlin.jvm.functions.Function1 onToolChange, kotlin.jvm.functions.Function0 onCommit, kotlin.jvm.functions.Function3 onMove, kotlin.jvm.functions.Function2 onResize, kotlin.jvm.functions.Function1 onRotate, kotlin.jvm.functions.Function0 onFlip, kotlin.jvm.functions.Function1 onScale, kotlin.jvm.functions.Function2 onPan, kotlin.jvm.functions.Function8 onDismiss, kotlin.jvm.functions.Function0 onUndo, int anchorIndex, DragMode dragMode, kotlin.jvm.functions.Function0 onHover, int pointerIndex, kotlin.jvm.functions.Function1 onZoom, kotlin.Pair pivot, kotlin.jvm.functions.Function0 onFocus, List items, Map attributes, kotlin.jvm.functions.Function2 onPress, kotlin.jvm.functions.Function0 onReleaseAll, Integer zIndex, kotlin.jvm.functions.Function0 onSettle, kotlin.jvm.functions.Function2 onLayout) {
        // Every field is final, so this kind cannot change after construction.
        this.kind = 1;
        // Stored as Object and cast back to ImageBitmap in invoke's default branch.
        this.bitmap = bitmap;
        // Each remaining argument is stored without a check or a copy. A list or map passed in is
        // the same object the composable later receives, so later changes to it show through.
        this.pageIndex = pageIndex;
        this.strokeWidth = strokeWidth;
        this.strokeAlpha = strokeAlpha;
        this.cornerRadius = cornerRadius;
        this.colorArgb = colorArgb;
        this.dashLength = dashLength;
        this.paddingInsets = paddingInsets;
        this.shadowColor = shadowColor;
        this.points = points;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.markerCount = markerCount;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.toolGroup = toolGroup;
        this.onToolChange = onToolChange;
        this.onCommit = onCommit;
        this.onMove = onMove;
        this.onResize = onResize;
        this.onRotate = onRotate;
        this.onFlip = onFlip;
        this.onScale = onScale;
        this.onPan = onPan;
        this.onDismiss = onDismiss;
        this.onUndo = onUndo;
        this.anchorIndex = anchorIndex;
        this.dragMode = dragMode;
        this.onHover = onHover;
        this.pointerIndex = pointerIndex;
        this.onZoom = onZoom;
        this.pivot = pivot;
        this.onFocus = onFocus;
        this.items = items;
        this.attributes = attributes;
        this.onPress = onPress;
        this.onReleaseAll = onReleaseAll;
        this.zIndex = zIndex;
        this.onSettle = onSettle;
        this.onLayout = onLayout;
    }

    /**
     * The Bitmap constructor, the only one that sets kind 0 and so selects the MarkupCanvas
     * branch.
     */
    public MarkupSheetContent(Bitmap bitmap, int pageIndex, float strokeWidth, float strokeAlpha, float cornerRadius, long colorArgb, Float dashLength, s3.l_2 paddingInsets, long shadowColor, List points, kotlin.jvm.functions.Function1 onDrag, kotlin.jvm.functions.Function1 onRelease, kotlin.jvm.functions.Function0 onTap, kotlin.jvm.functions.Function0 onLongPress, kotlin.jvm.functions.Function0 onCancel, boolean enabled, int maxLines, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onOpen, int markerCount, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDelete, PdfToolGroup toolGroup, kotlin.jvm.functions.Function1 onToolChange, kotlin.jvm.functions.Function0 onCommit, kotlin.jvm.functions.Function3 onMove, kotlin.jvm.functions.Function2 onResize, kotlin.jvm.functions.Function1 onRotate, kotlin.jvm.functions.Function0 onFlip, kotlin.jvm.functions.Function1 onScale, kotlin.jvm.functions.Function2 onPan, kotlin.jvm.functions.Function8 onDismiss, kotlin.jvm.functions.Function0 onUndo, int anchorIndex, DragMode dragMode, kotlin.jvm.functions.Function0 onHover, int pointerIndex, kotlin.jvm.functions.Function1 onZoom, kotlin.Pair pivot, kotlin.jvm.functions.Function0 onFocus, List items, Map attributes, kotlin.jvm.functions.Function2 onPress, kotlin.jvm.functions.Function0 onReleaseAll, Integer zIndex, kotlin.jvm.functions.Function0 onSettle, kotlin.jvm.functions.Function2 onLayout, int flags) {
        this.kind = 0;
        // Stored as Object and cast back to android.graphics.Bitmap in invoke's kind 0 branch.
        this.bitmap = bitmap;
        // These assignments mirror the ImageBitmap constructor field for field, so both kinds
        // carry the same settings apart from the bitmap.
        this.pageIndex = pageIndex;
        this.strokeWidth = strokeWidth;
        this.strokeAlpha = strokeAlpha;
        this.cornerRadius = cornerRadius;
        this.colorArgb = colorArgb;
        this.dashLength = dashLength;
        this.paddingInsets = paddingInsets;
        this.shadowColor = shadowColor;
        this.points = points;
        this.onDrag = onDrag;
        this.onRelease = onRelease;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.markerCount = markerCount;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.toolGroup = toolGroup;
        this.onToolChange = onToolChange;
        this.onCommit = onCommit;
        this.onMove = onMove;
        this.onResize = onResize;
        this.onRotate = onRotate;
        this.onFlip = onFlip;
        this.onScale = onScale;
        this.onPan = onPan;
        this.onDismiss = onDismiss;
        this.onUndo = onUndo;
        this.anchorIndex = anchorIndex;
        this.dragMode = dragMode;
        this.onHover = onHover;
        this.pointerIndex = pointerIndex;
        this.onZoom = onZoom;
        this.pivot = pivot;
        this.onFocus = onFocus;
        this.items = items;
        this.attributes = attributes;
        this.onPress = onPress;
        this.onReleaseAll = onReleaseAll;
        this.zIndex = zIndex;
        this.onSettle = onSettle;
        this.onLayout = onLayout;
    }
}
