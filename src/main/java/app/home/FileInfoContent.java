/*
 * Renders one of fifteen Compose UI fragments as a two-argument lambda that takes a Composer and
 * an Integer of change bits. The variant number fixed at construction picks the fragment, and the
 * four captured values are cast to whatever that fragment needs. Some variants only unpack those
 * values and call another composable. The others build their layout inline: they decide whether
 * the body may be skipped, emit a column or row node, fill it with text and buttons, and cache
 * click callbacks in the composer's remembered slots so each callback is rebuilt only when its
 * inputs change. Instances share no state beyond the composer passed to each call, and invoke must
 * run inside a composition because it reads composition locals and emits nodes.
 */
package app.home;

import android.content.Context;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.browse.ActionTask;
import app.document2.PassportDetail;
import app.document2.Version;
import app.document6.LibraryFolder;
import app.document6.LibraryScreens;
import app.document6.SearchViewModel;
import app.navigation.ComposeUtilsKt;
import app.scan.ScanCorrection;
import app.scan2.CallbackInvoker;
import app.scan2.ScanCorrectionKt;
import app.scan2.ShowMoreButtonContent;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.StringKey;
import app.strings.ViewerStrings;
import app.ui.AppColors;
import app.ui.LocalAppColors;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.vector.ContextException;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.CachedReopen;
import app.viewer3.ConfirmPayload;
import app.viewer3.DocumentConfirm;
import app.viewer3.FileInfoUi;
import app.viewer3.OcrResultKt;
import app.viewer3.ReadyState;
import app.viewer3.SourceCheckResult;
import app.viewer3.TextAction;
import app.viewer3.ViewerCallback;
import app.viewer3.ViewerMenus;
import app.viewer3.ViewerUiKt;
import buttons.SecondaryButtonKt;
import color.Color2;
import com.cynevex.universalfileopener.R;
import compose.util.ComposeUtils;
import constants.ArrayUtils;
import errors.BranchErrors;
import font.loader.FontFamily;
import foundation.ScrollStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangements;
import layout.BoxHelper;
import layout.ColumnPolicies;

import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import locale.LocaleState;
import modifier.AlignmentCompanion;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.NodeFactory;
import node.UiNodeSetters;
import ocr.TimeEstimate;
import postscript.ActionDispatcher;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scrolling.ScrollbarModifiers;
import selection.TextSelection;
import support.SupportStateAction;
import text.TextStyle2;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable lambda whose content is chosen by {@code variant}; the four captured values
 * are interpreted per variant.
 */
public final class FileInfoContent implements Function2 {
   /**
    * Selects the fragment drawn by invoke. Values 0 to 13 each have their own branch, and any
    * other value takes the default branch, which shows reopen content.
    */
   public final int variant;
   /**
    * Each branch casts the captured values to the types it expects. A value of the wrong type for
    * the chosen variant throws ClassCastException only when invoke runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Stores the four values in the same order as the parameters.
    */
   public FileInfoContent(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Takes the fourth value before the third, and the third must be a Function0. The flags
    * argument is accepted but not stored.
    */
   public FileInfoContent(Object first, Object second, Object fourth, Function0 third, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
   }

   /**
    * The third value must be a Function0, and flags is not stored. Every other value goes to the
    * field of the same name.
    */
   public FileInfoContent(Object first, Object second, Function0 third, Object fourth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Takes the third value, a Function0, before the second, a Function1, so the argument order
    * differs from the field order. The flags argument is not stored.
    */
   public FileInfoContent(Object first, Function0 third, Function1 second, Object fourth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (variant) {
         case 0:
            {
               // Variant 0 draws a task row. The incoming change bits are not forwarded; the
               // callee gets the fixed mask produced by updateChangedFlags(1).
               Task task = (Task) first;
               androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) second;
               Function0 onClick = (Function0) third;
               Modifier modifier = (Modifier) fourth;
               Composer composer = (Composer) composerObject;
               HomeScreenKt.TaskRow(task, style, onClick, modifier, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         case 1:
            {
               State folders = (State) first;
               MutableState selection = (MutableState) second;
               Function1 onOpen = (Function1) third;
               SearchViewModel viewModel = (SearchViewModel) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               // The two low bits of changed equal 2 only when the caller reports no change.
               // shouldExecute combines that test with the low bit and decides whether the body
               // runs or the composer skips to the end of the group.
               boolean shouldRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               androidx.compose.runtime.Applier applier = composer.getApplier();
               if (composer.shouldExecute(shouldRun, forceFlag)) {
                  // Variant 1 lists library folders inside a column whose height is capped at 400
                  // and which scrolls with a scrollbar. rememberScrollState keeps the scroll
                  // position across recompositions.
                  androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                  Modifier scrollModifier = ScrollbarModifiers.withScrollbar(SizeModifiers.heightIn(base, 0.0F, 400, 1),
                          ScrollStateKt.rememberScrollState(composer), composer);
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                  // The composite key hash is a long; Long.hashCode folds it to the int the node
                  // setter takes.
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
                  NodeFactory factory = UiNodeSetters.constructor;
                  // Emits the column node. It is created on the first composition, while the
                  // composer is inserting, and reused afterwards. Then the measure policy,
                  // composition locals, key hash, update hook and modifier are applied, and the
                  // matching endNode comes after the folder loop so every folder becomes a child.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                  ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                  ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                  ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                  ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                  // A help line in bodySmall always appears first, so an empty folder list shows
                  // only this text.
                  TextBlock.text(LocalizedStrings.getString(ViewerStrings.LIBRARY_REMOVE_HELP, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null,
                          null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).bodySmall, composer, 0, 0, 131070);
                  // One group wraps the whole loop, which lets the number of per-folder children
                  // change from one composition to the next.
                  composer.startReplaceableGroup(-1453030787);
                  // Reading folders.getValue() inside composition subscribes this body to the
                  // state, so a new list triggers recomposition.
                  for (LibraryFolder folder : (List<LibraryFolder>) folders.getValue()) {
                     String name = folder.name;
                     ProvidableCompositionLocal typographyKey = LocalTypography.local;
                     TextBlock.text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                             ((Typography) composer.consume(typographyKey)).titleSmall, composer, 0, 0, 131070);
                     // A failed folder gets an extra line of text under its name. The two branches
                     // open groups with different keys so the composer can tell which branch ran
                     // before. The else branch opens an empty group, so the single endReplaceGroup
                     // below balances either path.
                     if (folder.failed) {
                        composer.startReplaceableGroup(1661634994);
                        TextBlock.text(LocalizedStrings.getString(ViewerStrings.LIBRARY_EMPTY_STATE, new Object[0], composer), null, 0L, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).bodySmall, composer, 0, 0, 131070);
                     } else {
                        composer.startReplaceableGroup(-28844895);
                     }
                     composer.endReplaceGroup();
                     // Each folder gets its own row node, holding the open and remove buttons,
                     // which is opened here and closed at the end of the iteration.
                     androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, AlignmentCompanion.centerVertically, composer, 0);
                     int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ComposeUtilsKt.materializeModifierScoped(composer, base);
                     NodeFactory rowFactory = UiNodeSetters.constructor;
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                     } else {
                        composer.useNode();
                     }
                     ComposerKt.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
                     ComposerKt.set(composer, rowLocalMap, UiNodeSetters.setCompositionLocals);
                     ComposerKt.set(composer, rowHashCode, UiNodeSetters.setCompositeKeyHash);
                     ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                     ComposerKt.set(composer, rowModifier, UiNodeSetters.setModifier);
                     // The bitwise | makes every changed call run and record its value on each
                     // pass; short-circuiting would skip slots and shift the ones that follow.
                     // Remembered slots inside the loop are matched by position, so
                     // changed(folder) rebuilds the callback when a different folder occupies that
                     // position.
                     boolean openInvalid = composer.changed(selection) | composer.changed(folder) | composer.changed(onOpen);
                     Object openAction = composer.rememberedValue();
                     Object empty = ComposerCompanion.empty;
                     // ComposerCompanion.empty is the sentinel for a slot that holds no value yet,
                     // which is the case on the first composition.
                     if (openInvalid || openAction == empty) {
                        openAction = new ActionDispatcher(folder, onOpen, selection, 19);
                        composer.updateRememberedValue(openAction);
                     }
                     ButtonKt.PlainButton((Function0) openAction, null, false, null, null, null, LibraryScreens.openFolderLabel, composer, 805306368, 510);
                     // changedInstance compares the view model by identity, so the remove callback
                     // is rebuilt when the view model instance or the folder changes.
                     boolean removeInvalid = composer.changedInstance(viewModel) | composer.changed(folder);
                     Object removeAction = composer.rememberedValue();
                     if (removeInvalid || removeAction == empty) {
                        removeAction = new ActionTask(17, viewModel, folder);
                        composer.updateRememberedValue(removeAction);
                     }
                     ButtonKt.PlainButton((Function0) removeAction, null, false, null, null, null, LibraryScreens.removeFolderLabel, composer, 805306368, 510);
                     // Closes this folder's row, so each iteration opens and closes exactly one
                     // row.
                     composer.endNode();
                  }
                  composer.endReplaceGroup();
                  composer.endNode();
               } else {
                  // When nothing changed and skipping is allowed, the whole column is left as it
                  // was last composed.
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               // Variant 2 draws the search screen. The first callback comes from second and the
               // other from fourth, so the constructor argument order decides which handler is
               // which.
               SearchViewModel viewModel = (SearchViewModel) first;
               Function0 onBack = (Function0) third;
               Function1 onFirst = (Function1) second;
               Function1 onSecond = (Function1) fourth;
               Composer composer = (Composer) composerObject;
               LibraryScreens.SearchScreen(viewModel, onBack, onFirst, onSecond, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         case 3:
            {
               // Variant 3 draws the correction panel. The change handler comes from fourth and
               // the dismiss handler from third.
               String text = (String) first;
               ScanCorrection correction = (ScanCorrection) second;
               Function1 onChange = (Function1) fourth;
               Function0 onDismiss = (Function0) third;
               Composer composer = (Composer) composerObject;
               ScanCorrectionKt.CorrectionPanel(text, correction, onChange, onDismiss, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         case 4:
            {
               // Variant 4 draws a detail row with a title, a value, an extra detail string and a
               // click handler.
               String title = (String) first;
               String value = (String) second;
               String detail = (String) fourth;
               Function0 onClick = (Function0) third;
               Composer composer = (Composer) composerObject;
               ViewerUiKt.DetailRow(title, value, detail, onClick, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         case 5:
            {
               // Variant 5 shows a labelled value in a column, with a button that expands or
               // collapses it when the text is long.
               String label = (String) first;
               String value = (String) second;
               MutableState overflowing = (MutableState) third;
               MutableState expanded = (MutableState) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, EmptyModifier.INSTANCE);
                  NodeFactory factory = UiNodeSetters.constructor;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                  ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                  ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                  ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                  ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                  // The font family is chosen by testing the label. "Source", "MIME", labels
                  // ending in "MIME", labels starting with "SHA-", labels containing "hash" in any
                  // case, and the listed identifier names get Monospace. For example, "SHA-256"
                  // and "Content Hash" are monospaced, while "File name" keeps Default. The MIME
                  // and SHA- tests are case-sensitive. The "tnum" feature requests tabular figures
                  // so digits line up.
                  androidx.compose.ui.text.TextStyle bodyStyle = ((Typography) composer.consume(LocalTypography.local)).bodyMedium;
                  // Identifiers, hashes and MIME values use the alternate font family
                  androidx.compose.ui.text.TextStyle valueStyle = TextStyle2.copyWith(bodyStyle, 0L, 0L, null, null,
                          !label.equals("Source") && !label.equals("MIME") && !StringUtils2.endsWith(label, "MIME", false)
                          && !StringUtils.contains(label, "hash", true) && !StringUtils2.startsWith(label, "SHA-", false)
                          && !ArrayUtils.toSet(new String[]{"MD5", "Serial", "Serial number", "Identifier",
                          "Document ID", "File ID", "Instance ID"}).contains(label) ? FontFamily.Default : FontFamily.Monospace, "tnum",
                          0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777119);
                  // A collapsed value is limited to 4 lines; an expanded one has no practical
                  // limit.
                  int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 4;
                  // The text layout callback is built around overflowing and is rebuilt only when
                  // that state object changes.
                  boolean layoutInvalid = composer.changed(overflowing);
                  Object onTextLayout = composer.rememberedValue();
                  Object empty = ComposerCompanion.empty;
                  if (layoutInvalid || onTextLayout == empty) {
                     onTextLayout = new StateUpdateLambda(24, overflowing);
                     composer.updateRememberedValue(onTextLayout);
                  }
                  TextBlock.text(value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, (Function1) onTextLayout, valueStyle,
                          composer, 0, 384, 45054);
                  // The toggle appears when the text overflowed or is already expanded. A short
                  // collapsed value shows no button, and an expanded value keeps its button even
                  // if overflowing is false. The empty group keeps the group structure the same on
                  // both paths.
                  if (!(Boolean) overflowing.getValue() && !(Boolean) expanded.getValue()) {
                     composer.startReplaceableGroup(-708163048);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(-715586179);
                     // The click callback is keyed on the expanded state object.
                     boolean toggleInvalid = composer.changed(expanded);
                     Object onToggle = composer.rememberedValue();
                     if (toggleInvalid || onToggle == empty) {
                        onToggle = new SupportStateAction(10, expanded);
                        composer.updateRememberedValue(onToggle);
                     }
                     // rememberLambda with a fixed key caches the button content, which is built
                     // around expanded.
                     SecondaryButtonKt.SecondaryButton((Function0) onToggle, null, false, null, null, null,
                             ComposeUtils.rememberLambda(-1171244798, new ShowMoreButtonContent(1, expanded), composer), composer, 805306368, 510);
                     composer.endReplaceGroup();
                  }
                  // Closes the column after the optional button, so the button sits below the
                  // text.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               String text = (String) first;
               Function1 primaryAction = (Function1) second;
               Function1 secondaryAction = (Function1) third;
               LocaleState localeState = (LocaleState) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Variant 6 draws a row of actions for a piece of text. Empty text emits only an
                  // empty group and no row at all.
                  if (text.length() > 0) {
                     composer.startReplaceableGroup(1375314327);
                     androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, AlignmentCompanion.centerVertically, composer, 0);
                     int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                     CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                     Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, EmptyModifier.INSTANCE);
                     NodeFactory factory = UiNodeSetters.constructor;
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }
                     ComposerKt.set(composer, rowPolicy, UiNodeSetters.setMeasurePolicy);
                     ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                     ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                     ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                     ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                     Object empty = ComposerCompanion.empty;
                     // The primary and secondary actions are optional, and a null action leaves an
                     // empty group in place of its button. The third button, built from
                     // localeState, appears whenever the text is non-empty.
                     if (primaryAction != null) {
                        composer.startReplaceableGroup(-1843788337);
                        boolean invalid = composer.changed(primaryAction) | composer.changed(text);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                           // The callback wraps primaryAction together with the current text and
                           // is rebuilt when either of them changes.
                           onClick = new CallbackInvoker(primaryAction, text, 2);
                           composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.PlainButton((Function0) onClick, null, false, null, null, null, ViewerUiKt.primaryActionContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceableGroup(-1843394327);
                        composer.endReplaceGroup();
                     }
                     if (secondaryAction != null) {
                        composer.startReplaceableGroup(-1843340511);
                        boolean invalid = composer.changed(secondaryAction) | composer.changed(text);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                           // Same pattern as the primary button, with a different variant number
                           // in the wrapper so it calls secondaryAction.
                           onClick = new CallbackInvoker(secondaryAction, text, 3);
                           composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.PlainButton((Function0) onClick, null, false, null, null, null, ViewerUiKt.secondaryActionContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceableGroup(-1843209815);
                        composer.endReplaceGroup();
                     }
                     // changedInstance compares localeState by identity, and the callback is also
                     // rebuilt when the text changes.
                     boolean invalid = composer.changedInstance(localeState) | composer.changed(text);
                     Object onClick = composer.rememberedValue();
                     if (invalid || onClick == empty) {
                        onClick = new TextAction(localeState, text, 0);
                        composer.updateRememberedValue(onClick);
                     }
                     ButtonKt.PlainButton((Function0) onClick, null, false, null, null, null, ViewerUiKt.textActionContent, composer, 805306368, 510);
                     // The row node is closed before the group that surrounds it, matching the
                     // order in which they were opened.
                     composer.endNode();
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(1376193642);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               String recognizedText = (String) first;
               String language = (String) third;
               Function1 onTextAction = (Function1) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  // Variant 7 shows recognized text in a full-width column whose height is capped
                  // at 420 and which scrolls with a scrollbar.
                  androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                  Modifier scrollModifier = ScrollbarModifiers.withScrollbar(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 420, 1),
                          ScrollStateKt.rememberScrollState(composer), composer);
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, scrollModifier);
                  NodeFactory factory = UiNodeSetters.constructor;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                  ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                  ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                  ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                  ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                  // With no recognized text, a message is shown instead. When second lists more
                  // than one language, the longer message names the current language in localized
                  // form; otherwise the short message has no arguments. second is cast to List
                  // only on this path.
                  if (recognizedText.length() == 0) {
                     composer.startReplaceableGroup(1676485796);
                     String message;
                     if (((List) second).size() > 1) {
                        composer.startReplaceableGroup(1676566799);
                        message = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchCase,
                                new Object[]{OcrResultKt.localizedLanguageName(language, composer)}, composer);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceableGroup(1676781474);
                        message = LocalizedStrings.getString(OcrAndOfficeStrings.officeFindMatchCaseShort, new Object[0], composer);
                        composer.endReplaceGroup();
                     }
                     ViewerUiKt.ViewerText(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                             ((Typography) composer.consume(LocalTypography.local)).bodyMedium, composer, 0, 0, 65534);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(1677044571);
                     // The boolean composition local decides between an action row for the text
                     // and a plain selectable container. Each choice has its own group key.
                     if ((Boolean) composer.consume(InviteDialogs.enabledLocal)) {
                        composer.startReplaceableGroup(1677132549);
                        OcrResultKt.SelectedTextActions(recognizedText, onTextAction, composer, 0);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceableGroup(1677237267);
                        // The container content is cached under a fixed key and is built from
                        // recognizedText.
                        TextSelection.SelectableContainer(null, ComposeUtils.rememberLambda(634400050, new ActionLauncher(recognizedText, 10), composer),
                                composer, 48, 1);
                        composer.endReplaceGroup();
                     }
                     // Below the text a note names the localized language, drawn in labelSmall
                     // with onSurface at 62 percent alpha and a top padding of 10.
                     String note = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtAddColumnLeft,
                             new Object[]{OcrResultKt.localizedLanguageName(language, composer)}, composer);
                     androidx.compose.ui.text.TextStyle noteStyle = ((Typography) composer.consume(LocalTypography.local)).labelSmall;
                     long noteColor = Color2.withAlpha(0.62F, ((AppColors) composer.consume(LocalAppColors.local)).onSurface);
                     ViewerUiKt.ViewerText(note, BoxHelper.padding(base, 0.0F, 10, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null,
                             null, 0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                     composer.endReplaceGroup();
                  }
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               // Variant 8 shows the confirmation body before text recognition: a detail message,
               // a time estimate, an optional language selector and a privacy note.
               ConfirmPayload payload = (ConfirmPayload) first;
               String language = (String) third;
               Function1 onLanguageChange = (Function1) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, base);
                  NodeFactory factory = UiNodeSetters.constructor;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                  ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                  ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                  ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                  ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                  // The payload must be a DocumentConfirm; any other ConfirmPayload throws
                  // ClassCastException.
                  DocumentConfirm confirm = (DocumentConfirm) payload;
                  // makeSearchable takes priority over tooLargeToExtract, and when both are false
                  // the scanned-document detail is used.
                  String detail = LocalizedStrings.getString(confirm.makeSearchable ? OcrAndOfficeStrings.ocrPdfMakeSearchableDetail
                          : confirm.tooLargeToExtract ? OcrAndOfficeStrings.ocrPdfTooLargeDetail : OcrAndOfficeStrings.ocrPdfScannedDetail,
                          new Object[0], composer);
                  ProvidableCompositionLocal typographyKey = LocalTypography.local;
                  ViewerUiKt.ViewerText(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                          ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 65534);
                  // Page counts below 1 are treated as 1, so a zero or negative count still yields
                  // an estimate for one page.
                  int pageCount = confirm.pageCount;
                  if (pageCount < 1) {
                     pageCount = 1;
                  }
                  // Roughly 1.5 seconds per page
                  double seconds = (pageCount < 1 ? 1 : pageCount) * 1.5;
                  // The estimate bucket follows from pages times 1.5 seconds. For example, 6 pages
                  // give 9 s, a few seconds; 7 pages give 10.5 s, under a minute; 40 pages give
                  // exactly 60 s, still under a minute; 200 pages give 300 s, a few minutes; 201
                  // pages give 301.5 s, several minutes.
                  int ordinal = (seconds <= 10.0 ? TimeEstimate.FewSeconds
                          : seconds <= 60.0 ? TimeEstimate.UnderAMinute
                          : seconds <= 300.0 ? TimeEstimate.FewMinutes : TimeEstimate.SeveralMinutes).ordinal();
                  StringKey estimateKey;
                  // Ordinals 0 to 3 map to the few-seconds, under-a-minute, few-minutes and
                  // several-minutes keys. Any other ordinal throws ContextException.
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           if (ordinal != 3) {
                              throw new ContextException(0);
                           }
                           estimateKey = OcrAndOfficeStrings.ocrEstimateSeveralMinutes;
                        } else {
                           estimateKey = MediaAndNoteStrings.ocrEstimateFewMinutes;
                        }
                     } else {
                        estimateKey = OcrAndOfficeStrings.ocrEstimateUnderAMinute;
                     }
                  } else {
                     estimateKey = OcrAndOfficeStrings.ocrEstimateFewSeconds;
                  }
                  // pageCount is both the quantity that selects the plural form and the argument
                  // placed in the text.
                  String estimate = LocalizedStrings.getPluralString(estimateKey, pageCount, new Object[]{pageCount}, composer);
                  androidx.compose.ui.text.TextStyle estimateStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                  ViewerUiKt.ViewerText(estimate, BoxHelper.padding(base, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, estimateStyle, composer, 48, 0, 65532);
                  // The language selector appears only when second lists more than one language;
                  // otherwise an empty group stands in its place.
                  Object languages = second;
                  if (((List) languages).size() > 1) {
                     composer.startReplaceableGroup(-1209906956);
                     OcrResultKt.LanguageSelector(language, (List) languages, onLanguageChange, false, composer, 0, 8);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceableGroup(-1209769533);
                     composer.endReplaceGroup();
                  }
                  // The privacy note uses the same muted style and top padding as the language
                  // note in variant 7.
                  String privacyNote = LocalizedStrings.getString(OcrAndOfficeStrings.ocrPrivacyNote, new Object[0], composer);
                  androidx.compose.ui.text.TextStyle noteStyle = ((Typography) composer.consume(typographyKey)).labelSmall;
                  long noteColor = Color2.withAlpha(0.62F, ((AppColors) composer.consume(LocalAppColors.local)).onSurface);
                  ViewerUiKt.ViewerText(privacyNote, BoxHelper.padding(base, 0.0F, 10, 0.0F, 0.0F, 13), noteColor, 0L, null, null, null, 0L, null, null,
                          0L, 0, false, 0, 0, null, noteStyle, composer, 48, 0, 65528);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               // Variant 9 draws the detail panel. It needs an Android Context, taken from fourth.
               String title = (String) first;
               PassportDetail detail = (PassportDetail) second;
               Context context = (Context) fourth;
               Function0 onDismiss = (Function0) third;
               Composer composer = (Composer) composerObject;
               FileInfoUi.DetailPanel(title, detail, context, onDismiss, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         case 10:
            {
               // Variant 10 draws the file list and passes the fixed mask from
               // updateChangedFlags(3121) instead of the incoming bits.
               List items = (List) first;
               Function1 onSelect = (Function1) second;
               Function1 onAction = (Function1) fourth;
               Function0 onDismiss = (Function0) third;
               Composer composer = (Composer) composerObject;
               FileInfoUi.FileList(items, onSelect, onAction, onDismiss, composer, ComposerKt.updateChangedFlags(3121));
               break;
            }
         case 11:
            {
               // Variant 11 draws one menu item with a label, an icon, and click and dismiss
               // handlers, using the mask from updateChangedFlags(385).
               String label = (String) first;
               ImageVector icon = (ImageVector) second;
               Function0 onClick = (Function0) third;
               Function0 onDismiss = (Function0) fourth;
               Composer composer = (Composer) composerObject;
               ViewerMenus.MenuItem(label, icon, onClick, onDismiss, composer, ComposerKt.updateChangedFlags(385));
               break;
            }
         case 12:
            {
               // Variant 12 explains the outcome of a source check and offers one action button
               // below it.
               SourceCheckResult result = (SourceCheckResult) first;
               ViewerViewModel container = (ViewerViewModel) second;
               MutableState firstState = (MutableState) third;
               MutableState secondState = (MutableState) fourth;
               Composer composer = (Composer) composerObject;
               int changed = (Integer) changedObject;
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                  int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  androidx.compose.ui.Modifier base = EmptyModifier.INSTANCE;
                  Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, base);
                  NodeFactory factory = UiNodeSetters.constructor;
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposerKt.set(composer, columnPolicy, UiNodeSetters.setMeasurePolicy);
                  ComposerKt.set(composer, localMap, UiNodeSetters.setCompositionLocals);
                  ComposerKt.set(composer, hashCode, UiNodeSetters.setCompositeKeyHash);
                  ComposerKt.applyNodeUpdate(composer, UiNodeSetters.applyUpdate);
                  ComposerKt.set(composer, materialized, UiNodeSetters.setModifier);
                  // Ordinal 0 selects the changed-by-another-app message, 1 the unavailable
                  // message and 2 the unverified message. Each has its own group key, which is
                  // passed to groupedString with the resource id. Any other ordinal throws the
                  // error returned by BranchErrors.noBranch.
                  int ordinal = result.ordinal();
                  int groupKey;
                  int messageRes;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           throw BranchErrors.noBranch(-2031750219, composer, false);
                        }
                        groupKey = -2031737198;
                        messageRes = R.string.viewer_original_unverified;
                     } else {
                        groupKey = -2031742061;
                        messageRes = R.string.viewer_original_unavailable;
                     }
                  } else {
                     groupKey = -2031747079;
                     messageRes = R.string.viewer_original_changed_other_app;
                  }
                  ViewerUiKt.ViewerText(StringResources.groupedString(composer, groupKey, messageRes, composer, false), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                          0, false, 0, 0, null, null, composer, 0, 0, 131070);
                  // A spacer of height 12 separates the message from the button.
                  BoxHelper.spacer(composer, SizeModifiers.height(base, 12));
                  // The callback is keyed only on the view model's identity. firstState and
                  // secondState stay as they were when the callback was first built.
                  boolean invalid = composer.changedInstance(container);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == ComposerCompanion.empty) {
                     onClick = new ViewerCallback(container, firstState, secondState);
                     composer.updateRememberedValue(onClick);
                  }
                  SecondaryButtonKt.SecondaryButton((Function0) onClick, null, false, null, null, null, ViewerUiKt.sourceActionContent, composer, 805306368, 510);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               // Variant 13 draws version content from the version, its ready state and the view
               // model, with a dismiss handler.
               Version version = (Version) first;
               ReadyState readyState = (ReadyState) second;
               ViewerViewModel container = (ViewerViewModel) fourth;
               Function0 onDismiss = (Function0) third;
               Composer composer = (Composer) composerObject;
               CacheUtils.VersionContent(version, readyState, container, onDismiss, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
         default:
            {
               // Every variant number other than 0 to 13 lands here and draws the reopen content
               // for a cached file with the given path.
               CachedReopen reopen = (CachedReopen) first;
               Function0 onDismiss = (Function0) third;
               Function1 onResult = (Function1) second;
               String path = (String) fourth;
               Composer composer = (Composer) composerObject;
               CacheUtils.ReopenContent(reopen, onDismiss, onResult, path, composer, ComposerKt.updateChangedFlags(1));
               break;
            }
      }
      return Unit.INSTANCE;
   }
}
