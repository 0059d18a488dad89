/*
 * Tracks editor sessions whose journals live as directories under a sessions directory, and
 * finalizes, cleans up or discards them once a save or Save As is committed. Shared static state
 * coordinates callers: the LOCK monitor, the concurrent set of pending session ids, and the
 * entries map of active claim ids per session. Finalization usually goes in three steps: candidate
 * session ids are collected under the lock, each journal is re-read and claimed under the lock
 * again, and the claim is handed to takeClaim in a finally block. Hashing, grant revocation and
 * the cleanup work itself run outside the lock. Draft snapshots are written only while the
 * snapshot gate for a source URI and base hash accepts them.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import app.data.FileIdentity;
import app.ledger.SavedCopyMoveReceiptKey;
import app.ledger.WorkerFunction;
import app.media4.TemporaryTreeGrantDependency;
import app.media4.UriGrants;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.SetUtils;
import kotlin.Pair;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import support.StdHelpers;
import text3.StringUtils2;
import app.coroutine.jobs.HashUtil;
import app.data.FileIdentityKt;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Session journals of native editor files and their cleanup; every journal
 * mutation runs under one coarse monitor.
 */
public final class FileUtils {
    /**
     * Singleton instance; every member shown is static, so it carries no state of its own.
     */
    public static final FileUtils INSTANCE = new FileUtils();
    /**
     * Monitor taken before reading journals, cleanup plans or the entries map, so a check and the
     * action that depends on it see the same state.
     */
    public static final Object LOCK = new Object();
    /**
     * Session ids with an operation still in flight; finishCommittedSession and discardSession
     * leave any session listed here untouched.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> pendingSessionIds =
        ConcurrentHashMap.newKeySet();
    /**
     * Session id to the claim ids currently held for it; a plain LinkedHashMap, so it is read only
     * inside synchronized (LOCK). Finalizers reject a claim whose id is gone from its set, and
     * they defer cleanup while any session of the plan has a non-empty set.
     */
    public static final LinkedHashMap<String, Set<String>> entries = new LinkedHashMap<>();
    /**
     * Matches ".cleanup-<id>.properties" where id is 1 to 160 characters from the same alphabet
     * isSafeFileName accepts.
     */
    public static final kotlin.text.Regex cleanupFilePattern =
        new kotlin.text.Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same shape as cleanupFilePattern, with a ".save-as-cleanup-" prefix.
     */
    public static final kotlin.text.Regex saveAsCleanupPattern =
        new kotlin.text.Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /**
     * Four manifest property names; manifestKeys2 adds schema version, the Save As owner and the
     * receipt names.
     */
    public static final Set manifestKeys = ArrayUtils.toSet(new String[]{
        "id", "createdAt", "sessionIds", "adoptGrantSessionIds"
    });
    /**
     * The five saved-copy receipt property names, in a fixed order; savedCopyReceiptKeySet holds
     * the same names for membership checks.
     */
    public static final List savedCopyReceiptKeys = StdHelpers.listOf(new String[]{
        "savedCopyReceiptSessionId",
        "savedCopyReceiptPreviousHash",
        "savedCopyReceiptDestinationUri",
        "savedCopyReceiptTargetHash",
        "savedCopyReceiptTargetSize"
    });
    public static final Set savedCopyReceiptKeySet = CollectionUtils.toSet(savedCopyReceiptKeys);
    /**
     * Property names of a journal entry, kept in insertion order.
     */
    public static final LinkedHashSet journalKeys = SetUtils.linkedSetOf(new String[]{
        "sessionId",
        "pendingOperationId",
        "sourceUri",
        "destinationUri",
        "previousHash",
        "targetHash",
        "targetSize"
    });
    /**
     * Six base manifest names followed by the five receipt names, 11 in all.
     */
    public static final ArrayList manifestKeys2 = CollectionUtils.plus(
        StdHelpers.listOf(new String[]{
            "schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"
        }),
        savedCopyReceiptKeys
    );
    /**
     * The 11 names of manifestKeys2 plus "checksum", as one set of 12.
     */
    public static final LinkedHashSet checksumKeys =
        SetUtils.plus(CollectionUtils.toSet(manifestKeys2), "checksum");

    /**
     * Finds every session whose promoted copy matches the staged file, finalizes each one, and
     * returns the receipt retirement tasks produced. The result is empty if the staged path or its
     * identity cannot be proven.
     */
    public static List finalizeProvenMoves(Context context, String destinationUri, File stagedFile,
            String expectedHash, long expectedSize, Set provenMoveReceiptKeys) {
        le.k_2.g(context, "context");
        le.k_2.g(destinationUri, "destinationUri");
        le.k_2.g(stagedFile, "stagedFile");
        le.k_2.g(expectedHash, "expectedHash");
        le.k_2.g(provenMoveReceiptKeys, "provenMoveReceiptKeys");
        Object canonicalPath;
        try {
            // Any failure to resolve the canonical path (for example an IOException) becomes a
            // Failure result and leads to an empty return, not an exception.
            canonicalPath = stagedFile.getCanonicalPath();
        } catch (Throwable e) {
            canonicalPath = StdHelpers.createFailure(e);
        }
        String stagedPath = (String) (canonicalPath instanceof kotlin.Result.Failure ? null : canonicalPath);
        if (stagedPath == null) {
            return EmptyLists.EMPTY;
        }
        // The staged file's size and hash are verified before any journal is read; a mismatch
        // finalizes nothing.
        if (!matchesIdentity(stagedFile, new FileIdentity(expectedSize, expectedHash))) {
            return EmptyLists.EMPTY;
        }
        List sessionIds;
        synchronized (LOCK) {
            CleanupPlanScan sessionState = loadSessionState(context);
            // A scan that reports corrupt state yields no candidates, so nothing is finalized.
            if (sessionState.hasCorrupt()) {
                sessionIds = EmptyLists.EMPTY;
            } else {
                ArrayList<Session2> sessions = new ArrayList<>();
                for (File directory : listSessionDirectories(context)) {
                    // Directories whose journal cannot be read come back null and are skipped.
                    Session2 session = readJournalNamed(directory);
                    if (session != null) {
                        sessions.add(session);
                    }
                }
                ArrayList<Session2> matching = new ArrayList<>();
                for (Session2 session : sessions) {
                    if (matchesPromotedCopy(session, destinationUri, stagedPath, expectedHash, expectedSize,
                            provenMoveReceiptKeys, sessionState)) {
                        matching.add(session);
                    }
                }
                // Only ids leave this block; the lock is released here, so each session is checked
                // again before it is claimed.
                ArrayList<String> ids = new ArrayList<>(CollectionUtils2.capacityFor(matching, 10));
                for (Session2 session : matching) {
                    ids.add(session.getId());
                }
                sessionIds = ids;
            }
        }
        ArrayList<SavedCopyReceiptRetirementTask> tasks = new ArrayList<>();
        for (String sessionId : (List<String>) sessionIds) {
            kotlin.Pair<Session2, FinalizationClaim> claimed;
            synchronized (LOCK) {
                // The state may have changed since the first pass. Re-reading the journal and
                // re-running matchesPromotedCopy in the same locked block that takes the claim
                // makes the check and the claim atomic.
                CleanupPlanScan sessionState = loadSessionState(context);
                if (!sessionState.hasCorrupt()) {
                    Session2 session = readJournalNamed(new File(getSessionsDir(context), sessionId));
                    if (session != null) {
                        if (!matchesPromotedCopy(session, destinationUri, stagedPath, expectedHash, expectedSize,
                                provenMoveReceiptKeys, sessionState)) {
                            session = null;
                        }
                        if (session != null) {
                            FinalizationClaim claim = claim(session.getId());
                            claimed = new kotlin.Pair<>(session, claim);
                        } else {
                            claimed = null;
                        }
                    } else {
                        claimed = null;
                    }
                } else {
                    claimed = null;
                }
            }
            if (claimed == null) {
                continue;
            }
            Session2 session = (Session2) claimed.getFirst();
            FinalizationClaim claim = (FinalizationClaim) claimed.getSecond();
            try {
                SavedCopyReceiptRetirementTask task;
                // MOVE_EXISTING_SLOT sessions build a receipt key from the journal. A missing
                // artifact hash or size throws IllegalArgumentException, and after the finally
                // block that exception ends the whole loop.
                if (session.getSaveAsTrialCommitMode() == LedgerMergePolicy.MOVE_EXISTING_SLOT) {
                    String id = session.getId();
                    String receiptSessionId = session.getId();
                    String baseHash = session.getBaseHash();
                    String sessionDestinationUri = session.getDestinationUri();
                    String artifactHash = session.getArtifactHash();
                    if (artifactHash == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Long artifactSize = session.getArtifactSize();
                    if (artifactSize == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    long targetSize = artifactSize.longValue();
                    task = finalizeSavedCopy(context, id, claim,
                        new SavedCopyMoveReceiptKey(receiptSessionId, baseHash, sessionDestinationUri, artifactHash,
                            targetSize),
                        le.k_2.c(session.getSaveAsConsumesAncestors(), Boolean.TRUE));
                } else {
                    // Other commit modes go through finalizeSaveAs, which returns nothing, so they
                    // add no task.
                    finalizeSaveAs(context, claim, le.k_2.c(session.getSaveAsConsumesAncestors(), Boolean.TRUE));
                    task = null;
                }
                if (task != null) {
                    tasks.add(task);
                }
            } finally {
                // The claim is handed back whether finalization succeeded or threw; any task
                // takeClaim returns is collected too.
                SavedCopyReceiptRetirementTask released = takeClaim(context, claim);
                if (released != null) {
                    tasks.add(released);
                }
            }
        }
        return tasks;
    }

    /**
     * Finalizes one saved-copy move. It checks that the receipt key belongs to sessionId and that
     * the claim is active, then finds or plans the cleanup and drops the pending operation. It
     * returns a retirement task, or null while another session of the plan still holds a claim.
     * Any Throwable is rethrown through sneakyThrow, so a checked IOException escapes without
     * being declared.
     */
    public static SavedCopyReceiptRetirementTask finalizeSavedCopy(Context context, String sessionId,
            FinalizationClaim claim, SavedCopyMoveReceiptKey receiptKey, boolean consumesAncestors) {
        try {
            androidx.datastore.preferences.protobuf.k1_2.C0(receiptKey);
            if (!le.k_2.c(receiptKey.getSessionId(), sessionId)) {
                throw new IllegalArgumentException("Saved-copy cleanup key does not belong to its journal");
            }
            CleanupPlan cleanupPlan;
            synchronized (LOCK) {
                // A null claim skips the claim checks and removePendingOperation, and goes
                // straight to plan resolution.
                if (claim != null) {
                    if (!le.k_2.c(claim.getSessionId(), sessionId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    Set claimIds = (Set) entries.get(sessionId);
                    if (claimIds == null || !claimIds.contains(claim.getClaimId())) {
                        throw new IllegalStateException("The saved-copy finalization claim is no longer active");
                    }
                }
                cleanupPlan = null;
                // The first stored plan that lists this session is reused.
                for (Object plan : loadSessionState(context).plans) {
                    if (((CleanupPlan) plan).getSessionIds().contains(sessionId)) {
                        cleanupPlan = (CleanupPlan) plan;
                        break;
                    }
                }
                resolve: {
                    if (cleanupPlan == null) {
                        // With no plan, the journal must be CACHE_PROMOTED in MOVE_EXISTING_SLOT
                        // mode and must agree with the receipt key on previous hash, destination,
                        // target hash and size. Only then is a new plan made; otherwise
                        // IOException.
                        Session2 journalNamed = readJournalNamed(new File(getSessionsDir(context), sessionId));
                        if (journalNamed != null) {
                            if (journalNamed.getPhase() == CommitPhase.CACHE_PROMOTED
                                    && journalNamed.getSaveAsTrialCommitMode() == LedgerMergePolicy.MOVE_EXISTING_SLOT
                                    && le.k_2.c(journalNamed.getBaseHash(), receiptKey.getPreviousHash())
                                    && le.k_2.c(journalNamed.getDestinationUri(), receiptKey.getDestinationUri())
                                    && le.k_2.c(journalNamed.getArtifactHash(), receiptKey.getTargetHash())) {
                                Long artifactSize = journalNamed.getArtifactSize();
                                long targetSize = receiptKey.getTargetSize();
                                // A null artifact size counts as a mismatch, like a differing one.
                                if (artifactSize == null || artifactSize.longValue() != targetSize) {
                                    journalNamed = null;
                                }
                            } else {
                                journalNamed = null;
                            }
                            if (journalNamed != null) {
                                cleanupPlan = planSaveAsTransaction(context, journalNamed, consumesAncestors, receiptKey);
                                break resolve;
                            }
                        }
                        throw new IOException("The committed saved-copy journal is unavailable");
                    }
                    // A stored plan must carry this exact receipt key; a plan made for another
                    // receipt raises IOException.
                    if (!le.k_2.c(cleanupPlan.getSavedCopyReceiptKey(), receiptKey)) {
                        throw new IOException("The saved-copy cleanup outbox does not match its receipt");
                    }
                }
                // The claim is removed only after a plan is resolved, so a failure above leaves
                // the claim active. A removal that reports failure raises IllegalStateException.
                if (claim != null && !removePendingOperation(claim)) {
                    throw new IllegalStateException("Check failed.");
                }
                // Cleanup waits while any session of the plan still holds a claim.
                for (Object planSessionId : cleanupPlan.getSessionIds()) {
                    Set claimIds = (Set) entries.get(planSessionId);
                    if (claimIds != null && !claimIds.isEmpty()) {
                        cleanupPlan = null;
                        break;
                    }
                }
            }
            // Example: the plan covers sessions a and b, and b still holds one claim id, so null
            // is returned and nothing is retired yet.
            if (cleanupPlan == null) {
                return null;
            }
            // Retirement runs after the lock is released.
            return retireSavedCopyReceipt(context, cleanupPlan);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static List<File> listSessionDirectories(Context context) {
        // listFiles returns null when the directory is missing or cannot be read; that case gives
        // an empty list.
        File[] files = getSessionsDir(context).listFiles();
        if (files == null) {
            return EmptyLists.EMPTY;
        }
        ArrayList<File> arrayList = new ArrayList<>();
        for (File file : files) {
            // Plain files under the sessions directory are ignored.
            if (file.isDirectory()) {
                arrayList.add(file);
            }
        }
        return arrayList;
    }

    /**
     * Returns tryFinishCleanup's result for the plan covering the committed session. An existing
     * plan is reused; otherwise a plan is built from a CACHE_PROMOTED journal whose session is not
     * pending. Returns false when there is no plan.
     */
    public static boolean finishCommittedSession(Context context, String committedSessionId) {
        le.k_2.g(context, "context");
        le.k_2.g(committedSessionId, "committedSessionId");
        CleanupPlan cleanupPlan = null;
        synchronized (LOCK) {
            CleanupPlan existing = null;
            for (Object plan : loadSessionState(context).plans) {
                if (((CleanupPlan) plan).getSessionIds().contains(committedSessionId)) {
                    existing = (CleanupPlan) plan;
                    break;
                }
            }
            if (existing != null) {
                cleanupPlan = existing;
            } else {
                Session2 journalNamed = readJournalNamed(new File(getSessionsDir(context), committedSessionId));
                if (journalNamed != null) {
                    if (journalNamed.getPhase() != CommitPhase.CACHE_PROMOTED) {
                        journalNamed = null;
                    }
                    if (journalNamed != null && !pendingSessionIds.contains(committedSessionId)) {
                        ArrayList<Session2> pruneSupersededRecords = pruneSupersededRecords(context, journalNamed);
                        Session2 workingSession = null;
                        for (Session2 record : pruneSupersededRecords) {
                            // The first pruned record whose id starts with "working-"
                            // (case-sensitive) has the snapshot gate for its source URI and base
                            // hash closed.
                            if (StringUtils2.startsWith(record.getId(), "working-", false)) {
                                workingSession = record;
                                break;
                            }
                        }
                        if (workingSession != null) {
                            closeSnapshotGate(context,
                                computeKey(workingSession.getSourceUri(), workingSession.getBaseHash()));
                        }
                        ArrayList<Session2> arrayList = new ArrayList<>();
                        // Collects the records that hold a destination grant and whose destination
                        // resolves to the same document key as the committed destination. Their
                        // ids go to writeCleanupJournalWithDefaults as a separate set.
                        for (Session2 record : pruneSupersededRecords) {
                            if (record.getDestinationGrant() != null
                                    && le.k_2.c(SafeFileWriter.documentKey(Uri.parse(record.getDestinationUri())),
                                        SafeFileWriter.documentKey(Uri.parse(journalNamed.getDestinationUri())))) {
                                arrayList.add(record);
                            }
                        }
                        LinkedHashSet<String> set = new LinkedHashSet<>();
                        for (Session2 record : arrayList) {
                            set.add(record.getId());
                        }
                        cleanupPlan = writeCleanupJournalWithDefaults(context,
                            sortByBaseChain(pruneSupersededRecords), set, 24);
                    }
                }
            }
        }
        if (cleanupPlan == null) {
            return false;
        }
        // The cleanup itself runs outside the lock.
        return tryFinishCleanup(context, cleanupPlan);
    }

    /**
     * Finds the sessions for this source URI and base hash, removes their journals and closes
     * their snapshot gate. It writes a cleanup plan only when sessions were found, and returns
     * that plan (null when none) together with the working identity. No LOCK is taken in this
     * method itself.
     */
    public static kotlin.Pair<CleanupPlan, WorkingIdentity> beginSaveAs(Context context, String sourceUri, String baseHash)
            throws IOException {
        ArrayList matching = findMatchingSessions(context, sourceUri, baseHash);
        removeJournals(context, sourceUri, baseHash, matching);
        WorkingIdentity computeKey = computeKey(sourceUri, baseHash);
        closeSnapshotGate(context, computeKey);
        CleanupPlan cleanupPlan;
        if (matching.isEmpty()) {
            cleanupPlan = null;
        } else {
            cleanupPlan = writeCleanupJournalWithDefaults(context, sortByBaseChain(matching), null, 28);
        }
        return new kotlin.Pair<CleanupPlan, WorkingIdentity>(cleanupPlan, computeKey);
    }

    /**
     * Writes a draft through the write callback only while the gate for sourceUri and baseHash
     * accepts snapshots. It returns null when the gate is closed, or when the gate differs between
     * the unlocked first read and the locked second read. Tree-URI sources get a crash-recovery
     * grant lease before the lock is taken.
     */
    public static WorkingDraft snapshotEditorDraft(Context context, File baseFile, String baseHash, String sourceUri,
            kotlin.jvm.functions.Function1 write) {
        try {
            WorkingIdentity computeKey = computeKey(sourceUri, baseHash);
            WorkingGate snapshotState = readSnapshotState(context, computeKey);
            if (!snapshotState.isAcceptingSnapshots()) {
                return null;
            }
            try {
                WorkingIdentity computeKey2 = computeKey(sourceUri, baseHash);
                TemporaryTreeGrantDependency lease;
                if (UriGrants.toTreeUri(Uri.parse(sourceUri)) == null) {
                    lease = null;
                } else {
                    lease = protectCrashRecoveryGrant(context, sourceUri);
                }
                WorkingDraft workingDraft;
                try {
                    synchronized (LOCK) {
                        WorkingGate snapshotState2 = readSnapshotState(context, computeKey);
                        // Equal gate states before and inside the lock mean no close or state
                        // change happened in between; otherwise no draft is written.
                        if (snapshotState2.isAcceptingSnapshots() && snapshotState2.equals(snapshotState)) {
                            workingDraft = openWorkingDraft(context, baseFile, baseHash, sourceUri, computeKey,
                                snapshotState2, lease);
                            // The callback runs while the lock is held; afterwards the journal
                            // must still exist before it moves to DRAFT_READY.
                            write.invoke(workingDraft.getFile());
                            Session2 journalNamed =
                                readJournalNamed(new File(getSessionsDir(context), workingDraft.getSessionId()));
                            if (journalNamed == null) {
                                throw new IllegalStateException("Editor draft manifest disappeared during snapshot");
                            }
                            writeJournal(journalNamed, CommitPhase.DRAFT_READY);
                            deleteSession(context, computeKey);
                        } else {
                            workingDraft = null;
                        }
                    }
                } finally {
                    if (lease != null) {
                        // The lease is kept while the journal references it or an unreadable manifest may.
                        boolean revoke = true;
                        synchronized (LOCK) {
                            // computeKey2 is built from the same arguments as computeKey and
                            // locates the working session directory.
                            File sessionDir = new File(getSessionsDir(context), computeKey2.getWorkingName());
                            File manifest = new File(sessionDir, "manifest.properties");
                            Session2 journalNamed = readJournalNamed(sessionDir);
                            String currentLeaseId = null;
                            if (journalNamed != null) {
                                TemporaryTreeGrantDependency treeGrantDependency =
                                    journalNamed.getTreeGrantDependency();
                                if (treeGrantDependency != null) {
                                    currentLeaseId = treeGrantDependency.getLeaseId();
                                }
                            }
                            // Example: the journal still references this lease id, so the lease is
                            // kept. If the manifest file exists but cannot be read, the lease is
                            // also kept. In every other case the grant is revoked outside the
                            // lock.
                            if (le.k_2.c(currentLeaseId, lease.getLeaseId())
                                    || manifest.isFile() && journalNamed == null) {
                                revoke = false;
                            }
                        }
                        if (revoke) {
                            UriGrants.revokeFor(context, lease);
                        }
                    }
                }
                return workingDraft;
            } catch (Exception e) {
                // On failure, an unchanged and still-accepting gate has its recovery marked stale
                // at the current generation, and then the exception is rethrown.
                synchronized (LOCK) {
                    WorkingGate snapshotState3 = readSnapshotState(context, computeKey);
                    if (snapshotState3.isAcceptingSnapshots() && snapshotState3.equals(snapshotState)) {
                        markRecoveryStale(context, computeKey, snapshotState3.getGeneration());
                    }
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finalizes a Save As for an active claim: it reuses or plans the cleanup, removes the pending
     * operation, and starts cleanup only when no session of the plan still holds a claim.
     */
    public static void finalizeSaveAs(Context context, FinalizationClaim claim, boolean saveAsConsumesAncestors) {
        try {
            le.k_2.g(context, "context");
            le.k_2.g(claim, "claim");
            CleanupPlan cleanupPlan;
            synchronized (LOCK) {
                Set claimIds = (Set) entries.get(claim.getSessionId());
                if (claimIds == null || !claimIds.contains(claim.getClaimId())) {
                    throw new IllegalStateException("The Save As finalization claim is no longer active");
                }
                CleanupPlan existing = null;
                for (Object plan : loadSessionState(context).plans) {
                    if (((CleanupPlan) plan).getSessionIds().contains(claim.getSessionId())) {
                        existing = (CleanupPlan) plan;
                        break;
                    }
                }
                resolve: {
                    if (existing == null) {
                        Session2 journalNamed =
                            readJournalNamed(new File(getSessionsDir(context), claim.getSessionId()));
                        if (journalNamed != null) {
                            // A journal is accepted only if it is CACHE_PROMOTED and either in
                            // PRESERVE_DORMANT_LEDGER mode or has neither a binding checksum nor a
                            // commit mode. Any other journal raises IOException.
                            if (journalNamed.getPhase() != CommitPhase.CACHE_PROMOTED
                                    || journalNamed.getSaveAsTrialCommitMode() != LedgerMergePolicy.PRESERVE_DORMANT_LEDGER
                                    && (journalNamed.getSaveAsBindingChecksum() != null
                                        || journalNamed.getSaveAsTrialCommitMode() != null)) {
                                journalNamed = null;
                            }
                            if (journalNamed != null) {
                                existing = planSaveAsTransaction(context, journalNamed, saveAsConsumesAncestors, null);
                                break resolve;
                            }
                        }
                        throw new IOException("The committed Save As journal is unavailable");
                    }
                    // A stored plan that carries a saved-copy receipt key is rejected with
                    // IOException, so a saved-copy outbox is never finalized here.
                    if (!le.k_2.c(existing.getSourceUri(), claim.getSessionId())
                            || existing.getSavedCopyReceiptKey() != null) {
                        throw new IOException("The Save As cleanup outbox belongs to another operation");
                    }
                }
                removePendingOperation(claim);
                // Cleanup waits while any session of the plan still holds a claim.
                cleanupPlan = existing;
                for (Object sessionId : existing.getSessionIds()) {
                    if (hasPendingClaims((String) sessionId)) {
                        cleanupPlan = null;
                        break;
                    }
                }
            }
            if (cleanupPlan == null) {
                return;
            }
            // tryFinishCleanup runs after the lock is released.
            tryFinishCleanup(context, cleanupPlan);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Quarantines a session's directory and moves it aside when the user opens current provider
     * bytes. Returns true only when the session ends up in the user-opened quarantine.
     */
    public static boolean discardSession(Context context, String sessionId) {
        le.k_2.g(context, "context");
        le.k_2.g(sessionId, "sessionId");
        boolean discarded;
        synchronized (LOCK) {
            // Only names isSafeFileName accepts are used to build the path, so "..", "/" and empty
            // ids fail before any file is touched.
            if (!isSafeFileName(sessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            discarded = false;
            // A pending session is never discarded, and the result stays false.
            if (!pendingSessionIds.contains(sessionId)) {
                File file = new File(getSessionsDir(context), sessionId);
                if (!file.exists()) {
                    // A directory that is already gone counts as discarded only if its user-opened
                    // quarantine exists, so a repeated call can still return true.
                    discarded = hasUserOpenedQuarantine(context, sessionId);
                } else {
                    Session2 journalNamed = readJournalNamed(file);
                    // A journal that cannot be read leaves the session in place and returns false.
                    if (journalNamed != null) {
                        Object result;
                        try {
                            if (!journalNamed.isQuarantined()) {
                                quarantine(file, "user-opened-current-provider-bytes");
                                // Both the session directory and its parent are synced, so the
                                // quarantine marker is on disk before the move.
                                syncFileToDisk(file);
                                syncFileToDisk(getSessionsDir(context));
                            }
                            if (moveAside(context, file) && hasUserOpenedQuarantine(context, sessionId)) {
                                discarded = true;
                            }
                            result = discarded;
                        } catch (Throwable e) {
                            result = StdHelpers.createFailure(e);
                        }
                        // Any failure while quarantining or moving gives false instead of an
                        // exception.
                        discarded = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
                    }
                }
            }
        }
        return discarded;
    }

    /**
     * Wraps the bytes and the set in a WorkerFunction and passes it as the write callback to
     * snapshotEditorDraft, so gating and lease handling stay the same.
     */
    public static WorkingDraft snapshotDraftBytes(Context context, File baseFile, String baseHash, String sourceUri,
            byte[] bytes, Set set) {
        le.k_2.g(context, "context");
        le.k_2.g(baseFile, "baseFile");
        le.k_2.g(baseHash, "baseHash");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(bytes, "bytes");
        return snapshotEditorDraft(context, baseFile, baseHash, sourceUri, new WorkerFunction(10, bytes, set));
    }

    /**
     * Copies the content of the given recovery into output under the lock, together with the only
     * draft of the same session, if there is exactly one.
     */
    public static void writeSessionContent(Context context, Recovery recovery, OutputStream output) {
        le.k_2.g(context, "context");
        le.k_2.g(output, "output");
        synchronized (LOCK) {
            ArrayList drafts = listRecoverableDrafts(context, recovery.getSourceUri());
            // Only a single draft of the same session is passed on; none or several pass null.
            int size = drafts.size();
            boolean found = false;
            Object single = null;
            Object match = null;
            int index = 0;
            while (true) {
                if (index >= size) {
                    if (found) {
                        single = match;
                    }
                    break;
                }
                Object candidate = drafts.get(index);
                index++;
                if (!le.k_2.c(((Recovery) candidate).getSessionId(), recovery.getSessionId())) {
                    continue;
                }
                // Example: drafts for sessions s1, s2, s1 with recovery session s1; the first s1
                // sets match, and the second breaks before single is assigned, so null is passed.
                if (found) {
                    break;
                }
                found = true;
                match = candidate;
            }
            FileFormats.copyDraftContent(recovery, (Recovery) single, output);
        }
    }

    /**
     * Accepts 1 to 160 characters drawn only from letters, digits, '.', '_' and '-', excluding "."
     * and "..". So "a.b-1" passes, while "../x" fails on '/'.
     */
    public static final boolean isSafeFileName(String str) {
        return str != null && 1 <= str.length() && str.length() < 161 && HashUtil.matchesPattern("[A-Za-z0-9._-]+", "compile(...)", str) && !str.equals(".") && !str.equals("..");
    }

    /**
     * A missing or empty set of pending finalizations for the session counts as none.
     * finalizeSaveAs calls this while holding LOCK.
     */
    public static boolean hasPendingClaims(String sessionId) {
        Set set = pendingFinalizations.get(sessionId);
        return set != null && !set.isEmpty();
    }

    public static boolean matchesIdentity(File file, FileIdentity identity) {
        // Size is checked before hashing, so a missing file, a directory or a length mismatch
        // fails without reading content.
        if (!file.isFile() || file.length() != identity.getSize()) {
            return false;
        }
        // Any two empty files are identical, so size zero matches without computing a hash.
        if (identity.getSize() == 0L) {
            return true;
        }
        Object matches;
        try {
            matches = Intrinsics.areEqual(FileIdentityKt.getFileIdentity(file).getHash(), identity.getHash());
        } catch (Throwable th) {
            matches = ComposeUtilsKt.wrapFailure(th);
        }
        // A failure while hashing counts as no match, not as an exception.
        return (Boolean) (matches instanceof kotlin.Result.Failure ? Boolean.FALSE : matches);
    }
}
