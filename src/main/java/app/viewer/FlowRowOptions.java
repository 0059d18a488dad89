package app.viewer;

import app.ui.IntLabelContent;

/**
 * Builds a FlowRow of option chips in two variants chosen by $id. The variants differ only in
 * labels, group keys and action ids. The chips are a blank option, the $shiftCarry option, and a
 * $lowOnly option that appears only when $checkedAt > 1.
 */
public final class FlowRowOptions implements ke.f_2 {
    public final int $id;
    public final boolean $_hasResult;
    public final int $checkedAt;
    public final f1.d1_2 $emailRe;
    public final String $lowOnly;
    public final int $opsList$inlined;
    public final String $shiftCarry;

    public FlowRowOptions(boolean z, f1.d1_2 mutableState, String str, int i2, String str2, int i3, int i4) {
        this.$id = i4;
        this.$_hasResult = z;
        this.$emailRe = mutableState;
        this.$shiftCarry = str;
        this.$checkedAt = i2;
        this.$lowOnly = str2;
        this.$opsList$inlined = i3;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                y.b1_2 flowRowScope = (y.b1_2) obj;
                f1.i0_2 composer = (f1.i0_2) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(flowRowScope, "$this$FlowRow");
                // When W returns false, no chips are emitted and Z is called instead.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Every chip is disabled once $_hasResult is true.
                    boolean enabled = !this.$_hasResult;
                    f1.d1_2 state = this.$emailRe;
                    boolean blank = te.n_2.P0((String) state.getValue());
                    boolean stateChanged = composer.h(state);
                    Object clearAction = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    // remembered click handlers are rebuilt only when their inputs change
                    if (stateChanged || clearAction == empty) {
                        clearAction = new MutableStateAction(18, state);
                        composer.q0(clearAction);
                    }
                    ib.u_2.g(blank, (ke.a_2) clearAction, OptionChipLabels.firstBlankLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                    String value = (String) state.getValue();
                    String first = this.$shiftCarry;
                    boolean firstSelected = le.k_2.c(value, first);
                    // The non-short-circuit | makes both h calls run every time, so composer sees
                    // the same sequence of calls whichever input changed. Using || would skip the
                    // second call whenever the first returns true.
                    boolean firstChanged = composer.h(state) | composer.h(first);
                    Object selectFirst = composer.T();
                    if (firstChanged || selectFirst == empty) {
                        selectFirst = new StringStateAction(first, state, 3);
                        composer.q0(selectFirst);
                    }
                    ib.u_2.g(firstSelected, (ke.a_2) selectFirst, p1.k_2.d(-593045783, new IntLabelContent(this.$opsList$inlined, 8, (byte) 0), composer), null, enabled, null,
                            null, null, null, composer, 384, 4072);
                    // Each branch opens f0 with its own key and closes it with r(false), so the
                    // calls stay balanced whichever branch runs.
                    if (this.$checkedAt > 1) {
                        composer.f0(-606545733);
                        String value1 = (String) state.getValue();
                        String second = this.$lowOnly;
                        boolean secondSelected = le.k_2.c(value1, second);
                        boolean secondChanged = composer.h(state) | composer.h(second);
                        Object selectSecond = composer.T();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new StringStateAction(second, state, 4);
                            composer.q0(selectSecond);
                        }
                        ib.u_2.g(secondSelected, (ke.a_2) selectSecond, OptionChipLabels.firstExtraLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                        composer.r(false);
                    } else {
                        composer.f0(-606239453);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            // This mirrors case 0, using action ids 15, 1 and 2, other labels and other group
            // keys. A change to one branch usually needs the same change in the other.
            default: {
                y.b1_2 flowRowScope = (y.b1_2) obj;
                f1.i0_2 composer = (f1.i0_2) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(flowRowScope, "$this$FlowRow");
                // Same rule as case 0: when W returns false, Z is called and no chips are emitted.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    boolean enabled = !this.$_hasResult;
                    f1.d1_2 state = this.$emailRe;
                    boolean blank = te.n_2.P0((String) state.getValue());
                    boolean stateChanged = composer.h(state);
                    Object clearAction = composer.T();
                    f1.w0_2 empty = f1.l_2.a;
                    if (stateChanged || clearAction == empty) {
                        clearAction = new MutableStateAction(15, state);
                        composer.q0(clearAction);
                    }
                    ib.u_2.g(blank, (ke.a_2) clearAction, OptionChipLabels.secondBlankLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                    String value = (String) state.getValue();
                    String first = this.$shiftCarry;
                    boolean firstSelected = le.k_2.c(value, first);
                    boolean firstChanged = composer.h(state) | composer.h(first);
                    Object selectFirst = composer.T();
                    if (firstChanged || selectFirst == empty) {
                        selectFirst = new StringStateAction(first, state, 1);
                        composer.q0(selectFirst);
                    }
                    ib.u_2.g(firstSelected, (ke.a_2) selectFirst, p1.k_2.d(-1406554415, new IntLabelContent(this.$opsList$inlined, 7, (byte) 0), composer), null, enabled, null,
                            null, null, null, composer, 384, 4072);
                    if (this.$checkedAt > 1) {
                        composer.f0(-1397606081);
                        String value1 = (String) state.getValue();
                        String second = this.$lowOnly;
                        boolean secondSelected = le.k_2.c(value1, second);
                        boolean secondChanged = composer.h(state) | composer.h(second);
                        Object selectSecond = composer.T();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new StringStateAction(second, state, 2);
                            composer.q0(selectSecond);
                        }
                        ib.u_2.g(secondSelected, (ke.a_2) selectSecond, OptionChipLabels.secondExtraLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                        composer.r(false);
                    } else {
                        composer.f0(-1397299801);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
