/*
 * Channel record with a fixed id and length and a mutable offset that starts at 0.
 */
package app.document2;

public final class PsdLayerChannel {
	public final int id;
	public final long length;
	/**
	 * offset takes part in equals and hashCode, so setting it changes both. A channel already in a
	 * hash-based collection stays filed under its old hash.
	 */
	public long offset;

	public PsdLayerChannel(final int id, final long length) {
		this.id = id;
		this.length = length;
		this.offset = 0L;
	}

	@Override
	public final String toString() {
		return "PsdLayerChannel(id=" + this.id + ", length=" + this.length + ", offset=" + this.offset + ")";
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof PsdLayerChannel)) {
			return false;
		}
		final PsdLayerChannel psdLayerChannel = (PsdLayerChannel)o;
		return this.id == psdLayerChannel.id && this.length == psdLayerChannel.length && this.offset == psdLayerChannel.offset;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.offset) + (Integer.hashCode(this.id) * 31 + Long.hashCode(this.length)) * 31;
	}
}
