package app.viewer

import androidx.compose.runtime.ProduceStateScope
import files.FileSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 Loads a value from the source and publishes it as produced state.
*/
class StateLoader(private val source: FileSource, private val mode: Int) {

    /*
     1. Runs the load for the given mode on the IO dispatcher.
     2. Publishes the loaded value.
    */
    suspend fun run(state: ProduceStateScope<Any?>) {
        val loaded = withContext(Dispatchers.IO, SourceLoadTask(source, null, mode))
        // Runs after the IO work returns; a null load is published as null.
        state.value = loaded
    }

}
