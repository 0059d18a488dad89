/*
 * Renders the content of an image tool panel in one of two layouts, chosen by the constructor that
 * built the object and recorded in variant. Both layouts place a vertically scrolling column, show
 * the bitmap's current pixel size, and end with a note. That note is the supplied text in the
 * error colour, or a default hint when note is null. Variant 0 lays out two text fields bound to
 * firstValue and secondValue plus chip rows, and two of those rows are hidden while stretchState
 * is true. Variant 1 adds an optional free-tier notice, preset chips, a quality slider or lossless
 * hint, width and height fields and an aspect-lock row. The same fields play different roles in
 * each layout, so check the branch before changing a state's type or meaning.
 */
package app.viewer4;

import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import checks.Preconditions;
import common.AppLocals;
import common.BitmapStateAction;
import common.Texts;
import composeutil.GroupStrings;
import database.NodeKeys;
import foundation.FoundationModifiers;
import foundation.ScrollState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import handlers.QualityChangeHandler;
import app.ui3.KeyboardOptions;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdas;
import lang.Unit;
import layout.Arrangements;

import layout.Columns;
import androidx.compose.ui.layout.LayoutKt;
import layout.LayoutWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Rows;
import layout.Sizes;
import layout.Spacing;
import material.Checkboxes;
import material.ColorScheme;
import material.ColorSchemeLocal;
import material.Sliders;
import material.TextFields;
import material.Typography;
import material.TypographyLocal;
import modifiers.Materializer;
import node.NodeCheck;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import presets.PresetChipsContent;
import ranges.FloatRange;
import resources.Strings;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import semantics.TestTags;
import androidx.compose.ui.text.TextStyle;
import ui.Alignments;
import ui.BaseModifier;
import androidx.compose.ui.Modifier;


/**
 * Each instance is one composable body that reads its fields on every invoke. The MutableState
 * fields are shared with the caller, so edits made through the remembered handlers land in the
 * caller's state.
 */
public final class ResizeOptionsContent implements Function2 {
   /**
    * Set to 0 by the first constructor and 1 by the second; invoke treats 0 as the canvas layout
    * and every other value as the resize layout.
    */
   public final int variant;
   public final Bitmap bitmap;
   public final String note;
   public final boolean lossy;
   public final MutableState firstValue;
   public final MutableState secondValue;
   public final MutableState stretchState;
   public final MutableState cropState;
   public final boolean lockAspect;
   public final MutableState aspectState;

   /**
    * Canvas layout constructor. Here firstValue and secondValue must hold Strings for the two text
    * fields, stretchState must hold a Boolean, and lossy decides whether the inputs are enabled.
    */
   public ResizeOptionsContent(Bitmap bitmap, String note, boolean lossy, MutableState firstValue, MutableState secondValue, MutableState stretchState, MutableState cropState, boolean lockAspect, MutableState aspectState) {
      this.variant = 0;
      this.bitmap = bitmap;
      this.note = note;
      this.lossy = lossy;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.stretchState = stretchState;
      this.cropState = cropState;
      this.lockAspect = lockAspect;
      this.aspectState = aspectState;
   }

   /**
    * Resize layout constructor, whose parameter order differs from the first one. In this layout
    * firstValue must hold a Number, shown as a percentage and driven by the slider. cropState and
    * aspectState hold the width and height Strings, stretchState holds the lock Boolean, and
    * lockAspect decides whether the inputs are enabled.
    */
   public ResizeOptionsContent(Bitmap bitmap, boolean lossy, MutableState firstValue, MutableState secondValue, boolean lockAspect, MutableState stretchState, MutableState cropState, MutableState aspectState, String note) {
      this.variant = 1;
      this.bitmap = bitmap;
      this.lossy = lossy;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.lockAspect = lockAspect;
      this.stretchState = stretchState;
      this.cropState = cropState;
      this.aspectState = aspectState;
      this.note = note;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // Canvas size options
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the low two bits of changed equal 2, no argument changed and the composer may
            // skip the body; for example, changed 6 gives 6 & 3 = 2, so parametersChanged is
            // false, while changed 1 or 3 runs the body. Bit 0 is passed on as the force flag.
            boolean parametersChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (composer.shouldExecute(parametersChanged, forceFlag)) {
               // The scroll state is obtained before the column so the column modifier can attach
               // vertical scrolling, and the whole panel scrolls as one unit.
               ScrollState scrollState = FoundationModifiers.rememberScrollState(composer);
               androidx.compose.ui.Modifier modifier = BaseModifier.INSTANCE;
               Modifier columnModifier = FoundationModifiers.verticalScroll(modifier, scrollState, 14);
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = Materializer.materialize(composer, columnModifier);
               NodeFactory nodeFactory = NodeOps.constructor;
               // Opens the column node: on first composition (inserting) a node is created from
               // the factory, otherwise the existing one is reused. This start is matched by the
               // endNode at the end of the branch, so every node opened in between becomes a child
               // of the column.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
               // The node is filled in a fixed order: measure policy, composition locals, key
               // hash, check, then the materialized modifier. The rows below repeat this order,
               // passing the key-hash setter and the check to NodeKeys.setKeyHash together.
               ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
               NodeSetter setLocalMap = NodeOps.setLocalMap;
               ComposerKt.updateNode(composer, columnLocals, setLocalMap);
               Integer boxedKeyHash = columnKeyHash;
               NodeSetter setKeyHash = NodeOps.setKeyHash;
               ComposerKt.updateNode(composer, boxedKeyHash, setKeyHash);
               NodeCheck nodeCheck = NodeOps.check;
               ComposerKt.applyNodeCheck(composer, nodeCheck);
               NodeSetter setModifier = NodeOps.setModifier;
               ComposerKt.updateNode(composer, columnMaterialized, setModifier);
               Object[] sizeArgs = new Object[2];
               Bitmap bitmap = this.bitmap;
               // Width then height fill the pixel-size format, so a 1920 by 1080 bitmap passes
               // [1920, 1080].
               sizeArgs[0] = bitmap.getWidth();
               sizeArgs[1] = bitmap.getHeight();
               String sizeText = Strings.formattedString(R.string.image_editor_current_pixels, sizeArgs, composer);
               ProvidableCompositionLocal typographyLocal = TypographyLocal.LOCAL;
               Texts.text(sizeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       ((Typography) composer.consume(typographyLocal)).labelMedium, composer, 0, 0, 65534);
               float spacing = 8;
               Modifier rowModifier = LayoutKt.padding(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
               // The row spaces its children by the same 8 used for its padding, and the two
               // fields inside it share its width.
               androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
               int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = Materializer.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerKt.updateNode(composer, rowPolicy, setMeasurePolicy);
               ComposerKt.updateNode(composer, rowLocals, setLocalMap);
               NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
               ComposerKt.updateNode(composer, rowMaterialized, setModifier);
               MutableState firstValue = this.firstValue;
               String firstText = (String) firstValue.getValue();
               // The weight is the literal 1, so this check passes and the clamp to
               // Float.MAX_VALUE leaves it at 1; both fields get weight 1 and split the row
               // evenly. Any replacement weight must stay above zero or the check throws.
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               LayoutWeight firstWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               // The handler is remembered only when the slot still holds EMPTY and is not keyed
               // on firstValue. It therefore stays bound to the state object seen in the first
               // composition, even if a different one is passed later.
               Object firstHandler = composer.rememberedValue();
               Object empty = ComposerEmpty.EMPTY;
               if (firstHandler == empty) {
                  firstHandler = new TextChangeHandler(17, firstValue);
                  composer.updateRememberedValue(firstHandler);
               }
               Function1 onFirstChange = (Function1) firstHandler;
               ComposableLambda firstLabel = ResizeLabels.canvasWidthLabel;
               // In this layout lossy is the enable switch for both text fields and all the chip
               // rows.
               boolean enabled = this.lossy;
               TextFields.outlinedTextField(firstText, onFirstChange, firstWeight, enabled, null, firstLabel, null, null, null, null, null, null, false, null, null,
                       null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257456);
               MutableState secondValue = this.secondValue;
               String secondText = (String) secondValue.getValue();
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               LayoutWeight secondWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               Object secondHandler = composer.rememberedValue();
               if (secondHandler == empty) {
                  secondHandler = new TextChangeHandler(18, secondValue);
                  composer.updateRememberedValue(secondHandler);
               }
               TextFields.outlinedTextField(secondText, (Function1) secondHandler, secondWeight, enabled, null, ResizeLabels.canvasHeightLabel, null, null, null, null, null, null,
                       false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257456);
               // Closes the row, so the elements that follow are children of the column again.
               composer.endNode();
               Modifier chipRowModifier = LayoutKt.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, spacing, 0.0F, 0.0F, 13);
               float chipSpacing = 6;
               Spacing horizontalSpacing = Arrangements.spacedBy(chipSpacing);
               float smallSpacing = 4;
               Spacing verticalSpacing = Arrangements.spacedBy(smallSpacing);
               MutableState stretchState = this.stretchState;
               // Chip rows are remembered composable lambdas keyed by fixed integers.
               // ChipRowContent is built with selector 0 over stretchState here and selector 1
               // over cropState below.
               ComposableLambda stretchChips = ComposableLambdas.rememberLambda(-1915909703, new ChipRowContent(0, stretchState, enabled), composer);
               State stretch = stretchState;
               LayoutKt.flowRow(chipRowModifier, horizontalSpacing, verticalSpacing, null, 0, 0, stretchChips, composer, 1573302, 56);
               // While stretchState is false, the crop chips and the mode chips are added inside a
               // replace group. When it is true, an empty group with a different key is emitted
               // instead, so the slot table can tell the two shapes apart when the toggle flips.
               if (!(Boolean) stretch.getValue()) {
                  composer.startReplaceGroup(2002437677);
                  LayoutKt.flowRow(LayoutKt.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, smallSpacing, 0.0F, 0.0F, 13), Arrangements.spacedBy(chipSpacing), Arrangements.spacedBy(smallSpacing),
                          null, 0, 0, ComposableLambdas.rememberLambda(-99348674, new ChipRowContent(1, cropState, enabled), composer), composer, 1573302, 56);
                  LayoutKt.flowRow(LayoutKt.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, smallSpacing, 0.0F, 0.0F, 13), Arrangements.spacedBy(chipSpacing), Arrangements.spacedBy(smallSpacing),
                          null, 0, 0, ComposableLambdas.rememberLambda(236816679, new ModeChipsContent(this.lockAspect, enabled, this.aspectState), composer), composer, 1573302, 56);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2004735428);
                  composer.endReplaceGroup();
               }
               String note = this.note;
               String noteText;
               // A null note falls back to a resource picked by stretchState: the stretch note
               // when true, the grow note when false. A non-null note is shown as given, with an
               // empty group keeping the group structure parallel.
               if (note == null) {
                  composer.startReplaceGroup(1450144257);
                  noteText = Strings.stringResource(((Boolean) stretch.getValue()).booleanValue()
                          ? R.string.image_canvas_stretch_note : R.string.image_canvas_grow_note, composer);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1450143854);
                  composer.endReplaceGroup();
                  noteText = note;
               }
               TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
               long noteColor;
               // A supplied note is drawn in the scheme's error colour; the default note uses
               // onSurface at 62% alpha.
               if (note != null) {
                  composer.startReplaceGroup(2005167413);
                  noteColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).error;
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(2005252477);
                  noteColor = Colors.withAlpha(0.62F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface);
                  composer.endReplaceGroup();
               }
               Texts.text(noteText, LayoutKt.padding(modifier, 0.0F, chipSpacing, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null,
                       0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
               // Closes the column opened at the start of this branch.
               composer.endNode();
            } else {
               // No relevant input changed, so the composer skips past this group and keeps what
               // it emitted last time.
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Resize layout; its column setup repeats the canvas branch step for step.
         default: {
            // Resize options
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            boolean parametersChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            androidx.compose.runtime.Applier applier = composer.getApplier();
            if (composer.shouldExecute(parametersChanged, forceFlag)) {
               ScrollState scrollState = FoundationModifiers.rememberScrollState(composer);
               androidx.compose.ui.Modifier modifier = BaseModifier.INSTANCE;
               Modifier columnModifier = FoundationModifiers.verticalScroll(modifier, scrollState, 14);
               androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
               int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
               Modifier columnMaterialized = Materializer.materialize(composer, columnModifier);
               NodeFactory nodeFactory = NodeOps.constructor;
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
               ComposerKt.updateNode(composer, columnPolicy, setMeasurePolicy);
               NodeSetter setLocalMap = NodeOps.setLocalMap;
               ComposerKt.updateNode(composer, columnLocals, setLocalMap);
               Integer boxedKeyHash = columnKeyHash;
               NodeSetter setKeyHash = NodeOps.setKeyHash;
               ComposerKt.updateNode(composer, boxedKeyHash, setKeyHash);
               NodeCheck nodeCheck = NodeOps.check;
               ComposerKt.applyNodeCheck(composer, nodeCheck);
               NodeSetter setModifier = NodeOps.setModifier;
               ComposerKt.updateNode(composer, columnMaterialized, setModifier);
               // The freeTier composition local decides whether the notice is shown, and its test
               // tag lets UI tests find it. The other branch emits an empty group with its own
               // key.
               if ((Boolean) composer.consume(AppLocals.freeTier)) {
                  composer.startReplaceGroup(225807321);
                  String notice = Strings.stringResource(R.string.viewer_image_edit_free_notice, composer);
                  TextStyle noticeStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).bodySmall;
                  Texts.text(notice, TestTags.testTag(modifier, "image-tool-free-notice"), 0L, 0L, null, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, noticeStyle, composer, 48, 0, 65532);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(226036039);
                  composer.endReplaceGroup();
               }
               Object[] sizeArgs = new Object[2];
               Bitmap bitmap = this.bitmap;
               sizeArgs[0] = bitmap.getWidth();
               sizeArgs[1] = bitmap.getHeight();
               String sizeText = Strings.formattedString(R.string.image_editor_current_pixels, sizeArgs, composer);
               ProvidableCompositionLocal typographyLocal = TypographyLocal.LOCAL;
               Texts.text(sizeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                       ((Typography) composer.consume(typographyLocal)).labelMedium, composer, 0, 0, 65534);
               Modifier presetBase = Sizes.fillMaxWidth(modifier, 1.0F);
               float spacing = 8;
               MutableState cropState = this.cropState;
               MutableState aspectState = this.aspectState;
               // In this layout lockAspect, not lossy, enables the preset chips, the slider, both
               // fields and the lock row.
               boolean enabled = this.lockAspect;
               // Preset chips receive the bitmap together with both dimension text states.
               LayoutKt.flowRow(LayoutKt.padding(presetBase, 0.0F, spacing, 0.0F, 0.0F, 13), Arrangements.spacedBy(spacing), null, null, 0, 0,
                       ComposableLambdas.rememberLambda(2071438272, new PresetChipsContent(bitmap, cropState, aspectState, enabled), composer), composer,
                       1572918, 60);
               boolean lossy = this.lossy;
               Object empty = ComposerEmpty.EMPTY;
               // lossy chooses between a quality label with slider and a lossless hint, and each
               // outcome uses its own replace-group key.
               if (lossy) {
                  composer.startReplaceGroup(226811163);
                  Object[] qualityArgs = new Object[1];
                  MutableState firstValue = this.firstValue;
                  // firstValue must hold a Number here; with a value of 85, the label formats 85
                  // and the slider starts at 85.0.
                  qualityArgs[0] = ((Number) firstValue.getValue()).intValue();
                  Texts.text(Strings.formattedString(R.string.document_quality_percent, qualityArgs, composer), null, 0L, 0L, null, null,
                          null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  float quality = ((Number) firstValue.getValue()).intValue();
                  boolean firstChanged = composer.changed(firstValue);
                  MutableState secondValue = this.secondValue;
                  // The slider handler is rebuilt when either captured state differs from the one
                  // recorded last composition. Using | rather than || makes every changed call
                  // run, because each call reads and writes its own slot, and skipping one would
                  // shift the rest.
                  boolean qualityInvalid = firstChanged | composer.changed(secondValue);
                  Object onQualityChange = composer.rememberedValue();
                  if (qualityInvalid || onQualityChange == empty) {
                     onQualityChange = new QualityChangeHandler(17, firstValue, secondValue);
                     composer.updateRememberedValue(onQualityChange);
                  }
                  // Slider values run from 10 to 100.
                  Sliders.slider(quality, (Function1) onQualityChange, null, enabled, new FloatRange(10.0F, 100.0F), 89, null, null, null, composer,
                          196608, 452);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(227079034);
                  Texts.text(Strings.stringResource(R.string.image_resize_lossless_hint, composer), null, 0L, 0L, null, null,
                          null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).bodySmall, composer, 0, 0,
                          65534);
                  composer.endReplaceGroup();
               }
               // The field row is padded by 4 and spaces its children by 8.
               Modifier fieldRowModifier = LayoutKt.padding(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
               androidx.compose.ui.layout.MeasurePolicy fieldRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
               int fieldRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap fieldRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier fieldRowMaterialized = Materializer.materialize(composer, fieldRowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerKt.updateNode(composer, fieldRowPolicy, setMeasurePolicy);
               ComposerKt.updateNode(composer, fieldRowLocals, setLocalMap);
               NodeKeys.setKeyHash(fieldRowKeyHash, composer, setKeyHash, composer, nodeCheck);
               ComposerKt.updateNode(composer, fieldRowMaterialized, setModifier);
               // The width field shows the text held in cropState, and the height field below
               // shows the text held in aspectState.
               String widthText = (String) cropState.getValue();
               KeyboardOptions widthKeyboard = new KeyboardOptions(3, 0, 123);
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               LayoutWeight widthWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               boolean widthChanged = composer.changed(cropState);
               MutableState stretchState = this.stretchState;
               // The width handler captures four values, so it is rebuilt whenever any of the
               // three states or the bitmap instance changes; changedInstance compares the bitmap
               // by identity.
               boolean widthInvalid = widthChanged | composer.changed(stretchState) | composer.changed(aspectState) | composer.changedInstance(bitmap);
               Object onWidthChange = composer.rememberedValue();
               if (widthInvalid || onWidthChange == empty) {
                  // The height handler below mirrors this one: the edited state comes first, the
                  // other dimension's state fourth, and the last argument is 0 here and 1 for
                  // height.
                  onWidthChange = new DimensionChangeHandler(cropState, stretchState, bitmap, aspectState, 0);
                  composer.updateRememberedValue(onWidthChange);
               }
               TextFields.outlinedTextField(widthText, (Function1) onWidthChange, widthWeight, enabled, null, ResizeLabels.resizeWidthLabel, null, null, null, null, null, null,
                       false, null, widthKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224688);
               String heightText = (String) aspectState.getValue();
               KeyboardOptions heightKeyboard = new KeyboardOptions(3, 0, 123);
               if (!(1.0F > 0.0)) {
                  Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
               }
               LayoutWeight heightWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               boolean heightInvalid = composer.changed(aspectState) | composer.changed(stretchState) | composer.changed(cropState) | composer.changedInstance(bitmap);
               Object onHeightChange = composer.rememberedValue();
               if (heightInvalid || onHeightChange == empty) {
                  onHeightChange = new DimensionChangeHandler(aspectState, stretchState, bitmap, cropState, 1);
                  composer.updateRememberedValue(onHeightChange);
               }
               TextFields.outlinedTextField(heightText, (Function1) onHeightChange, heightWeight, enabled, null, ResizeLabels.resizeHeightLabel, null, null, null, null, null,
                       null, false, null, heightKeyboard, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224688);
               composer.endNode();
               androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.centerVertically;
               Modifier lockRowBase = Sizes.fillMaxWidth(modifier, 1.0F);
               // The whole lock row is made clickable through a remembered BitmapStateAction over
               // the same four captures as the field handlers, and it is rebuilt on the same
               // conditions.
               boolean clickInvalid = composer.changed(stretchState) | composer.changed(cropState) | composer.changed(aspectState) | composer.changedInstance(bitmap);
               Object onLockClick = composer.rememberedValue();
               if (clickInvalid || onLockClick == empty) {
                  onLockClick = new BitmapStateAction(stretchState, cropState, bitmap, aspectState, 10);
                  composer.updateRememberedValue(onLockClick);
               }
               Modifier lockRowModifier = FoundationModifiers.clickable(lockRowBase, enabled, null, null, (Function0) onLockClick, 14);
               androidx.compose.ui.layout.MeasurePolicy lockRowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
               int lockRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap lockRowLocals = composer.getCurrentCompositionLocalMap();
               Modifier lockRowMaterialized = Materializer.materialize(composer, lockRowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerKt.updateNode(composer, lockRowPolicy, setMeasurePolicy);
               ComposerKt.updateNode(composer, lockRowLocals, setLocalMap);
               NodeKeys.setKeyHash(lockRowKeyHash, composer, setKeyHash, composer, nodeCheck);
               ComposerKt.updateNode(composer, lockRowMaterialized, setModifier);
               // The checkbox is checked when stretchState holds true, so stretchState must hold a
               // Boolean in this layout.
               boolean locked = (Boolean) stretchState.getValue();
               boolean checkInvalid = composer.changed(stretchState) | composer.changed(cropState) | composer.changed(aspectState) | composer.changedInstance(bitmap);
               Object onLockChange = composer.rememberedValue();
               if (checkInvalid || onLockChange == empty) {
                  // The checkbox has its own handler built from the same four values as the row
                  // click, and it is rebuilt on the same conditions.
                  onLockChange = new AspectLockHandler(cropState, stretchState, bitmap, aspectState, 5);
                  composer.updateRememberedValue(onLockChange);
               }
               Checkboxes.checkbox(locked, (Function1) onLockChange, null, enabled, null, composer, 0, 52);
               Texts.text(Strings.stringResource(R.string.image_resize_lock_aspect, composer), null, 0L, 0L, null, null, null, 0L,
                       null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               composer.endNode();
               String note = this.note;
               String noteText;
               // With no note, the help string is looked up inside a group opened by
               // GroupStrings.stringInGroup. With a note, an empty group with a different key
               // keeps the structure parallel and the note is shown as given.
               if (note == null) {
                  noteText = GroupStrings.stringInGroup(composer, 2085615173, R.string.image_resize_help, composer, false);
               } else {
                  composer.startReplaceGroup(2085614770);
                  composer.endReplaceGroup();
                  noteText = note;
               }
               TextStyle noteStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
               long noteColor;
               if (note != null) {
                  composer.startReplaceGroup(229720792);
                  noteColor = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).error;
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(229805856);
                  noteColor = Colors.withAlpha(0.62F, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).onSurface);
                  composer.endReplaceGroup();
               }
               // The note sits below the lock row with padding 6 and uses the colour chosen above.
               Texts.text(noteText, LayoutKt.padding(modifier, 0.0F, 6, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null, 0L,
                       0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
               // Closes the scrolling column opened at the start of this branch.
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
