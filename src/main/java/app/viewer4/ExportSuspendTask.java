package app.viewer4;

import app.preview.DocumentType;
import app.document3.Database;

/**
 * Suspending task that loads a file result for the database's current request. type is 0, 1 or 2,
 * and all three currently do the same thing.
 */
public final class ExportSuspendTask extends rd.i_2 implements zd.e_2 {
    public final Database callback;
    public final DocumentType snapshot;
    public final FileLoadOptions state;
    public final int type;

    public ExportSuspendTask(Database callback, DocumentType snapshot, FileLoadOptions state, pd.c_2 continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.callback = callback;
        this.snapshot = snapshot;
        this.state = state;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.type;
        ke.x_2 coroutineScope = (ke.x_2) obj;
        pd.c_2 continuation = (pd.c_2) obj2;
        switch (i) {
            case 0:
                // Each call creates a new instance bound to the given continuation and runs it.
                // The receiving instance is never resumed.
                return ((ExportSuspendTask) r(coroutineScope, continuation)).t(kd.o_2.a);
            case 1:
                return ((ExportSuspendTask) r(coroutineScope, continuation)).t(kd.o_2.a);
            default:
                return ((ExportSuspendTask) r(coroutineScope, continuation)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        // The copy keeps this type, so the new continuation takes the same branch. Any type other
        // than 0 or 1 becomes 2.
        switch (this.type) {
            case 0:
                FileLoadOptions options = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options, continuation, 0);
            case 1:
                FileLoadOptions options2 = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options2, continuation, 1);
            default:
                FileLoadOptions options3 = this.state;
                return new ExportSuspendTask(this.callback, this.snapshot, options3, continuation, 2);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.type) {
            case 0:
                w7.u_2.u0(obj);
                // currentRequest is read when the task runs, not when it is created, so a request
                // swapped in between is the one loaded.
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
            case 1:
                w7.u_2.u0(obj);
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
            default:
                w7.u_2.u0(obj);
                return ActionUtils.loadFileResult(this.callback.currentRequest(), this.snapshot, this.state);
        }
    }
}
