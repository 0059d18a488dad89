/*
 * Reads an XLSX package into a ParsedWorkbook of SheetTable values, throwing
 * SpreadsheetFormatException whenever no unambiguous table can be recovered. readTable finds the
 * workbook part through the root officeDocument relationship and collects its sheet list with
 * WorkbookHandler. It then maps each sheet to a worksheet part through the workbook relationships
 * and loads at most one shared strings part. Each mapped worksheet is streamed through a
 * WorksheetHandler that writes into Ref holders, some per sheet and some shared across sheets.
 * Parse errors in a part end only that part, and what was gathered before them is kept, while
 * cancellation propagates out.
 */
package xlsx;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.LongRef;
import app.util.ObjectRef;
import app.xml.XmlStreamFunction;
import app.xps.FontFileIndex;
import docx.Closeables;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import ooxml.OfficeXmlZipException;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import org.xml.sax.SAXParseException;
import kotlin.text.Regex;
import textutil.StringUtils;
import textutil.StringUtils2;
import kotlin.Pair;

public abstract class SheetTableReader {

    /**
     * Three SpreadsheetML main namespace URIs, transitional and strict among them, kept as a set
     * for membership tests.
     */
    public static final Set mainNamespaces = ArrayUtils.toSet(new String[]{"http://schemas.openxmlformats.org/spreadsheetml/2006/main", "http://purl.oclc.org/ooxml/spreadsheetml/main", "http://schemas.microsoft.com/office/excel/2006/2"});
    /**
     * Matches one to three column letters with an optional row number of up to seven digits and no
     * leading zero: "AB12" gives groups "AB" and "12", and "C" matches with no row group.
     */
    public static final Regex cellReferencePattern = new Regex("([A-Za-z]{1,3})([1-9][0-9]{0,6})?");
    /**
     * Matches two positive numbers joined by an underscore, of at most five and seven digits, with
     * no leading zeros, such as "12_345".
     */
    public static final Regex rangeReferencePattern = new Regex("([1-9][0-9]{0,4})_([1-9][0-9]{0,6})");

    /**
     * Never returns, because sneakyThrow throws the exception itself; callers follow it with throw
     * null to end their branch for the compiler.
     */
    public static void failUnrecoverable() {
        throw sneakyThrow(new SpreadsheetFormatException("This workbook has no unambiguous recoverable values table.", 0));
    }

    /**
     * rowLimit and startRow pass unchanged into every WorksheetHandler, and startRow also goes
     * into each SheetTable. isCancelled goes to the stream function and to every handler. The
     * returned workbook's second list is always empty.
     */
    public static ParsedWorkbook readTable(int rowLimit, int startRow, File file, Function0 isCancelled) {
        try {
            Map workbookRelationships = EmptyMap.INSTANCE;
            Intrinsics.checkNotNullParam(file, "file");
            if (rowLimit <= 0 || startRow < 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Evaluates to 256, the column cap handed to each worksheet handler.
            int columnLimit = Math.min(1024, 256);
            // 52428800 bytes is 50 MiB, and larger files are refused before the package is opened.
            if (file.length() > 52428800L) {
                failUnrecoverable();
                throw null;
            }
            OoxmlPackage pkg = PackageOpener.open(2, file, 67108864L, new XmlStreamFunction(8, isCancelled));
            ParsedWorkbook result;
            try {
                // The workbook part is found through the package's officeDocument relationship
                ArrayList officeDocuments = new ArrayList<>();
                // Only the last path segment of each type is compared, so
                // ".../relationships/officeDocument" matches, and a type with no '/' is compared
                // whole.
                for (Object value : pkg.getRootRelationships().values()) {
                    String type = ((OoxmlRelationship) value).type;
                    String typeName;
                    if (type != null) {
                        typeName = StringUtils.substringAfterLast(type, '/', type);
                    } else {
                        typeName = null;
                    }
                    if (Intrinsics.areEqual(typeName, "officeDocument")) {
                        officeDocuments.add(value);
                    }
                }
                String workbookPath;
                if (!officeDocuments.isEmpty()) {
                    // Two or more officeDocument relationships make singleOrNull return null,
                    // which is treated as ambiguous and fails. An external target or a missing
                    // target fails too.
                    OoxmlRelationship officeDocument = (OoxmlRelationship) ListUtils.singleOrNull(officeDocuments);
                    if (officeDocument == null) {
                        failUnrecoverable();
                        throw null;
                    }
                    if (officeDocument.isExternal()) {
                        officeDocument = null;
                    }
                    if (officeDocument == null) {
                        failUnrecoverable();
                        throw null;
                    }
                    workbookPath = officeDocument.target;
                    if (workbookPath == null) {
                        failUnrecoverable();
                        throw null;
                    }
                } else {
                    // A package with no officeDocument relationship falls back to the conventional
                    // workbook path.
                    workbookPath = "xl/workbook.xml";
                }

                ArrayList sheets = new ArrayList<>();
                HashSet sheetNames = new HashSet<>();
                HashSet sheetIds = new HashSet<>();
                // WorkbookHandler callbacks fill these holders, and activeSheet starts at -1 until
                // the handler sets it.
                BooleanRef workbookSeen = new BooleanRef(0);
                IntRef sheetCount = new IntRef(0);
                IntRef activeSheet = new IntRef(0);
                activeSheet.element = -1;
                try {
                    pkg.parsePart(workbookPath, new WorkbookHandler(isCancelled, sheetCount, workbookSeen, activeSheet, sheets, sheetNames, sheetIds), false);
                } catch (SAXParseException | OfficeXmlZipException e) {
                    // Malformed workbook XML is judged by what was collected before the error
                }
                // Fails when the workbook flag was never set or no sheet entries were collected,
                // even after a swallowed parse error.
                if (!workbookSeen.element || sheets.isEmpty()) {
                    failUnrecoverable();
                    throw null;
                }

                FontFileIndex contentTypeIndex = new FontFileIndex(1, pkg.contentTypes());
                // Worksheet parts found by content type are used only as a fallback when the
                // workbook lists exactly one sheet.
                ArrayList worksheetParts = new ArrayList<>();
                for (Object entry : OoxmlPackage.listEntries(pkg, null, null, 3)) {
                    String path = (String) entry;
                    if (!contentTypeIndex.isExcluded(path)) {
                        String contentType = contentTypeIndex.typeOf(path);
                        if (contentType != null && StringUtils2.endsWith(contentType, "spreadsheetml.worksheet+xml", true)) {
                            worksheetParts.add(entry);
                        }
                    }
                }
                try {
                    // If this fails, workbookRelationships stays the empty map, so every
                    // relationship lookup below returns null.
                    workbookRelationships = pkg.partRelationships(workbookPath);
                } catch (SAXParseException | OfficeXmlZipException e) {
                    // Without workbook relationships only a single sheet can be matched to a part
                }

                HashSet usedPaths = new HashSet<>();
                ArrayList sheetParts = new ArrayList<>();
                // At most the first 128 listed sheets are considered, and later ones are ignored.
                for (Object item : ListUtils.take(sheets, Math.min(128, 128))) {
                    SheetEntry sheet = (SheetEntry) item;
                    String relationshipId = sheet.relationshipId;
                    OoxmlRelationship relationship;
                    if (relationshipId != null) {
                        relationship = (OoxmlRelationship) workbookRelationships.get(relationshipId);
                    } else {
                        relationship = null;
                    }
                    String partPath;
                    resolve: {
                        // A relationship counts only if it is internal and its type ends in
                        // "worksheet" or "xlWorksheet". Otherwise a lone sheet falls back to the
                        // package's only worksheet part, and with several sheets the entry
                        // resolves to nothing.
                        if (relationship != null && !relationship.isExternal()) {
                            Set worksheetTypes = ArrayUtils.toSet(new String[]{"worksheet", "xlWorksheet"});
                            String type = relationship.type;
                            String typeName;
                            if (type != null) {
                                typeName = StringUtils.substringAfterLast(type, '/', type);
                            } else {
                                typeName = null;
                            }
                            if (ListUtils.contains(worksheetTypes, typeName)) {
                                partPath = relationship.target;
                                break resolve;
                            }
                        }
                        if (sheets.size() == 1) {
                            partPath = (String) ListUtils.singleOrNull(worksheetParts);
                        } else {
                            partPath = null;
                        }
                    }
                    kotlin.Pair sheetPart;
                    // A sheet whose path is absent from the package is skipped silently, but two
                    // sheets resolving to the same path fail the whole read.
                    if (partPath != null && pkg.hasEntry(partPath)) {
                        if (!usedPaths.add(partPath)) {
                            failUnrecoverable();
                            throw null;
                        }
                        sheetPart = new kotlin.Pair(sheet, partPath);
                    } else {
                        sheetPart = null;
                    }
                    if (sheetPart != null) {
                        sheetParts.add(sheetPart);
                    }
                }
                if (sheetParts.isEmpty()) {
                    failUnrecoverable();
                    throw null;
                }

                // These holders are created once and passed to every worksheet handler, so
                // whatever the handlers add to them accumulates over all sheets instead of
                // resetting per sheet.
                ArrayList sharedStrings = new ArrayList<>();
                LongRef sharedTextLength = new LongRef(0);
                IntRef totalCells = new IntRef(0);
                IntRef totalText = new IntRef(0);
                ArrayList sharedStringParts = new ArrayList<>();
                for (Object entry : OoxmlPackage.listEntries(pkg, null, null, 3)) {
                    String path = (String) entry;
                    if (!contentTypeIndex.isExcluded(path)) {
                        String contentType = contentTypeIndex.typeOf(path);
                        if (contentType != null && StringUtils2.endsWith(contentType, "spreadsheetml.sharedStrings+xml", true)) {
                            sharedStringParts.add(entry);
                        }
                    }
                }
                // More than one shared strings part is ambiguous and fails; with none,
                // sharedStrings stays empty for the worksheet handlers.
                if (sharedStringParts.size() > 1) {
                    failUnrecoverable();
                    throw null;
                }
                String sharedStringsPath = (String) ListUtils.singleOrNull(sharedStringParts);
                if (sharedStringsPath != null) {
                    try {
                        pkg.parsePart(sharedStringsPath, new SharedStringsHandler(isCancelled, sharedStrings, sharedTextLength), false);
                    } catch (SAXParseException | OfficeXmlZipException e) {
                        // Shared strings read before the error are kept
                    }
                }

                ArrayList tables = new ArrayList<>();
                for (Object item : sheetParts) {
                    kotlin.Pair sheetPart = (kotlin.Pair) item;
                    SheetEntry sheet = (SheetEntry) sheetPart.getFirst();
                    String partPath = (String) sheetPart.getSecond();
                    // Each sheet gets fresh handler state, and the position holders start at -1
                    // before any element has been read.
                    ArrayList cells = new ArrayList<>();
                    ArrayList rowIndices = new ArrayList<>();
                    HashSet markedColumns = new HashSet<>();
                    HashSet skippedColumns = new HashSet<>();
                    IntRef rowCount = new IntRef(0);
                    BooleanRef truncated = new BooleanRef(0);
                    BooleanRef worksheetSeen = new BooleanRef(0);
                    BooleanRef sheetDataSeen = new BooleanRef(0);
                    BooleanRef hasMergedCells = new BooleanRef(0);
                    BooleanRef hasDrawings = new BooleanRef(0);
                    BooleanRef hasOtherContent = new BooleanRef(0);
                    IntRef currentRow = new IntRef(0);
                    currentRow.element = -1;
                    IntRef currentColumn = new IntRef(0);
                    currentColumn.element = -1;
                    IntRef previousRow = new IntRef(0);
                    previousRow.element = -1;
                    IntRef cellColumn = new IntRef(0);
                    cellColumn.element = -1;
                    BooleanRef inValue = new BooleanRef(0);
                    ObjectRef rowCells = new ObjectRef(0);
                    rowCells.element = new ArrayList<>();
                    BooleanRef inInlineString = new BooleanRef(0);
                    BooleanRef inFormula = new BooleanRef(0);
                    IntRef textDepth = new IntRef(0);
                    ObjectRef cellType = new ObjectRef(0);
                    ObjectRef textBuffer = new ObjectRef(0);
                    textBuffer.element = new StringBuilder();
                    WorksheetHandler handler = new WorksheetHandler(isCancelled, worksheetSeen, columnLimit, skippedColumns,
                            sheetDataSeen, hasMergedCells, hasDrawings, currentRow, currentColumn, cellColumn, rowCells,
                            startRow, cells, rowLimit, markedColumns, hasOtherContent, totalCells, previousRow, inValue,
                            truncated, cellType, textBuffer, inInlineString, textDepth, inFormula, sharedTextLength,
                            sharedStrings, totalText, rowCount, rowIndices);
                    try {
                        // Cancellation is rethrown to end the whole read, while the other listed
                        // errors end only this sheet.
                        pkg.readPart(partPath, handler, false);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (ParsingStoppedException | SAXParseException | OfficeXmlZipException e) {
                        // Cells collected before parsing stopped are kept
                    }
                    // A sheet becomes a table only when both the worksheet and sheetData flags
                    // were set. A sheet with no cells is dropped if it has merged cells, drawings
                    // or other content, and is kept otherwise.
                    if (worksheetSeen.element && sheetDataSeen.element) {
                        if (cells.isEmpty()) {
                            if (hasMergedCells.element) {
                                continue;
                            }
                            if (hasDrawings.element) {
                                continue;
                            }
                            if (hasOtherContent.element) {
                                continue;
                            }
                        }
                        String name = sheet.name;
                        int rows = rowCount.element;
                        Integer lastRowIndex = (Integer) ListUtils.lastOrNull(rowIndices);
                        Integer nextRowIndex;
                        // nextRowIndex is one past the last row index while that stays below
                        // rowCount: with last index 4 and rowCount 10 it is 5, and with last index
                        // 9 it is null.
                        if (lastRowIndex != null) {
                            int next = lastRowIndex.intValue() + 1;
                            nextRowIndex = next;
                            if (next >= rowCount.element) {
                                nextRowIndex = null;
                            }
                        } else {
                            nextRowIndex = null;
                        }
                        boolean wasTruncated = truncated.element;
                        SheetAttributes attributes = sheet.attributes;
                        // Besides the handler output, this passes the sheet's name and attributes,
                        // startRow and the truncated flag; the remaining literal arguments are the
                        // same for every sheet.
                        tables.add(new SheetTable(name, cells, rowIndices, rows, "", startRow,
                                nextRowIndex, null, null, null, null, 0, wasTruncated,
                                null, null, null, markedColumns, skippedColumns, 0, 0, null,
                                null, false, attributes, true, -3154144, 490495));
                    }
                }
                // Every sheet may have been dropped above, in which case the read fails.
                if (tables.isEmpty()) {
                    failUnrecoverable();
                    throw null;
                }
                result = new ParsedWorkbook(tables, EmptyList.INSTANCE);
            } catch (Throwable e) {
                Closeables.closeFinally(pkg, e);
                throw e;
            }
            pkg.close();
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
