/*
 * Loads a value from the file on the IO dispatcher, then stores it as the produceState value back
 * in the caller's context.
 */
package app.viewer

import androidx.compose.runtime.ProduceStateScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileStateLoader(
    private val file: File,
    private val name: String,
    private val variant: Int
) {
    suspend fun load(state: ProduceStateScope<Any?>) {
        val loaded = withContext(Dispatchers.IO) {
            when (variant) {
                // Variants 0, 1 and 2 pass through unchanged; any other variant uses
                // NamedFileLoader with 1.
                0, 1, 2 -> FileValueLoader(file, name, variant).load()
                else -> NamedFileLoader(file, name, 1).load()
            }
        }
        state.value = loaded
    }
}
