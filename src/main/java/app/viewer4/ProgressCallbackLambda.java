package app.viewer4;

import android.content.Context;

import app.document3.MutexBlockRunner;
import java.io.File;

/**
 * The two modes differ only in the last SlidePartLoader argument (0 or 1). The callback's two
 * numbers go straight to the loader.
 */
public final class ProgressCallbackLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final f1.h1_2 state;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.h1_2 progress;
    public final MutexBlockRunner blockRunner;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap resolver;
    public final Context context;
    public final f1.h1_2 pending;
    public final f1.h1_2 failed;
    public final f1.h1_2 loading;
    public final f1.h1_2 resultFile;
    public final f1.h1_2 dirty;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList fallbackItems;
    public final f1.h1_2 warning;
    public final androidx.compose.runtime.MutableLongState cacheSize;
    public final f1.h1_2 lastUpdate;

    public ProgressCallbackLambda(f1.h1_2 state, File file, kotlinx.coroutines.CoroutineScope scope, f1.h1_2 progress, MutexBlockRunner blockRunner, androidx.compose.runtime.snapshots.SnapshotStateMap resolver, Context context, f1.h1_2 pending, f1.h1_2 failed, f1.h1_2 loading, f1.h1_2 resultFile, f1.h1_2 dirty, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.snapshots.SnapshotStateList fallbackItems, f1.h1_2 warning, androidx.compose.runtime.MutableLongState cacheSize, f1.h1_2 lastUpdate, int mode) {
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
                // Any Number is accepted and narrowed by longValue, so Integer and Long both work.
                // A fractional value is truncated, for example 2.9 becomes 2.
                long first = ((Number) obj).longValue();
                long second = ((Number) obj2).longValue();
                // state is read when the callback fires, not when it was built. With no current
                // target the call does nothing.
                PptxEditTarget target = (PptxEditTarget) this.state.getValue();
                if (target != null) {
                    // Every holder is passed through as received. The null and 393216 are fixed
                    // arguments.
                    DocumentViewerKt.launchTask(this.scope, this.progress, this.blockRunner, this.resolver, this.context, this.state, this.pending, this.failed, this.loading, this.file, this.resultFile, this.dirty, this.items, this.fallbackItems, this.warning, this.cacheSize, this.lastUpdate, null, new SlidePartLoader(target, this.file, first, second, 0), 393216);
                }
                return kd.o_2.a;
            }
            default: {
                long first = ((Number) obj).longValue();
                long second = ((Number) obj2).longValue();
                PptxEditTarget target = (PptxEditTarget) this.state.getValue();
                if (target != null) {
                    DocumentViewerKt.launchTask(this.scope, this.progress, this.blockRunner, this.resolver, this.context, this.state, this.pending, this.failed, this.loading, this.file, this.resultFile, this.dirty, this.items, this.fallbackItems, this.warning, this.cacheSize, this.lastUpdate, null, new SlidePartLoader(target, this.file, first, second, 1), 393216);
                }
                return kd.o_2.a;
            }
        }
    }
}
