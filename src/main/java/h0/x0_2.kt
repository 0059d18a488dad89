/*
 * Runs pointer-input work chosen by variant: 0 calls j0_2.m, 1 hands an s1_2 built on the observer
 * to u.g3_2.g, and others hand q1_2, two r1_2 and ad.y_2 to u.k0_2.g.
 */
package h0

import kotlinx.coroutines.CoroutineScope

class x0_2(
    val inputScope: androidx.compose.ui.input.pointer.PointerInputScope,
    val observer: w1_2,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> j0_2.m(inputScope, observer)
            1 -> u.g3_2.g(inputScope, s1_2(observer, null, 0))
            else -> u.k0_2.g(
                inputScope,
                q1_2(observer, 0),
                r1_2(observer, 0),
                r1_2(observer, 1),
                ad.y_2(13, observer),
            )
        }
    }
}
