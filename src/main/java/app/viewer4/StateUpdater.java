/*
 * Loads one PdfText into a text editor's state. It first saves the editor's current text, font
 * family, size, bold, italic and color as a TextStyle in previousStyleState. It then overwrites
 * those states with the PdfText's values and records selectedIndex and the rect's minimum X and
 * maximum Y. Every kind value runs the same steps.
 */
package app.viewer4;

import app.document3.PdfText;
import app.document3.Rect2;
import app.document3.RgbColor;

public final class StateUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PdfText pdfText;
    /**
     * Stored into indexState as given, and it may be null.
     */
    public final Integer selectedIndex;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState fontFamilyState;
    public final androidx.compose.runtime.MutableState fontSizeState;
    public final androidx.compose.runtime.MutableState boldState;
    public final androidx.compose.runtime.MutableState italicState;
    public final androidx.compose.runtime.MutableState colorState;
    /**
     * Receives the editor style captured just before each load replaces it.
     */
    public final androidx.compose.runtime.MutableState previousStyleState;
    public final androidx.compose.runtime.MutableState indexState;
    public final androidx.compose.runtime.MutableState positionState;

    public StateUpdater(PdfText pdfText, Integer selectedIndex, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState fontFamilyState, androidx.compose.runtime.MutableState fontSizeState, androidx.compose.runtime.MutableState boldState, androidx.compose.runtime.MutableState italicState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState previousStyleState, androidx.compose.runtime.MutableState indexState, androidx.compose.runtime.MutableState positionState, int kind) {
        this.kind = kind;
        this.pdfText = pdfText;
        this.selectedIndex = selectedIndex;
        this.textState = textState;
        this.fontFamilyState = fontFamilyState;
        this.fontSizeState = fontSizeState;
        this.boldState = boldState;
        this.italicState = italicState;
        this.colorState = colorState;
        this.previousStyleState = previousStyleState;
        this.indexState = indexState;
        this.positionState = positionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The snapshot must be built before any setValue below. Taking it afterwards would
                // record the PdfText's values instead of the editor's earlier ones. fontSizeState
                // may hold any Number and is read as a double.
                TextStyle textStyle = new TextStyle((String) this.textState.getValue(), (String) this.fontFamilyState.getValue(), ((Number) this.fontSizeState.getValue()).doubleValue(), FormFieldMessages.isVisibleState(this.boldState), FormFieldMessages.isExpandedState(this.italicState), (RgbColor) this.colorState.getValue());
                this.previousStyleState.setValue(textStyle);
                PdfText pdfText = this.pdfText;
                // Each PdfText field goes into its own state, and Compose readers of these states
                // pick up the new values on their next recomposition.
                this.textState.setValue(pdfText.text);
                this.fontFamilyState.setValue(pdfText.fontFamily);
                this.fontSizeState.setValue(pdfText.fontSizePt);
                this.boldState.setValue(pdfText.bold);
                this.italicState.setValue(pdfText.italic);
                this.colorState.setValue(pdfText.color);
                // indexState comes from the constructor's selectedIndex, not from pdfText.
                this.indexState.setValue(this.selectedIndex);
                Rect2 rect = pdfText.rect;
                Double minX = rect.getMinX();
                Double maxY = rect.getMaxY();
                // positionState receives the pair (minX, maxY) of pdfText.rect.
                this.positionState.setValue(new kotlin.Pair(minX, maxY));
                break;
            }
            default: {
                // Identical to kind 0, with the same snapshot, the same copies and the same order.
                TextStyle textStyle = new TextStyle((String) this.textState.getValue(), (String) this.fontFamilyState.getValue(), ((Number) this.fontSizeState.getValue()).doubleValue(), FormFieldMessages.isVisibleState(this.boldState), FormFieldMessages.isExpandedState(this.italicState), (RgbColor) this.colorState.getValue());
                this.previousStyleState.setValue(textStyle);
                PdfText pdfText = this.pdfText;
                this.textState.setValue(pdfText.text);
                this.fontFamilyState.setValue(pdfText.fontFamily);
                this.fontSizeState.setValue(pdfText.fontSizePt);
                this.boldState.setValue(pdfText.bold);
                this.italicState.setValue(pdfText.italic);
                this.colorState.setValue(pdfText.color);
                this.indexState.setValue(this.selectedIndex);
                Rect2 rect = pdfText.rect;
                Double minX = rect.getMinX();
                Double maxY = rect.getMaxY();
                this.positionState.setValue(new kotlin.Pair(minX, maxY));
                break;
            }
        }
        return kd.o_2.a;
    }
}
