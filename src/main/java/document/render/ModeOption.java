/*
 * An inventory item pairing an index with a TextCase mode; the constructor throws if mode is null,
 * and both values are fixed after construction.
 */
package document.render;

import ooxml.TextCase;
import kotlin.jvm.internal.Intrinsics;

public final class ModeOption extends BaseInventoryItem {
	public final int index;
	public final TextCase mode;

	public ModeOption(int a, TextCase textCase) {
		super();
		Intrinsics.checkNotNullParameter(textCase, "mode");
		this.index = a;
		this.mode = textCase;
	}

	public final int getIndex() {
		return this.index;
	}

	public final TextCase getMode() {
		return this.mode;
	}
}
