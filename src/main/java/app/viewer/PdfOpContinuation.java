/*
 * Continuation object for DocumentRenderer.renderDocumentToTempFile. On resume it records the
 * delivered value and calls that method again, passing itself and null for the other three
 * arguments.
 */
package app.viewer;

import android.content.Context;

import document.render.SectionData;

import java.io.File;

public final class PdfOpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Context context;
    public SectionData session;
    public RenderStep step;
    public File file;
    public Object result;
    /**
     * invokeSuspend sets only the sign bit of label on each resume and keeps its other bits.
     */
    public int label;
    public final DocumentRenderer owner;

    public PdfOpContinuation(DocumentRenderer DocumentRenderer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = DocumentRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.renderDocumentToTempFile(null, null, null, this);
    }
}
