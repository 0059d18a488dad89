/*
 * Adapts two-argument callbacks to stored actions, with the kind field choosing what happens on
 * invoke. Kinds 0 and 2 treat the arguments as a Compose Composer and a boxed Integer, and forward
 * the captured target and onDone to a composable body in EditorPanelsKt or ListNumberingDialogsKt.
 * Every other kind treats the arguments as a completed export grant and a message. Each path
 * returns the same constant ud.o_2.a.
 */
package app.viewer;

import app.media4.CompletedSafExportGrant;

public final class Dispatcher implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function2 target;

    public Dispatcher(int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2) {
        this.kind = i;
        this.onDone = function0;
        this.target = function2;
    }

    /**
     * Takes the two callbacks in the opposite order; the kind is the last argument.
     */
    public Dispatcher(kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.target = function2;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    EditorPanelsKt.invoke$lambda$5$4(this.target, this.onDone, composer, f1.r_2.T(49));
                    break;
                }
            case 1:
                {
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) obj;
                    String message = (String) obj2;
                    le.k_2.g(grant, "grant");
                    le.k_2.g(message, "message");
                    // onDone runs before target, so target sees whatever onDone has already
                    // changed, and an exception from onDone stops target from running.
                    this.onDone.invoke();
                    this.target.invoke(grant, message);
                    break;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    ListNumberingDialogsKt.showNumberFormatDialog$lambda$0(this.target, this.onDone, composer2, f1.r_2.T(1));
                    break;
                }
            default:
                {
                    CompletedSafExportGrant grant = (CompletedSafExportGrant) obj;
                    String message = (String) obj2;
                    le.k_2.g(grant, "grant");
                    le.k_2.g(message, "message");
                    this.onDone.invoke();
                    this.target.invoke(grant, message);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
