/*
 * Bundles many small UI callbacks into one function object: ViewerAction keeps four untyped
 * arguments and an action id, and invoke picks a branch by that id, casts the arguments to the
 * types that branch needs and runs it. Most branches update Compose state, navigate, show a toast
 * or launch a coroutine task, and return Unit. A few return a value: the PostScript filter decoder
 * wraps decoded bytes in a PsByteStream, the spelling branch returns a ranked suggestion list, the
 * vault branch returns the result of open, and the style branch returns a resolved style. Toasts
 * share ToastState.lastToast, so each new toast cancels the previous one. Callers must pass
 * arguments in the order and types the chosen id expects, or the casts throw ClassCastException.
 */
package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.batch.BatchPermissions
import app.browse.FileItem
import app.browse.FolderBrowser
import app.checks.Failures
import app.document.DocumentPage
import app.document.FileKind
import app.fax.FaxBits
import app.fonts.StyleOptions
import app.layout.PageSelection
import app.ledger.FileEntry
import app.ledger.SuggestionMapper
import app.motion.AnimatedValue
import app.motion.Converters
import app.motion.FiniteMotionSpec
import app.motion.MotionSpec
import app.motion.TargetAnimation
import app.motion.ViewerModel
import app.opener.BatchOpenCallback
import app.ads.ChooserPromptViewModel
import app.opener.SharedUris
import app.postscript.PsByteStream
import app.postscript.PsDict
import app.postscript.PsFilters
import app.postscript.PsLimitException
import app.postscript.PsMachine
import app.postscript.PsOperand
import app.preview.StyleSource
import app.render.ResolvedStyle
import app.render.StyleResolver
import app.routes.SupportNavOptions
import app.batch.ScanCorrection
import app.scan.ScanCorrection2
import app.screens.BackgroundFill
import app.screens.ChecksumPending
import app.screens.ChecksumTask
import app.screens.ChecksumViewModel
import app.screens.ListFilter
import app.screens.ViewerModelFormat
import app.session.SessionGuard
import app.share.ViewerModelAction
import app.share.ViewerModelSharer
import app.sheet.AnimateBackTask
import app.spelling.CandidateKeys
import app.spelling.SpellCandidate
import app.spelling.SpellDictionary
import app.spelling.SpellSettings
import app.tasks.CandidateComparator
import app.tasks.FolderLoadTask
import app.text.SpellServiceHolder
import app.support.OpenerTask
import app.support.SupportViewModel
import app.util.ToastState
import app.vault.PasswordVault
import app.viewer3.ViewerViewModel
import app.viewer3.ExternalLinkPrompt
import app.viewer.LinkPromptState
import app.viewer.LinkSchemes
import app.viewer.PendingAction
import app.viewer3.ReadyState2
import app.viewer3.SearchMountState
import app.viewer3.ShareUtils
import app.viewer3.ViewerRouteHandler
import app.viewer3.ViewerStateHolder
import app.words.WordNormalizer
import com.cynevex.universalfileopener.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.Inflater
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the four arguments and the id chosen when the callback is built. Nothing is cast until
 * invoke runs, so a wrong argument type only shows up when the callback fires. Because it
 * implements () -> Any?, an instance can be passed wherever a no-argument lambda is expected,
 * including as the next step of another ViewerAction (id 4).
 */
class ViewerAction(
    @JvmField val argOne: Any?,
    @JvmField val argTwo: Any?,
    @JvmField val argThree: Any?,
    @JvmField val argFour: Any?,
    @JvmField val actionId: Int,
) : () -> Any? {
    /**
     * Copies the entry's contentHash to the clipboard under checksumLabel, then shows
     * toastMessage. The arguments are, in order: Context, label String, FileEntry, message String.
     */
    private fun copyToClipboard(): Any {
        val context: Context = argOne as Context
        val checksumLabel: String = argTwo as String
        val entry: FileEntry = argThree as FileEntry
        val toastMessage: String = argFour as String
        // The string key is the clipboard service name, and the result is cast to
        // ClipboardManager.
        val clipboard = context.getSystemService("clipboard")
        (clipboard as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(checksumLabel, entry.contentHash),
        )
        // Cancels the toast still showing from an earlier action, if its weak reference has not
        // been cleared, so messages replace each other instead of queueing.
        ToastState.lastToast?.get()?.cancel()
        val toast = Toast.makeText(context.applicationContext, toastMessage, Toast.LENGTH_SHORT)
        // Only a weak reference is stored, so the shared field never keeps a finished toast alive.
        ToastState.lastToast = WeakReference(toast)
        toast.show()
        return Unit
    }

    /**
     * Applies a chosen output format and closes its dialog, adjusting the fill. For example,
     * picking a format whose supportsTransparency is false while the fill is Transparent switches
     * the fill to White. A White fill, or any fill with a transparency-capable format, stays
     * unchanged.
     */
    private fun applyBackground(): Any {
        val background: ViewerModelFormat = argOne as ViewerModelFormat
        val backgroundState: MutableState<ViewerModelFormat?> = argTwo as MutableState<ViewerModelFormat?>
        val track: MutableState<BackgroundFill> = argThree as MutableState<BackgroundFill>
        val dialogState: MutableState<Boolean> = argFour as MutableState<Boolean>
        backgroundState.value = background
        val current = track.value
        // Formats without transparency fall back to a white background
        track.value = if (!background.supportsTransparency && current == BackgroundFill.Transparent) {
            BackgroundFill.White
        } else {
            current
        }
        // The dialog closes on every call, whatever the fill outcome.
        dialogState.value = false
        return Unit
    }

    /**
     * Retargets the ViewerModel animation from scale to offset. When both values already match
     * initialValue and targetValue, the call returns without touching any state, so repeated calls
     * with the same pair do not restart the animation.
     */
    private fun updateFloatPair(): Any {
        val scale: Float = argOne as Float
        val renderer: ViewerModel = argTwo as ViewerModel
        val offset: Float = argThree as Float
        val scope: MotionSpec = argFour as MotionSpec
        if (scale == renderer.initialValue) {
            if (offset == renderer.targetValue) return Unit
        }
        renderer.initialValue = scale
        renderer.targetValue = offset
        // A fresh TargetAnimation is built from the MotionSpec with the float converter. The flags
        // below then mark the transition for refresh, clear isFinished and request a start on the
        // next frame.
        renderer.animation = TargetAnimation(scope, Converters.floatConverter, scale, offset, null)
        renderer.transition.refreshNeeded.value = true
        renderer.isFinished = false
        renderer.startOnNextFrame = true
        return Unit
    }

    /**
     * Opens a system chooser to share plain text. On success, a ViewerModelAction with id 1 is
     * launched through the sharer. If building or starting the chooser throws, for example because
     * no activity can handle it, shareFailed is set to true instead.
     */
    private fun shareText(): Any {
        val context: Context = argOne as Context
        val chooserTitle: String = argTwo as String
        val text: String = argThree as String
        val viewModel: ViewerModelSharer = argFour as ViewerModelSharer
        val shared = try {
            val intent = Intent("android.intent.action.SEND").apply {
                type = "text/plain"
                putExtra("android.intent.extra.TEXT", text)
            }
            context.startActivity(Intent.createChooser(intent, chooserTitle))
            true
        } catch (_: Throwable) {
            false
        }
        if (shared) {
            viewModel.launchTask(ViewerModelAction(viewModel, null, 1))
        } else {
            viewModel.shareFailed.value = true
        }
        return Unit
    }

    /**
     * Launches OpenerTask id 2 in the given scope with the SupportViewModel, the Context and the
     * text. The call returns at once and does not wait for the task.
     */
    private fun launchAction(): Any {
        val model: CoroutineScope = argOne as CoroutineScope
        val isProcessing: SupportViewModel = argTwo as SupportViewModel
        val email: Context = argThree as Context
        val text: String = argFour as String
        model.launch(block = OpenerTask(isProcessing, email, text, null, 2))
        return Unit
    }

    /**
     * Reads both State values at the moment the callback fires and forwards them with the
     * ScanCorrection2 to onEvent. onEvent therefore sees the current values, not those present
     * when the callback was built.
     */
    private fun applyFlags(): Any {
        val onEvent = argOne as (ScanCorrection2, Boolean, Boolean) -> Any?
        val state: ScanCorrection2 = argTwo as ScanCorrection2
        val showDenyDialog: State<Boolean> = argThree as State<Boolean>
        val event: State<Boolean> = argFour as State<Boolean>
        onEvent(state, showDenyDialog.value, event.value)
        return Unit
    }

    /**
     * Stores a copy of the definition retargeted at the given ScanCorrection2, passed through
     * normalized(), then raises isConfirming.
     */
    private fun computeValue(): Any {
        val definition: ScanCorrection = argOne as ScanCorrection
        val index: ScanCorrection2 = argTwo as ScanCorrection2
        val correction: MutableState<Any?> = argThree as MutableState<Any?>
        val isConfirming: MutableState<Boolean> = argFour as MutableState<Boolean>
        correction.value = definition.copy(target = index).normalized()
        isConfirming.value = true
        return Unit
    }

    /**
     * Saves the open document only when every check passes: the session's current state is a
     * ReadyState2 with the same ShareUtils.documentKey as the captured ready state, it is
     * modified, it is not read-only, and no save is running. The flags come from the live session
     * state; ready only serves to match the document. If any check fails, nothing changes.
     */
    private fun checkBookmarkState(): Any {
        val ready: ReadyState2 = argOne as ReadyState2
        val viewModel: ViewerViewModel = argTwo as ViewerViewModel
        val requireTypeChoice: MutableState<Boolean> = argThree as MutableState<Boolean>
        val requireNameEntry: MutableState<Boolean> = argFour as MutableState<Boolean>
        val state: ReadyState2? = viewModel.session.current.value as? ReadyState2
        if (state != null) {
            val isSaveAs: Boolean = state.isSaveAs
            if (ShareUtils.documentKey(state) == ShareUtils.documentKey(ready)) {
                if (state.isModified) {
                    if (!state.isReadOnly) {
                        if (!viewModel.isSaving()) {
                            // Text path: the state kind is Text and either text was edited or the
                            // underlying document is Markdown. On save-as this asks for a type
                            // choice, otherwise saveText runs. Every other kind asks for a name on
                            // save-as, or calls saveDocument.
                            if (state.kind == FileKind.Text && (state.editedText != null || state.document.kind == FileKind.Markdown)) {
                                if (isSaveAs) {
                                    requireTypeChoice.value = true
                                } else {
                                    viewModel.saveText()
                                }
                            } else if (isSaveAs) {
                                requireNameEntry.value = true
                            } else {
                                viewModel.saveDocument()
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Runs navigate before book.open, so the route handler opens the ready state only after the
     * navigation call has been made.
     */
    private fun finishAndNotify(): Any {
        val navigate = argOne as () -> Any?
        val book: ViewerRouteHandler = argTwo as ViewerRouteHandler
        val diff: ReadyState2 = argThree as ReadyState2
        val text: ViewerStateHolder = argFour as ViewerStateHolder
        navigate()
        book.open(diff, text)
        return Unit
    }

    /**
     * Launches OpenerTask id 17 with the Context, the SearchMountState and the ViewerViewModel.
     * The order of arguments passed to the task differs from the order they are read here.
     */
    private fun launchPage(): Any {
        val stickerIds: SearchMountState = argOne as SearchMountState
        val stickerToSend: CoroutineScope = argTwo as CoroutineScope
        val datasetProvider: Context = argThree as Context
        val model: ViewerViewModel = argFour as ViewerViewModel
        stickerToSend.launch(block = OpenerTask(datasetProvider, stickerIds, model, null, 17))
        return Unit
    }

    /**
     * Hides the external link prompt. Only when a pending action is given does it store that
     * action and set the processing flag; a null action leaves both states as they were.
     */
    private fun clearAndSet(): Any {
        val summary: MutableState<Boolean> = argOne as MutableState<Boolean>
        val insightsReport: PendingAction? = argTwo as PendingAction?
        val isLightTheme: MutableState<PendingAction?> = argThree as MutableState<PendingAction?>
        val isProcessing: MutableState<Boolean> = argFour as MutableState<Boolean>
        ExternalLinkPrompt.setVisible(summary, false)
        if (insightsReport != null) {
            isLightTheme.value = insightsReport
            isProcessing.value = true
        }
        return Unit
    }

    /**
     * Validates a link before opening it with a VIEW intent. The pending link is cleared first, so
     * the prompt closes whatever the outcome. A rejected link and a link no activity accepts both
     * produce the same long toast.
     */
    private fun openLink(): Any {
        val navBack: LinkPromptState = argOne as LinkPromptState
        val messages: String = argTwo as String
        val prefs: Context = argThree as Context
        val selectedTab: State<Resources> = argFour as State<Resources>
        navBack.pendingLink.value = null
        var url: String? = null
        val trimmed = messages.trim()
        // Only short links without control characters and with an allowed scheme are opened
        if (trimmed.isNotEmpty() && trimmed.length <= 8192 && trimmed.none { it < ' ' || it == '\u007f' }) {
            // The colon must come after at least one character, so input that starts with a colon
            // or has no colon at all is rejected.
            val colon = trimmed.indexOf(':')
            if (colon > 0) {
                // Locale.ROOT keeps the lowercasing independent of the device language.
                val scheme = trimmed.substring(0, colon).lowercase(Locale.ROOT)
                if (LinkSchemes.allowed.contains(scheme)) {
                    if (scheme == "http" || scheme == "https") {
                        // For http and https, the text must contain no backslash, parse as
                        // java.net.URI, keep the same scheme and have a non-blank host. For
                        // example, "HTTP:foo" gives the scheme "http" and parses as an opaque URI
                        // with a null host, so it is rejected.
                        if (!trimmed.contains('\\')) {
                            val uri = try {
                                URI(trimmed)
                            } catch (e: Exception) {
                                null
                            }
                            if (uri != null && uri.scheme.equals(scheme, ignoreCase = true)) {
                                val host = uri.host
                                if (host != null && !host.isBlank()) {
                                    url = trimmed
                                }
                            }
                        }
                    } else {
                        // Other allowed schemes are accepted without URI parsing.
                        url = trimmed
                    }
                }
            }
        }
        if (url == null) {
            val message = selectedTab.value.getString(R.string.viewer_no_app_for_link)
            ToastState.lastToast?.get()?.cancel()
            val toast = Toast.makeText(prefs.applicationContext, message, Toast.LENGTH_LONG)
            ToastState.lastToast = WeakReference(toast)
            toast.show()
        } else {
            val opened = try {
                // The new-task flag lets startActivity work when prefs is not an Activity context.
                prefs.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                true
            } catch (_: Throwable) {
                false
            }
            if (!opened) {
                val message = selectedTab.value.getString(R.string.viewer_no_app_for_link)
                ToastState.lastToast?.get()?.cancel()
                val toast = Toast.makeText(prefs.applicationContext, message, Toast.LENGTH_LONG)
                ToastState.lastToast = WeakReference(toast)
                toast.show()
            }
        }
        return Unit
    }

    /**
     * Dispatches on actionId. Ids 15, 17 to 19 and 21 to 28 delegate to the private methods above.
     * Any id not listed, including negative ones, runs the bookmark branch. Every branch returns
     * Unit except ids 2, 3, 13 and 20.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // Id 0 stores the three motion specs on the sheet controller; nothing animates
                // here.
                val sheet = argOne as SheetController
                val enterSpec = argTwo as FiniteMotionSpec
                val exitSpec = argThree as FiniteMotionSpec
                val snapSpec = argFour as FiniteMotionSpec
                sheet.enterSpec = enterSpec
                sheet.exitSpec = exitSpec
                sheet.snapSpec = snapSpec
                Unit
            }
            1 -> {
                val sheet = argOne as SheetController
                val scope = argTwo as CoroutineScope
                val backProgress = argThree as AnimatedValue
                val onDismiss = argFour as () -> Any?
                if ((sheet.anchoredState.currentValue.value as SheetPosition) == SheetPosition.Expanded) {
                    val anchors = sheet.anchoredState.anchors()
                    val partial = SheetPosition.PartiallyExpanded
                    if (anchors.positions.containsKey(partial)) {
                        scope.launch(block = AnimateBackTask(backProgress, null, 2))
                        scope.launch(block = SheetMoveTask(sheet, null, 0))
                        return Unit
                    }
                }
                scope.launch(block = SheetMoveTask(sheet, null, 1)).invokeOnCompletion(DismissCallback(1, onDismiss))
                Unit
            }
            2 -> {
                // Id 2 decodes the operand's bytes with the named PostScript filter, given by its
                // full or abbreviated name, and returns them as a new PsByteStream. params may be
                // null, and each filter reads only the keys it uses. An unknown filter name fails.
                val operand = argOne as PsOperand
                val filter = argTwo as String
                val filters = argThree as PsFilters
                val machine = filters.machine
                val params = argFour as PsDict?
                val stream = operand.toStream()
                val bytes: ByteArray = when (filter) {
                    "DCTDecode", "DCT" -> {
                        // start marks the first byte of the image. The DCT branch returns the
                        // encoded JPEG bytes from there through EOI; it does not decode pixels.
                        val start = stream.position
                        val data = stream.data
                        // The data must begin with the JPEG start-of-image marker, bytes 255 then
                        // 216.
                        if (PsFilters.readByte(filters, stream) != 255 || PsFilters.readByte(filters, stream) != 216) {
                            Failures.fail("Invalid DCT header")
                        }
                        // Walks the JPEG markers up to EOI, skipping entropy-coded data after SOS
                        var inScan = false
                        while (true) {
                            val next = PsFilters.readByte(filters, stream)
                            var marker: Int
                            if (inScan) {
                                // Inside scan data, every byte other than 255 is image data and is
                                // skipped.
                                if (next != 255) continue
                                do {
                                    marker = PsFilters.readByte(filters, stream)
                                } while (marker == 255)
                                // A 0 after 255 is a stuffed data byte, and 208..215 are restart
                                // markers; both stay inside the scan.
                                if (marker == 0 || marker in 208..215) continue
                            } else {
                                if (next != 255) Failures.fail("Invalid DCT marker")
                                do {
                                    marker = PsFilters.readByte(filters, stream)
                                } while (marker == 255)
                            }
                            if (marker == 217) {
                                // The budget is charged for every byte consumed from start through
                                // EOI.
                                machine.budget.charge((stream.position - start).toLong())
                                break
                            }
                            // A zero marker or a second start-of-image outside scan data is
                            // rejected.
                            if (marker == 0 || marker == 216) Failures.fail("Invalid DCT marker")
                            // Markers 1 and 208..215 carry no length. Every other marker is
                            // followed by a two-byte big-endian length that counts itself.
                            // Example: the bytes 0 and 16 give length 16, so 14 payload bytes are
                            // skipped.
                            if (marker != 1 && marker !in 208..215) {
                                val high = PsFilters.readByte(filters, stream) * 256
                                var length = PsFilters.readByte(filters, stream) + high
                                if (length < 2) Failures.fail("Invalid DCT segment")
                                val position = stream.position
                                length -= 2
                                // Checks that the skipped payload fits inside data before the
                                // position moves.
                                Failures.checkRange(position, length, data.size)
                                stream.position += length
                                // Only a start-of-scan segment (218) switches to scan mode; any
                                // other segment switches it off.
                                inScan = marker == 218
                            }
                        }
                        data.copyOfRange(start, stream.position)
                    }
                    "ASCII85Decode", "A85" -> {
                        // An optional leading <~ is skipped, but only when both bytes are present;
                        // decoding then starts at the first data byte.
                        val position = stream.position
                        val next = position + 1
                        val data = stream.data
                        if (next < data.size && data[position] == '<'.code.toByte() && data[next] == '~'.code.toByte()) {
                            stream.position = position + 2
                        }
                        stream.decodeAscii85()
                    }
                    "RunLengthDecode", "RL" -> {
                        // Each length byte L selects the action. 0..127 copies the next L+1 bytes,
                        // 129..255 repeats the next byte 257−L times, and 128 ends the data.
                        // Example: L = 2 copies three literal bytes, and L = 253 writes the
                        // following byte four times.
                        val output = ByteArrayOutputStream()
                        while (true) {
                            val data = stream.data
                            if (stream.position >= data.size) break
                            machine.budget.tick(1)
                            val length = data[stream.position++].toInt() and 0xff
                            if (length == 128) break
                            val count = if (length < 128) length + 1 else 257 - length
                            // The output size is checked against the budget before each run is
                            // written.
                            machine.budget.checkOutputSize(output.size() + count)
                            if (length < 128) {
                                // A literal run cut short by the end of data copies whatever is
                                // left, then stops.
                                val available = min(count, data.size - stream.position)
                                output.write(stream.read(available))
                                if (available >= count) continue
                            } else {
                                val position = stream.position
                                // A repeat run with no byte after its length ends decoding without
                                // writing anything.
                                if (position < data.size) {
                                    stream.position = position + 1
                                    val value = data[position]
                                    for (n in 0 until count) {
                                        output.write(value.toInt())
                                    }
                                    continue
                                }
                            }
                            break
                        }
                        // The budget is charged once for the total output at the end, not per run.
                        machine.budget.charge(output.size().toLong())
                        output.toByteArray()
                    }
                    "FlateDecode", "Fl" -> {
                        // The default Inflater expects zlib-wrapped data. Input runs from the
                        // current position to the end of data.
                        val inflater = Inflater()
                        val output = ByteArrayOutputStream()
                        val buffer = ByteArray(8192)
                        try {
                            val data = stream.data
                            val position = stream.position
                            inflater.setInput(data, position, data.size - position)
                            while (!inflater.finished()) {
                                val budget = machine.budget
                                budget.tick(1)
                                val inflated = try {
                                    inflater.inflate(buffer)
                                } catch (e: Exception) {
                                    Failures.fail("Invalid Flate data")
                                }
                                // Zero output before finished() means the inflater needs more
                                // input or a dictionary. This is treated as truncated data, which
                                // also stops the loop from repeating with no progress.
                                if (inflated == 0) Failures.fail("Truncated Flate data")
                                budget.checkOutputSize(output.size() + inflated)
                                budget.charge(inflated.toLong())
                                output.write(buffer, 0, inflated)
                            }
                            // Only the compressed bytes actually used are consumed, so data after
                            // the end of the zlib stream stays readable.
                            stream.position += inflater.totalIn
                            output.toByteArray()
                        } finally {
                            // end() releases the native inflater whether decoding finishes or
                            // fails.
                            inflater.end()
                        }
                    }
                    "LZWDecode", "LZW" -> {
                        // EarlyChange defaults to 1 and must be 0 or 1; it decides when the code
                        // width grows.
                        val earlyChange = (params?.entries?.get("EarlyChange") as? Number)?.toInt() ?: 1
                        if (earlyChange < 0 || earlyChange >= 2) Failures.fail("rangecheck: EarlyChange")
                        // Codes 0..255 are single bytes, 256 and 257 are control codes, and
                        // learned strings start at 258. The table holds at most 4096 codes, which
                        // is the 12-bit maximum.
                        val table = arrayOfNulls<ByteArray>(4096)
                        for (code in 0 until 256) {
                            table[code] = byteArrayOf(code.toByte())
                        }
                        val output = ByteArrayOutputStream()
                        var previous: ByteArray? = null
                        var nextCode = 258
                        var codeBits = 9
                        var bitBuffer = 0
                        var bitCount = 0
                        while (true) {
                            val budget = machine.budget
                            budget.tick(1)
                            // Bytes are shifted in most-significant-first until at least codeBits
                            // bits are buffered. Running out of data before the end code fails.
                            while (bitCount < codeBits) {
                                val position = stream.position
                                val data = stream.data
                                if (position >= data.size) Failures.fail("Truncated LZW")
                                stream.position = position + 1
                                bitBuffer = (data[position].toInt() and 0xff) or (bitBuffer shl 8)
                                bitCount += 8
                            }
                            bitCount -= codeBits
                            val limit = 1 shl codeBits
                            // The code is the top codeBits of the unread bits. Example: with 9-bit
                            // codes after two bytes, bitCount goes from 16 to 7, and the code is
                            // bitBuffer shifted right by 7 and masked with 511.
                            val code = (bitBuffer ushr bitCount) and (limit - 1)
                            // 257 ends the data, 256 resets the code table
                            if (code == 257) break
                            if (code == 256) {
                                for (index in 258 until 4096) {
                                    table[index] = null
                                }
                                previous = null
                                nextCode = 258
                                codeBits = 9
                                continue
                            }
                            var entry = table.getOrNull(code)
                            // An unknown code is valid only when it equals nextCode, the code
                            // about to be defined. Its string is the previous string plus that
                            // string's first byte.
                            if (entry == null) {
                                if (code != nextCode || previous == null) Failures.fail("Invalid LZW code")
                                budget.charge(previous.size + 1L)
                                val first = previous[0]
                                val length = previous.size
                                entry = previous.copyOf(length + 1)
                                entry[length] = first
                            }
                            budget.checkOutputSize(output.size() + entry.size)
                            budget.charge(entry.size.toLong())
                            output.write(entry)
                            // Except right after a reset, each step defines nextCode as the
                            // previous string plus the first byte of the current one, until the
                            // table holds 4096 entries.
                            if (previous != null && nextCode < 4096) {
                                budget.charge(previous.size + 1L)
                                val following = nextCode + 1
                                val first = entry[0]
                                val length = previous.size
                                val added = previous.copyOf(length + 1)
                                added[length] = first
                                table[nextCode] = added
                                // The width grows once following + earlyChange reaches 2^codeBits,
                                // up to a maximum of 12 bits. Example: with 9-bit codes and
                                // EarlyChange 1, adding code 510 makes following 511, and 511 + 1
                                // = 512, so the next code is read with 10 bits. With EarlyChange
                                // 0, the switch happens after code 511.
                                if (codeBits < 12 && following + earlyChange == limit) {
                                    codeBits++
                                }
                                nextCode = following
                            }
                            previous = entry
                        }
                        output.toByteArray()
                    }
                    "CCITTFaxDecode", "CCF" -> {
                        val data = stream.data
                        val budget = machine.budget
                        // Columns defaults to 1728 and K to 0. Rows defaults to 0, which the check
                        // below rejects, so Rows must be supplied.
                        val columns = params?.entries?.get("Columns")?.let { PsMachine.toInt(it) } ?: 1728
                        val rows = params?.entries?.get("Rows")?.let { PsMachine.toInt(it) } ?: 0
                        val k = params?.entries?.get("K")?.let { PsMachine.toInt(it) } ?: 0
                        // Columns must lie in 1..131072, rows must be positive, and the pixel
                        // count must not exceed 16000000. Breaking any of these throws
                        // PsLimitException instead of calling Failures.fail.
                        if (columns !in 1..131072 || rows < 1 || columns.toLong() * rows.toLong() > 16000000) {
                            throw PsLimitException("PostScript fax pixel limit")
                        }
                        // Each row is padded to whole bytes. Example: 1728 columns give 216 bytes
                        // per row, so 100 rows need 21600 bytes, which is under the 1048576-byte
                        // cap.
                        val rowBytes = (columns + 7) / 8
                        val totalBytes = rowBytes * rows.toLong()
                        if (totalBytes > 1048576) {
                            throw PsLimitException("PostScript fax byte limit")
                        }
                        val blackIs1 = FaxBits.flag(params, machine, "BlackIs1", false)
                        val byteAlign = FaxBits.flag(params, machine, "EncodedByteAlign", false)
                        val endOfLine = FaxBits.flag(params, machine, "EndOfLine", false)
                        // The budget is charged up front from the image size, before any bits are
                        // read.
                        budget.charge(columns.toLong() * 10L + totalBytes + 32)
                        val size = totalBytes.toInt()
                        val output = ByteArray(size)
                        // The output starts all white: bytes of all ones when black is 0, and zero
                        // bytes when BlackIs1 is true.
                        for (index in 0 until size) {
                            output[index] = (if (blackIs1) 0 else -1).toByte()
                        }
                        // bitPos is a bit offset shared with the FaxBits helpers through Ref. It
                        // starts at the stream's byte position times 8.
                        val bitPos = Ref.LongRef()
                        bitPos.element = stream.position * 8L
                        // reference is the previously decoded row, and true means a black pixel.
                        // Before the first row it is all white.
                        var reference = BooleanArray(columns)
                        val current = Ref.ObjectRef<BooleanArray>()
                        current.element = BooleanArray(columns)
                        val changes = IntArray(columns + 2)
                        for (row in 0 until rows) {
                            current.element.fill(false)
                            // K < 0 decodes every row two-dimensionally. K = 0 decodes every row
                            // one-dimensionally and skips an EOL only when EndOfLine is set. K > 0
                            // skips an EOL, then reads a tag bit, where 1 means a one-dimensional
                            // row.
                            val twoDimensional = if (k >= 0) {
                                if (k == 0) {
                                    if (endOfLine) FaxBits.skipEol(machine, bitPos, stream)
                                    false
                                } else {
                                    FaxBits.skipEol(machine, bitPos, stream)
                                    FaxBits.readBit(machine, bitPos, stream) != 1
                                }
                            } else {
                                true
                            }
                            val previousRow = reference
                            if (!twoDimensional) {
                                // One-dimensional rows alternate run lengths, starting with white.
                                // Each run is added to start, so runs of 3 and 5 fill white over
                                // 0..3 and black over 3..8.
                                var black = false
                                var start = 0
                                while (start < columns) {
                                    budget.tick(1)
                                    val end = FaxBits.readRun(columns, machine, bitPos, stream, black) + start
                                    FaxBits.fillRun(columns, machine, current, start, end, black)
                                    black = black xor true
                                    start = end
                                }
                            } else {
                                // Collect the color changes of the reference row
                                var count = 0
                                var color = false
                                for (x in 0 until columns) {
                                    val pixel = previousRow[x]
                                    if (pixel != color) {
                                        changes[count] = x
                                        count++
                                        color = pixel
                                    }
                                }
                                // Two sentinels equal to columns follow the last change, so the b1
                                // and b2 lookups stay inside the array, which is sized columns + 2
                                // for them. Example: with 6 columns and black reference pixels at
                                // 2..4, changes becomes [2, 5, 6, 6] and changeCount is 4.
                                changes[count] = columns
                                val changeCount = count + 2
                                changes[count + 1] = columns
                                // position is a0 and starts at -1, just before the row; colorBit
                                // is its color, with 0 meaning white. Even entries of changes are
                                // switches to black, and odd entries are switches to white.
                                var position = -1
                                var index = 0
                                var colorBit = 0
                                while (position < columns) {
                                    budget.tick(1)
                                    // Skips reference changes at or left of a0, then steps one
                                    // further when the parity does not match. firstChange thus
                                    // becomes b1, the first change to the color opposite a0's, and
                                    // secondChange becomes b2, the change after it. Example: with
                                    // changes [2, 5, 6, 6] and a white a0 at -1, b1 is 2 and b2 is
                                    // 5.
                                    while (index < changeCount && changes[index] <= position) {
                                        index++
                                    }
                                    var next = if (index % 2 != colorBit) index + 1 else index
                                    val firstChange = if (next < changeCount) changes[next] else columns
                                    next++
                                    val secondChange = if (next < changeCount) changes[next] else columns
                                    var bits = 0
                                    // -100 marks that no code matched. If all 7 bits pass without
                                    // a match, the value reaches the final branch and fails as an
                                    // unsupported extension.
                                    var mode = -100
                                    // CCITT 2D mode codes: vertical offsets, 10 = horizontal, 11 = pass
                                    for (length in 1 until 8) {
                                        bits = (bits shl 1) or FaxBits.readBit(machine, bitPos, stream)
                                        mode = when {
                                            length == 1 && bits == 1 -> 0
                                            length == 3 && bits == 3 -> 1
                                            length == 3 && bits == 2 -> -1
                                            length == 3 && bits == 1 -> 10
                                            length == 4 && bits == 1 -> 11
                                            length == 6 && bits == 3 -> 2
                                            length == 6 && bits == 2 -> -2
                                            length == 7 && bits == 3 -> 3
                                            length == 7 && bits == 2 -> -3
                                            else -> -100
                                        }
                                        if (mode != -100) break
                                    }
                                    // start clamps the initial a0 of -1 to column 0.
                                    val start = max(0, position)
                                    // Horizontal mode reads two runs, the first in a0's color and
                                    // the second in the other color. a0 moves to the end of the
                                    // second run, and colorBit is left unchanged.
                                    if (mode == 10) {
                                        val firstRun = FaxBits.readRun(columns, machine, bitPos, stream, colorBit != 0)
                                        val otherBit = colorBit xor 1
                                        val secondRun = FaxBits.readRun(columns, machine, bitPos, stream, otherBit != 0)
                                        // The two runs together may not pass the end of the row;
                                        // Long arithmetic keeps their sum from overflowing.
                                        if (firstRun.toLong() + secondRun > columns - start) {
                                            Failures.fail("CCITT horizontal run exceeds row")
                                        }
                                        val middle = firstRun + start
                                        FaxBits.fillRun(columns, machine, current, start, middle, colorBit != 0)
                                        position = middle + secondRun
                                        FaxBits.fillRun(columns, machine, current, middle, position, otherBit != 0)
                                    } else if (mode == 11) {
                                        // Pass mode requires b2 to lie past a0. It fills a0's
                                        // color up to b2 and keeps the color.
                                        if (secondChange <= position) Failures.fail("Invalid CCITT pass")
                                        position = secondChange
                                        FaxBits.fillRun(columns, machine, current, start, position, colorBit != 0)
                                    } else {
                                        if (-3 > mode || mode >= 4) Failures.fail("Unsupported CCITT extension")
                                        // Vertical modes place a1 at b1 plus the offset, fill a0's
                                        // color up to it, then switch color. Example: b1 = 5 with
                                        // mode -1 gives a1 = 4.
                                        position = firstChange + mode
                                        FaxBits.fillRun(columns, machine, current, start, position, colorBit != 0)
                                        colorBit = colorBit xor 1
                                    }
                                }
                            }
                            // Writes black pixels into the packed row, most significant bit first,
                            // setting the bit when BlackIs1 is true and clearing it otherwise.
                            // Example: x = 10 in row 2 with 216-byte rows lands in byte 433 with
                            // mask 0x20.
                            for (x in 0 until columns) {
                                if (current.element[x]) {
                                    val byteIndex = x / 8 + row * rowBytes
                                    val mask = 1 shl (7 - x % 8)
                                    output[byteIndex] = (
                                        if (blackIs1) mask or output[byteIndex].toInt() else mask.inv() and output[byteIndex].toInt()
                                        ).toByte()
                                }
                            }
                            // The two row arrays swap. The row just decoded becomes the reference,
                            // and the old reference array is cleared and reused at the start of
                            // the next row.
                            reference = current.element
                            current.element = previousRow
                            if (byteAlign) {
                                // With EncodedByteAlign, the bit position is rounded up to the
                                // next byte after each row, for example from 13 to 16.
                                bitPos.element = (bitPos.element + 7) / 8 * 8
                            }
                        }
                        // When EndOfBlock is true, which is the default, a trailing marker is
                        // consumed if present: 2 EOL codes for K < 0, and 6 for any other K. Each
                        // EOL is 12 bits with value 1, followed by a 1 tag bit when K > 0. Any
                        // mismatch, or reaching the end of data, rewinds to the saved bit
                        // position.
                        if (FaxBits.flag(params, machine, "EndOfBlock", true)) {
                            val markers = if (k < 0) 2 else 6
                            val saved = bitPos.element
                            var matched = true
                            for (n in 0 until markers) {
                                var code = 0
                                for (bit in 0 until 12) {
                                    if (bitPos.element >= data.size * 8L) {
                                        matched = false
                                    } else {
                                        code = (code shl 1) or FaxBits.readBit(machine, bitPos, stream)
                                    }
                                }
                                if (code != 1) matched = false
                                if (k > 0 && (bitPos.element >= data.size * 8L || FaxBits.readBit(machine, bitPos, stream) != 1)) {
                                    matched = false
                                }
                            }
                            if (!matched) bitPos.element = saved
                        }
                        // The stream resumes at the byte after the last bit read, so bit 13 gives
                        // byte 2.
                        stream.position = ((bitPos.element + 7) / 8).toInt()
                        output
                    }
                    "ASCIIHexDecode", "AHx" -> {
                        var position = stream.position
                        val data = stream.data
                        // An optional leading < is skipped before hex decoding.
                        if (position < data.size && data[position] == '<'.code.toByte()) {
                            position++
                            stream.position = position
                        }
                        stream.decodeAsciiHex()
                    }
                    else -> Failures.fail("Unsupported PostScript filter: $filter")
                }
                val predictor = params?.entries?.get("Predictor") as? Number
                // Any Predictor other than 1 fails, whatever the filter, and only after decoding
                // has already run.
                if ((predictor?.toInt() ?: 1) != 1) {
                    Failures.fail("Unsupported PostScript image predictor")
                }
                // The new stream over the decoded bytes starts at position 0 and shares the
                // machine's budget.
                PsByteStream(bytes, machine.budget, 0)
            }
            3 -> {
                // Id 3 opens the vault file saved-passwords.bin in the app's no-backup directory
                // with the given key. It passes a PasswordPromptCallback built from the context,
                // onPrompt and message, and returns the result of open.
                val context = argOne as Context
                val key = argTwo as String
                val onPrompt = argThree as () -> Any?
                val message = argFour as String
                val noBackupFilesDir = context.noBackupFilesDir
                val file = File(noBackupFilesDir, "saved-passwords.bin")
                PasswordVault(file).open(1500L, 10000L, key, null, null, PasswordPromptCallback(context, onPrompt, message))
            }
            4 -> {
                // Id 4 runs next at most once, however many times the callback fires, because only
                // the first compareAndSet from false succeeds. That first run also clears the
                // guard's activeLeave, but only if it still holds the callback stored in
                // leaveOnce. If leaveOnce is unset, the branch throws before next runs.
                val started = argOne as AtomicBoolean
                val guard = argTwo as SessionGuard
                val leaveOnce = argThree as Ref.ObjectRef<*>
                val next = argFour as ViewerAction
                if (started.compareAndSet(false, true)) {
                    val active = guard.activeLeave
                    val pending = leaveOnce.element
                        ?: throw UninitializedPropertyAccessException("lateinit property leaveOnce has not been initialized")
                    active.compareAndSet(pending as () -> Any?, null)
                    next()
                }
                Unit
            }
            5 -> {
                // Id 5 clears pending URIs in both the Compose state and SharedUris, then hands
                // onOpen a VIEW intent for the URI that carries the source intent's flags.
                val onOpen = argOne as (Intent) -> Any?
                val uri = argTwo as Uri
                val source = argThree as Intent
                val pendingUris = argFour as MutableState<List<Uri>>
                val empty = emptyList<Uri>()
                pendingUris.value = empty
                SharedUris.pending = empty
                val intent = Intent("android.intent.action.VIEW").setData(uri).setFlags(source.flags)
                onOpen(intent)
                Unit
            }
            6 -> {
                // Id 6 acts only while the back stack entry is resumed; a call made in any other
                // lifecycle state does nothing. When resumed, it clears pending URIs, shows batch
                // mode and navigates to the batch route.
                val entry = argOne as NavBackStackEntry
                val navController = argTwo as NavController
                val pendingUris = argThree as MutableState<List<Uri>>
                val showBatch = argFour as MutableState<Boolean>
                if (entry.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    pendingUris.value = emptyList()
                    showBatch.value = true
                    navController.navigate("batch")
                }
                Unit
            }
            7 -> {
                val navController = argOne as NavController
                val entry = argTwo as NavBackStackEntry
                // Id 7 passes the Activity, a boolean state and a BatchOpenCallback built from the
                // nav controller and entry to BatchPermissions.request.
                BatchPermissions.request(argThree as Activity, argFour as MutableState<Boolean>, BatchOpenCallback(navController, entry))
                Unit
            }
            8 -> {
                // Id 8 dismisses the chooser prompt and opens the intent. It then navigates to the
                // support route unless that route is already the current destination, so the route
                // is not pushed twice.
                val prompt = argOne as ChooserPromptViewModel
                val onOpen = argTwo as (Intent) -> Any?
                val intent = argThree as Intent
                val navController = argFour as NavController
                prompt.dismiss()
                onOpen(intent)
                if (navController.currentDestination?.route != "support") {
                    navController.navigate("support", SupportNavOptions(18))
                }
                Unit
            }
            9 -> {
                // Id 9 closes the item menu. A folder is entered in the browser. A file is opened
                // by URI only when uriFor returns one, after clearing SharedUris.pending; a null
                // URI does nothing more.
                val file = argOne as FileItem
                val browser = argTwo as FolderBrowser
                val menuTarget = argThree as MutableState<FileItem?>
                val onOpenUri = argFour as (Uri) -> Any?
                menuTarget.value = null
                if (file.isDirectory) {
                    browser.enterFolder(file)
                } else {
                    val uri = browser.uriFor(file)
                    if (uri != null) {
                        SharedUris.pending = emptyList()
                        onOpenUri(uri)
                    }
                }
                Unit
            }
            10 -> {
                // Id 10 launches FolderLoadTask id 8 in the given scope with the context, browser
                // and state.
                val scope = argOne as CoroutineScope
                val context = argTwo as Context
                val browser = argThree as FolderBrowser
                val state = argFour as MutableState<Any?>
                scope.launch(block = FolderLoadTask(context, browser, state, null, 8))
                Unit
            }
            11 -> {
                // Id 11 leaves selection mode, selects the first item and clears the checked set.
                // items must not be empty, since first() throws otherwise.
                val items = argOne as List<FileItem>
                val selectionMode = argTwo as MutableState<Boolean>
                val selected = argThree as MutableState<FileItem?>
                val checked = argFour as MutableState<Set<FileItem>>
                selectionMode.value = false
                selected.value = items.first()
                checked.value = emptySet()
                Unit
            }
            12 -> {
                // Id 12 reads the current page index, looks up that page's selection map and
                // reports a PageSelection. A page without an entry gets an empty map.
                val onSelect = argOne as (PageSelection) -> Any?
                val pageIndex = argTwo as State<Int>
                val selections = argThree as State<Map<Int, Map<Any?, Any?>>>
                val page = argFour as DocumentPage
                val index = (pageIndex.value as Number).toInt()
                val map = selections.value[index]
                val chosen = map ?: emptyMap()
                onSelect(PageSelection(page, index, chosen, 1))
                Unit
            }
            13 -> {
                // Id 13 returns up to limit spelling suggestions for word. It returns an empty
                // list when the lookup or creating its iterator throws.
                val dictionary = argOne as SpellDictionary
                val word = argTwo as String
                val original = argThree as String
                // Fails when the spelling settings are missing
                (argFour as SpellServiceHolder).settings as SpellSettings
                val none = emptyList<Any?>()
                // These fixed values give maxDistance 2 and limit 5. scanLimit is then 5 × 8 = 40,
                // which lies within 5..96, so at most 40 candidates are examined.
                val maxDistance = 2.coerceIn(0, 3)
                val limit = 5.coerceIn(0, 12)
                if (limit != 0) {
                    val candidates: List<String?> = try {
                        dictionary.lookup(limit, word)
                    } catch (e: Exception) {
                        return none
                    }
                    val wordPoints = word.codePoints().toArray()
                    val scanLimit = (limit * 8).coerceIn(limit, 96)
                    val found = LinkedHashMap<String, SpellCandidate>()
                    val iterator = try {
                        candidates.iterator()
                    } catch (e: Exception) {
                        return none
                    }
                    var scanned = 0
                    while (true) {
                        // An error from the iterator ends the scan and keeps what was found so
                        // far.
                        val candidate = try {
                            if (scanned >= scanLimit || !iterator.hasNext()) break
                            iterator.next()
                        } catch (e: Exception) {
                            break
                        }
                        scanned++
                        if (candidate != null) {
                            val normalized = WordNormalizer.normalize(candidate)
                            // A candidate is skipped when normalization returns null, when it
                            // equals word, or when the same normalized form was already kept; the
                            // first one found wins.
                            if (normalized != null && normalized != word && !found.containsKey(normalized)) {
                                val candidatePoints = normalized.codePoints().toArray()
                                // Levenshtein distance limited to a band of maxDistance around the diagonal
                                val distance: Int = run {
                                    // Words whose lengths differ by more than maxDistance cannot
                                    // be within it, so they get maxDistance + 1 without filling
                                    // the table.
                                    if (abs(wordPoints.size - candidatePoints.size) > maxDistance) {
                                        return@run maxDistance + 1
                                    }
                                    var previous = IntArray(candidatePoints.size + 1) { it }
                                    var current = IntArray(candidatePoints.size + 1) { maxDistance + 1 }
                                    for (row in 1..wordPoints.size) {
                                        // Cells outside the band keep maxDistance + 1 as a
                                        // ceiling; any value at or above it means too far.
                                        current.fill(maxDistance + 1)
                                        current[0] = row
                                        var from = row - maxDistance
                                        if (from < 1) from = 1
                                        var to = row + maxDistance
                                        if (to > candidatePoints.size) to = candidatePoints.size
                                        var rowMin = maxDistance + 1
                                        for (column in from..to) {
                                            val substitution = previous[column - 1] +
                                                if (wordPoints[row - 1] == candidatePoints[column - 1]) 0 else 1
                                            current[column] = min(previous[column] + 1, min(current[column - 1] + 1, substitution))
                                            rowMin = min(rowMin, current[column])
                                        }
                                        // If the best cell in a row already exceeds maxDistance,
                                        // no later row can be lower, so the scan stops early.
                                        if (rowMin > maxDistance) return@run maxDistance + 1
                                        val swap = previous
                                        previous = current
                                        current = swap
                                    }
                                    // Example: the word cat and the candidate cart differ in
                                    // length by 1 and give distance 1, one insertion. The
                                    // candidate is kept with a common prefix of 2 and a length of
                                    // 4.
                                    previous[candidatePoints.size]
                                }
                                if (distance <= maxDistance) {
                                    var prefix = 0
                                    while (prefix < wordPoints.size && prefix < candidatePoints.size &&
                                        wordPoints[prefix] == candidatePoints[prefix]
                                    ) {
                                        prefix++
                                    }
                                    val length = candidatePoints.size
                                    found[normalized] = SpellCandidate(distance, prefix, length, normalized)
                                }
                            }
                        }
                    }
                    val values: Iterable<SpellCandidate> = found.values
                    val keys = CandidateKeys(13)
                    val byKey = CandidateComparator(16, keys)
                    val thenBy = CandidateComparator(14, byKey)
                    // The comparator chain built from CandidateKeys decides the order. The first
                    // limit results are mapped with SuggestionMapper over original.
                    return values.sortedWith(CandidateComparator(15, thenBy))
                        .asSequence()
                        .take(limit)
                        .map(SuggestionMapper(original, 25))
                        .toList()
                }
                none
            }
            14 -> {
                // Id 14 selects the entry, closes its menu, cancels any running checksum job and
                // starts a new one on Dispatchers.IO. checksumState shows ChecksumPending with the
                // entry size until ChecksumTask replaces it. The previous job is cancelled before
                // checksumJob is reassigned.
                val entry = argOne as FileEntry
                val viewModel = argTwo as ChecksumViewModel
                val menuTarget = argThree as MutableState<FileEntry?>
                val selected = argFour as MutableState<FileEntry?>
                menuTarget.value = null
                selected.value = entry
                viewModel.checksumJob?.cancel(null)
                viewModel.checksumState.value = ChecksumPending(entry.size)
                viewModel.checksumJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = ChecksumTask(viewModel, entry, null))
                Unit
            }
            15 -> copyToClipboard()
            16 -> {
                // Id 16 closes search and resets the related state: selection mode off, an empty
                // query and the All filter.
                val onSelectionMode = argOne as (Boolean) -> Any?
                val onQuery = argTwo as (String) -> Any?
                val onFilter = argThree as (ListFilter) -> Any?
                val showSearch = argFour as MutableState<Boolean>
                val hidden = false
                showSearch.value = hidden
                onSelectionMode(hidden)
                onQuery("")
                onFilter(ListFilter.All)
                Unit
            }
            17 -> applyBackground()
            18 -> updateFloatPair()
            19 -> shareText()
            20 -> {
                // Id 20 resolves the style from source when present; otherwise it returns fallback
                // without calling the resolver.
                val source = argOne as StyleSource?
                val fallback = argTwo as ResolvedStyle
                val name = argThree as String
                val options = argFour as StyleOptions
                if (source != null) StyleResolver.resolve(source, name, options) else fallback
            }
            21 -> launchAction()
            22 -> applyFlags()
            23 -> computeValue()
            24 -> openLink()
            25 -> finishAndNotify()
            26 -> checkBookmarkState()
            27 -> launchPage()
            28 -> clearAndSet()
            else -> {
                // Any other id hides the link menu. When the UI state is ready and has a current
                // anchor, or failing that a last one, it launches BookmarkSaveTask id 18. It then
                // shows the bookmark-saved toast.
                val viewModel = argOne as ViewerViewModel
                val context = argTwo as Context
                val menuShown = argThree as MutableState<Boolean>
                val resources = argFour as State<Resources>
                ExternalLinkPrompt.setVisible(menuShown, false)
                val state = viewModel.uiState.value as? ReadyState2
                if (state != null) {
                    val anchor = state.currentAnchor?.resolved() ?: state.lastAnchor?.resolved()
                    if (anchor != null) {
                        viewModel.viewModelScope.launch(block = BookmarkSaveTask(viewModel, state, anchor, null, 18))
                    }
                }
                val message = resources.value.getString(R.string.viewer_msg_bookmark_saved)
                ToastState.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastState.lastToast = WeakReference(toast)
                toast.show()
                Unit
            }
        }
    }
}
