/*
 * Value record of four long fields: id, data, sub and parent. equals requires all four to match,
 * hashCode combines them in that order with multiplier 31, and toString prints them.
 */
package app.document2;

public final class TreeNode4 {
	public final long id;
	public final long data;
	public final long sub;
	public final long parent;

	public TreeNode4(long id, long data, long sub, long parent) {
		this.id = id;
		this.data = data;
		this.sub = sub;
		this.parent = parent;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof TreeNode4)) {
			return false;
		} else {
			TreeNode4 node = (TreeNode4)other;
			if (this.id != node.id) {
				return false;
			} else if (this.data != node.data) {
				return false;
			} else if (this.sub != node.sub) {
				return false;
			} else {
				return this.parent == node.parent;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Folds the fields in declaration order with multiplier 31, so nodes that differ only by
		// swapping id and parent usually hash differently.
		int result = Long.hashCode(this.id) * 31 + Long.hashCode(this.data);
		result = result * 31 + Long.hashCode(this.sub);
		return result * 31 + Long.hashCode(this.parent);
	}

	@Override
	public final String toString() {
		// The text begins with "Node(" rather than the class's own name.
		return "Node(id=" + this.id + ", data=" + this.data + ", sub=" + this.sub + ", parent=" + this.parent + ")";
	}
}
