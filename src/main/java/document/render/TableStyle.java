/*
 * Continuation state for a suspended AudiobookImporter.persistBytes call: its fields keep values
 * across suspension. invokeSuspend stores the resumed value, sets the sign bit of resultFlags, and
 * calls persistBytes again with this object so it can carry on from label.
 */
package document.render;

import app.document2.AudiobookImporter;
import kotlin.coroutines.Continuation;
import geom.ObjectHolder;
import java.io.Serializable;

public final class TableStyle extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final AudiobookImporter invoker;
    public LoadingListener owner;
    public Object result;
    public int resultFlags;
    public Serializable state;
    public ObjectHolder bufferStream;
    public byte[] data;
    public int label;

    public TableStyle(AudiobookImporter importer, Continuation continuation) {
        super(continuation);
        this.invoker = importer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.invoker.persistBytes(null, this);
    }
}
