/*
 * Steps an offset by 91440 in one of four directions, calling the stored callback with an (x, y)
 * pair of longs chosen by variant.
 */
package app.viewer4;

public final class OffsetNudgeAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function2 callback;

    public OffsetNudgeAction(int variant, kotlin.jvm.functions.Function2 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        kotlin.jvm.functions.Function2 callback = this.callback;
        // Offsets are in EMUs; 91440 is a tenth of an inch
        switch (variant) {
            // 0 gives (0, -91440) and 1 gives (0, 91440); 2 and the default move the first value
            // the same way.
            case 0:
                callback.invoke(0L, -91440L);
                return kd.o_2.a;
            case 1:
                callback.invoke(0L, 91440L);
                return kd.o_2.a;
            case 2:
                callback.invoke(-91440L, 0L);
                return kd.o_2.a;
            // Every variant other than 0, 1 and 2, such as 3, lands here.
            default:
                callback.invoke(91440L, 0L);
                return kd.o_2.a;
        }
    }
}
