/*
 * Draws a full-width, padded column: a caption area whose height is capped at maxHeight and that
 * scrolls vertically, followed by an end-aligned row of icon buttons. The constructor captures the
 * strings, the height cap and two click callbacks, and invoke is the composable body that the
 * runtime calls with a Composer and change flags. Each layout node is opened with
 * startReusableNode, then created or reused, then configured through the shared NodeSetters, and
 * closed with endNode. The row is nested inside the column, and the secondary button appears only
 * when onSecondary is non-null.
 */
package app.viewer4;

import androidx.compose.runtime.Applier;

import buttons.ButtonKt;
import database.ValueHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnKt;

import layout.HorizontalAlignElement;
import layout.PaddingKt;
import layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeKt;
import modifiers.ModifierMaterializer;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import scrolling.ScrollKt;
import semantics.TestTags;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.text.TextStyle;
import ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierChain;
import uinode.NodeFactory;
import uinode.NodeHook;
import uinode.NodeSetter;
import uinode.NodeSetters;
import uinode.UiNode;
import widgets.Button;

public final class ButtonRowContent implements Function2 {
    public final String caption;
    public final String description;
    public final float maxHeight;
    public final String heading;
    public final Function0 onClick;
    public final Function0 onSecondary;

    public ButtonRowContent(float maxHeight, String heading, String caption, Function0 onSecondary, Function0 onClick, String description) {
        this.maxHeight = maxHeight;
        this.heading = heading;
        this.caption = caption;
        this.onSecondary = onSecondary;
        this.onClick = onClick;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // changed is false only when the low two bits equal 2; for example, flags 2 gives
        // changed=false and force=0, while flags 3 gives changed=true and force=1. shouldExecute
        // decides from both values, and otherwise the whole group is skipped at the else branch.
        boolean changed = (flags & 3) != 2;
        int force = flags & 1;
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(changed, force)) {
            Modifier modifier = Modifier.Companion;
            ModifierChain paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16, 12, 8, 4);
            // The column stacks its children from the top, aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused. The setters below therefore run in both cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // These calls push the measure policy, the composition locals, the key hash and the
            // modifier onto the current node. The after-update hook runs between the key hash and
            // the modifier, and the row below repeats the same order.
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposerKt.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeHook afterUpdate = NodeSetters.AFTER_UPDATE;
            ComposerKt.runHook(composer, afterUpdate);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposerKt.set(composer, columnModifier, setModifier);
            // The theme is read through a composition local, so this body reads the current theme
            // value on each composition.
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).textStyle;
            // The caption modifier is full width, holds the height between 0 and maxHeight, and
            // scrolls vertically with a remembered state so the position survives recompositions.
            // Its test tag is heading.
            ModifierChain textModifier = TestTags.testTag(ScrollKt.verticalScroll(SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, this.maxHeight, 1), ScrollKt.rememberScrollState(composer), 14), this.heading);
            // The caption is passed first, together with the themed text style; the other
            // arguments are zeros and nulls.
            Button.render(this.caption, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            androidx.compose.ui.Alignment.Horizontal endAlignment = Alignment.END;
            // Aligns the button row to the end edge of the enclosing column.
            HorizontalAlignElement alignElement = new HorizontalAlignElement(endAlignment);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, Alignment.TOP, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, alignElement);
            // The row is opened before the column is closed, so it becomes a child of the column
            // node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, rowLocalMap, setLocals);
            ValueHelpers.setupBoth(rowKeyHash, composer, setKeyHash, composer, afterUpdate);
            ComposerKt.set(composer, rowModifier, setModifier);
            Function0 secondary = this.onSecondary;
            // Each branch uses its own replace-group key, which keeps the slot table consistent
            // when onSecondary switches between null and non-null from one composition to the
            // next.
            if (secondary != null) {
                composer.startReplaceGroup(403811303);
                ButtonKt.iconButton(secondary, null, false, null, null, null, ComposeActions.cachedLambdaAU, composer, 805306368, 510);
            } else {
                composer.startReplaceGroup(-366668847);
            }
            composer.endReplaceGroup();
            float buttonSize = 48;
            // The primary button gets a minimum size of 48 by 48 and a test tag equal to
            // description; its icon content is a shared cached lambda.
            ModifierChain buttonModifier = TestTags.testTag(SizeKt.sizeIn(modifier, buttonSize, buttonSize, 0.0f, 12), this.description);
            ComposableLambda icon = ComposeActions.cachedLambdaAV;
            ButtonKt.iconButton(this.onClick, buttonModifier, false, null, null, null, icon, composer, 805306368, 508);
            // The first endNode closes the row and the second closes the column; dropping either
            // one leaves a node open.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
