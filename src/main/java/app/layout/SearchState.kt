/*
 * Packs many small callbacks into one callable object: three untyped slots plus an integer kind.
 * invoke casts the slots to the types that kind expects and runs the matching branch. Kinds 0
 * through 28 each have their own branch, and every other kind falls through to a branch that
 * launches a toast task. Most branches are UI actions that write MutableState values, call
 * supplied lambdas or launch coroutines. Kinds 5, 6 and 7 drive PostScript conversion: they hand
 * back the writer's output, build a PDF font object with a cached ToUnicode stream and descriptor,
 * and run forall over an array, byte slice or dictionary. State values are read when invoke runs,
 * not when the object is built.
 */
package app.layout

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import app.ui4.ActionCallback
import app.browse.LambdaAction
import app.browse.MenuOption
import app.docx.DocumentEditor
import app.docx.EditorOverlayState
import app.docx.TableCellAlignment
import app.documents.FolderOption
import app.documents.LibraryFolder
import app.home.EditSource
import app.ui5.FileFilter
import app.ui5.HomeAction
import app.home.ImageSource
import app.home.LayoutNode
import app.home.MakeHomeRequest
import app.home.PageBackground
import app.home.PageSettings
import app.home.ShortcutHelper
import app.invite.InviteCopiedTask
import invite.InviteViewModel
import app.ledger.FileEntry
import app.sheets.GlyphWidths
import app.support.ResetValueTask
import app.support.ShowToastTask
import app.support.SupportViewModel
import app.text.TextTransform
import app.encoding.ToastHelper
import app.viewer4.ActiveStateCollector
import app.document3.ICalendarParser
import app.document3.Track2
import com.cynevex.universalfileopener.R
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import postscript.ByteSlice
import postscript.ConversionResult
import postscript.PdfHelpers
import postscript.PostScriptInterpreter
import postscript.PsArray
import postscript.PsDictionary
import postscript.PsFontInterpreter
import postscript.PsName
import postscript.PsNumFunction
import postscript.ResourceEntry
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Rect

/**
 * The slots carry no type of their own, so the constructor arguments must match what the chosen
 * kind casts them to, or invoke fails with a ClassCastException. Which slots may be null also
 * depends on kind: kind 10 accepts a null first slot, kind 17 a null third slot, and kind 7
 * accepts any first value before its own type check.
 */
class SearchState(

    val first: Any?,

    val second: Any?,

    val third: Any?,

    val kind: Int,

) : () -> Any? {

    /**
     * Builds the kind 4 variant by storing composer, pending and slots in the first, second and
     * third slots.
     */
    constructor(
        composer: Composer,
        pending: j1.a_2,
        slots: i1.g_2,
        modifiers: f1.c1_2,
    ) : this(composer, pending, slots, 4)

    /**
     * Returns Unit for most kinds. Kind 0 returns the lookup result, 1 returns true, 3 returns a
     * Rect or null, 6 the font dictionary text, 10 the combined group result, 16 a four-item list
     * and 17 a MakeHomeRequest.
     */
    override fun invoke(): Any? {

        // Each branch begins by casting the three slots, so a mismatch shows up as soon as the
        // branch starts, before any state is changed.
        when (this.kind) {
            0 -> {
                // Both the content state and the list's range are read during this call, so every
                // invocation works from the latest content and the current range.
                val contentState = this.first as androidx.compose.runtime.State<Any?>
                val listState = this.second as androidx.compose.foundation.lazy.LazyListState
                val itemScope = this.third as androidx.compose.foundation.lazy.LazyItemScope
                val content = contentState.value as androidx.compose.foundation.lazy.LazyListScope
                val nearestRange = listState.e.f.value as IntRange
                val keyIndexMap = c0.m1_2(nearestRange, content)
                return a0.o_2(listState, content, itemScope, keyIndexMap)
            }
            1 -> {
                val sheet = this.first as b1.j8_2
                val scope = this.second as CoroutineScope
                val sheetToExpand = this.third as b1.j8_2
                // A coroutine is launched only when the sheet's check with the Expanded value
                // returns true. The branch returns true in either case.
                if (sheet.d.d.invoke(b1.k8_2.Expanded) as Boolean) {
                    scope.launch(block = b1.m5_2(sheetToExpand, null, 6))
                }
                return true
            }
            2 -> {
                val tooltipState = this.first as b1.dc_2
                val scope = this.second as CoroutineScope
                val visible = this.third as MutableState<Boolean>
                // When the tooltip check fails, nothing is launched and the visibility flag keeps
                // its value. When it passes, the flag is cleared right after the launch, without
                // waiting for the coroutine to finish.
                if (tooltipState.b()) {
                    scope.launch(block = c1.u_2(tooltipState, null, 0))
                    visible.value = false
                }
                return Unit
            }
            3 -> {
                val node = this.first as e0.h_2
                val requestedRect = e0.h_2.h1(node, this.second as v2.m1_2, this.third as a2.d0_2)
                val result: Rect?
                if (requestedRect != null) {
                    val responder = node.v
                    if (s3.l_2.b(responder.C, u.i_2.a)) {
                        x.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = requestedRect.m(
                        responder.l1(requestedRect, responder.i1(), 0L) xor 0x8000000080000000UL.toLong()
                    )
                } else {
                    result = null
                }
                return result
            }
            4 -> {
                val composer = this.first as Composer
                val pending = this.second as j1.a_2
                val slots = this.third as i1.g_2
                // Each field is saved before being replaced and is restored in a finally block.
                // The blocks are nested in reverse order of the swaps, so the change list, the
                // composer's slots, groups and map, and the flag all get back their earlier values
                // however the inner body ends.
                val changes = composer.M
                val previousChanges = changes.b
                try {
                    changes.b = pending
                    val previousSlots = composer.G
                    val previousGroups = composer.o
                    val previousMap = composer.v
                    // Groups and map are cleared for as long as the substitute slots are
                    // installed, and are put back together with them.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = slots
                        val previousFlag = changes.e
                        try {
                            changes.e = false
                            throw NullPointerException()
                        } finally {
                            changes.e = previousFlag
                        }
                    } finally {
                        // Restore the composer state that was swapped out above.
                        composer.G = previousSlots
                        composer.o = previousGroups
                        composer.v = previousMap
                    }
                } finally {
                    changes.b = previousChanges
                }
            }
            5 -> {
                val activeState = this.first as ActiveStateCollector
                val onResult = this.second as (Any?) -> Any?
                val interpreter = this.third as PostScriptInterpreter
                // activeState is checked before the writer is read and again after the result is
                // handed to onResult, so cancellation is noticed on both sides of the handoff.
                activeState.ensureActive()
                val writer = interpreter.writer
                val bytes = writer.toBytes()
                // toList copies the page list into a new list, so the result keeps the pages as
                // they were at this moment even if the writer adds more later.
                val pages = writer.pages.toList()
                onResult(ConversionResult(1, 36, pages, bytes))
                activeState.ensureActive()
                return Unit
            }
            6 -> {
                val fonts = this.first as PsFontInterpreter
                val font = this.second as ResourceEntry
                val fontDict = this.third as PsDictionary
                // Builds the PDF font dictionary text for one font resource. The ToUnicode stream
                // and the font descriptor are each created at most once per font id, and their
                // object ids are cached in maps on the font interpreter, so later calls for the
                // same id reuse them.
                val entries = fontDict.entries
                val zero = 0.0
                val interpreter = fonts.interpreter
                val writer = interpreter.writer
                val toUnicodeIds = fonts.toUnicodeIds
                val fontId = font.id
                val fontType = font.fontType
                val fontName = font.fontName
                var toUnicodeId: Any? = toUnicodeIds.get(fontId)
                // A ToUnicode stream is created only the first time a given font id is seen. Later
                // calls take the cached stream id from toUnicodeIds.
                if (toUnicodeId == null) {
                    // One ToUnicode CMap per font, mapping each code to its UTF-16 units.
                    val mappings = ArrayList<String>()
                    // Codes for which unicodeFor returns null get no line. Each character of the
                    // text becomes one four-digit hex group. For example, text "A" (code 65) gives
                    // the group 0041 after padding "41", and a character outside the Basic
                    // Multilingual Plane gives two groups, one for each UTF-16 unit.
                    for (code in 0..255) {
                        val text = fonts.unicodeFor(fontDict, code)
                        val mapping: String?
                        if (text != null) {
                            val codeHex = PdfHelpers.hex(byteArrayOf(code.toByte()))
                            val units = ArrayList<String>(text.length)
                            for (index in 0 until text.length) {
                                val unit = text[index].code.toString(16)
                                units.add(unit.padStart(4, '0'))
                            }
                            mapping = "$codeHex <${units.joinToString("")}>"
                        } else {
                            mapping = null
                        }
                        if (mapping != null) {
                            mappings.add(mapping)
                        }
                    }
                    // Mapping lines are grouped 100 at a time before being joined. If all 256
                    // codes map, that gives three groups of 100, 100 and 56 lines.
                    val chunks = mappings.chunked(100).joinToString("\n", transform = TextTransform(19))
                    val bytes =
                        ("/CIDInit /ProcSet findresource begin 12 dict begin begincmap /CIDSystemInfo << /Registry (UFO) /Ordering (PS) /Supplement 0 >> def /CMapName /UFOPS def /CMapType 2 def 1 begincodespacerange <00> <ff> endcodespacerange\n" +
                            chunks +
                            "\nendcmap CMapName currentdict /CMap defineresource pop end end"
                        ).toByteArray(Charsets.UTF_8)
                    // The new stream id is stored before it is used, so every later font with this
                    // id points to the same stream.
                    val streamId = writer.addStream("", bytes)
                    toUnicodeIds.put(fontId, streamId)
                    toUnicodeId = streamId
                }
                val toUnicodeRef = (toUnicodeId as Number).toInt()
                val fontObject: String

                // A type 1 font with no embedded program is written as Helvetica with its own
                // encoding. A type 1 font that does have a program falls through to the final
                // branch and is embedded.
                if (fontType == 1 && font.type1Program == null) {
                    fontObject =
                        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding " +
                            fonts.encodingFor(fontDict) + " /ToUnicode " + toUnicodeRef + " 0 R >>"
                } else if (fontType == 3) {
                    val charProcs = font.charProcs.entries.joinToString(" ", transform = TextTransform(17))
                    val widths = (0..255).joinToString(" ", transform = FontWidths(18, font))
                    val name = PdfHelpers.name(fontName)
                    // A missing bounding box becomes four zeros. Each value is scaled to 1000
                    // units per em, so with unitsPerEm 2048 a value of 1024 becomes 500.0. The
                    // FontMatrix of .001 below scales those units back down.
                    var bounds: Iterable<Number>? = font.bbox
                    if (bounds == null) {
                        bounds = listOf(zero, zero, zero, zero)
                    }
                    val scaledBounds = bounds.map { 1000.0 / font.unitsPerEm * it.toDouble() }
                    val boundsText = scaledBounds.joinToString(" ", transform = PsNumFunction.PS_NUM)
                    val differences = (0..255).joinToString(" ", transform = TextTransform(18))
                    val builder = StringBuilder()
                    builder.append("<< /Type /Font /Subtype /Type3 /Name ")
                    builder.append(name)
                    builder.append(" /FontBBox [")
                    builder.append(boundsText)
                    builder.append("] /FontMatrix [.001 0 0 .001 0 0] /CharProcs << ")
                    builder.append(charProcs)
                    builder.append(" >> /Encoding << /Differences [0 ")
                    builder.append(differences)
                    builder.append("] >> /FirstChar 0 /LastChar 255 /Widths [")
                    builder.append(widths)
                    builder.append("] /Resources 3 0 R /ToUnicode ")
                    builder.append(toUnicodeRef)
                    builder.append(" 0 R >>")
                    fontObject = builder.toString()
                } else if (fontType == 0) {
                    var encoding = ""
                    // The encoding and ToUnicode entries are left out only when the font is Symbol
                    // or ZapfDingbats and its Encoding entry is the very same object (checked by
                    // identity) as the @UFODefaultEncoding entry. In every other case they are
                    // written.
                    if (!listOf("Symbol", "ZapfDingbats").contains(fontName) ||
                        entries.get("Encoding") !== entries.get("@UFODefaultEncoding")
                    ) {
                        encoding = " /Encoding " + fonts.encodingFor(fontDict) + " /ToUnicode " + toUnicodeRef + " 0 R"
                    }
                    fontObject = "<< /Type /Font /Subtype /Type1 /BaseFont " + PdfHelpers.name(fontName) + encoding + " >>"
                } else {
                    // Covers type 42 fonts, which embed a TrueType program, and every other type,
                    // which embeds a Type 1 program. The descriptor and its program stream are
                    // written once per font id and then reused through descriptorIds.
                    val descriptorIds = fonts.descriptorIds
                    var descriptorId: Any? = descriptorIds.get(fontId)
                    if (descriptorId == null) {
                        val programId: Int
                        if (fontType == 42) {
                            // error throws an IllegalStateException, so a font without the needed
                            // program stops the conversion and no descriptor is cached.
                            val program = font.trueTypeProgram ?: error("Missing TrueType program")
                            programId = writer.addStream("/Length1 " + program.size, program)
                        } else {
                            val program = font.type1Program ?: error("Type 1 font has no embeddable program")
                            val encryptedPart = program.second as ByteArray
                            val clearPart = program.first as ByteArray
                            // The combined program size is reserved on the interpreter budget
                            // before the two parts are joined and written. Length1 gives the clear
                            // part's size and Length2 the encrypted part's size.
                            interpreter.budget.reserveBytes(clearPart.size.toLong() + encryptedPart.size)
                            programId = writer.addStream(
                                "/Length1 " + clearPart.size + " /Length2 " + encryptedPart.size + " /Length3 0",
                                clearPart + encryptedPart
                            )
                        }
                        val builder = StringBuilder()
                        builder.append("<< /Type /FontDescriptor /FontName ")
                        builder.append(PdfHelpers.name(fontName))
                        // Apart from the name and the program reference, the descriptor uses fixed
                        // flags, bounding box and metrics for every embedded font.
                        builder.append(" /Flags 4 /FontBBox [-32768 -32768 32768 32768] /ItalicAngle 0 /Ascent 1000 /Descent -300 /CapHeight 700 /StemV 80 /")
                        builder.append(if (fontType == 42) "FontFile2" else "FontFile")
                        builder.append(" ")
                        builder.append(programId)
                        builder.append(" 0 R >>")
                        descriptorId = writer.addObject(builder.toString())

                        descriptorIds.put(fontId, descriptorId)
                    }
                    val descriptorRef = (descriptorId as Number).toInt()
                    // Widths are listed for all 256 codes, matching FirstChar 0 and LastChar 255.
                    val widths = (0..255).joinToString(" ", transform = GlyphWidths(font, fonts, fontDict, 7))
                    val subtype = if (fontType == 42) "TrueType" else "Type1"
                    val name = PdfHelpers.name(fontName)
                    val encoding = fonts.encodingFor(fontDict)
                    val builder = StringBuilder()
                    builder.append("<< /Type /Font /Subtype /")
                    builder.append(subtype)
                    builder.append(" /BaseFont ")
                    builder.append(name)
                    builder.append(" /Encoding ")
                    builder.append(encoding)
                    builder.append(" /FirstChar 0 /LastChar 255 /Widths [")
                    builder.append(widths)
                    builder.append("] /FontDescriptor ")
                    builder.append(descriptorRef)
                    builder.append(" 0 R /ToUnicode ")
                    builder.append(toUnicodeRef)
                    builder.append(" 0 R >>")
                    fontObject = builder.toString()
                }
                return fontObject
            }
            7 -> {
                val target = this.first
                val interpreter = this.second as PostScriptInterpreter
                val budget = interpreter.budget
                // Implements forall. For each element, one operation is counted on the budget, the
                // element is pushed, and the procedure in the third slot is executed. Arrays push
                // each element, byte slices push each byte, and dictionaries push the key and then
                // the value. Any other type fails with a typecheck error.
                if (target is PsArray) {
                    val size = target.size
                    for (index in 0 until size) {
                        budget.countOperation(1)
                        interpreter.push(target.get(index))
                        interpreter.execute(this.third)
                    }
                } else if (target is ByteSlice) {
                    val size = target.size
                    for (index in 0 until size) {
                        budget.countOperation(1)
                        interpreter.push(target.byteAt(index))
                        interpreter.execute(this.third)
                    }
                } else {
                    if (target !is PsDictionary) {
                        error("typecheck: forall")
                    }
                    // The entries are copied into a list first, so a procedure that changes the
                    // dictionary does not change which pairs this loop visits.
                    for (entry in target.entries.toList()) {
                        val key = entry.first as String
                        val value = entry.second
                        budget.countOperation(1)
                        // A key string that is already in the interpreter's names map is pushed as
                        // that object. Otherwise it is decoded from its stored form.
                        var keyObject: Any? = interpreter.names[key]
                        if (keyObject == null) {
                            // Non-name keys are stored with a NUL-prefixed type tag.
                            keyObject = if (key.startsWith("\u0000number:", false)) {
                                // For example, a key of NUL followed by number:3.5 gives the text
                                // after the first colon, 3.5, as a Double. For a boolean key, only
                                // the ending true yields true.
                                key.substringAfter(":", key).toDouble()
                            } else if (key.startsWith("\u0000boolean:", false)) {
                                key.endsWith("true", false)
                            } else {
                                PsName(key, false)
                            }
                        }
                        interpreter.push(keyObject)
                        interpreter.push(value)
                        interpreter.execute(this.third)
                    }
                }
                return Unit
            }
            8 -> {
                val callback = this.first as (Any?) -> Any?
                val text = this.second as String
                // The callback gets null when the text equals the third slot ignoring case, and
                // gets the text otherwise. For example, "Default" against "default" passes null.
                callback(if (text.equals(this.third as String, true)) null else text)
                return Unit
            }
            9 -> {
                val backStackEntry = this.first as androidx.navigation.NavBackStackEntry
                val navController = this.second as androidx.navigation.NavHostController
                val context = this.third as Context
                // A back action while the entry is not RESUMED does nothing. The activity is
                // finished only when popBackStack reports that nothing was popped, and only if the
                // context is an Activity.
                if (backStackEntry.lifecycle.currentState == Lifecycle.State.RESUMED && !navController.popBackStack()) {
                    val activity = context as? Activity
                    activity?.finish()
                }
                return Unit
            }
            10 -> {
                val anchor = this.first as i1.b_2?
                val slotWriter = this.second as i1.k_2
                val changeList = this.third as j1.k0_2
                // With a null anchor, the first step is skipped and the groups are gathered from
                // the writer's current position.
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
                }
                val groups = wh.a_2.g(slotWriter, null, slotWriter.t, null)
                val lastGroup = groups.lastOrNull() as u1.b_2?
                var lastKey: Int? = null
                if (lastGroup != null) {
                    lastKey = lastGroup.c
                }
                var trailing: List<Any?> = changeList.i(lastKey)
                // When there is a last group and trailing items exist, the first trailing item is
                // rebuilt with the last group's key as its third value. The remaining items are
                // kept unchanged and everything is appended after the gathered groups.
                if (lastKey != null && !trailing.isEmpty()) {
                    val head = trailing.first() as u1.b_2
                    val rest = trailing.drop(1)
                    trailing = listOf(u1.b_2(head.a, head.b, lastKey)) + rest
                }
                val combined = groups + trailing
                val flag = changeList.n()
                return u1.a_2(combined, flag)
            }
            11 -> {
                val onSelect = this.first as (Any?) -> Any?
                val option = this.second as MenuOption
                (this.third as MutableState<Boolean>).value = false
                onSelect(option)
                return Unit
            }
            12 -> {
                val launcher = this.first as jc.f_2
                val context = this.second as Context
                val message = this.third as String
                try {
                    launcher.a(arrayOf("*/*"))
                } catch (e: CancellationException) {
                    // A CancellationException is rethrown so that coroutine cancellation is not
                    // swallowed by the general catch below.
                    throw e
                } catch (e: Exception) {
                    // The previous toast, if it still exists, is cancelled before the new one is
                    // shown. Only a WeakReference to the new toast is kept, so that reference does
                    // not keep the toast alive.
                    ToastHelper.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                    ToastHelper.lastToast = WeakReference(toast)
                    toast.show()
                }
                return Unit
            }
            13 -> {
                val onAction = this.first as (Any?) -> Any?
                val selection = this.second as MutableState<Set<*>>
                val parser = this.third as ICalendarParser
                // The selection is read once, so the action carries the set as it was when
                // invoked.
                val selected = selection.value
                onAction(LambdaAction(5, parser, selected))
                return Unit
            }
            14 -> {
                val input = this.first as MutableState<String>
                val track = this.second as Track2
                val selection = this.third as MutableState<Set<Int>>
                // The input is treated as one-based. For example, "3" adds index 2 if the track
                // has at least three items. Non-numeric, zero, negative or too-large input leaves
                // the selection unchanged, and adding an index that is already in the set changes
                // nothing.
                val number = input.value.toIntOrNull()
                if (number != null) {
                    val index = number - 1
                    if (index >= 0 && index < track.items.size) {
                        selection.value = selection.value + index
                    }
                }
                return Unit
            }
            15 -> {
                val editor = this.first as DocumentEditor
                val overlay = this.second as EditorOverlayState
                val visible = this.third as MutableState<Boolean>
                val clip = (overlay.clipboard as w2.i_2).b()
                // When the clipboard has no text, an empty string is pasted. The overlay is hidden
                // only after the paste call returns.
                editor.pasteText(clip?.i ?: "")
                visible.value = false
                return Unit
            }
            16 -> {
                val textState = this.first as q0.f_2
                val editor = this.second as DocumentEditor
                val alignment = this.third as TableCellAlignment
                // Returns a four-item list of values from textState, the editor and the alignment.
                // b() is called once for each of the first two items.
                return listOf(
                    textState.b().j.toString(),
                    textState.b().l,
                    editor.stateKey(),
                    alignment.key()
                )
            }
            17 -> {
                val name = this.first as String
                val path = this.second as String
                val image = this.third as ImageSource?
                val label = ShortcutHelper.shortcutLabel(name, path)
                val mimeType = ShortcutHelper.mimeTypeFor(path)
                val isDirectory = ShortcutHelper.isDirectory(path)
                // The icon comes from the given image first, then from the default icon for the
                // path, and is an empty array when neither is available.
                val icon: ByteArray = if (image != null) {
                    image.readBytes()
                } else {
                    ShortcutHelper.defaultIcon(path) ?: ByteArray(0)
                }
                return MakeHomeRequest(label, mimeType, false, isDirectory, icon)
            }
            18 -> {
                val onAction = this.first as (Any?, Any?) -> Any?
                val onResult = this.second as (Any?) -> Any?
                val visible = this.third as MutableState<Boolean>
                // The zip action receives a callback that wraps both onResult and the visibility
                // flag.
                onAction(
                    HomeAction.CreateZip,
                    ActionCallback(onResult, visible, 2)
                )
                return Unit
            }
            19 -> {
                val onSelect = this.first as (Any?) -> Any?
                val settings = this.second as PageSettings
                (this.third as MutableState<Boolean>).value = false
                onSelect(settings)
                return Unit
            }
            20 -> {
                val onSelect = this.first as (Any?) -> Any?
                val filter = this.second as FileFilter
                (this.third as MutableState<Boolean>).value = false
                onSelect(filter)
                return Unit
            }
            21 -> {
                val entry = this.first as FileEntry
                val selected = this.second as MutableState<FileEntry?>
                val pending = this.third as MutableState<Any?>
                // Selecting an entry also clears the pending value, so no earlier pending choice
                // stays attached to the new selection.
                selected.value = entry
                pending.value = null
                return Unit
            }
            22 -> {
                val source = this.first as EditSource
                val selected = this.second as MutableState<EditSource?>
                val background = this.third as MutableState<PageBackground>
                selected.value = source
                val current = background.value
                // A Transparent background is replaced by White when the new source cannot keep
                // transparency. Any other background, or any source that supports transparency,
                // keeps the current value. For example, switching to a source without transparency
                // while Transparent is set gives White.
                background.value =
                    if (!source.supportsTransparency &&
                        current == PageBackground.Transparent
                    ) PageBackground.White else current
                return Unit
            }
            23 -> {
                val size = this.first as LayoutNode
                val widthText = this.second as MutableState<String>
                val heightText = this.third as MutableState<String>
                // Both fields are overwritten with the node's current numbers as text, replacing
                // anything typed before.
                widthText.value = size.width.toString()
                heightText.value = size.height.toString()
                return Unit
            }
            24 -> {
                val folder = this.first as LibraryFolder
                val launcher = this.second as jc.f_2
                (this.third as MutableState<String>).value = folder.uri
                launcher.a(Uri.parse(folder.uri))
                return Unit
            }
            25 -> {
                val option = this.first as FolderOption
                val selected = this.second as MutableState<Any?>
                val expanded = this.third as MutableState<Boolean>
                // The option is selected and the dropdown collapsed, with no callback involved.
                selected.value = option
                expanded.value = false
                return Unit
            }
            26 -> {
                val context = this.first as Context
                val label = this.second as String
                val viewModel = this.third as InviteViewModel
                // runCatching catches any failure from getting the clipboard service, the cast or
                // setPrimaryClip. Exactly one of the two checks below applies: success launches
                // the copied task, and failure sets copyFailed.
                val result = runCatching {
                    val systemService = context.getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            label,
                            "https://play.google.com/store/apps/details?id=com.example.fileopener&referrer=REFERRER_CODE"
                        )
                    )
                }
                if (result.isSuccess) {
                    viewModel.launch(InviteCopiedTask(viewModel, null, 1))
                }
                if (result.exceptionOrNull() != null) {
                    viewModel.copyFailed.value = true
                }
                return Unit
            }
            27 -> {
                val context = this.first as Context
                val label = this.second as String
                val viewModel = this.third as SupportViewModel
                val messages = viewModel.messages
                // A null or non-clipboard service fails the cast and lands in the catch branch.
                // Either way, messages ends up holding a string resource id that reports the
                // outcome.
                try {
                    val systemService = context.getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            label,
                            viewModel.composedText()
                        )
                    )
                    messages.value = R.string.support_composer_text_copied
                } catch (e: Exception) {
                    messages.value = R.string.support_composer_operation_failed
                }
                return Unit
            }
            28 -> {
                val scope = this.first as CoroutineScope
                val viewModel = this.second as SupportViewModel
                val state = this.third as MutableState<Any?>
                // Only starts the reset task in the given scope; the state is changed inside that
                // task, not here.
                scope.launch(block = ResetValueTask(viewModel, state, null, 0))
                return Unit
            }
            else -> {
                // Any kind outside 0 to 28 ends here and launches the toast task in the given
                // scope.
                val scope = this.first as CoroutineScope
                val context = this.second as Context
                val message = this.third as String
                scope.launch(block = ShowToastTask(context, message, null))
                return Unit
            }
        }
    }
}
