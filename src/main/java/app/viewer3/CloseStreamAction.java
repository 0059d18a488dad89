package app.viewer3;

import app.document3.ResourceHandle;

/**
 * Closes handle when run. Kind only separates instances; r passes it to each new copy, so t always
 * runs the same branch the instance was built with.
 */
public final class CloseStreamAction extends rd.i_2 implements zd.e_2 {
    public Object result;
    public final int kind;
    public final ResourceHandle handle;

    public CloseStreamAction(ResourceHandle handle, pd.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final Object n(Object scope, Object completion) {
        int kind = this.kind;
        ke.x_2 coroutineScope = (ke.x_2) scope;
        pd.c_2 continuation = (pd.c_2) completion;
        switch (kind) {
            case 0:
                return ((CloseStreamAction) r(coroutineScope, continuation)).t(kd.o_2.a);
            case 1:
                return ((CloseStreamAction) r(coroutineScope, continuation)).t(kd.o_2.a);
            default:
                return ((CloseStreamAction) r(coroutineScope, continuation)).t(kd.o_2.a);
        }
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 completion) {
        switch (kind) {
            case 0: {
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
    public final Object t(Object outcome) {
        switch (kind) {
            case 0: {
                ke.x_2 scope = (ke.x_2) this.result;
                w7.u_2.u0(outcome);
                ResourceHandle handle = this.handle;
                Object closeResult;
                // A null handle is never closed, and the close result stays null. A failing close
                // does not escape: the throwable goes to w7.u_2.H and its return value is kept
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
                // The result is always wrapped in kd.j_2, whether close succeeded, failed or was
                // skipped.
                return new kd.j_2(closeResult);
            }
            case 1: {
                ke.x_2 scope = (ke.x_2) this.result;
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
                return new kd.j_2(closeResult);
            }
            default: {
                ke.x_2 scope = (ke.x_2) this.result;
                w7.u_2.u0(outcome);
                ResourceHandle handle = this.handle;
                Object closeResult;
                try {
                    handle.close();
                    closeResult = kd.o_2.a;
                } catch (Throwable e) {
                    closeResult = w7.u_2.H(e);
                }
                return new kd.j_2(closeResult);
            }
        }
    }
}
