/*
 * Coroutine body over one SaveReceipt and one ViewerModel, whose context is passed to every
 * CacheStore and ReceiptNames call. The constructor used fixes the variant, and create calls the
 * same constructor again so the variant carries into the instance that runs. Variant 0 reports
 * success as a Boolean and turns any exception into false. Variant 1 returns an Artifact only when
 * a PENDING save's source file still fingerprints to the recorded byte count and checksum, and
 * otherwise returns null.
 */
package app.viewer3;

import android.content.Context;
import database.Fingerprint;
import database.SourceReader;
import java.io.File;
import java.io.IOException;
import app.document3.Artifact;
import app.document3.CacheStore;

/**
 * Variant 0 retires a pending save or bypasses it; variant 1 looks up the artifact of a pending save.
 */
public final class PendingSaveRetirement extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object scope;
   public final int variant;
   public final SaveReceipt request;
   public final ViewerModel pendingSave;
   /**
    * Receipt-first argument order selects variant 1.
    */
   public PendingSaveRetirement(SaveReceipt saveReceipt, ViewerModel viewerState, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.variant = 1;
      this.request = saveReceipt;
      this.pendingSave = viewerState;
   }
   /**
    * Model-first argument order selects variant 0.
    */
   public PendingSaveRetirement(ViewerModel viewerState, SaveReceipt saveReceipt, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.variant = 0;
      this.pendingSave = viewerState;
      this.request = saveReceipt;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      return switch (this.variant) {
         case 1 -> ((PendingSaveRetirement) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
         default -> ((PendingSaveRetirement) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
      };
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      switch (this.variant) {
         // Rebuilds with the same constructor shape so the new instance keeps this variant, and
         // stores the scope object on it.
         case 1 -> {
            PendingSaveRetirement saveBypassOffer = new PendingSaveRetirement(request, pendingSave, continuation);
            saveBypassOffer.scope = object;
            return saveBypassOffer;
         }
         default -> {
            PendingSaveRetirement copyTabState = new PendingSaveRetirement(pendingSave, request, continuation);
            copyTabState.scope = object;
            return copyTabState;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      switch (this.variant) {
         case 0: {
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            Object objCreateFailure;
            try {
               CacheStore cacheStore = CacheStore.INSTANCE;
               boolean zTryRemoveOrphan = cacheStore.tryRemoveOrphan(pendingSave.context, request.saveId);
               // If the first removal attempt fails, the session is cleared and removal is retried
               // once.
               if (!zTryRemoveOrphan) {
                  try {
                     CacheStore cacheStore2 = CacheStore.INSTANCE;
                     cacheStore2.clearSession(pendingSave.context, request.saveId);
                  } catch (Throwable th) {
                     // A failure while clearing is caught and passed to w7.u_2.H, with its result
                     // ignored; the retry below still runs.
                     w7.u_2.H(th);
                  }
                  CacheStore cacheStore3 = CacheStore.INSTANCE;
                  zTryRemoveOrphan = cacheStore3.tryRemoveOrphan(pendingSave.context, request.saveId);
               }
               // After a successful removal, the receipt must be retired or absent; one that is
               // still found and not retired raises IOException.
               if (zTryRemoveOrphan) {
                  kotlin.text.Regex namePattern = ReceiptNames.NAME_PATTERN;
                  if (!ReceiptNames.isRetired(pendingSave.context, request.saveId) && ReceiptNames.findReceipt(pendingSave.context, request.saveId) != null) {
                     throw new IOException("Pending save receipt could not be retired");
                  }
               } else {
                  // When both removal attempts failed, the save is bypassed instead: the session
                  // must be deleted, then the store must record the BYPASSED phase.
                  CacheStore cacheStore4 = CacheStore.INSTANCE;
                  if (!cacheStore4.deleteSession(pendingSave.context, request.saveId)) {
                     throw new IOException("Pending save journal could not be preserved for bypass");
                  }
                  kotlin.text.Regex namePattern2 = ReceiptNames.NAME_PATTERN;
                  Context context = pendingSave.context;
                  ae.l_2.g(context, "context");
                  // The record returned by withPhase must equal request.bypass(); any mismatch
                  // counts as a failed write.
                  if (!ReceiptNames.store(context).withPhase(request, ProcessState.BYPASSED).equals(request.bypass())) {
                     throw new IOException("Pending save bypass acknowledgement did not persist");
                  }
               }
               objCreateFailure = kd.o_2.a;
            } catch (Throwable th2) {
               objCreateFailure = w7.u_2.H(th2);
            }
            // Every IOException or other throwable above is caught, so this returns false rather
            // than throwing; true means every step succeeded.
            return Boolean.valueOf(!(objCreateFailure instanceof kotlin.Result.Failure));
         }
         default: {
            kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
            w7.u_2.u0(obj);
            ProcessState phase = request.phase;
            ProcessState pending = ProcessState.PENDING;
            Artifact artifact = null;
            // Only receipts in the PENDING phase are considered; any other phase returns null.
            if (phase == pending) {
               CacheStore cacheStore = CacheStore.INSTANCE;
               // Continues only when the orphan removal for this save id succeeds.
               if (CacheStore.tryRemoveOrphan(pendingSave.context, request.saveId)) {
                  String sourcePath = request.sourcePath;
                  File file = new File(sourcePath);
                  // A missing path or a directory leaves file null, so no artifact is built.
                  if (!file.isFile()) {
                     file = null;
                  }
                  if (file != null) {
                     Object fingerprintResult;
                     try {
                        // Fingerprinting errors are caught and treated as having no fingerprint,
                        // which gives a null result.
                        fingerprintResult = SourceReader.open(file, null).fingerprint(request.entryId);
                     } catch (Throwable th) {
                        fingerprintResult = w7.u_2.H(th);
                     }
                     Fingerprint fingerprint = (Fingerprint) (fingerprintResult instanceof kotlin.Result.Failure ? null : fingerprintResult);
                     if (fingerprint != null) {
                        String checksum = request.checksum;
                        long byteCount = request.byteCount;
                        // Only offer the file when it still matches the recorded save.
                        if (fingerprint.equals(new Fingerprint(byteCount, checksum))) {
                           String saveId = request.saveId;
                           String displayName = request.displayName;
                           String entryId = request.entryId;
                           artifact = new Artifact(fingerprint, file, saveId, displayName, entryId);
                        }
                     }
                  }
               }
            }
            return artifact;
         }
      }
   }
}
