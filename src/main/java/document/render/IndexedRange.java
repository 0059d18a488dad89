/*
 * A composable lambda that re-invokes SheetRowRenderer.render with its stored start, count, step,
 * limit and items; kind selects a branch, but both branches make the same call.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposeFlags;

public final class IndexedRange implements Function2 {
	public final int kind;
	public final long start;
	public final int count;
	public final long step;
	public final int limit;
	public final java.util.List items;
	public final int flags;

	public IndexedRange(long j, int i, long j2, int i2, java.util.List list, int i3, int i4) {
		this.kind = i4;
		this.start = j;
		this.count = i;
		this.step = j2;
		this.limit = i2;
		this.items = list;
		this.flags = i3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// Sets bit 0 of the stored flags, then passes them through updateChangedFlags to
				// become the changed argument of the render call.
				int j = ComposeFlags.updateChangedFlags(this.flags | 1);
				SheetRowRenderer.render(this.start, this.count, this.step, this.limit, this.items, composer, j);
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				SheetRowRenderer.render(this.start, this.count, this.step, this.limit, this.items, composer2, ComposeFlags.updateChangedFlags(this.flags | 1));
				return Unit.INSTANCE;
		}
	}
}
