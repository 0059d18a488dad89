/*
 * Clears Compose state in one of two ways chosen by type, both reading the same ReadyState and the
 * same pair of MutableStates. Type 0 drops $state and $keyState when the stored key no longer
 * matches the ready source's URI. Any other type resets a Boolean flag in $keyState, together with
 * $state, once the source is gone. invoke creates a fresh copy through create, runs it, and
 * returns ud.o_2.a.
 */
package app.viewer3;

import app.document2.ViewerIntent;

public final class StateResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int type;

    public final ReadyState $source;

    /**
     * Holds a String key for type 0 and a non-null Boolean for type 1. The casts in invokeSuspend
     * fail on any other content.
     */
    public final androidx.compose.runtime.MutableState $keyState;

    public final androidx.compose.runtime.MutableState $state;

    public StateResetCoroutine(ReadyState readyState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation, int i) {

        super(2, continuation);

        this.type = i;

        this.$source = readyState;

        this.$keyState = mutableState;

        this.$state = mutableState2;

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.type) {

            case 0: {

                StateResetCoroutine stateResetCoroutine = (StateResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

                kotlin.Unit unit = ud.o_2.a;

                stateResetCoroutine.invokeSuspend(unit);

                return unit;

            }
            default: {

                StateResetCoroutine stateResetCoroutine2 = (StateResetCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);

                kotlin.Unit unit2 = ud.o_2.a;

                stateResetCoroutine2.invokeSuspend(unit2);

                return unit2;

            }

        }

    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        switch (this.type) {

            case 0: {

                return new StateResetCoroutine(this.$source, this.$keyState, this.$state, continuation, 0);

            }
            default: {

                return new StateResetCoroutine(this.$source, this.$keyState, this.$state, continuation, 1);

            }

        }

    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.type) {

            case 0: {

                o7.s_2.O(obj);

                ReadyState readyState = this.$source;

                // The source, its intent and its URI must all be present. If any one is missing,
                // both states are left untouched.
                if (readyState != null) {

                    ViewerIntent viewerIntent = readyState.intent;

                    if (viewerIntent != null) {

                        String sourceUri = viewerIntent.sourceUri;

                        if (sourceUri != null) {

                            androidx.compose.runtime.MutableState mutableState = this.$keyState;

                            String str = (String) mutableState.getValue();

                            // A null key means nothing is stored yet, so nothing is cleared. For
                            // example, key "a.pdf" with source URI "b.pdf" clears both states,
                            // while equal values keep them.
                            if (str != null && !sourceUri.equals(str)) {

                                this.$state.setValue(null);

                                mutableState.setValue(null);

                            }

                        }

                    }

                }

                return ud.o_2.a;

            }
            default: {

                o7.s_2.O(obj);

                androidx.compose.runtime.MutableState mutableState2 = this.$keyState;

                // Only a true flag with no ready source triggers the reset. A loaded source, or a
                // flag that is already false, leaves both states as they are.
                if (((Boolean) mutableState2.getValue()).booleanValue() && this.$source == null) {

                    mutableState2.setValue(Boolean.FALSE);

                    this.$state.setValue(null);

                }

                return ud.o_2.a;

            }

        }

    }

}
