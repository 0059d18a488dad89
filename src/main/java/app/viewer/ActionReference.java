/*
 * Packs four zero-argument actions into one Function0, chosen by the kind each constructor sets.
 * The actions are cancelling a cell edit over three states, computing a local rect for a
 * relocation node, launching a ClearStateLambda coroutine, and opening action search with an
 * owner. Each constructor stores its three arguments in first, second and third in its own order,
 * and invoke casts them back in the matching branch, so a constructor and its branch must change
 * together. Side-effect branches return Unit; the rect branch returns whatever
 * RelocationNode.localRect yields.
 */
package app.viewer;

import app.relocation.RelocationNode;
import app.viewer3.SearchMountOwner;
import classpath.Provider;
import kotlin.jvm.functions.Function0;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import node.Coordinates;
import androidx.compose.runtime.MutableState;
import support.ClearStateLambda;
import support.SupportViewModel;

public final class ActionReference extends FunctionReference implements Function0 {

    // Selects which referenced function this instance calls.
    public final int kind;
    /**
     * The slots hold different types per kind. Kind 0 holds three MutableStates. Kind 1 holds
     * node, coordinates and provider. Kind 2 holds the state to clear, the scope and the view
     * model. Kind 3 holds the target state, the flag state and the owner.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionReference(RelocationNode relocationNode, Coordinates coordinates, Provider provider) {
        // The super call fixes arity 0 and stores a name and signature string; invoke never reads
        // them and dispatches only on kind.
        super(0, FunctionReference2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 1;
        this.first = relocationNode;
        this.second = coordinates;
        this.third = provider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CellActions.cancelCellEdit((MutableState) this.first, (MutableState) this.second, (MutableState) this.third);
                return Unit.INSTANCE;
            case 1:
                return RelocationNode.localRect((RelocationNode) this.first, (Coordinates) this.second, (Provider) this.third);
            case 2:
                SupportViewModel supportViewModel = (SupportViewModel) this.third;
                // The view model and the first state go into the launched ClearStateLambda. invoke
                // returns right after launching, without waiting for the coroutine.
                Coroutines.launch$default((CoroutineScope) this.second, null, null, new ClearStateLambda(supportViewModel, (MutableState) this.first, null, 1), 3);
                return Unit.INSTANCE;
            default:
                SearchMountOwner searchMountOwner = (SearchMountOwner) this.third;
                MutableState mutableState = (MutableState) this.first;
                // A null owner makes this branch a no-op; otherwise the owner is stored before the
                // flag state is set to true.
                if (searchMountOwner != null) {
                    mutableState.setValue(searchMountOwner);
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    public ActionReference(SearchMountOwner searchMountOwner, MutableState mutableState, MutableState mutableState2) {
        // Kind 3 keeps the owner in third and the two states in first and second, matching the
        // default branch's casts.
        super(0, FunctionReference2.class, "openActionSearch", "ViewerScreenContent$openActionSearch(Lcom/cynevex/universalfileopener/ui/screens/viewer/ActionSearchMountOwner;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 3;
        this.third = searchMountOwner;
        this.first = mutableState;
        this.second = mutableState2;
    }

    public ActionReference(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(0, FunctionReference2.class, "cancelCellEdit", "OdsViewer$cancelCellEdit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 0;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    public ActionReference(CoroutineScope coroutineScope, SupportViewModel supportViewModel, MutableState mutableState) {
        super(0, FunctionReference2.class, "close", "SupportComposerHost$close(Lkotlinx/coroutines/CoroutineScope;Lcom/cynevex/universalfileopener/ui/screens/settings/SupportComposerViewModel;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 2;
        this.second = coroutineScope;
        this.third = supportViewModel;
        this.first = mutableState;
    }
}
