/*
 * Inserts or deletes one worksheet column by rewriting the sheet XML, and can isolate a single
 * column inside the `<cols>` ranges. shiftColumns parses the XML and returns null for sheets it
 * won't edit. It then renumbers cell refs row by row, shifts or drops `<cols>` ranges and merged
 * ranges, and moves the dimension's end column before serializing. The letter/index helpers
 * convert between A1 column letters and 1-based numbers for the merge, dimension and overflow
 * checks. findOrCreateColumn works alone, splitting a `<col>` range so that one column gets its
 * own entry.
 */
package xlsx

import document.render.DocxXmlUtils
import dom.DomTree
import ooxml.OoxmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element

// Column edits on one worksheet's XML.

object SheetXmlEditor {
  // Sheet children whose references are not rewritten; a sheet that has any of them is left alone.
  val TRAILING = listOf(
    "hyperlinks", "conditionalFormatting", "dataValidations",
    "autoFilter", "tableParts", "legacyDrawing", "drawing")

  /** Returns a `<col>` element covering exactly the 1-based column [col] of [root], creating the
   *  `<cols>` element or splitting an existing `<col>` range as needed. */
  fun findOrCreateColumn(doc: Document, root: Element, col: Int): Element {
    with(OoxmlDom) {
      // New elements take the prefix found on the root's tag, so they match the prefix the
      // document already uses.
      val p = prefixWithColon(root.tagName)
      var colsEl = root.firstChildNamed("cols")
      if (colsEl == null) {
        colsEl = DocxXmlUtils.createElement(p, "cols", doc)
        val sheetData = root.firstChildNamed("sheetData")
        // The new `<cols>` goes before `<sheetData>`, because the worksheet schema orders cols
        // ahead of sheetData.
        if (sheetData != null) root.insertBefore(colsEl, sheetData) else root.appendChild(colsEl)
      }
      val entry = colsEl.childrenNamed("col").firstOrNull { col1 ->
        val lo = col1.getAttribute("min").toIntOrNull() ?: return@firstOrNull false
        val hi = col1.getAttribute("max").toIntOrNull() ?: lo
        col in lo..hi
      }
      if (entry == null) {
        val newEntry = DocxXmlUtils.createElement(p, "col", doc)
        newEntry.setAttribute("min", col.toString())
        newEntry.setAttribute("max", col.toString())
        // The first entry whose min is greater becomes the anchor; an unreadable min counts as
        // greater. A null anchor makes insertBefore append, so the entries stay in ascending
        // order.
        val anchor = colsEl.childrenNamed("col").firstOrNull {
          (it.getAttribute("min").toIntOrNull() ?: Int.MAX_VALUE) > col
        }
        colsEl.insertBefore(newEntry, anchor)
        return newEntry
      }
      val lo = entry.getAttribute("min").toIntOrNull() ?: col
      val hi = entry.getAttribute("max").toIntOrNull() ?: lo
      if (lo == col && hi == col) return entry
      // Clones keep the entry's other attributes. Example: range 2..5 with col 3 becomes 2..2,
      // 3..3 and 4..5, and the original is then removed.
      if (lo <= col - 1) {
        val before = entry.cloneNode(true) as Element
        before.setAttribute("min", lo.toString())
        before.setAttribute("max", (col - 1).toString())
        colsEl.insertBefore(before, entry)
      }
      val target = entry.cloneNode(true) as Element
      target.setAttribute("min", col.toString())
      target.setAttribute("max", col.toString())
      colsEl.insertBefore(target, entry)
      if (col + 1 <= hi) {
        val after = entry.cloneNode(true) as Element
        after.setAttribute("min", (col + 1).toString())
        after.setAttribute("max", hi.toString())
        colsEl.insertBefore(after, entry)
      }
      colsEl.removeChild(entry)
      return target
    }
  }
  /** A1-column letters ("A"=1, "Z"=26, "AA"=27 ...) → 1-based index; 0 if empty or not letters-only. */
  fun columnLettersToIndex(letters: String): Int {
    if (letters.isEmpty()) return 0
    var n = 0
    // Letters are read base-26 with no zero digit: "AB" gives 1*26 + 2 = 28.
    for (ch in letters.uppercase()) {
      if (ch !in 'A'..'Z') return 0
      n = n * 26 + (ch - 'A' + 1)
    }
    return n
  }

  /** 1-based index → A1-column letters (1="A", 26="Z", 27="AA" ...). */
  fun columnIndexToLetters(col: Int): String {
    val sb = StringBuilder()
    var n = col
    // Decrementing first handles the missing zero digit. For 28, n=27 appends 'B' and leaves n=1;
    // n=0 appends 'A'; reversing gives "AB".
    while (n > 0) { n--; sb.append(('A' + n % 26)); n /= 26 }
    return sb.reverse().toString()
  }

  /** Split a cell reference like "BC12" into ("BC", "12"). */
  fun splitCellRef(ref: String): Pair<String, String>? {
    // The rest is not checked. A ref starting with '$' has no leading letters and gives null,
    // which is why callers strip '$' first.
    val letters = ref.takeWhile { it.isLetter() }
    if (letters.isEmpty()) return null
    return Pair(letters, ref.dropWhile { it.isLetter() })
  }

  /** Inserts ([insert]) or deletes the 1-based column [col] in the sheet XML [xml]: cell refs,
   *  `<cols>`, merged ranges and the dimension are shifted. Returns null when the sheet can't be
   *  edited safely (formulas, unsupported parts, protection, or an insert that would overflow). */
  fun shiftColumns(xml: String, insert: Boolean, col: Int): String? {
    // 16384 is column XFD, the last valid column.
    if (col !in 1..16384) return null
    with(OoxmlDom) {
      val doc = parseXml(xml) ?: return null
      val root = DomTree.rootNode(doc)
      val sheetData = root.firstChildNamed("sheetData") ?: return null
      // Formula text is never rewritten, so any sheet with `<f>` is refused.
      if (sheetData.descendantsNamed("f").isNotEmpty()) return null
      if (TRAILING.any { root.firstChildNamed(it) != null }) return null
      // A sheet attribute of "1" or "true" marks the sheet protected.
      if (listOf<String?>("1", "true").contains(root.firstChildNamed("sheetProtection")?.getAttribute("sheet"))) return null
      if (insert) {
        // An insert must not push anything past the last column (XFD = 16384).
        val refs = root.descendantsNamed("c").map { it.getAttribute("r") } +
          root.descendantsNamed("mergeCell").map { it.getAttribute("ref") } +
          root.childrenNamed("dimension").map { it.getAttribute("ref") }
        for (ref in refs) {
          // Each side of a range is checked. "A1:XFD3" fails because XFD is 16384.
          for (part in ref.split(':')) {
            val letters = splitCellRef(part.replace("$", ""))?.first
            if (letters != null && columnLettersToIndex(letters) >= 16384) return null
          }
        }
        if (root.childrenNamed("cols").flatMap { it.childrenNamed("col") }
            .any { (it.getAttribute("max").toIntOrNull() ?: 0) >= 16384 }) return null
      }
      val delta = if (insert) 1 else -1

      for (row in SheetRows.rows(sheetData)) {
        val rowEl = row.element
        val rowNumber = row.rowNumber
        // New column per cell: unchanged for column 0, null when the cell is deleted.
        val shifted = SheetRows.cells(rowEl, rowNumber).map { cell ->
          val c = cell.column
          val newCol: Int? = when {
            c == 0 -> c
            !insert && c == col -> null
            // Insert shifts columns at or after col; delete shifts only those after it. Deleting
            // col 3 removes C and moves D to C.
            if (insert) c >= col else c > col -> c + delta
            else -> c
          }
          cell to newCol
        }
        // prev is the last column placed in this row. A cell without a ref sits implicitly at
        // prev+1, so it needs an explicit ref only when its new column differs.
        var prev = 0
        for ((cell, newCol) in shifted) {
          val el = cell.element
          if (newCol == null) {
            rowEl.removeChild(el)
          } else if (newCol != 0) {
            val expected = prev + 1
            val attr = el.getAttribute("r")
            if (attr.isNotEmpty()) {
              // Only the letters are replaced. The rest, such as the row digits, is kept as it
              // was.
              val rowPart = attr.dropWhile { it in 'A'..'Z' || it in 'a'..'z' }
              val newRef = CellRefs.columnLetters(newCol) + rowPart
              if (newRef != attr) el.setAttribute("r", newRef)
            } else if (newCol != expected) {
              // A cell without a ref is implicitly the next column; give it an explicit one.
              if (rowNumber == null) return null
              el.setAttribute("r", CellRefs.columnLetters(newCol) + rowNumber)
            }
            prev = newCol
          }
        }
      }

      val cols = root.firstChildNamed("cols")
      if (cols != null) {
        val toRemove = ArrayList<Element>()
        for (entry in cols.childrenNamed("col")) {
          var lo = entry.getAttribute("min").toIntOrNull() ?: continue
          var hi = entry.getAttribute("max").toIntOrNull() ?: continue
          if (!insert && lo == col && hi == col) { toRemove.add(entry); continue }
          // Example, deleting col 3: 3..5 becomes 3..4 and 2..3 becomes 2..2. Inserting at col 3:
          // 2..4 widens to 2..5.
          if (if (insert) lo >= col else lo > col) lo += delta
          entry.setAttribute("min", lo.toString())
          if (!insert && hi == col || (if (insert) hi >= col else hi > col)) hi += delta
          entry.setAttribute("max", hi.toString())
        }
        toRemove.forEach { cols.removeChild(it) }
        // A `<cols>` with no entries left is removed rather than kept empty.
        if (cols.childrenNamed("col").isEmpty()) root.removeChild(cols)
      }

      val merges = root.firstChildNamed("mergeCells")
      if (merges != null) {
        val toRemove = ArrayList<Element>()
        for (merge in merges.childrenNamed("mergeCell")) {
          val parts = merge.getAttribute("ref").split(":")
          if (parts.size == 2) {
            val from = splitCellRef(parts[0]) ?: continue
            val to = splitCellRef(parts[1]) ?: continue
            var a = columnLettersToIndex(from.first)
            var b = columnLettersToIndex(to.first)
            // Deleting col 2 from B1:C1 gives B1:B1. The two ends are then equal, so the merge is
            // dropped. B1:B3 is kept, because only the full refs are compared.
            if (!insert && a == col && b == col) { toRemove.add(merge); continue }
            if (if (insert) a >= col else a > col) a += delta
            if (!insert && b == col || (if (insert) b >= col else b > col)) b += delta
            val start = columnIndexToLetters(a) + from.second
            val end = columnIndexToLetters(b) + to.second
            if (!insert && start == end) { toRemove.add(merge); continue }
            merge.setAttribute("ref", "$start:$end")
          }
        }
        toRemove.forEach { merges.removeChild(it) }
        val left = merges.childrenNamed("mergeCell")
        // count is kept equal to the number of remaining mergeCell entries.
        if (left.isEmpty()) root.removeChild(merges) else merges.setAttribute("count", left.size.toString())
      }

      val dimension = root.firstChildNamed("dimension")
      if (dimension != null) {
        val parts = dimension.getAttribute("ref").split(":")
        if (parts.size == 2) {
          val end = splitCellRef(parts[1])
          if (end != null) {
            val last = columnLettersToIndex(end.first)
            // Only the end column moves; the start is kept. Inserting at col 2 turns A1:D10 into
            // A1:E10.
            if (last >= col) {
              dimension.setAttribute("ref", parts[0] + ":" + columnIndexToLetters(last + delta) + end.second)
            }
          }
        }
      }
      // Only reached when no check refused the sheet; the edited DOM is returned as text.
      return serialize(doc)
    }
  }
}
