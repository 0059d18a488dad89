/*
 * Runs one of thirteen document tasks as a coroutine body, chosen by caseIndex: checking the
 * source URI, deleting or resetting drafts, listing versions, finding read-only reasons and
 * writability, recovering saved copies, picking a recovery draft, checking for a restorable
 * session, and reporting storage pressure. invoke asks create for a fresh job, which carries the
 * same caseIndex, source and host and keeps the scope argument in value, then runs invokeSuspend
 * on that job. Every case reads its inputs from host.context and source.intent or
 * source.workingFile. Most cases turn a thrown error into a fixed fallback or a false success
 * flag, while cases 8 and 10 pass their outcome through ud.j_2.box.
 */
package app.viewer3;

import android.content.Context;
import android.net.Uri;

import app.document2.AdmissionDigests;
import app.document2.ArchiveParser;
import app.document2.FileFormats;
import app.document2.FileKind2;
import app.document2.FileVersions;
import app.document2.SessionFiles;
import app.document2.StorageState;
import app.document2.UriTask;
import app.document2.ViewerIntent;
import app.viewer.CsvDraftFiles;
import app.viewer.DocumentUtils;
import doc.cache.DocumentCache;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import np.NPFog;

public final class DraftActionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Selects the task that invokeSuspend runs. Values 0 to 11 have their own case, and any other
    * value falls to the default storage check.
    */
   public final int caseIndex;
   public final ViewerViewModel host;
   public final ReadyState source;
   /**
    * Set by create to the first argument of invoke; each case reads it back as the CoroutineScope.
    */
   public Object value;

   /**
    * Arity 2 matches the two arguments of invoke; completion is the continuation that receives
    * this job's result.
    */
   public DraftActionJob(final int caseIndex, final ReadyState source, final ViewerViewModel host, final kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.source = source;
      this.host = host;
   }

   /**
    * Every branch does the same thing: it builds a copy bound to scope and completion, then starts
    * it with ud.o_2.a as the resume value, so each call runs on its own instance with its own
    * value field.
    */
   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      int caseIndex = this.caseIndex;
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
      kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) completionArg;
      switch (caseIndex) {
         case 0:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 1:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 2:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 3:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 4:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 5:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 6:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 7:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 8:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 9:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 10:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         case 11:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
         default:
            return ((DraftActionJob) this.create(scope, completion)).invokeSuspend(ud.o_2.a);
      }
   }

   /**
    * Returns a new job with the same source and host and the same caseIndex, except that any index
    * outside 0 to 11 becomes 12, which still reaches invokeSuspend's default branch.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      switch (this.caseIndex) {
         case 0: {
            DraftActionJob job = new DraftActionJob(0, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 1: {
            DraftActionJob job = new DraftActionJob(1, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 2: {
            DraftActionJob job = new DraftActionJob(2, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 3: {
            DraftActionJob job = new DraftActionJob(3, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 4: {
            DraftActionJob job = new DraftActionJob(4, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 5: {
            DraftActionJob job = new DraftActionJob(5, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 6: {
            DraftActionJob job = new DraftActionJob(6, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 7: {
            DraftActionJob job = new DraftActionJob(7, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 8: {
            DraftActionJob job = new DraftActionJob(8, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 9: {
            DraftActionJob job = new DraftActionJob(9, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 10: {
            DraftActionJob job = new DraftActionJob(10, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         case 11: {
            DraftActionJob job = new DraftActionJob(11, this.source, this.host, completion);
            job.value = value;
            return job;
         }
         default: {
            DraftActionJob job = new DraftActionJob(12, this.source, this.host, completion);
            job.value = value;
            return job;
         }
      }
   }

   /**
    * Runs the chosen task to completion with no suspension point and returns its value directly.
    * unitResult starts as ud.o_2.a and is replaced only when a task that returns nothing throws,
    * so the kind of value it holds afterwards decides between success and failure. text and
    * restorable hold the defaults used by case 5, case 11 and the default branch.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      boolean restorable = false;
      Object text = null;
      Object unitResult = ud.o_2.a;
      ReadyState source = this.source;
      ViewerViewModel host = this.host;
      switch (caseIndex) {
         // Checks the source URI while holding ArchiveParser.withUriLock for that URI, running a
         // UriTask in mode 3 and returning its Boolean.
         case 0: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            Object outcome;
            try {
               Context context = host.context;
               String sourceUri = source.intent.sourceUri;
               le.k_2.g(context, "context");
               le.k_2.g(sourceUri, "sourceUri");
               Uri uri = Uri.parse(sourceUri);
               outcome = (Boolean) ArchiveParser.withUriLock(uri, new UriTask(context, uri, 3));
               // A null result makes getClass throw inside the try, so a null ends the same way as
               // an error and yields FALSE.
               outcome.getClass();
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            Boolean fallback = Boolean.FALSE;
            return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
         }
         // Deletes the draft and then removes the working draft. A false return from deleteDraft
         // becomes an exception, so removeWorkingDraft is skipped and the case returns false, as
         // it does for any thrown error.
         case 1: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            Context context = host.context;
            ViewerIntent intent = source.intent;
            try {
               if (!CsvDraftFiles.deleteDraft(context, intent.sourceUri)) {
                  throw new IllegalStateException("The draft could not be removed.");
               }
               SessionFiles instance = SessionFiles.INSTANCE;
               SessionFiles.removeWorkingDraft(context, intent.sourceUri, intent.documentKey);
            } catch (Throwable e) {
               unitResult = o7.s_2.h(e);
            }
            return !(unitResult instanceof kotlin.Result.Failure);
         }
         // Resets the draft gate for this source URI and document key, and returns true unless the
         // reset throws.
         case 2: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               Context context = host.context;
               ViewerIntent intent = source.intent;
               SessionFiles.resetDraftGate(context, intent.sourceUri, intent.documentKey);
            } catch (Throwable e) {
               unitResult = o7.s_2.h(e);
            }
            return !(unitResult instanceof kotlin.Result.Failure);
         }
         // Performs the same reset as case 2, with the same true-or-false result.
         case 3: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               Context context = host.context;
               ViewerIntent intent = source.intent;
               SessionFiles.resetDraftGate(context, intent.sourceUri, intent.documentKey);
            } catch (Throwable e) {
               unitResult = o7.s_2.h(e);
            }
            return !(unitResult instanceof kotlin.Result.Failure);
         }
         // Lists the stored versions of the source from the no-backup files directory and builds a
         // version history from the intent's size, document key and that list. Any error yields a
         // DocumentVersionHistory built from vd.v_2.g and null.
         case 4: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            ViewerIntent intent = source.intent;
            Object outcome;
            try {
               FileVersions instance = FileVersions.INSTANCE;
               File noBackupFilesDir = host.context.getNoBackupFilesDir();
               le.k_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
               ArrayList list = FileVersions.listVersions(noBackupFilesDir, intent.sourceUri);
               String documentKey = intent.documentKey;
               outcome = CacheUtils.buildVersionList(intent.sizeBytes, documentKey, list);
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            DocumentVersionHistory emptyHistory = new DocumentVersionHistory(vd.v_2.g, null);
            return outcome instanceof kotlin.Result.Failure ? emptyHistory : outcome;
         }
         // Returns a Pair made of a read-only reason, or null, and a writability flag. The reason
         // comes first from probeKind with FileKind2.Text. Only when that returns null does
         // DocumentUtils.getReadOnlyReason supply a string resource id, and a null id leaves text
         // null.
         case 5: {
            ViewerIntent intent = source.intent;
            File workingFile = source.workingFile;
            Context context = host.context;
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            try {
               String reason = ViewerViewModel.probeKind(host, workingFile, intent.declaredType, FileKind2.Text);
               if (reason == null) {
                  Number number = DocumentUtils.getReadOnlyReason(workingFile);
                  if (number != null) {
                     text = context.getString(number.intValue());
                  }
               } else {
                  text = reason;
               }
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               text = context.getString(NPFog.d(2132456447));
            }
            Object outcome;
            // The writability check runs whether or not a reason was found, and a failure here
            // only sets the flag to FALSE.
            try {
               outcome = AdmissionDigests.canWriteStagedSource(context, workingFile, intent.sourceUri);
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            Boolean fallback = Boolean.FALSE;
            Boolean writable = (Boolean) (outcome instanceof kotlin.Result.Failure ? fallback : outcome);
            return new kotlin.Pair(text, writable);
         }
         // Probes the working file against its own recorded kind. When ud.j_2.a finds an error in
         // the outcome, a fixed message is returned instead; otherwise probeKind's string, or
         // null, is returned.
         case 6: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            Object outcome;
            try {
               outcome = ViewerViewModel.probeKind(host, source.workingFile, source.intent.declaredType, source.kind);
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            return ud.j_2.a(outcome) != null ? "This file could not be verified for safe editing." : outcome;
         }
         // Runs only the staged-source writability check from case 5 and returns FALSE if it
         // fails.
         case 7: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            Object outcome;
            try {
               outcome = AdmissionDigests.canWriteStagedSource(host.context, source.workingFile, source.intent.sourceUri);
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            Boolean fallback = Boolean.FALSE;
            return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
         }
         // Recovers the saved copy. Unlike the boolean cases, the unit value or the caught failure
         // is passed through ud.j_2.box and returned as is.
         case 8: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               Context context = host.context;
               ViewerIntent intent = source.intent;
               SessionFiles.recoverSavedCopy(context, intent.sourceUri, intent.documentKey);
            } catch (Throwable e) {
               unitResult = o7.s_2.h(e);
            }
            return ud.j_2.box(unitResult);
         }
         // Performs the same draft-gate reset as case 2.
         case 9: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               Context context = host.context;
               ViewerIntent intent = source.intent;
               SessionFiles.resetDraftGate(context, intent.sourceUri, intent.documentKey);
            } catch (Throwable e) {
               unitResult = o7.s_2.h(e);
            }
            return !(unitResult instanceof kotlin.Result.Failure);
         }
         // Lists the recoverable drafts for the source and picks the one for this document key
         // with FileFormats.selectRecoveryDraft. The pick, or the failure, goes through
         // ud.j_2.box.
         case 10: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            ViewerIntent intent = source.intent;
            Object outcome;
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               ArrayList list = SessionFiles.listRecoverableDrafts(host.context, intent.sourceUri);
               outcome = FileFormats.selectRecoveryDraft(intent.documentKey, list);
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            return ud.j_2.box(outcome);
         }
         // Returns true only when there is no recovery warning for the document and a restorable
         // session exists. hasRestorableSession is not called when a warning is present, and any
         // error yields FALSE.
         case 11: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            Context context = host.context;
            ViewerIntent intent = source.intent;
            Object outcome;
            try {
               SessionFiles instance = SessionFiles.INSTANCE;
               outcome = SessionFiles.getRecoveryWarning(context, intent.sourceUri, intent.documentKey) == null
                     && SessionFiles.hasRestorableSession(context, intent.sourceUri) ? true : restorable;
            } catch (Throwable e) {
               outcome = o7.s_2.h(e);
            }
            Boolean fallback = Boolean.FALSE;
            return outcome instanceof kotlin.Result.Failure ? fallback : outcome;
         }
         // Asks the shared DocumentCache store for a StorageState based on the document size and
         // the usable space and path of the no-backup directory, then maps its ordinal. Ordinal 0
         // gives Keeping, 1 gives PausedLowStorage, 2 gives PausedStoreFull, and any other value
         // throws b3.e_2. For example, ordinal 2 returns PausedStoreFull.
         default: {
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
            o7.s_2.O(result);
            int ordinal;
            Throwable error;
            try {
               FileVersions instance = FileVersions.INSTANCE;
               File noBackupFilesDir = host.context.getNoBackupFilesDir();
               le.k_2.f(noBackupFilesDir, "getNoBackupFilesDir(...)");
               long sizeBytes = source.intent.sizeBytes;
               long usableSpace = FileVersions.usableSpaceOf(noBackupFilesDir);
               DocumentCache store = FileVersions.store;
               String path = noBackupFilesDir.getPath();
               le.k_2.f(path, "getPath(...)");
               ordinal = store.getStorageState(sizeBytes, usableSpace, path).ordinal();
            } catch (Throwable caught) {
               // When the wrapped error is a kotlin.Result.Failure, text is returned, which is
               // still null in this branch.
               error = caught;
               Object failure = o7.s_2.h(error);
               return !(failure instanceof kotlin.Result.Failure) ? failure : text;
            }
            StorageState keeping = StorageState.Keeping;
            Object state;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  try {
                     if (ordinal != 2) {
                        // An unknown ordinal is thrown inside its own try, so it takes the same
                        // failure path as an error from the store.
                        throw new b3.e_2(false);
                     }
                     state = StorageState.PausedStoreFull;
                  } catch (Throwable caught) {
                     error = caught;
                     Object failure = o7.s_2.h(error);
                     return !(failure instanceof kotlin.Result.Failure) ? failure : text;
                  }
               } else {
                  try {
                     state = StorageState.PausedLowStorage;
                  } catch (Throwable caught) {
                     error = caught;
                     Object failure = o7.s_2.h(error);
                     return !(failure instanceof kotlin.Result.Failure) ? failure : text;
                  }
               }
            } else {
               state = keeping;
            }
            // Only a paused state is reported; keeping yields null.
            if (state != keeping) {
               return !(state instanceof kotlin.Result.Failure) ? state : text;
            }
            state = null;
            return !(state instanceof kotlin.Result.Failure) ? state : text;
         }
      }
   }
}
