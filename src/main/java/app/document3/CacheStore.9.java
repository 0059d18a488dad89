package app.document3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.encoding.DocumentGrant;
import app.encoding.DocumentUris;
import app.encoding.ExportAccessResult;
import app.encoding.PersistedModesObservation;
import database.BookmarksKt;
import database.Identity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import util.Strings;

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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    public static final CacheStore INSTANCE = new CacheStore();

    public static final Object lock = new Object();
    public static final ConcurrentHashMap.KeySetView activeSessionIds = ConcurrentHashMap.newKeySet();
    public static final LinkedHashMap cache = new LinkedHashMap<>();

    public static final Regex CLEANUP_PATTERN = new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Regex SAVE_AS_CLEANUP_PATTERN = new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set IDENTITY_KEYS = ld.m_2.n1(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    public static final Set savedCopyReceiptKeySet = ld.o_2.a2(savedCopyReceiptKeys);
    public static final LinkedHashSet SESSION_RECORD_KEYS = ld.h0_2.c0(new String[]{"sessionId", "pendingOperationId", "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});
    public static final ArrayList manifestKeys = ld.o_2.A1(w7.u_2.d0(new String[]{"schemaVersion", "id", "createdAt", "sessionIds", "adoptGrantSessionIds", "saveAsOwnerSessionId"}), savedCopyReceiptKeys);
    public static final LinkedHashSet checksumExcludedKeys = ld.h0_2.h0(ld.o_2.a2(manifestKeys), "checksum");

    public static PackageInfo2 createSave(Context context, File file, String destinationUri, String sourceUri, String baseHash, File baseFile) {
        String sessionId = "save-" + UUID.randomUUID();
        DocumentGrant createFolderGrant = createFolderGrant(context, sourceUri);
        boolean owned = false;
        PackageInfo2 createJournal;
        try {
            synchronized (lock) {
                createJournal = createJournal(context, file, destinationUri, sourceUri, baseHash, baseFile, createFolderGrant, sessionId);
                if (createFolderGrant != null) {
                    DocumentGrant grant = createJournal.getGrant();
                    owned = Intrinsics.areEqual(grant != null ? grant.getLeaseId() : null, createFolderGrant.getLeaseId());
                } else {
                    owned = true;
                }
            }
        } catch (Throwable th) {
            // Release the folder grant unless a journal on disk already holds it
            if (createFolderGrant != null && !owned) {
                boolean release = true;
                synchronized (lock) {
                    File file2 = new File(getSessionsDirectory(context), sessionId);
                    File manifestFile = new File(file2, "manifest.properties");
                    PackageInfo2 readRecovery = readRecovery(file2);
                    String leaseId = null;
                    if (readRecovery != null) {
                        DocumentGrant grant = readRecovery.getGrant();
                        if (grant != null) {
                            leaseId = grant.getLeaseId();
                        }
                    }
                    if (Intrinsics.areEqual(leaseId, createFolderGrant.getLeaseId()) || manifestFile.isFile() && readRecovery == null) {
                        release = false;
                    }
                }
                if (release) {
                    DocumentUris.releaseGrant(context, createFolderGrant);
                }
            }
            throw th;
        }
        // The journal did not take over the folder grant: release it unless a journal on disk holds it
        if (createFolderGrant != null && !owned) {
            boolean release = true;
            synchronized (lock) {
                File file2 = new File(getSessionsDirectory(context), sessionId);
                File manifestFile = new File(file2, "manifest.properties");
                PackageInfo2 readRecovery = readRecovery(file2);
                String leaseId = null;
                if (readRecovery != null) {
                    DocumentGrant grant = readRecovery.getGrant();
                    if (grant != null) {
                        leaseId = grant.getLeaseId();
                    }
                }
                if (Intrinsics.areEqual(leaseId, createFolderGrant.getLeaseId()) || manifestFile.isFile() && readRecovery == null) {
                    release = false;
                }
            }
            if (release) {
                DocumentUris.releaseGrant(context, createFolderGrant);
            }
        }
        return createJournal;
    }

    public static DocumentGrant createFolderGrant(Context context, String sourceUri) {
        try {
            Uri uri = Uri.parse(sourceUri);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(uri, "documentUri");
            Uri folderUri = DocumentUris.folderUriOf(uri);
            DocumentGrant grant;
            if (folderUri == null) {
                grant = null;
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                PersistedModesObservation observation = DocumentUris.observePersistedModes(contentResolver, folderUri);
                // Only the read and write permission bits
                int modes = observation.getModes() & 3;
                ExportAccessResult access;
                if (observation.isPersisted() && modes != 0) {
                    access = DocumentUris.requestFolderAccess(context, folderUri, modes);
                } else {
                    access = new ExportAccessResult(0, 0, null, false);
                }
                boolean isProtected = access.isGranted() && access.getLeaseId() != null;
                String folderUriString = folderUri.toString();
                Intrinsics.checkNotNullExpressionValue(folderUriString, "toString(...)");
                grant = new DocumentGrant(access.getModes(), folderUriString, access.getLeaseId(), isProtected);
            }
            if (grant == null) {
                return null;
            }
            if (!grant.isProtected() || grant.getLeaseId() == null) {
                DocumentUris.releaseGrant(context, grant);
                throw new IOException("The folder grant could not be protected for crash recovery");
            }
            return grant;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static PackageInfo2 createJournal(Context context, File file, String destinationUri, String sourceUri, String baseHash, File baseFile, DocumentGrant folderGrant, String sessionId) {
        try {
            CacheState scanGrantState = scanGrantState(context);
            if (scanGrantState.isUnreadable() || hasOrphanedManifest(context)) {
                throw new IOException("Unreadable editor recovery metadata must be repaired first");
            }
            ArrayList recoveries = new ArrayList();
            for (File journalDir : (Iterable<File>) readRecoveries(context)) {
                PackageInfo2 recovery = readRecovery(journalDir);
                if (recovery != null) {
                    recoveries.add(recovery);
                }
            }
            ArrayList canonicalPaths = new ArrayList();
            for (File candidate : (Iterable<File>) w7.u_2.d0(new File[]{baseFile, file})) {
                Object canonicalPath;
                try {
                    canonicalPath = candidate.getCanonicalPath();
                } catch (Throwable th) {
                    canonicalPath = w7.u_2.H(th);
                }
                String path = (String) (canonicalPath instanceof kotlin.Result.Failure ? null : canonicalPath);
                if (path != null) {
                    canonicalPaths.add(path);
                }
            }
            // The unfinished recovery of the same file this save starts from, if any
            PackageInfo2 packageInfo2 = null;
            for (String canonicalAlias : (Iterable<String>) ld.o_2.U0(canonicalPaths)) {
                for (PackageInfo2 recovery : (ArrayList<PackageInfo2>) recoveries) {
                    if (recovery.isCompleted() || recovery.isInvalid() || !Intrinsics.areEqual(recovery.getSourceUri(), sourceUri) || !Intrinsics.areEqual(recovery.getDestinationUri(), destinationUri)) {
                        continue;
                    }
                    Object sameFile;
                    try {
                        sameFile = Intrinsics.areEqual(recovery.getFile().getCanonicalPath(), canonicalAlias);
                    } catch (Throwable th) {
                        sameFile = w7.u_2.H(th);
                    }
                    if (sameFile instanceof kotlin.Result.Failure) {
                        sameFile = Boolean.FALSE;
                    }
                    if ((Boolean) sameFile) {
                        packageInfo2 = recovery;
                        break;
                    }
                }
                if (packageInfo2 != null) {
                    break;
                }
            }
            if (packageInfo2 != null && (scanGrantState.isFinalizing(packageInfo2.getSessionId()) || hasClaims(packageInfo2.getSessionId()))) {
                throw new IOException("The editor recovery used as this save's base is being finalized");
            }
            ConcurrentHashMap.KeySetView activeSessionIds = CacheStore.activeSessionIds;
            if (!activeSessionIds.add(sessionId)) {
                throw new IllegalStateException("Editor save session id collision");
            }
            File file2 = new File(getSessionsDirectory(context), sessionId);
            try {
                if (!file2.mkdirs() && !file2.isDirectory()) {
                    throw new IllegalStateException("Couldn't create editor save journal");
                }
                forceFileToDisk(file2.getParentFile());
                ArrayList arrayList = new ArrayList();
                for (Object next : recoveries) {
                    PackageInfo2 packageInfo22 = (PackageInfo2) next;
                    if (Intrinsics.areEqual(packageInfo22.getBaseHash(), baseHash) && packageInfo22.getDestinationGrant() != null && packageInfo2 != null && isSuperseded(packageInfo22, packageInfo2.getSessionId(), recoveries)) {
                        arrayList.add(next);
                    }
                }
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (PackageInfo2 superseded : (ArrayList<PackageInfo2>) arrayList) {
                    linkedHashSet.add(superseded.getSessionId());
                }
                PendingDestinationGrant claimSaveAsGrant = claimSaveAsGrant(context, sessionId, sourceUri, baseHash, linkedHashSet);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                long currentTimeMillis = System.currentTimeMillis();
                PackageInfo2 journal = new PackageInfo2(sessionId, file2, absolutePath, name, destinationUri, sourceUri, baseHash, currentTimeMillis, 0L, claimSaveAsGrant != null ? claimSaveAsGrant.getGrant() : null, folderGrant, packageInfo2 != null ? packageInfo2.getSessionId() : null, 2095104);
                writeManifest(journal, PipelineStage.DRAFT_READY);
                return journal;
            } catch (Throwable th) {
                // Retire a journal that never got a manifest or a destination backup
                if (!new File(file2, "manifest.properties").exists() && !new File(file2, "destination-before-save.bin").exists()) {
                    if (!wd.j_2.R0(file2) && file2.exists()) {
                        activeSessionIds.remove(sessionId);
                        throw new IOException("Couldn't retire failed empty save journal", th);
                    }
                    File parentFile = file2.getParentFile();
                    if (parentFile == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    flushDirectory(parentFile);
                    ArrayList receipts = new ArrayList();
                    for (File grantFile : (Iterable<File>) listGrantFiles(context)) {
                        PendingDestinationGrant receipt = parseReceipt(grantFile);
                        if (receipt != null) {
                            receipts.add(receipt);
                        }
                    }
                    ArrayList claimed = new ArrayList();
                    for (Object next : receipts) {
                        if (Intrinsics.areEqual(((PendingDestinationGrant) next).getClaimedSessionId(), sessionId)) {
                            claimed.add(next);
                        }
                    }
                    for (PendingDestinationGrant grant : (ArrayList<PendingDestinationGrant>) claimed) {
                        grant.setClaimedSessionId(null);
                        writeClaimRecord(context, grant);
                    }
                    flushDirectory(getGrantsDir(context));
                }
                activeSessionIds.remove(sessionId);
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean hasRecoveryFor(Context context, String sessionId) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean hasRecovery;
        synchronized (lock) {
            hasRecovery = false;
            if (sessionId != null && !ie.m_2.q1(sessionId)) {
                Object result;
                try {
                    boolean found = false;
                    for (File file : (List<File>) listGrantFiles(context)) {
                        PendingDestinationGrant parseReceipt = parseReceipt(file);
                        DestinationGrant grant = parseReceipt != null ? parseReceipt.getGrant() : null;
                        if (Intrinsics.areEqual(grant != null ? grant.getLeaseId() : null, sessionId)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        ArrayList recoveries = new ArrayList();
                        for (File journalDir : (Iterable<File>) readRecoveries(context)) {
                            PackageInfo2 recovery = readRecovery(journalDir);
                            if (recovery != null) {
                                recoveries.add(recovery);
                            }
                        }
                        for (PackageInfo2 recovery : (ArrayList<PackageInfo2>) recoveries) {
                            DestinationGrant grant = recovery.getDestinationGrant();
                            if (Intrinsics.areEqual(grant != null ? grant.getLeaseId() : null, sessionId) && !recovery.isInvalid()) {
                                found = true;
                                break;
                            }
                        }
                    }
                    result = found;
                } catch (Throwable th) {
                    result = w7.u_2.H(th);
                }
                // A failed lookup counts as a match
                hasRecovery = (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.TRUE : result);
            }
        }
        return hasRecovery;
    }

    public static boolean discardRecovery(Context context, PackageInfo2 info, boolean mustDiscard) {
        DestinationGrant grant = info.getDestinationGrant();
        if (grant != null && (mustDiscard || !activeSessionIds.contains(info.getSessionId())) && info.getStage() == PipelineStage.DRAFT_READY && !info.getFile().exists() && !info.getBackupFile().exists() && info.getCommitMarker() == null && !HeaderParser.isBackupRestorable(info.getBackupFile()) && !hasClaims(info.getSessionId()) && !scanGrantState(context).isFinalizing(info.getSessionId())) {
            File[] listFiles = info.getJournalDir().listFiles();
            if (listFiles != null) {
                // Only a journal holding nothing but its manifest may be discarded
                for (File file : listFiles) {
                    if (!Intrinsics.areEqual(file.getName(), "manifest.properties")) {
                        return false;
                    }
                }
                PendingDestinationGrant readSavedCopyReceipt = readSavedCopyReceipt(context, grant.getOperationId());
                if (readSavedCopyReceipt != null) {
                    if (!Intrinsics.areEqual(readSavedCopyReceipt.getGrant(), grant) || !Intrinsics.areEqual(readSavedCopyReceipt.getSourceUri(), info.getSourceUri()) || !Intrinsics.areEqual(readSavedCopyReceipt.getBaseHash(), info.getBaseHash()) || !Intrinsics.areEqual(readSavedCopyReceipt.getClaimedSessionId(), info.getSessionId())) {
                        readSavedCopyReceipt = null;
                    }
                    if (readSavedCopyReceipt == null) {
                        return false;
                    }
                    DocumentGrant folderGrant = info.getGrant();
                    if (folderGrant != null && !DocumentUris.releaseGrant(context, folderGrant) || !wd.j_2.R0(info.getJournalDir()) && info.getJournalDir().exists()) {
                        return false;
                    }
                    flushDirectory(getSessionsDirectory(context));
                    readSavedCopyReceipt.setClaimedSessionId(null);
                    writeClaimRecord(context, readSavedCopyReceipt);
                    flushDirectory(getGrantsDir(context));
                    return true;
                }
                return false;
            }
        }
        return false;
    }


    public static PackageInfo2 findSameFileRecovery(PackageInfo2 information, Collection items) {
        String sessionId = information.getLinkedSessionId();
        if (sessionId != null) {
            PackageInfo2 packageInfo2 = null;
            for (Object obj : items) {
                PackageInfo2 info = (PackageInfo2) obj;
                if (Intrinsics.areEqual(info.getSessionId(), sessionId) && !Intrinsics.areEqual(info.getSessionId(), information.getSessionId())) {
                    packageInfo2 = info;
                    break;
                }
            }
            if (packageInfo2 != null) {
                return packageInfo2;
            }
        }
        Object canonicalPath;
        try {
            canonicalPath = new File(information.getPath()).getCanonicalPath();
        } catch (Throwable th) {
            canonicalPath = w7.u_2.H(th);
        }
        String canonicalAlias = (String) (canonicalPath instanceof kotlin.Result.Failure ? null : canonicalPath);
        if (canonicalAlias == null) {
            return null;
        }
        for (Object obj2 : items) {
            PackageInfo2 info2 = (PackageInfo2) obj2;
            if (Intrinsics.areEqual(info2.getSessionId(), information.getSessionId())) {
                continue;
            }
            Object sameFile;
            try {
                sameFile = Intrinsics.areEqual(info2.getFile().getCanonicalPath(), canonicalAlias);
            } catch (Throwable th) {
                sameFile = w7.u_2.H(th);
            }
            Boolean bool = Boolean.FALSE;
            if (sameFile instanceof kotlin.Result.Failure) {
                sameFile = bool;
            }
            if ((Boolean) sameFile) {
                return info2;
            }
        }
        return null;
    }

    public static File getSessionsDirectory(Context context) {
        File file = new File(context.getFilesDir(), "editor-sessions");
        if (file.mkdirs()) {
            forceFileToDisk(context.getFilesDir());
        }
        return file;
    }

    public static boolean moveFileAside(Context context, File file) {
        if (!file.exists()) {
            return true;
        }
        File quarantineDir = getQuarantineDir(context);
        forceFileToDisk(quarantineDir.getParentFile());
        File file2 = new File(quarantineDir, file.getName() + "-" + System.currentTimeMillis() + "-" + UUID.randomUUID());
        try {
            try {
                Files.move(file.toPath(), file2.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException e) {
                Files.move(file.toPath(), file2.toPath());
            }
            forceFileToDisk(file.getParentFile());
            forceFileToDisk(quarantineDir);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String digestStrings(String... values) throws IOException, NoSuchAlgorithmException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byteArray;
        try {
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // Length-prefixed so that different splits of the same text hash differently
                for (String str : values) {
                    byte[] bytes = str.getBytes(ie.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    dataOutputStream.writeInt(bytes.length);
                    dataOutputStream.write(bytes);
                }
            } catch (Throwable th) {
                pb.jb_2.d(dataOutputStream, th);
                throw th;
            }
            pb.jb_2.d(dataOutputStream, null);
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            pb.jb_2.d(byteArrayOutputStream, th);
            throw th;
        }
        pb.jb_2.d(byteArrayOutputStream, null);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return ld.m_2.R0(digest, "", null, null, new ArchiveMapper(14), 30);
    }

    public static List splitSafeList(String str, boolean allowEmpty) {
        if (str != null) {
            if (str.length() != 0) {
                List split = ie.m_2.M1(str, new char[]{'\u0000'}, 0, 6);
                if (split.isEmpty()) {
                    return split;
                }
                for (Object obj : split) {
                    if (!isValidName((String) obj)) {
                        return null;
                    }
                }
                return split;
            }
            if (allowEmpty) {
                return ld.v_2.h;
            }
        }
        return null;
    }

    public static String toSafeFileName(String str) {
        String replaceAll = Strings.compile("[^A-Za-z0-9._-]", "compile(...)", str, "input", str).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        if (replaceAll.length() <= 120) {
            return replaceAll;
        }
        // Shorten to 120 characters, keeping up to 16 characters of the extension
        int dotIndex = ie.m_2.t1(replaceAll, '.', 0, 6);
        String str2 = "";
        if (1 <= dotIndex && dotIndex < replaceAll.length() - 1) {
            String substring = replaceAll.substring(dotIndex);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            str2 = ie.m_2.h2(16, substring);
        }
        return ie.m_2.h2(120 - str2.length(), replaceAll) + str2;
    }
}
