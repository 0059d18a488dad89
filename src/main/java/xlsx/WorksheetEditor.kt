/*
 * Edits one worksheet's XML. Most functions parse the worksheet text with OoxmlDom, change the DOM
 * and serialize it again; they often return the input text when nothing changes, and null or an
 * exception when the input is unreadable or the edit is refused. writeCells runs checks (reference
 * form, protection, checkEditableCells) and writes each cell through setCellFormula. It then calls
 * recalculateFormulas to find dependent formulas, refreshes their cached values with
 * FormulaEvaluator, and runs a second recalculateFormulas pass that clears the caches it could not
 * refresh. parseCell yields (row, zero-based column), parseCellAddress yields (one-based column,
 * row), and recalculateFormulas keys cells as row shl 20 or one-based column.
 */
@file:JvmName("WorksheetEditor")

package xlsx

import android.support.v4.media.session.b_2
import app.core.MultiHolder
import app.document2.ArrayFormulaInfo
import app.formula.WriteOptions
import app.text.NumberParser
import app.viewer.CellWriteResult
import app.viewer.OfficeParser
import kotlin.jvm.internal.Ref
import ooxml.HorizontalAlignment
import ooxml.OoxmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Names of worksheet child elements, in the order listed. Each top-level element this file creates
 * (hyperlinks, conditionalFormatting, drawing, legacyDrawing, mergeCells, autoFilter,
 * dataValidations) is handed to b_2.K together with its name and this list.
 */
val sheetElementOrder: List<String> =
    listOf(
        "sheetPr", "dimension", "sheetViews", "sheetFormatPr", "cols", "sheetData",
        "sheetCalcPr", "sheetProtection", "protectedRanges", "scenarios", "autoFilter",
        "sortState", "dataConsolidate", "customSheetViews", "mergeCells", "phoneticPr",
        "conditionalFormatting", "dataValidations", "hyperlinks", "printOptions",
        "pageMargins", "pageSetup", "headerFooter", "rowBreaks", "colBreaks",
        "customProperties", "cellWatches", "ignoredErrors", "smartTags", "drawing",
        "legacyDrawing",
    )

/**
 * Signed decimal with an optional fraction and exponent, matched against whole strings: "-1.5e3",
 * "5." and ".5" match, while "1,000", "1e" and "0x10" do not. classifyValue trims the value before
 * testing it; conditional-formatting operands are trimmed earlier.
 */
val numberPattern = """[+-]?(\d+\.?\d*|\.\d+)([eE][+-]?\d+)?""".toRegex()
/**
 * One to three letters and one to seven digits, each optionally preceded by "$". It checks only
 * the shape, so "ZZZ9999999" matches; parseCell applies the real row and column limits afterwards.
 */
val cellRefPattern = """\$?([A-Za-z]{1,3})\$?(\d{1,7})""".toRegex()

// Returns (row, zero-based column) for a plain or absolute cell reference.
fun parseCell(ref: String): Pair<Int, Int>? {
    // matchEntire requires the whole string to be a reference, so "A1:B2", " A1" or "A1x" return
    // null rather than a partial match.
    val m = cellRefPattern.matchEntire(ref) ?: return null
    var col = 0
    for (c in m.groupValues[1].uppercase()) {
        if (c !in 'A'..'Z') break
        // Base 26 with A=1: "AB" gives 1*26+2 = 28 and "XFD" gives 24*676+6*26+4 = 16384. col is
        // one-based here and only becomes zero-based on return.
        col = col * 26 + (c.code - 'A'.code + 1)
    }
    val row = m.groupValues[2].toIntOrNull() ?: return null
    // Rows must be 1..1,048,576 and the zero-based column 0..16,383, so "A0" or "XFE1" yield null
    // rather than an out-of-range pair.
    if (row !in 1..1_048_576 || col - 1 !in 0..16_383) return null
    return Pair(row, col - 1)
}

fun parseCellRange(ref: String): CellRange? {
    // The return null inside the inline map leaves parseCellRange itself, so one unreadable part
    // makes the whole range null. Any number of parts is accepted, and a bare "B4" becomes a
    // one-cell range.
    val parts = ref.uppercase().split(':').map { parseCell(it.trim()) ?: return null }
    val rows = parts.map { it.first }
    val cols = parts.map { it.second + 1 }
    // Corners are normalized and columns become one-based. "C5:A2" parses to (5,2) and (2,0),
    // which gives rows 2..5 and columns 1..3.
    return CellRange(rows.min(), rows.max(), cols.min(), cols.max())
}

// Worksheet-side helpers and editors.

internal const val MAX_EDIT_LINKED_WORK = 2_000_000

/**
 * Finds formulas that depend on editedCells, directly or through other formulas, and optionally
 * drops their cached <v> values. Returns three things: the refs whose cache was cleared, the owner
 * refs of every affected formula not in preservedCells, and the array areas of those owners.
 * Throws IllegalArgumentException when the formula count plus the array areas exceed
 * MAX_EDIT_LINKED_WORK; this happens before anything is changed.
 */
fun recalculateFormulas(
    sheetData: Element,
    editedCells: LinkedHashSet<String>,
    preservedCells: Set<String>,
    namedOrder: NamedOrder?,
    keepCachedValues: Boolean,
): MultiHolder<Set<String>, Set<String>, List<CellRange>> {
    // With no edits nothing can be affected, so the empty holder is returned without scanning
    // sheetData.
    if (editedCells.isEmpty()) return MultiHolder()
    // byIndex holds every cell with a nonzero column, formula or not, because array areas need to
    // reach the value cells they spill into.
    val all = ArrayList<FormulaCell>(); val byIndex = HashMap<Long, Element>()
    val shared = HashMap<String, Triple<String, Int, Int>>()
    for (row in indexedRows(sheetData)) {
        val r = row.index ?: continue
        for (ce in cellEntriesOf(row.element, row.index)) {
            val c = ce.column; val cell = ce.element
            if (c == 0) continue
            // Keys pack the row and the one-based column as row shl 20 or column. B3 becomes
            // 3*1048576+2 = 3145730, and the two parts come back with ushr 20 and with and
            // 0xFFFFF.
            byIndex[r.toLong() shl 20 or c.toLong()] = cell
            val f = OoxmlDom.firstChildNamed(cell, "f") ?: continue
            all.add(FormulaCell(r, c, cell, f))
            val si = f.getAttribute("si"); val text = OoxmlDom.textContentOf(f)
            // The first shared formula in document order with non-blank text becomes the master
            // for its si group. Later cells in the group with blank text are rebuilt from it.
            if (si.isNotEmpty() && !text.isBlank()) shared.putIfAbsent(si, Triple(text, r, c))
        }
    }
    // ranges is index-aligned with all. Each entry is the parsed ref of an array formula, or null
    // for any other formula and for a blank or unreadable ref.
    val ranges = all.map { fc ->
        if (fc.formula.getAttribute("t") == "array")
            fc.formula.getAttribute("ref").takeIf { !it.isBlank() }?.let { parseCellRange(it) } else null
    }
    // Bound the array-result ownership work before walking the dependency graph.
    var arrayLinkedCells = all.size.toLong()
    // The work estimate starts at one unit per formula and grows by each array area, so it is
    // checked once before the loop and once per area. A failed require happens before this
    // function has changed any cell.
    require(arrayLinkedCells <= MAX_EDIT_LINKED_WORK) {
        "The worksheet exceeds the bounded array-result ownership limit; its cells stay unchanged."
    }
    for (r in ranges.filterNotNull()) {
        // An area counts at most as many units as there are indexed cells: a 3x4 array adds 12,
        // while a whole-sheet array on a sheet of 500 cells adds 500.
        arrayLinkedCells += minOf((r.row2 - r.row1 + 1).toLong() * (r.col2 - r.col1 + 1), byIndex.size.toLong())
        require(arrayLinkedCells <= MAX_EDIT_LINKED_WORK) {
            "The worksheet exceeds the bounded array-result ownership limit; its cells stay unchanged."
        }
    }
    // resolved keeps the order of all and ranges, so the same index refers to the same formula in
    // refs and processed below.
    val resolved = all.mapIndexed { idx, fc ->
        val text = OoxmlDom.textContentOf(fc.formula)
        // A shared child without its own text borrows the master text, shifted by its offset from
        // the master. A master "A1+1" at B2 gives a child at B5 the shift (3, 0). With no master,
        // the formula stays null.
        val formula = if (!text.isBlank()) text else shared[fc.formula.getAttribute("si")]?.let {
            ShareUtil.shiftReferences(fc.row - it.second, fc.column - it.third, it.first)
        }
        val results = ArrayList<Pair<Long, Element>>()
        // The owner cell is always results[0]; later steps rely on that position to read the owner
        // key.
        results += Pair(fc.row.toLong() shl 20 or fc.column.toLong(), fc.cell)
        ranges[idx]?.let { r ->
            if ((r.col2 - r.col1 + 1).toLong() * (r.row2 - r.row1 + 1) <= byIndex.size) {
                for (ar in r.row1..r.row2) for (ac in r.col1..r.col2) {
                    val k = ar.toLong() shl 20 or ac.toLong()
                    // Only cells that exist in the sheet are included, and the owner is not added
                    // a second time.
                    if (k != results[0].first) byIndex[k]?.let { results += Pair(k, it) }
                }
            } else byIndex.forEach { (k, v) ->
                if (k != results[0].first && r.contains((k ushr 20).toInt(), (k and 0xFFFFFL).toInt())) results += Pair(k, v)
            }
        }
        ResolvedFormula(formula, results, ranges[idx])
    }
    // Reached when no cell in sheetData holds an <f> element.
    if (resolved.isEmpty()) return MultiHolder()

    val order = namedOrder ?: NamedOrder()
    // refs is index-aligned with resolved. A null formula gives null references, which the loop
    // below treats as always affected.
    val refs = resolved.map { it.formula?.let { f -> FormulaReferences.referencesForSheet(f, order, true) } }
    // Seeds are one-cell ranges with one-based columns, matching the packed keys; edited refs that
    // cannot be parsed are dropped.
    var seeds: List<CellRange> = editedCells.mapNotNull { parseCell(it.uppercase()) }
        .map { CellRange(it.first, it.first, it.second + 1, it.second + 1) }
    val processed = BooleanArray(resolved.size)
    // Each round either processes at least one new formula or produces no new seeds, so
    // resolved.size + 1 rounds bound the walk even when references are circular.
    var iteration = resolved.size + 1
    var traversalWork = MAX_EDIT_LINKED_WORK
    // Breadth-first spread: formulas hit by the current seeds become the seeds of the next round.
    // If A1 is edited, with B1 = A1*2 and C1 = B1+1, round one marks B1 and round two marks C1.
    while (seeds.isNotEmpty()) {
        if (iteration <= 0) break
        iteration--
        val next = ArrayList<CellRange>()
        for (idx in resolved.indices) {
            // A formula is processed at most once, which also keeps cycles from adding it again.
            if (processed[idx]) continue
            val dependencies = refs[idx]
            // Formulas without readable references, or past the work budget, count as affected.
            val affected = if (dependencies == null) {
                true
            } else {
                // Each check costs seeds times (references + 1) units, so 4 seeds against a
                // formula with 2 references cost 12. The value is clamped at -1 before toInt, so
                // it cannot wrap around.
                traversalWork = maxOf(traversalWork - seeds.size.toLong() * (dependencies.size + 1), -1L).toInt()
                // Once the budget is spent, every remaining formula counts as affected without
                // being tested. The overlap test itself is inclusive on all four edges.
                if (traversalWork < 0) true else seeds.any { s ->
                    dependencies.any { d -> d.row1 <= s.row2 && d.row2 >= s.row1 && d.col1 <= s.col2 && d.col2 >= s.col1 }
                }
            }
            if (affected) {
                processed[idx] = true
                val entry = resolved[idx]
                // A non-array formula seeds the next round with its own cell, decoded from the
                // packed owner key; an array formula seeds its whole area.
                val range = entry.range ?: run {
                    val key = entry.cells[0].first
                    val r = (key ushr 20).toInt()
                    val c = (key and 0xFFFFFL).toInt()
                    CellRange(r, r, c, c)
                }
                next.add(range)
            }
        }
        seeds = next
    }
    val preserved = HashSet<Long>()
    for (ref in preservedCells) {
        // The +1 converts parseCell's zero-based column to the one-based column used in the packed
        // keys.
        parseCell(ref.uppercase())?.let { preserved.add(it.first.toLong() shl 20 or (it.second + 1).toLong()) }
    }
    val cleared = LinkedHashSet<String>(); val owners = LinkedHashSet<String>(); val arrayCells = ArrayList<CellRange>()
    for (idx in resolved.indices) {
        val entry = resolved[idx]
        val ownerKey = entry.cells[0].first
        // Only formulas reached by the walk are reported. A preserved owner is skipped entirely,
        // including its array cells.
        if (!processed[idx] || ownerKey in preserved) continue
        // Owner refs are rebuilt from the packed key as column letters followed by the row number.
        owners.add(CellRefs.columnLetters((ownerKey and 0xFFFFFL).toInt()) + (ownerKey ushr 20).toInt())
        entry.range?.let(arrayCells::add)
        // When keepCachedValues is false, <v> and the t attribute are removed from the owner and
        // from each spilled cell that has a cached value. Cells without <v> are not listed in
        // cleared.
        if (!keepCachedValues) entry.cells.forEach { (key, cell) ->
            if (OoxmlDom.firstChildNamed(cell, "v") != null) {
                OoxmlDom.removeChildrenNamed(cell, "v"); cell.removeAttribute("t")
                cleared.add(CellRefs.columnLetters((key and 0xFFFFFL).toInt()) + (key ushr 20).toInt())
            }
        }
    }
    // The MultiHolder order is (cleared refs, affected owner refs, affected array areas).
    // writeCells reads the second and third entries, replaceText the first.
    return MultiHolder(cleared, owners, arrayCells)
}

/**
 * For each listed ref that exists in sheetData, returns its t attribute (empty when absent) and
 * the text of its <v>, or null when there is no <v>. entry.ref is compared exactly with the set,
 * and listed refs with no cell are absent from the map.
 */
fun collectCellValues(sheetData: Element, cellRefs: Set<String>): Map<String, Pair<String, String?>> {
    if (cellRefs.isEmpty()) return emptyMap()
    val result = HashMap<String, Pair<String, String?>>()
    allCellEntries(sheetData).forEach { entry ->
        val normalized = entry.ref ?: return@forEach
        if (normalized !in cellRefs) return@forEach
        val cell = entry.element
        val type = cell.getAttribute("t")
        val value = OoxmlDom.firstChildNamed(cell, "v")?.let { OoxmlDom.textContentOf(it) }
        result[normalized] = Pair(type, value)
    }
    return result
}

/**
 * Replaces findText with replace in text cells that have no formula. Inline strings are edited in
 * place. A shared-string cell whose text changes becomes an inline string holding the new text,
 * and sharedStrings itself is untouched. Cells whose ref is in allowedCellRefs are never changed;
 * if they would change, they are listed as failed instead.
 */
fun replaceText(
    worksheetXml: String,
    sharedStrings: List<String>,
    findText: String,
    replace: String,
    ignoreCase: Boolean,
    allowedCellRefs: Set<String>,
    namedOrder: NamedOrder?,
): OfficeParser {
    // A zero-count result carrying the input text is returned for an empty search, unreadable XML
    // or a sheet without sheetData.
    val unchanged = OfficeParser(worksheetXml, 0)
    if (findText.isEmpty()) return unchanged
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return unchanged
    val sheet = OoxmlDom.firstChildNamed(document.documentElement, "sheetData") ?: return unchanged
    // The namespace prefix of sheetData is reused for the <is> and <t> elements created below.
    val prefix = OoxmlDom.prefixWithColon(sheet.tagName)
    val changedRefs = LinkedHashSet<String>(); val failedRefs = ArrayList<String>(); var count = 0
    indexedRows(sheet).forEach { row ->
        cellEntriesOf(row.element, row.index).forEach { e ->
            val c = e.element; val ref = e.ref
            // Formula cells are skipped even when their cached text matches.
            if (OoxmlDom.firstChildNamed(c, "f") != null) return@forEach
            // allowed is non-null only when allowedCellRefs is non-empty and contains the ref.
            // Such cells go into failedRefs instead of being rewritten.
            val allowed = ref?.takeIf { allowedCellRefs.isNotEmpty() && it in allowedCellRefs }
            val inline = OoxmlDom.firstChildNamed(c, "is")
            when {
                inline != null -> if (allowed != null) {
                    val textNodes = OoxmlDom.descendantsNamed(inline, "t")
                    // Counts the cell as failed when any of its text runs would change; the runs
                    // themselves are left as they are.
                    if (textNodes.any {
                            val text = readTextValue(it); text.contains(findText, ignoreCase) &&
                                text.replace(findText, replace, ignoreCase) != text
                        }) failedRefs.add(allowed)
                } else {
                    val textNodes = OoxmlDom.descendantsNamed(inline, "t")
                    var changed = false
                    textNodes.forEach { t ->
                        val text = readTextValue(t)
                        if (!text.contains(findText, ignoreCase)) return@forEach
                        val updated = text.replace(findText, replace, ignoreCase)
                        if (updated != text) {
                            // A cell that must change but has no resolvable ref aborts the whole
                            // call with IllegalArgumentException.
                            requireNotNull(ref) { "A matching string cell cannot be located exactly." }
                            val encoded = encodeText(updated)
                            OoxmlDom.replaceContent(encoded, document, t)
                            // The replacement is encoded before it replaces the run's content, and
                            // xml:space is set or removed to keep in step with the new encoded
                            // text.
                            if (OoxmlDom.needsSpacePreserve(encoded)) t.setAttribute("xml:space", "preserve") else t.removeAttribute("xml:space")
                            changed = true
                        }
                    }
                    // count counts changed cells, not occurrences: a cell whose three runs each
                    // change adds 1.
                    if (changed) { count++; ref?.let { changedRefs.add(it.uppercase()) } }
                }
                // Shared-string cells are read through their integer <v> index. A non-numeric
                // index, or one outside sharedStrings, leaves the cell alone.
                c.getAttribute("t") == "s" -> OoxmlDom.firstChildNamed(c, "v")?.let { value ->
                    val index = OoxmlDom.textContentOf(value).trim().toIntOrNull() ?: return@let
                    val text = sharedStrings.getOrNull(index) ?: return@let
                    if (!text.contains(findText, ignoreCase)) return@let
                    val updated = text.replace(findText, replace, ignoreCase)
                    if (updated == text) return@let
                    if (allowed != null) failedRefs.add(allowed) else {
                        requireNotNull(ref) { "A matching string cell cannot be located exactly." }
                        // <f>, <v> and <is> are removed first because setInlineString appends a
                        // new <is> rather than replacing one.
                        OoxmlDom.removeChildrenNamed(c, "f", "v", "is")
                        setInlineString(updated, prefix, document, c); count++; changedRefs.add(ref.uppercase())
                    }
                }
            }
        }
    }
    // With no changes, the untouched input text is returned together with any failed refs.
    if (count == 0) return OfficeParser(worksheetXml, 0, failedRefs)
    // Changed cells must pass checkEditableCells, and the first failure message is thrown. A
    // protected sheet, or a changed cell inside a merged range or a non-normal formula area, makes
    // the call throw instead of returning XML.
    checkEditableCells(document.documentElement, changedRefs).values.firstOrNull()?.let { throw IllegalArgumentException(it) }
    // Dependent formulas have their cached values removed. The refs cleared this way go into the
    // result, after the count and the failed refs.
    val recalc = recalculateFormulas(sheet, changedRefs, emptySet(), namedOrder, false)
    return OoxmlDom.serialize(document).let { OfficeParser(it, count, failedRefs, recalc.first, changedRefs) }
}

/**
 * Writes the requested values into cells, creating rows and cells as needed, then refreshes or
 * clears the cached results of the formulas involved. Returns the new XML, a count computed near
 * the end, the refreshed refs, the refs whose caches were cleared, and the refreshed cells whose
 * value really changed. Throws InvalidWorkbookException for bad refs, unreadable XML, locked cells
 * on a protected sheet, or cells that checkEditableCells rejects.
 */
fun writeCells(
    worksheetXml: String, cellValues: Map<String, String>, sharedStrings: List<String>,
    namedOrder: NamedOrder?, strictFormulas: Boolean, stylesheet: StyleSheetWriter?,
): CellWriteResult {
    var refreshed: Set<String> = emptySet()
    // An empty request returns the input unchanged with count 0 and empty sets, without parsing.
    if (cellValues.isEmpty()) return CellWriteResult(worksheetXml, 0, refreshed, refreshed, refreshed)
    val normalized = cellValues.keys.map { it.uppercase() }
    // Keys must be plain references without "$", unique regardless of case, and inside the sheet
    // limits. {"a1", "A1"} and "$A$1" both throw before any XML is parsed.
    if (normalized.distinct().size != cellValues.size || !cellValues.keys.all { it.matches("[A-Za-z]{1,3}[1-9][0-9]{0,6}".toRegex()) && parseCell(it) != null })
        throw InvalidWorkbookException()
    val requests = LinkedHashMap<String, String>()
    // requests has upper-case keys in the caller's order. Entries are removed as existing cells
    // are written, so whatever remains are cells to create.
    for ((key, value) in cellValues) requests[key.uppercase()] = value
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: throw InvalidWorkbookException()
    val root = document.documentElement
    val sheetData = OoxmlDom.firstChildNamed(root, "sheetData") ?: throw InvalidWorkbookException()
    // On a protected sheet every edited cell must resolve to an unlocked style.
    if (isSheetProtected(root)) {
        val protectedData = OoxmlDom.firstChildNamed(root, "sheetData") ?: throw InvalidWorkbookException()
        val entries = allCellEntries(protectedData).associateBy { it.ref }
        for (ref in cellValues.keys) {
            val (row, col) = parseCell(ref) ?: throw InvalidWorkbookException()
            val style = entries[ref.uppercase()]?.element
            val unlocked = if (stylesheet == null) false else {
                // The effective style comes from the cell, else its row, else the covering column.
                // A missing stylesheet entry, such as an xf index past the end of cellXfs, leaves
                // no xf, which counts as locked.
                val index = findStyleIndex(col + 1, row, root, style)
                val xf = OoxmlDom.firstChildNamed(stylesheet.styleSheet, "cellXfs")
                    ?.let { OoxmlDom.childrenNamed(it, "xf").getOrNull(index) }
                val protection = xf?.let { OoxmlDom.firstChildNamed(stylesheet.copyResolvedXf(it), "protection") }
                // A cell is unlocked only when its resolved xf has <protection> with locked set to
                // "0" or "false"; no <protection> element means locked. Without a stylesheet,
                // every cell counts as locked.
                val locked = protection == null || protection.getAttribute("locked") !in listOf("0", "false")
                !locked
            }
            if (!unlocked) throw InvalidWorkbookException()
        }
    }
    // checkEditableCells reports every cell of a protected sheet as read-only, so it runs on a
    // copy without <sheetProtection>; protection was already judged cell by cell above.
    val unprotected = root.cloneNode(true) as Element; OoxmlDom.removeChildrenNamed(unprotected, "sheetProtection")
    if (checkEditableCells(unprotected, cellValues.keys).isNotEmpty()) throw InvalidWorkbookException()
    // Edit existing cells in place.
    val prefix = OoxmlDom.prefixWithColon(sheetData.tagName); val options = WriteOptions(strictFormulas)
    // Existing cells are written first, in document order, so a request for a cell that already
    // exists never creates a duplicate.
    for (entry in allCellEntries(sheetData)) {
        val key = entry.ref ?: continue
        val value = requests.remove(key) ?: continue
        setCellFormula(document, entry.element, value, prefix, options)
    }
    for ((ref, value) in requests) {
        // A blank value for a cell that does not exist creates nothing.
        if (value.isBlank()) continue
        val (row, col) = parseCell(ref) ?: throw InvalidWorkbookException()
        // A missing row is created with r set and placed before the node findRowInsertBefore
        // returns. The new cell, holding the upper-case ref, is placed before the node
        // findCellInsertBefore returns for the one-based column.
        val r = findRow(sheetData, row) ?: document.createElement("${prefix}row").also {
            it.setAttribute("r", row.toString())
            sheetData.insertBefore(it, findRowInsertBefore(sheetData, row))
        }
        val c = document.createElement("${prefix}c").apply { setAttribute("r", ref) }
        r.insertBefore(c, findCellInsertBefore(r, row, col + 1))
        setCellFormula(document, c, value, prefix, options)
    }
    // Refresh cached values of formulas that depend on the edited cells.
    val formulaRefs = cellValues.entries.filter { classifyValue(it.value) == CellType.FORMULA }
        .map { it.key.uppercase() }.toSet()
    // When any request is not a formula, every plain formula cell (non-blank text, no t on <f>)
    // becomes a refresh candidate, because a written value may feed any of them. When every
    // request is a formula, this scan is skipped.
    val plainFormulaCells: Set<String> = if (cellValues.size > formulaRefs.size) {
        LinkedHashSet<String>().also { cells ->
            for (entry in allCellEntries(sheetData)) {
                val f = OoxmlDom.firstChildNamed(entry.element, "f")
                if (f != null && !f.hasAttribute("t") && !OoxmlDom.textContentOf(f).isBlank()) entry.ref?.let(cells::add)
            }
        }
    } else emptySet()
    // seeds are the cells whose cached values this call will try to evaluate and write.
    val seeds = formulaRefs + plainFormulaCells
    val editedRefs = cellValues.keys.mapTo(LinkedHashSet()) { it.uppercase() }
    // The first pass keeps cached values. It is used only for its owner list (affected) and its
    // array areas, which feed the evaluator below.
    val firstPass = recalculateFormulas(sheetData, editedRefs, emptySet(), namedOrder, true)
    val affected = firstPass.second
    val unresolved = LinkedHashSet<String>()
    // Snapshot of type and value for candidate cells not edited as formulas. It is compared after
    // the refresh to detect real value changes.
    val valuesBefore = collectCellValues(sheetData, plainFormulaCells - formulaRefs)
    if (seeds.isNotEmpty()) {
        val targets = affected + formulaRefs
        val refreshedCells = LinkedHashSet<String>()
        val gridCells = ArrayList<Triple<Int, Int, Element>>()
        var minRow = Int.MAX_VALUE; var maxRow = Int.MIN_VALUE; var maxColumn = 0
        for (row in indexedRows(sheetData)) {
            val rowIndex = row.index ?: continue
            // Grid coordinates are zero-based rows and columns.
            val r = rowIndex - 1
            for (entry in cellEntriesOf(row.element, row.index)) {
                if (entry.column == 0) continue
                val c = entry.column - 1
                gridCells.add(Triple(r, c, entry.element))
                if (r < minRow) minRow = r
                if (r > maxRow) maxRow = r
                if (c > maxColumn) maxColumn = c
            }
        }
        // Without indexed cells nothing is evaluated, and refreshed stays empty.
        if (gridCells.isNotEmpty() && maxRow >= minRow) {
            val rowCount = maxRow - minRow + 1
            val columnCount = maxColumn + 1
            // The grid spans rows minRow..maxRow and columns 0..maxColumn. Cells on rows 5..7
            // whose rightmost cell is in column D give 3 x 4 = 12 slots. Above 200,000 slots no
            // evaluation happens, so refreshed and unresolved both stay empty.
            if (columnCount.toLong() * rowCount <= 200_000L) {
                val values = ArrayList<MutableList<String>>(rowCount)
                // values start as empty strings and formulas as null, so gaps in the sheet read as
                // blank.
                repeat(rowCount) { values.add(ArrayList<String>(columnCount).apply { repeat(columnCount) { add("") } }) }
                val formulas = ArrayList<MutableList<String?>>(rowCount)
                repeat(rowCount) { formulas.add(ArrayList<String?>(columnCount).apply { repeat(columnCount) { add(null) } }) }
                var sharedStringsMissing = false
                for ((row, column, cell) in gridCells) {
                    val r = row - minRow
                    OoxmlDom.firstChildNamed(cell, "f")?.let { formulas[r][column] = OoxmlDom.textContentOf(it) }
                    // Shared-string cells read as empty when no sharedStrings were supplied. In
                    // that case text results from the evaluator are not written.
                    if (cell.getAttribute("t") == "s" && sharedStrings.isEmpty()) sharedStringsMissing = true
                    values[r][column] = readCellValue(cell, sharedStrings)
                }
                val targetAddresses = HashSet<CellAddress>()
                // The evaluator is asked for the affected owners plus the cells just given
                // formulas, addressed with zero-based rows and columns.
                for (ref in targets) parseCell(ref)?.let { (row, column) -> targetAddresses.add(CellAddress(row - 1, column)) }
                val arrayFormulas = collectArrayFormulas(gridCells)
                // Hidden rows are those with hidden set to "1" or "true", passed as zero-based row
                // numbers.
                val hiddenRows = indexedRows(sheetData)
                    .filter { listOf("1", "true").contains(it.element.getAttribute("hidden")) }
                    .mapNotNull { it.index?.let { index -> index - 1 } }
                val results = FormulaEvaluator.evaluate(
                    values = values, formulas = formulas, firstRow = minRow, targets = targetAddresses,
                    arrayRanges = firstPass.third, arrayFormulas = arrayFormulas, hiddenRows = hiddenRows.toSet(),
                )
                // Each seed gets one of three outcomes. It receives a typed cached value, or it is
                // marked unresolved when the evaluator returned nothing for it, or it is skipped
                // when it has no cell in the grid.
                for (ref in seeds) {
                    val (row, column) = parseCell(ref) ?: throw InvalidWorkbookException()
                    val result = results[CellAddress(row - 1, column)]
                    if (result == null) { unresolved.add(ref); continue }
                    val cell = gridCells.firstOrNull { it.first == row - 1 && it.second == column }?.third ?: continue
                    val typed = when {
                        // Numbers go through formatNumber and are written without a type; NaN or
                        // infinity format to null, so that cell is skipped. Booleans become t="b"
                        // with 1 or 0, errors t="e", and text t="str".
                        result is EvalNumber -> formatNumber(result.value)?.let { Pair<String?, String>(null, it) }
                        result is EvalBool -> Pair<String?, String>("b", if (result.value) "1" else "0")
                        result is EvalError -> Pair<String?, String>("e", result.code)
                        result is EvalText && !sharedStringsMissing -> Pair<String?, String>("str", result.text)
                        else -> null
                    }
                    // Cells edited as formulas may change type. Other cells only take a value of
                    // the type they already have, as updateCachedValue enforces.
                    if (typed != null && updateCachedValue(document, cell, prefix, ref in formulaRefs, typed.first, typed.second))
                        refreshedCells.add(ref)
                }
            }
        }
        refreshed = refreshedCells
    }
    val editedAgain = cellValues.keys.mapTo(LinkedHashSet()) { it.uppercase() }
    // The second pass clears the cached values of affected formulas that were not refreshed, so
    // none keeps a result based on the old inputs. Its owner list is reported as recalculated.
    val secondPass = recalculateFormulas(sheetData, editedAgain, refreshed, namedOrder, false)
    val recalculated = secondPass.second
    for (row in OoxmlDom.childrenNamed(sheetData, "row")) {
        OoxmlDom.childrenNamed(row, "c").count { OoxmlDom.firstChildNamed(it, "f") != null }
    }
    // Unresolved formulas that still hold a cached value keep it.
    val stale = HashSet<String>()
    // A seed counts as stale when all of these hold: it was not refreshed, the evaluator gave no
    // result for it, it was not edited as a formula, the second pass did not clear it, and it
    // still has both <f> and <v>. Such a seed keeps an older cached value.
    for (ref in seeds - refreshed) {
        if (ref !in unresolved || ref in formulaRefs || ref in recalculated) continue
        val address = parseCell(ref) ?: continue
        var cached = false
        for (row in indexedRows(sheetData)) {
            val rowIndex = row.index
            if (rowIndex == null || rowIndex != address.first) continue
            val entry = cellEntriesOf(row.element, row.index).firstOrNull { it.column == address.second + 1 } ?: continue
            cached = OoxmlDom.firstChildNamed(entry.element, "f") != null && OoxmlDom.firstChildNamed(entry.element, "v") != null
            break
        }
        if (cached) stale.add(ref)
    }
    // The count is the seeds that were neither refreshed nor stale, plus the recalculated owners,
    // as a set. With seeds {C1, D1}, C1 refreshed, D1 stale and recalculated {E1}, the count is 1.
    val changedCount = ((seeds - refreshed) - stale + recalculated).size
    val valuesAfter = collectCellValues(sheetData, refreshed - formulaRefs)
    val changedValues = LinkedHashSet<String>()
    // A refreshed cell is reported as changed when it was not edited as a formula and either the
    // first pass found it affected or its type or value differs from the snapshot.
    for (ref in refreshed) {
        if (ref !in formulaRefs && (ref in affected || valuesBefore[ref] != valuesAfter[ref])) changedValues.add(ref)
    }
    return CellWriteResult(
        OoxmlDom.serialize(document),
        changedCount,
        refreshed,
        secondPass.first,
        changedValues,
    )
}

/**
 * Returns the areas of all array formulas with a readable ref, plus the addresses, as given, of
 * cells holding a cached <v>. Returns null when there are no array formulas at all.
 */
fun collectArrayFormulas(cells: ArrayList<Triple<Int, Int, Element>>): ArrayFormulaInfo? {
    val ranges = ArrayList<CellRange>()
    val populated = HashSet<CellAddress>()
    for ((row, column, cell) in cells) {
        if (OoxmlDom.firstChildNamed(cell, "v") != null) populated.add(CellAddress(row, column))
        val formula = OoxmlDom.firstChildNamed(cell, "f")
        if (formula == null || formula.getAttribute("t") != "array") continue
        val area = formula.getAttribute("ref").takeIf { !it.isBlank() }
        if (area != null) parseCellRange(area)?.let(ranges::add)
    }
    if (ranges.isEmpty()) return null
    return ArrayFormulaInfo(ranges, populated)
}

/**
 * Writes a cached value. With replaceType false the cell keeps its type: a mismatch such as
 * t="str" against a number returns false and leaves the cell alone, and an equal value returns
 * true without touching the DOM. With replaceType true, the old <v> and t are replaced, and a null
 * type leaves t absent. Returns true whenever the cell holds the given value afterwards.
 */
fun updateCachedValue(document: Document, cell: Element, prefix: String, replaceType: Boolean, type: String?, text: String): Boolean {
    val expectedType = type ?: "n"
    val currentType = cell.getAttribute("t").ifEmpty { "n" }
    if (!replaceType) {
        if (currentType != expectedType) return false
        val cached = OoxmlDom.firstChildNamed(cell, "v")
        if (cached?.let { OoxmlDom.textContentOf(it) } == text) return true
        OoxmlDom.removeChildrenNamed(cell, "v")
        cell.appendChild(OoxmlDom.createTextElement(prefix + "v", text, document))
        return true
    }
    OoxmlDom.removeChildrenNamed(cell, "v")
    cell.removeAttribute("t")
    if (type != null) cell.setAttribute("t", type)
    cell.appendChild(OoxmlDom.createTextElement(prefix + "v", text, document))
    return true
}

/**
 * True only when <sheetProtection> has sheet set to "1", or to "true" in any case, ignoring
 * surrounding spaces. A missing element or attribute means unprotected.
 */
fun isSheetProtected(worksheet: Element): Boolean {
    val protection = OoxmlDom.firstChildNamed(worksheet, "sheetProtection")
    return protection?.getAttribute("sheet")?.trim()?.let { it == "1" || it.equals("true", ignoreCase = true) } == true
}

/**
 * Whole values drop the fraction: 3.0 gives "3" and 2.5 gives "2.5". Values outside the Long range
 * are clamped by toLong and so compare unequal, giving the Double.toString form, such as "1.0E20".
 */
fun formatNumber(value: Double): String? =
    if (!value.isFinite()) null else if (value == value.toLong().toDouble()) value.toLong().toString() else value.toString()

/**
 * Checks run in order. A leading "=" (after spaces) with something after it is a formula, so "="
 * alone falls through to STRING. TRUE and FALSE match in any case but untrimmed, so " true" is a
 * STRING, while numbers are trimmed first, so " 12 " is a NUMBER.
 */
fun classifyValue(value: String): CellType = when {
    value.trimStart().startsWith("=") && value.trim().length > 1 -> CellType.FORMULA
    value.isBlank() -> CellType.BLANK
    value.equals("TRUE", true) || value.equals("FALSE", true) -> CellType.BOOL
    value.trim().matches(numberPattern) -> CellType.NUMBER
    else -> CellType.STRING
}

/**
 * Replaces the cell's content with value. Array formula cells and shared formula masters (shared
 * with a ref) are refused with InvalidWorkbookException before anything changes; shared children
 * without a ref may be overwritten.
 */
fun setCellFormula(document: Document, cell: Element, value: String, prefix: String, options: WriteOptions) {
    val existing = OoxmlDom.firstChildNamed(cell, "f")
    existing?.let {
        if (it.getAttribute("t") == "array" || (it.getAttribute("t") == "shared" && !it.getAttribute("ref").isBlank())) throw InvalidWorkbookException()
    }
    // Clearing <f>, <v> and <is> first means every branch below starts from an empty cell and then
    // sets or removes t itself.
    OoxmlDom.removeChildrenNamed(cell, "f", "v", "is")
    // A leading apostrophe forces text and is dropped: "'=A1" stores the literal text "=A1".
    if (value.startsWith('\'')) return setInlineString(value.substring(1), prefix, document, cell)
    when (classifyValue(value)) {
        CellType.NUMBER -> {
            // A number-shaped value that NumberParser cannot read, or that formats to null, is
            // stored as text instead.
            val number = NumberParser.parse(value)?.let { formatNumber(it.toDouble()) }
            if (number != null) {
                cell.removeAttribute("t"); cell.appendChild(OoxmlDom.createTextElement("${prefix}v", number, document))
            } else setInlineString(value, prefix, document, cell)
        }
        CellType.STRING -> setInlineString(value, prefix, document, cell)
        CellType.BOOL -> cell.apply {
            setAttribute("t", "b"); appendChild(OoxmlDom.createTextElement("${prefix}v", if (value.equals("TRUE", true)) "1" else "0", document))
        }
        CellType.FORMULA -> {
            cell.removeAttribute("t")
            val expression = value.trim().removePrefix("=").trim()
            val previous = existing?.let { OoxmlDom.textContentOf(it) }?.takeIf { !it.isBlank() }
            // The expression is stored without its "=" and surrounding spaces, after
            // FormulaCompat.translate. That call also receives the cell's previous formula text
            // (null when blank) and the strict flag.
            val formula = FormulaCompat.translate(expression, previous, options.strict)
            cell.appendChild(OoxmlDom.createTextElement("${prefix}f", formula, document))
        }
        // A blank value leaves an empty <c> element that keeps its r and s attributes.
        CellType.BLANK -> cell.removeAttribute("t")
    }
}

/**
 * Appends an <is> with one <t> run holding the encoded text, adding xml:space="preserve" when
 * OoxmlDom.needsSpacePreserve asks for it. Existing children are not removed, so callers clear
 * <v>, <f> and <is> first.
 */
fun setInlineString(value: String, prefix: String, document: Document, cell: Element) {
    cell.setAttribute("t", "inlineStr")
    cell.appendChild(document.createElement("${prefix}is").apply {
        val encoded = encodeText(value)
        appendChild(OoxmlDom.createTextElement("${prefix}t", encoded, document).apply {
            if (OoxmlDom.needsSpacePreserve(encoded)) setAttribute("xml:space", "preserve")
        })
    })
}

/**
 * Returns a message for each ref that may not be edited, keyed by the ref as given; an empty map
 * means all refs are editable. Each ref is judged by the start cell SheetRangeParser finds. A
 * protected sheet, missing sheetData or an unreadable merge fails every target. Otherwise a target
 * fails when it owns or lies in a non-normal formula, or lies inside a merged range other than at
 * its top-left cell.
 */
fun checkEditableCells(worksheet: Element, refs: Collection<String>): LinkedHashMap<String, String> {
    val protectionError = when {
        isSheetProtected(worksheet) -> "This worksheet is protected, so its cells stay read-only."
        OoxmlDom.firstChildNamed(worksheet, "sheetData") == null -> "This worksheet cannot be read exactly, so its cells stay read-only."
        else -> null
    }
    // Collect non-normal formula owners and merged ranges.
    val data: MultiHolder<String?, List<DefinedName>, List<ReferencedCell>> = if (protectionError != null) {
        MultiHolder(protectionError, emptyList(), emptyList())
    } else {
        // Owners are formulas whose t is neither blank nor "normal", such as shared or array. Each
        // is kept with its cell ref and parsed ref area; a null area means only the owner cell
        // itself is matched.
        val sheetData = OoxmlDom.firstChildNamed(worksheet, "sheetData")!!
        val owners = ArrayList<DefinedName>()
        for (entry in allCellEntries(sheetData)) {
            val formula = OoxmlDom.firstChildNamed(entry.element, "f") ?: continue
            val type = formula.getAttribute("t")
            if (!type.isBlank() && type != "normal") {
                owners.add(DefinedName(entry.ref, type, SheetRangeParser.parse(formula.getAttribute("ref"))))
            }
        }
        val merges = OoxmlDom.firstChildNamed(worksheet, "mergeCells")?.let { OoxmlDom.childrenNamed(it, "mergeCell") } ?: emptyList()
        MultiHolder(null, owners, merges.map { ReferencedCell(it.getAttribute("ref"), SheetRangeParser.parse(it.getAttribute("ref"))) })
    }
    val failures = LinkedHashMap<String, String>()
    val parsedTargets = ArrayList<Pair<String, CellAddress>>()
    // Each distinct ref is judged once. A ref that SheetRangeParser cannot read fails at once and
    // takes no part in the checks below.
    for (ref in refs.distinct()) {
        val target = SheetRangeParser.parse(ref)?.start
        if (target == null) failures[ref] = "That cell reference cannot be edited."
        else parsedTargets.add(Pair(ref, target))
    }
    if (parsedTargets.isEmpty()) return failures
    val error = data.first
    // A sheet-level problem fails every parsed target with the same message.
    if (error != null) {
        for ((ref) in parsedTargets) failures[ref] = error
        return failures
    }
    // Match targets by reference and by address instead of scanning every target for every entry.
    val pending = LinkedHashSet<Int>()
    val byRef = HashMap<String, ArrayList<Int>>()
    val exactCells = HashMap<CellAddress, ArrayList<Int>>()
    // Every target index is recorded twice, by upper-case ref for owner matches and by address for
    // range lookups, and it stays in pending until it fails.
    parsedTargets.forEachIndexed { index, (ref, target) ->
        pending.add(index)
        byRef.getOrPut(ref.uppercase()) { ArrayList(1) }.add(index)
        exactCells.getOrPut(target) { ArrayList(1) }.add(index)
    }
    // rangeWork is one counter shared by all collectCellsInRange calls across owners and merges,
    // and markOversized checks it after each one.
    val rangeWork = Ref.LongRef()
    for (name in data.second) {
        if (pending.isEmpty()) break
        val indices = HashSet<Int>()
        // An owner blocks the cell holding the formula itself (matched by ref) and every pending
        // target inside its area.
        name.name?.let { owner -> byRef[owner.uppercase()]?.let { indices.addAll(it) } }
        name.target?.let { indices.addAll(MultiHolder.collectCellsInRange(pending, rangeWork, exactCells, parsedTargets, it)) }
        MultiHolder.removeAndMap(pending, parsedTargets, failures, indices) {
            "This cell belongs to a ${name.type} formula, so it stays read-only."
        }
        // When markOversized returns true, the failures gathered so far are returned at once.
        if (MultiHolder.markOversized(rangeWork, pending, parsedTargets, failures)) return failures
    }
    for (merge in data.third) {
        val range = merge.data
        // An unreadable merged range fails every parsed target, including ones that already failed
        // for another reason, whose messages are overwritten.
        if (range == null) {
            for ((ref) in parsedTargets) {
                failures[ref] = "This worksheet has an unreadable merged range, so its cells stay read-only."
            }
            return failures
        }
        if (pending.isEmpty()) continue
        val indices = MultiHolder.collectCellsInRange(pending, rangeWork, exactCells, parsedTargets, range)
            .filter {
                val target = parsedTargets[it].second
                target.row != range.start.row || target.column != range.start.column
            }
        MultiHolder.removeAndMap(pending, parsedTargets, failures, indices) {
            "This cell is inside the merged range ${merge.reference}, so it stays read-only."
        }
        if (MultiHolder.markOversized(rangeWork, pending, parsedTargets, failures)) return failures
    }
    return failures
}

/**
 * Finds the relationship id of the first <hyperlink> whose ref equals the given ref, ignoring
 * case. Only an attribute literally named "r:id" is read; an empty one, a missing <hyperlinks> or
 * unreadable XML gives null.
 */
fun getHyperlinkRId(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = OoxmlDom.firstChildNamed(document.documentElement, "hyperlinks") ?: return null
    val normalized = ref.uppercase()
    val relationshipId = OoxmlDom.childrenNamed(root, "hyperlink").firstOrNull { it.getAttribute("ref").uppercase() == normalized }
        ?.getAttribute("r:id")
    return relationshipId?.takeIf { it.isNotEmpty() }
}

/**
 * Returns the relationship id of <legacyDrawing>, preferring an attribute literally named "r:id".
 */
fun getLegacyDrawingRId(worksheetXml: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val legacy = OoxmlDom.firstChildNamed(document.documentElement, "legacyDrawing") ?: return null
    // Fallback for other prefixes: the first non-empty attribute named "id" or ending in ":id",
    // skipping namespace declarations such as "xmlns:id".
    return legacy.getAttribute("r:id").takeIf { it.isNotEmpty() } ?: legacy.attributes.let { attributes ->
        (0 until attributes.length).firstNotNullOfOrNull { index ->
            val name = attributes.item(index).nodeName
            if ((name == "id" || name.endsWith(":id")) && !name.startsWith("xmlns"))
                attributes.item(index).nodeValue.takeIf { it.isNotEmpty() } else null
        }
    }
}

/**
 * Points a single cell at relationship rId, replacing any hyperlink already on that ref. Returns
 * null for unreadable XML or for a ref that parseCellAddress rejects, which includes ranges and
 * "$" forms.
 */
fun addHyperlink(worksheetXml: String, ref: String, rId: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; if (parseCellAddress(ref) == null) return null
    val prefix = OoxmlDom.prefixWithColon(root.tagName)
    // A missing <hyperlinks> container is created with the root's prefix and handed to b_2.K with
    // sheetElementOrder.
    val parent = OoxmlDom.firstChildNamed(root, "hyperlinks") ?: document.createElement("${prefix}hyperlinks")
        .also { b_2.K(root, it, "hyperlinks", sheetElementOrder) }
    // Existing entries for the same ref, compared ignoring case, are removed, so the sheet ends
    // with one hyperlink element for it.
    val normalized = ref.uppercase(); OoxmlDom.childrenNamed(parent, "hyperlink").filter { it.getAttribute("ref").uppercase() == normalized }.forEach(parent::removeChild)
    parent.appendChild(document.createElement("${prefix}hyperlink").apply {
        setAttribute("ref", ref)
        // The relationships namespace is declared on the element itself, so its "r:id" attribute
        // has a bound prefix there. The ref is stored as passed, not upper-cased.
        setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); setAttribute("r:id", rId)
    })
    return OoxmlDom.serialize(document)
}

/**
 * Appends one <conditionalFormatting> block for sqref, holding a <cfRule> for each usable rule.
 * Returns null when there are no rules, the XML is unreadable, parseRange rejects the sqref (a
 * space-separated list fails), or every rule was skipped.
 */
fun addConditionalFormatting(worksheetXml: String, sqref: String, rules: List<CfRule>, stylesheet: StyleSheetWriter): String? {
    if (rules.isEmpty()) return null
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; val range = parseRange(sqref) ?: return null
    val prefix = OoxmlDom.prefixWithColon(root.tagName); val anchor = ColumnNames.letters(range.startColumn) + range.startRow
    // New priorities continue after the highest existing one anywhere in the sheet. With
    // priorities 1 and 2 present, the first new rule gets 3; with none, it gets 1.
    val next = (OoxmlDom.descendantsNamed(root, "cfRule").mapNotNull { it.getAttribute("priority").toIntOrNull() }.maxOrNull() ?: 0) + 1
    val target = document.createElement("${prefix}conditionalFormatting").apply { setAttribute("sqref", sqref) }
    var priority = next
    rules.forEach { rule ->
        val cf = document.createElement("${prefix}cfRule").also { it.setAttribute("priority", priority.toString()) }
        // Each branch sets the rule type and its own children. A top10 rank is clamped to 1..1000,
        // so 0 becomes 1 and 5000 becomes 1000, and a bottom rule adds bottom="1".
        when (rule) {
            is CellIsRule -> {
                val expected = rule.mode.operandCount
                val operands = rule.operands.map { it.trim() }.filterNot(String::isEmpty)
                // Rules with fewer non-blank operands than their mode needs are skipped; a skipped
                // rule is never appended and uses no priority number. Extra operands are ignored.
                if (operands.size < expected) return@forEach
                // dxfId is the value stylesheet.getNumberFormat returns for the rule's format;
                // every rule type that carries a format uses the same call.
                cf.setAttribute("type", "cellIs"); cf.setAttribute("dxfId", stylesheet.getNumberFormat(rule.format).toString())
                cf.setAttribute("operator", rule.mode.xmlName)
                operands.take(expected).forEach { operand ->
                    val normalized = when {
                        // Operands become formula text. Numbers stay as they are, "=expr" loses
                        // its "=", and a cell reference keeps the caller's spelling. Anything else
                        // becomes a quoted string with its quotes doubled, so Say "hi" becomes
                        // "Say ""hi""".
                        numberPattern.matches(operand) -> operand
                        operand.startsWith("=") -> operand.removePrefix("=")
                        cellRefPattern.matchEntire(operand.uppercase()) != null -> operand
                        else -> "\"${operand.replace("\"", "\"\"")}\""
                    }
                    cf.appendChild(OoxmlDom.createTextElement(prefix + "formula", normalized, document))
                }
            }
            is TextContains -> {
                if (rule.text.isEmpty()) return@forEach
                val literal = "\"${rule.text.replace("\"", "\"\"")}\""
                cf.setAttribute("type", "containsText")
                cf.setAttribute("dxfId", stylesheet.getNumberFormat(rule.format).toString())
                cf.setAttribute("operator", "containsText"); cf.setAttribute("text", rule.text)
                // The containsText formula searches relative to the top-left cell of sqref: text
                // abc on B2:D9 gives NOT(ISERROR(SEARCH("abc",B2))). The raw text also goes into
                // the text attribute.
                cf.appendChild(OoxmlDom.createTextElement(prefix + "formula", "NOT(ISERROR(SEARCH($literal,$anchor)))", document))
            }
            is TopBottomRule -> { cf.setAttribute("type", "top10"); cf.setAttribute("dxfId", stylesheet.getNumberFormat(rule.format).toString()); if (rule.bottom) cf.setAttribute("bottom", "1"); cf.setAttribute("rank", rule.rank.coerceIn(1, 1000).toString()) }
            is DuplicateRule -> { cf.setAttribute("type", "duplicateValues"); cf.setAttribute("dxfId", stylesheet.getNumberFormat(rule.format).toString()) }
            is ColorScale -> {
                // Every color must normalize. One invalid or null entry, or a count other than 2
                // or 3, skips the rule.
                cf.setAttribute("type", "colorScale"); val colors = rule.colors.mapNotNull { color -> color?.let(::normalizeHex) }
                if (colors.size != rule.colors.size || (colors.size != 2 && colors.size != 3)) return@forEach
                cf.appendChild(document.createElement("${prefix}colorScale").apply {
                    // Two colors map to min and max stops; three colors add a middle stop at the
                    // 50th percentile. Colors are written in list order.
                    val stops = if (colors.size == 2) listOf("min" to null, "max" to null) else listOf("min" to null, "percentile" to "50", "max" to null)
                    stops.forEach { (type, value) -> appendChild(document.createElement("${prefix}cfvo").apply { setAttribute("type", type); value?.let { setAttribute("val", it) } }) }
                    colors.forEach { hex -> appendChild(document.createElement("${prefix}color").apply { setAttribute("rgb", "FF$hex") }) }
                })
            }
            is DataBarRule -> {
                // Data bars always use the fixed color written here, between min and max stops.
                cf.setAttribute("type", "dataBar"); val color = normalizeHex("638EC6") ?: return@forEach
                cf.appendChild(document.createElement("${prefix}dataBar").apply {
                    appendChild(document.createElement("${prefix}cfvo").apply { setAttribute("type", "min") })
                    appendChild(document.createElement("${prefix}cfvo").apply { setAttribute("type", "max") })
                    appendChild(document.createElement("${prefix}color").apply { setAttribute("rgb", "FF$color") })
                })
            }
        }
        // Only rules that reach this line are added, so the new priorities stay consecutive.
        target.appendChild(cf); priority++
    }
    // When no rule was usable the block is empty, the sheet is left unchanged, and null is
    // returned.
    if (!target.hasChildNodes()) return null
    b_2.K(root, target, "conditionalFormatting", sheetElementOrder)
    return OoxmlDom.serialize(document)
}

// Accepts "#RRGGBB" or "RRGGBB" and returns the upper-case hex digits.
private fun normalizeHex(value: String): String? {
    val hex = value.trim().removePrefix("#").uppercase()
    return hex.takeIf { it.length == 6 && it.all { c -> c in "0123456789ABCDEF" } }
}

/**
 * Removes every top-level <conditionalFormatting> block whose space-separated sqref has any part
 * overlapping ref. The whole block goes, even when it also covers other cells. Unreadable parts
 * never match. Returns the input text when nothing matches, and null for unreadable XML or an
 * unreadable ref.
 */
fun removeConditionalFormatting(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement
    val area = parseRange(ref) ?: return null
    val formats = OoxmlDom.childrenNamed(root, "conditionalFormatting")
    if (formats.isEmpty()) return worksheetXml
    val old = formats.filter { format ->
        format.getAttribute("sqref").trim().split(Regex("\\s+")).any { token ->
            parseRange(token)?.let { rangesOverlap(area, it) } == true
        }
    }
    if (old.isEmpty()) return worksheetXml
    old.forEach(root::removeChild)
    return OoxmlDom.serialize(document)
}

/**
 * Removes all hyperlinks on ref, ignoring case, and removes the <hyperlinks> container when it
 * ends up empty. Returns the input text when there is nothing to remove.
 */
fun removeHyperlink(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; val parent = OoxmlDom.firstChildNamed(root, "hyperlinks") ?: return worksheetXml
    val normalized = ref.uppercase(); val old = OoxmlDom.childrenNamed(parent, "hyperlink").filter { it.getAttribute("ref").uppercase() == normalized }
    if (old.isEmpty()) return worksheetXml
    old.forEach(parent::removeChild)
    if (OoxmlDom.childrenNamed(parent, "hyperlink").isEmpty()) root.removeChild(parent)
    return OoxmlDom.serialize(document)
}

/**
 * Reuses the first existing <drawing>, or creates one and hands it to b_2.K with
 * sheetElementOrder. Its r:id is then overwritten with rId, with the namespace declared on the
 * element.
 */
fun addDrawing(worksheetXml: String, rId: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val drawing = OoxmlDom.firstChildNamed(root, "drawing") ?: document.createElement("${prefix}drawing").also { b_2.K(root, it, "drawing", sheetElementOrder) }
    drawing.setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); drawing.setAttribute("r:id", rId)
    return OoxmlDom.serialize(document)
}

/**
 * Works like addDrawing for <legacyDrawing>: the first existing element is reused and its r:id
 * overwritten.
 */
fun addLegacyDrawing(worksheetXml: String, rId: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val legacy = OoxmlDom.firstChildNamed(root, "legacyDrawing") ?: document.createElement("${prefix}legacyDrawing").also { b_2.K(root, it, "legacyDrawing", sheetElementOrder) }
    legacy.setAttribute("xmlns:r", "http://schemas.openxmlformats.org/officeDocument/2006/relationships"); legacy.setAttribute("r:id", rId)
    return OoxmlDom.serialize(document)
}

/**
 * Removes only the first <legacyDrawing> and returns the input text when there is none.
 */
fun removeLegacyDrawing(worksheetXml: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; val legacy = OoxmlDom.firstChildNamed(root, "legacyDrawing") ?: return worksheetXml
    root.removeChild(legacy); return OoxmlDom.serialize(document)
}

/**
 * Removes all <pane> children of the first <sheetView>. A sheet without <sheetViews> or
 * <sheetView> gives null, while a view without a pane gives the input text back.
 */
fun removeFreezePane(worksheetXml: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val views = OoxmlDom.firstChildNamed(document.documentElement, "sheetViews") ?: return null
    val view = OoxmlDom.firstChildNamed(views, "sheetView") ?: return null
    if (OoxmlDom.firstChildNamed(view, "pane") == null) return worksheetXml
    OoxmlDom.removeChildrenNamed(view, "pane")
    return OoxmlDom.serialize(document)
}

/**
 * Adds a merged range. If the same ref is already present (ignoring case), the input text is
 * returned. Overlap with any existing merge, an unreadable existing merge, or an unreadable ref
 * returns null. A single cell such as "B2" parses as a one-cell range and is accepted.
 */
fun addMergeCell(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement
    if (parseRange(ref) == null) return null; val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val cells = OoxmlDom.firstChildNamed(root, "mergeCells") ?: document.createElement("${prefix}mergeCells").also { b_2.K(root, it, "mergeCells", sheetElementOrder) }
    val normalized = ref.uppercase(); val existing = OoxmlDom.childrenNamed(cells, "mergeCell")
    if (existing.any { it.getAttribute("ref").uppercase() == normalized }) return worksheetXml
    val requested = parseRange(ref) ?: return null
    // An unreadable existing merge counts as a conflict.
    if (existing.any { val r = parseRange(it.getAttribute("ref")); r == null || rangesOverlap(requested, r) }) return null
    cells.appendChild(document.createElement("${prefix}mergeCell").apply { setAttribute("ref", ref) })
    // count is recomputed from the children after appending, so it matches the element count
    // whatever value it held before.
    cells.setAttribute("count", OoxmlDom.childrenNamed(cells, "mergeCell").size.toString())
    return OoxmlDom.serialize(document)
}

/**
 * Removes every merge that overlaps ref, not only an exact match, so removing B2 drops B2:C3.
 * Unreadable merges are kept. The container is removed when empty; otherwise its count is
 * recomputed.
 */
fun removeMergeCell(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null; val root = document.documentElement
    val cells = OoxmlDom.firstChildNamed(root, "mergeCells") ?: return worksheetXml
    val requested = parseRange(ref) ?: return null
    val old = OoxmlDom.childrenNamed(cells, "mergeCell").filter { parseRange(it.getAttribute("ref"))?.let { r -> rangesOverlap(requested, r) } == true }
    if (old.isEmpty()) return worksheetXml
    old.forEach(cells::removeChild); val remaining = OoxmlDom.childrenNamed(cells, "mergeCell").size
    if (remaining == 0) root.removeChild(cells) else cells.setAttribute("count", remaining.toString())
    return OoxmlDom.serialize(document)
}

/**
 * Creates <autoFilter> or retargets the existing one. Only ref changes, so existing filterColumn
 * and sortState children keep their old column ids.
 */
fun setAutoFilter(worksheetXml: String, ref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement
    if (parseRange(ref) == null) return null; val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val filter = OoxmlDom.firstChildNamed(root, "autoFilter") ?: document.createElement("${prefix}autoFilter").also { b_2.K(root, it, "autoFilter", sheetElementOrder) }
    filter.setAttribute("ref", ref); return OoxmlDom.serialize(document)
}

/**
 * Sets the value list for the filter column whose colId is column. Passing null values only
 * removes that column's filter, and an empty string among the values adds blank="1". When no
 * <autoFilter> exists, ref must parse and one is created; otherwise ref is ignored.
 */
fun setFilterColumn(worksheetXml: String, ref: String?, column: Int, values: Collection<String>?): String? {
    if (column < 0) return null
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null; val root = document.documentElement
    val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val filter = OoxmlDom.firstChildNamed(root, "autoFilter") ?: run {
        val area = ref?.takeIf { parseRange(it) != null } ?: return null
        document.createElement("${prefix}autoFilter").apply { setAttribute("ref", area) }
            .also { b_2.K(root, it, "autoFilter", sheetElementOrder) }
    }
    // All existing entries for this colId are removed first, so repeated calls replace rather than
    // accumulate.
    OoxmlDom.childrenNamed(filter, "filterColumn").filter { it.getAttribute("colId").toIntOrNull() == column }.forEach(filter::removeChild)
    values?.distinct()?.let { labels ->
        val item = document.createElement("${prefix}filterColumn").also { it.setAttribute("colId", column.toString()) }
        val nested = document.createElement("${prefix}filters")
        // Duplicates were dropped above. Each non-empty label becomes a <filter> with encoded
        // text.
        if (labels.contains("")) nested.setAttribute("blank", "1")
        labels.filter(String::isNotEmpty).forEach { nested.appendChild(document.createElement("${prefix}filter").apply { setAttribute("val", encodeText(it)) }) }
        item.appendChild(nested)
        // The new filterColumn goes before <sortState> when there is one, otherwise at the end.
        OoxmlDom.firstChildNamed(filter, "sortState")?.let { filter.insertBefore(item, it) } ?: filter.appendChild(item)
    }
    return OoxmlDom.serialize(document)
}

/**
 * Sets a list validation on sqref, replacing any validation whose sqref text is exactly the same
 * (case-sensitive). Labels are trimmed and blanks dropped, so [" Yes", "", "No "] becomes "Yes,No"
 * in quotes. Returns null when no labels remain, a label contains a comma or quote, the list
 * exceeds 255 characters including the quotes, the XML is unreadable, or sqref is neither a range
 * nor a cell.
 */
fun setListValidation(worksheetXml: String, sqref: String, values: List<String>): String? {
    val labels = values.map { it.trim() }.filter(String::isNotEmpty)
    if (labels.isEmpty() || labels.any { ',' in it || '"' in it }) return null
    val inline = "\"${labels.joinToString(",")}\""
    if (inline.length > 255) return null
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null
    val root = document.documentElement; if (parseRange(sqref) == null && parseCellAddress(sqref) == null) return null
    val prefix = OoxmlDom.prefixWithColon(root.tagName)
    val parent = OoxmlDom.firstChildNamed(root, "dataValidations") ?: document.createElement("${prefix}dataValidations").also { b_2.K(root, it, "dataValidations", sheetElementOrder) }
    OoxmlDom.childrenNamed(parent, "dataValidation").filter { it.getAttribute("sqref") == sqref }.forEach(parent::removeChild)
    parent.appendChild(document.createElement("${prefix}dataValidation").apply {
        setAttribute("type", "list")
        setAttribute("allowBlank", "1"); setAttribute("showInputMessage", "1"); setAttribute("showErrorMessage", "1"); setAttribute("sqref", sqref)
        appendChild(document.createElement("${prefix}formula1").apply { appendChild(document.createTextNode(inline)) })
    })
    parent.setAttribute("count", OoxmlDom.childrenNamed(parent, "dataValidation").size.toString()); return OoxmlDom.serialize(document)
}

/**
 * Removes validations whose sqref equals the argument exactly. The container is removed when
 * empty; otherwise its count is recomputed.
 */
fun removeDataValidation(worksheetXml: String, sqref: String): String? {
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null; val root = document.documentElement
    val parent = OoxmlDom.firstChildNamed(root, "dataValidations") ?: return worksheetXml
    val old = OoxmlDom.childrenNamed(parent, "dataValidation").filter { it.getAttribute("sqref") == sqref }
    if (old.isEmpty()) return worksheetXml
    old.forEach(parent::removeChild)
    if (OoxmlDom.childrenNamed(parent, "dataValidation").isEmpty()) root.removeChild(parent)
    else parent.setAttribute("count", OoxmlDom.childrenNamed(parent, "dataValidation").size.toString())
    return OoxmlDom.serialize(document)
}

/**
 * Reorders rows: the existing rows among sourceRows are renumbered so the row at list position i
 * takes the i-th smallest of their numbers. For [5, 2, 9], row 5 becomes 2, row 2 becomes 5, and
 * row 9 stays. Returns null, changing nothing, in each case checked below.
 */
fun moveRows(worksheetXml: String, sourceRows: ArrayList<Int>): String? {
    if (sourceRows.size < 2) return null
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: return null; val root = document.documentElement
    if (isSheetProtected(root)) return null
    val data = OoxmlDom.firstChildNamed(root, "sheetData") ?: return null
    // The move is refused when any formula exists anywhere in sheetData or any row lacks r,
    // because neither formulas nor unnumbered rows are rewritten here.
    if (OoxmlDom.descendantsNamed(data, "f").isNotEmpty() || OoxmlDom.childrenNamed(data, "row").any { it.getAttribute("r").isEmpty() }) return null
    val rows = HashMap(rowsByNumber(data))
    // Source rows without a <row> element are ignored, and at least two must exist.
    val present = sourceRows.filter { rows.containsKey(it) }
    if (present.size < 2) return null
    // targetRows holds the same row numbers in ascending order.
    val targetRows = present.sorted()
    // Leave the sheet unchanged when the order already matches or merged or referenced ranges touch the rows.
    if (present == targetRows) return null
    val firstRow = targetRows.first(); val lastRow = targetRows.last()
    // Any merged range, hyperlink, data validation or conditional format touching the span
    // firstRow..lastRow refuses the move. This includes ones lying only on rows between the moved
    // ones, which keep their numbers.
    if (OoxmlDom.firstChildNamed(root, "mergeCells")?.let { OoxmlDom.childrenNamed(it, "mergeCell") }.orEmpty().any { merge ->
            parseRange(merge.getAttribute("ref"))?.let { it.startRow <= lastRow && firstRow <= it.endRow } == true
        }) return null
    val refs = buildList {
        OoxmlDom.firstChildNamed(root, "hyperlinks")?.let { parent -> addAll(OoxmlDom.childrenNamed(parent, "hyperlink").map { it.getAttribute("ref") }) }
        OoxmlDom.firstChildNamed(root, "dataValidations")?.let { parent -> addAll(OoxmlDom.childrenNamed(parent, "dataValidation").map { it.getAttribute("sqref") }) }
        addAll(OoxmlDom.childrenNamed(root, "conditionalFormatting").map { it.getAttribute("sqref") })
    }
    // Multi-area sqref values are split on whitespace, and unreadable tokens are ignored.
    if (refs.any { value -> value.split(Regex("\\s+")).any { token ->
            !token.isBlank() && parseRange(token)?.let { range -> range.startRow <= lastRow && firstRow <= range.endRow } == true
        } }) return null
    val elements = present.map { rows.getValue(it) }
    // Cell refs keep their column letters and take the new row, so C5 in row 5 moved to row 2
    // becomes C2. Cells whose r has no leading letters keep their r.
    elements.forEach { data.removeChild(it) }; elements.forEachIndexed { index, element -> element.setAttribute("r", targetRows[index].toString())
        OoxmlDom.childrenNamed(element, "c").forEach { cell -> cell.getAttribute("r")
            .takeWhile(Char::isLetter).takeIf { it.isNotEmpty() }?.let { cell.setAttribute("r", it + targetRows[index]) } } }
    // Rows are detached first, then reinserted in ascending order, each before the node
    // findRowInsertBefore returns for its new number.
    elements.sortedWith(compareBy<Element> { it.getAttribute("r").toInt() })
        .forEach { data.insertBefore(it, findRowInsertBefore(data, it.getAttribute("r").toInt())) }
    return OoxmlDom.serialize(document)
}

/**
 * Applies style changes cell by cell and points each cell at an xf obtained from
 * stylesheetWriter.addIfAbsent. Returns the input text when no cell's style index changed, though
 * the stylesheet may still have been modified. Throws InvalidWorkbookException for unreadable XML,
 * missing sheetData, bad refs, or a protected sheet whose formatCells is not "0" or "false".
 */
fun applyCellStyles(
    worksheetXml: String,
    formats: Map<String, XlsxCellFormat>,
    stylesheetWriter: StyleSheetWriter,
): String {
    val stylesheet = stylesheetWriter.document; if (formats.isEmpty()) return worksheetXml
    val document = OoxmlDom.parseOrNull(worksheetXml) ?: throw InvalidWorkbookException()
    val root = document.documentElement
    val data = OoxmlDom.firstChildNamed(root, "sheetData") ?: throw InvalidWorkbookException()
    if (isSheetProtected(root) && OoxmlDom.firstChildNamed(root, "sheetProtection")?.getAttribute("formatCells") !in listOf("0", "false"))
        throw InvalidWorkbookException()
    if (!formats.keys.all { it.matches("[A-Za-z]{1,3}[1-9][0-9]{0,6}".toRegex()) && parseCell(it) != null })
        throw InvalidWorkbookException()
    val prefix = OoxmlDom.prefixWithColon(data.tagName)
    // When cellsByRef yields the same key twice, the first cell found wins.
    val cells = HashMap<String, Element>()
    for (row in indexedRows(data)) {
        for ((key, element) in cellsByRef(row.element, row.index)) cells.putIfAbsent(key, element)
    }
    var changed = false
    for ((ref, format) in formats) {
        // An empty format is skipped. A clear format removes the cell's s attribute, so
        // findStyleIndex falls back to the row or column style, and it never creates a cell.
        if (format.isEmpty) continue
        val normalizedRef = ref.uppercase()
        if (format.clear) {
            val existing = cells[normalizedRef]
            if (existing != null && existing.hasAttribute("s")) { existing.removeAttribute("s"); changed = true }
            continue
        }
        // Create a missing cell so the style has somewhere to live.
        val cell = cells[normalizedRef] ?: parseCell(normalizedRef)?.let { (row, column) ->
            val rowElement = findRow(data, row) ?: document.createElement("${prefix}row")
                .also { it.setAttribute("r", row.toString()); data.insertBefore(it, findRowInsertBefore(data, row)) }
            // A new cell stores the upper-case ref and is cached in cells, so a later format for
            // the same ref reuses it.
            document.createElement("${prefix}c").also {
                it.setAttribute("r", normalizedRef)
                rowElement.insertBefore(it, findCellInsertBefore(rowElement, row, column + 1))
            }
        }?.also { cells[normalizedRef] = it } ?: continue
        val (row, column) = parseCell(normalizedRef) ?: throw InvalidWorkbookException()
        // The starting point is the cell's effective xf (cell, row or column style). It falls back
        // to xf 0 when that index is past the end of cellXfs, and to a bare xf with all ids 0 when
        // cellXfs has no xf at all.
        val oldStyle = findStyleIndex(column + 1, row, root, cell)
        val cellXfs = stylesheetWriter.getChild("cellXfs")
        val xfs = OoxmlDom.childrenNamed(cellXfs, "xf")
        val base = xfs.getOrNull(oldStyle) ?: xfs.getOrNull(0)
        val resolved = base?.let { stylesheetWriter.copyResolvedXf(it) }
        val xf = resolved?.cloneNode(true) as? Element ?: stylesheet.createElement("${stylesheetWriter.prefix}xf").apply {
            setAttribute("numFmtId", "0"); setAttribute("fontId", "0"); setAttribute("fillId", "0"); setAttribute("borderId", "0"); setAttribute("xfId", "0")
        }
        // A font is built only when a font setting is given: the current font is cloned, changed
        // and passed to addIfAbsent, whose returned index becomes fontId.
        if (format.bold != null || format.italic != null || format.underline != null || format.strike != null ||
            format.fontSizePoints != null || format.fontFamily != null || format.textColorHex != null) {
            val resolvedFontId = resolved?.getAttribute("fontId")?.toIntOrNull() ?: 0
            val fonts = stylesheetWriter.getChild("fonts")
            val fontList = OoxmlDom.childrenNamed(fonts, "font")
            val font = (fontList.getOrNull(resolvedFontId) ?: fontList.getOrNull(0))?.cloneNode(true) as? Element
                ?: stylesheet.createElement("${stylesheetWriter.prefix}font")
            format.bold?.let { stylesheetWriter.setToggle(font, "b", it) }; format.italic?.let { stylesheetWriter.setToggle(font, "i", it) }
            format.underline?.let { stylesheetWriter.setToggle(font, "u", it) }; format.strike?.let { stylesheetWriter.setToggle(font, "strike", it) }
            format.fontSizePoints?.let { size ->
                val points = size.toDouble(); val whole = points.toLong()
                // Point sizes keep a fraction only when needed: 11.0 is written as "11" and 10.5
                // as "10.5".
                b_2.q(stylesheet, font, "sz", StyleSheetWriter.fontChildOrder).setAttribute("val", if (points == whole.toDouble()) whole.toString() else points.toString())
            }
            format.fontFamily?.let { b_2.q(stylesheet, font, "name", StyleSheetWriter.fontChildOrder).setAttribute("val", it) }
            // "auto" removes the font color. A valid hex replaces it with an rgb color after
            // dropping theme, indexed and tint. An invalid hex leaves the color as it was.
            format.textColorHex?.let { hex -> if (hex.equals("auto", true)) OoxmlDom.removeChildrenNamed(font, "color") else normalizeHex(hex)?.let {
                b_2.q(stylesheet, font, "color", StyleSheetWriter.fontChildOrder).also { color -> color.removeAttribute("theme"); color.removeAttribute("indexed"); color.removeAttribute("tint") }.setAttribute("rgb", "FF$it")
            } }
            xf.setAttribute("fontId", stylesheetWriter.addIfAbsent(fonts, fontList, font).toString()); xf.setAttribute("applyFont", "1")
        }
        // "none" selects fill 0, and a valid hex builds a solid pattern fill. An invalid hex gives
        // null, so fillId and applyFill stay as they were.
        val fillId = format.fillColorHex?.let { hex -> if (hex.equals("none", true)) 0 else normalizeHex(hex)?.let {
            val fills = stylesheetWriter.getChild("fills"); val fillList = OoxmlDom.childrenNamed(fills, "fill")
            stylesheetWriter.addIfAbsent(fills, fillList, stylesheet.createElement("${stylesheetWriter.prefix}fill").apply {
                appendChild(stylesheet.createElement("${stylesheetWriter.prefix}patternFill").apply {
                    setAttribute("patternType", "solid")
                    appendChild(stylesheet.createElement("${stylesheetWriter.prefix}fgColor").apply { setAttribute("rgb", "FF$it") })
                    appendChild(stylesheet.createElement("${stylesheetWriter.prefix}bgColor").apply { setAttribute("indexed", "64") })
                })
            }) } }
        if (fillId != null) { xf.setAttribute("fillId", fillId.toString()); xf.setAttribute("applyFill", "1") }
        // "General" in any case maps to 0. A format code already in <numFmts> reuses its id, or 0
        // if that id is unreadable.
        format.numberFormatCode?.let { code ->
            val numberFormatId = if (code.equals("general", true)) 0 else {
                val numFmts = stylesheetWriter.getChild("numFmts")
                val formatList = OoxmlDom.childrenNamed(numFmts, "numFmt")
                val existing = formatList.firstOrNull { it.getAttribute("formatCode") == code }
                // New ids start at 164 and otherwise follow the largest existing one: existing 164
                // and 170 give 171, and none gives 164.
                if (existing != null) existing.getAttribute("numFmtId").toIntOrNull() ?: 0 else {
                    // Custom number formats start at id 164.
                    val next = maxOf((formatList.mapNotNull { it.getAttribute("numFmtId").toIntOrNull() }.maxOrNull() ?: 163) + 1, 164)
                    numFmts.appendChild(stylesheet.createElement("${stylesheetWriter.prefix}numFmt").apply {
                        setAttribute("numFmtId", next.toString()); setAttribute("formatCode", code)
                    })
                    StyleSheetWriter.updateCount(numFmts)
                    // modified is set here because this branch appends to numFmts directly instead
                    // of going through addIfAbsent.
                    stylesheetWriter.modified = true; next
                }
            }
            xf.setAttribute("numFmtId", numberFormatId.toString()); xf.setAttribute("applyNumberFormat", "1")
        }
        format.border?.let { border ->
            val sides: Set<String> = when (border) { XlsxBorderStyle.NONE -> emptySet()
                XlsxBorderStyle.BOX -> setOf("left", "right", "top", "bottom")
                XlsxBorderStyle.BOTTOM -> setOf("bottom"); XlsxBorderStyle.TOP -> setOf("top")
                XlsxBorderStyle.RIGHT -> setOf("right"); XlsxBorderStyle.LEFT -> setOf("left") }
            // NONE selects border 0. Otherwise a border is built with all four sides in left,
            // right, top, bottom order, where only the chosen sides get style thin and color
            // FF000000, followed by an empty diagonal.
            val borderId = if (sides.isEmpty()) 0 else {
                val borders = stylesheetWriter.getChild("borders"); val borderList = OoxmlDom.childrenNamed(borders, "border")
                val borderPrefix = stylesheetWriter.prefix; val newBorder = stylesheet.createElement("${borderPrefix}border")
                listOf("left", "right", "top", "bottom").forEach { side ->
                    newBorder.appendChild(stylesheet.createElement("$borderPrefix$side").apply {
                        if (side in sides) { setAttribute("style", "thin"); appendChild(stylesheet.createElement("${borderPrefix}color").apply { setAttribute("rgb", "FF000000") }) }
                    })
                }
                newBorder.appendChild(stylesheet.createElement("${borderPrefix}diagonal")); stylesheetWriter.addIfAbsent(borders, borderList, newBorder)
            }
            xf.setAttribute("borderId", borderId.toString()); xf.setAttribute("applyBorder", "1")
        }
        // Each alignment setting writes one attribute on the element b_2.q returns for "alignment"
        // and sets applyAlignment.
        format.horizontalAlignment?.let { b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).setAttribute("horizontal", when (it) {
            HorizontalAlignment.LEFT -> "left"; HorizontalAlignment.CENTER -> "center"
            HorizontalAlignment.RIGHT -> "right"; HorizontalAlignment.JUSTIFY -> "justify"
        }) ; xf.setAttribute("applyAlignment", "1") }
        format.verticalAlignment?.let { b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).setAttribute("vertical", when (it) {
            XlsxVerticalAlignment.TOP -> "top"; XlsxVerticalAlignment.CENTER -> "center"
            XlsxVerticalAlignment.BOTTOM -> "bottom"
        }) ; xf.setAttribute("applyAlignment", "1") }
        // Negative indents clamp to 0, and 0 removes the attribute instead of writing indent="0".
        format.indent?.let { val value = it.toInt().coerceAtLeast(0)
            b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).apply { if (value > 0) setAttribute("indent", value.toString()) else removeAttribute("indent") }
            xf.setAttribute("applyAlignment", "1") }
        format.textRotation?.let { value ->
            val rotation = value.toInt().coerceIn(0, 255)
            b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).apply { if (rotation != 0) setAttribute("textRotation", rotation.toString()) else removeAttribute("textRotation") }
            xf.setAttribute("applyAlignment", "1") }
        format.wrapText?.let { b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).apply { if (it) setAttribute("wrapText", "1") else removeAttribute("wrapText") }
            xf.setAttribute("applyAlignment", "1") }
        format.shrinkToFit?.let { b_2.q(stylesheet, xf, "alignment", StyleSheetWriter.xfChildOrder).apply { if (it) setAttribute("shrinkToFit", "1") else removeAttribute("shrinkToFit") }
            xf.setAttribute("applyAlignment", "1") }
        val newStyle = if (format.isEmpty) oldStyle else stylesheetWriter.addIfAbsent(cellXfs, xfs, xf)
        // s is written only when the xf index differs, so giving a cell the style it already has
        // leaves the worksheet text unchanged.
        if (newStyle != oldStyle) { cell.setAttribute("s", newStyle.toString()); changed = true }
    }
    return if (changed) OoxmlDom.serialize(document) else worksheetXml
}

// Style index from the cell, then its row, then the covering column, else 0.
fun findStyleIndex(col: Int, row: Int, worksheet: Element, cell: Element?): Int {
    // The cell's parent row is preferred; without a cell, the row is looked up by number. The
    // column lookup uses the one-based col.
    val data = OoxmlDom.firstChildNamed(worksheet, "sheetData"); val rowElement = (cell?.parentNode as? Element)
        ?: data?.let { findRow(it, row) }; val columnElement = OoxmlDom.firstChildNamed(worksheet, "cols")
        ?.let { cols -> OoxmlDom.childrenNamed(cols, "col").asReversed().firstOrNull {
            // <col> elements are searched from last to first, so the later one wins where spans
            // overlap. A missing min reads as 0 and a missing max as -1, which matches no column.
            val min = it.getAttribute("min").toIntOrNull() ?: 0
            val max = it.getAttribute("max").toIntOrNull() ?: -1
            col in min..max
        } }
    // A cell without s in a row with s="3" gets 3 even when its column has style="5". An
    // unreadable s falls through to the next level.
    return cell?.getAttribute("s")?.toIntOrNull() ?: rowElement?.getAttribute("s")?.toIntOrNull()
        ?: columnElement?.getAttribute("style")?.toIntOrNull() ?: 0
}

// Text values are prefixed with U+E000 so they stay apart from numbers and booleans.
fun readCellValue(cell: Element, sharedStrings: List<String>): String {
    // Booleans read "TRUE" only when <v> is 1, and "FALSE" otherwise. A shared string with an
    // unreadable or out-of-range index, and a string type without content, give "". Numbers,
    // errors and untyped cells give their raw <v> text, and inline strings join all their <t>
    // runs.
    return when (cell.getAttribute("t")) {
        "b" -> if (OoxmlDom.firstChildNamed(cell, "v")?.let { OoxmlDom.textContentOf(it).trim() } == "1") "TRUE" else "FALSE"
        "s" -> OoxmlDom.firstChildNamed(cell, "v")
            ?.let { OoxmlDom.textContentOf(it).trim().toIntOrNull() }
            ?.let { sharedStrings.getOrNull(it) }
            ?.let { "\ue000" + it } ?: ""
        "str" -> OoxmlDom.firstChildNamed(cell, "v")?.let { "\ue000" + OoxmlDom.textContentOf(it) } ?: ""
        "inlineStr" -> OoxmlDom.firstChildNamed(cell, "is")
            ?.let { inline -> "\ue000" + OoxmlDom.descendantsNamed(inline, "t").joinToString("") { readTextValue(it) } } ?: ""
        else -> OoxmlDom.firstChildNamed(cell, "v")?.let { OoxmlDom.textContentOf(it) } ?: ""
    }
}

// Returns (one-based column, row) for a reference such as "B7".
fun parseCellAddress(ref: String): Pair<Int, Int>? {
    // Splits into leading letters and the rest: "B7" gives "B" and "7". "$B$7" and "B7:C9" leave
    // digits that toIntOrNull rejects, so they return null.
    val letters = ref.takeWhile { it.isLetter() }
    val digits = ref.dropWhile { it.isLetter() }
    val row = digits.toIntOrNull() ?: return null
    val column = ColumnNames.index(letters)
    // The column from ColumnNames.index must be 1..16,384 and the row 1..1,048,576. The pair order
    // is (column, row), the reverse of parseCell.
    if (column in 1..16_384 && row in 1..1_048_576) return Pair(column, row)
    return null
}

fun parseRange(ref: String): CellArea? {
    val parts = ref.trim().split(":")
    // Accepts "A1" or "A1:C3" with the corners in any order; more than one colon returns null.
    if (parts.size !in 1..2) return null
    val first = parseCellAddress(parts[0]) ?: return null
    val last = if (parts.size > 1) parseCellAddress(parts[1]) ?: return null else first
    // "C5:A2" gives columns 1..3 and rows 2..5, and "B4" gives a one-cell area.
    return CellArea(
        minOf(first.first, last.first),
        minOf(first.second, last.second),
        maxOf(first.first, last.first),
        maxOf(first.second, last.second),
    )
}

/**
 * Inclusive on every edge: A1:B2 and B2:C3 overlap at B2, while A1:A2 and A3 do not.
 */
fun rangesOverlap(first: CellArea, second: CellArea): Boolean =
    first.startColumn <= second.endColumn && second.startColumn <= first.endColumn &&
        first.startRow <= second.endRow && second.startRow <= first.endRow
