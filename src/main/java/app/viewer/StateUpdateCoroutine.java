/*
 * Runs one of ten one-shot updates of a MutableState as a coroutine body, chosen by stateIndex and
 * driven by the enabled flag. invoke asks create for a fresh instance bound to the given
 * continuation and runs its invokeSuspend at once with Unit, so the copy carries the same flag,
 * state and branch. invokeSuspend never suspends: every branch first passes its incoming result to
 * ComposeUtilsKt.throwIfFailure. It then sets the state, calls what the state holds or leaves it
 * alone, and returns Unit.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import app.navigation.ComposeUtilsKt;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector shared by invoke, create and invokeSuspend. Any value outside 0 to 8 takes
     * the last branch, and create rewrites it to 9, so copies of such an instance carry 9.
     */
    public final int stateIndex;
    /**
     * Branches 0, 1, 4 and 6 act only when this is true, and branches 2, 3, 7 and 9 act only when
     * it is false. Branches 5 and 8 pass it to the stored callback either way.
     */
    public final boolean enabled;
    /**
     * The expected value type depends on the branch: Boolean for 0, 1, 6 and 7, EditorTab for 2
     * and 3, Function0 for 4, and Function1 for 5 and 8. A mismatch in branches 2 to 5 or 8 throws
     * ClassCastException at the cast.
     */
    public final MutableState state;

    public StateUpdateCoroutine(boolean enabled, MutableState state, Continuation continuation, int stateIndex) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation);
        this.stateIndex = stateIndex;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int index = this.stateIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;

        switch (index) {
            case 0: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 9:
            default: {
                StateUpdateCoroutine coroutine = (StateUpdateCoroutine) this.create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation created;
        int index = this.stateIndex;

        switch (index) {
            case 0: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 0);
                return created;
            }
            case 1: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 1);
                return created;
            }
            case 2: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 2);
                return created;
            }
            case 3: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 3);
                return created;
            }
            case 4: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 4);
                return created;
            }
            case 5: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 5);
                return created;
            }
            case 6: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 6);
                return created;
            }
            case 7: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 7);
                return created;
            }
            case 8: {
                MutableState mutableState = this.state;
                created = new StateUpdateCoroutine(this.enabled, mutableState, continuation, 8);
                return created;
            }
            case 9:
            default: {
                MutableState state = this.state;
                created = new StateUpdateCoroutine(this.enabled, state, continuation, 9);
                return created;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int index = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        boolean enabled = this.enabled;

        switch (index) {
            case 0:
                // Branches 0 and 1 are identical: when enabled is true the state is set to TRUE,
                // and when false it is left as is, so neither branch ever clears it.
                ComposeUtilsKt.throwIfFailure(obj);

                if (enabled) {
                    state.setValue(Boolean.TRUE);
                }

                return unit;
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);

                if (enabled) {
                    state.setValue(Boolean.TRUE);
                }

                return unit;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);

                // This acts only when disabled: a state on Table falls back to Home, and any other
                // tab stays. For example, false with Table gives Home, while false with Layout
                // stays Layout.
                if (!enabled) {
                    List fontNames = EditorPanels.fontNames;

                    if ((EditorTab) state.getValue() == EditorTab.Table) {
                        state.setValue(EditorTab.Home);
                    }
                }

                return unit;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);

                // Same rule as branch 2 but for Layout: when disabled, Layout becomes Home and
                // Table is left alone.
                if (!enabled) {
                    List fontNames = EditorPanels.fontNames;

                    if ((EditorTab) state.getValue() == EditorTab.Layout) {
                        state.setValue(EditorTab.Home);
                    }
                }

                return unit;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);

                // The Function0 is read when this runs, so the action current at that moment is
                // the one invoked; a null value throws NullPointerException.
                if (enabled) {
                    Function0 action = (Function0) state.getValue();
                    action.invoke();
                }

                return unit;
            case 5: {
                ComposeUtilsKt.throwIfFailure(obj);
                List entries = OptionEntries.entries;
                // The callback is called with enabled whether it is true or false, boxed as a
                // Boolean; branch 8 follows the same rule.
                Function1 callback = (Function1) state.getValue();
                callback.invoke(enabled);
                return unit;
            }
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);

                // Clears the state to false only when enabled, the reverse trigger of branch 7.
                if (enabled) {
                    kotlinx.coroutines.CoroutineScope cellStyles = CellActions.cellStyles;
                    state.setValue(false);
                }

                return unit;
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);

                // Clears the state to false only when disabled; true leaves it untouched.
                if (!enabled) {
                    androidx.compose.runtime.ProvidableCompositionLocal local = ViewerLocals.local;
                    state.setValue(false);
                }

                return unit;
            case 8: {
                ComposeUtilsKt.throwIfFailure(obj);
                Set officeExtensions = DocumentViewerKt.officeExtensions;
                // Same as branch 5: the stored Function1 receives enabled either way.
                Function1 callback = (Function1) state.getValue();
                callback.invoke(enabled);
                return unit;
            }
            case 9:
            default:
                ComposeUtilsKt.throwIfFailure(obj);

                // Also reached for any index above 8 or below 0. When disabled, the state is set
                // to false through StateUtils.setBoolean; otherwise nothing changes.
                if (!enabled) {
                    StateUtils.setBoolean(state, false);
                }

                return unit;
        }
    }
}
