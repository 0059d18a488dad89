/*
 * Stages a batch of input files on the IO dispatcher and, if the same operation is still current,
 * either moves the flow to batch options or records a failure. A ReferenceRegistry tracks the
 * staged files while staging runs. Its items are emptied once the flow takes the inputs over,
 * before the release in the finally block. Results leave through the passed MutableState holders:
 * imageList gets the encoded name and path pairs, pendingCleanup gets the skipped entries, and
 * error gets a CreateFailure.
 */
package app.scan2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.files.DeleteStatus
import app.registry.ReferenceRegistry
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun runBatchConvertTask(
    operation: OperationState,
    context: Context,
    requestId: String,
    files: List<StagedCreateInput>,
    operationState: MutableState<OperationState?>,
    runningJob: MutableState<Job?>,
    appDir: File,
    error: MutableState<CreateFailure?>,
    imageList: MutableState<List<String>>,
    pendingCleanup: MutableState<List<String>?>
) {
    // A fresh registry starts with no items, and stageBatchInputs fills it as files are staged.
    val readyRegistry = ReferenceRegistry()
    readyRegistry.items = emptyList()
    try {
        val staged = withContext(Dispatchers.IO) {
            stageBatchInputs(context, requestId, files, readyRegistry)
        }
        // Throws CancellationException if the job was cancelled during staging; the finally block
        // still releases the registry.
        coroutineContext.ensureActive()
        // A replaced or cleared operation means this result is stale, so nothing is written and
        // the registry keeps its items for release.
        if (parseOperationState(operationState) != operation) return
        runningJob.value = null
        if (staged.isSuccess) {
            val inputs = staged.getOrThrow()
            if (inputs.inputs.isNotEmpty()) {
                // Take the staged inputs over from the registry so the cleanup below leaves them alone.
                synchronized(readyRegistry) {
                    // Throws IllegalStateException if the registry does not hold exactly the
                    // returned inputs, leaving its items in place for the finally block.
                    check(readyRegistry.items == inputs.inputs)
                    readyRegistry.items = emptyList()
                }
                val enteredOptions = advanceOperation(operationState, requestId, ScanFlowState.BatchOptions)
                // If the flow can't enter BatchOptions, the staged files are deleted here, since
                // the registry no longer lists them.
                if (!enteredOptions) {
                    DeleteStatus.stopObservingAndDelete(appDir, inputs.inputs.map { input -> File(input.path) })
                } else {
                    imageList.value = inputs.inputs.map {
                        listOf(it.displayName, it.path).joinToString("|", transform = ::encodeFilePairPart)
                    }
                    pendingCleanup.value = inputs.skipped
                }
            } else {
                // Staging succeeded but produced no inputs, so the operation is dropped and
                // BatchNothingConverted is reported.
                clearOperationIfOwned(operationState, requestId)
                error.value = CreateFailure(OperationErrorCode.BatchNothingConverted)
            }
        }
        val failure = staged.exceptionOrNull()
        // A staging failure is reported only while this operation is still the current one.
        if (failure != null && parseOperationState(operationState) == operation) {
            clearOperationIfOwned(operationState, requestId)
            error.value = safeFailure(failure, OperationErrorCode.BatchConvertFailed)
        }
    } finally {
        // NonCancellable lets the release finish even when the surrounding coroutine was
        // cancelled.
        withContext(NonCancellable + Dispatchers.IO) {
            readyRegistry.release()
        }
    }
}
