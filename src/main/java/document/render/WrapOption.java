/*
 * An inventory item pairing an index with a ParagraphFormat wrap type; the constructor does no
 * null check, so wrapType may be null.
 */
package document.render;

import ooxml.ParagraphFormat;

public final class WrapOption extends BaseInventoryItem {
	public final int index;
	public final ParagraphFormat wrapType;

	public WrapOption(int a, ParagraphFormat b) {
		this.index = a;
		this.wrapType = b;
	}

	public final int getIndex() {
		return this.index;
	}

	public final ParagraphFormat getWrapType() {
		return this.wrapType;
	}
}
