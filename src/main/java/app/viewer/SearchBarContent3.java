/*
 * Holds five composable bodies behind one Function3. Each constructor records which body to run
 * and fourteen captured values, and invoke casts those values back and runs that body with the
 * receiver, Composer and change flags it is given. Variant 0 lays out the indexed-text search
 * controls and a status line; variant 1 fills a ribbon group with resize, delete and edit actions
 * for the element at an index; variant 2 emits a box that anchors a menu; variant 3 hands thirteen
 * callbacks to HomeScreenKt.ToolsSection; variant 4 fills a Ribbon with remembered content. Click
 * handlers are remembered in the composer and rebuilt only when the values they capture change.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.PromptKt;
import androidx.compose.foundation.lazy.LazyListState;
import app.docs.CommonUtils;
import app.docs2.DocumentUtils;
import app.document2.TextElement2;
import app.document6.SearchCallbacks;
import app.document6.SearchViewModel;
import app.home.DropdownMenuContent;
import app.home.HomeScreenKt;
import app.home.LabeledAction;
import app.home.StateAction;
import app.navigation.ComposeUtilsKt;
import app.shortcut.ActionBar;
import app.strings.AccessibilityStrings;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.PdfMarkupStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ViewerStrings2;
import app.ui.ActionLambda;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.MenuItemKt;
import app.ui.TextBlock;
import app.ui2.ComponentsKt;
import app.ui2.RibbonKt;
import compose.util.ComposeUtils;
import document.render.DispatchLambda2;
import document.render.StateSetterAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import java.util.List;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import layout.CornerShape;
import layout.ModifierBuilder;
import layout.PaddingValues;
import layout.PaddingValues2;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.StringResources;
import measure.LayoutPolicy;
import kotlinx.coroutines.CoroutineScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.UiNodeType;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.MutableState;
import text.TextStyle2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Several composable lambda bodies sharing one class: {@code variant} selects the body,
 * and the remaining fields hold the values that body captured.
 */
public final class SearchBarContent3 implements Function3 {
   /**
    * Set only by the constructors, to 0, 1, 2, 3 or 4. invoke switches on it, and 4 has no case of
    * its own, so it takes the default branch.
    */
   public final int variant;
   /**
    * The fourteen slots are typed Object because their meaning differs per variant. Every
    * constructor fills all fourteen, and the matching invoke branch casts each slot back to the
    * type that constructor accepted, so pairing a slot with the wrong type fails with
    * ClassCastException when invoke runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;
   public final Object eleventh;
   public final Object twelfth;
   public final Object thirteenth;
   public final Object fourteenth;

   /**
    * Variant 4: parameters land in the fields of the same name, and the default branch of invoke
    * reads them back in that order.
    */
   public SearchBarContent3(MutableState first, MutableState second, MutableState third, Function1 fourth, MutableState fifth, MutableState sixth, Function1 seventh, SearchViewModel eighth, MutableState ninth, MutableState tenth, SearchCallbacks eleventh, List twelfth, MutableState thirteenth, Function1 fourteenth) {
      this.variant = 4;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
      this.fourteenth = fourteenth;
   }

   /**
    * Variant 2: parameter order differs from field order (the third argument goes to eleventh, the
    * ninth to third), so callers must follow this signature, not the field order.
    */
   public SearchBarContent3(MutableState first, MutableState second, String eleventh, String fourth, LabeledAction seventh, LabeledAction eighth, LabeledAction ninth, Function0 tenth, MutableState third, MutableState fifth, Function0 twelfth, Function1 thirteenth, MutableState sixth, kotlin.jvm.functions.Function2 fourteenth) {
      this.variant = 2;
      this.first = first;
      this.second = second;
      this.eleventh = eleventh;
      this.fourth = fourth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.third = third;
      this.fifth = fifth;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
      this.sixth = sixth;
      this.fourteenth = fourteenth;
   }

   /**
    * Variant 1: the List and Integer go to fourth and seventh, where invoke uses them as an
    * element list and the index into it.
    */
   public SearchBarContent3(List fourth, Integer seventh, kotlin.jvm.functions.Function2 eleventh, Function1 twelfth, MutableState first, MutableState second, MutableState third, MutableState fifth, MutableState sixth, MutableState eighth, MutableState ninth, MutableState tenth, MutableState thirteenth, MutableState fourteenth) {
      this.variant = 1;
      this.fourth = fourth;
      this.seventh = seventh;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.thirteenth = thirteenth;
      this.fourteenth = fourteenth;
   }

   /**
    * Variant 3: thirteen Function0 callbacks and one Function1, forwarded unchanged and in a fixed
    * order to HomeScreenKt.ToolsSection.
    */
   public SearchBarContent3(Function0 fourth, Function0 seventh, Function0 first, Function0 second, Function0 third, Function0 fifth, Function0 sixth, Function0 eighth, Function0 ninth, Function0 tenth, Function0 eleventh, Function0 twelfth, Function0 thirteenth, Function1 fourteenth) {
      this.variant = 3;
      this.fourth = fourth;
      this.seventh = seventh;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.thirteenth = thirteenth;
      this.fourteenth = fourteenth;
   }

   /**
    * Variant 0: captures the coroutine scope and list state used by the start and end buttons,
    * plus the search states read when invoke builds the status line.
    */
   public SearchBarContent3(CoroutineScope fourth, LazyListState seventh, MutableState first, MutableState second, MutableState third, String eleventh, MutableState fifth, MutableState sixth, MutableState eighth, MutableState ninth, MutableLongState twelfth, MutableState tenth, androidx.compose.runtime.MutableIntState thirteenth, MutableIntState fourteenth) {
      this.variant = 0;
      this.fourth = fourth;
      this.seventh = seventh;
      this.first = first;
      this.second = second;
      this.third = third;
      this.eleventh = eleventh;
      this.fifth = fifth;
      this.sixth = sixth;
      this.eighth = eighth;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.tenth = tenth;
      this.thirteenth = thirteenth;
      this.fourteenth = fourteenth;
   }

   /**
    * The receiver type depends on variant (RowScope, RowScope, List, BoxWithConstraintsScope or
    * PaddingValues), and changedArg must be a non-null Integer, because it is unboxed or
    * dereferenced in every branch.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // Local copies cast from the shared slots; this branch assumes the variant 0
            // constructor filled them.
            CoroutineScope fourth = (CoroutineScope) this.fourth;
            LazyListState seventh = (LazyListState) this.seventh;
            MutableState first = (MutableState) this.first;
            MutableState second = (MutableState) this.second;
            MutableState third = (MutableState) this.third;
            String eleventh = (String) this.eleventh;
            MutableState fifth = (MutableState) this.fifth;
            MutableState sixth = (MutableState) this.sixth;
            MutableState eighth = (MutableState) this.eighth;
            MutableState ninth = (MutableState) this.ninth;
            MutableLongState twelfth = (MutableLongState) this.twelfth;
            MutableState tenth = (MutableState) this.tenth;
            androidx.compose.runtime.MutableIntState thirteenth = (androidx.compose.runtime.MutableIntState) this.thirteenth;
            MutableIntState fourteenth = (MutableIntState) this.fourteenth;
            RowScope rowScope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            Intrinsics.g(rowScope, "$this$FlowRow");
            // When bits 2 and 4 are both clear, the receiver's change state is checked here: an
            // unchanged receiver adds 2 and a changed one adds 4. For example, flags 16 with an
            // unchanged receiver becomes 18, and with a changed receiver becomes 20.
            if ((flags & 6) == 0) {
               flags |= composer.changed(rowScope) ? 4 : 2;
            }
            // Tracing the values above: 18 & 19 = 18, so the first argument is false and the
            // composer may skip this body; 20 & 19 = 16, so it runs. Any set bit 1 also gives a
            // value other than 18.
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // The start action is rebuilt only when fourth (compared by instance) or seventh
               // changes; otherwise the handler remembered from the last composition is reused.
               // The remembered slots are read in call order, so the order of these
               // rememberedValue calls must stay the same on every pass.
               boolean startChanged = composer.changedInstance(fourth) | composer.changed(seventh);
               Object startAction = composer.rememberedValue();
               Object emptyMarker = ComposerCompanion.a;
               if (startChanged || startAction == emptyMarker) {
                  startAction = new LambdaAction(2, fourth, seventh);
                  composer.updateRememberedValue(startAction);
               }
               ButtonKt.PlainButton((Function0) startAction, StringResources.M(Alignment2.g, "indexed-text-start"), false, null, null, null, ViewerUtilsKt.menuStyle, composer, 805306416, 508);
               // The end and go-to-line buttons take their enabled flag from the complete field of
               // the IndexedTextProgress held in second.
               boolean endEnabled = ((IndexedTextProgress) second.getValue()).complete;
               Modifier endModifier = StringResources.M(Alignment2.g, "indexed-text-end");
               // The end action captures fourth, second, seventh and first, so all four are its
               // keys; leaving one out would keep a handler that holds a stale value.
               boolean endChanged = composer.changedInstance(fourth) | composer.changed(seventh) | composer.changed(first) | composer.changed(second);
               Object endAction = composer.rememberedValue();
               if (endChanged || endAction == emptyMarker) {
                  endAction = new ActionLambda(fourth, second, seventh, first, 11);
                  composer.updateRememberedValue(endAction);
               }
               ButtonKt.PlainButton((Function0) endAction, endModifier, endEnabled, null, null, null, ViewerUtilsKt.dialogStyle, composer, 805306416, 504);
               boolean goToLineEnabled = ((IndexedTextProgress) second.getValue()).complete;
               Modifier goToLineModifier = StringResources.M(Alignment2.g, "indexed-text-go-to-line");
               // The go-to-line action only captures third, so only third is its key.
               boolean goToLineChanged = composer.changed(third);
               Object goToLineAction = composer.rememberedValue();
               if (goToLineChanged || goToLineAction == emptyMarker) {
                  goToLineAction = new FlagSetter(18, third);
                  composer.updateRememberedValue(goToLineAction);
               }
               ButtonKt.PlainButton((Function0) goToLineAction, goToLineModifier, goToLineEnabled, null, null, null, ViewerUtilsKt.fieldStyle, composer, 805306416, 504);
               // The previous, status and next controls exist only while eleventh is non-empty.
               // The else branch opens an empty group under a different key, so the slot table
               // still tells the two shapes apart.
               if (eleventh.length() > 0) {
                  composer.startReplaceGroup(-1613078683);
                  // Previous and next are enabled only when a match is stored in eighth,
                  // DocumentLoader.isLoaded(fifth) is false, and sixth is not true.
                  boolean previousEnabled = ((IndexedTextMatch) eighth.getValue()) != null && !DocumentLoader.isLoaded(fifth) && !(Boolean) sixth.getValue();
                  Modifier previousModifier = StringResources.M(Alignment2.g, "indexed-text-previous");
                  // Previous and next use the same seven keys and differ only in the last
                  // DeferredStateUpdate argument, 0 here and 1 for next.
                  boolean previousChanged = composer.changed(fifth) | composer.changed(sixth) | composer.changed(eighth) | composer.changed(ninth) | composer.changed(twelfth) | composer.changed(tenth) | composer.changed(thirteenth);
                  Object previousAction = composer.rememberedValue();
                  if (previousChanged || previousAction == emptyMarker) {
                     DeferredStateUpdate update = new DeferredStateUpdate(fifth, sixth, eighth, ninth, twelfth, tenth, thirteenth, 0);
                     composer.updateRememberedValue(update);
                     previousAction = update;
                  }
                  ActionBar.c((Function0) previousAction, previousModifier, previousEnabled, null, null, ViewerUtilsKt.toolbarStyle, composer, 1572912, 56);
                  String status;
                  // The first test that holds picks the status, in this order: eleventh longer
                  // than 4096 characters, sixth true, isLoaded(fifth), progress incomplete, no
                  // match, and otherwise the match's line. For example, a 5000-character string
                  // shows the too-long text even while a match exists. Each branch has its own
                  // group key.
                  if (eleventh.length() > 4096) {
                     composer.startReplaceGroup(1333450444);
                     status = LocalizedStrings.getString(ActionKeys.TEXT_FIND_QUERY_TOO_LONG, new Object[0], composer);
                     composer.endReplaceGroup();
                  } else if ((Boolean) sixth.getValue()) {
                     composer.startReplaceGroup(1333453032);
                     status = LocalizedStrings.getString(ActionKeys.TEXT_SEARCH_CANCELED, new Object[0], composer);
                     composer.endReplaceGroup();
                  } else if (DocumentLoader.isLoaded(fifth)) {
                     composer.startReplaceGroup(1333455304);
                     // The single format argument is the int in fourteenth multiplied by 100, so a
                     // held value of 1 is passed as 100.
                     status = LocalizedStrings.getString(ActionKeys.TEXT_SEARCH_PROGRESS, new Object[]{(int) (fourteenth.getIntValue() * 100)}, composer);
                     composer.endReplaceGroup();
                  } else if (!((IndexedTextProgress) second.getValue()).complete) {
                     composer.startReplaceGroup(1333458882);
                     status = LocalizedStrings.getString(ViewerStrings2.loading, new Object[0], composer);
                     composer.endReplaceGroup();
                  } else if ((IndexedTextMatch) eighth.getValue() == null) {
                     composer.startReplaceGroup(1333461129);
                     status = LocalizedStrings.getString(ActionKeys.TEXT_SEARCH_NOT_FOUND, new Object[0], composer);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(1333463335);
                     StringKey key = ActionKeys.TEXT_VIEWER_LINES_SHORT;
                     Object[] args = new Object[1];
                     IndexedTextMatch match = (IndexedTextMatch) eighth.getValue();
                     Intrinsics.d(match);
                     args[0] = (int) (match.line + 1L);
                     status = LocalizedStrings.getString(key, args, composer);
                     composer.endReplaceGroup();
                  }
                  androidx.compose.ui.text.TextStyle statusStyle = ((AppSettings) composer.consume(ContentColorKey.a)).o;
                  TextBlock.b(status, new ModifierBuilder(), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131068);
                  // Cancel shows while the search is not canceled and either isLoaded(fifth) holds
                  // or progress is incomplete. Retry shows once sixth is true. Otherwise an empty
                  // group is opened, as with the other empty branches.
                  if (!(Boolean) sixth.getValue() && (DocumentLoader.isLoaded(fifth) || !((IndexedTextProgress) second.getValue()).complete)) {
                     composer.startReplaceGroup(-1611971704);
                     boolean cancelChanged = composer.changed(sixth);
                     Object cancelAction = composer.rememberedValue();
                     if (cancelChanged || cancelAction == emptyMarker) {
                        // The cancel and retry actions both capture only sixth and differ only in
                        // the first FlagSetter argument, 19 and 20.
                        cancelAction = new FlagSetter(19, sixth);
                        composer.updateRememberedValue(cancelAction);
                     }
                     ButtonKt.PlainButton((Function0) cancelAction, StringResources.M(Alignment2.g, "indexed-text-cancel-search"), false, null, null, null, ViewerUtilsKt.tabStyle, composer, 805306416, 508);
                     composer.endReplaceGroup();
                  } else if ((Boolean) sixth.getValue()) {
                     composer.startReplaceGroup(-1611707863);
                     boolean retryChanged = composer.changed(sixth);
                     Object retryAction = composer.rememberedValue();
                     if (retryChanged || retryAction == emptyMarker) {
                        retryAction = new FlagSetter(20, sixth);
                        composer.updateRememberedValue(retryAction);
                     }
                     ButtonKt.PlainButton((Function0) retryAction, StringResources.M(Alignment2.g, "indexed-text-retry-search"), false, null, null, null, ViewerUtilsKt.switchStyle, composer, 805306416, 508);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1611478184);
                     composer.endReplaceGroup();
                  }
                  // Uses the same rule as previousEnabled, so the two buttons are always enabled
                  // together.
                  boolean nextEnabled = ((IndexedTextMatch) eighth.getValue()) != null && !DocumentLoader.isLoaded(fifth) && !(Boolean) sixth.getValue();
                  Modifier nextModifier = StringResources.M(Alignment2.g, "indexed-text-next");
                  boolean nextChanged = composer.changed(fifth) | composer.changed(sixth) | composer.changed(eighth) | composer.changed(ninth) | composer.changed(twelfth) | composer.changed(tenth) | composer.changed(thirteenth);
                  Object nextAction = composer.rememberedValue();
                  if (nextChanged || nextAction == emptyMarker) {
                     DeferredStateUpdate update = new DeferredStateUpdate(fifth, sixth, eighth, ninth, twelfth, tenth, thirteenth, 1);
                     composer.updateRememberedValue(update);
                     nextAction = update;
                  }
                  ActionBar.c((Function0) nextAction, nextModifier, nextEnabled, null, null, ViewerUtilsKt.sliderStyle, composer, 1572912, 56);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1611184552);
                  composer.endReplaceGroup();
               }
            } else {
               // The skipped body leaves the output of the previous composition in place, and no
               // handlers are rebuilt.
               composer.skipToGroupEnd();
            }
            return Unit.a;
         }
         case 1: {
            List fourth = (List) this.fourth;
            Integer seventh = (Integer) this.seventh;
            kotlin.jvm.functions.Function2 eleventh = (kotlin.jvm.functions.Function2) this.eleventh;
            Function1 twelfth = (Function1) this.twelfth;
            MutableState first = (MutableState) this.first;
            MutableState second = (MutableState) this.second;
            MutableState third = (MutableState) this.third;
            MutableState fifth = (MutableState) this.fifth;
            MutableState sixth = (MutableState) this.sixth;
            MutableState eighth = (MutableState) this.eighth;
            MutableState ninth = (MutableState) this.ninth;
            MutableState tenth = (MutableState) this.tenth;
            MutableState thirteenth = (MutableState) this.thirteenth;
            MutableState fourteenth = (MutableState) this.fourteenth;
            androidx.compose.foundation.layout.RowScope ribbonScope = (androidx.compose.foundation.layout.RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            Intrinsics.g(ribbonScope, "$this$RibbonGroup");
            // Unlike variant 0, this branch never checks the receiver. With flags 16 the result is
            // 16 & 17 = 16, so the body may be skipped; any set bit 1 makes it run.
            if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
               String smallerLabel = LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupSmaller, new Object[0], composer);
               // Smaller and bigger share the keys fourth, seventh and eleventh, and build
               // ScaledBatchAction with 0 and 1 as the last argument.
               boolean smallerChanged = composer.changedInstance(fourth) | composer.changed(seventh) | composer.changed(eleventh);
               Object smallerAction = composer.rememberedValue();
               Object emptyMarker = ComposerCompanion.a;
               if (smallerChanged || smallerAction == emptyMarker) {
                  smallerAction = new ScaledBatchAction(fourth, seventh, eleventh, 0);
                  composer.updateRememberedValue(smallerAction);
               }
               ComponentsKt.ActionButton(smallerLabel, null, null, false, false, null, null, false, (Function0) smallerAction, composer, 0, 0, 2046);
               String biggerLabel = LocalizedStrings.getString(PdfMarkupStrings.pdfMarkupBigger, new Object[0], composer);
               boolean biggerChanged = composer.changedInstance(fourth) | composer.changed(seventh) | composer.changed(eleventh);
               Object biggerAction = composer.rememberedValue();
               if (biggerChanged || biggerAction == emptyMarker) {
                  biggerAction = new ScaledBatchAction(fourth, seventh, eleventh, 1);
                  composer.updateRememberedValue(biggerAction);
               }
               ComponentsKt.ActionButton(biggerLabel, null, null, false, false, null, null, false, (Function0) biggerAction, composer, 0, 0, 2046);
               String deleteLabel = LocalizedStrings.getString(AccessibilityStrings.deleteSelected, new Object[0], composer);
               ImageVector deleteIcon = DocumentUtils.getDeleteIcon();
               // The delete action captures twelfth, seventh and first, and all three are its
               // keys.
               boolean deleteChanged = composer.changed(twelfth) | composer.changed(seventh) | composer.changed(first);
               Object deleteAction = composer.rememberedValue();
               if (deleteChanged || deleteAction == emptyMarker) {
                  deleteAction = new ClearingAction(twelfth, seventh, first, 0);
                  composer.updateRememberedValue(deleteAction);
               }
               ComponentsKt.ActionButton(deleteLabel, null, deleteIcon, false, false, null, null, false, (Function0) deleteAction, composer, 0, 0, 2042);
               // seventh is unboxed for List.get, so it must be non-null and lie within 0 to size
               // minus 1, or this line throws. The edit button appears only when that element is a
               // TextElement2.
               Object selected = fourth.get(seventh);
               TextElement2 textElement = selected instanceof TextElement2 ? (TextElement2) selected : null;
               if (textElement != null) {
                  composer.startReplaceGroup(-2070241017);
                  String editLabel = LocalizedStrings.getString(StringKeys.commonEdit, new Object[0], composer);
                  ImageVector editIcon = CommonUtils.editNoteIcon();
                  // Only textElement, second and seventh are keys, although LayoutStateSync also
                  // captures third, fifth, sixth, eighth, ninth, tenth, thirteenth and fourteenth.
                  boolean editChanged = composer.changedInstance(textElement) | composer.changed(second) | composer.changed(seventh);
                  Object editAction = composer.rememberedValue();
                  if (editChanged || editAction == emptyMarker) {
                     editAction = new LayoutStateSync(textElement, seventh, third, fifth, sixth, eighth, ninth, tenth, thirteenth, second, fourteenth, 0);
                     composer.updateRememberedValue(editAction);
                  }
                  ComponentsKt.ActionButton(editLabel, null, editIcon, false, false, null, null, false, (Function0) editAction, composer, 0, 0, 2042);
                  composer.endReplaceGroup();
               } else {
                  // An empty group under its own key keeps the composition structure distinct when
                  // there is no text element.
                  composer.startReplaceGroup(247639501);
                  composer.endReplaceGroup();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.a;
         }
         case 2: {
            MutableState first = (MutableState) this.first;
            MutableState second = (MutableState) this.second;
            String eleventh = (String) this.eleventh;
            String fourth = (String) this.fourth;
            LabeledAction seventh = (LabeledAction) this.seventh;
            LabeledAction eighth = (LabeledAction) this.eighth;
            LabeledAction ninth = (LabeledAction) this.ninth;
            Function0 tenth = (Function0) this.tenth;
            MutableState third = (MutableState) this.third;
            MutableState fifth = (MutableState) this.fifth;
            Function0 twelfth = (Function0) this.twelfth;
            Function1 thirteenth = (Function1) this.thirteenth;
            MutableState sixth = (MutableState) this.sixth;
            kotlin.jvm.functions.Function2 fourteenth = (kotlin.jvm.functions.Function2) this.fourteenth;
            List list = (List) receiver;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            Intrinsics.g(list, "inline");
            // Built with no keys, so the setter bound to first is created once and survives every
            // later recomposition. The Rect in first is read back below as anchorBounds.
            Object anchorAction = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.a;
            if (anchorAction == emptyMarker) {
               anchorAction = new StateSetterAction(21, first);
               composer.updateRememberedValue(anchorAction);
            }
            Function1 onAnchorPlaced = (Function1) anchorAction;
            Modifier anchorModifier = PromptKt.anchorModifier(Alignment2.g, onAnchorPlaced, composer, 54);
            LayoutPolicy measurePolicy = BoxLayout.d(AlignmentCompanion.g, false);
            // Values for the box node are gathered before the node opens: a center-aligned,
            // non-propagating box layout policy, the composite key hash, the current composition
            // locals, and the anchor modifier materialized against this composer.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeUtilsKt.materializeModifierScoped(composer, anchorModifier);
            UiNodeType.d.getClass();
            NodeApplier nodeApplier = ComposeUiNode.b;
            // The node is created only while the composer is inserting. On later passes the
            // existing node is reused, and the values gathered above are written to it before its
            // children compose.
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeApplier);
            } else {
               composer.useNode();
            }
            ComposerKt.R(composer, measurePolicy, ComposeUiNode.f);
            ComposerKt.R(composer, localMap, ComposeUiNode.e);
            ComposerKt.R(composer, compoundKeyHash, ComposeUiNode.g);
            ComposerKt.N(composer, ComposeUiNode.h);
            ComposerKt.R(composer, materializedModifier, ComposeUiNode.d);
            // Toggle, dismiss and close each capture only second and differ only in the
            // StateAction code, 4, 5 and 6.
            boolean toggleChanged = composer.changed(second);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == emptyMarker) {
               toggleAction = new StateAction(4, second);
               composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            Modifier menuModifier = StringResources.M(SizeModifiers.o(Alignment2.g, 56), "home-create-menu");
            // DispatchLambda2 captures eleventh, fourth and second, so a change in any of them
            // rebuilds it before it is passed to ModifierKt.b with menuModifier.
            boolean semanticsChanged = composer.changed(second) | composer.changed(eleventh) | composer.changed(fourth);
            Object semanticsAction = composer.rememberedValue();
            if (semanticsChanged || semanticsAction == emptyMarker) {
               semanticsAction = new DispatchLambda2(eleventh, fourth, second, 14);
               composer.updateRememberedValue(semanticsAction);
            }
            ActionBar.b(onToggle, ModifierKt.b(menuModifier, false, (Function1) semanticsAction), false, null, null, composer, 1572864);
            // Reading second and first here subscribes this scope to both states, so a change to
            // either recomposes the branch.
            boolean expanded = (Boolean) second.getValue();
            androidx.compose.ui.geometry.Rect anchorBounds = (androidx.compose.ui.geometry.Rect) first.getValue();
            boolean dismissChanged = composer.changed(second);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == emptyMarker) {
               dismissAction = new StateAction(5, second);
               composer.updateRememberedValue(dismissAction);
            }
            // When showSuggestions returns false, the menu built from DropdownMenuContent is
            // composed instead, with second's Boolean and the close action. When it returns true,
            // only an empty group is opened.
            if (!PromptKt.showSuggestions(expanded, anchorBounds, (Function0) dismissAction, new SheetLambda(seventh, eighth, ninth, tenth, third, fifth, twelfth, thirteenth, sixth, list, fourteenth), composer, 0)) {
               composer.startReplaceGroup(-687419916);
               boolean menuExpanded = (Boolean) second.getValue();
               boolean closeChanged = composer.changed(second);
               Object closeAction = composer.rememberedValue();
               if (closeChanged || closeAction == emptyMarker) {
                  closeAction = new StateAction(6, second);
                  composer.updateRememberedValue(closeAction);
               }
               // The menu content passes through ComposeUtils.rememberKeyedState under a fixed
               // key, together with the same action set and the receiver list.
               MenuItemKt.a(menuExpanded, (Function0) closeAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, ComposeUtils.rememberKeyedState(-118199137, new DropdownMenuContent(seventh, eighth, ninth, list, tenth, third, fifth, twelfth, thirteenth, sixth, second, fourteenth), composer), composer, 0, 48);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(166038595);
               composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. Everything composed in between becomes
            // the box's content, so this call must stay paired with that one.
            composer.endNode();
            return Unit.a;
         }
         case 3: {
            Function0 fourth = (Function0) this.fourth;
            Function0 seventh = (Function0) this.seventh;
            Function0 first = (Function0) this.first;
            Function0 second = (Function0) this.second;
            Function0 third = (Function0) this.third;
            Function0 fifth = (Function0) this.fifth;
            Function0 sixth = (Function0) this.sixth;
            Function0 eighth = (Function0) this.eighth;
            Function0 ninth = (Function0) this.ninth;
            Function0 tenth = (Function0) this.tenth;
            Function0 eleventh = (Function0) this.eleventh;
            Function0 twelfth = (Function0) this.twelfth;
            Function0 thirteenth = (Function0) this.thirteenth;
            Function1 fourteenth = (Function1) this.fourteenth;
            BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            Intrinsics.g(boxScope, "$this$BoxWithConstraints");
            // The same receiver check as variant 0: flags 16 becomes 18 when the scope is
            // unchanged and 20 when it changed.
            if ((flags & 6) == 0) {
               flags |= composer.changed(boxScope) ? 4 : 2;
            }
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // The width test picks 24 or 16 as the horizontal padding, and 12 is passed
               // alongside it to BoxHelper.x over a full-size modifier. For example, a width that
               // passes the test gives 24.
               float horizontalPadding = HomeScreenKt.isExpandedWidth((int) boxScope.c()) ? 24 : 16;
               // The callbacks go to ToolsSection in the same order the variant 3 constructor took
               // them, so reordering either side swaps handlers.
               HomeScreenKt.ToolsSection(fourth, seventh, first, second, third, fifth, sixth, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, BoxHelper.x(SizeModifiers.e(Alignment2.g, 1.0f), horizontalPadding, 12), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.a;
         }
         default: {
            MutableState first = (MutableState) this.first;
            MutableState second = (MutableState) this.second;
            MutableState third = (MutableState) this.third;
            Function1 fourth = (Function1) this.fourth;
            MutableState fifth = (MutableState) this.fifth;
            MutableState sixth = (MutableState) this.sixth;
            Function1 seventh = (Function1) this.seventh;
            SearchViewModel eighth = (SearchViewModel) this.eighth;
            MutableState ninth = (MutableState) this.ninth;
            MutableState tenth = (MutableState) this.tenth;
            SearchCallbacks eleventh = (SearchCallbacks) this.eleventh;
            List twelfth = (List) this.twelfth;
            MutableState thirteenth = (MutableState) this.thirteenth;
            Function1 fourteenth = (Function1) this.fourteenth;
            PaddingValues padding = (PaddingValues) receiver;
            Composer composer = (Composer) composerArg;
            int flags = (Integer) changedArg;
            Intrinsics.g(padding, "padding");
            // The padding receiver goes through the same check, adding 4 when it changed and 2
            // when it did not.
            if ((flags & 6) == 0) {
               flags |= composer.changed(padding) ? 4 : 2;
            }
            if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
               // The padding values are applied to the default layout modifier, with 16 passed as
               // the next argument. The content padding passes 24 as its fourth value.
               Modifier listModifier = BoxHelper.y(BoxHelper.v(SizeModifiers.LayoutModifierDefaults, padding), 16, 0.0f, 2);
               CornerShape spacing = Alignment.g(8);
               PaddingValues2 contentPadding = BoxHelper.h(0.0f, 0.0f, 0.0f, 24, 7);
               // Every captured value is a key. eighth, eleventh and twelfth are compared by
               // instance and the rest with changed, so replacing any one of them rebuilds the
               // PlaybackActionLambda.
               boolean contentChanged = composer.changed(first) | composer.changed(second) | composer.changed(third) | composer.changed(fourth) | composer.changed(fifth) | composer.changed(sixth) | composer.changed(seventh)
                     | composer.changedInstance(eighth) | composer.changed(ninth) | composer.changed(tenth) | composer.changedInstance(eleventh) | composer.changedInstance(twelfth) | composer.changed(thirteenth) | composer.changed(fourteenth);
               Object content = composer.rememberedValue();
               if (contentChanged || content == ComposerCompanion.a) {
                  // The constructor arguments come in a different order from the fields, with
                  // twelfth first, so the two lists must be kept aligned by hand.
                  PlaybackActionLambda playbackActionLambda = new PlaybackActionLambda(twelfth, first, second, seventh, eighth, eleventh, third, fourth, fifth, sixth, ninth, tenth, fourteenth, thirteenth);
                  composer.updateRememberedValue(playbackActionLambda);
                  content = playbackActionLambda;
               }
               // The Ribbon receives the remembered content lambda, so recompositions with
               // unchanged captures reuse the same instance.
               RibbonKt.Ribbon(listModifier, null, contentPadding, spacing, null, false, (Function1) content, composer, 24960, 106);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.a;
         }
      }
   }
}
