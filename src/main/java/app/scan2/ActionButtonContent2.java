/*
 * Supplies composable content for two action controls built the same way. Each one keeps a click
 * callback in the composition's remembered slot and passes it, with an enabled flag and a key, to
 * w7.u_2.g. $type selects which ClickActions code and key are used, and both variants read the
 * same $session status.
 */
package app.scan2;

import androidx.compose.runtime.MutableState;

import app.home.ClickActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that takes the Composer and the changed-flags Integer, in that order; arguments of
 * any other type fail at the casts at the top of each branch.
 */
public final class ActionButtonContent2 implements Function2 {
    public final MutableState $leftTopXValue;
    public final MutableState $previousSpread;
    public final CreateResultReceipt $session;
    /**
     * A value of 0 builds ClickActions code 5 with keyDelete; every other value builds code 4 with
     * keyRename.
     */
    public final int $type;

    public ActionButtonContent2(MutableState mutableState, MutableState mutableState2, CreateResultReceipt createResultReceipt, int i) {
        this.$type = i;
        this.$leftTopXValue = mutableState;
        this.$previousSpread = mutableState2;
        this.$session = createResultReceipt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                boolean enabled = true;
                // The body runs only when $composer.W accepts the flags. (changed & 3) != 2 is
                // passed as its second argument, and otherwise $composer.skipToGroupEnd() runs.
                if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState first = this.$leftTopXValue;
                    boolean firstChanged = $composer.changed(first);
                    MutableState second = this.$previousSpread;
                    boolean anyChanged = firstChanged | $composer.changed(second);
                    Object onClick = $composer.rememberedValue();
                    // A new ClickActions is stored only when either state reports a change or the
                    // remembered slot still holds f1.l_2.a. Recompositions with unchanged states
                    // therefore reuse the same callback instance.
                    if (anyChanged || onClick == f1.l_2.a) {
                        onClick = new ClickActions(5, first, second);
                        $composer.updateRememberedValue(onClick);
                    }
                    // The enabled argument is true only when the session status is
                    // ReceiptStatus.None. The default branch writes the same rule the other way
                    // round, so both controls are enabled and disabled together.
                    w7.u_2.g((Function0) onClick, null, this.$session.status != ReceiptStatus.None ? false : enabled, null, null, null, BatchConvertKt.keyDelete, $composer,
                            805306368, 506);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                boolean enabled2 = false;
                if ($composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    MutableState first2 = this.$leftTopXValue;
                    boolean firstChanged2 = $composer2.changed(first2);
                    MutableState second2 = this.$previousSpread;
                    boolean anyChanged2 = firstChanged2 | $composer2.changed(second2);
                    Object onClick2 = $composer2.rememberedValue();
                    if (anyChanged2 || onClick2 == f1.l_2.a) {
                        onClick2 = new ClickActions(4, first2, second2);
                        $composer2.updateRememberedValue(onClick2);
                    }
                    w7.u_2.g((Function0) onClick2, null, this.$session.status == ReceiptStatus.None ? true : enabled2, null, null, null, BatchConvertKt.keyRename, $composer2,
                            805306368, 506);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
