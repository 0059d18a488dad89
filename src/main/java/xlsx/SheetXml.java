/*
 * Static helpers that edit or build SpreadsheetML worksheet XML held as strings. freezePane,
 * applyHiddenRows and parseStyleSheet parse their input into a DOM, change or wrap it, and
 * serialize it back. They return null when the input does not parse, lacks a needed element, or
 * gets an out-of-range argument. buildSheetXml writes a new worksheet from rows of cell values
 * with inline strings, escaping text through escapeXml. writeText stores such a string as one zip
 * entry.
 */
package xlsx;

import android.support.v4.media.session.b_2;
import app.document5.DocumentSignatureUtils;
import app.docs2.OfficeUtils;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.office.format.OfficeDecimal;
import app.vector.ContextException;
import billing2.Helpers;
import document.render.DocxXmlUtils;
import icons.DecimalMath;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import odf.ZipWriter;
import ooxml.OoxmlDom;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import text3.StringUtils;
import text3.StringUtils2;

public abstract class SheetXml {
    
    /**
     * Escapes &, <, > and the double quote as entities. It drops every other character below a
     * space except tab and newline, so "a<b\r" becomes "a&lt;b". Apostrophes pass through
     * unchanged.
     */
    public static String escapeXml(String text) {
        StringBuilder stringBuilder = new StringBuilder(text.length());
        for (int i = 0, length = text.length(); i < length; i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&':
                    stringBuilder.append("&amp;");
                    break;
                case '<':
                    stringBuilder.append("&lt;");
                    break;
                case '>':
                    stringBuilder.append("&gt;");
                    break;
                case '"':
                    stringBuilder.append("&quot;");
                    break;
                default:
                    if (ch >= ' ' || ch == '\t' || ch == '\n') {
                        stringBuilder.append(ch);
                    }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the sheet XML with a frozen pane after the given numbers of leading columns and
     * rows. Zero for both removes an existing pane instead, and returns the input unchanged when
     * there is none.
     */
    public static String freezePane(int columnsFrozen, int rowsFrozen, String sheetXml) {
        Element xml;
        Element qualifiedName;

        // Column counts outside 0..16383 and row counts outside 0..1048575 return null without
        // parsing.
        if (columnsFrozen >= 0 && columnsFrozen < 16384 && rowsFrozen >= 0 && rowsFrozen < 1048576) {
            org.w3c.dom.Element views;
            
            Document parseOrNull = OoxmlDom.parseOrNull(sheetXml);
            
            if (parseOrNull != null) {
                
                Document document = parseOrNull;
                Element documentRootElement = OfficeUtils.documentRootElement(document);
                if (columnsFrozen == 0 && rowsFrozen == 0) {
                    
                    Element firstChildNamed = OoxmlDom.firstChildNamed(documentRootElement, "sheetViews");
                    
                    if (firstChildNamed == null) {
                        xml = null;
                    } else {
                        
                        views = firstChildNamed;
                        xml = OoxmlDom.firstChildNamed(views, "sheetView");
                    }
                    // Removal happens only when the first sheetView of sheetViews already holds a
                    // pane; otherwise the original string is returned as given.
                    if ((xml != null ? OoxmlDom.firstChildNamed(xml, "pane") : null) == null) {
                        return sheetXml;
                    }
                    
                    List<String> elementOrder = WorksheetEditor.sheetElementOrder;
                    return WorksheetEditor.removeSheetPane(sheetXml);
                }
                // concat holds the root tag's prefix, which is reused for each element this method
                // creates, so new elements share the root's prefixing.
                String concat = OoxmlDom.prefixWithColon(documentRootElement.getTagName());
                org.w3c.dom.Element sheetViews = OoxmlDom.firstChildNamed(documentRootElement, "sheetViews");
                
                if (sheetViews == null) {
                    
                    sheetViews = DocxXmlUtils.createElement(concat, "sheetViews", document);
                    Iterator<Element> it = OoxmlDom.childElements(documentRootElement).iterator();
                    // sheetViews goes after any leading sheetPr and dimension elements
                    while (true) {
                        if (!it.hasNext()) {
                            qualifiedName = null;
                            break;
                        }
                        
                        Element xmlElement = it.next();
                        List<String> xmlList = ComposeUtilsKt.listOfElements(new String[]{"sheetPr", "dimension"});
                        if (!xmlList.contains(OoxmlDom.localName(OfficeUtils.getTagName(xmlElement)))) {
                        	
                            qualifiedName = xmlElement;
                            break;
                        }
                    }
                    
                    // If every child is sheetPr or dimension, qualifiedName stays null, and
                    // insertBefore with a null reference appends sheetViews as the last child.
                    documentRootElement.insertBefore(sheetViews, qualifiedName);
                }
                if (OoxmlDom.firstChildNamed(sheetViews, "sheetView") == null) {
                    // A sheetView with workbookViewId 0 is added when none exists, so the pane
                    // always has a parent to attach to.
                    sheetViews.appendChild(DocxXmlUtils.createElementWithAttribute(concat, "sheetView", document, "workbookViewId", "0"));
                }
                String serialize = OoxmlDom.serialize(document);
                if (columnsFrozen == 0 && rowsFrozen == 0) {
                    
                    List<String> elementOrder = WorksheetEditor.sheetElementOrder;
                    return WorksheetEditor.removeSheetPane(serialize);
                }
                List<String> elementOrder = WorksheetEditor.sheetElementOrder;
                if (columnsFrozen < 0 || rowsFrozen < 0 || (columnsFrozen == 0 && rowsFrozen == 0)) {
                    return null;
                }
                // The pane is built on a freshly reparsed copy of the serialized document; a
                // failed reparse or a missing sheetViews or sheetView returns null.
                String updatedXml = serialize;
                Document reparsed = OoxmlDom.parseOrNull(updatedXml);
                
                if (reparsed != null) {
                    
                    Document updatedDocument = reparsed;

                    org.w3c.dom.Element sheetViewsElement = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(updatedDocument), "sheetViews");
                    
                    if (sheetViewsElement == null) {
                        return null;
                    }
                    
                    org.w3c.dom.Element sheetView = OoxmlDom.firstChildNamed(sheetViewsElement, "sheetView");
                    
                    if (sheetView == null) {
                        return null;
                    }
                    
                    org.w3c.dom.Element sheetViewElement = sheetView;
                    String panePrefix = OoxmlDom.prefixWithColon(sheetViewElement.getTagName());
                    
                    // Existing pane elements are removed before the new one is attached, so an
                    // earlier freeze is replaced rather than kept alongside it.
                    OoxmlDom.removeChildrenNamed(sheetViewElement, "pane");
                    
                    // topLeftCell names the first unfrozen cell, built from row rowsFrozen + 1 and
                    // column columnsFrozen + 1; freezing 2 columns and 3 rows uses row 4 and
                    // column 3.
                    String topLeftCell = Helpers.concatIntString(rowsFrozen + 1, SheetXmlEditor.columnIndexToLetters(columnsFrozen + 1));
                    // Freezing both rows and columns makes bottomRight active, rows alone
                    // bottomLeft, and columns alone topRight.
                    String activePane = columnsFrozen > 0 && rowsFrozen > 0 ? "bottomRight" : rowsFrozen > 0 ? "bottomLeft" : "topRight";
                    org.w3c.dom.Element pane = DocxXmlUtils.createElement(panePrefix, "pane", updatedDocument);
                    // Each split attribute is written only for a non-zero count, so a row-only
                    // freeze has no xSplit.
                    if (columnsFrozen > 0) {
                        
                        pane.setAttribute("xSplit", String.valueOf(columnsFrozen));
                    }
                    if (rowsFrozen > 0) {
                        
                        pane.setAttribute("ySplit", String.valueOf(rowsFrozen));
                    }
                    pane.setAttribute("topLeftCell", topLeftCell);
                    pane.setAttribute("activePane", activePane);
                    pane.setAttribute("state", "frozen");
                    b_2.J(sheetViewElement, pane);
                    return OoxmlDom.serialize(updatedDocument);
                }
                return null;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns a StyleSheetWriter over the document only when the text parses and its root is
     * styleSheet; otherwise it returns null.
     */
    public static StyleSheetWriter parseStyleSheet(String str) {
        Document parseOrNull = OoxmlDom.parseOrNull(str);
        
        if (parseOrNull != null) {
            
            Document document = parseOrNull;
            Element documentRootElement = OfficeUtils.documentRootElement(document);
            if (InputUtilsKt.hasTagName("styleSheet", documentRootElement)) {
                return new StyleSheetWriter(document, documentRootElement);
            }
            return null;
        }
        return null;
    }

    /**
     * A true value clears the row's hidden attribute and false sets hidden="1"; rows missing from
     * the map keep their current state.
     */
    public static String applyHiddenRows(String str, Map<Integer, Boolean> map) {
        if (map.isEmpty()) {
            return str;
        }
        // An empty map returns the input unchanged, while more than 10000 entries return null
        // before any parsing.
        if (map.size() <= 10000) {
            // Every row number must lie within 1..1048576
            for (Integer rowNumber : map.keySet()) {
                int value = rowNumber.intValue();
                if (value < 1 || value >= 1048577) {
                    return null;
                }
            }
            Document parseOrNull = OoxmlDom.parseOrNull(str);
            
            if (parseOrNull != null) {
                
                Document document = parseOrNull;
                
                Element firstChildNamed = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(document), "sheetData");
                
                if (firstChildNamed == null) {
                    return null;
                }
                
                // Only row elements already in sheetData are changed; keys with no matching row
                // add nothing to the document.
                Iterator<IndexedElement> it = ColumnLabel.rowElements(firstChildNamed).iterator();
                while (it.hasNext()) {
                    IndexedElement next = it.next();
                    Integer rowNum = next.getIndex();
                    Element xmlElement = next.element;
                    Boolean bool = (Boolean) map.get(rowNum);
                    
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            xmlElement.removeAttribute("hidden");
                        } else {
                            xmlElement.setAttribute("hidden", "1");
                        }
                    }
                }
                return OoxmlDom.serialize(document);
            }
            return null;
        }
        return null;
    }

    /**
     * Opens the entry, writes the whole text as bytes, then closes it, so each call yields exactly
     * one entry.
     */
    public static final void writeText(ZipWriter zipWriter, String entryName, String text) {
        
        zipWriter.beginEntry(entryName, false);
        
        DocumentSignatureUtils.writeAll(zipWriter, StringUtils2.encodeToByteArray(text));
        zipWriter.closeEntry2();
    }

    /**
     * Builds a complete worksheet, numbering rows and columns from 1 in list order. Text cells
     * become inline strings and zero-number cells a numeric value. Empty text writes no cell, and
     * any other cell type throws ContextException.
     */
    public static String buildSheetXml(int columnCount, ArrayList<List<TextSource>> rows) {
        StringBuilder stringBuilder = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\">");
        
        // The ref runs from A1 to the letters for columnCount followed by rows.size(), so the
        // width comes from the argument, not from the longest row; with no rows the row part is 0.
        stringBuilder.append(("<dimension ref=\"A1:" + XlsxReader.columnLetters(columnCount)) + rows.size() + "\"/>");
        stringBuilder.append("<sheetData>");
        int count = 0;
        for (List<TextSource> list : rows) {
            int rowNumber = count + 1;
            // count grows by one per row, so this guard only trips after more than
            // Integer.MAX_VALUE rows.
            if (count < 0) {
                ComposeUtilsKt.throwIndexOverflow();
            }
            // The first row is the styled header row
            int headerRow = count == 0 ? (char) 1 : (char) 0;
            stringBuilder.append(DocxXmlUtils.concatFive(rowNumber, "<row r=\"", "\"", headerRow != 0 ? " s=\"1\" customFormat=\"1\"" : "", ">"));
            
            int columnIndex = 0;
            for (TextSource textSource : list) {
                int columnNumber = columnIndex + 1;
                if (columnIndex < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                }
                TextSource cell = textSource;
                String columnLetters = XlsxReader.columnLetters(columnNumber);
                String concatIntString = Helpers.concatIntString(rowNumber, columnLetters);
                String styleAttribute = headerRow != 0 ? " s=\"1\"" : "";
                if (cell instanceof TextValue2) {
                    String text = ((TextValue2) cell).text;
                    if (text.length() > 0) {
                        String normalized = ColumnLabel.normalizeCellText(text);
                        // xml:space="preserve" is added when the text differs from its trimmed
                        // form or holds a tab or newline, so that whitespace is kept in the stored
                        // value.
                        String spaceAttribute = (normalized.equals(StringUtils.trim(normalized).toString()) && !StringUtils.contains(normalized, '\t') && !StringUtils.contains(normalized, '\n')) ? "" : " xml:space=\"preserve\"";
                        String escapeXml = escapeXml(normalized);
                        String cellXml = "<c r=\"" + concatIntString + "\"" + styleAttribute + " t=\"inlineStr\"><is><t" + spaceAttribute + ">" + escapeXml;
                        
                        stringBuilder.append(cellXml + "</t></is></c>");
                    }
                } else if (cell instanceof ZeroNumberValue) {
                    // The value is always BigDecimal.ZERO, run through DecimalMath.parseOrNull and
                    // written with toPlainString; a null parse throws IllegalArgumentException
                    // quoting the value.
                    BigDecimal zero = BigDecimal.ZERO;
                    String bigDecimal = zero.toString();
                    OfficeDecimal decimal = DecimalMath.parseOrNull(bigDecimal);
                    if (decimal != null) {
                        String valueText = decimal.toPlainString();
                        stringBuilder.append("<c r=\"" + concatIntString + "\"" + styleAttribute + "><v>" + valueText + "</v></c>");
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("'");
                        sb.append(zero);
                        sb.append("' is not a decimal number");
                        String message = sb.toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                } else {
                    throw new ContextException(0);
                }
                // columnIndex and count advance to the just-used 1-based numbers, which become the
                // next 0-based indexes.
                columnIndex = columnNumber;
            }
            stringBuilder.append("</row>");
            count = rowNumber;
        }
        return stringBuilder.append("</sheetData></worksheet>").toString();
    }
}
