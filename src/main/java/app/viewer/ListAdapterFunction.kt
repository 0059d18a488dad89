package app.viewer

/**
 * Reads a value from [items]: its size, the `Int` at index 2, or a state made from an entry.
 */
class ListAdapterFunction(
    private val items: List<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> items.size
            // This throws when items has fewer than three entries or the third one is not an Int.
            1 -> items[2] as Int
            else -> f1.r_2.F(vd.o_2.u0(items) as String?)
        }
    }
}
