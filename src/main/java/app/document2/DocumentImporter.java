/*
 * Suspendable one-argument coroutine body that turns a file into an opened print spool. The
 * constructor used fixes kind: the one taking the read-bytes function first sets kind 0, and the
 * one taking the Context first sets kind 1. Kind 0 spools the file, renders the spooled copy to
 * PDF bytes, spools those bytes and opens that second spool; kind 1 opens the first spool as it
 * is. Both kinds read a Job from the coroutine's context under ErrorStateKey and pass it, with the
 * read-bytes function, to PdfPrinter.prepareRender. The dispatcher that call returns then
 * accompanies every spool and render step.
 */
package app.document2;

import android.content.Context;

import app.shortcut.ActionBar;
import app.vector.ContextException;
import app.viewer.ActionDispatcher4;
import kotlinx.coroutines.Job;
import model2.ErrorStateKey;

import java.io.File;

/**
 * Spools a file and opens it for printing. Kind 0 renders the spooled file
 * to PDF bytes first; kind 1 opens the spooled file directly.
 */
public final class DocumentImporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Set only by the chosen constructor and read by invoke and invokeSuspend to pick the
     * pipeline; any value other than 0 takes the kind 1 path.
     */
    public final int kind;
    public final Context $context;
    public final File $uri_message;
    public final kotlin.jvm.functions.Function0 $readBytes;
    public final String $uriString;

    public DocumentImporter(Context $context, File $uri_message, kotlin.jvm.functions.Function0 $readBytes, String $uriString, kotlin.coroutines.Continuation $completion) {
        super(1, $completion);
        kind = 1;
        this.$context = $context;
        this.$uri_message = $uri_message;
        this.$readBytes = $readBytes;
        this.$uriString = $uriString;
    }

    public DocumentImporter(kotlin.jvm.functions.Function0 $readBytes, Context $context, File $uri_message, String $uriString, kotlin.coroutines.Continuation $completion) {
        super(1, $completion);
        kind = 0;
        this.$readBytes = $readBytes;
        this.$context = $context;
        this.$uri_message = $uri_message;
        this.$uriString = $uriString;
    }

    @Override
    public final Object invoke(Object completion) {
        // Builds a fresh instance of the same kind bound to the given continuation and runs it at
        // once, so the receiver only carries the captured arguments.
        switch (kind) {
            case 0:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                    return new DocumentImporter(this.$readBytes, $context, $uri_message, $uriString, continuation).invokeSuspend(ud.o_2.a);
                }
            default:
                {
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                    return new DocumentImporter($context, this.$uri_message, $readBytes, $uriString, continuation).invokeSuspend(ud.o_2.a);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        String uriString = $uriString;
        kotlin.jvm.functions.Function0 readBytes = $readBytes;
        File file = $uri_message;
        Context context = $context;
        kotlin.coroutines.CoroutineContext coroutineContext = h;
        switch (kind) {
            case 0:
                {
                    o7.s_2.O(result);
                    le.k_2.d(coroutineContext);
                    // The Job comes from the context's get, which yields null when the key is
                    // absent, and it is passed on as is.
                    Job errorState = (Job) coroutineContext.get(ErrorStateKey.INSTANCE);
                    PdfPrinter printer = PdfPrinter.INSTANCE;
                    ActionDispatcher4 dispatcher = PdfPrinter.prepareRender(errorState, readBytes);
                    PrintSpool spool = ActionBar.getFileCache(context);
                    OutputGate.AcquireResult acquired = spool.spoolFile(file, dispatcher);
                    Marker22 outcome;
                    // A failed spool never reaches rendering; mapSpoolFailure turns the failure
                    // into the outcome that is returned.
                    if (acquired instanceof OutputGate.AcquireResult.Failed) {
                        outcome = PdfPrinter.mapSpoolFailure((OutputGate.AcquireResult.Failed) acquired);
                    } else {
                        // Only Failed and Ok are handled; any other AcquireResult subtype throws
                        // ContextException.
                        if (!(acquired instanceof OutputGate.AcquireResult.Ok)) {
                            throw new ContextException(0);
                        }
                        CachedFile cachedFile = ((OutputGate.AcquireResult.Ok) acquired).lease;
                        // The lease is bound to this try block: evict in finally runs whether
                        // renderPdf refuses, succeeds or throws, so the cached copy does not
                        // outlive this call.
                        try {
                            OpaqueMarker rendered = PdfPrinter.renderPdf(cachedFile.file, uriString, dispatcher);
                            // A refusal is wrapped with its reason in Tag3 and returned rather
                            // than thrown.
                            if (rendered instanceof OpaqueMarker.Refused) {
                                outcome = new Tag3(((OpaqueMarker.Refused) rendered).reason);
                            } else {
                                if (!(rendered instanceof PdfBytes)) {
                                    throw new ContextException(0);
                                }
                                // The rendered bytes are spooled again under the same dispatcher,
                                // and openSpool opens that second spool with the original URI
                                // string.
                                outcome = PdfPrinter.openSpool(spool.spoolBytes(((PdfBytes) rendered).data, dispatcher), uriString);
                            }
                        } finally {
                            cachedFile.evict();
                        }
                    }
                    return outcome;
                }
            default:
                {
                    o7.s_2.O(result);
                    le.k_2.d(coroutineContext);
                    Job errorState = (Job) coroutineContext.get(ErrorStateKey.INSTANCE);
                    PdfPrinter printer = PdfPrinter.INSTANCE;
                    // Kind 1 skips rendering entirely: whatever spoolFile returns, Failed or Ok,
                    // goes straight to openSpool.
                    return PdfPrinter.openSpool(ActionBar.getFileCache(context).spoolFile(file, PdfPrinter.prepareRender(errorState, readBytes)), uriString);
                }
        }
    }
}
