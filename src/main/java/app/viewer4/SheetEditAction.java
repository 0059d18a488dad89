/*
 * Runs one of many small one-argument actions, chosen by variant, each built around the single
 * captured string text. Most variants copy a format or source object with text placed in one
 * field, set text as a semantics label, or return text directly. Others pass text with a File to
 * OfficeUtil extractors or write it to an OutputStream. Variant 6 strips every relationship
 * pointing at the part named by text and returns rebuilt archive bytes, and the default branch
 * adds an empty worksheet named by text. Checked throwables from any branch are rethrown unchanged
 * through sneakyThrow.
 */
package app.viewer4;

import app.kotlin.collections.EmptySet;
import app.kotlin.collections.ListUtils;
import docx.Closeables;
import docx.OfficeUtil;
import kotlin.jvm.functions.Function1;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import lang.Unit;
import odf.OdsCellFormat;
import ooxml.DocumentSource;
import ooxml.GridState;
import ooxml.OoxmlPackage;
import ooxml.OoxmlPartEditor;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import semantics.DrawerUtils;
import semantics.SemanticsReceiver;
import sets.SetUtils;
import text.Charsets;
import text.StringUtils;
import text.StringUtils2;
import app.util.Intrinsics;
import xlsx.AttributeParser;
import xlsx.WorkbookProtection;
import xlsx.XlsxCellFormat;

/**
 * An instance holds only two final fields, so it always performs the same action on whatever
 * argument it receives.
 */
public final class SheetEditAction implements Function1 {

    // Selects which of the shared one-string lambdas this instance runs.
    public final int variant;
    /**
     * The one string every variant works with: a field value, a label, a part path, a sheet name
     * or text to write, depending on variant.
     */
    public final String text;

    /**
     * The constructor takes text first and variant second, the reverse of the field order above.
     */
    public SheetEditAction(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * obj must have the type the chosen variant casts to, or the call fails with
     * ClassCastException. Where a branch runs a null check, a null argument is rejected as well.
     */
    @Override
    public final Object invoke(Object obj) {
        // This outer catch lets branches that raise checked throwables, such as the package work
        // in variant 6 and the stream writing in variant 20, pass them on without a throws clause.
        try {
            // Any variant not listed below, including a negative one, falls into the default
            // branch that adds a worksheet.
            switch (this.variant) {
                case 0: {
                    OdsCellFormat odsCellFormat = (OdsCellFormat) obj;
                    Intrinsics.checkNotNullParameter(odsCellFormat, "it");
                    // The mask 95 is 127 with the bit of value 32 cleared. That bit lines up with
                    // the sixth value slot, which is the only slot given a value (text); the other
                    // six slots are null and keep their bits set.
                    return OdsCellFormat.copy(odsCellFormat, null, null, null, null, null, this.text, null, 95);
                }
                case 1:
                    ((Integer) obj).intValue();
                    return this.text;
                case 2: {
                    // Variants 2 to 5, 11, 12, 19 and 22 do exactly the same thing: they set text
                    // as the label on the receiver and return Unit.INSTANCE.
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 3: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 4: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Removes the part named by text from the package file. Every relationship
                    // whose resolved target is that part is dropped, and the ids of those
                    // relationships are also passed to removeImages on the part that owns them.
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "f");
                    String part = this.text;
                    Set<String> set = OoxmlPartEditor.imageExtensions;
                    Intrinsics.checkNotNullParameter(part, "part");
                    LinkedHashMap replacements = new LinkedHashMap();
                    // The package must be closed before ZipWriter reads the same file again below.
                    // The catch closes it on failure and rethrows.
                    OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
                    boolean changed = false;
                    try {
                        // If text is not one of the package's parts, changed stays false and null
                        // is returned without touching anything.
                        if (OoxmlPackage.listPartsWithDefaults(ooxmlPackage, null, null, 3).contains(part)) {
                            // Scans every relationship part. getRelsOwner gives the part those
                            // relationships belong to, and a rels part with no owner is skipped.
                            Iterator it = OoxmlPackage.listPartsWithDefaults(ooxmlPackage, null, ".rels", 1).iterator();
                            while (it.hasNext()) {
                                String relsPart = (String) it.next();
                                String relsOwner = OoxmlPartEditor.getRelsOwner(relsPart);
                                if (relsOwner == null) {
                                    continue;
                                }
                                Map relationships = ooxmlPackage.readRelationships(relsOwner);
                                // For this owner, collects the relationships whose resolved target
                                // equals text. Their ids drive both removals below.
                                LinkedHashMap matching = new LinkedHashMap();
                                for (Map.Entry entry : (Set<Map.Entry>) relationships.entrySet()) {
                                    if (Intrinsics.areEqual(((OoxmlRelationship) entry.getValue()).resolvedTarget, part)) {
                                        matching.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                Set keySet = matching.keySet();
                                if (!keySet.isEmpty()) {
                                    String ownerXml = ooxmlPackage.readPart(relsOwner);
                                    if (ownerXml != null) {
                                        String removeImages = OoxmlPartEditor.removeImages(ownerXml, keySet);
                                        if (removeImages == null) {
                                            // The owning part cannot be rewritten, so nothing is saved.
                                            changed = false;
                                            // A null result ends the whole scan with changed
                                            // false. Null is then returned even when earlier
                                            // owners had already queued replacements.
                                            break;
                                        }
                                        // An owner is queued, encoded as UTF-8, only when its XML
                                        // actually changed.
                                        if (!removeImages.equals(ownerXml)) {
                                            byte[] bytes = removeImages.getBytes(Charsets.UTF_8);
                                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                            replacements.put(relsOwner, bytes);
                                        }
                                    }
                                    String relsXml = ooxmlPackage.readPart(relsPart);
                                    if (relsXml != null) {
                                        // Unlike removeImages, a null result here only skips the
                                        // rels rewrite and does not stop the scan.
                                        String removeRelationships = OoxmlPartEditor.removeRelationships(relsXml, keySet);
                                        if (removeRelationships != null) {
                                            if (!removeRelationships.equals(relsXml)) {
                                                byte[] relsBytes = removeRelationships.getBytes(Charsets.UTF_8);
                                                Intrinsics.checkNotNullExpressionValue(relsBytes, "getBytes(...)");
                                                replacements.put(relsPart, relsBytes);
                                            }
                                        }
                                    }
                                    // This is set for any owner with a matching relationship, even
                                    // when the owner's XML could not be read.
                                    changed = true;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(ooxmlPackage, th);
                        throw th;
                    }
                    ooxmlPackage.close();
                    if (!changed) {
                        return null;
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Rebuilds the archive from the original file into memory with the queued
                    // replacements, passing the removed part as a one-element set. The bytes are
                    // returned rather than written back to the file.
                    ZipWriter.write(file, byteArrayOutputStream, replacements, SetUtils.setOf(part), null, false, false, 112);
                    return byteArrayOutputStream.toByteArray();
                }
                case 7: {
                    DocumentSource documentSource = (DocumentSource) obj;
                    Intrinsics.checkNotNullParameter(documentSource, "it");
                    // 2031 is 2047 minus 16. The cleared bit lines up with the fifth value slot,
                    // where text goes.
                    return DocumentSource.copy(documentSource, null, null, null, null, this.text, null, null, null, null, null, null, 2031);
                }
                case 8: {
                    DocumentSource documentSource = (DocumentSource) obj;
                    Intrinsics.checkNotNullParameter(documentSource, "it");
                    // 1983 is 2047 minus 64. The cleared bit lines up with the seventh slot, where
                    // text goes.
                    return DocumentSource.copy(documentSource, null, null, null, null, null, null, this.text, null, null, null, null, 1983);
                }
                case 9: {
                    GridState gridState = (GridState) obj;
                    Intrinsics.checkNotNullParameter(gridState, "it");
                    // Returns a copy of the GridState with text passed in the fifth value slot.
                    return GridState.copy(gridState, null, null, null, null, this.text, 63);
                }
                case 10: {
                    DocumentSource documentSource = (DocumentSource) obj;
                    Intrinsics.checkNotNullParameter(documentSource, "it");
                    // 1919 is 2047 minus 128. The cleared bit lines up with the eighth slot, where
                    // text goes.
                    return DocumentSource.copy(documentSource, null, null, null, null, null, null, null, this.text, null, null, null, 1919);
                }
                case 11: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 13: {
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "f");
                    // Returns whatever OfficeUtil.extractSlideData gives for this file and text,
                    // unchanged.
                    return OfficeUtil.extractSlideData(file, this.text);
                }
                case 14:
                    ((Boolean) obj).getClass();
                    return new DocumentSource(null, null, null, null, this.text, null, null, null, null, 2031);
                case 15: {
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "f");
                    // Variants 15 and 16 make the same call and differ only in the parameter name
                    // used by the null check.
                    return OfficeUtil.extractSlideByPart(file, this.text);
                }
                case 16: {
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    return OfficeUtil.extractSlideByPart(file, this.text);
                }
                case 17:
                    ((Boolean) obj).getClass();
                    // Text goes in the eighth slot with mask 1919, as in variant 10.
                    return new DocumentSource(null, null, null, null, null, null, null, this.text, null, 1919);
                case 18:
                    ((Boolean) obj).getClass();
                    // Text goes in the seventh slot with mask 1983, as in variant 8.
                    return new DocumentSource(null, null, null, null, null, null, this.text, null, null, 1983);
                case 19: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 20: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    // Text is always encoded as UTF-8, whatever the platform's default charset is.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, Charsets.UTF_8);
                    try {
                        outputStreamWriter.write(this.text);
                    } catch (Throwable th) {
                        Closeables.closeFinally(outputStreamWriter, th);
                        throw th;
                    }
                    // Closing the writer flushes it and also closes the given stream, so the
                    // caller cannot write to that stream afterwards.
                    outputStreamWriter.close();
                    return Unit.INSTANCE;
                }
                case 21: {
                    Throwable throwable = (Throwable) obj;
                    // The throwable is neither examined nor null-checked, so text is the result
                    // for any failure passed in.
                    return this.text;
                }
                case 22: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 23: {
                    SemanticsReceiver receiver = (SemanticsReceiver) obj;
                    // Sets the label just as variant 2 does, but the null check reports the
                    // receiver under a different name.
                    Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                    DrawerUtils.setLabel(receiver, this.text);
                    return Unit.INSTANCE;
                }
                case 24: {
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    // 262015 is 262143 minus 128. The cleared bit lines up with the eighth slot,
                    // where text goes.
                    return XlsxCellFormat.copy(xlsxCellFormat, null, null, null, null, null, null, null, this.text, null, null, null, null, null, null, null, null, 262015);
                }
                case 25: {
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    // 261887 is 262143 minus 256, for the ninth slot. Variant 28 below makes the
                    // identical call.
                    return XlsxCellFormat.copy(xlsxCellFormat, null, null, null, null, null, null, null, null, this.text, null, null, null, null, null, null, null, 261887);
                }
                case 26: {
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    // 262111 is 262143 minus 32, for the sixth slot.
                    return XlsxCellFormat.copy(xlsxCellFormat, null, null, null, null, null, this.text, null, null, null, null, null, null, null, null, null, null, 262111);
                }
                case 27: {
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    // 262079 is 262143 minus 64, for the seventh slot.
                    return XlsxCellFormat.copy(xlsxCellFormat, null, null, null, null, null, null, this.text, null, null, null, null, null, null, null, null, null, 262079);
                }
                case 28: {
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) obj;
                    Intrinsics.checkNotNullParameter(xlsxCellFormat, "f");
                    return XlsxCellFormat.copy(xlsxCellFormat, null, null, null, null, null, null, null, null, this.text, null, null, null, null, null, null, null, 261887);
                }
                default: {
                    // Adds a new empty worksheet named by text to the workbook file and returns
                    // what writeEntries gives. It returns null when the name is rejected or the
                    // workbook cannot take the sheet.
                    File file = (File) obj;
                    Intrinsics.checkNotNullParameter(file, "it");
                    Intrinsics.checkNotNullParameter(this.text, "name");
                    // An invalid name returns null before the file is even opened.
                    if (!AttributeParser.isValidSheetName(this.text)) {
                        return null;
                    }
                    // The name is validated as given but stored trimmed, so " Data " is saved as
                    // "Data".
                    String sheetName = StringUtils.trim(this.text).toString();
                    LinkedHashMap replacements = new LinkedHashMap();
                    OoxmlPackage ooxmlPackage = PackageOpener.open(14, file, null, null);
                    boolean ready = false;
                    try {
                        // Leaving this block early means no sheet is added.
                        build:
                        {
                            String workbookXml = ooxmlPackage.readPart("xl/workbook.xml");
                            // A missing workbook part, or one that isProtectedXml reports as
                            // protected, stops the add.
                            if (workbookXml == null || WorkbookProtection.isProtectedXml(workbookXml)) {
                                break build;
                            }
                            Document document = XmlDom.tryParse(workbookXml);
                            if (document == null) {
                                break build;
                            }
                            Element documentElement = document.getDocumentElement();
                            if (documentElement == null) {
                                break build;
                            }
                            Element sheetsElement = XmlDom.findChildElement(documentElement, "sheets");
                            if (sheetsElement == null) {
                                break build;
                            }
                            ArrayList sheetElements = XmlDom.childElementsNamed(sheetsElement, "sheet");
                            if (!sheetElements.isEmpty()) {
                                Iterator it = sheetElements.iterator();
                                while (it.hasNext()) {
                                    Element element = (Element) it.next();
                                    // An existing sheet whose name attribute matches the trimmed
                                    // name (StringUtils2.equals with true) stops the add.
                                    if (StringUtils2.equals(element.getAttribute("name"), sheetName, true)) {
                                        break build;
                                    }
                                }
                            }
                            ArrayList worksheetParts = ooxmlPackage.listParts("xl/worksheets/", ".xml");
                            ArrayList sheetNumbers = new ArrayList();
                            Iterator partIterator = worksheetParts.iterator();
                            while (partIterator.hasNext()) {
                                String worksheetPart = (String) partIterator.next();
                                // Gets the file number from each path: the text after the last
                                // "sheet", with ".xml" removed, then parsed.
                                // "xl/worksheets/sheet3.xml" gives "3.xml", then "3", then 3; a
                                // part whose remainder does not parse gives null and is ignored.
                                Integer sheetNumber = StringUtils2.toIntOrNull(StringUtils.removeSuffix(StringUtils.substringAfterLast(worksheetPart, "sheet", worksheetPart), ".xml"));
                                if (sheetNumber != null) {
                                    sheetNumbers.add(sheetNumber);
                                }
                            }
                            Integer maxNumber = (Integer) ListUtils.maxOrNull(sheetNumbers);
                            // The new file number is the largest one plus one, so sheet1 and
                            // sheet3 give sheet4.xml. With no numbered parts the result is
                            // sheet1.xml.
                            int intValue = (maxNumber != null ? maxNumber.intValue() : 0) + 1;
                            String worksheetPath = "xl/worksheets/sheet" + intValue + ".xml";
                            // The relationship target is relative and has no "xl/" prefix, while
                            // the part key keeps it. addRelationship returns the updated rels XML
                            // first and the new relationship id second.
                            kotlin.Pair relationship = PackageOpener.addRelationship(ooxmlPackage.readPart("xl/_rels/workbook.xml.rels"), "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet", "worksheets/sheet" + intValue + ".xml", null);
                            String relsXml = (String) relationship.getFirst();
                            String relationshipId = (String) relationship.getSecond();
                            ArrayList sheetIds = new ArrayList();
                            Iterator idIterator = sheetElements.iterator();
                            while (idIterator.hasNext()) {
                                Integer sheetId = StringUtils2.toIntOrNull(((Element) idIterator.next()).getAttribute("sheetId"));
                                if (sheetId != null) {
                                    sheetIds.add(sheetId);
                                }
                            }
                            Integer maxSheetId = (Integer) ListUtils.maxOrNull(sheetIds);
                            // sheetId is worked out separately from the file number, from the
                            // existing sheetId attributes. Ids 1 and 5 give 6 even when the new
                            // file is sheet3.xml.
                            int intValue2 = maxSheetId != null ? maxSheetId.intValue() : 0;
                            // The new element reuses the prefix of the sheets tag, so it matches
                            // how the workbook writes its elements.
                            Element newSheet = document.createElement(XmlDom.prefixOf(sheetsElement.getTagName()) + "sheet");
                            newSheet.setAttribute("name", sheetName);
                            newSheet.setAttribute("sheetId", String.valueOf(intValue2 + 1));
                            String idAttribute = "r:id";
                            // Copies the name of the relationship-id attribute from the first
                            // existing sheet: the first attribute whose local part after the last
                            // colon is "id". If there are no sheets or no such attribute, "r:id"
                            // is kept.
                            Element firstSheet = (Element) ListUtils.firstOrNull(sheetElements);
                            if (firstSheet != null) {
                                NamedNodeMap attributes = firstSheet.getAttributes();
                                for (int index = 0; index < attributes.getLength(); index++) {
                                    Node item = attributes.item(index);
                                    String nodeName = item.getNodeName();
                                    Intrinsics.checkNotNullExpressionValue(nodeName, "getNodeName(...)");
                                    if (StringUtils.substringAfterLast(nodeName, ':', nodeName).equals("id")) {
                                        String fullName = item.getNodeName();
                                        Intrinsics.checkNotNullExpressionValue(fullName, "getNodeName(...)");
                                        idAttribute = fullName;
                                        break;
                                    }
                                }
                            }
                            newSheet.setAttribute(idAttribute, relationshipId);
                            sheetsElement.appendChild(newSheet);
                            String xmlString = XmlDom.toXmlString(document);
                            Charset charset = Charsets.UTF_8;
                            byte[] workbookBytes = xmlString.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(workbookBytes, "getBytes(...)");
                            replacements.put("xl/workbook.xml", workbookBytes);
                            byte[] relsBytes = relsXml.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(relsBytes, "getBytes(...)");
                            replacements.put("xl/_rels/workbook.xml.rels", relsBytes);
                            // A minimal worksheet: dimension A1 and a single row holding an empty
                            // A1 cell.
                            byte[] worksheetBytes = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><dimension ref=\"A1\"/><sheetData><row r=\"1\"><c r=\"A1\"/></row></sheetData></worksheet>".getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(worksheetBytes, "getBytes(...)");
                            replacements.put(worksheetPath, worksheetBytes);
                            // A content-type override is queued only when the content-types part
                            // exists and its text actually changes.
                            String contentTypesXml = ooxmlPackage.readPart("[Content_Types].xml");
                            if (contentTypesXml != null) {
                                String updatedContentTypes = PackageOpener.addContentTypeOverride(contentTypesXml, "/" + worksheetPath, "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml");
                                if (!updatedContentTypes.equals(contentTypesXml)) {
                                    byte[] contentTypesBytes = updatedContentTypes.getBytes(charset);
                                    Intrinsics.checkNotNullExpressionValue(contentTypesBytes, "getBytes(...)");
                                    replacements.put("[Content_Types].xml", contentTypesBytes);
                                }
                            }
                            // Reached only after the workbook, rels and worksheet parts have all
                            // been queued.
                            ready = true;
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(ooxmlPackage, th);
                        throw th;
                    }
                    ooxmlPackage.close();
                    if (!ready) {
                        return null;
                    }
                    // All queued parts are handed to writeEntries together with an empty set.
                    return AttributeParser.writeEntries(file, replacements, EmptySet.INSTANCE);
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), a statement
        // that is never reached.
        throw (T) thrown;
    }
}
