/*
 * Packages a deferred undo or redo of an archive edit as a zero-argument function. The constructor
 * stores the edit history, the edit callback and three Compose state holders, and gives
 * FunctionReference a target name and signature picked from variant. invoke then calls
 * ArchiveEditor.undoArchiveEdit or redoArchiveEdit with those same five values and returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.ReferenceOwner;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/*
 * Function reference to undoArchiveEdit (variants 0 and 2) or redoArchiveEdit (variants 1 and 3).
 */
public final class ArchiveEditAction extends FunctionReference
implements Function0 {
    /**
     * Chooses the call in invoke: 0 and 2 undo, while 1 and every other value redo.
     */
    public final int variant;
    /**
     * These five values are only held here and are handed unchanged, in this order, to whichever
     * ArchiveEditor call invoke makes.
     */
    public final SizeBoundedCache history;
    public final Function1 onEdit;
    public final MutableState hasRedo;
    public final MutableState hasUndo;
    public final MutableIntState position;

    public ArchiveEditAction(SizeBoundedCache history, Function1 onEdit, MutableState hasRedo, MutableState hasUndo, MutableIntState position, int variant) {
        // Arity 0 matches Function0, and the name and signature use the same variant test as
        // invoke, so for variants 0 to 3 the reference names the action it runs.
        super(0, ReferenceOwner.class, variant != 1 && variant != 3 ? "undoArchiveEdit" : "redoArchiveEdit", variant != 1 && variant != 3 ? "ArchiveViewer$undoArchiveEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ArchiveEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V" : "ArchiveViewer$redoArchiveEdit(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ArchiveEditHistory;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.variant = variant;
        this.history = history;
        this.onEdit = onEdit;
        this.hasRedo = hasRedo;
        this.hasUndo = hasUndo;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ArchiveEditor.undoArchiveEdit(this.history, this.onEdit, this.hasRedo, this.hasUndo, this.position);
                return Unit.INSTANCE;
            }
            case 1: {
                ArchiveEditor.redoArchiveEdit(this.history, this.onEdit, this.hasRedo, this.hasUndo, this.position);
                return Unit.INSTANCE;
            }
            case 2: {
                ArchiveEditor.undoArchiveEdit(this.history, this.onEdit, this.hasRedo, this.hasUndo, this.position);
                return Unit.INSTANCE;
            }
            default: {
                ArchiveEditor.redoArchiveEdit(this.history, this.onEdit, this.hasRedo, this.hasUndo, this.position);
                return Unit.INSTANCE;
            }
        }
    }
}
