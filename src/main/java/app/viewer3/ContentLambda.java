/*
 * Composable content that shows FileInfoPanel for the file and intent held in the captured reader
 * state, unless the composer may skip. It forwards both callbacks, the revamped and remote flags
 * and the initial delay unchanged. All inputs are fixed at construction, so every recomposition
 * passes the same arguments.
 */
package app.viewer3;

import app.viewer.ViewerUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final ReaderViewModelState epoch;
    public final Function0 onAction;
    public final boolean revamped;
    public final long initialDelayMillis;
    public final boolean isRemote;
    public final Function0 onDismiss;

    public ContentLambda(ReaderViewModelState epoch, Function0 onAction, boolean revamped, long initialDelayMillis,
            boolean isRemote, Function0 onDismiss) {
        this.epoch = epoch;
        this.onAction = onAction;
        this.revamped = revamped;
        this.initialDelayMillis = initialDelayMillis;
        this.isRemote = isRemote;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Skipped when the low two bits of changed equal 2 and skipping is allowed; skipToGroupEnd
        // then preserves the group so later slots stay in place.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ReaderViewModelState epoch = this.epoch;
            ViewerUtilsKt.FileInfoPanel(epoch.file, epoch.intent, onAction, revamped, initialDelayMillis, isRemote,
                    onDismiss, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
