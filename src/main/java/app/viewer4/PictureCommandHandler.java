/*
 * Handles a picture transform command by reading the drawing occurrence held in documentState. It
 * acts only when a drawing is present and neither the controller nor busyState reports work in
 * progress. In that case it marks busyState true, clears selectionState and launches a
 * FileOpenerCoroutine on scope, handing it the drawing, the command, the context, the controller
 * and the remaining states. It always returns Unit, so a command that arrives with no drawing or
 * while busy is dropped without notice.
 */
package app.viewer4;

import android.content.Context;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import database.FileOpenerCoroutine;
import app.docx.DocumentEditor;
import docx.DocxPictureTransformCommand;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import docx.DocxDrawingOccurrence;
import androidx.compose.runtime.MutableState;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to runPictureCommand: launches a DOCX picture transform in a coroutine
 * when a drawing is selected and no edit is running.
 */
public final class PictureCommandHandler extends FunctionReference implements Function1 {
    
    public final DocumentEditor controller;
    public final CoroutineScope scope;
    public final MutableState documentState;
    public final MutableState busyState;
    public final MutableState selectionState;
    public final Context context;
    public final MutableState pictureState;
    public final MutableState cropState;

    public PictureCommandHandler(Context context, MutableState documentState, MutableState busyState, MutableState selectionState, MutableState pictureState, MutableState cropState, CoroutineScope scope, DocumentEditor controller) {
        // The arity of 1 and the descriptor string only describe the referenced function to the
        // superclass; the work itself is done in invoke.
        super(1, Intrinsics.Kotlin.class, "runPictureCommand", "DocxNativeEditor$runPictureCommand(Lcom/cynevex/universalfileopener/office/compose/DocxEditController;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/office/compose/DocxPictureTransformCommand;)V", 0);
        this.controller = controller;
        this.scope = scope;
        this.documentState = documentState;
        this.context = context;
        this.pictureState = pictureState;
        this.cropState = cropState;
        this.busyState = busyState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        DocxPictureTransformCommand command = (DocxPictureTransformCommand) obj;
        DocxDrawingOccurrence drawing = (DocxDrawingOccurrence) documentState.getValue();
        // Both busy checks matter: controller.isBusy covers the editor itself, while busyState
        // covers a transform this handler already started.
        if (drawing != null && !controller.isBusy() && !((Boolean) busyState.getValue()).booleanValue()) {
            // Setting busyState before the launch makes a second invocation in the meantime fail
            // the check above, so two transforms cannot overlap.
            busyState.setValue(Boolean.TRUE);
            selectionState.setValue(null);
            // The coroutine receives busyState along with the other states, and nothing in this
            // handler sets busyState back to false.
            BuildersKt.launch(scope, null, null, new FileOpenerCoroutine(drawing, command, context, controller, pictureState, documentState, selectionState, cropState, busyState, null, 13), 3);
        }
        return Unit.INSTANCE;
    }
}
