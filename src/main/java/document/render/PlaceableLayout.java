/*
 * A placement lambda that puts the first box at (x, top - shift) and, when it is present, the
 * second box at (secondX, top + gap - shift), both at z-index 0.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutBox;
import layout.PlacingScope;

public final class PlaceableLayout implements Function1 {
	public final LayoutBox first;
	public final int x;
	public final int top;
	public final int shift;
	public final LayoutBox second;
	public final int secondX;
	public final int gap;

	public PlaceableLayout(LayoutBox box, int i, int i2, int i3, LayoutBox box2, int i4, int i5) {
		this.first = box;
		this.x = i;
		this.top = i2;
		this.shift = i3;
		this.second = box2;
		this.secondX = i4;
		this.gap = i5;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object obj) {
		PlacingScope placingScope = (PlacingScope) obj;
		Intrinsics.checkNotNullParameter(placingScope, "$this$layout");
		placingScope.place(this.first, this.x, this.top - this.shift, 0.0f);
		LayoutBox second = this.second;
		if (second != null) {
			// Both boxes share the shift; e.g. top 20, shift 5 and gap 30 place the first box at y
			// 15 and the second at y 45.
			placingScope.place(second, this.secondX, this.gap + this.top - this.shift, 0.0f);
		}
		return Unit.INSTANCE;
	}
}
