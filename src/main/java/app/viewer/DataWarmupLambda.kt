/*
 * Replays the editor on the IO dispatcher, either to a chosen point or to the highest one
 * available.
 */
package app.viewer

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.document2.EditorReplayBase

private suspend fun DataWarmupLambda(kind: Int, compositeInfo: EditorReplayBase) {
    // Kinds 0, 1 and 2 are passed through as the replay point; any other value replays the highest
    // available.
    if (kind in 0..2) {
        withContext(Dispatchers.IO) {
            compositeInfo.replayToPoint( kind)
        }
    } else {
        withContext(Dispatchers.IO) {
            compositeInfo.replayHighestAvailable()
        }
    }
}
