/*
 * The constructor decides what run does. The two-argument form shows a short toast, cancelling the
 * last toast shown through this code. The form that also takes an Int calls loadCachedOcr instead,
 * passing message and that Int as duration.
 */
package app.support

import android.content.Context
import android.widget.Toast
import app.ocr.loadCachedOcr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.lang.ref.WeakReference

class ShowToastTask private constructor(
    private val variant: Int,
    private val context: Context,
    private val message: String,
    private val duration: Int,
) {
    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                // Yields on the IO dispatcher, then resumes in the caller's context before any
                // toast is touched.
                withContext(Dispatchers.IO) {
                    yield()
                }
                // Cancel the previously shown toast before showing a new one
                val lastRef = lastToast
                val toast = lastRef?.get()
                toast?.cancel()
                val newToast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                // The reference is weak, so a toast that has already been collected simply skips
                // the cancel on the next call.
                lastToast = WeakReference(newToast)
                newToast.show()
                Unit
            }
            else -> loadCachedOcr(context, message, duration)
        }
    }

    constructor(context: Context, message: String) : this(0, context, message, Toast.LENGTH_SHORT)

    constructor(i: Int, context: Context, message: String) : this(1, context, message, i)
}
