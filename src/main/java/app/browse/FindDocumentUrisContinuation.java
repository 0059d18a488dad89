/*
 * Carries the suspended progress of StorageUtils.findDocumentUris, keeping that call's resolver,
 * callback and iterator along with the resumed result and label.
 */
package app.browse;

import java.util.Iterator;

import docs.scan.PathResolver;

// Suspension state of StorageUtils.findDocumentUris
public final class FindDocumentUrisContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PathResolver resolver;
    public kotlin.jvm.functions.Function3 callback;
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit of label and re-enters the static method with three null arguments,
        // whose values must then come from these fields.
        return StorageUtils.findDocumentUris(null, null, null, this);
    }

    public FindDocumentUrisContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
