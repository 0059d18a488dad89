/*
 * Attaches per-page numbering and header/footer context to laid-out pages when the document model
 * allows it, then fills missing headers and footers from the first section. applyListNumbering
 * takes one of two paths: a multi-section path that checks the pages against the document's
 * sections and derives page numbers section by section, or a single-section path that uses
 * buildCellList. Either path hands its contexts to applySectionRefs, and any failed check returns
 * the input pages as they came. A second pass runs on that result and rebuilds pages that lack
 * chrome, using blocks from buildBlocks chosen through buildHeaderFooterMap.
 * normalizeNoteParagraphs is independent and turns a note snapshot into elements with the marker
 * on the first paragraph.
 */
package document.render

import docx.model.DocxPackageModel
import docx.model.FieldNumbers
import docx.model.PageVariant
import rules.DocumentModelRules
import androidx.compose.ui.text.AnnotatedString as TextRun
import app.office2.OfficeSupport

// Assigns section references, page numbers and header/footer blocks to laid-out pages,
// and normalises the paragraphs of notes.
object DocumentTextLayout {
    /**
     * Both namespace spellings of the OOXML hyperlink relationship type, so a lookup can match
     * either form of package.
     */
    @JvmField
    val HYPERLINK_TYPES = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink"
    )
    /**
     * Upper bound on the page count for the multi-section path; longer page lists skip that path
     * and are passed on unchanged.
     */
    private const val BUILD_CELL_LIST_MAX_PAGES = 20000

    /**
     * Returns either the input pages or rebuilt page objects; list only gates the multi-section
     * path by being non-null, and its contents are not read here.
     */
    @JvmStatic
    fun applyListNumbering(
        list: List<ListLevelDefinition>?,
        segmentListBuilder: SegmentListBuilder,
        packageModel: DocxPackageModel,
        colorSettings: ColorSettings,
        function2: ke.e_2,
        pageGeometry: PageGeometry,
        list2: List<PageContent>
    ): List<PageContent> {
        val pages: List<PageContent>
        // The multi-section path needs an index on the builder that has not hit its limit;
        // otherwise the else branch handles only single-section documents.
        if (list != null && segmentListBuilder.hasIndex && !segmentListBuilder.limitReached) {
            val document = packageModel.document
            // Without an authoritative last section no numbering is derived and the pages pass
            // through.
            pages = if (document == null || DocumentModelRules.lastAuthoritativeSection(document, true) == null) {
                list2
            } else if (list2.isNotEmpty() && list2.size <= BUILD_CELL_LIST_MAX_PAGES) {
                val sections = document.sections
                val sectionCount = sections.size
                // expectedOffsets[i] counts the pages seen so far in section i; after the loop it
                // holds each section's page count.
                val expectedOffsets = IntArray(sectionCount)
                var currentSection = -1
                var hasAuthoritativeLayout = true

                // Pages must walk the sections in order, each section's pages counted from zero
                // and laid out with that section's geometry.
                for (page in list2) {
                    val sectionIndex = page.sectionIndex
                    val pageIndex = page.sectionPageIndex
                    val section = sectionIndex?.let { sections.getOrNull(it) }

                    // Any page that breaks the order voids the whole layout: missing indices, an
                    // unpaginated section, geometry unlike the section's scaled geometry, a
                    // skipped or revisited section, or a page index out of sequence. For example,
                    // section indices 0,0,1 with page indices 0,1,0 pass, while page indices 0,1,1
                    // fail at the third page because expectedOffsets[1] is still 0.
                    if (sectionIndex == null || pageIndex == null || section == null || !section.isPaginated ||
                        page.geometry != PageGeometry.withScale(buildTextStyle(section), resolveSectionStyle(packageModel).scale) ||
                        sectionIndex < currentSection || sectionIndex > currentSection + 1 ||
                        pageIndex != expectedOffsets[sectionIndex]
                    ) {
                        hasAuthoritativeLayout = false
                        break
                    }

                    currentSection = sectionIndex
                    expectedOffsets[sectionIndex] = expectedOffsets[sectionIndex] + 1
                }

                // A section with no pages, or a run of pages that ends before the last section,
                // also fails, so every section must appear.
                if (expectedOffsets.any { it == 0 } || currentSection != sectionCount - 1) {
                    hasAuthoritativeLayout = false
                }

                var targetCells: ArrayList<PageChromeContext>? = null

                if (hasAuthoritativeLayout) {
                    // Holds each section's first page number, or null when it cannot be derived.
                    val sectionStartFallbacks = arrayOfNulls<Long>(sectionCount)
                    var previousSectionEnd: Number? = null

                    for (sectionIndex in sections.indices) {
                        val numbering = sections[sectionIndex].numbering
                        // With an authoritative start, an explicit start wins; otherwise section 0
                        // starts at 1 and later sections continue from the previous end plus one.
                        // A section without an authoritative start gets null, which makes
                        // previousSectionEnd null, so a following section with no explicit start
                        // is null too.
                        val startValue =
                            if (numbering.hasAuthoritativeStart) {
                                numbering.start
                                    ?: if (sectionIndex == 0) 1L
                                    else previousSectionEnd?.let { FieldNumbers.addBounded(1, it.toLong()) }
                            } else {
                                null
                            }

                        sectionStartFallbacks[sectionIndex] = startValue
                        // The end is the start plus the page count minus one: sections of 3 and 2
                        // pages with no explicit starts give starts 1 and 4 and ends 3 and 5.
                        previousSectionEnd =
                            startValue?.let {
                                FieldNumbers.addBounded(expectedOffsets[sectionIndex] - 1, it)
                            }
                    }

                    // With even/odd headers on, a single page without a number discards every
                    // context, since its parity is unknown; targetCells then stays null and the
                    // pages pass through.
                    targetCells =
                        ArrayList<PageChromeContext>(list2.size).apply {
                            for (pageContent in list2) {
                                // These requireNotNull calls cannot fail, because the validation
                                // loop already rejected pages missing either index.
                                val sectionIndex = requireNotNull(pageContent.sectionIndex)
                                val sectionPageIndex = requireNotNull(pageContent.sectionPageIndex)
                                val numbering = sections[sectionIndex].numbering
                                val restartNumber = sectionStartFallbacks[sectionIndex]
                                // The page number is the section start plus the zero-based index,
                                // so the second page of the 2-page section above gets 5; parity
                                // comes from the low bit, and a null number counts as odd.
                                val pageNumber = restartNumber?.let { FieldNumbers.addBounded(sectionPageIndex, it) }
                                val isEvenPage = pageNumber != null && (pageNumber and 1L) == 0L
                                add(
                                    PageChromeContext(
                                        sectionIndex = sectionIndex,
                                        sectionPageIndex = sectionPageIndex,
                                        sectionPageCount = expectedOffsets[sectionIndex],
                                        isFirstPageInSection = sectionPageIndex == 0,
                                        isEvenPageNumber = isEvenPage,
                                        pageNumber = pageNumber,
                                        pageNumberFormat = if (numbering.hasNumberingFormat) numbering.numberingFormat else null,
                                        geometry = requireNotNull(pageContent.geometry),
                                        pageVariant = when {
                                            // A title-page section uses First for its first page,
                                            // and First takes precedence over Even; Even applies
                                            // only when the package enables even and odd headers.
                                            sectionPageIndex == 0 && sections[sectionIndex].hasTitlePage -> PageVariant.First
                                            isEvenPage && packageModel.evenAndOddHeaders -> PageVariant.Even
                                            else -> PageVariant.Default
                                        }
                                    )
                                )
                            }
                        }.takeUnless { cells -> packageModel.evenAndOddHeaders && cells.any { it.pageNumber == null } }
                }

                if (targetCells != null) {
                    val firstSection = sections.first()
                    // The total page count is passed only when PathVerb.legacyLayoutFlag is set;
                    // otherwise it is null.
                    val pageCount = list2.size.takeUnless { PathVerb.legacyLayoutFlag == null }
                    applySectionRefs(list2, targetCells, packageModel, colorSettings, resolveNumberingStart(packageModel, firstSection, pageCount), function2)
                } else {
                    list2
                }
            } else {
                list2
            }
        } else {
            val document = packageModel.document
            val section = document?.sections?.singleOrNull()
            // The single-section path applies only when section references can be relied on (no
            // parsed provenance, or the budget build marked them authoritative) and the body has
            // no notes or complex blocks.
            pages = if (document != null && section != null &&
                (!document.hasParsedMainStoryProvenance || document.budgetBuildResult.sectionReferencesAreAuthoritative) &&
                !DocumentModelRules.hasNoteContent(document.blocks) &&
                !DocumentModelRules.hasComplexBlocks(document.blocks) &&
                list2.isNotEmpty()
            ) {
                // buildCellList may return null, in which case the pages stay unchanged.
                val targetCells = buildCellList(list2.size, packageModel, section, pageGeometry)
                if (targetCells != null) {
                    val pageCount = list2.size.takeUnless { PathVerb.legacyLayoutFlag == null }
                    applySectionRefs(list2, targetCells, packageModel, colorSettings, resolveNumberingStart(packageModel, section, pageCount), function2)
                } else {
                    list2
                }
            } else {
                list2
            }
        }
        // Shared empty list used when a page has no header or footer slot.
        val emptyBlocks: List<Nothing> = emptyList()

        // Pages without header and footer get them from the first section.
        val firstPage = pages.firstOrNull()
        // The second pass runs only when the first page has neither a header nor a footer; each
        // later page is checked on its own below.
        if (firstPage != null && firstPage.header == null && firstPage.footer == null) {
            val packagePart = packageModel.document

            if (packagePart != null && hasVisibleContent(packagePart)) {
                val firstSection = packagePart.sections.firstOrNull()
                if (firstSection != null) {
                    val canRepeatFirstSectionChrome = packagePart.sections.size == 1 && !DocumentModelRules.hasNoteContent(packagePart.blocks)
                    // Chrome is repeated over all pages only for a single-section document without
                    // notes; otherwise only a first page with no blocks and no placements gets it,
                    // from a single built cell.
                    if (canRepeatFirstSectionChrome || firstPage.blocks.isEmpty() && firstPage.blockPlacements.isEmpty()) {
                        val targetCells = buildCellList(if (canRepeatFirstSectionChrome) pages.size else 1, packageModel, firstSection, pageGeometry)
                        if (targetCells != null) {
                            val map = buildHeaderFooterMap(targetCells, packageModel)
                            // When the header/footer map is over budget, the pages are returned
                            // unchanged.
                            if (checkWithinBudget(targetCells, packageModel, map)) {
                                // Pages beyond the built cells, or pages that already carry a
                                // header or footer, are kept as they are; with one cell, only
                                // index 0 can change.
                                return pages.mapIndexed { index, page ->
                                    val sectionRefs = targetCells.getOrNull(index)
                                    if (sectionRefs == null || page.header != null || page.footer != null) {
                                        page
                                    } else {
                                        // getValue needs an entry for this page's flags, which
                                        // holds because the map was built from the same cells.
                                        val actionList = map.getValue(sectionRefs.toPageFlags())
                                        val displayPageNumber = sectionRefs.pageNumber
                                        val displayPageFormat = sectionRefs.pageNumberFormat
                                        // The Long and Int totals are both set only in the repeat
                                        // case with legacyLayoutFlag present; otherwise both are
                                        // null.
                                        val displayTotalPages =
                                            if (canRepeatFirstSectionChrome && PathVerb.legacyLayoutFlag != null) pages.size.toLong() else null

                                        val displayTotalPages2 =
                                            if (canRepeatFirstSectionChrome && PathVerb.legacyLayoutFlag != null) pages.size else null

                                        // The same field values feed both the header and the
                                        // footer of this page.
                                        val fieldValues =
                                            HeaderFooterFieldValues(
                                                displayPageNumber,
                                                displayPageFormat,
                                                displayTotalPages,
                                                1,
                                                displayTotalPages2
                                            )

                                        val headerSlot = actionList.header
                                        val headerText = headerSlot?.let { slot ->
                                            buildBlocks(
                                                slot.path,
                                                slot.part,
                                                packageModel,
                                                colorSettings,
                                                pageGeometry,
                                                fieldValues,
                                                function2
                                            )
                                        }

                                        val headerBlocks = headerText ?: emptyBlocks

                                        val footerSlot = actionList.footer
                                        val footerText = footerSlot?.let { slot ->
                                            buildBlocks(
                                                slot.path,
                                                slot.part,
                                                packageModel,
                                                colorSettings,
                                                pageGeometry,
                                                fieldValues,
                                                function2
                                            )
                                        }

                                        val footerBlocks = footerText ?: emptyBlocks

                                        // The rebuilt page keeps the body and metadata of the
                                        // original and only swaps in header and footer blocks; a
                                        // missing slot gives an empty list rather than null.
                                        PageContent(
                                            page.elements,
                                            headerBlocks,
                                            footerBlocks,
                                            page.sectionIndex,
                                            page.sectionPageIndex,
                                            page.geometry,
                                            annotations = page.annotations,
                                            isContinued = page.isContinued,
                                            overlays = page.overlays,
                                            zoom = page.zoom,
                                            sourceGeometry = page.sourceGeometry,
                                            contentHeight = page.contentHeight
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return pages
    }

    /**
     * Produces one element per block, falling back to a single paragraph built from the note's
     * plain text when there are no blocks.
     */
    @JvmStatic
    fun normalizeNoteParagraphs(note: TextBlockSnapshot): ArrayList<ElementBase> {
        val list = note.blocks
        val list2 = if (list.isEmpty()) {
            listOf(
                ParagraphState(
                    TextRun(note.text),
                    ParagraphVisual()
                )
            )
        } else list

        // Only the first paragraph carries the note marker.
        return ArrayList(list2.mapIndexed { index: Int, element: ElementBase ->
            element.let {
                if (it !is ParagraphState) it
                else ParagraphState(
                    (if (index == 0) OfficeSupport.createLeadingRun(
                        note.marker,
                        it.text
                    ) else TextRun("")).plus(it.text),
                    it.visual,
                    it.inlineImages,
                    it.styleId,
                    it.spacingBefore,
                    it.spacingAfter,
                    it.keepWithNext
                )
            }
        })
    }
}
