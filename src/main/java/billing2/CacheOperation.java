/*
 * Bundles thirty small coroutine bodies in one SuspendLambda, and caseId picks which one runs.
 * They cover preference edits, session, ledger and cache bookkeeping for document streams, URI
 * grant checks, file exports and writes, and a few UI side effects. create builds a fresh instance
 * with the same caseId and copies firstArg and secondArg; subject either becomes the invoke
 * receiver or is carried over. invoke calls create and then invokeSuspend, which switches on
 * caseId to the body. Cases 4 to 9 run in private helpers that read and change the managers' maps
 * only while holding those managers' own lock objects.
 */
package billing2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.textservice.SpellCheckerSession;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.content.FileProvider;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import actions.ActionLambda;
import animation.AnimationCallback;
import app.billing.UpsellViewModel;
import app.browse.BrowseLocation;
import app.browse.DocumentTrees;
import app.browse.StorageFolderViewModel;
import app.data.AppPreferences;
import app.data.FileIdentity;
import app.dispatch.DispatchSource;
import app.dispatch.SyncSuspendTask;
import app.dispatch.TaskRunner;
import app.document2.AcceptanceState;
import app.document2.ArmedSession;
import app.document2.BitmapLoader;
import app.document2.CacheEntry;
import app.document2.CacheFileOps;
import app.document2.CacheLookup;
import app.document2.CachedSessionManager;
import app.document2.CreateOutcome;
import app.document2.ExactDescriptor;
import app.document2.ExactOpenCoordinator;
import app.document2.FileHandle;
import app.document2.FileKind2;
import app.document2.FileMissing;
import app.document2.FileSnapshot;
import app.document2.IoFailure2;
import app.document2.ItemSession;
import app.document2.LedgerOutcome;
import app.document2.ManifestEntry;
import app.document2.MountedRender;
import app.document2.OwnerRecord;
import app.document2.ArchiveCache;
import app.document2.RefundOutcome;
import app.document2.ReleaseQueue;
import app.document2.RenderAttempt;
import app.document2.RenderFailure2;
import app.document2.RenderLease;
import app.document2.RenderSurface;
import app.document2.RenderTicket;
import app.document2.SessionDescriptor;
import app.document2.SessionRegistry;
import app.document2.StreamLedgerManager;
import app.document2.StreamLedgerRules;
import app.document2.StreamOpenLedgerRecord;
import app.document2.StreamRequest;
import app.document2.TransitionNoop;
import app.home.HomeModel;
import app.home.HomeScreenKt;
import app.ledger.FileEntry;
import app.media4.SafExports;
import app.media4.UriGrants;
import app.media4.WriteFailed;
import app.passwords.PasswordStore;
import app.scan2.CreateOperation;
import app.scan2.CreateResultReceipt;
import app.scan2.CreateToolActionsKt;
import app.scan2.DialogPhase;
import app.strings.IntentUriPermissionCheck;
import app.strings.KeyRegistry;
import app.strings.PickedDocumentGrant;
import app.strings.ReadyToAct;
import app.strings.StreamViewModel;
import app.ui.SwitchedSupplier;
import app.vector.ContextException;
import app.viewer.ActionBlock;
import app.viewer.BitmapEncoder;
import app.viewer.ByteWriteLambda;
import app.viewer.DispatchLambda;
import app.viewer.SuspendTask2;
import cells.CallbackHolder;
import classpath.CellClickCallback;
import androidx.compose.ui.layout.LayoutInfo;
import display.compat.PlatformApi;
import support.SupportViewModel;
import loading.LoadAction;
import loading.LoadTarget;
import updates.UpdateAction;
import viewer.layout.ViewerLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.focus.FocusRequester;

public final class CacheOperation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Picks the body that invokeSuspend runs and the types that create and invoke cast the
    * arguments to. Values 0 to 28 each have their own case; any other value runs the default text
    * lookup, which create always rebuilds with 29.
    */
   public final int caseId;
   /**
    * Not final because create sets it after construction in the receiver-style cases (0, 1, 2, 4,
    * 5, 10, 11, 16, 18, 19 and the default), where it holds the MutablePreferences or
    * CoroutineScope given to invoke. In every other case it is the object captured when the lambda
    * was first built.
    */
   public Object subject;
   /**
    * The captured arguments, whose types depend on caseId. create passes them unchanged to each
    * new instance, so one built lambda can be invoked many times over the same pair.
    */
   public final Object firstArg;
   public final Object secondArg;

   /**
    * Used for cases whose subject is known up front. The arity 2 given to SuspendLambda matches
    * the Function2 that invoke implements.
    */
   public CacheOperation(Object subject, Object firstArg, Object secondArg, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.subject = subject;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Leaves subject null; create assigns it from the invoke receiver straight after calling this
    * constructor.
    */
   public CacheOperation(Object firstArg, Object secondArg, Continuation continuation, int caseId) {
      super(2, continuation);
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Case 6. Unregisters the session from the coordinator, then decides under the coordinator's
    * monitor whether the id may also leave the registry. To be removable the id must be absent
    * from the opening, open and closing maps, have no marker file, and have no owner record
    * carrying an identity. Any ordinary exception counts as not removable, and cancellation
    * propagates. The handle in secondArg is closed on every path, before the registry is touched.
    */
   private final Object removeStaleSession(Object $result) {
      o7.s_2.O($result);
      boolean removable;
      try {
         ((ExactOpenCoordinator) this.subject).unregister((String) this.firstArg);
         ExactOpenCoordinator coordinator = (ExactOpenCoordinator) this.subject;
         String sessionId = (String) this.firstArg;
         synchronized (coordinator) {
            // The three map lookups, the marker check and the owner-record read share one
            // synchronized block, so they give a single reading for any code that also locks the
            // coordinator.
            if (coordinator.openingSessions.get(sessionId) == null && coordinator.openSessions.get(sessionId) == null
                  && coordinator.closingSessions.get(sessionId) == null && !coordinator.markerFile(sessionId).exists()) {
               ArchiveCache cache = coordinator.cache;
               OwnerRecord record = cache.ownerRecord(sessionId);
               FileIdentity identity = record != null ? record.identity() : null;
               // An owner record with a non-null identity keeps the id registered even when no map
               // holds it and no marker exists; a missing record or a null identity allows
               // removal.
               removable = identity == null;
            } else {
               removable = false;
            }
         }
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         removable = false;
      } finally {
         try {
            FileHandle handle = (FileHandle) this.secondArg;
            if (handle != null) {
               handle.close();
            }
         } catch (Exception e) {
            // closing the handle is best effort
         }
      }
      // This runs outside the coordinator lock and after the handle is closed, and it changes only
      // activeIds.
      if (removable) {
         SessionRegistry registry = ((ExactOpenCoordinator) this.subject).registry;
         String sessionId = (String) this.firstArg;
         ((ConcurrentHashMap.KeySetView) registry.activeIds).remove(sessionId);
      }
      return Unit.INSTANCE;
   }

   /**
    * Case 7. Builds a descriptor for the request with a fresh random UUID, validates it, and arms
    * a new ItemSession for it in the manager. Returns an ArmedSession holding the descriptor and
    * the session's token. Throws IllegalStateException when the id is already armed, when the new
    * record's revision delta is not zero, or when the ledger marker already exists.
    */
   private final Object armStreamSession(Object $result) {
      o7.s_2.O($result);
      StreamRequest request = (StreamRequest) this.subject;
      String sessionId = request.sessionId;
      SessionDescriptor descriptor = new SessionDescriptor(sessionId, UUID.randomUUID().toString(), request.source,
            request.target, request.format, request.options, request.origin, request.extras, request.metadata);
      StreamLedgerRules.validate(descriptor);
      // The record starts from the descriptor with zero, false or null in every other field, so
      // revisionDelta is expected to be 0 at the check below.
      StreamOpenLedgerRecord record = new StreamOpenLedgerRecord(descriptor, 0L, false, false, null, null, 0L, false,
            false, false, false, null, false, null, null, null, null, null, null, null, null, null, false, false, false);
      StreamLedgerManager manager = (StreamLedgerManager) this.firstArg;
      Object lock = manager.lock;
      Ref.ObjectRef sessionRef = (Ref.ObjectRef) this.secondArg;
      ItemSession session;
      synchronized (lock) {
         // A duplicate id is refused before anything is stored or written, so a second arm of the
         // same id leaves the first session as it was.
         if (manager.sessions.get(sessionId) != null) {
            throw new IllegalStateException("Stream ledger session already armed");
         }
         if (record.revisionDelta() != 0L) {
            throw new IllegalStateException("Stream ledger row and record revisions disagree");
         }
         session = new ItemSession(record, 0L, ze.h_2.b(manager.stateOf(record)));
         // The session is put in the map and published through sessionRef before the marker is
         // created, so a failed marker has to undo both and mark the session closed, as the branch
         // below does.
         manager.sessions.put(sessionId, session);
         sessionRef.element = session;
         if (manager.ledger.createMarker(record) == CreateOutcome.AlreadyExists) {
            manager.sessions.remove(sessionId);
            session.closed = true;
            sessionRef.element = null;
            throw new IllegalStateException("Stream ledger marker already exists");
         }
         // armed is set only after the marker was created, while the manager lock is still held.
         session.armed = true;
      }
      // The id leaves the release queue's pending set under that queue's own monitor, taken only
      // after the manager lock is released, so this method never holds both locks at once.
      ReleaseQueue releaseQueue = ((StreamLedgerManager) this.firstArg).releaseQueue;
      synchronized (releaseQueue) {
         releaseQueue.pending.remove(sessionId);
      }
      return new ArmedSession(descriptor, session.token);
   }

   /**
    * Case 8. Hands out a RenderAttempt for the session named by firstArg, or null when none can be
    * given. A record that is already rendered yields an attempt for its existing attempt id and
    * generation. An unrendered record gets a new attempt id and the next generation, and that copy
    * is committed to the ledger first. Each successful path sets session.lease and stores the
    * attempt in the Ref from secondArg.
    */
   private final Object startRenderAttempt(Object $result) {
      o7.s_2.O($result);
      StreamLedgerManager manager = (StreamLedgerManager) this.subject;
      Object lock = manager.lock;
      String sessionId = (String) this.firstArg;
      ItemSession session;
      synchronized (lock) {
         // Only this lookup is locked. Each pass of the loop locks again and checks that the map
         // still holds this same session object, so a session that was replaced or closed in
         // between yields null.
         session = (ItemSession) manager.sessions.get(sessionId);
      }
      if (session != null) {
         // retried for as long as the ledger reports a no-op transition
         while (true) {
            StreamLedgerManager ledgerManager = (StreamLedgerManager) this.subject;
            Object ledgerLock = ledgerManager.lock;
            String activeId = (String) this.firstArg;
            Ref.ObjectRef attemptRef = (Ref.ObjectRef) this.secondArg;
            Object decision;
            synchronized (ledgerLock) {
               StreamOpenLedgerRecord record = session.record;
               if (ledgerManager.sessions.get(activeId) != session || session.closed) {
                  record = null;
               }
               if (record != null) {
                  FileIdentity identity = record.identity;
                  RenderSurface surface = record.surface;
                  // An existing lease or a released record ends in null; no second attempt is
                  // issued while a lease is held.
                  if (session.lease == null && !record.released) {
                     RenderAttempt attempt;
                     if (record.rendered) {
                        String attemptId = record.attemptId;
                        // Reusing a rendered attempt needs a recorded attempt id, no abandonment,
                        // no failure and a known identity. The ticket keeps the old generation and
                        // only the token is new.
                        if (attemptId != null && (!record.abandoned && record.failure == null && identity != null)) {
                           long generation = record.attemptGeneration;
                           RenderTicket ticket = new RenderTicket(attemptId, generation, identity);
                           String token = UUID.randomUUID().toString();
                           attempt = new RenderAttempt(ledgerManager, activeId, ticket, token);
                           decision = attempt;
                           session.lease = StreamLedgerManager.leaseFor(attempt);
                           attemptRef.element = decision;
                        } else {
                           decision = null;
                        }
                     } else if (!record.abandoned && record.failure == null && identity != null
                           && Intrinsics.areEqual(record.expectedIdentity, identity) && surface != null
                           && !(surface instanceof MountedRender)) {
                        kotlinx.coroutines.flow.StateFlow outcomeFlow = session.outcome;
                        LedgerOutcome value;
                        if (outcomeFlow != null) {
                           value = (LedgerOutcome) outcomeFlow.getValue();
                        } else {
                           value = null;
                        }
                        if (StreamLedgerManager.canRetry(record, value instanceof AcceptanceState ? (AcceptanceState) value : null)) {
                           // Stops the generation from wrapping. At Long.MAX_VALUE adding one
                           // would overflow to Long.MIN_VALUE, so the method throws instead.
                           if (record.attemptGeneration >= Long.MAX_VALUE) {
                              throw new IllegalStateException("Render attempt generation exhausted");
                           }
                           String newAttemptId = UUID.randomUUID().toString();
                           // Example: a record at generation 4 gets a ticket and a committed copy
                           // at generation 5, with a new random attempt id.
                           long nextGeneration = record.attemptGeneration + 1L;
                           RenderTicket ticket = new RenderTicket(newAttemptId, nextGeneration, identity);
                           // The commit's ordinal picks the branch. 0 issues the attempt and
                           // refreshes session.state from the record now stored in the session. 1
                           // gives TransitionNoop, so the loop reads the record again. 2 gives
                           // null, and any other value throws ContextException.
                           int ordinal = ledgerManager.commit(session,
                                 StreamOpenLedgerRecord.copy(record, 0L, null, newAttemptId, nextGeneration, false, false,
                                 false, null, false, null, null, null, null, null, null, null, null, null, false, false,
                                 33554207)).ordinal();
                           if (ordinal == 0) {
                              String token = UUID.randomUUID().toString();
                              attempt = new RenderAttempt(ledgerManager, activeId, ticket, token);
                              decision = attempt;
                              session.lease = StreamLedgerManager.leaseFor(attempt);
                              session.state.m(null, ledgerManager.stateOf(session.record));
                              attemptRef.element = decision;
                           } else if (ordinal == 1) {
                              String currentAttemptId = session.record.attemptId;
                              RenderLease lease = session.lease;
                              // On a no-op the lease is dropped when it no longer names the
                              // record's current attempt id, so a stale lease does not stop the
                              // next pass at the lease check above.
                              if (!Intrinsics.areEqual(currentAttemptId, lease != null ? lease.attemptId : null)) {
                                 session.lease = null;
                              }
                              decision = TransitionNoop.INSTANCE;
                           } else {
                              if (ordinal != 2) {
                                 throw new ContextException(0);
                              }
                              decision = null;
                           }
                        } else {
                           decision = null;
                        }
                     } else {
                        decision = null;
                     }
                  } else {
                     decision = null;
                  }
               } else {
                  decision = null;
               }
            }
            // TransitionNoop leads to another pass of the loop, while an attempt or null ends the
            // method.
            if (!Intrinsics.areEqual(decision, TransitionNoop.INSTANCE)) {
               if (decision instanceof RenderAttempt) {
                  return decision;
               }
               if (decision == null) {
                  return null;
               }
            }
         }
      }
      return null;
   }

   /**
    * Case 9. Tries to take back an unrendered attempt for the session in firstArg, keyed by the id
    * in secondArg. The whole decision runs under the manager lock. A commit ordinal of 1 repeats
    * it without releasing the lock and reads session.record again. Returns ACCEPTED, NOT_ACTIVE or
    * NOT_REFUNDABLE_ALREADY_RENDERED.
    */
   private final Object refundRenderAttempt(Object $result) {
      o7.s_2.O($result);
      StreamLedgerManager manager = (StreamLedgerManager) this.subject;
      Object lock = manager.lock;
      String sessionId = (String) this.secondArg;
      ItemSession session = (ItemSession) this.firstArg;
      RenderFailure2 failure = RenderFailure2.UNRECOVERABLE_RENDER_FAILURE;
      RefundOutcome refund;
      synchronized (lock) {
         while (true) {
            // A session that was replaced in the map or is already closed gives NOT_ACTIVE, and a
            // rendered record can no longer be refunded.
            if (manager.sessions.get(sessionId) != session || session.closed) {
               refund = RefundOutcome.NOT_ACTIVE;
               break;
            }
            StreamOpenLedgerRecord record = session.record;
            if (record.rendered) {
               refund = RefundOutcome.NOT_REFUNDABLE_ALREADY_RENDERED;
               break;
            }
            // The copy depends on the surface. For a MountedRender it sets one boolean field and
            // leaves failure unset; for any other surface it records UNRECOVERABLE_RENDER_FAILURE.
            // The trailing masks are passed to copy as they are.
            int ordinal = manager.commit(session,
                  record.surface instanceof MountedRender
                  ? StreamOpenLedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, null, true, null, null,
                  null, null, null, null, null, null, null, false, false, 33550335)
                  : StreamOpenLedgerRecord.copy(record, 0L, null, null, 0L, false, false, false, failure, false, null,
                  null, null, null, null, null, null, null, null, false, false, 33551967)).ordinal();
            // Ordinal 0 disarms the session and sets refundRequested. 2 maps to NOT_ACTIVE, and
            // any value other than 0, 1 or 2 throws ContextException.
            if (ordinal == 0) {
               session.armed = false;
               session.refundRequested = true;
               refund = RefundOutcome.ACCEPTED;
               break;
            }
            if (ordinal == 1) {
               continue;
            }
            if (ordinal != 2) {
               throw new ContextException(0);
            }
            refund = RefundOutcome.NOT_ACTIVE;
            break;
         }
      }
      // refundSignal gets Unit only for an accepted refund, and only after the manager lock is
      // released.
      if (refund == RefundOutcome.ACCEPTED) {
         ((ItemSession) this.firstArg).refundSignal.i(Unit.INSTANCE);
      }
      return refund;
   }

   /**
    * Case 4. Under the cache state lock, reads the owner's manifest and returns a handle for its
    * artifact. Returns null when there is no manifest entry or when the owner file fails the
    * checks. An existing handle for the entry is returned as it is. Otherwise the owner file is
    * protected, then linked or copied to the artifact path for its identity and name, protected
    * again and opened. Throws IOException when an old artifact at that path can't be deleted.
    */
   private final Object materializeArtifact(Object $result) throws IOException {
      CoroutineScope scope = (CoroutineScope) this.subject;
      o7.s_2.O($result);
      ArchiveCache cache = (ArchiveCache) this.firstArg;
      Object lock = cache.state.lock;
      String ownerId = (String) this.secondArg;
      FileHandle handle;
      synchronized (lock) {
         ArchiveCache.checkOwnerId(ownerId);
         // checkOwnerId runs before the manifest is read, and both happen inside the lock.
         ManifestEntry entry = ArchiveCache.parseManifest(cache.readManifest(ownerId));
         handle = null;
         if (entry != null) {
            FileHandle existing = cache.existingHandle(entry);
            if (existing != null) {
               handle = existing;
            } else {
               File sourceFile = cache.ownerFile(ownerId, entry);
               String hash = entry.hash;
               long length = entry.length;
               // The identity comes from the manifest, not from the file, so the length checks
               // below compare the file on disk with what the manifest recorded.
               FileIdentity identity = new FileIdentity(length, hash);
               File protectionDir = cache.protectionDir(ownerId);
               Object protectResult;
               try {
                  Regex pattern = ArchiveCache.HASH_PATTERN;
                  CacheFileOps.applyProtection(protectionDir, identity, sourceFile);
                  protectResult = Unit.INSTANCE;
               } catch (Throwable e) {
                  protectResult = o7.s_2.h(e);
               }
               // Goes on only when ud.j_2.a gives null for the protection result and the owner
               // file's length equals the manifest length. Otherwise the method returns null and
               // makes no artifact.
               if (ud.j_2.a(protectResult) == null && sourceFile.length() == identity.length) {
                  File artifact = cache.artifactFile(identity, entry.name);
                  File parentFile = artifact.getParentFile();
                  if (parentFile != null) {
                     parentFile.mkdirs();
                  }
                  // The artifact's cached entry is dropped before its file is replaced, so the
                  // state map does not keep the old entry for the rewritten file.
                  cache.state.entries.remove(ArchiveCache.entryKey(artifact));
                  // Any file already at the path is deleted first, because Files.createLink fails
                  // when the target exists.
                  if (artifact.exists() && !artifact.delete()) {
                     throw new IOException("Couldn't replace an evicted cache artifact");
                  }
                  try {
                     Files.createLink(artifact.toPath(), sourceFile.toPath());
                  } catch (Throwable e) {
                     // hard links are not always available, fall back to a copy
                     ge.k_2.j0(sourceFile, artifact, false);
                  }
                  Regex pattern = ArchiveCache.HASH_PATTERN;
                  CacheFileOps.applyProtection(cache.stagingDir(), identity, artifact);
                  // A length mismatch after linking or copying deletes the artifact and returns
                  // null. Example: a manifest length of 1024 with a 1000-byte artifact gives no
                  // handle.
                  if (artifact.length() != identity.length) {
                     artifact.delete();
                  } else {
                     handle = cache.openHandle(artifact, identity, true);
                  }
               }
            }
         }
      }
      return handle;
   }

   /**
    * Case 5. Checks that the candidate file in secondArg still has the content identity it claims.
    * Returns the result of finishVerification, FileMissing, or an IoFailure2. The file is
    * protected and fingerprinted between two snapshots, so a change during hashing is reported as
    * a failure. Cancellation propagates, and every other throwable becomes an IoFailure2.
    */
   private final Object verifyCachedCandidate(Object $result) {
      CoroutineScope scope = (CoroutineScope) this.subject;
      o7.s_2.O($result);
      ArchiveCache cache = (ArchiveCache) this.firstArg;
      Object lock = cache.state.lock;
      FileHandle candidate = (FileHandle) this.secondArg;
      // The candidate's entry leaves the state map first, under the same lock that is later given
      // to finishVerification as ownerLock.
      synchronized (lock) {
         CacheEntry removed = (CacheEntry) cache.state.entries.remove(ArchiveCache.entryKey(candidate.file));
      }
      CoroutineContext context = scope.getCoroutineContext();
      Regex pattern = ArchiveCache.HASH_PATTERN;
      File stagingDir = ((ArchiveCache) this.firstArg).stagingDir();
      FileHandle handle = (FileHandle) this.secondArg;
      // activeCheck is built from the caller's coroutine context. It is passed to fingerprint and
      // finishVerification and is also invoked between steps.
      DispatchLambda activeCheck = new DispatchLambda(21, context);
      ArchiveCache owner = (ArchiveCache) this.firstArg;
      Object ownerLock = owner.state.lock;
      ActionBlock release = new ActionBlock(19, owner);
      SwitchedSupplier supplier = new SwitchedSupplier(14);
      File absoluteFile = handle.file.getAbsoluteFile();
      FileIdentity expected = handle.identity;
      // An identity with no protection path under the staging dir is refused before the file is
      // looked at.
      if (CacheFileOps.protectionPathFor(stagingDir, expected) == null) {
         return new IoFailure2(new IOException("Cached candidate has an invalid content identity"));
      }
      if (!absoluteFile.exists()) {
         return FileMissing.INSTANCE;
      }
      try {
         CacheFileOps.applyProtection(stagingDir, expected, absoluteFile);
         FileSnapshot before = CacheFileOps.snapshot(absoluteFile);
         FileIdentity actual = CacheFileOps.fingerprint(absoluteFile, activeCheck);
         CacheFileOps.applyProtection(stagingDir, expected, absoluteFile);
         FileSnapshot after = CacheFileOps.snapshot(absoluteFile);
         // Stable here means equal snapshots around the hash and a hashed length equal to the
         // snapshot size. Anything else ends in the "changed" failure at the bottom.
         if (before.equals(after)) {
            long actualLength = actual.length;
            long size = before.size;
            if (actualLength == size) {
               long expectedLength = expected.length;
               // Matching path: the size equals the expected length and, unless that length is 0,
               // the hashes agree. Example: an expected length of 0 with an empty file passes with
               // no hash comparison. finishVerification then gets false.
               if (size == expectedLength && (expectedLength == 0L || Intrinsics.areEqual(actual.hash, expected.hash))) {
                  activeCheck.invoke();
                  activeCheck.invoke();
                  return CacheFileOps.finishVerification(stagingDir, handle, after, false, ownerLock, activeCheck, supplier, release);
               }
               // Mismatch path: the file is hashed a second time between fresh snapshots. Only if
               // both snapshots and both fingerprints agree is the differing content accepted, and
               // finishVerification then gets true.
               activeCheck.invoke();
               CacheFileOps.applyProtection(stagingDir, expected, absoluteFile);
               FileSnapshot recheck = CacheFileOps.snapshot(absoluteFile);
               if (!recheck.equals(after)) {
                  return new IoFailure2(new IOException("Cached candidate changed while it was being verified"));
               }
               FileIdentity recomputed = CacheFileOps.fingerprint(absoluteFile, activeCheck);
               CacheFileOps.applyProtection(stagingDir, expected, absoluteFile);
               FileSnapshot last = CacheFileOps.snapshot(absoluteFile);
               if (recheck.equals(last) && recomputed.length == recheck.size && recomputed.equals(actual)) {
                  activeCheck.invoke();
                  activeCheck.invoke();
                  return CacheFileOps.finishVerification(stagingDir, handle, last, true, ownerLock, activeCheck, supplier, release);
               }
               return new IoFailure2(new IOException("Cached candidate changed while it was being verified"));
            }
         }
         return new IoFailure2(new IOException("Cached candidate changed while it was being verified"));
      } catch (CancellationException e) {
         throw e;
      } catch (Throwable e) {
         return new IoFailure2(e);
      }
   }

   /**
    * Creates a fresh instance bound to p1 and runs it with Unit. Cases 0, 1, 3, 6, 18, 21, 23, 24
    * and 25 drop the body's result and return Unit, and every other case returns the body's
    * result.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.caseId) {
         case 0: {
            CacheOperation cacheOperation = (CacheOperation)this.create((MutablePreferences)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CacheOperation cacheOperation = (CacheOperation)this.create((MutablePreferences)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 2:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 3: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 4:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 6: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 7:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 17:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 18: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 19:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 20:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 21: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 22:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 23: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 24: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 25: {
            CacheOperation cacheOperation = (CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2);
            Unit unit = Unit.INSTANCE;
            cacheOperation.invokeSuspend(unit);
            return unit;
         }
         case 26:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 27:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         case 28:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((CacheOperation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }
   }

   /**
    * Copies firstArg and secondArg into a new instance with the same caseId. For cases 0, 1, 2, 4,
    * 5, 10, 11, 16, 18, 19 and the default, value becomes the new subject. For the others value is
    * ignored and subject is carried over from this instance. The default branch always builds case
    * 29.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.caseId) {
         case 0: {
            CacheOperation cacheOperation = new CacheOperation((Function1)this.firstArg, (FolderSettingsStore)this.secondArg, completion, 0);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 1: {
            CacheOperation cacheOperation = new CacheOperation((Ref.IntRef)this.firstArg, (AppPreferences)this.secondArg, completion, 1);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 2: {
            CacheOperation cacheOperation = new CacheOperation((Ref.ObjectRef)this.firstArg, (SpellCheckerSession)this.secondArg, completion, 2);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 3:
            return (Continuation)(new CacheOperation((CachedSessionManager)this.subject, (ExactDescriptor)this.firstArg, (String)this.secondArg, completion, 3));
         case 4: {
            CacheOperation cacheOperation = new CacheOperation((ArchiveCache)this.firstArg, (String)this.secondArg, completion, 4);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 5: {
            CacheOperation cacheOperation = new CacheOperation((ArchiveCache)this.firstArg, (FileHandle)this.secondArg, completion, 5);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 6:
            return (Continuation)(new CacheOperation((ExactOpenCoordinator)this.subject, (String)this.firstArg, (FileHandle)this.secondArg, completion, 6));
         case 7:
            return (Continuation)(new CacheOperation((StreamRequest)this.subject, (StreamLedgerManager)this.firstArg, (Ref.ObjectRef)this.secondArg, completion, 7));
         case 8:
            return (Continuation)(new CacheOperation((StreamLedgerManager)this.subject, (String)this.firstArg, (Ref.ObjectRef)this.secondArg, completion, 8));
         case 9:
            return (Continuation)(new CacheOperation((StreamLedgerManager)this.subject, (ItemSession)this.firstArg, (String)this.secondArg, completion, 9));
         case 10: {
            CacheOperation cacheOperation = new CacheOperation((LayoutInfo)this.firstArg, (DispatchSource)this.secondArg, completion, 10);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 11: {
            CacheOperation cacheOperation = new CacheOperation((Function0)this.firstArg, (PasswordStore)this.secondArg, completion, 11);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 12:
            return (Continuation)(new CacheOperation((StreamViewModel)this.subject, (FileEntry)this.firstArg, (String)this.secondArg, completion, 12));
         case 13:
            return (Continuation)(new CacheOperation((File)this.subject, (FileEntry)this.firstArg, (String)this.secondArg, completion, 13));
         case 14:
            return (Continuation)(new CacheOperation((List)this.subject, (Intent)this.firstArg, (Context)this.secondArg, completion, 14));
         case 15:
            return (Continuation)(new CacheOperation((Uri)this.subject, (Intent)this.firstArg, (Context)this.secondArg, completion, 15));
         case 16: {
            CacheOperation cacheOperation = new CacheOperation((Context)this.firstArg, (ReadyToAct)this.secondArg, completion, 16);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 17:
            return (Continuation)(new CacheOperation((PickedDocumentGrant)this.subject, (Context)this.firstArg, (Uri)this.secondArg, completion, 17));
         case 18: {
            CacheOperation cacheOperation = new CacheOperation((LoadTarget)this.firstArg, (LayoutInfo)this.secondArg, completion, 18);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 19: {
            CacheOperation cacheOperation = new CacheOperation((UpdateAction)this.firstArg, (LayoutInfo)this.secondArg, completion, 19);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
         case 20:
            return (Continuation)(new CacheOperation((StorageFolderViewModel)this.subject, (BrowseLocation)this.firstArg, (String)this.secondArg, completion, 20));
         case 21:
            return (Continuation)(new CacheOperation((Drawable)this.subject, (Function0)this.firstArg, (Function0)this.secondArg, completion, 21));
         case 22:
            return (Continuation)(new CacheOperation((Context)this.subject, (Uri)this.firstArg, (byte[])this.secondArg, completion, 22));
         case 23:
            return (Continuation)(new CacheOperation((FocusRequester)this.subject, (MutableState)this.firstArg, (MutableState)this.secondArg, completion, 23));
         case 24:
            return (Continuation)(new CacheOperation((HomeModel)this.subject, (CallbackHolder)this.firstArg, (FocusRequester)this.secondArg, completion, 24));
         case 25:
            return (Continuation)(new CacheOperation((SupportViewModel)this.subject, (Uri)this.firstArg, (String)this.secondArg, completion, 25));
         case 26:
            return (Continuation)(new CacheOperation((Context)this.subject, (String)this.firstArg, (CreateOperation)this.secondArg, completion, 26));
         case 27:
            return (Continuation)(new CacheOperation((DialogPhase)this.subject, (Context)this.firstArg, (CreateResultReceipt)this.secondArg, completion, 27));
         case 28:
            return (Continuation)(new CacheOperation((Context)this.subject, (CreateOperation)this.firstArg, (List)this.secondArg, completion, 28));
         default: {
            CacheOperation cacheOperation = new CacheOperation((UpsellViewModel)this.firstArg, (FileKind2)this.secondArg, completion, 29);
            cacheOperation.subject = value;
            return (Continuation)cacheOperation;
         }
      }
   }

   /**
    * Runs the body chosen by caseId. The locals declared before the switch serve as shared
    * defaults: found stays null as a failure result, flag 0 stands for false or zero, enabled is
    * true, and kindName stays null when no kind is given.
    */
   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         int operation = this.caseId;
         String kindName = null;
         Object found = null;
         int flag = 0;
         boolean enabled = true;
         switch (operation) {
            case 0: {
               MutablePreferences preferences = (MutablePreferences)this.subject;
               o7.s_2.O($result);
               Function1 transform = (Function1)this.firstArg;
               // The transform gets the stored settings, and its result is written back field by
               // field. label is set only when it is non-null, so a null label leaves any label
               // already stored in place.
               FolderSettings settings = (FolderSettings)transform.invoke(FolderSettingsStore.read(preferences));
               preferences.set(FolderSettingsStore.LOCATION_KEY, settings.location);
               preferences.set(FolderSettingsStore.SOURCE_KEY, settings.source);
               String label = settings.label;
               if (label != null) {
                  preferences.set(FolderSettingsStore.LABEL_KEY, label);
               }
               preferences.set(FolderSettingsStore.DETAIL_KEY, settings.detail);
               Preferences.Key createdAtKey = FolderSettingsStore.CREATED_AT_KEY;
               long createdAt = settings.createdAt;
               preferences.set(createdAtKey, new Long(createdAt));
               Preferences.Key updatedAtKey = FolderSettingsStore.UPDATED_AT_KEY;
               long updatedAt = settings.updatedAt;
               preferences.set(updatedAtKey, new Long(updatedAt));
               return Unit.INSTANCE;
            }
            case 1: {
               MutablePreferences preferences = (MutablePreferences)this.subject;
               o7.s_2.O($result);
               Ref.IntRef openCount = (Ref.IntRef)this.firstArg;
               // Example: a stored count of 2 gives 3, which goes both to the Ref for the caller
               // and to preferences.
               openCount.element = AppPreferences.readTipCount((AppPreferences)this.secondArg, preferences) + 1;
               Preferences.Key countKey = AppPreferences.OPEN_WITH_ALWAYS_TIP_COUNT_KEY;
               int count = openCount.element;
               preferences.set(countKey, new Integer(count));
               return Unit.INSTANCE;
            }
            case 2: {
               CoroutineScope scope = (CoroutineScope)this.subject;
               o7.s_2.O($result);
               ((Ref.ObjectRef)this.firstArg).element = null;
               SpellCheckerSession session = (SpellCheckerSession)this.secondArg;
               Object closeResult;
               try {
                  session.close();
                  closeResult = Unit.INSTANCE;
               } catch (Throwable e) {
                  closeResult = o7.s_2.h(e);
               }
               return ud.j_2.box(closeResult);
            }
            case 3: {
               o7.s_2.O($result);
               boolean removed = false;
               try {
                  CachedSessionManager manager = (CachedSessionManager)this.subject;
                  Object lock = manager.lock;
                  String sessionId = (String)this.secondArg;
                  synchronized (lock) {
                     // removeSession runs under the manager lock. Any exception other than
                     // cancellation leaves removed false.
                     removed = manager.downloader.removeSession(sessionId);
                  }
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  // a failed removal leaves the session bookkeeping untouched
               } finally {
                  try {
                     ExactDescriptor descriptor = (ExactDescriptor)this.firstArg;
                     if (descriptor != null) {
                        descriptor.close();
                     }
                  } catch (Exception e) {
                     // closing the descriptor is best effort
                  }
                  // The finally block closes the descriptor first and then takes the lock again.
                  // Bookkeeping changes only when the removal succeeded, and pendingRemovals keeps
                  // the id while sessionRefCounts still has an entry for it.
                  CachedSessionManager manager = (CachedSessionManager)this.subject;
                  Object lock = manager.lock;
                  String sessionId = (String)this.secondArg;
                  synchronized (lock) {
                     if (removed) {
                        manager.deletedSessionIds.remove(sessionId);
                        if (!manager.sessionRefCounts.containsKey(sessionId)) {
                           manager.pendingRemovals.remove(sessionId);
                        }
                     }
                  }
               }
               return Unit.INSTANCE;
            }
            case 4:
               return this.materializeArtifact($result);
            case 5:
               return this.verifyCachedCandidate($result);
            case 6:
               return this.removeStaleSession($result);
            case 7:
               return this.armStreamSession($result);
            case 8:
               return this.startRenderAttempt($result);
            case 9:
               return this.refundRenderAttempt($result);
            case 10: {
               o7.s_2.O($result);
               CoroutineScope scope = (CoroutineScope)this.subject;
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               LayoutInfo layoutInfo = (LayoutInfo)this.firstArg;
               DispatchSource source = (DispatchSource)this.secondArg;
               // Two SyncSuspendTask variants, 1 and then 2, are passed in turn to we.z_2.w with
               // UNDISPATCHED start, and the method returns what the second call gives.
               we.z_2.w(scope, null, start, new SyncSuspendTask(layoutInfo, source, null, 1), 1);
               return we.z_2.w(scope, null, start, new SyncSuspendTask(layoutInfo, source, null, 2), 1);
            }
            case 11: {
               CoroutineScope scope = (CoroutineScope)this.subject;
               o7.s_2.O($result);
               Function0 prepare = (Function0)this.firstArg;
               PasswordStore store = (PasswordStore)this.secondArg;
               Object entries;
               try {
                  // prepare runs before getEntries. A throw from either one is captured as the
                  // result instead of propagating.
                  prepare.invoke();
                  entries = store.getEntries();
               } catch (Throwable e) {
                  entries = o7.s_2.h(e);
               }
               return ud.j_2.box(entries);
            }
            case 12: {
               o7.s_2.O($result);
               ArchiveCache cache = ((StreamViewModel)this.subject).stager;
               String hash = ((FileEntry)this.firstArg).contentHash;
               String displayName = (String)this.secondArg;
               // A hash that doesn't match HASH_PATTERN returns null before any path is built from
               // it. Otherwise the file at stagingDir/hash/safeName must be a regular file. It
               // must also be the same absolute file that findNamedEntry finds for its current
               // length and hash, and it must pass verifyAndRepair. Only then is it returned.
               if (ArchiveCache.HASH_PATTERN.matches(hash)) {
                  File stagingDir = cache.stagingDir();
                  File hashDir = new File(stagingDir, hash);
                  Regex pattern = ArchiveCache.HASH_PATTERN;
                  String safeName = CacheFileOps.safeFileName(displayName);
                  File stagedFile = new File(hashDir, safeName);
                  if (stagedFile.isFile()) {
                     long length = stagedFile.length();
                     FileIdentity expected = new FileIdentity(length, hash);
                     FileHandle item = CacheFileOps.findNamedEntry(cache.stagingDir(), expected, displayName);
                     if (Intrinsics.areEqual(item != null ? item.file : null, stagedFile.getAbsoluteFile())
                           && cache.verifyAndRepair(stagedFile, hash)) {
                        found = stagedFile;
                     }
                  }
               }
               return found;
            }
            case 13:
               o7.s_2.O($result);
               return CacheLookup.isCompleteFile((File)this.subject, ((FileEntry)this.firstArg).displayName, (String)this.secondArg);
            case 14: {
               o7.s_2.O($result);
               List uris = (List)this.subject;
               Intent intent = (Intent)this.firstArg;
               // When the 0x40 bit of the intent flags is set, the URIs are checked as
               // persistable. The check object uses variant 0 here; case 15 does the same for a
               // single URI with variant 1.
               boolean persistable = (intent.getFlags() & 0x40) == 0 ? false : enabled;
               Context context = (Context)this.secondArg;
               return KeyRegistry.partitionValid(uris, persistable, new IntentUriPermissionCheck(context, intent, 0));
            }
            case 15: {
               o7.s_2.O($result);
               List uris = o7.s_2.w((Uri)this.subject);
               Intent intent = (Intent)this.firstArg;
               int persistable = (intent.getFlags() & 0x40) != 0 ? 1 : flag;
               Context context = (Context)this.secondArg;
               return KeyRegistry.partitionValid(uris, persistable != 0, new IntentUriPermissionCheck(context, intent, 1));
            }
            case 16: {
               CoroutineScope scope = (CoroutineScope)this.subject;
               o7.s_2.O($result);
               Context context = (Context)this.firstArg;
               ReadyToAct ready = (ReadyToAct)this.secondArg;
               Object uriResult;
               try {
                  // The authority is the package name plus ".fileprovider", so a package
                  // "com.example.app" gives "com.example.app.fileprovider". Any throwable yields
                  // null instead of a URI.
                  uriResult = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", ready.file, ready.displayName);
               } catch (Throwable e) {
                  uriResult = o7.s_2.h(e);
               }
               return !(uriResult instanceof kotlin.Result.Failure) ? uriResult : found;
            }
            case 17: {
               o7.s_2.O($result);
               int flags = ((PickedDocumentGrant)this.subject).flags;
               // Only a grant whose flags have the 0x40 bit set is persisted. Otherwise 0 is
               // returned and persistGrant is not called.
               int taken = (flags & 0x40) != 0 ? UriGrants.persistGrant((Context)this.firstArg, (Uri)this.secondArg, flags) : flag;
               return new Integer(taken);
            }
            case 18: {
               o7.s_2.O($result);
               CoroutineScope scope = (CoroutineScope)this.subject;
               LoadTarget target = (LoadTarget)this.firstArg;
               UpdateAction action = target.updateAction;
               LayoutInfo layoutInfo = (LayoutInfo)this.secondArg;
               // One TaskRunner is shared by the SuspendTask2 and the ActionLambda built next. The
               // three tasks go to we.z_2.w in order, each with UNDISPATCHED start.
               TaskRunner runner = new TaskRunner(28, action, target);
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               we.z_2.w(scope, null, start, new LoadAction(action, layoutInfo, null, 0), 1);
               we.z_2.w(scope, null, start, new SuspendTask2(target, action, layoutInfo, runner, null, 13), 1);
               we.z_2.w(scope, null, start, new ActionLambda(action, layoutInfo, runner, null, 25), 1);
               return Unit.INSTANCE;
            }
            case 19: {
               o7.s_2.O($result);
               CoroutineScope scope = (CoroutineScope)this.subject;
               CoroutineStart start = CoroutineStart.UNDISPATCHED;
               UpdateAction action = (UpdateAction)this.firstArg;
               LayoutInfo layoutInfo = (LayoutInfo)this.secondArg;
               // Three LoadAction tasks go in order to we.z_2.w with UNDISPATCHED start. The third
               // one takes layoutInfo before the action, and its call's result is returned.
               we.z_2.w(scope, null, start, new LoadAction(action, layoutInfo, null, 1), 1);
               we.z_2.w(scope, null, start, new LoadAction(action, layoutInfo, null, 2), 1);
               return we.z_2.w(scope, null, start, new LoadAction(layoutInfo, action, null), 1);
            }
            case 20: {
               o7.s_2.O($result);
               Context context = ((StorageFolderViewModel)this.subject).appContext;
               BrowseLocation location = (BrowseLocation)this.firstArg;
               // The parent document is the location's current name inside the tree of its root.
               Uri treeUri = DocumentTrees.treeUri(location.root);
               String parentDocumentId = location.currentName();
               String name = (String)this.secondArg;
               Object created;
               try {
                  Uri parentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, parentDocumentId);
                  // The result is true only when createDocument returns a non-null Uri. A null Uri
                  // or a non-cancellation exception gives false, and cancellation is rethrown.
                  created = DocumentsContract.createDocument(context.getContentResolver(), parentUri,
                        "vnd.android.document/directory", name) != null ? true : flag != 0;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  created = o7.s_2.h(e);
               }
               Boolean fallback = Boolean.FALSE;
               return (Boolean)(created instanceof kotlin.Result.Failure ? fallback : created);
            }
            case 21: {
               o7.s_2.O($result);
               // The drawable is taken as an AnimatedImageDrawable, and a callback wired with
               // firstArg for start and secondArg for end is registered on it.
               AnimatedImageDrawable drawable = PlatformApi.asAnimatedImageDrawable((Drawable)this.subject);
               Function0 onAnimationStart = (Function0)this.firstArg;
               Function0 onAnimationEnd = (Function0)this.secondArg;
               PlatformApi.registerAnimationCallback(drawable, new AnimationCallback(onAnimationStart, onAnimationEnd));
               return Unit.INSTANCE;
            }
            case 22: {
               o7.s_2.O($result);
               Context context = (Context)this.subject;
               Uri uri = (Uri)this.firstArg;
               byte[] bytes = (byte[])this.secondArg;
               ByteWriteLambda writeBytes = new ByteWriteLambda(11, bytes);
               Regex namePattern = SafExports.NAME_PATTERN;
               File stagingFile;
               try {
                  // The bytes are written into a staging file first. If that fails, the error is
                  // reported and WriteFailed(12, false) is returned without touching the
                  // destination. The staging file is deleted after export, whether export returns
                  // or throws.
                  stagingFile = SafExports.createStagingFile(context, new ViewerLambda(7, writeBytes));
               } catch (Throwable e) {
                  SafExports.reportFailure(e);
                  return new WriteFailed(12, false);
               }
               try {
                  return SafExports.exportFile(context, stagingFile.getAbsolutePath(), uri, null, null, false, 88);
               } finally {
                  stagingFile.delete();
               }
            }
            case 23: {
               MutableState isRootScreen = (MutableState)this.secondArg;
               o7.s_2.O($result);
               State drawerOpen = (MutableState)this.firstArg;
               Set entries = HomeScreenKt.ENTRIES;
               // Only when the first state is false and the second true is the second set to false
               // and notifyClosed called with the focus requester. Every other combination changes
               // nothing.
               if (!(Boolean)drawerOpen.getValue() && (Boolean)isRootScreen.getValue()) {
                  isRootScreen.setValue(Boolean.FALSE);
                  CellClickCallback.notifyClosed((FocusRequester)this.subject);
               }
               return Unit.INSTANCE;
            }
            case 24:
               // Returns Unit and has no other effect.
               o7.s_2.O($result);
               return Unit.INSTANCE;
            case 25: {
               o7.s_2.O($result);
               // Mode "wt" opens for writing and truncates, so old content longer than the new
               // text does not remain. A null stream throws IllegalStateException instead of
               // writing.
               OutputStream stream = ((SupportViewModel)this.subject).appContext.getContentResolver().openOutputStream((Uri)this.firstArg, "wt");
               if (stream == null) {
                  throw new IllegalStateException("Destination unavailable");
               }
               Charset charset = Charsets.UTF_8;
               OutputStreamWriter writer = new OutputStreamWriter(stream, charset);
               // The writer encodes the text as UTF-8 through an 8192-character buffer.
               BufferedWriter bufferedWriter = new BufferedWriter(writer, 8192);
               String text = (String)this.secondArg;
               try {
                  bufferedWriter.write(text);
               } catch (Throwable e) {
                  a.a_2.q(bufferedWriter, e);
                  throw e;
               }
               // Closing the buffered writer flushes it and closes the underlying stream. A write
               // failure is rethrown instead of returning Unit.
               bufferedWriter.close();
               return Unit.INSTANCE;
            }
            case 26: {
               o7.s_2.O($result);
               Context context = (Context)this.subject;
               String path = (String)this.firstArg;
               String requestId = ((CreateOperation)this.secondArg).requestId;
               byte[] signatureBytes = CreateToolActionsKt.SIGNATURE_BYTES;
               File file = new File(path);
               // The file is rotated only when the findExisting result for this path, passed
               // through vd.o_2.Z0, is non-null and the bitmap decodes. Otherwise false is
               // returned and the file is left as it was.
               if (vd.o_2.Z0(CreateToolActionsKt.findExisting(context, o7.s_2.w(path))) != null) {
                  Bitmap bitmap = BitmapLoader.decode(file, 0, null, null, null, null, null, false, 1022);
                  if (bitmap != null) {
                     Object rotated;
                     try {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(90.0F);
                        // postRotate(90) turns the image a quarter turn, so a 4000 by 3000 bitmap
                        // becomes 3000 by 4000.
                        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        // The temp file sits in the target's own directory so that the later
                        // ATOMIC_MOVE stays on one file store, which that option needs. The
                        // request id is part of its prefix.
                        File tempFile = File.createTempFile("scan-rotate-" + requestId + "-", ".tmp", file.getParentFile());
                        try {
                           byte[] bytes = BitmapEncoder.encode(rotatedBitmap, "jpg", 90, 8);
                           FileOutputStream stream = new FileOutputStream(tempFile);
                           try {
                              stream.write(bytes);
                              // sync forces the written bytes to the device before the move
                              // replaces the original file.
                              stream.getFD().sync();
                           } catch (Throwable e) {
                              a.a_2.q(stream, e);
                              throw e;
                           }
                           stream.close();
                           Object moveResult;
                           try {
                              Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE,
                                    StandardCopyOption.REPLACE_EXISTING);
                              moveResult = Boolean.TRUE;
                           } catch (CancellationException e) {
                              throw e;
                           } catch (Exception e) {
                              moveResult = o7.s_2.h(e);
                           }
                           Boolean fallback = Boolean.FALSE;
                           // A failed move gives false and a successful one true.
                           boolean moved = (Boolean)(moveResult instanceof kotlin.Result.Failure ? fallback : moveResult);
                           rotated = moved;
                        } finally {
                           // Cleanup runs on every path. After a successful move the temp file is
                           // gone, so the delete finds nothing. The source bitmap is recycled only
                           // when createBitmap returned a different object that is not yet
                           // recycled.
                           tempFile.delete();
                           rotatedBitmap.recycle();
                           if (bitmap != rotatedBitmap && !bitmap.isRecycled()) {
                              bitmap.recycle();
                           }
                        }
                     } catch (CancellationException e) {
                        throw e;
                     } catch (Exception e) {
                        rotated = o7.s_2.h(e);
                     }
                     // When ud.j_2.a gives non-null for the result, the source bitmap is recycled
                     // if it is still live and the result becomes false.
                     if (ud.j_2.a(rotated) != null) {
                        if (!bitmap.isRecycled()) {
                           bitmap.recycle();
                        }
                        rotated = Boolean.FALSE;
                     }
                     flag = ((Boolean)rotated).booleanValue() ? 1 : 0;
                  }
               }
               return flag != 0;
            }
            case 27: {
               CreateResultReceipt receipt = (CreateResultReceipt)this.secondArg;
               Context context = (Context)this.firstArg;
               o7.s_2.O($result);
               // Phase ordinal 0 gives false. Ordinal 1 uses checkAccess and 2 uses
               // checkWriteAccess on the receipt's document URI, and any other ordinal throws
               // ContextException.
               int ordinal = ((DialogPhase)this.subject).ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw new ContextException(0);
                     }
                     flag = UriGrants.checkWriteAccess(context, receipt.documentUri) ? 1 : 0;
                  } else {
                     flag = UriGrants.checkAccess(context, receipt.documentUri) ? 1 : 0;
                  }
               }
               return flag != 0;
            }
            case 28: {
               o7.s_2.O($result);
               // Loads the index for the context, applies the given order for this request id, and
               // returns the count that applyOrder gives, boxed as an Integer.
               int applied = CreateToolActionsKt.applyOrder(CreateToolActionsKt.loadIndex((Context)this.subject),
                     ((CreateOperation)this.firstArg).requestId, (List)this.secondArg);
               return new Integer(applied);
            }
            default: {
               CoroutineScope scope = (CoroutineScope)this.subject;
               o7.s_2.O($result);
               UpsellViewModel viewModel = (UpsellViewModel)this.firstArg;
               FileKind2 kind = (FileKind2)this.secondArg;
               Object recognized;
               try {
                  // With a null kind, kindName stays null and the key becomes "ocr_null". A kind
                  // whose name() is X gives "ocr_X". A throwable from the lookup yields FALSE
                  // instead of propagating.
                  OfferCatalog offers = viewModel.offers;
                  if (kind != null) {
                     kindName = kind.name();
                     found = kindName;
                  }
                  recognized = offers.recognizeText("ocr_" + kindName);
               } catch (Throwable e) {
                  recognized = o7.s_2.h(e);
               }
               Boolean fallback = Boolean.FALSE;
               return recognized instanceof kotlin.Result.Failure ? fallback : recognized;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Lets checked exceptions from the Kotlin-compiled callees pass through without being declared.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
