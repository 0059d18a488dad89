package app.viewer;

import app.viewer2.CancelReference;
import app.viewer2.SavedPasswordsKt;

/**
 * Button content in one of seven layouts picked by variant. Except for variant 6, the button is
 * enabled only while the value in $canGoNext$delegate is false.
 */
public final class ComposableContentSlot implements ke.e_2 {
    public final ke.a_2 $onClick;
    public final f1.d1_2 $canGoNext$delegate;
    public final int variant;

    private final Object invoke(f1.i0_2 composer, int i) {
        // When W returns false, Z is called and nothing else runs. Every variant follows this same
        // pattern.
        if (composer.W(i & 1, (i & 3) != 2)) {
            f1.d1_2 state = this.$canGoNext$delegate;
            boolean enabled = !(Boolean) state.getValue();
            ke.a_2 onClick = this.$onClick;
            boolean changed = composer.h(onClick);
            Object remembered = composer.T();
            // A new GuardedCallback is built only when h reports a change for onClick or T returns
            // the f1.l_2.a marker. Otherwise the stored one is reused, so the callback object
            // stays the same across calls.
            if (changed || remembered == f1.l_2.a) {
                remembered = new GuardedCallback(onClick, state, 4);
                composer.q0(remembered);
            }
            ib.n_2.f((ke.a_2) remembered, null, enabled, null, null, null, ChartDialogs.bottomBar, composer, 805306368, 506);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }

    private final Object invoke$1(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        p1.f_2 content = Colors.buttonContent;
        ib.n_2.f(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$2(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        p1.f_2 content = ChartDialogs.noteStyle;
        ib.n_2.f(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$3(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        p1.f_2 content = DocumentLoader.buttonContent;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$4(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        boolean enabled = !(Boolean) this.$canGoNext$delegate.getValue();
        p1.f_2 content = AppUtils.ButtonStyle;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$5(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        boolean enabled = !SavedPasswordsKt.readFlag(this.$canGoNext$delegate);
        p1.f_2 content = SavedPasswordsKt.buttonContent;
        w7.u_2.g(this.$onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
        return ud.o_2.a;
    }

    private final Object invoke$6(f1.i0_2 composer, int i) {
        if (!composer.W(i & 1, (i & 3) != 2)) {
            composer.Z();
            return ud.o_2.a;
        }
        ke.a_2 onClick = this.$onClick;
        boolean changed = composer.h(onClick);
        Object remembered = composer.T();
        if (changed || remembered == f1.l_2.a) {
            remembered = new CancelReference(onClick, this.$canGoNext$delegate, 1);
            composer.q0(remembered);
        }
        // Unlike the other variants, this one always passes false for enabled and 510 instead of
        // 506. The callback wraps onClick together with the flag state.
        w7.u_2.g((ke.a_2) (le.i_2) remembered, null, false, null, null, null, SavedPasswordsKt.cancelButtonContent, composer, 805306368, 510);
        return ud.o_2.a;
    }

    public ComposableContentSlot(ke.a_2 onClick, f1.d1_2 state, int variant) {
        this.variant = variant;
        this.$onClick = onClick;
        this.$canGoNext$delegate = state;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        // Variant 6, and any value outside 0–5, falls to the default branch.
        switch (this.variant) {
            case 0:
                return invoke((f1.i0_2) obj, (Integer) obj2);
            case 1:
                return invoke$1((f1.i0_2) obj, (Integer) obj2);
            case 2:
                return invoke$2((f1.i0_2) obj, (Integer) obj2);
            case 3:
                return invoke$3((f1.i0_2) obj, (Integer) obj2);
            case 4:
                return invoke$4((f1.i0_2) obj, (Integer) obj2);
            case 5:
                return invoke$5((f1.i0_2) obj, (Integer) obj2);
            default:
                return invoke$6((f1.i0_2) obj, (Integer) obj2);
        }
    }
}
