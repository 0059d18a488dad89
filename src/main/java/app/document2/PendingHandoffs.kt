package app.document2

/**
 * The state that every cache on one data directory shares, all of it guarded by [lock]: paths of
 * imports still being written, retain counts and verified fingerprints by canonical path, and the
 * archive-entry handoff reservations by key, numbered in the order they were made.
 */
class PendingHandoffs {
    @JvmField val lock = Any()
    @JvmField val pending = HashSet<String>()
    @JvmField val counts = HashMap<String, Int>()
    @JvmField val fingerprints = HashMap<String, CacheFingerprint>()
    @JvmField var handoffSeq = 0L
    @JvmField val byKey = LinkedHashMap<ArchiveEntryHandoffKey, MutableList<PendingArchiveEntryHandoff>>()
}
