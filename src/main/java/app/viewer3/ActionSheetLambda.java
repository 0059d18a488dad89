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
        switch (this.actionId) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    ViewerViewModel target = this.target;
                    boolean targetChanged = composer.j(target);
                    Object action = composer.T();
                    if (targetChanged || action == f1.m_2.a) {
                        action = new ViewerCommandAction(target, 13);
                        composer.q0(action);
                    }
                    ce.b_2.j((Function0) action, null, false, null, null, null, ViewerComposables.primaryActionLabel, composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.W(changed2 & 1, (changed2 & 3) != 2)) {
                    ViewerViewModel target2 = this.target;
                    boolean targetChanged2 = composer2.j(target2);
                    Object action2 = composer2.T();
                    if (targetChanged2 || action2 == f1.m_2.a) {
                        action2 = new ViewerCommandAction(target2, 15);
                        composer2.q0(action2);
                    }
                    ce.b_2.j((Function0) action2, null, false, null, null, null, ViewerComposables.secondaryActionLabel, composer2, 805306368, 510);
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                f1.l0_2 composer3 = (f1.l0_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.W(changed3 & 1, (changed3 & 3) != 2)) {
                    ViewerViewModel target3 = this.target;
                    boolean targetChanged3 = composer3.j(target3);
                    Object action3 = composer3.T();
                    if (targetChanged3 || action3 == f1.m_2.a) {
                        action3 = new ViewerCommandAction(target3, 14);
                        composer3.q0(action3);
                    }
                    ce.b_2.j((Function0) action3, null, false, null, null, null, ViewerComposables.tertiaryActionLabel, composer3, 805306368, 510);
                } else {
                    composer3.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
