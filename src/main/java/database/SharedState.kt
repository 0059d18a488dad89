/*
 * Holds two untyped slots whose contents depend on the constructor, and each method casts them to
 * the shapes it expects, so a method only works on an instance built for it. The default kind
 * pairs a lock object with a map for loadAll and loadSequence. Kind 9 pairs a stack of v2.i0_2
 * with a buffer slot for flushPending, which runs dispatchDrawTree on pending nodes. tryBlock and
 * unblock2 need an AtomicInteger and an AtomicBoolean, which only the two-argument constructor can
 * supply.
 */
package database

import android.text.Spannable
import android.text.SpannableString
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class SharedState : f1.g_2, s1.i_2, w4.r_2 {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor()

    /**
     * Kinds not listed, including 0, fall to the lock-plus-map layout; kinds 3 and 9 leave
     * secondary null.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                primary = Any()
            }
            4 -> {
                primary = androidx.lifecycle.u0_2(23)
                secondary = l.t_2(16)
            }
            1 -> {
                primary = l.m0_2()
                secondary = l.m0_2()
            }
            5 -> {
                val flow = ne.h_2.b(null)
                primary = flow
                secondary = ne.m0_2(flow)
            }
            10 -> {
                primary = g1.e_2(0, arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            9 -> primary = g1.e_2(0, arrayOfNulls<v2.i0_2>(16))
            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any, Any?>()
            }
        }
    }

    constructor(primary: Any?, secondary: Any?) {
        this.primary = primary
        this.secondary = secondary
    }

    override fun a(v: Any?): Any? {
        return (secondary as (Any?) -> Any?)(v)
    }

    override fun b(scope: s1.a_2, v: Any?): Any? {
        return (primary as (s1.a_2, Any?) -> Any?)(scope, v)
    }

    override fun c(): Any? {
        return primary as w4.b0_2?
    }

    override fun cancel() {
        if (!(secondary as p1.a_2).compareAndSet(1, 1)) {
            (primary as p1.b_2).a()
        }
    }

    override fun d(text: CharSequence, start: Int, end: Int, style: w4.y_2): Boolean {
        // When bit 4 of style.c is set, no span is added but true is still returned.
        if ((style.c and 4) > 0) {
            return true
        } else {
            // The span target is created on first use, reusing text when it is already Spannable
            // and copying it otherwise.
            if (primary == null) {
                primary = w4.b0_2(if (text is Spannable) text else SpannableString(text))
            }
            val marker = w4.z_2(style)
            (primary as w4.b0_2).setSpan(marker, start, end, 33)
            return true
        }
    }

    fun closeResource() {
        // The resource is detached under the lock and closed outside it, so close never runs while
        // the lock is held, and a second call finds null and does nothing.
        var value: wc.o2_2? = null
        synchronized(primary!!) {
            val resource = secondary as wc.o2_2?
            secondary = null
            value = resource
        }
        value?.close()
    }

    fun tryBlock(): Boolean {
        synchronized (this) {
            if ((secondary as AtomicBoolean).get()) {
                return false
            } else {
                (primary as AtomicInteger).incrementAndGet()
                return true
            }
        }
    }

    fun flushPending() {
        val stack = primary as g1.e_2<v2.i0_2>
        stack.o(v2.s1_2.i)
        // The buffer kept in secondary is reused and only grown, to max(16, pending); for example,
        // 20 pending nodes with a 16-slot buffer allocates 20 slots.
        var pending = stack.j
        var nodes = secondary as Array<v2.i0_2?>?
        if (nodes == null || nodes.size < pending) {
            nodes = arrayOfNulls<v2.i0_2>(maxOf(16, pending))
        }
        // Clearing secondary while the buffer is in use means any flushPending call made meanwhile
        // allocates its own buffer instead of overwriting this one.
        secondary = null
        for (i in 0 until pending) {
            nodes[i] = stack.h[i] as v2.i0_2?
        }
        stack.h()
        // Nodes are visited from last to first, and only those with V set are dispatched. Each
        // slot is nulled, so the buffer holds no node references once it is stored back.
        --pending
        while (pending > -1) {
            val node = nodes[pending]!!
            if (node.V) {
                dispatchDrawTree(node)
            }
            nodes[pending] = null
            --pending
        }
        secondary = nodes
    }

    fun unblock2() {
        synchronized (this) {
            (primary as AtomicInteger).decrementAndGet()
            // A decrement past zero throws but leaves the counter negative; for example, one
            // tryBlock followed by two unblock2 calls leaves it at -1.
            if ((primary as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    suspend fun loadSequence(mutexNames: List<String>, index: Int, block: suspend () -> Any?): Any? {
        // Base case: block runs once every named entry has been entered in order, and its result
        // is returned up through each level.
        if (index == mutexNames.size) {
            return block()
        } else {
            val mutexState = mutexNames[index]
            var entry: MutexEntry

            // The user count rises before b is called, so another caller's release cannot remove
            // the entry while this caller still uses it.
            synchronized(primary!!) {
                val map = secondary as LinkedHashMap<String, MutexEntry>
                entry = map.getOrPut(mutexState) { MutexEntry() }
                entry.users = entry.users + 1
            }

            try {
                val mutex = entry.mutex
                mutex.b()
                // h(null) sits in finally, so it runs at each level even when deeper levels or
                // block throw, unwinding in reverse name order.
                try {
                    return loadSequence(mutexNames, index + 1, block)
                } finally {
                    mutex.h(null)
                }
            } finally {
                // The entry is removed only at zero users and only if the map still holds this
                // same instance, so a newer entry under the same name is left alone.
                synchronized(primary!!) {
                    check(entry.users > 0)
                    entry.users = entry.users - 1
                    val map = secondary as LinkedHashMap<String, MutexEntry>
                    if (entry.users == 0 && map.get(mutexState) === entry) {
                        map.remove(mutexState)
                    }
                }
            }
        }
    }

    // Names are deduplicated and sorted so every caller takes the locks in the same order.
    suspend fun loadAll(mutexNames: Array<String>, block: suspend () -> Any?): Any? {
        // For example, ["b", "a", "b"] becomes ["a", "b"], and an empty array runs block directly.
        val sortedNames = mutexNames.distinct().sorted()
        return loadSequence(sortedNames, 0, block)
    }

    companion object {
        @JvmStatic
        fun dispatchDrawTree(node: v2.i0_2) {
            // A node whose W is zero or less is skipped entirely, its children included.
            if (node.W > 0) {
                if (node.N.d == v2.d0_2.Idle && !node.p() && !node.q() && !node.X && node.I()) {
                    // Walks node.M.f through m links, working only on nodes whose j has bit 256,
                    // and stops once a node's k lacks that bit.
                    var chain: v1.q_2? = node.M.f
                    if ((chain!!.k and 256) != 0) {
                        while (chain != null) {
                            if ((chain.j and 256) != 0) {
                                var stack: g1.e_2<v1.q_2>? = null
                                var cursor: v1.q_2? = chain
                                while (cursor != null) {
                                    // A v2.p_2 gets h called with v2.m_2.n(cursor, 256), while a
                                    // matching v2.l_2 is descended into through its w list.
                                    if (cursor is v2.p_2) {
                                        cursor.h(v2.m_2.n(cursor, 256))
                                    } else if ((cursor.j and 256) != 0 && cursor is v2.l_2) {
                                        var segment: v1.q_2? = cursor.w
                                        var direction = 0
                                        while (segment != null) {
                                            if ((segment.j and 256) != 0) {
                                                // A single matching child is followed in place
                                                // without allocating. With two or more, the held
                                                // cursor and each further child go onto a 16-slot
                                                // stack created on demand.
                                                if (++direction == 1) {
                                                    cursor = segment
                                                } else {
                                                    if (stack == null) {
                                                        stack = g1.e_2(0, arrayOfNulls<v1.q_2>(16))
                                                    }
                                                    if (cursor != null) {
                                                        stack.c(cursor)
                                                        cursor = null
                                                    }
                                                    stack.c(segment)
                                                }
                                            }
                                            segment = segment.m
                                        }
                                        if (direction == 1) {
                                            continue
                                        }
                                    }
                                    cursor = v2.m_2.c(stack)
                                }
                            }
                            if ((chain.k and 256) == 0) {
                                break
                            }
                            chain = chain.m
                        }
                    }
                }
                // V is cleared whenever W is positive, even if the inner walk was skipped, and
                // every child from z() is then visited recursively.
                node.V = false
                val collected = node.z()
                val items = collected.h
                val count = collected.j
                for (i in 0 until count) {
                    dispatchDrawTree(items[i] as v2.i0_2)
                }
            }
        }
    }
}
