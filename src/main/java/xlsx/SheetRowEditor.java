/*
 * Edits one worksheet's XML, passed in as a string, at the level of single rows. Each public edit
 * parses the text with OoxmlDom, finds the sheetData element, changes or creates row elements, and
 * serializes the whole document back to a string. Every edit returns null instead of a string when
 * the text does not parse, there is no sheetData, the row number is out of range, or the edit is
 * refused. The two reference helpers split A1-style cell references, and the row insert/delete
 * path uses them to read and rewrite row numbers in cells, merged ranges and the dimension.
 */
package xlsx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import kotlin.Pair;
import odt.OdtCorrupter;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class SheetRowEditor {
    /**
     * If any of these elements is present anywhere under the root, insertOrDeleteRow refuses the
     * edit. The shifting code never rewrites references held inside them.
     */
    public static final List trailingSheetElements = ComposeUtilsKt.listOfElements(new String[]{"hyperlinks", "conditionalFormatting", "dataValidations", "autoFilter", "tableParts", "legacyDrawing", "drawing"});

    /**
     * Returns the leading run of letters of a cell reference: "AB12" gives "AB", "12" gives "",
     * and an all-letter string comes back whole. Callers use it to keep the column part while the
     * row part is rewritten.
     */
    public static String columnLetters(String str) {
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                return str;
            }
            if (!Character.isLetter(str.charAt(i))) {
                String substring = str.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            }
            i++;
        }
    }

    /**
     * Splits a reference into its leading letters and the integer after them, so "C12" gives ("C",
     * 12). Both loops stop at the same first non-letter. The result is null when toIntOrNull gives
     * null for the remainder.
     */
    public static kotlin.Pair parseCellRef(String str) {
        int length = str.length();
        int i = 0;
        String str2;
        while (true) {
            if (i >= length) {
                str2 = str;
                break;
            }
            if (!Character.isLetter(str.charAt(i))) {
                str2 = str.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
                break;
            }
            i++;
        }
        int length2 = str.length();
        int i2 = 0;
        String rest;
        while (true) {
            if (i2 >= length2) {
                rest = "";
                break;
            }
            if (!Character.isLetter(str.charAt(i2))) {
                rest = str.substring(i2);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                break;
            }
            i2++;
        }
        Integer rowNumber = StringUtils2.toIntOrNull(rest);
        if (rowNumber != null) {
            return new kotlin.Pair(str2, rowNumber);
        }
        return null;
    }

    /**
     * Sets a custom height on row i and creates the row if it is missing. A row number below 1 or
     * a negative height returns null before any parsing.
     */
    public static String setRowHeight(String str, int i, double d) {
        if (i < 1 || d < 0.0d) {
            return null;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.limits;
        Document document = OoxmlDom.parseDocument(str);
        if (document == null) {
            return null;
        }
        Node root = OdtCorrupter.rootNode(document);
        Element sheetData = OoxmlDom.findElement(root, "sheetData");
        if (sheetData == null) {
            return null;
        }
        // The prefix is reused so that a created row element carries the same namespace prefix as
        // sheetData.
        String prefix = OoxmlDom.prefixOf(sheetData.getTagName());
        // The height is rounded to four decimals with Math.rint and written without a fraction
        // when it is whole. For example, 15.0 is written "15", and 12.345678 becomes 123456.78
        // after scaling, rounds to 123457, and is written "12.3457".
        double rounded = Math.rint(d * 10000.0d) / 10000.0d;
        long whole = (long) rounded;
        String height = rounded == ((double) whole) ? String.valueOf(whole) : String.valueOf(rounded);
        Element row = SheetRows.findRow(sheetData, i);
        // An existing row keeps all its other attributes; only ht and customHeight are set on it.
        if (row != null) {
            row.setAttribute("ht", height);
            row.setAttribute("customHeight", "1");
        } else {
            Element newRow = DocxXmlUtils.createElement(prefix, "row", document);
            newRow.setAttribute("r", String.valueOf(i));
            newRow.setAttribute("ht", height);
            newRow.setAttribute("customHeight", "1");
            // The new row goes before the node that rowInsertionPoint returns. In the DOM, a null
            // reference node makes insertBefore append at the end.
            sheetData.insertBefore(newRow, SheetRows.rowInsertionPoint(sheetData, i));
        }
        return OoxmlDom.serialize(document);
    }

    public static String setRowHidden(String str, boolean z, int i) {
        // Valid rows are 1 through 1048576; any other value returns null before parsing.
        if (1 > i || i >= 1048577) {
            return null;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.limits;
        Document document = OoxmlDom.parseDocument(str);
        if (document == null) {
            return null;
        }
        Element sheetData = OoxmlDom.findElement(OdtCorrupter.rootNode(document), "sheetData");
        if (sheetData == null) {
            return null;
        }
        String prefix = OoxmlDom.prefixOf(sheetData.getTagName());
        Element row = SheetRows.findRow(sheetData, i);
        // A missing row is created even when z is false, so un-hiding a row that is absent still
        // adds an empty row element at the insertion point.
        if (row == null) {
            row = DocxXmlUtils.createElement(prefix, "row", document);
            row.setAttribute("r", String.valueOf(i));
            sheetData.insertBefore(row, SheetRows.rowInsertionPoint(sheetData, i));
        }
        // Un-hiding removes the hidden attribute rather than writing "0".
        if (z) {
            row.setAttribute("hidden", "1");
        } else {
            row.removeAttribute("hidden");
        }
        return OoxmlDom.serialize(document);
    }

    // Inserts a row at i when z is set, otherwise deletes row i; later rows, cells, merges and the dimension are shifted.
    public static String insertOrDeleteRow(String str, boolean z, int i) {
        // Valid rows are 1 through 1048576; any other value returns null before parsing.
        if (1 > i || i >= 1048577) {
            return null;
        }
        XmlParseLimits xmlParseLimits = OoxmlDom.limits;
        Document document = OoxmlDom.parseDocument(str);
        if (document == null) {
            return null;
        }
        Node root = OdtCorrupter.rootNode(document);
        Element sheetData = OoxmlDom.findElement(root, "sheetData");
        if (sheetData == null) {
            return null;
        }
        String prefix = OoxmlDom.prefixOf(sheetData.getTagName());
        // Sheets with formulas or parts holding cell references are left untouched.
        if (!OoxmlDom.descendants(sheetData, "f").isEmpty()) {
            return null;
        }
        // The edit is refused if any of the trailing elements appears anywhere under the root.
        List list = trailingSheetElements;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String tagName = (String) it.next();
                xmlParseLimits = OoxmlDom.limits;
                if (OoxmlDom.findElement(root, tagName) != null) {
                    return null;
                }
            }
        }
        // The edit is refused when sheetProtection's sheet attribute is "1" or "true". A missing
        // sheetProtection passes null to this check.
        List protectedValues = ComposeUtilsKt.listOfElements(new String[]{"1", "true"});
        xmlParseLimits = OoxmlDom.limits;
        Element sheetProtection = OoxmlDom.findElement(root, "sheetProtection");
        if (CollectionUtils.contains(protectedValues, sheetProtection != null ? sheetProtection.getAttribute("sheet") : null)) {
            return null;
        }
        // Every existing row must carry an r attribute that parses to a value from 1 to 1048576.
        // Otherwise the edit is refused before anything in the document changes.
        ArrayList rows = OoxmlDom.children(sheetData, "row");
        if (!rows.isEmpty()) {
            Iterator it2 = rows.iterator();
            while (it2.hasNext()) {
                String attribute = ((Element) it2.next()).getAttribute("r");
                Intrinsics.checkNotNullParameter(attribute, "ref");
                Number rowNumber = StringUtils2.toIntOrNull(attribute);
                if (rowNumber == null || rowNumber.intValue() < 1 || rowNumber.intValue() >= 1048577) {
                    return null;
                }
            }
        }
        // For a delete, row i must exist. It is removed before the shift, so the shift loop never
        // touches it.
        if (!z) {
            Element removedRow = SheetRows.findRow(sheetData, i);
            if (removedRow == null) {
                return null;
            }
            sheetData.removeChild(removedRow);
        }
        if (z) {
            xmlParseLimits = OoxmlDom.limits;
            // For an insert, every cell, merge and dimension reference is gathered first, so the
            // edit can be refused before anything moves.
            ArrayList cells = OoxmlDom.descendants(root, "c");
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(cells, 10));
            Iterator it3 = cells.iterator();
            while (it3.hasNext()) {
                arrayList2.add(((Element) it3.next()).getAttribute("r"));
            }
            xmlParseLimits = OoxmlDom.limits;
            ArrayList mergeCells = OoxmlDom.descendants(root, "mergeCell");
            ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(mergeCells, 10));
            Iterator it4 = mergeCells.iterator();
            while (it4.hasNext()) {
                arrayList3.add(((Element) it4.next()).getAttribute("ref"));
            }
            ArrayList cellAndMergeRefs = CollectionUtils.plus(arrayList2, arrayList3);
            xmlParseLimits = OoxmlDom.limits;
            ArrayList dimensions = OoxmlDom.children(root, "dimension");
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(dimensions, 10));
            Iterator it5 = dimensions.iterator();
            while (it5.hasNext()) {
                arrayList.add(((Element) it5.next()).getAttribute("ref"));
            }
            ArrayList references = CollectionUtils.plus(cellAndMergeRefs, arrayList);
            if (!references.isEmpty()) {
                Iterator it6 = references.iterator();
                while (it6.hasNext()) {
                    List parts = StringUtils.splitChars((String) it6.next(), new char[]{':'}, 0, 6);
                    if (!parts.isEmpty()) {
                        Iterator it7 = parts.iterator();
                        while (it7.hasNext()) {
                            kotlin.Pair cellRef = parseCellRef(StringUtils2.replace((String) it7.next(), "$", "", false));
                            // Each side of a range is checked after '$' is stripped, so
                            // "$C$1048576" reads as ("C", 1048576). Any reference already on row
                            // 1048576 refuses the insert, because shifting it down would pass the
                            // last valid row.
                            if (cellRef != null && ((Number) cellRef.getSecond()).intValue() >= 1048576) {
                                return null;
                            }
                        }
                    }
                }
            }
            ArrayList lastRows = SheetRows.indexedRows(sheetData);
            if (!lastRows.isEmpty()) {
                Iterator it8 = lastRows.iterator();
                while (it8.hasNext()) {
                    Integer num = ((IndexedElement) it8.next()).rowIndex();
                    // A row whose index is null counts as 0 here and never blocks the insert.
                    if ((num != null ? num.intValue() : 0) >= 1048576) {
                        return null;
                    }
                }
            }
        }
        // i2 is the shift applied to row numbers: +1 for an insert, -1 for a delete.
        int i2 = z ? 1 : -1;
        Iterator it9 = SheetRows.indexedRows(sheetData).iterator();
        while (it9.hasNext()) {
            IndexedElement indexedElement = (IndexedElement) it9.next();
            Integer index = indexedElement.rowIndex();
            if (index != null) {
                int rowIndex = index;
                // An insert shifts rows at or after i, while a delete shifts only rows after i.
                // Inserting at 3 turns row 3 into row 4 and cell "B3" into "B4". Deleting 3 turns
                // row 5 into row 4 and "C5" into "C4".
                if (z ? rowIndex >= i : rowIndex > i) {
                    Element rowElement = indexedElement.element;
                    int intValue = rowIndex + i2;
                    rowElement.setAttribute("r", String.valueOf(intValue));
                    xmlParseLimits = OoxmlDom.limits;
                    ArrayList rowCells = OoxmlDom.children(rowElement, "c");
                    Iterator it10 = rowCells.iterator();
                    while (it10.hasNext()) {
                        Element element = (Element) it10.next();
                        String letters = columnLetters(element.getAttribute("r"));
                        // A cell whose r has no leading letters keeps its reference unchanged.
                        if (letters.length() > 0) {
                            element.setAttribute("r", letters + intValue);
                        }
                    }
                }
            }
        }
        // The empty row is inserted after the shift, when no remaining row still carries number i.
        if (z) {
            Element newRow = DocxXmlUtils.createElement(prefix, "row", document);
            newRow.setAttribute("r", String.valueOf(i));
            sheetData.insertBefore(newRow, SheetRows.rowInsertionPoint(sheetData, i));
        }
        xmlParseLimits = OoxmlDom.limits;
        Element mergeCellsElement = OoxmlDom.findElement(root, "mergeCells");
        if (mergeCellsElement != null) {
            // Merges to drop are collected here and removed only after the loop finishes.
            ArrayList arrayList6 = new ArrayList();
            Iterator it11 = OoxmlDom.children(mergeCellsElement, "mergeCell").iterator();
            while (it11.hasNext()) {
                Element element2 = (Element) it11.next();
                List refParts = StringUtils.splitStrings(element2.getAttribute("ref"), new String[]{":"});
                // A ref that does not split into exactly two parts, or whose ends do not parse, is
                // left unchanged.
                if (refParts.size() == 2) {
                    kotlin.Pair startCell = parseCellRef((String) refParts.get(0));
                    if (startCell == null) {
                        continue;
                    }
                    Object startValue = startCell.getSecond();
                    kotlin.Pair endCell = parseCellRef((String) refParts.get(1));
                    if (endCell == null) {
                        continue;
                    }
                    Object endValue = endCell.getSecond();
                    // On a delete, a merge lying wholly on row i is dropped.
                    if (!z && ((Number) startValue).intValue() == i && ((Number) endValue).intValue() == i) {
                        arrayList6.add(element2);
                    } else {
                        int startRow = ((Number) startValue).intValue();
                        // The start row moves by the same rule that was used for rows.
                        if (z ? startRow >= i : startRow > i) {
                            startRow += i2;
                        }
                        int endRow;
                        // On a delete, an end on row i moves up one row, so the merge shrinks.
                        // Deleting row 4 turns "A2:B4" into "A2:B3", and turns "A4:B6" into
                        // "A4:B5", because a start on row i stays put while the end moves.
                        if (!z && ((Number) endValue).intValue() == i) {
                            endRow = ((Number) endValue).intValue() + i2;
                        } else {
                            endRow = ((Number) endValue).intValue();
                            if (z ? endRow >= i : endRow > i) {
                                endRow += i2;
                            }
                        }
                        String startRef = Helpers.concatIntString(startRow, columnLetters((String) refParts.get(0)));
                        String endRef = Helpers.concatIntString(endRow, columnLetters((String) refParts.get(1)));
                        // On a delete, a merge that collapses to one cell is dropped. For example,
                        // deleting row 4 turns "A3:A4" into "A3:A3", which is then removed.
                        if (z || !Intrinsics.areEqual(startRef, endRef)) {
                            element2.setAttribute("ref", startRef + ':' + endRef);
                        } else {
                            arrayList6.add(element2);
                        }
                    }
                }
            }
            it11 = arrayList6.iterator();
            while (it11.hasNext()) {
                mergeCellsElement.removeChild((Element) it11.next());
            }
            xmlParseLimits = OoxmlDom.limits;
            ArrayList remaining = OoxmlDom.children(mergeCellsElement, "mergeCell");
            // A mergeCells element left with no children is removed from the root. Otherwise its
            // count attribute is rewritten to the number of remaining mergeCell children.
            if (remaining.isEmpty()) {
                root.removeChild(mergeCellsElement);
            } else {
                mergeCellsElement.setAttribute("count", String.valueOf(remaining.size()));
            }
        }
        xmlParseLimits = OoxmlDom.limits;
        // Only the dimension's end row moves, and only when it is at or after i; the start part is
        // kept exactly as written. With "A1:D10", inserting at 3 gives "A1:D11", and deleting 3
        // gives "A1:D9".
        Element dimension = OoxmlDom.findElement(root, "dimension");
        if (dimension != null) {
            List dimensionParts = StringUtils.splitStrings(dimension.getAttribute("ref"), new String[]{":"});
            if (dimensionParts.size() == 2) {
                kotlin.Pair lastCell = parseCellRef((String) dimensionParts.get(1));
                if (lastCell != null) {
                    Number lastRow = (Number) lastCell.getSecond();
                    if (lastRow.intValue() >= i) {
                        dimension.setAttribute("ref", dimensionParts.get(0) + ":" + columnLetters((String) dimensionParts.get(1)) + (lastRow.intValue() + i2));
                    }
                }
            }
        }
        return OoxmlDom.serialize(document);
    }
}
