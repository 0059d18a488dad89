/*
 * Supplies the body lambda for a menu scope. It is invoked with a scope object, a Composer and an
 * Integer flags value. Once per composition slot it creates a Function0 action bound to the shared
 * MutableState and stores it with the Composer. It then calls the wrapped content lambda with the
 * scope, that action and derived flags. The four kinds share the same flag computation, skip check
 * and remember-once step, and differ only in which action class they create and the int given to
 * it.
 */
package app.ui4;

import app.layout.ValueSetterAction;
import app.viewer4.StateResetter;
import app.viewer4.StateSetter;
import app.viewer4.ToggleStateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownMenuContent implements Function3 {
    public final int kind;
    /**
     * Called with the scope, the remembered Function0, the Composer and the derived flags, in that
     * order.
     */
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * The same MutableState object is handed to whichever action the kind creates.
     */
    public final androidx.compose.runtime.MutableState state;

    public DropdownMenuContent(androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each kind remembers a different dismiss action bound to the same state.
        switch (kind) {
            // The cases repeat one pattern, so a change to the flag logic must be made in all
            // four.
            case 0:
                // Holds 2 unless the Composer reports the scope as changed, then 4. It is merged
                // into the flags only when the caller left the bits under mask 6 clear. For
                // example, incoming 0 with a changed scope becomes 4; incoming 2 is kept as is.
                int i0 = 2;
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope0 = (androidx.compose.ui.layout.MeasurePolicy) obj;
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope0, "$this$DropdownMenu");
                int intValue0 = ((Integer) obj3).intValue();
                androidx.compose.runtime.Composer composer0 = (androidx.compose.runtime.Composer) obj2;
                if ((intValue0 & 6) == 0) {
                    if (composer0.changed(cascadeMenuItemScope0)) {
                        i0 = 4;
                    }
                    intValue0 |= i0;
                }
                // (flags & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear.
                // Flags 18 may let the Composer skip, while flags 2, 4 or 19 always pass true. Bit
                // 0 goes in as the second argument.
                if (composer0.shouldExecute((intValue0 & 19) != 18, intValue0 & 1)) {
                    Object remembered0 = composer0.rememberedValue();
                    // A new action is built only when the slot holds f1.m_2.a. Storing it back
                    // means later passes reuse the same instance instead of creating one each
                    // time.
                    if (remembered0 == f1.m_2.a) {
                        remembered0 = new ValueSetterAction(17, state);
                        composer0.updateRememberedValue(remembered0);
                    }
                    // intValue0 & 14 keeps bits 1 to 3 for the scope, and | 48 adds a constant for
                    // the action. For example, flags 4 give 4 & 14 | 48 = 52.
                    content.invoke(cascadeMenuItemScope0, (Function0) remembered0, composer0, intValue0 & 14 | 48);
                    break;
                } else {
                    // On skip, no action is created or looked up and content is not called.
                    composer0.skipToGroupEnd();
                    break;
                }
            case 1:
                int i = 2;
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope, "$this$DropdownMenu");
                int intValue = ((Integer) obj3).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                if ((intValue & 6) == 0) {
                    if (composer.changed(cascadeMenuItemScope)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == f1.m_2.a) {
                        // Same flow as case 0, but the remembered action is a ToggleStateAction
                        // built with 19.
                        remembered = new ToggleStateAction(19, state);
                        composer.updateRememberedValue(remembered);
                    }
                    // Flags use the same derivation as case 0. For example, flags 2 give 2 & 14 |
                    // 48 = 50.
                    content.invoke(cascadeMenuItemScope, (Function0) remembered, composer, intValue & 14 | 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                int i2 = 2;
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope2 = (androidx.compose.ui.layout.MeasurePolicy) obj;
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope2, "$this$DropdownMenu");
                int intValue2 = ((Integer) obj3).intValue();
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                if ((intValue2 & 6) == 0) {
                    if (composer2.changed(cascadeMenuItemScope2)) {
                        i2 = 4;
                    }
                    intValue2 |= i2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == f1.m_2.a) {
                        // Here the remembered action is a StateSetter built with 14.
                        remembered2 = new StateSetter(14, state);
                        composer2.updateRememberedValue(remembered2);
                    }
                    content.invoke(cascadeMenuItemScope2, (Function0) remembered2, composer2, intValue2 & 14 | 48);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Any kind other than 0, 1 or 2 lands here, including negative values.
            default:
                int i3 = 2;
                androidx.compose.ui.layout.MeasurePolicy cascadeMenuItemScope3 = (androidx.compose.ui.layout.MeasurePolicy) obj;
                Intrinsics.checkNotNullParameter(cascadeMenuItemScope3, "$this$DropdownMenu");
                int intValue3 = ((Integer) obj3).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                if ((intValue3 & 6) == 0) {
                    if (composer3.changed(cascadeMenuItemScope3)) {
                        i3 = 4;
                    }
                    intValue3 |= i3;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == f1.m_2.a) {
                        // A StateResetter built with 13 is remembered for all remaining kinds.
                        remembered3 = new StateResetter(13, state);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // As in the other cases, the lambda gets the scope, the remembered action, the
                    // Composer, and flags masked with 14 and ORed with 48.
                    content.invoke(cascadeMenuItemScope3, (Function0) remembered3, composer3, intValue3 & 14 | 48);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
