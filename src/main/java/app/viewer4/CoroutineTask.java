package app.viewer4;

import core.DocumentSource;

/**
 * Two-argument suspend block. All three kinds run the same body and differ only in the kind copied
 * onto each new instance.
 */
public final class CoroutineTask extends rd.i_2 implements zd.e_2 {
    public Object scope;
    public final int kind;
    public final DocumentSource worker;

    public CoroutineTask(DocumentSource documentSource, pd.c_2 continuation, int i7) {
        super(2, continuation);
        this.kind = i7;
        this.worker = documentSource;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CoroutineTask) r((ke.x_2) obj, (pd.c_2) obj2)).t(kd.o_2.a);
            case 1:
                return ((CoroutineTask) r((ke.x_2) obj, (pd.c_2) obj2)).t(kd.o_2.a);
            default:
                return ((CoroutineTask) r((ke.x_2) obj, (pd.c_2) obj2)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Each start builds a fresh instance with the same worker and kind and stores the
                // incoming object as its scope.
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
    public final Object t(Object obj) {
        switch (this.kind) {
            case 0:
                ke.x_2 coroutineScope = (ke.x_2) this.scope;
                w7.u_2.u0(obj);
                try {
                    // Any Throwable from h, of any type, lands in the catch and is given to H. The
                    // block then returns the unit value.
                    this.worker.h();
                    break;
                } catch (Throwable th) {
                    w7.u_2.H(th);
                    break;
                }
            case 1:
                ke.x_2 coroutineScope2 = (ke.x_2) this.scope;
                w7.u_2.u0(obj);
                try {
                    this.worker.h();
                    break;
                } catch (Throwable th2) {
                    w7.u_2.H(th2);
                    break;
                }
            default:
                ke.x_2 coroutineScope3 = (ke.x_2) this.scope;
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
