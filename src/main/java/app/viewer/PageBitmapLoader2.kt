/*
 * Loads a page bitmap or an export request and stores the result in a shared holder. The decoder
 * constructor serves run, which retries once at half size after running out of memory. The loader
 * constructor serves fetch, and each method needs its matching constructor.
 */
package app.viewer

import android.graphics.Bitmap
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal class PageBitmapLoader2 private constructor(
    private val maxSize: Int,
    private val decoder: ((Int) -> Bitmap?)?,
    private val loader: (suspend () -> ExportRequest)?,
    private val target: Ref.ObjectRef<Any?>
) {
    constructor(
        maxSize: Int,
        decoder: (Int) -> Bitmap?,
        target: Ref.ObjectRef<Any?>
    ) : this(
        maxSize,
        decoder,
        null,
        target
    )

    constructor(
        loader: suspend () -> ExportRequest,
        target: Ref.ObjectRef<Any?>
    ) : this(
        0,
        null,
        loader,
        target
    )

    suspend fun run(): BitmapResult {
        var result = decodePage(decoder!!, target, maxSize, false)
        // Retry at half the size (at least 320) when decoding ran out of memory
        if (result is Failure && result.reason === RenderFailureKind.Memory && maxSize > 640) {
            // For maxSize 2000 the retry decodes at 1000 and marks the result reduced; since
            // maxSize exceeds 640, half is already at least 320.
            val half: Int = maxSize / 2
            result = decodePage(decoder, target, if (half < 320) 320 else half, true)
        }
        return result
    }

    suspend fun fetch(): ExportRequest {
        val request = loader!!()
        target.element = request
        return request
    }

    companion object {
        fun decodePage(
            decoder: (Int) -> Bitmap?,
            target: Ref.ObjectRef<Any?>,
            size: Int,
            reducedResolution: Boolean
        ): BitmapResult {
            return try {
                val invoke = decoder.invoke(size)
                // The bitmap, even if null, is stored in target before being wrapped as a success.
                target.element = invoke
                BitmapSuccess(invoke, reducedResolution)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the coroutine is not reported as a render failure.
                throw e
            } catch (e: OutOfMemoryError) {
                Failure(RenderFailureKind.Memory)
            } catch (e: Exception) {
                // Security and missing-file errors count as access failures, illegal arguments as
                // an invalid page, and anything else as a renderer failure.
                Failure(if (e !is SecurityException && e !is FileNotFoundException) {
                    if (e is IllegalArgumentException) RenderFailureKind.InvalidPage else RenderFailureKind.Renderer
                } else {
                    RenderFailureKind.Access
                })
            }
        }
    }
}
