/*
 * Handles a tap on a PDF page view as a one-argument function and does nothing unless onInteract
 * is non-null. In EditText mode, a tap with no open text edit is mapped to a point on the current
 * page and, when mapping succeeds, starts a text edit there through PdfEditorScreen.initTextEdit.
 * In any other mode, a tap that hits no annotation records its position as fractions of the view
 * size and switches the tool to EditText.
 */
package app.viewer;

import app.document2.PdfPage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapHandler2 implements Function1 {
    public final Function1 onInteract;
    public final androidx.compose.ui.input.pointer.PointerInputScope coordinates;
    public final androidx.compose.runtime.MutableState toolState;
    public final androidx.compose.runtime.MutableState textEditState;
    public final androidx.compose.runtime.MutableState pageState;
    public final TextEditController controller;
    public final app.strings.LocalizedStrings2 density;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState fontSizeState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState boldState;
    public final androidx.compose.runtime.MutableState italicState;
    public final androidx.compose.runtime.MutableState alignState;
    public final androidx.compose.runtime.MutableState editXState;
    public final androidx.compose.runtime.MutableState editYState;
    public final androidx.compose.runtime.MutableState editFocusState;
    /**
     * Searched by findAnnotationAt together with pageWidth, pageHeight, scaleX and scaleY; these
     * five values are used only in that hit test.
     */
    public final List annotations;
    public final int pageWidth;
    public final int pageHeight;
    public final float scaleX;
    public final float scaleY;
    /**
     * Receives the relative tap position as a Pair of Floats, written before the tool switch.
     */
    public final androidx.compose.runtime.MutableState tapPositionState;

    public TapHandler2(Function1 onInteract, androidx.compose.ui.input.pointer.PointerInputScope coordinates, androidx.compose.runtime.MutableState toolState, androidx.compose.runtime.MutableState textEditState,
            androidx.compose.runtime.MutableState pageState, TextEditController controller, app.strings.LocalizedStrings2 density, androidx.compose.runtime.MutableState textState,
            androidx.compose.runtime.MutableState fontSizeState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState boldState, androidx.compose.runtime.MutableState italicState, androidx.compose.runtime.MutableState alignState,
            androidx.compose.runtime.MutableState editXState, androidx.compose.runtime.MutableState editYState, androidx.compose.runtime.MutableState editFocusState, List annotations, int pageWidth,
            int pageHeight, float scaleX, float scaleY, androidx.compose.runtime.MutableState tapPositionState) {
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
        // With a null onInteract every tap is ignored, whatever the tool.
        if (onInteract != null) {
            List annotationTypes = PdfEditorScreen.annotationTypes;
            androidx.compose.runtime.MutableState toolState = this.toolState;
            DragMode tool = (DragMode) toolState.getValue();
            androidx.compose.ui.input.pointer.PointerInputScope coordinates = this.coordinates;
            DragMode editText = DragMode.EditText;
            if (tool == editText) {
                // Starts a text edit at the tapped page point when none is active.
                androidx.compose.runtime.MutableState textEditState = this.textEditState;
                // An edit already in progress makes the tap do nothing, so tapping elsewhere does
                // not restart or move it; a null page likewise does nothing.
                if ((TextEditState) textEditState.getValue() == null) {
                    PdfPage page = (PdfPage) pageState.getValue();
                    if (page != null) {
                        // The code reads the upper 32 bits of offset.a as the float x and the
                        // lower 32 bits as y, and takes the view width and height from the upper
                        // and lower halves of the size long the same way.
                        float x = Float.intBitsToFloat((int) (offset.a >> 32));
                        float y = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
                        long size = p2.p0_2.size(coordinates);
                        kotlin.Pair pagePoint = PdfTextFit.mapToPagePoint(x, y, (int) (size >> 32),
                                (int) (0xffffffffL & size), page);
                        // A null result leaves all state untouched and no edit starts.
                        if (pagePoint != null) {
                            float pageX = ((Number) pagePoint.getFirst()).floatValue();
                            float pageY = ((Number) pagePoint.getSecond()).floatValue();
                            // Receives the page coordinates rather than the view coordinates,
                            // along with the text, style, position and focus states.
                            PdfEditorScreen.initTextEdit(this.controller, density, textState, fontSizeState,
                                    colorState, boldState, italicState, alignState, editXState, editYState,
                                    textEditState, editFocusState, page, pageX, pageY);
                        }
                    }
                }
            } else {
                // A tap that hits no annotation stores its position relative to the view size and switches to text editing.
                long packed = offset.a;
                androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                long size = p2.p0_2.size(node);
                // A tap on an existing annotation falls through without any change, so this path
                // only reacts to taps that find no annotation.
                if (PdfEditorScreen.findAnnotationAt(annotations, pageWidth, pageHeight, scaleX, scaleY, packed,
                        (int) (size >> 32), (int) (size & 0xffffffffL)) == null) {
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    int width = (int) (p2.p0_2.size(node) >> 32);
                    // A width below 1 is replaced by 1 to avoid dividing by zero; with x 150 and
                    // width 300 the result is 0.5, while with width 0 the fraction equals x
                    // itself.
                    Float relativeX = x / (width < 1 ? 1 : width);
                    float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                    int height = (int) (p2.p0_2.size(node) & 0xffffffffL);
                    // The height divisor follows the same rule with the comparison reversed: y 60
                    // over height 240 gives 0.25, and height 0 divides by 1.
                    Float relativeY = y / (height >= 1 ? height : 1);
                    kotlin.Pair position = new kotlin.Pair(relativeX, relativeY);
                    tapPositionState.setValue(position);
                    // Because toolState now holds EditText, the next tap takes the first branch
                    // and can open a text edit instead of recording another position.
                    toolState.setValue(editText);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
