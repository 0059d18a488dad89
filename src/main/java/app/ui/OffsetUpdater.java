/*
 * Unpacks an s3.l_2 size into two floats and writes them into either the first or the second width
 * and height of a ShapeState, chosen by axis.
 */
package app.ui;

public final class OffsetUpdater implements kotlin.jvm.functions.Function1 {
    public final int axis;
    public final ShapeState target;

    public OffsetUpdater(ShapeState shapeState, int axis) {
        this.axis = axis;
        this.target = shapeState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.axis;
        s3.l_2 size = (s3.l_2) obj;
        ShapeState shapeState = this.target;
        // Axis 0 fills the first pair and any other value fills the second. Example: a = (100L <<
        // 32) | 40 gives width 100 and height 40; each half is cast to int before it widens to
        // float.
        switch (i) {
            case 0: {
                float width = (int) (size.a >> 32);
                shapeState.firstWidth.i(width);
                float height = (int) (size.a & 0xffffffffL);
                shapeState.firstHeight.i(height);
                break;
            }
            default: {
                float width = (int) (size.a >> 32);
                shapeState.secondWidth.i(width);
                float height = (int) (size.a & 0xffffffffL);
                shapeState.secondHeight.i(height);
                break;
            }
        }
        return kd.o_2.a;
    }
}
