/*
 * Holds a chain of f_2 elements as nested b_2 nodes. Each node keeps one element h and a left part
 * g, which is either another b_2 or, at the end, a lone element. Folding visits the leftmost
 * element first, lookup and removal walk from this node leftwards, and l merges another h_2 into
 * the chain element by element.
 */
package zd

import java.io.Serializable

class b_2(
    element: f_2,
    left: h_2,
) :
    h_2, Serializable {
    val g: h_2 = left
    val h: f_2 = element

    /**
     * Recurses into g first. For b_2(C, b_2(B, A)), the operation therefore sees A, then B, then
     * C.
     */
    override fun <R> b0(initial: R, operation: (R, f_2) -> R): R =
        operation(g.b0(initial, operation), h)

    /**
     * Iterative rather than recursive, so long chains do not deepen the stack. Returns null only
     * if no node's element and not the tail matches.
     */
    override fun k0(key: g_2): f_2? {
        var cur = this
        while (true) {
            cur.h.k0(key)?.let { return it }
            val next = cur.g
            if (next is b_2) cur = next else return next.k0(key)
        }
    }

    /**
     * Returns this itself when no element has key, so callers detect removal with ===. A node
     * whose left side vanishes collapses to its own element.
     */
    override fun z(key: g_2): h_2 {
        h.k0(key)?.let { return g }
        val newLeft = g.z(key)
        return when {
            newLeft === g -> this
            newLeft === i_2 -> h
            else -> b_2(h, newLeft)
        }
    }

    // Equal when both chains have the same length and every element of this chain is found in the other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is b_2) return false
        // Counts start at 2 because the last b_2 node holds its own element plus a non-b_2 tail.
        var otherSize = 2
        var otherNode = other.g
        while (otherNode is b_2) {
            otherSize++
            otherNode = otherNode.g
        }
        var thisSize = 2
        var thisNode = g
        while (thisNode is b_2) {
            thisSize++
            thisNode = thisNode.g
        }
        if (otherSize != thisSize) return false
        var node: b_2 = this
        while (true) {
            if (other.k0(node.h.key) != node.h) return false
            val nextL = node.g
            if (nextL !is b_2) {
                val last = nextL as f_2
                return other.k0(last.key) == last
            }
            node = nextL
        }
    }

    // Combined hashCode of elements and left nodes
    override fun hashCode(): Int = g.hashCode() + h.hashCode()

    override fun l(
        context: h_2,
    ): h_2 = if (context === i_2) {
        this
    } else {
        // Each incoming element replaces any existing one with the same key and becomes the
        // newest, outermost element.
        context.b0<h_2>(this) { acc, next ->
            val left = acc.z(next.key)
            if (left === i_2) {
                next
            } else {
                b_2(
                    next,
                    left
                )
            }
        }
    }

    override fun toString(): String = "[" + b0("") { acc: String, element: f_2 ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
