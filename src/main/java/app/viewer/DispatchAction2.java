package app.viewer;

import app.browse.BrowseScreenKt;
import app.viewer3.ViewerUiKt;

/**
 * Calls one of several composables with the same two stored arguments. kind picks the composable,
 * and any kind above 4 takes the default branch.
 */
public final class DispatchAction2 implements ke.e_2 {
    public final int kind;
    public final ke.a_2 firstArg;
    public final ke.c_2 secondArg;

    public DispatchAction2(ke.a_2 function0, ke.c_2 function1, int i, int i2) {
        this.kind = i2;
        this.firstArg = function0;
        this.secondArg = function1;
    }

    /**
     * Fills the same fields as the other constructor but takes the parameters in the opposite
     * order. In both constructors the int i is accepted but never stored.
     */
    public DispatchAction2(ke.c_2 function1, ke.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.secondArg = function1;
        this.firstArg = function0;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).intValue();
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
