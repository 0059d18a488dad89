/*
 * Resolves and runs exports of a local file to a content Uri, plus the helpers around them.
 * resolveExport first tries to resume a matching pending export, then decides under
 * UriGrantRegistry.LOCK whether the Uri permission grant is durable, and only then copies through
 * SafArchiveRecovery. Grants that are not durable are released before returning a failure. Spool
 * helpers create, write and name files under the cache directory's "pending_saf_exports" folder,
 * pruning day-old entries and deleting partial output on any failure. deleteEmptyDocument removes
 * zero-byte destinations, and buildResultMessage turns an ExportResult into user text.
 */
package app.media4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.document.DocumentUtils;
import app.document2.SafArchiveRecovery;
import app.failures.FailureFlags;
import app.navigation.ResultKt;
import app.vector.ContextException;
import app.viewer.CopyToDestinationAction;
import app.writers.WriteBlock;

import document.render.DocxXmlUtils;

import geom.Intrinsics;
import kotlin.Result.Failure;

import text2.StringConcat;
import kotlin.text.Regex;
import text3.StringUtils;

import viewer.layout.ViewerLambda;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class SafExports {
    /**
     * Whole-string match of 1 to 160 letters, digits, dots, underscores or hyphens; it gates both
     * the source name used for resuming and the names of spool children.
     */
    public static final Regex FILE_NAME_PATTERN = new Regex("[A-Za-z0-9._-]{1,160}");

    /**
     * Lets callers catch Throwable broadly while still propagating cancellation and VM or linkage
     * errors; any other throwable returns normally so it can become a result.
     */
    public static final void rethrowIfFatal(Throwable th) {
        if (th instanceof CancellationException) {
            throw (CancellationException) th;
        }
        if ((th instanceof VirtualMachineError) || (th instanceof ThreadDeath) || (th instanceof LinkageError)) {
            throw (Error) th;
        }
    }

    // Bit 8 of defaultsMask drops the requested modes, bit 16 drops the requested lease id.
    public static ExportResult resolveExport(Context context, String path, Uri uri, Integer requestedModes, String requestedLeaseId, boolean reuseExisting, int defaultsMask) {
        Integer modes;
        if ((defaultsMask & 8) != 0) {
            modes = null;
        } else {
            modes = requestedModes;
        }
        String leaseId;
        if ((defaultsMask & 16) != 0) {
            leaseId = null;
        } else {
            leaseId = requestedLeaseId;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        File file;
        if (path != null) {
            file = new File(path);
        } else {
            file = null;
        }
        String name;
        // A path whose last segment fails the pattern leaves name null, which disables resuming
        // and is passed on as null to the copy action.
        if (path == null || (name = new File(path).getName()) == null || !FILE_NAME_PATTERN.matches(name)) {
            name = null;
        }
        if (reuseExisting && name != null) {
            ResumableExport resumable;
            synchronized (UriGrantRegistry.LOCK) {
                PendingExportTable table = UriGrantRegistry.readPendingExports(UriGrantRegistry.preferences(context));
                // An unreadable pending table means no resume; the code then falls through to a
                // fresh export.
                if (!table.unreadable) {
                    // Looks for a live pending export of the same file to the same destination.
                    Iterator iterator = ((Iterable) table.entries.entrySet()).iterator();
                    Object found;
                    PendingExportRecord record;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        record = (PendingExportRecord) ((Map.Entry) found).getValue();
                    } while (!Intrinsics.areEqual(record.fileName, name) || !Intrinsics.areEqual(record.uri, uri.toString()) || record.state == PendingExportState.RELEASED);
                    Map.Entry entry = (Map.Entry) found;
                    if (entry != null) {
                        String key = (String) entry.getKey();
                        resumable = ((PendingExportRecord) entry.getValue()).toResumable(key);
                    } else {
                        resumable = null;
                    }
                } else {
                    resumable = null;
                }
            }
            if (resumable != null) {
                // When modes were supplied, a resumable export is reused only if its lease id
                // equals the requested one (null matches only null).
                if (modes != null && !Intrinsics.areEqual(resumable.leaseId, leaseId)) {
                    resumable = null;
                }
                if (resumable != null) {
                    return new SuccessResult(resumable);
                }
            }
        }
        // The source must exist as a regular file; otherwise the code jumps to releasing any
        // requested modes and returning Component.INSTANCE.
        if (file != null && file.isFile()) {
            TemporaryPersistableUriGrant grant;
            if (modes == null) {
                grant = UriGrantRegistry.grantFor(context, uri);
            } else {
                int intValue = modes;
                // Pruning, both table reads and the lease check happen under the same lock as the
                // pending lookup above, so they see one consistent state.
                synchronized (UriGrantRegistry.LOCK) {
                    UriGrantRegistry.pruneExpired(context);
                    SharedPreferences preferences = UriGrantRegistry.preferences(context);
                    LeaseTable leases = UriGrantRegistry.readLeases(preferences);
                    PendingExportTable pending = UriGrantRegistry.readPendingExports(preferences);
                    // Only the low two bits are kept: requested modes 7 become 3, and 2 stays 2.
                    int ownedModes = intValue & 3;
                    if (!leases.unreadable && !pending.unreadable) {
                        boolean durable = true;
                        Lease lease;
                        if (leaseId != null && (lease = (Lease) leases.leases.get(leaseId)) != null) {
                            String uriString = uri.toString();
                            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                            Integer persistedModes = UriGrantRegistry.persistedModes(preferences, uriString);
                            ContentResolver contentResolver = context.getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                            PermissionStatus status = UriGrantRegistry.queryPermission(contentResolver, uri);
                            // Durable only when the lease is for this Uri, ACTIVE, has exactly
                            // ownedModes, persisted modes are recorded, those combined with the
                            // lease's modes cover both bits of 3, and the resolver reports a
                            // persisted grant holding both bits. Example: lease modes 1 with
                            // recorded modes 2 gives 3 and passes that check; recorded modes 0
                            // gives 1 and fails.
                            boolean leaseDurable = !Intrinsics.areEqual(lease.uri, uri.toString()) || lease.state != LeaseState.ACTIVE || lease.modes != ownedModes
                                    || persistedModes == null || ((persistedModes.intValue() | lease.modes) & 3) != 3 || !status.persisted
                                    || (status.modes & 3) != 3 ? false : durable;
                            grant = new TemporaryPersistableUriGrant(0, ownedModes, leaseId, leaseDurable);
                        } else if (UriGrantRegistry.hasDurableGrant(context, preferences, uri)) {
                            // An existing durable grant is used without owning any modes or lease,
                            // so nothing of it is released later.
                            grant = new TemporaryPersistableUriGrant(0, 0, null, true);
                        } else {
                            grant = new TemporaryPersistableUriGrant(0, ownedModes, leaseId, false);
                        }
                    } else {
                        // Unreadable tables yield a non-durable grant, which leads to release and
                        // WriteFailed(12, false) below.
                        grant = new TemporaryPersistableUriGrant(0, ownedModes, leaseId, false);
                    }
                }
            }
            // Releases exactly the modes and lease this grant owns before reporting failure code
            // 12.
            if (!grant.durable) {
                UriGrantRegistry.releaseGrant(grant.ownedModes, context, uri, grant.leaseId);
                return new WriteFailed(12, false);
            }
            int ownedModes = grant.ownedModes;
            String grantLeaseId = grant.leaseId;
            try {
                ConcurrentHashMap.KeySetView activeTargets = SafArchiveRecovery.activeTargets;
                // The copy runs inside runWithRecovery with the owned modes and lease; whatever it
                // returns is the export result.
                return (ExportResult) SafArchiveRecovery.runWithRecovery(context, uri, uri, ownedModes, grantLeaseId,
                        new CopyToDestinationAction(context, uri, file, reuseExisting, name, ownedModes, grantLeaseId));
            } catch (Throwable failure) {
                // Fatal throwables escape here; every other failure becomes WriteFailed with code
                // 4 and flags derived from the throwable.
                rethrowIfFatal(failure);
                return new WriteFailed(4, FailureFlags.fromThrowable(failure));
            }
        }
        if (modes != null) {
            // The source file was missing, so any modes requested for this call are given back
            // under the requested lease.
            UriGrantRegistry.releaseGrant(modes.intValue(), context, uri, leaseId);
        }
        // buildResultMessage maps this result to the caller's interrupted text.
        return Component.INSTANCE;
    }

    /**
     * The caller owns the returned file; on any failure while opening, writing or closing, the
     * temp file is deleted and the exception rethrown.
     */
    public static final File createPendingExport(Context context, ViewerLambda writer) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        File file2 = new File(context.getCacheDir(), "pending_saf_exports");
        // mkdirs failure is not checked here; listFiles then returns null and createTempFile
        // reports the problem.
        file2.mkdirs();
        // Spool files older than a day are left over from earlier exports.
        long jCurrentTimeMillis = System.currentTimeMillis() - 86400000;
        File[] fileArrListFiles = file2.listFiles();
        if (fileArrListFiles != null) {
            ArrayList<File> arrayList = new ArrayList();
            // Stale entries are collected first and deleted afterwards; delete results are
            // ignored, so an undeletable entry just stays.
            for (File file3 : fileArrListFiles) {
                if (file3.lastModified() < jCurrentTimeMillis) {
                    arrayList.add(file3);
                }
            }
            for (File file4 : arrayList) {
                file4.delete();
            }
        }
        String suffix;
        if (StringUtils.startsWithChar(".pending", '.')) {
            suffix = ".pending";
        } else {
            suffix = null;
        }
        // createTempFile places a unique random part between "export-" and the suffix inside the
        // spool folder.
        File tempFile = File.createTempFile("export-", suffix == null ? ".".concat(".pending") : suffix, file2);
        BufferedOutputStream bufferedOutputStream;
        try {
            Intrinsics.checkNotNull(tempFile);
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
        } catch (Throwable openFailure) {
            tempFile.delete();
            throw openFailure;
        }
        try {
            // The writer fills a buffered stream; nothing reaches the file for sure until the
            // close below flushes it.
            writer.invoke(bufferedOutputStream);
        } catch (Throwable writeFailure) {
            try {
                // The finally deletes the partial file even if closing the stream also fails.
                DocumentUtils.closeFinally(bufferedOutputStream, writeFailure);
            } finally {
                tempFile.delete();
            }
            throw writeFailure;
        }
        try {
            // Close flushes the last buffered bytes, so a flush error here still removes the
            // incomplete file.
            bufferedOutputStream.close();
            return tempFile;
        } catch (Throwable closeFailure) {
            tempFile.delete();
            throw closeFailure;
        }
    }

    /**
     * Writes into a caller-chosen spool file, accepting it only as a direct child of the spool
     * folder with a pattern-valid name. The check uses canonical paths, so ".." segments or links
     * that resolve elsewhere are rejected. Pruning and failure cleanup match createPendingExport.
     */
    public static final void writePendingExport(File cacheDirectory, File file, WriteBlock writer) throws IOException {
        Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
        File file2 = new File(cacheDirectory, "pending_saf_exports");
        file2.mkdirs();
        File canonicalFile = file2.getCanonicalFile();
        File canonicalFile2 = file.getCanonicalFile();
        Intrinsics.checkNotNull(canonicalFile2);
        // isPendingChild canonicalizes again and compares parents, so a file in a nested folder or
        // a sibling folder is refused.
        if (!isPendingChild(cacheDirectory, canonicalFile2)) {
            throw new IllegalArgumentException("pending export target must be an exact private spool child");
        }
        // Spool files older than a day are left over from earlier exports.
        long jCurrentTimeMillis = System.currentTimeMillis() - 86400000;
        File[] fileArrListFiles = canonicalFile.listFiles();
        if (fileArrListFiles != null) {
            ArrayList<File> arrayList = new ArrayList();
            for (File file3 : fileArrListFiles) {
                if (file3.lastModified() < jCurrentTimeMillis) {
                    arrayList.add(file3);
                }
            }
            for (File file4 : arrayList) {
                file4.delete();
            }
        }
        BufferedOutputStream bufferedOutputStream;
        try {
            // FileOutputStream truncates an existing target, so a rewrite replaces earlier
            // contents rather than appending.
            FileOutputStream fileOutputStream = new FileOutputStream(canonicalFile2);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
        } catch (Throwable openFailure) {
            // Any failure below deletes the target itself, not just the new bytes.
            canonicalFile2.delete();
            throw openFailure;
        }
        try {
            writer.invoke(bufferedOutputStream);
        } catch (Throwable writeFailure) {
            try {
                DocumentUtils.closeFinally(bufferedOutputStream, writeFailure);
            } finally {
                canonicalFile2.delete();
            }
            throw writeFailure;
        }
        try {
            bufferedOutputStream.close();
        } catch (Throwable closeFailure) {
            canonicalFile2.delete();
            throw closeFailure;
        }
    }

    /**
     * Builds the spool path without creating anything. requestId must be exactly 36 characters
     * from lowercase hex digits and hyphens, and the suffix gets a leading dot if it lacks one and
     * must then be a dot plus 1 to 24 allowed characters. Example: suffix "pdf" becomes ".pdf",
     * giving a 47-character name "export-" + id + ".pdf". Names built this way are at most 68
     * characters and always pass FILE_NAME_PATTERN.
     */
    public static final File pendingExportFile(File cacheDirectory, String requestId, String suffix) {
        Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        Pattern patternCompile = Pattern.compile("[0-9a-f-]{36}");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        // matches() requires the whole string to fit, so a longer id with a valid 36-character
        // part is refused.
        if (!patternCompile.matcher(requestId).matches()) {
            throw new IllegalArgumentException("invalid pending export request");
        }
        String str = suffix;
        if (!StringUtils.startsWithChar(str, '.')) {
            str = null;
        }
        if (str == null) {
            str = ".".concat(suffix);
        }
        Pattern patternCompile2 = Pattern.compile("\\.[A-Za-z0-9._-]{1,24}");
        Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        // A suffix such as "a/b" or one longer than 24 characters after the dot fails here and
        // triggers the exception below.
        if (!patternCompile2.matcher(str).matches()) {
            str = null;
        }
        if (str == null) {
            throw new IllegalArgumentException("invalid pending export suffix");
        }
        return new File(new File(cacheDirectory, "pending_saf_exports"), StringConcat.concat3("export-", requestId, str));
    }

    // Deletes the document only when it reports a size of exactly zero bytes.
    public static final void deleteEmptyDocument(ContentResolver contentResolver, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Object objWrapFailure = null;
        try {
            // Only the "_size" column is requested.
            Cursor cursorQuery = contentResolver.query(uri, new String[]{"_size"}, null, null, null);
            // A provider that returns no cursor counts as not empty, so nothing is deleted.
            if (cursorQuery == null) {
                objWrapFailure = Boolean.valueOf(Boolean.FALSE.booleanValue());
            } else {
                Cursor cursor = cursorQuery;
                try {
                    // No row or a null size also counts as not empty.
                    objWrapFailure = Boolean.valueOf(cursor.moveToFirst() && !cursor.isNull(0) && cursor.getLong(0) == 0);
                    DocumentUtils.closeFinally(cursorQuery, null);
                } catch (Throwable failure) {
                    try {
                        throw failure;
                    } catch (Throwable rethrown) {
                        DocumentUtils.closeFinally(cursorQuery, failure);
                        throw rethrown;
                    }
                }
            }
        } catch (Throwable queryFailure) {
            // Any query failure is wrapped as a failure value and turned into false below, so this
            // method never deletes on an error.
            objWrapFailure = ResultKt.createFailure(queryFailure);
        }
        if (objWrapFailure instanceof Failure) {
            objWrapFailure = Boolean.FALSE;
        }
        if (((Boolean) objWrapFailure).booleanValue()) {
            // The "media" authority is deleted through ContentResolver.delete, other authorities
            // through DocumentsContract; failures of either are ignored.
            if (Intrinsics.areEqual(uri.getAuthority(), "media")) {
                try {
                    contentResolver.delete(uri, null, null);
                    return;
                } catch (Throwable unused) {
                    return;
                }
            }
            try {
                DocumentsContract.deleteDocument(contentResolver, uri);
            } catch (Throwable unused2) {
            }
        }
    }

    /**
     * True only when the canonical parent is the canonical spool folder and the name fits
     * FILE_NAME_PATTERN; canonicalization errors surface as IOException.
     */
    public static final boolean isPendingChild(File cacheDirectory, File file) throws IOException {
        Intrinsics.checkNotNullParameter(cacheDirectory, "cacheDirectory");
        File canonicalFile = new File(cacheDirectory, "pending_saf_exports").getCanonicalFile();
        File canonicalFile2 = file.getCanonicalFile();
        if (!Intrinsics.areEqual(canonicalFile2.getParentFile(), canonicalFile)) {
            return false;
        }
        String name = canonicalFile2.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return FILE_NAME_PATTERN.matches(name);
    }

    public static final String buildResultMessage(ExportResult result, String fallback, String interrupted) {
        String string;
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        Intrinsics.checkNotNullParameter(interrupted, "interrupted");
        // The trimmed fallback always ends in '.', '!' or '?': "Export failed" becomes "Export
        // failed.", while "Done!" stays as is.
        String string2 = StringUtils.trim(fallback).toString();
        if (!StringUtils.endsWithChar(string2, '.') && !StringUtils.endsWithChar(string2, '!') && !StringUtils.endsWithChar(string2, '?')) {
            string2 = string2.concat(".");
        }
        if (result instanceof SuccessResult) {
            return string2;
        }
        // The interrupted text is returned unchanged, without the punctuation fix applied to the
        // fallback.
        if (result.equals(Component.INSTANCE)) {
            return interrupted;
        }
        if (result instanceof WriteFailed) {
            WriteFailed writeFailed = (WriteFailed) result;
            // The flags are checked in order, so destinationDeleted wins over the others and then
            // returns the bare fallback.
            if (writeFailed.destinationDeleted) {
                string = string2;
            } else if (writeFailed.previousContentsPreserved) {
                string = DocxXmlUtils.concat(string2, " The destination's previous contents were preserved.");
            } else if (writeFailed.recoveryRetained) {
                string = DocxXmlUtils.concat(string2, " The destination may be incomplete; its previous contents are kept in app recovery.");
            } else {
                string = DocxXmlUtils.concat(string2, " The destination may be incomplete; delete it before trying again.");
            }
            return string;
        }
        // Any other ExportResult type is rejected by throwing.
        throw new ContextException(0);
    }
}
