/*
 * Runs one of two editor actions on invoke, chosen by kind. Kinds 0 and 1 clear stateHolder and
 * then pass the callback, view model and ready state to EditFlow.continueEditing. Kind 2 forwards
 * its four captured values to ImageEditorSessionKt.cancelAutomaticCutout. Both constructors reuse
 * the three Object fields, and invoke casts them back according to kind.
 */
package app.opener;

import androidx.compose.runtime.MutableState;

import app.editing.EditFlow;
import app.ui5.ImageBitmapLeases;
import app.viewers.ImageEditorSessionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class EditorActionRunner extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState stateHolder;
    public final Object sessionRef;
    public final Object resultRef;
    public final Object scopeRef;

    /**
     * Sets kind to 2 and stores scope in sessionRef, leases in resultRef and otherState in
     * scopeRef. invoke's default branch casts them back in exactly that arrangement.
     */
    public EditorActionRunner(MutableState state, CoroutineScope scope, ImageBitmapLeases leases, MutableState otherState) {
        super(0, ae.k_2.class, "cancelAutomaticCutout",
                "ImageEditorSession$cancelAutomaticCutout(Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.kind = 2;
        this.stateHolder = state;
        this.sessionRef = scope;
        this.resultRef = leases;
        this.scopeRef = otherState;
    }

    /**
     * Callers pass 0 or 1 for kind, and both switch arms store the same fields. Any other value
     * would send invoke to the cutout branch, whose casts expect the first constructor's
     * arguments.
     */
    public EditorActionRunner(ReadyPickState ready, MutableState state, Function1 callback, OpenFileViewModel viewModel, int kind) {
        super(0, ae.k_2.class, "keepEditing",
                "UfoApp$lambda$133$keepEditing(Lcom/example/universalfileopener/ui/FilePickerViewModel$PickState$Ready;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lcom/example/universalfileopener/ui/FilePickerViewModel;)V",
                0);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.sessionRef = ready;
                this.stateHolder = state;
                this.resultRef = callback;
                this.scopeRef = viewModel;
                return;
            default:
                this.sessionRef = ready;
                this.stateHolder = state;
                this.resultRef = callback;
                this.scopeRef = viewModel;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ReadyPickState ready = (ReadyPickState) this.sessionRef;
                    Function1 callback = (Function1) this.resultRef;
                    OpenFileViewModel viewModel = (OpenFileViewModel) this.scopeRef;
                    // stateHolder is nulled before continueEditing is called, so that state
                    // already reads null when continueEditing starts.
                    this.stateHolder.setValue(null);
                    EditFlow.continueEditing(callback, viewModel, ready);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReadyPickState ready = (ReadyPickState) this.sessionRef;
                    Function1 callback = (Function1) this.resultRef;
                    OpenFileViewModel viewModel = (OpenFileViewModel) this.scopeRef;
                    this.stateHolder.setValue(null);
                    EditFlow.continueEditing(callback, viewModel, ready);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.sessionRef;
                    ImageBitmapLeases leases = (ImageBitmapLeases) this.resultRef;
                    MutableState otherState = (MutableState) this.scopeRef;
                    ImageEditorSessionKt.cancelAutomaticCutout(this.stateHolder, scope, leases, otherState);
                    return Unit.INSTANCE;
                }
        }
    }
}
