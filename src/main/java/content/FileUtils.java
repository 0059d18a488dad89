/*
 * Keeps the on-disk bookkeeping for save sessions durable and consistent: session directories
 * under a sessions root, pending destination-grant files, cleanup journals and working-draft gate
 * files. Journal, grant and gate data are read as Properties. Steps that change the sessions root
 * hold the shared LOCK, and after each delete, rename or rewrite they fsync the touched file and
 * its parent directories so the change survives a crash. readCleanupJournal checks a journal's
 * name, key layout, ids, timestamp, version 2 checksum and optional saved-copy receipt, and
 * returns either a cleanup plan or a corrupt-file report. findDestinationRollbackCandidates scans
 * sessions and pending grants for destination backups that may be restored, and returns null
 * whenever a conflicting session can't be ruled out.
 */
package content;

import android.content.Context;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import app.ledger.SavedCopyMoveReceiptKey;
import app.media4.UriGrants;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FileUtils {
    /**
     * Monitor held by discardWorkingDraft and commitCachePromotion, so their check-then-delete or
     * check-then-move sequences on session directories don't interleave.
     */
    public static final Object LOCK = new Object();
    /**
     * Ids of sessions in use right now; findDestinationRollbackCandidates returns null rather than
     * roll back a destination that an id in this set may still be writing.
     */
    public static final ConcurrentHashMap.KeySetView ACTIVE_SESSION_IDS;
    public static final LinkedHashMap REGISTRY;
    /**
     * Matches the whole name of a plain cleanup journal; group 1 is the journal id, 1 to 160
     * letters, digits, dots, underscores or hyphens, so ".cleanup-job.1.properties" yields
     * "job.1".
     */
    public static final kotlin.text.Regex CLEANUP_FILE_PATTERN;
    /**
     * Save-as journal names; because the match must cover the whole name, such a name never also
     * matches the plain cleanup pattern.
     */
    public static final kotlin.text.Regex SAVE_AS_CLEANUP_FILE_PATTERN;
    /**
     * The four keys of a version 1 journal without a receipt.
     */
    public static final Set BASE_CLEANUP_KEYS;
    /**
     * Order matters: readCleanupJournal reads receipt values by position, 0 to 4 being session id,
     * previous hash, destination URI, target hash and target size.
     */
    public static final List RECEIPT_KEYS;
    public static final Set RECEIPT_KEY_SET;
    /**
     * Built from the six header key names and the receipt keys; the checksum map is filled in this
     * list's order.
     */
    public static final ArrayList CHECKSUMMED_KEYS;
    /**
     * The key layout of a version 2 journal: every checksummed key plus the stored checksum.
     */
    public static final LinkedHashSet V2_CLEANUP_KEYS;

    /**
     * Makes a Save As journal durable: the journal's canonical parent is checked against the
     * canonical sessions directory first, so a path with ".." or a symlink can't direct the syncs
     * elsewhere. Then the journal's data, the sessions directory entry that names it and the app
     * files directory are synced, in that order.
     */
    public static void syncSaveAsJournal(Context context, File backupFile) throws ErrnoException, IOException {
        File file = sessionsDir(context);
        File parentFile = backupFile.getParentFile();
        if (!le.k_2.c(parentFile != null ? parentFile.getCanonicalFile() : null, file.getCanonicalFile())) {
            throw new IllegalArgumentException("Save As journal escaped its durable root");
        }
        fsync(backupFile);
        fsync(file);
        File filesDir = context.getFilesDir();
        fsync(filesDir);
    }

    /**
     * Deletes the draft directory named by the draft id under the sessions root, reporting every
     * refusal or failure as an IOException.
     */
    public static void discardWorkingDraft(Context context, DraftRef draftRef) throws IOException {
        synchronized (LOCK) {
            File file = new File(sessionsDir(context), draftRef.getId());
            // A manifest file inside the directory, or the protection check on the draft id,
            // blocks the deletion.
            if (new File(file, "manifest.properties").exists() || FileUtils.isProtected(context, null, null, o7.s_2.w(draftRef.getId()))) {
                throw new IOException("The working draft is still protected");
            }
            prepareDeletion(file);
            // A false result only counts as failure when the directory is still there afterwards,
            // so a draft that is already gone is treated as discarded.
            if (!ge.k_2.k0(file) && file.exists()) {
                throw new IOException("Couldn't remove the older working draft");
            }
            // Syncs the sessions directory so the removal of the draft's entry is durable before
            // the lock is released.
            FileUtils.syncDirQuietly(sessionsDir(context));
        }
    }

    // Any inconsistency in the journal yields a report of the session ids it still references.
    public static CleanupJournalResult readCleanupJournal(File file) {
        // A name matching the save-as pattern takes precedence; when neither pattern matches, the
        // id is null and validation below fails at once.
        String name = file.getName();
        kotlin.text.MatchResult regexMatch = SAVE_AS_CLEANUP_FILE_PATTERN.matchEntire(name);
        String name2 = file.getName();
        kotlin.text.MatchResult regexMatch2 = CLEANUP_FILE_PATTERN.matchEntire(name2);
        kotlin.text.MatchResult regexMatch3 = regexMatch != null ? regexMatch : regexMatch2;
        String str = regexMatch3 != null ? (String) ((ListView) regexMatch3.getGroupValues()).get(1) : null;
        Properties properties = FileUtils.loadProperties(file);
        Set setEmpty = vd.x_2.g;
        // An unreadable file gives a report with no session ids and the third flag set.
        if (properties == null) {
            return new CorruptFileReport(file, setEmpty, true);
        }
        // The listed ids are gathered before validation so that a report can still name them if
        // any later check throws.
        List listF = FileUtils.parseIdList(properties.getProperty("sessionIds"), false);
        Set setT1 = listF != null ? vd.o_2.t1(listF) : null;
        if (setT1 != null) {
            setEmpty = setT1;
        }
        // Owner and receipt ids that fail isSafeFileName are dropped here, so a report only names
        // ids that pass that check.
        String property = properties.getProperty("saveAsOwnerSessionId");
        if (property != null && !FileUtils.isSafeFileName(property)) {
            property = null;
        }
        String property2 = properties.getProperty("savedCopyReceiptSessionId");
        if (property2 != null && !FileUtils.isSafeFileName(property2)) {
            property2 = null;
        }
        Set setS0 = vd.g0_2.S0(setEmpty, vd.l_2.n1(new String[]{property, property2}));
        // Set when the owner and receipt ids disagree, or when either is missing from the listed
        // ids.
        boolean z = (property != null && property2 != null && !property.equals(property2)) || ((property != null && !setEmpty.contains(property)) || (property2 != null && !setEmpty.contains(property2)));
        SavedCopyMoveReceiptKey receiptKey = null;
        try {
            // Every failed check inside this block throws, and the catch turns it into a
            // corrupt-file report.
            if (str == null || !FileUtils.isSafeFileName(str)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Set setStringPropertyNames = properties.stringPropertyNames();
            Set set = BASE_CLEANUP_KEYS;
            // These three flags record which accepted key layout the property names match: base
            // keys with receipt keys, base keys alone, or the full version 2 set.
            boolean z2 = le.k_2.c(setStringPropertyNames, vd.g0_2.S0(set, (Iterable) RECEIPT_KEY_SET));
            boolean zC = le.k_2.c(setStringPropertyNames, set);
            boolean zC2 = le.k_2.c(setStringPropertyNames, V2_CLEANUP_KEYS);
            if (!zC2 && !z2 && !zC) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A journal named as a save-as journal is only accepted in the version 2 layout.
            if (regexMatch != null && !zC2) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A plain cleanup journal in version 2 layout must leave the owner id empty.
            if (regexMatch2 != null && zC2) {
                String property3 = properties.getProperty("saveAsOwnerSessionId");
                if (property3 != null && property3.length() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // The stored id must repeat the id from the file name; ".cleanup-abc.properties"
            // holding id=abd is rejected.
            String property4 = properties.getProperty("id");
            if (!FileUtils.isSafeFileName(property4) || !le.k_2.c(property4, str)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List listF2 = FileUtils.parseIdList(properties.getProperty("sessionIds"), false);
            if (listF2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Between 1 and 1000 session ids; the size comparison that follows rejects an id
            // listed twice.
            if (listF2.isEmpty() || listF2.size() > 1000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (vd.o_2.n0(listF2).size() != listF2.size()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            List listF3 = FileUtils.parseIdList(properties.getProperty("adoptGrantSessionIds"), true);
            if (listF3 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            Set setT12 = vd.o_2.t1(listF3);
            Set<String> set2 = setT12;
            if (!(set2 instanceof Collection) || !set2.isEmpty()) {
                // Each adopt-grant id must also be one of the listed session ids.
                for (String str2 : set2) {
                    if (!listF2.contains(str2)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            String property5 = properties.getProperty("createdAt");
            // A missing or non-numeric createdAt throws NumberFormatException, which the catch
            // also reports as corruption.
            long j2 = Long.parseLong(property5);
            if (j2 < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (zC2) {
                String property6 = properties.getProperty("schemaVersion");
                if (Integer.parseInt(property6) != 2) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                ArrayList arrayList = CHECKSUMMED_KEYS;
                // The map capacity is kept at 16 or more.
                int iS = vd.c0_2.S(vd.p_2.R(arrayList, 10));
                if (iS < 16) {
                    iS = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iS);
                for (Object obj : arrayList) {
                    String property7 = properties.getProperty((String) obj);
                    if (property7 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    linkedHashMap.put(obj, property7);
                }
                // The stored checksum must equal one computed over all eleven checksummed values;
                // a missing checksummed key has already thrown above.
                if (!le.k_2.c(properties.getProperty("checksum"), FileUtils.checksum(linkedHashMap))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            List list2 = RECEIPT_KEYS;
            // Absent receipt keys become null entries, keeping every value at its fixed position.
            ArrayList arrayList2 = new ArrayList(vd.p_2.R(list2, 10));
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                arrayList2.add(properties.getProperty((String) it.next()));
            }
            if (zC2) {
                // In version 2 all five receipt keys must be present, though each may be empty.
                if (!arrayList2.isEmpty()) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        if (((String) it2.next()) == null) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                // A version 2 journal carries a receipt when any receipt value is filled in.
                z2 = false;
                for (Object obj2 : arrayList2) {
                    String str3 = (String) obj2;
                    if (str3 != null && str3.length() != 0) {
                        z2 = true;
                        break;
                    }
                }
                // A receipt is all or nothing: once one value is filled in, an empty value among
                // the five is rejected.
                if (z2 && !arrayList2.isEmpty()) {
                    for (Object obj3 : arrayList2) {
                        String str4 = (String) obj3;
                        if (str4 == null || str4.length() == 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
            }
            if (z2) {
                // Positions 0 to 4 follow RECEIPT_KEYS; the fifth value, the target size, must
                // parse as a long.
                Object obj4 = arrayList2.get(0);
                if (obj4 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str5 = (String) obj4;
                Object obj5 = arrayList2.get(1);
                if (obj5 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str6 = (String) obj5;
                Object obj6 = arrayList2.get(2);
                if (obj6 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str7 = (String) obj6;
                Object obj7 = arrayList2.get(3);
                if (obj7 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String str8 = (String) obj7;
                Object obj8 = arrayList2.get(4);
                if (obj8 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                SavedCopyMoveReceiptKey savedCopyMoveReceiptKey = new SavedCopyMoveReceiptKey(str5, str6, str7, str8, Long.parseLong((String) obj8));
                androidx.datastore.preferences.protobuf.k1_2.C0(savedCopyMoveReceiptKey);
                // The receipt's session must be one of the journal's sessions.
                if (!listF2.contains(savedCopyMoveReceiptKey.getSessionId())) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                receiptKey = savedCopyMoveReceiptKey;
            }
            String property8;
            // Version 2 reads the owner from its own key, where an empty value means no owner;
            // older layouts take the receipt's session as owner, so a receipt for session s1 makes
            // s1 the owner.
            if (zC2) {
                property8 = properties.getProperty("saveAsOwnerSessionId");
                if (property8.length() == 0) {
                    property8 = null;
                }
            } else {
                property8 = receiptKey != null ? receiptKey.getSessionId() : null;
            }
            // The owner must pass the name check, be a listed session and, when a receipt exists,
            // be the receipt's session.
            if (property8 != null && (!FileUtils.isSafeFileName(property8) || !listF2.contains(property8))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (receiptKey != null && !le.k_2.c(property8, receiptKey.getSessionId())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The plan keeps the session ids in file order and the adopt-grant ids as a set.
            return new Valid(new CleanupPlan(property4, listF2, setT12, j2, receiptKey, property8));
        } catch (Exception e2) {
            // The third argument is true when no id could be named, when the owner and receipt ids
            // conflict, or when a save-as journal has no usable owner id.
            return new CorruptFileReport(file, setS0, setS0.isEmpty() || z || (regexMatch != null && property == null));
        }
    }

    // Same as fsync, but lets checked errors through without declaring them.
    public static void fsyncUnchecked(File file) {
        try {
            FileDescriptor fdOpen = android.system.Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
            try {
                android.system.Os.fsync(fdOpen);
            } finally {
                // Closing in finally releases the descriptor even when fsync throws.
                android.system.Os.close(fdOpen);
            }
        } catch (Throwable thrown) {
            throw FileUtils.sneakyThrow(thrown);
        }
    }

    /**
     * Returns true when the grant file is already gone, so repeated calls succeed; after a
     * successful delete the parent directory is synced so the removal persists, and false means
     * the file remains.
     */
    public static boolean deletePendingGrant(Context context, String str) {
        File fileA = pendingGrantFile(context, str);
        if (!fileA.exists()) {
            return true;
        }
        boolean zDelete = fileA.delete();
        if (zDelete) {
            FileUtils.syncDirQuietly(fileA.getParentFile());
        }
        return zDelete;
    }

    /**
     * Reads a draft's gate file: a missing file means generation 0 and accepting snapshots, while
     * an unreadable one means generation 0 and not accepting.
     */
    public static WorkingGate readWorkingGate(Context context, DraftRef draftRef) {
        File file = workingGateFile(context, draftRef);
        if (!file.exists()) {
            return new WorkingGate(0L, true);
        }
        Properties propertiesB = FileUtils.loadProperties(file);
        if (propertiesB == null) {
            return new WorkingGate(0L, false);
        }
        String property = propertiesB.getProperty("generation");
        // An absent key, or a conversion that yields null, leaves the defaults of 0 and false.
        long jLongValue = 0;
        if (property != null) {
            Long lV0 = te.u_2.v0(property);
            if (lV0 != null) {
                jLongValue = lV0.longValue();
            }
        }
        boolean accepting = false;
        String property2 = propertiesB.getProperty("acceptingSnapshots");
        if (property2 != null) {
            Boolean boolJ1 = te.n_2.J1(property2);
            if (boolJ1 != null) {
                accepting = boolJ1.booleanValue();
            }
        }
        return new WorkingGate(jLongValue, accepting);
    }

    /**
     * Opens read-only because fsync needs only a descriptor, so the same call works for regular
     * files and for directories; ErrnoException from open or fsync reaches the caller.
     */
    public static void fsync(File file) throws ErrnoException {
        FileDescriptor fdOpen = android.system.Os.open(file.getAbsolutePath(), OsConstants.O_RDONLY, 0);
        try {
            android.system.Os.fsync(fdOpen);
        } finally {
            android.system.Os.close(fdOpen);
        }
    }

    /**
     * Returns null when all four grant keys are absent; once any one is present, all four must be
     * given, or IllegalArgumentException is thrown.
     */
    public static DestinationGrant parseDestinationGrant(Properties properties) {
        String property = properties.getProperty("destinationGrantOperationId");
        String property2 = properties.getProperty("destinationGrantUri");
        String property3 = properties.getProperty("destinationGrantModes");
        String property4 = properties.getProperty("destinationGrantLeaseId");
        Number number = null;
        if (property == null && property2 == null && property3 == null && property4 == null) {
            return null;
        }
        if (property == null || te.n_2.P0(property)) {
            throw new IllegalArgumentException("Destination grant operation id is missing");
        }
        if (property2 == null || te.n_2.P0(property2)) {
            throw new IllegalArgumentException("Destination grant URI is missing");
        }
        if (property3 != null) {
            number = te.u_2.t0(property3);
        }
        Number number2 = number;
        // An absent modes value leaves this null and fails as a missing required value.
        if (number2 == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Only the two low bits may be set, so modes 0 to 3 pass; 4 & -4 is 4 and -1 & -4 is -4,
        // so both are rejected.
        if ((number2.intValue() & (-4)) != 0) {
            throw new IllegalArgumentException("Destination grant modes are invalid");
        }
        int iIntValue = number2.intValue();
        if (property4 == null || te.n_2.P0(property4)) {
            throw new IllegalArgumentException("Destination grant lease id is missing");
        }
        return new DestinationGrant(iIntValue, property, property2, property4);
    }

    /**
     * Looks up the pending grant stored for an operation id and returns it only when the grant
     * read back names that same operation, so a file holding another operation's grant yields
     * null.
     */
    public static PendingGrant want(Context context, String str) {
        File fileA = pendingGrantFile(context, str);
        PendingGrant pendingGrantA = FileUtils.readPendingGrant(fileA);
        if (pendingGrantA != null && le.k_2.c(pendingGrantA.getGrant().getOperationId(), str)) {
            return pendingGrantA;
        }
        return null;
    }

    /**
     * Under LOCK, moves aside the session named by the receipt only when it has reached
     * CACHE_PROMOTED in move-existing-slot mode, matches the receipt exactly, has no pending
     * claims and is absent from the loaded session state; the result is true only when the move
     * aside succeeded.
     */
    public static boolean commitCachePromotion(Context context, SavedCopyMoveReceiptKey savedCopyMoveReceiptKey) {
        synchronized (LOCK) {
            androidx.datastore.preferences.protobuf.k1_2.C0(savedCopyMoveReceiptKey);
            Session2 sessionA = readSession(new File(sessionsDir(context), savedCopyMoveReceiptKey.getSessionId()));
            if (sessionA != null) {
                CommitPhase phase = sessionA.getPhase();
                CommitPhase commitPhase = CommitPhase.CACHE_PROMOTED;
                Session2 session = null;
                if (phase == commitPhase && sessionA.getSaveAsTrialCommitMode() == LedgerMergePolicy.MOVE_EXISTING_SLOT && FileUtils.toDescriptor(sessionA).equals(savedCopyMoveReceiptKey) && !FileUtils.hasPendingClaims(sessionA.getId()) && !FileUtils.loadSessionState(context).containsSession(sessionA.getId())) {
                    session = sessionA;
                }
                if (session != null) {
                    DestinationGrant destinationGrant = session.getDestinationGrant();
                    // The operation id is captured before the grant is cleared, so releaseSession
                    // still gets it on the grant path.
                    String operationId = destinationGrant != null ? destinationGrant.getOperationId() : null;
                    DestinationGrant destinationGrant2 = session.getDestinationGrant();
                    if (destinationGrant2 == null) {
                        // Release, abandon marker, directory sync and move aside run in this order
                        // so the marker is on disk before the directory leaves the sessions root.
                        FileUtils.releaseSession(context, session, operationId);
                        FileUtils.markAbandoned(session.getDir(), "saved-copy-receipt-mismatch");
                        FileUtils.fsyncUnchecked(session.getDir());
                        boolean zMoveAside = FileUtils.moveAside(context, session.getDir());
                        // Both directories whose entries changed are synced only when the move
                        // happened.
                        if (zMoveAside) {
                            FileUtils.fsyncUnchecked(sessionsDir(context));
                            FileUtils.fsyncUnchecked(abandonedDir(context));
                        }
                        return zMoveAside;
                    }
                    // The grant file is deleted only after the lease claim succeeds, and the
                    // session's grant is cleared and persisted only after both; a failure of
                    // either returns false and leaves the session untouched.
                    if (UriGrants.claimLease(context, Uri.parse(destinationGrant2.getGrantUri()), destinationGrant2.getLeaseId()) && FileUtils.deletePendingGrant(context, destinationGrant2.getOperationId())) {
                        FileUtils.fsyncUnchecked(pendingGrantsDir(context));
                        session.clearDestinationGrant();
                        FileUtils.persistSession(session, session.getPhase());
                        FileUtils.fsyncUnchecked(session.getDir());
                        FileUtils.releaseSession(context, session, operationId);
                        FileUtils.markAbandoned(session.getDir(), "saved-copy-receipt-mismatch");
                        FileUtils.fsyncUnchecked(session.getDir());
                        boolean zMoveAside2 = FileUtils.moveAside(context, session.getDir());
                        if (zMoveAside2) {
                            FileUtils.fsyncUnchecked(sessionsDir(context));
                            FileUtils.fsyncUnchecked(abandonedDir(context));
                        }
                        return zMoveAside2;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
    }

    // Returns null when a session that may still touch the destination can't be ruled out.
    public static ArrayList findDestinationRollbackCandidates(Context context, Uri uri, String str) {
        Object objWrapFailure;
        // Document key of the destination being rolled back; each session's destination is
        // compared against it.
        String strDocumentKey = SafeFileWriter.documentKey(uri);
        File[] fileArrListFiles = sessionsDir(context).listFiles();
        // A sessions or grants directory that can't be listed makes the answer unknowable, so null
        // is returned.
        if (fileArrListFiles == null) {
            return null;
        }
        File[] fileArrListFiles2 = pendingGrantsDir(context).listFiles();
        if (fileArrListFiles2 == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (File file : fileArrListFiles2) {
            PendingGrant pendingGrantA = FileUtils.readPendingGrant(file);
            if (pendingGrantA != null) {
                arrayList.add(pendingGrantA);
            }
        }
        // Stays true only if every entry in the grants directory is a regular file passing the
        // .properties name check and every one parsed; otherwise unreadable session directories
        // can't be matched to their grants.
        boolean z = true;
        int length = fileArrListFiles2.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            }
            File file2 = fileArrListFiles2[i2];
            if (!file2.isFile() || !te.u_2.f0(file2.getName(), ".properties", false)) {
                z = false;
                break;
            }
            i2++;
        }
        if (arrayList.size() != fileArrListFiles2.length) {
            z = false;
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Only subdirectories of the sessions root count as sessions.
        for (File file3 : fileArrListFiles) {
            if (file3.isDirectory()) {
                arrayList3.add(file3);
            }
        }
        Iterator it = arrayList3.iterator();
        while (it.hasNext()) {
            File file4 = (File) it.next();
            Session2 sessionA = readSession(file4);
            ConcurrentHashMap.KeySetView keySetView = ACTIVE_SESSION_IDS;
            if (sessionA != null) {
                try {
                    objWrapFailure = SafeFileWriter.documentKey(Uri.parse(sessionA.getDestinationUri()));
                } catch (Throwable th) {
                    objWrapFailure = o7.s_2.h(th);
                }
                if (objWrapFailure instanceof kotlin.Result.Failure) {
                    objWrapFailure = null;
                }
                String str2 = (String) objWrapFailure;
                // A readable session whose destination key can't be derived is tolerated only if
                // it is the caller's session or is neither active nor holding a backup; any other
                // such session might touch the destination, so null is returned.
                if (str2 != null || le.k_2.c(sessionA.getId(), str) || (!keySetView.contains(sessionA.getId()) && !FileProbe.isPresent(sessionA.getDestinationBackup()))) {
                    // Another session on the same document blocks the rollback while active; an
                    // inactive one with a backup becomes a candidate, and the caller's own session
                    // is never one.
                    if (le.k_2.c(str2, strDocumentKey) && !le.k_2.c(sessionA.getId(), str)) {
                        if (keySetView.contains(sessionA.getId())) {
                            return null;
                        }
                        if (FileProbe.isPresent(sessionA.getDestinationBackup())) {
                            String id_ = sessionA.getId();
                            File backup = sessionA.getDestinationBackup();
                            arrayList2.add(new DestinationRollbackCandidate(backup, id_));
                        }
                    }
                } else {
                    return null;
                }
            } else {
                // An unreadable session directory only matters when it holds a pre-save backup or
                // its name is active.
                boolean zX = FileProbe.isPresent(new File(file4, "destination-before-save.bin"));
                boolean zContains = keySetView.contains(file4.getName());
                if (!le.k_2.c(file4.getName(), str) && (zX || zContains)) {
                    if (!z) {
                        return null;
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj : arrayList) {
                        if (le.k_2.c(((PendingGrant) obj).getClaimedSessionId(), file4.getName())) {
                            arrayList4.add(obj);
                        }
                    }
                    // Exactly one pending grant must be claimed by this directory's name; zero or
                    // several leave its destination unknown.
                    if (arrayList4.size() != 1) {
                        return null;
                    }
                    try {
                        objWrapFailure = SafeFileWriter.documentKey(Uri.parse(((PendingGrant) vd.o_2.X0(arrayList4)).getDestinationUri()));
                    } catch (Throwable th2) {
                        objWrapFailure = o7.s_2.h(th2);
                    }
                    if (objWrapFailure instanceof kotlin.Result.Failure) {
                        objWrapFailure = null;
                    }
                    String str3 = (String) objWrapFailure;
                    if (str3 != null) {
                        // For example, an inactive directory with a backup on the same document is
                        // added, an active one gives null, and a grant naming another document is
                        // ignored.
                        if (str3.equals(strDocumentKey)) {
                            if (zContains) {
                                return null;
                            }
                            if (zX) {
                                String name = file4.getName();
                                arrayList2.add(new DestinationRollbackCandidate(new File(file4, "destination-before-save.bin"), name));
                            }
                        }
                    } else {
                        return null;
                    }
                }
            }
        }
        return arrayList2;
    }

    static {
        // Backed by a ConcurrentHashMap, so ids may be added and checked from different threads
        // without LOCK.
        ConcurrentHashMap.KeySetView keySetViewNewKeySet = ConcurrentHashMap.newKeySet();
        ACTIVE_SESSION_IDS = keySetViewNewKeySet;
        REGISTRY = new LinkedHashMap();
        CLEANUP_FILE_PATTERN = new kotlin.text.Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
        SAVE_AS_CLEANUP_FILE_PATTERN = new kotlin.text.Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
        BASE_CLEANUP_KEYS = vd.l_2.a2(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
        RECEIPT_KEYS = o7.s_2.x(new String[]{"savedCopyReceiptSessionId", "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash", "savedCopyReceiptTargetSize"});
        RECEIPT_KEY_SET = vd.o_2.t1(RECEIPT_KEYS);
        // Six header keys followed by the five receipt keys, eleven names in all.
        CHECKSUMMED_KEYS = vd.o_2.S0(o7.s_2.x(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), RECEIPT_KEYS);
        V2_CLEANUP_KEYS = vd.g0_2.T0(vd.o_2.t1(CHECKSUMMED_KEYS), "checksum");
    }
}
