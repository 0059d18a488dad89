/*
 * Wraps a call to TextEditing.submit as a no-argument callback and forwards the stored scroll
 * state, scope, states, listener and handlers unchanged. flag only chooses submit's final boolean.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.ScreenListener;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import app.strings.LocalizedStrings2;

public final class ScreenAction implements Function0 {
    public final int flag;
    public final androidx.compose.foundation.ScrollState scope;
    public final CoroutineScope view;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final ScreenListener listener;
    public final Function2 onAction;
    public final LocalizedStrings2 callback;
    public final Function1 onDismiss;
    public final MutableState stateI;

    /**
     * flag comes last here and is never passed to submit itself. It only selects the branch in
     * invoke.
     */
    public ScreenAction(androidx.compose.foundation.ScrollState horizontalScrollState, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, ScreenListener screenListener, Function2 function2, LocalizedStrings2 localizedStrings2, Function1 function1, MutableState mutableState9, int i) {
        this.flag = i;
        this.scope = horizontalScrollState;
        this.view = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.listener = screenListener;
        this.onAction = function2;
        this.callback = localizedStrings2;
        this.onDismiss = function1;
        this.stateI = mutableState9;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                // Flag 0 submits with false, and any other flag submits with true. Both paths pass
                // the same fifteen other values in the same order, so two instances that differ
                // only in flag give the two variants of one action.
                TextEditing.submit(this.scope, this.view, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.listener, this.onAction, this.callback, this.onDismiss, this.stateI, false);
                break;
            default:
                TextEditing.submit(this.scope, this.view, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.listener, this.onAction, this.callback, this.onDismiss, this.stateI, true);
                break;
        }
        // Returns Unit on both paths.
        return Unit.INSTANCE;
    }
}
