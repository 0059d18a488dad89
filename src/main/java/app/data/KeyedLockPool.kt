/*
 * Keeps two untyped fields, mutex and keys, whose contents are fixed by the chosen constructor.
 * Each method casts them to the types it needs, so a method works only on an instance built for
 * it. The default kind builds a keyed lock pool: withLocks removes duplicate keys and sorts them,
 * then lockEachKey takes each key's coroutine Mutex in turn. A usage count keeps each map entry
 * alive while callers hold or wait on it. Other members keep a counter guarded by a flag, attach
 * spans to text, or drain a pending buffer through the recursive dispatchTree walk.
 */
package app.data

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.withLock

class KeyedLockPool : f1.f_2, s1.j_2, w4.r_2 {
    /**
     * Holds whatever the constructor stored: a monitor object, a counter, a span holder or a
     * buffer. It is not always a lock.
     */
    @JvmField
    var mutex: Any? = null

    @JvmField
    var keys: Any? = null

    // The kind selects which pair of objects backs this instance.
    public constructor(kind: Int) {
        // Kinds 1, 3, 4, 6, 8 and 9 each set their own pair of objects. Kinds 4 and 8 leave keys
        // null. Any other value, 0 included, takes the else branch, which is the only setup that
        // lockEachKey and withLocks can use.
        when (kind) {
            1 -> {
                this.mutex = l.n0_2()
                this.keys = l.n0_2()
            }
            3 -> {
                this.mutex = androidx.lifecycle.u0_2(20)
                this.keys = l.t_2(16)
            }
            4 -> {
                this.mutex = Any()
            }
            6 -> {
                val state = ze.h_2.b(null)
                this.mutex = state
                this.keys = ze.j0_2(state)
            }
            8 -> {
                this.mutex = g1.e_2(0, arrayOfNulls<v2.j0_2>(16))
            }
            9 -> {
                this.mutex = g1.e_2(0, arrayOfNulls<Reference<*>>(16))
                this.keys = ReferenceQueue<Any>()
            }
            else -> {
                this.mutex = Any()
                this.keys = LinkedHashMap<String, LockEntry>()
            }
        }
    }

    /**
     * Stores both arguments exactly as given. Later casts in the methods decide whether they fit.
     */
    public constructor(nonce: Any?, reason: Any?) {
        this.mutex = nonce
        this.keys = reason
    }

    /**
     * Leaves both fields null. The !! on mutex in closeAndClear and lockEachKey then throws, so
     * those methods need one of the other constructors.
     */
    public constructor()

    /**
     * Calls keys as a one-argument function and throws ClassCastException if keys holds anything
     * else.
     */
    override fun a(value: Any?): Any? {
        return (this.keys as (Any?) -> Any?).invoke(value)
    }

    override fun b(scope: s1.b_2, value: Any?): Any? {
        return (this.mutex as ke.e_2).invoke(scope, value)
    }

    /**
     * Returns null until d has created the span holder for the first time.
     */
    override fun c(): Any? {
        return this.mutex as w4.b0_2?
    }

    override fun cancel() {
        if (!(this.keys as p1.a_2).compareAndSet(1, 1)) {
            (this.mutex as ed.f4_2).a()
        }
    }

    /**
     * When bit 4 of rasterizer.c is set, the method returns at once and adds no span. Otherwise it
     * creates the holder lazily: it wraps the text directly if it is already a Spannable, and
     * copies it into a SpannableString if not. The span covers start inclusive to end exclusive.
     * The method always returns true.
     */
    override fun d(sequence: CharSequence, start: Int, end: Int, rasterizer: w4.y_2): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        if (this.mutex as w4.b0_2? == null) {
            this.mutex = w4.b0_2(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = w4.z_2(rasterizer)
        (this.mutex as w4.b0_2).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Takes keys and sets it to null under the monitor, then closes it outside the lock. The
     * second step means close never runs while the monitor is held. A repeated call finds null and
     * returns, so the resource is closed at most once.
     */
    public fun closeAndClear() {
        val resource: ed.y2_2?
        synchronized(this.mutex!!) {
            resource = this.keys as ed.y2_2?
            this.keys = null
        }
        if (resource == null) {
            return
        }
        resource.close()
    }

    /**
     * Increments the counter only while the flag is false, and returns false once the flag is set.
     * Every true result has to be matched by one unblock2 call.
     */
    public fun tryBlock(): Boolean {
        synchronized(this) {
            if (!(this.keys as AtomicBoolean).get()) {
                (this.mutex as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    /**
     * Copies the pending items into a reusable array and clears the source, then walks the copy
     * from the last item to the first. Nodes added during dispatch go into the cleared source and
     * are not touched by this walk.
     */
    public fun flushPending() {
        val flushed = this.mutex as g1.e_2
        flushed.o(v2.t1_2.h)
        var size = flushed.i

        var buffer = this.keys as Array<v2.j0_2?>?
        if (buffer == null || buffer.size < size) {
            // The array is grown to at least 16 slots. For example, a 16-slot buffer with 20
            // pending items is replaced by a 20-slot array.
            buffer = arrayOfNulls(maxOf(16, size))
        }
        // The buffer is detached while in use, so a nested call allocates its own array instead of
        // writing into this one.
        this.keys = null

        var idx = 0
        while (idx < size) {
            buffer[idx] = flushed.g[idx] as v2.j0_2?
            idx++
        }

        flushed.h()

        var i = size - 1
        while (i > -1) {
            val n = buffer[i]!!
            if (ui.animation.U) {
                dispatchTree(n)
            }
            // Clearing each slot stops the reused buffer from holding on to nodes after the flush.
            buffer[i] = null
            i--
        }
        this.keys = buffer
    }

    /**
     * Decrements first and then checks, so an unbalanced call leaves the counter at -1 when the
     * exception is thrown.
     */
    public fun unblock2() {
        synchronized(this) {
            (this.mutex as AtomicInteger).decrementAndGet()
            if ((this.mutex as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Takes the lock of every key from [index] on, one after another, and runs [block]
     * while all of them are held. An entry leaves the map once no caller uses it any more.
     */
    suspend fun lockEachKey(keyList: List<String>, index: Int, block: suspend () -> Any?): Any? {
        // Base case: by now every key's lock is held. With an empty list, block runs with no locks
        // at all.
        if (index == keyList.size) {
            return block()
        }
        val key = keyList[index]
        val entry: LockEntry
        synchronized(this.mutex!!) {
            val map = this.keys as LinkedHashMap<String, LockEntry>
            var found = map[key]
            if (found == null) {
                found = LockEntry()
                map[key] = found
            }
            // The count is raised under the monitor before suspending on the entry's Mutex. This
            // stops a caller that is finishing from removing an entry that another caller is still
            // waiting on.
            found.count = found.count + 1
            entry = found
        }
        try {
            // The recursion nests the withLock calls, so locks are released in reverse order as
            // each level unwinds.
            return entry.mutex.withLock {
                lockEachKey(keyList, index + 1, block)
            }
        } finally {
            synchronized(this.mutex!!) {
                check(entry.count > 0)
                entry.count = entry.count - 1
                val map = this.keys as LinkedHashMap<String, LockEntry>
                // Two users of key "a" raise the count from 1 to 2. The first to finish drops it
                // to 1 and the entry stays. The second drops it to 0 and removes the entry, but
                // only if the map still holds this exact entry.
                if (entry.count == 0 && map[key] === entry) {
                    map.remove(key)
                }
            }
        }
    }

    /**
     * Locks each distinct key of [keys] in sorted order, so that callers always
     * take the same keys in the same order, and runs [block] while holding them.
     *
     * @param keys keys to lock (order-independent; sorted internally)
     * @param block block to execute while holding all locks
     */
    public suspend fun withLocks(keys: Array<String>, block: suspend () -> Any?): Any? =
        lockEachKey(keys.distinct().sorted(), 0, block)

    companion object {
        @JvmStatic
        fun dispatchTree(node: v2.j0_2) {
            if (node.V > 0) {
                if (node.M.d == v2.e0_2.Idle && !node.p() && !node.q() && !node.W && node.I()) {
                    var f: v1.q_2? = node.L.f
                    // The head of node.L must not be null here. The outer loop walks the chain
                    // through l_3 and stops at the first element whose j lacks bit 0x100.
                    if ((f!!.j and 0x100) != 0) {
                        while (f != null) {
                            if ((f.i and 0x100) != 0) {
                                var current: v1.q_2? = f
                                var stack: g1.e_2? = null
                                // Depth-first walk with an explicit stack created on first need. A
                                // single matching child is descended into directly, while two or
                                // more matching children are all pushed onto the stack.
                                while (current != null) {
                                    if (current is v2.p_2) {
                                        current.i(v2.m_2.n(current, 256))
                                    } else if ((current.i and 0x100) != 0 && current is v2.l_2) {
                                        var child: v1.q_2? = current.v
                                        var count = 0
                                        while (child != null) {
                                            if ((child.i and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = g1.e_2(0, arrayOfNulls<v1.q_2>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.c(current)
                                                        current = null
                                                    }
                                                    stack.c(child)
                                                }
                                            }
                                            child = child.l_3
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next node from the stack. The walk ends once
                                    // current becomes null.
                                    current = v2.m_2.c(stack)
                                }
                            }
                            if ((f.j and 0x100) == 0) {
                                break
                            }
                            f = f.l_3
                        }
                    }
                }
                // Runs for every node with V above 0, whether or not the chain above was walked.
                node.U = false
                val children = node.z()
                val items = children.g
                val size = children.i
                for (index in 0 until size) {
                    dispatchTree(items[index] as v2.j0_2)
                }
            }
        }
    }
}
