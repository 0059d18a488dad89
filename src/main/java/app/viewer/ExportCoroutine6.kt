/*
 * Runs one of six suspend jobs, chosen by a variant number that each secondary constructor fixes:
 * polling a media player's position, importing a file, loading a spreadsheet, exporting CSV to a
 * temp file, saving text in a chosen charset, or a progress-tracked content load. Each constructor
 * packs its arguments into seven untyped slots, and invoke casts them back by slot position. Slot
 * order differs per variant, so any constructor change must be mirrored in the matching casts. The
 * completion argument is accepted but never stored.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.common.DatabaseSource
import app.common.formatDuration
import app.details.DetailEntry
import app.tasks.ProgressState
import app.tasks.runWithProgress
import app.ui.ToastHolder
import com.cynevex.universalfileopener.R
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ExportCoroutine6 private constructor(
    private val variant: Int,
    private val enabled: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?
) {
    /**
     * Variant 0 slots: player in third, shouldPlay in fourth, isPlaying in fifth, onDetail in
     * sixth, position in seventh; first and second stay null.
     */
    constructor(
        player: Pair<*, *>?,
        enabled: Boolean,
        shouldPlay: MutableState<() -> Boolean>,
        isPlaying: MutableState<Boolean>,
        position: MutableLongState,
        onDetail: MutableState<(DetailEntry?) -> Unit>,
        completion: Continuation<Any?>?
    ) : this(0, enabled, null, null, player, shouldPlay, isPlaying, onDetail, position)

    /**
     * Variant 1 slots: file in first, pair in third, map in fourth, options in fifth, target in
     * sixth, reporter in seventh.
     */
    constructor(
        file: File,
        map: Map<*, *>,
        options: ImportOptions,
        target: l3.z_2,
        enabled: Boolean,
        pair: Pair<*, *>,
        reporter: ImportReporter,
        completion: Continuation<Any?>?
    ) : this(1, enabled, file, null, pair, map, options, target, reporter)

    /**
     * Variant 2 slots: context, sheet, source, resources, position, onLoaded and onChange fill
     * first through seventh.
     */
    constructor(
        context: Context,
        sheet: SheetState,
        source: SheetSource,
        position: SheetPosition,
        onLoaded: () -> Unit,
        resources: MutableState<Resources>,
        enabled: Boolean,
        onChange: (Any?) -> Unit,
        completion: Continuation<Any?>?
    ) : this(2, enabled, context, sheet, source, resources, position, onLoaded, onChange)

    /**
     * Variant 3 leaves first null; enabled later picks the given file over the one the database
     * source resolves.
     */
    constructor(
        enabled: Boolean,
        file: File,
        source: DatabaseSource,
        context: Context,
        tempFile: Ref.ObjectRef<File>,
        items: ArrayList<*>,
        label: String,
        completion: Continuation<Any?>?
    ) : this(3, enabled, null, file, source, context, tempFile, items, label)

    /**
     * Variant 4 leaves second null and passes the three strings through to the save job.
     */
    constructor(
        options: EncodingSettings,
        context: Context,
        file: File,
        label: String,
        extra: String,
        value: String,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : this(4, enabled, options, null, context, file, label, extra, value)

    /**
     * Variant 5 uses every slot.
     */
    constructor(
        progress: ProgressState,
        onDone: () -> Unit,
        source: String,
        onResult: (Any?) -> Unit,
        context: Context,
        target: String,
        enabled: Boolean,
        items: List<*>,
        completion: Continuation<Any?>?
    ) : this(5, enabled, progress, onDone, source, onResult, context, target, items)

    /**
     * What arg means depends on the variant: a CoroutineScope for 0, an ImportScope for 1, the
     * text to save for 4; other variants ignore it.
     */
    suspend operator fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val shouldPlay = fourth as MutableState<() -> Boolean>
                val isPlaying = fifth as MutableState<Boolean>
                val position = seventh as MutableLongState
                val scope = arg as CoroutineScope
                // A null pair, or a null MediaPlayer in its second element, ends the job with Unit
                // and leaves all state untouched.
                val pair = third as Pair<*, *>? ?: return Unit
                val player = pair.second as MediaPlayer? ?: return Unit
                // When disabled or not allowed to play, the player is paused and marked stopped
                // before any polling starts.
                if (!enabled || !shouldPlay.value.invoke()) {
                    player.pause()
                    isPlaying.value = false
                    return Unit
                }
                // Polls the player every 500 ms while playback is allowed.
                while (true) {
                    // Checking isActive here lets a cancelled scope leave the loop through the
                    // pause branch between polls.
                    if (!scope.isActive || !shouldPlay.value.invoke()) {
                        player.pause()
                        isPlaying.value = false
                        break
                    }
                    position.longValue = player.currentPosition.toLong()
                    isPlaying.value = player.isPlaying
                    // The callback is re-read from its state on every poll, so a replaced callback
                    // takes effect on the next tick.
                    val onDetail = (sixth as MutableState<(DetailEntry?) -> Unit>).value
                    // Positions under 2000 ms send null. For example, 1500 gives null, while 2500
                    // gives an entry holding "2500" and its formatted duration.
                    val entry = if (position.longValue >= 2000L) {
                        DetailEntry("media-time", position.longValue.toString(), formatDuration(position.longValue))
                    } else {
                        null
                    }
                    onDetail(entry)
                    delay(500L)
                }
                return Unit
            }
            // The import runs on the Default dispatcher, and its result is returned to the caller
            // unchanged.
            1 -> return withContext(
                Dispatchers.Default,
                FileImportCoroutine(
                    first as File,
                    fourth as Map<*, *>,
                    fifth as ImportOptions,
                    sixth as l3.z_2,
                    enabled,
                    third as Pair<*, *>,
                    seventh as ImportReporter,
                    arg as ImportScope,
                    null
                )
            )
            2 -> {
                val position = fifth as SheetPosition
                val source = third as SheetSource
                val sheet = second as SheetState
                // Cancellation is rethrown so it is not reported as a read failure; any other
                // exception shows a toast and ends the job.
                val rows = try {
                    withContext(Dispatchers.IO, SheetLoader(source, sheet, null, 1)) as List<*>
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    val context = first as Context
                    val message = (fourth as MutableState<Resources>).value.getString(R.string.fail_read_spreadsheet)
                    // Only one toast is shown at a time.
                    ToastHolder.current?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                    // A weak reference lets the next failure cancel this toast without the holder
                    // keeping it alive.
                    ToastHolder.current = WeakReference(toast)
                    toast.show()
                    return Unit
                }
                // Rows are stored and their columns measured before the refresh, which works on
                // the updated sheet.
                sheet.setRows(rows)
                sheet.measureColumns(rows)
                refreshSheet(sheet, enabled, seventh as (Any?) -> Unit, position, source)
                // Scrolls to the last row index; with 10 rows it targets index 9.
                position.scrollTo(sheet.rowCount() - 1L)
                (sixth as () -> Unit).invoke()
                return Unit
            }
            3 -> {
                val context = fourth as Context
                val inputFile = if (enabled) second as File else (third as DatabaseSource).resolveFile()
                // The temp CSV file goes in the app cache directory.
                val tempFile = File.createTempFile("sqlite-export-", ".csv", context.cacheDir)
                (fifth as Ref.ObjectRef<File>).element = tempFile
                // use closes the stream after writeCsv, including when writeCsv throws.
                FileOutputStream(tempFile).use { stream ->
                    writeCsv(
                        inputFile,
                        context.cacheDir,
                        sixth as ArrayList<*>,
                        seventh as String,
                        stream,
                        ExportFormat.DEFAULT,
                        ExportProgress(4, null)
                    )
                }
                return Unit
            }
            4 -> {
                val options = first as EncodingSettings
                val text = arg as String
                // Charset.forName throws on an unknown or illegal name, so runCatching falls back
                // to UTF-8 in that case.
                val activeCharset = runCatching { Charset.forName(options.charsetName) }.getOrDefault(Charsets.UTF_8)
                withContext(
                    Dispatchers.IO,
                    FileImportCoroutine(
                        third as Context,
                        fourth as File,
                        fifth as String,
                        text,
                        activeCharset,
                        options,
                        sixth as String,
                        seventh as String,
                        enabled,
                        null
                    )
                )
                // Saved is returned only after the IO write returns; an exception from the write
                // propagates instead.
                return SaveResult.Saved
            }
            else -> {
                // The content load runs inside runWithProgress, which receives the progress state
                // and the completion callback.
                runWithProgress(
                    first as ProgressState,
                    second as () -> Unit,
                    ContentLoader(
                        third as String,
                        fourth as (Any?) -> Unit,
                        fifth as Context,
                        sixth as String,
                        enabled,
                        seventh as List<*>,
                        null
                    )
                )
                return Unit
            }
        }
    }
}
