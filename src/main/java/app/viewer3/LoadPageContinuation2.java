/*
 * Resumes PdfSaveAction.execute after a suspension. The class extends Kotlin's ContinuationImpl,
 * passes the caller's continuation up as its completion, and carries a set of public fields that
 * invokeSuspend leaves untouched. When the runtime resumes it, invokeSuspend hands the result back
 * to execute and passes this same object as the continuation.
 */
package app.viewer3;

import app.document2.Artifact;
import app.document2.FileKind2;

public final class LoadPageContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ViewerViewModel renderer;
    public le.w_2 pageCursor;
    public kotlinx.coroutines.CoroutineScope fileReader;
    public Object sourceE;
    public Object sourceA;
    public Object sourceB;
    public le.r_2 maxPage;
    public Object sourceC;
    public le.w_2 nextPage;
    public Object holder;
    public le.w_2 previousPage;
    public ViewerSaveReceipt cache;
    public kotlin.Pair scope;
    public Artifact stateHolder;
    public Artifact stateSink;
    public FileKind2 readerState;
    public FileKind2 pageFlowState;
    public le.w_2 loadedPage;
    public le.w_2 resultValue;
    public boolean flagJ;
    public kotlin.Unit resultF;
    public int indexK;
    public int indexL;
    public int indexM;
    public int indexN;
    public int indexO;
    public int indexP;
    public kotlin.Unit resultH;
    public kotlin.Unit resultG;
    public le.r_2 pageIndex;
    public Object payload;
    public String label;
    public Object pendingValue;
    public int stateBits;
    public boolean flagI;

    public LoadPageContinuation2(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        // The mask sets only the highest bit of stateBits and keeps its lower bits unchanged
        // before the call back into execute.
        this.stateBits |= 0x80000000;
        return PdfSaveAction.execute(null, null, null, null, null, null, false, null, null, this);
    }
}
