/*
 * Keeps the on-disk recovery state for editor saves: session journal directories under the
 * sessions directory, grant claim records in the grants directory, cleanup plans and a quarantine
 * directory. beginSave checks that the recovery metadata is readable and looks for an unfinished
 * recovery whose draft is being saved. It then reserves the session id in the shared
 * pendingSessionIds set, claims a saved-session grant and writes a DRAFT_READY journal. If any
 * step fails, it releases the reservation and any claims that name the new id. resolveOriginalFile
 * and sortByBaseChain follow the links from each session to the recovery it was based on. Most
 * durable changes are followed by a directory sync so that new entries and moves survive a crash.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.document.DocumentUtils;
import app.media4.PersistedModesObservation;
import app.media4.TemporaryPersistableUriGrant;
import app.media4.TemporaryTreeGrantDependency;
import app.media4.UriGrants;
import app.navigation.ComposeUtilsKt;
import app.viewer.ContextFunction;
import app.viewer.DispatchLambda2;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.ListUtils;
import constants.MapUtils2;
import files.FileExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import ooxml.FunctionDelegate;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FileUtils {

    /**
     * Monitor that findRecoveryCandidates holds while it reads cleanup plans and lists session
     * directories.
     */
    public static final Object LOCK = new Object();
    /**
     * Session ids reserved by beginSave before its journal exists. A failed add means the id is
     * already reserved, and beginSave treats that as a collision. discardOrphanedRecovery leaves
     * reserved ids alone unless its caller overrides that.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> pendingSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap entries = new LinkedHashMap<>();
    /**
     * Matches cleanup plan file names, with group 1 capturing an id of 1 to 160 letters, digits,
     * dots, underscores or hyphens; for example ".cleanup-abc.properties" captures "abc".
     */
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same shape as cleanupFilePattern but with the ".save-as-cleanup-" prefix, so the two kinds
     * of plan file can be told apart by name.
     */
    public static final Regex saveAsCleanupPattern = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Property names that make up a saved-copy receipt; the set below gives fast membership checks
     * over the same names.
     */
    public static final List<String> savedCopyReceiptKeys = ComposeUtilsKt.listOfElements(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    public static final Set<String> savedCopyReceiptKeySet = CollectionUtils.toSet(savedCopyReceiptKeys);
    /**
     * Journal property names kept in insertion order, so the order of iteration follows the order
     * listed.
     */
    public static final LinkedHashSet<String> journalKeys = ArrayMembership.toLinkedSet(new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});
    /**
     * Manifest property names, built by removing the saved-copy receipt names from the listed
     * ones.
     */
    public static final ArrayList<String> manifestKeys2 = CollectionUtils.minusElements(ComposeUtilsKt.listOfElements(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), savedCopyReceiptKeys);

    /**
     * Records why and when a directory was set aside, as "reason" and "quarantinedAt" (epoch
     * milliseconds) in a .quarantined.properties file inside it, written through
     * writePropertiesAtomically.
     */
    public static void quarantine(File dir, String reason) {
        File metadata = new File(dir, ".quarantined.properties");
        Properties properties = new Properties();
        properties.setProperty("reason", reason);
        properties.setProperty("quarantinedAt", String.valueOf(Long.valueOf(System.currentTimeMillis())));
        writePropertiesAtomically(metadata, properties);
    }

    /**
     * Returns null when the document URI has no tree, because there is no folder grant to protect.
     * For a tree document, the caller's grant must exist and must cover that same tree; otherwise
     * an IOException is thrown.
     */
    public static TemporaryTreeGrantDependency protectFolderGrant(String documentUri, TemporaryTreeGrantDependency existingGrant) throws IOException {
        Uri treeUri = UriGrants.toTreeUri(Uri.parse(documentUri));
        if (treeUri == null) {
            return null;
        }
        if (existingGrant == null) {
            throw new IOException("The folder grant could not be protected for draft recovery");
        }
        if (!UriGrants.sameTree(Uri.parse(existingGrant.getTreeUri()), treeUri)) {
            throw new IOException("The protected folder does not own this document");
        }
        return existingGrant;
    }

    public static Session2 beginSave(Context context, File file, String originalHash, String sourceUri, String destinationUri, File newDraftFile, TemporaryTreeGrantDependency destinationGrant, String sessionId) throws IOException {
        // Beginning a save while a cleanup plan is corrupt or a manifest has no owner could
        // misjudge which recoveries exist, so both block the save outright.
        CleanupPlanScan cleanupPlans = loadSessionState(context);
        if (cleanupPlans.hasCorrupt() || hasOrphanedManifest(context)) {
            throw new IOException("Unreadable editor recovery metadata must be repaired first");
        }
        ArrayList<Session2> sessions = new ArrayList<>();
        // Directories whose journal can't be read give null and are simply left out of the search.
        for (File sessionFile : (Iterable<File>) listSessionDirectories(context)) {
            Session2 journalObj = readJournalNamed(sessionFile);
            if (journalObj != null) {
                sessions.add(journalObj);
            }
        }
        ArrayList<String> canonicalPaths = new ArrayList<>();
        // The new draft's path is resolved before the file's own, so a recovery owning the new
        // draft is found first; paths that fail to resolve are dropped.
        for (File candidateFile : (Iterable<File>) ComposeUtilsKt.listOfElements(new File[]{newDraftFile, file})) {
            Object canonicalPath;
            try {
                canonicalPath = candidateFile.getCanonicalPath();
            } catch (Throwable th) {
                canonicalPath = ComposeUtilsKt.wrapFailure(th);
            }
            String path = (String) (canonicalPath instanceof kotlin.Result.Failure ? null : canonicalPath);
            if (path != null) {
                canonicalPaths.add(path);
            }
        }
        // The save may start from an unfinished recovery draft; find the recovery that owns it.
        Session2 baseSession = null;
        // Removing duplicates avoids a second search when the draft and the file are the same
        // path.
        Iterator candidatePaths = CollectionUtils.distinctList(canonicalPaths).iterator();
        search:
        while (candidatePaths.hasNext()) {
            String candidatePath = (String) candidatePaths.next();
            for (Session2 session : sessions) {
                // Only live recoveries of the same source with the same starting hash can be the
                // base; quarantined or terminally cleaned sessions are skipped.
                if (session.isQuarantined() || session.isTerminalCleanup() || !Intrinsics.areEqual(session.getSourceUri(), sourceUri) || !Intrinsics.areEqual(session.getBaseHash(), originalHash)) {
                    continue;
                }
                Object samePath;
                try {
                    samePath = Intrinsics.areEqual(session.getDraftFile().getCanonicalPath(), candidatePath);
                } catch (Throwable th) {
                    samePath = ComposeUtilsKt.wrapFailure(th);
                }
                // A draft whose canonical path can't be resolved counts as no match instead of
                // aborting the search.
                if (samePath instanceof kotlin.Result.Failure) {
                    samePath = Boolean.FALSE;
                }
                if ((Boolean) samePath) {
                    baseSession = session;
                    break search;
                }
            }
        }
        // A base that has a cleanup plan or pending grant claims is being finalized, so building a
        // new save on it is refused.
        if (baseSession != null && (cleanupPlans.containsSession(baseSession.getId()) || hasPendingClaims(baseSession.getId()))) {
            throw new IOException("The editor recovery used as this save's base is being finalized");
        }
        // The reservation comes before the directory is created, so two saves with the same id
        // can't share a journal directory.
        if (!pendingSessionIds.add(sessionId)) {
            throw new IllegalStateException("Editor save session id collision");
        }
        File sessionsDir = getSessionsDir(context);
        File sessionDir = new File(sessionsDir, sessionId);
        try {
            // mkdirs returns false when the directory already exists, so that case is accepted as
            // long as it is a directory.
            if (!sessionDir.mkdirs() && !sessionDir.isDirectory()) {
                throw new IllegalStateException("Couldn't create editor save journal");
            }
            // Syncing the sessions directory makes the new session entry durable before anything
            // is written into it.
            syncFileToDisk(sessionDir.getParentFile());
            ArrayList<Session2> chainedSessions = new ArrayList<>();
            for (Session2 session : sessions) {
                // Chained sessions are earlier saves to the same destination that hold a
                // destination grant and whose chain is equivalent to the base's; with no base,
                // none qualify.
                if (Intrinsics.areEqual(session.getDestinationUri(), destinationUri) && session.getDestinationGrant() != null && baseSession != null && hasEquivalentChain(session, baseSession.getId(), sessions)) {
                    chainedSessions.add(session);
                }
            }
            LinkedHashSet<String> blockedSessionIds = new LinkedHashSet<>();
            for (Session2 session : chainedSessions) {
                blockedSessionIds.add(session.getId());
            }
            // The chained sessions' ids are passed as blocked, so their grants are not claimed for
            // this save.
            PendingGrant claim = claimSavedSession(context, sessionId, sourceUri, destinationUri, blockedSessionIds);
            // The new session takes the claim's grant when one was claimed, otherwise null, and
            // records the base session's id when one was found.
            Session2 sessionObj = new Session2(sessionId, sessionDir, file.getAbsolutePath(), file.getName(), originalHash, sourceUri, destinationUri, System.currentTimeMillis(), 0L, claim != null ? claim.getGrant() : null, destinationGrant, baseSession != null ? baseSession.getId() : null, 2095104);
            // The journal is written in DRAFT_READY before the session is returned, so a crash
            // from here on leaves a recoverable record.
            writeJournal(sessionObj, CommitPhase.DRAFT_READY);
            return sessionObj;
        } catch (Throwable th3) {
            // Cleanup only runs when neither a manifest nor a pre-save destination backup was
            // written, meaning nothing durable points at this session yet.
            File manifestFile = new File(sessionDir, "manifest.properties");
            File beforeSaveFile = new File(sessionDir, "destination-before-save.bin");
            if (!manifestFile.exists() && !beforeSaveFile.exists()) {
                // A directory that still holds other files can't be treated as an empty failed
                // journal, so the id is released and the failure is reported wrapped.
                if (!FileExtensions.isDirectoryEmpty(sessionDir) && sessionDir.exists()) {
                    pendingSessionIds.remove(sessionId);
                    throw new IOException("Couldn't retire failed empty save journal", th3);
                }
                File parent = sessionDir.getParentFile();
                if (parent == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                fsyncFile(parent);
                // Any grant claim that already names this session id is released, by clearing its
                // claimed id and rewriting the record, and then the grants directory is synced.
                ArrayList<PendingGrant> claims = new ArrayList<>();
                for (File grantFile : (Iterable<File>) listGrantFiles(context)) {
                    PendingGrant claim = readClaim(grantFile);
                    if (claim != null) {
                        claims.add(claim);
                    }
                }
                ArrayList<PendingGrant> orphanedClaims = new ArrayList<>();
                for (PendingGrant claim : claims) {
                    if (Intrinsics.areEqual(claim.getClaimedSessionId(), sessionId)) {
                        orphanedClaims.add(claim);
                    }
                }
                for (PendingGrant orphanedClaim : orphanedClaims) {
                    orphanedClaim.setClaimedSessionId(null);
                    writeOperationRecord(context, orphanedClaim);
                }
                fsyncFile(grantsDir(context));
            }
            // On every failure path the reservation is dropped before the original error is
            // rethrown, so the id can be used again.
            pendingSessionIds.remove(sessionId);
            throw th3;
        }
    }

    /**
     * True when the candidate list is empty or its last entry belongs to this session. For
     * example, if the candidates for the destination end with session "s2", the session "s1" gives
     * false and "s2" gives true. A null list gives false.
     */
    public static boolean matchesLatestEntry(Context context, Session2 session) {
        ArrayList candidates = findRecoverableDrafts(context, Uri.parse(session.getDestinationUri()), null);
        if (candidates == null) {
            return false;
        }
        if (!candidates.isEmpty()) {
            DestinationRollbackCandidate candidate = (DestinationRollbackCandidate) CollectionUtils.lastOrNull(candidates);
            if (!Intrinsics.areEqual(candidate != null ? candidate.getSessionId() : null, session.getId())) {
                return false;
            }
        }
        return true;
    }

    public static File resolveOriginalFile(Context context, Session2 session) throws IOException {
        // The canonical sessions directory is the boundary: paths inside it are drafts of other
        // recoveries, and paths outside it are original files.
        File baseFile = getSessionsDir(context).getCanonicalFile();
        ArrayList<Session2> sessions = new ArrayList<>();
        for (File sessionFile : (Iterable<File>) listSessionDirectories(context)) {
            Session2 journalObj = readJournalNamed(sessionFile);
            if (journalObj != null) {
                sessions.add(journalObj);
            }
        }
        int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(sessions, 10));
        // Keyed by canonical draft path. A draft whose path can't be resolved is stored under the
        // null key, where a later such session replaces an earlier one, and no real path ever
        // matches it.
        LinkedHashMap<String, Session2> sessionsByDraftPath = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Session2 candidate : sessions) {
            Object canonicalDraftPath;
            try {
                canonicalDraftPath = candidate.getDraftFile().getCanonicalPath();
            } catch (Throwable th) {
                canonicalDraftPath = ComposeUtilsKt.wrapFailure(th);
            }
            if (canonicalDraftPath instanceof kotlin.Result.Failure) {
                canonicalDraftPath = null;
            }
            sessionsByDraftPath.put((String) canonicalDraftPath, candidate);
        }
        // Walks from recovery drafts back through the recoveries they were based on, up to a file outside the sessions directory.
        Set<String> visited = new LinkedHashSet<>();
        File current = new File(session.getBasePath());
        while (true) {
            Object canonical;
            try {
                canonical = current.getCanonicalFile();
            } catch (Throwable th) {
                canonical = ComposeUtilsKt.wrapFailure(th);
            }
            Throwable failure = ud.j_2.a(canonical);
            if (failure != null) {
                throw new IOException("The original file for this recovery is unavailable", failure);
            }
            File resolved = (File) canonical;
            String canonicalPath = resolved.getAbsolutePath();
            Intrinsics.checkNotNull(canonicalPath);
            // A path seen twice means the chain loops. For example, if A is based on B's draft and
            // B on A's draft, the second visit to A's draft throws.
            if (!visited.add(canonicalPath)) {
                throw new IOException("The recovery base chain is cyclic");
            }
            // The separator in the prefix test keeps a sibling such as "sessions-old" from being
            // taken as inside the sessions directory.
            if (canonicalPath.equals(baseFile.getAbsolutePath()) || StringsKt.startsWith(canonicalPath, baseFile.getAbsolutePath() + File.separator, false)) {
                Session2 parentSession = sessionsByDraftPath.get(canonicalPath);
                if (parentSession == null) {
                    throw new IOException("The original file for this nested recovery is unavailable");
                }
                // Each step back must keep the same source URI and starting hash, or the chain
                // would end at an unrelated file.
                if (!Intrinsics.areEqual(parentSession.getSourceUri(), session.getSourceUri()) || !Intrinsics.areEqual(parentSession.getBaseHash(), session.getBaseHash())) {
                    throw new IOException("The nested recovery does not share the original source");
                }
                current = new File(parentSession.getBasePath());
            } else {
                // The chain ends at the first path outside the sessions directory, which must be
                // an existing regular file.
                if (!resolved.isFile()) {
                    throw new IOException("The original file for this recovery is unavailable");
                }
                return resolved;
            }
        }
    }


    public static List findRecoveryCandidates(Context context, String sourceUri, String destinationUri, String previousHash) {
        List listOfListSeq;
        synchronized (LOCK) {
            CleanupPlanScan scan = loadSessionState(context);
            // The same metadata check as beginSave's, but here it yields an empty list instead of
            // throwing.
            if (scan.hasCorrupt() || hasOrphanedManifest(context)) {
                listOfListSeq = EmptyLists.EMPTY;
            } else {
                listOfListSeq = se.p_2.f1(se.p_2.a1(se.p_2.e1(se.p_2.d1(se.p_2.S0(
                        se.p_2.a1(CollectionUtils.asSequence(listSessionDirectories(context)), new FunctionDelegate(9)),
                        new DispatchLambda2(sourceUri, destinationUri, previousHash, scan, 8)),
                        new KeyComparator(12)), 16),
                        new ContextFunction(context, 13)));
            }
        }
        return listOfListSeq;
    }

    public static TemporaryTreeGrantDependency protectCrashRecoveryGrant(Context context, String documentUri) {
        try {
            Uri uriParse = Uri.parse(documentUri);
            Uri tree = UriGrants.toTreeUri(uriParse);
            TemporaryTreeGrantDependency dependency;
            if (tree == null) {
                dependency = null;
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                PersistedModesObservation observation = UriGrants.queryPermission(contentResolver, tree);
                // Only the low two mode bits of the observed permission are kept, and a lease is
                // requested only when the observation is known and at least one of those bits is
                // set.
                int ownedModes = observation.getModes() & 3;
                // Otherwise a placeholder grant with no lease id and no durability is used, so the
                // check below fails.
                TemporaryPersistableUriGrant lease = (observation.isKnown() && ownedModes != 0) ? UriGrants.createLease(context, tree, ownedModes) : new TemporaryPersistableUriGrant(0, 0, null, false);
                boolean durable = lease.getDurable() && lease.getLeaseId() != null;
                dependency = new TemporaryTreeGrantDependency(tree.toString(), durable, lease.getLeaseId(), lease.getOwnedModes());
            }
            if (dependency == null) {
                return null;
            }
            // A grant that isn't durable or has no lease id is revoked before the IOException, so
            // a half-made lease is not left behind.
            if (!dependency.getDurable() || dependency.getLeaseId() == null) {
                UriGrants.revokeFor(context, dependency);
                throw new IOException("The folder grant could not be protected for crash recovery");
            }
            return dependency;
        } catch (Throwable th) {
            // Any failure, including the IOException above, leaves through rethrowUnchecked, so
            // callers don't see checked exceptions declared here.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns a SHA-256 digest of the parts, joined into one string with no separator.
     */
    public static String hashParts(String... values) throws IOException, NoSuchAlgorithmException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Throwable failure;
            write:
            {
                DataOutputStream stream;
                try {
                    stream = new DataOutputStream(bytes);
                } catch (Throwable th) {
                    failure = th;
                    break write;
                }
                // Each part is length-prefixed so that different splits never hash alike.
                try {
                    for (String value : values) {
                        byte[] encoded = value.getBytes(Charsets.UTF_8);
                        // For example, ("ab","c") writes 2,"ab",1,"c" while ("a","bc") writes
                        // 1,"a",2,"bc", so the two inputs give different bytes.
                        stream.writeInt(encoded.length);
                        stream.write(encoded);
                    }
                } catch (Throwable th) {
                    try {
                        DocumentUtils.closeFinally(stream, th);
                        throw th;
                    } catch (Throwable th2) {
                        failure = th2;
                        break write;
                    }
                }
                byte[] payload;
                try {
                    DocumentUtils.closeFinally(stream, null);
                    payload = bytes.toByteArray();
                } catch (Throwable th) {
                    failure = th;
                    break write;
                }
                DocumentUtils.closeFinally(bytes, null);
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(payload);
                return ArrayUtils.joinToString(digest, "", null, null, new DispatchFunction2(26), 30);
            }
            // Any failure while writing or closing is rethrown after the byte stream is closed
            // with that failure attached.
            try {
                throw failure;
            } finally {
                DocumentUtils.closeFinally(bytes, failure);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static boolean moveAside(Context context, File file) {
        // A missing file counts as already moved aside.
        boolean exists = file.exists();
        boolean moved = true;
        if (!exists) {
            return true;
        }
        File quarantineDir = getQuarantineDir(context);
        // The quarantine directory's parent is synced first, so the directory entry is durable
        // before files are moved into it.
        syncFileToDisk(quarantineDir.getParentFile());
        // The time and a random UUID make the target name unique, so files with the same name can
        // be quarantined repeatedly.
        File target = new File(quarantineDir, file.getName() + "-" + System.currentTimeMillis() + "-" + UUID.randomUUID());
        try {
            try {
                Files.move(file.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                // When an atomic move isn't supported, a plain move is used instead.
                Files.move(file.toPath(), target.toPath());
            }
            // Both directories are synced, so the removal from the old place and the arrival in
            // quarantine persist.
            syncFileToDisk(file.getParentFile());
            syncFileToDisk(quarantineDir);
        } catch (Exception e) {
            // Any failure during the move or the syncs reports false instead of throwing.
            moved = false;
        }
        return moved;
    }

    /**
     * Releases the destination grant claim of a DRAFT_READY session that never produced anything:
     * no draft, no backup, no artifact, no claims and no cleanup plan. Returns true only when the
     * claim was released.
     */
    public static boolean discardOrphanedRecovery(Context context, Session2 session, boolean ignorePending2) {
        DestinationGrant destGrant = session.getDestinationGrant();
        if (destGrant == null || (!ignorePending2 && pendingSessionIds.contains(session.getId()))) {
            return false;
        }
        if (session.getPhase() != CommitPhase.DRAFT_READY || session.getDraftFile().exists() || session.getDestinationBeforeSaveFile().exists() || session.getArtifactPath() != null || ArchiveParser.isValidBackup(session.getDestinationBeforeSaveFile()) || hasPendingClaims(session.getId()) || loadSessionState(context).containsSession(session.getId())) {
            return false;
        }
        File[] files = session.getDir().listFiles();
        if (files == null) {
            return false;
        }
        // Only manifest.properties may be present, while an empty directory passes the check; any
        // other file means the session has content worth keeping.
        for (File child : files) {
            if (!Intrinsics.areEqual(child.getName(), "manifest.properties")) {
                return false;
            }
        }
        PendingGrant claim = loadJournalById(context, destGrant.getOperationId());
        // The stored claim must match this session's grant, source, destination and claimed id, so
        // a claim since reused elsewhere is left alone.
        if (claim == null || !Intrinsics.areEqual(claim.getGrant(), destGrant) || !Intrinsics.areEqual(claim.getSourceUri(), session.getSourceUri()) || !Intrinsics.areEqual(claim.getDestinationUri(), session.getDestinationUri()) || !Intrinsics.areEqual(claim.getClaimedSessionId(), session.getId())) {
            return false;
        }
        TemporaryTreeGrantDependency protectedGrant = session.getTreeGrantDependency();
        // The folder grant must be revoked first, and the directory must then be empty or gone,
        // before the claim is released.
        if ((protectedGrant != null && !UriGrants.revokeFor(context, protectedGrant)) || (!FileExtensions.isDirectoryEmpty(session.getDir()) && session.getDir().exists())) {
            return false;
        }
        // The sessions directory is synced before the claim is cleared and its record rewritten,
        // and the grants directory is synced afterwards.
        fsyncFile(getSessionsDir(context));
        claim.setClaimedSessionId(null);
        writeOperationRecord(context, claim);
        fsyncFile(grantsDir(context));
        return true;
    }

    /**
     * Returns session ids ordered so that a session comes before the session it was based on, with
     * ties ordered by the comparator.
     */
    public static ArrayList sortByBaseChain(List sessions) {
        ArrayList<String> sorted = new ArrayList<>();
        LinkedHashMap<String, Session2> sessionMap = new LinkedHashMap<>();
        for (Object element : sessions) {
            Session2 session = (Session2) element;
            sessionMap.put(session.getId(), session);
        }
        // Sessions that no remaining session is based on are taken first, in comparator order.
        while (!sessionMap.isEmpty()) {
            ArrayList<String> baseSessionIds = new ArrayList<>();
            for (Session2 session : sessionMap.values()) {
                String basedOnSessionId = null;
                Session2 baseSession = findDuplicateSession(session, sessionMap.values());
                if (baseSession != null) {
                    basedOnSessionId = baseSession.getId();
                }
                if (basedOnSessionId != null) {
                    baseSessionIds.add(basedOnSessionId);
                }
            }
            // For example, if C is based on B and B on A, the first round finds {B, A} as bases
            // and takes C, the second takes B and the third takes A.
            Set dependentSessionIds = CollectionUtils.toSet(baseSessionIds);
            Collection<Session2> remaining = sessionMap.values();
            ArrayList<Session2> readyCandidates = new ArrayList<>();
            for (Session2 session : remaining) {
                if (!dependentSessionIds.contains(session.getId())) {
                    readyCandidates.add(session);
                }
            }
            List readySessions = CollectionUtils.sortedWith(readyCandidates, new KeyComparator(11));
            // When every remaining session is a base of another, which means there is a cycle, the
            // remaining ids are appended in map order and the loop stops.
            if (readySessions.isEmpty()) {
                ListUtils.addAllTo(sorted, CollectionUtils.toListFrom(sessionMap.keySet()));
                break;
            }
            for (Object element : readySessions) {
                Session2 session2 = (Session2) element;
                sorted.add(session2.getId());
                sessionMap.remove(session2.getId());
            }
        }
        return sorted;
    }
}
