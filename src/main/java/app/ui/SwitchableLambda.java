package app.ui;

import app.document2.PageResult;
import app.document2.Palette;
import app.viewer.TreeViewKt;

/**
 * Two calls share this class. caseIndex 0 calls b1.x_2.a, and any other value calls TreeViewKt.a
 * with the same fields cast differently.
 */
public final class SwitchableLambda implements ke.e_2 {

    public final int caseIndex;
    public final int changedFlags;
    public final float threshold;
    public final Object capturedJ;
    public final Object capturedK;
    public final Object capturedL;
    public final Object capturedM;
    public final Object capturedN;
    public final Object capturedO;

    /**
     * Sets caseIndex to 1. The fields are filled in argument order.
     */
    public SwitchableLambda(PageResult pageResult, Palette palette, float threshold, ke.c_2 callback,
                            String text, String secondText, ke.e_2 configJson, int changedFlags) {
        this.caseIndex = 1;
        this.capturedJ = pageResult;
        this.capturedK = palette;
        this.threshold = threshold;
        this.capturedL = callback;
        this.capturedM = text;
        this.capturedN = secondText;
        this.capturedO = configJson;
        this.changedFlags = changedFlags;
    }

    /**
     * capturedK and capturedL are swapped relative to argument order. Case 0 reads the modifier
     * from capturedL and the second composable from capturedK.
     */
    public SwitchableLambda(p1.f_2 composable, v1.r_2 modifier, p1.f_2 composable2,
                            ke.f_2 function3, float threshold, y.c3_2 layoutDirection, b1.kc_2 colorScheme,
                            int changedFlags) {
        this.caseIndex = 0;
        this.capturedJ = composable;
        this.capturedL = modifier;
        this.capturedK = composable2;
        this.capturedM = function3;
        this.threshold = threshold;
        this.capturedN = layoutDirection;
        this.capturedO = colorScheme;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object m(Object composer, Object flags) {
        f1.i0_2 c = (f1.i0_2) composer;
        ((Integer) flags).getClass();
        // Bit 0 is forced for both branches.
        int flagsCopy = f1.r_2.T(this.changedFlags | 1);

        switch (this.caseIndex) {
            case 0:
                b1.x_2.a((p1.f_2) this.capturedJ, (v1.r_2) this.capturedL,
                        (p1.f_2) this.capturedK, (ke.f_2) this.capturedM, this.threshold,
                        (y.c3_2) this.capturedN, (b1.kc_2) this.capturedO, c, flagsCopy);
                break;
            default:
                TreeViewKt.a((PageResult) this.capturedJ, (Palette) this.capturedK, this.threshold,
                        (ke.c_2) this.capturedL, (String) this.capturedM, (String) this.capturedN,
                        (ke.e_2) this.capturedO, c, flagsCopy);
                break;
        }

        return ud.o_2.a;
    }
}
