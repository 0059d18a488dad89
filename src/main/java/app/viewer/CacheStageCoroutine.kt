/*
 * Bundles the context, callbacks, files and Compose state needed to cache a staged file. On
 * invocation it builds a CacheFileTask from them and hands it to ExportPaths.launchCacheTask
 * together with the replay channel, the tag and several of the same state objects.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.document2.StagedResource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState

class CacheStageCoroutine(
private val context: Context,
private val name: String,
private val onProgress: (Any?) -> Unit,
private val onDone: (Any?) -> Unit,
private val policy: () -> Unit,
private val sink: (Any?, Any?, Any?) -> Unit,
private val mimeType: String,
private val displayName: String,
private val allowRetry: Boolean,
private val cacheFile: File,
private val tempFile: File,
private val stateA: MutableState<Any?>,
private val stateB: MutableState<Any?>,
private val store: StagedResource,
private val stateC: MutableState<Any?>,
private val channelA: MutableIntState,
private val stateD: androidx.compose.runtime.State<Any?>,
private val channelB: MutableState<Any?>,
private val channelC: MutableIntState,
private val channelD: DraftReplay,
private val tag: String,
private val stateE: MutableState<Any?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Most constructor values go straight into the task in declaration order. channelD, tag
        // and stateE are held back for the launcher, and the task's last argument is passed as
        // null.
        val ca =
            CacheFileTask(
                context,
                name,
                onProgress,
                onDone,
                policy,
                sink,
                mimeType,
                displayName,
                allowRetry,
                cacheFile,
                tempFile,
                stateA,
                stateB,
                store,
                stateC,
                channelA,
                stateD,
                channelB,
                channelC,
                null,
            )
        // stateC and stateD reach the launcher as well as the task, so both work on the same state
        // objects rather than on copies of their values.
        ExportPaths.launchCacheTask(context, channelD, tag, stateC, stateE, stateD, ca)
    }
}
