/*
 * Packages two variants of a saved-password reload as a no-argument callable. Each constructor
 * stores a state to reset, a PasswordStore, a scope and four more states. invoke resets the first
 * state, then calls SavedPasswordsKt.startPasswordLoad with the scope, the store, the remaining
 * states and a last helper object. Variant 0 sets the state to false and passes a TaskDispatcher
 * wrapping the store; variant 1 sets it to null and passes an a2_2 built with 13.
 */
package app.viewer2;

import app.ripple.TaskDispatcher;

import b1.a2_2;

import app.savedpassword.PasswordStore;

import androidx.compose.runtime.MutableState;

public final class ResetStateJob implements kotlin.jvm.functions.Function0 {
    public final int stateIndex;
    /**
     * flow is only reset before each load; it is not one of the states passed to
     * startPasswordLoad.
     */
    public final MutableState flow;
    public final PasswordStore listener;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState flow2;
    public final MutableState flow3;
    public final MutableState flow4;
    public final MutableState flow5;

    public ResetStateJob(MutableState resetValue, PasswordStore task, kotlinx.coroutines.CoroutineScope scope, MutableState clickBounds, MutableState menuHandle, MutableState clipboardHandler, MutableState colorInfo) {
        this.stateIndex = 0;
        this.flow = resetValue;
        this.listener = task;
        this.scope = scope;
        this.flow2 = clickBounds;
        this.flow3 = menuHandle;
        this.flow4 = clipboardHandler;
        this.flow5 = colorInfo;
    }

    /**
     * Parameter order differs from the first constructor: here the PasswordStore comes fourth,
     * after the scope and one state.
     */
    public ResetStateJob(MutableState resetValue, kotlinx.coroutines.CoroutineScope scope, MutableState clickBounds, PasswordStore menuHandle, MutableState clipboardHandler, MutableState colorInfo, MutableState errorMessage) {
        this.stateIndex = 1;
        this.flow = resetValue;
        this.scope = scope;
        this.flow2 = clickBounds;
        this.listener = menuHandle;
        this.flow3 = clipboardHandler;
        this.flow4 = colorInfo;
        this.flow5 = errorMessage;
    }

    @Override
    public final Object invoke() {
        switch (stateIndex) {
            case 0: {
                Boolean loading = Boolean.FALSE;
                // The reset is written before startPasswordLoad is called, so the new value is in
                // place when the load begins.
                flow.setValue(loading);
                TaskDispatcher dispatcher = new TaskDispatcher(12, listener);
                MutableState selectedPassword = flow2;
                MutableState addPwOpen = flow3;
                MutableState removePwOpen = flow4;
                MutableState retryCount = flow5;
                PasswordStore task = listener;
                // startPasswordLoad receives the scope, flow2, the store, flow3, flow4, flow5 and
                // the dispatcher in that order; the local names do not change which state goes
                // where.
                SavedPasswordsKt.startPasswordLoad(scope, selectedPassword, task, addPwOpen, removePwOpen, retryCount, dispatcher);
                break;
            }

            case 1: {
                MutableState selectedPassword = flow;
                selectedPassword.setValue(null);
                a2_2 provider = new a2_2(13);
                PasswordStore task = listener;
                MutableState addPwOpen = flow2;
                MutableState removePwOpen = flow3;
                MutableState retryCount = flow4;
                MutableState errorMsg = flow5;
                // Same argument layout as case 0, with the a2_2 provider in the last position
                // instead of a TaskDispatcher.
                SavedPasswordsKt.startPasswordLoad(scope, addPwOpen, task, removePwOpen, retryCount, errorMsg, provider);
                break;
            }
        }
        // Both constructors set stateIndex to 0 or 1, so one of the two cases runs before this
        // return.
        return kd.o_2.a;
    }
}
