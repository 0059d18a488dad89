/*
 * Renders the option chips inside a FlowRow as a Compose content lambda, with $id choosing between
 * two near-identical chip sets that differ only in labels, action tags and group keys. Each
 * composition emits a first chip, a chip for $shiftCarry and, when $checkedAt is above 1, a chip
 * for $lowOnly, all passed to ib.u_2.g with a selected flag and a click handler. Every chip reads
 * the one MutableState in $emailRe, and every click handler captures that same state. Handlers are
 * cached through the Composer's remembered values, so the remember calls must keep the same order
 * between recompositions.
 */
package app.viewer;

import app.ui.IntLabelContent;

public final class FlowRowOptions implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the chip set in invoke: 0 uses the first labels and action tags, and any other value
     * uses the second.
     */
    public final int $id;
    public final boolean $_hasResult;
    /**
     * Gates the extra chip, which is shown only when this is greater than 1.
     */
    public final int $checkedAt;
    /**
     * Holds the currently chosen option string; it decides each chip's selected flag and is
     * captured by each click handler.
     */
    public final androidx.compose.runtime.MutableState $emailRe;
    public final String $lowOnly;
    public final int $opsList$inlined;
    public final String $shiftCarry;

    /**
     * Parameters are stored out of declaration order: i2 goes to $checkedAt, i3 to
     * $opsList$inlined and i4 to $id.
     */
    public FlowRowOptions(boolean z, androidx.compose.runtime.MutableState mutableState, String str, int i2, String str2, int i3, int i4) {
        this.$id = i4;
        this.$_hasResult = z;
        this.$emailRe = mutableState;
        this.$shiftCarry = str;
        this.$checkedAt = i2;
        this.$lowOnly = str2;
        this.$opsList$inlined = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(flowRowScope, "$this$FlowRow");
                // Bits 0x11 of changed decide skipping: with changed = 16 the masked value is 16,
                // so the first argument is false and the body may be skipped; with 0x11 or 0 it is
                // true and the chips are emitted.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // While $_hasResult is true, every chip is disabled.
                    boolean enabled = !this.$_hasResult;
                    androidx.compose.runtime.MutableState state = this.$emailRe;
                    boolean blank = te.n_2.P0((String) state.getValue());
                    boolean stateChanged = composer.changed(state);
                    Object clearAction = composer.rememberedValue();
                    // On first composition rememberedValue returns the sentinel held in empty,
                    // which forces a handler to be created and stored.
                    Object empty = f1.l_2.a;
                    // remembered click handlers are rebuilt only when their inputs change
                    if (stateChanged || clearAction == empty) {
                        clearAction = new MutableStateAction(18, state);
                        composer.updateRememberedValue(clearAction);
                    }
                    // The first chip's selected flag comes from blank, and its click runs
                    // MutableStateAction with tag 18 on the shared state.
                    ib.u_2.g(blank, (kotlin.jvm.functions.Function0) clearAction, OptionChipLabels.firstBlankLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                    String value = (String) state.getValue();
                    String first = this.$shiftCarry;
                    boolean firstSelected = le.k_2.c(value, first);
                    // The handler is keyed on both the state and the option string, so a new
                    // $shiftCarry replaces the cached StringStateAction instead of leaving a
                    // handler bound to the old string.
                    boolean firstChanged = composer.changed(state) | composer.changed(first);
                    Object selectFirst = composer.rememberedValue();
                    if (firstChanged || selectFirst == empty) {
                        selectFirst = new StringStateAction(first, state, 3);
                        composer.updateRememberedValue(selectFirst);
                    }
                    // The label is composed from IntLabelContent, built with $opsList$inlined and
                    // tag 8, under a fixed key.
                    ib.u_2.g(firstSelected, (kotlin.jvm.functions.Function0) selectFirst, p1.k_2.d(-593045783, new IntLabelContent(this.$opsList$inlined, 8, (byte) 0), composer), null, enabled, null,
                            null, null, null, composer, 384, 4072);
                    // Example: with $checkedAt equal to 1 only two chips appear, and with 2 there
                    // are three.
                    if (this.$checkedAt > 1) {
                        // Each branch opens a replace group with its own key, and the else
                        // branch's group is empty, so the slots that follow stay aligned whether
                        // or not the extra chip is present.
                        composer.startReplaceGroup(-606545733);
                        String value1 = (String) state.getValue();
                        String second = this.$lowOnly;
                        boolean secondSelected = le.k_2.c(value1, second);
                        boolean secondChanged = composer.changed(state) | composer.changed(second);
                        Object selectSecond = composer.rememberedValue();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new StringStateAction(second, state, 4);
                            composer.updateRememberedValue(selectSecond);
                        }
                        ib.u_2.g(secondSelected, (kotlin.jvm.functions.Function0) selectSecond, OptionChipLabels.firstExtraLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-606239453);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the chips from the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Mirrors case 0 step for step, using action tags 15, 1 and 2, IntLabelContent tag 7,
            // different group keys and the second set of OptionChipLabels, so a change to one
            // branch usually needs the same change in the other.
            default: {
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int changed = (Integer) obj3;
                le.k_2.g(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean enabled = !this.$_hasResult;
                    androidx.compose.runtime.MutableState state = this.$emailRe;
                    boolean blank = te.n_2.P0((String) state.getValue());
                    boolean stateChanged = composer.changed(state);
                    Object clearAction = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (stateChanged || clearAction == empty) {
                        clearAction = new MutableStateAction(15, state);
                        composer.updateRememberedValue(clearAction);
                    }
                    ib.u_2.g(blank, (kotlin.jvm.functions.Function0) clearAction, OptionChipLabels.secondBlankLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                    String value = (String) state.getValue();
                    String first = this.$shiftCarry;
                    boolean firstSelected = le.k_2.c(value, first);
                    boolean firstChanged = composer.changed(state) | composer.changed(first);
                    Object selectFirst = composer.rememberedValue();
                    if (firstChanged || selectFirst == empty) {
                        selectFirst = new StringStateAction(first, state, 1);
                        composer.updateRememberedValue(selectFirst);
                    }
                    ib.u_2.g(firstSelected, (kotlin.jvm.functions.Function0) selectFirst, p1.k_2.d(-1406554415, new IntLabelContent(this.$opsList$inlined, 7, (byte) 0), composer), null, enabled, null,
                            null, null, null, composer, 384, 4072);
                    // The same $checkedAt threshold applies here as in case 0.
                    if (this.$checkedAt > 1) {
                        composer.startReplaceGroup(-1397606081);
                        String value1 = (String) state.getValue();
                        String second = this.$lowOnly;
                        boolean secondSelected = le.k_2.c(value1, second);
                        boolean secondChanged = composer.changed(state) | composer.changed(second);
                        Object selectSecond = composer.rememberedValue();
                        if (secondChanged || selectSecond == empty) {
                            selectSecond = new StringStateAction(second, state, 2);
                            composer.updateRememberedValue(selectSecond);
                        }
                        ib.u_2.g(secondSelected, (kotlin.jvm.functions.Function0) selectSecond, OptionChipLabels.secondExtraLabel, null, enabled, null, null, null, null, composer, 384, 4072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1397299801);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
