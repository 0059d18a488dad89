/*
 * Suspend block that animates the given Dp Animatable to the stored width, using the owner's spec
 * read at call time.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

class ScopedRunLambda(private val source: Animatable<Dp, *>, private val width: Float, private val owner: AnimationConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val w = Dp(width)
        val x = owner.spec
        source.animateTo(w, x)
    }
}
