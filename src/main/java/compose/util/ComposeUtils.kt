/*
 * Collects composition helpers: shared empty values, a bit shift for per-slot identity flags, a
 * keyed remember that keeps one ColorValue2 holder per call site, and a scope ownership check.
 */
package compose.util

import geom2.ContentBlock
import runtime.ComposerCompanion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope as ScopeUpdate
object ComposeUtils {
    val emptyStackTrace: Array<StackTraceElement> = emptyArray()

    val emptyState: DiffResult = DiffResult(0, LongArray(0), emptyArray())

    // Ten three-bit slots per Int, shifted past the lowest bit.
    fun shiftBits(identity: Int, index: Int): Int = identity shl (((index % 10) * 3) + 1)

    fun currentThreadId(): Long = Thread.currentThread().id

    fun invokeComposable(composer: Composer, content: (Composer, Int) -> Unit) {
        content(composer, 1)
    }

    fun rememberKeyedState(
        identity: Int,
        state: ContentBlock?,
        composer: Composer
    ): ColorValue2 {
        val remembered = composer.rememberedValue()
        // The empty marker means nothing has been remembered yet, so the new holder is stored
        // through composer.q0 and later compositions reuse that same instance.
        val holder = if (remembered === ComposerCompanion.empty) {
            ColorValue2(state, true, identity).also(composer::q0)
        } else {
            remembered as ColorValue2
        }

        if (holder.i != state) {
            val old = holder.i
            holder.i = state
            // Cleanup runs only when a non-null state is replaced and the h flag is set; a first
            // assignment from null skips it, and j is nulled while k is emptied.
            if (old != null && holder.h) {
                holder.j?.let { background ->
                    background.affine?.s(background, null)
                    holder.j = null
                }
                holder.k?.forEach { waiter ->
                    waiter.affine?.s(waiter, null)
                }
                holder.k?.clear()
            }
        }
        return holder
    }

    /**
     * Returns true when there is no owner, owner.b() is false, the two are equal, or they share
     * the same c.
     */
    fun isCompatibleOwner(owner: ScopeUpdate?, other: ScopeUpdate): Boolean =
        owner == null || !owner.b() || owner == other || owner.c == other.c
}
