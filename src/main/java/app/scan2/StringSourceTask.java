/*
 * Asks the batch session view model for a savable key. If there is one, it stores the key in a
 * Compose state and then calls launchSafely on the SafeLauncher with null. Both $switch branches
 * run the same steps.
 */
package app.scan2;

import app.review.SafeLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringSourceTask implements Function0 {
    public final int $switch;
    public final BatchSessionViewModel $sessionConfig;
    public final SafeLauncher $launcher;
    public final androidx.compose.runtime.MutableState $callback$delegate;

    public StringSourceTask(BatchSessionViewModel batchSessionViewModel, SafeLauncher safeLauncher, androidx.compose.runtime.MutableState mutableState, int i) {
        this.$switch = i;
        this.$sessionConfig = batchSessionViewModel;
        this.$launcher = safeLauncher;
        this.$callback$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch) {
            case 0:
                {
                    String key = this.$sessionConfig.savableKeyOrNull();
                    // A null key ends the call with no state change and no launch.
                    if (key != null) {
                        // The key is written before launching, so the state already holds it when
                        // launchSafely runs.
                        this.$callback$delegate.setValue(key);
                        this.$launcher.launchSafely(null);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String key = this.$sessionConfig.savableKeyOrNull();
                    if (key != null) {
                        this.$callback$delegate.setValue(key);
                        this.$launcher.launchSafely(null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
