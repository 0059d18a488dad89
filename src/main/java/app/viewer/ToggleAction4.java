/*
 * Adapts EditorScreenKt.findNext to a no-argument action. The constructor captures a callback, a
 * LocalizedStrings2 instance, a coroutine scope, five state holders and a ScrollState, and invoke
 * passes them all through unchanged. The mode chooses only the final boolean argument: false for
 * mode 0 and true for any other value.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import app.strings.LocalizedStrings2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;

public final class ToggleAction4 implements Function0 {
    public final int mode;
    public final Function2 onClick;
    public final LocalizedStrings2 repository;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    /**
     * Holds a ScrollState, passed to findNext after the five states.
     */
    public final androidx.compose.foundation.ScrollState flag;

    public ToggleAction4(Function2 function2, LocalizedStrings2 localizedStrings2, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, androidx.compose.foundation.ScrollState horizontalScrollState, int i) {
        this.mode = i;
        this.onClick = function2;
        this.repository = localizedStrings2;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.flag = horizontalScrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call and differ only in the last argument, so behavior for
        // each mode depends on how findNext treats that flag.
        switch (this.mode) {
            case 0:
                EditorScreenKt.findNext(this.onClick, this.repository, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.flag, false);
                return Unit.INSTANCE;
            default:
                EditorScreenKt.findNext(this.onClick, this.repository, this.scope, this.stateA, this.stateB, this.stateC, this.stateD, this.stateE, this.flag, true);
                return Unit.INSTANCE;
        }
    }
}
