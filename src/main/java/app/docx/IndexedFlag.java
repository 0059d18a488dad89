/*
 * Immutable DocxElement carrying an integer index and an enabled flag, both read through getters.
 */
package app.docx;

public final class IndexedFlag extends DocxElement {

	public final int index;

	public final boolean enabled;

	public IndexedFlag(int i, boolean flag) {
		this.index = i;
		this.enabled = flag;
	}

	public final int getIndex() {
		return this.index;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}
}
