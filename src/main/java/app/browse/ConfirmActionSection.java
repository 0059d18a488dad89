/*
 * Implements a composable two-argument function with two bodies, chosen by variant. Each body
 * remembers an ActionCallback over $onConfirm and $value and passes it as the click action to
 * ce.b_2.j. The two constructors differ only in parameter order, and that order selects the
 * variant: (action, state, flag) gives 1 and (action, flag, state) gives 0. Variant 0 passes
 * $allowEmpty straight to ce.b_2.j; variant 1 passes false there and hands $allowEmpty to
 * TextButtonLambda content instead.
 */
package app.browse;

import app.ui4.ActionCallback;
import app.ui5.TextButtonLambda;

public final class ConfirmActionSection implements kotlin.jvm.functions.Function2 {
    // Selects which of the two composable bodies this instance runs
    public final int variant;
    public final kotlin.jvm.functions.Function1 $onConfirm;
    public final androidx.compose.runtime.MutableState $value;
    public final boolean $allowEmpty;

    public ConfirmActionSection(kotlin.jvm.functions.Function1 onConfirm, androidx.compose.runtime.MutableState value, boolean allowEmpty) {
        this.variant = 1;
        this.$onConfirm = onConfirm;
        this.$value = value;
        this.$allowEmpty = allowEmpty;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                // For example, changed = 2 gives (2 & 3) == 2, so the first argument is false and
                // the body may be skipped; changed = 0 or 3 makes it run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function1 action = this.$onConfirm;
                    boolean actionChanged = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    // The callback is rebuilt only when $onConfirm changes or the slot still
                    // equals f1.m_2.a; a different $value state alone does not replace the
                    // remembered callback.
                    if (actionChanged || onClick == f1.m_2.a) {
                        onClick = new ActionCallback(action, this.$value, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, this.$allowEmpty, null, null, null, StorageUtils.setting34, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlin.jvm.functions.Function1 action = this.$onConfirm;
                    boolean actionChanged = composer.changed(action);
                    Object onClick = composer.rememberedValue();
                    if (actionChanged || onClick == f1.m_2.a) {
                        onClick = new ActionCallback(action, this.$value, 17);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button content is a lambda built by p1.l_2.d around TextButtonLambda,
                    // which carries $allowEmpty into that content.
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, p1.l_2.d(709310208, new TextButtonLambda(this.$allowEmpty, 17), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }

    /**
     * This is the variant 0 constructor; swapping the boolean and state arguments picks the other
     * body.
     */
    public ConfirmActionSection(kotlin.jvm.functions.Function1 onConfirm, boolean allowEmpty, androidx.compose.runtime.MutableState value) {
        this.variant = 0;
        this.$onConfirm = onConfirm;
        this.$allowEmpty = allowEmpty;
        this.$value = value;
    }
}
