/*
 * Caches up to two loaded values for one identity key. Everything is discarded when the key object
 * changes or invalidate is called, and no work is done after close. getOrLoad runs the load
 * outside the lock and uses a generation counter to reject results that finish after an
 * invalidation.
 */
package app.viewer

import java.lang.ref.WeakReference
import java.util.LinkedHashMap

class LruCache2 : AutoCloseable {

    /**
     * The map is access-ordered, so a hit moves its entry to the end and keys.first() is the least
     * recently used entry.
     */
    private val cache = LinkedHashMap<Int, CachedValue>(4, 0.75f, true)
    private var currentKey = WeakReference<Any?>(null)
    private var generation = 0L
    private var closed = false

    @Synchronized
    fun invalidate() {
        cache.clear()
        currentKey.clear()
        generation++
    }

    @Synchronized
    override fun close() {
        closed = true
        invalidate()
    }

    @Synchronized
    fun updateKey(current: Any) {
        if (closed) return

        // Keys are compared by identity, so an equal but distinct object still clears the cache.
        if (currentKey.get() !== current) {
            invalidate()
            currentKey = WeakReference(current)
        }
    }

    suspend fun getOrLoad(
        current: Any,
        id: Int,
        isLatest: () -> Any?,
        load: suspend () -> Any?
    ): Any? {
        val startedAt: Long
        synchronized(this) {
            if (closed || isLatest() !== current) return null
            updateKey(current)
            cache[id]?.let { cached ->
                return cached.value
            }
            startedAt = generation
        }

        val loaded = load()
        synchronized(this) {
            // Drop the result if the cache was invalidated or the key changed while loading
            if (closed || generation != startedAt || isLatest() !== current) return null
            cache[id] = CachedValue(loaded)
            while (cache.size > 2) {
                cache.remove(cache.keys.first())
            }
            return loaded
        }
    }
}
