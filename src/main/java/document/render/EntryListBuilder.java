/*
 * Draws a node's own content, then strokes each stored path in its paired color, and can add a
 * caret line on top. The caret comes from the layout result held in the state handle. Its offset
 * is clamped to the text length, and its rectangle is adjusted for empty text, canvas height,
 * paragraph direction and RTL layout.
 */
package document.render;

import android.support.v4.media.session.Geometry;
import draw.DrawingScope;
import draw.StrokeStyle;
import androidx.compose.ui.geometry.Rect;
import graphics.ColorValue;
import graphics.Path2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import node.LayoutDrawScope;
import paragraph.ParagraphDirection;
import runtime.Handle;
import textlayout.LayoutEntry;
import textlayout.LayoutRun;
import androidx.compose.ui.text.AnnotatedString;
import textstyle.TextLayoutDirection;
import tuples.ValuePair;
import util.Ranges;

import java.util.ArrayList;

public final class EntryListBuilder implements Function1 {
	public final ArrayList segments;
	public final boolean showCursor;
	public final Integer cursorOffset;
	public final long brush;
	public final StrokeStyle drawStyle;
	public final Handle textLayoutState;

	public EntryListBuilder(ArrayList arrayList, boolean z, Integer num, long j, StrokeStyle strokeStyle, Handle handle) {
		this.segments = arrayList;
		this.showCursor = z;
		this.cursorOffset = num;
		this.brush = j;
		this.drawStyle = strokeStyle;
		this.textLayoutState = handle;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		LayoutDrawScope contentDrawScope = (LayoutDrawScope) obj;
		Intrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
		// Content goes down first so the paths and caret paint over it.
		contentDrawScope.drawContent();
		ArrayList segments = this.segments;
		int count = segments.size();
		for (int i = 0; i < count; i++) {
			ValuePair pair = (ValuePair) segments.get(i);
			// Each pair holds a path and a boxed color that is unboxed to its packed long form.
			DrawingScope.drawPathDefault(contentDrawScope, (Path2) pair.first, ColorValue.unbox(pair.second), this.drawStyle, 52);
		}
		if (this.showCursor) {
			LayoutEntry layoutEntry = (LayoutEntry) this.textLayoutState.getValue();
			// Before any layout exists the handle yields null, and the caret is skipped.
			if (layoutEntry != null) {
				LayoutRun layoutRun = layoutEntry.run;
				AnnotatedString textRun = layoutRun.text;
				// An out-of-range offset is clamped: offset 12 on five characters of text becomes
				// 5.
				androidx.compose.ui.geometry.Rect rectForIndex = layoutEntry.cursorRect(Ranges.clamp(this.cursorOffset, 0, textRun.getText().length()));
				boolean isEmpty = textRun.getText().length() == 0;
				// The packed size keeps the height's float bits in its low 32 bits.
				float height = Float.intBitsToFloat((int) (contentDrawScope.canvasScope.getSize() & 4294967295L));
				int textDirection = layoutRun.style.paragraphStyle.textDirection;
				// The layout size's high 32 bits give the width as an int.
				androidx.compose.ui.geometry.Rect computeCursorRect = Geometry.computeCursorRect(rectForIndex, isEmpty, height, new ParagraphDirection(textDirection),
						layoutRun.layoutDirection == TextLayoutDirection.Rtl, (int) (layoutEntry.size >> 32));
				// The caret is a vertical line along the left edge of the cursor rect.
				float left = computeCursorRect.getLeft();
				float top = computeCursorRect.getTop();
				// The x bits go in the high half and the y bits in the low half; both points share
				// x, so the line is vertical.
				long start = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
				float bottom = computeCursorRect.getBottom();
				long floatToRawIntBits = Float.floatToRawIntBits(left);
				long end = Float.floatToRawIntBits(bottom) & 4294967295L | floatToRawIntBits << 32;
				// At density 2, 1.5 dp becomes 3 px.
				float strokeWidth = contentDrawScope.toPx((float) 1.5);
				DrawingScope.drawLineDefault(contentDrawScope, this.brush, start, end, strokeWidth, 0, null, 496);
			}
		}
		return Unit.INSTANCE;
	}
}
