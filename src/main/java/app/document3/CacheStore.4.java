/*
 * Keeps editor recovery sessions on disk. Each session is a directory under the sessions root that
 * holds manifest.properties and a draft copy. parseManifest checks a manifest and turns it into a
 * PackageInfo2, and readRecovery, openEditorDraft and prepareWorkingDraft build on it.
 * openEditorDraft either reuses a matching journal or sets the old directory aside and writes a
 * new one. finalizeSaveAs, recoverSession and findPendingSave make their journal decisions while
 * holding the shared lock, then call discardSession after releasing it, and they touch the working
 * draft or build a result only when that discard succeeds.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.encoding.DocumentGrant;
import app.encoding.DocumentUris;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Triple;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.SetOps;
import app.kotlin.io.FileUtils;
import app.kotlin.result.ResultUtils;
import kotlin.text.Regex;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import app.ledger.SavedCopyMoveReceiptKey;
import app.util.Intrinsics;
import database.Identity;
import docx.Closeables;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    /**
     * Monitor shared by finalizeSaveAs, recoverSession, prepareWorkingDraft and findPendingSave,
     * so journal reads and the decisions based on them do not interleave between threads.
     */
    public static final Object lock = new Object();
    /**
     * Ids of sessions whose editor save is still running in this process; discardRecoveryFiles
     * refuses to proceed while any listed session is in this set.
     */
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * Maps a session id to a set; findPendingSave treats a non-empty set as that session still
     * being in use, and reads it only while holding lock.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Matches names such as ".cleanup-abc_1.properties"; the captured group is an id of 1 to 160
     * letters, digits, dots, underscores or hyphens.
     */
    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set IDENTITY_KEYS = ArrayUtils.toSet(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    /**
     * The five savedCopyReceipt property names in a fixed order; the next field holds the same
     * names as a set for membership tests.
     */
    public static final List savedCopyReceiptKeys = ResultUtils.listOf(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    public static final Set savedCopyReceiptKeySet = ListUtils.toSet(savedCopyReceiptKeys);
    public static final LinkedHashSet checksumExcludedKeys = SetOps.plus(ListUtils.toSet(manifestKeys), "checksum");

    /**
     * When the recovery session has no cleanup plan there is nothing to discard. In that case the
     * working draft is removed straight away.
     */
    public static void finalizeSaveAs(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        kotlin.Pair pair2;
        synchronized (lock) {
            pair2 = openRecoverySession(context, sourceUri, baseHash);
        }
        // The first element is an optional CleanupPlan and the second is the RecoveryJournal for
        // this source and hash.
        CleanupPlan cleanuplan = (CleanupPlan) pair2.getFirst();
        boolean discardSucceeded = cleanuplan != null ? discardSession(context, cleanuplan) : true;
        // If the discard fails, the working draft stays on disk.
        if (discardSucceeded) {
            removeWorkingDraft(context, (RecoveryJournal) pair2.getSecond());
        }
    }

    /**
     * The directory name is passed as the expected id, so a manifest whose id differs from its
     * folder name yields null here.
     */
    public static PackageInfo2 readRecovery(File file) {
        String sessionId = file.getName();
        Intrinsics.checkNotNullExpressionValue(sessionId, "getName(...)");
        return parseManifest(file, sessionId);
    }

    /**
     * Runs its checks in order, and the first one that fails stops the rest with an IOException:
     * the in-process active set, then hasBlockingOperations, then throwIfRestoreNeeded on each
     * session directory, then on the journal directory for this source and hash.
     */
    public static void discardRecoveryFiles(Context context, String sourceUri, String baseHash, ArrayList sessions) throws IOException {
        for (PackageInfo2 pack : (ArrayList<PackageInfo2>) sessions) {
            if (activeSessionIds.contains(pack.getId())) {
                throw new IOException("An editor save is still finishing");
            }
        }
        ArrayList sessionIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(sessions, 10));
        Iterator iterator = sessions.iterator();
        while (iterator.hasNext()) {
            sessionIds.add(((PackageInfo2) iterator.next()).getId());
        }
        // Other pending operations that involve any of these ids block the caller with the same
        // message as an in-process save.
        if (hasBlockingOperations(context, sessionIds, null, null)) {
            throw new IOException("An editor save is still finishing");
        }
        Iterator iterator2 = sessions.iterator();
        while (iterator2.hasNext()) {
            throwIfRestoreNeeded(((PackageInfo2) iterator2.next()).getDirectory());
        }
        // The current journal directory for this source and hash is checked even when it is not
        // among the listed sessions.
        String directoryName = hashOperationId(sourceUri, baseHash).getDirectoryName();
        throwIfRestoreNeeded(new File(getSessionsDirectory(context), directoryName));
    }

    /**
     * Restoring the recovery and finding its cleanup plan both happen under the lock. A restored
     * generation without a plan fails before anything is discarded. The restored file is returned
     * even when the discard fails, and in that case the working draft is left in place.
     */
    public static File recoverSession(Context context, String sessionId) throws IOException {
        PackageInfo2 pack;
        File file;
        CleanupPlan cleanuplan;
        RecoveryJournal session;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        synchronized (lock) {
            kotlin.Pair pair = restoreRecovery(context, sessionId);
            pack = (PackageInfo2) pair.getFirst();
            file = (File) pair.getSecond();
            kotlin.Pair pair2 = openRecoverySession(context, pack.getSourceUri(), pack.getBaseHash());
            cleanuplan = (CleanupPlan) pair2.getFirst();
            if (cleanuplan == null) {
                throw new IOException("The recovery generation no longer owns a cleanup journal");
            }
            session = (RecoveryJournal) pair2.getSecond();
        }
        if (discardSession(context, cleanuplan)) {
            removeWorkingDraft(context, session);
        }
        return file;
    }

    /**
     * Any exception (missing file, bad number, unknown enum name, failed validation) is caught and
     * turned into a failure, so null means the manifest is absent, unreadable or invalid. Checks
     * run in this order: the id matches the folder, the schema is absent or 2, the checksum rules
     * hold, the Save As binding state agrees with the binding fields, the binding values are
     * valid, and then the plain fields are read.
     */
    public static PackageInfo2 parseManifest(File file, String directoryName) {
        Object result;
        try {
            Properties properties = new Properties();
            File manifestFile = new File(file, "manifest.properties");
            FileInputStream inputStream = new FileInputStream(manifestFile);
            try {
                // On failure the stream is closed with the cause attached and the error is
                // rethrown; on success it is closed with no cause.
                properties.load(inputStream);
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable throwable2) {
                    Closeables.closeFinally(inputStream, throwable);
                    throw throwable2;
                }
            }
            Closeables.closeFinally(inputStream, null);
            String id = properties.getProperty("id");
            // The id must pass isValidName and equal the folder name; otherwise parsing ends at
            // the exception in the else branch.
            if (isValidName(id) && Intrinsics.areEqual(id, directoryName)) {
                String schemaVersionText = properties.getProperty("journalSchemaVersion");
                // A non-numeric version throws NumberFormatException here, which ends as a null
                // result.
                Integer schemaVersion = schemaVersionText == null ? null : Integer.parseInt(schemaVersionText);
                if (schemaVersion != null && schemaVersion.intValue() != 2) {
                    throw new IllegalArgumentException("Unsupported editor journal schema");
                }
                String manifestChecksum = properties.getProperty("manifestChecksum");
                // Schema 2 journals must carry a valid manifestChecksum equal to the hash
                // recomputed from their properties; legacy journals must carry no checksum at all.
                if (schemaVersion != null && schemaVersion.intValue() == 2) {
                    if (!isValidHash(manifestChecksum) || !Intrinsics.areEqual(manifestChecksum, computeSessionManifestHash(properties))) {
                        throw new IllegalArgumentException("Current editor journal checksum mismatch");
                    }
                } else if (manifestChecksum != null) {
                    throw new IllegalArgumentException("Legacy editor journal unexpectedly contains current integrity metadata");
                }
                Intrinsics.checkNotNull(id);
                // Ids starting with "save-" are held to the current format: they must be schema 2
                // and, below, must state "unbound" or "bound".
                if (StringUtils2.startsWith(id, "save-", false) && (schemaVersion == null || schemaVersion.intValue() != 2)) {
                    throw new IllegalArgumentException("Current editor journal schema marker is missing");
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(properties.getProperty("saveAsTrialCommitMode"));
                arrayList.add(properties.getProperty("saveAsConsumesAncestors"));
                arrayList.add(properties.getProperty("saveAsBindingVersion"));
                arrayList.add(properties.getProperty("saveAsBindingChecksum"));
                // Any Save As binding field present counts as binding metadata
                boolean hasBindingFields = false;
                for (Object field : arrayList) {
                    if (field != null) {
                        hasBindingFields = true;
                        break;
                    }
                }
                // An "unbound" journal must have none of the four binding fields and a "bound" one
                // at least one of them. Any other non-null value is rejected, and a missing state
                // is accepted only for ids without the "save-" prefix.
                String bindingState = properties.getProperty("saveAsBindingState");
                if (StringUtils2.startsWith(id, "save-", false) && !Intrinsics.areEqual(bindingState, "unbound")
                        && !Intrinsics.areEqual(bindingState, "bound")) {
                    throw new IllegalArgumentException("Current Save As binding state is missing");
                }
                if (Intrinsics.areEqual(bindingState, "unbound")) {
                    if (hasBindingFields) {
                        throw new IllegalArgumentException("Unbound Save As journal contains binding metadata");
                    }
                } else if (Intrinsics.areEqual(bindingState, "bound")) {
                    if (!hasBindingFields) {
                        throw new IllegalArgumentException("Bound Save As journal lost binding metadata");
                    }
                } else if (bindingState != null) {
                    throw new IllegalStateException("Save As binding state is malformed");
                }
                String trialCommitMode = properties.getProperty("saveAsTrialCommitMode");
                String consumesAncestorsText = properties.getProperty("saveAsConsumesAncestors");
                String bindingVersionText = properties.getProperty("saveAsBindingVersion");
                String bindingChecksumText = properties.getProperty("saveAsBindingChecksum");
                Triple triple;
                // The legacy form has no schema version, a mode and a consumes flag, and no
                // version or checksum. It gets binding version 0 and an empty checksum, and both
                // are later mapped to null. Because this branch is tested first, a legacy journal
                // takes it even though hasBindingFields is true.
                if (schemaVersion == null && trialCommitMode != null && consumesAncestorsText != null && bindingVersionText == null && bindingChecksumText == null) {
                    SlotConflictPolicy slotPolicy = SlotConflictPolicy.valueOf(trialCommitMode);
                    Boolean origin = StringUtils.toBooleanStrictOrNull(consumesAncestorsText);
                    if (origin == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Integer recordOrigin = 0;
                    kotlin.Pair pair2 = new kotlin.Pair(recordOrigin, "");
                    triple = new Triple(slotPolicy, origin, pair2);
                } else if (hasBindingFields) {
                    if (trialCommitMode == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    SlotConflictPolicy slotPolicy = SlotConflictPolicy.valueOf(trialCommitMode);
                    Boolean origin = consumesAncestorsText == null ? null : StringUtils.toBooleanStrictOrNull(consumesAncestorsText);
                    if (origin == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    boolean consumesAncestors = origin.booleanValue();
                    Number parseRecordOrigin = bindingVersionText == null ? null : StringUtils2.toIntOrNull(bindingVersionText);
                    if (parseRecordOrigin == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (parseRecordOrigin.intValue() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int bindingHash = parseRecordOrigin.intValue();
                    if (bindingChecksumText == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!isValidHash(bindingChecksumText)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (!bindingChecksumText.equals(computeBindingHash(id, bindingHash, slotPolicy, consumesAncestors))) {
                        throw new IllegalArgumentException("Saved-copy binding checksum mismatch");
                    }
                    Integer origin2 = Integer.valueOf(bindingHash);
                    triple = new Triple(slotPolicy, origin, new kotlin.Pair(origin2, bindingChecksumText));
                } else {
                    triple = null;
                }
                String basePath = properties.getProperty("basePath");
                Intrinsics.checkNotNullExpressionValue(basePath, "getProperty(...)");
                String baseName = properties.getProperty("baseName");
                Intrinsics.checkNotNullExpressionValue(baseName, "getProperty(...)");
                String baseHash = properties.getProperty("baseHash");
                Intrinsics.checkNotNullExpressionValue(baseHash, "getProperty(...)");
                String sourceUri = properties.getProperty("sourceUri");
                Intrinsics.checkNotNullExpressionValue(sourceUri, "getProperty(...)");
                String destinationUri = properties.getProperty("destinationUri");
                Intrinsics.checkNotNullExpressionValue(destinationUri, "getProperty(...)");
                String createdAtText = properties.getProperty("createdAt");
                Intrinsics.checkNotNullExpressionValue(createdAtText, "getProperty(...)");
                // createdAt is parsed strictly, so a missing or non-numeric value makes the whole
                // manifest unreadable.
                long createdAt = Long.parseLong(createdAtText);
                String updatedAtText = properties.getProperty("updatedAt");
                Long updatedAt = updatedAtText == null ? null : StringUtils2.toLongOrNull(updatedAtText);
                // updatedAt falls back to createdAt when it is missing or not a number; for
                // example, "abc" gives toLongOrNull null, so createdAt is used.
                long updatedAtValue = updatedAt != null ? updatedAt.longValue() : Long.parseLong(properties.getProperty("createdAt"));
                String phaseText = properties.getProperty("phase");
                Intrinsics.checkNotNullExpressionValue(phaseText, "getProperty(...)");
                RecoverySource phase = RecoverySource.valueOf(phaseText);
                String generationText = properties.getProperty("generation");
                Long generation = generationText == null ? null : StringUtils2.toLongOrNull(generationText);
                // A missing or unparsable generation counts as 0 instead of failing the manifest.
                long generationValue = generation != null ? generation.longValue() : 0L;
                // Quarantine is recorded by a marker file beside the manifest, not by a manifest
                // property.
                boolean quarantined = new File(file, ".quarantined.properties").exists();
                String artifactPath = properties.getProperty("artifactPath");
                String artifactHash = properties.getProperty("artifactHash");
                String artifactSizeText = properties.getProperty("artifactSize");
                // Unlike generation, a non-numeric artifactSize fails the whole manifest.
                Long artifactSize = artifactSizeText == null ? null : Long.parseLong(artifactSizeText);
                SlotConflictPolicy slotPolicy = triple != null ? (SlotConflictPolicy) triple.getFirst() : null;
                Boolean consumesAncestors = triple != null ? (Boolean) triple.getSecond() : null;
                Integer bindingVersion = triple != null ? (Integer) ((kotlin.Pair) triple.getThird()).getFirst() : null;
                // A binding version of 0 marks a legacy journal without a binding
                Integer bindingVersionValue = bindingVersion == null || bindingVersion.intValue() != 0 ? bindingVersion : null;
                String bindingChecksum = triple != null ? (String) ((kotlin.Pair) triple.getThird()).getSecond() : null;
                String bindingChecksumValue = bindingChecksum == null || bindingChecksum.length() <= 0 ? null : bindingChecksum;
                String cleanupText = properties.getProperty("terminalCleanup");
                Boolean cleanup = cleanupText == null ? null : StringUtils.toBooleanStrictOrNull(cleanupText);
                // An absent or non-strict terminalCleanup value counts as false.
                boolean cleanUpRequested = cleanup != null ? cleanup.booleanValue() : false;
                DestinationGrant destinationGrant = parseDestinationGrant(properties);
                DocumentGrant treeGrant = parseTreeGrant(properties);
                String consumedText = properties.getProperty("consumedSessionId");
                // A blank consumedSessionId is treated the same as an absent one.
                String consumedBy = consumedText == null || StringUtils.isBlank(consumedText) ? null : consumedText;
                result = new PackageInfo2(id, file, schemaVersion,
                        basePath, baseName, baseHash, sourceUri, destinationUri, createdAt, phase, generationValue, updatedAtValue,
                        quarantined, artifactPath, artifactHash, artifactSize, slotPolicy, consumesAncestors,
                        bindingVersionValue, bindingChecksumValue,
                        cleanUpRequested, destinationGrant, treeGrant, consumedBy);
            } else {
                throw new IllegalArgumentException("Session id does not match its directory");
            }
        } catch (Throwable ign) {
            result = ResultUtils.createFailure(ign);
        }
        return (PackageInfo2) ((result instanceof Failure) ? null : result);
    }

    /**
     * Every failed condition gives null. The artifact hash must be valid and its size
     * non-negative. The path must be present and resolve canonically. The artifact's canonical
     * parent must equal the canonical cacheDir/staged/<hash>, and the file must pass
     * matchesIdentity against the recorded size and hash.
     */
    public static PipelineStage findStagedArtifact(Context context, PackageInfo2 pack) {
        String checksum = pack.getArtifactHash();
        if (checksum != null && !isValidHash(checksum)) {
            checksum = null;
        }
        if (checksum != null) {
            Long l1 = pack.getArtifactSize();
            Long l = l1;
            // A negative recorded size is treated the same as a missing one.
            if (l != null && l1.longValue() < 0) {
                l = null;
            }
            if (l != null) {
                Identity parent = new Identity(l.longValue(), checksum);
                String artifactPath = pack.getArtifactPath();
                if (artifactPath == null) {
                    return null;
                }
                File artifactFile = new File(artifactPath);
                Object result;
                try {
                    result = artifactFile.getCanonicalFile();
                } catch (Throwable ign) {
                    result = ResultUtils.createFailure(ign);
                }
                // A path that cannot be canonicalized becomes null, and the method then falls
                // through to return null.
                File file2 = (File) ((result instanceof Failure) ? null : result);
                Object obj2;
                if (file2 != null) {
                    File stagedDir = new File(context.getCacheDir(), "staged/" + checksum);
                    try {
                        obj2 = stagedDir.getCanonicalFile();
                    } catch (Throwable ign) {
                        obj2 = ResultUtils.createFailure(ign);
                    }
                    File file3 = (File) ((obj2 instanceof Failure) ? null : obj2);
                    // The artifact must sit directly inside its own staging folder
                    if (file3 != null && Intrinsics.areEqual(file2.getParentFile(), file3) && matchesIdentity(file2, parent)) {
                        File sourceFile = file2;
                        return new PipelineStage(parent, sourceFile, pack.getId(), pack.getSourceUri(), pack.getCreatedAt());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs entirely under the lock. throwIfRestoreNeeded runs first, then markNotAccepting on the
     * journal. A readable journal is released through cleanUpPromotedRecovery; otherwise the
     * directory is deleted only if nothing protects it. Both branches end by passing the sessions
     * root to forceFileToDisk.
     */
    public static void prepareWorkingDraft(Context context, String sourceUri, String baseHash) throws IOException {
        File file;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        synchronized (lock) {
            RecoveryJournal journal = hashOperationId(sourceUri, baseHash);
            file = new File(getSessionsDirectory(context), journal.getDirectoryName());
            throwIfRestoreNeeded(file);
            markNotAccepting(context, journal);
            PackageInfo2 pack2 = readRecovery(file);
            if (pack2 != null) {
                // A false result aborts the whole preparation, and the sessions root is not passed
                // to forceFileToDisk.
                if (!cleanUpPromotedRecovery(context, pack2, 24)) {
                    throw new IOException("The working draft's folder access could not be released");
                }
            } else {
                File manifestFile = new File(file, "manifest.properties");
                // Only a draft without manifest, claims or grants may be removed
                boolean canDelete = false;
                // A manifest that exists but failed to parse makes canDelete stay false, so an
                // unreadable journal is never deleted here.
                if (!manifestFile.exists()) {
                    String sessionId2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(sessionId2, "getName(...)");
                    if (!hasClaims(sessionId2)) {
                        CacheState snapshot = scanGrantState(context);
                        String sessionId3 = file.getName();
                        Intrinsics.checkNotNullExpressionValue(sessionId3, "getName(...)");
                        if (!snapshot.hasGrant(sessionId3)) {
                            canDelete = true;
                        }
                    }
                }
                if (!canDelete) {
                    throw new IOException("The older working draft is still protected");
                }
                // A false delete result is accepted when the directory is already gone, for
                // example when it never existed.
                if (!FileUtils.deleteRecursively(file) && file.exists()) {
                    throw new IOException("Couldn't remove the older working draft");
                }
            }
            File rootFile = getSessionsDirectory(context);
            forceFileToDisk(rootFile);
        }
    }

    /**
     * The cleanup journal is reread from disk under the lock, and the plan read from disk, not the
     * argument, is used afterwards. The plan is dropped if it lacks a receipt key or if any of its
     * sessions still has a non-empty set in cache. A null or empty session list blocks nothing.
     * discardSession runs after the lock is released, and a result is returned only when it
     * succeeds.
     */
    public static SavedCopyResult findPendingSave(Context context, CleanupPlan plan) {
        CleanupPlan cleanup;
        synchronized (lock) {
            cleanup = readCleanupJournal(getCleanupFile(context, plan.getSessionId()));
            if (cleanup != null) {
                if (cleanup.getReceiptKey() != null) {
                    List<String> sessionIds = cleanup.getSessionIds();
                    if (sessionIds != null && !sessionIds.isEmpty()) {
                        Iterator<String> iterator = sessionIds.iterator();
                        boolean isActive;
                        while (true) {
                            if (!iterator.hasNext()) {
                                isActive = false;
                                break;
                            }
                            String session = iterator.next();
                            Set<String> activeSet = (Set<String>) cache.get(session);
                            if (activeSet != null && !activeSet.isEmpty()) {
                                isActive = true;
                                break;
                            }
                        }
                        // A session still in use keeps the cleanup from being taken over
                        if (isActive) {
                            cleanup = null;
                        }
                    }
                } else {
                    cleanup = null;
                }
            }
        }
        // A missing plan, a plan blocked above, and a failed discard all return null.
        if (cleanup == null || !discardSession(context, cleanup)) {
            return null;
        }
        SavedCopyMoveReceiptKey receiptKey = cleanup.getReceiptKey();
        if (receiptKey == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        SavedCopyResult savedCopyResult = new SavedCopyResult(cleanup.getSessionId(), receiptKey);
        return savedCopyResult;
    }

    /**
     * tempPath is matched against a journal's base hash and fileId against its source URI. The
     * existing journal is reused only when it is not quarantined and the file matches it by stored
     * absolute path, by canonical draft file, or by another live recovery's draft for the same
     * fileId and tempPath. Its base hash, source URI and generation must also all match. Otherwise
     * the old directory is marked and moved aside, and a new journal with a fresh copy is written.
     */
    public static WorkingDraft openEditorDraft(Context context, File file, String tempPath, String fileId, RecoveryJournal journal, GenerationInfo info, DocumentGrant grant) throws IOException {
        File rootFile = getSessionsDirectory(context);
        String name = journal.getDirectoryName();
        File journalPath = new File(rootFile, name);
        CacheState snapshot = scanGrantState(context);
        // A busy grant scan, a grant held on this directory or claims on it stop the call before
        // anything is read or written.
        if (snapshot.isBusy() || snapshot.hasGrant(journal.getDirectoryName()) || hasClaims(journal.getDirectoryName())) {
            throw new IOException("The working draft is being finalized");
        }
        PackageInfo2 existing = readRecovery(journalPath);
        PackageInfo2 journalData = null;
        if (existing != null) {
            boolean fileMatches;
            Object recoveryCanonical;
            try {
                File file2 = file.getCanonicalFile();
                File existingManifest = existing.getDraftFile();
                File canonicalFile = existingManifest.getCanonicalFile();
                fileMatches = Intrinsics.areEqual(file2, canonicalFile);
                recoveryCanonical = Boolean.valueOf(fileMatches);
            } catch (Throwable e) {
                recoveryCanonical = ResultUtils.createFailure(e);
            }
            Boolean bool = Boolean.FALSE;
            // A failure to canonicalize counts as no match, not as an error.
            if (recoveryCanonical instanceof Failure) {
                recoveryCanonical = bool;
            }
            boolean existingFileIsSame = (Boolean) recoveryCanonical;
            // Every draft directory is scanned, including this journal's own; unreadable ones are
            // skipped.
            Iterable directories = listDraftDirectories(context);
            ArrayList journals = new ArrayList();
            for (Object element : directories) {
                PackageInfo2 recovery = readRecovery((File) element);
                if (recovery != null) {
                    journals.add(recovery);
                }
            }
            ArrayList fileRecoveries = journals;
            // Another live recovery of the same document that already holds this file
            boolean matchesOtherRecovery = false;
            for (Object element2 : fileRecoveries) {
                PackageInfo2 candidate = (PackageInfo2) element2;
                // Only recoveries that are neither quarantined nor in terminal cleanup, and that
                // belong to the same fileId and tempPath, can vouch for the file.
                if (candidate.isQuarantined() || candidate.isTerminalCleanup() || !Intrinsics.areEqual(candidate.getSourceUri(), fileId) || !Intrinsics.areEqual(candidate.getBaseHash(), tempPath)) {
                    continue;
                }
                Object sourceCanonical;
                try {
                    boolean sameFile = false;
                    File file3 = file.getCanonicalFile();
                    File candidateFile = candidate.getDraftFile();
                    File sourceCanonical2 = candidateFile.getCanonicalFile();
                    if (Intrinsics.areEqual(file3, sourceCanonical2)) {
                        sameFile = true;
                    }
                    sourceCanonical = Boolean.valueOf(sameFile);
                } catch (Throwable th) {
                    sourceCanonical = ResultUtils.createFailure(th);
                }
                Boolean falseValue = Boolean.FALSE;
                if (sourceCanonical instanceof Failure) {
                    sourceCanonical = falseValue;
                }
                if ((Boolean) sourceCanonical) {
                    matchesOtherRecovery = true;
                    break;
                }
            }
            if (!existing.isQuarantined()) {
                File existingFile = file;
                boolean pathMatches = Intrinsics.areEqual(existing.getBasePath(), existingFile.getAbsolutePath());
                if (pathMatches || existingFileIsSame || matchesOtherRecovery) {
                    boolean folderMatch = Intrinsics.areEqual(existing.getBaseHash(), tempPath);
                    if (folderMatch) {
                        folderMatch = Intrinsics.areEqual(existing.getSourceUri(), fileId);
                    }
                    // A matching file with a different generation is still not reused, so a new
                    // generation always gets a new journal.
                    if (folderMatch && existing.getGeneration() == info.getGeneration()) {
                        journalData = existing;
                    }
                }
            }
        }
        RecoverySource phase = RecoverySource.DRAFT_READY;
        if (journalData == null) {
            if (journalPath.exists()) {
                // When a manifest file exists but did not parse, the method refuses with the
                // unreadable-journal error. A directory without a manifest, or with a readable
                // one, is set aside instead.
                boolean corrupt = new File(journalPath, "manifest.properties").isFile();
                if (!corrupt || existing != null) {
                    // A readable old journal blocks replacement when its consumed session is
                    // reported as backup-restorable or when finishPendingChange returns false.
                    if (existing != null && (HeaderParser.isBackupRestorable(existing.getConsumedSessionId()) || !finishPendingChange(context, existing, false))) {
                        throw new IOException("The previous editor recovery is still being protected");
                    }
                    // The marker is written into the directory before the directory is moved; a
                    // failed move throws IllegalStateException, not IOException.
                    writeQuarantineMarker(journalPath, "superseded-working-generation");
                    if (!moveFileAside(context, journalPath)) {
                        throw new IllegalStateException("Couldn't isolate the previous editor draft generation");
                    }
                } else {
                    throw new IOException("The previous editor recovery journal is unreadable");
                }
            }
            // mkdirs returning false is accepted when the directory already exists.
            if (!journalPath.mkdirs() && !journalPath.isDirectory()) {
                throw new IllegalStateException("Couldn't create editor draft directory");
            }
            File parentFile = journalPath.getParentFile();
            // The parent of the new directory is passed to forceFileToDisk right after creation,
            // before the draft copy is made.
            forceFileToDisk(parentFile);
            String draftId = journal.getDirectoryName();
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String baseName = file.getName();
            Intrinsics.checkNotNullExpressionValue(baseName, "getName(...)");
            long currentTimeMillis = System.currentTimeMillis();
            long generation = info.getGeneration();
            // The new journal's grant comes from requireProtectedGrant.
            DocumentGrant protectedGrant = requireProtectedGrant(fileId, grant);
            // The trailing arguments leave the remaining fields at their defaults
            journalData = new PackageInfo2(draftId, journalPath, absolutePath, baseName, tempPath,
                    fileId, fileId, currentTimeMillis, generation, null, protectedGrant, null, 12580864);
            // The draft copy is made before the manifest that refers to it is written.
            copyFileAtomically(file, journalData.getDraftFile());
            writeManifest(journalData, phase);
        }
        // Only a fileId that has a tree URI gets a tree check. A journal that already has a grant
        // must point at the same tree, or the call fails. A journal without one gets a grant, and
        // its manifest is rewritten with its current phase.
        Uri parent16 = DocumentUris.treeUriOf(Uri.parse(fileId));
        if (parent16 != null) {
            DocumentGrant documentGrant1 = journalData.getTreeGrant();
            if (documentGrant1 != null) {
                if (!DocumentUris.isSameTree(Uri.parse(documentGrant1.getTreeUri()), parent16)) {
                    throw new IOException("The editor recovery has inconsistent folder ownership");
                }
            } else {
                journalData.setTreeGrant(requireProtectedGrant(fileId, grant));
                writeManifest(journalData, journalData.getPhase());
            }
        }
        // A reused journal whose draft file is gone gets a fresh copy, and its manifest is
        // rewritten with phase DRAFT_READY.
        if (!journalData.getDraftFile().isFile()) {
            copyFileAtomically(file, journalData.getDraftFile());
            writeManifest(journalData, phase);
        }
        String document = journalData.getId();
        File artifactBase = journalData.getDraftFile();
        long draftGeneration = journalData.getGeneration();
        // The result carries the journal's generation, its draft file and its id.
        WorkingDraft draftResult = new WorkingDraft(draftGeneration, artifactBase, document);
        return draftResult;
    }

}
