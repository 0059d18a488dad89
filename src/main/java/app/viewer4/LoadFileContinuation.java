/*
 * Saves the suspended state of ChmContents.loadFile; on resume it stores the result, sets the
 * label's sign bit and calls loadFile again with null arguments and itself.
 */
package app.viewer4;

import java.io.File;

public final class LoadFileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File inputFile;
    public int label;
    public File outputFile;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChmContents.loadFile(null, null, null, null, null, null, this);
    }

    public LoadFileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
