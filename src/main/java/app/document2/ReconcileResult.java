/*
 * Six immutable int counts, compared and hashed field by field, with a shorter constructor for
 * results that carry only a deferred count.
 */
package app.document2;

public final class ReconcileResult {
	public final int deferredEntries;
	public final int removedCorruptManifests;
	public final int removedOrphanBlobs;
	public final int removedTemporaryEntries;
	public final int uniqueBlobsVerified;
	public final int uniqueContentsVerified;

	/** Only {@code deferredEntries} is taken (unless bit 8 of the mask is set); every other count is zero. */
	public ReconcileResult(final int deferredEntries, final int mask) {
		// deferredEntries goes to the fourth position of the full constructor. (5, 0) gives 5
		// deferred and zero elsewhere, (5, 8) gives all zeros, and bits other than 8 are ignored.
		this(0, 0, 0, (mask & 8) != 0 ? 0 : deferredEntries, 0, 0);
	}

	/**
	 * Arguments run removedTemporaryEntries, removedCorruptManifests, removedOrphanBlobs,
	 * deferredEntries, uniqueBlobsVerified, uniqueContentsVerified, which is not the alphabetical
	 * order of the fields. Any int, negative included, is kept.
	 */
	public ReconcileResult(final int removedTemporaryEntries, final int removedCorruptManifests, final int removedOrphanBlobs, final int deferredEntries, final int uniqueBlobsVerified, final int uniqueContentsVerified) {
		this.removedTemporaryEntries = removedTemporaryEntries;
		this.removedCorruptManifests = removedCorruptManifests;
		this.removedOrphanBlobs = removedOrphanBlobs;
		this.deferredEntries = deferredEntries;
		this.uniqueBlobsVerified = uniqueBlobsVerified;
		this.uniqueContentsVerified = uniqueContentsVerified;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("ReconcileResult(removedTemporaryEntries=");
		sb.append(this.removedTemporaryEntries);
		sb.append(", removedCorruptManifests=");
		sb.append(this.removedCorruptManifests);
		sb.append(", removedOrphanBlobs=");
		sb.append(this.removedOrphanBlobs);
		sb.append(", deferredEntries=");
		sb.append(this.deferredEntries);
		sb.append(", uniqueBlobsVerified=");
		sb.append(this.uniqueBlobsVerified);
		sb.append(", uniqueContentsVerified=");
		sb.append(this.uniqueContentsVerified);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		// Folds the six counts in constructor order with factor 31. Counts 1, 0, 0, 0, 0, 0 give
		// 31 to the fifth power, 28629151.
		return ((((Integer.hashCode(this.removedTemporaryEntries) * 31 + Integer.hashCode(this.removedCorruptManifests)) * 31 + Integer.hashCode(this.removedOrphanBlobs)) * 31 + Integer.hashCode(this.deferredEntries)) * 31 + Integer.hashCode(this.uniqueBlobsVerified)) * 31 + Integer.hashCode(this.uniqueContentsVerified);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		else if (!(o instanceof ReconcileResult)) {
			return false;
		}
		else {
			final ReconcileResult reconcileResult = (ReconcileResult)o;
			// All six counts must match, so two results with the same total but a different split
			// are unequal.
			return this.removedTemporaryEntries == reconcileResult.removedTemporaryEntries && this.removedCorruptManifests == reconcileResult.removedCorruptManifests && this.removedOrphanBlobs == reconcileResult.removedOrphanBlobs && this.deferredEntries == reconcileResult.deferredEntries && this.uniqueBlobsVerified == reconcileResult.uniqueBlobsVerified && this.uniqueContentsVerified == reconcileResult.uniqueContentsVerified;
		}
	}
}
