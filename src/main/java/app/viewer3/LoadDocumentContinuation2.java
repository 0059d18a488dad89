/*
 * Suspension frame for `DocumentSource.loadDocument`, holding the intent, destination key and
 * target name between suspensions. On resume it stores the result and calls `loadDocument` again
 * with itself as the continuation.
 */
package app.viewer3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.document2.ViewerIntent;

public final class LoadDocumentContinuation2 extends ContinuationImpl {

    public ViewerIntent intent;

    public String destinationKey;

    public String targetName;

    public Object result;

    public final ViewerViewModel source;

    public int label;

    public LoadDocumentContinuation2(ViewerViewModel source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of `label` and passes this frame back to `loadDocument`, with null for
        // its other two arguments.
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.loadDocument(this.source, null, null, this);
    }
}
