/*
 * Adapts MarkdownBlocks.renderTextBlock into a two-argument function so a text block can be
 * rendered later as Compose content. The constructor captures the text run, style, editor, overlay
 * state, six packed long values, a value map, a flag, a drawing occurrence, an item set and a
 * callback. invoke casts its first argument to the Composer and replays these captured values into
 * renderTextBlock, then returns Unit. classId is read only by the switch in invoke.
 */
package app.docx;

import docx.DocxDrawingOccurrence;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PageRenderer3 implements Function2 {
    /**
     * Selects the switch branch in invoke; it is stored before the other fields but is the
     * constructor's last parameter.
     */
    public final int classId;
    public final TextRun textRun;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final DocumentEditor documentEditor;
    public final EditorOverlayState overlayState;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    public final Map valueMap;
    public final long fourthValue;
    public final long fifthValue;
    public final long sixthValue;
    public final boolean flag;
    public final DocxDrawingOccurrence drawingOccurrence;
    public final Set itemSet;
    public final Function1 callback;

    /**
     * Parameters after textStyle are stored under the same order renderTextBlock expects, so
     * swapping two long arguments here would silently swap them in the render call.
     */
    public PageRenderer3(TextRun textRun, androidx.compose.ui.text.TextStyle textStyle, DocumentEditor documentEditor, EditorOverlayState overlayState, long firstValue, long secondValue, long thirdValue, Map valueMap, long fourthValue, long fifthValue, long sixthValue, boolean flag, DocxDrawingOccurrence drawingOccurrence, Set itemSet, Function1 callback, int flags, int classId) {
        this.classId = classId;
        this.textRun = textRun;
        this.textStyle = textStyle;
        this.documentEditor = documentEditor;
        this.overlayState = overlayState;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.valueMap = valueMap;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.flag = flag;
        this.drawingOccurrence = drawingOccurrence;
        this.itemSet = itemSet;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // A classId of 0 takes the first case and every other value takes the default case. Both
        // cases make the same renderTextBlock call.
        switch (this.classId) {
            case 0:
                // The captured values go first, in renderTextBlock's parameter order, followed by
                // the composer and the value of f1.t_2.T(1).
                MarkdownBlocks.renderTextBlock(this.textRun, this.textStyle, this.documentEditor, this.overlayState, this.firstValue, this.secondValue, this.thirdValue, this.valueMap, this.fourthValue, this.fifthValue, this.sixthValue, this.flag, this.drawingOccurrence, this.itemSet, this.callback, composer, f1.t_2.T(1));
                return Unit.INSTANCE;
            default:
                MarkdownBlocks.renderTextBlock(this.textRun, this.textStyle, this.documentEditor, this.overlayState, this.firstValue, this.secondValue, this.thirdValue, this.valueMap, this.fourthValue, this.fifthValue, this.sixthValue, this.flag, this.drawingOccurrence, this.itemSet, this.callback, composer, f1.t_2.T(1));
                return Unit.INSTANCE;
        }
    }
}
