/*
 * Runs one of many suspend bodies for the viewer, chosen by caseId, and acts as a single coroutine
 * block for many different screens. Each case casts the untyped constructor slots (file, first,
 * second, third, extra, label) to the types it needs, so the meaning of a slot depends entirely on
 * the case, and a mismatched construction fails with ClassCastException at run time. Heavy work is
 * handed to task objects on Dispatchers.IO or Dispatchers.Default, and results come back through
 * Compose state, a ProduceStateScope receiver, a callback or the return value. Most cases return
 * Unit; cases 4, 9, 20, 26 and 28 return a value.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.format.Family
import app.format.FileInfo
import app.localization.ActionText
import app.localization.ErrorText
import app.localization.Strings
import app.media.MediaInfo
import app.media.MediaRepository
import app.media.SavePositionTask
import app.office.Attachment
import app.office.ChoiceKind
import app.office.DocumentModel
import app.office.DocumentPart
import app.office.FieldInfo
import app.office.MessageReader
import app.office.PageGeometry
import app.parser.Bookmark
import app.parser.ExportSettings
import app.parser.OpenDocument
import app.parser.Presentation
import app.selection.SelectionEvents
import app.session.EventSource
import app.session.ShareController
import app.session.ShareTarget
import app.tasks.BackgroundTask
import app.tasks.CloseRef
import app.tracking.OperationTracker
import app.util.Toasts
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The suppression covers the generic casts such as `as () -> Unit` and `as MutableState<Any?>`,
 * which cannot be checked at run time and only fail when the value is used.
 */
@Suppress("UNCHECKED_CAST")
class DocumentJob(
    private val caseId: Int,
    private val file: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val extra: Any? = null,
    private val label: Int = 0,
) {

    /**
     * The receiver is the coroutine's receiver, and its type depends on caseId: a
     * ProduceStateScope for the produce-state cases, a CoroutineScope for cases 14 and 28, a
     * ByteArray for case 7, and it is unused elsewhere.
     */
    suspend fun invokeSuspend(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val runtime = first as Runtime
                val checkpoint = extra as () -> Unit
                // Calling checkpoint before, between and after the write, build and trace steps
                // lets the caller stop a long PDF export at each boundary. ProgressOutputStream
                // also calls it during the write itself.
                checkpoint()
                val target = file as File
                FileOutputStream(target).use { stream ->
                    (third as PdfDocument).writeTo(ProgressOutputStream(stream, checkpoint))
                }
                checkpoint()
                // This is the heap that is still free to grow into: maxMemory minus the used part.
                // For example, max 512 MB, total 256 MB and free 64 MB give 192 MB used and 320 MB
                // available.
                val availableMemory = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
                val tracker = second as OperationTracker
                tracker.trace("Build", BuildTask(tracker, target, availableMemory, null))
                checkpoint()
                Unit
            }
            1 -> {
                val scope = receiver as ProduceStateScope<Any?>
                // Only one value is assigned. It is computed off the main thread, and the produced
                // state stays at its initial value until the load finishes.
                scope.value = withContext(
                    Dispatchers.IO,
                    LoadTask(second as String, third as List<*>, file as File, null, 3),
                )
                Unit
            }
            2 -> {
                val scope = receiver as ProduceStateScope<Any?>
                scope.value = withContext(
                    Dispatchers.IO,
                    LoadTask(file as File, second as List<*>, third as Context, null, 4),
                )
                Unit
            }
            3 -> {
                val scope = receiver as ProduceStateScope<Any?>
                scope.value = withContext(
                    Dispatchers.IO,
                    LoadTask(first as DocumentModel, second as DocumentPart, third as MutableState<Any?>, null, 6),
                )
                Unit
            }
            // Settings are read from the state at call time and may be null. CancelCheck variant 0
            // combines the shared cancel flag with the checkpoint; case 20 uses variant 1 for
            // presentations.
            4 -> DocumentExporter.exportDocument(
                file as Context,
                first as OpenDocument,
                (second as State<*>).value as ExportSettings?,
                CancelCheck(third as AtomicBoolean, extra as () -> Unit, 0),
            )
            5 -> {
                val scope = receiver as ProduceStateScope<Any?>
                // The reference is filled by WorkTask once the document is open. This lets the
                // catch block close a document even when the failure happens after it was opened.
                val documentRef = AtomicReference<OpenDocument?>()
                try {
                    val document = withContext(
                        Dispatchers.IO,
                        WorkTask(4, file as File, second as String, third as File, documentRef, null, false),
                    )
                    scope.value = Result.success(document)
                    // Suspends until the producer leaves composition, so the document stays open
                    // for as long as its value can be shown; CloseRef is run on dispose.
                    scope.awaitDispose(CloseRef(5, documentRef))
                } catch (e: Throwable) {
                    // getAndSet(null) makes this path close the document at most once. It is a
                    // no-op when opening never got that far.
                    documentRef.getAndSet(null)?.close()
                    throw e
                }
            }
            6 -> {
                val counter = third as MutableIntState
                val strings = file as Strings
                val onMessage = extra as (String) -> Unit
                val bookmark = first as Bookmark
                // Cancellation is rethrown so it is not shown to the user as an error. Any other
                // failure becomes a message and a null outcome.
                val outcome = try {
                    withContext(
                        Dispatchers.Default,
                        BackgroundTask(second as BookmarkStore, bookmark, null, 11),
                    ) as BookmarkResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onMessage(e.message ?: strings.text(ErrorText.Generic))
                    null
                }
                if (outcome != null) {
                    val succeeded = outcome.success
                    onMessage(
                        outcome.message
                            ?: strings.text(if (succeeded) ActionText.Done else ActionText.NotDone, bookmark.title)
                    )
                    if (succeeded) {
                        // The counter changes only on success, so anything keyed on it reacts only
                        // to real changes.
                        counter.intValue = counter.intValue + 1
                    }
                }
                Unit
            }
            7 -> {
                // Case 7 receives the bytes to save as its receiver. Null bytes skip the save
                // entirely.
                val data = receiver as ByteArray?
                if (data != null) {
                    withContext(
                        Dispatchers.IO,
                        SaveTask(
                            first as Context,
                            file as File,
                            second as DocumentModel,
                            data,
                            third as MutableState<Any?>,
                            null,
                            5,
                        ),
                    )
                }
                Unit
            }
            8 -> {
                val detailsState = second as MutableState<Any?>
                // Cleared first, so that stale details vanish while the new ones load and stay
                // cleared when there is no bookmark.
                detailsState.value = null
                val bookmark = first as Bookmark? ?: return Unit
                val key = BookmarkKey(bookmark.page, bookmark.left, bookmark.top, bookmark.id, bookmark.title)
                val items = withContext(
                    Dispatchers.Default,
                    BackgroundTask(third as Function2<*, *, *>, bookmark, null, 12),
                )
                // The key copies page, position, id and title, so the details record which
                // bookmark state they were built from.
                detailsState.value = BookmarkDetails(key, bookmark, items as List<*>)
                Unit
            }
            9 -> {
                val context = first as Context
                val attachment = second as Attachment
                val messageKey = third as String
                // Any failure, including an attachment missing from the message, yields a null Uri
                // instead of an exception.
                runCatching {
                    val dir = File(context.cacheDir, "eml-share")
                    dir.mkdirs()
                    // Extension of the attachment name, reduced to letters and digits.
                    val extension = attachment.fileName.substringAfterLast('.', "")
                        .filter { it.isLetterOrDigit() }
                        .take(12)
                        .ifEmpty { "bin" }
                    // For example, a key whose hashCode is 255, label 2 and extension "pdf" give
                    // "att-ff-2.pdf". A negative hash keeps its minus sign, as in "att--1a-2.pdf".
                    // A name with no dot, or only symbols after it, falls back to "bin".
                    val name = "att-" + messageKey.hashCode().toString(16) + "-" + label + "." + extension
                    val out = File(dir, name)
                    FileOutputStream(out).use { stream ->
                        val source = file as File
                        // Attachments held in memory are written directly. Stored ones are copied
                        // out of the source message by the index in label, and a false result
                        // aborts the whole share.
                        if (!attachment.storedInMessage) {
                            stream.write(attachment.data)
                        } else if (!MessageReader.copyAttachment(source, label, stream)) {
                            throw IllegalStateException("The attachment is no longer in the message.")
                        }
                    }
                    // The authority is the package name plus ".fileprovider", and the last
                    // argument sets the display name that receivers see.
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", out, attachment.fileName)
                }.getOrNull()
            }
            10 -> {
                val resultState = third as MutableState<Any?>
                resultState.value = withContext(
                    Dispatchers.IO,
                    WorkTask(file as List<*>, first as Bitmap, second as String, null, 11),
                )
                Unit
            }
            11 -> {
                val sizeState = file as MutableState<Any?>
                sizeState.value = null
                // Clearing the old size and then waiting 350 ms means that if this coroutine is
                // cancelled during the wait, no size computation starts at all.
                delay(350L)
                sizeState.value = withContext(
                    Dispatchers.IO,
                    WorkTask(first as Bitmap, second as String, third as MutableIntState, null, 12),
                )
                Unit
            }
            12 -> {
                val sourceState = second as MutableState<Any?>
                val filteredState = third as MutableState<Any?>
                // Filtering runs only in Filters mode.
                if ((file as State<*>).value != EditMode.Filters) return Unit
                val source = (first as State<*>).value as Bitmap?
                if (source == null || (sourceState.value === source && filteredState.value != null)) return Unit
                val bitmap = withContext(Dispatchers.IO, FilterTask(source, null, 0)) as Bitmap?
                val previous = filteredState.value as Bitmap?
                filteredState.value = bitmap
                // The source is remembered only on success. A failed filter leaves it null, so the
                // next run tries again.
                sourceState.value = if (bitmap != null) source else null
                // The old bitmap is recycled only after the state no longer points at it, which
                // avoids drawing a recycled bitmap.
                if (previous != null && !previous.isRecycled) {
                    previous.recycle()
                }
                Unit
            }
            13 -> {
                val scope = receiver as ProduceStateScope<Any?>
                scope.value = withContext(
                    Dispatchers.IO,
                    LoadTask(second as String, file as File, third as Locale, null, 14),
                )
                Unit
            }
            14 -> {
                val positionState = third as MutableLongState
                val player = file as ExoPlayer
                val scope = receiver as CoroutineScope
                // The scope is checked before the first wait and after each save, so a cancelled
                // scope leaves the loop without another five-second wait.
                if (!scope.isActive) return Unit
                delay(5000L)
                // Saves the playback position every five seconds while the scope is active.
                while (true) {
                    if (player.playbackState == Player.STATE_READY) {
                        // Saves happen only in STATE_READY, because the position is not meaningful
                        // while the player is idle or buffering. Negative values are clamped to
                        // zero.
                        positionState.longValue = player.currentPosition.coerceAtLeast(0L)
                        val repository = first as MediaRepository
                        val uri = second as String
                        val position = positionState.longValue
                        // ExoPlayer reports an unknown duration as a negative constant, which is
                        // stored as 0.
                        val duration = player.duration.coerceAtLeast(0L)
                        // Launched on the repository's own scope, so a save already started is not
                        // cancelled together with this loop.
                        repository.scope.launch(block = SavePositionTask(repository, uri, position, duration, null))
                    }
                    if (!scope.isActive) return Unit
                    delay(5000L)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            15 -> {
                try {
                    val repository = extra as MediaRepository
                    val info = withContext(
                        Dispatchers.IO,
                        MediaLoadTask(first as Uri, repository, file as String, null, 4),
                    ) as MediaInfo
                    ((second as State<*>).value as (Any?, Any?) -> Any?).invoke(info.first, info.second)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    (third as MutableState<Any?>).value = true
                }
                Unit
            }
            16 -> {
                val scope = receiver as ProduceStateScope<Any?>
                val repository = first as MediaRepository
                scope.value = withContext(
                    Dispatchers.IO,
                    MediaQueryTask(second as String, repository, third as String, null, 13),
                )
                Unit
            }
            17 -> {
                val trackState = second as MutableIntState
                // A null choice means nothing to switch to, and then no state, event or toast
                // changes.
                val choice = TrackChoices.find(label, trackState.intValue, extra as String)
                if (choice != null) {
                    val index = choice.index
                    trackState.intValue = index
                    SelectionEvents.deliver(index, file as (Int) -> Unit)
                    val context = first as Context
                    val message = ((third as State<*>).value as Resources)
                        .getString(R.string.media_msg_this_file_s_media_tracks_couldn_t_be_read_so_that_ac)
                    // The previous toast is cancelled through a weak reference, so messages
                    // replace each other instead of queueing, and the stored toast is not kept
                    // alive.
                    Toasts.current?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    Toasts.current = WeakReference(toast)
                    toast.show()
                }
                Unit
            }
            18 -> loopSegment()
            19 -> showPresentation()
            20 -> DocumentExporter.exportPresentation(
                file as Context,
                first as Presentation,
                (second as State<*>).value as ExportSettings?,
                CancelCheck(third as AtomicBoolean, extra as () -> Unit, 1),
            )
            21 -> scrollToTarget()
            22 -> applyReplaceChoice()
            23 -> loadOutline(receiver)
            24 -> collectEvents()
            25 -> resolveValue()
            26 -> renderPage()
            27 -> lookupField()
            28 -> loadContent(receiver)
            else -> {
                // Holds the exported file until it has been handed over for sharing.
                val exported = Ref.ObjectRef<File?>()
                try {
                    val output = withContext(Dispatchers.IO, ExportTask(third as ExportRequest, exported, null, 3))
                    (file as ShareController).share(first as ShareTarget, output as File)
                    // Cleared only after share returns, so the finally block does not delete a
                    // file that the share target still needs.
                    exported.element = null
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val context = second as Context
                    // The message text comes from a resource id resolved through NPFog.d.
                    val message = context.getString(NPFog.d(2132456095))
                    Toasts.current?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    Toasts.current = WeakReference(toast)
                    toast.show()
                } finally {
                    // The finally block also runs on cancellation. Launching on a separate
                    // background scope lets the cleanup run even though this coroutine is already
                    // cancelled.
                    exported.element?.let { leftover ->
                        AppScopes.background.launch(block = DeleteTask(leftover, null, 25))
                    }
                }
                Unit
            }
        }
    }

    /**
     * Needs both loop bounds and an end after the start, for example start 1000 and end 5000.
     * repeatOnLifecycle runs LoopSegmentTask each time the owner reaches STARTED and cancels it
     * when the owner stops, suspending until the lifecycle is destroyed.
     */
    private suspend fun loopSegment(): Any? {
        val start = (file as State<*>).value as Long? ?: return Unit
        val end = (first as State<*>).value as Long? ?: return Unit
        if (end > start) {
            (extra as LifecycleOwner).lifecycle.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LoopSegmentTask(second as ExoPlayer, end, start, third as MutableState<Any?>, null),
            )
        }
        return Unit
    }

    /**
     * Loads the presentation on IO. When it is missing or has no slides, a short toast is shown
     * and the extra callback runs as the fallback.
     */
    private suspend fun showPresentation(): Any? {
        val presentation = withContext(Dispatchers.IO, PresentationTask(file as File, null, 7)) as Presentation?
        if (presentation != null && !presentation.slides.isEmpty()) {
            (third as MutableState<Any?>).value = presentation
        } else {
            val context = first as Context
            val message = ((second as State<*>).value as Resources)
                .getString(R.string.odp_pres_presentation_view_isn_t_available_for_this_file)
            Toasts.current?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            Toasts.current = WeakReference(toast)
            toast.show()
            (extra as () -> Unit)()
        }
        return Unit
    }

    /**
     * Returns early without calling the extra callback when there is no target or no entry list.
     * Otherwise the callback runs even when the target is not found.
     */
    private suspend fun scrollToTarget(): Any? {
        val target = file as DocumentTarget? ?: return Unit
        val entries = (second as State<*>).value as List<*>? ?: return Unit
        val position = when (target) {
            is PageTarget -> entries.indexOfFirst { entry ->
                entry as PartEntry
                // Page targets match only body entries of the main Word part with the same page.
                entry.path == "word/document.xml" && entry.page == target.page
            }
            is SlideTarget -> {
                // Slide numbers are 1-based over the distinct slide paths, in the order they first
                // appear in the list. For example, slideNumber 3 picks the third such path, while
                // 0 or a number past the end gives null and then position -1.
                val slidePath = entries.map { (it as PartEntry).path }
                    .distinct()
                    .filter { it.startsWith("ppt/slides/") }
                    .getOrNull(target.slideNumber - 1)
                if (slidePath != null) entries.indexOfFirst { (it as PartEntry).path == slidePath } else -1
            }
            else -> throw NoWhenBranchMatchedException()
        }
        if (position >= 0) {
            val entry = entries[position] as PartEntry
            // Only selectable entries become the selection, but the list scrolls to any entry that
            // was found.
            if (entry.selectable) {
                (third as MutableState<Any?>).value = Pair(entry.path, entry.page)
            }
            (first as LazyListState).scrollToItem(position, 0)
        }
        (extra as () -> Unit)()
        return Unit
    }

    private fun applyReplaceChoice(): Any? {
        val trackState = first as MutableIntState
        val choice = TrackChoices.find(label, trackState.intValue, extra as String)
        if (choice != null) {
            val index = choice.index
            // Only OfficeReplace choices change anything. Other kinds leave the index and the flag
            // untouched.
            if (choice.kind == ChoiceKind.OfficeReplace) {
                trackState.intValue = index
                OfficeStates.updateFlag(third as MutableState<Any?>, (second as State<*>).value == null)
                SelectionEvents.deliver(index, file as (Int) -> Unit)
                return Unit
            }
        }
        return Unit
    }

    private suspend fun loadOutline(receiver: Any?): Any? {
        val scope = receiver as ProduceStateScope<Any?>
        // XPS files get an empty outline without running OutlineTask.
        scope.value = if ((first as FileInfo).family == Family.Xps) {
            emptyList<Any?>()
        } else {
            withContext(
                Dispatchers.Default,
                OutlineTask(second as DocumentSource, third as MutableState<Any?>, null, 6),
            )
        }
        return Unit
    }

    private suspend fun collectEvents(): Any? {
        // A null flow collects nothing. Otherwise, collect suspends until the flow completes or
        // this coroutine is cancelled.
        val events = extra as Flow<Any?>?
        events?.collect(
            SelectionCollector(
                file as EventSource,
                first as (Any?) -> Unit,
                second as MutableState<Any?>,
                third as MutableState<Any?>,
                0,
            )
        )
        return Unit
    }

    private suspend fun resolveValue(): Any? {
        val target = third as MutableState<Any?>
        // Runs only when the trigger state is set and no value has been resolved yet, so a value
        // is resolved once until the target is cleared elsewhere.
        if ((second as State<*>).value == null || target.value != null) return Unit
        val loader = first as (suspend () -> Any?)?
        if (loader == null) {
            target.value = null
            return Unit
        }
        // A loader failure stores null instead of propagating.
        target.value = runCatching { loader() }.getOrNull()
        return Unit
    }

    /**
     * Renders synchronously and publishes the result both through the ObjectRef and as the return
     * value. label passes the page number through.
     */
    private fun renderPage(): Any? {
        val rendered = PageRenderer.render(
            extra as PageSource,
            file as Context,
            first as PageGeometry,
            label,
            second as RenderSettings,
        )
        (third as Ref.ObjectRef<Any?>).element = rendered
        return rendered
    }

    private suspend fun lookupField(): Any? {
        val resultState = third as MutableState<Any?>
        val callbackState = second as State<*>
        (callbackState.value as (Any?) -> Unit).invoke(null)
        val position = (file as FieldInfo).position
        val lookup = first as Function2<*, *, *>?
        resultState.value = if (lookup == null || position == null) {
            null
        } else {
            TaskRunner.run(IndexedLookup(lookup, position, null, 0))
        }
        (callbackState.value as (Any?) -> Unit).invoke(resultState.value != null)
        return Unit
    }

    private suspend fun loadContent(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // The current Job is handed to ProgressCallback together with the second slot and the
        // state, so the callback is tied to this load's coroutine.
        val job = scope.coroutineContext[Job]
        return (file as ContentLoader).load(
            first as String,
            ProgressCallback(job, second, third as MutableState<Any?>, 28),
        )
    }
}
