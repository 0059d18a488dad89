/*
 * Runs a TextRunLoader for the stored repository and kind on the Default dispatcher and publishes
 * its result as the produced state value.
 */
package app.viewer

import androidx.compose.runtime.ProduceStateScope
import app.text.TextRun
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StateUpdateJob(
    val repository: TextRun,
    val kind: Int,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(holder: ProduceStateScope<Any?>) {
        holder.value = withContext(Dispatchers.Default, TextRunLoader(repository, kind))
    }
}
