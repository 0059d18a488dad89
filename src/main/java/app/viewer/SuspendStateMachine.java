package app.viewer;

import java.io.IOException;

public final class SuspendStateMachine extends be.c_2 {
    public le.w_2 scope;
    public Object result;
    public int stateFlags;

    @Override
    public final Object v(Object obj) throws IOException {
        this.result = obj;
        // Sets the top bit of stateFlags, then re-enters exportDatabase with this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return AppUtilsKt.exportDatabase(null, null, null, null, null, null, null, this);
    }

    public SuspendStateMachine(zd.c_2 continuation) {
        super(continuation);
    }
}
