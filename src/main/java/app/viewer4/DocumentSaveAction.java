/*
 * Suspend lambda with two jobs chosen by kind. Kind 0 hands baseFile, the request's hash and
 * source URI, and an AudioMetadataStep over the working file and edits, to CacheStore.rebaseDraft,
 * and calls onEditsApplied only on a non-null result. Kind 1 saves: with no edits it passes the
 * working file to saveStaged; otherwise it creates a draft, writes the edits, marks it DRAFT_READY
 * and commits it. invoke always runs a fresh copy made by create.
 */
package app.viewer4;

import android.content.Context;

import app.document3.CacheStore;
import app.document3.DocumentSource;
import app.document3.DraftSession;
import app.document3.HeaderParser;
import app.document3.PipelineStage;
import app.document3.SaveOutcome;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.Map;

public final class DocumentSaveAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed by which constructor runs: 0 for the rebase path, 1 for the save path.
     */
    public final int kind;
    public final DocumentSource document;
    public final Context context;
    public final File baseFile;
    public final ViewerIntent request;
    public final Map edits;

    public DocumentSaveAction(DocumentSource document, Context context, File baseFile, ViewerIntent request, Map edits, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.document = document;
        this.context = context;
        this.baseFile = baseFile;
        this.request = request;
        this.edits = edits;
    }

    /**
     * Same fields as the kind-0 constructor in another parameter order, which is what lets the two
     * overloads coexist.
     */
    public DocumentSaveAction(DocumentSource document, Map edits, Context context, ViewerIntent request, File baseFile, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.document = document;
        this.edits = edits;
        this.context = context;
        this.request = request;
        this.baseFile = baseFile;
    }

    /**
     * Kind 0 discards what invokeSuspend returns and yields kd.o_2.a, while other kinds return
     * invokeSuspend's result, which for the save path is the SaveOutcome.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                DocumentSaveAction action = (DocumentSaveAction) create(coroutineScope, completion);
                Object unit = kd.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            default:
                return ((DocumentSaveAction) create(coroutineScope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    /**
     * The scope argument is ignored; the copy gets every captured field, the new completion and,
     * through the constructor picked by kind, the same path.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0:
                return new DocumentSaveAction(this.document, this.context, this.baseFile, this.request, this.edits, completion);
            default:
                return new DocumentSaveAction(this.document, this.edits, this.context, this.request, this.baseFile, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    w7.u_2.u0(result);
                    DocumentSource document = this.document;
                    File editBaseFile = document.getWorkingFile();
                    if (CacheStore.rebaseDraft(this.context, this.baseFile, this.request.baseHash, this.request.sourceUri,
                            new AudioMetadataStep(29, editBaseFile, this.edits)) != null) {
                        document.onEditsApplied();
                    }
                    return kd.o_2.a;
                }
                default: {
                    w7.u_2.u0(result);
                    File editBaseFile = this.document.getWorkingFile();
                    SaveOutcome outcome;
                    // With no edits there is nothing to write, so no draft is created and the
                    // working file goes to saveStaged directly.
                    if (this.edits.isEmpty()) {
                        String sourceUri = this.request.sourceUri;
                        String destinationUri = this.request.destinationUri;
                        // A null destination falls back to the source URI, so the save targets the
                        // source; the edit branch repeats this fallback.
                        if (destinationUri == null) {
                            destinationUri = sourceUri;
                        }
                        outcome = CacheStore.saveStaged(this.context, this.baseFile, this.request.baseHash, sourceUri,
                                destinationUri, editBaseFile, this.request.inPlace);
                    } else {
                        Context context = this.context;
                        String sourceUri = this.request.sourceUri;
                        String destinationUri = this.request.destinationUri;
                        if (destinationUri == null) {
                            destinationUri = sourceUri;
                        }
                        // Each path below removes the draft's id from activeDrafts once: the
                        // finally on failure, the line after the try on success.
                        DraftSession draft = CacheStore.createDraft(context, this.baseFile, this.request.baseHash,
                                sourceUri, destinationUri, editBaseFile);
                        try {
                            // Order is fixed: edits go into the draft's output file first, only
                            // then is the stage set to DRAFT_READY, and commit runs last.
                            CacheStore.writeEdits(editBaseFile, draft.getOutputFile(), this.edits);
                            CacheStore.setStage(draft, PipelineStage.DRAFT_READY);
                            outcome = CacheStore.commitDraft(context, draft, this.request.inPlace);
                        } catch (Throwable th) {
                            try {
                                // Drop the draft when nothing usable was produced.
                                if (!draft.getOutputFile().isFile() && !HeaderParser.isPresent(draft.getDraftRef())) {
                                    synchronized (CacheStore.DRAFT_LOCK) {
                                        // When the output file exists or HeaderParser finds the
                                        // draft ref, the draft is kept; otherwise discard runs
                                        // under DRAFT_LOCK with code 28.
                                        CacheStore.discardDraft(context, draft, 28);
                                    }
                                }
                                throw th;
                            } finally {
                                CacheStore.activeDrafts.remove(draft.id);
                            }
                        }
                        CacheStore.activeDrafts.remove(draft.id);
                    }
                    return outcome;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable and passing it through sneakyThrow lets checked exceptions leave
            // invokeSuspend, which declares none, as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
