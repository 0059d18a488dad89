/*
 * Renders one piece of animated content for a target state: it first builds flags saying whether
 * the incoming scope changed, then re-creates its effect only when a key changed, registers that
 * effect, records the scope in the shared state map and invokes the content lambda.
 */
package ui.animation

import androidx.compose.runtime.Composer

/**
 * Composable content that registers a disposable effect keyed on the scope, stores the scope's value
 * for [targetState] in [StreamInfo.stateMap] and then renders [content] with a remembered [DiffResult].
 */
class VisibilityEffectLambda(
    val transitionState: t1.r_2,
    val targetState: Any?,
    val animatedScope: StreamInfo,
    val content: p1.f_2,
) : Function3<CoefficientPlane, Composer, Int, Unit> {

    override fun invoke(scope: CoefficientPlane, composer: Composer, changed: Int) {
        var flags = changed
        // Bits 2 and 4 carry the caller's verdict on the scope; when neither is set it is worked
        // out here, with bit 8 choosing changedInstance over changed.
        if ((flags and 6) == 0) {
            val scopeChanged = if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            flags = flags or (if (scopeChanged) 4 else 2)
        }
        // Masking with 0x13 leaves bits 1, 2 and 16, so a flags value of 18 yields false and
        // allows skipping.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val transitionState = this.transitionState
            val targetState = this.targetState
            val animatedScope = this.animatedScope
            // The non-short-circuit or makes each changed call run every time, so every key is
            // compared and recorded.
            val invalid = composer.changed(transitionState) or composer.changedInstance(targetState) or composer.changedInstance(animatedScope)
            var effect = composer.rememberedValue()
            if (invalid || effect === f1.l_2.a) {
                effect = NoteKind(transitionState, targetState, animatedScope, 0)
                composer.updateRememberedValue(effect)
            }
            f1.r_2.e(scope, effect as Function1<*, *>, composer)
            val stateMap = animatedScope.stateMap
            // Each recomposition overwrites the entry for targetState with the current scope's a.
            stateMap.m(targetState, (scope as AnimatedVisibilityScopeImpl).a)
            // This second remembered slot has no keys, so the DiffResult persists across
            // recompositions.
            var contentScope = composer.rememberedValue()
            if (contentScope === f1.l_2.a) {
                contentScope = DiffResult()
                composer.updateRememberedValue(contentScope)
            }
            val deferredVisibility = contentScope as DiffResult
            val content = this.content
            content.h(deferredVisibility, targetState, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
