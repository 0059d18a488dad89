/*
 * Scans an Excel workbook package for content a user may want removed: document properties, cell
 * comments with their authors, hidden sheets, hidden rows and columns, and what OfficeInspector's
 * describeMacros and describeEmbeddedFiles report. It can also build a copy with some of those
 * categories stripped. scanWorkbook opens the package and checks its sheet list through
 * readSheets, then runs each finding builder. Read problems are collected in a shared uninspected
 * list rather than thrown, so one bad part does not stop the scan. removeCategory picks a removal
 * path from a category's ordinal; comment removal depends on collectCommentSheets and
 * findCommentParts matching every comment part to a worksheet first.
 */
package app.inspect;

import app.dispatch.ExtensionInfo;

import app.visio.OfficeXmlHandler;

import app.xml.MultiFormatXmlHandler;
import app.xml.OfficeXmlHandler2;

import docx.Closeables;
import docx.DocumentUtils;

import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;

import xlsx.AttributeParser;
import xlsx.WorksheetEditor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds only static methods and no fields. Each scan method works on the package it is given, and
 * each removal path opens and closes its own package from the file.
 */
public final class WorkbookSanitizer {

    /**
     * Returns null when there are neither comment candidates nor person parts. Otherwise it counts
     * comments and collects author names from the candidate comment parts, then adds names from
     * every part under xl/persons/. It also decides whether removal can go ahead: there must be no
     * unlinked comment parts, and every sheet's comment drawing must be inspectable and hold only
     * comment shapes.
     */
    public static CleanFinding commentFinding(OoxmlPackage pkg, ArrayList<Uninspected> uninspected,
                                              ArrayList<SheetRef> sheets) {
        CleanCategory category;
        String qualifier;
        ArrayList<CommentWiring> wirings = collectCommentSheets(pkg, uninspected, sheets);
        ArrayList<String> personParts = OoxmlPackage.findPartsByPrefix(pkg, "xl/persons/", null, 2);
        // A LinkedHashSet merges the comment targets of all sheets in first-seen order. A part
        // that two sheets both point at is counted once.
        Set<String> linkedParts = new LinkedHashSet<>();
        for (CommentWiring wiring : wirings) {
            ld.t_2.C0(linkedParts, wiring.commentParts);
        }
        ArrayList<String> allCommentParts = findCommentParts(pkg);
        // Holds parts whose names mark them as comment data but that no worksheet relationship
        // points at. A non-empty list turns off safeRemoval below and picks the "not linked"
        // explanation.
        ArrayList unlinkedParts = new ArrayList();
        for (Object obj : allCommentParts) {
            if (!linkedParts.contains((String) obj)) {
                unlinkedParts.add(obj);
            }
        }
        // An empty candidate list with no person parts means the workbook holds no comment data at
        // all, so no finding is produced.
        List candidateParts = ld.o_2.U0(ld.h0_2.g0(linkedParts, allCommentParts));
        if (candidateParts.isEmpty() && personParts.isEmpty()) {
            return null;
        }
        if (!unlinkedParts.isEmpty()) {
            // The unlinked parts are reported, but scanning goes on so the linked parts are still
            // counted.
            android.support.v4.media.session.b_2.p("Comments", "Comment data is present but is not linked from a worksheet, so it cannot be removed safely.", uninspected);
        }
        Set<String> authors = new LinkedHashSet<>();
        int commentCount = 0;
        for (Object candidate : candidateParts) {
            String part = (String) candidate;
            // These holders go into the handler, which fills in the comment count, author names
            // and text during the parse. They are read only when the parse returned TRUE.
            ae.v_2 count = new ae.v_2(0);
            Set partAuthors = new LinkedHashSet<>();
            ae.s_2 insideComment = new ae.s_2(0);
            StringBuilder text = new StringBuilder();
            MultiFormatXmlHandler handler = new MultiFormatXmlHandler(count, insideComment, text, partAuthors, 3);
            Object result;
            try {
                result = pkg.parseXmlSmall(part, handler, false);
            } catch (Throwable e) {
                result = w7.u_2.H(e);
            }
            // Fatal errors are rethrown; anything else is reported as unread content.
            Throwable failure = kd.j_2.a(result);
            if (failure != null) {
                android.support.v4.media.session.b_2.M0(failure);
                if (android.support.v4.media.session.b_2.m(failure)) {
                    throw sneakyThrow(failure);
                }
            }
            Throwable readFailure = kd.j_2.a(result);
            if (readFailure != null) {
                String message = readFailure.getMessage();
                android.support.v4.media.session.b_2.p("Comments",
                        "This content could not be read completely: ".concat(message != null ? message : "unknown error"), uninspected);
                result = null;
            }
            // At this point result is null after a reported read failure, FALSE when the part is
            // missing, and TRUE when it was parsed. Only TRUE produces a count.
            Boolean found = (Boolean) result;
            kotlin.Pair commentResult;
            if (found != null) {
                if (found) {
                    commentResult = new kotlin.Pair(count.h, partAuthors);
                } else {
                    android.support.v4.media.session.b_2.p("Comments",
                            "A referenced comment part is missing (" + ie.m_2.X1(part, '/', part) + ").", uninspected);
                    commentResult = null;
                }
            } else {
                commentResult = null;
            }
            if (commentResult == null) {
                continue;
            }
            // Totals add up across parts. For example, two parts holding 3 and 2 comments give
            // commentCount 5, and their author sets merge without repeats.
            commentCount += ((Number) commentResult.getFirst()).intValue();
            ld.t_2.C0(authors, (Iterable) commentResult.getSecond());
        }
        // Each persons part adds its names to the same authors set, so a name that appears in both
        // comments and persons is listed once.
        for (String part2 : personParts) {
            Set people = new LinkedHashSet<>();
            HandlerWrapper handler = new HandlerWrapper(0, people);
            Object result;
            try {
                result = pkg.parseXmlSmall(part2, handler, false);
            } catch (Throwable e) {
                result = w7.u_2.H(e);
            }
            Throwable failure = kd.j_2.a(result);
            if (failure != null) {
                android.support.v4.media.session.b_2.M0(failure);
                if (android.support.v4.media.session.b_2.m(failure)) {
                    throw sneakyThrow(failure);
                }
            }
            Throwable readFailure = kd.j_2.a(result);
            if (readFailure != null) {
                String message = readFailure.getMessage();
                android.support.v4.media.session.b_2.p("Comment authors",
                        "This content could not be read completely: ".concat(message != null ? message : "unknown error"), uninspected);
                result = null;
            }
            // Unless the parse returned TRUE, the partly filled people set is dropped, so names
            // from a failed or missing persons part are not added.
            if (!ae.l_2.c(result, Boolean.TRUE)) {
                people = ld.x_2.h;
            }
            ld.t_2.C0(authors, people);
        }
        // Both conditions must hold. For example, one sheet whose drawing also holds non-comment
        // shapes sets vmlForeign and makes safeRemoval false for the whole workbook.
        boolean safeRemoval = unlinkedParts.isEmpty()
                && (wirings.isEmpty() || wirings.stream().allMatch(wiring2 -> {
                    return wiring2.vmlInspectable && !wiring2.vmlForeign;
                }));
        // Worked cases: commentCount 0 (for example, only persons parts exist) gives "Comment data
        // is present". 1 comment with no names gives "1 cell comment". 5 comments by 4 authors
        // gives "5 cell comments by" followed by the listed names and " and others", because
        // authors.size() exceeds 3.
        String summary = commentCount == 0 ? "Comment data is present" : authors.isEmpty() ? (commentCount + " cell comment" + (commentCount == 1 ? "" : "s")) : (commentCount + " cell comment" + (commentCount == 1 ? "" : "s") + " by " + ld.o_2.h1(ld.o_2.O1(authors, 3), ", ", null, null, null, 62) + (authors.size() > 3 ? " and others" : ""));
        if (commentCount == 0) {
            category = CleanCategory.CommentDataPresent;
        } else {
            category = authors.isEmpty() ? CleanCategory.CellComments : CleanCategory.CellCommentsBy;
        }
        // The qualifier repeats the author list from the summary, and stays null when no names
        // were found.
        if (!authors.isEmpty()) {
            qualifier = ld.o_2.h1(ld.o_2.O1(authors, 3), ", ", null, null, null, 62);
        } else {
            qualifier = null;
        }
        List sampleAuthors = ld.o_2.W1(ld.o_2.O1(authors, 6));
        // The explanation is chosen in this order: removable; unlinked data; then, if every
        // drawing was inspectable, the refusal must come from mixed shapes; otherwise a drawing
        // could not be inspected.
        return new CleanFinding(FindingCategory.Comments, commentCount, summary, sampleAuthors, safeRemoval, safeRemoval ? "Comments, comment threads, and their author names are removed." : (!unlinkedParts.isEmpty() ? "Some comment data is not linked from a worksheet, so comments stay in the copy." : (wirings.stream().allMatch(wiring3 -> wiring3.vmlInspectable) ? "A sheet's drawing layer mixes comments with other shapes; removing comments could damage it, so they stay." : "A comment drawing could not be inspected safely, so comments stay in the copy.")), category, qualifier, false, null, null, 1792);
    }

    /**
     * Parses each sheet part with the large-file parser, where a handler counts hidden rows and
     * hidden columns, and adds up the totals across sheets. It returns null when both totals are
     * zero. The finding never offers removal (its removal flag is false), and its text tells the
     * user to unhide the rows and columns in the grid instead.
     */
    public static CleanFinding hiddenRowsFinding(OoxmlPackage pkg, ArrayList<Uninspected> uninspected, ArrayList<SheetRef> sheets) {
        Set<String> affectedSheets = new LinkedHashSet<>();
        // A workbook with more than 60 sheets is reported as not fully scanned. The loop below
        // still runs.
        if (sheets.size() > 60) {
            uninspected.add(new Uninspected("Hidden rows and columns", "The workbook has too many sheets to scan them all (" + sheets.size() + ")."));
        }
        int totalRows = 0;
        int totalCols = 0;
        for (SheetRef sheet : (List<SheetRef>) ld.o_2.O1(sheets, 60)) {
            String sheetPath = sheet.partPath;
            String sheetName = sheet.name;
            // Sheets whose relationship did not resolve to a part path are skipped without a
            // report.
            if (sheetPath == null) {
                continue;
            }
            ae.v_2 rowCount = new ae.v_2(0);
            ae.v_2 colCount = new ae.v_2(0);
            OfficeXmlHandler2 handler = new OfficeXmlHandler2(3, rowCount, colCount);
            Object found;
            try {
                found = pkg.parseXmlLarge(sheetPath, handler, false);
            } catch (Throwable e) {
                found = w7.u_2.H(e);
            }
            Throwable failure = kd.j_2.a(found);
            if (failure != null) {
                android.support.v4.media.session.b_2.M0(failure);
                if (android.support.v4.media.session.b_2.m(failure)) {
                    throw sneakyThrow(failure);
                }
            }
            // Any non-fatal parse failure is recorded with the "too large to scan" message, and
            // found becomes FALSE so that sheet adds nothing.
            if (kd.j_2.a(found) != null) {
                uninspected.add(new Uninspected("Hidden rows and columns", "Sheet \"" + sheetName + "\" was too large to scan."));
                found = Boolean.FALSE;
            }
            if ((Boolean) found) {
                int hiddenRows = rowCount.h;
                // A parsed sheet with no hidden rows or columns is left out, so only sheets that
                // add to the totals are named in the summary.
                if (hiddenRows <= 0 && colCount.h <= 0) {
                    continue;
                }
                totalRows += hiddenRows;
                totalCols += colCount.h;
                affectedSheets.add(sheetName);
            }
        }
        if (totalRows == 0 && totalCols == 0) {
            return null;
        }
        java.util.List stringList = w7.u_2.N();
        if (totalRows > 0) {
            stringList.add(totalRows + " hidden row" + (totalRows == 1 ? "" : "s"));
        }
        if (totalCols > 0) {
            stringList.add(totalCols + " hidden column" + (totalCols == 1 ? "" : "s"));
        }
        java.util.List dimensionParts = w7.u_2.p(stringList);
        // Example: sheet "Data" has 2 hidden rows and sheet "Calc" has 1 hidden column. The
        // summary is "2 hidden rows and 1 hidden column (Data, Calc)" and the count is 3.
        String summary = ld.o_2.h1(dimensionParts, " and ", null, null, null, 62) + " (" + ld.o_2.h1(ld.o_2.O1(affectedSheets, 4), ", ", null, null, null, 62) + ")";
        // Both totals above zero gives HiddenRowsAndColumns. Otherwise zero rows means only
        // columns are hidden, and anything else means only rows are.
        CleanCategory category = (totalRows <= 0 || totalCols <= 0) ? (totalRows <= 0 ? CleanCategory.HiddenColumns : CleanCategory.HiddenRows) : CleanCategory.HiddenRowsAndColumns;
        String qualifier = ld.o_2.h1(ld.o_2.O1(affectedSheets, 4), ", ", null, null, null, 62);
        return new CleanFinding(FindingCategory.HiddenRowsColumns, totalRows + totalCols, summary, null, false, "Hidden rows and columns stay. Deleting them would change formulas and layout. Unhide them in the grid to review what they hold.", category, qualifier, false, w7.u_2.d0(new Integer[]{totalRows, totalCols}), null, 1288);
    }

    /**
     * Works only from the sheet list, without reading parts, and returns null when no sheet is
     * hidden. Removal is offered only if at least one sheet stays visible and no more than 40 are
     * hidden. Example: 3 sheets all hidden gives the "every sheet is hidden" refusal. 50 sheets
     * with 41 hidden gives the "too many" refusal.
     */
    public static CleanFinding hiddenSheetsFinding(ArrayList<SheetRef> sheets) {
        List hidden = new ArrayList();
        for (Object obj : sheets) {
            if (((SheetRef) obj).isHidden()) {
                hidden.add(obj);
            }
        }
        if (hidden.isEmpty()) {
            return null;
        }
        int hiddenCount = hidden.size();
        boolean safeRemoval = hiddenCount < sheets.size() && hidden.size() <= 40;
        int veryHiddenCount = 0;
        for (Object obj : hidden) {
            // Only the exact state string "veryHidden" counts. A sheet that isHidden() treats as
            // hidden under any other state adds to hidden but not to this count.
            if (ae.l_2.c(((SheetRef) obj).state, "veryHidden") && ++veryHiddenCount < 0) {
                w7.u_2.s0();
                throw null;
            }
        }
        // Example: 2 hidden sheets, both very hidden, give "2 hidden sheets (marked very hidden)".
        // 3 hidden with 1 very hidden give "3 hidden sheets (1 marked very hidden)".
        String summary = hidden.size() + " hidden sheet" + (hidden.size() == 1 ? "" : "s") + (veryHiddenCount != 0 ? veryHiddenCount == hidden.size() ? " (marked very hidden)" : " (" + veryHiddenCount + " marked very hidden)" : "");
        ArrayList names = new ArrayList(ld.p_2.y0(hidden, 10));
        for (Object obj : hidden) {
            names.add(((SheetRef) obj).name);
        }
        // hidden.size() can never exceed sheets.size(), so ">=" here means every sheet is hidden.
        // That case is tested before the count limit, matching the order used in removeCategory.
        return new CleanFinding(FindingCategory.HiddenSheets, hiddenCount, summary, ld.o_2.O1(names, 8), safeRemoval, (!safeRemoval && hidden.size() >= sheets.size()) ? "Every sheet is hidden, and a workbook must keep at least one visible sheet, so they stay." : !safeRemoval ? "There are too many hidden sheets to remove safely here." : "Hidden sheets are deleted. Formulas that referenced them will show errors.", veryHiddenCount > 0 ? CleanCategory.HiddenSheetsSomeVeryHidden : CleanCategory.HiddenSheets, null, false, w7.u_2.c0(veryHiddenCount), null, 1408);
    }

    /**
     * Collects findings and uninspected notes for one workbook file. A failure caught at the outer
     * level becomes a "Workbook package" note. Findings added before that failure stay in the
     * returned inspection.
     */
    public static CleanInspection scanWorkbook(File file, ExtensionInfo extensionInfo) {
        String str;
        ArrayList uninspected = new ArrayList();
        List<CleanFinding> rawFindings = new ArrayList<>();
        try {
            OoxmlPackage pkg = android.support.v4.media.session.b_2.h0(file, extensionInfo);
            try {
                ArrayList<SheetRef> sheets = readSheets(pkg, uninspected);
                // A null sheet list means readSheets already reported why the structure was
                // rejected. In that case no finding runs, not even the properties check.
                if (sheets != null) {
                    CleanFinding properties = OfficeInspector.describeProperties(pkg, uninspected);
                    if (properties != null) {
                        rawFindings.add(properties);
                    }
                    CleanFinding comments = commentFinding(pkg, uninspected, sheets);
                    if (comments != null) {
                        rawFindings.add(comments);
                    }
                    // This variable holds the hidden-sheets finding, and extensionLists below
                    // holds the hidden rows and columns finding.
                    CleanFinding hiddenDefinedNames = hiddenSheetsFinding(sheets);
                    if (hiddenDefinedNames != null) {
                        rawFindings.add(hiddenDefinedNames);
                    }
                    CleanFinding extensionLists = hiddenRowsFinding(pkg, uninspected, sheets);
                    if (extensionLists != null) {
                        rawFindings.add(extensionLists);
                    }
                    CleanFinding hyperlinks = OfficeInspector.describeMacros(pkg, "xl");
                    if (hyperlinks != null) {
                        rawFindings.add(hyperlinks);
                    }
                    CleanFinding personalNames = OfficeInspector.describeEmbeddedFiles(pkg, "xl");
                    if (personalNames != null) {
                        rawFindings.add(personalNames);
                    }
                }
            } catch (Throwable bodyException) {
                // On failure, the package is passed to closeSuppressed with the exception, which
                // is then rethrown to the outer catch. pkg.close() below runs only on success.
                Closeables.closeSuppressed(pkg, bodyException);
                throw bodyException;
            }
            pkg.close();
        } catch (Throwable inspectException) {
            android.support.v4.media.session.b_2.M0(inspectException);
            String message = inspectException.getMessage();
            if (message != null) {
                str = message;
            } else {
                str = "unknown error";
            }
            uninspected.add(new Uninspected("Workbook package", "The file could not be fully read: " + str));
        }
        // Findings are sorted with SheetStateComparator before they are returned. Uninspected
        // notes keep the order in which they were added.
        return new CleanInspection(uninspected, ld.o_2.J1(rawFindings, new SheetStateComparator(3)));
    }

    /**
     * Checks the workbook's sheet declarations one after another. On the first problem it reports
     * a single reason and returns null. The checks are: workbook.xml parses and is structurally
     * valid, it declares no more than 128 sheets, each sheet has a relationship id and a
     * visibility state of visible, hidden or veryHidden, workbook.xml is a single physical entry,
     * its relationships can be read, and each sheet target resolves to one part with a recognised
     * worksheet root. On success it returns SheetRefs in declaration order.
     */
    public static ArrayList readSheets(OoxmlPackage pkg, ArrayList uninspected) {
        ArrayList declared = new ArrayList();
        ae.s_2 structureValid = new ae.s_2(0);
        ae.s_2 tooManySheets = new ae.s_2(0);
        ae.v_2 sheetCount = new ae.v_2(0);
        // The handler fills declared, sheetCount and the two flags during the parse. The flags are
        // read only after the parse returned TRUE.
        WorkbookSheetsHandler handler = new WorkbookSheetsHandler(sheetCount, structureValid, declared, tooManySheets, 1);
        boolean unresolved = false;
        Object result;
        try {
            result = pkg.parseXmlSmall("xl/workbook.xml", handler, false);
        } catch (Throwable e) {
            result = w7.u_2.H(e);
        }
        Throwable failure = kd.j_2.a(result);
        if (failure != null) {
            android.support.v4.media.session.b_2.M0(failure);
            if (android.support.v4.media.session.b_2.m(failure)) {
                throw sneakyThrow(failure);
            }
        }
        Throwable readFailure = kd.j_2.a(result);
        if (readFailure != null) {
            String message = readFailure.getMessage();
            android.support.v4.media.session.b_2.p("Workbook package",
                    "This content could not be read completely: ".concat(message == null ? "unknown error" : message), uninspected);
            result = null;
        }
        Boolean found = (Boolean) result;
        // null here means a read failure that was already reported above.
        if (found == null) {
            return null;
        }
        if (!found) {
            android.support.v4.media.session.b_2.p("Workbook package", "The required workbook part is missing.", uninspected);
            return null;
        }
        if (!structureValid.h) {
            android.support.v4.media.session.b_2.p("Workbook package", "The required workbook part is not structurally valid.", uninspected);
            return null;
        }
        if (tooManySheets.h) {
            android.support.v4.media.session.b_2.p("Workbook package", "The workbook declares more than 128 sheets.", uninspected);
            return null;
        }
        for (Object obj : declared) {
            String relationshipId = ((DeclaredSheet) obj).relationshipId;
            if (relationshipId == null || ie.m_2.q1(relationshipId)) {
                android.support.v4.media.session.b_2.p("Workbook package", "One or more declared sheets has no relationship identifier.", uninspected);
                return null;
            }
        }
        for (Object obj : declared) {
            if (!ld.m_2.n1(new String[]{"visible", "hidden", "veryHidden"}).contains(((DeclaredSheet) obj).state)) {
                android.support.v4.media.session.b_2.p("Workbook package", "One or more declared sheets has an invalid visibility state.", uninspected);
                return null;
            }
        }
        // The workbook part is checked for aliases or duplicate entries before its relationships
        // are read. The sheet targets get the same check below.
        if (!PackageAuthority.isSinglePhysicalEntry(pkg, "xl/workbook.xml")) {
            android.support.v4.media.session.b_2.p("Workbook package", "The workbook authority has an alias or duplicate physical entry.", uninspected);
            return null;
        }
        Object relationshipsResult;
        try {
            relationshipsResult = PackageAuthority.readRelationships(pkg, "xl/workbook.xml");
        } catch (Throwable e) {
            relationshipsResult = w7.u_2.H(e);
        }
        Throwable relationshipsFailure = kd.j_2.a(relationshipsResult);
        if (relationshipsFailure != null) {
            android.support.v4.media.session.b_2.M0(relationshipsFailure);
            if (android.support.v4.media.session.b_2.m(relationshipsFailure)) {
                throw sneakyThrow(relationshipsFailure);
            }
        }
        Throwable relationshipsReadFailure = kd.j_2.a(relationshipsResult);
        if (relationshipsReadFailure != null) {
            String message = relationshipsReadFailure.getMessage();
            android.support.v4.media.session.b_2.p("Workbook package",
                    "This content could not be read completely: ".concat(message != null ? message : "unknown error"), uninspected);
            relationshipsResult = null;
        }
        Map relationships = (Map) relationshipsResult;
        if (relationships == null) {
            return null;
        }
        // Every declared sheet must point at a single, well-formed worksheet part.
        for (Object obj : declared) {
            String relationshipId = ((DeclaredSheet) obj).relationshipId;
            OoxmlRelationship relationship = relationshipId != null ? (OoxmlRelationship) relationships.get(relationshipId) : null;
            String target = relationship != null ? relationship.resolvedTarget : null;
            if (relationship != null) {
                String type = relationship.type;
                // A relationship passes only if its type is in SHEET_RELATIONSHIP_TYPES, its
                // target resolved, and that target is a single physical entry.
                if (type != null && PackageAuthority.SHEET_RELATIONSHIP_TYPES.contains(type) && target != null
                        && PackageAuthority.isSinglePhysicalEntry(pkg, target)) {
                    Set rootNames = PackageAuthority.SHEET_ROOT_NAMES;
                    ae.s_2 validRoot = new ae.s_2(0);
                    ae.v_2 depth = new ae.v_2(0);
                    // Unlike the earlier reads, this parse is not wrapped in a try, so a throw
                    // from it goes up to the caller. A sheet is accepted only if the parse returns
                    // true and the handler marked the root element as valid.
                    if (pkg.parseXmlLarge(target, new OfficeXmlHandler(depth, validRoot, rootNames, 4), false) && validRoot.h) {
                        continue;
                    }
                }
            }
            // Any sheet that fails ends the loop at once, so one bad sheet rejects the whole list.
            unresolved = true;
            break;
        }
        if (unresolved) {
            android.support.v4.media.session.b_2.p("Workbook package", "One or more declared sheets could not be resolved.", uninspected);
            return null;
        }
        ArrayList sheetRefs = new ArrayList(ld.p_2.y0(declared, 10));
        for (Object obj : declared) {
            DeclaredSheet declaredSheet = (DeclaredSheet) obj;
            // The loop above already confirmed that every relationshipId is present in
            // relationships.
            String partPath = ((OoxmlRelationship) ld.b0_2.y0(declaredSheet.relationshipId, relationships)).resolvedTarget;
            sheetRefs.add(new SheetRef(declaredSheet.name, declaredSheet.relationshipId, declaredSheet.state, partPath));
        }
        return sheetRefs;
    }

    /**
     * For each sheet that has a part path and at least one comment or threadedComment
     * relationship, it records the comment targets, the first vmlDrawing relationship, and two
     * flags about that drawing. With null sheets it falls back to readSheetEntries, which does no
     * validation. With null uninspected, failures are not reported; they only count as "not
     * found".
     */
    public static ArrayList collectCommentSheets(OoxmlPackage pkg, ArrayList<Uninspected> uninspected, ArrayList<SheetRef> sheets) {
        List sheetRefs = sheets != null ? sheets : readSheetEntries(pkg);
        ArrayList results = new ArrayList();
        for (Object entry : sheetRefs) {
            SheetRef sheet = (SheetRef) entry;
            String partPath = sheet.partPath;
            if (partPath == null) {
                continue;
            }
            Iterable relationships = pkg.getPartRelationships(partPath).values();
            ArrayList commentRelationships = new ArrayList();
            for (Object obj : relationships) {
                String type = ((OoxmlRelationship) obj).type;
                // A relationship is kept when its type passes either the "/comments" check or the
                // "threadedComment" check. A null type is never kept.
                if (type == null || !ie.t_2.G0(type, "/comments", false) && !ie.m_2.Y0(type, "threadedComment", true)) {
                    continue;
                }
                commentRelationships.add(obj);
            }
            ArrayList<String> commentParts = new ArrayList<>();
            for (Object obj : commentRelationships) {
                String target = ((OoxmlRelationship) obj).resolvedTarget;
                if (target != null) {
                    commentParts.add(target);
                }
            }
            // A sheet with no resolvable comment target gets no wiring, even if it has a
            // vmlDrawing.
            if (commentParts.isEmpty()) {
                continue;
            }
            OoxmlRelationship drawingRelationship = null;
            // Only the first vmlDrawing relationship is used. Any later ones are not inspected.
            for (Object obj : relationships) {
                String type = ((OoxmlRelationship) obj).type;
                if (type != null && ie.t_2.G0(type, "/vmlDrawing", false)) {
                    drawingRelationship = (OoxmlRelationship) obj;
                    break;
                }
            }
            String drawingPath = drawingRelationship != null ? drawingRelationship.resolvedTarget : null;
            // A sheet without a comment drawing counts as inspectable.
            boolean drawingInspectable = false;
            if (drawingPath != null) {
                Object result;
                try {
                    // A DefaultHandler does nothing with the content, so this parse only checks
                    // that the drawing exists and is well-formed XML.
                    result = pkg.parseXmlSmall(drawingPath, new DefaultHandler(), false);
                } catch (Throwable e) {
                    result = w7.u_2.H(e);
                }
                Throwable failure = kd.j_2.a(result);
                if (failure != null) {
                    android.support.v4.media.session.b_2.M0(failure);
                    if (android.support.v4.media.session.b_2.m(failure)) {
                        throw sneakyThrow(failure);
                    }
                }
                boolean drawingFound;
                if (uninspected != null) {
                    Throwable readFailure = kd.j_2.a(result);
                    if (readFailure != null) {
                        String message = readFailure.getMessage();
                        if (message == null) {
                            message = "unknown error";
                        }
                        android.support.v4.media.session.b_2.p("Comments",
                                "This content could not be read completely: ".concat(message), uninspected);
                        result = null;
                    }
                    Boolean found = (Boolean) result;
                    if (ae.l_2.c(found, Boolean.FALSE)) {
                        android.support.v4.media.session.b_2.p("Comments",
                                "A referenced comment drawing is missing (" + ie.m_2.X1(drawingPath, '/', drawingPath) + ").", uninspected);
                    }
                    drawingFound = ae.l_2.c(found, Boolean.TRUE);
                } else {
                    // On the removal path, a captured failure or a FALSE result both leave the
                    // drawing not found. That makes drawingInspectable false, so removeCategory
                    // refuses.
                    drawingFound = !(result instanceof kotlin.Result.Failure) && (Boolean) result;
                }
                if (drawingFound) {
                    drawingInspectable = true;
                }
            } else {
                drawingInspectable = true;
            }
            boolean drawingForeign = false;
            if (drawingInspectable) {
                // The drawing is read again as text and parsed a second time with a handler that
                // sets otherShapes when it meets a shape that is not a comment. A sheet with no
                // drawing has null text and so is never marked as mixed.
                String drawingText = drawingPath != null ? pkg.readText(drawingPath) : null;
                boolean mixedShapes;
                if (drawingText == null) {
                    mixedShapes = false;
                } else {
                    ae.s_2 otherShapes = new ae.s_2(0);
                    ae.v_2 shapeCount = new ae.v_2(0);
                    ae.v_2 commentShapeCount = new ae.v_2(0);
                    // A drawing that cannot be parsed is treated as mixed.
                    mixedShapes = true;
                    try {
                        byte[] bytes = drawingText.getBytes(ie.a_2.a);
                        DocumentUtils.parseXml(new ByteArrayInputStream(bytes), new OfficeXmlHandler(shapeCount, otherShapes, commentShapeCount, 2));
                        mixedShapes = otherShapes.h;
                    } catch (Exception ignored) {
                    }
                }
                drawingForeign = mixedShapes;
            }
            // The wiring links the sheet part, its comment targets and drawing path to the two
            // flags that commentFinding and removeCategory read.
            results.add(new CommentWiring(partPath, commentParts, drawingPath, drawingForeign, drawingInspectable));
        }
        return results;
    }

    /**
     * Finds comment parts by name alone, ignoring relationships. Everything under
     * xl/threadedComments/ is kept. So is any part exactly one slash deep whose base name passes
     * the "comments" check. For example, xl/worksheets/comments1.xml has two slashes and is
     * skipped. These results are compared with the linked parts to find unlinked data.
     */
    public static ArrayList findCommentParts(OoxmlPackage pkg) {
        ArrayList<String> allParts = pkg.listParts("xl/", ".xml");
        ArrayList commentParts = new ArrayList();
        for (Object obj : allParts) {
            String item = (String) obj;
            String baseName = ie.m_2.X1(item, '/', item);
            if (!ie.t_2.R0(item, "xl/threadedComments/", false)) {
                int slashCount = 0;
                for (int i = 0; i < item.length(); i++) {
                    if (item.charAt(i) == '/') {
                        slashCount++;
                    }
                }
                // Legacy comment parts sit directly under xl/.
                if (slashCount != 1 || !ie.t_2.R0(baseName, "comments", true)) {
                    continue;
                }
            }
            commentParts.add(obj);
        }
        return commentParts;
    }

    /**
     * A lenient version of readSheets with none of its checks, used where the sheet list has not
     * been validated. Each declared entry is a pair of the name and a pair of the relationship id
     * and state. partPath stays null when the id is missing or does not resolve.
     */
    public static List readSheetEntries(OoxmlPackage pkg) {
        ArrayList declared = new ArrayList();
        // When workbook.xml does not parse to true, the fixed value ld.v_2.h is returned and no
        // relationships are read.
        if (!pkg.parseXmlSmall("xl/workbook.xml", new PackagePartHandler(0, declared), false)) {
            return ld.v_2.h;
        }
        Map sheetRelationships = pkg.getPartRelationships("xl/workbook.xml");
        ArrayList result = new ArrayList(ld.p_2.y0(declared, 10));
        for (Object obj : declared) {
            kotlin.Pair pair = (kotlin.Pair) obj;
            String name = (String) pair.getFirst();
            kotlin.Pair ids = (kotlin.Pair) pair.getSecond();
            String relationshipId = (String) ids.getFirst();
            String state = (String) ids.getSecond();
            String partPath = null;
            if (relationshipId != null) {
                OoxmlRelationship relationship = (OoxmlRelationship) sheetRelationships.get(relationshipId);
                if (relationship != null) {
                    partPath = relationship.resolvedTarget;
                }
            }
            result.add(new SheetRef(name, relationshipId, state, partPath));
        }
        return result;
    }

    // Categories are matched by their position in FindingCategory.
    public static CleanOutcome removeCategory(File original, FindingCategory category) {
        // Every case assigns this result, and the hidden-sheets case may also return early with a
        // refusal. Case 1 removes comments, case 6 removes hidden sheets, and cases 0 and 8 hand
        // off to OfficeInspector.
        CleanOutcome applySpreadsheetHiddenStripPlan;
        switch (category.ordinal()) {
            case 0:
                applySpreadsheetHiddenStripPlan = OfficeInspector.inspectDocumentProperties(original);
                break;
            // Comment removal. First it checks for refusals in this order: no comment data at all
            // gives Unchanged, then unlinked parts, then an uninspectable drawing, then mixed
            // shapes. If none applies, it collects the parts to delete and rewritten XML for sheet
            // relationships, sheets, workbook relationships and content types, and builds the copy
            // from those.
            case 1: {
                LinkedHashMap overrides = new LinkedHashMap();
                Set parts = new LinkedHashSet();
                OoxmlPackage pkg = PackageOpener.open(14, original, null, null);
                CleanOutcome refusal = null;
                try {
                    // Passing null for both arguments means unvalidated sheet entries and no
                    // reporting. Drawing failures simply clear vmlInspectable, which triggers the
                    // refusal below.
                    ArrayList<CommentWiring> wirings = collectCommentSheets(pkg, null, null);
                    ArrayList persons = OoxmlPackage.findPartsByPrefix(pkg, "xl/persons/", null, 2);
                    Set commentParts = new LinkedHashSet();
                    for (CommentWiring wiring : wirings) {
                        ld.t_2.C0(commentParts, wiring.commentParts);
                    }
                    ArrayList allCommentParts = findCommentParts(pkg);
                    ArrayList<String> unlinkedParts = new ArrayList<>();
                    for (Object next : allCommentParts) {
                        if (!commentParts.contains((String) next)) {
                            unlinkedParts.add((String) next);
                        }
                    }
                    boolean uninspectable = false;
                    for (CommentWiring wiring : wirings) {
                        if (!wiring.vmlInspectable) {
                            uninspectable = true;
                            break;
                        }
                    }
                    boolean foreign = false;
                    for (CommentWiring wiring : wirings) {
                        if (wiring.vmlForeign) {
                            foreign = true;
                            break;
                        }
                    }
                    if (commentParts.isEmpty() && allCommentParts.isEmpty() && persons.isEmpty()) {
                        refusal = Unchanged.INSTANCE;
                    } else if (!unlinkedParts.isEmpty()) {
                        refusal = new CleanRejected("Some comment data is not linked from a worksheet, so it cannot be removed safely.");
                    } else if (uninspectable) {
                        refusal = new CleanRejected("A comment drawing could not be inspected safely, so comments stay in the copy.");
                    } else if (foreign) {
                        refusal = new CleanRejected("A sheet's drawing layer mixes comments with other shapes; removing comments could damage it.");
                    } else {
                        // Comment parts go into parts before the loop. Each wiring's worksheetPart
                        // is added just before that sheet's relationships are rewritten, so every
                        // rewrite also drops the link to its own drawing.
                        ld.t_2.C0(parts, commentParts);
                        for (CommentWiring commentWiring : wirings) {
                            String drawingPart = commentWiring.worksheetPart;
                            String sheetPath = commentWiring.partPath;
                            if (drawingPart != null) {
                                parts.add(drawingPart);
                            }
                            String str = OfficeInspector.relsPathFor(sheetPath);
                            String oldRelsXml = pkg.readText(str);
                            String newRelsXml = OfficeInspector.removeRelationshipsToParts(oldRelsXml, sheetPath, parts);
                            OfficeInspector.putIfChanged(str, oldRelsXml, newRelsXml, overrides);
                            // Without a worksheetPart the sheet XML is left as is. Only its
                            // relationships file was rewritten.
                            if (commentWiring.worksheetPart == null) {
                                continue;
                            }
                            String oldSheetXml = pkg.readText(sheetPath);
                            if (oldSheetXml == null) {
                                // A refusal stops the loop. Overrides gathered so far are then
                                // ignored, because the refusal takes priority when the outcome is
                                // chosen.
                                refusal = new CleanRejected("A worksheet could not be read safely.");
                                break;
                            }
                            String newSheetXml = WorksheetEditor.removeLegacyDrawing(oldSheetXml);
                            if (newSheetXml == null) {
                                refusal = new CleanRejected("A worksheet could not be rewritten safely.");
                                break;
                            }
                            OfficeInspector.putIfChanged(sheetPath, oldSheetXml, newSheetXml, overrides);
                        }
                        if (refusal == null) {
                            // Persons parts are added only after the sheet loop. They are dropped
                            // from the workbook relationships and content types, but never from
                            // sheet relationships.
                            ld.t_2.C0(parts, persons);
                            String workbookXml = pkg.readText("xl/_rels/workbook.xml.rels");
                            String newWorkbookXml = OfficeInspector.removeRelationshipsToParts(workbookXml, "xl/workbook.xml", parts);
                            OfficeInspector.putIfChanged("xl/_rels/workbook.xml.rels", workbookXml, newWorkbookXml, overrides);
                            String updatedContentTypesXml = pkg.readText("[Content_Types].xml");
                            // For each part, the current content-types XML is parsed again and the
                            // first Override whose PartName equals "/" plus the part is removed.
                            // For example, xl/comments1.xml matches "/xl/comments1.xml". If a
                            // parse fails, that part is skipped and earlier removals are kept.
                            for (Object obj : parts) {
                                String part = (String) obj;
                                if (updatedContentTypesXml != null) {
                                    String partName = "/" + part;
                                    Document document = XmlDom.tryParse(updatedContentTypesXml);
                                    if (document == null) {
                                        continue;
                                    }
                                    Element documentElement = document.getDocumentElement();
                                    if (documentElement == null) {
                                        continue;
                                    }
                                    Element override = null;
                                    for (Object child : XmlDom.childElementsNamed(documentElement, "Override")) {
                                        if (ae.l_2.c(((Element) child).getAttribute("PartName"), partName)) {
                                            override = (Element) child;
                                            break;
                                        }
                                    }
                                    if (override == null) {
                                        continue;
                                    }
                                    documentElement.removeChild(override);
                                    updatedContentTypesXml = XmlDom.toXmlString(document);
                                }
                            }
                            // The original text is read again so putIfChanged can compare it with
                            // the edited version.
                            String oldTypesXml = pkg.readText("[Content_Types].xml");
                            OfficeInspector.putIfChanged("[Content_Types].xml", oldTypesXml, updatedContentTypesXml, overrides);
                        }
                    }
                } catch (Throwable e) {
                    Closeables.closeSuppressed(pkg, e);
                    throw sneakyThrow(e);
                }
                pkg.close();
                // The package is closed before buildCleanedCopy works from the original file, the
                // override map and the set of deleted parts.
                applySpreadsheetHiddenStripPlan = refusal != null ? refusal : OfficeInspector.buildCleanedCopy(original, overrides, parts, null);
                break;
            }
            // Hidden-sheet removal. Sheets are read leniently and hidden ones counted. No hidden
            // sheets gives Unchanged. If every sheet is hidden, or more than 40 are, the request
            // is refused, with the all-hidden check coming first.
            case 6: {
                OoxmlPackage pkg2 = PackageOpener.open(14, original, null, null);
                List sheets;
                try {
                    sheets = readSheetEntries(pkg2);
                } catch (Throwable e) {
                    Closeables.closeSuppressed(pkg2, e);
                    throw sneakyThrow(e);
                }
                pkg2.close();
                int hiddenCount = 0;
                for (Object sheet : sheets) {
                    if (((SheetRef) sheet).isHidden() && ++hiddenCount < 0) {
                        w7.u_2.s0();
                        throw null;
                    }
                }
                if (hiddenCount == 0) {
                    applySpreadsheetHiddenStripPlan = Unchanged.INSTANCE;
                    break;
                } else if (hiddenCount >= sheets.size()) {
                    applySpreadsheetHiddenStripPlan = new CleanRejected("Every sheet is hidden. A workbook must keep at least one visible sheet.");
                    break;
                } else if (hiddenCount > 40) {
                    applySpreadsheetHiddenStripPlan = new CleanRejected("There are too many hidden sheets to remove safely here.");
                    break;
                }
                // Hidden sheets are removed one at a time; each pass works on the previous pass's copy.
                byte[] finalBytes = null;
                File sourceFile = original;
                File intermediateFile = null;
                try {
                    // Each pass reopens the current source and removes the first hidden sheet in
                    // declaration order. The index is found again each time because earlier
                    // removals shift positions. Example: with [A, H1, B, H2], pass one removes
                    // index 1, leaving [A, B, H2]; pass two removes index 2.
                    for (int removalIndex = 0; removalIndex < hiddenCount; removalIndex++) {
                        OoxmlPackage pkg3 = PackageOpener.open(14, sourceFile, null, null);
                        int hiddenIndex;
                        try {
                            Iterator it = readSheetEntries(pkg3).iterator();
                            hiddenIndex = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    hiddenIndex = -1;
                                    break;
                                }
                                if (((SheetRef) it.next()).isHidden()) {
                                    break;
                                }
                                hiddenIndex++;
                            }
                        } catch (Throwable e) {
                            Closeables.closeSuppressed(pkg3, e);
                            throw sneakyThrow(e);
                        }
                        pkg3.close();
                        if (hiddenIndex < 0) {
                            // If a pass finds no hidden sheet, it changes nothing and finalBytes
                            // keeps the previous pass's output.
                            continue;
                        }
                        finalBytes = AttributeParser.removeSheet(sourceFile, hiddenIndex);
                        if (finalBytes == null) {
                            // Returning here still runs the finally block, so any intermediate
                            // temp file is deleted. The original file is left untouched.
                            return new CleanRejected("A hidden sheet could not be removed safely; the copy keeps all sheets.");
                        }
                        // The new temp file becomes sourceFile for the next pass, and the previous
                        // intermediate is deleted. Because intermediateFile starts as null, the
                        // original file is never deleted.
                        sourceFile = File.createTempFile("ufo-clean-xlsx-", ".zip");
                        wd.j_2.Y0(sourceFile, finalBytes);
                        if (intermediateFile != null) {
                            intermediateFile.delete();
                        }
                        intermediateFile = sourceFile;
                    }
                    // finalBytes holds the output of the last successful pass. It stays null only
                    // if no pass removed a sheet, which gives Unchanged.
                    if (finalBytes != null) {
                        applySpreadsheetHiddenStripPlan = new CleanedCopy(finalBytes);
                    } else {
                        applySpreadsheetHiddenStripPlan = Unchanged.INSTANCE;
                    }
                } catch (IOException e) {
                    // An IOException from creating temp files is rethrown unchecked, after the
                    // finally block has cleaned up.
                    throw sneakyThrow(e);
                } finally {
                    if (intermediateFile != null) {
                        intermediateFile.delete();
                    }
                }
                break;
            }
            case 8:
                // This category is handed to OfficeInspector.removePart with the "xl" folder and
                // the workbook part path.
                applySpreadsheetHiddenStripPlan = OfficeInspector.removePart(original, "xl", "xl/workbook.xml");
                break;
            default:
                // Any other ordinal is refused rather than ignored, so callers always get an
                // explicit outcome.
                applySpreadsheetHiddenStripPlan = new CleanRejected("This category can't be removed from a workbook.");
                break;
        }
        return applySpreadsheetHiddenStripPlan;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, and erasure makes this cast do nothing, so the original
        // throwable is thrown unchanged whether it is checked or not. The RuntimeException return
        // type only exists so callers can write "throw sneakyThrow(e)" and the compiler treats
        // that path as ending.
        throw (T) thrown;
    }

}
