/*
 * Edits worksheet XML given as a string: sets a row's height, hides or shows a row, or inserts or
 * deletes a whole row with every later row renumbered. Each edit parses the text into a DOM, finds
 * the sheetData child of the root, changes rows in place and serialises the whole document back. A
 * null result means the input could not be parsed, the arguments were out of range, or the edit
 * was refused. Rows are found and placed through AttributeParser, so new rows land before the
 * first row numbered after them. parseCellRef and leadingLetters split references like "B12" for
 * the renumbering.
 */
package xlsx;

import app.layout.LayoutMath;
import app.xml.Strings;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class WorksheetEditor2 {

    /**
     * If any of these elements sits directly under the root, shiftRows refuses to edit. It
     * rewrites only row, cell, mergeCell and dimension references and would leave these elements
     * unchanged.
     */
    public static final List<String> sheetDataSiblings = w7.u_2.d0(new String[]{
            "hyperlinks", "conditionalFormatting", "dataValidations",
            "autoFilter", "tableParts", "legacyDrawing", "drawing"});

    /**
     * Returns the run of letters at the start: "AB12" gives "AB", "12" gives "", and an all-letter
     * string is returned whole. Character.isLetter accepts any Unicode letter.
     */
    public static String leadingLetters(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isLetter(str.charAt(i))) {
                String substring = str.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            }
        }
        return str;
    }

    // splits a cell reference into its column letters and row number
    public static Pair parseCellRef(String str) {
        // Starts as the whole string, so an all-letter input keeps it as the column.
        String column = str;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isLetter(str.charAt(i))) {
                column = str.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(column, "substring(...)");
                break;
            }
        }
        // The row text is everything from the first non-letter on, so "C7" gives "C" and "7". A
        // leading '$' leaves the column empty, because the first character is already a
        // non-letter.
        String digits = "";
        int length2 = str.length();
        for (int i = 0; i < length2; i++) {
            if (!Character.isLetter(str.charAt(i))) {
                digits = str.substring(i);
                Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                break;
            }
        }
        // If no row number is parsed, the whole reference is rejected with null.
        Integer row = ie.t_2.U0(digits);
        if (row != null) {
            return new Pair(column, row);
        }
        return null;
    }

    public static String setRowHeight(String str, int i, double d) {
        // Rows below 1 and negative heights are refused; zero height is allowed.
        if (i < 1 || d < 0.0d) return null;

        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        // Unparseable XML, a missing root or a root without a sheetData child all end in null
        // rather than an exception.
        Document document = XmlDom.tryParse(str);
        if (document == null) {
            return null;
        }

        Element documentElement = document.getDocumentElement();
        if (documentElement == null) return null;

        Element sheetData = XmlDom.findChildElement(documentElement, "sheetData");
        if (sheetData == null) return null;

        String tagName = Strings.tagNameOf("getTagName(...)", sheetData);
        // The height is rounded to four decimals and written without a fraction when whole:
        // 15.00002 becomes "15", and 12.75 stays "12.75".
        double rounded = Math.rint(10000.0d * d) / 10000.0d;
        long whole = (long) rounded;
        String height = rounded == ((double) whole) ? String.valueOf(whole) : String.valueOf(rounded);

        Element row = AttributeParser.findRow(sheetData, i);
        // An existing row keeps its other attributes. customHeight="1" is set alongside the height
        // in both branches.
        if (row != null) {
            row.setAttribute("", height);
            row.setAttribute("customHeight", "1");
        } else {
            Element newRow = Strings.createElement(tagName, "row", document);
            newRow.setAttribute("", String.valueOf(i));
            newRow.setAttribute("", height);
            newRow.setAttribute("customHeight", "1");

            // DOM insertBefore with a null reference appends, so when no later row exists the new
            // row goes last and row order still holds.
            Element nextRow = AttributeParser.findRowAfter(sheetData, i);

            sheetData.insertBefore(newRow, nextRow);
        }

        return XmlDom.toXmlString(document);
    }

    public static String setRowHidden(String str, boolean z, int i) {
        // Row numbers must lie in 1..1048576, the same bound shiftRows checks.
        if (i < 1 || i >= 1048577) return null;

        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document document = XmlDom.tryParse(str);
        if (document == null) return null;

        Element documentElement = document.getDocumentElement();
        if (documentElement == null) return null;

        Element sheetData = XmlDom.findChildElement(documentElement, "sheetData");
        if (sheetData == null)  return null;

        String tagName = Strings.tagNameOf("getTagName(...)", sheetData);

        Element row = AttributeParser.findRow(sheetData, i);

        // A missing row is created even when z is false, so clearing hidden on an absent row still
        // adds an empty row element to the output.
        if (row == null) {
            Element newRow = Strings.createElement(tagName, "row", document);
            newRow.setAttribute("", String.valueOf(i));

            row = newRow;

            Element nextRow = AttributeParser.findRowAfter(sheetData, i);

            sheetData.insertBefore(row, nextRow);
        }

        if (z) {
            row.setAttribute("hidden", "1");
        } else {
            row.removeAttribute("hidden");
        }

        return XmlDom.toXmlString(document);
    }

    /**
     * z true inserts an empty row at i and moves rows numbered i and above down by one. z false
     * deletes row i and moves rows above i up by one.
     */
    public static String shiftRows(String str, boolean z, int i) {
        if (i < 1 || i >= 1048577) return null;

        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document document = XmlDom.tryParse(str);
        if (document == null) return null;

        Element documentElement = document.getDocumentElement();
        if (documentElement == null) return null;

        Element sheetData = XmlDom.findChildElement(documentElement, "sheetData");
        if (sheetData == null) return null;

        String tagName = Strings.tagNameOf("getTagName(...)", sheetData);
        if (!XmlDom.findDescendants(sheetData, "").isEmpty()) return null;

        for (String sibling : sheetDataSiblings) {
            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
            if (XmlDom.findChildElement(documentElement, sibling) != null) return null;
        }

        // The sheet attribute of sheetProtection, or null when that element is absent, is tested
        // against "1" and "true" to refuse edits on a protected sheet.
        List protectedValues = w7.u_2.d0(new String[]{"1", "true"});
        OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
        Element sheetProtection = XmlDom.findChildElement(documentElement, "sheetProtection");
        if (ld.o_2.S0(protectedValues, sheetProtection != null ? sheetProtection.getAttribute("sheet") : null)) return null;

        // every row needs a valid row number
        ArrayList rows = XmlDom.childElementsNamed(sheetData, "row");
        if (!rows.isEmpty()) {
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                Number rowNumber = Strings.intAttribute((Element) rowIterator.next(), "", "getAttribute(...)");

                // A missing or non-numeric row number, or one outside 1..1048576, aborts the whole
                // edit, so the renumbering below never meets a row it cannot place.
                if (rowNumber != null) {
                    int intValue = rowNumber.intValue();
                    if (1 <= intValue && intValue < 1048577) {
                        continue;
                    }
                }
                return null;
            }
        }

        if (!z) {
            // Deletion needs row i to exist. It is removed before renumbering, so the row moving
            // up into i never sits beside the old one.
            Element row = AttributeParser.findRow(sheetData, i);
            if (row == null) {
                return null;
            }
            sheetData.removeChild(row);
        }

        if (z) {
            // refuse to insert when something already reaches the last row
            OfficeXmlParseLimits officeXmlParseLimits4 = XmlDom.DEFAULT_LIMITS;
            // References from the matched descendants, merge ranges and the dimension are gathered
            // into one list. Each is split into parts, and each part's row is checked.
            ArrayList elements = XmlDom.findDescendants(documentElement, "");
            ArrayList refs = new ArrayList(ld.p_2.y0(elements, 10));
            for (Element element : (ArrayList<Element>) elements) {
                refs.add(element.getAttribute(""));
            }
            OfficeXmlParseLimits officeXmlParseLimits5 = XmlDom.DEFAULT_LIMITS;
            ArrayList mergeCells = XmlDom.findDescendants(documentElement, "mergeCell");
            ArrayList mergeRefs = new ArrayList(ld.p_2.y0(mergeCells, 10));
            for (Element mergeCell : (ArrayList<Element>) mergeCells) {
                mergeRefs.add(mergeCell.getAttribute("ref"));
            }
            ArrayList combinedRefs = ld.o_2.A1(refs, mergeRefs);
            OfficeXmlParseLimits officeXmlParseLimits6 = XmlDom.DEFAULT_LIMITS;
            ArrayList dimensions = XmlDom.childElementsNamed(documentElement, "dimension");
            ArrayList dimensionRefs = new ArrayList(ld.p_2.y0(dimensions, 10));
            Iterator dimensionIterator = dimensions.iterator();
            while (true) {
                if (!dimensionIterator.hasNext()) {
                    break;
                }
                dimensionRefs.add(((Element) dimensionIterator.next()).getAttribute("ref"));
            }
            ArrayList allRefs = ld.o_2.A1(combinedRefs, dimensionRefs);
            if (!allRefs.isEmpty()) {
                Iterator refIterator = allRefs.iterator();
                while (refIterator.hasNext()) {
                    String ref = (String) refIterator.next();
                    List parts = ie.m_2.M1(ref, new char[]{}, 0, 6);
                    if (parts.isEmpty()) {
                        continue;
                    } else {
                        Iterator partIterator = parts.iterator();
                        while (partIterator.hasNext()) {
                            Pair cell = parseCellRef(ie.t_2.M0((String) partIterator.next(), "$", "", false));
                            // Row 1048576 is the last allowed, so any reference already there
                            // would be pushed past the limit by the insert.
                            if (cell != null && ((Number) cell.getSecond()).intValue() >= 1048576) return null;
                        }
                    }
                }
            }
            // Row elements are checked too: the loop stops at the first index of 1048576 or more
            // and refuses. Rows with no index count as 0 and are passed over.
            ArrayList existingRows = AttributeParser.rowRefs(sheetData);
            if (!existingRows.isEmpty()) {
                Iterator existingIterator = existingRows.iterator();

                 Integer rowIndex;
                 do {
                    if (!existingIterator.hasNext()) {
                        rowIndex = null;
                        break;
                    }
                    rowIndex = ((XmlElementRef) existingIterator.next()).getIndexOrNull();
                 } while ((rowIndex != null ? rowIndex.intValue() : 0) < 1048576);
                if (rowIndex != null) return null;
            }
        }

        // delta is +1 on insert and -1 on delete, and it is applied to every row past the edit
        // point.
        int delta = z ? 1 : -1;
        // Rows are renumbered in place without being moved; shifting all affected rows by the same
        // delta keeps their numbers ascending in document order.
        Iterator shiftIterator = AttributeParser.rowRefs(sheetData).iterator();
        while (true) {
            if (!shiftIterator.hasNext()) {
                // The empty row i is added only after the shift, so it is not renumbered itself
                // and lands before the row that moved to i+1.
                if (z) {
                    Element newRow = Strings.createElement(tagName, "row", document);
                    newRow.setAttribute("", String.valueOf(i));
                    Element nextRow = AttributeParser.findRowAfter(sheetData, i);
                    sheetData.insertBefore(newRow, nextRow);
                }

                OfficeXmlParseLimits officeXmlParseLimits7 = XmlDom.DEFAULT_LIMITS;
                Element mergeCellsElement = XmlDom.findChildElement(documentElement, "mergeCells");
                if (mergeCellsElement != null) {
                    ArrayList<Element> removed = new ArrayList<>();

                    for (Element mergeCell : (ArrayList<Element>) XmlDom.childElementsNamed(mergeCellsElement, "mergeCell")) {
                        String attribute = mergeCell.getAttribute("ref");

                        // Only refs that split into exactly two parts, with both ends parsing, are
                        // touched; others are left as they are.
                        List parts = ie.m_2.N1(attribute, new String[]{":"});
                        if (parts.size() == 2) {
                            Pair start = parseCellRef((String) parts.get(0));
                            if (start != null) {
                                Object startRow = start.getSecond();
                                Pair end = parseCellRef((String) parts.get(1));
                                if (end != null) {
                                    Object endRow = end.getSecond();
                                    // On delete, a merge lying wholly in row i goes with the row
                                    // and is dropped.
                                    if (z || !(((Number) startRow).intValue() == i && ((Number) endRow).intValue() == i)) {
                                        int newStart = ((Number) startRow).intValue();
                                        // Starts move by the same rule as rows: inserting at 5
                                        // turns A3:B5 into A3:B6 and A5:B7 into A6:B8.
                                        if (z ? newStart >= i : newStart > i) {
                                            newStart = delta + newStart;
                                        }
                                        int newEnd;
                                        // On delete, an end at row i pulls back to i-1 and shrinks
                                        // the range. Deleting row 5 turns A3:B5 into A3:B4, and
                                        // A5:B7 into A5:B6 because its start stays.
                                        if (!z && ((Number) endRow).intValue() == i) {
                                            newEnd = ((Number) endRow).intValue() + delta;
                                        } else {
                                            newEnd = ((Number) endRow).intValue();
                                            if (z ? newEnd >= i : newEnd > i) {
                                                newEnd = delta + newEnd;
                                            }
                                        }
                                        String startRef = LayoutMath.concatIntString(newStart, leadingLetters((String) parts.get(0)));
                                        String endRef = LayoutMath.concatIntString(newEnd, leadingLetters((String) parts.get(1)));
                                        // A delete that collapses a range to one cell removes the
                                        // merge instead; A4:A5 losing row 5 becomes A4 and A4.
                                        if (!z && Intrinsics.areEqual(startRef, endRef)) {
                                            removed.add(mergeCell);
                                        } else {
                                            mergeCell.setAttribute("ref", startRef + ":" + endRef);
                                        }
                                    } else {
                                        removed.add(mergeCell);
                                    }
                                }
                            }
                        }
                    }

                    for (Element mergeCell : removed) {
                        mergeCellsElement.removeChild(mergeCell);
                    }

                    OfficeXmlParseLimits officeXmlParseLimits8 = XmlDom.DEFAULT_LIMITS;
                    ArrayList remaining = XmlDom.childElementsNamed(mergeCellsElement, "mergeCell");
                    // An emptied mergeCells container is removed; otherwise count is kept equal to
                    // the number of remaining merges.
                    if (remaining.isEmpty()) {
                        documentElement.removeChild(mergeCellsElement);
                    } else {
                        mergeCellsElement.setAttribute("count", String.valueOf(remaining.size()));
                    }
                }

                OfficeXmlParseLimits officeXmlParseLimits9 = XmlDom.DEFAULT_LIMITS;
                // Only the end row of the dimension moves, and only when it is at or past i.
                // A1:D10 becomes A1:D11 on an insert at 3 and A1:D9 on a delete of 3. The start
                // stays, and a dimension that does not split into two parts is left alone.
                Element dimension = XmlDom.findChildElement(documentElement, "dimension");
                if (dimension != null) {
                    String attribute = dimension.getAttribute("ref");
                    List parts = ie.m_2.N1(attribute, new String[]{":"});
                    if (parts.size() == 2) {
                        Pair last = parseCellRef((String) parts.get(1));
                        if (last != null) {
                            Number number = (Number) last.getSecond();
                            if (number.intValue() >= i) {
                                dimension.setAttribute("ref", ((String) parts.get(0)) + ":" + leadingLetters((String) parts.get(1)) + (number.intValue() + delta));
                                return XmlDom.toXmlString(document);
                            }
                        }
                    }
                }
                return XmlDom.toXmlString(document);
            }

            XmlElementRef xmlElementRef = (XmlElementRef) shiftIterator.next();
            Integer indexOrNull = xmlElementRef.getIndexOrNull();
            // Rows with no index are not renumbered.
            if (indexOrNull != null) {
                int rowNumber = indexOrNull.intValue();
                // Insert moves row i itself, while delete moves only rows above i because row i
                // was already removed.
                if (z ? rowNumber >= i : rowNumber > i) {
                    Element rowElement = xmlElementRef.element;
                    rowElement.setAttribute("", String.valueOf(rowNumber + delta));
                    OfficeXmlParseLimits officeXmlParseLimits10 = XmlDom.DEFAULT_LIMITS;
                    Iterator cells = XmlDom.childElementsNamed(rowElement, "").iterator();
                    while (cells.hasNext()) {
                        Element cell = (Element) cells.next();
                        String cellRef = cell.getAttribute("");
                        Intrinsics.checkNotNull(cellRef);
                        // Counts the leading letters of each cell reference and rewrites its row
                        // part, so with delta +1 "B5" becomes "B6". A reference with no leading
                        // letters is left as it was.
                        int length = cellRef.length();
                        int letterCount = 0;
                        while (letterCount < length) {
                            if (!Character.isLetter(cellRef.charAt(letterCount))) {
                                break;
                            }
                            letterCount++;
                        }

                        String letters = cellRef.substring(0, letterCount);
                        if (letters.length() > 0) {
                            cell.setAttribute("", letters + (rowNumber + delta));
                        }
                    }
                }
            }
        }
    }
}
