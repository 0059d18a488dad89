/*
 * Places child boxes inside a layout scope. kind, set by which constructor ran, chooses one of two
 * placements. Kind 0 starts placement with the first box, then puts the second box at x = total
 * with a y taken from a shared IntRef. Kind 1 puts three boxes in a row, each centred in a height
 * of width. Both kinds return Unit.
 */
package app.ui;

import canvas.Canvas2;
import canvas.LayoutBox;
import kotlin.jvm.functions.Function1;
import geom.IntRef;
import geom.Intrinsics;
import geom2.Unit;

public final class PlaceLambda implements Function1 {
    // Selects which placement the lambda performs.
    public final int kind;
    public final LayoutBox first;
    public final int width;
    public final LayoutBox second;
    public final int offset;
    public final int total;
    public final Object third;

    /**
     * Sets kind 0. third holds an IntRef and is read only when the lambda runs.
     */
    public PlaceLambda(LayoutBox first, int width, int offset, LayoutBox second, int total, IntRef third) {
        this.kind = 0;
        this.first = first;
        this.width = width;
        this.offset = offset;
        this.second = second;
        this.total = total;
        this.third = third;
    }

    /**
     * Sets kind 1. Here width serves as the height the boxes are centred in, offset is the x of
     * the middle box and total minus offset is the x of the last box.
     */
    public PlaceLambda(LayoutBox first, int width, LayoutBox second, int offset, LayoutBox third, int total) {
        this.kind = 1;
        this.first = first;
        this.width = width;
        this.second = second;
        this.offset = offset;
        this.third = third;
        this.total = total;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0 -> {
                IntRef baseline = (IntRef) this.third;
                Canvas2 canvasScope = (Canvas2) scope;
                Canvas2.beginPlacement(canvasScope, this.first, this.width, this.offset);
                // The value is read at invocation, so a value written into the IntRef after
                // construction is the one used.
                int baselineVal = baseline.element;
                canvasScope.placeBox(this.second, this.total, baselineVal, 0.0f);
            }
            default -> {
                LayoutBox thirdBox = (LayoutBox) this.third;
                Canvas2 canvasScope = (Canvas2) scope;
                Intrinsics.checkNotNullParameter(canvasScope, "$this$layout");
                // Each box is centred vertically within the available height.
                canvasScope.placeBox(this.first, 0, (this.width - this.first.height) / 2, 0);
                // For example, with width 40 and a box 20 high, secondTop is (40 - 20) / 2 = 10.
                // Integer division rounds an odd gap down.
                int secondTop = (this.width - this.second.height) / 2;
                canvasScope.placeBox(this.second, this.offset, secondTop, 0);
                // With total 100 and offset 30, the third box sits at x = 70.
                canvasScope.placeBox(thirdBox, this.total - this.offset, (this.width - thirdBox.height) / 2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
