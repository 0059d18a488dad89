/*
 * Keeps the on-disk state of save sessions consistent. It parses and validates grant receipts,
 * corruption receipts, tree grants and session manifests stored as Java properties files, and it
 * writes manifests through a synced temporary file that then replaces the old one.
 * findRecoverableEntries and hasBlockingOperations walk the sessions and grants directories to
 * decide two things: whether a destination has snapshots that can be recovered, and whether other
 * sessions, claims, corrupt entries or cleanup plans block work. Shared state is the static lock,
 * the set of active session ids and the manifest cache; countRecoverableEntries and
 * moveToDiagnostics take the lock, while the other methods shown don't take it themselves. Bad
 * input is reported by returning null, except in parseTreeGrant, which throws.
 */
package app.document3;
import android.content.Context;
import android.net.Uri;
import app.comments.CommentIds;
import app.encoding.DocumentGrant;
import app.ledger.SavedCopyMoveReceiptKey;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.Regex;

/**
 * All methods shown are static; INSTANCE is the one shared object, and the static fields below are
 * the state every caller shares.
 */
public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    /**
     * Guards the multi-step directory checks and moves in countRecoverableEntries and
     * moveToDiagnostics, so two locked calls can't interleave.
     */
    public static final Object lock = new Object();

    /**
     * Session ids currently in use; findRecoverableEntries treats a session found here as blocking
     * rather than recoverable.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeSessionIds = ConcurrentHashMap.newKeySet();

    public static final LinkedHashMap<String, LegacySessionManifest> manifestCache = new LinkedHashMap<>();

    /**
     * Both patterns capture an id of 1 to 160 letters, digits, dots, underscores or hyphens
     * between a fixed prefix and ".properties", e.g. ".cleanup-plan_1.properties" captures
     * "plan_1".
     */
    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Regex SAVE_AS_CLEANUP_PATTERN = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");

    public static final Set<String> savedCopyReceiptKeySet = ld.o_2.a2(savedCopyReceiptKeys);

    /**
     * The iteration order of this set fixes the value indexes used in readChecksummedReceipt and
     * the order of fields fed into its checksum.
     */
    public static final LinkedHashSet<String> SESSION_RECORD_KEYS = ld.h0_2.c0(
            new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"}
    );

    public static final ArrayList<String> manifestKeys = ld.o_2.A1(
            w7.u_2.d0(
                    new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}
            ),
            savedCopyReceiptKeys
    );

    public static PendingDestinationGrant parseReceipt(File file) {
        Object result;
        try {
            // A null from loadProperties means the file could not be read, and that yields null
            // without an error.
            Properties properties = loadProperties(file);
            if (properties == null) {
                result = null;
            } else {
                // Each required string key below is checked before use; a failing check throws,
                // and the catch turns that into a null return.
                String operationId = properties.getProperty("operationId");
                if (operationId == null || ie.m_2.q1(operationId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(operationId, "also(...)");
                String grantUri = properties.getProperty("grantUri");
                if (grantUri == null || ie.m_2.q1(grantUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(grantUri, "also(...)");
                String ownedModesText = properties.getProperty("ownedModes");
                Intrinsics.checkNotNullExpressionValue(ownedModesText, "getProperty(...)");
                // A missing ownedModes or createdAt fails at the null check or the parse and
                // likewise gives null; e.g. "3" passes the mask below, while "4" (4 & ~3 = 4) is
                // rejected.
                int ownedModes = Integer.parseInt(ownedModesText);
                // Only the read and write bits may be set.
                if ((ownedModes & ~3) != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String leaseId = properties.getProperty("leaseId");
                if (leaseId == null || ie.m_2.q1(leaseId)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(leaseId, "also(...)");
                DestinationGrant grant = new DestinationGrant(ownedModes, operationId, grantUri, leaseId);
                String sourceUri = properties.getProperty("sourceUri");
                if (sourceUri == null || ie.m_2.q1(sourceUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(sourceUri, "also(...)");
                String destinationUri = properties.getProperty("destinationUri");
                if (destinationUri == null || ie.m_2.q1(destinationUri)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Intrinsics.checkNotNullExpressionValue(destinationUri, "also(...)");
                String createdAtText = properties.getProperty("createdAt");
                Intrinsics.checkNotNullExpressionValue(createdAtText, "getProperty(...)");
                long createdAt = Long.parseLong(createdAtText);
                // claimedSessionId is optional: an absent key, or one that fails the check,
                // becomes null rather than an error.
                String claimed = properties.getProperty("claimedSessionId");
                String claimedSessionId = claimed != null && !ie.m_2.q1(claimed) ? claimed : null;
                result = new PendingDestinationGrant(grant, sourceUri, destinationUri, createdAt, claimedSessionId);
            }
        } catch (Throwable e) {
            // The caught error is kept in result, and a Failure there is returned as null, so
            // callers see either a parsed receipt or null.
            result = w7.u_2.H(e);
        }
        return (PendingDestinationGrant) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static void moveToDiagnostics(final Context context, final SavedCopyResult task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        // The claim and directory checks and the move all run under lock, so
        // countRecoverableEntries and other calls of this method can't interleave with them.
        synchronized (lock) {
            File cleanupFile = getCleanupFile(context, task.getPlanId());
            CleanupPlan plan = readCleanupJournal(cleanupFile);
            // Nothing happens when the journal can't be read or belongs to a different operation
            // than the task.
            if (plan == null || !Intrinsics.areEqual(plan.getOperationId(), task.getOperationId())) {
                return;
            }
            // The journal stays in place while any of its sessions is still claimed or on disk.
            List claimedIds = plan.getSessionIds();
            if (!claimedIds.isEmpty()) {
                for (Object id : claimedIds) {
                    if (hasClaims((String) id)) {
                        return;
                    }
                }
            }
            List existingIds = plan.getSessionIds();
            if (!existingIds.isEmpty()) {
                for (Object id : existingIds) {
                    if (new File(getSessionsDirectory(context), (String) id).exists()) {
                        return;
                    }
                }
            }
            // Syncing the sessions directory before the move makes the absence of the session
            // directories durable before the journal leaves its place.
            syncFileQuietly(getSessionsDirectory(context));
            File diagnosticsDir = new File(context.getFilesDir(), "saved-copy-receipt-diagnostics");
            // mkdirs returns true only when it created the directory, so the parent entry is
            // forced to disk only for a new diagnostics directory.
            if (diagnosticsDir.mkdirs()) {
                forceFileToDisk(context.getFilesDir());
            }
            File filesDir = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
            syncFileQuietly(filesDir);
            File target = new File(diagnosticsDir, cleanupFile.getName());
            // An existing file of the same name in the diagnostics directory is never overwritten;
            // in that case the journal stays where it is.
            if (!target.exists()) {
                try {
                    try {
                        // The atomic move is tried first, and a plain move is used where the file
                        // system lacks it; both directories are then synced so the rename is
                        // durable.
                        Files.move(cleanupFile.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE);
                    } catch (AtomicMoveNotSupportedException e) {
                        Files.move(cleanupFile.toPath(), target.toPath());
                    }
                    syncFileQuietly(getSessionsDirectory(context));
                    syncFileQuietly(diagnosticsDir);
                } catch (Exception ignored) {
                    // Moving the journal aside is best effort.
                }
            }
        }
    }

    /**
     * Returns the snapshots other sessions left for this destination, or null when the state can't
     * be judged: a failed listing, a session still active on the destination, a live session with
     * an unknown destination, or receipts that can't be relied on.
     */
    public static ArrayList<RecoverableEntry> findRecoverableEntries(Context context, Uri uri, String sessionId) {
        // Sessions are compared by this key of the destination, not by the raw URI string.
        String destinationKey = AtomicFiles.uriKey(uri);
        File[] sessionDirs = getSessionsDirectory(context).listFiles();
        // A failed listing of either directory gives null, not an empty list.
        if (sessionDirs == null) {
            return null;
        }
        File[] grantFiles = getGrantsDir(context).listFiles();
        if (grantFiles == null) {
            return null;
        }
        ArrayList<PendingDestinationGrant> receipts = new ArrayList<>();
        for (File file : grantFiles) {
            PendingDestinationGrant receipt = parseReceipt(file);
            if (receipt != null) {
                receipts.add(receipt);
            }
        }
        // Receipts can be relied on only when every grant file is a ".properties" file that parsed.
        boolean receiptsComplete = true;
        for (File file : grantFiles) {
            if (!file.isFile()) {
                receiptsComplete = false;
                break;
            }
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            if (!ie.t_2.G0(name, ".properties", false)) {
                receiptsComplete = false;
                break;
            }
        }
        // A grant file that failed parseReceipt counts as well: e.g. three .properties files of
        // which two parse leave 2 != 3, so the receipts are treated as incomplete.
        if (receiptsComplete && receipts.size() != grantFiles.length) {
            receiptsComplete = false;
        }
        ArrayList<RecoverableEntry> entries = new ArrayList<>();
        ArrayList<File> directories = new ArrayList<>();
        for (File file : sessionDirs) {
            if (file.isDirectory()) {
                directories.add(file);
            }
        }
        for (File dir : directories) {
            Intrinsics.checkNotNull(dir);
            // Sessions with a readable manifest are matched by its destination URI; the rest fall
            // back to receipts further down.
            LegacySessionManifest manifest = readRecovery(dir);
            if (manifest != null) {
                Object parsedKey;
                try {
                    parsedKey = AtomicFiles.uriKey(Uri.parse(manifest.getDestinationUri()));
                } catch (Throwable e) {
                    parsedKey = w7.u_2.H(e);
                }
                if (parsedKey instanceof kotlin.Result.Failure) {
                    parsedKey = null;
                }
                String manifestKey = (String) parsedKey;
                // A live session whose destination can't be keyed might target the same document,
                // so the whole scan gives up with null.
                if (manifestKey == null && !Intrinsics.areEqual(manifest.getId(), sessionId)
                        && (activeSessionIds.contains(manifest.getId()) || FileProbe.isPresent(manifest.getSnapshotFile()))) {
                    return null;
                }
                // The caller's own session id is skipped, so it never counts as recoverable or
                // blocking.
                if (Intrinsics.areEqual(manifestKey, destinationKey) && !Intrinsics.areEqual(manifest.getId(), sessionId)) {
                    if (activeSessionIds.contains(manifest.getId())) {
                        return null;
                    }
                    if (FileProbe.isPresent(manifest.getSnapshotFile())) {
                        String id = manifest.getId();
                        File snapshot = manifest.getSnapshotFile();
                        entries.add(new RecoverableEntry(snapshot, id));
                    }
                }
            } else {
                // A directory without a readable manifest is judged by its snapshot file and
                // active flag, and only a receipt can tell its destination.
                boolean hasSnapshot = FileProbe.isPresent(new File(dir, "destination-before-save.bin"));
                boolean active = activeSessionIds.contains(dir.getName());
                if (!Intrinsics.areEqual(dir.getName(), sessionId) && (hasSnapshot || active)) {
                    if (!receiptsComplete) {
                        return null;
                    }
                    ArrayList<PendingDestinationGrant> matchingReceipts = new ArrayList<>();
                    for (PendingDestinationGrant receipt : receipts) {
                        if (Intrinsics.areEqual(receipt.getSessionId(), dir.getName())) {
                            matchingReceipts.add(receipt);
                        }
                    }
                    // Exactly one receipt must name this session; none, or say two receipts for
                    // the same id, make the owner ambiguous and give null.
                    if (matchingReceipts.size() != 1) {
                        return null;
                    }
                    Object parsedReceiptKey;
                    try {
                        parsedReceiptKey = AtomicFiles.uriKey(Uri.parse(((PendingDestinationGrant) ld.o_2.E1(matchingReceipts)).getDestinationUri()));
                    } catch (Throwable e) {
                        parsedReceiptKey = w7.u_2.H(e);
                    }
                    if (parsedReceiptKey instanceof kotlin.Result.Failure) {
                        parsedReceiptKey = null;
                    }
                    String receiptKey = (String) parsedReceiptKey;
                    if (receiptKey == null) {
                        return null;
                    }
                    // Only an inactive session with a snapshot on the same destination adds an
                    // entry; an active one blocks the scan.
                    if (receiptKey.equals(destinationKey)) {
                        if (active) {
                            return null;
                        }
                        if (hasSnapshot) {
                            String name = dir.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            entries.add(new RecoverableEntry(new File(dir, "destination-before-save.bin"), name));
                        }
                    }
                }
            }
        }
        return entries;
    }

    /**
     * Reads a properties file; any error opening or loading it yields null instead of an
     * exception, which parseReceipt and readChecksummedReceipt rely on.
     */
    public static Properties loadProperties(File file) {
        Object result;
        try {
            Properties properties = new Properties();
            FileInputStream fis = new FileInputStream(file);
            try {
                properties.load(fis);
            } catch (Throwable error) {
                pb.jb_2.d(fis, error);
                throw error;
            }
            pb.jb_2.d(fis, null);
            result = properties;
        } catch (Throwable error) {
            result = w7.u_2.H(error);
        }
        return (Properties) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static DocumentGrant parseTreeGrant(Properties properties) {
        String uri = properties.getProperty("treeGrantUri");
        String modesText = properties.getProperty("treeGrantModes");
        String leaseId = properties.getProperty("treeGrantLeaseId");
        // All three keys absent means no tree grant was stored; once any one is present all three
        // are required, so a partial set throws.
        if (uri == null && modesText == null && leaseId == null) {
            return null;
        }
        if (uri == null || ie.m_2.q1(uri)) {
            throw new IllegalArgumentException("Tree grant URI is missing");
        }
        // Modes must parse as an integer with only the two low bits set, e.g. 2 passes, while 6 (6
        // & -4 = 4) is rejected.
        Integer modes = modesText != null ? ie.t_2.U0(modesText) : null;
        if (modes == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else if ((modes.intValue() & -4) != 0) {
            throw new IllegalArgumentException("Tree grant modes are invalid");
        } else if (leaseId == null || ie.m_2.q1(leaseId)) {
            throw new IllegalArgumentException("Tree grant lease id is missing");
        } else {
            return new DocumentGrant(modes.intValue(), uri, leaseId, true);
        }
    }

    /**
     * Returns true at the first finding that blocks: a blocked grant state, or a corrupt entry,
     * draft, claim, manifest or cleanup plan that touches the given sessions.
     */
    public static boolean hasBlockingOperations(Context context, List<String> sessionIds, String currentSessionId, String excludedPlanId) {
        SessionState state = scanGrantState(context);
        if (state.isBlocked()) {
            return true;
        }
        ArrayList corruptEntries = state.corruptEntries;
        if (!corruptEntries.isEmpty()) {
            // A corrupt grant entry blocks only when it names one of the given sessions.
            for (CorruptEntry entry : (ArrayList<CorruptEntry>) corruptEntries) {
                Iterable ids = (Iterable) entry.getSessionIds();
                if (ids instanceof Collection && ((Collection) ids).isEmpty()) {
                    continue;
                }
                for (Object id : ids) {
                    if (sessionIds.contains((String) id)) {
                        return true;
                    }
                }
            }
        }
        List<File> draftDirectories = listDraftDirectories(context);
        if (!draftDirectories.isEmpty()) {
            // A draft outside sessionIds that has a manifest file readRecovery can't read blocks,
            // because its state can't be ruled out.
            for (File file : draftDirectories) {
                if (!sessionIds.contains(file.getName())
                        && new File(file, "manifest.properties").exists()
                        && readRecovery(file) == null) {
                    return true;
                }
            }
        }
        if (!sessionIds.isEmpty()) {
            for (String id : sessionIds) {
                if (hasClaims(id)) {
                    return true;
                }
                File file = new File(getSessionsDirectory(context), id);
                // The same rule applies to the given sessions: a manifest file that exists but
                // doesn't parse blocks.
                if (new File(file, "manifest.properties").exists() && readRecovery(file) == null) {
                    return true;
                }
                LegacySessionManifest manifest = readRecovery(new File(getSessionsDirectory(context), id));
                // A stale snapshot blocks unless it belongs to currentSessionId.
                if (manifest != null && isStaleSnapshot(manifest) && !Intrinsics.areEqual(id, currentSessionId)) {
                    return true;
                }
                ArrayList plans = state.plans;
                if (plans.isEmpty()) {
                    continue;
                }
                for (Object item : plans) {
                    CleanupPlan cleanupPlan = (CleanupPlan) item;
                    // A cleanup plan still listing the session blocks, except the plan named by
                    // excludedPlanId, which lets a caller leave its own plan out.
                    if (!Intrinsics.areEqual(cleanupPlan.getPlanId(), excludedPlanId) && cleanupPlan.getSessionIds().contains(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static LegacySessionManifest readManifest(File file) {
        Object result;
        try {
            Properties properties = new Properties();
            // Only the id is taken from this first read; it must pass isValidName, and
            // parseManifest then builds the manifest from the directory using that id.
            FileInputStream fis = new FileInputStream(new File(file, "manifest.properties"));
            try {
                properties.load(fis);
            } catch (Throwable error) {
                pb.jb_2.d(fis, error);
                throw error;
            }
            pb.jb_2.d(fis, null);
            String id = properties.getProperty("id");
            result = id;
            if (!isValidName(id)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable error) {
            result = w7.u_2.H(error);
        }
        // An unreadable file or a rejected id gives null without calling parseManifest.
        String id = (String) (result instanceof kotlin.Result.Failure ? null : result);
        if (id == null) {
            return null;
        }
        return parseManifest(file, id);
    }

    public static Integer countRecoverableEntries(Context context, Uri destination) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Integer count;
        synchronized (lock) {
            count = null;
            // Passing null as the session id excludes no session as the caller's own; a null scan
            // result, meaning the state can't be judged, is returned as null rather than zero.
            ArrayList<RecoverableEntry> entries = findRecoverableEntries(context, destination, null);
            if (entries != null) {
                count = entries.size();
            }
        }
        return count;
    }

    public static void clearSession(Context context, String sessionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Removal is left to deleteRecovery; this method takes no lock itself.
        deleteRecovery(context, sessionId);
    }

    public static CorruptionRecord readChecksummedReceipt(File file) {
        Object result;
        try {
            Properties properties = loadProperties(file);
            if (properties == null) {
                result = null;
            } else {
                Set<String> propertyNames = properties.stringPropertyNames();
                LinkedHashSet<String> keys = SESSION_RECORD_KEYS;
                // The file must hold exactly the seven record keys plus checksum; any extra or
                // missing key fails.
                if (Intrinsics.areEqual(propertyNames, ld.h0_2.h0(keys, "checksum"))) {
                    // Values are collected in SESSION_RECORD_KEYS iteration order, so every index
                    // used below depends on that order.
                    ArrayList<String> values = new ArrayList<>(ld.p_2.y0(keys, 10));
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        String value = properties.getProperty((String) iterator.next());
                        if (value != null) {
                            values.add(value);
                        } else {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    // Index 1 may be empty, meaning no pending operation, but if set it must pass
                    // isValidName; index 2 must pass the check and be at most 8192 characters
                    // long.
                    if (((CharSequence) values.get(1)).length() != 0 && !isValidName((String) values.get(1))) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else if (ie.m_2.q1((CharSequence) values.get(2)) || ((String) values.get(2)).length() > 8192) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        String checksum = properties.getProperty("checksum");
                        // The checksum input is a fixed domain string followed by all seven values
                        // in key order, so changing any value or that order changes the digest and
                        // the file is rejected.
                        SpreadBuilder spread = new SpreadBuilder(2);
                        spread.add("saved-copy-corruption-terminal");
                        spread.addSpread(values.toArray(new String[0]));
                        if (Intrinsics.areEqual(checksum, digestStrings((String[]) spread.toArray(new String[spread.size()])))) {
                            // The key is built from selected indexes, with index 6 parsed as a
                            // long, and it is checked by CommentIds.checkKey before the file name
                            // is compared.
                            SavedCopyMoveReceiptKey savedCopyMoveReceiptKey = new SavedCopyMoveReceiptKey((String) values.get(0), (String) values.get(4), (String) values.get(3), (String) values.get(5), Long.parseLong((String) values.get(6)));
                            CommentIds.checkKey(savedCopyMoveReceiptKey);
                            // The file must be named after the key id, e.g. id "abc" requires
                            // "abc.properties", so a receipt renamed or copied under another name
                            // is rejected.
                            if (Intrinsics.areEqual(file.getName(), savedCopyMoveReceiptKey.getId() + ".properties")) {
                                Object pendingOperationId = values.get(1);
                                // An empty index 1 becomes a null pending operation id in the
                                // record.
                                if (((String) pendingOperationId).length() <= 0) {
                                    pendingOperationId = null;
                                }
                                result = new CorruptionRecord(savedCopyMoveReceiptKey, (String) pendingOperationId, (String) values.get(2), (String) values.get(3));
                            } else {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        } catch (Throwable error) {
            // Any failed requirement, parse error or checksum mismatch ends here and makes the
            // method return null.
            result = w7.u_2.H(error);
        }
        return (CorruptionRecord) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static void writeManifest(LegacySessionManifest legacySessionManifest, PipelineStage pipelineStage) {
        try {
            // Phase and updatedAt are set on the passed manifest before anything is written, so
            // they stay changed even if the write below fails.
            legacySessionManifest.setPhase(pipelineStage);
            legacySessionManifest.setUpdatedAt(System.currentTimeMillis());
            Properties properties = new Properties();
            // Properties rejects null values, so each getter written here without a null check
            // must return non-null, or the write fails.
            properties.setProperty("id", legacySessionManifest.getId());
            Integer schemaVersion = legacySessionManifest.getJournalSchemaVersion();
            if (schemaVersion != null) {
                properties.setProperty("journalSchemaVersion", String.valueOf(schemaVersion.intValue()));
            }
            // saveAsBindingState records only whether a trial commit mode is set; it is written
            // for ids that pass the "save-" check or when a binding version exists.
            if (ie.t_2.R0(legacySessionManifest.getId(), "save-", false) || legacySessionManifest.getSaveAsBindingVersion() != null) {
                properties.setProperty("saveAsBindingState", legacySessionManifest.getSaveAsTrialCommitMode() == null ? "unbound" : "bound");
            }
            properties.setProperty("basePath", legacySessionManifest.getBasePath());
            properties.setProperty("baseName", legacySessionManifest.getBaseName());
            properties.setProperty("baseHash", legacySessionManifest.getBaseHash());
            properties.setProperty("sourceUri", legacySessionManifest.getSourceUri());
            properties.setProperty("destinationUri", legacySessionManifest.getDestinationUri());
            properties.setProperty("createdAt", String.valueOf(legacySessionManifest.getCreatedAt()));
            properties.setProperty("updatedAt", String.valueOf(legacySessionManifest.getUpdatedAt()));
            properties.setProperty("phase", legacySessionManifest.getPhase().name());
            properties.setProperty("generation", String.valueOf(legacySessionManifest.getGeneration()));
            properties.setProperty("terminalCleanup", String.valueOf(legacySessionManifest.getTerminalCleanup()));
            String artifactPath = legacySessionManifest.getArtifactPath();
            if (artifactPath != null) {
                properties.setProperty("artifactPath", artifactPath);
            }
            String artifactHash = legacySessionManifest.getArtifactHash();
            if (artifactHash != null) {
                properties.setProperty("artifactHash", artifactHash);
            }
            Long artifactSize = legacySessionManifest.getArtifactSize();
            if (artifactSize != null) {
                properties.setProperty("artifactSize", String.valueOf(artifactSize.longValue()));
            }

            SlotConflictPolicy policy = legacySessionManifest.getSaveAsTrialCommitMode();
            if (policy != null) {
                properties.setProperty("saveAsTrialCommitMode", policy.name());
            }
            Boolean consumesAncestors = legacySessionManifest.getSaveAsConsumesAncestors();
            if (consumesAncestors != null) {
                properties.setProperty("saveAsConsumesAncestors", String.valueOf(consumesAncestors.booleanValue()));
            }
            Integer bindingVersion = legacySessionManifest.getSaveAsBindingVersion();
            if (bindingVersion != null) {
                properties.setProperty("saveAsBindingVersion", String.valueOf(bindingVersion.intValue()));
            }
            String bindingChecksum = legacySessionManifest.getSaveAsBindingChecksum();
            if (bindingChecksum != null) {
                properties.setProperty("saveAsBindingChecksum", bindingChecksum);
            }
            DestinationGrant destinationGrant = legacySessionManifest.getDestinationGrant();
            if (destinationGrant != null) {
                properties.setProperty("destinationGrantOperationId", destinationGrant.getOperationId());
                properties.setProperty("destinationGrantUri", destinationGrant.getUri());
                properties.setProperty("destinationGrantModes", String.valueOf(destinationGrant.getModes()));
                properties.setProperty("destinationGrantLeaseId", destinationGrant.getLeaseId());
            }
            DocumentGrant documentGrant = legacySessionManifest.getTreeGrant();
            if (documentGrant != null) {
                properties.setProperty("treeGrantUri", documentGrant.getUri());
                properties.setProperty("treeGrantModes", String.valueOf(documentGrant.getModes()));
                String leaseId = documentGrant.getLeaseId();
                if (leaseId != null) {
                    properties.setProperty("treeGrantLeaseId", leaseId);
                } else {
                    // A tree grant without a lease id can't be stored, matching parseTreeGrant,
                    // which also requires one.
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            String consumedSessionId = legacySessionManifest.getConsumedSessionId();
            if (consumedSessionId != null) {
                properties.setProperty("consumedSessionId", consumedSessionId);
            }
            Integer checksumVersion = legacySessionManifest.getJournalSchemaVersion();
            // The checksum is taken only for schema version 2 and only over the properties set so
            // far, so it must stay after every other setProperty; a key added below it would not
            // be covered.
            if (checksumVersion != null && checksumVersion.intValue() == 2) {
                properties.setProperty("manifestChecksum", computeSessionManifestHash(properties));
            }

            // Written to a temporary file first, then swapped in place.
            File manifestFile = new File(legacySessionManifest.getDirectory(), "manifest.properties");
            // A random temporary name in the same directory avoids clashing with another temporary
            // file and lets replaceAtomically swap within one directory.
            File tempFile = new File(legacySessionManifest.getDirectory(), "manifest.properties." + UUID.randomUUID() + ".tmp");

            FileOutputStream outputStream = new FileOutputStream(tempFile);
            try {
                properties.store(outputStream, null);
                // Syncing before the swap puts the new manifest on disk before it replaces the old
                // one.
                outputStream.getFD().sync();
            } catch (Throwable error) {
                pb.jb_2.d(outputStream, error);
                throw error;
            }
            pb.jb_2.d(outputStream, null);
            replaceAtomically(tempFile, manifestFile);
        } catch (Throwable thrown) {
            // Every error, checked ones included, is passed to rethrowUnchecked and its result is
            // thrown.
            throw rethrowUnchecked(thrown);
        }
    }
}
