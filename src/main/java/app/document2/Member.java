/*
 * Immutable value holding a name, size, offset and folder number; equals compares all four fields,
 * and hashCode mixes name, size and offset through HashCombiner before adding the folder's hash.
 */
package app.document2;

import shared.reader.HashCombiner;
import text2.HashUtils;

import java.util.Objects;

public final class Member {
	public final String name;
	public final long size;
	public final long offset;
	public final int folder;

	public Member(int folder, long size, long offset, String name) {
		this.name = name;
		this.size = size;
		this.offset = offset;
		this.folder = folder;
	}

	@Override
	public final int hashCode() {
		int result = HashCombiner.combine(HashCombiner.combine(name.hashCode() * 31, 31, size), 31, offset);
		int hashCode = Integer.hashCode(folder) + result;
		return hashCode;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (!(obj instanceof Member)) return false;
			Member other = (Member) obj;
			if (!Objects.equals(name, other.name)) return false;
			if (size != other.size) return false;
			if (offset != other.offset) return false;
			if (folder != other.folder) return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		// The text form is built in the order name, size, offset, folder.
		StringBuilder builder = HashUtils.startBuilder(size, "Member(name=", name, ", size=");
		HashUtils.appendLong(offset, ", offset=", ", folder=", builder);
		return HashUtils.finish(folder, ")", builder);
	}
}
