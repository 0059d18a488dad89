package qg

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * kotlinx.coroutines timeout helper under a shrunk name: I is withTimeoutOrNull (the startup step that uses it is
 * launched without a handler, so a timeout ends the step with null instead of failing the application scope);
 * d is InteractionSource.collectIsHoveredAsState.
 */
object a1_2 {
    @JvmStatic
    suspend fun <T> I(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? = withTimeoutOrNull(timeMillis, block)

    @JvmStatic
    @Composable
    fun d(interactionSource: InteractionSource): State<Boolean> = interactionSource.collectIsHoveredAsState()
}
