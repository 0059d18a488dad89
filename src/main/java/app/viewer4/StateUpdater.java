package app.viewer4;

import app.document3.PdfText;
import app.document3.Rect2;
import app.document3.RgbColor;

/**
 * Loads a PdfText into the editor's state holders, saving the current values first. Both kinds do
 * the same thing.
 */
public final class StateUpdater implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PdfText pdfText;
    public final Integer selectedIndex;
    public final f1.h1_2 textState;
    public final f1.h1_2 fontFamilyState;
    public final f1.h1_2 fontSizeState;
    public final f1.h1_2 boldState;
    public final f1.h1_2 italicState;
    public final f1.h1_2 colorState;
    public final f1.h1_2 previousStyleState;
    public final f1.h1_2 indexState;
    public final f1.h1_2 positionState;

    public StateUpdater(PdfText pdfText, Integer selectedIndex, f1.h1_2 textState, f1.h1_2 fontFamilyState, f1.h1_2 fontSizeState, f1.h1_2 boldState, f1.h1_2 italicState, f1.h1_2 colorState, f1.h1_2 previousStyleState, f1.h1_2 indexState, f1.h1_2 positionState, int kind) {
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
                // The snapshot must be taken before the setters below run. Reordering them would
                // save the new text's values instead of the previous ones.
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
                // The position is stored as the rect's minX paired with maxY, not minY.
                Rect2 rect = pdfText.rect;
                Double minX = rect.getMinX();
                Double maxY = rect.getMaxY();
                this.positionState.setValue(new kd.g_2(minX, maxY));
                break;
            }
            // This branch is identical to kind 0.
            default: {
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
                this.positionState.setValue(new kd.g_2(minX, maxY));
                break;
            }
        }
        return kd.o_2.a;
    }
}
