/*
 * Helpers for staging photos that are turned into a PDF, and for reporting failures of that
 * process. Staging files live in a "photo-pdf-staging" directory. Those created during the current
 * process run carry filePrefix, which includes a UUID generated when the class loads.
 * cleanStagingFiles relies on that prefix to delete leftovers from earlier runs while keeping the
 * current run's files. The class also maps storage errors to CreateFailure values, reads a file
 * size from a file or content URI, and shows a simple error dialog.
 */
package app.scan2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.home.ActionLauncher;
import app.viewer.ContentRenderer;
import support.ControlsLambda;
import util.Assertions;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.CancellationException;

public abstract class PhotoPdfFiles {
    /**
     * Generated once per class load. A file named with this prefix therefore belongs to the
     * current process run, and files from a previous run never match it.
     */
    public static final String filePrefix = "photo-" + UUID.randomUUID() + "-";

    public static final void ErrorDialog(int i, androidx.compose.runtime.Composer composer, String message, kotlin.jvm.functions.Function0 dismiss) {
        le.k_2.g(dismiss, "dismiss");
        composer.startRestartGroup(-1349741760);
        // The message bit is always recomputed from the composer, while the dismiss bit is
        // computed only when the caller left bits 16 and 32 unset.
        int changed = (composer.changed(message) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(dismiss) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            b1.a0_2.a(dismiss, p1.k_2.d(-1716382328, new ControlsLambda(14, dismiss), composer), null, null, null, null, p1.k_2.d(-2106333683, new ActionLauncher(message, 7), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, (changed >> 3) & 14 | 0x180030, 0, 16316);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the dialog is re-invoked with the same message, dismiss callback
            // and flags.
            scope.updateScope(new ContentRenderer(message, dismiss, i, 3));
        }
    }

    /**
     * True only for a staging photo whose name also starts with this run's filePrefix.
     */
    public static final boolean isOwnedStagingFile(File file) {
        le.k_2.g(file, "file");
        if (isStagingPhoto(file)) {
            String name = file.getName();
            le.k_2.f(name, "getName(...)");
            if (te.u_2.p0(name, filePrefix, false)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isStagingPhoto(File file) {
        le.k_2.g(file, "file");
        File parentFile = file.getParentFile();
        // The parent directory must be named exactly "photo-pdf-staging". A file with no parent
        // never matches.
        if (le.k_2.c(parentFile != null ? parentFile.getName() : null, "photo-pdf-staging")) {
            String name = file.getName();
            le.k_2.f(name, "getName(...)");
            if (te.u_2.p0(name, "photo-", false)) {
                return true;
            }
        }
        return false;
    }

    public static final CreateFailure toFailureInfo(Throwable error) {
        if (error instanceof ByteCountException) {
            ByteCountException byteCountException = (ByteCountException) error;
            // Carries how many bytes were written and the limit, so the message can report how
            // much space is needed.
            return new CreateFailure(OperationErrorCode.PhotoPdfNeedsSpace, byteCountException.bytesWritten, byteCountException.bytesLimit);
        } else if (Assertions.isStorageFull(error)) {
            return new CreateFailure(OperationErrorCode.PhotoPdfStorageFull, 0L, 6);
        } else {
            // Null means the error is not a storage problem, and the caller must handle it some
            // other way.
            return null;
        }
    }

    public static final Long queryFileSize(Context context, Uri uri) {
        le.k_2.g(context, "context");
        le.k_2.g(uri, "uri");
        // For file URIs the size comes straight from the file system. If the file does not exist,
        // File.length returns 0 rather than null.
        if (le.k_2.c(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                return new File(path).length();
            }
            return null;
        }
        Object result;
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                Long size;
                try {
                    int columnIndex = cursor.getColumnIndex("_size");
                    if (columnIndex >= 0 && cursor.moveToFirst() && !cursor.isNull(columnIndex)) {
                        long length = cursor.getLong(columnIndex);
                        // A negative size from the provider is treated as unknown and becomes
                        // null.
                        size = length < 0L ? null : length;
                    } else {
                        size = null;
                    }
                } catch (Throwable e) {
                    // Close the cursor without hiding the original failure.
                    a.a_2.q(cursor, e);
                    // The cursor is closed on both the failure path and the normal path below.
                    throw e;
                }
                cursor.close();
                result = size;
            }
        } catch (CancellationException e) {
            // Cancellation passes through so coroutine cancellation still works. Any other
            // exception becomes a failure result, which the return below turns into null.
            throw e;
        } catch (Exception e) {
            result = o7.s_2.h(e);
        }
        return (Long) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Deletes "photo-" files in the staging directory that lack this run's prefix, so only the
     * current run's photos survive. If the directory is missing or cannot be listed, nothing
     * happens.
     */
    public static final void cleanStagingFiles(File file) {
        File[] listFiles = new File(file, "photo-pdf-staging").listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                String name = file2.getName();
                le.k_2.f(name, "getName(...)");
                if (te.u_2.p0(name, "photo-", false) && !isOwnedStagingFile(file2)) {
                    file2.delete();
                }
            }
        }
    }
}
