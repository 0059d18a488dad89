package app.viewer;

/**
 * Both modes make the same ZoomControls call; the mode only separates instances.
 */
public final class DelegatedCall implements ke.e_2 {
    public final int mode;
    public final int code;
    public final ke.a_2 first;
    public final ke.a_2 second;
    public final ke.a_2 third;
    public final v1.r_2 style;
    public final int offset;
    public final int limit;

    public DelegatedCall(int i, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, v1.r_2 modifier, int i2, int i3, int i4) {
        this.mode = i4;
        this.code = i;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.style = modifier;
        this.offset = i2;
        this.limit = i3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                // `offset` is ORed with 1 before T, so bit 0 is always set: offset 6 becomes 7.
                // `limit` is passed unchanged as the last argument.
                int flags = f1.r_2.T(this.offset | 1);
                DocumentViewerKt.ZoomControls(this.code, this.first, this.second, this.third, this.style, composer, flags, this.limit);
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                ((Number) obj2).intValue();
                int flags2 = f1.r_2.T(this.offset | 1);
                DocumentViewerKt.ZoomControls(this.code, this.first, this.second, this.third, this.style, composer2, flags2, this.limit);
                return ud.o_2.a;
            }
        }
    }
}
