/*
 * Runs one of four suspend jobs and reports results only through the Compose state objects and
 * callbacks it is given. Each constructor stores a lambda in block that calls one private run
 * method, and invoke hands the scope to that lambda. Playback polls the MediaPlayer every 500 ms
 * for as long as the predicate in mediaState returns true. Loading reads text or fallback messages
 * on the IO dispatcher. Export writes CSV into a temp file in the cache dir, and find shows a
 * toast for a replace hit.
 */
package app.viewer4

import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.cynevex.universalfileopener.R
import database.DbNotice
import app.ocr.LoadedDocument
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import docx.selectMatch
import app.encoding.lastToast
import app.document3.Action
import app.document3.FileResolver
import app.document3.formatDuration

/**
 * Coroutine body for the editor. The constructor used picks the work: media position tracking,
 * loading a file's text, exporting a database to CSV, or handling a find/replace hit.
 */
internal class EditorBackgroundTask {
    /**
     * Exactly one constructor assigns this; only the playback job reads the CoroutineScope
     * argument.
     */
    private val block: suspend (CoroutineScope) -> Unit

    constructor(
        query: String,
        offset: Int,
        replaceEnabled: Boolean,
        openedFile: OpenedFile?,
        onSelect: (Int) -> Unit,
        context: Context,
        matchIndexState: MutableIntState,
        unreadableState: MutableState<String?>,
        resourcesState: MutableState<Resources>,
    ) {
        block = {
            runFind(
                query, offset, replaceEnabled, openedFile, onSelect, context, matchIndexState,
                unreadableState, resourcesState,
            )
        }
    }

    constructor(
        playerPair: Pair<*, MediaPlayer?>?,
        playbackEnabled: Boolean,
        mediaState: MutableState<() -> Boolean>,
        playingState: MutableState<Boolean>,
        positionState: MutableLongState,
        noticeState: MutableState<(DbNotice?) -> Unit>,
    ) {
        block = { scope ->
            runPlayback(scope, playerPair, playbackEnabled, mediaState, playingState, positionState, noticeState)
        }
    }

    constructor(
        loadEnabled: Boolean,
        document: LoadedDocument?,
        messagesState: MutableState<List<String>?>,
        context: Context,
        file: File,
        options: TextReadOptions,
        textState: MutableState<String?>,
    ) {
        block = {
            runLoadFile(loadEnabled, document, messagesState, context, file, options, textState)
        }
    }

    constructor(
        useSelectedFile: Boolean,
        selectedFile: File,
        fileResolver: FileResolver,
        context: Context,
        exportFileRef: Ref.ObjectRef<File>,
        tables: ArrayList<String>,
        query: String,
    ) {
        block = {
            runExport(useSelectedFile, selectedFile, fileResolver, context, exportFileRef, tables, query)
        }
    }

    /**
     * Calling the object runs the stored job in the caller's coroutine; nothing is launched here.
     */
    suspend operator fun invoke(scope: CoroutineScope) = block(scope)

    private suspend fun runPlayback(
        scope: CoroutineScope,
        playerPair: Pair<*, MediaPlayer?>?,
        playbackEnabled: Boolean,
        mediaState: MutableState<() -> Boolean>,
        playingState: MutableState<Boolean>,
        positionState: MutableLongState,
        noticeState: MutableState<(DbNotice?) -> Unit>,
    ) {
        // With no pair, or a null player, it returns without touching any state.
        val player = playerPair?.second ?: return
        // mediaState holds a function rather than a flag, so each call asks for the current
        // answer.
        if (!playbackEnabled || !mediaState.value()) {
            player.pause()
            playingState.value = false
            return
        }
        // The loop stops when the scope is cancelled or the predicate turns false. If cancellation
        // arrives inside delay, delay throws and the lines after the loop do not run.
        while (scope.isActive && mediaState.value()) {
            positionState.longValue = player.currentPosition.toLong()
            playingState.value = player.isPlaying
            val onNotice = noticeState.value
            // Below 2000 ms a null notice is sent. At position 2500 the notice is
            // DbNotice("media-time", "2500", formatDuration(2500)).
            val notice = if (positionState.longValue >= 2000L) {
                DbNotice(
                    "media-time",
                    positionState.longValue.toString(),
                    formatDuration(positionState.longValue),
                )
            } else {
                null
            }
            onNotice(notice)
            // This sets the polling interval, so position and playing state lag by at most about
            // half a second.
            delay(500L)
        }
        player.pause()
        playingState.value = false
    }

    private suspend fun runLoadFile(
        loadEnabled: Boolean,
        document: LoadedDocument?,
        messagesState: MutableState<List<String>?>,
        context: Context,
        file: File,
        options: TextReadOptions,
        textState: MutableState<String?>,
    ) {
        // A non-null messages list marks the work as done. A successful load sets it to an empty
        // list, so later runs return here and do not read the file again.
        if (!loadEnabled || document != null || messagesState.value != null) return
        // A null result means the file could not be read as editor text, and the code falls back
        // to file messages.
        val text = withContext(Dispatchers.IO) { readEditorTextOrNull(context, file, options) }
        if (text != null) {
            textState.value = text
            messagesState.value = emptyList()
        } else {
            // The messages are also read off the main thread, and they take the place of the text
            // result.
            val messages = withContext(Dispatchers.IO) { file.readEditorFileMessages() }
            messagesState.value = messages
        }
    }

    private suspend fun runExport(
        useSelectedFile: Boolean,
        selectedFile: File,
        fileResolver: FileResolver,
        context: Context,
        exportFileRef: Ref.ObjectRef<File>,
        tables: ArrayList<String>,
        query: String,
    ) {
        // The selected file is used directly when the flag is set; otherwise the resolver supplies
        // the database.
        val databaseFile = if (useSelectedFile) selectedFile else fileResolver.resolve()
        val exportFile = File.createTempFile("sqlite-export-", ".csv", context.cacheDir)
        // The ref is filled before any writing, so the caller holds the temp file even if the
        // export throws.
        exportFileRef.element = exportFile
        // use closes the stream whether the export finishes or throws.
        FileOutputStream(exportFile).use {
            // An empty callback is passed, and the writer lambda appends each line followed by a
            // newline.
            exportDatabaseWithCleanup(
                databaseFile,
                context.cacheDir,
                tables,
                query,
                it,
                { },
                { output, lines -> lines.forEach { line -> output.write(line + "\n") } },
            )
        }
    }

    private fun runFind(
        query: String,
        offset: Int,
        replaceEnabled: Boolean,
        openedFile: OpenedFile?,
        onSelect: (Int) -> Unit,
        context: Context,
        matchIndexState: MutableIntState,
        unreadableState: MutableState<String?>,
        resourcesState: MutableState<Resources>,
    ) {
        // The current match index goes in with the offset and query, and a null result means
        // nothing was found.
        val found = classify(offset, query, matchIndexState.intValue)
        // Only a TextReplace hit with replacing enabled goes any further.
        if (found == null || found.action != Action.TextReplace || !replaceEnabled) return
        // Readable files only get the notice when they are text editor files.
        if (unreadableState.value == null) {
            if (openedFile == null || !openedFile.file.isTextEditorFile()) return
        }
        // The match index is stored before selection, so the state agrees with the selected
        // position.
        matchIndexState.intValue = found.position
        selectMatch(found.position, onSelect)
        // If an unreadable reason is set, the unreadable message is shown; otherwise the file is a
        // readable text editor file and the too-large message is used.
        val message = resourcesState.value.getString(
            if (unreadableState.value != null) R.string.text_find_replace_unreadable
            else R.string.text_find_replace_too_large
        )
        // Cancelling the last toast keeps toasts from queueing. The WeakReference lets a finished
        // toast be garbage-collected.
        lastToast?.get()?.cancel()
        // The application context is used here rather than the caller's context.
        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
        lastToast = WeakReference(toast)
        toast.show()
    }
}
