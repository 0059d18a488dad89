/*
 * Wraps an action as a no-argument function. On invoke it first passes the optional job to
 * ke.a0_2.l, then runs the action, then asks the condition and throws CancellationException if the
 * condition returns false. Every switch branch runs these same steps, so any mode value, including
 * ones above 1, behaves alike.
 */
package app.document3;

import java.util.concurrent.CancellationException;

public final class CancellableAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlinx.coroutines.Job resource;
    public final kotlin.jvm.functions.Function0 action;
    /**
     * The condition must return a Boolean; a null or non-Boolean result makes the cast in invoke
     * fail.
     */
    public final kotlin.jvm.functions.Function0 condition;

    public CancellableAction(kotlinx.coroutines.Job job, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        this.mode = i;
        this.resource = job;
        this.action = noArgFunction;
        this.condition = noArgFunction2;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                kotlinx.coroutines.Job job = this.resource;
                // A null job only skips this step; the action still runs.
                if (job != null) {
                    ke.a0_2.l(job);
                }
                this.action.invoke();
                // The check comes after the action, so the action's effects already exist when
                // this throws.
                if (!((Boolean) this.condition.invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
            case 1:
                kotlinx.coroutines.Job job2 = this.resource;
                if (job2 != null) {
                    ke.a0_2.l(job2);
                }
                this.action.invoke();
                if (!((Boolean) this.condition.invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
            default:
                kotlinx.coroutines.Job job3 = this.resource;
                if (job3 != null) {
                    ke.a0_2.l(job3);
                }
                this.action.invoke();
                if (!((Boolean) this.condition.invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
        }
    }
}
