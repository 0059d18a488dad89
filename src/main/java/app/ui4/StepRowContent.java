/*
 * Composable body for one timeline step row. It opens three layout nodes, each with
 * startReusableNode and later closed with endNode: an outer node padded by 14 with 16 spacing and
 * children centered vertically, a label column, and a weighted bar column. The label column shows
 * the 1-based step number and the cue's label. The bar column draws a 3-high, full-width bar
 * through a remembered FractionBarDraw built from the track color, the primary color and the cue,
 * then a SelectionHelper.wrap content lambda for the cue. Theme text styles and colors are read
 * from the LocalTheme and LocalColors composition locals.
 */
package app.ui4;

import app.checks.Preconditions;
import app.common.ContentBox;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeSetter;
import node.NodeFactory;
import app.compose.node.NodeUpdate;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.StateProducer;
import app.core.Unit;
import app.foundation.Arrangement;
import app.foundation.Box;
import app.foundation.BoxMeasurePolicy;
import app.foundation.Padding;
import app.foundation.RowKt;
import app.foundation.RowMeasurePolicy;
import app.foundation.RowScopeWeight;
import app.foundation.SizeKt;
import app.foundation.VerticalArrangement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.selection.SelectionHelper;
import app.text.TextAppearance;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.ContentLambda;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import database.ValueHelpers;

public final class StepRowContent implements Function2 {
    public final int index;
    public final TimelineCue cue;

    public StepRowContent(int index, TimelineCue cue) {
        this.index = index;
        this.cue = cue;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The composer decides from the low two bits of changed whether to run the body. If it
        // does not, skipToGroupEnd keeps the group structure aligned.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            // Padding of 14 on every side of the outer node.
            androidx.compose.ui.Modifier paddedModifier = Padding.padding(modifier, 14);
            // Children of the outer node sit 16 apart and are centered vertically.
            BoxMeasurePolicy rowPolicy = Box.measurePolicy(Arrangement.spacedBy(16), Alignment.Companion.getCenterVertically(), composer, 6);
            // The key hash is read before the node is started, then stored in the node through
            // SET_KEY_HASH.
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = BatchActions.materialize(composer, paddedModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
            // Each startReusableNode here is closed by a later composer.endNode(). There are three
            // nodes: the row, the label column and the bar column, so three ends must follow in
            // reverse order.
            composer.startReusableNode();
            // On first composition getInserting is true and a new node is built from the factory.
            // On later passes the existing node is reused with useNode. Getting this wrong would
            // attach properties to the wrong node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Properties are set in the same order in all three nodes: measure policy, composition
            // locals, key hash, then modifier.
            ComposerKt.set(composer, rowPolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.set(composer, rowLocals, ComposeNode.SET_LOCAL_MAP);
            Integer keyHashValue = Integer.valueOf(rowKeyHash);
            NodeSetter setKeyHash = ComposeNode.SET_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            NodeUpdate keyHashUpdate = ComposeNode.KEY_HASH_UPDATE;
            // The key-hash update runs right after the hash is set, so it sees the new value.
            ComposerKt.applyUpdate(composer, keyHashUpdate);
            ComposerKt.set(composer, rowModifier, ComposeNode.SET_MODIFIER);
            // Column with the step number and the cue label
            androidx.compose.ui.Modifier labelColumnModifier = SizeKt.widthIn(modifier, 96, 160);
            // The label column stacks its children from the top with start alignment, and its
            // width stays between 96 and 160. The same arrangement is reused for the bar column.
            VerticalArrangement verticalArrangement = Arrangement.TOP;
            RowMeasurePolicy labelColumnPolicy = RowKt.measurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
            int labelColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier labelColumnNodeModifier = BatchActions.materialize(composer, labelColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, labelColumnPolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.set(composer, labelColumnLocals, ComposeNode.SET_LOCAL_MAP);
            // Receives the same key-hash setter and update that the outer node used, applied to
            // this column's own hash.
            ValueHelpers.setupBoth(labelColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposerKt.set(composer, labelColumnNodeModifier, ComposeNode.SET_MODIFIER);
            // index is zero-based, so index 0 is shown as "1" and index 9 as "10".
            String stepNumber = String.valueOf(this.index + 1);
            StateProducer themeLocal = LocalTheme.LOCAL;
            // The step number uses the theme caption style in the muted text color, and the label
            // below it uses the label style in the primary color.
            TextAppearance captionStyle = ((ThemeColors) composer.consume(themeLocal)).captionStyle;
            StateProducer colorsLocal = LocalColors.LOCAL;
            AlertDialog2.text(stepNumber, null, ((AppColors) composer.consume(colorsLocal)).mutedText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            TimelineCue timelineCue = this.cue;
            String label = timelineCue.label;
            TextAppearance labelStyle = ((ThemeColors) composer.consume(themeLocal)).labelStyle;
            AlertDialog2.text(label, null, ((AppColors) composer.consume(colorsLocal)).primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
            // Closes the label column. The outer node stays open so that the bar column becomes
            // its second child.
            composer.endNode();
            if (!true) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Column that takes the remaining width and holds the bar
            RowScopeWeight rowScopeWeight = new RowScopeWeight(1.0f, true);
            RowMeasurePolicy barColumnPolicy = RowKt.measurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
            int barColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barColumnLocals = composer.getCurrentCompositionLocalMap();
            // The weight of 1.0 with fill true makes this column take all width the label column
            // leaves, and it is this column's only modifier.
            androidx.compose.ui.Modifier barColumnModifier = BatchActions.materialize(composer, rowScopeWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, barColumnPolicy, ComposeNode.SET_MEASURE_POLICY);
            ComposerKt.set(composer, barColumnLocals, ComposeNode.SET_LOCAL_MAP);
            ValueHelpers.setupBoth(barColumnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            ComposerKt.set(composer, barColumnModifier, ComposeNode.SET_MODIFIER);
            // The track color and the primary color are read separately and both go to the draw
            // action.
            long trackColor = ((AppColors) composer.consume(colorsLocal)).trackColor;
            long barColor = ((AppColors) composer.consume(colorsLocal)).primary;
            androidx.compose.ui.Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The bar fills the column's width and is 3 high.
            androidx.compose.ui.Modifier barModifier = SizeKt.height(fullWidthModifier, 3);
            // The non-short-circuit | makes every changed check run on each pass. The draw action
            // is rebuilt when either color or the cue instance changes.
            boolean invalid = composer.changed(trackColor) | composer.changedInstance(timelineCue) | composer.changed(barColor);
            Object drawAction = composer.rememberedValue();
            // On first composition the slot holds EMPTY, so a FractionBarDraw is always built and
            // stored then.
            if (invalid || drawAction == ComposerEmpty.EMPTY) {
                FractionBarDraw fractionBarDraw = new FractionBarDraw(trackColor, timelineCue, barColor);
                composer.updateRememberedValue(fractionBarDraw);
                drawAction = fractionBarDraw;
            }
            // The canvas draws with the remembered action, so an unchanged row reuses the same
            // action object.
            ContentBox.canvas(barModifier, (Function1) drawAction, composer, 6);
            // Composed after the bar, inside the bar column, with a content lambda that carries
            // this cue.
            SelectionHelper.wrap(null, ComposableLambdaFactory.create(1273062958, new ContentLambda(4, timelineCue), composer), composer, 48, 1);
            // Closes the bar column.
            composer.endNode();
            // Closes the outer node, matching the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
