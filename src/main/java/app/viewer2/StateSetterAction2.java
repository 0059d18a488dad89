/*
 * Wraps one Function0 and one MutableState into a no-argument callback whose behaviour is chosen
 * by mode, with cases 0 to 24 and a default. Most cases either run the action only when a flag
 * read from the state is false, or write a reset value into the state before running the action,
 * so the action already sees the new state. Other cases latch a flag once, store the action into
 * an empty state, toggle a FileLocation off, or check Boolean results and throw when one is false.
 */
package app.viewer2;

import app.ui4.ModelToolDraft;

import app.viewer4.FileTree;
import app.viewer4.PreviewUtils;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ActionUtils;

import database.FileLocation;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.CancellationException;

public final class StateSetterAction2 implements kotlin.jvm.functions.Function0 {
    // Selects which state update and callback combination runs in a()
    public final int mode;
    public final kotlin.jvm.functions.Function0 action;
    public final MutableState state;

    /**
     * The action may be null only in modes 4 and 14, which check it; every other mode that runs it
     * calls it directly.
     */
    public StateSetterAction2(kotlin.jvm.functions.Function0 action, MutableState state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Guard cases 0, 6, 7, 13, 20, 21 and 23 differ only in the helper that reads the
                // flag; each runs the action when the flag reads false and leaves the state
                // unchanged.
                if (!SavedPasswordsKt.isTrue(state)) {
                    action.invoke();
                }

                return kd.o_2.a;
            }
            case 1: {
                action.invoke();
                // The state is replaced with a fresh ModelToolDraft after the action returns, not
                // before it runs.
                ModelToolDraft value = new ModelToolDraft();
                state.setValue(value);
                return kd.o_2.a;
            }
            case 2: {
                // Writing false before invoking means the action observes the cleared state; cases
                // 8, 9, 11, 15 and 16 follow the same order.
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 3: {
                state.setValue(null);
                action.invoke();
                return kd.o_2.a;
            }
            case 4: {
                state.setValue(true);

                if (action != null) {
                    action.invoke();
                }

                return kd.o_2.a;
            }
            case 5: {
                // Works as a one-shot latch: the first call sets the state to true and runs the
                // action, and later calls do nothing until something resets the state to false.
                // The state must hold a non-null Boolean.
                if ((Boolean) state.getValue()) {
                    return kd.o_2.a;
                } else {
                    state.setValue(true);
                    action.invoke();
                    return kd.o_2.a;
                }
            }
            case 6: {
                if (!PreviewUtils.isEnabled(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 7: {
                if (!PreviewUtils.isEnabled(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 8: {
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 9: {
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 10: {
                kotlin.jvm.functions.Function0 currentFunction = (kotlin.jvm.functions.Function0) state.getValue();
                // Only fills an empty slot: the action is stored, not run, and an already stored
                // function is kept.
                if (currentFunction == null) {
                    state.setValue(action);
                }
                return kd.o_2.a;
            }
            case 11: {
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 12: {
                action.invoke();

                // The state must hold a Function0 that returns a Boolean; it is read after the
                // action runs, and a false result raises the IllegalStateException below.
                kotlin.jvm.functions.Function0 sourceGetter = (kotlin.jvm.functions.Function0) state.getValue();
                boolean sourceChanged = (Boolean) sourceGetter.invoke();

                if (!sourceChanged) {
                    throw new IllegalStateException("Conversion source changed");
                }

                return kd.o_2.a;
            }
            case 13: {
                if (!ViewerComposablesKt.readFlag2(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 14: {
                // FileTree.setFlag clears the flag before the optional action runs, just as cases
                // 17 to 19 do before their required action.
                FileTree.setFlag(state, false);

                if (action != null) {
                    action.invoke();
                }

                return kd.o_2.a;
            }
            case 15: {
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 16: {
                state.setValue(false);
                action.invoke();
                return kd.o_2.a;
            }
            case 17: {
                FileTree.setFlag(state, false);
                action.invoke();
                return kd.o_2.a;
            }
            case 18: {
                FileTree.setFlag(state, false);
                action.invoke();
                return kd.o_2.a;
            }
            case 19: {
                FileTree.setFlag(state, false);
                action.invoke();
                return kd.o_2.a;
            }
            case 20: {
                if (!ViewerComposablesKt.readFlag3(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 21: {
                if (!ViewerComposablesKt.readFlag(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 22: {
                // Both the action and the state's function must return true. The first false
                // throws CancellationException, and the state's function is not called when the
                // action already returned false.
                Object result = action.invoke();
                if (!(Boolean) result) {
                    throw new CancellationException();
                }

                kotlin.jvm.functions.Function0 nativeCheck = (kotlin.jvm.functions.Function0) state.getValue();
                if (!(Boolean) nativeCheck.invoke()) {
                    throw new CancellationException();
                }

                return kd.o_2.a;
            }
            case 23: {
                if (!ActionUtils.isSwitchOn(state)) {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            case 24: {
                // Toggle: a stored FileLocation is cleared without running the action, and the
                // action runs only when the state is already null; the default case behaves the
                // same way.
                FileLocation current = (FileLocation) state.getValue();
                if (current != null) {
                    state.setValue(null);
                } else {
                    action.invoke();
                }
                return kd.o_2.a;
            }
            default: {
                FileLocation current = (FileLocation) state.getValue();
                if (current != null) {
                    state.setValue(null);
                } else {
                    action.invoke();
                }
                return kd.o_2.a;
            }
        }
    }
}
