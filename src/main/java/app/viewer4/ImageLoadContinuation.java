package app.viewer4;

/**
 * Both variants share one body: t ignores variant and returns the isDifferent check of first
 * against second under flag.
 */
public final class ImageLoadContinuation extends rd.i_2 implements zd.e_2 {
    // Selects which of the merged lambda bodies this instance stands for
    public final int variant;
    public final boolean flag;
    public final String first;
    public final String second;

    public ImageLoadContinuation(boolean flag, String first, String second, pd.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object t(Object result) {
        w7.u_2.u0(result);
        return UriUtils.isDifferent(this.first, this.second, this.flag);
    }

    @Override
    public final Object n(Object scope, Object continuation) {
        // Runs on a fresh copy bound to the given continuation, so this instance's fields are not
        // changed by the call.
        return ((ImageLoadContinuation) r((ke.x_2) scope, (pd.c_2) continuation)).t(kd.o_2.a);
    }

    @Override
    public final pd.c_2 r(Object value, pd.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new ImageLoadContinuation(this.flag, this.first, this.second, continuation, 0);
            default:
                // Any variant other than 0 is copied as variant 1.
                return new ImageLoadContinuation(this.flag, this.first, this.second, continuation, 1);
        }
    }
}
