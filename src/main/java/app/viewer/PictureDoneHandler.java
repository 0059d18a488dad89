/*
 * A one-argument callback that takes a PdfPictureEditor.Result and passes it to
 * DragUtils.pictureDone. Three captured states, the PdfMarkupHost and the UfoText strings go along
 * with it. The index field picks a switch branch, but both constructor branches store the same
 * fields and both invoke branches make the same call, so index changes nothing that can be
 * observed.
 */
package app.viewer;

import app.document2.PdfPictureEditor;
import app.strings.UfoText;

public final class PictureDoneHandler extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int index;
    /**
     * markupState, draftState and pictureState go to pictureDone in that order, which must match
     * its parameters; all three share one type, so a swap still compiles.
     */
    public final androidx.compose.runtime.MutableState markupState;
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState pictureState;
    public final PdfMarkupHost presenter;
    public final UfoText strings;

    public PictureDoneHandler(androidx.compose.runtime.MutableState markupState, androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState pictureState, PdfMarkupHost markupHost, UfoText ufoText, int index) {
        // super receives arity 1, an owner class, a name and a signature string; invoke never
        // reads them and calls DragUtils.pictureDone directly.
        super(1, le.j_2.class, "pictureDone", "PdfMarkupSheet_UsTNtm0$pictureDone(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfMarkupHost;Lcom/example/universalfileopener/ui/UfoText;Lcom/example/universalfileopener/viewer/PdfPictureEditor$Result;)V", 0);
        this.index = index;
        switch (index) {
            case 1:
                this.markupState = markupState;
                this.draftState = draftState;
                this.pictureState = pictureState;
                this.presenter = markupHost;
                this.strings = ufoText;
                break;
            default:
                this.markupState = markupState;
                this.draftState = draftState;
                this.pictureState = pictureState;
                this.presenter = markupHost;
                this.strings = ufoText;
                break;
        }
    }

    @Override
    public final Object invoke(Object value) {
        int index = this.index;
        androidx.compose.runtime.MutableState pictureState = this.pictureState;
        androidx.compose.runtime.MutableState draftState = this.draftState;
        androidx.compose.runtime.MutableState markupState = this.markupState;
        UfoText strings = this.strings;
        PdfMarkupHost presenter = this.presenter;
        // Each branch casts the argument to PdfPictureEditor.Result, so any other type throws
        // ClassCastException before pictureDone runs. The captured objects are passed in the same
        // order every time.
        switch (index) {
            case 0:
                PdfPictureEditor.Result result = (PdfPictureEditor.Result) value;
                le.k_2.g(result, "p0");
                DragUtils.pictureDone(markupState, draftState, pictureState, presenter, strings, result);
                return ud.o_2.a;
            default:
                PdfPictureEditor.Result result2 = (PdfPictureEditor.Result) value;
                le.k_2.g(result2, "p0");
                DragUtils.pictureDone(markupState, draftState, pictureState, presenter, strings, result2);
                return ud.o_2.a;
        }
    }
}
