/*
 * Runs thirty small background jobs for a document viewer from one suspendable lambda class, with
 * the integer label choosing the job: create copies the captured values into a fresh instance with
 * the same label, invoke builds that instance and runs it at once, and invokeSuspend switches on
 * the label to run the job inline or hand off to a private helper. The two slots primary and
 * secondary are untyped, and each branch casts them to whatever its job expects. For labels 8, 23,
 * 24 and 26, create replaces primary with the value it receives. Jobs include ODF recovery
 * projection and Office saving, image and PDF thumbnail decoding, HTML chunking into injection
 * scripts, page and CSV search, and spreadsheet copy, replace and paste. Any throwable escaping
 * invokeSuspend, checked or not, is rethrown through sneakyThrow.
 */
package viewer;
import app.viewer4.PreparedOfficeContent;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import docx.Closeables;
import docx.DocxTextEditor;
import docx.OfficeUtils;
import documents.EntryFilter;
import app.document3.FileBytes;
import app.document3.FormField2;
import documents.JobRunner;
import app.document3.NumberParser;
import app.document3.PdfUtils;
import documents.PendingJob;
import app.docx.BlockLayout;
import app.docx.DocumentEditor;
import app.docx.DocxGridDefinition;
import editor.DraftLoaded;
import editor.DraftOversized;
import editor.DraftState;
import editor.DraftUnreadable;
import app.docx.NamedContext;
import editor.OdfLayoutBuilder;
import app.docx.OpenDocumentEditor;
import app.docx.PageApi;
import editor.PaginationResult;
import editor.ProjectionFailureReason;
import editor.ProjectionReady;
import editor.ProjectionRefusal;
import editor.RangeFormatEdit;
import app.docx.RowMetrics;
import app.docx.StructuralResult;
import formatting.FormattingRules;
import app.cache.OfficeDocumentUtils;
import app.ocr.ContentSource;
import odf.Block;
import odf.Heading;
import odf.OdfCaretParagraph;
import odf.OdfDocument;
import odf.OdfPackage;
import odf.OdfParagraph;
import odf.OdfParagraphEdit;
import odf.OdfPreviewer;
import odf.OdfStyles;
import odf.OdfTextEditor;
import odf.PageLayout;
import odf.Paragraph;
import odf.ParseResult;
import odf.Ready;
import odf.Refused;
import odf.RunFormat;
import app.export.html.OneNoteFiles;
import onenote.OneNoteOptions;
import ooxml.ImageRef;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import pptx.ArchiveOpener;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import session.PageHelper;

/**
 * Arity 2 in the super call matches Function2; label is fixed per instance, while primary is left
 * mutable because create overwrites it for some labels.
 */
public final class ParseTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Chooses both the branch in invokeSuspend and the copy rule in create; values 0 to 28 have
     * their own branches, and any other value falls to the default branch, which create maps to
     * 29.
     */
    public final int label;
    /**
     * Meaning depends on the label; for labels whose create stores the create value here, the
     * two-argument constructor leaves it null until create sets it.
     */
    public Object primary;
    public final Object secondary;

    /**
     * Used by create for every label that keeps both captured values as they are.
     */
    public ParseTask(Object primary, Object secondary, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves primary unset so that create can fill it with its own value argument.
     */
    public ParseTask(Object secondary, kotlin.coroutines.Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.secondary = secondary;
    }

    /**
     * Label 15: primary is only tested for null, never read, so it works as a presence flag
     * deciding whether the secondary callback is called with null.
     */
    private final Object notifyDone(Object result) {
        w7.u_2.u0(result);
        if (primary != null) {
            ((kotlin.jvm.functions.Function1) secondary).invoke(null);
        }
        return kd.o_2.a;
    }

    private final Object findMatches(Object result) {
        w7.u_2.u0(result);
        ArrayList pageTexts = ((ContentSource) primary).pageTexts();
        String query = (String) secondary;
        ArrayList matches = new ArrayList<>();
        int index = 0;
        for (Object pageText : pageTexts) {
            // nextIndex is taken before the body runs, so the page index advances once per page,
            // including pages that yield no hit.
            int nextIndex = index + 1;
            PageSearchHit match = null;
            if (index < 0) {
                w7.u_2.t0();
                throw null;
            }
            // Example: if countOccurrences reports 2, 0 and 1 for three pages, the result holds
            // hits (0, 2) and (2, 1); pages with zero occurrences add nothing.
            int countOccurrences = TextSearch.countOccurrences((String) pageText, query);
            if (countOccurrences > 0) {
                match = new PageSearchHit(index, countOccurrences);
            }
            if (match != null) {
                matches.add(match);
            }
            index = nextIndex;
        }
        return matches;
    }

    /**
     * Label 17: starts from the handle's fallback ratio and replaces it with the measured ratio of
     * the selected page, so the fallback is returned whenever pageSize fails for any reason other
     * than cancellation.
     */
    private final Object computeZoom(Object result) {
        w7.u_2.u0(result);
        HostView handle = (HostView) primary;
        // The State value is treated as one-based, so a State of 1 becomes page index 0.
        int pageNumber = ((Number) ((androidx.compose.runtime.State) secondary).getValue()).intValue() - 1;
        float aspectRatio = handle.fallbackAspectRatio;
        try {
            // With a pageCount of 0 lastPage is -1, and the upper bound handed to w7.u_2.A is
            // raised to 0 instead.
            int lastPage = handle.pageCount - 1;
            kotlin.Pair size = handle.pageSize(w7.u_2.A(pageNumber, 0, lastPage < 0 ? 0 : lastPage));
            int width = ((Number) size.getFirst()).intValue();
            int height = ((Number) size.getSecond()).intValue();
            // Both sides are raised to at least 1 before dividing, so a zero height cannot cause a
            // division by zero; a 595 by 842 page gives about 0.707.
            aspectRatio = (float) (width < 1 ? 1 : width) / (height >= 1 ? height : 1);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable ignored) {
            // keeps the fallback ratio
        }
        return new Float(aspectRatio);
    }

    /**
     * Label 18: reads the file, then parses its bytes together with the host view's page count; a
     * null read and a failed parse both return ld.v_2.h.
     */
    private final Object parseFileBytes(Object result) {
        w7.u_2.u0(result);
        File file = (File) primary;
        int count = ((HostView) secondary).pageCount;
        // The constant 50331648 equals 48 MiB.
        byte[] data = FileBytes.readBytes(file, 50331648L, 0L);
        Object empty = ld.v_2.h;
        if (data == null) {
            return empty;
        }
        Object parsed;
        try {
            parsed = NumberParser.parse(count, data);
        } catch (Throwable e) {
            parsed = w7.u_2.H(e);
        }
        // The catch above stores the wrapped throwable in parsed, so failure is found by testing
        // for kotlin.Result.Failure rather than by a second catch.
        return (List) (!(parsed instanceof kotlin.Result.Failure) ? parsed : empty);
    }

    /**
     * Label 19: returns true unless at least one field of type "Tx" that PdfUtils does not treat
     * as ignorable holds a non-blank value; a list with no text fields yields true.
     */
    private final Object hasOnlyEmptyTextFields(Object result) {
        w7.u_2.u0(result);
        Iterable fields = (Iterable) ((FormulaReader) primary).invoke((byte[]) secondary);
        boolean onlyEmpty = true;
        // The Collection emptiness test only skips the loop early; an Iterable that is not a
        // Collection is always walked.
        if (!(fields instanceof Collection) || !((Collection) fields).isEmpty()) {
            for (FormField2 textField : (Iterable<FormField2>) fields) {
                if (ae.l_2.c(textField.fieldType, "Tx")) {
                    if (!PdfUtils.isIgnorable(textField)) {
                        String text = textField.value;
                        // A null value is checked as an empty string.
                        if (text == null) {
                            text = "";
                        }
                        if (!PdfUtils.isBlankValue(text)) {
                            onlyEmpty = false;
                            // The first non-blank text field settles the answer, so the scan stops
                            // there.
                            break;
                        }
                    }
                }
            }
        }
        return onlyEmpty;
    }

    /**
     * Label 20: invoke discards whatever this returns and returns kd.o_2.a instead.
     */
    private final Object writeBytesToFile(Object result) {
        w7.u_2.u0(result);
        ChipUtils.writeBytes((File) primary, (byte[]) secondary);
        return kd.o_2.a;
    }

    /**
     * Label 21: a null edit map is reported as a paragraph-count mismatch, edits that filter down
     * to nothing read the untouched file, and otherwise the filtered edits are applied to the
     * archive before the result is converted to slide text.
     */
    private final Object loadDocumentText(Object result) {
        File original = (File) secondary;
        w7.u_2.u0(result);
        Map edits = (Map) primary;
        // Only null raises here; an empty map still reaches the filter and then takes the
        // untouched-file path.
        if (edits == null) {
            throw new IllegalStateException("The open slide text has a paragraph-count mismatch.");
        }
        Map filtered = DocumentViewerKt.filterEdits(edits);
        if (filtered.isEmpty()) {
            return DocumentViewerKt.loadSlideText(original);
        }
        return DocumentViewerKt.toSlideText(ArchiveOpener.applyEdits(original, filtered));
    }

    /**
     * Label 22: applies the primary function to secondary and returns its result unchanged, the
     * same as the default branch of invokeSuspend.
     */
    private final Object runOnFile(Object result) {
        w7.u_2.u0(result);
        return ((kotlin.jvm.functions.Function1) primary).invoke(secondary);
    }

    private final Object collectLayouts(Object result) {
        // primary here is the scope that create received, not a captured value, which is why its
        // coroutine context can be read.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) primary;
        w7.u_2.u0(result);
        kotlin.coroutines.CoroutineContext context = scope.getCoroutineContext();
        PendingJob job = (PendingJob) secondary;
        // The CancellationCheck built from that context is handed to JobRunner.run with the
        // pending job's source and entries.
        return JobRunner.run(job.source, (List) job.entries, new CancellationCheck(20, context));
    }

    /**
     * Label 24: builds clipboard text for a spreadsheet selection; any throwable is caught and
     * passed through w7.u_2.H, so the caller gets the outcome from kd.j_2.box rather than an
     * exception.
     */
    private final Object computeRowLayout(Object result) {
        w7.u_2.u0(result);
        SpreadsheetClipboardCopyRequest request = (SpreadsheetClipboardCopyRequest) secondary;
        Object outcome;
        try {
            SheetSelection selection = request.selection;
            List rows = request.rows;
            int format = request.format;
            // The selected rows are taken from the full row list first, then the copy options are
            // built from the selection and format, and the full row list is passed again last.
            outcome = DimenUtils.buildClipboardText(DimenUtils.selectedRows(rows, selection),
                    DimenUtils.copyOptions(selection, format), rows);
        } catch (Throwable e) {
            outcome = w7.u_2.H(e);
        }
        return kd.j_2.box(outcome);
    }

    /**
     * Label 25: refits the editor's selected index against the list in secondary rather than
     * moving it; the current value is passed to w7.u_2.A with 0 and the last index, floored at 0.
     */
    private final Object moveCursorToEnd(Object result) {
        w7.u_2.u0(result);
        androidx.compose.runtime.MutableIntState selectedIndex = ((EditorState) primary).selectedIndex;
        int current = selectedIndex.getIntValue();
        int lastIndex = ((List) secondary).size() - 1;
        // With 5 items the upper bound passed is 4; with no items it is 0, not -1.
        selectedIndex.setIntValue(w7.u_2.A(current, 0, lastIndex < 0 ? 0 : lastIndex));
        return kd.o_2.a;
    }

    /**
     * Label 26: runs DimenUtils.replaceAll with the request's query, replacement, rows and
     * options; as in label 24, any throwable becomes the boxed outcome.
     */
    private final Object computeColumnLayout(Object result) {
        w7.u_2.u0(result);
        SpreadsheetReplacement request = (SpreadsheetReplacement) secondary;
        Object outcome;
        try {
            List rows = request.rows;
            outcome = DimenUtils.replaceAll(request.query, request.replacement, rows, request.options);
        } catch (Throwable e) {
            outcome = w7.u_2.H(e);
        }
        return kd.j_2.box(outcome);
    }

    /**
     * Label 27: classifies pasted text as PasteTooLarge, PasteEmpty or PasteRows, using a budget
     * of 10000 rows and 4096 columns minus the selection's starting offsets.
     */
    private final Object tryLoadRange(Object result) {
        w7.u_2.u0(result);
        String text = (String) primary;
        SheetSelection selection = (SheetSelection) secondary;
        SelectionAxis axis = selection.axis;
        // A Column selection starts at row 0 and a Row selection at column 0; any other axis uses
        // both first row and first column, so a paste at row 100 gets a row limit of 9900.
        int rowOffset = axis == SelectionAxis.Column ? 0 : selection.firstRow();
        int columnOffset = axis != SelectionAxis.Row ? selection.firstColumn() : 0;
        int rowLimit = 10000 - rowOffset;
        // The size check runs before parsing, so an oversized paste is turned away without rows
        // being built; Long.MAX_VALUE is the third limit passed.
        if (!DimenUtils.fitsWithin(rowLimit, 4096 - columnOffset, Long.MAX_VALUE, text)) {
            return PasteTooLarge.INSTANCE;
        }
        // Parsing uses the same row limit as the size check.
        List rows = DimenUtils.parseRows(rowLimit, text);
        if (rows.isEmpty()) {
            return PasteEmpty.INSTANCE;
        }
        return new PasteRows(rows);
    }

    /**
     * Label 28: collects CellRef matches for the query over every row and cell, and returns them
     * together with a set of packed row and column keys.
     */
    private final Object findSearchMatches(Object result) {
        w7.u_2.u0(result);
        Iterable rows = ((CsvEditorState) primary).rows();
        String query = (String) secondary;
        // The query goes through ie.m_2.l2 first, and only that result is used for matching.
        String trimmed = ie.m_2.l2(query).toString();
        List matches;
        // A query that is empty after that step skips the scan and uses ld.v_2.h as the match
        // list.
        if (trimmed.length() == 0) {
            matches = ld.v_2.h;
        } else {
            ArrayList found = new ArrayList<>();
            int rowIndex = 0;
            for (Object row : rows) {
                int nextRow = rowIndex + 1;
                if (rowIndex < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                // Matches are gathered per row and appended in row order, so the list runs by row
                // and then by column within each row.
                ArrayList rowMatches = new ArrayList<>();
                int columnIndex = 0;
                for (Object cell : (List) row) {
                    int nextColumn = columnIndex + 1;
                    if (columnIndex < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    CellRef match;
                    // A cell counts when ie.m_2.Y0 holds for the cell text and the processed query
                    // with true as the third argument.
                    if (ie.m_2.Y0((String) cell, trimmed, true)) {
                        match = new CellRef(rowIndex, columnIndex);
                    } else {
                        match = null;
                    }
                    if (match != null) {
                        rowMatches.add(match);
                    }
                    columnIndex = nextColumn;
                }
                ld.t_2.C0(found, rowMatches);
                rowIndex = nextRow;
            }
            matches = found;
        }
        // Each match is packed as row in the high and column in the low 32 bits.
        HashSet keys = new HashSet<>();
        for (CellRef match : (List<CellRef>) matches) {
            // The cast applies to row before the shift, so the shift is 64-bit; example: row 2,
            // column 5 packs to 8589934592 plus 5, which is 8589934597, and the mask stops a
            // negative column from overwriting the row bits.
            keys.add((long) match.row << 32 | match.column & 0xffffffffL);
        }
        return new SearchMatches(matches, keys);
    }

    /**
     * Label 9: with no edits it reads the source as it is; otherwise it copies the source into a
     * temporary file in the cache directory, regroups the edits per archive entry and passes them
     * to the editor chosen by the family ordinal. The temporary copy is deleted on every path once
     * it has been created.
     */
    private final Object saveDocumentWithEdits(Object result) {
        try {
            w7.u_2.u0(result);
            DocumentSerializationState save = (DocumentSerializationState) primary;
            File draftSource = save.sourceFile;
            File cacheDir = ((Context) secondary).getCacheDir();
            Map paragraphFormatEdits = save.paragraphFormatEdits;
            Map runFormatEdits = save.runFormatEdits;
            DocumentType family = save.family;
            Map textEdits = save.textEdits;
            // All three edit maps must be empty for the shortcut; a single edit of any kind forces
            // the full rewrite.
            if (textEdits.isEmpty() && runFormatEdits.isEmpty() && paragraphFormatEdits.isEmpty()) {
                return WordDraftLoader.readAll(draftSource);
            }
            // Makes sure the cache directory exists before createTempFile; the mkdirs result is
            // not checked.
            cacheDir.mkdirs();
            int ordinal = family.ordinal();
            // Ordinal 0 gives a .docx suffix, 2 gives .pptx, 3 gives .odf and every other ordinal
            // gives .ooxml.
            File draftFile = File.createTempFile("office-serialize-",
                    ordinal != 0 ? ordinal != 2 ? ordinal != 3 ? ".ooxml" : ".odf" : ".pptx" : ".docx", cacheDir);
            FileInputStream input;
            try {
                // The outer cleanup try has not begun yet, so a source that cannot be opened has
                // its empty temporary file removed here before rethrowing.
                input = new FileInputStream(draftSource);
            } catch (Throwable e) {
                draftFile.delete();
                throw e;
            }
            byte[] bytes;
            try {
                try {
                    FileOutputStream output = new FileOutputStream(draftFile);
                    try {
                        // Each stream is closed through Closeables.closeFinally with the original
                        // error on failure and closed normally on success; the output closes
                        // before the input.
                        OfficeUtils.copyStream(input, output);
                    } catch (Throwable e) {
                        Closeables.closeFinally(output, e);
                        throw e;
                    }
                    output.close();
                } catch (Throwable e) {
                    Closeables.closeFinally(input, e);
                    throw e;
                }
                input.close();
                Iterable blocks = save.textBlocks;
                // Text blocks are extracted again from the copy only when the save state has none.
                if (blocks == null) {
                    blocks = ChipUtils.extractTextBlocks(draftFile, family, null);
                }
                // The map's starting capacity is never below 16.
                int capacity = ld.c0_2.u0(ld.p_2.y0(blocks, 10));
                LinkedHashMap blockIndex = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object element : blocks) {
                    OfficeTextBlock block = (OfficeTextBlock) element;
                    // Blocks are keyed by the pair (entry name, block index), the same shape as
                    // the run-format edit keys looked up below; a later block with the same key
                    // replaces the earlier one.
                    blockIndex.put(new kotlin.Pair(block.entryName, block.blockIndex), element);
                }
                HashMap partEdits = new HashMap<>();
                // Text edits keyed by (entry, paragraph) are regrouped into entry, then paragraph,
                // then replacement, so each part is edited in one pass.
                for (Map.Entry entry : (Set<Map.Entry>) textEdits.entrySet()) {
                    kotlin.Pair location = (kotlin.Pair) entry.getKey();
                    Object replacement = entry.getValue();
                    Object entryName = location.getFirst();
                    Object paragraphEdits = partEdits.get(entryName);
                    if (paragraphEdits == null) {
                        paragraphEdits = new HashMap<>();
                        partEdits.put(entryName, paragraphEdits);
                    }
                    ((Map) paragraphEdits).put(location.getSecond(), replacement);
                }
                HashMap runFormats = new HashMap<>();
                // Run-format edits are keyed by block rather than paragraph: each is spread to
                // every paragraph index the block covers, and an edit whose block is not found is
                // dropped. Example: a block covering paragraphs 4 and 5 of entry X yields X with 4
                // and 5 both mapped to the format.
                for (Map.Entry entry : (Set<Map.Entry>) runFormatEdits.entrySet()) {
                    kotlin.Pair location = (kotlin.Pair) entry.getKey();
                    Object format = entry.getValue();
                    OfficeTextBlock block = (OfficeTextBlock) blockIndex.get(location);
                    if (block != null) {
                        Iterator iterator = block.paragraphIndices.iterator();
                        while (iterator.hasNext()) {
                            int paragraphIndex = ((Number) iterator.next()).intValue();
                            Object entryName = location.getFirst();
                            Object runs = runFormats.get(entryName);
                            if (runs == null) {
                                HashMap created = new HashMap<>();
                                runFormats.put(entryName, created);
                                runs = created;
                            }
                            ((Map) runs).put(paragraphIndex, format);
                        }
                    }
                }
                HashMap paragraphFormats = new HashMap<>();
                // Paragraph-format edits are regrouped the same way as text edits, with no block
                // lookup.
                for (Map.Entry entry : (Set<Map.Entry>) paragraphFormatEdits.entrySet()) {
                    kotlin.Pair location = (kotlin.Pair) entry.getKey();
                    Object format = entry.getValue();
                    Object entryName = location.getFirst();
                    Object formats = paragraphFormats.get(entryName);
                    if (formats == null) {
                        formats = new HashMap<>();
                        paragraphFormats.put(entryName, formats);
                    }
                    ((Map) formats).put(location.getSecond(), format);
                }
                // Ordinals 0 and 2 receive all three edit groups; ordinal 3 receives only
                // content.xml text edits, and any other ordinal throws, which the catch below
                // answers by deleting the copy.
                int familyOrdinal = family.ordinal();
                if (familyOrdinal != 0) {
                    if (familyOrdinal != 2) {
                        if (familyOrdinal != 3) {
                            throw new IllegalStateException("Unsupported Office family for text save: " + family);
                        }
                        // For ordinal 3 edits to other entries, and all run and paragraph formats,
                        // are not passed on.
                        Map contentEdits = (Map) partEdits.get("content.xml");
                        if (contentEdits == null) {
                            contentEdits = ld.w_2.h;
                        }
                        Map odfEdits = new LinkedHashMap<>(ld.c0_2.u0(contentEdits.size()));
                        for (Object element : contentEdits.entrySet()) {
                            Map.Entry entry = (Map.Entry) element;
                            int paragraphIndex = ((Number) entry.getKey()).intValue();
                            String replacementText = (String) entry.getValue();
                            // Each replacement carries the source paragraph id stored under the
                            // same (content.xml, index) pair.
                            String sourceParagraphId = (String) save.paragraphIds
                                    .get(new kotlin.Pair("content.xml", paragraphIndex));
                            odfEdits.put(entry.getKey(), new OdfParagraphEdit(replacementText, sourceParagraphId));
                        }
                        bytes = OdfTextEditor.applyParagraphEdits(draftFile, odfEdits);
                        // A null result from the editor is reported as an IllegalStateException,
                        // and the catch below still deletes the copy.
                        if (bytes == null) {
                            throw new IllegalStateException("Couldn't apply the document edits. The file may have changed");
                        }
                    } else {
                        bytes = ArchiveOpener.saveEdits(draftFile, partEdits, runFormats, paragraphFormats);
                    }
                } else {
                    bytes = DocxTextEditor.saveEdits(draftFile, partEdits, runFormats, paragraphFormats);
                }
            } catch (Throwable e) {
                draftFile.delete();
                throw e;
            }
            // The bytes are already in memory at this point, so the copy can go before returning
            // them.
            draftFile.delete();
            return bytes;
        } catch (Throwable thrown) {
            // Lets checked exceptions from file IO leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Label 14: loads the OneNote file with a CancellationCheck built from the CoroutineContext
     * read from i, which is first passed to ae.l_2.d.
     */
    private final Object loadFileSafely(Object result) {
        w7.u_2.u0(result);
        kotlin.coroutines.CoroutineContext context = this.i;
        ae.l_2.d(context);
        Object outcome;
        try {
            outcome = OneNoteFiles.load((File) primary, (OneNoteOptions) secondary, new CancellationCheck(14, context));
        } catch (CancellationException e) {
            // Cancellation is rethrown; any other Exception becomes the boxed outcome, while
            // Errors are not caught and propagate.
            throw e;
        } catch (Exception e) {
            outcome = w7.u_2.H(e);
        }
        return kd.j_2.box(outcome);
    }

    /**
     * The scope argument reaches a job only for labels whose create stores it in primary; every
     * other label ignores it.
     */
    @Override
    public final Object invoke(Object scope, Object continuationArg) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (label) {
            case 0:
            case 6:
            case 8:
            case 11:
            case 15:
            case 20:
            case 25: {
                // These tasks always resume with Unit, whatever the body returns.
                ParseTask task = (ParseTask) create(scope, continuation);
                task.invokeSuspend(kd.o_2.a);
                return kd.o_2.a;
            }
            default:
                return ((ParseTask) create(scope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    /**
     * Labels 8, 23, 24 and 26 take the value argument as their new primary and carry only
     * secondary over; every other label copies both captured values, and any label outside 0 to 28
     * is rebuilt as 29.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (label) {
            case 0:
                return new ParseTask(primary, secondary, continuation, 0);
            case 1:
                return new ParseTask(primary, secondary, continuation, 1);
            case 2:
                return new ParseTask(primary, secondary, continuation, 2);
            case 3:
                return new ParseTask(primary, secondary, continuation, 3);
            case 4:
                return new ParseTask(primary, secondary, continuation, 4);
            case 5:
                return new ParseTask(primary, secondary, continuation, 5);
            case 6:
                return new ParseTask(primary, secondary, continuation, 6);
            case 7:
                return new ParseTask(primary, secondary, continuation, 7);
            case 8: {
                // Whatever primary this task held is not carried over for this label.
                ParseTask task = new ParseTask(secondary, continuation, 8);
                task.primary = value;
                return task;
            }
            case 9:
                return new ParseTask(primary, secondary, continuation, 9);
            case 10:
                return new ParseTask(primary, secondary, continuation, 10);
            case 11:
                return new ParseTask(primary, secondary, continuation, 11);
            case 12:
                return new ParseTask(primary, secondary, continuation, 12);
            case 13:
                return new ParseTask(primary, secondary, continuation, 13);
            case 14:
                return new ParseTask(primary, secondary, continuation, 14);
            case 15:
                return new ParseTask(primary, secondary, continuation, 15);
            case 16:
                return new ParseTask(primary, secondary, continuation, 16);
            case 17:
                return new ParseTask(primary, secondary, continuation, 17);
            case 18:
                return new ParseTask(primary, secondary, continuation, 18);
            case 19:
                return new ParseTask(primary, secondary, continuation, 19);
            case 20:
                return new ParseTask(primary, secondary, continuation, 20);
            case 21:
                return new ParseTask(primary, secondary, continuation, 21);
            case 22:
                return new ParseTask(primary, secondary, continuation, 22);
            case 23: {
                ParseTask task = new ParseTask(secondary, continuation, 23);
                task.primary = value;
                return task;
            }
            case 24: {
                ParseTask task = new ParseTask(secondary, continuation, 24);
                task.primary = value;
                return task;
            }
            case 25:
                return new ParseTask(primary, secondary, continuation, 25);
            case 26: {
                ParseTask task = new ParseTask(secondary, continuation, 26);
                task.primary = value;
                return task;
            }
            case 27:
                return new ParseTask(primary, secondary, continuation, 27);
            case 28:
                return new ParseTask(primary, secondary, continuation, 28);
            default:
                return new ParseTask(primary, secondary, continuation, 29);
        }
    }

    /**
     * Every job runs to completion within this call, and any throwable it raises leaves through
     * sneakyThrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                // Label 0: disposes the helper only when primary is non-null; unlike label 8, a
                // failure in dispose propagates.
                case 0: {
                    w7.u_2.u0(result);
                    if (primary != null) {
                        PageHelper.dispose((PageHelper) secondary);
                    }
                    return kd.o_2.a;
                }
                case 1: {
                    w7.u_2.u0(result);
                    // Label 1: the value read from h of the ae.x_2 in secondary is cast to a byte
                    // array and applied to the editor; null there raises IllegalStateException.
                    OpenDocumentEditor editor = (OpenDocumentEditor) primary;
                    Object bytes = ((ae.x_2) secondary).h;
                    if (bytes == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return editor.applySnapshot((byte[]) bytes);
                }
                case 2: {
                    w7.u_2.u0(result);
                    // Label 2: returns whatever the editor's sync against the DocumentEditor
                    // yields.
                    return ((OpenDocumentEditor) primary).sync((DocumentEditor) secondary);
                }
                case 3: {
                    // Label 3: builds a recovery projection of the ODF draft with buffered
                    // paragraph texts and range formats applied, and returns a fresh copy of its
                    // bytes, or null when the projection is a refusal.
                    w7.u_2.u0(result);
                    OpenDocumentEditor editor = (OpenDocumentEditor) primary;
                    DocxGridDefinition edits = (DocxGridDefinition) secondary;
                    Object projection;
                    // The cache lookup and any projection work run under the editor's monitor, so
                    // two tasks for the same editor cannot build projections at once; only the
                    // final copy happens outside the lock.
                    synchronized (editor) {
                        projection = editor.cachedProjection(edits);
                        if (projection == null) {
                            DraftState draft = editor.draftState();
                            if (draft instanceof DraftLoaded) {
                                byte[] bytes = ((DraftLoaded) draft).bytes;
                                // With no buffered texts, styles or range formats, the draft bytes
                                // are the projection as they are.
                                if (edits.paragraphTexts.isEmpty() && edits.paragraphStyles.isEmpty()
                                        && edits.rangeFormats.isEmpty()) {
                                    projection = new ProjectionReady(bytes);
                                } else {
                                    // Any paragraph style edit refuses outright, as does any
                                    // paragraph text flagged by FormattingRules.isUnsafe; both
                                    // checks run before a temporary file is made.
                                    boolean refused = !edits.paragraphStyles.isEmpty();
                                    if (!refused) {
                                        for (Object text : edits.paragraphTexts.values()) {
                                            if (FormattingRules.isUnsafe((String) text)) {
                                                refused = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (refused) {
                                        projection = new ProjectionRefusal(
                                                ProjectionFailureReason.TextOrParagraphFormattingRefused,
                                                "Buffered text or paragraph formatting could not be projected safely.");
                                    } else {
                                        File file = null;
                                        try {
                                            // The draft is written to a temporary .odt because the
                                            // OdfTextEditor calls below read and rewrite a File.
                                            file = File.createTempFile("ufo-odf-recovery-projection-", ".odt");
                                            wd.j_2.Y0(file, bytes);
                                            // A break out of this labeled block keeps the refusal
                                            // already set and skips the ProjectionReady at the
                                            // end, while the finally still deletes the temporary
                                            // file.
                                            projecting: {
                                                if (!edits.paragraphTexts.isEmpty()) {
                                                    List paragraphs;
                                                    try {
                                                        // The limits passed are 20000 and 16777216, which is
                                                        // 16 MiB; a read that throws falls back to ld.v_2.h
                                                        // instead of failing the projection.
                                                        paragraphs = OdfTextEditor.readParagraphs(20000, 16777216L, file);
                                                    } catch (Exception e) {
                                                        paragraphs = ld.v_2.h;
                                                    }
                                                    Map paragraphEdits = new LinkedHashMap<>();
                                                    for (Map.Entry entry : (Set<Map.Entry>) edits.paragraphTexts.entrySet()) {
                                                        int paragraphIndex = ((Number) entry.getKey()).intValue();
                                                        String text = (String) entry.getValue();
                                                        // A null lookup for one edit index is enough to
                                                        // refuse the whole projection.
                                                        OdfParagraph paragraph = (OdfParagraph) ld.o_2.c1(paragraphIndex, paragraphs);
                                                        if (paragraph == null) {
                                                            projection = new ProjectionRefusal(
                                                                    ProjectionFailureReason.TextOrParagraphFormattingRefused,
                                                                    "Buffered text or paragraph formatting could not be projected safely.");
                                                            break projecting;
                                                        }
                                                        // Each new text travels with the source id of the
                                                        // paragraph it replaces.
                                                        paragraphEdits.put(paragraphIndex, new OdfParagraphEdit(text, paragraph.sourceId));
                                                    }
                                                    bytes = OdfTextEditor.applyParagraphEdits(file, paragraphEdits);
                                                    if (bytes == null) {
                                                        projection = new ProjectionRefusal(
                                                                ProjectionFailureReason.TextOrParagraphFormattingRefused,
                                                                "Buffered text or paragraph formatting could not be projected safely.");
                                                        break projecting;
                                                    }
                                                    // Only results strictly above 16777216 bytes are
                                                    // refused, so exactly 16 MiB is accepted.
                                                    if (bytes.length > 16777216) {
                                                        projection = new ProjectionRefusal(
                                                                ProjectionFailureReason.ResultTooLarge,
                                                                "The projected ODF document exceeds the 16 MiB recovery limit.");
                                                        break projecting;
                                                    }
                                                    // Each accepted result is written back so the next
                                                    // step edits the updated document, not the original
                                                    // draft.
                                                    wd.j_2.Y0(file, bytes);
                                                }
                                                // Range formats are applied one at a time in list
                                                // order, each on top of the previous result.
                                                for (RangeFormatEdit edit : (List<RangeFormatEdit>) edits.rangeFormats) {
                                                    // A format spec that does not parse, or attributes
                                                    // flagged unsafe, refuse the whole projection rather
                                                    // than skipping that edit.
                                                    RunFormat format = FormattingRules.parseRunFormat(edit.formatSpec);
                                                    if (format == null) {
                                                        projection = new ProjectionRefusal(
                                                                ProjectionFailureReason.RangeFormattingRefused,
                                                                "A buffered range-formatting change could not be projected safely.");
                                                        break projecting;
                                                    }
                                                    if (FormattingRules.isUnsafe(edit.attributes)) {
                                                        projection = new ProjectionRefusal(
                                                                ProjectionFailureReason.RangeFormattingRefused,
                                                                "A buffered range-formatting change could not be projected safely.");
                                                        break projecting;
                                                    }
                                                    int start = edit.start;
                                                    int end = edit.end;
                                                    // Ranges with start not below end are skipped
                                                    // silently: with start 3 and end 3 nothing is
                                                    // applied and bytes stay as they were.
                                                    if (start < end) {
                                                        bytes = OdfTextEditor.applyRangeFormat(file, edit.paragraphIndex, start, end,
                                                                format, edit.attributes);
                                                        if (bytes == null) {
                                                            projection = new ProjectionRefusal(
                                                                    ProjectionFailureReason.RangeFormattingRefused,
                                                                    "A buffered range-formatting change could not be projected safely.");
                                                            break projecting;
                                                        }
                                                        if (bytes.length > 16777216) {
                                                            projection = new ProjectionRefusal(
                                                                    ProjectionFailureReason.ResultTooLarge,
                                                                    "The projected ODF document exceeds the 16 MiB recovery limit.");
                                                            break projecting;
                                                        }
                                                        wd.j_2.Y0(file, bytes);
                                                    }
                                                }
                                                // If there were no text edits and every range was
                                                // skipped, bytes is still the original draft.
                                                projection = new ProjectionReady(bytes);
                                            }
                                        } catch (Exception e) {
                                            // Only Exception is caught; its message, or a default
                                            // text when the message is null, becomes a
                                            // SnapshotFailed refusal.
                                            String message = e.getMessage();
                                            projection = new ProjectionRefusal(ProjectionFailureReason.SnapshotFailed,
                                                    message == null ? "The ODF recovery projection failed." : message);
                                        } finally {
                                            if (file != null) {
                                                file.delete();
                                            }
                                        }
                                    }
                                }
                            } else if (draft.equals(DraftOversized.INSTANCE)) {
                                // Oversized and unreadable drafts refuse without any attempt; any
                                // other draft state throws b3.e_2.
                                projection = new ProjectionRefusal(ProjectionFailureReason.DraftTooLarge,
                                        "The ODF draft exceeds the 16 MiB recovery limit.");
                            } else if (draft instanceof DraftUnreadable) {
                                projection = new ProjectionRefusal(ProjectionFailureReason.DraftUnavailable,
                                        "The ODF draft could not be read: ".concat(((DraftUnreadable) draft).reason));
                            } else {
                                throw new b3.e_2(0);
                            }
                        }
                    }
                    // Only a ready projection yields bytes, and the caller gets a copy rather than
                    // the array held by the projection.
                    ProjectionReady ready = projection instanceof ProjectionReady ? (ProjectionReady) projection : null;
                    byte[] copy;
                    if (ready != null) {
                        byte[] data = ready.bytes;
                        copy = Arrays.copyOf(data, data.length);
                    } else {
                        copy = null;
                    }
                    return copy;
                }
                case 4: {
                    w7.u_2.u0(result);
                    // Label 4: applies the before-bytes recorded in the structural result to the
                    // editor.
                    return ((OpenDocumentEditor) primary).applySnapshot(((StructuralResult) secondary).beforeBytes);
                }
                // Label 5: builds a page layout for the editor's draft: an inspection refusal
                // returns its reason without a layout, a ready inspection paginates its caret
                // paragraphs with their resolved styles, and any other Exception returns a
                // NamedContext with both fields null.
                case 5: {
                    w7.u_2.u0(result);
                    File document = ((OpenDocumentEditor) primary).draftFile();
                    PageApi paletteColors = (PageApi) secondary;
                    try {
                        ParseResult inspection = OdfTextEditor.inspect(document);
                        if (inspection instanceof Refused) {
                            return new NamedContext(null, ((Refused) inspection).reason);
                        }
                        if (!(inspection instanceof Ready)) {
                            throw new b3.e_2(0);
                        }
                        PageLayout pageLayout = OfficeUtils.readPageLayout(document);
                        RowMetrics currentSettings;
                        // Without a stored page layout RowMetrics.EMPTY is used; otherwise the
                        // layout's width, height, margins and gutter fill those fields and the
                        // rest take fixed values.
                        if (pageLayout == null) {
                            currentSettings = RowMetrics.EMPTY;
                        } else {
                            currentSettings = new RowMetrics(pageLayout.width, pageLayout.height, pageLayout.marginLeft,
                                    pageLayout.marginTop, pageLayout.marginRight, pageLayout.marginBottom, 0.0F, 0.0F,
                                    pageLayout.gutter, null, false, 0, 0.0F, false, null, null, false, 261824);
                        }
                        // The package is closed normally after parsing and through closeFinally on
                        // failure; only the content.xml read is checked for null.
                        OdfPackage odfPackage = OdfPreviewer.openPackage(document, 0, null, null, 30);
                        OdfDocument parsed;
                        try {
                            String content = odfPackage.readEntry(16777216L, "content.xml");
                            if (content == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            parsed = OdfPreviewer.parseDocument(content, odfPackage.readEntry(16777216L, "styles.xml"), null);
                        } catch (Throwable e) {
                            Closeables.closeFinally(odfPackage, e);
                            throw e;
                        }
                        OdfStyles styles = parsed.styles;
                        odfPackage.close();
                        ArrayList caretParagraphs = ((Ready) inspection).paragraphs;
                        ArrayList paragraphs = new ArrayList<>(ld.p_2.y0(caretParagraphs, 10));
                        for (OdfCaretParagraph paragraph : (ArrayList<OdfCaretParagraph>) caretParagraphs) {
                            // Each caret paragraph looks up its block by blockIndex; a Paragraph
                            // or Heading supplies a style name, and any other block or a null
                            // lookup leaves the name null.
                            Block block = (Block) ld.o_2.c1(paragraph.blockIndex, parsed.blocks);
                            String styleName = block instanceof Paragraph ? ((Paragraph) block).styleName
                                    : block instanceof Heading ? ((Heading) block).styleName : null;
                            paragraphs.add(OfficeDocumentUtils.toLayoutParagraph(paragraph, paletteColors,
                                    OdfLayoutBuilder.resolveParagraphStyle(styleName, styles, paragraph.textStyle)));
                        }
                        java.util.List empty = ld.v_2.h;
                        // The truncated flag from pagination is carried into the BlockLayout.
                        PaginationResult pagination = OdfLayoutBuilder.paginate(paragraphs, styles, document,
                                currentSettings, null, empty);
                        BlockLayout readerLayout = new BlockLayout(pagination.pages, empty, empty, currentSettings, null,
                                pagination.truncated, false, false, false, 976);
                        return new NamedContext(readerLayout, null);
                    } catch (CancellationException e) {
                        // Cancellation propagates; other Exceptions give an empty NamedContext,
                        // and Errors propagate.
                        throw e;
                    } catch (Exception e) {
                        return new NamedContext(null, null);
                    }
                }
                case 6: {
                    // Label 6: pushes the text into the DocumentEditor with true as the second
                    // argument, and invoke ignores the result.
                    w7.u_2.u0(result);
                    ((DocumentEditor) primary).updateText((String) secondary, true);
                    return kd.o_2.a;
                }
                // Label 7: reads an image entry from the package and decodes it at a reduced size,
                // returning null when reading fails, the bounds are not positive or decoding
                // throws.
                case 7: {
                    w7.u_2.u0(result);
                    File source = (File) primary;
                    String path = ((ImageRef) secondary).path;
                    Object outcome;
                    try {
                        // The archive is closed on both paths, and any throwable while opening or
                        // reading ends with a null byte array below; the read receives 25165824,
                        // which equals 24 MiB.
                        OoxmlPackage archive = PackageOpener.open(14, source, null, null);
                        try {
                            outcome = (byte[]) archive.readEntry(path, 25165824L, new EntryFilter(15));
                        } catch (Throwable e) {
                            Closeables.closeFinally(archive, e);
                            throw e;
                        }
                        archive.close();
                    } catch (Throwable e) {
                        outcome = w7.u_2.H(e);
                    }
                    byte[] bytes = (byte[]) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                    if (bytes != null) {
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        bounds.inJustDecodeBounds = true;
                        // This first pass only fills outWidth and outHeight without allocating
                        // pixels; sizes of 0 or less end the job with null.
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                        int outWidth = bounds.outWidth;
                        int outHeight = bounds.outHeight;
                        if (outWidth > 0 && outHeight > 0) {
                            // Largest power-of-two sample size that keeps both sides at or above 360 px.
                            int sampleSize = 1;
                            while (true) {
                                int nextSampleSize = sampleSize * 2;
                                // Doubling stops once both sides divided by the next size would
                                // fall under 360, so at least one side keeps 360 px or more: 4000
                                // by 3000 stops at 8, giving 500 by 375, because 16 would give 250
                                // by 187; a 300 by 200 image keeps size 1.
                                if (outWidth / nextSampleSize < 360 && outHeight / nextSampleSize < 360) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    options.inSampleSize = sampleSize;
                                    Object decoded;
                                    try {
                                        decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                                    } catch (Throwable e) {
                                        decoded = w7.u_2.H(e);
                                    }
                                    // A decode that throws returns null rather than failing the
                                    // task.
                                    return (Bitmap) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                                }
                                sampleSize = nextSampleSize;
                            }
                        }
                    }
                    return null;
                }
                // Label 8: disposes the helper in secondary and swallows any failure; primary,
                // which holds the create value, is not read.
                case 8: {
                    w7.u_2.u0(result);
                    PageHelper helper = (PageHelper) secondary;
                    try {
                        PageHelper.dispose(helper);
                    } catch (Throwable e) {
                        w7.u_2.H(e);
                    }
                    return kd.o_2.a;
                }
                case 9: {
                    return saveDocumentWithEdits(result);
                }
                // Label 10: renders page 0 with 640 as the second argument through a HostView
                // opened for this call, closes it on both paths, and stores the bitmap into h of
                // the ae.x_2 in secondary before returning it.
                case 10: {
                    w7.u_2.u0(result);
                    File file = ((PdfPageInfo) primary).file;
                    HostView handle = new HostView(file);
                    Bitmap bitmap;
                    try {
                        bitmap = handle.renderPage(0, 640);
                    } catch (Throwable e) {
                        Closeables.closeFinally(handle, e);
                        throw e;
                    }
                    handle.close();
                    ((ae.x_2) secondary).h = bitmap;
                    return bitmap;
                }
                case 11: {
                    w7.u_2.u0(result);
                    ((kotlin.jvm.functions.Function1) primary).invoke(null);
                    ((kotlin.jvm.functions.Function1) secondary).invoke(null);
                    return kd.o_2.a;
                }
                // Label 12: builds a navigation list from prepared HTML, one entry per element
                // whose class list holds slide, and falls back to a heading-based list built from
                // headingPattern matches with an EpubRewriter sharing the seen map.
                case 12: {
                    w7.u_2.u0(result);
                    String preparedContent = ((PreparedOfficeContent) primary).html;
                    androidx.compose.runtime.State resources = (androidx.compose.runtime.State) secondary;
                    ArrayList items = new ArrayList<>();
                    List outline = items;
                    he.m_2 sections = ie.k_2.c(DocumentUtils.elementPattern, preparedContent);
                    he.l_2 iterator = new he.l_2(sections);
                    while (iterator.hasNext()) {
                        String tag = ((kotlin.text.MatchResult) iterator.next()).getValue();
                        kotlin.text.MatchResult classMatch = DocumentUtils.classPattern.b(tag, 0);
                        List classes;
                        String rawClass;
                        // The captured class text goes through n7.q_2.k with the pattern \s+, and
                        // the result is tested for the exact name slide; a tag without a class
                        // match uses ld.v_2.h.
                        if (classMatch != null && (rawClass = (String) ((java.util.List) classMatch.getGroupValues()).get(1)) != null) {
                            classes = n7.q_2.k(0, "\\s+", rawClass);
                        } else {
                            classes = null;
                        }
                        if (classes == null) {
                            classes = ld.v_2.h;
                        }
                        if (classes.contains("slide")) {
                            int position = items.size();
                            kotlin.text.MatchResult numberMatch = DocumentUtils.slideNumberPattern.b(tag, 0);
                            String slideNumber;
                            // Without a captured number the label uses the one-based position, so
                            // the third slide found is labeled 3.
                            if (numberMatch == null || (slideNumber = (String) ((java.util.List) numberMatch.getGroupValues()).get(1)) == null) {
                                slideNumber = String.valueOf(position + 1);
                            }
                            String string = ((Resources) resources.getValue()).getString(R.string.office_slide_number, slideNumber);
                            items.add(new NavigationItem(position, 1, string, ".slide"));
                        }
                    }
                    // With at most one slide entry the outline switches to the heading list, and
                    // that single entry, if any, is not returned.
                    if (items.size() <= 1) {
                        LinkedHashMap seen = new LinkedHashMap<>();
                        outline = he.q_2.I0(he.q_2.H0(he.q_2.D0(ie.k_2.c(DocumentUtils.headingPattern, preparedContent),
                                new EpubRewriter(seen, 0)), 80));
                    }
                    return outline;
                }
                // Label 13: prepares rendered Office HTML: large page or slide documents are split
                // into chunks delivered by generated scripts, and the slide total, PPTX load state
                // and page count are read from the markup.
                case 13: {
                    w7.u_2.u0(result);
                    String rawContent = (String) primary;
                    DocumentType type = ((DocumentFormatHolder) secondary).type;
                    // A negative result for the closing body tag skips page chunking.
                    int bodyEnd = ie.m_2.u1(rawContent, "</body>", 0, 6);
                    OfficeChunkedHtml chunked;
                    if (bodyEnd >= 0) {
                        ArrayList pageStarts = DocumentUtils.findBlockStarts(bodyEnd, rawContent, "<div class=\"doc-page\" ");
                        int count = pageStarts.size();
                        int length = rawContent.length();
                        // Chunking needs more than 8 blocks and either more than 30 blocks or at
                        // least 2000000 characters: 20 pages totalling 3 million characters chunk,
                        // 20 pages totalling 1 million do not, and 31 small pages do.
                        if (count > 8 && (count > 30 || length >= 2000000)) {
                            chunked = DocumentUtils.chunkBlocks(rawContent, pageStarts, bodyEnd, "document.body", "");
                        } else {
                            chunked = null;
                        }
                    } else {
                        chunked = null;
                    }
                    // Slide chunking is tried only when page chunking did not apply; it inserts
                    // into the pptx-slides element and calls the refresh hook after each insert.
                    if (chunked == null) {
                        int mainEnd = ie.m_2.u1(rawContent, "</main>", 0, 6);
                        if (mainEnd >= 0) {
                            ArrayList slideStarts = DocumentUtils.findBlockStarts(mainEnd, rawContent, "<section class=\"slide\" ");
                            int count = slideStarts.size();
                            int length = rawContent.length();
                            if (count > 8 && (count > 30 || length >= 2000000)) {
                                chunked = DocumentUtils.chunkBlocks(rawContent, slideStarts, mainEnd,
                                        "document.getElementById('pptx-slides')",
                                        "if (window.__pptxRefreshSlides) window.__pptxRefreshSlides();");
                            } else {
                                chunked = null;
                            }
                        } else {
                            chunked = null;
                        }
                    }
                    Integer totalSlides;
                    if (type == DocumentType.Pptx) {
                        // Only the first 131072 characters are searched; up to six digits are
                        // captured, and the parsed value is passed to lf.b_2.h with 1 and 100000.
                        Pattern pattern = Pattern.compile("data-total-slides=\"([0-9]{1,6})\"");
                        String head = ie.m_2.h2(131072, rawContent);
                        Matcher matcher = pattern.matcher(head);
                        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, head);
                        totalSlides = null;
                        if (match != null) {
                            String digits = (String) ((java.util.List) match.getGroupValues()).get(1);
                            if (digits != null) {
                                Integer parsed = ie.t_2.U0(digits);
                                if (parsed != null) {
                                    totalSlides = lf.b_2.h(1, 100000, parsed);
                                }
                            }
                        }
                    } else {
                        totalSlides = null;
                    }
                    String loadState;
                    if (type == DocumentType.Pptx) {
                        // Only the values loading and failed are captured; any other state value,
                        // or a non-PPTX type, gives null.
                        Pattern pattern = Pattern.compile("data-pptx-load-state=\"(loading|failed)\"");
                        String head = ie.m_2.h2(131072, rawContent);
                        Matcher matcher = pattern.matcher(head);
                        kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, head);
                        if (match != null) {
                            loadState = (String) ((java.util.List) match.getGroupValues()).get(1);
                        } else {
                            loadState = null;
                        }
                    } else {
                        loadState = null;
                    }
                    int pageCount;
                    // Only Docx and Xps types get a page count; every other type reports 0.
                    if (type != DocumentType.Docx && type != DocumentType.Xps) {
                        pageCount = 0;
                    } else {
                        pageCount = 0;
                        // Counts every doc-page marker across the whole content, not just before
                        // the closing body tag; each further search starts 22 characters on, the
                        // marker's length, so no marker is counted twice.
                        int offset = ie.m_2.n1(rawContent, "<div class=\"doc-page\" ", 0, false, 6);
                        while (offset >= 0) {
                            pageCount++;
                            offset = ie.m_2.n1(rawContent, "<div class=\"doc-page\" ", offset + 22, false, 4);
                        }
                    }
                    List deferredScripts;
                    // Each chunk becomes one script; without chunks no scripts are built.
                    if (chunked != null) {
                        ArrayList chunks = chunked.chunks;
                        ArrayList scripts = new ArrayList<>(ld.p_2.y0(chunks, 10));
                        deferredScripts = scripts;
                        for (String chunk : (ArrayList<String>) chunks) {
                            String target = chunked.target;
                            String afterInsert = chunked.afterInsert;
                            // Chunks are sent as Base64 so arbitrary HTML can sit inside a
                            // single-quoted script string; the page turns them back into bytes
                            // with atob and decodes them as UTF-8.
                            Base64.Encoder encoder = Base64.getEncoder();
                            byte[] chunkBytes = chunk.getBytes(ie.a_2.a);
                            // The generated script returns at once when the target expression
                            // finds nothing, and otherwise appends the decoded HTML at the end of
                            // the target.
                            StringBuilder sb = new StringBuilder("\n        (function () {\n            var target = ");
                            sb.append(target);
                            sb.append(";\n            if (!target) return;\n            var bytes = Uint8Array.from(atob('");
                            sb.append(encoder.encodeToString(chunkBytes));
                            sb.append("'), function (c) { return c.charCodeAt(0); });\n            target.insertAdjacentHTML('beforeend', new TextDecoder('utf-8').decode(bytes));\n            ");
                            sb.append(afterInsert);
                            sb.append("\n        }());\n    ");
                            scripts.add(ie.n_2.t0(sb.toString()));
                        }
                    } else {
                        deferredScripts = null;
                    }
                    // Without chunks the script list is ld.v_2.h.
                    List scripts = deferredScripts == null ? ld.v_2.h : deferredScripts;
                    return new PreparedOfficeContent(rawContent, pageCount, chunked, scripts, totalSlides, loadState);
                }
                case 14: {
                    return loadFileSafely(result);
                }
                case 15: {
                    // Labels 14 to 28 other than 13 each hand the resume value to one private
                    // helper above and return its result.
                    return notifyDone(result);
                }
                case 16: {
                    return findMatches(result);
                }
                case 17: {
                    return computeZoom(result);
                }
                case 18: {
                    return parseFileBytes(result);
                }
                case 19: {
                    return hasOnlyEmptyTextFields(result);
                }
                case 20: {
                    return writeBytesToFile(result);
                }
                case 21: {
                    return loadDocumentText(result);
                }
                case 22: {
                    return runOnFile(result);
                }
                case 23: {
                    return collectLayouts(result);
                }
                case 24: {
                    return computeRowLayout(result);
                }
                case 25: {
                    return moveCursorToEnd(result);
                }
                case 26: {
                    return computeColumnLayout(result);
                }
                case 27: {
                    return tryLoadRange(result);
                }
                case 28: {
                    return findSearchMatches(result);
                }
                // Any label without its own case, which create turns into 29, applies primary as a
                // function to secondary, as label 22 does.
                default: {
                    w7.u_2.u0(result);
                    return ((kotlin.jvm.functions.Function1) primary).invoke(secondary);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the jobs leave here without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }
}
