/*
 * A no-argument callback that moves activeEntry into one of two MutableStates and clears the
 * other; mode chooses which one.
 */
package app.browse;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final BrowseEntry activeEntry;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState confirmProceed;

    public ResetStateAction(BrowseEntry activeEntry, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState confirmProceed, int mode) {
        this.mode = mode;
        this.activeEntry = activeEntry;
        this.error = error;
        this.confirmProceed = confirmProceed;
    }

    @Override
    public final Object invoke() {
        // Mode 1 puts activeEntry in error and clears confirmProceed; mode 0 and any other value
        // do the reverse and clear error first. After any mode, exactly one state holds
        // activeEntry, or both hold null when activeEntry is null.
        switch (mode) {
            case 0:
                error.setValue(null);
                confirmProceed.setValue(activeEntry);
                break;
            case 1:
                confirmProceed.setValue(null);
                error.setValue(activeEntry);
                break;
            default:
                error.setValue(null);
                confirmProceed.setValue(activeEntry);
                break;
        }
        return ud.o_2.a;
    }
}
