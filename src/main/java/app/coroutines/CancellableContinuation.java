package app.coroutines;

import app.functions.ThreeArgFunction;

/**
 * Resume variants take a three-argument callback alongside the value.
 */
public interface CancellableContinuation extends kotlin.coroutines.Continuation {
    boolean cancel(Throwable th);

    void completeResume(Object obj);

    void resume(Object obj, ThreeArgFunction threeArgFunction);

    androidx.lifecycle.b_2 tryResume(Object obj, ThreeArgFunction threeArgFunction);
}
