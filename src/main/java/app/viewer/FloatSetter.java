package app.viewer;

/**
 * Writes the incoming float into state. Every variant does the same write; variant only tells
 * instances apart.
 */
public final class FloatSetter implements ke.c_2 {
    public final int variant;
    public final f1.i1_2 state;

    public FloatSetter(f1.i1_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        ud.o_2 unit = ud.o_2.a;
        f1.i1_2 state = this.state;
        // Unboxing requires a non-null Float, or a NullPointerException is thrown.
        float value = (Float) obj;
        switch (variant) {
            case 0:
                state.i(value);
                return unit;
            case 1:
                state.i(value);
                return unit;
            case 2:
                state.i(value);
                return unit;
            case 3:
                state.i(value);
                return unit;
            case 4:
                state.i(value);
                return unit;
            case 5:
                state.i(value);
                return unit;
            case 6:
                state.i(value);
                return unit;
            case 7:
                state.i(value);
                return unit;
            case 8:
                {
                    int flags = TextEditing.defaultFlags;
                    state.i(value);
                    return unit;
                }
            default:
                state.i(value);
                return unit;
        }
    }
}
