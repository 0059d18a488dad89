/*
 * Keeps the arguments of either a ribbon chip or a PDF page grid item in shared untyped fields;
 * the constructor used decides how invoke casts them back. The eight-argument constructor sets
 * variant 0 and remembers a ChipState for the chip body. The nine-argument constructor sets
 * variant 1, whose body recomposes PdfPageComposablesKt.PageGridItem.
 */
package app.ui4;

import app.viewer4.PdfHandle;
import app.viewer4.PdfPageComposablesKt;

// Two composable bodies share this class; variant picks which one runs.
public final class RibbonPane implements kotlin.jvm.functions.Function2 {
    /**
     * 0 comes from the chip constructor and 1 from the page constructor; any value other than 0
     * runs the page body.
     */
    public final int variant;
    public final Object target;
    public final int index;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object payload;
    public final Object action;
    public final boolean thirdFlag;
    public final Object extra;

    /**
     * The trailing int is accepted but not stored.
     */
    public RibbonPane(PdfHandle source, int index, boolean firstFlag, boolean secondFlag, androidx.compose.runtime.snapshots.SnapshotStateMap payload,
            kotlin.jvm.functions.Function0 action, boolean thirdFlag, androidx.compose.ui.Modifier extra, int unused) {
        variant = 1;
        this.target = source;
        this.index = index;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.payload = payload;
        this.action = action;
        this.thirdFlag = thirdFlag;
        this.extra = extra;
    }

    /**
     * The field mapping differs from the other constructor: payload holds label, extra holds icon
     * and action holds description. The variant 0 casts in invoke rely on exactly this assignment.
     */
    public RibbonPane(kotlin.jvm.functions.Function1 callback, String label, boolean firstFlag, int index, boolean secondFlag,
            boolean thirdFlag, androidx.compose.ui.graphics.vector.ImageVector icon, String description) {
        variant = 0;
        this.target = callback;
        this.payload = label;
        this.firstFlag = firstFlag;
        this.index = index;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.extra = icon;
        this.action = description;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                    String label = (String) payload;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) extra;
                    String description = (String) action;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    int force = (Integer) arg2;
                    boolean shown = true;
                    // The visibility test runs only in this branch. If firstFlag is false, every
                    // label is hidden. If firstFlag is true, "frames" with index 3 stays shown
                    // while index 1 hides it, and labels other than the three named ones always
                    // stay shown.
                    if (composer.shouldExecute((force & 3) != 2, force & 1)) {
                        // ChipState is remembered per callback and label, so only a new callback
                        // or label builds a new click function; changes to the flags reuse the
                        // stored one.
                        boolean keysChanged = composer.changed(callback) | composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == f1.m_2.a) {
                            remembered = new ChipState(callback, label, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Hidden for "frames" with at most one frame, "window" and "export" when their flag is off.
                        w7.u_2.b((kotlin.jvm.functions.Function0) remembered, null,
                                !firstFlag || ae.l_2.c(label, "frames") && index <= 1
                                || ae.l_2.c(label, "window") && !secondFlag
                                || ae.l_2.c(label, "export") && !thirdFlag ? false : shown, null, null,
                                p1.l_2.d(-1928853030, new IconContent(icon, description, 0, (byte) 0), composer),
                                composer, 1572864, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    // Casts the fields back to the page types stored by the first constructor;
                    // index and the three flags go to PageGridItem unchanged.
                    PdfHandle source = (PdfHandle) target;
                    androidx.compose.runtime.snapshots.SnapshotStateMap state = (androidx.compose.runtime.snapshots.SnapshotStateMap) payload;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                    ((Integer) arg2).getClass();
                    // arg2 is unboxed only so that a null throws. The value given to PageGridItem
                    // is computed from the constant 9 and does not depend on arg2.
                    int dirty = f1.t_2.T(9);
                    PdfPageComposablesKt.PageGridItem(source, index, firstFlag, secondFlag, state, onClick, thirdFlag,
                            modifier, composer, dirty);
                    return kd.o_2.a;
                }
        }
    }
}
