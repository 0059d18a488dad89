/*
 * Runs about thirty separate background jobs for a document viewer, each chosen by an integer
 * label. The jobs include saving passwords, renaming tree documents, staging and joining videos,
 * writing share files, building clean-copy reports, extracting or exporting spreadsheet content
 * and parsing comment ids. Each constructor places its inputs in four untyped slots, and the slot
 * order differs from one constructor to the next. create copies those slots into a fresh instance
 * with the same label. invokeSuspend then switches on the label, casts the slots back and runs the
 * job. The private helpers hold the bodies of the longer labels, and invokeSuspend calls them.
 */
package app.viewer2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.ui.SwitchProvider;

import app.limits.ByteLimit;

import com.cynevex.universalfileopener.R;

import xlsx.SheetReaderKt;
import xlsx.XlsxWriter;
import xlsx.Outcome;
import xlsx.Row;
import xlsx.FormatterState;
import xlsx.WorkbookOps;
import xlsx.FlagSetter;
import xlsx.ParseIssue;
import xlsx.ParsedWorkbook;
import xlsx.FlagResetAction;
import xlsx.ReadyWorkbook;
import xlsx.LinkItem;
import xlsx.Refused;
import xlsx.SheetVisibility;
import xlsx.XlsxValueCell;
import xlsx.XlsxValueRow;
import xlsx.CellFormatter;
import xlsx.ValueSheet;
import xlsx.SheetVisibility2;
import xlsx.ValueWorkbook;
import xlsx.Cell;
import xlsx.Column;
import xlsx.TextSpan;
import xlsx.PrintPage;
import xlsx.Ready2;

import app.opener.StringHelper;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import app.ui3.GestureCallbacks;
import app.ui3.SessionStartTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import app.coroutines.BuildersKt;
import app.coroutines.JobKey;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.browse.FolderAccessViewModel;
import app.browse.LambdaAction;
import app.browse.BrowseLocation;
import app.browse.DocumentEntry;
import app.browse.ContextCallback;

import app.parsed.ParseOutput;

import app.ui5.ReviewPromptCoroutine;
import app.ui5.HomeViewModel;
import app.ui5.ViewerLambda;
import app.ui5.MeasureLambda;

import np.NPFog;

import docx.Closeables;
import docx2.Library;

import app.batch.ArtifactEntryAction;
import app.batch.StagedCreateInput;
import app.batch.FileSuccess;
import app.batch.CreateVideoTiming;
import app.batch.StageOutcome;
import app.batch.ScanUtils;
import app.batch.JoinedVideoResult;
import app.batch.PdfActionError;
import app.batch.JobCancelCheck;
import app.batch.ExportJob;
import app.batch.BatchStageResult;

import app.viewer3.SaveReceipt;
import app.viewer3.ViewerViewModel;
import app.viewer3.PassportInspectionOwner;
import app.viewer3.DocumentKey;
import app.viewer3.ReceiptSaveCoroutine;
import app.viewer3.DocumentContent;
import app.viewer3.FileInfoDialogs;
import app.viewer3.ReceiptCallback;
import app.viewer3.DocumentAction;
import app.viewer3.ShareUtilsKt;
import app.viewer3.ReadyState2;
import app.viewer3.ReadyOrFailed;
import app.viewer3.ExportUtils;

import app.viewer4.PdfOperation;
import app.viewer4.CleanCopy;
import app.viewer4.CleanCopyReport;
import app.viewer4.CleanCopyFinding;
import app.viewer4.ViewerComposablesKt;
import app.viewer4.ArchiveUiExtractionResult;
import app.viewer4.LimitedOutputStream;
import app.viewer4.DocumentLoader;

import app.session.Session;

import codec.ParsedPdfInfo;
import app.document3.SuccessResult;
import app.document3.ContentParser;
import codec.ArtifactOps;
import codec.MissingResult;
import codec.PdfLinkItem;
import codec.CorruptResult;
import app.document3.EmptyMarker;
import app.document3.RecordFunctions;
import app.document3.VideoUtilsKt;
import app.document3.PreviewData;
import app.browse.SwitchedUnitAction;
import app.document3.CacheStore;
import app.document3.StreamResult;
import app.document2.ViewerIntent;
import app.document3.ResourceText;
import app.document3.Artifact;
import app.document3.InvalidArgumentFailure;
import codec.ExportSuccessResult;
import app.document3.ErrorCode2;
import codec.OutputLimitResult;
import app.document3.NumberParser;
import codec.ExportRegistry;
import codec.ExportOutcome;
import app.document3.NamingSpec;
import app.document2.FileKind2;
import codec.MetadataSummary;
import codec.DefaultTranscodeOptions;
import app.document3.NamedValue;
import codec.ArtifactMatch;
import codec.PdfActionItem;
import codec.UnsupportedResult;
import app.document3.InputFile;
import app.document3.MetadataReader3;

import app.util.Intrinsics;
import app.util.BooleanRef;
import app.util.ObjectRef;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;

import app.comments.CommentIds;

import app.inspect.OfficeCleaner;
import app.inspect.CleanInspection;
import app.inspect.CleanFinding;
import app.inspect.FileTooLargeException;
import app.inspect.Uninspected;

import app.util3.BatchActions;

import app.playback.MediaHolder;

import app.media.sample.CueSubtitle;

import app.ads.ChooserPromptViewModel;

import app.preview.PreviewException;

import app.encoding.ToastHelper;

import app.viewer.ViewerUtils;

import app.ripple.SuspendBlock;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Result;
import app.kotlin.Unit;

import app.helpers.HashMix;

import app.strings.StringConcat;

import app.nodes.NodeCoordinates;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.Regex;
import app.text.StringUtils;

import app.errors.IllegalStateError;

import app.io.FileUtils;

import app.results.ResultUtils;

import app.passwords.SavedPasswordStore;

import app.ocr.ContentSource;

import app.lookup.ArtifactLookup;

/**
 * Arity 2 (scope, continuation) lets an instance serve as a coroutine block; every body finishes
 * without suspending, so there is no resume state beyond the initial call.
 */
public final class ToolTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chooses the job in invoke, create and invokeSuspend; the slot layout a constructor writes
     * must match the casts that create and invokeSuspend apply for the same label, or a
     * ClassCastException follows.
     */
    public final int label;

    /**
     * Holds the CoroutineScope for labels 1, 2, 7, 15, 22 and 23, filled in by create after
     * construction; that is why this slot is not final.
     */
    public Object firstArg;
    /**
     * Receives the scope for label 12 in create; for other labels it holds an ordinary input.
     */
    public Object thirdArg;
    /**
     * Only slot that is final, because no label writes the scope into it after construction.
     */
    public final Object fourthArg;
    /**
     * Receives the scope for label 3 in create; other labels use it for an input.
     */
    public Object secondArg;

    /**
     * Used for labels 5 and 17; note the crossed order: the fourth argument goes to secondArg and
     * the third to fourthArg; the trailing boolean is ignored.
     */
    public ToolTask(int i, Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, boolean z) {
        super(2, continuation);
        this.label = i;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.secondArg = obj4;
    }

    /**
     * Label 2 only; firstArg stays null here and create sets it to the scope that invokeSuspend
     * reads.
     */
    public ToolTask(ChooserPromptViewModel chooserPromptViewModel, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.thirdArg = chooserPromptViewModel;
        this.fourthArg = uri;
        this.secondArg = str;
    }

    /**
     * Used for labels 6, 13 and 16; the MutableState always lands in thirdArg and the third object
     * in fourthArg, unlike the plain constructor below.
     */
    public ToolTask(Object obj, Object obj2, Object obj3, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fourthArg = obj3;
        this.thirdArg = mutableState;
    }

    /**
     * Straight mapping of arguments to slots in order; used by most labels, including 0, 4, 10,
     * 11, 14, 19, 20, 26 to 29.
     */
    public ToolTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    /**
     * Leaves firstArg null; for labels 1, 7, 15, 22 and 23 create fills it with the scope, which
     * those bodies read first.
     */
    public ToolTask(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
    }

    /**
     * Label 8 only; the list of staged inputs goes to secondArg, the queue entries to fourthArg.
     */
    public ToolTask(ArrayList arrayList, Context context, ArtifactEntryAction artifactEntryAction, List list, Continuation continuation) {
        super(2, continuation);
        this.label = 8;
        this.secondArg = arrayList;
        this.firstArg = context;
        this.thirdArg = artifactEntryAction;
        this.fourthArg = list;
    }

    /**
     * Label 9 only; the URI list goes to thirdArg and the media holder that receives the joined
     * file to fourthArg.
     */
    public ToolTask(List list, Context context, String str, MediaHolder mediaHolder, Continuation continuation) {
        super(2, continuation);
        this.label = 9;
        this.thirdArg = list;
        this.firstArg = context;
        this.secondArg = str;
        this.fourthArg = mediaHolder;
    }

    /**
     * Shared by labels 21, 24 and 25; the second argument goes to thirdArg and the string to
     * secondArg.
     */
    public ToolTask(ViewerViewModel documentSource, Object obj, String str, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.firstArg = documentSource;
        this.thirdArg = obj;
        this.secondArg = str;
        this.fourthArg = obj2;
    }

    /**
     * Label 18 only; the view model goes to secondArg and the context to firstArg.
     */
    public ToolTask(ViewerViewModel documentSource, ReadyState2 readyState2, Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.label = 18;
        this.secondArg = documentSource;
        this.thirdArg = readyState2;
        this.firstArg = context;
        this.fourthArg = state;
    }

    /**
     * Label 3 only; secondArg is left for the scope, which create supplies.
     */
    public ToolTask(NamingSpec namingSpec, List list, Context context, Continuation continuation) {
        super(2, continuation);
        this.label = 3;
        this.thirdArg = namingSpec;
        this.fourthArg = list;
        this.firstArg = context;
    }

    /**
     * Label 12 only; thirdArg is left for the scope, which is checked for cancellation after the
     * write.
     */
    public ToolTask(byte[] bytes, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.label = 12;
        this.fourthArg = bytes;
        this.firstArg = context;
        this.secondArg = str;
    }

    /**
     * Label 20. For open-XML workbook extensions it parses the file and formats every sheet as
     * text, throwing PreviewException unless the workbook is complete. Any other extension goes to
     * DocumentContent.extractText with the content source and resources from the state.
     */
    private final Object extractSpreadsheetText(Object obj) throws IOException {
        File file = (File) this.secondArg;
        ResultUtils.throwOnFailure(obj);
        // Exact string match against the stored extension, so any extension not in this list takes
        // the generic extraction path.
        Iterable extensions = (Iterable) ArrayUtils.asList(new String[]{"xlsx", "xlsm", "xltx", "xltm"});
        ReadyState2 readyState2 = (ReadyState2) this.firstArg;
        if (ListUtils.contains(extensions, readyState2.extension)) {
            // A null override file means the document's own file is parsed.
            if (file == null) {
                file = readyState2.file;
            }
            SwitchProvider switchProvider = new SwitchProvider(13);
            Intrinsics.checkNotNullParameter(file, "file");
            ParsedWorkbook parsedWorkbook = WorkbookOps.parse(file, switchProvider);
            ArrayList list = parsedWorkbook.sheets;
            // Any unsupported tab, or any sheet with a failure or truncation, skips formatting and
            // falls to the PreviewException below.
            if (parsedWorkbook.unsupportedTabs.isEmpty()) {
                boolean incomplete = false;
                for (LinkItem spreadsheetSheet : (ArrayList<LinkItem>) list) {
                    if (spreadsheetSheet.failure != null || spreadsheetSheet.truncated) {
                        incomplete = true;
                        break;
                    }
                }
                if (!incomplete) {
                    FormatterState formatterState = CellFormatter.STATE;
                    List sheets = ListUtils.toList(list);
                    BooleanRef booleanRef = new BooleanRef(0);
                    // The flag starts true only if no sheet is partial either. The FlagResetAction
                    // passed to format can also clear it while formatting, and a cleared flag
                    // refuses the text afterwards.
                    boolean complete = true;
                    for (LinkItem spreadsheetSheet2 : (List<LinkItem>) sheets) {
                        if (spreadsheetSheet2.failure != null || spreadsheetSheet2.truncated || spreadsheetSheet2.partial) {
                            complete = false;
                            break;
                        }
                    }
                    booleanRef.element = complete;
                    String text = CellFormatter.format(120000, sheets, switchProvider, new FlagResetAction(booleanRef, 2));
                    boolean flag = booleanRef.element;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Text is returned only when both checks held; a partial sheet refuses the
                    // whole preview even though its text was formatted.
                    if (!flag) {
                        throw new PreviewException();
                    }
                    return text;
                }
            }
            throw new PreviewException();
        }
        return DocumentContent.extractText(readyState2, (ContentSource) this.thirdArg, file, (Resources) ((State) this.fourthArg).getValue());
    }

    /**
     * Label 22. Returns true only when both the receipt's source path and its output path resolve
     * to the same canonical files as the given source file and artifact file.
     */
    private final Object isSameLocation(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
        ResultUtils.throwOnFailure(obj);
        SaveReceipt saveReceipt = (SaveReceipt) this.secondArg;
        File file = (File) this.thirdArg;
        Artifact artifact = (Artifact) this.fourthArg;
        Object result;
        try {
            // getCanonicalFile may throw IOException; any throwable here is turned into a Failure
            // and then reported as false instead of propagating.
            result = Intrinsics.areEqual(new File(saveReceipt.sourcePath).getCanonicalFile(), file.getCanonicalFile())
                    && Intrinsics.areEqual(new File(saveReceipt.outputPath).getCanonicalFile(), artifact.file.getCanonicalFile());
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // Maps the Failure wrapper to false, so callers only ever see a Boolean.
        return result instanceof Failure ? fallback : result;
    }

    /**
     * Label 23. Looks up cache entries for the stream's entry key and matches them against the
     * lookup's URIs; any throwable yields null instead of an error.
     */
    private final Object queryEntries(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
        ResultUtils.throwOnFailure(obj);
        ViewerViewModel documentSource = (ViewerViewModel) this.secondArg;
        StreamResult streamResult = (StreamResult) this.thirdArg;
        ArtifactLookup artifactLookup = (ArtifactLookup) this.fourthArg;
        Object result;
        try {
            CacheStore cacheStore = CacheStore.INSTANCE;
            ArrayList entries = CacheStore.findEntries(documentSource.context, streamResult.entry.key);
            result = ArtifactOps.matchKnown(artifactLookup.uris, entries);
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        return result instanceof Failure ? null : result;
    }

    /**
     * Label 24. Reports a source with the file kind's name; a null kind, or a null name, becomes
     * the literal "unknown".
     */
    private final Object showSourceMessage(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = ((ViewerViewModel) this.firstArg).context;
        FileKind2 kind = (FileKind2) this.thirdArg;
        String str;
        if (kind == null || (str = kind.name()) == null) {
            str = "unknown";
        }
        ViewerUtils.reportSource(context, str, (String) this.secondArg, (String) this.fourthArg);
        return Unit.INSTANCE;
    }

    /**
     * Label 25. Delegates the export to CacheStore using the ready document's file, its intent
     * MIME type and source id, the given name and the target file; the final false is passed
     * through unchanged.
     */
    private final Object exportDocument(Object obj) {
        ResultUtils.throwOnFailure(obj);
        CacheStore cacheStore = CacheStore.INSTANCE;
        Context context = ((ViewerViewModel) this.firstArg).context;
        ReadyState2 readyState2 = (ReadyState2) this.thirdArg;
        File file = readyState2.file;
        ViewerIntent intent = readyState2.intent;
        return CacheStore.export(context, file, intent.mimeType, intent.sourceId, (String) this.secondArg, (File) this.fourthArg, false);
    }

    /**
     * Label 26. Renders a workbook to a landscape PDF. It parses the source, refuses unsupported
     * or incomplete input, rebuilds the sheets as value rows, validates bounds and paginates with
     * text measurement. It then checks an estimated memory cost and draws each page. cancelCheck
     * is called between almost every step and progress is reported per page. Refusals surface as
     * IllegalArgumentException.
     */
    private final Object exportWorksheetToPdf(Object obj) {
        try {
            ResultUtils.throwOnFailure(obj);
            DocumentLoader documentLoader = DocumentLoader.INSTANCE;
            File file = (File) this.firstArg;
            File file2 = (File) this.secondArg;
            Function0 cancelCheck = (Function0) this.thirdArg;
            Function1 oneArgCallback = (Function1) this.fourthArg;
            Intrinsics.checkNotNullParameter(file, "file");
            // Checked before the parse so a job cancelled while queued does no file work.
            cancelCheck.invoke();
            ParsedWorkbook parsedWorkbook = WorkbookOps.parse(file, cancelCheck);
            ArrayList list = parsedWorkbook.sheets;
            Object readyWorkbook;
            // The labelled block stops at the first refusal, so the reported issue follows this
            // order: unsupported tabs, incomplete source, unsupported items, then bounds.
            prepared: {
                if (!parsedWorkbook.unsupportedTabs.isEmpty()) {
                    readyWorkbook = new Refused(ParseIssue.UnsupportedTabs);
                    break prepared;
                }
                for (LinkItem linkItem : (ArrayList<LinkItem>) list) {
                    // Dropped cells count as incomplete in the same way as truncation or a parse
                    // failure, since the PDF would silently miss content.
                    if (linkItem.truncated || linkItem.failure != null || linkItem.droppedCells != 0) {
                        readyWorkbook = new Refused(ParseIssue.IncompleteSource);
                        break prepared;
                    }
                }
                for (LinkItem linkItem : (ArrayList<LinkItem>) list) {
                    // Only visible sheets are checked for drawings, charts, comments or tables; a
                    // hidden sheet that has them does not cause a refusal.
                    if (linkItem.visibility == SheetVisibility.Visible
                            && (!linkItem.drawings.isEmpty() || !linkItem.charts.isEmpty() || !linkItem.comments.isEmpty() || !linkItem.tables.isEmpty())) {
                        readyWorkbook = new Refused(ParseIssue.UnsupportedItems);
                        break prepared;
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                for (LinkItem linkItem2 : (ArrayList<LinkItem>) list) {
                    cancelCheck.invoke();
                    String str = linkItem2.name;
                    Iterable iterable2 = linkItem2.rows;
                    ArrayList valueRows = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    int j = 0;
                    for (Object obj2 : iterable2) {
                        int nextRow = j + 1;
                        // Guards the running index against int overflow before it is used as a row
                        // position.
                        if (j < 0) {
                            ResultUtils.throwIndexOverflow();
                            throw null;
                        }
                        Iterable cells = (List) obj2;
                        cancelCheck.invoke();
                        // Maps the list position to the sheet's row number. Hidden rows are looked
                        // up by this number, not by j, because rows in the list need not be
                        // contiguous.
                        int excelRowNumber = linkItem2.rowNumber(j);
                        ArrayList arrayList2 = new ArrayList();
                        Iterator cellIterator = cells.iterator();
                        int cellIndex = 0;
                        while (cellIterator.hasNext()) {
                            int nextCell = cellIndex + 1;
                            String str2 = (String) cellIterator.next();
                            cancelCheck.invoke();
                            // Empty strings produce no cell, but cellIndex still advances, so
                            // column positions are kept; for ["a", "", "c"] the row gets cells at
                            // 0 and 2.
                            if (str2.length() > 0) {
                                arrayList2.add(new XlsxValueCell(cellIndex, str2));
                            }
                            cellIndex = nextCell;
                        }
                        valueRows.add(new XlsxValueRow(excelRowNumber, arrayList2, linkItem2.hiddenRows.contains(Integer.valueOf(excelRowNumber))));
                        j = nextRow;
                    }
                    // Ordinals 0, 1 and 2 map to Visible, Hidden and VeryHidden; any other ordinal
                    // throws, so a new visibility constant needs a branch here.
                    int ordinal = linkItem2.visibility.ordinal();
                    SheetVisibility2 visibility;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new IllegalStateError(0);
                            }
                            visibility = SheetVisibility2.VeryHidden;
                        } else {
                            visibility = SheetVisibility2.Hidden;
                        }
                    } else {
                        visibility = SheetVisibility2.Visible;
                    }
                    Set hiddenColumns = ListUtils.toSet((Iterable) linkItem2.hiddenColumns);
                    arrayList.add(new ValueSheet(str, valueRows, visibility, hiddenColumns));
                }
                ValueWorkbook valueWorkbook = new ValueWorkbook(arrayList, true);
                Set limits = XlsxWriter.LIMITS;
                // validate returns null when the workbook fits the writer's limits; any non-null
                // result becomes a Bounds refusal.
                if (XlsxWriter.validate(valueWorkbook, cancelCheck) == null) {
                    readyWorkbook = new ReadyWorkbook(valueWorkbook);
                } else {
                    readyWorkbook = new Refused(ParseIssue.Bounds);
                }
            }
            // Every refusal reason collapses into this one message; the specific ParseIssue is not
            // carried into the exception.
            if (!(readyWorkbook instanceof ReadyWorkbook)) {
                throw new IllegalArgumentException("Incomplete or unsupported worksheet source");
            }
            // Flag 1 is anti-aliasing, and -16777216 is opaque black; the same Paint is shared by
            // measurement during pagination and by drawing, so its style and colour are reset
            // within the drawing loop.
            Paint paint = new Paint(1);
            paint.setTypeface(Typeface.create("sans-serif", 0));
            paint.setColor(-16777216);
            ReadyWorkbook readyWorkbook2 = (ReadyWorkbook) readyWorkbook;
            MeasureLambda measureLambda = new MeasureLambda(18, paint, cancelCheck);
            // Any outcome other than Ready2 means pagination refused the workbook.
            Outcome outcome = WorkbookOps.paginate(readyWorkbook2.workbook, measureLambda, cancelCheck);
            if (!(outcome instanceof Ready2)) {
                throw new IllegalArgumentException("Worksheet pagination refused");
            }
            List pages = (List) ((Ready2) outcome).layout.pages;
            // Rough estimate of the memory the laid-out pages keep alive.
            long j2 = 0L;
            for (PrintPage printPage : (List<PrintPage>) pages) {
                long j3 = 0L;
                for (Row row : (Iterable<Row>) printPage.rows) {
                    long j4 = 0L;
                    for (Cell cell : (Iterable<Cell>) row.cells) {
                        long j5 = 0L;
                        for (TextSpan textSpan : (Iterable<TextSpan>) cell.lines) {
                            j5 = (long) textSpan.text.length() * 16 + 128L + j5;
                        }
                        j4 = 128L + j5 + j4;
                    }
                    j3 += j4;
                }
                j2 += j3;
            }
            Runtime runtime = Runtime.getRuntime();
            // The limit is the smaller of 64 MiB and half the heap still available. With a 256 MiB
            // max and 100 MiB in use, half of 156 MiB is 78 MiB, so the 64 MiB cap applies.
            if (j2 > Math.min(67108864L, (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 2)) {
                throw new IllegalArgumentException("Worksheet PDF retained-model budget exceeded");
            }
            // The document is closed on both the success and the failure path, so native page
            // buffers are released either way.
            PdfDocument pdfDocument = new PdfDocument();
            try {
                Iterator it3 = pages.iterator();
                int index = 0;
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    int pageNumber = index + 1;
                    if (index < 0) {
                        ResultUtils.throwIndexOverflow();
                        throw null;
                    }
                    PrintPage printPage2 = (PrintPage) next3;
                    cancelCheck.invoke();
                    // 792 by 612 points is a landscape US Letter page, 11 by 8.5 inches at 72
                    // points per inch; page numbers are 1-based.
                    PdfDocument.Page pdfPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder((int) 792.0,
                            (int) 612.0, pageNumber).create());
                    try {
                        Canvas canvas = pdfPage.getCanvas();
                        // -1 is opaque white, filling the page before any text or grid is drawn.
                        canvas.drawColor(-1);
                        paint.setTextSize((float) 10.0);
                        Iterable columns = printPage2.columns;
                        // The sheet title is drawn at x 24, y 34, and the column headers share
                        // that y as their baseline.
                        String title = DocumentLoader.fitText(cancelCheck, paint, printPage2.title);
                        float left = (float) 24.0;
                        float headerY = (float) 34.0;
                        canvas.drawText(title, left, headerY, paint);
                        for (Column column : (Iterable<Column>) columns) {
                            Regex regex = SheetReaderKt.COLUMN_PATTERN;
                            // Header labels use the 1-based column number and are inset 4 points
                            // from the column's left edge.
                            canvas.drawText(SheetReaderKt.columnName(column.index + 1), (float) (column.left + 4.0), headerY, paint);
                        }
                        for (Row row2 : (List<Row>) printPage2.rows) {
                            cancelCheck.invoke();
                            int rowIndex = row2.index;
                            double top = row2.top;
                            // Row labels are 1-based; the baseline sits 14 below the row top, that
                            // is 4 of padding plus the 10-point text size.
                            String rowLabel = String.valueOf(rowIndex + 1);
                            double baseline = top + 4.0 + 10.0;
                            canvas.drawText(rowLabel, left, (float) baseline, paint);
                            for (Column column2 : (Iterable<Column>) columns) {
                                paint.setStyle(Paint.Style.STROKE);
                                // -3355444 is opaque light grey for the cell border. Each column
                                // box is a fixed 112 wide and as tall as the row. Style and colour
                                // are restored to black fill just after the border, before text is
                                // drawn.
                                paint.setColor(-3355444);
                                double columnLeft = column2.left;
                                canvas.drawRect((float) columnLeft, (float) top, (float) (columnLeft + 112.0), (float) (top + row2.height),
                                        paint);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(-16777216);
                                Cell cell3 = null;
                                // Linear search for the cell in this column; none found means the
                                // cell was empty and only its border is drawn.
                                for (Object next7 : (Iterable) row2.cells) {
                                    if (((Cell) next7).column == column2.index) {
                                        cell3 = (Cell) next7;
                                        break;
                                    }
                                }
                                if (cell3 != null) {
                                    Iterator lines = cell3.lines.iterator();
                                    int m = 0;
                                    while (lines.hasNext()) {
                                        Object line = lines.next();
                                        int nextLine = m + 1;
                                        if (m < 0) {
                                            ResultUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        // Successive lines step down 13 points; for a row whose
                                        // top is 50, the second line is drawn at 50 + 14 + 13 =
                                        // 77.
                                        canvas.drawText(DocumentLoader.fitText(cancelCheck, paint, ((TextSpan) line).text), (float) (column2.left + 4.0),
                                                (float) (m * 13.0 + baseline), paint);
                                        m = nextLine;
                                    }
                                }
                            }
                        }
                    } finally {
                        // finishPage runs even if drawing throws, because PdfDocument only starts
                        // a new page after the current one is finished.
                        pdfDocument.finishPage(pdfPage);
                    }
                    index = pageNumber;
                    // Reports the fraction of pages done, e.g. 0.75 after page 3 of 4; the null
                    // that follows the loop marks the end of page progress before the file write.
                    oneArgCallback.invoke((float) index / pages.size());
                }
                oneArgCallback.invoke(null);
                cancelCheck.invoke();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                try {
                    // LimitedOutputStream also receives cancelCheck, so the write itself can be
                    // stopped by cancellation.
                    pdfDocument.writeTo(new LimitedOutputStream(fileOutputStream, cancelCheck));
                } catch (Throwable th2) {
                    // Closes the stream while keeping th2 as the error thrown, so a close failure
                    // does not hide the write failure.
                    Closeables.closeFinally(fileOutputStream, th2);
                    throw th2;
                }
                fileOutputStream.close();
            } catch (Throwable th3) {
                pdfDocument.close();
                throw th3;
            }
            pdfDocument.close();
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Label 27. Converts the extracted URIs to strings and builds a shareable record for an
     * ArchiveFiles operation with the summary count; the last argument only says whether a
     * callback was supplied.
     */
    private final Object archiveFiles(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Context context = (Context) this.firstArg;
        SwitchedUnitAction switchedUnitAction = (SwitchedUnitAction) this.secondArg;
        ArchiveUiExtractionResult extraction = (ArchiveUiExtractionResult) this.thirdArg;
        int count = extraction.summary.count;
        Iterable uris = extraction.uris;
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(uris, 10));
        for (Uri uri : (Iterable<Uri>) uris) {
            list.add(uri.toString());
        }
        boolean hasCallback = (Function1) this.fourthArg != null;
        return ViewerComposablesKt.createShareableRecord(context, switchedUnitAction, count, PdfOperation.ArchiveFiles, list, hasCallback);
    }

    /**
     * Label 18. Shows the "incomplete text refused" message, but only while the viewer still shows
     * the same document; if the user has moved on, nothing is shown.
     */
    private final Object showIncompleteTextToast(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Object value = ((ViewerViewModel) this.secondArg).uiState.current.getValue();
        DocumentKey noKey = null;
        ReadyState2 readyState2;
        if (value instanceof ReadyState2) {
            readyState2 = (ReadyState2) value;
        } else {
            readyState2 = null;
        }
        // Compares document keys, not object identity. A UI state that is not ReadyState2 gives a
        // null key, which cannot equal the key of the given state.
        if (Intrinsics.areEqual(readyState2 != null ? ShareUtilsKt.documentKey(readyState2) : noKey, ShareUtilsKt.documentKey((ReadyState2) this.thirdArg))) {
            Context context = (Context) this.firstArg;
            String message = StringHelper.getString((Resources) ((State) this.fourthArg).getValue(), R.string.viewer_incomplete_text_refused,
                    "getString(...)", context, "context");
            // Cancels the previously shown toast, if it is still alive, so messages do not queue;
            // the weak reference lets a dismissed toast be collected.
            Reference previous = ToastHelper.lastToast;
            if (previous != null) {
                Toast previousToast = (Toast) previous.get();
                if (previousToast != null) {
                    previousToast.cancel();
                }
            }
            // Duration 1 is Toast.LENGTH_LONG; the application context avoids holding on to an
            // Activity.
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHelper.lastToast = new WeakReference<>(toast);
            toast.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label 19. Loads document content with the coroutine's Job, so loading can observe
     * cancellation, and returns it in a ReadyOrFailed.
     */
    private final Object loadDocument(Object obj) {
        ResultUtils.throwOnFailure(obj);
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        ReadyState2 readyState2 = (ReadyState2) this.firstArg;
        ViewerViewModel documentSource = (ViewerViewModel) this.secondArg;
        BooleanRef booleanRef = (BooleanRef) this.thirdArg;
        State state = (State) this.fourthArg;
        ReadyOrFailed result;
        try {
            return new ReadyOrFailed(DocumentContent.load(readyState2, (Job) context.get(JobKey.KEY), new ContextCallback(15, context),
                    new DocumentAction(documentSource, readyState2, 11), new FlagSetter(booleanRef, 3), (Resources) state.getValue()), false);
        } catch (CancellationException e) {
            throw e;
        } catch (InvalidArgumentFailure unused) {
            result = new ReadyOrFailed(null, true);
        } catch (Exception unused2) {
            result = new ReadyOrFailed(null, false);
        }
        return result;
    }

    /**
     * Builds a fresh instance with create and runs its body at once. Labels 1, 4, 6, 14, 18, 24,
     * 26 and 28 discard the body's result and return Unit; all others return what the body
     * produced.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        switch (i) {
            case 0:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                ToolTask p = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                p.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                ToolTask p2 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit2 = Unit.INSTANCE;
                p2.invokeSuspend(unit2);
                return unit2;
            }
            case 5:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6: {
                ToolTask p3 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                p3.invokeSuspend(unit3);
                return unit3;
            }
            case 7:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14: {
                ToolTask p4 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit4 = Unit.INSTANCE;
                p4.invokeSuspend(unit4);
                return unit4;
            }
            case 15:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18: {
                ToolTask p5 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit5 = Unit.INSTANCE;
                p5.invokeSuspend(unit5);
                return unit5;
            }
            case 19:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24: {
                ToolTask p6 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit6 = Unit.INSTANCE;
                p6.invokeSuspend(unit6);
                return unit6;
            }
            case 25:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26: {
                ToolTask p7 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit7 = Unit.INSTANCE;
                p7.invokeSuspend(unit7);
                return unit7;
            }
            case 27:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28: {
                ToolTask p8 = (ToolTask) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit8 = Unit.INSTANCE;
                p8.invokeSuspend(unit8);
                return unit8;
            }
            default:
                return ((ToolTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies the four slots into a new instance through the constructor that matches each label's
     * slot layout. For labels 1, 2, 7, 15, 22 and 23 the scope obj goes into firstArg, for label 3
     * into secondArg and for label 12 into thirdArg; other labels ignore it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.label;
        switch (i) {
            case 0:
                return new ToolTask((Object) (Context) this.firstArg, (Object) (String) this.secondArg, (Object) (MutableState) this.thirdArg, (Object) (MutableState) this.fourthArg, continuation, 0);
            case 1: {
                ToolTask p = new ToolTask((NodeCoordinates) this.secondArg, (GestureCallbacks) this.thirdArg, (Session) this.fourthArg, continuation, 1);
                p.firstArg = obj;
                return p;
            }
            case 2: {
                ToolTask p2 = new ToolTask((ChooserPromptViewModel) this.thirdArg, (Uri) this.fourthArg, (String) this.secondArg, continuation);
                p2.firstArg = obj;
                return p2;
            }
            case 3: {
                ToolTask p3 = new ToolTask((NamingSpec) this.thirdArg, (List) this.fourthArg, (Context) this.firstArg, continuation);
                p3.secondArg = obj;
                return p3;
            }
            case 4:
                return new ToolTask(this.firstArg, (Object) (String) this.secondArg, (Object) (MutableState) this.thirdArg, (Object) (MutableState) this.fourthArg, continuation, 4);
            case 5:
                return new ToolTask(5, (FolderAccessViewModel) this.firstArg, (BrowseLocation) this.thirdArg, (DocumentEntry) this.fourthArg, (String) this.secondArg, continuation, false);
            case 6:
                return new ToolTask((Activity) this.firstArg, (HomeViewModel) this.secondArg, (androidx.lifecycle.LifecycleOwner) this.fourthArg, (MutableState) this.thirdArg, continuation, 6);
            case 7: {
                ToolTask p4 = new ToolTask((ObjectRef) this.secondArg, (ObjectRef) this.thirdArg, (ExportJob) this.fourthArg, continuation, 7);
                p4.firstArg = obj;
                return p4;
            }
            case 8:
                return new ToolTask((ArrayList) this.secondArg, (Context) this.firstArg, (ArtifactEntryAction) this.thirdArg, (List) this.fourthArg, continuation);
            case 9:
                return new ToolTask((List) this.thirdArg, (Context) this.firstArg, (String) this.secondArg, (MediaHolder) this.fourthArg, continuation);
            case 10:
                return new ToolTask((Context) this.firstArg, (String) this.secondArg, (List) this.thirdArg, (CueSubtitle) this.fourthArg, continuation, 10);
            case 11:
                return new ToolTask((File) this.firstArg, (File) this.secondArg, (File) this.thirdArg, (MediaHolder) this.fourthArg, continuation, 11);
            case 12: {
                ToolTask p5 = new ToolTask((byte[]) this.fourthArg, (Context) this.firstArg, (String) this.secondArg, continuation);
                p5.thirdArg = obj;
                return p5;
            }
            case 13:
                return new ToolTask((File) this.firstArg, (ViewerIntent) this.secondArg, (FileKind2) this.fourthArg, (MutableState) this.thirdArg, continuation, 13);
            case 14:
                return new ToolTask((Context) this.firstArg, (String) this.secondArg, (ViewerViewModel) this.thirdArg, (SaveReceipt) this.fourthArg, continuation, 14);
            case 15: {
                ToolTask p6 = new ToolTask((ReadyState2) this.secondArg, (ResourceText) this.thirdArg, (PassportInspectionOwner) this.fourthArg, continuation, 15);
                p6.firstArg = obj;
                return p6;
            }
            case 16:
                return new ToolTask((File) this.firstArg, (String) this.secondArg, (FileKind2) this.fourthArg, (MutableState) this.thirdArg, continuation, 16);
            case 17:
                return new ToolTask(17, (ReadyState2) this.firstArg, (MutableState) this.thirdArg, (MutableState) this.fourthArg, (State) this.secondArg, continuation, false);
            case 18:
                return new ToolTask((ViewerViewModel) this.secondArg, (ReadyState2) this.thirdArg, (Context) this.firstArg, (State) this.fourthArg, continuation);
            case 19:
                return new ToolTask((ReadyState2) this.firstArg, (ViewerViewModel) this.secondArg, (BooleanRef) this.thirdArg, (State) this.fourthArg, continuation, 19);
            case 20:
                return new ToolTask((ReadyState2) this.firstArg, (File) this.secondArg, (ContentSource) this.thirdArg, (State) this.fourthArg, continuation, 20);
            case 21:
                return new ToolTask((ViewerViewModel) this.firstArg, (ViewerIntent) this.thirdArg, (String) this.secondArg, (Artifact) this.fourthArg, continuation, 21);
            case 22: {
                ToolTask p7 = new ToolTask((SaveReceipt) this.secondArg, (File) this.thirdArg, (Artifact) this.fourthArg, continuation, 22);
                p7.firstArg = obj;
                return p7;
            }
            case 23: {
                ToolTask p8 = new ToolTask((ViewerViewModel) this.secondArg, (StreamResult) this.thirdArg, (ArtifactLookup) this.fourthArg, continuation, 23);
                p8.firstArg = obj;
                return p8;
            }
            case 24:
                return new ToolTask((ViewerViewModel) this.firstArg, (FileKind2) this.thirdArg, (String) this.secondArg, (String) this.fourthArg, continuation, 24);
            case 25:
                return new ToolTask((ViewerViewModel) this.firstArg, (ReadyState2) this.thirdArg, (String) this.secondArg, (File) this.fourthArg, continuation, 25);
            case 26:
                return new ToolTask((File) this.firstArg, (File) this.secondArg, (Function0) this.thirdArg, (Function1) this.fourthArg, continuation, 26);
            case 27:
                return new ToolTask((Context) this.firstArg, (SwitchedUnitAction) this.secondArg, (ArchiveUiExtractionResult) this.thirdArg, (Function1) this.fourthArg, continuation, 27);
            case 28:
                return new ToolTask((Object) (PreviewData) this.firstArg, (Object) (Bitmap) this.secondArg, (Object) (MutableState) this.thirdArg, (Object) (MutableState) this.fourthArg, continuation, 28);
            default:
                return new ToolTask((File) this.firstArg, (String) this.secondArg, (File) this.thirdArg, (AtomicReference) this.fourthArg, continuation, 29);
        }
    }

    /**
     * Runs the job for this label. Locals declared before the switch are shared defaults: an empty
     * list, the Unit result, a null result for cases that find nothing, and a heap floor of zero.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.label;
            List emptyList = EmptyList.INSTANCE;
            CoroutineContext coroutineContext = this.context;
            kotlin.Unit unit = Unit.INSTANCE;
            CleanInspection cleanInspection = null;
            Object obj2 = null;
            long maxMemoryFloor = 0L;
            Object obj6 = this.fourthArg;
            switch (i) {
                case 0: {
                    // Each case first rethrows a failure delivered as the resume value before
                    // doing any work.
                    ResultUtils.throwOnFailure(obj);
                    Context context = (Context) this.firstArg;
                    String str = (String) ((MutableState) this.thirdArg).getValue();
                    String str2 = (String) ((MutableState) obj6).getValue();
                    String str3 = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(str, "password");
                    // A null label from the second state skips saving and still reports true; only
                    // an exception while saving reports false.
                    if (str2 != null) {
                        try {
                            // The store file lives in the no-backup directory, so saved passwords
                            // are kept out of device backups.
                            File file = new File(context.getNoBackupFilesDir(), "saved-passwords.bin");
                            new SavedPasswordStore(file).save(str, str2, str3);
                        } catch (Exception unused) {
                            return false;
                        }
                    }
                    return true;
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                    NodeCoordinates nodeCoordinates = (NodeCoordinates) this.secondArg;
                    // Both children start UNDISPATCHED, running on the current thread up to their
                    // first suspension, so they are registered in a fixed order before this body
                    // returns.
                    BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SessionStartTask(nodeCoordinates, (GestureCallbacks) this.thirdArg, null, 0), 1);
                    BuildersKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SuspendBlock(nodeCoordinates, (Session) obj6, null, 12), 1);
                    return unit;
                }
                case 2: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
                    ResultUtils.throwOnFailure(obj);
                    Object obj3;
                    try {
                        // Any throwable from handling the URI is reported as false rather than
                        // propagated.
                        obj3 = ChooserPromptViewModel.handleUri((ChooserPromptViewModel) this.thirdArg, (Uri) obj6, (String) this.secondArg);
                    } catch (Throwable th) {
                        obj3 = ResultUtils.createFailure(th);
                    }
                    Boolean fallback = Boolean.FALSE;
                    return obj3 instanceof Failure ? fallback : obj3;
                }
                case 3: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.secondArg;
                    ResultUtils.throwOnFailure(obj);
                    List list = (List) obj6;
                    Context context2 = (Context) this.firstArg;
                    NamingSpec namingSpec = (NamingSpec) this.thirdArg;
                    Object obj5;
                    try {
                        // Candidate names are queried only when exactly one item is given; for
                        // several items the name is chosen from an empty candidate list.
                        if (list.size() == 1) {
                            ArrayList names = ContentParser.queryNames(context2, list);
                            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(names, 10));
                            for (NamedValue namedValue : (ArrayList<NamedValue>) names) {
                                arrayList.add(namedValue.name);
                            }
                            obj5 = ContentParser.chooseName(arrayList, namingSpec);
                        } else {
                            obj5 = ContentParser.chooseName(emptyList, namingSpec);
                        }
                    } catch (Throwable th2) {
                        obj5 = ResultUtils.createFailure(th2);
                    }
                    // On any failure the fallback is "Archive." plus the spec's extension, e.g.
                    // "Archive.zip" for an extension of "zip".
                    String str4 = "Archive.".concat(namingSpec.extension);
                    return obj5 instanceof Failure ? str4 : obj5;
                }
                case 4:
                    ResultUtils.throwOnFailure(obj);
                    // Identity check: the new value is written only if the third state still holds
                    // the same object given at launch, so a stale update cannot overwrite a newer
                    // one.
                    if (((MutableState) this.thirdArg).getValue() == this.firstArg) {
                        ((MutableState) obj6).setValue((String) this.secondArg);
                    }
                    return unit;
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    Context context3 = ((FolderAccessViewModel) this.firstArg).context;
                    Uri uri = ((BrowseLocation) this.thirdArg).tree.uri;
                    String str5 = ((DocumentEntry) this.fourthArg).documentId;
                    String str6 = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(context3, "context");
                    Intrinsics.checkNotNullParameter(uri, "treeUri");
                    Intrinsics.checkNotNullParameter(str6, "newName");
                    Object obj3;
                    try {
                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, str5);
                        // renameDocument returns null when the rename did not happen; that becomes
                        // false, as does any exception other than cancellation.
                        obj3 = DocumentsContract.renameDocument(context3.getContentResolver(), documentUri, str6) != null;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e2) {
                        obj3 = ResultUtils.createFailure(e2);
                    }
                    Boolean fallback = Boolean.FALSE;
                    return (Boolean) (obj3 instanceof Failure ? fallback : obj3);
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    Activity activity = (Activity) this.firstArg;
                    // With no activity the review prompt is skipped entirely; otherwise it runs in
                    // the home view model's scope, so it outlives this coroutine.
                    if (activity != null) {
                        HomeViewModel homeViewModel = (HomeViewModel) this.secondArg;
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = (androidx.lifecycle.LifecycleOwner) obj6;
                        MutableState adExitPending = (MutableState) this.thirdArg;
                        LambdaAction lambdaAction = new LambdaAction(viewLifecycleOwner, adExitPending, 9);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ReviewPromptCoroutine(lambdaAction, homeViewModel, activity, null), 3);
                    }
                    return unit;
                }
                case 7: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.firstArg;
                    ResultUtils.throwOnFailure(obj);
                    SwitchedUnitAction action = (SwitchedUnitAction) ((ObjectRef) this.secondArg).element;
                    if (action != null) {
                        ExportJob exportJob = (ExportJob) obj6;
                        try {
                            ConcurrentHashMap.KeySetView keySetView = ExportRegistry.ACTIVE;
                            // Errors from finishing the job are caught and dropped so the
                            // temporary file below is still discarded.
                            ExportRegistry.finish(exportJob.id, action);
                        } catch (Throwable th3) {
                            ResultUtils.createFailure(th3);
                        }
                    }
                    File file2 = (File) ((ObjectRef) this.thirdArg).element;
                    kotlin.Unit result = unit;
                    if (file2 != null) {
                        ConcurrentHashMap.KeySetView keySetView = ExportRegistry.ACTIVE;
                        ExportRegistry.discard(file2);
                    } else {
                        // Returns Unit when a temporary file was discarded and null when there was
                        // none.
                        result = null;
                    }
                    return result;
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    ArrayList arrayList2 = (ArrayList) this.secondArg;
                    Context context4 = (Context) this.firstArg;
                    ArrayList arrayList3 = new ArrayList();
                    for (StagedCreateInput createBatchInput : (ArrayList<StagedCreateInput>) arrayList2) {
                        File file3 = BatchActions.stagedFile(context4, createBatchInput);
                        if (file3 != null) {
                            arrayList3.add(file3);
                        }
                    }
                    // Staged files for all inputs are deleted before the queue entries are
                    // written, and the count of queued entries is returned.
                    for (File file4 : (ArrayList<File>) arrayList3) {
                        file4.delete();
                    }
                    int queued = BatchActions.enqueue(BatchActions.queueDir(context4), ((ArtifactEntryAction) this.thirdArg).value, (List) this.fourthArg);
                    return new Integer(queued);
                }
                case 9: {
                    ResultUtils.throwOnFailure(obj);
                    Intrinsics.checkNotNull(coroutineContext);
                    Job job = (Job) coroutineContext.get(JobKey.KEY);
                    List list2 = (List) this.thirdArg;
                    Context context5 = (Context) this.firstArg;
                    String str7 = (String) this.secondArg;
                    MediaHolder mediaHolder = (MediaHolder) obj6;
                    Object joinResult;
                    try {
                        ArrayList mediaInputs = new ArrayList();
                        File mediaTempFile = null;
                        // Once the holder has taken the joined file it is no longer removed on failure.
                        boolean handedOff = false;
                        Object joined;
                        try {
                            int size = list2.size();
                            PdfActionError unsupported = PdfActionError.JoinUnsupported;
                            // At most 32 inputs are accepted; more than that is reported as an
                            // unsupported join.
                            if (size > 32) {
                                ScanUtils.fail(unsupported, 0L);
                                throw null;
                            }
                            PdfActionError tooLarge = PdfActionError.JoinOutputTooLarge;
                            long stagedBytes = 0L;
                            for (Uri uri : (List<Uri>) list2) {
                                if (job != null) {
                                    BuildersKt.ensureActive(job);
                                }
                                // Total staged bytes are capped at 256 MiB, and each input gets
                                // only what is left; after staging 200 MiB, the next input may use
                                // at most 56 MiB.
                                long remaining = 268435456L - stagedBytes;
                                if (remaining <= 0L) {
                                    ScanUtils.fail(tooLarge, 268435456L);
                                    throw null;
                                }
                                StageOutcome staged = BatchActions.stageVideo(context5, uri, remaining, str7, new JobCancelCheck(job, 4));
                                // Any input that does not stage to a file aborts the join with the
                                // unreadable-video error.
                                if (!(staged instanceof FileSuccess)) {
                                    ScanUtils.fail(PdfActionError.FirstVideoUnreadable, 268435456L);
                                    throw null;
                                }
                                mediaInputs.add(staged);
                                stagedBytes += ((FileSuccess) staged).file.length();
                            }
                            // The joined output is created in the queue directory, so it lives
                            // beside other queued batch files until the holder takes it.
                            mediaTempFile = File.createTempFile("tool-" + str7 + "-join-", ".mp4", BatchActions.queueDir(context5));
                            Set formats = VideoUtilsKt.FORMATS;
                            ArrayList inputFiles = new ArrayList(CollectionUtils.collectionSizeOrDefault(mediaInputs, 10));
                            for (FileSuccess readInput : (ArrayList<FileSuccess>) mediaInputs) {
                                inputFiles.add(new InputFile(readInput.file, null));
                            }
                            DefaultTranscodeOptions options = DefaultTranscodeOptions.INSTANCE;
                            Intrinsics.checkNotNull(mediaTempFile);
                            ExportOutcome plan = VideoUtilsKt.join(inputFiles, options, mediaTempFile, new JobCancelCheck(job, 5), new RecordFunctions(24));
                            // An output-limit result reports too large; every other non-success
                            // result reports an unsupported join.
                            if (plan instanceof OutputLimitResult && ((OutputLimitResult) plan).reason == ErrorCode2.OutputLimit) {
                                ScanUtils.fail(tooLarge, 268435456L);
                                throw null;
                            }
                            if (!(plan instanceof ExportSuccessResult)) {
                                ScanUtils.fail(unsupported, 0L);
                                throw null;
                            }
                            if (job != null) {
                                BuildersKt.ensureActive(job);
                            }
                            // The holder must accept the file; if it refuses, the join fails and
                            // the temporary file is deleted because the hand-off never happened.
                            if (!mediaHolder.trySetFile(mediaTempFile)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            handedOff = true;
                            // The joined result names the first input's source URI, and its timing
                            // comes from the export's start and end, with audio present when at
                            // least one audio track was written.
                            String primarySourceUri = ((FileSuccess) ListUtils.first(mediaInputs)).sourceUri;
                            long length = mediaTempFile.length();
                            long startMs = ((ExportSuccessResult) plan).startMs;
                            long endMs = ((ExportSuccessResult) plan).endMs;
                            boolean hasAudio = ((ExportSuccessResult) plan).audioTracks > 0L;
                            CreateVideoTiming timing = new CreateVideoTiming(startMs, endMs, hasAudio);
                            joined = new JoinedVideoResult(primarySourceUri, mediaTempFile, length, timing);
                        } catch (Throwable th5) {
                            // Staged inputs are deleted whether the join fails or succeeds, since
                            // only the joined file is kept.
                            for (FileSuccess stagedInput : (ArrayList<FileSuccess>) mediaInputs) {
                                stagedInput.file.delete();
                            }
                            if (!handedOff && mediaTempFile != null) {
                                mediaTempFile.delete();
                            }
                            throw th5;
                        }
                        for (FileSuccess stagedInput : (ArrayList<FileSuccess>) mediaInputs) {
                            stagedInput.file.delete();
                        }
                        joinResult = joined;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e3) {
                        joinResult = ResultUtils.createFailure(e3);
                    }
                    return kd.j_2.box(joinResult);
                }
                case 10: {
                    ResultUtils.throwOnFailure(obj);
                    Intrinsics.checkNotNull(coroutineContext);
                    Job job = (Job) coroutineContext.get(JobKey.KEY);
                    Context context6 = (Context) this.firstArg;
                    String str8 = (String) this.secondArg;
                    List names = (List) this.thirdArg;
                    CueSubtitle showCuePicker = (CueSubtitle) obj6;
                    Object result;
                    try {
                        // The job is passed so that staging can stop when cancelled; the holder
                        // must accept the staged output, or the result becomes a failure.
                        BatchStageResult stageResult = BatchActions.prepareBatch(context6, str8, names, new JobCancelCheck(job, 7));
                        result = stageResult;
                        if (!showCuePicker.trySet(stageResult.output)) {
                            throw new IllegalStateException("Check failed.");
                        }
                    } catch (CancellationException e5) {
                        throw e5;
                    } catch (Exception e6) {
                        result = ResultUtils.createFailure(e6);
                    }
                    return kd.j_2.box(result);
                }
                case 11: {
                    ResultUtils.throwOnFailure(obj);
                    File addStep = (File) this.firstArg;
                    File aacFile = (File) this.secondArg;
                    File outFile = (File) this.thirdArg;
                    MediaHolder outputHolder = (MediaHolder) obj6;
                    Object result;
                    try {
                        // Merges the given files into the output through the holder; exceptions
                        // other than cancellation become a Failure result.
                        result = ExportUtils.merge(addStep, aacFile, outFile, outputHolder);
                    } catch (CancellationException e7) {
                        throw e7;
                    } catch (Exception e8) {
                        result = ResultUtils.createFailure(e8);
                    }
                    return kd.j_2.box(result);
                }
                case 12: {
                    CoroutineScope workScope = (CoroutineScope) this.thirdArg;
                    ResultUtils.throwOnFailure(obj);
                    byte[] fileEntries = (byte[]) obj6;
                    // Single share payloads are limited to 200 MiB.
                    if (fileEntries.length > 209715200) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    File entry = new File(((Context) this.firstArg).getCacheDir(), "prepared-output-share");
                    entry.mkdirs();
                    File[] files = entry.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    ArrayList staleEntries = new ArrayList();
                    for (File issue : files) {
                        // Entries older than 24 hours (86400000 ms) are removed before the limits
                        // below are checked, so stale sessions do not count against them.
                        if (System.currentTimeMillis() - issue.lastModified() > 86400000L) {
                            staleEntries.add(issue);
                        }
                    }
                    for (File stale : (ArrayList<File>) staleEntries) {
                        Intrinsics.checkNotNull(stale);
                        FileUtils.deleteRecursively(stale);
                    }
                    File[] remaining = entry.listFiles();
                    if (remaining == null) {
                        remaining = new File[0];
                    }
                    // At most 31 sessions may remain before a new one is added.
                    if (remaining.length >= 32) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long totalSize = 0L;
                    for (File item : remaining) {
                        File[] sessions = item.listFiles();
                        if (sessions == null) {
                            sessions = new File[0];
                        }
                        long sessionSize = 0L;
                        // Only the direct children of each session directory are summed, which
                        // covers the single file this case writes per session.
                        for (File part : sessions) {
                            sessionSize = part.length() + sessionSize;
                        }
                        totalSize += sessionSize;
                    }
                    // Existing sessions plus this payload must stay within 512 MiB.
                    if (totalSize + fileEntries.length > 536870912L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String sessionId = UUID.randomUUID().toString();
                    File sessionDir = new File(entry, sessionId);
                    // A random UUID gives each write its own directory, so equal names never
                    // collide.
                    if (!sessionDir.mkdir()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String name = (String) this.secondArg;
                    // Strips everything up to the last "/" and then the last "\", and caps the
                    // rest at 180 characters; "a/b\c.pdf" becomes "c.pdf", and a blank result
                    // becomes "output".
                    String formatted = StringUtils.substringAfterLast(name, '/', name);
                    String trimmed = StringUtils.truncate(180, StringUtils.substringAfterLast(formatted, '\\', formatted));
                    String clean = StringUtils.isBlank(trimmed) ? "output" : trimmed;
                    File exportFile = new File(sessionDir, clean);
                    try {
                        FileOutputStream fos = new FileOutputStream(exportFile);
                        try {
                            fos.write(fileEntries);
                            // Syncs to disk before returning, so the file is complete when it is
                            // shared.
                            fos.getFD().sync();
                        } catch (Throwable co) {
                            Closeables.closeFinally(fos, co);
                            throw co;
                        }
                        fos.close();
                        // Cancellation detected after the write throws here, and the catch below
                        // removes the whole session directory.
                        BuildersKt.ensureScopeActive(workScope);
                        return exportFile;
                    } catch (Throwable th7) {
                        FileUtils.deleteRecursively(sessionDir);
                        throw th7;
                    }
                }
                case 13: {
                    ResultUtils.throwOnFailure(obj);
                    MetadataReader3 metadataReader = MetadataReader3.INSTANCE;
                    File media = (File) this.firstArg;
                    ViewerIntent intent = (ViewerIntent) this.secondArg;
                    MetadataSummary results = metadataReader.read(media, intent.format, (FileKind2) obj6, intent.mimeType);
                    List entries = results.entries;
                    // When the metadata was truncated, one extra localized entry is appended after
                    // the regular entries; otherwise the empty list adds nothing.
                    if (results.truncated) {
                        State resources = (MutableState) this.thirdArg;
                        Set keys = FileInfoDialogs.KEYS;
                        String documentDetailsTitle = ((Resources) resources.getValue()).getString(NPFog.d(2143493784));
                        emptyList = ResultUtils.listOf(new kotlin.Pair("Document details", documentDetailsTitle));
                    }
                    return ListUtils.plus(entries, emptyList);
                }
                case 14: {
                    ResultUtils.throwOnFailure(obj);
                    Context context = (Context) this.firstArg;
                    String message = (String) this.secondArg;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(message, "message");
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast previousToast = (Toast) previous.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT. The receipt save then runs in the view
                    // model's scope, so it continues after this coroutine ends.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    ViewerViewModel source2 = (ViewerViewModel) this.thirdArg;
                    String receiptId = ((SaveReceipt) obj6).id;
                    Regex namePattern = ViewerViewModel.NAME_PATTERN;
                    ReceiptCallback receiptCallback = new ReceiptCallback(1);
                    Intrinsics.checkNotNullParameter(receiptId, "id");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(source2), null, null, new ReceiptSaveCoroutine(source2, receiptId, receiptCallback, null), 3);
                    return unit;
                }
                case 15: {
                    CoroutineScope loadFilesCoroutine = (CoroutineScope) this.firstArg;
                    ResultUtils.throwOnFailure(obj);
                    try {
                        ReadyState2 readyState2 = (ReadyState2) this.secondArg;
                        // The view lambda wraps this coroutine's scope for the processor.
                        // Exceptions other than cancellation are swallowed, and the result stays
                        // null.
                        obj2 = ArtifactOps.process(readyState2.file, readyState2.intent, readyState2.format, (ResourceText) this.thirdArg,
                                ((PassportInspectionOwner) obj6).options, new ViewerLambda(loadFilesCoroutine, 4));
                    } catch (CancellationException e12) {
                        throw e12;
                    } catch (Exception e13) {
                    }
                    return obj2;
                }
                case 16: {
                    ResultUtils.throwOnFailure(obj);
                    File mediaItemLabel = (File) this.firstArg;
                    String fileId = (String) this.secondArg;
                    FileKind2 kind = (FileKind2) obj6;
                    State storageTotal = (MutableState) this.thirdArg;
                    // Four localized labels are fetched up front. They become the heading and the
                    // messages used for missing, unreadable, failed and too-large inputs below.
                    String string = ((Resources) storageTotal.getValue()).getString(NPFog.d(2143492328));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string1 = ((Resources) storageTotal.getValue()).getString(NPFog.d(2143492322));
                    Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                    String string2 = ((Resources) storageTotal.getValue()).getString(NPFog.d(2143492321));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = ((Resources) storageTotal.getValue()).getString(NPFog.d(2143492333));
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    Resources resources = (Resources) storageTotal.getValue();
                    Object[] heap = new Object[1];
                    long fileSize = Runtime.getRuntime().maxMemory();
                    Object cleanCopy = CleanCopy.INSTANCE;
                    // The too-large message shows the heap divided by 8, clamped to 8 to 64 MiB,
                    // the same figure as officeLimit.
                    heap[0] = Library.formatBytes(ResultUtils.coerceIn(fileSize / 8L, 8388608L, 67108864L), null, 6);
                    String string4 = resources.getString(NPFog.d(2143492332), heap);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    // With a 256 MiB heap, pdfLimit is 51.2 MiB (a fifth, within 8 to 200 MiB) and
                    // officeLimit is 32 MiB (an eighth, within 8 to 64 MiB).
                    long pdfLimit = ResultUtils.coerceIn(Runtime.getRuntime().maxMemory() / 5L, 8388608L, 209715200L);
                    long officeLimit = ResultUtils.coerceIn(Runtime.getRuntime().maxMemory() / 8L, 8388608L, 67108864L);
                    Intrinsics.checkNotNullParameter(fileId, "displayName");
                    FileKind2 pdf = FileKind2.Pdf;
                    java.util.List empty = EmptyList.INSTANCE;
                    CleanCopyReport report;
                    if (kind == pdf) {
                        // The PDF read is capped at the smaller of pdfLimit and 64 MiB.
                        EmptyMarker source3 = NumberParser.readBounded(Math.min(pdfLimit, 67108864L), mediaItemLabel);
                        byte[] bytes;
                        if (source3 instanceof SuccessResult) {
                            bytes = ((SuccessResult) source3).bytes;
                        } else {
                            // A missing file returns at once with both trailing flags true and no
                            // findings.
                            if (source3.equals(MissingResult.INSTANCE)) {
                                List c0 = ResultUtils.listOf(new kotlin.Pair(string, string2));
                                return new CleanCopyReport(empty, c0, null, true, true);
                            }
                            // Unsupported and corrupt reads both continue with no bytes and end as
                            // the unreadable report; any other result kind throws.
                            if (!source3.equals(UnsupportedResult.INSTANCE) && !source3.equals(CorruptResult.INSTANCE)) {
                                throw new IllegalStateError(0);
                            }
                            bytes = null;
                        }
                        ParsedPdfInfo pdfInfo;
                        if (bytes != null) {
                            try {
                                // Inspection errors are treated the same as unreadable input.
                                pdfInfo = NumberParser.inspect(bytes);
                            } catch (Exception unused) {
                                pdfInfo = null;
                            }
                        } else {
                            pdfInfo = null;
                        }
                        if (pdfInfo == null) {
                            List unreadable = ResultUtils.listOf(new kotlin.Pair(string, string1));
                            report = new CleanCopyReport(empty, unreadable, null, true, false);
                        } else {
                            boolean encrypted = pdfInfo.encrypted;
                            Object findings = pdfInfo.findings;
                            ArrayList totalBytes = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) findings, 10));
                            for (PdfActionItem item : (Iterable<PdfActionItem>) findings) {
                                // Finding ids are "pdf:" plus the kind name, e.g. "pdf:" followed
                                // by a kind's name; PDF findings are always marked not removable.
                                String id = StringConcat.concat("pdf:", item.kind.name());
                                totalBytes.add(new CleanCopyFinding(id, item.kind.label, item.description, item.details, false, item.action));
                            }
                            Iterable uninspected = pdfInfo.uninspected;
                            ArrayList modifiedDate = new ArrayList(CollectionUtils.collectionSizeOrDefault(uninspected, 10));
                            for (PdfLinkItem part : (Iterable<PdfLinkItem>) uninspected) {
                                HashMix.addPair(part.part, part.reason, modifiedDate);
                            }
                            String note = pdfInfo.message;
                            // An inspection message is shown as a note only for unencrypted files;
                            // for encrypted files it sets the blocked flag instead.
                            String str10 = note != null && !encrypted ? note : null;
                            boolean blocked = note != null && encrypted;
                            report = new CleanCopyReport(totalBytes, modifiedDate, str10, true, blocked);
                        }
                    } else if (mediaItemLabel.length() > officeLimit) {
                        List c02 = ResultUtils.listOf(new kotlin.Pair(string, string4));
                        report = new CleanCopyReport(empty, c02, string4, false, false);
                    } else {
                        try {
                            if (false) {
                                throw (FileTooLargeException) null;
                            }
                            Object cleaner = OfficeCleaner.INSTANCE;
                            long budget;
                            // A negative limit is treated as zero; the next step doubles it.
                            if (officeLimit < 0L) {
                                budget = 0L;
                            } else {
                                budget = officeLimit;
                            }
                            // Values above Long.MAX_VALUE/2 would overflow when doubled, so they
                            // saturate first. The result is clamped to 16 to 64 MiB, e.g. a 32 MiB
                            // limit gives 64 MiB.
                            Long expandedLimit = ResultUtils.coerceIn(budget > 4611686018427387903L ? Long.MAX_VALUE : 2L * budget, 16777216L,
                                    67108864L);
                            cleanInspection = OfficeCleaner.inspect(mediaItemLabel, fileId, new ByteLimit(expandedLimit, null, 13), officeLimit);
                            obj2 = cleanInspection;
                        } catch (FileTooLargeException unused2) {
                            List c03 = ResultUtils.listOf(new kotlin.Pair(string, string4));
                            return new CleanCopyReport(empty, c03, string4, false, false);
                        } catch (Exception unused3) {
                        }
                        // Any other inspection error leaves the result null, giving a report that
                        // only carries the generic failure message.
                        if (obj2 == null) {
                            report = new CleanCopyReport(empty, empty, string3, false, false);
                        } else {
                            Iterable findings = cleanInspection.findings;
                            ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(findings, 10));
                            for (CleanFinding finding : (Iterable<CleanFinding>) findings) {
                                // Office finding ids are "office:" plus the kind name; unlike PDF
                                // findings, each keeps its own removable flag.
                                String id = StringConcat.concat("office:", finding.kind.name());
                                arrayList7.add(new CleanCopyFinding(id, finding.kind.label, finding.description, finding.details, finding.removable, finding.action));
                            }
                            ArrayList arrayList8 = cleanInspection.uninspected;
                            ArrayList arrayList9 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList8, 10));
                            for (Uninspected part : (ArrayList<Uninspected>) arrayList8) {
                                HashMix.addPair(part.part, part.reason, arrayList9);
                            }
                            report = new CleanCopyReport(arrayList7, arrayList9, null, false, false);
                        }
                    }
                    return report;
                }
                case 17:
                    ResultUtils.throwOnFailure(obj);
                    // Label 17. Extraction reads the content source and file from the states at
                    // run time, so the values current when the job runs are used, not those at
                    // launch.
                    return DocumentContent.extractText((ReadyState2) this.firstArg, (ContentSource) ((MutableState) this.thirdArg).getValue(),
                            (File) ((MutableState) obj6).getValue(), (Resources) ((State) this.secondArg).getValue());
                case 18:
                    return showIncompleteTextToast(obj);
                case 19:
                    return loadDocument(obj);
                case 20:
                    return extractSpreadsheetText(obj);
                case 21: {
                    ResultUtils.throwOnFailure(obj);
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    Context context7 = ((ViewerViewModel) this.firstArg).context;
                    ViewerIntent viewerIntent = (ViewerIntent) this.thirdArg;
                    // Label 21. Lists cached artifacts for the source and MIME type and returns
                    // the value of the one whose id matches; with no match the result is null.
                    Iterable matches = CacheStore.listArtifacts(context7, viewerIntent.sourceId, (String) this.secondArg, viewerIntent.mimeType);
                    Artifact artifact = (Artifact) obj6;
                    ArtifactMatch artifactMatch = null;
                    for (Object candidate : matches) {
                        if (Intrinsics.areEqual(((ArtifactMatch) candidate).artifact.id, artifact.id)) {
                            artifactMatch = (ArtifactMatch) candidate;
                            break;
                        }
                    }
                    return artifactMatch != null ? artifactMatch.value : obj2;
                }
                case 22:
                    return isSameLocation(obj);
                case 23:
                    return queryEntries(obj);
                case 24:
                    return showSourceMessage(obj);
                case 25:
                    return exportDocument(obj);
                case 26:
                    return exportWorksheetToPdf(obj);
                case 27:
                    return archiveFiles(obj);
                case 28:
                    // Label 28. The preview data is set before the bitmap, so observers see both
                    // states in that order.
                    ResultUtils.throwOnFailure(obj);
                    ((MutableState) this.thirdArg).setValue((PreviewData) this.firstArg);
                    ((MutableState) obj6).setValue((Bitmap) this.secondArg);
                    return unit;
                default: {
                    ResultUtils.throwOnFailure(obj);
                    Intrinsics.checkNotNull(coroutineContext);
                    long maxMemory = Runtime.getRuntime().maxMemory();
                    // A negative maxMemory leaves the floor at zero, which makes both limits zero.
                    if (maxMemory >= 0L) {
                        maxMemoryFloor = maxMemory;
                    }
                    File file9 = (File) this.firstArg;
                    String str14 = (String) this.secondArg;
                    File file10 = (File) this.thirdArg;
                    Intrinsics.checkNotNull(file10);
                    // Both limits scale with the heap. With 268435456 bytes, entries are
                    // 268435456/16384 = 16384 (cap 100000), and the second limit is 268435456/128
                    // = 2097152 (cap 4000000).
                    long entryLimit = maxMemoryFloor / 16384;
                    int maxEntries = (int) (entryLimit > 100000L ? 100000L : entryLimit);
                    long charLimit = maxMemoryFloor / 128;
                    // The context callback hands the coroutine context to the parser. The result
                    // is stored in the shared AtomicReference before returning, so it can be read
                    // there as well as from the return value.
                    ParseOutput parsed = CommentIds.parse(file9, str14, file10, maxEntries, (int) (charLimit <= 4000000L ? charLimit : 4000000L),
                            new ContextCallback(22, coroutineContext));
                    ((AtomicReference) obj6).set(parsed);
                    return parsed;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
