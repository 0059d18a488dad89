/*
 * Wraps a callback as a one-argument function reference named pictureDone. invoke casts its
 * argument to PdfToken and checks it with Intrinsics.checkNotNullParameter. It then forwards the
 * token, with the editor, picture and result states and the context captured at construction, to
 * FormFieldMessages.handleDialogResult and returns Unit. Both values of variant take the same
 * path.
 */
package app.viewer4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.util.FunctionReference;
import app.util.Intrinsics;
import app.document3.PdfToken;

public final class PdfPictureDoneHandler extends FunctionReference implements Function1 {
    public final int variant;
    public final Context appContext;
    public final MutableState editorState;
    public final MutableState pictureState;
    public final MutableState resultState;

    /**
     * Arguments are stored in the order editor, picture, context, result, and handleDialogResult
     * receives them in that same order.
     */
    public PdfPictureDoneHandler(MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, int i) {
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "pictureDone", "PdfMarkupSheet_9uF3EpQ$pictureDone(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/PdfPictureEditor$Result;)V", 0);
        this.variant = i;
        this.editorState = mutableState;
        this.pictureState = mutableState2;
        this.appContext = context;
        this.resultState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // An argument that is not a PdfToken fails this cast with a ClassCastException
                // before anything is forwarded.
                PdfToken pdfToken = (PdfToken) obj;
                Intrinsics.checkNotNullParameter(pdfToken, "p0");
                FormFieldMessages.handleDialogResult(this.editorState, this.pictureState, this.appContext, this.resultState, pdfToken);
                return Unit.INSTANCE;
            default:
                PdfToken pdfToken2 = (PdfToken) obj;
                Intrinsics.checkNotNullParameter(pdfToken2, "p0");
                FormFieldMessages.handleDialogResult(this.editorState, this.pictureState, this.appContext, this.resultState, pdfToken2);
                return Unit.INSTANCE;
        }
    }
}
