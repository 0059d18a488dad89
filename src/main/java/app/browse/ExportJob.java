/*
 * Runs one of five background jobs chosen by kind. Kind 0 settles DRAFT_READY recovery records for
 * a source, kind 1 saves a bitmap, kind 2 spools a file, turns it into PDF bytes and saves those,
 * kind 3 saves raw bytes and kind 4 saves a file as it is. invoke builds a fresh job bound to the
 * caller's continuation and runs invokeSuspend at once. Kinds 1 to 4 take the coroutine's Job,
 * wrap it with a cancel source through FileSaver.createDispatchTask, spool through the PrintSpool
 * for the Context and pass the outcome and key to FileSaver.finishSave.
 */
package app.browse;

import android.content.Context;
import android.graphics.Bitmap;

import app.batch.JobCancelCheck;
import app.storage.DraftOrderComparator;
import app.util3.BatchActions;
import app.viewer4.DispatchTask;

import app.document3.CacheFileHandle;
import app.document3.CacheStore;
import app.document3.DocumentMarker;
import app.document3.Failure2;
import app.document3.FailureResult;
import app.document3.FileSaver;
import app.document3.HeaderParser;
import app.document3.MarkerInterface2;
import app.document3.PdfBytes;
import app.document3.PipelineStage;
import app.document3.PrintSpool;
import app.document3.RecoveryRecord;
import app.document3.Refusal;
import app.document3.RenderError;
import app.document3.SpecMarker;
import app.document3.Success2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ExportJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Picks the branch in invoke and invokeSuspend: 0 to 3 run their own cases, and any other
     * value runs the default file-spool branch.
     */
    public final int kind;
    /**
     * The meaning of source, context and payload depends on kind. Kind 0 holds the record list,
     * source URI and view model. Kind 1 holds the cancel function, Context and Bitmap, and kind 2
     * the cancel check, Context and File. Kinds 3 and 4 keep the Context in source, the bytes or
     * File in context and the cancel function in payload.
     */
    public final Object source;
    public final Object context;
    public final Object payload;
    /**
     * Matched against record URIs in kind 0 and passed to finishSave in the other kinds.
     */
    public final String key;

    /**
     * invoke uses this constructor to rebuild kinds 2 to 4. Callers must place objects in the
     * layout the kind expects, or the casts in invokeSuspend fail.
     */
    public ExportJob(int kind, Object source, Object context, Object payload, String key, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.payload = payload;
        this.key = key;
    }

    /**
     * Kind 0 constructor. sourceUri is stored in context and the view model in payload, not in the
     * order of the parameters.
     */
    public ExportJob(ArrayList list, String key, FolderAccessViewModel viewModel, String sourceUri, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.kind = 0;
        this.source = list;
        this.key = key;
        this.payload = viewModel;
        this.context = sourceUri;
    }

    /**
     * Kind 1 constructor: the cancel function goes in source and the Bitmap in payload.
     */
    public ExportJob(kotlin.jvm.functions.Function0 fn, Context context, String key, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(1, completion);
        this.kind = 1;
        this.source = fn;
        this.context = context;
        this.key = key;
        this.payload = bitmap;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
                ArrayList list = (ArrayList) this.source;
                FolderAccessViewModel viewModel = (FolderAccessViewModel) this.payload;
                String sourceUri = (String) this.context;
                ExportJob job = new ExportJob(list, this.key, viewModel, sourceUri, completion);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
                kotlin.jvm.functions.Function0 fn = (kotlin.jvm.functions.Function0) this.source;
                Context ctx = (Context) this.context;
                Bitmap bitmap = (Bitmap) this.payload;
                return new ExportJob(fn, ctx, this.key, bitmap, completion).invokeSuspend(kd.o_2.a);
            }
            case 2: {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
                return new ExportJob(2, (JobCancelCheck) this.source, (Context) this.context, (File) this.payload, this.key, completion).invokeSuspend(kd.o_2.a);
            }
            case 3: {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
                return new ExportJob(3, (Context) this.source, (byte[]) this.context, (kotlin.jvm.functions.Function0) this.payload, this.key, completion).invokeSuspend(kd.o_2.a);
            }
            default: {
                kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg;
                return new ExportJob(4, (Context) this.source, (File) this.context, (kotlin.jvm.functions.Function0) this.payload, this.key, completion).invokeSuspend(kd.o_2.a);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        // this.i is read as the coroutine context. Kinds 1 to 4 look up the running Job in it with
        // Job.Key.
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        String key = this.key;
        Object payload = this.payload;
        Object value = this.context;
        Object source = this.source;
        switch (kind) {
            case 0: {
                String sourceUri = (String) value;
                Context ctx = ((FolderAccessViewModel) payload).context;
                w7.u_2.u0(result);
                ArrayList records = (ArrayList) source;
                ArrayList matching = new ArrayList<>();
                // Keeps only records whose sourceUri equals key. The separate sourceUri value from
                // context is used later, in the supersede check.
                for (Object item : records) {
                    Object typed;
                    Object untyped = typed = item;
                    if (ae.l_2.c(((RecoveryRecord) typed).sourceUri, key)) {
                        matching.add(untyped);
                    }
                }
                outer:
                for (RecoveryRecord record : (List<RecoveryRecord>) ld.o_2.J1(matching, new DraftOrderComparator(10))) {
                    PipelineStage phase = record.phase;
                    String baseHash = record.baseHash;
                    // Only drafts that are ready, have no destination rollback pending and whose
                    // destinationUri also equals key are settled.
                    if (phase == PipelineStage.DRAFT_READY && !record.destinationRollbackPending && ae.l_2.c(record.destinationUri, key)) {
                        // A newer record for the same source and base supersedes this draft.
                        if (!records.isEmpty()) {
                            for (RecoveryRecord other : (ArrayList<RecoveryRecord>) records) {
                                // The scan uses sourceUri rather than key and covers every record,
                                // including the ones filtered out. A strictly larger updatedAt
                                // wins: 200 beats 100, but equal timestamps do not supersede.
                                if (ae.l_2.c(other.sourceUri, sourceUri) && ae.l_2.c(other.baseHash, baseHash) && other.updatedAt > record.updatedAt) {
                                    continue outer;
                                }
                            }
                        }
                        CacheStore cache = CacheStore.INSTANCE;
                        // The draft is finalized first. The working draft is prepared only when
                        // prepareSnapshotState returns non-null and the sessionId passes the
                        // "working-" check.
                        CacheStore.finalizeDraft(ctx, sourceUri, baseHash);
                        if (CacheStore.prepareSnapshotState(ctx, new File(record.basePath), baseHash, sourceUri, record.draftFile) != null && ie.t_2.R0(record.sessionId, "working-", false)) {
                            CacheStore.prepareWorkingDraft(ctx, key, baseHash);
                        }
                    }
                }
                return kd.o_2.a;
            }
            case 1: {
                w7.u_2.u0(result);
                ae.l_2.d(coroutineContext);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                FileSaver fileSaver = FileSaver.INSTANCE;
                // The running Job and the cancel function become one DispatchTask, which the later
                // spool call receives.
                DispatchTask dispatchTask = FileSaver.createDispatchTask(job, (kotlin.jvm.functions.Function0) source);
                SpecMarker marker;
                // If dispatchTask.a() reports false, the job ends as CANCELLED before any
                // compression work.
                if (!(Boolean) dispatchTask.a()) {
                    marker = new FailureResult(RenderError.CANCELLED);
                } else {
                    Bitmap bitmap = (Bitmap) payload;
                    Object rendered;
                    // Any Throwable from compression is caught and converted. A resulting
                    // kotlin.Result.Failure turns into null bytes, which are reported as
                    // RENDERER_FAILURE.
                    try {
                        rendered = HeaderParser.compressBitmap(bitmap);
                    } catch (Throwable e) {
                        rendered = w7.u_2.H(e);
                    }
                    byte[] bs = (byte[]) (rendered instanceof kotlin.Result.Failure ? null : rendered);
                    if (bs == null) {
                        marker = new FailureResult(RenderError.RENDERER_FAILURE);
                    } else if (bs.length > 83886080L) {
                        marker = new FailureResult(RenderError.OUTPUT_LIMIT_EXCEEDED);
                    } else {
                        FileSaver saver = FileSaver.INSTANCE;
                        // Spools the bytes with the same DispatchTask, then finishSave turns the
                        // spool outcome and key into the returned marker.
                        marker = FileSaver.finishSave(BatchActions.spoolFor((Context) value).spoolBytes(bs, dispatchTask), key);
                    }
                }
                return marker;
            }
            case 2: {
                w7.u_2.u0(result);
                ae.l_2.d(coroutineContext);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                FileSaver fileSaver = FileSaver.INSTANCE;
                DispatchTask dispatchTask = FileSaver.createDispatchTask(job, (JobCancelCheck) source);
                PrintSpool spool = BatchActions.spoolFor((Context) value);
                // The first spool copies the input file. Only Failure2 or Success2 is handled, and
                // any other outcome throws b3.e_2.
                MarkerInterface2 read = spool.spoolFile((File) payload, dispatchTask);
                SpecMarker marker;
                if (read instanceof Failure2) {
                    marker = FileSaver.failureResult((Failure2) read);
                } else {
                    if (!(read instanceof Success2)) {
                        throw new b3.e_2(0);
                    }
                    CacheFileHandle handle = ((Success2) read).lease;
                    // The finally block releases the lease on every path, including when
                    // resolveMarker or the second spool throws.
                    try {
                        DocumentMarker documentMarker = FileSaver.resolveMarker(handle.file, key, dispatchTask);
                        // A Refusal becomes a FailureResult carrying its reason, PdfBytes are
                        // spooled and saved, and any other marker throws.
                        if (documentMarker instanceof Refusal) {
                            marker = new FailureResult(((Refusal) documentMarker).reason);
                        } else {
                            if (!(documentMarker instanceof PdfBytes)) {
                                throw new b3.e_2(0);
                            }
                            marker = FileSaver.finishSave(spool.spoolBytes(((PdfBytes) documentMarker).pdf, dispatchTask), key);
                        }
                    } finally {
                        handle.release();
                    }
                }
                return marker;
            }
            case 3: {
                w7.u_2.u0(result);
                ae.l_2.d(coroutineContext);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                FileSaver fileSaver = FileSaver.INSTANCE;
                // Kind 3 spools the byte array held in context directly, with no size check.
                return FileSaver.finishSave(BatchActions.spoolFor((Context) source).spoolBytes((byte[]) value, FileSaver.createDispatchTask(job, (kotlin.jvm.functions.Function0) payload)), key);
            }
            default: {
                w7.u_2.u0(result);
                ae.l_2.d(coroutineContext);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                FileSaver fileSaver = FileSaver.INSTANCE;
                // Kind 4 spools the File held in context and hands that outcome straight to
                // finishSave, skipping kind 2's resolve step.
                return FileSaver.finishSave(BatchActions.spoolFor((Context) source).spoolFile((File) value, FileSaver.createDispatchTask(job, (kotlin.jvm.functions.Function0) payload)), key);
            }
        }
    }
}
