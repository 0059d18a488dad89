/*
 * Turns a pointer position into a new ink item. It maps the position into scaled coordinates, fits
 * the stored strokes into a box at that point, wraps them as an Ink on the given page with the
 * current colour, and passes the clamped result to onItemCreated. Before that callback it writes
 * items.size() into selectedItemIndex, and at the end it clears activeStroke whether or not an
 * item was made.
 */
package app.viewer;

import app.document2.ChartItem;
import app.document2.Ink;
import app.document2.PdfObjectParser;
import app.document2.Rgb;
import java.util.List;

public final class PolylineDrawer implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.input.pointer.PointerInputScope coordinates;
    public final float scaleX;
    public final float scaleY;
    public final List strokes;
    public final int page;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemCreated;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState selectedItemIndex;
    public final androidx.compose.runtime.MutableState activeStroke;

    public PolylineDrawer(androidx.compose.ui.input.pointer.PointerInputScope coordinates, float scaleX, float scaleY, List strokes, int page, List items,
            kotlin.jvm.functions.Function1 onItemCreated, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState selectedItemIndex, androidx.compose.runtime.MutableState activeStroke) {
        this.coordinates = coordinates;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.strokes = strokes;
        this.page = page;
        this.items = items;
        this.onItemCreated = onItemCreated;
        this.colorState = colorState;
        this.selectedItemIndex = selectedItemIndex;
        this.activeStroke = activeStroke;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.b_2 offset = (b2.b_2) obj;
        // offset.a packs two float bit patterns: the high 32 bits hold x and the low 32 bits hold
        // y, read back with Float.intBitsToFloat.
        float xIntBitsToFloat = Float.intBitsToFloat((int) (offset.a >> 32));
        androidx.compose.ui.input.pointer.PointerInputScope coordinator = (androidx.compose.ui.input.pointer.PointerInputScope) this.coordinates;
        // The size long is split the same way, but as plain ints widened to float. For example,
        // (1080L << 32) | 1920 gives width 1080 and height 1920.
        float width = (int) (p2.p0_2.size(coordinator) >> 32);
        float scaleX = this.scaleX;
        double scaleValue = DefaultStyles.scaleValue(xIntBitsToFloat, width, scaleX);
        float xIntBitsToFloat2 = Float.intBitsToFloat((int) (offset.a & 0xffffffffL));
        float height = (int) (p2.p0_2.size(coordinator) & 0xffffffffL);
        float scaleY = this.scaleY;
        double scaleValueInverse = DefaultStyles.scaleValueInverse(xIntBitsToFloat2, height, scaleY);
        PdfObjectParser parser = PdfObjectParser.INSTANCE;
        double width2 = scaleX;
        double height2 = scaleY;
        // The fit box is a third of scaleX by a quarter of scaleY; with scaleX 600 and scaleY 800
        // that is 198 by 200.
        List listFitPathsToRect = PdfObjectParser.fitPathsToRect(strokes, scaleValue, scaleValueInverse, width2 * 0.33, height2 * 0.25);
        // An empty fit result creates no item and leaves selectedItemIndex untouched.
        if (!listFitPathsToRect.isEmpty()) {
            Rgb color = (Rgb) colorState.getValue();
            ChartItem chartItemClampMarkOffset = DefaultStyles.clampMarkOffset(new Ink(page, listFitPathsToRect, color, 2.0, null, null), width2, height2);
            // The index is read before onItemCreated runs, so it is the list size as it stood
            // before the callback.
            Integer newIndex = items.size();
            selectedItemIndex.setValue(newIndex);
            onItemCreated.invoke(chartItemClampMarkOffset);
        }
        activeStroke.setValue(null);
        return ud.o_2.a;
    }
}
