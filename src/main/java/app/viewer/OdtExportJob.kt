/*
 * Runs one ODT export. invoke copies the content, target file and callback into a fresh job, and v
 * passes them to ExportHelpers.exportAs with a ContentWriteTask wrapping the bytes, then returns
 * its result or the suspension marker.
 */
package app.viewer

import android.content.Context
import java.io.File

/** Writes the given content to a file as an ODT document. */
class OdtExportJob(
    @JvmField val context: Context,
    completion: zd.c_2?,
) : be.i_2(4, completion), ke.g_2 {
    @JvmField var label = 0
    @JvmField var content: ByteArray? = null
    @JvmField var file: File? = null
    /**
     * Together with content and file, this holds the invoke arguments only until v starts.
     */
    @JvmField var onFinished: ke.a_2? = null

    override fun invoke(content: Any?, target: Any?, callback: Any?, completion: Any?): Any? {
        val data = content as ByteArray?
        val outputFile = target as File?
        val finished = callback as ke.a_2?
        val continuation = completion as zd.c_2?
        val job = OdtExportJob(context, continuation)
        job.content = data
        job.file = outputFile
        job.onFinished = finished
        return job.v(Unit)
    }

    override fun v(result: Any?): Any? {
        val data = content
        val target = file
        val callback = onFinished
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            o7.s_2.O(result)
            // On resume, the result from exportAs is returned as it is.
            return result
        }
        o7.s_2.O(result)
        val writer = ContentWriteTask(data, null, 0)
        // The fields are cleared before suspending, after their values were copied to locals, so a
        // suspended job keeps no reference to the data.
        content = null
        file = null
        onFinished = null
        label = 1
        val outcome = ExportHelpers.exportAs(context, "odt", target, callback, null, writer, this)
        val suspended = ae.a_2.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
