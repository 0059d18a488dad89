/*
 * Renders one of ten Compose content blocks from a single Function3, with the kind field choosing
 * the block. Each constructor stores its captured values into the same five Object slots plus
 * flag, in its own arrangement, and fixes kind, except one that takes kind as a parameter. invoke
 * switches on kind, casts the slots back to their real types, and treats its three arguments as a
 * scope or data value, the Composer and the changed-bit mask. Most branches skip when the mask
 * says nothing changed, and remember their callbacks under keys built from the captured values.
 * Kinds 6 and 7 are handed to private helpers, and any kind outside 0 to 8 falls to the OCR
 * language list.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import actions.Function0Lambda;
import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.arrow.MappingFunction;
import app.async.BuilderUtils;
import app.async.DispatchFunction;
import app.document2.Entry2;
import app.document2.FolderInfo;
import app.document2.IndexEntry2;
import app.document2.Listing2;
import app.document2.MediaMetadataUtils;
import app.document2.ViewerIntent;
import app.document6.ComposeContent;
import app.navigation.ComposeUtilsKt;
import app.review.ButtonContent;
import app.strings.CapabilityStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.viewer3.DisplayLocals;
import app.viewer3.InfoLocals;
import app.viewer3.RecorderHandle;
import app.viewer3.SharedLambdas;
import billing2.Helpers;
import buttons.TextButtons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import core.LazyValue;
import kotlin.Pair;
import core.Payload;
import core.UnitValue;
import document.render.DocumentEditor;
import document.render.GeoMapLabels;
import document.render.SceneState;
import drawing.Decorations;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Handler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import geo.Bounds;
import geo.GeoDocument;
import geo.GeometryType;
import geo.ImportWarning;
import geo.Scene;
import geo.TrackStats;
import graphics.Colors;
import layout.Arrangements;
import layout.Boxes;

import layout.ColumnReceiverImpl;
import layout.Columns;
import layout.ConstraintsScope;
import layout.Layouts;

import layout.Rows;
import layout.Sizes;
import layout.WeightModifier;
import listbuilder.ListBuilder;
import locale.LocaleSpec;
import material.ListenerLambda;
import material.LocalPalette;
import material.LocalTextStyles;
import app.ui.MenuItemKt;
import material.Palette;
import material.PlayerAction;
import app.ui.RibbonSpacer;
import material.ScreenLambda2;
import material.SheetKt;
import material.TextStyles;
import app.ui.ViewerContentLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import modifiers.FieldModifiers;
import np.NPFog;
import ocr.LanguageOption;
import ocr.OcrLanguages;
import ocr.TessdataManager;
import odf.LambdaDispatcher;
import odf.SwitchLambda;
import preconditions.Preconditions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import selection.Selectable;
import semantics.SemanticRole;
import semantics.Semantics;
import shapes.RoundedShape;
import shapes.Shapes;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import strings.BuilderAppender;
import text.TextStyle2;
import textutil.StringUtils;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import ui.node.NodeAction;
import ui.node.NodeFactory;
import ui.node.NodeSetter;
import ui.node.NodeSetters;
import units.Dps;

public final class ComposeBlockLambda implements Function3 {
  /**
   * Chooses the branch in invoke. Values 0 to 8 have their own cases and every other value,
   * including the 9 set by the last constructor, runs the default branch. Kinds 0 and 3 are set by
   * no fixed constructor, so they can only come from the constructor that takes kind as an
   * argument.
   */
  public final int kind;
  /**
   * The five Object slots hold different types for each kind. The casts at the top of each case in
   * invoke are the only record of what a slot must hold, so a constructor and its case must be
   * changed together or a ClassCastException follows at composition time.
   */
  public final Object owner;
  public final Object handler;
  public final Object detail;
  public final Object label;
  /**
   * Read by every branch, with a different role in each: layout choice in kind 0, selectable state
   * in kind 1, chip state in kind 3, the sheet condition in kind 4, and the enabled argument
   * handed to buttons, menu items and click actions elsewhere.
   */
  public final boolean flag;
  public final Object source;

  /**
   * Kind 4, the map scene view: resources for labels, a recorder handle, file and name used by the
   * export callback, and a title state read on each composition.
   */
  public ComposeBlockLambda(
      Resources resources, RecorderHandle recorderHandle, File file, String str, boolean z,
      MutableState mutableState) {
    this.kind = 4;
    this.owner = resources;
    this.handler = recorderHandle;
    this.detail = file;
    this.label = str;
    this.flag = z;
    this.source = mutableState;
  }

  /**
   * Kind 5, the media menu: four states that the playback actions read and write, and the player
   * those actions drive.
   */
  public ComposeBlockLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3,
                            MutableState mutableState4, ExoPlayer exoPlayer, boolean z) {
    this.kind = 5;
    this.source = mutableState;
    this.owner = mutableState2;
    this.handler = mutableState3;
    this.label = mutableState4;
    this.detail = exoPlayer;
    this.flag = z;
  }

  /**
   * Kind 7, laid out by renderSceneInfo: source is the menu visibility state, label and detail are
   * the content and title strings, and owner and handler are states passed to the row content.
   */
  public ComposeBlockLambda(MutableState mutableState, MutableState mutableState2, String str,
                            boolean z, MutableState mutableState3, String str2, LocaleSpec localeSpec) {
    this.kind = 7;
    this.source = mutableState;
    this.owner = mutableState2;
    this.label = str;
    this.flag = z;
    this.handler = mutableState3;
    this.detail = str2;
  }

  /**
   * Kind 2, the folder listing: label and detail are the title and base path, source is a file,
   * owner the viewer intent, and handler the callback passed on to showListing.
   */
  public ComposeBlockLambda(String str, String str2, File file, ViewerIntent viewerIntent,
                            boolean z, Function1 callback) {
    this.kind = 2;
    this.label = str;
    this.detail = str2;
    this.source = file;
    this.owner = viewerIntent;
    this.flag = z;
    this.handler = callback;
  }

  /**
   * Kind 1, the color swatch grid: source is a list of name and value pairs, label is the selected
   * color value, and handler receives the value of a tapped swatch.
   */
  public ComposeBlockLambda(List list, String str, boolean z, Function1 callback,
                            String str2, String str3) {
    this.kind = 1;
    this.source = list;
    this.label = str;
    this.flag = z;
    this.handler = callback;
    this.detail = str2;
    this.owner = str3;
  }

  /**
   * Kind 8, two text buttons: source and owner are their click actions, and label, detail and
   * handler are the strings shown in them.
   */
  public ComposeBlockLambda(Function0 action, Function0 action2, boolean z, String str,
                            String str2, String str3) {
    this.kind = 8;
    this.source = action;
    this.owner = action2;
    this.flag = z;
    this.label = str;
    this.detail = str2;
    this.handler = str3;
  }

  /**
   * Kind 6, the four-item menu drawn by renderMenuItems, whose export actions all share these
   * captured values.
   */
  public ComposeBlockLambda(boolean z, HexRowData hexRowData, SnapshotStateList itemList,
                            SnapshotStateList itemList2, Handler handler, MutableState mutableState) {
    this.kind = 6;
    this.flag = z;
    this.owner = hexRowData;
    this.handler = itemList;
    this.label = itemList2;
    this.detail = handler;
    this.source = mutableState;
  }

  /**
   * The only constructor that takes kind from its caller. The casts in cases 0 and 3 show what the
   * slots must hold: for kind 0 a state, an editor, a Function1 and two strings; for kind 3 five
   * Function0 actions.
   */
  public ComposeBlockLambda(boolean z, Object obj, Object obj2, Payload payload,
                            Object obj3, Object obj4, int i) {
    this.kind = i;
    this.flag = z;
    this.source = obj;
    this.owner = obj2;
    this.handler = payload;
    this.label = obj3;
    this.detail = obj4;
  }

  /**
   * Kind 9, which lands in the default branch: the OCR language list, with the callback and second
   * state handed to each item's click action and the context used to check installed data.
   */
  public ComposeBlockLambda(boolean z, Function1 callback, MutableState mutableState,
                            Context context, MutableState mutableState2, String str) {
    this.kind = 9;
    this.flag = z;
    this.handler = callback;
    this.source = mutableState;
    this.owner = context;
    this.detail = mutableState2;
    this.label = str;
  }

  /**
   * Draws four dropdown items that differ only in their label and in the last argument of
   * ExportAction2 (0, 1, 2, 3). Each item's action is remembered on its own, so recomposing with
   * the same captured values reuses the four existing actions instead of allocating new ones.
   */
  private final Object renderMenuItems(Object obj, Object obj2, Object obj3) {
    HexRowData hexRowData = (HexRowData) owner;
    SnapshotStateList itemList = (SnapshotStateList) handler;
    SnapshotStateList itemList2 = (SnapshotStateList) label;
    Handler rowHandler = (Handler) detail;
    MutableState mutableState = (MutableState) source;
    Composer composer = (Composer) obj2;
    int intValue = (Integer) obj3;
    // obj3 is the changed mask. If bits 0x11 equal exactly 16, the caller reports the parameter as
    // unchanged with no forced run, so the composer may skip the body. A mask of 16 skips, while
    // 17 or 0 runs it. The else branch must call skipToGroupEnd to keep the slot table in step.
    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
      ComposableLambda composableLambda = AppUtils.firstMenuLabel;
      boolean z = flag;
      // Uses the non-short-circuit | so every changed call runs on each composition. Compose
      // records each compared value in the slot table, so skipping a call after the first true
      // would shift the slots for later reads.
      boolean changedInstance = composer.changed(z) | composer.changedInstance(hexRowData) | composer.changed(itemList) | composer.changed(itemList2) | composer.changed(rowHandler);
      Object value = composer.rememberedValue();
      Object empty = ComposerCompanion.EMPTY;
      // The action is rebuilt when any key changed, or when the slot is still EMPTY on the first
      // composition. Otherwise the stored one is reused.
      if (changedInstance || value == empty) {
        ExportAction2 action2 = new ExportAction2(mutableState, z, hexRowData, itemList, itemList2, rowHandler, 0);
        composer.updateRememberedValue(action2);
        value = action2;
      }
      // Every dropdownMenuItem here gets a label lambda and the remembered click action, with the
      // other optional arguments left as null or false.
      MenuItemKt.dropdownMenuItem(composableLambda, (Function0) value, null, null, null, false, null, null, composer, 6, 508);
      ComposableLambda composableLambda2 = AppUtils.secondMenuLabel;
      boolean changedInstance2 = composer.changed(z) | composer.changedInstance(hexRowData) | composer.changed(itemList) | composer.changed(itemList2) | composer.changed(rowHandler);
      Object value2 = composer.rememberedValue();
      if (changedInstance2 || value2 == empty) {
        ExportAction2 action2 = new ExportAction2(mutableState, z, hexRowData, itemList, itemList2, rowHandler, 1);
        composer.updateRememberedValue(action2);
        value2 = action2;
      }
      MenuItemKt.dropdownMenuItem(composableLambda2, (Function0) value2, null, null, null, false, null, null, composer, 6, 508);
      ComposableLambda composableLambda3 = AppUtils.thirdMenuLabel;
      boolean changedInstance3 = composer.changed(z) | composer.changedInstance(hexRowData) | composer.changed(itemList) | composer.changed(itemList2) | composer.changed(rowHandler);
      Object value3 = composer.rememberedValue();
      if (changedInstance3 || value3 == empty) {
        ExportAction2 action2 = new ExportAction2(mutableState, z, hexRowData, itemList, itemList2, rowHandler, 2);
        composer.updateRememberedValue(action2);
        value3 = action2;
      }
      MenuItemKt.dropdownMenuItem(composableLambda3, (Function0) value3, null, null, null, false, null, null, composer, 6, 508);
      ComposableLambda composableLambda4 = AppUtils.fourthMenuLabel;
      boolean changedInstance4 = composer.changed(z) | composer.changedInstance(hexRowData) | composer.changed(itemList) | composer.changed(itemList2) | composer.changed(rowHandler);
      Object value4 = composer.rememberedValue();
      if (changedInstance4 || value4 == empty) {
        ExportAction2 action2 = new ExportAction2(mutableState, z, hexRowData, itemList, itemList2, rowHandler, 3);
        composer.updateRememberedValue(action2);
        value4 = action2;
      }
      MenuItemKt.dropdownMenuItem(composableLambda4, (Function0) value4, null, null, null, false, null, null, composer, 6, 508);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Lays out a title string (detail) next to or above the row content, depending on the available
   * width, then attaches a dropdown menu whose visibility comes from the source state. obj is the
   * constraints scope, which supplies the maximum width.
   */
  private final Object renderSceneInfo(Object obj, Object obj2, Object obj3) {
    MutableState mutableState = (MutableState) source;
    MutableState mutableState2 = (MutableState) owner;
    ComposableLambda titleText = SharedLambdas.titleText;
    String str = (String) label;
    MutableState mutableState3 = (MutableState) handler;
    String str2 = (String) detail;
    ConstraintsScope constraintsScope = (ConstraintsScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = (Integer) obj3;
    Integer num = 28032;
    Integer num2 = Integer.MAX_VALUE;
    androidx.compose.ui.Alignment textBoxAlignment = Alignments.textBoxAlignment;
    androidx.compose.ui.Alignment.Horizontal horizontal = Alignments.columnAlignment;
    Integer num3 = 54;
    // When the low three bits say nothing about the scope argument, they are filled in: 4 if the
    // composer saw it change, 2 if not. For example, a mask of 0 with an unchanged scope becomes
    // 2.
    if ((intValue & 6) == 0) {
      intValue |= composer.changed(constraintsScope) ? 4 : 2;
    }
    // With the scope bits filled in, 18 in bits 0x13 means the scope is unchanged and there is no
    // forced run, so the body may be skipped. A mask of 2 from the step above masks to 2, which is
    // not 18, so the body runs.
    boolean shouldRun = (intValue & 0x13) != 18;
    int skipFlag = intValue & 1;
    Applier applier = composer.getApplier();
    if (composer.shouldExecute(shouldRun, skipFlag)) {
      // Narrow screens stack the title above the content; wider ones put them side by side.
      int narrow = Dps.compare(constraintsScope.maxWidth(), 420) < 0 ? 1 : 0;
      // Built before the width test so that both layouts invoke the same row content lambda,
      // created with the owner state, label, flag and handler state.
      ComposableLambda composableLambda2 = ComposeUtils.composableLambda(-1615631492, new RowContentLambda(mutableState2, str, flag, mutableState3, 5), composer);
      androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
      ColumnReceiverImpl columnScope = ColumnReceiverImpl.INSTANCE;
      Object emptyMarker = ComposerCompanion.EMPTY;
      if (narrow != 0) {
        // The narrow and wide layouts sit in replace groups with different keys. Crossing the
        // width boundary makes the composer drop one group and build the other, instead of reusing
        // nodes of the wrong shape.
        composer.startReplaceGroup(96395614);
        Modifier padded = Layouts.paddingSymmetric(modifier, 0.0F, 4, 1);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.columnArrangement, horizontal, composer, 0);
        // Every layout node here is emitted the same way: read the key hash and the current
        // locals, materialize the modifier, start a reusable node, create it on the first
        // insertion or reuse the existing one, then set the measure policy, locals, key hash and
        // modifier, always in that order.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padded);
        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        ComposerKt.set(composer, locals, setLocals);
        Integer boxedHash = hash;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        ComposerKt.set(composer, boxedHash, setKeyHash);
        NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
        ComposerKt.apply(composer, applyKeyHash);
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        ComposerKt.set(composer, materialized, setModifier);
        // In the narrow layout the full-width header row holds only the weighted title box. The
        // row content goes below it in the column.
        Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
        androidx.compose.ui.Alignment.Vertical headerAlignment = Alignments.headerRowAlignment;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.rowArrangement, headerAlignment, composer, 48);
        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
        Modifier materialized2 = ComposeUtilsKt.materializeModifier(composer, fullWidth);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
        ComposerKt.set(composer, locals2, setLocals);
        BuilderAppender.setKeyHash(hash2, composer, setKeyHash, composer, applyKeyHash);
        ComposerKt.set(composer, materialized2, setModifier);
        if (!(1.0F > 0.0)) {
          Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // A weight of 1.0 with fill set lets the title box take whatever width the row has left.
        WeightModifier weight = new WeightModifier(1.0F, true);
        MeasurePolicy boxPolicy = Boxes.measurePolicy(textBoxAlignment, false);
        int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposeUtilsKt.materializeModifier(composer, weight);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
        ComposerKt.set(composer, locals3, setLocals);
        BuilderAppender.setKeyHash(hash3, composer, setKeyHash, composer, applyKeyHash);
        ComposerKt.set(composer, materialized3, setModifier);
        // The title style is the theme's body style recolored with the palette's muted text color.
        // The other arguments keep the body style's values.
        androidx.compose.ui.text.TextStyle style = TextStyle2.copy(((TextStyles) composer.consume(LocalTextStyles.key)).body, ((Palette) composer.consume(LocalPalette.key)).mutedText, 0L, null, null,
            null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
        // Remembered with no keys, so this mapping function is created once on the first
        // composition and then reused for the life of the group.
        Object value = composer.rememberedValue();
        if (value == emptyMarker) {
          value = new MappingFunction(23);
          composer.updateRememberedValue(value);
        }
        titleText.invoke(str2, style, null, num2, (Function1) value, composer, num);
        composer.endNode();
        composer.startReplaceGroup(-1290762540);
        composer.endReplaceGroup();
        composer.endNode();
        // Runs the shared content inside the column, under the header row. The endNode calls on
        // either side close the box, then the row, then the column, in the reverse order of their
        // start.
        composableLambda2.invoke(columnScope, composer, num3);
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        // The wide layout is a single padded row: an optional fixed-width title column on the left
        // and the weighted content column filling the rest.
        composer.startReplaceGroup(96414905);
        Modifier padded = Layouts.paddingSymmetric(modifier, 0.0F, 2, 1);
        androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, padded);
        NodeFactory constructor = NodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        ComposerKt.set(composer, locals, setLocals);
        Integer boxedHash = hash;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        ComposerKt.set(composer, boxedHash, setKeyHash);
        NodeAction applyKeyHash = NodeSetters.APPLY_KEY_HASH;
        ComposerKt.apply(composer, applyKeyHash);
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        ComposerKt.set(composer, materialized, setModifier);
        // The title box is drawn only when the title is not blank. For "" or "   " the content
        // gets the whole row. Both outcomes open their own keyed group, so switching between them
        // replaces one group with the other.
        if (!StringUtils.isBlank(str2)) {
          composer.startReplaceGroup(385709338);
          // Gives the title column a fixed width of 152 plus padding, so titles of different
          // lengths still leave the content columns lined up across rows.
          Modifier titleModifier = Layouts.paddingEach(Sizes.width(modifier, 152), 0.0F, 4, 8, 0.0F, 9);
          MeasurePolicy boxPolicy = Boxes.measurePolicy(textBoxAlignment, false);
          int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
          Modifier materialized2 = ComposeUtilsKt.materializeModifier(composer, titleModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
          ComposerKt.set(composer, locals2, setLocals);
          BuilderAppender.setKeyHash(hash2, composer, setKeyHash, composer, applyKeyHash);
          ComposerKt.set(composer, materialized2, setModifier);
          androidx.compose.ui.text.TextStyle style = TextStyle2.copy(((TextStyles) composer.consume(LocalTextStyles.key)).body, ((Palette) composer.consume(LocalPalette.key)).mutedText, 0L, null,
              null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
          Object value = composer.rememberedValue();
          if (value == emptyMarker) {
            value = new MappingFunction(24);
            composer.updateRememberedValue(value);
          }
          titleText.invoke(str2, style, null, num2, (Function1) value, composer, num);
          composer.endNode();
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-927690417);
          composer.endReplaceGroup();
        }
        if (!(1.0F > 0.0)) {
          Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // The content column is weighted to fill the row width left after the optional title box.
        Modifier contentModifier = Layouts.paddingEach(new WeightModifier(1.0F, true), 0.0F, 4, 0.0F, 0.0F, 13);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.columnArrangement, horizontal, composer, 0);
        int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
        Modifier materialized3 = ComposeUtilsKt.materializeModifier(composer, contentModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
        ComposerKt.set(composer, locals3, setLocals);
        BuilderAppender.setKeyHash(hash3, composer, setKeyHash, composer, applyKeyHash);
        ComposerKt.set(composer, materialized3, setModifier);
        composableLambda2.invoke(columnScope, composer, num3);
        composer.endNode();
        composer.startReplaceGroup(-927584987);
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
      }
      // Menu visibility is read from the source state on every run. The dismiss lambda is
      // remembered against that same state object, so it is rebuilt only if a different state is
      // passed in.
      boolean booleanValue = (Boolean) mutableState.getValue();
      boolean changedState = composer.changed(mutableState);
      Object onDismiss = composer.rememberedValue();
      if (changedState || onDismiss == emptyMarker) {
        onDismiss = new Function0Lambda(2, mutableState);
        composer.updateRememberedValue(onDismiss);
      }
      // Menu content comes from a LambdaDispatcher3 with selector 20, wrapped with a fixed key so
      // its group stays stable across recompositions.
      MenuItemKt.dropdownMenu(booleanValue, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
          ComposeUtils.composableLambda(-1152641904, new LambdaDispatcher3(20), composer), composer, 0, 48);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int kind = this.kind;
    androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
    Object emptyMarker = ComposerCompanion.EMPTY;
    kotlin.Unit unit = UnitValue.INSTANCE;
    Object labelValue = label;
    Object detailValue = detail;
    Object ownerValue = owner;
    Object sourceValue = source;
    Object handlerValue = handler;
    switch (kind) {
      // Document editor input. The flag chooses a full-width flow row with spacing of 12 or a
      // panel for the editor content, and a text field below it edits the source state.
      case 0: {
        State mutableState = (MutableState) sourceValue;
        DocumentEditor documentEditor = (DocumentEditor) ownerValue;
        Function1 callback = (Function1) handlerValue;
        String str = (String) labelValue;
        String str2 = (String) detailValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          boolean z = flag;
          // Built once and handed to whichever container is chosen. The two ScreenLambda forms
          // take the content and the label string in opposite orders.
          ComposableLambda content = ComposeUtils.composableLambda(382033077, new ActionLambda(documentEditor, z, str, str2, 4), composer);
          if (z) {
            composer.startReplaceGroup(-266368059);
            Layouts.flowRow(Sizes.fillMaxWidth(modifier, 1.0F), Arrangements.spacedBy(12), null, null, 0, 0,
                ComposeUtils.composableLambda(-1896709542, new ScreenLambda(str, content), composer), composer, 1572918, 60);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-265922031);
            UiComposables.panel(null, null, ComposeUtils.composableLambda(-2115527259, new ScreenLambda(content, str), composer), composer, 384, 3);
            composer.endReplaceGroup();
          }
          // Keyed on the state, the editor instance and the callback, so the value-change handler
          // always holds the current three.
          boolean z2 = composer.changed(mutableState) | composer.changedInstance(documentEditor) | composer.changed(callback);
          Object value = composer.rememberedValue();
          if (z2 || value == emptyMarker) {
            value = new LambdaDispatcher(documentEditor, callback, mutableState, 10);
            composer.updateRememberedValue(value);
          }
          Function1 onValueChange = (Function1) value;
          String hint = LocalizedStrings.stringResource(DocxStrings.inputLabel, new Object[0], composer);
          Function6 textField = (Function6) composer.consume(ContentLocals.textField);
          // A text field provided through ContentLocals.textField takes over when present. When
          // the local yields null, the built-in field is used, with the hint as its label, at full
          // width.
          if (textField != null) {
            composer.startReplaceGroup(-265245673);
            textField.invoke((String) mutableState.getValue(), hint, 64, onValueChange, composer, 384);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-265124556);
            ComponentsKt.textField((String) mutableState.getValue(), onValueChange, FieldModifiers.fieldModifier(Sizes.fillMaxWidth(modifier, 1.0F)), false, null,
                ComposeUtils.composableLambda(332546309, new ContentLambda4(hint, 9, (byte) 0), composer), null, null, null, null, false,
                null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 16646072);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        // Color swatches: one 48-size selectable box for each name and value pair, each holding a
        // 28-size filled circle.
        Iterable iterable = (List) sourceValue;
        String selectedColor = (String) labelValue;
        Function1 callback = (Function1) handlerValue;
        String str4 = (String) detailValue;
        String str5 = (String) ownerValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          for (kotlin.Pair pair : (Iterable<kotlin.Pair>) iterable) {
            String name = (String) pair.getFirst();
            String colorValue = (String) pair.getSecond();
            // Selection matches values ignoring case, so a selected "#FF0000" marks a pair whose
            // value is "#ff0000". A null selection marks no swatch.
            boolean selected = selectedColor != null && selectedColor.equalsIgnoreCase(colorValue);
            // Known English names are replaced by localized strings. Any other name is shown as
            // written. The two outcomes open differently keyed groups, closed by the shared
            // endReplaceGroup just below.
            StringKey nameKey = switch (name) {
              case "Amber" -> CapabilityStrings.amber;
              case "Apricot" -> CapabilityStrings.apricot;
              case "Black" -> CapabilityStrings.black;
              case "Blue" -> CapabilityStrings.blue;
              case "Brown" -> CapabilityStrings.brown;
              case "Cream" -> CapabilityStrings.cream;
              case "Cyan" -> CapabilityStrings.cyan;
              case "Dark" -> CapabilityStrings.dark;
              case "Dark blue" -> CapabilityStrings.darkBlue;
              case "Dark gray" -> CapabilityStrings.darkGray;
              case "Dark red" -> CapabilityStrings.darkRed;
              case "Deep orange" -> CapabilityStrings.deepOrange;
              case "Deep purple" -> CapabilityStrings.deepPurple;
              case "Gold" -> CapabilityStrings.gold;
              case "Gray" -> CapabilityStrings.gray;
              case "Green" -> CapabilityStrings.green;
              case "Indigo" -> CapabilityStrings.indigo;
              case "Lavender" -> CapabilityStrings.lavender;
              case "Light blue" -> StringKeys.lightBlue;
              case "Light gray" -> StringKeys.lightGray;
              case "Light green" -> StringKeys.lightGreen;
              case "Light red" -> StringKeys.lightRed;
              case "Lime" -> StringKeys.lime;
              case "Magenta" -> StringKeys.magenta;
              case "Mint" -> StringKeys.mint;
              case "Navy" -> StringKeys.navy;
              case "Navy gray" -> StringKeys.navyGray;
              case "Orange" -> StringKeys.orange;
              case "Peach" -> StringKeys.peach;
              case "Pink" -> StringKeys.pink;
              case "Purple" -> StringKeys.purple;
              case "Red" -> StringKeys.red;
              case "Rose" -> StringKeys.rose;
              case "Sky" -> StringKeys.sky;
              case "Soft blue" -> StringKeys.softBlue;
              case "Soft red" -> StringKeys.softRed;
              case "Teal" -> StringKeys.teal;
              case "White" -> StringKeys.white;
              case "Yellow" -> StringKeys.yellow;
              default -> null;
            };
            if (nameKey != null) {
              composer.startReplaceGroup(1757511731);
              name = LocalizedStrings.stringResource(nameKey, new Object[0], composer);
            } else {
              composer.startReplaceGroup(1757512206);
            }
            composer.endReplaceGroup();
            Modifier sized = Sizes.size(modifier, 48);
            SemanticRole role = new SemanticRole(0);
            // The click action passes this swatch's color value to the callback. It is keyed on
            // the callback and the value, so reordering the list rebuilds the action for the moved
            // entries.
            boolean z4 = composer.changed(callback) | composer.changed(colorValue);
            Object value2 = composer.rememberedValue();
            if (z4 || value2 == emptyMarker) {
              value2 = new StringCallbackAction(callback, colorValue, 0);
              composer.updateRememberedValue(value2);
            }
            // Builds the selectable modifier from the selection state, the flag and a SemanticRole
            // built with 0, with the remembered click action attached.
            Modifier selectable = Selectable.selectable(sized, selected, flag, role, (Function0) value2, 8);
            // The semantics lambda captures the displayed name, the selection, the selected flag
            // and the two strings from detail and owner, and is rebuilt when any of them changes.
            boolean z5 = composer.changed(name) | composer.changed(selectedColor) | composer.changed(selected) | composer.changed(str4) | composer.changed(str5);
            Object value3 = composer.rememberedValue();
            if (z5 || value3 == emptyMarker) {
              value3 = new ListenerLambda(name, selectedColor, selected, str4, str5, 2);
              composer.updateRememberedValue(value3);
            }
            Modifier withSemantics = Semantics.semantics(selectable, false, (Function1) value3);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.swatchAlignment, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifier(composer, withSemantics);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposerKt.set(composer, locals, NodeSetters.SET_LOCALS);
            ComposerKt.set(composer, hash, NodeSetters.SET_KEY_HASH);
            ComposerKt.apply(composer, NodeSetters.APPLY_KEY_HASH);
            ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
            Modifier swatchSize = Sizes.size(modifier, 28);
            // The swatch fill comes from parsing the pair's value string, so the stored value has
            // to be in the form AppUtils.parseColor accepts.
            long color = AppUtils.parseColor(colorValue);
            RoundedShape shape = Shapes.ROUND;
            Modifier background = Decorations.background(swatchSize, color, shape);
            // A selected swatch gets a 2-wide border in the accent color. Others get a 1-wide
            // border in the outline color at 25% alpha. Each color read sits in its own keyed
            // group.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
              composer.startReplaceGroup(-1635977415);
              borderColor = ((Palette) composer.consume(LocalPalette.key)).accent;
              composer.endReplaceGroup();
            } else {
              composer.startReplaceGroup(-1635874557);
              borderColor = Colors.withAlpha(0.25F, ((Palette) composer.consume(LocalPalette.key)).outline);
              composer.endReplaceGroup();
            }
            // The bordered inner box is the only child of the outer selectable box. endNode closes
            // the outer box before the next pair starts.
            Boxes.box(Decorations.border(background, borderWidth, borderColor, shape), composer, 0);
            composer.endNode();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        // Folder listing. It reads no changed mask, so it runs on every recomposition of its
        // caller. obj is the FolderInfo whose entries are listed.
        String str8 = (String) labelValue;
        String str9 = (String) detailValue;
        File file = (File) sourceValue;
        ViewerIntent viewerIntent = (ViewerIntent) ownerValue;
        Function1 callback = (Function1) handlerValue;
        FolderInfo folderInfo = (FolderInfo) obj;
        Composer composer = (Composer) obj2;
        boolean changedFolder = composer.changed(folderInfo);
        Object value4 = composer.rememberedValue();
        // Index entries are rebuilt only when the folder info changes. Each one records the
        // entry's position, node id, a zero third field, subject, sender and date.
        if (changedFolder || value4 == emptyMarker) {
          Iterable iterable2 = folderInfo.entries;
          // The list's starting capacity comes from collectionSizeOrDefault, with 10 as the
          // fallback.
          ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
          value4 = arrayList;
          int index = 0;
          for (Object item : iterable2) {
            int next = index + 1;
            // The index goes negative only if it wraps past Integer.MAX_VALUE, which is reported
            // by throwIndexOverflow.
            if (index < 0) {
              ComposeUtilsKt.throwIndexOverflow();
              throw null;
            }
            Entry2 entry2 = (Entry2) item;
            arrayList.add(new IndexEntry2(index, entry2.nodeId, 0L, entry2.subject, entry2.from, entry2.date));
            index = next;
          }
          composer.updateRememberedValue(value4);
        }
        List entries = (List) value4;
        Listing2 listing = new Listing2(entries, folderInfo.summary);
        // The child path joins the base path and the folder's node id with a slash. For example, a
        // base of "root" and an id of 42 give "root/42".
        String path = str9 + "/" + folderInfo.nodeId;
        // Uses changedInstance, so the open handler is rebuilt when a different FolderInfo object
        // arrives, even if the earlier change test on the same value did not rebuild the entries.
        boolean changedInstance = composer.changedInstance(folderInfo);
        Object onOpen = composer.rememberedValue();
        if (changedInstance || onOpen == emptyMarker) {
          onOpen = new DispatchFunction(18, folderInfo);
          composer.updateRememberedValue(onOpen);
        }
        ArchiveExportUtils.showListing(listing, str8, path, file, viewerIntent, flag, callback, (Function1) onOpen, composer, 0, 0);
        return unit;
      }
      case 3: {
        // A filter chip showing the flag and calling the first action, followed by four outlined
        // buttons, one for each of the remaining actions, each with its own fixed label.
        Function0 action = (Function0) sourceValue;
        Function0 action2 = (Function0) ownerValue;
        Function0 action3 = (Function0) handlerValue;
        Function0 action4 = (Function0) labelValue;
        Function0 action5 = (Function0) detailValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          ComposableLambda toggleLabel = ArchiveFilesKt.toggleLabel;
          Modifier padded = Layouts.paddingEach(EmptyModifier.INSTANCE, 0.0F, 0.0F, 6, 0.0F, 11);
          ComponentsKt.filterChip(flag, action, toggleLabel, padded, false, null, null, null, null, composer, 3456, 4080);
          ButtonKt.outlinedButton(action2, null, false, null, null, null, ArchiveFilesKt.firstActionLabel, composer, 805306368, 510);
          ButtonKt.outlinedButton(action3, null, false, null, null, null, ArchiveFilesKt.secondActionLabel, composer, 805306368, 510);
          ButtonKt.outlinedButton(action4, null, false, null, null, null, ArchiveFilesKt.thirdActionLabel, composer, 805306368, 510);
          ButtonKt.outlinedButton(action5, null, false, null, null, null, ArchiveFilesKt.fourthActionLabel, composer, 805306368, 510);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        // Map scene view. obj is a Scene. The labels, info rows, selection state and export
        // callback are gathered here and passed to sceneView, and a bottom sheet opens for a
        // selected feature.
        Resources resources = (Resources) ownerValue;
        RecorderHandle recorderHandle = (RecorderHandle) handlerValue;
        File file2 = (File) detailValue;
        String str11 = (String) labelValue;
        State titleState = (MutableState) sourceValue;
        Scene scene = (Scene) obj;
        Composer composer = (Composer) obj2;
        GeoDocument document = scene.source;
        LazyValue typeCounts = document.typeCounts;
        String string = resources.getString(NPFog.d(2132454173));
        String string1 = resources.getString(NPFog.d(2132454163));
        String string2 = resources.getString(NPFog.d(2132454174));
        String string3 = resources.getString(NPFog.d(2132454167));
        String string4 = resources.getString(NPFog.d(2132454168));
        boolean changedResources = composer.changedInstance(resources);
        Object formatterValue = composer.rememberedValue();
        // The general formatter depends only on resources and is rebuilt when the Resources
        // instance changes.
        if (changedResources || formatterValue == emptyMarker) {
          formatterValue = new LocalizedMessageFormatter(resources, 2);
          composer.updateRememberedValue(formatterValue);
        }
        Function1 formatter = (Function1) formatterValue;
        boolean changedScene = composer.changedInstance(scene) | composer.changedInstance(resources);
        Object warningValue = composer.rememberedValue();
        // The warning formatter is rebuilt when the scene or the resources change.
        if (changedScene || warningValue == emptyMarker) {
          warningValue = new SwitchLambda(24, scene, resources);
          composer.updateRememberedValue(warningValue);
        }
        Function1 warningFormatter = (Function1) warningValue;
        String string5 = resources.getString(NPFog.d(2132454170));
        String string6 = resources.getString(NPFog.d(2132454154));
        String string7 = resources.getString(NPFog.d(2132453509));
        TrackStats stats = document.trackStats();
        // Stats count only when the track distance is positive. The !(x > 0) form also rejects
        // NaN, so a NaN distance gives no stats, the same as 0.
        if (!(stats.metres > 0.0)) {
          stats = null;
        }
        String string8;
        if (stats != null) {
          Object[] args = new Object[3];
          // Distance is shown in kilometres and duration is formatted from milliseconds. For
          // example, 12345 metres and 600 seconds give 12.345 and a duration for 600000 ms.
          Double km = stats.metres / 1000;
          String duration = MediaMetadataUtils.formatDuration(stats.seconds * 1000L);
          Double gain = stats.elevationGain;
          args[0] = km;
          args[1] = duration;
          args[2] = gain;
          string8 = resources.getString(NPFog.d(2132454155), args);
        } else {
          string8 = null;
        }
        // With no usable stats the label gets an empty string rather than null.
        String statsText = string8 == null ? "" : string8;
        GeoMapLabels labels = new GeoMapLabels(string, string1, string2, string3, string4, formatter, warningFormatter, string5, string6,
            string7, statsText);
        // Both the scene state and the selection are keyed on the scene, so loading a new scene
        // resets the selected feature to null.
        boolean changed = composer.changed(scene);
        Object value = composer.rememberedValue();
        if (changed || value == emptyMarker) {
          value = new SceneState(scene);
          composer.updateRememberedValue(value);
        }
        SceneState sceneState = (SceneState) value;
        boolean changed2 = composer.changed(scene);
        Object value2 = composer.rememberedValue();
        if (changed2 || value2 == emptyMarker) {
          value2 = ComposerKt.mutableStateOf(null);
          composer.updateRememberedValue(value2);
        }
        MutableState selection = (MutableState) value2;
        ListBuilder rows = ComposeUtilsKt.createListBuilder();
        List features = document.features;
        Set warnings = document.warnings;
        Integer featureCount = features.size();
        // A geometry type missing from the lazy type counts shows as 0, so a document with only
        // points gets zero lines and zero polygons.
        Integer points = (Integer) ((Map) typeCounts.getValue()).get(GeometryType.Point);
        Integer pointCount = points != null ? points.intValue() : 0;
        Integer lines = (Integer) ((Map) typeCounts.getValue()).get(GeometryType.LineString);
        Integer lineCount = lines != null ? lines.intValue() : 0;
        Integer polygons = (Integer) ((Map) typeCounts.getValue()).get(GeometryType.Polygon);
        Object[] countArgs = {featureCount, pointCount, lineCount, polygons != null ? polygons.intValue() : 0};
        String countText = resources.getString(NPFog.d(2132454165), countArgs);
        rows.add(new kotlin.Pair(string2, countText));
        // The coordinate system row shows a fixed string instead of the document's crs value when
        // the UnknownCrs warning is present.
        Helpers.addRow(resources.getString(NPFog.d(2132454181)),
            warnings.contains(ImportWarning.UnknownCrs) ? resources.getString(NPFog.d(2132454152)) : document.crs, rows);
        Bounds bounds = (Bounds) document.bounds.getValue();
        // The bounds row is added only when the lazy bounds value is non-null. Its text runs minX,
        // minY, a colon separator, then maxX, maxY, for example "1.0, 2.0 : 3.0, 4.0".
        if (bounds != null) {
          String boundsLabel = resources.getString(NPFog.d(2132454175));
          double minX = bounds.minX;
          double minY = bounds.minY;
          double maxX = bounds.maxX;
          double maxY = bounds.maxY;
          StringBuilder builder = new StringBuilder();
          builder.append(minX);
          builder.append(", ");
          builder.append(minY);
          BuilderUtils.append(builder, " : ", maxX, ", ");
          Helpers.addRow(boundsLabel, builder.append(maxY).toString(), rows);
        }
        // A warnings row is added only for a non-empty set, with one formatted warning per line.
        if (!((Collection) warnings).isEmpty()) {
          Helpers.addRow(resources.getString(NPFog.d(2132453494)),
              CollectionUtils.joinToString((Iterable) warnings, "\n", null, null, warningFormatter, 30), rows);
        }
        if (document.trackStats().metres > 0.0) {
          String statsLabel = resources.getString(NPFog.d(2132454164));
          Object[] statsArgs = {document.trackStats().metres / 1000, MediaMetadataUtils.formatDuration(document.trackStats().seconds * 1000L), document.trackStats().elevationGain};
          Helpers.addRow(statsLabel, resources.getString(NPFog.d(2132454155), statsArgs), rows);
        }
        ListBuilder infoRows = ComposeUtilsKt.buildList(rows);
        // rememberUpdatedState keeps the latest consumer from InfoLocals, so the effect keyed on
        // infoRows reports new rows without restarting just because the consumer changed.
        MutableState onInfoRows = ComposerKt.rememberUpdatedState(composer.consume(InfoLocals.onInfoRows), composer);
        boolean changedInfo = composer.changed(onInfoRows) | composer.changedInstance(infoRows);
        Object effect = composer.rememberedValue();
        if (changedInfo || effect == emptyMarker) {
          effect = new ComposeBlockLambda2(infoRows, onInfoRows, 1);
          composer.updateRememberedValue(effect);
        }
        ComposerKt.launchedEffect(infoRows, (Function1) effect, composer);
        // The export callback captures all five values and is rebuilt when any of them changes.
        boolean changedExport = composer.changedInstance(resources) | composer.changed(recorderHandle) | composer.changedInstance(file2) | composer.changed(str11) | composer.changedInstance(scene);
        Object exportValue = composer.rememberedValue();
        if (changedExport || exportValue == emptyMarker) {
          exportValue = new BranchRunner(resources, recorderHandle, file2, str11, scene, 10);
          composer.updateRememberedValue(exportValue);
        }
        Function1 onExport = (Function1) exportValue;
        String title = (String) titleState.getValue();
        boolean changedSelection = composer.changed(selection);
        Object selectValue = composer.rememberedValue();
        if (changedSelection || selectValue == emptyMarker) {
          selectValue = new StateUpdater(6, selection);
          composer.updateRememberedValue(selectValue);
        }
        Function1 onSelect = (Function1) selectValue;
        boolean z6 = flag;
        ComposableLambda overlay = ComposeUtils.composableLambda(-354857719, new RenderLambda2(scene, z6, 0), composer);
        DocumentHelpers.sceneView(sceneState, labels, z6, title, onSelect, overlay, composer, 196616);
        // The local display flag is read here and passed into the sheet content along with the
        // labels and the scene state.
        boolean booleanValue = (Boolean) composer.consume(DisplayLocals.flag);
        String str12 = (String) selection.getValue();
        // The sheet opens only when a feature is selected and the flag is set. Its dismiss action
        // is bound to the selection state, and the empty else group keeps the group structure the
        // same either way.
        if (str12 != null && z6) {
          composer.startReplaceGroup(1801716007);
          boolean changedDismiss = composer.changed(selection);
          Object dismissValue = composer.rememberedValue();
          if (changedDismiss || dismissValue == emptyMarker) {
            dismissValue = new FlagSetter(23, selection);
            composer.updateRememberedValue(dismissValue);
          }
          SheetKt.bottomSheet((Function0) dismissValue, null, null, 0.0F, false, null, 0L, 0L, 0.0F, 0L, null, null, null,
              ComposeUtils.composableLambda(-1419038998, new ViewerContentLambda4(str12, labels, booleanValue, sceneState, resources, selection, onExport), composer),
              composer, 0, 3072, 8190);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(19301759);
          composer.endReplaceGroup();
        }
        return unit;
      }
      case 5: {
        // Media menu: two fixed items, a divider, then one item chosen by which of the two mark
        // states are set.
        MutableState mutableState3 = (MutableState) sourceValue;
        MutableState mutableState4 = (MutableState) ownerValue;
        MutableState mutableState5 = (MutableState) handlerValue;
        MutableState mutableState6 = (MutableState) labelValue;
        ExoPlayer exoPlayer = (ExoPlayer) detailValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          ComposableLambda d3 = ComposeUtils.composableLambda(155125880, new MediaOptionsContent(flag, mutableState4, 3), composer);
          // Both fixed items remember their own PlaybackControlAction under the same keys and
          // differ only in the action's last argument (0 or 1).
          boolean h4 = composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState6) | composer.changedInstance(exoPlayer);
          Object value3 = composer.rememberedValue();
          if (h4 || value3 == emptyMarker) {
            PlaybackControlAction action = new PlaybackControlAction(exoPlayer, mutableState3, mutableState4, mutableState5, mutableState6, 0);
            composer.updateRememberedValue(action);
            value3 = action;
          }
          MenuItemKt.dropdownMenuItem(d3, (Function0) value3, null, null, null, false, null, null, composer, 6, 508);
          ComposableLambda d4 = ComposeUtils.composableLambda(826141871, new ViewerContentLambda(12, mutableState4), composer);
          boolean h5 = composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState6) | composer.changedInstance(exoPlayer);
          Object value4 = composer.rememberedValue();
          if (h5 || value4 == emptyMarker) {
            PlaybackControlAction action = new PlaybackControlAction(exoPlayer, mutableState3, mutableState4, mutableState5, mutableState6, 1);
            composer.updateRememberedValue(action);
            value4 = action;
          }
          MenuItemKt.dropdownMenuItem(d4, (Function0) value4, null, null, null, false, null, null, composer, 6, 508);
          RibbonSpacer.divider(null, 0.0F, 0L, composer, 0, 7);
          // No first mark yet: offer the first-mark item. For example, with both marks null, this
          // branch is taken.
          if ((Long) mutableState5.getValue() == null) {
            composer.startReplaceGroup(-377292648);
            ComposableLambda firstMarkLabel = MediaLabels.firstMarkLabel;
            boolean h6 = composer.changed(mutableState3) | composer.changed(mutableState5) | composer.changedInstance(exoPlayer) | composer.changed(mutableState6);
            Object value5 = composer.rememberedValue();
            if (h6 || value5 == emptyMarker) {
              PlayerAction action = new PlayerAction(exoPlayer, mutableState3, mutableState5, mutableState6, 17);
              composer.updateRememberedValue(action);
              value5 = action;
            }
            MenuItemKt.dropdownMenuItem(firstMarkLabel, (Function0) value5, null, null, null, false, null, null, composer, 6, 508);
            composer.endReplaceGroup();
          } else if ((Long) mutableState6.getValue() == null) {
            composer.startReplaceGroup(-377277890);
            ComposableLambda d5 = ComposeUtils.composableLambda(-1735139623, new ViewerContentLambda(13, mutableState5), composer);
            boolean h7 = composer.changed(mutableState3) | composer.changed(mutableState5) | composer.changedInstance(exoPlayer) | composer.changed(mutableState6) | composer.changed(mutableState4);
            Object value6 = composer.rememberedValue();
            if (h7 || value6 == emptyMarker) {
              PlaybackControlAction action = new PlaybackControlAction(exoPlayer, mutableState3, mutableState5, mutableState6, mutableState4, 2);
              composer.updateRememberedValue(action);
              value6 = action;
            }
            MenuItemKt.dropdownMenuItem(d5, (Function0) value6, null, null, null, false, null, null, composer, 6, 508);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-377246682);
            ComposableLambda d6 = ComposeUtils.composableLambda(2118253049, new PreviewContent(2, mutableState5, mutableState6), composer);
            boolean h8 = composer.changed(mutableState3) | composer.changed(mutableState5) | composer.changed(mutableState6);
            Object value7 = composer.rememberedValue();
            if (h8 || value7 == emptyMarker) {
              value7 = new TripleStateAction(2, mutableState3, mutableState5, mutableState6);
              composer.updateRememberedValue(value7);
            }
            MenuItemKt.dropdownMenuItem(d6, (Function0) value7, null, null, null, false, null, null, composer, 6, 508);
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6:
        return renderMenuItems(obj, obj2, obj3);
      case 7:
        return renderSceneInfo(obj, obj2, obj3);
      case 8: {
        // Two text buttons. The first shows the label string and calls the first action. The
        // second shows the other two strings, calls the second action and receives the flag.
        Function0 action = (Function0) sourceValue;
        Function0 action2 = (Function0) ownerValue;
        String str13 = (String) labelValue;
        String str14 = (String) detailValue;
        String str15 = (String) handlerValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          TextButtons.textButton(action, null, false, null, null, null, ComposeUtils.composableLambda(431649040, new Function3Holder(str13, 3), composer), composer,
              805306368, 510);
          ComposableLambda content = ComposeUtils.composableLambda(-2129738567, new ButtonContent(0, str14, str15), composer);
          TextButtons.textButton(action2, null, flag, null, null, null, content, composer, 805306368, 506);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // OCR language list: one dropdown item for each entry in OcrLanguages.ALL, each showing
        // the language and whether its data is installed.
        Function1 callback = (Function1) handlerValue;
        State installedState = (MutableState) sourceValue;
        Context context = (Context) ownerValue;
        MutableState mutableState8 = (MutableState) detailValue;
        String str16 = (String) labelValue;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
          for (LanguageOption languageOption : (List<LanguageOption>) OcrLanguages.ALL) {
            String code = languageOption.code;
            Map map = (Map) installedState.getValue();
            // The installed check is redone when the language code or the map in the installed
            // state changes. The map is used only as a key, so writing a new map to that state
            // forces a fresh isInstalled check on every item.
            boolean h9 = composer.changed(code) | composer.changed(map);
            Object installed = composer.rememberedValue();
            if (h9 || installed == emptyMarker) {
              installed = TessdataManager.isInstalled(context, languageOption.code);
              composer.updateRememberedValue(installed);
            }
            boolean booleanValue2 = (Boolean) installed;
            ComposableLambda d7 = ComposeUtils.composableLambda(-512413226, new ComposeContent(9, languageOption), composer);
            boolean enabled = flag;
            // The click action is rebuilt when the flag, callback or language changes. It also
            // receives the state from detail, which is not one of its keys.
            boolean i4 = composer.changed(enabled) | composer.changed(callback) | composer.changed(languageOption);
            Object onClick = composer.rememberedValue();
            if (i4 || onClick == emptyMarker) {
              onClick = new DeferredAction4(enabled, callback, languageOption, mutableState8, 10);
              composer.updateRememberedValue(onClick);
            }
            // The trailing content shows the language with the label string and the installed
            // result, and the flag is passed to the item as well.
            MenuItemKt.dropdownMenuItem(d7, (Function0) onClick, null, null,
                ComposeUtils.composableLambda(1432987098, new ScreenLambda2(languageOption, str16, booleanValue2, 23), composer), enabled, null, null,
                composer, 24582, 460);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
