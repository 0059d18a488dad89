/*
 * Forwards a fill-and-sign save to ActionUtils.savePdf and adds no logic of its own.
 */
package app.viewer4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.io.File

/** Hands the source and output PDF bytes to the save routine under the "pdf.fillsign" name. */
internal object FillSignPdfLambda {
    suspend fun apply(
        sourceBytes: ByteArray,
        outputBytes: ByteArray,
        store: FileStore,
        state: FillSignState,
        onResult: (Any?) -> Unit,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        file: File,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        firstCounter: MutableIntState,
        secondCounter: MutableIntState,
        sixthState: MutableState<*>,
        observed: androidx.compose.runtime.State<Any?>,
    ) {
        // The arguments go through unchanged, but savePdf expects the two byte arrays after all
        // the states, so the order differs from this method's own. Both arrays are ByteArray, so
        // swapping them would still compile.
        ActionUtils.savePdf(
            store,
            state,
            onResult,
            firstState,
            secondState,
            thirdState,
            file,
            fourthState,
            fifthState,
            firstCounter,
            secondCounter,
            sixthState,
            observed,
            sourceBytes,
            outputBytes,
            "pdf.fillsign",
        )
    }
}
