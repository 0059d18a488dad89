/*
 * Keeps crash-recovery state for writes into Storage Access Framework documents, and hands out
 * scratch directories for archive extraction. Each destination recovery is a directory under
 * filesDir/saf-write-recovery holding the destination URI, grant URI, owned grant modes and lease
 * id. It may also hold a current-created-child.txt record that moves from PREPARED to COMMITTED
 * before it is deleted. Directories in use by this process are tracked by key in two concurrent
 * sets, and most operations run under one shared lock so creation, marking, committing and cleanup
 * don't interleave. A recovery is created, may get a created child marked and then committed or
 * removed, and is deleted by finishRecovery or settleRecovery once no valid backup, child or owned
 * grant remains.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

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

import app.media4.TemporaryPersistableUriGrant;
import app.media4.UriGrants;
import app.vector.ContextException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import lambdas.SequencePredicate;
import progress.StringResources;

public final class SafArchiveRecovery {
    /**
     * Keys of extract-to directories handed out by createTempDirectory; a key stays here until
     * deleteTempDirectory, and stale-temp cleanup works from a snapshot of this set.
     */
    public static final ConcurrentHashMap.KeySetView activeTempDirectories = ConcurrentHashMap.newKeySet();
    /**
     * Keys of recovery directories owned by running work in this process; a key stays from
     * createDestinationRecovery until finishRecovery, and allDestinationsSettled and
     * countPendingRecoveries treat such directories as busy.
     */
    public static final ConcurrentHashMap.KeySetView activeDestinationRecoveries = ConcurrentHashMap.newKeySet();
    /**
     * Serializes most public operations on recovery and temp directories.
     */
    public static final Object lock = new Object();

    public static ArchiveDestinationRecovery createArchiveRecovery(Context context, Uri uri) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "treeUri");
            // A lease that isn't durable is revoked again before failing, so no owned grant is
            // left behind.
            TemporaryPersistableUriGrant grant = UriGrants.createLeaseReadWrite(context, uri);
            if (!grant.getDurable()) {
                UriGrants.revoke(grant.getOwnedModes(), context, uri, grant.getLeaseId());
                throw new IOException("Couldn't retain safe recovery access to the selected folder");
            }
            try {
                // The tree URI serves as both destination and grant URI; if recording fails, the
                // lease is revoked before the error propagates.
                return createDestinationRecovery(context, uri, uri, grant.getOwnedModes(), grant.getLeaseId());
            } catch (Throwable e) {
                UriGrants.revoke(grant.getOwnedModes(), context, uri, grant.getLeaseId());
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow lets the checked IOException escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Succeeds only when the stored record names this exact URI in PREPARED state; a missing,
     * unreadable or mismatched record throws IOException.
     */
    public static void commitCreatedChild(ArchiveDestinationRecovery archiveDestinationRecovery, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(archiveDestinationRecovery, "recovery");
        synchronized (lock) {
            File _createdChild_ = new File(archiveDestinationRecovery.getDirectory(), "current-created-child.txt");
            CreatedChildRecord createdChild = StringResources.readCreatedChild(_createdChild_);
            if (createdChild == null || !Intrinsics.areEqual(createdChild.getUri(), uri.toString()) || createdChild.getState() != ChildState.PREPARED) {
                createdChild = null;
            }
            if (createdChild != null) {
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                // COMMITTED is written before the file is deleted, so if the delete fails, a later
                // removeCreatedChild sees COMMITTED and only drops the record instead of deleting
                // the finished document.
                SessionFiles.writeBytesAtomically(_createdChild_, StringResources.encodeChildState(ChildState.COMMITTED, createdChild.getUri()));
                _createdChild_.delete();
                return;
            }
            throw new IOException("Archive created-child recovery state is inconsistent");
        }
    }

    /**
     * Records a new recovery in a fresh archive-<UUID> directory and returns it with its key still
     * held in activeDestinationRecoveries; finishRecovery is what releases that key. Parameter i
     * is a two-bit grant-mode mask and str the lease id, which is required whenever i is nonzero;
     * i = 0 with no lease means nothing is owned.
     */
    public static ArchiveDestinationRecovery createDestinationRecovery(Context context, Uri uri, Uri uri2, int i, String str) {
        ArchiveDestinationRecovery archiveDestinationRecovery;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "destination");
        Intrinsics.checkNotNullParameter(uri2, "grantUri");
        synchronized (lock) {
            File file = new File(context.getFilesDir(), "saf-write-recovery");
            ConcurrentHashMap.KeySetView keySetView = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(keySetView, "activeDestinationRecoveries");
            File createUniqueDirectory = createUniqueDirectory(file, "archive-", keySetView);
            try {
                String _destination_ = uri.toString();
                Intrinsics.checkNotNullExpressionValue(_destination_, "toString(...)");
                int destinationLength = _destination_.length();
                // Both URIs must be 1 to 16384 characters long; the destination file is written
                // before the grant URI is even checked.
                if (1 > destinationLength || destinationLength >= 16385) {
                    throw new IllegalArgumentException("Archive destination URI is invalid");
                }
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                File _destinationFile_ = new File(createUniqueDirectory, "destination-uri.txt");
                byte[] bytes = _destination_.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                SessionFiles.writeBytesAtomically(_destinationFile_, bytes);
                String _grantUri_ = uri2.toString();
                Intrinsics.checkNotNullExpressionValue(_grantUri_, "toString(...)");
                int grantLength = _grantUri_.length();
                if (1 > grantLength || grantLength >= 16385) {
                    throw new IllegalArgumentException("Archive grant URI is invalid");
                }
                File _grantUriFile_ = new File(createUniqueDirectory, "grant-uri.txt");
                byte[] bytes2 = _grantUri_.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                SessionFiles.writeBytesAtomically(_grantUriFile_, bytes2);
                // i & -4 is nonzero when any bit above the low two is set, so 4 is rejected while
                // 3 passes.
                if ((i & -4) != 0) {
                    throw new IllegalArgumentException("Archive destination grant modes are invalid");
                } else if (i == 0 || str != null) {
                    File _modesFile_ = new File(createUniqueDirectory, "owned-grant-modes.txt");
                    byte[] bytes3 = (i + "\n").getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                    SessionFiles.writeBytesAtomically(_modesFile_, bytes3);
                    if (str != null) {
                        // Lease ids must be 1 to 80 letters, digits or hyphens.
                        Pattern compiledLease = Pattern.compile("[A-Za-z0-9-]{1,80}");
                        Intrinsics.checkNotNullExpressionValue(compiledLease, "compile(...)");
                        if (!compiledLease.matcher(str).matches()) {
                            throw new IllegalArgumentException("Archive destination grant lease is invalid");
                        }
                        File _leaseFile_ = new File(createUniqueDirectory, "owned-grant-lease.txt");
                        byte[] bytes4 = str.concat("\n").getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                        SessionFiles.writeBytesAtomically(_leaseFile_, bytes4);
                    }
                    archiveDestinationRecovery = new ArchiveDestinationRecovery(i, createUniqueDirectory, _destination_, _grantUri_, str);
                } else {
                    throw new IllegalArgumentException("Archive destination grant ownership is inconsistent");
                }
            } catch (Throwable e) {
                try {
                    ge.k_2.k0(createUniqueDirectory);
                } finally {
                    activeDestinationRecoveries.remove(StringResources.fileKey(createUniqueDirectory));
                }
                throw e;
            }
        }
        return archiveDestinationRecovery;
    }

    /**
     * Hands out a unique extract-to-<UUID> directory under cacheDir/archive_entries, whose key
     * stays in activeTempDirectories until deleteTempDirectory.
     */
    public static File createTempDirectory(Context context) {
        File createdDirectory;
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (lock) {
            File file = new File(context.getCacheDir(), "archive_entries");
            ConcurrentHashMap.KeySetView keySetView = activeTempDirectories;
            Intrinsics.checkNotNullExpressionValue(keySetView, "activeTempDirectories");
            createdDirectory = createUniqueDirectory(file, "extract-to-", keySetView);
        }
        return createdDirectory;
    }

    /**
     * Removes the prepared child document named by uri and then closes its record; it requires a
     * PREPARED record for exactly this URI and throws IOException otherwise.
     */
    public static void commitFolderOutput(Context context, Uri uri, ArchiveDestinationRecovery archiveDestinationRecovery) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archiveDestinationRecovery, "recovery");
        synchronized (lock) {
            File _createdChild_ = new File(archiveDestinationRecovery.getDirectory(), "current-created-child.txt");
            CreatedChildRecord createdChild = StringResources.readCreatedChild(_createdChild_);
            if (createdChild != null && Intrinsics.areEqual(createdChild.getUri(), uri.toString()) && createdChild.getState() == ChildState.PREPARED) {
                Object deleteResult;
                try {
                    deleteResult = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Throwable e) {
                    deleteResult = o7.s_2.h(e);
                }
                Boolean bool = Boolean.FALSE;
                // Removal counts as done when deleteDocument returned true, or when, after a false
                // result or a thrown error, queryDocumentPresence reports FALSE; a TRUE or null
                // presence answer keeps the record and throws.
                if (!(Boolean) ((deleteResult instanceof kotlin.Result.Failure) ? bool : deleteResult) && !Intrinsics.areEqual(StringResources.queryDocumentPresence(context, uri), bool)) {
                    throw new IOException("Couldn't remove the incomplete folder output");
                } else {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    // Same COMMITTED-then-delete order as commitCreatedChild, so a leftover record
                    // never leads to a second deletion.
                    SessionFiles.writeBytesAtomically(_createdChild_, StringResources.encodeChildState(ChildState.COMMITTED, createdChild.getUri()));
                    _createdChild_.delete();
                    return;
                }
            } else {
                throw new IOException("Folder output recovery state is inconsistent");
            }
        }
    }

    /**
     * Ends this process's ownership of a recovery. The directory is deleted only when no valid
     * before-extract backup remains, the created child is gone and any owned grant was revoked,
     * checked in that order with short-circuiting, so a kept backup skips child removal entirely.
     * The key is always released, so a kept directory is no longer reported as busy by
     * allDestinationsSettled and countPendingRecoveries.
     */
    public static void finishRecovery(Context context, ArchiveDestinationRecovery archiveDestinationRecovery) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archiveDestinationRecovery, "recovery");
        synchronized (lock) {
            try {
                if (!ArchiveParser.isValidBackup(archiveDestinationRecovery.beforeExtractFile()) && removeCreatedChild(context, archiveDestinationRecovery) && revokeOwnedGrant(context, archiveDestinationRecovery)) {
                    ge.k_2.k0(archiveDestinationRecovery.getDirectory());
                }
            } finally {
                activeDestinationRecoveries.remove(StringResources.fileKey(archiveDestinationRecovery.getDirectory()));
            }
        }
    }

    /**
     * Runs without the lock; the key is released in finally even if ge.k_2.k0 throws.
     */
    public static void deleteTempDirectory(File file) {
        ConcurrentHashMap.KeySetView keySetView = activeTempDirectories;
        Intrinsics.checkNotNullParameter(file, "directory");
        try {
            ge.k_2.k0(file);
        } finally {
            keySetView.remove(StringResources.fileKey(file));
        }
    }

    /**
     * Three-valued result: TRUE when some recovery's destination, grant or created-child URI
     * satisfies UriGrants.sameTree with uri, and FALSE when none does. It is null when uri has no
     * tree form, or when an unreadable directory, record or stored URI is met before any match,
     * even one unrelated to uri.
     */
    public static Boolean isRecoveryPending(Context context, Uri uri) {
        boolean matched;
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (lock) {
            if (UriGrants.toTreeUri(uri) == null) {
                return null;
            }
            for (File recoveryDir : (List<File>) StringResources.listFiles(new File(context.getFilesDir(), "saf-write-recovery"), vd.x_2.g)) {
                ArchiveDestinationRecovery recovery = StringResources.readRecovery(recoveryDir);
                if (recovery == null) {
                    return null;
                }
                ArrayList uris = o7.s_2.C(new String[]{recovery.getDestinationUri(), recovery.getGrantUri()});
                File _createdChild_ = new File(recoveryDir, "current-created-child.txt");
                if (_createdChild_.exists()) {
                    CreatedChildRecord createdChild = StringResources.readCreatedChild(_createdChild_);
                    if (createdChild == null) {
                        return null;
                    }
                    uris.add(createdChild.getUri());
                }
                if (!uris.isEmpty()) {
                    Iterator it = uris.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            matched = false;
                            break;
                        }
                        String str = (String) it.next();
                        Uri parse = StringResources.parseUri(str);
                        if (parse != null) {
                            if (UriGrants.sameTree(parse, uri)) {
                                matched = true;
                                break;
                            }
                        } else {
                            return null;
                        }
                    }
                    if (matched) {
                        return Boolean.TRUE;
                    }
                }
            }
            return Boolean.FALSE;
        }
    }

    /**
     * Records uri in PREPARED state so removeCreatedChild or commitFolderOutput can later delete
     * that document, or commitCreatedChild can keep it.
     */
    public static void markCreatedChild(ArchiveDestinationRecovery archiveDestinationRecovery, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(archiveDestinationRecovery, "recovery");
        synchronized (lock) {
            String _uri_ = uri.toString();
            Intrinsics.checkNotNullExpressionValue(_uri_, "toString(...)");
            int uriLength = _uri_.length();
            if (1 <= uriLength && uriLength < 16385 && te.u_2.p0(_uri_, "content://", true)) {
                File _state_ = new File(archiveDestinationRecovery.getDirectory(), "current-created-child.txt");
                // Only one child is tracked at a time: an existing record, whether PREPARED or
                // COMMITTED, makes this throw IOException.
                if (!_state_.exists()) {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    SessionFiles.writeBytesAtomically(_state_, StringResources.encodeChildState(ChildState.PREPARED, _uri_));
                } else {
                    throw new IOException("A previous folder output recovery is still pending");
                }
            } else {
                throw new IllegalArgumentException("Archive created-child URI is invalid");
            }
        }
    }

    /**
     * Collects the grant lease ids of the listed recovery directories, deduplicated in listing
     * order; directories without a lease add nothing, and one unreadable directory makes the whole
     * result null.
     */
    public static LinkedHashSet pendingDestinations(Context context) {
        LinkedHashSet linkedHashSet;
        synchronized (lock) {
            Iterator it = ((Iterable) StringResources.listFiles(new File(context.getFilesDir(), "saf-write-recovery"), vd.x_2.g)).iterator();
            linkedHashSet = new LinkedHashSet();
            while (true) {
                if (it.hasNext()) {
                    ArchiveDestinationRecovery recovery = StringResources.readRecovery((File) it.next());
                    if (recovery == null) {
                        linkedHashSet = null;
                        break;
                    }
                    String grantLeaseId = recovery.getGrantLeaseId();
                    if (grantLeaseId != null) {
                        linkedHashSet.add(grantLeaseId);
                    }
                } else {
                    break;
                }
            }
        }
        return linkedHashSet;
    }

    /**
     * Fails with IOException when removeCreatedChild returns false; success means the child was
     * absent, already committed, or deleted or confirmed gone.
     */
    public static void cleanupPartialOutput(Context context, ArchiveDestinationRecovery archiveDestinationRecovery) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(archiveDestinationRecovery, "recovery");
        synchronized (lock) {
            if (!removeCreatedChild(context, archiveDestinationRecovery)) {
                throw new IOException("A previous partial folder output could not be removed yet");
            }
        }
    }

    /**
     * Snapshots the active temp keys, passes each entry of archive_entries through
     * SequencePredicate(11), a TimestampFilter with the cutoff and a KeySetFilter over the
     * snapshot, and hands each survivor to ge.k_2.k0. A missing or unlistable root yields an empty
     * array, so nothing happens. It takes no lock of its own; cleanupStaleRecoveries calls it
     * under the lock.
     */
    public static void deleteStaleTempDirectories(Context context, long cutoff) {
        File file = new File(context.getCacheDir(), "archive_entries");
        ConcurrentHashMap.KeySetView keySetView = activeTempDirectories;
        Intrinsics.checkNotNullExpressionValue(keySetView, "activeTempDirectories");
        Set activeKeys = vd.o_2.t1(keySetView);
        File[] files = file.listFiles();
        Iterator iterator = se.p_2.f1(se.p_2.T0(se.p_2.S0(se.p_2.S0(vd.l_2.P0(files == null ? new File[0] : files), new SequencePredicate(11)), new TimestampFilter(cutoff, 0)), new KeySetFilter(1, activeKeys))).iterator();
        while (iterator.hasNext()) {
            ge.k_2.k0((File) iterator.next());
        }
    }

    /**
     * Under the lock, prunes temp directories with the same cutoff and lists recovery directories
     * against a snapshot of the active keys. The lock is then released, and each readable recovery
     * with a parsable destination gets a DeferredAction run under ArchiveParser.withUriLock for
     * that destination. Unreadable records and bad URIs are skipped here, not deleted.
     */
    public static void cleanupStaleRecoveries(Context context, long cutoff) {
        Iterable iterable;
        synchronized (lock) {
            deleteStaleTempDirectories(context, cutoff);
            File recoveryRoot = new File(context.getFilesDir(), "saf-write-recovery");
            ConcurrentHashMap.KeySetView keySetView = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(keySetView, "activeDestinationRecoveries");
            iterable = (Iterable) StringResources.listFiles(recoveryRoot, vd.o_2.t1(keySetView));
        }
        for (File file : (Iterable<File>) iterable) {
            ArchiveDestinationRecovery recovery = StringResources.readRecovery(file);
            if (recovery != null) {
                Uri parseUri = StringResources.parseUri(recovery.getDestinationUri());
                if (parseUri != null) {
                    ArchiveParser.withUriLock(parseUri, new DeferredAction(file, context, parseUri, 0));
                }
            }
        }
    }

    public static void cleanupOldRecoveries(Context context) {
        long _currentTime_ = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // 21600000 ms is 6 hours, so at a current time of 100000000 the cutoff is 78400000.
        cleanupStaleRecoveries(applicationContext, _currentTime_ - 21600000L);
    }

    /**
     * Returns true when no created-child work is left: no record, an already COMMITTED record, or
     * a PREPARED child that was deleted or confirmed absent and then marked COMMITTED. Returns
     * false when the record or its URI can't be read, the document still exists or its presence is
     * unknown, or writing COMMITTED fails; the record is kept in each false case. It takes no
     * lock; the callers in this class hold it.
     */
    public static boolean removeCreatedChild(Context context, ArchiveDestinationRecovery archiveDestinationRecovery) {
        File _state_ = new File(archiveDestinationRecovery.getDirectory(), "current-created-child.txt");
        if (!_state_.exists()) {
            return true;
        }
        CreatedChildRecord createdChild = StringResources.readCreatedChild(_state_);
        if (createdChild == null) {
            return false;
        }
        if (createdChild.getState() == ChildState.PREPARED) {
            Object parseResult;
            try {
                parseResult = Uri.parse(createdChild.getUri());
            } catch (Throwable e) {
                parseResult = o7.s_2.h(e);
            }
            if (parseResult instanceof kotlin.Result.Failure) {
                parseResult = null;
            }
            Uri uri = (Uri) parseResult;
            if (uri == null) {
                return false;
            }
            Object deleteResult;
            try {
                deleteResult = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } catch (Throwable e) {
                deleteResult = o7.s_2.h(e);
            }
            Boolean falseValue = Boolean.FALSE;
            // A thrown delete counts like false, so the presence query decides; only a FALSE
            // answer lets the record advance.
            if (!(Boolean) (deleteResult instanceof kotlin.Result.Failure ? falseValue : deleteResult) && !Intrinsics.areEqual(StringResources.queryDocumentPresence(context, uri), falseValue)) {
                return false;
            }
            try {
                SessionFiles sessionFiles = SessionFiles.INSTANCE;
                SessionFiles.writeBytesAtomically(_state_, StringResources.encodeChildState(ChildState.COMMITTED, createdChild.getUri()));
            } catch (Exception unused) {
                return false;
            }
        }
        // A COMMITTED record, whether written just now or found already, only needs its file
        // removed here.
        _state_.delete();
        return true;
    }

    /**
     * Returns true only when every recovery for the same document as uri could be settled, as
     * decided by allDestinationsSettled under the lock with the application context.
     */
    public static boolean isDestinationRecovering(Context context, Uri uri) {
        boolean allDestinationsSettled;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "destination");
        synchronized (lock) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            allDestinationsSettled = allDestinationsSettled(applicationContext, uri);
        }
        return allDestinationsSettled;
    }

    /**
     * Walks the recovery directories; for each whose destination has the same documentKey as uri,
     * one still owned by this process or one that settleRecovery can't settle gives false. Any
     * unreadable directory or unparsable destination also gives false, even for another document.
     * The walk stops at the first false, so recoveries already settled before it keep their
     * effects.
     */
    public static boolean allDestinationsSettled(Context context, Uri uri) {
        String documentKey = SafeFileWriter.documentKey(uri);
        File recoveryRoot = new File(context.getFilesDir(), "saf-write-recovery");
        ConcurrentHashMap.KeySetView keySetView = activeDestinationRecoveries;
        Intrinsics.checkNotNullExpressionValue(keySetView, "activeDestinationRecoveries");
        Set set = vd.o_2.t1(keySetView);
        for (File recoveryDir : (List<File>) StringResources.listFiles(recoveryRoot, vd.x_2.g)) {
            ArchiveDestinationRecovery recovery = StringResources.readRecovery(recoveryDir);
            if (recovery == null) {
                return false;
            }
            Uri parseUri = StringResources.parseUri(recovery.getDestinationUri());
            if (parseUri != null) {
                if (Intrinsics.areEqual(SafeFileWriter.documentKey(parseUri), documentKey)) {
                    // The active check comes first, so a directory in use by running work is never
                    // settled from here.
                    if (set.contains(StringResources.fileKey(recoveryDir)) || !settleRecovery(context, parseUri, recovery)) {
                        return false;
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * First calls ArchiveParser.copyBackupTo with the destination and the before-extract file,
     * then checks whether a valid backup is still there, and removes the created child in either
     * case. The directory is deleted only when no valid backup is left, the child is gone and any
     * owned grant was revoked. The result ignores revocation: an invalid backup, a removed child
     * and a failed revoke return true but keep the directory.
     */
    public static boolean settleRecovery(Context context, Uri uri, ArchiveDestinationRecovery archiveDestinationRecovery) {
        ArchiveParser.copyBackupTo(context, uri, archiveDestinationRecovery.beforeExtractFile());
        boolean isValidBackup = ArchiveParser.isValidBackup(archiveDestinationRecovery.beforeExtractFile());
        boolean removeCreatedChild = removeCreatedChild(context, archiveDestinationRecovery);
        if (!isValidBackup && removeCreatedChild && revokeOwnedGrant(context, archiveDestinationRecovery)) {
            ge.k_2.k0(archiveDestinationRecovery.getDirectory());
        }
        return !isValidBackup && removeCreatedChild;
    }

    /**
     * Owning nothing (modes 0 and no lease) counts as success; otherwise the stored grant URI is
     * parsed and UriGrants.revoke decides the result, while an unparsable URI gives false.
     */
    public static boolean revokeOwnedGrant(Context context, ArchiveDestinationRecovery archiveDestinationRecovery) {
        if (archiveDestinationRecovery.getGrantModes() == 0 && archiveDestinationRecovery.getGrantLeaseId() == null) {
            return true;
        }
        Object parseResult;
        try {
            parseResult = Uri.parse(archiveDestinationRecovery.getGrantUri());
        } catch (Throwable e) {
            parseResult = o7.s_2.h(e);
        }
        if (parseResult instanceof kotlin.Result.Failure) {
            parseResult = null;
        }
        Uri uri = (Uri) parseResult;
        if (uri != null) {
            return UriGrants.revoke(archiveDestinationRecovery.getGrantModes(), context, uri, archiveDestinationRecovery.getGrantLeaseId());
        }
        return false;
    }

    /**
     * Creates the parent, accepting one that already exists even though mkdirs then returns false,
     * and then tries up to 16 random prefix+UUID names. A name whose key is already in the set is
     * skipped, and a failed or throwing mkdir releases the key. On success the key stays reserved
     * and releasing it falls to the caller. After 16 misses an IOException is thrown unchecked
     * through rethrow.
     */
    public static File createUniqueDirectory(File file, String str, Set set) {
        try {
            if (!file.mkdirs() && !file.isDirectory()) {
                throw new IOException("Couldn't create archive recovery directory");
            }
            for (int i = 0; i < 16; i++) {
                File file2 = new File(file, str + UUID.randomUUID());
                String fileKey = StringResources.fileKey(file2);
                // The key is reserved before the directory is created and released again on failure.
                if (set.add(fileKey)) {
                    boolean success;
                    try {
                        success = file2.mkdir();
                    } catch (Throwable e) {
                        set.remove(fileKey);
                        throw e;
                    }
                    if (success) {
                        return file2;
                    }
                    set.remove(fileKey);
                }
            }
            throw new IOException("Couldn't allocate archive recovery directory");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts recoveries for uri's document that still hold a valid before-extract backup or a
     * prepared child. Null means the count can't be given: an unreadable directory or destination
     * anywhere, a matching directory still in use by this process, or an unreadable or stateless
     * child record, whichever is met first.
     */
    public static Integer countPendingRecoveries(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "destination");
        synchronized (lock) {
            String documentKey = SafeFileWriter.documentKey(uri);
            ConcurrentHashMap.KeySetView keySetView = activeDestinationRecoveries;
            Intrinsics.checkNotNullExpressionValue(keySetView, "activeDestinationRecoveries");
            Set set = vd.o_2.t1(keySetView);
            int i = 0;
            for (File recoveryDir : (Iterable<File>) StringResources.listFiles(new File(context.getFilesDir(), "saf-write-recovery"), vd.x_2.g)) {
                ArchiveDestinationRecovery recovery = StringResources.readRecovery(recoveryDir);
                if (recovery == null) {
                    return null;
                }
                Uri parseUri = StringResources.parseUri(recovery.getDestinationUri());
                if (parseUri == null) {
                    return null;
                }
                if (!Intrinsics.areEqual(SafeFileWriter.documentKey(parseUri), documentKey)) {
                    continue;
                }
                if (set.contains(StringResources.fileKey(recoveryDir))) {
                    return null;
                }
                File _createdChild_ = new File(recovery.getDirectory(), "current-created-child.txt");
                Boolean prepared;
                if (!_createdChild_.exists()) {
                    prepared = Boolean.FALSE;
                } else {
                    CreatedChildRecord createdChild = StringResources.readCreatedChild(_createdChild_);
                    if (createdChild == null) {
                        return null;
                    }
                    ChildState state = createdChild.getState();
                    if (state == null) {
                        prepared = null;
                    } else {
                        // Ordinal 0 counts as prepared and 1 as not; any other ordinal throws
                        // ContextException.
                        int ordinal = state.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new ContextException(false);
                            }
                            prepared = Boolean.FALSE;
                        } else {
                            prepared = Boolean.TRUE;
                        }
                    }
                }
                if (prepared == null) {
                    return null;
                }
                // A matching recovery with no valid backup and a non-prepared child is skipped,
                // while one with a valid backup counts even if its child is not prepared.
                if (!ArchiveParser.isValidBackup(recovery.beforeExtractFile()) && !prepared) {
                    continue;
                }
                i++;
            }
            return Integer.valueOf(i);
        }
    }

    /**
     * Runs a MetadataTask built from all the arguments under ArchiveParser.withUriLock for the
     * destination and returns that call's result.
     */
    public static Object writeWithRecovery(Context context, Uri uri, Uri uri2, int i, String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "destination");
        Intrinsics.checkNotNullParameter(uri2, "grantUri");
        return ArchiveParser.withUriLock(uri, new MetadataTask(context, uri, uri2, i, str, function1));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
