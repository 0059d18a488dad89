/*
 * Compose content lambda that draws one of three action entries for a ViewerViewModel, picked by
 * actionId when the object is built. Each branch keeps a ViewerCommandAction in the composition
 * and rebuilds it only when the target instance changed or the remembered slot holds f1.m_2.a. It
 * then passes that action and a fixed label from ViewerComposables to ce.b_2.j. The Composer
 * arrives as the first argument and the change flags as the second, and when the composer reports
 * nothing to redo, the branch skips to the end of its group.
 */
package app.viewer3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetLambda implements Function2 {
    public final int actionId;
    public final ViewerViewModel target;

    public ActionSheetLambda(ViewerViewModel target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // actionId 0 pairs command 13 with primaryActionLabel and 1 pairs 15 with
        // secondaryActionLabel. Every other value falls to 14 with tertiaryActionLabel, so an
        // unexpected id still draws the tertiary entry.
        switch (this.actionId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The first argument to shouldExecute is false only when the low two bits of
                // changed are exactly 2, for example changed 2 or 6. Changed 0, 1 or 3 always
                // passes true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ViewerViewModel target = this.target;
                    boolean targetChanged = composer.changedInstance(target);
                    Object action = composer.rememberedValue();
                    // Reusing the remembered action keeps the same Function0 instance across
                    // recompositions for one target, and a new target instance forces a fresh
                    // action bound to it.
                    if (targetChanged || action == f1.m_2.a) {
                        action = new ViewerCommandAction(target, 13);
                        composer.updateRememberedValue(action);
                    }
                    ce.b_2.j((Function0) action, null, false, null, null, null, ViewerComposables.primaryActionLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    ViewerViewModel target2 = this.target;
                    boolean targetChanged2 = composer2.changedInstance(target2);
                    Object action2 = composer2.rememberedValue();
                    if (targetChanged2 || action2 == f1.m_2.a) {
                        action2 = new ViewerCommandAction(target2, 15);
                        composer2.updateRememberedValue(action2);
                    }
                    ce.b_2.j((Function0) action2, null, false, null, null, null, ViewerComposables.secondaryActionLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    ViewerViewModel target3 = this.target;
                    boolean targetChanged3 = composer3.changedInstance(target3);
                    Object action3 = composer3.rememberedValue();
                    if (targetChanged3 || action3 == f1.m_2.a) {
                        action3 = new ViewerCommandAction(target3, 14);
                        composer3.updateRememberedValue(action3);
                    }
                    ce.b_2.j((Function0) action3, null, false, null, null, null, ViewerComposables.tertiaryActionLabel, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
