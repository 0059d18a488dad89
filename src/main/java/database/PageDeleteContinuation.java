/*
 * When resumed, this continuation records the result and calls its ConfigReader block again with
 * itself.
 */
package database;

import app.billing2.ConfigReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageDeleteContinuation extends ContinuationImpl {
    public Object result;
    public final ConfigReader block;
    public int state;

    public PageDeleteContinuation(ConfigReader config, Continuation continuation) {
        super(continuation);
        this.block = config;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before the block runs, and the block receives this object to
        // read result and state.
        this.state |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
