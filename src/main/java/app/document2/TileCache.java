/*
 * Bounded cache of Clock entries kept in two queues, where each entry's byte size is read from
 * Clock.time(). put rejects an entry larger than the whole budget. Otherwise it empties the
 * secondary queue, appends the entry to the primary queue and calls trim. trim evicts oldest-first
 * until at most 512 entries remain and the summed size fits the budget. The primary queue always
 * keeps at least one entry. Budgets are fixed in the constructor from the heap limit.
 */
package app.document2;

public final class TileCache {
	public final int maxEntries;
	public final long maxEntryBytes;
	public final long maxTotalBytes;
	public final kotlin.collections.ArrayDeque primaryQueue;
	public final kotlin.collections.ArrayDeque secondaryQueue;

	public TileCache() {
		// Per-entry budget scales with the maximum heap size; the total budget is three entries.
		long maxMemoryMb = Runtime.getRuntime().maxMemory() / (1024L * 1024L);
		// Tiers by heap size: below 180 MB gives 6, below 300 MB gives 12, below 480 MB gives 20,
		// otherwise 32. A 256 MB heap gives 12 MB per entry and a 36 MB total.
		int adaptiveMb = maxMemoryMb < 180 ? 6 : maxMemoryMb < 300 ? 12 : maxMemoryMb < 480 ? 20 : 32;
		long entryBytes = adaptiveMb * 1024L * 1024L;
		long totalBytes = entryBytes * 3L;
		maxEntries = 512;
		maxEntryBytes = entryBytes;
		maxTotalBytes = totalBytes;
		primaryQueue = new kotlin.collections.ArrayDeque();
		secondaryQueue = new kotlin.collections.ArrayDeque();
		if (!(maxEntryBytes > 0)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		if (!(maxTotalBytes > 0)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
	}

	/**
	 * Accepts 1 through maxEntryBytes inclusive, so zero and negative sizes are rejected.
	 */
	public final boolean isEntrySizeAllowed(long bytes) {
		return 1 <= bytes && bytes <= maxEntryBytes;
	}

	public final boolean hasSecondaryEntries() {
		return !secondaryQueue.isEmpty();
	}

	public final boolean hasPrimaryEntries() {
		return !primaryQueue.isEmpty();
	}

	/**
	 * The size is compared with the total budget, not the per-entry limit. An entry that cannot
	 * fit even alone empties both queues and returns false.
	 */
	public final boolean put(Clock entry) {
		long byteCount = entry.time();
		if (byteCount > maxTotalBytes) {
			clear();
			return false;
		}
		secondaryQueue.clear();
		primaryQueue.addLast(entry);
		trim();
		return true;
	}

	public final void clear() {
		primaryQueue.clear();
		secondaryQueue.clear();
	}

	public final void trim() {
		// Count limits are applied first and byte limits second. In each pass the primary queue is
		// drained oldest-first down to one entry, then the secondary queue is emptied. The newest
		// entry from put therefore survives.
		while (primaryQueue.size() + secondaryQueue.size() > maxEntries && primaryQueue.size() > 1) {
			primaryQueue.removeFirst();
		}
		while (primaryQueue.size() + secondaryQueue.size() > maxEntries && !secondaryQueue.isEmpty()) {
			secondaryQueue.removeFirst();
		}
		while (totalBytes(this) > maxTotalBytes && primaryQueue.size() > 1) {
			primaryQueue.removeFirst();
		}
		while (totalBytes(this) > maxTotalBytes && !secondaryQueue.isEmpty()) {
			secondaryQueue.removeFirst();
		}
	}

	/**
	 * Rescans both queues on every call, so each trim loop step costs time linear in the number of
	 * entries.
	 */
	public static final long totalBytes(TileCache cache) {
		long primary = 0;
		for (Object entry : cache.primaryQueue) primary += ((Clock) entry).time();
		long secondary = 0;
		for (Object entry : cache.secondaryQueue) secondary += ((Clock) entry).time();
		return primary + secondary;
	}
}
