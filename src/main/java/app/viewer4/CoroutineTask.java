/*
 * Runs DocumentSource.h() as a coroutine body, hands any Throwable it throws to w7.u_2.H, and then
 * completes with kd.o_2.a. The coroutine machinery calls invoke with a scope and a continuation.
 * invoke builds a fresh instance through create, which copies worker and kind and stores the
 * scope, and then runs invokeSuspend on that copy. All three kinds execute the same steps.
 */
package app.viewer4;

import core.DocumentSource;

public final class CoroutineTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance, never by the constructor.
     */
    public Object scope;
    public final int kind;
    public final DocumentSource worker;

    public CoroutineTask(DocumentSource documentSource, kotlin.coroutines.Continuation continuation, int i7) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = i7;
        this.worker = documentSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            case 1:
                return ((CoroutineTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
            default:
                return ((CoroutineTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Kinds 0 and 1 are copied as they are; any other kind, such as 5, produces a copy with
        // kind 2.
        switch (this.kind) {
            case 0:
                CoroutineTask coroutineTask = new CoroutineTask(this.worker, continuation, 0);
                coroutineTask.scope = obj;
                return coroutineTask;
            case 1:
                CoroutineTask coroutineTask2 = new CoroutineTask(this.worker, continuation, 1);
                coroutineTask2.scope = obj;
                return coroutineTask2;
            default:
                CoroutineTask coroutineTask3 = new CoroutineTask(this.worker, continuation, 2);
                coroutineTask3.scope = obj;
                return coroutineTask3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                // In every branch, the resume value goes to w7.u_2.u0 before worker.h() is called.
                w7.u_2.u0(obj);
                try {
                    // A Throwable from h() is handed to w7.u_2.H instead of escaping. After that
                    // the method returns kd.o_2.a, unless H itself throws.
                    this.worker.h();
                    break;
                } catch (Throwable th) {
                    w7.u_2.H(th);
                    break;
                }
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                try {
                    this.worker.h();
                    break;
                } catch (Throwable th2) {
                    w7.u_2.H(th2);
                    break;
                }
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                w7.u_2.u0(obj);
                try {
                    this.worker.h();
                    break;
                } catch (Throwable th3) {
                    w7.u_2.H(th3);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
