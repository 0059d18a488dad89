/*
 * Handles a tap on a rendered PDF page and turns it into an annotation, text-edit or form action,
 * depending on the tool held in toolState. invoke first finds the annotation under the tap with
 * DragUtils.findHitIndex. It then runs one of three paths: EditText, Form, or the remaining tools
 * (Text, Note, Shape, Oval and others). All editor state lives in Compose MutableState objects
 * shared with the composable that built this handler, and invoke reads and writes them in place.
 * Changes reach the document only through the onChange, onSelect, onEdit, onTap and onDismiss
 * callbacks and the DragUtils helpers they are passed to.
 */
package app.viewer;

import app.document2.Document4;
import app.document2.Rect2;
import app.document2.Rgb;
import app.document2.Shape;
import app.document2.ShapeType;
import app.strings.LocalizedStrings2;
import java.util.List;
import java.util.Map;

/**
 * Every collaborator is stored as a final field so the single invoke call can reach it; the
 * handler holds no state of its own beyond these references.
 */
public final class AnnotationEditHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Measured again on each tap; the packed size read from it gives the on-screen pixel width
     * (high half) and height (low half) used in every coordinate conversion below.
     */
    public final androidx.compose.ui.input.pointer.PointerInputScope pageData;
    public final float pageWidth;
    public final float pageHeight;
    /**
     * Searched for form widgets and passed to trySelectAt; hit testing uses annotationList
     * instead.
     */
    public final List annotations;
    /**
     * List searched by findHitIndex; its size also becomes the selection index given to a newly
     * created shape.
     */
    public final List annotationList;
    public final kotlin.jvm.functions.Function1 onChange;
    /**
     * Page the tap belongs to; passed to hit testing, to text commits and into every new Shape.
     */
    public final int pageNumber;
    public final int annotationIndex;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState selectedIndex;
    public final kotlin.jvm.functions.Function8 onSelect;
    public final androidx.compose.runtime.MutableState keyState;
    public final androidx.compose.runtime.MutableState fontState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState borderState;
    public final androidx.compose.runtime.MutableState strokeState;
    public final androidx.compose.runtime.MutableState opacityState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState imageState;
    public final ToastPresenter overlay;
    public final LocalizedStrings2 pointerHandler;
    public final androidx.compose.runtime.MutableState frameState;
    public final androidx.compose.runtime.MutableState contentsState;
    public final androidx.compose.runtime.MutableState markerState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final androidx.compose.runtime.MutableState lockState;
    public final androidx.compose.runtime.MutableState linkState;
    public final Map pageCache;
    public final androidx.compose.runtime.MutableState zoomState;
    public final kotlin.jvm.functions.Function2 onTap;
    public final androidx.compose.ui.graphics.ImageBitmap gestureDetector;
    public final androidx.compose.runtime.MutableState gestureState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Only consulted by trySelectAt, on taps that hit no annotation.
     */
    public final boolean readOnly;
    public final androidx.compose.runtime.MutableState shapeState;
    public final kotlin.jvm.functions.Function2 onEdit;
    public final androidx.compose.runtime.MutableState textValue;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState tapState;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState rotateState;
    public final androidx.compose.runtime.MutableState resizeState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState boundsState;
    public final androidx.compose.runtime.MutableState styleState;
    public final androidx.compose.runtime.MutableState alphaState;
    public final androidx.compose.runtime.MutableState alignState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState textFieldState;

    /**
     * Stores every argument as given, with no checks; the states are read only later, inside
     * invoke.
     */
    public AnnotationEditHandler(androidx.compose.ui.input.pointer.PointerInputScope pageData, float pageWidth, float pageHeight, List annotations, List annotationList, kotlin.jvm.functions.Function1 onChange, int pageNumber, int annotationIndex, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState selectedIndex, kotlin.jvm.functions.Function8 onSelect, androidx.compose.runtime.MutableState keyState, androidx.compose.runtime.MutableState fontState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState borderState, androidx.compose.runtime.MutableState strokeState, androidx.compose.runtime.MutableState opacityState, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.MutableState imageState, ToastPresenter overlay, LocalizedStrings2 pointerHandler, androidx.compose.runtime.MutableState frameState, androidx.compose.runtime.MutableState contentsState, androidx.compose.runtime.MutableState markerState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState lockState, androidx.compose.runtime.MutableState linkState, Map pageCache, androidx.compose.runtime.MutableState zoomState, kotlin.jvm.functions.Function2 onTap, androidx.compose.ui.graphics.ImageBitmap gestureDetector, androidx.compose.runtime.MutableState gestureState, kotlin.jvm.functions.Function0 onDismiss, boolean readOnly, androidx.compose.runtime.MutableState shapeState, kotlin.jvm.functions.Function2 onEdit, androidx.compose.runtime.MutableState textValue, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState tapState, androidx.compose.runtime.MutableState hoverState, androidx.compose.runtime.MutableState rotateState, androidx.compose.runtime.MutableState resizeState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState boundsState, androidx.compose.runtime.MutableState styleState, androidx.compose.runtime.MutableState alphaState, androidx.compose.runtime.MutableState alignState, androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState textFieldState) {
        this.pageData = pageData;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.annotations = annotations;
        this.annotationList = annotationList;
        this.onChange = onChange;
        this.pageNumber = pageNumber;
        this.annotationIndex = annotationIndex;
        this.toolState = toolState;
        this.textState = textState;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.keyState = keyState;
        this.fontState = fontState;
        this.colorState = colorState;
        this.borderState = borderState;
        this.strokeState = strokeState;
        this.opacityState = opacityState;
        this.sizeState = sizeState;
        this.imageState = imageState;
        this.overlay = overlay;
        this.pointerHandler = pointerHandler;
        this.frameState = frameState;
        this.contentsState = contentsState;
        this.markerState = markerState;
        this.sheetState = sheetState;
        this.lockState = lockState;
        this.linkState = linkState;
        this.pageCache = pageCache;
        this.zoomState = zoomState;
        this.onTap = onTap;
        this.gestureDetector = gestureDetector;
        this.gestureState = gestureState;
        this.onDismiss = onDismiss;
        this.readOnly = readOnly;
        this.shapeState = shapeState;
        this.onEdit = onEdit;
        this.textValue = textValue;
        this.dragState = dragState;
        this.tapState = tapState;
        this.hoverState = hoverState;
        this.rotateState = rotateState;
        this.resizeState = resizeState;
        this.selectionState = selectionState;
        this.boundsState = boundsState;
        this.styleState = styleState;
        this.alphaState = alphaState;
        this.alignState = alignState;
        this.noteState = noteState;
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Positions and sizes pack x in the high 32 bits and y in the low 32 bits.
        long position = ((b2.b_2) obj).a;
        androidx.compose.ui.input.pointer.PointerInputScope measureScope = (androidx.compose.ui.input.pointer.PointerInputScope) this.pageData;
        long pageSize = p2.p0_2.size(measureScope);
        List selectedIndexList = this.annotationList;
        int selectedIndex = this.annotationIndex;
        int pageNumber = this.pageNumber;
        float width = this.pageWidth;
        float height = this.pageHeight;
        // Null means no annotation lies under the tap. The measured size is split into ints, for
        // example a size packing 1080 and 1920 gives a width of 1080 and a height of 1920 pixels.
        Integer hitIndex = DragUtils.findHitIndex(selectedIndexList, selectedIndex, pageNumber, width, height, position, (int) (pageSize >> 32), (int)(pageSize & 4294967295L));
        androidx.compose.runtime.MutableState tool = this.toolState;
        androidx.compose.runtime.MutableState selection = this.selectedIndex;
        ToastPresenter toast = this.overlay;
        LocalizedStrings2 drawerController = this.pointerHandler;
        // Text editing takes priority: a pending edit is committed or a new edit started when the
        // tap hits nothing or an edit is already open, so tapping another annotation during an
        // edit finishes the edit instead of selecting it.
        if (tool.getValue() == DragMode.EditText) {
            androidx.compose.runtime.MutableState text = this.textState;
            if (hitIndex == null || (IndexedValue)text.getValue() != null) {
                Object value = (IndexedValue)text.getValue();
                androidx.compose.runtime.MutableState font = this.fontState;
                androidx.compose.runtime.MutableState color = this.colorState;
                androidx.compose.runtime.MutableState border = this.borderState;
                androidx.compose.runtime.MutableState stroke = this.strokeState;
                androidx.compose.runtime.MutableState opacity = this.opacityState;
                androidx.compose.runtime.MutableState textSize = this.sizeState;
                if (value != null) {
                    // A non-null textState value means an edit is open; commitEdit finishes it
                    // using the current font, colour, border, stroke, opacity and size states.
                    DragUtils.commitEdit(this.onSelect, text, this.keyState, font, color, border, stroke, opacity, textSize);
                } else {
                    // The selection is cleared before a new edit starts, so a selected annotation
                    // and an open edit do not coexist.
                    selection.setValue(null);
                    Document4 document = (Document4)this.imageState.getValue();
                    // With no document loaded in imageState, the tap does nothing beyond clearing
                    // the selection.
                    if (document != null) {
                        float x = Float.intBitsToFloat((int)(position >> 32));
                        float y = Float.intBitsToFloat((int)(position & 4294967295L));
                        long currentSize = p2.p0_2.size(measureScope);
                        kotlin.Pair point = PdfTextFitKt.mapToPagePoint(x, y, (int)(currentSize >> 32), (int)(4294967295L & currentSize), document);
                        // A null pair from mapToPagePoint means the screen point has no page
                        // position, so no edit is started.
                        if (point != null) {
                            DragUtils.initTextEdit(toast, drawerController, this.frameState, opacity, font, this.contentsState, stroke, color, border, textSize, text, this.markerState, document, ((Number)point.getFirst()).floatValue(), ((Number)point.getSecond()).floatValue());
                        }
                    }
                }
            } else {
                // An annotation was hit and no edit is open, so the tap only selects it.
                selection.setValue(hitIndex);
            }
            // Returning here keeps the Form and general tool logic from also reacting to this tap.
            return ud.o_2.a;
        }
        if (tool.getValue() == DragMode.Form) {
            List items = this.annotations;
            androidx.compose.runtime.MutableState sheet = this.sheetState;
            // While sheetState is true the whole Form path is skipped, so taps are ignored until
            // it turns false.
            if (!((Boolean)sheet.getValue()).booleanValue()) {
                Map cache = this.pageCache;
                if (hitIndex != null) {
                    androidx.compose.runtime.MutableState lock = this.lockState;
                    // If a widget is already held in lockState, it is submitted first; the
                    // BackgroundAction carries hitIndex, linkState and the selection so that
                    // selecting the hit annotation follows the submit.
                    if (((PdfFormWidgetInfo)lock.getValue()) != null) {
                        androidx.compose.runtime.MutableState link = this.linkState;
                        androidx.compose.runtime.MutableState zoom = this.zoomState;
                        kotlin.jvm.functions.Function2 tap = this.onTap;
                        DragUtils.handleSubmit(cache, sheet, lock, zoom, tap, tool, new BackgroundAction(hitIndex, link, selection, 8));
                    } else {
                        this.linkState.setValue(null);
                        selection.setValue(hitIndex);
                    }
                } else {
                    // Form widgets are matched in page units: x is converted with scaleValue
                    // against the page width, and y with scaleValueInverse against the page
                    // height.
                    double pageX = DragUtils.scaleValue(Float.intBitsToFloat((int)(position >> 32)), (int)(p2.p0_2.size(measureScope) >> 32), width);
                    double pageY = DragUtils.scaleValueInverse(Float.intBitsToFloat((int)(position & 4294967295L)), (int)(p2.p0_2.size(measureScope) & 4294967295L), height);
                    PdfFormWidgetInfo hit = DocumentUtils3.findWidgetAtPoint(items, pageX, pageY);
                    androidx.compose.runtime.MutableState lock = this.lockState;
                    PdfFormWidgetInfo current = (PdfFormWidgetInfo)lock.getValue();
                    this.linkState.setValue(null);
                    selection.setValue(null);
                    // A held widget is submitted when the tap lands on empty space or on the same
                    // widget. A different widget is switched to through selectMarkup, and with no
                    // held widget a hit widget goes to dispatchItemAction.
                    if (current != null) {
                        if (hit == null) {
                            DragUtils.handleSubmit(cache, sheet, lock, this.zoomState, this.onTap, tool, new MarkupDefaultsProvider(27));
                        } else if (hit.field.id != current.field.id) {
                            DragUtils.selectMarkup(this.gestureDetector, lock, this.zoomState, this.gestureState, toast, drawerController, this.onDismiss, sheet, this.linkState, this.onTap, tool, cache, hit);
                        } else {
                            DragUtils.handleSubmit(cache, sheet, lock, this.zoomState, this.onTap, tool, new MarkupDefaultsProvider(27));
                        }
                    } else if (hit != null) {
                        DragUtils.dispatchItemAction(toast, drawerController, this.onDismiss, sheet, this.linkState, this.zoomState, lock, this.onTap, tool, hit);
                    }
                }
            }
            return ud.o_2.a;
        }
        boolean readOnly = this.readOnly;
        // For other tools an empty-space tap is first offered to trySelectAt; a true result means
        // it consumed the tap and nothing else runs.
        if (hitIndex == null) {
            float x = Float.intBitsToFloat((int)(position >> 32));
            float y = Float.intBitsToFloat((int)(position & 4294967295L));
            long currentSize = p2.p0_2.size(measureScope);
            if (DragUtils.trySelectAt(readOnly, this.annotations, width, height, tool, selection, toast, drawerController, this.onDismiss, this.sheetState, this.linkState, this.zoomState, this.lockState, this.onTap, x, y, (int)(currentSize >> 32), (int)(4294967295L & currentSize))) {
                return ud.o_2.a;
            }
        }
        Object mode = tool.getValue();
        DragMode toolValue = DragMode.Text;
        kotlin.jvm.functions.Function1 change = this.onChange;
        androidx.compose.runtime.MutableState shape = this.shapeState;
        kotlin.jvm.functions.Function2 edit = this.onEdit;
        androidx.compose.runtime.MutableState textInput = this.textValue;
        androidx.compose.runtime.MutableState drag = this.dragState;
        androidx.compose.runtime.MutableState tap = this.tapState;
        androidx.compose.runtime.MutableState hover = this.hoverState;
        androidx.compose.runtime.MutableState rotate = this.rotateState;
        androidx.compose.runtime.MutableState resize = this.resizeState;
        androidx.compose.runtime.MutableState selectionStyle = this.selectionState;
        androidx.compose.runtime.MutableState bounds = this.boundsState;
        if (hitIndex == null) {
            // Shape and Oval create a new shape on an empty tap. Every other tool clears the
            // selection and then acts according to the tool.
            if (mode != DragMode.Shape && mode != DragMode.Oval) {
                selection.setValue(null);
                if (tool.getValue() == toolValue) {
                    // For Text, a new anchor is placed only when committing any pending text
                    // returns true. The anchor is stored as a page-coordinate Pair in shapeState,
                    // the input text is reset to an empty string and the bounds are cleared.
                    if (DragUtils.commitTextAnnotation(this.pageNumber, edit, change, shape, textInput, drag, tap, hover, rotate, resize, selectionStyle, bounds)) {
                        Double scaleValue = DragUtils.scaleValue(Float.intBitsToFloat((int)(position >> 32)), (int)(p2.p0_2.size(measureScope) >> 32), width);
                        Double scaleValueInverse = DragUtils.scaleValueInverse(Float.intBitsToFloat((int)(position & 4294967295L)), (int)(p2.p0_2.size(measureScope) & 4294967295L), height);
                        shape.setValue(new kotlin.Pair(scaleValue, scaleValueInverse));
                        textInput.setValue("");
                        bounds.setValue(null);
                    }
                } else if (tool.getValue() == DragMode.Note) {
                    // A Note stores its anchor in noteState and clears textFieldState, leaving any
                    // pending text anchor in shapeState untouched.
                    Double noteX = DragUtils.scaleValue(Float.intBitsToFloat((int)(position >> 32)), (int)(p2.p0_2.size(measureScope) >> 32), width);
                    Double noteY = DragUtils.scaleValueInverse(Float.intBitsToFloat((int)(position & 4294967295L)), (int)(p2.p0_2.size(measureScope) & 4294967295L), height);
                    kotlin.Pair notePoint = new kotlin.Pair(noteX, noteY);
                    this.noteState.setValue(notePoint);
                    this.textFieldState.setValue("");
                } else if (shape.getValue() != null) {
                    // For any other tool a pending text anchor is committed and the result
                    // ignored; without a pending anchor the tap only clears the selection.
                    DragUtils.commitTextAnnotation(this.pageNumber, edit, change, shape, textInput, drag, tap, hover, rotate, resize, selectionStyle, bounds);
                }
            } else {
                // New shapes are 120 x 80, centered on the tap and kept inside the page.
                double pageX = DragUtils.scaleValue(Float.intBitsToFloat((int)(position >> 32)), (int)(p2.p0_2.size(measureScope) >> 32), width);
                double pageY = DragUtils.scaleValueInverse(Float.intBitsToFloat((int)(position & 4294967295L)), (int)(p2.p0_2.size(measureScope) & 4294967295L), height);
                // Example with a page 612 wide: a tap at x 600 gives 540 for left, with bounds 0
                // and 492. On a page only 100 wide, maxLeft is -20 and is raised to 0, so left can
                // only be 0.
                double maxLeft = width - 120.0;
                double left = o7.t_2.r(pageX - 60.0, 0.0, maxLeft < 0.0 ? 0.0 : maxLeft);
                double maxTop = height - 80.0;
                // Same floor as for maxLeft, so a page shorter than 80 pins the shape's top to 0.
                if (maxTop < 0.0) {
                    maxTop = 0.0;
                }
                double top = o7.t_2.r(pageY - 40.0, 0.0, maxTop);
                // The selection is set to the list's current size, one past the last existing
                // index, before onChange is invoked with the new shape.
                selection.setValue(selectedIndexList.size());
                // The shape uses the fill from styleState, the opacity from alphaState, the type
                // chosen from the current tool, the colour from the selection state, and a value
                // read from alignState.
                change.invoke(new Shape(pageNumber, new Rect2(left, top, left + 120.0, top + 80.0), (Rgb)this.styleState.getValue(), ((Number)this.alphaState.getValue()).doubleValue(), (tool.getValue() == DragMode.Oval) ? ShapeType.Oval : ShapeType.Rectangle, (Rgb)selectionStyle.getValue(), DragUtils.getDoubleValue(this.alignState)));
            }
        } else if ((kotlin.Pair)shape.getValue() == null || DragUtils.commitTextAnnotation(pageNumber, edit, change, shape, textInput, drag, tap, hover, rotate, resize, selectionStyle, bounds)) {
            selection.setValue(hitIndex);
        }
        return ud.o_2.a;
    }
}
