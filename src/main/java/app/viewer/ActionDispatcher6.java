/*
 * Packs thirty one-argument actions into one function object: the constructor fixes a string and a
 * branch number, and each call to invoke casts its argument to the type that branch expects and
 * applies the string to it. The branches write text to a stream, set accessibility semantics,
 * rewrite HTML charset declarations, copy spreadsheet cell formats, add a worksheet to a workbook
 * file, update referral reward state, index package relationships, build small markup strings and
 * run single-row SQLite queries or a delete. The two final fields are the only state, so calls do
 * not depend on each other or on any order. An argument of the wrong type fails at the cast, and
 * every throwable leaves invoke unchanged through sneakyThrow.
 */
package app.viewer;

import app.docs2.OfficeUtils;
import app.document.DocumentUtils;
import app.ledger.SourceDocument;
import app.ledger.StreamLedgerReceipt;
import app.ledger.TrialIdentity;
import app.ledger.TrialOpenClaim;
import app.media5.MediaUtils;
import app.shortcut.ActionBar;
import billing2.PendingOpenRecord;
import billing2.ReferralRewardState;
import constants.CollectionUtils;
import app.coroutine.jobs.HashUtil;
import db.sqlite.SqlConnection;
import db.sqlite.SqlCursor;
import document.render.ArchiveHelpers;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import ooxml.AmbiguousAuthorityException;
import ooxml.DrawingMlGeometryPath;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.PackageHandle;
import ooxml.Relationship;
import ooxml.RelationshipParser;
import parser.XmlSource;
import render.SemanticsKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import text3.StringUtils;
import text3.StringUtils2;
import app.zip.ColumnNames;
import progress.StringResources;
import xlsx.ColumnLabel;
import xlsx.WorkbookProtection;
import xlsx.XlsxCellFormat;

/**
 * Function object whose behaviour is fixed at construction by kind; the same instance always runs
 * the same branch and can be invoked any number of times.
 */
public final class ActionDispatcher6 implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector: 0 to 28 each pick one case, and any other value, negative ones included,
     * falls to the trial identity lookup in the default branch.
     */
    public final int kind;
    /**
     * The one string operand every branch uses: text to write, a semantics value, a cell format
     * field, a sheet name, a visit or code, a base part path, a markup fragment, a path prefix or
     * a query key.
     */
    public final String text;

    /**
     * The parameter order is text first, then kind, which is the reverse of the field order above.
     */
    public ActionDispatcher6(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object argument) {
        // A single try around the whole switch lets checked exceptions from streams, archives and
        // the database escape invoke, which declares none.
        try {
            Object identity;
            int kind = this.kind;
            String value = this.text;
            // These three start as null so the query branches return null when their cursor finds
            // no row.
            Object openClaim = null;
            Object sourceDocument = null;
            Object receipt = null;
            switch (kind) {
                case 0:
                    OutputStream outputStream = (OutputStream) argument;
                    le.k_2.g(outputStream, "output");
                    // Closing this writer also closes the caller's stream, so after this branch
                    // the stream passed in can no longer be used.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, te.b_2.a);
                    try {
                        // All of the text is written in one call.
                        outputStreamWriter.write(value);
                    } catch (Throwable error) {
                        try {
                            // The error is rethrown as is, and the finally block closes the writer
                            // with that error, so a failing close cannot hide the write failure.
                            throw error;
                        } finally {
                            DocumentUtils.closeFinally(outputStreamWriter, error);
                        }
                    }
                    // Reached only when the write succeeded; closing flushes the buffered
                    // characters into the stream.
                    outputStreamWriter.close();
                    return ud.o_2.a;
                case 1:
                    Throwable cause = (Throwable) argument;
                    // The throwable is ignored; the fixed text is the result whatever cause is
                    // passed in.
                    return value;
                case 2:
                    SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope, "$this$clearAndSetSemantics");
                    // Cases 2 and 4 to 8 make this same call with the text and differ only in the
                    // label passed to the check before it.
                    d3.b0_2.o(semanticsScope, value);
                    return ud.o_2.a;
                case 3:
                    String prefix = (String) argument;
                    le.k_2.g(prefix, "prefix");
                    int flags = androidx.lifecycle.u0_2.e(2);
                    // Example: in <meta charset='iso-8859-1'> the match covers <meta
                    // charset='iso-8859-1' including the optional closing quote, so the result is
                    // <meta charset="utf-8"> with the original > kept.
                    Pattern compile = Pattern.compile("<meta\\s+charset\\s*=\\s*[\"']?[^\"'>\\s/]+[\"']?", flags);
                    le.k_2.f(compile, "compile(...)");
                    String replaceAll = compile.matcher(prefix).replaceAll("<meta charset=\"utf-8\"");
                    le.k_2.f(replaceAll, "replaceAll(...)");
                    // Group 1 keeps everything from <meta up to and including charset=, and only
                    // the encoding token after it is replaced; the token stops at a quote, >,
                    // whitespace or semicolon.
                    Pattern compile2 = Pattern.compile("(<meta\\s+http-equiv\\s*=\\s*[\"']?content-type[\"']?[^>]*?charset\\s*=\\s*)[^\"'>\\s;]+", flags);
                    le.k_2.f(compile2, "compile(...)");
                    // Example: <meta http-equiv="content-type" content="text/html;
                    // charset=windows-1252"> becomes ... charset=utf-8"> because $1 restores the
                    // captured head and only windows-1252 is swapped.
                    String replaceAll2 = compile2.matcher(replaceAll).replaceAll("$1utf-8");
                    le.k_2.f(replaceAll2, "replaceAll(...)");
                    // Both rewrites run on the argument first, then the fixed text is combined
                    // with the rewritten string.
                    return ColumnNames.applyPrefix(replaceAll2, value);
                case 4:
                    SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope2, "$this$semantics");
                    d3.b0_2.o(semanticsScope2, value);
                    return ud.o_2.a;
                case 5:
                    SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope3, "$this$semantics");
                    d3.b0_2.o(semanticsScope3, value);
                    return ud.o_2.a;
                case 6:
                    SemanticsPropertyReceiver semanticsScope4 = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope4, "$this$semantics");
                    d3.b0_2.o(semanticsScope4, value);
                    return ud.o_2.a;
                case 7:
                    SemanticsPropertyReceiver semanticsScope5 = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope5, "$this$semantics");
                    d3.b0_2.o(semanticsScope5, value);
                    return ud.o_2.a;
                case 8:
                    SemanticsPropertyReceiver semanticsScope6 = (SemanticsPropertyReceiver) argument;
                    le.k_2.g(semanticsScope6, "$this$semantics");
                    d3.b0_2.o(semanticsScope6, value);
                    return ud.o_2.a;
                case 9:
                    XlsxCellFormat xlsxCellFormat = (XlsxCellFormat) argument;
                    le.k_2.g(xlsxCellFormat, "f");
                    // Cases 9 to 13 each return a copy of the given format with only the text
                    // placed into one parameter position of copy; cases 11 and 12 use the same
                    // position and mask, so they give equal results.
                    return XlsxCellFormat.copy$default(xlsxCellFormat, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, null, 262015);
                case 10:
                    XlsxCellFormat xlsxCellFormat2 = (XlsxCellFormat) argument;
                    le.k_2.g(xlsxCellFormat2, "f");
                    return XlsxCellFormat.copy$default(xlsxCellFormat2, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, null, 262111);
                case 11:
                    XlsxCellFormat xlsxCellFormat3 = (XlsxCellFormat) argument;
                    le.k_2.g(xlsxCellFormat3, "f");
                    return XlsxCellFormat.copy$default(xlsxCellFormat3, null, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, 261887);
                case 12:
                    XlsxCellFormat xlsxCellFormat4 = (XlsxCellFormat) argument;
                    le.k_2.g(xlsxCellFormat4, "f");
                    return XlsxCellFormat.copy$default(xlsxCellFormat4, null, null, null, null, null, null, null, null, value, null, null, null, null, null, null, null, 261887);
                case 13:
                    XlsxCellFormat xlsxCellFormat5 = (XlsxCellFormat) argument;
                    le.k_2.g(xlsxCellFormat5, "f");
                    return XlsxCellFormat.copy$default(xlsxCellFormat5, null, null, null, null, null, null, value, null, null, null, null, null, null, null, null, null, 262079);
                case 14:
                    // Adds an empty worksheet named after the trimmed text, unless a sheet with that name exists.
                    File file = (File) argument;
                    le.k_2.g(file, "it");
                    String name = value;
                    le.k_2.g(name, "name");
                    // The validity check runs on the untrimmed name, while the trimmed form below
                    // is used both for the duplicate check and as the new sheet's name.
                    if (ColumnLabel.isValid(name)) {
                        String sheetName = StringUtils.trim(name).toString();
                        // Collects replacement bytes per part path; it is handed on only once
                        // sheetAdded is true.
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        PackageHandle archive = FileOpener.open$default(14, file, null, null);
                        boolean sheetAdded = false;
                        try {
                            // A missing workbook part, a lock attribute on the workbook or XML
                            // that does not parse each leaves sheetAdded false, so the branch
                            // returns null without writing anything.
                            String readPartText = archive.readPartText("xl/workbook.xml");
                            if (readPartText != null && !WorkbookProtection.hasLockAttribute(readPartText)) {
                                Document workbook = OoxmlDom.parseOrNull(readPartText);
                                if (workbook != null) {
                                    Element sheetsElement = OoxmlDom.firstChildNamed(OfficeUtils.documentRootElement(workbook), "sheets");
                                    if (sheetsElement != null) {
                                        ArrayList<Element> sheets = OoxmlDom.childrenNamed(sheetsElement, "sheet");
                                        boolean nameTaken = false;
                                        for (Element sheet : sheets) {
                                            // Names are compared ignoring case, so with a sheet
                                            // called Data the name DATA or data counts as taken.
                                            if (StringUtils2.equalsIgnoreCase(sheet.getAttribute("name"), sheetName, true)) {
                                                nameTaken = true;
                                                break;
                                            }
                                        }
                                        if (!nameTaken) {
                                            ArrayList<String> listEntries = archive.listEntries("xl/worksheets/", ".xml");
                                            ArrayList<Integer> arrayList = new ArrayList<>();
                                            for (String entry : listEntries) {
                                                // For each worksheet entry, the text after the first
                                                // occurrence of "sheet" and before the last ".xml"
                                                // must parse as an integer; an entry without "sheet"
                                                // is used as a whole, and any entry that does not
                                                // yield a number is skipped.
                                                String substringAfterOrDefault = StringUtils.substringAfterOrDefault(entry, "sheet", entry);
                                                String substringBeforeLast = StringUtils.substringBeforeLast(substringAfterOrDefault, ".xml");
                                                Integer intOrNull = StringUtils2.parseIntOrNull(substringBeforeLast);
                                                if (intOrNull != null) {
                                                    arrayList.add(intOrNull);
                                                }
                                            }
                                            Integer maxSheetNumber = (Integer) CollectionUtils.maxOrNull(arrayList);
                                            // Example: numbers 1, 2 and 5 give a new file number
                                            // of 6; if no entry yields a number the new file is
                                            // number 1.
                                            int intValue = (maxSheetNumber != null ? maxSheetNumber.intValue() : 0) + 1;
                                            String sheetPath = "xl/worksheets/sheet" + intValue + ".xml";
                                            // Adds a worksheet relationship whose target is given
                                            // relative to the workbook's folder and returns a pair
                                            // of the updated relationships XML and the id it
                                            // assigned.
                                            kotlin.Pair resolveRelationship = FileOpener.resolveRelationship(archive.readPartText("xl/_rels/workbook.xml.rels"), "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet", "worksheets/sheet" + intValue + ".xml", null);
                                            String relsXml = (String) resolveRelationship.getFirst();
                                            String relationshipId = (String) resolveRelationship.getSecond();
                                            ArrayList<Integer> arrayList2 = new ArrayList<>();
                                            for (Element element : sheets) {
                                                Integer intOrNull2 = StringUtils2.parseIntOrNull(element.getAttribute("sheetId"));
                                                if (intOrNull2 != null) {
                                                    arrayList2.add(intOrNull2);
                                                }
                                            }
                                            Integer maxSheetId = (Integer) CollectionUtils.maxOrNull(arrayList2);
                                            // The sheetId is numbered on its own from the existing
                                            // sheet elements: ids 1, 2 and 7 give 8 even when the
                                            // file number is 6; ids that are not integers are
                                            // ignored.
                                            int intValue2 = (maxSheetId != null ? maxSheetId.intValue() : 0) + 1;
                                            // The element name is derived from the tag name of the
                                            // sheets element and then "sheet", so the new element
                                            // is written the way that element is written.
                                            Element createElement = workbook.createElement(OoxmlDom.prefixWithColon(sheetsElement.getTagName()) + "sheet");
                                            createElement.setAttribute("name", sheetName);
                                            createElement.setAttribute("sheetId", String.valueOf(intValue2));
                                            Element element2 = (Element) CollectionUtils.firstOrNull(sheets);
                                            // Fallback attribute name, used when there is no
                                            // existing sheet or the first one has no attribute
                                            // whose local name is id.
                                            String attribute2 = "r:id";
                                            if (element2 != null) {
                                                NamedNodeMap attributesOf = OfficeUtils.attributesOf(element2);
                                                int length = attributesOf.getLength();
                                                int index = 0;
                                                while (true) {
                                                    if (!(index < length)) {
                                                        break;
                                                    }
                                                    Node item = attributesOf.item(index);
                                                    // The first attribute of the first sheet whose local
                                                    // name is id decides the qualified name, so a
                                                    // document that writes that attribute under another
                                                    // prefix gets the new id written the same way.
                                                    if (OoxmlDom.localName(OfficeUtils.getNodeName(item)).equals("id")) {
                                                        attribute2 = item.getNodeName();
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            }
                                            // The relationship id links the workbook entry to the
                                            // relationship created above; both parts are staged
                                            // together below so they agree.
                                            createElement.setAttribute(attribute2, relationshipId);
                                            sheetsElement.appendChild(createElement);
                                            // The workbook is staged only after the new sheet
                                            // element has been appended, so the serialized XML
                                            // already contains it.
                                            linkedHashMap.put("xl/workbook.xml", StringUtils2.toBytes(OoxmlDom.serialize(workbook)));
                                            linkedHashMap.put("xl/_rels/workbook.xml.rels", StringUtils2.toBytes(relsXml));
                                            // The new worksheet holds one row with a single empty
                                            // cell A1 and a dimension of A1.
                                            linkedHashMap.put(sheetPath, StringUtils2.toBytes("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n<worksheet xmlns=\"http://schemas.openxmlformats.org/spreadsheetml/2006/main\"><dimension ref=\"A1\"/><sheetData><row r=\"1\"><c r=\"A1\"/></row></sheetData></worksheet>"));
                                            String readPartText2 = archive.readPartText("[Content_Types].xml");
                                            if (readPartText2 != null) {
                                                String addContentTypeOverride = FileOpener.addContentTypeOverride(readPartText2, "/" + sheetPath, "application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml");
                                                // When the override call returns the same text, the
                                                // content types part is not put into the map and
                                                // stays as it was in the file.
                                                if (!addContentTypeOverride.equals(readPartText2)) {
                                                    linkedHashMap.put("[Content_Types].xml", StringUtils2.toBytes(addContentTypeOverride));
                                                }
                                            }
                                            // Set only after every part has been staged, so a
                                            // throw at any earlier step leaves no partial map in
                                            // use.
                                            sheetAdded = true;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            try {
                                // The error propagates unchanged after the archive is closed with
                                // it in the finally block.
                                throw error;
                            } finally {
                                StringResources.closeFinally(archive, error);
                            }
                        }
                        // On the normal path the archive is closed here, before the package is
                        // rebuilt from the same file below.
                        StringResources.closeFinally(archive, null);
                        if (sheetAdded) {
                            // Rebuilds the package from the file and the staged parts; the result
                            // of that call is what this branch returns.
                            return ColumnLabel.buildPackage(file, linkedHashMap, vd.x_2.g);
                        }
                    }
                    // Reached when the name is invalid, the workbook is missing, locked or
                    // unparsable, it has no sheets element, or the name is already taken.
                    return null;
                case 15:
                    SemanticsPropertyReceiver semanticsScope7 = (SemanticsPropertyReceiver) argument;
                    // The propertyReference local below is not used; only the value stored under
                    // the semantics key comes from the text.
                    d3.b0_2.v(semanticsScope7, 1);
                    SemanticsKey semanticsKey = d3.y_2.d;
                    re.e_2 propertyReference = d3.b0_2.a[2];
                    semanticsScope7.set(semanticsKey, value);
                    return ud.o_2.a;
                case 16:
                    SemanticsPropertyReceiver semanticsScope8 = (SemanticsPropertyReceiver) argument;
                    re.e_2[] propertyReferenceArr = d3.b0_2.a;
                    semanticsScope8.set(d3.y_2.O, value);
                    return ud.o_2.a;
                case 17:
                    String link = (String) argument;
                    PendingOpenRecord pendingOpenRecord;
                    // A null link skips parsing, so the comparison below runs with null as the
                    // attempt id.
                    if (link != null) {
                        kotlin.text.Regex regExp = PendingOpenRecord.SESSION_ID_PATTERN;
                        pendingOpenRecord = MediaUtils.parseDeepLink(link);
                    } else {
                        pendingOpenRecord = null;
                    }
                    // Compares the attempt id of the parsed record, or null when the link is null
                    // or does not parse, with the fixed text.
                    return Boolean.valueOf(le.k_2.c(pendingOpenRecord != null ? pendingOpenRecord.attemptId : null, value));
                case 18:
                    ReferralRewardState referralRewardState = (ReferralRewardState) argument;
                    // The clock is read before any check, so the same instant is used for the new
                    // end time and as the time passed to copy.
                    long currentTimeMillis = System.currentTimeMillis();
                    referralRewardState.getClass();
                    le.k_2.g(value, "visit");
                    // Unless the state reports the text as another visit, the state object passed
                    // in is returned as it is.
                    if (referralRewardState.isOtherVisit(value)) {
                        // Extends from the later of now and the current end: with the end 10 days
                        // ahead the new end is 40 days ahead, and with the end already past it is
                        // 30 days after now.
                        long max = Math.max(currentTimeMillis, referralRewardState.proUntilMillis);
                        // Capped so that adding 30 days cannot overflow.
                        referralRewardState = ReferralRewardState.copy$default(referralRewardState, false, (String) null, (max <= 9223372034262775807L ? max : 9223372034262775807L) + 2592000000L, currentTimeMillis, 7);
                    }
                    return referralRewardState;
                case 19:
                    ReferralRewardState referralRewardState2 = (ReferralRewardState) argument;
                    referralRewardState2.getClass();
                    String visit = value;
                    le.k_2.g(visit, "visit");
                    // The state is returned unchanged when the visit is blank, a share was already
                    // claimed or a share-started visit is already stored; only otherwise is the
                    // visit recorded through copy.
                    return (StringUtils.isBlank(visit) || referralRewardState2.shareClaimed || referralRewardState2.shareStartedVisit != null) ? referralRewardState2 : ReferralRewardState.copy$default(referralRewardState2, false, visit, 0L, 0L, 59);
                case 20:
                    ReferralRewardState referralRewardState3 = (ReferralRewardState) argument;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    referralRewardState3.getClass();
                    long proUntil = referralRewardState3.proUntilMillis;
                    // Once referrerChecked is true the state is returned as is, so repeated calls
                    // grant nothing more.
                    if (referralRewardState3.referrerChecked) {
                        return referralRewardState3;
                    }
                    // The text must equal this fixed literal exactly, case included.
                    boolean equals = value.equals("0n3fRe3m0n7h");
                    if (equals) {
                        // Same extension rule as case 18: 30 days added to the later of now and
                        // the stored end time.
                        long max = Math.max(currentTimeMillis2, proUntil);
                        // Capped so that adding 30 days cannot overflow.
                        proUntil = (max <= 9223372034262775807L ? max : 9223372034262775807L) + 2592000000L;
                    }
                    // A copy is made whether or not the text matched; the match result is passed
                    // first, and the grant time becomes now only on a match and stays the stored
                    // grant time otherwise.
                    return ReferralRewardState.copy$default(referralRewardState3, equals, (String) null, proUntil, equals ? currentTimeMillis2 : referralRewardState3.grantedAtMillis, 12);
                case 21:
                    InputStream inputStream = (InputStream) argument;
                    le.k_2.g(inputStream, "input");
                    le.k_2.g(value, "basePartPath");
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    XmlSource xmlSource = app.document4.DocumentUtils.wrapStream(inputStream);
                    // The base part path given as the text is passed to the parser for the
                    // relationship entries it reads.
                    RelationshipParser relationshipParser = new RelationshipParser(value);
                    android.support.v4.media.session.b_2.U(xmlSource, relationshipParser, null, 12);
                    // After parsing, the parser's target field is read as the list of Relationship
                    // entries in the order they were collected.
                    for (Object parsed : (ArrayList) relationshipParser.target) {
                        Relationship relationship = (Relationship) parsed;
                        String id = relationship.id;
                        // A second relationship with an id already seen aborts the whole read with
                        // an exception, so no partial map is returned.
                        if (linkedHashMap2.containsKey(id)) {
                            throw new AmbiguousAuthorityException("duplicate relationship Id '" + id + "'");
                        }
                        linkedHashMap2.put(id, relationship);
                    }
                    // The map keeps insertion order, so iterating it follows the order the entries
                    // were parsed.
                    return linkedHashMap2;
                case 22:
                    DrawingMlGeometryPath drawingMlGeometryPath = (DrawingMlGeometryPath) argument;
                    le.k_2.g(drawingMlGeometryPath, "path");
                    // Example: data "M0 0 L10 10" with text fill="none" gives <path d="M0 0 L10
                    // 10" fill="none"/>; the text is inserted raw, so it must already be valid
                    // attribute markup.
                    return HashUtil.concat("<path d=\"", drawingMlGeometryPath.data, "\" ", value, "/>");
                case 23:
                    // Example: text "xl/worksheets/sheet" with argument 4 gives
                    // "xl/worksheets/sheet4.xml"; a non-Integer argument fails at the cast.
                    return value + ((Integer) argument).intValue() + ".xml";
                case 24:
                    SqlConnection sqlConnection = (SqlConnection) argument;
                    le.k_2.g(sqlConnection, "_connection");
                    // Looks up at most one receipt by operation id; with no row the result stays
                    // null.
                    SqlCursor sqlCursor = sqlConnection.openCursor("SELECT * FROM open_ledger_receipt WHERE operationId = ? LIMIT 1");
                    try {
                        sqlCursor.bindText(1, value);
                        // Column indexes are looked up by name once, before the row is read, so
                        // the result does not depend on column order in the table.
                        int columnIndex = ActionBar.getColumnIndex(sqlCursor, "operationId");
                        int columnIndex2 = ActionBar.getColumnIndex(sqlCursor, "sessionId");
                        int columnIndex3 = ActionBar.getColumnIndex(sqlCursor, "operationKind");
                        int columnIndex4 = ActionBar.getColumnIndex(sqlCursor, "requestFingerprint");
                        int columnIndex5 = ActionBar.getColumnIndex(sqlCursor, "outcomeCode");
                        int columnIndex6 = ActionBar.getColumnIndex(sqlCursor, "outcomeLong");
                        int columnIndex7 = ActionBar.getColumnIndex(sqlCursor, "outcomeText");
                        int columnIndex8 = ActionBar.getColumnIndex(sqlCursor, "createdAt");
                        if (sqlCursor.moveToNext()) {
                            // Only outcomeLong and outcomeText are checked for SQL NULL and become
                            // Java null; the other columns are read directly.
                            receipt = new StreamLedgerReceipt(sqlCursor.getText(columnIndex), sqlCursor.getText(columnIndex2), sqlCursor.getText(columnIndex3), sqlCursor.getText(columnIndex4), sqlCursor.getText(columnIndex5), sqlCursor.isNull(columnIndex6) ? null : Long.valueOf(sqlCursor.getLong(columnIndex6)), sqlCursor.isNull(columnIndex7) ? null : sqlCursor.getText(columnIndex7), sqlCursor.getLong(columnIndex8));
                        }
                        return receipt;
                    } finally {
                        // The cursor is closed on every path, including when binding or reading
                        // throws.
                        sqlCursor.close();
                    }
                case 25:
                    SqlConnection sqlConnection2 = (SqlConnection) argument;
                    le.k_2.g(sqlConnection2, "_connection");
                    SqlCursor sqlCursor2 = sqlConnection2.openCursor("DELETE FROM file_entry WHERE sourceUri = ?");
                    try {
                        sqlCursor2.bindText(1, value);
                        // Stepping the cursor executes the delete; there are no rows to read.
                        sqlCursor2.moveToNext();
                        // The count of deleted rows is read from the connection right after the
                        // statement runs, so zero means no entry had that source URI.
                        return Integer.valueOf(ArchiveHelpers.changedRowCount(sqlConnection2));
                    } finally {
                        sqlCursor2.close();
                    }
                case 26:
                    SqlConnection sqlConnection3 = (SqlConnection) argument;
                    le.k_2.g(sqlConnection3, "_connection");
                    // Looks up at most one source document row by URI and returns null when none
                    // matches.
                    SqlCursor sqlCursor3 = sqlConnection3.openCursor("SELECT * FROM source_document WHERE sourceUri = ? LIMIT 1");
                    try {
                        sqlCursor3.bindText(1, value);
                        int columnIndex9 = ActionBar.getColumnIndex(sqlCursor3, "sourceUri");
                        int columnIndex10 = ActionBar.getColumnIndex(sqlCursor3, "contentHash");
                        int columnIndex11 = ActionBar.getColumnIndex(sqlCursor3, "observedSize");
                        int columnIndex12 = ActionBar.getColumnIndex(sqlCursor3, "observedLastModified");
                        int columnIndex13 = ActionBar.getColumnIndex(sqlCursor3, "observedDocumentId");
                        int columnIndex14 = ActionBar.getColumnIndex(sqlCursor3, "observedAt");
                        int columnIndex15 = ActionBar.getColumnIndex(sqlCursor3, "overwriteAcked");
                        if (sqlCursor3.moveToNext()) {
                            String sourceUri = sqlCursor3.getText(columnIndex9);
                            String contentHash = sqlCursor3.getText(columnIndex10);
                            // Size, last-modified time and document id may be SQL NULL and then
                            // become null; the hash, URI and observedAt are read without a check.
                            Long observedSize = sqlCursor3.isNull(columnIndex11) ? null : Long.valueOf(sqlCursor3.getLong(columnIndex11));
                            Long observedLastModified = sqlCursor3.isNull(columnIndex12) ? null : Long.valueOf(sqlCursor3.getLong(columnIndex12));
                            String documentId = sqlCursor3.isNull(columnIndex13) ? null : sqlCursor3.getText(columnIndex13);
                            long observedAt = sqlCursor3.getLong(columnIndex14);
                            boolean overwriteAcked = false;
                            // The stored integer is a flag: any non-zero value means true, and 0
                            // means false.
                            if (((int) sqlCursor3.getLong(columnIndex15)) != 0) {
                                overwriteAcked = true;
                            }
                            sourceDocument = new SourceDocument(sourceUri, contentHash, observedSize, observedLastModified, documentId, observedAt, overwriteAcked);
                        }
                        return sourceDocument;
                    } finally {
                        sqlCursor3.close();
                    }
                case 27:
                    SqlConnection sqlConnection4 = (SqlConnection) argument;
                    le.k_2.g(sqlConnection4, "_connection");
                    // True when the hash appears either as a trial identity or as the exact hash
                    // of an active open claim; the same value is bound to both placeholders.
                    SqlCursor sqlCursor4 = sqlConnection4.openCursor("\n        SELECT EXISTS(SELECT 1 FROM trial_identity WHERE contentHash = ?)\n            OR EXISTS(\n                SELECT 1 FROM trial_open_claim WHERE exactHash = ? AND state = 'active'\n            )\n        ");
                    boolean exists = false;
                    try {
                        sqlCursor4.bindText(1, value);
                        sqlCursor4.bindText(2, value);
                        // The query always returns one row with a single column; the false default
                        // covers the case where no row comes back.
                        if (sqlCursor4.moveToNext()) {
                            if (((int) sqlCursor4.getLong(0)) != 0) {
                                exists = true;
                            }
                        }
                        return Boolean.valueOf(exists);
                    } finally {
                        sqlCursor4.close();
                    }
                case 28:
                    SqlConnection sqlConnection5 = (SqlConnection) argument;
                    le.k_2.g(sqlConnection5, "_connection");
                    // When several active claims share the hash, the earliest admittedAt wins, and
                    // claimId breaks ties so the same row is chosen each time.
                    SqlCursor sqlCursor5 = sqlConnection5.openCursor("\n        SELECT * FROM trial_open_claim\n         WHERE exactHash = ? AND state = 'active'\n         ORDER BY admittedAt, claimId LIMIT 1\n        ");
                    try {
                        sqlCursor5.bindText(1, value);
                        int columnIndex16 = ActionBar.getColumnIndex(sqlCursor5, "claimId");
                        int columnIndex17 = ActionBar.getColumnIndex(sqlCursor5, "sessionId");
                        int columnIndex18 = ActionBar.getColumnIndex(sqlCursor5, "admissionOperationId");
                        int columnIndex19 = ActionBar.getColumnIndex(sqlCursor5, "exactHash");
                        int columnIndex20 = ActionBar.getColumnIndex(sqlCursor5, "exactSize");
                        int columnIndex21 = ActionBar.getColumnIndex(sqlCursor5, "slotId");
                        int columnIndex22 = ActionBar.getColumnIndex(sqlCursor5, "admissionOutcome");
                        int columnIndex23 = ActionBar.getColumnIndex(sqlCursor5, "state");
                        int columnIndex24 = ActionBar.getColumnIndex(sqlCursor5, "admittedAt");
                        int columnIndex25 = ActionBar.getColumnIndex(sqlCursor5, "updatedAt");
                        if (sqlCursor5.moveToNext()) {
                            // Every column is read without a null check, including the two longs
                            // for size and the timestamps.
                            openClaim = new TrialOpenClaim(sqlCursor5.getText(columnIndex16), sqlCursor5.getText(columnIndex17), sqlCursor5.getText(columnIndex18), sqlCursor5.getText(columnIndex19), sqlCursor5.getLong(columnIndex20), sqlCursor5.getText(columnIndex21), sqlCursor5.getText(columnIndex22), sqlCursor5.getText(columnIndex23), sqlCursor5.getLong(columnIndex24), sqlCursor5.getLong(columnIndex25));
                        }
                        return openClaim;
                    } finally {
                        sqlCursor5.close();
                    }
                default:
                    // Handles every kind not listed above, not only 29.
                    SqlConnection sqlConnection6 = (SqlConnection) argument;
                    le.k_2.g(sqlConnection6, "_connection");
                    // Returns the identity for the hash together with its slot id, or null when no
                    // row matches.
                    SqlCursor sqlCursor6 = sqlConnection6.openCursor("SELECT * FROM trial_identity WHERE contentHash = ? LIMIT 1");
                    try {
                        sqlCursor6.bindText(1, value);
                        int columnIndex26 = ActionBar.getColumnIndex(sqlCursor6, "contentHash");
                        int columnIndex27 = ActionBar.getColumnIndex(sqlCursor6, "slotId");
                        if (sqlCursor6.moveToNext()) {
                            identity = new TrialIdentity(sqlCursor6.getText(columnIndex26), sqlCursor6.getText(columnIndex27));
                        } else {
                            identity = null;
                        }
                        return identity;
                    } finally {
                        sqlCursor6.close();
                    }
            }
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or unchecked, reaches the caller as the same object,
            // with no wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throw compiles without a throws clause for the
        // checked type; the RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
