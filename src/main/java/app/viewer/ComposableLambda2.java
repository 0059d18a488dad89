/*
 * Renders one of four button variants in Compose: kind picks the branch in invoke, and the
 * constructor used fixes both kind and the type held in payload. Kinds 0 to 2 hold a second
 * Function0 in payload and derive an enabled flag from the three booleans. They remember a
 * ConditionalAction built from flagB, onClick and payload and pass it to w7.u_2.g with a style
 * that differs per branch. The remaining kind holds a String payload and wraps it in a
 * LabelButtonContent composable lambda, which is handed with onClick to ib.n_2.f.
 */
package app.viewer;

import app.review.LabelButtonContent;

public final class ComposableLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke and never changes after construction; the String constructor
     * sets it to 3, which falls to the default branch.
     */
    public final int kind;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Typed as Object because its real type depends on kind: a Function0 for kinds 0 to 2 and a
     * String for the default branch, and each branch casts it back.
     */
    public final Object payload;

    /**
     * The only way to build the label-button variant, since kind 3 lands in the default branch,
     * which casts payload to String. The parameter order differs from the other constructor:
     * onClick comes third and flagC fourth.
     */
    public ComposableLambda2(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, boolean z3, String str) {
        this.kind = 3;
        this.flagA = z;
        this.flagB = z2;
        this.onClick = function0;
        this.flagC = z3;
        this.payload = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The button is skipped for composer.skipToGroupEnd() only when the low two bits equal 2, as
                // with an input of 6. Inputs 0, 1 and 3 render it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean z2 = this.flagA;
                    boolean z3 = this.flagB;
                    boolean enabled = true;
                    // enabled stays true when flagA is set, or when flagB is set and flagC is not.
                    // For example flagA=false, flagB=true, flagC=false gives true, and switching
                    // flagC to true gives false.
                    if (!z2 && (!z3 || this.flagC)) {
                        enabled = false;
                    }
                    // The remembered action is rebuilt only when flagB, onClick or payload has
                    // changed or the slot holds f1.l_2.a. flagA and flagC are not keys because
                    // they only feed enabled, which is recomputed on every run of this branch.
                    boolean zI = composer.changed(z3);
                    kotlin.jvm.functions.Function0 function0 = this.onClick;
                    boolean zH = zI | composer.changed(function0) | composer.changed(function02);
                    Object objT = composer.rememberedValue();
                    if (zH || objT == f1.l_2.a) {
                        boolean z5 = this.flagB;
                        // The last argument, 1, picks the ConditionalAction variant; case 1 passes
                        // 0 and case 2 passes 3, so the branches differ in this number as well as
                        // in the style.
                        Object objR = new ConditionalAction(z5, function0, function02, 1);
                        composer.updateRememberedValue(objR);
                        objT = objR;
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) objT, null, enabled, null, null, null, ChartDialogs.noteStyleUpperS, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean z6 = this.flagA;
                    boolean z7 = this.flagB;
                    boolean enabled2 = true;
                    // Same enabled rule as case 0; this branch differs only in the
                    // ConditionalAction variant and the style field it passes.
                    if (!z6 && (!z7 || this.flagC)) {
                        enabled2 = false;
                    }
                    boolean zI2 = composer2.changed(z7);
                    kotlin.jvm.functions.Function0 function04 = this.onClick;
                    boolean zH2 = zI2 | composer2.changed(function04) | composer2.changed(function03);
                    Object objT2 = composer2.rememberedValue();
                    if (zH2 || objT2 == f1.l_2.a) {
                        boolean z9 = this.flagB;
                        Object objR2 = new ConditionalAction(z9, function04, function03, 0);
                        composer2.updateRememberedValue(objR2);
                        objT2 = objR2;
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) objT2, null, enabled2, null, null, null, ChartDialogs.sixteenthFlag, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 2:
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean z10 = this.flagA;
                    boolean z11 = this.flagB;
                    boolean z13 = false;
                    // Here the flag is true only when flagC is clear and either flagA is clear or
                    // flagB is set. flagA=true, flagB=false, flagC=false gives false, while all
                    // three false gives true.
                    if ((!z10 || z11) && !this.flagC) {
                        z13 = true;
                    }
                    float f = 48;
                    // Unlike cases 0 and 1, this branch passes a Modifier built from v1.o_2.g and
                    // the value 48, and different trailing int arguments.
                    androidx.compose.ui.Modifier modifierI = y.q2_2.i(v1.o_2.g, f, 0.0f, 2);
                    boolean zI3 = composer3.changed(z11);
                    kotlin.jvm.functions.Function0 function06 = this.onClick;
                    boolean z14 = zI3 | composer3.changed(function06) | composer3.changed(function05);
                    Object objT3 = composer3.rememberedValue();
                    if (z14 || objT3 == f1.l_2.a) {
                        boolean z15 = this.flagB;
                        Object objR3 = new ConditionalAction(z15, function06, function05, 3);
                        composer3.updateRememberedValue(objR3);
                        objT3 = objR3;
                    }
                    w7.u_2.g((kotlin.jvm.functions.Function0) objT3, modifierI, z13, null, null, null, ViewerUtilsKt.primaryStyle, composer3, 805306416, 504);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                String str = (String) this.payload;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    boolean z16 = this.flagA;
                    boolean z17 = this.flagB;
                    // enabled here needs both flagA and flagB; flagC only reaches the label
                    // content.
                    boolean z = z16 && z17;
                    // The content lambda is built from the current payload text and all three
                    // flags each time this branch runs.
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaD = p1.k_2.d(253084747, new LabelButtonContent(str, z16, z17, this.flagC), composer4);
                    // onClick is passed straight through, with no remembered wrapper as in the
                    // other branches.
                    ib.n_2.f(this.onClick, null, z, null, null, null, composableLambdaD, composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }

    /**
     * Use only with kind 0, 1 or 2. Any other kind reaches the default branch, whose cast of a
     * Function0 payload to String throws ClassCastException.
     */
    public ComposableLambda2(boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = i;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.onClick = function0;
        this.payload = function02;
    }
}
