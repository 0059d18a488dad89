/*
 * Holds the suspended state of DocumentRenderer.writeWordToStream. Its fields keep the values that
 * method needs across suspension, and invokeSuspend re-enters the method with this object.
 */
package app.viewer;

import android.content.Context;

import kotlin.coroutines.Continuation;
import document.render.SectionData;
import app.document2.PdfWriter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.BufferedOutputStream;
import java.io.File;
import java.util.HashSet;

public final class RenderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public File cacheFile;
    public HashSet seenKeys;
    public Throwable failure;
    public HashSet pendingKeys;
    public SectionData settings;
    public Function1 onProgress;
    public Function0 onDone;
    public BufferedOutputStream output;
    public PdfWriter flow;
    public Object result;
    public int label;
    public final DocumentRenderer owner;

    public RenderContinuation(DocumentRenderer owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override // kotlin.coroutines.Continuation
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit marks this call as a resume, following Kotlin's coroutine
        // state-machine convention, so the callee can tell it apart from a fresh call and reuse
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.writeWordToStream(null, null, null, null, null, this);
    }
}
