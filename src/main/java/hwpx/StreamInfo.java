/*
 * Immutable record of a stream's name, its size as a long and its start sector. Equality and hash
 * cover all three fields, and the text is "StreamInfo(name=…, size=…, startSector=…)".
 */
package hwpx;

import app.util.l_2;
import concat.StringConcat;
import files.FileNames;
import hashing.HashMix;

public final class StreamInfo {
	public final String name;
	public final long size;
	public final int startSector;

	/**
	 * The parameter order (startSector, size, name) differs from the field order. name is not
	 * checked, and a null name makes hashCode throw NullPointerException.
	 */
	public StreamInfo(int startSector, long size, String name) {
		this.name = name;
		this.size = size;
		this.startSector = startSector;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof StreamInfo)) {
			return false;
		} else {
			StreamInfo streamInfo = (StreamInfo) other;
			if (!l_2.c(this.name, streamInfo.name)) {
				return false;
			} else if (this.size != streamInfo.size) {
				return false;
			} else if (this.startSector != streamInfo.startSector) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Multiplies name's hash by 31, mixes in size as a long, then adds startSector's hash.
		return Integer.hashCode(this.startSector) + HashMix.mixLong(this.name.hashCode() * 31, 31, this.size);
	}

	@Override
	public String toString() {
		// Builds the name and size part first, then appends the start sector and the closing
		// parenthesis.
		StringBuilder sb = StringConcat.builderWithLong(size, "StreamInfo(name=", name, ", size=");
		return FileNames.appendIntWrapped(startSector, ", startSector=", ")", sb);
	}
}
