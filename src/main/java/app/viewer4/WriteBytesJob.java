/*
 * Writes a captured byte array to a Database output inside a coroutine and reports the outcome as
 * a value, TRUE on success. invokeSuspend catches any Throwable from write, so failures never
 * escape, and all three variants run the same code. create clones the job for a new continuation
 * and stores the incoming value in suspendResult. invoke runs that clone at once with Unit as
 * input.
 */
package app.viewer4;

import app.document3.Database;

public final class WriteBytesJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte[] $bytes;
    public final Database $output;
    /**
     * Any value other than 0 or 1 selects the default branch everywhere, and create rebuilds such
     * a job with variant 2.
     */
    public final int state;
    public Object suspendResult;

    public WriteBytesJob(Database output, byte[] bytes, kotlin.coroutines.Continuation completion, int variant) {
        super(2, completion);
        this.$output = output;
        this.$bytes = bytes;
        this.state = variant;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Each variant writes the bytes and yields TRUE, or FALSE when the write fails
        switch (this.state) {
            case 0: {
                w7.u_2.u0($result);
                Database outputStream = this.$output;
                byte[] bytes = this.$bytes;
                Object written;
                try {
                    // Success sets TRUE; a throwable from write, including an Error, is caught and
                    // passed to w7.u_2.H instead.
                    outputStream.write(bytes);
                    written = Boolean.TRUE;
                } catch (Throwable e) {
                    written = w7.u_2.H(e);
                }
                Boolean failed = Boolean.FALSE;
                // A value from w7.u_2.H that is a kotlin.Result.Failure becomes FALSE; any other
                // value, such as TRUE, is returned as is.
                return written instanceof kotlin.Result.Failure ? failed : written;
            }

            case 1: {
                w7.u_2.u0($result);
                Database outputStream2 = this.$output;
                byte[] bytes2 = this.$bytes;
                Object written;
                try {
                    outputStream2.write(bytes2);
                    written = Boolean.TRUE;
                } catch (Throwable e) {
                    written = w7.u_2.H(e);
                }
                Boolean failed = Boolean.FALSE;
                return written instanceof kotlin.Result.Failure ? failed : written;
            }

            default: {
                w7.u_2.u0($result);
                Database output = this.$output;
                byte[] bytes = this.$bytes;
                Object written;
                try {
                    output.write(bytes);
                    written = Boolean.TRUE;
                } catch (Throwable e) {
                    written = w7.u_2.H(e);
                }
                Boolean failed = Boolean.FALSE;
                return written instanceof kotlin.Result.Failure ? failed : written;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        kotlin.coroutines.Continuation paramContinuation = (kotlin.coroutines.Continuation) p2;
        switch (this.state) {
            case 0:
                // Each branch builds a fresh job through create and runs it immediately, returning
                // invokeSuspend's result directly.
                return ((WriteBytesJob) this.create(value, paramContinuation)).invokeSuspend(kd.o_2.a);

            case 1:
                return ((WriteBytesJob) this.create(value, paramContinuation)).invokeSuspend(kd.o_2.a);

            default:
                return ((WriteBytesJob) this.create(value, paramContinuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object paramObject, kotlin.coroutines.Continuation paramContinuation) {
        switch (this.state) {
            case 0: {
                WriteBytesJob writeBytesJob = new WriteBytesJob(this.$output, this.$bytes, paramContinuation, 0);
                // The value given to create is stored in the new job's suspendResult, not in this
                // one.
                writeBytesJob.suspendResult = paramObject;
                return writeBytesJob;
            }

            case 1: {
                WriteBytesJob writeBytesJob2 = new WriteBytesJob(this.$output, this.$bytes, paramContinuation, 1);
                writeBytesJob2.suspendResult = paramObject;
                return writeBytesJob2;
            }

            default: {
                // Example: a job with state 7 produces a copy with state 2; both take the default
                // branch, so the behaviour is unchanged.
                WriteBytesJob writeBytesJob2 = new WriteBytesJob(this.$output, this.$bytes, paramContinuation, 2);
                writeBytesJob2.suspendResult = paramObject;
                return writeBytesJob2;
            }
        }
    }
}
