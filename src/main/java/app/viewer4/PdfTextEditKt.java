/*
 * Builds the Compose UI for editing one PDF text paragraph, along with the page-geometry and color
 * helpers that UI uses. PdfTextEditor remembers the paragraph's edit state, an optional bundled
 * font, a text scale and a background color sampled from the page bitmap, then lays out a
 * full-size box whose constrained content does the editing. TextFitStatus is a status row with a
 * fit hint, size scale buttons, a color menu, and cancel and done buttons; RefusalOverlay draws
 * onto a full-size canvas. The geometry helpers map between PDF page space, which has a
 * bottom-left origin, and top-left view space through the page's display rotation, while
 * medianArgb and toHexRgb turn samples and 0..1 RGB arrays into packed or hex colors. Each
 * composable reads its remembered slots in a fixed order, so every conditional part sits inside
 * its own replace group.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.mapping.AppUtils;
import androidx.compose.ui.unit.Density;
import app.ui.AppTypography;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.ProgressIndicators;
import app.ui.theme.ThemeColors;
import app.ui.ToggleGroupKt;
import app.ui4.ComposeLambda;
import app.ui5.TextButtonLambda;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import kotlin.Result.Failure;
import kotlin.Pair;
import button.ButtonKt;
import checks.Preconditions;
import app.document3.FloatSteps;
import codec.FontCatalog;
import app.document3.LoadResult;
import app.document3.NumberParser;
import app.document3.Paragraph;
import codec.ParagraphState;
import app.document3.PdfUtils;
import app.document3.TextBounds;
import app.document3.TextTypeface;
import color.Color2;
import color.Color3;
import database.ValueHelpers;
import drawing.CanvasKt;
import app.browse.SuspendAction;
import font.Font;
import androidx.compose.ui.text.font.FontFamily;
import font.FontList;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.geometry.Rect;
import input.DocumentSource;
import lambda.ComposableLambdaFactory;
import layout.Arrangement;
import layout.Box;
import layout.BoxKt;
import layout.FillElement;
import layout.Padding;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeWeight;
import layout.SizeKt;
import measure.MeasurePolicy2;
import modifier.Alignment;

import modifier.ModifierCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeNodeCompanion;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeFactory;
import page.PageHelper;
import platform.LocalsHolder;
import platform.TestTags;
import platform.UiLocals;
import postscript.AppContainerProvider;
import kotlin.ranges.IntRange;
import results.ResultUtils;
import semantics.ChipKt;
import semantics.SemanticsKey;
import app.docx.BoundedLayoutSize;
import strings.StringJoins;
import text.TextStyle2;
import textutil.StringUtils2;
import updates.NodeUpdates;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly.
 */
public abstract class PdfTextEditKt {

    public static final SemanticsKey fitStatusTag = new SemanticsKey("PDF text fit status");

    /**
     * Status row of a PDF text edit: fit hint or info button, size scale controls, color picker,
     * cancel and done.
     */
    public static final void TextFitStatus(boolean mayNotFit, boolean readOnly, boolean enableDone, float scale,
            Function1 onSizeScaleChange, float[] rgb, Function1 onColorRgbChange, Function0 onCancel,
            Function0 onDone, boolean fullScope, Boolean fitted, FitState status, Composer composer, int changed) {
        // The four callbacks must be non-null; rgb and status may be null and are handled further
        // down.
        Intrinsics.checkNotNullParameter(onSizeScaleChange, "onSizeScaleChange");
        Intrinsics.checkNotNullParameter(onColorRgbChange, "onColorRgbChange");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        // Each argument adds a two-state field to dirty or dirty1: the larger value when the
        // composer reports it changed, the smaller when unchanged. The skip test below compares
        // these fields.
        composer.startRestartGroup(693091096);
        int dirty = changed | (composer.changed(mayNotFit) ? 4 : 2) | (composer.changed(readOnly) ? 32 : 16)
                | (composer.changed(enableDone) ? 256 : 128) | (composer.changed(scale) ? 2048 : 1024)
                | (composer.changedInstance(onSizeScaleChange) ? 16384 : 8192) | (composer.changedInstance(rgb) ? 131072 : 65536)
                | (composer.changedInstance(onColorRgbChange) ? 1048576 : 524288)
                | (composer.changedInstance(onCancel) ? 8388608 : 4194304)
                | (composer.changedInstance(onDone) ? 67108864 : 33554432)
                | (composer.changed(fullScope) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(fitted) ? 4 : 2)
                | (composer.changed(status == null ? -1 : status.ordinal()) ? 32 : 16);
        // The body runs unless every field holds the unchanged pattern 0x12492492 (and 18 in
        // dirty1); otherwise skipToGroupEnd keeps the previous output of this group.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Two remembered booleans, colorMenuOpen and infoDialogOpen, both start false. They
            // have no keys, so they survive recomposition until this group leaves the composition.
            Object colorMenuSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (colorMenuSlot == empty) {
                colorMenuSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(colorMenuSlot);
            }
            MutableState colorMenuOpen = (MutableState) colorMenuSlot;
            Object infoDialogSlot = composer.rememberedValue();
            if (infoDialogSlot == empty) {
                infoDialogSlot = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoDialogSlot);
            }
            MutableState infoDialogOpen = (MutableState) infoDialogSlot;
            // The dialog is composed only while infoDialogOpen is true. Both branches open a
            // replace group with a distinct key, so the slots read after the branch stay aligned
            // whichever branch ran.
            if ((Boolean) infoDialogOpen.getValue()) {
                composer.startReplaceGroup(1969738506);
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // The dismiss callback is built once and bound to infoDialogOpen, so the same
                    // instance is reused on every recomposition.
                    dismissSlot = new ToolActionRunner(24, infoDialogOpen);
                    composer.updateRememberedValue(dismissSlot);
                }
                ProgressIndicators.alertDialog((Function0) dismissSlot,
                        ComposableLambdaFactory.create(-1678605077, new ViewerContentLambda2(15, infoDialogOpen), composer),
                        null, null, null, FileNameUtils.fitDialogTitle,
                        ComposableLambdaFactory.create(-218197946, new LambdaAdapter(5, fitted), composer), null, 0L, 0L,
                        0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1970353546);
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float smallSpacing = 2;
            // Full-width row with small top padding and a test tag that UI tests can look up.
            Modifier tagged = TestTags.testTag(Padding.padding(fullWidth, 0.0F, smallSpacing, 0.0F, 0.0F, 13),
                    "pdf-text-fit-status");
            // The semantics lambda is rebuilt when status is reported changed, and is reused
            // otherwise. It receives status, which may be null.
            int statusChanged = (dirty1 & 0x70 ^ 0x30) > 32 && composer.changed(status.ordinal())
                    || (dirty1 & 0x30) == 32 ? 1 : 0;
            Object semanticsSlot = composer.rememberedValue();
            if (statusChanged != 0 || semanticsSlot == empty) {
                semanticsSlot = new LambdaDispatcher(12, status);
                composer.updateRememberedValue(semanticsSlot);
            }
            // Semantics are added without merging descendants, so child buttons keep their own
            // semantics nodes.
            Modifier rowModifier = ChipKt.semantics(tagged, false, (Function1) semanticsSlot);
            androidx.compose.ui.Modifier verticalAlignment = Alignment.centerVertically;
            // The row places children from the start edge and centers them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = Box.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = BatchActions.materializeModifier(composer, rowModifier);
            NodeFactory factory = ComposeNodeCompanion.factory;
            // Opens the row node: a new node is created on first composition and reused after
            // that. Measure policy, locals, key hash and modifier are then pushed into it, and the
            // matching endNode closes the row after the done button.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
            ComposerKt.updateNode(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeCompanion.setLocalMap;
            ComposerKt.updateNode(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
            ComposerKt.updateNode(composer, keyHashValue, setKeyHash);
            NodeSetterNoValue applyDeferred = ComposeNodeCompanion.applyDeferred;
            ComposerKt.applyNode(composer, applyDeferred);
            NodeSetter setModifier = ComposeNodeCompanion.setModifier;
            ComposerKt.updateNode(composer, rowMaterialized, setModifier);
            // The tappable info button appears only when mayNotFit is true and fullScope is false;
            // every other combination shows a plain text message instead.
            if (mayNotFit && !fullScope) {
                composer.startReplaceGroup(-1266561882);
                Object openInfoSlot = composer.rememberedValue();
                if (openInfoSlot == empty) {
                    // The open-info callback is created once and bound to the same infoDialogOpen
                    // state that the dialog above reads.
                    openInfoSlot = new ToolActionRunner(25, infoDialogOpen);
                    composer.updateRememberedValue(openInfoSlot);
                }
                Function0 openInfo = (Function0) openInfoSlot;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The weight is fixed at 1 and the fill flag is true, so the button takes the
                // row's spare width.
                ButtonKt.textButton(openInfo, new RowScopeWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                        false, null, null, Padding.paddingValues(smallSpacing, 2),
                        ComposableLambdaFactory.create(1420893149, new ToolbarContentSlot(2, fitted), composer), composer,
                        817889286, 380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1267307649);
                // The message and its color are both chosen by mayNotFit. When it is false, the
                // may-not-fit string is shown in the theme's error color and tagged for tests.
                // When it is true, the scoped-styling string is shown in onSurface at 70% alpha.
                String message = ViewerUtils.getStringRes(
                        !mayNotFit ? R.string.pdf_text_edit_may_not_fit : R.string.pdf_text_edit_scoped_styling, composer);
                androidx.compose.ui.text.TextStyle messageStyle = ((AppTypography) composer.consume(LocalTheme.local)).bodySmall;
                long messageColor;
                if (!mayNotFit) {
                    composer.startReplaceGroup(-1266972353);
                    messageColor = ((ThemeColors) composer.consume(LocalTheme.local)).error;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1266895256);
                    messageColor = Color3.withAlpha(0.7F, ((ThemeColors) composer.consume(LocalTheme.local)).onSurface);
                    composer.endReplaceGroup();
                }
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Weighted like the info button so the message fills the spare width; it uses the
                // theme's bodySmall style and is limited to two lines.
                Button.text(message,
                        Padding.padding(new RowScopeWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 4,
                        0.0F, 0.0F, 0.0F, 14).then(!mayNotFit ? TestTags.testTag(companion, "pdf-text-overflow-warning")
                        : companion), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        messageStyle, composer, 0, 3072, 57336);
                composer.endReplaceGroup();
            }
            // These masks pick out the change fields of onSizeScaleChange and scale. The shrink
            // and grow callbacks are rebuilt when either one changed, so they always capture the
            // current scale.
            int scaleCallbackBits = 0xe000 & dirty;
            int scaleBits = dirty & 0x1c00;
            int shrinkChanged = (scaleCallbackBits == 16384 ? 1 : 0) | (scaleBits == 2048 ? 1 : 0);
            Object shrinkSlot = composer.rememberedValue();
            if (shrinkChanged != 0 || shrinkSlot == empty) {
                // The task captures both the callback and the current scale. The third argument
                // selects the shrink variant, while the grow task below uses 11.
                shrinkSlot = new ValueCallbackTask(onSizeScaleChange, scale, 10);
                composer.updateRememberedValue(shrinkSlot);
            }
            Function0 shrink = (Function0) shrinkSlot;
            boolean canShrink;
            // Shrink is enabled only when the row is editable and scale is above the smallest
            // value in FloatSteps.steps. If the smallest step were 0.5 and scale were 0.5, the
            // button would be disabled.
            if (!readOnly && scale > ArrayUtils.min(FloatSteps.steps)) {
                canShrink = true;
            } else {
                canShrink = false;
            }
            float buttonSpacing = 6;
            ButtonKt.textButton(shrink, null, canShrink, null, null, Padding.paddingValues(buttonSpacing, 2),
                    FileNameUtils.shrinkButtonContent, composer, 817889280, 378);
            // The label is scale as a rounded percentage: 1.25 gives roundToInt(125.0) = 125,
            // shown as "125%".
            String percent = ValueHelpers.concat(ButtonKt.roundToInt(100 * scale), "%");
            androidx.compose.ui.text.TextStyle percentStyle = ((AppTypography) composer.consume(LocalTheme.local)).bodySmall;
            long percentColor;
            // The label is dimmed at exactly 1.0 and uses the primary color for any other scale,
            // so a changed size stands out.
            if (scale == 1.0F) {
                composer.startReplaceGroup(-1265411472);
                percentColor = Color3.withAlpha(0.7F, ((ThemeColors) composer.consume(LocalTheme.local)).onSurface);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1265320859);
                percentColor = ((ThemeColors) composer.consume(LocalTheme.local)).primary;
                composer.endReplaceGroup();
            }
            Button.text(percent, null, percentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    percentStyle, composer, 0, 0, 65530);
            int growChanged = (scaleBits == 2048 ? 1 : 0) | (scaleCallbackBits == 16384 ? 1 : 0);
            Object growSlot = composer.rememberedValue();
            if (growChanged != 0 || growSlot == empty) {
                growSlot = new ValueCallbackTask(onSizeScaleChange, scale, 11);
                composer.updateRememberedValue(growSlot);
            }
            // Grow is the mirror of shrink: enabled only when editable and scale is below the
            // largest step.
            ButtonKt.textButton((Function0) growSlot, null, !readOnly && scale < ArrayUtils.max(FloatSteps.steps),
                    null, null, Padding.paddingValues(buttonSpacing, 2), FileNameUtils.growButtonContent, composer,
                    817889280, 378);
            // Opens a box node that holds the color swatch together with its dropdown, so the menu
            // anchors to the swatch.
            MeasurePolicy2 boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = BatchActions.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, boxPolicy, setMeasurePolicy);
            ComposerKt.updateNode(composer, boxLocalMap, setLocalMap);
            NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyDeferred);
            ComposerKt.updateNode(composer, boxMaterialized, setModifier);
            androidx.compose.ui.graphics.Color chosenColor;
            // A non-null rgb is read as red, green and blue at indices 0 to 2 and packed into a
            // Compose color; a null rgb leaves chosenColor null.
            if (rgb != null) {
                long packed = Color2.rgb(rgb[0], rgb[1], rgb[2], 0.0F, 24);
                chosenColor = Color3.box(packed);
            } else {
                chosenColor = null;
            }
            long swatchColor;
            // With no chosen color, the swatch shows onSurface at 25% alpha.
            if (chosenColor == null) {
                composer.startReplaceGroup(-1577294411);
                swatchColor = Color3.withAlpha(0.25F, ((ThemeColors) composer.consume(LocalTheme.local)).onSurface);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1577297635);
                composer.endReplaceGroup();
                swatchColor = chosenColor.value;
            }
            String colorLabel = ViewerUtils.getStringRes(R.string.common_color, composer);
            // Read-only mode disables the swatch, cancel and done alike.
            boolean editable = !readOnly;
            Object openMenuSlot = composer.rememberedValue();
            if (openMenuSlot == empty) {
                // Opening and closing the menu use two callbacks, both created once and bound to
                // colorMenuOpen.
                openMenuSlot = new ToolActionRunner(26, colorMenuOpen);
                composer.updateRememberedValue(openMenuSlot);
            }
            ComposeActions.colorButton(swatchColor, colorLabel, (Function0) openMenuSlot, null, null, null, editable,
                    null, false, composer, 384, 440);
            boolean menuOpen = (Boolean) colorMenuOpen.getValue();
            Object closeMenuSlot = composer.rememberedValue();
            if (closeMenuSlot == empty) {
                closeMenuSlot = new ToolActionRunner(27, colorMenuOpen);
                composer.updateRememberedValue(closeMenuSlot);
            }
            // The menu is shown while colorMenuOpen is true. Its content lambda receives
            // onColorRgbChange, the current rgb and colorMenuOpen.
            ToggleGroupKt.SwitchTrack(menuOpen, (Function0) closeMenuSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposableLambdaFactory.create(1395391719,
                    new ComposeLambda(onColorRgbChange, rgb, colorMenuOpen, 27), composer), composer, 48, 48);
            // Closes the swatch box; the row node stays open for the cancel and done buttons.
            composer.endNode();
            // Shifting dirty moves onCancel's change field into the first field of the button's
            // own changed argument.
            ButtonKt.textButton(onCancel, null, editable, null, null, null, FileNameUtils.cancelButtonContent, composer,
                    dirty >> 21 & 0xe | 0x30000000, 506);
            // enableDone goes only to the content lambda, while the enabled flag of the done
            // button comes from readOnly.
            ButtonKt.textButton(onDone, null, editable, null, null, null,
                    ComposableLambdaFactory.create(-479909326, new TextButtonLambda(enableDone, 16), composer), composer,
                    dirty >> 24 & 0xe | 0x30000000, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda registered here holds the same arguments and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleContent(mayNotFit, readOnly, enableDone, scale, onSizeScaleChange, rgb,
                    onColorRgbChange, onCancel, onDone, fullScope, fitted, status, changed));
        }
    }

    /**
     * Composes the editor for document.paragraph over the page bitmap. It remembers derived values
     * keyed on their inputs and launches two effects, one keyed on paragraph, selected and
     * revision, and one keyed on the paragraph id.
     */
    public static final void PdfTextEditor(IndexedLayout document, DocumentSource value, Function1 onValueChange,
            Bitmap bitmap, LoadResult page, float scale, float[] rgb, IntRange isTransparent, TextTypeface foreground,
            Function2 selected, Function1 loaded, Modifier modifier, Composer composer, int changed) {
        // document and bitmap are not checked here, but both are dereferenced unconditionally when
        // the body runs.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(-1886301730);
        int dirty = changed | (composer.changedInstance(document) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changedInstance(bitmap) ? 2048 : 1024)
                | (composer.changedInstance(page) ? 16384 : 8192) | (composer.changed(scale) ? 131072 : 65536)
                | (composer.changedInstance(rgb) ? 1048576 : 524288)
                | (composer.changedInstance(isTransparent) ? 8388608 : 4194304)
                | (composer.changedInstance(foreground) ? 67108864 : 33554432)
                | (composer.changedInstance(selected) ? 536870912 : 268435456);
        // The second field is set to a fixed value rather than compared, so only loaded decides
        // this part of the skip test.
        int dirty1 = (!composer.changedInstance(loaded) ? 2 : 4) | 0x30;
        Modifier appliedModifier;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Paragraph paragraph = document.paragraph;
            boolean paragraphChanged = composer.changed(paragraph);
            Object stateSlot = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // A new ParagraphState is created whenever the paragraph instance is reported changed,
            // so edits held in the old state do not carry over to another paragraph.
            if (paragraphChanged || stateSlot == empty) {
                stateSlot = FloatSteps.createState(paragraph);
                composer.updateRememberedValue(stateSlot);
            }
            ParagraphState state = (ParagraphState) stateSlot;
            AssetManager assets = ((Context) composer.consume(LocalsHolder.localContext)).getAssets();
            // The font is resolved again whenever the typeface or the asset manager changes.
            boolean fontKeysChanged = composer.changed(foreground) | composer.changed(assets);
            Object fontSlot = composer.rememberedValue();
            if (fontKeysChanged || fontSlot == empty) {
                // A bundled font is loaded only when a typeface is given, it has no embedded font,
                // and its family is in FontCatalog.bundledFamilies. Every other case stores null.
                if (foreground != null) {
                    String family = foreground.family;
                    int italic = foreground.italic ? 1 : 0;
                    boolean bold = foreground.bold;
                    if (foreground.embedded == null) {
                        PdfUtils pdfUtils = PdfUtils.INSTANCE;
                        if (FontCatalog.bundledFamilies.contains(family)) {
                            // Style suffix from the two flags: bold with italic gives BoldItalic,
                            // bold alone gives Bold, italic alone gives Italic, and neither gives
                            // Regular.
                            String styleName = bold && italic != 0 ? "BoldItalic" : bold ? "Bold"
                                    : italic != 0 ? "Italic" : "Regular";
                            // Spaces are removed from the family name. For example, "Times New
                            // Roman" in bold becomes office-fonts/TimesNewRoman-Bold.ttf.
                            String assetPath = StringJoins.concat("office-fonts/",
                                    StringUtils2.replace(family, " ", "", false), "-", styleName, ".ttf");
                            Object loadedFont;
                            try {
                                // Opening and closing the asset first makes a missing file throw
                                // here. The catch then records the failure, and the family ends up
                                // null instead of failing later.
                                assets.open(assetPath).close();
                                Font[] fonts = {AppUtils.assetFont(assetPath, assets,
                                        bold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), italic)};
                                loadedFont = new FontList(ArrayUtils.asList(fonts));
                            } catch (Throwable e) {
                                loadedFont = ResultUtils.failure(e);
                            }
                            // When loadedFont is a Failure the family is null; otherwise it is the
                            // single-font FontList.
                            fontSlot = (FontFamily) (loadedFont instanceof Failure ? null : loadedFont);
                        } else {
                            fontSlot = null;
                        }
                    } else {
                        fontSlot = null;
                    }
                } else {
                    fontSlot = null;
                }
                // Null is stored too, so a missing font is not probed again until the keys change.
                composer.updateRememberedValue(fontSlot);
            }
            FontFamily fontFamily = (FontFamily) fontSlot;
            boolean scaleKeysChanged = composer.changed(page) | composer.changed(paragraph);
            Object textScaleSlot = composer.rememberedValue();
            if (scaleKeysChanged || textScaleSlot == empty) {
                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                // The text scale is cached per page and paragraph pair.
                textScaleSlot = PdfUtils.textScale(page, paragraph);
                composer.updateRememberedValue(textScaleSlot);
            }
            float textScale = ((Number) textScaleSlot).floatValue();
            boolean paragraphChangedAgain = composer.changed(paragraph);
            Object pendingSlot = composer.rememberedValue();
            // pending is reset to a fresh null state whenever the paragraph changes.
            if (paragraphChangedAgain || pendingSlot == empty) {
                pendingSlot = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(pendingSlot);
            }
            MutableState pending = (MutableState) pendingSlot;
            // rememberUpdatedState lets the effect task read the newest loaded callback without
            // being recreated when only that callback changes.
            MutableState latestLoaded = ComposerKt.rememberUpdatedState(loaded, composer);
            Integer revision = state.revision;
            boolean effectKeysChanged = composer.changed(latestLoaded) | composer.changedInstance(state)
                    | composer.changed(pending) | composer.changedInstance(selected);
            Object effectSlot = composer.rememberedValue();
            if (effectKeysChanged || effectSlot == empty) {
                // The task is rebuilt when latestLoaded, state, pending or selected changes. The
                // effect restarts only when paragraph, selected or the state's revision changes.
                OpenerTask task = new OpenerTask(state, selected, latestLoaded, pending, null, 12);
                composer.updateRememberedValue(task);
                effectSlot = task;
            }
            ComposerKt.launchedEffectThreeKeys(paragraph, selected, revision, (Function2) effectSlot, composer);
            // The background color is recomputed only when the paragraph or the bitmap changes.
            boolean sampleKeysChanged = composer.changed(paragraph) | composer.changed(bitmap);
            Object backgroundSlot = composer.rememberedValue();
            if (sampleKeysChanged || backgroundSlot == empty) {
                long background;
                // A recycled bitmap cannot be read, so the background stays unspecified.
                if (bitmap.isRecycled()) {
                    background = Color3.unspecified;
                } else {
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    // The paragraph bounds are mapped into bitmap pixel coordinates by passing the
                    // bitmap size as the view size.
                    androidx.compose.ui.geometry.Rect rect = toScreenRect(paragraph.bounds, paragraph.rotation, bitmapWidth, bitmapHeight, page);
                    float top = rect.getTop();
                    float bottom = rect.getBottom();
                    float left = rect.getLeft();
                    float width = rect.getRight() - left;
                    // A block less than 2 pixels wide or tall is not sampled and gets an
                    // unspecified background.
                    if (!(width < 2.0F)) {
                        float height = bottom - top;
                        if (!(height < 2.0F)) {
                            // Sample a 12x8 grid over the block; the median per channel gives its background.
                            ArrayList list = new ArrayList<>(96);
                            for (int row = 0; row < 8; row++) {
                                for (int column = 0; column < 12; column++) {
                                    // Each sample sits at a cell center and is clamped inside the
                                    // bitmap. For example, with left 10 and width 120, column 0
                                    // samples x = 0.5 * 120 / 12 + 10 = 15.
                                    list.add(Integer.valueOf(bitmap.getPixel(ResultUtils.coerceInt(
                                            ButtonKt.roundToInt((column + 0.5F) * width / 12 + left), 0,
                                            bitmap.getWidth() - 1),
                                            ResultUtils.coerceInt(ButtonKt.roundToInt((row + 0.5F) * height / 8 + top), 0,
                                            bitmap.getHeight() - 1))));
                                }
                            }
                            // The 96 samples always form a non-empty array, so medianArgb returns
                            // a real median here rather than its empty-input value.
                            background = Color2.fromArgb(medianArgb(ListUtils.toIntArray(list)));
                        } else {
                            background = Color3.unspecified;
                        }
                    } else {
                        background = Color3.unspecified;
                    }
                }
                // The packed color is boxed so it can be held in the remembered slot, and unboxed
                // again just below.
                backgroundSlot = Color3.box(background);
                composer.updateRememberedValue(backgroundSlot);
            }
            long backgroundColor = Color3.unbox(backgroundSlot);
            Object pageHelperSlot = composer.rememberedValue();
            PageHelper pageHelper = (PageHelper) (pageHelperSlot == empty ? ValueHelpers.createPageHelper(composer)
                    : pageHelperSlot);
            // The current density and the values computed above are handed to the constrained
            // content lambda.
            Density density = (Density) composer.consume(UiLocals.density);
            FillElement fillModifier = SizeKt.fillMaxSize;
            MeasurePolicy2 boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BatchActions.materializeModifier(composer, fillModifier);
            NodeFactory factory = ComposeNodeCompanion.factory;
            // Opens a full-size box node with top-start alignment. Its only child is the box with
            // constraints, and the box is closed right after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerKt.updateNode(composer, boxPolicy, ComposeNodeCompanion.setMeasurePolicy);
            ComposerKt.updateNode(composer, localMap, ComposeNodeCompanion.setLocalMap);
            ComposerKt.updateNode(composer, keyHash, ComposeNodeCompanion.setKeyHash);
            ComposerKt.applyNode(composer, ComposeNodeCompanion.applyDeferred);
            ComposerKt.updateNode(composer, materialized, ComposeNodeCompanion.setModifier);
            Padding.boxWithConstraints(fillModifier, null,
                    ComposableLambdaFactory.create(1349663162,
                    new PdfParagraphEditorContent(density, paragraph, page, textScale, isTransparent, scale, state, rgb,
                    foreground, fontFamily, backgroundColor, pageHelper, value, onValueChange, pending),
                    composer), composer, 3078, 6);
            composer.endNode();
            Integer paragraphId = paragraph.id;
            Object focusSlot = composer.rememberedValue();
            // The focus action is created once, but the effect that runs it restarts each time the
            // paragraph id changes.
            if (focusSlot == empty) {
                focusSlot = new SuspendAction(pageHelper, null, 10);
                composer.updateRememberedValue(focusSlot);
            }
            ComposerKt.launchedEffect(composer, paragraphId, (Function2) focusSlot);
            // After a run the restart lambda receives the plain companion modifier; after a skip
            // it receives the modifier that was passed in.
            appliedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageImageContent(document, value, onValueChange, bitmap, page, scale, rgb, isTransparent,
                    foreground, selected, loaded, appliedModifier, changed));
        }
    }

    /**
     * Draws over a full-size canvas tagged pdf-text-edit-boxes, using the page, the refusals list
     * and num.
     */
    public static final void RefusalOverlay(LoadResult page, List refusals, Integer num, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(refusals, "refusals");
        composer.startRestartGroup(-1136575018);
        // 0xc00 marks the modifier field as a fixed value, so only page, refusals and num decide
        // the skip.
        int dirty = changed | (composer.changedInstance(page) ? 4 : 2) | (composer.changedInstance(refusals) ? 32 : 16)
                | (composer.changed(num) ? 256 : 128) | 0xc00;
        Modifier appliedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fill = SizeKt.fillMaxSize;
            androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
            Modifier boxesModifier = fill.then(TestTags.testTag(companion, "pdf-text-edit-boxes"));
            // (dirty & 0x380) == 256 means num was reported changed. The draw lambda is rebuilt
            // when any of the three inputs changed.
            boolean keysChanged = composer.changedInstance(page) | (dirty & 0x380) == 256
                    | composer.changedInstance(refusals);
            Object drawSlot = composer.rememberedValue();
            if (keysChanged || drawSlot == ComposerEmpty.EMPTY) {
                drawSlot = new DispatchLambda(page, num, refusals, 18);
                composer.updateRememberedValue(drawSlot);
            }
            CanvasKt.canvas(boxesModifier, (Function1) drawSlot, composer, 0);
            appliedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SalvageLambda(page, refusals, num, appliedModifier, changed));
        }
    }

    /**
     * Maps a point on the display-rotated preview of the given size back to PDF page space (bottom-left
     * origin), or null when a size is not positive. Inverse of [toScreenRect].
     */
    public static final kotlin.Pair screenToPdfPoint(float x, float y, float viewWidth, float viewHeight, LoadResult page) {
        // The display size is the page size after its rotation. Both it and the view size must be
        // positive, or the method returns null.
        int rotation = page.rotation;
        float width = page.width;
        float height = page.height;
        float pageWidth = NumberParser.displayWidth(width, height, rotation);
        float pageHeight = NumberParser.displayHeight(width, height, rotation);
        if (!(viewWidth <= 0.0F) && !(viewHeight <= 0.0F) && !(pageWidth <= 0.0F) && !(pageHeight <= 0.0F)) {
            // x is scaled and y is scaled then flipped. With a view of 500 by 800 and a page of
            // 250 by 400, the point (100, 200) maps to (50, 400 - 100) = (50, 300).
            return new kotlin.Pair(Float.valueOf((x / viewWidth) * pageWidth),
                    Float.valueOf(pageHeight - ((y / viewHeight) * pageHeight)));
        }
        return null;
    }

    /**
     * Maps text bounds in PDF space, first through the text's and the page's rotation, into a
     * top-left-origin rect sized to the given view.
     */
    public static final androidx.compose.ui.geometry.Rect toScreenRect(TextBounds textBounds, int textRotation, float viewWidth,
            float viewHeight, LoadResult page) {
        int rotation = page.rotation;
        float width = page.width;
        float height = page.height;
        float pageWidth = NumberParser.displayWidth(width, height, rotation);
        float pageHeight = NumberParser.displayHeight(width, height, rotation);
        // A page with no positive display size yields the zero rect. The view size itself is not
        // checked.
        if (pageWidth <= 0.0f || pageHeight <= 0.0f) {
            return androidx.compose.ui.geometry.Rect.Companion.getZero();
        }
        TextBounds displayBounds = NumberParser.toDisplayBounds(textBounds, textRotation, rotation, width, height);
        // Top and bottom are flipped because PDF y grows upward. On a page 400 high shown 800
        // high, a top of 300 maps to (400 - 300) / 400 * 800 = 200.
        return new androidx.compose.ui.geometry.Rect((displayBounds.left / pageWidth) * viewWidth,
                ((pageHeight - displayBounds.top) / pageHeight) * viewHeight, (displayBounds.right / pageWidth) * viewWidth,
                ((pageHeight - displayBounds.bottom) / pageHeight) * viewHeight);
    }

    /**
     * Packs a size for the given width-to-height aspect into one long. It returns 0 when size is
     * not positive or when aspect is NaN, infinite, zero or negative.
     */
    public static final long packScaledSize(float aspect, int size) {
        if (size > 0 && Math.abs(aspect) <= Float.MAX_VALUE && !(aspect <= 0.0F)) {
            float sizeValue = size;
            // The height request is size divided by aspect: size 200 with aspect 2 asks for 200 by
            // 100.
            BoundedLayoutSize scaled = AppContainerProvider.scaledSize(sizeValue, sizeValue / aspect);
            int width = scaled.width;
            // Width goes in the high 32 bits and height in the low 32; masking height keeps a
            // negative value from overwriting the width bits.
            return scaled.height & 0xffffffffL | (long) width << 32;
        }
        return 0L;
    }

    /**
     * Builds one color from the per-channel medians of packed ARGB samples. The result's alpha is
     * always opaque, whatever the samples' alpha.
     */
    public static final int medianArgb(int[] pixels) {
        if (pixels.length == 0) {
            // Empty input returns -1, with every bit set, because medianChannel cannot index an
            // empty array.
            return -1;
        }
        // Red comes from shift 16, green from 8 and blue from 0; -16777216 is 0xFF000000, which
        // forces alpha to 255.
        return (medianChannel(16, pixels) << 16) | (medianChannel(8, pixels) << 8) | (-16777216)
                | medianChannel(0, pixels);
    }

    /**
     * Median of one 8-bit channel, taken at the given bit shift, across packed ARGB samples.
     */
    public static final int medianChannel(int shift, int[] pixels) {
        // The channel values are copied out, so the caller's pixel array is not reordered by the
        // sort.
        int length = pixels.length;
        int[] channel = new int[length];
        for (int index = 0; index < length; index++) {
            channel[index] = (pixels[index] >> shift) & 255;
        }
        // Sorting is skipped for a single value, since it is already in order.
        if (length > 1) {
            Arrays.sort(channel);
        }
        // For an even count this picks the upper of the two middle values: 96 samples give index
        // 48.
        return channel[length / 2];
    }

    /**
     * Formats the first three entries of rgb as six uppercase hex digits, so {1, 0.5, 0} gives
     * "FF8000". An array with fewer than three entries throws.
     */
    public static final String toHexRgb(float[] rgb) {
        Intrinsics.checkNotNullParameter(rgb, "rgb");
        String str = "%02X%02X%02X";
        Object[] objArr = {Integer.valueOf(toByteChannel(rgb[0])), Integer.valueOf(toByteChannel(rgb[1])),
                Integer.valueOf(toByteChannel(rgb[2]))};
        return String.format(str, Arrays.copyOf(objArr, 3));
    }

    /** One 0..1 channel as a 0..255 value. */
    public static final int toByteChannel(float channel) {
        // The channel is clamped to 0..1 and then rounded half up: 0.5 gives 128, 1.2 gives 255
        // and -0.1 gives 0.
        return (int) (ResultUtils.coerceFloat(channel, 0.0f, 1.0f) * 255.0f + 0.5f);
    }
}
