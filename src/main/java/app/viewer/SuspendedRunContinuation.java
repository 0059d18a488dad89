/*
 * Keeps the state of SectionRenderer.renderSection across suspension: result and label record how
 * to resume, and owner and block are held between resumptions.
 */
package app.viewer;

/**
 * Continuation state of SectionRenderer.renderSection.
 */
public final class SuspendedRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public PdfStampRevision owner;
    public kotlin.jvm.functions.Function0 block;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label and then calls renderSection again with null arguments; in
        // the Kotlin continuation convention, that bit marks the call as a resumption rather than
        // a new call.
        this.label |= Integer.MIN_VALUE;
        return SectionRenderer.renderSection(null, null, null, null, this);
    }

    public SuspendedRunContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
