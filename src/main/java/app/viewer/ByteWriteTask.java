/*
 * Writes one captured byte array into a captured EditorScratch as the body of a two-argument
 * suspending lambda, and reports a Boolean. A caller invokes it with a CoroutineScope and a
 * Continuation. invoke asks create for a fresh instance that carries the same output, data and
 * variant, with the scope in L$0, and then runs invokeSuspend on that copy. invokeSuspend calls
 * output.write(data) and returns TRUE when the call returns, or FALSE when the value built from
 * the caught Throwable is a kotlin.Result.Failure.
 */
package app.viewer;

import app.document2.EditorScratch;

public final class ByteWriteTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only on copies made by create, which store the scope there; invoke never sets it on the
     * instance it is called on.
     */
    public Object L$0;
    /**
     * Selects the branch in all three methods; create passes 0 and 1 through unchanged and turns
     * any other value into 2 on the copy.
     */
    public final int variant;
    public final byte[] $data;
    public final EditorScratch $output;

    public ByteWriteTask(EditorScratch output, byte[] data, kotlin.coroutines.Continuation completion, int variant) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, completion);
        this.variant = variant;
        this.$output = output;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (this.variant) {
            case 0:
                return ((ByteWriteTask) create(scope, completion)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((ByteWriteTask) create(scope, completion)).invokeSuspend(ud.o_2.a);
            default:
                return ((ByteWriteTask) create(scope, completion)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation completion) {
        switch (this.variant) {
            case 0:
                byte[] data = this.$data;
                // The copy gets this instance's output and data array by reference, with no clone,
                // so changes made to the array before the write are what gets written.
                ByteWriteTask byWriteTask = new ByteWriteTask(this.$output, data, completion, 0);
                byWriteTask.L$0 = p0;
                return byWriteTask;
            case 1:
                byte[] data2 = this.$data;
                ByteWriteTask bwWriteTask = new ByteWriteTask(this.$output, data2, completion, 1);
                bwWriteTask.L$0 = p0;
                return bwWriteTask;
            default:
                byte[] data3 = this.$data;
                ByteWriteTask bwWriteTask2 = new ByteWriteTask(this.$output, data3, completion, 2);
                bwWriteTask2.L$0 = p0;
                return bwWriteTask2;
        }
    }

    // Writes the bytes and reports whether the write went through.
    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                o7.s_2.O($result);
                EditorScratch output = this.$output;
                byte[] data = this.$data;
                Object result;
                try {
                    // Any Throwable from write is caught, errors included, so the failure becomes
                    // a value here instead of propagating out of this method.
                    output.write(data);
                    result = Boolean.TRUE;
                } catch (Throwable th) {
                    result = o7.s_2.h(th);
                }
                // Example: a write that returns gives TRUE; a write that throws gives FALSE once
                // the value from o7.s_2.h is a kotlin.Result.Failure, and the cause itself is
                // dropped.
                return result instanceof kotlin.Result.Failure ? Boolean.FALSE : result;
            case 1:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                o7.s_2.O($result);
                EditorScratch output2 = this.$output;
                byte[] data2 = this.$data;
                Object result2;
                try {
                    output2.write(data2);
                    result2 = Boolean.TRUE;
                } catch (Throwable th2) {
                    result2 = o7.s_2.h(th2);
                }
                return result2 instanceof kotlin.Result.Failure ? Boolean.FALSE : result2;
            default:
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) this.L$0;
                o7.s_2.O($result);
                EditorScratch output3 = this.$output;
                byte[] data3 = this.$data;
                Object result3;
                try {
                    output3.write(data3);
                    result3 = Boolean.TRUE;
                } catch (Throwable th3) {
                    result3 = o7.s_2.h(th3);
                }
                return result3 instanceof kotlin.Result.Failure ? Boolean.FALSE : result3;
        }
    }
}
