/*
 * Adapts a two- or three-argument suspending transform into one suspending function over a
 * collector and an argument array. The field k records which arity was wrapped: 0 for three
 * arguments, 1 for two.
 */
package ze

class f0_2 private constructor(
    val k: Int,
    val o: Any,
) : suspend (f_2<Any?>, Array<Any?>) -> Unit {

    constructor(transform: suspend (Any?, Any?, Any?) -> Any?) : this(0, transform)

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(1, transform)

    // Applies the wrapped transform to the combined values and emits its result
    override suspend fun invoke(collector: f_2<Any?>, args: Array<Any?>) {
        // Only the first two or three array entries are read, and a shorter array fails with an
        // index error.
        when (k) {
            0 -> {
                @Suppress("unchecked_cast")
                val result = (o as suspend (Any?, Any?, Any?) -> Any?)(
                    args[0], args[1], args[2],
                )
                collector.j(result)
            }
            else -> {
                @Suppress("unchecked_cast")
                val result = (o as suspend (Any?, Any?) -> Any?)(
                    args[0], args[1],
                )
                collector.j(result)
            }
        }
    }
}
