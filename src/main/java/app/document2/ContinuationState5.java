/*
 * Coroutine continuation for ArchiveParser.importBook. It keeps the resume label and result, and
 * re-enters importBook with itself when the suspended call resumes.
 */
package app.document2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ArchiveParser parser;

    public ContinuationState5(ArchiveParser parser, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry, and null is passed in place of every other
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.parser.importBook(null, null, null, null, null, null, this);
    }
}
