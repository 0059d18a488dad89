/*
 * Places a LayoutBox on a Canvas2 when invoked, in one of two modes fixed by which constructor was
 * used. Mode 0 treats the two ints as the available width and height and centres the box in them.
 * Mode 1 treats them as a direct x and y position.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import layout.Canvas2;
import layout.LayoutBox;

import progress.StringResources;

public final class TextLayoutApplier implements Function1 {
    public final int mode;
    public final int offsetX;
    public final LayoutBox textLayout;
    public final int offsetY;

    /**
     * Argument order alone chooses the mode. An int first gives mode 0 (centring), and a LayoutBox
     * first gives mode 1 (fixed position).
     */
    public TextLayoutApplier(int i, LayoutBox layoutBox, int i2) {
        this.mode = 0;
        this.offsetX = i;
        this.textLayout = layoutBox;
        this.offsetY = i2;
    }

    public TextLayoutApplier(LayoutBox layoutBox, int i, int i2) {
        this.mode = 1;
        this.textLayout = layoutBox;
        this.offsetX = i;
        this.offsetY = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // Centres the box inside the given size.
                Canvas2 canvas2 = (Canvas2) obj;
                LayoutBox layoutBox = textLayout;
                // For an available width of 100 and a box width of 60, the x value handed to
                // StringResources.error is (100 - 60) / 2 = 20.0. A box wider than the space gives
                // a negative value.
                Canvas2.place(canvas2, layoutBox,
                        StringResources.error((offsetX - layoutBox.width) / 2.0f),
                        StringResources.error((offsetY - layoutBox.height) / 2.0f));

                return ud.o_2.a;
            default:
                Canvas2 canvas22 = (Canvas2) obj;
                LayoutBox layoutBox2 = textLayout;
                // The stored ints are used unchanged as the position, with no centring or
                // conversion.
                Canvas2.place(canvas22, layoutBox2, offsetX, offsetY);

                return ud.o_2.a;
        }
    }
}
