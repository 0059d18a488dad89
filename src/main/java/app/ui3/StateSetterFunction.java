/*
 * Writes the single argument, or a value built from it, into one MutableState, with kind choosing
 * how the argument is cast and converted. An argument of the wrong type for the kind throws
 * ClassCastException.
 */
package app.ui3;

import app.batch.CreateFailure;
import app.batch.CreateSuccess;
import app.batch.PdfActionError;

import java.util.List;

public final class StateSetterFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetterFunction(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                u0.r_2 resultSource = (u0.r_2) obj;
                // Kind 0 stores c() when d() is true and b() otherwise.
                androidx.compose.ui.text.AnnotatedString annotatedString = resultSource.d() ? resultSource.c() : resultSource.b();
                state.setValue(annotatedString);
                break;
            case 1:
                List list = (List) obj;
                androidx.compose.runtime.MutableState mutableState = state;
                // Only kind 1 tolerates a null state; the other kinds call setValue directly.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return kd.o_2.a;
            case 2:
                state.setValue((CreateSuccess) obj);
                break;
            case 3:
                // The string itself is not stored; any string records a save failure with 0L as
                // its second value.
                ae.l_2.g((String) obj, "it");
                state.setValue(new CreateFailure(PdfActionError.Save, 0L));
                break;
            case 4:
                String str2 = (String) obj;
                ae.l_2.g(str2, "it");
                // Kind 4 and every kind above it store the string argument unchanged.
                state.setValue(str2);
                break;
            default:
                String str3 = (String) obj;
                ae.l_2.g(str3, "it");
                state.setValue(str3);
                break;
        }
        return kd.o_2.a;
    }
}
