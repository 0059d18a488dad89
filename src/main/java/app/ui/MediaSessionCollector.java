package app.ui;

public final class MediaSessionCollector extends rd.i_2 implements zd.f_2 {
    public final int variant;
    public final Object target;

    public MediaSessionCollector(Object target, pd.c_2 continuation, int variant) {
        // f takes three arguments, matching the 3 passed here.
        super(3, continuation);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object f(Object first, Object second, Object continuationArg) {
        switch (variant) {
            case 0:
                {
                    pd.c_2 continuation = (pd.c_2) continuationArg;
                    // first and second are ignored. A fresh collector with the same target and
                    // variant runs t at once.
                    MediaSessionCollector collector = new MediaSessionCollector(target, continuation, 0);
                    kd.o_2 result = kd.o_2.a;
                    collector.t(result);
                    return result;
                }
            default:
                {
                    pd.c_2 continuation = (pd.c_2) continuationArg;
                    MediaSessionCollector collector = new MediaSessionCollector(target, continuation, 1);
                    kd.o_2 result = kd.o_2.a;
                    collector.t(result);
                    return result;
                }
        }
    }

    // Variant 0 notifies the marker's callback, any other variant sets the captured flag.
    @Override
    public final Object t(Object outcome) {
        kd.o_2 result = kd.o_2.a;
        switch (variant) {
            case 0:
                {
                    // In both branches u0 runs on the outcome before the side effect. target must
                    // be a CommentMarker here, otherwise the cast throws.
                    w7.u_2.u0(outcome);
                    ((CommentMarker) target).callback.a();
                    return result;
                }
            default:
                w7.u_2.u0(outcome);
                ((ae.s_2) target).h = true;
                return result;
        }
    }
}
