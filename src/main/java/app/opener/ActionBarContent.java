package app.opener;

import androidx.compose.runtime.MutableState;

import app.compose.lambdas.LambdaDispatcher;
import app.util3.BatchActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws one of two action bars chosen by kind. The two constructors differ only in whether idValue
 * comes before or after enabledState.
 */
public final class ActionBarContent implements zd.e_2 {
    public final int kind;
    public final MutableState pickState;
    public final MutableState searchState;
    public final MutableState enabledState;
    public final Long idValue;

    /**
     * This order, enabledState then idValue, gives kind 1: the row with the cancel and open
     * actions.
     */
    public ActionBarContent(MutableState pickState, MutableState searchState, MutableState enabledState, Long idValue) {
        this.kind = 1;
        this.pickState = pickState;
        this.searchState = searchState;
        this.enabledState = enabledState;
        this.idValue = idValue;
    }

    /**
     * This order, idValue then enabledState, gives kind 0: one action, drawn only while pickState
     * holds a callback.
     */
    public ActionBarContent(MutableState pickState, MutableState searchState, Long idValue, MutableState enabledState) {
        this.kind = 0;
        this.pickState = pickState;
        this.searchState = searchState;
        this.idValue = idValue;
        this.enabledState = enabledState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    f1.l0_2 composer = (f1.l0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        Function1 value = (Function1) this.pickState.getValue();
                        // A null callback draws nothing. Each branch still pairs one f0 call with
                        // one r(false) call, and the two branches pass different numbers to f0.
                        if (value == null) {
                            composer.f0(-144685960);
                            composer.r(false);
                        } else {
                            composer.f0(-144685959);
                            MutableState enabledState = this.enabledState;
                            // enabled is true while enabledState holds false. enabledState must
                            // hold a Boolean, since unboxing null throws.
                            boolean enabled = !(Boolean) enabledState.getValue();
                            boolean changed = composer.h(value);
                            MutableState searchState = this.searchState;
                            changed |= composer.h(searchState);
                            Long idValue = this.idValue;
                            changed |= composer.h(idValue);
                            Object action = composer.T();
                            // The action is rebuilt when the checks on the callback, searchState
                            // or idValue report true, or when nothing is stored. enabledState is
                            // captured but not checked.
                            if (changed || action == f1.m_2.a) {
                                action = new CallbackClickAction(value, enabledState, idValue, searchState);
                                composer.q0(action);
                            }
                            ce.b_2.j((zd.a_2) action, null, enabled, null, null, null, ItemFilters.scaleSpec, composer, 805306368, 506);
                            composer.r(false);
                        }
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                        y.j2_2 rowPolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        f1.u1_2 locals = composer.n();
                        v1.r_2 modifier = BatchActions.materializeModifier(composer, v1.o_2.h);
                        v2.g_2 factory = v2.h_2.b;
                        composer.j0();
                        if (composer.S) {
                            composer.m(factory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifier, v2.h_2.d);
                        MutableState pickState = this.pickState;
                        boolean changed = composer.h(pickState);
                        MutableState searchState = this.searchState;
                        changed |= composer.h(searchState);
                        Object cancelAction = composer.T();
                        f1.z0_2 empty = f1.m_2.a;
                        if (changed || cancelAction == empty) {
                            // ShortcutCancelAction kind 1 sets both pickState and searchState to
                            // null when run.
                            cancelAction = new ShortcutCancelAction(1, pickState, searchState);
                            composer.q0(cancelAction);
                        }
                        ce.b_2.j((zd.a_2) cancelAction, null, false, null, null, null, ItemFilters.slideSpec, composer, 805306368, 510);
                        MutableState enabledState = this.enabledState;
                        boolean stateChanged = composer.h(enabledState);
                        Long idValue = this.idValue;
                        stateChanged |= composer.h(idValue);
                        Object openAction = composer.T();
                        if (stateChanged || openAction == empty) {
                            openAction = new LambdaDispatcher(20, idValue, enabledState);
                            composer.q0(openAction);
                        }
                        ce.b_2.j((zd.a_2) openAction, null, false, null, null, null, ItemFilters.expandSpec, composer, 805306368, 510);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
