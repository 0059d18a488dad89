/*
 * Runs one of many small suspend blocks, chosen by the integer kind that each constructor sets,
 * and is itself a suspend function value, so it can be handed to APIs that take one, as
 * collectIndicatorUpdates does with collectLatest. Each kind casts the subject, payload and state
 * fields to the types it expects, so a task built with mismatched values fails with a
 * ClassCastException only when it is invoked. Short kinds run inline in invoke, and longer ones go
 * to private helpers: word counting, text-reader setup, embedded-font loading, indicator updates
 * and WebView selection reading. The companion's two helpers complete a selection read at most
 * once and put the WebView's JavaScript setting back.
 */
package app.coroutine.jobs

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import callbacks.ReleaseAction
import com.cynevex.universalfileopener.R
import app.document2.DictionaryFailure
import docs.DictionaryUnavailable
import docs.EmbeddedFont
import docs.EmbeddedFontCache
import docs.FontFormat
import docs.IndexedTextReader
import docs.PdfObjectIndex
import docs.PersonalDictionary
import docs.ReadLimit
import docs.TextReadException
import docs.WordNotAccepted
import docs.WordRejected
import docs.WordRejection
import docs.WordSaved
import docs.WordsUpdated
import docs.applyWord
import docs.decodePdfText
import docs.detectCharsetName
import docs.extractEmbeddedFont
import docs.isFontScanAllowed
import docs.messageFor
import editor.ItemActions
import editor.ItemListState
import editor.ListItem
import editor.RenderCache
import editor.SpellingQuery
import editor.TextSegment
import editor.TextSelection
import editor.WordCountStats
import editor.isCodePointBoundary
import editor.isValidSegmentation
import input.PressTracker
import interaction.DragController
import interaction.DragScope
import interaction.InputLock
import interaction.TransactionBlock
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.LongPair
import np.NPFog
import util.availableSpaceBytes
import util.normalizeWord
import viewer.AnimatedValueHolder
import viewer.BitmapPool
import viewer.BudgetedLoader
import viewer.FileMeasureTask
import viewer.GatedWebView
import viewer.HtmlDocument
import viewer.IndicatorSnapshot
import viewer.IndicatorSource
import viewer.IndicatorState
import viewer.ItemContent
import viewer.JavascriptResultCallback
import app.viewer.MemoryBudget
import viewer.PageCursor
import viewer.PageLoadClient
import viewer.PageTracker
import viewer.PageVisibilityCollector
import viewer.SearchHit
import viewer.SearchQuery
import viewer.SearchResult
import viewer.SelectionCancellation
import viewer.SelectionResultCallback
import viewer.SelectionTimeout
import viewer.SheetSearchTask
import viewer.SheetViewerState
import viewer.SpellingHost
import viewer.SpellingOutcome
import viewer.StateReader
import viewer.StateWriter
import viewer.StopLoadingHandler
import viewer.TextOpenRequest
import viewer.TextOpened
import viewer.ZoomLevel
import viewer.ZoomScrollState
import viewer.scrollToPage

/**
 * Coroutine task holder: one instance per suspended block, dispatched by [kind].
 */
class SuspendTask private constructor(
    val kind: Int,
    @JvmField var subject: Any?,
    @JvmField val payload: Any?,
    @JvmField var state: Int,
) : suspend (Any?) -> Any? {

    /**
     * Reorders its arguments into the primary constructor, so here the caller chooses kind,
     * subject, payload and state.
     */
    constructor(state: Int, kind: Int, subject: Any?, payload: Any?) : this(kind, subject, payload, state)

    /**
     * Fixes kind 19: the callback becomes the subject, the flag becomes the payload, and state is
     * the index that branch 19 passes on only when it is positive.
     */
    constructor(state: Int, flag: MutableState<Boolean>, onIndex: (Int) -> Unit) : this(19, onIndex, flag, state)

    /**
     * Fixes kind 22. The context is the subject, the PDF bytes are the payload, and state carries
     * the single font id that loadEmbeddedFont looks up.
     */
    constructor(context: Context, pdfBytes: ByteArray, fontId: Int) : this(22, context, pdfBytes, fontId)

    /**
     * State defaults to 0, so kinds that read state (7, 10, 19, 22) get 0 from this constructor
     * and from the one below.
     */
    constructor(subject: Any?, payload: Any?, kind: Int) : this(kind, subject, payload, 0)

    constructor(payload: Any?, kind: Int) : this(kind, null, payload, 0)

    /**
     * Fixes kind 24 for awaitCancellationThenRelease. On cancellation the callback runs unless the
     * flag has already been set to true.
     */
    constructor(released: AtomicBoolean, onCancel: () -> Unit) : this(24, released, onCancel, 0)

    /**
     * Fixes kind 5. The database is stored as the subject and the callback as the payload, which
     * is the reverse of the parameter order.
     */
    constructor(callback: Function1<*, *>, database: w7.s_2) : this(5, database, callback, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Kind 0 suspends until the Animatable reaches 0 with the given spec, or until the
            // animation is cancelled.
            0 -> {
                (subject as AnimatedValueHolder).animatable.animateTo(0f, payload as AnimationSpec<Float>)
                Unit
            }
            1 -> {
                (payload as af.g_2).j(arg as FlowCollector<Any?>)
                Unit
            }
            2 -> {
                (subject as Flow<Any?>).collect(payload as FlowCollector<Any?>)
                Unit
            }
            3 -> {
                (payload as FlowCollector<Any?>).emit(arg)
                Unit
            }
            4 -> {
                // Kind 4 raises the dragging flag before the drag block runs through the
                // controller's mutex at UserInput priority. The flag is cleared only after
                // mutateWith returns.
                val controller = subject as DragController
                val dragging = controller.isDragging
                dragging.value = true
                controller.mutex.mutateWith(
                    controller.dragScope,
                    MutatePriority.UserInput,
                    payload as suspend DragScope.() -> Unit,
                )
                dragging.value = false
                Unit
            }
            5 -> {
                // Kind 5 wraps the callback and the database in a TransactionBlock and returns
                // whatever database.l returns.
                val database = subject as w7.s_2
                database.l(false, TransactionBlock(payload as Function1<*, *>, database, null))
            }
            6 -> {
                // Kind 6 treats the argument as a position in owner.items, so an out-of-range
                // value throws before anything is built.
                val index = (arg as Number).toInt()
                val owner = subject as ItemListState
                val item = owner.items[index] as ListItem
                p1.f_2(ItemContent(item, owner, payload as ItemActions, 0), true, -2101174316)
            }
            7 -> {
                // Kind 7 derives memory limits from the heap ceiling. With a 512 MiB ceiling the
                // cache limit is min(64 MiB, 128 MiB) = 64 MiB and the decode limit is min(32 MiB,
                // 64 MiB) = 32 MiB, giving a 16 MiB budget. With 128 MiB they are 32 MiB, 16 MiB
                // and 8 MiB.
                var maxMemory = Runtime.getRuntime().maxMemory()
                // Clamping a negative ceiling to 0 keeps both derived limits non-negative, so the
                // require checks below hold.
                if (maxMemory < 0L) {
                    maxMemory = 0L
                }
                val cacheLimit = minOf(67108864L, maxMemory / 4L)
                val decodeLimit = minOf(33554432L, maxMemory / 8L)
                require(cacheLimit >= 0L)
                require(decodeLimit >= 0L)
                val budget = MemoryBudget(decodeLimit / 2)
                (subject as RenderCache).acquire(
                    state,
                    ReleaseAction(6, payload as () -> Unit),
                    BudgetedLoader(budget, 0),
                )
            }
            8 -> {
                // Kind 8 suspends until PageLoadClient resumes the continuation. The client and
                // the cancellation handler are installed before loading starts, so neither a quick
                // finish nor an early cancel can slip past them.
                val webView = subject as WebView
                val document = payload as HtmlDocument
                suspendCancellableCoroutine<Unit> { continuation ->
                    webView.webViewClient = PageLoadClient(continuation)
                    continuation.invokeOnCancellation(StopLoadingHandler(1, webView))
                    // A document without HTML throws IllegalArgumentException inside the suspend
                    // block, which fails the call before anything is loaded.
                    val html = requireNotNull(document.html)
                    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
                Unit
            }
            9 -> {
                // Kind 9 mirrors every new snapshot of the pager state into the MutableState. A
                // snapshotFlow does not complete on its own, so this branch returns only through
                // cancellation.
                snapshotFlow(StateReader(subject as androidx.compose.foundation.pager.PagerState, 0))
                    .collect(StateWriter(0, payload as MutableState<Any?>))
                Unit
            }
            10 -> countWords()
            11 -> {
                // Kind 11 returns null at once when there is no host. Otherwise the dictionary's
                // read, update and write all happen under the PersonalDictionary monitor, so
                // concurrent additions that lock the same object cannot overwrite each other's
                // words.
                val host = subject as SpellingHost? ?: return null
                val word = (payload as SpellingQuery).word
                val context = host.context
                val outcome: Any = synchronized(PersonalDictionary) {
                    val normalized = normalizeWord(word)
                    if (normalized == null) {
                        WordNotAccepted(WordRejection.NotASingleWord)
                    } else {
                        val applicationContext = context.applicationContext
                        val load = PersonalDictionary.load(applicationContext)
                        if (!load.isReadable) {
                            DictionaryUnavailable(load.failure ?: DictionaryFailure.DictionaryUnreadable)
                        } else {
                            // A rejection carries its reason outward. An update that did not
                            // change the set skips the write and still counts as saved.
                            when (val update = applyWord(normalized, load.words)) {
                                is WordRejected -> WordNotAccepted(update.reason)
                                is WordsUpdated -> {
                                    // Only a changed word set is written back to preferences.
                                    val saved = !update.changed || runCatching {
                                        // commit() writes synchronously and reports success, and a
                                        // thrown exception is mapped to false. Either kind of
                                        // failure becomes DictionaryUnsaved.
                                        applicationContext.getSharedPreferences("personal_spelling_dictionary", Context.MODE_PRIVATE)
                                            .edit()
                                            .putStringSet("words", update.words)
                                            .commit()
                                    }.getOrDefault(false)
                                    if (saved) {
                                        WordSaved(normalized, update.changed)
                                    } else {
                                        DictionaryUnavailable(DictionaryFailure.DictionaryUnsaved)
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                // Turns the outcome into the caller's result: a saved word yields no message plus
                // the changed flag, and every failure yields a localized message with false.
                when (outcome) {
                    is WordSaved -> SpellingOutcome(null, outcome.changed)
                    is WordNotAccepted -> {
                        // The message resource is chosen by the rejection's ordinal, and any
                        // reason past the first two throws.
                        val messageId = when (outcome.reason.ordinal) {
                            0 -> NPFog.d(2132452464)
                            1 -> R.string.docx_dictionary_full
                            else -> throw NoWhenBranchMatchedException()
                        }
                        SpellingOutcome(host.context.getString(messageId), false)
                    }
                    is DictionaryUnavailable -> SpellingOutcome(host.context.getString(messageFor(outcome.failure)), false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            12 -> {
                // Kind 12 keeps at most the first five suggestions, in the order the source
                // iterates them.
                val suggest = subject as suspend (SpellingQuery) -> Iterable<Any?>
                suggest(payload as SpellingQuery).take(5).toList()
            }
            13 -> {
                // Kind 13 suspends until JavascriptResultCallback resumes with the script's
                // result. No cancellation handler is set, so a cancel ends the wait but does not
                // stop the script.
                val webView = subject as WebView
                val script = payload as String
                suspendCancellableCoroutine<String?> { continuation ->
                    webView.evaluateJavascript(script, JavascriptResultCallback(continuation))
                }
            }
            14 -> {
                // Kind 14 waits for one frame before handing the bitmap back to the pool. The
                // finally block returns it even when the wait is cancelled.
                val bitmap = payload as Bitmap
                val pool = subject as BitmapPool
                try {
                    withFrameNanos { }
                } finally {
                    pool.release(listOf(bitmap))
                }
                Unit
            }
            15 -> openTextReader()
            16 -> {
                // Kind 16 does nothing for a null hit. Otherwise it passes pageIndex + 1, the same
                // +1 shift that branch 17 applies to currentIndex().
                val hit = subject as SearchHit?
                if (hit != null) {
                    scrollToPage(hit.pageIndex + 1, payload as androidx.compose.foundation.lazy.LazyListState)
                }
                Unit
            }
            17 -> {
                scrollToPage((payload as PageCursor).currentIndex() + 1, subject as androidx.compose.foundation.lazy.LazyListState)
                Unit
            }
            18 -> {
                // Kind 18 measures the file on the IO dispatcher. A null measurement leaves the
                // state's previous value in place.
                val measured = withContext(
                    Dispatchers.IO,
                    FileMeasureTask(subject as File, null, 11) as suspend CoroutineScope.() -> LongPair?,
                )
                if (measured != null) {
                    (payload as MutableState<Pair<Long, Long>?>).value = Pair(measured.first, measured.second)
                }
                Unit
            }
            19 -> {
                // Kind 19 ignores a state of zero or below. For a positive index it raises the
                // flag before calling the callback.
                val index = state.takeIf { it > 0 }
                if (index != null) {
                    (payload as MutableState<Boolean>).value = true
                    (subject as (Int) -> Unit)(index)
                }
                Unit
            }
            20 -> {
                settleZoomScroll()
                Unit
            }
            21 -> {
                collectVisiblePages()
                Unit
            }
            22 -> loadEmbeddedFont()
            23 -> runSheetSearch()
            24 -> awaitCancellationThenRelease()
            25 -> {
                scrollToPairedIndex()
                Unit
            }
            26 -> {
                showIndicator(arg)
                Unit
            }
            27 -> {
                collectIndicatorUpdates()
                Unit
            }
            28 -> readSelectedText(arg as CoroutineScope)
            else -> {
                // Every kind outside 0–28 lands here. While pressed, the lock is taken at
                // PreventUserInput priority. Once no longer pressed, a held lock is released.
                // Because isPressed is read twice, a press that ends between the two reads is
                // locked and unlocked in the same call.
                val press = subject as PressTracker
                val lock = payload as InputLock
                if (press.isPressed()) {
                    lock.lock(MutatePriority.PreventUserInput)
                }
                if (lock.isLocked() && !press.isPressed()) {
                    lock.unlock()
                }
                Unit
            }
        }
    }

    /**
     * Returns totals for all segments and stats for the selection, where state is the paragraph
     * count. Either half is null when its input fails validation. Counts work on code points, and
     * only code points below 65536 can count as whitespace. For example, "a 😀b" gives 4
     * characters, 3 non-whitespace characters and 2 words. inWord restarts for each segment, so a
     * word split across two segments counts twice.
     */
    @Suppress("UNCHECKED_CAST")
    private fun countWords(): Pair<WordCountStats?, WordCountStats?> {
        val segments = subject as ArrayList<TextSegment>
        val paragraphCount = state
        val totals: WordCountStats?
        if (!isValidSegmentation(paragraphCount, segments)) {
            totals = null
        } else {
            var words = 0
            var nonWhitespace = 0
            var characters = 0
            for (segment in segments) {
                val text = segment.text
                var inWord = false
                var offset = 0
                // Counts per code point; every counter saturates at Int.MAX_VALUE.
                while (offset < text.length) {
                    val codePoint = Character.codePointAt(text, offset)
                    val whitespace = codePoint < 65536 && codePoint.toChar().isWhitespace()
                    if (characters < Int.MAX_VALUE) {
                        characters++
                    }
                    if (whitespace) {
                        inWord = false
                    } else {
                        if (nonWhitespace < Int.MAX_VALUE) {
                            nonWhitespace++
                        }
                        if (!inWord) {
                            if (words < Int.MAX_VALUE) {
                                words++
                            }
                            inWord = true
                        }
                    }
                    offset += Character.charCount(codePoint)
                }
            }
            // For the totals, the number of lines is simply the number of segments.
            totals = WordCountStats(paragraphCount, words, nonWhitespace, characters, segments.size)
        }
        val selection = payload as TextSelection?
        var selected: WordCountStats? = null
        if (selection != null) {
            val count = state
            val start = selection.start
            val end = selection.end
            if (isValidSegmentation(count, segments)) {
                val startIndex = start.segmentIndex
                val startOffset = start.offset
                val endIndex = end.segmentIndex
                val endOffset = end.offset
                // The selection must lie within the segment list and run forward. A selection
                // inside one segment must cover at least one character, so an empty selection
                // gives null stats.
                if (startIndex >= 0 && startIndex < segments.size &&
                    endIndex >= 0 && endIndex < segments.size &&
                    startIndex <= endIndex && (startIndex != endIndex || startOffset < endOffset)
                ) {
                    val startText = segments[startIndex].text
                    val endText = segments[endIndex].text
                    // Both offsets must fall within their text and on code point boundaries, so
                    // codePointAt never starts inside a surrogate pair.
                    if (startOffset >= 0 && startOffset <= startText.length &&
                        endOffset >= 0 && endOffset <= endText.length &&
                        isCodePointBoundary(startOffset, startText) && isCodePointBoundary(endOffset, endText)
                    ) {
                        // Tracks which paragraphs have been seen, so a paragraph whose segments
                        // are selected several times is counted once.
                        val seenParagraphs = BooleanArray(count)
                        var paragraphs = 0
                        var words = 0
                        var nonWhitespace = 0
                        var characters = 0
                        var lines = 0
                        for (index in startIndex..endIndex) {
                            val segment = segments[index]
                            val from = if (index == startIndex) startOffset else 0
                            val to = if (index == endIndex) endOffset else segment.text.length
                            val text = segment.text
                            var inWord = false
                            var offset = from
                            while (offset < to) {
                                val codePoint = Character.codePointAt(text, offset)
                                val whitespace = codePoint < 65536 && codePoint.toChar().isWhitespace()
                                if (characters < Int.MAX_VALUE) {
                                    characters++
                                }
                                if (whitespace) {
                                    inWord = false
                                } else {
                                    if (nonWhitespace < Int.MAX_VALUE) {
                                        nonWhitespace++
                                    }
                                    if (!inWord) {
                                        if (words < Int.MAX_VALUE) {
                                            words++
                                        }
                                        inWord = true
                                    }
                                }
                                offset += Character.charCount(codePoint)
                            }
                            // A segment counts as a line when any of it is selected, or when it
                            // comes before the end segment even with nothing selected. Selecting
                            // from the end of segment 2 to offset 3 of segment 3 counts 2 lines,
                            // while ending at offset 0 of segment 3 counts only segment 2.
                            if (from < to || index < endIndex) {
                                lines++
                                val paragraph = segment.paragraphIndex
                                if (!seenParagraphs[paragraph]) {
                                    seenParagraphs[paragraph] = true
                                    paragraphs++
                                }
                            }
                        }
                        selected = WordCountStats(paragraphs, words, nonWhitespace, characters, lines)
                    }
                }
            }
        }
        return Pair(totals, selected)
    }

    @Suppress("UNCHECKED_CAST")
    private fun openTextReader(): TextOpened? {
        // Returns null when the file length is negative or less than 4 MiB of space is free.
        // Otherwise it picks a charset, clears stale reader directories, and creates a new
        // directory whose held lock file is passed, together with its channel, to the
        // IndexedTextReader.
        val request = subject as TextOpenRequest
        val charsetName = (payload as MutableState<String?>).value
        val source = request.file
        val length = source.length()
        val context = request.context
        val available = availableSpaceBytes(context)
        if (length < 0L || available < 4194304L) {
            return null
        }
        val cacheRoot = File(context.cacheDir, "text-reading")
        // A named charset is used as given, and Charset.forName throws for a name it does not
        // know.
        var charset: Charset? = if (charsetName != null) Charset.forName(charsetName) else null
        var contentHash: String? = request.contentHash
        // A hash that is not 64 lowercase hex characters is dropped rather than rejected, which
        // keeps the require check below true.
        if (!Regex("[0-9a-f]{64}").matches(request.contentHash)) {
            contentHash = null
        }
        // The caller's limit is clamped to the range 1 to 2,000,000,000 bytes before the space
        // budget applies.
        val requestedLimit = request.byteLimit.coerceIn(1L, 2000000000L)
        val space = availableSpaceBytes(context)
        require(space >= 0L)
        // Keeps a reserve of free space and uses at most half of the rest.
        var budget = (space - minOf(67108864L, space / 4)) / 2
        if (budget > 2000000000L) {
            budget = 2000000000L
        }
        // The final limit is never below 1, even when the space budget is zero or negative.
        val byteLimit = minOf(requestedLimit, if (budget >= 1L) budget else 1L)
        if (source.length() > Long.MAX_VALUE) {
            throw TextReadException(ReadLimit.SOURCE_LIMIT)
        }
        require(byteLimit in 0L..2000000000L)
        require(contentHash == null || Regex("[0-9a-f]{64}").matches(contentHash))
        if (charset == null) {
            // Reads up to 64 KiB, looping because read may return fewer bytes than asked for. A
            // shorter file stops at end of stream, and detectCharsetName receives the number of
            // bytes actually filled.
            charset = FileInputStream(source).use { stream ->
                val buffer = ByteArray(65536)
                var filled = 0
                while (filled < 65536) {
                    val read = stream.read(buffer, filled, 65536 - filled)
                    if (read < 0) {
                        break
                    }
                    filled += read
                }
                Charset.forName(detectCharsetName(filled, buffer))
            }
        }
        if (!cacheRoot.isDirectory && !cacheRoot.mkdirs()) {
            throw IOException("Text reading cache is unavailable")
        }
        // Removes stale reader directories whose lock is no longer held.
        Files.newDirectoryStream(cacheRoot.toPath()).use { entries ->
            var visited = 0
            for (path in entries) {
                visited++
                if (visited > 128) {
                    break
                }
                if (!IndexedTextReader.CACHE_DIR_PATTERN.matches(path.fileName.toString()) ||
                    Files.isSymbolicLink(path) ||
                    !Files.isDirectory(path)
                ) {
                    continue
                }
                val dir = path.toFile()
                val children = dir.listFiles() ?: continue
                if (children.any {
                        !setOf("decoded.utf16", "rows.index", "reader.lock").contains(it.name) ||
                            Files.isSymbolicLink(it.toPath()) ||
                            !it.isFile
                    }
                ) {
                    continue
                }
                val lockFile = File(dir, "reader.lock")
                if (!lockFile.isFile) {
                    continue
                }
                val magic = IndexedTextReader.LOCK_MAGIC
                // A lock file whose length differs from the magic size is left alone, so only
                // files this code writes are considered.
                if (lockFile.length() != magic.size.toLong()) {
                    continue
                }
                val cleared = runCatching {
                    // tryLock returns null when another process holds the lock. When this JVM
                    // holds it, tryLock throws OverlappingFileLockException, which runCatching
                    // turns into false, so a directory in use survives.
                    FileChannel.open(lockFile.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE).use { channel ->
                        val lock = channel.tryLock()
                        if (lock == null) {
                            false
                        } else {
                            lock.use {
                                val buffer = ByteBuffer.allocate(magic.size)
                                while (buffer.hasRemaining() && channel.read(buffer) >= 0) {
                                }
                                // The data files are deleted only when the lock still holds the
                                // magic bytes, and the result is true only when both are gone.
                                if (buffer.array().contentEquals(IndexedTextReader.LOCK_MAGIC)) {
                                    val decoded = File(dir, "decoded.utf16")
                                    val rows = File(dir, "rows.index")
                                    (if (decoded.exists()) decoded else null)?.delete()
                                    (if (rows.exists()) rows else null)?.delete()
                                    !decoded.exists() && !rows.exists()
                                } else {
                                    false
                                }
                            }
                        }
                    }
                }.getOrDefault(false)
                // The lock file and directory are removed after the channel has closed and
                // released the lock. dir.delete() succeeds only once the directory is empty.
                if (cleared) {
                    lockFile.delete()
                    dir.delete()
                }
            }
        }
        // A random UUID makes the new directory name unique, and mkdir fails rather than reusing
        // an existing directory.
        val dir = File(cacheRoot, ".ufo-text-" + UUID.randomUUID())
        if (!dir.mkdir()) {
            throw IOException("Text reading cache could not be created")
        }
        val lockFile = File(dir, "reader.lock")
        var channel: FileChannel? = null
        try {
            // CREATE_NEW refuses an existing file. The exclusive lock is held for the reader's
            // lifetime, which makes the cleanup pass above skip this directory while it is in use.
            channel = FileChannel.open(
                lockFile.toPath(),
                StandardOpenOption.CREATE_NEW,
                StandardOpenOption.READ,
                StandardOpenOption.WRITE,
            )
            val lock = channel.lock()
            val buffer = ByteBuffer.wrap(IndexedTextReader.LOCK_MAGIC)
            while (buffer.hasRemaining()) {
                channel.write(buffer)
            }
            return TextOpened(IndexedTextReader(source, charset, dir, contentHash, byteLimit, channel, lock))
        } catch (e: Throwable) {
            channel?.close()
            lockFile.delete()
            dir.delete()
            throw e
        }
    }

    private suspend fun settleZoomScroll() {
        // Waits one frame, jumps to the stored offset and clears the pending target. At a scale of
        // 1.01 or less, for example 1.0, it then animates the scroll back to 0.
        val zoom = payload as ZoomLevel
        val host = subject as ZoomScrollState
        withFrameNanos { }
        host.scrollState.scrollTo(zoom.scrollOffset)
        host.pendingScrollTarget.value = null
        if (zoom.scale <= 1.01f) {
            host.scrollState.animateScrollTo(0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectVisiblePages() {
        // Only distinct values from the snapshot reach the collector, and collectLatest cancels
        // the previous PageVisibilityCollector run whenever a new value arrives.
        val listState = subject as androidx.compose.foundation.lazy.LazyListState
        snapshotFlow(a0.d_2(listState, 4))
            .distinctUntilChanged()
            .collectLatest(PageVisibilityCollector(payload as PageTracker, null) as suspend (Any?) -> Unit)
    }

    private fun loadEmbeddedFont(): FontFamily? {
        // Returns a FontFamily for the one font id in state, or null. Any exception while scanning
        // the PDF leaves the map empty, except cancellation and Errors, which propagate.
        val context = subject as Context
        val pdfBytes = payload as ByteArray
        val fontId = state
        val fontIds = setOf(fontId)
        var fonts: Map<Int, EmbeddedFont> = emptyMap()
        if (isFontScanAllowed(pdfBytes.size) && fontIds.isNotEmpty()) {
            try {
                val text = decodePdfText(pdfBytes)
                val document = PdfObjectIndex(text, null, 14)
                fonts = buildMap {
                    for (id in fontIds.sorted().take(32)) {
                        val font = extractEmbeddedFont(text, document, id)
                        if (font != null) {
                            put(id, font)
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Error) {
                throw e
            } catch (e: Exception) {
            }
        }
        var family: FontFamily? = null
        val font = fonts[fontId]
        // Only TrueType and OpenType fonts are loaded. Each is written to a cache file named by
        // the lowercase hex SHA-256 of its bytes, so identical fonts share one file.
        if (font != null && (font.type == FontFormat.TrueType || font.type == FontFormat.OpenType)) {
            val hash = MessageDigest.getInstance("SHA-256").digest(font.bytes)
                .joinToString("") { "%02x".format(it) }
            // Fonts larger than 48 MiB are not cached or loaded, and yield null.
            if (font.bytes.size <= 50331648L) {
                // All reads and writes of the shared cache maps and files happen under
                // EmbeddedFontCache.lock.
                synchronized(EmbeddedFontCache.lock) {
                    val extension = if (font.type == FontFormat.OpenType) "otf" else "ttf"
                    val file = File(File(context.cacheDir, "pdf-embedded-fonts"), "$hash.$extension")
                    val size = font.bytes.size.toLong()
                    val stored = EmbeddedFontCache.isStored(size, file, hash)
                    val cached = EmbeddedFontCache.families[hash]
                    // A loaded family is reused only while its file is still stored, and each use
                    // refreshes the file's modification time. A cached family without a stored
                    // file yields null.
                    if (cached != null) {
                        if (stored) {
                            file.setLastModified(System.currentTimeMillis())
                            family = cached
                        }
                    } else if (stored || !EmbeddedFontCache.storedHashes.contains(hash)) {
                        if (!stored) {
                            file.delete()
                        }
                        val dir = file.parentFile
                        if (dir != null) {
                            // The trim call keeps the listed hashes and asks for room for the new
                            // file (0 when it is already stored). If trimming fails, the stored
                            // copy is deleted, the cache is trimmed again while keeping every
                            // stored hash, and the result is null.
                            val keep = if (stored) EmbeddedFontCache.storedHashes - hash else EmbeddedFontCache.storedHashes
                            if (!EmbeddedFontCache.trim(dir, keep, if (stored) 0L else size)) {
                                if (stored) {
                                    file.delete()
                                }
                                EmbeddedFontCache.trim(dir, EmbeddedFontCache.storedHashes, 0L)
                            } else if (stored || EmbeddedFontCache.write(file, font.bytes, hash)) {
                                // A file that cannot be loaded as a font is deleted, so the next
                                // request writes it again.
                                val loaded = runCatching { FontFamily(Font(file)) }.getOrNull()
                                if (loaded == null) {
                                    file.delete()
                                } else {
                                    EmbeddedFontCache.storedHashes.add(hash)
                                    val families = EmbeddedFontCache.families
                                    families[hash] = loaded
                                    // Evicts the oldest loaded family beyond 24 entries.
                                    if (families.size > 24) {
                                        families.remove(families.keys.first())
                                    }
                                    file.setLastModified(System.currentTimeMillis())
                                    family = loaded
                                }
                            }
                        }
                    }
                }
            }
        }
        return family
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runSheetSearch(): Unit {
        // Returns early, leaving the previous result unchanged, when there is no active query or
        // no current session.
        val viewer = payload as SheetViewerState
        val query = viewer.activeQuery.value as SearchQuery? ?: return
        val session = viewer.currentSession() ?: return
        val offset = viewer.currentOffset()
        // The search runs on the IO dispatcher, and its result is published after the withContext
        // call returns.
        val result = withContext(
            Dispatchers.IO,
            SheetSearchTask(query, offset, session, null) as suspend CoroutineScope.() -> SearchResult,
        )
        viewer.searchResult.value = result
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun awaitCancellationThenRelease(): Nothing {
        try {
            awaitCancellation()
        } finally {
            if (!(subject as AtomicBoolean).get()) {
                try {
                    (payload as () -> Unit)()
                } catch (e: Exception) {
                }
            }
        }
    }

    private suspend fun scrollToPairedIndex() {
        val listState = subject as androidx.compose.foundation.lazy.LazyListState
        // Only the first element of the pair is used as the index; the second is ignored.
        val index = ((payload as Pair<*, *>).first as Number).toInt()
        listState.f(index, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectIndicatorUpdates() {
        // Each snapshot is handed to a kind 26 task with the same indicator as payload.
        // collectLatest cancels a pending hide delay when a newer update arrives.
        val indicator = payload as IndicatorState
        val source = subject as IndicatorSource
        cb.m_2(snapshotFlow(IndicatorSnapshot(20, source, indicator)), 14)
            .collectLatest(SuspendTask(indicator, 26) as suspend (Any?) -> Unit)
    }

    private suspend fun showIndicator(update: Any?) {
        val indicator = payload as IndicatorState
        // Shows the indicator. When the pair's second element is true it stays shown; otherwise it
        // hides after 1.5 s, unless a newer update cancels the delay first.
        val settled = (update as Pair<*, *>).second as Boolean
        indicator.visible.value = true
        if (settled) {
            return
        }
        delay(1500L)
        indicator.visible.value = false
    }

    private suspend fun readSelectedText(scope: CoroutineScope): String? {
        // Returns null without touching JavaScript when the view is detached, or when it is a
        // GatedWebView without content admission. Otherwise the result comes from the script, the
        // 2 s timeout or a failure, whichever finishes first.
        val webView = payload as WebView
        if (!webView.isAttachedToWindow || webView is GatedWebView && !webView.contentAdmissionGranted) {
            return null
        }
        return suspendCancellableCoroutine { continuation ->
            val jsWasEnabled = runCatching { webView.settings.javaScriptEnabled }.getOrDefault(false)
            val finished = Ref.BooleanRef()
            val timeoutRef = Ref.ObjectRef<Runnable>()
            val timeout = SelectionTimeout(finished, webView, timeoutRef, continuation, jsWasEnabled, scope)
            // The timeout must be stored before it is posted, because finishSelection reads it to
            // remove the callback and throws if it is missing.
            timeoutRef.element = timeout
            // If posting fails, the read ends at once with null and JavaScript is restored.
            if (!webView.postDelayed(timeout, 2000L)) {
                finished.element = true
                restoreJavaScript(jsWasEnabled, webView)
                continuation.resume(null)
            } else {
                continuation.invokeOnCancellation(SelectionCancellation(webView, finished, timeoutRef, scope, jsWasEnabled))
                val attempt = runCatching {
                    if (!jsWasEnabled) {
                        webView.settings.javaScriptEnabled = true
                    }
                    webView.evaluateJavascript(
                        "(function(){var s=window.getSelection();return s?s.toString():'';})()",
                        SelectionResultCallback(finished, webView, timeoutRef, continuation, jsWasEnabled, scope),
                    )
                }
                // If enabling JavaScript or starting the evaluation throws, the read finishes with
                // null through the same single-completion path.
                if (attempt.exceptionOrNull() != null) {
                    finishSelection(finished, webView, timeoutRef, continuation, jsWasEnabled, null)
                }
            }
        }
    }

    companion object {
        /** Turns JavaScript back off when it was disabled before the selection was read. */
        @JvmStatic
        fun restoreJavaScript(wasEnabled: Boolean, view: WebView) {
            // Only a view that had JavaScript off is changed, and failures to change the setting
            // are ignored.
            if (!wasEnabled) {
                runCatching { view.settings.javaScriptEnabled = false }
            }
        }

        /** Completes a pending selection read once, cancelling its timeout. */
        @JvmStatic
        fun finishSelection(
            finished: Ref.BooleanRef,
            view: WebView,
            timeout: Ref.ObjectRef<Runnable>,
            continuation: CancellableContinuation<String?>,
            wasEnabled: Boolean,
            text: String?,
        ) {
            // The finished flag lets only the first of result, timeout, failure or cancellation
            // complete the read. The isActive check skips resuming a continuation that has already
            // been cancelled.
            if (!finished.element) {
                finished.element = true
                val pending = timeout.element
                    ?: throw UninitializedPropertyAccessException("lateinit property selectionEvaluationTimeout has not been initialized")
                view.removeCallbacks(pending)
                restoreJavaScript(wasEnabled, view)
                if (continuation.isActive) {
                    continuation.resume(text)
                }
            }
        }
    }
}
