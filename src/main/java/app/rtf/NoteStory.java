/*
 * An immutable record of a kind string and four integers (references, positions, base and
 * characters) for a note story, compared field by field.
 */
package app.rtf;

public final class NoteStory {
	public final String kind;
	public final int references;
	public final int positions;
	public final int base;
	public final int characters;

	/**
	 * The argument order differs from the field order: kind comes last here but first in equals,
	 * hashCode and toString.
	 */
	public NoteStory(int references, int positions, int base, int characters, String kind) {
		this.kind = kind;
		this.references = references;
		this.positions = positions;
		this.base = base;
		this.characters = characters;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other)
			return true;
		if(!(other instanceof NoteStory))
			return false;
		final NoteStory that = (NoteStory) other;
		// kind is dereferenced directly in equals and hashCode, so it must be non-null.
		if(!this.kind.equals(that.kind))
			return false;
		if(this.references != that.references)
			return false;
		if(this.positions != that.positions)
			return false;
		if(this.base != that.base)
			return false;
		if(this.characters != that.characters)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.kind.hashCode();
		result = result * 31 + Integer.hashCode(this.references);
		result = result * 31 + Integer.hashCode(this.positions);
		result = result * 31 + Integer.hashCode(this.base);
		result = result * 31 + Integer.hashCode(this.characters);
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("NoteStory(");
		builder.append("kind=").append(this.kind).append(", ");
		builder.append("references=").append(this.references).append(", ");
		builder.append("positions=").append(this.positions).append(", ");
		builder.append("base=").append(this.base).append(", ");
		builder.append("characters=").append(this.characters).append(")");
		return builder.toString();
	}
}
