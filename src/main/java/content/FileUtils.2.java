/*
 * Keeps per-session journals and grant claim files in app storage, answers whether a URI is still
 * referenced by any of them, releases old unowned grants, and writes corruption records for saved
 * copies. Every read or change of the session directories and grant files happens while holding
 * LOCK, so the lookup and cleanup never see each other's half-finished work. Cleanup takes a
 * snapshot under the lock, then releases each chosen grant in its own locked step after checking
 * that the stored claim still matches. Corruption records are written once per session, and a
 * rewrite is accepted only if it is identical.
 */
package content;

import android.content.Context;
import android.net.Uri;
import app.media4.TemporaryTreeGrantDependency;
import app.media4.UriGrants;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Result;
import kotlin.text.Regex;

public final class FileUtils {
    /**
     * Shared monitor for every journal, claim and record operation in this class; the cleanup
     * methods take it once for the snapshot and again for each release.
     */
    public static final Object LOCK = new Object();

    /**
     * Session ids listed here keep their grants during cleanup even when no session directory
     * exists yet.
     */
    public static final ConcurrentHashMap.KeySetView pendingSessionIds = ConcurrentHashMap.newKeySet();

    public static final LinkedHashMap entries = new LinkedHashMap<>();
    /**
     * Key names found in a session manifest.
     */
    public static final Set manifestKeys = vd.l_2.a2(new String[]{
                                               "id",
                                               "createdAt",
                                               "sessionIds",
                                               "adoptGrantSessionIds"
                                           });

    /**
     * Names of the five saved-copy receipt fields, in a fixed order.
     */
    public static final List savedCopyReceiptKeys = o7.s_2.x(new String[]{
                                                        "savedCopyReceiptSessionId",
                                                        "savedCopyReceiptPreviousHash",
                                                        "savedCopyReceiptDestinationUri",
                                                        "savedCopyReceiptTargetHash",
                                                        "savedCopyReceiptTargetSize"
                                                    });
    public static final Set savedCopyReceiptKeySet = vd.o_2.t1(savedCopyReceiptKeys);
    /**
     * The seven keys of a corruption record, in the order writeCorruptionRecord puts them before
     * adding "checksum".
     */
    public static final LinkedHashSet journalKeys = vd.g0_2.O0(new String[]{
                                                        "sessionId",
                                                        "pendingOperationId",
                                                        "sourceUri",
                                                        "destinationUri",
                                                        "previousHash",
                                                        "targetHash",
                                                        "targetSize"
                                                    });
    /**
     * Full manifest key list, built from the six manifest names (schema version first) plus the
     * receipt key list.
     */
    public static final ArrayList manifestKeys2 = vd.o_2.S0(o7.s_2.x(new String[]{
            "schemaVersion",
            "id",
            "createdAt",
            "sessionIds",
            "adoptGrantSessionIds",
            "saveAsOwnerSessionId"
        }), savedCopyReceiptKeys);

    /**
     * Group 1 captures a cleanup id of 1 to 160 letters, digits, dots, underscores or hyphens; for
     * ".cleanup-a1.properties" it captures "a1".
     */
    public static final Regex cleanupFilePattern = new Regex(
        "\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties"
    );
    /**
     * Same id rule as cleanupFilePattern, but for names that start with ".save-as-cleanup-".
     */
    public static final Regex saveAsCleanupPattern = new Regex(
        "\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties"
    );

    // Returns null whenever the stored state cannot be read or looks inconsistent.
    public static Boolean hasSavedCopyForUri(Context ctx, Uri uri) {
        le.k_2.g(ctx, "context");
        // The lock keeps sessions and claims from changing while they are scanned, so TRUE or
        // FALSE describes one consistent state.
        synchronized (LOCK) {
            // The tree form is only checked for null here; matching below uses the original uri.
            Uri treeUri = UriGrants.toTreeUri(uri);
            if (treeUri == null) {
                return null;
            }
            try {
                // listFiles gives null when the directory cannot be listed, and the answer is then
                // unknown rather than false.
                File[] sessionDirs = getSessionsDir(ctx).listFiles();
                if (sessionDirs == null) {
                    return null;
                }
                // Non-directory entries in the sessions folder are skipped, while the grants
                // folder below accepts only files.
                ArrayList<File> sessionDirList = new ArrayList<>();
                for (File file : sessionDirs) {
                    if (file.isDirectory()) {
                        sessionDirList.add(file);
                    }
                }
                for (File sessionDir : sessionDirList) {
                    File manifestFile = new File(sessionDir, "manifest.properties");
                    // A session directory without a manifest counts as damaged state, so the
                    // method returns null instead of skipping it.
                    if (!manifestFile.isFile()) {
                        return null;
                    }
                    le.k_2.d(sessionDir);
                    Session2 session = readJournalNamed(sessionDir);
                    if (session == null) {
                        return null;
                    }
                    // The candidate list holds the source, the destination and, if present, the
                    // temporary tree grant URI.
                    java.util.List uriBuilder = o7.s_2.j();
                    uriBuilder.add(session.sourceUri());
                    uriBuilder.add(session.destinationUri());
                    TemporaryTreeGrantDependency treeGrant = session.temporaryTreeGrant();
                    if (treeGrant != null) {
                        String treeGrantUri = treeGrant.uri();
                        if (treeGrantUri != null) {
                            uriBuilder.add(treeGrantUri);
                        }
                    }
                    java.util.List sessionUris = o7.s_2.d(uriBuilder);
                    if (sessionUris.isEmpty()) {
                        continue;
                    }
                    ListIterator it = sessionUris.listIterator(0);
                    while (it.hasNext()) {
                        String next = (String) it.next();
                        // A string that fails this check makes the whole answer null, not just
                        // this candidate.
                        if (te.n_2.P0(next)) {
                            return null;
                        }
                        Object parsed;
                        // A parse failure is turned into null, which also ends the search with
                        // null.
                        try {
                            parsed = Uri.parse(next);
                        } catch (Throwable th) {
                            parsed = o7.s_2.h(th);
                        }
                        if (parsed instanceof Result.Failure) {
                            parsed = null;
                        }
                        Uri uri2 = (Uri) parsed;
                        if (uri2 == null) {
                            return null;
                        }
                        // The first match returns TRUE at once, so sessions and grants later in
                        // the order are never read.
                        if (UriGrants.isSameUri(uri2, uri)) {
                            return Boolean.TRUE;
                        }
                    }
                }
                File[] grantFiles = grantsDir(ctx).listFiles();
                if (grantFiles == null) {
                    return null;
                }
                // Every entry is validated before any claim is read, so one stray directory or one
                // name failing the ".properties" check makes the answer null.
                for (File file4 : grantFiles) {
                    if (!file4.isFile()) {
                        return null;
                    }
                    String name = file4.getName();
                    le.k_2.f(name, "getName(...)");
                    if (!te.u_2.f0(name, ".properties", false)) {
                        return null;
                    }
                }
                for (File file5 : grantFiles) {
                    le.k_2.d(file5);
                    // A claim that cannot be read also makes the answer null.
                    PendingGrant grant = readClaim(file5);
                    if (grant == null) {
                        return null;
                    }
                    // Each claim is matched on its source, destination and grant URI.
                    List receiptKeys = o7.s_2.x(new String[]{
                                           grant.sourceUri(),
                                           grant.destinationUri(),
                                           grant.grant().uri()
                                       });
                    if (!receiptKeys.isEmpty()) {
                        Iterator it2 = receiptKeys.iterator();
                        while (it2.hasNext()) {
                            String next = (String) it2.next();
                            if (te.n_2.P0(next)) {
                                return null;
                            }
                            Object parsed;
                            try {
                                parsed = Uri.parse(next);
                            } catch (Throwable th2) {
                                parsed = o7.s_2.h(th2);
                            }
                            if (parsed instanceof Result.Failure) {
                                parsed = null;
                            }
                            Uri uri3 = (Uri) parsed;
                            if (uri3 == null) {
                                return null;
                            }
                            if (UriGrants.isSameUri(uri3, uri)) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                }
                // FALSE only after every session and claim was read and none of their URIs
                // matched.
                return Boolean.FALSE;
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Releases grant claims created before claimTimestamp that no session still owns and that are
     * at least seven days old. Unreadable journals and claims are dropped from the scan without
     * stopping it.
     */
    public static void cleanupStaleSessions(
        Context ctx,
        long claimTimestamp
    ) {
        // Age is measured from one time taken at entry, so every grant is judged against the same
        // moment.
        long now = System.currentTimeMillis();
        ArrayList<PendingGrant> staleGrants;
        synchronized (LOCK) {
            List sessionDirs = listSessionDirectories(ctx);
            ArrayList<Session2> sessions = new ArrayList<>();
            for (File file : (Iterable<File>) sessionDirs) {
                Session2 parsed = readJournalNamed(file);
                if (parsed != null) {
                    sessions.add(parsed);
                }
            }
            // The map gets at least 16 slots even when there are few sessions.
            int capacity = vd.c0_2.S(vd.p_2.R(sessions, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap sessionsById = new LinkedHashMap(capacity);
            for (Session2 session : sessions) {
                sessionsById.put(session.id(), session);
            }
            List grantFiles = listGrantFiles(ctx);
            ArrayList<PendingGrant> grants = new ArrayList<>();
            for (File file : (Iterable<File>) grantFiles) {
                PendingGrant grant = readClaim(file);
                if (grant != null) {
                    grants.add(grant);
                }
            }
            staleGrants = new ArrayList<>();
            for (PendingGrant grant : grants) {
                // Claims made at or after claimTimestamp are never released here.
                if (grant.createdAt() >= claimTimestamp) {
                    continue;
                }
                String sessionId = grant.sessionId();
                // A claim without a session id skips the ownership checks and is judged by age
                // alone.
                if (sessionId != null) {
                    Session2 session = (Session2) sessionsById.get(sessionId);
                    SessionGrant sessionGrant;
                    String ownerToken;
                    if (session != null && (sessionGrant = session.grant()) != null) {
                        ownerToken = sessionGrant.token();
                    } else {
                        ownerToken = null;
                    }
                    // Grants still owned by or reserved for a session are kept.
                    if (le.k_2.c(ownerToken, grant.grant().token())
                            || (pendingSessionIds.contains(sessionId) || new File(getSessionsDir(ctx), sessionId).exists())) {
                        continue;
                    }
                }
                // 604800000 ms = 7 days
                if (now - grant.createdAt() >= 604800000L) {
                    // Example: createdAt 1000 and now 604801000 gives exactly 604800000, so the
                    // claim is stale.
                    staleGrants.add(grant);
                }
            }
        }
        // Each release takes the lock again, so other work can run between releases.
        for (PendingGrant grant : staleGrants) {
            synchronized (LOCK) {
                // Only release a grant whose stored record has not changed meanwhile.
                if (le.k_2.c(loadJournalById(ctx, grant.grant().id()), grant)) {
                    // The claim is reloaded by grant id and compared to the snapshot before this
                    // point, so a claim rewritten in the meantime is left alone.
                    Uri sourceUri = Uri.parse(grant.grant().uri());
                    // The claim file is deleted only when releaseGrant reports success; otherwise
                    // it stays for a later run.
                    if (UriGrants.releaseGrant(grant.grant().kind(), ctx, sourceUri, grant.grant().token())) {
                        deleteJournalFile(ctx, grant.grant().id());
                    }
                }
            }
        }
    }

    /**
     * Stores a saved-copy corruption record for the session as a properties file, adding a
     * checksum over its values. A second call with the same record is accepted, and a different
     * record for the same session throws.
     */
    public static void writeCorruptionRecord(Context context, Session2 session, String pendingOperationId) {
        try {
            CorruptionRecord record = new CorruptionRecord(
                savedCopyReceipt(session),
                pendingOperationId,
                session.sourceUri(),
                session.destinationUri()
            );
            String sessionId = record.receipt().sessionId();
            Pair sessionIdPair = new Pair("sessionId", sessionId);
            String operationId = record.pendingOperationId();
            // A missing operation id is stored as an empty string, so every property value is a
            // non-null string.
            String operationIdValue = operationId == null ? "" : operationId;
            Pair[] pairs = new Pair[7];
            pairs[0] = sessionIdPair;
            pairs[1] = new Pair("pendingOperationId", operationIdValue);
            String sourceUri = record.sourceUri();
            pairs[2] = new Pair("sourceUri", sourceUri);
            String destinationUri = record.destinationUri();
            pairs[3] = new Pair("destinationUri", destinationUri);
            String previousHash = record.receipt().previousHash();
            pairs[4] = new Pair("previousHash", previousHash);
            String targetHash = record.receipt().targetHash();
            pairs[5] = new Pair("targetHash", targetHash);
            String targetSize = String.valueOf(record.receipt().targetSize());
            pairs[6] = new Pair("targetSize", targetSize);
            // Entries keep the order of the pairs, which fixes both the file layout and the
            // checksum input order.
            LinkedHashMap map = vd.b0_2.W(pairs);
            // Checksum over a fixed tag followed by all record values.
            dc.l5_2 checksumParts = new dc.l5_2(2);
            // The fixed tag goes first, so the same values give a different hash here than in
            // other hashParts uses.
            checksumParts.c("saved-copy-corruption-terminal");
            Collection values = map.values();
            le.k_2.f(values, "<get-values>(...)");
            checksumParts.g(values.toArray(new String[0]));
            // The checksum is computed before it is added to the map, so it covers only the seven
            // record fields.
            map.put("checksum", hashParts((String[]) checksumParts.n(new String[checksumParts.m()])));
            File recordsDir = corruptionRecordsDir(context);
            File recordFile = corruptionRecordFile(context, record.receipt().sessionId());
            // One record per session: the file name comes from the receipt's session id.
            if (recordFile.exists()) {
                // An existing file is read back and compared; an equal record makes the call a
                // no-op, and a different one fails.
                if (!le.k_2.c(readCorruptionRecord(recordFile), record)) {
                    throw new IOException("A different saved-copy corruption record already owns this session");
                }
                return;
            }
            File filesDir = context.getFilesDir();
            le.k_2.f(filesDir, "getFilesDir(...)");
            // The files directory is synced before the record is written.
            syncDirectory(filesDir);
            Properties properties = new Properties();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                properties.setProperty((String) entry.getKey(), (String) entry.getValue());
            }
            writeProperties(recordFile, properties);
            // The records directory is synced after the write so the new file's directory entry is
            // stored too.
            syncDirectory(recordsDir);
        } catch (Throwable e) {
            // Any failure, including the ownership IOException, goes through rethrow.
            throw rethrow(e);
        }
    }
}
