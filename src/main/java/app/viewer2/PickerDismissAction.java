/*
 * A no-argument action that hides the picker and then calls SavedPasswordsKt.tryPasswords with a
 * coroutine scope, a password store, four Compose states and one last object built on each call.
 * The constructor used fixes the variant: the first sets 0 and the second sets 1, and they take
 * the same kinds of values in different orders. Variant 0 writes false to the visibility state and
 * passes a new BackgroundTask wrapping the store; any other variant writes null and passes a new
 * b1.b2_2.
 */
package app.viewer2;

import app.document2.BackgroundTask;
import app.passwords.PasswordStore;

import androidx.compose.runtime.MutableState;

import ud.o_2;

import kotlinx.coroutines.CoroutineScope;

public final class PickerDismissAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final MutableState $visible;
    public final PasswordStore $onConfirm;
    public final kotlinx.coroutines.CoroutineScope $viewerState;
    public final MutableState $firstState;
    public final MutableState $secondState;
    public final MutableState $thirdState;
    public final MutableState $fourthState;

    public PickerDismissAction(MutableState mutableState, PasswordStore passwordStore, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 0;
        this.$visible = mutableState;
        this.$onConfirm = passwordStore;
        this.$viewerState = coroutineScope;
        this.$firstState = mutableState2;
        this.$secondState = mutableState3;
        this.$thirdState = mutableState4;
        this.$fourthState = mutableState5;
    }

    /**
     * Here the scope comes before the first state and the store comes after it; the fields still
     * get the same roles as in the other constructor.
     */
    public PickerDismissAction(MutableState mutableState, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState2, PasswordStore passwordStore, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.variant = 1;
        this.$visible = mutableState;
        this.$viewerState = coroutineScope;
        this.$firstState = mutableState2;
        this.$onConfirm = passwordStore;
        this.$secondState = mutableState3;
        this.$thirdState = mutableState4;
        this.$fourthState = mutableState5;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    // Visibility is written before tryPasswords is called, so it is already false
                    // even if that call throws.
                    $visible.setValue(hidden);
                    PasswordStore store;
                    BackgroundTask task = new BackgroundTask(26, store = this.$onConfirm);
                    SavedPasswordsKt.tryPasswords($viewerState, $firstState, store, $secondState, $thirdState, $fourthState, task);
                    break;
                }
            default:
                {
                    // This variant clears visibility to null rather than false, so readers of this
                    // state must accept null.
                    $visible.setValue(null);
                    b1.b2_2 callback = new b1.b2_2(14);
                    SavedPasswordsKt.tryPasswords($viewerState, $firstState, this.$onConfirm, $secondState, $thirdState, $fourthState, callback);
                    break;
                }
        }
        return o_2.a;
    }
}
