/*
 * A predicate over directory entries, used as a function object, that accepts an entry whose id is
 * in the owner's streamIds and whose type is 2; kind 0 also rejects a negative size.
 */
package app.rtf;

public final class ShapeFilter implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final CompoundFileReader owner;

	public ShapeFilter(CompoundFileReader owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	// kind 0 additionally requires a non-negative stream size
	@Override
	public final Object invoke(Object value) {
		int kind = this.kind;
		DirectoryEntry directoryEntry = (DirectoryEntry)value;
		switch (kind) {
			case 0:
				le.k_2.g(directoryEntry, "it");
				// The boolean result is boxed, because invoke returns an Object.
				return this.owner.streamIds.contains(directoryEntry.entryId) && directoryEntry.type == 2 && directoryEntry.size >= 0L;
			default:
				le.k_2.g(directoryEntry, "it");
				return this.owner.streamIds.contains(directoryEntry.entryId) && directoryEntry.type == 2;
		}
	}
}
