/*
 * Writes files by syncing a uniquely named temp in the target's own directory and renaming it over
 * the target, and cleans up an editor's draft-recovery sessions. The four writer methods each
 * create the temp, sync its descriptor and pass it to replaceAtomically, which moves it into place
 * and then calls forceFileToDisk on the parent directory. cleanUpStaleRecovery finalizes one
 * recovery entry, then deletes baseline files that no readable draft or quarantined session
 * references. resolveOriginalFile follows base paths that point back into the sessions directory
 * until it reaches a real file outside it. findMatchingRecoveries scans grant state and drafts
 * while holding the shared lock.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.browse.ActionFunction;
import app.encoding.DocumentGrant;
import app.encoding.DocumentUris;
import app.ripple.StringUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.text.Regex;

public final class CacheStore {
    /**
     * Monitor held by findMatchingRecoveries for its whole scan; other code that must not
     * interleave with that scan has to synchronize on this same object.
     */
    public static final Object lock = new Object();
    /**
     * Capture group 1 takes 1 to 160 letters, digits, dots, underscores or hyphens, so
     * ".cleanup-a1.properties" yields "a1" and an empty name does not match.
     */
    public static final Regex CLEANUP_PATTERN =
            new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
    public static final Set IDENTITY_KEYS =
            ld.m_2.n1(new String[]{"id", "createdAt", "sessionIds", "adoptGrantSessionIds"});
    public static final List SAVED_COPY_RECEIPT_KEYS = w7.u_2.d0(new String[]{"savedCopyReceiptSessionId",
            "savedCopyReceiptPreviousHash", "savedCopyReceiptDestinationUri", "savedCopyReceiptTargetHash",
            "savedCopyReceiptTargetSize"});
    public static final Set SAVED_COPY_RECEIPT_KEY_SET = ld.o_2.a2(CacheStore.SAVED_COPY_RECEIPT_KEYS);
    public static final LinkedHashSet RECEIPT_FIELDS = ld.h0_2.c0(new String[]{"sessionId", "pendingOperationId",
            "sourceUri", "destinationUri", "previousHash", "targetHash", "targetSize"});

    /**
     * Precondition: source must be an existing regular file, or IllegalArgumentException is thrown
     * before anything moves.
     */
    public static void replaceAtomically(File source, File target) throws IOException {
        if (!source.isFile()) throw new IllegalArgumentException("Replacement temp is missing");
        File parent = target.getParentFile();
        if (parent != null) parent.mkdirs();
        // Parents are compared in canonical form, so "drafts/x.tmp" and "other/../drafts/x" count
        // as siblings; two null parents also compare equal.
        File sourceParent = source.getParentFile(); File ca = sourceParent != null ? sourceParent.getCanonicalFile() : null;
        File ct = target.getParentFile() != null ? target.getParentFile().getCanonicalFile() : null;
        if (!Objects.equals(ca, ct))
            throw new IllegalArgumentException("Atomic replacement requires sibling files");
        try {
            // Staying inside one directory is what lets the filesystem perform the move as a
            // single rename.
            Files.move(source.toPath(), target.toPath(),
                    StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException unsupported) {
            // Fallback when the filesystem refuses ATOMIC_MOVE: the target is still replaced, but
            // without the atomicity guarantee.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Called on the directory after the rename, because the writers already synced the file's
        // bytes before handing over the temp.
        forceFileToDisk(target.getParentFile());
    }
    public static void copyFileAtomically(File source, File target) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            // Same directory as the target so replaceAtomically accepts it; the random UUID keeps
            // concurrent writers apart, e.g. "notes.txt.<uuid>.tmp".
            File temporary = new File(target.getParentFile(), target.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                try (FileInputStream input = new FileInputStream(source);
                     FileOutputStream fileOutputStream = new FileOutputStream(temporary)) {
                    pb.fb_2.n(input, fileOutputStream);
                    // Forces the copied bytes to the device before the rename, so the target never
                    // becomes visible with unflushed content.
                    fileOutputStream.getFD().sync();
                }
                replaceAtomically(temporary, target);
            } finally {
                // After a successful move the temp no longer exists and this delete just returns
                // false; after a failure it removes the partial temp.
                temporary.delete();
            }
        } catch (Throwable thrown) {
            // Every failure, checked IOException included, is routed through sneakyThrow, so the
            // signature declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Null is rejected up front; otherwise the text is tested against exactly 64 lowercase hex
     * digits, so 63 characters or any uppercase letter fails.
     */
    public static boolean isValidHash(String str) {
        return str != null && StringUtils.matchesRegex("[0-9a-f]{64}", "compile(...)", str);
    }
    /**
     * Returns false when cleanup must wait: blocking operations exist for this session, the backup
     * is still restorable, the pending change is not accounted for, or the draft is still on disk.
     * Once past those checks it returns true even if baseline pruning stops early.
     */
    public static boolean cleanUpStaleRecovery(Context context, PackageInfo2 entry,
            boolean promotedFirst, String expectedSourceUri, String expectedDestinationUri) {
        if (hasBlockingOperations(context, w7.u_2.c0(entry.getSessionId()),
                expectedSourceUri, expectedDestinationUri)) return false;
        if (HeaderParser.isBackupRestorable(entry.getRecoveryState())) return false;
        // Closing and persisting the manifest happens only once; a repeated call on a closed entry
        // skips the write.
        if (!entry.isClosed()) {
            entry.markClosed();
            writeManifest(entry, entry.getStage());
        }
        boolean accounted = finishPendingChangeValidated(context, entry, promotedFirst);
        // A true result is overridden when the draft file still exists and wd.j_2.R0 returns false
        // for it.
        if (accounted
                && (!wd.j_2.R0(entry.getDraftFile()) && entry.getDraftFile().exists())) accounted = false;
        if (!accounted) return false;
        forceFileToDisk(getSessionsDirectory(context));
        // Baseline files are pruned only when every draft and quarantined session could be read.
        File baselineDirectory = new File(context.getFilesDir(), "editor-recovery-baselines");
        // No baseline directory means there is nothing to prune, and the entry's own cleanup
        // already succeeded.
        if (!baselineDirectory.isDirectory()) return true;
        List descriptors = listDraftDirectories(context);
        List<PackageInfo2> recoveries = new ArrayList<>();
        for (Object descriptor : descriptors) {
            PackageInfo2 recovery = readRecovery((File) descriptor);
            if (recovery != null) recoveries.add(recovery);
        }
        // A single unreadable draft leaves every baseline in place, since one it references could
        // otherwise be deleted.
        if (recoveries.size() != descriptors.size()) return true;
        File[] quarantined = new File(context.getFilesDir(), "editor-session-quarantine").listFiles();
        List<File> quarantineDirectories = Arrays.asList(quarantined == null ? new File[0] : quarantined);
        // Any stray non-directory in the quarantine folder also stops pruning.
        if (!quarantineDirectories.isEmpty()) {
            for (File directory : quarantineDirectories) {
                if (!directory.isDirectory()) return true;
            }
        }
        List<PackageInfo2> manifests = new ArrayList<>();
        for (File directory : quarantineDirectories) {
            PackageInfo2 manifest = readManifest(directory);
            if (manifest != null) manifests.add(manifest);
        }
        if (manifests.size() != quarantineDirectories.size()) return true;
        List knownSessions = ld.o_2.A1(recoveries, manifests);
        Set<String> referencedPaths = new HashSet<>();
        // A base path that cannot be canonicalized is skipped, so it protects no baseline.
        for (Object element : knownSessions) {
            String canonicalPath;
            try {
                canonicalPath = new File(((PackageInfo2) element).getBasePath()).getCanonicalPath();
            } catch (Throwable e) {
                canonicalPath = null;
            }
            if (canonicalPath != null) {
                referencedPaths.add(canonicalPath);
            }
        }
        File[] baselineEntries = baselineDirectory.listFiles();
        if (baselineEntries == null) baselineEntries = new File[0];
        List<File> baselineGroups = new ArrayList<>();
        for (File baselineEntry : baselineEntries) {
            if (baselineEntry.isDirectory()) baselineGroups.add(baselineEntry);
        }
        // Each group loses its unreferenced files, then the group itself once empty. Any failed
        // delete or directory sync stops pruning but still reports success; CancellationException
        // and Error are rethrown instead.
        for (File group : baselineGroups) {
            File[] children = group.listFiles();
            if (children == null) children = new File[0];
            List<File> baselines = new ArrayList<>();
            for (File child : children) {
                if (child.isFile()) baselines.add(child);
            }
            for (File baseline : baselines) {
                String canonicalPath;
                try {
                    canonicalPath = baseline.getCanonicalPath();
                } catch (Throwable e) {
                    canonicalPath = null;
                }
                // A baseline whose path cannot be resolved cannot be compared with the references,
                // so pruning stops rather than risk deleting it.
                if (canonicalPath == null) return true;
                if (!referencedPaths.contains(canonicalPath)) {
                    if (!baseline.delete()) return true;
                    try {
                        syncFileQuietly(group);
                    } catch (Throwable e) {
                        if (e instanceof CancellationException || e instanceof Error) throw e;
                        return true;
                    }
                }
            }
            File[] leftInGroup = group.listFiles();
            // A null listing signals an I/O error, and the group is left in place.
            if (leftInGroup != null && leftInGroup.length == 0) {
                if (!group.delete()) return true;
                try {
                    syncFileQuietly(baselineDirectory);
                } catch (Throwable e) {
                    if (e instanceof CancellationException || e instanceof Error) throw e;
                    return true;
                }
            }
        }
        File[] leftInBaselines = baselineDirectory.listFiles();
        // The root baseline directory is removed only when empty; if that delete fails, the sync
        // of the files directory is skipped.
        if (leftInBaselines != null && leftInBaselines.length == 0 && baselineDirectory.delete()) {
            try {
                syncFileQuietly(context.getFilesDir());
            } catch (Throwable e) {
                if (e instanceof CancellationException || e instanceof Error) throw e;
                return true;
            }
        }
        return true;
    }
    /**
     * Same temp-and-rename flow as copyFileAtomically, except metadata is written onto the temp
     * before it replaces the target.
     */
    public static void copyAndStampMetadata(File source, File target, Map metadata) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            File temporary = new File(target.getParentFile(), target.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                try (FileInputStream input = new FileInputStream(source);
                     FileOutputStream fileOutputStream = new FileOutputStream(temporary)) {
                    pb.fb_2.n(input, fileOutputStream);
                    fileOutputStream.getFD().sync();
                }
                FileMetadata.write(temporary, metadata);
                // Reopened in append mode because a plain FileOutputStream would truncate the
                // copied bytes; nothing is written, the descriptor is only synced after
                // FileMetadata.write.
                try (FileOutputStream synced = new FileOutputStream(temporary, true)) {
                    synced.getFD().sync();
                }
                replaceAtomically(temporary, target);
            } finally {
                temporary.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static void writeQuarantineMarker(File sessionDirectory, String reason) {
        File marker = new File(sessionDirectory, ".quarantined.properties");
        Properties properties = new Properties();
        properties.setProperty("reason", reason);
        // Marker records the reason plus the wall-clock time in milliseconds; writing it again
        // replaces the previous marker.
        properties.setProperty("quarantinedAt", String.valueOf(System.currentTimeMillis()));
        writePropertiesAtomically(marker, properties);
    }
    public static boolean cleanUpPromotedRecovery(Context context, PackageInfo2 entry, int flags) {
        // promotedFirst needs both bit value 4 in flags and the CACHE_PROMOTED stage: flags 5 at
        // that stage gives true, flags 2 gives false. No expected URIs are passed.
        return cleanUpStaleRecovery(context, entry,
                (flags & 4) != 0
                        && entry.getStage() == PipelineStage.CACHE_PROMOTED, null, null);
    }
    public static void writePropertiesAtomically(File target, Properties properties) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            // Unlike the other writers, this temp name starts with a dot, e.g.
            // ".state.properties.<uuid>.tmp".
            File temporary = new File(target.getParentFile(), "." + target.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                try (FileOutputStream output = new FileOutputStream(temporary)) {
                    // A null comment still leaves Properties.store writing its date comment line
                    // before the entries.
                    properties.store(output, null);
                    output.getFD().sync();
                }
                replaceAtomically(temporary, target);
            } finally {
                temporary.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static boolean matchesLatestGrant(Context context, PackageInfo2 entry) {
        Uri uri = Uri.parse(entry.getDocumentUri());
        // A null result means the grants could not be determined, which counts as no match.
        List targetGrants = findRecoverableEntries(context, uri, null);
        if (targetGrants == null) return false;
        // An empty list counts as a match; otherwise the element picked by ld.o_2.G1 must carry
        // this entry's session ID.
        if (!targetGrants.isEmpty()) {
            RecoveryEntry candidate = (RecoveryEntry) ld.o_2.G1(targetGrants);
            if (!Objects.equals(candidate != null ? candidate.getSessionId() : null, entry.getSessionId()))
                return false;
        }
        return true;
    }
    public static DocumentGrant requireProtectedGrant(
            String targetUri, DocumentGrant providedGrant) throws IOException {
        // When canonicalization yields null the method returns null without checking the grant, so
        // a missing grant is an error only for URIs that DocumentUris recognizes.
        Uri documentUri = DocumentUris.canonicalize(Uri.parse(targetUri));
        if (documentUri == null) return null;
        if (providedGrant == null)
            throw new IOException("The folder grant could not be protected for draft recovery");
        // The grant's folder must contain the canonical document URI, not merely be present.
        if (!DocumentUris.contains(Uri.parse(providedGrant.getFolderUri()), documentUri))
            throw new IOException("The protected folder does not own this document");
        return providedGrant;
    }
    /**
     * Same temp-sync-rename sequence as the other writers, writing the given array in one call.
     */
    public static void writeBytesAtomically(File target, byte[] content) {
        try {
            File parent = target.getParentFile();
            if (parent != null) parent.mkdirs();
            File temporary = new File(target.getParentFile(), target.getName() + "." + UUID.randomUUID() + ".tmp");
            try {
                try (FileOutputStream output = new FileOutputStream(temporary)) {
                    output.write(content);
                    output.getFD().sync();
                }
                replaceAtomically(temporary, target);
            } finally {
                temporary.delete();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static List findMatchingRecoveries(Context context, String sourceUri,
            String destinationUri, String previousHash) {
        synchronized (CacheStore.lock) {
            CacheState state = scanGrantState(context);
            // The grant scan and the orphaned-manifest check both run under the lock; either
            // outcome returns ld.v_2.h without reading the drafts.
            if (state.getTrusted()
                    || hasOrphanedManifest(context))
                return ld.v_2.h;
            // Draft directories are put through a chain of he.q_2 calls configured with
            // BlockStyle(6), an ArchiveLambda built from the three arguments and the scanned
            // state, OrderingComparator(9), the value 16 and an ActionFunction, all still inside
            // the synchronized block.
            return he.q_2.I0(he.q_2.D0(he.q_2.H0(
                    he.q_2.G0(he.q_2.w0(he.q_2.D0(ld.o_2.O0(
                            listDraftDirectories(context)), new BlockStyle(6)),
                            new ArchiveLambda(sourceUri, destinationUri,
                                    previousHash, state, 3)),
                    new OrderingComparator(9)), 16),
                    new ActionFunction(context, 11)));
        }
    }
    public static File resolveOriginalFile(Context context,
            PackageInfo2 entry) throws IOException {
        File baselineRoot = getSessionsDirectory(context).getCanonicalFile();
        Iterable recoveries = listDraftDirectories(context);
        List<PackageInfo2> parsedRecoveries = new ArrayList<>();
        for (File directory : (Iterable<File>) recoveries) {
            PackageInfo2 recovery = readRecovery(directory);
            if (recovery != null) parsedRecoveries.add(recovery);
        }
        int capacity = ld.c0_2.u0(ld.p_2.y0(parsedRecoveries, 10));
        // Capacity never goes below 16.
        capacity = capacity < 16 ? 16 : capacity;
        Map<String, PackageInfo2> recoveryMap = new LinkedHashMap<>(capacity);
        for (PackageInfo2 recovery : parsedRecoveries) {
            String canonicalPath;
            try {
                canonicalPath = recovery.getSnapshotFile().getCanonicalPath();
            } catch (Throwable e) {
                canonicalPath = null;
            }
            // A snapshot that cannot be canonicalized goes in under a null key, which the lookups
            // below never use; two recoveries with the same snapshot path keep the later one.
            recoveryMap.put(canonicalPath, recovery);
        }
        // Follow nested recoveries until the base file lies outside the sessions directory.
        Set<String> visitedCanonicalPaths = new LinkedHashSet<>();
        File current = new File(entry.getBasePath());
        while (true) {
            File target;
            try {
                target = current.getCanonicalFile();
            } catch (Throwable e) {
                throw new IOException("The original file for this recovery is unavailable", e);
            }
            String str = target.getAbsolutePath();
            // Revisiting a path means the chain loops, e.g. A's base is B's snapshot and B's base
            // is A's snapshot, and throws instead of spinning forever.
            if (!visitedCanonicalPaths.add(str))
                throw new IOException("The recovery base chain is cyclic");
            // The separator suffix keeps a sibling such as "sessions-old/x" from counting as
            // inside "sessions", while the root itself still matches.
            if (str.equals(baselineRoot.getAbsolutePath())
                    || str.startsWith(baselineRoot.getAbsolutePath() + File.separator)) {
                PackageInfo2 recovery = recoveryMap.get(str);
                if (recovery == null)
                    throw new IOException("The original file for this nested recovery is unavailable");
                // Each nested link must keep the same source URI and source hash, or the chain
                // would end at another document's original.
                if (!Objects.equals(recovery.getSourceUri(), entry.getSourceUri())
                        || !Objects.equals(recovery.getSourceHash(), entry.getSourceHash()))
                    throw new IOException("The nested recovery does not share the original source");
                current = new File(recovery.getBasePath());
                continue;
            } else if (!target.isFile())
                throw new IOException("The original file for this recovery is unavailable");
            return target;
        }
    }
}
