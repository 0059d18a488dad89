/*
 * Coroutine frame for ContentParser.prepareWorkspace: its public fields keep that function's
 * locals alive across suspension points, and label records where to resume.
 */
package app.document3;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.util.LongRef;
import app.util.ObjectRef;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ExtractContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Context context;
    public String text;
    public List items;
    public String otherText;
    public File directory;
    public LongRef counter;
    public ObjectRef ref;
    public Collection destination;
    public Iterator iterator;
    public PlannedPart part;
    public File file;
    public Object current;
    public Collection collected;
    public int index;
    public int count;
    public int step;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the frame as one being resumed, so prepareWorkspace continues
        // with this frame instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are unused on resumption, because the saved state is read back from
        // this frame.
        return ContentParser.prepareWorkspace(null, null, null, null, this);
    }

    public ExtractContinuation(Continuation $completion) {
        super($completion);
    }
}
