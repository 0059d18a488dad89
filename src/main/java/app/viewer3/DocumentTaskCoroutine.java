/*
 * Coroutine body shared by seven background document tasks, chosen by classId. Id 0 shows a
 * refusal toast while the visible reader state still matches, id 1 prepares a PDF, and id 2
 * extracts text, taking a strict path for spreadsheets. Id 3 finds a saved copy's payload, id 4
 * checks that a save request points at the expected files, id 5 records a preview asset, and id 6
 * stamps viewer metadata. The three constructors fill primary, secondary, tertiary and receiver
 * differently per id; create copies them into a fresh instance and invoke starts it. Every branch
 * first passes the incoming result to throwIfFailure.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.Artifact;
import app.document2.FileKind;
import app.document2.InvalidInputException;
import app.document2.SavedCopyMetadata;
import app.document2.SessionFiles;
import app.document2.ViewerIntent;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.office2.OfficeTextExtractor;
import app.office2.UnsupportedOfficeException;
import app.ui.SwitchedSupplier;
import app.viewer.FlagSetterCallback;
import assets.PreviewAsset;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import model2.JobKey;
import ocr.OcrLayer;
import androidx.compose.runtime.State;
import xlsx.BooleanFlagAction;
import xlsx.CellFormatter;
import xlsx.SpreadsheetReader;
import xlsx.XlsxCellStyle;
import xlsx.XlsxParsedWorkbook;
import xlsx.XlsxSheet;

public final class DocumentTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the task; what primary, secondary, tertiary and receiver hold depends on it, as the
     * casts in create show.
     */
    public final int classId;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Not final because id 4 stores the coroutine scope here after construction, while the other
     * ids set it in the constructor.
     */
    public Object receiver;

    /**
     * Used only for the save check (id 4); receiver stays unset until create fills it with the
     * scope argument.
     */
    public DocumentTaskCoroutine(SaveRequest request, File file, Artifact artifact, Continuation continuation) {
        classId = 4;
        primary = request;
        secondary = file;
        tertiary = artifact;
        super(2, continuation);
    }

    /**
     * Used by ids 1 and 2; receiver holds the owner for id 1 and an optional File for id 2, and
     * tertiary holds a State wrapping Resources.
     */
    public DocumentTaskCoroutine(ReaderViewModelState state, Object receiverValue, Object secondValue,
            State resourcesState, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        primary = state;
        receiver = receiverValue;
        secondary = secondValue;
        tertiary = resourcesState;
    }

    /**
     * Used by ids 0, 3, 5 and 6; the owner goes to receiver and the three values go to primary,
     * secondary and tertiary in that order.
     */
    public DocumentTaskCoroutine(DocumentOpenUtils owner, Object firstValue, Object secondValue, Object thirdValue,
            Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        receiver = owner;
        primary = firstValue;
        secondary = secondValue;
        tertiary = thirdValue;
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        int classId = this.classId;
        CoroutineScope scope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) continuationValue;
        switch (classId) {
            // Ids 0 and 5 produce no value, so invoke runs the body and returns Unit instead of
            // the body's result.
            case 0:
                {
                    DocumentTaskCoroutine task = (DocumentTaskCoroutine) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                // The other ids return whatever invokeSuspend yields, such as a MaybePreparedPdf,
                // extracted text, a payload or a Boolean.
                return ((DocumentTaskCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((DocumentTaskCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((DocumentTaskCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((DocumentTaskCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                {
                    DocumentTaskCoroutine task = (DocumentTaskCoroutine) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((DocumentTaskCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call builds a new instance carrying the same captured values, so each launch gets
        // its own continuation object.
        switch (classId) {
            case 0:
                return new DocumentTaskCoroutine((DocumentOpenUtils) receiver, (ReaderViewModelState) primary,
                        (Context) secondary, (State) tertiary, continuation, 0);
            case 1:
                return new DocumentTaskCoroutine((ReaderViewModelState) primary, (DocumentOpenUtils) receiver,
                        (BooleanRef) secondary, (State) tertiary, continuation, 1);
            case 2:
                return new DocumentTaskCoroutine((ReaderViewModelState) primary, (File) receiver,
                        (OcrLayer) secondary, (State) tertiary, continuation, 2);
            case 3:
                return new DocumentTaskCoroutine((DocumentOpenUtils) receiver, (ViewerIntent) primary,
                        (String) secondary, (Artifact) tertiary, continuation, 3);
            case 4:
                {
                    DocumentTaskCoroutine task = new DocumentTaskCoroutine((SaveRequest) primary, (File) secondary,
                            (Artifact) tertiary, continuation);
                    // Only id 4 keeps the scope argument, and it stores it in receiver.
                    task.receiver = value;
                    return task;
                }
            case 5:
                return new DocumentTaskCoroutine((DocumentOpenUtils) receiver, (FileKind) primary,
                        (String) secondary, (String) tertiary, continuation, 5);
            default:
                return new DocumentTaskCoroutine((DocumentOpenUtils) receiver, (ReaderViewModelState) primary,
                        (String) secondary, (File) tertiary, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.classId;
        kotlin.Unit unit = Unit.INSTANCE;
        Object none = null;
        boolean flag = false;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (classId) {
            case 0:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    // Reads the owner's current UI state; any value that is not a
                    // ReaderViewModelState is treated as null before the comparison.
                    Object value = ((DocumentOpenUtils) receiver).uiState.flow.getValue();
                    ReaderViewModelState current;
                    if (value instanceof ReaderViewModelState) {
                        current = (ReaderViewModelState) value;
                    } else {
                        current = null;
                    }
                    // The toast appears only when the snapshot of the current state equals the
                    // snapshot of the captured state, so a refusal for a state that has since
                    // changed is dropped.
                    if (Intrinsics.areEqual(current != null ? SharedStorageKt.toSnapshot(current) : none,
                            SharedStorageKt.toSnapshot((ReaderViewModelState) primary))) {
                        Context context = (Context) secondary;
                        String message = InputUtilsKt.getStringChecked((Resources) ((State) tertiary).getValue(),
                                R.string.viewer_incomplete_text_refused, "getString(...)", context, "context");
                        // Replace any toast that is still showing
                        Reference previous = ToastHelper.lastToast;
                        // Only the latest toast is held, and only weakly, so cancelling it here
                        // replaces the message instead of stacking it; a collected toast yields
                        // null and is skipped.
                        if (previous != null) {
                            Toast toast = (Toast) previous.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    CoroutineContext coroutineContext = this.context;
                    // The Job from this coroutine's context goes to preparePdf with a callback
                    // over that context, a state callback, a flag callback over the BooleanRef and
                    // the current Resources.
                    Intrinsics.checkNotNull(coroutineContext);
                    ReaderViewModelState state = (ReaderViewModelState) primary;
                    DocumentOpenUtils owner = (DocumentOpenUtils) receiver;
                    BooleanRef flagRef = (BooleanRef) secondary;
                    State resourcesState = (State) tertiary;
                    MaybePreparedPdf prepared;
                    try {
                        prepared = new MaybePreparedPdf(DocumentConversions.preparePdf(state,
                                (Job) coroutineContext.get(JobKey.INSTANCE),
                                new CoroutineContextLambda(7, coroutineContext), new DocumentStateLambda(owner, state, 11),
                                new FlagSetterCallback(flagRef, 5), (Resources) resourcesState.getValue()), false);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (InvalidInputException e) {
                        prepared = new MaybePreparedPdf(null, true);
                    } catch (Exception e) {
                        prepared = new MaybePreparedPdf(null, false);
                    }
                    return prepared;
                }
            case 2:
                {
                    File file = (File) receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    // Only these four extensions take the strict spreadsheet path; any other
                    // extension goes to extractText below.
                    Iterable extensions = (Iterable) ArrayUtils.toSet(new String[]{"xlsx", "xlsm", "xltx", "xltm"});
                    ReaderViewModelState state = (ReaderViewModelState) primary;
                    String text;
                    if (CollectionUtils.contains(extensions, state.extension)) {
                        // A null override file falls back to the file held in the reader state.
                        if (file == null) {
                            file = state.file;
                        }
                        SwitchedSupplier supplier = new SwitchedSupplier(14);
                        Intrinsics.checkNotNullParameter(file, "file");
                        byte[] magicBytes = OfficeTextExtractor.magicBytes;
                        XlsxParsedWorkbook workbook = SpreadsheetReader.read(file, supplier);
                        ArrayList sheets = workbook.sheets;
                        blocked: {
                            // Any workbook error, or any sheet marked with an error or as
                            // unsupported, leaves the blocked section and reaches the
                            // UnsupportedOfficeException below; an empty sheet list passes.
                            if (workbook.errors.isEmpty()) {
                                if (!sheets.isEmpty()) {
                                    int size = sheets.size();
                                    int i = 0;
                                    while (i < size) {
                                        Object item = sheets.get(i);
                                        i++;
                                        XlsxSheet sheet = (XlsxSheet) item;
                                        if (sheet.error != null || sheet.unsupported) {
                                            break blocked;
                                        }
                                    }
                                }
                                XlsxCellStyle defaultStyle = CellFormatter.DEFAULT_STYLE;
                                List sheetList = CollectionUtils.toList(sheets);
                                BooleanRef complete = new BooleanRef(0);
                                // flag becomes true when every sheet is free of error, unsupported
                                // and truncated marks, or when there are no sheets; one failing
                                // sheet breaks out of partial with flag still false. Errors and
                                // unsupported sheets were already rejected above, so only
                                // truncation can leave it false here. Example: sheets [clean,
                                // truncated] end with complete false.
                                partial: {
                                    allClean: {
                                        if (!sheetList.isEmpty()) {
                                            Iterator iterator = sheetList.iterator();
                                            XlsxSheet sheet;
                                            do {
                                                if (!iterator.hasNext()) {
                                                    break allClean;
                                                }
                                                sheet = (XlsxSheet) iterator.next();
                                            } while (sheet.error == null && !sheet.unsupported && !sheet.truncated);
                                            break partial;
                                        }
                                    }
                                    flag = true;
                                }
                                complete.element = flag;
                                // Passes 120000 and 4 as given and hands complete to the formatter
                                // wrapped in a BooleanFlagAction; complete is then read again
                                // after the call instead of reusing the earlier value.
                                text = CellFormatter.formatSheets(sheetList, 120000, supplier,
                                        new BooleanFlagAction(complete, 2), 4);
                                boolean completed = complete.element;
                                Intrinsics.checkNotNullParameter(text, "text");
                                // Text is returned only if complete is still true after
                                // formatting; otherwise the spreadsheet is treated as unsupported.
                                if (!completed) {
                                    throw new UnsupportedOfficeException();
                                }
                                return text;
                            }
                        }
                        throw new UnsupportedOfficeException();
                    }
                    // On this path file may still be null, because the fallback to the state's
                    // file applies only to spreadsheets.
                    text = DocumentConversions.extractText(state, (OcrLayer) secondary, file,
                            (Resources) ((State) tertiary).getValue());
                    return text;
                }
            case 3:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    Context context = ((DocumentOpenUtils) receiver).context;
                    ViewerIntent intent = (ViewerIntent) primary;
                    // Lists saved copies for the intent's source and hash plus the secondary
                    // string, then takes the first one whose artifact id equals the given
                    // artifact's id.
                    Iterable copies = SessionFiles.listSavedCopies(context, intent.sourceUri, (String) secondary,
                            intent.hash);
                    Artifact artifact = (Artifact) tertiary;
                    Iterator iterator = copies.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Intrinsics.areEqual(((SavedCopyMetadata) match).artifact.id, artifact.id));
                    SavedCopyMetadata copy = (SavedCopyMetadata) match;
                    // With no match, including an empty list, the result is null instead of a
                    // payload.
                    return copy != null ? copy.payload : none;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) receiver;
                    ComposeUtilsKt.throwIfFailure(result);
                    SaveRequest request = (SaveRequest) primary;
                    File file = (File) secondary;
                    Artifact artifact = (Artifact) tertiary;
                    Object outcome;
                    try {
                        // True only when the source path and the output path resolve to the same
                        // canonical files as the given file and the artifact's file; either
                        // mismatch gives false.
                        outcome = Intrinsics.areEqual(new File(request.sourcePath).getCanonicalFile(),
                                file.getCanonicalFile())
                                && Intrinsics.areEqual(new File(request.outputPath).getCanonicalFile(),
                                        artifact.file.getCanonicalFile()) ? true : flag;
                    } catch (Throwable e) {
                        outcome = ComposeUtilsKt.wrapFailure(e);
                    }
                    Boolean fallback = Boolean.FALSE;
                    return outcome instanceof Failure ? fallback : outcome;
                }
            case 5:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    Context context = ((DocumentOpenUtils) receiver).context;
                    FileKind kind = (FileKind) primary;
                    String kindName;
                    // A null kind is recorded as "unknown"; otherwise the enum constant's name is
                    // used.
                    if (kind == null || (kindName = kind.name()) == null) {
                        kindName = "unknown";
                    }
                    PreviewAsset.record(context, kindName, (String) secondary, (String) tertiary);
                    return unit;
                }
            default:
                {
                    ComposeUtilsKt.throwIfFailure(result);
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    Context context = ((DocumentOpenUtils) receiver).context;
                    ReaderViewModelState state = (ReaderViewModelState) primary;
                    File file = state.file;
                    ViewerIntent intent = state.intent;
                    // Stamps metadata on the state's file using the intent's hash and source, the
                    // secondary string and the tertiary file, with false as the last argument.
                    return SessionFiles.stampViewerMetadata(context, file, intent.hash, intent.sourceUri,
                            (String) secondary, (File) tertiary, false);
                }
        }
    }
}
