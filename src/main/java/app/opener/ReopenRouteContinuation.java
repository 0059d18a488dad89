/*
 * Holds the state of one suspended call to OpenFileViewModel.buildItem: the page source, URI and
 * material it keeps across suspension, the last result and the label. invokeSuspend re-enters
 * buildItem with this object.
 */
package app.opener;

import app.document3.PageSource;

/** Resume entry for {@link OpenFileViewModel#buildItem}. */
public final class ReopenRouteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PageSource pageSource;
    public String uri;
    public CachedReopenRouteMaterial material;
    public Object result;
    public int label;

    public final OpenFileViewModel this$0;

    public ReopenRouteContinuation(OpenFileViewModel openFileViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = openFileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting bit 31 of label is the Kotlin coroutine convention that marks the call as a
        // resumption on this continuation.
        this.label |= 0x80000000;
        return this.this$0.buildItem(null, null, null, this);
    }
}
