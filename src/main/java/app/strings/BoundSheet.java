/*
 * Continuation object tied to one StreamViewModel. On resume it stores the result and calls the
 * owner's refresh again, passing itself.
 */
package app.strings;

import app.document2.ProvisionalState;
import app.document2.RunProperties;
import app.document2.StreamSource;
import app.ledger.FileEntry;
import kotlin.coroutines.Continuation;

public final class BoundSheet extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public RunProperties buffer;

    public FileEntry chunk;

    public ProvisionalState decoder;
    public int label;
    public final StreamViewModel owner;

    public StreamSource reader;
    public Object result;

    public StreamViewModel writer;

    public BoundSheet(StreamViewModel streamViewModel, Continuation continuation) {
        super(continuation);
        this.owner = streamViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so it turns negative before refresh is re-entered with a null
        // first argument and this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
