/*
 * Converts an input image on the IO dispatcher and hands the bytes to an export launcher. The
 * converter returns a Triple of bytes, a multipage flag and an animation flag, and writes the
 * image size into a shared packed LongRef. After conversion, the step drops the result if the
 * viewer moved to another entry, and shows a toast when conversion failed or the source was
 * multipage or animated. It then clears progress and, outside convert mode, asks saveCallback
 * whether to continue. applyResult checks the entry again, builds the export request and launches
 * it with a byte-writing action.
 */
package app.viewer3

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import app.common.ToastHolder
import app.batch.ScanUtils
import app.convert.StyleRef
import app.opener.ByteWriteAction
import app.imaging.BlobWriter
import codec.AppSources
import app.document3.LicenseTier
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import np.NPFog

class ImageConvertAction(
    val viewModel: ViewerModel,
    val viewerEvent: ViewerEvent2,
    val appContext: Context,
    val settings: StyleRef,
    val convertMode: Boolean,
    val saveCallback: suspend (IntSize, File, String?, ViewerEvent2) -> Boolean,
    val inputFile: File,
    val resultHandler: ExportLauncher,
    val outputFormat: Int,
    val fileNameState: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val resourcesState: MutableState<Any?>,
    val appResourcesState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        // Image size packed as width in the high 32 bits and height in the low 32 bits, filled in by the converter.
        val sizeRef = Ref.LongRef()
        // Starting at zero means a converter that never writes the size yields 0 by 0.
        sizeRef.element = 0L
        val converted: Triple<*, *, *> = withContext(
            Dispatchers.IO,
            BlobWriter(inputFile, viewerEvent, sizeRef, settings, outputFormat, appContext, fileNameState, viewModel, null)
        )
        val bytes = converted.first as ByteArray?
        val xg = uiState.value as? ReadyState
        // The result is kept only if the viewer still shows this event's entry. Otherwise it is
        // dropped silently after clearing progress.
        val same = (if (xg != null) ReadyState2.currentEntry(xg) else null) == viewerEvent
        val ownerState = progressState
        if (!same) {
            ownerState.value = null
            return
        }
        if (bytes == null) {
            ownerState.value = null
            val s = (resourcesState.value as Resources).getString(R.string.viewer_msg_couldn_t_convert_this_image)
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(appContext.applicationContext, s, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        val multi = converted.second as Boolean
        // A multipage note takes precedence over an animation note, and it uses the long duration
        // because the export still goes ahead.
        if (multi || (converted.third as Boolean)) {
            val s = (resourcesState.value as Resources).getString(
                if (multi) R.string.image_convert_multipage_tiff_note else R.string.image_convert_animation_note
            )
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(appContext.applicationContext, s, Toast.LENGTH_LONG)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
        }
        val zState = fileNameState
        val outputName = ScanUtils.buildFileName(
            zState.value as String?, "", settings.extension, "Output"
        )
        // Progress is cleared on every path that reaches this point, before saveCallback runs.
        ownerState.value = null
        if (!convertMode) {
            val packedSize = sizeRef.element
            // Unpacking example: a packed value of 0x0000078000000438 gives width 0x780, which is
            // 1920, and height 0x438, which is 1080.
            val size = IntSize((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())
            val valueName = zState.value as String?
            if (!saveCallback(size, inputFile, valueName, viewerEvent)) {
                return
            }
        }
        applyResult(bytes, converted, outputName, sizeRef)
    }

    private fun applyResult(bytes: ByteArray, converted: Triple<*, *, *>, outputName: String, sizeRef: Ref.LongRef) {
        val value = viewModel.uiState.value
        val xg = value as? ReadyState
        // The entry is checked again because saveCallback can suspend while the viewer changes.
        if ((if (xg != null) ReadyState2.currentEntry(xg) else null) != viewerEvent) return
        val suffix = ".".plus(settings.extension)
        val j = settings.mimeType
        // In convert mode the message includes the unpacked width and height; otherwise the
        // conversion flags choose it.
        val string = if (convertMode) {
            val width = (sizeRef.element shr 32).toInt()
            val height = (sizeRef.element and 0xffffffffL).toInt()
            (resourcesState.value as Resources).getString(NPFog.d(2143489638), width, height)
        } else {
            (resourcesState.value as Resources).getString(
                if (!(converted.second as Boolean) && !(converted.third as Boolean)) R.string.viewer_saved_image_converted
                else NPFog.d(2143489639)
            )
        }
        val source = AppSources.of("image.convert", LicenseTier.AndroidApp)
        val string1 = (appResourcesState.value as Resources).getString(NPFog.d(2143493204))
        val record = viewerEvent.document
        val ss = arrayOf(record.name, record.title)
        val list = ld.o_2.U0(ld.m_2.B0(ss))
        // The suffix is the extension with a leading dot, so "png" becomes ".png". The list is
        // built from the record's name and title.
        val w = SafExportRequest(suffix, j, outputName, string, string1, null, null, null, null, list, source, 480)
        val t0 = ByteWriteAction(4, bytes)
        // The converted bytes travel in the write action, separately from the request that
        // describes the target file.
        resultHandler.launch(w, t0)
    }
}
