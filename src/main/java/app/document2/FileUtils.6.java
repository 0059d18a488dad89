/*
 * Provides crash-safe file replacement and the bookkeeping that starts, finishes and cleans up
 * editor save sessions. Each write or copy helper fills a uniquely named temp file in the target's
 * own directory, syncs it, and passes it to replaceFileAtomically, which moves it over the target
 * and syncs the parent directory. Session state lives in SessionRecord journals: tryFinishSave
 * releases the URI grants a record holds and rewrites the journal after each release, and
 * cleanupStaleFiles builds on it to delete a session's cache and prune recovery baselines no
 * journal references. saveNewSession runs beginSave under the shared lock and afterwards decides
 * from the on-disk journal whether its crash-recovery tree grant must be released.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;
import app.coroutine.jobs.HashUtil;
import app.document.DocumentUtils;
import app.media4.StorageException;
import app.media4.TemporaryTreeGrantDependency;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import app.sequence.SequenceUtils;
import app.ui.LazyValue;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import files.FileExtensions;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import streams.PageMapper;

public final class FileUtils {

    /**
     * Monitor held by saveNewSession around beginSave and around each later re-read of the new
     * session's journal, so those steps do not interleave between threads.
     */
    public static final Object lock = new Object();

    /**
     * A concurrent key set, so it can be added to and removed from without holding lock.
     */
    public static final ConcurrentHashMap.KeySetView pendingSessionIds = ConcurrentHashMap.newKeySet();

    /**
     * Maps a session id to the set of claim ids still pending for it; removePendingOperation
     * removes a claim and drops the session's entry once its set becomes empty.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Matches names of the form ".cleanup-ID.properties", where ID is 1 to 160 letters, digits,
     * dots, underscores or hyphens; for ".cleanup-save-7.properties" the group captures "save-7",
     * while an ID containing a slash or space does not match.
     */
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /**
     * The five saved-copy receipt keys, kept in order; savedCopyReceiptKeySet holds the same names
     * for membership checks.
     */
    public static final List savedCopyReceiptKeys = ComposeUtilsKt.listOfElements(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});

    public static final Set savedCopyReceiptKeySet = CollectionUtils.toSet(savedCopyReceiptKeys);

    /**
     * Seven journal key names in an insertion-ordered set, so iteration follows the order written
     * here.
     */
    public static final LinkedHashSet journalKeys = ArrayMembership.linkedSetOf("sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize");

    /**
     * Six manifest key names followed by the five receipt keys, eleven entries in all.
     */
    public static final ArrayList manifestKeys2 = CollectionUtils.plus(ComposeUtilsKt.listOfElements(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}),
        savedCopyReceiptKeys);

    /**
     * The eleven manifest and receipt keys plus "checksum", twelve entries in an ordered set.
     */
    public static final LinkedHashSet checksumKeys = ArrayMembership.plus(CollectionUtils.toSet(manifestKeys2), "checksum");

    /**
     * Releases the destination grant first and the tree grant second, rewriting the journal after
     * each so a crash between steps leaves a journal naming only grants still held. It returns
     * false at the first step that fails, leaving the remaining grants recorded so a later call
     * can retry; z chooses between releasing by URI alone and releasing for the grant's recorded
     * owner.
     */
    public static final boolean tryFinishSave(Context context, SessionRecord sessionRecord, boolean z) {
        boolean journalDeleted;
        DestinationGrant destinationGrant = sessionRecord.getDestinationGrant();
        if (destinationGrant != null) {
            // The journal file named by the grant is deleted only after the release call reports
            // success.
            if (z ? UriGrants.releaseGrant(context, Uri.parse(destinationGrant.getUri()), destinationGrant.getModeFlags()) : UriGrants.releaseGrantFor(destinationGrant.getOwner(), context, Uri.parse(destinationGrant.getUri()), destinationGrant.getModeFlags())) {
                journalDeleted = deleteJournalFile(context, destinationGrant.getJournalId());
            } else {
                journalDeleted = false;
            }
            // On failure the destination grant stays in the record and the tree grant is not
            // touched.
            if (!journalDeleted) return false;
            sessionRecord.clearDestinationGrant();
            // The phase is written back unchanged; the rewrite only persists the cleared grant.
            writeJournal(sessionRecord, sessionRecord.getPhase());
        }
        TemporaryTreeGrantDependency treeGrant = sessionRecord.getTreeGrant();
        // With no tree grant recorded there is nothing left to release, so the save counts as
        // finished.
        if (treeGrant == null) return true;
        if (!UriGrants.releaseTreeGrant(context, treeGrant)) return false;
        sessionRecord.setTreeGrant(null);
        writeJournal(sessionRecord, sessionRecord.getPhase());
        return true;
    }

    /**
     * Readers of file2 see either its old bytes or the complete copy. The temp is named after the
     * target plus a random UUID in the target's directory, which meets the sibling rule of
     * replaceFileAtomically, and it is synced before the move so the renamed file already has its
     * data on disk.
     */
    public static final void copyFileAtomically(File file, File file2) throws IOException {
        File parentFile = file2.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        File file3 = new File(file2.getParentFile(), file2.getName() + "." + UUID.randomUUID() + ".tmp");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                try {
                    PageMapper.copy(fileInputStream, fileOutputStream);
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    // The stream is closed with the pending throwable attached, and the original
                    // error is then rethrown.
                    DocumentUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                DocumentUtils.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(fileInputStream, th);
                throw th;
            }
            DocumentUtils.closeFinally(fileInputStream, null);
            replaceFileAtomically(file3, file2);
        } finally {
            // After a successful move the temp name no longer exists, so this delete only removes
            // a leftover when copying or moving failed.
            file3.delete();
        }
    }

    /**
     * A receipt is valid only if the journal named by the key's session id exists, is open, is in
     * phase CACHE_PROMOTED under MOVE_EXISTING_SLOT, has the same source and destination URIs and
     * no destination grant, and the descriptor rebuilt from it equals the key.
     */
    public static final boolean isSavedCopyReceiptValid(Context context, CorruptionRecordKeyHolder corruptionRecordKeyHolder) {
        Object wrapFailure;
        SessionRecord sessionRecord = readJournalNamed(new File(getSessionsDir(context), corruptionRecordKeyHolder.getKey().getSessionId()));
        if (sessionRecord == null || sessionRecord.isClosed() || sessionRecord.getPhase() != CommitPhase.CACHE_PROMOTED || sessionRecord.getMergePolicy() != LedgerMergePolicy.MOVE_EXISTING_SLOT || !Intrinsics.areEqual(sessionRecord.getSourceUri(), corruptionRecordKeyHolder.getSourceUri()) || !Intrinsics.areEqual(sessionRecord.getDestinationUri(), corruptionRecordKeyHolder.getDestinationUri()) || sessionRecord.getDestinationGrant() != null) return false;
        try {
            // Any exception from building or comparing the descriptor is caught, so an unreadable
            // record makes the receipt invalid instead of failing the caller.
            wrapFailure = Boolean.valueOf(toDescriptor(sessionRecord).equals(corruptionRecordKeyHolder.getKey()));
        } catch (Throwable th) {
            wrapFailure = ComposeUtilsKt.wrapFailure(th);
        }
        if (wrapFailure instanceof Result.Failure) wrapFailure = Boolean.FALSE;
        return ((Boolean) wrapFailure).booleanValue();
    }

    /**
     * Returns true only when the claim id was present for its session. Example: with session "s"
     * holding {"a","b"}, removing "a" leaves {"b"}; removing "b" also deletes the "s" entry;
     * removing "b" again returns false.
     */
    public static final boolean removePendingOperation(SaveAsFinalizationClaim saveAsFinalizationClaim) {
        LinkedHashMap linkedHashMap = entries;
        String sessionId = saveAsFinalizationClaim.getSessionId();
        Set set = (Set) linkedHashMap.get(sessionId);
        if (set == null || !set.remove(saveAsFinalizationClaim.getClaimId())) return false;
        if (set.isEmpty()) {
            linkedHashMap.remove(saveAsFinalizationClaim.getSessionId());
        }
        return true;
    }

    /**
     * Works like copyFileAtomically but applies the edits in map to the temp copy before the final
     * sync and move, so file2 never shows the unedited copy.
     */
    public static final void copyFileWithMetadata(File file, File file2, Map map) throws IOException {
        File parentFile = file2.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        File file3 = new File(file2.getParentFile(), file2.getName() + "." + UUID.randomUUID() + ".tmp");
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                try {
                    PageMapper.copy(fileInputStream, fileOutputStream);
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                DocumentUtils.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                DocumentUtils.closeFinally(fileInputStream, th);
                throw th;
            }
            DocumentUtils.closeFinally(fileInputStream, null);
            AdmissionDigests.applyEdits(file3, map);
            // Reopen in append mode only to sync the edited copy to disk.
            FileOutputStream fileOutputStream2 = new FileOutputStream(file3, true);
            try {
                fileOutputStream2.getFD().sync();
            } catch (Throwable th) {
                DocumentUtils.closeFinally(fileOutputStream2, th);
                throw th;
            }
            DocumentUtils.closeFinally(fileOutputStream2, null);
            replaceFileAtomically(file3, file2);
        } finally {
            file3.delete();
        }
    }


    /**
     * Requires the temp to be a regular file sharing a canonical parent with the target, and
     * throws IllegalArgumentException before moving anything otherwise. Comparing canonical
     * parents lets paths spelled through ".." or a symlink still count as siblings; two null
     * parents also compare equal.
     */
    public static final void replaceFileAtomically(File file, File file2) throws IOException {
        Intrinsics.checkNotNullParameter(file2, "target");
        if (!file.isFile()) throw new IllegalArgumentException("Replacement temp is missing");
        File parentFile = file2.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        File parentFile2 = file.getParentFile();
        File parentFile3 = file2.getParentFile();
        if (!Intrinsics.areEqual(parentFile2 != null ? parentFile2.getCanonicalFile() : null, parentFile3 != null ? parentFile3.getCanonicalFile() : null)) {
            throw new IllegalArgumentException("Atomic replacement requires sibling files");
        }
        try {
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException unused) {
            // When the filesystem rejects ATOMIC_MOVE, a plain replacing move is used instead.
            Files.move(file.toPath(), file2.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Syncing the directory makes the rename itself durable, not only the file contents.
        syncFileToDisk(file2.getParentFile());
    }

    /**
     * Same temp-file pattern as writeBytesAtomically, except the temp name starts with a dot.
     */
    public static final void writePropertiesAtomically(File file, Properties properties) {
        // Checked exceptions are passed on without being declared.
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) parentFile.mkdirs();
            File file3 = new File(file.getParentFile(), "." + file.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                try {
                    properties.store(fileOutputStream, null);
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                DocumentUtils.closeFinally(fileOutputStream, null);
                replaceFileAtomically(file3, file);
            } finally {
                file3.delete();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Null returns false without testing; otherwise str is tested against a pattern of 64
     * lowercase hexadecimal digits, so uppercase digits never match it.
     */
    public static final boolean isSha256Hex(String str) {
        return str != null && HashUtil.matchesPattern("[0-9a-f]{64}", "compile(...)", str);
    }

    /**
     * Refuses while protected work exists for this session or its owner key is a valid backup. It
     * marks cleanup in the journal before releasing grants, then deletes the cache and syncs the
     * sessions directory. The result reports only whether the cache is gone; baseline pruning
     * afterwards is best effort and stops quietly, still returning that result, on any doubt or
     * failure.
     */
    public static final boolean cleanupStaleFiles(Context context, SessionRecord sessionRecord, boolean z, String str, String str2) {
        if (hasProtectedWork(context, str, str2, ComposeUtilsKt.singletonListOf(sessionRecord.getId())) || ArchiveParser.isValidBackup(sessionRecord.getOwnerKey())) return false;
        if (!sessionRecord.isCleanupMarked()) {
            sessionRecord.markCleanup();
            // Writing the mark first leaves a journal that shows cleanup had begun if the process
            // dies mid-way.
            writeJournal(sessionRecord, sessionRecord.getPhase());
        }
        if (!tryFinishSave(context, sessionRecord, z)) return false;
        // A cache that is already absent counts as removed.
        boolean cacheRemoved = FileExtensions.deleteRecursively(sessionRecord.getCacheFile()) || !sessionRecord.getCacheFile().exists();
        if (!cacheRemoved) return false;
        syncFileToDisk(getSessionsDir(context));
        File file = new File(context.getFilesDir(), "editor-recovery-baselines");
        if (file.isDirectory()) {
            // Baselines are only pruned when every session journal could be read.
            List<File> listSessionDirectories2 = listSessionDirectories(context);
            ArrayList arrayList = new ArrayList();
            for (File file2 : listSessionDirectories2) {
                SessionRecord sessionRecordReadJournalNamed = readJournalNamed(file2);
                if (sessionRecordReadJournalNamed != null) arrayList.add(sessionRecordReadJournalNamed);
            }
            // If any session journal fails to parse, the referenced baselines cannot be known, so
            // pruning is skipped.
            if (arrayList.size() != listSessionDirectories2.size()) return cacheRemoved;
            File[] listFiles2 = new File(context.getFilesDir(), "editor-session-quarantine").listFiles();
            if (listFiles2 == null) {
                listFiles2 = new File[0];
            }
            List listY1 = ArrayUtils.toList(listFiles2);
            // A non-directory entry in the quarantine folder also stops pruning.
            if (!listY1.isEmpty()) {
                Iterator it = listY1.iterator();
                while (it.hasNext()) {
                    if (!((File) it.next()).isDirectory()) return cacheRemoved;
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = listY1.iterator();
            while (it2.hasNext()) {
                SessionRecord sessionRecordReadJournalFromDir = readJournalFromDir((File) it2.next());
                if (sessionRecordReadJournalFromDir != null) arrayList2.add(sessionRecordReadJournalFromDir);
            }
            // Every quarantine journal must parse as well, for the same reason as the session
            // journals.
            if (arrayList2.size() != listY1.size()) return cacheRemoved;
            List listS0 = CollectionUtils.plus(arrayList, arrayList2);
            // Canonical paths of the baselines that are still referenced by a journal.
            HashSet hashSet = new HashSet();
            Iterator it3 = listS0.iterator();
            while (it3.hasNext()) {
                SessionRecord sessionRecord2 = (SessionRecord) it3.next();
                Object canonicalPath;
                try {
                    canonicalPath = new File(sessionRecord2.getBaselinePath()).getCanonicalPath();
                } catch (Throwable th5) {
                    canonicalPath = ComposeUtilsKt.wrapFailure(th5);
                }
                // A record whose baseline path cannot be canonicalized adds nothing to the set.
                if (canonicalPath instanceof Result.Failure) {
                    canonicalPath = null;
                }
                String str4 = (String) canonicalPath;
                if (str4 != null) {
                    hashSet.add(str4);
                }
            }
            File[] fileArrListFiles = file.listFiles();
            if (fileArrListFiles == null) {
                fileArrListFiles = new File[0];
            }
            ArrayList arrayList3 = new ArrayList();
            // Only subdirectories of the baselines folder are scanned; files lying directly in it
            // are left alone.
            for (File file3 : fileArrListFiles) {
                if (file3.isDirectory()) {
                    arrayList3.add(file3);
                }
            }
            Iterator it4 = arrayList3.iterator();
            while (it4.hasNext()) {
                File file4 = (File) it4.next();
                File[] fileArrListFiles2 = file4.listFiles();
                if (fileArrListFiles2 == null) {
                    fileArrListFiles2 = new File[0];
                }
                ArrayList arrayList4 = new ArrayList();
                for (File file5 : fileArrListFiles2) {
                    if (file5.isFile()) {
                        arrayList4.add(file5);
                    }
                }
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    File file6 = (File) it5.next();
                    Object canonicalPath;
                    try {
                        canonicalPath = file6.getCanonicalPath();
                    } catch (Throwable th6) {
                        canonicalPath = ComposeUtilsKt.wrapFailure(th6);
                    }
                    if (canonicalPath instanceof Result.Failure) {
                        canonicalPath = null;
                    }
                    String str3 = (String) canonicalPath;
                    // A baseline whose canonical path cannot be resolved cannot be compared, so
                    // pruning stops here.
                    if (str3 == null) return cacheRemoved;
                    if (!hashSet.contains(str3)) {
                        if (!file6.delete()) return cacheRemoved;
                        try {
                            // Each deletion is followed by a sync of its directory; an ordinary
                            // failure ends pruning, while cancellation and Errors still propagate.
                            fsyncFileQuietly(file4);
                        } catch (Throwable th) {
                            if ((th instanceof CancellationException) || (th instanceof Error)) {
                                throw th;
                            }
                            return cacheRemoved;
                        }
                    }
                }
                File[] fileArrListFiles3 = file4.listFiles();
                // A subdirectory left empty is removed and the baselines folder synced; a null
                // listing leaves it in place.
                if (fileArrListFiles3 != null && fileArrListFiles3.length == 0) {
                    if (!file4.delete()) return cacheRemoved;
                    try {
                        fsyncFileQuietly(file);
                    } catch (Throwable th3) {
                        if ((th3 instanceof CancellationException) || (th3 instanceof Error)) {
                            throw th3;
                        }
                        return cacheRemoved;
                    }
                }
            }
            File[] fileArrListFiles4 = file.listFiles();
            // The baselines folder itself is removed once empty, followed by a sync of the files
            // directory.
            if (fileArrListFiles4 != null && fileArrListFiles4.length == 0 && file.delete()) {
                try {
                    File filesDir = context.getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    fsyncFileQuietly(filesDir);
                } catch (Throwable th4) {
                    if ((th4 instanceof CancellationException) || (th4 instanceof Error)) {
                        throw th4;
                    }
                    return cacheRemoved;
                }
            }
        }
        return cacheRemoved;
    }

    /**
     * Writes bArr to a synced temp file next to the target and moves it into place, so the target
     * never holds a partial write.
     */
    public static final void writeBytesAtomically(File file, byte[] bArr) {
        // Checked exceptions are passed on without being declared.
        try {
            Intrinsics.checkNotNullParameter(file, "target");
            Intrinsics.checkNotNullParameter(bArr, "bytes");
            File parentFile = file.getParentFile();
            if (parentFile != null) parentFile.mkdirs();
            File file3 = new File(file.getParentFile(), file.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                try {
                    fileOutputStream.write(bArr);
                    fileOutputStream.getFD().sync();
                } catch (Throwable th) {
                    DocumentUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                DocumentUtils.closeFinally(fileOutputStream, null);
                replaceFileAtomically(file3, file);
            } finally {
                file3.delete();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cause chain, starting with iOException itself, is searched for an ErrnoException with
     * ENOSPC or an IOException whose message contains "ENOSPC" (case-sensitive) or "No space left"
     * (any case). On the first match a StorageException carrying the supplier's message and
     * iOException as cause is returned, and the supplier is only invoked then. Example:
     * IOException("write failed") caused by an ErrnoException with ENOSPC yields a
     * StorageException.
     */
    public static final IOException wrapDiskFullError(IOException iOException, LazyValue messageSupplier) {
        // The source-conflict message is returned unchanged, so a conflict is never reported as a
        // full disk.
        if (Intrinsics.areEqual(iOException.getMessage(), "The source changed again before it could be saved. Review the conflict and try again.")) return iOException;
        // Walk the cause chain looking for an out-of-space failure.
        Iterator iterator = SequenceUtils.generateSequence(iOException, new DispatchFunction2(27)).iterator();
        while (iterator.hasNext()) {
            Throwable th = (Throwable) iterator.next();
            if (th instanceof ErrnoException) {
                if (((ErrnoException) th).errno != OsConstants.ENOSPC) {
                    continue;
                }
            } else {
                if (!(th instanceof IOException)) {
                    continue;
                }
                String message = th.getMessage();
                if (message == null) {
                    message = "";
                }
                if (!StringsKt.contains(message, "ENOSPC", false) && !StringsKt.contains(message, "No space left", true)) {
                    continue;
                }
            }
            StorageException storageException = new StorageException((String) messageSupplier.invoke());
            storageException.initCause(iOException);
            return storageException;
        }
        return iOException;
    }

    public static final boolean cleanupStaleFilesWithFlags(Context context, SessionRecord sessionRecord, int i) {
        // Bit value 4 of i together with phase CACHE_PROMOTED selects the release mode: i = 5 in
        // CACHE_PROMOTED passes true, while i = 1, or any other phase, passes false.
        return cleanupStaleFiles(context, sessionRecord, (i & 4) != 0 && sessionRecord.getPhase() == CommitPhase.CACHE_PROMOTED, null, null);
    }

    /**
     * Creates a session named "save-" plus a random UUID. The crash-recovery tree grant is taken
     * before locking; afterwards, even if beginSave throws, the grant is released unless the new
     * session holds it. z starts true, meaning release, and is cleared when the grant must be
     * kept.
     */
    public static final SessionRecord saveNewSession(Context context, File file, String str, String str2, String str3, File file2) throws IOException {
        String str4 = "save-" + UUID.randomUUID();
        TemporaryTreeGrantDependency temporaryTreeGrantDependencyProtectCrashRecoveryGrant = protectCrashRecoveryGrant(context, str2);
        boolean z = true;
        boolean grantKept = false;
        SessionRecord sessionRecordBeginSave;
        try {
            synchronized (lock) {
                sessionRecordBeginSave = beginSave(context, file, str, str2, str3, file2, temporaryTreeGrantDependencyProtectCrashRecoveryGrant, str4);
                if (temporaryTreeGrantDependencyProtectCrashRecoveryGrant != null) {
                    TemporaryTreeGrantDependency temporaryTreeGrantDependencyY = sessionRecordBeginSave.getTreeGrant();
                    // The grant counts as kept only when the returned record's tree grant has the
                    // same id; with no grant there is nothing to release.
                    grantKept = Intrinsics.areEqual(temporaryTreeGrantDependencyY != null ? temporaryTreeGrantDependencyY.getId() : null, temporaryTreeGrantDependencyProtectCrashRecoveryGrant.getId());
                } else {
                    grantKept = true;
                }
            }
        } catch (Throwable th) {
            // Release the grant unless the journal on disk still refers to it.
            if (temporaryTreeGrantDependencyProtectCrashRecoveryGrant != null && !grantKept) {
                synchronized (lock) {
                    File file5 = new File(getSessionsDir(context), str4);
                    File file6 = new File(file5, "manifest.properties");
                    SessionRecord sessionRecordReadJournalNamed2 = readJournalNamed(file5);
                    TemporaryTreeGrantDependency temporaryTreeGrantDependencyY3 = sessionRecordReadJournalNamed2 != null ? sessionRecordReadJournalNamed2.getTreeGrant() : null;
                    // If beginSave threw, grantKept is still false, so the journal on disk is
                    // checked before the grant is released.
                    if (Intrinsics.areEqual(temporaryTreeGrantDependencyY3 != null ? temporaryTreeGrantDependencyY3.getId() : null, temporaryTreeGrantDependencyProtectCrashRecoveryGrant.getId()) || (file6.isFile() && sessionRecordReadJournalNamed2 == null)) {
                        z = false;
                    }
                }
                if (z) {
                    UriGrants.releaseTreeGrant(context, temporaryTreeGrantDependencyProtectCrashRecoveryGrant);
                }
            }
            throw th;
        }
        // Release the grant unless the journal on disk still refers to it.
        if (temporaryTreeGrantDependencyProtectCrashRecoveryGrant != null && !grantKept) {
            synchronized (lock) {
                File file3 = new File(getSessionsDir(context), str4);
                File file4 = new File(file3, "manifest.properties");
                SessionRecord sessionRecordReadJournalNamed = readJournalNamed(file3);
                TemporaryTreeGrantDependency temporaryTreeGrantDependencyY2 = sessionRecordReadJournalNamed != null ? sessionRecordReadJournalNamed.getTreeGrant() : null;
                // The grant is kept when the on-disk journal names it, or when a manifest exists
                // but cannot be read, since it is then unknown whether the journal relies on the
                // grant.
                if (Intrinsics.areEqual(temporaryTreeGrantDependencyY2 != null ? temporaryTreeGrantDependencyY2.getId() : null, temporaryTreeGrantDependencyProtectCrashRecoveryGrant.getId()) || (file4.isFile() && sessionRecordReadJournalNamed == null)) {
                    z = false;
                }
            }
            if (z) {
                // The release happens outside lock, after the decision has been made under it.
                UriGrants.releaseTreeGrant(context, temporaryTreeGrantDependencyProtectCrashRecoveryGrant);
            }
        }
        return sessionRecordBeginSave;
    }
}
