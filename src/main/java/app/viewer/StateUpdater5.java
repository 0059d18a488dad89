/*
 * Groups five one-argument callbacks over three MutableState holders and a flag, chosen by
 * variant. Variant 1 turns a float range into a TimeSelection and two formatted labels written to
 * the states. The other variants call a() on the receiver and then set isScriptMissing to true
 * when checkRequired is set and a variant-specific pair of state values matches. The first
 * constructor always gives variant 1; the second takes the variant explicitly and lists
 * checkRequired first.
 */
package app.viewer;

import app.document2.TimeSelection;

public final class StateUpdater5 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState valueState;
    /**
     * Gates the missing checks in variants 0, 2, 3 and default; variant 1 instead passes it to
     * TimeFormatter.format as useMilliseconds.
     */
    public final boolean checkRequired;
    public final androidx.compose.runtime.MutableState fileNameState;
    /**
     * Variant 1 writes the end label String here, while the other variants write Boolean.TRUE, so
     * the value type depends on which variant shares the state.
     */
    public final androidx.compose.runtime.MutableState isScriptMissing;

    public StateUpdater5(androidx.compose.runtime.MutableState valueState, boolean checkRequired, androidx.compose.runtime.MutableState fileNameState, androidx.compose.runtime.MutableState isScriptMissing) {
        this.variant = 1;
        this.valueState = valueState;
        this.checkRequired = checkRequired;
        this.fileNameState = fileNameState;
        this.isScriptMissing = isScriptMissing;
    }

    public StateUpdater5(boolean checkRequired, androidx.compose.runtime.MutableState valueState, androidx.compose.runtime.MutableState fileNameState, androidx.compose.runtime.MutableState isScriptMissing, int variant) {
        this.variant = variant;
        this.checkRequired = checkRequired;
        this.valueState = valueState;
        this.fileNameState = fileNameState;
        this.isScriptMissing = isScriptMissing;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    v2.l0_2 drawWithContent = (v2.l0_2) obj;
                    le.k_2.g(drawWithContent, "$this$drawWithContent");
                    // a() runs before the check on every call. The branches only ever set the flag
                    // to TRUE and never clear it.
                    drawWithContent.a();
                    // Fires when valueState holds null and fileNameState holds a non-null
                    // LoadedFont; a non-null value of another type fails the cast.
                    if (checkRequired && (String) valueState.getValue() == null && (LoadedFont) fileNameState.getValue() != null) {
                        isScriptMissing.setValue(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    kotlin.ranges.ClosedFloatingPointRange<Float> rangeState = (kotlin.ranges.ClosedFloatingPointRange<Float>) obj;
                    le.k_2.g(rangeState, "it");
                    // Both range ends are converted with ne.b_2.b0 and stored together as a
                    // TimeSelection. They are then formatted separately: the start label goes to
                    // fileNameState and the end label to isScriptMissing.
                    TimeSelection selection = new TimeSelection(ne.b_2.b0(((Number) rangeState.getStart()).floatValue()),
                            ne.b_2.b0(((Number) rangeState.getEndInclusive()).floatValue()));
                    valueState.setValue(selection);
                    long start = ne.b_2.b0(((Number) rangeState.getStart()).floatValue());
                    boolean useMilliseconds = checkRequired;
                    String startLabel = TimeFormatter.format(start, useMilliseconds);
                    fileNameState.setValue(startLabel);
                    String endLabel = TimeFormatter.format(ne.b_2.b0(((Number) rangeState.getEndInclusive()).floatValue()), useMilliseconds);
                    isScriptMissing.setValue(endLabel);
                    return ud.o_2.a;
                }
            case 2:
                {
                    v2.l0_2 drawWithContent = (v2.l0_2) obj;
                    le.k_2.g(drawWithContent, "$this$drawWithContent");
                    drawWithContent.a();
                    // Fires when valueState holds TRUE and fileNameState holds null. When
                    // checkRequired is set, valueState must hold a non-null Boolean, because
                    // unboxing null throws.
                    if (checkRequired && (Boolean) valueState.getValue() && (String) fileNameState.getValue() == null) {
                        isScriptMissing.setValue(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
            case 3:
                {
                    v2.l0_2 drawWithContent = (v2.l0_2) obj;
                    le.k_2.g(drawWithContent, "$this$drawWithContent");
                    drawWithContent.a();
                    // Same as variant 0, except fileNameState may hold a value of any type, since
                    // it is only compared with null and never cast.
                    if (checkRequired && (String) valueState.getValue() == null && fileNameState.getValue() != null) {
                        isScriptMissing.setValue(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    v2.l0_2 drawWithContent = (v2.l0_2) obj;
                    le.k_2.g(drawWithContent, "$this$drawWithContent");
                    drawWithContent.a();
                    // Handles variant 4 and any other unlisted value, with the same condition as
                    // variant 2.
                    if (checkRequired && (Boolean) valueState.getValue() && (String) fileNameState.getValue() == null) {
                        isScriptMissing.setValue(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
        }
    }
}
