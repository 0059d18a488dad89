/*
 * Carries a context, a file, two ObjectRefs, a ProbeReady, the latest resumption result and a
 * label for a suspended PdfLoadRunner.run call.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import app.document2.ProbeReady;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import geom.ObjectRef;

public final class FileLoadContinuation2 extends ContinuationImpl {
    public Context context;
    public File file;
    public ObjectRef outputRef;
    public ProbeReady probe;
    public ObjectRef stateRef;
    public Object result;
    public int label;

    public FileLoadContinuation2(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters run with null for each of its ten leading arguments and this object last, and
        // returns whatever run returns unchanged.
        return PdfLoadRunner.run(null, null, null, null, null, null, null, null, null, null, this);
    }
}
