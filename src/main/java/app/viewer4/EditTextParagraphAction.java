/*
 * Starts a paragraph text edit on a PDF page after a permission check, as a nine-argument function
 * object. The constructor captures the session's states, lock, history, draft and file, and
 * `invoke` hands them, together with its nine call arguments, to a `PdfTextEditLoader` that is
 * launched on the operation scope. If the check fails, nothing is launched and the caller's
 * callback gets a localized message instead.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.compose.runtime.ObservableIntState;
import app.compose.runtime.ObservableState;
import app.document3.DraftReplayBase;
import app.document3.TextTypeface;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function1;
import app.kotlin.UnitValue;
import kotlin.ranges.IntRange;
import app.sync.AsyncLock;
import app.util.FunctionRef;
import app.util.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import np.NPFog;

/**
 * The `FunctionRef` base class is told the arity (9) and a name and signature, so this object
 * stands in for a function reference with that shape.
 */
public final class EditTextParagraphAction extends FunctionRef implements Function9 {
    /**
     * Coroutine scope on which the edit job is launched; `invoke` returns before that job
     * finishes.
     */
    public final PdfOperationCoroutineScope scope;
    /**
     * Passed to both the permission check and the loader, so the same editing state decides access
     * and receives the edit.
     */
    public final ObservableState editingState;
    /**
     * Must hold an Android `Resources` value, because the denial branch casts its value to
     * `Resources` to look up the message.
     */
    public final ObservableState resourcesState;
    public final ObservableState lockState;
    /**
     * Shared lock handed to the loader unchanged; this class never acquires it itself.
     */
    public final AsyncLock mutex;
    public final Context context;
    public final ObservableState historyState;
    public final DraftReplayBase draftReplay;
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final Function1 onError;
    public final ObservableState selectionState;
    public final File file;
    public final ObservableState zoomState;
    public final ObservableState rotationState;
    public final ObservableIntState pageIndexState;
    public final ObservableIntState pageCountState;
    public final ObservableState editedTextState;
    public final ObservableState typefaceState;

    /**
     * Stores every collaborator as is, without null checks or copies, so the loader later sees the
     * same state objects the caller holds.
     */
    public EditTextParagraphAction(PdfOperationCoroutineScope scope, ObservableState editingState, ObservableState resourcesState, ObservableState lockState, AsyncLock mutex, Context context, ObservableState historyState, DraftReplayBase draftReplay, PdfSnapshotHistory snapshotHistory, ExactPdfSemanticSeed semanticSeed, Function1 onError, ObservableState selectionState, File file, ObservableState zoomState, ObservableState rotationState, ObservableIntState pageIndexState, ObservableIntState pageCountState, ObservableState editedTextState, ObservableState typefaceState) {
        // The first argument, 9, must match the parameter count of `invoke`; the trailing 0 is
        // passed through to the base class unchanged.
        super(9, Intrinsics.Kotlin.class, "editTextParagraphOp", "PdfViewerSession$editTextParagraphOp(Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;IIILjava/lang/String;F[FLkotlin/ranges/IntRange;Lcom/example/universalfileopener/viewer/PdfPageEditor$TextTypeface;Lkotlin/jvm/functions/Function1;)V", 0);
        this.scope = scope;
        this.editingState = editingState;
        this.resourcesState = resourcesState;
        this.lockState = lockState;
        this.mutex = mutex;
        this.context = context;
        this.historyState = historyState;
        this.draftReplay = draftReplay;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.onError = onError;
        this.selectionState = selectionState;
        this.file = file;
        this.zoomState = zoomState;
        this.rotationState = rotationState;
        this.pageIndexState = pageIndexState;
        this.pageCountState = pageCountState;
        this.editedTextState = editedTextState;
        this.typefaceState = typefaceState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9) {
        // The first and third arguments accept any `Number`, but the second is cast to `Integer`
        // exactly, so a `Long` passed there throws `ClassCastException`.
        int intValue = ((Number) arg1).intValue();
        int intValue2 = ((Integer) arg2).intValue();
        int intValue3 = ((Number) arg3).intValue();
        String str = (String) arg4;
        float floatValue = ((Number) arg5).floatValue();
        // The float array, range and typeface are not null-checked here and may reach the loader
        // as null.
        float[] fArr = (float[]) arg6;
        IntRange intRange2 = (IntRange) arg7;
        TextTypeface textTypeface = (TextTypeface) arg8;
        Function1 oneArgFunction = (Function1) arg9;
        // Only the text and the callback are required to be non-null; they are checked before any
        // other work, so a null fails fast without launching anything.
        NullChecks.checkNotNullParameter(str, "p3");
        NullChecks.checkNotNullParameter(oneArgFunction, "p8");
        // Access is decided from the editing, resources and lock states under the key
        // "pdf.edittext"; on false, control goes to the message branch.
        if (ActionUtils.checkPermission(this.editingState, this.resourcesState, this.lockState, "pdf.edittext")) {
            // The loader gets every captured field and every call argument. The callback is passed
            // to it, so results or errors from the asynchronous edit can reach the caller. The
            // trailing 3 is forwarded to `launchDelegate` as given.
            PdfOperationCoroutineScope.launchDelegate(this.scope, new PdfTextEditLoader(this.mutex, oneArgFunction, this.context, this.historyState, this.draftReplay, intValue, intValue2, intValue3, str, floatValue, fArr, intRange2, textTypeface, this.snapshotHistory, this.semanticSeed, this.onError, this.editingState, this.selectionState, this.file, this.zoomState, this.rotationState, this.pageIndexState, this.pageCountState, this.editedTextState, this.typefaceState, this.resourcesState, this.lockState, null), 3);
        } else {
            // The callback receives a single string from the session's resources; this is the only
            // feedback when access is denied.
            oneArgFunction.invoke(((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143491182)));
        }
        // Returns `Unit` on both paths, so the return value does not tell the caller whether the
        // edit was launched.
        return UnitValue.INSTANCE;
    }
}
