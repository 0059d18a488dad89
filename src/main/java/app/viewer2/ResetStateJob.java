package app.viewer2;

import app.ripple.TaskDispatcher;

import app.ui.a2_2;

import app.savedpassword.PasswordStore;

import app.compose.runtime.h1_2;

/**
 * Runs one of two password-list reloads, chosen by the constructor. Both modes end by calling
 * SavedPasswordsKt.startPasswordLoad with the stored scope and PasswordStore.
 */
public final class ResetStateJob implements zd.a_2 {
    public final int stateIndex;
    public final h1_2 flow;
    public final PasswordStore listener;
    public final ke.x_2 scope;
    public final h1_2 flow2;
    public final h1_2 flow3;
    public final h1_2 flow4;
    public final h1_2 flow5;

    public ResetStateJob(h1_2 resetValue, PasswordStore task, ke.x_2 scope, h1_2 clickBounds, h1_2 menuHandle, h1_2 clipboardHandler, h1_2 colorInfo) {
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
     * Mode 1: the flow fields shift by one slot compared with mode 0. Here flow is cleared to
     * null, and flow2..flow5 become the four state arguments.
     */
    public ResetStateJob(h1_2 resetValue, ke.x_2 scope, h1_2 clickBounds, PasswordStore menuHandle, h1_2 clipboardHandler, h1_2 colorInfo, h1_2 errorMessage) {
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
    public final Object a() {
        switch (stateIndex) {
            case 0: {
                Boolean loading = Boolean.FALSE;
                // The flag is set to false before the load is started.
                flow.setValue(loading);
                // The dispatcher wraps the same PasswordStore that is passed to the load call.
                TaskDispatcher dispatcher = new TaskDispatcher(12, listener);
                h1_2 selectedPassword = flow2;
                h1_2 addPwOpen = flow3;
                h1_2 removePwOpen = flow4;
                h1_2 retryCount = flow5;
                PasswordStore task = listener;
                SavedPasswordsKt.startPasswordLoad(scope, selectedPassword, task, addPwOpen, removePwOpen, retryCount, dispatcher);
                break;
            }

            case 1: {
                h1_2 selectedPassword = flow;
                // The first flow is cleared before the reload is requested.
                selectedPassword.setValue(null);
                a2_2 provider = new a2_2(13);
                PasswordStore task = listener;
                h1_2 addPwOpen = flow2;
                h1_2 removePwOpen = flow3;
                h1_2 retryCount = flow4;
                h1_2 errorMsg = flow5;
                SavedPasswordsKt.startPasswordLoad(scope, addPwOpen, task, removePwOpen, retryCount, errorMsg, provider);
                break;
            }
        }
        // Any stateIndex other than 0 or 1 does nothing but still returns unit.
        return kd.o_2.a;
    }
}
