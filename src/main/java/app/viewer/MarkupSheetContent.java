package app.viewer;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * Two-argument composable body with two shapes, fixed by which constructor ran. Kind 0 holds an
 * android Bitmap and renders ViewerUtilsKt.MarkupCanvas. Kind 1 holds a c2.g_2 and renders
 * DragUtils.MarkupOverlay. The bitmap field is typed Object so one field serves both kinds.
 */
public final class MarkupSheetContent implements ke.e_2 {
    public final int kind;
    public final Object bitmap;
    public final int pageIndex;
    public final float strokeWidth;
    public final float strokeAlpha;
    public final float cornerRadius;
    public final long colorArgb;
    public final Float dashLength;
    public final s3.l_2 paddingInsets;
    public final long shadowColor;
    public final List points;
    public final ke.c_2 onDrag;
    public final ke.c_2 onRelease;
    public final ke.a_2 onTap;
    public final ke.a_2 onLongPress;
    public final ke.a_2 onCancel;
    public final boolean enabled;
    public final int maxLines;
    public final ke.e_2 onChange;
    public final ke.c_2 onSelect;
    public final ke.a_2 onClose;
    public final ke.a_2 onOpen;
    public final int markerCount;
    public final ke.a_2 onRetry;
    public final ke.a_2 onShare;
    public final ke.a_2 onDelete;
    public final PdfToolGroup toolGroup;
    public final ke.c_2 onToolChange;
    public final ke.a_2 onCommit;
    public final ke.f_2 onMove;
    public final ke.e_2 onResize;
    public final ke.c_2 onRotate;
    public final ke.a_2 onFlip;
    public final ke.c_2 onScale;
    public final ke.e_2 onPan;
    public final ke.k_2 onDismiss;
    public final ke.a_2 onUndo;
    public final int anchorIndex;
    public final DragMode dragMode;
    public final ke.a_2 onHover;
    public final int pointerIndex;
    public final ke.c_2 onZoom;
    public final ud.g_2 pivot;
    public final ke.a_2 onFocus;
    public final List items;
    public final Map attributes;
    public final ke.e_2 onPress;
    public final ke.a_2 onReleaseAll;
    public final Integer zIndex;
    public final ke.a_2 onSettle;
    public final ke.e_2 onLayout;

    @Override
    public final Object m(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                // This cast holds only because kind 0 is set only by the Bitmap constructor. If
                // kind and bitmap type are mixed, this throws ClassCastException.
                Bitmap bitmap = (Bitmap) this.bitmap;
                f1.i0_2 composer = (f1.i0_2) composerValue;
                ((Integer) changedValue).intValue();
                int changed = f1.r_2.T(1);
                ViewerUtilsKt.MarkupCanvas(bitmap, this.pageIndex, this.strokeWidth, this.strokeAlpha, this.cornerRadius, this.colorArgb, this.dashLength, this.paddingInsets, this.shadowColor, this.points, this.onDrag, this.onRelease, this.onTap, this.onLongPress, this.onCancel, this.enabled, this.maxLines, this.onChange, this.onSelect, this.onClose, this.onOpen, this.markerCount, this.onRetry, this.onShare, this.onDelete, this.toolGroup, this.onToolChange, this.onCommit, this.onMove, this.onResize, this.onRotate, this.onFlip, this.onScale, this.onPan, this.onDismiss, this.onUndo, this.anchorIndex, this.dragMode, this.onHover, this.pointerIndex, this.onZoom, this.pivot, this.onFocus, this.items, this.attributes, this.onPress, this.onReleaseAll, this.zIndex, this.onSettle, this.onLayout, composer, changed);
                return ud.o_2.a;
            }
            default: {
                // Matches the c2.g_2 constructor, the only one that sets kind 1.
                c2.g_2 bitmap = (c2.g_2) this.bitmap;
                f1.i0_2 composer = (f1.i0_2) composerValue;
                int intValue = ((Integer) changedValue).intValue();
                // W receives the lowest bit of changedValue and whether its lowest two bits differ
                // from 2. For changedValue 2 or 6, the second argument is false. When W returns
                // false, the overlay is not called and composer.Z() runs instead.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // The positions must line up with DragUtils.MarkupOverlay. A literal true
                    // follows shadowColor. null fills one slot after onFlip and one after onPress.
                    // The fixed 805306368 replaces the caller's changed bits.
                    DragUtils.MarkupOverlay(bitmap, this.pageIndex, this.strokeWidth, this.strokeAlpha, this.cornerRadius, this.colorArgb, this.dashLength, this.paddingInsets, this.shadowColor, true, this.points, this.onDrag, this.onRelease, this.onTap, this.onLongPress, this.onCancel, this.enabled, this.maxLines, this.onChange, this.onSelect, this.onClose, this.onOpen, this.markerCount, this.onRetry, this.onShare, this.onDelete, this.toolGroup, this.onToolChange, this.onCommit, this.onMove, this.onResize, this.onRotate, this.onFlip, null, this.onScale, this.onPan, this.onDismiss, this.onUndo, this.anchorIndex, this.dragMode, this.onHover, this.pointerIndex, this.onZoom, this.pivot, this.onFocus, this.items, this.attributes, this.onPress, null, this.onReleaseAll, this.zIndex, this.onSettle, this.onLayout, composer, 805306368);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }

    /**
     * Overlay constructor: the c2.g_2 bitmap and no trailing int select kind 1.
     */
    public MarkupSheetContent(c2.g_2 bitmap, int pageIndex, float strokeWidth, float strokeAlpha, float cornerRadius, long colorArgb, Float dashLength, s3.l_2 paddingInsets, long shadowColor, List points, ke.c_2 onDrag, ke.c_2 onRelease, ke.a_2 onTap, ke.a_2 onLongPress, ke.a_2 onCancel, boolean enabled, int maxLines, ke.e_2 onChange, ke.c_2 onSelect, ke.a_2 onClose, ke.a_2 onOpen, int markerCount, ke.a_2 onRetry, ke.a_2 onShare, ke.a_2 onDelete, PdfToolGroup toolGroup, ke.c_2 onToolChange, ke.a_2 onCommit, ke.f_2 onMove, ke.e_2 onResize, ke.c_2 onRotate, ke.a_2 onFlip, ke.c_2 onScale, ke.e_2 onPan, ke.k_2 onDismiss, ke.a_2 onUndo, int anchorIndex, DragMode dragMode, ke.a_2 onHover, int pointerIndex, ke.c_2 onZoom, ud.g_2 pivot, ke.a_2 onFocus, List items, Map attributes, ke.e_2 onPress, ke.a_2 onReleaseAll, Integer zIndex, ke.a_2 onSettle, ke.e_2 onLayout) {
        // Kind 1 routes m() to the MarkupOverlay branch for the object's whole life.
        this.kind = 1;
        this.bitmap = bitmap;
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
     * Canvas constructor: the android Bitmap and the trailing int select kind 0.
     */
    public MarkupSheetContent(Bitmap bitmap, int pageIndex, float strokeWidth, float strokeAlpha, float cornerRadius, long colorArgb, Float dashLength, s3.l_2 paddingInsets, long shadowColor, List points, ke.c_2 onDrag, ke.c_2 onRelease, ke.a_2 onTap, ke.a_2 onLongPress, ke.a_2 onCancel, boolean enabled, int maxLines, ke.e_2 onChange, ke.c_2 onSelect, ke.a_2 onClose, ke.a_2 onOpen, int markerCount, ke.a_2 onRetry, ke.a_2 onShare, ke.a_2 onDelete, PdfToolGroup toolGroup, ke.c_2 onToolChange, ke.a_2 onCommit, ke.f_2 onMove, ke.e_2 onResize, ke.c_2 onRotate, ke.a_2 onFlip, ke.c_2 onScale, ke.e_2 onPan, ke.k_2 onDismiss, ke.a_2 onUndo, int anchorIndex, DragMode dragMode, ke.a_2 onHover, int pointerIndex, ke.c_2 onZoom, ud.g_2 pivot, ke.a_2 onFocus, List items, Map attributes, ke.e_2 onPress, ke.a_2 onReleaseAll, Integer zIndex, ke.a_2 onSettle, ke.e_2 onLayout, int flags) {
        // Kind 0 routes m() to the MarkupCanvas branch.
        this.kind = 0;
        this.bitmap = bitmap;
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
