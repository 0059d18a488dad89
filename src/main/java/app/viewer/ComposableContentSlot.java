/*
 * Renders one button-style composable whose enabled flag is the inverse of a shared boolean
 * MutableState, as a Compose content lambda that takes a Composer and a changed-flags int. The
 * variant field picks one of seven bodies. They differ in the call used to draw the button
 * (ib.n_2.f or w7.u_2.g), in the fixed content lambda passed to it, and in how onClick is
 * delivered. Variants 0 and 6 wrap onClick in a remembered object built with the same state, and
 * rebuild it only when composer.changed reports a new onClick; the others pass onClick straight
 * through. Every body returns ud.o_2.a.
 */
package app.viewer;

import app.viewer2.CancelReference;
import app.viewer2.SavedPasswordsKt;

public final class ComposableContentSlot implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    /**
     * Read on each composition: in variants 0 to 5 a true value disables the button, while variant
     * 6 hands this state to CancelReference instead of reading it.
     */
    public final androidx.compose.runtime.MutableState $canGoNext$delegate;
    /**
     * Set once at construction; selects the body that invoke(Object, Object) runs.
     */
    public final int variant;

    private final Object invoke(androidx.compose.runtime.Composer composer, int i) {
        // The first argument to shouldExecute is false only when the low two bits of i equal 2;
        // when the call returns false the whole group is skipped with skipToGroupEnd instead of
        // emitting the button again.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.runtime.MutableState state = this.$canGoNext$delegate;
            boolean enabled = !(Boolean) state.getValue();
            kotlin.jvm.functions.Function0 onClick = this.$onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The GuardedCallback is kept in the composer's slot across recompositions and rebuilt
            // only when onClick differs from the last composition or the stored value equals
            // f1.l_2.a, so the button keeps the same callback object while onClick is unchanged.
            if (changed || remembered == f1.l_2.a) {
                remembered = new GuardedCallback(onClick, state, 4);
                composer.updateRememberedValue(remembered);
            }
            ib.n_2.f((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, ChartDialogs.bottomBar, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    private final Object invoke$1(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        androidx.compose.runtime.internal.ComposableLambda content = Colors.buttonContent;
        ib.n_2.f(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$2(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        androidx.compose.runtime.internal.ComposableLambda content = ChartDialogs.noteStyle;
        ib.n_2.f(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$3(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        androidx.compose.runtime.internal.ComposableLambda content = DocumentLoader.buttonContent;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$4(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        androidx.compose.runtime.internal.ComposableLambda content = AppUtils.ButtonStyle;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$5(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        // Reads the flag through SavedPasswordsKt.readFlag rather than getValue; the result is
        // still inverted to give enabled.
        boolean enabled = !SavedPasswordsKt.readFlag(this.$canGoNext$delegate);
        androidx.compose.runtime.internal.ComposableLambda content = SavedPasswordsKt.buttonContent;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$6(androidx.compose.runtime.Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return ud.o_2.a;
        }
        kotlin.jvm.functions.Function0 onClick = this.$onClick;
        boolean changed = composer.changed(onClick);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == f1.l_2.a) {
            remembered = new CancelReference(onClick, this.$canGoNext$delegate, 1);
            composer.updateRememberedValue(remembered);
        }
        // enabled is the literal false here, and the last argument is 510 rather than the 506 the
        // other variants pass.
        w7.u_2.g((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) remembered, null, false, null, null, null, SavedPasswordsKt.cancelButtonContent, composer, 805306368, 510);
        return ud.o_2.a;
    }

    public ComposableContentSlot(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.$onClick = onClick;
        this.$canGoNext$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return invoke((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 1:
                return invoke$1((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 2:
                return invoke$2((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 3:
                return invoke$3((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 4:
                return invoke$4((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            case 5:
                return invoke$5((androidx.compose.runtime.Composer) obj, (Integer) obj2);
            // Any variant other than 0 to 5 falls through to invoke$6; obj2 is cast to Integer and
            // unboxed, so a null second argument throws NullPointerException.
            default:
                return invoke$6((androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
