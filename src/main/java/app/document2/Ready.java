/*
 * Marker12 result holding a value, which may be null, and its MemoryStats; getValue returns the
 * value as stored.
 */
package app.document2;

public final class Ready implements Marker12 {
	public final MemoryStats stats;
	public final Object value;

	public Ready(final Object value, final MemoryStats memoryStats) {
		this.value = value;
		this.stats = memoryStats;
	}

	public final Object getValue() {
		return this.value;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Ready(value=");
		sb.append(this.value);
		sb.append(", stats=");
		sb.append(this.stats);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		// A null value adds 0, leaving just the stats hash. stats is dereferenced, so it must be
		// non-null.
		final int hashCode = (this.value == null) ? 0 : this.value.hashCode();
		return this.stats.hashCode() + hashCode * 31;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof Ready)) {
			return false;
		}
		else {
			final Ready ready = (Ready)o;
			return le.k_2.c(value, ready.value) && le.k_2.c(stats, ready.stats);
		}
	}
}
