/*
 * Both functions store an action's File result into a FileState, but only while no ConvertMode
 * owner is set, and they write null when copying is not requested.
 */
package app.ui5

import app.compose.runtime.FileState
import app.ledger.FileEntry
import java.io.File

internal suspend fun fileResultCoroutine(owner: ConvertMode?, source: FileEntry?, shouldCopy: Boolean, action: suspend (FileEntry) -> File?, fileState: FileState) {
    if (owner == null) {
        if (source != null) {
            var file: File? = null
            if (shouldCopy) {
                file = action(source)
            }
            fileState.value = file
        }
    }
}

/**
 * Unlike the function above, a null source still reaches the action and overwrites the state.
 */
suspend fun fileResultCoroutineOrNull(owner: ConvertMode?, shouldCopy: Boolean, action: suspend (FileEntry?) -> File?, source: FileEntry?, fileState: FileState) {
    if (owner == null) {
        var file: File? = null
        if (shouldCopy) {
            file = action(source)
        }
        fileState.value = file
    }
}
