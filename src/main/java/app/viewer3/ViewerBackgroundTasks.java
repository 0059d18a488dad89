/*
 * Static helpers that start background work on one shared object built at class load. Each method
 * checks its required arguments and wraps them in a task object. It then passes that task together
 * with scope to ke.a0_2.w.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.billing2.BackgroundTask;
import app.browse.DestinationWriteTask;
import database.TaskContinuation;
import app.playback.MediaHolder;
import app.ui.editor.ViewerTaskCoroutine;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class ViewerBackgroundTasks {
    /**
     * Built once from a CompletableJob and the IO dispatcher, and shared by every launch method
     * here.
     */
    public static final kotlinx.coroutines.sync.Mutex scope;

    static {
        kotlinx.coroutines.CompletableJob job = ke.a0_2.c();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = ke.a0_2.b(me.j_2.A0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static void launchLeaseRelease(MediaHolder lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        TaskContinuation task = new TaskContinuation(lease, null, 24);
        ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * Only context and cacheDirectory are checked. fileName, mimeType, label and sourceUri go to
     * ViewerTaskCoroutine as given, null included.
     */
    public static void launchCacheWrite(Context context, File cacheDirectory, String fileName, String mimeType, int count, String label, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
        ViewerTaskCoroutine task = new ViewerTaskCoroutine(sourceUri, mimeType, fileName, context, count, label, cacheDirectory, null);
        ke.a0_2.w(scope, null, null, task, 3);
    }

    public static void launchFileCopy(File cacheDirectory, File file) {
        Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
        Intrinsics.checkNotNullParameter(file, "file");
        BackgroundTask task = new BackgroundTask(cacheDirectory, file, null, 22);
        ke.a0_2.w(scope, null, null, task, 3);
    }

    /**
     * fileName is not checked and may reach DestinationWriteTask as null, and mode is passed
     * through untouched.
     */
    public static void launchShareTask(int mode, Context context, Uri destination, String fileName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        DestinationWriteTask task = new DestinationWriteTask(context, destination, mode, fileName, null);
        ke.a0_2.w(scope, null, null, task, 3);
    }
}
