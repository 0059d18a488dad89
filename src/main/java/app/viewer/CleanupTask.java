/*
 * Drains the queued item list and reads the current snapshot, state values and file paths. It
 * hands these, along with the Mutex, settings, cache index and writer, to a TempFileCleaner
 * launched through we.z_2.w on ExportPaths.backgroundScope. After that launch call it recycles
 * every pooled bitmap and empties the pool. Each state value is read once, when a() runs, so the
 * background task works with those values and not with later updates.
 */
package app.viewer;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CleanupTask implements androidx.compose.runtime.State {

    public final List items;
    public final ExactPdfSemanticSeed snapshot;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState flagState;
    public final File cacheDir;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap bitmapPool;
    public final kotlinx.coroutines.sync.Mutex scope;
    public final File outputFile;
    public final AppDatabase2 settings;

    public final CacheIndex options;
    public final BytesWriter extras;

    public CleanupTask(List items, ExactPdfSemanticSeed snapshot, androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState flagState, File cacheDir, androidx.compose.runtime.MutableState sizeState, androidx.compose.runtime.snapshots.SnapshotStateMap bitmapPool, kotlinx.coroutines.sync.Mutex scope, File outputFile, AppDatabase2 settings, CacheIndex options, BytesWriter extras) {
        this.items = items;
        this.snapshot = snapshot;
        this.bitmapState = bitmapState;
        this.colorState = colorState;
        this.flagState = flagState;
        this.cacheDir = cacheDir;
        this.sizeState = sizeState;
        this.bitmapPool = bitmapPool;
        this.scope = scope;
        this.outputFile = outputFile;
        this.settings = settings;
        this.options = options;
        this.extras = extras;
    }

    @Override
    public final void a() {
        // items is cleared right after vd.o_2.p1 is called on it; whatever that call returns is
        // what the background task receives.
        List list0 = items;
        List list = vd.o_2.p1(list0);
        list0.clear();
        ExactPdfSemanticSeed snapshot = this.snapshot;
        // With no snapshot, the decrypted bytes are null and same below is false.
        byte[] bs = snapshot != null ? snapshot.decryptedBytes : null;
        byte[] value = (byte[]) bitmapState.getValue();
        byte[] value1 = (byte[]) colorState.getValue();
        boolean booleanValue = ((Boolean) flagState.getValue()).booleanValue();
        File admitted;
        String absolutePath;
        if (snapshot != null && (admitted = snapshot.admittedWorkingFile) != null) {
            absolutePath = admitted.getAbsolutePath();
        } else {
            absolutePath = null;
        }
        // same is true only when the snapshot's admittedWorkingFile has cacheDir's absolute path;
        // a missing snapshot or file gives a null path, which never equals it.
        boolean same = Intrinsics.areEqual(absolutePath, cacheDir.getAbsolutePath());
        File value2 = (File) sizeState.getValue();
        kotlinx.coroutines.CoroutineScope backgroundScope = ExportPaths.backgroundScope;
        BytesWriter extras = this.extras;
        kotlinx.coroutines.sync.Mutex scope = this.scope;
        File outputFile = this.outputFile;
        AppDatabase2 settings = this.settings;
        File cacheDir = this.cacheDir;
        CacheIndex options = this.options;
        we.z_2.w(backgroundScope, null, null, new TempFileCleaner(scope, list, value2, outputFile, booleanValue, settings, bs, value, value1, same, cacheDir, options, extras, null), 3);
        // Recycle the pooled bitmaps before emptying the pool.
        androidx.compose.runtime.snapshots.SnapshotStateMap pool = this.bitmapPool;
        Iterator iterator = pool.j.iterator();
        while (((java.util.Iterator)iterator).hasNext()) {
            ((Bitmap)((java.util.Iterator)iterator).next()).recycle();
        }
        // Clearing after the loop drops the recycled bitmaps, so later lookups in the pool cannot
        // return one whose pixels are already freed.
        pool.clear();
    }
}
