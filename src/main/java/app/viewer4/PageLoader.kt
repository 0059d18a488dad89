/*
 * Loads the text of one page into pageState. Without permission it only reports a message.
 * Otherwise it extracts the text on the IO dispatcher and stores a TextResult, or it clears the
 * state and shows a short toast when extraction returns null.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import extraction.extractPageText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewer3.PageLoading
import app.viewer3.PageState
import app.viewer3.TextResult
import util.ToastHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

class PageLoader(
    private val granted: Boolean,
    private val onMessage: (String) -> Unit,
    private val context: Context,
    private val resourcesState: MutableState<Resources>,
    private val filePath: String,
    private val scanCache: AtomicReference<Any>,
    private val document: PdfHandle,
    private val pageIndex: Int,
    private val imageWidth: Int,
    private val pageState: MutableState<PageState?>
) {
    suspend operator fun invoke() {
        if (!granted) {
            onMessage(resourcesState.value.getString(R.string.pdf_permission_denied))
            return
        }
        // Extraction runs on the IO dispatcher, and the coroutine resumes here once it has
        // finished.
        val text = withContext(Dispatchers.IO) {
            extractPageText(context, filePath, scanCache, document, pageIndex, imageWidth)
        }
        // The result only applies while the page is still waiting for it
        if (pageState.value !is PageLoading) return
        if (text == null) {
            pageState.value = null
            val message = resourcesState.value.getString(R.string.pdf_msg_couldn_t_read_this_page)
            // The previous toast is cancelled and the new one is kept through a weak reference in
            // ToastHolder, so each message replaces the last one.
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            return
        }
        pageState.value = TextResult(text)
    }
}
