/*
 * Binds the PDF fill-and-sign state, output file and cache into one object whose invoke passes
 * them, together with two byte arrays, to DocumentUtils.applyPdfChanges.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ResourcesState
import androidx.compose.runtime.MutableIntState as MutableIntState2
import java.io.File

internal class PdfFillSignRunner(
    private val repository: ByteArrayCache,
    private val document: ExactPdfSemanticSeed,
    private val onError: (Any?) -> Unit,
    private val fillState: MutableState<Any?>,
    private val signState: MutableState<Any?>,
    private val fieldState: MutableState<Any?>,
    private val outputFile: File,
    private val pageState: MutableState<Any?>,
    private val dataState: MutableState<Any?>,
    private val requestLock: MutableIntState2,
    private val requestLockAlt: MutableIntState2,
    private val sessionState: MutableState<Any?>,
    private val sessionLock: ResourcesState<Any?>,
) {
    /**
     * Argument order must match applyPdfChanges exactly, since several parameters share the types
     * MutableState<Any?> and MutableIntState, and a swap would still compile. The fixed
     * pdf.fillsign string is passed last on each call.
     */
    suspend operator fun invoke(firstBytes: ByteArray, secondBytes: ByteArray) {
        DocumentUtils.applyPdfChanges(
            repository,
            document,
            onError,
            fillState,
            signState,
            fieldState,
            outputFile,
            pageState,
            dataState,
            requestLock,
            requestLockAlt,
            sessionState,
            sessionLock,
            firstBytes,
            secondBytes,
            "pdf.fillsign"
        )
    }
}
