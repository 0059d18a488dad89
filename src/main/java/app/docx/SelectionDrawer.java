/*
 * Draws on top of composed content. After the content itself, it strokes each stored path in its
 * paired color with the shared path style. When the selection flag is set and the state holds a
 * text layout, it also draws a 1.5-width vertical caret line. The caret rectangle comes from a
 * helper that takes the layout's rectangle for the bounded selection start, whether the text is
 * empty, the draw height, a sizing mode, the right-to-left flag and the layout width.
 */
package app.docx;

import androidx.compose.ui.unit.LayoutDirection;
import app.document.DocumentUtils;
import app.draw.PathStyle;
import kotlin.jvm.functions.Function1;
import app.geometry.Color3;
import androidx.compose.ui.geometry.Rect;
import app.geometry.Path2;
import kotlin.Pair;
import app.result.ResultUtils;
import app.sizing.SizingMode;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionDrawer implements Function1 {
    /**
     * Path and boxed color pairs, drawn in list order, so later paths paint over earlier ones.
     */
    public final ArrayList segments;
    public final boolean showSelection;
    public final Integer selectionStart;
    public final long color;
    public final PathStyle textStyle;
    public final androidx.compose.runtime.MutableState layoutState;

    public SelectionDrawer(ArrayList arrayList, boolean z, Integer num, long j, PathStyle pathStyle, androidx.compose.runtime.MutableState state) {
        this.segments = arrayList;
        this.showSelection = z;
        this.selectionStart = num;
        this.color = j;
        this.textStyle = pathStyle;
        this.layoutState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
        // Drawing the content first keeps the paths and caret above it.
        contentDrawScope.drawContent();
        Iterator it = this.segments.iterator();
        while (it.hasNext()) {
            kotlin.Pair pair2 = (kotlin.Pair) it.next();
            e2.d_2.q(contentDrawScope, (Path2) pair2.getFirst(), Color3.unbox(pair2.getSecond()), this.textStyle, 52);
        }
        if (this.showSelection) {
            androidx.compose.ui.text.TextLayoutResult textLayoutResult = (androidx.compose.ui.text.TextLayoutResult) this.layoutState.getValue();
            // If the state holds no layout yet, only the paths are drawn.
            if (textLayoutResult != null) {
                androidx.compose.ui.text.TextLayoutInput textLayoutInput = textLayoutResult.getLayoutInput();
                androidx.compose.ui.text.AnnotatedString annotatedString = textLayoutInput.a;
                // The selection start goes to the range helper with bounds 0 and the text length
                // before the layout is asked for its rectangle.
                androidx.compose.ui.geometry.Rect rangeRect = textLayoutResult.c(ResultUtils.coerceRange(this.selectionStart, 0, annotatedString.getText().length()));
                boolean isEmptyText = annotatedString.getText().length() == 0;
                // Reads the low 32 bits of the packed size as a float; with the (x, y) packing
                // used below, that is the second component.
                float height = Float.intBitsToFloat((int) (contentDrawScope.h.f() & 0xffffffffL));
                int i = textLayoutInput.b.b.a;
                // The high 32 bits of the packed layout size, taken as an int, supply the width
                // argument.
                androidx.compose.ui.geometry.Rect caretRect = DocumentUtils.computeCaretRect(rangeRect, isEmptyText, height, new SizingMode(i), textLayoutInput.h == LayoutDirection.Rtl, (int) (e2.DensityBridge.size(textLayoutResult) >> 32));
                float left = caretRect.getLeft();
                float top = caretRect.getTop();
                // Pack (x, y) pairs as two float bit patterns in one long.
                long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float bottom = caretRect.getBottom();
                // Both ends use the caret's left edge, so the line is vertical: left 10, top 2 and
                // bottom 20 draw from (10, 2) to (10, 20).
                long end = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                float strokeWidth = contentDrawScope.m0((float) 1.5);
                e2.d_2.c0(contentDrawScope, this.color, start, end, strokeWidth, 0, null, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
