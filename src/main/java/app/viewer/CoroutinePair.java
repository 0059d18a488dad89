/*
 * Pairs a coroutine with its continuation; the constructor casts the first function to
 * SuspendLambda and fails on any other type.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CoroutinePair {
    public final SuspendLambda coroutine;
    public final Function1 continuation;

    public CoroutinePair(Function1 coroutine, Function1 continuation) {
        this.coroutine = (SuspendLambda)coroutine;
        this.continuation = continuation;
    }
}
