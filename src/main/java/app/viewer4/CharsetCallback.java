/*
 * Closes a charset dialog and reports the captured charset to a callback. Mode 0 reports first and
 * then sets showDialog to false; any other mode hides the dialog first and skips the report when
 * the callback is null.
 */
package app.viewer4;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharsetCallback implements Function0 {
    public final int mode;
    public final Function1 onCharsetSelected;
    public final Charset charset;
    public final androidx.compose.runtime.MutableState showDialog;

    public CharsetCallback(Function1 onCharsetSelected, Charset charset, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.onCharsetSelected = onCharsetSelected;
        this.charset = charset;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // This branch has no null check, so mode 0 needs a non-null callback or it throws
                // before the dialog is hidden.
                this.onCharsetSelected.invoke(this.charset);
                this.showDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.showDialog.setValue(Boolean.FALSE);
                Function1 onCharsetSelected = this.onCharsetSelected;
                if (onCharsetSelected != null) {
                    onCharsetSelected.invoke(this.charset);
                }
                return Unit.INSTANCE;
        }
    }
}
