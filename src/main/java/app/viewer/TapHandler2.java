package app.viewer;

import app.document2.PdfPage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tap handler for the page view. It ignores taps entirely when onInteract is null.
 */
public final class TapHandler2 implements Function1 {
    public final Function1 onInteract;
    public final androidx.compose.ui.input.pointer.PointerInputScope coordinates;
    public final f1.d1_2 toolState;
    public final f1.d1_2 textEditState;
    public final f1.d1_2 pageState;
    public final TextEditController controller;
    public final oc.e_2 density;
    public final f1.d1_2 textState;
    public final f1.d1_2 fontSizeState;
    public final f1.d1_2 colorState;
    public final f1.d1_2 boldState;
    public final f1.d1_2 italicState;
    public final f1.d1_2 alignState;
    public final f1.d1_2 editXState;
    public final f1.d1_2 editYState;
    public final f1.d1_2 editFocusState;
    public final List annotations;
    public final int pageWidth;
    public final int pageHeight;
    public final float scaleX;
    public final float scaleY;
    public final f1.d1_2 tapPositionState;

    public TapHandler2(Function1 onInteract, androidx.compose.ui.input.pointer.PointerInputScope coordinates, f1.d1_2 toolState, f1.d1_2 textEditState,
            f1.d1_2 pageState, TextEditController controller, oc.e_2 density, f1.d1_2 textState,
            f1.d1_2 fontSizeState, f1.d1_2 colorState, f1.d1_2 boldState, f1.d1_2 italicState, f1.d1_2 alignState,
            f1.d1_2 editXState, f1.d1_2 editYState, f1.d1_2 editFocusState, List annotations, int pageWidth,
            int pageHeight, float scaleX, float scaleY, f1.d1_2 tapPositionState) {
        this.onInteract = onInteract;
        this.coordinates = coordinates;
        this.toolState = toolState;
        this.textEditState = textEditState;
        this.pageState = pageState;
        this.controller = controller;
        this.density = density;
        this.textState = textState;
        this.fontSizeState = fontSizeState;
        this.colorState = colorState;
        this.boldState = boldState;
        this.italicState = italicState;
        this.alignState = alignState;
        this.editXState = editXState;
        this.editYState = editYState;
        this.editFocusState = editFocusState;
        this.annotations = annotations;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.tapPositionState = tapPositionState;
    }

    @Override
    public final Object invoke(Object offsetArg) {
        b2.b_2 offset = (b2.b_2) offsetArg;
        if (onInteract != null) {
            List annotationTypes = PdfEditorScreen.annotationTypes;
            f1.d1_2 toolState = this.toolState;
            DragMode tool = (DragMode) toolState.getValue();
            androidx.compose.ui.input.pointer.PointerInputScope coordinates = this.coordinates;
            DragMode editText = DragMode.EditText;
            if (tool == editText) {
                // Starts a text edit at the tapped page point when none is active.
                f1.d1_2 textEditState = this.textEditState;
                if ((TextEditState) textEditState.getValue() == null) {
                    PdfPage page = (PdfPage) pageState.getValue();
                    if (page != null) {
                        // The offset packs two float bit patterns: x in the high 32 bits and y in
                        // the low 32.
                        float x = Float.intBitsToFloat((int) (offset.a >> 32));
                        float y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                        // The size packs width in the high 32 bits and height in the low 32 as
                        // ints.
                        long size = ((p2.p0_2) coordinates).E;
                        ud.g_2 pagePoint = PdfTextFit.mapToPagePoint(x, y, (int) (size >> 32),
                                (int) (0xffffffffL & size), page);
                        // A null mapping leaves the tap without effect and starts no edit.
                        if (pagePoint != null) {
                            float pageX = ((Number) pagePoint.g).floatValue();
                            float pageY = ((Number) pagePoint.h).floatValue();
                            PdfEditorScreen.initTextEdit(this.controller, density, textState, fontSizeState,
                                    colorState, boldState, italicState, alignState, editXState, editYState,
                                    textEditState, editFocusState, page, pageX, pageY);
                        }
                    }
                }
            } else {
                // A tap that hits no annotation stores its position relative to the view size and switches to text editing.
                long packed = offset.a;
                p2.p0_2 node = (p2.p0_2) coordinates;
                long size = node.E;
                // This runs for every tool other than EditText. A tap that lands on an annotation
                // changes nothing here.
                if (PdfEditorScreen.findAnnotationAt(annotations, pageWidth, pageHeight, scaleX, scaleY, packed,
                        (int) (size >> 32), (int) (size & 0xffffffffL)) == null) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    int width = (int) (node.E >> 32);
                    // The divisor is clamped to at least 1 so that a zero-size layout cannot
                    // divide by zero. For example, x 150 on width 300 gives 0.5, and width 0
                    // leaves x as is.
                    Float relativeX = x / (width < 1 ? 1 : width);
                    float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                    int height = (int) (node.E & 0xffffffffL);
                    Float relativeY = y / (height >= 1 ? height : 1);
                    ud.g_2 position = new ud.g_2(relativeX, relativeY);
                    tapPositionState.setValue(position);
                    // Switching the tool to EditText means the next tap takes the text-edit branch
                    // above.
                    toolState.setValue(editText);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
