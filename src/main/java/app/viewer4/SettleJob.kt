/*
 * Builds a RenderTask from most of the arguments and a FileTask from settings, messages and
 * launch, and hands both with time to before.run while php is held.
 */
package app.viewer4

import android.content.Context
import androidx.compose.ui.geometry.Rect
import core.OutputConfig
import core.RenderConfig
import core.TaskRunner
import androidx.compose.runtime.MutableState as h1_2
import java.io.File
import kotlinx.coroutines.sync.Mutex
suspend fun SettleJob(php: Mutex, before: TaskRunner, time: Long, path: Mutex, cmd: ae.x_2<*>, context: BitmapCache, inputs: h1_2<*>, options: RenderConfig, resources: Long, r: LayoutParamsSpec, angle: Float, position: Rect, rotation: RenderSettings, multimedia: Int, q: Float, palette: List<Any>, worker: String, dispatcher: Boolean, settings: Context, messages: File, interactions: Int, fonts: h1_2<*>, launch: OutputConfig) {
    // Only one job runs at a time; the lock is released however the job ends
    php.b()
    try {
        val task = RenderTask(path, cmd, context, inputs, options, resources, r, angle, position, rotation, multimedia, q, palette, worker, dispatcher, settings, messages, interactions, fonts, null)
        val cleanup = FileTask(settings, messages, launch, null, 1)
        // If run throws, the exception still reaches the caller once the finally block has
        // unlocked php.
        before.run(time, task, cleanup)
    } finally {
        // Mutex.unlock throws IllegalStateException if php is not locked or is held with a
        // non-null owner.
        php.unlock(null)
    }
}
