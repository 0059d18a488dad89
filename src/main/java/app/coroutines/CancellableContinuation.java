/*
 * A Continuation that adds cancel with a cause, plus resume variants that take a value and a
 * three-argument function.
 */
package app.coroutines;

import kotlin.jvm.functions.Function3;

public interface CancellableContinuation extends kotlin.coroutines.Continuation {
    boolean cancel(Throwable th);

    void completeResume(Object obj);

    void resume(Object obj, Function3 threeArgFunction);

    androidx.lifecycle.b_2 tryResume(Object obj, Function3 threeArgFunction);
}
