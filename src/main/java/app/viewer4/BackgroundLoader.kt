/*
 * Runs ReplaceTextCoroutine on Dispatchers.Default with every argument passed through unchanged,
 * so that work happens off the caller's thread and its result comes back to the caller.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.document3.TypefaceSet
import fe.IntRange2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

internal suspend fun BackgroundLoader(
    scope: Mutex,
    buildSet2: TypefaceSet,
    flow: IndexedLayout,
    buildSet: String,
    getFlow: Float,
    posFlow: FloatArray,
    max: IntRange2,
    current: MutableState<String?>,
) = withContext(Dispatchers.Default) { ReplaceTextCoroutine(scope, buildSet2, flow, buildSet, getFlow, posFlow, max, current) }
