/*
 * Holds the saved locals of a suspended renderDocumentPages call so that a coroutine can resume it
 * at the recorded step. invokeSuspend keeps the resumed value and re-enters renderDocumentPages
 * with this object.
 */
package app.viewer;

import android.content.Context;
import document.render.SectionData;

import java.io.File;

/** Suspended state of {@link DocumentRenderer#renderDocumentPages}. */
public final class RailLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public File inputFile;
    public File outputFile;
    public kotlin.jvm.functions.Function0 callback;
    public kotlin.jvm.functions.Function1 resultCallback;
    public Runtime runtime;
    public File tempFile;
    public le.w_2 ref;
    public Throwable error;
    public SectionData section;
    public RenderSession session;
    /**
     * This is the step at which renderDocumentPages resumes. invokeSuspend sets its high bit
     * before re-entering.
     */
    public int label;
    public Object result;
    public final DocumentRenderer owner;

    public RailLoadContinuation(DocumentRenderer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because the resumed call works from this object's fields.
        return this.owner.renderDocumentPages(null, null, null, null, null, this);
    }
}
