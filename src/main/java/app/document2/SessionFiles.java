/*
 * Keeps editor session state on disk. Cleanup plans are written as checksummed properties journals
 * in the sessions directory and later carried out. Drafts are promoted into a staged cache through
 * a verified temporary copy, beside a quarantine directory and helpers that force files and
 * directories to disk. createCleanupPlan, or createSaveAsCleanupPlan for a Save As owner, writes a
 * plan; runCleanupPlan later acts on it only while the journal on disk still equals the plan it
 * was given. The shared LOCK and the pendingSessionIds set let runCleanupPlan claim one session at
 * a time and recheck the journal before each step.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import android.system.Os;
import android.system.OsConstants;
import app.data.FileIdentity;
import app.ledger.DraftSnapshotLambda;
import app.ledger.SavedCopyReceipt;
import app.viewer.PreparedSnapshotLambda;
import ids.IdFactory;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import paths.Join4;
import strings.Join3;

/**
 * Has no instance state: every member is static, so all callers share the same lock, claim set and
 * patterns.
 */
public final class SessionFiles {
    // The single instance callers name before the static calls.
    public static final SessionFiles INSTANCE = new SessionFiles();

    /**
     * Monitor that runCleanupPlan holds around each journal recheck, each session claim and the
     * journal deletion, so a check and the action taken on it are not split by another thread that
     * takes the same lock.
     */
    public static final Object LOCK = new Object();
    // Session ids that are currently being cleaned up.
    public static final ConcurrentHashMap.KeySetView pendingSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap entries = new LinkedHashMap<>();
    // File names of ordinary and Save As cleanup journals.
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same id rule as the ordinary pattern, with the prefix createCleanupPlan uses when a plan has
     * a Save As owner.
     */
    public static final Regex saveAsCleanupPattern = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set savedCopyReceiptKeySet = CollectionsKt.toSet(SessionFiles.savedCopyReceiptKeys);
    /**
     * Seven session journal keys, kept in this insertion order by the linked set.
     */
    public static final LinkedHashSet journalKeys = SetsKt.linkedSetOf(new String[]{"sessionId", "pendingOperationId", "sourceUri",
            "destinationUri", "previousHash", "targetHash", "targetSize"});
    /**
     * The six plan keys that createCleanupPlan writes first, followed by savedCopyReceiptKeys; the
     * checksum key is added to the written map separately and is not in this list.
     */
    public static final ArrayList cleanupKeys = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(new String[]{"schemaVersion", "id", "createdAt", "sessionIds",
            "adoptGrantSessionIds", "saveAsOwnerSessionId"}), SessionFiles.savedCopyReceiptKeys);

    // Carries out a stored cleanup plan: each of its sessions is claimed and cleaned up, then the
    // plan's journal is deleted. Returns false as soon as a step cannot go ahead.
    public static boolean runCleanupPlan(Context context, CleanupPlan plan) {
        // Becomes true only when the journal still equals the plan and is then found absent or
        // deleted; it is the result on the path without a saved-copy receipt.
        boolean deleted;
        // Non-null only when every pre-check in the first locked block passes; otherwise the
        // method returns false without touching any session.
        CleanupPlan current;
        synchronized (SessionFiles.LOCK) {
            // The stored plan is looked up by id and then compared as a whole, so a caller's copy
            // whose fields differ from the stored journal is refused.
            CleanupPlanScan scan = loadSessionState(context);
            ArrayList plans = scan.plans;
            int size = plans.size();
            deleted = false;
            int index = 0;
            Object found;
            // Linear search for the stored plan with the same id; when none matches, found ends as
            // null.
            do {
                current = null;
                if (index >= size) {
                    found = null;
                    break;
                }
                found = plans.get(index);
                index++;
            } while (!Intrinsics.areEqual(((CleanupPlan) found).getId(), plan.getId()));
            CleanupPlan stored = (CleanupPlan) found;
            blocked: {
                // The stored plan must equal the caller's plan and no journal in the scan may be
                // unreadable; any check below that fails leaves current null.
                if (stored != null && stored.equals(plan) && !scan.hasUnreadableJournal()) {
                    // A fence that lists any of the plan's sessions blocks the run, and fences
                    // with an empty id collection are skipped. Example: a fence over {s2} blocks a
                    // plan over {s1, s2}.
                    ArrayList fences = scan.fences;
                    if (!fences.isEmpty()) {
                        int fenceCount = fences.size();
                        int fenceIndex = 0;
                        fenceLoop: while (fenceIndex < fenceCount) {
                            Object fence = fences.get(fenceIndex);
                            fenceIndex++;
                            Iterable fencedIds = (Iterable) ((SessionFence) fence).getSessionIds();
                            if (fencedIds instanceof Collection && ((Collection) fencedIds).isEmpty()) {
                                continue;
                            }
                            Iterator iterator = fencedIds.iterator();
                            String fencedId;
                            do {
                                if (!iterator.hasNext()) {
                                    continue fenceLoop;
                                }
                                fencedId = (String) iterator.next();
                            } while (!stored.getSessionIds().contains(fencedId));
                            break blocked;
                        }
                    }
                    // A single session for which hasPendingClaims is true blocks the whole plan.
                    List sessionIds = stored.getSessionIds();
                    claimsChecked: {
                        if (sessionIds == null || !sessionIds.isEmpty()) {
                            Iterator iterator = sessionIds.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break claimsChecked;
                                }
                            } while (!hasPendingClaims((String) iterator.next()));
                            break blocked;
                        }
                    }
                    // A session whose record needs recovery blocks the plan, except the record of
                    // the plan's Save As owner. Sessions without a readable record pass this
                    // check.
                    List recordIds = stored.getSessionIds();
                    recordsChecked: {
                        if (recordIds == null || !recordIds.isEmpty()) {
                            Iterator iterator = recordIds.iterator();
                            SessionRecord record;
                            do {
                                if (!iterator.hasNext()) {
                                    break recordsChecked;
                                }
                                String sessionId = (String) iterator.next();
                                record = readJournalNamed(new File(getSessionsDir(context), sessionId));
                            } while (record == null || !needsRecovery(record) || Intrinsics.areEqual(record.getSessionId(), stored.getSaveAsOwnerSessionId()));
                            break blocked;
                        }
                    }
                    current = stored;
                }
            }
        }
        // The per-session work runs outside the first lock. Each step retakes LOCK and rereads the
        // journal, so a plan whose journal changed or vanished in between stops with false.
        if (current != null) {
            // Save As plans force the sessions directory to disk with fsyncFileQuietly before and
            // after the work. Ordinary plans without a receipt only sync it once their journal is
            // deleted.
            if (current.getSaveAsOwnerSessionId() != null) {
                fsyncFileQuietly(getSessionsDir(context));
            }
            Iterator iterator = current.getSessionIds().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean succeeded = true;
                if (hasNext) {
                    String sessionId = (String) iterator.next();
                    Object lock = SessionFiles.LOCK;
                    ConcurrentHashMap.KeySetView claimed;
                    SessionRecord record;
                    synchronized (lock) {
                        // The claim is refused if the journal no longer equals the plan, the
                        // session has pending claims, or another run already holds its id in
                        // pendingSessionIds.
                        if (!Intrinsics.areEqual(readCleanupJournal(getCleanupFile(context, current.getId())), current) || hasPendingClaims(sessionId)) {
                            return false;
                        }
                        claimed = SessionFiles.pendingSessionIds;
                        if (!claimed.add(sessionId)) {
                            return false;
                        }
                        File file = new File(getSessionsDir(context), sessionId);
                        record = readJournalNamed(file);
                        // No record: the claim is dropped and the session is skipped, unless the
                        // file still exists but readJournalNamed gave nothing for it, in which
                        // case the run stops.
                        if (record == null) {
                            claimed.remove(sessionId);
                            if (file.exists()) {
                                return false;
                            }
                        }
                    }
                    if (record == null) {
                        continue;
                    }
                    stillPending: {
                        try {
                            // A pending operation is resolved outside LOCK. If resolve fails, or
                            // the operation is still pending afterwards, the claim is dropped and
                            // the run returns false.
                            if (PendingOperations.isPending(record.getPendingOperationId()) && (!PendingOperations.resolve(context, Uri.parse(record.getSourceUri()), record.getPendingOperationId()) || PendingOperations.isPending(record.getPendingOperationId()))) {
                                break stillPending;
                            }
                            // Second locked check after resolving: the journal and claims are
                            // checked again and the record is reread, since the lock was released
                            // in between.
                            synchronized (lock) {
                                if (Intrinsics.areEqual(readCleanupJournal(getCleanupFile(context, current.getId())), current) && !hasPendingClaims(sessionId)) {
                                    SessionRecord latest = readJournalNamed(new File(getSessionsDir(context), sessionId));
                                    // A record that has disappeared leaves succeeded true, so that
                                    // session counts as done.
                                    if (latest != null) {
                                        if (!PendingOperations.isPending(latest.getPendingOperationId())) {
                                            // For working sessions the snapshot gate is closed
                                            // first, keyed by the canonical source URI and the
                                            // base hash.
                                            if (StringsKt.startsWith(latest.getSessionId(), "working-", false)) {
                                                closeSnapshotGate(context, computeKey(latest.getCanonicalSourceUri(), latest.getBaseHash()));
                                            }
                                            // Grants are only adopted for listed sessions or promoted cache objects.
                                            if (!current.getAdoptGrantSessionIds().contains(latest.getSessionId()) && latest.getStage() != SessionStage.CACHE_PROMOTED) {
                                                succeeded = false;
                                            }
                                            // Here succeeded is passed as the grant flag: true
                                            // only for sessions listed in adoptGrantSessionIds or
                                            // at the CACHE_PROMOTED stage. cleanupStaleFiles then
                                            // returns the actual outcome, which replaces it.
                                            succeeded = cleanupStaleFiles(context, latest, succeeded, current.getSaveAsOwnerSessionId(), current.getId());
                                        } else {
                                            succeeded = false;
                                        }
                                    }
                                } else {
                                    succeeded = false;
                                }
                            }
                        } catch (Throwable e) {
                            SessionFiles.pendingSessionIds.remove(sessionId);
                            throw e;
                        }
                        // The claim is released on success and failure alike. A failed session
                        // stops the run and later sessions are not attempted.
                        claimed.remove(sessionId);
                        if (!succeeded) {
                            return false;
                        }
                        continue;
                    }
                    // Reached when the pending operation could not be resolved.
                    claimed.remove(sessionId);
                    return false;
                }
                // A plan that carries a saved-copy receipt keeps its journal.
                if (current.getSavedCopyReceipt() != null) {
                    fsyncFileQuietly(getSessionsDir(context));
                    return true;
                }
                synchronized (SessionFiles.LOCK) {
                    if (current.getSaveAsOwnerSessionId() != null) {
                        fsyncFileQuietly(getSessionsDir(context));
                    }
                    // The journal is deleted only if it still equals the plan, and a journal that
                    // is already gone counts as deleted. A changed journal leaves deleted false.
                    if (Intrinsics.areEqual(readCleanupJournal(getCleanupFile(context, current.getId())), current)) {
                        File journal = getCleanupFile(context, current.getId());
                        if (!journal.exists() || journal.delete()) {
                            deleted = true;
                        }
                        if (deleted) {
                            if (current.getSaveAsOwnerSessionId() != null) {
                                fsyncFileQuietly(getSessionsDir(context));
                            } else {
                                syncDirectoryQuietly(getSessionsDir(context));
                            }
                        }
                    }
                }
                return deleted;
            }
        }
        // Reached when a pre-check failed and current stayed null.
        return false;
    }

    /**
     * Delegates to snapshotEditorDraft, passing a DraftSnapshotLambda built from the snapshot file
     * and the set.
     */
    public static WorkingDraft snapshotEditorDraftFrom(Context context, File baseFile, String baseHash, String sourceUri, File snapshot, Set set) {
        return snapshotEditorDraft(context, baseFile, baseHash, sourceUri, new DraftSnapshotLambda(9, snapshot, set));
    }

    // Validates the sessions of a new cleanup plan and writes its journal with a checksum.
    public static CleanupPlan createCleanupPlan(Context context, ArrayList sessionIds, Set adoptGrantSessionIds, SavedCopyReceipt receipt, String saveAsOwnerSessionId) {
        try {
            CleanupPlanScan scan = loadSessionState(context);
            // No new plan is written while any journal is unreadable or hasOrphanedManifest
            // reports an orphan.
            if (scan.hasUnreadableJournal() || hasOrphanedManifest(context)) {
                throw new IOException("An unreadable cleanup journal must be repaired first");
            }
            // The plan needs 1 to 1000 ids with no duplicates. Example: [a, a] fails because
            // distinct gives size 1 against 2.
            if (sessionIds.isEmpty() || sessionIds.size() > 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (CollectionsKt.distinct(sessionIds).size() != sessionIds.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            boolean empty = sessionIds.isEmpty();
            int busyIndex = 0;
            // Each id must pass isSafeFileName, since ids are used as file names in the sessions
            // directory.
            if (!empty) {
                int size = sessionIds.size();
                int index = 0;
                while (index < size) {
                    Object sessionId = sessionIds.get(index);
                    index++;
                    if (!isSafeFileName((String) sessionId)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // A Save As owner must be one of the plan's own sessions.
            if (saveAsOwnerSessionId != null && !sessionIds.contains(saveAsOwnerSessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (receipt != null) {
                androidx.datastore.preferences.protobuf.k1_2.C0(receipt);
                if (!sessionIds.contains(receipt.getSessionId())) {
                    throw new IllegalArgumentException("A saved-copy receipt must belong to its cleanup plan");
                }
            }
            if (!sessionIds.isEmpty()) {
                int size = sessionIds.size();
                int index = 0;
                while (index < size) {
                    Object sessionId = sessionIds.get(index);
                    index++;
                    // A session already fenced by an existing journal cannot join a second plan.
                    if (scan.isFenced((String) sessionId)) {
                        throw new IOException("A cleanup journal already fences this transaction");
                    }
                }
            }
            // A session counts as busy when it has pending claims or a record that needs recovery.
            // Without an owner, any busy session fails the plan; with an owner, only the owner may
            // be busy. Example: ids [a, b] with owner b pass when the busy list is [b] and throw
            // when it is [a].
            ArrayList busySessionIds = new ArrayList<>();
            int size = sessionIds.size();
            int index = 0;
            while (index < size) {
                Object element = sessionIds.get(index);
                index++;
                String sessionId = (String) element;
                File sessionsDir = getSessionsDir(context);
                SessionRecord record = readJournalNamed(new File(sessionsDir, sessionId));
                if (!hasPendingClaims(sessionId) && (record == null || !needsRecovery(record))) {
                    continue;
                }
                busySessionIds.add(element);
            }
            if (saveAsOwnerSessionId == null) {
                if (!busySessionIds.isEmpty()) {
                    throw new IOException("A Save As transaction is still finalizing");
                }
            } else if (!busySessionIds.isEmpty()) {
                int busyCount = busySessionIds.size();
                while (busyIndex < busyCount) {
                    Object busyId = busySessionIds.get(busyIndex);
                    busyIndex++;
                    if (!Intrinsics.areEqual((String) busyId, saveAsOwnerSessionId)) {
                        throw new IOException("A cleanup plan cannot absorb another Save As transaction");
                    }
                }
            }
            String planId = IdFactory.newId("toString(...)");
            List distinctIds = CollectionsKt.distinct(sessionIds);
            // Grants are limited to the plan's own sessions: {a, z} against ids [a, b] gives {a}.
            LinkedHashSet grants = (LinkedHashSet) CollectionsKt.intersect((Iterable) adoptGrantSessionIds, (Iterable) CollectionsKt.toSet(sessionIds));
            long currentTimeMillis = System.currentTimeMillis();
            CleanupPlan plan = new CleanupPlan(planId, distinctIds, grants, currentTimeMillis, receipt, saveAsOwnerSessionId);
            File sessionsDir = getSessionsDir(context);
            String journalId;
            String prefix;
            // The owner decides the prefix, .save-as-cleanup- for Save As plans and .cleanup-
            // otherwise. These are the two prefixes the patterns above look for.
            if (plan.getSaveAsOwnerSessionId() != null) {
                journalId = plan.getId();
                prefix = ".save-as-cleanup-";
            } else {
                journalId = plan.getId();
                prefix = ".cleanup-";
            }
            String journalName = Join3.join(prefix, journalId, ".properties");
            File journal = new File(sessionsDir, journalName);
            SavedCopyReceipt savedReceipt = plan.getSavedCopyReceipt();
            Pair schemaPair = new Pair("schemaVersion", "2");
            String id = plan.getId();
            Pair idPair = new Pair("id", id);
            String createdAt = String.valueOf(plan.getCreatedAt());
            Pair createdAtPair = new Pair("createdAt", createdAt);
            // Session ids are joined with a NUL character, so [a, b] becomes a, NUL, b. Grants are
            // sorted before joining, so the stored grant text does not depend on set order.
            String joinedSessionIds = CollectionsKt.joinToString(plan.getSessionIds(), "\0", "", "", -1, "...", null);
            Pair sessionIdsPair = new Pair("sessionIds", joinedSessionIds);
            String joinedGrants = CollectionsKt.joinToString(CollectionsKt.sorted((Iterable) plan.getAdoptGrantSessionIds()), "\0", "", "", -1, "...", null);
            Pair grantsPair = new Pair("adoptGrantSessionIds", joinedGrants);
            String ownerId = plan.getSaveAsOwnerSessionId();
            // An absent owner or receipt field is written as an empty string, so every plan has
            // the same eleven keys before the checksum.
            String ownerValue = ownerId == null ? "" : ownerId;
            Pair ownerPair = new Pair("saveAsOwnerSessionId", ownerValue);
            String receiptSessionId;
            if (savedReceipt != null) {
                receiptSessionId = savedReceipt.getSessionId();
            } else {
                receiptSessionId = null;
            }
            String receiptSessionValue = receiptSessionId == null ? "" : receiptSessionId;
            Pair receiptSessionPair = new Pair("savedCopyReceiptSessionId", receiptSessionValue);
            String previousHash;
            if (savedReceipt != null) {
                previousHash = savedReceipt.getPreviousHash();
            } else {
                previousHash = null;
            }
            String previousHashValue = previousHash == null ? "" : previousHash;
            Pair previousHashPair = new Pair("savedCopyReceiptPreviousHash", previousHashValue);
            String destinationUri;
            if (savedReceipt != null) {
                destinationUri = savedReceipt.getDestinationUri();
            } else {
                destinationUri = null;
            }
            String destinationValue = destinationUri == null ? "" : destinationUri;
            Pair destinationPair = new Pair("savedCopyReceiptDestinationUri", destinationValue);
            String targetHash;
            if (savedReceipt != null) {
                targetHash = savedReceipt.getTargetHash();
            } else {
                targetHash = null;
            }
            String fallback;
            if (targetHash == null) {
                targetHash = "";
                fallback = "";
            } else {
                fallback = "";
            }
            Pair targetHashPair = new Pair("savedCopyReceiptTargetHash", targetHash);
            String targetSize;
            if (savedReceipt != null) {
                targetSize = String.valueOf(savedReceipt.getTargetSize());
            } else {
                targetSize = null;
            }
            String targetSizeValue = targetSize != null ? targetSize : fallback;
            Pair[] pairs = new Pair[11];
            pairs[0] = schemaPair;
            pairs[1] = idPair;
            pairs[2] = createdAtPair;
            pairs[3] = sessionIdsPair;
            pairs[4] = grantsPair;
            pairs[5] = ownerPair;
            pairs[6] = receiptSessionPair;
            pairs[7] = previousHashPair;
            Pair targetSizePair = new Pair("savedCopyReceiptTargetSize", targetSizeValue);
            pairs[8] = destinationPair;
            pairs[9] = targetHashPair;
            pairs[10] = targetSizePair;
            // The checksum is computed over the eleven pairs in this insertion order and then
            // added as a twelfth key, so it does not cover itself.
            LinkedHashMap map = MapsKt.linkedMapOf(pairs);
            map.put("checksum", computeCleanupPlanHash(map));
            Properties properties = new Properties();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                properties.setProperty((String) entry.getKey(), (String) entry.getValue());
            }
            // Written through writePropertiesAtomically; for Save As plans the sessions directory
            // is also forced to disk afterwards.
            writePropertiesAtomically(journal, properties);
            if (saveAsOwnerSessionId != null) {
                fsyncFileQuietly(getSessionsDir(context));
            }
            return plan;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    // Copies a draft into the staged cache through a temporary file, verifying it before and after the move.
    public static File promoteToCache(Context context, File draft, FileIdentity identity, String fileName) {
        try {
            // The target path is cache/staged/<identity hash>/<sanitized name>, so each hash gets
            // its own directory.
            File target = new File(context.getCacheDir(), Join4.join("staged/", identity.getHash(), "/", sanitizeFileName(fileName)));
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // A target that already exists and matches the identity is returned without copying,
            // so repeating a promotion does no work.
            if (matchesIdentity(target, identity)) {
                return target;
            }
            // The temp file sits beside the target, hidden by a leading dot and made unique by a
            // random UUID, e.g. .report.pdf.<uuid>.promoting.
            File temp = new File(target.getParentFile(), "." + target.getName() + "." + UUID.randomUUID() + ".promoting");
            FileInputStream input;
            Throwable failure;
            try {
                input = new FileInputStream(draft);
            } catch (Throwable e) {
                failure = e;
                temp.delete();
                throw failure;
            }
            Throwable inputFailure;
            copy: {
                FileOutputStream output;
                try {
                    output = new FileOutputStream(temp);
                } catch (Throwable e) {
                    inputFailure = e;
                    break copy;
                }
                try {
                    // Copies in 8192-byte chunks and syncs the descriptor before the stream is
                    // closed, so the bytes are on disk before verification and the move.
                    ByteStreamsKt.copyTo(input, output, 8192);
                    output.getFD().sync();
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            CloseableKt.closeFinally(output, e);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            inputFailure = closeFailure;
                            break copy;
                        }
                    }
                }
                try {
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    inputFailure = e;
                    break copy;
                }
                try {
                    CloseableKt.closeFinally(input, null);
                    // The temp copy is checked before it replaces the target, and the target is
                    // checked again after, so a mismatch at either point throws instead of
                    // returning the target.
                    if (!matchesIdentity(temp, identity)) {
                        throw new IllegalStateException("Draft verification failed during cache promotion");
                    }
                    replaceFileAtomically(temp, target);
                    if (!matchesIdentity(target, identity)) {
                        throw new IllegalStateException("Promoted cache object failed verification");
                    }
                } catch (Throwable e) {
                    failure = e;
                    temp.delete();
                    throw failure;
                }
                // After a successful move the temp name is deleted as well.
                temp.delete();
                return target;
            }
            // A failure to open, write or close the output lands here: the input is closed with
            // that failure attached, then the temp file is removed and the error is rethrown.
            try {
                throw inputFailure;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(input, inputFailure);
                    throw rethrown;
                } catch (Throwable closeFailure) {
                    failure = closeFailure;
                }
            }
            temp.delete();
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * Delegates to snapshotEditorDraft, passing a PreparedSnapshotLambda built from the prepared
     * snapshot file.
     */
    public static WorkingDraft snapshotPreparedEditorDraft(Context context, File baseFile, String baseHash, String sourceUri, File preparedSnapshot) {
        return snapshotEditorDraft(context, baseFile, baseHash, sourceUri, new PreparedSnapshotLambda(preparedSnapshot, 7));
    }

    // Bit 4 of the mask selects an empty set of adopted grants.
    public static CleanupPlan createCleanupPlanWithDefaults(Context context, ArrayList sessionIds, LinkedHashSet adoptGrantSessionIds, int mask) {
        // Plans made here have no receipt and no Save As owner, so they always use the ordinary
        // .cleanup- prefix.
        return createCleanupPlan(context, sessionIds, (mask & 4) != 0 ? EmptySet.INSTANCE : adoptGrantSessionIds, null, null);
    }

    public static File getQuarantineDir(Context context) {
        // Created under the app's files directory on every call. The mkdirs result is ignored, so
        // an existing directory is fine.
        File file = new File(context.getFilesDir(), "editor-session-quarantine");
        file.mkdirs();
        return file;
    }

    // Forces a directory to disk; failures are ignored.
    public static void syncDirectoryQuietly(File directory) {
        if (directory == null) {
            return;
        }
        FileChannel channel;
        Throwable failure;
        try {
            // The directory is opened read-only and forced together with its metadata. Open, force
            // and close failures are each turned into a discarded failure result, and the method
            // returns normally.
            channel = FileChannel.open(directory.toPath(), StandardOpenOption.READ);
        } catch (Throwable e) {
            failure = e;
            ResultKt.createFailure(failure);
            return;
        }
        try {
            channel.force(true);
        } catch (Throwable e) {
            try {
                throw e;
            } catch (Throwable rethrown) {
                try {
                    CloseableKt.closeFinally(channel, e);
                    throw rethrown;
                } catch (Throwable closeFailure) {
                    failure = closeFailure;
                    ResultKt.createFailure(failure);
                    return;
                }
            }
        }
        try {
            CloseableKt.closeFinally(channel, null);
            return;
        } catch (Throwable e) {
            failure = e;
        }
        ResultKt.createFailure(failure);
    }

    // Builds the cleanup plan for a Save As transaction owned by the given session.
    public static CleanupPlan createSaveAsCleanupPlan(Context context, SessionRecord owner, boolean includeRelated, SavedCopyReceipt receipt) {
        // With includeRelated the records come from pruneSupersededRecords; otherwise the plan
        // covers the owner alone.
        List records;
        if (includeRelated) {
            records = pruneSupersededRecords(context, owner);
        } else {
            records = CollectionsKt.listOf(owner);
        }
        Iterator iterator = records.iterator();
        int index;
        Object found;
        // Finds the first record whose id starts with working-, and closes its snapshot gate
        // before the plan is made.
        do {
            boolean hasNext = iterator.hasNext();
            index = 0;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.startsWith(((SessionRecord) found).getSessionId(), "working-", false));
        SessionRecord working = (SessionRecord) found;
        if (working != null) {
            closeSnapshotGate(context, computeKey(working.getCanonicalSourceUri(), working.getBaseHash()));
        }
        ArrayList sameSource = new ArrayList<>();
        Iterator recordIterator = records.iterator();
        // Grants go to records that hold a persisted grant URI and whose source URI has the same
        // UriIdentity as the owner's source.
        while (recordIterator.hasNext()) {
            Object element = recordIterator.next();
            SessionRecord record = (SessionRecord) element;
            if (record.getPersistedGrantUri() != null && Intrinsics.areEqual(UriIdentity.of(Uri.parse(record.getSourceUri())), UriIdentity.of(Uri.parse(owner.getSourceUri())))) {
                sameSource.add(element);
            }
        }
        LinkedHashSet grantSessionIds = new LinkedHashSet<>();
        int size = sameSource.size();
        while (index < size) {
            Object element = sameSource.get(index);
            index++;
            grantSessionIds.add(((SessionRecord) element).getSessionId());
        }
        // Records are ordered by sortByBaseChain, and the owner becomes the plan's Save As owner,
        // which createCleanupPlan requires to be among those ids.
        return createCleanupPlan(context, sortByBaseChain(records), grantSessionIds, receipt, owner.getSessionId());
    }

    // True when the quarantine holds something for this session, any loose file or link, or cannot be listed.
    public static boolean isQuarantineBlocked(Context context, String sessionId) {
        File[] files = getQuarantineDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // Example for session s1: an entry named s1-old blocks, and any regular file or
                // symbolic link blocks whatever its name. A directory named s10-old does not
                // block, because the prefix includes the hyphen.
                if (StringsKt.startsWith(name, sessionId + "-", false) || file.isFile() || Files.isSymbolicLink(file.toPath())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Opens the path read-only through Os, fsyncs it and closes the descriptor in finally. Unlike
     * the quiet helpers, any failure reaches the caller through rethrowUnchecked.
     */
    public static void fsyncPath(File file) {
        try {
            FileDescriptor descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    // Hashes all manifest properties except the checksum itself, in sorted key order.
    public static String computeManifestChecksum(Properties properties) throws IOException, NoSuchAlgorithmException {
        Set<String> names = properties.stringPropertyNames();
        Iterable<String> nameIterable = (Iterable) names;
        ArrayList keys = new ArrayList<>();
        for (Object name : nameIterable) {
            if (!Intrinsics.areEqual((String) name, "manifestChecksum")) {
                keys.add(name);
            }
        }
        // Example: {b=2, a=1, manifestChecksum=x} is hashed as the parts
        // editor-session-manifest-v2, a, 1, b, 2 through hashParts.
        Iterable sortedKeys = CollectionsKt.sorted(keys);
        ArrayList parts = new ArrayList<>();
        for (String key : (Iterable<String>) sortedKeys) {
            String property = properties.getProperty(key);
            if (property == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            CollectionsKt.addAll(parts, CollectionsKt.listOf(new String[]{key, property}));
        }
        SpreadBuilder spread = new SpreadBuilder(2);
        spread.add("editor-session-manifest-v2");
        spread.addSpread(parts.toArray(new String[0]));
        return hashParts((String[]) spread.toArray(new String[spread.size()]));
    }

    public static CleanupPlan readCleanupJournal(File file) {
        // Any result other than ValidJournal gives null, so the equality checks in runCleanupPlan
        // fail for a missing or invalid journal.
        JournalReadResult result = readJournal(file);
        ValidJournal valid;
        if (result instanceof ValidJournal) {
            valid = (ValidJournal) result;
        } else {
            valid = null;
        }
        if (valid != null) {
            return valid.getPlan();
        }
        return null;
    }
}
