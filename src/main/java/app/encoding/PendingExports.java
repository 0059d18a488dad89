/*
 * Writes export output to private cache files under pending_saf_exports, then commits one of those
 * spool files to a document URI. createPendingExport and writePendingExport each prune spool files
 * older than a day and delete their own file if writing fails. commitPendingExport reads completed
 * grants and leases from SharedPreferences while holding DocumentUris.lock, then hands the actual
 * write to ExportScope.withAccess. resultMessage turns the resulting ExportResult into text for
 * the user, and deleteIfEmpty removes a destination that reports zero size. SPOOL_NAME and
 * isSpoolChild limit which file names count as spool entries.
 */
package app.encoding;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.compose.lambdas.ScreenLambda;


import ie.StringUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Result.Failure;

import docx.Closeables;

import app.viewer4.LazyRowContent;

import odf.OdfCallbackAdapter;

import w7.ResultUtils;

import app.document3.ExportScope;

public abstract class PendingExports {
    /**
     * The whole name must match: 1 to 160 characters drawn from letters, digits, dot, underscore
     * and hyphen. A name such as "export 1.pending" fails because of the space.
     */
    public static final kotlin.text.Regex SPOOL_NAME = new kotlin.text.Regex("[A-Za-z0-9._-]{1,160}");

    /**
     * Returns one of three results. ArrowHead reuses an earlier completed grant. WriteFailed is
     * returned when access is refused or a non-fatal error occurs. Budget.INSTANCE is returned
     * when the spool file is missing. Otherwise the result comes from the write that withAccess
     * runs.
     */
    public static final ExportResult commitPendingExport(Context context, String pendingPath, Uri uri, Integer modes, String leaseId, boolean exclusive) {
        app.util.Intrinsics.g(context, "context");
        app.util.Intrinsics.g(uri, "uri");
        File pendingFile = pendingPath != null ? new File(pendingPath) : null;
        String operationKey = pendingPath != null ? new File(pendingPath).getName() : null;
        // The spool file name serves as the operation key only when it matches SPOOL_NAME. A null
        // key turns off the duplicate check below, and the commit proceeds normally.
        String safeOperationKey = (operationKey == null || !SPOOL_NAME.matches(operationKey)) ? null : operationKey;
        if (exclusive && safeOperationKey != null) {
            FolderGrant existing = null;
            // The completed-grant index is read under the same DocumentUris.lock that guards the
            // lease branch below.
            synchronized (DocumentUris.lock) {
                CompletedGrantIndex completed = DocumentUris.readCompletedGrants(DocumentUris.preferences(context));
                // A malformed index skips the duplicate search, and the commit continues as a
                // fresh write.
                if (!completed.malformed) {
                    for (Object entryObject : completed.grants.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObject;
                        PersistedCompletedExportGrant grant = (PersistedCompletedExportGrant) entry.getValue();
                        if (app.util.Intrinsics.c(grant.operationKey, safeOperationKey)
                                && app.util.Intrinsics.c(grant.uri, uri.toString())
                                && grant.state != GrantState.RELEASED) {
                            existing = new FolderGrant((String) entry.getKey(), grant.uri, grant.leaseId);
                            break;
                        }
                    }
                }
            }
            if (existing != null) {
                // With modes null, any matching grant that is not RELEASED is returned as is. With
                // modes given, the grant's lease id must also pass the check against leaseId;
                // otherwise the code falls through to a new write.
                if (modes == null || app.util.Intrinsics.c(existing.leaseId, leaseId)) {
                    return new ArrowHead(existing);
                }
            }
        }
        if (pendingFile != null && pendingFile.isFile()) {
            ExportAccessResult baseAccessResult;
            // Without requested modes, the access decision is left to DocumentUris.accessFor.
            if (modes == null) {
                baseAccessResult = DocumentUris.accessFor(context, uri);
            } else {
                int requestedModes = modes;
                synchronized (DocumentUris.lock) {
                    // Leases are synced first, so the lease index and completed grants below are
                    // read from the same preferences within one lock hold.
                    DocumentUris.syncLeases(context);
                    SharedPreferences preferences = DocumentUris.preferences(context);
                    LeaseIndex leases = DocumentUris.readLeaseIndex(preferences);
                    CompletedGrantIndex completed = DocumentUris.readCompletedGrants(preferences);
                    // Only the read/write permission bits are relevant.
                    int accessModes = requestedModes & 3;
                    if (!leases.malformed && !completed.malformed) {
                        PersistedTemporaryGrantLease lease;
                        if (leaseId != null && (lease = (PersistedTemporaryGrantLease) leases.leases.get(leaseId)) != null) {
                            String uriString = uri.toString();
                            Integer persistedModes = DocumentUris.readPersistedModes(preferences, uriString);
                            ContentResolver contentResolver = context.getContentResolver();
                            PersistedModesObservation observation = DocumentUris.observePersistedModes(contentResolver, uri);
                            // Among the required conditions: the lease is ACTIVE, its modes equal
                            // accessModes, and a persisted mode value exists. Persisted modes OR
                            // lease modes must cover both bits 3, and the resolver observation
                            // must be known with both bits set. Example: persisted 1 and lease 2
                            // give (1|2)&3 = 3, which passes, but an observation of 1 fails.
                            boolean granted = app.util.Intrinsics.c(lease.uri, uri.toString())
                                    && lease.state == LeaseState.ACTIVE
                                    && lease.modes == accessModes
                                    && persistedModes != null
                                    && ((persistedModes.intValue() | lease.modes) & 3) == 3
                                    && observation.known
                                    && (observation.modes & 3) == 3;
                            baseAccessResult = new ExportAccessResult(0, accessModes, leaseId, granted);
                        } else if (DocumentUris.hasPersistedGrant(context, preferences, uri)) {
                            // A persisted grant without a usable lease is accepted with modes 0
                            // and no lease id, and those values go on to withAccess.
                            baseAccessResult = new ExportAccessResult(0, 0, null, true);
                        } else {
                            baseAccessResult = new ExportAccessResult(0, accessModes, leaseId, false);
                        }
                    } else {
                        baseAccessResult = new ExportAccessResult(0, accessModes, leaseId, false);
                    }
                }
            }
            // On refusal, the modes and lease carried by the result are handed to releaseAccess.
            // The default WriteFailed then reports the previous contents as preserved.
            if (!baseAccessResult.granted) {
                DocumentUris.releaseAccess(baseAccessResult.modes, context, uri, baseAccessResult.leaseId);
                return new WriteFailed();
            }
            int grantedModes = baseAccessResult.modes;
            String grantedLeaseId = baseAccessResult.leaseId;
            try {
                ConcurrentHashMap.KeySetView activeKeys = ExportScope.activeKeys;
                // The spool file is written out while withAccess holds the granted modes and
                // lease; the value it returns is the export result.
                return (ExportResult) ExportScope.withAccess(
                        context, uri, uri, grantedModes, grantedLeaseId,
                        new LazyRowContent(context, uri, pendingFile, exclusive, safeOperationKey, grantedModes, grantedLeaseId)
                );
            } catch (Throwable throwable) {
                // Cancellation, VM errors, ThreadDeath and LinkageError propagate. Every other
                // failure is reported as a default WriteFailed.
                rethrowFatal(throwable);
                return new WriteFailed();
            }
        }
        // Without a spool file, the caller's modes and lease are still passed to releaseAccess.
        // resultMessage then shows the interrupted text for Budget.INSTANCE.
        if (modes != null) {
            DocumentUris.releaseAccess(modes.intValue(), context, uri, leaseId);
        }
        return Budget.INSTANCE;
    }

    /**
     * Creates a new spool file, streams the writer's output into it and returns it. On any failure
     * the file is deleted and the error rethrown.
     */
    public static final File createPendingExport(Context context, OdfCallbackAdapter writer) throws IOException {
        app.util.Intrinsics.g(context, "context");
        File dir = new File(context.getCacheDir(), "pending_saf_exports");
        dir.mkdirs();
        // Spool files older than one day are discarded.
        long cutoff = System.currentTimeMillis() - 86_400_000L;
        // listFiles returns null when the directory could not be created or read, and pruning is
        // then skipped. Candidates are collected first and deleted afterwards.
        File[] staleCandidates = dir.listFiles();
        if (staleCandidates != null) {
            ArrayList<File> stale = new ArrayList<>();
            for (File staleCandidate : staleCandidates) {
                if (staleCandidate.lastModified() < cutoff) stale.add(staleCandidate);
            }
            for (File staleFile : stale) staleFile.delete();
        }
        // ".pending" starts with a dot, so it is used as the suffix. createTempFile then yields
        // names such as export-<digits>.pending, which SPOOL_NAME accepts.
        String suffix = StringUtils.startsWithChar(".pending", '.') ? ".pending" : null;
        File file = File.createTempFile("export-", suffix == null ? ".".concat(".pending") : suffix, dir);
        try {
            app.util.Intrinsics.d(file);
            OutputStream out = new BufferedOutputStream(new FileOutputStream(file), 8192);
            try {
                // If the writer throws, the stream is closed first and the error then reaches the
                // outer catch, which deletes the file.
                writer.invoke(out);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(out, error);
                }
            }
            // close flushes the 8192-byte buffer; if that flush fails, the file is deleted as
            // well.
            out.close();
            return file;
        } catch (Throwable error) {
            file.delete();
            throw error;
        }
    }

    /**
     * Writes to a path the caller picks, but only after it proves to be a direct spool child. Any
     * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public static final void writePendingExport(File cacheDirectory, File file, ScreenLambda writeOutput) {
        try {
            app.util.Intrinsics.g(cacheDirectory, "cacheDirectory");
            File dir = new File(cacheDirectory, "pending_saf_exports");
            dir.mkdirs();
            File safeDir = dir.getCanonicalFile();
            // Canonicalizing resolves "..", so a path like spool/../x is judged by where it really
            // points.
            file = file.getCanonicalFile();
            app.util.Intrinsics.d(file);
            if (!PendingExports.isSpoolChild(cacheDirectory, file))
                throw new IllegalArgumentException("pending export target must be an exact private spool child");
            long cutoff = System.currentTimeMillis() - 86_400_000L;
            // If the target itself is older than a day, pruning removes it here, and
            // FileOutputStream recreates it below.
            File[] staleCandidates = safeDir.listFiles();
            if (staleCandidates != null) {
                ArrayList<File> stale = new ArrayList<>();
                for (File f : staleCandidates) {
                    if (f.lastModified() < cutoff) stale.add(f);
                }
                for (File staleFile : stale) staleFile.delete();
            }
            try {
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file), 8192);
                try {
                    writeOutput.invoke(out);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(out, error);
                    }
                }
                out.close();
            } catch (Throwable error) {
                // A partly written target is deleted before the error propagates.
                file.delete();
                throw error;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Only builds a path and does no I/O. The key must be exactly 36 characters from lowercase hex
     * and hyphen. The suffix gets a leading dot and may have 1 to 24 further characters. Example:
     * key 123e4567-e89b-12d3-a456-426614174000 with suffix "pdf" yields
     * export-123e4567-e89b-12d3-a456-426614174000.pdf, which is at most 68 characters and so
     * always satisfies SPOOL_NAME.
     */
    public static final File pendingExportFile(File cacheDirectory, String operationKey, String suffix) {
        app.util.Intrinsics.g(cacheDirectory, "cacheDirectory");
        app.util.Intrinsics.g(suffix, "suffix");
        if (!Pattern.compile("[0-9a-f-]{36}").matcher(operationKey).matches())
            throw new IllegalArgumentException("invalid pending export request");
        String ext = StringUtils.startsWithChar(suffix, '.') ? suffix : ".".concat(suffix);
        if (!Pattern.compile("\\.[A-Za-z0-9._-]{1,24}").matcher(ext).matches())
            throw new IllegalArgumentException("invalid pending export suffix");
        return new File(new File(cacheDirectory, "pending_saf_exports"), "export-" + operationKey + ext);
    }

    /** Deletes the document at {@code uri} if it reports a size of zero. */
    public static final void deleteIfEmpty(ContentResolver resolver, Uri uri) {
        app.util.Intrinsics.g(uri, "uri");
        Object failureOrValue;
        try {
            // A null cursor leaves empty as false, so nothing is deleted.
            Cursor cursor = resolver.query(uri, new String[]{"_size"}, null, null, null);
            boolean empty = false;
            if (cursor != null) {
                boolean zeroSize;
                try {
                    // Deletion requires a first row and a non-null size equal to 0. A missing row
                    // or an unknown size keeps the document.
                    zeroSize = cursor.moveToFirst() && !cursor.isNull(0) && cursor.getLong(0) == 0L;
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        Closeables.closeFinally(cursor, error);
                    }
                }
                cursor.close();
                empty = zeroSize;
            }
            failureOrValue = empty;
        } catch (Throwable error) {
            // A failed query counts as not empty, as the check on the next line shows.
            failureOrValue = ResultUtils.createFailure(error);
        }
        if (failureOrValue instanceof Failure) failureOrValue = false;
        if (((Boolean) failureOrValue).booleanValue()) {
            // URIs with authority "media" are deleted through the resolver; all others go through
            // DocumentsContract.deleteDocument.
            if (app.util.Intrinsics.c(uri.getAuthority(), "media")) {
                try {
                    resolver.delete(uri, null, null);
                } catch (Throwable error) {
                    // The failure value is not used, so a failed delete ends the method quietly.
                    ResultUtils.createFailure(error);
                }
            } else {
                try {
                    DocumentsContract.deleteDocument(resolver, uri);
                } catch (Throwable error) {
                    ResultUtils.createFailure(error);
                }
            }
        }
    }

    public static final boolean isSpoolChild(File cacheDirectory, File candidate) throws IOException {
        app.util.Intrinsics.g(cacheDirectory, "cacheDirectory");
        File dir = new File(cacheDirectory, "pending_saf_exports");
        // getCanonicalFile works even when the directory does not exist yet, but it can throw
        // IOException.
        File safeDir = dir.getCanonicalFile();
        File file = candidate.getCanonicalFile();
        // The candidate's canonical parent is checked against the canonical spool directory, and
        // its bare name against SPOOL_NAME.
        return app.util.Intrinsics.c(file.getParentFile(), safeDir) && SPOOL_NAME.matches(file.getName());
    }

    public static final String resultMessage(ExportResult result, String fallback, String interrupted) {
        app.util.Intrinsics.g(result, "result");
        app.util.Intrinsics.g(fallback, "fallback");
        app.util.Intrinsics.g(interrupted, "interrupted");
        // The trimmed fallback gets a final period unless it already ends in . ! or ?. For
        // example, "Export failed" becomes "Export failed.", while "Done!" stays as is.
        String base = StringUtils.trim(fallback).toString();
        if (!StringUtils.endsWithChar(base, '.') && !StringUtils.endsWithChar(base, '!') && !StringUtils.endsWithChar(base, '?')) {
            base = base + ".";
        }
        if (result instanceof ArrowHead) {
            return base;
        }
        if (result.equals(Budget.INSTANCE)) {
            // The interrupted text is returned untrimmed and without added punctuation.
            return interrupted;
        }
        // Any ExportResult other than ArrowHead, Budget.INSTANCE or WriteFailed ends in this
        // throw.
        if (!(result instanceof WriteFailed)) throw new b3.IllegalStateError(0);
        // previousContentsPreserved is checked first, so it wins even when recoveryRetained is
        // also true.
        if (((WriteFailed) result).getPreviousContentsPreserved()) {
            return base + " The destination's previous contents were preserved.";
        }
        if (((WriteFailed) result).getRecoveryRetained()) {
            return base + " The destination may be incomplete; its previous contents are kept in app recovery.";
        }
        return base + " The destination may be incomplete; delete it before trying again.";
    }

    /**
     * Returns normally for every other throwable, so the caller decides how to report it.
     */
    public static final void rethrowFatal(Throwable exception) {
        if (exception instanceof CancellationException) throw (CancellationException) exception;
        if (exception instanceof VirtualMachineError) throw (VirtualMachineError) exception;
        if (exception instanceof ThreadDeath) throw (ThreadDeath) exception;
        if (exception instanceof LinkageError) throw (LinkageError) exception;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so the original throwable is thrown unwrapped.
        throw (T) thrown;
    }
}
