/*
 * Continuation object for the suspend function `BrowseScreenKt.resolveDocumentCandidates`, with
 * fields for the resume result, a flags word, an iterator, a content function and a sink kept
 * across suspensions.
 */
package app.browse;

import app.media.motion.ExtractorOutputWrapper;
import java.util.Iterator;

public final class BrowseContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int flags;
    public Iterator iterator;
    public kotlin.jvm.functions.Function3 content;
    public ExtractorOutputWrapper sink;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the sign bit set here marks the call as a
        // resumption, so the state is taken from this object rather than from the null arguments.
        this.flags |= 0x80000000;
        return BrowseScreenKt.resolveDocumentCandidates(null, null, null, this);
    }

    public BrowseContinuation2(kotlin.coroutines.Continuation $continuation) {
        super($continuation);
    }
}
