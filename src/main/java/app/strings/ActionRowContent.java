/*
 * Supplies composable content in one of two layouts, picked by kind, both driven by shared
 * MutableState values and handing remembered Function0 callbacks to w7.u_2.g. Kind 0 emits nothing
 * while stateHolder holds null; otherwise it builds one callback from the held Function1,
 * flagState, the timestamp and enabledState, and passes it as enabled only while flagState is
 * false. Kind 1 opens a reusable layout node and composes two callbacks in it, one built from
 * stateHolder and enabledState and the other from the timestamp and flagState.
 */
package app.strings;

import app.tasks.PendingDecisionTask2;
import app.viewer.DeferredAction5;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    // 0: a single action button; 1: a box holding two action buttons.
    public final int kind;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final androidx.compose.runtime.MutableState enabledState;
    /**
     * Kind 0 unboxes its value as a Boolean, so for that kind it must hold a non-null Boolean or
     * the read throws.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * May be null; it is only handed to the callbacks and compared through composer.changed, never
     * unboxed.
     */
    public final Long timestamp;

    /**
     * Argument order picks the kind: with the Long third, this constructor sets kind 0, while the
     * next one, with the Long last, sets kind 1.
     */
    public ActionRowContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, Long l, androidx.compose.runtime.MutableState mutableState3) {
        this.kind = 0;
        this.stateHolder = mutableState;
        this.enabledState = mutableState2;
        this.timestamp = l;
        this.flagState = mutableState3;
    }

    public ActionRowContent(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Long l) {
        this.kind = 1;
        this.stateHolder = mutableState;
        this.enabledState = mutableState2;
        this.flagState = mutableState3;
        this.timestamp = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The body runs only when the composer says this group must execute; otherwise
                // skipToGroupEnd keeps what the last composition produced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The state must hold a Function1 or null; anything else fails this cast.
                    Function1 function1 = (Function1) this.stateHolder.getValue();
                    if (function1 == null) {
                        // The empty branch still opens and closes a group, with a key one apart
                        // from the other branch, so a switch between null and non-null is treated
                        // as a change of branch instead of reusing the other branch's slots.
                        composer.startReplaceGroup(-144685960);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-144685959);
                        androidx.compose.runtime.MutableState flagState = this.flagState;
                        boolean enabled = !(Boolean) flagState.getValue();
                        boolean changedAction = composer.changed(function1);
                        androidx.compose.runtime.MutableState enabledState = this.enabledState;
                        boolean changedState = changedAction | composer.changed(enabledState);
                        Long timestamp = this.timestamp;
                        // A change in the action, enabledState or the timestamp makes the code
                        // build and store a fresh DeferredAction5; otherwise the stored instance
                        // is reused, which keeps the callback identity stable across
                        // recompositions.
                        boolean changed = changedState | composer.changed(timestamp);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == f1.l_2.a) {
                            rememberedValue = new DeferredAction5(function1, flagState, timestamp, enabledState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        w7.u_2.g((Function0) rememberedValue, null, enabled, null, null, null, CertFactory.Icon, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer2, 0);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = o7.s_2.B(composer2, v1.o_2.g);
                    v2.g_2 nodeConstructor = v2.h_2.b;
                    // Paired with endNode at the end of this branch; createNode runs only while
                    // the composer is inserting, and later recompositions reuse the existing node
                    // through useNode.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    f1.r_2.R(composer2, measurePolicy, v2.h_2.f);
                    f1.r_2.R(composer2, currentCompositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer2, hashCode, v2.h_2.g);
                    f1.r_2.N(composer2, v2.h_2.h);
                    f1.r_2.R(composer2, modifier, v2.h_2.d);
                    androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
                    boolean changedHolder = composer2.changed(stateHolder);
                    androidx.compose.runtime.MutableState enabledState = this.enabledState;
                    boolean changed2 = changedHolder | composer2.changed(enabledState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The two callbacks have separate keys, stateHolder with enabledState here and
                    // flagState with the timestamp below, so a change to one pair rebuilds only
                    // its own callback.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ItemTask(1, stateHolder, enabledState);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Both callbacks in this layout pass false where kind 0 passes its computed
                    // flag, and they use CertFactory.Label and CertFactory.Subtitle respectively.
                    w7.u_2.g((Function0) rememberedValue2, null, false, null, null, null, CertFactory.Label, composer2, 805306368, 510);
                    androidx.compose.runtime.MutableState flagState = this.flagState;
                    boolean changedFlag = composer2.changed(flagState);
                    Long timestamp = this.timestamp;
                    boolean changed3 = changedFlag | composer2.changed(timestamp);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PendingDecisionTask2(13, timestamp, flagState);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    w7.u_2.g((Function0) rememberedValue3, null, false, null, null, null, CertFactory.Subtitle, composer2, 805306368, 510);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
