/*
 * Continuation object for ViewerViewModel.loadDocument. Its fields keep locals and the resume
 * point across suspension. Resuming stores the result, sets the top bit of label and re-enters
 * loadDocument with this instance.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import strings.Mutex2;

public final class LoadContinuation3 extends ContinuationImpl {
    public ViewerIntent dataSource;
    public Mutex2 flow;
    public final ViewerViewModel owner;
    public Object result;
    /**
     * Resume point of the suspended call; the top bit is set on resumption.
     */
    public int label;
    public ViewerSaveReceipt sourceFile;

    public LoadContinuation3(ViewerViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set top bit tells loadDocument it is resuming with this continuation rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return ViewerViewModel.loadDocument(this.owner, null, this);
    }
}
