/*
 * Turns a request to edit a text paragraph on a PDF page into a queued edit task. The constructor
 * captures the session's shared Compose states, mutex, history, file and callbacks. n then unboxes
 * its nine untyped arguments and checks through DocxDocument.isActionAllowed whether the
 * "pdf.edittext" action is permitted. If it is not, n reports a message via onError; otherwise it
 * builds a PdfEditTextTask from the captured state plus the per-call values and hands it to
 * PdfOperationCoroutineScope.launchTask. The captured objects are passed by reference, so the task
 * and the rest of the session share the same MutableState instances.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.document2.EditorReplayBase;
import app.document2.TextTypeface;
import np.NPFog;

/**
 * Holds no logic beyond n. Every field is final and set once in the constructor, and each is
 * forwarded unchanged to PdfEditTextTask except operationScope, which only receives the task.
 */
public final class PdfEditTextAction extends le.i_2 implements ke.l_2 {
    public final PdfOperationCoroutineScope operationScope;
    public final androidx.compose.runtime.MutableState documentState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState enabledState;
    /**
     * Not locked here; it is only handed to the task.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final Context context;
    public final androidx.compose.runtime.MutableState pageState;
    public final EditorReplayBase draftReplay;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final kotlin.jvm.functions.Function1 onEdited;
    public final androidx.compose.runtime.MutableState dirtyState;
    public final File file;
    public final androidx.compose.runtime.MutableState outputFileState;
    public final androidx.compose.runtime.MutableState pageCountState;
    public final androidx.compose.runtime.MutableIntState pageIndexState;
    public final androidx.compose.runtime.MutableIntState revisionState;
    public final androidx.compose.runtime.MutableState overlayState;
    public final androidx.compose.runtime.MutableState settingsState;

    public PdfEditTextAction(final PdfOperationCoroutineScope operationScope, final androidx.compose.runtime.MutableState documentState, final androidx.compose.runtime.MutableState resourcesState, final androidx.compose.runtime.MutableState enabledState,
            final kotlinx.coroutines.sync.Mutex mutex, final Context context, final androidx.compose.runtime.MutableState pageState, final EditorReplayBase draftReplay,
            final androidx.compose.runtime.MutableState selectionState, final androidx.compose.runtime.MutableState cursorState, final PdfSnapshotHistory snapshotHistory, final ExactPdfSemanticSeed semanticSeed,
            final kotlin.jvm.functions.Function1 onEdited, final androidx.compose.runtime.MutableState dirtyState, final File file, final androidx.compose.runtime.MutableState outputFileState, final androidx.compose.runtime.MutableState pageCountState,
            final androidx.compose.runtime.MutableIntState pageIndexState, final androidx.compose.runtime.MutableIntState revisionState, final androidx.compose.runtime.MutableState overlayState, final androidx.compose.runtime.MutableState settingsState) {
        // The 9 equals the number of arguments n accepts. The signature string lists the session
        // operation's full parameter list: the twenty-one captured values, followed by page index,
        // x, y, text, font size, color array, range, typeface and error callback.
        super(9, le.j_2.class, "editTextParagraphOp", "PdfViewerSession$editTextParagraphOp(Lcom/fileapps/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lcom/fileapps/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/fileapps/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/fileapps/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;IIILjava/lang/String;F[FLkotlin/ranges/IntRange;Lcom/fileapps/universalfileopener/viewer/PdfPageEditor$TextTypeface;Lkotlin/jvm/functions/Function1;)V", 0);
        this.operationScope = operationScope;
        this.documentState = documentState;
        this.resourcesState = resourcesState;
        this.enabledState = enabledState;
        this.mutex = mutex;
        this.context = context;
        this.pageState = pageState;
        this.draftReplay = draftReplay;
        this.selectionState = selectionState;
        this.cursorState = cursorState;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.onEdited = onEdited;
        this.dirtyState = dirtyState;
        this.file = file;
        this.outputFileState = outputFileState;
        this.pageCountState = pageCountState;
        this.pageIndexState = pageIndexState;
        this.revisionState = revisionState;
        this.overlayState = overlayState;
        this.settingsState = settingsState;
    }

    /**
     * Receives the nine per-edit values in the order pageIndex, x, y, text, fontSize, color,
     * range, typeface, onError. All arrive as Object and are cast below, so a value of the wrong
     * type fails with ClassCastException before the permission check runs.
     */
    @Override
    public final Object n(final Object pageIndexValue, final Object xValue, final Object yValue, final Object textValue, final Object fontSizeValue,
            final Object colorValue, final Object rangeValue, final Object typefaceValue, final Object onErrorValue) {
        final int pageIndex = ((Number) pageIndexValue).intValue();
        // Any Number is accepted and truncated by intValue; for example, a Double of 12.7 for x
        // becomes 12.
        final int x = ((Number) xValue).intValue();
        final int y = ((Number) yValue).intValue();
        final String newText = (String) textValue;
        // The font size keeps its fraction, since it is read with floatValue rather than intValue.
        final float fontSize = ((Number) fontSizeValue).floatValue();
        final float[] color = (float[]) colorValue;
        final kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) rangeValue;
        final TextTypeface typeface = (TextTypeface) typefaceValue;
        final kotlin.jvm.functions.Function1 onError = (kotlin.jvm.functions.Function1) onErrorValue;
        // The labels p3 and p8 are the zero-based positions of textValue and onErrorValue among
        // n's arguments.
        le.k_2.g(newText, "p3");
        le.k_2.g(onError, "p8");
        final androidx.compose.runtime.MutableState documentState = this.documentState;
        final androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        final androidx.compose.runtime.MutableState enabledState = this.enabledState;
        // When the action is refused, only onError is called, with a string looked up from the
        // Resources held in resourcesState; nothing is launched and no captured state is changed.
        if (!DocxDocument.isActionAllowed(documentState, resourcesState, enabledState, "pdf.edittext")) {
            onError.invoke(((Resources) resourcesState.getValue()).getString(NPFog.d(2132455001)));
        } else {
            // Many arguments share the type androidx.compose.runtime.MutableState, so swapping two of them still compiles. Match
            // the order of PdfEditTextTask's parameters exactly. The final null is passed as
            // given.
            final PdfEditTextTask task = new PdfEditTextTask(this.mutex, onError, this.context, this.pageState, this.draftReplay, this.selectionState, this.cursorState,
                    pageIndex, x, y, newText, fontSize, color, range, typeface, this.snapshotHistory, this.semanticSeed, this.onEdited, documentState,
                    this.dirtyState, this.file, this.outputFileState, this.pageCountState, this.pageIndexState, this.revisionState, this.overlayState,
                    this.settingsState, resourcesState, enabledState, null);
            // The scope is used only here and is not given to the task itself; the 3 is passed
            // through unchanged, and n keeps no reference to the task afterwards.
            PdfOperationCoroutineScope.launchTask(this.operationScope, task, 3);
        }
        // The same value is returned whether the action was refused or launched, so callers learn
        // of a refusal only through onError.
        return ud.o_2.a;
    }
}
