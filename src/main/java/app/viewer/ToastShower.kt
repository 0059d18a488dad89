/*
 * Runs one of two actions chosen by constructor. The three-argument form delegates to
 * SearchablePdfs.create with its mode. The two-argument form runs ContextBlock on the IO
 * dispatcher, then replaces any current toast with a short one.
 */
package app.viewer

import android.content.Context
import android.widget.Toast
import app.media4.ToastHelper
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ocr.SearchablePdfs

class ToastShower private constructor(
  private val kind: Int,
  private val context: Context,
  private val message: String,
  private val mode: Int
) {
  constructor(mode: Int, context: Context, message: String) : this(0, context, message, mode)

  constructor(context: Context, message: String) : this(1, context, message, 0)

  suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
    0 -> SearchablePdfs.create(context, message, mode)
    else -> {
      withContext(Dispatchers.IO, ContextBlock(context, null, 3))

      // Cancel the previous toast if it exists
      ToastHelper.currentToast?.get()?.cancel()

      // Create and show the new toast
      Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).apply {
        // The weak reference lets the toast be collected while still letting the next call cancel
        // it.
        ToastHelper.currentToast = WeakReference(this)
        show()
      }
      Unit
    }
  }
}
