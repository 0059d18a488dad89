/*
 * A two-argument callback that starts a slide part load for the PptxEditTarget currently held in
 * state. Both modes read the target at call time and convert both arguments with Number.longValue.
 * They then pass a SlidePartLoader, together with the captured scope, runner, resolver map,
 * context and every shared state and list, to DocumentViewerKt.launchTask. The modes differ only
 * in the SlidePartLoader's last argument, 0 or 1. The states and lists belong to the caller, and
 * launchTask receives those same objects, so its updates reach every other reader of them.
 */
package app.viewer4;

import android.content.Context;

import app.document3.MutexBlockRunner;
import java.io.File;

public final class ProgressCallbackLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the switch branch: 0 builds the loader with last argument 0, and any other value takes
     * the default branch with 1.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState state;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState progress;
    public final MutexBlockRunner blockRunner;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap resolver;
    public final Context context;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState failed;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState resultFile;
    public final androidx.compose.runtime.MutableState dirty;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList fallbackItems;
    public final androidx.compose.runtime.MutableState warning;
    public final androidx.compose.runtime.MutableLongState cacheSize;
    public final androidx.compose.runtime.MutableState lastUpdate;

    public ProgressCallbackLambda(androidx.compose.runtime.MutableState state, File file, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState progress, MutexBlockRunner blockRunner, androidx.compose.runtime.snapshots.SnapshotStateMap resolver, Context context, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState failed, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState resultFile, androidx.compose.runtime.MutableState dirty, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.snapshots.SnapshotStateList fallbackItems, androidx.compose.runtime.MutableState warning, androidx.compose.runtime.MutableLongState cacheSize, androidx.compose.runtime.MutableState lastUpdate, int mode) {
        this.mode = mode;
        this.state = state;
        this.file = file;
        this.scope = scope;
        this.progress = progress;
        this.blockRunner = blockRunner;
        this.resolver = resolver;
        this.context = context;
        this.pending = pending;
        this.failed = failed;
        this.loading = loading;
        this.resultFile = resultFile;
        this.dirty = dirty;
        this.items = items;
        this.fallbackItems = fallbackItems;
        this.warning = warning;
        this.cacheSize = cacheSize;
        this.lastUpdate = lastUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // Number.longValue accepts any boxed number, so Integer and Long both work, and a
                // fractional value is truncated toward zero.
                long first = ((Number) obj).longValue();
                long second = ((Number) obj2).longValue();
                // The target is read when the callback runs, not when it was built, so a later
                // change to the state is picked up by the next call.
                PptxEditTarget target = (PptxEditTarget) this.state.getValue();
                // With no target held, nothing is launched and the call just returns.
                if (target != null) {
                    // The null argument and the final constant are passed through as given. The
                    // loader gets the current target, the file and both long values.
                    DocumentViewerKt.launchTask(this.scope, this.progress, this.blockRunner, this.resolver, this.context, this.state, this.pending, this.failed, this.loading, this.file, this.resultFile, this.dirty, this.items, this.fallbackItems, this.warning, this.cacheSize, this.lastUpdate, null, new SlidePartLoader(target, this.file, first, second, 0), 393216);
                }
                return kd.o_2.a;
            }
            default: {
                long first = ((Number) obj).longValue();
                long second = ((Number) obj2).longValue();
                PptxEditTarget target = (PptxEditTarget) this.state.getValue();
                if (target != null) {
                    // Same launch as mode 0, except that the SlidePartLoader's last argument is 1.
                    DocumentViewerKt.launchTask(this.scope, this.progress, this.blockRunner, this.resolver, this.context, this.state, this.pending, this.failed, this.loading, this.file, this.resultFile, this.dirty, this.items, this.fallbackItems, this.warning, this.cacheSize, this.lastUpdate, null, new SlidePartLoader(target, this.file, first, second, 1), 393216);
                }
                return kd.o_2.a;
            }
        }
    }
}
