/*
 * Decides when editor recovery sessions on disk get cleaned up, records each decision as a
 * checksummed properties journal in the sessions directory, and runs the resulting plans. Callers
 * first look for an existing journal naming a session; only if none exists do they build a new
 * plan from the recovery record and its related records. In the methods shown, the decision is
 * made while holding lock and the plan runs only after lock is released. The cache map holds the
 * finalization tokens that a Save As claim must still own before its plan may proceed. Also here:
 * quarantine of sessions whose source changed, snapshot promotion entry points, fsync helpers and
 * a size-plus-hash file identity check.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;
import ids.IdGenerator;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import app.ledger.SavedCopyMoveReceiptKey;
import receipts.ReceiptChecks;
import snapshots.FileSnapshotSource;
import strings.StringConcat;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import database.BookmarksKt;
import database.Identity;
import kotlin.jvm.internal.Intrinsics;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    /**
     * Held while journals are scanned, records are read and plans or quarantine decisions are made
     * in the methods below.
     */
    public static final Object lock = new Object();
    /**
     * Sessions currently in use; a committed session listed here gets no new cleanup plan from
     * cleanupCommittedSession.
     */
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    // Session id -> tokens of the finalization claims that are still active for it.
    public static final LinkedHashMap cache = new LinkedHashMap<>();
    /**
     * Matches names of journals that createCleanupPlan writes without a Save As owner, capturing
     * the plan id of 1 to 160 letters, digits, dots, underscores or hyphens;
     * ".cleanup-abc.properties" captures "abc".
     */
    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same as CLEANUP_PATTERN for journals whose plan has a Save As owner, such as
     * ".save-as-cleanup-abc.properties".
     */
    public static final Regex SAVE_AS_CLEANUP_PATTERN = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set IDENTITY_KEYS = ArraysKt.toSet(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    /**
     * The five journal keys that hold the fields of a saved-copy receipt; an absent receipt leaves
     * all five empty.
     */
    public static final List savedCopyReceiptKeys = CollectionsKt.listOf("savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash",
            "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize");
    public static final Set savedCopyReceiptKeySet = CollectionsKt.toSet((Iterable) CacheStore.savedCopyReceiptKeys);
    public static final LinkedHashSet SESSION_RECORD_KEYS = SetsKt.linkedSetOf("sessionId", "pendingOperationId", "sourceUri",
            "destinationUri", "previousHash", "targetHash", "targetSize");
    /**
     * Six schema keys followed by the five receipt keys, giving eleven names in the same order
     * createCleanupPlan writes them before the checksum.
     */
    public static final ArrayList manifestKeys = (ArrayList) CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf("schemaVersion", "id", "createdAt", "sessionIds",
            "adoptGrantSessionIds", "saveAsOwnerSessionId"), (Iterable) CacheStore.savedCopyReceiptKeys);
    // Every key a cleanup journal may hold, the checksum included.
    public static final LinkedHashSet knownManifestKeys = (LinkedHashSet) SetsKt.plus(CollectionsKt.toSet((Iterable) CacheStore.manifestKeys), "checksum");

    /**
     * Finds or builds the cleanup plan for a committed session and runs it, returning false when
     * there is nothing to run, otherwise runCleanupPlan's result. A journal that already names the
     * session is reused. Failing that, a plan is built only for a cache-promoted record whose
     * session is not active, covering every related record. Grant sessions are those whose grant
     * targets the same canonical source URI. The plan runs after lock is released.
     */
    public static boolean cleanupCommittedSession(Context context, String committedSessionId) {
        CleanupPlan plan = null;
        synchronized (lock) {
            CleanupPlan existing = null;
            for (Object candidate : scanCleanupJournals(context).plans) {
                if (((CleanupPlan) candidate).getSessionIds().contains(committedSessionId)) {
                    existing = (CleanupPlan) candidate;
                    break;
                }
            }
            if (existing != null) {
                plan = existing;
            } else {
                RecoveryRecord record = readRecovery(new File(getSessionsDirectory(context), committedSessionId));
                if (record != null && record.getSource() == RecoverySource.CACHE_PROMOTED
                        && !activeSessionIds.contains(committedSessionId)) {
                    ArrayList related = relatedRecords(context, record);
                    RecoveryRecord working = null;
                    for (Object candidate : related) {
                        // At most one working draft is discarded: the first related record with
                        // the "working-" prefix.
                        if (((RecoveryRecord) candidate).getSessionId().startsWith("working-")) {
                            working = (RecoveryRecord) candidate;
                            break;
                        }
                    }
                    if (working != null) {
                        discardWorkingDraft(context, workingDraftKey(working.getDocumentKey(), working.getDocumentVersion()));
                    }
                    // Sessions holding a grant for the same source document.
                    ArrayList granted = new ArrayList<>();
                    for (Object candidate : related) {
                        RecoveryRecord other = (RecoveryRecord) candidate;
                        // URIs are compared after canonicalisation, so two spellings of the same
                        // document count as one source.
                        if (other.getGrant() != null && Objects.equals(UriKeys.canonical(Uri.parse(other.getSourceUri())),
                                UriKeys.canonical(Uri.parse(record.getSourceUri())))) {
                            granted.add(candidate);
                        }
                    }
                    LinkedHashSet grantSessionIds = new LinkedHashSet<>();
                    for (Object candidate : granted) {
                        grantSessionIds.add(((RecoveryRecord) candidate).getSessionId());
                    }
                    // 24 is binary 11000, so bit 4 is clear and createCleanupPlanWithDefaults
                    // passes grantSessionIds through unchanged.
                    plan = createCleanupPlanWithDefaults(context, sessionIdsOf(related), grantSessionIds, 24);
                }
            }
        }
        if (plan == null) {
            return false;
        }
        return runCleanupPlan(context, plan);
    }

    /**
     * Quarantines a session when its source document changed since the record was written. It
     * returns early when the record is missing or the session is busy. A working session's draft
     * is discarded first, and failures of that step are ignored. An unset source version or an
     * unchanged source ends the call. If checking the source or writing the reason throws, the
     * session stays where it is.
     */
    public static void quarantineIfSourceChanged(Context context, String sessionId) {
        synchronized (lock) {
            File file = new File(getSessionsDirectory(context), sessionId);
            RecoveryRecord record = readRecovery(file);
            if (record == null || isSessionBusy(context, CollectionsKt.listOf(sessionId), null, null)) {
                return;
            }
            if (record.getSessionId().startsWith("working-")) {
                try {
                    discardWorkingDraft(context, workingDraftKey(record.getDocumentKey(), record.getDocumentVersion()));
                } catch (Throwable ignored) {
                    // best effort
                }
            }
            try {
                if (SourceVersions.isUnset(record.getSourceVersion()) || !hasSourceChanged(context, record, false)) {
                    return;
                }
                // The reason is recorded before the move, and a failure here stops the move.
                writeInvalidReason(file, "source-version-mismatch");
            } catch (Throwable ignored) {
                return;
            }
            try {
                quarantineSession(context, file);
            } catch (Throwable ignored) {
                // best effort
            }
        }
    }

    /**
     * Differs from promotePreparedSnapshot only in the second argument passed to
     * FileSnapshotSource.
     */
    public static PromotionResult promoteSnapshot(Context context, File baseFile, String baseHash, String sourceUri, File snapshot) {
        return promoteBase(context, baseFile, baseHash, sourceUri, new FileSnapshotSource(snapshot, 8));
    }

    /**
     * Completes a Save As finalization claim and runs its plan once no session in the plan is
     * still finalizing. The claim's token must still be in cache, else IllegalStateException. An
     * existing journal must be owned by the claim's session and carry no saved-copy receipt.
     * Without one, a plan is created only for a cache-promoted record that preserves the dormant
     * ledger or has neither a pending operation nor a conflict policy. Every throwable is passed
     * to sneakyThrow and thrown from there.
     */
    public static void finishSaveAsFinalization(Context context, FinalizationClaim claim, boolean includeRelated) {
        try {
            CleanupPlan runnable = null;
            synchronized (lock) {
                Set tokens = (Set) cache.get(claim.getSessionId());
                if (tokens == null || !tokens.contains(claim.getClaimToken())) {
                    throw new IllegalStateException("The Save As finalization claim is no longer active");
                }
                CleanupPlan plan = null;
                for (Object candidate : scanCleanupJournals(context).plans) {
                    if (((CleanupPlan) candidate).getSessionIds().contains(claim.getSessionId())) {
                        plan = (CleanupPlan) candidate;
                        break;
                    }
                }
                if (plan == null) {
                    RecoveryRecord record = readRecovery(new File(getSessionsDirectory(context), claim.getSessionId()));
                    if (record != null && record.getSource() == RecoverySource.CACHE_PROMOTED
                            && (record.getConflictPolicy() == SlotConflictPolicy.PRESERVE_DORMANT_LEDGER
                            || (record.getPendingOperation() == null && record.getConflictPolicy() == null))) {
                        // The receipt is null, so the new plan passes the same no-receipt rule an
                        // existing journal is held to below.
                        plan = createSaveAsCleanupPlan(context, record, includeRelated, null);
                    } else {
                        throw new IOException("The committed Save As journal is unavailable");
                    }
                } else if (!Objects.equals(plan.getSaveAsOwnerSessionId(), claim.getSessionId()) || plan.getSavedCopyReceipt() != null) {
                    throw new IOException("The Save As cleanup outbox belongs to another operation");
                }
                // Completed before the finalizing check and whether or not the plan runs in this
                // call.
                completeClaim(claim);
                // The plan runs only once no session in it is still finalizing a Save As.
                List sessionIds = plan.getSessionIds();
                boolean stillFinalizing = false;
                for (Object id : sessionIds) {
                    if (isSaveAsFinalizing((String) id)) {
                        stillFinalizing = true;
                        break;
                    }
                }
                if (!stillFinalizing) {
                    runnable = plan;
                }
            }
            if (runnable == null) {
                return;
            }
            runCleanupPlan(context, runnable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lives under the app's files directory and is created on each call if missing.
     */
    public static File getQuarantineDirectory(Context context) {
        File file = new File(context.getFilesDir(), "editor-session-quarantine");
        file.mkdirs();
        return file;
    }

    public static PromotionResult promotePreparedSnapshot(Context context, File baseFile, String baseHash, String sourceUri, File preparedSnapshot) {
        return promoteBase(context, baseFile, baseHash, sourceUri, new FileSnapshotSource(preparedSnapshot, 9));
    }

    /**
     * Validates the request, writes a checksummed journal for a new plan and returns the plan. It
     * requires no unreadable journal, 1 to 1000 distinct valid session ids, and an owner and
     * receipt session among those ids. No existing journal may fence any of the ids. Without an
     * owner none of the sessions may be finalizing a Save As; with an owner only the owner may.
     * Grant ids outside the plan are dropped.
     */
    public static CleanupPlan createCleanupPlan(Context context, ArrayList sessionIds, Set adoptGrantSessionIds, SavedCopyMoveReceiptKey receipt, String saveAsOwnerSessionId) {
        try {
            CleanupJournalScan scan = scanCleanupJournals(context);
            if (scan.hasUnreadable() || hasUnreadableJournals(context)) {
                throw new IOException("An unreadable cleanup journal must be repaired first");
            }
            // An empty list or 1001 ids fails here.
            if (sessionIds.isEmpty() || sessionIds.size() > 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Duplicates fail: ["a", "a"] has one distinct id against a size of 2, so the distinct
            // call later changes nothing.
            if (CollectionsKt.distinct(sessionIds).size() != sessionIds.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (Object id : sessionIds) {
                if (!isValidSessionId((String) id)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            if (saveAsOwnerSessionId != null && !sessionIds.contains(saveAsOwnerSessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (receipt != null) {
                ReceiptChecks.validate(receipt);
                if (!sessionIds.contains(receipt.getSessionId())) {
                    throw new IllegalArgumentException("A saved-copy receipt must belong to its cleanup plan");
                }
            }
            for (Object id : sessionIds) {
                if (scan.fences((String) id)) {
                    throw new IOException("A cleanup journal already fences this transaction");
                }
            }
            ArrayList finalizing = new ArrayList<>();
            for (Object candidate : sessionIds) {
                String id = (String) candidate;
                File directory = getSessionsDirectory(context);
                RecoveryRecord record = readRecovery(new File(directory, id));
                // A session counts as finalizing when a claim is still in progress or its record
                // shows a Save As in flight.
                if (isSaveAsFinalizing(id) || (record != null && isSaveAsInFlight(record))) {
                    finalizing.add(candidate);
                }
            }
            if (saveAsOwnerSessionId == null) {
                if (!finalizing.isEmpty()) {
                    throw new IOException("A Save As transaction is still finalizing");
                }
            } else {
                for (Object id : finalizing) {
                    if (!Objects.equals(id, saveAsOwnerSessionId)) {
                        throw new IOException("A cleanup plan cannot absorb another Save As transaction");
                    }
                }
            }
            String planId = IdGenerator.newId("toString(...)");
            List distinctSessionIds = CollectionsKt.distinct(sessionIds);
            // Keeps only grant ids that are also plan sessions: grants {a, c} with sessions [a, b]
            // give {a}.
            LinkedHashSet grantSessionIds = (LinkedHashSet) CollectionsKt.intersect((Iterable) adoptGrantSessionIds,
                    (Iterable) CollectionsKt.toSet((Iterable) sessionIds));
            long createdAt = System.currentTimeMillis();
            CleanupPlan plan = new CleanupPlan(planId, distinctSessionIds, grantSessionIds, createdAt, receipt, saveAsOwnerSessionId);
            File directory = getSessionsDirectory(context);
            // The prefix follows the owner, so an owned plan "p1" is written as
            // ".save-as-cleanup-p1.properties" and matches SAVE_AS_CLEANUP_PATTERN.
            String prefix = plan.getSaveAsOwnerSessionId() != null ? ".save-as-cleanup-" : ".cleanup-";
            File journal = new File(directory, StringConcat.concat(prefix, plan.getId(), ".properties"));
            SavedCopyMoveReceiptKey planReceipt = plan.getSavedCopyReceipt();
            String owner = plan.getSaveAsOwnerSessionId();
            String receiptSessionId = planReceipt != null ? planReceipt.getSessionId() : null;
            String receiptPreviousHash = planReceipt != null ? planReceipt.getPreviousHash() : null;
            String receiptDestinationUri = planReceipt != null ? planReceipt.getDestinationUri() : null;
            String receiptTargetHash = planReceipt != null ? planReceipt.getTargetHash() : null;
            // The receipt size is written as a decimal string.
            String receiptTargetSize = planReceipt != null ? String.valueOf(planReceipt.getTargetSize()) : null;
            // Empty values stand for absent ones; the checksum covers every entry in this order.
            LinkedHashMap map = MapsKt.linkedMapOf(new Pair[]{
                    new Pair("schemaVersion", "2"),
                    new Pair("id", plan.getId()),
                    new Pair("createdAt", String.valueOf(plan.getCreatedAt())),
                    new Pair("sessionIds", String.join("\0", (Iterable<String>) plan.getSessionIds())),
                    new Pair("adoptGrantSessionIds", String.join("\0", CollectionsKt.sorted((Iterable<String>) plan.getAdoptGrantSessionIds()))),
                    new Pair("saveAsOwnerSessionId", owner == null ? "" : owner),
                    new Pair("savedCopyReceiptSessionId", receiptSessionId == null ? "" : receiptSessionId),
                    new Pair("savedCopyReceiptPreviousHash", receiptPreviousHash == null ? "" : receiptPreviousHash),
                    new Pair("savedCopyReceiptDestinationUri", receiptDestinationUri == null ? "" : receiptDestinationUri),
                    new Pair("savedCopyReceiptTargetHash", receiptTargetHash == null ? "" : receiptTargetHash),
                    new Pair("savedCopyReceiptTargetSize", receiptTargetSize == null ? "" : receiptTargetSize)
            });
            // Computed over the eleven entries above before it is inserted, so the checksum never
            // covers itself.
            map.put("checksum", checksum(map));
            Properties properties = new Properties();
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                properties.setProperty((String) entry.getKey(), (String) entry.getValue());
            }
            writeProperties(journal, properties);
            // Only journals with a Save As owner also get their directory synced in this method.
            if (saveAsOwnerSessionId != null) {
                syncDirectory(getSessionsDirectory(context));
            }
            return plan;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // True when the quarantine holds entries of the session, stray regular files or links, or cannot be listed.
    public static boolean hasQuarantinedEntries(Context context, String sessionId) {
        // A null listing means the directory could not be read, which counts as holding entries.
        File[] files = getQuarantineDirectory(context).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // Any regular file or symlink counts whatever its name; other entries must carry
                // the session prefix, so for "s1" an entry "s1-old" matches and "s2-old" does not.
                if (name.startsWith(sessionId + "-") || file.isFile() || Files.isSymbolicLink(file.toPath())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Forces data and metadata of the file through a channel opened for reading; a null file or
     * any failure is ignored.
     */
    public static void fsyncQuietly(File file) {
        if (file == null) {
            return;
        }
        try (FileChannel channel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (Throwable ignored) {
            // best effort
        }
    }

    /**
     * Bit 4 of defaultsMask replaces the grant set with an empty set and no other bit is read, so
     * 4 empties it and 24 keeps it; receipt and owner are always null.
     */
    public static CleanupPlan createCleanupPlanWithDefaults(Context context, ArrayList sessionIds, LinkedHashSet adoptGrantSessionIds, int defaultsMask) {
        return createCleanupPlan(context, sessionIds, (defaultsMask & 4) != 0 ? SetsKt.emptySet() : adoptGrantSessionIds, null, null);
    }

    /**
     * Yields the plan only for a readable journal and null for every other kind of result.
     */
    public static CleanupPlan readCleanupJournal(File file) {
        JournalReadResult result = readJournalResult(file);
        ReadableJournal readable;
        if (result instanceof ReadableJournal) {
            readable = (ReadableJournal) result;
        } else {
            readable = null;
        }
        if (readable != null) {
            return readable.getPlan();
        }
        return null;
    }

    /**
     * Unlike fsyncQuietly, failures propagate; the descriptor is closed in the finally block even
     * when fsync throws.
     */
    public static void fsync(File file) {
        try {
            FileDescriptor descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a plan owned by the record's session, covering either that session alone or all
     * related records. The working draft is discarded before createCleanupPlan validates anything,
     * so it is already gone if validation then throws. Grant sessions are taken from records whose
     * grant targets the same canonical source URI as the owner.
     */
    public static CleanupPlan createSaveAsCleanupPlan(Context context, RecoveryRecord record, boolean includeRelated, SavedCopyMoveReceiptKey receipt) {
        List records;
        if (includeRelated) {
            records = relatedRecords(context, record);
        } else {
            records = CollectionsKt.listOf(record);
        }
        RecoveryRecord working = null;
        for (Object candidate : records) {
            if (((RecoveryRecord) candidate).getSessionId().startsWith("working-")) {
                working = (RecoveryRecord) candidate;
                break;
            }
        }
        if (working != null) {
            discardWorkingDraft(context, workingDraftKey(working.getDocumentKey(), working.getDocumentVersion()));
        }
        // Sessions holding a grant for the same source document.
        ArrayList granted = new ArrayList<>();
        for (Object candidate : records) {
            RecoveryRecord other = (RecoveryRecord) candidate;
            if (other.getGrant() != null && Objects.equals(UriKeys.canonical(Uri.parse(other.getSourceUri())),
                    UriKeys.canonical(Uri.parse(record.getSourceUri())))) {
                granted.add(candidate);
            }
        }
        LinkedHashSet grantSessionIds = new LinkedHashSet<>();
        for (Object candidate : granted) {
            grantSessionIds.add(((RecoveryRecord) candidate).getSessionId());
        }
        return createCleanupPlan(context, sessionIdsOf(records), grantSessionIds, receipt, record.getSessionId());
    }

    /**
     * Matches when the path is a regular file whose length equals the identity size and, for
     * non-empty files, whose hash is equal.
     */
    public static boolean matchesIdentity(File file, Identity identity) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(identity, "identity");
        if (file.isFile() && file.length() == identity.getSize()) {
            // An empty file matches on size alone, without computing a hash.
            if (identity.getSize() == 0L) {
                return true;
            }
            Object result;
            try {
                result = Intrinsics.areEqual(BookmarksKt.fileIdentity(file).getHash(), identity.getHash());
            } catch (Throwable th) {
                result = w7.u_2.H(th);
            }
            Boolean bool = Boolean.FALSE;
            // A failed hashing result is turned into false, so an unreadable file never matches.
            if (result instanceof kotlin.Result.Failure) {
                result = bool;
            }
            return (Boolean) result;
        }
        return false;
    }
}
