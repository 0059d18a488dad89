/*
 * Runs a text editor over a document that may be loaded only in part, built on Compose state
 * objects that one composable creates and hands to plain helper functions. Edits pass through
 * onValueChange, which handles whole-file selections and then records undo snapshots through
 * updateValue or replaceValue. The undo and redo stacks in EditHistory hold EditSnapshot values,
 * and updateUndoRedo keeps the canUndo and canRedo flags in step with them. Find and replace
 * search the loaded string first and start FindJob or ReplaceAllJob on the scope when that fails
 * or when replacing all, setting workingState while they run. Scrolling goes through ScrollTarget
 * and ScrollRequest states that the effects built in textEditor consume.
 */
package app.viewer

import app.document2.Language
import app.document2.Palette
import app.document2.TextChange
import java.util.concurrent.CancellationException
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Composer

@JvmField
val NONE: Int = 0

/** Time origin for grouping consecutive edits into one undo step. */
@JvmField
val startMark: Long = ue.d_2.a()

/**
 * Puts a saved snapshot back into the editor. The snapshot's document and string go into state,
 * with the selection rebuilt from its selectionStart and selectionEnd. A scroll target is set only
 * when the snapshot's document is a different object from currentDocument. That target is placed
 * at the selection start with a vertical offset of minus one third of verticalScroll.b.h().
 */
fun applySnapshot(
    verticalScroll: androidx.compose.foundation.ScrollState,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    scrollTargetState: MutableState<ScrollTarget?>,
    history: EditHistory,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    snapshot: EditSnapshot,
    currentDocument: TextDocument?
) {
    val document = snapshot.document
    documentState.value = document
    val text = snapshot.text
    val start = snapshot.selectionStart
    val selection = b4.d_2.l(start, snapshot.selectionEnd)
    valueState.value = l3.z_2(4, selection, text)
    // This is an identity check, not equality. Restoring inside the same document object leaves
    // the scroll position alone. A different object means the loaded window changed, so without a
    // new target the restored caret could end up off screen.
    if (document !== currentDocument) {
        val position = document.positionAt(start, text)
        val offsetY = -verticalScroll.b.h() / 3.0f
        scrollTargetState.value = ScrollTarget(position, offsetY, 0.0f)
    }
    // Runs after callers have already moved snapshots between the stacks, so the flags describe
    // the stacks as they end up.
    updateUndoRedo(history, canUndoState, canRedoState)
}

/**
 * Steps back one edit. The present state is captured first, and the snapshot from undoStack.n() is
 * then restored. Nothing happens when there is no document, because snapshotOf returns null, or
 * when n() yields null. totalChars loses the restored text's length and gains the length of the
 * state moved to redoStack. For example, restoring a 100-character snapshot while stashing a
 * 120-character one raises totalChars by 20.
 */
fun undo(
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    verticalScroll: androidx.compose.foundation.ScrollState,
    scrollTargetState: MutableState<ScrollTarget?>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>
) {
    val current = snapshotOf(documentState, valueState)
    if (current != null) {
        val previous = history.undoStack.n() as EditSnapshot?
        if (previous != null) {
            history.totalChars -= previous.text.length.toLong()
            history.redoStack.addLast(current)
            history.totalChars += current.text.length.toLong()
            // Resetting the grouping fields makes the next keystroke start a new undo step.
            // Without it, that keystroke could merge into the edit that came before the undo.
            history.lastEditKind = 0
            history.lastCaret = -1
            history.lastDocument = null
            // Passing current.document, not the restored one, lets applySnapshot scroll only when
            // the snapshot came from another document object.
            applySnapshot(
                verticalScroll, documentState, valueState, scrollTargetState, history, canUndoState, canRedoState,
                previous, current.document
            )
            return
        }
    }
}

/**
 * Copies a selection that spans more than the loaded window. The text is produced on [dispatcher];
 * [continuation] carries the state across the suspension (label 0 starts, label 1 resumes).
 */
fun copyLargeSelection(
    dispatcher: we.u_2,
    notify: (String, Boolean) -> Unit,
    saveFailedMessage: (Throwable) -> String,
    strings: app.strings.LocalizedStrings2,
    sessionState: MutableState<EditorSession?>,
    valueState: MutableState<l3.z_2>,
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    verticalScroll: androidx.compose.foundation.ScrollState,
    scrollTargetState: MutableState<ScrollTarget?>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    pending: PendingSelection,
    clipboard: androidx.compose.ui.platform.ClipboardManager,
    continuation: be.c_2
): Any? {
    val state: CopyContinuation
    // A continuation of this function's own type with the sign bit set in its label is being
    // resumed. The bit is cleared and that object's stored fields are reused. Any other
    // continuation is wrapped in a fresh CopyContinuation that starts at label 0.
    if (continuation is CopyContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label = continuation.label - Int.MIN_VALUE
        state = continuation
    } else {
        state = CopyContinuation(continuation)
    }
    var result = state.result
    val label = state.label
    // These locals start as the arguments. On resume they are overwritten from the saved state, so
    // the code after the branch reads the same variables on both paths.
    var onNotify = notify
    var messageOf = saveFailedMessage
    var currentStrings = strings
    var values = valueState
    var currentHistory = history
    var documents = documentState
    var scroll = verticalScroll
    var targets = scrollTargetState
    var canUndo = canUndoState
    var canRedo = canRedoState
    var currentPending = pending
    var currentClipboard = clipboard
    if (label == 0) {
        o7.s_2.O(result)
        // Without a session there is nothing to copy from. The function returns Unit without
        // notifying.
        val session = sessionState.value ?: return Unit
        try {
            val task = BackgroundTasks(session, pending, null, 28)
            // Every argument is saved before the label becomes 1. After the suspension only this
            // object remains, and the resume branch rebuilds its locals from these fields alone.
            state.notify = notify
            state.errorMessage = saveFailedMessage
            state.strings = strings
            state.valueState = valueState
            state.history = history
            state.documentState = documentState
            state.scrollState = verticalScroll
            state.scrollTargetState = scrollTargetState
            state.canUndoState = canUndoState
            state.canRedoState = canRedoState
            state.pending = pending
            state.clipboard = clipboard
            // The label is set before dispatching. A later resumption then takes the else branch
            // instead of starting the copy again.
            state.label = 1
            result = we.z_2.F(dispatcher, task, state)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onNotify(messageOf(e), true)
            return Unit
        }
        val suspended = ae.a_2.COROUTINE_SUSPENDED
        // If the dispatched task suspends, the marker is passed upward. This function is called
        // again with the same state once the task finishes.
        if (result === suspended) {
            return suspended
        }
    } else {
        // Only labels 0 and 1 are valid. Any other value means the state object was resumed
        // without first passing through label 0.
        if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        currentClipboard = state.clipboard
        currentPending = state.pending
        canRedo = state.canRedoState
        canUndo = state.canUndoState
        targets = state.scrollTargetState
        scroll = state.scrollState
        documents = state.documentState
        currentHistory = state.history
        values = state.valueState
        currentStrings = state.strings
        messageOf = state.errorMessage
        onNotify = state.notify
        try {
            o7.s_2.O(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onNotify(messageOf(e), true)
            return Unit
        }
    }
    val copied: String?
    try {
        // The task's result is taken as the copied text, and null stands for no text produced. A
        // failed cast is reported like any other failure.
        copied = result as String?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onNotify(messageOf(e), true)
        return Unit
    }
    // With text available, it is placed on the clipboard as an AnnotatedString. No editor state
    // changes.
    if (copied != null) {
        (currentClipboard as w2.i_2).c(androidx.compose.ui.text.AnnotatedString(copied))
        return Unit
    }
    // When no text came back, the user gets a localized notice with the error flag false.
    onNotify(currentStrings.c(oc.p1_2.d0), false)
    // A cut whose copy failed is rolled back.
    if (currentPending.cleared && values.value.a.h.length == 0) {
        undo(currentHistory, documents, values, scroll, targets, canUndo, canRedo)
    }
    return Unit
}

/**
 * Finds the text position under a chosen point of the viewport, together with that point's
 * distance from its line, so the view can be put back there later. It returns null when there is
 * no document, no cached layout, or a layout built from a different string than the current value,
 * since a stale layout would map the point to wrong offsets. verticalFactor scales
 * verticalScroll.b.h() before it is added to verticalScroll.a.h(). A factor of 0 therefore uses
 * the a.h() reading alone. horizontalFactor works the same way on the horizontal state.
 */
fun viewportAnchor(
    verticalScroll: androidx.compose.foundation.ScrollState,
    softWrap: Boolean,
    horizontalScroll: androidx.compose.foundation.ScrollState,
    documentState: MutableState<TextDocument?>,
    layoutState: MutableState<Pair<g3.l0_2, String>?>,
    valueState: MutableState<l3.z_2>,
    tabSize: Int,
    horizontalFactor: Float,
    verticalFactor: Float
): Pair<TextPosition, ScrollTarget>? {
    val document = documentState.value
    if (document != null) {
        val layout = layoutState.value
        if (layout != null) {
            val textLayout = layout.first
            val text = layout.second
            if (text == valueState.value.a.h) {
                val top = verticalScroll.a.h()
                val y = verticalScroll.b.h() * verticalFactor + top
                val x: Float
                // With soft wrap the text is never scrolled sideways. x is pinned to 0, and the
                // horizontal part of the target is 0 too.
                if (softWrap) {
                    x = 0.0f
                } else {
                    val left = horizontalScroll.a.h()
                    x = horizontalScroll.b.h() * horizontalFactor + left
                }
                // Packs x into the high 32 bits and y into the low 32 bits, each as raw float
                // bits, to form the point passed to paragraphs.g. For x = 0f the high half is all
                // zeros.
                val point = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val paragraphs = textLayout.b
                val offset = paragraphs.g(point)
                // Layout offsets refer to the tab-expanded display text. The mapping turns them
                // back into an offset in the raw string, which is what positionAt expects.
                val original = offsetMappingFor(tabSize, text).a(offset)
                val line = paragraphs.d(offset)
                val position = document.positionAt(original, text)
                // The target holds the position plus the point's vertical distance from
                // paragraphs.f(line). Without soft wrap it also holds the horizontal distance from
                // textLayout.f(offset, true). Scrolling back to the position with these offsets
                // reproduces the same spot on screen.
                val target = ScrollTarget(
                    position, y - paragraphs.f(line), if (!softWrap) x - textLayout.f(offset, true) else 0.0f
                )
                return Pair(position, target)
            }
        }
    }
    return null
}

/**
 * Text without a tab needs no conversion, so the shared l3.r_2.a mapping is returned. Otherwise
 * the string is expanded to tabSize with TabExpansion on each call, so this is costly for long
 * text. lineIndicator keeps the result in a composer slot for that reason.
 */
fun offsetMappingFor(tabSize: Int, text: String): l3.s_2 {
    if (!text.contains('\t')) {
        return l3.r_2.a
    }
    return TabExpansion.expand(androidx.compose.ui.text.AnnotatedString(text), tabSize).offsetMapping
}

/**
 * Shows the line at the top of the viewport out of lineCount and forwards go-to-line requests.
 * Each parameter the composer checks adds a two-bit flag to dirty: the higher value (4, 32, 2048,
 * 16384, 131072 or 1048576) when the composer reports a change, the lower value otherwise.
 */
fun lineIndicator(
    document: TextDocument,
    textProvider: () -> String,
    layoutProvider: () -> Pair<g3.l0_2?, String>?,
    verticalScroll: androidx.compose.foundation.ScrollState,
    lineCount: Long,
    tabSize: Int,
    onGoToLine: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.h0(-150784563)
    val dirty = changed or (if (composer.j(document)) 4 else 2) or (if (composer.j(textProvider)) 32 else 16) or
        (if (composer.h(verticalScroll)) 2048 else 1024) or (if (composer.g(lineCount)) 16384 else 8192) or
        (if (composer.f(tabSize)) 131072 else 65536) or (if (composer.j(onGoToLine)) 1048576 else 524288)
    // 599186 is the sum of all the low flags: 2, 16, 128, 1024, 8192, 65536 and 524288. The 128
    // for layoutProvider is never added here, so it must come in through changed, and textEditor
    // passes 384 for that reason. The body runs unless every flag reads unchanged and the composer
    // permits skipping.
    if (composer.W(dirty and 1, (0x92493 and dirty) != 599186)) {
        val text = textProvider()
        // The tabSize slot equals 131072 only when tabSize changed. That, or a new string,
        // rebuilds the mapping. Otherwise the cached mapping in the slot is reused.
        val mappingChanged = ((dirty and 0x70000) == 131072) or composer.h(text)
        var mappingSlot = composer.T()
        val empty = f1.l_2.a
        if (mappingChanged || mappingSlot === empty) {
            mappingSlot = offsetMappingFor(tabSize, text)
            composer.q0(mappingSlot)
        }
        val mapping = mappingSlot as l3.s_2
        var layout = layoutProvider()
        val currentLine: Long
        if (layout != null) {
            // A layout made for different text is dropped, because its offsets would not line up
            // with the current string.
            if (layout.second != text) {
                layout = null
            }
            if (layout != null) {
                val textLayout = layout.first
                if (textLayout != null) {
                    val top = verticalScroll.a.h()
                    // The probe point is x 0 at verticalScroll.a.h(), packed the same way as in
                    // viewportAnchor.
                    val point = (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    // The layout offset under the point goes through the tab mapping to a raw
                    // offset. That offset's line becomes the displayed line.
                    currentLine = document.positionAt(mapping.a(textLayout.b.g(point)), text).line
                } else {
                    // When there is no layout, it is stale, or it has no text layout, the
                    // indicator falls back to the document's startLine.
                    currentLine = document.startLine
                }
            } else {
                currentLine = document.startLine
            }
        } else {
            currentLine = document.startLine
        }
        // Both counts are capped to fit LineIndicator.render's Int parameters. A line count of
        // 3000000000, for example, is shown as 2147483647.
        val current = (if (currentLine > 2147483647L) 2147483647L else currentLine).toInt()
        val total = (if (lineCount <= 2147483647L) lineCount else 2147483647L).toInt()
        // The wrapped callback is rebuilt only when onGoToLine's flag reads changed. In every
        // other case the slot keeps the earlier wrapper, so the indicator sees a stable lambda.
        val callbackChanged = (dirty and 0x380000) == 1048576
        var callbackSlot = composer.T()
        if (callbackChanged || callbackSlot === empty) {
            callbackSlot = b1.g9_2(26, onGoToLine)
            composer.q0(callbackSlot)
        }
        LineIndicator.render(current, total, callbackSlot as (Any?) -> Any?, composer, 0)
    } else {
        composer.Z()
    }
    // LineIndicatorRestart keeps every argument and the original changed flags, so a later re-run
    // uses the same inputs.
    composer.w()?.d = LineIndicatorRestart(
        document, textProvider, layoutProvider, verticalScroll, lineCount, tabSize, onGoToLine, changed
    )
}

/**
 * Composes the whole editor for one session. It creates the per-session state in composer slots,
 * starts effects for loading, syncing, saving, find and viewport restoration, and lays out the
 * toolbar, optional Markdown ribbon, find bar, content area and go-to-line dialog. When
 * editorSessionKey changes, every slot guarded by keyBits is recreated, so the new session starts
 * with no document, an empty value, an empty history and closed dialogs. All edits from the input,
 * toolbar and snippets reach the shared states through the helper functions in this file.
 */
fun textEditor(
    host: EditorHost,
    editable: Boolean,
    editorSessionKey: String,
    softWrap: Boolean,
    reloadKey: Int,
    forceReload: Boolean,
    language: Language,
    palette: Palette,
    saveFailedMessage: (Throwable) -> String,
    onDirty: (Boolean) -> Unit,
    onSaved: () -> Unit,
    onSaveError: (Any?) -> Unit,
    notify: (String, Boolean) -> Unit,
    modifier: androidx.compose.ui.Modifier,
    textScale: Float,
    onTextScaleChange: (Float) -> Unit,
    findRequest: Int,
    onFindRequest: (Int) -> Unit,
    saveRequests: db.l_2,
    onSaveHandled: () -> Unit,
    onClose: () -> Unit,
    onContentChanged: (Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val chrome = EditorChrome
    composer.h0(1594701815)
    var dirty: Int
    // Each block adds a parameter's flag only when the caller left those two bits at 0. Flags the
    // caller already encoded pass through unchanged. For host, bit 8 of changed picks which of the
    // two composer comparisons is used.
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.h(host) else composer.j(host)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(editable)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(editorSessionKey)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(softWrap)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(reloadKey)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.i(forceReload)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(language.ordinal)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.h(palette)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x8000000) == 0) composer.h(chrome) else composer.j(chrome)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.j(saveFailedMessage)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.j(onDirty)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.j(onSaved)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.j(onSaveError)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.j(notify)) 2048 else 1024)
    }
    // This slot is set to both bits without asking the composer. That includes the 0x2000 bit of
    // the unchanged pattern tested below, so this slot alone never blocks skipping. dirty2's 0x180
    // slot is treated the same way.
    dirty1 = dirty1 or 0x6000
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.e(textScale)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onTextScaleChange)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.f(findRequest)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.j(onFindRequest)) 67108864 else 33554432)
    }
    if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(saveRequests)) 536870912 else 268435456)
    }
    var dirty2: Int
    if ((changed2 and 6) == 0) {
        dirty2 = changed2 or (if (composer.j(onSaveHandled)) 4 else 2)
    } else {
        dirty2 = changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirty2 = dirty2 or (if (composer.j(onClose)) 32 else 16)
    }
    dirty2 = dirty2 or 0x180
    if ((changed2 and 0xc00) == 0) {
        dirty2 = dirty2 or (if (composer.j(onContentChanged)) 2048 else 1024)
    }
    val usedModifier: androidx.compose.ui.Modifier
    // 306783378 is 0x12492492, the all-unchanged pattern for dirty and dirty1, and 1170 is 0x492,
    // the same pattern for dirty2's three checked slots. The body runs if any group differs from
    // its pattern. Otherwise the composer may skip it.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170, dirty and 1)
    ) {
        val strings = composer.l(oc.c3_2.a()) as app.strings.LocalizedStrings2
        val empty = f1.l_2.a
        // The coroutine scope slot has no keyBits guard. It lives as long as this composition,
        // across session changes.
        var slot = composer.T()
        if (slot === empty) {
            slot = f1.r_2.q(composer)
            composer.q0(slot)
        }
        val scope = slot as we.x_2
        // keyBits is 256 when editorSessionKey changed. Each slot tested against it is then
        // rebuilt from scratch, which drops all state tied to the previous session.
        val keyBits = dirty and 0x380
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val sessionState = slot as MutableState<EditorSession?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val loadErrorState = slot as MutableState<LoadError?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.A(0.0f)
            composer.q0(slot)
        }
        val loadProgress = slot as MutableFloatState
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val documentState = slot as MutableState<TextDocument?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            // The text value starts as an empty string, so the input always has a value, even
            // before any document loads.
            slot = f1.r_2.F(l3.z_2(6, 0L, ""))
            composer.q0(slot)
        }
        val valueState = slot as MutableState<l3.z_2>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val sourceState = slot as MutableState<TextVersion?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            // A new EditHistory per session keeps undo snapshots from one session out of the next.
            slot = EditHistory()
            composer.q0(slot)
        }
        val history = slot as EditHistory
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val canUndoState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val canRedoState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val workingState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val scrollRequestState = slot as MutableState<ScrollRequest?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val scrollTargetState = slot as MutableState<ScrollTarget?>
        slot = composer.T()
        if (slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        // layoutState has no keyBits guard, so it survives a session change. Every reader compares
        // its string with the current value before trusting it.
        val layoutState = slot as MutableState<Pair<g3.l0_2, String>?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val anchorState = slot as MutableState<Any?>
        val verticalScroll = q.o_2.r(composer)
        val horizontalScroll = q.o_2.r(composer)
        val tabSize = EditorDefaults.tabSize(language)
        val hostBits = dirty and 0xe
        val hostState = f1.r_2.P(host, composer)
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            // Each session gets its own dispatcher from host.dispatcher().y0(1). Work started for
            // an old session stays on that old session's dispatcher.
            slot = host.dispatcher().y0(1)
            composer.q0(slot)
        }
        val dispatcher = slot as we.u_2
        // The load effect is rebuilt when any captured object changes. host counts as changed when
        // its flag is 4, or when bit 8 is set and the composer reports it changed.
        val loadChanged = composer.j(dispatcher) or (hostBits == 4 || (dirty and 8) != 0 && composer.j(host)) or
            composer.h(loadErrorState) or composer.j(strings) or composer.h(loadProgress) or
            composer.h(sessionState) or composer.h(sourceState) or composer.h(documentState) or
            composer.h(valueState) or composer.h(hostState)
        slot = composer.T()
        if (loadChanged || slot === empty) {
            slot = EditorEffects(
                dispatcher, host, strings, loadErrorState, loadProgress, sessionState, sourceState, documentState,
                valueState, hostState, null
            )
            composer.q0(slot)
        }
        // Keyed on editorSessionKey, the load effect restarts for each new session.
        f1.r_2.g(composer, editorSessionKey, slot as (Any?, Any?) -> Any?)
        // The separator is recomputed when the session key changes or a document appears or
        // disappears. A present document's text is passed through te.n_2.H1(16384, text) before
        // detection. With no document, detection receives an empty string.
        val separatorChanged = (keyBits == 256) or composer.i(documentOf(documentState) != null)
        slot = composer.T()
        if (separatorChanged || slot === empty) {
            val document = documentOf(documentState)
            val text = document?.text
            val sample: String?
            if (document != null && text != null) {
                sample = te.n_2.H1(16384, text)
            } else {
                sample = null
            }
            slot = TextUtils.detectLineSeparator(sample ?: "")
            composer.q0(slot)
        }
        val lineSeparator = slot as String
        // The language slot reads 1048576 when the language's ordinal changed. Only then is the
        // comment prefix recomputed.
        val languageChanged = (dirty and 0x380000) == 1048576
        slot = composer.T()
        if (languageChanged || slot === empty) {
            slot = TextUtils.commentPrefix(language)
            composer.q0(slot)
        }
        val commentPrefix = slot as String
        val session = sessionOf(sessionState)
        val sessionInputsChanged = composer.h(sessionState) or composer.h(scrollRequestState) or
            composer.h(documentState) or composer.h(valueState) or composer.j(dispatcher)
        val notifyBits = dirty1 and 0x1c00
        val messageBits = dirty and 0x70000000
        // A messageBits value of 536870912 means saveFailedMessage changed, and a notifyBits value
        // of 2048 means notify changed. The same tests recur below wherever those callbacks are
        // captured.
        val sessionChanged = (messageBits == 536870912) or (sessionInputsChanged or (notifyBits == 2048)) or
            composer.h(anchorState) or composer.h(verticalScroll)
        val wrapBits = dirty and 0x1c00
        val sessionEffectChanged = sessionChanged or (wrapBits == 2048) or composer.h(horizontalScroll) or
            composer.f(tabSize) or composer.h(scrollTargetState) or composer.j(history)
        slot = composer.T()
        if (sessionEffectChanged || slot === empty) {
            // SessionEffect captures scroll, layout and tab settings along with the history. Any
            // change to them, or to softWrap, rebuilds it.
            slot = SessionEffect(
                sessionState, scrollRequestState, dispatcher, notify, saveFailedMessage, history, documentState,
                valueState, anchorState, verticalScroll, softWrap, horizontalScroll, layoutState, tabSize,
                scrollTargetState, null
            )
            composer.q0(slot)
        }
        // The session effect restarts whenever the session object in state changes.
        f1.r_2.g(composer, session, slot as (Any?, Any?) -> Any?)
        val layout = layoutState.value
        val scrollTarget = scrollTargetOf(scrollTargetState)
        val viewportChanged = composer.h(scrollTargetState) or composer.h(documentState) or composer.h(valueState) or
            composer.f(tabSize) or composer.h(verticalScroll) or (wrapBits == 2048) or composer.h(horizontalScroll)
        slot = composer.T()
        if (viewportChanged || slot === empty) {
            slot = ViewportEffect(
                verticalScroll, softWrap, horizontalScroll, scrollTargetState, layoutState, documentState, valueState,
                tabSize, null
            )
            composer.q0(slot)
        }
        // The viewport effect reruns when either the layout pair or the pending scroll target
        // changes.
        f1.r_2.i(layout, scrollTarget, slot as (Any?, Any?) -> Any?, composer)
        val wrapSession = sessionOf(sessionState)
        val wrapChanged = (wrapBits == 2048) or
            (composer.h(sessionState) or composer.h(verticalScroll) or composer.h(horizontalScroll) or
                composer.h(documentState) or composer.h(scrollRequestState) or composer.h(scrollTargetState) or
                composer.h(valueState)) or
            composer.h(anchorState) or composer.f(tabSize)
        slot = composer.T()
        if (wrapChanged || slot === empty) {
            slot = WrapChangeEffect(
                sessionState, verticalScroll, horizontalScroll, softWrap, documentState, scrollRequestState,
                scrollTargetState, valueState, anchorState, layoutState, tabSize, null
            )
            composer.q0(slot)
        }
        // Keyed on the session and softWrap, so toggling wrap reruns this effect. It receives
        // layoutState and anchorState together with both scroll states.
        f1.r_2.i(wrapSession, softWrap, slot as (Any?, Any?) -> Any?, composer)
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        // These two states carry a whole-file selection of a partly loaded document across value
        // changes, as handled in onValueChange.
        val selectedDocumentState = slot as MutableState<TextDocument?>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val pendingSelectionState = slot as MutableState<PendingSelection?>
        // The platform clipboard comes from the composition. KeyHandler captures it to copy large
        // selections.
        val clipboard = composer.l(w2.r1_2.e) as androidx.compose.ui.platform.ClipboardManager
        val textValue = textValueOf(valueState)
        val documentChanged = composer.h(documentState)
        val editableBits = dirty and 0x70
        val valueChangeChanged = documentChanged or (editableBits == 32) or composer.h(valueState) or
            composer.h(selectedDocumentState) or composer.h(pendingSelectionState) or composer.h(sessionState) or
            composer.j(history) or composer.h(canUndoState) or composer.h(canRedoState) or
            composer.h(scrollRequestState) or composer.h(lineSeparator)
        slot = composer.T()
        if (valueChangeChanged || slot === empty) {
            slot = ValueChangeHandler(
                editable, history, lineSeparator, documentState, valueState, selectedDocumentState,
                pendingSelectionState, sessionState, canUndoState, canRedoState, scrollRequestState, 0
            )
            composer.q0(slot)
        }
        // Every text change from the input goes through this handler before any state is written.
        val onValueChange = slot as (l3.z_2) -> Unit
        val readOnly = !editable
        val keysChanged = (notifyBits == 2048) or
            (composer.h(pendingSelectionState) or composer.h(valueState) or composer.j(scope) or
                composer.h(sessionState) or composer.j(dispatcher)) or
            (messageBits == 536870912) or composer.j(strings) or composer.h(documentState) or composer.j(history) or
            composer.h(scrollTargetState) or composer.h(verticalScroll) or composer.h(canUndoState) or
            composer.h(canRedoState) or composer.j(clipboard)
        slot = composer.T()
        if (keysChanged || slot === empty) {
            slot = KeyHandler(
                scope, pendingSelectionState, valueState, clipboard, dispatcher, notify, saveFailedMessage, strings,
                sessionState, history, documentState, verticalScroll, scrollTargetState, canUndoState, canRedoState
            )
            composer.q0(slot)
        }
        // readOnly is the inverse of editable, so a non-editable editor still receives selection
        // changes and key events.
        EditorInput.textInput(textValue, onValueChange, readOnly, slot as (Any?) -> Any?, composer, 0, 0)
        val reportedDocument = documentOf(documentState)
        val reportedText = textValueOf(valueState).d()
        val reportChanged = composer.j(reportedDocument) or ((dirty2 and 0x1c00) == 2048) or
            composer.h(reportedText) or composer.j(null) or composer.h(sessionState) or composer.h(documentState) or
            composer.h(valueState) or composer.j(dispatcher)
        slot = composer.T()
        // ContentReporter runs as a side effect after each successful composition, with the
        // document and string current at that time.
        if (reportChanged || slot === empty) {
            slot = ContentReporter(
                reportedDocument, onContentChanged, reportedText, dispatcher, sessionState, documentState, valueState
            )
            composer.q0(slot)
        }
        f1.r_2.k(slot as () -> Unit, composer)
        val nullChanged = composer.j(null)
        slot = composer.T()
        if (nullChanged || slot === empty) {
            slot = EffectLambdas(3)
            composer.q0(slot)
        }
        f1.r_2.e(null, slot as (Any?) -> Any?, composer)
        // Undo and redo commands are registered only for an editable editor. Each branch opens its
        // own group so the slot layout stays stable when editable flips.
        if (editable) {
            composer.f0(1143842397)
            val canUndoChanged = composer.h(canUndoState)
            slot = composer.T()
            if (canUndoChanged || slot === empty) {
                slot = StateLambdas(22, canUndoState)
                composer.q0(slot)
            }
            val canUndo = slot as () -> Any?
            val canRedoChanged = composer.h(canRedoState)
            slot = composer.T()
            if (canRedoChanged || slot === empty) {
                slot = StateLambdas(23, canRedoState)
                composer.q0(slot)
            }
            val canRedo = slot as () -> Any?
            val undoChanged = composer.h(documentState) or composer.h(valueState) or composer.j(history) or
                composer.h(scrollTargetState) or composer.h(verticalScroll) or composer.h(canUndoState) or
                composer.h(canRedoState)
            slot = composer.T()
            if (undoChanged || slot === empty) {
                // The trailing 0 selects the undo variant of UndoRedoActions, and the 1 below
                // selects redo. Both capture the same states.
                slot = UndoRedoActions(
                    history, documentState, valueState, verticalScroll, scrollTargetState, canUndoState,
                    canRedoState, 0
                )
                composer.q0(slot)
            }
            val undoAction = slot as () -> Unit
            val redoChanged = composer.h(documentState) or composer.h(valueState) or composer.j(history) or
                composer.h(scrollTargetState) or composer.h(verticalScroll) or composer.h(canUndoState) or
                composer.h(canRedoState)
            slot = composer.T()
            if (redoChanged || slot === empty) {
                slot = UndoRedoActions(
                    history, documentState, valueState, verticalScroll, scrollTargetState, canUndoState,
                    canRedoState, 1
                )
                composer.q0(slot)
            }
            zc.y0.b(canUndo, canRedo, undoAction, slot as () -> Unit, composer, 0)
            composer.v()
        } else {
            composer.f0(1143978859)
            composer.v()
        }
        if (composer.l(zc.y0.a) != null) {
            throw ClassCastException()
        }
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val findOpenState = slot as MutableState<Boolean>
        val openChanged = composer.h(findOpenState)
        slot = composer.T()
        if (openChanged || slot === empty) {
            slot = StateLambdas(24, findOpenState)
            composer.q0(slot)
        }
        val openFind = slot as () -> Any?
        val openChanged2 = composer.h(findOpenState)
        slot = composer.T()
        if (openChanged2 || slot === empty) {
            slot = StateLambdas(27, findOpenState)
            composer.q0(slot)
        }
        val findNextAction = slot as () -> Any?
        val openChanged3 = composer.h(findOpenState)
        slot = composer.T()
        if (openChanged3 || slot === empty) {
            slot = StateLambdas(29, findOpenState)
            composer.q0(slot)
        }
        zc.y0.a(openFind, findNextAction, slot as () -> Any?, composer, 0)
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.B(0)
            composer.q0(slot)
        }
        // This counter starts at 0 per session. RequestEffects gets it together with findRequest
        // and findOpenState, and reruns whenever findRequest changes.
        val handledFindRequests = slot as MutableIntState
        val findRequestChanged = ((dirty1 and 0xe000000) == 67108864) or
            (((dirty1 and 0x1c00000) == 8388608) or composer.h(handledFindRequests)) or composer.h(findOpenState)
        slot = composer.T()
        if (findRequestChanged || slot === empty) {
            val effect = RequestEffects(findRequest, onFindRequest, handledFindRequests, findOpenState, null, 1)
            composer.q0(effect)
            slot = effect
        }
        f1.r_2.g(composer, findRequest, slot as (Any?, Any?) -> Any?)
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val goToLineOpenState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F("")
            composer.q0(slot)
        }
        val findTextState = slot as MutableState<String>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F("")
            composer.q0(slot)
        }
        val replaceTextState = slot as MutableState<String>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val matchCaseState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(false)
            composer.q0(slot)
        }
        val wholeWordState = slot as MutableState<Boolean>
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val findResultState = slot as MutableState<Any?>
        // The find effect restarts when the open flag, query, match-case or whole-word setting,
        // document or session changes. Its results go into findResultState.
        val findKeys = arrayOf<Any?>(
            isFindOpen(findOpenState), findTextOf(findTextState), isMatchCase(matchCaseState),
            isWholeWord(wholeWordState), documentOf(documentState), sessionOf(sessionState)
        )
        val findChanged = composer.h(sessionState) or composer.h(documentState) or composer.h(findResultState) or
            composer.h(findOpenState) or composer.h(findTextState) or composer.h(valueState) or
            composer.j(dispatcher) or composer.h(matchCaseState) or composer.h(wholeWordState)
        slot = composer.T()
        if (findChanged || slot === empty) {
            slot = EditorEffects(
                sessionState, documentState, findResultState, findOpenState, findTextState, valueState, dispatcher,
                matchCaseState, wholeWordState, null
            )
            composer.q0(slot)
        }
        f1.r_2.j(findKeys, slot as (Any?, Any?) -> Any?, composer)
        val savedKeys = arrayOf<Any?>(editorSessionKey)
        slot = composer.T()
        if (slot === empty) {
            slot = SaverLambdas(19)
            composer.q0(slot)
        }
        // The load-attempt counter comes from SaverLambdas(19), keyed on editorSessionKey, so it
        // is tied to the session key rather than to this composition's lifetime.
        val loadAttemptState = s1.k_2.d(savedKeys, slot as () -> Any?, composer, 48) as MutableIntState
        // A reload is triggered by a change in editable, reloadKey, the session or the current
        // load error. The effect captures everything it might write, including scroll and layout
        // state.
        val reloadKeys = arrayOf<Any?>(editable, reloadKey, sessionOf(sessionState), loadErrorState.value)
        val reloadChanged = ((dirty and 0x70000) == 131072) or
            (((dirty1 and 0x380) == 256) or
                ((editableBits == 32) or ((dirty and 0xe000) == 16384) or composer.h(loadAttemptState) or
                    composer.h(loadErrorState)) or
                composer.h(sessionState) or composer.h(documentState) or composer.h(valueState) or
                composer.h(sourceState)) or
            ((dirty1 and 0x70) == 32) or composer.h(workingState) or composer.j(dispatcher) or
            composer.h(verticalScroll) or (wrapBits == 2048) or composer.h(horizontalScroll) or
            composer.f(tabSize) or composer.h(scrollTargetState) or
            (hostBits == 4 || (dirty and 8) != 0 && composer.j(host)) or (messageBits == 536870912)
        slot = composer.T()
        if (reloadChanged || slot === empty) {
            val effect = ReloadEffect(
                editable, reloadKey, forceReload, onSaved, dispatcher, host, onSaveError, saveFailedMessage,
                loadAttemptState, loadErrorState, sessionState, documentState, valueState, sourceState, workingState,
                verticalScroll, softWrap, horizontalScroll, layoutState, tabSize, scrollTargetState, null
            )
            composer.q0(effect)
            slot = effect
        }
        f1.r_2.j(reloadKeys, slot as (Any?, Any?) -> Any?, composer)
        slot = composer.T()
        if ((keyBits == 256) || slot === empty) {
            slot = f1.r_2.F(null)
            composer.q0(slot)
        }
        val syncState = slot as MutableState<Any?>
        // Sync reruns when the current string, the source version, the session or editable
        // changes. Its own progress goes into syncState.
        val syncKeys = arrayOf<Any?>(textValueOf(valueState).d(), sourceState.value, sessionOf(sessionState), editable)
        val syncChanged = composer.h(sessionState) or composer.h(documentState) or (editableBits == 32) or
            composer.h(sourceState) or composer.h(valueState) or composer.h(scrollRequestState) or
            composer.h(workingState) or composer.j(dispatcher) or composer.h(syncState) or
            (hostBits == 4 || (dirty and 8) != 0 && composer.j(host))
        slot = composer.T()
        if (syncChanged || slot === empty) {
            val effect = SyncEffect(
                editable, dispatcher, host, sessionState, documentState, sourceState, valueState, scrollRequestState,
                workingState, syncState, null
            )
            composer.q0(effect)
            slot = effect
        }
        f1.r_2.j(syncKeys, slot as (Any?, Any?) -> Any?, composer)
        val shownDocument = documentOf(documentState)
        // The editor counts as dirty unless the document's version is the same object as
        // sourceState and the current string equals the document's text. Typing one character
        // makes it dirty. Loading a new version object with identical text also counts as dirty
        // until sourceState refers to that version.
        val isDirty = shownDocument != null &&
            !(shownDocument.version === sourceState.value && textValueOf(valueState).d() == shownDocument.text)
        val dirtyChanged = (editableBits == 32) or ((dirty1 and 0xe) == 4) or composer.i(isDirty)
        slot = composer.T()
        if (dirtyChanged || slot === empty) {
            slot = DirtyEffect(editable, onDirty, isDirty, null)
            composer.q0(slot)
        }
        f1.r_2.i(isDirty, editable, slot as (Any?, Any?) -> Any?, composer)
        val versionDocument = documentOf(documentState)
        val version = versionDocument?.version
        var lineCount: Long
        // Without a document there is no version to count, so 1 is used.
        if (versionDocument != null && version != null) {
            lineCount = version.lineCount()
        } else {
            lineCount = 1L
        }
        val saveSession = sessionOf(sessionState)
        val saveChanged = ((dirty1 and 0x70000000) == 536870912) or composer.h(sessionState) or
            composer.h(loadErrorState) or ((dirty2 and 0xe) == 4) or composer.g(lineCount) or
            composer.h(documentState) or composer.h(scrollRequestState)
        slot = composer.T()
        if (saveChanged || slot === empty) {
            slot = SaveEffect(
                saveRequests, onSaveHandled, lineCount, sessionState, loadErrorState, documentState,
                scrollRequestState, null
            )
            composer.q0(slot)
        }
        // Keyed on the request channel and the session, so each new session starts a fresh save
        // effect. The effect captures lineCount and the load error.
        f1.r_2.i(saveRequests, saveSession, slot as (Any?, Any?) -> Any?, composer)
        composer.f0(-793949532)
        val actions = ActionCatalog.actions(language, false)
        val toolbarActions = actions.associateWith { action ->
            val enabled: Boolean
            // Every toolbar action is disabled in a read-only editor or before a document exists.
            if (editable && documentOf(documentState) != null) {
                val ordinal = action.ordinal
                // Ordinal 0 follows canUndo, ordinal 1 follows canRedo, and every other action is
                // enabled.
                enabled = if (ordinal != 0) {
                    if (ordinal != 1) true else canRedoState.value
                } else {
                    canUndoState.value
                }
            } else {
                enabled = false
            }
            val id = action.name
            val label = oc.c3_2.c(action.title, arrayOf<Any>(), composer)
            val actionChanged = composer.f(action.ordinal) or composer.h(documentState) or composer.h(valueState) or
                composer.j(history) or composer.h(scrollTargetState) or composer.h(verticalScroll) or
                composer.h(canUndoState) or composer.h(canRedoState) or composer.h(findOpenState) or
                composer.h(goToLineOpenState) or (editableBits == 32) or composer.h(lineSeparator) or
                composer.h(commentPrefix) or composer.h(sessionState) or composer.h(workingState) or
                composer.j(scope) or composer.j(dispatcher) or (notifyBits == 2048) or composer.j(strings) or
                (messageBits == 536870912)
            // Each action's handler is rebuilt when its own ordinal or any captured state changes.
            // Otherwise the cached handler is reused.
            var handlerSlot = composer.T()
            if (actionChanged || handlerSlot === empty) {
                val handler = ActionHandler(
                    action, lineSeparator, commentPrefix, history, documentState, valueState, verticalScroll,
                    scrollTargetState, canUndoState, canRedoState, findOpenState, goToLineOpenState, editable, scope,
                    sessionState, workingState, dispatcher, notify, strings, saveFailedMessage
                )
                composer.q0(handler)
                handlerSlot = handler
            }
            ToolbarAction(id, label, enabled, handlerSlot as () -> Unit)
        }
        composer.v()
        val snippetActions: List<ToolbarAction>
        // Snippet actions exist only for Markdown. Their ids are "markdown." followed by the
        // snippet label's a field, and their enabled flag follows editable alone, without checking
        // for a document.
        if (language == Language.Markdown) {
            composer.f0(1159971511)
            snippetActions = MarkdownSnippets.all.map { snippet ->
                val id = "markdown." + snippet.label.a
                val label = oc.c3_2.c(snippet.label, arrayOf<Any>(), composer)
                val snippetChanged = composer.h(snippet) or composer.h(valueState) or (editableBits == 32) or
                    composer.h(documentState) or composer.j(history) or composer.h(canUndoState) or
                    composer.h(canRedoState)
                var insertSlot = composer.T()
                if (snippetChanged || insertSlot === empty) {
                    val insert = SnippetInsert(
                        snippet, valueState, editable, history, documentState, canUndoState, canRedoState
                    )
                    composer.q0(insert)
                    insertSlot = insert
                }
                ToolbarAction(id, label, editable, insertSlot as () -> Unit)
            }
            composer.v()
        } else {
            composer.f0(-793854814)
            composer.v()
            snippetActions = emptyList()
        }
        val typography = b1.pc_2.a
        val bodyStyle = (composer.l(typography) as b1.oc_2).c()
        val bodyFontSize = EditorDefaults.bodyFontSize
        // Body and gutter sizes are each passed through sb.e2_2.b with textScale, so the text size
        // follows the text scale setting.
        o7.r_2.J(bodyFontSize)
        val scaledBodySize = sb.e2_2.b(textScale, bodyFontSize, s3.o_2.b(bodyFontSize))
        val lineHeight = EditorDefaults.lineHeight
        o7.r_2.J(lineHeight)
        val scaledLineHeight = sb.e2_2.b(textScale, lineHeight, s3.o_2.b(lineHeight))
        val letterSpacing = o7.r_2.k0(0)
        val colorScheme = b1.c2_2.a
        val onSurface = (composer.l(colorScheme) as b1.a2_2).d()
        val monospace = k3.r_2.j
        // The body style uses the monospace family and the onSurface colour. The gutter style
        // below keeps its colour argument at 0L.
        val textStyle = g3.p0_2.a(
            bodyStyle, onSurface, scaledBodySize, null, null, monospace, null, letterSpacing, null, null, 0L, null,
            0, scaledLineHeight, null, null, 0, 16645980
        )
        val smallStyle = (composer.l(typography) as b1.oc_2).d()
        val gutterFontSize = EditorDefaults.gutterFontSize
        o7.r_2.J(gutterFontSize)
        val scaledGutterSize = sb.e2_2.b(textScale, gutterFontSize, s3.o_2.b(gutterFontSize))
        o7.r_2.J(lineHeight)
        val gutterStyle = g3.p0_2.a(
            smallStyle, 0L, scaledGutterSize, null, null, monospace, null, 0L, null, null, 0L, null, 0,
            sb.e2_2.b(textScale, lineHeight, s3.o_2.b(lineHeight)), null, null, 0, 16646109
        )
        // One colour, derived from onSurface with 0.62f, is shared by the gutter area and the
        // caret status line.
        val caretInfoColor = c2.v_2.c(0.62f, (composer.l(colorScheme) as b1.a2_2).d())
        val highlightDocument = documentOf(documentState)
        // With no document yet, the session key stands in as the highlighting key.
        val highlightKey: Any = highlightDocument ?: editorSessionKey
        val visibleText = textValueOf(valueState).d()
        val currentLayout = layoutState.value
        // The highlighter gets three flags. The first is true when the version's endOffset minus
        // contentStart is at most 98304. The second is true when the window offset is nonzero. The
        // third is true when the document is truncated. All three are false without a document.
        val transformation = Highlighting.visualTransformation(
            highlightKey, visibleText, language, palette, verticalScroll, currentLayout?.first,
            highlightDocument != null &&
                highlightDocument.version.endOffset() - highlightDocument.version.contentStart() <= 98304L,
            highlightDocument != null && highlightDocument.windowOffset() != 0L,
            highlightDocument != null && highlightDocument.isTruncated(),
            composer, 0x40000 or ((dirty shr 12) and 0x1f80), 0
        )
        val baseModifier = v1.o_2.g
        val columnModifier = y.c_2.l(y.q2_2.d(baseModifier))
        val columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0)
        val columnHash = f1.r_2.w(composer).hashCode()
        val columnLocals = composer.C()
        val columnMaterialized = o7.s_2.B(composer, columnModifier)
        val columnFactory = n2.a_2.p(v2.i_2.d, composer)
        if (composer.G()) {
            composer.m(columnFactory)
        } else {
            composer.t0()
        }
        n2.a_2.s(
            composer, n2.a_2.h(composer, columnPolicy, composer, columnLocals, columnHash), composer, composer,
            columnMaterialized
        )
        val title = oc.c3_2.c(oc.v0_2.u0, arrayOf<Any>(), composer)
        val description = oc.c3_2.c(oc.v0_2.t0, arrayOf<Any>(), composer)
        // Passes the text-scale title slot and the action list, along with the undo, redo and
        // find-open states, to the chrome toolbar.
        chrome.toolbar(
            p1.k_2.d(-390436108, TitleLambdas(textScale, title, onTextScaleChange, description, 1), composer),
            p1.k_2.d(
                -846268683, ContentLambdas(toolbarActions, canUndoState, canRedoState, findOpenState, 19), composer
            ),
            composer, ((dirty shr 18) and 0x380) or 0x36
        )
        if (language == Language.Markdown) {
            composer.f0(76254010)
            // The Markdown ribbon scrolls on its own scroll state, separate from the editor's two.
            val rowModifier = y.a2_2.y(
                app.ui2.RibbonKt.ribbonScrollable(y.q2_2.f(baseModifier), q.o_2.r(composer), false, composer, 6), 8, 0.0f, 2
            )
            val centerVertically = v1.b_2.q
            val rowPolicy = y.l2_2.a(y.k_2.a, centerVertically, composer, 48)
            val rowHash = f1.r_2.w(composer).hashCode()
            val rowLocals = composer.C()
            val rowMaterialized = o7.s_2.B(composer, rowModifier)
            val rowFactory = v2.h_2.b()
            composer.j0()
            if (composer.G()) {
                composer.m(rowFactory)
            } else {
                composer.t0()
            }
            n2.a_2.s(composer, a0.t_2.i(composer, rowPolicy, composer, rowLocals, rowHash), composer, composer, rowMaterialized)
            composer.f0(-472896639)
            // zip pairs each snippet with the action built from it. snippetActions was mapped from
            // MarkdownSnippets.all in the same order, so the pairs line up.
            val snippetPairs = MarkdownSnippets.all.zip(snippetActions)
            for ((snippet, action) in snippetPairs) {
                val label = action.label
                val actionChanged = composer.h(action)
                var clickSlot = composer.T()
                if (actionChanged || clickSlot === empty) {
                    clickSlot = ActionClick(action)
                    composer.q0(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                val enabled = action.enabled
                val labelChanged = composer.h(label)
                var semanticsSlot = composer.T()
                if (labelChanged || semanticsSlot === empty) {
                    semanticsSlot = SemanticsLambdas(label, 4)
                    composer.q0(semanticsSlot)
                }
                val chipModifier = d3.s_2.c(baseModifier, semanticsSlot as (Any?) -> Any?)
                ib.n_2.f(
                    onClick, chipModifier, enabled, null, null, null,
                    p1.k_2.d(1545190537, IconLambdas(snippet, 1), composer), composer, 805306368, 504
                )
            }
            composer.v()
            composer.u()
            composer.v()
        } else {
            composer.f0(76845025)
            composer.v()
        }
        // The find bar is composed only while find is open. Closing it drops its composition, but
        // the query states live in the slots above.
        if (isFindOpen(findOpenState)) {
            composer.f0(1387958498)
            val findBar = FindBarContent(
                findTextState, replaceTextState, valueState, matchCaseState, wholeWordState, findResultState,
                documentState, sessionState, workingState, scrollTargetState, verticalScroll, scope, dispatcher,
                scrollRequestState, notify, strings, saveFailedMessage, editable, history, canUndoState, canRedoState,
                softWrap, horizontalScroll, tabSize, layoutState
            )
            chrome.findBar(p1.k_2.d(1724109843, findBar, composer), composer, ((dirty shr 21) and 0x70) or 6)
            composer.v()
        } else {
            composer.f0(82084769)
            composer.v()
        }
        if (isWorking(workingState)) {
            composer.f0(1388122002)
            // A working indicator tagged "windowed-text-working" is shown while a background find,
            // replace or save-related task holds workingState.
            b1.a7_2.c(w2.x2.M(y.q2_2.f(baseModifier), "windowed-text-working"), 0L, 0L, 0, 0.0f, composer, 6)
        } else {
            composer.f0(82186945)
        }
        composer.v()
        val document = documentOf(documentState)
        // A load error wins over a loaded document. The loading view appears only when there is no
        // error and no document, and the content area only when a document exists.
        if (loadErrorState.value != null) {
            composer.f0(1388127217)
            val error = loadErrorState.value!!
            val message = error.message()
            val errorAgain = loadErrorState.value!!
            LoadErrorView.render(
                message, setOf("text-size-limit", "text-no-space", "text-oom").contains(errorAgain.code), onClose,
                composer, (dirty2 shl 3) and 0x380
            )
            composer.v()
        } else if (document == null) {
            composer.f0(1388131141)
            val fillWidth = y.q2_2.f(baseModifier)
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = w0.a_2.h(1.0f, fillWidth, true)
            val loadingPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0)
            val loadingHash = f1.r_2.w(composer).hashCode()
            val loadingLocals = composer.C()
            val loadingMaterialized = o7.s_2.B(composer, weighted)
            val loadingFactory = n2.a_2.p(v2.i_2.d, composer)
            if (composer.G()) {
                composer.m(loadingFactory)
            } else {
                composer.t0()
            }
            n2.a_2.s(
                composer, n2.a_2.h(composer, loadingPolicy, composer, loadingLocals, loadingHash), composer, composer,
                loadingMaterialized
            )
            val progressChanged = composer.h(loadProgress)
            slot = composer.T()
            if (progressChanged || slot === empty) {
                slot = ProgressLambdas(loadProgress, 7)
                composer.q0(slot)
            }
            // The progress slot reads loadProgress through ProgressLambdas at call time, so
            // progress updates reach the bar without this lambda being rebuilt.
            b1.a7_2.b(slot as () -> Any?, y.q2_2.f(baseModifier), 0L, 0L, 0, 0.0f, null, composer, 48)
            StatusText.centered(oc.c3_2.c(oc.p1_2.W, arrayOf<Any>(), composer), null, composer, 0, 2)
            composer.u()
            composer.v()
        } else {
            composer.f0(82925675)
            val borderColors = b1.c2_2.a
            val border = v0.o1_2(
                (composer.l(borderColors) as b1.a2_2).d(),
                c2.v_2.c(0.18f, (composer.l(borderColors) as b1.a2_2).d())
            )
            val fillWidth = y.q2_2.f(baseModifier)
            if (!(1.0f > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = w0.a_2.h(1.0f, fillWidth, true)
            val start = y.k_2.a
            val contentPolicy = y.l2_2.a(start, v1.b_2.p, composer, 0)
            val contentHash = f1.r_2.w(composer).hashCode()
            val contentLocals = composer.C()
            val contentMaterialized = o7.s_2.B(composer, weighted)
            val contentFactory = n2.a_2.p(v2.i_2.d, composer)
            if (composer.G()) {
                composer.m(contentFactory)
            } else {
                composer.t0()
            }
            n2.a_2.s(
                composer, a0.t_2.i(composer, contentPolicy, composer, contentLocals, contentHash), composer, composer,
                contentMaterialized
            )
            f1.r_2.a(
                v0.p1_2.a.c(border),
                p1.k_2.d(
                    846696828,
                    EditorContent(
                        editable, toolbarActions, snippetActions, valueState, horizontalScroll, verticalScroll,
                        document, lineCount, caretInfoColor, gutterStyle, layoutState, pendingSelectionState,
                        dispatcher, notify, saveFailedMessage, strings, sessionState, history, documentState,
                        scrollTargetState, canUndoState, canRedoState, language, goToLineOpenState, findOpenState,
                        commentPrefix, lineSeparator, selectedDocumentState, scrollRequestState, textStyle,
                        transformation, softWrap
                    ),
                    composer
                ),
                composer, 56
            )
            val valueChanged = composer.h(valueState)
            slot = composer.T()
            if (valueChanged || slot === empty) {
                slot = StateLambdas(19, valueState)
                composer.q0(slot)
            }
            // Both providers read their state when invoked, so lineIndicator always gets current
            // values. The layout provider slot is built once because layoutState never changes
            // identity.
            val textProvider = slot as () -> String
            slot = composer.T()
            if (slot === empty) {
                slot = StateLambdas(20, layoutState)
                composer.q0(slot)
            }
            val layoutProvider = slot as () -> Pair<g3.l0_2?, String>?
            val jumpChanged = composer.h(sessionState) or composer.h(documentState) or composer.h(scrollRequestState)
            slot = composer.T()
            if (jumpChanged || slot === empty) {
                slot = ScrollLambdas(7, sessionState, documentState, scrollRequestState)
                composer.q0(slot)
            }
            // 384 sets both bits of the layoutProvider slot in lineIndicator's changed, which its
            // skip test needs because that slot is never compared there.
            lineIndicator(
                document, textProvider, layoutProvider, verticalScroll, lineCount, tabSize, slot as (Any?) -> Any?,
                composer, 384
            )
            composer.u()
            val text = textValueOf(valueState).d()
            val selection = textValueOf(valueState).c()
            // The caret offset is taken from the low 32 bits of the selection value, the same half
            // snapshotOf stores as the selection end.
            val caret = document.positionAt((selection and 0xffffffffL).toInt(), text)
            val selectedLength = g3.o0_2.e(textValueOf(valueState).c())
            val statusModifier = y.a2_2.x(y.q2_2.f(baseModifier), 12, 3)
            val statusPolicy = y.l2_2.a(start, v1.b_2.q, composer, 48)
            val statusHash = f1.r_2.w(composer).hashCode()
            val statusLocals = composer.C()
            val statusMaterialized = o7.s_2.B(composer, statusModifier)
            val statusFactory = v2.h_2.b()
            composer.j0()
            if (composer.G()) {
                composer.m(statusFactory)
            } else {
                composer.t0()
            }
            n2.a_2.s(
                composer, a0.t_2.i(composer, statusPolicy, composer, statusLocals, statusHash), composer, composer,
                statusMaterialized
            )
            val line = (caret.line + 1L).coerceAtMost(2147483647L).toInt()
            val column = (caret.column + 1L).coerceAtMost(2147483647L).toInt()
            val status: String
            // A non-empty selection adds its length to the status text. Otherwise only line and
            // column are shown.
            if (selectedLength > 0) {
                composer.f0(1976959291)
                status = oc.c3_2.c(oc.p1_2.O, arrayOf<Any>(line, column, selectedLength), composer)
            } else {
                composer.f0(1976961192)
                status = oc.c3_2.c(oc.p1_2.N, arrayOf<Any>(line, column), composer)
            }
            composer.v()
            val statusStyle = (composer.l(b1.pc_2.a) as b1.oc_2).f()
            val statusTextModifier = w2.x2.M(baseModifier, "windowed-text-caret")
            zc.x_2.b(
                status, statusTextModifier, caretInfoColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                null, statusStyle, composer, 48, 3072, 57336
            )
            composer.u()
            composer.v()
        }
        composer.u()
        // The go-to-line dialog opens only for an editable editor with a document. maxLine caps
        // lineCount to Int for the dialog.
        if (editable && isGoToLineOpen(goToLineOpenState) && documentOf(documentState) != null) {
            composer.f0(1180499122)
            val maxLine = lineCount.coerceAtMost(2147483647L).toInt()
            val dialogChanged = composer.h(goToLineOpenState)
            slot = composer.T()
            if (dialogChanged || slot === empty) {
                slot = StateLambdas(21, goToLineOpenState)
                composer.q0(slot)
            }
            val dismiss = slot as () -> Any?
            val confirmChanged = composer.h(goToLineOpenState) or composer.h(sessionState) or
                composer.h(documentState) or composer.h(scrollRequestState)
            slot = composer.T()
            if (confirmChanged || slot === empty) {
                slot = StateCallbacks(goToLineOpenState, sessionState, documentState, scrollRequestState, 2)
                composer.q0(slot)
            }
            EditorDefaults.goToLineDialog(maxLine, 0, composer, dismiss, slot as (Any?) -> Any?)
            composer.v()
        } else {
            composer.f0(1180738411)
            composer.v()
        }
        // When the body ran, the restart keeps baseModifier. When it was skipped, it keeps the
        // caller's modifier.
        usedModifier = baseModifier
    } else {
        composer.Z()
        usedModifier = modifier
    }
    composer.w()?.g(
        TextEditorRestart(
            host, editable, editorSessionKey, softWrap, reloadKey, forceReload, language, palette, saveFailedMessage,
            onDirty, onSaved, onSaveError, notify, usedModifier, textScale, onTextScaleChange, findRequest,
            onFindRequest, saveRequests, onSaveHandled, onClose, onContentChanged, changed, changed1, changed2
        )
    )
}

/**
 * Runs an edit command over the current string and two ints read from the selection. The command's
 * text and selection then become the new value through replaceValue, so the command becomes one
 * undo step and is ignored in a read-only editor or before a document loads.
 */
fun applyTextTransform(
    valueState: MutableState<l3.z_2>,
    editable: Boolean,
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    transform: (String, Int, Int) -> TextChange
) {
    val change = transform(
        valueState.value.a.h, g3.o0_2.g(valueState.value.b), g3.o0_2.f(valueState.value.b)
    )
    val text = change.text
    val selection = b4.d_2.l(change.selectionStart, change.selectionEnd)
    replaceValue(history, documentState, valueState, canUndoState, canRedoState, l3.z_2(4, selection, text), editable)
}

/**
 * Sets a new value as a standalone edit, without merging it into earlier keystrokes. The old state
 * is recorded only when the string really changes, so selection-only updates add no undo entry.
 * Nothing at all happens when the editor is read-only or has no document.
 */
fun replaceValue(
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    newValue: l3.z_2,
    editable: Boolean
) {
    if (editable && documentState.value != null) {
        if (newValue.a.h != valueState.value.a.h) {
            val snapshot = snapshotOf(documentState, valueState)
            if (snapshot != null) {
                history.record(snapshot)
            }
        }
        valueState.value = newValue
        updateUndoRedo(history, canUndoState, canRedoState)
    }
}

/**
 * Sets a new value from typing and decides whether the old state becomes a new undo step. An edit
 * is classed as an insertion, deletion or same-length replacement by comparing string lengths.
 * Insertions and deletions of the same kind within 800 of the previous edit, measured on the clock
 * from startMark, join the running step. Same-length replacements always start a new step.
 */
fun updateValue(
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    newValue: l3.z_2,
    editable: Boolean
) {
    val annotated = newValue.a
    if (editable && documentState.value != null) {
        if (annotated.h != valueState.value.a.h) {
            val snapshot = snapshotOf(documentState, valueState)
            if (snapshot != null) {
                val after = annotated.h
                val selection = newValue.b
                val caret = (selection and 0xffffffffL).toInt()
                // The elapsed time since startMark serves as the edit time. Only differences
                // between two such values are compared.
                val now = ue.a_2.b(ue.e_2.a(startMark))
                val document = snapshot.document
                val before = snapshot.text
                if (before != after) {
                    // 1 = insertion, 2 = deletion, 3 = same-length replacement
                    val kind: Int
                    if (after.length > before.length) {
                        kind = 1
                    } else if (after.length < before.length) {
                        kind = 2
                    } else {
                        kind = 3
                    }
                    // Typing or deleting in quick succession stays in one undo step.
                    if (kind == history.lastEditKind && kind != 3 && now - history.lastEditTime <= 800L) {
                        val start = snapshot.selectionStart
                        val end = snapshot.selectionEnd
                        // The run breaks anyway if the previous selection was a range, the caret
                        // moved since the last edit, or the document object changed.
                        if (start != end || end != history.lastCaret || document !== history.lastDocument) {
                            history.pushUndo(snapshot)
                        }
                    } else {
                        history.pushUndo(snapshot)
                    }
                    // Finishing the edit and recording kind, time, caret and document happen on
                    // both branches, so the next keystroke compares against this one.
                    history.finishEdit()
                    history.lastEditKind = kind
                    history.lastEditTime = now
                    history.lastCaret = caret
                    history.lastDocument = document
                }
            }
        }
        valueState.value = newValue
        updateUndoRedo(history, canUndoState, canRedoState)
    }
}

/**
 * Captures the document and string with the selection split into its two halves: the start from
 * the high 32 bits and the end from the low 32 bits. It returns null when no document is loaded,
 * which every caller uses to skip history work.
 */
fun snapshotOf(documentState: MutableState<TextDocument?>, valueState: MutableState<l3.z_2>): EditSnapshot? {
    val document = documentState.value
    if (document != null) {
        val text = valueState.value.a.h
        val selection = valueState.value.b
        val end = (valueState.value.b and 0xffffffffL).toInt()
        return EditSnapshot(document, text, (selection shr 32).toInt(), end)
    }
    return null
}

/**
 * Moves to the next or previous match of the query. The loaded string is searched first, and on a
 * hit the match is selected and scrolled into view. When no match is found, FindJob searches
 * further in the background. Nothing happens without a session or document, with an empty query,
 * or while another job holds workingState.
 */
fun findNext(
    verticalScroll: androidx.compose.foundation.ScrollState,
    scope: we.x_2,
    sessionState: MutableState<EditorSession?>,
    documentState: MutableState<TextDocument?>,
    findTextState: MutableState<String>,
    workingState: MutableState<Boolean>,
    matchCaseState: MutableState<Boolean>,
    wholeWordState: MutableState<Boolean>,
    valueState: MutableState<l3.z_2>,
    scrollTargetState: MutableState<ScrollTarget?>,
    dispatcher: we.u_2,
    notify: (String, Boolean) -> Unit,
    strings: app.strings.LocalizedStrings2,
    saveFailedMessage: (Throwable) -> String,
    anchorState: MutableState<Any?>,
    forward: Boolean
) {
    val session = sessionState.value
    if (session != null) {
        val document = documentState.value
        if (document != null && findTextState.value.length != 0 && !isWorking(workingState)) {
            val query = findTextState.value
            val ignoreCase = !matchCaseState.value
            val wholeWord = wholeWordState.value
            val value = valueState.value
            val from: Int
            val to: Int
            // A forward search covers from g3.o0_2.f of the selection to the end of the string. A
            // backward search covers from 0 up to g3.o0_2.g of the selection. The current
            // selection therefore never matches itself.
            if (forward) {
                from = g3.o0_2.f(value.b)
                to = value.a.h.length
            } else {
                to = g3.o0_2.g(value.b)
                from = 0
            }
            val match = findMatch(forward, value, query, ignoreCase, wholeWord, from, to)
            if (match != null) {
                // The new selection spans from the match to match plus the query length, so
                // replace can test it next time.
                valueState.value = l3.z_2.a(value, null, b4.d_2.l(match, query.length + match), 5)
                val text = value.a.h
                val position = document.positionAt(match, text)
                scrollTargetState.value = ScrollTarget(position, -verticalScroll.b.h() / 3.0f, 0.0f)
                return
            }
            // Not found in the loaded window: search the rest of the file in the background.
            workingState.value = true
            // workingState stays true until the job clears it, and the guard above blocks any
            // further find or replace meanwhile.
            we.z_2.w(
                scope, null, null,
                FindJob(
                    dispatcher, value, forward, query, document, verticalScroll, notify, strings, saveFailedMessage,
                    session, ignoreCase, wholeWord, valueState, sessionState, documentState, anchorState,
                    scrollTargetState, workingState, null
                ),
                3
            )
            return
        }
    }
}

/**
 * Returns the index of the first match in the range searched forward, or the last one searched
 * backward, or null. With wholeWord, a hit counts only when the characters on both sides are
 * absent or not letters or digits. Otherwise the search continues past it. In "cat scatter cat",
 * searching "cat" forward from 1 first hits index 5 inside "scatter". That is rejected because of
 * the 's', so the search resumes from 6 and returns 12.
 */
fun findMatch(
    forward: Boolean,
    value: l3.z_2,
    query: String,
    ignoreCase: Boolean,
    wholeWord: Boolean,
    from: Int,
    to: Int
): Int? {
    if (forward) {
        val annotated = value.a
        var index = annotated.h.indexOf(query, from, ignoreCase)
        while (index >= 0 && wholeWord) {
            val text = annotated.h
            val before = text.getOrNull(index - 1)
            val after = text.getOrNull(query.length + index)
            if ((before == null || !before.isLetterOrDigit()) && (after == null || !after.isLetterOrDigit())) {
                break
            }
            index = annotated.h.indexOf(query, index + 1, ignoreCase)
        }
        // A forward hit at or past to is discarded. to is the string length when called from
        // findNext.
        if (index >= 0 && index < to) {
            return index
        }
        return null
    }
    val annotated = value.a
    // Starting at to - 1 lets a match begin one character before to. For example, with to = 4 in
    // "ab ab", a match at 3 still counts.
    var index = annotated.h.lastIndexOf(query, to - 1, ignoreCase)
    while (index >= 0 && wholeWord) {
        val text = annotated.h
        val previous = index - 1
        val before = text.getOrNull(previous)
        val after = text.getOrNull(query.length + index)
        if ((before == null || !before.isLetterOrDigit()) && (after == null || !after.isLetterOrDigit())) {
            break
        }
        // The search resumes one before the rejected hit. A hit at index 0 ends the loop, because
        // lastIndexOf then finds nothing before it.
        index = annotated.h.lastIndexOf(query, previous, ignoreCase)
    }
    // A backward hit before from is discarded. from is 0 when called from findNext, so there any
    // hit counts.
    if (index >= from) {
        return index
    }
    return null
}

fun goToLine(
    sessionState: MutableState<EditorSession?>,
    documentState: MutableState<TextDocument?>,
    scrollRequestState: MutableState<ScrollRequest?>,
    line: Long
) {
    val index = line - 1L
    val position = TextPosition(if (index < 0L) 0L else index, 0L)
    requestScroll(
        sessionState, documentState, scrollRequestState, position, ScrollTarget(position, 0.0f, 0.0f),
        ScrollCallback(position, 1)
    )
}

/**
 * These accessors read or set a state's value and nothing more, so callers can pass the states
 * around without reading them early.
 */
fun documentOf(state: MutableState<TextDocument?>): TextDocument? {
    return state.value
}

fun textValueOf(state: MutableState<l3.z_2>): l3.z_2 {
    return state.value
}

fun isWorking(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setFlag(state: MutableState<Boolean>, flag: Boolean) {
    state.value = flag
}

fun scrollTargetOf(state: MutableState<ScrollTarget?>): ScrollTarget? {
    return state.value
}

fun sessionOf(state: MutableState<EditorSession?>): EditorSession? {
    return state.value
}

fun isFindOpen(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isGoToLineOpen(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun findTextOf(state: MutableState<String>): String {
    return state.value
}

fun isMatchCase(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun isWholeWord(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Handles every new value from the text input. In a partly loaded document, a select-all is turned
 * into a pending whole-file selection. A later edit that replaces that selection swaps in an
 * emptied document covering the version's whole range. Every other change is normalized to the
 * document's line separator and goes through updateValue.
 */
fun onValueChange(
    editable: Boolean,
    history: EditHistory,
    lineSeparator: String,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    selectedDocumentState: MutableState<TextDocument?>,
    pendingSelectionState: MutableState<PendingSelection?>,
    sessionState: MutableState<EditorSession?>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    scrollRequestState: MutableState<ScrollRequest?>,
    newValue: l3.z_2
) {
    val document = documentState.value
    // A document is partial when its window does not start at the version's start offset or it is
    // not complete. Only then can select-all fall short of the whole file.
    if (document != null && editable && (document.windowStart != document.version.startOffset || !document.isComplete())) {
        val annotated = newValue.a
        val selection = newValue.b
        if (annotated.h.length > 0) {
            val text = annotated.h
            // Select-all inside a partially loaded document selects the whole file.
            if (text == valueState.value.a.h && g3.o0_2.g(selection) == 0 && g3.o0_2.f(selection) == text.length &&
                !g3.o0_2.c(valueState.value.b, selection)
            ) {
                selectedDocumentState.value = document
                // cleared is false here, because nothing has been removed yet. Only the selection
                // changed.
                pendingSelectionState.value = PendingSelection(document, text, newValue, false)
                valueState.value = newValue
                return
            }
        }
    }
    var selectedDocument = selectedDocumentState.value
    // A pending whole-file selection is honoured only for the same document object it was made in.
    if (selectedDocument == null || selectedDocument !== document) {
        selectedDocument = null
    }
    // Both states are cleared on every other change and set again only in the branches below. A
    // stale whole-file selection therefore does not outlive the next edit.
    selectedDocumentState.value = null
    pendingSelectionState.value = null
    val session = sessionState.value
    // With the string unchanged and g3.o0_2.d true for the new selection, the whole-file selection
    // is kept.
    if (selectedDocument != null && newValue.a.h == valueState.value.a.h && g3.o0_2.d(newValue.b)) {
        pendingSelectionState.value = PendingSelection(selectedDocument, newValue.a.h, newValue, false)
    } else if (selectedDocument != null && session != null && editable) {
        val annotated = newValue.a
        if (annotated.h != valueState.value.a.h) {
            // Replacing the whole-file selection: continue with an emptied document.
            val snapshot = snapshotOf(documentState, valueState)
            if (snapshot != null) {
                history.record(snapshot)
            }
            val version = selectedDocument.version
            // The replacement document keeps the original version and spans from its start offset
            // to its end offset, with empty content metadata. The edit thus applies to the whole
            // file rather than only the loaded window.
            val replaced = TextDocument(version, version.startOffset, version.endOffset(), 0L, 0L, emptyList<Any>(), false, 64)
            // cleared is true when the replacing string is empty, as with a cut.
            // copyLargeSelection relies on this to roll the cut back if its copy fails.
            pendingSelectionState.value = PendingSelection(
                selectedDocument, valueState.value.a.h, newValue, annotated.h.length == 0
            )
            documentState.value = replaced
            valueState.value = newValue
            updateUndoRedo(history, canUndoState, canRedoState)
            val text = annotated.h
            val selection = newValue.b
            val position = replaced.positionAt((selection and 0xffffffffL).toInt(), text)
            // The scroll request has no explicit target. The view moves to the caret in the new
            // document once the session handles the request.
            requestScroll(sessionState, documentState, scrollRequestState, position, null, ScrollCallback(position, 0))
            return
        }
    }
    // normalizeInput compares the old and new values using lineSeparator, so inserted text is
    // adjusted before undo grouping sees it.
    updateValue(
        history, documentState, valueState, canUndoState, canRedoState,
        TextUtils.normalizeInput(valueState.value, newValue, lineSeparator), editable
    )
}

/**
 * Re-applies the snapshot from redoStack.n(), pushing the present state onto the undo stack.
 * totalChars loses the restored text's length, and pushUndo handles the undo side. Nothing happens
 * without a document or when n() yields null. The grouping fields are cleared so the next
 * keystroke starts a fresh undo step.
 */
fun redo(
    history: EditHistory,
    documentState: MutableState<TextDocument?>,
    valueState: MutableState<l3.z_2>,
    verticalScroll: androidx.compose.foundation.ScrollState,
    scrollTargetState: MutableState<ScrollTarget?>,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>
) {
    val current = snapshotOf(documentState, valueState)
    if (current != null) {
        val next = history.redoStack.n() as EditSnapshot?
        if (next != null) {
            history.totalChars -= next.text.length.toLong()
            history.pushUndo(current)
            history.lastEditKind = 0
            history.lastCaret = -1
            history.lastDocument = null
            applySnapshot(
                verticalScroll, documentState, valueState, scrollTargetState, history, canUndoState, canRedoState,
                next, current.document
            )
            return
        }
    }
}

/**
 * Each flag is true exactly when its stack is non-empty. Every change to either stack in this file
 * is followed by this call.
 */
fun updateUndoRedo(history: EditHistory, canUndoState: MutableState<Boolean>, canRedoState: MutableState<Boolean>) {
    canUndoState.value = !history.undoStack.isEmpty()
    canRedoState.value = !history.redoStack.isEmpty()
}

/**
 * Replaces either the current match or all matches. A single replace acts only when the selection
 * is exactly a match of the query, then searches forward for the next one. Replace-all hands the
 * document to ReplaceAllJob in the background. Both are skipped without a session or document,
 * with an empty query, or while workingState is set.
 */
fun replace(
    scope: we.x_2,
    sessionState: MutableState<EditorSession?>,
    documentState: MutableState<TextDocument?>,
    findTextState: MutableState<String>,
    workingState: MutableState<Boolean>,
    replaceTextState: MutableState<String>,
    matchCaseState: MutableState<Boolean>,
    wholeWordState: MutableState<Boolean>,
    valueState: MutableState<l3.z_2>,
    editable: Boolean,
    history: EditHistory,
    canUndoState: MutableState<Boolean>,
    canRedoState: MutableState<Boolean>,
    verticalScroll: androidx.compose.foundation.ScrollState,
    scrollTargetState: MutableState<ScrollTarget?>,
    dispatcher: we.u_2,
    notify: (String, Boolean) -> Unit,
    strings: app.strings.LocalizedStrings2,
    saveFailedMessage: (Throwable) -> String,
    anchorState: MutableState<Any?>,
    softWrap: Boolean,
    horizontalScroll: androidx.compose.foundation.ScrollState,
    layoutState: MutableState<Pair<g3.l0_2, String>?>,
    tabSize: Int,
    replaceAll: Boolean
) {
    val session = sessionState.value
    if (session != null) {
        val document = documentState.value
        if (document != null && findTextState.value.length != 0 && !isWorking(workingState)) {
            val query = findTextState.value
            val replacement = replaceTextState.value
            val ignoreCase = !matchCaseState.value
            val wholeWord = wholeWordState.value
            if (!replaceAll) {
                val selection = valueState.value.b
                // Only the current selection is replaced, and only when it is a match.
                if (g3.o0_2.e(selection) == query.length) {
                    val text = valueState.value.a.h
                    if (te.u_2.j0(g3.o0_2.g(selection), 0, query.length, text, query, ignoreCase)) {
                        if (wholeWord) {
                            val current = valueState.value.a.h
                            val start = g3.o0_2.g(selection)
                            val length = query.length
                            val before = current.getOrNull(start - 1)
                            val after = current.getOrNull(start + length)
                            // A case-matching hit that sits inside a longer word is not replaced.
                            // The search just moves on to the next match.
                            if (before != null && before.isLetterOrDigit() || after != null && after.isLetterOrDigit()) {
                                findNext(
                                    verticalScroll, scope, sessionState, documentState, findTextState, workingState,
                                    matchCaseState, wholeWordState, valueState, scrollTargetState, dispatcher, notify,
                                    strings, saveFailedMessage, anchorState, true
                                )
                                return
                            }
                        }
                        val replaced = valueState.value.a.h.replaceRange(
                            g3.o0_2.g(selection), g3.o0_2.f(selection), replacement
                        ).toString()
                        val start = g3.o0_2.g(selection)
                        // The caret goes right after the inserted text. With the selection
                        // starting at 10 and the replacement "abc", the caret lands at 13, so the
                        // next forward search begins after the replacement.
                        val caret = replacement.length + start
                        val caretRange = b4.d_2.l(caret, caret)
                        replaceValue(
                            history, documentState, valueState, canUndoState, canRedoState,
                            l3.z_2(4, caretRange, replaced), editable
                        )
                    }
                }
                // This runs whether or not a replacement happened, so repeated presses walk
                // through the matches.
                findNext(
                    verticalScroll, scope, sessionState, documentState, findTextState, workingState, matchCaseState,
                    wholeWordState, valueState, scrollTargetState, dispatcher, notify, strings, saveFailedMessage,
                    anchorState, true
                )
                return
            }
            val value = valueState.value
            // The flag is set before the job launches, so a second replace-all cannot start until
            // the job clears it.
            workingState.value = true
            we.z_2.w(
                scope, null, null,
                ReplaceAllJob(
                    document, value, dispatcher, notify, strings, history, saveFailedMessage, session, query,
                    replacement, ignoreCase, wholeWord, valueState, documentState, verticalScroll, softWrap,
                    horizontalScroll, layoutState, tabSize, scrollTargetState, canUndoState, canRedoState,
                    workingState, null
                ),
                3
            )
            return
        }
    }
}

/**
 * Stores a scroll request for the session effects to carry out. It is ignored when no session or
 * document exists. target and onScrolled are optional and are passed along unchanged.
 */
fun requestScroll(
    sessionState: MutableState<EditorSession?>,
    documentState: MutableState<TextDocument?>,
    scrollRequestState: MutableState<ScrollRequest?>,
    position: TextPosition,
    target: ScrollTarget? = null,
    onScrolled: ((Any?) -> Any?)? = null
) {
    if (sessionState.value != null && documentState.value != null) {
        scrollRequestState.value = ScrollRequest(position, target, onScrolled)
    }
}
