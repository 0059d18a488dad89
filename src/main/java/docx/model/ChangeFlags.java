/*
 * Carries fixed keep-nodes and keep-text options plus a mutable changed flag.
 */
package docx.model;

public final class ChangeFlags {
	public final boolean keepNodes;
	public final boolean keepText;
	public boolean changed;
	
	public ChangeFlags (boolean keepNodes, boolean keepText) {
		this.keepNodes=keepNodes;
		this.keepText=keepText;
	}
}
