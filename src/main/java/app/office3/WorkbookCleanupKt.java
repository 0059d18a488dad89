/*
 * Inspects a spreadsheet package for content that can be cleaned, and strips one chosen category
 * from a copy of it. scanWorkbook opens the package and calls readSheetList to validate
 * xl/workbook.xml and resolve every sheet. Only after that succeeds does it build the comments,
 * hidden-sheet, hidden-row and shared findings. Every unreadable or unsafe spot becomes a note in
 * one shared uninspected list. removeCategory reopens the source file for each request: comments
 * are removed by rewriting relationship parts, worksheets and the content-type list, and hidden
 * sheets are removed by producing successive copies. The helpers rethrow interrupts and timeouts
 * unchecked through sneakyThrow.
 */
package app.office3;

import doc.cache.DocumentCache;

import ooxml.OpcPackageReader;
import ooxml.Relationship;
import ooxml.OoxmlDom;
import ooxml.CountingHandler;
import ooxml.CollectingHandler;
import ooxml.FileOpener;

import app.document2.XmlHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import xlsx.PartHandler;
import xlsx.WorksheetEditor;
import xlsx.ColumnLabel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import geom.BooleanRef;
import geom.IntRef;
import kotlin.Pair;
import kotlin.Result.Failure;
import geom2.ResultSupport;

import kotlin.text.StringsKt;

import text1.StringUtils2;
import text2.HashUtils;
import text3.StringUtils;

import android.support.v4.media.session.XmlStreamParser;
import streams.ByteSources;

import app.media5.MediaUtils;
import app.navigation.ComposeUtilsKt;
import app.docs2.OfficeUtils;
import billing2.Helpers;
import progress.StringResources;

import constants.ListUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.EmptyLists;
import constants.EmptySet;
import constants.MapUtils;
import builders.ActionList;

import fileio.FlowProcessor;

/**
 * Holds only static functions and no fields. Each call gets its reader, file and note list from
 * its caller, so calls on different files share nothing through this class.
 */
public final class WorkbookCleanupKt {

    // ── inspection helpers ───────────────────────────────────────────────

    public static ArrayList<SheetRef> readSheetList(final OpcPackageReader reader,
            final ArrayList<CleanUninspected> uninspected) {
        // The handler fills these while xl/workbook.xml is parsed. declared gets one entry per
        // sheet element, sane is checked below as the part's structural validity, and tooMany is
        // checked as the over-limit flag. sheetElements is only passed in here.
        final ArrayList<DeclaredSheet> declared = new ArrayList<DeclaredSheet>();
        final BooleanRef sane = new BooleanRef(0);
        final BooleanRef tooMany = new BooleanRef(0);
        final IntRef sheetElements = new IntRef(0);
        final WorkbookHandler handler = new WorkbookHandler(sheetElements, sane, declared, tooMany, 1);
        Object present;
        try {
            // parsePart yields a Boolean, where false means the part is absent. A thrown error is
            // captured as a failure value, so the single check below can tell errors apart from
            // results.
            present = reader.parsePart("xl/workbook.xml", handler, false);
        }
        catch (final Throwable t) {
            present = ComposeUtilsKt.createFailure(t);
        }
        final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(present);
        // A non-fatal error becomes a note under Workbook package and present is reset to null.
        // Interrupts and timeouts are rethrown unchecked, so cancellation is not reported as a
        // damaged file. The same pattern recurs for every captured parse in this file.
        if (exceptionOrNull != null) {
            MediaUtils.rethrowFatal(exceptionOrNull);
            if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull)) {
                throw sneakyThrow(exceptionOrNull);
            }
            final String message = exceptionOrNull.getMessage();
            MediaUtils.addUniqueItem("Workbook package", "This content could not be read completely: " + (message == null ? "unknown error" : message), uninspected);
            present = null;
        }
        final Boolean b = (Boolean) present;
        // Null here means the error was already noted, so the method returns without adding a
        // second note.
        if (b == null) {
            return null;
        }
        // The checks run in a fixed order, and each failure returns null right after one note.
        // This method therefore adds at most one package note per call.
        if (!b) {
            MediaUtils.addUniqueItem("Workbook package", "The required workbook part is missing.", uninspected);
            return null;
        }
        if (!sane.element) {
            MediaUtils.addUniqueItem("Workbook package", "The required workbook part is not structurally valid.", uninspected);
            return null;
        }
        if (tooMany.element) {
            MediaUtils.addUniqueItem("Workbook package", "The workbook declares more than " + 128 + " sheets.", uninspected);
            return null;
        }
        // Every sheet needs a non-blank relationship id, because that id is the key looked up in
        // the relationship map below.
        if (!declared.isEmpty()) {
            for (final DeclaredSheet sheet : declared) {
                if (sheet.relationshipId == null || StringsKt.isBlank(sheet.relationshipId)) {
                    MediaUtils.addUniqueItem("Workbook package", "One or more declared sheets has no relationship identifier.", uninspected);
                    return null;
                }
            }
        }
        // Any visibility state outside these three values rejects the whole workbook, not just the
        // one sheet.
        final Collection<String> state = ArrayUtils.toSet(new String[] { "visible", "hidden", "veryHidden" });
        if (!declared.isEmpty()) {
            for (final DeclaredSheet sheet : declared) {
                if (!state.contains(sheet.state)) {
                    MediaUtils.addUniqueItem("Workbook package", "One or more declared sheets has an invalid visibility state.", uninspected);
                    return null;
                }
            }
        }
        // hasUniqueEntry must hold for xl/workbook.xml, so the content just parsed is the only
        // physical candidate for that part name.
        if (!OfficeParts.hasUniqueEntry(reader, "xl/workbook.xml")) {
            MediaUtils.addUniqueItem("Workbook package", "The workbook authority has an alias or duplicate physical entry.", uninspected);
            return null;
        }
        Object relationships;
        try {
            // The relationships of xl/workbook.xml, keyed by relationship id, are read with the
            // same failure capture as the parse above.
            relationships = OfficeParts.readRelationships(reader, "xl/workbook.xml");
        }
        catch (final Throwable t2) {
            relationships = ComposeUtilsKt.createFailure(t2);
        }
        final Throwable exceptionOrNull2 = ResultSupport.exceptionOrNull(relationships);
        if (exceptionOrNull2 != null) {
            MediaUtils.rethrowFatal(exceptionOrNull2);
            if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull2)) {
                throw sneakyThrow(exceptionOrNull2);
            }
            final String message = exceptionOrNull2.getMessage();
            MediaUtils.addUniqueItem("Workbook package", "This content could not be read completely: " + (message != null ? message : "unknown error"), uninspected);
            relationships = null;
        }
        final Map<String, Relationship> map = (Map<String, Relationship>) relationships;
        if (map == null) {
            return null;
        }
        // Every declared sheet must resolve to a single, well-formed worksheet part.
        boolean unresolved = false;
        // Each sheet is checked in order. Its id must be in the map, the relationship type must be
        // one of the sheet types, the target must resolve to a single physical entry, and a scan
        // must confirm a sheet root element. The first failing sheet stops the loop. Exceptions
        // from scanPart are not captured here and reach the caller.
        for (final DeclaredSheet declaredSheet : declared) {
            final Relationship relationship = (declaredSheet.relationshipId != null) ? map.get(declaredSheet.relationshipId) : null;
            final String resolvedTarget = (relationship != null) ? relationship.resolvedTarget : null;
            if (relationship == null) {
                unresolved = true;
                break;
            }
            final String type = relationship.type;
            if (type == null || !OfficeParts.sheetRelationshipTypes.contains(type) || resolvedTarget == null || !OfficeParts.hasUniqueEntry(reader, resolvedTarget)) {
                unresolved = true;
                break;
            }
            final Set<String> rootNames = OfficeParts.sheetRootElements;
            final BooleanRef ok = new BooleanRef(0);
            final IntRef depth = new IntRef(0);
            // ok is set by the handler. A missing part (scanPart returning false) and an
            // unexpected root element both count as unresolved.
            if (!reader.scanPart(resolvedTarget, new PartHandler(depth, ok, rootNames, 3), false) || !ok.element) {
                unresolved = true;
                break;
            }
        }
        if (unresolved) {
            MediaUtils.addUniqueItem("Workbook package", "One or more declared sheets could not be resolved.", uninspected);
            return null;
        }
        // The loop above found every id in the map, so getValue cannot miss here. A workbook with
        // no sheet elements passes every check and yields an empty list rather than null.
        final ArrayList<SheetRef> destination = new ArrayList<SheetRef>(CollectionUtils2.collectionSizeOrDefault(declared, 10));
        for (final DeclaredSheet next : declared) {
            final String relationshipId = next.relationshipId;
            final String resolvedTarget = ((Relationship) MapUtils.getValue(relationshipId, map)).resolvedTarget;
            destination.add(new SheetRef(next.name, next.relationshipId, next.state, resolvedTarget));
        }
        return destination;
    }

    /**
     * Comment parts under xl/threadedComments/ and comment parts lying directly in xl/.
     */
    public static ArrayList<String> listCommentParts(final OpcPackageReader reader) {
        // Example: xl/comments1.xml has one slash and a name starting with comments, so it is
        // kept. xl/worksheets/comments1.xml has two slashes and is skipped.
        // xl/threadedComments/threadedComment1.xml is kept by its folder alone. The name test
        // ignores case; the folder test does not.
        final ArrayList<String> j = reader.listParts("xl/", ".xml");
        final ArrayList<String> list = new ArrayList<String>();
        for (final String key : j) {
            final String substringAfterLast = StringsKt.substringAfterLast(key, '/', key);
            if (!StringsKt.startsWith(key, "xl/threadedComments/", false)) {
                int n = 0;
                for (int i = 0; i < key.length(); ++i) {
                    if (key.charAt(i) == '/') {
                        ++n;
                    }
                }
                if (n != 1 || !StringsKt.startsWith(substringAfterLast, "comments", true)) {
                    continue;
                }
            }
            list.add(key);
        }
        return list;
    }

    /**
     * Builds the comments finding from three sources: comment parts that worksheets link
     * (scanSheetComments), comment parts found by name (listCommentParts), and person parts under
     * xl/persons/. Parts found by name but not linked are orphans; they still count toward the
     * totals but make removal unsafe. Returns null when there is no comment part and no person
     * part.
     */
    public static CleanFinding buildCommentsFinding(final OpcPackageReader reader, final ArrayList<CleanUninspected> uninspected, final ArrayList<SheetRef> sheets) {
        final ArrayList<CommentWiring> scanSheetComments = scanSheetComments(reader, uninspected, sheets);
        // l holds the person parts; the names they contain join the author set further down.
        final ArrayList<String> l = OpcPackageReader.listPartsUnder(reader, "xl/persons/", null, 2);
        final Set<String> set = new LinkedHashSet<String>();
        for (final CommentWiring next : scanSheetComments) {
            ListUtils.addAll(set, next.commentParts);
        }
        final ArrayList<String> listCommentParts = listCommentParts(reader);
        final List<String> orphans = new ArrayList<String>();
        for (final String next2 : listCommentParts) {
            if (!set.contains(next2)) {
                orphans.add(next2);
            }
        }
        // Linked and name-found parts are merged, so an orphan is parsed and counted just like a
        // linked part.
        final List list2 = CollectionUtils.toList(ArrayMembership.plus(set, listCommentParts));
        if (list2.isEmpty() && l.isEmpty()) {
            return null;
        }
        // The orphan note is added even though a finding is still returned, so the user sees both
        // the count and why removal is off.
        if (!orphans.isEmpty()) {
            MediaUtils.addUniqueItem("Comments", "Comment data is present but is not linked from a worksheet, so it cannot be removed safely.", uninspected);
        }
        final Set<String> set2 = new LinkedHashSet<String>();
        int i = 0;
        // Each comment part is parsed with a fresh counter, flag and author set. intRef ends as
        // that part's comment count, and authors as the names it cites.
        for (final Object entry : list2) {
            final String next3 = (String) entry;
            final IntRef intRef = new IntRef(0);
            final Set<String> authors = new LinkedHashSet<String>();
            final BooleanRef ok = new BooleanRef(0);
            final StringBuilder sb = new StringBuilder();
            final XmlHandler xmlHandler = new XmlHandler(intRef, ok, sb, authors);
            Object present;
            try {
                present = reader.parsePart(next3, xmlHandler, false);
            }
            catch (final Throwable t) {
                present = ComposeUtilsKt.createFailure(t);
            }
            final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(present);
            if (exceptionOrNull != null) {
                MediaUtils.rethrowFatal(exceptionOrNull);
                if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull)) {
                    throw sneakyThrow(exceptionOrNull);
                }
                final String message = exceptionOrNull.getMessage();
                MediaUtils.addUniqueItem("Comments", "This content could not be read completely: " + (message != null ? message : "unknown error"), uninspected);
                present = null;
            }
            // false means the part is absent and is noted by its file name only; null means a read
            // error that was already noted. Either way the part adds nothing to the totals.
            final Boolean b = (Boolean) present;
            kotlin.Pair invoke;
            if (b != null) {
                if (b) {
                    final Integer n = intRef.element;
                    invoke = new kotlin.Pair(n, authors);
                }
                else {
                    MediaUtils.addUniqueItem("Comments", "A referenced comment part is missing (" + StringsKt.substringAfterLast(next3, '/', next3) + ").", uninspected);
                    invoke = null;
                }
            }
            else {
                invoke = null;
            }
            if (invoke == null) {
                continue;
            }
            // Counts add up across parts. Authors merge into one insertion-ordered set, so a name
            // cited in several parts appears once.
            i += ((Number) invoke.getFirst()).intValue();
            ListUtils.addAll(set2, (Iterable) invoke.getSecond());
        }
        // Names from person parts join the same author set as names taken from comment parts.
        for (final String a : l) {
            final LinkedHashSet<String> names = new LinkedHashSet<String>();
            Object value = names;
            final CollectingHandler handler = new CollectingHandler(names, 2);
            Object present;
            try {
                present = reader.parsePart(a, handler, false);
            }
            catch (final Throwable t) {
                present = ComposeUtilsKt.createFailure(t);
            }
            final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(present);
            if (exceptionOrNull != null) {
                MediaUtils.rethrowFatal(exceptionOrNull);
                if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull)) {
                    throw sneakyThrow(exceptionOrNull);
                }
                final String message = exceptionOrNull.getMessage();
                MediaUtils.addUniqueItem("Comment authors", "This content could not be read completely: " + (message == null ? "unknown error" : message), uninspected);
                present = null;
            }
            // Any result other than true, whether a missing part or a read error, drops the names
            // collected from that part, including partial ones.
            if (!Objects.equals(present, Boolean.TRUE)) {
                value = EmptySet.value;
            }
            ListUtils.addAll(set2, (Iterable) value);
        }
        // Removal is only safe when every comment part is linked and every drawing holds comments alone.
        boolean b2;
        // If there are no orphans and no worksheet links comments (only person parts exist), the
        // loop has nothing to reject and removal stays on.
        if (orphans.isEmpty()) {
            b2 = true;
            for (final CommentWiring wiring : scanSheetComments) {
                if (!wiring.vmlInspectable || wiring.vmlForeign) {
                    b2 = false;
                    break;
                }
            }
        }
        else {
            b2 = false;
        }
        final String name;
        // When parts exist but no comment was counted, the generic label is used instead of a
        // count.
        if (i == 0) {
            name = "Comment data is present";
        }
        else {
            // Example: i = 3 with authors A, B, C, D gives "3 cell comments by A, B, C and
            // others". i = 1 with author A gives "1 cell comment by A". At most three authors are
            // named.
            name = set2.isEmpty() ? Helpers.concatIntStrings3(i, " cell comment", (i == 1) ? "" : "s") : (i + " cell comment" + ((i == 1) ? "" : "s") + " by " + CollectionUtils.joinToString(CollectionUtils.take(set2, 3), ", ", null, null, null, 62) + ((set2.size() > 3) ? " and others" : ""));
        }
        // The kind follows the same three cases as the label: no counted comments, comments
        // without authors, and comments with authors.
        final SummaryKind summaryKind = (i == 0) ? SummaryKind.CommentDataPresent : (set2.isEmpty() ? SummaryKind.CellComments : SummaryKind.CellCommentsBy);
        final String argument = CollectionUtils.joinToString(CollectionUtils.take(set2, 3), ", ", null, null, null, 62);
        final String s2 = set2.isEmpty() ? null : argument;
        // Up to six authors go into the finding's sample list, twice as many as the label names.
        final List a2 = CollectionUtils.toUnmodifiableList(CollectionUtils.take(set2, 6));
        final String note;
        // When removal is off, orphans are reported ahead of any drawing problem.
        if (b2) {
            note = "Comments, comment threads, and their author names are removed.";
        }
        else if (!orphans.isEmpty()) {
            note = "Some comment data is not linked from a worksheet, so comments stay in the copy.";
        }
        else {
            // With no orphans, removal is off only because some wiring failed. An uninspectable
            // drawing is reported ahead of one that mixes shapes, the same order in which
            // removeCategory checks them.
            boolean allInspectable = true;
            for (final CommentWiring wiring : scanSheetComments) {
                if (!wiring.vmlInspectable) {
                    allInspectable = false;
                    break;
                }
            }
            note = allInspectable ? "A sheet's drawing layer mixes comments with other shapes; removing comments could damage it, so they stay." : "A comment drawing could not be inspected safely, so comments stay in the copy.";
        }
        // The finding's count is the comment total i, and its removable flag is b2.
        return new CleanFinding(CleanCategory.Comments, i, name, a2, b2, note, summaryKind, s2, false, null, null, 1792);
    }

    /**
     * Scans up to 60 sheets and sums the hidden rows and columns reported by the counting handler.
     * The finding is informational only: its removable flag is false, and its note says hidden
     * rows and columns stay.
     */
    public static CleanFinding buildHiddenRowsFinding(final OpcPackageReader reader, final ArrayList<CleanUninspected> uninspected, final ArrayList<SheetRef> sheets) {
        final Set<String> set = new LinkedHashSet<String>();
        // Sheets beyond the cap are not scanned; they get one note that states the total sheet
        // count.
        if (sheets.size() > 60) {
            uninspected.add(new CleanUninspected("Hidden rows and columns", StringUtils2.surround(sheets.size(), "The workbook has too many sheets to scan them all (", ").")));
        }
        int n = 0;
        int i = 0;
        for (final Object entry : CollectionUtils.take(sheets, 60)) {
            final SheetRef sheetRef = (SheetRef) entry;
            final String partName = sheetRef.partPath;
            final String name = sheetRef.name;
            // A sheet without a resolved part path is skipped without a note.
            if (partName == null) {
                continue;
            }
            final IntRef rows = new IntRef(0);
            final IntRef columns = new IntRef(0);
            // Counters are fresh for each sheet, so a failed scan leaves no partial counts in the
            // totals.
            final CountingHandler countingHandler = new CountingHandler(4, rows, columns);
            Object present;
            try {
                present = reader.scanPart(partName, countingHandler, false);
            }
            catch (final Throwable t) {
                present = ComposeUtilsKt.createFailure(t);
            }
            final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(present);
            // Any non-fatal scan error is reported as the sheet being too large to scan, and the
            // sheet is then treated as not scanned.
            if (exceptionOrNull != null) {
                MediaUtils.rethrowFatal(exceptionOrNull);
                if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull)) {
                    throw sneakyThrow(exceptionOrNull);
                }
                uninspected.add(new CleanUninspected("Hidden rows and columns", HashUtils.concat("Sheet \"", name, "\" was too large to scan.")));
                present = Boolean.FALSE;
            }
            // false covers a missing part as well as the error path above.
            if (!(Boolean) present) {
                continue;
            }
            // Only sheets that hide something are counted and named in the summary.
            if (rows.element <= 0 && columns.element <= 0) {
                continue;
            }
            n += rows.element;
            i += columns.element;
            set.add(name);
        }
        if (n == 0 && i == 0) {
            return null;
        }
        final ActionList<String> one = ComposeUtilsKt.createListBuilder();
        if (n > 0) {
            one.add(n + " hidden row" + ((n == 1) ? "" : "s"));
        }
        if (i > 0) {
            one.add(i + " hidden column" + ((i == 1) ? "" : "s"));
        }
        final ActionList<String> built = ComposeUtilsKt.build(one);
        final List counts = ComposeUtilsKt.listOf(new Integer[] { n, i });
        // Example: 2 hidden rows in S1 and 1 hidden column in S2 give "2 hidden rows and 1 hidden
        // column (S1, S2)". At most four sheet names are listed.
        final String summary = StringUtils.concat(CollectionUtils.joinToString(built, " and ", null, null, null, 62), " (", CollectionUtils.joinToString(CollectionUtils.take(set, 4), ", ", null, null, null, 62), ")");
        final SummaryKind kind = (n > 0 && i > 0) ? SummaryKind.HiddenRowsAndColumns : ((n > 0) ? SummaryKind.HiddenRows : SummaryKind.HiddenColumns);
        final String sheetNames = CollectionUtils.joinToString(CollectionUtils.take(set, 4), ", ", null, null, null, 62);
        // The count is rows plus columns, while counts keeps the two apart as [rows, columns].
        return new CleanFinding(CleanCategory.HiddenRowsColumns, n + i, summary, null, false, "Hidden rows and columns stay. Deleting them would change formulas and layout. Unhide them in the grid to review what they hold.", kind, sheetNames, false, counts, null, 1288);
    }

    /**
     * Works from the already validated sheet list without reading the package. Hidden sheets are
     * removable only when at least one sheet stays visible and no more than 40 are hidden.
     * removeCategory applies the same two limits before it deletes anything.
     */
    public static CleanFinding buildHiddenSheetsFinding(final ArrayList<SheetRef> sheets) {
        final ArrayList<SheetRef> hidden = new ArrayList<SheetRef>();
        for (final SheetRef next : sheets) {
            if (next.isHidden()) {
                hidden.add(next);
            }
        }
        if (hidden.isEmpty()) {
            return null;
        }
        final boolean b = hidden.size() < sheets.size() && hidden.size() <= 40;
        int n = 0;
        for (final SheetRef next2 : hidden) {
            if (Objects.equals(next2.state, "veryHidden")) {
                ++n;
            }
        }
        // Example: two hidden sheets that are both veryHidden give "2 hidden sheets (marked very
        // hidden)". When only some are veryHidden, their number goes into the suffix instead.
        final String summary = hidden.size() + " hidden sheet" + ((hidden.size() == 1) ? "" : "s") + ((n != 0) ? ((n == hidden.size()) ? " (marked very hidden)" : StringUtils2.surround(n, " (", " marked very hidden)")) : "");
        final SummaryKind kind = (n > 0) ? SummaryKind.HiddenSheetsSomeVeryHidden : SummaryKind.HiddenSheets;
        final List counts = ComposeUtilsKt.listOfOne(n);
        final ArrayList<String> names = new ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(hidden, 10));
        for (final SheetRef next3 : hidden) {
            names.add(next3.name);
        }
        final List sampleNames = CollectionUtils.take(names, 8);
        // When removal is off, the every-sheet-hidden reason wins over the limit reason, even if
        // more than 40 sheets are hidden.
        final String note = !b && hidden.size() >= sheets.size() ? "Every sheet is hidden, and a workbook must keep at least one visible sheet, so they stay." : (!b ? "There are too many hidden sheets to remove safely here." : "Hidden sheets are deleted. Formulas that referenced them will show errors.");
        return new CleanFinding(CleanCategory.HiddenSheets, hidden.size(), summary, sampleNames, b, note, kind, null, false, counts, null, 1408);
    }


    /**
     * Reads each sheet's name, relationship id and state straight from xl/workbook.xml, without
     * readSheetList's validation, for the removal path. The collecting handler stores each sheet
     * as a pair of its name and a pair of id and state. A missing workbook part gives an empty
     * list, and parse errors propagate to the caller.
     */
    public static List<SheetRef> readSheetEntries(final OpcPackageReader reader) {
        final ArrayList entries = new ArrayList();
        if (!reader.parsePart("xl/workbook.xml", new CollectingHandler(entries, 1), false)) {
            return (List<SheetRef>) EmptyLists.value;
        }
        final Map<String, Relationship> relationshipsFor = reader.getRelationshipsFor("xl/workbook.xml");
        final ArrayList<SheetRef> list = new ArrayList<SheetRef>(CollectionUtils2.collectionSizeOrDefault(entries, 10));
        for (final Object entry : entries) {
            final kotlin.Pair pair = (kotlin.Pair) entry;
            final String s = (String) pair.getFirst();
            final kotlin.Pair pair2 = (kotlin.Pair) pair.getSecond();
            final String relationshipId = (String) pair2.getFirst();
            final String state = (String) pair2.getSecond();
            String resolvedTarget = null;
            // An absent id, or an id that is not among the relationships, leaves the part path
            // null; scanSheetComments skips such sheets.
            if (relationshipId != null) {
                final Relationship relationship = relationshipsFor.get(relationshipId);
                if (relationship != null) {
                    resolvedTarget = relationship.resolvedTarget;
                }
            }
            list.add(new SheetRef(s, relationshipId, state, resolvedTarget));
        }
        return list;
    }

    /**
     * Dispatches on the category's ordinal. Only ordinals 0, 1, 6 and 8 do work; every other
     * category gets a reason outcome. Each branch reads the source file afresh, so the decision is
     * rebuilt from the file as it is now rather than from an earlier inspection.
     */
    public static PolicyOutcome removeCategory(final File source, final CleanCategory category) {
        switch (category.ordinal()) {
            case 0: {
                return OfficeDocumentSanitizer.inspect(source);
            }
            case 1: {
                final Map<String, String> newRelationshipParts = new LinkedHashMap<String, String>();
                final Set<String> removedParts = new LinkedHashSet<String>();
                final OpcPackageReader open = FileOpener.open(14, source, null, null);
                PolicyOutcome early = null;
                try {
                    // The labelled block lets each check stop the work with an early outcome while
                    // still falling through to the single close below.
                    checks: {
                        // Passing null sheets makes scanSheetComments read sheets without
                        // validation. Passing null notes makes it treat an unreadable drawing as
                        // uninspectable instead of noting it.
                        final ArrayList<CommentWiring> scanSheetComments = scanSheetComments(open, null, null);
                        final ArrayList<String> personParts = OpcPackageReader.listPartsUnder(open, "xl/persons/", null, 2);
                        final Set<String> set = new LinkedHashSet<String>();
                        for (final CommentWiring next : scanSheetComments) {
                            ListUtils.addAll(set, next.commentParts);
                        }
                        final ArrayList<String> listCommentParts = listCommentParts(open);
                        final List<String> orphans = new ArrayList<String>();
                        for (final String next2 : listCommentParts) {
                            if (!set.contains(next2)) {
                                orphans.add(next2);
                            }
                        }
                        // Nothing comment-related in the package means there is nothing to change.
                        if (set.isEmpty() && listCommentParts.isEmpty() && personParts.isEmpty()) {
                            early = NoOp.INSTANCE;
                            break checks;
                        }
                        // These checks repeat the inspection's rules in the same order: orphans
                        // first, then any uninspectable drawing, then any drawing with other
                        // shapes. The first failure wins, and nothing is written.
                        if (!orphans.isEmpty()) {
                            early = new ReasonOutcome("Some comment data is not linked from a worksheet, so it cannot be removed safely.");
                            break checks;
                        }
                        for (final CommentWiring commentWiring : scanSheetComments) {
                            if (!commentWiring.vmlInspectable) {
                                early = new ReasonOutcome("A comment drawing could not be inspected safely, so comments stay in the copy.");
                                break checks;
                            }
                        }
                        for (final CommentWiring commentWiring : scanSheetComments) {
                            if (commentWiring.vmlForeign) {
                                early = new ReasonOutcome("A sheet's drawing layer mixes comments with other shapes; removing comments could damage it.");
                                break checks;
                            }
                        }
                        // From here on, removedParts gathers the linked comment parts, each
                        // sheet's VML drawing and the person parts. Each rewrite drops references
                        // to whatever the set holds at that moment.
                        ListUtils.addAll(removedParts, set);
                        for (final CommentWiring commentWiring2 : scanSheetComments) {
                            final String vmlPart = commentWiring2.vmlPart;
                            final String worksheetPart = commentWiring2.worksheetPart;
                            if (vmlPart != null) {
                                removedParts.add(vmlPart);
                            }
                            // Each worksheet's relationship part is rewritten without links to
                            // removed parts. The sheet's own drawing was added just above, so its
                            // link is dropped in this same pass.
                            final String h = OfficeDocumentSanitizer.relationshipsPathFor(worksheetPart);
                            final String m = open.readText(h);
                            OfficeDocumentSanitizer.recordChange(h, m, OfficeDocumentSanitizer.withoutRelationships(m, worksheetPart, removedParts), newRelationshipParts);
                            // A sheet without a drawing needs only its relationships changed, not
                            // its worksheet XML.
                            if (commentWiring2.vmlPart == null) {
                                continue;
                            }
                            final String m2 = open.readText(worksheetPart);
                            if (m2 == null) {
                                early = new ReasonOutcome("A worksheet could not be read safely.");
                                break checks;
                            }
                            // removeLegacyDrawing returns null when it cannot rewrite the sheet.
                            // That aborts the whole removal before rewritePackage is ever reached.
                            final String removeLegacyDrawing = WorksheetEditor.removeLegacyDrawing(m2);
                            if (removeLegacyDrawing != null) {
                                OfficeDocumentSanitizer.recordChange(worksheetPart, m2, removeLegacyDrawing, newRelationshipParts);
                                continue;
                            }
                            early = new ReasonOutcome("A worksheet could not be rewritten safely.");
                            break checks;
                        }
                        // Person parts are added only now, just before the workbook's relationship
                        // part is rewritten, so the workbook's relationships to them are dropped
                        // in that rewrite.
                        ListUtils.addAll(removedParts, personParts);
                        final String m3 = open.readText("xl/_rels/workbook.xml.rels");
                        OfficeDocumentSanitizer.recordChange("xl/_rels/workbook.xml.rels", m3, OfficeDocumentSanitizer.withoutRelationships(m3, "xl/workbook.xml", removedParts), newRelationshipParts);
                        String m = open.readText("[Content_Types].xml");
                        // Drop the content-type override of every removed part.
                        for (final String s2 : removedParts) {
                            if (m == null) {
                                continue;
                            }
                            final String string = "/" + s2;
                            // The content-type text is parsed again on each pass from the last
                            // serialized result, so removals accumulate. Example: removing
                            // xl/comments1.xml deletes the Override whose PartName is
                            // /xl/comments1.xml. A missing or unparseable content-type part is
                            // left unchanged.
                            final Document document = OoxmlDom.parseOrNull(m);
                            if (document == null) {
                                continue;
                            }
                            final Node documentRootElement = OfficeUtils.documentRootElement(document);
                            final ArrayList<Element> childrenNamed = OoxmlDom.childrenNamed(documentRootElement, "Override");
                            Element element = null;
                            for (final Element candidate : childrenNamed) {
                                if (Objects.equals(candidate.getAttribute("PartName"), string)) {
                                    element = candidate;
                                    break;
                                }
                            }
                            if (element == null) {
                                continue;
                            }
                            documentRootElement.removeChild(element);
                            m = OoxmlDom.serialize(document);
                        }
                        // The original text is read again because m has been overwritten, and
                        // recordChange needs both the old and the new text.
                        OfficeDocumentSanitizer.recordChange("[Content_Types].xml", open.readText("[Content_Types].xml"), m, newRelationshipParts);
                    }
                }
                catch (final Throwable t) {
                    // The cause is handed to closeQuietly before the error is rethrown unchecked.
                    StringResources.closeQuietly(open, t);
                    throw sneakyThrow(t);
                }
                // The reader is closed before any early outcome is returned, so the rewrite below
                // works from the file alone.
                StringResources.closeQuietly(open, null);
                if (early != null) {
                    return early;
                }
                // Only when every check has passed are the recorded part texts and the
                // removed-part set applied to a new copy of the source.
                return OfficeDocumentSanitizer.rewritePackage(source, newRelationshipParts, removedParts, null);
            }
            case 6: {
                // input always names the newest copy: first the source, then each temporary file.
                // The source itself is never deleted.
                File input = source;
                final OpcPackageReader open2 = FileOpener.open(14, source, null, null);
                final List<SheetRef> sheets;
                try {
                    sheets = readSheetEntries(open2);
                }
                catch (final Throwable t) {
                    StringResources.closeQuietly(open2, t);
                    throw sneakyThrow(t);
                }
                StringResources.closeQuietly(open2, null);
                // The number of hidden sheets is counted once from the source, and it fixes how
                // many removal passes run.
                int count = 0;
                for (final SheetRef sheet : sheets) {
                    if (sheet.isHidden()) {
                        ++count;
                    }
                }
                if (count == 0) {
                    return NoOp.INSTANCE;
                }
                // These are the same two limits as in buildHiddenSheetsFinding: at least one sheet
                // must stay visible, and at most 40 may be hidden.
                if (count >= sheets.size()) {
                    return new ReasonOutcome("Every sheet is hidden. A workbook must keep at least one visible sheet.");
                }
                if (count > 40) {
                    return new ReasonOutcome("There are too many hidden sheets to remove safely here.");
                }
                byte[] array = null;
                File tempFile = null;
                try {
                    // Each pass removes the first hidden sheet left in the latest copy.
                    for (int i = 0; i < count; ++i) {
                        final OpcPackageReader open3 = FileOpener.open(14, input, null, null);
                        // n stays -1 when no hidden sheet is left, and that pass then does
                        // nothing.
                        int n = -1;
                        try {
                            int position = 0;
                            // position counts every sheet, visible or hidden, so n is the index in
                            // the workbook's declared sheet order.
                            for (final SheetRef sheet : readSheetEntries(open3)) {
                                if (sheet.isHidden()) {
                                    n = position;
                                    break;
                                }
                                ++position;
                            }
                        }
                        catch (final Throwable t) {
                            StringResources.closeQuietly(open3, t);
                            throw sneakyThrow(t);
                        }
                        StringResources.closeQuietly(open3, null);
                        if (n < 0) {
                            continue;
                        }
                        // Example: sheets V, H1, V, H2 give a count of 2. Pass one uses index 1,
                        // and the copy then holds V, V, H2, so pass two uses index 2. The index is
                        // recomputed because each removal shifts the sheets after it. A null
                        // result stops everything and keeps all sheets.
                        array = ColumnLabel.extractSheet(input, n);
                        if (array == null) {
                            return new ReasonOutcome("A hidden sheet could not be removed safely; the copy keeps all sheets.");
                        }
                        // The new copy is written before the older temporary file is deleted. No
                        // temporary file reaches the caller; the bytes from the last pass are
                        // returned instead.
                        input = File.createTempFile("ufo-clean-xlsx-", ".zip");
                        FlowProcessor.writeAllBytes(input, array);
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                        tempFile = input;
                    }
                    // array stays null only when no pass found a hidden sheet.
                    if (array == null) {
                        return NoOp.INSTANCE;
                    }
                    return new ContentOutcome(array);
                }
                catch (final IOException e) {
                    throw sneakyThrow(e);
                }
                finally {
                    // The last temporary file is deleted on every exit path, including the reason
                    // outcome returned from inside the loop.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                }
            }
            case 8: {
                // Ordinal 8 hands the xl folder and its workbook part to the shared package
                // remover.
                return OfficeDocumentSanitizer.removeFromPackage(source, "xl", "xl/workbook.xml");
            }
            default: {
                return new ReasonOutcome("This category can't be removed from a workbook.");
            }
        }
    }

    /**
     * Entry point for inspection. Every finding depends on readSheetList succeeding, so a workbook
     * that fails validation returns notes only. Findings are built in a fixed order, but the
     * result is sorted with the comparator, so the call order here does not set the output order.
     */
    public static CleanInspection scanWorkbook(final File input, final DocumentCache cache) {
        final ArrayList<CleanFinding> list = new ArrayList<CleanFinding>();
        final ArrayList<CleanUninspected> uninspected = new ArrayList<CleanUninspected>();
        Throwable exceptionOrNull = null;
        try {
            // The reader is opened through the cache argument and is closed below on both the
            // normal and the error path.
            final OpcPackageReader reader = MediaUtils.openCacheSource(input, cache);
            try {
                // The validated sheet list is passed to the comments and hidden-sheet builders, so
                // they never see an unresolved sheet.
                final ArrayList<SheetRef> sheetList = readSheetList(reader, uninspected);
                if (sheetList != null) {
                    final CleanFinding commonFinding = OfficeDocumentSanitizer.inspectCommon(reader, uninspected);
                    if (commonFinding != null) {
                        list.add(commonFinding);
                    }
                    final CleanFinding buildCommentsFinding = buildCommentsFinding(reader, uninspected, sheetList);
                    if (buildCommentsFinding != null) {
                        list.add(buildCommentsFinding);
                    }
                    final CleanFinding buildHiddenSheetsFinding = buildHiddenSheetsFinding(sheetList);
                    if (buildHiddenSheetsFinding != null) {
                        list.add(buildHiddenSheetsFinding);
                    }
                    final CleanFinding buildHiddenRowsFinding = buildHiddenRowsFinding(reader, uninspected, sheetList);
                    if (buildHiddenRowsFinding != null) {
                        list.add(buildHiddenRowsFinding);
                    }
                    final CleanFinding folderFinding = OfficeDocumentSanitizer.inspectFolder(reader, "xl");
                    if (folderFinding != null) {
                        list.add(folderFinding);
                    }
                    final CleanFinding folderPartsFinding = OfficeDocumentSanitizer.inspectFolderParts(reader, "xl");
                    if (folderPartsFinding != null) {
                        list.add(folderPartsFinding);
                    }
                }
            }
            catch (final Throwable t) {
                // Closing with the cause and rethrowing sends the error to the outer catch, which
                // turns it into a note.
                StringResources.closeQuietly(reader, t);
                throw t;
            }
            StringResources.closeQuietly(reader, null);
        }
        catch (final Throwable t2) {
            exceptionOrNull = t2;
        }
        // Any error that reaches this point, including one rethrown from a helper, becomes one
        // Workbook package note once rethrowFatal has seen it. Findings built before the error are
        // kept.
        if (exceptionOrNull != null) {
            MediaUtils.rethrowFatal(exceptionOrNull);
            final String message = exceptionOrNull.getMessage();
            uninspected.add(new CleanUninspected("Workbook package", "The file could not be fully read: " + (message == null ? "unknown error" : message)));
        }
        return new CleanInspection(uninspected, CollectionUtils.sortedWith(list, new OrderComparator(3)));
    }

    /**
     * For every worksheet that links comments: its comment parts, its VML drawing,
     * whether that drawing could be inspected and whether it also holds other shapes.
     */
    public static ArrayList<CommentWiring> scanSheetComments(final OpcPackageReader reader, final ArrayList<CleanUninspected> uninspected, final ArrayList<SheetRef> sheets) {
        final ArrayList<CommentWiring> wirings = new ArrayList<CommentWiring>();
        // With null sheets, the unvalidated entries from readSheetEntries are used; this is the
        // removal path.
        final List<SheetRef> source = sheets == null ? readSheetEntries(reader) : sheets;
        for (final SheetRef sheet : source) {
            final String worksheetPart = sheet.partPath;
            if (worksheetPart == null) {
                continue;
            }
            final Iterable<Relationship> relationships = reader.getRelationshipsFor(worksheetPart).values();
            final ArrayList<Relationship> commentRelationships = new ArrayList<Relationship>();
            for (final Relationship relationship : relationships) {
                final String type = relationship.type;
                // A relationship counts as comments when its type ends with /comments
                // (case-sensitive) or contains threadedComment in any case.
                if (type != null && (StringsKt.endsWith(type, "/comments", false) || StringsKt.contains(type, "threadedComment", true))) {
                    commentRelationships.add(relationship);
                }
            }
            final ArrayList<String> commentParts = new ArrayList<String>();
            for (final Relationship relationship : commentRelationships) {
                if (relationship.resolvedTarget != null) {
                    commentParts.add(relationship.resolvedTarget);
                }
            }
            // Sheets with no resolved comment target produce no wiring, so later loops see only
            // sheets that link comments.
            if (commentParts.isEmpty()) {
                continue;
            }
            Relationship vmlRelationship = null;
            // Only the first VML relationship found is examined, and its resolved target becomes
            // vmlPart.
            for (final Relationship relationship : relationships) {
                final String type = relationship.type;
                if (type != null && StringsKt.endsWith(type, "/vmlDrawing", false)) {
                    vmlRelationship = relationship;
                    break;
                }
            }
            final String vmlPart = vmlRelationship != null ? vmlRelationship.resolvedTarget : null;
            // A sheet without a drawing counts as inspectable because there is nothing to check. A
            // drawing counts as inspectable only if its parse returns true.
            boolean vmlInspectable = false;
            if (vmlPart != null) {
                Object present;
                try {
                    present = reader.parsePart(vmlPart, new VmlHandler(), false);
                }
                catch (final Throwable t) {
                    present = ComposeUtilsKt.createFailure(t);
                }
                final Throwable exceptionOrNull = ResultSupport.exceptionOrNull(present);
                if (exceptionOrNull != null) {
                    MediaUtils.rethrowFatal(exceptionOrNull);
                    if (MediaUtils.isInterruptedOrTimeout(exceptionOrNull)) {
                        throw sneakyThrow(exceptionOrNull);
                    }
                }
                final boolean parsed;
                // With a note list (inspection), read errors and missing drawings are noted, and
                // any result but true leaves the drawing uninspectable. Without one (removal), a
                // failure is simply treated as false.
                if (uninspected != null) {
                    if (exceptionOrNull != null) {
                        final String message = exceptionOrNull.getMessage();
                        MediaUtils.addUniqueItem("Comments", "This content could not be read completely: " + (message == null ? "unknown error" : message), uninspected);
                        present = null;
                    }
                    final Boolean found = (Boolean) present;
                    if (Objects.equals(found, Boolean.FALSE)) {
                        MediaUtils.addUniqueItem("Comments", "A referenced comment drawing is missing (" + StringsKt.substringAfterLast(vmlPart, '/', vmlPart) + ").", uninspected);
                    }
                    parsed = Objects.equals(found, Boolean.TRUE);
                }
                else {
                    // Converting the failure to false here keeps the unboxing below from meeting a
                    // failure object.
                    if (present instanceof Failure) {
                        present = Boolean.FALSE;
                    }
                    parsed = (Boolean) present;
                }
                if (parsed) {
                    vmlInspectable = true;
                }
            }
            else {
                vmlInspectable = true;
            }
            boolean vmlForeign;
            if (vmlInspectable) {
                // The drawing is read again as text and scanned with the shape-checking handler.
                // If that text cannot be read, the drawing counts as holding no other shapes.
                final String vmlXml = vmlPart != null ? reader.readText(vmlPart) : null;
                if (vmlXml == null) {
                    vmlForeign = false;
                }
                else {
                    final BooleanRef foreignShapes = new BooleanRef(0);
                    final IntRef depth = new IntRef(0);
                    final IntRef shapeCount = new IntRef(0);
                    // A drawing that cannot be parsed is treated as holding other shapes.
                    vmlForeign = true;
                    try {
                        // foreignShapes is set by the handler; depth and shapeCount are only
                        // passed in here.
                        XmlStreamParser.parse(ByteSources.wrap(StringsKt.encodeToByteArray(vmlXml)), new PartHandler(depth, foreignShapes, shapeCount, 0), null, 12);
                        vmlForeign = foreignShapes.element;
                    }
                    catch (final Exception ignored) {
                    }
                }
            }
            else {
                vmlForeign = false;
            }
            wirings.add(new CommentWiring(worksheetPart, commentParts, vmlPart, vmlForeign, vmlInspectable));
        }
        return wirings;
    }

    /**
     * Throws any Throwable unchecked: the cast to the inferred type parameter is unchecked, so the
     * compiler asks for no throws clause. The RuntimeException return type lets callers write
     * throw sneakyThrow(t), which ends control flow as far as the compiler can tell, though the
     * method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
