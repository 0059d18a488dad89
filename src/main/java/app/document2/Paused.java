/*
 * A placeholder that records a chunk position against a total. No check keeps chunk within
 * totalChunks.
 */
package app.document2;

public final class Paused extends AbstractPlaceholder {
	public final int chunk;
	public final int totalChunks;

	public Paused(final int chunk, final int totalChunks) {
		super();
		this.chunk = chunk;
		this.totalChunks = totalChunks;
	}

	@Override
	public final String toString() {
		return "Paused(chunk=" + this.chunk + ", totalChunks=" + this.totalChunks + ")";
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Paused)) {
			return false;
		}
		final Paused paused = (Paused)o;
		return this.chunk == paused.chunk && this.totalChunks == paused.totalChunks;
	}

	@Override
	public final int hashCode() {
		// chunk times 31 plus totalChunks; chunk 2 of 5 gives 67.
		return Integer.hashCode(this.totalChunks) + (Integer.hashCode(this.chunk) * 31);
	}
}
