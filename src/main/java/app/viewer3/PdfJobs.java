/*
 * Launches background coroutines into a single static scope for PDF import, cache-file handling,
 * saving to a URI and lease release. Each method checks its non-null arguments and then starts a
 * coroutine without returning a handle, so callers cannot await or cancel one job. All of them
 * share the same scope and its job.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;
import app.viewer.ViewerCoroutine;
import java.io.File;
import jobs.LeaseCoroutine;
import leasing.Lease;
import saving.QrPreview;

public abstract class PdfJobs
{
    static {
        final kotlinx.coroutines.CompletableJob job = we.z_2.c();
        final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // The scope combines a fresh job with the IO dispatcher, so launched work runs on the IO
        // pool under one parent job.
        scope = we.z_2.b(o7.r_2.z0(job, kotlinx.coroutines.Dispatchers.getIO()));
    }

    public static void releaseLease(final Lease lease) {
        le.k_2.g(lease, "lease");
        we.z_2.w(PdfJobs.scope, null, null, new LeaseCoroutine(lease, null, 3), 3);
    }

    public static void launchPdfImport(final Context context, final File cacheDirectory, final String fileName, final String mimeType, final int count, final String title, final String tag) {
        le.k_2.g(context, "context");
        le.k_2.g(cacheDirectory, "cacheDirectory");
        we.z_2.w(PdfJobs.scope, null, null, new ViewerCoroutine(tag, mimeType, fileName, context, count, title, cacheDirectory, null), 3);
    }

    public static void launchCacheFileJob(final File cacheDirectory, final File file) {
        le.k_2.g(cacheDirectory, "cacheDirectory");
        le.k_2.g(file, "file");
        we.z_2.w(PdfJobs.scope, null, null, new CacheFileCoroutine(cacheDirectory, file, null, 0), 3);
    }

    public static void launchSaveToUri(final int count, final Context context, final Uri destination, final String fileName) {
        le.k_2.g(context, "context");
        le.k_2.g(destination, "destination");
        we.z_2.w(PdfJobs.scope, null, null, new QrPreview(context, destination, count, fileName, null), 3);
    }

    public static final kotlinx.coroutines.CoroutineScope scope;
}
