/*
 * Saves a prepared document as a new copy, finds and recovers saved-copy sessions, and prunes or
 * removes their on-disk records. Each session is a journal directory under the sessions directory,
 * and grants are .properties files under editor-save-grants. Several methods synchronize on LOCK
 * while they read or change that state. pendingSessionIds marks saves still in flight, so pruning,
 * removal and promoted-copy matching skip those sessions. pruneSupersededRecords and recoverDraft
 * both check the original file's hash against the session's base hash. Both then rewrite the other
 * sessions' journals to point at a durable copy of that file.
 */
package app.document2;

import android.content.Context;
import android.net.Uri;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.ledger.SavedCopyMoveReceiptKey;
import app.ui.ContextCallback;
import app.viewer.MultiTask;
import document.render.DocxXmlUtils;
import grants.Lease;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

// This file is the last of twelve parts of the FileUtils class. It holds the
// save-as, recovery and cleanup helpers that close out the class. Members
// declared in other parts that this part uses:
//   public static ArrayList manifestKeys2
//   public static List listSessionDirectories(Context context)
//   public static File promoteToCache(Context context, File file, FileIdentity identity, String baseName)
//   public static void syncFileToDisk(File file)
//   public static void fsyncFile(File file)
//   public static void fsyncFileQuietly(File file)
//   public static PendingGrant readClaim(File file)
//   public static boolean hasProtectedWork(Context context, String sourceUri, String baseHash, List sessionIds)
//   public static SavedCopyTerminal readReceipt(File file)
//   public static void writeJournal(Session2 session, CommitPhase phase)
//   public static Session2 readJournalNamed(File file)
//   public static void removeJournals(Context context, String sourceUri, String baseHash, ArrayList sessions) throws IOException
//   public static Artifact resolveStagedCopy(Context context, Session2 session)
//   public static ArrayList findMatchingSessions(Context context, String sourceUri, String baseHash)
//   public static boolean claimSession(Context context, PendingGrant grant)
//   public static WorkingIdentity computeKey(String sourceUri, String baseHash)
//   public static boolean hasOrphanedManifest(Context context)
//   public static boolean hasPendingClaims(String sessionId)
//   public static boolean isSavedCopyQuarantined(Context context, SavedCopyTerminal terminal)
//   public static void ensureNoInterruptedDestination(File file) throws IOException
//   public static void closeSnapshotGate(Context context, WorkingIdentity identity)
//   public static boolean needsRecovery(Session2 session)
//   public static void copyFileAtomically(File source, File target) throws IOException
//   public static boolean isSafeFileName(String name)
//   public static void replaceFileAtomically(File source, File target) throws IOException
//   public static IOException wrapDiskFullError(IOException e, ContextCallback callback)
//   public static boolean cleanupStaleFilesWithFlags(Context context, Session2 session, int flags)
//   public static Session2 saveNewSession(Context context, File baseFile, String baseHash, String sourceUri, String destinationUri, File preparedFile) throws IOException
//   public static File resolveOriginalFile(Context context, Session2 session) throws IOException
//   public static boolean matchesIdentity(File file, FileIdentity identity)
//   public static File getSessionsDir(Context context)
//   public static Session2 findDuplicateSession(Session2 session, Collection sessions)
//   public static String sanitizeFileName(String name)
//   public static CleanupPlanScan loadSessionState(Context context)
public final class FileUtils {
    /**
     * Monitor held by loadDraft, findLatestSavedCopy, listActiveSessionIds and removeSession, and
     * by the failure cleanup in commitSavedCopy, so journal reads and deletions in these methods
     * don't interleave.
     */
    public static final Object LOCK = new Object();
    /**
     * Concurrent set of session ids whose save has not finished. commitSavedCopy removes its id in
     * a finally block. pruneSupersededRecords, removeSession and matchesPromotedCopy treat a
     * listed id as still busy.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> pendingSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * Matches names such as ".cleanup-abc_1.properties". The captured id is 1 to 160 characters
     * drawn from letters, digits, dot, underscore and hyphen.
     */
    public static final Regex cleanupFilePattern = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * The five property keys of a saved-copy receipt. The order is kept, and
     * savedCopyReceiptKeySet holds the same keys for membership checks.
     */
    public static final List<String> savedCopyReceiptKeys = CollectionsKt.listOf(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
    public static final Set<String> savedCopyReceiptKeySet = CollectionsKt.toSet(savedCopyReceiptKeys);
    /**
     * Manifest keys plus "checksum". Kotlin's Set.plus builds a LinkedHashSet, which makes the
     * cast hold and keeps the manifest key order with "checksum" last.
     */
    public static final LinkedHashSet checksumKeys = (LinkedHashSet) SetsKt.plus(CollectionsKt.toSet(manifestKeys2), "checksum");

    /**
     * Returns the terminal record for sessionId only when one can be read and
     * isSavedCopyQuarantined accepts it. Otherwise it returns null, including for an id that
     * isSafeFileName rejects.
     */
    public static SavedCopyTerminal loadDraft(Context context, String sessionId) {
        synchronized (LOCK) {
            // The isSafeFileName check comes first, so sessionRecordFile's
            // IllegalArgumentException can't be reached from here.
            SavedCopyTerminal terminal = isSafeFileName(sessionId) ? readReceipt(sessionRecordFile(context, sessionId)) : null;
            if (terminal == null || !isSavedCopyQuarantined(context, terminal)) {
                return null;
            }
            return terminal;
        }
    }

    /**
     * Creates a session, copies the prepared file to its draft, journals DRAFT_READY and builds
     * the saved copy. Any IOException, including one rethrown from the inner block, is passed
     * through wrapDiskFullError and thrown unchecked.
     */
    public static Artifact commitSavedCopy(final Context context, File baseFile, String baseHash, String sourceUri, String destinationUri, File preparedFile, final boolean saveFlag) {
        try {
            Session2 session = saveNewSession(context, baseFile, baseHash, sourceUri, destinationUri, preparedFile);
            try {
                // The draft must exist before the DRAFT_READY journal entry, so a journal never
                // claims a draft that isn't on disk.
                copyFileAtomically(preparedFile, session.getDraftFile());
                writeJournal(session, CommitPhase.DRAFT_READY);
                return buildSavedCopy(context, session, saveFlag);
            } catch (Throwable error) {
                // A failed save leaves no session files behind unless its draft or pre-save copy still exists
                if (!session.getDraftFile().isFile() && !ArchiveParser.fileExists(session.getDestinationBeforeSaveFile())) {
                    synchronized (LOCK) {
                        // Runs under LOCK so the deletion can't race removeSession or the other
                        // locked readers of the session directory.
                        cleanupStaleFilesWithFlags(context, session, 28);
                    }
                }
                throw error;
            } finally {
                // Runs on success and failure alike, so a failed save doesn't leave its id marked
                // as in progress and blocking later cleanup.
                pendingSessionIds.remove(session.getId());
            }
        } catch (IOException e) {
            throw sneakyThrow(wrapDiskFullError(e, new ContextCallback(2, context)));
        }
    }

    /**
     * Lists the regular .properties files directly in the grants directory. The suffix check is
     * case-sensitive. A null listing, for a missing or unreadable directory, yields an empty list
     * rather than null.
     */
    public static List listGrantFiles(Context context) {
        File[] files = grantsDir(context).listFiles();
        if (files == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        for (File file : files) {
            if (file.isFile()) {
                String name = file.getName();
                if (StringsKt.endsWith(name, ".properties", false)) {
                    arrayList.add(file);
                }
            }
        }
        return arrayList;
    }

    /**
     * Path of a session's terminal record inside the corruption-terminals directory. An id that
     * isSafeFileName rejects throws IllegalArgumentException instead of returning a path.
     */
    public static File sessionRecordFile(Context context, String sessionId) {
        File file = new File(corruptionTerminalsDir(context), DocxXmlUtils.concat(sessionId, ".properties"));
        if (!isSafeFileName(sessionId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return file;
    }

    /**
     * Runs a MultiTask for the session while holding the lock that ArchiveParser keeps for the
     * destination URI, and returns the task's result as the Artifact.
     */
    public static Artifact buildSavedCopy(Context context, Session2 session, boolean saveFlag) {
        return (Artifact) ArchiveParser.withUriLock(Uri.parse(session.getDestinationUri()), new MultiTask(session, context, saveFlag, 5));
    }

    /**
     * Creates the grants directory on demand. Only when mkdirs actually creates it is the parent
     * files directory fsynced, so the new directory entry survives a crash.
     */
    public static File grantsDir(Context context) {
        File file = new File(context.getFilesDir(), "editor-save-grants");
        if (file.mkdirs()) {
            File filesDir = context.getFilesDir();
            fsyncFile(filesDir);
        }
        return file;
    }

    /**
     * Returns the terminal-record directory, creating it if absent. The mkdirs result is ignored,
     * so the directory may still be missing when the call returns.
     */
    public static File corruptionTerminalsDir(Context context) {
        File file = new File(context.getFilesDir(), "saved-copy-corruption-terminals");
        file.mkdirs();
        return file;
    }

    /**
     * Finds the newest CACHE_PROMOTED session for this base file path and destination that is not
     * in terminal cleanup. It returns that session's staged copy, or null when no session matches.
     * Journals that can't be read are skipped.
     */
    public static Artifact findLatestSavedCopy(Context context, File baseFile, String destinationUri) {
        Artifact artifact;
        synchronized (LOCK) {
            ArrayList sessions = new ArrayList();
            for (File file : (Iterable<File>) listSessionDirectories(context)) {
                Session2 session = readJournalNamed(file);
                if (session != null) {
                    sessions.add(session);
                }
            }
            ArrayList candidates = new ArrayList();
            for (Object obj : sessions) {
                Session2 session = (Session2) obj;
                // The base path is compared with the absolute path of baseFile as a plain string,
                // so a relative or differently spelled path doesn't match.
                if (!session.isTerminalCleanup() && Intrinsics.areEqual(session.getBasePath(), baseFile.getAbsolutePath())
                        && Intrinsics.areEqual(session.getDestinationUri(), destinationUri)
                        && session.getPhase() == CommitPhase.CACHE_PROMOTED) {
                    candidates.add(obj);
                }
            }
            // Most recently updated candidate; the earlier one wins a tie
            Session2 latest = null;
            Iterator iterator = candidates.iterator();
            if (iterator.hasNext()) {
                latest = (Session2) iterator.next();
                // Example: candidates updated at 10, 30 and 30 give the first 30. The comparison
                // is strict, so a later equal time never replaces it.
                long latestUpdatedAt = latest.getUpdatedAt();
                while (iterator.hasNext()) {
                    Session2 next = (Session2) iterator.next();
                    long updatedAt = next.getUpdatedAt();
                    if (latestUpdatedAt < updatedAt) {
                        latest = next;
                        latestUpdatedAt = updatedAt;
                    }
                }
            }
            artifact = latest != null ? resolveStagedCopy(context, latest) : null;
        }
        return artifact;
    }

    // Any record that can't be read makes the result null.
    public static Set listActiveSessionIds(Context ctx) {
        Set set;
        synchronized (LOCK) {
            set = null;
            try {
                File[] dirs = getSessionsDir(ctx).listFiles();
                if (dirs != null) {
                    ArrayList<File> sessionDirs = new ArrayList<>();
                    for (File dir : dirs) {
                        if (dir.isDirectory()) {
                            sessionDirs.add(dir);
                        }
                    }
                    ArrayList ids = new ArrayList();
                    scan:
                    {
                        for (File dir : sessionDirs) {
                            // A session directory without manifest.properties aborts the whole
                            // scan instead of being skipped.
                            if (!new File(dir, "manifest.properties").isFile()) {
                                break scan;
                            }
                            Session2 session = readJournalNamed(dir);
                            if (session == null) {
                                break scan;
                            }
                            Grant grant = session.getGrant();
                            String grantId = grant != null ? grant.getLeaseId() : null;
                            Lease lease = session.getLease();
                            // A session may contribute zero, one or two ids. Null lease ids are
                            // dropped here, unlike the grant files below, where a null id aborts
                            // the scan.
                            CollectionsKt.addAll(ids, ArraysKt.filterNotNull(new String[]{grantId, lease != null ? lease.getLeaseId() : null}));
                        }
                        File[] grants = grantsDir(ctx).listFiles();
                        if (grants == null) {
                            break scan;
                        }
                        // The grants directory must hold only regular .properties files. Any other
                        // entry aborts the scan, which is stricter than listGrantFiles, where such
                        // entries are simply ignored.
                        for (File file : grants) {
                            if (!file.isFile()) {
                                break scan;
                            }
                            String name = file.getName();
                            if (!StringsKt.endsWith(name, ".properties", false)) {
                                break scan;
                            }
                        }
                        ArrayList<String> internal = new ArrayList<>(grants.length);
                        for (File grantFile : grants) {
                            PendingGrant claim = readClaim(grantFile);
                            if (claim == null) {
                                break scan;
                            }
                            Grant grant = claim.getGrant();
                            if (grant == null) {
                                break scan;
                            }
                            String leaseId = grant.getLeaseId();
                            if (leaseId == null) {
                                break scan;
                            }
                            internal.add(leaseId);
                        }
                        // Duplicate ids collapse in the set. An empty sessions directory with an
                        // empty grants directory yields an empty set, not null.
                        set = CollectionsKt.toSet(CollectionsKt.plus(ids, internal));
                    }
                }
            } catch (Exception ex) {
            }
        }
        return set;
    }

    /**
     * Builds the move-receipt key from a session. It throws IllegalArgumentException when the
     * artifact hash or size is null, so call it only for sessions whose artifact is recorded.
     */
    public static SavedCopyMoveReceiptKey toDescriptor(final Session2 session) {
        String sessionId = session.getId();
        String baseHash = session.getBaseHash();
        String destinationUri = session.getDestinationUri();
        String artifactHash = session.getArtifactHash();
        if (artifactHash == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Long artifactSize = session.getArtifactSize();
        if (artifactSize == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new SavedCopyMoveReceiptKey(sessionId, baseHash, destinationUri, artifactHash, artifactSize.longValue());
    }

    /**
     * Returns the sessions sharing this session's source and base hash that may be discarded.
     * Before returning, it rehomes the sessions that stay onto a synced baseline copy of the
     * original. The sessions are not deleted here. It refuses to run while any recovery metadata
     * is corrupt or a manifest is orphaned.
     */
    public static ArrayList pruneSupersededRecords(Context context, final Session2 session) {
        try {
            if (loadSessionState(context).hasCorrupt() || hasOrphanedManifest(context)) {
                throw new IOException("Unreadable recovery metadata must be repaired before cleanup");
            }
            ArrayList sessions = findMatchingSessions(context, session.getSourceUri(), session.getBaseHash());
            ArrayList candidates = new ArrayList();
            for (Object obj : sessions) {
                Session2 other = (Session2) obj;
                // The session itself is always a candidate. Another session is excluded if it
                // changed after this one was created, is still saving, holds pending claims, needs
                // recovery, or still has a pre-save destination copy.
                if (!Intrinsics.areEqual(other.getId(), session.getId())
                        && (other.getUpdatedAt() > session.getCreatedAt() || pendingSessionIds.contains(other.getId())
                        || hasPendingClaims(other.getId()) || needsRecovery(other)
                        || ArchiveParser.fileExists(other.getDestinationBeforeSaveFile()))) {
                    continue;
                }
                candidates.add(obj);
            }
            ArrayList protectedSessions = new ArrayList();
            for (Object obj : sessions) {
                Session2 other = (Session2) obj;
                // Protected sessions are other sessions with pending claims or needing recovery.
                // These exclude sessions tied to them through duplicate chains.
                if (!Intrinsics.areEqual(other.getId(), session.getId()) && (hasPendingClaims(other.getId()) || needsRecovery(other))) {
                    protectedSessions.add(obj);
                }
            }
            // Sessions that share a duplicate chain with a protected session
            HashSet linked = new HashSet();
            for (Object obj : sessions) {
                Session2 other = (Session2) obj;
                // With no protected sessions, linked stays empty and every candidate becomes
                // removable.
                if (protectedSessions.isEmpty()) {
                    continue;
                }
                for (Object protectedObj : protectedSessions) {
                    if (hasEquivalentChain((Session2) protectedObj, other.getId(), sessions)) {
                        linked.add(obj);
                        break;
                    }
                }
            }
            HashSet linkedIds = new HashSet();
            for (Object obj : linked) {
                linkedIds.add(((Session2) obj).getId());
            }
            ArrayList removable = new ArrayList();
            for (Object obj : candidates) {
                Session2 other = (Session2) obj;
                // The session itself stays removable even when linked to a protected session.
                if (!Intrinsics.areEqual(other.getId(), session.getId()) && linkedIds.contains(other.getId())) {
                    continue;
                }
                removable.add(obj);
            }
            ArrayList remaining = new ArrayList();
            // Remaining is every matching session whose id is not removable. Example: this session
            // A created at 100, B updated at 90 and C updated at 120, with no claims. Then A and B
            // are removable and C remains.
            outer:
            for (Object obj : sessions) {
                Session2 other = (Session2) obj;
                for (Object removableObj : removable) {
                    if (Intrinsics.areEqual(((Session2) removableObj).getId(), other.getId())) {
                        continue outer;
                    }
                }
                remaining.add(obj);
            }
            // A baseline is only needed when something is both removed and kept. If everything is
            // removed, or nothing, no file or journal is touched.
            if (!remaining.isEmpty() && !removable.isEmpty()) {
                // Sessions that stay need a durable copy of the original to keep working from
                File sourceFile = resolveOriginalFile(context, session);
                FileIdentity stable = FileIdentityKt.getFileIdentity(sourceFile).hashWithSource(session.getSourceUri());
                // Guards against the original having changed since this save generation started.
                // Copying it would give remaining sessions the wrong base.
                if (!Intrinsics.areEqual(stable.getHash(), session.getBaseHash())) {
                    throw new IOException("The original file for this save generation no longer matches");
                }
                String leaf = session.getBaseName();
                File baseRoot = new File(context.getFilesDir(), "editor-recovery-baselines");
                if (!baseRoot.exists()) {
                    if (!baseRoot.mkdirs()) {
                        throw new IllegalStateException("Couldn't create durable recovery baseline root");
                    }
                    File filesDir = context.getFilesDir();
                    fsyncFileQuietly(filesDir);
                }
                // Baselines are grouped by the verified hash, so sessions of one base share a
                // directory. The file name is the sanitized base name.
                File baseDir = new File(baseRoot, stable.getHash());
                if (!baseDir.exists()) {
                    if (!baseDir.mkdirs()) {
                        throw new IllegalStateException("Couldn't create durable recovery baseline directory");
                    }
                    fsyncFileQuietly(baseRoot);
                }
                File baselineFile = new File(baseDir, sanitizeFileName(leaf));
                // An existing baseline with the right identity is reused. Otherwise the original
                // is copied into a uniquely named hidden temp file in the same directory.
                if (!matchesIdentity(baselineFile, stable)) {
                    File temp = new File(baseDir, "." + baselineFile.getName() + "." + UUID.randomUUID() + ".promoting");
                    try {
                        FileInputStream stream = new FileInputStream(sourceFile);
                        Throwable inputError = null;
                        try {
                            FileOutputStream output = new FileOutputStream(temp);
                            Throwable outputError = null;
                            try {
                                zf.l_2.r(stream, output);
                                // The copy is synced before its identity is checked and before the
                                // atomic replace. The baseline then never points at unsynced or
                                // unverified bytes.
                                output.getFD().sync();
                            } catch (Throwable error) {
                                outputError = error;
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(output, outputError);
                            }
                        } catch (Throwable error) {
                            inputError = error;
                            throw error;
                        } finally {
                            CloseableKt.closeFinally(stream, inputError);
                        }
                        if (!matchesIdentity(temp, stable)) {
                            throw new IllegalStateException("Recovery baseline verification failed");
                        }
                        replaceFileAtomically(temp, baselineFile);
                    } finally {
                        // Deletes the temp file whether the copy succeeded or failed, so a failed
                        // copy leaves no .promoting file.
                        temp.delete();
                    }
                }
                // Append mode opens the baseline without truncating it, only to sync its data.
                // This also covers a reused baseline that was never synced here.
                FileOutputStream durableBaseline = new FileOutputStream(baselineFile, true);
                Throwable baselineError = null;
                try {
                    durableBaseline.getFD().sync();
                } catch (Throwable error) {
                    baselineError = error;
                    throw error;
                } finally {
                    CloseableKt.closeFinally(durableBaseline, baselineError);
                }
                // Syncs the directory chain up to the files directory so that the baseline's entry
                // is durable before any journal refers to it.
                fsyncFileQuietly(baseDir);
                fsyncFileQuietly(baseRoot);
                File filesDir = context.getFilesDir();
                fsyncFileQuietly(filesDir);
                // Rewrites a journal only when its base path changes, and keeps its current phase.
                for (Object obj : remaining) {
                    Session2 other = (Session2) obj;
                    if (!Intrinsics.areEqual(other.getBasePath(), baselineFile.getAbsolutePath())) {
                        String absolutePath = baselineFile.getAbsolutePath();
                        other.setBasePath(absolutePath);
                        writeJournal(other, other.getPhase());
                    }
                }
                for (Object obj : remaining) {
                    // Each remaining session's directory is synced after its journal is rewritten,
                    // making the new base path durable.
                    fsyncFileQuietly(((Session2) obj).getDir());
                }
            }
            return removable;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Collects the session ids named by every cleanup plan that loadSessionState finds. Ids shared
     * by several plans appear once.
     */
    public static HashSet collectRecoveryFileNames(Context context) {
        CleanupPlanScan scan = loadSessionState(context);
        final HashSet<String> hashSet = new HashSet<>();
        Iterator<CleanupPlan> it = scan.plans.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(hashSet, it.next().getSessionIds());
        }
        return hashSet;
    }

    /**
     * Maps every session id to the id of its duplicate, or to null, using findDuplicateSession.
     * ByteReader2.chainReaches then tests that map from the given session's id to sessionId.
     */
    public static boolean hasEquivalentChain(final Session2 session, final String sessionId, final ArrayList sessions) {
        String idA = session.getId();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        // The capacity comes from the session count via mapCapacity and is never below 16, so
        // small lists don't resize while filling.
        LinkedHashMap duplicates = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object obj : sessions) {
            Session2 other = (Session2) obj;
            String otherId = other.getId();
            Session2 duplicate = findDuplicateSession(other, sessions);
            duplicates.put(otherId, duplicate != null ? duplicate.getId() : null);
        }
        return ByteReader2.chainReaches(idA, sessionId, duplicates);
    }

    /**
     * Deletes one session directory under LOCK and then syncs the sessions directory. It refuses
     * with an IOException, thrown unchecked, when the destination was interrupted, the save is
     * still pending, protected work remains, or the journal exists but can't be read.
     */
    public static void removeSession(Context context, String sessionId) {
        try {
            synchronized (LOCK) {
                File file = new File(getSessionsDir(context), sessionId);
                // Read before the checks because a null session decides between keeping an
                // unreadable journal and deleting the directory outright.
                Session2 session = readJournalNamed(file);
                ensureNoInterruptedDestination(file);
                if (pendingSessionIds.contains(sessionId)) {
                    throw new IOException("The save is still in progress");
                }
                if (hasProtectedWork(context, null, null, CollectionsKt.listOf(sessionId))) {
                    throw new IOException("The save is still being finalized");
                }
                // Sessions whose id starts with "working-" close the snapshot gate for their
                // source and base hash before their files are removed.
                if (session != null && StringsKt.startsWith(session.getId(), "working-", false)) {
                    closeSnapshotGate(context, computeKey(session.getSourceUri(), session.getBaseHash()));
                }
                if (session == null) {
                    if (new File(file, "manifest.properties").exists()) {
                        throw new IOException("The recovery journal is unreadable and was kept");
                    }
                    // A failed recursive delete counts only if the directory is still there
                    // afterwards.
                    if (!FilesKt.deleteRecursively(file) && file.exists()) {
                        throw new IOException("The recovery journal could not be removed");
                    }
                } else {
                    cleanupStaleFilesWithFlags(context, session, 28);
                }
                syncFileToDisk(getSessionsDir(context));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Restores a session's original into cache and repoints every session with the same source and
     * base hash to it. It returns the session paired with the promoted file. An unreadable journal
     * throws IOException.
     */
    public static Pair recoverDraft(Context context, String sessionId) throws IOException {
        Session2 session = readJournalNamed(new File(getSessionsDir(context), sessionId));
        if (session == null) {
            throw new IOException("The recovery draft is no longer available");
        }
        ArrayList sessions = findMatchingSessions(context, session.getSourceUri(), session.getBaseHash());
        // Journals are removed before the original is resolved or verified, so a later hash
        // mismatch throws after that removal.
        removeJournals(context, session.getSourceUri(), session.getBaseHash(), sessions);
        File originalFile = resolveOriginalFile(context, session);
        FileIdentity stable = FileIdentityKt.getFileIdentity(originalFile).hashWithSource(session.getSourceUri());
        // The original must still hash to the session's base hash. Otherwise promoting it would
        // give the sessions a different base.
        if (!Intrinsics.areEqual(stable.getHash(), session.getBaseHash())) {
            throw new IOException("The original file for this recovery no longer matches");
        }
        File promotedFile = promoteToCache(context, originalFile, stable, session.getBaseName());
        Iterator it = sessions.iterator();
        while (it.hasNext()) {
            Session2 other = (Session2) it.next();
            if (!Intrinsics.areEqual(other.getBasePath(), promotedFile.getAbsolutePath())) {
                String absolutePath = promotedFile.getAbsolutePath();
                other.setBasePath(absolutePath);
                writeJournal(other, other.getPhase());
            }
        }
        return new Pair(session, promotedFile);
    }

    /**
     * Tells whether a session is a finished saved copy of another document that now lives at
     * documentUri, with the given artifact hash, size and canonical path. Every test must pass for
     * true.
     */
    public static boolean matchesPromotedCopy(Session2 session, String documentUri, String canonicalArtifactPath, String artifactHash, long artifactSize, Set receiptKeys, CleanupPlanScan cleanupPlanScan) {
        // The source must differ from documentUri while the destination equals it, so a session
        // that saved a document over itself never matches.
        if (session.getPhase() == CommitPhase.CACHE_PROMOTED && !session.isQuarantined() && !session.isTerminalCleanup()
                && !pendingSessionIds.contains(session.getId()) && !Intrinsics.areEqual(session.getSourceUri(), documentUri)
                && Intrinsics.areEqual(session.getDestinationUri(), documentUri) && Intrinsics.areEqual(session.getArtifactHash(), artifactHash)) {
            Long size = session.getArtifactSize();
            // A null recorded size fails the match, as does any size that differs.
            if (size != null && size.longValue() == artifactSize) {
                String artifactPath = session.getArtifactPath();
                if (artifactPath != null) {
                    Object result;
                    try {
                        result = Intrinsics.areEqual(new File(artifactPath).getCanonicalPath(), canonicalArtifactPath);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // A path that can't be resolved counts as no match
                    boolean samePath = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                    if (samePath && !cleanupPlanScan.containsSession(session.getId())
                            && !ArchiveParser.fileExists(session.getDestinationBeforeSaveFile())
                            && (session.getJournalSchemaVersion() == null || session.getSaveAsTrialCommitMode() != null)
                            && (session.getSaveAsTrialCommitMode() != LedgerMergePolicy.MOVE_EXISTING_SLOT || receiptKeys.contains(toDescriptor(session)))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Rethrows checked exceptions from methods that don't declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
