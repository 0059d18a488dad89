package app.ui

import kotlinx.coroutines.CoroutineScope

/** Animates one of the owner's two animatables to [target]; [kind] 0 picks the primary one, any other value the secondary one. */
internal class OffsetAnimationCoroutine(
    private val owner: ReadPageAction,
    private val target: Float,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 selects the primary animatable. Every other value selects the secondary one.
        val controller = if (kind == 0) owner.primaryAnimatable else owner.secondaryAnimatable
        // A missing animatable makes this a no-op.
        if (controller != null) {
            // The fallback flag overrides the owner's own spec.
            val spec = if (owner.useFallbackSpec) AnimationDefaults.fallbackSpec else owner.animationSpec
            controller.animateTo(target, spec)
        }
    }
}
