/*
 * Builds one column of a sheet filter dialog through the Compose runtime. The column holds a
 * toggle row, a full-width toggleable "select all" row with a checkbox and a label, a line
 * indicator, a list capped in height, and an optional caption. The caption appears only when the
 * sheet data has overflow values or a positive hidden count. Both click and list lambdas are
 * cached in the composer's slot table and rebuilt only when the inputs they capture change.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.StateProducer;
import app.document.DocumentUtils;
import app.opener.StringHelper;
import app.ui.CheckboxKt;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.SemanticsLambda;
import app.ui.theme.ThemeColors;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.CompositionLocalMapKt;
import com.cynevex.universalfileopener.R;
import d3.SelectableOptions;
import database.ValueHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import g3.TextStyle2;
import androidx.compose.ui.text.font.FontWeight;
import kd.Unit;
import ui.toggle.InteractionModifiers;
import androidx.compose.ui.Alignment;
import v1.Alignment2;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import y.Arrangement;
import y.Box;
import androidx.compose.ui.layout.MeasurePolicy;
import y.MeasurePolicy3;
import y.Padding;
import y.RowKt;
import y.SizeKt;

/**
 * Used as a composable lambda: the runtime calls invoke with the Composer and a change-flags int,
 * and all inputs are captured once in the constructor.
 */
public final class SheetPreview implements Function2 {
    public final XlsxFilterDialogState $sheetData;
    /**
     * Passed to composer.changed, so a new map instance forces both cached lambdas to be rebuilt.
     */
    public final SnapshotStateMap $selectionState;
    public final String $sheetName;
    public final boolean $useDarkTheme;
    public final boolean $highContrast;
    public final boolean $isEnabled;

    /**
     * The argument order differs from the field order: the three booleans come first and the sheet
     * data, map and name come last.
     */
    public SheetPreview(boolean z, boolean z2, boolean z3, XlsxFilterDialogState xlsxFilterDialogState, SnapshotStateMap pendingEdits, String str) {
        this.$useDarkTheme = z;
        this.$highContrast = z2;
        this.$isEnabled = z3;
        this.$sheetData = xlsxFilterDialogState;
        this.$selectionState = pendingEdits;
        this.$sheetName = str;
    }

    /**
     * Returns Unit in every case; all of the work is done as side effects on the composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // In the usual Compose flag encoding, low bits equal to 2 mean nothing changed and no
        // forced run, so the body may be skipped; bit 0 is passed along for the skip decision.
        boolean shouldRun = (intValue & 3) != 2;
        int i = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRun, i)) {
            // The outer layout is a vertical stack with items aligned to the top and the start.
            MeasurePolicy measurePolicy = RowKt.columnMeasurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            androidx.compose.ui.Modifier materialized = BatchActions.materializeModifier(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNode.constructor;
            // Each node is opened with startNode, then either created (first composition) or
            // reused (recomposition). Its setters must run after that choice and before endNode,
            // because they write to the node that is current at that moment.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            ComposerKt.setNodeValue(composer, measurePolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNode.setLocalMap;
            ComposerKt.setNodeValue(composer, localMap, setLocalMap);
            Integer integer = hashCode;
            ComposeSetter composeSetter = ComposeNode.setKeyHash;
            ComposerKt.setNodeValue(composer, integer, composeSetter);
            ComposeSetterNoArg applyNode = ComposeNode.applyNode;
            // Runs the node's apply action after the key hash is set and before the modifier is
            // set, matching the order used for the inner row.
            ComposerKt.runNodeAction(composer, applyNode);
            ComposeSetter setModifier = ComposeNode.setModifier;
            ComposerKt.setNodeValue(composer, materialized, setModifier);
            ViewerComposablesKt.toggleRow(this.$useDarkTheme, this.$highContrast, composer, 0);
            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The negation of $useDarkTheme is passed to both the toggleable modifier and the
            // checkbox, so the row and the checkbox show the same value.
            boolean z = !this.$useDarkTheme;
            SelectableOptions selectableOptions = new SelectableOptions(1);
            // Uses the bitwise OR so that both changed checks run and record their slots. With a
            // non-short-circuit OR, neither check is skipped even when the first one returns true.
            boolean zChanged = composer.changedInstance(this.$sheetData) | composer.changed(this.$selectionState);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // EMPTY marks a slot that has never been written, so the callback is also built on
            // first composition, not only after an input changes.
            if (zChanged || remembered == empty) {
                XlsxFilterDialogState xlsxFilterDialogState = this.$sheetData;
                SnapshotStateMap pendingEdits = this.$selectionState;
                remembered = new ContextCallback(8, xlsxFilterDialogState, pendingEdits);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.Modifier toggleModifier = InteractionModifiers.toggleable(fullWidth, this.$isEnabled, z, selectableOptions, (Function1) remembered, 8);
            float spacing = 6;
            // Adds vertical padding of 6 on each side; the mask value 1 leaves the horizontal
            // padding at its default.
            androidx.compose.ui.Modifier paddedModifier = Padding.symmetric(toggleModifier, 0.0f, spacing, 1);
            Alignment2 centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row centres its children vertically and starts them at the start edge.
            MeasurePolicy3 rowPolicy = Box.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = BatchActions.materializeModifier(composer, paddedModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.setNodeValue(composer, localMap2, setLocalMap);
            // Combines the key-hash setter and the apply action in one helper, the same two steps
            // done separately for the outer node.
            ValueHelpers.updateKeyHash(hashCode2, composer, composeSetter, composer, applyNode);
            ComposerKt.setNodeValue(composer, rowModifier, setModifier);
            CheckboxKt.checkbox(this.$isEnabled, null, null, z, null, composer, 48, 52);
            String selectAllText = StringHelper.spacedString(modifier, spacing, composer, R.string.xlsx_dlg_select_all, composer);
            StateProducer local = LocalTheme.local;
            androidx.compose.ui.text.TextStyle textStyle2 = ((ThemeColors) composer.consume(local)).bodyStyle;
            CompositionLocalMapKt.text(selectAllText, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 196608, 0, 65502);
            // Closes the inner row, so the indicator and list below become children of the outer
            // column.
            composer.endNode();
            ProgressIndicators.line(null, 0.0f, 0L, composer, 0, 7);
            // Only the maximum height is set, to 320; the mask value 1 leaves the minimum at its
            // default.
            androidx.compose.ui.Modifier listModifier = SizeKt.heightIn(modifier, 0.0f, 320, 1);
            // The list lambda captures four inputs, so a change to any one of them, including
            // $useDarkTheme or $sheetName, rebuilds it.
            boolean zChanged2 = composer.changedInstance(this.$sheetData) | composer.changed(this.$selectionState) | composer.changed(this.$useDarkTheme) | composer.changed(this.$sheetName);
            Object remembered2 = composer.rememberedValue();
            if (zChanged2 || remembered2 == empty) {
                remembered2 = new SemanticsLambda(this.$sheetData, this.$selectionState, this.$useDarkTheme, this.$sheetName);
                composer.updateRememberedValue(remembered2);
            }
            DocumentUtils.RenderImageBlock(listModifier, null, null, null, null, null, false, null, (Function1) remembered2, composer, 6, 510);
            // The two branches use different replaceable-group keys so the runtime can tell them
            // apart when the condition flips. For example, an empty overflow list with
            // overflowHiddenCount 0 takes the empty group, while a hidden count of 3 shows the
            // caption.
            if (this.$sheetData.overflowValues.isEmpty() && this.$sheetData.overflowHiddenCount <= 0) {
                composer.startReplaceableGroup(344387718);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(344123846);
                // The number formatted into the caption is the size of values, not the number of
                // overflow entries.
                String formattedString = ViewerUtils.getFormattedString(R.string.xlsx_showing_first_values, new Object[]{Integer.valueOf(this.$sheetData.values.size())}, composer);
                androidx.compose.ui.text.TextStyle textStyle22 = ((ThemeColors) composer.consume(local)).captionStyle;
                CompositionLocalMapKt.text(formattedString, Padding.padding(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle22, composer, 48, 0, 65532);
                composer.endReplaceGroup();
            }
            // Closes the outer column node opened at the top of the body.
            composer.endNode();
        } else {
            // On the skip path no nodes are emitted; the previously composed group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
