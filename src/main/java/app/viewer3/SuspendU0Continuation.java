package app.viewer3;

/**
 * Holds the state of a suspended performAction call on owner; owner is fixed at construction.
 */
public final class SuspendU0Continuation extends be.c_2 {
    public SuspendU0Continuation(ViewerViewModel viewerviewmodel, be.c_2 continuation) {
        super(continuation);
        owner = viewerviewmodel;
    }

    @Override
    public final Object v(Object obj) {
        result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        label |= 0x80000000;
        te.l_2 regex = ViewerViewModel.PATTERN;
        // Re-enters performAction with this object as the continuation; every other argument is
        // null or false.
        return owner.performAction(null, false, null, null, null, this);
    }

    public Object result;

    public final ViewerViewModel owner;

    public boolean cancelled;

    public DateToken state;

    public ke.a_2 onDone;

    public ke.a_2 onError;

    public int label;
}
