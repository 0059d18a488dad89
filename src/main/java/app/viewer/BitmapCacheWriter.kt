/*
 * Exports a bitmap to a file as a resumable step machine. It takes the lock Mutex, invokes the
 * writer, and renders the bitmap to bytes through ExportRenderer.renderToBytes using the stored
 * settings. When bytes come back, it hands them to a SaveBytesTask. b makes a fresh copy holding
 * the file and writer and starts v, while v and render advance label so each suspension resumes in
 * the right branch. The result is true when bytes were produced and the save ran, and false when
 * rendering yielded null.
 */
package app.viewer

import android.graphics.Bitmap
import be.i_2
import df.d_2
import app.document2.BitmapEncoder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState as i1_2
import androidx.compose.runtime.MutableIntState as j1_2
import java.io.File
import ke.f_2
import app.navigation.s_2
import androidx.compose.runtime.snapshots.SnapshotStateList as r_2
import ud.o_2
import we.z_2
import zd.c_2
import kotlinx.coroutines.sync.Mutex

/**
 * Every constructor value except callback is copied unchanged in b, and keyProvider through
 * retryCount are forwarded to renderToBytes in this order.
 */
class BitmapCacheWriter(
    val lock: Mutex,
    val bitmap: Bitmap,
    val keyProvider: r_2<Any?>,
    val cacheLock: Mutex,
    val pendingFlow: MutableState<Any?>,
    val flowProvider: r_2<Any?>,
    val collector: r_2<Any?>,
    val retryFlow: MutableState<Any?>,
    val transform: MutableState<Any?>,
    val sizeSpec: MutableState<Any?>,
    val qualitySpec: MutableState<Any?>,
    val widthSpec: MutableState<Any?>,
    val heightSpec: MutableState<Any?>,
    val scaleSpec: MutableState<Any?>,
    val cropSpec: MutableState<Any?>,
    val rotateSpec: MutableState<Any?>,
    val ditherFlag: i1_2,
    val qualityTarget: MutableState<Any?>,
    val progressSink: j1_2,
    val cancelFlag: i1_2,
    val finalizer: MutableState<Any?>,
    val initialDeadline: RenderConfig,
    val timeoutMillis: Long,
    val retryCount: Int,
    callback: c_2,
) : i_2(3, callback), f_2 {

    /**
     * Resume step: 0 at start, 1 after the lock call, 2 after renderToBytes, 3 after the save
     * call; any other value makes v throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Set only by b on the fresh copy before v runs; reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceFile: File
    lateinit var writer: ke.a_2

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val file = p1 as File
        val writer = p2 as ke.a_2
        val callback = p3 as c_2
        // A new instance per call keeps label, sourceFile and writer separate, so two runs started
        // from one object do not overwrite each other's step.
        val task = BitmapCacheWriter(
            lock = lock,
            bitmap = bitmap,
            keyProvider = keyProvider,
            cacheLock = cacheLock,
            pendingFlow = pendingFlow,
            flowProvider = flowProvider,
            collector = collector,
            retryFlow = retryFlow,
            transform = transform,
            sizeSpec = sizeSpec,
            qualitySpec = qualitySpec,
            widthSpec = widthSpec,
            heightSpec = heightSpec,
            scaleSpec = scaleSpec,
            cropSpec = cropSpec,
            rotateSpec = rotateSpec,
            ditherFlag = ditherFlag,
            qualityTarget = qualityTarget,
            progressSink = progressSink,
            cancelFlag = cancelFlag,
            finalizer = finalizer,
            initialDeadline = initialDeadline,
            timeoutMillis = timeoutMillis,
            retryCount = retryCount,
            callback = callback,
        )
        task.sourceFile = file
        task.writer = writer
        return task.v(o_2.a)
    }

    // Resumes at the step stored in label; the lock is held from step 1 until the result is known.
    override fun v(o1: Any?): Any? {
        val file = sourceFile
        val writer = writer
        val suspended = ae.a_2.COROUTINE_SUSPENDED
        val rendered: Any?
        when (label) {
            0 -> {
                s_2.O(o1)
                // label becomes 1 before the lock call, so if that call suspends, the resumed run
                // enters branch 1 and goes straight to render without asking for the lock again.
                label = 1
                if (lock.b(this) === suspended) return suspended
                rendered = render(writer)
                if (rendered === suspended) return suspended
            }
            1 -> {
                s_2.O(o1)
                rendered = render(writer)
                if (rendered === suspended) return suspended
            }
            2 -> {
                try {
                    s_2.O(o1)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // After renderToBytes suspended, the value handed back to v is the rendered
                // result.
                rendered = o1
            }
            3 -> {
                try {
                    s_2.O(o1)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // Reached only after the save call suspended; the lock is released and the same
                // true is returned as on the path that never suspends.
                lock.unlock(null)
                return true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val saved = try {
            // A null result means nothing was rendered: no SaveBytesTask is made, the lock is
            // released and v returns false.
            val jpegBytes = rendered as ByteArray?
            if (jpegBytes != null) {
                val saveTask = SaveBytesTask(writer, file, jpegBytes, null, 0)
                label = 3
                // label 3 was set first, so a suspended save resumes in branch 3, which does the
                // unlock that this early return skips.
                if (z_2.F(d_2.i, saveTask, this) === suspended) return suspended
                true
            } else {
                false
            }
        } catch (e: Throwable) {
            // Every path that finishes v after step 0, by returning or by throwing, ends with
            // lock.unlock(null).
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return saved
    }

    /**
     * Invokes the writer with no arguments, then starts renderToBytes with this object as its
     * continuation, passing the bitmap, writer and BitmapEncoder::fromBitmap after the settings.
     * label is set to 2 first so a suspension resumes in branch 2, and any throwable from either
     * call releases the lock before it is rethrown.
     */
    private fun render(writer: ke.a_2): Any? {
        try {
            writer.invoke()
            label = 2
            return ExportRenderer.renderToBytes(
                keyProvider,
                cacheLock,
                pendingFlow,
                flowProvider,
                collector,
                retryFlow,
                transform,
                sizeSpec,
                qualitySpec,
                widthSpec,
                heightSpec,
                scaleSpec,
                cropSpec,
                rotateSpec,
                ditherFlag,
                qualityTarget,
                progressSink,
                cancelFlag,
                finalizer,
                initialDeadline,
                timeoutMillis,
                retryCount,
                bitmap,
                writer,
                BitmapEncoder::fromBitmap,
                this,
            )
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
    }
}
