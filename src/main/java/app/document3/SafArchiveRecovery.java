/*
 * Keeps on-disk records of writes into a document-provider folder, so a half-written output can be
 * undone and a held URI grant released later. Each recovery is a directory under the files dir. It
 * holds the destination URI, the grant URI, the owned grant modes, an optional lease, and at most
 * one created-child record in PREPARED or COMMITTED state. Callers create a recovery, mark a
 * created child, then commit or delete it, and finally clean up; leftover records are retried by
 * the scans. Record changes run under one lock, and two key sets mark directories still in use so
 * the scans skip them.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.encoding.DocumentUris;
import app.encoding.ExportAccessResult;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import app.util3.NavigationUtilKt;
import errors.IllegalStateError;
import sequences.EntrySequence;
import sequences.Sequences;
import text.Charsets;
import text.StringUtils2;
import kotlin.Result.Failure;
import files.FileUtils;
import helpers.ResultUtils;
import app.dispatch2.LambdaDispatcher;
import app.compose.runtime.TimedFilter;
import tasks.FileUriTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class SafArchiveRecovery {
    /**
     * Path keys of extraction directories handed out by createExtractDirectory; a key stays here
     * until deleteTempDirectory, and cleanStaleTempDirectories skips any key present in its
     * snapshot.
     */
    public static final ConcurrentHashMap.KeySetView activeTempDirectories = ConcurrentHashMap.newKeySet();
    /**
     * Path keys of recovery directories this process still owns, from createRecovery until
     * cleanupRecovery; scans treat a listed directory as busy, and countPendingForDestination
     * returns null for it.
     */
    public static final ConcurrentHashMap.KeySetView activeDestinationRecoveries = ConcurrentHashMap.newKeySet();
    /**
     * Serializes the record-changing and record-reading methods, so marking, committing, deleting
     * and scanning a child record never interleave.
     */
    public static final Object lock = new Object();

    /**
     * Retains access to the picked tree and opens a recovery whose destination and grant URI are
     * both the tree. If access isn't retained, the grant is released at once and an IOException is
     * raised. If creating the recovery fails, the grant is released before the error propagates.
     */
    public static final PresenterLabels openRecovery(Context context, Uri treeUri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(treeUri, "treeUri");
            ExportAccessResult retainExportAccess = DocumentUris.retainExportAccess(context, treeUri);
            if (!retainExportAccess.retained()) {
                DocumentUris.releaseGrant(retainExportAccess.grantModes(), context, treeUri, retainExportAccess.lease());
                throw new IOException("Couldn't retain safe recovery access to the selected folder");
            }
            try {
                return createRecovery(context, treeUri, treeUri, retainExportAccess.grantModes(), retainExportAccess.lease());
            } catch (Throwable e) {
                DocumentUris.releaseGrant(retainExportAccess.grantModes(), context, treeUri, retainExportAccess.lease());
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked IOException included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static final PresenterLabels createRecovery(Context context, Uri destination, Uri grantUri, int grantModes, String lease) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(grantUri, "grantUri");
        synchronized (lock) {
            File filesDir = new File(context.getFilesDir(), "saf-write-recovery");
            ConcurrentHashMap.KeySetView activeDestinationRecoveries2 = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(activeDestinationRecoveries2, "activeDestinationRecoveries");
            // Reserves the new directory's key; on success it stays reserved until
            // cleanupRecovery, so scans won't resolve a recovery that is still in use.
            File createUniqueDirectory = createUniqueDirectory(filesDir, "archive-", activeDestinationRecoveries2);
            try {
                String destinationString = destination.toString();
                Intrinsics.checkNotNullExpressionValue(destinationString, "toString(...)");
                // Both URIs must be 1 to 16384 characters long, so a 16385-character string is
                // rejected.
                if (1 > destinationString.length() || destinationString.length() >= 16385) {
                    throw new IllegalArgumentException("Archive destination URI is invalid");
                }
                CacheStore.writeBytesAtomically(new File(createUniqueDirectory, "destination-uri.txt"), destinationString.getBytes(Charsets.UTF_8));
                String grantUriString = grantUri.toString();
                Intrinsics.checkNotNullExpressionValue(grantUriString, "toString(...)");
                if (1 > grantUriString.length() || grantUriString.length() >= 16385) {
                    throw new IllegalArgumentException("Archive grant URI is invalid");
                }
                CacheStore.writeBytesAtomically(new File(createUniqueDirectory, "grant-uri.txt"), grantUriString.getBytes(Charsets.UTF_8));
                // Only the two low bits may be set, because -4 covers every other bit: modes 0 to
                // 3 pass, while 4 gives 4 & -4 = 4 and is rejected.
                if ((grantModes & (-4)) != 0) {
                    throw new IllegalArgumentException("Archive destination grant modes are invalid");
                }
                // Owning any mode needs a lease to release it with later; a lease with modes 0 is
                // allowed, and restoreGrant then still releases it.
                if (grantModes != 0 && lease == null) {
                    throw new IllegalArgumentException("Archive destination grant ownership is inconsistent");
                }
                // The modes file is always written, with 0 when nothing is owned, while the lease
                // file exists only when a lease is given.
                CacheStore.writeBytesAtomically(new File(createUniqueDirectory, "owned-grant-modes.txt"), (grantModes + "\n").getBytes(Charsets.UTF_8));
                if (lease != null) {
                    Pattern pattern = Pattern.compile("[A-Za-z0-9-]{1,80}");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(lease).matches()) {
                        throw new IllegalArgumentException("Archive destination grant lease is invalid");
                    }
                    CacheStore.writeBytesAtomically(new File(createUniqueDirectory, "owned-grant-lease.txt"), (lease + "\n").getBytes(Charsets.UTF_8));
                }
                return new PresenterLabels(grantModes, createUniqueDirectory, destinationString, grantUriString, lease);
            } catch (Throwable e) {
                // Any failure deletes the half-built directory. The rethrow of e inside this try
                // is also caught by the inner catch, so the key is released whether deletion
                // succeeds or throws. What escapes is e, or the cleanup error if deletion failed.
                try {
                    FileUtils.deleteRecursively(createUniqueDirectory);
                    throw e;
                } catch (Throwable cleanupError) {
                    activeDestinationRecoveries.remove(NavigationUtilKt.pathKey(createUniqueDirectory));
                    throw cleanupError;
                }
            }
        }
    }

    /**
     * Records a created child document as PREPARED, so that until it is committed a later
     * removeCreatedChild deletes that document. Only one child record may exist per recovery. An
     * existing file means the previous child was neither committed nor deleted, and an IOException
     * is raised.
     */
    public static final void markCreatedChild(PresenterLabels recovery, Uri child) throws IOException {
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        Intrinsics.checkNotNullParameter(child, "child");
        synchronized (lock) {
            String uri = child.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
            if (1 > uri.length() || uri.length() >= 16385 || !StringUtils2.startsWith(uri, "content://", true)) {
                throw new IllegalArgumentException("Archive created-child URI is invalid");
            }
            File file = new File(recovery.directory(), "current-created-child.txt");
            if (file.exists()) {
                throw new IOException("A previous folder output recovery is still pending");
            }
            CacheStore.writeBytesAtomically(file, NavigationUtilKt.encodeGrantRecord(ColorTokens.PREPARED, uri));
        }
    }

    /**
     * The record must name this exact URI and still be PREPARED, otherwise an IOException is
     * raised. COMMITTED is written before the file is deleted. If the delete fails, the leftover
     * record no longer makes removeCreatedChild delete the kept output; it only removes the file.
     */
    public static final void commitCreatedChild(PresenterLabels recovery, Uri child) throws IOException {
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        Intrinsics.checkNotNullParameter(child, "child");
        synchronized (lock) {
            File file = new File(recovery.directory(), "current-created-child.txt");
            ChildState readSavedTarget = NavigationUtilKt.readSavedTarget(file);
            if (!(readSavedTarget != null && Intrinsics.areEqual(readSavedTarget.childUri(), child.toString()) && readSavedTarget.state() == ColorTokens.PREPARED)) {
                readSavedTarget = null;
            }
            if (readSavedTarget != null) {
                CacheStore.writeBytesAtomically(file, NavigationUtilKt.encodeGrantRecord(ColorTokens.COMMITTED, readSavedTarget.childUri()));
                file.delete();
            } else {
                throw new IOException("Archive created-child recovery state is inconsistent");
            }
        }
    }

    /**
     * Uses the same match rule as commitCreatedChild, then deletes the PREPARED child document
     * before retiring its record the same way.
     */
    public static final void deleteFolderOutput(Context context, Uri child, PresenterLabels recovery) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        Intrinsics.checkNotNullParameter(child, "child");
        synchronized (lock) {
            File file = new File(recovery.directory(), "current-created-child.txt");
            ChildState readSavedTarget = NavigationUtilKt.readSavedTarget(file);
            if (!(readSavedTarget != null && Intrinsics.areEqual(readSavedTarget.childUri(), child.toString()) && readSavedTarget.state() == ColorTokens.PREPARED)) {
                readSavedTarget = null;
            }
            if (readSavedTarget != null) {
                Object deleted;
                try {
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), child);
                } catch (Throwable e) {
                    deleted = ResultUtils.createFailure(e);
                }
                Boolean notDeleted = Boolean.FALSE;
                // Deletion counts as done when deleteDocument returns true, or when it fails or
                // returns false but hasDocumentId reports exactly FALSE. A null or TRUE answer
                // throws and leaves the record PREPARED for a retry.
                if (!((Boolean) (deleted instanceof Failure ? notDeleted : deleted)) && !Intrinsics.areEqual(NavigationUtilKt.hasDocumentId(context, child), notDeleted)) {
                    throw new IOException("Couldn't remove the incomplete folder output");
                }
                CacheStore.writeBytesAtomically(file, NavigationUtilKt.encodeGrantRecord(ColorTokens.COMMITTED, readSavedTarget.childUri()));
                file.delete();
                return;
            }
            throw new IOException("Folder output recovery state is inconsistent");
        }
    }

    /**
     * The returned directory is already registered in activeTempDirectories. The caller must pass
     * it to deleteTempDirectory, or it stays protected from cleanStaleTempDirectories for the life
     * of the process.
     */
    public static final File createExtractDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File createUniqueDirectory;
        synchronized (lock) {
            File file = new File(context.getCacheDir(), "archive_entries");
            ConcurrentHashMap.KeySetView activeTempDirectories2 = activeTempDirectories;
            Intrinsics.checkNotNullExpressionValue(activeTempDirectories2, "activeTempDirectories");
            createUniqueDirectory = createUniqueDirectory(file, "extract-to-", activeTempDirectories2);
        }
        return createUniqueDirectory;
    }

    /**
     * Throws when removeCreatedChild can't yet confirm that a PREPARED child is gone, or can't
     * read the child record.
     */
    public static final void ensureRemoved(Context context, PresenterLabels recovery) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        synchronized (lock) {
            if (!removeCreatedChild(context, recovery)) {
                throw new IOException("A previous partial folder output could not be removed yet");
            }
        }
    }

    /**
     * The directory is deleted only if the session backup is no longer restorable, the child is
     * removed, and the grant is released, tested in that order so the grant is kept while output
     * or backup still need it. The key is removed in any case, so a kept directory becomes visible
     * to cleanStaleRecoveries.
     */
    public static final void cleanupRecovery(Context context, PresenterLabels recovery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recovery, "recovery");
        synchronized (lock) {
            try {
                if (!CabIo.isBackupRestorable(recovery.sessionKey()) && removeCreatedChild(context, recovery) && restoreGrant(context, recovery)) {
                    FileUtils.deleteRecursively(recovery.directory());
                }
            } finally {
                activeDestinationRecoveries.remove(NavigationUtilKt.pathKey(recovery.directory()));
            }
        }
    }

    /**
     * Runs without the lock. The key is released even if deletion throws, so a directory that
     * fails to delete is left for cleanStaleTempDirectories.
     */
    public static final void deleteTempDirectory(File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        ConcurrentHashMap.KeySetView keySetView = activeTempDirectories;
        try {
            FileUtils.deleteRecursively(directory);
        } finally {
            keySetView.remove(NavigationUtilKt.pathKey(directory));
        }
    }

    /**
     * Active keys are copied once up front, so a directory registered later isn't in the snapshot.
     * A missing or unreadable folder, where listFiles returns null, is treated as an empty
     * listing.
     */
    public static final void cleanStaleTempDirectories(Context context, long olderThanMillis) {
        File file = new File(context.getCacheDir(), "archive_entries");
        ConcurrentHashMap.KeySetView activeTempDirectories2 = activeTempDirectories;
        Intrinsics.checkNotNullExpressionValue(activeTempDirectories2, "activeTempDirectories");
        Set activeKeys = ListUtils.toSet(activeTempDirectories2);
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            listFiles = new File[0];
        }
        EntrySequence candidates = Sequences.filter(Sequences.filter(ArrayUtils.asSequence(listFiles), new LambdaDispatcher(25)), new TimedFilter(olderThanMillis, 1));
        ExclusionPredicate notActive = new ExclusionPredicate(1, activeKeys);
        // Skip directories that are still in use.
        Iterator iterator = Sequences.toList(new EntrySequence(candidates, false, notActive)).iterator();
        while (iterator.hasNext()) {
            FileUtils.deleteRecursively((File) iterator.next());
        }
    }

    /**
     * Under the lock, it clears stale temp directories and lists recovery directories, passing a
     * snapshot of active keys as the filter. The per-record work runs after the lock is released,
     * each as a FileUriTask queued through CabIo.loadKeyed under its destination. Records that
     * can't be read, or whose destination doesn't parse, are skipped and stay on disk.
     */
    public static final void cleanStaleRecoveries(Context context, long olderThanMillis) {
        Iterable<File> listFilesFiltered;
        synchronized (lock) {
            cleanStaleTempDirectories(context, olderThanMillis);
            File filesDir = new File(context.getFilesDir(), "saf-write-recovery");
            ConcurrentHashMap.KeySetView activeDestinationRecoveries2 = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(activeDestinationRecoveries2, "activeDestinationRecoveries");
            listFilesFiltered = NavigationUtilKt.listFilesFiltered(filesDir, ListUtils.toSet(activeDestinationRecoveries2));
        }
        for (File file : listFilesFiltered) {
            PresenterLabels archiveRecord = NavigationUtilKt.readArchiveRecord(file);
            if (archiveRecord != null) {
                Uri uri = NavigationUtilKt.parseContentUri(archiveRecord.destinationUri());
                if (uri != null) {
                    CabIo.loadKeyed(uri, new FileUriTask(file, context, uri, 3));
                }
            }
        }
    }

    /**
     * The cutoff is six hours before now (21600000 ms = 6 × 60 × 60 × 1000), and the queued tasks
     * receive the application context rather than the caller's context.
     */
    public static final void cleanExpiredRecoveries(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        cleanStaleRecoveries(applicationContext, currentTimeMillis - 21600000L);
    }

    /**
     * Checks whether any record, active or not, touches the tree: its destination, its grant URI
     * or its child URI lies inside it. Returns null when this can't be known: treeUri isn't a tree
     * URI, or a record, child record or stored URI can't be read or parsed. One unreadable record
     * makes the answer null even if a later record would give TRUE.
     */
    public static final Boolean hasPendingRecovery(Context context, Uri treeUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(treeUri, "treeUri");
        synchronized (lock) {
            Uri treeDocumentUri = DocumentUris.treeDocumentUri(treeUri);
            if (treeDocumentUri == null) {
                return null;
            }
            for (File file : (List<File>) NavigationUtilKt.listFilesFiltered(new File(context.getFilesDir(), "saf-write-recovery"), EmptySet.INSTANCE)) {
                PresenterLabels archiveRecord = NavigationUtilKt.readArchiveRecord(file);
                if (archiveRecord == null) {
                    return null;
                }
                // Each record contributes its destination and grant URI, plus the child URI
                // whenever a child record exists in either state.
                ArrayList candidates = ResultUtils.arrayListOf(new String[]{archiveRecord.destinationUri(), archiveRecord.grantUri()});
                File file2 = new File(file, "current-created-child.txt");
                if (file2.exists()) {
                    ChildState readSavedTarget = NavigationUtilKt.readSavedTarget(file2);
                    if (readSavedTarget == null) {
                        return null;
                    }
                    candidates.add(readSavedTarget.childUri());
                }
                if (!candidates.isEmpty()) {
                    Iterator iterator = candidates.iterator();
                    while (iterator.hasNext()) {
                        Uri parseContentUri = NavigationUtilKt.parseContentUri((String) iterator.next());
                        if (parseContentUri == null) {
                            return null;
                        }
                        if (DocumentUris.isInTree(parseContentUri, treeUri)) {
                            return Boolean.TRUE;
                        }
                    }
                }
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Collects the grant lease of every record, active ones included, in listing order with
     * duplicates dropped. Returns null rather than a partial set if any record can't be read.
     */
    public static final LinkedHashSet pendingDestinations(Context context) {
        synchronized (lock) {
            Iterable<File> listFilesFiltered = NavigationUtilKt.listFilesFiltered(new File(context.getFilesDir(), "saf-write-recovery"), EmptySet.INSTANCE);
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (File file : listFilesFiltered) {
                PresenterLabels archiveRecord = NavigationUtilKt.readArchiveRecord(file);
                if (archiveRecord == null) {
                    return null;
                }
                String lease = archiveRecord.grantLease();
                if (lease != null) {
                    linkedHashSet.add(lease);
                }
            }
            return linkedHashSet;
        }
    }

    /**
     * Runs allRecoveriesResolved under the lock, so this call may restore backups, delete children
     * and release grants. It returns true only when every record for the destination was resolved.
     */
    public static final boolean isDestinationRecovering(Context context, Uri destination) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        synchronized (lock) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            return allRecoveriesResolved(applicationContext, destination);
        }
    }

    /**
     * Counts records for this destination that still need work: a backup still restorable for the
     * session key, or a child record whose state has ordinal 0. Returns null if a record or child
     * record is unreadable, a destination doesn't parse, or a matching directory is active.
     * Example: one record with an ordinal-0 child, plus one with no child file and no restorable
     * backup, gives 1.
     */
    public static final Integer countPendingForDestination(Context context, Uri destination) {
        PresenterLabels archiveRecord;
        Uri parseContentUri;
        Boolean bool;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        synchronized (lock) {
            String destinationKey = AtomicFiles.keyOf(destination);
            ConcurrentHashMap.KeySetView activeDestinationRecoveries2 = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(activeDestinationRecoveries2, "activeDestinationRecoveries");
            Set activeKeys = ListUtils.toSet(activeDestinationRecoveries2);
            Iterator iterator = NavigationUtilKt.listFilesFiltered(new File(context.getFilesDir(), "saf-write-recovery"), EmptySet.INSTANCE).iterator();
            int count = 0;
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                archiveRecord = NavigationUtilKt.readArchiveRecord(file);
                if (archiveRecord == null) {
                    return null;
                }
                parseContentUri = NavigationUtilKt.parseContentUri(archiveRecord.destinationUri());
                if (parseContentUri == null) {
                    return null;
                }
                if (Intrinsics.areEqual(AtomicFiles.keyOf(parseContentUri), destinationKey)) {
                    if (activeKeys.contains(NavigationUtilKt.pathKey(file))) {
                        return null;
                    }
                    File file2 = new File(archiveRecord.directory(), "current-created-child.txt");
                    if (!file2.exists()) {
                        bool = Boolean.FALSE;
                    } else {
                        ChildState readSavedTarget = NavigationUtilKt.readSavedTarget(file2);
                        if (readSavedTarget == null) {
                            return null;
                        }
                        ColorTokens state = readSavedTarget.state();
                        if (state == null) {
                            return null;
                        }
                        // Ordinal 0 counts as a pending child and ordinal 1 as not pending; any
                        // other ordinal throws.
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new IllegalStateError(false);
                            }
                            bool = Boolean.FALSE;
                        } else {
                            bool = Boolean.TRUE;
                        }
                    }
                    if (bool == null) {
                        return null;
                    }
                    if (CabIo.isBackupRestorable(archiveRecord.sessionKey()) || bool.booleanValue()) {
                        count++;
                    }
                }
            }
            return Integer.valueOf(count);
        }
    }

    /**
     * Queues a MediaAtomTask through CabIo.loadKeyed under the destination, the same key
     * cleanStaleRecoveries uses, and returns whatever loadKeyed returns.
     */
    public static final Object createRecoveryInBackground(Context context, Uri destination, Uri grantUri, int grantModes, String lease, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(grantUri, "grantUri");
        return CabIo.loadKeyed(destination, new MediaAtomTask(context, destination, grantUri, grantModes, lease, callback));
    }

    /**
     * Stops at the first blocker: an unreadable record or unparseable destination anywhere in the
     * listing, a matching directory still active, or a matching record that recoverOne couldn't
     * finish. Other destinations are skipped, so no records gives true. Takes no lock itself.
     */
    public static final boolean allRecoveriesResolved(Context context, Uri destination) {
        Uri parseContentUri;
        String destinationKey = AtomicFiles.keyOf(destination);
        File file = new File(context.getFilesDir(), "saf-write-recovery");
        ConcurrentHashMap.KeySetView activeDestinationRecoveries2 = activeDestinationRecoveries;
        Intrinsics.checkNotNullExpressionValue(activeDestinationRecoveries2, "activeDestinationRecoveries");
        Set activeKeys = ListUtils.toSet(activeDestinationRecoveries2);
        for (File file2 : (List<File>) NavigationUtilKt.listFilesFiltered(file, EmptySet.INSTANCE)) {
            PresenterLabels archiveRecord = NavigationUtilKt.readArchiveRecord(file2);
            if (archiveRecord != null && (parseContentUri = NavigationUtilKt.parseContentUri(archiveRecord.destinationUri())) != null) {
                if (!Intrinsics.areEqual(AtomicFiles.keyOf(parseContentUri), destinationKey)) {
                    continue;
                } else if (activeKeys.contains(NavigationUtilKt.pathKey(file2)) || !recoverOne(context, parseContentUri, archiveRecord)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Calls restoreBackup, then attempts child removal whether or not the backup is still
     * restorable. The result ignores the grant: true means the backup is gone and the child
     * removed. A failed grant release therefore keeps the directory for a later scan yet still
     * counts as resolved.
     */
    public static final boolean recoverOne(Context context, Uri uri, PresenterLabels presenterLabels) {
        CabIo.restoreBackup(uri, context, presenterLabels.sessionKey());
        final boolean isBackupRestorable = CabIo.isBackupRestorable(presenterLabels.sessionKey());
        final boolean removeCreatedChild = removeCreatedChild(context, presenterLabels);
        if (!isBackupRestorable && removeCreatedChild && restoreGrant(context, presenterLabels)) {
            FileUtils.deleteRecursively(presenterLabels.directory());
        }
        return (isBackupRestorable || !removeCreatedChild) ? false : true;
    }

    /**
     * Nothing owned (modes 0 and no lease) counts as released. A grant URI that fails to parse
     * gives false; otherwise the result of releaseGrant is returned.
     */
    public static final boolean restoreGrant(Context context, PresenterLabels presenterLabels) {
        if (presenterLabels.grantModes() == 0 && presenterLabels.grantLease() == null) {
            return true;
        }
        Object parsed;
        try {
            parsed = Uri.parse(presenterLabels.grantUri());
        } catch (Throwable e) {
            parsed = ResultUtils.createFailure(e);
        }
        Uri parse = (Uri) (parsed instanceof Failure ? null : parsed);
        if (parse != null) {
            return DocumentUris.releaseGrant(presenterLabels.grantModes(), context, parse, presenterLabels.grantLease());
        }
        return false;
    }

    /**
     * No record means nothing to remove, and an unreadable record gives false. A PREPARED child is
     * deleted under the same rule as deleteFolderOutput and rewritten as COMMITTED before its file
     * goes. If any of those steps fails, it returns false and leaves the record for a retry. A
     * record in any other state only has its file deleted.
     */
    public static final boolean removeCreatedChild(Context context, PresenterLabels presenterLabels) {
        File file = new File(presenterLabels.directory(), "current-created-child.txt");
        if (!file.exists()) {
            return true;
        }
        ChildState readSavedTarget = NavigationUtilKt.readSavedTarget(file);
        if (readSavedTarget == null) {
            return false;
        }
        if (readSavedTarget.state() == ColorTokens.PREPARED) {
            Object parsed;
            try {
                parsed = Uri.parse(readSavedTarget.childUri());
            } catch (Throwable e) {
                parsed = ResultUtils.createFailure(e);
            }
            Uri childUri = (Uri) (parsed instanceof Failure ? null : parsed);
            if (childUri == null) {
                return false;
            }
            Object deleted;
            try {
                deleted = DocumentsContract.deleteDocument(context.getContentResolver(), childUri);
            } catch (Throwable e) {
                deleted = ResultUtils.createFailure(e);
            }
            Boolean notDeleted = Boolean.FALSE;
            if (!((Boolean) (deleted instanceof Failure ? notDeleted : deleted)) && !Intrinsics.areEqual(NavigationUtilKt.hasDocumentId(context, childUri), notDeleted)) {
                return false;
            }
            try {
                CacheStore.writeBytesAtomically(file, NavigationUtilKt.encodeGrantRecord(ColorTokens.COMMITTED, readSavedTarget.childUri()));
            } catch (Exception e) {
                return false;
            }
        }
        file.delete();
        return true;
    }

    /**
     * Each key is added before mkdir, so a scan that skips active keys can't remove a directory
     * while it is being created. A name that already exists, or a mkdir that throws, releases the
     * key again. After 16 misses it throws an IOException.
     */
    public static final File createUniqueDirectory(File parent, String prefix, Set<String> activeDirectories) {
        try {
            // mkdirs returns false when the parent already exists, so isDirectory tells that case
            // apart from a real failure.
            if (!parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Couldn't create archive recovery directory");
            }
            for (int i = 0; i < 16; i++) {
                File dir = new File(parent, prefix.concat(UUID.randomUUID().toString()));
                String key = NavigationUtilKt.pathKey(dir);
                if (activeDirectories.add(key)) {
                    boolean created;
                    try {
                        created = dir.mkdir();
                    } catch (Throwable e) {
                        activeDirectories.remove(key);
                        throw e;
                    }
                    if (created) {
                        return dir;
                    }
                    activeDirectories.remove(key);
                }
            }
            throw new IOException("Couldn't allocate archive recovery directory");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
