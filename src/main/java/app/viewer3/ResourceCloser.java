/*
 * Closes a SourceHandle inside a coroutine and returns the outcome, so a failure in close is
 * caught rather than thrown. The kind chosen at construction selects one of three branches. invoke
 * always goes through create, which makes a new instance with the same handle and kind and records
 * the scope as its receiver, and then runs that instance at once. Kinds 0 and 1 behave alike,
 * while any other kind calls close without a null check.
 */
package app.viewer3;

import app.document2.SourceHandle;

public final class ResourceCloser extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object receiver;
    /**
     * Holds 0, 1 or any other value, and is copied unchanged into every instance that create
     * makes.
     */
    public final int kind;
    public final SourceHandle closeable;

    public ResourceCloser(SourceHandle sourceHandle, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.closeable = sourceHandle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (kind) {
            case 0:
                // Going through create gives each call its own instance and receiver, leaving this
                // instance's receiver untouched.
                return ((ResourceCloser) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((ResourceCloser) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((ResourceCloser) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The new instance gets the given completion but shares this instance's handle. The value
        // argument becomes the receiver, which invokeSuspend casts to a CoroutineScope.
        switch (this.kind) {
            case 0:
                {
                    ResourceCloser closer = new ResourceCloser(this.closeable, completion, 0);
                    closer.receiver = value;
                    return closer;
                }
            case 1:
                {
                    ResourceCloser closer = new ResourceCloser(this.closeable, completion, 1);
                    closer.receiver = value;
                    return closer;
                }
            default:
                {
                    ResourceCloser closer = new ResourceCloser(this.closeable, completion, 2);
                    closer.receiver = value;
                    return closer;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    o7.s_2.O(obj);
                    SourceHandle closeable = this.closeable;
                    Object outcome;
                    // With no handle there is nothing to close and the outcome is null, which
                    // differs from the value stored after a successful close.
                    if (closeable != null) {
                        try {
                            closeable.close();
                            outcome = ud.o_2.a;
                        } catch (Throwable o) {
                            outcome = o7.s_2.h(o);
                        }
                    } else {
                        outcome = null;
                    }
                    return ud.j_2.box(outcome);
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    o7.s_2.O(obj);
                    SourceHandle closeable2 = this.closeable;
                    Object outcome;
                    if (closeable2 != null) {
                        try {
                            closeable2.close();
                            outcome = ud.o_2.a;
                        } catch (Throwable o) {
                            outcome = o7.s_2.h(o);
                        }
                    } else {
                        outcome = null;
                    }
                    return ud.j_2.box(outcome);
                }
            default:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.receiver;
                    o7.s_2.O(obj);
                    SourceHandle sourceHandle = this.closeable;
                    Object outcome;
                    try {
                        // This branch has no null check: a null handle makes close throw a
                        // NullPointerException, which the catch below turns into the outcome like
                        // any other failure.
                        sourceHandle.close();
                        outcome = ud.o_2.a;
                    } catch (Throwable o2) {
                        outcome = o7.s_2.h(o2);
                    }
                    return ud.j_2.box(outcome);
                }
        }
    }
}
