/*
 * A no-argument callback that loads a TextElement2 into a set of editor states, after first saving
 * their current values. Every mode value runs the same steps. It builds a TextRunStyle from the
 * current text, font family, size, the next and prev flags (read through DragUtils.isDragging and
 * isResizing) and color, and stores it in interrupt. It then overwrites those states with the
 * element's fields. Last, it stores the captured Integer in preview and the rectangle's minX and
 * maxY in setText.
 */
package app.viewer;

import app.document2.Rect2;
import app.document2.TextColor;
import app.document2.TextElement2;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

public final class LayoutStateSync implements Function0 {
	public final int mode;
	public final TextElement2 get;
	public final Integer invoke;
	public final MutableState script;
	public final MutableState notify;
	public final MutableState request;
	public final MutableState next;
	public final MutableState prev;
	public final MutableState continueTo;
	public final MutableState interrupt;
	public final MutableState preview;
	public final MutableState setText;

	public LayoutStateSync(final TextElement2 textElement2, final Integer n, final MutableState state, final MutableState state2, final MutableState state3, final MutableState state4, final MutableState state5, final MutableState state6, final MutableState state7, final MutableState state8, final MutableState state9, final int n2) {
		super();
		this.mode = n2;
		this.get = textElement2;
		this.invoke = n;
		this.script = state;
		this.notify = state2;
		this.request = state3;
		this.next = state4;
		this.prev = state5;
		this.continueTo = state6;
		this.interrupt = state7;
		this.preview = state8;
		this.setText = state9;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			default: {
				// The snapshot must be taken before any state is overwritten; taking it after
				// would record the element's own values instead of the previous ones.
				final TextRunStyle textRunStyle = new TextRunStyle((String) this.script.getValue(), (String) this.notify.getValue(), ((Number) this.request.getValue()).doubleValue(), DragUtils.isDragging(this.next), DragUtils.isResizing(this.prev), (TextColor) this.continueTo.getValue());
				this.interrupt.setValue(textRunStyle);
				final TextElement2 get = this.get;
				this.script.setValue(get.text);
				this.notify.setValue(get.fontFamily);
				// request must hold a Number, because the snapshot above reads it through
				// doubleValue.
				this.request.setValue(get.fontSizePt);
				this.next.setValue(get.bold);
				this.prev.setValue(get.italic);
				this.continueTo.setValue(get.color);
				this.preview.setValue(this.invoke);
				final Rect2 rect = get.rect;
				final Double minX = rect.minX();
				final Double maxY = rect.maxY();
				// The pair holds minX first and maxY second.
				this.setText.setValue(new Pair(minX, maxY));
				return Unit.INSTANCE;
			}
			case 0: {
				// Same order as the default branch: snapshot first, then overwrite the states from
				// the element.
				final TextRunStyle textRunStyle2 = new TextRunStyle((String) this.script.getValue(), (String) this.notify.getValue(), ((Number) this.request.getValue()).doubleValue(), DragUtils.isDragging(this.next), DragUtils.isResizing(this.prev), (TextColor) this.continueTo.getValue());
				this.interrupt.setValue(textRunStyle2);
				final TextElement2 get2 = this.get;
				this.script.setValue(get2.text);
				this.notify.setValue(get2.fontFamily);
				this.request.setValue(get2.fontSizePt);
				this.next.setValue(get2.bold);
				this.prev.setValue(get2.italic);
				this.continueTo.setValue(get2.color);
				this.preview.setValue(this.invoke);
				final Rect2 rect2 = get2.rect;
				final Double minX2 = rect2.minX();
				final Double maxY2 = rect2.maxY();
				this.setText.setValue(new Pair(minX2, maxY2));
				return Unit.INSTANCE;
			}
		}
	}
}
