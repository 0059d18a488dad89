package app.document3;

import android.content.Context;
import android.net.Uri;
import app.files.FileNames;
import kotlin.Result.Failure;
import app.functional.Pair2;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.SetOps;
import app.result.ResultUtils;
import app.sequence.EntrySequence;
import app.sequence.EntrySequenceIterator;
import app.sequence.Sequences;
import app.ui2.CacheReleaseAction;
import app.viewer4.DispatchTask;
import database.BookmarksKt;
import database.Identity;
import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    public static final Object lock = new Object();
    public static final ConcurrentHashMap.KeySetView<String,Boolean> activeSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap<String, Set<String>> claimsBySession = new LinkedHashMap<>();
    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set<String> identityKeySet;
    public static final List<String> savedCopyReceiptKeys;
    public static final Set<String> savedCopyReceiptKeySet;
    public static final ArrayList<String> manifestKeys;
    public static final LinkedHashSet<String> checksumExcludedKeys;

    public static final Pair2<PackageInfo2, Artifact> findReusable(
            Context context, String sessionId, File baseSnapshotCopy,
            String operationId, long baseSize, String sourceUri, String destinationUri,
            String targetHash, long targetSize
    ) {
        if (!isValidName(sessionId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        CacheState state = scanGrantState(context);
        if (state.isGloballyLocked() || state.isSessionLocked(sessionId) || hasOrphanedManifest(context) || hasClaims(sessionId)) {
            return null;
        }
        if (getGrantFileForSession(context, sessionId).exists() || isSessionDirClear(context, sessionId)) {
            return null;
        }

        boolean isBaseCopy = matchesIdentity(baseSnapshotCopy, new Identity(baseSize, operationId)) ||
                matchesIdentity(baseSnapshotCopy, new Identity(targetSize, targetHash));
        PackageInfo2 entry = readRecovery(new File(getSessionsDirectory(context), sessionId));

        if (entry != null && (
                !Intrinsics.areEqual(entry.getSessionId(), sessionId) ||
                        entry.isMarkedForDiscard() || entry.isRecovered() || entry.getRecoverySource() != PipelineStage.CACHE_PROMOTED ||
                        !Intrinsics.areEqual(entry.getBaseHash(), operationId) ||
                        !Intrinsics.areEqual(entry.getSourceUri(), sourceUri) ||
                        !Intrinsics.areEqual(entry.getDestinationUri(), destinationUri)
        )) entry = null;

        if (entry != null) {
            Object canonical;
            try { canonical = Intrinsics.areEqual(new File(entry.getFilePath()).getCanonicalFile(), baseSnapshotCopy.getCanonicalFile()); }
            catch (Throwable throwable) { canonical = ResultUtils.failureOf(throwable); }
            if (((Boolean) (canonical instanceof Failure? false : canonical)) || isBaseCopy) {
                Artifact source = resolveStagedCopy(context, entry);
                if (source != null && Intrinsics.areEqual(source.getIdentity(), new Identity(targetSize, targetHash)))
                    return new Pair2<>(entry, source);
            }
        }
        return null;
    }

    public static final ArrayList<SavedCopyResult> listRunnableTasks(Context context) {
        Iterable<String> currentSessionIds;
        synchronized(lock) {
            currentSessionIds = Sequences.toIterable(Sequences.mapSequence(Sequences.takeSequence(
                    Sequences.sortedSequence(Sequences.filterSequence(
                            ListUtils.asList(scanGrantState(context).cleanupPlans), new SelectorFunction(15)),
                            new KeyComparator(1)),
                    100), new SelectorFunction(16)));
        }

        ArrayList<SavedCopyResult> results = new ArrayList<>();
        for (String sessionId : currentSessionIds) {
            CleanupPlan plan; synchronized(lock) {
                plan = readCleanupJournal(getCleanupFile(context, sessionId));
                if (plan != null && plan.getSavedCopyReceipt() != null) {
                    List<String> ids = plan.getSessionIds();
                    // Plans whose sessions still hold claims are skipped.
                    boolean claimed = false;
                    for (String id : ids) {
                        Set<String> claims = claimsBySession.get(id);
                        if (claims != null && !claims.isEmpty()) {
                            claimed = true;
                            break;
                        }
                    }
                    if (claimed) continue;
                } else continue;
            }
            SavedCopyResult target = findPendingSave(context, plan);
            if (target != null) results.add(target);
        }
        return results;
    }

    public static File errorFile(Context context, RecoveryJournal journal) {
        var file = new File(getSessionsDirectory(context), "." + journal.getId() + ".error.properties");
        return file;
    }

    public static File gateFile(Context context, RecoveryJournal journal) {
        var file = new File(getSessionsDirectory(context), "." + journal.getId() + ".gate.properties");
        return file;
    }

    public static boolean tryDiscard(Context context, PendingDestinationGrant pendingDestinationGrant) {
        String id = pendingDestinationGrant.getClaimedSessionId();
        if (id == null || !isValidName(id) || activeSessionIds.contains(id) || hasClaims(id)) return false;
        var grantState = scanGrantState(context);
        if (grantState.isGloballyLocked() || grantState.isSessionLocked(id) || getGrantFileForSession(context, id).exists()) return false;

        var quarantineDir = getQuarantineDir(context);
        File[] children = quarantineDir.listFiles();
        if (children == null) {
            children = new File[0];
        }
        int length = children.length;
        for (int i=0; i<length; i++) {
            File file = children[i];
            if (Intrinsics.areEqual(file.getName(), id) || StringsKt.startsWith(file.getName(), id + "-", false)) {
                return false;
            }
        }

        File sessionDir = new File(getSessionsDirectory(context), id);
        if (sessionDir.exists()) {
            if (!sessionDir.isDirectory()) return false;
            File[] content = sessionDir.listFiles();
            if (content == null || content.length != 0) return false;
            if (!sessionDir.delete()) return false;
        }

        fsyncPath(getSessionsDirectory(context));
        pendingDestinationGrant.setClaimedSessionId(null);
        writeClaimRecord(context, pendingDestinationGrant);
        fsyncPath(getGrantsDir(context));
        return true;
    }

    public static RecoveryJournal hashOperationId(String sourceUri, String baseHash) {
        try {
            var digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = FileNames.join(sourceUri, "\u0000", baseHash).getBytes(Charsets.UTF_8);
            byte[] digested = digest.digest(bytes);
            return new RecoveryJournal(ArrayUtils.joinToString(digested, "", null, null, new SelectorFunction(17), 30));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static ArrayList<PackageInfo2> findMatchingEntries(Context context, String sourceUri, String baseHash) {
        List<File> dirs = listDraftDirectories(context);
        ArrayList<PackageInfo2> entries = new ArrayList<>();
        for (File dir : dirs) {
            PackageInfo2 entry = readRecovery(dir);
            if (entry != null) {
                entries.add(entry);
            }
        }
        ArrayList<PackageInfo2> matches = new ArrayList<>();
        for (PackageInfo2 entry : entries) {
            if (Intrinsics.areEqual(entry.getSourceUri(), sourceUri) && Intrinsics.areEqual(entry.getBaseHash(), baseHash) && !entry.isRecovered()) {
                matches.add(entry);
            }
        }
        return matches;
    }

    public static final void cleanupExpired(Context context, long cutoff) {
        List<CleanupPlan> states;
        synchronized(lock) {
            states = ListUtils.sortedWith(scanGrantState(context).cleanupPlans, new KeyComparator(0));
        }

        for (CleanupPlan state : states) {
            try { discardSession(context, state); }
            catch (Throwable throwable) { if (throwable instanceof CancellationException || throwable instanceof Error) throw throwable; }
        }
        cleanupStaleRecords(context, cutoff);

        List<String> bridge;
        synchronized(lock) {
            List<File> dirs = listDraftDirectories(context);
            ArrayList<PackageInfo2> entries = new ArrayList<>();
            for (File dir : dirs) {
                PackageInfo2 entry = readRecovery(dir);
                if (entry != null) {
                    entries.add(entry);
                }
            }

            ArrayList<PackageInfo2> filtered = new ArrayList<>();
            for (PackageInfo2 e : entries) {
                long lastModified = e.getLastModified();
                boolean isActive = activeSessionIds.contains(e.getSessionId());
                boolean isWorking = StringsKt.startsWith(e.getSessionId(), "working-", false);
                boolean isRecovered = e.isRecovered();
                if (lastModified < cutoff && !isActive && !isWorking && !isRecovered) filtered.add(e);
            }
            bridge = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
            for (PackageInfo2 t : filtered) {
                bridge.add(t.getSessionId());
            }
        }
        for (String sessionId : bridge) {
            PackageInfo2 entry;
            synchronized(lock) {
                PackageInfo2 info = readRecovery(new File(getSessionsDirectory(context), sessionId));
                entry = info != null && info.getLastModified() < cutoff &&
                        matchesLatestGrant(context, info) && activeSessionIds.add(sessionId) ? info : null;
            }
            if (entry != null) {
                try {
                    CabIo.runWithUri(Uri.parse(entry.getDestinationUri()), new CacheReleaseAction(10, entry, context));
                    synchronized(lock) {
                        if (entry.getStatusFile().exists() && entry.isMarkedForDiscard() && !CabIo.isFileInUse(entry.getBackupFile())) {
                            cleanUpPromotedRecovery(context, entry, 28);
                        }
                    }
                } catch (Throwable throwable) { if (throwable instanceof CancellationException || throwable instanceof Error) throw throwable; }
                finally { activeSessionIds.remove(sessionId); }
            }
        }
    }

    public static final String getRecoveryWarning(Context context, String sourceUri, String baseHash) {
        String warning = null;
        synchronized(lock) {
            RecoveryJournal journal = hashOperationId(sourceUri, baseHash);
            File file = errorFile(context, journal);
            if (file.isFile()) {
                var properties = loadProperties(file);
                Long parsed = null;
                if (properties != null) {
                    String property = properties.getProperty("generation");
                    if (property != null) {
                        parsed = StringsKt.toLongOrNull(property);
                    }
                }
                GenerationInfo state = readSnapshotState(context, journal);
                // The recorded failure still applies while it names the current generation.
                if (parsed == null || parsed.longValue() == state.getGeneration()) {
                    warning = "Unsaved-change recovery could not be updated. Save now to protect your edits.";
                }
            }
        }
        return warning;
    }

    public static final boolean hasPromotedMatch(Context context, String destinationUri, File stagedFile, String expectedHash, long size) {
        boolean matched;
        synchronized(lock) {
            Object canonical; try { canonical = stagedFile.getCanonicalPath(); } catch (Throwable throwable) {
                canonical = ResultUtils.failureOf(throwable);
            }
            String canonicalPath = (String) (canonical instanceof Failure? null : canonical);
            // Treated as matched whenever the staged file or the cache state can't be checked.
            matched = true;
            if (canonicalPath != null) {
                CacheState state = scanGrantState(context);
                if (!state.isGloballyLocked() && !hasOrphanedManifest(context)) {
                    EntrySequence all = Sequences.toEntrySequence(
                            ListUtils.asList(listDraftDirectories(context)),
                            new EntryFunction(5)
                    ); EntrySequenceIterator iterator = new EntrySequenceIterator(all);
                    while (true) {
                        if (!iterator.hasNext()) {
                            matched = false;
                            break;
                        }
                        PackageInfo2 it = (PackageInfo2) iterator.next();
                        if (it.getRecoverySource() == PipelineStage.CACHE_PROMOTED && !it.isRecovered() &&
                                !it.isMarkedForDiscard() && !Intrinsics.areEqual(it.getSourceUri(), destinationUri) &&
                                Intrinsics.areEqual(it.getDestinationUri(), destinationUri) && Intrinsics.areEqual(it.getContentHash(), expectedHash)
                        ) {
                            Long generation = it.getDeclaredGeneration();
                            if (generation == null || generation.longValue() != size || state.isSessionLocked(it.getSessionId())
                                    || it.getClaimToken() != null && it.getCommitToken() == null) {
                                continue;
                            }
                            var path = it.getPath();
                            if (path != null) {
                                Object match; try { match = Intrinsics.areEqual(new File(path).getCanonicalPath(), canonicalPath); } catch (Throwable throwable) {
                                    match = ResultUtils.failureOf(throwable);
                                }
                                if ((Boolean) (match instanceof Failure ? Boolean.FALSE : match)) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return matched;
    }

    public static Artifact promoteEntry(Context context, PackageInfo2 entry) {
        var candidate = (entry.getRecoverySource() == PipelineStage.CACHE_PROMOTED)? entry : null;
        var artifact = (candidate != null)? resolveStagedCopy(context, candidate) : null;
        if (artifact != null && !CabIo.verifyUriMatchesFile(Uri.parse(candidate.getDestinationUri()), context, candidate.getBackupFile())) artifact = null;
        if (artifact != null) return artifact;

        File file = entry.getFile();
        if (file.isFile()) {
            Identity expected = BookmarksKt.fileIdentity(file).withSourceHash(entry.getDestinationUri());
            Object current = null;
            try { current = openDocument(context, Uri.parse(entry.getDestinationUri())).withSourceHash(entry.getDestinationUri()); }
            catch (Throwable throwable) { current = ResultUtils.failureOf(throwable); }
            Object result = (current instanceof Failure) ? null : current;

            if (Intrinsics.areEqual(result, expected)) {
                if (CabIo.isFileReadable(context, entry.getBackupFile())) {
                    File promoted = promoteToCache(context, entry.getFile(), expected, entry.getTargetName());
                    entry.setCachedPath(promoted.getAbsolutePath());
                    entry.setHash(expected.getHash());
                    entry.setSize(expected.getSize());
                    writeManifest(entry, PipelineStage.CACHE_PROMOTED);
                    return new Artifact(expected, promoted, entry.getSessionId(), entry.getSourceUri(), entry.getDestinationUri());
                }
            } else {
                CabIo.verifyUriMatchesFile(Uri.parse(entry.getDestinationUri()), context, entry.getBackupFile());
            }
        }
        return null;
    }

    public static boolean isEntryIntact(Context context, PackageInfo2 entry) {
        if (StringsKt.startsWith(entry.getSessionId(), "working-", false)) {
            RecoveryJournal journal = hashOperationId(entry.getSourceUri(), entry.getBaseHash());
            if (!Intrinsics.areEqual(journal.getId(), entry.getSessionId())) return false;
            GenerationInfo state = readSnapshotState(context, journal);
            if (!state.isCommitted() || state.getGeneration() != entry.getGeneration()) return false;
        }
        return true;
    }

    public static final boolean isCacheConsistent(Context context) {
        boolean consistent;
        synchronized(lock) {
            consistent = true;
            if (!scanGrantState(context).isGloballyLocked() && !hasOrphanedManifest(context)) {
                File[] files = getCorruptionTerminalsDir(context).listFiles();
                if (files == null) {
                    files = new File[0];
                }
                // False only when every terminal is a readable record already handled as a mismatch.
                consistent = false;
                for (File file : files) {
                    if (!file.isFile()) {
                        consistent = true;
                        break;
                    }
                    CorruptionRecord record = readChecksummedReceipt(file);
                    if (record == null || !hasMismatchQuarantine(context, record) && !isPromotedMismatch(context, record)) {
                        consistent = true;
                        break;
                    }
                }
            }
        }
        return consistent;
    }

    public static final Artifact openEntry(Context context, String sessionId) {
        PackageInfo2 entry;
        synchronized(lock) {
            PackageInfo2 info = readRecovery(new File(getSessionsDirectory(context), sessionId));
            entry = (info == null || info.isMarkedForDiscard())? null :
                    ((!matchesLatestGrant(context, info) || !activeSessionIds.add(sessionId)) ? null : info);
        }
        if (entry == null) return null;

        try {
            return (Artifact) CabIo.runWithUri(Uri.parse(entry.getDestinationUri()), new DispatchTask(15, context, entry));
        }
        finally { activeSessionIds.remove(sessionId); }
    }

    public static void writeClaimRecord(Context context, PendingDestinationGrant pendingDestinationGrant) {
        File grantFile = getGrantFile(context, pendingDestinationGrant.getGrant().getId());

        Properties properties = new Properties();
        properties.setProperty("operationId", pendingDestinationGrant.getGrant().getId());
        properties.setProperty("sourceUri", pendingDestinationGrant.getSourceUri());
        properties.setProperty("destinationUri", pendingDestinationGrant.getDestinationUri());
        properties.setProperty("grantUri", pendingDestinationGrant.getGrant().getGrantUri());
        properties.setProperty("ownedModes", String.valueOf(pendingDestinationGrant.getGrant().getOwnedModes()));
        properties.setProperty("leaseId", pendingDestinationGrant.getGrant().getLeaseId());
        properties.setProperty("createdAt", String.valueOf(pendingDestinationGrant.getCreatedAt()));
        if (pendingDestinationGrant.getClaimedSessionId() != null)
            properties.setProperty("claimedSessionId", pendingDestinationGrant.getClaimedSessionId());
        writePropertiesAtomically(grantFile, properties);
    }

    public static boolean hasOrphanedManifest(Context context) {
        List<File> dirs = listDraftDirectories(context);
        if (dirs.isEmpty()) return false;
        for (File dir : dirs) {
            if (new File(dir, "manifest.properties").exists() && readRecovery(dir) == null) return true;
        }
        return false;
    }

    public static final boolean tryClaimDestination(Context context, Uri destination, String text) {
        ArrayList<ClaimEntry> entries = null;
        boolean claimed=true; synchronized(lock) {
            ArrayList<ClaimEntry> matches = findRecoverableEntries(context, destination, text);
            if (matches == null || matches.size() > 1) claimed=false;
            else {
                LinkedHashSet<String> sessionIds = new LinkedHashSet<>();
                for (ClaimEntry claim : matches) {
                    sessionIds.add(claim.getSessionId());
                }
                boolean failed = false;
                ArrayList<String> added = new ArrayList<>();
                entries = matches;
                for (String sessionId : sessionIds) {
                    if (!activeSessionIds.add(sessionId)) {
                        failed=true; break;
                    }
                    added.add(sessionId);
                }
                if (failed) {
                    // Only the claims taken here are released; the others belong to their holders.
                    for (String sessionId : added) {
                        activeSessionIds.remove(sessionId);
                    }
                    claimed=false;
                    entries=null;
                }
            }
        }
        if (entries == null) return false;
        try {
            for (ClaimEntry claim : entries) {
                if (!CabIo.verifyUriMatchesFile(destination, context, claim.getFile()) || CabIo.isFileInUse(claim.getFile())) return false;
            }
            return claimed;
        }
        finally {
            for (ClaimEntry claim : entries) {
                activeSessionIds.remove(claim.getSessionId());
            }
        }
    }

    static {
        Set<String> identityKeys = ArrayUtils.setOf(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
        identityKeySet = identityKeys;

        { List<String> keys=ResultUtils.listOf(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
        savedCopyReceiptKeys = keys; }

        savedCopyReceiptKeySet = ListUtils.toSet(savedCopyReceiptKeys);
        manifestKeys = ListUtils.plus(ResultUtils.listOf(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), savedCopyReceiptKeys);
        checksumExcludedKeys = SetOps.minus(ListUtils.toSet(manifestKeys), "checksum");
    }
}
