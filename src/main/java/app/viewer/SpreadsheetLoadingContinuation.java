/*
 * Runs one of six background coroutine jobs for a document viewer, chosen by stateIndex, which the
 * constructor fixes. The jobs are: unlocking a password-protected PDF and possibly saving its
 * password; reporting a load exception or out-of-memory error through
 * DocumentLoader.handleLoadError; parsing an XLSX, binary or Numbers spreadsheet into a
 * WorkbookGridDocument; comparing two document versions within a memory budget; and loading a
 * bitmap for printing. Each constructor stores its inputs in the shared untyped slots first to
 * seventh and stateHolder. create copies those slots into a fresh instance, and invoke runs create
 * and then invokeSuspend, so each run works on its own copy. Cancellation is rethrown in the PDF,
 * compare and print jobs, while their other failures become failure values or a null bitmap.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.cynevex.universalfileopener.R;

import app.assertions.Assertions;
import app.coroutine.jobs.ToastRunnable;
import app.document2.ArchiveParser;
import app.document2.BitmapLoader;
import app.document2.DocumentFailureReason;
import app.document2.FileKind2;
import app.document2.PdfCrypto;
import app.document2.PdfDecryptionResult;
import app.document2.PdfSemanticWorkId;
import app.document2.Version;
import app.iwork.IWorkDocumentParser;
import app.iwork.IworkTable;
import app.logging.LogTag;
import app.passwords.LabeledValue;
import app.passwords.PasswordStore;
import app.xlsx.reader.WorkbookReader;
import biff.Biff8Sheet;
import biff.Biff8Workbook;
import biff.SheetVisibility;
import biff.Success;
import biff.WorkbookOpenerKt;
import biff.WorkbookResult;
import graphics3.ImageConverter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.navigation.ComposeUtilsKt;
import ooxml.Charsets;
import app.viewer3.ViewerViewModel;
import app.viewer3.CompareMemoryBudget;
import app.viewer3.CompareStagingBudget;
import app.viewer3.DocumentCompareKt;
import app.viewer3.FailureResult;
import app.viewer3.LoadOutcome;
import app.viewer3.PrintActionOwner;
import app.viewer3.PrintReadyCheck;
import app.viewer3.ReadyState;
import app.viewer3.StepRunnable;
import app.viewer3.ViewerPrintTargetReport;
import xlsx.SheetArtwork;
import xlsx.SheetState;
import xlsx.SpreadsheetReader;
import xlsx.WorkbookEditor;
import xlsx.XlsxParsedWorkbook;
import xlsx.XlsxSheet;
import xlsx.XlsxUtils;
import xlsx.XlsxWorkbookSafetyLimits;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The slots have no fixed meaning; it depends on stateIndex. A constructor's slot assignments, the
 * casts in invokeSuspend and the arguments passed again in create must stay in step, or a branch
 * will cast a slot to the wrong type.
 */
public final class SpreadsheetLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 is the PDF unlock, 1 the exception report, 2 the out-of-memory report, 3 the spreadsheet
     * parse and 4 the version compare. Any other value, which is 5 from the print constructor,
     * runs the bitmap load in the default branch.
     */
    public final int stateIndex;
    public final Object first;
    /**
     * second and third are not final because create writes the coroutine receiver into third for
     * case 3 and into second for case 4 after construction.
     */
    public Object second;
    public Object third;
    public final Object fourth;
    /**
     * Its role varies: saved unlock credentials (case 0), the cached WorkbookEditor (case 3), the
     * edited-file copy (case 4), a print resources state (case 5), and the first of the six error
     * states (cases 1 and 2).
     */
    public final State stateHolder;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds the version-compare job. The two Version values go to fourth and seventh, the two
     * strings go to sixth and fifth in that order, and stateHolder holds the edited file. second
     * stays null until create fills it with the receiver.
     */
    public SpreadsheetLoadingContinuation(Context context, ReadyState readyState, Version version, Version version2, String str, String str2, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 4;
        this.first = context;
        this.third = readyState;
        this.fourth = version;
        this.seventh = version2;
        this.sixth = str;
        this.fifth = str2;
        this.stateHolder = mutableState;
    }

    /**
     * i must be 1 or 2. invokeSuspend and create cast first to Exception for 1 and to
     * OutOfMemoryError for 2, so the throwable passed here has to match the index chosen.
     */
    public SpreadsheetLoadingContinuation(Throwable th, FileSource3 fileSource3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.first = th;
        this.second = fileSource3;
        this.stateHolder = mutableState;
        this.seventh = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
        this.fifth = mutableState5;
        this.sixth = mutableState6;
    }

    /**
     * Builds the print job with stateIndex 5. fifth is the ObjectRef that receives the loaded
     * bitmap, or null when loading fails.
     */
    public SpreadsheetLoadingContinuation(ReadyState readyState, PrintActionOwner printActionOwner, String str, ViewerPrintTargetReport viewerPrintTargetReport, Ref.ObjectRef objectRef, ViewerViewModel appContainer, State resourcesState, State resourcesState2, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 5;
        this.first = readyState;
        this.second = printActionOwner;
        this.sixth = str;
        this.third = viewerPrintTargetReport;
        this.fifth = objectRef;
        this.fourth = appContainer;
        this.stateHolder = resourcesState;
        this.seventh = resourcesState2;
    }

    /**
     * Builds the spreadsheet job. fifth holds the start row and sixth the row limit, both read
     * once when the body starts. seventh is the locale used only for Numbers files, and
     * stateHolder caches a WorkbookEditor across runs.
     */
    public SpreadsheetLoadingContinuation(FileFormat fileFormat, File file, Locale locale, MutableState mutableState, Context context, MutableIntState mutableIntState2, MutableIntState mutableIntState22, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 3;
        this.fourth = fileFormat;
        this.second = file;
        this.seventh = locale;
        this.stateHolder = mutableState;
        this.first = context;
        this.fifth = mutableIntState2;
        this.sixth = mutableIntState22;
    }

    /**
     * Builds the PDF unlock job. fourth holds the typed password characters and stateHolder may
     * hold a LabeledValue from an earlier decryption. fifth receives the result, and sixth and
     * seventh supply the values stored with the password after a successful open.
     */
    public SpreadsheetLoadingContinuation(Context context, File file, PdfSemanticWorkId pdfSemanticWorkId, char[] cArr, MutableState mutableState, Ref.ObjectRef objectRef, String str, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.first = context;
        this.second = file;
        this.third = pdfSemanticWorkId;
        this.fourth = cArr;
        this.stateHolder = mutableState;
        this.fifth = objectRef;
        this.sixth = str;
        this.seventh = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds a fresh copy through create, bound to the given continuation, before
        // running the body, so repeated invocations never share mutable progress.
        int i = this.stateIndex;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((SpreadsheetLoadingContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            // Cases 1 and 2 run only for their reporting side effects, so invoke returns Unit no
            // matter what their bodies produce. The other cases hand back the body's result
            // object.
            case 1:
                SpreadsheetLoadingContinuation spreadsheetLoadingContinuation = (SpreadsheetLoadingContinuation) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                spreadsheetLoadingContinuation.invokeSuspend(unit);
                return unit;
            case 2:
                SpreadsheetLoadingContinuation spreadsheetLoadingContinuation2 = (SpreadsheetLoadingContinuation) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                spreadsheetLoadingContinuation2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((SpreadsheetLoadingContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SpreadsheetLoadingContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SpreadsheetLoadingContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // OPEN_FAILED is the reason used for both the too-large rejection and generic read or
        // decrypt errors in case 0.
        DocumentFailureReason documentFailureReason = DocumentFailureReason.OPEN_FAILED;
        int i = this.stateIndex;
        switch (i) {
            case 0: {
                char[] cArr = (char[]) this.fourth;
                PdfSemanticWorkId pdfSemanticWorkId = (PdfSemanticWorkId) this.third;
                Context context = (Context) this.first;
                MutableState mutableState = (MutableState) this.stateHolder;
                LogTag logTag = PdfViewerKt.renderScope;
                LabeledValue labeledValue = (LabeledValue) mutableState.getValue();
                SourceRef sourceRef;
                // A stored LabeledValue means an earlier decryption succeeded. Its
                // PdfDecryptionResult and key are reused, and the file is not read again.
                if (labeledValue != null) {
                    sourceRef = PdfViewerKt.openExactPdf(context, pdfSemanticWorkId, (PdfDecryptionResult) labeledValue.value, (String) labeledValue.key);
                } else {
                    File file = (File) this.second;
                    // A non-null message means the file is rejected before any bytes are read, and
                    // the result is FailedResult(OPEN_FAILED).
                    if (ArchiveParser.buildFileTooLargeMessage(context, file) != null) {
                        sourceRef = new FailedResult(documentFailureReason);
                    } else {
                        try {
                            // The read is capped at 209,715,200 bytes (200 MiB) before the
                            // password is tried against the whole byte array.
                            byte[] bArr = ArchiveParser.readBytesLimited(context, file, 209715200L);
                            PdfDecryptionResult authenticate = PdfCrypto.INSTANCE.authenticate(new String(cArr), bArr);
                            // A null authentication result becomes the shared NotFoundResult
                            // instance rather than a FailedResult, so callers can tell it apart
                            // from an I/O failure.
                            if (authenticate == null) {
                                sourceRef = NotFoundResult.instance;
                            } else {
                                sourceRef = PdfViewerKt.openExactPdf(context, pdfSemanticWorkId, authenticate, null);
                            }
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (OutOfMemoryError unused3) {
                            sourceRef = new FailedResult(DocumentFailureReason.OUT_OF_MEMORY);
                        } catch (Exception unused4) {
                            sourceRef = new FailedResult(documentFailureReason);
                        }
                    }
                }
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.fifth;
                String str2 = (String) this.sixth;
                MutableState mutableState2 = (MutableState) this.seventh;
                // The result is published to the caller's ObjectRef before any password saving, so
                // the caller sees it even when saving fails.
                objectRef.element = sourceRef;
                // The password is saved only when the open produced DocumentOpened and the state
                // in seventh holds a non-null string. Wrong-password and failure results are never
                // stored.
                if (sourceRef instanceof DocumentOpened) {
                    String str3 = new String(cArr);
                    String str4 = (String) mutableState2.getValue();
                    if (str4 != null) {
                        try {
                            // Entries go to saved-passwords.bin in the no-backup files directory,
                            // with the password, the string from seventh and the string from sixth
                            // in that order.
                            File noBackupFilesDir = context.getNoBackupFilesDir();
                            File file2 = new File(noBackupFilesDir, "saved-passwords.bin");
                            PasswordStore passwordStore = new PasswordStore(file2);
                            passwordStore.addEntry(str3, str4, str2);
                            // This early return yields the same sourceRef as the final return; it
                            // only skips the failure branch.
                            return sourceRef;
                        } catch (Exception unused5) {
                            // A failed save does not change the returned result. The toast
                            // runnable is posted through a Handler on the main looper so it runs
                            // on the UI thread rather than on this coroutine's thread.
                            new Handler(Looper.getMainLooper()).post(new ToastRunnable(5, context));
                        }
                    }
                }
                return sourceRef;
            }
            case 1:
                // Forwards the file source, the six states in constructor order (stateHolder,
                // seventh, third, fourth, fifth, sixth) and the exception held in first.
                DocumentLoader.handleLoadError((FileSource3) this.second, (MutableState) this.stateHolder, (MutableState) this.seventh, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (Exception) this.first);
                return Unit.INSTANCE;
            case 2:
                // Same call as case 1, but with the stored OutOfMemoryError, which selects the
                // out-of-memory overload.
                DocumentLoader.handleLoadError((FileSource3) this.second, (MutableState) this.stateHolder, (MutableState) this.seventh, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (OutOfMemoryError) this.first);
                return Unit.INSTANCE;
            case 3: {
                // The coroutine context is captured once; the ContextCheckpoint built from it is
                // checked between parsing stages.
                CoroutineContext coroutineContext2 = getContext();
                FileFormat fileFormat = (FileFormat) this.fourth;
                FileFormat fileFormat2 = FileFormat.Xlsx;
                WorkbookEditor workbookEditor;
                // A cached or newly built editor is only considered when the declared format is
                // Xlsx. Other formats leave the stored editor state untouched.
                if (fileFormat == fileFormat2) {
                    MutableState mutableState3 = (MutableState) this.stateHolder;
                    LogTag logTag2 = SheetEditUtils.defaultSpec;
                    workbookEditor = (WorkbookEditor) mutableState3.getValue();
                    // A cached editor built for a different file is discarded, so one workbook's
                    // archive is never read while another file is being opened.
                    if (workbookEditor != null && !((File) this.second).equals(workbookEditor.source)) {
                        workbookEditor = null;
                    }
                    // Before a new editor is chosen, whatever editor the state still holds is
                    // closed, because the state is overwritten with the new one or with null.
                    if (workbookEditor == null) {
                        File file3 = (File) this.second;
                        Context context2 = (Context) this.first;
                        WorkbookEditor workbookEditor2 = (WorkbookEditor) ((MutableState) this.stateHolder).getValue();
                        if (workbookEditor2 != null) {
                            try {
                                workbookEditor2.close();
                            } catch (Throwable th) {
                                // A failing close of the previous editor is ignored.
                            }
                        }
                        Regex cellRefPattern = WorkbookEditor.cellRefPattern;
                        boolean oversized;
                        // Files larger than 50,331,648 bytes (48 MiB) always take the editor path.
                        // Smaller files are scanned for large parts: a 40 MiB file containing a 20
                        // MiB xl/worksheets/sheet1.xml is still marked oversized.
                        if (file3.length() > 50331648L) {
                            oversized = true;
                        } else {
                            // A worksheet or shared-strings part above 16 MiB also needs the editor; unreadable archives do not.
                            try (ZipFile zipFile = new ZipFile(file3)) {
                                boolean found = false;
                                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                                while (entries.hasMoreElements()) {
                                    ZipEntry entry = entries.nextElement();
                                    String entryName = XlsxUtils.normalizeEntryName(entry.getName());
                                    // ZipEntry.getSize returns -1 when the size is unknown, so
                                    // such entries never count as large. Names are compared after
                                    // normalizeEntryName, with the suffix written in lowercase.
                                    if ((entryName.startsWith("xl/worksheets/") && entry.getSize() > 16777216L)
                                            || (entryName.endsWith("sharedstrings.xml") && entry.getSize() > 16777216L)) {
                                        found = true;
                                        break;
                                    }
                                }
                                oversized = found;
                            } catch (Throwable th) {
                                oversized = false;
                            }
                        }
                        // Oversized workbooks get a WorkbookEditor over an Apache Commons Compress
                        // ZipFile, with a scratch directory under cacheDir/xlsx-large.
                        if (oversized) {
                            Regex cellRefPattern2 = WorkbookEditor.cellRefPattern;
                            // A random UUID gives each editor its own work directory, so two loads
                            // never write into the same scratch space.
                            File workDir = new File(context2.getCacheDir(), "xlsx-large/" + UUID.randomUUID());
                            workDir.mkdirs();
                            try {
                                // The builder reads file3 with Charsets.DEFAULT for entry names,
                                // and its field i is set to false before the archive is opened.
                                org.apache.commons.compress.archivers.zip.ZipFile.Builder builder = org.apache.commons.compress.archivers.zip.ZipFile.builder();
                                builder.setFile(file3);
                                builder.i = false;
                                builder.setCharset(Charsets.DEFAULT);
                                org.apache.commons.compress.archivers.zip.ZipFile zipArchive = builder.get();
                                try {
                                    // Entries are keyed by normalized name and directories are
                                    // skipped. putIfAbsent keeps the first entry when two archive
                                    // names normalize to the same key.
                                    HashMap entryMap = new HashMap<>();
                                    Enumeration archiveEntries = zipArchive.getEntries();
                                    while (archiveEntries.hasMoreElements()) {
                                        org.apache.commons.compress.archivers.zip.ZipArchiveEntry archiveEntry = (org.apache.commons.compress.archivers.zip.ZipArchiveEntry) archiveEntries.nextElement();
                                        if (!archiveEntry.isDirectory()) {
                                            entryMap.putIfAbsent(XlsxUtils.normalizeEntryName(archiveEntry.getName()), archiveEntry);
                                        }
                                    }
                                    // From here on the editor owns zipArchive. The archive is
                                    // closed in this method only when building the map or the
                                    // editor throws first.
                                    workbookEditor = new WorkbookEditor(file3, workDir, zipArchive, entryMap);
                                } catch (Throwable th) {
                                    // The archive is closed before the original throwable is
                                    // rethrown, so a failed build does not leave the file handle
                                    // open.
                                    zipArchive.close();
                                    throw th;
                                }
                            } catch (Throwable th) {
                                // sneakyThrow always throws, passing the library's checked
                                // exceptions up unchanged. The throw in front of it never runs and
                                // only satisfies the compiler's flow analysis.
                                throw sneakyThrow(th);
                            }
                        } else {
                            // A small workbook gets a null editor, and the null is stored too. The
                            // next run for the same file therefore scans the archive again rather
                            // than reusing a decision.
                            workbookEditor = null;
                        }
                        ((MutableState) this.stateHolder).setValue(workbookEditor);
                    }
                } else {
                    // Non-Xlsx formats never use the editor; the stored editor is neither read nor
                    // replaced.
                    workbookEditor = null;
                }
                File file4 = (File) this.second;
                FileFormat fileFormat3 = (FileFormat) this.fourth;
                LogTag logTag3 = SheetEditUtils.defaultSpec;
                // Both the start row and the row limit are read once here. Changes to those states
                // during the parse apply only to the next run.
                int startRow = ((MutableIntState) this.fifth).getIntValue();
                Locale locale = (Locale) this.seventh;
                int rowLimit = ((MutableIntState) this.sixth).getIntValue();
                ContextCheckpoint checkpoint = new ContextCheckpoint(16, coroutineContext2);
                ImageConverter imageConverter = ImageConverter.INSTANCE;
                // Content sniffing overrides the declared format. A file declared Xlsx that looks
                // like BIFF8 is parsed as BIFF8, and because fileFormat3 is no longer Xlsx, the
                // editor path below is skipped even when an editor exists.
                if (WorkbookOpenerKt.looksLikeBiff8(file4)) {
                    fileFormat3 = FileFormat.Biff8;
                }
                WorkbookGridDocument workbookGridDocument;
                // The streaming path needs both an editor and a format that is still Xlsx after
                // sniffing.
                if (workbookEditor != null && fileFormat3 == fileFormat2) {
                    checkpoint.check();
                    // The same checkpoint is attached to the editor before reading, so the
                    // editor's work is tied to this coroutine's context.
                    workbookEditor.checkpoint = checkpoint;
                    File source = workbookEditor.source;
                    // Reads the editor's source file in streaming mode starting at startRow, with
                    // the editor passed in for access to the large parts.
                    XlsxParsedWorkbook parsedWorkbook = SpreadsheetReader.readStreaming(source, 10000, 1024, 128, startRow, imageConverter, checkpoint, XlsxWorkbookSafetyLimits.DEFAULT, true, workbookEditor, 512);
                    ArrayList preparedSheets = SheetPreparation.prepareSheets(parsedWorkbook.sheets, checkpoint);
                    int omittedCount = parsedWorkbook.omittedSheets.size();
                    int i3 = 0;
                    // Counts sheets whose state is not Visible. A count can only turn negative
                    // through int overflow, which is reported through throwCountOverflow.
                    for (Object obj2 : parsedWorkbook.sheets) {
                        if (((XlsxSheet) obj2).state != SheetState.Visible) {
                            i3++;
                            if (i3 < 0) {
                                ComposeUtilsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    workbookGridDocument = new WorkbookGridDocument(omittedCount, i3, 78, preparedSheets);
                    checkpoint.check();
                } else {
                    // Ordinal 0 is the in-memory XLSX read, 1 or 2 a binary workbook, and 3 a
                    // Numbers file. Any other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = fileFormat3.ordinal();
                    if (ordinal == 0) {
                        checkpoint.check();
                        // Non-streaming XLSX read that starts at startRow, used when no editor
                        // applies.
                        XlsxParsedWorkbook parsedWorkbook = SpreadsheetReader.read(file4, startRow, imageConverter, checkpoint, 76);
                        ArrayList preparedSheets = SheetPreparation.prepareSheets(parsedWorkbook.sheets, checkpoint);
                        int omittedCount = parsedWorkbook.omittedSheets.size();
                        int i3 = 0;
                        for (Object obj2 : parsedWorkbook.sheets) {
                            if (((XlsxSheet) obj2).state != SheetState.Visible) {
                                i3++;
                                if (i3 < 0) {
                                    ComposeUtilsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        workbookGridDocument = new WorkbookGridDocument(omittedCount, i3, 78, preparedSheets);
                        checkpoint.check();
                    } else if (ordinal == 1 || ordinal == 2) {
                        WorkbookResult workbookResult;
                        // Biff12 always goes through WorkbookReader, whatever the file size or
                        // start row.
                        if (fileFormat3 == FileFormat.Biff12) {
                            workbookResult = WorkbookReader.read(file4, checkpoint);
                        } else if (file4.length() <= 16777216L && startRow <= 0) {
                            workbookResult = WorkbookOpenerKt.openWorkbook(file4, checkpoint);
                        } else {
                            workbookResult = WorkbookOpenerKt.openWorkbookWindow(file4, startRow, null, rowLimit, checkpoint, 26);
                        }
                        if (!(workbookResult instanceof Success)) {
                            // Any result other than Success is thrown as WorkbookOpenException
                            // carrying that result, so the failure reaches the caller instead of
                            // yielding an empty grid.
                            throw new WorkbookOpenException(workbookResult);
                        }
                        Biff8Workbook workbook = ((Success) workbookResult).workbook;
                        boolean complete = workbook.complete;
                        List allSheets = workbook.sheets;
                        checkpoint.check();
                        // Only rows inside [startRow, startRow + 10000) are kept.
                        int windowEndRow = (int) Math.min(startRow + 10000L, 2147483647L);
                        // This first pass records, for each visible sheet, which row positions
                        // fall inside the window. The list is used later only to decide whether a
                        // sheet counts as partial.
                        ArrayList visibleSheets = new ArrayList<>();
                        for (Object obj3 : allSheets) {
                            if (((Biff8Sheet) obj3).visibility == SheetVisibility.Visible) {
                                visibleSheets.add(obj3);
                            }
                        }
                        ArrayList includedRows = new ArrayList<>(visibleSheets.size());
                        for (Object obj3 : visibleSheets) {
                            Biff8Sheet biff8Sheet = (Biff8Sheet) obj3;
                            // Using the smaller of the two list sizes keeps index within both
                            // rowNumbers and rows when their lengths differ.
                            int rowCount = Math.min(biff8Sheet.rowNumbers.size(), biff8Sheet.rows.size());
                            ArrayList rowIndices = new ArrayList<>();
                            for (int index = 0; index < rowCount; index++) {
                                // The checkpoint runs at indices 0, 256, 512 and so on, which
                                // limits its cost on sheets with many rows.
                                if ((index & 0xff) == 0) {
                                    checkpoint.check();
                                }
                                int rowNumber = ((Number) biff8Sheet.rowNumbers.get(index)).intValue();
                                // The window is half-open: with startRow 0, row number 9999 is
                                // kept and 10000 is dropped.
                                if (startRow <= rowNumber && rowNumber < windowEndRow) {
                                    rowIndices.add(index);
                                }
                            }
                            includedRows.add(rowIndices);
                        }
                        List emptyList = Collections.emptyList();
                        checkpoint.check();
                        // The second pass filters the same way, so the built sheets line up one to
                        // one with visibleSheets and includedRows by index.
                        ArrayList visibleSheets2 = new ArrayList<>();
                        for (Object obj3 : allSheets) {
                            if (((Biff8Sheet) obj3).visibility == SheetVisibility.Visible) {
                                visibleSheets2.add(obj3);
                            }
                        }
                        ArrayList sheets = new ArrayList<>(visibleSheets2.size());
                        for (Object obj3 : visibleSheets2) {
                            Biff8Sheet biff8Sheet = (Biff8Sheet) obj3;
                            checkpoint.check();
                            List rowNumbers = biff8Sheet.rowNumbers;
                            List rows = biff8Sheet.rows;
                            int rowCount = Math.min(rowNumbers.size(), rows.size());
                            ArrayList rowIndices = new ArrayList<>();
                            for (int index = 0; index < rowCount; index++) {
                                if ((index & 0xff) == 0) {
                                    checkpoint.check();
                                }
                                int rowNumber = ((Number) rowNumbers.get(index)).intValue();
                                if (startRow <= rowNumber && rowNumber < windowEndRow) {
                                    rowIndices.add(index);
                                }
                            }
                            // Rows and their row numbers are copied for the selected positions
                            // only, in their original order, so both lists keep the same length.
                            ArrayList sheetRows = new ArrayList<>(rowIndices.size());
                            for (Object rowIndex : rowIndices) {
                                sheetRows.add((List) rows.get(((Number) rowIndex).intValue()));
                            }
                            ArrayList sheetRowNumbers = new ArrayList<>(rowIndices.size());
                            for (Object rowIndex : rowIndices) {
                                sheetRowNumbers.add(Integer.valueOf(((Number) rowNumbers.get(((Number) rowIndex).intValue())).intValue()));
                            }
                            // Windowed sheets keep their own windowStart and get the key "biff:"
                            // plus the sheet name. Other sheets start at startRow with an empty
                            // key.
                            int firstRow = biff8Sheet.windowed ? biff8Sheet.windowStart : startRow;
                            String windowKey = biff8Sheet.windowed ? "biff:" + biff8Sheet.name : "";
                            // Sheets without their own defaults get a column width of 64 and a row
                            // height of 20.
                            Integer columnWidth = Integer.valueOf(biff8Sheet.defaultColumnWidth != null ? biff8Sheet.defaultColumnWidth.intValue() : 64);
                            Integer rowHeight = Integer.valueOf(biff8Sheet.defaultRowHeight != null ? biff8Sheet.defaultRowHeight.intValue() : 20);
                            ArrayList rowTypes = new ArrayList<>(rowIndices.size());
                            for (Object rowIndex : rowIndices) {
                                int index = ((Number) rowIndex).intValue();
                                // A row with no type or style list gets the shared empty list, so
                                // rowTypes and rowStyles always have one entry per kept row.
                                List rowList = index >= 0 && index < biff8Sheet.cellTypes.size() ? (List) biff8Sheet.cellTypes.get(index) : null;
                                if (rowList == null) {
                                    rowList = emptyList;
                                }
                                rowTypes.add(rowList);
                            }
                            ArrayList rowStyles = new ArrayList<>(rowIndices.size());
                            for (Object rowIndex : rowIndices) {
                                int index = ((Number) rowIndex).intValue();
                                List rowList = index >= 0 && index < biff8Sheet.cellStyles.size() ? (List) biff8Sheet.cellStyles.get(index) : null;
                                if (rowList == null) {
                                    rowList = emptyList;
                                }
                                rowStyles.add(rowList);
                            }
                            SheetArtwork artwork = biff8Sheet.artwork;
                            // Converts the binary sheet into the same XlsxSheet shape the XLSX
                            // readers produce, carrying the layout, merged regions, hidden rows
                            // and columns, the selection and the drawing shapes.
                            XlsxSheet xlsxSheet = new XlsxSheet(biff8Sheet.name, sheetRows, sheetRowNumbers, biff8Sheet.totalRows, windowKey, firstRow,
                                    biff8Sheet.frozenRows, biff8Sheet.columnWidths, biff8Sheet.rowHeights, columnWidth, rowHeight,
                                    biff8Sheet.frozenColumns, biff8Sheet.rowsSkipped, rowTypes, rowStyles, biff8Sheet.mergedRegions,
                                    biff8Sheet.hiddenRows, biff8Sheet.hiddenColumns, biff8Sheet.selectedRow, biff8Sheet.selectedColumn,
                                    artwork.shapes, artwork.anchors, artwork.hasDrawing, null, biff8Sheet.rightToLeft, -45727712, 982983);
                            // Pictures are loaded only for sheets that have any, which saves a
                            // pass on plain sheets.
                            if (!xlsxSheet.pictures.isEmpty()) {
                                xlsxSheet = XlsxUtils.loadPictures(xlsxSheet, checkpoint, 1);
                            }
                            sheets.add(xlsxSheet);
                        }
                        // Indices of visible sheets whose rows were not all loaded.
                        ArrayList partialIndices = new ArrayList<>();
                        // A visible sheet is partial unless the workbook is complete, the sheet is
                        // neither truncated nor has skipped rows, and every loaded row fell inside
                        // the window. A complete 5000-row sheet read from startRow 0 is whole;
                        // read from startRow 1000, only 4000 rows are included, so it is partial.
                        for (int index = 0; index < visibleSheets.size(); index++) {
                            Biff8Sheet biff8Sheet = (Biff8Sheet) visibleSheets.get(index);
                            checkpoint.check();
                            int includedCount = ((List) includedRows.get(index)).size();
                            if (!(complete && !biff8Sheet.truncated && !biff8Sheet.rowsSkipped && includedCount == biff8Sheet.rows.size())) {
                                partialIndices.add(index);
                            }
                        }
                        // LinkedHashSet keeps the indices in ascending visible-sheet order.
                        Set partialSheets = new LinkedHashSet(partialIndices);
                        boolean fullyLoaded = false;
                        // fullyLoaded checks all sheets, hidden ones included, and does not depend
                        // on the row window. A complete workbook whose sheets have matching list
                        // sizes and no truncation or skipped rows is fully loaded even when some
                        // rows fell outside the window.
                        if (complete) {
                            fullyLoaded = true;
                            for (Object obj3 : allSheets) {
                                Biff8Sheet biff8Sheet = (Biff8Sheet) obj3;
                                if (biff8Sheet.truncated || biff8Sheet.rowsSkipped || biff8Sheet.rowNumbers.size() != biff8Sheet.rows.size()) {
                                    fullyLoaded = false;
                                    break;
                                }
                            }
                        }
                        int omittedCount = workbook.omittedSheets.size();
                        int hiddenCount = 0;
                        // Hidden sheets are counted over all sheets, in the same way as the XLSX
                        // branches.
                        for (Object obj3 : allSheets) {
                            if (((Biff8Sheet) obj3).visibility != SheetVisibility.Visible) {
                                hiddenCount++;
                                if (hiddenCount < 0) {
                                    ComposeUtilsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Unlike the XLSX branches, this result also carries the parsed workbook,
                        // the partial-sheet set, fullyLoaded and the workbook warnings.
                        workbookGridDocument = new WorkbookGridDocument(sheets, partialSheets, workbook, fullyLoaded, omittedCount, hiddenCount, workbook.warnings);
                        checkpoint.check();
                    } else if (ordinal == 3) {
                        Set knownExtensions = IWorkDocumentParser.knownExtensions;
                        // The Numbers document is parsed with the format name "numbers" and the
                        // job's locale, which is the only place this branch uses the locale.
                        Iterable tables = IWorkDocumentParser.parse(file4, "numbers", locale, checkpoint).tables;
                        ArrayList sheets = new ArrayList<>();
                        for (Object obj3 : tables) {
                            IworkTable iworkTable = (IworkTable) obj3;
                            // Builds the sheet name from the non-blank parts joined with " / ".
                            // For example, "Sheet 1" and "Table 1" give "Sheet 1 / Table 1", and a
                            // blank table name gives just "Sheet 1".
                            List nameParts = Arrays.asList(iworkTable.sheetName, iworkTable.tableName);
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : nameParts) {
                                if (!StringsKt.isBlank((String) part)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            String sheetName = TextUtils.join(" / ", nonBlankParts);
                            List rows = iworkTable.rows;
                            // Each table becomes a sheet that starts at row 0, with its row count
                            // taken from the parsed rows and no layout details.
                            sheets.add(new XlsxSheet(sheetName, rows, null, rows.size(), null, 0, null, null, null, null, null,
                                    0, false, null, null, null, null, null, 0, 0, null, null, false, null,
                                    false, -12, 1048575));
                        }
                        // Numbers results report no omitted or hidden sheets.
                        workbookGridDocument = new WorkbookGridDocument(0, 0, 126, sheets);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return workbookGridDocument;
            }
            case 4: {
                ReadyState readyState = (ReadyState) this.third;
                Context context3 = (Context) this.first;
                // Both the budget's staged-source limit and the device's available memory are
                // clamped at zero before they are combined.
                CompareMemoryBudget computeMemoryBudget = DocumentCompareKt.computeMemoryBudget(context3);
                long j = computeMemoryBudget.maxStagedSourceBytes;
                long longValue;
                try {
                    // Any failure while querying memory counts as zero available, which drives the
                    // staging limit to zero.
                    longValue = Assertions.availableMemory(context3);
                } catch (Throwable th2) {
                    longValue = 0L;
                }
                if (j < 0) {
                    j = 0;
                }
                if (longValue < 0) {
                    longValue = 0;
                }
                // Keeps 33,554,432 bytes (32 MiB) in reserve. With a 100 MiB budget and 80 MiB
                // available, the limit is min(100, 48) = 48 MiB and the flag is true. With 200 MiB
                // available, the limit is 100 MiB and the flag is false.
                long j2 = longValue - 33554432;
                if (j2 < 0) {
                    j2 = 0;
                }
                long coerceAtMost = Math.min(j, j2);
                CompareStagingBudget stagingBudget = new CompareStagingBudget(coerceAtMost, j2 < j);
                FileKind2 effectiveKind = readyState.effectiveKind;
                File stagedFile = readyState.file;
                File editedFile = (File) ((MutableState) this.stateHolder).getValue();
                // Office text documents are compared from the edited copy when one exists.
                File compareFile = effectiveKind == FileKind2.OfficeText && editedFile != null && editedFile.isFile() ? editedFile : stagedFile;
                CoroutineContext coroutineContext4 = getContext();
                LoadOutcome loadOutcome;
                try {
                    // Passes the version in fourth and the one in seventh, the display name, then
                    // the strings in sixth and fifth, together with both budgets and a
                    // StepRunnable over this coroutine's context.
                    loadOutcome = DocumentCompareKt.compareVersions(context3, (Version) this.fourth, readyState.effectiveKind, compareFile, (Version) this.seventh, readyState.intent.displayName, (String) this.sixth, (String) this.fifth, computeMemoryBudget, stagingBudget, new StepRunnable(3, coroutineContext4));
                } catch (CancellationException e4) {
                    throw e4;
                } catch (Exception unused7) {
                    loadOutcome = new FailureResult(R.string.versions_compare_failed);
                }
                return loadOutcome;
            }
            default: {
                // The bitmap stays null unless loading succeeds, so a failure publishes and
                // returns null.
                Bitmap bitmap = null;
                CoroutineContext coroutineContext3 = getContext();
                ReadyState readyState2 = (ReadyState) this.first;
                PrintActionOwner printActionOwner = (PrintActionOwner) this.second;
                String str5 = (String) this.sixth;
                ViewerPrintTargetReport viewerPrintTargetReport = (ViewerPrintTargetReport) this.third;
                ViewerViewModel appContainer = (ViewerViewModel) this.fourth;
                State resourcesState = this.stateHolder;
                State resourcesState2 = (State) this.seventh;
                try {
                    // Loads from the staged file using the coroutine's Job, a StepRunnable over
                    // the context, the intent's hash and size, and a PrintReadyCheck built from
                    // the print job's owner, report, view model and states.
                    bitmap = BitmapLoader.loadBitmap(readyState2.file, 0, (Job) coroutineContext3.get(Job.Key), new StepRunnable(5, coroutineContext3), readyState2.intent.hash, Long.valueOf(readyState2.intent.sizeBytes), new PrintReadyCheck(printActionOwner, str5, viewerPrintTargetReport, appContainer, readyState2, resourcesState, resourcesState2, 0), false, 898);
                } catch (CancellationException e3) {
                    throw e3;
                } catch (Exception unused6) {
                }
                ((Ref.ObjectRef) this.fifth).element = bitmap;
                // The same value goes to the caller's ObjectRef and into the coroutine result.
                return bitmap;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds the job from the current slots for the new continuation. obj is the coroutine
        // receiver; only cases 3 and 4 keep it.
        switch (this.stateIndex) {
            case 0:
                return new SpreadsheetLoadingContinuation((Context) this.first, (File) this.second, (PdfSemanticWorkId) this.third, (char[]) this.fourth, (MutableState) this.stateHolder, (Ref.ObjectRef) this.fifth, (String) this.sixth, (MutableState) this.seventh, continuation);
            case 1:
                // Case 1 casts first to Exception and case 2 casts it to OutOfMemoryError,
                // matching the overloads used in invokeSuspend.
                return new SpreadsheetLoadingContinuation((Exception) this.first, (FileSource3) this.second, (MutableState) this.stateHolder, (MutableState) this.seventh, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, continuation, 1);
            case 2:
                return new SpreadsheetLoadingContinuation((OutOfMemoryError) this.first, (FileSource3) this.second, (MutableState) this.stateHolder, (MutableState) this.seventh, (MutableState) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, continuation, 2);
            case 3:
                SpreadsheetLoadingContinuation spreadsheetLoadingContinuation = new SpreadsheetLoadingContinuation((FileFormat) this.fourth, (File) this.second, (Locale) this.seventh, (MutableState) this.stateHolder, (Context) this.first, (MutableIntState) this.fifth, (MutableIntState) this.sixth, continuation);
                // The receiver is stored in third after construction, since the spreadsheet
                // constructor does not set that slot.
                spreadsheetLoadingContinuation.third = obj;
                return spreadsheetLoadingContinuation;
            case 4:
                SpreadsheetLoadingContinuation spreadsheetLoadingContinuation2 = new SpreadsheetLoadingContinuation((Context) this.first, (ReadyState) this.third, (Version) this.fourth, (Version) this.seventh, (String) this.sixth, (String) this.fifth, (MutableState) this.stateHolder, continuation);
                // The receiver is stored in second after construction, since the compare
                // constructor does not set that slot.
                spreadsheetLoadingContinuation2.second = obj;
                return spreadsheetLoadingContinuation2;
            default:
                // Passes stateHolder as a plain State, since the print job only reads it.
                return new SpreadsheetLoadingContinuation((ReadyState) this.first, (PrintActionOwner) this.second, (String) this.sixth, (ViewerPrintTargetReport) this.third, (Ref.ObjectRef) this.fifth, (ViewerViewModel) this.fourth, this.stateHolder, (State) this.seventh, continuation);
        }
    }

    // Rethrows checked exceptions from the archive library without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked at runtime, so the original throwable is
        // thrown unchanged. The method never returns normally, and its RuntimeException return
        // type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
