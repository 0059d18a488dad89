/*
 * Holds the locals of a suspended applyPdfChanges call between suspension points, so that the call
 * can pick up where it stopped once the awaited work completes.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation state of {@link DocumentUtils#applyPdfChanges}.
 */
public final class ImageSaveContinuation extends ContinuationImpl {
    public ByteArrayCache editor;
    public ExactPdfSemanticSeed session;
    public androidx.compose.runtime.MutableState stateA;
    public androidx.compose.runtime.MutableState stateB;
    public androidx.compose.runtime.MutableState stateC;
    public androidx.compose.runtime.MutableState stateD;
    public androidx.compose.runtime.MutableState stateE;
    public androidx.compose.runtime.State stateF;
    public androidx.compose.runtime.MutableIntState lockA;
    public androidx.compose.runtime.MutableIntState lockB;
    public kotlin.jvm.functions.Function1 callback;
    public String fileName;
    public byte[] bytesA;
    public byte[] bytesB;
    public byte[] bytesC;
    /**
     * Set to the value delivered when the suspended step resumes, before re-entry.
     */
    public Object result;
    public int resultMask;
    public int index;

    public ImageSaveContinuation(Continuation caller) {
        super(caller);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the call as a resumption before re-entering the suspend function.
        this.resultMask |= Integer.MIN_VALUE;
        // The null arguments are not read on resumption; the function takes its state from this
        // continuation, so only the final argument carries anything.
        return DocumentUtils.applyPdfChanges(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, this);
    }
}
