/*
 * Clears viewer result state when the document it belongs to changes or goes away, as one of two
 * small coroutine bodies chosen by caseIndex. Case 0 compares the ready state's intent source URI
 * with the value recorded in lastUri and, when both are known and differ, clears both resultState
 * and lastUri. Case 1 treats lastUri as a Boolean flag and, when the flag is set while there is no
 * ready state, resets it and clears the result. create and invoke rebuild the instance with the
 * same fields and case, then run the body once with Unit.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class IntentStateResetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int caseIndex;
    /**
     * May be null; both cases check it before reading it.
     */
    public final ReadyState intentHolder;
    /**
     * Holds the last seen URI string in case 0 but a Boolean flag in case 1, so its value must be
     * cast per case.
     */
    public final androidx.compose.runtime.MutableState lastUri;
    public final androidx.compose.runtime.MutableState resultState;

    public IntentStateResetter(ReadyState documentState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.intentHolder = documentState;
        this.lastUri = mutableState;
        this.resultState = mutableState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                w7.u_2.u0(obj);
                ReadyState documentState = this.intentHolder;
                if (documentState != null) {
                    ViewerIntent intent = documentState.intent;
                    String sourceUri = intent != null ? intent.sourceUri : null;
                    if (sourceUri != null) {
                        androidx.compose.runtime.MutableState mutableState = this.lastUri;
                        String str = (String) mutableState.getValue();
                        // A null recorded URI means nothing has been recorded yet, so nothing is
                        // cleared, and equal URIs also keep the state; a recorded "a" with a
                        // current "b" clears both states.
                        if (str != null && !sourceUri.equals(str)) {
                            this.resultState.setValue(null);
                            mutableState.setValue(null);
                        }
                    }
                }
                break;
            }
            default: {
                w7.u_2.u0(obj);
                androidx.compose.runtime.MutableState mutableState2 = this.lastUri;
                // The Boolean cast relies on this state holding a non-null Boolean in case 1;
                // unboxing a null would throw.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    ReadyState documentState2 = this.intentHolder;
                    // Only a missing ready state triggers the reset; while a ready state is
                    // present, the flag stays set.
                    if (documentState2 == null) {
                        mutableState2.setValue(Boolean.FALSE);
                        this.resultState.setValue(null);
                    }
                }
                break;
            }
        }
        return kd.o_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                IntentStateResetter intentStateResetter = new IntentStateResetter(this.intentHolder, this.lastUri, this.resultState, continuation, 0);
                return intentStateResetter;
            }
            default: {
                IntentStateResetter intentStateResetter2 = new IntentStateResetter(this.intentHolder, this.lastUri, this.resultState, continuation, 1);
                return intentStateResetter2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.caseIndex) {
            case 0: {
                IntentStateResetter intentStateResetter = (IntentStateResetter) create(scope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                intentStateResetter.invokeSuspend(unit);
                return unit;
            }
            default: {
                IntentStateResetter intentStateResetter2 = (IntentStateResetter) create(scope, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                intentStateResetter2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }
}
