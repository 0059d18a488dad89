/*
 * Keeps an editor's session files durable and consistent on disk. It checks cleanup journals, both
 * regular and Save As, against exact key sets, a checksum and receipt rules; a journal that fails
 * is returned as corrupt along with every session id it names. It fsyncs files and their parent
 * directories, builds manifest checksums, and reads snapshot gates and capability markers. Under
 * the shared `lock`, it deletes unprotected working drafts and consumes cache-promoted Move
 * sessions, releasing the destination grant and clearing it from the recovery record before the
 * session directory is removed.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import app.comments.CommentIds;
import grants.UriGrants;
import kotlin.io.FilesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.ledger.SavedCopyMoveReceiptKey;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds only static state and static methods; `INSTANCE` gives a single shared instance, and
 * `lock` serialises draft deletion and Move consumption.
 */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    public static final Object lock = new Object();
    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap<Object, Object> trackedEntries = new LinkedHashMap<>();

    /** File name of a cleanup journal; the group is the journal id. */
    public static final Regex CLEANUP_FILE_NAME = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /** File name of a Save As cleanup journal; the group is the journal id. */
    public static final Regex SAVE_AS_CLEANUP_FILE_NAME =
            new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /** Keys of a legacy cleanup journal without a saved-copy receipt. */
    public static final Set<String> LEGACY_CLEANUP_KEYS =
            new LinkedHashSet<>(Arrays.asList("id", "createdAt", "sessionIds", "adoptGrantSessionIds"));

    /** Saved-copy receipt keys, in the order the receipt key is built from. */
    public static final List<String> RECEIPT_KEYS = Arrays.asList("savedCopyReceiptSessionId",
            "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash",
            "savedCopyReceiptTargetSize");

    /**
     * Set form of `RECEIPT_KEYS`, so key sets can be compared with `equals` and joined with the
     * legacy keys when checking a journal's shape.
     */
    public static final Set<String> RECEIPT_KEY_SET = new LinkedHashSet<>(RECEIPT_KEYS);

    /** Keys covered by the checksum of a schema version 2 cleanup journal. */
    public static final ArrayList<String> CHECKSUMMED_KEYS = new ArrayList<>(Arrays.asList("schemaVersion", "id",
            "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"));

    static {
        // Appends the five receipt keys after the six base keys, giving 11 keys, and the map
        // passed to `cleanupChecksum` is filled in this order. Static initializers run in textual
        // order, so this must run before `V2_CLEANUP_KEYS` copies the list.
        CHECKSUMMED_KEYS.addAll(RECEIPT_KEYS);
    }

    /** Complete key set of a schema version 2 cleanup journal. */
    public static final LinkedHashSet<String> V2_CLEANUP_KEYS = new LinkedHashSet<>(CHECKSUMMED_KEYS);

    static {
        // Adds the stored checksum, so a version 2 journal has exactly 12 keys: the 11 checksummed
        // keys plus `checksum`.
        V2_CLEANUP_KEYS.add("checksum");
    }

    /**
     * Reads a cleanup journal. A journal that fails any check is reported as corrupt together with
     * every session id it still names, so those sessions are not lost.
     */
    public static CleanupJournalRead readCleanupJournal(File file) {
        // The two patterns can't both match, since one needs a ".save-as-cleanup-" prefix and the
        // other ".cleanup-". If either matches, its group is the id: ".cleanup-abc.properties"
        // gives "abc".
        MatchResult saveAsMatch = SAVE_AS_CLEANUP_FILE_NAME.matchEntire(file.getName());
        MatchResult cleanupMatch = CLEANUP_FILE_NAME.matchEntire(file.getName());
        MatchResult match;
        if (saveAsMatch == null) {
            match = cleanupMatch;
        } else {
            match = saveAsMatch;
        }
        String journalId;
        if (match != null) {
            journalId = match.getGroupValues().get(1);
        } else {
            journalId = null;
        }
        Properties properties = readProperties(file);
        Set<String> sessionIds = Collections.emptySet();
        // An unreadable properties file names no sessions, so it is reported for quarantine.
        if (properties == null) {
            return new CorruptCleanupJournal(file, sessionIds, true);
        }
        // Session ids and owners are collected leniently, before any strict check. That way a
        // corrupt result can still name every session the journal claims; a list `splitSafeList`
        // rejects leaves the set empty.
        List<String> listedSessionIds = splitSafeList(properties.getProperty("sessionIds"), false);
        if (listedSessionIds != null) {
            sessionIds = new LinkedHashSet<>(listedSessionIds);
        }
        String saveAsOwner = properties.getProperty("saveAsOwnerSessionId");
        if (saveAsOwner == null || !isValidName(saveAsOwner)) {
            saveAsOwner = null;
        }
        String receiptOwner = properties.getProperty("savedCopyReceiptSessionId");
        if (receiptOwner == null || !isValidName(receiptOwner)) {
            receiptOwner = null;
        }
        Set<String> claimedSessionIds = new LinkedHashSet<>(sessionIds);
        if (saveAsOwner != null) {
            claimedSessionIds.add(saveAsOwner);
        }
        if (receiptOwner != null) {
            claimedSessionIds.add(receiptOwner);
        }
        // True when the two owners differ, or when either owner is missing from the journal's own
        // session ids.
        boolean inconsistentOwners = saveAsOwner != null && receiptOwner != null && !saveAsOwner.equals(receiptOwner)
                || saveAsOwner != null && !sessionIds.contains(saveAsOwner)
                || receiptOwner != null && !sessionIds.contains(receiptOwner);
        // Every strict check below throws on failure. The catch then falls through to the corrupt
        // result, so any bad value, including one `Long.parseLong` or `Integer.parseInt` rejects,
        // lands in the same place.
        try {
            // A file whose name yields no valid journal id skips validation entirely and is
            // reported as corrupt.
            if (journalId != null && isValidName(journalId)) {
                Set<String> names = properties.stringPropertyNames();
                Set<String> legacyWithReceiptKeys = new LinkedHashSet<>(LEGACY_CLEANUP_KEYS);
                legacyWithReceiptKeys.addAll(RECEIPT_KEY_SET);
                // Exactly three shapes are accepted: legacy with 4 keys, legacy plus receipt with
                // 9 keys, and version 2 with 12 keys. Set equality means any extra or missing key
                // rejects the journal.
                boolean legacyWithReceipt = names.equals(legacyWithReceiptKeys);
                boolean legacy = names.equals(LEGACY_CLEANUP_KEYS);
                boolean current = names.equals(V2_CLEANUP_KEYS);
                if (!current && !legacyWithReceipt && !legacy) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // A Save As journal must be version 2, and a regular version 2 journal must leave
                // its owner empty.
                if (saveAsMatch != null && !current) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (cleanupMatch != null && current) {
                    String owner = properties.getProperty("saveAsOwnerSessionId");
                    if (owner != null && owner.length() != 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                String id = properties.getProperty("id");
                // The stored id must match the id in the file name, so a journal copied under
                // another name fails.
                if (!isValidName(id) || !Objects.equals(id, journalId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List<String> journalSessionIds = splitSafeList(properties.getProperty("sessionIds"), false);
                if (journalSessionIds == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // Between 1 and 1000 session ids are required. Comparing the size of a hash set
                // with the list size catches duplicates: "a,b,a" gives 2 against 3.
                if (journalSessionIds.isEmpty() || journalSessionIds.size() > 1000) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (new HashSet<>(journalSessionIds).size() != journalSessionIds.size()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                List<String> adoptGrantList = splitSafeList(properties.getProperty("adoptGrantSessionIds"), true);
                if (adoptGrantList == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Set<String> adoptGrantSessionIds = new LinkedHashSet<>(adoptGrantList);
                // Every session that adopts grants must also be one of the journal's sessions.
                for (String adopted : adoptGrantSessionIds) {
                    if (!journalSessionIds.contains(adopted)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                long createdAt = Long.parseLong(properties.getProperty("createdAt"));
                if (createdAt < 0L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Only version 2 journals carry a schema version and checksum. The checksum is
                // recomputed over the 11 checksummed values and compared with the stored one.
                if (current) {
                    if (Integer.parseInt(properties.getProperty("schemaVersion")) != 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    LinkedHashMap<String, String> checksummed = new LinkedHashMap<>();
                    for (String key : CHECKSUMMED_KEYS) {
                        String value = properties.getProperty(key);
                        if (value == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        checksummed.put(key, value);
                    }
                    if (!Objects.equals(properties.getProperty("checksum"), cleanupChecksum(checksummed))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // Values are taken in `RECEIPT_KEYS` order, so index 0 is the session id and index
                // 4 is the target size.
                List<String> receiptValues = new ArrayList<>(RECEIPT_KEYS.size());
                for (String key : RECEIPT_KEYS) {
                    receiptValues.add(properties.getProperty(key));
                }
                // A legacy journal with receipt keys always has a receipt, and a plain legacy
                // journal never does. For version 2 the values decide.
                boolean hasReceipt = legacyWithReceipt;
                if (current) {
                    for (String value : receiptValues) {
                        // The key-set check already requires these keys, so here only the
                        // empty-or-not test is really in play: all empty means no receipt, and one
                        // non-empty value requires all five.
                        if (value == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // A version 2 journal carries either a complete receipt or none at all.
                    hasReceipt = false;
                    for (String value : receiptValues) {
                        if (value != null && value.length() != 0) {
                            hasReceipt = true;
                            break;
                        }
                    }
                    if (hasReceipt) {
                        for (String value : receiptValues) {
                            if (value == null || value.length() == 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                    }
                }
                SavedCopyMoveReceiptKey receipt;
                if (hasReceipt) {
                    String receiptSessionId = receiptValues.get(0);
                    if (receiptSessionId == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String previousHash = receiptValues.get(1);
                    if (previousHash == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String destinationUri = receiptValues.get(2);
                    if (destinationUri == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String targetHash = receiptValues.get(3);
                    if (targetHash == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    String targetSize = receiptValues.get(4);
                    if (targetSize == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The target size is parsed as a long, and the receipt must pass
                    // `CommentIds.requireValid`. Its session must be one of the journal's
                    // sessions.
                    receipt = new SavedCopyMoveReceiptKey(receiptSessionId, previousHash, destinationUri, targetHash,
                            Long.parseLong(targetSize));
                    CommentIds.requireValid(receipt);
                    if (!journalSessionIds.contains(receipt.getSessionId())) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    receipt = null;
                }
                String owner;
                // For version 2 the key is known to exist from the key-set check, so `length()`
                // can't hit null. An empty owner means none. A legacy journal with a receipt takes
                // the receipt's session as its owner.
                if (current) {
                    owner = properties.getProperty("saveAsOwnerSessionId");
                    if (owner.length() == 0) {
                        owner = null;
                    }
                } else if (receipt != null) {
                    owner = receipt.getSessionId();
                } else {
                    owner = null;
                }
                if (owner != null && (!isValidName(owner) || !journalSessionIds.contains(owner))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // If there is a receipt, its session must be the owner. A version 2 journal with a
                // receipt but an empty owner therefore fails here.
                if (receipt != null && !Objects.equals(owner, receipt.getSessionId())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                CleanupJournal journal =
                        new CleanupJournal(id, journalSessionIds, adoptGrantSessionIds, createdAt, receipt, owner);
                return new ValidCleanupJournal(journal);
            }
        } catch (Exception ignored) {
            // Any failed check reports the journal as corrupt below.
        }
        // Quarantine is needed when the journal names no session, its owners conflict, or a Save
        // As file has no valid owner. Example: sessionIds "a" with Save As owner "b" claims {a, b}
        // and is quarantined.
        boolean needsQuarantine = claimedSessionIds.isEmpty() || inconsistentOwners
                || saveAsMatch != null && saveAsOwner == null;
        return new CorruptCleanupJournal(file, claimedSessionIds, needsQuarantine);
    }

    /**
     * Accepts only a journal whose canonical parent is the sessions directory. It then fsyncs the
     * journal, that directory and the app files directory, in that order, so both the contents and
     * the directory entry become durable.
     */
    public static void syncSaveAsJournal(Context context, File journal) throws ErrnoException, IOException {
        File sessionsDir = getSessionsDirectory(context);
        File parentFile = journal.getParentFile();
        if (!Objects.equals(parentFile != null ? parentFile.getCanonicalFile() : null, sessionsDir.getCanonicalFile())) {
            throw new IllegalArgumentException("Save As journal escaped its durable root");
        }
        fsync(journal);
        fsync(sessionsDir);
        fsync(context.getFilesDir());
    }

    /** Digest over all manifest entries except the checksum itself, sorted by key. */
    public static String manifestChecksum(Properties properties) throws IOException, NoSuchAlgorithmException {
        // Leaves out the checksum entry so it can be stored in the same properties. Example: {b=2,
        // a=1, manifestChecksum=x} is digested as "editor-session-manifest-v2", "a", "1", "b",
        // "2".
        Set<String> names = properties.stringPropertyNames();
        List<String> keys = new ArrayList<>();
        for (String name : names) {
            if (!name.equals("manifestChecksum")) {
                keys.add(name);
            }
        }
        Collections.sort(keys);
        List<String> entries = new ArrayList<>();
        for (String key : keys) {
            String value = properties.getProperty(key);
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            entries.add(key);
            entries.add(value);
        }
        List<String> values = new ArrayList<>(entries.size() + 1);
        values.add("editor-session-manifest-v2");
        values.addAll(entries);
        return digestStrings(values.toArray(new String[0]));
    }

    /** A missing gate file accepts snapshots; an unreadable one does not. */
    public static SnapshotGateState readSnapshotGate(Context context, SessionHandle session) {
        // In a readable gate file, a missing or non-numeric generation falls back to 0.
        // `acceptingSnapshots` is true only for the exact string "true": "TRUE" or a missing key
        // gives false.
        File file = snapshotGateFile(context, session);
        boolean exists = file.exists();
        long generation = 0L;
        if (!exists) {
            return new SnapshotGateState(0L, true);
        }
        Properties properties = readProperties(file);
        boolean acceptingSnapshots = false;
        if (properties == null) {
            return new SnapshotGateState(0L, false);
        }
        String generationValue = properties.getProperty("generation");
        if (generationValue != null) {
            Long parsed = StringsKt.toLongOrNull(generationValue);
            if (parsed != null) {
                generation = parsed;
            }
        }
        String acceptingValue = properties.getProperty("acceptingSnapshots");
        if (acceptingValue != null) {
            Boolean parsed = StringsKt.toBooleanStrictOrNull(acceptingValue);
            if (parsed != null) {
                acceptingSnapshots = parsed;
            }
        }
        return new SnapshotGateState(generation, acceptingSnapshots);
    }

    /**
     * Does the same as `fsync`, but hands any throwable to `sneakyRethrow` and throws its result,
     * so callers don't declare `ErrnoException`. The descriptor is closed even when the fsync
     * fails.
     */
    public static void fsyncUnchecked(File file) {
        try {
            FileDescriptor descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                Os.fsync(descriptor);
            } finally {
                Os.close(descriptor);
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    public static void deleteWorkingDraft(Context context, SessionHandle session) {
        try {
            // Held under `lock` so the protection checks and the deletion happen as one step
            // against `consumeMovedCachedCopy`.
            synchronized (lock) {
                File directory = new File(getSessionsDirectory(context), session.getId());
                // A draft that still has a manifest, or that is named by a protecting claim, is
                // refused with an `IOException` instead of being deleted.
                if (new File(directory, "manifest.properties").exists()
                        || hasProtectingClaims(context, Collections.singletonList(session.getId()), null, null)) {
                    throw new IOException("The working draft is still protected");
                }
                prepareForDeletion(directory);
                // A false result counts as failure only if the directory still exists afterwards.
                // The sessions directory is synced afterwards so the removal persists.
                if (!FilesKt.deleteRecursively(directory) && directory.exists()) {
                    throw new IOException("Couldn't remove the older working draft");
                }
                syncFileQuietly(getSessionsDirectory(context));
            }
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Reads the capabilities recorded for {@code file}: the marker holds the file's fingerprint on its
     * first line and a comma-separated list of known capabilities on its second.
     */
    public static Set<String> readCapabilityMarker(File file, File marker) {
        try {
            List<String> lines;
            // Checks run in order and stop at the first failure: not a regular file, over 256
            // bytes, not exactly two lines, or a first line that doesn't match the file's current
            // fingerprint. Lines are read only if the first two checks pass.
            if (!marker.isFile() || marker.length() > 256L
                    || (lines = FilesKt.readLines(marker, StandardCharsets.UTF_8)).size() != 2
                    || !Objects.equals(lines.get(0), fileFingerprint(file))) {
                return null;
            }
            // A set drops repeats, so "pdf.annotate,pdf.annotate" becomes {pdf.annotate}. Any name
            // other than the two known capabilities makes the whole marker invalid.
            Set<String> capabilities = new LinkedHashSet<>(StringsKt.split(lines.get(1), new char[]{','}, false, 0));
            if (capabilities.isEmpty()) {
                return null;
            }
            for (String capability : capabilities) {
                if (!Arrays.asList("pdf.annotate", "pdf.edittext").contains(capability)) {
                    return null;
                }
            }
            return capabilities;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Opens read-only just to get a descriptor to fsync, which also works for directories. Errors
     * reach the caller as `ErrnoException`, and the descriptor is always closed.
     */
    public static void fsync(File file) throws ErrnoException {
        FileDescriptor descriptor = Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
        try {
            Os.fsync(descriptor);
        } finally {
            Os.close(descriptor);
        }
    }

    public static boolean deleteGrantFileDurably(Context context, String operationId) {
        File file = getGrantFile(context, operationId);
        // A grant file that is already gone counts as deleted, so repeated calls succeed. The
        // parent is synced only after a delete that succeeded.
        if (!file.exists()) {
            return true;
        }
        boolean delete = file.delete();
        if (delete) {
            syncFileQuietly(file.getParentFile());
        }
        return delete;
    }

    public static GrantReceipt readGrantReceipt(Context context, String operationId) {
        GrantReceipt receipt = parseReceipt(getGrantFile(context, operationId));
        // A file whose stored operation id differs from the one requested is treated as absent.
        if (receipt != null && Objects.equals(receipt.getGrant().getOperationId(), operationId)) {
            return receipt;
        }
        return null;
    }

    /**
     * Removes a cache-promoted Move session that matches {@code key} exactly, releasing its
     * destination grant first. Sessions that are in use or don't match are left alone.
     */
    public static boolean consumeMovedCachedCopy(Context context, SavedCopyMoveReceiptKey key) {
        synchronized (lock) {
            // The key is validated first. The session is then looked up under the key's session
            // id, and a missing recovery record means there is nothing to consume.
            CommentIds.requireValid(key);
            RecoveryRecord recovery = readRecovery(new File(getSessionsDirectory(context), key.getSessionId()));
            if (recovery == null) {
                return false;
            }
            // Only a cache-promoted session with the Move policy, a cleanup key equal to `key`, no
            // session lock and no active registry entry qualifies. Anything else returns false
            // untouched.
            if (recovery.getSource() != RecoverySource.CACHE_PROMOTED
                    || recovery.getConflictPolicy() != SlotConflictPolicy.MOVE_EXISTING_SLOT
                    || !toCleanupKey(recovery).equals(key) || isSessionLocked(recovery.getSessionId())
                    || getSessionRegistry(context).isActive(recovery.getSessionId())) {
                return false;
            }
            DestinationGrant grant = recovery.getDestinationGrant();
            // Captured before the grant is cleared from the record, because
            // `releaseRecoveryClaims` still needs it afterwards.
            String grantOperationId = grant != null ? grant.getOperationId() : null;
            if (grant != null) {
                // The URI permission is released first, then the grant file is deleted. If either
                // fails, the method returns false with the grant still recorded, so a later call
                // can try again.
                if (!UriGrants.release(context, Uri.parse(grant.getDestinationUri()), grant.getModes())
                        || !deleteGrantFileDurably(context, grant.getOperationId())) {
                    return false;
                }
                // The grants directory is synced before the grant is cleared, and the rewritten
                // record is then synced. After a crash the record never points to a grant file
                // that is already gone.
                fsyncUnchecked(getGrantsDir(context));
                recovery.clearDestinationGrant();
                writeRecovery(recovery, recovery.getSource());
                fsyncUnchecked(recovery.getDirectory());
            }
            releaseRecoveryClaims(context, recovery, grantOperationId);
            // The removal marker is written and synced before the directory is deleted. The
            // sessions directory and store root are synced only if the removal succeeded.
            markRemoved(recovery.getDirectory(), "saved-copy-receipt-mismatch");
            fsyncUnchecked(recovery.getDirectory());
            boolean removed = removeSessionDirectory(context, recovery.getDirectory());
            if (removed) {
                fsyncUnchecked(getSessionsDirectory(context));
                fsyncUnchecked(getStoreRoot(context));
            }
            return removed;
        }
    }

    /** Returns null when no destination grant entry is present; a partial entry is rejected. */
    public static DestinationGrant parseDestinationGrant(Properties properties) {
        String operationId = properties.getProperty("destinationGrantOperationId");
        String destinationUri = properties.getProperty("destinationGrantUri");
        String modesValue = properties.getProperty("destinationGrantModes");
        String leaseId = properties.getProperty("destinationGrantLeaseId");
        Integer parsedModes = null;
        // With all four keys absent there is no grant. Once any key is present, all four must be
        // valid.
        if (operationId == null && destinationUri == null && modesValue == null && leaseId == null) {
            return null;
        }
        if (operationId == null || StringsKt.isBlank(operationId)) {
            throw new IllegalArgumentException("Destination grant operation id is missing");
        }
        if (destinationUri == null || StringsKt.isBlank(destinationUri)) {
            throw new IllegalArgumentException("Destination grant URI is missing");
        }
        if (modesValue != null) {
            parsedModes = StringsKt.toIntOrNull(modesValue);
        }
        // A missing or non-numeric modes value is rejected here. Example: "3" passes, but "5"
        // fails below because 5 & ~3 is 4.
        if (parsedModes == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Only the two lowest flag bits (read and write) are allowed.
        if ((parsedModes & ~3) != 0) {
            throw new IllegalArgumentException("Destination grant modes are invalid");
        }
        int modes = parsedModes;
        if (leaseId == null || StringsKt.isBlank(leaseId)) {
            throw new IllegalArgumentException("Destination grant lease id is missing");
        }
        return new DestinationGrant(modes, operationId, destinationUri, leaseId);
    }
}
