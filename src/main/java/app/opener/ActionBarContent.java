/*
 * Composable content that renders action entries from shared MutableState objects, and which
 * constructor was used decides the layout. When kind is 0 it renders one entry, but only while
 * pickState holds a Function1, and wires it to a remembered CallbackClickAction. When kind is 1 it
 * emits a layout node holding two entries: a remembered ShortcutCancelAction that nulls pickState
 * and searchState, and a remembered LambdaDispatcher built from idValue and enabledState. Each
 * entry goes through ce.b_2.j with one of the shared ItemFilters lambdas.
 */
package app.opener;

import androidx.compose.runtime.MutableState;

import app.compose.lambdas.LambdaDispatcher;
import app.util3.BatchActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {
    /**
     * The first constructor sets this to 1 and the second sets it to 0. invoke branches on it, and
     * any value other than 0 takes the node-building branch.
     */
    public final int kind;
    public final MutableState pickState;
    public final MutableState searchState;
    public final MutableState enabledState;
    public final Long idValue;

    /**
     * Both constructors take the same values and differ only in where idValue sits in the
     * parameter list, and that position alone decides kind.
     */
    public ActionBarContent(MutableState pickState, MutableState searchState, MutableState enabledState, Long idValue) {
        this.kind = 1;
        this.pickState = pickState;
        this.searchState = searchState;
        this.enabledState = enabledState;
        this.idValue = idValue;
    }

    public ActionBarContent(MutableState pickState, MutableState searchState, Long idValue, MutableState enabledState) {
        this.kind = 0;
        this.pickState = pickState;
        this.searchState = searchState;
        this.idValue = idValue;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    // shouldExecute decides from the incoming flags whether the body runs. When it
                    // returns false, skipToGroupEnd keeps what the previous composition emitted.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        Function1 value = (Function1) this.pickState.getValue();
                        // The null and non-null cases use different replace-group keys, so each
                        // keeps its own group and switching between them does not hand one case
                        // the other's remembered slot.
                        if (value == null) {
                            composer.startReplaceGroup(-144685960);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-144685959);
                            MutableState enabledState = this.enabledState;
                            // The flag passed on is the negation of enabledState: a state of true
                            // passes false to ce.b_2.j, and false passes true.
                            boolean enabled = !(Boolean) enabledState.getValue();
                            boolean changed = composer.changed(value);
                            MutableState searchState = this.searchState;
                            changed |= composer.changed(searchState);
                            Long idValue = this.idValue;
                            changed |= composer.changed(idValue);
                            // The action is rebuilt when the callback, searchState or idValue
                            // compares as changed, or while the slot still holds the f1.m_2.a
                            // marker. enabledState is captured but is not a key.
                            Object action = composer.rememberedValue();
                            if (changed || action == f1.m_2.a) {
                                action = new CallbackClickAction(value, enabledState, idValue, searchState);
                                composer.updateRememberedValue(action);
                            }
                            ce.b_2.j((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, ItemFilters.scaleSpec, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue = (Integer) obj2;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = BatchActions.materializeModifier(composer, v1.o_2.h);
                        v2.g_2 factory = v2.h_2.b;
                        // Opens a reusable node, calling createNode while the composer is
                        // inserting and useNode otherwise. endNode at the end of this branch
                        // closes it, so no return may come between the two.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are handed
                        // to f1.t_2.R only after the node exists, each paired with its own v2.h_2
                        // field.
                        f1.t_2.R(composer, rowPolicy, v2.h_2.f);
                        f1.t_2.R(composer, locals, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, modifier, v2.h_2.d);
                        MutableState pickState = this.pickState;
                        boolean changed = composer.changed(pickState);
                        MutableState searchState = this.searchState;
                        changed |= composer.changed(searchState);
                        // rememberedValue reads slots in call order, so the cancel action must
                        // stay ahead of the open action. Swapping them would hand each one the
                        // other's cached object on the next composition.
                        Object cancelAction = composer.rememberedValue();
                        Object empty = f1.m_2.a;
                        if (changed || cancelAction == empty) {
                            cancelAction = new ShortcutCancelAction(1, pickState, searchState);
                            composer.updateRememberedValue(cancelAction);
                        }
                        // Both entries in this branch pass false in the position where the kind-0
                        // branch passes its computed enabled flag.
                        ce.b_2.j((kotlin.jvm.functions.Function0) cancelAction, null, false, null, null, null, ItemFilters.slideSpec, composer, 805306368, 510);
                        MutableState enabledState = this.enabledState;
                        boolean stateChanged = composer.changed(enabledState);
                        Long idValue = this.idValue;
                        stateChanged |= composer.changed(idValue);
                        Object openAction = composer.rememberedValue();
                        if (stateChanged || openAction == empty) {
                            // Keyed on enabledState and idValue only, so changes to pickState or
                            // searchState leave this action cached.
                            openAction = new LambdaDispatcher(20, idValue, enabledState);
                            composer.updateRememberedValue(openAction);
                        }
                        ce.b_2.j((kotlin.jvm.functions.Function0) openAction, null, false, null, null, null, ItemFilters.expandSpec, composer, 805306368, 510);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
