package pptx

import java.util.Locale

data class PptxSlideContent(
    @JvmField val elements: List<PptxElementSource>,
    @JvmField val transition: SlideTransition? = null,
    @JvmField val masterTextStyles: Map<String, Any> = mapOf(),
    @JvmField val smartArtLayouts: List<SmartArtLayoutInfo> = listOf(),
) {
    /**
     * The form Java callers use: bit 2 of [mask] leaves [transition] null, bit 4 leaves
     * [masterTextStyles] empty and bit 8 leaves [smartArtLayouts] empty; a null map or list is
     * taken as empty too.
     */
    constructor(
        elements: List<PptxElementSource>,
        transition: SlideTransition?,
        masterTextStyles: Map<String, Any>?,
        smartArtLayouts: List<SmartArtLayoutInfo>?,
        mask: Int,
    ) : this(
        elements,
        if (mask and 2 != 0) null else transition,
        if (mask and 4 != 0 || masterTextStyles == null) mapOf() else masterTextStyles,
        if (mask and 8 != 0 || smartArtLayouts == null) listOf() else smartArtLayouts,
    )

    companion object {
        /**
         * A copy with new [elements]; bit 2 of [mask] keeps the source's transition instead of
         * [transition]. Master text styles and SmartArt layouts always come from [content].
         */
        @JvmStatic
        fun copy(content: PptxSlideContent, elements: List<PptxElementSource>, transition: SlideTransition?, mask: Int): PptxSlideContent =
            content.copy(elements = elements, transition = if (mask and 2 != 0) content.transition else transition)
    }

    /**
     * One relationship id per Chart, in element order; duplicates are kept.
     */
    fun getMediaRefs(): ArrayList<String> {
        val chartsList = mutableListOf<Chart>()
        for (el in elements) {
            if (el is Chart) chartsList.add(el)
        }
        val arrayListOfString = ArrayList<String>(chartsList.size)
        for (ch in chartsList) {
            arrayListOfString.add(ch.relationshipId)
        }
        return arrayListOfString
    }

    /**
     * All relationship ids of every Diagram, concatenated in element order; duplicates are kept.
     */
    fun getHyperlinks(): ArrayList<String> {
        val diagrams = mutableListOf<Diagram>()
        for (el in elements) {
            if (el is Diagram) diagrams.add(el)
        }
        val ids = ArrayList<String>()
        for (diagram in diagrams) {
            ids.addAll(diagram.relationshipIds.map { it as String })
        }
        return ids
    }

    /**
     * Plain text of the sorted elements, one non-blank text per element joined by newlines;
     * [index] is passed on to the text of each run.
     */
    fun extractText(index: Int? = null): String {
        // Sorted by order, then x, then y, so the output follows reading order rather than list
        // order.
        val parts =
            elements.sortedWith(
                compareBy<PptxElementSource> { it.order }.thenBy { it.box?.x }.thenBy { it.box?.y },
            ).map { element ->
                when (element) {
                    is TextBody -> element.paragraphs.map { p -> p as TextParagraph
                        p.runs.ifEmpty { null }?.joinToString("") { run -> (run as PptxTextRun).displayText(index) } ?: p.text
                    }.filterNot { it.isBlank() }.joinToString("\n")

                    is PptxTable -> element.rows.map { row ->
                        val row1 = row.cells.filterIsInstance<PptxTableCell>().filter { !it.mergeContinuation }
                        // Merge continuation cells are skipped so a merged cell's text appears
                        // once; cells are tab-separated.
                        row1.joinToString("\t") { it.text }.trim()
                    }.filterNot { it.isBlank() }.joinToString(separator = "\n")

                    is Picture,
                        -> ""

                    is Media -> element.kind.replaceFirstChar { it.uppercase(Locale.ROOT) }

                    is Diagram,
                    is Chart,
                        -> ""

                    else -> ""
                }
            }.filterNot { it.isBlank() }
        // Blank parts were dropped above, so pictures, charts and diagrams add no empty lines.
        return parts.joinToString("\n")
    }
}

/** A slidenum field shows [slideNumber] when one is given; any other run shows its own text. */
private fun PptxTextRun.displayText(slideNumber: Int?): String =
    if (fieldType?.lowercase(Locale.ROOT) == "slidenum" && slideNumber != null) slideNumber.toString() else text
