/*
 * Callback tied to one TransformState. Variant 0 records a measured size into the state's size,
 * and any other variant copies scale and offset into a graphics layer scope.
 */
package app.viewer;

public final class GraphicsLayerUpdater implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final TransformState $transformState$1;

    public GraphicsLayerUpdater(TransformState transformState, int variant) {
        this.$variant = variant;
        this.$transformState$1 = transformState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                long it = ((s3.l_2) obj).a;
                this.$transformState$1.size.setValue(new s3.l_2(it));
                break;
            }
            default: {
                c2.q0_2 $this$graphicsLayer = (c2.q0_2) obj;
                le.k_2.g($this$graphicsLayer, "$this$graphicsLayer");
                TransformState $this$with = this.$transformState$1;
                androidx.compose.runtime.MutableFloatState scale = $this$with.scale;
                // The same scale value goes to both i and j.
                $this$graphicsLayer.i(scale.getFloatValue());
                $this$graphicsLayer.j(scale.getFloatValue());
                // The offset is one packed long: its high 32 bits hold the float bits given to o,
                // and its low 32 bits those given to p.
                $this$graphicsLayer.o(Float.intBitsToFloat((int) ($this$with.getOffset() >> 32)));
                $this$graphicsLayer.p(Float.intBitsToFloat((int) ($this$with.getOffset() & 0xffffffffL)));
                break;
            }
        }
        return ud.o_2.a;
    }
}
