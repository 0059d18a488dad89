/*
 * Decides which export state to report for a sheet and passes it to a callback, running as a
 * coroutine body with no suspension points. invoke builds a fresh instance through create and runs
 * it. invokeSuspend asks ExportStatus.statusFor to classify the sheet from five flags and maps the
 * resulting ordinal to a concrete state object. The callback fires at most once per run, and never
 * when the coroutine is disabled.
 */
package app.viewer4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import database.SharedState;
import errors.IllegalStateError;
import app.viewer3.CheckingReason;
import export.ExportStatus;
import export.PathState;
import app.viewer3.ReadyState;
import export.TargetState;
import app.viewer3.UnavailableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import results.ResultUtils;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1 onResult;
    public final Sheet document;
    public final boolean showDialog;
    public final boolean useCache;
    public final String filePath;
    public final String pngPath;
    public final String objPath;
    public final String threeMfPath;
    public final String stlPath;
    public final TargetState exportSettings;
    public final String outputName;
    public final State pendingFile;

    public ExportCoroutine(boolean enabled, Function1 onResult, Sheet document, boolean showDialog, boolean useCache, String filePath, String pngPath, String objPath, String threeMfPath, String stlPath, TargetState exportSettings, String outputName, State pendingFile, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.onResult = onResult;
        this.document = document;
        this.showDialog = showDialog;
        this.useCache = useCache;
        this.filePath = filePath;
        this.pngPath = pngPath;
        this.objPath = objPath;
        this.threeMfPath = threeMfPath;
        this.stlPath = stlPath;
        this.exportSettings = exportSettings;
        this.outputName = outputName;
        this.pendingFile = pendingFile;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation gets a new instance bound to the given continuation and starts it with
        // Unit as the resumed value.
        return ((ExportCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        boolean enabled = this.enabled;
        Function1 onResult = this.onResult;
        Sheet document = this.document;
        boolean showDialog = this.showDialog;
        boolean useCache = this.useCache;
        String filePath = this.filePath;
        String pngPath = this.pngPath;
        String objPath = this.objPath;
        String threeMfPath = this.threeMfPath;
        String stlPath = this.stlPath;
        TargetState exportSettings = this.exportSettings;
        String outputName = this.outputName;
        State pendingFile = this.pendingFile;
        ExportCoroutine exportCoroutine = new ExportCoroutine(enabled, onResult, document, showDialog, useCache, filePath, pngPath, objPath, threeMfPath, stlPath, exportSettings, outputName, pendingFile, continuation);
        return exportCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // When disabled, the run ends at once and onResult is not called.
        if (!this.enabled) {
            return Unit.INSTANCE;
        }
        Sheet document = this.document;
        boolean hasEdits = document.hasEdits();
        SharedState state = FilePreviewKt.defaultCellCache;
        Object status;
        // Inputs to statusFor, in order: whether the sheet has edits, whether pendingFile
        // currently holds a path, the dialog flag, whether the sheet has no rows, and the cache
        // flag. pendingFile is read at run time, not at construction.
        switch (ExportStatus.statusFor(hasEdits, (String) this.pendingFile.getValue() != null, this.showDialog, document.getRows().isEmpty(), this.useCache).ordinal()) {
            // Ordinal 0 yields a CheckingReason for filePath. Ordinals 1 to 4 yield an
            // UnavailableState for the png, obj, stl and 3mf paths in that order. Ordinal 5 yields
            // a ReadyState with the settings and outputName.
            case 0:
                status = new CheckingReason(this.filePath);
                break;
            case 1:
                status = new UnavailableState(this.pngPath);
                break;
            case 2:
                status = new UnavailableState(this.objPath);
                break;
            case 3:
                status = new UnavailableState(this.stlPath);
                break;
            case 4:
                status = new UnavailableState(this.threeMfPath);
                break;
            case 5:
                status = new ReadyState(this.exportSettings, new PathState(this.outputName));
                break;
            // Any other ordinal throws, so a status without a case here fails at run time rather
            // than at compile time.
            default:
                throw new IllegalStateError(0);
        }
        // The chosen state goes to onResult exactly once before the coroutine completes.
        this.onResult.invoke(status);
        return Unit.INSTANCE;
    }
}
