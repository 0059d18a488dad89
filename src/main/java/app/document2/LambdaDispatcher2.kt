/*
 * Packs many small two-argument callbacks into one Function2 class and picks the one to run by the
 * integer kind fixed at construction. Each branch casts the stored receiver and both arguments to
 * the types that branch expects, then runs its work. The branches are unrelated to one another.
 * Among them are a zip entry filter, a locked walk over two hashed slot tables, a shared-strings
 * record parser for a workbook, PostScript font operations, comparators, a clipboard paste and
 * many Compose content lambdas that draw one label or return one string. Objects are built per
 * use, and nothing is shared between branches except what the receiver itself holds.
 */
package app.document2

import android.app.RemoteAction
import android.content.ClipData
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import app.browse.BrowseRoot
import app.browse.BrowseScreenKt
import app.browse.BrowseTransfer
import app.browse.BrowseUi
import app.browse.SortKey
import app.data.RecentEntry
import app.home.CreationActions
import app.home.DetailsLine
import app.home.FileLocation
import app.home.HomeTexts
import app.home.LabelItem
import app.icons.LibraryIcons
import app.passwords.SavedPasswordLabel
import app.passwords.ui.PasswordLabelViews
import app.strings.BrowseStrings
import app.strings.LocalizedStrings
import app.ui.icon.IconRenderer
import app.viewer.RenderException
import app.spreadsheet.RecordReader
import app.xlsx.reader.WorkbookReader2
import biff.ErrorKind
import biff.LimitKind
import djvu2.DjvuPdfExporter
import docx.model.PackageStore
import odf.Holder
import postscript.PostScriptInterpreter
import postscript.PsDictionary
import postscript.PsFontOperators
import postscript.PsString
import progress.StringResources
import java.text.Collator
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * The value of kind decides which branch of invoke runs, and it never changes after construction.
 * The receiver has to be an instance of the type that branch casts it to, otherwise invoke throws
 * ClassCastException on its first line. Both constructors store the same two fields, and the
 * secondary one only reorders its parameters.
 */
class LambdaDispatcher2(@JvmField val kind: kotlin.Int, @JvmField val receiver: kotlin.Any) : kotlin.Function2<kotlin.Any?, kotlin.Any?, kotlin.Any?> {

    // The middle argument is not used.
    constructor(receiver: kotlin.Any, ignored: kotlin.Int, kind: kotlin.Int) : this(kind, receiver)

    /**
     * Any kind outside 0 to 28 falls through to the last branch. Where a branch casts an argument
     * without keeping the result, the cast only checks its type, so a wrongly typed argument still
     * throws.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = receiver as ZipScanResult
                val entryName = arg1 as String
                val prefix = arg2 as Function0<*>
                // Inverts the receiver's match result, so this callback returns true for entries
                // that do not match.
                self.matches(entryName, prefix).not()
            }
            1 -> {
                val self = receiver as f1.c1_2
                val theseMapEntries = arg1 as Set<*>
                arg2 as t1.g_2
                // The whole walk and the final call on d run while holding the monitor of a, so
                // every use of b and d under the same lock sees them consistently.
                synchronized(self.a) {
                    val keyMap = self.b
                    val action = LambdaDispatcher(5, theseMapEntries, self)
                    val keyElements = keyMap.b
                    val keyMetadata = keyMap.a
                    // The last metadata long is not walked as a group of its own. With 3 longs,
                    // groups 0 and 1 are visited and keyLastIndex is 1.
                    val keyLastIndex = keyMetadata.size - 2
                    // Walk the occupied slots: each metadata long covers 8 slots, a byte below 0x80 is a full slot.
                    if (keyLastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = keyMetadata[group]
                            // The mask test is true when at least one of the group's 8 bytes has
                            // its high bit clear. Groups whose bytes all have the high bit set
                            // hold no entries and are skipped whole.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every group before the last and 7 for the last one.
                                // With group 1 and keyLastIndex 1, the difference is 0, its
                                // inverse is -1 and the unsigned shift by 31 gives 1, so count is
                                // 7.
                                val count = 8 - ((group - keyLastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        // Each group covers 8 consecutive element indexes, so slot
                                        // 3 of group 2 reads keyElements[19].
                                        action.invoke(keyElements[(group shl 3) + slot])
                                    }
                                    // Moves the next slot's byte into the low 8 bits for the
                                    // following test.
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    // Only the last group has a count below 8, so this ends the
                                    // walk once the last group has been scanned.
                                    break
                                }
                            }
                            if (group == keyLastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // The second table is scanned with the same slot rules, but each occupied
                    // element is cast and called with Unit instead of being handed to action.
                    val valueMap = self.d
                    val valueElements = valueMap.b
                    val valueMetadata = valueMap.a
                    val valueLastIndex = valueMetadata.size - 2
                    if (valueLastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = valueMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - valueLastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (valueElements[(group shl 3) + slot] as ye.w_2<Unit>).i(Unit)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == valueLastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    // Runs only after both walks have finished, and still inside the lock.
                    self.d.b()
                }
                Unit
            }
            2 -> {
                val self = receiver as c6.k_2
                val sourceBounds = arg1 as RectF
                val targetRect = arg2 as RectF
                // Both rectangles go through the same x0 conversion before they are combined.
                val a = sa.p_2.x0(sourceBounds)
                val b = sa.p_2.x0(targetRect)
                // A g value of 5 calls k on the first result with the second. Any other value
                // calls a on the second result with f of the first.
                when (self.g) {
                    5 -> a.k(b)
                    else -> b.a(a.f())
                }
            }
            3 -> {
                val self = receiver as v0.w0_2
                val local = arg1 as s1.b_2
                val sourceTimeMillis = arg2 as Long
                // Returns the timestamp unchanged when the y0 check accepts it for this receiver,
                // and null otherwise. The first argument is cast but not used.
                if (v0.y0.a(self, sourceTimeMillis)) sourceTimeMillis else null
            }
            4 -> {
                val self = receiver as v0.i1_2
                val composer = arg1 as Composer
                arg2 as Int
                h0.h0_2.j(self, composer, f1.r_2.T(1))
                Unit
            }
            5 -> {
                val self = receiver as h0.n1_2
                val thisView = arg1 as androidx.compose.ui.input.pointer.PointerInputChange
                val offset = arg2 as b2.b_2
                // Only the offset's a component is passed on, and the pointer change itself is
                // ignored.
                self.e(offset.a)
                Unit
            }
            6 -> {
                val self = receiver as h0.c2_2
                val composer = arg1 as Composer
                arg2 as Int
                self.a(f1.r_2.T(1), composer)
                Unit
            }
            7 -> {
                val self = receiver as DjvuPdfExporter
                val page = arg1 as ByteArray
                val fallbackDpi = arg2 as Int
                // Returns null when sampledDecoder is not set, because the safe call skips the
                // invoke.
                self.sampledDecoder?.invoke(page, fallbackDpi)
            }
            8 -> {
                val description = ErrorKind.InvalidSharedStrings
                val self = receiver as WorkbookReader2
                val type = arg1 as Int
                val record = arg2 as RecordReader
                // Only records of type 19 are parsed. Every other record type is ignored and the
                // branch returns Unit.
                if (type == 19) {
                    val strings = self.pendingRefs
                    // The count checked is the size the list would reach after this string is
                    // added, measured against a limit of 75000.
                    WorkbookReader2.check(LimitKind.SharedStrings, 75000, strings.size + 1L)
                    val flags = record.readByte()
                    // Only the two lowest flag bits are accepted. Any value with a bit from 0xfc
                    // set, such as 0x04, is reported as invalid shared strings.
                    if ((flags and 0xfc) != 0) {
                        androidx.datastore.preferences.protobuf.k1_2.R(description)
                    }
                    // The string is read with a length cap of 32767.
                    val text = record.readString(32767)

                    // Skip the trailing phonetic runs, four bytes each.
                    if ((flags and 0x1) != 0) {
                        // Multiplying by 4L makes the product a Long. A count of 0x40000000
                        // therefore gives 4294967296 instead of wrapping around to 0 as an Int
                        // product would.
                        val phoneticByteCount = record.readInt() * 4L
                        if (phoneticByteCount > record.remaining) {
                            androidx.datastore.preferences.protobuf.k1_2.R(description)
                        }
                        // The toInt conversion runs only after the byte count has been compared
                        // with what remains in the record.
                        record.skip(phoneticByteCount.toInt())
                    }

                    strings.add(text)
                    // Each added string reserves a fixed 48 bytes in addition to the string list
                    // itself.
                    self.reserveBytes(48L)
                }
                Unit
            }
            9 -> {
                val self = receiver as HashMap<String, String>
                val key = arg1 as String
                val value = arg2 as String
                // A repeated key replaces the earlier value, so the last pair added for a key
                // wins.
                self.put(key, value)
                Unit
            }
            10 -> {
                val self = receiver as k0.d_2
                val composer = arg1 as Composer
                arg2 as Int
                // The fixed key of the replace group ties this read to the same slot on every
                // recomposition. Nothing else is emitted between start and end.
                composer.startReplaceGroup(666084174)
                val text = self.b
                composer.endReplaceGroup()
                text
            }
            11 -> {
                val self = receiver as TextClassification
                val composer = arg1 as Composer
                arg2 as Int
                composer.startReplaceGroup(950061013)
                // The label is typed as nullable before it is turned into a string.
                val label: CharSequence? = self.label
                val text = label.toString()
                composer.endReplaceGroup()
                text
            }
            12 -> {
                val self = receiver as RemoteAction
                val composer = arg1 as Composer
                arg2 as Int
                composer.startReplaceGroup(-1376593684)
                // The title is turned into a plain String so this lambda returns the same type as
                // the other text branches.
                val text = self.title.toString()
                composer.endReplaceGroup()
                text
            }
            13 -> {
                val self = receiver as SavedPasswordLabel
                val composer = arg1 as Composer
                arg2 as Int
                PasswordLabelViews.label(self, composer, f1.r_2.T(1))
                Unit
            }
            14 -> {
                val self = receiver as o.e0_2
                val composer = arg1 as Composer
                arg2 as Int
                self.a(f1.r_2.T(1), composer)
                Unit
            }
            15 -> {
                val self = receiver as CreationActions
                val mime = arg1 as String
                val extension = arg2 as String
                // Forwards the MIME type and extension in the same order, with null as the third
                // argument.
                self.createFile.request(mime, extension, null)
                Unit
            }
            16 -> {
                val self = receiver as PsFontOperators
                val dictionary = arg1 as PsDictionary
                val nodeIndex = arg2 as Int
                val interpreter = self.interpreter
                // The dictionary becomes the current font in the graphics state before anything is
                // pushed, so the show operation draws with it.
                interpreter.graphicsState.current.font = dictionary
                // Only the low 8 bits of nodeIndex are kept. A value of 321 becomes the byte 65.
                interpreter.push(PsString(byteArrayOf(nodeIndex.toByte())))
                // Runs the show operator on the one-byte string that was just pushed.
                self.showText("show")
                Unit
            }
            17 -> {
                val self = receiver as PostScriptInterpreter
                val fontName = arg1 as String
                val data = arg2 as String
                val hintMap = self.fontHandler.fontHints
                // The limit check and the byte reservation apply only to a font name not yet in
                // the map. Replacing the hint of a known name skips both.
                if (!hintMap.containsKey(fontName)) {
                    // A map that already holds 4096 names rejects a new one by throwing
                    // RenderException.
                    if (hintMap.size >= 4096) {
                        throw RenderException("PostScript bitmap font hint limit")
                    }
                    // Counts two bytes per character plus 64. A 10-character name with 100
                    // characters of data reserves 284 bytes.
                    self.host.reserveBytes((data.length + fontName.length) * 2 + 64L)
                }
                hintMap[fontName] = data
                Unit
            }
            18 -> {
                val self = receiver as Holder
                val path = arg1 as String
                val offset = arg2 as Long
                (self.first as PackageStore).readPart(offset, path)
            }
            19 -> {
                val self = receiver as AnnotatedString
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // This follows the usual Compose skip check. The body runs unless the low two bits
                // of changed equal 2 and the composer is allowed to skip, in which case the group
                // is skipped.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the annotated string with the j value of the local read from pb_2.a
                    // passed as its style argument, and defaults for the other parameters.
                    b1.ub_2.c(
                        self, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (composer.consume(b1.pc_2.a) as b1.oc_2).j, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val self = receiver as r0.y0
                val clipboardManager = arg1 as w2.g1_2
                val content = arg2 as w2.h1_2
                // m1 and y.d run before the clipboard is read, and s.a_2.a runs after it, whatever
                // the clipboard holds.
                self.m1()
                self.y.d()
                val clipData: ClipData = clipboardManager.a
                val text = run {
                    // The first pass only decides whether any item has text. Once an item with
                    // text has been found, the flag stays true for the rest of the loop.
                    if (run {
                            var hasText = false
                            val count = clipData.itemCount
                            var index = 0
                            while (index < count) {
                                if (hasText || clipData.getItemAt(index).text != null) {
                                    hasText = true
                                }
                                index++
                            }
                            hasText
                        }
                    ) {
                        // Items without text are left out, and a newline goes only between
                        // appended texts. Items "a", one without text, then "b" give "a\nb".
                        StringBuilder().also { stringBuilder ->
                            var appended = false
                            val count = clipData.itemCount
                            var index = 0
                            while (index < count) {
                                clipData.getItemAt(index).text?.let { t ->
                                    if (appended) stringBuilder.append("\n")
                                    stringBuilder.append(t)
                                    appended = true
                                }
                                index++
                            }
                        }.toString()
                    } else {
                        // A clipboard whose items all lack text gives null, so nothing is passed
                        // on below.
                        null
                    }
                }
                s.a_2.a(self)
                if (text != null) {
                    r0.j1_2.h(self.w, text, false, 14)
                }
                // Returns true in every case, including when there was no text to paste.
                true
            }
            21 -> {
                val self = receiver as s1.j_2
                val local = arg1 as s1.b_2
                val sourceState = arg2 as androidx.compose.runtime.MutableState<Any?>?
                if (sourceState !is t1.p_2) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The saver receives the current value of the state, not the state object.
                val saved = self.b(local, sourceState.value)
                if (saved != null) {
                    // A non-null saved value is wrapped together with the state's e value, cast to
                    // f1.s2_2.
                    f1.m1_2(saved, sourceState.e() as f1.s2_2<Any?>)
                } else {
                    // A null result from the saver is passed on as null.
                    null
                }
            }
            22 -> {
                val self = receiver as BrowseUi
                val left = arg1 as BrowseRoot?
                val right = arg2 as BrowseRoot?
                val collator = self.collator
                // Both roots are asserted non-null, so a null root throws NullPointerException
                // here.
                val nameA = self.displayName(left!!)
                val nameB = self.displayName(right!!)
                // Display names are compared with the collator first. Only an exact tie falls
                // through to comparing titles with Y and, if those also tie, to comparing tree
                // URIs. Two roots therefore compare equal only when all three keys match.
                val alphabetical = (collator.value as Collator).compare(nameA, nameB).takeIf { it != 0 } ?: run {
                    val byTitle = te.u_2.Y(left.title, right.title)
                    if (byTitle != 0) byTitle else left.treeUri.compareTo(right.treeUri)
                }
                alphabetical
            }
            23 -> {
                val self = receiver as BrowseTransfer
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Uses the same skip check as the other drawing branches.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws the close icon, and its text reads cancel move or cancel copy
                    // depending on the transfer's move flag.
                    IconRenderer.draw(
                        LibraryIcons.close(),
                        LocalizedStrings.getString(
                            if (self.move) BrowseStrings.BROWSE_CANCEL_MOVE else BrowseStrings.BROWSE_CANCEL_COPY,
                            arrayOf<Any>(),
                            composer,
                        ),
                        y.q2_2.o(v1.o_2.g, 16),
                        0L,
                        composer,
                        384,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val self = receiver as SortKey
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Draws the localized label for this sort key, looked up through labelOf.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    b1.ub_2.b(
                        LocalizedStrings.getString(BrowseScreenKt.labelOf(self), arrayOf<Any>(), composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val self = receiver as LabelItem
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Draws the localized title of the label item with default text settings.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    b1.ub_2.b(
                        LocalizedStrings.getString(self.title, arrayOf<Any>(), composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val self = receiver as RecentEntry
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Draws the entry's title with the values 2 and 2 passed among the text arguments.
                // The style is built from the h value of the same consumed local, with k3.d0_2.m
                // in its fourth position.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    b1.ub_2.b(
                        self.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        g3.p0_2.a(
                            (composer.consume(b1.pc_2.a) as b1.oc_2).h, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null,
                            null, 0L, null, 0, 0L, null, null, 0, 16777211,
                        ),
                        composer, 0, 24960, 110590,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val self = receiver as FileLocation
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Draws the location label resolved through StringResources for this location.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    b1.ub_2.b(
                        StringResources.resolve(HomeTexts.locationLabel(self), composer),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val self = receiver as DetailsLine
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes the detail's primary and secondary parts, together with a separator
                    // string, to d, and draws the result as one line of text.
                    val details = self.details
                    b1.ub_2.b(
                        w0.a_2.d(details.primary, "  ·  .", details.secondary),
                        null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val self = receiver as CharArray
                val charSequence = arg1 as CharSequence
                val startIndex = arg2 as kotlin.Int
                // Passes the receiver's characters, the text and the start index to N0, with false
                // as the last argument.
                val indexOfFirst = te.n_2.N0(charSequence, self, startIndex, false)
                // A negative result becomes null. A non-negative index is paired with a length of
                // 1, because the receiver is an array of single characters.
                indexOfFirst.takeIf { it >= 0 }?.let { Pair(it, 1) }
            }
        }
    }
}
