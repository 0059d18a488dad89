/*
 * Acts on a PDF permission outcome. When denied, it sends a localized message through callback.
 * When granted, it reads one page's text off the main thread and publishes it into pageState, or
 * clears pageState and shows a toast if the read returns null.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.media4.ToastHelper
import app.viewer3.ConfirmLoading
import app.viewer3.ConfirmPayload
import app.viewer3.TextResult
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class PdfPermissionNotifier(
    private val permissionGranted: Boolean,
    private val callback: (String) -> Unit,
    private val context: Context,
    private val resourcesHolder: MutableState<Resources>,
    private val fileName: String,
    private val pendingToast: AtomicReference<Toast?>,
    private val listener: CacheSource,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val pageState: MutableState<ConfirmPayload?>
) {
    suspend fun notifyPermission() {
        if (permissionGranted) {
            val text = withContext(Dispatchers.IO) {
                loadPdfPageText(context, fileName, pendingToast, listener, pageIndex, pageCount)
            }
            val liveState = pageState
            // The read may finish after pageState has left the loading marker; the result is then
            // dropped instead of overwriting the newer value.
            if (liveState.value !is ConfirmLoading) return
            if (text == null) {
                liveState.value = null
                val msg = resourcesHolder.value.getString(R.string.pdf_msg_couldn_t_read_this_page)
                // The previous shared toast is cancelled and the new one is stored in its place,
                // so repeated failures replace each other instead of queuing.
                ToastHelper.currentToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
                ToastHelper.currentToast = WeakReference(toast)
                toast.show()
            } else {
                liveState.value = TextResult(text)
            }
        } else {
            callback(resourcesHolder.value.getString(R.string.pdf_permission_denied))
            return
        }
    }
}
