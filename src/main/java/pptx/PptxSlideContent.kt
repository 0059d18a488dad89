/*
 * Holds a slide's elements along with an optional transition, master text styles and SmartArt
 * layouts. It gathers relationship ids from the Chart and Diagram elements and flattens all
 * elements into plain text.
 */
package pptx

import java.util.Locale

data class PptxSlideContent(
    val elements: List<PptxElementSource>,
    val transition: AdjustmentFlavor? = null,
    val masterTextStyles: Map<Int, ListStyleSource> = mapOf(),
    val smartArtLayouts: List<PptxKind> = listOf(),
) {
    /**
     * Returns the relationshipId of each Chart element in list order, or an empty list when there
     * are no charts.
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
     * Concatenates the relationshipIds of every Diagram in element order, keeping duplicates.
     */
    fun getHyperlinks(): ArrayList<String> {
        val diagrams = mutableListOf<Diagram>()
        for (el in elements) {
            if (el is Diagram) diagrams.add(el)
        }
        val ids = ArrayList<String>()
        for (diagram in diagrams) {
            ids.addAll(diagram.relationshipIds)
        }
        return ids
    }

    /**
     * Plain text of the sorted elements, one non-blank text per element joined by newlines;
     * [index] is passed on to the text of each run.
     */
    fun extractText(index: Int? = null): String {
        // Ties on order are broken by x, then y. Picture, Diagram and Chart give empty strings
        // that the blank filter drops. Media gives its kind with the first letter uppercased, for
        // example "video" becomes "Video".
        val parts =
            elements.sortedWith(
                compareBy<PptxElementSource> { it.order }.thenBy { it.x }.thenBy { it.y },
            ).map { element ->
                when (element) {
                    is TextBody -> element.paragraphs.map { p ->
                        p.runs.ifEmpty { null }?.joinToString("") { run -> run.displayText(index) } ?: p.text
                    }.filterNot { it.isBlank() }.joinToString("\n")

                    is Table -> element.rows.map { row ->
                        val row1 = row.cells.filter { !it.mergeContinuation }
                        // Skipping merge-continuation cells means a merged cell's text appears
                        // only once in its tab-separated row.
                        row1.joinToString("\t") { it.text }.trim()
                    }.filterNot { it.isBlank() }.joinToString(separator = "\n")

                    is Picture,
                        -> ""

                    is Media -> element.kind.replaceFirstChar { it.uppercase(Locale.ROOT) }

                    is Diagram,
                    is Chart,
                        -> ""
                }
            }.filterNot { it.isBlank() }
        return parts.joinToString("\n")
    }
}
