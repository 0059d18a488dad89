/*
 * Re-exports app.ui.ToastHolder here; lastToast reads and writes that holder's weak reference
 * directly.
 */
package app.common

import android.widget.Toast
import java.lang.ref.WeakReference

typealias ToastHolder = app.ui.ToastHolder

var lastToast: WeakReference<Toast>?
    get() = app.ui.ToastHolder.lastToast
    set(value) { app.ui.ToastHolder.lastToast = value }
