/*
 * Keeps the on-disk state of editor sessions under the app's "editor-sessions" directory: session
 * journals, cleanup plan property files and destination grant claims. hasSession,
 * isPromotedCacheSession and discardOrphanSession hold the shared LOCK while they combine claim
 * files, session journals and the plan scan from loadSessionState. Each of them answers whether a
 * session or lease is still referenced. claimSavedSession first releases claims left by abandoned
 * sessions, then rereads the claim files before it assigns one, so its two passes must keep that
 * order. Hashes come from SHA-256 over file bytes or session ids, and from hashParts over ordered
 * string parts.
 */
package app.document2;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class SessionFiles {

    /**
     * Monitor held by hasSession, isPromotedCacheSession and discardOrphanSession, so their
     * multi-file reads see one consistent state.
     */
    public static final Object LOCK = new Object();

    /**
     * Ids of sessions that are still in use: claimSavedSession never discards such a session, and
     * discardOrphanSession returns false for it.
     */
    public static final ConcurrentHashMap.KeySetView pendingSessionIds = ConcurrentHashMap.newKeySet();

    public static final LinkedHashMap sessionCache = new LinkedHashMap<>();

    /**
     * Group 1 captures a plan id of 1 to 160 characters from letters, digits, dot, underscore and
     * hyphen, as in ".cleanup-p1.properties" giving "p1".
     */
    public static final kotlin.text.Regex cleanupFilePattern = new kotlin.text.Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    /**
     * Same id rule as cleanupFilePattern, for the ".save-as-cleanup-" file name form.
     */
    public static final kotlin.text.Regex saveAsCleanupPattern = new kotlin.text.Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    public static final Set manifestKeys;

    public static final List savedCopyReceiptKeys;

    public static final Set savedCopyReceiptKeySet;

    public static final LinkedHashSet journalKeys;

    /**
     * Ordered key list that computeCleanupPlanHash reads from a manifest, so reordering it changes
     * every plan hash.
     */
    public static final ArrayList manifestKeys2;

    public static boolean hasSession(Context context, String leaseId) {
        le.k_2.g(context, "context");
        synchronized (LOCK) {
            // A missing lease id can match nothing, so the answer is false without reading any
            // files.
            if (leaseId == null || te.n_2.P0(leaseId)) {
                return false;
            }
            try {
                // Unclaimed or claimed grant files are checked first, and any claim carrying the
                // lease counts as in use.
                for (Object file : listGrantFiles(context)) {
                    PendingGrant claim = readClaim((File) file);
                    DestinationGrant grant = claim != null ? claim.getGrant() : null;
                    if (le.k_2.c(grant != null ? grant.getLeaseId() : null, leaseId)) {
                        return true;
                    }
                }
                ArrayList sessions = new ArrayList<>();
                for (Object file : listSessionDirectories(context)) {
                    Session2 session = readJournalNamed((File) file);
                    if (session != null) {
                        sessions.add(session);
                    }
                }
                for (Object element : sessions) {
                    Session2 session = (Session2) element;
                    DestinationGrant grant = session.getDestinationGrant();
                    // A session in terminal cleanup no longer holds its lease, even when its
                    // journal still names it.
                    if (le.k_2.c(grant != null ? grant.getLeaseId() : null, leaseId) && !session.isTerminalCleanup()) {
                        return true;
                    }
                }
                return false;
            } catch (Throwable t) {
                // state that cannot be read is treated as still in use
                return true;
            }
        }
    }

    public static File getSessionsDir(Context context) {
        File sessionsDir = new File(context.getFilesDir(), "editor-sessions");
        // mkdirs returns true only when it created the directory, so the parent is synced once,
        // when the new entry first appears.
        if (sessionsDir.mkdirs()) {
            syncFileToDisk(context.getFilesDir());
        }
        return sessionsDir;
    }

    /**
     * Returns the claim assigned to sessionId, or null when none is assigned; throws IOException
     * when the matching claims are all owned and none can be accounted for as recovering. The
     * method takes no lock itself.
     */
    public static PendingGrant claimSavedSession(Context context, String sessionId, String sourceUri, String destinationUri, LinkedHashSet excludedSessionIds) throws IOException {
        ArrayList claims = new ArrayList<>();
        for (Object file : listGrantFiles(context)) {
            PendingGrant claim = readClaim((File) file);
            if (claim != null) {
                claims.add(claim);
            }
        }
        // Only claims whose source and destination URIs pass the comparison with the requested
        // pair are considered.
        ArrayList matchingClaims = new ArrayList<>();
        for (Object element : claims) {
            PendingGrant claim = (PendingGrant) element;
            if (le.k_2.c(claim.getSourceUri(), sourceUri) && le.k_2.c(claim.getDestinationUri(), destinationUri)) {
                matchingClaims.add(claim);
            }
        }
        // release claims whose owning session was left behind
        for (Object element : matchingClaims) {
            PendingGrant claim = (PendingGrant) element;
            // Claims that hasCorruptOrClaimed flags are left alone, as are claims whose session
            // has no journal or is listed in pendingSessionIds.
            if (hasCorruptOrClaimed(context, claim)) {
                continue;
            }
            String claimed = claim.getClaimedSessionId();
            if (claimed == null) {
                continue;
            }
            Session2 session = readJournalNamed(new File(getSessionsDir(context), claimed));
            if (session == null || pendingSessionIds.contains(claimed)) {
                continue;
            }
            discardOrphanedRecovery(context, session, false);
        }
        // Claim files are read again because discardOrphanedRecovery above may have released or
        // removed claims.
        ArrayList claims2 = new ArrayList<>();
        for (Object file : listGrantFiles(context)) {
            PendingGrant claim = readClaim((File) file);
            if (claim != null) {
                claims2.add(claim);
            }
        }
        ArrayList matchingClaims2 = new ArrayList<>();
        for (Object element : claims2) {
            PendingGrant claim = (PendingGrant) element;
            if (le.k_2.c(claim.getSourceUri(), sourceUri) && le.k_2.c(claim.getDestinationUri(), destinationUri)) {
                matchingClaims2.add(claim);
            }
        }
        ArrayList unclaimed = new ArrayList<>();
        for (Object element : matchingClaims2) {
            if (((PendingGrant) element).getClaimedSessionId() == null) {
                unclaimed.add(element);
            }
        }
        PendingGrant first = null;
        for (Object element : unclaimed) {
            PendingGrant claim = (PendingGrant) element;
            // The strict comparison keeps the earliest createdAt; on equal times the claim listed
            // first wins, for example times 5, 3, 3 select the first 3.
            if (first == null || first.getCreatedAt() > claim.getCreatedAt()) {
                first = claim;
            }
        }
        if (first == null && !matchingClaims2.isEmpty()) {
            // exactly one claim of an excluded session may still be under recovery
            PendingGrant recovering = null;
            boolean found = false;
            for (Object element : matchingClaims2) {
                PendingGrant claim = (PendingGrant) element;
                String claimed = claim.getClaimedSessionId();
                if (claimed == null || !excludedSessionIds.contains(claimed)) {
                    continue;
                }
                Session2 session = readJournalNamed(new File(getSessionsDir(context), claimed));
                // A claim counts as recovering only when its session's destination grant matches
                // the claim's grant and the session has no valid pre-save backup.
                if (session == null || !le.k_2.c(session.getDestinationGrant(), claim.getGrant()) || ArchiveOps.isValidBackup(session.getDestinationBeforeSaveFile())) {
                    continue;
                }
                // A second recovering claim makes the choice ambiguous, so recovering is cleared
                // and the method throws, just as it does when none is found.
                if (found) {
                    recovering = null;
                    break;
                }
                found = true;
                recovering = claim;
            }
            if (recovering == null) {
                throw new IOException("The previous save to this destination is still being recovered");
            }
            // One recovering claim means no new claim is taken, and the caller gets null without
            // an exception.
            return null;
        }
        if (first != null) {
            // The claim is recorded under the new owner and the grants directory is synced before
            // the claim is returned, so the assignment is on disk first.
            first.setClaimedSessionId(sessionId);
            writeOperationRecord(context, first);
            fsyncFile(grantsDir(context));
            return first;
        }
        return null;
    }

    /**
     * Links a session to another entry in all, either through its consumed session id or through a
     * draft file at the same canonical path as its base path.
     */
    public static Session2 findDuplicateSession(Session2 session, Collection all) {
        String parentId = session.getConsumedSessionId();
        if (parentId != null) {
            for (Object element : all) {
                Session2 linkedSession = (Session2) element;
                if (le.k_2.c(linkedSession.getId(), parentId) && !le.k_2.c(linkedSession.getId(), session.getId())) {
                    return linkedSession;
                }
            }
        }
        String base;
        try {
            // When the base path cannot be made canonical, no path comparison is possible and the
            // result is null.
            base = new File(session.getBasePath()).getCanonicalPath();
        } catch (Throwable t) {
            base = null;
        }
        if (base == null) {
            return null;
        }
        for (Object element : all) {
            Session2 other = (Session2) element;
            if (le.k_2.c(other.getId(), session.getId())) {
                continue;
            }
            boolean sameFile;
            try {
                // A draft file that fails to resolve counts as a different file rather than
                // stopping the search.
                sameFile = le.k_2.c(other.getDraftFile().getCanonicalPath(), base);
            } catch (Throwable t) {
                sameFile = false;
            }
            if (sameFile) {
                return other;
            }
        }
        return null;
    }

    public static String sanitizeFileName(String input) {
        // Each character outside letters, digits, dot, underscore and hyphen becomes an
        // underscore, for example "a b/c" becomes "a_b_c".
        String replaceAll = Pattern.compile("[^A-Za-z0-9._-]").matcher(input).replaceAll("_");
        if (replaceAll.length() <= 120) {
            return replaceAll;
        }
        // keep a short extension when trimming to the length limit
        int dot = te.n_2.S0(replaceAll, '.', 0, 6);
        String suffix;
        // A dot at index 0 or as the last character gives no suffix, so hidden-style names and
        // trailing dots are cut like plain names.
        if (1 <= dot && dot < replaceAll.length() - 1) {
            String substring = replaceAll.substring(dot);
            suffix = te.n_2.H1(16, substring);
        } else {
            suffix = "";
        }
        // The head is cut to 120 minus the suffix length, so the joined result fits the same limit
        // as the untouched branch.
        return te.n_2.H1(120 - suffix.length(), replaceAll).concat(suffix);
    }

    /**
     * Hashes a fixed tag followed by the manifest values in manifestKeys2 order, so two manifests
     * hash alike only when every listed value agrees.
     */
    public static String computeCleanupPlanHash(LinkedHashMap<String, String> manifest) throws IOException, NoSuchAlgorithmException {
        dc.l5_2 parts = new dc.l5_2(2);
        parts.c("editor-cleanup-plan");
        ArrayList values = new ArrayList<>(vd.p_2.R(manifestKeys2, 10));
        for (Object key : manifestKeys2) {
            String value = manifest.get((String) key);
            if (value == null) {
                // Every listed key must be present, including the five saved-copy receipt keys, or
                // hashing fails with IllegalArgumentException.
                throw new IllegalArgumentException("Required value was null.");
            }
            values.add(value);
        }
        parts.g(values.toArray(new String[0]));
        return hashParts((String[]) parts.n(new String[parts.m()]));
    }

    /**
     * Returns null when value is null, when any element fails isSafeFileName, or when value is
     * empty and allowEmpty is false.
     */
    public static List parsePathList(String value, boolean allowEmpty) {
        if (value != null) {
            if (value.length() != 0) {
                List list = te.n_2.l1(value, new char[]{'\0'}, 0, 6);
                if (list.isEmpty()) {
                    return list;
                }
                for (Object path : list) {
                    // One unsafe element rejects the whole list, so callers never get a partly
                    // checked list.
                    if (!isSafeFileName((String) path)) {
                        return null;
                    }
                }
                return list;
            }
            if (allowEmpty) {
                return vd.v_2.g;
            }
        }
        return null;
    }

    public static String computeSaveAsBinding(String ownerSessionId, int orderIndex, LedgerMergePolicy mergePolicy, boolean unlockedByPdfAuthorization) throws IOException, NoSuchAlgorithmException {
        // The tag and field order are part of the hash input, so the same values in another order
        // give a different binding.
        return hashParts("save-as-binding", String.valueOf(orderIndex), ownerSessionId, mergePolicy.name(), String.valueOf(unlockedByPdfAuthorization));
    }

    public static File getCleanupFile(Context context, String planId) {
        // An existing save-as plan file wins over a plain cleanup file of the same id.
        List candidates = o7.s_2.x(new File[]{new File(getSessionsDir(context), ".save-as-cleanup-" + planId + ".properties"), new File(getSessionsDir(context), ".cleanup-" + planId + ".properties")});
        File cleanupFile = null;
        for (Object element : candidates) {
            if (((File) element).exists()) {
                cleanupFile = (File) element;
                break;
            }
        }
        if (cleanupFile == null) {
            // With neither file present, the save-as path is returned even though nothing exists
            // there yet.
            return new File(getSessionsDir(context), ".save-as-cleanup-" + planId + ".properties");
        }
        return cleanupFile;
    }

    public static Set readPdfActions(Context context, File file) {
        le.k_2.g(context, "context");
        le.k_2.g(file, "file");
        try {
            File parentFile = file.getCanonicalFile().getParentFile();
            // only drafts stored directly in a session directory carry actions
            if (!le.k_2.c(parentFile != null ? parentFile.getParentFile() : null, getSessionsDir(context).getCanonicalFile())) {
                return null;
            }
            File actionsFile = new File(file.getParentFile(), "pdf-actions-v1");
            try {
                // The actions file must be a regular file of at most 256 bytes, which bounds what
                // is read into memory.
                if (!actionsFile.isFile() || actionsFile.length() > 256L) {
                    return null;
                }
                // The draft's content hash is passed to PdfActions.parse with the file text, and
                // any failure while hashing, reading or parsing gives null.
                return (Set) PdfActions.parse(hashFile(file), ge.k_2.p0(actionsFile, te.b_2.a));
            } catch (Throwable t) {
                return null;
            }
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean isPromotedCacheSession(Context context, String sessionId) {
        le.k_2.g(context, "context");
        le.k_2.g(sessionId, "sessionId");
        synchronized (LOCK) {
            // A referenced or unsafe session, or an orphaned manifest, means the cache session is
            // not treated as promoted.
            if (!isSafeFileName(sessionId) || hasOrphanedManifest(context) || loadSessionState(context).referencesSession(sessionId)) {
                return false;
            }
            Session2 session = readJournalNamed(new File(getSessionsDir(context), sessionId));
            // All conditions must hold: cache promoted, sync not complete, not in terminal
            // cleanup, a target hash that differs from the previous hash, and both a pending
            // operation id and a cache file present.
            return session != null && session.getPhase() == CommitPhase.CACHE_PROMOTED && !session.isSyncComplete()
                    && !session.isTerminalCleanup() && !le.k_2.c(session.getTargetHash(), session.getPreviousHash())
                    && session.getPendingOperationId() != null && session.getCacheFile() != null;
        }
    }

    /**
     * Scans the sessions directory for cleanup plan files and splits them into usable plans and
     * corrupt-file reports.
     */
    public static CleanupPlanScan loadSessionState(Context context) {
        File[] files = getSessionsDir(context).listFiles();
        Iterable results = null;
        // When listFiles returns null the scan falls back to the shared result vd.v_2.g instead of
        // failing.
        if (files != null) {
            ArrayList planFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    // Plan files are selected by name using the ".properties", ".cleanup-" and
                    // ".save-as-cleanup-" strings; directories are skipped.
                    if (te.u_2.f0(name, ".properties", false)
                            && (te.u_2.p0(name, ".cleanup-", false) || te.u_2.p0(name, ".save-as-cleanup-", false))) {
                        planFiles.add(file);
                    }
                }
            }
            ArrayList parsed = new ArrayList<>(vd.p_2.R(planFiles, 10));
            for (Object file : planFiles) {
                parsed.add(readCleanupPlanFile((File) file));
            }
            results = parsed;
        }
        if (results == null) {
            results = vd.v_2.g;
        }
        ArrayList loaded = new ArrayList<>();
        for (Object result : results) {
            if (result instanceof LoadedCleanupPlan) {
                loaded.add(result);
            }
        }
        // Plans are grouped by id in file order, so every file's plan for a given id lands in one
        // list.
        LinkedHashMap byId = new LinkedHashMap<>();
        for (Object element : loaded) {
            String id = ((LoadedCleanupPlan) element).getPlan().getId();
            Object group = byId.get(id);
            if (group == null) {
                group = new ArrayList<>();
                byId.put(id, group);
            }
            ((List) group).add(element);
        }
        // plan ids found in more than one file are reported as corrupt
        LinkedHashMap duplicatedGroups = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) byId.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                duplicatedGroups.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicateIds = duplicatedGroups.keySet();
        ArrayList duplicates = new ArrayList<>();
        for (Object element : loaded) {
            if (duplicateIds.contains(((LoadedCleanupPlan) element).getPlan().getId())) {
                duplicates.add(element);
            }
        }
        ArrayList duplicateReports = new ArrayList<>(vd.p_2.R(duplicates, 10));
        for (Object element : duplicates) {
            CleanupPlan plan = ((LoadedCleanupPlan) element).getPlan();
            // For example, two files that both declare id "p1" give two reports with the session
            // ids of each and the path from getCleanupFile, and neither file's plan is returned as
            // usable.
            duplicateReports.add(new CorruptFileReport(getCleanupFile(context, plan.getId()), vd.o_2.t1(plan.getSessionIds()), true));
        }
        ArrayList unique = new ArrayList<>();
        for (Object element : loaded) {
            if (!duplicateIds.contains(((LoadedCleanupPlan) element).getPlan().getId())) {
                unique.add(element);
            }
        }
        ArrayList plans = new ArrayList<>(vd.p_2.R(unique, 10));
        for (Object element : unique) {
            plans.add(((LoadedCleanupPlan) element).getPlan());
        }
        ArrayList corruptReports = new ArrayList<>();
        for (Object result : results) {
            if (result instanceof CorruptFileReport) {
                corruptReports.add(result);
            }
        }
        // Reports from parsing come first, followed by the reports for duplicated ids.
        ArrayList corrupt = vd.o_2.S0(corruptReports, duplicateReports);
        return new CleanupPlanScan(plans, corrupt);
    }

    public static String hashFile(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (FileInputStream stream = new FileInputStream(file)) {
            // The file is read in 64 KiB chunks, so large drafts are hashed without loading them
            // whole.
            byte[] buffer = new byte[65536];
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
        }
        byte[] hash = digest.digest();
        // The 32-byte SHA-256 digest is turned into the returned string by vd.l_2.D1.
        return vd.l_2.D1(hash, "", null, null, new SessionFunctions(28), 30);
    }

    /**
     * Returns true only when nothing on disk or in memory still refers to sessionId; each blocking
     * condition returns false at once.
     */
    public static boolean discardOrphanSession(Context context, String sessionId) {
        le.k_2.g(context, "context");
        le.k_2.g(sessionId, "sessionId");
        synchronized (LOCK) {
            if (!isSafeFileName(sessionId)) {
                // An unsafe id stops the method with IllegalArgumentException before any path is
                // built from it.
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (pendingSessionIds.contains(sessionId) || new File(getSessionsDir(context), sessionId).exists()) {
                return false;
            }
            CleanupPlanScan state = loadSessionState(context);
            // Any corrupt plan file blocks every discard, since its session ids may not be known.
            if (state.hasCorrupt() || hasOrphanedManifest(context)) {
                return false;
            }
            for (Object element : state.corrupt) {
                if (((CorruptFileReport) element).getSessionIds().contains(sessionId)) {
                    return false;
                }
            }
            if (hasPendingClaims(sessionId) || hasQuarantinedEntry(context, sessionId)) {
                return false;
            }
            for (Object element : state.plans) {
                CleanupPlan plan = (CleanupPlan) element;
                if (!plan.getSessionIds().contains(sessionId)) {
                    continue;
                }
                // Plans without a receipt key always block; plans with one block only when a
                // listed session directory still exists.
                if (plan.getSavedCopyReceiptKey() != null) {
                    // a receipt plan only blocks while one of its sessions is still on disk
                    List sessionIds = plan.getSessionIds();
                    if (sessionIds.isEmpty()) {
                        continue;
                    }
                    boolean anyExists = false;
                    for (Object id : sessionIds) {
                        if (new File(getSessionsDir(context), (String) id).exists()) {
                            anyExists = true;
                            break;
                        }
                    }
                    if (!anyExists) {
                        continue;
                    }
                }
                return false;
            }
            // A saved-copy corruption terminal record for this session also blocks the discard.
            if (new File(context.getFilesDir(), "saved-copy-corruption-terminals/" + sessionId + ".properties").exists()) {
                return false;
            }
            // The sessions, quarantine and files directories are synced before returning true, so
            // earlier deletions are on disk when the caller acts.
            fsyncFileQuietly(getSessionsDir(context));
            fsyncFileQuietly(getQuarantineDir(context));
            fsyncFileQuietly(context.getFilesDir());
            return true;
        }
    }

    public static void deleteOperationFile(Context context, OperationKey key) {
        File file = operationFile(context, key);
        // The parent is synced only after a real deletion; a missing file causes no sync.
        if (file.delete()) {
            syncFileToDisk(file.getParentFile());
        }
    }

    public static File getSessionStateFile(Context context, String sessionId) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The id's bytes are hashed, so any id maps to a fixed-form file name in the grants
            // directory, and the same id always maps to the same file.
            byte[] bytes = sessionId.getBytes(te.b_2.a);
            byte[] digest = instance.digest(bytes);
            String name = vd.l_2.D1(digest, "", null, null, new DigestFunctions(2), 30);
            return new File(grantsDir(context), name + ".properties");
        } catch (Throwable t) {
            // Any failure, including a missing SHA-256 provider, is passed to rethrow rather than
            // returned as null.
            throw rethrow(t);
        }
    }

    static {
        manifestKeys = vd.l_2.a2(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
        savedCopyReceiptKeys = o7.s_2.x(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
        savedCopyReceiptKeySet = vd.o_2.t1(savedCopyReceiptKeys);
        journalKeys = vd.g0_2.O0(new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});
        // Built from the six base manifest keys and savedCopyReceiptKeys, in the order
        // computeCleanupPlanHash reads them.
        manifestKeys2 = vd.o_2.S0(o7.s_2.x(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), savedCopyReceiptKeys);
    }
}
