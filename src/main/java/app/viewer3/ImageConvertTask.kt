/*
 * Converts the viewed image off the main thread, then turns the result into a save request for the
 * same file that was shown when the task started. ImageConversionBlock runs on the IO dispatcher
 * and gets a shared LongRef, which is read back afterwards as the packed image size. After the
 * conversion, and again after the optional saver callback, the task checks that the viewer still
 * shows this source and stops if it does not. Failures and multipage or animation notes appear as
 * toasts. A successful run ends by handing a SaveFileRequest and the converted bytes to notifier.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import actions.ActionCatalog
import app.document2.TargetPlatform
import app.scan2.ConvertRequest
import app.viewer.buildOutputName
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog
import tasks.BytesWriter
import tasks.ImageConversionBlock
import app.media4.ToastHelper

internal class ImageConvertTask(
    private val owner: ViewerViewModel,
    private val source: ViewerReadyFileHandoffEpoch,
    private val context: Context,
    private val options: ConvertRequest,
    private val showDimensions: Boolean,
    private val saver: suspend (IntSize, File, String?, ViewerReadyFileHandoffEpoch) -> Boolean,
    private val file: File,
    private val notifier: RecorderHandle,
    private val quality: Int,
    private val nameState: MutableState<String?>,
    private val progress: MutableState<Boolean?>,
    private val resourcesRef: MutableState<Resources>,
    private val stringsRef: MutableState<Resources>,
) {
    suspend operator fun invoke() {
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        val size = Ref.LongRef()
        // Starts at zero, so if nothing writes the ref, the size later decodes to 0 x 0.
        size.element = 0L
        // The block runs on Dispatchers.IO and returns a triple: the converted bytes or null, a
        // multipage flag and an animation flag.
        val cell = withContext(
            Dispatchers.IO,
            ImageConversionBlock(file, source, size, options, quality, context, nameState, owner, null),
        )
        val primaryValue = cell.first
        val primary = primaryValue as ByteArray?
        val isMulti = cell.second as Boolean
        val isAnimated = cell.third as Boolean
        // A state that is no longer ReadyState gives null, which also counts as a mismatch, so the
        // result of a replaced or closed file is dropped.
        if ((owner.viewerState.value as? ReadyState)?.toSnapshot() != source) {
            progress.value = null
            return
        }

        // Null bytes mean the conversion failed, and only the error toast is shown.
        if (primary == null) {
            progress.value = null
            val msg = resourcesRef.value.getString(R.string.viewer_msg_couldn_t_convert_this_image)
            // Cancelling the previous toast keeps messages from queueing up, and the weak
            // reference does not keep the toast alive.
            ToastHelper.currentToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
            return
        }
        // This is only a warning, and the save still continues.
        if (isMulti || isAnimated) {
            val msg =
                resourcesRef.value.getString(
                    if (isMulti) {
                        R.string.image_convert_multipage_tiff_note
                    } else {
                        R.string.image_convert_animation_note
                    },
                )
            ToastHelper.currentToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG)
            ToastHelper.currentToast = WeakReference(toast)
            toast.show()
        }
        val niceName = buildOutputName(nameState.value, "", options.extension, "Output")
        progress.value = null
        if (!showDimensions) {
            // For example, 0x00000780_00000438 gives 1920 x 1080.
            val imageSize = IntSize((size.element shr 32).toInt(), (size.element and 0xFFFFFFFFL).toInt())
            // A false result from saver ends the task without submitting anything.
            if (!saver(imageSize, file, nameState.value, source)) return
        }
        // The check is repeated because saver suspends, and the viewer may have switched files in
        // the meantime.
        if ((owner.viewerState.value as? ReadyState)?.toSnapshot() != source) return

        val extension = "." + options.extension
        val mimeType = options.mimeType
        val message =
            if (showDimensions) {
                resourcesRef.value.getString(
                    NPFog.d(2132456475),
                    (size.element shr 32).toInt(),
                    (size.element and 0xFFFFFFFFL).toInt(),
                )
            } else {
                resourcesRef.value.getString(
                    if (!isMulti && !isAnimated) R.string.viewer_saved_image_converted else NPFog.d(2132456484),
                )
            }
        // The action is looked up for the Android app platform.
        val action = ActionCatalog.find("image.convert", TargetPlatform.AndroidApp)
        val title = stringsRef.value.getString(NPFog.d(2132453336))
        val document = source.document
        // distinct() drops the display name when it equals the path, and null entries are skipped.
        val paths = listOfNotNull(document.path, document.displayName).distinct()
        val request = SaveFileRequest(extension, mimeType, niceName, message, title, paths = paths, action = action)
        // The converted bytes go to notifier together with the request.
        notifier.submit(request, BytesWriter(15, primary))
    }
}
