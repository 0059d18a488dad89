/*
 * Loads an image from a URI on the IO dispatcher, sizes and centres it on a page, and passes the
 * resulting JpegImage on. If loading yields null, a short toast replaces any earlier one held in
 * ToastHolder. When onEditsUpdated is set, the image is added only while pendingAddEdit's size
 * still equals pendingEditToken, and selection states are switched on first; otherwise onScrollY
 * gets the image.
 */
package app.viewer4

import android.content.Context
import android.net.Uri
import android.widget.Toast
import android.content.res.Resources
import java.lang.ref.WeakReference
import androidx.compose.runtime.MutableState
import app.document3.JpegImage
import app.document3.Rect2
import app.opener.UriContentLoader
import util.ToastHolder
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

private suspend fun ImageImportCoroutine(
    context: Context,
    pageWidth: Float,
    pageHeight: Float,
    pendingAddEdit: List<*>,
    pendingPageIndex: Int,
    onEditsUpdated: ((JpegImage, Any?) -> Unit)?,
    pendingEditToken: Int,
    onScrollY: (JpegImage) -> Unit,
    uri: Uri,
    pendingJpegRequest: MutableState<Resources>,
    lastTouchX: MutableState<Int?>,
    floatingActionMode: MutableState<SelectMode>,
    blockParsingAfterLastPage: MutableState<Boolean?>,
    floatingActionModeEnabled: MutableState<Boolean?>,
    forceFloatingActionModeEnabled: MutableState<Boolean?>,
) {
    // The loader's result is cast to a nullable Triple of pixel bytes, width and height; a
    // non-null result of any other type throws.
    val resolved = withContext(Dispatchers.IO, UriContentLoader(context, uri, null, 5)) as Triple<*, *, *>? ?: run {
        val message = pendingJpegRequest.value.getString(R.string.pdfmk_msg_couldn_t_add_that_image)
        // Cancelling the previous toast keeps messages from queuing up.
        ToastHolder.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
        ToastHolder.lastToast = WeakReference(toast)
        toast.show()
        return
    }
    val rgb = resolved.first as ByteArray
    val pixelWidth = (resolved.second as Number).toInt()
    val pixelHeight = (resolved.third as Number).toInt()
    // Image starts at 40% of the page width, limited to 80% of the page height
    var diagramWidth = pageWidth * 0.4
    // Height keeps the image's aspect ratio. For a 600×800 page, a 500×2000 image gives width 240
    // and height 960. That is above the 640 limit, so the width shrinks to 160 and the height
    // becomes 640.
    var diagramHeight = pixelHeight * diagramWidth / pixelWidth
    val maxHeight = pageHeight * 0.8
    if (diagramHeight > maxHeight) {
        diagramWidth *= maxHeight / diagramHeight
        diagramHeight = maxHeight
    }
    // The image is centred on both axes: left is half the spare width, and the top and bottom sit
    // half the height around centerY.
    val left = (pageWidth - diagramWidth) / 2.0
    val centerY = pageHeight / 2.0
    // The edit count is recorded before the callback and is cleared again only on the path that
    // reaches onEditsUpdated.
    lastTouchX.value = pendingAddEdit.size
    val halfHeight = diagramHeight / 2
    val imageToken = JpegImage(
        pendingPageIndex,
        Rect2(left, centerY - halfHeight, left + diagramWidth, centerY + halfHeight),
        rgb,
        pixelWidth,
        pixelHeight
    )
    if (onEditsUpdated != null) {
        // If the edit list changed size since the request, the image is dropped and
        // notifyEditsChanged runs instead.
        if (pendingAddEdit.size != pendingEditToken) {
            notifyEditsChanged(context, pendingJpegRequest)
            return
        }

        lastTouchX.value = null
        floatingActionMode.value = SelectMode.Select
        blockParsingAfterLastPage.value = true
        floatingActionModeEnabled.value = true
        onEditsUpdated.invoke(imageToken, PdfPictureDoneHandler(
                floatingActionModeEnabled,
                forceFloatingActionModeEnabled,
                context,
                pendingJpegRequest,
                1
            )
        )
        return
    }
    onScrollY.invoke(imageToken)
}
