/*
 * Composable content for an editor ribbon, chosen by mode. Mode 1 emits a row layout node whose
 * content is a new instance of this class in mode 0, followed by a toolbar spacer. Mode 0 emits
 * the history group, built from the editor and both actions, then the font group, built from the
 * run properties, the enabled flag, the first action and the editor. The nested instance receives
 * all four values unchanged, so both modes work on the same editor state.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.ui4.ContentLambda2;
import app.docx.DocumentEditor;
import docx.model.RunProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaFactory;
import lang.Unit;
import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowKt;
import node.ComposeNode;
import node.ComposeNodeCompanion;
import node.NodeFactory;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignment;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.util3.BatchActions;

public final class RibbonContent2 implements Function2 {
    public final int mode;
    public final DocumentEditor state;
    public final Function0 onUndo;
    public final Function0 onRedo;
    public final RunProperties fontState;
    public final boolean enabled;

    public RibbonContent2(DocumentEditor documentEditor, Function0 noArgFunction, Function0 noArgFunction2, RunProperties runProperties, boolean z, int i) {
        this.mode = i;
        this.state = documentEditor;
        this.onUndo = noArgFunction;
        this.onRedo = noArgFunction2;
        this.fontState = runProperties;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the body is skipped and the group jumps to its end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DocumentEditor documentEditor = this.state;
                    Function0 noArgFunction = this.onUndo;
                    // The groups are emitted in this order, so history always comes before font in
                    // the row. The numeric keys identify each lambda across recompositions and
                    // must stay stable.
                    ToolbarButtons.toolbarGroup(ViewerUtils.getStringRes(R.string.editor_ribbon_group_history, composer), false, ComposableLambdaFactory.composableLambda(-1342303047, new ToolbarMenuActions(documentEditor, noArgFunction, this.onRedo), composer), composer, 384, 2);
                    ToolbarButtons.toolbarGroup(ViewerUtils.getStringRes(R.string.office_fmt_font, composer), true, ComposableLambdaFactory.composableLambda(2114140706, new ContentLambda2(this.fontState, this.enabled, noArgFunction, documentEditor, 11), composer), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Mode 1 builds a Row by hand: start-arranged horizontally, top-aligned
                    // vertically, with an empty modifier materialized against the current
                    // composer.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = BatchActions.materialize(composer2, EmptyModifier.INSTANCE);
                    ComposeNodeCompanion.instance.getClass();
                    NodeFactory nodeFactory = ComposeNode.constructor;
                    // A reusable node is started, then created on first insertion or reused
                    // otherwise. Its measure policy, locals, key hash and modifier are written
                    // before the children, and endNode must close it after them.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, rowMeasurePolicy, ComposeNode.setMeasurePolicy);
                    Updater.set(composer2, currentCompositionLocalMap, ComposeNode.setCompositionLocalMap);
                    Updater.set(composer2, compositeKeyHash, ComposeNode.setCompositeKeyHash);
                    Updater.update(composer2, ComposeNode.updateHash);
                    Updater.set(composer2, materialize, ComposeNode.setModifier);
                    // The row content is this class in mode 0
                    ToolbarButtons.toolbarRow(ComposableLambdaFactory.composableLambda(188999086, new RibbonContent2(this.state, this.onUndo, this.onRedo, this.fontState, this.enabled, 0), composer2), composer2, 6);
                    // The spacer sits inside the same row node, after the groups.
                    ToolbarButtons.toolbarSpacer(0, composer2);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
