/*
 * Resumption record for JsonWriter.invokeSafely. On resume it saves the result, sets the sign bit
 * of stateBits to mark a resumed call, and re-enters invokeSafely with this continuation.
 */
package app.viewer4;

import app.json.JsonWriter;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String sheetName;
    public Object result;
    public int stateBits;
    public final JsonWriter owner;

    public SuspendContinuation(JsonWriter jsonWriter, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = jsonWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.invokeSafely(null, null, this);
    }
}
