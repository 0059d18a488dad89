/*
 * Builds, as a composable lambda, a vertically scrollable column of page-size options: a help
 * label, one selectable radio row per fit choice (true for fit page, false for fit width), a
 * percentage label and a slider. A row counts as selected only when its choice equals currentFit
 * and progress is exactly 1.0, so any other zoom leaves both rows unselected. Selecting a row
 * calls a remembered BackgroundTask3 built from onFitChange and that row's boolean. The slider
 * receives the modifier setter as its second argument.
 */
package app.viewer;

import app.ui.RadioButtonKt;
import app.ui.SliderKt;
import androidx.compose.foundation.ScrollState;
import app.ui.core.LayoutFactory;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import foundation.SelectableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import java.util.Iterator;
import layout.Alignment;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import progress.StringResources;
import range.FloatRange;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import strings.BuilderAppender;
import app.navigation.ComposeUtilsKt;

public final class FitModeOptions implements Function2 {
    public final boolean currentFit;
    /**
     * Zoom factor shown as a percentage, where 1.0 is 100%.
     */
    public final float progress;
    public final ProgressFlagSetter modifier;
    public final ProgressFlagSetter onFitChange;

    public FitModeOptions(float progress, ProgressFlagSetter modifier, boolean currentFit, ProgressFlagSetter onFitChange) {
        this.progress = progress;
        this.modifier = modifier;
        this.currentFit = currentFit;
        this.onFitChange = onFitChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean dirty = (changed & 3) != 2;
        int skipFlag = changed & 1;
        // The body is skipped only when the caller marked its inputs unchanged, which is when bits
        // 0–1 of changed equal 2.
        if (composer.shouldExecute(dirty, skipFlag)) {
            // The scroll state is obtained through the composer, so the column's offset can
            // persist across recompositions.
            androidx.compose.foundation.ScrollState scrollState = LayoutFactory.rememberScroll(composer);
            androidx.compose.ui.Modifier baseModifier = Alignment2.base;
            Modifier scrollModifier = LayoutFactory.verticalScroll(baseModifier, scrollState, false, 14);
            Density columnPolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
            ChangeFlags.instance.getClass();
            NodeApplier nodeFactory = ComposeUiNode.factory;
            // The column node is created on first composition and reused afterwards, and it
            // receives its policy, locals, key hash, init hook and modifier. The final endNode
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.setNodeProperty(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
            ComposerKt.setNodeProperty(composer, localMap, ComposeUiNode.setLocals);
            ComposerKt.setNodeProperty(composer, keyHash, ComposeUiNode.setKeyHash);
            ComposerKt.initNode(composer, ComposeUiNode.initHook);
            ComposerKt.setNodeProperty(composer, columnModifier, ComposeUiNode.setModifier);
            ViewerUiKt.LabelText(StringResources.stringResource(R.string.pdf_page_size_help, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The rows sit in one replace group that closes right after the loop.
            composer.startReplaceGroup(-1218470341);
            // The order is fixed, so the fit page row always comes before the fit width row.
            Iterator options = ComposeUtilsKt.listOfElements(new kotlin.Pair(Boolean.TRUE, Integer.valueOf(R.string.pdf_fit_page)), new kotlin.Pair(Boolean.FALSE, Integer.valueOf(R.string.pdf_fit_width))).iterator();
            float currentProgress;
            // one selectable radio row per fit option
            while (true) {
                boolean hasNext = options.hasNext();
                // progress is read before the exit check, so currentProgress holds a value for the
                // label and slider after the loop even if the list were empty.
                currentProgress = this.progress;
                if (!hasNext) {
                    break;
                }
                kotlin.Pair option = (kotlin.Pair) options.next();
                boolean fitPage = ((Boolean) option.getFirst()).booleanValue();
                int labelRes = ((Number) option.getSecond()).intValue();
                // For example, with currentFit true and progress 1.0 only the fit page row is
                // selected; with progress 1.5 neither row is.
                boolean selected = fitPage == this.currentFit && currentProgress == 1.0f;
                Modifier rowWidth = SizeModifiers.fillWidth(baseModifier, 1.0f);
                CellOptions cellOptions = new CellOptions(3);
                ProgressFlagSetter fitChange = this.onFitChange;
                // Each pass of the loop uses its own remembered slot in order. A row's handler is
                // rebuilt when the setter or that row's boolean changes, using | so both checks
                // always run.
                boolean invalid = composer.changed(fitChange) | composer.changed(fitPage);
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == ComposerCompanion.empty) {
                    onSelect = new BackgroundTask3(fitChange, fitPage, 1);
                    composer.updateRememberedValue(onSelect);
                }
                // The selectable modifier spans the full row width, so tapping anywhere on the
                // row, not only the button, selects the option.
                Modifier rowModifier = SelectableKt.selectable(rowWidth, selected, false, cellOptions, (Function0) onSelect, 10);
                androidx.compose.ui.Alignment verticalAlignment = AlignmentCompanion.centerVertically;
                // Row children start at the leading edge and are centred vertically.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(Alignment.start, verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedRow = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
                ChangeFlags.instance.getClass();
                NodeApplier rowNodeFactory = ComposeUiNode.factory;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.setNodeProperty(composer, rowPolicy, ComposeUiNode.setMeasurePolicy);
                ComposerKt.setNodeProperty(composer, rowLocalMap, ComposeUiNode.setLocals);
                ComposerKt.setNodeProperty(composer, rowKeyHash, ComposeUiNode.setKeyHash);
                ComposerKt.initNode(composer, ComposeUiNode.initHook);
                ComposerKt.setNodeProperty(composer, materializedRow, ComposeUiNode.setModifier);
                // The radio button gets null as its click handler, so selection goes through the
                // row's selectable modifier.
                RadioButtonKt.RadioButton(selected, null, false, null, composer, 48, 60);
                ViewerUiKt.LabelText(StringResources.stringResource(labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The cast truncates toward zero: progress 1.25 gives 125 and shows "125%", and 0.5
            // shows "50%".
            ViewerUiKt.LabelText(BuilderAppender.concat((int) (100 * currentProgress), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The slider spans 0.5 to 10, which is 50% to 1000% in the label above.
            FloatRange floatRange = new FloatRange(0.5f, 10.0f);
            SliderKt.Slider(currentProgress, this.modifier, null, false, floatRange, 0, null, null, null, composer, 0, 492);
            // This closes the scrollable column opened before the help label.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
