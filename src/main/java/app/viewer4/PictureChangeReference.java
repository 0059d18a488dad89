/*
 * Callable reference that forwards a Placeholder to FormFieldMessages.handleSubmit together with
 * the picture list, index, change callback, context and three state holders captured at
 * construction. It extends FunctionReference with arity 1 and the name changePicture, so the
 * captured values act as the bound arguments of that call. Both mode values store the same fields
 * and make the same call.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;

import app.document3.Placeholder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import lang.Unit;
import androidx.compose.runtime.MutableState;
import app.util.FunctionReference;
import app.util.Intrinsics;

public final class PictureChangeReference extends FunctionReference implements Function1 {
    public final Context context;
    public final Function3 onChange;
    public final MutableState changeState;
    public final MutableState editState;
    public final int index;
    public final MutableState pictureState;
    public final List pictures;

    public final int mode;

    public PictureChangeReference(List pictures, int index, Function3 onChange, Context context, MutableState pictureState, MutableState editState, MutableState changeState, int mode) {
        // The superclass records arity 1, an owner class, the name and a signature string; these
        // describe the reference and are not read by invoke.
        super(1, kotlin.jvm.internal.Intrinsics.Kotlin.class, "changePicture", "PdfMarkupSheet_9uF3EpQ$changePicture(Ljava/util/List;ILkotlin/jvm/functions/Function3;Landroid/content/Context;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/PdfPictureEditor$Change;)V", 0);
        this.mode = mode;
        // Both branches assign every captured field the same way, so mode only records which
        // variant was built.
        switch (mode) {
            case 1:
                this.pictures = pictures;
                this.index = index;
                this.onChange = onChange;
                this.context = context;
                this.pictureState = pictureState;
                this.editState = editState;
                this.changeState = changeState;
                break;
            default:
                this.pictures = pictures;
                this.index = index;
                this.onChange = onChange;
                this.context = context;
                this.pictureState = pictureState;
                this.editState = editState;
                this.changeState = changeState;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The argument is cast before the not-null check, which then receives it under the name
        // p0.
        Placeholder placeholder = (Placeholder) obj;
        Intrinsics.checkNotNullParameter(placeholder, "p0");
        switch (i) {
            case 0:
                // Arguments go in the constructor's order with the placeholder last; invoke
                // returns Unit in both modes.
                FormFieldMessages.handleSubmit(this.pictures, this.index, this.onChange, this.context, this.pictureState, this.editState, this.changeState, placeholder);
                return Unit.INSTANCE;
            default:
                FormFieldMessages.handleSubmit(this.pictures, this.index, this.onChange, this.context, this.pictureState, this.editState, this.changeState, placeholder);
                return Unit.INSTANCE;
        }
    }
}
