/*
 * Turns a paragraph's content list into a flat list of styled UpperCaseText runs and a list of
 * ProtectedTextRange spans whose start and end are character offsets into the concatenated run
 * texts. buildSpans walks the visible items in order and hands each text run to appendTextRuns. It
 * records tracked-change ranges through addSpan, which extends the last span when revisions
 * continue, using currentRevision (the previous item's revision) and precomputed gap revisions to
 * decide. Any item that can't be represented, such as a hidden run or tab, a custom note mark, an
 * empty hyperlink or field, or a tracked run inside a field, makes buildSpans return null for the
 * whole paragraph. findFirstSegment separately finds the first non-hidden TextRun, descending into
 * hyperlinks and fields.
 */
package document.render

import app.cache.ImageDecoder2
import dicom.DicomElementReader
import docx.model.Bookmark
import docx.model.DocxScriptRun
import docx.model.Drawable2
import docx.model.EmptyValue
import docx.model.Field2
import docx.model.FormattedTab
import docx.model.Hyperlink
import docx.model.NoteReference
import docx.model.Paragraph
import docx.model.RevisionKind
import docx.model.RunProperties
import docx.model.SentinelKind
import docx.model.TextRun
import docx.model.resolveRunPropsDefault
import app.office2.SymbolFontMap
import segmentation.splitByScript
import shaping.resolveTextSegments

// This file shows one part of the DocumentTextLayout object: the code that turns paragraph
// content into spans of styled text and protected ranges. Members declared in other parts
// that this part uses:
// fun buildSuperscript(reference: NoteReference, context: ImageLayouter, partName: String): TextStyle
// fun resolveRunStyle(properties: RunProperties, rev: RevisionKind?, colors: ColorSettings, theme: DocxTheme, trackOnlyInserted: Boolean (has a default), script: ScriptType? (has a default), legacyWordLayout: Boolean, fontAlternates: Map<String, String>): TextStyle
// fun createDefaultOptions(colors: ColorSettings): TextStyle
// fun resolveHyperlinkUrl(hyperlink: Hyperlink, urls: Map<String, String>): String
/**
 * Converts parsed DOCX paragraph content (runs, fields, hyperlinks, note references,
 * tabs and line breaks) into styled text runs ([UpperCaseText]) and protected
 * ranges ([ProtectedTextRange]) for hyperlinks, fields, note marks and tracked changes.
 */
object DocumentTextLayout {

    /**
     * Translate a single [Paragraph] into the runs and spans of a [DicomElementReader].
     * Returns null when the content can't be represented this way.
     *
     * @param paragraph the parsed paragraph
     * @param content   the paragraph's content list
     * @param context   the layout state with fonts, settings, etc.
     * @param partName  the OPC part the paragraph was read from
     */
    fun buildSpans(
        paragraph: Paragraph,
        content: List<Drawable2>,
        context: ImageLayouter,
        partName: String,
    ): DicomElementReader? {
        // The section supplies the theme and legacy layout settings used by every style resolution
        // below.
        val doc = context.section
        val settings = context.settings
        val buffer = context.buffer

        // The line-break marker is recognised by identity comparison against this object.
        val lineBreakSentinel = SentinelKind.first
        val runs = ArrayList<UpperCaseText>()
        val spans = ArrayList<ProtectedTextRange>()
        // Bookmarks are removed before indexing, so revisionByIndex, revisionBridgeByIndex and the
        // forEachIndexed index all refer to positions in visible, not in content.
        val visible = content.filterNot { it is Bookmark }

        // Both arrays run parallel to visible and are filled only for gap items (line breaks,
        // empty values, tabs) by the loop below.
        val revisionByIndex = arrayOfNulls<RevisionKind>(visible.size)
        val revisionBridgeByIndex = BooleanArray(visible.size)
        if (paragraph.sourceIndex < 0) return null

        // Line breaks, empty values and tabs take the revision of the runs around them.
        var gapStart = 0
        // Finds each maximal run of consecutive gap items. For example, with visible = [Run(ins),
        // Break, Tab, Run(ins)], the gap spans indices 1..2; both get the insertion revision and
        // are marked as bridged because tracked runs sit on both sides.
        while (gapStart < visible.size) {
            val item = visible[gapStart]
            val isGap =
                item === lineBreakSentinel || item === EmptyValue || item is FormattedTab
            if (!isGap) {
                gapStart++
                continue
            }
            // Despite its name, this ends as the index of the last gap item, inclusive, which is
            // why the loops below use the closed range gapStart..gapEndExclusive.
            var gapEndExclusive = gapStart
            while (gapEndExclusive + 1 < visible.size) {
                val next = visible[gapEndExclusive + 1]
                if (next === lineBreakSentinel || next === EmptyValue || next is FormattedTab) {
                    gapEndExclusive++
                } else {
                    break
                }
            }
            // Only a TextRun neighbour supplies a revision; a hyperlink, field or note reference
            // next to the gap counts as untracked.
            val prevRun = visible.getOrNull(gapStart - 1) as? TextRun
            val prevRev = prevRun?.change
            val nextRun = visible.getOrNull(gapEndExclusive + 1) as? TextRun
            val nextRev = nextRun?.change
            // The preceding run's revision wins over the following run's when both exist.
            val assigned = prevRev ?: nextRev
            if (assigned != null) {
                for (index in gapStart..gapEndExclusive) {
                    revisionByIndex[index] = assigned
                }
            }
            // Bridging requires tracked runs on both sides, even if their revision kinds differ;
            // addSpan then merges across the gap regardless of kind.
            if (prevRev != null && nextRev != null) {
                for (index in gapStart..gapEndExclusive) {
                    revisionBridgeByIndex[index] = true
                }
            }
            gapStart = gapEndExclusive + 1
        }

        // Holds the revision of the previously processed visible item; it is reassigned at the end
        // of every iteration.
        var currentRevision: RevisionKind? = null
        visible.forEachIndexed { index, item ->
            when (item) {
                is TextRun -> {
                    // Offsets are recomputed by summing all run lengths so far, giving the
                    // character position where this item's text will start.
                    val currentLength = runs.sumOf { segment -> segment.text.length }
                    if (!appendTextRuns(
                            context = context,
                            partName = partName,
                            out = runs,
                            run = item,
                            allowNonText = false,
                            trackOnlyInserted = true,
                        )
                    ) {
                        return null
                    }
                    val newLength = runs.sumOf { segment -> segment.text.length }
                    // A tracked run that produces no text would yield an empty span, so the
                    // paragraph is rejected instead.
                    item.change?.let { revision ->
                        if (newLength <= currentLength) return null
                        addSpan(
                            spans,
                            currentRevision,
                            currentLength,
                            newLength,
                            revision,
                            index > 0 && revisionBridgeByIndex[index - 1],
                        )
                    }
                }
                is Hyperlink -> {
                    val inlines = item.inlines
                    // An empty hyperlink, or any child that is not a TextRun, rejects the
                    // paragraph.
                    if (inlines.isEmpty()) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    for (child in inlines) {
                        val textRun = child as? TextRun ?: return null
                        val before = runs.sumOf { segment -> segment.text.length }
                        if (!appendTextRuns(
                                context = context,
                                partName = partName,
                                out = runs,
                                run = textRun,
                                allowNonText = true,
                                trackOnlyInserted = true,
                            )
                        ) {
                            return null
                        }
                        val revision = textRun.change
                        if (revision != null) {
                            val after = runs.sumOf { segment -> segment.text.length }
                            // currentRevision is not updated between children, so it still holds
                            // the revision of the item before the hyperlink.
                            addSpan(spans, currentRevision, before, after, revision, false)
                        }
                    }
                    val endLength = runs.sumOf { segment -> segment.text.length }
                    if (endLength <= startLength) return null
                    // The hyperlink span covers the whole hyperlink text and is added after any
                    // tracked spans inside it, so the two can overlap.
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = endLength,
                            kind = ProtectedKind.Hyperlink,
                            hyperlink = resolveHyperlinkUrl(item, context.imageCache),
                        ),
                    )
                }
                is Field2 -> {
                    val inlines = item.inlines
                    // A field needs a non-blank instruction and at least one child.
                    if (item.instruction.isNullOrBlank() || inlines.isEmpty()) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    for (child in inlines) {
                        val textRun = child as? TextRun ?: return null
                        // trackOnlyInserted = false makes appendTextRuns reject any child that
                        // carries a tracked change, so tracked text never appears inside a field
                        // span.
                        if (
                            !appendTextRuns(
                                context = context,
                                partName = partName,
                                out = runs,
                                run = textRun,
                                allowNonText = false,
                                trackOnlyInserted = false,
                            )
                        ) {
                            return null
                        }
                    }
                    val endLength = runs.sumOf { segment -> segment.text.length }
                    if (endLength <= startLength) return null
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = endLength,
                            kind = ProtectedKind.Field,
                        ),
                    )
                }
                is NoteReference -> {
                    val id = item.id
                    val notes = item.kind
                    // Notes with a custom mark are not represented; the paragraph is rejected.
                    if (item.customMark) return null
                    val visibleMark = buffer.numberNote(notes, id, context, false)
                    // For example, if nextNoteNumber gives 3 the run text is "[3]"; with a visible
                    // mark "3" the padding width is 2, so the placeholder is a word joiner, "3",
                    // then one more word joiner.
                    val renderedMark = "[${buffer.nextNoteNumber(id, notes)}]"
                    val paddingWidth = renderedMark.length - visibleMark.length
                    // The placeholder is padded with word joiners to the rendered mark's length.
                    val placeholder = if (visibleMark.length > renderedMark.length) {
                        // A visible mark longer than the rendered one can't be padded to match, so
                        // the paragraph is rejected.
                        return null
                    } else if (paddingWidth > 0) {
                        DocxXmlUtils.concat("\u2060$visibleMark", "\u2060".repeat(paddingWidth - 1))
                    } else {
                        visibleMark
                    }
                    // The mark reuses the previous run's properties, or defaults when it is the
                    // first item, while its style comes from buildSuperscript.
                    val properties = runs.lastOrNull()?.properties ?: RunProperties()
                    val style = buildSuperscript(item, context, partName)
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    // The run holds the bracketed rendered mark, while the span carries the
                    // placeholder text for the same range.
                    runs.add(UpperCaseText(renderedMark, properties, style))
                    spans.add(
                        ProtectedTextRange(
                            start = startLength,
                            end = startLength + renderedMark.length,
                            kind = ProtectedKind.SuperscriptPlaceholder,
                            placeholderText = placeholder,
                        ),
                    )
                }
                else -> {
                    // Only line breaks, empty values and tabs reach this branch; any other item
                    // type rejects the paragraph.
                    if (
                        item != lineBreakSentinel &&
                        item != EmptyValue &&
                        item !is FormattedTab
                    ) {
                        return null
                    }
                    val isTab = item is FormattedTab
                    // Tabs resolve their own properties; line breaks and empty values inherit the
                    // previous run's properties.
                    val properties = if (isTab) {
                        resolveRunPropsDefault(item.properties, settings, partName)
                    } else {
                        runs.lastOrNull()?.properties ?: RunProperties()
                    }
                    if (properties.hidden == true) return null
                    val startLength = runs.sumOf { segment -> segment.text.length }
                    // Only the line-break marker becomes a newline; both tabs and EmptyValue emit
                    // a tab character.
                    val text = if (item === lineBreakSentinel) "\n" else "\t"
                    val style = resolveRunStyle(
                        properties = properties,
                        rev = null,
                        colors = context.colors,
                        theme = doc.theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    )
                    runs.add(UpperCaseText(text, properties, style))
                    // A tab's own revision takes precedence over the one inherited from
                    // neighbouring runs; line breaks and empty values use only the inherited one.
                    val revision = if (isTab) item.change else null
                    val tabRevision = revision ?: revisionByIndex[index]
                    if (tabRevision != null) {
                        addSpan(
                            spans = spans,
                            previousRev = currentRevision,
                            start = startLength,
                            end = startLength + text.length,
                            revision = tabRevision,
                            bridgeWithPrevious = false,
                        )
                    }
                }
            }
            // Hyperlinks, fields and note references give null, so a tracked run right after them
            // always starts a new span.
            val nextRevision = when (item) {
                is TextRun -> item.change
                is FormattedTab -> item.change ?: revisionByIndex[index]
                lineBreakSentinel, EmptyValue -> revisionByIndex[index]
                else -> null
            }
            currentRevision = nextRevision
        }

        // Runs can exist yet hold only empty strings (for example from empty TextRuns), so
        // emptiness is tested on the joined text.
        if (runs.joinToString(separator = "") { it.text }.isEmpty() && !paragraph.allowEmpty) return null
        // Reached only when the paragraph allows being empty; one empty run styled from the
        // paragraph's run properties gives the result at least one run.
        if (runs.isEmpty()) {
            val properties = resolveRunPropsDefault(
                paragraph.properties.runProperties,
                settings,
                partName,
            )
            if (properties.hidden == true) return null
            runs.add(
                UpperCaseText(
                    "",
                    properties,
                    resolveRunStyle(
                        properties = properties,
                        rev = null,
                        colors = context.colors,
                        theme = doc.theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    ),
                ),
            )
        }

        val joinedText = runs.joinToString(separator = "") { it.text }
        // Non-negative, as guaranteed by the early return at the top.
        val geometry = paragraph.sourceIndex

        val fitsWithin = ImageDecoder2.fitsWithin(joinedText, spans)

        // Checks only top-level items of the original content, so tracked runs nested in
        // hyperlinks do not clear the final flag passed to DicomElementReader.
        val hasUnsupportedProtectedContent = content.any {
            (it as? TextRun)?.change != null || (it as? FormattedTab)?.change != null
        }

        return DicomElementReader(
            geometry,
            runs,
            fitsWithin,
            spans,
            !hasUnsupportedProtectedContent,
        )
    }

    /**
     * Appends one or more runs for a single TextRun to out and returns false to veto the whole
     * paragraph; out may already have been extended when false comes from an earlier check, but
     * callers then return null and discard it.
     */
    fun appendTextRuns(
        context: ImageLayouter,
        partName: String,
        out: ArrayList<UpperCaseText>,
        run: TextRun,
        allowNonText: Boolean,
        trackOnlyInserted: Boolean,
    ): Boolean {
        val revisionKind = run.change
        val text = run.text
        // A tracked run is accepted only when the caller allows tracked text.
        if (revisionKind != null && !trackOnlyInserted) return false

        val properties = run.properties
        val settings = context.settings
        val colors = context.colors
        val doc = context.section
        val theme = doc.theme
        val resolvedProperties = resolveRunPropsDefault(properties, settings, partName)
        if (resolvedProperties.hidden == true) return false
        // If symbol-font translation would change the text, the run is rejected; without an
        // explicit font family, the theme font is resolved from fontFamilyTheme.
        if (SymbolFontMap.translate(
                text,
                resolvedProperties.fontFamily ?: theme.resolveFont(
                    0,
                    resolvedProperties.fontFamilyTheme,
                    null,
                    null,
                ),
            ) != text
        ) {
            return false
        }

        // An empty run still adds one empty UpperCaseText; its properties come from splitting a
        // single space, and single() requires that split to return exactly one piece.
        if (text.isEmpty()) {
            val emptyProperties =
                splitByScript(DocxScriptRun(" ", resolvedProperties, false, null, null)).single().properties
            out.add(
                UpperCaseText(
                    "",
                    emptyProperties,
                    resolveRunStyle(
                        properties = emptyProperties,
                        rev = revisionKind,
                        colors = colors,
                        theme = theme,
                        legacyWordLayout = doc.legacyWordLayout,
                        fontAlternates = doc.legacyWordFontAlternates,
                    ).let { style ->
                        if (allowNonText) {
                            // allowNonText is true only for hyperlink children, whose styles get
                            // the default options merged in.
                            style.merge(createDefaultOptions(colors))
                        } else {
                            style
                        }
                    },
                ),
            )
        }

        // Each segment of the text is styled on its own; trackOnlyInserted is passed as false for
        // East Asian segments.
        resolveTextSegments(text, resolvedProperties, theme).segments.forEach {
            val style = resolveRunStyle(
                properties = it.properties,
                rev = revisionKind,
                colors = colors,
                theme = theme,
                trackOnlyInserted = !it.eastAsian,
                script = it.advanceScript,
                legacyWordLayout = doc.legacyWordLayout,
                fontAlternates = doc.legacyWordFontAlternates,
            ).let { resolvedStyle ->
                if (allowNonText) {
                    resolvedStyle.merge(createDefaultOptions(colors))
                } else {
                    resolvedStyle
                }
            }
            // Segment offsets index into the run's text, so each piece is cut from the original
            // string.
            val segmentText = text.substring(it.start, it.end)
            out.add(
                UpperCaseText(
                    text = segmentText,
                    properties = splitByScript(
                        DocxScriptRun(segmentText, resolvedProperties, false, null, null),
                    ).first().properties,
                    style = style,
                ),
            )
        }
        return true
    }

    /**
     * Extends the last span instead of adding one when the revision continues (same revision or
     * bridged) and the last span ends exactly at start; only the last span is examined, whatever
     * its kind. For example, a last span [0,5) with insertion and a new insertion range [5,8)
     * becomes [0,8).
     */
    fun addSpan(
        spans: ArrayList<ProtectedTextRange>,
        previousRev: RevisionKind?,
        start: Int,
        end: Int,
        revision: RevisionKind,
        bridgeWithPrevious: Boolean,
    ) {
        val previous = spans.lastOrNull()
        if (
            (previousRev == revision || bridgeWithPrevious) &&
            previous != null &&
            previous.end == start
        ) {
            // trackedInsertion stays true only while every merged piece is an insertion; one
            // deletion in the chain clears it.
            spans[spans.lastIndex] = previous.copy(
                end = end,
                trackedInsertion = previous.trackedInsertion && revision == RevisionKind.Insertion,
            )
            return
        }
        spans.add(
            ProtectedTextRange(
                start = start,
                end = end,
                kind = ProtectedKind.TrackedText,
                trackedInsertion = revision == RevisionKind.Insertion,
            ),
        )
    }

    /**
     * A null value counts as in range. Otherwise it is scaled before the closed-range test; for
     * example, 150 becomes about 10.0, which lies inside 5.0..12.0.
     */
    fun isInRange(value: Int?, lo: Float, hi: Float): Boolean {
        val v = value?.times(0.06666667f) ?: return true
        return v in lo..hi
    }

    /**
     * Searches depth-first in document order, skipping hidden runs, and returns the first visible
     * TextRun at any nesting level, or null. Items other than runs, hyperlinks and fields are
     * passed over.
     */
    fun findFirstSegment(
        content: List<Drawable2>,
        context: ImageLayouter,
        partName: String,
    ): TextRun? {
        val settings = context.settings
        content.forEach {
            when (it) {
                is TextRun -> {
                    if (resolveRunPropsDefault(it.properties, settings, partName).hidden == true) {
                        // This return@forEach only moves on to the next item; it does not end the
                        // search.
                        return@forEach
                    }
                    return it
                }
                is Hyperlink -> {
                    findFirstSegment(it.inlines, context, partName)?.let { s ->
                        return s
                    }
                }
                is Field2 -> {
                    findFirstSegment(it.inlines, context, partName)?.let { s ->
                        return s
                    }
                }
            }
        }
        return null
    }
}
