/*
 * Holds every value and callback that FormFieldMessages.showRedactionEditor takes and forwards
 * them in one call when a Compose host invokes it with a Composer. invoke passes the fields
 * through in constructor order, followed by the Composer and a flags value. No other logic runs
 * here.
 */
package app.viewer4;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * Implements Function2 so it can stand in as a composable body taking a Composer and an Integer.
 */
public final class ContentLayoutHost implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final int pageIndex;
    public final float zoom;
    public final float panX;
    public final float panY;
    public final long accentColor;
    /**
     * Boxed Float, so unlike zoom it may hold null.
     */
    public final Float pendingZoom;
    public final s3.l_2 viewportSize;
    public final long overlayColor;
    public final List regions;
    public final kotlin.jvm.functions.Function1 onRegionsChange;
    public final kotlin.jvm.functions.Function1 onZoomChange;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final kotlin.jvm.functions.Function0 onRedo;
    public final kotlin.jvm.functions.Function0 onClear;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function2 onPan;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onApply;
    public final int toolIndex;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;
    public final PdfToolSection toolSection;
    public final kotlin.jvm.functions.Function1 onToolSelected;
    public final kotlin.jvm.functions.Function3 onTransform;
    public final kotlin.jvm.functions.Function2 onResize;
    public final kotlin.jvm.functions.Function1 onColorChange;
    public final kotlin.jvm.functions.Function1 onOpacityChange;
    public final kotlin.jvm.functions.Function2 onMove;
    public final kotlin.jvm.functions.Function8 onTextEdit;
    public final kotlin.jvm.functions.Function0 onTextCancel;
    public final int fontSize;
    public final AnnotationTool annotationTool;
    public final kotlin.jvm.functions.Function0 onToolReset;
    public final int strokeWidth;
    public final kotlin.jvm.functions.Function1 onStrokeWidthChange;
    public final kotlin.Pair selectionRange;
    public final kotlin.jvm.functions.Function0 onDismissSelection;
    public final List formFields;
    public final Map fieldValues;
    public final kotlin.jvm.functions.Function2 onFieldValueChange;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Each argument is stored as given; the list and map are kept by reference, not copied, so
     * later changes made by their owner are seen here.
     */
    public ContentLayoutHost(Bitmap bitmap, int pageIndex, float zoom, float panX, float panY, long accentColor,
            Float pendingZoom, s3.l_2 viewportSize, long overlayColor, List regions, kotlin.jvm.functions.Function1 onRegionsChange,
            kotlin.jvm.functions.Function1 onZoomChange, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, kotlin.jvm.functions.Function0 onClear, int selectedIndex, kotlin.jvm.functions.Function2 onPan,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onApply, int toolIndex, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave,
            kotlin.jvm.functions.Function0 onShare, PdfToolSection toolSection, kotlin.jvm.functions.Function1 onToolSelected, kotlin.jvm.functions.Function3 onTransform, kotlin.jvm.functions.Function2 onResize,
            kotlin.jvm.functions.Function1 onColorChange, kotlin.jvm.functions.Function1 onOpacityChange, kotlin.jvm.functions.Function2 onMove, kotlin.jvm.functions.Function8 onTextEdit, kotlin.jvm.functions.Function0 onTextCancel,
            int fontSize, AnnotationTool annotationTool, kotlin.jvm.functions.Function0 onToolReset, int strokeWidth,
            kotlin.jvm.functions.Function1 onStrokeWidthChange, kotlin.Pair selectionRange, kotlin.jvm.functions.Function0 onDismissSelection, List formFields,
            Map fieldValues, kotlin.jvm.functions.Function2 onFieldValueChange, kotlin.jvm.functions.Function0 onClose, int flags) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
        this.zoom = zoom;
        this.panX = panX;
        this.panY = panY;
        this.accentColor = accentColor;
        this.pendingZoom = pendingZoom;
        this.viewportSize = viewportSize;
        this.overlayColor = overlayColor;
        this.regions = regions;
        this.onRegionsChange = onRegionsChange;
        this.onZoomChange = onZoomChange;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
        this.onClear = onClear;
        this.selectedIndex = selectedIndex;
        this.onPan = onPan;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onApply = onApply;
        this.toolIndex = toolIndex;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.onShare = onShare;
        this.toolSection = toolSection;
        this.onToolSelected = onToolSelected;
        this.onTransform = onTransform;
        this.onResize = onResize;
        this.onColorChange = onColorChange;
        this.onOpacityChange = onOpacityChange;
        this.onMove = onMove;
        this.onTextEdit = onTextEdit;
        this.onTextCancel = onTextCancel;
        this.fontSize = fontSize;
        this.annotationTool = annotationTool;
        this.onToolReset = onToolReset;
        this.strokeWidth = strokeWidth;
        this.onStrokeWidthChange = onStrokeWidthChange;
        this.selectionRange = selectionRange;
        this.onDismissSelection = onDismissSelection;
        this.formFields = formFields;
        this.fieldValues = fieldValues;
        this.onFieldValueChange = onFieldValueChange;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // o2 is only cast to Integer, which throws for a null or non-Integer argument. Its value
        // is not passed on; the flags handed to the editor come from f1.t_2.T(1).
        int changedFlags = f1.t_2.T(1);
        // The argument order must match showRedactionEditor's parameter list exactly. Many
        // neighbours share a type, such as several Function0 and Function1 callbacks, so a swap
        // would still compile.
        FormFieldMessages.showRedactionEditor(bitmap, pageIndex, zoom, panX, panY, accentColor, pendingZoom,
                viewportSize, overlayColor, regions, onRegionsChange, onZoomChange, onUndo, onRedo, onClear,
                selectedIndex, onPan, onSelect, onDelete, onApply, toolIndex, onCancel, onSave, onShare, toolSection,
                onToolSelected, onTransform, onResize, onColorChange, onOpacityChange, onMove, onTextEdit,
                onTextCancel, fontSize, annotationTool, onToolReset, strokeWidth, onStrokeWidthChange, selectionRange,
                onDismissSelection, formFields, fieldValues, onFieldValueChange, onClose, c, changedFlags);
        return kd.o_2.a;
    }
}
