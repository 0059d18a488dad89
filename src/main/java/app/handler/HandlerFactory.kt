/*
 * Builds Android Handlers whose messages are marked asynchronous. On API 28 and later it uses the
 * static createAsync factory; before that it tries the three-argument constructor and falls back
 * to a plain handler. When the companion initialises, it eagerly wraps a main-looper handler and
 * turns any failure into null.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

class HandlerFactory private constructor() {

    companion object {
        @Volatile
        private var choreographer: Choreographer? = null
        const val defaultFlags: Int = 0
        /**
         * Built when the companion initialises; if createHandler throws, runCatching leaves this
         * null rather than failing the class load.
         */
        private val mainHandlerHolder: Any? = runCatching { HandlerHolder(createHandler(Looper.getMainLooper())) }.getOrNull()

        /**
         * Creates an async handler for the looper, falling back to a plain handler
         * when the hidden async constructor is missing.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets null as its receiver.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                // The arguments are looper, no callback and async = true.
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // This fallback handler has no async flag, so its messages are ordinary.
                Handler(looper)
            }
        }
    }
}
