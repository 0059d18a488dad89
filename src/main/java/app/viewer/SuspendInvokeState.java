/*
 * Continuation object for ArchiveFilesKt.convertDocument; its fields give that function slots for
 * values such as a context, name, cache file, factory and intermediate results while it is
 * suspended.
 */
package app.viewer;

import android.content.Context;

import java.io.File;
import java.io.Serializable;

public final class SuspendInvokeState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Context appContext;
    public String name;
    public File cacheFile;
    public kotlin.jvm.functions.Function0 stateFactory;
    public document.render.CacheWindow params;
    public kotlin.coroutines.jvm.internal.SuspendLambda holder;
    public geom.ObjectRef scope;
    public Serializable payload;
    public Object result;
    public Boolean isReady;
    public document.render.PptxCanvasLabels session;
    public Object input;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the sign bit of resumeLabel, then re-enters convertDocument, passing only this
        // continuation and null for every other argument.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ArchiveFilesKt.convertDocument(null, null, null, null, null, null, this);
    }

    public SuspendInvokeState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

}
