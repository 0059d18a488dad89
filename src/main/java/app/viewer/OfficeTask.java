/*
 * Runs one of six small bodies behind a single Function1, chosen by the variant field, each using
 * the amount and text stored at construction. Variants 0 and 1 set a label and a value on a
 * semantics receiver, and variant 2 hands a file to a slide-moving helper. Variant 3 renames one
 * sheet of a workbook file: it refuses when other parts still refer to the old name, rewrites
 * matching chart formulas, and writes the changed parts only after the package reader is closed.
 * Variant 4 replaces the selected or cursor text in a document state and places a collapsed
 * cursor. Any other variant sets or clears the shading of the table cell that holds a given
 * paragraph in WordprocessingML XML.
 */
package app.viewer;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import app.docs2.OfficeUtils;
import app.document.DocumentUtils;
import app.document2.ListView;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptySets;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import docx.model.WordTableUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import odf.LookupFunction;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsSetters;
import text.Selection;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import textedit.TextEditOps;
import textstate.DocumentState;
import xlsx.CellReader;
import xlsx.ColumnLabel;
import xlsx.WorkbookProtection;

/**
 * The type of obj and of the Object returned depend on the variant, so a caller must pass and cast
 * to match the variant it built; a wrong argument type fails at the cast with ClassCastException.
 */
public final class OfficeTask implements Function1 {
    // selects which of the bundled bodies invoke runs
    public final int variant;
    /**
     * Its role depends on the variant: a shown value (0), a percentage (1), a sheet index (3), a
     * cursor offset adjustment (4) or a paragraph ordinal (default).
     */
    public final int amount;
    /**
     * Label for variants 0 and 1, new sheet name for 3, replacement text for 4, and a colour for
     * the default case, which is the only body that accepts null here.
     */
    public final String text;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public OfficeTask(int amount, String text, int variant) {
        this.variant = variant;
        this.amount = amount;
        this.text = text;
    }

    public OfficeTask(String text, int amount, int variant) {
        this.variant = variant;
        this.text = text;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        int amount = this.amount;
        Unit unit = Unit.INSTANCE;
        String text = this.text;
        switch (this.variant) {
            case 0: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsSetters.setLabel(semanticsScope, text);
                // The value is the plain decimal text, so amount 7 gives "7".
                SemanticsSetters.setValue(semanticsScope, String.valueOf(amount));
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                SemanticsSetters.setLabel(semanticsScope, text);
                // A percent sign is appended, so amount 42 gives "42%".
                SemanticsSetters.setValue(semanticsScope, amount + "%");
                return unit;
            }
            case 2: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // Whatever the helper returns becomes the task's result unchanged.
                return DocumentUtils.moveSlideToIndex(amount, file, text);
            }
            case 3: {
                // renames the sheet at index amount and updates references to it
                File workbookFile = (File) obj;
                Intrinsics.checkNotNullParameter(workbookFile, "it");
                // A null name throws NullPointerException here, before validation and before the
                // file is opened.
                Intrinsics.checkNotNullParameter(text, "newName");
                // A name rejected by isValid yields null without touching the workbook.
                if (ColumnLabel.isValid(text)) {
                    // The name is trimmed only after validation, and every later comparison and
                    // the stored attribute use the trimmed form.
                    String newName = StringUtils.trim(text).toString();
                    // Collects part path to new XML; a LinkedHashMap keeps insertion order, so
                    // chart parts come before xl/workbook.xml, which is always added last.
                    LinkedHashMap updatedParts = new LinkedHashMap();
                    // The reader is closed in the finally block, so each early return of null
                    // inside the try still releases it.
                    OpcPackageReader reader = FileOpener.open(14, workbookFile, null, null);
                    Throwable failure = null;
                    try {
                        String workbookXml = reader.readPartText("xl/workbook.xml");
                        // A missing workbook part or one carrying the lock attribute ends the
                        // rename with null and no write.
                        if (workbookXml == null || WorkbookProtection.hasLockAttribute(workbookXml)) {
                            return null;
                        }
                        Document workbookDocument = OoxmlDom.parseOrNull(workbookXml);
                        if (workbookDocument == null) {
                            return null;
                        }
                        Element documentRootElement = OfficeUtils.documentRootElement(workbookDocument);
                        Element sheetsElement = OoxmlDom.firstChildNamed(documentRootElement, "sheets");
                        if (sheetsElement == null) {
                            return null;
                        }
                        ArrayList sheetElements = OoxmlDom.childrenNamed(sheetsElement, "sheet");
                        // An index outside the sheet list, negative or past the end, gives null;
                        // with three sheets, amount 3 returns null.
                        Element sheetElement = (Element) CollectionUtils.getOrNull(amount, sheetElements);
                        if (sheetElement == null) {
                            return null;
                        }
                        // The clash test ignores case and skips the sheet being renamed, so "data"
                        // is refused when another sheet is "Data", but changing only the case of
                        // this sheet's own name passes.
                        Iterator sheetIterator = sheetElements.iterator();
                        while (sheetIterator.hasNext()) {
                            Element otherSheet = (Element) sheetIterator.next();
                            if (otherSheet != sheetElement && StringUtils2.equalsIgnoreCase(otherSheet.getAttribute("name"), newName, true)) {
                                return null;
                            }
                        }
                        String oldName = sheetElement.getAttribute("name");
                        // The exact comparison returns null only for an identical name; a
                        // case-only change continues.
                        if (Intrinsics.areEqual(oldName, newName)) {
                            return null;
                        }
                        // The workbook relationships are turned into sheet parts, where the second
                        // element of each Pair is used as a part path below.
                        Map relationships = reader.getRelationshipsFor("xl/workbook.xml");
                        LookupFunction lookupFunction = new LookupFunction(6, relationships);
                        ArrayList sheetParts = CellReader.readCellRefs(workbookXml, lookupFunction);
                        if (sheetParts == null) {
                            return null;
                        }
                        // If hasCellNamed finds the old name in the workbook XML, the rename is
                        // refused.
                        if (CellReader.hasCellNamed(workbookXml, oldName)) {
                            return null;
                        }
                        // other parts that still point at the old name block the rename
                        ArrayList xmlParts = reader.listEntries("xl/", ".xml");
                        Iterator partIterator = xmlParts.iterator();
                        while (partIterator.hasNext()) {
                            // The list of worksheet paths is rebuilt from sheetParts on each pass
                            // of the outer loop and holds the same paths every time.
                            ArrayList sheetPaths = new ArrayList(CollectionUtils2.sizeOrDefault(sheetParts, 10));
                            Iterator sheetPartIterator = sheetParts.iterator();
                            while (sheetPartIterator.hasNext()) {
                                sheetPaths.add((String) ((kotlin.Pair) sheetPartIterator.next()).getSecond());
                            }
                            String partPath = (String) partIterator.next();
                            // Worksheet parts, the workbook itself and chart parts are skipped
                            // here because each is handled in its own step.
                            if (!sheetPaths.contains(partPath) && !Intrinsics.areEqual(partPath, "xl/workbook.xml") && !StringUtils2.startsWith(partPath, "xl/charts/", false)) {
                                String partXml = reader.readPartText(partPath);
                                if (partXml == null) {
                                    // An unreadable or unparsable part aborts the whole rename
                                    // rather than being skipped.
                                    return null;
                                }
                                Document partDocument = OoxmlDom.parseOrNull(partXml);
                                if (partDocument == null) {
                                    return null;
                                }
                                Element partRoot = OfficeUtils.documentRootElement(partDocument);
                                // A worksheetSource whose sheet attribute equals the old name,
                                // ignoring case, blocks the rename.
                                Iterator sourceIterator = OoxmlDom.descendantsNamed(partRoot, "worksheetSource").iterator();
                                while (sourceIterator.hasNext()) {
                                    if (StringUtils2.equalsIgnoreCase(((Element) sourceIterator.next()).getAttribute("sheet"), oldName, true)) {
                                        return null;
                                    }
                                }
                                Iterator formulaIterator = OoxmlDom.descendantsNamed(partRoot, "f").iterator();
                                while (formulaIterator.hasNext()) {
                                    Element formulaElement = (Element) formulaIterator.next();
                                    // The ampersand is escaped before the angle bracket so the
                                    // &lt; it adds is not escaped a second time. The lone formula
                                    // is wrapped in minimal worksheet XML because referencesSheet
                                    // is given whole worksheet XML elsewhere.
                                    if (CellReader.referencesSheet("<worksheet><sheetData><row><c><f>" + StringUtils2.replace(StringUtils2.replace(OoxmlDom.textContentOf(formulaElement), "&", "&amp;", false), "<", "&lt;", false) + "</f></c></row></sheetData></worksheet>", oldName)) {
                                        return null;
                                    }
                                }
                            }
                        }
                        // Every worksheet part is checked in full, and any reference to the old
                        // name blocks the rename; a part that cannot be read also returns null.
                        Iterator sheetPartIterator = sheetParts.iterator();
                        while (sheetPartIterator.hasNext()) {
                            String sheetXml = reader.readPartText((String) ((kotlin.Pair) sheetPartIterator.next()).getSecond());
                            if (sheetXml == null) {
                                return null;
                            }
                            if (CellReader.referencesSheet(sheetXml, oldName)) {
                                return null;
                            }
                        }
                        // chart formulas are rewritten to the new name
                        Iterator chartIterator = reader.listEntries("xl/charts/", ".xml").iterator();
                        while (chartIterator.hasNext()) {
                            String chartPath = (String) chartIterator.next();
                            // Each chart part must read and parse, or the rename stops with null.
                            String chartXml = reader.readPartText(chartPath);
                            if (chartXml == null) {
                                return null;
                            }
                            Document chartDocument = OoxmlDom.parseOrNull(chartXml);
                            if (chartDocument == null) {
                                return null;
                            }
                            Iterator chartFormulaIterator = OoxmlDom.descendantsNamed(OfficeUtils.documentRootElement(chartDocument), "f").iterator();
                            // Records whether any formula in this chart was rewritten, so
                            // unchanged charts are not written back.
                            boolean changed = false;
                            while (chartFormulaIterator.hasNext()) {
                                Element formulaElement = (Element) chartFormulaIterator.next();
                                // The formula is trimmed first because the pattern is anchored at
                                // both ends.
                                String formula = StringUtils.trim(OoxmlDom.textContentOf(formulaElement)).toString();
                                Intrinsics.checkNotNullParameter(formula, "input");
                                // a quoted or plain sheet name followed by a cell or range reference
                                Matcher matcher = Pattern.compile("^(?:'((?:[^']|'')+)'|([A-Za-z0-9_.]+))!(\\$?[A-Za-z]{1,3}\\$?[0-9]{1,7}(?::\\$?[A-Za-z]{1,3}\\$?[0-9]{1,7})?)$").matcher(formula);
                                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                // A chart formula that does not fit the pattern aborts the whole
                                // rename instead of being left alone; "Sheet1!A1:B2" fits through
                                // the plain name group and "'Q1 ''plan'''!$A$1" through the quoted
                                // group.
                                MatchResult match = !matcher.matches() ? null : new te.i_2(matcher, formula);
                                if (match == null) {
                                    return null;
                                }
                                ListView groups = (ListView) match.getGroups();
                                Object quotedGroup = groups.get(1);
                                // An empty quoted group is treated as absent, so the plain name in
                                // group 2 is used instead.
                                if (((String) quotedGroup).length() <= 0) {
                                    quotedGroup = null;
                                }
                                String quotedName = (String) quotedGroup;
                                String referencedSheet;
                                if (quotedName != null) {
                                    // Doubled apostrophes inside a quoted name are undone, so
                                    // 'It''s' compares as It's.
                                    referencedSheet = StringUtils2.replace(quotedName, "''", "'", false);
                                } else {
                                    referencedSheet = (String) groups.get(2);
                                }
                                // Only references to the old name, ignoring case, are rewritten;
                                // references to other sheets stay as they are.
                                if (StringUtils2.equalsIgnoreCase(referencedSheet, oldName, true)) {
                                    // The new reference is always quoted with apostrophes doubled
                                    // and keeps the cell or range from group 3, so new name O'Neil
                                    // with $A$1 becomes 'O''Neil'!$A$1.
                                    OfficeUtils.setElementText("'" + StringUtils2.replace(newName, "'", "''", false) + "'!" + groups.get(3), formulaElement);
                                    changed = true;
                                }
                            }
                            if (changed) {
                                updatedParts.put(chartPath, StringUtils2.normalize(OoxmlDom.serialize(chartDocument)));
                            }
                        }
                        // The sheet attribute is changed only after every check has passed, and
                        // the serialized workbook is queued as the last part.
                        sheetElement.setAttribute("name", newName);
                        updatedParts.put("xl/workbook.xml", StringUtils2.normalize(OoxmlDom.serialize(workbookDocument)));
                    } catch (Throwable e) {
                        failure = e;
                        // The failure is kept before rethrowing so closeFinally can attach any
                        // error from closing the reader to it.
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(reader, failure);
                    }
                    // The workbook is written only after the reader is closed, with the collected
                    // parts and an empty set as the third argument.
                    return ColumnLabel.writeWorkbook(workbookFile, updatedParts, EmptySets.INSTANCE);
                } else {
                    return null;
                }
            }
            case 4: {
                DocumentState documentState = (DocumentState) obj;
                Selection selection = documentState.selection;
                if (selection != null) {
                    // The packed range holds the start in its high 32 bits and the end in its low
                    // 32 bits; 0x0000000500000009 replaces offsets 5 to 9.
                    long packedRange = selection.packedRange;
                    TextEditOps.replaceText(documentState, (int) (packedRange >> 32), (int) (packedRange & 0xffffffffL), text);
                } else {
                    // Without a selection, the cursor's own start and end offsets bound the
                    // replacement.
                    TextEditOps.replaceText(documentState, Selection.getStartOffset(documentState.cursor), Selection.getEndOffset(documentState.cursor), text);
                }
                // The new offset starts from the cursor after replacement; a positive amount adds
                // amount − 1, otherwise amount is added and the text length is subtracted, so
                // start 10 with amount 3 gives 12, and start 10, amount 0 and text "abc" give 7.
                int startOffset = Selection.getStartOffset(documentState.cursor);
                if (amount > 0) {
                    startOffset += amount - 1;
                } else {
                    startOffset = (startOffset + amount) - text.length();
                }
                // The offset is clamped to the content length, never below zero, and then used as
                // both ends of a collapsed selection.
                int coerceIn = MathUtils.coerceIn(startOffset, 0, documentState.content.length());
                documentState.setSelection(ActionBar.createSelection(coerceIn, coerceIn));
                return unit;
            }
            default: {
                String xml = (String) obj;
                Intrinsics.checkNotNullParameter(xml, "xml");
                // These attribute names decide which attributes of an existing shading are carried
                // over to the replacement.
                Set shadingNames = WordTableUtils.shadingAttributeNames;
                String trimmedColor = text != null ? StringUtils.trim(text).toString() : null;
                String fill;
                // A null, blank, "none" or "auto" colour, compared ignoring case, means the
                // shading is cleared rather than set.
                if (trimmedColor == null || StringUtils.isBlank(trimmedColor) || trimmedColor.equalsIgnoreCase("none") || trimmedColor.equalsIgnoreCase("auto")) {
                    fill = null;
                } else {
                    // A leading "#" is dropped and the rest upper-cased, so "#a1b2c3" becomes
                    // "A1B2C3".
                    String upperCase = StringUtils.removePrefix("#", StringUtils.trim(trimmedColor).toString()).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // only a six-digit hex colour is accepted
                    fill = null;
                    // The loop sets fill only after all six characters prove hexadecimal; "12345G"
                    // breaks out with fill still null.
                    if (upperCase.length() == 6) {
                        int length = upperCase.length();
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                fill = upperCase;
                                break;
                            }
                            if (!StringUtils.containsChar("0123456789ABCDEF", upperCase.charAt(index))) {
                                break;
                            }
                            index++;
                        }
                    }
                    // An invalid colour returns null instead of falling back to clearing.
                    if (fill == null) {
                        return null;
                    }
                }
                Document document = OoxmlDom.parseOrNull(xml);
                Element paragraph;
                Element cell;
                // The amount-th p element and its enclosing tc must all exist, and unparsable XML
                // also returns null.
                if (document == null || (paragraph = (Element) DocxXmlUtils.getNthElementText(document, "p", amount)) == null || (cell = WordTableUtils.findAncestor("tc", paragraph)) == null) {
                    return null;
                }
                // The cell's tag prefix is reused so created elements and attributes carry the
                // same namespace prefix as the cell.
                String prefix = OoxmlDom.prefixWithColon(cell.getTagName());
                ArrayList cellProperties = OoxmlDom.childrenNamed(cell, "tcPr");
                // A cell with more than one tcPr is left alone and the method returns null.
                if (cellProperties.size() <= 1) {
                    Element propertiesElement = (Element) CollectionUtils.firstOrNull(cellProperties);
                    List shadings = null;
                    if (propertiesElement != null) {
                        shadings = OoxmlDom.childrenNamed(propertiesElement, "shd");
                    }
                    if (shadings == null) {
                        shadings = EmptyLists.INSTANCE;
                    }
                    if (fill != null) {
                        // When exactly one shd with the prefixed tag already carries val clear,
                        // color auto and this fill, the original XML is returned unserialized.
                        if (shadings.size() != 1 || !Intrinsics.areEqual(OfficeUtils.getTagName((Element) CollectionUtils.lastOrNull(shadings)), prefix + "shd") || !WordTableUtils.hasMatchingProperties((Element) CollectionUtils.lastOrNull(shadings), prefix, shadingNames, MapUtils.mapOf(new kotlin.Pair("val", "clear"), new kotlin.Pair("color", "auto"), new kotlin.Pair("fill", fill)))) {
                            // A missing tcPr is created as the cell's first child before shading
                            // is added.
                            if (propertiesElement == null) {
                                propertiesElement = document.createElement(prefix + "tcPr");
                                android.support.v4.media.session.XmlChildUtils.insertAsFirstChild(cell, propertiesElement);
                            }
                            // The first old shading is kept aside so its listed attributes can be
                            // copied before val, color and fill are overwritten, and every old shd
                            // is removed so one remains.
                            Element previousShading = (Element) CollectionUtils.firstOrNull(shadings);
                            Iterator shadingIterator = shadings.iterator();
                            while (shadingIterator.hasNext()) {
                                propertiesElement.removeChild((Node) shadingIterator.next());
                            }
                            Element shading = DocxXmlUtils.createElement(prefix, "shd", document);
                            if (previousShading != null) {
                                WordTableUtils.transferContent(previousShading, shading, shadingNames);
                            }
                            shading.setAttribute(prefix + "val", "clear");
                            shading.setAttribute(prefix + "color", "auto");
                            shading.setAttribute(prefix + "fill", fill);
                            // The new shading is placed among tcPr children by the cell property
                            // order rather than appended.
                            android.support.v4.media.session.XmlChildUtils.insertChildInOrder(propertiesElement, shading, "shd", WordTableUtils.cellPropertyOrder);
                        } else {
                            return xml;
                        }
                    } else if (shadings.isEmpty()) {
                        return xml;
                    } else {
                        // Every shd is removed; propertiesElement is non-null here because
                        // shadings is non-empty only when a tcPr exists.
                        Iterator shadingIterator = shadings.iterator();
                        while (shadingIterator.hasNext()) {
                            propertiesElement.removeChild((Node) ((Element) shadingIterator.next()));
                        }
                    }
                    // Setting and clearing both end by serializing the modified document.
                    return OoxmlDom.serialize(document);
                }
                return null;
            }
        }
    }
}
