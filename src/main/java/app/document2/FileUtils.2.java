/*
 * Keeps the on-disk records behind editor saves in properties files and guards them against
 * removal while work may still need them: per-session folders holding manifest.properties, claim
 * files, saved-copy receipts and cleanup journals. The readers return null instead of throwing
 * when a file is missing or fails a check, except readTreeGrant, which throws for a half-written
 * grant. writeJournal writes a temporary file, syncs it and then swaps it in for the manifest.
 * hasProtectedWork gathers the checks that removeJournals relies on before touching session
 * folders. Methods that read and change session folders take LOCK for their check-then-act steps;
 * recoverSavedCopy and resolveRecoveryFile drop it before finishing cleanup.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import app.ledger.SavedCopyMoveReceiptKey;
import app.media4.TemporaryTreeGrantDependency;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class FileUtils {
    /**
     * Shared monitor for moveReceiptToDiagnostics, countEntries, recoverSavedCopy,
     * resolveRecoveryFile and removeWorkingDraft; the two recovery methods hold it only while
     * starting the save-as, not while finishing cleanup or deleting the draft.
     */
    public static final Object LOCK = new Object();
    // Ids of sessions whose editor save has not finished yet.
    public static final ConcurrentHashMap.KeySetView<String, Boolean> pendingSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * Matches names such as ".cleanup-plan.1.properties"; the id part must be 1 to 160 letters,
     * digits, dots, underscores or hyphens, so a 161-character id does not match.
     */
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * The four property names of a cleanup plan file.
     */
    public static final Set cleanupPlanKeys = vd.l_2.a2(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    /**
     * Five receipt property names, kept in this fixed order.
     */
    public static final List receiptKeys = o7.s_2.x(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash",
            "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    /**
     * The same five names as receiptKeys, held as a Set.
     */
    public static final Set receiptKeySet = vd.o_2.t1(receiptKeys);
    /**
     * readReceipt reads values by position in this insertion order: 0 sessionId, 1
     * pendingOperationId, 2 sourceUri, 3 destinationUri, 4 previousHash, 5 targetHash, 6
     * targetSize, so reordering these names changes what each index means.
     */
    public static final LinkedHashSet journalKeys = vd.g0_2.O0(new String[]{"sessionId", "pendingOperationId", "sourceUri",
            "destinationUri", "previousHash", "targetHash", "targetSize"});

    /**
     * Builds a PendingGrant from a claim file, or returns null when the file can't be loaded or
     * any required value is missing, fails its check or doesn't parse; no exception reaches the
     * caller.
     */
    public static PendingGrant readClaim(File path) {
        Object result;
        try {
            Properties properties = loadProperties(path);
            // An unreadable or absent claim file gives null directly, before any field check.
            if (properties == null) {
                result = null;
            } else {
                String operationId = properties.getProperty("operationId");
                // Each failed requirement throws, and the catch below turns the whole read into
                // null.
                if (operationId == null || te.n_2.P0(operationId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(operationId, "also(...)");
                String grantUri = properties.getProperty("grantUri");
                if (grantUri == null || te.n_2.P0(grantUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(grantUri, "also(...)");
                String ownedModesValue = properties.getProperty("ownedModes");
                Intrinsics.checkNotNullExpressionValue(ownedModesValue, "getProperty(...)");
                // ownedModes has no blank check of its own; a missing value fails the not-null
                // check and a non-numeric one makes parseInt throw. Example: 3 passes, while 4
                // gives 4 & ~3 = 4 and is rejected.
                int ownedModes = Integer.parseInt(ownedModesValue);
                // Only the two lowest bits may be set.
                if ((ownedModes & ~3) != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String leaseId = properties.getProperty("leaseId");
                if (leaseId == null || te.n_2.P0(leaseId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(leaseId, "also(...)");
                // The grant is built before sourceUri and destinationUri are checked; if either
                // check fails, the grant is dropped along with the result.
                DestinationGrant grant = new DestinationGrant(ownedModes, operationId, grantUri, leaseId);
                String sourceUri = properties.getProperty("sourceUri");
                if (sourceUri == null || te.n_2.P0(sourceUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(sourceUri, "also(...)");
                String destinationUri = properties.getProperty("destinationUri");
                if (destinationUri == null || te.n_2.P0(destinationUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(destinationUri, "also(...)");
                String createdAtValue = properties.getProperty("createdAt");
                Intrinsics.checkNotNullExpressionValue(createdAtValue, "getProperty(...)");
                // createdAt is required and must parse as a long.
                long createdAt = Long.parseLong(createdAtValue);
                String claimed = properties.getProperty("claimedSessionId");
                // claimedSessionId is optional: a missing value or one rejected by the check
                // becomes null instead of failing the read.
                String claimedSessionId = claimed != null && !te.n_2.P0(claimed) ? claimed : null;
                result = new PendingGrant(grant, sourceUri, destinationUri, createdAt, claimedSessionId);
            }
        } catch (Throwable throwable) {
            result = o7.s_2.h(throwable);
        }

        // Any throwable from the parse, including parse errors, ends up as null here.
        return result instanceof Result.Failure ? null : (PendingGrant) result;
    }

    /**
     * Moves a cleanup journal into the diagnostics folder once its receipt task is done, all under
     * LOCK. It returns without moving anything when the journal is gone, now carries a different
     * receipt key, or any of its sessions still has pending claims or a folder on disk.
     */
    public static void moveReceiptToDiagnostics(
        Context context, SavedCopyReceiptRetirementTask task
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        Object lock = LOCK;

        synchronized (lock) {
            var cleanupFile = getCleanupFile(context, task.getCleanupPlanId());
            var plan = readCleanupJournal(cleanupFile);
            // A missing journal or a different receipt key means this task is stale, so nothing is
            // moved.
            if (plan == null || !Intrinsics.areEqual(plan.getSavedCopyReceiptKey(), task.getKey())) {
                return;
            }

            // The journal is only retired once none of its sessions is pending or still on disk.
            List<String> sessionIds = plan.getSessionIds();

            // First pass: any session with pending claims stops the move. The second pass below
            // checks for session folders, and the move happens only after both passes find
            // nothing.
            var pendingIterator = sessionIds.iterator();
            while (true) {
                if (!pendingIterator.hasNext()) {
                    List<String> sessionIds2 = plan.getSessionIds();

                    var existingIterator = sessionIds2.iterator();
                    while (true) {
                        if (!existingIterator.hasNext()) {
                            // The sessions directory is synced before the move, so earlier
                            // removals of session folders are on disk before the journal leaves.
                            fsyncFileQuietly(getSessionsDir(context));
                            var diagnostics = new File(context.getFilesDir(), "saved-copy-receipt-diagnostics");
                            // mkdirs returns true only when it created the folder, and only then
                            // is the new entry synced at once; the files dir is synced again just
                            // below either way.
                            if (diagnostics.mkdirs()) syncFileToDisk(context.getFilesDir());
                            File filesDir = context.getFilesDir();
                            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                            fsyncFileQuietly(filesDir);
                            var target = new File(diagnostics, cleanupFile.getName());
                            // If diagnostics already holds a file of this name, the journal is
                            // left in place rather than overwritten.
                            if (!target.exists()) {
                                try {
                                    try {
                                        // Tries an atomic rename first and falls back to a plain
                                        // move where the filesystem can't do one. Neither call
                                        // replaces an existing target. Any failure is swallowed
                                        // and the journal stays where it was.
                                        Files.move(
                                            cleanupFile.toPath(),
                                            target.toPath(),
                                            StandardCopyOption.ATOMIC_MOVE
                                        );
                                    } catch (AtomicMoveNotSupportedException atomicUnsupported) {
                                        Files.move(cleanupFile.toPath(), target.toPath());
                                    }

                                    // Both parent folders are synced so the removal from one and
                                    // the new entry in the other persist.
                                    fsyncFileQuietly(getSessionsDir(context));
                                    fsyncFileQuietly(diagnostics);
                                } catch (Exception ignored) {
                                }
                            }

                            return;
                        }

                        String sessionId = existingIterator.next();
                        if (new File(getSessionsDir(context), sessionId).exists()) {
                            return;
                        }
                    }
                }

                String sessionId = pendingIterator.next();
                if (hasPendingClaims(sessionId)) {
                    return;
                }
            }
        }
    }

    /**
     * Returns true when any of the active session ids may still be needed. It checks corrupt scan
     * results, unreadable manifests, pending claims, journals that need recovery and cleanup plans
     * that list the id. currentId is exempt only from the recovery check, and mutatingPlanId only
     * from the plan check; passing null for either exempts nothing.
     */
    public static boolean hasProtectedWork(
        Context context, String currentId, String mutatingPlanId, List<String> active
    ) {
        var scan = loadSessionState(context);
        // A scan flagged as corrupt protects everything, so the per-report loop below runs only
        // when hasCorrupt() is false.
        if (scan.hasCorrupt()) {
            return true;
        }

        List<CorruptFileReport> corrupt = scan.getCorrupt();
        if (!corrupt.isEmpty()) {
            var corruptIterator = corrupt.iterator();

            while (corruptIterator.hasNext()) {
                CorruptFileReport report = corruptIterator.next();
                for (String sessionId : report.getSessionIds()) {
                    if (active.contains(sessionId)) {
                        return true;
                    }
                }
            }
        }

        List<File> sessionDirs = listSessionDirectories(context);
        if (!sessionDirs.isEmpty()) {
            var dirIterator = sessionDirs.iterator();

            while (dirIterator.hasNext()) {
                File sessionDir = dirIterator.next();
                // A folder outside the active list counts as protected when it has a manifest that
                // readJournalNamed can't parse, since that manifest can't be matched to any
                // session.
                if (!active.contains(sessionDir.getName()) && new File(sessionDir, "manifest.properties").exists() && readJournalNamed(sessionDir) == null) {
                    return true;
                }
            }
        }

        if (!active.isEmpty()) {
            for (String id : active) {
                if (hasPendingClaims(id)) {
                    return true;
                }

                File dir = new File(getSessionsDir(context), id);
                // The same unreadable-manifest rule applied to each active session.
                if (new File(dir, "manifest.properties").exists() && readJournalNamed(dir) == null) {
                    return true;
                }

                Session2 journal = readJournalNamed(new File(getSessionsDir(context), id));
                // The session equal to currentId is exempt here; any other active journal that
                // needs recovery protects the set.
                if (journal != null && needsRecovery(journal) && !Intrinsics.areEqual(id, currentId)) {
                    return true;
                }

                for (CleanupPlan plan : scan.getPlans()) {
                    // Any cleanup plan other than mutatingPlanId that lists this id protects it.
                    if (!Intrinsics.areEqual(plan.getId(), mutatingPlanId) && plan.getSessionIds().contains(id)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the loaded properties, or null if the file can't be opened or parsed; an empty file
     * gives an empty Properties, not null.
     */
    public static Properties loadProperties(File file) {
        Object result;
        try {
            Properties properties = new Properties();
            FileInputStream inputStream = new FileInputStream(file);

            try {
                properties.load(inputStream);
            } catch (Throwable throwable) {
                a.a_2.q(inputStream, throwable);
                throw throwable;
            }
            a.a_2.q(inputStream, null);
            result = properties;
        } catch (Throwable throwable) {
            result = o7.s_2.h(throwable);
        }
        return result instanceof Result.Failure ? null : (Properties) result;
    }

    /**
     * Reads the optional tree grant: all three keys absent means none (null), while any partial
     * set throws IllegalArgumentException rather than returning null. Checks run in order: URI,
     * then modes, then lease id.
     */
    public static TemporaryTreeGrantDependency readTreeGrant(Properties properties) {
        String treeUri = properties.getProperty("treeGrantUri");
        String modes = properties.getProperty("treeGrantModes");
        String lease = properties.getProperty("treeGrantLeaseId");
        if (treeUri == null && modes == null && lease == null) {
            return null;
        } else if (treeUri != null && !te.n_2.P0(treeUri)) {
            // A present URI with absent modes, or modes for which the helper yields null, throws
            // below.
            Integer parsedModes = modes == null ? null : te.u_2.t0(modes);
            if (parsedModes == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else if ((parsedModes & -4) != 0) {
                throw new IllegalArgumentException("Tree grant modes are invalid");
            } else if (lease != null && !te.n_2.P0(lease)) {
                return new TemporaryTreeGrantDependency(treeUri, true, lease, parsedModes);
            } else {
                throw new IllegalArgumentException("Tree grant lease id is missing");
            }
        } else {
            throw new IllegalArgumentException("Tree grant URI is missing");
        }
    }

    /**
     * Takes no LOCK itself before removing the session.
     */
    public static void discardSession2(Context context, String sessionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        removeSession(context, sessionId);
    }

    /**
     * Unlike readJournalNamed, the expected id comes from the manifest's own "id" value rather
     * than the folder name; it must pass isSafeFileName, and any failure gives null.
     */
    public static Session2 readJournalFromDir(File dir) {
        Object result;
        try {
            Properties properties = new Properties();
            FileInputStream inputStream = new FileInputStream(new File(dir, "manifest.properties"));

            try {
                properties.load(inputStream);
            } catch (Throwable throwable) {
                a.a_2.q(inputStream, throwable);
                throw throwable;
            }
            a.a_2.q(inputStream, null);

            String id = properties.getProperty("id");
            // result holds the id before the check, so a rejected id is replaced by the caught
            // failure and yields null.
            result = id;
            if (!isSafeFileName(id)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable throwable) {
            result = o7.s_2.h(throwable);
        }
        String id = (String) (result instanceof Result.Failure ? null : result);
        return id == null ? null : readSessionManifest(dir, id);
    }

    /**
     * Counts recoverable drafts for the destination under LOCK; a null list gives null, which is
     * distinct from a count of 0.
     */
    public static Integer countEntries(Context context, Uri destination) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Object lock = LOCK;
        synchronized (lock) {
            List entries = findRecoverableDrafts(context, destination, null);
            return entries == null ? null : entries.size();
        }
    }

    /**
     * Starts the save-as under LOCK, then finishes outside it. The working draft is deleted when
     * there is no cleanup plan or tryFinishCleanup returns true; a plan that fails to finish
     * leaves the draft in place.
     */
    public static void recoverSavedCopy(Context context, String sourceUri, String baseHash) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Object lock = LOCK;

        Pair begin;
        synchronized (lock) {
            begin = beginSaveAs(context, sourceUri, baseHash);
        }

        if (((CleanupPlan) begin.component1()) == null || tryFinishCleanup(context, (CleanupPlan) begin.component1())) {
            deleteWorkingDraft(context, (WorkingIdentity) begin.component2());
        }
    }

    /**
     * Parses a saved-copy receipt into a SavedCopyTerminal, returning null for a missing file or
     * any failed check: wrong key set, bad operation id or source URI, checksum mismatch,
     * unparsable size, or a file name that doesn't match the session id.
     */
    public static SavedCopyTerminal readReceipt(File path) {
        Object result;
        try {
            Properties properties = loadProperties(path);
            if (properties == null) {
                return null;
            }

            Set<String> propertyNames = properties.stringPropertyNames();
            LinkedHashSet keys = journalKeys;
            // The file's names must equal the set built from journalKeys and "checksum", so a file
            // with an extra or a missing name is rejected.
            if (!Intrinsics.areEqual(propertyNames, vd.g0_2.T0(keys, "checksum"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // Values are collected in journalKeys order; the indexes used below depend on that
            // order.
            List<String> values = new ArrayList<>(vd.p_2.R(keys, 10));
            for (Object name : keys) {
                String value = properties.getProperty((String) name);
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                values.add(value);
            }

            // An empty pendingOperationId is allowed and means none; a non-empty one must be a
            // safe file name.
            if (values.get(1).length() != 0 && !isSafeFileName(values.get(1))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // sourceUri may be at most 8192 characters, so an 8193-character URI is rejected.
            if (te.n_2.P0(values.get(2)) || values.get(2).length() > 8192) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String checksum = properties.getProperty("checksum");

            // The checksum covers a fixed tag followed by every value in key order.
            dc.l5_2 spread = new dc.l5_2(2);
            spread.c("saved-copy-corruption-terminal");
            spread.g(values.toArray(new String[0]));
            String[] parts = (String[]) spread.n(new String[spread.m()]);
            // A mismatched checksum rejects the whole receipt.
            if (!Intrinsics.areEqual(checksum, hashParts(parts))) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The arguments are taken by index: sessionId, previousHash, destinationUri,
            // targetHash, then targetSize parsed as a long; a non-numeric size makes the read
            // return null.
            SavedCopyMoveReceiptKey key = new SavedCopyMoveReceiptKey(
                values.get(0),
                values.get(4),
                values.get(3),
                values.get(5),
                Long.parseLong(values.get(6))
            );
            androidx.datastore.preferences.protobuf.k1_2.C0(key);
            // A receipt for session "s1" must be stored as "s1.properties"; a renamed or copied
            // file is rejected.
            if (!Intrinsics.areEqual(path.getName(), key.getSessionId() + ".properties")) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // The empty-string form of pendingOperationId is turned into null.
            String pendingOperationId = values.get(1).length() > 0 ? values.get(1) : null;
            String sourceUri = values.get(2);
            String destinationUri = values.get(3);
            result = new SavedCopyTerminal(key, pendingOperationId, sourceUri, destinationUri);
        } catch (Throwable throwable) {
            result = o7.s_2.h(throwable);
        }

        return result instanceof Result.Failure ? null : (SavedCopyTerminal) result;
    }

    /**
     * Sets the phase and updatedAt on the session object before writing, so these fields change
     * even if the write later fails. Checked exceptions escape through sneakyThrow without being
     * declared.
     */
    public static void writeJournal(Session2 session, CommitPhase overridePhase) {
        File finalTemp = null;

        try {
            session.setPhase(overridePhase);
            session.setUpdatedAt(System.currentTimeMillis());
            Properties props = new Properties();
            props.setProperty("id", session.getId());
            if (session.getJournalSchemaVersion() != null) {
                props.setProperty("journalSchemaVersion", String.valueOf((int) session.getJournalSchemaVersion()));
            }

            // The binding state is written for sessions that pass the "save-" id test or carry a
            // binding version; it is "bound" exactly when a trial commit mode is set.
            if (te.u_2.p0(session.getId(), "save-", false) || session.getSaveAsBindingVersion() != null) {
                props.setProperty(
                    "saveAsBindingState",
                    session.getSaveAsTrialCommitMode() == null ? "unbound" : "bound"
                );
            }

            props.setProperty("basePath", session.getBasePath());
            props.setProperty("baseName", session.getBaseName());
            props.setProperty("baseHash", session.getBaseHash());
            props.setProperty("sourceUri", session.getSourceUri());
            props.setProperty("destinationUri", session.getDestinationUri());
            props.setProperty("createdAt", String.valueOf(session.getCreatedAt()));
            props.setProperty("updatedAt", String.valueOf(session.getUpdatedAt()));
            props.setProperty("phase", session.getPhase().name());
            props.setProperty("generation", String.valueOf(session.getGeneration()));
            props.setProperty("terminalCleanup", String.valueOf(session.isTerminalCleanup()));
            if (session.getArtifactPath() != null) {
                props.setProperty("artifactPath", session.getArtifactPath());
            }

            if (session.getArtifactHash() != null) {
                props.setProperty("artifactHash", session.getArtifactHash());
            }

            if (session.getArtifactSize() != null) {
                props.setProperty("artifactSize", String.valueOf((long) session.getArtifactSize()));
            }

            if (session.getSaveAsTrialCommitMode() != null) {
                props.setProperty("saveAsTrialCommitMode", session.getSaveAsTrialCommitMode().name());
            }

            if (session.getSaveAsConsumesAncestors() != null) {
                props.setProperty("saveAsConsumesAncestors", String.valueOf(session.getSaveAsConsumesAncestors()));
            }

            if (session.getSaveAsBindingVersion() != null) {
                props.setProperty("saveAsBindingVersion", String.valueOf((int) session.getSaveAsBindingVersion()));
            }

            if (session.getSaveAsBindingChecksum() != null) {
                props.setProperty("saveAsBindingChecksum", session.getSaveAsBindingChecksum());
            }

            DestinationGrant grant = session.getDestinationGrant();
            if (grant != null) {
                props.setProperty("destinationGrantOperationId", grant.getOperationId());
                props.setProperty("destinationGrantUri", grant.getGrantUri());
                props.setProperty("destinationGrantModes", String.valueOf(grant.getOwnedModes()));
                props.setProperty("destinationGrantLeaseId", grant.getLeaseId());
            }

            TemporaryTreeGrantDependency treeGrant = session.getTreeGrantDependency();
            if (treeGrant != null) {
                props.setProperty("treeGrantUri", treeGrant.getTreeUri());
                props.setProperty("treeGrantModes", String.valueOf(treeGrant.getOwnedModes()));
                String leaseId = treeGrant.getLeaseId();
                // A tree grant without a lease id aborts the write before the temp file exists, so
                // the current manifest is untouched.
                if (leaseId == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }

                props.setProperty("treeGrantLeaseId", leaseId);
            }

            if (session.getConsumedSessionId() != null) {
                props.setProperty("consumedSessionId", session.getConsumedSessionId());
            }

            // Only schema version 2 gets a checksum. It is computed from props as they stand,
            // before the checksum key itself is added.
            if (session.getJournalSchemaVersion() != null && (int) session.getJournalSchemaVersion() == 2) {
                props.setProperty("manifestChecksum", computeManifestChecksum(props));
            }

            // Write to a temporary file first, then swap it in place of the manifest.
            File target = new File(session.getDir(), "manifest.properties");
            // The random suffix keeps concurrent writers from sharing a temp file, and creating it
            // in the session folder keeps the swap within one directory.
            finalTemp = new File(session.getDir(), "manifest.properties." + UUID.randomUUID() + ".tmp");
            FileOutputStream stream = new FileOutputStream(finalTemp);

            try {
                props.store(stream, null);
                // The content is synced before the swap, so the manifest name never points at
                // unsynced data.
                stream.getFD().sync();
            } catch (Throwable throwable) {
                a.a_2.q(stream, throwable);
                throw throwable;
            }
            a.a_2.q(stream, null);

            // Until this step, manifest.properties still holds its old content; a failure earlier
            // leaves it unchanged.
            replaceFileAtomically(finalTemp, target);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Under LOCK, recovers the old draft and starts a save-as with its source URI and base hash.
     * It then finishes cleanup outside the lock and returns the old directory whether or not the
     * working draft was deleted.
     */
    public static File resolveRecoveryFile(Context context, String sessionId) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Object lock = LOCK;

        Triple<File, CleanupPlan, Object> result;
        synchronized (lock) {
            Pair<Session2, File> recovered = recoverDraft(context, sessionId);
            Session2 oldSession = recovered.component1();
            File oldDirectory = recovered.component2();
            Pair<CleanupPlan, Object> begin = beginSaveAs(context, oldSession.getSourceUri(), oldSession.getBaseHash());
            CleanupPlan plan = begin.component1();
            if (plan == null) {
                // Without a cleanup plan, nothing is finished or deleted and the caller gets an
                // IOException.
                throw new IOException("The recovery generation no longer owns a cleanup journal");
            }

            result = new Triple<>(oldDirectory, plan, begin.component2());
        }

        // Runs outside LOCK; the working draft is deleted only if cleanup finishes.
        if (tryFinishCleanup(context, result.getSecond())) {
            deleteWorkingDraft(context, (WorkingIdentity) result.getThird());
        }

        return result.getFirst();
    }

    /**
     * The folder name is used as the expected session id, unlike readJournalFromDir.
     */
    public static Session2 readJournalNamed(File dir) {
        String name = dir.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return readSessionManifest(dir, name);
    }

    /**
     * Throws IOException when any given session is pending or protected. Otherwise it runs
     * ensureNoInterruptedDestination on each session folder and on the working folder for this
     * source and hash. It takes no LOCK itself.
     */
    public static void removeJournals(Context context, String sourceUri, String baseHash, ArrayList<Session2> sessions) throws IOException {
        if (!sessions.isEmpty()) {
            for (Session2 session : sessions) {
                if (pendingSessionIds.contains(session.getId())) {
                    throw new IOException("An editor save is still finishing");
                }
            }
        }

        ArrayList<String> sessionIds = new ArrayList<>(vd.p_2.R(sessions, 10));
        for (Session2 session : sessions) {
            sessionIds.add(session.getId());
        }

        // Null currentId and mutatingPlanId mean no session or plan is exempt from the checks.
        if (hasProtectedWork(context, null, null, sessionIds)) {
            throw new IOException("An editor save is still finishing");
        } else {
            for (Session2 session : sessions) {
                ensureNoInterruptedDestination(session.getDir());
            }

            // The working folder name is derived from the source URI and base hash, so it is
            // checked even when no session in the list owns it.
            ensureNoInterruptedDestination(new File(getSessionsDir(context), computeKey(sourceUri, baseHash).workingName()));
        }
    }

    /**
     * Under LOCK, removes the working draft for this source and hash. Without a readable journal
     * it checks that the folder is unprotected and then removes it; with one it hands the session
     * to cleanupStaleFilesWithFlags. Checked exceptions escape through sneakyThrow.
     */
    public static void removeWorkingDraft(Context context, String sourceUri, String baseHash) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
            Intrinsics.checkNotNullParameter(baseHash, "baseHash");
            Object lock = LOCK;

            synchronized (lock) {
                WorkingIdentity identity = computeKey(sourceUri, baseHash);
                File interrupted = new File(getSessionsDir(context), identity.workingName());
                ensureNoInterruptedDestination(interrupted);
                // The snapshot gate is closed before the journal is read.
                closeSnapshotGate(context, identity);
                Session2 session = readJournalNamed(interrupted);
                if (session == null) {
                    // A manifest that exists but can't be read counts as protected work.
                    if (new File(interrupted, "manifest.properties").exists()) {
                        throw new IOException("The older working draft is still protected");
                    }

                    String name = interrupted.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (hasPendingClaims(name)) {
                        throw new IOException("The older working draft is still protected");
                    }

                    CleanupPlanScan scan = loadSessionState(context);
                    String scanName = interrupted.getName();
                    Intrinsics.checkNotNullExpressionValue(scanName, "getName(...)");
                    // A cleanup plan that still lists this folder name protects it.
                    if (scan.containsSession(scanName)) {
                        throw new IOException("The older working draft is still protected");
                    }

                    // On success the sessions directory is synced and the method returns early.
                    if (ge.k_2.k0(interrupted)) {
                        syncFileToDisk(getSessionsDir(context));
                        return;
                    }

                    // If removal reports failure but the folder is already gone, the method falls
                    // through to the final sync instead of throwing.
                    if (interrupted.exists()) {
                        throw new IOException("Couldn't remove the older working draft");
                    }
                } else if (!cleanupStaleFilesWithFlags(context, session, 24)) {
                    throw new IOException("The working draft's folder access could not be released");
                }

                // The sessions directory is synced so the removal or cleanup persists.
                syncFileToDisk(getSessionsDir(context));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
