/*
 * Tracks editor state on disk: session directories, cleanup plan files in the sessions directory,
 * save grant files under editor-save-grants, and corruption terminal files under
 * saved-copy-corruption-terminals. scanGrantState reads the cleanup plans and sorts them into
 * usable plans and corrupt files, and tryRemoveOrphan and isReadyToPromote use that scan to decide
 * whether a session may be dropped or promoted. claimSaveAsGrant reads the grant files twice: the
 * first pass discards stale claims for a source and destination pair, and the second claims the
 * oldest unclaimed grant and writes it back. The shared lock serializes the session checks,
 * terminal reads and URI collection. activeSessionIds marks live sessions that removal and
 * stale-claim discarding must skip.
 */
package app.document3;

import android.content.Context;
import document.DocumentRef;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();
    /**
     * Monitor held by tryRemoveOrphan, isReadyToPromote, readValidTerminal and
     * collectReferencedUris, so their multi-step reads of sessions, plans and grants do not
     * interleave with each other.
     */
    public static final Object lock = new Object();
    /**
     * Concurrent set of live session ids. tryRemoveOrphan returns false for any id in it, and
     * claimSaveAsGrant never discards the recovery of an id in it.
     */
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    /**
     * Matches names of the form ".cleanup-<id>.properties", where the id is 1 to 160 letters,
     * digits, dots, underscores or hyphens.
     */
    public static final kotlin.text.Regex cleanupFilePattern = new kotlin.text.Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    /**
     * Same shape as cleanupFilePattern, but for the ".save-as-cleanup-" prefix.
     */
    public static final kotlin.text.Regex saveAsCleanupFilePattern = new kotlin.text.Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set planIdentityKeys = ld.m_2.n1(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});

    /**
     * Orders recovery ids in rounds. Each round takes the remaining recoveries that no other
     * remaining recovery links to, sorts them with RecoveryComparator(8), appends their ids and
     * removes them. Example: A links to B and B links to nothing; round one outputs A, round two
     * outputs B, so a linked recovery always follows the one that links to it.
     */
    public static ArrayList orderSessionIds(List recoveries) {
        // Keyed by id, so if two recoveries share an id the later one replaces the earlier.
        LinkedHashMap byId = new LinkedHashMap<>();
        for (Object recovery : recoveries) {
            byId.put(((PackageInfo2) recovery).getId(), recovery);
        }
        ArrayList ordered = new ArrayList<>();
        while (!byId.isEmpty()) {
            // Ids that another remaining recovery links to
            ArrayList linkedIds = new ArrayList<>();
            // findLinkedRecovery is given the full remaining collection on every pass, so links to
            // recoveries already output in earlier rounds no longer count.
            for (PackageInfo2 recovery : (Iterable<PackageInfo2>) byId.values()) {
                Collection remaining = byId.values();
                PackageInfo2 linked = findLinkedRecovery(recovery, remaining);
                String linkedId = linked != null ? linked.getId() : null;
                if (linkedId != null) {
                    linkedIds.add(linkedId);
                }
            }
            Set linkedIdSet = ld.o_2.a2(linkedIds);
            ArrayList unlinked = new ArrayList<>();
            for (Object recovery : byId.values()) {
                if (!linkedIdSet.contains(((PackageInfo2) recovery).getId())) {
                    unlinked.add(recovery);
                }
            }
            List sortedUnlinked = ld.o_2.J1(unlinked, new RecoveryComparator(8));
            // An empty list means the remaining recoveries form a cycle. Without this exit, byId
            // would never shrink and the loop would not end.
            if (sortedUnlinked.isEmpty()) {
                // Every remaining recovery is linked to; append the rest sorted by id.
                ld.t_2.C0(ordered, ld.o_2.H1((Iterable) byId.keySet()));
                return ordered;
            }
            // Removal goes through byId while iterating the separate sorted list, so the map is
            // not modified during its own iteration.
            for (PackageInfo2 recovery : (List<PackageInfo2>) sortedUnlinked) {
                ordered.add(recovery.getId());
                byId.remove(recovery.getId());
            }
        }
        return ordered;
    }

    /**
     * Hashes a fixed tag and then page count, source URI, policy name and flag, in that order.
     * Changing the order or the tag text changes every hash, so values computed before and after
     * the change no longer compare equal.
     */
    public static final String computeBindingHash(String sourceUri, int pageCount, SlotConflictPolicy conflictPolicy, boolean preserveModificationTime) throws IOException, NoSuchAlgorithmException {
        return digestStrings("save-as-binding",
                String.valueOf(pageCount),
                sourceUri,
                conflictPolicy.name(),
                String.valueOf(preserveModificationTime));
    }

    /**
     * Accepts sessionDir only when its canonical grandparent is the canonical sessions directory,
     * that is sessions/<session>/<entry>. Canonical resolution removes ".." and symlinks, so a
     * path such as sessions/a/../../x is rejected with null.
     */
    public static final Set collectGrantedIds(Context context, File sessionDir) {
        ae.l_2.g(context, "context");
        ae.l_2.g(sessionDir, "file");
        Object result;
        try {
            // Only files directly inside a session directory are accepted
            File parentFile = sessionDir.getCanonicalFile().getParentFile();
            if (!ae.l_2.c(parentFile != null ? parentFile.getParentFile() : null,
                    getSessionsDirectory(context).getCanonicalFile())) {
                return null;
            }
            // Reads ids from the entry together with the sibling "pdf-actions-v1" in the same
            // session directory.
            result = readSessionIds(sessionDir, new File(sessionDir.getParentFile(), "pdf-actions-v1"));
        } catch (Throwable failure) {
            // Any throwable, including from canonical path resolution, is routed here; the result
            // is tested against kotlin.Result.Failure below and becomes null.
            result = w7.u_2.H(failure);
        }
        return (Set) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static final Set savedCopyReceiptKeySet = ld.o_2.a2(CacheStore.savedCopyReceiptKeys);

    /**
     * The keys whose values computeCleanupPlanHash hashes, in iteration order. Reordering or
     * renaming entries changes every plan hash.
     */
    public static final ArrayList manifestKeys = ld.o_2.A1(
            w7.u_2.d0(new String[]{
                    "schemaVersion",
                    "id",
                    "createdAt",
                    "sessionIds",
                    "adoptGrantSessionIds",
                    "saveAsOwnerSessionId"
            }),
            savedCopyReceiptKeys
    );

    /**
     * Hashes a cleanup plan. Every key in manifestKeys must map to a String, and keys outside
     * manifestKeys do not affect the result.
     */
    public static final String computeCleanupPlanHash(LinkedHashMap plan) throws IOException, NoSuchAlgorithmException {
        ae.a0_2 list = new ae.a0_2(2);
        list.i("editor-cleanup-plan");

        ArrayList elements = manifestKeys;
        ArrayList mapped = new ArrayList<>(ld.p_2.y0(elements, 10));

        for (Object element : elements) {
            Object value = plan.get(element);
            // Map.get returns null both for an absent key and for a null value, so either case
            // stops the hash with IllegalArgumentException. A non-String value fails on the cast
            // below with ClassCastException.
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            String stringValue = (String) value;
            mapped.add(stringValue);
        }

        list.n(mapped.toArray(new String[0]));

        return digestStrings((String[]) list.x(new String[list.w()]));
    }

    /**
     * Names a grant file after the SHA-256 digest of the key. The same key always maps to the same
     * file, and no character of the key itself reaches the file path. getGrantsDir creates the
     * directory on first use.
     */
    public static File getGrantFile(Context context, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = key.getBytes(ie.a_2.a);
            byte[] digestBytes = digest.digest(bytes);
            String hex = ld.m_2.R0(digestBytes, "", null, null, new ArchiveMapper(18), 30);
            return new File(getGrantsDir(context), hex + ".properties");
        } catch (Throwable throwable) {
            // Checked failures such as NoSuchAlgorithmException leave through rethrowUnchecked, so
            // callers see no checked exception.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns true only when every check passes: the name is valid, not active and has no session
     * directory; the scan shows no corruption; there is no orphaned manifest; no corrupt file or
     * blocking plan names the session; the claim and directory checks pass; and no terminal file
     * exists. On success, three directories are synced first.
     */
    public static final boolean tryRemoveOrphan(Context context, String name) {
        ae.l_2.g(context, "context");
        ae.l_2.g(name, "sessionId");

        synchronized (lock) {
            if (!CacheStore.isValidName(name)) {
                // An invalid name throws here, whereas isReadyToPromote returns false for the same
                // input.
                throw new IllegalArgumentException("Failed requirement.");
            }

            boolean isActive = activeSessionIds.contains(name);
            boolean isMissing;

            // The directory existence check runs only for inactive ids, so an active session is
            // never treated as missing.
            if (!isActive) {
                isMissing = !new File(getSessionsDirectory(context), name).exists();
            } else {
                isMissing = false;
            }

            if (!isMissing) {
                return false;
            } else {
                CacheState state = scanGrantState(context);
                boolean hasCorruptedGrant = state.hasCorruption();

                // A corrupt scan or an orphaned manifest gives false for every name, whichever
                // session the problem concerns.
                if (!hasCorruptedGrant && !CacheStore.hasOrphanedManifest(context)) {
                    // Even when hasCorruption reports nothing, a corrupt file whose session ids
                    // include this name still blocks removal.
                    Iterator corruptedIterator = state.corruptFiles.iterator();

                    while (corruptedIterator.hasNext()) {
                        CorruptFile item = (CorruptFile) corruptedIterator.next();
                        if (item.getSessionIds().contains(name)) {
                            return false;
                        }
                    }

                    if (!CacheStore.hasClaims(name) && !isSessionDirClear(context, name)) {
                        // A plan naming this session blocks removal, unless it has a saved-copy
                        // receipt and none of its sessions still exist.
                        loop0:
                        for (Object cleanupPlanObj : state.plans) {
                            CleanupPlan cleanupPlan = (CleanupPlan) cleanupPlanObj;
                            // Example: a plan lists sessions [a, b], has a saved-copy receipt, and
                            // the name is a. If b's directory exists, the result is false; if
                            // neither directory exists, the next plan is checked. The same plan
                            // without a receipt returns false at once.
                            if (cleanupPlan.getSessionIds().contains(name)) {
                                if (cleanupPlan.getSavedCopyReceipt() != null) {
                                    List cleanupIds = cleanupPlan.getSessionIds();
                                    if (cleanupIds.isEmpty()) {
                                        continue;
                                    }

                                    Iterator cleanupIdIterator = cleanupIds.iterator();
                                    while (cleanupIdIterator.hasNext()) {
                                        String cleanupId = (String) cleanupIdIterator.next();
                                        if (new File(getSessionsDirectory(context), cleanupId).exists())
                                            return false;
                                    }
                                    continue loop0;
                                }

                                return false;
                            }
                        }

                        // Built by hand rather than through getTerminalFile, so this check does
                        // not create the terminals directory. For a valid name the path matches
                        // the file getTerminalFile returns.
                        File terminalFile = new File(
                                context.getFilesDir(),
                                "saved-copy-corruption-terminals/" + name + ".properties"
                        );

                        if (!terminalFile.exists()) {
                            // The sessions, quarantine and files directories are synced before
                            // reporting success, so directory changes made before this call are
                            // flushed first.
                            syncFileQuietly(getSessionsDirectory(context));
                            syncFileQuietly(getQuarantineDir(context));
                            File filesDir = context.getFilesDir();
                            ae.l_2.f(filesDir, "getFilesDir(...)");
                            syncFileQuietly(filesDir);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * True only for a valid, unreferenced session with no orphaned manifest whose recovery has
     * source CACHE_PROMOTED. That recovery must also be neither discarded nor mid-save, its
     * working hash must differ from its base hash under ae.l_2.c, and it must have both a
     * destination URI and a destination name.
     */
    public static final boolean isReadyToPromote(Context context, String name) {
        ae.l_2.g(context, "context");
        ae.l_2.g(name, "sessionId");

        synchronized (lock) {
            if (!CacheStore.isValidName(name) || CacheStore.hasOrphanedManifest(context)) {
                return false;
            } else {
                CacheState state = scanGrantState(context);
                // A session named by any usable cleanup plan in the scan is not promoted.
                if (state.isSessionReferenced(name)) {
                    return false;
                } else {
                    File recoveryFile = new File(getSessionsDirectory(context), name);
                    PackageInfo2 recoveryData = CacheStore.readRecovery(recoveryFile);
                    return recoveryData != null
                            && recoveryData.getSource() == RecoverySource.CACHE_PROMOTED
                            && !recoveryData.isDiscarded()
                            && !recoveryData.isSaveInProgress()
                            && !ae.l_2.c(recoveryData.getWorkingHash(), recoveryData.getBaseHash())
                            && recoveryData.getDestinationUri() != null
                            && recoveryData.getDestinationName() != null;
                }
            }
        }
    }

    /**
     * Streams the file through SHA-256 in 64 KiB chunks, so memory use does not grow with file
     * size. An empty file yields the digest of zero bytes. Any IOException surfaces through
     * rethrowUnchecked.
     */
    public static final String sha256Of(File file) {
        String result;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream stream = new FileInputStream(file);

            byte[] buffer;
            try {
                buffer = new byte[65536];

                while (true) {
                    int bytesRead = stream.read(buffer);
                    // read returns -1 only at end of stream; with a non-empty buffer it otherwise
                    // returns at least one byte, so the loop always advances.
                    if (bytesRead < 0) {
                        break;
                    }
                    digest.update(buffer, 0, bytesRead);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } catch (Throwable closeThrowable) {
                    // On failure the stream is passed to pb.jb_2.d together with the original
                    // throwable, which is then rethrown.
                    pb.jb_2.d(stream, throwable);
                    throw closeThrowable;
                }
            }

            // The success path passes null instead of a throwable.
            pb.jb_2.d(stream, null);

            byte[] digestBytes = digest.digest();
            ae.l_2.f(digestBytes, "digest(...)");
            result = ld.m_2.R0(
                    digestBytes,
                    "",
                    null,
                    null,
                    new ArchiveMapper(13),
                    30
            );
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
        return result;
    }

    /**
     * Claims a save-as grant for a source and destination pair. Returns the claimed grant, or null
     * when there is none or a single prior claim is accepted. Throws IOException when earlier
     * claims for the pair cannot be settled.
     */
    public static final PendingDestinationGrant claimSaveAsGrant(
            Context context,
            String sessionId,
            String sourceExternalId,
            String destinationExternalId,
            LinkedHashSet<String> unreservedSessionIds) throws IOException {

        Iterable grantFiles = listGrantFiles(context);
        ArrayList acks = new ArrayList();
        for (File file : (Iterable<File>) grantFiles) {
            // Grant files that do not parse are skipped here, so they neither match nor block the
            // claim.
            PendingDestinationGrant receipt = parseReceipt(file);
            if (receipt != null) {
                acks.add(receipt);
            }
        }
        ArrayList matching = new ArrayList();
        for (Object item : acks) {
            if (ae.l_2.c(((PendingDestinationGrant) item).getSourceUri(), sourceExternalId)
                    && ae.l_2.c(((PendingDestinationGrant) item).getDestinationUri(), destinationExternalId)) {
                matching.add(item);
            }
        }

        // --- Stale claim recovery ---
        for (PendingDestinationGrant receipt : (ArrayList<PendingDestinationGrant>) matching) {
            String staleId = receipt.getClaimedSessionId();
            // When tryDiscard handles the receipt, its claimed session is not examined further.
            if (tryDiscard(context, receipt)) continue;

            if (staleId == null) continue;
            File staleDir = new File(getSessionsDirectory(context), staleId);
            PackageInfo2 recovery = readRecovery(staleDir);
            if (recovery == null) continue;
            // Sessions that are still active are left alone
            if (activeSessionIds.contains(staleId)) continue;
            // Only a claim whose session directory still holds a readable recovery and whose
            // session is not active gets its recovery discarded.
            discardRecovery(context, recovery, false);
        }

        // --- Fresh claim ---
        Iterable freshGrantFiles = listGrantFiles(context);
        ArrayList freshAcks = new ArrayList();
        for (File file : (Iterable<File>) freshGrantFiles) {
            PendingDestinationGrant receipt = parseReceipt(file);
            if (receipt != null) {
                freshAcks.add(receipt);
            }
        }
        ArrayList freshMatching = new ArrayList();
        for (Object item : freshAcks) {
            if (ae.l_2.c(((PendingDestinationGrant) item).getSourceUri(), sourceExternalId)
                    && ae.l_2.c(((PendingDestinationGrant) item).getDestinationUri(), destinationExternalId)) {
                freshMatching.add(item);
            }
        }
        ArrayList unclaimed = new ArrayList();
        for (Object item : freshMatching) {
            if (((PendingDestinationGrant) item).getClaimedSessionId() == null) {
                unclaimed.add(item);
            }
        }

        // oldest by createdAt.
        Iterator it = unclaimed.iterator();
        Object winner = null;
        if (it.hasNext()) {
            Object min = it.next();
            if (it.hasNext()) {
                long minKey = ((PendingDestinationGrant) min).getCreatedAt();
                do {
                    Object e = it.next();
                    long eKey = ((PendingDestinationGrant) e).getCreatedAt();
                    if (minKey > eKey) {
                        min = e;
                        minKey = eKey;
                    }
                } while (it.hasNext());
            }
            winner = min;
        }
        PendingDestinationGrant fresh = (PendingDestinationGrant) winner;

        // If no unclaimed grant, exactly one claimed grant for this pair must belong to a
        // session in unreservedSessionIds; otherwise the earlier save is still being recovered.
        if (fresh == null && !freshMatching.isEmpty()) {
            // Counts grants that qualify, with early exit. The first qualifying grant sets the
            // flag and a second clears it and breaks. Example: zero qualifying grants throws, one
            // returns null, two throws.
            boolean exactlyOne = false;
            Iterator it2 = freshMatching.iterator();
            while (it2.hasNext()) {
                PendingDestinationGrant claimed = (PendingDestinationGrant) it2.next();
                String claimedId = claimed.getClaimedSessionId();
                if (claimedId == null || !unreservedSessionIds.contains(claimedId)) continue;
                File claimedDir = new File(getSessionsDirectory(context), claimedId);
                PackageInfo2 claimedRecovery = readRecovery(claimedDir);
                if (claimedRecovery == null) continue;
                // The recovery must hold this grant
                if (!ae.l_2.c(claimedRecovery.getGrant(), claimed.getGrant())) continue;
                // A claimed recovery whose state isBackupRestorable does not count toward the
                // single accepted claim.
                if (HeaderParser.isBackupRestorable(claimedRecovery.getState())) continue;
                if (exactlyOne) {
                    exactlyOne = false;
                    break;
                }
                exactlyOne = true;
            }
            if (!exactlyOne) {
                throw new IOException("The previous save to this destination is still being recovered");
            }
            // The accepted prior claim is left as it is and the caller receives no grant.
            return null;
        }

        // Reached with null only when no grant on disk matches the pair.
        if (fresh == null) return null;

        // Claim the grant by setting claimedSessionId
        fresh.setClaimedSessionId(sessionId);
        writeClaimRecord(context, fresh);
        fsyncPath(getGrantsDir(context));

        return fresh;
    }

    /**
     * Prefers the save-as cleanup file, then the plain cleanup file. If neither exists, it returns
     * the save-as path, which does not exist yet. planId is concatenated into the name without
     * validation.
     */
    public static File findCleanupFile(Context context, String planId) {
        Iterator candidates = w7.u_2.d0(new File[]{
                new File(getSessionsDirectory(context), ".save-as-cleanup-" + planId + ".properties"),
                new File(getSessionsDirectory(context), ".cleanup-" + planId + ".properties")}).iterator();
        File found = null;
        while (candidates.hasNext()) {
            File candidate = (File) candidates.next();
            if (candidate.exists()) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            return new File(getSessionsDirectory(context), ".save-as-cleanup-" + planId + ".properties");
        }
        return found;
    }

    /**
     * Keeps regular files whose names pass the ".properties" check. When the listing fails it
     * returns ld.v_2.h instead of null.
     */
    public static List listGrantFiles(Context context) {
        File[] files = getGrantsDir(context).listFiles();
        if (files != null) {
            ArrayList grantFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile() && ie.t_2.G0(file.getName(), ".properties", false)) {
                    grantFiles.add(file);
                }
            }
            return grantFiles;
        }
        return ld.v_2.h;
    }

    /**
     * An invalid id returns null before getTerminalFile can throw. A terminal that fails
     * isTerminalCurrent is also reported as null.
     */
    public static CorruptionTerminal readValidTerminal(Context context, String sessionId) {
        ae.l_2.g(context, "context");
        ae.l_2.g(sessionId, "sessionId");
        synchronized (lock) {
            if (!isValidName(sessionId)) {
                return null;
            }
            CorruptionTerminal terminal = readTerminal(getTerminalFile(context, sessionId));
            if (terminal != null && isTerminalCurrent(context, terminal)) {
                return terminal;
            }
            return null;
        }
    }

    /**
     * Parses every cleanup file in the sessions directory with readCleanupFile. Results that are
     * neither plans nor corrupt files are dropped. When the listing fails, the scan is empty.
     */
    public static CacheState scanGrantState(Context context) {
        File[] files = getSessionsDirectory(context).listFiles();
        Iterable parsed = ld.v_2.h;
        if (files != null) {
            ArrayList cleanupFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    String fileName = file.getName();
                    // A file must pass the ".properties" check and one of the two cleanup prefix
                    // checks. Other files, including directories, are ignored.
                    if (ie.t_2.G0(fileName, ".properties", false)
                            && (ie.t_2.R0(fileName, ".cleanup-", false)
                            || ie.t_2.R0(fileName, ".save-as-cleanup-", false))) {
                        cleanupFiles.add(file);
                    }
                }
            }
            ArrayList results = new ArrayList<>(ld.p_2.y0(cleanupFiles, 10));
            for (File file : (ArrayList<File>) cleanupFiles) {
                results.add(readCleanupFile(file));
            }
            parsed = results;
        }

        ArrayList parsedPlans = new ArrayList<>();
        for (Object result : parsed) {
            if (result instanceof ParsedCleanupPlan) {
                parsedPlans.add(result);
            }
        }

        // Plans that share an id are all treated as corrupt
        LinkedHashMap plansById = new LinkedHashMap<>();
        for (Object parsedPlan : parsedPlans) {
            String id = ((ParsedCleanupPlan) parsedPlan).getPlan().getId();
            Object group = plansById.get(id);
            if (group == null) {
                group = new ArrayList<>();
                plansById.put(id, group);
            }
            ((List) group).add(parsedPlan);
        }
        LinkedHashMap duplicates = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) plansById.entrySet()) {
            if (((List) entry.getValue()).size() > 1) {
                duplicates.put(entry.getKey(), entry.getValue());
            }
        }
        Set duplicateIds = duplicates.keySet();

        ArrayList duplicatePlans = new ArrayList<>();
        for (Object parsedPlan : parsedPlans) {
            if (duplicateIds.contains(((ParsedCleanupPlan) parsedPlan).getPlan().getId())) {
                duplicatePlans.add(parsedPlan);
            }
        }
        ArrayList duplicateCorruptions = new ArrayList<>(ld.p_2.y0(duplicatePlans, 10));
        for (ParsedCleanupPlan parsedPlan : (ArrayList<ParsedCleanupPlan>) duplicatePlans) {
            // The path is looked up again by id, not taken from the file that was read. Duplicates
            // of one id therefore all point at the same file, the save-as one when it exists.
            duplicateCorruptions.add(new CorruptFile(findCleanupFile(context, parsedPlan.getPlan().getId()),
                    ld.o_2.a2(parsedPlan.getPlan().getSessionIds()), true));
        }

        ArrayList uniquePlans = new ArrayList<>();
        for (Object parsedPlan : parsedPlans) {
            if (!duplicateIds.contains(((ParsedCleanupPlan) parsedPlan).getPlan().getId())) {
                uniquePlans.add(parsedPlan);
            }
        }
        ArrayList plans = new ArrayList<>(ld.p_2.y0(uniquePlans, 10));
        for (ParsedCleanupPlan parsedPlan : (ArrayList<ParsedCleanupPlan>) uniquePlans) {
            plans.add(parsedPlan.getPlan());
        }

        ArrayList corruptFiles = new ArrayList<>();
        for (Object result : parsed) {
            if (result instanceof CorruptFile) {
                corruptFiles.add(result);
            }
        }
        ArrayList allCorruptFiles = ld.o_2.A1(corruptFiles, duplicateCorruptions);
        // Usable plans keep the order of the directory listing. Parse failures come before
        // duplicate-id corruptions.
        return new CacheState(plans, allCorruptFiles);
    }

    /**
     * Creates the grants directory when needed. Only when mkdirs actually creates it is the files
     * directory fsynced, so the new entry is durable; an existing directory is returned without a
     * sync.
     */
    public static File getGrantsDir(Context context) {
        File dir = new File(context.getFilesDir(), "editor-save-grants");
        if (dir.mkdirs()) {
            File filesDir = context.getFilesDir();
            fsyncPath(filesDir);
        }
        return dir;
    }

    /**
     * The path is built, and the terminals directory created, before the id is checked. An invalid
     * id still leaves that directory in place before IllegalArgumentException is thrown.
     */
    public static File getTerminalFile(Context context, String sessionId) {
        File file = new File(getTerminalsDir(context), sessionId + ".properties");
        if (!isValidName(sessionId)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return file;
    }

    /**
     * The parent directory is cleaned up only after the record file was actually deleted.
     */
    public static void deleteSaveRecord(Context context, SaveRecord record) {
        File file = getRecordFile(context, record);
        if (file.delete()) {
            cleanUpDirectory(file.getParentFile());
        }
    }

    /** Uris held by recoveries and grants, or null if any of them cannot be read. */
    public static Set collectReferencedUris(Context context) {
        // Every session directory must contain a regular manifest.properties file and a readable
        // recovery. Every entry in the grants directory must be a ".properties" regular file whose
        // receipt, grant and URI are present. Example: one stray subdirectory among the grants
        // makes the whole result null, as does any exception.
        synchronized (lock) {
            try {
                File[] files = getSessionsDirectory(context).listFiles();
                if (files == null) {
                    return null;
                }
                ArrayList sessionDirs = new ArrayList<>();
                for (File file : files) {
                    if (file.isDirectory()) {
                        sessionDirs.add(file);
                    }
                }
                ArrayList recoveryUris = new ArrayList<>();
                for (File sessionDir : (ArrayList<File>) sessionDirs) {
                    if (!new File(sessionDir, "manifest.properties").isFile()) {
                        return null;
                    }
                    PackageInfo2 recovery = readRecovery(sessionDir);
                    if (recovery == null) {
                        return null;
                    }
                    DocumentGrant grant = recovery.getGrant();
                    String grantUri = grant != null ? grant.getUri() : null;
                    DocumentRef source = recovery.getSourceDocument();
                    ld.t_2.C0(recoveryUris, ld.m_2.B0(new String[]{grantUri, source != null ? source.getUri() : null}));
                }

                File[] grantFiles = getGrantsDir(context).listFiles();
                if (grantFiles == null) {
                    return null;
                }
                for (File grantFile : grantFiles) {
                    if (!grantFile.isFile() || !ie.t_2.G0(grantFile.getName(), ".properties", false)) {
                        return null;
                    }
                }
                ArrayList grantUris = new ArrayList<>(grantFiles.length);
                for (File grantFile : grantFiles) {
                    PendingDestinationGrant receipt = parseReceipt(grantFile);
                    if (receipt == null) {
                        return null;
                    }
                    DocumentGrant grant = receipt.getGrant();
                    if (grant == null) {
                        return null;
                    }
                    String uri = grant.getUri();
                    if (uri == null) {
                        return null;
                    }
                    grantUris.add(uri);
                }
                // URIs from recoveries and from grants are returned together.
                return ld.o_2.a2(ld.o_2.A1(recoveryUris, grantUris));
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Creates the terminals directory if needed. The result of mkdirs is not checked and no fsync
     * follows.
     */
    public static File getTerminalsDir(Context context) {
        File dir = new File(context.getFilesDir(), "saved-copy-corruption-terminals");
        dir.mkdirs();
        return dir;
    }

}
