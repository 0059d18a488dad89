/*
 * Composable content lambdas for video transcode screens, picked by variant. Variants 0 and 2 only
 * forward their captured values to another composable, TreeViewKt.TreeNodeRow or
 * AppUtilsKt.VideoTranscodeDialog, with changed flags from updateChangedFlags(1). Variant 1 draws
 * the settings panel itself. It is a horizontally scrollable box holding a description chosen by
 * the conversion mode, help text, option lists for quality and maximum edge, an output path field
 * and, when visited is true, a progress bar with a percentage. The three MutableState slots of
 * variant 1 back those controls, and running disables the output field and is passed to both
 * option lists.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.ProgressIndicatorKt;
import app.ui.TextInputField;
import app.ui.core.LayoutFactory;
import app.ui.core.ScrollState;
import compose.util.ComposeUtils;
import app.document2.Palette;
import app.document2.ReviewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import keyboard.KeyboardOptions;
import layout.Arrangement;
import layout.BoxHelper;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import locale.TestTags;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;
import app.viewer3.SharedDefaults;
import app.viewer3.ViewerUiKt;

import com.cynevex.universalfileopener.R;

public final class TranscodeSettingsContent implements Function2 {
    // Selects which of the merged composable bodies this instance runs.
    public final int variant;
    /**
     * model and the three Object slots change type per variant. In variant 1, outputPath, quality
     * and onOutputPath hold the output text, quality and max edge states. In variant 2 they hold
     * an output callback and two plain callbacks, and in variant 0 outputPath holds a Palette.
     */
    public final Object model;
    public final boolean running;
    public final boolean transcodePossible;
    public final Object outputPath;
    public final boolean visited;
    public final float progress;
    public final Object quality;
    public final Object onOutputPath;

    /**
     * Variant 1 draws the settings panel inline.
     */
    public TranscodeSettingsContent(ConversionMode model, boolean running, boolean transcodePossible, MutableState outputPath, boolean visited, float progress, MutableState quality, MutableState onOutputPath) {
        variant = 1;
        this.model = model;
        this.running = running;
        this.transcodePossible = transcodePossible;
        this.outputPath = outputPath;
        this.visited = visited;
        this.progress = progress;
        this.quality = quality;
        this.onOutputPath = onOutputPath;
    }

    /**
     * Variant 2 forwards to VideoTranscodeDialog.
     */
    public TranscodeSettingsContent(ConversionMode model, boolean running, boolean transcodePossible, boolean visited, float progress, Function0 quality, Function0 onOutputPath, Function1 outputPath, int flags) {
        variant = 2;
        this.model = model;
        this.running = running;
        this.transcodePossible = transcodePossible;
        this.visited = visited;
        this.progress = progress;
        this.quality = quality;
        this.onOutputPath = onOutputPath;
        this.outputPath = outputPath;
    }

    /**
     * Variant 0 forwards to TreeNodeRow.
     */
    public TranscodeSettingsContent(ReviewState model, boolean running, boolean transcodePossible, boolean visited, Palette outputPath, float progress, Function0 quality, Function0 onOutputPath, int flags) {
        variant = 0;
        this.model = model;
        this.running = running;
        this.transcodePossible = transcodePossible;
        this.visited = visited;
        this.outputPath = outputPath;
        this.progress = progress;
        this.quality = quality;
        this.onOutputPath = onOutputPath;
    }

    /**
     * Returns Unit for every variant; composerObject must be a Composer and changedObject an
     * Integer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    ReviewState reviewState = (ReviewState) this.model;
                    Palette palette = (Palette) this.outputPath;
                    Function0 onQuality = (Function0) this.quality;
                    Function0 onOutput = (Function0) this.onOutputPath;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // The incoming changed value is only null-checked through getClass above, and
                    // the callee gets flags from updateChangedFlags(1) instead.
                    int updateChangedFlags = ComposerKt.updateChangedFlags(1);
                    TreeViewKt.TreeNodeRow(reviewState, running, this.transcodePossible, visited, palette, this.progress, onQuality, onOutput, composer, updateChangedFlags);
                    break;
                }
            case 1:
                {
                    ConversionMode mode = (ConversionMode) this.model;
                    MutableState outputState = (MutableState) this.outputPath;
                    MutableState qualityState = (MutableState) this.quality;
                    MutableState maxEdgeState = (MutableState) this.onOutputPath;
                    Composer composer2 = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The body runs unless the low two bits of changed equal 2 and the composer
                    // allows skipping. Otherwise the else branch skips the group and keeps the
                    // previous output.
                    if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The scroll state is remembered, so the horizontal position survives
                        // recomposition.
                        ScrollState rememberScrollState = LayoutFactory.rememberScrollState(composer2);
                        androidx.compose.ui.Modifier companion = Alignment2.Companion;
                        // Mask 14 supplies only the scroll state, and the other scroll options
                        // keep their defaults.
                        Modifier horizontalScroll = LayoutFactory.horizontalScroll$default(companion, rememberScrollState, false, 14);
                        MeasurePolicy rememberBoxMeasurePolicy = LayoutCompute.rememberBoxMeasurePolicy(Arrangement.Top, AlignmentCompanion.Start, composer2, 0);
                        // The composite key hash, the current locals and the materialized modifier
                        // are gathered before the node opens and are written into it below.
                        int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, horizontalScroll);
                        ComposeUiNode.Companion.getClass();
                        NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
                        // Opens the box layout node. A new node is created only while the composer
                        // is inserting, otherwise the existing one is reused, and everything
                        // emitted until endNode becomes its children.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // These setters write the measure policy, locals, key hash and modifier
                        // onto the node, with ResetNode applied before the modifier.
                        ComposerKt.set(composer2, rememberBoxMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                        ComposerKt.set(composer2, currentCompositionLocalMap, ComposeUiNodeCompanion.SetCompositionLocalMap);
                        ComposerKt.set(composer2, hashCode, ComposeUiNodeCompanion.SetCompositeKeyHash);
                        ComposerKt.reset(composer2, ComposeUiNodeCompanion.ResetNode);
                        ComposerKt.set(composer2, materializeModifierScoped, ComposeUiNodeCompanion.SetModifier);
                        // This replaceable group brackets the mode-dependent text choice.
                        composer2.startReplaceableGroup(1828300703);
                        // Modes other than Compression use the convert description. Compression
                        // picks the compress description when the SharedDefaults.empty local is
                        // true, and the settings description when it is false.
                        int i = mode != ConversionMode.Compression ? R.string.video_transcode_convert_description
                                : ((Boolean) composer2.consume(SharedDefaults.empty)).booleanValue()
                                ? R.string.video_transcode_compress_description
                                : R.string.video_transcode_settings_description;
                        composer2.endReplaceGroup();
                        ViewerUiKt.Text(StringResources.stringResource(i, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer2, 0, 0, 131070);
                        String stringResource = StringResources.stringResource(R.string.video_transcode_copy_help, composer2);
                        // The help text takes its style from the AppSettings composition local
                        // instead of the default style.
                        androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer2.consume(ContentColorKey.Local)).textStyle;
                        // The spacing values are used as top padding. Mask 13 leaves start, end
                        // and bottom at their defaults and passes only the second inset, top.
                        float smallSpacing = 8;
                        ViewerUiKt.Text(stringResource, BoxHelper.padding(companion, 0.0F, smallSpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, textStyle2, composer2, 48, 0, 65532);
                        String qualityLabel = StringResources.stringResource(R.string.video_transcode_quality, composer2);
                        float largeSpacing = 12;
                        ViewerUiKt.Text(qualityLabel, BoxHelper.padding(companion, 0.0F, largeSpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                        boolean isRunning;
                        // isRunning is assigned inside this call and reused by the max-edge list
                        // and the output field. Each list gets a FlowRowContent with the running
                        // flag and its own state, remembered under its own key.
                        BoxHelper.Column(null, Arrangement.spacedBy(smallSpacing), null, null, 0, 0, ComposeUtils.rememberKeyedState(1384381690, new FlowRowContent(isRunning = running, qualityState, 7), composer2),
                                composer2, 1572912, 61);
                        ViewerUiKt.Text(StringResources.stringResource(R.string.video_transcode_max_edge, composer2),
                                BoxHelper.padding(companion, 0.0F, smallSpacing, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer2, 48, 0, 131068);
                        BoxHelper.Column(null, Arrangement.spacedBy(smallSpacing), null, null, 0, 0, ComposeUtils.rememberKeyedState(-876286109, new FlowRowContent(isRunning, maxEdgeState, 8), composer2),
                                composer2, 1572912, 61);
                        String str = (String) outputState.getValue();
                        boolean fieldEnabled = !isRunning;
                        KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, 9, 0, 123);
                        // The field fills the width and carries the test tag
                        // video-transcode-target.
                        Modifier testTag = TestTags.testTag(SizeModifiers.fillMaxWidth(companion, 1.0F), "video-transcode-target");
                        // The field shows an error whenever transcoding is not possible, and it is
                        // disabled while running.
                        boolean isError = !this.transcodePossible;
                        // The value-change lambda is rebuilt only when outputState changes or
                        // nothing is remembered yet, so the field keeps one callback across
                        // recompositions.
                        boolean stateChanged = composer2.changed(outputState);
                        Object rememberedValue = composer2.rememberedValue();
                        Object empty = ComposerCompanion.Empty;
                        if (stateChanged || rememberedValue == empty) {
                            rememberedValue = new SetValueLambda(16, outputState);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        TextInputField.TextField(str, (Function1) rememberedValue, testTag, fieldEnabled, null, ViewerUtilsKt.secondaryStyle, null, null, null, null, null, ViewerUtilsKt.tertiaryStyle, isError,
                                null, keyboardOptions, null, true, 0, 0, null, null, composer2, 1573248, 12779904, 0, 8212400);
                        // Progress shows only when visited is true.
                        if (visited) {
                            composer2.startReplaceableGroup(845415582);
                            float f = this.progress;
                            // The supplier is remembered per progress value, so a new
                            // FloatSupplier is made only when progress changes.
                            boolean progressChanged = composer2.changed(f);
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (progressChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new FloatSupplier(f, 1);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            // The bar reads progress through the remembered supplier, sits below
                            // the field with the larger top spacing and is tagged
                            // video-transcode-progress.
                            ProgressIndicatorKt.LinearProgress((Function0) rememberedValue2,
                                    TestTags.testTag(BoxHelper.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13),
                                    "video-transcode-progress"), 0L, 0L, 0, 0.0F, null, composer2, 48);
                            // The percentage truncates toward zero: progress 0.456 shows 45.
                            ViewerUiKt.Text(StringResources.stringResource(R.string.video_transcode_progress, new Object[]{(int) (f * 100)}, composer2),
                                    BoxHelper.padding(companion, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, composer2, 48, 0, 131068);
                            composer2.endReplaceGroup();
                        } else {
                            // An empty group with its own key keeps the structure of this branch
                            // distinct from the progress branch when visited is false.
                            composer2.startReplaceableGroup(845789411);
                            composer2.endReplaceGroup();
                        }
                        // Closes the box node opened by startReusableNode.
                        composer2.endNode();
                    } else {
                        composer2.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ConversionMode mode = (ConversionMode) this.model;
                    Function0 onQuality = (Function0) this.quality;
                    Function0 onOutput = (Function0) this.onOutputPath;
                    Function1 onOutputChange = (Function1) this.outputPath;
                    Composer composer3 = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // As in variant 0, the changed value is only null-checked, and all captured
                    // values go straight to VideoTranscodeDialog.
                    int updateChangedFlags2 = ComposerKt.updateChangedFlags(1);
                    AppUtilsKt.VideoTranscodeDialog(mode, running, this.transcodePossible, visited, this.progress, onQuality, onOutput, onOutputChange, composer3, updateChangedFlags2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
