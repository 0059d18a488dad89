/*
 * Keeps the suspended state of WordCanvasLoader.loadWordCanvas: its fields carry the result, load
 * state, context, callback, file and action between resumptions, and label tracks the step
 * reached.
 */
package app.viewer4;

import android.content.Context;
import app.docx.BlockLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public BlockLayout loadState;
    public Context context;
    public Function1 callback;
    public File file;
    public Function0 loadAction;
    public final WordCanvasLoader this$0;
    public int label;

    public FormLoadContinuation(WordCanvasLoader owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering loadWordCanvas with null arguments and
        // this object, so the call can tell a resumption from a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadWordCanvas(null, null, null, null, null,
                this);
    }
}
