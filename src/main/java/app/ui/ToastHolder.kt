package app.ui

import android.widget.Toast
import java.lang.ref.WeakReference

/** The toast shown last, held weakly so that showing the next one can cancel it. */
object ToastHolder {
    @JvmField
    var lastToast: WeakReference<Toast>? = null

    var last: WeakReference<Toast>?
        get() = lastToast
        set(value) { lastToast = value }

    var current: WeakReference<Toast>?
        get() = lastToast
        set(value) { lastToast = value }
}

var lastToast: WeakReference<Toast>?
    get() = ToastHolder.lastToast
    set(value) { ToastHolder.lastToast = value }
