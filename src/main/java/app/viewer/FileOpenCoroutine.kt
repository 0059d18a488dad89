/*
 * Runs one of two coroutine bodies, chosen by the constructor used. The first watches two scroll
 * states and feeds changes to a SelectionDragHandler, but only when a guard state holds a value.
 * The second opens a uri for a StreamViewModel. It first shows a working message and tries a
 * stream check, then probes the stager, then either opens the probed descriptor or loads and
 * verifies the file. Every outcome ends by writing uiState: ready, streaming, idle after
 * cancellation, or failed with a message.
 */
package app.viewer

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.strings.ExactDescriptorMatch
import app.document2.MediaUtils
import app.document2.StorageError
import app.document2.StorageErrorKind
import app.data.LocaleUtils
import app.open.VerifiedOpenTask
import app.strings.DescriptorOutcome
import app.strings.DocumentImporter
import app.strings.Failed
import app.strings.Idle
import app.strings.ReadyState
import app.strings.StageProgressListener
import app.strings.StagedOutcome
import app.strings.StreamViewModel
import app.strings.StreamingMedia
import app.strings.Working
import app.text.ErrorFormatter
import androidx.compose.foundation.ScrollState
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import np.NPFog

class FileOpenCoroutine {
    // 0 collects the bounds into the drag handler, 1 opens the uri held in flowA
    private val kind: Int
    private var stage: Int = 0
    private var state: Any? = null
    /**
     * The untyped fields are shared by both modes. flowA holds the start bounds or the uri, flowB
     * the end bounds or the intent, and flowH a state or the view model. Each is cast back in
     * invokeSuspend according to kind.
     */
    private var flowA: Any? = null
    private var flowB: Any? = null
    private var flowC: Any? = null
    private var flowD: Any? = null
    private var flowE: Any? = null
    private var flowF: Any? = null
    private var flowG: Any? = null
    private var flowH: Any? = null
    private var flag: Boolean = false

    constructor(
        state: MutableState<Any?>,
        startBounds: androidx.compose.foundation.ScrollState,
        endBounds: androidx.compose.foundation.ScrollState,
        flag: Boolean,
        flowC: MutableState<Any?>,
        flowD: MutableState<Any?>,
        flowE: MutableState<Any?>,
        flowF: MutableState<Any?>,
        flowG: MutableState<Any?>,
        flowH: MutableState<Any?>,
        stage: Int
    ) {
        this.kind = 0
        this.state = state
        this.flowA = startBounds
        this.flowB = endBounds
        this.flag = flag
        this.flowC = flowC
        this.flowD = flowD
        this.flowE = flowE
        this.flowF = flowF
        this.flowG = flowG
        this.flowH = flowH
        this.stage = stage
    }

    /**
     * stage, state and flowC to flowG keep their defaults here, and the kind 1 path never reads
     * them.
     */
    constructor(viewModel: StreamViewModel, flag: Boolean, uri: Uri, intent: Intent) {
        this.kind = 1
        this.flowH = viewModel
        this.flag = flag
        this.flowA = uri
        this.flowB = intent
    }

    suspend operator fun invoke(scope: CoroutineScope): Unit = invokeSuspend(scope)

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(scope: CoroutineScope) {
        if (kind == 0) {
            // A null guard value means nothing is collected and the coroutine returns at once.
            if ((state as MutableState<*>).value != null) {
                val startBounds = flowA as androidx.compose.foundation.ScrollState
                val endBounds = flowB as androidx.compose.foundation.ScrollState
                // snapshotFlow re-runs the block whenever snapshot state it reads changes and
                // emits only values that differ from the previous one. collect then suspends for
                // as long as this coroutine runs.
                val producer = snapshotFlow(BackgroundTask4(23, startBounds, endBounds))
                val c = SelectionDragHandler(
                    startBounds,
                    endBounds,
                    flag,
                    flowC as MutableState<Any?>,
                    flowD as MutableState<Any?>,
                    flowE as MutableState<Any?>,
                    flowF as MutableState<Any?>,
                    state as MutableState<Any?>,
                    flowG as MutableState<Any?>,
                    flowH as MutableState<Any?>,
                    stage
                )
                producer.collect(c)
            }
            return
        }

        val uri = flowA as Uri
        val intent = flowB as Intent
        val viewModel = flowH as StreamViewModel
        // Captured so a cancelled run resets the UI to Idle only while it is still the view
        // model's openJob. A newer open that replaced it keeps its own state.
        val job = scope.coroutineContext[Job]
        viewModel.uiState.value =
            Working(LocaleUtils.resources(viewModel.appContext).getString(NPFog.d(2132456862)))
        // Filled by the stream check with the name shown when the file is too large
        val tooLargeName = Ref.ObjectRef<String?>()
        // Any non-cancellation failure of the stream check is treated as "not streamed" and falls
        // through to the staged open. Cancellation is rethrown so the coroutine still stops.
        val streamMedia = try {
            withContext(Dispatchers.IO, StreamCheckTask(flag, uri, viewModel, tooLargeName, intent, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (streamMedia != null) {
            viewModel.uiState.value = streamMedia
            return
        }

        // Staging id that has to be released again if opening fails
        var stagingId: String? = null
        // runCatching also catches cancellation, which the error branch below handles separately.
        val result = runCatching {
            val mediaDescriptor = viewModel.stager.probe(uri, null)
            stagingId = mediaDescriptor?.stagingId
            val local =
                if (mediaDescriptor != null && DocumentImporter.canOpenDirectly(mediaDescriptor)) mediaDescriptor else null
            if (local == null) {
                if (mediaDescriptor != null) {
                    // stagingId stays set only between the probe and the choice of branch, and
                    // each branch clears it before doing further work.
                    stagingId = null
                    return@runCatching DocumentImporter.toOpenedFile(mediaDescriptor, true)
                }
                viewModel.uiState.value =
                    Working(LocaleUtils.resources(viewModel.appContext).getString(NPFog.d(2132456861)))
                // Progress from the load is reported through a StageProgressListener on the view
                // model.
                val loaded = viewModel.loader.load(uri, onProgress = StageProgressListener(viewModel, 0))
                val stager = viewModel.stager
                // The view model's and the stager's method references go in as callbacks for the
                // verified open.
                val outcome = DocumentImporter.openVerified(
                    loaded,
                    VerifiedOpenTask(
                        OpenStep(2, 2, null),
                        viewModel::armExactOpen,
                        stager::beginVerifiedLocal,
                        null,
                        4
                    )
                )
                // A descriptor outcome is converted with false. A staged outcome becomes an
                // ExactDescriptorMatch built from the staged file's path, source uri, name, mime
                // type, size, kind id and the outcome's format.
                when (outcome) {
                    is DescriptorOutcome -> DocumentImporter.toOpenedFile(outcome.descriptor, false)
                    is StagedOutcome -> ExactDescriptorMatch(
                        outcome.staged.file.absolutePath,
                        outcome.staged.sourceUri.toString(),
                        outcome.staged.displayName,
                        outcome.staged.mimeType,
                        outcome.staged.size,
                        outcome.staged.kind.id,
                        outcome.format
                    )
                }
            } else {
                stagingId = null
                viewModel.prepareLocal(local)
                DocumentImporter.toOpenedFile(local, true)
            }
        }

        // Only success sets ReadyState; every failure is mapped to a state below.
        result.onSuccess { viewModel.uiState.value = ReadyState(it, flag, intent) }

        val error = result.exceptionOrNull()
        if (error != null) {
            // The var is copied into a val because it is captured by the lambda above, which
            // prevents a smart cast.
            val id = stagingId
            if (id != null) {
                viewModel.stager.release(id)
            }
            if (error is CancellationException) {
                if (viewModel.openJob === job) {
                    viewModel.uiState.value = Idle
                }
            } else if (tooLargeName.element != null && error is StorageError &&
                error.reason == StorageErrorKind.FileTooLarge
            ) {
                viewModel.uiState.value =
                    StreamingMedia(uri.toString(), requireNotNull(tooLargeName.element), intent)
            } else {
                val resources: Resources = LocaleUtils.resources(viewModel.appContext)
                // A recognised error shows its own message resource and is flagged true. Anything
                // else shows the generic message with the error detail appended and is flagged
                // false.
                val localFailure = MediaUtils.userMessageFor(error)
                val failed = if (localFailure != null) {
                    Failed(resources.getString(localFailure.messageResId), true)
                } else {
                    Failed(
                        ErrorFormatter.withDetail(resources.getString(NPFog.d(2132456147)), error),
                        false
                    )
                }
                viewModel.uiState.value = failed
            }
        }
    }
}
