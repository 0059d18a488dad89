/*
 * Keeps per-session save drafts on disk under a sessions directory, each read back as a
 * PackageInfo2 record whose manifest holds its stage, hashes, URIs and base file path.
 * prepareDraft writes a draft and promotes it; restoreRecovery and findPromotedDraft read sessions
 * back; cleanupSupersededDrafts, finalizeSavedCopy, deleteSession and deleteRecovery decide which
 * sessions may go. Three static fields are shared by all of these: a lock held around most journal
 * changes, the set of session ids still mid-save, and a map from session id to the claim tokens
 * that hold back cleanup. Before superseded drafts are removed while others stay, the original
 * file is copied into a verified, synced baseline and the remaining manifests are repointed at it.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import biff.TaskRunner;
import database.BookmarksKt;
import database.Identity;
import app.ledger.SavedCopyMoveReceiptKey;
import app.comments.CommentIds;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

// Recovery draft handling: drafts are prepared and promoted, recovery sessions are restored,
// superseded drafts are cleaned up, and sessions are deleted.
public final class CacheStore {
    /**
     * Monitor held by finalizeSavedCopy, findPromotedDraft, deleteSession, deleteRecovery and the
     * prepareDraft rollback, so that reading manifests and changing them do not interleave between
     * threads.
     */
    public static final Object lock = new Object();
    /**
     * Session ids of saves still running; prepareDraft removes its id when it finishes.
     * deleteSession refuses such sessions, deleteRecovery throws for them, and isReusableDraft and
     * cleanupSupersededDrafts leave them alone.
     */
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * Session id to the set of live finalization claim tokens; finalizeSavedCopy reads it under
     * the lock, and a non-empty set for any session in a cleanup plan holds that plan back.
     */
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Matches names of the form ".cleanup-" plus 1 to 160 letters, digits, dots, underscores or
     * dashes, then ".properties".
     */
    public static final kotlin.text.Regex CLEANUP_PATTERN = new kotlin.text.Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set IDENTITY_KEYS = ld.m_2.n1(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    public static final ArrayList manifestKeys = ld.o_2.A1(w7.u_2.d0(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), CacheStore.savedCopyReceiptKeys);
    public static final LinkedHashSet checksumExcludedKeys = ld.h0_2.h0(ld.o_2.a2(manifestKeys), "checksum");

    /**
     * Builds the session record with createSave, copies the prepared bytes into its draft file,
     * records stage DRAFT_READY and promotes to the destination. Because the manifest is written
     * after the copy, DRAFT_READY is only recorded once the draft file is in place. Any exception
     * from these steps propagates, after the rollback check below has run.
     */
    public static Artifact prepareDraft(Context context, File baseFile, String baseHash, String sourceUri, String destinationUri, File preparedFile, boolean promote) {
        Artifact artifact;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(baseFile, "baseFile");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(preparedFile, "preparedFile");
        PackageInfo2 createSave = createSave(context, baseFile, baseHash, sourceUri, destinationUri, preparedFile);
        // Set only after commitPromotion returns, so an exception from the copy, the manifest
        // write or the promotion all count as a failed save.
        boolean completed = false;
        try {
            copyFileAtomically(preparedFile, createSave.getDraftFile());
            writeManifest(createSave, PipelineStage.DRAFT_READY);
            artifact = commitPromotion(context, createSave, promote);
            completed = true;
        } finally {
            try {
                // A failed save whose draft never landed is rolled back
                if (!completed && !createSave.getDraftFile().isFile() && !HeaderParser.isBackupRestorable(createSave.getBackup())) {
                    synchronized (lock) {
                        cleanUpPromotedRecovery(context, createSave, 28);
                    }
                }
            } finally {
                // Sits in an inner finally so the session stops counting as active even when the
                // rollback itself throws; otherwise deleteSession and deleteRecovery would keep
                // refusing it.
                activeSessionIds.remove(createSave.getSessionId());
            }
        }
        return artifact;
    }

    /**
     * Reads the session manifest, discards recovery files for every draft sharing its source URI
     * and base hash, then checks the original file still hashes to the base hash before promoting
     * it into the cache. Every related draft is then repointed at the promoted copy. Returns the
     * session record paired with that copied file.
     */
    public static Pair restoreRecovery(Context context, String sessionId) throws IOException {
        PackageInfo2 readRecovery = readRecovery(new File(getSessionsDirectory(context), sessionId));
        if (readRecovery == null) {
            throw new IOException("The recovery draft is no longer available");
        }
        ArrayList drafts = findRelatedDrafts(context, readRecovery.getSourceUri(), readRecovery.getBaseHash());
        discardRecoveryFiles(context, readRecovery.getSourceUri(), readRecovery.getBaseHash(), drafts);
        File resolveOriginalFile = resolveOriginalFile(context, readRecovery);
        Identity withSourceHash = BookmarksKt.fileIdentity(resolveOriginalFile).withSourceHash(readRecovery.getSourceUri());
        // A changed original aborts here, before promoteToCache runs or any manifest is rewritten.
        if (!Intrinsics.areEqual(withSourceHash.getHash(), readRecovery.getBaseHash())) {
            throw new IOException("The original file for this recovery no longer matches");
        }
        File promoteToCache = promoteToCache(context, resolveOriginalFile, withSourceHash, readRecovery.getDisplayName());
        Iterator it = drafts.iterator();
        while (it.hasNext()) {
            PackageInfo2 packageInfo2 = (PackageInfo2) it.next();
            // Only drafts whose base path differs are rewritten, so a repeated restore causes no
            // extra manifest writes.
            if (!Intrinsics.areEqual(packageInfo2.getBaseFilePath(), promoteToCache.getAbsolutePath())) {
                String absolutePath = promoteToCache.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                packageInfo2.setBaseFilePath(absolutePath);
                writeManifest(packageInfo2, packageInfo2.getStage());
            }
        }
        return new Pair(readRecovery, promoteToCache);
    }

    /**
     * Builds the receipt key a MOVE_EXISTING_SLOT draft is matched by; the target hash and target
     * size must both be recorded, or IllegalArgumentException is thrown.
     */
    public static SavedCopyMoveReceiptKey toCleanupKey(PackageInfo2 packageInfo2) {
        String sessionId = packageInfo2.getSessionId();
        String baseHash = packageInfo2.getBaseHash();
        String destinationUri = packageInfo2.getDestinationUri();
        String targetHash = packageInfo2.getTargetHash();
        if (targetHash == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Long targetSize = packageInfo2.getTargetSize();
        if (targetSize != null) {
            return new SavedCopyMoveReceiptKey(sessionId, baseHash, destinationUri, targetHash, targetSize.longValue());
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * Hands the parsed destination URI, with a TaskRunner carrying the record, context and promote
     * flag, to HeaderParser.loadKeyed and returns its result as the Artifact.
     */
    public static Artifact commitPromotion(Context context, PackageInfo2 packageInfo2, boolean z) {
        Uri parse = Uri.parse(packageInfo2.getDestinationUri());
        return (Artifact) HeaderParser.loadKeyed(parse, new TaskRunner(packageInfo2, context, z, 9));
    }

    /**
     * Resolves the cleanup plan for session str against the given receipt key, gives up the
     * caller's claim if one is passed, and returns findPendingSave's result. Returns null when
     * another claim still holds a session of the plan. All checks and plan changes happen under
     * the lock; only findPendingSave runs after it is released.
     */
    public static SavedCopyResult finalizeSavedCopy(Context context, String str, FinalizationClaim finalizationClaim, SavedCopyMoveReceiptKey savedCopyMoveReceiptKey, boolean z) {
        try {
            SavedCopyResult findPendingSave;
            CommentIds.checkKey(savedCopyMoveReceiptKey);
            if (!Intrinsics.areEqual(savedCopyMoveReceiptKey.getSessionId(), str)) {
                throw new IllegalArgumentException("Saved-copy cleanup key does not belong to its journal");
            }
            CleanupPlan cleanupPlan;
            synchronized (lock) {
                if (finalizationClaim != null) {
                    boolean z2 = true;
                    if (!Intrinsics.areEqual(finalizationClaim.getSessionId(), str)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Example: cache holds "s1" -> {"t1"}; a claim (s1, t1) passes, while (s1, t2)
                    // or a session with no entry throws IllegalStateException.
                    Set set = (Set) cache.get(str);
                    if (set == null || !set.contains(finalizationClaim.getToken())) {
                        z2 = false;
                    }
                    if (!z2) {
                        throw new IllegalStateException("The saved-copy finalization claim is no longer active");
                    }
                }
                cleanupPlan = null;
                // The first plan from scanGrantState whose session list includes str is used.
                Iterator it = scanGrantState(context).plans.iterator();
                while (it.hasNext()) {
                    CleanupPlan next2 = (CleanupPlan) it.next();
                    if (next2.getSessionIds().contains(str)) {
                        cleanupPlan = next2;
                        break;
                    }
                }
                if (cleanupPlan == null) {
                    PackageInfo2 next = null;
                    PackageInfo2 readRecovery = readRecovery(new File(getSessionsDirectory(context), str));
                    // With no plan, one is rebuilt from the session manifest only when it reached
                    // CACHE_PROMOTED under MOVE_EXISTING_SLOT and its base hash, destination,
                    // target hash and target size all equal the key's; any mismatch ends in
                    // IOException.
                    if (readRecovery != null && readRecovery.getStage() == PipelineStage.CACHE_PROMOTED && readRecovery.getSlotPolicy() == SlotConflictPolicy.MOVE_EXISTING_SLOT && Intrinsics.areEqual(readRecovery.getBaseHash(), savedCopyMoveReceiptKey.getPreviousHash()) && Intrinsics.areEqual(readRecovery.getDestinationUri(), savedCopyMoveReceiptKey.getDestinationUri()) && Intrinsics.areEqual(readRecovery.getTargetHash(), savedCopyMoveReceiptKey.getTargetHash())) {
                        Long c = readRecovery.getTargetSize();
                        long targetSize = savedCopyMoveReceiptKey.getTargetSize();
                        if (c != null && c.longValue() == targetSize) {
                            next = readRecovery;
                        }
                    }
                    if (next == null) {
                        throw new IOException("The committed saved-copy journal is unavailable");
                    }
                    cleanupPlan = createCleanupJournalFor(context, next, z, savedCopyMoveReceiptKey);
                } else if (!Intrinsics.areEqual(cleanupPlan.getSavedCopyReceipt(), savedCopyMoveReceiptKey)) {
                    throw new IOException("The saved-copy cleanup outbox does not match its receipt");
                }
                // The claim is given up before the remaining claims are counted, so the check
                // below sees the state after this caller's claim is released.
                if (finalizationClaim != null && !releaseClaim(finalizationClaim)) {
                    throw new IllegalStateException("Check failed.");
                }
                // Cleanup waits while any of its sessions still holds a claim
                List sessionIds = cleanupPlan.getSessionIds();
                if (sessionIds == null || !sessionIds.isEmpty()) {
                    Iterator it2 = sessionIds.iterator();
                    while (it2.hasNext()) {
                        Set set2 = (Set) cache.get((String) it2.next());
                        if (set2 != null && !set2.isEmpty()) {
                            cleanupPlan = null;
                            break;
                        }
                    }
                }
            }
            // A null plan from the claim check and a null pending save both come back as null.
            if (cleanupPlan == null || (findPendingSave = findPendingSave(context, cleanupPlan)) == null) {
                return null;
            }
            return findPendingSave;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a map from each draft's session id to the session id of the draft that
     * findSameFileRecovery pairs it with (null when none), then asks PathUtils.leadsTo whether
     * that map links draft's session to blocker.
     */
    public static boolean isSuperseded(PackageInfo2 draft, String blocker, ArrayList drafts) {
        String sessionId = draft.getSessionId();
        int capacity = ld.c0_2.u0(ld.p_2.y0(drafts, 10));
        // The map capacity is never below 16.
        int i = capacity < 16 ? 16 : capacity;
        // Maps each draft to the draft it recovers the same file from
        LinkedHashMap result = new LinkedHashMap(i);
        Iterator it = drafts.iterator();
        while (it.hasNext()) {
            PackageInfo2 next = (PackageInfo2) it.next();
            String nextId = next.getSessionId();
            PackageInfo2 findSameFileRecovery = findSameFileRecovery(next, drafts);
            result.put(nextId, findSameFileRecovery != null ? findSameFileRecovery.getSessionId() : null);
        }
        return PathUtils.leadsTo(sessionId, blocker, result);
    }

    /**
     * Under the lock, scans every session directory, skipping unreadable manifests, for promoted,
     * non-discarded drafts of this base file and destination. The newest is resolved into its
     * staged copy; null when none match.
     */
    public static Artifact findPromotedDraft(Context context, File file, String destinationUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "baseFile");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Artifact result;
        synchronized (lock) {
            Iterable<File> iterable = listDraftDirectories(context);
            Collection arrayList = new ArrayList();
            for (File file2 : iterable) {
                PackageInfo2 readRecovery = readRecovery(file2);
                if (readRecovery != null) {
                    arrayList.add(readRecovery);
                }
            }
            Collection arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                PackageInfo2 packageInfo2 = (PackageInfo2) next;
                if (!packageInfo2.isDiscarded() && Intrinsics.areEqual(packageInfo2.getBaseFilePath(), file.getAbsolutePath()) && Intrinsics.areEqual(packageInfo2.getDestinationUri(), destinationUri) && packageInfo2.getStage() == PipelineStage.CACHE_PROMOTED) {
                    arrayList2.add(next);
                }
            }
            // The newest promoted draft wins
            Iterator it2 = arrayList2.iterator();
            Object obj;
            if (!it2.hasNext()) {
                obj = null;
            } else {
                obj = it2.next();
                if (it2.hasNext()) {
                    long newest = ((PackageInfo2) obj).getCreatedAt();
                    do {
                        Object next3 = it2.next();
                        long createdAt = ((PackageInfo2) next3).getCreatedAt();
                        // The comparison is strict, so on equal times the earlier-listed draft
                        // stays: createdAt 100, 250, 250 picks the first 250.
                        if (newest < createdAt) {
                            obj = next3;
                            newest = createdAt;
                        }
                    } while (it2.hasNext());
                }
            }
            PackageInfo2 packageInfo22 = (PackageInfo2) obj;
            result = packageInfo22 != null ? resolveStagedCopy(context, packageInfo22) : null;
        }
        return result;
    }

    /**
     * Takes the source URI and base hash that findRelatedDrafts uses, discards recovery files of
     * all related drafts and marks the operation journal as not accepting. A cleanup journal is
     * built only when related drafts exist, from those drafts in dependency order. Returns the
     * plan, or null, paired with the operation journal.
     */
    public static Pair openRecoverySession(Context context, String str, String str2) {
        ArrayList drafts = findRelatedDrafts(context, str, str2);
        discardRecoveryFiles(context, str, str2, drafts);
        RecoveryJournal hashOperationId = hashOperationId(str, str2);
        markNotAccepting(context, hashOperationId);
        CleanupPlan cleanupPlan = null;
        ArrayList arrayList = drafts.isEmpty() ? null : drafts;
        if (arrayList != null) {
            cleanupPlan = createDefaultCleanupJournal(context, sortByDependency(arrayList), null, 28);
        }
        return new Pair(cleanupPlan, hashOperationId);
    }

    /**
     * Decides whether an existing promoted draft can stand in for a new save to the same
     * destination with the same target bytes and path. Quarantined, discarded, active drafts and
     * drafts saving onto their own source are rejected, as are those referenced in state, with a
     * restorable backup, or with an existing slot but no slot policy.
     */
    public static boolean isReusableDraft(PackageInfo2 draft, String destinationUri, String targetCanonicalPath, String targetHash, long targetSize, Set outboxKeys, CacheState state) {
        Object outcome;
        if (draft.getStage() == PipelineStage.CACHE_PROMOTED && !draft.isQuarantined() && !draft.isDiscarded() && !activeSessionIds.contains(draft.getSessionId()) && !Intrinsics.areEqual(draft.getSourceUri(), destinationUri) && Intrinsics.areEqual(draft.getDestinationUri(), destinationUri) && Intrinsics.areEqual(draft.getTargetHash(), targetHash)) {
            Long c = draft.getTargetSize();
            // A missing or different recorded size rejects the draft; this also means
            // toCleanupKey's size requirement holds further down.
            if (c == null || c.longValue() != targetSize) {
                return false;
            }
            String targetPath = draft.getTargetPath();
            if (targetPath == null) {
                return false;
            }
            try {
                // Both paths are compared in canonical form, so different spellings of the same
                // file still match; a failure to canonicalize counts as no match.
                outcome = Boolean.valueOf(Intrinsics.areEqual(new File(targetPath).getCanonicalPath(), targetCanonicalPath));
            } catch (Throwable th) {
                outcome = w7.u_2.H(th);
            }
            Object obj = Boolean.FALSE;
            if (outcome instanceof Result.Failure) {
                outcome = obj;
            }
            if (!((Boolean) outcome).booleanValue() || state.isReferenced(draft.getSessionId()) || HeaderParser.isBackupRestorable(draft.getBackup()) || (draft.getExistingSlot() != null && draft.getSlotPolicy() == null)) {
                return false;
            }
            // MOVE_EXISTING_SLOT drafts are reusable only when their cleanup key is already in the
            // outbox keys; any other slot policy passes.
            return draft.getSlotPolicy() != SlotConflictPolicy.MOVE_EXISTING_SLOT || outboxKeys.contains(toCleanupKey(draft));
        }
        return false;
    }

    /**
     * Chooses which drafts of draft's source URI and base hash to remove after draft was saved,
     * and returns that list. Refuses with IOException while any grant state is unreadable or a
     * manifest is orphaned. When some drafts go and others stay, the original is first copied into
     * a verified baseline and the remaining drafts are repointed at it.
     */
    public static ArrayList cleanupSupersededDrafts(Context context, PackageInfo2 draft) {
        try {
            if (scanGrantState(context).hasUnreadable() || hasOrphanedManifest(context)) {
                throw new IOException("Unreadable recovery metadata must be repaired before cleanup");
            }
            ArrayList drafts = findRelatedDrafts(context, draft.getSourceUri(), draft.getBaseHash());
            Collection arrayList = new ArrayList();
            for (Object entry : drafts) {
                PackageInfo2 packageInfo2 = (PackageInfo2) entry;
                // Removal candidates: draft itself, plus drafts created no later than its save
                // that are not active, hold no claims, are not stale snapshots and have no
                // restorable backup.
                if (Intrinsics.areEqual(packageInfo2.getSessionId(), draft.getSessionId()) || (packageInfo2.getCreatedAt() <= draft.getSavedAt() && !activeSessionIds.contains(packageInfo2.getSessionId()) && !hasClaims(packageInfo2.getSessionId()) && !isStaleSnapshot(packageInfo2) && !HeaderParser.isBackupRestorable(packageInfo2.getBackup()))) {
                    arrayList.add(entry);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object entry2 : drafts) {
                PackageInfo2 packageInfo22 = (PackageInfo2) entry2;
                // Other drafts that hold claims or are stale snapshots; they may still depend on
                // older drafts.
                if (!Intrinsics.areEqual(packageInfo22.getSessionId(), draft.getSessionId()) && (hasClaims(packageInfo22.getSessionId()) || isStaleSnapshot(packageInfo22))) {
                    arrayList2.add(entry2);
                }
            }
            Set superseded = new HashSet();
            for (Object entry3 : drafts) {
                PackageInfo2 packageInfo23 = (PackageInfo2) entry3;
                if (!arrayList2.isEmpty()) {
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        // A draft is marked when isSuperseded links some claimed or stale draft to
                        // it; marked drafts lose their candidate status below, except draft
                        // itself.
                        if (isSuperseded((PackageInfo2) it.next(), packageInfo23.getSessionId(), drafts)) {
                            superseded.add(entry3);
                            break;
                        }
                    }
                }
            }
            Set supersededIds = new HashSet();
            Iterator it2 = superseded.iterator();
            while (it2.hasNext()) {
                supersededIds.add(((PackageInfo2) it2.next()).getSessionId());
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object entry2 : arrayList) {
                PackageInfo2 packageInfo24 = (PackageInfo2) entry2;
                // Example: A is draft, B an older unclaimed draft, C a claimed draft that
                // isSuperseded links to B. Candidates are A and B, B is marked, so only A is
                // removed while B and C stay.
                if (!Intrinsics.areEqual(packageInfo24.getSessionId(), draft.getSessionId()) && supersededIds.contains(packageInfo24.getSessionId())) {
                    continue;
                } else {
                    arrayList3.add(entry2);
                }
            }
            // Drafts that stay behind after the cleanup
            Collection arrayList4 = new ArrayList();
            outer:
            for (Object entry : drafts) {
                PackageInfo2 packageInfo25 = (PackageInfo2) entry;
                if (!arrayList3.isEmpty()) {
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((PackageInfo2) it3.next()).getSessionId(), packageInfo25.getSessionId())) {
                            continue outer;
                        }
                    }
                }
                arrayList4.add(entry);
            }
            // A baseline is needed only when something is removed and something stays; if all
            // drafts go or none do, no manifest needs repointing.
            if (!arrayList4.isEmpty() && !arrayList3.isEmpty()) {
                File resolveOriginalFile = resolveOriginalFile(context, draft);
                Identity withSourceHash = BookmarksKt.fileIdentity(resolveOriginalFile).withSourceHash(draft.getSourceUri());
                // The baseline is taken from the original only while it still hashes to draft's
                // base hash.
                if (!Intrinsics.areEqual(withSourceHash.getHash(), draft.getBaseHash())) {
                    throw new IOException("The original file for this save generation no longer matches");
                }
                String displayName = draft.getDisplayName();
                // Layout is files/editor-recovery-baselines/<source hash>/<safe display name>; the
                // parent is synced after each directory is created.
                File file = new File(context.getFilesDir(), "editor-recovery-baselines");
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        throw new IllegalStateException("Couldn't create durable recovery baseline root");
                    }
                    File filesDir = context.getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    syncFileQuietly(filesDir);
                }
                File file2 = new File(file, withSourceHash.getHash());
                if (!file2.exists()) {
                    if (!file2.mkdirs()) {
                        throw new IllegalStateException("Couldn't create durable recovery baseline directory");
                    }
                    syncFileQuietly(file);
                }
                File file3 = new File(file2, toSafeFileName(displayName));
                // An existing baseline that already matches the identity is kept as is, and no
                // copy is made.
                if (!matchesIdentity(file3, withSourceHash)) {
                    // Copy into a temporary file and move it in only once verified
                    File file4 = new File(file2, "." + file3.getName() + "." + UUID.randomUUID() + ".promoting");
                    try {
                        FileInputStream fileInputStream = new FileInputStream(resolveOriginalFile);
                        Throwable inputError = null;
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file4);
                            Throwable outputError = null;
                            try {
                                pb.fb_2.n(fileInputStream, fileOutputStream);
                                // The copy is flushed to disk before it is checked, so the bytes
                                // that pass are the ones stored.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable copyError) {
                                outputError = copyError;
                                throw copyError;
                            } finally {
                                CloseableKt.closeFinally(fileOutputStream, outputError);
                            }
                        } catch (Throwable writeError) {
                            inputError = writeError;
                            throw writeError;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, inputError);
                        }
                        if (!matchesIdentity(file4, withSourceHash)) {
                            throw new IllegalStateException("Recovery baseline verification failed");
                        }
                        replaceAtomically(file4, file3);
                    } finally {
                        file4.delete();
                    }
                }
                // Append mode leaves the baseline bytes untouched; the stream is opened only to
                // sync the file, including when the copy was skipped.
                FileOutputStream fileOutputStream2 = new FileOutputStream(file3, true);
                Throwable syncError = null;
                try {
                    fileOutputStream2.getFD().sync();
                } catch (Throwable th) {
                    syncError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream2, syncError);
                }
                // Directories are synced from the baseline directory outward to the files
                // directory, so the new entries survive a crash.
                syncFileQuietly(file2);
                syncFileQuietly(file);
                File filesDir2 = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir2, "getFilesDir(...)");
                syncFileQuietly(filesDir2);
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    PackageInfo2 packageInfo26 = (PackageInfo2) next3;
                    // Each remaining draft is repointed at the baseline, and its manifest
                    // rewritten only when its path changes; their directories are synced
                    // afterwards.
                    if (!Intrinsics.areEqual(packageInfo26.getBaseFilePath(), file3.getAbsolutePath())) {
                        String absolutePath = file3.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        packageInfo26.setBaseFilePath(absolutePath);
                        writeManifest(packageInfo26, packageInfo26.getStage());
                    }
                }
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    syncFileQuietly(((PackageInfo2) it5.next()).getDirectory());
                }
            }
            return arrayList3;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Under the lock, quarantines a session's directory as user-opened and moves it aside,
     * returning whether it ended up quarantined. An invalid name throws; an active session or an
     * unreadable manifest returns false; a directory that is already gone reports whether its
     * quarantine exists.
     */
    public static boolean deleteSession(Context context, String sessionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        synchronized (lock) {
            if (!isValidName(sessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (activeSessionIds.contains(sessionId)) {
                return false;
            }
            File file = new File(getSessionsDirectory(context), sessionId);
            if (!file.exists()) {
                return isUserOpenedQuarantined(context, sessionId);
            }
            PackageInfo2 readRecovery = readRecovery(file);
            if (readRecovery == null) {
                return false;
            }
            Object outcome;
            try {
                // The marker is written and forced to disk, together with the sessions directory,
                // before the move, so that once the directory is moved aside it already carries
                // the marker.
                if (!readRecovery.isQuarantined()) {
                    writeQuarantineMarker(file, "user-opened-current-provider-bytes");
                    forceFileToDisk(file);
                    forceFileToDisk(getSessionsDirectory(context));
                }
                boolean removed = false;
                if (moveFileAside(context, file) && isUserOpenedQuarantined(context, sessionId)) {
                    removed = true;
                }
                outcome = Boolean.valueOf(removed);
            } catch (Throwable th) {
                outcome = w7.u_2.H(th);
            }
            Object obj = Boolean.FALSE;
            // Any exception while marking or moving is reported as false rather than thrown.
            if (outcome instanceof Result.Failure) {
                outcome = obj;
            }
            return ((Boolean) outcome).booleanValue();
        }
    }

    /**
     * Lists only the subdirectories of the sessions directory; plain files are ignored, and a null
     * listing returns early without scanning.
     */
    public static List listDraftDirectories(Context context) {
        File[] listFiles = getSessionsDirectory(context).listFiles();
        if (listFiles == null) {
            return ld.v_2.h;
        }
        ArrayList arrayList = new ArrayList();
        for (File file : listFiles) {
            if (file.isDirectory()) {
                arrayList.add(file);
            }
        }
        return arrayList;
    }

    /**
     * Under the lock, removes a session's journal once no save or finalization still needs it. An
     * active session or one with blocking operations throws IOException, and so does a journal
     * that exists but cannot be read. A readable journal is removed by cleanUpPromotedRecovery; in
     * every successful case the sessions directory is forced to disk at the end.
     */
    public static void deleteRecovery(Context context, String sessionId) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            synchronized (lock) {
                File file = new File(getSessionsDirectory(context), sessionId);
                PackageInfo2 readRecovery = readRecovery(file);
                // Called before any check of the session, so a journal that still needs restoring
                // stops the delete before anything is changed.
                throwIfRestoreNeeded(file);
                if (activeSessionIds.contains(sessionId)) {
                    throw new IOException("The save is still in progress");
                }
                if (hasBlockingOperations(context, w7.u_2.c0(sessionId), null, null)) {
                    throw new IOException("The save is still being finalized");
                }
                if (readRecovery != null && ie.t_2.R0(readRecovery.getSessionId(), "working-", false)) {
                    markNotAccepting(context, hashOperationId(readRecovery.getSourceUri(), readRecovery.getBaseHash()));
                }
                if (readRecovery == null) {
                    // An unreadable journal that still has its manifest is kept for repair rather
                    // than removed.
                    if (new File(file, "manifest.properties").exists()) {
                        throw new IOException("The recovery journal is unreadable and was kept");
                    }
                    // Without a manifest file, failure is reported only when the wd.j_2.R0 call
                    // returns false and the directory still exists.
                    if (!wd.j_2.R0(file) && file.exists()) {
                        throw new IOException("The recovery journal could not be removed");
                    }
                } else {
                    cleanUpPromotedRecovery(context, readRecovery, 28);
                }
                forceFileToDisk(getSessionsDirectory(context));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
}
