/*
 * Keeps track of editor draft sessions on disk: session directories, quarantined case directories,
 * per-draft snapshot gates, cleanup plans and destination-grant journals, most of them stored as
 * properties files. Most methods that read or change these files hold LOCK. The in-memory claim
 * map is filled by registerClaim and emptied through takeClaim; discardTask and openSnapshotGate
 * refuse to act while a session still has claims. A snapshot gate carries a generation number.
 * openSnapshotGate and closeSnapshotGate raise it whenever they write the gate, and both then
 * delete the draft's session. recoverDraft ties these together: it opens the new gate, copies a
 * prior draft's files, writes the journal, then closes the prior draft's gate.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import app.common.CommonLambdas;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.ledger.FilePickerLambda;
import app.ledger.SourceUriLambda;
import app.media4.UriGrants;
import app.saving.RestorableCopyFilter;
import app.shared.SharedLambdas;
import app.util.IdHelper;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class FileUtils {
    // Guards the draft, journal and grant files and the in-memory claim map.
    public static final Object LOCK = new Object();
    /**
     * collectDrafts leaves out any session whose id is in this concurrent set, even while it holds
     * LOCK.
     */
    public static final ConcurrentHashMap.KeySetView activeFileOperations = ConcurrentHashMap.newKeySet();
    // Session id to the ids of the claims that are still being finalized for it.
    public static final LinkedHashMap<String, Set<String>> pendingFinalizations = new LinkedHashMap<>();
    /**
     * Captures the id between ".cleanup-" and ".properties". The id is 1 to 160 letters, digits,
     * dots, underscores or hyphens, so ".cleanup-a1.properties" gives "a1".
     */
    public static final Regex cleanupPattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set<String> LEGACY_GATE_KEYS = vd.l_2.a2(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    public static final List<String> LEGACY_TOMBSTONE_FIELDS = o7.s_2.x(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    public static final Set<String> LEGACY_TOMBSTONE_FIELD_SET = vd.o_2.t1(LEGACY_TOMBSTONE_FIELDS);
    /**
     * Insertion order of the seven journal key names is kept because the field is a LinkedHashSet.
     */
    public static final LinkedHashSet<String> JOURNAL_KEYS = vd.g0_2.O0(new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});
    /**
     * Same id rule as cleanupPattern, with the ".save-as-cleanup-" prefix.
     */
    public static final Regex saveAsPattern = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /**
     * Returns true only for a case directory named "<sessionId>-…" whose marker holds exactly the
     * keys reason and quarantinedAt, with reason "user-opened-current-provider-bytes", a positive
     * timestamp, and a journal for the same session that is flagged quarantined.
     */
    public static boolean hasUserOpenedQuarantine(Context context, String sessionId) {
        File[] caseDirs = FileUtils.getQuarantineDir(context).listFiles();
        // listFiles gives null when the quarantine directory is missing or unreadable, so that
        // case is scanned as empty and the method returns false.
        if (caseDirs == null) {
            caseDirs = new File[0];
        }
        for (File case_dir : caseDirs) {
            // The trailing hyphen stops prefix collisions: for session "abc", the directory
            // "abc-7" is checked but "abcd-7" is not.
            if (case_dir.isDirectory() && StringsKt.startsWith(case_dir.getName(), sessionId + "-", false)) {
                Properties loadProperties = loadProperties(new File(case_dir, ".quarantined.properties"));
                // Comparing the full key set rejects a marker with any extra or missing property,
                // not just a wrong reason.
                if (loadProperties != null && Intrinsics.areEqual(loadProperties.stringPropertyNames(), vd.l_2.a2(new String[]{"reason", "quarantinedAt"}))
                        && Intrinsics.areEqual(loadProperties.getProperty("reason"), "user-opened-current-provider-bytes")) {
                    String quarantinedAt = loadProperties.getProperty("quarantinedAt");
                    if (quarantinedAt != null) {
                        // toLongOrNull turns "12x" into null. Together with the > 0 check, this
                        // rejects "0", "-5" and any text that is not a number.
                        Number propertyLong = StringsKt.toLongOrNull(quarantinedAt);
                        if (propertyLong != null && propertyLong.longValue() > 0L) {
                            // The directory name alone is not trusted; the journal inside must
                            // name the same session id.
                            SessionRecord readJournalFromDir = FileUtils.readJournalFromDir(case_dir);
                            if (readJournalFromDir != null && Intrinsics.areEqual(readJournalFromDir.getId(), sessionId) && readJournalFromDir.isQuarantined()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes the draft's error file with the given gate generation, the current time and a
     * user-facing message. Any throwable during the write is caught and passed to o7.s_2.h, so the
     * caller never sees the failure.
     */
    public static void markRecoveryStale(Context context, DraftRef draftRef, long generation) {
        try {
            File file = FileUtils.errorFile(context, draftRef);
            Properties properties = new Properties();
            properties.setProperty("generation", String.valueOf(generation));
            properties.setProperty("recordedAt", String.valueOf(System.currentTimeMillis()));
            properties.setProperty("message", "Unsaved-change recovery could not be updated. Save now to protect your edits.");
            FileUtils.writePropertiesAtomically(file, properties);
        }
        catch (Throwable th) {
            o7.s_2.h(th);
        }
    }

    /**
     * A null token makes the method return true at once, and so does a token that fails the
     * te.n_2.P0 check. Otherwise the grant journal must exist, carry that exact lease id and have
     * no claimed session. The grant is then revoked and its journal deleted, and the method
     * returns true only if both succeed.
     */
    public static boolean isCommitReady(Context context, String operationId, String statusToken) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            boolean z = true;
            if (statusToken != null && !te.n_2.P0(statusToken)) {
                CleanupRecord loadJournalById = FileUtils.loadJournalById(context, operationId);
                if (loadJournalById != null && Intrinsics.areEqual(loadJournalById.getGrant().getLeaseId(), statusToken) && loadJournalById.getClaimedSessionId() == null) {
                    Uri parse = Uri.parse(loadJournalById.getGrant().getGrantUri());
                    int ownedModes = loadJournalById.getGrant().getOwnedModes();
                    // Because of short-circuiting, the journal file is deleted only after revoke
                    // returns true; a failed revoke leaves the journal in place.
                    if (!UriGrants.revoke(ownedModes, context, parse, loadJournalById.getGrant().getLeaseId()) || !FileUtils.deleteJournalFile(context, operationId)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            return z;
        }
    }


    /**
     * Writes the stale-recovery marker only while the draft's gate accepts snapshots, stamped with
     * that gate's current generation; a closed gate leaves the files untouched.
     */
    public static void refreshRecoveryMarker(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            DraftRef computeKey = FileUtils.computeKey(sourceUri, baseHash);
            PreparedTransaction readSnapshotState = FileUtils.readSnapshotState(context, computeKey);
            if (readSnapshotState.isAcceptingSnapshots()) {
                FileUtils.markRecoveryStale(context, computeKey, readSnapshotState.getGeneration());
            }
        }
    }

    /**
     * Returns true when the task's plan file does not exist. It also returns true once the plan is
     * deleted. It returns false when the plan cannot be read, its receipt key differs from the
     * task key, a listed session still has pending claims or a live directory, or the delete
     * fails.
     */
    public static boolean discardTask(Context context, SessionTask task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            File cleanupFile = FileUtils.getCleanupFile(context, task.getCleanupPlanId());
            boolean exists = cleanupFile.exists();
            if (exists) {
                CleanupPlan readCleanupJournal = FileUtils.readCleanupJournal(cleanupFile);
                if (readCleanupJournal == null || !Intrinsics.areEqual(readCleanupJournal.getSavedCopyReceiptKey(), task.getKey())) {
                    return false;
                }
                // A session that is still being finalized keeps the plan alive.
                for (Object obj2 : readCleanupJournal.getSessionIds()) {
                    Set set = FileUtils.pendingFinalizations.get(obj2);
                    if (set != null && !set.isEmpty()) {
                        return false;
                    }
                }
                // This runs only after no listed session has pending claims. Any session directory
                // that still exists keeps the plan on disk.
                for (Object obj3 : readCleanupJournal.getSessionIds()) {
                    if (new File(FileUtils.getSessionsDir(context), (String) obj3).exists()) {
                        return false;
                    }
                }
                // The sessions directory is synced both before and after the delete, and the file
                // deleted is the one found by the plan's own id.
                FileUtils.fsyncFileQuietly(FileUtils.getSessionsDir(context));
                File cleanupFile2 = FileUtils.getCleanupFile(context, readCleanupJournal.getId());
                if (cleanupFile2.exists() && !cleanupFile2.delete()) {
                    return false;
                }
                FileUtils.fsyncFileQuietly(FileUtils.getSessionsDir(context));
            }
        }
        return true;
    }

    /**
     * The live session directory is checked first, then every quarantine case directory whose name
     * starts with "<sessionId>-". The first directory whose receipt marker and journal match the
     * record gives true.
     */
    public static boolean isSavedCopyQuarantined(Context context, CorruptionRecord record) {
        String sessionId = record.getKey().getSessionId();
        if (FileUtils.matchesSavedCopyReceipt(record, new File(FileUtils.getSessionsDir(context), sessionId), sessionId)) {
            return true;
        }
        File[] files = FileUtils.getQuarantineDir(context).listFiles();
        if (files == null) {
            files = new File[0];
        }
        for (File file : files) {
            if (file.isDirectory() && StringsKt.startsWith(file.getName(), sessionId + "-", false) && FileUtils.matchesSavedCopyReceipt(record, file, sessionId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the SourceUriLambda filter built from sourceUri is supplied here; collectDrafts adds
     * the quarantine, discard, activity and recoverability conditions.
     */
    public static ArrayList listRecoverableDrafts(Context context, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        return FileUtils.collectDrafts(context, new SourceUriLambda(sourceUri, 21));
    }

    /**
     * Returns the existing gate unchanged when it already accepts snapshots, so nothing is written
     * or deleted. Otherwise it writes generation + 1 with acceptingSnapshots true and deletes the
     * draft's session. A stored generation of 4 that is not accepting becomes 5 and accepting. The
     * callers shown in this class hold LOCK around it.
     */
    public static PreparedTransaction openSnapshotGate(Context context, DraftRef draftRef) {
        try {
            JournalState loadSessionState = FileUtils.loadSessionState(context);
            // Refuses while any journal state is corrupt, or while this working draft is still
            // listed in the journal state or has unfinished claims. The refusal is an IOException.
            if (loadSessionState.hasCorrupt() || loadSessionState.containsSession(draftRef.workingName()) || FileUtils.hasPendingClaims(draftRef.workingName())) {
                throw new IOException("The working draft is being finalized");
            }
            PreparedTransaction readSnapshotState = FileUtils.readSnapshotState(context, draftRef);
            if (readSnapshotState.isAcceptingSnapshots()) {
                return readSnapshotState;
            }
            PreparedTransaction preparedTransaction = new PreparedTransaction(readSnapshotState.getGeneration() + 1L, true);
            File file = FileUtils.gateFile(context, draftRef);
            Properties properties = new Properties();
            properties.setProperty("generation", String.valueOf(preparedTransaction.getGeneration()));
            properties.setProperty("acceptingSnapshots", String.valueOf(preparedTransaction.isAcceptingSnapshots()));
            FileUtils.writePropertiesAtomically(file, properties);
            FileUtils.deleteSession(context, draftRef);
            return preparedTransaction;
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Every check must pass before the receipt key is compared. The marker needs exactly reason
     * "saved-copy-receipt-mismatch" and a positive quarantinedAt. The journal must be quarantined,
     * in phase CACHE_PROMOTED, in MOVE_EXISTING_SLOT trial mode, with no last error, and with the
     * same source and destination as the record.
     */
    public static final boolean matchesSavedCopyReceipt(CorruptionRecord record, File dir, String sessionId) {
        Properties loadProperties = FileUtils.loadProperties(new File(dir, ".quarantined.properties"));
        boolean z = false;
        if (loadProperties != null && Intrinsics.areEqual(loadProperties.stringPropertyNames(), vd.l_2.a2(new String[]{"reason", "quarantinedAt"}))
                && Intrinsics.areEqual(loadProperties.getProperty("reason"), "saved-copy-receipt-mismatch")) {
            String quarantinedAt = loadProperties.getProperty("quarantinedAt");
            if (quarantinedAt != null) {
                Number propertyLong = StringsKt.toLongOrNull(quarantinedAt);
                if (propertyLong != null && propertyLong.longValue() > 0L) {
                    SessionRecord journal = FileUtils.readJournalForSession(dir, sessionId);
                    if (journal != null && journal.isQuarantined() && journal.getPhase() == SaveAsState.CACHE_PROMOTED
                            && journal.getSaveAsTrialCommitMode() == SaveAsTrialCommitMode.MOVE_EXISTING_SLOT
                            && Intrinsics.areEqual(journal.getSourceUri(), record.getSourceUri())
                            && Intrinsics.areEqual(journal.getDestinationUri(), record.getDestinationUri()) && journal.getLastError() == null) {
                        // A throwable from receiptKeyOf or equals is turned into a Result.Failure,
                        // which counts as no match rather than propagating.
                        Object receiptMatches;
                        try {
                            receiptMatches = FileUtils.receiptKeyOf(journal).equals(record.getKey());
                        }
                        catch (Throwable th) {
                            receiptMatches = o7.s_2.h(th);
                        }
                        if ((Boolean) (receiptMatches instanceof Result.Failure ? Boolean.FALSE : receiptMatches)) {
                            z = true;
                        }
                    }
                }
            }
        }
        return z;
    }

    /**
     * Runs under LOCK and skips directories without a readable session record. It keeps records
     * that pass the filter and are neither quarantined nor discarded. A kept record must not be an
     * active file operation, and must pass isRecoverable. A session in the active-id set is kept
     * only if its destination backup file exists. The kept records are sorted with
     * DraftComparators(2).
     */
    public static ArrayList collectDrafts(Context context, Function1 filter) {
        ArrayList drafts;
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            HashSet activeIds = FileUtils.activeSessionIds(context);
            Iterable sessionDirs = FileUtils.listSessionDirectories(context);
            ArrayList records = new ArrayList<>();
            for (File dir : (Iterable<File>) sessionDirs) {
                SessionRecord sessionRecord = FileUtils.loadSessionRecord(dir);
                if (sessionRecord != null) {
                    records.add(sessionRecord);
                }
            }
            ArrayList recoverable = new ArrayList<>();
            for (Object obj2 : records) {
                SessionRecord sessionRecord = (SessionRecord) obj2;
                if ((Boolean) filter.invoke(sessionRecord) && !sessionRecord.isQuarantined() && !sessionRecord.isDiscarded()
                        && !activeFileOperations.contains(sessionRecord.getId())
                        && (!activeIds.contains(sessionRecord.getId()) || DraftFiles.fileExists(sessionRecord.getDestinationBackupFile()))
                        && FileUtils.isRecoverable(context, sessionRecord)) {
                    recoverable.add(obj2);
                }
            }
            Iterable sorted = vd.o_2.c1(recoverable, new DraftComparators(2));
            drafts = new ArrayList<>(vd.p_2.R(sorted, 10));
            for (SessionRecord sessionRecord : (Iterable<SessionRecord>) sorted) {
                // The newer of the journal time and the draft file's modification time is
                // reported: journal 1000 and file 1500 give 1500. A missing draft file has
                // lastModified 0, so the journal time wins.
                long updatedAt = Math.max(sessionRecord.getUpdatedAt(), sessionRecord.getDraftFile().lastModified());
                boolean hasBackup = DraftFiles.fileExists(sessionRecord.getDestinationBackupFile());
                drafts.add(new RecoverableDraft(sessionRecord.getId(), sessionRecord.getPhase(), sessionRecord.getDraftFile(),
                        sessionRecord.getSourceUri(), sessionRecord.getDestinationUri(), sessionRecord.getBaseHash(),
                        sessionRecord.getBasePath(), sessionRecord.getCreatedAt(), sessionRecord.getGeneration(), updatedAt,
                        hasBackup, sessionRecord.getLabel()));
            }
        }
        return drafts;
    }

    /**
     * A session's first claim creates its set, and later claims are added to it. Each claim has a
     * fresh id, so one session can hold several pending claims. takeClaim and discardTask wait
     * until all of them are gone.
     */
    public static FinalizationClaim registerClaim(String sessionId) {
        FinalizationClaim claim = new FinalizationClaim(sessionId, IdHelper.newId("toString(...)"));
        Set<String> claims = pendingFinalizations.get(sessionId);
        if (claims == null) {
            claims = new LinkedHashSet<>();
            pendingFinalizations.put(sessionId, claims);
        }
        claims.add(claim.getClaimId());
        return claim;
    }

    public static boolean hasInterruptedDestination(Context context, String sourceUri, String destinationUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            // Scans every session directory under LOCK and stops at the first interrupted one.
            for (Object obj2 : FileUtils.listSessionDirectories(context)) {
                File dir = (File) obj2;
                SessionRecord sessionRecord = FileUtils.loadSessionRecord(dir);
                // Without a readable journal the backup file alone marks the interrupted save.
                boolean interrupted = sessionRecord == null
                        ? DraftFiles.fileExists(new File(dir, "destination-before-save.bin"))
                        : Intrinsics.areEqual(sessionRecord.getSourceUri(), sourceUri) && Intrinsics.areEqual(sessionRecord.getDestinationUri(), destinationUri)
                        && DraftFiles.fileExists(sessionRecord.getDestinationBackupFile());
                if (interrupted) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The presence of destination-before-save.bin in the given session directory is enough to
     * refuse with an IOException.
     */
    public static void ensureNoInterruptedDestination(File file) throws IOException {
        if (DraftFiles.fileExists(new File(file, "destination-before-save.bin"))) {
            throw new IOException("The interrupted destination still needs its previous contents restored. Its backup is protected; continue the draft and use Save a copy, or reopen this file to retry recovery.");
        }
    }

    /**
     * Acts only when no working directory exists for this source and hash, and when
     * UriGrants.toTreeUri yields null for the source. The journal state must also show no
     * corruption, no entry and no pending claims for the new draft. If no candidate comes from
     * otherRoutes, nothing is changed.
     */
    public static void recoverDraft(Context context, String sourceUri, String baseHash, List otherRoutes) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Intrinsics.checkNotNullParameter(otherRoutes, "otherRoutes");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            DraftRef computeKey = FileUtils.computeKey(sourceUri, baseHash);
            File file = new File(FileUtils.getSessionsDir(context), computeKey.workingName());
            if (!file.exists() && UriGrants.toTreeUri(Uri.parse(sourceUri)) == null) {
                JournalState loadSessionState = FileUtils.loadSessionState(context);
                if (!loadSessionState.hasCorrupt() && !loadSessionState.containsSession(computeKey.workingName()) && !FileUtils.hasPendingClaims(computeKey.workingName())) {
                    se.i_2 mapSequence = se.p_2.a1(se.p_2.Q0(se.p_2.S0(vd.o_2.h0(otherRoutes), new SourceUriLambda(sourceUri, 22)), new SharedLambdas(20)), new FilePickerLambda(context, baseHash, loadSessionState));
                    se.h_2 sequenceIterator = new se.h_2(mapSequence);
                    // Take the most recently touched candidate.
                    SessionRecord sessionRecord = null;
                    if (sequenceIterator.hasNext()) {
                        Object next = sequenceIterator.next();
                        if (sequenceIterator.hasNext()) {
                            SessionRecord sessionRecord2 = (SessionRecord) next;
                            long max = Math.max(sessionRecord2.getUpdatedAt(), sessionRecord2.getDraftFile().lastModified());
                            do {
                                Object next2 = sequenceIterator.next();
                                SessionRecord sessionRecord3 = (SessionRecord) next2;
                                long max2 = Math.max(sessionRecord3.getUpdatedAt(), sessionRecord3.getDraftFile().lastModified());
                                if (max < max2) {
                                    next = next2;
                                    max = max2;
                                }
                            } while (sequenceIterator.hasNext());
                        }
                        sessionRecord = (SessionRecord) next;
                    }
                    SessionRecord sessionRecord4 = sessionRecord;
                    if (sessionRecord4 != null) {
                        PreparedTransaction preparedTransaction = FileUtils.openSnapshotGate(context, computeKey);
                        // mkdirs returns false when the directory already exists, so isDirectory
                        // decides whether that case counts as success.
                        if (!file.mkdirs() && !file.isDirectory()) {
                            throw new IllegalStateException("Couldn't create editor draft directory");
                        }
                        FileUtils.syncFileToDisk(file.getParentFile());
                        // The new record uses sourceUri as both source and destination and keeps
                        // the candidate's base path, base name and creation time. Its generation
                        // comes from the gate just opened.
                        SessionRecord sessionRecord5 = new SessionRecord(computeKey.workingName(), file, sessionRecord4.getBasePath(), sessionRecord4.getBaseName(), baseHash, sourceUri, sourceUri, sessionRecord4.getCreatedAt(), preparedTransaction.getGeneration(), null, null, null, 16775168);
                        File[] fileArr = sessionRecord4.getDir().listFiles();
                        if (fileArr != null) {
                            ArrayList<File> arrayList = new ArrayList<>();
                            for (File file3 : fileArr) {
                                // manifest.properties and files ending in ".tmp" are not copied;
                                // the new session's journal is written separately below.
                                if (file3.isFile() && !Intrinsics.areEqual(file3.getName(), "manifest.properties") && !StringsKt.endsWith(file3.getName(), ".tmp", false)) {
                                    arrayList.add(file3);
                                }
                            }
                            for (File file4 : arrayList) {
                                FileUtils.copyFileAtomically(file4, new File(file, file4.getName()));
                            }
                        }
                        // If any copy throws, this write is never reached, so DRAFT_READY is
                        // recorded only after every file was copied.
                        FileUtils.writeJournal(sessionRecord5, SaveAsState.DRAFT_READY);
                        // The candidate's own gate is keyed by its source URI with the same base
                        // hash; closing it raises that generation and deletes the old session.
                        FileUtils.closeSnapshotGate(context, FileUtils.computeKey(sessionRecord4.getSourceUri(), baseHash));
                        FileUtils.cleanupStaleFilesWithFlags(context, sessionRecord4, 24);
                        FileUtils.syncFileToDisk(FileUtils.getSessionsDir(context));
                    }
                }
            }
        }
    }

    /**
     * "file" URIs are resolved from their local path, and a missing path throws IOException. Every
     * other scheme is resolved through the ContentResolver.
     */
    public static FileIdentity resolveIdentity(Context context, Uri uri) throws IOException {
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
                throw new IOException("Invalid file destination");
            }
            return FileIdentityKt.getFileIdentity(new File(path));
        }
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        return FileIdentityKt.getUriIdentity(contentResolver, uri);
    }

    /**
     * A new operation id gets a fresh grant journal and a synced grants directory, and the method
     * returns true if both succeed. An existing journal must match source, destination and the
     * whole grant exactly. If that journal already has a claimed session, claimSession must
     * succeed too. Any other outcome returns false.
     */
    public static boolean storeDraftRecord(Context context, String operationId, String sourceUri, String destinationUri, String grantUri, int ownedModes, String leaseId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            // Only the two lowest grant mode bits may be set.
            if ((ownedModes & -4) != 0 || leaseId == null || te.n_2.P0(leaseId)) {
                return false;
            }
            // With the mask -4, ownedModes 3 passes and 4 is rejected before any file is read.
            CleanupRecord loadJournalById = FileUtils.loadJournalById(context, operationId);
            if (loadJournalById == null) {
                CleanupRecord cleanupRecord = new CleanupRecord(new DestinationGrant(ownedModes, operationId, grantUri, leaseId), sourceUri, destinationUri, System.currentTimeMillis());
                try {
                    FileUtils.writeOperationRecord(context, cleanupRecord);
                    FileUtils.fsyncFile(FileUtils.grantsDir(context));
                    return true;
                }
                catch (Throwable th) {
                    return false;
                }
            }
            // The stored grant is compared by equality with a DestinationGrant rebuilt from the
            // arguments, so the journal's grant must carry this operation id.
            boolean z3 = Intrinsics.areEqual(loadJournalById.getSourceUri(), sourceUri) && Intrinsics.areEqual(loadJournalById.getDestinationUri(), destinationUri) && Intrinsics.areEqual(loadJournalById.getGrant(), new DestinationGrant(ownedModes, operationId, grantUri, leaseId));
            if (z3 && loadJournalById.getClaimedSessionId() != null) {
                Object claim;
                try {
                    claim = FileUtils.claimSession(context, loadJournalById);
                }
                catch (Throwable th) {
                    claim = o7.s_2.h(th);
                }
                // ud.j_2.a returns non-null for a failed claim, and that failure makes the whole
                // call return false without syncing.
                if (ud.j_2.a(claim) != null) {
                    return false;
                }
            }
            if (z3) {
                try {
                    FileUtils.fsyncFile(FileUtils.grantsDir(context));
                    return true;
                }
                catch (Throwable th2) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * openSnapshotGate deletes the session only when it writes a new gate, so the second delete
     * also removes the session when the gate was already accepting.
     */
    public static void resetDraftGate(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Object obj = FileUtils.LOCK;
        synchronized (obj) {
            DraftRef computeKey = FileUtils.computeKey(sourceUri, baseHash);
            FileUtils.openSnapshotGate(context, computeKey);
            FileUtils.deleteSession(context, computeKey);
        }
    }

    /**
     * Raises the generation and stops snapshots: a stored generation of 5 becomes 6 with
     * acceptingSnapshots false. The draft's session is then deleted. The method does not lock;
     * recoverDraft calls it while holding LOCK.
     */
    public static void closeSnapshotGate(Context context, DraftRef draftRef) {
        long generation = FileUtils.readSnapshotState(context, draftRef).getGeneration() + 1L;
        File file = FileUtils.gateFile(context, draftRef);
        Properties properties = new Properties();
        properties.setProperty("generation", String.valueOf(generation));
        properties.setProperty("acceptingSnapshots", String.valueOf(false));
        FileUtils.writePropertiesAtomically(file, properties);
        FileUtils.deleteSession(context, draftRef);
    }

    /**
     * Under LOCK, the claim is removed. If that succeeds and the session has no claims left, the
     * first cleanup plan listing the session is picked. Finishing is done after the lock is
     * released. A plan without a receipt key is finished here and gives null. A plan with a key
     * yields a committable session task.
     */
    public static SessionTask takeClaim(Context context, FinalizationClaim claim) {
        CleanupPlan cleanupPlan;
        Object obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(claim, "claim");
        Object obj2 = LOCK;
        synchronized (obj2) {
            CleanupPlan cleanupPlan2 = null;
            if (FileUtils.removePendingOperation(claim)) {
                Set set = pendingFinalizations.get(claim.getSessionId());
                if (set == null || set.isEmpty()) {
                    // The loop stops at the first plan whose session ids contain this session,
                    // leaving obj null when none does.
                    Iterator it = FileUtils.loadSessionState(context).plans.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((CleanupPlan) obj).getSessionIds().contains(claim.getSessionId())) {
                            break;
                        }
                    }
                    cleanupPlan2 = (CleanupPlan) obj;
                }
            }
            cleanupPlan = cleanupPlan2;
        }
        if (cleanupPlan == null) {
            return null;
        }
        if (cleanupPlan.getSavedCopyReceiptKey() == null) {
            FileUtils.tryFinishCleanup(context, cleanupPlan);
            return null;
        }
        return FileUtils.loadCommittableSession(context, cleanupPlan);
    }

    /**
     * Returns an empty list in three cases: the staged file's canonical path cannot be resolved,
     * or the file's size and hash do not match oldSize and expectedHash, or the journal state is
     * corrupt or an orphaned manifest exists. Otherwise session directories are passed through
     * RestorableCopyFilter with the destination, hash, size, state and canonical path.
     */
    public static List findRestorableCopies(Context context, String destinationUri, File stagedFile, String expectedHash, long oldSize) {
        Object str;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
        Intrinsics.checkNotNullParameter(expectedHash, "expectedHash");
        Object obj = LOCK;
        synchronized (obj) {
            try {
                str = stagedFile.getCanonicalPath();
            } catch (Throwable th) {
                str = o7.s_2.h(th);
            }
            String str2 = (String) ((str instanceof Result.Failure) ? null : str);
            if (str2 == null) {
                return EmptyList.INSTANCE;
            }
            if (!FileUtils.matchesIdentity(stagedFile, new FileIdentity(oldSize, expectedHash))) {
                return EmptyList.INSTANCE;
            }
            JournalState loadSessionState = FileUtils.loadSessionState(context);
            if (!loadSessionState.hasCorrupt() && !FileUtils.hasOrphanedManifest(context)) {
                return se.p_2.f1(se.p_2.e1(se.p_2.Z0(se.p_2.S0(se.p_2.a1(vd.o_2.h0(FileUtils.listSessionDirectories(context)), new CommonLambdas(6)), new RestorableCopyFilter(destinationUri, expectedHash, oldSize, loadSessionState, str2)), new CommonLambdas(7)), 16));
            }
            return EmptyList.INSTANCE;
        }
    }

    /**
     * A session whose source equals its destination never needs this recovery. Otherwise a set
     * trial-commit mode is enough. Without one, the journal must be schema version 2 in phase
     * CACHE_PROMOTED. Source A, destination B, no mode and version 1 give false.
     */
    public static boolean needsRecovery(SessionRecord sessionRecord) {
        if (!Intrinsics.areEqual(sessionRecord.getSourceUri(), sessionRecord.getDestinationUri())) {
            if (sessionRecord.getSaveAsTrialCommitMode() == null) {
                Integer journalSchemaVersion = sessionRecord.getJournalSchemaVersion();
                if (journalSchemaVersion == null || journalSchemaVersion.intValue() != 2 || sessionRecord.getPhase() != SaveAsState.CACHE_PROMOTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
