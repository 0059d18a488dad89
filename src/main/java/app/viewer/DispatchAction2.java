/*
 * A Compose content lambda that ignores its int argument beyond unboxing it. It calls one of
 * several composables chosen by kind, passing along the stored Function0 and Function1. The two
 * constructors store the same three fields and differ only in parameter order.
 */
package app.viewer;

import app.browse.BrowseScreenKt;
import app.viewer3.ViewerUiKt;

public final class DispatchAction2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 firstArg;
    public final kotlin.jvm.functions.Function1 secondArg;

    public DispatchAction2(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.kind = i2;
        this.firstArg = function0;
        this.secondArg = function1;
    }

    public DispatchAction2(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.kind = i2;
        this.secondArg = function1;
        this.firstArg = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Kinds 3 and 4 make the same call. Every other kind besides 0–4 falls to the default
        // branch.
        switch (i) {
            case 0:
                DocumentUtils.showProtectDialog(f1.r_2.T(1), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
            case 1:
                DrawingDialogsKt.SaveDrawingDialog(f1.r_2.T(49), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
            case 2:
                ComposeUtils.CropDialog(f1.r_2.T(1), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
            case 3:
                BrowseScreenKt.fileNameField(f1.r_2.T(7), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
            case 4:
                BrowseScreenKt.fileNameField(f1.r_2.T(7), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
            default:
                ViewerUiKt.CachedLambdaI(f1.r_2.T(1), composer, this.firstArg, this.secondArg);
                return ud.o_2.a;
        }
    }
}
