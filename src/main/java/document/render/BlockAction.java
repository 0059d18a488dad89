/*
 * Adapts a one-argument function into a no-argument one: each invoke passes the stored
 * MediaComposer receiver to the block and returns Unit, so callers can run it without supplying
 * the receiver.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlockAction implements Function0 {
	public final int mode;
	public final Function1 block;
	public final MediaComposer receiver;

	public BlockAction(Function1 function1, MediaComposer mediaComposer, int i2) {
		this.mode = i2;
		this.block = function1;
		this.receiver = mediaComposer;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				this.block.invoke(this.receiver);
				return unit;
			default:
				this.block.invoke(this.receiver);
				return unit;
		}
	}
}
