/*
 * Keeps the on-disk recovery state for document saves consistent: session directories with
 * manifests, quarantine directories, pending destination grant records, snapshot gate files,
 * cleanup plans and recovery notices. Many methods take the shared lock before they scan or
 * rewrite these files. The in-memory claim map `cache` decides whether finalization is in
 * progress: newClaim registers a token, claimTask releases it, and once no token is left for a
 * session the cleanup plan that covers it is settled. markAcceptingSnapshots refuses to open a
 * snapshot gate while a claim or a finalizing state exists. collectSnapshots leaves out sessions
 * listed in activeSessionIds.
 */
package app.document3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import hwpx.TransformDispatcher;
import app.encoding.DocumentGrant;
import app.encoding.DocumentUris;
import app.kotlin.ResultChecks;
import app.kotlin.ResultUtils;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MutableCollectionUtils;
import app.kotlin.sequences.SequenceUtils;
import app.docx.CachedLayerAction;
import app.ripple.StringUtils;
import app.text.CharSequenceExtensions;
import app.text.StringExtensions;
import database.BookmarksKt;
import database.Identity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class CacheStore {

    public static final CacheStore INSTANCE = new CacheStore();
    /**
     * Monitor for the file-based recovery state. Scans, gate writes, grant records and claim
     * lookups that run under it do not interleave with each other.
     */
    public static final Object lock = new Object();
    /**
     * Sessions in this concurrent set are skipped by collectSnapshots. It can be updated without
     * holding lock.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeSessionIds = ConcurrentHashMap.newKeySet();
    /** Outstanding finalization claim tokens, keyed by session id. */
    public static final LinkedHashMap<String, Set<String>> cache = new LinkedHashMap<>();
    /**
     * Matches names like ".cleanup-plan_1.properties" and captures "plan_1". The id allows 1 to
     * 160 letters, digits, dots, underscores or hyphens, the same character rule that isValidName
     * applies.
     */
    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same id rule as CLEANUP_PATTERN, with the ".save-as-cleanup-" prefix.
     */
    public static final Regex SAVE_AS_CLEANUP_PATTERN = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set<String> IDENTITY_KEYS = ArrayUtils.setOf("id", "createdAt", "sessionIds", "adoptGrantSessionIds");
    public static final List<String> savedCopyReceiptKeys = ResultUtils.listOf("savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize");
    /**
     * Set view of the five receipt keys, for membership checks.
     */
    public static final Set<String> savedCopyReceiptKeySet = ListUtils.toSet(CacheStore.savedCopyReceiptKeys);

    /**
     * True when a quarantine directory of the session was marked as left behind because the user
     * opened the provider's current bytes, and its manifest is finished.
     */
    public static final boolean isUserOpenedQuarantined(Context context, String sessionId) {
        // File.listFiles returns null when the directory is missing or cannot be read. That case
        // is treated as an empty listing.
        File[] fileArrListFiles = getQuarantineDir(context).listFiles();
        if (fileArrListFiles == null) {
            fileArrListFiles = new File[0];
        }
        int length = fileArrListFiles.length;
        for (int i = 0; i < length; i++) {
            File file = fileArrListFiles[i];
            if (file.isDirectory()) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The "-" stops session "abc" from matching directory "abcd-1" while it still
                // matches "abc-1".
                if (StringExtensions.startsWith(name, sessionId + "-", false)) {
                    Properties propertiesLoadProperties = loadProperties(new File(file, ".quarantined.properties"));
                    // The marker must have exactly these two keys. Any extra or missing key
                    // rejects the directory.
                    if (propertiesLoadProperties != null && Intrinsics.areEqual(propertiesLoadProperties.stringPropertyNames(), ArrayUtils.setOf("reason", "quarantinedAt")) && Intrinsics.areEqual(propertiesLoadProperties.getProperty("reason"), "user-opened-current-provider-bytes")) {
                        String propertyValue = propertiesLoadProperties.getProperty("quarantinedAt");
                        if (propertyValue != null) {
                            Long longOrNull = StringExtensions.toLongOrNull(propertyValue);
                            // The timestamp must parse as a positive long. A value of "0" or a
                            // non-number rejects the directory.
                            if (longOrNull != null && longOrNull.longValue() > 0) {
                                SessionManifest manifest = readManifest(file);
                                // The prefix test alone is not enough: for session "a", the prefix
                                // "a-" also matches a directory of session "a-b". The manifest's
                                // own session id settles it.
                                if (manifest != null && Intrinsics.areEqual(manifest.getSessionId(), sessionId) && manifest.isFinished()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Writes a local notice that unsaved-change recovery could not be updated. Best effort: a
     * failure to write the notice is ignored.
     */
    public static final void writeRecoveryNotice(Context context, RecoveryJournal journal, long generationAfterFailure) {
        try {
            File fileErrorFile = errorFile(context, journal);
            Properties properties = new Properties();
            properties.setProperty("generation", String.valueOf(generationAfterFailure));
            properties.setProperty("recordedAt", String.valueOf(System.currentTimeMillis()));
            properties.setProperty("message", "Unsaved-change recovery could not be updated. Save now to protect your edits.");
            // Any exception is caught below and its result is discarded, so callers never see a
            // failure from this method.
            writePropertiesAtomically(fileErrorFile, properties);
        } catch (Throwable th) {
            ResultUtils.createFailure(th);
        }
    }

    /**
     * Registers a fresh token under the session and returns the claim that holds it. The token set
     * is created on the first claim for a session. Release it through releaseClaim or claimTask.
     */
    public static final FinalizationClaim newClaim(String sessionId) {
        FinalizationClaim claim = new FinalizationClaim(sessionId, StringUtils.newToken("toString(...)"));
        Set<String> tokens = cache.get(sessionId);
        if (tokens == null) {
            tokens = new LinkedHashSet<>();
            cache.put(sessionId, tokens);
        }
        tokens.add(claim.getToken());
        return claim;
    }

    /**
     * Returns false when the token is not registered, for example on a second release of the same
     * claim. A set that becomes empty is removed from the map, so a later lookup returns null.
     */
    public static final boolean releaseClaim(FinalizationClaim claim) {
        String sessionId = claim.getSessionId();
        Set<String> set = cache.get(sessionId);
        if (set == null || !set.remove(claim.getToken())) {
            return false;
        }
        if (set.isEmpty()) {
            cache.remove(claim.getSessionId());
        }
        return true;
    }

    /**
     * A session counts as claimed only while at least one token is registered.
     */
    public static final boolean hasClaims(String sessionId) {
        Set<String> set = cache.get(sessionId);
        return (set == null || set.isEmpty()) ? false : true;
    }

    /**
     * Under lock, derives the journal from sourceUri and baseHash. Only when that journal's gate
     * is accepting snapshots does it write a recovery notice carrying the current generation. A
     * closed gate gets no notice.
     */
    public static final void bumpGenerationIfAccepting(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Object lock2 = lock;
        synchronized (lock2) {
            RecoveryJournal recoveryJournalHashOperationId = hashOperationId(sourceUri, baseHash);
            GenerationInfo generationInfoReadSnapshotState = readSnapshotState(context, recoveryJournalHashOperationId);
            if (generationInfoReadSnapshotState.getAcceptingSnapshots()) {
                writeRecoveryNotice(context, recoveryJournalHashOperationId, generationInfoReadSnapshotState.getGeneration());
            }
        }
    }

    /**
     * Checks the live session directory. The manifest must be an unfinished CACHE_PROMOTED move
     * with MOVE_EXISTING_SLOT, must have the receipt's source and destination URIs and no grant.
     * Finally, the cleanup key derived from the manifest must equal the receipt's key.
     * isMismatchReceipt applies the same test but requires a finished manifest.
     */
    public static final boolean isPromotedMismatch(Context context, ChecksummedReceipt key) {
        SessionManifest manifest = readRecovery(new File(getSessionsDirectory(context), key.getKey().getSessionId()));
        if (manifest == null || manifest.isFinished() || manifest.getStage() != PipelineStage.CACHE_PROMOTED || manifest.getPolicy() != SlotConflictPolicy.MOVE_EXISTING_SLOT || !Intrinsics.areEqual(manifest.getSourceUri(), key.getSourceUri()) || !Intrinsics.areEqual(manifest.getDestinationUri(), key.getDestinationUri()) || manifest.getGrant() != null) {
            return false;
        }
        Object matches;
        try {
            // toCleanupKey may throw. Such a manifest counts as no match rather than propagating
            // the error.
            matches = toCleanupKey(manifest).equals(key.getKey());
        } catch (Throwable th) {
            matches = ResultUtils.createFailure(th);
        }
        return (Boolean) (matches instanceof Result.Failure ? Boolean.FALSE : matches);
    }

    /**
     * True when the directory holds a quarantine left by a saved-copy receipt mismatch whose
     * manifest is the finished CACHE_PROMOTED move described by the receipt.
     */
    public static final boolean isMismatchReceipt(ChecksummedReceipt key, File sessionDirectory, String sessionId) {
        // The marker has the same exact-key rule as in isUserOpenedQuarantined, but here the
        // reason must be a saved-copy receipt mismatch.
        Properties propertiesLoadProperties = loadProperties(new File(sessionDirectory, ".quarantined.properties"));
        if (propertiesLoadProperties != null && Intrinsics.areEqual(propertiesLoadProperties.stringPropertyNames(), ArrayUtils.setOf("reason", "quarantinedAt")) && Intrinsics.areEqual(propertiesLoadProperties.getProperty("reason"), "saved-copy-receipt-mismatch")) {
            String propertyValue = propertiesLoadProperties.getProperty("quarantinedAt");
            if (propertyValue != null) {
                Long longOrNull = StringExtensions.toLongOrNull(propertyValue);
                if (longOrNull != null && longOrNull.longValue() > 0) {
                    // The session id is passed in because a quarantine directory name carries a
                    // suffix after the id.
                    SessionManifest manifest = parseManifest(sessionDirectory, sessionId);
                    if (manifest != null && manifest.isFinished() && manifest.getStage() == PipelineStage.CACHE_PROMOTED && manifest.getPolicy() == SlotConflictPolicy.MOVE_EXISTING_SLOT && Intrinsics.areEqual(manifest.getSourceUri(), key.getSourceUri()) && Intrinsics.areEqual(manifest.getDestinationUri(), key.getDestinationUri()) && manifest.getGrant() == null) {
                        Object matches;
                        try {
                            matches = toCleanupKey(manifest).equals(key.getKey());
                        } catch (Throwable th) {
                            matches = ResultUtils.createFailure(th);
                        }
                        return (Boolean) (matches instanceof Result.Failure ? Boolean.FALSE : matches);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Tries the live session directory first. Then it tries every quarantine directory named
     * "<sessionId>-…" and returns true on the first one that holds a matching mismatch quarantine.
     */
    public static boolean hasMismatchQuarantine(Context context, ChecksummedReceipt key) {
        String sessionId = key.getKey().getSessionId();
        if (!isMismatchReceipt(key, new File(getSessionsDirectory(context), sessionId), sessionId)) {
            File[] fileArrListFiles = getQuarantineDir(context).listFiles();
            if (fileArrListFiles == null) {
                fileArrListFiles = new File[0];
            }
            for (File file : fileArrListFiles) {
                if (file.isDirectory()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringExtensions.startsWith(name, sessionId + "-", false) && isMismatchReceipt(key, file, sessionId)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Under lock, reads the manifest of every draft directory and skips unreadable ones. It keeps
     * those the predicate accepts that are unfinished, visible, not active and intact. The
     * survivors are sorted and turned into RecoveryRecord values.
     */
    public static ArrayList<RecoveryRecord> collectSnapshots(Context context, Function1<? super SessionManifest, Boolean> matches) {
        ArrayList<RecoveryRecord> arrayList;
        Object obj = lock;
        synchronized (obj) {
            ArrayList<CleanupPlan> arrayList2 = scanGrantState(context).plans;
            HashSet hashSet = new HashSet();
            Iterator<CleanupPlan> it = arrayList2.iterator();
            while (it.hasNext()) {
                // Every session id named by any cleanup plan, used by the backup rule in the
                // filter below.
                MutableCollectionUtils.addAll(hashSet, it.next().getSessionIds());
            }
            Iterable iterable = listDraftDirectories(context);
            Collection arrayList3 = new ArrayList();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                SessionManifest recovered = readRecovery((File) it2.next());
                if (recovered != null) {
                    arrayList3.add(recovered);
                }
            }
            Collection arrayList4 = new ArrayList();
            for (Object obj2 : (List) arrayList3) {
                SessionManifest manifest = (SessionManifest) obj2;
                // A session held by a cleanup plan is listed only while its destination backup remains.
                if (matches.invoke(manifest).booleanValue() && !manifest.isFinished() && !manifest.isHidden() && !activeSessionIds.contains(manifest.getSessionId()) && (!hashSet.contains(manifest.getSessionId()) || HeaderParser.isBackupRestorable(manifest.getBackupFile())) && isEntryIntact(context, manifest)) {
                    arrayList4.add(obj2);
                }
            }
            Iterable iterableSortedWith = ListUtils.sortedWith((List) arrayList4, new KeyComparator(2));
            arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterableSortedWith, 10));
            for (Object obj3 : iterableSortedWith) {
                SessionManifest manifest = (SessionManifest) obj3;
                // The touch time is the later of the manifest's touchedAt and the draft's
                // modification time. For example, touchedAt 1000 and lastModified 1500 give 1500.
                // File.lastModified returns 0 for a missing file, so touchedAt is kept in that
                // case.
                arrayList.add(new RecoveryRecord(manifest.getSessionId(), manifest.getStage(), manifest.getDraftFile(), manifest.getSourceUri(), manifest.getDestinationUri(), manifest.getBaseHash(), manifest.getTargetHash(), manifest.getCreatedAt(), manifest.getUpdatedAt(), Math.max(manifest.getTouchedAt(), manifest.getDraftFile().lastModified()), HeaderParser.isBackupRestorable(manifest.getBackupFile()), manifest.getBasePath()));
            }
        }
        return arrayList;
    }

    /**
     * Runs collectSnapshots with a predicate built from sourceUri.
     */
    public static ArrayList<RecoveryRecord> listSnapshots(Context context, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        return collectSnapshots(context, new TransformDispatcher(sourceUri, 4));
    }

    /**
     * Returns true when no lease is given. Otherwise the unclaimed pending grant of the operation
     * must carry that lease, still be accessible and be removed.
     */
    public static boolean canRestore(Context context, String operationId, String leaseId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        boolean z;
        Object obj = lock;
        synchronized (obj) {
            z = true;
            // A blank lease is treated like a null one and allows the restore.
            if (leaseId != null && !CharSequenceExtensions.isBlank(leaseId)) {
                PendingDestinationGrant pendingDestinationGrantReadSavedCopyReceipt = readSavedCopyReceipt(context, operationId);
                // The pending grant must exist, carry the same lease and not yet be claimed by a
                // session. Otherwise the restore is refused.
                if (pendingDestinationGrantReadSavedCopyReceipt != null && Intrinsics.areEqual(pendingDestinationGrantReadSavedCopyReceipt.getGrant().getLeaseId(), leaseId) && pendingDestinationGrantReadSavedCopyReceipt.getClaimedSessionId() == null) {
                    Uri uri = Uri.parse(pendingDestinationGrantReadSavedCopyReceipt.getGrant().getGrantUri());
                    // Access is verified before the record is deleted. If the access check or the
                    // deletion fails, the result is false.
                    if (!DocumentUris.verifyAccess(pendingDestinationGrantReadSavedCopyReceipt.getGrant().getOwnedModes(), context, uri, pendingDestinationGrantReadSavedCopyReceipt.getGrant().getLeaseId()) || !deletePendingGrant(context, operationId)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
        }
        return z;
    }

    /**
     * Under lock, returns true when a draft directory for the same source and destination still
     * holds a restorable backup. A directory whose manifest cannot be read also counts if its
     * fixed-name backup is restorable, whatever URIs it once had.
     */
    public static boolean hasPendingRecovery(Context context, String sourceUri, String destinationUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Object obj = lock;
        synchronized (obj) {
            List<File> listListDraftDirectories = listDraftDirectories(context);
            // With no draft directories there is nothing to recover.
            if (listListDraftDirectories.isEmpty()) {
                return false;
            }
            Iterator<File> it = listListDraftDirectories.iterator();
            while (true) {
                if (it.hasNext()) {
                    File next = it.next();
                    SessionManifest manifest = readRecovery(next);
                    if (manifest == null) {
                        if (HeaderParser.isBackupRestorable(new File(next, "destination-before-save.bin"))) {
                            // An unreadable manifest with a restorable backup ends the search with
                            // true.
                            break;
                        }
                    } else if (Intrinsics.areEqual(manifest.getSourceUri(), sourceUri) && Intrinsics.areEqual(manifest.getDestinationUri(), destinationUri) && HeaderParser.isBackupRestorable(manifest.getBackupFile())) {
                        break;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Throws only when the session's backup is restorable, so callers halt until the destination's
     * previous bytes are put back.
     */
    public static void throwIfRestoreNeeded(File sessionDirectory) throws IOException {
        if (HeaderParser.isBackupRestorable(new File(sessionDirectory, "destination-before-save.bin"))) {
            throw new IOException("The interrupted destination still needs its previous contents restored. Its backup is protected; continue the draft and use Save a copy, or reopen this file to retry recovery.");
        }
    }

    public static Identity readDestinationIdentity(Context context, Uri uri) throws IOException {
        // file URIs are read from their path. Any other scheme goes through the ContentResolver.
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
                // A file URI without a path cannot be identified.
                throw new IOException("Invalid file destination");
            }
            return BookmarksKt.readFileIdentity(new File(path));
        }
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        return BookmarksKt.readDocumentIdentity(contentResolver, uri);
    }

    /**
     * Returns true only when source and destination URIs differ and either a policy is set, or the
     * manifest is schema 2 at CACHE_PROMOTED. For example, differing URIs, a null policy and
     * schema 1 give false. Equal URIs always give false.
     */
    public static boolean isCrossDestinationMove(SessionManifest manifest) {
        if (!Intrinsics.areEqual(manifest.getSourceUri(), manifest.getDestinationUri())) {
            if (manifest.getPolicy() == null) {
                Integer schemaVersion = manifest.getSchemaVersion();
                if (schemaVersion == null || schemaVersion.intValue() != 2 || manifest.getStage() != PipelineStage.CACHE_PROMOTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Releases the manifest's destination grant and then its saved-copy grant, rewriting the
     * manifest after each release. Returns false as soon as one of them cannot be released.
     */
    public static boolean finishPendingChange(Context context, SessionManifest manifest, boolean grantOnly) {
        boolean zCanAccess;
        DestinationGrant grant = manifest.getGrant();
        boolean zReleaseGrant = true;
        if (grant != null) {
            // With grantOnly, plain access to the grant URI under the lease is enough. Otherwise
            // the owned modes are verified as well.
            if (grantOnly) {
                zCanAccess = DocumentUris.canAccess(context, Uri.parse(grant.getGrantUri()), grant.getLeaseId());
            } else {
                Uri uri = Uri.parse(grant.getGrantUri());
                zCanAccess = DocumentUris.verifyAccess(grant.getOwnedModes(), context, uri, grant.getLeaseId());
            }
            // The pending grant record is deleted only after access is confirmed. The manifest is
            // rewritten right away, so the cleared grant persists even if the saved-copy release
            // below fails.
            if (!zCanAccess || !deletePendingGrant(context, grant.getOperationId())) {
                zReleaseGrant = false;
            } else {
                manifest.clearPendingOperation();
                writeManifest(manifest, manifest.getStage());
            }
        }
        // The saved-copy grant is handled only once the destination grant is gone or was absent.
        if (zReleaseGrant) {
            DocumentGrant savedCopyGrant = manifest.getSavedCopyGrant();
            if (savedCopyGrant == null) {
                return true;
            }
            if (DocumentUris.releaseGrant(context, savedCopyGrant)) {
                manifest.setSavedCopyGrant(null);
                writeManifest(manifest, manifest.getStage());
                return true;
            }
        }
        return false;
    }

    /**
     * Under lock, records the pending destination grant for the session, or confirms an existing
     * identical record. Returns false when the lease is blank, an existing record differs,
     * discarding its claim fails, or a write or sync fails.
     */
    public static boolean recordFailure(Context context, String sessionId, String sourceUri, String destinationUri, String grantUri, int ownedModes, String leaseId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Object lock2 = lock;
        synchronized (lock2) {
            // Only the two lowest mode bits may be owned.
            if ((ownedModes & (-4)) == 0 && leaseId != null && !CharSequenceExtensions.isBlank(leaseId)) {
                // An existing record must match sourceUri, destinationUri and the whole grant
                // exactly.
                PendingDestinationGrant pendingDestinationGrantReadSavedCopyReceipt = readSavedCopyReceipt(context, sessionId);
                if (pendingDestinationGrantReadSavedCopyReceipt != null) {
                    boolean zAreEqual = Intrinsics.areEqual(pendingDestinationGrantReadSavedCopyReceipt.getSourceUri(), sourceUri) && Intrinsics.areEqual(pendingDestinationGrantReadSavedCopyReceipt.getDestinationUri(), destinationUri) && Intrinsics.areEqual(pendingDestinationGrantReadSavedCopyReceipt.getGrant(), new DestinationGrant(ownedModes, sessionId, grantUri, leaseId));
                    // A matching record that a session already claimed is discarded first. Any
                    // exception from that makes the method return false.
                    if (zAreEqual && pendingDestinationGrantReadSavedCopyReceipt.getClaimedSessionId() != null) {
                        Object objTryDiscard;
                        try {
                            objTryDiscard = tryDiscard(context, pendingDestinationGrantReadSavedCopyReceipt);
                        } catch (Throwable th) {
                            objTryDiscard = ResultUtils.createFailure(th);
                        }
                        if (ResultChecks.exceptionOrNull(objTryDiscard) != null) {
                            return false;
                        }
                    }
                    if (!zAreEqual) {
                        return false;
                    }
                    Object synced;
                    try {
                        // Flushes the grants directory. Its success is the method's result.
                        fsyncPath(getGrantsDir(context));
                        synced = Boolean.TRUE;
                    } catch (Throwable th2) {
                        synced = ResultUtils.createFailure(th2);
                    }
                    return (Boolean) (synced instanceof Result.Failure ? Boolean.FALSE : synced);
                }
                // With no record yet, a new one is stamped with the current time, written and then
                // flushed. Any exception in either step gives false.
                PendingDestinationGrant pendingGrant = new PendingDestinationGrant(new DestinationGrant(ownedModes, sessionId, grantUri, leaseId), sourceUri, destinationUri, System.currentTimeMillis());
                Object written;
                try {
                    writeClaimRecord(context, pendingGrant);
                    fsyncPath(getGrantsDir(context));
                    written = Unit.INSTANCE;
                } catch (Throwable th3) {
                    written = ResultUtils.createFailure(th3);
                }
                return !(written instanceof Result.Failure);
            }
            return false;
        }
    }

    /**
     * Opens the snapshot gate under a new generation. Fails while the working draft is being
     * finalized; does nothing when the gate is already open.
     */
    public static void markAcceptingSnapshots(Context context, RecoveryJournal recovery) {
        try {
            CacheState cacheStateScanGrantState = scanGrantState(context);
            // Any of three signs of finalization blocks opening: the scanned finalizing flag, a
            // claim in the scanned state, or an in-memory token.
            if (cacheStateScanGrantState.getFinalizing() || cacheStateScanGrantState.isClaimed(recovery.getSessionId()) || hasClaims(recovery.getSessionId())) {
                throw new IOException("The working draft is being finalized");
            }
            GenerationInfo generationInfoReadSnapshotState = readSnapshotState(context, recovery);
            if (generationInfoReadSnapshotState.getAcceptingSnapshots()) {
                return;
            }
            // The generation moves forward on opening. For example, a closed gate at generation 4
            // is rewritten as generation 5, accepting.
            GenerationInfo nextGeneration = new GenerationInfo(generationInfoReadSnapshotState.getGeneration() + 1, true);
            File fileGateFile = gateFile(context, recovery);
            Properties properties = new Properties();
            properties.setProperty("generation", String.valueOf(nextGeneration.getGeneration()));
            properties.setProperty("acceptingSnapshots", String.valueOf(nextGeneration.getAcceptingSnapshots()));
            writePropertiesAtomically(fileGateFile, properties);
            // The journal's grant is dropped only after the new gate file is written.
            deleteGrant(context, recovery);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Closes the gate and always advances the generation, even when the gate is already closed.
     * For example, 5 becomes 6 with acceptingSnapshots false. The journal's grant is then deleted.
     */
    public static void markNotAccepting(Context context, RecoveryJournal recovery) {
        long generation = readSnapshotState(context, recovery).getGeneration() + 1;
        File fileGateFile = gateFile(context, recovery);
        Properties properties = new Properties();
        properties.setProperty("generation", String.valueOf(generation));
        properties.setProperty("acceptingSnapshots", String.valueOf(false));
        writePropertiesAtomically(fileGateFile, properties);
        deleteGrant(context, recovery);
    }

    public static void beginAcceptingSnapshots(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        Object lock2 = lock;
        synchronized (lock2) {
            RecoveryJournal journal = hashOperationId(sourceUri, baseHash);
            // markAcceptingSnapshots returns early when the gate is already open and skips its own
            // deleteGrant. The call below removes the grant in that case too.
            markAcceptingSnapshots(context, journal);
            deleteGrant(context, journal);
        }
    }

    /**
     * Releases the claim. When it was still owned and no other claim holds the session, the plan
     * covering the session either yields its pending save or has its session discarded.
     */
    public static SavedCopyResult claimTask(Context context, FinalizationClaim claim) {
        CleanupPlan plan;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(claim, "claim");
        Object lock2 = lock;
        synchronized (lock2) {
            // Only a claim that was still registered can trigger settlement. A repeated release
            // returns null here.
            if (releaseClaim(claim)) {
                Set<String> set = cache.get(claim.getSessionId());
                // releaseClaim drops an emptied set, so null means this was the last claim.
                // Another remaining claim defers settlement to that claim's release.
                if (set == null || set.isEmpty()) {
                    Iterator<CleanupPlan> it = scanGrantState(context).plans.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            plan = null;
                            break;
                        }
                        plan = it.next();
                        // The first plan that lists the session is used.
                        if (plan.getSessionIds().contains(claim.getSessionId())) {
                            break;
                        }
                    }
                } else {
                    plan = null;
                }
            } else {
                plan = null;
            }
        }
        // The plan is acted on after lock is released, so findPendingSave and discardSession run
        // outside it.
        if (plan == null) {
            return null;
        }
        if (plan.getSavedCopyReceipt() != null) {
            return findPendingSave(context, plan);
        }
        discardSession(context, plan);
        return null;
    }

    /**
     * Deletes the task's cleanup plan once none of its sessions is claimed or still has a session
     * directory. Returns true when no plan file is left for the task.
     */
    public static boolean finishCleanupTask(Context context, SavedCopyResult task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        Object lock2 = lock;
        synchronized (lock2) {
            File planFile = cleanupFile(context, task.getPlanId());
            // A plan file that is already gone counts as finished.
            if (!planFile.exists()) {
                return true;
            }
            CleanupPlan plan = readCleanupPlan(planFile);
            // A plan whose receipt differs from the task's is not settled by this call.
            if (plan == null || !Intrinsics.areEqual(plan.getSavedCopyReceipt(), task.getSavedCopyReceipt())) {
                return false;
            }
            // Any live claim on one of the plan's sessions keeps the plan.
            for (String sessionId : plan.getSessionIds()) {
                Set<String> claims = cache.get(sessionId);
                if (claims != null && !claims.isEmpty()) {
                    return false;
                }
            }
            // Any remaining session directory also keeps the plan. Deletion happens only once
            // every session is gone.
            for (String sessionId : plan.getSessionIds()) {
                if (new File(getSessionsDirectory(context), sessionId).exists()) {
                    return false;
                }
            }
            // Flushes the sessions directory before the plan is deleted, and again after, so the
            // directory's state is on disk around the deletion.
            flushDirectory(getSessionsDirectory(context));
            File planRecord = cleanupFile(context, plan.getId());
            // A plan file that vanished in between also counts as success.
            if (!planRecord.exists() || planRecord.delete()) {
                flushDirectory(getSessionsDirectory(context));
                return true;
            }
            return false;
        }
    }

    /**
     * Returns up to 16 drafts for the destination that match the staged file, which must still
     * have the expected size and hash. Nothing is returned while finalization is in progress.
     */
    public static List collectMatchingDrafts(Context context, String destinationUri, File stagedFile, String expectedHash, long expectedSize) {
        Object objCreateFailure;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
        Intrinsics.checkNotNullParameter(expectedHash, "expectedHash");
        List result;
        Object obj = lock;
        synchronized (obj) {
            try {
                // If the canonical path cannot be resolved, an empty list is returned.
                objCreateFailure = stagedFile.getCanonicalPath();
            } catch (Throwable th) {
                objCreateFailure = ResultUtils.createFailure(th);
            }
            String str = (String) (objCreateFailure instanceof Result.Failure ? null : objCreateFailure);
            if (str == null) {
                result = EmptyList.INSTANCE;
            } else if (!matchesIdentity(stagedFile, new Identity(expectedSize, expectedHash))) {
                result = EmptyList.INSTANCE;
            } else {
                CacheState cacheStateScanGrantState = scanGrantState(context);
                // With finalization under way or an orphaned manifest present, nothing is offered.
                // Otherwise the draft directories are filtered and mapped against the destination,
                // the expected identity, the scanned state and the canonical path, and the results
                // are capped at 16.
                result = !cacheStateScanGrantState.getFinalizing() && !hasOrphanedManifest(context)
                        ? SequenceUtils.toList(SequenceUtils.take(SequenceUtils.map(SequenceUtils.mapNotNull(SequenceUtils.filter(ListUtils.asSequence(listDraftDirectories(context)), new FunctionAdapter(3)), new CachedLayerAction(destinationUri, expectedHash, expectedSize, cacheStateScanGrantState, str)), new FunctionAdapter(4)), 16))
                        : EmptyList.INSTANCE;
            }
        }
        return result;
    }

    /**
     * Accepts 1 to 160 characters checked against the same character class as the cleanup
     * patterns. "." and ".." are excluded, while a name such as "a..b" passes.
     */
    public static boolean isValidName(String value) {
        return value != null && 1 <= value.length() && value.length() < 161 && StringUtils.matchesPattern("[A-Za-z0-9._-]+", "compile(...)", value) && !value.equals(".") && !value.equals("..");
    }
}
