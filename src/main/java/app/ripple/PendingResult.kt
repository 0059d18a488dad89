/*
 * A single class with four untyped slots and a flag serves several separate roles, and each
 * constructor fills the slots for one of them. The roles are a path-collecting output sink that
 * hashes what is written, a task-completion holder guarded by a lock object, a ripple state layer
 * driven by interactions, a resolver for a chain of revision snapshots, a queue of pending entries
 * drained by a coroutine, and a tracker of connection failures. Each method casts the slots to the
 * types its own constructor stored. Calling it on an instance built by another constructor
 * therefore fails with ClassCastException or NullPointerException.
 */
package app.ripple

import app.export.html.Assertions
import app.export.html.ErrorReason
import app.export.html.GraphView
import app.export.html.LayerSnapshot
import app.export.html.NodeId
import app.export.html.ObjectRecord
import app.export.html.OneNoteException
import app.export.html.SizeBudget
import app.sync.PendingProcessor
import app.sync.SyncContext
import app.viewer4.LimitedOutputStream
import app.document3.HashedBlob
import app.document3.OutputSink
import database.FileLocationHolder
import kotlinx.coroutines.delay
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException

class PendingResult : OutputSink {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var flag: Boolean = false

    /**
     * Variant 7 builds the sink used by accept, openStream and commit. Any other variant builds
     * the task holder, with a lock object in first and a queue in second.
     */
    constructor(variant: Int) {
        when (variant) {
            7 -> {
                first = LinkedHashMap<String, HashedBlob>()
                second = HashSet<String>()
            }
            else -> {
                first = Any()
                val queue = fc.f_2()
                queue.i = Any()
                second = queue
            }
        }
    }

    constructor(call: hf.g_2?, finder: cd.v_2, codec: jf.d_2) {
        first = call
        second = finder
        third = codec
        fourth = codec.c()
    }

    // Each bit of [mask] marks an argument left at its default.
    constructor(map: Map<*, *>?, set: Set<*>?, map1: LinkedHashMap<*, *>?, map2: LinkedHashMap<*, *>?, mask: Int) {
        val empty = emptyMap<Any?, Any?>()
        first = if ((mask and 1) != 0) empty else map
        second = if ((mask and 2) != 0) emptySet<Any?>() else set
        third = if ((mask and 4) != 0) empty else map1
        // The flag bit works the other way from the rest: mask 0 keeps every argument and sets
        // flag true, while mask 0x1F replaces all four collections with empty ones and leaves flag
        // false.
        flag = (mask and 8) == 0
        fourth = if ((mask and 0x10) != 0) empty else map2
    }

    /**
     * first and second are read only by drainQueue, which locks on the Any() in third while it
     * edits the map in fourth.
     */
    constructor(context: SyncContext?, processor: PendingProcessor?) {
        first = context
        second = processor
        third = Any()
        fourth = LinkedHashMap<Any?, FileLocationHolder>()
    }

    /**
     * The two maps built here are not read by resolveRevisions, which uses only the budget.
     */
    constructor(budget: SizeBudget?) {
        first = budget
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
    }

    /**
     * second starts at 0f and is read as the current alpha by drawStateLayer; third holds the
     * interactions that are still active.
     */
    constructor(bounded: Boolean, rippleAlpha: b1.u2_2?) {
        flag = bounded
        first = rippleAlpha
        second = o.e_2.a(0.0f)
        third = ArrayList<w.i_2>()
    }

    constructor(flag: Boolean, first: String?, second: String?, third: String?, fourth: List<*>?) {
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Drops the open path and stream without storing them, so bytes written since openStream are
     * lost.
     */
    override fun reset() {
        this.third = null
        this.fourth = null
    }

    fun addListener(listener: ma.a_2) {
        val entry = ma.d_2(ma.c_2.a, listener)
        (second as fc.f_2).m(entry)
        // The entry is queued before the locked flag check. Either this call sees the task
        // complete and calls o itself, or setResult has not yet set flag and calls o after doing
        // so.
        synchronized(first!!) {
            if (!flag) {
                return
            }
        }
        (second as fc.f_2).o(this)
    }

    fun drawStateLayer(scope: v2.k0_2, radius: Float, color: Long) {
        val drawScope = scope.h
        val alpha = ((second as o.d_2).d() as Number).toFloat()
        // An alpha of 0 or less draws nothing.
        if (alpha > 0f) {
            val layerColor = c2.v_2.c(alpha, color)
            if (flag) {
                val width = b2.e_2.d(drawScope.f())
                val height = b2.e_2.b(drawScope.f())
                val drawContext = drawScope.i
                val previousSize = drawContext.n()
                drawContext.k().f()
                try {
                    // Keep the layer inside the bounds
                    (drawContext.i as androidx.lifecycle.b_2).o(0f, 0f, width, height, 1)
                    e2.d_2.J0(scope, layerColor, radius, 0L, null, 124)
                } finally {
                    // Runs in finally, so the saved draw state is restored even if the clipped
                    // draw throws.
                    a1.j_2.y(drawContext, previousSize)
                }
                return
            }
            e2.d_2.J0(scope, layerColor, radius, 0L, null, 124)
        }
    }

    /**
     * Gets the result of the task.
     *
     * @throws IllegalStateException If the task is not yet complete
     */
    fun getResult(): Any? {
        // first is the lock object from the non-7 variant constructor, and setResult and
        // isSuccessful take the same lock.
        synchronized(first!!) {
            check(flag) { "Task is not yet complete" }
            val failure = fourth as Exception?
            if (failure != null) {
                // A stored failure takes precedence over third.
                throw b3.e_2(failure, 0)
            }
            return third
        }
    }

    override fun onPath(path: String) {
    }

    fun handleInteraction(interaction: w.i_2, scope: ke.x_2) {
        @Suppress("UNCHECKED_CAST")
        val interactions = third as ArrayList<w.i_2>
        // Start events append the interaction; end and cancel events remove the start event they
        // carry in a, so the list holds only unfinished interactions in the order they began.
        when (interaction) {
            is w.g_2 -> interactions.add(interaction)
            is w.h_2 -> interactions.remove(interaction.a)
            is w.e_2 -> interactions.add(interaction)
            is w.f_2 -> interactions.remove(interaction.a)
            is w.b_2 -> interactions.add(interaction)
            is w.c_2 -> interactions.remove(interaction.a)
            is w.a_2 -> interactions.remove(interaction.a)
            else -> return
        }

        val newInteraction = interactions.lastOrNull()
        // The animation is restarted only when the most recent active interaction changes; fourth
        // remembers the one last animated.
        if (fourth != newInteraction) {
            if (newInteraction != null) {
                (first as b1.u2_2).a()
                val isHover = newInteraction is w.g_2
                // For example, when a w.b_2 starts while a w.g_2 is active, the target rises from
                // 0.08f to 0.16f using the 45 spec.
                val targetAlpha = when {
                    isHover -> 0.08f
                    newInteraction is w.e_2 -> 0.1f
                    newInteraction is w.b_2 -> 0.16f
                    else -> 0.0f
                }
                var spec: o.x1_2 = a1.i_2.a
                if (!isHover) {
                    if (newInteraction is w.e_2) {
                        spec = o.x1_2(45, 0, o.x_2.c)
                    } else if (newInteraction is w.b_2) {
                        spec = o.x1_2(45, 0, o.x_2.c)
                    }
                }
                ke.a0_2.w(scope, null, null, a1.m_2(this, targetAlpha, spec, null, 0), 3)
            } else {
                // Animating out uses the 150 spec only when the interaction that just ended was a
                // w.b_2.
                val previous = fourth as w.i_2?
                val spec = if (previous !is w.g_2 && previous !is w.e_2 && previous is w.b_2) {
                    o.x1_2(150, 0, o.x_2.c)
                } else {
                    a1.i_2.a
                }
                ke.a0_2.w(scope, null, null, a1.n_2(this, spec, null, 0), 3)
            }

            fourth = newInteraction
        }
    }

    override fun accept(path: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        val pathSet = second as HashSet<String>
        // A path seen before is accepted again without counting toward the limit.
        if (pathSet.contains(path)) return true

        // Too many paths: stop accepting further ones
        if (pathSet.size >= 2000) {
            // The set is capped at 2000 distinct paths: the 2001st new path sets flag and is
            // refused, while paths already in the set still return true.
            flag = true
            return false
        }

        pathSet.add(path)
        return true
    }

    /** Opens an output stream for [path].  */
    @Throws(NoSuchAlgorithmException::class)
    override fun openStream(path: String): OutputStream {
        // The path and stream are kept until commit or reset, so only one path can be open at a
        // time.
        val stream = LimitedOutputStream()
        fourth = stream
        third = path
        return stream
    }

    /**
     * This expects the mask constructor: nothing is pending only when flag is false, the set is
     * empty and every set held in the first and fourth maps is empty.
     */
    fun isIdle(): Boolean {
        return !flag &&
            (second as Set<*>).isEmpty() &&
            (first as Map<*, *>).values.all { (it as Set<*>).isEmpty() } &&
            (fourth as Map<*, *>).values.all { (it as Set<*>).isEmpty() }
    }

    /** Returns true if the completed task was successful. */
    fun isSuccessful(): Boolean {
        synchronized(first!!) {
            return flag && (fourth as Exception?) == null
        }
    }

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): df.u_2? {
        try {
            // The returned builder gets m pointing back to this instance, and an IOException is
            // recorded through trackFailure before it is rethrown.
            val builder = (third as jf.d_2).b(expectContinue)
            builder?.m = this
            return builder
        } catch (e: IOException) {
            trackFailure(e)
            throw e
        }
    }

    /** Stores the written bytes and their digest under the open path.  */
    override fun commit() {
        // Without a preceding openStream nothing is stored, but the slots are still cleared.
        val path = third as String?
        val stream = fourth as LimitedOutputStream?

        if (path != null && stream != null) {
            @Suppress("UNCHECKED_CAST")
            val files = first as LinkedHashMap<String, HashedBlob>
            val bytes = (stream.stream as ByteArrayOutputStream).toByteArray()
            // Each digest byte becomes two lowercase hex digits, with negative bytes taken as
            // unsigned: 0x0F gives "0f" and -1 gives "ff".
            val hash = (stream.digest as MessageDigest).digest().joinToString("") { "%02x".format(it) }
            files[path] = HashedBlob(bytes, hash, stream.byteCount)
        }

        // Clearing here lets the next openStream start fresh; a later commit without openStream
        // stores nothing.
        third = null
        fourth = null
    }

    /**
     * Follows parent links from graph.head until a nil id. A missing head or a missing snapshot
     * raises OneNoteException with ErrorReason.Structure.
     */
    fun resolveRevisions(graph: GraphView): Pair<Map<NodeId, ObjectRecord>, Map<Long, NodeId>> {
        val budget = first as SizeBudget
        val chain = ArrayList<LayerSnapshot>()
        val visited = HashSet<NodeId>()
        var current: NodeId = graph.head ?: throw OneNoteException(ErrorReason.Structure)
        while (!current.isNil()) {
            budget.checkpoint()
            // The check runs before each add, so at most 1024 snapshots are collected.
            Assertions.checkLimit(chain.size < 1024)
            // visited.add returns false for an id already seen, so a parent cycle is reported
            // instead of looping forever.
            Assertions.checkUnique(visited.add(current))
            val snapshot = graph.snapshots[current] ?: throw OneNoteException(ErrorReason.Structure)
            chain.add(snapshot)
            current = snapshot.parent
        }

        // Apply the oldest snapshot first so newer ones override it
        val objects = LinkedHashMap<NodeId, ObjectRecord>()
        val ids = LinkedHashMap<Long, NodeId>()
        // Later snapshots overwrite earlier ones: if the oldest maps a key to r1 and the head maps
        // it to r2, the result holds r2.
        for (snapshot in chain.asReversed()) {
            for ((key, value) in snapshot.objects) {
                budget.checkpoint()
                objects[key] = value
            }
            for ((key, value) in snapshot.ids) {
                budget.checkpoint()
                ids[key] = value
            }
        }
        // The size is checked only after the merge, on the number of distinct keys.
        Assertions.checkLimit(objects.size <= 100000)
        return Pair(objects, ids)
    }

    /**
     * Sets flag and reports the error to second before taking the lock on the connection from
     * codec.c().
     */
    fun trackFailure(e: IOException) {
        flag = true

        (second as cd.v_2).c(e)
        val connection = (third as jf.d_2).c()
        val call = first as hf.g_2

        synchronized(connection) {
            if (e is lf.b0_2) {
                // With code 8, the first occurrence only counts in n; the route is marked in j and
                // l from the second occurrence on.
                if (e.h == 8) {
                    connection.n++
                    if (connection.n > 1) {
                        connection.j = true
                        connection.l++
                    }
                } else if (e.h != 9 || !call.t) {
                    // Any other kind of error: this route is done for future connection attempts.
                    connection.j = true
                    connection.l++
                }
            } else if (connection.g == null || e is lf.a_2) {
                connection.j = true
                // m of 0 means the connection has not completed a call; only then is l increased.
                if (connection.m == 0) {
                    // If this route hasn't completed a call, avoid it for new ones.
                    hf.i_2.d(call.h, connection.b, e)
                    connection.l++
                }
            }
        }
    }

    fun setResult(result: Any?) {
        synchronized(first!!) {
            checkNotComplete()
            // checkNotComplete runs under the same lock, so a second completion throws instead of
            // overwriting third.
            flag = true
            third = result
        }
        (second as fc.f_2).o(this)
    }

    fun checkNotComplete() {
        if (flag) {
            // flag is read once without the lock as a fast path and read again under the lock
            // before the message is built.
            val complete = synchronized(first!!) { flag }
            val error: IllegalStateException
            if (complete) {
                val failure = synchronized(first!!) { fourth as Exception? }
                val detail = if (failure != null) {
                    "failure"
                } else if (isSuccessful()) {
                    "result " + getResult()
                } else {
                    "unknown issue"
                }
                error = db.s3_2("Complete with: $detail", failure)
            } else {
                error = IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.")
            }
            throw error
        }
    }

    companion object {
        /** Hands queued entries to the processor one at a time, pausing a second after each. */
        @JvmStatic
        suspend fun drainQueue(owner: PendingResult) {
            // finished records that the loop ended on an empty queue and has already cleared flag
            // under the lock.
            var finished = false
            try {
                while (true) {
                    // Only taking the oldest entry happens under the lock; process runs outside
                    // it, so other threads can add entries while one is being handled.
                    val next = synchronized(owner.third!!) {
                        @Suppress("UNCHECKED_CAST")
                        val pending = owner.fourth as LinkedHashMap<Any?, FileLocationHolder>
                        val entry = pending.entries.firstOrNull()
                        if (entry == null) {
                            owner.flag = false
                            finished = true
                            null
                        } else {
                            pending.remove(entry.key)
                            Pair(entry.key, entry.value.location)
                        }
                    } ?: return
                    try {
                        (owner.second as PendingProcessor).process(next.first, next.second)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed entry is dropped; go on with the next one
                    }
                    // The one-second pause follows every entry, whether it succeeded or failed.
                    delay(1000L)
                }
            } finally {
                // On cancellation or any other exit before the queue emptied, flag is still
                // cleared under the lock.
                if (!finished) {
                    synchronized(owner.third!!) {
                        owner.flag = false
                    }
                }
            }
        }
    }
}
