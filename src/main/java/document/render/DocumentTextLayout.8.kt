/*
 * Turns a parsed DOCX package into laid-out pages. The object's one method, buildLayout, walks the
 * body's blocks in order and passes each to an ImageLayouter that fills a SegmentListBuilder.
 * After certain blocks it switches the layouter's section settings and width, and may start, reuse
 * or flush a page group. Those section boundaries come from two span lists derived from the body,
 * and what happens at each one depends on which list exists and on LayoutUtils.legacyLayout. After
 * the body, notes are laid out, pages are built and numbered, and legacy-only extras are attached
 * before LayoutUtils.paginate gives the final page list.
 */
package document.render

import android.support.v4.media.session.b_2
import app.strings.LambdaDispatcher
import app.viewer.ContinuationDispatcher
import docx.model.AfterBodyParagraph
import docx.model.Block
import docx.model.DocxPackageModel
import docx.model.NoteKind
import docx.model.NumberingModel
import docx.model.SectionBreakType
import docx.model.StyleSheet
import odf.Holder
import spans.sectionSpans
import vd.p0

internal object DocumentTextLayout {
    /**
     * Lays out the body of [model] into pages and returns them together with the
     * footnotes, endnotes and the default page geometry.
     */
    @Suppress("LongParameterList")
    fun buildLayout(
        model: DocxPackageModel,
        colorSettings: ColorSettings,
        imageBuilder: (ScaledImage?, PageSize?, ParagraphFraming?) -> ElementBase?,
        partResolver: (RelationshipTarget?, String) -> ArrayBuffer?,
    ): SectionData {
        val body = model.sections
        // Every per-section geometry built below takes this paper colour, so all sections share
        // the document's background.
        val defaultGeometry = resolveSectionStyle(model)
        val spans = if (body != null) body.sectionSpans(true) else null
        val currentOnlySpans = if (body != null) body.sectionSpans(false) else null
        // Per-section geometries exist only when at least one span list was produced; the later
        // sectionStyles!! lookups run only for boundaries taken from those lists.
        val sectionStyles: List<PageGeometry>? = if (spans != null || currentOnlySpans != null) {
            requireNotNull(body)
            body.sections.map { buildTextStyle(it).copy(paperColor = defaultGeometry.paperColor) }
        } else {
            null
        }
        // Uses the last section's geometry, or the default when there are no sections or no spans.
        val finalPageGeome = sectionStyles?.lastOrNull() ?: defaultGeometry
        // Collects the flat paragraph index at which each span ends; the cast throws
        // ClassCastException if an end boundary is not an AfterBodyParagraph.
        val boundaryIndexes: MutableSet<Int>? = spans?.p0()?.mapTo(LinkedHashSet()) {
            (it.endBoundary as AfterBodyParagraph).paragraphFlatIndex
        }
        val boundaryIndexSet: Set<Int> = boundaryIndexes ?: emptySet()
        val styles: StyleSheet? = model.styles
        val relationships = model.relationshipsByPart[model.mainPartPath] ?: emptyMap()
        val offsetOptions = LambdaDispatcher(4, partResolver, model)
        val numbering: NumberingModel? = model.numbering
        val numberingRegister = Holder(numbering)
        // A fixed table width is offered only when every check passes on the first section: text
        // direction null or lrTb, at most one column, no gutter, page width in 400..1600 twips,
        // and both left and right margins in 16..240 twips. For example, width 1200 with margins
        // 120 and 120 and no gutter yields defaultGeometry's content width, if finite and
        // positive. Any failed check gives null.
        val staticTableWidth: Float? = run {
            if (body != null) {
                val section = body.sections.firstOrNull()
                if (section != null) {
                    val margins = section.margins
                    val textDir = section.textDirection
                    val columnCount = section.columnCount
                    if ((textDir == null || textDir == "lrTb") && section.columns.size <= 1 && (columnCount == null || columnCount == 1)) {
                        val gutterTwips = margins?.gutterTwips
                        if (gutterTwips == null || gutterTwips.toInt() == 0) {
                            if (isInRange(section.pageSize?.widthTwips, 400f, 1600f)) {
                                if (isInRange(margins?.leftTwips, 16f, 240f)) {
                                    if (isInRange(margins?.rightTwips, 16f, 240f)) {
                                        defaultGeometry.contentWidthDp().takeIf { it.isFinite() && it > 0f }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        val layouter = ImageLayouter(
            styles,
            relationships,
            offsetOptions,
            colorSettings,
            numberingRegister,
            model,
            staticTableWidth,
            finalPageGeome.contentWidthDp(),
            boundaryIndexSet,
        )
        // With spans, the collector is built with 0 and the final geometry. Otherwise a geometry
        // is passed only when current-only spans exist and legacy layout is on.
        val collector = if (spans != null) {
            SegmentListBuilder(0, finalPageGeome)
        } else {
            SegmentListBuilder(
                pageGeometry = currentOnlySpans?.let { if (LayoutUtils.legacyLayout != null) finalPageGeome else null },
            )
        }
        // Maps the body block index after which a span ends to the index of the following section.
        // A span with sectionIndex 0 ending after block 7 gives 7 to 1, so section 1's geometry
        // applies from block 8.
        val sectionBoundaryAfterBlock = spans?.p0()?.associate {
            (it.endBoundary as AfterBodyParagraph).bodyBlockIndex to (it.sectionIndex + 1)
        } ?: emptyMap()
        val currentOnlyBoundaryAfterBlock = currentOnlySpans?.p0()?.associate {
            (it.endBoundary as AfterBodyParagraph).bodyBlockIndex to (it.sectionIndex + 1)
        } ?: emptyMap()
        // True only when the body exists and no block reports deep nesting from depth 0. An empty
        // block list gives true, and a null body gives false.
        val hasDeepNesting = body?.blocks?.none { block: Block ->
            hasDeepNesting(block, 0)
        } == true
        layouter.fitEnabled = hasDeepNesting
        // Fit settings and grid pitch start from the last section and are replaced at each
        // current-only boundary below.
        layouter.fitSettings = body?.sections?.lastOrNull()
        layouter.maxLines = body?.sections?.lastOrNull()?.gridLinePitchTwips
        val blocks = body?.blocks.orEmpty()
        for ((index, block) in blocks.withIndex()) {
            // Each block is laid out before its boundary checks, so a boundary found at index i
            // only affects blocks after i.
            layoutElement(block, layouter, collector)
            currentOnlyBoundaryAfterBlock[index]?.let { boundarySectionIndex ->
                val closingSection = body!!.sections[boundarySectionIndex]
                layouter.fitSettings = closingSection
                layouter.maxLines = closingSection.gridLinePitchTwips
                if (spans == null && LayoutUtils.legacyLayout != null) {
                    val closingGeome = sectionStyles!![boundarySectionIndex]
                    val breakType = closingSection.startType
                    val continuous = breakType == SectionBreakType.Continuous
                    // 1 = starts on an odd page, 2 = starts on an even page
                    val startParity = if (closingSection.hasAuthoritativeStartType) {
                        when {
                            breakType == SectionBreakType.OddPage -> 1
                            breakType == SectionBreakType.EvenPage -> 2
                            else -> 0
                        }
                    } else {
                        0
                    }
                    val groups = collector.groups
                    val group = groups.last()
                    // An empty trailing group is reused rather than followed by another, so
                    // back-to-back boundaries add no blank groups. Past 20000 groups, truncated is
                    // set and later content stays in the last group.
                    if (group.blocks.isEmpty()) {
                        group.pageGeometry = closingGeome
                        group.startParity = startParity
                    } else if (groups.size < 20000) {
                        groups.add(
                            SegmentGroup(
                                pageGeometry = closingGeome,
                                continuous = continuous,
                                startParity = startParity,
                            ),
                        )
                    } else {
                        collector.truncated = true
                    }
                    // Blocks after this boundary are laid out at the new section's content width.
                    layouter.maxWidth = closingGeome.contentWidthDp()
                }
                // Without spans and outside legacy mode, an authoritative NextPage, OddPage or
                // EvenPage start flushes the current group. Continuous or non-authoritative starts
                // do not.
                if (
                    spans == null &&
                    LayoutUtils.legacyLayout == null &&
                    closingSection.hasAuthoritativeStartType &&
                    closingSection.startType in listOf(
                        SectionBreakType.NextPage,
                        SectionBreakType.OddPage,
                        SectionBreakType.EvenPage,
                    )
                ) {
                    collector.flushGroup()
                }
            }
            sectionBoundaryAfterBlock[index]?.let { boundarySectionIndex ->
                val openingGeome = sectionStyles!![boundarySectionIndex]
                val openingSection = body!!.sections[boundarySectionIndex]
                val startParity = if (openingSection.hasAuthoritativeStartType) {
                    val breakType = openingSection.startType
                    when {
                        breakType == SectionBreakType.OddPage -> 1
                        breakType == SectionBreakType.EvenPage -> 2
                        else -> 0
                    }
                } else {
                    0
                }
                val groups = collector.groups
                // Only a section-aware collector gets groups per section. The layout width below
                // changes either way.
                if (collector.sectionAware) {
                    val group = groups.last()
                    if (group.blocks.isEmpty()) {
                        group.sectionIndex = boundarySectionIndex
                        group.pageGeometry = openingGeome
                        group.startParity = startParity
                        // A reused empty group is retagged as starting the section on a new page,
                        // and any pending page break on it is dropped.
                        group.followsPage = true
                        group.pendingPageBreak = false
                    } else if (groups.size < 20000) {
                        groups.add(
                            SegmentGroup(
                                followsPage = true,
                                sectionIndex = boundarySectionIndex,
                                pageGeometry = openingGeome,
                                startParity = startParity,
                            ),
                        )
                    } else {
                        collector.truncated = true
                    }
                }
                layouter.maxWidth = openingGeome.contentWidthDp()
            }
        }
        // Notes are laid out after the body, so the layouter still holds the settings and width
        // set at the last boundary.
        val footnotes = layouter.buffer.layoutNotes(model, NoteKind.Footnote, layouter)
        val endnotes = layouter.buffer.layoutNotes(model, NoteKind.Endnote, layouter)
        val builtPages = collector.buildItems()
        val pages = builtPages.mapIndexed { index, page ->
            val nextPage = builtPages.getOrNull(index + 1)
            // Pages that hold only blank text keep their floating objects out of the flow.
            val onlyBlankContent = page.blocks.all { child ->
                when (child.kind.ordinal) {
                    0 -> (child as ParagraphBlock).text.text.all { ch ->
                        ch.isWhitespace() || ch.isISOControl() || ch == '\ufffc'
                    }
                    1 -> true
                    2 -> false
                    3 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A page is kept as is when the next page uses a different first page or it has real
            // content. Otherwise text boxes and pictures lose anchors, wrap, alignment, overlap
            // and z-order, become inline and get unlimited lines.
            if (nextPage?.differentFirstPage == true || !onlyBlankContent) {
                page
            } else {
                b_2.t0(
                    page,
                    page.blocks
                        .map { child ->
                            when (child) {
                                is TextBoxBlock -> child.copy(
                                    settings = child.settings.copy(
                                        anchorPage = null,
                                        anchorParagraph = null,
                                        wrapStyle = null,
                                        behindText = false,
                                        horizontalAlign = null,
                                        verticalAlign = null,
                                        allowOverlap = false,
                                        zOrder = null,
                                        inline = true,
                                        layoutInCell = false,
                                        maxLines = Int.MAX_VALUE,
                                    ),
                                )
                                is PictureShape -> child.copy(
                                    visual = child.visual.copy(
                                        anchorPage = null,
                                        anchorParagraph = null,
                                        wrapStyle = null,
                                        behindText = false,
                                        horizontalAlign = null,
                                        verticalAlign = null,
                                        allowOverlap = false,
                                        zOrder = null,
                                        inline = true,
                                        layoutInCell = false,
                                        maxLines = Int.MAX_VALUE,
                                    ),
                                )
                                else -> child
                            }
                        },
                )
            }
        }
        // Copied into a mutable list because endnotes and first-page variants below replace
        // entries by index.
        val numberedPages = applyListNumbering(
            spans,
            collector,
            model,
            colorSettings,
            partResolver,
            defaultGeometry,
            pages,
        ).toMutableList()
        // Endnotes are merged into pages only in legacy mode; in that mode SectionData gets empty
        // note lists instead.
        for (note in if (LayoutUtils.legacyLayout != null) endnotes else emptyList()) {
            // A sectEnd note goes to the last page whose sectionIndex equals the note's level,
            // else to the last page. With level 2 and page sections 0,1,1,2,2,3 it lands on index
            // 4.
            val targetIndex = if (note.style == "sectEnd") {
                numberedPages
                    .withIndex()
                    .lastOrNull { (_, page) ->
                        page.sectionIndex == note.level
                    }
                    ?.index
                    ?.takeIf { it >= 0 }
                    ?: numberedPages.lastIndex
            } else {
                numberedPages.lastIndex
            }
            // An empty page list gives lastIndex -1, so the note is dropped.
            if (targetIndex >= 0) {
                numberedPages[targetIndex] = b_2.t0(
                    numberedPages[targetIndex],
                    numberedPages[targetIndex].blocks
                        .orEmpty()
                        .plus(normalizeNoteParagraphs(note)),
                )
            }
        }
        if (LayoutUtils.legacyLayout != null && body != null) {
            val hasTitlePageSection = body.sections.any { it.titlePg }
            // Looks at the first 4096 pages at most, and only at the first page of each run that
            // shares a sectionIndex.
            numberedPages.indices.take(4096).forEach { index ->
                val page = numberedPages[index]
                if (index > 0 && numberedPages[index - 1].sectionIndex == page.sectionIndex) {
                    return@forEach
                }
                // A restart number is kept only for non-first pages without a different first
                // page; null becomes 0.
                val restart = if (index > 0 && !page.differentFirstPage) page.restartNumber ?: 0 else 0
                val titleVariant = if (hasTitlePageSection && index < 256) {
                    // Numbers a two-page list made of this page twice and takes the second result;
                    // its header and footer become the first-page ones. This runs only for the
                    // first 256 pages and only if some section has titlePg.
                    applyListNumbering(spans, collector, model, colorSettings, partResolver, defaultGeometry, listOf(page, page)).getOrNull(1)
                } else {
                    null
                }
                // A page is rewritten only when there is a variant or a non-zero restart. With no
                // variant, the first-page header and footer become null.
                if (titleVariant != null || restart != 0) {
                    numberedPages[index] = page.copy(
                        blocks = page.blocks,
                        differentFirstPage = page.differentFirstPage,
                        restartNumber = restart,
                        firstPageHeaderBlocks = titleVariant?.headerBlocks,
                        firstPageFooterBlocks = titleVariant?.footerBlocks,
                    )
                }
            }
        }
        // Pagination receives the footnotes and a ContinuationDispatcher that carries the same
        // model, spans, collector and settings used above.
        val paginationResult = LayoutUtils.paginate(
            numberedPages,
            defaultGeometry,
            ContinuationDispatcher(
                imageBuilder,
                defaultGeometry,
                model,
                spans,
                collector,
                colorSettings,
                partResolver,
                13,
            ),
            footnotes,
        )
        // Unsettled pagination gets list numbering reapplied to its pages, and
        // bodyTextLayoutComplete reports whether it settled.
        val finalPages = if (paginationResult.settled) {
            paginationResult.pages
        } else {
            applyListNumbering(spans, collector, model, colorSettings, partResolver, defaultGeometry, paginationResult.pages)
        }
        return SectionData(
            pages = finalPages,
            footnotes = if (LayoutUtils.legacyLayout != null) emptyList() else footnotes,
            endnotes = if (LayoutUtils.legacyLayout != null) emptyList() else endnotes,
            pageGeom = defaultGeometry,
            theme = model.theme,
            bodyTextLayoutComplete = paginationResult.settled,
        )
    }
}
