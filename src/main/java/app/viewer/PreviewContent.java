/*
 * Supplies a set of small composable bodies and one scan-point callback through a single
 * Function2, with caseId choosing which one runs. Each composable case takes the Composer and its
 * changed flags and skips itself when Compose reports nothing changed. Otherwise it reads
 * primaryState and secondaryState to drive a row of two text fields, a metadata header with a
 * close button, an A-B stop label, or a single action button. Most button handlers are remembered
 * and rebuilt only when the captured state is a different instance. The default case is not
 * composable: it moves one scan correction point and writes the resulting description into
 * secondaryState.
 */
package app.viewer;

import actions.ActionButtonRow;
import app.alert.ButtonKt;
import app.alert.ComponentsKt;
import app.document2.AdmissionDigests;
import app.home.HomeScreenKt;
import app.home.RatingPrompt;
import app.home.StateAction;
import app.scan.ScanCorrection;
import app.scan.ScanPoint;
import app.shortcut.ActionBar;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.StateSetterLambda;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxHelper;
import layout.BoxMeasureFactoryKt;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.WeightModifier;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import strings.ComposeNodes;
import text.TextStyle2;
import text3.StringUtils;
import validation.Preconditions;

// Composable bodies selected by caseId; each reads and updates the two held states.
public final class PreviewContent implements Function2 {
   /**
    * Fixed at construction; 0 to 14 select composable bodies in invoke, and any other value,
    * negative ones included, selects the scan-point callback.
    */
   public final int caseId;
   /**
    * Its type depends on caseId: a String for the text row and the text-gated submit button, a
    * Long start time for the A-B label, a ScanCorrection for the callback, and otherwise a state
    * that a flag helper reads or a click action captures.
    */
   public final MutableState primaryState;
   /**
    * Also typed per case: the second field's String, the metadata Pair, the A-B end Long, a
    * Boolean that disables the buttons while true, the target of the click action in cases 10 and
    * 14, or the String that receives a scan description.
    */
   public final MutableState secondaryState;

   public PreviewContent(int caseId, MutableState primaryState, MutableState secondaryState) {
      this.caseId = caseId;
      this.primaryState = primaryState;
      this.secondaryState = secondaryState;
   }

   /**
    * Composable cases expect (Composer, Integer changed flags) and the default case expects
    * (Integer index, ScanPoint point). Passing the other shape fails with a ClassCastException at
    * the first cast. Every case returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.caseId) {
         case 0:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               // The low two bits read 2 only when the caller reports no change and does not force
               // a run; e.g. 2 skips the body, while 3 (force bit set) or 0 runs it.
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // Start-arranged row with children at the top; the node steps that follow (reuse
                  // or create, then set policy, locals, key hash and modifier) are the sequence
                  // every layout node in this class repeats.
                  androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxMeasureFactoryKt.rowMeasurePolicy(Arrangement.start, AlignmentCompanion.top, composer, 0);
                  int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap currentCompositeLocals = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier paddedModifier = Alignment2.empty;
                  Modifier modifier = ComposeUtilsKt.materializeModifierScoped(composer, paddedModifier);
                  ChangeFlags.companion.getClass();
                  NodeApplier applier = ComposeUiNode.factory;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(applier);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.updateNode(composer, measurePolicy, ComposeUiNode.setMeasurePolicy);
                  ComposerKt.updateNode(composer, currentCompositeLocals, ComposeUiNode.setLocalMap);
                  ComposerKt.updateNode(composer, compositeKeyHash, ComposeUiNode.setKeyHash);
                  ComposerKt.applyNode(composer, ComposeUiNode.applyKeyHash);
                  ComposerKt.updateNode(composer, modifier, ComposeUiNode.setModifier);
                  MutableState firstState = this.primaryState;
                  String firstValue = (String) firstState.getValue();
                  // The constant weight 1.0 always passes this check and the Float.MAX_VALUE
                  // clamp, so both fields get weight 1 and split the width left after the 8-unit
                  // spacer equally.
                  if (!(1.0F > 0.0)) {
                     Preconditions.fail("invalid weight; must be greater than zero");
                  }
                  WeightModifier firstWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                  // The setter is remembered with no key, so the one built on first composition,
                  // bound to primaryState, stays in use afterwards.
                  Object firstSetter = composer.rememberedValue();
                  Object empty = ComposerCompanion.empty;
                  if (firstSetter == empty) {
                     firstSetter = new StateSetterLambda(27, firstState);
                     composer.updateRememberedValue(firstSetter);
                  }
                  // The start field shows primaryState's text and sends edits back through the
                  // remembered setter.
                  ComponentsKt.textField(firstValue, (Function1) firstSetter, firstWeight, false, null, DocumentLoader.startLabel, null, null, null, null, false, null, null,
                        null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 16646072);
                  BoxHelper.spacer(composer, SizeModifiers.width(paddedModifier, 8));
                  MutableState secondState = this.secondaryState;
                  String secondValue = (String) secondState.getValue();
                  float weight = 1.0F;
                  if (!(1.0F > 0.0)) {
                     Preconditions.fail("invalid weight; must be greater than zero");
                  }
                  WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                  // The second setter takes the next remembered slot, so the order of these two
                  // remember calls must stay the same between compositions.
                  Object secondSetter = composer.rememberedValue();
                  if (secondSetter == empty) {
                     secondSetter = new StateSetterLambda(28, secondState);
                     composer.updateRememberedValue(secondSetter);
                  }
                  ComponentsKt.textField(secondValue, (Function1) secondSetter, weightModifier, false, null, DocumentLoader.endLabel, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, null, composer, 1572912, 12582912, 0, 16646072);
                  // Closes the row node opened above; the fields and spacer are its only children.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               boolean notSkippable = (changedFlags & 3) != 2;
               int forceFlag = changedFlags & 1;
               androidx.compose.runtime.Applier nodeApplier = composer.getApplier();
               if (composer.shouldExecute(notSkippable, forceFlag)) {
                  androidx.compose.ui.Alignment.Vertical centerAlignment = AlignmentCompanion.centerVertically;
                  // Row padded only on its start side by 12, with children centered vertically so
                  // the close button lines up with the text column.
                  Modifier rowModifier = BoxHelper.paddingEach(Alignment2.empty, 12, 0.0F, 0.0F, 0.0F, 14);
                  androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxMeasureFactoryKt.rowMeasurePolicy(Arrangement.start, centerAlignment, composer, 48);
                  int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap currentCompositeLocals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
                  ChangeFlags.companion.getClass();
                  NodeApplier applier = ComposeUiNode.factory;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(applier);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                  ComposerKt.updateNode(composer, measurePolicy, setMeasurePolicy);
                  NodeSetter setLocalMap = ComposeUiNode.setLocalMap;
                  ComposerKt.updateNode(composer, currentCompositeLocals, setLocalMap);
                  Integer boxedKeyHash = compositeKeyHash;
                  NodeSetter setKeyHash = ComposeUiNode.setKeyHash;
                  ComposerKt.updateNode(composer, boxedKeyHash, setKeyHash);
                  NodeSetterNoValue applyKeyHash = ComposeUiNode.applyKeyHash;
                  ComposerKt.applyNode(composer, applyKeyHash);
                  NodeSetter setModifier = ComposeUiNode.setModifier;
                  ComposerKt.updateNode(composer, materialized, setModifier);
                  if (!(1.0F > 0.0)) {
                     Preconditions.fail("invalid weight; must be greater than zero");
                  }
                  // The text column has weight 1, so it fills whatever row width the close button
                  // leaves, and it has padding of 8.
                  Modifier columnModifier = BoxHelper.paddingSymmetric(new WeightModifier(1.0F, true), 0.0F, 8, 1);
                  Density density = LayoutCompute.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer, 0);
                  int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, columnModifier);
                  // Nested node opened inside the row; it needs its own endNode before the close
                  // button can be added to the row.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(applier);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.updateNode(composer, density, setMeasurePolicy);
                  ComposerKt.updateNode(composer, columnLocals, setLocalMap);
                  // Sets and applies the column's key hash in one helper call, doing the same two
                  // steps the row performs separately.
                  ComposeNodes.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                  ComposerKt.updateNode(composer, columnMaterialized, setModifier);
                  // A null pair selects the checking message below; otherwise first is the title
                  // and second an optional detail line.
                  kotlin.Pair metadata = (kotlin.Pair) this.secondaryState.getValue();
                  String noDetail = null;
                  String title;
                  // A missing pair, a null first value or a blank one all reduce title to null;
                  // e.g. Pair("  ", "x") gives null here but still shows "x" as the detail.
                  if (metadata == null || (title = (String) metadata.getFirst()) == null || StringUtils.isBlank(title)) {
                     title = null;
                  }
                  // A null pair picks the checking message; a pair without a usable title picks
                  // the none-found message.
                  if (title == null) {
                     composer.startReplaceGroup(1307281694);
                     title = StringResources.stringResource(metadata == null ? R.string.image_metadata_checking
                           : R.string.image_metadata_none_found, composer);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1307280330);
                     composer.endReplaceGroup();
                  }
                  androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ContentColorKey.local;
                  // Title uses the theme body style with tabular digits.
                  ViewerUiKt.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle2.copy(((AppSettings) composer.consume(themeLocal)).bodyStyle, 0L, 0L, null, null, null, "tnum", 0L, null, null, 0L,
                              null, 0, 0L, null, null, 0, 16777151), composer, 0, 0, 65534);
                  // Detail needs both a pair and a non-null second value; unlike the title it is
                  // not blank-checked.
                  String detail = metadata != null ? (String) metadata.getSecond() : noDetail;
                  if (detail == null) {
                     // Both branches open a replace group with different keys, so the single
                     // endReplaceGroup below closes whichever one was opened.
                     composer.startReplaceGroup(1871284275);
                  } else {
                     composer.startReplaceGroup(1871284276);
                     androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) composer.consume(themeLocal)).bodyStyle;
                     ViewerUiKt.text(detail, null, ((Typography) composer.consume(LocalTypography.local)).mutedColor, 0L, null, null, null, 0L, null, null, 0L,
                           0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                  }
                  composer.endReplaceGroup();
                  // Closes the column, so the close button becomes the row's last child.
                  composer.endNode();
                  MutableState closeState = this.primaryState;
                  // The close action is rebuilt when primaryState is a different instance;
                  // otherwise the remembered one is reused.
                  boolean stateChanged = composer.changed(closeState);
                  Object onClose = composer.rememberedValue();
                  if (stateChanged || onClose == ComposerCompanion.empty) {
                     onClose = new FlagSetter(11, closeState);
                     composer.updateRememberedValue(onClose);
                  }
                  ActionBar.iconButton((Function0) onClose, null, false, null, null, DocumentLoader.closeIcon, composer, 1572864, 62);
                  // Closes the row opened at the start of this case.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // A null start or end time is formatted as 0, so an unset A-B range still
                  // produces a complete label.
                  Long start = (Long) this.primaryState.getValue();
                  String startText = AdmissionDigests.formatDuration(start != null ? start.longValue() : 0L);
                  Long end = (Long) this.secondaryState.getValue();
                  // Both formatted durations go into the media_stop_ab string in start, end order.
                  ViewerUiKt.text(StringResources.formattedStringResource(R.string.media_stop_ab,
                        new Object[]{startText, AdmissionDigests.formatDuration(end != null ? end.longValue() : 0L)}, composer), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // Buttons in cases 3 to 7 and 11 to 13 are disabled while secondaryState is true
                  // and enabled when it is false; a null value fails on unboxing.
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  // The handler is keyed on the identity of primaryState, so a new state object
                  // gets a new handler and the same object reuses the old one.
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagUpdateAction(16, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.toggleLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 4:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagUpdateAction(18, state);
                     composer.updateRememberedValue(onClick);
                  }
                  // Same pattern as the toggle case; only the action kind and the label differ.
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.enableLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 5:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     // Same enable and keying rules as the cases above, with a different action
                     // class behind the click.
                     onClick = new BooleanStateAction(27, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.applyLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new BooleanStateAction(26, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.confirmLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagUpdateAction(19, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.continueLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  MutableState textState = this.primaryState;
                  // The submit button exists only while the text is non-empty; a null value fails
                  // here, and an empty string leaves an empty group.
                  if (((String) textState.getValue()).length() > 0) {
                     // Separate group keys mean the handler slot exists only in the non-empty
                     // branch, so clearing the text drops it and typing again builds a new one.
                     composer.startReplaceGroup(-747200637);
                     boolean stateChanged = composer.changed(textState);
                     Object onClick = composer.rememberedValue();
                     if (stateChanged || onClick == ComposerCompanion.empty) {
                        onClick = new ReaderStateAction(19, textState);
                        composer.updateRememberedValue(onClick);
                     }
                     // Enabled is read directly from secondaryState, so submit is disabled while
                     // it is true.
                     ButtonKt.button((Function0) onClick, null, !(Boolean) this.secondaryState.getValue(), null, null, null, ArchiveFilesKt.submitLabel, composer,
                           805306368, 506);
                  } else {
                     composer.startReplaceGroup(-1688291009);
                  }
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     // The handler captures both states but is rebuilt only when primaryState
                     // changes identity; secondaryState is not part of that check.
                     onClick = new StateResetter2(7, state, this.secondaryState);
                     composer.updateRememberedValue(onClick);
                  }
                  ButtonKt.button((Function0) onClick, null, false, null, null, null, AppUtils.WindowStyle, composer, 805306368, 510);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // Enabled while the flag that readFlagState reads from primaryState is false.
                  boolean enabled = !PreviewFlags.readFlagState(this.primaryState);
                  Object onClick = composer.rememberedValue();
                  // No key here: the first handler, bound to secondaryState, is reused for as long
                  // as this remembered slot lives.
                  if (onClick == ComposerCompanion.empty) {
                     onClick = new StateUpdater7(5, this.secondaryState);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, DocumentLoader.buttonLabel, composer, 805306374, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 11:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagResetAction(10, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.saveLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagResetAction(6, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.doneLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  boolean enabled = !(Boolean) this.secondaryState.getValue();
                  MutableState state = this.primaryState;
                  boolean stateChanged = composer.changed(state);
                  Object onClick = composer.rememberedValue();
                  if (stateChanged || onClick == ComposerCompanion.empty) {
                     onClick = new FlagResetAction(12, state);
                     composer.updateRememberedValue(onClick);
                  }
                  ActionButtonRow.button((Function0) onClick, null, enabled, null, null, null, JsonArrayParser.okLabel, composer, 805306368, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 14:
            {
               Composer composer = (Composer) arg1;
               int changedFlags = (Integer) arg2;
               if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                  // Same shape as case 10, but the flag is read through getFlag and the click goes
                  // to a StateAction on secondaryState.
                  boolean enabled = !HomeScreenKt.getFlag(this.primaryState);
                  Object onClick = composer.rememberedValue();
                  if (onClick == ComposerCompanion.empty) {
                     onClick = new StateAction(28, this.secondaryState);
                     composer.updateRememberedValue(onClick);
                  }
                  ButtonKt.button((Function0) onClick, null, enabled, null, null, null, RatingPrompt.ratingButtonLabel, composer, 805306374, 506);
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // Not composable: called with an index into the correction's quad and the new point
               // for that position.
               int index = (Integer) arg1;
               ScanPoint point = (ScanPoint) arg2;
               // A null point throws before any state is read or written.
               Intrinsics.checkNotNullParameter(point, "point");
               State correctionState = this.primaryState;
               // Builds a copy of the current correction with the point at index replaced in its
               // quad and turns that copy into text; primaryState itself keeps the old correction.
               String description = ScanCorrection.copy$default((ScanCorrection) correctionState.getValue(),
                     ((ScanCorrection) correctionState.getValue()).quad.withPoint(index, point), null, 2).describe();
               // Writing the description into secondaryState makes any composition that reads it
               // recompose.
               this.secondaryState.setValue(description);
               return Unit.INSTANCE;
            }
      }
   }
}
