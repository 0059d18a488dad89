/*
 * Provides save-related composable content as a two-argument callback whose behavior is chosen by
 * $kind. Kinds 0 and 1 call ActionPanelsKt.ActionPanel or HomeScreenKt.HomeActions again with the
 * two captured actions. Kind 2 emits a full-width column of two Button.option rows, one for saving
 * in place and one for saving a copy. Any other kind emits a row of two buttons with the shared
 * primary and secondary labels. In kind 2 and above, the save action always comes first and the
 * copy action second.
 */
package app.ui5;

import app.buttons.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;
import app.layouts.Arrangement;
import app.layouts.ColumnKt;
import app.layouts.ColumnMeasurePolicy;
import app.layouts.RowKt;
import app.layouts.RowMeasurePolicy;
import app.layouts.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierChain;
import app.node.ComposeNode;
import app.node.ComposeNodeCompanion;
import node.NodeFactory;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewerui.Button;
import com.cynevex.universalfileopener.R;

public final class SaveActionsContent implements Function2 {
    public final int $kind;
    public final Function0 $saveAction;
    public final Function0 $saveCopyAction;

    public SaveActionsContent(Function0 saveAction, Function0 saveCopyAction, int kind) {
        this.$kind = kind;
        this.$saveAction = saveAction;
        this.$saveCopyAction = saveCopyAction;
    }

    /**
     * Stores the same three values as the other constructor; the extra int argument is not kept,
     * so both constructors behave the same for the same kind.
     */
    public SaveActionsContent(Function0 saveAction, Function0 saveCopyAction, int unusedFlag, int kind) {
        this.$kind = kind;
        this.$saveAction = saveAction;
        this.$saveCopyAction = saveCopyAction;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.$kind) {
            case 0: {
                // The incoming Integer is only type-checked by getClass(). The flags passed on are
                // ComposerKt.updateChangedFlags(1), not the caller's mask.
                Composer $composer = (Composer) composer;
                ((Integer) num).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                ActionPanelsKt.ActionPanel(this.$saveAction, this.$saveCopyAction, $composer, flags);
                break;
            }
            case 1: {
                Composer $composer = (Composer) composer;
                ((Integer) num).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                HomeScreenKt.HomeActions(this.$saveAction, this.$saveCopyAction, $composer, flags);
                break;
            }
            case 2: {
                Composer $composer = (Composer) composer;
                int $changed = (Integer) num;
                // Runs the body unless the low two bits of $changed equal 2, in which case the
                // composer may skip the whole group.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ModifierChain fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnPolicy(Arrangement.TOP, Alignment.Companion.getStart(), $composer, 0);
                    // The key hash, the composition locals and the materialized modifier are taken
                    // before the node is opened, and are written into it right after.
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    ModifierChain materialized = BatchActions.materialize($composer, fillModifier);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNode.FACTORY;
                    // On first composition getInserting() is true, and a new layout node is
                    // created from ComposeNode.FACTORY. On later passes the existing node is used
                    // instead.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // The setters run between opening the node and emitting the options. So the
                    // column's measure policy, locals, key hash and modifier are attached before
                    // its children, and endNode after the two options closes it.
                    ComposerKt.set($composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.set($composer, localMap, ComposeNode.SET_LOCAL_MAP);
                    ComposerKt.set($composer, keyHash, ComposeNode.SET_KEY_HASH);
                    ComposerKt.apply($composer, ComposeNode.AFTER_UPDATE);
                    ComposerKt.set($composer, materialized, ComposeNode.SET_MODIFIER);
                    // The order of these two calls sets their order in the top-arranged column:
                    // save with its caption above save a copy.
                    Button.option(ViewerUtils.getStringRes(R.string.viewer_save, $composer), ViewerUtils.getStringRes(R.string.viewer_edit_destination_save_caption, $composer), this.$saveAction, $composer, 0);
                    Button.option(ViewerUtils.getStringRes(R.string.viewer_save_a_copy, $composer), ViewerUtils.getStringRes(R.string.viewer_edit_destination_save_as_caption, $composer), this.$saveCopyAction, $composer, 0);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                int $changed = (Integer) num;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Follows the same node sequence as the column case, but with a
                    // start-arranged, vertically centered row and a plain Modifier.
                    RowMeasurePolicy measurePolicy = RowKt.rowPolicy(Arrangement.START, Alignment.Companion.getCenterVertically(), $composer, 0);
                    int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    ModifierChain materialized = BatchActions.materialize($composer, Modifier.Companion);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory factory = ComposeNode.FACTORY;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.set($composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.set($composer, localMap, ComposeNode.SET_LOCAL_MAP);
                    ComposerKt.set($composer, keyHash, ComposeNode.SET_KEY_HASH);
                    ComposerKt.apply($composer, ComposeNode.AFTER_UPDATE);
                    ComposerKt.set($composer, materialized, ComposeNode.SET_MODIFIER);
                    ComposableLambda primaryLabel = Button.PRIMARY_LABEL;
                    // Both buttons pass only the action and a label slot, with identical mask
                    // values. The primary label goes with the save action and the secondary label
                    // with the copy action.
                    ButtonKt.button(this.$saveAction, null, false, null, null, null, primaryLabel, $composer, 805306368, 510);
                    ComposableLambda secondaryLabel = Button.SECONDARY_LABEL;
                    ButtonKt.button(this.$saveCopyAction, null, false, null, null, null, secondaryLabel, $composer, 805306368, 510);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only by cases 0 and 1, which break instead of returning.
        return Unit.INSTANCE;
    }
}
