/*
 * Continuation for ViewerViewModel.recoverDocument: path and document keep values across a
 * suspension, result takes the resumed value, and invokeSuspend calls recoverDocument again with a
 * null path and this object, letting its IOException pass through.
 */
package app.viewer3;

import java.io.IOException;

public final class RecoveryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ViewerViewModel host;
    public String path;
    public Object result;
    public ReadyState document;
    public int stateBits;

    public RecoveryContinuation(ViewerViewModel host, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object scope) throws IOException {
        this.result = scope;
        this.stateBits |= 0x80000000;
        kotlin.text.Regex pattern = ViewerViewModel.PATTERN;
        return host.recoverDocument(null, this);
    }
}
