package app.document2;

import android.content.Context;
import android.net.Uri;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.sequence.SequenceFilter;
import app.sequence.SequenceFilterIterator;
import app.sequence.SequenceUtils;
import app.viewer.ActionDispatcher4;
import callbacks.SessionCallback;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import app.navigation.ComposeUtilsKt;
import format.BoxFormatter;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import ooxml.FunctionDelegate;
import text3.StringUtils2;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class FileUtils {
    public static final Object LOCK = new Object();
    public static final ConcurrentHashMap.KeySetView pendingSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap entries = new LinkedHashMap<>();
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set manifestKeys = ArrayUtils.setOf(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    public static final List savedCopyReceiptKeys = ComposeUtilsKt.listOfElements(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    public static final Set savedCopyReceiptKeySet = CollectionUtils.toSet(savedCopyReceiptKeys);
    public static final LinkedHashSet journalKeys = ArrayMembership.linkedSetOf(new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});
    public static final ArrayList manifestKeys2 = CollectionUtils.plus(ComposeUtilsKt.listOfElements(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), savedCopyReceiptKeys);
    public static final LinkedHashSet checksumKeys = ArrayMembership.plus(CollectionUtils.toSet(manifestKeys2), "checksum");

    public static ArrayList findOpenSessions(Context context, String sourceUri, String baseHash) {
        Iterable iterable = listSessionDirectories(context);
        ArrayList list = new ArrayList<>();
        for (Object obj : (Iterable<File>) iterable) {
            Session2 session = readJournalNamed((File) obj);
            if (session != null) list.add(session);
        }
        ArrayList matching = new ArrayList<>();
        for (Object obj : (Iterable<Session2>) list) {
            Session2 session = (Session2) obj;
            if (Intrinsics.areEqual(session.getSourceUri(), sourceUri) && Intrinsics.areEqual(session.getBaseHash(), baseHash) && !session.isQuarantined()) {
                matching.add(obj);
            }
        }
        return matching;
    }

    public static boolean claimSession(Context context, PendingGrant pendingGrant) {
        String s = pendingGrant.getClaimedSessionId();
        if (s == null || !isSafeFileName(s) || pendingSessionIds.contains(s) || hasPendingClaims(s)) {
            return false;
        }
        CleanupPlanScan scan = loadSessionState(context);
        if (scan.hasCorrupt() || scan.containsSession(s) || sessionRecordFile(context, s).exists()) {
            return false;
        }
        
        File[] files = getQuarantineDir(context).listFiles();
        if (files == null) files = new File[0];
        for (File file : files) {
            if (Intrinsics.areEqual(file.getName(), s) || StringUtils2.startsWith(file.getName(), s.concat("-"), false)) {
                return false;
            }
        }
        
        File file = new File(getSessionsDir(context), s);
        if (file.exists()) {
            if (!file.isDirectory()) return false;
            File[] files1 = file.listFiles();
            if (files1 == null || files1.length != 0 || !file.delete()) return false;
        }
        
        fsyncFile(getSessionsDir(context));
        pendingGrant.setClaimedSessionId(null);
        writeOperationRecord(context, pendingGrant);
        fsyncFile(grantsDir(context));
        return true;
    }

    public static WorkingIdentity computeKey(String sourceUri, String baseHash) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = BoxFormatter.join(sourceUri, "\u0000", baseHash).getBytes(Charsets.UTF_8);
            byte[] bs = instance.digest(bytes);
            String s = ArrayUtils.joinToString(bs, "", null, null, new MappingFunction(1), 30);
            return new WorkingIdentity(s);
        } catch (Throwable undeclared) {
            // checked failures are passed on undeclared
            throw rethrow(undeclared);
        }
    }

    // Answers true whenever the state cannot be checked, so the staged file is treated as in use.
    public static boolean hasPromotedMatch(Context context, String destinationUri, File stagedFile, String expectedHash, long expectedSize) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
        Intrinsics.checkNotNullParameter(stagedFile, "stagedFile");
        Intrinsics.checkNotNullParameter(expectedHash, "expectedHash");
        synchronized (LOCK) {
            Object canonicalPath;
            try {
                canonicalPath = stagedFile.getCanonicalPath();
            } catch (Throwable th) {
                canonicalPath = ComposeUtilsKt.wrapFailure(th);
            }
            String s = (String) (canonicalPath instanceof Result.Failure ? null : canonicalPath);
            if (s == null) {
                return true;
            }
            CleanupPlanScan scan = loadSessionState(context);
            if (scan.hasCorrupt() || hasOrphanedManifest(context)) return true;
            
            SequenceFilter filtered = SequenceUtils.mapNotNull(CollectionUtils.asSequence(listSessionDirectories(context)), new FunctionDelegate(8));
            SequenceFilterIterator iterator = new SequenceFilterIterator(filtered);
            while (iterator.hasNext()) {
                Session2 session = (Session2) iterator.next();
                if (session.getPhase() != CommitPhase.CACHE_PROMOTED || session.isQuarantined() || session.isTerminalCleanup() || Intrinsics.areEqual(session.getSourceUri(), destinationUri) || !Intrinsics.areEqual(session.getDestinationUri(), destinationUri) || !Intrinsics.areEqual(session.getArtifactHash(), expectedHash)) continue;
                Long l2 = session.getArtifactSize();
                if (l2 == null || l2.longValue() != expectedSize || scan.containsSession(session.getId())) continue;
                if (session.getJournalSchemaVersion() != null && session.getSaveAsTrialCommitMode() == null) continue;
                String s1 = session.getArtifactPath();
                if (s1 == null) continue;
                Object canonicalPath2;
                try {
                    canonicalPath2 = Intrinsics.areEqual(new File(s1).getCanonicalPath(), s);
                } catch (Throwable th) {
                    canonicalPath2 = ComposeUtilsKt.wrapFailure(th);
                }
                Boolean b = Boolean.FALSE;
                if (canonicalPath2 instanceof Result.Failure) canonicalPath2 = b;
                if (((Boolean) canonicalPath2).booleanValue()) return true;
            }
            return false;
        }
    }

    public static void cleanupStale(Context context, long olderThan) {
        Iterable iterable;
        synchronized (LOCK) {
            iterable = CollectionUtils.sortedWith(loadSessionState(context).plans, new SortComparator4(0));
        }
        for (CleanupPlan plan : (Iterable<CleanupPlan>) iterable) {
            try {
                tryFinishCleanup(context, plan);
            } catch (Throwable e) {
                if (e instanceof CancellationException || e instanceof Error) throw e;
            }
        }
        
        cleanupStaleSessions(context, olderThan);
        
        List expired;
        synchronized (LOCK) {
            Iterable all = listSessionDirectories(context);
            ArrayList list2 = new ArrayList<>();
            for (Object obj : (Iterable<File>) all) {
                Session2 session = readJournalNamed((File) obj);
                if (session != null) list2.add(session);
            }
            ArrayList filtered = new ArrayList<>();
            for (Object obj : (Iterable<Session2>) list2) {
                Session2 session = (Session2) obj;
                long h = session.getCreatedAt();
                boolean contains = pendingSessionIds.contains(session.getId());
                boolean p0 = StringUtils2.startsWith(session.getId(), "working-", false);
                boolean r = session.isQuarantined();
                if (h < olderThan && !contains && !p0 && !r) {
                    filtered.add(obj);
                }
            }
            expired = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
            for (Object obj : (Iterable<Session2>) filtered) {
                expired.add(((Session2) obj).getId());
            }
        }
        
        for (Object obj : (List<String>) expired) {
            String sessionId = (String) obj;
            Session2 fresh = null;
            synchronized (LOCK) {
                Session2 session = readJournalNamed(new File(getSessionsDir(context), sessionId));
                if (session != null && session.getCreatedAt() < olderThan && hasSessionRecordReady(context, session)) {
                    if (pendingSessionIds.add(sessionId)) {
                        fresh = session;
                    }
                }
            }
            if (fresh == null) continue;
            try {
                ArchiveParser.withUriLock(Uri.parse(fresh.getDestinationUri()), new SessionCallback(2, fresh, context));
                synchronized (LOCK) {
                    if (fresh.getDir().exists() && fresh.isTerminalCleanup() && !ArchiveParser.isValidBackup(fresh.getDestinationBeforeSaveFile())) {
                        cleanupStaleFilesWithFlags(context, fresh, 28);
                    }
                }
            } catch (Throwable e) {
                if (e instanceof CancellationException || e instanceof Error) throw e;
            } finally {
                pendingSessionIds.remove(sessionId);
            }
        }
    }

    public static String getRecoveryWarning(Context context, String sourceUri, String baseHash) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(baseHash, "baseHash");
        synchronized (LOCK) {
            WorkingIdentity key = computeKey(sourceUri, baseHash);
            File file = errorFile(context, key);
            if (!file.isFile()) return null;
            
            Properties load = loadProperties(file);
            Long l1 = null;
            if (load != null) {
                String s1 = load.getProperty("generation");
                if (s1 != null) {
                    l1 = StringUtils2.toLongOrNull(s1);
                }
            }
            WorkingGate state = readSnapshotState(context, key);
            // the failure still applies while the recorded generation is the current one
            if (l1 == null || l1.longValue() == state.getGeneration()) {
                return "Unsaved-change recovery could not be updated. Save now to protect your edits.";
            }
            return null;
        }
    }

    public static boolean hasRestorableSession(Context context, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        synchronized (LOCK) {
            HashSet set = collectRecoveryFileNames(context);
            Iterable iterable = listSessionDirectories(context);
            ArrayList list2 = new ArrayList<>();
            for (Object obj : (Iterable<File>) iterable) {
                Session2 session = readJournalNamed((File) obj);
                if (session != null) list2.add(session);
            }
            for (Object obj : (Iterable<Session2>) list2) {
                Session2 session = (Session2) obj;
                if (!Intrinsics.areEqual(session.getSourceUri(), sourceUri) || session.isQuarantined() || session.isTerminalCleanup() || (set.contains(session.getId()) && !ArchiveParser.isValidBackup(session.getDestinationBeforeSaveFile())) || !isOperationValid(context, session)) {
                    continue;
                }
                return true;
            }
            return false;
        }
    }

    public static Artifact restorePromotedSession(Context context, Session2 session) {
        Artifact result = null;
        if (session.getPhase() == CommitPhase.CACHE_PROMOTED) {
            Artifact cached = resolveStagedCopy(context, session);
            if (cached != null && ArchiveParser.copyBackupTo(context, Uri.parse(session.getDestinationUri()), session.getDestinationBeforeSaveFile())) {
                result = cached;
            }
            if (result != null) return result;
        }
        
        if (session.getDraftFile().isFile()) {
            FileIdentity identity = FileIdentityKt.getFileIdentity(session.getDraftFile()).hashWithSource(session.getDestinationUri());
            
            Object currentIdentity;
            try {
                currentIdentity = resolveIdentity(context, Uri.parse(session.getDestinationUri())).hashWithSource(session.getDestinationUri());
            } catch (Throwable th) {
                currentIdentity = ComposeUtilsKt.wrapFailure(th);
            }
            if (Intrinsics.areEqual((FileIdentity) (currentIdentity instanceof Result.Failure ? null : currentIdentity), identity)) {
                if (ArchiveParser.finalizeFileWrite(context, session.getDestinationBeforeSaveFile())) {
                    File file = promoteToCache(context, session.getDraftFile(), identity, session.getBaseName());
                    session.setArtifactPath(file.getAbsolutePath());
                    session.setArtifactHash(identity.getHash());
                    session.setArtifactSize(identity.getSize());
                    writeJournal(session, CommitPhase.CACHE_PROMOTED);
                    result = new Artifact(identity, file, session.getId(), session.getSourceUri(), session.getDestinationUri());
                }
            } else {
                ArchiveParser.copyBackupTo(context, Uri.parse(session.getDestinationUri()), session.getDestinationBeforeSaveFile());
            }
        }
        return result;
    }

    public static boolean isOperationValid(Context context, Session2 session) {
        if (!StringUtils2.startsWith(session.getId(), "working-", false)) {
            return true;
        }
        WorkingIdentity identity = computeKey(session.getSourceUri(), session.getBaseHash());
        if (!Intrinsics.areEqual(identity.workingName(), session.getId())) {
            return false;
        }
        WorkingGate state = readSnapshotState(context, identity);
        if (!state.isAcceptingSnapshots() || state.getGeneration() != session.getGeneration()) {
            return false;
        }
        return true;
    }

    // Answers true whenever the state cannot be checked or a saved-copy record is not settled.
    public static boolean hasUnresolvedRecords(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        synchronized (LOCK) {
            if (loadSessionState(context).hasCorrupt() || hasOrphanedManifest(context)) return true;
            File[] files = corruptionTerminalsDir(context).listFiles();
            if (files == null) files = new File[0];
            for (File file : files) {
                if (!file.isFile()) return true;
                SavedCopyTerminal automaticValid = readReceipt(file);
                if (automaticValid == null) return true;
                if (!isSavedCopyQuarantined(context, automaticValid) && !isSavedCopyReceiptValid(context, automaticValid)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static Artifact openSession(Context context, String sessionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Session2 session;
        synchronized (LOCK) {
            session = readJournalNamed(new File(getSessionsDir(context), sessionId));
            if (session == null || session.isTerminalCleanup() || !hasSessionRecordReady(context, session)) return null;
            if (!pendingSessionIds.add(sessionId)) return null;
        }
        try {
            Artifact artifact = (Artifact) ArchiveParser.withUriLock(Uri.parse(session.getDestinationUri()), new ActionDispatcher4(15, context, session));
            pendingSessionIds.remove(sessionId);
            return artifact;
        } catch (Throwable th) {
            pendingSessionIds.remove(sessionId);
            throw th;
        }
    }

    public static void writeActionsFile(File file, Set set) throws IOException, NoSuchAlgorithmException {
        File actionsFile = new File(file.getParentFile(), "pdf-actions-v1");
        if (set == null || set.isEmpty()) {
            actionsFile.delete();
            return;
        }
        Iterable iterable = set;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if (!ArrayUtils.setOf(new String[]{"pdf.annotate", "pdf.edittext"}).contains((String) iterator.next())) {
                    actionsFile.delete();
                    return;
                }
            }
        }
        String hash = sha256Hex(file);
        String joined = CollectionUtils.joinToString(CollectionUtils.toList(iterable), ",", null, null, null, 62);
        byte[] bytes = BoxFormatter.join(hash, "\n", joined).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        writeBytesAtomically(actionsFile, bytes);
    }

    public static boolean hasOrphanedManifest(Context context) {
        List sessions = listSessionDirectories(context);
        if (sessions.isEmpty()) return false;
        for (Object obj : (List<File>) sessions) {
            File file = (File) obj;
            if (new File(file, "manifest.properties").exists()) {
                Session2 session = readJournalNamed(file);
                if (session == null) return true;
            }
        }
        return false;
    }

    public static boolean claimDestination(Context context, Uri destination, String sourceUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        ArrayList safetyDraft;
        synchronized (LOCK) {
            safetyDraft = findRecoverableDrafts(context, destination, sourceUri);
            if (safetyDraft != null && safetyDraft.size() <= 1) {
                LinkedHashSet set = new LinkedHashSet<>();
                for (Object obj : (Iterable<DestinationRollbackCandidate>) safetyDraft) {
                    DestinationRollbackCandidate candidate = (DestinationRollbackCandidate) obj;
                    set.add(candidate.getSessionId());
                }
                if (!set.isEmpty()) {
                    for (Object obj : (Iterable<String>) set) {
                        String s1 = (String) obj;
                        if (!pendingSessionIds.add(s1)) {
                            // release only the ids claimed here, not the one held elsewhere
                            for (Object obj2 : (Iterable<String>) set) {
                                String s2 = (String) obj2;
                                if (s2.equals(s1)) break;
                                pendingSessionIds.remove(s2);
                            }
                            safetyDraft = null;
                            break;
                        }
                    }
                }
            } else {
                safetyDraft = null;
            }
        }
        if (safetyDraft == null) return false;
        
        try {
            if (safetyDraft.isEmpty()) return true;
            for (Object obj : (Iterable<DestinationRollbackCandidate>) safetyDraft) {
                DestinationRollbackCandidate candidate = (DestinationRollbackCandidate) obj;
                if (!ArchiveParser.copyBackupTo(context, destination, candidate.getBackupFile())) return false;
                if (ArchiveParser.isValidBackup(candidate.getBackupFile())) return false;
            }
            return true;
        } finally {
            for (Object obj : (Iterable<DestinationRollbackCandidate>) safetyDraft) {
                DestinationRollbackCandidate candidate = (DestinationRollbackCandidate) obj;
                pendingSessionIds.remove(candidate.getSessionId());
            }
        }
    }

    public static void writeOperationRecord(Context context, PendingGrant pendingGrant) {
        File file = getSessionStateFile(context, pendingGrant.getGrant().getOperationId());
        Properties properties = new Properties();
        properties.setProperty("operationId", pendingGrant.getGrant().getOperationId());
        properties.setProperty("sourceUri", pendingGrant.getSourceUri());
        properties.setProperty("destinationUri", pendingGrant.getDestinationUri());
        properties.setProperty("grantUri", pendingGrant.getGrant().getGrantUri());
        properties.setProperty("ownedModes", String.valueOf(pendingGrant.getGrant().getOwnedModes()));
        properties.setProperty("leaseId", pendingGrant.getGrant().getLeaseId());
        properties.setProperty("createdAt", String.valueOf(pendingGrant.getCreatedAt()));
        String s = pendingGrant.getClaimedSessionId();
        if (s != null) {
            properties.setProperty("claimedSessionId", s);
        }
        writePropertiesAtomically(file, properties);
    }
}
