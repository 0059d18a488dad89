/*
 * An action that clears an error state and copies the text of the record held by a
 * PendingCreateOutput into a message state through OutputScreens.setMessage. Either value of
 * $variant runs these same steps. The record is read on every call, so the message reflects its
 * text at the moment of invocation.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.strings.PendingCreateOutput;

public final class PendingMessageAction implements Function0 {
    public final androidx.compose.runtime.MutableState $errorState;
    public final androidx.compose.runtime.MutableState $messageState;
    public final PendingCreateOutput $repo;
    public final int $variant;

    public PendingMessageAction(PendingCreateOutput pendingCreateOutput, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
            int variant) {
        this.$variant = variant;
        this.$repo = pendingCreateOutput;
        // The first MutableState constructor argument becomes the error state and the second
        // becomes the message state.
        this.$errorState = mutableState;
        this.$messageState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    // If getRecord or getText throws, the error state has already been cleared and
                    // the message is left unchanged.
                    this.$errorState.setValue(null);
                    String message = this.$repo.getRecord().getText();
                    OutputScreens.setMessage(this.$messageState, message);
                    break;
                }
            default:
                {
                    this.$errorState.setValue(null);
                    String message = this.$repo.getRecord().getText();
                    OutputScreens.setMessage(this.$messageState, message);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
