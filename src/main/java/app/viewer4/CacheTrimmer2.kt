/*
 * Wraps a parameterless suspend task that hands the runner, under taskId, two deferred steps. The
 * first processes entries from the folder source into the catalog, state, history and both maps.
 * The second finishes output into outputDir with the given options.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import codec.CacheIndex
import codec.EditHistory
import codec.OutputOptions
import codec.TaskRunner
import java.io.File

class CacheTrimmer2(
    private val runner: TaskRunner,
    private val taskId: Long,
    private val folderSource: FolderSource,
    private val context: Context,
    private val holder: ae.x_2,
    private val sourceDir: File,
    private val catalog: CacheIndex,
    private val state: MutableState<Any?>,
    private val history: EditHistory,
    private val firstMap: LinkedHashMap<*, *>,
    private val secondMap: LinkedHashMap<*, *>,
    private val outputDir: File,
    private val outputOptions: OutputOptions,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Both lambdas are passed unevaluated, so neither step runs until the runner calls it; the
        // catalog is the one object both steps use.
        runner.run(
            taskId,
            { processEntries(folderSource, context, holder, sourceDir, catalog, state, history, firstMap, secondMap) },
            { finishOutput(context, outputDir, outputOptions, catalog) },
        )
    }
}
