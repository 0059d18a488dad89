/*
 * Collects one note while it is being read: its id, the depth it was opened at, a body list, a
 * growing list of blocks and whether it is an endnote. blocks always starts as a new empty list
 * that the owner fills. endnote starts false and can only be switched on, by setEndnote. Because
 * equals and hashCode read blocks and endnote, which change, a capture's hash changes as it fills.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.List;

public final class NoteCapture {
	public final String noteId;
	public final int depth;
	public final List body;
	public final List blocks;
	public boolean endnote;

	public NoteCapture(int depth, String id, List body) {
		// blocks is created here rather than passed in, so each capture owns its own list.
		this.blocks = new ArrayList();
		le.k_2.g(id, "id");
		this.noteId = id;
		this.depth = depth;
		this.body = body;
		this.endnote = false;
	}

	public final int getDepth() {
		return this.depth;
	}

	public final void setEndnote() {
		this.endnote = true;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof NoteCapture))
			return false;
		final NoteCapture that = (NoteCapture) other;
		if(!le.k_2.c(this.noteId, that.noteId))
			return false;
		if(this.depth != that.depth)
			return false;
		if(!le.k_2.c(this.body, that.body))
			return false;
		if(!le.k_2.c(this.blocks, that.blocks))
			return false;
		if(this.endnote != that.endnote)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.noteId.hashCode();
		result = result * 31 + Integer.hashCode(this.depth);
		// body is hashed without a null check, so hashCode needs a non-null list.
		result = result * 31 + this.body.hashCode();
		result = result * 31 + this.blocks.hashCode();
		result = result * 31 + Boolean.hashCode(this.endnote);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("NoteCapture(");
		builder.append("id=").append(this.noteId).append(", ");
		builder.append("depth=").append(this.depth).append(", ");
		builder.append("body=").append(this.body).append(", ");
		builder.append("blocks=").append(this.blocks).append(", ");
		builder.append("endnote=").append(this.endnote).append(")");
		return builder.toString();
	}
}
