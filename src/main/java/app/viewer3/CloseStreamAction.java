/*
 * A coroutine body that closes a ResourceHandle and returns the outcome boxed through kd.j_2.box.
 * The kind value picks one of three branches with the same steps. invoke makes a fresh instance
 * with the same handle and kind and runs it at once. create stores its value argument in result.
 * invokeSuspend then calls close on the handle. A throwable from close is caught and passed to
 * w7.u_2.H, so the failure comes back as the return value instead of leaving the coroutine as an
 * exception.
 */
package app.viewer3;

import app.document3.ResourceHandle;

public final class CloseStreamAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set by create to its value argument; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object result;
    /**
     * Selects the branch in invoke, create and invokeSuspend. create maps any value other than 0
     * or 1 to 2, so an instance built with kind 5 produces a copy with kind 2, which takes the
     * same default branch.
     */
    public final int kind;
    public final ResourceHandle handle;

    public CloseStreamAction(ResourceHandle handle, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (kind) {
            case 0:
                // invoke returns the value of invokeSuspend directly, so the caller receives the
                // boxed close outcome.
                return ((CloseStreamAction) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((CloseStreamAction) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            default:
                return ((CloseStreamAction) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (kind) {
            case 0: {
                // Each call gets its own instance, so concurrent runs do not share the result
                // field.
                CloseStreamAction closeStreamAction = new CloseStreamAction(handle, completion, 0);
                closeStreamAction.result = value;
                return closeStreamAction;
            }
            case 1: {
                CloseStreamAction closeStreamAction = new CloseStreamAction(handle, completion, 1);
                closeStreamAction.result = value;
                return closeStreamAction;
            }
            default: {
                CloseStreamAction closeStreamAction = new CloseStreamAction(handle, completion, 2);
                closeStreamAction.result = value;
                return closeStreamAction;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (kind) {
            case 0: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                w7.u_2.u0(outcome);
                ResourceHandle handle = this.handle;
                Object closeResult;
                // A null handle skips close and boxes null. A successful close boxes kd.o_2.a
                // instead.
                if (handle != null) {
                    try {
                        handle.close();
                        closeResult = kd.o_2.a;
                    } catch (Throwable e) {
                        closeResult = w7.u_2.H(e);
                    }
                } else {
                    closeResult = null;
                }
                return kd.j_2.box(closeResult);
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                w7.u_2.u0(outcome);
                ResourceHandle handle = this.handle;
                Object closeResult;
                if (handle != null) {
                    try {
                        handle.close();
                        closeResult = kd.o_2.a;
                    } catch (Throwable e) {
                        closeResult = w7.u_2.H(e);
                    }
                } else {
                    closeResult = null;
                }
                return kd.j_2.box(closeResult);
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.result;
                w7.u_2.u0(outcome);
                ResourceHandle handle = this.handle;
                Object closeResult;
                try {
                    handle.close();
                    closeResult = kd.o_2.a;
                } catch (Throwable e) {
                    closeResult = w7.u_2.H(e);
                }
                return kd.j_2.box(closeResult);
            }
        }
    }
}
