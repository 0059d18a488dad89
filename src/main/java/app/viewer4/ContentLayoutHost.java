package app.viewer4;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument of showRedactionEditor and forwards them unchanged on each call.
 */
public final class ContentLayoutHost implements zd.e_2 {
    public final Bitmap bitmap;
    public final int pageIndex;
    public final float zoom;
    public final float panX;
    public final float panY;
    public final long accentColor;
    /**
     * pendingZoom is a boxed Float and may be null. It is passed on without a check.
     */
    public final Float pendingZoom;
    public final s3.l_2 viewportSize;
    public final long overlayColor;
    public final List regions;
    public final zd.c_2 onRegionsChange;
    public final zd.c_2 onZoomChange;
    public final zd.a_2 onUndo;
    public final zd.a_2 onRedo;
    public final zd.a_2 onClear;
    public final int selectedIndex;
    public final zd.e_2 onPan;
    public final zd.c_2 onSelect;
    public final zd.a_2 onDelete;
    public final zd.a_2 onApply;
    public final int toolIndex;
    public final zd.a_2 onCancel;
    public final zd.a_2 onSave;
    public final zd.a_2 onShare;
    public final PdfToolSection toolSection;
    public final zd.c_2 onToolSelected;
    public final zd.f_2 onTransform;
    public final zd.e_2 onResize;
    public final zd.c_2 onColorChange;
    public final zd.c_2 onOpacityChange;
    public final zd.e_2 onMove;
    public final zd.k_2 onTextEdit;
    public final zd.a_2 onTextCancel;
    public final int fontSize;
    public final AnnotationTool annotationTool;
    public final zd.a_2 onToolReset;
    public final int strokeWidth;
    public final zd.c_2 onStrokeWidthChange;
    public final kd.g_2 selectionRange;
    public final zd.a_2 onDismissSelection;
    public final List formFields;
    public final Map fieldValues;
    public final zd.e_2 onFieldValueChange;
    public final zd.a_2 onClose;

    public ContentLayoutHost(Bitmap bitmap, int pageIndex, float zoom, float panX, float panY, long accentColor,
            Float pendingZoom, s3.l_2 viewportSize, long overlayColor, List regions, zd.c_2 onRegionsChange,
            zd.c_2 onZoomChange, zd.a_2 onUndo, zd.a_2 onRedo, zd.a_2 onClear, int selectedIndex, zd.e_2 onPan,
            zd.c_2 onSelect, zd.a_2 onDelete, zd.a_2 onApply, int toolIndex, zd.a_2 onCancel, zd.a_2 onSave,
            zd.a_2 onShare, PdfToolSection toolSection, zd.c_2 onToolSelected, zd.f_2 onTransform, zd.e_2 onResize,
            zd.c_2 onColorChange, zd.c_2 onOpacityChange, zd.e_2 onMove, zd.k_2 onTextEdit, zd.a_2 onTextCancel,
            int fontSize, AnnotationTool annotationTool, zd.a_2 onToolReset, int strokeWidth,
            zd.c_2 onStrokeWidthChange, kd.g_2 selectionRange, zd.a_2 onDismissSelection, List formFields,
            Map fieldValues, zd.e_2 onFieldValueChange, zd.a_2 onClose, int flags) {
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
    public final Object n(Object o1, Object o2) {
        f1.l0_2 c = (f1.l0_2) o1;
        ((Integer) o2).getClass();
        // The changed bits always come from T(1), never from o2.
        int changedFlags = f1.t_2.T(1);
        // Arguments must stay in parameter order. Many share a type, such as the zd.a_2 callbacks
        // onUndo, onRedo, onClear, onDelete, onApply, onCancel, onSave and onShare. A swap among
        // them still compiles but wires the wrong action to the editor.
        FormFieldMessages.showRedactionEditor(bitmap, pageIndex, zoom, panX, panY, accentColor, pendingZoom,
                viewportSize, overlayColor, regions, onRegionsChange, onZoomChange, onUndo, onRedo, onClear,
                selectedIndex, onPan, onSelect, onDelete, onApply, toolIndex, onCancel, onSave, onShare, toolSection,
                onToolSelected, onTransform, onResize, onColorChange, onOpacityChange, onMove, onTextEdit,
                onTextCancel, fontSize, annotationTool, onToolReset, strokeWidth, onStrokeWidthChange, selectionRange,
                onDismissSelection, formFields, fieldValues, onFieldValueChange, onClose, c, changedFlags);
        return kd.o_2.a;
    }
}
