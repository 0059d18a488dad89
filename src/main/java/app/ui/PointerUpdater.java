/*
 * Function1 that splits a packed long from s3.l_2 into two int halves and writes them as floats
 * into state on an ErrorCode2 target. Mode 0 sets width and height; any other mode sets the X and
 * Y offsets.
 */
package app.ui;

public final class PointerUpdater implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ErrorCode2 target;

    public PointerUpdater(ErrorCode2 target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                s3.l_2 size = (s3.l_2) value;
                // The high 32 bits give the first value and the low 32 bits the second; for
                // example, a = 0x0000000A00000014L yields 10 and 20.
                float width = (int) (size.a >> 32);
                target.widthState.i(width);
                float height = (int) (size.a & 0xffffffffL);
                target.heightState.i(height);
                return ud.o_2.a;

            default:
                s3.l_2 offset = (s3.l_2) value;
                float offsetX = (int) (offset.a >> 32);
                target.offsetXState.i(offsetX);
                float offsetY = (int) (offset.a & 0xffffffffL);
                target.offsetYState.i(offsetY);
                return ud.o_2.a;
        }
    }
}
