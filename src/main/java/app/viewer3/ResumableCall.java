/*
 * Continuation frame for ViewerViewModel.processArtifact. Its fields keep that function's locals
 * across suspensions: texts, pending record and entry, iterator, mutex and counters. When resumed,
 * invokeSuspend stores the result and calls processArtifact again with null and zero arguments,
 * passing this frame for it to resume from.
 */
package app.viewer3;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.text.Regex;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableCall extends ContinuationImpl {
    public int suspendFlags;
    public ReadyState artifact;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public PendingRecord record;
    public Iterator iterator;
    public PendingEntry entry;
    public Mutex mutex;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public boolean flag;
    public Object result;
    public final ViewerViewModel owner;

    public ResumableCall(ViewerViewModel appContainer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appContainer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.suspendFlags |= 0x80000000;
        Regex regex = ViewerViewModel.PATTERN;
        return this.owner.processArtifact(null, null, 0, this);
    }
}
