/*
 * Coordinates a folder of on-disk recovery sessions, each with its own manifest, plus cleanup
 * journals, under one static lock. It does four jobs: it discards the sessions named in a cleanup
 * plan, it creates editor snapshots tied to a generation state, it finalizes reusable drafts
 * against a verified staged file, and it promotes a file into a hash-keyed cache folder. Most
 * operations follow one pattern: check the on-disk state under the lock, do slow I/O outside it,
 * then check again under the lock before committing. activeSessionIds marks sessions that a caller
 * is working on so that no second caller claims them.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import kotlin.Result.Failure;
import kotlin.Pair;
import database.CacheIdentity;
import docx.Closeables;
import docx.OfficeUtils;
import app.encoding.DocumentGrant;
import app.encoding.DocumentUris;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import app.ledger.SavedCopyMoveReceiptKey;
import strings.HashMix;
import support.ResultUtils;
import kotlin.text.Regex;
import text.StringUtils2;
import app.util.Intrinsics;
import app.viewer4.SwitchLambda;

public final class CacheStore {
  /**
   * File name of the manifest inside each session folder; createSnapshot checks whether this file
   * exists when it decides who owns a grant.
   */
  private static final String RECOVERY_FILENAME = "manifest.properties";

  public static final CacheStore INSTANCE = new CacheStore();
  /**
   * Single monitor around the state scans and the journal and manifest reads and writes in this
   * class; backup restores and file copies run outside it.
   */
  public static final Object lock = new Object();
  /**
   * Concurrent set of session ids in progress; discardSession adds an id under the lock and
   * removes it in a finally block.
   */
  public static final java.util.concurrent.ConcurrentHashMap.KeySetView<String, Boolean> activeSessionIds =
      ConcurrentHashMap.newKeySet();
  public static final java.util.LinkedHashMap cache = new java.util.LinkedHashMap<>();
  /**
   * Matches journal names such as ".cleanup-job_1.properties" and captures "job_1"; the id is 1 to
   * 160 letters, digits, dots, underscores or hyphens.
   */
  public static final Regex CLEANUP_JOURNAL_PATTERN =
      new Regex("\\.cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
  /**
   * Same shape as the cleanup pattern, but for ".save-as-cleanup-<id>.properties" journals.
   */
  public static final Regex SAVE_AS_CLEANUP_JOURNAL_PATTERN =
      new Regex("\\.save-as-cleanup-([A-Za-z0-9._-]{1,160})\\.properties");
  public static final Set EXTRA_JOURNAL_KEY_SET = CollectionUtils.toSet(CacheStore.EXTRA_JOURNAL_KEYS);
  /**
   * The six fixed journal keys come first, and plus appends the extra keys after them in order.
   */
  public static final ArrayList JOURNAL_KEYS =
      CollectionUtils.plus(
          ResultUtils.listOf(
              new String[] {
                "schemaVersion",
                "id",
                "createdAt",
                "sessionIds",
                "adoptGrantSessionIds",
                "saveAsOwnerSessionId"
              }),
          CacheStore.EXTRA_JOURNAL_KEYS);

  /**
   * Returns true only if the given plan equals the plan found on disk, every listed session was
   * restored or cleaned, and then either the plan carries a saved-copy receipt or its journal is
   * gone. Any mismatch or failure returns false and leaves the journal file in place.
   */
  public static boolean discardSession(Context context, CleanupPlan cleanup) {
    CleanupPlan matchingCleanup;
    synchronized (lock) {
      CacheState state = scanGrantState(context);
      java.util.Iterator<CleanupPlan> planIterator = state.plans.iterator();
      CleanupPlan candidate = null;
      while (planIterator.hasNext()) {
        CleanupPlan plan = planIterator.next();
        if (java.util.Objects.equals(plan.getId(), cleanup.getId())) {
          candidate = plan;
          break;
        }
      }
      // When corrupt files exist, the plan is refused if any of its sessions is also named by a
      // corrupt file.
      if (candidate != null
          && candidate.equals(cleanup)
          && !state.isInconsistent()
          && !state.corruptFiles.isEmpty()) {
        java.util.LinkedHashSet<String> locked = new java.util.LinkedHashSet<>();
        for (CorruptFile file : state.corruptFiles) {
          locked.addAll(file.getSessionIds());
        }
        for (String owner : candidate.getSessionIds()) {
          if (locked.contains(owner)) {
            return false;
          }
        }
      }
      // These checks run before any change is made: a session with outstanding claims aborts, and
      // so does a stale-snapshot recovery that is not the save-as owner's.
      if (candidate != null && candidate.equals(cleanup) && !state.isInconsistent()) {
        List<String> plannedSessionIds = candidate.getSessionIds();
        for (String recoverySessionId : plannedSessionIds) {
          if (hasClaims(recoverySessionId)) {
            return false;
          }
        }
        for (String sessionId : candidate.getSessionIds()) {
          RecoveryInfo recovery =
              readRecovery(new File(getSessionsDirectory(context), sessionId));
          if (recovery != null
              && isStaleSnapshot(recovery)
              && !java.util.Objects.equals(
                  recovery.getSessionId(), candidate.getSaveAsOwnerSessionId())) {
            return false;
          }
        }
        matchingCleanup = candidate;
      } else {
        matchingCleanup = null;
      }
    }
    if (matchingCleanup == null) {
      return false;
    }
    if (matchingCleanup.getSaveAsOwnerSessionId() != null) {
      syncFileQuietly(getSessionsDirectory(context));
    }
    // Each session is claimed under the lock, restored outside it, and then checked again under
    // the lock before its recovery is cleaned up.
    for (String sessionId : matchingCleanup.getSessionIds()) {
      boolean completedRestore = true;
      Object sessionLock = lock;
      RecoveryInfo locked;
      synchronized (sessionLock) {
        CleanupPlan latest = readCleanupJournal(getCleanupFile(context, matchingCleanup.getId()));
        // The journal is read again for each session because another caller may have rewritten or
        // deleted it since the plan was matched.
        if (!java.util.Objects.equals(latest, matchingCleanup) || hasClaims(sessionId)) {
          return false;
        }
        // A false return from add means another caller already holds this session.
        if (!activeSessionIds.add(sessionId)) {
          return false;
        }
        File sessionDirectory = new File(getSessionsDirectory(context), sessionId);
        locked = readRecovery(sessionDirectory);
        // With no readable manifest, the claim is dropped at once. A folder that still exists
        // aborts the whole discard, while a missing folder means the session is already gone and
        // the loop moves on to the next one.
        if (locked == null) {
          activeSessionIds.remove(sessionId);
          if (sessionDirectory.exists()) {
            return false;
          }
        }
      }
      if (locked == null) {
        continue;
      }
      try {
        if (HeaderParser.isBackupRestorable(locked.getFile())) {
          // A restore counts as done only if it reports success and the backup is no longer
          // restorable afterwards.
          if (!HeaderParser.restoreBackup(
                  Uri.parse(locked.getDestinationUri()), context, locked.getFile())
              || HeaderParser.isBackupRestorable(locked.getFile())) {
            return false;
          }
        }
        synchronized (sessionLock) {
          // Re-read the journal: it may have changed since the session was claimed.
          CleanupPlan current =
              readCleanupJournal(getCleanupFile(context, matchingCleanup.getId()));
          if (!java.util.Objects.equals(current, matchingCleanup) || hasClaims(sessionId)) {
            return false;
          }
          RecoveryInfo latest = readRecovery(new File(getSessionsDirectory(context), sessionId));
          // A null manifest here means someone else already cleaned the session, so
          // completedRestore stays true.
          if (latest != null) {
            if (!HeaderParser.isBackupRestorable(latest.getFile())) {
              // For "working-" sessions, the operation derived from the source URI and the
              // previous hash is also marked as not accepting.
              if (StringUtils2.startsWith(latest.getSessionId(), "working-", false)) {
                markNotAccepting(
                    context,
                    hashOperationId(
                        latest.getSourceUri(), latest.getPreviousHash()));
              }
              // The plan owns the grant if it lists this session for grant adoption or if the
              // manifest status is CACHE_PROMOTED.
              boolean ownedByPlan =
                  matchingCleanup.getAdoptGrantSessionIds().contains(latest.getSessionId())
                      || latest.getStatus() == RecoverySource.CACHE_PROMOTED;
              completedRestore =
                  cleanUpStaleRecovery(
                      context,
                      latest,
                      ownedByPlan,
                      matchingCleanup.getSaveAsOwnerSessionId(),
                      matchingCleanup.getId());
            } else {
              // A backup that is still restorable at this point counts as a failed restore.
              completedRestore = false;
            }
          }
        }
      } finally {
        // The claim is released on every path, including early returns and exceptions.
        activeSessionIds.remove(sessionId);
      }
      if (!completedRestore) {
        return false;
      }
    }
    // When the plan carries a saved-copy receipt, the journal is kept, and the method syncs and
    // reports success.
    if (matchingCleanup.getSavedCopyReceipt() != null) {
      syncFileQuietly(getSessionsDirectory(context));
      return true;
    }
    synchronized (lock) {
      if (matchingCleanup.getSaveAsOwnerSessionId() != null) {
        syncFileQuietly(getSessionsDirectory(context));
      }
      // A last check under the lock makes sure the journal has not changed before it is deleted.
      if (!java.util.Objects.equals(
          readCleanupJournal(getCleanupFile(context, matchingCleanup.getId())),
          matchingCleanup)) {
        return false;
      }
      File journal = getCleanupFile(context, matchingCleanup.getId());
      // A journal that is already missing counts as removed.
      boolean removed = !journal.exists() || journal.delete();
      if (removed) {
        if (matchingCleanup.getSaveAsOwnerSessionId() != null) {
          syncFileQuietly(getSessionsDirectory(context));
        } else {
          forceFileToDisk(getSessionsDirectory(context));
        }
      }
      return removed;
    }
  }

  /**
   * Returns null if the generation state for the operation, hashed from filename and snapshotName,
   * is invalid or has changed by the time the lock is taken. Otherwise it opens the draft, calls
   * setNotAccepting with the draft file while still holding the lock, marks the manifest
   * DRAFT_READY and deletes the operation's grant. On any exception it records a recovery notice,
   * if the state is still unchanged, and then rethrows.
   */
  public static WorkingDraft createSnapshot(
      Context context, File editedFile, String snapshotName, String filename, Function1 setNotAccepting) {
    RecoveryJournal operation = hashOperationId(filename, snapshotName);
    GenerationInfo expectedState = readSnapshotState(context, operation);
    if (!expectedState.isValid()) {
      return null;
    }
    try {
      // Computed from the same arguments as operation, so it names the same session folder.
      RecoveryJournal grantOperation = hashOperationId(filename, snapshotName);
      Uri uri = Uri.parse(filename);
      // A folder grant is created only when the URI has a grant key; without one there is nothing
      // to release later.
      DocumentGrant ownGrant = DocumentUris.findGrantKey(uri) == null ? null : createFolderGrant(context, filename);
      WorkingDraft draft;
      try {
        synchronized (lock) {
          GenerationInfo observedState = readSnapshotState(context, operation);
          // Equality with expectedState catches a change made between the first read and taking
          // the lock.
          if (observedState.isValid() && observedState.equals(expectedState)) {
            draft = openEditorDraft(
                context, editedFile, snapshotName, filename, operation, observedState, ownGrant);
            setNotAccepting.invoke(draft.getFile());
            RecoveryInfo manifest = readRecovery(new File(getSessionsDirectory(context), draft.getSessionId()));
            if (manifest == null) {
              // Throwing here leads to the catch block, which writes a recovery notice.
              throw new IllegalStateException("Editor draft manifest disappeared during snapshot");
            }
            writeManifest(manifest, RecoverySource.DRAFT_READY);
            deleteGrant(context, operation);
          } else {
            draft = null;
          }
        }
      } finally {
        if (ownGrant != null) {
          // The grant is released unless the draft's manifest now holds it.
          boolean releaseOwnGrant = true;
          synchronized (lock) {
            File localFolder = new File(getSessionsDirectory(context), grantOperation.getDirectoryName());
            File localManifest = new File(localFolder, RECOVERY_FILENAME);
            RecoveryInfo current = readRecovery(localFolder);
            String currentToken =
                current == null || current.getGrant() == null ? null : current.getGrant().getToken();
            // The grant is kept if the manifest now holds the same token, or if a manifest file
            // exists but cannot be read, since it may hold the grant.
            if (java.util.Objects.equals(currentToken, ownGrant.getToken())
                || localManifest.isFile() && current == null) {
              releaseOwnGrant = false;
            }
          }
          if (releaseOwnGrant) {
            DocumentUris.releaseGrant(context, ownGrant);
          }
        }
      }
      return draft;
    } catch (Exception error) {
      // The notice is written only if the state still matches what this call started from, so a
      // newer generation is never tagged.
      synchronized (lock) {
        GenerationInfo observedState = readSnapshotState(context, operation);
        if (observedState.isValid() && observedState.equals(expectedState)) {
          writeRecoveryNotice(context, operation, observedState.getGeneration());
        }
      }
      throw error;
    }
  }

  /**
   * Returns an empty list if the staged path cannot be made canonical or the file does not match
   * the given size and hash. The first locked pass collects the ids of reusable drafts. Each draft
   * is then checked again and claimed under the lock, and finalized outside it; the list gathers
   * the saved-copy results from both finalization and claimTask.
   */
  public static List moveStagedToDestination(
      Context context,
      String destinationUri,
      File stagedFile,
      String expectedHash,
      long size,
      Set provenMoveReceiptKeys) {
    Object root;
    try {
      // getCanonicalPath can throw; the Throwable is wrapped as a Failure, which then maps to a
      // null stagedPath.
      root = stagedFile.getCanonicalPath();
    } catch (Throwable th) {
      root = ResultUtils.createFailure(th);
    }
    String stagedPath = (String) (root instanceof Failure ? null : root);
    if (stagedPath == null
        || !matchesIdentity(stagedFile, new CacheIdentity(size, expectedHash))) {
      return EmptyList.INSTANCE;
    }
    List sessionIds;
    synchronized (lock) {
      CacheState state = scanGrantState(context);
      // An inconsistent scan yields no sessions, so nothing is finalized.
      if (state.isInconsistent()) {
        sessionIds = EmptyList.INSTANCE;
      } else {
        List<File> files = listDraftDirectories(context);
        ArrayList<RecoveryInfo> recoveries = new ArrayList<>();
        for (File file : files) {
          RecoveryInfo recovery = readRecovery(file);
          if (recovery != null) {
            recoveries.add(recovery);
          }
        }
        ArrayList<RecoveryInfo> reusable = new ArrayList<>();
        for (RecoveryInfo recovery : recoveries) {
          if (isReusableDraft(
              recovery, destinationUri, stagedPath, expectedHash, size, provenMoveReceiptKeys, state)) {
            reusable.add(recovery);
          }
        }
        ArrayList<String> ownerIds = new ArrayList<>(ListUtils.collectionSizeOrDefault(reusable, 10));
        Iterator<RecoveryInfo> reusableIterator = reusable.iterator();
        while (reusableIterator.hasNext()) {
          RecoveryInfo owner = reusableIterator.next();
          ownerIds.add(owner.getSessionId());
        }
        sessionIds = ownerIds;
      }
    }
    List result = new ArrayList();
    Iterator sessionIterator = sessionIds.iterator();
    while (sessionIterator.hasNext()) {
      String sessionId = (String) sessionIterator.next();
      Object draft;
      synchronized (lock) {
        // The state is scanned again for each session because it may have changed since the first
        // pass.
        CacheState state = scanGrantState(context);
        RecoveryInfo recovery = null;
        if (!state.isInconsistent()) {
          File sessionsDirectory = getSessionsDirectory(context);
          recovery = readRecovery(new File(sessionsDirectory, sessionId));
          if (recovery != null) {
            recovery =
                isReusableDraft(
                        recovery, destinationUri, stagedPath, expectedHash, size, provenMoveReceiptKeys, state)
                    ? recovery
                    : null;
          }
        }
        // The claim is created inside the same locked block that checked the draft again.
        draft = recovery == null ? null : new kotlin.Pair(recovery, newClaim(recovery.getSessionId()));
      }
      kotlin.Pair entry = (kotlin.Pair) draft;
      if (entry == null) {
        continue;
      }
      RecoveryInfo recovery = (RecoveryInfo) entry.getFirst();
      FinalizationClaim claim = (FinalizationClaim) entry.getSecond();
      SavedCopyResult savedCopy = null;
      try {
        // Moving an existing slot needs both a target hash and a target size; if either is
        // missing, an IllegalArgumentException is thrown, and the finally block still runs
        // claimTask.
        if (recovery.getSlotPolicy() == SlotConflictPolicy.MOVE_EXISTING_SLOT) {
          String receiptSessionId = recovery.getSessionId();
          String targetHash = recovery.getTargetHash();
          if (targetHash == null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          Number targetSize = recovery.getTargetSize();
          if (targetSize == null) {
            throw new IllegalArgumentException("Required value was null.");
          }
          savedCopy =
              finalizeSavedCopy(
                  context,
                  recovery.getSessionId(),
                  claim,
                  new SavedCopyMoveReceiptKey(
                      receiptSessionId,
                      recovery.getPreviousHash(),
                      recovery.getDestinationUri(),
                      targetHash,
                      targetSize.longValue()),
                  Intrinsics.areEqual(recovery.getReplaceExisting(), true));
        } else {
          finalizeSaveAsClaim(context, claim, Intrinsics.areEqual(recovery.getReplaceExisting(), true));
        }
        if (savedCopy != null) {
          result.add(savedCopy);
        }
      } finally {
        // claimTask runs whether finalization succeeded or threw. If it threw, the exception
        // propagates after this block and no later session is processed.
        SavedCopyResult claimed = claimTask(context, claim);
        if (claimed != null) {
          result.add(claimed);
        }
      }
    }
    return result;
  }

  /**
   * Stores the file at cacheDir/staged/<hash>/<safe name>; for example, hash "ab12" gives a file
   * under cache/staged/ab12/. An existing entry is returned only if it already matches the
   * identity. Otherwise the source is copied to a temporary file, synced, verified, moved into
   * place and verified again.
   */
  public static File promoteToCache(Context context, File source, CacheIdentity target, String targetFilename) {
    try {
      File staged = new File(context.getCacheDir(), HashMix.concat("staged/", target.getHash(), "/", toSafeFileName(targetFilename)));
      File parent = staged.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      // An existing entry is reused only after its bytes have been verified against the identity.
      if (matchesIdentity(staged, target)) {
        return staged;
      }

      // Copy into a unique temporary file and verify it before it replaces the cache entry.
      File staging = new File(staged.getParentFile(), "." + staged.getName() + "." + UUID.randomUUID() + ".promoting");
      try {
        FileInputStream input = new FileInputStream(source);
        try {
          FileOutputStream output = new FileOutputStream(staging);
          try {
            OfficeUtils.copyTo(input, output);
            // Syncing forces the bytes to storage before they are verified and moved.
            output.getFD().sync();
          } catch (Throwable th) {
            // Each stream is closed with the first error attached, and then that error is rethrown
            // unchanged.
            try {
              throw th;
            } catch (Throwable th2) {
              Closeables.closeFinally(output, th);
              throw th2;
            }
          }
          Closeables.closeFinally(output, null);
        } catch (Throwable th3) {
          try {
            throw th3;
          } catch (Throwable th4) {
            Closeables.closeFinally(input, th3);
            throw th4;
          }
        }
        Closeables.closeFinally(input, null);
        if (!matchesIdentity(staging, target)) {
          throw new IllegalStateException("Draft verification failed during cache promotion");
        }

        replaceAtomically(staging, staged);
        // The entry is verified again after the move, because the move itself could leave
        // different bytes in place.
        if (!matchesIdentity(staged, target)) {
          throw new IllegalStateException("Promoted cache object failed verification");
        }
      } finally {
        // Deletion is attempted on every path, and its result is ignored.
        staging.delete();
      }

      return staged;
    } catch (Throwable thrown) {
      // Every Throwable, checked ones included, is rethrown as it is.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Checks that the first five arguments are non-null, then calls createSnapshot with baseHash as
   * the snapshot name and sourceUri as the filename. The callback is built from bytes and
   * protectedSourceAliases and is invoked with the draft file under the lock;
   * protectedSourceAliases itself is not null-checked.
   */
  public static WorkingDraft snapshotFromBytes(
      Context context,
      File baseFile,
      String baseHash,
      String sourceUri,
      byte[] bytes,
      Set protectedSourceAliases) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(baseFile, "baseFile");
    Intrinsics.checkNotNullParameter(baseHash, "baseHash");
    Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    return createSnapshot(
        context, baseFile, baseHash, sourceUri, new SwitchLambda(28, bytes, protectedSourceAliases));
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown as it is; the RuntimeException
    // return type lets callers write "throw rethrowUnchecked(e)".
    throw (T) thrown;
  }
}
