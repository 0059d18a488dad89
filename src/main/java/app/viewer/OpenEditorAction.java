/*
 * Wraps a no-argument callback around ArchiveExportUtils.handleSaveRequest and captures sixteen
 * values: an export controller, a boolean flag, a coroutine scope, several MutableState holders,
 * the viewer intent, resources, two strings, the target file and a context. Each invocation
 * forwards every captured value and returns Unit.a. All fields are final, so the object's own
 * references never change after construction. The FunctionReference superclass is given the name
 * openEditor and a descriptor for a sixteen-parameter function.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.document2.ViewerIntent;
import app.viewer3.RecorderHandle;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class OpenEditorAction extends FunctionReference implements Function0 {
    public final RecorderHandle safExportController;
    public final boolean pendingFlag;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState mutableState;
    public final ViewerIntent viewerIntent;
    public final Resources resources;
    public final String fileName;
    public final MutableState savedSelection;
    public final MutableState exportProgress;
    public final MutableState exportResult;
    public final File file;
    public final String tag;
    public final Context context;
    public final MutableState editorState;
    public final MutableState pendingState;

    public OpenEditorAction(RecorderHandle safExportController, boolean pendingFlag, CoroutineScope scope, MutableState state, MutableState mutableState, ViewerIntent viewerIntent, Resources resources, String fileName, MutableState savedSelection, MutableState exportProgress, MutableState exportResult, File file, String tag, Context context, MutableState editorState, MutableState pendingState) {
        // Arity 0 matches the no-argument invoke. The descriptor's fourth parameter is a State,
        // which the MutableState held in state satisfies.
        super(0, FunctionReference2.class, "openEditor", "BookArchiveCopyTools$openEditor(Lcom/cynevex/universalfileopener/ui/screens/viewer/PendingSafExportController;ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroid/content/res/Resources;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/io/File;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.safExportController = safExportController;
        this.pendingFlag = pendingFlag;
        this.scope = scope;
        this.state = state;
        this.mutableState = mutableState;
        this.viewerIntent = viewerIntent;
        this.resources = resources;
        this.fileName = fileName;
        this.savedSelection = savedSelection;
        this.exportProgress = exportProgress;
        this.exportResult = exportResult;
        this.file = file;
        this.tag = tag;
        this.context = context;
        this.editorState = editorState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        // editorState and pendingState are read into locals and passed last, after the context, in
        // the same positions the constructor takes them.
        MutableState editor = this.editorState;
        MutableState pending = this.pendingState;
        // The argument order here matches the constructor's parameter order exactly. Adding or
        // reordering a captured value means changing the constructor, the fields and this call
        // together.
        ArchiveExportUtils.handleSaveRequest(this.safExportController, this.pendingFlag, this.scope, this.state, this.mutableState, this.viewerIntent, this.resources, this.fileName, this.savedSelection, this.exportProgress, this.exportResult, this.file, this.tag, this.context, editor, pending);
        return Unit.a;
    }
}
