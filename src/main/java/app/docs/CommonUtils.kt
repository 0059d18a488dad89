/*
 * Gathers unrelated static helpers in one companion object. They cover cached vector icon specs, a
 * parser for a compact signature string, and a bridge between a host's semantics nodes and Android
 * view translation. They also parse HTTP status lines, summarize a TLS session, format a date
 * field, install a split dex directory by reflection, diagnose direct-boot file errors, and read
 * bytes within bounds. Every icon function follows the same path: return the companion field if
 * set, otherwise build the spec with IconBuilder, store it in that field and return it.
 * applyTranslationResponsesOnUi gates on API level and thread, then delegates to
 * applyTranslationResponses. readFullyAt depends on checkOffsetAndCount to reject a bad range
 * before any seek.
 */
package app.docs

import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.os.Process
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.translation.ViewTranslationRequest
import androidx.lifecycle.b_2
import app.vector.ContextException
import app.viewer.ByteStream
import app.viewer.SignatureScanner
import app.zip.DataReader
import app.zip.SeekableByteSource
import checks.NodeChecks
import color.Palette
import color.SolidFill
import app.coroutine.jobs.PendingTask
import doc.cache.DocumentCache
import docx.model.CommentExtractor
import docx.model.DocxTheme
import docx.model.NoteKind
import docx.model.ShapeHelpers
import loader.ClassHolder
import modifier.ModifierNodeHolder
import net.CipherSuite
import net.Handshake
import net.Protocol
import netutil.Formats
import node.ModifierNode
import node.NodeCoordinators
import node.NodeViews
import ooxml.OpcPackageReader
import params.ParamSlot
import params.TypeIndex
import render.SemanticsAction
import render.SemanticsActions
import render.SemanticsNodeHolder
import render.SemanticsProperties2
import splitcompat.SplitVerifier
import splitcompat.Translatable
import androidx.compose.ui.text.AnnotatedString as TextRun
import text2.PathShortcuts
import text2.ViewTranslationHelper
import text3.StringUtils2
import texts.TextJoiner
import tls.TlsVersions
import translation.TranslationHost
import vector.CloseCommand
import vector.HorizontalLineToCommand
import vector.IconBuilder
import vector.IconSpec
import vector.LineToCommand
import vector.MoveToCommand
import vector.RelativeHorizontalLineToCommand
import vector.RelativeLineToCommand
import vector.RelativeVerticalLineToCommand
import vectorpath.PathSteps
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ProtocolException
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.function.Consumer
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

/**
 * Declares no instance state or instance methods of its own. Every helper is a JvmStatic function
 * in the companion, so Java callers reach them as static methods on CommonUtils.
 */
abstract class CommonUtils : Translatable {
    /**
     * The nullable IconSpec fields are lazy caches shared by all callers: each starts null and is
     * written once by its icon function. Nothing here synchronizes them, so two first calls on
     * different threads can each build a spec, and the later write is the one kept.
     */
    companion object {
        /**
         * Set by arrowRightAltIcon on first use. Assigning null makes the next call rebuild the
         * spec.
         */
        @JvmField
        var arrowRightAltCache: IconSpec? = null

        @JvmField
        var sortCache: IconSpec? = null

        @JvmField
        var iconCache1: IconSpec? = null

        @JvmField
        var arrowUpwardCache: IconSpec? = null

        @JvmField
        var iconCache2: IconSpec? = null

        @JvmField
        var editNoteCache: IconSpec? = null

        @JvmField
        var formatListNumberedCache: IconSpec? = null

        @JvmField
        var iconCache3: IconSpec? = null

        @JvmField
        var iconCache4: IconSpec? = null

        /**
         * Set by wavesIcon, the largest builder here, so keeping this field populated avoids
         * repeating that work.
         */
        @JvmField
        var wavesCache: IconSpec? = null

        @JvmField
        var audiotrackCache: IconSpec? = null

        @JvmField
        var compressCache: IconSpec? = null

        @JvmField
        var documentScannerCache: IconSpec? = null

        @JvmField
        var findReplaceCache: IconSpec? = null

        @JvmField
        var historyCache: IconSpec? = null

        @JvmField
        var moreVertCache: IconSpec? = null

        @JvmField
        var iconCache5: IconSpec? = null

        @JvmField
        var shareCache: IconSpec? = null

        /**
         * Writes translated text back into semantics nodes. Each entry is keyed by a virtual node
         * id. Its value is unwrapped in three steps (response, value, text) through
         * ViewTranslationHelper, and a null at any step skips that entry. The matching node's
         * SetTextAction then receives the text, and the action's Boolean result is ignored. The
         * function does not check which thread it runs on, so applyTranslationResponsesOnUi is the
         * entry point that moves the call onto the main thread.
         */
        @JvmStatic
        fun applyTranslationResponses(
            host: TranslationHost,
            responses: LongSparseArray<Any?>,
        ) {
            // Index-based iteration over the sparse array; keyAt yields the node id and
            // get(nodeId) looks the value up again by that key.
            for (i in 0 until responses.size()) {
                val nodeId = responses.keyAt(i)
                // Responses that fail to convert, or that carry no value or no text, are dropped
                // without an error, so a partial batch still updates the nodes that did translate.
                val translationResponse = ViewTranslationHelper.toTranslationResponse(responses.get(nodeId)) ?: continue
                val translatedValue = ViewTranslationHelper.getValue(translationResponse) ?: continue
                val translatedText = ViewTranslationHelper.getText(translatedValue) ?: continue

                // The Long id is narrowed with toInt(), which keeps only the low 32 bits, so the
                // semantics map must be keyed by ids that fit in an Int. A node that has left the
                // map since the request was made is skipped.
                val holder = host.semanticsNodes().get(nodeId.toInt()) as SemanticsNodeHolder? ?: continue
                val node = holder.node ?: continue
                // Only nodes whose configuration carries a SetTextAction can accept translated
                // text. Others, such as read-only labels, are passed over.
                val action = node.config.props.get(SemanticsActions.SetTextAction) as SemanticsAction? ?: continue
                // The action is invoked with a new AnnotatedString built from the translated
                // text's toString() form, so only the plain characters are passed on. A null
                // action lambda is skipped by the safe call.
                @Suppress("UNCHECKED_CAST")
                (action.action as ((TextRun) -> Boolean)?)?.invoke(TextRun(translatedText.toString()))
            }
        }

        /**
         * Parses a compact signature in one left-to-right pass, using the scanner's pos as the
         * cursor. The layout it expects is: an optional "C" or "CC" prefix with an optional
         * "(ret)"; then zero or more groups written as a letter followed by "(...)"; then the
         * parameter entries ending at ':'; then a return type name up to '#'; then a tail after
         * '#'. Only the prefix flag, the two return texts, the tail and the parameter list reach
         * the returned PendingTask.
         */
        @JvmStatic
        fun parseMethodSignature(signature: String): PendingTask {
            val sig: String = signature
            val parser = SignatureScanner(sig, false)
            // Becomes true whenever the leading 'C' is present, even if no "(ret)" follows, so
            // returnTypeExpr can be null while this flag is true.
            var hasReturnType: Boolean = false
            var returnTypeExpr: String? = null

            // --- C? "(" ret ")" ---
            if (parser.peekIs('C')) {
                // One or two leading 'C' characters are accepted; a second 'C' is simply consumed
                // and does not change the result.
                parser.pos++
                if (parser.peekIs('C')) {
                    parser.pos++
                }
                hasReturnType = true

                // The text between the parentheses becomes returnTypeExpr verbatim. For an input
                // starting "C(Foo)", returnTypeExpr is "Foo" and the cursor ends just past ')'.
                if (parser.peekIs('(')) {
                    parser.pos++
                    returnTypeExpr = parser.readUntil(")")
                    parser.closeGroup() // ')'
                    parser.pos++
                }
            }

            // --- repeated: (N | P | ident '(' args ')')* ---
            while (parser.pos < sig.length - 1 &&
                sig[parser.pos].isLetter() &&
                sig[parser.pos + 1] == '('
            ) {

                // Reached only while the current character is a letter directly followed by '('.
                // The first position that breaks this pattern, for example ':' or '*', ends the
                // group loop and starts the parameter list. The pos < length - 1 guard keeps the
                // lookahead sig[pos + 1] in range.
                when (sig[parser.pos]) {
                    'N' -> {
                        // Inside an N group, each comma-separated entry is read as "name[:type]".
                        // The name text is discarded and the type text is passed to
                        // StringUtils2.requireSegment together with the two fixed prefixes.
                        parser.pos += 2 // skip "N("

                        // Slots are numbered in order of appearance: "N(a:X,b)" produces slots 0
                        // and 1. The list is local to this branch.
                        val params = mutableListOf<ParamSlot>()

                        while (!parser.atEnd() && !parser.peekIs(')')) {
                            // ignore everything until ':' or ',' or ')'
                            parser.readUntil(":,)")

                            // An entry without ':' still gets a slot, so untyped entries count
                            // toward the numbering.
                            if (parser.peekIs(':')) {
                                parser.pos++
                                // read type name
                                val type = parser.readUntil(",)")
                                StringUtils2.requireSegment(type, "c#", "androidx.compose.")
                            }

                            // assign index sequentially
                            val index = params.size
                            // The index equals the list size before the add, which keeps slot
                            // numbers dense and starting at 0.
                            params.add(ParamSlot(index))

                            if (parser.peekIs(',')) {
                                parser.pos++
                            }
                        }

                        // The scanner's closeGroup is called at the group's ')' and the cursor is
                        // then stepped past it, the same two-step close used by every group kind.
                        parser.closeGroup() // ')'
                        parser.pos++
                    }

                    'P' -> {
                        // A P group mixes two entry forms: "!n", which claims the n lowest
                        // unclaimed slot indices, and explicit entries, whose index comes from
                        // indexOfAny.
                        parser.pos += 2 // skip "P("

                        val declared = mutableListOf<ParamSlot>()
                        // Set by a bare "!" with no number; it makes the next explicit entry first
                        // fill every unclaimed index below its own.
                        var useIndexOnly = false

                        while (!parser.atEnd() && !parser.peekIs(')')) {

                            // Only '!' entries go through this branch; all other entries are
                            // handled by the explicit-index path below.
                            if (parser.peekIs('!')) {
                                // parse number after '!'
                                parser.pos++
                                val numText = parser.readUntil("!,)")

                                // A bare "!" claims nothing itself; it only arms useIndexOnly for
                                // the following explicit entry.
                                if (numText.isEmpty()) {
                                    useIndexOnly = true
                                } else {
                                    // toInt() throws NumberFormatException for non-digit text such
                                    // as "!x". Example: "!2" on an empty list claims 0 and 1; a
                                    // later "!1" then skips both and claims 2.
                                    var slots = numText.toInt()
                                    var fill = 0

                                    // add the lowest free indices
                                    while (slots > 0) {

                                        // Linear scan of the slots claimed so far. Each outer pass
                                        // either steps fill past a taken index or claims it, so
                                        // the loop ends after exactly slots claims.
                                        var taken = false
                                        for (d in declared) {
                                            if (d.index == fill) {
                                                taken = true
                                                break
                                            }
                                        }

                                        if (taken) {
                                            fill++
                                            continue
                                        }

                                        declared.add(ParamSlot(fill))
                                        fill++
                                        slots--
                                    }
                                }
                            } else {
                                // The entry's index is whatever indexOfAny returns when scanning
                                // to the next '!', ':', ',' or ')'.
                                val index = parser.indexOfAny("!:,)")

                                if (parser.peekIs(':')) {
                                    parser.pos++
                                    val type = parser.readUntil("!,)")
                                    StringUtils2.requireSegment(type, "c#", "androidx.compose.")
                                }

                                // Backfill example: declared holds 0 and 1 from "!2", then "!" is
                                // followed by an entry whose index is 4. Indices 2 and 3 are added
                                // here, the flag is cleared, and 4 is added on the next step.
                                if (useIndexOnly) {
                                    for (i in 0 until index) {
                                        var taken = false
                                        for (d in declared) {
                                            if (d.index == i) {
                                                taken = true
                                                break
                                            }
                                        }

                                        if (!taken) declared.add(ParamSlot(i))
                                    }

                                    useIndexOnly = false
                                }

                                // This add does not check for duplicates, so an index already
                                // claimed by a '!' entry is added a second time.
                                declared.add(ParamSlot(index))
                            }

                            if (parser.peekIs(',')) parser.pos++
                        }

                        parser.closeGroup()
                        parser.pos++
                    }

                    else -> {
                        // Any other group letter is skipped without interpretation. depth counts
                        // nested parentheses so that an inner ')' does not end the group. For
                        // "X(a(b)c)", depth goes to 1 at the inner '(' and back to 0 at the inner
                        // ')', and the loop stops at the last ')'.
                        parser.pos += 2
                        var depth = 0

                        // The loop continues while inside a nested pair or until the group's own
                        // ')' is reached.
                        while (depth > 0 || !parser.peekIs(')')) {
                            if (parser.atEnd()) {
                                // Running out of input inside a skipped group is the one failure
                                // raised explicitly in the group loop.
                                throw parser.fail("unexpected end")
                            }
                            if (parser.peekIs('(')) depth++
                            else if (parser.peekIs(')')) depth--
                            parser.pos++
                        }

                        parser.closeGroup()
                        parser.pos++
                    }
                }
            }

            // --- parameter list ---
            val parameterTypes: List<TypeIndex>

            // A ':' right after the groups means the signature declares no parameters, and the ':'
            // is consumed.
            if (parser.peekIs(':')) {
                parser.pos++
                parameterTypes = emptyList()
            } else {
                // collected is exposed through parameterTypes before it is filled. Each loop pass
                // adds exactly one TypeIndex, so the result has one element per parameter entry.
                val collected = mutableListOf<TypeIndex>()
                parameterTypes = collected

                while (!parser.atEnd() && !parser.peekIs(':')) {

                    // optional star marker
                    if (parser.peekIs('*')) parser.pos++

                    var arrayDims: Int? = null
                    // When the entry does not start at '@', indexOfAny("@") supplies an offset and
                    // the stored value is that offset plus one. An entry that starts directly with
                    // '@' leaves arrayDims null, which is stored as -1.
                    if (!parser.peekIs('@')) {
                        val off = parser.indexOfAny("@")
                        arrayDims = off + 1
                    }

                    // Steps past the character at the cursor, expected to be the '@'.
                    parser.pos++ // '@'

                    parser.indexOfAny("L,:")
                    // An 'L' after the scan position is consumed and the scan continues to the
                    // next ',' or ':'. Neither scan result is kept, so only arrayDims
                    // distinguishes entries in the output.
                    if (parser.peekIs('L')) {
                        parser.pos++
                        parser.indexOfAny(",:")
                    }

                    // -1 marks an entry whose '@' came first.
                    collected.add(TypeIndex(arrayDims ?: -1))

                    if (parser.peekIs(',')) parser.pos++
                }

                // Consumes the ':' that ends the parameter list, so readUntil below starts on the
                // return type name.
                parser.pos++ // ':'
            }

            // An empty name, such as an input ending in ":" or ":#tail", becomes null rather than
            // an empty string.
            val returnTypeName = parser.readUntil("#").takeIf { it.isNotEmpty() }

            // The pre-increment moves past '#' before substring, so the tail excludes it; without
            // a '#' the tail is null.
            val symbolTail =
                if (parser.peekIs('#')) sig.substring(++parser.pos, sig.length) else null

            // The groups' slot lists are not passed on; only these five values are returned.
            return PendingTask(
                hasReturnType,
                returnTypeExpr,
                returnTypeName,
                symbolTail,
                parameterTypes,
            )
        }

        /**
         * Returns the shared "Filled.Waves" spec, building it on the first call. The path data is
         * several separate subpaths, each ended by n(), all collected into the single node list h
         * that is added with one fill.
         */
        @JvmStatic
        fun wavesIcon(): IconSpec {
            // Cache hit: returns the same IconSpec instance to every caller, so callers must not
            // rely on getting a fresh object.
            wavesCache?.let { cached ->
                return cached
            }
            // The name and the 24-unit sizes are the only arguments that vary in kind across
            // icons. The boolean before 96 is true only for the two names that start with
            // "AutoMirrored".
            val builder = IconBuilder("Filled.Waves", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startAt(17.0f, 16.99f)
            path.s(-1.35f, 0.0f, -2.2f, 0.42f, -2.95f, 0.8f)
            path.s(-0.65f, 0.33f, -1.18f, 0.6f, -2.05f, 0.6f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f)
            path.K(-2.2f, 0.42f, -2.95f, 0.8f)
            path.s(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f)
            path.R(1.95f)
            path.s(1.35f, 0.0f, 2.2f, -0.42f, 2.95f, -0.8f)
            path.s(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f)
            path.K(1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f)
            path.K(2.2f, -0.42f, 2.95f, -0.8f)
            path.s(0.65f, -0.33f, 1.18f, -0.6f, 2.05f, -0.6f)
            path.s(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f)
            path.R(-1.95f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f)
            path.n()
            path.E(17.0f, 12.54f)
            path.s(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f)
            path.s(-0.65f, 0.32f, -1.18f, 0.6f, -2.05f, 0.6f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f)
            path.K(-2.2f, 0.43f, -2.95f, 0.8f)
            path.s(-0.65f, 0.32f, -1.17f, 0.6f, -2.05f, 0.6f)
            path.R(1.95f)
            path.s(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.35f, 1.15f, -0.6f, 2.05f, -0.6f)
            path.K(1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f)
            path.K(2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.35f, 1.15f, -0.6f, 2.05f, -0.6f)
            path.K(1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f)
            path.R(-1.95f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f)
            path.n()
            path.E(19.95f, 4.46f)
            path.s(-0.75f, -0.38f, -1.58f, -0.8f, -2.95f, -0.8f)
            path.K(-2.2f, 0.42f, -2.95f, 0.8f)
            path.s(-0.65f, 0.32f, -1.18f, 0.6f, -2.05f, 0.6f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.37f, -1.57f, -0.8f, -2.95f, -0.8f)
            path.K(-2.2f, 0.42f, -2.95f, 0.8f)
            path.s(-0.65f, 0.33f, -1.17f, 0.6f, -2.05f, 0.6f)
            path.R(1.93f)
            path.s(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.33f, 1.17f, -0.6f, 2.05f, -0.6f)
            path.K(1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f)
            path.K(2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f)
            path.s(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f)
            path.B(22.0f, 5.04f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.58f)
            path.n()
            path.E(17.0f, 8.09f)
            path.s(-1.35f, 0.0f, -2.2f, 0.43f, -2.95f, 0.8f)
            path.s(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f)
            path.K(-1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.57f, -0.8f, -2.95f, -0.8f)
            path.K(-2.2f, 0.43f, -2.95f, 0.8f)
            path.s(-0.65f, 0.35f, -1.15f, 0.6f, -2.05f, 0.6f)
            path.R(1.95f)
            path.s(1.35f, 0.0f, 2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f)
            path.K(1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.57f, 0.8f, 2.95f, 0.8f)
            path.K(2.2f, -0.43f, 2.95f, -0.8f)
            path.s(0.65f, -0.32f, 1.18f, -0.6f, 2.05f, -0.6f)
            path.s(0.9f, 0.0f, 1.4f, 0.25f, 2.05f, 0.6f)
            path.s(0.75f, 0.38f, 1.58f, 0.8f, 2.95f, 0.8f)
            path.B(22.0f, 9.49f)
            path.s(-0.9f, 0.0f, -1.4f, -0.25f, -2.05f, -0.6f)
            path.s(-0.75f, -0.38f, -1.6f, -0.8f, -2.95f, -0.8f)
            path.n()
            // The cast requires h to be an ArrayList; anything else throws ClassCastException
            // here. The trailing arguments (0, fill, 1.0f, 2, 1.0f) are identical in every icon
            // function, so a styling change must be repeated in each.
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            // Stored only after build() succeeds, so a throwing build leaves the cache null and
            // the next call retries.
            wavesCache = spec
            return spec
        }

        /**
         * Builds the auto-mirrored right arrow from explicit command objects, which makes its
         * outline traceable. It starts at (16.01,11), runs left to (4,11), down to (4,13), right
         * to (16.01,13), down to (16.01,16), out to the tip (20,12), back to (16.01,8), then
         * closes.
         */
        @JvmStatic
        fun arrowRightAltIcon(): IconSpec {
            arrowRightAltCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("AutoMirrored.Filled.ArrowRightAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(Palette.defaultFill)
            // Capacity 32 is room to spare for the eight commands added below.
            val pathNodes = ArrayList<Any>(32)
            pathNodes.add(MoveToCommand(16.01f, 11.0f))
            pathNodes.add(HorizontalLineToCommand(4.0f))
            pathNodes.add(RelativeVerticalLineToCommand(2.0f))
            pathNodes.add(RelativeHorizontalLineToCommand(12.01f))
            pathNodes.add(RelativeVerticalLineToCommand(3.0f))
            pathNodes.add(LineToCommand(20.0f, 12.0f))
            pathNodes.add(RelativeLineToCommand(-3.99f, -4.0f))
            pathNodes.add(CloseCommand.INSTANCE)
            // The command list goes to the builder with the same fill and style arguments as the
            // icons built from h.
            IconBuilder.addPath(builder, pathNodes, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            arrowRightAltCache = spec
            return spec
        }

        /**
         * Cached builder for the auto-mirrored sort icon. It mixes single-letter path calls with
         * static helpers from PathSteps, ShapeHelpers and PathShortcuts, and all of them append to
         * the same path object.
         */
        @JvmStatic
        fun sortIcon(): IconSpec {
            sortCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("AutoMirrored.Filled.Sort", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val fill = SolidFill(Palette.defaultFill)
            // The list read later as path.h is populated by all the calls that follow, in order,
            // so reordering them changes the outline.
            val path = b_2(11)
            path.E(3.0f, 18.0f)
            path.z(6.0f)
            path.R(-2.0f)
            PathSteps.lineVerticalClose(path, 3.0f, 16.0f, 2.0f)
            ShapeHelpers.moveVerticalHorizontal(path, 3.0f, 6.0f, 2.0f, 18.0f)
            PathShortcuts.linesClose(path, 21.0f, 6.0f, 3.0f, 6.0f)
            PathShortcuts.moveHorizontalVertical(path, 3.0f, 13.0f, 12.0f, -2.0f)
            PathSteps.lineVerticalClose(path, 3.0f, 11.0f, 2.0f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            sortCache = spec
            return spec
        }

        /**
         * Cached builder for "Filled.ArrowUpward", started through PathSteps.startWithRelativeLine
         * instead of b_2.
         */
        @JvmStatic
        fun arrowUpwardIcon(): IconSpec {
            arrowUpwardCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Filled.ArrowUpward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startWithRelativeLine(4.0f, 12.0f, 1.41f, 1.41f)
            path.B(11.0f, 7.83f)
            path.Q(20.0f)
            path.z(2.0f)
            path.Q(7.83f)
            path.C(5.58f, 5.59f)
            path.B(20.0f, 12.0f)
            PathSteps.relativeLinesClose(path, -8.0f, -8.0f, -8.0f, 8.0f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            arrowUpwardCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.Audiotrack". Two subpaths, each ended by n(), share one
         * node list and one fill.
         */
        @JvmStatic
        fun audiotrackIcon(): IconSpec {
            audiotrackCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.Audiotrack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = b_2(11)
            path.E(12.0f, 3.0f)
            path.R(10.55f)
            path.s(-0.59f, -0.34f, -1.27f, -0.55f, -2.0f, -0.55f)
            path.s(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
            path.K(1.79f, 4.0f, 4.0f, 4.0f)
            path.K(4.0f, -1.79f, 4.0f, -4.0f)
            path.B(14.0f, 7.0f)
            path.z(4.0f)
            path.B(18.0f, 3.0f)
            path.z(-6.0f)
            path.n()
            path.E(10.0f, 19.0f)
            path.s(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.K(0.9f, -2.0f, 2.0f, -2.0f)
            path.K(2.0f, 0.9f, 2.0f, 2.0f)
            path.K(-0.9f, 2.0f, -2.0f, 2.0f)
            path.n()
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            audiotrackCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.Compress", assembled from three subpaths plus helper calls
         * that append to the same path.
         */
        @JvmStatic
        fun compressIcon(): IconSpec {
            compressCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.Compress", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = b_2(11)
            path.E(4.0f, 9.0f)
            path.R(2.0f)
            path.z(16.0f)
            path.Q(9.0f)
            path.y(4.0f)
            path.n()
            path.E(16.0f, 4.0f)
            path.C(-1.41f, -1.41f)
            path.B(13.0f, 4.17f)
            path.Q(1.0f)
            path.z(-2.0f)
            path.R(3.19f)
            path.B(9.39f, 2.61f)
            path.B(8.0f, 4.0f)
            PathSteps.relativeLineLineClose(path, 4.0f, 4.0f, 16.0f, 4.0f)
            PathShortcuts.moveHorizontalVertical(path, 4.0f, 14.0f, 16.0f, -2.0f)
            path.y(4.0f)
            path.Q(14.0f)
            path.n()
            path.E(8.0f, 19.0f)
            path.C(1.39f, 1.39f)
            path.B(11.0f, 18.81f)
            path.Q(22.0f)
            path.z(2.0f)
            path.R(-3.17f)
            path.C(1.59f, 1.59f)
            path.B(16.0f, 19.0f)
            PathSteps.relativeLineLineClose(path, -4.0f, -4.0f, 8.0f, 19.0f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            compressCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.DocumentScanner". Every subpath here ends with n() before
         * the next E(...) call.
         */
        @JvmStatic
        fun documentScannerIcon(): IconSpec {
            documentScannerCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.DocumentScanner", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = b_2(11)
            path.E(7.0f, 3.0f)
            path.y(4.0f)
            path.R(3.0f)
            path.y(2.0f)
            path.Q(1.0f)
            path.z(5.0f)
            path.Q(3.0f)
            path.n()
            path.E(22.0f, 6.0f)
            path.Q(1.0f)
            path.z(-5.0f)
            path.R(2.0f)
            path.z(3.0f)
            path.R(3.0f)
            path.y(22.0f)
            path.n()
            path.E(7.0f, 21.0f)
            path.y(4.0f)
            path.R(-3.0f)
            path.y(2.0f)
            path.R(5.0f)
            path.z(5.0f)
            path.Q(21.0f)
            path.n()
            ShapeHelpers.moveVerticalHorizontal(path, 20.0f, 18.0f, 3.0f, -3.0f)
            path.R(2.0f)
            path.z(5.0f)
            path.R(-5.0f)
            path.y(20.0f)
            path.n()
            path.E(17.0f, 6.0f)
            path.y(7.0f)
            path.R(12.0f)
            path.z(10.0f)
            path.Q(6.0f)
            path.n()
            path.E(19.0f, 18.0f)
            path.s(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
            path.y(7.0f)
            path.s(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            path.Q(6.0f)
            path.s(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
            path.z(10.0f)
            path.s(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.Q(18.0f)
            path.n()
            path.E(15.0f, 8.0f)
            path.y(9.0f)
            path.R(2.0f)
            path.z(6.0f)
            path.Q(8.0f)
            path.n()
            path.E(15.0f, 11.0f)
            path.y(9.0f)
            path.R(2.0f)
            path.z(6.0f)
            path.Q(11.0f)
            path.n()
            path.E(15.0f, 14.0f)
            path.y(9.0f)
            path.R(2.0f)
            path.z(6.0f)
            path.Q(14.0f)
            path.n()
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            documentScannerCache = spec
            return spec
        }

        /**
         * Cached builder for "Filled.EditNote", combining direct path calls with the PathSteps and
         * PathShortcuts helpers.
         */
        @JvmStatic
        fun editNoteIcon(): IconSpec {
            editNoteCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = b_2(11)
            path.E(3.0f, 10.0f)
            path.z(11.0f)
            path.R(2.0f)
            path.y(3.0f)
            path.Q(10.0f)
            path.n()
            path.E(3.0f, 8.0f)
            path.z(11.0f)
            path.Q(6.0f)
            path.y(3.0f)
            path.Q(8.0f)
            path.n()
            PathShortcuts.moveHorizontalVertical(path, 3.0f, 16.0f, 7.0f, -2.0f)
            path.y(3.0f)
            path.Q(16.0f)
            path.n()
            path.E(18.01f, 12.87f)
            path.C(0.71f, -0.71f)
            path.s(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
            path.C(0.71f, 0.71f)
            path.s(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
            PathSteps.relativeLineLineClose(path, -0.71f, 0.71f, 18.01f, 12.87f)
            path.E(17.3f, 13.58f)
            path.C(-5.3f, 5.3f)
            path.Q(21.0f)
            path.z(2.12f)
            PathSteps.relativeLineLineClose(path, 5.3f, -5.3f, 17.3f, 13.58f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            editNoteCache = spec
            return spec
        }

        /**
         * Cached builder for "Filled.FormatListNumbered". Any edit to it must keep each helper
         * call's argument order, because those helpers take bare float sequences.
         */
        @JvmStatic
        fun formatListNumberedIcon(): IconSpec {
            formatListNumberedCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Filled.FormatListNumbered", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = b_2(11)
            path.E(2.0f, 17.0f)
            path.z(2.0f)
            path.R(0.5f)
            ShapeHelpers.lineVerticalHorizontal(path, 3.0f, 17.5f, 1.0f, 1.0f)
            path.R(0.5f)
            path.B(2.0f, 19.0f)
            path.R(1.0f)
            ShapeHelpers.horizontalVerticalLine(path, 3.0f, -4.0f, 2.0f, 16.0f)
            path.R(1.0f)
            path.n()
            path.E(3.0f, 8.0f)
            path.z(1.0f)
            path.B(4.0f, 4.0f)
            ShapeHelpers.lineVerticalHorizontal(path, 2.0f, 4.0f, 1.0f, 1.0f)
            path.R(3.0f)
            path.n()
            path.E(2.0f, 11.0f)
            path.z(1.8f)
            ShapeHelpers.lineVerticalHorizontal(path, 2.0f, 13.1f, 0.9f, 3.0f)
            path.R(-1.0f)
            path.B(3.2f, 13.0f)
            path.B(5.0f, 10.9f)
            path.B(5.0f, 10.0f)
            PathSteps.lineVerticalClose(path, 2.0f, 10.0f, 1.0f)
            ShapeHelpers.moveVerticalHorizontal(path, 7.0f, 5.0f, 2.0f, 14.0f)
            PathShortcuts.linesClose(path, 21.0f, 5.0f, 7.0f, 5.0f)
            PathShortcuts.moveHorizontalVertical(path, 7.0f, 19.0f, 14.0f, -2.0f)
            PathSteps.lineVerticalClose(path, 7.0f, 17.0f, 2.0f)
            PathShortcuts.moveHorizontalVertical(path, 7.0f, 13.0f, 14.0f, -2.0f)
            PathSteps.lineVerticalClose(path, 7.0f, 11.0f, 2.0f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            formatListNumberedCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.History".
         */
        @JvmStatic
        fun historyIcon(): IconSpec {
            historyCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startAt(13.0f, 3.0f)
            path.s(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
            path.B(1.0f, 12.0f)
            path.C(3.89f, 3.89f)
            path.C(0.07f, 0.14f)
            path.B(9.0f, 12.0f)
            path.B(6.0f, 12.0f)
            path.s(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
            path.K(7.0f, 3.13f, 7.0f, 7.0f)
            path.K(-3.13f, 7.0f, -7.0f, 7.0f)
            path.s(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
            path.C(-1.42f, 1.42f)
            path.r(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
            path.s(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
            path.K(-4.03f, -9.0f, -9.0f, -9.0f)
            path.n()
            path.E(12.0f, 8.0f)
            path.R(5.0f)
            path.C(4.25f, 2.52f)
            path.C(0.77f, -1.28f)
            PathSteps.relativeLineLineClose(path, -3.52f, -2.09f, 13.5f, 8.0f)
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            historyCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.MoreVert", made of three similar subpaths.
         */
        @JvmStatic
        fun moreVertIcon(): IconSpec {
            moreVertCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startAt(12.0f, 8.0f)
            path.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.K(-0.9f, -2.0f, -2.0f, -2.0f)
            path.K(-2.0f, 0.9f, -2.0f, 2.0f)
            path.K(0.9f, 2.0f, 2.0f, 2.0f)
            path.n()
            path.E(12.0f, 10.0f)
            path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(0.9f, 2.0f, 2.0f, 2.0f)
            path.K(2.0f, -0.9f, 2.0f, -2.0f)
            path.K(-0.9f, -2.0f, -2.0f, -2.0f)
            path.n()
            path.E(12.0f, 16.0f)
            path.s(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.K(0.9f, 2.0f, 2.0f, 2.0f)
            path.K(2.0f, -0.9f, 2.0f, -2.0f)
            path.K(-0.9f, -2.0f, -2.0f, -2.0f)
            path.n()
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            moreVertCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.Share".
         */
        @JvmStatic
        fun shareIcon(): IconSpec {
            shareCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startAt(18.0f, 16.08f)
            path.s(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.B(8.91f, 12.7f)
            path.s(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.K(-0.04f, -0.47f, -0.09f, -0.7f)
            path.C(7.05f, -4.11f)
            path.s(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.s(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.K(-1.34f, -3.0f, -3.0f, -3.0f)
            path.K(-3.0f, 1.34f, -3.0f, 3.0f)
            path.s(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.B(8.04f, 9.81f)
            path.r(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.s(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.K(1.34f, 3.0f, 3.0f, 3.0f)
            path.s(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.C(7.12f, 4.16f)
            path.s(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.s(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.K(2.92f, -1.31f, 2.92f, -2.92f)
            path.s(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f)
            path.n()
            path.E(18.0f, 4.0f)
            path.s(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            path.K(-0.45f, 1.0f, -1.0f, 1.0f)
            path.K(-1.0f, -0.45f, -1.0f, -1.0f)
            path.K(0.45f, -1.0f, 1.0f, -1.0f)
            path.n()
            path.E(6.0f, 13.0f)
            path.s(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.K(0.45f, -1.0f, 1.0f, -1.0f)
            path.K(1.0f, 0.45f, 1.0f, 1.0f)
            path.K(-0.45f, 1.0f, -1.0f, 1.0f)
            path.n()
            path.E(18.0f, 20.02f)
            path.s(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            path.K(0.45f, -1.0f, 1.0f, -1.0f)
            path.K(1.0f, 0.45f, 1.0f, 1.0f)
            path.K(-0.45f, 1.0f, -1.0f, 1.0f)
            path.n()
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            shareCache = spec
            return spec
        }

        /**
         * Cached builder for "Outlined.FindReplace"; its single list is closed twice with n(),
         * once per subpath.
         */
        @JvmStatic
        fun findReplaceIcon(): IconSpec {
            findReplaceCache?.let { cached ->
                return cached
            }
            val builder = IconBuilder("Outlined.FindReplace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidFill(Palette.defaultFill)
            val path = PathSteps.startAt(11.0f, 6.0f)
            path.s(1.38f, 0.0f, 2.63f, 0.56f, 3.54f, 1.46f)
            path.B(12.0f, 10.0f)
            path.z(6.0f)
            path.B(18.0f, 4.0f)
            path.C(-2.05f, 2.05f)
            path.r(14.68f, 4.78f, 12.93f, 4.0f, 11.0f, 4.0f)
            path.s(-3.53f, 0.0f, -6.43f, 2.61f, -6.92f, 6.0f)
            path.B(6.1f, 10.0f)
            path.s(0.46f, -2.28f, 2.48f, -4.0f, 4.9f, -4.0f)
            path.n()
            path.E(16.64f, 15.14f)
            path.s(0.66f, -0.9f, 1.12f, -1.97f, 1.28f, -3.14f)
            path.B(15.9f, 12.0f)
            path.s(-0.46f, 2.28f, -2.48f, 4.0f, -4.9f, 4.0f)
            path.s(-1.38f, 0.0f, -2.63f, -0.56f, -3.54f, -1.46f)
            path.B(10.0f, 12.0f)
            path.B(4.0f, 12.0f)
            path.R(6.0f)
            path.C(2.05f, -2.05f)
            path.r(7.32f, 17.22f, 9.07f, 18.0f, 11.0f, 18.0f)
            path.s(1.55f, 0.0f, 2.98f, -0.51f, 4.14f, -1.36f)
            path.B(20.0f, 21.49f)
            path.B(21.49f, 20.0f)
            path.C(-4.85f, -4.86f)
            path.n()
            IconBuilder.addPath(builder, path.h as ArrayList<*>, 0, fill, 1.0f, 2, 1.0f)
            val spec = builder.build()
            findReplaceCache = spec
            return spec
        }

        /**
         * Returns a fallback theme that maps scheme color names to hex strings. Unlike the icons,
         * it is not cached: each call builds a new map and a new DocxTheme.
         */
        @JvmStatic
        fun defaultColorScheme(): DocxTheme {
            // Each base color is listed under every alias a document might use, for example "dk1",
            // "dark1", "tx1" and "text1" all give "#111111". A lookup by either the short or the
            // long name therefore succeeds without normalization.
            val map =
                mapOf(
                    Pair("dk1", "#111111"),
                    Pair("dark1", "#111111"),
                    Pair("tx1", "#111111"),
                    Pair("text1", "#111111"),
                    Pair("lt1", "#FFFFFF"),
                    Pair("light1", "#FFFFFF"),
                    Pair("bg1", "#FFFFFF"),
                    Pair("background1", "#FFFFFF"),
                    Pair("dk2", "#334155"),
                    Pair("dark2", "#334155"),
                    Pair("tx2", "#334155"),
                    Pair("text2", "#334155"),
                    Pair("lt2", "#F8FAFC"),
                    Pair("light2", "#F8FAFC"),
                    Pair("bg2", "#F8FAFC"),
                    Pair("background2", "#F8FAFC"),
                    Pair("accent1", "#2F7BFF"),
                    Pair("accent2", "#059669"),
                    Pair("accent3", "#F59E0B"),
                    Pair("accent4", "#DB2777"),
                    Pair("accent5", "#8B5CF6"),
                    Pair("accent6", "#0EA5E9"),
                    Pair("hlink", "#2563EB"),
                    Pair("hyperlink", "#2563EB"),
                    Pair("folhlink", "#7C3AED"),
                    Pair("followedhyperlink", "#7C3AED"),
                )
            // Only the color map is filled in. The two nulls and two empty maps leave the theme's
            // other inputs unset.
            return DocxTheme(map, null, null, emptyMap(), emptyMap())
        }

        /**
         * The identity check answers first, so two references to the same object, or two nulls,
         * return true without calling equals. A null paired with a non-null value gives false.
         */
        @JvmStatic
        fun equalObjects(
            a: Any?,
            b: Any?,
        ): Boolean = a === b || a == b

        /**
         * Formats a field's date value using the picture that follows the "\@" switch. Input that
         * none of the three ISO parsers accepts is returned trimmed but otherwise unchanged.
         */
        @JvmStatic
        fun formatDateString(
            input: String,
            fieldArgs: ArrayList<String>,
        ): String {
            val trimmed = input.trim()
            // The parsers are tried from most to least specific: an offset date-time keeps its own
            // offset, an instant is placed in UTC, and a bare date becomes UTC midnight. Each
            // failure is swallowed by runCatching, so only the last fallback decides the result.
            val parsed =
                runCatching { OffsetDateTime.parse(trimmed).toZonedDateTime() }
                    .getOrNull()
                    ?: runCatching { Instant.parse(trimmed).atZone(ZoneOffset.UTC) }
                        .getOrNull()
                    ?: runCatching { LocalDate.parse(trimmed).atStartOfDay(ZoneOffset.UTC) }
                        .getOrNull()
                    ?: return trimmed

            // the format follows the "\@" switch
            val formatIndex = fieldArgs.indexOfFirst { arg -> arg.equals("""\@""", ignoreCase = true) }
            // The token is the argument right after the switch. A trailing "\@" with nothing after
            // it yields null, as does no switch at all.
            val formatToken = if (formatIndex >= 0) fieldArgs.getOrNull(formatIndex + 1) else null
            // Translates the field picture into DateTimeFormatter letters. "dddd" must be replaced
            // before "ddd": in the other order "dddd" would become "EEEd". 'Y' becomes 'y' because
            // 'Y' is week-based year in DateTimeFormatter. The \b anchors keep "AM/PM" from
            // matching inside longer words.
            val javaPattern =
                formatToken
                    ?.takeIf { it.isNotBlank() }
                    ?.replace(Regex("""\bAM/PM\b""", RegexOption.IGNORE_CASE), "a")
                    ?.replace("dddd", "EEEE")
                    ?.replace("ddd", "EEE")
                    ?.replace('Y', 'y')
            // A pattern that DateTimeFormatter rejects gives null here rather than an exception.
            // Locale.US fixes month and day names to English.
            val formatter =
                javaPattern?.let { pattern ->
                    runCatching { DateTimeFormatter.ofPattern(pattern, Locale.US) }.getOrNull()
                }
            // Without a usable pattern, the date is rendered in ISO form and any time part is
            // dropped.
            if (formatter == null) return parsed.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)

            // Formatting can still fail when the pattern asks for a field the value lacks. That
            // failure falls back to the same ISO date.
            return runCatching { parsed.format(formatter) }
                .getOrNull()
                ?: parsed.toLocalDate().format(DateTimeFormatter.ISO_LOCAL_DATE)
        }

        /**
         * Turns a finished SSLSession into a Handshake. A null cipher suite or protocol throws
         * IllegalStateException, not IOException, so callers that catch only the declared
         * IOException will not see those two cases.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun handshakeDetails(sslSession: SSLSession): Handshake {
            val cipherSuiteString = sslSession.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            // These two names denote a session that never negotiated a suite, so they are rejected
            // before CipherSuite.forJavaName sees them.
            if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

            // A session reporting protocol "NONE" likewise has no negotiated version, and it fails
            // with IOException.
            val tlsVersionString = sslSession.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == tlsVersionString) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TlsVersions.forJavaName(tlsVersionString)

            // Peer certificates are read once, here, and copied into an immutable list. An
            // unverified peer yields an empty list instead of propagating the exception.
            val peerCertificatesCopy =
                try {
                    sslSession.peerCertificates?.let { Formats.immutableList(*it) } ?: emptyList()
                } catch (_: SSLPeerUnverifiedException) {
                    emptyList()
                }

            // The trailing lambda returns the list captured above, so each call to it returns that
            // same list rather than querying the session again.
            return Handshake(
                tlsVersion,
                cipherSuite,
                sslSession.localCertificates?.let { Formats.immutableList(*it) } ?: emptyList(),
            ) { peerCertificatesCopy }
        }

        /**
         * Decides whether a FileNotFoundException should be reported as DirectBootException. The
         * original exception is returned when credential-protected storage is reported available,
         * or when there is no directory to probe. It is also returned when a probe file can be
         * created there. Only a failed probe creation yields DirectBootException.
         */
        @JvmStatic
        fun createDirectBootException(
            testFile: String?,
            exception: FileNotFoundException,
        ): Exception {
            var isCredentialProtectedStorageFileAccessible = false

            // SystemProperties is not public API, so its get(String, String) is reached by
            // reflection. Any failure in this block is attached to the original exception as
            // suppressed, and availability stays false.
            try {
                val methodGetSystemProperties =
                    Class
                        .forName("android.os.SystemProperties")
                        .getMethod("get", String::class.java, String::class.java)
                var userId: Int

                // The current user id is obtained by writing the UserHandle to a Parcel and
                // reading back its first int. For user 10 the property read below is
                // "sys.user.10.ce_available".
                try {
                    // The parcel is created and read within this block only.
                    val userParcel = Parcel.obtain()
                    Process.myUserHandle().writeToParcel(userParcel, 0)
                    userParcel.setDataPosition(0)
                    userId = userParcel.readInt()
                } catch (e: Throwable) {
                    Log.d(
                        "DirectBootExceptionUtil",
                        "Error when reading current user id. Selected default user id `0`.",
                    )
                    // If reading the id fails, user 0's property is checked instead.
                    userId = 0
                }
                // Only the exact string "true" counts as available; the default "false" and any
                // other value do not.
                isCredentialProtectedStorageFileAccessible =
                    (
                        methodGetSystemProperties.invoke(null, "sys.user.${userId}.ce_available", "false") as String
                    ).equals(
                        "true",
                    )
            } catch (e: Throwable) {
                exception.addSuppressed(e)
            }

            // A null testFile leaves nothing to probe, so the original exception is returned
            // unchanged.
            return if (isCredentialProtectedStorageFileAccessible || testFile == null) {
                exception
            } else {
                // testFile is treated as a directory: the probe is a fixed-name child inside it.
                // Any leftover probe is deleted first so that createNewFile really writes.
                val siblingFile = File(testFile, "siblingTestFile.txt")
                if (siblingFile.exists()) {
                    siblingFile.delete()
                }
                // Only an IOException from creation is taken as proof that storage is locked. A
                // false return from createNewFile does not count as failure.
                try {
                    siblingFile.createNewFile()
                } catch (e: IOException) {
                    // The finally block still deletes the probe after this early return.
                    return DirectBootException(exception)
                } finally {
                    // Removes the probe in every outcome, so repeated calls do not leave files
                    // behind.
                    siblingFile.delete()
                }
                exception
            }
        }

        /**
         * Adds dexDir to the class loader's dex path list by reflection when it is not already
         * there. It returns false only when a non-main process fails dexVerifier. New elements are
         * appended before any error is thrown, so on the throw path the directory stays installed.
         */
        @JvmStatic
        fun installSplitDex(
            classLoader: ClassLoader,
            sourceDir: File,
            dexDir: File,
            isMainProcess: Boolean,
            checker: ClassHolder,
            fieldName: String,
            dexVerifier: SplitVerifier,
        ): Boolean {
            val suppressedExceptions = ArrayList<IOException>()

            // The "pathList" field is looked up on the loader. A failed read is rethrown as
            // ContextException naming the field and loader type.
            val pathListField = DocUtils.findField(classLoader, "pathList")
            val pathList =
                try {
                    Any::class.java.cast(pathListField.get(classLoader))
                } catch (e: Exception) {
                    throw ContextException(
                        "Failed to get value of field ${pathListField.name} of type ${classLoader.javaClass.name}" +
                            " on object of type ${Any::class.java.name}",
                        e,
                        0,
                    )
                }

            // The accessor lets both reads of dexElements and the later expand go through one
            // field handle.
            val dexElementsAccessor = DocUtils.createFieldAccessor(pathList, "dexElements", Any::class.java)
            @Suppress("UNCHECKED_CAST")
            val dexElements = (dexElementsAccessor.get() as Array<Any>).asList()

            // Despite its name, this list holds the files of elements already present; it is the
            // baseline for the containment check.
            val dexElementAdded = ArrayList<File>()

            for (element in dexElements) {
                val fileField = DocUtils.findField(element, fieldName)
                val f =
                    try {
                        File::class.java.cast(fileField.get(element))
                    } catch (e: Exception) {
                        throw ContextException(
                            "Failed to get value of field ${fileField.name} of type ${element.javaClass.name}" +
                                " on object of type ${File::class.java.name}",
                            e,
                            0,
                        )
                    }
                dexElementAdded.add(f)
            }

            // A dexDir that is already present needs no further work and falls through to return
            // true, so repeated calls are harmless.
            if (!dexElementAdded.contains(dexDir)) {
                // Verification is skipped for the main process; elsewhere an unverified directory
                // is logged and not installed.
                if (!isMainProcess && !dexVerifier.verify(pathList, dexDir, sourceDir)) {
                    Log.w("SplitCompat", "Should be optimized ${dexDir.path}")
                    return false
                }

                // Argument order must match makePathElements(List, File, List): a one-element list
                // holding dexDir, the optimized-output directory, then a list that collects
                // IOExceptions.
                val args =
                    arrayOf<Any>(
                        ArrayList(Collections.singleton(dexDir)),
                        sourceDir,
                        suppressedExceptions,
                    )
                // Found on the runtime class of pathList, so the lookup follows whatever concrete
                // DexPathList subclass the loader uses.
                val makePathElements =
                    DocUtils.findMethod(
                        pathList.javaClass,
                        "makePathElements",
                        List::class.java,
                        File::class.java,
                        List::class.java,
                    )

                val array =
                    try {
                        Array<Any>::class.java.cast(makePathElements.invoke(pathList, *args))
                    } catch (e: Exception) {
                        throw ContextException(
                            "Failed to invoke method makePathElements on an object of type ${pathList.javaClass}",
                            e,
                            0,
                        )
                    }

                // The new elements are appended to dexElements rather than replacing the existing
                // ones.
                dexElementsAccessor.expand(array.asList())

                // Errors reported through the collecting list do not stop installation. They are
                // logged and combined into one ContextException only after the elements were
                // added.
                if (suppressedExceptions.isNotEmpty()) {
                    val combined = ContextException("DexPathList.makeDexElement failed", 0, 0)
                    for (e in suppressedExceptions) {
                        Log.e("SplitCompat", "DexPathList.makeDexElement failed", e)
                        // Each collected error is attached to the combined exception through a
                        // reflective addSuppressed call, and a failure of that call is ignored.
                        try {
                            Throwable::class
                                .java
                                .getDeclaredMethod("addSuppressed", Throwable::class.java)
                                .invoke(combined, e)
                        } catch (thr: Exception) {
                        }
                    }
                    // Appends the same errors to the path list's own
                    // dexElementsSuppressedExceptions field before throwing.
                    DocUtils
                        .createFieldAccessor(pathList, "dexElementsSuppressedExceptions", IOException::class.java)
                        .expand(suppressedExceptions)
                    throw combined
                }
            }

            // Reached both when dexDir was already present and after a clean install.
            return true
        }

        /**
         * Parses "HTTP/1.x CODE[ MESSAGE]" or "ICY CODE[ MESSAGE]". Every malformed case throws
         * ProtocolException quoting the whole line. For "HTTP/1.1 200 OK": [8] is ' ', [7] is '1'
         * gives HTTP_1_1, the code is substring(9,12) "200", [12] is ' ', and the message is "OK".
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): DocumentCache {
            val codeStart: Int

            val protocol =
                when {
                    // codeStart 9 is the length of "HTTP/1.x ". The length check guarantees both
                    // [7] and [8] exist before they are read.
                    statusLine.startsWith("HTTP/1.") -> {
                        codeStart = 9

                        if (statusLine.length < 9 || statusLine[8] != ' ') {
                            throw ProtocolException("Unexpected status line: $statusLine")
                        }
                        // The character's code minus '0' gives the digit value; anything other
                        // than 0 or 1, including letters, is rejected.
                        val minorVersion = statusLine[7].code - '0'.code

                        when (minorVersion) {
                            0 -> Protocol.HTTP_1_0
                            1 -> Protocol.HTTP_1_1
                            else -> throw ProtocolException("Unexpected status line: $statusLine")
                        }
                    }
                    // ICY responses are mapped to HTTP_1_0. The prefix match already includes the
                    // space, so no separator check is needed.
                    statusLine.startsWith("ICY ") -> {
                        codeStart = 4
                        Protocol.HTTP_1_0
                    }
                    else -> {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                }

            // Exactly three characters must follow the prefix; "ICY 20" fails here.
            if (statusLine.length < codeStart + 3) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code: Int
            // A non-numeric code such as "HTTP/1.1 2xx" becomes ProtocolException instead of
            // leaking NumberFormatException.
            try {
                code =
                    statusLine
                        .substring(
                            startIndex = codeStart,
                            endIndex = codeStart + 3,
                        ).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // A line that ends right after the code, such as "HTTP/1.1 404", gets an empty
            // message. Otherwise a space must separate code and message.
            val message =
                if (statusLine.length <= codeStart + 3) {
                    ""
                } else {
                    // Rejects text glued to the code, for example "HTTP/1.1 2000".
                    if (statusLine[codeStart + 3] != ' ') {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    statusLine.substring(codeStart + 4)
                }

            // The fourth argument is the same constant for every parsed line.
            return DocumentCache(protocol, code, message, 25)
        }

        /**
         * Searches one package part for entries matching query and returns what the extractor
         * collected. A part that does not match returns an empty list rather than any partial
         * results.
         */
        @JvmStatic
        fun searchEntries(
            reader: OpcPackageReader,
            path: String,
            query: String,
            partKind: NoteKind,
            autoResolve: Boolean,
        ): List<*> {
            // A fresh extractor per call holds the search state, so calls do not share results.
            // Int.MAX_VALUE is passed as its last argument.
            val extractor = CommentExtractor(query, partKind, autoResolve, Int.MAX_VALUE)

            // The extractor is filled during this call; its comments are read only after the
            // reader reports a match.
            return if (reader.isPartMatchingSmall(path, extractor, true)) {
                extractor.comments
            } else {
                emptyList<Any>()
            }
        }

        /**
         * Wraps the array in a ByteStream; every call passes the same two trailing constants.
         */
        @JvmStatic
        fun toByteString(buffer: ByteArray): ByteStream = ByteStream(buffer, 19, 0.toByte())

        /**
         * Throws IndexOutOfBoundsException unless [offset, offset + count) lies within
         * destination. Comparing against size - count avoids the Int overflow of offset + count.
         * With offset = Int.MAX_VALUE, count = 10 and size 100, the sum would wrap negative and
         * pass, but 100 - 10 = 90 rejects it.
         */
        @JvmStatic
        fun checkOffsetAndCount(
            destination: ByteArray,
            offset: Int,
            count: Int,
        ) {
            // If count exceeds size, size - count is negative, so any non-negative offset fails.
            // An empty range (offset 0, count 0) passes for an empty array.
            if (offset < 0 || count < 0 || offset > destination.size - count) {
                throw IndexOutOfBoundsException(
                    "Invalid byte read range: offset=$offset, length=$count, size=${destination.size}",
                )
            }
        }

        /**
         * Builds one translation request per node id that has text and hands each request to the
         * callback as it is built. Ids with no node, no node in the holder, no text list or an
         * empty join produce no request.
         */
        @JvmStatic
        fun applyTranslationRequests(
            host: TranslationHost,
            virtualNodeIds: LongArray,
            requestsCallback: Consumer<ViewTranslationRequest?>,
        ) {
            for (nodeId in virtualNodeIds) {
                // As in the response path, the Long id is narrowed to Int for the semantics
                // lookup.
                val holder = host.semanticsNodes().get(nodeId.toInt()) as SemanticsNodeHolder? ?: continue
                val node = holder.node ?: continue

                // Called for every found node, even ones later skipped for lack of text.
                ViewTranslationHelper.beginBatch()

                // The request is keyed by the host view's autofill id and by node.id from the node
                // itself, not by the array entry. Responses therefore come back under the node's
                // own id.
                val builder = ViewTranslationHelper.newRequestBuilder(host.view.autofillId, node.id.toLong())

                // Nodes without a TextList property are skipped after the builder is created, and
                // that builder is discarded.
                val parts = node.config.props.get(SemanticsProperties2.TextList) as List<*>? ?: continue
                val text = TextJoiner.join(parts, "\n", null, 62) ?: continue

                // All text parts are joined with newlines into a single AnnotatedString, so a
                // multi-part node is translated as one value.
                ViewTranslationHelper.setValue(builder, ViewTranslationHelper.toTranslationValue(TextRun(text)))

                val request = ViewTranslationHelper.buildRequest(builder)
                // Requests are delivered one at a time in array order, not gathered into a batch
                // first.
                requestsCallback.accept(request)
            }
        }

        /**
         * Entry point for applying responses. It does nothing below API 31, where the view
         * translation classes used downstream do not exist.
         */
        @JvmStatic
        fun applyTranslationResponsesOnUi(
            host: TranslationHost,
            responses: LongSparseArray<Any?>,
        ) {
            if (Build.VERSION.SDK_INT < 31) {
                return
            }
            // On the main thread the responses are applied immediately. Elsewhere they are posted
            // to the host view, because the set-text actions must run on the UI thread.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                applyTranslationResponses(host, responses)
            } else {
                // The posted lambda captures the same LongSparseArray, so changes the caller makes
                // before it runs are visible to it.
                host.view.post {
                    applyTranslationResponses(host, responses)
                }
            }
        }

        /**
         * Reads exactly byteCount bytes from position into the start of buffer. It returns false
         * if position is outside [0, size] or the source ends early, and in that case part of
         * buffer may already be overwritten.
         */
        @JvmStatic
        fun readFullyAt(
            file: SeekableByteSource,
            position: Long,
            buffer: ByteArray,
            byteCount: Int,
        ): Boolean {
            // A negative byteCount or one larger than buffer throws rather than returning false.
            checkOffsetAndCount(buffer, 0, byteCount)
            // position equal to size is allowed. A zero-byte read from there succeeds, and any
            // larger read hits end of input and returns false.
            if (position < 0L || position > file.size) return false
            file.seek(position)
            var offset = 0
            // A single read may return fewer bytes than asked, so reading repeats until the count
            // is met.
            while (offset < byteCount) {
                val bytesRead = file.read(buffer, offset, byteCount - offset)
                // A negative read result means end of input, which is reported as false rather
                // than thrown.
                if (bytesRead < 0) return false
                offset += bytesRead
            }
            return true
        }

        /**
         * Reads up to byteCount bytes, stopping early at end of input, and returns an array sized
         * to the bytes actually read. Memory grows with the data rather than being reserved for
         * the whole limit.
         */
        @JvmStatic
        fun readByteArrayLimit(
            source: DataReader,
            byteCount: Int,
        ): ByteArray {
            // A negative limit throws IllegalArgumentException; a limit of 0 skips the loop and
            // returns an empty array.
            require(byteCount >= 0) { "limit < 0: $byteCount" }
            // The first allocation is capped at 64 KiB, so a huge limit on a short source does not
            // allocate the full size up front.
            var buffer = ByteArray(minOf(byteCount, 65536))
            var offset = 0
            while (offset < byteCount) {
                if (offset == buffer.size) {
                    // Doubling is computed in Long so that buffer.size * 2 cannot overflow, then
                    // capped at byteCount. For a 200000-byte limit the sizes go 65536, 131072,
                    // then 200000.
                    val newSize = minOf(byteCount.toLong(), buffer.size * 2L).toInt()
                    buffer = buffer.copyOf(newSize)
                }
                val read = source.read(buffer, offset, buffer.size - offset)
                // End of input stops reading. Nothing signals that fewer than byteCount bytes
                // arrived, except the shorter result.
                if (read < 0) break
                offset += read
            }
            // Returns the buffer itself when it is exactly full; otherwise a trimmed copy of the
            // first offset bytes.
            return if (offset == buffer.size) buffer else buffer.copyOf(offset)
        }

        /**
         * Returns the Android View hosting a modifier node. The node must be a ModifierNodeHolder,
         * or the cast throws ClassCastException.
         */
        @JvmStatic
        fun getAndroidView(modifierNode: ModifierNode): View {
            // An unattached node has no coordinator to resolve, so this case is reported through
            // NodeChecks.reportError before the lookup.
            if (!(modifierNode as ModifierNodeHolder).nodeState.attached) {
                NodeChecks.reportError("Cannot get View because the Modifier node is not currently attached.")
            }
            // Resolves the node's coordinator, then the view that owns it, and casts the result to
            // View.
            return NodeViews.viewOf(NodeCoordinators.requireCoordinator(modifierNode)) as View
        }
    }
}
