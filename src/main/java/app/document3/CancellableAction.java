package app.document3;

import java.util.concurrent.CancellationException;

public final class CancellableAction implements zd.a_2 {
    public final int mode;
    public final ke.c1_2 resource;
    public final zd.a_2 action;
    public final zd.a_2 condition;

    public CancellableAction(ke.c1_2 job, zd.a_2 noArgFunction, zd.a_2 noArgFunction2, int i) {
        this.mode = i;
        this.resource = job;
        this.action = noArgFunction;
        this.condition = noArgFunction2;
    }

    @Override
    public Object a() {
        // Every mode runs the same three steps, so mode does not change what this call does.
        switch (this.mode) {
            case 0:
                ke.c1_2 job = this.resource;
                // A null resource is allowed and skips only the first step.
                if (job != null) {
                    ke.a0_2.l(job);
                }
                this.action.a();
                // The condition must return a non-null Boolean. False throws CancellationException
                // after the action has already run.
                if (!((Boolean) this.condition.a()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
            case 1:
                ke.c1_2 job2 = this.resource;
                if (job2 != null) {
                    ke.a0_2.l(job2);
                }
                this.action.a();
                if (!((Boolean) this.condition.a()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
            default:
                ke.c1_2 job3 = this.resource;
                if (job3 != null) {
                    ke.a0_2.l(job3);
                }
                this.action.a();
                if (!((Boolean) this.condition.a()).booleanValue()) {
                    throw new CancellationException();
                }
                return kd.o_2.a;
        }
    }
}
